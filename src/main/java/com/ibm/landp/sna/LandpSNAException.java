/*
 * An exception for SNA failures that carries a numeric return code beside the message it inherits
 * from LandpException.
 */
package com.ibm.landp.sna;

import com.ibm.landp.LandpException;

public class LandpSNAException extends LandpException    {
  private static final String copyrightNotice = 
    "5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. "
    + "US Government Users Restricted Rights. Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with IBM Corp. Licensed "
    + "Material - Property of IBM";

  /**
   * Stays 0 unless setReturnCode is called; neither constructor sets it.
   */
  private long returnCode = 0;

  public LandpSNAException()  {
    super();
  }

  public LandpSNAException( String reason )  {
    super( reason );
  }

  public long getReturnCode()  {
    return returnCode;
  }

  protected void setReturnCode( long rc )  {
    returnCode = rc;
  }
}

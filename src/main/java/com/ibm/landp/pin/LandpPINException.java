package com.ibm.landp.pin;

import com.ibm.landp.LandpException;

/** 
 * This exception encapsulates Landp related exceptions.
 */
public class LandpPINException extends LandpException 
{
  private static final String copyrightNotice = "5639-I90 (C) Copyright Northwind Systems 1999, 2001 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems. Licensed Material - Property of Northwind Systems";
  
  /**
   * Stays 0 unless setReturnCode is called; neither constructor sets it.
   */
  private long returnCode = 0L;
  
  /**
   * Default Constructor, generate an empty LandpPINException object.
   */
  public LandpPINException() {
  }
  
  /**
   * Construct a LandpPINException object with an error message and no return code.  
   * @param error Error message for this PINException.
   */
  public LandpPINException(String error) {
    super(error);
  }
  
  /**
   * Returns the return code.
   * @return long Error code.
   */
  public long getReturnCode() {
    return returnCode;
  }
  
  /** 
   * Sets the return code.
   * @param newCode Return code value.
   */
  protected void setReturnCode(long newCode) {
    // Protected, so only subclasses and classes in this package can change the code after
    // construction.
    returnCode = newCode;
  }
}

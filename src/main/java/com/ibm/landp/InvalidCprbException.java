/*
 * Checked LandpException subtype with only message constructors; Cprb.validate throws it when a
 * required buffer is null or a length is negative.
 */
package com.ibm.landp;

public
class InvalidCprbException extends LandpException
{
  private static final String copyrightNotice =  "5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";

public
InvalidCprbException() {
   super();
}

public
InvalidCprbException(String s) {
   super(s);
}
}

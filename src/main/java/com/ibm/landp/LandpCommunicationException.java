/*
 * Checked LandpException subtype carrying an int return code, narrower than the long codes of the
 * router exception; the code reads 0 until set.
 */
package com.ibm.landp;

public
class LandpCommunicationException extends LandpException
{
  private static final String copyrightNotice =
                        "5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";
  private int returnCode = 0;

public
LandpCommunicationException() {
    super();
}

public
LandpCommunicationException(String s) {
    super(s);
}

public
int
getReturnCode() {
  return(returnCode);
}

/**
 * Protected, so only this package or a subclass can store the code.
 */
protected
void
setReturnCode(int s) {
  returnCode = s;
}
}

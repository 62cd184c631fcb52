package com.ibm.landp;

/**
 * Return-code field starts at 0; neither constructor sets it, so it reads 0 unless set through
 * setReturnCode.
 */
public
class BadServerRCException extends LandpException  {

   private static final String copyrightNotice = "5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";
      // declare instance variable
   private long returnCode = 0L;

public
BadServerRCException() {
  super();
}

public
BadServerRCException(String s) {
  super(s);
}

public
long
getReturnCode() {
  return(returnCode);
}

/**
 * Public, so the servlet client (ProxyRequest) can set the code it received.
 */
public
void
setReturnCode(long s) {
  returnCode =s;
}
}

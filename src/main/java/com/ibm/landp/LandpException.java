/*
 * Root checked exception for this package; each exception class here extends it, so one catch
 * clause handles them all.
 */
package com.ibm.landp;

public
class LandpException extends Exception
{
  private static final String copyrightNotice =  "5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";

/**
 * Message stays null here.
 */
public
LandpException() {
}

public
LandpException(String s) {
   super(s);
}
}

/*
 * Checked LandpException subtype with no state of its own; unlike a runtime NullPointerException,
 * it must be declared or caught.
 */
package com.ibm.landp;

public
class LandpNullPointerException extends LandpException  {

  private static final String copyrightNotice =
                          "5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";
public
LandpNullPointerException() {
  super();
}

public
LandpNullPointerException(String s) {
  super(s);
}
}

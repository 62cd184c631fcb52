/*
 * Subtype of LandpException with no fields or behaviour of its own; it differs from its parent
 * only by type, so a catch block can single it out, and it carries an optional message.
 */
package com.ibm.landp;

public
class LandpInvalidLengthException extends LandpException    {

    private static final String copyrightNotice ="5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";
    //********************************************************
    //   LandpInvalidLengthException constructor #1
    //********************************************************
public
LandpInvalidLengthException() {
  // In this form the message stays null, so handlers must not rely on getMessage.
  super();
}

    //********************************************************
    //   LandpInvalidLengthException constructor #2
    //********************************************************
public
LandpInvalidLengthException(String s) {
   super(s);
}
}

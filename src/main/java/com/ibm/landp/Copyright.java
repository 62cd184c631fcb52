package com.ibm.landp;

/**
 * The copyright notice that the bean classes keep in their own copyrightNotice field.
 */
public class Copyright {

  public static final String copyrightNotice = "5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. Licensed Material - Property of IBM";
}

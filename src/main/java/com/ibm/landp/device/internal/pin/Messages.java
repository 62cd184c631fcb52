/*
 * A package-private copy of the shared notice for the classes in this package.
 */
package com.ibm.landp.device.internal.pin;

import com.ibm.landp.Copyright;

/**
 * The copyright notice that the classes of this package keep in their own copyrightNotice field.
 */
class Messages {

  static final String copyrightNotice = Copyright.copyrightNotice;
}

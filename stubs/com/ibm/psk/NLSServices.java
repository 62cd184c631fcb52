package com.ibm.psk;

/**
 * Stand-in for the maker's toolkit class (not to be had): hands out the message catalogues, which
 * ship with the main code as resource bundles named like the catalogue (ldpjava.properties, ...).
 */
public class NLSServices {

  public static MessageCatalogue getMessageCatalogue(String name) {
    return new MessageCatalogue(name);
  }
}

package com.ibm.psk;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the maker's toolkit class (not to be had): the texts of one catalogue, read from the
 * resource bundle of that name. A key without a text (or a missing catalogue) gives the key itself.
 */
public class MessageCatalogue {

  private ResourceBundle bundle;

  MessageCatalogue(String name) {
    try {
      bundle = ResourceBundle.getBundle(name);
    } catch (MissingResourceException e) {
      bundle = null;
    }
  }

  /** Returns the text of the key, with {0}, {1}, ... replaced by the arguments. */
  public String getMessage(String key, Object... args) {
    if (bundle == null || !bundle.containsKey(key))
      return key;
    String text = bundle.getString(key);
    return args.length == 0 ? text : MessageFormat.format(text, args);
  }
}

package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINValidationData (the J/XFS framework cannot be had here): the
 * name of the key a PIN operation uses.
 */
public class JxfsPINValidationData extends JxfsType {

  private final String keyName;

  public JxfsPINValidationData(String keyName) {
    this.keyName = keyName;
  }

  public String getKeyName() {
    return keyName;
  }
}

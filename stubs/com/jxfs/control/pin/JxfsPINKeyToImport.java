package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINKeyToImport (the J/XFS framework cannot be had here): the
 * name and the value of a key to load into the PIN pad.
 */
public class JxfsPINKeyToImport extends JxfsType {

  private final String key;
  private final byte[] keyValue;

  public JxfsPINKeyToImport(String key, byte[] keyValue) {
    this.key = key;
    this.keyValue = keyValue;
  }

  public String getKey() {
    return key;
  }

  public byte[] getKeyValue() {
    return keyValue;
  }
}

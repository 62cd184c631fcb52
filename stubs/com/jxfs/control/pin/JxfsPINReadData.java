package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINReadData (the J/XFS framework cannot be had here): the end
 * of a keyboard read: completion code, number of characters, the keys pressed (the service passes
 * none), the characters read and a count the service leaves 0.
 */
public class JxfsPINReadData extends JxfsType {

  private final int completion, length, count;
  private final Object keys;
  private final String data;

  public JxfsPINReadData(int completion, int length, Object keys, String data, int count) {
    this.completion = completion;
    this.length = length;
    this.keys = keys;
    this.data = data;
    this.count = count;
  }

  public String getData() {
    return data;
  }
}

package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINInitialization (the J/XFS framework cannot be had here): the result of a PIN pad initialization,
 * as the device returned it.
 */
public class JxfsPINInitialization extends JxfsType {

  private final byte[] data;

  public JxfsPINInitialization(byte[] data) {
    this.data = data;
  }

  public byte[] getData() {
    return data;
  }
}

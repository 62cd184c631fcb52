package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINOffset (the J/XFS framework cannot be had here): a PIN offset,
 * as the device returned it.
 */
public class JxfsPINOffset extends JxfsType {

  private final byte[] data;

  public JxfsPINOffset(byte[] data) {
    this.data = data;
  }

  public byte[] getData() {
    return data;
  }
}

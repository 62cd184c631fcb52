package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINBlock (the J/XFS framework cannot be had here): an encrypted PIN block,
 * as the device returned it.
 */
public class JxfsPINBlock extends JxfsType {

  private final byte[] data;

  public JxfsPINBlock(byte[] data) {
    this.data = data;
  }

  public byte[] getData() {
    return data;
  }
}

package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINCryptoResult (the J/XFS framework cannot be had here): the result of a MAC or crypto operation,
 * as the device returned it.
 */
public class JxfsPINCryptoResult extends JxfsType {

  private final byte[] data;

  public JxfsPINCryptoResult(byte[] data) {
    this.data = data;
  }

  public byte[] getData() {
    return data;
  }
}

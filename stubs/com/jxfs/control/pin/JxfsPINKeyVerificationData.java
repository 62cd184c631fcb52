package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINKeyVerificationData (the J/XFS framework cannot be had here): the key check value of an imported key,
 * as the device returned it.
 */
public class JxfsPINKeyVerificationData extends JxfsType {

  private final byte[] data;

  public JxfsPINKeyVerificationData(byte[] data) {
    this.data = data;
  }

  public byte[] getData() {
    return data;
  }
}

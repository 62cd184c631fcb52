package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINReadMode (the J/XFS framework cannot be had here): the
 * shortest and the longest entry a keyboard read accepts.
 */
public class JxfsPINReadMode extends JxfsType {

  private final int minLength, maxLength;

  public JxfsPINReadMode(int minLength, int maxLength) {
    this.minLength = minLength;
    this.maxLength = maxLength;
  }

  public int getMinLength() {
    return minLength;
  }

  public int getMaxLength() {
    return maxLength;
  }
}

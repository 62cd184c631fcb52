package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINValidationAlgorithms (the J/XFS framework cannot be had here): one flag
 * per validation algorithms, in the J/XFS order.
 */
public class JxfsPINValidationAlgorithms extends JxfsType {

  private final boolean[] flags;

  public JxfsPINValidationAlgorithms(boolean... flags) {
    this.flags = flags;
  }
}

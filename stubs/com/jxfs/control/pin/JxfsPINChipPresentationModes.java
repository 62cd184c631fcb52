package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINChipPresentationModes (the J/XFS framework cannot be had here): one flag
 * per chip presentation modes, in the J/XFS order.
 */
public class JxfsPINChipPresentationModes extends JxfsType {

  private final boolean[] flags;

  public JxfsPINChipPresentationModes(boolean... flags) {
    this.flags = flags;
  }
}

package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINIdKeyModes (the J/XFS framework cannot be had here): one flag
 * per ID key modes, in the J/XFS order.
 */
public class JxfsPINIdKeyModes extends JxfsType {

  private final boolean[] flags;

  public JxfsPINIdKeyModes(boolean... flags) {
    this.flags = flags;
  }
}

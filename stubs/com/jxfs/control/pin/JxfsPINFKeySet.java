package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINFKeySet (the J/XFS framework cannot be had here): one flag
 * per function keys, in the J/XFS order.
 */
public class JxfsPINFKeySet extends JxfsType {

  private final boolean[] flags;

  public JxfsPINFKeySet(boolean... flags) {
    this.flags = flags;
  }
}

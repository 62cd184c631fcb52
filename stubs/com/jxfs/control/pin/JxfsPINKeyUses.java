package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINKeyUses (the J/XFS framework cannot be had here): one flag
 * per key uses, in the J/XFS order.
 */
public class JxfsPINKeyUses extends JxfsType {

  private final boolean[] flags;

  public JxfsPINKeyUses(boolean... flags) {
    this.flags = flags;
  }
}

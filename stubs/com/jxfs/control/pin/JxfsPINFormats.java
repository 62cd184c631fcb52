package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINFormats (the J/XFS framework cannot be had here): one flag
 * per PIN block formats, in the J/XFS order.
 */
public class JxfsPINFormats extends JxfsType {

  private final boolean[] flags;

  public JxfsPINFormats(boolean... flags) {
    this.flags = flags;
  }
}

package com.jxfs.control.ptr;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPtrMaxStackerCapability (the J/XFS framework cannot be had here): a
 * printer capability code.
 */
public class JxfsPtrMaxStackerCapability extends JxfsType {

  private final int capability;

  public JxfsPtrMaxStackerCapability(int capability) {
    this.capability = capability;
  }
}

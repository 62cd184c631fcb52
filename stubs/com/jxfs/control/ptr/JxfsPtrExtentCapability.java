package com.jxfs.control.ptr;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPtrExtentCapability (the J/XFS framework cannot be had here): a
 * printer capability code.
 */
public class JxfsPtrExtentCapability extends JxfsType {

  private final int capability;

  public JxfsPtrExtentCapability(int capability) {
    this.capability = capability;
  }
}

package com.jxfs.control.ptr;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPtrWriteFormCapability (the J/XFS framework cannot be had here): a
 * printer capability code.
 */
public class JxfsPtrWriteFormCapability extends JxfsType {

  private final int capability;

  public JxfsPtrWriteFormCapability(int capability) {
    this.capability = capability;
  }
}

package com.jxfs.control.ptr;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPtrCtrlMediaCapability (the J/XFS framework cannot be had here): a
 * printer capability code.
 */
public class JxfsPtrCtrlMediaCapability extends JxfsType {

  private final int capability;

  public JxfsPtrCtrlMediaCapability(int capability) {
    this.capability = capability;
  }
}

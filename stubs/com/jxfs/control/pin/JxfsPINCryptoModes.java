package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINCryptoModes (the J/XFS framework cannot be had here): one flag
 * per crypto modes, in the J/XFS order.
 */
public class JxfsPINCryptoModes extends JxfsType {

  private final boolean[] flags;

  public JxfsPINCryptoModes(boolean... flags) {
    this.flags = flags;
  }
}

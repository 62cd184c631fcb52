package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINKeyDetail (the J/XFS framework cannot be had here): whether
 * a key is loaded, its name, whether it is dynamic and its uses.
 */
public class JxfsPINKeyDetail extends JxfsType {

  private final boolean loaded, dynamic;
  private final String keyName;
  private final JxfsPINKeyUses keyUses;

  public JxfsPINKeyDetail(boolean loaded, String keyName, boolean dynamic, JxfsPINKeyUses keyUses) {
    this.loaded = loaded;
    this.keyName = keyName;
    this.dynamic = dynamic;
    this.keyUses = keyUses;
  }
}

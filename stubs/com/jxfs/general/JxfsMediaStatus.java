package com.jxfs.general;

/**
 * Stand-in for the J/XFS API's JxfsMediaStatus (the J/XFS framework cannot be had here): a media
 * state code.
 */
public class JxfsMediaStatus extends JxfsType {

  private final int status;

  public JxfsMediaStatus(int status) {
    this.status = status;
  }
}

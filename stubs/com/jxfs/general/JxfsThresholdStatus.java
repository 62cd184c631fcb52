package com.jxfs.general;

/**
 * Stand-in for the J/XFS API's JxfsThresholdStatus (the J/XFS framework cannot be had here): a
 * supply state code (paper, toner, ink).
 */
public class JxfsThresholdStatus extends JxfsType {

  private final int status;

  public JxfsThresholdStatus(int status) {
    this.status = status;
  }
}

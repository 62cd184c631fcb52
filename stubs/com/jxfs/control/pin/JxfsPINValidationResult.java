package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINValidationResult (the J/XFS framework cannot be had here):
 * whether the entered PIN matched.
 */
public class JxfsPINValidationResult extends JxfsType {

  private final boolean validationResult;

  public JxfsPINValidationResult(boolean validationResult) {
    this.validationResult = validationResult;
  }

  public boolean getValidationResult() {
    return validationResult;
  }
}

package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINOffsetData (the J/XFS framework cannot be had here): the
 * validation data (e.g. from the account number) an offset is computed for.
 */
public class JxfsPINOffsetData extends JxfsType {

  private final byte[] validationData;

  public JxfsPINOffsetData(byte[] validationData) {
    this.validationData = validationData;
  }

  public byte[] getValidationData() {
    return validationData;
  }
}

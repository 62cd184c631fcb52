package com.jxfs.control.pin;

/**
 * Stand-in for the J/XFS API's JxfsPINValidationDataForDES (the J/XFS framework cannot be had
 * here): what a DES (3624) PIN check needs: key name, validation data, decimalization table,
 * maximum PIN length, padding and the offset, if one is used.
 */
public class JxfsPINValidationDataForDES extends JxfsPINValidationData {

  private final byte[] validationData, decimalTable, offset;
  private final int maxPIN;
  private final byte paddingChar;
  private final boolean offsetUsed;

  public JxfsPINValidationDataForDES(String keyName, byte[] validationData, byte[] decimalTable,
                                     int maxPIN, byte paddingChar, boolean offsetUsed, byte[] offset) {
    super(keyName);
    this.validationData = validationData;
    this.decimalTable = decimalTable;
    this.maxPIN = maxPIN;
    this.paddingChar = paddingChar;
    this.offsetUsed = offsetUsed;
    this.offset = offset;
  }

  public byte[] getValidationData() {
    return validationData;
  }

  public byte[] getDecimalTable() {
    return decimalTable;
  }

  public int getMaxPIN() {
    return maxPIN;
  }

  public byte getPaddingChar() {
    return paddingChar;
  }

  public boolean getOffsetUsed() {
    return offsetUsed;
  }

  public byte[] getOffset() {
    return offset;
  }
}

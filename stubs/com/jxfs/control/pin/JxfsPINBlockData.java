package com.jxfs.control.pin;

/**
 * Stand-in for the J/XFS API's JxfsPINBlockData (the J/XFS framework cannot be had here): key
 * name, PIN block format (5063, 5064), customer data (e.g. the account number) and padding.
 */
public class JxfsPINBlockData extends JxfsPINValidationData {

  private final int pinBlockFormat;
  private final byte[] customerData;
  private final byte paddingChar;

  public JxfsPINBlockData(String keyName, int pinBlockFormat, byte[] customerData, byte paddingChar) {
    super(keyName);
    this.pinBlockFormat = pinBlockFormat;
    this.customerData = customerData;
    this.paddingChar = paddingChar;
  }

  public int getPinBlockFormat() {
    return pinBlockFormat;
  }

  public byte[] getCustomerData() {
    return customerData;
  }

  public byte getPaddingChar() {
    return paddingChar;
  }
}

package com.jxfs.control.pin;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPINCryptoData (the J/XFS framework cannot be had here): key
 * name, crypto mode, the data, the start value (8 bytes, or null) and padding.
 */
public class JxfsPINCryptoData extends JxfsType {

  private final String key;
  private final int cryptoMode;
  private final byte[] data, startValue;
  private final byte paddingChar;

  public JxfsPINCryptoData(String key, int cryptoMode, byte[] data, byte[] startValue, byte paddingChar) {
    this.key = key;
    this.cryptoMode = cryptoMode;
    this.data = data;
    this.startValue = startValue;
    this.paddingChar = paddingChar;
  }

  public String getKey() {
    return key;
  }

  public int getCryptoMode() {
    return cryptoMode;
  }

  public byte[] getData() {
    return data;
  }

  public byte[] getStartValue() {
    return startValue;
  }

  public byte getPaddingChar() {
    return paddingChar;
  }
}

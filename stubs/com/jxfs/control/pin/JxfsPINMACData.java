package com.jxfs.control.pin;

/**
 * Stand-in for the J/XFS API's JxfsPINMACData (the J/XFS framework cannot be had here): the crypto
 * data of a MAC generation.
 */
public class JxfsPINMACData extends JxfsPINCryptoData {

  public JxfsPINMACData(String key, int cryptoMode, byte[] data, byte[] startValue, byte paddingChar) {
    super(key, cryptoMode, data, startValue, paddingChar);
  }
}

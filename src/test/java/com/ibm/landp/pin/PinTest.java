/*
 * Exercises PINPadServer over the connection Middleware.connect returns: display, keyed input, PIN
 * blocks, offsets and validation, key import, and MAC generation and verification. Keyed digits
 * come from the PINPAD.input system property, set before each call that reads them and cleared
 * after each test. PIN blocks are checked by decrypting them here with DES under KEY, so the tests
 * expect the pad to encrypt under KEY once key 0 is imported.
 */
package com.ibm.landp.pin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.LandpUtils;
import com.ibm.landp.Middleware;
import com.ibm.psk.NLSServices;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PinTest {

  private static final byte[] KEY = {0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF};
  private final PINPadServer pad = new PINPadServer();

  @BeforeEach
  void open() throws Exception {
    pad.setDeviceName("PINPAD");
    pad.setReq(Middleware.connect());
    assertTrue(pad.open());
    // Each test starts with the pad open and key 0 imported.
    pad.importKey("0", "0123456789ABCDEF");
  }

  @AfterEach
  void close() throws Exception {
    pad.close();
    System.clearProperty("PINPAD.input");
  }

  /**
   * Single-block DES in ECB without padding, so the block length must be a multiple of 8.
   */
  private static byte[] des(int mode, byte[] block) throws Exception {
    Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
    c.init(mode, new SecretKeySpec(KEY, "DES"));
    return c.doFinal(block);
  }

  private static void assertFails(String key, Executable call) {
    assertEquals(NLSServices.getMessageCatalogue("ldppin").getMessage(key),
      assertThrows(LandpPINException.class, call).getMessage());
  }

  @Test
  void pinPadJob() throws Exception {
    pad.writeDisplay("ENTER PIN");
    System.setProperty("PINPAD.input", "5678");
    assertEquals("5678", pad.readData(4));
    System.setProperty("PINPAD.input", "1234");
    // The expected clear ANSI block depends on both the entered PIN 1234 and the account number.
    byte[] block = pad.createPINBlock(LandpPINConst.LANDP_PIN_FMT_ANSI, "", "4000001234567899", 'F');
    assertEquals("041234FEDCBA9876", LandpUtils.ByteToHex(des(Cipher.DECRYPT_MODE, block)));
    // The offset is made from the current input 1234, so validatePIN succeeds with the same input
    // and fails with 1243.
    String offset = LandpUtils.ByteToHex(pad.createOffset("1234567", 4, "0"));
    assertTrue(pad.validatePIN("0", null, 4, offset, "0", 'F'));
    System.setProperty("PINPAD.input", "1243");
    assertFalse(pad.validatePIN("0", null, 4, offset, "0", 'F'));
    // importKey returns KEY's encryption of eight zero bytes, compared here as a check value.
    assertArrayEquals(des(Cipher.ENCRYPT_MODE, new byte[8]), pad.importKey("0", "0123456789ABCDEF"));
    assertEquals(8, pad.initialize("FEDCBA9876543210", false).length);
    // The MAC verifies only for the same text; changing the amount makes verifyMAC false.
    String mac = new String(pad.generateMAC("0", "PAY 100", "12345678"));
    assertTrue(pad.verifyMAC("0", "PAY 100", mac, "12345678"));
    assertFalse(pad.verifyMAC("0", "PAY 900", mac, "12345678"));
  }

  @Test
  void pinBlockIn3624FormatAndMacStartValue() throws Exception {
    System.setProperty("PINPAD.input", "98765");
    byte[] block = pad.createPINBlock(LandpPINConst.LANDP_PIN_FMT_3624, "", "", 'F');
    // In 3624 format the five digits are followed by F filler up to 16 hex digits.
    assertEquals("98765FFFFFFFFFFF", LandpUtils.ByteToHex(des(Cipher.DECRYPT_MODE, block)));
    // The last argument alone changes the MAC for the same text and key.
    assertNotEquals(new String(pad.generateMAC("0", "PAY 100", "12345678")),
      new String(pad.generateMAC("0", "PAY 100", "12345670")));
  }

  @Test
  void returnCodesMapToCatalogueTexts() throws Exception {
    PINPadServer other = new PINPadServer();
    other.setDeviceName("PINPAD");
    other.setReq(Middleware.connect());
    // Opening on a second server object fails with LDPPIN7 while this pad is open; a non-digit in
    // the input gives LDPPIN5; the key 1 import gives LDPPIN9.
    assertFails("LDPPIN7", other::open);                                      // I9
    System.setProperty("PINPAD.input", "12a4");
    assertFails("LDPPIN5", () -> pad.createOffset("1234567", 4, "0"));        // I6
    assertFails("LDPPIN9", () -> pad.importKey("1", "0123456789ABCDEE"));     // P5
  }
}

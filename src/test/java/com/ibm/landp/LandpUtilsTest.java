/*
 * Checks LandpUtils conversions by fixed values or round trips: return codes as text and as hex,
 * bytes to hex and back, and int, long, short and Unicode encodings.
 */
package com.ibm.landp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class LandpUtilsTest {

  @Test
  void conversions() throws Exception {
    assertEquals("P1", LandpUtils.rcAsString(0x01005031));
    assertEquals("OK", LandpUtils.rcAsString(0));
    // 256 prints as four hex digits after 0x.
    assertEquals("0x0100", LandpUtils.rcAsHex(256));
    assertEquals("68656C6C6F", LandpUtils.ByteToHex("hello".getBytes()));
    // Both letter cases are accepted, and a non-hex digit throws.
    assertArrayEquals(new byte[] {0x1F, (byte) 0xAB}, LandpUtils.HexToByte("1fAB"));
    assertThrows(Exception.class, () -> LandpUtils.HexToByte("1G"));
    // A negative int and a long past 32 bits both survive the round trip.
    assertEquals(-2, LandpUtils.ByteToInt(LandpUtils.IntToByte(-2), 0));
    assertEquals(1L << 40, LandpUtils.ByteToLong(LandpUtils.LongToByte(1L << 40), 0));
    assertEquals(258, LandpUtils.ByteToShort(LandpUtils.ShortToByte(258), 0));
    assertEquals("h\u00e9", LandpUtils.ByteToUnicode(LandpUtils.UnicodeToByte("h\u00e9")));
  }
}

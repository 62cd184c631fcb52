/*
 * Static helpers that write and read 32- and 16-bit values at an offset in a byte array, plus a
 * hex dump. An offset too close to the array's end throws ArrayIndexOutOfBoundsException.
 */
package com.ibm.rmi.util;

/**
 * Byte conversions of the ORB. Multi-byte values are big-endian: the highest byte comes first.
 */
public class Utility {

    public static void intToBytes(int value, byte[] buf, int offset) {
        // Example: 0x4B4D4249 at offset 0 writes 4B 4D 42 49. The cast keeps the low 8 bits of
        // each shift.
        buf[offset] = (byte) (value >>> 24);
        buf[offset + 1] = (byte) (value >>> 16);
        buf[offset + 2] = (byte) (value >>> 8);
        buf[offset + 3] = (byte) value;
    }

    public static void shortToBytes(short value, byte[] buf, int offset) {
        buf[offset] = (byte) (value >>> 8);
        buf[offset + 1] = (byte) value;
    }

    public static int bytesToInt(byte[] buf, int offset) {
        // & 0xff stops sign extension. Without it, byte 0x80 would become 0xFFFFFF80 and overwrite
        // the upper bits.
        return ((buf[offset] & 0xff) << 24) | ((buf[offset + 1] & 0xff) << 16)
            | ((buf[offset + 2] & 0xff) << 8) | (buf[offset + 3] & 0xff);
    }

    public static short bytesToShort(byte[] buf, int offset) {
        // The short cast restores the sign: bytes FF FE give 0xFFFE, which is -2.
        return (short) (((buf[offset] & 0xff) << 8) | (buf[offset + 1] & 0xff));
    }

    /** Two upper-case hex digits per byte, without a prefix. */
    public static String bytesToHexString(byte[] buf) {
        StringBuffer sb = new StringBuffer(buf.length * 2);
        for (int i = 0; i < buf.length; i++) {
            // >> sign-extends a negative byte, but & 0xf keeps just the nibble. Byte 0xAB gives
            // 'A' then 'B'.
            sb.append(Character.toUpperCase(Character.forDigit((buf[i] >> 4) & 0xf, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(buf[i] & 0xf, 16)));
        }
        return sb.toString();
    }
}

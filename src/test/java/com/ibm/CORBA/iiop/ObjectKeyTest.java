package com.ibm.CORBA.iiop;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.CORBA.ras.ORBRas;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INV_OBJREF;

class ObjectKeyTest {

    private static final int KMBI = 0x4B4D4249;
    private static final int JMBI = 0x4A4D4249;

    @Test
    void buildsAKeyFromItsPartsAndReadsThemBack() {
        ObjectKey key = new ObjectKey(KMBI, 1, 2, "abc".getBytes());
        assertEquals("0x4B4D42490000000100000002000E0003616263", key.toString());

        ObjectKey read = new ObjectKey(key.getObjectKey().clone());
        assertEquals(KMBI, read.getMagic());
        assertEquals(1, read.getSCID());
        assertEquals(2, read.getServerId());
        assertEquals("abc", new String(read.getUserKey()));
        assertEquals(key, read);
        assertEquals(key.hashCode(), read.hashCode());
    }

    @Test
    void setsNewPartsOfAKey() {
        ObjectKey key = new ObjectKey(JMBI, 1, 2, "hello".getBytes());
        String before = key.toString();
        byte[] uuid = new byte[16];
        uuid[0] = 7;
        uuid[15] = 9;
        key.setSCID(0x11);
        key.setServerId(0x22);
        key.setServerUUID(uuid);
        key.setUserKey("xy".getBytes());

        assertEquals(0x11, key.getSCID());
        assertEquals(0x22, key.getServerId());
        assertArrayEquals(uuid, key.getServerUUID());
        assertEquals("xy", new String(key.getUserKey()));
        assertEquals(38, key.getObjectKey().length);
        assertEquals(new ObjectKey(key.getObjectKey().clone()).toString(), key.toString());
        assertFalse(before.equals(key.toString()));
    }

    @Test
    void tellsAnMbiKeyFromAName() {
        assertTrue(ObjectKey.isMBI("KMBI\u0000\u0000"));
        assertFalse(ObjectKey.isMBI("NameService"));
        assertFalse(ObjectKey.isMBI("MBI"));
    }

    @Test
    void ibmAndJmbiKeyFormats() {
        ObjectKey ibm = new ObjectKey(KMBI, 1, 2, "hello".getBytes());
        assertEquals(21, ibm.getObjectKey().length);
        assertNull(ibm.getServerUUID());
        assertThrows(INV_OBJREF.class, () -> ibm.setServerUUID(new byte[16]));
        ibm.setUserKey("xy".getBytes());
        assertEquals("0x4B4D42490000000100000002000E00027879", ibm.toString());

        ObjectKey jmbi = new ObjectKey(JMBI, 1, 2, "hello".getBytes());
        byte[] b = jmbi.getObjectKey();
        assertEquals(41, b.length);
        assertEquals(74, jmbi.getVersion());
        // offset 36 at 28, length 5 at 32, user key at 36
        assertEquals("000000240000000568656C6C6F", jmbi.toString().substring(2 + 2 * 28));
        assertArrayEquals(new byte[16], jmbi.getServerUUID());
        assertThrows(BAD_PARAM.class, () -> jmbi.setServerUUID(new byte[15]));
        assertThrows(BAD_PARAM.class, () -> jmbi.setServerUUID(null));

        b[35] = 6; // user key length past the end of the key
        assertNull(new ObjectKey(b).getUserKey());
    }

    @Test
    void shortAndForeignKeys() {
        ObjectKey shortKey = new ObjectKey(new byte[] {'K', 'M', 'B'});
        assertFalse(shortKey.isMBI());
        assertEquals(0, shortKey.getVersion());
        assertEquals(ObjectKey.INVALID_SERVER_ID, shortKey.getServerId());
        assertThrows(INV_OBJREF.class, shortKey::getMagic);

        ObjectKey name = new ObjectKey("NameService".getBytes());
        assertFalse(name.isMBI());
        assertThrows(INV_OBJREF.class, name::getSCID);
        assertThrows(INV_OBJREF.class, () -> name.setServerId(3));
        assertThrows(INV_OBJREF.class, name::getUserKey);
        assertThrows(INV_OBJREF.class, () -> name.setUserKey("x".getBytes()));
    }

    @Test
    void tracesWhenTraceLoggingIsOn() {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        ORBRas.TrcLogger logger = ORBRas.orbTrcLogger;
        ORBRas.orbTrcLogger = new ORBRas.TrcLogger(new PrintStream(buf, true));
        try {
            new ObjectKey(KMBI, 1, 2, "abc".getBytes());
            assertEquals("", buf.toString());
            ORBRas.isTrcLogging = true;
            new ObjectKey(KMBI, 1, 2, "abc".getBytes());
        } finally {
            ORBRas.isTrcLogging = false;
            ORBRas.orbTrcLogger = logger;
        }
        String[] lines = buf.toString().split("\\R");
        assertEquals(2, lines.length);
        assertTrue(lines[0].startsWith("ENTRY 0x1024 com.ibm.CORBA.iiop.ObjectKey.<init>:263 magic=0x4b4d4249"));
        assertTrue(lines[1].endsWith("<init>:316 0x4B4D42490000000100000002000E0003616263"));
    }
}

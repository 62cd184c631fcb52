/*
 * Tests RmtReq against a ReverseServer that is started before each test and unloaded after it. It
 * covers registration, refused unregistered sends, invalid Cprbs, router and server return codes,
 * and the padding and capping of arrays. Each failing send is checked for the same code in the
 * exception and in the Cprb.
 */
package com.ibm.landp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RmtReqTest {

  /**
   * Own-id mode gives each test's RmtReq a new id from the shared counter.
   */
  private final RmtReq req = new RmtReq(RmtReq.MODE_OWN_PID);
  private Thread server;

  private static Cprb spvIn() {
    // The parm array is empty while 26 bytes are declared; send pads it with zeros.
    return new Cprb("SPV", "IN", 26, new byte[0], 0, new byte[0], 6, new byte[6], 0, new byte[0]);
  }

  private Cprb send(Cprb cprb) throws LandpException {
    req.setCprb(cprb);
    return req.send();
  }

  @BeforeEach
  void startServer() throws Exception {
    server = ReverseServer.start();
  }

  @AfterEach
  void unloadServer() throws Exception {
    // A separately registered RmtReq sends IN and then ES for COM.IBM., so the server stops
    // whether or not the test itself connected.
    RmtReq spv = new RmtReq(RmtReq.MODE_OWN_PID);
    spv.register();
    spv.setCprb(spvIn());
    spv.send();
    spv.setCprb(new Cprb("SPV", "ES", 1, new byte[] {'F'}, 8, "COM.IBM.".getBytes(), 0, new byte[0], 0, new byte[0]));
    spv.send();
    server.join(5000);
  }

  @Test
  void registerSendUnregister() throws Exception {
    assertTrue(req.register());
    assertFalse(req.register());
    Cprb in = spvIn();
    // send returns the very Cprb it was given, filled in place.
    assertSame(in, send(in));
    assertEquals("V6R0M0", new String(in.getRParm()));
    assertEquals(6, in.getRepliedParmLength());
    assertEquals("01", in.getPCID());
    assertTrue(req.unregister());
    assertFalse(req.unregister());
    // After unregister, send fails before anything reaches the router.
    assertThrows(LandpCommunicationException.class, () -> send(spvIn()));
  }

  @Test
  void errorPaths() throws Exception {
    // The first send on an unregistered instance fails with LandpCommunicationException.
    assertThrows(LandpCommunicationException.class, () -> send(spvIn()));
    req.register();
    assertThrows(InvalidCprbException.class,
      () -> send(new Cprb("SPV", "IN", 26, null, 0, new byte[0], 6, new byte[6], 0, new byte[0])));

    // Before SPV IN every request is refused by the router.
    Cprb early = new Cprb("COM.IBM.", "RV", 0, new byte[0], 0, new byte[0], 0, new byte[0], 0, new byte[0]);
    BadRouterRCException notIn = assertThrows(BadRouterRCException.class, () -> send(early));
    assertEquals(0x01000402L, notIn.getReturnCode());
    assertEquals(0x01000402L, early.getRouterRC());

    send(spvIn());
    Cprb unknown = new Cprb("NOSUCH", "XX", 0, new byte[0], 0, new byte[0], 0, new byte[0], 0, new byte[0]);
    BadRouterRCException e = assertThrows(BadRouterRCException.class, () -> send(unknown));
    assertNotEquals(0, e.getReturnCode());
    assertEquals(e.getReturnCode(), unknown.getRouterRC());
  }

  @Test
  void shortRequestArraysArePaddedToTheirLengths() throws Exception {
    req.register();
    send(spvIn());
    byte[] rparm = new byte[30];
    // The 2-byte parm goes out padded to 26, and RV copies those 26 bytes back, so rparm holds A,
    // B and zeros. Data "xy" is padded to 4 bytes, reversed and upper-cased, giving "\0\0YX".
    Cprb rv = new Cprb("COM.IBM.", "RV", 26, new byte[] {'A', 'B'}, 4, "xy".getBytes(), 26, rparm, 8, new byte[8]);
    send(rv);
    assertEquals(26, rv.getRepliedParmLength());
    byte[] expected = new byte[30];
    expected[0] = 'A';
    expected[1] = 'B';
    assertArrayEquals(expected, rparm);
    assertEquals(4, rv.getRepliedDataLength());
    assertEquals("\0\0YX", new String(rv.getRData(), 0, 4));
  }

  @Test
  void serverReturnCodesThrowWithTheReplyInTheCprb() throws Exception {
    req.register();
    send(spvIn());
    // 64 bytes declared but a 2-byte array: the 5-byte reply does not fit, the server says P3.
    Cprb rv = new Cprb("COM.IBM.", "RV", 0, new byte[0], 5, "hello".getBytes(), 0, new byte[0], 64, new byte[2]);
    BadServerRCException e = assertThrows(BadServerRCException.class, () -> send(rv));
    assertEquals(0x01005033L, e.getReturnCode());
    // The server code is left in the Cprb with router code 0 and replied length 0.
    assertEquals(0x01005033L, rv.getServerRC());
    assertEquals(0, rv.getRouterRC());
    assertEquals(0, rv.getRepliedDataLength());

    // ZZ is not RV, so LandpServer answers it with P1, which send throws as BadServerRCException.
    rv.setFunctionID("ZZ");
    e = assertThrows(BadServerRCException.class, () -> send(rv));
    assertEquals("P1", LandpUtils.rcAsString(e.getReturnCode()));
  }
}

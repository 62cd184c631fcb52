/*
 * Drives a whole exchange with ReverseServer through Landp directly. SPV IN connects, RV returns
 * the reversed upper-cased data, and an unknown function gets server code P1. SPV ES with COM.IBM.
 * then ends the server's thread.
 */
package com.ibm.landp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class LandpServerTest {

  @Test
  void javaServerAnswersUntilUnloaded() throws Exception {
    Thread server = ReverseServer.start();
    // IN comes first; RmtReqTest shows that the router refuses requests sent before it.
    Landp in = new Landp("SPV", "IN", 26, new byte[26], 0, new byte[0], 6, new byte[6], 0, new byte[0]);
    assertEquals(0, in.send());

    byte[] reply = new byte[16];
    // The name is given in lower case while the server registers as "COM.IBM."; the test expects
    // return code 0 anyway.
    Landp rv = new Landp("com.ibm.", "rv", 0, new byte[0], 5, "hello".getBytes(), 0, new byte[0], 16, reply);
    assertEquals(0, rv.send());
    assertEquals(0, rv.getServerRC());
    // Only the replied length, 5, is read from the 16-byte buffer.
    assertEquals("OLLEH", new String(reply, 0, rv.getRepliedDataLength()));

    rv.setFunctionID("ZZ");
    assertEquals(0, rv.send());
    assertEquals("P1", LandpUtils.rcAsString(rv.getServerRC()));

    Landp es = new Landp("SPV", "ES", 1, new byte[] {'F'}, 8, "COM.IBM.".getBytes(), 0, new byte[0], 0, new byte[0]);
    assertEquals(0, es.send());
    // join waits up to 5 seconds. isAlive being false shows that ES ended the server loop.
    server.join(5000);
    assertFalse(server.isAlive());
  }
}

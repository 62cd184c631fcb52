/*
 * Drives the proxy servlet over HTTP with ProxyRequest clients. A client must register and
 * identify itself with SPV IN before sending blocks. The tests then check echoed replies, mapped
 * return codes, rejection of invalid blocks, and the servlet's handling of unregistered clients,
 * GET requests and objects outside its protocol.
 */
package com.ibm.landp.test.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.jupiter.api.Test;

/** ProxyRequest clients of the servlet in a real container; the middleware is the stand-in. */
class LANDPProxyServletTest {

  /**
   * Query lengths come from the string lengths, which match the byte counts for ASCII text. The
   * reply has room for 26 parameter bytes and 100 data bytes.
   */
  static Cprb cprb(String server, String function, String qparm, String qdata) {
    return new Cprb(server, function, qparm.length(), qparm.getBytes(), qdata.length(), qdata.getBytes(),
      26, new byte[26], 100, new byte[100]);
  }

  /**
   * Returns a client that is registered and has run SPV IN, which must give router code 0, PC ID
   * 01 and six parameter bytes.
   */
  static ProxyRequest registered() throws Exception {
    ProxyRequest client = new ProxyRequest(ProxyServletContainer.start());
    assertTrue(client.register());
    client.setCprb(cprb("SPV", "IN", "", ""));
    Cprb in = client.send();
    assertEquals(0, in.getRouterRC());
    assertEquals("01", in.getPCID());
    assertEquals(6, in.getRepliedParmLength());
    return client;
  }

  @Test
  void registerSendUnregister() throws Exception {
    ProxyRequest client = registered();
    Cprb request = cprb("ECHO", "EC", "parm", "some data");
    client.setCprb(request);
    Cprb reply = client.send();
    // After a send, the client's current block is the reply itself.
    assertEquals(reply, client.getCprb());
    // The echoed parameter "parm" has 4 bytes, and the data comes back unchanged.
    assertEquals(4, reply.getRepliedParmLength());
    assertEquals("some data", new String(reply.getRData(), 0, reply.getRepliedDataLength()));
    assertTrue(client.unregister());
    // Once unregistered, the client is unknown to the servlet, so both send and a second
    // unregister throw.
    LandpCommunicationException gone = assertThrows(LandpCommunicationException.class, client::send);
    assertTrue(gone.getMessage().startsWith("Client not recognized"), gone.getMessage());
    assertThrows(LandpCommunicationException.class, client::unregister);
  }

  @Test
  void returnCodesAndInvalidBlocks() throws Exception {
    // This client never registered, so its first send is refused.
    ProxyRequest stranger = new ProxyRequest(ProxyServletContainer.start(), cprb("ECHO", "EC", "", ""));
    assertThrows(LandpCommunicationException.class, stranger::send);
    ProxyRequest client = registered();
    client.setCprb(cprb("ECHO", "RC", "P5", "kept"));
    BadServerRCException server = assertThrows(BadServerRCException.class, client::send);
    assertEquals(0x01005035L, server.getReturnCode());
    // The reply data is copied into the client's block even though send threw.
    assertEquals("kept", new String(client.getCprb().getRData(), 0, 4));

    // No server has this name, so the router, not a server, reports the error.
    client.setCprb(cprb("NOSUCH", "EC", "", ""));
    BadRouterRCException router = assertThrows(BadRouterRCException.class, client::send);
    assertEquals(0x01000404L, router.getReturnCode());

    // A null query parameter makes the block invalid, and send fails before any reply.
    client.setCprb(new Cprb("ECHO", "EC", 0, null, 0, new byte[0], 0, new byte[0], 0, new byte[0]));
    assertThrows(InvalidCprbException.class, client::send);
    client.unregister();
  }

  @Test
  void getIsNotServed() throws Exception {
    // A plain GET is refused with 405 Method Not Allowed.
    HttpURLConnection c = (HttpURLConnection) ProxyServletContainer.start().openConnection();
    assertEquals(405, c.getResponseCode());
  }

  @Test
  void onlyTheProtocolsObjectsAreRead() throws Exception {
    HttpURLConnection c = (HttpURLConnection) ProxyServletContainer.start().openConnection();
    c.setDoOutput(true);
    try (ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream())) {
      // Sends a Long where the servlet expects one of its protocol's objects.
      out.writeObject(Long.valueOf(0));  // a request code of another type
    }
    // The servlet answers with a serialized exception instead of an HTTP error status.
    Object reply = new ObjectInputStream(c.getInputStream()).readObject();
    assertTrue(((LandpCommunicationException) reply).getMessage().contains("REJECTED"), reply.toString());
  }
}

/*
 * Drives SNAserver and HostSession over a connection from Middleware.connect. It asserts the
 * communication status after each step, an echoed message exchange through an LU, and that
 * indicators survive a round trip. Failures must throw LandpSNAException with the matching ldpsna
 * catalogue text. connect() names the server SNA and gives it a new connection before each test,
 * and every test closes the SNA session it opens.
 */
package com.ibm.landp.sna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.RmtReq;
import com.ibm.landp.Middleware;
import com.ibm.psk.NLSServices;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class SnaTest {

  /**
   * JUnit creates a new test instance for each test method, so each test starts with its own
   * SNAserver.
   */
  private final SNAserver sna = new SNAserver();

  @BeforeEach
  void connect() throws Exception {
    RmtReq req = Middleware.connect();
    sna.setName("SNA");
    sna.setReq(req);
  }

  private static void assertFails(String key, Executable call) {
    assertEquals(NLSServices.getMessageCatalogue("ldpsna").getMessage(key),
      assertThrows(LandpSNAException.class, call).getMessage());
  }

  @Test
  void snaServerJob() throws Exception {
    // Status is 2004 with no session, 2001 after openSessionSNA returns its reply text, and 2004
    // again after closeSessionSNA.
    assertEquals(2004, sna.getCommunicationStatus());
    assertEquals("HOST READY", sna.openSessionSNA(150));
    assertEquals(2001, sna.getCommunicationStatus());
    assertFalse(sna.getMessageStatus());
    assertEquals("SNA", sna.getSessionSNA("SNA").getName());
    assertTrue(sna.closeSessionSNA());
    assertEquals(2004, sna.getCommunicationStatus("SNA"));
    // Once closed, the name SNA is unknown to both lookup and a second close.
    assertFails("LDPSNA9", () -> sna.getSessionSNA("SNA"));
    assertFails("LDPSNA9", () -> sna.closeSessionSNA("SNA"));
  }

  @Test
  void hostSessionJob() throws Exception {
    sna.openSessionSNA("SNA", 5);
    HostSession host = sna.getSessionSNA("SNA");
    assertTrue(host.openLU(true, "LU01", 5));
    // Opening an LU moves the status on to 2005.
    assertEquals(2005, sna.getCommunicationStatus());
    // The reply to a sent message echoes its text with an ECHO prefix and carries
    // LANDP_S_SNA_HOST_DATA as its response.
    assertTrue(host.sendHostMessage(new HostMessage("BAL 42")));
    HostMessage answer = host.readHostMessage();
    assertEquals("ECHO BAL 42", answer.getText());
    assertEquals(LandpSNAConst.LANDP_S_SNA_HOST_DATA, answer.getHostResponse());
    assertTrue(host.closeLU("LU01", 5));
    // Opening LU99 with false returns false instead of throwing.
    assertFalse(host.openLU(false, "LU99", 5));
    assertTrue(sna.closeSessionSNA());
  }

  @Test
  void returnCodesMapToCatalogueTexts() throws Exception {
    // A HostSession built directly, with no SNA session open, fails on openLU; once the session is
    // open, sending with no LU opened fails with another key.
    HostSession host = new HostSession("SNA", sna.getReq());
    assertFails("LDPSNA3", () -> host.openLU(true, "LU01", 5));                // P0
    sna.openSessionSNA(5);
    assertFails("LDPSNA1", () -> host.sendHostMessage(new HostMessage("X")));  // I1
    sna.closeSessionSNA();
  }

  @Test
  void indicatorsKeepTheirPositions() throws Exception {
    sna.openSessionSNA(5);
    HostSession host = sna.getSessionSNA("SNA");
    host.openLU(true, "LU02", 5);
    // Every indicator set here comes back unchanged in the reply read next, which also has the
    // change-direction indicator set.
    HostMessage m = new HostMessage("A");
    m.setChainStatus(2006);
    m.setBracket(2012);
    m.setMessageType(2017);
    m.setHostResponse(2019);
    host.sendHostMessage(m);
    HostMessage a = host.readHostMessage();
    assertEquals(2006, a.getChainStatus());
    assertEquals(2012, a.getBracket());
    assertEquals(2017, a.getMessageType());
    assertEquals(2019, a.getHostResponse());
    assertTrue(a.getChangeDirectionIndicator());

    // A response indicator of 2022, set on its own, is returned as well.
    m = new HostMessage("B");
    m.setHostResponse(2022);
    host.sendHostMessage(m);
    assertEquals(2022, host.readHostMessage().getHostResponse());
    sna.closeSessionSNA();
  }
}

/*
 * Tests Supervisor on an RmtReq registered with MODE_OWN_PID, which register() creates before each
 * test. It covers connecting, system information, timers with waitForEvent, and unloading the
 * server thread started by ReverseServer. Failures must throw LandpSPVException with the matching
 * ldpspv catalogue text. Supervisor calls fail with LDPSPV7 before connect() and again after
 * disconnect().
 */
package com.ibm.landp.spv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.ReverseServer;
import com.ibm.landp.RmtReq;
import com.ibm.psk.NLSServices;

import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class SupervisorTest {

  private final Supervisor spv = new Supervisor();

  @BeforeEach
  void register() throws Exception {
    RmtReq req = new RmtReq(RmtReq.MODE_OWN_PID);
    req.register();
    spv.setReq(req);
  }

  private static void assertFails(String key, Executable call) {
    assertEquals(NLSServices.getMessageCatalogue("ldpspv").getMessage(key),
      assertThrows(LandpSPVException.class, call).getMessage());
  }

  @Test
  void supervisorJobs() throws Exception {
    // ReverseServer starts a server thread, which unloadServer later ends.
    Thread server = ReverseServer.start();
    assertFails("LDPSPV7", spv::systemStatus);
    spv.connect();
    assertEquals("V6R0M0", spv.getLandpProgramVersion());

    // Process names are eight-character fields, hence the trailing blanks after SPV; the full list
    // goes into each failure message.
    List<?> table = spv.systemStatus();
    List<String> names = new Vector<>();
    for (Object t : table)
      names.add(((LandpLoadTable) t).getProcessName());
    assertTrue(names.contains("SPV     "), names.toString());
    assertTrue(names.contains("COM.IBM."), names.toString());
    assertEquals("01", spv.getPcid());
    assertEquals("LANDPLAN", spv.getLanid());
    // The adapter address must be exactly eight uppercase hexadecimal digits.
    assertTrue(spv.getAdapter1IPAddr().matches("[0-9A-F]{8}"), spv.getAdapter1IPAddr());

    // Timer 1 must fire within the wait given 5 in its last argument; after stopTimer the same
    // wait, given 1, ends with the timeout code.
    spv.startTimer(1, 0, 0, 1, 0);
    assertEquals(LandpSPVConst.LANDP_SPV_TIMER_1, spv.waitForEvent(new Vector(), 1044, 0, 0, 5).getEventCode());
    spv.stopTimer(1);
    assertEquals(LandpSPVConst.LANDP_SPV_WAITFOREVENT_TIMEOUT,
      spv.waitForEvent(new Vector(), 1044, 0, 0, 1).getEventCode());

    // join waits at most five seconds for the unloaded server thread before isAlive is checked.
    spv.unloadServer("COM.IBM.", 1001);
    server.join(5000);
    assertFalse(server.isAlive());
    spv.unloadLandp();
    spv.disconnect();
    assertFails("LDPSPV7", spv::disconnect);
  }

  @Test
  void serverReturnCodesMapToCatalogueTexts() throws Exception {
    spv.connect();
    // Stopping the never-started timer 2 and starting it with these arguments fail with different
    // keys; timer 9 gives LDPSPV8.
    assertFails("LDPSPV2", () -> spv.stopTimer(2));                  // P3 on a timer
    assertFails("LDPSPV1", () -> spv.startTimer(2, 0, 0, 100, 0));   // P2 on a timer
    assertFails("LDPSPV8", () -> spv.startTimer(9, 0, 1, 0, 0));
    assertFails("LDPSPV6", () -> spv.unloadServer("NOSUCH", 1002));  // L1
    spv.disconnect();
  }
}

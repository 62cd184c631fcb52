/*
 * Exercises the electronic journal client over the connection Middleware.connect returns. The
 * server object opens, selects, resets, closes and cancels journals, and each ElectronicJournal
 * adds, reads, searches, updates and deletes records. Every test starts with DAILY open and reset.
 * Failures are checked by comparing the LandpEJException message with the ldpej catalogue text for
 * a key.
 */
package com.ibm.landp.ej;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.Middleware;
import com.ibm.psk.NLSServices;

import java.util.Calendar;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ElectronicJournalTest {

  private final ElectronicJournalServer server = new ElectronicJournalServer();
  private ElectronicJournal daily;

  /**
   * Requires the call to throw LandpEJException whose message equals the ldpej catalogue text for
   * key, so the expectations follow the catalogue wording.
   */
  static void assertFails(String key, Executable call) {
    assertEquals(NLSServices.getMessageCatalogue("ldpej").getMessage(key),
      assertThrows(LandpEJException.class, call).getMessage());
  }

  @BeforeEach
  void openDaily() throws Exception {
    server.setReq(Middleware.connect());
    server.setServer("EJ");
    assertTrue(server.openJournal("DAILY"));
    server.resetJournal("DAILY");
    daily = server.getJournal("DAILY");
  }

  /**
   * Adds one record with that text under CLERK1 and 4010 and returns what addRecord gives back;
   * tests read its status and time from it.
   */
  private ElectronicJournalRecord add(String text) throws Exception {
    ElectronicJournalRecord r = new ElectronicJournalRecord();
    r.setData(text);
    return daily.addRecord(r, "CLERK1", 4010);
  }

  @Test
  void journalServerJobs() throws Exception {
    assertTrue(server.getStatus());
    add("withdraw 100");
    // With true, selectJournal returns text whose first nine characters are the name padded to
    // eight and a flag, here N for AUDIT.
    assertEquals("AUDIT   N", server.selectJournal("AUDIT", true).substring(0, 9));
    server.resetJournal();
    assertTrue(server.closeJournal("AUDIT"));
    // A second close of the same journal fails with LDPEJ44, as does getJournal after
    // cancelJournal below.
    assertFails("LDPEJ44", () -> server.closeJournal("AUDIT"));
    assertEquals("withdraw 100", daily.getRecord(4001, 0, false, 0).getData());
    server.cancelJournal("DAILY");
    assertFails("LDPEJ44", () -> server.getJournal("DAILY"));
    assertTrue(server.openJournal("DAILY"));
    // After cancel and reopen, reading the earlier record fails with LDPEJ31.
    assertFails("LDPEJ31", () -> server.getJournal("DAILY").getRecord(4001, 0, false, 0));
  }

  @Test
  void journalRecordJobs() throws Exception {
    Calendar now = Calendar.getInstance();
    ElectronicJournalRecord added = add("withdraw 100");
    assertEquals(4004, added.getStatus());
    // The time stamp must lie within five seconds of the test's clock; on failure the message
    // shows the stamped time.
    assertTrue(Math.abs(added.getTime().getTimeInMillis() - now.getTimeInMillis()) < 5000, added.getTime().getTime().toString());
    assertEquals("01", added.getOriginatingWorkstationID());
    add("deposit 20");
    add("withdraw 5");

    assertEquals("withdraw 5", daily.searchRecord("withdraw", 4001, 2, "CLERK1", false, 0).getData());
    assertEquals("deposit 20", daily.getRecord(4002, 0, false, 0).getData());
    ElectronicJournalRecord r = new ElectronicJournalRecord();
    r.setData("withdraw 150");
    // updateRecord returns the very record it was given and sets its status to 4005.
    assertSame(r, daily.updateRecord(r, "withdraw 100", 4001, 0, "CLERK1", 0));
    assertEquals(4005, r.getStatus());
    assertEquals("withdraw 150", daily.searchRecord("withdraw 150", 4001, 0, "", true, 0).getData());
    assertEquals(4006, daily.deleteRecord("deposit", 4001, 0, "CLERK1", 0).getStatus());
    assertFails("LDPEJ18", () -> daily.searchRecord("deposit", 4001, 0, "CLERK1", false, 0));
    // A 4065-character record fails with LDPEJ37.
    assertFails("LDPEJ37", () -> add("x".repeat(4065)));
  }

  @Test
  void serverReturnCodesMapToCatalogueTexts() throws Exception {
    add("withdraw 100");
    assertFails("LDPEJ12", () -> server.openJournal("NOSUCH"));           // JD
    assertFails("LDPEJ11", server::resetJournal);                         // JC: none selected
    // A name over 8 characters is not sent, so the request goes to the selected journal: none.
    ElectronicJournal longName = new ElectronicJournal("DAILY_JOURNAL_OF_BRANCH", "EJ", server.getReq());
    assertFails("LDPEJ11", () -> longName.getRecord(4001, 0, false, 0));
    assertFails("LDPEJ31", () -> daily.searchRecord("transfer", 4001, 0, "", false, 0)); // PC

    // The hold flag set to true makes a read from a second connection with the same flag fail with
    // LDPEJ16.
    daily.getRecord(4001, 0, true, 0);                                    // held
    ElectronicJournalServer other = new ElectronicJournalServer();
    other.setReq(Middleware.connect());
    other.setServer("EJ");
    other.openJournal("DAILY");
    assertFails("LDPEJ16", () -> other.getJournal("DAILY").getRecord(4001, 0, true, 0)); // JH
  }
}

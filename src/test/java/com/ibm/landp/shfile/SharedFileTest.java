/*
 * Drives the shared-file server classes through a connection from Middleware.connect. It covers
 * starting and stopping the server, sessions and transactions, keyed and positional reads of
 * ACCOUNTS and HISTORY, and record locks contested by a second server. It also checks that each
 * failure throws LandpSHFILEException with the matching ldpshfile catalogue text. Before every
 * test ACCOUNTS is locked, emptied and refilled with the same three records, and after every test
 * the session in id is closed.
 */
package com.ibm.landp.shfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.RmtReq;
import com.ibm.landp.Middleware;
import com.ibm.psk.NLSServices;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class SharedFileTest {

  private SharedFileServer server;
  /**
   * serverJobs replaces id after restarting the server, so closeSession gets a session of the
   * running server.
   */
  private String id;
  private SharedFileSession session;
  private SharedFile accounts;

  /**
   * Each call makes a new connection and a new started server; the tests use it a second time to
   * get another lock holder.
   */
  static SharedFileServer start() throws Exception {
    RmtReq req = Middleware.connect();
    SharedFileServer server = new SharedFileServer();
    server.setRmtReq(req);
    assertTrue(server.start("SHFILE", true));
    return server;
  }

  /**
   * Passes only if the call throws LandpSHFILEException with exactly the catalogue text of the
   * key, so the right exception type with another code still fails.
   */
  static void assertFails(String key, Executable call) {
    assertEquals(NLSServices.getMessageCatalogue("ldpshfile").getMessage(key),
      assertThrows(LandpSHFILEException.class, call).getMessage());
  }

  @BeforeEach
  void openAccounts() throws Exception {
    server = start();
    id = server.openSession(false);
    session = server.getSession(id);
    accounts = session.getSharedFile("ACCOUNTS");
    // The tests always lock a file before delete, here and in fileJobs and keyRules.
    accounts.lock();
    accounts.delete();
    // Arrival order differs from key order: A0000001 arrives second, which keyRules relies on when
    // it reads by pointer.
    for (String r : new String[] {"A0000002 Jones", "A0000001 Smith", "B0000003 Brown"})
      accounts.addRecord(r);
  }

  @AfterEach
  void closeSession() throws Exception {
    // After serverJobs this closes the session it reopened on the restarted server.
    server.closeSession(id);
  }

  @Test
  void serverJobs() throws Exception {
    assertTrue(server.getStatus());
    assertTrue(server.start("SHFILE", true));                  // YP: already started
    // Another session on the same server gets its own id, two characters long.
    String second = server.openSession(false);
    assertEquals(2, second.length());
    server.closeSession(second);
    // Once closed, the id is unknown to both getSession and a second closeSession.
    assertFails("LDPSHFILE21", () -> server.getSession(second));
    assertFails("LDPSHFILE21", () -> server.closeSession(second));
    assertFails("LDPSHFILE18", () -> server.stop(false));       // a session is open
    // stop(true) succeeds where stop(false) failed with the openAccounts session still open;
    // afterwards getStatus throws instead of returning false.
    server.stop(true);
    assertFails("LDPSHFILE19", server::getStatus);
    // Restarted and given a new id so closeSession() has a live session to close.
    assertTrue(server.start("SHFILE", false));
    id = server.openSession(false);
  }

  @Test
  void sessionJobs() throws Exception {
    // The PCB list names ACCOUNT, while getSharedFile(0) reports ACCOUNTS and index 1 is
    // blank-padded to eight characters; index 2 gives null, an unknown name throws.
    assertEquals(Arrays.asList("ACCOUNT", "HISTORY"), session.getPcbList());
    assertEquals("ACCOUNTS", session.getSharedFile(0).getName());
    assertEquals("HISTORY ", session.getSharedFile(1).getName());
    assertNull(session.getSharedFile(2));
    assertFails("LDPSHFILE20", () -> session.getSharedFile("NOSUCH"));

    // Only C0000004, added before the commit, survives; C0000005, added after it, is rolled back.
    session.startTransaction();
    accounts.addRecord("C0000004 White");
    session.commitTransaction();
    accounts.addRecord("C0000005 Green");
    session.rollBackTransaction();
    session.endTransaction();
    // After reset, repeated 3021 reads return the records in key order and then "", which ends the
    // loop; the first eight characters are each record's key.
    session.reset();
    StringBuilder keys = new StringBuilder();
    for (String r = accounts.getRecord(3021); !r.isEmpty(); r = accounts.getRecord(3021))
      keys.append(r, 0, 8).append(' ');
    assertEquals("A0000001 A0000002 B0000003 C0000004 ", keys.toString());
    // The SharedFile obtained earlier is unusable once its session is closed.
    session.close();
    assertFails("LDPSHFILE12", () -> accounts.getRecord(3021));
  }

  @Test
  void fileJobs() throws Exception {
    // ACCOUNTS records are 40 characters; segment 0 is an eight-character collated key, segment 1
    // starts at offset 8, and index 2 throws.
    assertEquals(40, accounts.getRecordLength());
    assertEquals(2, accounts.getSharedFileTotal());
    assertEquals(8, accounts.getSegment(0).getSegmentLength());
    assertTrue(accounts.getSegment(0).getCollated());
    assertEquals(8, accounts.getSegment(1).getOffset());
    assertFails("LDPSHFILE29", () -> accounts.getSegment(2));

    // replaceRecord takes the whole record, key included; the following 3021 read gives B0000003,
    // then 3022 gives the replaced A0000002 text.
    assertEquals("A0000002 Jones", accounts.getRecord(3004, 3006, 0, "A0000002"));
    accounts.replaceRecord("A0000002 Jones Jr");
    assertEquals("B0000003 Brown", accounts.getRecord(3021));
    assertEquals("A0000002 Jones Jr", accounts.getRecord(3022));

    // A record lock held here makes the same lockRecord from a second server fail until
    // unlockRecord; the other session is closed before deleteRecord.
    accounts.lockRecord(3004, 3006, 0, "A0000001", 3018);
    SharedFileServer other = start();
    String otherId = other.openSession(false);
    SharedFile theirs = other.getSession(otherId).getSharedFile("ACCOUNTS");
    assertFails("LDPSHFILE24", () -> theirs.lockRecord(3004, 3006, 0, "A0000001", 3018));
    accounts.unlockRecord(3004, 3006, 0, "A0000001");
    theirs.lockRecord(3004, 3006, 0, "A0000001", 3018);
    other.closeSession(otherId);

    // With A0000001 deleted, comparator 3007 on the key A reaches A0000002 Jones Jr.
    accounts.deleteRecord(3004, 3006, 0, "A0000001", 3018);
    assertEquals("A0000002 Jones Jr", accounts.getRecord(3004, 3007, 0, "A"));
    accounts.lock();
    accounts.delete();
    assertEquals("", accounts.getRecord(3021));                 // end of file passes as ""
  }

  @Test
  void serverReturnCodesMapToCatalogueTexts() throws Exception {
    // Each call meets one failure: a duplicate key, a 49-character record (9 + 40) over the
    // 40-character length, no key starting with Z, commit before any start, a second start, and
    // open on an already opened session.
    assertFails("LDPSHFILE14", () -> accounts.addRecord("A0000001 Again"));          // II
    assertFails("LDPSHFILE25", () -> accounts.addRecord("D0000009 " + "x".repeat(40))); // TL
    assertFails("LDPSHFILE13", () -> accounts.getRecord(3004, 3006, 0, "Z"));        // GE
    assertFails("LDPSHFILE16", session::commitTransaction);                        // NA
    session.startTransaction();
    assertFails("LDPSHFILE26", session::startTransaction);                         // TO
    session.endTransaction();
    assertFails("LDPSHFILE28", session::open);                                     // YO

    // While this server holds the file lock, a read through a second server fails; finally closes
    // that session even when the assertion fails.
    accounts.lock();
    SharedFileServer other = start();
    String otherId = other.openSession(false);
    try {
      SharedFile theirs = other.getSession(otherId).getSharedFile("ACCOUNTS");
      assertFails("LDPSHFILE2", () -> theirs.getRecord(3021));                   // BL
    } finally {
      other.closeSession(otherId);
    }
  }

  @Test
  void keyRules() throws Exception {
    // comparators over a generic key: its own length of the key is compared
    assertEquals("A0000001 Smith", accounts.getRecord(3004, 3006, 0, "A"));
    // With key A, 3006 gives the first A record and 3008 skips both A records to B0000003; with
    // A0000002, 3007 gives that record and 3009 the next one.
    assertEquals("B0000003 Brown", accounts.getRecord(3004, 3008, 0, "A"));
    assertEquals("A0000002 Jones", accounts.getRecord(3004, 3007, 0, "A0000002"));
    assertEquals("B0000003 Brown", accounts.getRecord(3004, 3009, 0, "A0000002"));
    // 3010 with key A gives the last A record; 3011 and 3012 with A0000002 both give the record
    // before it in key order.
    assertEquals("A0000002 Jones", accounts.getRecord(3004, 3010, 0, "A"));
    assertEquals("A0000001 Smith", accounts.getRecord(3004, 3011, 0, "A0000002"));
    assertEquals("A0000001 Smith", accounts.getRecord(3004, 3012, 0, "A0000002")); // PR: LT again
    assertEquals("A0000001 Smith", accounts.getRecord(3004, 0, 0, "A0000001"));    // none: EQ

    // record pointers, in the order added: binary (3005) and a 4-digit number (3001)
    assertEquals("A0000001 Smith", accounts.getRecord(3005, 3006, 2, ""));
    assertEquals("B0000003 Brown", accounts.getRecord(3005, 3009, 2, ""));
    // HISTORY is emptied and refilled so pointers 1 and 2 select first and second in arrival
    // order.
    SharedFile history = session.getSharedFile("HISTORY");
    history.lock();
    history.delete();
    history.addRecord("first");
    history.addRecord("second");
    assertEquals("second", history.getRecord(3001, 3006, 2, ""));
    assertEquals("first", history.getRecord(3001, 3010, 1, ""));
    assertFails("LDPSHFILE13", () -> history.getRecord(3001, 3006, 12345, "")); // over 4 digits: blanks
  }
}

/*
 * Demonstrates the electronic journal and the shared-file server, each through a request object
 * that connect() registers and connects to the supervisor. The journal demonstration opens DAILY,
 * adds three records, then searches, reads, updates and deletes them. After that it selects,
 * resets and closes AUDIT and shows which calls fail. The shared-file demonstration opens a
 * session, refills ACCOUNTS and reads it back by different access codes. It then shows a record
 * lock held against a second client with its own request object, rolled-back and committed adds,
 * and HISTORY. It ends by closing the session and stopping the server.
 */
package example;

import com.ibm.landp.RmtReq;
import com.ibm.landp.ej.ElectronicJournal;
import com.ibm.landp.ej.ElectronicJournalRecord;
import com.ibm.landp.ej.ElectronicJournalServer;
import com.ibm.landp.ej.LandpEJException;
import com.ibm.landp.shfile.LandpSHFILEException;
import com.ibm.landp.shfile.SharedFile;
import com.ibm.landp.shfile.SharedFileSegment;
import com.ibm.landp.shfile.SharedFileServer;
import com.ibm.landp.shfile.SharedFileSession;
import com.ibm.landp.spv.Supervisor;

import java.text.SimpleDateFormat;

/**
 * Example of the electronic journal and shared file beans (journal EJ, shared-file server SHFILE
 * of the stand-in's settings):
 * java -Dfile.encoding=ISO-8859-1 -Djava.library.path=target/native -cp "target/classes:target/lib/*"
 *   example.JournalFileExample ej|shfile
 */
public class JournalFileExample {

  public static void main(String[] args) throws Exception {
    switch (args.length > 0 ? args[0] : "") {
      case "ej": journal(); break;
      case "shfile": sharedFile(); break;
      default: System.out.println("usage: JournalFileExample ej|shfile");
    }
  }

  /** A registered request object whose process has connected to SPV. */
  static RmtReq connect() throws Exception {
    // The Supervisor is only a local here, and only the request object is returned. Neither is
    // disconnected or unregistered by this class.
    RmtReq req = new RmtReq(RmtReq.MODE_OWN_PID);
    req.register();
    Supervisor spv = new Supervisor();
    spv.setReq(req);
    spv.connect();
    return req;
  }

  static String show(ElectronicJournalRecord r) {
    // Formats the record's time in the default time zone; a new SimpleDateFormat is made on each
    // call.
    return r.getStatus() + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(r.getTime().getTime())
      + " ws " + r.getOriginatingWorkstationID() + " \"" + r.getData() + "\"";
  }

  /** The journal server and a journal's records. */
  static void journal() throws Exception {
    ElectronicJournalServer server = new ElectronicJournalServer();
    server.setReq(connect());
    server.setServer("EJ");
    System.out.println("getStatus: " + server.getStatus());
    System.out.println("openJournal DAILY: " + server.openJournal("DAILY"));
    server.resetJournal("DAILY");
    ElectronicJournal daily = server.getJournal("DAILY");
    // Each record is added with the same workstation id and code, and addRecord's returned record
    // is printed.
    for (String text : new String[] {"withdraw 100", "deposit 20", "withdraw 5"}) {
      ElectronicJournalRecord r = new ElectronicJournalRecord();
      r.setData(text);
      System.out.println("addRecord: " + show(daily.addRecord(r, "CLERK1", 4010)));
    }
    // Two of the three records contain "withdraw".
    System.out.println("searchRecord withdraw, 2nd: " + show(daily.searchRecord("withdraw", 4001, 2, "CLERK1", false, 0)));
    System.out.println("getRecord first: " + show(daily.getRecord(4001, 0, false, 0)));
    System.out.println("getRecord next: " + show(daily.getRecord(4003, 0, false, 0)));
    ElectronicJournalRecord r = new ElectronicJournalRecord();
    r.setData("withdraw 150");
    // The record found by "withdraw 100" gets the new data "withdraw 150".
    System.out.println("updateRecord: " + show(daily.updateRecord(r, "withdraw 100", 4001, 0, "CLERK1", 0)));
    System.out.println("deleteRecord: " + show(daily.deleteRecord("deposit", 4001, 0, "CLERK1", 0)));
    try {
      // Searching for the deleted "deposit" record throws, just as searching for "transfer", which
      // no record ever held, does below.
      daily.searchRecord("deposit", 4001, 0, "CLERK1", false, 0);
    } catch (LandpEJException e) {
      System.out.println("search the deleted record: " + e.getMessage());
    }
    try {
      daily.searchRecord("transfer", 4001, 0, "CLERK1", false, 0);
    } catch (LandpEJException e) {
      System.out.println("search a missing record: " + e.getMessage());
    }
    System.out.println("selectJournal AUDIT: \"" + server.selectJournal("AUDIT", true).trim() + "\"");
    server.resetJournal();
    System.out.println("closeJournal AUDIT: " + server.closeJournal("AUDIT"));
    try {
      // Closing AUDIT a second time throws.
      server.closeJournal("AUDIT");
    } catch (LandpEJException e) {
      System.out.println("closeJournal AUDIT again: " + e.getMessage());
    }
    try {
      // A journal name the server does not know throws on open.
      server.openJournal("NOSUCH");
    } catch (LandpEJException e) {
      System.out.println("openJournal NOSUCH: " + e.getMessage());
    }
    server.cancelJournal("DAILY");
    try {
      // After cancelJournal, DAILY can no longer be fetched.
      server.getJournal("DAILY");
    } catch (LandpEJException e) {
      System.out.println("getJournal after cancelJournal: " + e.getMessage());
    }
  }

  /** The shared-file server, a session, its files and their records; a second client. */
  static void sharedFile() throws Exception {
    SharedFileServer server = new SharedFileServer();
    server.setRmtReq(connect());
    System.out.println("start SHFILE: " + server.start("SHFILE", true) + ", getStatus: " + server.getStatus());
    String id = server.openSession(false);
    SharedFileSession session = server.getSession(id);
    // Files are fetched by index here and by name below; index 1 needs the session to have at
    // least two files.
    System.out.println("openSession: " + id + ", PCB list " + session.getPcbList() + ", files \""
      + session.getSharedFile(0).getName() + "\" \"" + session.getSharedFile(1).getName() + "\"");

    SharedFile accounts = session.getSharedFile("ACCOUNTS");
    SharedFileSegment key = accounts.getSegment(0);
    System.out.println("ACCOUNTS: file " + accounts.getSharedFileNumber() + " of " + accounts.getSharedFileTotal()
      + ", record length " + accounts.getRecordLength() + ", key segment offset " + key.getOffset()
      + " length " + key.getSegmentLength() + " collated " + key.getCollated());
    // The file is locked and emptied, and then three fixed-width records are added out of key
    // order, A0000002 before A0000001.
    accounts.lock();
    accounts.delete();
    accounts.addRecord("A0000002 Jones   20.00");
    accounts.addRecord("A0000001 Smith  100.00");
    accounts.addRecord("B0000003 Brown    5.00");
    System.out.println("getRecord EQ A0000002: " + accounts.getRecord(3004, 3006, 0, "A0000002"));
    System.out.println("getRecord next: " + accounts.getRecord(3021));
    System.out.println("getRecord previous: " + accounts.getRecord(3022));
    System.out.println("getRecord GT A (generic key): " + accounts.getRecord(3004, 3009, 0, "A"));
    System.out.println("getRecord LT B (generic key): " + accounts.getRecord(3004, 3011, 0, "B"));
    accounts.replaceRecord("A0000002 Jones   25.00");
    System.out.println("replaceRecord, by pointer 1: " + accounts.getRecord(3005, 3006, 1, ""));

    // The first client holds the lock on A0000001. The second client has its own request object
    // and server bean, and its lockRecord on the same key throws until the first client unlocks.
    accounts.lockRecord(3004, 3006, 0, "A0000001", 3018);
    SharedFileServer other = new SharedFileServer();
    other.setRmtReq(connect());
    other.start("SHFILE", true);
    String otherId = other.openSession(false);
    SharedFile theirs = other.getSession(otherId).getSharedFile("ACCOUNTS");
    try {
      theirs.lockRecord(3004, 3006, 0, "A0000001", 3018);
    } catch (LandpSHFILEException e) {
      System.out.println("second client's lockRecord: " + e.getMessage());
    }
    accounts.unlockRecord(3004, 3006, 0, "A0000001");
    theirs.lockRecord(3004, 3006, 0, "A0000001", 3018);
    theirs.unlockRecord(3004, 3006, 0, "A0000001");
    System.out.println("after unlockRecord the second client locks and unlocks it");
    // Only the second session is closed; the other server bean is never stopped.
    other.closeSession(otherId);

    accounts.deleteRecord(3004, 3006, 0, "B0000003", 3018);
    // C0000004 is added inside the transaction and rolled back, and C0000005 is added and
    // committed, so only C0000005 should remain.
    session.startTransaction();
    accounts.addRecord("C0000004 White   70.00");
    session.rollBackTransaction();
    accounts.addRecord("C0000005 Green   80.00");
    session.commitTransaction();
    session.endTransaction();
    session.reset();
    System.out.print("after deleteRecord, a rolled back and a committed add:");
    // Reads records with 3021 until getRecord returns an empty string, printing each one in
    // brackets.
    for (String r = accounts.getRecord(3021); !r.isEmpty(); r = accounts.getRecord(3021))
      System.out.print(" [" + r + "]");
    System.out.println();

    SharedFile history = session.getSharedFile("HISTORY");
    history.lock();
    history.delete();
    history.addRecord("first");
    history.addRecord("second");
    System.out.println("HISTORY by pointer 2: " + history.getRecord(3001, 3006, 2, "")
      + ", GE 1: " + history.getRecord(3001, 3007, 1, ""));

    session.close();
    // The session is closed on the session object and then on the server by id, and after that
    // getSession with the id throws.
    server.closeSession(id);
    try {
      server.getSession(id);
    } catch (LandpSHFILEException e) {
      System.out.println("getSession after closeSession: " + e.getMessage());
    }
    // Once the server is stopped, even getStatus throws.
    server.stop(false);
    try {
      server.getStatus();
    } catch (LandpSHFILEException e) {
      System.out.println("getStatus after stop: " + e.getMessage());
    }
  }
}

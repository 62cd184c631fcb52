/*
 * Tests the MagneticStripeReader against the server named MSR by writing tracks as hex strings,
 * reading them back and checking per-track results. Failures are compared with texts from the
 * ldpmsre message catalogue.
 */
package com.ibm.landp.msre;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.Cprb;
import com.ibm.landp.RmtReq;
import com.ibm.landp.Middleware;
import com.ibm.psk.NLSServices;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class MsreTest {

  /**
   * JUnit makes a new instance for each test by default, so each test gets a fresh reader.
   */
  private final MagneticStripeReader msr = new MagneticStripeReader();

  /**
   * Declares Exception because a field initializer that throws a checked exception requires every
   * constructor to declare it.
   */
  MsreTest() throws Exception {
  }

  @BeforeEach
  void setUp() throws Exception {
    msr.setName("MSR");
    msr.setReq(Middleware.connect());
  }

  /**
   * Compares the message with the catalogue text for the key, so the test follows any change to
   * the catalogue wording.
   */
  private static void assertFails(String key, Executable call) {
    assertEquals(NLSServices.getMessageCatalogue("ldpmsre").getMessage(key),
      assertThrows(LandpMSREException.class, call).getMessage());
  }

  @Test
  void cardReaderJob() throws Exception {
    assertTrue(msr.supportTrack3(msr.getSupportedReadTracks()));
    assertFalse(msr.supportTrack3(msr.getSupportedWriteTracks()));
    // Track data is given as hex, so 3132 writes the bytes "12". Empty strings leave tracks 2 and
    // 3 unwritten, so only track 1 is flagged.
    LandpMSRETracks written = msr.writeTracks("3132", "", "");
    assertTrue(written.isTrack1() && !written.isTrack2() && !written.isTrack3());
    LandpMSREReadData data = msr.readTracks(true, false);
    assertEquals("12", new String((byte[]) data.getDataRead().elementAt(0)));
    // Displaying track 1 turns the bytes back into hex.
    assertEquals("3132", msr.displayTrack1(data));
    // Null entries skip tracks 1 and 2. Track 3 cannot be written, as checked above, so the write
    // is refused.
    Vector<byte[]> track3 = new Vector<>(Arrays.asList(null, null, "9".getBytes()));
    assertFails("LDPMSRE12", () -> msr.write(track3));
  }

  @Test
  void trackSelection() throws Exception {
    msr.writeTracks("31", "");
    LandpMSRETrackSelection only3 = new LandpMSRETrackSelection(false, false, true);
    // Track 3 was never written, so reading it yields READ_OTHER rather than data.
    assertEquals(LandpMSREConst.LANDP_E_MSD_READ_OTHER, msr.read(only3).getResultReadTrack3());
    only3.setNoTracks();
    // A selection with no tracks is refused before any read.
    assertFails("LDPMSRE11", () -> msr.read(only3));
    only3.setAllTracks();
    assertTrue(msr.read(only3).getTracksRead().isTrack1());
  }

  @Test
  void recordsOfSeveralTracks() throws Exception {
    // Writes ABC to track 1 and 7 to track 2.
    msr.writeTracks("414243", "37");
    LandpMSREReadData data = msr.readTracks(true, true, true);
    assertEquals("ABC", new String((byte[]) data.getDataRead().elementAt(0)));
    assertEquals("7", new String((byte[]) data.getDataRead().elementAt(1)));
    assertEquals(0, data.getResultReadTrack2());
    assertEquals(LandpMSREConst.LANDP_E_MSD_READ_OTHER, data.getResultReadTrack3());
    // Track 3 still has a slot in the vector, but it holds null.
    assertNull(data.getDataRead().elementAt(2));
    assertTrue(data.getTracksRead().isTrack1() && !data.getTracksRead().isTrack3());
  }

  @Test
  void returnCodesMapToCatalogueTexts() throws Exception {
    RmtReq other = Middleware.connect();
    Cprb op = new Cprb("MSR", "OP", 26, new byte[26], 0, new byte[0], 26, new byte[26], 0, new byte[0]);
    other.setCprb(op);
    other.send();
    // Another connection holds MSR open, so the read fails.
    assertFails("LDPMSRE3", () -> msr.read(new LandpMSRETrackSelection(true, false, false)));  // I9
    // The same block is sent again with CL to release the reader.
    op.setFunctionID("CL");
    other.send();
    msr.setName("EJ");  // a server that is no card reader answers EC with a code of its own
    assertEquals("Server returned: JC", assertThrows(LandpMSREException.class, msr::getSupportedReadTracks).getMessage());
  }
}

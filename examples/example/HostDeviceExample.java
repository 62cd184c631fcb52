/*
 * Registers one request object, connects it to the supervisor and then runs one of five device or
 * host-session demonstrations, chosen by the first argument. Each demonstration names its server
 * bean, hands it that shared request object and prints the results of a fixed call sequence. Where
 * a call is meant to fail, it catches the bean's own exception type and prints the message. The
 * text argument, "BAL 42" by default, becomes the host message, track data, MAC data or printed
 * line. Afterwards the process disconnects from the supervisor and unregisters.
 */
package example;

import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.landp.msre.LandpMSREException;
import com.ibm.landp.msre.LandpMSREReadData;
import com.ibm.landp.msre.LandpMSRETrackSelection;
import com.ibm.landp.msre.LandpMSRETracks;
import com.ibm.landp.msre.MagneticStripeReader;
import com.ibm.landp.pin.PINPadServer;
import com.ibm.landp.ptr.PrinterServer;
import com.ibm.landp.sna.HostMessage;
import com.ibm.landp.sna.HostSession;
import com.ibm.landp.sna.LandpSNAException;
import com.ibm.landp.sna.SNAserver;
import com.ibm.landp.spv.Supervisor;

import java.util.Vector;

/**
 * Example of the host session, card reader, PIN pad and printer beans (servers SNA, MSR, PINPAD,
 * PTR of the stand-in settings):
 * java -Dfile.encoding=ISO-8859-1 -Djava.library.path=target/native -cp "target/classes:target/lib/*"
 *   example.HostDeviceExample sna|host|msre|pin|ptr [text]
 * The PIN pad reads its entries from standard input (pin: data, PIN block, offset, right PIN,
 * wrong PIN) unless -DPINPAD.input=... gives one entry for all.
 */
public class HostDeviceExample {

  public static void main(String[] args) throws Exception {
    String text = args.length > 1 ? args[1] : "BAL 42";
    // Registration and the supervisor connect come before any bean uses req. An unknown mode still
    // reaches the disconnect and unregister below.
    RmtReq req = new RmtReq(RmtReq.MODE_OWN_PID);
    req.register();
    Supervisor spv = new Supervisor();
    spv.setReq(req);
    spv.connect();
    switch (args.length > 0 ? args[0] : "") {
      case "sna": sna(req); break;
      case "host": host(req, text); break;
      case "msre": msre(req, text); break;
      case "pin": pin(req, text); break;
      case "ptr": ptr(req, text); break;
      default: System.out.println("usage: HostDeviceExample sna|host|msre|pin|ptr [text]");
    }
    spv.disconnect();
    req.unregister();
  }

  /** SNAserver: open a session, its status, the session object, close it. */
  static void sna(RmtReq req) throws Exception {
    SNAserver sna = new SNAserver();
    sna.setName("SNA");
    sna.setReq(req);
    // The status is printed before and after opening, so the two outputs can be compared.
    System.out.println("status before open: " + sna.getCommunicationStatus());
    System.out.println("openSessionSNA(150): \"" + sna.openSessionSNA(150) + "\"");
    System.out.println("status: " + sna.getCommunicationStatus() + ", messages waiting: "
      + sna.getMessageStatus());
    System.out.println("getSessionSNA: " + sna.getSessionSNA("SNA").getName());
    System.out.println("closeSessionSNA: " + sna.closeSessionSNA() + ", status "
      + sna.getCommunicationStatus());
    try {
      // Once the session is closed, asking for it by name throws LandpSNAException.
      sna.getSessionSNA("SNA");
    } catch (LandpSNAException e) {
      System.out.println("getSessionSNA after close: " + e.getMessage());
    }
  }

  /** HostSession and HostMessage: open an LU, send a message, read the host's answer, close. */
  static void host(RmtReq req, String text) throws Exception {
    SNAserver sna = new SNAserver();
    sna.setName("SNA");
    sna.setReq(req);
    sna.openSessionSNA("SNA", 5);
    HostSession host = sna.getSessionSNA("SNA");
    // Two openLU calls with different names are made, and both results are printed.
    System.out.println("openLU(LU99): " + host.openLU(true, "LU99", 5));
    System.out.println("openLU(LU01): " + host.openLU(true, "LU01", 5) + ", status "
      + sna.getCommunicationStatus("SNA"));
    HostMessage out = new HostMessage(text);
    // The chain status and host response are set on the message before it is sent.
    out.setChainStatus(2006);
    out.setHostResponse(2019);
    System.out.println("sendHostMessage(\"" + text + "\"): " + host.sendHostMessage(out));
    HostMessage in = host.readHostMessage();
    System.out.println("readHostMessage: \"" + in.getText() + "\", chain " + in.getChainStatus()
      + ", type " + in.getMessageType() + ", host response " + in.getHostResponse()
      + ", change direction " + in.getChangeDirectionIndicator());
    System.out.println("closeLU(LU01): " + host.closeLU("LU01", 5));
    System.out.println("closeSessionSNA: " + sna.closeSessionSNA("SNA"));
  }

  /** MagneticStripeReader: capabilities, write, read back, hex display, a track it cannot write. */
  static void msre(RmtReq req, String text) throws Exception {
    MagneticStripeReader msr = new MagneticStripeReader();
    msr.setName("MSR");
    msr.setReq(req);
    LandpMSRETracks r = msr.getSupportedReadTracks(), w = msr.getSupportedWriteTracks();
    System.out.println("reads tracks 1 2 3: " + msr.supportTrack1(r) + " " + msr.supportTrack2(r) + " "
      + msr.supportTrack3(r) + ", writes: " + msr.supportTrack1(w) + " " + msr.supportTrack2(w) + " "
      + msr.supportTrack3(w));
    // Track 1 is given as the hex of the text's bytes and track 2 as a hex string as well; the
    // empty string leaves track 3 out.
    String hex = LandpUtils.ByteToHex(text.getBytes());
    LandpMSRETracks written = msr.writeTracks(hex, "3132", "");
    System.out.println("writeTracks(" + hex + ", 3132): tracks " + written.isTrack1() + " "
      + written.isTrack2() + " " + written.isTrack3());
    LandpMSREReadData data = msr.readTracks(true, true);
    // Elements 0 and 1 of the read data are cast to byte[] and printed as text, next to the bean's
    // hex display of each track.
    System.out.println("readTracks(1, 2): \"" + new String((byte[]) data.getDataRead().elementAt(0))
      + "\", \"" + new String((byte[]) data.getDataRead().elementAt(1)) + "\"; displayTrack1 "
      + msr.displayTrack1(data) + ", displayTrack2 " + msr.displayTrack2(data));
    data = msr.read(new LandpMSRETrackSelection(false, false, true));
    // Reading track 3 alone is reported through its result field and read flag, not by an
    // exception.
    System.out.println("read(track 3): result " + data.getResultReadTrack3() + ", read "
      + data.getTracksRead().isTrack3());
    // The vector's positions stand for tracks 1 to 3, so the two nulls leave tracks 1 and 2
    // unwritten and only track 3 carries data.
    Vector v = new Vector();
    v.add(null);
    v.add(null);
    v.add("99".getBytes());
    try {
      msr.write(v);
    } catch (LandpMSREException e) {
      System.out.println("write(track 3): " + e.getMessage());
    }
    LandpMSRETrackSelection none = new LandpMSRETrackSelection(true, false, false);
    // Clears the track 1 selection made by the constructor, so read is called with no track
    // selected.
    none.setNoTracks();
    try {
      msr.read(none);
    } catch (LandpMSREException e) {
      System.out.println("read(no tracks): " + e.getMessage());
    }
  }

  /** PINPadServer: keys, display, entries, PIN block, offset and its check, MAC and its check. */
  static void pin(RmtReq req, String text) throws Exception {
    PINPadServer pad = new PINPadServer();
    pad.setDeviceName("PINPAD");
    pad.setReq(req);
    System.out.println("open: " + pad.open());
    // The key and initialization values are hex strings, and each call returns a check value that
    // is printed in hex.
    System.out.println("importKey(0): check value "
      + LandpUtils.ByteToHex(pad.importKey("0", "0123456789ABCDEF")));
    System.out.println("initialize: check value "
      + LandpUtils.ByteToHex(pad.initialize("FEDCBA9876543210", false)));
    pad.writeDisplay("ENTER DATA");
    System.out.println("readData(4): \"" + pad.readData(4) + "\"");
    pad.writeDisplay("ENTER PIN");
    byte[] block = pad.createPINBlock(PINPadServer.LANDP_PIN_FMT_ANSI, "", "4000001234567899", 'F');
    System.out.println("createPINBlock(ANSI, PAN 4000001234567899): " + LandpUtils.ByteToHex(block));
    byte[] offset = pad.createOffset("1234567", 4, "0");
    System.out.println("createOffset(1234567): " + new String(offset));
    String offsetHex = LandpUtils.ByteToHex(offset);
    // The two validatePIN calls are identical, so any difference between their results comes from
    // the PIN entries read.
    System.out.println("validatePIN: " + pad.validatePIN("0", null, 4, offsetHex, "0", 'F'));
    System.out.println("validatePIN again: " + pad.validatePIN("0", null, 4, offsetHex, "0", 'F'));
    String mac = new String(pad.generateMAC("0", text, "12345678"));
    // Verifies the MAC against the same text and start value, and then against the text with "!"
    // appended.
    System.out.println("generateMAC(\"" + text + "\"): " + mac + ", verifyMAC: "
      + pad.verifyMAC("0", text, mac, "12345678") + ", with other data: "
      + pad.verifyMAC("0", text + "!", mac, "12345678"));
    pad.close();
  }

  /** PrinterServer: model, printing (raw, with a form), lights, reading back, reset. */
  static void ptr(RmtReq req, String text) throws Exception {
    // Unlike the other beans, the printer takes its name and request object in the constructor.
    PrinterServer ptr = new PrinterServer("PTR", req);
    ptr.open(false);
    System.out.println("open: model " + ptr.getModelName());
    ptr.print(text + "\n");
    ptr.printRawData("RAW LINE\n".getBytes());
    ptr.printFormData("FORM LINE\n".getBytes(), "FORM1");
    ptr.loadFormat("INVOICE", true);
    ptr.writeData("INVOICE LINE\n".getBytes());
    ptr.setLights(true, false, true);
    // print rather than println, because what readData returns is printed as is after a line
    // break.
    System.out.print("readData:\n" + ptr.readData());
    ptr.reset();
    System.out.println("readData after reset: \"" + ptr.readData() + "\"");
    ptr.close();
  }
}

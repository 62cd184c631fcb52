/*
 * Runs one of four demonstrations, chosen by the first argument, and prints their results, return
 * codes and exception messages. Each demonstration is a fixed sequence of library calls. The echo,
 * rmtreq and spv demonstrations first start a Reverser on a daemon thread, so requests addressed
 * to "EXAMPLE." reach Java code in this same process. Each of them later unloads that server
 * through the supervisor and waits up to five seconds for the thread to end. The utils
 * demonstration needs no server and only converts the optional text, which defaults to "hello".
 */
package example;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.Landp;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpServer;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.landp.spv.LandpEvent;
import com.ibm.landp.spv.LandpLoadTable;
import com.ibm.landp.spv.LandpSPVException;
import com.ibm.landp.spv.Supervisor;

import java.util.Vector;

/**
 * Example of the bean library's request path:
 * java -Dfile.encoding=ISO-8859-1 -Djava.library.path=target/native -cp "target/classes:target/lib/*"
 *   example.BeanExample echo|rmtreq|spv|utils [text]
 */
public class BeanExample {

  /**
   * A Java server. It registers under the first 8 characters of its class name, "EXAMPLE.", and
   * answers RV with the request data reversed and upper-cased.
   */
  public static class Reverser extends LandpServer {
    /**
     * Returning false leaves every function other than RV unanswered here. For RV, the reply is
     * the request data read from its last byte backwards, with each byte upper-cased. For "hello",
     * n is 5: at i = 0 the code takes QData[4], 'o', and stores 'O', giving "OLLEH".
     */
    public boolean checkFunction() {
      if (!getFunctionID().equals("RV"))
        return false;
      int n = getQDataLength();
      // The copy stops at the reply array's length, but the replied length below is still set to
      // n.
      for (int i = 0; i < n && i < getRData().length; i++)
        getRData()[i] = (byte) Character.toUpperCase((char) getQData()[n - 1 - i]);
      setRepliedDataLength(n);
      server_error = 0;
      return true;
    }
  }

  /** Starts a Reverser in its own thread and waits until it waits for its first request. */
  static Thread startReverser() throws InterruptedException {
    // Reverser::new serves as the Runnable, so the server is constructed, and does all its work,
    // on the new thread. Making it a daemon lets the JVM exit even if that loop never returns.
    Thread t = new Thread(Reverser::new, "Reverser");
    t.setDaemon(true);
    t.start();
    // Polls every 10 ms until the thread blocks in WAITING or dies, so the sends that follow do
    // not race the server's start. A thread that dies early ends the loop too.
    while (t.isAlive() && t.getState() != Thread.State.WAITING)
      Thread.sleep(10);
    return t;
  }

  public static void main(String[] args) throws Exception {
    String text = args.length > 1 ? args[1] : "hello";
    switch (args.length > 0 ? args[0] : "") {
      case "echo": echo(text); break;
      case "rmtreq": rmtReq(text); break;
      case "spv": supervisor(); break;
      case "utils": utils(text); break;
      default: System.out.println("usage: BeanExample echo|rmtreq|spv|utils [text]");
    }
  }

  /** Landp.send() to the Java server: RV, an unknown function, then SPV ES ends it. */
  static void echo(String text) throws Exception {
    Thread server = startReverser();
    // Declares 26 bytes of request parameters and a 6-byte reply parameter array. The supervisor's
    // version comes back in those 6 bytes and is printed as text.
    Landp in = new Landp("SPV", "IN", 26, new byte[26], 0, new byte[0], 6, new byte[6], 0, new byte[0]);
    System.out.println("SPV IN: router rc " + in.send() + ", version " + new String(in.getRParm()));

    byte[] reply = new byte[64];
    // text.length() is used as the data length. It matches getBytes() only while each character
    // encodes to one byte, which the ISO-8859-1 file.encoding in the usage line provides.
    Landp rv = new Landp("EXAMPLE.", "RV", 0, new byte[0], text.length(), text.getBytes(),
                         0, new byte[0], reply.length, reply);
    long rc = rv.send();
    System.out.println("RV \"" + text + "\": router rc " + rc + ", server rc "
      + LandpUtils.rcAsString(rv.getServerRC()) + ", reply \""
      + new String(reply, 0, rv.getRepliedDataLength()) + "\"");
    // Reuses the same request with only the function ID changed. Reverser returns false for ZZ,
    // and the printed server code shows how that is reported.
    rv.setFunctionID("ZZ");
    rc = rv.send();
    System.out.println("ZZ: router rc " + rc + ", server rc " + LandpUtils.rcAsString(rv.getServerRC()));

    // ES carries a one-byte 'F' parameter and the 8-byte server name as its data.
    Landp es = new Landp("SPV", "ES", 1, new byte[] {'F'}, 8, "EXAMPLE.".getBytes(),
                         0, new byte[0], 0, new byte[0]);
    System.out.println("SPV ES EXAMPLE.: router rc " + es.send() + ", server rc "
      + LandpUtils.rcAsString(es.getServerRC()));
    server.join(5000);
    System.out.println("server loop ended: " + !server.isAlive());
    // The router code after the unload is printed in hex rather than as a number.
    rc = rv.send();
    System.out.println("RV after unload: router rc " + LandpUtils.rcAsHex(rc));
  }

  /** RmtReq: send before register, an invalid Cprb, SPV IN, the Java server, an unknown server. */
  static void rmtReq(String text) throws Exception {
    Thread server = startReverser();
    RmtReq req = new RmtReq(RmtReq.MODE_OWN_PID);
    req.setCprb(new Cprb("SPV", "IN", 26, new byte[0], 0, new byte[0], 6, new byte[6], 0, new byte[0]));
    try {
      // This send comes before register(), so it is expected to throw LandpCommunicationException.
      req.send();
    } catch (LandpCommunicationException e) {
      System.out.println("send before register: " + e.getMessage());
    }
    System.out.println("register: " + req.register() + ", again: " + req.register());

    // The request parameter array is null while 26 bytes are declared, and send rejects the Cprb
    // with InvalidCprbException.
    req.setCprb(new Cprb("SPV", "IN", 26, null, 0, new byte[0], 6, new byte[6], 0, new byte[0]));
    try {
      req.send();
    } catch (InvalidCprbException e) {
      System.out.println("invalid Cprb: " + e.getMessage());
    }

    // 26 bytes declared, none given: RmtReq pads the request parameters with zeros.
    Cprb in = new Cprb("SPV", "IN", 26, new byte[0], 0, new byte[0], 6, new byte[6], 0, new byte[0]);
    req.setCprb(in);
    // send() returns an object carrying the PC id, and it fills the reply parameters of the Cprb
    // passed to setCprb, which is why the version is read from in.
    System.out.println("SPV IN: PC id " + req.send().getPCID() + ", version " + new String(in.getRParm()));

    Cprb rv = new Cprb("EXAMPLE.", "RV", 0, new byte[0], text.length(), text.getBytes(),
                       0, new byte[0], 64, new byte[64]);
    req.setCprb(rv);
    req.send();
    System.out.println("RV \"" + text + "\": \"" + new String(rv.getRData(), 0, rv.getRepliedDataLength()) + "\"");
    // 64 bytes declared, a 2-byte array given: the reply is too long for it and the server says P3.
    rv.setRData(new byte[2]);
    try {
      req.send();
    } catch (BadServerRCException e) {
      System.out.println("reply longer than the array: " + e.getMessage()
        + ", replied length " + rv.getRepliedDataLength());
    }

    // A server name the router does not know raises BadRouterRCException. The failing router code
    // stays readable in the request's Cprb afterwards.
    req.setCprb(new Cprb("NOSUCH", "XX", 0, new byte[0], 0, new byte[0], 0, new byte[0], 0, new byte[0]));
    try {
      req.send();
    } catch (BadRouterRCException e) {
      System.out.println("unknown server: " + e.getMessage() + ", Cprb router rc "
        + LandpUtils.rcAsHex(req.getCprb().getRouterRC()));
    }

    // The supervisor bean works through the same registered request object. The unload ends the
    // Reverser's loop, and the thread is joined before the connection is dropped.
    Supervisor spv = new Supervisor();
    spv.setReq(req);
    spv.unloadServer("EXAMPLE.", 1001);
    server.join(5000);
    spv.disconnect();
    // Both results of unregister are printed, showing how a second call on an already unregistered
    // request is answered.
    System.out.println("unregister: " + req.unregister() + ", again: " + req.unregister());
  }

  /** The supervisor bean: connect, status, a timer and its event, a timeout, unloading. */
  static void supervisor() throws Exception {
    Thread server = startReverser();
    RmtReq req = new RmtReq(RmtReq.MODE_OWN_PID);
    req.register();
    Supervisor spv = new Supervisor();
    spv.setReq(req);
    try {
      // systemStatus before connect() fails with LandpSPVException.
      spv.systemStatus();
    } catch (LandpSPVException e) {
      System.out.println("before connect: " + e.getMessage());
    }
    spv.connect();
    System.out.println("connect: version " + spv.getLandpProgramVersion());

    // Returns a raw Vector; every element is cast to LandpLoadTable, so any other element type
    // would throw ClassCastException.
    Vector table = spv.systemStatus();
    for (Object o : table) {
      LandpLoadTable t = (LandpLoadTable) o;
      System.out.println("loaded: " + t.getProcessName() + " pid " + t.getProcessIdent()
        + " at " + t.getProcessLoc() + " os " + t.getProcessOpSys());
    }
    System.out.println("PC id " + spv.getPcid() + ", type " + spv.getPctype() + ", LAN id "
      + spv.getLanid() + ", adapter 1 " + spv.getAdapter1PhysicalAddr() + " "
      + spv.getAdapter1IPAddr());

    spv.startTimer(1, 0, 0, 5, 0);            // every 5/100 minute (3 s)
    // Waits for the timer started above. After stopTimer, the same call with a last argument of 1
    // still returns an event object rather than throwing, and that object is printed as "no
    // event".
    LandpEvent e = spv.waitForEvent(new Vector(), 1044, 0, 0, 5);
    System.out.println("event " + e.getEventID() + " = " + e.getEventCode());
    spv.stopTimer(1);
    try {
      // Stopping a timer that is already stopped throws.
      spv.stopTimer(1);
    } catch (LandpSPVException x) {
      System.out.println("stop again: " + x.getMessage());
    }
    e = spv.waitForEvent(new Vector(), 1044, 0, 0, 1);
    System.out.println("no event: " + e.getEventID() + " = " + e.getEventCode());

    spv.unloadServer("EXAMPLE.", 1001);
    server.join(5000);
    System.out.println("EXAMPLE. unloaded, loop ended: " + !server.isAlive());
    try {
      // Unloading a server that is already gone throws.
      spv.unloadServer("EXAMPLE.", 1001);
    } catch (LandpSPVException x) {
      System.out.println("unload again: " + x.getMessage());
    }
    spv.unloadLandp();
    System.out.println("unloadLandp done");
    spv.disconnect();
    // After disconnecting, the bean reconnects and disconnects twice. Whichever of these calls
    // throws first is reported by the catch.
    try {
      spv.connect();
      spv.disconnect();
      spv.disconnect();
    } catch (LandpSPVException x) {
      System.out.println("after disconnect: " + x.getMessage());
    }
  }

  /** LandpUtils' conversions. */
  static void utils(String text) throws Exception {
    System.out.println("rcAsString(0x01005031) = " + LandpUtils.rcAsString(0x01005031));
    System.out.println("rcAsString(0) = " + LandpUtils.rcAsString(0));
    System.out.println("rcAsHex(0x01000402) = " + LandpUtils.rcAsHex(0x01000402));
    // The text goes to bytes and then to hex; the next line converts the hex back to bytes and
    // then to text, so for plain characters the output should match the input.
    String hex = LandpUtils.ByteToHex(LandpUtils.AsciiToByte(text));
    System.out.println("ByteToHex(\"" + text + "\") = " + hex);
    System.out.println("HexToByte(" + hex + ") = \"" + LandpUtils.ByteToAscii(LandpUtils.HexToByte(hex)) + "\"");
    // 258 is 0x0102, so its two-byte form shows the byte order. ByteToShort reads it back starting
    // at offset 0.
    System.out.println("ShortToByte(258) = " + LandpUtils.ByteToHex(LandpUtils.ShortToByte(258))
      + ", back " + LandpUtils.ByteToShort(LandpUtils.ShortToByte(258), 0));
    // -2 shows how the sign appears in four bytes. 1L << 40 is 1099511627776, a value that needs
    // more than four bytes.
    System.out.println("IntToByte(-2) = " + LandpUtils.ByteToHex(LandpUtils.IntToByte(-2))
      + ", back " + LandpUtils.ByteToInt(LandpUtils.IntToByte(-2), 0));
    System.out.println("LongToByte(1L<<40) = " + LandpUtils.ByteToHex(LandpUtils.LongToByte(1L << 40))
      + ", back " + LandpUtils.ByteToLong(LandpUtils.LongToByte(1L << 40), 0));
    byte[] u = LandpUtils.UnicodeToByte(text);
    System.out.println("UnicodeToByte(\"" + text + "\") = " + LandpUtils.ByteToHex(u)
      + ", back \"" + LandpUtils.ByteToUnicode(u) + "\"");
  }
}

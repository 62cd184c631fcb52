/*
 * Handles one request/reply exchange with the router. send copies a Cprb's request fields into a
 * fresh Landp and calls its send. It then copies the reply fields back into the same Cprb and only
 * after that turns nonzero return codes into exceptions. register fixes a 16-bit origin id once
 * per instance, and send refuses to run until that has happened. In own-id mode, ids come from a
 * counter that all instances share under the class lock.
 */
package com.ibm.landp;

import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.io.Serializable;
import java.util.Arrays;

/**
 * RmtReq sends the request held in a Cprb to a LANDP server through Landp and writes the reply
 * back into that same Cprb, also when send() throws. register() must come first; the mode picks
 * the process id that goes with each request.
 */
public class RmtReq implements Serializable {

  private static final String copyrightNotice = Copyright.copyrightNotice;

  /** Each RmtReq registers under an id of its own. */
  public static final int MODE_OWN_PID = 1;
  /** Every RmtReq of this JVM registers under the JVM's process id. */
  public static final int MODE_JVM_PID = 0;

  /**
   * Exception texts come from the ldpjava catalogue, which is loaded once for the class.
   */
  private static MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpjava");
  /**
   * The last id handed out in own-id mode. It is shared by all instances and only changed while
   * holding the RmtReq.class lock.
   */
  private static int lastOwnId = 0;

  private Cprb cprb;
  private int mode = MODE_JVM_PID;
  private boolean debug;
  /**
   * registered and id are transient, so a deserialized RmtReq starts unregistered and must call
   * register again before send.
   */
  private transient boolean registered;
  private transient int id;

  public RmtReq() {
  }

  public RmtReq(int mode) {
    this.mode = mode;
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int newMode) {
    mode = newMode;
  }

  public Cprb getCprb() {
    return cprb;
  }

  public void setCprb(Cprb cprb) {
    this.cprb = cprb;
  }

  public boolean getDebug() {
    return debug;
  }

  public void setDebug(boolean state) {
    debug = state;
  }

  /**
   * Takes the 16-bit process id for the requests: the JVM's for MODE_JVM_PID, a new one for
   * MODE_OWN_PID. Returns false if this RmtReq is already registered.
   */
  public boolean register() throws LandpCommunicationException {
    if (registered)
      return false;
    if (mode == MODE_OWN_PID) {
      synchronized (RmtReq.class) {
        // The counter cycles from 1 to 65535. lastOwnId 0 gives 1, 65534 gives 65535, and 65535
        // gives 0 + 1 = 1, so the id is never 0 and always fits in 16 bits.
        id = lastOwnId = (lastOwnId % 0xFFFF) + 1;
      }
    } else {
      // Keeps the low 16 bits of the JVM's pid. For example, pid 70000 (0x11170) becomes 0x1170 =
      // 4464. Every instance in this mode gets that same id.
      id = (int) (ProcessHandle.current().pid() & 0xFFFF);
    }
    registered = true;
    return true;
  }

  /** Gives the process id back. Returns false if this RmtReq is not registered. */
  public boolean unregister() throws LandpCommunicationException {
    if (!registered)
      return false;
    // Only the flag is cleared. A later register computes the id again, and in own-id mode it
    // takes the next counter value.
    registered = false;
    return true;
  }

  /**
   * Sends the Cprb. Request arrays shorter than their declared lengths go out zero-padded; the
   * reply goes into the Cprb's own arrays, at most as many bytes as both the declared length and
   * the array hold. A nonzero router or server return code throws, with the Cprb already filled.
   */
  public synchronized Cprb send() throws InvalidCprbException, BadRouterRCException,
      BadServerRCException, LandpCommunicationException {
    cprb.validate();
    if (!registered)
      throw new LandpCommunicationException(cat.getMessage("LDPJ002"));

    // A new Landp for each call carries nothing over from earlier exchanges. Because send is
    // synchronized per instance, concurrent sends on one RmtReq run one after another.
    Landp landp = new Landp();
    landp.ehcserver = cprb.ehcserver;
    landp.ehcservnamlen = cprb.ehcservnamlen;
    landp.ehcfunct = cprb.ehcfunct;
    landp.ehctimeout = cprb.ehctimeout;
    landp.ehcverb_type = cprb.ehcverb_type;
    landp.ehc_flags = cprb.ehc_flags;
    landp.ehcqparml = cprb.ehcqparml;
    // padded returns a long enough array unchanged, otherwise a zero-filled copy. For example, a
    // 2-byte parm declared as 26 goes out as 26 bytes, keeping the first two.
    landp.ehcqparm = padded(cprb.ehcqparm, cprb.ehcqparml);
    landp.ehcqdatal = cprb.ehcqdatal;
    landp.ehcqdata = padded(cprb.ehcqdata, cprb.ehcqdatal);
    // The reply lengths passed on are capped at the receiving arrays' sizes. For example, 64
    // declared with a 2-byte array passes 2. The arrays themselves are passed by reference, so the
    // reply lands in the Cprb's own arrays.
    landp.ehcrparml = Math.min(cprb.ehcrparml, cprb.ehcrparm.length);
    landp.ehcrparm = cprb.ehcrparm;
    landp.ehcrdatal = Math.min(cprb.ehcrdatal, cprb.ehcrdata.length);
    landp.ehcrdata = cprb.ehcrdata;
    // The origin pid always comes from this instance's registration, not from the Cprb. The Cprb's
    // field is then overwritten with the reply's value below.
    landp.ehcpid_origin = id;
    landp.ehcresource_origin = cprb.ehcresource_origin;
    landp.debug = debug;

    try {
      cprb.ehcretcode = landp.send();
    } catch (UnsatisfiedLinkError e) {
      throw new LandpCommunicationException(cat.getMessage("LDPJ001", "LDPJAVA"));
    } catch (LandpNullPointerException e) {
      throw new InvalidCprbException(e.getMessage());
    }

    // Reply fields are copied before the codes are checked, so a caller that catches the
    // exceptions below still finds the replied lengths and ids in the Cprb.
    cprb.ehcservrc = landp.ehcservrc;
    cprb.ehcrepldplen = landp.ehcrepldplen;
    cprb.ehcreplddlen = landp.ehcreplddlen;
    cprb.ehcpc_id = landp.ehcpc_id;
    cprb.ehcdest_pc_id = landp.ehcdest_pc_id;
    cprb.ehcfirst_pc_origin = landp.ehcfirst_pc_origin;
    cprb.ehcfirst_res_origin = landp.ehcfirst_res_origin;
    cprb.ehcfields_meaningful = landp.ehcfields_meaningful;
    cprb.ehcpid_origin = landp.ehcpid_origin;
    cprb.ehcpid_dest = landp.ehcpid_dest;
    cprb.ehc_event_id = landp.ehc_event_id;
    if (debug)
      System.out.println(cprb);

    // The router code is checked first. When it is nonzero, the server code is never examined.
    // Example: 256 gives "Router returned: 0x0100".
    if (cprb.ehcretcode != 0) {
      BadRouterRCException e =
        new BadRouterRCException("Router returned: " + LandpUtils.rcAsHex(cprb.ehcretcode));
      e.setReturnCode(cprb.ehcretcode);
      throw e;
    }
    // rcAsString renders a server code such as 0x01005031 as "P1".
    if (cprb.ehcservrc != 0) {
      BadServerRCException e =
        new BadServerRCException("Server returned: " + LandpUtils.rcAsString(cprb.ehcservrc));
      e.setReturnCode(cprb.ehcservrc);
      throw e;
    }
    return cprb;
  }

  private static byte[] padded(byte[] data, int length) {
    // Arrays.copyOf pads with zeros. An array longer than length is passed whole, not trimmed.
    return data.length >= length ? data : Arrays.copyOf(data, length);
  }
}

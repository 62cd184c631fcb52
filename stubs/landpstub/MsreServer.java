package landpstub;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for a magnetic stripe reader/writer (the device cannot be had here), loaded by
 * server.NAME=msre. Settings: NAME.read, NAME.write = the tracks (digits 1-3) it can read and
 * write. The stripe of the card in it is kept in datadir/msre-NAME.properties (track1..3 in hex).
 * Functions: EC capabilities (RD 24: [21] read mask, [23] write mask; 4/2/1 = track 1/2/3); OP,
 * CL assign and release; AT arms a read of the tracks of mask QP[1] and posts RD (RS for a
 * PINP47 device); RD answers per armed track [L][track bit][0][L-3 data][0], or [1][bit|0x80]
 * for an empty track; WT writes the records [len+1][track bit][data] and posts WR; CH gives RP[3]
 * 'Y' (done); KL drops an armed read.
 */
public class MsreServer extends DeviceServer {

  private final int readable, writable;
  private final Map<Integer, Integer> armed = new HashMap<>();

  public MsreServer(String name, Properties settings) {
    super(name);
    readable = mask(setting("read", "123"));
    writable = mask(setting("write", "123"));
  }

  protected long function(Router.Request r) throws Exception {
    r.pad(2);
    switch (r.function) {
      case "EC":
        byte[] caps = new byte[24];
        caps[21] = (byte) readable;
        caps[23] = (byte) writable;
        r.replyData(caps);
        return 0;
      case "OP":
      case "CL":
        return 0;
      case "KL":
        armed.remove(r.pid);
        return 0;
      case "AT":
        int tracks = r.qparm[1] & 7;
        if (tracks == 0 || (tracks & ~readable) != 0)
          return Router.rc("P4");
        armed.put(r.pid, tracks);
        // The read event is posted at once, with no card to wait for, where a real reader posts it
        // only once a card is swiped.
        Router.post(r.pid, name.startsWith("PINP47") ? "RS" : "RD", name);
        return 0;
      case "RD":
        return read(r);
      case "WT":
        return write(r);
      case "CH":
        r.replyParm("   Y".getBytes("ISO-8859-1"));
        return 0;
      default:
        return Router.rc("P1");
    }
  }

  private long read(Router.Request r) throws Exception {
    Integer tracks = armed.remove(r.pid);
    if (tracks == null)
      return Router.rc("P7");
    Properties card = load(file("msre", ".properties"));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int t = 1; t <= 3; t++) {
      int bit = 4 >> (t - 1);
      if ((tracks & bit) == 0)
        continue;
      byte[] data = unhex(card.getProperty("track" + t, ""));
      if (data.length == 0) {
        out.write(new byte[] {1, (byte) (bit | 0x80)});
        continue;
      }
      out.write(new byte[] {(byte) (data.length + 3), (byte) bit, 0});
      out.write(data);
      out.write(0);
    }
    r.replyData(out.toByteArray());
    return 0;
  }

  private long write(Router.Request r) throws Exception {
    Properties card = load(file("msre", ".properties"));
    byte[] q = r.qdata;
    for (int i = 0; i + 1 < q.length && q[i] != 0; i += (q[i] & 0xFF) + 1) {
      int len = (q[i] & 0xFF) - 1, bit = q[i + 1] & 7;
      int t = bit == 4 ? 1 : bit == 2 ? 2 : bit == 1 ? 3 : 0;
      if (t == 0 || (bit & writable) == 0 || i + 2 + len > q.length)
        return Router.rc("P4");
      byte[] data = new byte[len];
      System.arraycopy(q, i + 2, data, 0, len);
      card.setProperty("track" + t, hex(data));
    }
    save(card, file("msre", ".properties"));
    Router.post(r.pid, "WR", name);
    return 0;
  }
}

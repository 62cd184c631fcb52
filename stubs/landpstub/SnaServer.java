package landpstub;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for an SNA host session server and the host behind it (neither can be had here),
 * loaded by server.NAME=sna. Settings: NAME.lus = the host's LUs (comma-separated), NAME.greeting
 * = the host's message after connecting. Each process has its own session. The host's messages
 * wait in a queue; each one posts the event CP for SPV WM. Functions: CN connects (messages 'L',
 * then the greeting); RL disconnects; OP opens LU QD (Cp037) of the list (message '<', else '-');
 * CL closes it (message '>', else '-'); SH sends QD (Cp037) to the open LU, and the host answers
 * "ECHO "+text with the indicators [1] [2] [4] [5] [7] of QP and [3] 'X' (turn back); RH reads the
 * next message (RP indicators, RD text in Cp037); GS: [0] '0' disconnected, 'L' connected, 'S'
 * LU bound, [1] '1' if messages wait. P0 when not connected, I1 for SH without an LU or RL without
 * a session.
 */
public class SnaServer implements Router.Server {

  private static final Charset EBCDIC = Charset.forName("Cp037");
  private final String name, greeting;
  private final List<String> lus;
  private final Map<Integer, Session> sessions = new HashMap<>();

  private static class Session {
    boolean connected;
    String lu;
    final LinkedList<byte[][]> messages = new LinkedList<>();
  }

  public SnaServer(String name, Properties settings) {
    this.name = name;
    lus = Arrays.asList(Router.setting(name + ".lus", "").split("[,\\s]+"));
    greeting = Router.setting(name + ".greeting", "");
  }

  public synchronized long serve(Router.Request r) throws Exception {
    Session s = sessions.computeIfAbsent(r.pid, k -> new Session());
    String text = new String(r.qdata, EBCDIC).trim();
    if (!s.connected && !r.function.matches("CN|GS|RH|RL"))
      return Router.rc("P0");
    switch (r.function) {
      case "CN":
        s.connected = true;
        s.lu = null;
        s.messages.clear();
        host(r, s, "L", "");
        host(r, s, " ", greeting);
        return 0;
      case "RL":
        return sessions.remove(r.pid).connected ? 0 : Router.rc("I1");
      case "GS":
        r.replyParm(((s.connected ? s.lu == null ? "L" : "S" : "0") + (s.messages.isEmpty() ? "0" : "1"))
          .getBytes("ISO-8859-1"));
        return 0;
      case "OP":
        boolean open = s.lu == null && lus.contains(text);
        if (open)
          s.lu = text;
        host(r, s, open ? "<" : "-", "");
        return 0;
      case "CL":
        boolean close = s.lu != null && (text.isEmpty() || text.equals(s.lu));
        if (close)
          s.lu = null;
        host(r, s, close ? ">" : "-", "");
        return 0;
      case "SH":
        if (s.lu == null)
          return Router.rc("I1");
        byte[] rp = "   X    ".getBytes("ISO-8859-1");
        for (int i : new int[] {1, 2, 4, 5, 7})
          if (i < r.qparm.length && r.qparm[i] != 0)
            rp[i] = r.qparm[i];
        host(r, s, new String(rp, "ISO-8859-1"), "ECHO " + text);
        return 0;
      case "RH":
        byte[][] m = s.messages.poll();
        if (m != null) {
          r.replyParm(m[0]);
          r.replyData(m[1]);
          Router.take(r.pid, Collections.singletonList(new String[] {"CP", name}), 0);
        }
        return 0;
      default:
        return Router.rc("P1");
    }
  }

  /** Queues a message of the host for the requester and posts CP. */
  private void host(Router.Request r, Session s, String indicators, String text) throws Exception {
    s.messages.add(new byte[][] {indicators.getBytes("ISO-8859-1"), text.getBytes(EBCDIC)});
    Router.post(r.pid, "CP", name);
  }
}

package landpstub;

import java.io.ByteArrayOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the middleware's supervisor SPV (the middleware cannot be had here): IN (program
 * version), EJ, ES (unload one server or all), SI (the loaded servers and this machine's
 * addresses), T0-T8 (start and stop timers) and WM (wait for events, with its timeout). PC id,
 * PC type, LAN id and versions come from the settings (pcid, pctype, lanid, version, fbss).
 */
public class SpvServer implements Router.Server {

  private static final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "ldpstub timers");
    t.setDaemon(true);
    return t;
  });
  private static final Map<String, ScheduledFuture<?>> timers = new HashMap<>();

  public SpvServer(String name, Properties settings) {
  }

  public long serve(Router.Request r) throws Exception {
    switch (r.function) {
      case "IN":
        synchronized (Router.class) {
          Router.clients.add(r.pid);
        }
        r.replyParm(Router.fixed(Router.setting("version", "V1R0M0"), 6));
        return 0;
      case "EJ":
        Router.leave(r.pid);
        synchronized (timers) {
          timers.forEach((key, timer) -> {
            if (key.startsWith(r.pid + ":"))
              timer.cancel(false);
          });
        }
        return 0;
      case "ES":
        if (r.qparm.length == 0) {
          Router.unloadAll();
          return 0;
        }
        String name = r.qparm.length > 1 && r.qparm[1] == 'P' ? serverOfPid(be16(r.qdata, 0, false))
          : new String(r.qdata, 0, Math.min(8, r.qdata.length), "ISO-8859-1").trim().toUpperCase();
        return name != null && Router.unload(name) ? 0 : Router.rc("L1");
      case "SI":
        return status(r);
      case "WM":
        return waitEvent(r);
      default:
        if (r.function.matches("T[0-8]"))
          return timer(r);
        return Router.rc("P1");
    }
  }

  private static int be16(byte[] b, int off, boolean bigEndian) {
    int hi = b[bigEndian ? off : off + 1] & 0xFF, lo = b[bigEndian ? off + 1 : off] & 0xFF;
    return hi << 8 | lo;
  }

  private static String serverOfPid(int pid) throws Exception {
    for (Object[] entry : Router.loadTable())
      if ((Integer) entry[1] == pid)
        return (String) entry[0];
    return null;
  }

  /** SI: RP = count (LE16); RD = a 24-byte record per server, then the 51-byte system block. */
  private long status(Router.Request r) throws Exception {
    byte[] pcid = Router.fixed(Router.setting("pcid", "01"), 2);
    List<Object[]> table = Router.loadTable();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (Object[] entry : table) {
      int pid = (Integer) entry[1];
      out.write(0x80 | 0x02 | 0x01);           // online, local, service
      out.write(Router.fixed((String) entry[0], 8));
      out.write(Router.fixed((String) entry[0], 8));
      out.write(pid);
      out.write(pid >> 8);
      out.write(pcid);
      out.write(new byte[] {'5', 0, 0});       // Linux, 2 bytes reserved
    }
    out.write(pcid);
    out.write(Router.setting("pctype", "4").charAt(0));
    out.write(Router.fixed(Router.setting("lanid", ""), 8));
    out.write(Router.fixed(Router.setting("version", "V1R0M0"), 6));
    out.write(Router.fixed(Router.setting("fbss", "01"), 2));
    List<byte[]> adapters = adapters();
    for (int i = 0; i < 2; i++)
      out.write(i < adapters.size() ? adapters.get(i) : new byte[16]);
    r.replyParm(new byte[] {(byte) table.size(), (byte) (table.size() >> 8)});
    r.replyData(out.toByteArray());
    return 0;
  }

  /** The network adapters: physical address, logical address (the same) and IPv4 address. */
  private static List<byte[]> adapters() throws Exception {
    List<byte[]> adapters = new ArrayList<>();
    for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
      byte[] mac = n.getHardwareAddress();
      if (n.isLoopback() || !n.isUp() || mac == null || mac.length != 6)
        continue;
      byte[] a = new byte[16];
      System.arraycopy(mac, 0, a, 0, 6);
      System.arraycopy(mac, 0, a, 6, 6);
      for (InetAddress ip : Collections.list(n.getInetAddresses()))
        if (ip instanceof Inet4Address)
          System.arraycopy(ip.getAddress(), 0, a, 12, 4);
      adapters.add(a);
    }
    return adapters;
  }

  /**
   * Tn: QP ['L' if a due time][T if it is a clock time], QD [due] interval minutes, hundredths
   * (BE16). No due time and no interval stops the timer. Each expiry posts the event Tn.
   */
  private long timer(Router.Request r) {
    boolean due = r.qparm.length > 0 && r.qparm[0] == 'L';
    int off = due ? 2 : 0;
    if (r.qdata.length < off + 4)
      return Router.rc("P2");
    int minutes = be16(r.qdata, off, true), hundredths = be16(r.qdata, off + 2, true);
    long interval = minutes * 60000L + hundredths * 600L;
    long first = interval;
    if (due) {
      first = be16(r.qdata, 0, true) * 60000L;
      if (r.qparm.length > 1 && r.qparm[1] == 'T')
        first = Math.floorMod(first - LocalTime.now().toNanoOfDay() / 1000000, 86400000L);
    }
    String key = r.pid + ":" + r.function;
    synchronized (timers) {
      ScheduledFuture<?> running = timers.get(key);
      boolean active = running != null && !running.isDone();
      if (!due && interval == 0) {
        if (!active)
          return Router.rc("P3");
        running.cancel(false);
        return 0;
      }
      if (active)
        return Router.rc("P3");
      if (hundredths > 99)
        return Router.rc("P2");
      Runnable post = () -> Router.post(r.pid, r.function, "SPV");
      timers.put(key, interval > 0 ? clock.scheduleAtFixedRate(post, first, interval, TimeUnit.MILLISECONDS)
        : clock.schedule(post, first, TimeUnit.MILLISECONDS));
    }
    return 0;
  }

  /**
   * WM: QP 'T' + hours, minutes, seconds (BE16), else no limit; QD 10 bytes per awaited event
   * (id swapped, server name, blank = any). RP = the event (id swapped) + server, or "ET" on timeout.
   */
  private long waitEvent(Router.Request r) throws Exception {
    long ms = -1;
    if (r.qparm.length >= 7 && r.qparm[0] == 'T')
      ms = (be16(r.qparm, 1, true) * 3600L + be16(r.qparm, 3, true) * 60L + be16(r.qparm, 5, true)) * 1000;
    List<String[]> wanted = new ArrayList<>();
    for (int i = 0; i + 10 <= r.qdata.length; i += 10) {
      String e = new String(r.qdata, i, 10, "ISO-8859-1");
      wanted.add(new String[] {"" + e.charAt(1) + e.charAt(0), e.substring(2).trim()});
    }
    String[] event = Router.take(r.pid, wanted, ms);
    if (event == null)
      event = new String[] {"TE", ""};
    r.replyParm(Router.fixed("" + event[0].charAt(1) + event[0].charAt(0) + event[1], 10));
    return 0;
  }
}

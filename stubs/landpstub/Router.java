package landpstub;

import com.ibm.landp.Landp;
import com.ibm.landp.LandpServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the middleware's router (the middleware cannot be had here). The library LDPJAVA
 * (stubs/native/ldpjava.c) hands each native call of Landp and LandpServer to the static methods
 * sendRequest, srvInit, getReq and rmtReply below. A request goes to the server of its name: a
 * Java LandpServer (its own thread, requests queued), or a stand-in server loaded from the
 * settings (stubs/landpstub/ldpstub.properties, or the file named by -Dldpstub.config).
 * Until a process (ehcpid_origin) has sent SPV IN, its requests get NOT_INITIALIZED.
 *
 * Adding a stand-in server: one class implementing Router.Server, with a public constructor
 * (String name, Properties settings), named in the settings as server.NAME=class, or
 * server.NAME=type for the class landpstub.TypeServer (server.SPV=spv gives SpvServer). Its
 * serve(req) runs in the requester's thread: it reads req.function, req.qparm, req.qdata and
 * req.pid, answers with req.replyParm / req.replyData (cut to the requester's capacities) and
 * returns the server return code, 0 or rc("P1"). To wake a requester waiting in SPV WM, it calls
 * post(req.pid, "RD", name) with the event id as read (not swapped) and its own server name.
 */
public class Router {

  /** Router return codes: request before SPV IN, unknown server, no reply in the timeout. */
  public static final long NOT_INITIALIZED = 0x01000402L;
  public static final long NO_SERVER = 0x01000404L;
  public static final long TIMEOUT = 0x01000408L;

  /** A stand-in server. */
  public interface Server {
    long serve(Request req) throws Exception;
  }

  /** One request as the server sees it, and its reply. */
  public static class Request {
    public final String server, function;
    public final int pid;
    public final byte[] qdata;
    public byte[] qparm;
    final int rparmCap, rdataCap, timeout;
    byte[] rparm = new byte[0], rdata = new byte[0];
    long serverRC, routerRC;
    final CountDownLatch done = new CountDownLatch(1);

    public Request(String server, String function, int pid, byte[] qparm, byte[] qdata,
                   int rparmCap, int rdataCap, int timeout) {
      this.server = server;
      this.function = function;
      this.pid = pid;
      this.qparm = qparm;
      this.qdata = qdata;
      this.rparmCap = rparmCap;
      this.rdataCap = rdataCap;
      this.timeout = timeout;
    }

    /** For a server that reads its parm's fields: a parm shorter than length reads as zeros. */
    public void pad(int length) {
      if (qparm.length < length)
        qparm = Arrays.copyOf(qparm, length);
    }

    public void replyParm(byte[] b) {
      rparm = Arrays.copyOf(b, Math.min(b.length, rparmCap));
    }

    public void replyData(byte[] b) {
      rdata = Arrays.copyOf(b, Math.min(b.length, rdataCap));
    }
  }

  /** A LandpServer subclass: its requests wait in a queue for its getReq. */
  static class JavaServer implements Server {
    LandpServer server;
    Request current;
    final LinkedBlockingQueue<Request> queue = new LinkedBlockingQueue<>();
    int pid;

    public long serve(Request r) throws InterruptedException {
      queue.put(r);
      if (r.timeout <= 0)
        r.done.await();
      else if (!r.done.await(r.timeout, TimeUnit.SECONDS))
        r.routerRC = TIMEOUT;
      return r.serverRC;
    }
  }

  static final Properties settings = new Properties();
  private static Map<String, Server> servers;
  private static final Map<Landp, JavaServer> javaServers = new HashMap<>();
  static final Set<Integer> clients = new HashSet<>();
  private static final Map<Integer, LinkedList<String[]>> events = new HashMap<>();

  static {
    String file = System.getProperty("ldpstub.config");
    try (InputStream in = file != null ? new FileInputStream(file)
           : Router.class.getResourceAsStream("ldpstub.properties")) {
      settings.load(in);
    } catch (Exception e) {
      throw new IllegalStateException("ldpstub settings not readable: " + file, e);
    }
  }

  /** The two characters of a server return code, as 0x0100XXYY. */
  public static long rc(String code) {
    return 0x01000000L | code.charAt(0) << 8 | code.charAt(1);
  }

  public static String setting(String key, String value) {
    return settings.getProperty(key, value).trim();
  }

  /** The string cut or blank-padded to n bytes. */
  public static byte[] fixed(String s, int n) {
    byte[] b = Arrays.copyOf(s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), n);
    for (int i = Math.min(s.length(), n); i < n; i++)
      b[i] = ' ';
    return b;
  }

  /** The len bytes at off (as many as there are), trimmed. */
  public static String text(byte[] b, int off, int len) {
    return new String(b, off, Math.max(0, Math.min(len, b.length - off)),
      java.nio.charset.StandardCharsets.ISO_8859_1).trim();
  }

  /** Loads the servers of the settings when none are loaded (at start, after unloading all). */
  static synchronized Map<String, Server> servers() throws Exception {
    if (servers == null) {
      servers = new LinkedHashMap<>();
      for (String key : new TreeSet<>(settings.stringPropertyNames())) {
        if (!key.startsWith("server."))
          continue;
        String name = key.substring(7).toUpperCase(), type = setting(key, "");
        if (!type.contains("."))
          type = "landpstub." + Character.toUpperCase(type.charAt(0)) + type.substring(1) + "Server";
        servers.put(name, (Server) Class.forName(type)
          .getConstructor(String.class, Properties.class).newInstance(name, settings));
      }
      // Java servers named in the settings: the name is taken now, the thread attaches to it.
      for (String cls : setting("java.servers", "").split("[,\\s]+")) {
        if (cls.isEmpty())
          continue;
        servers.put((cls.toUpperCase() + "        ").substring(0, 8).trim(), new JavaServer());
        Class<?> c = Class.forName(cls);
        Thread t = new Thread(() -> {
          try {
            c.getDeclaredConstructor().newInstance();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }, cls);
        t.setDaemon(true);
        t.start();
      }
    }
    return servers;
  }

  /** The loaded servers: name and process id. */
  static synchronized List<Object[]> loadTable() throws Exception {
    List<Object[]> table = new ArrayList<>();
    for (Map.Entry<String, Server> e : servers().entrySet()) {
      int pid = e.getValue() instanceof JavaServer ? ((JavaServer) e.getValue()).pid
        : (int) ProcessHandle.current().pid();
      table.add(new Object[] {e.getKey(), pid & 0xFFFF});
    }
    return table;
  }

  /** Unloads one server; a Java server gets ES and ends its loop. False if none has the name. */
  static boolean unload(String name) throws Exception {
    Server s;
    synchronized (Router.class) {
      s = servers().remove(name);
    }
    if (s instanceof JavaServer) {
      s.serve(new Request(name, "ES", 0, new byte[0], new byte[0], 0, 0, 30));
      synchronized (Router.class) {
        javaServers.remove(((JavaServer) s).server);
      }
    }
    return s != null;
  }

  /** Unloads every server; the next request loads those of the settings again. */
  static void unloadAll() throws Exception {
    List<String> names;
    synchronized (Router.class) {
      names = new ArrayList<>(servers().keySet());
    }
    for (String name : names)
      unload(name);
    synchronized (Router.class) {
      servers = null;
    }
  }

  /** Queues an event for the process pid and wakes its SPV WM. */
  public static synchronized void post(int pid, String event, String server) {
    events.computeIfAbsent(pid, k -> new LinkedList<>()).add(new String[] {event, server.trim()});
    Router.class.notifyAll();
  }

  /**
   * Takes the first event of pid that matches one of wanted ({event, server}, a blank server
   * matches any; none wanted matches all). Waits up to ms milliseconds (no limit if negative);
   * null when none came.
   */
  static synchronized String[] take(int pid, List<String[]> wanted, long ms)
      throws InterruptedException {
    long end = System.currentTimeMillis() + ms;
    while (true) {
      for (Iterator<String[]> i = events.computeIfAbsent(pid, k -> new LinkedList<>()).iterator();
           i.hasNext();) {
        String[] e = i.next();
        if (matches(e, wanted)) {
          i.remove();
          return e;
        }
      }
      long left = end - System.currentTimeMillis();
      if (ms >= 0 && left <= 0)
        return null;
      Router.class.wait(ms < 0 ? 0 : left);
    }
  }

  private static boolean matches(String[] e, List<String[]> wanted) {
    for (String[] w : wanted)
      if (w[0].equals(e[0]) && (w[1].isEmpty() || w[1].equals(e[1])))
        return true;
    return wanted.isEmpty();
  }

  /** Ends a process's state: SPV EJ. */
  static synchronized void leave(int pid) {
    clients.remove(pid);
    events.remove(pid);
  }

  // ---- the native methods of Landp and LandpServer ----

  public static long sendRequest(Landp l) throws Exception {
    Request r = new Request(l.getServerName().trim(), l.getFunctionID(), l.getPIDOrigin(),
      declared(l.getQParm(), l.getQParmLength()), declared(l.getQData(), l.getQDataLength()),
      l.getRParmLength(), l.getRDataLength(), l.getTimeout());
    Server s;
    boolean known;
    synchronized (Router.class) {
      s = servers().get(r.server);
      known = clients.contains(r.pid) || r.server.equals("SPV") && r.function.equals("IN");
    }
    if (!known)
      r.routerRC = NOT_INITIALIZED;
    else if (s == null)
      r.routerRC = NO_SERVER;
    else
      r.serverRC = s.serve(r);
    if (r.routerRC != 0)
      r.rparm = r.rdata = new byte[0];

    put(l, "ehcretcode", r.routerRC);
    l.setServerRC(r.routerRC != 0 ? 0 : r.serverRC);
    l.setRepliedParmLength(r.rparm.length);
    l.setRepliedDataLength(r.rdata.length);
    // Up to the declared reply lengths; an array shorter than that fails here.
    System.arraycopy(r.rparm, 0, l.getRParm(), 0, r.rparm.length);
    System.arraycopy(r.rdata, 0, l.getRData(), 0, r.rdata.length);
    // Every pc id field gets this one workstation's id, so a request never leaves this PC, while
    // the real router can route requests to servers on other workstations.
    byte[] pcid = fixed(setting("pcid", "01"), 2);
    put(l, "ehcpc_id", pcid);
    put(l, "ehcdest_pc_id", pcid.clone());
    put(l, "ehcfirst_pc_origin", pcid.clone());
    put(l, "ehcfirst_res_origin", ((byte[]) get(l, "ehcresource_origin")).clone());
    put(l, "ehcpid_dest", s instanceof JavaServer ? ((JavaServer) s).pid
      : (int) ProcessHandle.current().pid() & 0xFFFF);
    if (l.getDebug())
      System.out.println("ldpstub: " + r.server + " " + r.function + " pid " + r.pid
        + " router rc " + Long.toHexString(r.routerRC) + " server rc " + Long.toHexString(r.serverRC));
    return r.routerRC;
  }

  /** The request bytes of the declared length; like the real library, reads no more than given. */
  private static byte[] declared(byte[] b, int length) {
    if (b.length < length)
      throw new IllegalArgumentException("request array of " + b.length + " bytes, declared " + length);
    return Arrays.copyOf(b, length);
  }

  /** Registers a LandpServer under its name; nonzero (and initerror set) if the name is taken. */
  public static long srvInit(Landp l) throws Exception {
    LandpServer s = (LandpServer) l;
    String name = s.getServerName().trim();
    synchronized (Router.class) {
      Server old = servers().get(name);
      JavaServer j = old instanceof JavaServer && ((JavaServer) old).server == null
        ? (JavaServer) old : new JavaServer();
      if (old != null && old != j) {
        put(s, "initerror", 1);
        return 1;
      }
      j.server = s;
      j.pid = (int) Thread.currentThread().getId() & 0xFFFF;
      servers.put(name, j);
      javaServers.put(s, j);
    }
    return 0;
  }

  /** Hands the next queued request to the LandpServer's fields. */
  public static long getReq(Landp l) throws Exception {
    JavaServer j;
    synchronized (Router.class) {
      j = javaServers.get(l);
    }
    if (j == null)
      return 1;
    Request r = j.current = j.queue.take();
    l.setFunctionID(r.function);
    int qp = Math.min(r.qparm.length, l.getQParm().length);
    int qd = Math.min(r.qdata.length, l.getQData().length);
    System.arraycopy(r.qparm, 0, l.getQParm(), 0, qp);
    System.arraycopy(r.qdata, 0, l.getQData(), 0, qd);
    put(l, "ehcqparml", qp);
    put(l, "ehcqdatal", qd);
    put(l, "ehcrparml", r.rparmCap);
    put(l, "ehcrdatal", r.rdataCap);
    l.setRParm(new byte[r.rparmCap]);
    l.setRData(new byte[r.rdataCap]);
    put(l, "ehcpid_origin", r.pid);
    return 0;
  }

  /** Sends the LandpServer's reply to the requester that waits for it. */
  public static long rmtReply(Landp l) throws Exception {
    JavaServer j;
    synchronized (Router.class) {
      j = javaServers.get(l);
    }
    Request r = j.current;
    r.serverRC = l.getServerRC();
    r.replyParm(Arrays.copyOf(l.getRParm(), l.getRepliedParmLength()));
    r.replyData(Arrays.copyOf(l.getRData(), l.getRepliedDataLength()));
    r.done.countDown();
    return 0;
  }

  private static Object get(Landp l, String field) throws Exception {
    Field f = Landp.class.getDeclaredField(field);
    f.setAccessible(true);
    return f.get(l);
  }

  private static void put(Landp l, String field, Object value) throws Exception {
    Field f = (field.equals("initerror") ? LandpServer.class : Landp.class).getDeclaredField(field);
    f.setAccessible(true);
    f.set(l, value);
  }
}

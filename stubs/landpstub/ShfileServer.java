package landpstub;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the middleware's shared-file server (the middleware cannot be had here), as
 * com.ibm.landp.shfile calls it. Server: GF (start; YP when started), RF (stop; NC if sessions are
 * open and the stop is not forced), TS; OS/CS open and close a session. Session (QP [10-11] id,
 * blank: the requester's own session): QP (the files), OO/OB, CO/CB, BT, CP, RB (undoes the
 * changes since BT or CP), ET, IP (reset: read positions back to the start). File (QP [0-1]
 * comparator, [2-9] file, [10-11] session, [18-21] record pointer LE32): RH (attributes), IS, RP,
 * GU, GN, GP, HU (read and lock), KU (read), FU (unlock), DL, EX (lock the file), ZD (empty it).
 * Shared files are named in the settings as shfile.file.NAME=record length,key length (the key
 * is segment 0 at offset 0; 0 = no key) and keep their records in files <datadir>/<NAME>.shf.
 * Records are found by key data, compared over its own length (a generic key), or by pointer:
 * the decimal key data of a file without key, or QP [18-21] when no key data is sent. Comparators
 * EQ (or blank), NE, GE, GT (first match in order), LE, LT (last match), PR (the session's
 * previous comparator on that file).
 */
public class ShfileServer implements Router.Server {

  static class SharedFile {
    String name;
    int length, keyLength;
    File data;
    final TreeMap<Integer, String> records = new TreeMap<>();

    /** Order of the records: by key, then pointer. */
    String order(int p) {
      return records.get(p).substring(0, keyLength) + String.format("%010d", p);
    }
  }

  static class Session {
    final String id;
    boolean open, transaction;
    final List<Object[]> undo = new ArrayList<>();
    final Map<String, Integer> current = new HashMap<>();
    final Map<String, String> position = new HashMap<>(), comparator = new HashMap<>();

    Session(String id) {
      this.id = id;
    }
  }

  private final File dir;
  private final Map<String, SharedFile> files = new LinkedHashMap<>();
  private final Map<String, Session> sessions = new HashMap<>();
  private final Map<String, Session> locks = new HashMap<>();
  private boolean started;

  public ShfileServer(String name, Properties settings) throws Exception {
    dir = new File(Router.setting("datadir", "target/ldpstub"));
    for (String key : new TreeSet<>(settings.stringPropertyNames())) {
      if (!key.startsWith("shfile.file."))
        continue;
      String[] v = Router.setting(key, "").split("\\s*,\\s*");
      SharedFile f = new SharedFile();
      f.name = key.substring(12).toUpperCase();
      f.length = Integer.parseInt(v[0]);
      f.keyLength = v.length > 1 ? Integer.parseInt(v[1]) : 0;
      f.data = new File(dir, f.name + ".shf");
      if (f.data.exists())
        try (DataInputStream in = new DataInputStream(new FileInputStream(f.data))) {
          for (int n = in.readInt(); n > 0; n--)
            f.records.put(in.readInt(), in.readUTF());
        }
      files.put(f.name, f);
    }
  }

  public synchronized long serve(Router.Request r) throws Exception {
    r.pad(22);
    if (r.function.equals("GF")) {
      if (started)
        return Router.rc("YP");
      started = true;
      return 0;
    }
    if (!started)
      return Router.rc("NO");
    switch (r.function) {
      case "TS":
        return 0;
      case "RF":
        boolean open = sessions.values().stream().anyMatch(s -> s.open);
        if (open && (r.qdata.length == 0 || r.qdata[0] != 'F'))
          return Router.rc("NC");
        for (Session s : sessions.values())
          close(s);
        sessions.clear();
        started = false;
        return 0;
      case "OS":
        for (int n = 1; n < 100; n++) {
          String id = String.format("%02d", n);
          if (!sessions.containsKey(id)) {
            sessions.put(id, new Session(id));
            r.replyParm(Router.fixed("          " + id, 26));
            return 0;
          }
        }
        return Router.rc("NS");
    }
    String id = Router.text(r.qparm, 10, 2);
    Session s = id.isEmpty() ? sessions.computeIfAbsent("pid " + r.pid, Session::new) : sessions.get(id);
    if (s == null)
      return Router.rc("NS");
    switch (r.function) {
      case "CS":
        close(s);
        sessions.remove(s.id);
        return 0;
      case "QP":
        StringBuilder names = new StringBuilder();
        for (String name : files.keySet())
          names.append(String.format("%-8s", name));
        r.replyData(names.toString().getBytes(StandardCharsets.ISO_8859_1));
        return 0;
      case "OO":
      case "OB":
        if (s.open)
          return Router.rc("YO");
        s.open = true;
        return 0;
      case "CO":
      case "CB":
        if (!s.open)
          return Router.rc("FD");
        locks.values().removeIf(owner -> owner == s);
        s.open = false;
        return 0;
      case "BT":
        if (s.transaction)
          return Router.rc("TO");
        s.transaction = true;
        return 0;
      case "CP":
      case "ET":
      case "RB":
        if (!s.transaction)
          return Router.rc("NA");
        if (r.function.equals("RB"))
          rollBack(s);
        s.undo.clear();
        s.transaction = !r.function.equals("ET");
        return 0;
      case "IP":
        s.current.clear();
        s.position.clear();
        return 0;
    }

    SharedFile f = files.get(Router.text(r.qparm, 2, 8).toUpperCase());
    if (f == null)
      return Router.rc("NP");
    if (!s.open)
      return Router.rc("FD");
    Session fileOwner = locks.get(f.name);
    if (fileOwner != null && fileOwner != s && !r.function.equals("RH"))
      return Router.rc("BL");
    Integer p = s.current.get(f.name);
    String record = new String(r.qdata, StandardCharsets.ISO_8859_1);
    switch (r.function) {
      case "RH":
        r.replyData(attributes(f, p));
        return 0;
      case "EX":
        locks.put(f.name, s);
        return 0;
      case "ZD":
        if (fileOwner != s)
          return Router.rc("DH");
        f.records.clear();
        locks.keySet().removeIf(k -> k.equals(f.name) || k.startsWith(f.name + " "));
        save(f);
        return 0;
      case "IS":
        if (record.isEmpty() || record.length() > f.length)
          return Router.rc("TL");
        record = String.format("%-" + f.length + "s", record);
        if (f.keyLength > 0 && find(f, "EQ", record.substring(0, f.keyLength), -1) != null)
          return Router.rc("II");
        p = f.records.isEmpty() ? 1 : f.records.lastKey() + 1;
        put(s, f, p, record);
        at(s, f, p);
        return 0;
      case "RP":
      case "DL":
        if (p == null || !f.records.containsKey(p))
          return Router.rc("DJ");
        Session owner = locks.get(f.name + " " + p);
        if (owner != null && owner != s)
          return Router.rc("RL");
        if (r.function.equals("DL")) {
          put(s, f, p, null);
          locks.remove(f.name + " " + p);
          return 0;
        }
        if (record.isEmpty() || record.length() > f.length)
          return Router.rc("TL");
        record = String.format("%-" + f.length + "s", record);
        Integer same = f.keyLength > 0 ? find(f, "EQ", record.substring(0, f.keyLength), -1) : null;
        if (same != null && !same.equals(p))
          return Router.rc("II");
        put(s, f, p, record);
        return 0;
      case "GN":
      case "GP":
        String pos = s.position.get(f.name);
        List<Integer> order = sorted(f, false);
        if (r.function.equals("GP"))
          Collections.reverse(order);
        p = null;
        for (int q : order)
          if (pos == null || f.order(q).compareTo(pos) * (r.function.equals("GN") ? 1 : -1) > 0) {
            p = q;
            break;
          }
        if (p == null)
          return Router.rc("EF");
        at(s, f, p);
        r.replyData(f.records.get(p).getBytes(StandardCharsets.ISO_8859_1));
        return 0;
    }

    // GU, HU, KU, FU: the record of the key
    String comparator = Router.text(r.qparm, 0, 2);
    if (comparator.isEmpty())
      comparator = "EQ";
    if (comparator.equals("PR"))
      comparator = s.comparator.getOrDefault(f.name, "EQ");
    if (!comparator.matches("EQ|NE|GE|GT|LE|LT"))
      return Router.rc("AD");
    s.comparator.put(f.name, comparator);
    long pointer = -1;
    if (record.isEmpty() || f.keyLength == 0)
      try {
        pointer = record.isEmpty() ? ByteBuffer.wrap(r.qparm, 18, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL
          : Long.parseLong(record.trim());
      } catch (NumberFormatException e) {
        return Router.rc("GE");
      }
    p = find(f, comparator, record, pointer);
    if (p == null)
      return Router.rc("GE");
    Session owner = locks.get(f.name + " " + p);
    switch (r.function) {
      case "FU":
        if (owner != s)
          return Router.rc("DJ");
        locks.remove(f.name + " " + p);
        return 0;
      case "HU":
        if (owner != null && owner != s)
          return Router.rc("RL");
        locks.put(f.name + " " + p, s);
        // fall through
      case "GU":
      case "KU":
        at(s, f, p);
        r.replyData(f.records.get(p).getBytes(StandardCharsets.ISO_8859_1));
        return 0;
      default:
        return Router.rc("P1");
    }
  }

  /**
   * The first record (or for LE, LT the last) whose pointer, if pointer >= 0, else whose key cut
   * to the length of the given key, compares with it as the comparator says.
   */
  private static Integer find(SharedFile f, String comparator, String key, long pointer) {
    Integer found = null;
    for (int p : sorted(f, pointer >= 0)) {
      String k = f.records.get(p).substring(0, f.keyLength);
      int c = pointer >= 0 ? Long.compare(p, pointer) : k.substring(0, Math.min(k.length(), key.length())).compareTo(key);
      boolean match;
      switch (comparator) {
        case "NE": match = c != 0; break;
        case "GE": match = c >= 0; break;
        case "GT": match = c > 0; break;
        case "LE": match = c <= 0; break;
        case "LT": match = c < 0; break;
        default: match = c == 0;
      }
      if (match) {
        found = p;
        if (!comparator.startsWith("L"))
          break;
      }
    }
    return found;
  }

  /** The pointers in pointer order, or in key order. */
  private static List<Integer> sorted(SharedFile f, boolean byPointer) {
    List<Integer> list = new ArrayList<>(f.records.keySet());
    if (!byPointer)
      list.sort(Comparator.comparing(f::order));
    return list;
  }

  private static void at(Session s, SharedFile f, int p) {
    s.current.put(f.name, p);
    s.position.put(f.name, f.order(p));
  }

  /** Changes a record (null deletes it); in a transaction the old one goes to the undo log. */
  private void put(Session s, SharedFile f, int p, String record) throws Exception {
    String old = record == null ? f.records.remove(p) : f.records.put(p, record);
    if (s != null && s.transaction)
      s.undo.add(new Object[] {f, p, old});
    save(f);
  }

  private void rollBack(Session s) throws Exception {
    for (int i = s.undo.size() - 1; i >= 0; i--) {
      Object[] u = s.undo.get(i);
      put(null, (SharedFile) u[0], (Integer) u[1], (String) u[2]);
    }
  }

  /** Closing a session: its transaction rolled back, its locks freed. */
  private void close(Session s) throws Exception {
    if (s.transaction)
      rollBack(s);
    locks.values().removeIf(owner -> owner == s);
  }

  /** RH: the attributes (LE binary), then the segments: the key (collated) and the data. */
  private byte[] attributes(SharedFile f, Integer p) {
    int segments = f.keyLength > 0 ? 2 : 1;
    ByteBuffer b = ByteBuffer.allocate(97 + 8 * segments).order(ByteOrder.LITTLE_ENDIAN);
    b.putInt(p == null ? 0 : p);
    b.putShort((short) (f.keyLength > 0 ? (f.records.size() * (f.keyLength + 4) + 4095) / 4096 : 0));
    b.putInt((int) f.data.length());
    b.putInt(f.records.size());
    b.putShort((short) (new ArrayList<>(files.keySet()).indexOf(f.name) + 1));
    b.putShort((short) files.size());
    b.putShort((short) f.length);
    b.putShort((short) 0);
    b.put(Router.fixed(f.name, 8));
    b.put(Router.fixed(f.data.getAbsolutePath(), 64));
    b.put((byte) 0);
    b.put((byte) segments);
    b.put((byte) 0);                          // unique key of fixed length
    if (f.keyLength > 0)
      b.put((byte) 0).putShort((short) f.keyLength).putShort((short) 0).put((byte) 1).put((byte) ' ').put((byte) 0);
    b.put((byte) 0).putShort((short) (f.length - f.keyLength)).putShort((short) f.keyLength).put((byte) 0).put((byte) ' ');
    return b.array();
  }

  private void save(SharedFile f) throws Exception {
    dir.mkdirs();
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f.data))) {
      out.writeInt(f.records.size());
      for (Map.Entry<Integer, String> e : f.records.entrySet()) {
        out.writeInt(e.getKey());
        out.writeUTF(e.getValue());
      }
    }
  }
}

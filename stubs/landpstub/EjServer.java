package landpstub;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for the middleware's electronic journal server (the middleware cannot be had here), as
 * com.ibm.landp.ej calls it: TI (status), AL (open), SL (select), RL (close), DA (cancel: the
 * records are dropped), RS (reset: the records are dropped, the journal stays open), AR (add), RR
 * (read or search, optionally holding the record), DL and UP (delete or update the held record).
 * The journals named in the setting ej.journals keep their records in files <datadir>/<NAME>.ej.
 * Each client (requester's process id) has its open and selected journals, a read position per
 * journal and one held record. QP: [0] handling, [1] select type, [2] scope F/P/N, [3] exact Y/N,
 * [4] hold H, [6] occurrence, [10-17] journal (blank: the selected one), [18-25] user.
 */
public class EjServer implements Router.Server {

  static class Record {
    String time, workstation, user, text;
    char status;
  }

  static class Client {
    final Set<String> open = new HashSet<>();
    final Map<String, Integer> at = new HashMap<>();
    String selected, heldJournal;
    Record held;
  }

  private final File dir;
  private final Set<String> names = new HashSet<>();
  private final Map<String, List<Record>> journals = new HashMap<>();
  private final Map<Integer, Client> clients = new HashMap<>();

  public EjServer(String name, Properties settings) {
    dir = new File(Router.setting("datadir", "target/ldpstub"));
    for (String j : Router.setting("ej.journals", "").split("[,\\s]+"))
      if (!j.isEmpty())
        names.add(j.toUpperCase());
  }

  public synchronized long serve(Router.Request r) throws Exception {
    r.pad(26);
    Client c = clients.computeIfAbsent(r.pid, k -> new Client());
    String name = Router.text(r.qparm, 10, 8).toUpperCase();
    switch (r.function) {
      case "TI":
        return 0;
      case "AL":
      case "SL":
        if (!names.contains(name))
          return Router.rc("JD");
        c.open.add(name);
        if (r.function.equals("SL")) {
          c.selected = name;
          r.replyParm(Router.fixed(String.format("%-8s%c%08d", name, (char) r.qparm[1], records(name).size()), 26));
        }
        return 0;
      case "RL":
      case "DA":
        if (!c.open.remove(name))
          return Router.rc("JC");
        if (name.equals(c.selected))
          c.selected = null;
        c.at.remove(name);
        if (r.function.equals("DA"))
          clear(name);
        return 0;
      case "RS":
        name = journal(c, name);
        if (name == null)
          return Router.rc("JC");
        clear(name);
        return 0;
    }
    String j = journal(c, name);
    if (j == null)
      return Router.rc("JC");
    List<Record> list = records(j);
    Record rec;
    switch (r.function) {
      case "AR":
        rec = new Record();
        rec.time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        rec.workstation = Router.setting("pcid", "01");
        rec.user = Router.text(r.qparm, 18, 8);
        rec.text = Router.text(r.qdata, 0, r.qdata.length);
        rec.status = 'I';
        list.add(rec);
        c.at.put(j, list.size() - 1);
        break;
      case "RR":
        rec = read(r, c, j, list);
        if (rec == null)
          return Router.rc("PC");
        if (rec.status == 'D')
          return Router.rc("JK");
        if (r.qparm[4] == 'H') {
          for (Client other : clients.values())
            if (other != c && other.held == rec)
              return Router.rc("JH");
          c.held = rec;
          c.heldJournal = j;
        }
        r.replyData((header(rec) + rec.text).getBytes(StandardCharsets.ISO_8859_1));
        return 0;
      case "DL":
      case "UP":
        rec = c.held;
        if (rec == null)
          return Router.rc("JB");
        j = c.heldJournal;
        c.held = null;
        rec.status = r.function.charAt(0) == 'D' ? 'D' : 'U';
        if (rec.status == 'U')
          rec.text = Router.text(r.qdata, 0, r.qdata.length);
        break;
      default:
        return Router.rc("P0");
    }
    save(j);
    r.replyData(header(rec).getBytes(StandardCharsets.ISO_8859_1));
    return 0;
  }

  /**
   * RR: the occurrence-th record (at least the first) containing the request data (equal to it if
   * exact), from the first record on (F), or after (N) or before (P) the client's read position.
   */
  private static Record read(Router.Request r, Client c, String j, List<Record> list) {
    String what = new String(r.qdata, StandardCharsets.ISO_8859_1);
    boolean exact = r.qparm[3] == 'Y';
    int occurrence = Math.max(1, r.qparm[6]), at = c.at.getOrDefault(j, -1);
    int step = r.qparm[2] == 'P' ? -1 : 1;
    int i = r.qparm[2] == 'N' ? at + 1 : r.qparm[2] == 'P' ? (at < 0 ? list.size() : at) - 1 : 0;
    for (; i >= 0 && i < list.size(); i += step) {
      String text = list.get(i).text;
      if ((exact ? text.equals(what) : text.contains(what)) && --occurrence == 0) {
        c.at.put(j, i);
        return list.get(i);
      }
    }
    return null;
  }

  /** The named journal if the client has it open, else the selected one if the name is blank. */
  private static String journal(Client c, String name) {
    if (name.isEmpty())
      name = c.selected;
    return name != null && c.open.contains(name) ? name : null;
  }

  /** The 32-byte record header: [2-15] time, [21-22] workstation, [23] status, [24-31] user. */
  private static String header(Record rec) {
    return String.format("  %s     %-2.2s%c%-8.8s", rec.time, rec.workstation, rec.status, rec.user);
  }

  private List<Record> records(String j) throws Exception {
    List<Record> list = journals.get(j);
    if (list == null) {
      journals.put(j, list = new ArrayList<>());
      File f = new File(dir, j + ".ej");
      if (f.exists())
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
          for (int n = in.readInt(); n > 0; n--) {
            Record rec = new Record();
            rec.time = in.readUTF();
            rec.workstation = in.readUTF();
            rec.user = in.readUTF();
            rec.text = in.readUTF();
            rec.status = in.readChar();
            list.add(rec);
          }
        }
    }
    return list;
  }

  private void clear(String j) throws Exception {
    records(j).clear();
    for (Client c : clients.values()) {
      c.at.remove(j);
      if (j.equals(c.heldJournal))
        c.held = null;
    }
    save(j);
  }

  private void save(String j) throws Exception {
    dir.mkdirs();
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dir, j + ".ej")))) {
      out.writeInt(records(j).size());
      for (Record rec : records(j)) {
        out.writeUTF(rec.time);
        out.writeUTF(rec.workstation);
        out.writeUTF(rec.user);
        out.writeUTF(rec.text);
        out.writeChar(rec.status);
      }
    }
  }
}

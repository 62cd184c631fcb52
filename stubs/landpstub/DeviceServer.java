package landpstub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Base of the stand-in device servers (the branch devices cannot be had here): MsreServer (card
 * reader), PinServer (PIN pad), PtrServer (printer). A process assigns the device with OP and
 * releases it with CL; OP while another process holds it gives I9. Each subclass answers its
 * functions in one switch (function). A device setting NAME.key is read from the settings, and a
 * system property of the same name (-DNAME.key=...) overrides it. Device files live in the
 * directory of the setting datadir (default: java.io.tmpdir/ldpstub).
 */
public abstract class DeviceServer implements Router.Server {

  protected final String name;
  private int owner = -1;

  protected DeviceServer(String name) {
    this.name = name;
  }

  public synchronized long serve(Router.Request r) throws Exception {
    if (r.function.equals("OP")) {
      if (owner != -1 && owner != r.pid)
        return Router.rc("I9");
      owner = r.pid;
    } else if (r.function.equals("CL") && owner == r.pid)
      owner = -1;
    return function(r);
  }

  /** Answers one request of this device; OP and CL come here after the assignment. */
  protected abstract long function(Router.Request r) throws Exception;

  protected String setting(String key, String value) {
    return System.getProperty(name + "." + key, Router.setting(name + "." + key, value)).trim();
  }

  /** A file of this device in the data directory, e.g. file("ptr", ".txt") = datadir/ptr-NAME.txt. */
  protected File file(String kind, String suffix) {
    File dir = new File(Router.setting("datadir", System.getProperty("java.io.tmpdir") + "/ldpstub"));
    dir.mkdirs();
    return new File(dir, kind + "-" + name + suffix);
  }

  protected static Properties load(File f) throws Exception {
    Properties p = new Properties();
    if (f.exists())
      try (InputStream in = new FileInputStream(f)) {
        p.load(in);
      }
    return p;
  }

  protected static void save(Properties p, File f) throws Exception {
    try (OutputStream out = new FileOutputStream(f)) {
      p.store(out, null);
    }
  }

  /** The mask of the tracks named by digits 1-3: track 1 is 4, 2 is 2, 3 is 1. */
  protected static int mask(String digits) {
    int m = 0;
    for (char c : digits.toCharArray())
      if (c >= '1' && c <= '3')
        m |= 4 >> (c - '1');
    return m;
  }

  protected static String hex(byte[] b) {
    StringBuilder s = new StringBuilder();
    for (byte x : b)
      s.append(String.format("%02X", x & 0xFF));
    return s.toString();
  }

  protected static byte[] unhex(String s) {
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; i++)
      b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
    return b;
  }
}

package landpstub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for a document printer (the device cannot be had here), loaded by server.NAME=ptr.
 * Settings: NAME.model = the model byte in hex (19 4712, 1B 4722, 1C 4722-003, D0/D1 4772),
 * NAME.forms = the forms it knows (comma-separated; empty = any). What it prints is appended to
 * datadir/ptr-NAME.txt; the document in it is what follows the last form feed (0x0C). Form and
 * lights are kept in datadir/ptr-NAME.properties. Functions: OP (QP[2] 'R' resets: ejects the
 * document, clears form and lights), CL; EC (RD 27, [7] model); DF loads form QD (P6 if
 * unknown); WR prints QD; CH gives RP[3] NAME.ready ('Y' ready, the default; 'N' e.g. out of
 * paper); RD reads back the document; LL sets the lights to QD ("101" = 1 and 3 on; P6 if not
 * three 0/1).
 */
public class PtrServer extends DeviceServer {

  private final int model;
  private final List<String> forms;

  public PtrServer(String name, Properties settings) {
    super(name);
    model = Integer.parseInt(setting("model", "1B"), 16);
    forms = Arrays.asList(setting("forms", "").split("[,\\s]+"));
  }

  protected long function(Router.Request r) throws Exception {
    File state = file("ptr", ".properties"), output = file("ptr", ".txt");
    Properties p = load(state);
    String data = new String(r.qdata, "ISO-8859-1");
    switch (r.function) {
      case "OP":
        if (r.qparm.length > 2 && r.qparm[2] == 'R') {
          if (document(output).length > 0)
            print(output, new byte[] {0x0C});
          p.clear();
          save(p, state);
        }
        return 0;
      case "CL":
        return 0;
      case "EC":
        byte[] ec = new byte[27];
        ec[7] = (byte) model;
        r.replyData(ec);
        return 0;
      case "DF":
        if (!forms.get(0).isEmpty() && !forms.contains(data.trim()))
          return Router.rc("P6");
        p.setProperty("form", data.trim());
        save(p, state);
        return 0;
      case "WR":
        print(output, r.qdata);
        return 0;
      case "CH":
        r.replyParm(("   " + setting("ready", "Y")).getBytes("ISO-8859-1"));
        return 0;
      case "RD":
        r.replyData(document(output));
        return 0;
      case "LL":
        if (!data.matches("[01]{3}"))
          return Router.rc("P6");
        p.setProperty("lights", data);
        save(p, state);
        return 0;
      default:
        return Router.rc("P1");
    }
  }

  private static void print(File output, byte[] data) throws Exception {
    try (OutputStream out = new FileOutputStream(output, true)) {
      out.write(data);
    }
  }

  /** The printed bytes after the last form feed. */
  private static byte[] document(File output) throws Exception {
    byte[] all = output.exists() ? Files.readAllBytes(output.toPath()) : new byte[0];
    int start = all.length;
    while (start > 0 && all[start - 1] != 0x0C)
      start--;
    return Arrays.copyOfRange(all, start, all.length);
  }
}

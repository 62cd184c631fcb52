package landpstub;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for a PIN pad (the device cannot be had here), loaded by server.NAME=pin. The keyed
 * entry comes from the setting NAME.input, or from standard input when that is empty. DES is the
 * JDK's. Functions: OP (RP "E" = opened), CL, KL; EC capabilities (RD 24, no card tracks); WD
 * shows QD on the display (standard output);
 * AR starts an entry, keeps its result for RD and posts RD: QP "N" plain data; "E"+key+format
 * ('2' ISO-0 with the PAN of QD, else 3624 with pad QP[4])+"1"+pad: the encrypted PIN block;
 * "O"+key: the 3624 offset of the PIN for the validation data QD (8 bytes), which the pad keeps;
 * "V"+key: checks the PIN against the kept validation data and the offset in QD (digits), I4 on a
 * mismatch (a 16-byte QD is validation data to keep, then the offset); "M": a new random master
 * key, RD its check value. LP loads the PIN length (QP[4..], less one) and the decimalization
 * table (QD 16); LK loads key QP[0..] (before "0"+8 blanks, then
 * 8 key bytes, odd parity else P5), LM the master key (QP[10..17]); both answer the check value
 * (the key's encryption of zeros). IV takes the start value; GA answers the CBC-MAC of QD with
 * key QP[1] and start value QP[17..24] ('Y' in QP[4], else zeros) as 8 hex digits (its first 4
 * bytes); VA checks QD = data + such a MAC, P6 on a mismatch. A missing key gives I3.
 */
public class PinServer extends DeviceServer {

  private static BufferedReader console;
  private final Map<String, byte[]> keys = new HashMap<>();
  private final Map<Integer, Object[]> entered = new HashMap<>();
  private byte[] table = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 1, 2, 3, 4, 5};
  private byte[] validation = new byte[8];
  private int maxPin = 12;
  private String display = "";

  public PinServer(String name, Properties settings) {
    super(name);
  }

  protected long function(Router.Request r) throws Exception {
    byte[] q = r.qparm;
    switch (r.function) {
      case "OP":
        r.replyParm(new byte[] {'E'});
        return 0;
      case "CL":
        return 0;
      case "KL":
        entered.remove(r.pid);
        return 0;
      case "EC":
        r.replyData(new byte[24]);
        return 0;
      case "WD":
        display = new String(r.qdata, "ISO-8859-1").trim();
        System.out.println(name + " display: " + display);
        return 0;
      case "AR":
        return enter(r);
      case "RD":
        Object[] e = entered.remove(r.pid);
        if (e == null)
          return Router.rc("P7");
        r.replyData((byte[]) e[1]);
        return (Long) e[0];
      case "LP":
        byte[] t = Arrays.copyOf(r.qdata, 16);
        for (int i = 0; i < 16; i++) {
          t[i] = (byte) (t[i] >= '0' ? t[i] - '0' : t[i]);
          if (t[i] < 0 || t[i] > 9)
            return Router.rc("P4");
        }
        String length = new String(q, 4, 2, "ISO-8859-1").replace("\0", "").trim();
        if (!length.matches("\\d+"))
          return Router.rc("P4");
        table = t;
        maxPin = Integer.parseInt(length) + 1;
        return 0;
      case "LK":
        int at = new String(q, "ISO-8859-1").indexOf("0        ");
        if (at < 0 || at + 17 > q.length)
          return Router.rc("P4");
        byte[] key = Arrays.copyOfRange(q, at + 9, at + 17);
        for (byte b : key)
          if (Integer.bitCount(b & 0xFF) % 2 == 0)
            return Router.rc("P5");
        keys.put(new String(q, 0, at, "ISO-8859-1"), key);
        r.replyData(des(key, new byte[8]));
        return 0;
      case "LM":
        keys.put("M", Arrays.copyOfRange(q, 10, 18));
        r.replyData(des(keys.get("M"), new byte[8]));
        return 0;
      case "IV":
        return q.length < 25 ? Router.rc("P4") : 0;
      case "GA":
      case "VA":
        byte[] k = keys.get(String.valueOf((char) q[1]));
        if (k == null)
          return Router.rc("I3");
        byte[] iv = q[4] == 'Y' ? Arrays.copyOfRange(q, 17, 25) : new byte[8];
        if (r.function.equals("GA")) {
          r.replyData(mac(k, iv, r.qdata).getBytes("ISO-8859-1"));
          return 0;
        }
        int n = r.qdata.length - 8;
        if (n < 0)
          return Router.rc("P4");
        return mac(k, iv, Arrays.copyOf(r.qdata, n))
          .equalsIgnoreCase(new String(r.qdata, n, 8, "ISO-8859-1")) ? 0 : Router.rc("P6");
      default:
        return Router.rc("P1");
    }
  }

  /** AR: takes the entry, keeps the result (return code, RD data) for RD and posts RD. */
  private long enter(Router.Request r) throws Exception {
    byte[] q = r.qparm, result;
    long rc = 0;
    if (q[0] == 'M') {
      byte[] master = new byte[8];
      new SecureRandom().nextBytes(master);
      for (int i = 0; i < 8; i++)
        master[i] = (byte) (master[i] & 0xFE | (Integer.bitCount(master[i] & 0xFE) + 1) % 2);
      keys.put("M", master);
      result = des(master, new byte[8]);
    } else if (q[0] == 'N') {
      result = entry("data").getBytes("ISO-8859-1");
    } else if (q[0] == 'E' || q[0] == 'O' || q[0] == 'V') {
      byte[] key = keys.get(String.valueOf((char) q[1]));
      if (key == null)
        return Router.rc("I3");
      String pin = entry("PIN");
      if (!pin.matches("\\d{4," + maxPin + "}"))
        return Router.rc("I6");
      if (q[0] == 'E') {
        String pan = new String(r.qdata, "ISO-8859-1").replaceAll("\\D", "");
        if (q[2] == '2' && pan.length() < 2)
          return Router.rc("P4");
        char fill = Character.digit(q[4], 16) < 0 ? 'F' : (char) q[4];
        result = des(key, q[2] == '2' ? iso0(pin, pan) : unhex(pad(pin, fill)));
      } else {
        int from = r.qdata.length == 16 ? 8 : 0;
        if (q[0] == 'O' || from == 8)
          validation = Arrays.copyOf(r.qdata, 8);
        String natural = natural(key, pin.length());
        StringBuilder offset = new StringBuilder();
        if (q[0] == 'O') {
          for (int i = 0; i < pin.length(); i++)
            offset.append((pin.charAt(i) - natural.charAt(i) + 10) % 10);
          result = offset.toString().getBytes("ISO-8859-1");
        } else {
          String given = new String(r.qdata, from, r.qdata.length - from, "ISO-8859-1").replaceAll("(?s)\\D.*", "");
          for (int i = 0; i < natural.length(); i++)
            offset.append((natural.charAt(i) - '0' + (i < given.length() ? given.charAt(i) - '0' : 0)) % 10);
          rc = offset.toString().equals(pin) ? 0 : Router.rc("I4");
          result = new byte[0];
        }
      }
    } else
      return Router.rc("P4");
    entered.put(r.pid, new Object[] {rc, result});
    Router.post(r.pid, "RD", name);
    return 0;
  }

  /** The keyed entry: the setting NAME.input, else a line of standard input. */
  private String entry(String what) throws Exception {
    // When the input setting is not empty, every entry returns that same value, PIN and plain data
    // alike, and no prompt is shown; a real PIN pad takes each entry from its own keypad.
    String input = setting("input", "");
    if (!input.isEmpty())
      return input;
    System.out.print(name + " [" + display + "] " + what + ": ");
    System.out.flush();
    synchronized (PinServer.class) {
      if (console == null)
        console = new BufferedReader(new InputStreamReader(System.in));
      String line = console.readLine();
      return line == null ? "" : line.trim();
    }
  }

  /** The digits right-padded with c to 16 hex digits. */
  private static String pad(String digits, char c) {
    StringBuilder s = new StringBuilder(digits);
    while (s.length() < 16)
      s.append(c);
    return s.toString();
  }

  /**
   * ISO 9564 format 0: PIN field (0, length, PIN, F fill) XOR PAN field (0000, then the 12 digits
   * before the check digit).
   */
  private static byte[] iso0(String pin, String pan) {
    String digits = "000000000000" + pan.substring(0, pan.length() - 1);
    byte[] block = unhex(pad("0" + Integer.toHexString(pin.length()) + pin, 'F'));
    byte[] account = unhex("0000" + digits.substring(digits.length() - 12));
    for (int i = 0; i < 8; i++)
      block[i] ^= account[i];
    return block;
  }

  /** 3624 natural PIN: the validation data encrypted, decimalized by the table, first n digits. */
  private String natural(byte[] key, int n) throws Exception {
    String hex = hex(des(key, validation));
    StringBuilder pin = new StringBuilder();
    for (int i = 0; i < n; i++)
      pin.append(table[Character.digit(hex.charAt(i), 16)]);
    return pin.toString();
  }

  /** CBC-MAC (DES, zero fill): the first 4 bytes of the last block as 8 hex digits. */
  private static String mac(byte[] key, byte[] iv, byte[] data) throws Exception {
    Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
    c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(iv));
    byte[] out = c.doFinal(Arrays.copyOf(data, Math.max(8, (data.length + 7) / 8 * 8)));
    return hex(Arrays.copyOfRange(out, out.length - 8, out.length - 4));
  }

  private static byte[] des(byte[] key, byte[] block) throws Exception {
    Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
    c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
    return c.doFinal(block);
  }
}

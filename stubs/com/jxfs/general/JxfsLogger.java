package com.jxfs.general;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the J/XFS API's JxfsLogger (the J/XFS framework cannot be had here): one logger per
 * JVM where each service registers its origin. Trace lines of a registered origin are written to
 * standard error up to the level of -Djxfs.loglevel (none by default; the services write at 80 and
 * 82); error lines of a registered origin always.
 */
public class JxfsLogger {

  private static final JxfsLogger reference = new JxfsLogger();
  private final Map<String, String> modules = new HashMap<>();

  public static JxfsLogger getReference() {
    return reference;
  }

  public synchronized void registerModule(String origin, String description) {
    modules.put(origin, description);
  }

  public synchronized void deregisterModule(String origin) {
    modules.remove(origin);
  }

  public synchronized boolean isLogActive(String origin, int level) {
    return modules.containsKey(origin) && level <= Integer.getInteger("jxfs.loglevel", 0);
  }

  public void writeLog(Object source, String origin, int level, String message) {
    if (isLogActive(origin, level))
      System.err.println(origin + " " + level + ": " + message);
  }

  public synchronized void writeErrorLog(Object source, String origin, long code, long detail,
                                         String message, String explanation, Object reference) {
    if (modules.containsKey(origin))
      System.err.println(origin + " error " + code + "/" + detail + ": " + message
        + (explanation != null ? " - " + explanation : ""));
  }
}

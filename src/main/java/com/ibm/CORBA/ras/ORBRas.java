/*
 * Keeps a global on/off switch and one shared logger that writes ORB trace entries as single lines
 * to a print stream. Every trace, entry and exit call goes through write, which checks the switch
 * itself, so nothing is printed while isTrcLogging is false. Tests can swap orbTrcLogger for a
 * logger on another stream and put the old one back afterwards.
 */
package com.ibm.CORBA.ras;

import java.io.PrintStream;

/**
 * Trace switch and trace logger of the ORB.
 * <p>Callers test <code>isTrcLogging</code> before each call to <code>orbTrcLogger</code>.</p>
 */
public class ORBRas {

    /** Trace logging switch; off until set. */
    public static boolean isTrcLogging = false;

    /** The ORB's trace logger; it writes to System.err. */
    public static TrcLogger orbTrcLogger = new TrcLogger(System.err);

    /**
     * Writes one line per entry: the kind, the type mask in hex, the source's class, where in it
     * and the texts. Nothing is written while trace logging is off.
     */
    public static class TrcLogger {

        private final PrintStream out;

        public TrcLogger(PrintStream out) {
            this.out = out;
        }

        public void trace(long type, Object source, String where, String text) {
            write("TRACE", type, source, where, text);
        }

        public void trace(long type, Object source, String where, String text, String detail) {
            // The two texts are joined with one space.
            write("TRACE", type, source, where, text + " " + detail);
        }

        public void entry(long type, Object source, String where) {
            // With no text, the line ends with a single space after where.
            write("ENTRY", type, source, where, "");
        }

        public void entry(long type, Object source, String where, String text) {
            write("ENTRY", type, source, where, text);
        }

        public void exit(long type, Object source, String where, String text) {
            write("EXIT", type, source, where, text);
        }

        private void write(String kind, long type, Object source, String where, String text) {
            // The switch is read on every call, not when the logger is built, so changing
            // isTrcLogging takes effect at once for an existing logger.
            if (!isTrcLogging)
                return;
            // The source is a class name or the calling object, which may still be under
            // construction, so only its class is named.
            String name = source instanceof String ? (String) source : source.getClass().getName();
            // Example: kind ENTRY, type 4132, a source object of class a.B, where "m" and text "x"
            // give "ENTRY 0x1024 a.B.m x". Long.toHexString writes lower-case digits with no
            // leading zeros.
            out.println(kind + " 0x" + Long.toHexString(type) + " " + name + "." + where + " " + text);
        }
    }
}

/*
 * Captures System.out while Version.main runs, restoring it in finally even if main throws, then
 * compares the trimmed output with the one expected version line.
 */
package com.ibm.rmi.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class VersionTest {

    @Test
    void mainPrintsTheVersionLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            Version.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("IBM Java ORB build cxia32131-20021102 version 1310:3", buf.toString().trim());
    }
}

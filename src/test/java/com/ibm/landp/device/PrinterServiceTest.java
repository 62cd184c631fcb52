/*
 * Tests printer jobs that a DeviceExample host runs against the device named PTR. Each test checks
 * the job's result code and, where it matters, what the printer server appended to ptr-PTR.txt or
 * stored in ptr-PTR.properties. Every test opens the service first and closes and shuts it down
 * afterwards, and both steps must return 0.
 */
package com.ibm.landp.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.Cprb;
import com.ibm.landp.Middleware;
import com.ibm.landp.RmtReq;

import example.DeviceExample;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PrinterServiceTest {

  private DeviceExample host;

  @BeforeEach
  void open() throws Exception {
    host = new DeviceExample("LandpIBM4722PTR", "PTR", "30");
    assertEquals(0, host.await(host.service.open(host.control)).getResult());
  }

  @AfterEach
  void close() throws Exception {
    assertEquals(0, host.await(host.service.close(host.control)).getResult());
    host.service.shutdown();
  }

  /**
   * Starts the named job and blocks until it finishes, then returns its result code, where 0 means
   * success.
   */
  private int run(String job, String... args) throws Exception {
    return host.await(host.start(job, args)).getResult();
  }

  /**
   * Reads the whole file as ISO-8859-1 so that each printed byte becomes exactly one char, control
   * bytes such as form feed included.
   */
  private static String file(String suffix) throws Exception {
    return new String(Files.readAllBytes(Paths.get("target/ldpstub/ptr-PTR" + suffix)), StandardCharsets.ISO_8859_1);
  }

  @Test
  void printRawData() throws Exception {
    assertEquals(0, run("printRawData", "HELLO\n"));
    // Checks only the end of the file because every job in every test appends to the same file.
    assertTrue(file(".txt").endsWith("HELLO\n"));
  }

  @Test
  void cancelStopsAPrintThatWaitsForThePrinter() throws Exception {
    // The printer server answers its CH ready check from this setting, so with N the job waits for
    // the printer instead of printing.
    System.setProperty("PTR.ready", "N");  // e.g. out of paper
    try {
      int waiting = host.start("printRawData", "LATER");
      Thread.sleep(1000);  // the job has left the queue and polls the printer
      // Cancels the job while it is still polling, so nothing gets printed.
      host.service.cancel(waiting, host.control);
      assertEquals(1021, host.await(waiting).getResult());
    } finally {
      // Cleared in finally so that later jobs and tests see a ready printer even if an assertion
      // above fails.
      System.clearProperty("PTR.ready");
    }
    assertEquals(0, run("printRawData", "NOW"));
    assertTrue(file(".txt").endsWith("NOW"));
    // If the cancelled job had printed after all, LATER would sit directly before NOW.
    assertFalse(file(".txt").endsWith("LATERNOW"));
  }

  @Test
  void printForm() throws Exception {
    assertEquals(0, run("printForm", "FORM1", "NAME: A ", "SUM: 42"));
    assertTrue(file(".txt").endsWith("NAME: A SUM: 42"));
    assertTrue(file(".properties").contains("form=FORM1"));
    // The server refuses to load a form it does not know, and the job reports 1.
    assertEquals(1, run("printForm", "NOFORM", "X"));
  }

  @Test
  void ejectMedia() throws Exception {
    assertEquals(0, run("printRawData", "PAGE"));
    assertEquals(0, run("ejectMedia"));
    // Ejecting appends a form feed, which ends the current document.
    assertTrue(file(".txt").endsWith("PAGE\f"));
  }

  @Test
  void resetPrinter() throws Exception {
    assertEquals(0, run("printForm", "FORM1"));
    assertEquals(0, run("resetPrinter"));
    assertFalse(file(".properties").contains("form="));
    // A second connection opens PTR itself, so the device is held elsewhere while resetPrinter
    // runs.
    RmtReq other = Middleware.connect();
    other.setCprb(new Cprb("PTR", "OP", 26, new byte[26], 0, new byte[0], 26, new byte[26], 0, new byte[0]));
    other.send();
    try {
      assertEquals(1, run("resetPrinter"));   // OP gives I9; the close that follows succeeds
    } finally {
      // Reuses the same block with CL to release the device, so the close in the teardown and
      // later opens succeed.
      other.getCprb().setFunctionID("CL");
      other.send();
    }
  }
}

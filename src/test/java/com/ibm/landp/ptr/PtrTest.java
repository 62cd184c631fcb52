/*
 * Checks PrinterServer over the connection Middleware.connect returns, reading state and output
 * back from files under target/ldpstub. Printed, raw, form and format data all come back in order
 * through readData and end up in ptr-PTR.txt, while ptr-PTR.properties holds the current form and
 * lights. reset clears both the read-back data and the lights.
 */
package com.ibm.landp.ptr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.Middleware;
import com.ibm.psk.NLSServices;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PtrTest {

  private static final Path DIR = Paths.get("target/ldpstub");
  private PrinterServer ptr;

  @BeforeEach
  void setUp() throws Exception {
    // A new server object on a fresh connection for each test.
    ptr = new PrinterServer("PTR", Middleware.connect());
  }

  private static void assertFails(String key, Executable call) {
    assertEquals(NLSServices.getMessageCatalogue("ldpptr").getMessage(key),
      assertThrows(LandpPTRException.class, call).getMessage());
  }

  /**
   * Reloads ptr-PTR.properties on every call so it reflects the latest operation.
   */
  private static Properties state() throws Exception {
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(DIR.resolve("ptr-PTR.properties").toFile())) {
      p.load(in);
    }
    return p;
  }

  @Test
  void printerJob() throws Exception {
    ptr.open(false);
    assertEquals(LandpPTRConst.LANDP_S_PTR_4722, ptr.getModelName());
    ptr.reset();
    ptr.print("HELLO\n");
    ptr.printRawData("RAW\n".getBytes());
    ptr.printFormData("FIELD\n".getBytes(), "FORM1");
    assertEquals("FORM1", state().getProperty("form"));
    ptr.loadFormat("INVOICE", true);
    ptr.writeData("LINE\n".getBytes());
    // The three light flags are stored as a string of 1s and 0s, so true, false, true gives 101.
    ptr.setLights(true, false, true);
    assertEquals("101", state().getProperty("lights"));
    assertEquals("HELLO\nRAW\nFIELD\nLINE\n", ptr.readData());
    // Only the end of the file is checked, since it may hold earlier output.
    assertTrue(new String(Files.readAllBytes(DIR.resolve("ptr-PTR.txt"))).endsWith("HELLO\nRAW\nFIELD\nLINE\n"));
    ptr.reset();
    assertEquals("", ptr.readData());
    assertEquals(null, state().getProperty("lights"));
    ptr.close();
  }

  @Test
  void returnCodesMapToCatalogueTexts() throws Exception {
    ptr.open(false);
    // A second server opening PTR while this one has it open fails with LDPPTR8, and an unknown
    // format name fails with LDPPTR11.
    assertFails("LDPPTR8", () -> new PrinterServer("PTR", Middleware.connect()).open(false));   // I9
    assertFails("LDPPTR11", () -> ptr.loadFormat("NOFORM", false));                 // P6
    ptr.close();
  }
}

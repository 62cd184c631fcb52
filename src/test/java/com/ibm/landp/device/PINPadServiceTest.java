/*
 * Tests the encrypting PIN pad service against the device emulation. Setup sets the PINPAD.input
 * system property, which is the entry the pad returns to readPIN and secureReadPIN, then opens the
 * service and imports key "0". The anonymous DeviceExample subclass copies the service's key name
 * list into listed each time an operation completes, before passing the event on, so a test can
 * see which keys exist right after a job. run insists on result 0 and names the job in the failure
 * message, while result returns whatever code came back, for steps that are expected to fail.
 */
package com.ibm.landp.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jxfs.control.pin.JxfsPINBlock;
import com.jxfs.control.pin.JxfsPINCryptoResult;
import com.jxfs.control.pin.JxfsPINInitialization;
import com.jxfs.control.pin.JxfsPINKeyVerificationData;
import com.jxfs.control.pin.JxfsPINOffset;
import com.jxfs.control.pin.JxfsPINReadData;
import com.jxfs.control.pin.JxfsPINValidationResult;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import example.DeviceExample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PINPadServiceTest {

  private DeviceExample host;
  // the keys the host gets when it asks for them as an event arrives
  private final List<Object> listed = new ArrayList<>();

  @BeforeEach
  void open() throws Exception {
    System.setProperty("PINPAD.input", "1234");
    host = new DeviceExample("LandpIBM4778PIN_MSD_Encrypt", "PINPAD", "30") {
      @Override
      public synchronized void fireOperationCompleteEvent(JxfsOperationCompleteEvent event) {
        // Cleared first, so a lookup that throws leaves an empty list rather than the previous
        // one.
        listed.clear();
        try {
          listed.addAll(((LandpIBM4778PIN_MSD_Encrypt) service).getKeyNameList(control));
        } catch (JxfsException e) {
          // the open's own event: not open yet
        }
        super.fireOperationCompleteEvent(event);
      }
    };
    assertEquals(0, host.await(host.service.open(host.control)).getResult());
    // key "0" is the key the service's requests name
    run("importKey", "0", "12471247");
  }

  @AfterEach
  void close() throws Exception {
    assertEquals(0, host.await(host.service.close(host.control)).getResult());
    host.service.shutdown();
    // Cleared so the value set here, or the changed one from validatePIN, does not carry over to
    // other test classes in the same JVM.
    System.clearProperty("PINPAD.input");
  }

  private JxfsOperationCompleteEvent run(String job, String... args) throws Exception {
    JxfsOperationCompleteEvent event = host.await(host.start(job, args));
    // The job name is the assertion message, so a failing step in a chain of jobs can be
    // identified.
    assertEquals(0, event.getResult(), job);
    return event;
  }

  private int result(String job, String... args) throws Exception {
    return host.await(host.start(job, args)).getResult();
  }

  @Test
  void readData() throws Exception {
    // A second host on LandpIBM4778PIN_MSD, separate from the one setup opened; it is only shut
    // down, never closed.
    DeviceExample plain = new DeviceExample("LandpIBM4778PIN_MSD", "PINPAD", "30");
    assertEquals(0, plain.await(plain.service.open(plain.control)).getResult());
    // The two numbers are the minimum and maximum entry length, and 4 to 8 accepts the four
    // characters of PINPAD.input.
    assertEquals("1234", ((JxfsPINReadData) plain.await(plain.start("readPIN", "4", "8")).getData()).getData());
    // fewer characters than the minimum
    assertEquals(1, plain.await(plain.start("readPIN", "6", "8")).getResult());
    plain.service.shutdown();
  }

  @Test
  void secureReadPIN() throws Exception {
    assertEquals("1234", ((JxfsPINReadData) run("secureReadPIN", "4", "12").getData()).getData());
  }

  @Test
  void createOffset() throws Exception {
    // The offset comes back as bytes that must spell exactly four decimal digits.
    assertTrue(new String(((JxfsPINOffset) run("createOffset", "12345678").getData()).getData()).matches("\\d{4}"));
  }

  @Test
  void createPINBlock() throws Exception {
    // An empty account number is accepted, and the block comes back as 8 bytes.
    assertEquals(8, ((JxfsPINBlock) run("createPINBlock", "5063", "", "F").getData()).getData().length);
    // the account number reaches the device: another one gives another block
    byte[] block = ((JxfsPINBlock) run("createPINBlock", "5064", "4000001234567899", "F").getData()).getData();
    assertFalse(Arrays.equals(block,
      ((JxfsPINBlock) run("createPINBlock", "5064", "4000009876543219", "F").getData()).getData()));
  }

  @Test
  void validatePIN() throws Exception {
    // The four-digit offset is padded with FFFF to eight characters before it is passed to
    // validatePIN, and the last argument is an account number.
    String offset = new String(((JxfsPINOffset) run("createOffset", "12345678").getData()).getData()) + "FFFF";
    assertTrue(((JxfsPINValidationResult) run("validatePIN", "12345678", offset, "0123456789012345")
      .getData()).getValidationResult());
    // the offset reaches the device: a wrong one fails
    assertEquals(5104, result("validatePIN", "12345678", "0000FFFF"));
    // Changing the entry to 9999 makes even the correct offset fail with 5104, so the typed PIN
    // takes part in the check.
    System.setProperty("PINPAD.input", "9999");
    assertEquals(5104, result("validatePIN", "12345678", offset));
  }

  @Test
  void generateMAC() throws Exception {
    // The text is MACed with 12345678 as the start value, and the result is eight uppercase hex
    // characters.
    byte[] mac = ((JxfsPINCryptoResult) run("generateMAC", "PAY 42.00", "12345678").getData()).getData();
    assertTrue(new String(mac).matches("[0-9A-F]{8}"));
    // all 8 bytes of the start value count
    assertFalse(Arrays.equals(mac,
      ((JxfsPINCryptoResult) run("generateMAC", "PAY 42.00", "12345670").getData()).getData()));
    // Empty data completes with result 1 instead of a MAC.
    assertEquals(1, result("generateMAC", ""));
  }

  @Test
  void importKey() throws Exception {
    // Importing a key returns 8 bytes of key verification data.
    assertEquals(8, ((JxfsPINKeyVerificationData) run("importKey", "1", "FFFFFFFF").getData()).getData().length);
    for (String key : new String[] {"K1", "K2", "K3"}) {
      run("importKey", key, "FFFFFFFF");
      // listed was refreshed when the import completed, so the new key name must already be in it.
      assertTrue(listed.contains(key), key);
    }
  }

  @Test
  void initialize() throws Exception {
    // Initializing with data and a key returns 8 bytes.
    assertEquals(8, ((JxfsPINInitialization) run("initialize", "12345678", "12471247").getData()).getData().length);
    // blank data: key management
    assertEquals(8, ((JxfsPINInitialization) run("initialize", " ", "").getData()).getData().length);
  }
}

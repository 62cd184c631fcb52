/*
 * Checks the base behaviour that the printer, stripe reader and PIN pad services share: control
 * registration, the open count, claims, cancelling queued requests, deregistration and shutdown.
 * It also checks the error codes for requests made in the wrong state or with bad arguments. code
 * runs a call that must throw JxfsException and returns its error code, while results of queued
 * work are read from the completion event instead.
 */
package com.ibm.landp.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.Middleware;
import com.ibm.landp.ptr.PrinterServer;
import com.jxfs.control.pin.JxfsPINMACData;
import com.jxfs.events.JxfsException;
import com.jxfs.service.IJxfsBaseService;
import com.jxfs.service.IJxfsSecurePINKeypadService;
import example.DeviceExample;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ServiceLifecycleTest {

  private static int code(Executable call) {
    return assertThrows(JxfsException.class, call).getErrorCode();
  }

  @ParameterizedTest
  @CsvSource({"LandpIBM4722PTR, PTR, resetPrinter", "LandpIBM47xxMSD, MSR, readData",
              "LandpIBM4778PIN_MSD_Encrypt, PINPAD, readData"})
  void openClaimCancelReleaseCloseDeregisterShutdown(String name, String server, String job) throws Exception {
    DeviceExample host = new DeviceExample(name, server, "30");
    IJxfsBaseService service = host.service;
    // b is a second control on the same service with host as its listener, so b's events also
    // reach host.await.
    int a = host.control, b = service.registerControl(name, host);
    assertEquals(0, host.await(service.open(a)).getResult());
    // while a holds the claim, b's jobs wait in the queue, where they can be cancelled
    assertTrue(service.claim(1000, a));
    int queued = service.open(b);
    // While a holds the claim, b cannot claim within its timeout and gets false.
    assertFalse(service.claim(100, b));
    service.cancel(queued, b);
    // A queued request that is cancelled completes with 1021.
    assertEquals(1021, host.await(queued).getResult());
    assertTrue(service.release(1000, a));
    // a second control's open and close get their events, and the count does not go below 0
    assertEquals(0, host.await(service.open(b)).getResult());
    assertEquals(0, host.await(service.close(b)).getResult());
    // Both closes succeed and a can open again afterwards, so b's close did not use up a's share
    // of the open count.
    assertEquals(0, host.await(service.close(a)).getResult());
    assertEquals(0, host.await(service.open(a)).getResult());
    assertEquals(0, host.await(service.close(a)).getResult());
    service.deregisterControl(a);
    // After deregistration the control is unknown, so start throws 1001 instead of queueing the
    // job.
    assertEquals(1001, code(() -> host.start(job, "12")));
    service.shutdown();
    // After shutdown even a control that is still registered is refused with 1001.
    assertEquals(1001, code(() -> service.open(b)));
  }

  @Test
  void queueChecksTheControlsState() throws Exception {
    DeviceExample host = new DeviceExample("LandpIBM4778PIN_MSD_Encrypt", "PINPAD", "30");
    // On this service a job for a control that was never opened is queued and completes with 1002,
    // rather than throwing at start.
    assertEquals(1002, host.await(host.start("createOffset", "12345678")).getResult());
    assertEquals(0, host.await(host.service.open(host.control)).getResult());
    // A second open of the same control completes with 1003, and closing an already closed control
    // completes with 1002.
    assertEquals(1003, host.await(host.service.open(host.control)).getResult());
    assertEquals(0, host.await(host.service.close(host.control)).getResult());
    assertEquals(1002, host.await(host.service.close(host.control)).getResult());
    host.service.shutdown();
  }

  @Test
  void failedOpenLeavesTheControlClosed() throws Exception {
    // A PrinterServer opened directly on PTR holds the server, so the service's open fails with
    // 1019 and the control stays closed, which makes start throw 1002.
    PrinterServer other = new PrinterServer("PTR", Middleware.connect());
    other.open(false);
    DeviceExample host = new DeviceExample("LandpIBM4722PTR", "PTR", "30");
    assertEquals(1019, host.await(host.service.open(host.control)).getResult());   // busy
    assertEquals(1002, code(() -> host.start("printRawData", "A")));
    // Once the other server closes, the same control can open.
    other.close();
    assertEquals(0, host.await(host.service.open(host.control)).getResult());
    host.service.shutdown();
  }

  @Test
  void badInputIsRefused() throws Exception {
    DeviceExample pin = new DeviceExample("LandpIBM4778PIN_MSD_Encrypt", "PINPAD", "30");
    // A minimum above the maximum is refused at start with 5102, before anything is queued.
    assertEquals(5102, code(() -> pin.start("secureReadPIN", "8", "4")));
    assertEquals(5102, code(() -> pin.start("readPIN", "8", "4")));
    // Argument errors in PIN block and MAC requests are thrown straight from the call, each with
    // its own code.
    assertEquals(5110, code(() -> pin.start("createPINBlock", "1", "", "F")));
    assertEquals(5112, code(() -> ((IJxfsSecurePINKeypadService) pin.service).generateMAC(
      new JxfsPINMACData("0", 0, "DATA".getBytes(), null, (byte) 0), pin.control)));
    pin.service.shutdown();

    DeviceExample msd = new DeviceExample("LandpIBM47xxMSD", "MSR", "30");
    // Unlike the PIN pad job earlier, a stripe reader job for an unopened control throws 1002 at
    // start instead of completing with it.
    assertEquals(1002, code(() -> msd.start("readData", "1")));
    assertEquals(0, msd.await(msd.service.open(msd.control)).getResult());
    // A track selection of "3" and a write with every track "-" are both refused with 4017.
    assertEquals(4017, code(() -> msd.start("readData", "3")));
    assertEquals(4017, code(() -> msd.start("writeData", "-", "-", "-")));
    // the reader writes tracks 1 and 2 only
    assertEquals(4016, code(() -> msd.start("writeData", "-", "-", "123")));
    msd.service.shutdown();
  }
}

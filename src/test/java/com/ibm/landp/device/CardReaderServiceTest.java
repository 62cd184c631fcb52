/*
 * Exercises the magnetic stripe reader service from end to end. Each test gets a freshly opened
 * service from DeviceExample and drives jobs by name through run, which requires completion result
 * 0 and hands back the event so its data can be checked. The close after each test must also
 * report 0, and shutdown then stops the service.
 */
package com.ibm.landp.device;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jxfs.control.msd.JxfsMSDReadData;
import com.jxfs.control.msd.JxfsMSDTracks;
import com.jxfs.events.JxfsOperationCompleteEvent;
import example.DeviceExample;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CardReaderServiceTest {

  private DeviceExample host;

  @BeforeEach
  void open() throws Exception {
    host = new DeviceExample("LandpIBM47xxMSD", "MSR", "30");
    assertEquals(0, host.await(host.service.open(host.control)).getResult());
  }

  @AfterEach
  void close() throws Exception {
    assertEquals(0, host.await(host.service.close(host.control)).getResult());
    host.service.shutdown();
  }

  private JxfsOperationCompleteEvent run(String job, String... args) throws Exception {
    JxfsOperationCompleteEvent event = host.await(host.start(job, args));
    assertEquals(0, event.getResult());
    return event;
  }

  @Test
  void writeData() throws Exception {
    // "-" leaves a track unwritten, so of the returned tracks only track 2 is flagged as written.
    JxfsMSDTracks written = (JxfsMSDTracks) run("writeData", "-", ";123=45?", "-").getData();
    assertTrue(!written.isTrack1() && written.isTrack2() && !written.isTrack3());
    // the stripe as the stand-in keeps it, in hex
    assertTrue(Files.readString(Paths.get("target/ldpstub/msre-MSR.properties")).contains("track2=3B3132333D34353F"));
  }

  @Test
  void readData() throws Exception {
    // Tracks 1 and 2 are written first so readData has something to return; "12" asks for those
    // two tracks, which come back at data indexes 0 and 1 while index 2 stays null.
    run("writeData", "B4000123", "7654", "-");
    JxfsMSDReadData read = (JxfsMSDReadData) run("readData", "12").getData();
    assertArrayEquals("B4000123".getBytes(), (byte[]) read.getData().get(0));
    assertArrayEquals("7654".getBytes(), (byte[]) read.getData().get(1));
    assertNull(read.getData().get(2));
    assertTrue(read.getTracksRead().isTrack1() && read.getTracksRead().isTrack2());
  }
}

/*
 * Drives a device service loaded by class name. The constructor builds and initializes the service
 * and registers a control that names this object as its event listener. main opens that control
 * and then runs each "+"-separated job through start. It waits for every job's completion event,
 * using the identification id that start returns. Events arrive through fireOperationCompleteEvent
 * into a list guarded by this object's monitor, and await removes the matching one. A job the
 * service refuses with JxfsException is reported with its error code, and the loop moves on to the
 * next job.
 */
package example;

import com.jxfs.control.msd.JxfsMSDTrackSelection;
import com.jxfs.control.pin.JxfsPINBlockData;
import com.jxfs.control.pin.JxfsPINKeyToImport;
import com.jxfs.control.pin.JxfsPINMACData;
import com.jxfs.control.pin.JxfsPINOffsetData;
import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.control.pin.JxfsPINValidationDataForDES;
import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.jxfs.service.IJxfsBaseService;
import com.jxfs.service.IJxfsEjectService;
import com.jxfs.service.IJxfsMagStripeService;
import com.jxfs.service.IJxfsPINKeypadService;
import com.jxfs.service.IJxfsPrinterService;
import com.jxfs.service.IJxfsSecurePINKeypadService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Example of the J/XFS host's part for a device service: builds the service by its class name,
 * initializes it with the device information (LANDP server name, operation timeout), registers a
 * control with itself as listener, opens it, runs the jobs one after the other and prints the
 * completion events:
 * java -Dfile.encoding=ISO-8859-1 -Djava.library.path=target/native -cp "target/classes:target/lib/*"
 *   example.DeviceExample service server job [arguments] [+ job [arguments]]...
 * service is a class of com.ibm.landp.device; the jobs and their arguments:
 * - LandpIBM4722PTR: printRawData text, printForm form field..., ejectMedia, resetPrinter
 * - LandpIBM47xxMSD: readData tracks (e.g. 12), writeData track1 track2 track3 (- = none)
 * - LandpIBM4778PIN_MSD and LandpIBM4778PIN_MSD_Encrypt: readPIN min max
 * - LandpIBM4778PIN_MSD_Encrypt: secureReadPIN min max, createOffset validationData,
 *   createPINBlock 5063|5064 customerData padding, validatePIN validationData offset
 *   [decimalTable], generateMAC data [startValue], importKey name value, initialize data vector
 */
public class DeviceExample implements IJxfsEventNotification {

  public final IJxfsBaseService service;
  /**
   * Identifies this host's control; it is passed to every operation.
   */
  public final int control;
  /**
   * Shared between the listener callback and await, and touched only inside synchronized methods.
   * An event that arrives before await is called stays here and is not lost.
   */
  private final List<JxfsOperationCompleteEvent> events = new ArrayList<>();

  public static void main(String[] args) throws Exception {
    if (args.length < 3) {
      System.out.println("usage: DeviceExample service server job [arguments] [+ job [arguments]]...");
      return;
    }
    DeviceExample host = new DeviceExample(args[0], args[1], "30");
    System.out.println("open: " + host.await(host.service.open(host.control)));
    // Splits the arguments at "+". With "S srv readData 12 + ejectMedia", from = 2 finds to = 4,
    // so readData gets ["12"]; then from = 5 gives ejectMedia an empty array. A trailing "+" makes
    // from equal args.length, which ends the loop.
    for (int from = 2, to; from < args.length; from = to + 1) {
      for (to = from; to < args.length && !args[to].equals("+"); to++);
      try {
        // await returns null when no event comes within a minute, and that null is printed.
        int id = host.start(args[from], Arrays.copyOfRange(args, from + 1, to));
        System.out.println(args[from] + ": " + host.await(id));
      } catch (JxfsException e) {
        System.out.println(args[from] + ": refused, result " + e.getErrorCode());
      }
    }
    System.out.println("close: " + host.await(host.service.close(host.control)));
    host.service.shutdown();
  }

  /** Builds and initializes the service and registers a control that reports to this host. */
  public DeviceExample(String service, String server, String timeout) throws Exception {
    // The class must be in com.ibm.landp.device, have a public no-argument constructor and
    // implement IJxfsBaseService; otherwise reflection or the cast throws.
    this.service = (IJxfsBaseService) Class.forName("com.ibm.landp.device." + service)
      .getDeclaredConstructor().newInstance();
    JxfsLocalDeviceInformation info = new JxfsLocalDeviceInformation();
    info.setValueForKey("landpServer", server);
    info.setValueForKey("operationTimeout", timeout);
    this.service.initialize(info);
    control = this.service.registerControl(service, this);
  }

  /**
   * notifyAll wakes every waiting await call, and each one checks the list for its own id.
   */
  public synchronized void fireOperationCompleteEvent(JxfsOperationCompleteEvent event) {
    events.add(event);
    notifyAll();
  }

  /** The completion event of the operation with this identification id; null after a minute. */
  public synchronized JxfsOperationCompleteEvent await(int id) throws InterruptedException {
    // The deadline is fixed once, so wake-ups for other operations' events do not extend the
    // minute.
    long end = System.currentTimeMillis() + 60000;
    while (true) {
      for (JxfsOperationCompleteEvent event : events)
        if (event.getIdentificationId() == id) {
          // Returning right after the removal ends the iteration, so changing the list inside the
          // loop does not fail. Each event is handed out only once.
          events.remove(event);
          return event;
        }
      long left = end - System.currentTimeMillis();
      if (left <= 0)
        return null;
      // wait releases the monitor, which lets fireOperationCompleteEvent add the awaited event.
      wait(left);
    }
  }

  /** Starts the job on this host's control; returns its identification id. */
  public int start(String job, String... a) throws JxfsException {
    // Each job casts the service to the interface it needs. Against the wrong service this throws
    // ClassCastException, not JxfsException, so the error escapes main's catch.
    switch (job) {
      case "printRawData":
        return ((IJxfsPrinterService) service).printRawData(bytes(a[0]), false, control);
      case "printForm":
        return ((IJxfsPrinterService) service).printForm(a[0], "", Arrays.copyOfRange(a, 1, a.length), control);
      case "ejectMedia":
        return ((IJxfsEjectService) service).ejectMedia(0, control);
      case "resetPrinter":
        return ((IJxfsPrinterService) service).resetPrinter(control);
      case "readData":
        return ((IJxfsMagStripeService) service).readData(
          new JxfsMSDTrackSelection(a[0].contains("1"), a[0].contains("2"), a[0].contains("3")), control);
      case "writeData":
        Vector<byte[]> tracks = new Vector<>();
        // Always three entries, one per track; a missing argument or "-" gives null for that
        // track.
        for (int i = 0; i < 3; i++)
          tracks.add(i < a.length && !a[i].equals("-") ? bytes(a[i]) : null);
        return ((IJxfsMagStripeService) service).writeData(tracks, false, control);
      case "readPIN":
        return ((IJxfsPINKeypadService) service).readData(mode(a), control);
      case "secureReadPIN":
        return secure().secureReadPIN(mode(a), control);
      case "createOffset":
        return secure().createOffset(new JxfsPINOffsetData(bytes(a[0])), control);
      case "createPINBlock":
        return secure().createPINBlock(
          new JxfsPINBlockData("", Integer.parseInt(a[0]), bytes(a[1]), (byte) a[2].charAt(0)), control);
      case "validatePIN":
        return secure().validatePIN(new JxfsPINValidationDataForDES("", bytes(a[0]),
          a.length > 2 ? bytes(a[2]) : null, 12, (byte) 'F', true, bytes(a[1])), control);
      case "generateMAC":
        return secure().generateMAC(new JxfsPINMACData("", 5075, bytes(a[0]),
          a.length > 1 ? bytes(a[1]) : null, (byte) 0), control);
      case "importKey":
        return secure().importKey(new JxfsPINKeyToImport(a[0], bytes(a[1])), false, control);
      case "initialize":
        return secure().initialize(bytes(a[0]), bytes(a[1]), control);
      default:
        throw new IllegalArgumentException("unknown job " + job);
    }
  }

  private IJxfsSecurePINKeypadService secure() {
    return (IJxfsSecurePINKeypadService) service;
  }

  private static JxfsPINReadMode mode(String[] a) {
    return new JxfsPINReadMode(Integer.parseInt(a[0]), Integer.parseInt(a[1]));
  }

  private static byte[] bytes(String s) {
    // One byte per character. Characters above U+00FF cannot be mapped and are encoded as '?'.
    return s.getBytes(StandardCharsets.ISO_8859_1);
  }
}

package com.ibm.landp.device.internal;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.forum.support.QueueControl;
import com.jxfs.general.IJxfsConst;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.jxfs.general.JxfsLogger;
import com.jxfs.general.JxfsStatus;
import com.jxfs.general.JxfsType;
import com.jxfs.general.JxfsVersion;
import com.jxfs.service.IJxfsBaseService;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Abstract base class for LANDP device services.
 * 
 */
public abstract class LandpDeviceService implements IJxfsBaseService, IJxfsConst, IQueueResponse {

  private static final String copyrightNotice =
    "5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. "
      + "US Government Users Restricted Rights. "
      + "Use, duplication or disclosure restricted by GSA ADP Schedule "
      + "Contract with IBM Corp. Licensed Material - Property of IBM";

  // the inherited class sets this
  protected String subclass;

  // LANDP server name taken from the local device information.
  protected String landpServer = null;

  protected String physicalDeviceDescription;
  protected String physicalDeviceName;
  protected JxfsLocalDeviceInformation localDeviceInfo;
  protected JxfsVersion version;
  protected JxfsStatus status;
  /**
   * Static, so one value is shared by every subclass in the JVM. Assigning it in one subclass
   * changes the log origin for all.
   */
  protected static String ORIGIN;
  protected static String DESCRIPTION;
  protected Hashtable controls;
  protected QueueControl queue;
  protected int openCount;
  protected boolean isShutdownActive = false;

  protected JxfsLogger logger;

  /**
   * Used as the release timeout in connectionFailure.
   */
  protected final int INTERNAL_TIMEOUT = 2000;

  /**
   * Creates the service with an empty control table.
   */
  public LandpDeviceService() {

    // Maps Integer control id to the RmtReq that joined for it.
    controls = new Hashtable();

  }

  /**
   * Stores the local device information and reads the LANDP server name from it.
   */
  public void initialize(JxfsLocalDeviceInformation jldi) throws JxfsException {

    // logger is not assigned anywhere in this class. It must be non-null before initialize or any
    // other method here runs.
    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".initialize(JxfsLocalDeviceInformation: " + jldi + ")");
    }
    localDeviceInfo = jldi;
    // The cast throws ClassCastException if the value stored under landpServer is not a String.
    landpServer = (String) localDeviceInfo.getValueForKey("landpServer");

    // will not try other parameters such as landpDeviceName.
  }

  /**
   * Registers a control to this session.
   * 
   * @param device_control_type is one of the values from IJxfsBaseService interface.
   * @return a value that should be used in future calls.
   * @throws JxfsException - non-zero RouterRC value on failure.
   */
  public int registerControl(String device_control_type, IJxfsEventNotification notifier)
    throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".registerControl(device_control_type: "
        + device_control_type + ")");
    }
    // In this implementation this class multiplexes various requests
    // onto one queue.
    int job_number = queue.registerControl(notifier, device_control_type);

    // Format the JOIN request.

    RmtReq rmtReq = new RmtReq(1);
    int rc = 0;

    try {
      // The RmtReq must be registered before send. The same object is kept in controls and reused
      // for the LEAVE request.
      rmtReq.register();
    }
    catch (LandpCommunicationException e) {
      if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN, 80, "" + subclass + ".registerControl("
          + "LandpCommunicationException registering RmtReq : " + e.getReturnCode() + ")");
      }
      // Every LANDP failure in this method maps to 1019. Only communication failures also pass
      // their return code on.
      throw new JxfsException(1019, e.getReturnCode(), e.getMessage(), e);
    }

    // format the CPRB

    Cprb cprb = new Cprb("SPV", "IN");
    // Both request and reply carry 26 parameter bytes and no data. Each buffer is 1024 bytes,
    // larger than any length set here.
    cprb.setQParmLength(26);
    cprb.setQDataLength(0);
    cprb.setRParmLength(26);
    cprb.setRDataLength(0);
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);
    rmtReq.setCprb(cprb);

    try {
      rmtReq.send();
    }
    catch (InvalidCprbException e) {
      if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN, 80, "" + subclass + ".registerControl("
          + "InvalidCprbException SPV IN)");
      }
      throw new JxfsException(1019, e.getMessage(), e);
    }
    catch (LandpCommunicationException e) {
      if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN, 80, "" + subclass + ".registerControl("
          + "LandpCommunicationException SPV IN : " + e.getReturnCode() + ")");
      }
      throw new JxfsException(1019, e.getReturnCode(), e.getMessage(), e);
    }
    catch (BadRouterRCException e) {
      if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN, 80, "" + subclass + ".registerControl("
          + "BadRouterRCException SPV IN : " + LandpUtils.rcAsString(e.getReturnCode()) + " "
          + LandpUtils.rcAsHex(e.getReturnCode()) + ")");
      }
      throw new JxfsException(1019, e.getMessage(), e);
    }
    catch (BadServerRCException e) {
      if (logger.isLogActive(ORIGIN, 80)) {
        logger.writeLog(this, ORIGIN, 80, "" + subclass + ".registerControl("
          + "BadServerRCException SPV IN : " + LandpUtils.rcAsString(e.getReturnCode()) + " "
          + LandpUtils.rcAsHex(e.getReturnCode()) + ")");
      }
      throw new JxfsException(1019, e.getMessage(), e);
    }

    // remember the request under the new control id

    controls.put(new Integer(job_number), rmtReq);

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".registerControl(returns control_id: "
        + job_number + ")");
    }
    return job_number;
  }

  /**
   * De-registers a control from this session
   * 
   * @param controlId unique control identifier.
   * @throws JxfsException - non-zero RouterRC value on failure.
   */
  public void deregisterControl(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".deregisterControl(control_id: " + controlId
        + ")");
    }
    // The entry is removed before the LEAVE is sent, so a failed send or unregister still drops it
    // from controls. The exception thrown then skips queue.deregisterControl below.
    RmtReq rmtReq = (RmtReq) controls.remove(new Integer(controlId));
    // Null for an id that never joined or was already deregistered. Only the queue deregistration
    // below runs then.
    if (rmtReq != null) {
      // Format the LEAVE request.

      // Format the CPRB

      Cprb cprb = new Cprb("SPV", "EJ");
      // Same layout as the SPV IN request in registerControl, with function EJ.
      cprb.setQParmLength(26);
      cprb.setQDataLength(0);
      cprb.setRParmLength(26);
      cprb.setRDataLength(0);
      cprb.setQParm(new byte[1024]);
      cprb.setQData(new byte[1024]);
      cprb.setRParm(new byte[1024]);
      cprb.setRData(new byte[1024]);
      rmtReq.setCprb(cprb);

      int rc = 0;
      try {
        rmtReq.send();
        rc = 0;
      }
      catch (InvalidCprbException e) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".deregisterControl("
            + "InvalidCprbException SPV EJ)");
        }
        throw new JxfsException(1019, e.getMessage(), e);
      }
      catch (LandpCommunicationException e) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".deregisterControl("
            + "LandpCommunicationException SPV EJ : " + e.getReturnCode() + ")");
        }
        throw new JxfsException(1019, e.getReturnCode(), e.getMessage(), e);
      }
      catch (BadRouterRCException e) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".deregisterControl("
            + "BadRouterRCException SPV EJ : " + LandpUtils.rcAsString(e.getReturnCode()) + " "
            + LandpUtils.rcAsHex(e.getReturnCode()) + ")");
        }
        throw new JxfsException(1019, e.getMessage(), e);
      }
      catch (BadServerRCException e) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".deregisterControl("
            + "BadServerRCException SPV EJ : " + LandpUtils.rcAsString(e.getReturnCode()) + " "
            + LandpUtils.rcAsHex(e.getReturnCode()) + ")");
        }
        throw new JxfsException(1019, e.getMessage(), e);
      }

      // Unregister comes after the LEAVE, the reverse of registerControl, where register precedes
      // the JOIN send.
      try {
        rmtReq.unregister();
      }
      catch (LandpCommunicationException e) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".deregisterControl("
            + "LandpCommunicationException unregistering RmtReq : " + e.getReturnCode() + ")");
        }
        throw new JxfsException(1019, e.getReturnCode(), e.getMessage(), e);
      }
    }

    // Reached for unknown ids as well as joined ones.
    queue.deregisterControl(controlId);
  }

  /**
   * Called when a control gets a connection failure. Releases and closes the
   * control, then deregisters it, ignoring any errors. Derived classes that
   * want to treat this situation differently must override this method.
   * 
   */
  public void connectionFailure(int control_id) {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".connectionFailure(control_id: " + control_id
        + ")");
    }
    // Steps run in the order release, close, deregister, each in its own try. A JxfsException from
    // one step does not skip the next. Other exceptions are not caught.
    try {
      // The timeout is the fixed INTERNAL_TIMEOUT, not a caller value.
      release(INTERNAL_TIMEOUT, control_id);
    }
    catch (JxfsException e) {}
    try {
      close(control_id);
    }
    catch (JxfsException e) {}
    try {
      deregisterControl(control_id);
    }
    catch (JxfsException e) {}
  }

  /**
   * Shuts the queue down, sends a LEAVE request for every registered control
   * and deregisters the logging module. Errors from the LANDP requests are
   * logged only.
   * 
   */
  public void shutdown() throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".shutdown()");
    }
    // Set before the queue is shut down so checkShutdown rejects getter calls with 1001 for the
    // whole shutdown. It is cleared again at the end, after which calls pass.
    isShutdownActive = true;
    queue.shutdown();
    // Format the LEAVE request.
    Cprb cprb = new Cprb("SPV", "EJ");
    cprb.setQParmLength(26);
    cprb.setQDataLength(0);
    cprb.setRParmLength(26);
    cprb.setRDataLength(0);
    cprb.setQParm(new byte[1024]);
    cprb.setQData(new byte[1024]);
    cprb.setRParm(new byte[1024]);
    cprb.setRData(new byte[1024]);
    // controls is only read here, not emptied, and its entries stay after shutdown. An empty table
    // sends nothing.
    for (Enumeration e = controls.elements(); e.hasMoreElements();) {
      RmtReq rmtReq = (RmtReq) e.nextElement();
      // Format the CPRB

      rmtReq.setCprb(cprb);

      int rc = 0;
      // Failures are logged and not thrown, so one control's failed LEAVE never stops the LEAVE
      // for the rest. unregister is still tried after a failed send.
      try {
        rmtReq.send();
        rc = 0;
      }
      catch (InvalidCprbException ex) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".shutdown("
            + "InvalidCprbException SPV EJ)");
        }
      }
      catch (LandpCommunicationException ex) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".shutdown("
            + "LandpCommunicationException SPV EJ : " + ex.getReturnCode() + ")");
        }
      }
      catch (BadRouterRCException ex) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".shutdown("
            + "BadRouterRCException SPV EJ : " + LandpUtils.rcAsString(ex.getReturnCode()) + " "
            + LandpUtils.rcAsHex(ex.getReturnCode()) + ")");
        }
      }
      catch (BadServerRCException ex) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".shutdownControl("
            + "BadServerRCException SPV EJ : " + LandpUtils.rcAsString(ex.getReturnCode()) + " "
            + LandpUtils.rcAsHex(ex.getReturnCode()) + ")");
        }
      }

      try {
        rmtReq.unregister();
      }
      catch (LandpCommunicationException ex) {
        if (logger.isLogActive(ORIGIN, 80)) {
          logger.writeLog(this, ORIGIN, 80, "" + subclass + ".deregisterControl("
            + "LandpCommunicationException unregistering RmtReq : " + ex.getReturnCode() + ")");
        }
      }

    }
    // Cleared even if every LEAVE failed, since failures above are only logged.
    isShutdownActive = false;
    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".shutdown(returns)");
    }
    // Deregistered last, after the final log line, because logging through ORIGIN follows no step
    // here after this.
    logger.deregisterModule(ORIGIN);
  }

  /**
   * returns the current status information collected by the device service.
   * 
   */
  public JxfsStatus getStatus(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".getStatus(control_id: " + controlId + ")");
    }
    // Returns the same status object for every control id.
    checkShutdown(controlId);
    // Should really check status "dirty" - but it can't be dirty
    // since we don't do anything other than guarentee we can reach the
    // Station
    return status;
  }

  /**
   * returns the version information contained in the device service.
   * 
   */
  public JxfsVersion getDeviceServiceVersion(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".getStatus(control_id: " + controlId + ")");
    }
    checkShutdown(controlId);
    return version;
  }

  /**
   * returns the service provider's description of the physical device the device 
   * service is controlling.
   * 
   */
  public String getPhysicalDeviceDescription(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".getPhysicalDeviceDescription(control_id: "
        + controlId + ")");
    }
    checkShutdown(controlId);
    return physicalDeviceDescription;
  }

  /**
   * returns the service provider's name of the physical device the device service 
   * is controlling.
   * 
   */
  public String getPhysicalDeviceName(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".getPhysicalDeviceName(control_id: " + controlId
        + ")");
    }
    checkShutdown(controlId);

    return physicalDeviceName;
  }

  /**
   * Device firmware versions are not supported; always throws.
   * 
   */
  public JxfsVersion getDeviceFirmwareVersion(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".getDeviceFirmwareVersion(control_id: "
        + controlId + ")");
    }
    checkShutdown(controlId);
    // 1022 is the code this class throws for every unsupported call.
    throw new JxfsException(1022);
  }

  /**
   * returns the status of the device firmware, which is always reported as OK.
   * 
   */
  public int getFirmwareStatus(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".getFirmwareStatus(control_id: " + controlId
        + ")");
    }
    checkShutdown(controlId);
    // Station API will only enable JxfsManager if it is Ok.
    return 1;
  }

  /**
   * Repository firmware versions are not supported; always throws.
   * 
   */
  public JxfsVersion getRepositoryFirmwareVersion(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".getRepositoryFirmwareVersion(control_id: "
        + controlId + ")");
    }
    checkShutdown(controlId);
    throw new JxfsException(1022);
  }

  /**
   * Firmware updates are not supported; always throws.
   * 
   */
  public boolean updateFirmware(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".updateFirmware(control_id: " + controlId + ")");
    }
    checkShutdown(controlId);
    throw new JxfsException(1022);

  }

  /**
   * Used to check if the Device Service supports power
   * save modes. In this implementation it returns false.
   * 
   */
  public boolean isPowerSaveModeSupported(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".isPowerSaveModeSupported(control_id: "
        + controlId + ")");
    }
    checkShutdown(controlId);
    // LANDP_API should not support.
    return false;
  }

  /**
   * Used to wake a device from a power save mode. In
   * this implementation it returns -1.
   * 
   */
  public int wakeUpFromPowerSave(int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".wakeUpFromPowerSave(control_id: " + controlId
        + ")");
    }
    // -1 is returned for every control id, since power save is not supported.
    checkShutdown(controlId);

    return -1;
  }

  /**
   * Used to communicate with the Device Service in an unstructured way.
   * Not supported; always throws.
   * @throws JxfsException always.
   */
  public int directIO(int command, JxfsType rmt_data, int controlId) throws JxfsException {

    if (logger.isLogActive(ORIGIN, 80)) {
      logger.writeLog(this, ORIGIN, 80, "" + subclass + ".directIO(control_id: " + controlId + ")");
    }
    checkShutdown(controlId);
    // To Do - Need to be handled by internal Agent Adapter.
    throw new JxfsException(1022);

  }

  /**
   * Throws 1001 while shutdown is active, and returns normally otherwise. controlId is only
   * written to the log and is not looked up in controls. Logs at level 82, while the other methods
   * here log at 80.
   */
  public void checkShutdown(int controlId) throws JxfsException {

    if (isShutdownActive) {
      if (logger.isLogActive(ORIGIN, 82)) {
        logger.writeLog(this, ORIGIN, 82, ""
          + subclass
          + ".checkShutdown(control_id:"
          + controlId
          + " command cancelled. Shutdown active.)");
      }
      throw new JxfsException(1001);
    }
  }

  /**
   * Cancels the active operation of the given control.
   */
  public abstract void cancel(int already_set, int controlId) throws JxfsException;

  /**
   * Implemented by the derived classes that do the internal work
   * for the physical device.
   * 
   */
  public abstract boolean checkInternal();

  /**
   * Implemented by the derived classes that do the internal release
   * work for the given job.
   */
  public abstract void releaseInternal(int job_id);

  /**
   * Implemented by the derived classes that do the internal claim
   * work for the given job.
   */
  public abstract void claimInternal(int job_id);

  /**
   * Implemented by the derived classes that do the internal close
   * work for the given job.
   */
  public abstract void closeInternal(IJxfsServiceJob activeJob) throws JxfsException;

  /**
   * Implemented by the derived classes that do the internal open
   * work for the given job.
   */
  public abstract void openInternal(IJxfsServiceJob activeJob) throws JxfsException;

  /**
   * Releases the device for the given control.
   */
  public abstract boolean release(int timeout, int controlId) throws JxfsException;

  /**
   * Claims the device for the given control.
   */
  public abstract boolean claim(int timeout, int control_id) throws JxfsException;

  /**
   * Closes the device for the given control.
   */
  public abstract int close(int control_id) throws JxfsException;

  /**
   * Opens the device for the given control.
   */
  public abstract int open(int control_id) throws JxfsException;

}

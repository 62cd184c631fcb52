/*
 * Exposes a printer to applications through the J/XFS service interfaces and carries out each
 * print, eject and reset as a short exchange with a remote device server. Public operations run
 * `checkShutdown`, and most then require the control to be registered (1001) and open (1002).
 * Queries answer from field objects, unsupported operations throw 1022, and job operations hand a
 * job to `queue` and return its identification id at once. Later the queued job calls the matching
 * synchronized Internal method, which sends OP, then CH, WR or DF, and always CL, and reports
 * through an operation complete event. `cancel` and the print wait loops share `waiting` and
 * `cancelop`; `openCount` and `status` record open, claim and busy state.
 */
package com.ibm.landp.device;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.landp.device.internal.LandpDeviceService;
import com.ibm.landp.device.internal.ptr.EjectMediaJob;
import com.ibm.landp.device.internal.ptr.ILandpPrinterService;
import com.ibm.landp.device.internal.ptr.PrintFormJob;
import com.ibm.landp.device.internal.ptr.PrintRawDataJob;
import com.ibm.landp.device.internal.ptr.ResetPrinterJob;
import com.jxfs.control.ptr.JxfsPtrCtrlMediaCapability;
import com.jxfs.control.ptr.JxfsPtrExtentCapability;
import com.jxfs.control.ptr.JxfsPtrFormsConfig;
import com.jxfs.control.ptr.JxfsPtrMaxStackerCapability;
import com.jxfs.control.ptr.JxfsPtrStatus;
import com.jxfs.control.ptr.JxfsPtrWriteFormCapability;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.forum.support.CloseJob;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.forum.support.OpenJob;
import com.jxfs.forum.support.QueueControl;
import com.jxfs.general.JxfsLogger;
import com.jxfs.general.JxfsMediaStatus;
import com.jxfs.general.JxfsStatus;
import com.jxfs.general.JxfsThresholdStatus;
import com.jxfs.service.IJxfsEjectService;
import com.jxfs.service.IJxfsPrinterService;

/**
 * The queue built in the constructor gets this object as its callback, so its jobs reach the
 * Internal methods here. `badState` and `badJob` turn a job that could not run into an error
 * event. The interfaces are all met by this one class, so application calls, queued work and
 * cancellation act on the same fields.
 */
public class LandpIBM4722PTR
		extends LandpDeviceService
		implements IJxfsPrinterService, IQueueResponse, IQProblemListener, ILandpPrinterService, IJxfsEjectService {

	/**
	 * copyright notice constant
	 **/

	public static final String copyrightNotice = "5639-I90 (C) Copyright IBM Corp. 1990, "
			+ "2000 All Rights Reserved. US Government Users Restricted Rights. "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp. Licensed Material - Property of IBM";

	/**
	 * Media control capability returned by getCtrlMediaCapability.
	 **/
	JxfsPtrCtrlMediaCapability mediaCapability = new JxfsPtrCtrlMediaCapability(0);

	/**
	 * Extent capability returned by getExtentCapability.
	 **/
	JxfsPtrExtentCapability extentCapability = new JxfsPtrExtentCapability(0);

	/**
	 * Forms configuration returned by getFormsConfig and replaced by
	 * setFormsConfig.
	 **/
	JxfsPtrFormsConfig formsConfig = new JxfsPtrFormsConfig();

	/**
	 * Media status, part of the printer status.
	 **/
	JxfsMediaStatus mediaStatus = new JxfsMediaStatus(0);

	/**
	 * Paper status, part of the printer status.
	 **/
	JxfsThresholdStatus paperStatus = new JxfsThresholdStatus(0);

	/**
	 * Toner status, part of the printer status.
	 **/
	JxfsThresholdStatus tonerStatus = new JxfsThresholdStatus(0);

	/**
	 * Printer status returned by getPtrStatus.
	 **/
	JxfsPtrStatus printerStatus = new JxfsPtrStatus(mediaStatus, paperStatus, tonerStatus);

	/**
	 * Write form capability returned by getWriteFormCapability.
	 **/
	JxfsPtrWriteFormCapability writeFormCapability = new JxfsPtrWriteFormCapability(0);

	/**
	 * Ink status returned by getInkStatus.
	 **/
	JxfsThresholdStatus inkStatus = new JxfsThresholdStatus(0);

	/**
	 * Set by cancel for the print job in waiting. While it is set, the internal print and
	 * eject operations send no operation complete event.
	 */
	volatile boolean cancelop = false;

	/**
	 * The print job whose wait loop polls the printer, or null.
	 */
	volatile IJxfsServiceJob waiting = null;
	
	/** 
	 * Constant defining the printer forms length.
	 **/

	private final int PTR_FORM_LENGTH = 8;

	/**
	 * byte variable holding the model of the physical printer that is
	 * controlled by this device driver, read when the device is opened.
	 **/

	private byte printerModel;

	/**
	 * default constructor for the class LandpIBM4722PTR
	 **/
	public LandpIBM4722PTR() throws JxfsException {
		// These names appear in every log line: `subclass` prefixes method traces and `ORIGIN` is
		// the module key checked by each `isLogActive` call. `ORIGIN` and `logger` must be set
		// before `registerModule` and before the queue is built, because both receive them.
		subclass = "LandpIBM4722PTR";
		physicalDeviceDescription = "IBM 4722 PTR";
		physicalDeviceName = "4722";
		ORIGIN = "LDP_PTR";
		DESCRIPTION = "Landp - 4722 PTR Device";
		logger = JxfsLogger.getReference();
		logger.registerModule(ORIGIN, DESCRIPTION);
		// The queue is built after `ORIGIN` is set, since it is given that value together with
		// this service as the object it calls back.
		queue = new QueueControl(1, ORIGIN, this);

		// The one status object is changed by `claim`, `release`, the open and close handlers and
		// every Internal device method (busy flag).
		status = new JxfsStatus();
	}

	/**
	 * Builds an error message from the job's class and the error code, then reports the code
	 * itself as the event result. For example, code 1002 for a `PrintFormJob` logs "...The
	 * PrintFormJob cannot be executed because the control is closed" and the application gets an
	 * event with result 1002.
	 */
	public void badState(IJxfsServiceJob job, int errCode) {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".badState(" + job.toString() + ", " + errCode);
		}
		// The checks are separate ifs rather than else-ifs; a job of none of these classes leaves
		// the name empty, so the message reads "The  cannot be executed".
		String jobName = "";
		if (job instanceof EjectMediaJob)
			jobName = "EjectMediaJob";
		if (job instanceof OpenJob)
			jobName = "OpenJob";
		if (job instanceof CloseJob)
			jobName = "CloseJob";
		if (job instanceof PrintFormJob)
			jobName = "PrintFormJob";
		if (job instanceof PrintRawDataJob)
			jobName = "PrintRawDataJob";
		if (job instanceof ResetPrinterJob)
			jobName = "ResetPrinterJob";
		String reason = "";
		// Only 1001, 1002 and 1003 have a reason text; any other code leaves the reason empty and
		// the message ends with "because the control is ".
		switch (errCode) {
		case 1001:
			reason = "unregistered";
			break;
		case 1002:
			reason = "closed";
			break;
		case 1003:
			reason = "already open";
			break;
		}
		logger.writeErrorLog(this, ORIGIN, errCode, 0L,
				"The control " + job.getControlId() + " is in a bad state. " + "The " + jobName
						+ " cannot be executed because the control is " + reason,
				null, null);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					"going to send operation complete event informing the application that the job ended in a bad state.");
		}
		// The same `errCode` that was logged becomes the event result, so the control sees 1001,
		// 1002 or 1003 rather than a generic failure.
		sendOperationComplete(job, errCode);
		    if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, "operation complete event sent successfully.");
		}
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, "leaving method badState");
		}
	}

	/**
	 * Every exception, whatever its type, is reported the same way: an error log entry with code
	 * 1015 and an operation complete event whose result is 1015. The exception is not rethrown.
	 */
	public void badJob(IJxfsServiceJob job, Exception e) {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".badJob(" + job.toString() + ", " + e.toString() + ")");
		}
		logger.writeErrorLog(this, ORIGIN, 1015L,
				0L,
				"The job " + job.toString() + " has thrown the exception " + e.toString()
						+ " and could not be fully executed",
				null, null);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					"going to send operation complete event informing the application that the job threw the following exception: "
							+ e.toString());
		}
		sendOperationComplete(job, 1015);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, "operation complete event sent successfully.");
		}
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, "leaving method badJob");
		}
	}

	/**
	 * Opening is asynchronous: the queue returns an identification id for the `OpenJob` straight
	 * away, and the real result comes later as the event sent from `openInternal`. Only the
	 * shutdown check runs here, because registration and open state are the queue's concern for
	 * this call.
	 */
	public int open(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".open(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		int identification_id = queue.open(new OpenJob(this, control_id));
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".open returns identification_id:" + identification_id);
		}
		return identification_id;
	}

	/**
	 * Works like `open`: the `CloseJob` is queued, the id returns at once, and `closeInternal`
	 * later sends the completion event.
	 */
	public int close(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".close(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		int identification_id = queue.close(new CloseJob(this, control_id));
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".close returns identification_id:" + identification_id);
		}
		return identification_id;
	}

	/**
	 * The pending flag is raised before the possibly blocking queue call and cleared if the queue
	 * throws, so a failed claim does not leave `status` showing a claim in progress. The claimed
	 * flag is set only when the queue reports success.
	 */
	public boolean claim(int timeout, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".claim(timeout:" + timeout + ", control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		status.setClaimPending(true);
		boolean claimed = false;
		try {
			claimed = queue.claim(timeout, control_id, this);
		} catch (JxfsException jxfse) {
			status.setClaimPending(false);
			throw jxfse;
		}
		if (claimed) {
			status.setClaimed(true);
		}
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".claim returns success:" + claimed);
		}
		return claimed;
	}

	/**
	 * The claimed flag is cleared only when the queue reports a successful release; a
	 * `JxfsException` from the queue passes out unchanged and leaves `status` as it was.
	 */
	public boolean release(int timeout, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".release(timeout:" + timeout + ", control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		boolean released = false;
		try {
			released = queue.release(timeout, control_id, this);
		} catch (JxfsException jxfse) {
			throw jxfse;
		}
		if (released) {
			status.setClaimed(false);
		}
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".release returns success:" + released);
		}
		return released;
	}

	/**
	 * Ends a job in one of two ways. A job still in the queue is removed by `cancelJob`. A print
	 * job already inside its wait loop is found through `waiting` and told to stop with
	 * `cancelop`. Either way the event with result 1021 is sent here. Example: print id 7 is
	 * polling, so `cancel(7, c)` gets null from the queue, matches `waiting`, sets the flag and
	 * sends 1021. The loop then stops, skips WR, sends CL and sends no second event. An unknown id
	 * returns silently.
	 */
	public void cancel(int identification_id, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".cancel(identification_id:" + identification_id + ", control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		// `waiting` is read once into a local because the print thread may set it to null at any
		// time. Testing and then using the same reference keeps the null check and the id
		// comparison on one object.
		IJxfsServiceJob job = queue.cancelJob(identification_id), waitingJob = waiting;
		if (job == null && waitingJob != null && waitingJob.getIdentificationID() == identification_id) {
			// a print waiting for the printer stops at its next poll and sends no event itself
			job = waitingJob;
			cancelop = true;
		}
		if (job == null) {
			if (logger.isLogActive(ORIGIN, 80)) {
				logger.writeLog(this, ORIGIN, 80,
						"Leaving operation " + "cancel()\n  " + "without cancelling the job " + "with ID "
								+ identification_id + ".");
			}
			// return without doing anything if there is no request job
			// associated with this identification ID
			return;
		}
		// Reached for a job taken out of the queue or matched in the wait loop; 1021 is the result
		// the control receives for a cancelled request.
		sendOperationComplete(job, 1021);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".cancel: cancelJob returned successfully");
		}
	}

	/**
	 * Uses the same guards as the other queries: unregistered or shutting down gives 1001, not
	 * open gives 1002. Once these pass, the answer is always false.
	 */
	public boolean isCompound(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".isCompound(controlID:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".isCompound returns false");
		}
		return false;
	}

	/**
	 * Returns the same field instance on each call, not a copy, so every caller shares one
	 * capability object built with 0 in its field initializer.
	 */
	public JxfsPtrCtrlMediaCapability getCtrlMediaCapability(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getCtrlMediaCapability(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getCtrlMediaCapability returns:" + mediaCapability);
		}
		return mediaCapability;
	}

	/**
	 * Same guards as the other queries; the log text says `getExtendCapability`, but the value
	 * returned is the shared `extentCapability` field instance.
	 */
	public JxfsPtrExtentCapability getExtentCapability(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getExtendCapability(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getExtendCapability returns:" + extentCapability);
		}
		return extentCapability;
	}

	/**
	 * Returns whatever reference `setFormsConfig` stored last, or the default object from the
	 * field initializer if it was never called.
	 */
	public JxfsPtrFormsConfig getFormsConfig(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getFormsConfig(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getFormsConfig returns:" + formsConfig);
		}
		return formsConfig;
	}

	/**
	 * The parameter shadows the field, hence `this.` on the assignment. The new value is stored
	 * only after both guards pass, so a 1001 or 1002 leaves the previous configuration in place.
	 * The value is stored as given, without any check.
	 */
	public void setFormsConfig(JxfsPtrFormsConfig formsConfig, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".setFormsConfig(formsConfig:" + formsConfig + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".setFormsConfig formsConfig set to:" + formsConfig);
		}

		this.formsConfig = formsConfig;
	}

	/**
	 * Returns the one `printerStatus` object built from the media, paper and toner status fields;
	 * a caller holding it sees any later change made to those shared objects.
	 */
	public JxfsPtrStatus getPtrStatus(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getPtrStatus(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getPtrStatus returns:" + printerStatus);
		}
		return printerStatus;
	}

	/**
	 * Returns the shared write form capability field after the usual registration and open guards.
	 */
	public JxfsPtrWriteFormCapability getWriteFormCapability(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getWriteFormCapability(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getWriteFormCapability returns:" + writeFormCapability);
		}
		return writeFormCapability;
	}

	/**
	 * Supported only as far as the guards: once the control is registered and open, the call
	 * always ends with JxfsException 1022. A 1001 or 1002 therefore takes precedence, and
	 * `usMediaControl` is only logged.
	 */
	public int ctrlMedia(int usMediaControl, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".ctrlMedia(:mediaControl" + usMediaControl + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		throw new JxfsException(1022);
	}

	/**
	 * Like `ctrlMedia`, this ends with 1022 after the guards pass; no job is queued.
	 */
	public int getFormList(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getFormList(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		throw new JxfsException(1022);
	}

	/**
	 * Ends with 1022 after the registration and open guards; nothing is queued and no event
	 * follows.
	 */
	public int mediaExtents(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".mediaExtents(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		throw new JxfsException(1022);
	}

	/**
	 * Ends with 1022 after the guards; the blank line before the throw has no effect.
	 */
	public int getMediaList(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getMediaList(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		throw new JxfsException(1022);
	}

	/**
	 * Queues a `PrintFormJob` and returns its identification id at once; the printing itself
	 * happens later in `printFormInternal`, whose event carries the result. Each string in
	 * `fieldNames` is later written to the device as data, in array order.
	 */
	public int printForm(String formName, String mediaName, String[] fieldNames, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".printForm(formName:" + formName + "mediaName:" + mediaName + "fieldWriteData:"
							+ fieldNames + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		PrintFormJob job = new PrintFormJob(this, formName, mediaName, fieldNames, control_id);
		int identificationId = queue.addJob(job);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".printForm returns with identification_id:" + identificationId);
		}
		return identificationId;
	}

	/**
	 * Queues a `PrintRawDataJob` carrying the caller's byte array and flag. The id returns at
	 * once, and `printRawDataInternal` later sends the bytes in one WR and reports 0 or 1 through
	 * an event.
	 */
	public int printRawData(byte[] parm, boolean enablePickupEjection, int control_id)
			throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".printRawData(rawData:" + parm + "inputData:" + enablePickupEjection + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}

		PrintRawDataJob job = new PrintRawDataJob(this, parm, enablePickupEjection, control_id);
		int identificationId = queue.addJob(job);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".printRawData returns with identification_id:" + identificationId);
		}
		return identificationId;
	}

	/**
	 * Ends with 1022 once the guards pass; the arguments are only logged.
	 */
	public int getFieldDescription(String[] fieldNames, String formName, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".getFieldDescription(fieldNames:" + fieldNames + "formName:" + formName + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		throw new JxfsException(1022);
	}

	/**
	 * Ends with 1022 once the control is known to be registered and open.
	 */
	public int getFormDescription(String formName, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".getFormDescription(formName:" + formName + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		throw new JxfsException(1022);
	}

	/**
	 * Ends with 1022 once the control is known to be registered and open.
	 */
	public int getMediaDescription(String mediaName, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".getMediaDescription(mediaName:" + mediaName + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		throw new JxfsException(1022);
	}

	/**
	 * Queues an `EjectMediaJob` for `ejectMediaInternal`. `usMediaControl` is only logged and is
	 * not passed to the job.
	 */
	public int ejectMedia(int usMediaControl, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".ejectMedia(:mediaControl " + usMediaControl + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		EjectMediaJob job = new EjectMediaJob(this, control_id);
		int identificationId = queue.addJob(job);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".ejectMedia returns with identification_id:" + identificationId);
		}
		return identificationId;
	}

	/**
	 * Returns the shared ink status field instance after the usual guards.
	 */
	public JxfsThresholdStatus getInkStatus(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getInkStatus(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".getInkStatus returns:" + inkStatus);
		}
		return inkStatus;
	}

	/**
	 * Unlike the other getters, this builds a new capability object with 0 on every call instead
	 * of returning a shared field. It is created before the guards, so it is discarded when they
	 * throw.
	 */
	public JxfsPtrMaxStackerCapability getMaxStackerCapability(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".getMaxStackerCapability(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		// A fresh object each call means a caller changing the returned value affects no other
		// caller.
		JxfsPtrMaxStackerCapability maxStackerCapability = new JxfsPtrMaxStackerCapability(0);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".getMaxStackerCapability returns:" + maxStackerCapability);
		}
		return maxStackerCapability;
	}

	/**
	 * Ends with 1022 after the guards; no eject preparation is queued.
	 */
	public int prepareEject(int usMediaControl, int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".prepareEject(:mediaControl " + usMediaControl + "control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		throw new JxfsException(1022);
	}

	/**
	 * Queues a `ResetPrinterJob`; `resetPrinterInternal` later does the device work and sends the
	 * event.
	 */
	public int resetPrinter(int control_id) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".resetPrinter(control_id:" + control_id + ")");
		}
		checkShutdown(control_id);
		if (!queue.isRegistered(control_id) || isShutdownActive) {
			throw new JxfsException(1001);
		}
		if (!queue.isOpen(control_id)) {
			throw new JxfsException(1002);
		}
		ResetPrinterJob job = new ResetPrinterJob(this, control_id);
		int identificationId = queue.addJob(job);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".resetPrinter returns with identification_id:" + identificationId);
		}
		return identificationId;
	}

	/**
	 * Opens the device with OP and polls with CH until it is ready or cancelled. If not cancelled,
	 * it writes `parm` with WR and checks again with CH. CL is sent in the finally block whatever
	 * happened. The method is synchronized so device exchanges of this service do not interleave,
	 * while the unsynchronized `cancel` can still flag the job during the wait. The event result
	 * is 0, or 1 if any of the four request exceptions occurred.
	 */
	public synchronized void printRawDataInternal(PrintRawDataJob job, byte[] parm, boolean enablePickupEjection) {
			if (logger.isLogActive(ORIGIN, 80)) {
				logger.writeLog(this, ORIGIN, 80,
						subclass + ".printRawDataInternal(control_id:" + job.getControlId() + ", identification_id:"
								+ job.getIdentificationID() + ")");
			}
			boolean error = false;
			// One request object per control, looked up by control id, is reused for every step;
			// each step stores its block with `setCprb` before `send`.
			RmtReq newReq = (RmtReq)controls.get(new Integer(job.getControlId()));
			// OP is sent with parameter length 26, no data, and 1024-byte buffers for request and
			// reply parameters and data.
			Cprb cprb = new Cprb(landpServer, "OP");
			cprb.setQParmLength(26);
			cprb.setQDataLength(0);
			cprb.setRParmLength(26);
			cprb.setRDataLength(0);
			cprb.setQParm(new byte[1024]);
			cprb.setQData(new byte[1024]);
			cprb.setRParm(new byte[1024]);
			cprb.setRData(new byte[1024]);
			newReq.setCprb(cprb);
			// Busy is set before the first device call and cleared only after CL, so `status`
			// shows busy for the whole exchange, wait loop included.
			status.setBusy(true);
			try {
				// The reply block returned by `send` is reused as the next request: only the
				// function id and server name are changed, so the lengths and buffers set above
				// carry over into CH.
				cprb = newReq.send();
				cprb.setServerName(landpServer);
				cprb.setFunctionID("CH");
				newReq.setCprb(cprb);
				
				boolean cancelled = false;
				int printReady = 0;
				// Polls the device with CH until byte 3 of the reply parameters equals 89 or a
				// cancel of this job is seen, sleeping 2 seconds between polls.
				waiting = job;
				// Ends when `cancelled` or `printReady` changes. Each pass first checks
				// `cancelop`, so a cancel is noticed within one sleep of 2000 ms.
				while(cancelled == false && printReady == 0){
					// The flag stays set until the end of this method, where it stops the event.
					if (cancelop == true){
						System.out.println("Cancelled");
						cancelled = true;
						continue;
					}
					try {
						// A server return code that renders as "I7" is swallowed and polling goes
						// on. In that case `cprb` still holds the previous reply, and the ready
						// test below reads that block. Any other server code leaves the loop
						// through the catch clauses and ends the job with result 1.
						cprb = newReq.send();
					} catch (BadServerRCException bsrce){
						if (!LandpUtils.rcAsString(bsrce.getReturnCode()).equals("I7"))
							throw bsrce;
					}
					// Byte 3 of the reply parameters is the readiness test; any other value leads
					// to the sleep and another poll.
					if (cprb.getRParm()[3]==89){
						printReady = 1;
						continue;
					}
					
					// wait before polling the printer status again
					try {Thread.sleep (2000);}
					catch (InterruptedException ie) {} 
				}
				// Cleared as soon as polling ends so a later `cancel` with this id no longer
				// matches a job past the point where it could stop.
				waiting = null;
				
				// Reached only when the loop ended on readiness. The whole array goes in one WR,
				// for example a 40-byte `parm` gives data length 40, followed by a CH with no
				// data.
				if (cancelled == false){		
					cprb.setFunctionID("WR");
					cprb.setQDataLength(parm.length);
					cprb.setQData(parm);
					newReq.setCprb(cprb);
					cprb = newReq.send();
					cprb.setFunctionID("CH");
					// The data length is reset so the closing CH carries no data.
					cprb.setQDataLength(0);
					newReq.setCprb(cprb);
					cprb = newReq.send();
				}
			} catch (InvalidCprbException ex) {
				// Each of the four request exceptions only sets `error` and logs at level 82; none
				// is rethrown, so the method still sends CL and an event. The logged function id
				// is that of the last block stored in `cprb`.
				error = true;
				if (logger.isLogActive(ORIGIN, 82)) {
					logger.writeErrorLog(this, ORIGIN, 1L, 1L, ex.getMessage(),
							"Cprb for " + cprb.getFunctionID() + " call to device is incorrect", null);
				}
			} catch (BadRouterRCException brrce) {
				error = true;
				if (logger.isLogActive(ORIGIN, 82)) {
					logger.writeErrorLog(this, ORIGIN, brrce.getReturnCode(), 0L, brrce.getMessage(),
							"" + cprb.getFunctionID() + " call to device returned a bad router return code "
									+ LandpUtils.rcAsString(brrce.getReturnCode())
									+ " Check that LANDP device server and supervisor are loaded.",
							null);
				}
			} catch (BadServerRCException bsrce) {
				error = true;
				if (logger.isLogActive(ORIGIN, 82)) {
					logger.writeErrorLog(this, ORIGIN, bsrce.getReturnCode(), 0L, bsrce.getMessage(),
							"" + cprb.getFunctionID() + " call to device returned a bad server return code "
									+ LandpUtils.rcAsString(bsrce.getReturnCode())
									+ " Refer to PD guide for explanation.",
							null);
				}
			} catch (LandpCommunicationException lce) {
				error = true;
				if (logger.isLogActive(ORIGIN, 82)) {
					logger.writeErrorLog(this, ORIGIN, lce.getReturnCode(), 0L, lce.getMessage(),
							"LANDP Java Manager generated an error. Contact support.", null);
				}
			} finally {
				// always close the device again
				
					Cprb closeCprb = new Cprb(landpServer, "CL");
					// A separate block is built for CL so that function id, lengths and data left
					// in `cprb` from OP, CH or WR do not carry over. This also runs after a
					// cancel, and a failing CL is swallowed without changing the result.
					closeCprb.setQParmLength(26);
					closeCprb.setQDataLength(0);
					closeCprb.setRParmLength(26);
					closeCprb.setRDataLength(0);
					closeCprb.setQParm(new byte[1024]);
					closeCprb.setQData(new byte[1024]);
					closeCprb.setRParm(new byte[1024]);
					closeCprb.setRData(new byte[1024]);
					newReq.setCprb(closeCprb);
					try {
						newReq.send();
					} catch (LandpException e) {
						// a failing close is ignored
					}
				
			}
			// Cleared again here because an exception thrown inside the wait loop skips the
			// earlier clear.
			waiting = null;
			status.setBusy(false);

			// set operation result to success/failure and send operation complete
			// event
			int result = 0;
			// Only the exceptions caught above turn the result into 1; a cancelled job that had no
			// exception keeps 0, though no event is sent for it.
			if (error) {
				result = 1;
			}
			
			// A cancelled job had its event (1021) from cancel.
			if (cancelop == false)
				sendOperationComplete(job,result);
			else cancelop = false;
			if (logger.isLogActive(ORIGIN, 80)) {
				logger.writeLog(this, ORIGIN, 80, subclass + ".printRawDataInternal returns");
			}
		}
	

	/**
	 * Follows the same OP, CH polling and CL frame as `printRawDataInternal`, sharing `waiting`
	 * and `cancelop` with `cancel` in the same way. After readiness, it sends the form name with
	 * DF, then one WR per string in `fieldNames`, then a final CH. The event result is 0, or 1
	 * after any of the four request exceptions.
	 */
	public synchronized void printFormInternal(PrintFormJob job, String formName, String mediaName,
			String[] fieldNames, boolean enablePickupEjection) {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".printFormInternal(control_id:" + job.getControlId() + ", identification_id:"
							+ job.getIdentificationID() + ")");
		}
		boolean error = false;
		// Same per-control request object as in the other Internal methods; every step of this job
		// goes through it.
		RmtReq newReq = (RmtReq)controls.get(new Integer(job.getControlId()));
		Cprb cprb = new Cprb(landpServer, "OP");
		cprb.setQParmLength(26);
		cprb.setQDataLength(0);
		cprb.setRParmLength(26);
		cprb.setRDataLength(0);
		cprb.setQParm(new byte[1024]);
		cprb.setQData(new byte[1024]);
		cprb.setRParm(new byte[1024]);
		cprb.setRData(new byte[1024]);
		newReq.setCprb(cprb);
		status.setBusy(true);
		try {
			cprb = newReq.send();				
			cprb.setFunctionID("CH");			
			cprb.setServerName(landpServer);
			newReq.setCprb(cprb);
			
			boolean cancelled = false;
			int printReady = 0;
			waiting = job;
			// This loop has the same cancel check, "I7" handling, byte 3 readiness test and 2000
			// ms pause as the raw data loop.
			while(cancelled == false && printReady == 0){
				if (cancelop == true){
					System.out.println("Cancelled");
					cancelled = true;
					continue;
				}
				try {
					// A server return code rendered as "I7" is ignored, so the byte test below
					// reads the reply left from the previous send.
					cprb = newReq.send();
				} catch (BadServerRCException bsrce){
					if (!LandpUtils.rcAsString(bsrce.getReturnCode()).equals("I7"))
						throw bsrce;
				}
				if (cprb.getRParm()[3]==89){
					printReady = 1;
					continue;
				}
				
				// wait before polling the printer status again
				try {Thread.sleep (2000);}
				catch (InterruptedException ie) {} 
			}
			// Cleared right after polling so `cancel` stops matching this job once it starts
			// writing.
			waiting = null;
			
			if (cancelled == false){		

				
				//first download the form

				if ( formName.length() < PTR_FORM_LENGTH ) {
					// The name is brought to exactly `PTR_FORM_LENGTH` (8) characters: "INV" gets
					// five spaces to become "INV     ", and "STATEMENT1" is cut to "STATEMEN"
					// below. A null `formName` raises a NullPointerException, which none of the
					// catch clauses take, though the finally block still sends CL.
					for ( int i = formName.length() ; i < PTR_FORM_LENGTH ; ++i )
						formName += " ";
				}
				if ( formName.length() > PTR_FORM_LENGTH ) {
					formName = formName.substring(0,PTR_FORM_LENGTH);
				}
				// DF carries the padded name as its data, with the data length fixed at 8.
				cprb.setFunctionID("DF");
				cprb.setQDataLength(PTR_FORM_LENGTH);
				cprb.setQData(formName.getBytes());
				newReq.setCprb(cprb);
				cprb = newReq.send();

				//now send the field data to the printer...
				cprb.setFunctionID("WR");
				// One WR per string, in array order, each with its own data length. An empty array
				// sends no WR and goes straight to the final CH. If any WR fails, the remaining
				// strings are skipped and the job ends with result 1.
				for ( int i = 0 ; i < fieldNames.length ; ++i ) {
					String data = fieldNames[i];
					byte[] dataBytes = data.getBytes();
					cprb.setQDataLength(dataBytes.length);
					cprb.setQData(dataBytes);
					newReq.setCprb(cprb);
					cprb = newReq.send();
				}
				// Data length goes back to 0 so the closing CH sends no data.
				cprb.setFunctionID("CH");
				cprb.setQDataLength(0);
				newReq.setCprb(cprb);
				cprb = newReq.send();

				
			}
		} catch (InvalidCprbException ex) {
			// As in the other Internal methods, the exception is only logged and flagged; control
			// continues to CL and the event.
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, 1L, 1L, ex.getMessage(),
						"Cprb for " + cprb.getFunctionID() + " call to device is incorrect", null);
			}
		} catch (BadRouterRCException brrce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, brrce.getReturnCode(), 0L, brrce.getMessage(),
						"" + cprb.getFunctionID() + " call to device returned a bad router return code "
								+ LandpUtils.rcAsString(brrce.getReturnCode())
								+ " Check that LANDP device server and supervisor are loaded.",
						null);
			}
		} catch (BadServerRCException bsrce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, bsrce.getReturnCode(), 0L, bsrce.getMessage(),
						"" + cprb.getFunctionID() + " call to device returned a bad server return code "
								+ LandpUtils.rcAsString(bsrce.getReturnCode())
								+ " Refer to PD guide for explanation.",
						null);
			}
		} catch (LandpCommunicationException lce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, lce.getReturnCode(), 0L, lce.getMessage(),
						"LANDP Java Manager generated an error. Contact support.", null);
			}
		} finally {
			// always close the device again
			
				Cprb closeCprb = new Cprb(landpServer, "CL");
				// A new block for CL keeps data from DF or WR out of the close request; CL
				// failures are ignored.
				closeCprb.setQParmLength(26);
				closeCprb.setQDataLength(0);
				closeCprb.setRParmLength(26);
				closeCprb.setRDataLength(0);
				closeCprb.setQParm(new byte[1024]);
				closeCprb.setQData(new byte[1024]);
				closeCprb.setRParm(new byte[1024]);
				closeCprb.setRData(new byte[1024]);
				newReq.setCprb(closeCprb);
				try {
					newReq.send();
				} catch (LandpException e) {
					// a failing close is ignored
				}
			
		}
		// Repeated here for the case where an exception left the wait loop before the clear above
		// ran.
		waiting = null;
		status.setBusy(false);

		// set operation result to success/failure and send operation complete
		// event
		int result = 0;
		if (error) {
			result = 1;
		}
		
		// If `cancel` already sent 1021 for this job, no second event is sent and the flag is
		// cleared for the next job; otherwise the event carries 0 or 1.
		if (cancelop == false)
			sendOperationComplete(job,result);
		else cancelop = false;
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".printFormInternal returns");
		}
	}
	
	/**
	 * Sends a single OP whose request parameters are the bytes of a three-character string instead
	 * of a zero buffer, then CL. No CH or WR follows, and `waiting` is not used, so `cancel`
	 * cannot reach this job once it runs.
	 */
	public synchronized void resetPrinterInternal(ResetPrinterJob job) {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".resetPrinterInternal(control_id:" + job.getControlId() + ", identification_id:"
							+ job.getIdentificationID() + ")");
		}
		// set printer status to being in reset
		status.setBusy(true);
		// get device-control specific request object
		RmtReq newReq = (RmtReq)controls.get(new Integer(job.getControlId()));
		// send "OP" to the device
		Cprb cprb = new Cprb(landpServer, "OP");
		cprb.setQParmLength(26);
		cprb.setQDataLength(0);
		cprb.setRParmLength(26);
		cprb.setRDataLength(0);	
		// This parameter content is the only difference from the OP blocks built by the other
		// methods.
		cprb.setQParm("  R".getBytes());
		cprb.setQData(new byte[1024]);
		cprb.setRParm(new byte[1024]);
		cprb.setRData(new byte[1024]);
		newReq.setCprb(cprb);
		boolean error = false;
		try {
			// The only device exchange of the reset; if it throws, `error` makes the event result
			// 1.
			cprb = newReq.send();
		} catch (InvalidCprbException ex) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, 1L, 1L, ex.getMessage(),
						"Cprb for " + cprb.getFunctionID() + " call to device is incorrect", null);
			}
			
		} catch (BadRouterRCException brrce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, brrce.getReturnCode(), 0L, brrce.getMessage(),
						"" + cprb.getFunctionID() + " call to device returned a bad router return code "
								+ LandpUtils.rcAsString(brrce.getReturnCode())
								+ " Check that LANDP device server and supervisor are loaded.",
						null);
			}
		} catch (BadServerRCException bsrce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, bsrce.getReturnCode(), 0L, bsrce.getMessage(),
						"" + cprb.getFunctionID() + " call to device returned a bad server return code "
								+ LandpUtils.rcAsString(bsrce.getReturnCode())
								+ " Refer to PD guide for explanation.",
						null);
			}
		} catch (LandpCommunicationException lce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, lce.getReturnCode(), 0L, lce.getMessage(),
						"LANDP Java Manager generated an error. Contact support.", null);
			}
		} finally {
			// always close the device again
			
				Cprb closeCprb = new Cprb(landpServer, "CL");
				closeCprb.setQParmLength(26);
				closeCprb.setQDataLength(0);
				closeCprb.setRParmLength(26);
				closeCprb.setRDataLength(0);
				closeCprb.setQParm(new byte[1024]);
				closeCprb.setQData(new byte[1024]);
				closeCprb.setRParm(new byte[1024]);
				closeCprb.setRData(new byte[1024]);
				newReq.setCprb(closeCprb);
				try {
					newReq.send();
				} catch (LandpException e) {
					// a failing close is ignored
				}
			
		}
		// Busy is cleared after CL, as in the other Internal methods.
		status.setBusy(false);

		// set operation result to success/failure and send operation complete
		// event
		int result = 0;
		if (error) {
			result = 1;
		}
		// The result reports failure when OP failed; a failing close does not change it. Unlike
		// the print and eject methods, this event is sent whatever cancelop holds.
		sendOperationComplete(job,result);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".resetPrinterInternal returns");
		}
	}

	/**
	 * Sends OP and one CH. If the reply shows the device ready, it writes a single form feed byte
	 * with WR and checks again with CH; CL follows in the finally block. The result is 1 on a
	 * request exception or when the device is not ready, otherwise 0.
	 */
	public synchronized void ejectMediaInternal(EjectMediaJob job) {
		int result = 0;

		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".ejectMediaInternal(control_id:" + job.getControlId() + ", identification_id:"
							+ job.getIdentificationID() + ")");
		}
		boolean error = false;
		// Same per-control request object lookup as the print methods use.
		RmtReq newReq = (RmtReq)controls.get(new Integer(job.getControlId()));
		Cprb cprb = new Cprb(landpServer, "OP");
		cprb.setQParmLength(26);
		cprb.setQDataLength(0);
		cprb.setRParmLength(26);
		cprb.setRDataLength(0);
		cprb.setQParm(new byte[1024]);
		cprb.setQData(new byte[1024]);
		cprb.setRParm(new byte[1024]);
		cprb.setRData(new byte[1024]);
		newReq.setCprb(cprb);
		status.setBusy(true);
		
		try {
			// After OP, the reply block is reused for CH with its function id and server name
			// changed.
			cprb = newReq.send();
			
			cprb.setFunctionID("CH");			
			cprb.setServerName(landpServer);
			newReq.setCprb(cprb);
		
			int printReady = 0;
			// If the flag is already set when the eject starts, it is cleared and neither the
			// status check nor the form feed is done. `error` stays false, so the event below goes
			// out with result 0.
			if (cancelop == true){
				cancelop=false;
			}
			else {
					// The only CH before the form feed. Unlike the print methods, an "I7" server
					// code is not tolerated here and ends the job with result 1.
					cprb = newReq.send();
					// Only one status check is made, with no waiting. If the printer is not ready,
					// no form feed is sent and the event below reports 1.
					if (cprb.getRParm()[3]==89){
						printReady = 1;
					} else {
						error = true;
					}
			}
			
			// If the flag was set while the status check ran, nothing is written, the flag
			// stays set and no event is sent below.
			if (cancelop == false && printReady == 1){		
				// form feed ejects the document
				byte [] ejectcmd = new byte[1];
				// The single byte 12 is the form feed the eject relies on; data length 1 matches
				// it.
				ejectcmd[0] = 12;
				cprb.setFunctionID("WR");
				cprb.setQDataLength(1);
				cprb.setQData(ejectcmd);
				newReq.setCprb(cprb);
				cprb = newReq.send();
				cprb.setFunctionID("CH");			
				cprb.setQDataLength(0);
				newReq.setCprb(cprb);
				cprb = newReq.send();
			}
		} catch (InvalidCprbException ex) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, 1L, 1L, ex.getMessage(),
						"Cprb for " + cprb.getFunctionID() + " call to device is incorrect", null);
			}
		} catch (BadRouterRCException brrce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, brrce.getReturnCode(), 0L, brrce.getMessage(),
						"" + cprb.getFunctionID() + " call to device returned a bad router return code "
								+ LandpUtils.rcAsString(brrce.getReturnCode())
								+ " Check that LANDP device server and supervisor are loaded.",
						null);
			}
		} catch (BadServerRCException bsrce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, bsrce.getReturnCode(), 0L, bsrce.getMessage(),
						"" + cprb.getFunctionID() + " call to device returned a bad server return code "
								+ LandpUtils.rcAsString(bsrce.getReturnCode())
								+ " Refer to PD guide for explanation.",
						null);
			}
		} catch (LandpCommunicationException lce) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, lce.getReturnCode(), 0L, lce.getMessage(),
						"LANDP Java Manager generated an error. Contact support.", null);
			}
		} finally {
			// always close the device again
			
				Cprb closeCprb = new Cprb(landpServer, "CL");
				closeCprb.setQParmLength(26);
				closeCprb.setQDataLength(0);
				closeCprb.setRParmLength(26);
				closeCprb.setRDataLength(0);
				closeCprb.setQParm(new byte[1024]);
				closeCprb.setQData(new byte[1024]);
				closeCprb.setRParm(new byte[1024]);
				closeCprb.setRData(new byte[1024]);
				newReq.setCprb(closeCprb);
				try {
					newReq.send();
				} catch (LandpException e) {
					// a failing close is ignored
				}
			
		}
		status.setBusy(false);
		
		// set operation result to success/failure and send operation complete
		// event
		if (error) {
			result = 1;
		}
		// There is no else branch here, so unlike the print methods this does not clear a flag
		// that is still set.
		if (cancelop == false)
			sendOperationComplete(job,result);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".ejectMediaInternal returns");
		}
	}
	
	/**
	 * Returns false on each call and does no device work.
	 */
	public boolean cancelInternal() {
			boolean result = false;
			return result;
		}
	
	/**
	 * Returns true on each call; no device or state is checked.
	 */
	public boolean checkInternal() {
		// nothing really to do for this.
		boolean result = true;
		return result;
	}

	/**
	 * Called through the queued open job. On the first open the physical
	 * device is queried; the outcome is reported to the control by an
	 * operation complete event.
	 * 
	 * @param job the open job from where the IDs (control_id,
	 *            identification_id) for sending an JxfsOperationCompleteEvent
	 *            are taken
	 **/
	public synchronized void openInternal(IJxfsServiceJob job) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".openInternal(control_id:" + job.getControlId() + ")");
		}
		if ( openCount == 0 )
			// This is the first open!
		{
			// Only the first open talks to the device; a later one only counts. A failed physical
			// open leaves openCount at 0, so the next open tries the device again; the failure is
			// reported with 1019.
			if (initializePhysically(job.getControlId())) {
				// The count rises only after the device answered, and the event carries result 0.
				openCount++;
				status.setOpen(true);
				sendOperationComplete(job);
			} else {
				status.setOpen(false);
				sendOperationComplete(job, 1019);	
			}
		} else {
			// Later opens do not contact the device again; they only raise the count and report
			// success.
			openCount++;
			sendOperationComplete(job);
		}
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".openInternal returns, openCount is:" + openCount + ")");
		}
	}
	
	/**
	 * Called through the queued close job. Marks the device as closed on the
	 * last close and sends an operation complete event. No physical call is
	 * made.
	 * 
	 * @param job the close job from where the IDs for sending an
	 *            JxfsOperationCompleteEvent are taken
	 **/
	public synchronized void closeInternal(IJxfsServiceJob job) throws JxfsException {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".closeInternal(control_id:" + job.getControlId() + ")");
		}
		// Status changes to closed only when the count drops from 1 to 0; the count stops at 0.
		if ( openCount == 1) 
						// This is the last close!
		{
			
			status.setOpen(false);
		}
		if (openCount > 0)
			openCount--;			
		// The event is sent even when the count was already 0, so an extra close still reports
		// success to its control.
		sendOperationComplete(job);
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80,
					subclass + ".closeInternal returns, openCount is:" + openCount + ")");
		}
	}

	/**
	 * Called indirectly by the operation claim(). No physical call is made;
	 * the call is only logged.
	 * 
	 * @param controlId the Device Control ID
	 **/
	public synchronized void claimInternal(int controlId) {
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".claimInternal(control_id:" + controlId + ")");
		}		
	}
	
	/**
	 * Called indirectly by the operation release(). No physical call is made;
	 * the call is only logged.
	 *  
	 * @param controlId the Device Control ID
	 **/
	public synchronized void releaseInternal(int controlId)
	{
		if (logger.isLogActive(ORIGIN, 80)) {
			logger.writeLog(this, ORIGIN, 80, subclass + ".releaseInternal(control_id:" + controlId + ")");
		}		
	}
	
	
	/**
	 * Sends a JxfsOperationCompleteEvent with result 0 to the control that
	 * issued the job. If the control can no longer be found, the failure is
	 * only logged.
	 */
	private void sendOperationComplete(IJxfsServiceJob job) {
		
		// The event reuses the job's operation id and identification id so the control can match
		// it to the request that returned that id.
		JxfsOperationCompleteEvent ocevent = new JxfsOperationCompleteEvent(this,job.getOperationID(),job.getIdentificationID(),0);

		try {
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeLog(this, ORIGIN, 82,
					subclass
					+ ".sendOperationComplete(job: " + job + ")"
					+ ocevent
					+ " to "
					+ " Device Control " + job.getControlId() + "."
					+ " for identification_id " + job.getIdentificationID()
					+ " and operation_id " + job.getOperationID()
					);
			}

			// If the control cannot be found for this id, the `JxfsException` is caught and only
			// logged at level 82, so the caller never learns the event was lost.
			queue.getControl(job.getControlId()).fireOperationCompleteEvent(ocevent);
			
			
		} catch (JxfsException ce) {
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeLog(this,
					ORIGIN,
					82,
					"Request with operationId "
					+ job.getOperationID()
					+ " and identification_id "
					+ job.getIdentificationID()
					+ " of Device Control " + job.getControlId()
					+ " was canceled in method cancelJob of class QueueControl."
					+ " Event could not be sent!");
			}
		}
	}
	/**
	* This method does the same as private void sendOperationComplete(IJxfsServiceJob job) which
	* does not get its result code as parameter but sets it to 0.
	*/
	private void sendOperationComplete(IJxfsServiceJob job, int result) {

		// Builds the event exactly like the one-argument form but with the caller's result, such
		// as 1 for a failed print, 1015 from `badJob` or 1021 from `cancel`.
		JxfsOperationCompleteEvent ocevent = new JxfsOperationCompleteEvent(
				this,
				job.getOperationID(),
				job.getIdentificationID(),
				result);
		try {
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeLog(this, ORIGIN, 82,
					subclass
					+ ".sendOperationComplete(job: " + job 
					+ ", result: " + result
					+ ")"+ocevent
					+ " to "
					+ " Device Control " + job.getControlId() + "."
					+ " for identification_id " + job.getIdentificationID()
					+ " and operation_id " + job.getOperationID()
				);
			}

			// Same lookup and error handling as the one-argument form; a lost event is only
			// logged.
			queue.getControl(job.getControlId()).fireOperationCompleteEvent(ocevent);
			
			
		} catch (JxfsException ce) {
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeLog(this, ORIGIN, 82,
				"Request with operationId "
					+ job.getOperationID()
					+ " and identification_id "
					+ job.getIdentificationID()
					+ " of Device Control " + job.getControlId()
					+ " was canceled in method cancelJob of class QueueControl."
					+ " Event could not be sent!");
			}
		}
	}
	/**
	 * Runs only from the first `openInternal`. It sends OP, then EC with the reply data length set
	 * to 27, and keeps byte 7 of the reply data in `printerModel`; CL follows in the finally
	 * block. It returns true unless one of the four request exceptions occurs. For example, if OP
	 * fails, EC is never sent, CL still is, the result is false and `openInternal` reports 1019.
	 */
	private boolean initializePhysically(int controlId) {
		boolean result = true;
		// The request object for this control must already be in `controls` before the first open
		// reaches the device.
		RmtReq newReq = (RmtReq)controls.get(new Integer(controlId));
		Cprb cprb = new Cprb(landpServer, "OP");
		cprb.setQParmLength(26);
		cprb.setQDataLength(0);
		cprb.setRParmLength(26);
		cprb.setRDataLength(0);
		cprb.setQParm(new byte[1024]);
		cprb.setQData(new byte[1024]);
		cprb.setRParm(new byte[1024]);
		cprb.setRData(new byte[1024]);
		newReq.setCprb(cprb);
		try {
			cprb = newReq.send();
			cprb.setFunctionID("EC");
			// Only the reply data length is changed for EC; the other lengths and buffers come
			// from the OP reply reused as the request.
			cprb.setRDataLength(27);
			newReq.setCprb(cprb);
			cprb = newReq.send();
			// byte 7 contains the model byte. Grab and store it.
			printerModel = cprb.getRData()[7];
			
		} catch (InvalidCprbException ex) {
			// Any failure makes the first open report 1019 and leaves `openCount` at 0, so
			// `printerModel` is only updated when EC succeeds.
			result = false;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, 1L, 1L, ex.getMessage(),
						"Cprb for " + cprb.getFunctionID() + " call to device is incorrect", null);
			}
		} catch (BadRouterRCException brrce) {
			result = false;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, brrce.getReturnCode(), 0L, brrce.getMessage(),
						"" + cprb.getFunctionID() + " call to device returned a bad router return code "
								+ LandpUtils.rcAsString(brrce.getReturnCode())
								+ " Check that LANDP device server and supervisor are loaded.",
						null);
			}
		} catch (BadServerRCException bsrce) {
			result = false;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, bsrce.getReturnCode(), 0L, bsrce.getMessage(),
						"" + cprb.getFunctionID() + " call to device returned a bad server return code "
								+ LandpUtils.rcAsString(bsrce.getReturnCode())
								+ " Refer to PD guide for explanation.",
						null);
			}
		} catch (LandpCommunicationException lce) {
			result = false;
			if (logger.isLogActive(ORIGIN, 82)) {
				logger.writeErrorLog(this, ORIGIN, lce.getReturnCode(), 0L, lce.getMessage(),
						"LANDP Java Manager generated an error. Contact support.", null);
			}
		} finally {
			// always close the device again
			
				Cprb closeCprb = new Cprb(landpServer, "CL");
				// As in the job methods, a fresh block is used for CL and its failure is ignored,
				// so it cannot turn a successful open into a failed one.
				closeCprb.setQParmLength(26);
				closeCprb.setQDataLength(0);
				closeCprb.setRParmLength(26);
				closeCprb.setRDataLength(0);
				closeCprb.setQParm(new byte[1024]);
				closeCprb.setQData(new byte[1024]);
				closeCprb.setRParm(new byte[1024]);
				closeCprb.setRData(new byte[1024]);
				newReq.setCprb(closeCprb);
				try {
					newReq.send();
				} catch (LandpException e) {
					// a failing close is ignored
				}
			
		}
		return result;
	}
}

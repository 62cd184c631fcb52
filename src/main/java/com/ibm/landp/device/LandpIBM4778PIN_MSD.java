/*
 * Adds a clear-text keyboard read to the 47xx card-reader service. readData checks the read mode,
 * queues a ReadDataJob and returns the queue's id without waiting for the device.
 * readDataInternal, given that job, runs three LANDP exchanges on the control's RmtReq. It then
 * clears the busy flag and reports the outcome through that control's operation-complete event. It
 * uses fields set up by the superclass: queue, controls, status, landpServer and logger.
 */
package com.ibm.landp.device;

import com.ibm.landp.Cprb;
import com.ibm.landp.LandpException;
import com.ibm.landp.RmtReq;
import com.ibm.landp.device.internal.pin.ILandpPINPadService;
import com.ibm.landp.device.internal.pin.ReadDataJob;
import com.jxfs.control.pin.JxfsPINReadData;
import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.service.IJxfsPINKeypadService;

/**
 * Service for the 4778 PIN pad with card reader: the card reader service of LandpIBM47xxMSD plus
 * the plain keyboard read, readData with a JxfsPINReadMode, which is queued as a ReadDataJob.
 */
public class LandpIBM4778PIN_MSD extends LandpIBM47xxMSD implements IJxfsPINKeypadService, ILandpPINPadService {

	public LandpIBM4778PIN_MSD() throws JxfsException {
		super();
		subclass = "LandpIBM4778PIN_MSD";
		physicalDeviceDescription = "IBM 4778 PIN/MSD";
		physicalDeviceName = "4778";
		ORIGIN = "LDP_MSD_PIN";
		DESCRIPTION = "Landp - 4778 PIN/MSD Device";
		// ORIGIN is registered only after it is set, because every log call in this class passes
		// ORIGIN.
		logger.registerModule(ORIGIN, DESCRIPTION);
	}

	public int readData(JxfsPINReadMode readMode, int controlId) throws JxfsException {

		if (logger.isLogActive(ORIGIN, 80))
			logger.writeLog(this, ORIGIN, 80, subclass + ".readData(readMode:" + readMode + ", controlId:" + controlId + ")");

		// The shutdown check comes before the length check and before any job is created.
		checkShutdown(controlId);
		// As in secureReadPIN, a read with min greater than max fails at once with 5102.
		if (readMode.getMinLength() > readMode.getMaxLength())
			throw new JxfsException(5102);

		// The id returned is the one addJob gives; no LANDP call happens in this method.
		int id = queue.addJob(new ReadDataJob(this, readMode, controlId));

		if (logger.isLogActive(ORIGIN, 80))
			logger.writeLog(this, ORIGIN, 80, subclass + ".readData returns with identification_id:" + id);
		return id;
	}

	/**
	 * Reads the keyed characters in clear: AR "N" starts the entry, WM on the supervisor waits for
	 * the device's data event ("DR" plus the server name) and RD "P" returns the characters. The
	 * event carries a JxfsPINReadData with result 0 when at least the minimum length was keyed, 1
	 * when fewer, 5098 after a LANDP error.
	 */
	public synchronized void readDataInternal(ReadDataJob job, JxfsPINReadMode readMode) throws JxfsException {

		if (logger.isLogActive(ORIGIN, 80))
			logger.writeLog(this, ORIGIN, 80, subclass + ".readDataInternal(control_id:" + job.getControlId() + ", identification_id:" + job.getIdentificationID() + ", readMode:" + readMode + ")");

		// On error data stays "", so the result then depends only on the error flag.
		String data = "";
		boolean error = false;
		// The RmtReq stored for this control id in controls is used for all three exchanges.
		RmtReq req = (RmtReq) controls.get(new Integer(job.getControlId()));
		Cprb cprb = new Cprb(landpServer, "AR");
		cprb.setQParmLength(26);
		cprb.setQDataLength(0);
		cprb.setRParmLength(26);
		cprb.setRDataLength(0);
		// The parm array holds one byte while 26 are declared; RmtReq.send pads it with zeros to
		// 26.
		cprb.setQParm("N".getBytes());
		cprb.setQData(new byte[1024]);
		cprb.setRParm(new byte[1024]);
		cprb.setRData(new byte[1024]);
		req.setCprb(cprb);
		try {
			cprb = req.send();

			// The same Cprb is reused, so only the fields that differ for WM are set, and the
			// reply arrays stay in place.
			cprb.setFunctionID("WM");
			cprb.setServerName("SPV");
			cprb.setQParmLength(1);
			cprb.setQParm(new byte[1]);
			cprb.setQDataLength(10);
			// The query data is "DR" plus the server name, declared as 10 bytes. For example,
			// server "PIN" gives 5 bytes, which send pads with zeros to 10.
			cprb.setQData(("DR" + landpServer).getBytes());
			req.setCprb(cprb);
			cprb = req.send();

			cprb.setFunctionID("RD");
			cprb.setServerName(landpServer);
			cprb.setQParmLength(26);
			cprb.setQParm("P".getBytes());
			cprb.setQDataLength(0);
			// 100 caps how many characters RD may return. The replied length then tells how many
			// of them make up the string.
			cprb.setRDataLength(100);
			req.setCprb(cprb);
			cprb = req.send();
			// The bytes are decoded with the platform's default charset.
			data = new String(cprb.getRData(), 0, cprb.getRepliedDataLength());
		} catch (LandpException e) {
			error = true;
			if (logger.isLogActive(ORIGIN, 82))
				logger.writeErrorLog(this, ORIGIN, 1, 0, e.getMessage(), cprb.getFunctionID() + " call to device failed", null);
		} finally {
			// finally clears the busy flag on both paths, before the event is fired.
			status.setBusy(false);
		}

		// Example with a minimum length of 4: three keyed characters give 1, four or more give 0,
		// and any LANDP error gives 5098 whatever was read.
		int result = error ? 5098 : data.length() < readMode.getMinLength() ? 1 : 0;
		JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), result);
		// Only a successful read replaces the event with one carrying JxfsPINReadData. Events with
		// result 1 or 5098 carry no data.
		if (result == 0)
			event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), 0, new JxfsPINReadData(5056, data.length(), null, data, 0));
		// The event goes to the control that the queue holds for this job's control id.
		queue.getControl(job.getControlId()).fireOperationCompleteEvent(event);

		if (logger.isLogActive(ORIGIN, 80))
			logger.writeLog(this, ORIGIN, 80, subclass + ".readDataInternal returns with result " + result);
	}
}

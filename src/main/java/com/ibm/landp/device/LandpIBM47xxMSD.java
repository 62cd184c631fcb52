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
import com.ibm.landp.device.internal.msd.ILandpMagStripeService;
import com.ibm.landp.device.internal.msd.ReadTracksJob;
import com.ibm.landp.device.internal.msd.WriteTracksJob;
import com.jxfs.control.msd.JxfsMSDReadData;
import com.jxfs.control.msd.JxfsMSDTrackSelection;
import com.jxfs.control.msd.JxfsMSDTracks;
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
import com.jxfs.service.IJxfsMagStripeService;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Vector;

/**
 * <p>
 * Landp IBM Java for Jxfs MSD
 * <p>
 * This JavaBean can be used to provide Jxfs access to an IBM 47XX series
 * card reader. It uses the LANDP access protocol to reach the device.
 */
public class LandpIBM47xxMSD extends LandpDeviceService implements IJxfsMagStripeService, IQueueResponse, IQProblemListener, ILandpMagStripeService {

	// copyright information
	public static final String copyrightNotice = "5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. Licensed Material - Property of IBM";

	String timeout; //timeout for device responses
	private JxfsMSDTracks supportedReadTracks;
	private JxfsMSDTracks supportedWriteTracks;

	/**
		 * LandpIBM47xxMSD constructor.
		 * @exception JxfsException
		 */
	public LandpIBM47xxMSD() throws JxfsException {
		super();
		subclass = "LandpIBM47xxMSR";
		physicalDeviceDescription = "IBM 47xx MSR";
		physicalDeviceName = "47xx";
		// ORIGIN and DESCRIPTION are static fields of LandpDeviceService. This assignment
		// therefore applies to every instance sharing that class in the JVM, and the service
		// constructed last sets the log origin.
		LandpDeviceService.ORIGIN = "LDP_MSD";
		LandpDeviceService.DESCRIPTION = "Landp - 47xx MSD Device";
		logger = JxfsLogger.getReference();
		logger.registerModule(LandpDeviceService.ORIGIN, LandpDeviceService.DESCRIPTION);

		// NumberOfJobs of 1 means that there should be no overlapping of open/modify/close/user executions
		queue = new QueueControl(1, LandpDeviceService.ORIGIN, this);
		status = new JxfsStatus();
	}

	/**
	 * The method will be called by QueueControl every time a
	 * job is in a bad state. In this case it will send an OperationCompleteEvent
	 * to the user with the appropriate error code.
	 *
	 * @param job the job the is in a bad state
	 * @param resultCode the exact state of the job
	 */
	public void badState(IJxfsServiceJob job, int resultCode) {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80)) {
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".badState(" + job.toString() + ", " + resultCode);
		}

		String className = "";
		if (job instanceof WriteTracksJob)
			className = "WriteTracksJob";
		// className stays empty for job types other than these four.
		if (job instanceof OpenJob)
			className = "OpenJob";
		if (job instanceof CloseJob)
			className = "CloseJob";
		if (job instanceof ReadTracksJob)
			className = "ReadTracksJob";
		String state = "";

		// Codes other than 1001 to 1003 leave state empty, and the event still carries the
		// original resultCode.
		switch (resultCode) {
			case 1003 :
				state = "already open";
				break;
			case 1002 :
				state = "closed";
				break;
			case 1001 :
				state = "unregistered";
		}

		logger.writeErrorLog(this, ORIGIN, resultCode, 0, "The control " + job.getControlId() + " is in a bad state. The " + className + " cannot be executed because the control is " + state, null, null);

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, "going to send operation complete event informing the application that the job ended in a bad state.");
		sendOperationComplete(job, resultCode);
		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, "operation complete event sent successfully.");

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, "leaving method badState");

	}

	/**
	 * The method will be called by QueueControl everytime
	 * an unexpected exception is thrown from the job execution method
	 * (or one of its sub-methods).
	 * It sends an OperationComplete event with the appropriate error
	 * code.
	 *
	 *
	 * @param job The job throwing the exception
	 * @param toCatch the exception thrown by the job
	 */
	public void badJob(IJxfsServiceJob job, Exception toCatch) {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80)) {
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".badJob(" + job.toString() + ", " + toCatch.toString() + ")");
		}

		logger.writeErrorLog(this, ORIGIN, 1015, 0, "The job " + job.toString() + " has thrown the exception " + toCatch.toString() + " and could not be fully executed", null, null);

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, "going to send operation complete event informing the application that the job threw the following exception: " + toCatch.toString());

		// Any exception from a job is reported to the application as 1015, whatever its type.
		sendOperationComplete(job, 1015);
		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, "operation complete event sent successfully.");

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, "leaving method badJob");
	}
	//-----------------------------------------------------------------------------------
	//
	//  Declarations of the Jxfs SPI methods
	//
	//
	public int open(int controlId) throws JxfsException {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".open(control_id:" + controlId + ")");

		checkShutdown(controlId);
		int open_request_id = queue.open(new OpenJob(this, controlId));

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".open returns identification_id:" + open_request_id);
		return open_request_id;
	}

	public int close(int controlId) throws JxfsException {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".close(control_id:" + controlId + ")");

		checkShutdown(controlId);
		int close_request_id = queue.close(new CloseJob(this, controlId));

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".close returns identification_id:" + close_request_id);
		return close_request_id;
	}

	/**
		 * The claim method from Jxfs SPI is used to give our control exclusive
		 * access to the device. This is required if a batch of operations
		 * is to be executed. No operation executed by another application
		 * can be interleaved with our operations while we have explicitly claimed
		 * the device.
		 *
		 * @param timeout
		 * @param controlId control id of the request object
		 * @exception JxfsException if the claim fails
		 */
	public boolean claim(int timeout, int controlId) throws JxfsException {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".claim(timeout:" + timeout + ", control_id:" + controlId + ")");

		checkShutdown(controlId);
		boolean result = false;
		// Claim pending is raised before the queue may block for up to timeout. It is cleared
		// again only when queue.claim throws.
		status.setClaimPending(true);
		try {
			result = queue.claim(timeout, controlId, this);
		} catch (JxfsException e) {
			status.setClaimPending(false);
			throw e;
		}
		if (result) {
			// claim could be done
			status.setClaimed(true);
		}

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".claim returns success:" + result);

		return result;
	}

	public boolean release(int timeout, int controlId) throws JxfsException {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".release(timeout:" + timeout + ", control_id:" + controlId + ")");

		checkShutdown(controlId);

		boolean result = false;
		try {
			result = queue.release(timeout, controlId, this);
		} catch (JxfsException e) {
			throw e;
		}
		if (result) {
			status.setClaimed(false);
		}

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".release returns success:" + result);
		return result;

	}

	public void cancel(int identification_id, int controlId) throws JxfsException {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".cancel(identification_id:" + identification_id + ", control_id:" + controlId + ")");
		checkShutdown(controlId);

		/*
		 *  this thing now does everything we need
		 *  We need not overwrite it here!
		 */
		IJxfsServiceJob job = queue.cancelJob(identification_id);

		// A null job means the queue had nothing to cancel under that id, and no event is sent.
		// Otherwise the application receives 1021 for the cancelled job.
		if (job == null) {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 80)) {
				logger.writeLog(this, LandpDeviceService.ORIGIN, 80, "Leaving operation cancel()\n  without cancelling the job with ID " + identification_id + ".");
			}
			return;
		}
		sendOperationComplete(job, 1021);

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80)) {
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".cancel: cancelJob returned successfully");
		}

	}

	// some methods from the JxfsMagnetic/JxfsMagStripeService
	public int getDeviceType(int controlId) throws JxfsException {
		return 4001;
		// only one possible value
	}

	public int readData(JxfsMSDTrackSelection track_sel, int controlId) throws JxfsException {
		// Checks have to be done here to return synchronous
		// errors to the application that has caused them.

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".readData(tracksToRead:" + track_sel + ", control_id:" + controlId + ")");

		checkShutdown(controlId);
		// These checks run before the track checks because supportedReadTracks is assigned only by
		// a successful initializePhysically.
		if (!queue.isRegistered(controlId))
			throw new JxfsException(1001);

		if (!queue.isOpen(controlId))
			throw new JxfsException(1002);

		// Track 3 on its own is rejected with 4017. Any selection that contains track 1 or track 2
		// passes this check.
		if (!((JxfsMSDTracks) track_sel).isTrack1() && !((JxfsMSDTracks) track_sel).isTrack2() && ((JxfsMSDTracks) track_sel).isTrack3()) {
			throw new JxfsException(4017);
		}
		// Each requested track must appear in supportedReadTracks, otherwise 4016 is returned.
		if ((((JxfsMSDTracks) track_sel).isTrack1() && !supportedReadTracks.isTrack1()) || (((JxfsMSDTracks) track_sel).isTrack2() && !supportedReadTracks.isTrack2()) || (((JxfsMSDTracks) track_sel).isTrack3() && !supportedReadTracks.isTrack3())) {
			throw new JxfsException(4016);
		}

		ReadTracksJob readTracksJob = new ReadTracksJob(this, track_sel, controlId);
		int identification_id = queue.addJob(readTracksJob);

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".readData returns with identification_id:" + identification_id);
		return identification_id;
	}

	public int writeData(Vector wdata, boolean eject, int controlId) throws JxfsException {

		String data1 = null;
		String data2 = null;
		String data3 = null;

		// wdata is read by position: elements 0, 1 and 2 are the byte arrays for tracks 1, 2 and
		// 3, so it must have at least three elements. A null element means that track is not
		// written. The Strings built here serve only the length log.
		if (wdata.elementAt(0) != null)
			data1 = new String((byte[]) wdata.elementAt(0));
		if (wdata.elementAt(1) != null)
			data2 = new String((byte[]) wdata.elementAt(1));
		if (wdata.elementAt(2) != null)
			data3 = new String((byte[]) wdata.elementAt(2));
		// only the track lengths are logged, never the card data
		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".writeData(wdata(track1:" + (data1 == null ? "null" : data1.length() + " chars") + " track2:" + (data2 == null ? "null" : data2.length() + " chars") + " track3:" + (data3 == null ? "null" : data3.length() + " chars") + "), newCard:" + eject + ", control_id:" + controlId + ")");

		checkShutdown(controlId);

		if (!queue.isRegistered(controlId))
			throw new JxfsException(1001);

		if (!queue.isOpen(controlId))
			throw new JxfsException(1002);

		// At least one track must carry data, otherwise 4017 is returned. Each non-null track must
		// be writable according to supportedWriteTracks, otherwise 4016 is returned.
		if (wdata.elementAt(0) == null && wdata.elementAt(1) == null && wdata.elementAt(2) == null) {
			throw new JxfsException(4017);

		}
		if ((wdata.elementAt(0) != null && !supportedWriteTracks.isTrack1()) || (wdata.elementAt(1) != null && !supportedWriteTracks.isTrack2()) || (wdata.elementAt(2) != null && !supportedWriteTracks.isTrack3())) {
			throw new JxfsException(4016);
		}

		WriteTracksJob writeTracksJob = new WriteTracksJob(this, wdata, controlId);
		int identification_id = queue.addJob(writeTracksJob);

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".writeData returns with identification_id:" + identification_id);
		return identification_id;
	}

	public JxfsMediaStatus getMediaStatus(int controlId) throws JxfsException {
		// JxfsMediaStatus not honoured by the IBM 47xx MSR
		return new JxfsMediaStatus(0);
	}

	public JxfsMSDTracks getSupportedReadTracks(int controlId) throws JxfsException {
		// This is null until the first successful open.
		return supportedReadTracks;
	}

	public JxfsMSDTracks getSupportedWriteTracks(int controlId) throws JxfsException {
		return supportedWriteTracks;
	}

	//----------------------------------------------------------------------------------
	//
	// The following methods handle the internal part of open/modify/user/close
	// They are called asynchronously by the QueueControl class.
	//

	/**
	 * This is a calling interface for the QueueControl service.
	 * It always reports success.
	 */
	public boolean checkInternal() {
		return true;
	}

	public synchronized void openInternal(IJxfsServiceJob job) throws JxfsException {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".openInternal(control_id:" + job.getControlId() + ")");

		// The device is only initialized for the first open.
		if (openCount == 0) {

			// Method for physical initialization of device
			// called only once at first open operation
			if (initializePhysically(job.getControlId())) {
				// openCount rises only when initialization succeeds. After a failed first open
				// (1019) the next open tries the device again.
				openCount++;
				status.setOpen(true);
				sendOperationComplete(job);
			} else {
				status.setOpen(false);
				sendOperationComplete(job, 1019);
			}
		} else {
			openCount++;
			sendOperationComplete(job);
		}

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".openInternal returns, openCount is:" + openCount + ")");

	}

	public synchronized void closeInternal(IJxfsServiceJob job) throws JxfsException {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".closeInternal(control_id:" + job.getControlId() + ")");

		// The device is reported closed only when the last open is closed. The count then reaches
		// 0, and the next open initializes the device again.
		if (openCount == 1)
			status.setOpen(false);
		if (openCount > 0)
			openCount--;
		sendOperationComplete(job);

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".closeInternal returns, openCount is:" + openCount + ")");
	}

	public synchronized void claimInternal(int control_id) {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".claimInternal(control_id:" + control_id + ")");

		// This method is not part of the JxfsService so no Operation/Identification
		// ids are present. ControlID is used for debugging only.
	}
	public synchronized void releaseInternal(int control_id) {

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".releaseInternal(control_id:" + control_id + ")");

		// This method is not part of the JxfsService so no Operation/Identification
		// ids are present. ControlID is used for debugging only.
	}

	//-------------------------------------------------------------------------------------
	//
	// The following methods handle the internal part of readData/writeData
	// They are called asynchronously by the QueueControl class.
	//

	/**
	 * Reads the selected tracks and sends the read data together with a track
	 * selection in which only the successfully read tracks are set.
	 */
	public synchronized void readInternal(ReadTracksJob job, JxfsMSDTrackSelection readTracksSelection) {

		int rc = 0;

		// The data trackStatus contains Jxfs return codes. The LANDP return codes are translated appropriately
		//
		int[] trackStatus = new int[] { 4060, 4060, 4060 };

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".readInternal(control_id:" + job.getControlId() + ", identification_id:" + job.getIdentificationID() + ", tracksToRead:" + readTracksSelection + ")");

		int i = 0;
		byte[] data = null;
		byte rdata[] = null;
		byte qdata[] = null;
		byte qparm[] = null;
		byte rparm[] = null;

		// Busy is cleared in the finally block below, so it is also reset after LANDP errors.
		status.setBusy(true);

		// return data in this vector
		// positive data length or null are the condition for valid data
		JxfsMSDReadData readData = null;
		JxfsMSDTracks validatedTracksToRead = new JxfsMSDTracks(((JxfsMSDTracks) readTracksSelection).isTrack1(), ((JxfsMSDTracks) readTracksSelection).isTrack2(), ((JxfsMSDTracks) readTracksSelection).isTrack3());

		Vector readTracks = new Vector(3);
		// Three null placeholders let the reply loop fill tracks by index with setElementAt.
		// Tracks that are not read stay null.
		for (i = 0; i < 3; i++)
			readTracks.addElement(null);

		// Open the device server
		RmtReq currReq = (RmtReq) controls.get(new Integer(job.getControlId()));
		Cprb cprb = new Cprb(landpServer, "OP");
		cprb.setQParmLength(26);
		cprb.setQDataLength(0);
		cprb.setRParmLength(26);
		cprb.setRDataLength(0);
		qparm = new byte[1024];
		qdata = new byte[1024];
		rparm = new byte[1024];
		rdata = new byte[1024];
		cprb.setQParm(qparm);
		cprb.setQData(qdata);
		cprb.setRParm(rparm);
		cprb.setRData(rdata);

		// The OP parameters depend on the server type: "S" for PINP47, " R" for PR47X2, and the
		// zeroed buffer for all others.
		if (landpServer.startsWith("PINP47"))
			cprb.setQParm(new String("S").getBytes());
		if (landpServer.startsWith("PR47X2"))
			cprb.setQParm(new String(" R").getBytes());
		currReq.setCprb(cprb);

		try {
			cprb = currReq.send();

			BitSet bitSet = new BitSet(8);
			int numberOfToBeReadTracks = 0;
			if (validatedTracksToRead.isTrack1()) {
				bitSet.set(2);
				numberOfToBeReadTracks++;
			}
			if (validatedTracksToRead.isTrack2()) {
				bitSet.set(1);
				numberOfToBeReadTracks++;
			}
			if (validatedTracksToRead.isTrack3()) {
				bitSet.set(0);
				numberOfToBeReadTracks++;
			}

			// Set up Arm-At-Wait. Not done for PR47X2 servers.
			boolean returnCodeIsNonZero = false;

			// PR47X2 servers get neither Arm-At-Wait nor the monitor wait. For them the read reply
			// follows OP directly, and rc 4010 can never be set.
			if (!landpServer.startsWith("PR47X2")) {
				cprb.setFunctionID("AT");
				qparm = new byte[4];
				// Byte 1 holds the track mask from bits2Byte, and bit 0 of byte 3 asks for
				// solicited status. Bytes 0 and 2 stay zero.
				qparm[1] = (byte) bits2Byte(bitSet);
				qparm[3] |= 1;
				// Solicited Status
				cprb.setQParm(qparm);
				currReq.setCprb(cprb);
				cprb = currReq.send();

				// Write Monitor Response and check whether card is present
				cprb.setFunctionID("WM");
				// The monitor call goes to the supervisor, so the server name is changed here. It
				// must be set back to landpServer before any later device call on this cprb.
				cprb.setServerName("SPV");
				cprb.setQParmLength(7);
				qparm = new byte[7];
				qparm[0] = 'T';
				// The timeout travels as a single byte in position 6. initializePhysically caps it
				// at 60, or sets 30 when it is not configured.
				qparm[6] = Byte.decode(timeout).byteValue();
				cprb.setQParm(qparm);

				// Query the response using the server name
				cprb.setQDataLength(10);
				String respServer = null;
				// The response is queried under the server name prefixed with "SR" for PINP47
				// servers and "DR" for all others.
				if (landpServer.startsWith("PINP47"))
					respServer = "SR" + landpServer;
				else
					respServer = "DR" + landpServer;
				cprb.setQData(respServer.getBytes());
				currReq.setCprb(cprb);
				cprb = currReq.send();

				rparm = cprb.getRParm();
				// An "ET" reply means the monitor wait ran out before a card was seated. The read
				// reply is then skipped and the job ends with 4010.
				if ((rparm[0] == 'E') && (rparm[1] == 'T')) {
					// Timeout occurred. Card not wellseated. Writing back error.
					rc = 4010;
					returnCodeIsNonZero = true;
				}
			}

			if (!returnCodeIsNonZero) {
				// now we issue a Read Reply
				cprb.setFunctionID("RD");
				// The cprb still carries "SPV" from the monitor call, so the device server name is
				// restored here.
				cprb.setServerName(landpServer);
				cprb.setQParmLength(26);
				qparm = new byte[26];
				cprb.setQParm(qparm);
				cprb.setQDataLength(0);
				cprb.setRDataLength(100); // we do not know the data length in advance
				currReq.setCprb(cprb);
				if (landpServer.startsWith("PR47X2"))
					cprb.setQParm(new String(" R").getBytes());
				cprb = currReq.send();

				// The RData structure of a read reply is a sequence of
				// media descriptors, one per requested track:
				// data_length  1 byte
				// track flags  1 byte
				// reserved     1 byte
				// data         data_length - 3 bytes
				rdata = cprb.getRData();
				int pos = 0;
				byte data_length = 0;
				byte actTrack = 0;

				// Each pass reads one media descriptor starting at pos: the length byte at pos,
				// flags at pos+1, a reserved byte at pos+2 and data from pos+3, copying
				// data_length - 3 bytes. The next descriptor is taken data_length + 1 bytes
				// further on. A descriptor with data_length 10 gives 7 data bytes, and the next
				// one is read at pos + 11.
				for (i = 0; i < numberOfToBeReadTracks; i++) {
					data_length = rdata[pos];
					int dataPos = pos + 1;
					// check whether we have a track description at all
					if ((rdata[dataPos] & 0x04) != 0) {
						actTrack = 1;
					} else if ((rdata[dataPos] & 0x02) != 0) {
						actTrack = 2;
					} else if ((rdata[dataPos] & 0x01) != 0) {
						actTrack = 3;
					} else
						actTrack = 0;

					// A one-byte descriptor carries only a status. 0x80 keeps the track at 4060
					// and 0x40 marks it 4057; when both are set, 0x40 wins because it is checked
					// last. Neither case stores data, so the track stays out of the selection of
					// read tracks.
					if (data_length == 1) {
						// no track data, something must have gone wrong
						// query if we have to cope with invalid track data (as opposed to invalid track)
						if ((rdata[dataPos] & 0x80) != 0)
							trackStatus[actTrack - 1] = 4060;
						if ((rdata[dataPos] & 0x40) != 0)
							trackStatus[actTrack - 1] = 4057;
					} else if (data_length == 3) {
						// descriptor without track data
					} else {
						dataPos++;
						data = new byte[data_length - 3];
						dataPos++;
						// skip the track byte and the reserved byte
						for (int dc = 0; dc < (data_length - 3); dc++) {
							data[dc] = rdata[dataPos++];
						}
						trackStatus[actTrack - 1] = 0;
						readTracks.setElementAt(data, actTrack - 1);
					}
					// advance to the next media descriptor
					pos += data_length + 1;
				}
				// Per-track failures do not fail the operation. They reach the application only
				// through trackStatus, so rc ends as 0 whenever the read reply arrived.
				rc = 0;
			}
		} catch (InvalidCprbException e) {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, 1, 1, e.getMessage(), "Cprb for " + cprb.getFunctionID() + " call to device is incorrect", null);
			rc = 4007;

		} catch (BadRouterRCException e) {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "" + cprb.getFunctionID() + " call to device returned a bad router return code " + LandpUtils.rcAsString(e.getReturnCode()) + " Check that LANDP device server and supervisor are loaded.", null);
			rc = 4007;
		} catch (BadServerRCException e) {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "" + cprb.getFunctionID() + " call to device returned a bad server return code " + LandpUtils.rcAsString(e.getReturnCode()) + " Refer to PD guide for explanation.", null);
			rc = 4007;
		} catch (LandpCommunicationException e) {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "LANDP Java Manager generated an error. Contact support.", null);
			rc = 4007;
		} finally {
			// Send KL (except for PR47X2 servers) and CL to close the server
			cprb = new Cprb(landpServer, "KL");
			cprb.setQParmLength(26);
			cprb.setQDataLength(0);
			cprb.setRParmLength(26);
			cprb.setRDataLength(0);
			qparm = new byte[1024];
			qdata = new byte[1024];
			rparm = new byte[1024];
			rdata = new byte[1024];
			cprb.setQParm(qparm);
			cprb.setQData(qdata);
			cprb.setRParm(rparm);
			cprb.setRData(rdata);
			// Close server
			currReq.setCprb(cprb);

			// A fresh Cprb is built so KL and CL go to the device server wherever the try block
			// stopped. KL is skipped for PR47X2 and CL is always sent. A LANDP error while closing
			// is dropped, so it leaves rc unchanged.
			try {
				if (!landpServer.startsWith("PR47X2"))
					cprb = currReq.send();
				cprb.setFunctionID("CL");
				if (landpServer.startsWith("PINP47"))
					cprb.setQParm(new String("S").getBytes());
				currReq.setCprb(cprb);
				cprb = currReq.send();
			} catch (LandpException anotherException1) {
				// errors while closing are ignored
			}

			status.setBusy(false);
		} // end of try ...

		JxfsMSDTracks validatedTracksRead;
		// A track counts as read only if it was requested and a descriptor with data set its
		// status to 0. All tracks start at 4060, so a track the reply never mentions is reported
		// as 4060 and left unset.
		validatedTracksRead = new JxfsMSDTracks(validatedTracksToRead.isTrack1() && (trackStatus[0] == 0), validatedTracksToRead.isTrack2() && (trackStatus[1] == 0), validatedTracksToRead.isTrack3() && (trackStatus[2] == 0));

		readData = new JxfsMSDReadData(readTracks, validatedTracksRead, trackStatus[0], trackStatus[1], trackStatus[2]);
		// sendOperationComplete attaches readData only when rc is 0. After a timeout (4010) or a
		// LANDP error (4007) the application gets the code without any track data.
		sendOperationComplete(job, readData, rc);

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".readInternal returns");
	}

	/**
	 * Write LANDP: Write Reply chain, consisting of Write Tracks, Write Monitor
	 * and Check Health.
	 *
	 * @param job The job for the operation completion event
	 * @param tracksToWrite the data vector to be written
	 */
	public synchronized void writeInternal(WriteTracksJob job, Vector tracksToWrite) {

		int rc = 0;
		boolean track1Written = false;
		boolean track2Written = false;
		boolean track3Written = false;

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".writeInternal(control_id:" + job.getControlId() + ", identification_id:" + job.getIdentificationID() + ")");

		status.setBusy(true);

		int i = 0;
		byte rdata[] = null;
		byte qdata[] = null;
		byte qparm[] = null;
		byte rparm[] = null;
		RmtReq currReq = (RmtReq) controls.get(new Integer(job.getControlId()));
		Cprb cprb = new Cprb(landpServer, "OP");

		// neither printing nor ejecting is supported

		try {

			// Perfom OP without writing data
			// Open server

			cprb = new Cprb(landpServer, "OP");
			cprb.setQParmLength(26);
			cprb.setQDataLength(0);
			cprb.setRParmLength(26);
			cprb.setRDataLength(0);
			qparm = new byte[1024];
			qdata = new byte[1024];
			rparm = new byte[1024];
			rdata = new byte[1024];
			cprb.setQParm(qparm);
			cprb.setQData(qdata);
			cprb.setRParm(rparm);
			cprb.setRData(rdata);

			currReq.setCprb(cprb);

			if (landpServer.startsWith("PR47X2"))
				cprb.setQParm(new String(" R").getBytes());
			cprb = currReq.send();

			BitSet bitSet = new BitSet(8);
			int dataLength = 0;
			int pos = 0;

			// Fill string with data to be written.
			//
			// The WDATA string consists of a sequence of
			// (region_length.region_type.data), where the
			// region_type contains one bit per track to be written.
			//

			// CalculateAllocationFor WTSubBlock
			for (i = 0; i < tracksToWrite.size(); i++) {
				if (tracksToWrite.elementAt(i) != null) {
					// Two extra bytes per present track hold the region length and the region
					// flags.
					dataLength += (((byte[]) tracksToWrite.elementAt(i)).length) + 2;
				}

			}

			// Do MarkBuffer and save data.
			byte data[] = new byte[dataLength];

			for (i = 0; i < tracksToWrite.size(); i++) {
				if (tracksToWrite.elementAt(i) != null) {
					byte[] tdata = (byte[]) tracksToWrite.elementAt(i);

					// Each region is a length byte, a flag byte and the track data. The length
					// counts the flag byte and the data but not itself. Five data bytes for track
					// 2 give 6, then 0x02, then the five bytes: seven bytes in all, which matches
					// the tdata.length + 2 reserved per track above.
					data[pos++] |= (tdata.length) + 1;
					if (i == 0) {
						data[pos] |= 0x04;
						track1Written = true;
					}
					if (i == 1) {
						data[pos] |= 0x02;
						track2Written = true;
					}
					if (i == 2) {
						data[pos] |= 0x01;
						track3Written = true;
					}

					// The pre-increment steps past the flag byte. After the loop pos sits on the
					// last data byte, and the increment below moves it to the start of the next
					// region.
					for (int dc = 0; dc < tdata.length; dc++) {
						data[++pos] = tdata[dc];
					}
					pos++;
				}
			}

			// ------------------ Write Tracks
			if (landpServer.startsWith("PR47X2"))
				cprb.setFunctionID("WR");
			else
				cprb.setFunctionID("WT");
			// PR47X2 servers take the track data as "WR" and all others as "WT". In both cases the
			// marked buffer goes in QData with its exact computed length.
			cprb.setQDataLength(dataLength);
			cprb.setQData(data);
			currReq.setCprb(cprb);
			cprb = currReq.send();

			//-------------------- Write Monitor
			cprb.setFunctionID("WM");
			cprb.setServerName("SPV");
			cprb.setQParmLength(7);
			qparm = new byte[7];
			qparm[0] = 'T';
			qparm[6] = Byte.decode(timeout).byteValue();
			cprb.setQParm(qparm);
			cprb.setQDataLength(10);
			// Query the response using the server name
			String respServer;
			// Write responses are queried under "RW" plus the server name for every server type,
			// PR47X2 included. Unlike the read path, the monitor wait is done for PR47X2 too.
			respServer = "RW" + landpServer;
			cprb.setQData(respServer.getBytes());
			currReq.setCprb(cprb);
			cprb = currReq.send();

			rparm = cprb.getRParm();
			// "ET" means no card was seated before the timeout. The health check is skipped and
			// the job ends with 4010.
			if ((rparm[0] == 'E') && (rparm[1] == 'T')) {
				// card has not been seated
				rc = 4010;

			} else {

				//-------------------- Check Health
				cprb.setFunctionID("CH");
				cprb.setQParmLength(26);
				cprb.setQParm(new byte[26]);
				cprb.setServerName(landpServer);
				cprb.setQDataLength(0);
				currReq.setCprb(cprb);
				try {
					// A bad server return code from Check Health becomes 4009 here without
					// logging. Router and communication errors go on to the outer handlers.
					cprb = currReq.send();

					// health o.k., success code already set.
				} catch (BadServerRCException anotherException1) {
					rc = 4009;
				}
			}
		} catch (InvalidCprbException e) {
			// Every LANDP failure in the write chain is reported as 4009; the read path uses 4007
			// instead.
			rc = 4009;
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, 1, 1, e.getMessage(), "Cprb for " + cprb.getFunctionID() + " call to device is incorrect", null);
		} catch (BadRouterRCException e) {
			rc = 4009;
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "" + cprb.getFunctionID() + " call to device returned a bad router return code " + LandpUtils.rcAsString(e.getReturnCode()) + " Check that LANDP device server and supervisor are loaded.", null);
		} catch (BadServerRCException e) {
			rc = 4009;
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "" + cprb.getFunctionID() + " call to device returned a bad server return code " + LandpUtils.rcAsString(e.getReturnCode()) + " Refer to PD guide for explanation.", null);
		} catch (LandpCommunicationException e) {
			rc = 4009;
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "LANDP Java Manager generated an error. Contact support.", null);
		} finally {
			// Send KL (except for PR47X2 servers) and CL to close the server
			cprb = new Cprb(landpServer, "KL");
			cprb.setQParmLength(26);
			cprb.setQDataLength(0);
			cprb.setRParmLength(26);
			cprb.setRDataLength(0);
			qparm = new byte[1024];
			qdata = new byte[1024];
			rparm = new byte[1024];
			rdata = new byte[1024];
			cprb.setQParm(qparm);
			cprb.setQData(qdata);
			cprb.setRParm(rparm);
			cprb.setRData(rdata);
			currReq.setCprb(cprb);
			try {
				if (!landpServer.startsWith("PR47X2"))
					cprb = currReq.send();
				cprb.setFunctionID("CL");
				currReq.setCprb(cprb);
				cprb = currReq.send();
			} catch (LandpException anotherException1) {
				// errors while closing are ignored
			}
		}
		status.setBusy(false);

		// These flags record which tracks were put in the buffer, not what the device confirmed.
		// They reach the application only when rc is 0.
		JxfsMSDTracks tracksWritten = new JxfsMSDTracks(track1Written, track2Written, track3Written);
		sendOperationComplete(job, tracksWritten, rc);

		if (logger.isLogActive(LandpDeviceService.ORIGIN, 80))
			logger.writeLog(this, LandpDeviceService.ORIGIN, 80, subclass + ".writeInternal returns");

	}

	// private methods
	// only used in this class

	private void sendOperationComplete(IJxfsServiceJob job) {

		JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), 0);

		try {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82)) {
				logger.writeLog(this, LandpDeviceService.ORIGIN, 82, subclass + ".sendOperationComplete(job: " + job + ")" + event + " to  Device Control " + job.getControlId() + "." + " for identification_id " + job.getIdentificationID() + " and operation_id " + job.getOperationID());
			}

			// If the control cannot be reached, the JxfsException is only logged. The event is
			// then lost and the caller is not told.
			queue.getControl(job.getControlId()).fireOperationCompleteEvent(event);
		} catch (JxfsException e) {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82)) {
				logger.writeLog(this, LandpDeviceService.ORIGIN, 82, "Request with operationId " + job.getOperationID() + " and identification_id " + job.getIdentificationID() + " of Device Control " + job.getControlId() + " was canceled in method cancelJob of class QueueControl." + " Event could not be sent!");
			}
		}

	}

	private void sendOperationComplete(IJxfsServiceJob job, int errorCode) {

		JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), errorCode);

		try {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82)) {
				logger.writeLog(this, LandpDeviceService.ORIGIN, 82, subclass + ".sendOperationComplete(job: " + job + ", result: " + errorCode + ")" + event + " to  Device Control " + job.getControlId() + "." + " for identification_id " + job.getIdentificationID() + " and operation_id " + job.getOperationID());
			}
			queue.getControl(job.getControlId()).fireOperationCompleteEvent(event);
		} catch (JxfsException e) {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82)) {
				logger.writeLog(this, LandpDeviceService.ORIGIN, 82, "Request with operationId " + job.getOperationID() + " and identification_id " + job.getIdentificationID() + " of Device Control " + job.getControlId() + " was canceled in method cancelJob of class QueueControl." + " Event could not be sent!");
			}
		}

	}

	private void sendOperationComplete(IJxfsServiceJob job, Serializable data, int errorCode) {
		JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), errorCode);

		// Data is attached only to successful results. If building the event with data throws, the
		// plain event with code 0 is sent without data.
		if (errorCode == 0) {
			try {
				event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), 0, data);
			} catch (JxfsException runt) {
				// ignored, the event without data is sent instead
			}
		}

		try {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeLog(this, LandpDeviceService.ORIGIN, 82, subclass + ".sendOperationComplete(job: " + job + ", data:" + data + ", result:" + errorCode + ")" + event + " to  Device Control " + job.getControlId() + "." + " for identification_id " + job.getIdentificationID() + " and operation_id " + job.getOperationID());

			queue.getControl(job.getControlId()).fireOperationCompleteEvent(event);
		} catch (JxfsException e) {
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeLog(this, LandpDeviceService.ORIGIN, 82, "Request with operationId " + job.getOperationID() + " and identification_id " + job.getIdentificationID() + " of Device Control " + job.getControlId() + " was canceled in method cancelJob of class QueueControl." + " Event could not be sent!");
		}

	}

	private boolean initializePhysically(int controlId) {

		// read the operation timeout: at most 60, 30 if not configured
		boolean success = true;
		try {
			// Timeouts above 60 are cut to 60. A missing operationTimeout key, which raises
			// JxfsException, gives 30.
			timeout = (String) localDeviceInfo.getValueForKey("operationTimeout");

			if (Integer.parseInt(timeout) > 60)
				timeout = "60";

		} catch (JxfsException e) {
			timeout = "30";
		}

		RmtReq currReq = (RmtReq) controls.get(new Integer(controlId));
		Cprb cprb = new Cprb(landpServer, "EC");
		cprb.setQParmLength(26);
		cprb.setQDataLength(0);
		cprb.setRParmLength(26);
		// Only the first 24 bytes of the EC reply are requested. Bytes 21 and 23 carry the read
		// and write track flags.
		cprb.setRDataLength(24);

		byte qdata[] = new byte[1024];
		byte qparm[] = new byte[1024];
		byte rdata[] = new byte[1024];
		byte rparm[] = new byte[1024];
		cprb.setQParm(qparm);
		cprb.setQData(qdata);
		cprb.setRParm(rparm);
		cprb.setRData(rdata);
		currReq.setCprb(cprb);

		try {
			cprb = currReq.send();
			rdata = cprb.getRData();
			// This uses the same bit layout as the read reply flags: 0x04 for track 1, 0x02 for
			// track 2 and 0x01 for track 3.
			boolean r1 = (rdata[21] & 0x04) != 0;
			// ATI REP Indicator for track 1 Read Support
			boolean r2 = (rdata[21] & 0x02) != 0;
			// ATI REP Indicator for track 2 Read Support
			boolean r3 = (rdata[21] & 0x01) != 0;
			// ATI REP Indicator for track 3 Read Support
			boolean w1 = (rdata[23] & 0x04) != 0;
			// ATI WMI Indicator for track 1 Write Support
			boolean w2 = (rdata[23] & 0x02) != 0;
			// ATI WMI Indicator for track 2 Write Support
			boolean w3 = (rdata[23] & 0x01) != 0;
			// ATI WMI Indicator for track 3 Write Support

			// We simply trust the two bytes of the ATI without any reference to the device,
			// no indication, no CPU card... Just return what the typical application would expect.
			supportedReadTracks = new JxfsMSDTracks(r1, r2, r3);
			// The supported tracks are assigned only here, so they stay null until an
			// initialization succeeds.
			supportedWriteTracks = new JxfsMSDTracks(w1, w2, w3);

		} catch (InvalidCprbException e) {
			// On failure the supported tracks keep their earlier values, and openInternal reports
			// 1019.
			success = false;
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, 1, 1, e.getMessage(), "Cprb for " + cprb.getFunctionID() + " call to device is incorrect", null);

		} catch (BadRouterRCException e) {
			success = false;
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "" + cprb.getFunctionID() + " call to device returned a bad router return code " + LandpUtils.rcAsString(e.getReturnCode()) + " Check that LANDP device server and supervisor are loaded.", null);

		} catch (BadServerRCException e) {
			success = false;
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "" + cprb.getFunctionID() + " call to device returned a bad server return code " + LandpUtils.rcAsString(e.getReturnCode()) + " Refer to PD guide for explanation.", null);
		} catch (LandpCommunicationException e) {
			success = false;
			if (logger.isLogActive(LandpDeviceService.ORIGIN, 82))
				logger.writeErrorLog(this, LandpDeviceService.ORIGIN, e.getReturnCode(), 0, e.getMessage(), "LANDP Java Manager generated an error. Contact support.", null);
		}
		return success;
	}

	/**
	 * Bit i of the BitSet becomes the value 1 << i. Track 1 (bit 2), track 2 (bit 1) and track 3
	 * (bit 0) therefore give 0x04, 0x02 and 0x01, and requesting tracks 1 and 3 yields 0x05. Bits
	 * above 7 are ignored.
	 */
	private byte bits2Byte(BitSet toBeConverted) {
		byte result = 0;
		for (int i = 0; i < 8; i++) {
			if (toBeConverted.get(i))
				result |= (1 << i);
		}
		return result;
	}
}

package com.ibm.landp.device.internal.ptr;

import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsPrinterService;

/**
 * Service job that prints raw data.
 */
public class PrintRawDataJob implements IJxfsServiceJob {
	private static final String copyrightNotice =
			"5724-B16 (C) Copyright Acme Systems 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Licensed Material - Property of Acme Systems";
	private IJxfsPrinterService service;
	private int control_id;
	private int identification_id;
	/**
	 * This is true until execute runs, so only a job not yet started can be cancelled. No code
	 * shown resets it.
	 */
	private boolean cancel = true;
	private byte[] rawData;
	private boolean inputData;

	/**
	 * This is one fixed id for every raw data job, distinct from the other printer jobs here.
	 */
	private static final int operation_id = 3086;

	public PrintRawDataJob(
			IJxfsPrinterService service,
			byte[] data,
			boolean inputData,
			int control_id) {
		// Initialize Job parameters

		this.service = service;
		// The array reference is kept without a copy, so whatever the caller writes into it before
		// execute is what gets printed.
		this.rawData = data;
		this.inputData = inputData;
		this.control_id = control_id;
	}

	/**
	 * The start method of every job. Calls the internal device service start method.
	 * 
	 * @throws JxfsException if an error occurs
	 */
	public void execute() throws JxfsException {
		// The flag goes false before the call, so a failing print still leaves the job marked as
		// started. The service must implement ILandpPrinterService or the cast throws.
		cancel = false;
		((ILandpPrinterService) service).printRawDataInternal(
				this,
				rawData,
				inputData);
	}

	/**
	 * Tells whether the job can still be cancelled.
	 *
	 * @return true until the job has been started
	 */
	public boolean cancel() {
		return cancel;
	}

	/**
	 * Returns the control id.
	 * 
	 * @return control id
	 */
	public int getControlId() {
		return control_id;
	}

	/**
	 * Returns the operation id.
	 * 
	 * @return operation id
	 */
	public int getOperationID() {
		return operation_id;
	}

	/**
	 * Returns the identification id.
	 * 
	 * @return identification id
	 */
	public int getIdentificationID() {
		return identification_id;
	}

	/**
	 * Sets the identification id.
	 * 
	 * @param identification_id The identification_id to set
	 * @throws JxfsException if an error occurs
	 */
	public void setIdentificationID(int identification_id) throws JxfsException {
		this.identification_id = identification_id;
	}
}

package com.ibm.landp.device.internal.ptr;

import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsPrinterService;

/**
 * Service job that resets the printer.
 */
public class ResetPrinterJob implements IJxfsServiceJob {
	private static final String copyrightNotice =
			"5724-B16 (C) Copyright Acme Systems 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Licensed Material - Property of Acme Systems";

	private IJxfsPrinterService service;
	private int control_id;
	/**
	 * This stays 0 until setIdentificationID is called.
	 */
	private int identification_id;
	/**
	 * The job can be cancelled until execute runs. Afterwards it always reports false.
	 */
	private boolean cancel = true;

	/**
	 * Every reset job uses this id, which differs from the eject, form and raw data jobs.
	 */
	private static final int operation_id = 3080;

	public ResetPrinterJob(IJxfsPrinterService service, int control_id) {
		// Initialize Job parameters

		this.service = service;
		this.control_id = control_id;
	}

	/**
	 * The start method of every job. Calls the internal device service start method.
	 * 
	 * @throws JxfsException if an error occurs
	 */
	public void execute() throws JxfsException {
		// Cleared first, so the job counts as started even if resetPrinterInternal throws. The
		// cast requires the service to implement ILandpPrinterService.
		cancel = false;
		((ILandpPrinterService) service).resetPrinterInternal(this);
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

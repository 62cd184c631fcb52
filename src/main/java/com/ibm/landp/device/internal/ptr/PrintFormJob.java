package com.ibm.landp.device.internal.ptr;

import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsPrinterService;

/**
 * Service job that prints a form.
 */
public class PrintFormJob implements IJxfsServiceJob {
	private static final String copyrightNotice =
			"5724-B16 (C) Copyright Acme Systems 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Licensed Material - Property of Acme Systems";
	private IJxfsPrinterService service;
	private int control_id;
	private int identification_id;
	/**
	 * This starts true so a queued form job can be cancelled. Once execute runs, it stays false.
	 */
	private boolean cancel = true;
	private String[] fieldWriteData;
	private String formName;
	private String mediaName;
	private boolean inputData;

	/**
	 * This is shared by all form jobs and differs from the ids of the eject, reset and raw data
	 * jobs.
	 */
	private static final int operation_id = 3085;

	public PrintFormJob(
			IJxfsPrinterService service,
			String formName,
			String mediaName,
			String[] fieldWriteData,
			int control_id) {
		// Initialize Job parameters

		this.service = service;
		this.formName = formName;
		this.mediaName = mediaName;
		// The caller's array is stored as is, not copied, so changes made to it before execute
		// show up in the printed fields.
		this.fieldWriteData = fieldWriteData;
		this.control_id = control_id;
	}

	/**
	 * The start method of every job. Calls the internal device service start method.
	 * 
	 * @throws JxfsException if an error occurs
	 */
	public void execute() throws JxfsException {
		// Clearing the flag before delegating keeps the job non-cancellable even when
		// printFormInternal throws. The cast fails unless the service also implements
		// ILandpPrinterService.
		cancel = false;
		((ILandpPrinterService) service).printFormInternal(this, formName, mediaName, fieldWriteData, inputData);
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

package com.ibm.landp.device.internal.ptr;

import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsPrinterService;

/**
 * Service job that ejects the media.
 */
public class EjectMediaJob implements IJxfsServiceJob {
	/**
	 * The job can be cancelled only until execute starts it. Execute clears this flag first and
	 * nothing sets it back.
	 */
	private static final String copyrightNotice =
			"5724-B16  (C) Copyright Acme Systems 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Licensed Material - Property of Acme Systems";

	private IJxfsPrinterService service;
	private int control_id;
	private int identification_id;
	private boolean cancel = true;

	/**
	 * This is the same for every eject job and differs from the other printer jobs' operation ids.
	 */
	private static final int operation_id = 3077;

	public EjectMediaJob(IJxfsPrinterService service, int control_id) {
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
		// The flag is cleared before the service call, so the job counts as started even if the
		// call throws. The service must implement ILandpPrinterService, or the cast throws
		// ClassCastException.
		cancel = false;
		((ILandpPrinterService) service).ejectMediaInternal(this);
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

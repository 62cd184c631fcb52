/*
 * Wraps one PIN read-data request as a background job: execute casts the keypad service to
 * ILandpPINPadService and calls readDataInternal, passing the job itself so the service can read
 * its control and identification ids.
 */
package com.ibm.landp.device.internal.pin;

import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsPINKeypadService;

/** 
 * PIN READ JOB.
 * Is a background job to perform the PIN READ DATA operation.
 */
public class ReadDataJob implements IJxfsServiceJob {
	private IJxfsPINKeypadService service;
	private int control_id;
    private int identification_id;
    /**
     * Starts true, so cancel() reports true until execute runs; execute sets it false, and nothing
     * here sets it back.
     */
    private boolean cancel = true;
    private JxfsPINReadMode readMode;
	private static final int operation_id=5083;
	private static final String copyrightNotice = Messages.copyrightNotice;

	public ReadDataJob(IJxfsPINKeypadService service, JxfsPINReadMode readMode , int control_id) {
		this.service=service;
        this.readMode=readMode;
        this.control_id= control_id;
	}
	
	public void execute() throws JxfsException {		
        cancel = false;
        ((ILandpPINPadService)service).readDataInternal(this,readMode);
        
	}
	
	public boolean cancel() {
		return cancel;
	}

	
    public int getControlId() {
        return control_id;
    }

    public int getOperationID() {
        return operation_id;
    }

    public int getIdentificationID() {
        return identification_id;
    }

    public void setIdentificationID(int identification_id) throws JxfsException {
        this.identification_id=identification_id;
    }

}

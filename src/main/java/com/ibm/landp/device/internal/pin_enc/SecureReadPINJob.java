package com.ibm.landp.device.internal.pin_enc;

import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsSecurePINKeypadService;

/**
 * SecureReadPINJob implements IJxfsServiceJob and is used to handle
 * the execution and cancellation of the execution task for the securePINKeyPad
 * service.
 */
public class SecureReadPINJob implements IJxfsServiceJob
{
    private static final String copyrightNotice =
          "5724-B16 (C) Copyright Examplesoft Inc. 1990, 2002 All Rights Reserved." +
          " US Government Users Restricted Rights." +
          " Use, duplication or disclosure restricted by GSA ADP Schedule" +
          " Contract with Examplesoft Inc. Licensed Material - Property of Examplesoft";

    /**
     * Typed as the public keypad interface, but execute casts it to ILandpSecurePINPadService. A
     * service that does not implement both makes execute throw ClassCastException.
     */
    private IJxfsSecurePINKeypadService service;
    private int  control_id;
    /**
     * Stays 0 until setIdentificationID is called.
     */
    private int  identification_id;
    /**
     * Starts true and is set false only in execute, never reset, so cancel() returns true only
     * before the job has started.
     */
    private boolean cancel = true;
    private JxfsPINReadMode  readMode;
    /**
     * Fixed value returned by getOperationID. Every job class in these packages uses a different
     * value.
     */
    private static final int operation_id = 5083;

    /**
	 * Class Constructor.
	 *
	 * @param service the main IJxfsSecurePINKeypadService object
     * @param readMode the PIN reading attributes
     * @param control_id the ControlID of the service object
	 */
    public SecureReadPINJob(IJxfsSecurePINKeypadService  service,
                            JxfsPINReadMode readMode, int control_id)
    {
       this.service       = service;
       this.readMode      = readMode;
       this.control_id    = control_id;
    }

    /*********************************************************************/
    /** IJxfsServiceJob Interface implementation                        **/
    /*********************************************************************/

	/**
	 * Execute is called to start the job's task.  This call is
     * blocking. If a job does not return from this method, cancel()
     * should be capable of terminating the job.
	 *
	 * @exception com.jxfs.events.JxfsException
	 */
    public void execute() throws JxfsException
    {
        // Cleared before the blocking call, so cancel() already returns false while the PIN is
        // read. It stays false if secureReadPINInternal throws.
        cancel = false;
        ((ILandpSecurePINPadService)service).secureReadPINInternal(this, readMode);
    }

    /**
     ** Returns true only as long as the job has not been started by execute().
     **/
	public boolean cancel()
    {
		return cancel;
	}
    
	/**
	 * This method can be used to determine the control_id value of the 
	 * application that has issued an asynchronous command.
     * 
	 * @return int value identifying the control_id value
	 */
	public int getControlId()
    {
		return control_id;
	}

	/**
	 * This method can be used to determine the the OperationID for the
     * current task.
	 *
	 * @return int value identifying the operation_id value
	 */
	public int getOperationID()
    {
		return operation_id;
	}
	
	/**
	 * This method can be used to determine the the IdentificationID
     * value for the current task.
	 *
	 * @return int value identifying the identification_id value
	 */
	public int getIdentificationID()
    {
		return identification_id;
	}
    
	/**
     * This method can be used to set the IdentificationID for the
     * current task
	 *
	 * @param identification_id      An int value that is to be
     *                               assigned to the IdentificationID
     *                               of the current task.
	 */
	public void setIdentificationID(int identification_id) throws JxfsException
    {
        this.identification_id = identification_id;
	}


}

package com.ibm.landp.device.internal.pin_enc;

import com.jxfs.control.pin.JxfsPINBlockData;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsSecurePINKeypadService;

/**
 * CreatePINBlockJob implements IJxfsServiceJob and is used to handle the
 * execution and cancellation of CreatePinBlock asynchronous job.
 */
public class CreatePINBlockJob implements IJxfsServiceJob
{
    private static final String copyrightNotice =
          "5639-I90 (C) Copyright Examplesoft Inc. 1990, 2000 All Rights Reserved." +
          " US Government Users Restricted Rights." +
          " Use, duplication or disclosure restricted by GSA ADP Schedule" +
          " Contract with Examplesoft Inc. Licensed Material - Property of Examplesoft";

    /**
     * Typed as the public keypad interface, but execute casts it to ILandpSecurePINPadService. Any
     * service not implementing that interface makes execute throw ClassCastException.
     */
    private IJxfsSecurePINKeypadService service;
    private int  control_id;
    /**
     * Stays 0 until setIdentificationID is called.
     */
    private int  identification_id;
    /**
     * Starts true and is set false only in execute, never back, so cancel() returns true only
     * before the job has started.
     */
    private boolean cancel = true;
    private JxfsPINBlockData  pinBlockData;
    /**
     * Fixed value returned by getOperationID, different from every other job class in these
     * packages.
     */
    private static final int operation_id = 5085;

    /**
	 * Class Constructor.
	 *
	 * @param service the main IJxfsSecurePINKeypadService object
     * @param pinBlockData the createPinBlock attributues.
     * @param control_id the ControlID of the service object
	 */
    public CreatePINBlockJob(IJxfsSecurePINKeypadService  service,
                             JxfsPINBlockData pinBlockData, int control_id)
    {
       this.service       = service;
       this.pinBlockData  = pinBlockData;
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
        // Cleared before the blocking call, so cancel() returns false while the PIN block is
        // built. It stays false if createPINBlockInternal throws.
        cancel = false;
        ((ILandpSecurePINPadService)service).createPINBlockInternal(this,
                pinBlockData);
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

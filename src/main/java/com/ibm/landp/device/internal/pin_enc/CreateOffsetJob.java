package com.ibm.landp.device.internal.pin_enc;

import com.jxfs.control.pin.JxfsPINOffsetData;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsSecurePINKeypadService;

/**
 * CreateOffsetJob implements IJxfsServiceJob and is used to handle the
 * execution and cancellation of CreateOffset asynchronous job.
 */
public class CreateOffsetJob implements IJxfsServiceJob
{
    private static final String copyrightNotice =
          "5639-I90 (C) Copyright Examplesoft Inc. 1990, 2000 All Rights Reserved." +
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
    private JxfsPINOffsetData  offsetData;
    /**
     * Fixed value returned by getOperationID. Each job class in these packages has its own value.
     */
    private static final int operation_id = 5084;

    /**
	 * Class Constructor.
	 *
	 * @param service the main IJxfsSecurePINKeypadService object
     * @param offsetData the CreateOffset attributues.
     * @param control_id the ControlID of the service object
	 */
    public CreateOffsetJob(IJxfsSecurePINKeypadService  service,
                           JxfsPINOffsetData offsetData, int control_id)
    {
       this.service       = service;
       this.offsetData    = offsetData;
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
        // Cleared before the blocking call, so cancel() already returns false while the offset is
        // created. It stays false if createOffsetInternal throws.
        cancel = false;
        ((ILandpSecurePINPadService)service).createOffsetInternal(this,
                offsetData);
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

package com.ibm.landp.device.internal.msd;

import com.jxfs.events.JxfsException;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.service.IJxfsMagStripeService;

import java.util.Vector;

/**
 * WriteTracksJob implements IJxfsServiceJob and is used to handle
 * the WRITE_TRACKS command invoked by application apis.
 */

public class WriteTracksJob implements IJxfsServiceJob
{

   public static final String copyrightNotice =
          "5724-B16 (C) Copyright Examplesoft Inc. 1990, 2002 All Rights Reserved." +
          " US Government Users Restricted Rights."  +
          " Use, duplication or disclosure restricted by GSA ADP Schedule" +
          " Contract with Examplesoft Inc. Licensed Material - Property of Examplesoft";

    /**
     * Typed as the public service interface, but execute casts it to ILandpMagStripeService. Any
     * other service object makes execute throw ClassCastException.
     */
    private IJxfsMagStripeService  service;
    private int  control_id;
    /**
     * Stays 0 until setIdentificationID is called.
     */
    private int  identification_id;
    /**
     * Starts true and is cleared only in execute, so cancel() returns true only before the job has
     * started.
     */
    private boolean cancel = true;
    /**
     * Holds the caller's Vector by reference, so changes the caller makes before execute are what
     * writeInternal receives.
     */
    private Vector data;
    /**
     * Fixed value returned by getOperationID, distinct from every other job class here.
     */
    private static final int operation_id = 4008; 

    /**
     * Class Constructor.
     *
     * @param service the main IJxfsMagStripeService object
     * @param wdata the data to be written to the msd
     * @param control_id the ControlID of the service object
     */
    public WriteTracksJob(IJxfsMagStripeService service, Vector wdata, int control_id)
    {
       this.service       = service;
       this.data          = wdata;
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
        // Cleared before the blocking write, so cancel() returns false during the call and
        // afterwards, even if it fails.
        cancel = false;
        ((ILandpMagStripeService)service).writeInternal(this, data);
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

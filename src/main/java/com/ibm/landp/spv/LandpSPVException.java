package com.ibm.landp.spv;

import com.ibm.landp.LandpException;

/**
 * Exception carrying a LANDP SPV return code
 *
 */

public class LandpSPVException extends LandpException {

	private static final String copyrightNotice = "(C) Copyright Example Corp. All Rights Reserved.";

	/**
	 * This stays 0 unless setReturnCode is called, since neither constructor sets it.
	 */
	private long returnCode = 0;
	
	/**
	 * LandpSPVException constructor
	 *
	 */

	public LandpSPVException() {

		super();	
	}

	/**
	 * LandpSPVException constructor - 2
	 *
	 * @param message a descriptive message associated with the exception
	 */

	public LandpSPVException(String message) {

		super(message);	
	}

	/**
	 * Gets the return code associated with the exception
	 * 
	 * @return long value representing return code
	 * 
	 */
	
	public long getReturnCode() {
			
		return(returnCode);

	}

	/**
	 * Sets the return code associated with the exception
	 *
	 * @param value for a return code
	 *
	 */

	protected void setReturnCode(long value) {
			
		// The method is protected, so only subclasses and classes in this package can set the
		// code.
		returnCode = value;

	}

}

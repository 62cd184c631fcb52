package com.ibm.landp.msre;

import com.ibm.landp.LandpException;

/**
  * An Exception thrown from the MSRE Device Model
  * 
  * 
  */
public class LandpMSREException extends LandpException {


	private static final String copyrightNotice =
	"5639-I90 (C) Copyright Example Vendor 1999, 2001 All Rights Reserved. " +
	"US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Example Vendor. Licensed Material - Property of " +
	"Example Vendor";

	/**
	 * Stays 0 unless setReturnCode is called. Neither constructor sets it.
	 */
	private long returnCode = 0;

	/** Constructs a LandpMSREException with no specified detail
	*
	*/
	public LandpMSREException()
	{
	}

	/** Constructs the LandpMSREException with s
	   @param s String specifying why thrown
	*/
	public LandpMSREException(String s)
	{
		super(s);
	}

	/** Get the return code from the server if there is one, default is 0
	*
	*  @return return code from server
	*/
	public long getReturnCode( )
	{
		return returnCode;
	}

	/** Set the return code from the server to the specified code
	*
	*  @param rc return code from server
	*/
	protected void setReturnCode( long rc )
	{
		// Protected, so only subclasses and classes of this package can record the server code.
		returnCode = rc;
	}
}

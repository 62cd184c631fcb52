/*
 * Exception for journal API failures that can carry a numeric return code alongside the message
 * handled by LandpException. The code is 0 unless setReturnCode is called, and it is protected, so
 * only subclasses and classes in this package can call it.
 */
package com.ibm.landp.ej;

import com.ibm.landp.LandpException;

public class LandpEJException extends LandpException
{
	private static final String copyrightNotice =
		"5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. "
		+ "US Government Users Restricted Rights. Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp. "
		+ "Licensed Material - Property of IBM";
	private long returnCode = 0;
	/**
	 * LandpEJException - Constructor.
	 *
	 */
	public LandpEJException()
    {
    }

	/**
	 * LandpEJException - Constructor.
	 * @param s java.lang.String
	 */
	public LandpEJException(String s)
    {
		super(s);
	}

	public long getReturnCode() {
		return returnCode;
	}
	protected void setReturnCode(long returnCode) {
		this.returnCode = returnCode;
	}
}

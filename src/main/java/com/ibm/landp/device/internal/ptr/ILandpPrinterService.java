package com.ibm.landp.device.internal.ptr;

/**
 * Internal operations of the printer service, called by the service jobs.
 */
public interface ILandpPrinterService {

	/**
	 * The job classes reach these methods by casting their IJxfsPrinterService to this type, so a
	 * printer service given to them must implement both interfaces.
	 */
	final static String copyrightNotice =
			"5724-B16" + " (C) Copyright Acme Systems 1990, 2002" + " All Rights Reserved." + " US Government Users Restricted Rights."
					+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract"
					+ " with Acme Systems" + " Licensed Material - Property of Acme Systems";

	/** 
	 * Prints raw data. 
	 * 
	 */

	void printRawDataInternal(PrintRawDataJob job, byte[] rawData, boolean inputData);

	/**
	* Resets the printer device.
	* 
	*/
	void resetPrinterInternal(ResetPrinterJob job);

	/**
	 * Prints a form.
	 * 
	 * @param formName Name of the form to be printed.
	 * @param mediaName Name of the media to print on.
	 * @param fieldWriteData Field writing data.
	 */

	void printFormInternal(
			PrintFormJob job,
			String formName,
			String mediaName,
			String[] fieldWriteData,
			boolean inputData);

	/**
	 * Ejects media.
	 * 
	 */
	void ejectMediaInternal(EjectMediaJob job);

	/**
	 * Cancels the current operation.
	 * 
	 */
	boolean cancelInternal();

}

package com.ibm.landp.ptr;

import com.ibm.landp.LandpException;

/**
 * Class that wraps the exceptions related to the printer server.
 */
public class LandpPTRException extends LandpException
{
    /**
    * Instance variable which holds the copyright information.
    */
    private static final String copyrightNotice =
                                   "5639-I90 (C) Copyright Example Vendor Ltd 1999, 2001 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd. Licensed Material - Property of Example Vendor Ltd";

    /**
    * The value of the return code.
    */
    private long returnCode = 0;

    /**
    * This constructor creates a LandpPTRException object with no message string
    * passed to the Object.
    */
    public LandpPTRException()
    {
    }

    /**
    * This constructor creates a LandpPTRException object with a message string
    * passed to the Object.
    *
    * @param msg this is the descriptive message sent by the method that
    * threw the exception.
    */
    public LandpPTRException(String msg)
    {
        super(msg);
    }

    /**
    * This method is used to get the Return Code of LandpPTRException.
    *
    * @return returnCode
    */
    public long getReturnCode()
    {
        // This stays 0 unless setReturnCode is called. Neither constructor sets it, and the
        // exceptions built by PrinterServer never do.
        return returnCode;
    }

    /**
    * This method is used to set the Return Code of LandpPTRException.
    */
    protected void setReturnCode(long rc)
    {
        // Protected, so only subclasses and classes in this package can record a code. Callers
        // read it through getReturnCode.
        this.returnCode = rc;
    }

}

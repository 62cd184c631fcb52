/*
 * Declares the callback through which a ReadDataJob hands itself and its read mode to the PIN pad
 * service.
 */
package com.ibm.landp.device.internal.pin;

import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.events.JxfsException;

/**
 * PIN PAD ("CD") related interface.
 */
public interface ILandpPINPadService {
    public void readDataInternal(ReadDataJob job, JxfsPINReadMode read_mode )throws JxfsException;
	public static final String copyrightNotice = Messages.copyrightNotice;
}

package com.jxfs.service;

import com.jxfs.events.JxfsException;

/**
 * Stand-in for the J/XFS API's IJxfsPrinterService (the J/XFS framework cannot be had here): the
 * printer's asynchronous operations; each returns an identification id.
 */
public interface IJxfsPrinterService extends IJxfsBaseService {

  int printRawData(byte[] rawData, boolean enablePickupEjection, int controlId) throws JxfsException;

  int printForm(String formName, String mediaName, String[] fieldWriteData, int controlId)
    throws JxfsException;

  int resetPrinter(int controlId) throws JxfsException;
}

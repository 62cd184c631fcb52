package com.jxfs.service;

import com.jxfs.control.pin.JxfsPINBlockData;
import com.jxfs.control.pin.JxfsPINKeyToImport;
import com.jxfs.control.pin.JxfsPINMACData;
import com.jxfs.control.pin.JxfsPINOffsetData;
import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.control.pin.JxfsPINValidationData;
import com.jxfs.control.pin.JxfsPINValidationDataForDES;
import com.jxfs.events.JxfsException;

/**
 * Stand-in for the J/XFS API's IJxfsSecurePINKeypadService (the J/XFS framework cannot be had
 * here): the encrypting PIN pad's asynchronous operations; each returns an identification id.
 */
public interface IJxfsSecurePINKeypadService extends IJxfsPINKeypadService {

  int secureReadPIN(JxfsPINReadMode readMode, int controlId) throws JxfsException;

  int createOffset(JxfsPINOffsetData offsetData, int controlId) throws JxfsException;

  int createPINBlock(JxfsPINBlockData pinBlockData, int controlId) throws JxfsException;

  int validatePIN(JxfsPINValidationData validationData, int controlId) throws JxfsException;

  int validatePIN(JxfsPINValidationDataForDES validationData, int controlId) throws JxfsException;

  int generateMAC(JxfsPINMACData macData, int controlId) throws JxfsException;

  int importKey(JxfsPINKeyToImport keyToImport, boolean replaceOnly, int controlId) throws JxfsException;

  int initialize(byte[] initializeData, byte[] initializeVector, int controlId) throws JxfsException;
}

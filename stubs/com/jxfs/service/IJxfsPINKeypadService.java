package com.jxfs.service;

import com.jxfs.control.pin.JxfsPINReadMode;
import com.jxfs.events.JxfsException;

/**
 * Stand-in for the J/XFS API's IJxfsPINKeypadService (the J/XFS framework cannot be had here): the
 * PIN pad's plain (unencrypted) keyboard read; returns an identification id.
 */
public interface IJxfsPINKeypadService extends IJxfsBaseService {

  int readData(JxfsPINReadMode readMode, int controlId) throws JxfsException;
}

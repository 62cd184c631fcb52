package com.jxfs.service;

import com.jxfs.events.JxfsException;

/**
 * Stand-in for the J/XFS API's IJxfsEjectService (the J/XFS framework cannot be had here): the
 * asynchronous eject of a device with media; returns an identification id.
 */
public interface IJxfsEjectService extends IJxfsBaseService {

  int ejectMedia(int mediaControl, int controlId) throws JxfsException;
}

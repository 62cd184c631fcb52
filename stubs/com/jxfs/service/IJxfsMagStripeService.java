package com.jxfs.service;

import com.jxfs.control.msd.JxfsMSDTrackSelection;
import com.jxfs.events.JxfsException;

import java.util.Vector;

/**
 * Stand-in for the J/XFS API's IJxfsMagStripeService (the J/XFS framework cannot be had here): the
 * card reader's asynchronous operations; each returns an identification id. writeData takes the
 * bytes of tracks 1, 2 and 3 (null = not written).
 */
public interface IJxfsMagStripeService extends IJxfsBaseService {

  int readData(JxfsMSDTrackSelection tracks, int controlId) throws JxfsException;

  int writeData(Vector tracks, boolean eject, int controlId) throws JxfsException;
}

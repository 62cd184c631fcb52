package com.ibm.landp.device.internal.msd;

import com.jxfs.control.msd.JxfsMSDTrackSelection;

import java.util.Vector;

/**
  * Internal interface of the magnetic stripe service. It is used by
  * ReadTracksJob and WriteTracksJob to carry out the READ_TRACKS and
  * WRITE_TRACKS commands.
  */

public interface ILandpMagStripeService
{
    public static final String copyrightNotice =
          "5724-B16 (C) Copyright Examplesoft Inc. 1990, 2002 All Rights Reserved." +
          " US Government Users Restricted Rights." +
          " Use, duplication or disclosure restricted by GSA ADP Schedule" +
          " Contract with Examplesoft Inc. Licensed Material - Property of Examplesoft";

    /**
     * Declares no checked exception, unlike the secure PIN pad interface, so a failure here can
     * reach WriteTracksJob.execute only as an unchecked exception.
     */
    void writeInternal(WriteTracksJob job, Vector wdata);
    /**
     * Receives the calling job with its stored track selection. Like writeInternal, it can fail
     * only with an unchecked exception.
     */
    void readInternal(ReadTracksJob job, JxfsMSDTrackSelection tracksToRead);
}

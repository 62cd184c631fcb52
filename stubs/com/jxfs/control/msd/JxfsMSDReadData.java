package com.jxfs.control.msd;

import com.jxfs.general.JxfsType;

import java.util.Vector;

/**
 * Stand-in for the J/XFS API's JxfsMSDReadData (the J/XFS framework cannot be had here): the
 * result of a read: the bytes of tracks 1, 2 and 3 (null = not read), the tracks read and a
 * status code per track (0 = read).
 */
public class JxfsMSDReadData extends JxfsType {

  private final Vector data;
  private final JxfsMSDTracks tracksRead;
  private final int status1, status2, status3;

  public JxfsMSDReadData(Vector data, JxfsMSDTracks tracksRead, int status1, int status2, int status3) {
    this.data = data;
    this.tracksRead = tracksRead;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
  }

  public Vector getData() {
    return data;
  }

  public JxfsMSDTracks getTracksRead() {
    return tracksRead;
  }
}

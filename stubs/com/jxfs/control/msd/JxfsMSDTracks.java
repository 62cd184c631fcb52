package com.jxfs.control.msd;

import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsMSDTracks (the J/XFS framework cannot be had here): a set of
 * magnetic stripe tracks 1, 2 and 3.
 */
public class JxfsMSDTracks extends JxfsType {

  private final boolean track1, track2, track3;

  public JxfsMSDTracks(boolean track1, boolean track2, boolean track3) {
    this.track1 = track1;
    this.track2 = track2;
    this.track3 = track3;
  }

  public boolean isTrack1() {
    return track1;
  }

  public boolean isTrack2() {
    return track2;
  }

  public boolean isTrack3() {
    return track3;
  }
}

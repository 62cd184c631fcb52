package com.jxfs.control.msd;

/**
 * Stand-in for the J/XFS API's JxfsMSDTrackSelection (the J/XFS framework cannot be had here): the
 * tracks a read asks for.
 */
public class JxfsMSDTrackSelection extends JxfsMSDTracks {

  public JxfsMSDTrackSelection(boolean track1, boolean track2, boolean track3) {
    super(track1, track2, track3);
  }
}

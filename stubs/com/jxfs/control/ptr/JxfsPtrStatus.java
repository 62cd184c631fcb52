package com.jxfs.control.ptr;

import com.jxfs.general.JxfsMediaStatus;
import com.jxfs.general.JxfsThresholdStatus;
import com.jxfs.general.JxfsType;

/**
 * Stand-in for the J/XFS API's JxfsPtrStatus (the J/XFS framework cannot be had here): media,
 * paper and toner state of a printer.
 */
public class JxfsPtrStatus extends JxfsType {

  private final JxfsMediaStatus media;
  private final JxfsThresholdStatus paper, toner;

  public JxfsPtrStatus(JxfsMediaStatus media, JxfsThresholdStatus paper, JxfsThresholdStatus toner) {
    this.media = media;
    this.paper = paper;
    this.toner = toner;
  }
}

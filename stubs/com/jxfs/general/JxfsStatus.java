package com.jxfs.general;

/**
 * Stand-in for the J/XFS API's JxfsStatus (the J/XFS framework cannot be had here): the device
 * state a service keeps: open, claimed, claim pending, busy.
 */
public class JxfsStatus extends JxfsType {

  private boolean open, claimed, claimPending, busy;

  public void setOpen(boolean open) {
    this.open = open;
  }

  public void setClaimed(boolean claimed) {
    this.claimed = claimed;
  }

  public void setClaimPending(boolean claimPending) {
    this.claimPending = claimPending;
  }

  public void setBusy(boolean busy) {
    this.busy = busy;
  }
}

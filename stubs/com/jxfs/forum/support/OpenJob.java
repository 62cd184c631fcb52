package com.jxfs.forum.support;

import com.jxfs.events.JxfsException;

/**
 * Stand-in for the J/XFS support class OpenJob (the J/XFS framework cannot be had here): the
 * job QueueControl.open queues for a control; it calls the service's openInternal. Its
 * completion events carry the operation id 1.
 */
public class OpenJob implements IJxfsServiceJob {

  private final IQueueResponse service;
  private final int controlId;
  private int identificationId;
  private boolean cancel = true;

  public OpenJob(IQueueResponse service, int controlId) {
    this.service = service;
    this.controlId = controlId;
  }

  public void execute() throws JxfsException {
    cancel = false;
    service.openInternal(this);
  }

  public boolean cancel() {
    return cancel;
  }

  public int getControlId() {
    return controlId;
  }

  public int getOperationID() {
    return 1;
  }

  public int getIdentificationID() {
    return identificationId;
  }

  public void setIdentificationID(int identificationId) {
    this.identificationId = identificationId;
  }
}

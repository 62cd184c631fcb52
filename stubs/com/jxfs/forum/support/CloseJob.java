package com.jxfs.forum.support;

import com.jxfs.events.JxfsException;

/**
 * Stand-in for the J/XFS support class CloseJob (the J/XFS framework cannot be had here): the
 * job QueueControl.close queues for a control; it calls the service's closeInternal. Its
 * completion events carry the operation id 2.
 */
public class CloseJob implements IJxfsServiceJob {

  private final IQueueResponse service;
  private final int controlId;
  private int identificationId;
  private boolean cancel = true;

  public CloseJob(IQueueResponse service, int controlId) {
    this.service = service;
    this.controlId = controlId;
  }

  public void execute() throws JxfsException {
    cancel = false;
    service.closeInternal(this);
  }

  public boolean cancel() {
    return cancel;
  }

  public int getControlId() {
    return controlId;
  }

  public int getOperationID() {
    return 2;
  }

  public int getIdentificationID() {
    return identificationId;
  }

  public void setIdentificationID(int identificationId) {
    this.identificationId = identificationId;
  }
}

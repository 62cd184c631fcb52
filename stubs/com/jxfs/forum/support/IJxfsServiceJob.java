package com.jxfs.forum.support;

import com.jxfs.events.JxfsException;

/**
 * Stand-in for the J/XFS support interface IJxfsServiceJob (the J/XFS framework cannot be had
 * here): a job that QueueControl runs on its worker thread. cancel() tells whether the job may
 * still be taken off the queue.
 */
public interface IJxfsServiceJob {

  void execute() throws JxfsException;

  boolean cancel();

  int getControlId();

  int getOperationID();

  int getIdentificationID();

  void setIdentificationID(int identificationId) throws JxfsException;
}

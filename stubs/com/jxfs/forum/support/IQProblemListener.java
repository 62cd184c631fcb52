package com.jxfs.forum.support;

/**
 * Stand-in for the J/XFS support interface IQProblemListener (the J/XFS framework cannot be had
 * here): QueueControl reports to the service a job whose control is in the wrong state (1001
 * unregistered, 1002 not open, 1003 already open) and a job that threw.
 */
public interface IQProblemListener {

  void badState(IJxfsServiceJob job, int resultCode);

  void badJob(IJxfsServiceJob job, Exception exception);
}

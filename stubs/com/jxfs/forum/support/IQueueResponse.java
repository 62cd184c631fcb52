package com.jxfs.forum.support;

import com.jxfs.events.JxfsException;

/**
 * Stand-in for the J/XFS support interface IQueueResponse (the J/XFS framework cannot be had
 * here): the service side of QueueControl. checkInternal is asked before each job; open and close
 * jobs call openInternal and closeInternal; claim and release call claimInternal and
 * releaseInternal.
 */
public interface IQueueResponse {

  boolean checkInternal();

  void openInternal(IJxfsServiceJob job) throws JxfsException;

  void closeInternal(IJxfsServiceJob job) throws JxfsException;

  void claimInternal(int controlId);

  void releaseInternal(int controlId);
}

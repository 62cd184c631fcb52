package com.jxfs.events;

/**
 * Stand-in for the J/XFS API's IJxfsEventNotification (the J/XFS framework cannot be had here):
 * what the host registers with a service to get the completion events of its control.
 */
public interface IJxfsEventNotification {

  void fireOperationCompleteEvent(JxfsOperationCompleteEvent event);
}

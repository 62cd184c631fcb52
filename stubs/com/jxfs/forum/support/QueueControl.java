package com.jxfs.forum.support;

import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the J/XFS support class QueueControl (the J/XFS framework cannot be had here): a
 * service's job queue and control table. Controls get ids from 1; jobs get identification ids
 * from 1 as they are queued. One daemon worker runs the jobs in order, one at a time; while a
 * control holds the claim, only its jobs run and the others wait. Before a job runs its control
 * is checked: not registered gives the service's badState(job, 1001), an open job of an open
 * control 1003, any other job of a closed control 1002. An open job marks its control open only
 * when it completes with result 0 (before its event reaches the control), a close job marks it
 * closed; an exception from a job goes to badJob. Methods that name an unregistered control throw
 * JxfsException(1001), as does queuing after shutdown.
 */
public class QueueControl {

  private final IQueueResponse owner;
  private final LinkedList<IJxfsServiceJob> jobs = new LinkedList<>();
  private final Map<Integer, IJxfsEventNotification> controls = new HashMap<>();
  private final Set<Integer> open = new HashSet<>();
  private int lastControl, lastIdentification, claimant, opening;
  private boolean down;

  public QueueControl(int numberOfJobs, String origin, IQueueResponse owner) {
    this.owner = owner;
    Thread worker = new Thread(this::work, origin + " jobs");
    worker.setDaemon(true);
    worker.start();
  }

  public synchronized int registerControl(IJxfsEventNotification notifier, String type) {
    controls.put(++lastControl, notifier);
    return lastControl;
  }

  public synchronized void deregisterControl(int controlId) {
    controls.remove(controlId);
    open.remove(controlId);
    if (claimant == controlId)
      claimant = 0;
    notifyAll();
  }

  public synchronized boolean isRegistered(int controlId) {
    return controls.containsKey(controlId);
  }

  public synchronized boolean isOpen(int controlId) {
    return open.contains(controlId);
  }

  public synchronized IJxfsEventNotification getControl(int controlId) throws JxfsException {
    IJxfsEventNotification notifier = controls.get(controlId);
    if (notifier == null)
      throw new JxfsException(1001);
    return event -> {
      synchronized (this) {
        if (event.getIdentificationId() == opening && event.getResult() == 0)
          open.add(controlId);
      }
      notifier.fireOperationCompleteEvent(event);
    };
  }

  public int open(OpenJob job) throws JxfsException {
    return addJob(job);
  }

  public int close(CloseJob job) throws JxfsException {
    return addJob(job);
  }

  public synchronized int addJob(IJxfsServiceJob job) throws JxfsException {
    if (down)
      throw new JxfsException(1001);
    job.setIdentificationID(++lastIdentification);
    jobs.add(job);
    notifyAll();
    return lastIdentification;
  }

  /** Takes a queued job off the queue if it may still be cancelled; null otherwise. */
  public synchronized IJxfsServiceJob cancelJob(int identificationId) {
    for (Iterator<IJxfsServiceJob> i = jobs.iterator(); i.hasNext();) {
      IJxfsServiceJob job = i.next();
      if (job.getIdentificationID() == identificationId && job.cancel()) {
        i.remove();
        return job;
      }
    }
    return null;
  }

  /** Gives the control the claim, waiting up to timeout ms while another holds it. */
  public boolean claim(int timeout, int controlId, IQueueResponse service) throws JxfsException {
    synchronized (this) {
      long end = System.currentTimeMillis() + timeout;
      getControl(controlId);
      while (claimant != 0 && claimant != controlId) {
        long left = end - System.currentTimeMillis();
        if (left <= 0)
          return false;
        try {
          wait(left);
        } catch (InterruptedException e) {
          return false;
        }
        getControl(controlId);
      }
      claimant = controlId;
    }
    service.claimInternal(controlId);
    return true;
  }

  /** Ends the control's claim; false if it holds none. */
  public boolean release(int timeout, int controlId, IQueueResponse service) throws JxfsException {
    synchronized (this) {
      getControl(controlId);
      if (claimant != controlId)
        return false;
      claimant = 0;
      notifyAll();
    }
    service.releaseInternal(controlId);
    return true;
  }

  /** Stops the worker after the running job, drops the queued jobs and every control. */
  public synchronized void shutdown() {
    down = true;
    jobs.clear();
    controls.clear();
    open.clear();
    claimant = 0;
    notifyAll();
  }

  private void work() {
    IQProblemListener listener = (IQProblemListener) owner;
    while (true) {
      IJxfsServiceJob job = null;
      int state;
      synchronized (this) {
        while (!down && (job = next()) == null)
          try {
            wait();
          } catch (InterruptedException e) {
            return;
          }
        if (down)
          return;
        jobs.remove(job);
        int controlId = job.getControlId();
        state = !controls.containsKey(controlId) ? 1001
          : job instanceof OpenJob ? (open.contains(controlId) ? 1003 : 0)
          : !open.contains(controlId) ? 1002 : 0;
        if (state == 0 && job instanceof OpenJob)
          opening = job.getIdentificationID();
        if (state == 0 && job instanceof CloseJob)
          open.remove(controlId);
      }
      if (state != 0) {
        listener.badState(job, state);
        continue;
      }
      try {
        if (owner.checkInternal())
          job.execute();
        else
          listener.badState(job, 1);
      } catch (Exception e) {
        listener.badJob(job, e);
      }
    }
  }

  /** The first queued job that may run now: any while nobody holds the claim, else the claimant's. */
  private IJxfsServiceJob next() {
    for (IJxfsServiceJob job : jobs)
      if (claimant == 0 || job.getControlId() == claimant)
        return job;
    return null;
  }
}

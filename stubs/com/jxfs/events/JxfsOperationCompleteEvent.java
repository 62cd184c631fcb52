package com.jxfs.events;

import java.io.Serializable;
import java.util.EventObject;

/**
 * Stand-in for the J/XFS API's JxfsOperationCompleteEvent (the J/XFS framework cannot be had
 * here): the end of an asynchronous operation, with its operation id, the identification id the
 * service returned when it was started, the result (0 = success) and the result data, if any.
 */
public class JxfsOperationCompleteEvent extends EventObject {

  private final int operationId, identificationId, result;
  private final Serializable data;

  public JxfsOperationCompleteEvent(Object source, int operationId, int identificationId, int result) {
    super(source);
    this.operationId = operationId;
    this.identificationId = identificationId;
    this.result = result;
    this.data = null;
  }

  public JxfsOperationCompleteEvent(Object source, int operationId, int identificationId, int result,
                                    Serializable data) throws JxfsException {
    super(source);
    this.operationId = operationId;
    this.identificationId = identificationId;
    this.result = result;
    this.data = data;
  }

  public int getIdentificationId() {
    return identificationId;
  }

  public int getResult() {
    return result;
  }

  public Serializable getData() {
    return data;
  }

  public String toString() {
    return "operation " + operationId + ", identification " + identificationId + ", result " + result
      + (data != null ? ", data " + data : "");
  }
}

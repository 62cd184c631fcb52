package com.jxfs.events;

/**
 * Stand-in for the J/XFS API's JxfsException (the J/XFS framework cannot be had here): a J/XFS
 * error code, an optional detail code and message, and the cause.
 */
public class JxfsException extends Exception {

  private final int errorCode;

  public JxfsException(int errorCode) {
    this(errorCode, 0, null, null);
  }

  public JxfsException(int errorCode, String message, Exception cause) {
    this(errorCode, 0, message, cause);
  }

  public JxfsException(int errorCode, int detail, String message, Exception cause) {
    super("J/XFS error " + errorCode + (detail != 0 ? " (" + detail + ")" : "")
      + (message != null ? ": " + message : ""), cause);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}

package com.ibm.landp.shfile;

import com.ibm.landp.LandpException;

/**
A Landp Shared File server exception class. RETURNCODE + base value defines the message 
identifier
 */
public class LandpSHFILEException extends LandpException {

  private static final String copyrightNotice = LandpSHFILEConst.copyrightNotice;

  /**
   * Stays 0 unless setReturnCode is called; the handleException methods in SharedFileServer and
   * SharedFileSegment set only the message.
   */
  private long returnCode = 0;

  /**Creates a NULL Landp Shared File exception object.*/
  public LandpSHFILEException() {
  }
  /**Creates a Landp Shared File exception object with a message.
    @param message the message for the exception*/
  public LandpSHFILEException(String message) {
    super(message);
  }
  /**Returns the return code of the exception.
    @return returnCode Landp Shared File return code*/
  public long getReturnCode() {
    return returnCode;
  }
  /**Sets the return code of the exception
    @param returnCode Landp Shared File return code*/
  protected void setReturnCode(long returnCode) {
    this.returnCode=returnCode;
  }
}

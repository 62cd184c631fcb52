/*
 * checkFunction answers only RV and returns false for every other function, so LandpServer's own
 * handling answers those. start runs the server on a daemon thread and returns once that thread is
 * blocked waiting.
 */
package com.ibm.landp;

/**
 * Test server, registered as "COM.IBM.": RV replies with the request parameters as they came and
 * the request data reversed and upper-cased; other functions go to LandpServer's own handling.
 */
public class ReverseServer extends LandpServer {

  public boolean checkFunction() {
    if (!getFunctionID().equals("RV"))
      return false;
    // Parameters are copied up to the smaller of the request length and the reply array, but the
    // replied length is always the request length.
    System.arraycopy(getQParm(), 0, getRParm(), 0, Math.min(getQParmLength(), getRParm().length));
    setRepliedParmLength(getQParmLength());
    int n = getQDataLength();
    for (int i = 0; i < n && i < getRData().length; i++)
      getRData()[i] = (byte) Character.toUpperCase((char) getQData()[n - 1 - i]);
    setRepliedDataLength(n);
    // 0 makes RV's server return code zero.
    server_error = 0;
    return true;
  }

  /** Starts the server in its own thread; returns once it waits for its first request. */
  public static Thread start() throws InterruptedException {
    Thread t = new Thread(ReverseServer::new);
    t.setDaemon(true);
    t.start();
    // The loop also ends if the thread dies before it starts waiting.
    while (t.isAlive() && t.getState() != Thread.State.WAITING)
      Thread.sleep(10);
    return t;
  }
}

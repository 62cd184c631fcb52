/*
 * Gives tests a ready RmtReq, registered under its own id and already connected through the
 * Supervisor, so the router does not refuse its requests.
 */
package com.ibm.landp;

import com.ibm.landp.spv.Supervisor;

/** The tests' way into the stand-in middleware: a registered RmtReq, connected through SPV IN. */
public class Middleware {

  public static RmtReq connect() throws Exception {
    RmtReq req = new RmtReq(RmtReq.MODE_OWN_PID);
    req.register();
    Supervisor spv = new Supervisor();
    spv.setReq(req);
    spv.connect();
    return req;
  }
}

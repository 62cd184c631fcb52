package com.ibm.landp;

/**
* LandpServer registers a server under the name of its subclass and
* processes the requests sent to it until the service is ended.
* Subclasses implement checkFunction() to handle their own function IDs
* and may override the *_request methods.
*/

public abstract class LandpServer extends Landp {

  private static final String copyrightNotice = "5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. Licensed Material - Property of IBM";

  private byte[] qparm = null;
  private byte[] qdata = null;
  private byte[] rparm = null;
  private byte[] rdata = null;

  /**
  * This field contains a code that helps to identify possible initialization
  * errors that may have occurred. */
  protected int initerror = 0;

  /**
  * This field contains a code that helps to identify possible errors that
  * may have occurred in LandpServer. */
  protected int ehc_error = 0;

  /**
  * This field is a flag used by LandpServer to determine if the
  * request loop is to end. */
  protected int end_service = 0;

  /**
  * This field contains the return code of the current request, sent back
  * as the server return code. */
  protected long server_error = 0;

  /**
   * Server return codes that processRequests places in the reply.
   */
  final int ERR_FUNCTION_SUPP   = 16797745;
  final int DATA_LENGTH_ERROR = 16797747;

  /**
  * This constructor sets the server name from the class name, allocates
  * the request buffers, initializes the server and then processes
  * requests until the service is ended. */
  public LandpServer() {

    initerror = 0;
    // With a non-null name and non-negative lengths none of these setters throws, so the empty
    // catch is never reached.
    try {
      // The fully qualified class name is used, so the package prefix counts toward the 8
      // characters kept; for example, "a.b.Srv" registers as "A.B.SRV ".
      setServerName(getClass().getName());
      setQParmLength(57500);
      qparm = new byte[getQParmLength()];
      setQParm(qparm);
      setQDataLength(57500);
      qdata = new byte[getQDataLength()];
      setQData(qdata);
    } catch ( LandpException e ) {
      // ignored
    }

    // processRequests runs inside this constructor, so creating a server blocks until the service
    // ends. Subclass field initializers have not run yet when checkFunction is first called, so
    // those fields still hold their default values.
    srvInit();

    // Now process the requests until told to stop.
    processRequests();
  }

  /**
  * Handles a request with function id AM. */
  protected void AM_request() {
    server_error = 0;
  }

  /**
  * Handles a request with function id AS. */
  protected void AS_request() {
    server_error = 0;
  }

  /**
  * Handles the current request. Returns true if the request was handled;
  * otherwise the built-in function IDs are checked. */
  public abstract boolean checkFunction();

  protected void checkServerFunction() {
    String str = new String();
    str = getFunctionID();

    // These are exact, case-sensitive matches, and any other ID is answered with
    // ERR_FUNCTION_SUPP.
    if ( str.compareTo("IN") == 0) {
      IN_request();
    } else if ( str.compareTo("AS") == 0) {
      AS_request();
    } else if ( str.compareTo("AM") == 0) {
      AM_request();
    } else if ( str.compareTo("&&") == 0) {
      connection_request();
    } else if ( str.compareTo("**") == 0) {
      disconnection_request();
    } else if ( str.compareTo("ES") == 0) {
      ES_request();
    } else {
      server_error = ERR_FUNCTION_SUPP;
    }
  }

  /**
  * Handles a request with function id &&. */
  protected void connection_request() {
    server_error = 0;
  }

  private void dbg(String msg) {
    System.out.println(msg);
  }

  private void dbg(StringBuffer msg) {
    System.out.println(msg.toString());
  }

  /**
  * Handles a request with function id **. */
  protected void disconnection_request() {
    server_error = 0;
  }

  /**
  * Handles a request with function id ES by ending the request loop. */
  protected void ES_request() {
    // The loop checks this flag only before the next receive, so the ES request itself still gets
    // a reply.
    end_service = 1;
  }

  public void finalize() {
    qparm = null;
    qdata = null;
    rparm = null;
    rdata = null;
  }

  private native long getReq();

  /**
  * Handles a request with function id IN. */
  protected void IN_request() {
    server_error = 0;
  }

  /**
  * Receives requests and replies to each one until the service is ended
  * or getReq() fails. */
  protected void processRequests() {
    long getReqReturn;
    getReqReturn = 0;
    while( end_service == 0 & getReqReturn == 0 ) {
      getReqReturn = getReq();
      if( getReqReturn == 0 ) {
        // The replied lengths are reset for every request, but server_error is not. A handler that
        // doesn't set it, such as ES_request, replies with the previous request's code.
        setRepliedParmLength(0);
        setRepliedDataLength(0);
        // Let the subclass handle the request first.
        if (!this.checkFunction())
          checkServerFunction();
        // Only a successful reply is checked, and an existing error code is kept. For example, a
        // replied data length of 100 with an RDataLength of 64 sends lengths 0 and
        // DATA_LENGTH_ERROR.
        if ((getRepliedParmLength() > getRParmLength()
                || getRepliedDataLength() > getRDataLength())
                && (server_error == 0)) {
          setRepliedParmLength(0);
          setRepliedDataLength(0);
          server_error = DATA_LENGTH_ERROR;
        }
        setServerRC(server_error);
        rmtReply();
      } else {
        System.err.println("LANDP server failure on GETREQ. rc = "+getReqReturn);
        // A failed receive ends the loop, and no reply is sent for it.
        end_service = 1;
      }
    }
  }

  private native long rmtReply();

  private native long srvInit();
}

package com.ibm.landp.shfile;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.io.Serializable;
import java.util.Vector;

/**Concrete class representing a Shared Database Server.
 *  This class provides the access for the user to a shared file to establish a session.
 */
public class SharedFileServer implements com.ibm.landp.shfile.LandpSHFILEConst,Serializable {

  private static final String copyrightNotice = LandpSHFILEConst.copyrightNotice;

private transient MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpshfile");
  /**
   * Holds every SharedFileSession opened through this object. closeSession and a successful stop
   * remove them.
   */
  private Vector sessions = new Vector(); //List of sessions currently opened

  /**
   * Size of every buffer handed to the Cprb constructors in this class.
   */
  private static int LANDP_MAXCPRBSIZE = 4096; //Maximum size of a CPRB send or receive data block

  private RmtReq shfileRmtReq; //The RmtReq used for all shfile transactions on a server

  private boolean online = false; // Determines if shared file server was started online or batch;

  private String serverName;

/**Closes the session with the given ID and removes it from this server.
 *@param  sessionID     A session ID identifying the session to be closed.
 */
public void closeSession(String sessionID)
  throws LandpSHFILEException {
  String command = "CS";
  String parms = "";
  int i=0;
  // An ID not in the list ends the loop with i at the list's size; no request is sent.
  while(i<sessions.size()) {
    if (!((SharedFileSession)(sessions.elementAt(i))).getSessionID().equals(sessionID)) {
      i++;
      continue;
    }
    else {
      // The session is removed locally before the request, so it is gone even if sendCall throws.
      sessions.removeElementAt(i);
      if (sessionID.length()>0) {
        // The ID goes after ten spaces, matching where openSession reads it from the reply
        // (characters 10 and 11).
        parms="          "+sessionID;
      }
      Cprb cprb = new Cprb(serverName,command,26,parms.getBytes(),0,new byte[LANDP_MAXCPRBSIZE],26,new byte[LANDP_MAXCPRBSIZE],0,new byte[LANDP_MAXCPRBSIZE]);
      sendCall(shfileRmtReq,cprb);
    }
    return;
  }
  if (i==sessions.size()) {
    handleException(LANDP_E_SHFILE_INVALID_SESSION);
  }
}
/**Gets the RmtReq used by this server.
 *  @return The RmtReq used by this server.
 */
public com.ibm.landp.RmtReq getRmtReq() {
  return shfileRmtReq;
}
/**Gets the name of the session used by this server.
 *  @return The name of the server.
 */
public String getServerName() {
  return serverName;
}
/**Gets the session for the specified session ID.
 *  @param session  Specifies the session to get.
 *  @return The session for the specified session ID.
 */
public SharedFileSession getSession(String session)
  throws LandpSHFILEException {
  int i=0;
  SharedFileSession temp = null;
  while(i<sessions.size()) {
    temp = (SharedFileSession)(sessions.elementAt(i));
    if (((SharedFileSession)(sessions.elementAt(i))).getSessionID().equals(session)) {
      return temp;
    }
    i++;
  }
  if (i==sessions.size()) {
    handleException(LANDP_E_SHFILE_INVALID_SESSION);
  }
  return null;
}
/**Gets the status of the shared file server.
 *  @return True if the server is up, false if not.
 */
public boolean getStatus()
  throws LandpSHFILEException {
  boolean retVal=false;
  String command = "TS";
  com.ibm.landp.Cprb returnedCprb;
  Cprb cprb = new Cprb(serverName,command,26,new byte[LANDP_MAXCPRBSIZE],0,new byte[LANDP_MAXCPRBSIZE],26,new byte[LANDP_MAXCPRBSIZE],4096,new byte[LANDP_MAXCPRBSIZE]);
  returnedCprb = sendCall(shfileRmtReq,cprb);
  // Error codes throw in sendCall. YP or YO comes back without an exception and gives
  // false here.
  if (returnedCprb.getServerRC()==0) {
    retVal=true;
  }
  return retVal;
}
/**Creates an exception based on the specified Landp Shared File return code.
 *  @param rc the Shared File return code; LANDPSHFILEERR is subtracted from it to get the message number.
*/

private void handleException(int rc) throws LandpSHFILEException{
  // For example, LANDP_E_SHFILE_INVALID_SESSION (3521) looks up "LDPSHFILE21".
  if (cat == null)
    cat = NLSServices.getMessageCatalogue("ldpshfile");
  String text =cat.getMessage("LDPSHFILE"+(rc-LANDPSHFILEERR));
  throw new LandpSHFILEException(text);
}
/**Starts or opens a new session with this server.
 *  @param  serverSession Information about the server.
 *  @return The name of the session.
 */

public String openSession (boolean serverSession)
throws LandpSHFILEException
{ String rc = "";
  String sessionIDString = "";
  // A server session gets an empty ID and is registered without contacting the server.
  if (!serverSession) {
    String command = "OS";
    Cprb cprb = new Cprb(serverName,command,26,new byte[LANDP_MAXCPRBSIZE],0,new byte[LANDP_MAXCPRBSIZE],26,new byte[LANDP_MAXCPRBSIZE],0,new byte[LANDP_MAXCPRBSIZE]);
    com.ibm.landp.Cprb retCprb = sendCall(shfileRmtReq,cprb);
    // The reply must hold at least 12 characters or substring throws. The bytes are decoded with
    // the platform default charset.
    rc = new String(retCprb.getRParm());
    sessionIDString = rc.substring(10,12);
    sessions.addElement(new SharedFileSession(sessionIDString,shfileRmtReq,serverName,online));
  }
  else {
    sessions.addElement(new SharedFileSession(sessionIDString,shfileRmtReq,serverName,online));
  }
  return sessionIDString;
}
/**Sends a call to the Remote Connector.
 *  @param        request The Remote Request to send
 *  @param        cprb The cprb to send.
 *  @return       cprb The cprb returned by the Remote Connector.
 */

private com.ibm.landp.Cprb sendCall(com.ibm.landp.RmtReq request, com.ibm.landp.Cprb cprb)
  throws LandpSHFILEException
{ Cprb returnCprb = null;
  int serverRC = 0;
  try {
    request.setCprb(cprb);
    returnCprb = request.send();
    return returnCprb;
  }
  catch (InvalidCprbException e) {
    throw new LandpSHFILEException(e.getMessage());
  }
  catch (BadRouterRCException e) {
    throw new LandpSHFILEException(e.getMessage());
  }
  catch (BadServerRCException e) {
    // send() threw, so the server code is read from the request cprb. That same cprb is what this
    // method returns when no exception is raised.
    String rc=  LandpUtils.rcAsString(cprb.getServerRC());
    // YP/YO are returned to the caller without an exception; unrecognised codes throw.
    boolean throwExcept = false;
    if (rc.equals("AD")) {
      serverRC=LANDP_E_SHFILE_INVALID_SEARCH;
    }
    if (rc.equals("BL")) {
      serverRC=LANDP_E_SHFILE_BLOCKED;
    }
    if (rc.equals("CE")) {
      serverRC=LANDP_E_SHFILE_CRITICAL_ERROR;
    }
    if (rc.equals("CO")) {
      serverRC=LANDP_E_SHFILE_SYSTEM_CLOSING;
    }
    if (rc.equals("DA")) {
      serverRC=LANDP_E_SHFILE_STATIC_RECORD;
    }
    if (rc.equals("DB")) {
      serverRC=LANDP_E_SHFILE_OPEN_ONLINE;
    }
    if (rc.equals("DH")) {
      serverRC=LANDP_E_SHFILE_NOT_LOCKED;
    }
    if (rc.equals("DJ")) {
      serverRC=LANDP_E_SHFILE_RECORD_NOT_LOCKED;
    }
    if (rc.equals("DO")) {
      serverRC=LANDP_E_SHFILE_OPEN_BATCH;
    }
    if (rc.equals("E1") || rc.equals("E2")) {
      serverRC=LANDP_E_SHFILE_LOG_WRITE_FAILED;
    }
    if (rc.equals("EP")) {
      serverRC=LANDP_E_SHFILE_IO_ERROR;
    }
    if (rc.equals("FC")) {
      serverRC=LANDP_E_SHFILE_FREECHAIN_CORRUPT;
    }
    if (rc.equals("FD")) {
      serverRC=LANDP_E_SHFILE_CLOSED;
    }
    if (rc.equals("GE")) {
      serverRC=LANDP_E_SHFILE_INVALID_KEY;
    }
    if (rc.equals("II")) {
      serverRC=LANDP_E_SHFILE_DUPLICATE_KEY;
    }
    if (rc.equals("LI")) {
      serverRC=LANDP_E_SHFILE_LOG_STOPPED;
    }
    if (rc.equals("NA")) {
      serverRC=LANDP_E_SHFILE_TRANSACTION_CLOSED;
    }
    if (rc.equals("NB")) {
      serverRC=LANDP_E_SHFILE_BATCH_CLOSED;
    }
    if (rc.equals("NC")) {
      serverRC=LANDP_E_SHFILE_OPEN;
    }
    if (rc.equals("NO")) {
      serverRC=LANDP_E_SHFILE_OFFLINE;
    }
    if (rc.equals("NP")) {
      serverRC=LANDP_E_SHFILE_INVALID_PCB;
    }
    if (rc.equals("NS")) {
      serverRC=LANDP_E_SHFILE_INVALID_SESSION;
    }
    if (rc.equals("NT")) {
      serverRC=LANDP_E_SHFILE_INVALID_WORKSTATION;
    }
    if (rc.equals("OP")) {
      serverRC=LANDP_E_SHFILE_LOG_CLOSED;
    }
    if (rc.equals("RL")) {
      serverRC=LANDP_E_SHFILE_RECORD_LOCKED;
    }
    if (rc.equals("TL")) {
      serverRC=LANDP_E_SHFILE_INVALID_DATA_LENGTH;
    }
    if (rc.equals("TO") || rc.equals("YA")) {
      serverRC=LANDP_E_SHFILE_TRANSACTION_OPEN;
    }
    if (rc.equals("XI")) {
      serverRC=LANDP_E_SHFILE_NO_BACKUP;
    }
    // Tested before the YP/YO check, so those codes set serverRC but never throw; start depends on
    // receiving YP back.
    if (serverRC == 0) {
      if (!rc.equals("YP") && !rc.equals("YO")) {
        throw new LandpSHFILEException(e.getMessage());
      }
      throwExcept = true;
    }
    if (rc.equals("YP") || rc.equals("YO")) {
      serverRC=LANDP_E_SHFILE_ALREADY_OPEN;
    }
    if (!throwExcept) {
      handleException(serverRC);
    }
  }
  catch (LandpCommunicationException e) {
    throw new LandpSHFILEException(e.getMessage());
  }
  return cprb;
}
/**Sets the RmtReq for the shared file server.
 *  @param        shfileRmtReq The RmtReq for the server.
 */
public void setRmtReq(RmtReq shfileRmtReq) {
  this.shfileRmtReq=shfileRmtReq;
}
/**Sets the server name.
 *  @param        serverName The name of the server.
 */
public void setServerName(String serverName) {
  this.serverName=serverName;
}
/**Starts the Shared File Server.
 *  @param        server   The name of the server to start.
 *  @param        serverType true if started online, false if batch
 *  @return True if the start was successful, false if not.
 */

public boolean start(String server, boolean serverType)
  throws LandpSHFILEException
{ com.ibm.landp.Cprb returnedCprb;
  String rc = "";
  int rcNum = 0;
  String command = "GF";
  String parm = "";
  String onOrBatch = "B";
  // One-byte parameter: O for online, B for batch. online is updated before the call, whether or
  // not the start succeeds.
  if (serverType) {
    onOrBatch = "O";
    online = true;
  }
  else
    online = false;
  Cprb cprb = new Cprb(server,command,26,new byte[LANDP_MAXCPRBSIZE],1,onOrBatch.getBytes(),26,new byte[LANDP_MAXCPRBSIZE],0,new byte[LANDP_MAXCPRBSIZE]);
  returnedCprb = sendCall(shfileRmtReq,cprb);
  rc = LandpUtils.rcAsString(returnedCprb.getServerRC());
  // serverName changes only on success or YP; after a failure, later calls keep using the previous
  // name.
  if (returnedCprb.getServerRC()==0) {
    serverName = server;
    return true;
  }
  if (rc.equals("YP")) { //Already started
    serverName = server;
    return true;
  }
  return false;
}
/**Stops the Shared File Server.
 *  @param        force forced stop of the Shared File Server.
 */

public void stop(boolean force)
  throws LandpSHFILEException
{ String command = "RF";
  String parm = "";
  String forceString = "";
  // Sent as the one-byte parameter: F forces the stop, N does not.
  if (force) {
    forceString= "F";
  }
  else {
    forceString ="N";
  }
  Cprb cprb = new Cprb(serverName,command,26,new byte[LANDP_MAXCPRBSIZE],1,forceString.getBytes(),26,new byte[LANDP_MAXCPRBSIZE],0,new byte[LANDP_MAXCPRBSIZE]);
  com.ibm.landp.Cprb returnedCprb = sendCall(shfileRmtReq,cprb);
  // Local sessions are dropped only when the server answers 0; a nonzero code returned without an
  // exception leaves them listed.
  if (returnedCprb.getServerRC()==0) {
    sessions.removeAllElements(); //Remove all open sessions on the server
  return;
  }
}
}

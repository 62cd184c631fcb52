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

import java.util.Vector;

/**
 * Root shared file class. A SharedFileSession object must be created 
 * for each session 'normally PCB'.
 * @see SharedFile
 */
public class SharedFileSession implements LandpSHFILEConst{

    private transient MessageCatalogue cat = 
	NLSServices.getMessageCatalogue("ldpshfile"); 
    private static int    LANDP_MAXCPRBSIZE   =  4096;
    private static int LANDP_SHFILE_MAX_DATA = 26624;
    
    private String sessionID = "";
    private String serverName;
    private RmtReq shfileRmtReq;
    /**
     * Public and replaceable through setPcbList, so its contents are only the server's aliases
     * until a caller changes them.
     */
    public Vector pcbList = new Vector();
    private Vector sharedFiles = new Vector();
    private boolean online = true;
    
    /**
     * Create a shared file session object for 'sessionID' using the specified 
     * remote request object. An empty sessionID sends no session data with 
     * the requests to the server.
     *
     * @param sessionID The sessionID to use for accessing the shared files
     * @param shfileRmtReq The remote request to use for accessing the shared files
     * @param serverName The server name to use when accessing the Shared files
     * @param online If true access shared files for online as well as batch
     */
    public SharedFileSession(String sessionID, 
	RmtReq shfileRmtReq, 
	String serverName, 
	boolean online) 
	throws LandpSHFILEException {
	this.serverName = serverName;
	this.sessionID = sessionID; 
        this.shfileRmtReq = shfileRmtReq;
        this.online = online;
        // Query for a list of shared files and PCB alias for this session
        String data = "";
        String command = "QP";
        // PCB list and shared files request
        if(sessionID.length() > 0 ){
            // Session data is ten blanks followed by the sessionID. Every session-wide request
            // builds it the same way.
            data = "          " + this.sessionID;
        } 
        // The query is the only request that allows reply data up to LANDP_SHFILE_MAX_DATA. The
        // other requests pass 0 for that length.
        Cprb cprb = new Cprb(this.serverName,
            	                     command, 
            	                     26, data.getBytes(), 
            	                     0, new byte[LANDP_MAXCPRBSIZE], 
            	                     26, new byte[LANDP_MAXCPRBSIZE], 
            	                     LANDP_SHFILE_MAX_DATA, new byte[LANDP_MAXCPRBSIZE]);
        Cprb reply = sendCall(this.shfileRmtReq, cprb);
        String rData = new String(reply.getRData(), 0, reply.getRepliedDataLength());
        // PCB aliases are read as 7 characters every 8, and a slot is taken only when all 7 fit.
        // For a 24-character reply, slots start at 0, 8 and 16, giving three aliases.
        for(int pos = 0;pos+7 < rData.length();){
           getPcbList().addElement(rData.substring(pos,pos + 7));
           pos += 8;  //Step to next PCB in list
        }
        // If there is data then set this object to open
        if (rData.length() > 0) {
            // Open runs before any SharedFile exists, and only when the query returned data. A
            // session with an empty reply is never opened here and holds no files.
            open();
            int offset=0;
            // The same reply is read again as 8-character file names, one per whole slot. For 24
            // characters, files come from 0-8, 8-16 and 16-24.
            while (offset + 8 <= rData.length()) {
            	SharedFile newFile = new SharedFile(rData.substring(0 + offset, 8 + offset), 
                                           this.shfileRmtReq,
                                           this.serverName,
                                           this.sessionID) ;
                sharedFiles.addElement(newFile);
                offset += 8;  
            }
        }
    }
    
    /**
     * Close ALL files in this Session. 
     */
    public void close() throws LandpSHFILEException{
        String prefix = "C";
        String data = "";
        String command = "";
        // Online sessions send "CO", batch sessions send "CB". The mode is fixed by the
        // constructor.
        if (this.online) {
            command = prefix + "O";
        }
        else {
            command = prefix + "B";
        }    
        if (this.sessionID.length() > 0) {
            data = "          " + this.sessionID;
        }
        Cprb cprb = new Cprb(serverName,
                   command, 26, 
                   data.getBytes(), 
                   0, new byte[LANDP_MAXCPRBSIZE],
                   26, new byte[LANDP_MAXCPRBSIZE], 
                   0, new byte[LANDP_MAXCPRBSIZE]);
        sendCall(this.shfileRmtReq, cprb);
    }
 
    /**
     * Commit transaction updates for all files in this Session
     */
    public void commitTransaction() throws LandpSHFILEException{
        String command = "CP";
        String data = "";
        if (this.sessionID.length() > 0) {
            data = "          " + this.sessionID;
        }
        Cprb cprb = new Cprb(serverName,
                   command, 26, 
                   data.getBytes(), 
                   0, new byte[LANDP_MAXCPRBSIZE],
                   26, new byte[LANDP_MAXCPRBSIZE], 
                   0, new byte[LANDP_MAXCPRBSIZE]);
        sendCall(this.shfileRmtReq, cprb);
    }

    /**
     * End transaction mode for all files in this Session
     */
    public void endTransaction() throws LandpSHFILEException {
        String command = "ET";
        String data = "";
        if (this.sessionID.length() > 0) {
            data = "          " + this.sessionID;
        }
        Cprb cprb = new Cprb(serverName,
             command, 26, data.getBytes(), 
             0, new byte[LANDP_MAXCPRBSIZE],
             26, new byte[LANDP_MAXCPRBSIZE], 
             0, new byte[LANDP_MAXCPRBSIZE]);
        sendCall(this.shfileRmtReq, cprb);
    
    }

    /**
     * Get this sessions PCB Alias name list
     */
    public Vector getPcbList(){
        return this.pcbList;
    }

    /**
     * Get this Shared File Sessions sessionID
     */
    public String getSessionID(){
        return sessionID;
    }

    /**
     * Get shared file 'index' from this Session. First element is index 0
     */
    public SharedFile getSharedFile (int index) throws LandpSHFILEException {
        // Out-of-range indexes return null rather than throwing.
        if(index >=0 && index < sharedFiles.size()) {
            return (SharedFile) sharedFiles.elementAt(index);
        }
        return null;
    } 

    /**
     * Get shared file 'name' from this Session.
     */
    public SharedFile getSharedFile(String name) throws LandpSHFILEException{
        if(name.length() > 8){  
            return null;
        } 
        int padCount = 0;
        // Names are matched as exactly 8 characters, blank-padded, so "ACCT" is compared as "ACCT"
        // plus four blanks. Names longer than 8 return null without contacting the list.
        if(name.length() < 8){  // Ensure name is EXACTLY 8 bytes
            padCount = 8 - name.length();
            for(int padIndex=0;padIndex < padCount;padIndex++){
                name += " ";
            }
        }
        for(int i=0;i<sharedFiles.size();i++){
            SharedFile file = (SharedFile) sharedFiles.elementAt(i);       
            if (file.getName().equals(name)) {
                return file;
            }
            // A miss on the last entry throws the 3520 message. An empty file list skips the loop
            // and returns null instead.
            if ( i == sharedFiles.size() - 1) {  // Last file in list and no match
                handleException(LANDP_E_SHFILE_INVALID_PCB);
            }
        }
        return null;
    } 


    /** 
     * Throw an exception carrying the NLS message for the given return code
     */
    private void handleException( int rc ) throws LandpSHFILEException{
        //Convert RC value to NLS message index number
        int msgIndex = rc - LANDPSHFILEERR;
        String msg = cat.getMessage("LDPSHFILE" + msgIndex);
        throw new LandpSHFILEException(msg);
    } 

    /**
     * Open ALL files in this Session for read / update or read only.
     */
    public void open() throws LandpSHFILEException{
        String prefix = "O";
        String data = "";
        String command = "";
        // Online sessions send "OO", batch sessions send "OB", mirroring close().
        if (this.online) {
            command = prefix + "O";
        }
        else {
            command = prefix + "B";
        } 
        if (this.sessionID.length() > 0) {
            data = "          " + this.sessionID;
        }
        Cprb cprb = new Cprb(serverName,
                   command, 26, 
                   data.getBytes(), 
                   0, new byte[LANDP_MAXCPRBSIZE],
                   26, new byte[LANDP_MAXCPRBSIZE], 
                   0, new byte[LANDP_MAXCPRBSIZE]);
        sendCall(this.shfileRmtReq, cprb);
    }

    /**
     * Reset transaction counter for all files in this Session
     */    
    public void reset() throws LandpSHFILEException{
        String command = "IP";
        String data = "";
        if (this.sessionID.length() > 0) {
            data = "          "+ this.sessionID;
        }
        Cprb cprb = new Cprb(serverName,
                   command, 26, data.getBytes(), 
                   0, new byte[LANDP_MAXCPRBSIZE],
                   26, new byte[LANDP_MAXCPRBSIZE], 
                   0, new byte[LANDP_MAXCPRBSIZE]);
        sendCall(this.shfileRmtReq, cprb);
    }
    
    /**
     * Rollback transaction updates for all files in this Session
     */    
    public void rollBackTransaction() throws LandpSHFILEException{
        String command = "RB";
        String data = "";
        if (this.sessionID.length() > 0) {
            data = "          " + this.sessionID;
        }
        Cprb cprb = new Cprb(serverName,
             command, 26, data.getBytes(), 
             0, new byte[LANDP_MAXCPRBSIZE],
             26, new byte[LANDP_MAXCPRBSIZE], 
             0, new byte[LANDP_MAXCPRBSIZE]);
        sendCall(this.shfileRmtReq, cprb);
    }
    
    /** 
     * Send the request cprb to the server and handle returned error codes
     *
     * @param req  The request to use to contact the server
     * @param cprb The Cprb to send to the server
     * @return The Cprb returned by the server
     */
    private Cprb sendCall(RmtReq req, 
                          Cprb cprb
                          ) throws LandpSHFILEException {
        
        boolean unknownRc = false;
        try {
            req.setCprb(cprb);
            cprb = req.send();
        }
        catch (InvalidCprbException e1) {
            // Cprb, router and communication failures are rethrown with their own message, not a
            // catalogue message.
            throw new LandpSHFILEException(e1.getMessage());
        }
        catch (BadRouterRCException e2 ) {
            throw new LandpSHFILEException(e2.getMessage());
        }
        catch (BadServerRCException e3 ) {
            // Map the server return code to an exception number
            int exception = 0;
            // Each server code maps to one exception number. E1/E2, TO/YA and YP/YO share numbers,
            // and DA maps to 3530, outside the running sequence.
            String erc = LandpUtils.rcAsString(cprb.getServerRC());
            if (erc.equals("AD") )
                exception = LANDP_E_SHFILE_INVALID_SEARCH;
            if (erc.equals("BL") )
                exception = LANDP_E_SHFILE_BLOCKED;
            if (erc.equals("CE") )
                exception = LANDP_E_SHFILE_CRITICAL_ERROR;
            if (erc.equals("CO") )
                exception = LANDP_E_SHFILE_SYSTEM_CLOSING;
            if (erc.equals("DA") )
                exception = LANDP_E_SHFILE_STATIC_RECORD;
            if (erc.equals("DB") )
                exception = LANDP_E_SHFILE_OPEN_ONLINE;
            if (erc.equals("DH") )
                exception = LANDP_E_SHFILE_NOT_LOCKED;
            if (erc.equals("DJ") )
                exception = LANDP_E_SHFILE_RECORD_NOT_LOCKED;
            if (erc.equals("DO") )
                exception = LANDP_E_SHFILE_OPEN_BATCH;
            if (erc.equals("E1") || erc.equals("E2") )
                exception = LANDP_E_SHFILE_LOG_WRITE_FAILED;
            if (erc.equals("EP") )
                exception = LANDP_E_SHFILE_IO_ERROR;
            if (erc.equals("FC") )
                exception = LANDP_E_SHFILE_FREECHAIN_CORRUPT;
            if (erc.equals("FD") )
                exception = LANDP_E_SHFILE_CLOSED;
            if (erc.equals("GE") )
                exception = LANDP_E_SHFILE_INVALID_KEY;
            if (erc.equals("II") )
                exception = LANDP_E_SHFILE_DUPLICATE_KEY;
            if (erc.equals("LI") )
                exception = LANDP_E_SHFILE_LOG_STOPPED;
            if (erc.equals("NA") )
                exception = LANDP_E_SHFILE_TRANSACTION_CLOSED;
            if (erc.equals("NB") )
                exception = LANDP_E_SHFILE_BATCH_CLOSED;
            if (erc.equals("NC") )
                exception = LANDP_E_SHFILE_OPEN;
            if (erc.equals("NO") )
                exception = LANDP_E_SHFILE_OFFLINE;
            if (erc.equals("NP") )
                exception = LANDP_E_SHFILE_INVALID_PCB;
            if (erc.equals("NS") )
                exception = LANDP_E_SHFILE_INVALID_SESSION;
            if (erc.equals("NT") )
                exception = LANDP_E_SHFILE_INVALID_WORKSTATION;
            if (erc.equals("OP") )
                exception = LANDP_E_SHFILE_LOG_CLOSED;
            if (erc.equals("RL") )
                exception = LANDP_E_SHFILE_RECORD_LOCKED;
            if (erc.equals("TL") )
                exception = LANDP_E_SHFILE_INVALID_DATA_LENGTH;
            if (erc.equals("TO") || erc.equals("YA") )
                exception = LANDP_E_SHFILE_TRANSACTION_OPEN;
            if (erc.equals("XI") )
                exception = LANDP_E_SHFILE_NO_BACKUP;
            if (erc.equals("YP") || erc.equals("YO") )
                exception = LANDP_E_SHFILE_ALREADY_OPEN;
            // A code not listed here is rethrown with the server exception's own message.
            if (exception == 0)
                unknownRc = true;
            if (unknownRc == false)
                handleException(exception);
            throw new LandpSHFILEException(e3.getMessage());
        }

        catch (LandpCommunicationException e ) {
            throw new LandpSHFILEException(e.getMessage());
        }
        return cprb;
    }

    /**
     * Set this sessions PCB Alias name list
     * @see #getPcbList()
     * @param pcbList User PCB Alias list
     */
    public void setPcbList(Vector pcbList) {
        // This replaces the list reference. The constructor's parsed aliases are discarded, and
        // later changes to the caller's Vector are seen here.
        this.pcbList = pcbList;
    }

    /**
     * Start transaction for all files in this Session
     */
    public void startTransaction() throws LandpSHFILEException{
        String command = "BT";
        String data = "";
        if (this.sessionID.length() > 0) {
            data = "          " + this.sessionID;
        }
        Cprb cprb = new Cprb(serverName,
                   command, 26, data.getBytes(), 
                   0, new byte[LANDP_MAXCPRBSIZE],
                   26, new byte[LANDP_MAXCPRBSIZE], 
                   0, new byte[LANDP_MAXCPRBSIZE]);
        sendCall(this.shfileRmtReq, cprb);
    }
}

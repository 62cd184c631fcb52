package com.ibm.landp.spv;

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

/**
 * This class represents an LU 0 Supervisor in the LANDP Server component. 
 * It holds the <code>RmtReq</code> used to send its requests.
 */

public class Supervisor implements LandpSPVConst, Serializable
{

    private  static final String copyrightNotice =
    com.ibm.landp.Copyright.copyrightNotice ;

    private transient MessageCatalogue cat =
	NLSServices.getMessageCatalogue("ldpspv");

    private static int LANDP_MAX_REPLY_DATA_SIZE = 57000;
    private static int LANDP_MAXCPRBSIZE = 4096;

    private RmtReq spvRmtReq;
    private String  landpProgramVersion;
    private String	pcid;
    private int	pctype;
    private String	lanID;
    private String fbssProgVer;
    private String adapter1PhysAddr;
    private String adapter1LogAddr;
    private String adapter1IPAddr;
    private String adapter2PhysAddr;
    private String adapter2LogAddr;
    private String adapter2IPAddr;

    /* --------------------------------------------------
     * Start of Get and Set methods for instance variables
     * --------------------------------------------------
     */

    /** 
     * Gets the remote requester for this Supervisor.
     *
     * @return The remote requester for this Supervisor.
     * @see com.ibm.landp.RmtReq
     */
    public RmtReq getReq()
    {
	return spvRmtReq;
    }

    /** 
     * Sets the remote requester for this Supervisor.
     *
     * @param	req The remote requester for this Supervisor.
     * @see com.ibm.landp.RmtReq
     */
    public void setReq(RmtReq req)
    {
	spvRmtReq = req;
    }

    /* --------------------------------------------------
     * End of Get and Set methods for instance variables
     * --------------------------------------------------
     */


    /*
     * Start of public methods for Supervisor
     */

    /**
     * Initiates a virtual circuit for the Supervisor to the LANDP Server.
     * If this call is successful, the
     * LANDP Program Version can be retrieved, by calling the <code>getLandpProgramVersion()</code> method,
     * from  the Supervisor instance on which the method was invoked. Otherwise, this method throws an
     * <code>LandpSPVException</code>.
     * @exception LandpSPVException When the warmstart fails.
     * @see #getLandpProgramVersion
     */
    public void connect() throws LandpSPVException
    {
	Cprb spvCprb=new Cprb("SPV", 
					"IN",
					26,
					 new byte[LANDP_MAXCPRBSIZE],
					 0,
					 new byte[LANDP_MAXCPRBSIZE],
					 6,
					 new byte[6],
					 0,
					 new byte[LANDP_MAXCPRBSIZE]);

	spvCprb = sendCall(spvRmtReq, spvCprb);
	
	// The version is stored only on server RC 0. Otherwise any earlier value stays.
	if (spvCprb.getServerRC() == 0)
	{
	    // RC is good, so retrieve LANDP Program Version
	    landpProgramVersion = (new String(spvCprb.getRParm())).trim();
	}
    }

    /**
     * Returns the LANDP Program Version of this Supervisor.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @return The LANDP Program Version of this Supervisor.
     * @see #connect
     */
    public String getLandpProgramVersion()
    {
	return landpProgramVersion;
    }

    /**
     * Stops an active virtual circuit between the Supervisor and the LANDP Server.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @exception LandpSPVException if any error results from the <code>disconnect</code> call.
     * @see #connect
     */
    public void disconnect() throws LandpSPVException
    {
	Cprb spvCprb = new Cprb("SPV",
					"EJ",
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE]);
	spvCprb = sendCall(spvRmtReq, spvCprb);
    }

    /**
     * Terminates the LANDP Server and causes the
     * virtual circuit to be disconnected.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @exception LandpSPVException if any error results from the <code>unloadLandp</code> call.
     * @see #connect
     */
    public void unloadLandp() throws LandpSPVException
    {
	Cprb spvCprb = new Cprb("SPV",
					"ES",
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE]);
	spvCprb = sendCall(spvRmtReq, spvCprb);
    }

    /**
     * Unloads the named target server.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @param serverName The name of the target server to be unloaded.
     * @param unloadOption The unload option for the unload target server function.
     * Unload option should be one of: Orderly, or Nondefect.
     * @exception LandpSPVException if any error results from the <code>unloadServer</code> call.
     * @see #connect
     */
    public void unloadServer(String serverName, int unloadOption) throws LandpSPVException
    {
	byte[] rParm=new byte[1];
	byte[] rData;

	String functionID="ES";
	String target="SPV";

	// change serverName to a new String with a byte size of 8
        StringBuffer serverNameBuffer = new StringBuffer("        ");
        // Inserting in front of eight spaces and then cutting to 8 pads short names with trailing
        // spaces and truncates long names.
        serverNameBuffer.insert(0,serverName);
	rData=(serverNameBuffer.toString()).substring(0,8).getBytes();

	// An option other than 1001 or 1002 leaves this byte at 0.
	if (unloadOption == LANDP_SPV_FORCED_MODE)
		rParm[0]=0x46;	// 'F'
	else if (unloadOption == LANDP_SPV_WEAK_MODE)
		rParm[0]=0x57;	// 'W'
	
	Cprb spvCprb = new Cprb(target,
					functionID,
					1,
					rParm,
					8,
					rData,
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE]);

	spvCprb = sendCall(spvRmtReq, spvCprb);
    }

    /**
     * Unloads the identified target server.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @param eId The event ID of the target server to be unloaded.
     * @param unloadOption The unload option for the unload target server function.
     * Unload option should be one of: Orderly, or Nondefect.
     * @exception LandpSPVException if any error results from the <code>unloadServer</code> call.
     * @see #connect
     */
    public void unloadServer(int eId, int unloadOption) throws LandpSPVException
    {
	byte[] rParm=new byte[2];
	byte[] rData=new byte[2];
	String functionID="ES";
	String target="SPV";

	// The event ID goes out as 2 bytes, low byte first, so only its low 16 bits are kept.
	storeUnsignedInt(rData,0,(long) eId,false);
	
	if (unloadOption == LANDP_SPV_FORCED_MODE)
		rParm[0]=0x46;	// 'F'
	else if (unloadOption == LANDP_SPV_WEAK_MODE)
		rParm[0]=0x57;	// 'W'

	rParm[1]=(byte)(0x50 & 0xff);	// 'P'

	Cprb spvCprb = new Cprb(target,
					functionID,
					2,
					rParm,
					2,
					rData,
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE]);

	spvCprb = sendCall(spvRmtReq, spvCprb);
    }

    /**
     * Returns information about the system.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @return a vector of <code>LandpLoadTable</code> entries.
     * @exception LandpSPVException if any error results from the <code>systemStatus</code> call.
     * @see #connect
     */
    public Vector systemStatus() throws LandpSPVException
    {
	Vector loadTbl = new Vector();
	String returnedData;
	
	String functionID="SI";
	String target="SPV";
	String rData="";
	String r="";

	Cprb spvCprb = new Cprb(target,
					functionID,
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE],
					2,
					new byte[2],
					4096,
					new byte[LANDP_MAX_REPLY_DATA_SIZE]);

	spvCprb = sendCall(spvRmtReq, spvCprb);

	// The entry count comes from the first two reply-parameter bytes, read low byte first.
	long ent=constructUnsignedInt(spvCprb.getRParm(),0,false);

	r=new String(spvCprb.getRData());
	int pos=0;
	// Each load-table entry is 24 characters long, and the system block follows right after the
	// last one. For example, 3 entries put the block at characters 72 to 122.
	for (long n=0; n < ent; n++)
	{
		rData = r.substring(pos+0,pos+24);
		loadTbl.addElement(new LandpLoadTable(rData));
		pos += 24;
	}


	// The 51-character block holds these fields: PC id 0-1, PC type 2, LAN id 3-10, program
	// version 11-16, 17-18, then adapter 1 physical 19-24, logical 25-30 and IP 31-34. Adapter 2
	// follows in the same layout at 35-50.
	returnedData = r.substring(pos,pos+51);
	// break down the returnedData and fill in the variables
	pcid = returnedData.substring(0,2);
	pctype = 0;
	// Only the characters '0' to '4' map to a type code. Any other character leaves pctype at 0.
	switch (returnedData.charAt(2)) {
		case '0' : pctype=LANDP_SPV_OS_DOS;
			break;
		case '1' : pctype=LANDP_SPV_OS_OS2;
			break;
		case '2' : pctype=LANDP_SPV_OS_AS400;
			break;
		case '3' : pctype=LANDP_SPV_OS_6000;
			break;
		case '4' : pctype=LANDP_SPV_OS_NT;
			break;
	}
	lanID = returnedData.substring(3,11);
	landpProgramVersion = returnedData.substring(11,17);
	fbssProgVer = returnedData.substring(17,19);

	adapter1PhysAddr = hexToCharacter(returnedData.substring(19,25));
	adapter1LogAddr = hexToCharacter(returnedData.substring(25,31));
	adapter1IPAddr = hexToCharacter(returnedData.substring(31,35));

	adapter2PhysAddr = hexToCharacter(returnedData.substring(35,41));
	adapter2LogAddr = hexToCharacter(returnedData.substring(41,47));
	adapter2IPAddr = hexToCharacter(returnedData.substring(47,51));

	return loadTbl;
    }

    /**
     * Returns the PC identifier.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     *
     * @return the PC identifier.
     * @see #systemStatus
     */
    public String getPcid()
    {
	return pcid;
    }

    /**
     * Returns the PC type.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     * @return the PC type.
     * @see #systemStatus
     */
    public int getPctype()
    {
	return pctype;
    }

    /**
     * Returns the LAN identifier.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     * @return the LAN identifier.
     * @see #systemStatus
     */
    public String getLanid()
    {
	return lanID;
    }

    /**
     * Returns the Adapter 1 Physical Address.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     * @return the adapter 1 physical address.
     * @see #systemStatus
     */
    public String getAdapter1PhysicalAddr()
    {
	return adapter1PhysAddr;
    }

    /**
     * Returns the Adapter 1 Logical Address.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     * @return the adapter 1 logical address.
     * @see #systemStatus
     */
    public String getAdapter1LogicalAddr()
    {
	return adapter1LogAddr;
    }

    /**
     * Returns the Adapter 1 IP Address.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     * @return the adapter 1 IP address.
     * @see #systemStatus
     */
    public String getAdapter1IPAddr()
    {
	return adapter1IPAddr;
    }

    /**
     * Returns the Adapter 2 Physical Address.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     * @return the adapter 2 physical address.
     * @see #systemStatus
     */
    public String getAdapter2PhysicalAddr()
    {
	return adapter2PhysAddr;
    }

    /**
     * Returns the Adapter 2 Logical Address.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     * @return the adapter 2 logical address.
     * @see #systemStatus
     */
    public String getAdapter2LogicalAddr()
    {
	return adapter2LogAddr;
    }

    /**
     * Returns the Adapter 2 IP Address.
     * <B> Note:</B>This method should only be called after a successful
     * <code>systemStatus</code> method.
     * @return the adapter 2 IP address.
     * @see #systemStatus
     */
    public String getAdapter2IPAddr()
    {
	return adapter2IPAddr;
    }

    /**
     * Starts an LU 0 Supervisor timer.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @param timerId The identifier of the timer to be started.
     * This should be an integer in the range 0 through 8.
     * @param dueTimeMinutes The number of minutes from the current time of day until the timer is due;
     * if not greater than 0, no due time is sent.
     * @param intervalTimeMinutes  The number of minutes between repetitions.
     * @param intervalTimeHundredths The number of one-hundredths of a minute between repetitions.
     * @param flags the flag controls whether further attempts to continue the repetitive timer is made.
     * @exception LandpSPVException if any error results from the startTimer call.
     * @see #connect
     */
    public void startTimer(int timerId, int dueTimeMinutes, int intervalTimeMinutes,
    		int intervalTimeHundredths, int flags) throws LandpSPVException
    {
	String target="SPV";
	String functionID="";
	byte[] r=new byte[2];
	byte[] r1=new byte[6];
	int dataLen;
	int n;

	// handleException throws, so an ID outside 0 to 8 never sends a request with an empty function
	// ID.
	if (timerId >= 0 && timerId <= 8)
		functionID="T"+timerId;
	else 
		handleException(LANDP_E_SPV_INVALID_TIMER-LANDPSPVERR);	// Invalid Timer ID
	
	for (n=0; n<6; n++) {
		r1[n]=0;
	}
	// With a due time, the data is 6 bytes: due, interval minutes and interval hundredths. Without
	// one, it is 4 bytes holding just the two interval values, and the first parameter byte is
	// blank. All values are big-endian and limited to 16 bits.
	if (dueTimeMinutes > 0) {
		r[0]=0x4C;	// 'L'
		dataLen = 6;
		storeUnsignedInt(r1,0,(long) dueTimeMinutes,true);
		storeUnsignedInt(r1,2,(long) intervalTimeMinutes,true);
		storeUnsignedInt(r1,4,(long) intervalTimeHundredths,true);
	} else {
		r[0]=0x20;
		dataLen = 4;
		storeUnsignedInt(r1,0,(long) intervalTimeMinutes,true);
		storeUnsignedInt(r1,2,(long) intervalTimeHundredths,true);
	}
	// Only flag 1036 sends 'T'. Every other value sends a blank.
	if (flags==LANDP_SPV_CLOCK_TIME)
		r[1]=0x54;
	else
		r[1]=0x20;

	Cprb spvCprb = new Cprb(target,
					functionID,
					2,
					r,
					dataLen,
					r1,
					26,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE]);

	spvCprb = sendCall(spvRmtReq, spvCprb);
    }

    /**
     * Stops an LU 0 Supervisor timer.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @param timerId The identifier of the timer to be stopped.  Acceptable values are 0 through 8.
     * @exception LandpSPVException if any error results from the stopTimer call.
     * @see #connect
     */
    public void stopTimer(int timerId) throws LandpSPVException
    {
	String target="SPV";
	String functionID="";

	// Same range check as startTimer. An out-of-range ID throws before any request is built.
	if (timerId >= 0 && timerId <= 8)
		functionID="T"+timerId;
	else 
		handleException(LANDP_E_SPV_INVALID_TIMER-LANDPSPVERR);	// Invalid Timer ID
	
	Cprb spvCprb = new Cprb(target,
					functionID,
					2,
					"  ".getBytes(),
					4,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE]);

	spvCprb = sendCall(spvRmtReq, spvCprb);

    }

    /**
     * Waits for an LU 0 Supervisor event.
     * <B> Note:</B>This method should only be called after a successful
     * <code>connect</code> method.
     *
     * @param eSet The vector containing a particular list of event ID's and server names
     * for which to wait.  If you're not waiting on specific events, pass an empty vector.
     * @param  waitOption If this parameter is the timed wait option, the supervisor will
     * only wait for the period of time given by the next three arguments; otherwise
     * no time is sent.
     * @param hours the number of hours to wait. Ignored unless the wait is timed.
     * @param minutes the number of minutes to wait. Ignored unless the wait is timed.
     * @param seconds the number of seconds to wait. Ignored unless the wait is timed.
     * @return a LandpEvent, or Timer ID.
     * @exception LandpSPVException if any error results from the <code>waitForEvent</code> call.
     * @see #connect
     */
    public LandpEvent waitForEvent(Vector eSet,
    		int waitOption,
    		int hours,
    		int minutes,
    		int seconds)
	    throws LandpSPVException
    {
	byte[] r=new byte[7];

	String rData=""; // for request data of WaitForEvent
	String eventID="";
	String eventTarget="";

	int dataLen=0;
	int rParmLen=0;

	String target="SPV";
	String functionID="WM";

	StringBuffer eventNameBuffer = new StringBuffer("        ");

   	// A timed wait sends 7 parameter bytes: 'T', then hours, minutes and seconds as big-endian
   	// 16-bit values. Any other option sends a single blank.
   	if (waitOption==LANDP_SPV_SET_TIMEOUT) {
		for (int n=0; n<7; n++) 
		{
			r[n]=0;
		}
		rParmLen=7;
		r[0] = (byte)(0x54 & 0xff);

		storeUnsignedInt(r,1,(long) hours,true);
		storeUnsignedInt(r,3,(long) minutes,true);
		storeUnsignedInt(r,5,(long) seconds,true);
	} else {
		rParmLen=1;
		r[0] = (byte)(0x20 & 0xff);
	}

	// An empty vector sends no request data, and dataLen stays 0.
	if (!eSet.isEmpty()) {
		int dataSize = eSet.size();
		for (int n=0; n<dataSize; n++) {
			LandpEvent currentEvent=(LandpEvent) (eSet.elementAt(n));
			eventID = currentEvent.getEventID();
			// Each event ID goes out with its two characters swapped, followed by the server name
			// padded or cut to 8 characters. For example, "ABC" becomes "ABC     ". That makes 10
			// bytes per event.
			rData = rData + eventID.substring(1,2)+ eventID.substring(0,1);
			// change eventTarget to a new String with a byte size of 8
        		eventNameBuffer.insert(0,currentEvent.getEventServer());
			eventTarget=(eventNameBuffer.toString()).substring(0,8);
			rData = rData + eventTarget;
			eventNameBuffer = new StringBuffer("        ");
			dataLen += 10;
		}
	}

	Cprb spvCprb = new Cprb(target,
					functionID,
					rParmLen,
					r,
					dataLen,
					rData.getBytes(),
					10,
					new byte[10],
					0,
					new byte[LANDP_MAXCPRBSIZE]);

	spvCprb = sendCall(spvRmtReq, spvCprb);

	String rp=new String(spvCprb.getRParm());
	// The first two bytes hold the event ID with its characters swapped,
	// followed by the 8 byte server name
	String event1 = rp.substring(1,2)+rp.substring(0,1);
	LandpEvent event = new LandpEvent(event1,rp.substring(2,10));
	return event;
    }


    /* --------------------------------------------------
     * End of Public Methods
     * --------------------------------------------------
     */

    /* --------------------------------------------------
     * Start of Private Methods
     * --------------------------------------------------
     */

    private Cprb sendCall(RmtReq spvRmtReq, Cprb spvCprb) throws LandpSPVException
    {
	try
	{
	    spvRmtReq.setCprb(spvCprb);
	    spvCprb = spvRmtReq.send();
	}
	catch (InvalidCprbException ice)
	{
	    throw new LandpSPVException(ice.getMessage());
	}
	catch (BadRouterRCException brrce)
	{
	    // Router RC 0x01000402 gets a catalogue message. Every other router failure keeps the
	    // library's own message.
	    if (spvCprb.getRouterRC()==0x01000402)
	    {
		handleException(LANDP_E_SPV_APPLICATION_NOT_INITIALIZED-LANDPSPVERR);
	    }
	    else
	    {
		throw new LandpSPVException(brrce.getMessage());
	    }
	}
	catch (BadServerRCException bsrce)
	{
	    // This one's special -- server RC with no message; we
	    // substitute our own message or, if there isn't one
	    // available for the server RC, some default message.
	    int messageIndex = LANDPSPVERR;
	    // spvCprb here still refers to the block given to setCprb, because the assignment from
	    // send() did not complete.
	    String rcString = LandpUtils.rcAsString(spvCprb.getServerRC());
	    String functionId = spvCprb.getFunctionID();
	    
	    // Mapping: P2 on a W or T function gives 1501. P3 on a T function gives 1502, and on a W
	    // function gives 1501. P4, P6 and P7 give 1503, 1504 and 1505, and L1 gives 1506. Any
	    // other code keeps the default 1500.
	    switch (rcString.charAt(0))
	    {
		case ('P') :
		{
		    switch (rcString.charAt(1))
		    {
			case ('2') :
			{
			    switch (functionId.charAt(0))
			    {
			    case ('W') : 
			    case ('T') : messageIndex = LANDP_E_SPV_INCORRECT_TIME_INTERVAL; break;
			    }
			    break;
			}
			case ('3') :
			{
			    switch (functionId.charAt(0))
			    {
			    case ('T') : messageIndex = LANDP_E_SPV_TIMER_STATUS; break;
			    case ('W') : messageIndex = LANDP_E_SPV_INCORRECT_TIME_INTERVAL; break;
			    }
			    break;
			}
			case ('4') : messageIndex = LANDP_E_SPV_INVALID_EVENT; break;
			case ('6') : messageIndex = LANDP_E_SPV_UNSUPPORTED_MONITOR; break;
			case ('7') : messageIndex = LANDP_E_SPV_TOO_MANY_THREADS; break;
		    } 
		    break;
		}
		case ('L') :
		{
		    switch (rcString.charAt(1))
		    {
		    	case ('1') : messageIndex = LANDP_E_SPV_RESOURCE_NOT_DEFINED; break;
		    }
		    break;
		}
	    }
	    // Every catch branch throws, so the return below is reached only when send() succeeds.
	    handleException(messageIndex - LANDPSPVERR);	    
	}
	catch (LandpCommunicationException lce)
	{
	    throw new LandpSPVException(lce.getMessage());
	}
	return spvCprb;
    }

    /**
     * Always throws, so callers use it to leave a method. The index is added to the catalogue key;
     * for example, 1507-1500 looks up "LDPSPV7".
     */
    private void handleException(int messageIndex) throws LandpSPVException
    {
	if (cat == null)
	    cat = NLSServices.getMessageCatalogue("ldpspv");
	throw new LandpSPVException(cat.getMessage(("LDPSPV"+messageIndex)));
    }

    /**
     * Reads two bytes as an unsigned 16-bit value in the range 0 to 65535. The libmFormat flag
     * picks the byte order. For example, the bytes {0x34, 0x12} give 0x1234 (4660) when libmFormat
     * is false, and 0x3412 when it is true.
     */
    private static long constructUnsignedInt(byte[] bArray,
                                             int offset,
                                             boolean libmFormat)
    {
        long ret;

        if (!libmFormat)
        {
            // little endian i.e. low byte followed by high byte.
            ret = (long) bArray[offset + 1];
            ret <<= 8;
            // The mask runs after the shift so that a negative high byte, which was sign-extended
            // to a long, keeps only its own 8 bits.
            ret = ret & 0x0000ff00;
            ret = ret | (((long) bArray[offset]) & 0x000000ff);
        }
        else
        {
            // big endian i.e. hi byte followed by low byte.
            ret = (long) bArray[offset + 0];
            ret <<= 8;
            ret = ret & 0x0000ff00;
            ret = ret | (((long) bArray[offset + 1]) & 0x000000ff);
        }
        return ret;
    }

    /**
     * Writes only the low 16 bits of value, and any higher bits are dropped. For example, 300 with
     * libmFormat true stores {0x01, 0x2C}, and with false stores {0x2C, 0x01}.
     */
    private static void storeUnsignedInt(byte[] bArray,
                                         int offset,
                                         long value,
                                         boolean libmFormat)
    {
        if (!libmFormat)
        {
            bArray[offset + 1] = (byte) ((value & 0x0000ff00) >> 8);
            bArray[offset] = (byte) (value & 0x000000ff);
        }
        else
        {
            bArray[offset] = (byte) ((value & 0x0000ff00) >> 8);
            bArray[offset + 1] = (byte) (value & 0x000000ff);
        }
    }
    /**
     * Turns each character's low 8 bits into two uppercase hex digits. For example, the character
     * 0x1F becomes "1F". The 12-byte buffer holds at most 6 input characters. A 4-character input
     * gives 8 digits.
     */
    private String hexToCharacter(String inData) {
	byte[] returnedArray = new byte[12];
	String newInData = new String(inData);
	int arrayPos = 0;
	byte temp=0x00;

	if (newInData.length() > 0 ) {
		for (int n=0; n < newInData.length(); n++) {
			temp = (byte) newInData.charAt(n);
			byte hi=0x00;
			byte low=0x00;
			hi = ((byte)(((temp &0xf0) >> 4) & 0xf));
			if (hi <= 9)
				hi = (byte) (hi | 0x30);
			else {
				switch (hi) {
					case 10: hi = 0x41; break;
					case 11: hi = 0x42; break;
					case 12: hi = 0x43; break;
					case 13: hi = 0x44; break;
					case 14: hi = 0x45; break;
					case 15: hi = 0x46; break;
				}
			}
			low = ((byte)(temp & 0xf));
			if (low <= 9)
				low = (byte) (low | 0x30);
			else {
				switch (low) {
					case 10: low = 0x41; break;
					case 11: low = 0x42; break;
					case 12: low = 0x43; break;
					case 13: low = 0x44; break;
					case 14: low = 0x45; break;
					case 15: low = 0x46; break;
				}
			}
			returnedArray[arrayPos++] = hi;
			returnedArray[arrayPos++] = low;
		}
	}
	return new String(returnedArray, 0, arrayPos);
    }


   /* --------------------------------------------------
     * End of Private Methods
     * --------------------------------------------------
     */
}

package com.ibm.landp.sna;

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
import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * The entry point for accessing mainframe SNA functions.
 */

public class SNAserver implements LandpSNAConst, Serializable {

	private static final String copyrightNotice =
	"5724-B16 (C) Copyright Northwind Systems 1990, 2002 All Rights Reserved. " +
	"US Government Users Restricted Rights. " +
	"Use, duplication or disclosure restricted by GSA ADP Schedule " +
	"Contract with Northwind Systems Licensed Material - Property of Northwind Systems";

/**
 * <code>cat</code> holds the PS/Kpal message catalogue with all the available message of the SNA layer*/
	private transient MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpsna");
/**
 * <code>sessions</code> holds the currently activated sessions starting with this server. */
	private Vector sessions = new Vector();
/**
 * <code>LANDP_MAXCPRBSIZE</code> holds the maximum length for the area in which the SNA server transmits informations from and to the mainframe environment.*/
	private static int LANDP_MAXCPRBSIZE = 4096;
/**
 * <code>snaRmtReq</code> holds an instance of the <code>RmtReq</code> class, that is used to send the requests of this server.*/
	private RmtReq snaRmtReq;
/**
 *<code>name</code> holds the name of the current SNA server */
	private String name;

	private String asciiToEbcdic( byte [] theBytes, int length )
	{
		final String character_set = "Cp037";
		// Stays "" if Cp037 is unavailable. The stack trace is printed, and the caller receives an
		// empty message.
		String results = "";
		// The reply bytes are decoded as Cp037 directly, whatever the JVM's default encoding.

		try {
			results = new String( theBytes, 0, length, character_set );
		} catch ( UnsupportedEncodingException uee ) {
			uee.printStackTrace();
		}
		return results;
	}

/**
 * close an SNA session. 
 *
 * @return <code>true</code>, if the call had success; LDPSNA9 is thrown if no open session has the name.
 *
 * @throws LandpSNAException
 */
	public boolean closeSessionSNA() throws LandpSNAException {
	int i;

		// This overload closes the session that carries the server's own name.
		String k = getName();
		boolean b = false;
		String funcID = "RL";
		for (i = 0; i < sessions.size(); i++) {
			if (((HostSession) sessions.elementAt(i)).getName().equals(k)) {
				// The session is dropped from the list before the RL call is sent. If sendCall
				// throws, the session is no longer tracked.
				sessions.removeElementAt(i);
				Cprb csc =
					new Cprb(
						k,
						funcID,
						26,
						new byte[LANDP_MAXCPRBSIZE],
						0,
						new byte[LANDP_MAXCPRBSIZE],
						26,
						new byte[LANDP_MAXCPRBSIZE],
						0,
						new byte[LANDP_MAXCPRBSIZE]);
				sendCall(snaRmtReq, csc);
				b = true;
				break;
			}
		}
		if (!b) {
			handleException(LANDP_E_SNA_INVALIDSESSION);
			b = false;
		}
		// LDPSNA9 when no open session has the given name. In that case no request is sent.
		return b;
	}

/**
 * close an SNA session. 
 *
 *@param sessionName Name of the session being closed.
 *
 *@return <code>true</code>, if the call had success; LDPSNA9 is thrown if no open session has the name.
 *
 * @throws LandpSNAException
 *@see #openSessionSNA(String,int)
 *@see #openSessionSNA(int)
*/	
	public boolean closeSessionSNA(String sessionName) throws LandpSNAException {
		int i;
		boolean b = false;
		String k = sessionName;
		String funcID = "RL";
		for (i = 0; i < sessions.size(); i++) {
			if (((HostSession) sessions.elementAt(i)).getName().equals(sessionName)) {
				// Removed before the RL call, so a failing send still leaves the session out of
				// the list.
				sessions.removeElementAt(i);
				Cprb csc =
					new Cprb(
						k,
						funcID,
						26,
						new byte[LANDP_MAXCPRBSIZE],
						0,
						new byte[LANDP_MAXCPRBSIZE],
						26,
						new byte[LANDP_MAXCPRBSIZE],
						0,
						new byte[LANDP_MAXCPRBSIZE]);
				sendCall(snaRmtReq, csc);
				b = true;
				break;
			}
		}
		if (!b) {
			handleException(LANDP_E_SNA_INVALIDSESSION);
			b = false;
		}
		return b;

	} // close

/**
 * Submit a get status call
 * <p>
 * This method reads the status of the SNA session of this server and
 * maps the first status character to a return code.
 *
 * @return 2001, 2004 or 2005 if the status starts with 'L', '0' or 'S', otherwise 0
 *
 * @throws LandpSNAException
 */
	public int getCommunicationStatus() 
	throws LandpSNAException {
		String k = getName();
		int j = 0;
		Cprb oldpb = new Cprb(k, "GS", 26, 
							 new byte[LANDP_MAXCPRBSIZE], 
							 0, 
							 new byte[LANDP_MAXCPRBSIZE], 
							 26, 
							 new byte[LANDP_MAXCPRBSIZE], 
							 0, 
							 new byte[LANDP_MAXCPRBSIZE]);
		Cprb i = sendCall(snaRmtReq, oldpb);
		// An empty or blank status reply leaves x as ' ' and the result as 0.
		String y = (new String(i.getRParm())).trim();
		char x = ' ';
		if (y.length() > 0)
			x = y.charAt(0);
		switch (x) {
			case 'L' :
				j = LANDP_S_SNA_CONNECTION_LU; break;
			case '0' :
				j = LANDP_S_SNA_DISCONNECTED; break;
			case 'S' :
				j = LANDP_S_SNA_BIND_RECEIVED;
				break;
			default :
		}
		return j;
	} // getCommunicationStatus

/**
 * Submit a get status call
 * <p>
 * This method reads the status of the specified SNA session and
 * maps the first status character to a return code.
 *
 *@param sessionName Name of the session being queried.
 *
 * @return 2001, 2004 or 2005 if the status starts with 'L', '0' or 'S', otherwise 0
 *
 * @throws LandpSNAException
 *
 */

	public int getCommunicationStatus(String sessionName) throws LandpSNAException {
		String iName = sessionName;
		int j = 0;
		Cprb oldpb = new Cprb(iName, "GS", 26, 
							 new byte[LANDP_MAXCPRBSIZE], 
							 0, 
							 new byte[LANDP_MAXCPRBSIZE], 
							 26, 
							 new byte[LANDP_MAXCPRBSIZE], 
							 0, 
							 new byte[LANDP_MAXCPRBSIZE]);
		Cprb i = sendCall(snaRmtReq, oldpb);
		String y = (new String(i.getRParm())).trim();
		char x = ' ';
		if (y.length() > 0)
			x = y.charAt(0);
		switch (x) {
			case 'L' :
				j = LANDP_S_SNA_CONNECTION_LU; break;
			case '0' :
				j = LANDP_S_SNA_DISCONNECTED; break;
			case 'S' :
				j = LANDP_S_SNA_BIND_RECEIVED;
				break;
			default :
		}
		return j;
	} // getCommunicationStatus

/**
 * Check whether messages are queued up
 * <p>
 * This method submits a get status call for this server and checks
 * whether there are any messages queued up for it.
 *<p>
 *@return <code>true</code> if the second status character is '1', <code>false</code> in any other situation.
 *
 * @throws LandpSNAException
 */
	public boolean getMessageStatus() throws LandpSNAException {
		String k = getName();
		boolean b = false;
		
			Cprb csc =
				new Cprb(
					k,
					"GS",
					26,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE],
					26,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE]);
			Cprb resp = sendCall(snaRmtReq, csc);
			String responseData = new String(resp.getRParm()).trim();
			// After trimming, the reply needs at least two characters. Anything shorter yields
			// false.
			if ( responseData.length() > 1 ) {
				char dat = responseData.charAt(1);
				if (dat == '1')
					b = true;
			}	
			
		return b;
	}

/**
 * Check whether messages are queued up
 * <p>
 * This method submits a get status call for the specified session and
 * checks whether there are any messages queued up for it.
 *<p>
 *@param sessionName Name of the session being queried.
 *
 *@return <code>true</code> if the second status character is '1', <code>false</code> in any other situation.
 *
 * @throws LandpSNAException
 */
	public boolean getMessageStatus(String sessionName) throws LandpSNAException {
		boolean b = false;
		String k = sessionName;
		
			Cprb csc =
				new Cprb(
					k,
					"GS",
					26,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE],
					26,
					new byte[LANDP_MAXCPRBSIZE],
					0,
					new byte[LANDP_MAXCPRBSIZE]);
			Cprb resp = sendCall(snaRmtReq, csc);

			String responseData = new String(resp.getRParm()).trim();
			if ( responseData.length() > 1 ) {
				char dat = responseData.charAt(1);
				if (dat == '1')
						b = true;
			}
		return b;
	}


/**
 * Retrieve the current SNA server's name.
 *
 * @return <code>String</code> containing the SNA server's name.
 */
	public String getName() {
		return name;
	}
/**
 *Retrieve a reference to the <code>RmtReq</code> class instance the current SNA server uses to send its requests.
 *
 *@see com.ibm.landp.RmtReq
 */
	public RmtReq getReq() {
		return snaRmtReq;
	}
/**
 * get the reference to a specified SNA session. 
 *<p>
 * Access an SNA session that has been opened using 
 * <code>openSessionSNA(...)</code>
 *
 *@param sessionName Name of the session being looked up.
 *
 *@return <code>HostSession</code> object that has the specified name,
 * (LDPSNA9 is thrown if <code>sessionName</code> is not the name of an open session)
 *
 * @throws LandpSNAException 
 * @see #openSessionSNA(String,int)
 * @see #openSessionSNA(int)
*/	
	public HostSession getSessionSNA(String sessionName) throws LandpSNAException {
		int hsi;
		HostSession hsi1 = null;
		// Returns the first entry with a matching name. If several entries share a name, later
		// ones are never returned.
		for (hsi = 0; hsi < sessions.size(); hsi++) {
			hsi1 = (HostSession) sessions.elementAt(hsi);
			if (hsi1.getName().equals(sessionName))
				return hsi1;
		}
			if (hsi == sessions.size()) {
				handleException(LANDP_E_SNA_INVALIDSESSION);
			}
		return null;
	}

	/**
	 * Always throws, never returns. Codes run from 2501 to 2509 and pick the catalogue key, e.g.
	 * 2509 looks up "LDPSNA9".
	 */
	private void handleException(int excCode) throws LandpSNAException {
		// message keys are numbered from the code minus 2500
		if (cat == null)
			cat = NLSServices.getMessageCatalogue("ldpsna");
		String s3 = cat.getMessage("LDPSNA" + (excCode - LANDPSNAERR));
		throw (new LandpSNAException(s3));
	}
/**
 * Open an SNA session
 *<p>
 *A check to see if an SNA service session is already open or how the service is
 *performed depends entirely by what the server does.
 *
 *@param timeOut The timeout sent with the open request; 30 is used unless it lies between 1 and 199
 *
 *@return <code>String</code> containing the message returned after the session was opened,
 * or an empty String <code>""</code> if no message was returned.
 *
 * @throws LandpSNAException 
*/	
	public String openSessionSNA(int timeOut) throws LandpSNAException {
		String j = getName();
		String msgRecd = "";
		String k = j;
		String funcID = "CN";
		String b = "30";
		if (timeOut > 0 && timeOut < 200)
			b = (new Integer(timeOut)).toString();

		/* submit open */
		Cprb udb =
			new Cprb(
				k,
				funcID,
				26,
				new byte[LANDP_MAXCPRBSIZE],
				0,
				new byte[LANDP_MAXCPRBSIZE],
				26,
				new byte[LANDP_MAXCPRBSIZE],
				0,
				new byte[LANDP_MAXCPRBSIZE]);
		// sendCall returns the same object it was given, so udb, ldb and cpb all end up as one
		// CPRB. Each later step overwrites the server name, function ID and lengths left by the
		// step before it.
		Cprb cpb = sendCall(snaRmtReq, udb);
		udb.setServerName("SPV");
		udb.setFunctionID("WM");
		udb.setQParmLength(7);
		byte jj[] = new byte[7];
		jj[0] = 0x54;
		// The timeout string goes into the last byte of the 7-byte parameter. A timeOut of 0 or
		// 200 sends the default "30", while 45 sends 45.
		jj[6] = (byte) Integer.parseInt(b);
		udb.setQParm(jj);
		Cprb ldb = sendCall(snaRmtReq, udb);
		ldb.setServerName(j);
		ldb.setFunctionID("RH");
		// A fresh 26-byte parameter replaces the 7-byte one that the same CPRB carried for the WM
		// call.
		ldb.setQParm(new byte[LANDP_MAXCPRBSIZE]);
		ldb.setQParmLength(26);
		ldb.setRDataLength(LANDP_MAXCPRBSIZE);
		cpb = sendCall(snaRmtReq, ldb);
		String responseData = new String(cpb.getRParm());
		char rpdat = ' ';
		// Only the first reply character decides the outcome. 'L' and '{' register the session,
		// and any other value returns "" without adding it.
		if (responseData.length() > 0)
			rpdat = responseData.charAt(0);
		switch (rpdat) {
			case 'L' :
				if (cpb.getRDataLength() == 5) {
					int tid = 1;
				}
				// A second RH read happens only when the GS status shows a message waiting,
				// meaning its second character is '1'.
				if (getMessageStatus(j)) {
					cpb.setServerName(j);
					cpb.setFunctionID("RH");
					cpb.setRDataLength(LANDP_MAXCPRBSIZE);
					cpb = sendCall(snaRmtReq, cpb);
					// The reply is cut to the replied length, so unused buffer bytes never reach
					// the returned message.
					msgRecd = asciiToEbcdic(cpb.getRData(), cpb.getRepliedDataLength());
				}
				// The session is added without checking for an existing entry of the same name.
				// Opening a name twice lists it twice, and a close removes only the first entry.
				sessions.addElement(new HostSession(j, snaRmtReq));
				break;
			// This branch repeats the WM and RH pair, also clearing the query data to length 0. It
			// then reads the message without checking the message status first.
			case '{' :
				udb.setServerName("SPV");
				udb.setFunctionID("WM");
				udb.setQParmLength(7);
				byte jj_1[] = new byte[7];
				jj_1[0] = 0x54;
				jj_1[6] = (byte) Integer.parseInt(b);
				udb.setQParm(jj_1);
				ldb = sendCall(snaRmtReq, udb);
				ldb.setServerName(j);
				ldb.setFunctionID("RH");
				ldb.setQParm(new byte[LANDP_MAXCPRBSIZE]);
				ldb.setQParmLength(26);
				ldb.setQData(new byte[LANDP_MAXCPRBSIZE]);
				ldb.setQDataLength(0);
				ldb.setRDataLength(LANDP_MAXCPRBSIZE);
				cpb = sendCall(snaRmtReq, ldb);
				msgRecd = asciiToEbcdic(cpb.getRData(), cpb.getRepliedDataLength());
				sessions.addElement(new HostSession(j, snaRmtReq));
				break;
			default :
		} // switch
		return msgRecd;
	} // openSessionSNA(int)

/**
 * Open an SNA session
 *<p>
 *A check to see if an SNA service session is already open or how the service is
 *performed depends entirely by what the server does.
 *
 *@param sessionName Name of the session being opened.
 *@param timeOut The timeout sent with the open request; 30 is used unless it lies between 1 and 199
 *
 * @return String containing the message returned after the session was opened,
 * or an empty String <code>""</code> if no message was returned.
 *
 * @throws LandpSNAException 
*/	
	public String openSessionSNA(String sessionName,int timeOut)
	throws LandpSNAException
	{

		String msgRecd = "", k = sessionName;
		Cprb cpb, ldb, udb;
		String funcID = "CN";
		char rpdat;
		String responseData;
		String b = "30";
		if (timeOut > 0 && timeOut < 200)
            b = (new Integer(timeOut)).toString();
		udb =
			new Cprb(
				k,
				funcID,
				26,
				new byte[LANDP_MAXCPRBSIZE],
				0,
				new byte[LANDP_MAXCPRBSIZE],
				26,
				new byte[LANDP_MAXCPRBSIZE],
				0,
				new byte[LANDP_MAXCPRBSIZE]);
		cpb = sendCall(snaRmtReq, udb);
		udb.setServerName("SPV");
		udb.setFunctionID("WM");
		udb.setQParmLength(7);
		byte jj[] = new byte[7];
		jj[0] = 0x54;
		// Same parameter layout as the first WM call. A timeout outside 1 to 199 falls back to
		// "30".
		jj[6] = (byte) Integer.parseInt(b);
		udb.setQParm(jj);
		ldb = sendCall(snaRmtReq, udb);
		ldb.setServerName(sessionName);
		ldb.setFunctionID("RH");
		ldb.setQParm(new byte[LANDP_MAXCPRBSIZE]);
		ldb.setQParmLength(26);
		ldb.setRDataLength(LANDP_MAXCPRBSIZE);
		cpb = sendCall(snaRmtReq, ldb);
		responseData = new String(cpb.getRParm());
		rpdat = ' ';
		// Only the first reply character decides the outcome. 'L' and '{' add the session, and
		// anything else returns "" and leaves the session list unchanged.
		if (responseData.length() > 0)
			rpdat = responseData.charAt(0);
		switch (rpdat) {
			case 'L' :
				if (cpb.getRDataLength() == 5) {
				}
				if (getMessageStatus(sessionName)) {
					cpb.setServerName(sessionName);
					cpb.setFunctionID("RH");
					cpb.setRDataLength(LANDP_MAXCPRBSIZE);
					cpb = sendCall(snaRmtReq, cpb);
					msgRecd = asciiToEbcdic(cpb.getRData(), cpb.getRepliedDataLength());
				}
				// Added without a duplicate check, so a second open of one name leaves two
				// entries.
				sessions.addElement(new HostSession(sessionName, snaRmtReq));
				break;
			case '{' :
				udb.setServerName("SPV");
				udb.setFunctionID("WM");
				udb.setQParmLength(7);
				byte jj_1[] = new byte[7];
				jj_1[0] = 0x54;
				jj_1[6] = (byte) Integer.parseInt(b);
				udb.setQParm(jj_1);
				ldb = sendCall(snaRmtReq, udb);
				ldb.setServerName(sessionName);
				ldb.setFunctionID("RH");
				ldb.setQParm(new byte[LANDP_MAXCPRBSIZE]);
				ldb.setQParmLength(26);
				ldb.setQData(new byte[LANDP_MAXCPRBSIZE]);
				ldb.setQDataLength(0);
				ldb.setRDataLength(LANDP_MAXCPRBSIZE);
				cpb = sendCall(snaRmtReq, ldb);
				msgRecd = asciiToEbcdic(cpb.getRData(), cpb.getRepliedDataLength());
				sessions.addElement(new HostSession(sessionName, snaRmtReq));
				break;
			default :
		} // switch
		return msgRecd;
	} // openSessionSNA


/**
 * Send the CPRB and map a bad server return code to an SNA exception.
 * Server return codes that map to no SNA code are ignored.
 */	
	private Cprb sendCall(RmtReq c, Cprb cprb) throws LandpSNAException {

		String failRC;
		int k, i;
		try {
			c.setCprb(cprb);
			c.send();
		} catch (InvalidCprbException e) {
			throw (new LandpSNAException(e.getMessage()));
		} catch (BadRouterRCException e) {
			throw (new LandpSNAException(e.getMessage()));
		} catch (BadServerRCException e) {
			// Only the first two characters of the return code are examined. The first picks the
			// family ('I', 'P' or 'U'), and the second picks the SNA code.
			failRC = LandpUtils.rcAsString(cprb.getServerRC());
			k = 0;
			switch (failRC.charAt(0)) {
				case 'I' :
					switch (failRC.charAt(1)) {
						case '1' :
							k = LANDP_E_SNA_NO_SESSION;
							break;
						case '2' :
							k = LANDP_E_SNA_COMMUNICATION_MALFUNCTION;
					}
					break;
				case 'P' :
					switch (failRC.charAt(1)) {
						case '0' :
							k = LANDP_E_SNA_NO_CONNECTION;
							break;
						case '3' :
							// P3 becomes an exception only for the "SH" function. For every other
							// function it is passed over like an unmapped code.
							if (cprb.getFunctionID().equals("SH")) {
								k = LANDP_E_SNA_RESOURCES_UNAVAILABLE;
							} else
								k = 0;
							break;
						case '7' :
							k = LANDP_E_SNA_LOGIC_APPLICATION_ERROR;
							break;
						case '8' :
							k = LANDP_E_SNA_LU_STILL_CONNECTED;
							break;
						case '9' :
							k = LANDP_E_SNA_INVALID_SESSIONID;
							break;
						default :
                            break;
					}
					break;
				case 'U' :
					switch (failRC.charAt(1)) {
						case '1' :
							k = LANDP_E_SNA_COMMUNICATION_MALFUNCTION;
							break;
						case '2' :
							k = LANDP_E_SNA_COMMUNICATION_MALFUNCTION;
							break;
						case '8' :
							k = LANDP_E_SNA_COMMUNICATION_MALFUNCTION;
							break;
						case '9' :
							k = LANDP_E_SNA_OS_ERROR;
							break;
						default :
                            break;
					}
					break;
				default:
 			    break;
				} // main switch
			// A k of 0 means the server code has no SNA mapping. The failure is then swallowed,
			// and the caller gets the CPRB as the server left it.
			if(k==0)i=1;
			else i=0;
			if (i==0) {
				handleException(k);
			}
		} catch (LandpCommunicationException e) {
			throw (new LandpSNAException(e.getMessage()));

		}
		// The CPRB passed in is returned itself, not a new object, so callers that reuse it see
		// the reply fields on their own reference.
		return cprb;
	}

/**
 *Change the name of the current SNA server
 *
 *@param snaName The new name for the SNA server.
 *
 */
	public void setName(String snaName) {
		name = snaName;
	}
/**
 *Set a user defined <code>RmtReq</code> instance as the interaction class of the current SNA server.
 *
 *@param rmtSNAReq The new <code>RmtReq</code> class instance to be used for the requests of the current SNA server.
 *
 *@see com.ibm.landp.RmtReq
 */
	public void setReq(RmtReq rmtSNAReq) {
		snaRmtReq = rmtSNAReq;
	}
}

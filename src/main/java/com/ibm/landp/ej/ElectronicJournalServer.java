package com.ibm.landp.ej;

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
 * ElectronicJournalServer - represents the remote server portion of the journal function
 *
 */
public class ElectronicJournalServer implements LandpEJConst, Serializable
{

	// Copyright notice
	private static final String copyrightNotice = "5724-B16 (C) Copyright Acme Systems 1990, 2001 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. Licensed Material - Property of Acme Systems";

	/**
	 * Transient, so the catalogue is not written when this object is serialized; only the journals
	 * list, the request object and the name fields are.
	 */
	private transient MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpej");

	// journals owned by this server
	private Vector journals = new Vector();

	// maximum size of a CPRB buffer
	private static int LANDP_MAXCPRBSIZE = 4096;

	// request object used to communicate with router
	private RmtReq ejRmtReq;
	/**
	 * Set only by getStatus; it records whether the most recent status request came back with
	 * server return code 0.
	 */
	private boolean initialized = false;
	/**
	 * Sent as the first Cprb argument of every request, so setServer must run before any journal
	 * call.
	 */
	private String serverName;

	/**
	 * cancelJournal - end a journal that was started via openJournal()
	 * @param journalName String name of journal to cancel
	 * @exception LandpEJException if the cancel request fails
	 */
	public void cancelJournal(String journalName)
		throws LandpEJException
	{
		// build journal operation code
		String opcode = "DA";
		// build CPRB data string
		byte[] cparm = new byte[26];
		// remove ejournal from vector of journals
		for (int i = 0; i < journals.size(); i++)
		{
			// The local entry is removed before the cancel request is sent, so it stays removed
			// even if sendCall throws.
			if (((ElectronicJournal)journals.elementAt(i)).getName().equals(journalName))
			{
				// journal found in journal vector
				journals.removeElementAt(i);
				// build CPRB
				Cprb ejCprb;
				// journal name starts at the eleventh byte
				int index = 10;
				// The name occupies bytes 10 to 17; an empty name or one over 8 characters leaves
				// them zero, and the request is still sent.
				int strlen = journalName.length();
				// copy the name only if it is 1 to 8 characters long
				if (!(strlen <= 0 || strlen > 8))
				{
					for (int j = 0; j < strlen; j++)
						cparm[index + j] = (byte)journalName.charAt(j);
				}
				ejCprb =
					new Cprb(
						serverName,
						opcode,
						26,
						cparm,
						0,
						new byte[LANDP_MAXCPRBSIZE],
						26,
						new byte[LANDP_MAXCPRBSIZE],
						0,
						new byte[LANDP_MAXCPRBSIZE]);
				// send the CPRB to the request client
				sendCall(ejRmtReq, ejCprb);
			}
		}
	}
	/**
	 * closeJournal - closes an open journal
	 * @param journalName String name of journal to close
	 * @return boolean - true (a journal not found throws LandpEJException)
	 * @exception LandpEJException if journal could not be closed
	 */
	public boolean closeJournal(String journalName)
		throws LandpEJException
	{
		boolean result = false;
		// build journal opcode
		String opcode = "RL";
		// build CPRB data string
		byte[] cparm = new byte[26];
		// remove ejournal from vector of journals
		for (int i = 0; i < journals.size(); i++)
		{
			// Only the first matching entry is removed and closed, because the break below ends
			// the loop.
			if (((ElectronicJournal)journals.elementAt(i)).getName().equals(journalName))
			{
				// journal found in journal vector
				journals.removeElementAt(i);
				// build CPRB
				Cprb ejCprb;
				// journal name starts at the eleventh byte
				int index = 10;
				int strlen = journalName.length();
				// copy the name only if it is 1 to 8 characters long
				if (!(strlen <= 0 || strlen > 8))
				{
					for (int j = 0; j < strlen; j++)
						cparm[index + j] = (byte)journalName.charAt(j);
				}
				ejCprb =
					new Cprb(
						serverName,
						opcode,
						26,
						cparm,
						0,
						new byte[LANDP_MAXCPRBSIZE],
						26,
						new byte[LANDP_MAXCPRBSIZE],
						0,
						new byte[LANDP_MAXCPRBSIZE]);
				// send the CPRB to the request client
				sendCall(ejRmtReq, ejCprb);
				// This is reached only when sendCall returned without throwing; any mapped server
				// error has already thrown.
				result = true;

				break;
			}

		}
		if (!result)
			handleException(LANDP_E_EJ_INVALID_JOURNAL);
		return result;
	}
	/**
	 * getJournal - retrieve an electronic journal object
	 * @param journalName String name of journal
	 * @return ElectronicJournal - the journal
	 * @exception LandpEJException if journal not found
	 */
	public ElectronicJournal getJournal(String journalName)
		throws LandpEJException
	{
		ElectronicJournal myJournal = null;

		// The first journal whose name matches is returned.
		for (int i = 0; i < journals.size(); i++)
		{
			myJournal = (ElectronicJournal)journals.elementAt(i);

			if (myJournal.getName().equals(journalName))
			{

				return myJournal;
			}
		}

		// No journal matches, including an empty list.
		handleException(LANDP_E_EJ_INVALID_JOURNAL);
		return null;

	}
	/**
	 * getReq - retrieve the RmtReq object associated with this ElectronicJournalServer
	 * @return      RmtReq - the RmtReq associated with this ElectronicJournalServer
	 */
	public RmtReq getReq()
	{
		return ejRmtReq;
	}
	/**
	 * getServer - retrieve the server associated with this ElectronicJournalServer
	 * @return      java.lang.String - the server associated with this ElectronicJournalServer
	 */
	public java.lang.String getServer()
	{
		return serverName;
	}
	/**
	 * getStatus - get the status of the journal service on this machine
	 * @return      boolean - true if the ElectronicJournalService is initialized
	 * @exception LandpEJException if the status can not be retrieved
	 */
	public boolean getStatus()
		throws LandpEJException
	{
		boolean result;
		// build opcode
		String opcode = "TI";
		// init data string
		byte[] cparm = new byte[LANDP_MAXCPRBSIZE];
		// build CPRB
		Cprb ejCprb =
			new Cprb(
				serverName,
				opcode,
				26,
				cparm,
				0,
				new byte[LANDP_MAXCPRBSIZE],
				26,
				new byte[LANDP_MAXCPRBSIZE],
				0,
				new byte[LANDP_MAXCPRBSIZE]);

		// send CPRB to router
		Cprb outCprb = sendCall(ejRmtReq, ejCprb);
		// A mapped server error throws inside sendCall, and then initialized keeps its previous
		// value.
		if (outCprb.getServerRC() == 0)
		{
			result = true;
			initialized = true;
		}
		else
		{
			result = false;
			initialized = false;

		}
		return result;
	}
	/**
	 * Handle the exception by calling the message catalogue for the appropriate message and building
	 * the ElectronicJournalException
	 * @param E int error code
	 * @exception LandpEJException
	 */
	private void handleException(int E)
		throws LandpEJException
	{

		// translate the error code to a string
		String rc = "LDPEJ" + (E - LANDPEJERR);
		// retrieve the error description from the message catalog
		if (cat == null)
			cat = NLSServices.getMessageCatalogue("ldpej");
		String error = cat.getMessage(rc);

		// throw new ElectronicJournalException
		throw new LandpEJException(error);

	}
	/**
	 * openJournal - opens a journal that already exists
	 * @param journalName String name of journal to open
	 * @return boolean - whether a valid journal was found
	 * @exception LandpEJException if journal could not be opened
	 */
	public boolean openJournal(String journalName)
		throws LandpEJException
	{
		boolean result = false;
		// build journal operation code
		String opcode = "AL";
		// build CPRB data string
		byte[] cparm = new byte[18];
		// build CPRB
		Cprb ejCprb;
		// journal name starts at the eleventh byte
		int index = 10;
		int strlen = journalName.length();
		// copy the name only if it is 1 to 8 characters long
		if (!(strlen <= 0 || strlen > 8))
		{
			// Each char is cast to byte, which keeps only its low 8 bits; 'A' (0x41) becomes 0x41.
			for (int i = 0; i < strlen; i++)
				cparm[index + i] = (byte)journalName.charAt(i);
		}
		ejCprb =
			new Cprb(
				serverName,
				opcode,
				26,
				cparm,
				0,
				new byte[LANDP_MAXCPRBSIZE],
				26,
				new byte[LANDP_MAXCPRBSIZE],
				0,
				new byte[LANDP_MAXCPRBSIZE]);

		// send CPRB to router
		Cprb outCprb = sendCall(ejRmtReq, ejCprb);
		if (outCprb.getServerRC() == 0)
		{
			result = true;

			// The journal is recorded only on server return code 0, so a failed or thrown open
			// leaves the list unchanged.
			journals.addElement(new ElectronicJournal(journalName, serverName, ejRmtReq));
		}
		else
		{
			result = false;
		}

		return result;
	}
	/**
	 * resetJournal - resets the selected journal
	 * @exception LandpEJException if the reset command fails
	 */
	public void resetJournal()
		throws LandpEJException
	{
		// build journal operation code
		String svrOpcode = "RS";
		// build journal session id
		int svrsessid = 0;
		// create CPRB data string (empty string)
		byte[] svrCparm = new byte[LANDP_MAXCPRBSIZE];
		// build CPRB to send to the client
		Cprb ejCprb = new Cprb(
							   serverName,
							   svrOpcode,
							   26,
							   svrCparm,
							   svrsessid,
							   new byte[LANDP_MAXCPRBSIZE],
							   26,
							   new byte[LANDP_MAXCPRBSIZE],
							   1024,
							   new byte[LANDP_MAXCPRBSIZE]);
		// send the CPRB to the request client
		sendCall(ejRmtReq, ejCprb);
	}
	/**
	 * resetJournal - resets the named journal
	 * @param journalName String name of journal to reset
	 * @exception LandpEJException if the reset command fails
	 */
	public void resetJournal(String journalName)
		throws LandpEJException
	{
		// build journal operation code
		String opcode = "RS";
		// build CPRB data string
		byte[] cparm = new byte[26];
		// start off by building a CPRB
		Cprb ejCprb;
		// journal name starts at the eleventh byte
		int index = 10;
		int strlen = journalName.length();
		// copy the name only if it is 1 to 8 characters long
		if (!(strlen <= 0 || strlen > 8))
		{
			for (int i = 0; i < strlen; i++)
				cparm[index + i] = (byte)journalName.charAt(i);
		}
		ejCprb =
			new Cprb(
				serverName,
				opcode,
				26,
				cparm,
				0,
				new byte[LANDP_MAXCPRBSIZE],
				26,
				new byte[LANDP_MAXCPRBSIZE],
				0,
				new byte[LANDP_MAXCPRBSIZE]);
		// send the CPRB to the request client
		sendCall(ejRmtReq, ejCprb);
	}
	/**
	 * selectJournal - selects an existing journal
	 * @param journalName String name of journal to select
	 * @param defaultj boolean if true, then selected status is N, otherwise selected status is P
	 * @return      java.lang.String - the reply data, or null if the selection failed
	 * @exception LandpEJException if cannot select journal
	 */
	public String selectJournal(String journalName, boolean defaultj)
		throws LandpEJException
	{
		// This value is always replaced below: by the reply text on success, or by null.
		String result = "";
		// build journal operation code
		String SlOpcode = "SL";
		// build CPRB data string
		byte[] cparm = new byte[18];
		// start off by building a CPRB
		Cprb ejCprb;
		// second byte describes journal type
		if (defaultj)
			cparm[1] = 'N';
		else
			cparm[1] = 'P';
		// journal name starts at the eleventh byte
		int index = 10;
		int strlen = journalName.length();
		// copy the name only if it is 1 to 8 characters long
		if (!(strlen <= 0 || strlen > 8))
		{
			for (int i = 0; i < strlen; i++)
				cparm[index + i] = (byte)journalName.charAt(i);
		}
		ejCprb =
			new Cprb(
				serverName,
				SlOpcode,
				26,
				cparm,
				0,
				new byte[LANDP_MAXCPRBSIZE],
				26,
				new byte[LANDP_MAXCPRBSIZE],
				0,
				new byte[LANDP_MAXCPRBSIZE]);
		// send the CPRB to the request client
		Cprb outCprb = sendCall(ejRmtReq, ejCprb);
		if (outCprb.getServerRC() == 0)
		{
			// The reply bytes are decoded with the platform default charset.
			result = new String(outCprb.getRParm());
			journals.addElement(new ElectronicJournal(journalName, serverName, ejRmtReq));
		}
		else
		{
			result = null;
		}
		return result;
	}
	/**
	 * Send the request method call and wait for the reply. An InvalidCprbException,
	 * BadRouterRCException or LandpCommunicationException is rethrown as a LandpEJException;
	 * a BadServerRCException is mapped to a catalogue message when its return code is known.
	 * @param req request
	 * @param cprb
	 * @return Cprb
	 * @exception LandpEJException
	 */
	private Cprb sendCall(RmtReq req, Cprb cprb)
		throws LandpEJException
	{
		boolean mapped = false;
		try
		{
			// The CPRB must be set on the request object before send(); a null ejRmtReq fails here
			// with NullPointerException.
			req.setCprb(cprb);
			Cprb outCprb = req.send();
			// The reply replaces cprb only when send() returns normally. If it throws, cprb still
			// refers to the argument, and the catch below reads the return code from that object.
			cprb = outCprb;
		}
		catch (InvalidCprbException e)
		{
			throw new LandpEJException(e.getMessage());
		}
		catch (BadRouterRCException e)
		{
			throw new LandpEJException(e.getMessage());
		}
		catch (BadServerRCException e)
		{
			int messNum = 0;
			// The first character selects the J or P group and the second selects the message.
			// Such a code must have at least two characters. For example, "J3" maps to 4505 and
			// "PE" maps to 4501.
			String rc = LandpUtils.rcAsString(cprb.getServerRC());
			switch (rc.charAt(0))
			{
				case 'J' :
					switch (rc.charAt(1))
					{
						case '0' :
							messNum = LANDP_E_EJ_NO_JOURNAL;
							break;
						case '1' :
							messNum = LANDP_E_EJ_NOT_LOGICAL;
							break;
						case '2' :
							messNum = LANDP_E_EJ_NO_NEW_JOURNAL;
							break;
						case '3' :
							messNum = LANDP_E_EJ_NO_PREVIOUS_JOURNAL;
							break;
						case '4' :
							messNum = LANDP_E_EJ_NO_JOURNAL_RECORDS;
							break;
						case '5' :
							messNum = LANDP_E_EJ_NO_JOURNAL_RECORDS;
							break;
						case '6' :
							messNum = LANDP_E_EJ_NO_JOURNAL_RECORDS;
							break;
						case '7' :
							messNum = LANDP_E_EJ_DATA_SET_ALLOCATED;
							break;
						case '8' :
							messNum = LANDP_E_EJ_DATA_SET_NOT_EMPTY;
							break;
						case '9' :
							messNum = LANDP_E_EJ_DATA_SET_NOT_EMPTY;
							break;
						case 'A' :
							messNum = LANDP_E_EJ_NO_FREE_RECORDS;
							break;
						case 'B' :
							messNum = LANDP_E_EJ_NO_HELD_RECORDS;
							break;
						case 'C' :
							messNum = LANDP_E_EJ_NO_JOURNAL_SELECTED;
							break;
						case 'D' :
							messNum = LANDP_E_EJ_NO_JOURNAL_FOUND;
							break;
						case 'E' :
							messNum = LANDP_E_EJ_NO_DATA_SET_ALLOCATED;
							break;
						case 'F' :
							messNum = LANDP_E_EJ_LOGICAL_JOURNAL_INACTIVE;
							break;
						case 'G' :
							messNum = LANDP_E_EJ_PHYSICAL_JOURNAL_INACTIVE;
							break;
						case 'H' :
							messNum = LANDP_E_EJ_RECORD_IN_USE;
							break;
						case 'I' :
							messNum = LANDP_E_EJ_RECORD_IN_USE;
							break;
						case 'J' :
							messNum = LANDP_E_EJ_JOURNAL_NAME_INVALID;
							break;
						case 'K' :
							messNum = LANDP_E_EJ_RECORD_DELETED;
							break;
						case 'N' :
							messNum = LANDP_E_EJ_TOO_MANY_JOURNALS;
							break;

					}
					break;
				// This group has no break, so it falls into default, which only breaks.
				case 'P' :
					switch (rc.charAt(1))
					{
						case '0' :
							messNum = LANDP_E_EJ_FUNCTION_UNSUPPORTED;
							break;
						case '1' :
							messNum = LANDP_E_EJ_SERVER_REQUEST_ERROR;
							break;
						case '2' :
							messNum = LANDP_E_EJ_INVALID_FORMAT_NAME;
							break;
						case '3' :
							messNum = LANDP_E_EJ_SHARED_FILE_NOT_STARTED;
							break;
						case '4' :
							messNum = LANDP_E_EJ_TRANSACTION_NOT_STARTED;
							break;
						case '5' :
							messNum = LANDP_E_EJ_SHARED_FILE_NOT_ONLINE;
							break;
						case '6' :
							messNum = LANDP_E_EJ_SESSION_OPEN;
							break;
						case '7' :
							messNum = LANDP_E_EJ_INVALID_ENTRY;
							break;
						case '8' :
							messNum = LANDP_E_EJ_SESSION_CLOSED;
							break;
						case '9' :
							messNum = LANDP_E_EJ_SESSION_CLOSED;
							break;
						case 'A' :
							messNum = LANDP_E_EJ_SESSION_NOT_ROLLED_BACK;
							break;
						case 'B' :
							messNum = LANDP_E_EJ_SESSION_NOT_CLOSED;
							break;
						case 'C' :
							messNum = LANDP_E_EJ_RECORD_NOT_FOUND;
							break;
						case 'D' :
							messNum = LANDP_E_EJ_INTERNAL_ERROR;
							break;
						case 'E' :
							messNum = LANDP_E_EJ_INVALID_SEARCH;
							break;
						case 'F' :
							messNum = LANDP_E_EJ_RECORD_NOT_FOUND;
							break;
						case 'G' :
							messNum = LANDP_E_EJ_NOT_INITIALIZED;
							break;
						case 'H' :
							messNum = LANDP_E_EJ_INVALID_FIELD_LENGTH;
							break;
						case 'I' :
							messNum = LANDP_E_EJ_INVALID_FIELD_FORMAT;
							break;
						case 'J' :
							messNum = LANDP_E_EJ_INVALID_SESSION_FLAG;
							break;
						case 'K' :
							messNum = LANDP_E_EJ_INVALID_RECORD_LENGTH;
							break;
						case 'L' :
							messNum = LANDP_E_EJ_INVALID_KEY;
							break;
						case 'M' :
							messNum = LANDP_E_EJ_INVALID_RECORD_DEFINITION;
							break;
						case 'N' :
							messNum = LANDP_E_EJ_NO_SEPARATE_SESSION;
							break;
						case 'O' :
							messNum = LANDP_E_EJ_RECORD_LOCKED;
							break;
						case 'R' :
							messNum = LANDP_E_EJ_RECORD_TRUNCATED;
							break;

					}
				default :
					break;

			}
			// unknown return codes are not reported
			if (messNum == 0)
				mapped = true;
			// Any mapped number always throws; handleException builds the key "LDPEJ" plus (number
			// minus 4500), so 4505 gives "LDPEJ5". A code with no mapping leaves messNum 0.
			// sendCall then returns the argument CPRB, and the caller decides from its
			// getServerRC.
			if (!mapped)
				handleException(messNum);
		}
		catch (LandpCommunicationException e)
		{
			throw new LandpEJException(e.getMessage());
		}
		return cprb;

	}
	/**
	 * setReq - set the RmtReq associated with this ElectronicJournalServer
	 * @param ejRmtReq - the RmtReq associated with this ElectronicJournalServer
	 */
	public void setReq(RmtReq ejRmtReq)
	{
		// This must be set before any journal call, since every request goes through sendCall on
		// this object. The same object is also handed to each ElectronicJournal created here.
		this.ejRmtReq = ejRmtReq;
	}
	/**
	 * setServer - set the server name associated with the ElectronicJournalService
	 * @param serverName String is the server name of the remote machine
	 */
	public void setServer(String serverName)
	{
		// The name is also stored in each ElectronicJournal created by openJournal and
		// selectJournal.
		this.serverName = serverName;
	}
}

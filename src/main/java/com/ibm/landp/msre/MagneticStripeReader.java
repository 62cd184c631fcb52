package com.ibm.landp.msre;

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
import java.util.BitSet;
import java.util.Vector;

/**
 * The model class used to directly interact with resources that have
 * applicability to a magnetic stripe reading device (MSRD) itself.
 *
 *
 */
public class MagneticStripeReader implements LandpMSREConst,Serializable{

	private static final String copyrightNotice =
	"5724-B16 (C) Copyright Example Vendor 1999, 2001 All Rights Reserved. " +
	"US Government Users Restricted Rights. Use, duplication or disclosure " +
	"restricted by GSA ADP " +
	"Schedule Contract with Example Vendor. Licensed Material - Property of " +
	"Example Vendor";

	transient private MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpmsre");

	/**
	 * Size of each of the four buffers handed to every Cprb built here.
	 */
	private static int LANDP_MAXCPRBSIZE = 4096;
	private static int LANDP_MSRE_MAX_DATA  = 4096;

	/**
	 * Must be set through setReq before any device call. sendCall calls setCprb on it directly, so
	 * a null value fails with NullPointerException.
	 */
	private RmtReq msreRmtReq;  // Remote request to the server

	/**
	 * Must be set through setName before read, write or the supported-track queries. It is the
	 * server name of each device request, and read() calls startsWith on it.
	 */
	private String deviceName;  // The name of this device
	private String electronicJournalName;  // Name of the electronic journal device
	private LandpMSRETracks supportedReadTracks; // Tracks that can be read
	private LandpMSRETracks supportedWriteTracks; // Tracks that can be written
	/**
	 * Parsed with Byte.decode into byte 6 of the WM parameters, so it must decode to a value in
	 * -128..127. A leading zero means octal, for example "030" gives 24.
	 */
	private String timeout="30";

 
	/**
	*  Constructor for MagneticStripeReader, used when creating a MagneticStripeReader object from scratch,
	*  With this method the remote request must be set
	*/
	public MagneticStripeReader()
							throws LandpMSREException
	{
	}

 
	/** asciiToHex
	* Converts alphanumerics to hex digits.  A buffer containing:
	* "Charlie" would be converted to "436861726c6965".
	* @param buffer String containing a buffer of alphanumeric data
	* @return String containing the hex equivalent of the buffer.
	*/
	private static String asciiToHex(String buffer)
		{
		// Each char gives at least two lowercase hex digits, and values under 16 are zero-padded,
		// so 10 gives "0a". Chars above 255 give more than two digits, so the output is not always
		// twice the input length.
		String retValue = "";
		for (int i=0; i < buffer.length(); i++)
			{
			 char thisChar = buffer.charAt(i);
			 if (thisChar < 16) retValue += "0";
			 retValue += Integer.toHexString((int) thisChar);  
			}
		 return (retValue);
		}

	/**
	 * Bit i of the set becomes bit i of the byte, for i in 0..7 only. For example, bits {2, 0}
	 * give 5, the mask for tracks 1 and 3.
	 */
	private byte bits2Byte(BitSet bs)
		{
		byte res = 0;
		for (int i = 0; i < 8; i++)
			if (bs.get(i)) res = (byte)(res | (1<<i));
			return (res);
		}

 
	/**
	* Gets the data read from track 1 and translates it to hex.
	*
	*@param dataRead Object containing data read from the reader device
	*
	*@return data read from track 1 in hex
	*/
  	public String displayTrack1(LandpMSREReadData dataRead)
  	{
		// Element 0 is null when track 1 gave no data, and new String(null) then throws
		// NullPointerException. The bytes become chars through the platform default charset before
		// the hex conversion.
		Vector track = dataRead.getDataRead();
		byte[] bt1Data1 = (byte[])track.elementAt(0);
		return asciiToHex(new String(bt1Data1));
	}
 

	/**
	* Gets the data read from track 2 and translates it to hex.
	*
	*@param dataRead Object containing data read from the reader device
	*
	*@return data read from track 2 in hex
	*/
	public String displayTrack2(LandpMSREReadData dataRead)
	{
		// Same rules as displayTrack1, using element 1.
		Vector track = dataRead.getDataRead();
		byte[] bt1Data1 = (byte[])track.elementAt(1);
		return asciiToHex(new String(bt1Data1));
	}


	/**
	* Gets the data read from track 3 and translates it to hex.
	*
	*@param dataRead Object containing data read from the reader device
	*
	*@return data read from track 3 in hex
	*/
	public String displayTrack3(LandpMSREReadData dataRead)
	{
		// Same rules as displayTrack1, using element 2.
		Vector track = dataRead.getDataRead();
		byte[] bt1Data1 = (byte[])track.elementAt(2);
		return asciiToHex(new String(bt1Data1));
	}


	/**
	* Gets the server ID of the reader device
	*
	*@return Server ID of reader
	*/
	public String getName() {
		return deviceName;
	}

 
	/**
	* Gets the remote request object
	*
	*@return remote request
	*/
	public RmtReq getReq() {
		return msreRmtReq;
	}

 
	/**
	* Get which types of tracks this MSRD supports
	*
	*@return the supported read tracks
	*@exception LandpMSREException MSRE exception during get supported tracks
	*/
	public LandpMSRETracks getSupportedReadTracks() throws LandpMSREException
		{
		byte[] qparm,qdata,rparm,rdata;
		qparm = new byte[LANDP_MAXCPRBSIZE];
		qdata = new byte[LANDP_MAXCPRBSIZE];
		rparm = new byte[LANDP_MAXCPRBSIZE];
		rdata = new byte[LANDP_MAXCPRBSIZE];
		// Each call sends a new EC request to the server. Nothing is reused from an earlier call.
		Cprb cprb = new Cprb(deviceName, "EC", 26, qparm, 0, qdata, 26, rparm, 24, rdata);
		byte[] data = sendCall(msreRmtReq, cprb).getRData();

		// Byte 21 of the reply data is the readable-track mask: 4 is track 1, 2 is track 2 and 1
		// is track 3. For example, 6 means tracks 1 and 2.
		boolean readTrack1 = (data[21]&4)!=0;
		boolean readTrack2 = (data[21]&2)!=0;
		boolean readTrack3 = (data[21]&1)!=0;
		supportedReadTracks = new LandpMSRETracks(readTrack1, readTrack2, readTrack3);
		return supportedReadTracks;
		}
 
	/**
	* Get which types of tracks this MSRD supports
	*
	*@return the supported write  tracks
	* @exception LandpMSREException MSRE exception during get supported  tracks
	*/
	public LandpMSRETracks getSupportedWriteTracks() throws LandpMSREException
		{
		byte[] qparm,qdata,rparm,rdata;
		qparm = new byte[LANDP_MAXCPRBSIZE];
		qdata = new byte[LANDP_MAXCPRBSIZE];
		rparm = new byte[LANDP_MAXCPRBSIZE];
		rdata = new byte[LANDP_MAXCPRBSIZE];
		Cprb cprb = new Cprb(deviceName, "EC", 26, qparm, 0, qdata, 26, rparm, 24, rdata);
		byte[] data = sendCall(msreRmtReq, cprb).getRData();

		// Byte 23 is the writable-track mask, with the same bit layout as the read mask in byte
		// 21.
		boolean writeTrack1 = (data[23]&4)!=0;
		boolean writeTrack2 = (data[23]&2)!=0;
		boolean writeTrack3 = (data[23]&1)!=0;
		supportedWriteTracks = new LandpMSRETracks(writeTrack1, writeTrack2, writeTrack3);
		return supportedWriteTracks;
		}
 
	// Throws an exception carrying the catalogue message for the error number
	private void handleException(int errn) throws LandpMSREException {
		// The key is "LDPMSRE" plus the offset from LANDPMSREERR, so 5512 gives "LDPMSRE12". This
		// always throws, so no statement after a call to it runs.
		if (cat == null)
			cat = NLSServices.getMessageCatalogue("ldpmsre");
		String detailMessage = cat.getMessage("LDPMSRE"+(errn-LANDPMSREERR));
		throw new LandpMSREException(detailMessage);
	}


	// Converts each pair of hex digits to one character
	private static String hexToAscii(String buffer) {
		// Two characters are consumed per step, and a trailing odd character is dropped. "4142"
		// gives "AB", "414" gives "A" and "41zz" gives "AA". A bad first pair gives char 0.
		int val = 0;
		String retValue = "";
		while (buffer.length() > 1)
			{
			try
			{
			 val = Integer.parseInt(buffer.substring(0,2),16);
			}
			catch (NumberFormatException nfe)
			{
			 // wasn't 2 hex digits, the previous value is used
			}
			buffer = buffer.substring(2,buffer.length());
			retValue += ((char) val);
			}
		return (retValue);
		}

 
	/**
	* Reads data from the track or list of tracks that are passed
	* This is main implementation of reading data.
	*
	*@param track which tracks should be read
	*
	*@return data that was read into the tracks
	*
	*@exception LandpMSREException problem occurred reading a track
	*/
	public LandpMSREReadData read(LandpMSRETrackSelection track) throws LandpMSREException
		{
		if ((!track.isTrack1() & !track.isTrack2()) && !track.isTrack3())
			handleException(LANDP_E_MSD_NOTRACKS);
		// Each requested track costs one EC round trip. All of them happen before the device is
		// opened, so an unsupported track throws with nothing left to close.
		if (track.isTrack1() && !getSupportedReadTracks().isTrack1() ||
		 track.isTrack2() && !getSupportedReadTracks().isTrack2() ||
		 track.isTrack3() && !getSupportedReadTracks().isTrack3())
		 handleException(LANDP_E_MSD_NOTSUPPORTEDTRACK);

		// A track keeps LANDP_E_MSD_READ_OTHER unless a record with data arrives for it.
		// Unrequested tracks keep it too.
		int[] retCode =
		{LANDP_E_MSD_READ_OTHER, LANDP_E_MSD_READ_OTHER, LANDP_E_MSD_READ_OTHER};

		LandpMSRETracks excluded = new LandpMSRETracks(track.isTrack1(), track.isTrack2(), track.isTrack3());

		// Filled with three nulls so that setElementAt can place any track by index 0..2, in any
		// order.
		Vector dataRead = new Vector(3);
		// initialize the dataRead to nulls
		for(int i=0;i<3;i++)
		{
		  dataRead.addElement(null);
		}

		byte[] qparm,qdata,rparm,rdata;
		qparm = new byte[LANDP_MAXCPRBSIZE];
		qdata = new byte[LANDP_MAXCPRBSIZE];
		rparm = new byte[LANDP_MAXCPRBSIZE];
		rdata = new byte[LANDP_MAXCPRBSIZE];
		// Device names starting with "PINP47" get an "S" parameter on OP and CL, and their WM wait
		// uses "SR" instead of "DR".
		Cprb cprb = new Cprb(deviceName, "OP", 26, qparm, 0, qdata, 26, rparm, 0, rdata);

		/*
		 * OP the Device
		 **/
		if (deviceName.startsWith("PINP47"))
			cprb.setQParm("S".getBytes());
 
		// sendCall returns the object it was given, so cprb through cprb4 are one Cprb, and so are
		// cprb6 and cprb7. Each step overwrites only the fields it sets; all other fields carry
		// over.
		Cprb cprb1 = sendCall(msreRmtReq, cprb);
		try {

		/*
		 * Select the tracks to read, AT
		 **/
		BitSet trackSetting = new BitSet(8);
		// The mask uses the EC layout: bit 2 is track 1, bit 1 is track 2, bit 0 is track 3.
		// numTracks is the number of records parsed from the RD reply; tracks 1 and 3 give mask 5
		// and 2 records.
		int numTracks=0;
		if (excluded.isTrack1()) {
			trackSetting.set(2);
			numTracks++;
		}
		if (excluded.isTrack2()) {
			trackSetting.set(1);
			numTracks++;
		}
		if (excluded.isTrack3()) {
			trackSetting.set(0);
			numTracks++;
		}

		cprb1.setFunctionID("AT");
		// Four zeroed bytes: byte 1 carries the track mask and byte 3 has its low bit set.
		byte[] qp = new byte[4];

		qp[1] = bits2Byte(trackSetting);
		qp[3] |= 1;
		cprb1.setQParm(qp);

		Cprb cprb2 = sendCall(msreRmtReq, cprb1);
		// WM goes to server SPV with 'T' in byte 0 and the timeout in byte 6. Its 10 bytes of
		// query data are a two-letter prefix followed by the device name.
		cprb2.setFunctionID("WM");
		cprb2.setServerName("SPV");
		cprb2.setQParmLength(7);
		qp = new byte[7];
		qp[0] = (byte)'T';
		qp[6] = Byte.decode(timeout).byteValue();
		cprb2.setQParm(qp);
		cprb2.setQDataLength(10);
		Object o = null;
		if (deviceName.startsWith("PINP47"))
			o = new String("SR" + deviceName);
		else
			o = new String("DR" + deviceName);
		cprb2.setQData(o.toString().getBytes());
		
		Cprb cprb3 = sendCall(msreRmtReq,cprb2);
		byte[] header = cprb3.getRParm();
		
		// A reply parameter starting with 'E','T' skips RD. Every code then stays
		// LANDP_E_MSD_READ_OTHER, all data stays null, and the close below still runs.
		if ((header[0] != 'E') || (header[1] != 'T')) {
			cprb3.setFunctionID("RD");
			cprb3.setServerName(deviceName);
			cprb3.setQParmLength(26);
			byte[] p = new byte[26];
			cprb3.setQParm(p);
			cprb3.setQDataLength(0);
			// The reply data is capped at 100 bytes, which must hold the records of every
			// requested track.
			cprb3.setRDataLength(100);
			Cprb cprb4 = sendCall(msreRmtReq,cprb3);
			byte[] data = cprb4.getRData();
			int indx = 0;
			// A record is length L, a status byte, one byte not read here, then L-3 data bytes;
			// the next record starts L+1 bytes on. For example, L=6 gives 3 data bytes at offsets
			// 3..5 and the next record at offset 7.
			for (int i=0;i<numTracks;i++) {
				// each record: length byte, status byte, then the track data
				byte lengthByte = data[indx];
				byte statusByte = data[indx+1];
				int trackNo = 0;
				// Status bits 4, 2 and 1 pick track 1, 2 and 3, and the first match wins.
				if ((statusByte&4)!=0)
					trackNo = 1;
				else if ((statusByte&2)!=0)
					trackNo = 2;
				else if ((statusByte&1)!=0)
					trackNo = 3;
				// An L of 1 means no data: bit 128 gives READ_OTHER and bit 64 gives PARITY, which
				// wins if both are set. An L of 2 or 3 leaves the code unchanged.
				if (lengthByte == 1) {
					// There is no data
					if ((statusByte&128)!=0)
						retCode[trackNo-1] = LANDP_E_MSD_READ_OTHER;
					if ((statusByte&64)!=0)
						// Parity check
						retCode[trackNo-1] = LANDP_E_MSD_PARITY;
				}
				else if (lengthByte > 3) {
					byte[] trackData = new byte[lengthByte-3];
					int pos = indx + 3;
					for (int j=0;j<(int)lengthByte-3;j++)
					trackData[j] = data[pos++];
					retCode[trackNo-1] = 0;
					dataRead.setElementAt(trackData,trackNo-1);
				}
				indx += lengthByte + 1;
			}
		}

		/*
		 * Close the device
		 **/

		} finally {
		Cprb cprb6 = new Cprb(deviceName, "KL", 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE],
							26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);
		// KL then CL close the device on both paths. They also run when a call after the open
		// throws.
		Cprb cprb7 = sendCall(msreRmtReq, cprb6);

		/*
		 * Exchange to close for magnetic devices
		 */

		cprb7.setFunctionID("CL");
		if (deviceName.startsWith("PINP47"))
		cprb7.setQParm("S".getBytes());
		sendCall(msreRmtReq, cprb7);
		}

		// A track counts as read only if it was requested and its code is 0.
		LandpMSRETracks tracksRead = new LandpMSRETracks( (track.isTrack1() && (retCode[0] == 0)),
														(track.isTrack2() && (retCode[1] == 0)),
														(track.isTrack3() && (retCode[2] == 0)));

		return new LandpMSREReadData(dataRead, tracksRead,retCode[0], retCode[1], retCode[2]);
		}

 
	/**
	* Reads data from track 1 or track 2, or both.  This is a convenience routine
	* for the main implementation read
	*
	*@param track1 boolean status of whether or not track 1 should be read
	*@param track2 boolean status of whether or not track 2 should be read
	*
	*@return data that was read into the tracks, null if an MSRE exception occurred
	*/
	public LandpMSREReadData readTracks(boolean track1, boolean track2)
	{
		// Only LandpMSREException is caught; runtime exceptions still propagate.
		LandpMSRETrackSelection track = new LandpMSRETrackSelection(track1, track2, false);
		try
		{
		return read(track);
		}
		catch(LandpMSREException e)
		{
		  return null;
		}
	}
	

	/**
	* Reads data from track 1,2 or 3.  This is a convenience routine for the
	* main implementation read
	*
	*@param track1 boolean status of whether or not track 1 should be read
	*@param track2 boolean status of whether or not track 2 should be read
	*@param track3 boolean status of whether or not track 3 should be read
	*
	* @return data that was read into the tracks, null if an MSRE exception occurred
	*/
	public LandpMSREReadData readTracks(boolean track1, boolean track2, boolean track3)
	{
		LandpMSRETrackSelection track = new LandpMSRETrackSelection(track1, track2, track3);
		try
		{
		return read(track);
		}
		catch(LandpMSREException e)
		{
		  return null;
		}
	}
	

/**
 * Transport and CPRB errors become LandpMSREException with the same message. A
 * BadServerRCException is mapped by the first two characters of the server code; an unmapped code
 * throws with the exception's message ("Server returned: " and the code).
 */
private Cprb sendCall( RmtReq req , Cprb cprb ) throws LandpMSREException {

		try {
			req.setCprb( cprb );
			req.send();

		} catch (InvalidCprbException e) {
		  throw new LandpMSREException(e.getMessage());
		} catch (BadRouterRCException b) {
          throw new LandpMSREException (b.getMessage());
		} catch (BadServerRCException b) {
		   // try to figure out what kind of exception we really got
		   int rc = 0;
		   // For example, "P4" maps to LANDP_E_MSRE_INVALID_PARAMETER and "U6" to
		   // LANDP_E_MSRE_INVALID_DRIVER.
		   String servrc = LandpUtils.rcAsString(cprb.getServerRC());

		   switch(servrc.charAt(0))
		   {
		   	case 'I':
		   		switch(servrc.charAt(1))
		   		{
		   			case '1':
		   				rc = LANDP_E_MSRE_NOT_ONLINE;
		   				break;
		   			case '5':
		   				rc = LANDP_E_MSRE_BUSY;
		   				break;
		   			case '9':
		   				rc = LANDP_E_MSRE_ASSIGNED;
		   				break;
		   			default:
		   				break;
		   		}
		   		break;
		   	case 'P':
		   		switch(servrc.charAt(1))
		   		{
		   			case '4':
		   				rc = LANDP_E_MSRE_INVALID_PARAMETER;
		   				break;
		   			case '6':
		   				rc = LANDP_E_MSRE_INVALID_CHARACTER;
		   				break;
		   			case '7':
		   				rc = LANDP_E_MSRE_NO_DATA;
		   				break;
		   			default:
		   				break;
		   		}
		   		break;
		   	case 'U':
		   		switch(servrc.charAt(1))
		   		{
		   			case '1':
		   				rc = LANDP_E_MSRE_GENERAL_FAILURE;
		   				break;
		   			case '3':
		   				rc = LANDP_E_MSRE_TRANSMISSION;
		   				break;
		   			case '4':
		   				rc = LANDP_E_MSRE_DEVICE_FAILURE;
		   				break;
		   			case '6':
		   				rc = LANDP_E_MSRE_INVALID_DRIVER;
		   				break;
		   			default:
		   				break;
		   		}
		   		break;
		   	default:
		   		break;
		   }
		   if (rc == 0) {
			 // a code without a catalogue text fails with the exception's own message
			 throw new LandpMSREException(b.getMessage());
		   }

		   // translate the server return code
		   handleException(rc);

		} catch (LandpCommunicationException e) {
		  throw new LandpMSREException(e.getMessage());
		}
		// This is the same object that was passed in, so callers set the next function on it.
		return cprb;
	}

 
	/**
	* Set the server name for the card reader
	*
	*@param server Server id of the resource
	*/
	public void setName(String server)
	{
		// Also appended to the WM event name. A "PINP47" prefix changes how read() opens the
		// device, waits and closes it.
		deviceName = server;
	}

 
	/**
	* Sets the remote request
	*
	*@param rmtReq rmt request
	*/
	public void setReq(RmtReq rmtReq)
	{
		msreRmtReq = rmtReq;
	}


	/**
	* Does the MSRD support track 1
	*
	*@param tracks Object indicating what tracks can be read
	*
	*@return true if track 1 is supported, otherwise false
	*/
	public boolean supportTrack1(LandpMSRETracks tracks)
	{
	 // Looks only at the given object, without any device request.
	 return tracks.isTrack1();
	}
	

	/**
	* Does the MSRD support track 2
	*
	*@param tracks Object indicating what tracks can be read
	*
	*@return true if track 2 is supported, otherwise false
	*/
	public boolean supportTrack2(LandpMSRETracks tracks)
	{
	 return tracks.isTrack2();
	}
	

	/**
	* Does the MSRD support track 3
	*
	*@param tracks Object indicating what tracks can be read
	*
	*@return true if track 3 is supported, otherwise false
	*/
	public boolean supportTrack3(LandpMSRETracks tracks)
	{
	 return tracks.isTrack3();
	}


	/**
	* Writes the data of the vector to the tracks; element 0 is track 1,
	* element 1 track 2 and element 2 track 3, null elements are not written.
	*
	*@param dataVec vector of byte arrays to write
	*
	*@return Object indicating the tracks written to
	*
	*@exception LandpMSREException problem occurred writing a track
	*/
	public LandpMSRETracks write(Vector dataVec) throws LandpMSREException {

		String tempTrack1 = null, tempTrack2 = null, tempTrack3 = null;
		// dataVec needs at least three elements, each a byte[] or null. Index 0..2 is track 1..3.
		if (dataVec.elementAt(0) != null)
			tempTrack1 = new String((byte[])dataVec.elementAt(0));
		if (dataVec.elementAt(1) != null)
			tempTrack2 = new String((byte[])dataVec.elementAt(1));
		if (dataVec.elementAt(2) != null)
			tempTrack3 = new String((byte[])dataVec.elementAt(2));

		if (dataVec.elementAt(0) == null && dataVec.elementAt(1) == null && dataVec.elementAt(2) == null)
			handleException(LANDP_E_MSD_NOTRACKS);

		// One EC round trip per non-null track, all before the device is opened.
		if (dataVec.elementAt(0) != null &&
			!getSupportedWriteTracks().isTrack1() ||
			dataVec.elementAt(1) != null &&
			!getSupportedWriteTracks().isTrack2() ||
			dataVec.elementAt(2) != null &&
			!getSupportedWriteTracks().isTrack3())
		 	handleException(LANDP_E_MSD_NOTSUPPORTEDTRACK);

		boolean track1=false, track2=false, track3=false;
		BitSet trackSetting = new BitSet(8);
		int length=0;

		// Each track takes its data length plus 2 bytes. For example, 3 bytes for track 1 and 2
		// bytes for track 3 give 5 + 4 = 9.
		for(int i=0; i<dataVec.size(); i++)
		{
			if(dataVec.elementAt(i)!=null)
			{
				 length +=((byte[])dataVec.elementAt(i)).length+2;
			}
		}

		// each track: length byte, track flag byte, then the track data
		byte[] qData = new byte[length];
		int indx=0;
		for(int i=0; i<dataVec.size(); i++)
		{
			if(dataVec.elementAt(i)!=null)
			{
				byte[] b = (byte[])dataVec.elementAt(i);
				// The length byte counts the flag byte plus the data, so 3 data bytes give 4. Data
				// must be at most 254 bytes for this to fit in one byte. On the zeroed array, |=
				// acts as plain assignment.
				qData[indx++] |= b.length+1;
				if(i==0)
				{
					qData[indx] |= 4;
					track1=true;
				}
				else if(i==1)
				{
					qData[indx] |= 2;
					track2=true;
				}
				else if(i==2)
				{
					qData[indx] |= 1;
					track3=true;
				}

				// indx points at the flag byte, so the pre-increment places the data right after
				// it. The final indx++ moves to the next record's length byte.
				for(int j=0;j<b.length;j++)
					qData[++indx] = (byte)b[j];
				indx++;
			}
		}

		byte[] qparm = new byte[LANDP_MAXCPRBSIZE];
		byte[] qdata = new byte[LANDP_MAXCPRBSIZE];
		byte[] rparm = new byte[LANDP_MAXCPRBSIZE];
		byte[] rdata = new byte[LANDP_MAXCPRBSIZE];
		Cprb cprb = new Cprb(deviceName, 
							"OP",
							26,
							qparm,
							0,
							qdata,
							26,
							rparm,
							0,
							rdata
		);

		/*
		* OP the Device
		**/
		Cprb cprb1 = sendCall(msreRmtReq, cprb);
		try {

		cprb1.setFunctionID("WT");
		// Sends the records built above. For example, 3 bytes for track 1 go as 4, 4, then the 3
		// data bytes.
		cprb1.setQDataLength(length);
		cprb1.setQData(qData);
		Cprb cprb2 = sendCall(msreRmtReq,cprb1);
		cprb2.setFunctionID("WM");
		cprb2.setServerName("SPV");
		cprb2.setQParmLength(7);
		byte[] parm = new byte[7];
		parm[0] = (byte)'T';
		parm[6] = Byte.decode(timeout).byteValue();
		cprb2.setQParm(parm);
		cprb2.setQDataLength(10);
		Object o = null;
		// The write waits for the "RW" event of this device.
		o = new String("RW" + deviceName);
		cprb2.setQData(o.toString().getBytes());

		Cprb cprb3 = sendCall(msreRmtReq,cprb2);
		byte[] header = cprb3.getRParm();
		// CH is sent only when the reply parameter does not start with 'E','T'. The device is
		// closed in both cases, and also when a call after the open throws.
		if ((header[0] != 'E') || (header[1] != 'T')) {
			cprb3.setFunctionID("CH");
			cprb3.setQParmLength(26);
			byte[] p = new byte[26];
			cprb3.setQParm(p);
			cprb3.setServerName(deviceName);
			cprb3.setQDataLength(0);
			sendCall(msreRmtReq,cprb3);
		}
		} finally {
		/*
		* Close the device
		**/

		Cprb closeCprb = new Cprb(deviceName, "KL", 26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE],
							26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);
		Cprb closeCprb2 = sendCall(msreRmtReq, closeCprb);

		/*
		* Exchange to close for magnetic devices
		*/

		closeCprb2.setFunctionID("CL");
		sendCall(msreRmtReq, closeCprb2);
		}

		// Reports the tracks that had data in dataVec, not a result read back from the device.
		return new LandpMSRETracks(track1,track2,track3);
	}


	/**
	* Writes the specified data to tracks 1,2
	*
	*@param track1 data to be written to  track1
	*@param track2 Data to be written to track 2
	*
	*@return Object indicating the tracks written to, or null if an MSRE exception occurred
	*/
	public LandpMSRETracks writeTracks( String track1, String track2 ) {

		Vector v= new Vector(3);

		// initialize
		for(int i=0;i<3;i++)
		{
		  v.addElement(null);
		}

		LandpMSRETracks tracksWritten = null;

		// Arguments are hex text, turned into bytes by hexToAscii and then the platform default
		// charset. An empty string leaves that track null, and a null argument throws
		// NullPointerException.
		if(track1.length() > 0)
			v.setElementAt(hexToAscii(track1).getBytes(),0);
		if(track2.length() > 0)
			v.setElementAt(hexToAscii(track2).getBytes(),1);

		try
		{
		tracksWritten = write(v);
		}
		catch(LandpMSREException e) {}
		return tracksWritten;
	}
	

	/**
	*
	* Writes the specified data to tracks 1,2, and 3
	*
	*@param track1 data to be written to  track1
	*@param track2 Data to be written to track 2
	*@param track3 Data to be written to track 3
	*
	*@return Object indicating what tracks were written, or null if an MSRE exception occurred
	*/
	public LandpMSRETracks writeTracks( String track1, String track2, String track3 ) {

		Vector v= new Vector(3);

		// initialize
		for(int i=0;i<3;i++)
		{
		  v.addElement(null);
		}

		LandpMSRETracks tracksWritten = null;
		
		// Same rules as the two-track form. If all three strings are empty, write throws
		// LANDP_E_MSD_NOTRACKS and null is returned.
		if(track1.length() > 0)
			v.setElementAt(hexToAscii(track1).getBytes(),0);
		if(track2.length() > 0)
			v.setElementAt(hexToAscii(track2).getBytes(),1);
		if(track3.length() > 0)
			v.setElementAt(hexToAscii(track3).getBytes(),2);

		try
		{
		tracksWritten = write(v);
		}
		catch(LandpMSREException e){}

		return tracksWritten;
	}

}

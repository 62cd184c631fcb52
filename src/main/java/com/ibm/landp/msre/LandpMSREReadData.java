package com.ibm.landp.msre;

import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.util.Vector;

/**
  * Vector of Tracks along with the tracks that were read and the return code for each
  * track read
  * <p>
  * An instance of the LandpMSREReadData encapsulates information returned from a read device
  * These data include :
  * <ul>
  * <li> A Vector of data objects.
  * The Vector has 1 element for each track possible when using the read method.
  * The first element is for track 1, second for track 2, etc.
  * <li> A summary of which tracks were actually read. (LandpMSRETracks)
  * <li> The result return code of each track.
  * </ul>
  * 
  * 
  */
public class LandpMSREReadData implements LandpMSREConst{

	private static final String copyrightNotice =
	"5639-I90 (C) Copyright Example Vendor 1999, 2001 All Rights Reserved. " +
	"US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Example Vendor. Licensed Material - Property of " +
	"Example Vendor";

	transient private MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpmsre");
	/**
	 * Per-track result codes are 0 when that track's data was read and a LANDP_E_MSD_* code
	 * otherwise. read() starts every track at LANDP_E_MSD_READ_OTHER, whether it was requested or
	 * not.
	 */
	private int track1 = 0;
	private int track2 = 0;
	private int track3 = 0;

	/** A Vector of Objects containing one element for each track read.  The zero-th
	  * element is the data read from track 1 (if track 1 was requested to be read).
	  * If track 1 was not requested to be read, the zero-th element is null.
	  */
	private Vector data;

	/** Summary of which tracks were actually read.
	  * For example if 1 and 3 were requested and only 1 had a valid value, then
	  * only 1 will be returned in tracks
	  */
	private LandpMSRETracks tracks;

	/** Constructor for the LandpMSREReadData object
	*   @param vd dataread vector
	*   @param t tracks read LandpMSRETracks object
	*   @param tr1  return code from track 1
	*   @param tr2  return code from track 2
	*   @param tr3  return code from track 3
	 *
	*/
	public LandpMSREReadData(Vector vd, LandpMSRETracks t, int tr1, int tr2, int tr3)   {
		track1 = tr1;
		track2 = tr2;
		track3 = tr3;
		// The vector is kept as passed, not copied. Changes made by the caller or through
		// getDataRead() show in this object.
		data = vd;
		tracks = t;
	}

	/** Gets the vector of data read
	  *
	  *@return Vector  vector of data read
	 */
	public Vector getDataRead() {
		// When built by read(), this holds exactly three entries: index 0..2 for tracks 1..3. Each
		// entry is a byte[], or null when that track gave no data.
		return data;
	}

	/** Gets result of read operation for track 1
	  *
	  *@return Return code for track 1 read
	  */
	public int getResultReadTrack1()  {
		return track1;
	}
	
	/** Gets result of read operation for track 2
	  *
	  *@return Return code for track 2 read
	  */
	public int getResultReadTrack2()  {
		return track2;
	}
	
	/** Gets result of read operation for track 3
	  *
	  *@return Return code for track 3 read
	  */
	public int getResultReadTrack3()  {
		return track3;
	}
	
	/** Gets the tracks that were read during the read operation
	  *
	  *@return LandpMSRETracks for tracks actually read
	  */
	public LandpMSRETracks getTracksRead() {
		return tracks;
	}

	
}

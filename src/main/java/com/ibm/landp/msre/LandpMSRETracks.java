package com.ibm.landp.msre;

import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

/**
  * Defines the set of possible tracks that one would work with on a magnetic stripe
  *	reader (the MSRE device) or similar
  *
  * <p>
  * Object is used on the "read" methods for magnetic stripe reader (MSRE device) implementations
  * The setter methods are used internally by the MSRE implementations
  * and for use externally it only provides
  * get methods that indicate which track or tracks are set. The methods allTracks,
  * isTrack1, isTrack2, isTrack3 and noTracks are used to detect what tracks were impacted in some way.
  * 
  * 
  */
public class LandpMSRETracks implements LandpMSREConst{


	private static final String copyrightNotice =
	"5639-I90 (C) Copyright Example Vendor 1999, 2001 All Rights Reserved. " +
	"US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Example Vendor. Licensed Material - Property of " +
	"Example Vendor";

	transient private MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpmsre");

	/**
	 * One flag per track, set by the constructor. Afterwards they change only through the
	 * protected setters.
	 */
	private boolean track1 = false;
	private boolean track2 = false;
	private boolean track3 = false;

	/** Constructor for LandpMSRETracks
	   *@param lmt1 boolean for first track
	   *@param lmt2 boolean for second track
	   *@param lmt3 boolean for third track
	*/
	public LandpMSRETracks(boolean lmt1,boolean lmt2,boolean lmt3)
	{
		track1 = lmt1;
		track2 = lmt2;
		track3 = lmt3;
	}

	/** Are all tracks currently in use
		 *  @return true if all tracks are set
	 */
	public boolean allTracks()
	{
		// Uses the non-short-circuit & on booleans, which gives the same result as && here. For
		// example, (true, true, false) gives false.
		return (track1 & track2 & track3);
	}

	/** Is track one current in use
		 *  @return true if track is set
	 */
	public boolean isTrack1()
	{
		return track1;
	}
	
	/** Is track two current in use
		 *  @return true if track is set
	 */
	public boolean isTrack2()
	{
		return track2;
	}
	
	/** Is track three current in use
		 *  @return true if track is set
	 */
	public boolean isTrack3()
	{
		return track3;
	}
	
	/*  Are no tracks currently in use
		 *  @return true if no tracks are set
	 */
	boolean noTracks() {
		// Package-private, so only classes of this package can ask for the empty case. An instance
		// built with (false, false, false) returns true.
		return (!track1 & !track2 & !track3);
	}

	/** Set status of track one
	 *  @param value new status
	 */
	protected void setTrack1(boolean value)   {
		track1=value;
	}
	
	/** Set status of track two
	 *  @param value new status
	 */
	protected void setTrack2(boolean value) {
		track2=value;
	}

	/** Set status of track three
	 *  @param value new status
	 */
	protected void setTrack3(boolean value)   {
		track3=value;
	}
	
}

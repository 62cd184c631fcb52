package com.ibm.landp.msre;

import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

/**
 * Defines the set of tracks that one would work with on a magnetic stripe
 * reader (the MSRE device) or similar
 * <p>
 * Object is used to specify what tracks to read in the MSRE devices.This is used on the
 * "read" methods.
 * Construct this object by setting track one, track two, or track three to true.
 *
 * <p/><pre>
 * Example:
 * MagneticStripeReader msr = new MagneticStripeReader();
 *
 * // Put LandpMSRETrackSelection into the thisSelection object
 * LandpMSRETrackSelection thisSelection = new LandpMSRETrackSelection(true,true,false);
 *
 * // Example of passing the thisSelection object to the read method
 * LandpMSREReadData landpMSREReadData = msr.read(thisSelection);
 * </pre>
 * 
 * 
 */
public class LandpMSRETrackSelection extends LandpMSRETracks implements LandpMSREConst{

	private static final String copyrightNotice =
	"5639-I90 (C) Copyright Example Vendor 1999, 2001 All Rights Reserved. " +
	"US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Example Vendor. Licensed Material - Property of " +
	"Example Vendor";

	transient private MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpmsre");

	/**
	*  Constructor for LandpMSRETrackSelection
	* @param lmt1 boolean for first track
	* @param lmt2 boolean for second track
	* @param lmt3 boolean for third track
	*/
	public LandpMSRETrackSelection(boolean lmt1,boolean lmt2,boolean lmt3)
	{
		// The chosen tracks are held by LandpMSRETracks, and read() sees them only through the
		// inherited isTrack1, isTrack2 and isTrack3. read() checks each chosen track against the
		// device's readable tracks before opening it.
		super(lmt1,lmt2,lmt3);
	}

	/** Sets the MSRE to use all tracks
	 *
	 */
	public void setAllTracks()
	{
		setTrack1(true);setTrack2(true);setTrack3(true);
	}


	/** Clears of all tracks
	 *
	 */
	public void setNoTracks() {
		setTrack1(false);setTrack2(false);setTrack3(false);
	}
	
}

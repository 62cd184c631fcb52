package com.ibm.landp.msre;

import com.ibm.landp.LandpConst;

/**
  * All constants used by the Model for Magnetic Stripe Reader classes
  * 
  * 
  */
public interface LandpMSREConst extends LandpConst{
	public static final String copyrightNotice =
	"5639-I90 (C) Copyright Example Vendor 1999, 2001 All Rights Reserved. " +
	"US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Example Vendor. Licensed Material - Property of " +
	"Example Vendor";

	/**
	 * Base value subtracted in handleException. For example, 5515 becomes the key "LDPMSRE15".
	 */
	public static final int LANDPMSREERR                    = 5500;
	/**
	 * sendCall maps server codes I1, I5 and I9 to 5501 through 5503.
	 */
	public static final int LANDP_E_MSRE_NOT_ONLINE         = 5501;
    public static final int LANDP_E_MSRE_BUSY               = 5502;
	public static final int LANDP_E_MSRE_ASSIGNED           = 5503;
	/**
	 * Server codes P4, P6 and P7 map to 5504 through 5506.
	 */
	public static final int LANDP_E_MSRE_INVALID_PARAMETER  = 5504;
	public static final int LANDP_E_MSRE_INVALID_CHARACTER  = 5505;
	public static final int LANDP_E_MSRE_NO_DATA            = 5506;
	/**
	 * Server codes U1, U3, U4 and U6 map to 5507 through 5510.
	 */
	public static final int LANDP_E_MSRE_GENERAL_FAILURE    = 5507;
	public static final int LANDP_E_MSRE_TRANSMISSION     	= 5508;
	public static final int LANDP_E_MSRE_DEVICE_FAILURE     = 5509;
	public static final int LANDP_E_MSRE_INVALID_DRIVER     = 5510;
	/**
	 * Codes 5511 through 5515 come from read and write themselves, not from server codes. read
	 * starts each track at 5514 and sets 5515 when the parity flag (64) is set.
	 */
	public static final int LANDP_E_MSD_NOTRACKS    		= 5511;
	public static final int LANDP_E_MSD_NOTSUPPORTEDTRACK   = 5512;
	public static final int LANDP_E_MSD_NOMEDIA				= 5513;
	public static final int LANDP_E_MSD_READ_OTHER			= 5514;
	public static final int LANDP_E_MSD_PARITY				= 5515;

}

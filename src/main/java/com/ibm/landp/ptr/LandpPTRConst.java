package com.ibm.landp.ptr;

import com.ibm.landp.LandpConst;

/**
 * Interface class for base constants
 */
public interface LandpPTRConst extends LandpConst
{
    /** **************************************************************
    // This is defined to contain the copyright notice.
    ***************************************************************** */
    static final String copyrightNotice =
                                   "5639-I90 (C) Copyright Example Vendor Ltd 1999, 2001 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd. Licensed Material - Property of Example Vendor Ltd";

    /** Constant that defines the integer associated with base printer error message. */
    public static final int LANDPPTRERR = 6500;

    /** Constant that defines the integer associated with 4712 printer */
    public static final int LANDP_S_PTR_4712 = 6001;

    /** Constant that defines the integer associated with 4722 printer */
    public static final int LANDP_S_PTR_4722 = 6002;

    /** Constant that defines the integer associated with 4722.003 printer */
    public static final int LANDP_S_PTR_4722_003 = 6003;

    /** Constant that defines the integer associated with 4772  single-byte character set printer */
    public static final int LANDP_S_PTR_4772_SBCS = 6004;

    /** Constant that defines the integer associated with 4772 double-byte character set printer */
    public static final int LANDP_S_PTR_4772_DBCS = 6005;

    /** Constant that defines the integer associated with unsupported printer model */
    public static final int LANDP_S_PTR_UNSUPPORTED = 6006;

    /** Constant that defines the integer associated with printer not online.
    * Return Code
    * <li> INCAND1
    */
    public static final int LANDP_E_PTR_NOT_ONLINE = LANDPPTRERR + 1;

    /** Constant that defines the integer associated with printer not online.
    * Return Code
    * <li> INCAND2
    */
    public static final int LANDP_E_PTR_NOT_ONLINE2 = LANDPPTRERR + 2;

    /** Constant that defines the integer associated with the printer's attention position
    * being reached.
    * Return Code
    * <li> INCAND3
    */
    public static final int LANDP_E_ATTENTION_REACHED = LANDPPTRERR + 3;

    /** Constant that defines the integer associated with printer's last line position reached.
    * Return Code
    * <li> INCAND4
    */
    public static final int LANDP_E_PTR_LAST_LINE_REACHED = LANDPPTRERR + 4;

    /** Constant that defines the integer associated with printer stop button pressed.
    * Return Code
    * <li> INCAND5
    */
    public static final int LANDP_E_PTR_STOP_PRESSED = LANDPPTRERR + 5;

    /** Constant that defines the integer associated with busy printer.
    * Return Code
    * <li> INCAND6
    */
    public static final int LANDP_E_PTR_BUSY = LANDPPTRERR + 6;

    /** Constant that defines the integer associated with printing reaching logical end of page.
    * Return Code
    * <li> INCAND7
    */
    public static final int LANDP_E_PTR_END_REACHED = LANDPPTRERR + 7;

    /** Constant that defines the integer associated with printer already assigned.
    * Return Code
    * <li> INCAND9
    */
    public static final int LANDP_E_PTR_ALREADY_ASSIGNED = LANDPPTRERR + 8;

    /** Constant that defines the integer associated with front cover being opened.
    * Return Code
    * <li> INCANDD
    */
    public static final int LANDP_E_PTR_COVER_OPEN = LANDPPTRERR + 9;

    /** Constant that defines the integer associated with printer intervention required.
    * Return Code
    * <li> INCANDR
    */
    public static final int LANDP_E_PTR_INTERVENTION_REQUIRED = LANDPPTRERR + 10;

    /** Constant that defines the integer associated with data error.
    * Return Code
    * <li> PNCAND6
    */
    public static final int LANDP_E_PTR_DATA_ERROR = LANDPPTRERR + 11;

    /** Constant that defines the integer associated with master panel REMS error.
    * Return Code
    * <li> PNCAND7
    */
    public static final int LANDP_E_PTR_REMS_ERROR = LANDPPTRERR + 12;

    /** Constant that defines the integer associated with printer with no panel.
    * Return Code
    * <li> PNCAND8
    */
    public static final int LANDP_E_PTR_NO_PANEL = LANDPPTRERR + 13;

    /** Constant that defines the integer associated with hardware error.
    * Return Code
    * <li> UNCAND1
    */
    public static final int LANDP_E_PTR_HARDWARE_ERROR = LANDPPTRERR + 14;

    /** Constant that defines the integer associated with timeout error.
    * Return Code
    * <li> UNCAND2
    */
    public static final int LANDP_E_PTR_TIMEOUT = LANDPPTRERR + 15;

    /** Constant that defines the integer associated with OS error.
    * Return Code
    * <li> UNCAND4
    */
    public static final int LANDP_E_PTR_OS_ERROR = LANDPPTRERR + 16;

    /** Constant that defines the integer associated with device driver error.
    * Return Code
    * <li> UNCAND5
    */
    public static final int LANDP_E_PTR_DEVICE_DRIVER_ERROR = LANDPPTRERR + 17;

    /** Constant that defines the integer associated with device driver not installed.
    * Return Code
    * <li> UNCAND6
    */
    public static final int LANDP_E_PTR_DEVICE_DRIVER_NOT_INSTALLED = LANDPPTRERR + 18;

    /** Constant that defines the integer associated with unknown function id.
    * Return Code
    * <li> UNCAND7
    */
    public static final int LANDP_E_PTR_ID_UNKNOWN = LANDPPTRERR + 19;

    /** Constant that defines the integer associated with internal error.
    * Return Code
    * <li> UNCAND8
    */
    public static final int LANDP_E_PTR_INTERNAL_ERROR = LANDPPTRERR + 20;

    /** Constant that defines the integer associated with invalid session.
    * Return Code
    * <li> UNCAND9
    */
    public static final int LANDP_E_PTR_INVALID_SESSION = LANDPPTRERR + 21;
}

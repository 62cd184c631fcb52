/*
 * Defines the integer codes that the journal API reports, as constants inherited together with
 * those of LandpConst by any type that implements or extends this interface. Codes for successful
 * outcomes are literal values from 4001 to 4013. Error codes are offsets added to the bias
 * LANDPEJERR, so with a bias of 4500 the two ranges stay apart.
 */
package com.ibm.landp.ej;

import com.ibm.landp.LandpConst;

/* Constants used within the EJ API */
public interface LandpEJConst extends LandpConst
{       
	//*** EJ Constants ****//
	public static final String copyrightNotice =
	"5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. "
	+ "US Government Users Restricted Rights. Use, duplication or disclosure "
	+ "restricted by GSA ADP Schedule Contract with IBM Corp. "
	+ "Licensed Material - Property of IBM";
	/**
	 * Base for every LANDP_E_EJ code below, so changing it shifts all of them at once. With 4500,
	 * LANDP_E_EJ_INVALID_SEARCH is 4500 + 1 = 4501.
	 */
	public static final int LANDPEJERR =	4500; // Default bias for these messages

	/**
	 * The success codes are consecutive literals from 4001 for the first search position to 4013
	 * for a released file. They do not depend on LANDPEJERR.
	 */
	public static final int	LANDP_S_EJ_SEARCH_FIRST               = 4001; //Return codes for ej functions
	public static final int LANDP_S_EJ_SEARCH_PREVIOUS            = 4002;
	public static final int LANDP_S_EJ_SEARCH_NEXT                = 4003;
	public static final int LANDP_S_EJ_AS_ADDED                   = 4004;
	public static final int LANDP_S_EJ_UPDATED                    = 4005;
	public static final int LANDP_S_EJ_LOGICALLY_DELETED          = 4006;
	/**
	 * The four record-position codes run 4007 to 4010: first, middle, last and only.
	 */
	public static final int LANDP_S_EJ_RECORD_FIRST               = 4007;
	public static final int LANDP_S_EJ_RECORD_MIDDLE              = 4008;
	public static final int LANDP_S_EJ_RECORD_LAST                = 4009;
	public static final int LANDP_S_EJ_RECORD_ONLY                = 4010;
	/**
	 * The file-state codes run 4011 to 4013: allocated, updated and released.
	 */
	public static final int LANDP_S_EJ_FILE_ALLOCATED             = 4011;
	public static final int LANDP_S_EJ_FILE_UPDATED               = 4012;
	public static final int LANDP_S_EJ_FILE_RELEASED              = 4013;

	/**
	 * Each error code is LANDPEJERR plus an offset, so offset 1 gives 4501 here, and offset 41 on
	 * LANDP_E_EJ_RECORD_LOCKED gives 4541.
	 */
	public static final int	LANDP_E_EJ_INVALID_SEARCH          = (LANDPEJERR+1); //EJ Errors
	public static final int LANDP_E_EJ_NO_JOURNAL             = (LANDPEJERR+2);
	public static final int LANDP_E_EJ_NOT_LOGICAL            = (LANDPEJERR+3);
	public static final int LANDP_E_EJ_NO_NEW_JOURNAL         = (LANDPEJERR+4);
	public static final int LANDP_E_EJ_NO_PREVIOUS_JOURNAL    = (LANDPEJERR+5);
	public static final int LANDP_E_EJ_NO_JOURNAL_RECORDS     = (LANDPEJERR+6);
	public static final int LANDP_E_EJ_DATA_SET_ALLOCATED     = (LANDPEJERR+7);
	public static final int LANDP_E_EJ_DATA_SET_NOT_EMPTY     = (LANDPEJERR+8);
	public static final int LANDP_E_EJ_NO_FREE_RECORDS        = (LANDPEJERR+9);
	public static final int LANDP_E_EJ_NO_HELD_RECORDS        = (LANDPEJERR+10);
	public static final int LANDP_E_EJ_NO_JOURNAL_SELECTED    = (LANDPEJERR+11);
	public static final int LANDP_E_EJ_NO_JOURNAL_FOUND       = (LANDPEJERR+12);
	public static final int LANDP_E_EJ_NO_DATA_SET_ALLOCATED  = (LANDPEJERR+13);
	public static final int LANDP_E_EJ_LOGICAL_JOURNAL_INACTIVE= (LANDPEJERR+14);
	public static final int LANDP_E_EJ_PHYSICAL_JOURNAL_INACTIVE= (LANDPEJERR+15);
	public static final int LANDP_E_EJ_RECORD_IN_USE          = (LANDPEJERR+16);
	public static final int LANDP_E_EJ_JOURNAL_NAME_INVALID   = (LANDPEJERR+17);
	public static final int LANDP_E_EJ_RECORD_DELETED         = (LANDPEJERR+18);
	public static final int LANDP_E_EJ_TOO_MANY_JOURNALS      = (LANDPEJERR+19);
	public static final int LANDP_E_EJ_FUNCTION_UNSUPPORTED   = (LANDPEJERR+20);
	/**
	 * 4500 + 21 = 4521.
	 */
	public static final int LANDP_E_EJ_SERVER_REQUEST_ERROR   = (LANDPEJERR+21);
	public static final int LANDP_E_EJ_INVALID_FORMAT_NAME    = (LANDPEJERR+22);
	public static final int LANDP_E_EJ_SHARED_FILE_NOT_STARTED= (LANDPEJERR+23);
	public static final int LANDP_E_EJ_TRANSACTION_NOT_STARTED= (LANDPEJERR+24);
	public static final int LANDP_E_EJ_SHARED_FILE_NOT_ONLINE = (LANDPEJERR+25);
	public static final int LANDP_E_EJ_SESSION_OPEN           = (LANDPEJERR+26);
	public static final int LANDP_E_EJ_INVALID_ENTRY          = (LANDPEJERR+27);
	public static final int LANDP_E_EJ_SESSION_CLOSED         = (LANDPEJERR+28);
	public static final int LANDP_E_EJ_SESSION_NOT_ROLLED_BACK= (LANDPEJERR+29);
	public static final int LANDP_E_EJ_SESSION_NOT_CLOSED     = (LANDPEJERR+30);
	public static final int LANDP_E_EJ_RECORD_NOT_FOUND       = (LANDPEJERR+31);
	/**
	 * 4500 + 32 = 4532.
	 */
	public static final int LANDP_E_EJ_INTERNAL_ERROR         = (LANDPEJERR+32);
	public static final int LANDP_E_EJ_NOT_INITIALIZED        = (LANDPEJERR+33);
	public static final int LANDP_E_EJ_INVALID_FIELD_LENGTH   = (LANDPEJERR+34);
	public static final int LANDP_E_EJ_INVALID_FIELD_FORMAT   = (LANDPEJERR+35);
	public static final int LANDP_E_EJ_INVALID_SESSION_FLAG   = (LANDPEJERR+36);
	public static final int LANDP_E_EJ_INVALID_RECORD_LENGTH  = (LANDPEJERR+37);
	public static final int LANDP_E_EJ_INVALID_KEY            = (LANDPEJERR+38);
	public static final int LANDP_E_EJ_INVALID_RECORD_DEFINITION = (LANDPEJERR+39);
	public static final int LANDP_E_EJ_NO_SEPARATE_SESSION    = (LANDPEJERR+40);
	public static final int LANDP_E_EJ_RECORD_LOCKED          = (LANDPEJERR+41);
	/**
	 * Offset 43 gives 4543. No constant here uses offset 42, so 4542 matches none of these names.
	 */
	public static final int LANDP_E_EJ_RECORD_TRUNCATED       = (LANDPEJERR+43);
  /**
   * The highest error code defined here: 4500 + 44 = 4544.
   */
  public static final int LANDP_E_EJ_INVALID_JOURNAL        = (LANDPEJERR+44);

	
}

/*
 * Declares the integer status and error codes for SNA host sessions, plus a notice string, as
 * constants on an interface that extends LandpConst, so code that implements or imports it sees
 * both constant sets together. Status codes run from 2001 to 2027 and error codes from 2501 to
 * 2509, with 2500 as the stated error base between the two ranges.
 */
package com.ibm.landp.sna;

import com.ibm.landp.LandpConst;

public interface LandpSNAConst extends LandpConst {

	/**
	 * A plain string constant that takes no part in the numeric code ranges below.
	 */
	public static final String copyrightNotice = 
		"5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. "
		+ "US Government Users Restricted Rights. Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp. Licensed "
		+ "Material - Property of IBM";

	/**
	 * Each error code below is this base plus a small offset; for example, LANDP_E_SNA_NO_SESSION
	 * is 2500 + 1 = 2501. Status codes all stay below the base, so within this set any value above
	 * 2500 is an error and any lower value is a status.
	 */
	public static final int LANDPSNAERR       = 2500; // base error number

	//SNA Messages
	// SNA Status (S)
	public static final int LANDP_S_SNA_CONNECTION_LU                  = 2001;
	public static final int LANDP_S_SNA_CONNECTION_X25                 = 2002;
	public static final int LANDP_S_SNA_CONNECTION_RELEASED            = 2003;
	public static final int LANDP_S_SNA_DISCONNECTED                   = 2004;
	public static final int LANDP_S_SNA_BIND_RECEIVED                  = 2005;
	/**
	 * The four chain positions (first, only, middle, last) and the chain cancel take the
	 * consecutive codes 2006 to 2010.
	 */
	public static final int LANDP_S_SNA_CHAIN_FIRST                    = 2006;
	public static final int LANDP_S_SNA_CHAIN_ONLY                     = 2007;
	public static final int LANDP_S_SNA_CHAIN_MIDDLE                   = 2008;
	public static final int LANDP_S_SNA_CHAIN_LAST                     = 2009;
	public static final int LANDP_S_SNA_CHAIN_CANCEL                   = 2010;
	/**
	 * Bracket begin, end and the combined begin-end take 2011 to 2013.
	 */
	public static final int LANDP_S_SNA_BRACKET_BEGIN                  = 2011;
	public static final int LANDP_S_SNA_BRACKET_END                    = 2012;
	public static final int LANDP_S_SNA_BRACKET_BEGIN_END              = 2013;
	public static final int LANDP_S_SNA_MESSAGE_RESPONSE_POSITIVE      = 2014;
	public static final int LANDP_S_SNA_MESSAGE_RESPONSE_NEGATIVE      = 2015;
	public static final int LANDP_S_SNA_MESSAGE_APPLICATION            = 2016;
	public static final int LANDP_S_SNA_MESSAGE_SSCP                   = 2017;
	public static final int LANDP_S_SNA_HOST_CANCEL                    = 2018;
	public static final int LANDP_S_SNA_HOST_COMMAND                   = 2019;
	public static final int LANDP_S_SNA_HOST_BID                       = 2020;
	public static final int LANDP_S_SNA_HOST_DATA                      = 2021;
	public static final int LANDP_S_SNA_HOST_RTR                       = 2022;
	/**
	 * Pending and no-pending messages form a pair at 2023 and 2024.
	 */
	public static final int LANDP_S_SNA_PENDING_MESSAGES               = 2023;
	public static final int LANDP_S_SNA_NO_PENDING_MESSAGES            = 2024;
	public static final int LANDP_S_SNA_RESPONSE_REQUIRED              = 2025;
	public static final int LANDP_S_SNA_LU_BUSY                        = 2026;
	public static final int LANDP_S_SNA_QUIESCE                        = 2027;
	// SNA Errors (E)
	public static final int LANDP_E_SNA_NO_SESSION                     = 2501;
	public static final int LANDP_E_SNA_COMMUNICATION_MALFUNCTION      = 2502;
	public static final int LANDP_E_SNA_NO_CONNECTION                  = 2503;
	public static final int LANDP_E_SNA_RESOURCES_UNAVAILABLE          = 2504;
	public static final int LANDP_E_SNA_LOGIC_APPLICATION_ERROR        = 2505;
	public static final int LANDP_E_SNA_LU_STILL_CONNECTED             = 2506;
	public static final int LANDP_E_SNA_INVALID_SESSIONID              = 2507;
	public static final int LANDP_E_SNA_OS_ERROR                       = 2508;
	public static final int LANDP_E_SNA_INVALIDSESSION                 = 2509;

}

/*
 * Defines the int constants shared by the SPV classes, which implement this interface so they can
 * use the names without qualifying them. LandpEvent converts event codes 1006 to 1030 to and from
 * two-character general codes such as "T3" or "S7". LandpLoadTable decodes a load-table record
 * into the OS, access, connection and process-type values below. None of these constants is 0, so
 * LandpEvent can use 0 to mean that no event matched.
 */
package com.ibm.landp.spv;

import com.ibm.landp.LandpConst;

/**
 * LandpSPVConst interface defines various error and return codes in the LANDP SPV.  
 */ 


public interface LandpSPVConst extends LandpConst {

	/****************************************************
	 * Error and return codes for the LANDP environment	
	 ****************************************************/

	static final String copyrightNotice = "(C) Copyright Example Corp. All Rights Reserved.";

	/* General LANDP SPV error code */

	static final int LANDPSPVERR = 1500;


	/* Failure mode constants */

	static final int LANDP_SPV_FORCED_MODE = 1001;
	static final int LANDP_SPV_WEAK_MODE = 1002;

	/* Wait event constants */

	static final int LANDP_SPV_WAITFOREVENT_TIMEOUT = 1006;
	/**
	 * LandpEvent pairs these four with "&&", "**", "CP" and "##", and the timeout above with "TE".
	 */
	static final int LANDP_SPV_PROCESS_CONNECT = 1008;
	static final int LANDP_SPV_PROCESS_DISCONNECT = 1009;
	static final int LANDP_SPV_HOST_MESSAGE_WAIT = 1010;
	static final int LANDP_SPV_SERVER_EVENT = 1011;
	/**
	 * Timers 0 to 8 map to codes 1012 to 1020 and to general codes "T0" to "T8".
	 */
	static final int LANDP_SPV_TIMER_0 = 1012;
	static final int LANDP_SPV_TIMER_1 = 1013;
	static final int LANDP_SPV_TIMER_2 = 1014;
	static final int LANDP_SPV_TIMER_3 = 1015;
	static final int LANDP_SPV_TIMER_4 = 1016;
	static final int LANDP_SPV_TIMER_5 = 1017;
	static final int LANDP_SPV_TIMER_6 = 1018;
	static final int LANDP_SPV_TIMER_7 = 1019;
	static final int LANDP_SPV_TIMER_8 = 1020;
	/**
	 * Semaphores 0 to 9 map to codes 1021 to 1030, so "S4" parses to 1025.
	 */
	static final int LANDP_SPV_SEMAPHORE_0 = 1021;
	static final int LANDP_SPV_SEMAPHORE_1 = 1022;
	static final int LANDP_SPV_SEMAPHORE_2 = 1023;
	static final int LANDP_SPV_SEMAPHORE_3 = 1024;
	static final int LANDP_SPV_SEMAPHORE_4 = 1025;
	static final int LANDP_SPV_SEMAPHORE_5 = 1026;
	static final int LANDP_SPV_SEMAPHORE_6 = 1027;
	static final int LANDP_SPV_SEMAPHORE_7 = 1028;
	static final int LANDP_SPV_SEMAPHORE_8 = 1029;
	static final int LANDP_SPV_SEMAPHORE_9 = 1030;

	/* Type of OS */

	static final int LANDP_SPV_OS_DOS = 1031;
	/**
	 * LandpLoadTable picks one of these from the record character at offset 21, from '0' for DOS
	 * to '5' for LINUX.
	 */
	static final int LANDP_SPV_OS_OS2 = 1032;
	static final int LANDP_SPV_OS_AS400 = 1033;
	static final int LANDP_SPV_OS_6000 = 1034;
	static final int LANDP_SPV_OS_NT = 1035;
	/**
	 * LINUX is 1046, outside the 1031 to 1035 run.
	 */
	static final int LANDP_SPV_OS_LINUX = 1046;


	/* Type of time */

	static final int LANDP_SPV_CLOCK_TIME = 1036;
	static final int LANDP_SPV_RELATIVE_TIME = 1037;

	/* Access type */

	static final int LANDP_SPV_NOT_LOCAL = 1038;
	/**
	 * LOCAL is chosen when bit 0x02 of a record's first byte is set.
	 */
	static final int LANDP_SPV_LOCAL = 1039;
	
	/* Connection mode */

	static final int LANDP_SPV_OFFLINE = 1040;
	/**
	 * ONLINE is chosen when bit 0x80 of that byte is set.
	 */
	static final int LANDP_SPV_ONLINE = 1041;

	/* Process type */

	static final int LANDP_SPV_SERVICE = 1042;
	/**
	 * SERVICE is chosen when bit 0x01 is set.
	 */
	static final int LANDP_SPV_APPLICATION = 1043;

	/* Specific interval settings */

	static final int LANDP_SPV_SET_TIMEOUT = 1044;
	static final int LANDP_SPV_WAIT_FOR_EVENT = 1045;

	/* LandpSPV exceptions */

	static final int LANDP_E_SPV_INCORRECT_TIME_INTERVAL = 1501;
	static final int LANDP_E_SPV_TIMER_STATUS = 1502;
	static final int LANDP_E_SPV_INVALID_EVENT = 1503;
	static final int LANDP_E_SPV_UNSUPPORTED_MONITOR = 1504;
	static final int LANDP_E_SPV_TOO_MANY_THREADS = 1505;
	static final int LANDP_E_SPV_RESOURCE_NOT_DEFINED = 1506;
	static final int LANDP_E_SPV_APPLICATION_NOT_INITIALIZED = 1507;
	static final int LANDP_E_SPV_INVALID_TIMER = 1508;

}

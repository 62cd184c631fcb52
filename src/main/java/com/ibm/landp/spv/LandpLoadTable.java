package com.ibm.landp.spv;

import java.nio.charset.StandardCharsets;

/**
 * LandpLoadTable holds one process record of the load table.
 */ 

public class LandpLoadTable implements LandpSPVConst {

	private static final String copyrightNotice = "(C) Copyright Example Corp. All Rights Reserved.";

	/**
	 * Record layout by offset: byte 0 holds status flags, 1-8 the process name, 9-16 the alias,
	 * 17-18 the process ID, 19-20 the location and 21 an OS digit. The record needs at least 22
	 * characters.
	 */
	private int router;
	private int procstat;
	private int proctype;
	private String process;
	private String alias;
	private int pid;
	private String pcid;
	private int ostype;

	public LandpLoadTable(){

	}

/**
 * LandpLoadTable constructor
 * 
 * <P> Use this constructor to create a LandpLoadTable object.
 *
 * @param record a string representation of the record from the load table
 *
 */

	public LandpLoadTable(String record){

		long result;

		// Offsets are applied both to these bytes and to the string. ISO-8859-1 encodes each
		// character to one byte, so they agree.
		byte[] iptr = record.getBytes(StandardCharsets.ISO_8859_1);

		/* first byte holds the status flags */
		byte bptr = iptr[0];

		// Bit 0x80 gives online, 0x02 local access and 0x01 service. Other bits are ignored.
		if((bptr & 0x80) != 0)
			procstat = LANDP_SPV_ONLINE;
		else
			procstat = LANDP_SPV_OFFLINE;

		if((bptr & 0x02) != 0)
			router = LANDP_SPV_LOCAL;
		else
			router = LANDP_SPV_NOT_LOCAL;

		if((bptr & 0x01) != 0)
			proctype = LANDP_SPV_SERVICE;
		else
			proctype = LANDP_SPV_APPLICATION;

		process = record.substring(1,9);
		alias = record.substring(9,17);

		// The ID is two bytes, low byte first: 0x34 then 0x12 give 0x1234, which is 4660. The
		// result is 0 to 65535, so the cast to int never loses it.
		result = constructUnsignedInt(iptr, 17);
		pid = (int)result;

		pcid = record.substring(19,21);

		// This stays 0 when the digit is outside 0 to 5.
		ostype = 0;

		switch(record.charAt(21)) {

			case '0':
				ostype = LANDP_SPV_OS_DOS;
			
				break;

			case '1':
				ostype = LANDP_SPV_OS_OS2;
			
				break;

			case '2':
				ostype = LANDP_SPV_OS_AS400;
			
				break;

			case '3':
				ostype = LANDP_SPV_OS_6000;
			
				break;

			case '4':
				ostype = LANDP_SPV_OS_NT;
			
				break;

			case '5':
				ostype = LANDP_SPV_OS_LINUX;
			
				break;

			default:
				break;
		}

	}

/**
 * Gets the access type of the process.
 *
 * <p> Use this method to retrieve the access type of the process.
 *
 * @return int - constant value in the range of LANDP_SPV_NOT_LOCAL or
 *	LANDP_SPV_LOCAL as defined in LandpSPVConst interface
 */

	public int getProcessAccessType() {

		return(router);

	}

/**
 * Gets the connection status of the process.
 *
 * <p> Use this method to retrieve the connection status of the process.
 *
 * @return int - constant value in the range of LANDP_SPV_OFFLINE or
 *	LANDP_SPV_ONLINE as defined in LandpSPVConst interface
 */

	public int getProcessConnectStatus() {

		return(procstat);

	}

/**
 * Gets the type of the process.
 *
 * <p> Use this method to retrieve the type of the process.
 *
 * @return int - constant value in the range of LANDP_SPV_SERVICE or
 *	LANDP_SPV_APPLICATION as defined in LandpSPVConst interface
 */

	public int getProcessType() {

		return(proctype);

	}

/**
 * Gets the name of the process.
 *
 * <p> Use this method to retrieve the name of the process.
 *
 * @return string - a name of the process
 */

	public String getProcessName() {

		return(process);

	}

/**
 * Gets the alias name of the process.
 *
 * <p> Use this method to retrieve the alias name of the process.
 *
 * @return string - an alias name of the process
 */

	public String getProcessAliasName() {

		return(alias);

	}

/**
 * Gets the ident (process ID) of the process.
 *
 * <p> Use this method to retrieve the ident (process ID) of the process.
 *
 * @return int - ident (process ID) of the process
 */

	public int getProcessIdent() {

		return(pid);

	}

/**
 * Gets the location of the process.
 *
 * <p> Use this method to retrieve the location of the process.
 *
 * @return string - location of the process (node)
 */

	public String getProcessLoc() {

		return(pcid);

	}

/**
 * Gets the type of OS of the process.
 *
 * <p> Use this method to retrieve the type of OS of the process.
 *
 * @return int - constant value in the range of LANDP_SPV_OS_DOS or
 *	LANDP_SPV_OS_OS2 or LANDP_SPV_OS_AS400 or LANDP_SPV_OS_6000 or
 *	LANDP_SPV_OS_NT or LANDP_SPV_OS_LINUX as defined in LandpSPVConst interface
 */

	public int getProcessOpSys() {

		return(ostype);

	}

	/* Method to handle unsigned 2-byte number */

	private static long constructUnsignedInt(byte[] bytes, int i)
    {
        // The masks undo Java's signed bytes. Without & 0xff, a byte of 0xFF would widen to -1 and
        // set every high bit.
        return (bytes[i + 1] << 8 & 0xff00 |
                bytes[i] & 0xff);
    }

}

package com.ibm.landp.spv;

/**
 * LandpEvent holds an event as a numeric code, its two-character general code
 * and the name of the server.
 */ 

public class LandpEvent implements LandpSPVConst {

	private static final String copyrightNotice = "(C) Copyright Example Corp. All Rights Reserved.";

	/**
	 * eventCode and generalCode are kept as a matching pair by both constructors and both setters.
	 * The table is repeated in all four, so a new event must be added to each.
	 */
	private int eventCode;
	private String generalCode;
	private String serverName;

/**
 * LandpEvent constructor
 * 
 */

	public LandpEvent() {

	}

/**
 * Constructor - 1
 *
 * <p> Use this constructor to create the instance of a LandpEvent object.
 *
 * @param eventCode,serverName a numeric code as related to event and event
 *  definition, a string representing the name of the server
 */

	public LandpEvent(int eventCode, String serverName) {
		
		this.eventCode = eventCode;
		this.serverName = serverName;
	
		// A code outside the table is still stored, but generalCode is left null.
		switch(this.eventCode) {
			
			case LANDP_SPV_WAITFOREVENT_TIMEOUT:
				generalCode = "TE";
				break;

			case LANDP_SPV_PROCESS_CONNECT:
				generalCode = "&&";
				break;

			case LANDP_SPV_PROCESS_DISCONNECT:
				generalCode = "**";
				break;
	
			case LANDP_SPV_HOST_MESSAGE_WAIT:
				generalCode = "CP";
				break;

			case LANDP_SPV_SERVER_EVENT:
				generalCode = "##";
				break;

			case LANDP_SPV_TIMER_0:
				generalCode = "T0";
				break;

			case LANDP_SPV_TIMER_1:
				generalCode = "T1";
				break;

			case LANDP_SPV_TIMER_2:
				generalCode = "T2";
				break;

			case LANDP_SPV_TIMER_3:
				generalCode = "T3";
				break;

			case LANDP_SPV_TIMER_4:
				generalCode = "T4";
				break;

			case LANDP_SPV_TIMER_5:
				generalCode = "T5";
				break;

			case LANDP_SPV_TIMER_6:
				generalCode = "T6";
				break;

			case LANDP_SPV_TIMER_7:
				generalCode = "T7";
				break;

			case LANDP_SPV_TIMER_8:
				generalCode = "T8";
				break;

			case LANDP_SPV_SEMAPHORE_0:
				generalCode = "S0";
				break;

			case LANDP_SPV_SEMAPHORE_1:
				generalCode = "S1";
				break;

			case LANDP_SPV_SEMAPHORE_2:
				generalCode = "S2";
				break;

			case LANDP_SPV_SEMAPHORE_3:
				generalCode = "S3";
				break;

			case LANDP_SPV_SEMAPHORE_4:
				generalCode = "S4";
				break;

			case LANDP_SPV_SEMAPHORE_5:
				generalCode = "S5";
				break;

			case LANDP_SPV_SEMAPHORE_6:
				generalCode = "S6";
				break;

			case LANDP_SPV_SEMAPHORE_7:
				generalCode = "S7";
				break;

			case LANDP_SPV_SEMAPHORE_8:
				generalCode = "S8";
				break;

			case LANDP_SPV_SEMAPHORE_9:
				generalCode = "S9";
				break;

			default:
				// Null marks a numeric code with no general code. getEventID then returns null.
				generalCode = null;
				break;
		}

	}
	
/**
 * Constructor - 2
 *
 * <p> Use this constructor to create the instance of a LandpEvent object.
 *
 * @param eventID,serverName a string representing a general code related to event,
 *  a string representing the name of the server
 */

	public LandpEvent(String eventID, String serverName) {
		
		// eventID must not be null or empty. When it starts with T or S it needs a second
		// character, or charAt throws StringIndexOutOfBoundsException. No length check is made
		// here.
		generalCode = eventID;
		this.serverName = serverName;

		// 0 marks an unrecognised ID. No event constant is 0, so the check below can tell whether
		// the T or S branch matched.
		eventCode = 0;
		
		switch(this.generalCode.charAt(0)) {
			
			case 'T':
				switch(this.generalCode.charAt(1)) {

					case 'E':
						eventCode = LANDP_SPV_WAITFOREVENT_TIMEOUT;
						break;

					case '0':
						eventCode = LANDP_SPV_TIMER_0;
						break;

					case '1':
						eventCode = LANDP_SPV_TIMER_1;
						break;

					case '2':
						eventCode = LANDP_SPV_TIMER_2;
						break;

					case '3':
						eventCode = LANDP_SPV_TIMER_3;
						break;

					case '4':
						eventCode = LANDP_SPV_TIMER_4;
						break;

					case '5':
						eventCode = LANDP_SPV_TIMER_5;
						break;

					case '6':
						eventCode = LANDP_SPV_TIMER_6;
						break;

					case '7':
						eventCode = LANDP_SPV_TIMER_7;
						break;

					case '8':
						eventCode = LANDP_SPV_TIMER_8;
						break;

					default:
						break;
				}

				break;

			case 'S':
				switch(this.generalCode.charAt(1)) {

					case '0':
						eventCode = LANDP_SPV_SEMAPHORE_0;
						break;

					case '1':
						eventCode = LANDP_SPV_SEMAPHORE_1;
						break;

					case '2':
						eventCode = LANDP_SPV_SEMAPHORE_2;
						break;

					case '3':
						eventCode = LANDP_SPV_SEMAPHORE_3;
						break;

					case '4':
						eventCode = LANDP_SPV_SEMAPHORE_4;
						break;

					case '5':
						eventCode = LANDP_SPV_SEMAPHORE_5;
						break;

					case '6':
						eventCode = LANDP_SPV_SEMAPHORE_6;
						break;

					case '7':
						eventCode = LANDP_SPV_SEMAPHORE_7;
						break;

					case '8':
						eventCode = LANDP_SPV_SEMAPHORE_8;
						break;

					case '9':
						eventCode = LANDP_SPV_SEMAPHORE_9;
						break;

					default:
						break;
				}

				break;

			default:
				break;
		}
	
		// The symbol codes and CP do not start with T or S, so they are matched here against the
		// whole string. An ID matching nothing leaves eventCode at 0, while generalCode keeps the
		// given string.
		if (eventCode == 0) {

			if ("**".equals(this.generalCode)) {
				eventCode = LANDP_SPV_PROCESS_DISCONNECT;
			}
			else if ("&&".equals(this.generalCode)) {
				eventCode = LANDP_SPV_PROCESS_CONNECT;
			}
			else if ("CP".equals(this.generalCode)) {
				eventCode = LANDP_SPV_HOST_MESSAGE_WAIT;
			}
			else if ("##".equals(this.generalCode)) {
				eventCode = LANDP_SPV_SERVER_EVENT;
			}

		}

	
	}

/**
 * Gets the numeric code of the event.
 *
 * <p> Use this method to retrieve the actual numeric code of the event
 * associated with LandpEvent object.
 *
 * @return int value representing a numeric code
 */

	public int getEventCode() {

		// 0 when the ID given was not recognised, or after the no-argument constructor.
		return(eventCode);

	}

/**
 * Gets the string representation of the event.
 *
 * <p> Use this method to retrieve the actual string representation of the event
 * associated with LandpEvent object.
 *
 * @return string value representing a general string code of the event
 */

	public String getEventID() {

		// Null for an unknown numeric code or after the no-argument constructor.
		return(generalCode);

	}

/**
 * Sets the numeric representation of the event.
 *
 * <p> Use this method to set the numeric event code; the general code
 * is set to match it.
 *
 * @param eventCode value representing a numeric code
 * @return boolean value to indicate success
 */

	public boolean setEventCode(int eventCode) {

		boolean result = false;

		// A zero code is rejected and leaves both fields unchanged.
		if (eventCode != 0) {
	
			// This is stored before the switch. An unknown nonzero code is therefore kept even
			// though false is returned and generalCode becomes null.
			this.eventCode = eventCode;
			result = true;

			switch(this.eventCode) {
			
				case LANDP_SPV_WAITFOREVENT_TIMEOUT:
					generalCode = "TE";
					break;

				case LANDP_SPV_PROCESS_CONNECT:
					generalCode = "&&";
					break;

				case LANDP_SPV_PROCESS_DISCONNECT:
					generalCode = "**";
					break;
	
				case LANDP_SPV_HOST_MESSAGE_WAIT:
					generalCode = "CP";
					break;

				case LANDP_SPV_SERVER_EVENT:
					generalCode = "##";
					break;

				case LANDP_SPV_TIMER_0:
					generalCode = "T0";
					break;

				case LANDP_SPV_TIMER_1:
					generalCode = "T1";
					break;

				case LANDP_SPV_TIMER_2:
					generalCode = "T2";
					break;

				case LANDP_SPV_TIMER_3:
					generalCode = "T3";
					break;

				case LANDP_SPV_TIMER_4:
					generalCode = "T4";
					break;

				case LANDP_SPV_TIMER_5:
					generalCode = "T5";
					break;

				case LANDP_SPV_TIMER_6:
					generalCode = "T6";
					break;

				case LANDP_SPV_TIMER_7:
					generalCode = "T7";
					break;

				case LANDP_SPV_TIMER_8:
					generalCode = "T8";
					break;

				case LANDP_SPV_SEMAPHORE_0:
					generalCode = "S0";
					break;

				case LANDP_SPV_SEMAPHORE_1:
					generalCode = "S1";
					break;

				case LANDP_SPV_SEMAPHORE_2:
					generalCode = "S2";
					break;

				case LANDP_SPV_SEMAPHORE_3:
					generalCode = "S3";
					break;

				case LANDP_SPV_SEMAPHORE_4:
					generalCode = "S4";
					break;

				case LANDP_SPV_SEMAPHORE_5:
					generalCode = "S5";
					break;

				case LANDP_SPV_SEMAPHORE_6:
					generalCode = "S6";
					break;

				case LANDP_SPV_SEMAPHORE_7:
					generalCode = "S7";
					break;

				case LANDP_SPV_SEMAPHORE_8:
					generalCode = "S8";
					break;

				case LANDP_SPV_SEMAPHORE_9:
					generalCode = "S9";
					break;

				default:
					generalCode = null;
					result = false;
					break;
			}
		}

		return(result);

	}

/**
 * Sets the string representation of the event.
 *
 * <p> Use this method to set the general code; the numeric event code
 * is set to match it.
 *
 * @param eventID a general string code of the event
 * @return boolean value to indicate success
 */

	public boolean setEventID(String eventID) {

		boolean result = false;

		// Only two-character IDs are accepted. Any other length returns false and changes nothing,
		// and a null ID throws NullPointerException.
		if (eventID.length() == 2) {

			this.generalCode = eventID;
			// True is returned for any two-character ID, even one that maps to no event and leaves
			// eventCode at 0.
			result = true;

			eventCode = 0;
	
			switch(this.generalCode.charAt(0)) {
			
				case 'T':
					switch(this.generalCode.charAt(1)) {

						case 'E':
							eventCode = LANDP_SPV_WAITFOREVENT_TIMEOUT;
							break;

						case '0':
							eventCode = LANDP_SPV_TIMER_0;
							break;

						case '1':
							eventCode = LANDP_SPV_TIMER_1;
							break;

						case '2':
							eventCode = LANDP_SPV_TIMER_2;
							break;

						case '3':
							eventCode = LANDP_SPV_TIMER_3;
							break;

						case '4':
							eventCode = LANDP_SPV_TIMER_4;
							break;

						case '5':
							eventCode = LANDP_SPV_TIMER_5;
							break;

						case '6':
							eventCode = LANDP_SPV_TIMER_6;
							break;

						case '7':
							eventCode = LANDP_SPV_TIMER_7;
							break;

						case '8':
							eventCode = LANDP_SPV_TIMER_8;
							break;

						default:
							break;
					}

					break;

				case 'S':
					switch(this.generalCode.charAt(1)) {

						case '0':
							eventCode = LANDP_SPV_SEMAPHORE_0;
							break;

						case '1':
							eventCode = LANDP_SPV_SEMAPHORE_1;
							break;

						case '2':
							eventCode = LANDP_SPV_SEMAPHORE_2;
							break;

						case '3':
							eventCode = LANDP_SPV_SEMAPHORE_3;
							break;

						case '4':
							eventCode = LANDP_SPV_SEMAPHORE_4;
							break;

						case '5':
							eventCode = LANDP_SPV_SEMAPHORE_5;
							break;

						case '6':
							eventCode = LANDP_SPV_SEMAPHORE_6;
							break;

						case '7':
							eventCode = LANDP_SPV_SEMAPHORE_7;
							break;

						case '8':
							eventCode = LANDP_SPV_SEMAPHORE_8;
							break;

						case '9':
							eventCode = LANDP_SPV_SEMAPHORE_9;
							break;

						default:
							break;
					}

					break;

				default:
					break;
			}
	
			if (eventCode == 0) {

				if ("**".equals(this.generalCode)) {
					eventCode = LANDP_SPV_PROCESS_DISCONNECT;
				}
				else if ("&&".equals(this.generalCode)) {
					eventCode = LANDP_SPV_PROCESS_CONNECT;
				}
				else if ("CP".equals(this.generalCode)) {
					eventCode = LANDP_SPV_HOST_MESSAGE_WAIT;
				}
				else if ("##".equals(this.generalCode)) {
					eventCode = LANDP_SPV_SERVER_EVENT;
				}

			}
		}

		return(result);

	}

/**
 * Gets the string representation of the event server.
 *
 * <p> Use this method to retrieve the actual string representation of
 * the event server associated with LandpEvent object.
 *
 * @return string value representing the name of event server
 */

	public String getEventServer() {

		// An empty name is reported as null.
		if (serverName.length() == 0) return null;
		else return(serverName);

	}

/**
 * Sets the string representation of the event server.
 *
 * <p> Use this method to set the server name of the event.
 *
 * @param serverName the name of the event server
 * @return boolean value to indicate success
 */

	public boolean setEventServer(String serverName) {

		boolean result = false;

		// An empty name is refused and the previous name kept, so a name set here is never empty.
		// A null name throws NullPointerException.
		if (serverName.length() > 0) {

			this.serverName = serverName;
			result = true;

		}

		return(result);

	}


}

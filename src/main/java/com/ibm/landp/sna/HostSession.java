package com.ibm.landp.sna;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.io.UnsupportedEncodingException;

 /**
  * Wraps one LANDP server name and one RmtReq. Each public call builds a Cprb and sends it through
  * sendCall, which reports LANDP failures as LandpSNAException.
  */
 public class HostSession implements LandpSNAConst {

    private transient MessageCatalogue cat
        = NLSServices.getMessageCatalogue("ldpsna");

    private static final String copyrightNotice = "5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";

    /**
     * Size of every parameter and data buffer allocated in this class.
     */
    private static int LANDP_MAXCPRBSIZE   = 4096;
    /**
     * sendHostMessage cuts outgoing message text to this many characters.
     */
    private static int LANDP_SNA_MAX_DATA  = 1000;
    private String serverName;
    private RmtReq snaRmtReq;


	/**
	 * Creates a new HostSession
	 * @param serverName the destination LANDP server name
	 * @param snaRmtReq the RmtReq object handling the LANDP connection
	 */
	public HostSession(String serverName, RmtReq snaRmtReq) {
	this.serverName = serverName;
	this.snaRmtReq = snaRmtReq;
	}

    /**
     * Returns the destination LANDP server name
     * @return the server name
     */
    public String getName() {
        return serverName;
    }

    /**
     * Opens the connection to the host LU
     * @param local true for a local LU, false for a remote one
     * @param desName the desired LU name
     * @param timeOut length of time to wait for an answer
     * @return TRUE if successful
     */
    public boolean openLU(boolean local, String desName, int timeOut)
    throws LandpSNAException  {
        String functionID = "OP";
        String numberStr = "30";
        int desNameLength = 0;
        boolean retCode = false;

    // If NOT a default timeout, convert int to String

        if (timeOut > 0 && timeOut < 200) {
            numberStr = new Integer(timeOut).toString();
        }

        String location;

        if (local)  {
            // Single-character location. A blank selects a local LU and "B" a remote one.
            location = " ";         // Local
        } else {
            location = "B";         // Remote
        }

    // Convert to ASCII before sending to LANDP

        String asciiDesName = ebcdicToAscii(desName);

        desNameLength = asciiDesName.length();


        // Opening takes three exchanges: this request, a wait request to SPV, and then a read of
        // the host reply.
        Cprb cprb = new Cprb(serverName, functionID,
                             26,
                             location.getBytes(), desNameLength,
                             asciiDesName.getBytes(), 26,
                             new byte[LANDP_MAXCPRBSIZE],
                             LANDP_MAXCPRBSIZE,
                             new byte[LANDP_MAXCPRBSIZE]);

        // sendCall returns the same Cprb it was given, so the steps below overwrite and resend
        // this one object.
        Cprb result = sendCall(snaRmtReq, cprb);

    // Refresh and reuse the CPRB
        result.setServerName("SPV");
        // The wait request carries 'T' in byte 0 and the timeout in byte 6. Bytes 1 to 5 stay
        // zero.
        result.setFunctionID("WM");
        result.setQParmLength(7);
        byte []newQParm = new byte[7];
        newQParm[0] = 'T';
        // Timeouts from 128 to 199 do not fit a signed byte and wrap. For example, 150 is stored
        // as -106, and its low eight bits still carry 150.
        newQParm[6] = (byte) Integer.parseInt(numberStr);
        result.setQParm(newQParm);
        result.setQData(new byte[LANDP_MAXCPRBSIZE]);
        result.setQDataLength(0);
        result.setRDataLength(0);

        result = sendCall(snaRmtReq, result);

    // Refresh and reuse the CPRB
        result.setServerName(serverName);
        result.setFunctionID("RH");
        result.setQParm(new byte[LANDP_MAXCPRBSIZE]);
        result.setQParmLength(26);
        // The wait step set the reply length to 0, so it must be set back to full size before the
        // read.
        result.setRDataLength(LANDP_MAXCPRBSIZE);


        result = sendCall(snaRmtReq, result);

    // Evaluate return code

        String responseStr = new String(result.getRParm());
        // An empty RParm leaves this blank, and a blank counts as failure.
        char responseCode = ' ';
        if (responseStr.length() > 0) responseCode = responseStr.charAt(0);

    // Evaluate and massage response code;
    // hope not empty Rparm returned

        switch(responseCode) {
	          // Only '<' means the open succeeded. Every other first character returns false.
	          case '<':
             retCode = true;
             break;
           case ' ':
           case '+':
           case '-':
           case '>':
           default:
             retCode = false;
             break;
        }
        return retCode;
    }

    /**
     * Close the connection to the host LU
     * @param desName the LU name to be disconnected
     * @param timeOut length of time to wait for an answer
     * @return TRUE if successful
     */
    public boolean closeLU(String desName, int timeOut)
            throws LandpSNAException  {
        String functionID = "CL";
        String asciiDesName = "";
        String numberStr = "30";
        int desNameLength = 0;
        boolean retCode = false;

    // if NOT default timeout, convert int,
    // to String if exists

        if (timeOut > 0 && timeOut < 200) {
            numberStr = new Integer(timeOut).toString();
        }

        // desName must not be null. An empty name sends no name and a length of 0.
        if (desName.length() > 0) {
         asciiDesName = ebcdicToAscii(desName);
         desNameLength = asciiDesName.length();
        }

        Cprb cprb = new Cprb(serverName, functionID,
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             desNameLength,
                             asciiDesName.getBytes(),
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             0, new byte[LANDP_MAXCPRBSIZE]);

        Cprb result = sendCall(snaRmtReq, cprb);

    // Refresh and reuse the CPRB
        result.setServerName("SPV");
        result.setFunctionID("WM");
        result.setQParmLength(7);

        byte []newQParm = new byte[7];
        newQParm[0] = 'T';
        newQParm[6] = (byte) Integer.parseInt(numberStr);
        result.setQParm(newQParm);
        result.setQData(new byte[LANDP_MAXCPRBSIZE]);
        result.setQDataLength(0);
        result.setRDataLength(0);

        result = sendCall(snaRmtReq, result);

    // Refresh and reuse the CPRB
        result.setServerName(serverName);
        result.setFunctionID("RH");
        result.setQParm(new byte[LANDP_MAXCPRBSIZE]);
        result.setQParmLength(26);
        result.setRDataLength(LANDP_MAXCPRBSIZE);

        result = sendCall(snaRmtReq, result);
            String responseStr = new String(result.getRParm());

    // Evaluate return code
        char responseCode = ' ';
        if (responseStr.length() > 0) responseCode = responseStr.charAt(0);

    // Evaluate and massage response code;
    // hope not empty Rparm returned

        switch(responseCode) {
                // Close succeeds only on '>', the reverse of openLU, which accepts only '<'.
                case '>':
                 retCode = true;
                 break;
                case '<':
                case '+':
                case '-':
                case ' ':
                default:
                 retCode = false;
                 break;
        }
        return retCode;
    }

    /**
     * Polls the LANDP server for waiting host message
     * @return the received HostMessage
     */
    public HostMessage readHostMessage()
                throws LandpSNAException  {
        String functionID = "RH";
        HostMessage result = new HostMessage();

        Cprb cprb = new Cprb(serverName, functionID,
                             26,
                             new byte[LANDP_MAXCPRBSIZE], 0,
                             new byte[LANDP_MAXCPRBSIZE],
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             LANDP_MAXCPRBSIZE,
                             new byte[LANDP_MAXCPRBSIZE]);

        Cprb hold = sendCall(snaRmtReq, cprb);
        String rParm = new String(hold.getRParm());
        // The reply data is passed through asciiToEbcdic and trimmed. If that leaves an empty
        // string, setText refuses it and the text stays null.
        result.setText(asciiToEbcdic(hold.getRData()).trim());

    /* set stuff according to the settings of the send indicators.
         the values are separated according to:
         - chain status (2nd received char in RParm)
         - bracket indicators (3rd received char in RParm)
         - change direction indicator (4th received char in RParm)
         - function management header / response (5th received char in RParm)
         - message type (6th received char in RParm)
         - host response (8th received char in RParm)
                                                                */

        if (rParm.length() > 0) {
         // These checks read RParm positions 1 to 7, so RParm must hold at least 8 characters.
         // Position 0 is not read here. An unknown character leaves the matching field unchanged.
         switch(rParm.charAt(1)) {
             case '(' : result.setChainStatus(LANDP_S_SNA_CHAIN_FIRST);
                        break;
             case '+' : result.setChainStatus(LANDP_S_SNA_CHAIN_MIDDLE);
                        break;
             case ')' : result.setChainStatus(LANDP_S_SNA_CHAIN_LAST);
                        break;
             default : break;
         }

         switch(rParm.charAt(2)) {
             case '[' : result.setBracket(LANDP_S_SNA_BRACKET_BEGIN);
                        break;
             case '!' : result.setBracket(LANDP_S_SNA_BRACKET_BEGIN_END);
                        break;
             case ']' : result.setBracket(LANDP_S_SNA_BRACKET_END);
                        break;
             default : break;
         }

         // Any character other than 'X' clears the indicator, so this flag is always set from the
         // reply.
         if (rParm.charAt(3) == 'X') {
             result.setChangeDirectionIndicator(true);
         } else {
             result.setChangeDirectionIndicator(false);
         }

         // Position 4 sets either the header flag or the response, never both from one reply.
         switch(rParm.charAt(4)) {
               case 'F' : result.setFunctionManagementHeader(true);
                          break;
               case ' ' : result.setFunctionManagementHeader(false);
                          break;
               case '+' : result.setResponse(LANDP_S_SNA_MESSAGE_RESPONSE_POSITIVE);
                          break;
               case '-' : result.setResponse(LANDP_S_SNA_MESSAGE_RESPONSE_NEGATIVE);
                          break;
               default: break;
         }

         if (rParm.charAt(5) == 'S') {
             result.setMessageType(LANDP_S_SNA_MESSAGE_SSCP);
         } else {
             result.setMessageType(LANDP_S_SNA_MESSAGE_APPLICATION);
         }

        switch(rParm.charAt(7)) {
              case 'K' : result.setHostResponse(LANDP_S_SNA_HOST_COMMAND);
                         break;
              case ' ' : result.setHostResponse(LANDP_S_SNA_HOST_DATA);
                         break;
              case 'B' :
              case 'E' : result.setHostResponse(LANDP_S_SNA_HOST_BID);
                         break;
              case 'C' : result.setHostResponse(LANDP_S_SNA_HOST_CANCEL);
                         break;
              case 'R' : result.setHostResponse(LANDP_S_SNA_HOST_RTR);
                         break;
              default: break;
         }
       }
       return result;
    }

    /**
     * Sends message to local LANDP server for transmission
     * to a host operator
     * @param message the HostMessage to be transmitted
     * @return boolean if successful
     */
    public boolean sendHostMessage(HostMessage message)
                        throws LandpSNAException  {
        boolean retCode = false;
        String functionID = "SH";
        // The buffer starts as four blanks. Each insert lengthens it by one and shifts later
        // characters right, so each position counts the characters already inserted. For example,
        // chain 2006, then bracket 2012, then type 2016 gives " (]    ", seven characters.
        StringBuffer finish = new StringBuffer("    ");

        switch(message.getChainStatus()) {
            case LANDP_S_SNA_CHAIN_FIRST: finish.insert(1, "(");
                               break;
            case LANDP_S_SNA_CHAIN_MIDDLE:  finish.insert(1, "+");
                               break;
            case LANDP_S_SNA_CHAIN_LAST: finish.insert(1, ")");
                               break;
            case LANDP_S_SNA_CHAIN_CANCEL: finish.insert(1, "C");
                               break;
            case LANDP_S_SNA_CHAIN_ONLY: finish.insert(1, " ");
                               break;
            default:
                               break;
       }

       switch(message.getBracket()) {
            case LANDP_S_SNA_BRACKET_BEGIN: finish.insert(2, " ");
                              break;
            case LANDP_S_SNA_BRACKET_END: finish.insert(2, "]");
                              break;
            default:
                              break;
       }

       switch(message.getResponse()) {
            case LANDP_S_SNA_MESSAGE_RESPONSE_POSITIVE: finish.insert(4, "+");
                              break;
            case LANDP_S_SNA_MESSAGE_RESPONSE_NEGATIVE: finish.insert(4, "-");
                              break;
            default:
                              break;
       }

       if (message.getFunctionManagementHeader()) {
          // This goes in at position 4 after any response character, so with both set, 'F' comes
          // first and the response moves to position 5.
          finish.insert(4, "F");
       }

       switch(message.getMessageType()) {
            case LANDP_S_SNA_MESSAGE_APPLICATION: finish.insert(5, " ");
                                 break;
            case LANDP_S_SNA_MESSAGE_SSCP:      finish.insert(5, "S");
                                 break;
            default:
                                 break;
       }

       // Blank-padded to 7 characters, so the host response lands at position 7 whatever was
       // inserted before.
       while (finish.length() < 7) finish.append(' ');
       switch(message.getHostResponse()) {
            case LANDP_S_SNA_HOST_COMMAND:   finish.insert(7, "K");
                                      break;
            case LANDP_S_SNA_HOST_RTR:   finish.insert(7, "R");
                                      break;
            default:
                                      break;
       }

       String send = finish.toString();

        String messageText;
        String asciiMessageText;
        int textLength;

        messageText = message.getText();

       // Convert EBCDIC input, and massage n send to ASCII;

       asciiMessageText = ebcdicToAscii(messageText);


        textLength = asciiMessageText.length();
        // Massage length to Maximum supported
        if (textLength > LANDP_SNA_MAX_DATA) {
            // The limit counts characters after conversion, and the text keeps its first 1000
            // characters.
            asciiMessageText = asciiMessageText.substring(0, LANDP_SNA_MAX_DATA);
            textLength = LANDP_SNA_MAX_DATA;
        }

        Cprb cprb = new Cprb(serverName, functionID,
                             26, send.getBytes(),
                             textLength, asciiMessageText.getBytes(),
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             LANDP_MAXCPRBSIZE,
                             new byte[LANDP_MAXCPRBSIZE]);

        Cprb result = sendCall(snaRmtReq, cprb);

        // Success means a server return code of exactly 0. A nonzero code that sendCall lets
        // through returns false.
        if (result.getServerRC() == 0L) retCode = true;

        return retCode;

    }

    /**
     * Sends the given Cprb and always returns that same object. The caller sees any fields RmtReq
     * updated on it.
     */
    private Cprb sendCall(RmtReq landp, Cprb cprb)
                        throws LandpSNAException {
        boolean exception = false;
        int code = 0;

    try {
        landp.setCprb(cprb);
        landp.send();
     } catch (InvalidCprbException iCprb) {
       // The Cprb that was used in the send request had invalid members.
        throw new LandpSNAException (iCprb.getMessage());
     } catch (BadRouterRCException bRcEx) {
        throw new LandpSNAException (bRcEx.getMessage());
     } catch (BadServerRCException bSRCEx) {

   // Map the server return code to a message catalogue number;
   // a code of 0 is not reported as an error

        String serverRC = LandpUtils.rcAsString(cprb.getServerRC());

        switch (serverRC.charAt(0)) {
            case 'I' :
                       switch(serverRC.charAt(1)) {
                          case '1' : code = LANDP_E_SNA_NO_SESSION;
                                     break;
                          case '2' : code = LANDP_E_SNA_COMMUNICATION_MALFUNCTION;
                                     break;
                          default:
                           break;
                        }
                        break;
            case 'P' :
                       switch(serverRC.charAt(1)) {
                          case '9' : code = LANDP_E_SNA_INVALID_SESSIONID;
                                     break;
                          // P3 maps to 2504 only for the SH function. For every other function it
                          // stays 0.
                          case '3' : if (cprb.getFunctionID().equals("SH"))
                                         code = LANDP_E_SNA_RESOURCES_UNAVAILABLE;
                          else
                             code = 0;
                             break;
                          case '7' : code = LANDP_E_SNA_LOGIC_APPLICATION_ERROR;
                                     break;
                          case '8' : code = LANDP_E_SNA_LU_STILL_CONNECTED;
                                     break;
                          case '0' : code = LANDP_E_SNA_NO_CONNECTION;
                                   break;
                          default:
                           break;
                    }
                    break;
            case 'U' : switch(serverRC.charAt(1)) {
                          case '1' : code = LANDP_E_SNA_COMMUNICATION_MALFUNCTION;
                                   break;
                          case '2' :
                          case '8' : code = LANDP_E_SNA_COMMUNICATION_MALFUNCTION;
                                   break;
                          case '9' : code = LANDP_E_SNA_OS_ERROR;
                                   break;
                          default:
                           break;
                    }
                    break;

            default:
                       break;
            }

        // Codes 2501 to 2508 are thrown through handleException with their catalogue text. Any
        // other server code is not thrown, and the Cprb goes back to the caller.
        switch (code) {
            case LANDP_E_SNA_NO_SESSION :
            case LANDP_E_SNA_COMMUNICATION_MALFUNCTION :
            case LANDP_E_SNA_NO_CONNECTION :
            case LANDP_E_SNA_RESOURCES_UNAVAILABLE :
            case LANDP_E_SNA_LOGIC_APPLICATION_ERROR :
            case LANDP_E_SNA_LU_STILL_CONNECTED :
            case LANDP_E_SNA_INVALID_SESSIONID :
            case LANDP_E_SNA_OS_ERROR :  exception = false;
                       break;
          default:
            exception = true;
        }

        if (!exception) handleException(code);

     } catch (LandpCommunicationException landpEx) {
       throw new LandpSNAException (landpEx.getMessage());
        }
    return cprb;
    }

    private void handleException(int code)
                throws LandpSNAException {

       // The catalogue key is "LDPSNA" followed by the code minus 2500. For example, 2504 gives
       // "LDPSNA4".
       String message = cat.getMessage("LDPSNA" + (code - LANDPSNAERR));
       throw new LandpSNAException (message);

    }

    // Expects EBCDIC Data from host
    private String asciiToEbcdic(byte[] inBytes) {
        String s = "";
        String encoding = "Cp037";
        try {
           // Decodes the reply bytes as Cp037, whatever the platform default charset. If Cp037
           // is unavailable, the result is an empty string.
           s = new String(inBytes, encoding);

        } catch (UnsupportedEncodingException e) {
            s = "";
        }
        return s;
    }

    // Expects Ascii Data from LANDP
    public String ebcdicToAscii(String inString) {

        String encoding = "Cp037";
        byte[] outBytes;
        try {
            // Encodes the text to Cp037 and rebuilds a String from those bytes with the platform
            // default charset. If Cp037 is unavailable, an empty string is returned.
            outBytes = inString.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            outBytes = new byte[0];
        }
        return new String(outBytes);
    }

    /**
     * Leaves the server name and RmtReq null, so setName and setReq must be called before any
     * send.
     */
    public HostSession() {
    }

    /**
     * Returns the RmtReq object handling the LANDP connection
     * @return the RmtReq object
     */
    public RmtReq getReq() {
        return snaRmtReq;
    }

    /**
     * Sets the destination LANDP server name
     * @param serverName the server name
     */
    public void setName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * Sets the RmtReq object handling the LANDP connection
     * @param snaRmtReq the RmtReq object
     */
    public void setReq(RmtReq snaRmtReq) {
        this.snaRmtReq = snaRmtReq;
    }

}

/*
 * Drives a PIN pad over a remote request channel: each operation fills a Cprb request block with
 * deviceName and a two-letter function code, sends it through sendCall, and reads back reply
 * parameters, reply data or the server return code. Most operations run the same three sends on
 * one reused block: a device function, then "WM" to server "SPV" with query data "DR"+deviceName,
 * then "RD" back on the device to collect the result. setReq and setDeviceName must be called
 * first, because every block and every send uses them. Failing server return codes become
 * LANDP_E_PIN_* codes and are thrown as LandpPINException with catalogue text.
 */
package com.ibm.landp.pin;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class PINPadServer implements LandpPINConst , Serializable{

    private static final String copyrightNotice =
            "5724-B16 (C) Copyright Northwind Systems 1999, 2001 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems. Licensed Material - Property of Northwind Systems";

    /**
     * Being transient, this is not serialized and is null after deserialization, because field
     * initializers do not run then; handleException reloads it for that case.
     */
    private transient MessageCatalogue cat = NLSServices.getMessageCatalogue("ldppin");
    /**
     * Size of every scratch parameter and data buffer handed to a Cprb.
     */
    private static int LANDP_MAXCPRBSIZE = 4096;
    private static int LANDP_PIN_MAX_DATA = 4096;
    /**
     * Server name for device requests, and the suffix of the "DR" channel string sent with each
     * "WM" call.
     */
    private String deviceName;
    /**
     * Single transport shared by every call; sendCall attaches each block to it before sending.
     */
    private RmtReq pinRmtReq;
       public PINPadServer() {
    }
       public void setReq(RmtReq req) {
        pinRmtReq = req;
    }

  public String getDeviceName() {
          return deviceName;
    }
  public void setDeviceName(String device) {
          deviceName = device;
    }
  public RmtReq getReq() {
          return pinRmtReq;
    }

 // Server return codes I4 and P6 are left for the caller to check; other codes without a mapping are reported as exceptions
 private Cprb sendCall(RmtReq req, Cprb cprb)  throws LandpPINException{
        boolean specialReturnCodeCase = false;
        int landpErrorCode=0;
        // The block is attached before send, and the method returns that same cprb object, so in
        // callers replycprb and cprb refer to one object.
        try {
            req.setCprb(cprb);
            req.send();
        } catch (InvalidCprbException eica) {
            throw new LandpPINException(eica.getMessage());
        } catch (BadRouterRCException ebrr) {
            throw new LandpPINException(ebrr.getMessage());
        } catch (BadServerRCException ebsr) {
            // The return code is read as two characters: the first picks the class (I, P or U) and
            // the second the code, so "I5" gives LANDP_E_PIN_BUSY (7504).
            String s = LandpUtils.rcAsString(cprb.getServerRC());
            char c = s.charAt(0);
        switch (c)
        {
            case 'I':
                c = s.charAt(1);
                switch (c)
                {
                    case '1':
                        landpErrorCode = LANDP_E_PIN_NOT_ONLINE;
                        break;

                    case '3':
                        landpErrorCode = LANDP_E_PIN_INVALID_KEY;
                        break;

                    case '5':
                        landpErrorCode = LANDP_E_PIN_BUSY;
                        break;

                    case '6':
                        landpErrorCode = LANDP_E_PIN_INVALID_BUTTON;
                        break;

                    case '7':
                        landpErrorCode = LANDP_E_PIN_INVALID_MODE;
                        break;

                    case '9':
                        landpErrorCode = LANDP_E_PIN_ASSIGNED;
                        break;

                }
                break;

            case 'P':
                c = s.charAt(1);
                switch (c)
                {
                    case '4':
                        landpErrorCode = LANDP_E_PIN_INVALID_PARAMETER;
                        break;

                    case '5':
                        landpErrorCode = LANDP_E_PIN_INVALID_PARITY;
                        break;

                    case '7':
                        landpErrorCode = LANDP_E_PIN_NO_DATA;
                        break;

                    case '9':
                        landpErrorCode = LANDP_E_PIN_INVALID_FUNCTION;
                        break;

                }
        break;

    case 'U':
        c = s.charAt(1);
        switch (c)
        {
            case '1':
                landpErrorCode = LANDP_E_PIN_GENERAL_FAILURE;
                break;

            case '4':
                landpErrorCode = LANDP_E_PIN_DEVICE_FAILURE;
                break;

            case '5':
                landpErrorCode = LANDP_E_PIN_INTERNAL_ERROR;
                break;

            case '6':
                landpErrorCode = LANDP_E_PIN_INVALID_DRIVER;
                break;

        }
        }
        // A code with no mapping, such as "I2" or one whose first letter is not I, P or U, leaves
        // landpErrorCode at 0 and is rethrown with the server exception's message.
        if (landpErrorCode == 0) {
            if (s.equals("I4") || s.equals("P6"))
                specialReturnCodeCase = true;
            else
                throw new LandpPINException(ebsr.getMessage());
        }

        // I4 and P6 still receive codes here, but specialReturnCodeCase keeps them from reaching
        // handleException, so the method returns normally and callers such as validatePIN and
        // verifyMAC can test the return code themselves.
        if ((s.equals("I4") ))
            landpErrorCode = LANDP_E_PIN_INVALID_PIN;
            
        if (s.equals("P6") )
            landpErrorCode = LANDP_E_PIN_INVALID_TABLE;
                    
        // For "U4" this calls handleException(7514), which throws with catalogue message
        // "LDPPIN14".
        if (specialReturnCodeCase==false) handleException(landpErrorCode);
        } catch (LandpCommunicationException e) {
            // Communication failures are rewrapped with their message and no LANDP code.
            throw new LandpPINException(e.getMessage());
        }
        return cprb;
    }

    /**
     * Always throws; the key is "LDPPIN" plus the code minus 7500, so 7513 looks up "LDPPIN13".
     */
    private void handleException(int msgNum) throws LandpPINException {
        if (cat == null)
            cat = NLSServices.getMessageCatalogue("ldppin");
        String message = cat.getMessage("LDPPIN" + (msgNum - LANDPPINERR));
        throw new LandpPINException(message);
    }
    //first open PINPAD device
    public synchronized boolean open() throws LandpPINException {
        // Sends function "OP" with parameter "P" to the device; the result is true only when the
        // reply parameter, cut to its replied length, is exactly "E". Any other reply returns
        // false, while server errors throw from sendCall instead.
        String serverName = "OP";
        String qParm = "P";    //open PIN pad device
        boolean opened = false;
        Cprb cprb = new Cprb(deviceName,
                             serverName,
                             26,
                             qParm.getBytes(),
                             0,
                             new byte[LANDP_MAXCPRBSIZE],
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             0,
                             new byte[LANDP_MAXCPRBSIZE]);

        Cprb replycprb = sendCall(pinRmtReq, cprb);
            byte[] openRcvParm = replycprb.getRParm();
            String rParmString = new String(openRcvParm, 0, replycprb.getRepliedParmLength());
            //check if PIN Pad open function return code is 'E'
            if (rParmString.equals("E")) {
                opened = true;
            }
        return opened;
    }
       /**
       * This function will create a PIN Block uses the parameters specified,
       * and return the result with type byte array object.
       *
       * <p>Note:
       * <br> The server name must be "AR" is specified in CPRB.
       *
       * @param format PIN format.
       * @param pan primary account number
       * @param pin PIN number.
       * @param pad  padcharacter
       *
       * @return
       *  PIN Block with type of byte array object.
       *
       * @exception LandpPINException
       *  This exception indicates that an error occurred.
       */
      public byte[] createPINBlock(int format, String pin,
                                         String pan, char pad) throws
            LandpPINException {

          // The default of 0x33 means that any format value other than LANDP_PIN_FMT_ANSI is
          // handled like 3624.
          int formatType = 0x33;
          if (format == LANDP_PIN_FMT_3624) {
            formatType = 0x33;
          }
          if (format == LANDP_PIN_FMT_ANSI) {
            formatType = 0x32;
          }
          String CprbServer = "AR";
          String qParm = "";
          String response="";
          byte[] openRcvParm = new byte[LANDP_MAXCPRBSIZE];
          byte[] openRcvData = new byte[LANDP_MAXCPRBSIZE];
          int ind = 0;
          int rLen = 26;
          byte[] openRcvRParm = new byte[LANDP_MAXCPRBSIZE];
          byte[] openRcvRData = new byte[LANDP_MAXCPRBSIZE];
          byte[] pinBlock;

          // The block starts with 4096-byte empty buffers; the parameter is then replaced by
          // pinparms and, for ANSI, the query data by the PAN.
          Cprb cprb = new Cprb(deviceName,
                               CprbServer,
                               26,
                               openRcvParm,
                               ind,
                               openRcvData,
                               rLen,
                               openRcvRParm,
                               0,
                               openRcvRData);

          // A 26-byte parameter block in which only the first five bytes are set and the rest stay
          // zero.
          byte[] pinparms = new byte[
              26];
          pinparms[0] = (byte)0x45; //'E'
          pinparms[1] = (byte)0x30; //'0'
          pinparms[2] = (byte)formatType; // format
          pinparms[3] = (byte)0x31; //'1'
          pinparms[4] = (byte)pad; // pad character
          cprb.setQParm(pinparms);

          if (formatType == 0x32) {
            // If using ANSI we must provide the PAN so that
            // the client can produce the PAN block. We must
            // pass this to the server.
            cprb.setQData(pan.getBytes());
            cprb.setQDataLength(pan.length());
          }

          Cprb replycprb = sendCall(pinRmtReq, cprb);

          // Second step on the same block: "WM" to server "SPV" with a one-byte zero parameter and
          // query data "DR"+deviceName. The query length is fixed at 10, so a device name of eight
          // characters fills it exactly.
          String serverName = "WM";
          cprb.setFunctionID(serverName);
          cprb.setServerName("SPV");
          byte[] qdata = new byte[1];
          cprb.setQParmLength(1);
          cprb.setQParm(qdata);
          qdata = null;
          String channelstring = "DR" + deviceName;
          int qDataLength = 10;

          cprb.setQDataLength(qDataLength);
          cprb.setQData(channelstring.getBytes());

          replycprb = sendCall(pinRmtReq, cprb);
          // Third step: "RD" on the device with parameter "P" and reply data of up to 100 bytes,
          // which carries the PIN block.
          cprb.setFunctionID("RD");
          cprb.setServerName(deviceName);
          qParm = "P"; //for pin pad device
          cprb.setQParmLength(26);
          cprb.setQParm(qParm.getBytes());
          qDataLength = 0;
          cprb.setQDataLength(qDataLength);
          cprb.setRDataLength(100);

          replycprb = sendCall(pinRmtReq, cprb);

          // Copies exactly the replied length, so the array matches what the pad returned rather
          // than the 100-byte limit; a zero-length reply gives an empty array.
          pinBlock = new byte[replycprb.getRepliedDataLength()];
          byte[] recData = replycprb.getRData();
          for (int i = 0; i < replycprb.getRepliedDataLength(); i++) {
            pinBlock[i] = recData[i];
          }
          return pinBlock;
      }

      /**
       * Reads a PIN offset from the device.
       *
       * @param pan Primary account number.
       * @param offsetNum number of offset.
       * @param key the key
       * @return offset bytes read from the device.
       *
       * <p>Notes:
       * <br> The server name must be "AR" is specified in CPRB.
       */
      public byte[] createOffset
          (String pan, int offsetNum, String key) throws
          LandpPINException {
        String offsetName=new Integer(offsetNum-1).toString();
        String CprbServer = "AR";
        byte[] qdata;
        byte[] openRcvData = new byte[LANDP_MAXCPRBSIZE];
        byte[] openRcvRData = new byte[LANDP_MAXCPRBSIZE];
        // First step is "AR" with parameter "O0 1"; the PAN bytes are the query data, with their
        // length given as 8 whatever the PAN's length.
        String qParm = "O0 1";
        Cprb cprb = new Cprb(deviceName,
                             CprbServer,
                             26,
                             qParm.getBytes(),
                             8,
                             pan.getBytes(),
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             0,
                             openRcvRData);
        Cprb replycprb = sendCall(pinRmtReq, cprb);

        // Same WM/SPV step as in createPINBlock; the following RD asks for 8 bytes of reply data,
        // which are returned as the offset.
        String serverName = "WM";
        cprb.setFunctionID(serverName);
        cprb.setServerName("SPV");
        qdata = new byte[1];
        cprb.setQParmLength(1);
        cprb.setQParm(qdata);
        qdata = null;
        String channelstring = "DR" + deviceName;
        int qDataLength = 10;
        cprb.setQDataLength(qDataLength);
        cprb.setQData(channelstring.getBytes());
        replycprb = sendCall(pinRmtReq, cprb);
        cprb.setFunctionID("RD");
        cprb.setServerName(deviceName);
        qParm = "P"; //for pin pad device
        cprb.setQParmLength(26);
        cprb.setQParm(qParm.getBytes());
        qDataLength = 0;
        cprb.setQDataLength(qDataLength);
        cprb.setRDataLength(8);
        replycprb = sendCall(pinRmtReq, cprb);
        // The result is sized to the replied length, so it can be shorter than 8 bytes.
        byte[] offset = new byte[replycprb.getRepliedDataLength()];
        byte[] recData = replycprb.getRData();
        for (int i = 0; i < replycprb.getRepliedDataLength(); i++) {
          offset[i] = recData[i];
        }
        return offset;
      }

      /**
       * validate a PIN
       * @param key key
       * @param calculatedPinBlock PIN block to load, or null
       * @param offSetNum number of offset
       * @param offSetHex offset as hex string
       * @param keyNumber keyHandle
       * @param pad pad character
       * @return validate result
       *
       * <p>Notes:
       * <br> The server name must be "AR" is specified in CPRB.
       */
      public boolean validatePIN(String key,
                                       byte [] calculatedPinBlock,
                                       int offSetNum,
                                       String offSetHex,
                                       String keyNumber,
                                       char pad
                                       ) throws LandpPINException {
        byte[] keyNumberInByte = keyNumber.getBytes();
        String offSetName = new Integer(offSetNum - 1).toString();
        // HexToByte returns null only for a null offSetHex, and in that case this method returns
        // false before any request is sent.
        byte[] offSet = HexToByte(offSetHex);
       String pfIndicator="N";
        int offSetLen = 15;
        // Layout of the 15-byte block: bytes 0–6 hold the offset padded with pad, byte 7 stays
        // zero, and bytes 8–14 take the key number when one is given.
        byte[] param = new byte[offSetLen];
        if (offSet == null) {
          return false;
        }
        int offSetActualLen = offSet.length;
        // Example: offSetHex "1234" decodes to 2 bytes, so param[0..1] get those bytes and
        // param[2..6] get pad; with 8 or more bytes only the first seven are copied.
        if (offSetActualLen < 8) {
          for (int i = 0; i < offSetActualLen; i++) {
            param[i] = offSet[i];
          }
          for (int i = offSetActualLen; i < 7; i++) {
            param[i] = (byte)pad;
          }
        }
        else {
          for (int i = 0; i < 7; i++) {
            param[i] = offSet[i];
          }
        }
        // pfIndicator becomes "Y" only for a key number of exactly 8 bytes; its first seven bytes
        // go to positions 8–14.
        if ( (keyNumberInByte != null) && (keyNumberInByte.length == 8)) {
        pfIndicator ="Y";
        for (int i = 0; i < 7; i++) {
          param[i + 8] = keyNumberInByte[i];
        }
       }

        String CprbServer = "AR";
        byte[] qdata;
        byte[] openRcvParm = new byte[LANDP_MAXCPRBSIZE];
        byte[] openRcvData = new byte[LANDP_MAXCPRBSIZE];
        int ind = 0;
        int rLen = 26;
        byte[] openRcvRParm = new byte[LANDP_MAXCPRBSIZE];
        byte[] openRcvRData = new byte[LANDP_MAXCPRBSIZE];
        boolean verifyPin = true;
        Cprb cprb = new Cprb(deviceName,
                             CprbServer,
                             26,
                             openRcvParm,
                             ind,
                             openRcvData,
                             rLen,
                             openRcvRParm,
                             0,
                             openRcvRData);

        // When a PIN block is supplied it is loaded first with "LP". The parameter is four spaces
        // followed by offSetNum-1 in decimal, so offSetNum 3 gives "    2", and the query data
        // length is 16.
        if (calculatedPinBlock != null) {
          cprb.setFunctionID("LP");
          cprb.setQDataLength(16); //length of pdata
          cprb.setRDataLength(0);
          String pdatalenstr = "    ";
          pdatalenstr += offSetName;
          cprb.setQParm(pdatalenstr.getBytes());
          cprb.setQData(calculatedPinBlock);
          cprb = sendCall(pinRmtReq, cprb);
        }

        // Verify step: "AR" with parameter "V0 1"+pfIndicator and the 15-byte block as query data,
        // whose length is given as 8.
        cprb.setFunctionID("AR");
        cprb.setQDataLength(8); //length of pdata
        cprb.setRDataLength(0);
        //qParm is set to "V0 1"+NorY
        String qParm = "V0 1"+pfIndicator;

        cprb.setQParm(qParm.getBytes());
       cprb.setQData(param);

            // The WM/SPV and RD steps follow with no reply data; the result comes from the RD
            // return code alone.
            Cprb replycprb = sendCall(pinRmtReq, cprb);
            String serverName = "WM";
            cprb.setFunctionID(serverName);
            cprb.setServerName("SPV");
            qdata = new byte[1];
            cprb.setQParmLength(1);
            cprb.setQParm(qdata);
            qdata = null;
            String channelstring = "DR" + deviceName;
            int qDataLength = 10;
            cprb.setQDataLength(qDataLength);
            cprb.setQData(channelstring.getBytes());
            replycprb = sendCall(pinRmtReq, cprb);
            cprb.setFunctionID("RD");
            cprb.setServerName(deviceName);
            cprb.setQParmLength(26);
            cprb.setQParm(new byte[1]);
            qDataLength = 0;
            cprb.setQDataLength(qDataLength);
            cprb.setRDataLength(0);
            replycprb = sendCall(pinRmtReq, cprb);
            // sendCall lets I4 through without throwing, so I4 here returns false; any other code
            // that did not throw returns true.
            String s = LandpUtils.rcAsString(replycprb.getServerRC());
            if (s.equals("I4")) {
              verifyPin = false;
            }
          return verifyPin;
     }

    /**
     * Sends "KL" and then "CL" on the same block to the device; if "KL" fails, sendCall throws and
     * "CL" is never sent.
     */
    public synchronized void close() throws LandpPINException {
        String CprbServer = "KL"; //close device
        byte[] openRcvParm = new byte[LANDP_MAXCPRBSIZE];
        int ind = 0;
        byte[] openRcvData = new byte[LANDP_MAXCPRBSIZE];
        int rLen = 26;
        byte[] openRcvRParm = new byte[LANDP_MAXCPRBSIZE];
        byte[] openRcvRData = new byte[LANDP_MAXCPRBSIZE];
        Cprb cprb = new Cprb(deviceName, CprbServer, 26, openRcvParm, ind, openRcvData,
                             rLen, openRcvRParm, 0, openRcvRData);
        Cprb replycprb = sendCall(pinRmtReq, cprb);

        String serverName = "CL"; //close
        cprb.setFunctionID(serverName);

        replycprb = sendCall(pinRmtReq, cprb);
    }
    /**
     * Decodes pairs of hex digits into bytes, with the first digit of each pair as the high
     * nibble: "4A" gives 4, then 4*16+10 = 74. Lowercase letters sit 16 or more places into the
     * lookup string and are moved down by 6, so 'a' at position 16 becomes 10. Null returns null.
     * Odd-length input runs past the array, so "ABC" fails at its third character.
     */
    public static String HexToAscii( String inString)
    throws Exception
    {
        String buf = inString;
        if( buf == null) return null;
        String hex = "0123456789ABCDEFabcdef";
        int nibble = 1;
        byte[] ba = new byte[ buf.length()/2 ];
        int b;
        for( int idx=0; idx<buf.length(); idx++) {
            b = hex.indexOf(buf.charAt(idx));
            if(b<0)
                throw new Exception("Illegal hex character '" + buf.charAt(idx) + "'" );
            if(b>15) b-=6; // 'a' is 6 bytes after 'A' etc.
            if(nibble != 0)
                ba[idx/2] = (byte)b;
            else
                ba[idx/2] = (byte)(ba[idx/2]*16 + b);
            nibble = 1 - nibble;
        }
        // Each byte becomes the character of the same value (ISO-8859-1), so the key bytes come back
        // unchanged from getBytes(ISO_8859_1), whatever the platform default charset.
        return new String( ba, StandardCharsets.ISO_8859_1 );
    }


    public byte[]  initialize(String keyExp, boolean isKEY) throws LandpPINException,
                                                                Exception {
        // Invalid hex throws here, before any request is sent.
        String keyExpAscii      = HexToAscii(keyExp);
        String keyLenBytes = "1";
        // The length flag is "2" only when keyExp has exactly 8 hex characters; otherwise it is
        // "1".
        if (keyExp.length()==8) keyLenBytes="2";

        String serverName = "AR";
        byte[] qdata;
        byte[] openRcvParm = new byte[LANDP_MAXCPRBSIZE];
        int ind = 0;
        byte[] openRcvData = new byte[LANDP_MAXCPRBSIZE];
        int rLen = 26;
        byte[] openRcvRParm = new byte[LANDP_MAXCPRBSIZE];
        byte[] openRcvRData = new byte[LANDP_MAXCPRBSIZE];
         Cprb cprb = new Cprb(deviceName, serverName, 26, openRcvParm, ind, openRcvData,
                             rLen, openRcvRParm, 0, openRcvRData);
        Cprb replycprb;
        // Key path: "AR" with parameter "M2S  E", then the WM/SPV step, then RD for 8 bytes of
        // reply data; keyExp is not sent on this path.
        if (isKEY){
          cprb.setFunctionID("AR");
          cprb.setQParm("M2S  E".getBytes());
          replycprb = sendCall(pinRmtReq, cprb);

          serverName = "WM";
          cprb.setFunctionID(serverName);
          cprb.setServerName("SPV");
          qdata = new byte[1];
          cprb.setQParmLength(1);
          cprb.setQParm(qdata);
          qdata = null;
          String channelstring = "DR" + deviceName;
          int qDataLength = 10;

          cprb.setQDataLength(qDataLength);
          cprb.setQData(channelstring.getBytes());

          replycprb = sendCall(pinRmtReq, cprb);
          cprb.setFunctionID("RD");
          cprb.setServerName(deviceName);
          String qParm = "P"; //for pin pad device
          cprb.setQParmLength(26);
          cprb.setQParm(qParm.getBytes());
          qDataLength = 0;
          cprb.setQDataLength(qDataLength);
          cprb.setRDataLength(8);
          replycprb = sendCall(pinRmtReq, cprb);
        }

        else {
  	  // Single "LM" request whose parameter is a space, the length flag, "N  E    " and the
  	  // decoded key bytes. It is encoded as ISO-8859-1, so each key byte keeps its value.
  	  cprb.setFunctionID("LM");
          cprb.setRDataLength(8);
          cprb.setQParm((" "+keyLenBytes+"N  E    "+keyExpAscii).getBytes(StandardCharsets.ISO_8859_1));
          replycprb = sendCall(pinRmtReq, cprb);
        }
        // The returned array holds exactly the replied data bytes from whichever path ran.
        byte[] seed = new byte[replycprb.getRepliedDataLength()];
        byte[] recData = replycprb.getRData();
        for (int i = 0; i < replycprb.getRepliedDataLength(); i++) {
          seed[i] = recData[i];
        }
        return seed;
    }
     /**
     * Loads a key into the PIN pad.
     *
     * @param keyNum  the key number
     * @param hexKey  the key value as a hex string
     * @return the reply data as a byte array object
     * @throws LandpPINException
     */

    public byte[] importKey(String keyNum, String hexKey)
        throws LandpPINException, Exception {

        // Single "LK" request whose parameter is keyNum, "0", eight spaces and the decoded key,
        // encoded as ISO-8859-1 so that the key bytes pass through unchanged.
        String serverName = "LK";
        int ind = 0;
        byte[] openRcvData = new byte[LANDP_MAXCPRBSIZE];
        int rLen = 26;
        byte[] openRcvRParm = new byte[LANDP_MAXCPRBSIZE];
        byte[] openRcvRData = new byte[LANDP_MAXCPRBSIZE];
        String asciiKey = new String(HexToAscii(hexKey));
        String qdatastr= "";
        qdatastr=keyNum;
        qdatastr = qdatastr+"0        "+asciiKey;

        Cprb cprb = new Cprb(deviceName, serverName, 26, qdatastr.getBytes(StandardCharsets.ISO_8859_1), ind, openRcvData,
                             rLen, openRcvRParm, 8, openRcvRData);
        Cprb replycprb = sendCall(pinRmtReq, cprb);
        // The returned array holds exactly the replied data bytes of the "LK" call.
        byte[] seed = new byte[replycprb.getRepliedDataLength()];
        byte[] recData = replycprb.getRData();
        for (int i = 0; i < replycprb.getRepliedDataLength(); i++) {
          seed[i] = recData[i];
        }
        return seed;
    }

     public byte[]  generateMAC(String id, String data, String iv) throws LandpPINException {

        byte[] data1       =  data.getBytes();
        byte[] dataVectors =  iv.getBytes();

        int  lenh      = data1.length;
        String pfIndicator="N";

        // The IV is used only when it encodes to exactly 8 bytes; otherwise the "IV" step is
        // skipped and byte 4 is 'N'.
        if ( (dataVectors != null) && (dataVectors.length == 8)) {
         pfIndicator ="Y";
        }

        String CprbServer   = "GA";
        byte[] openRcvParm  = new byte[LANDP_MAXCPRBSIZE];
        byte[] openRcvData  = new byte[LANDP_MAXCPRBSIZE];
        int ind = 0;
        int rLen = 26;
        byte[] openRcvRParm = new byte[LANDP_MAXCPRBSIZE];
        byte[] openRcvRData = new byte[LANDP_MAXCPRBSIZE];
        // Layout of the 25-byte parameter: byte 1 '0', byte 3 '1', byte 4 'Y' or 'N', byte 5 '0'
        // and bytes 17–24 the IV; all other bytes stay zero.
        byte[] param  = new byte[25];

        Cprb cprb = new Cprb(deviceName, CprbServer, 26, openRcvParm, ind, openRcvData,
                             rLen, openRcvRParm, 0, openRcvRData);

        // With an IV, an "IV" request is sent first using this array, which then holds only byte 1
        // and the IV; the same array is then filled in further for "GA".
        if (pfIndicator.equals("Y")) {
           cprb.setFunctionID("IV");
          param[1]='0';
          for (int i = 0; i<8; i++)
          {
            param[i+17]= dataVectors[i];
          }
          cprb.setQParm(param);

          Cprb replycprb = sendCall(pinRmtReq, cprb);
        }
         // "GA" sends all of the data bytes as query data and asks for 8 bytes of reply data,
         // which become the result.
         cprb.setFunctionID("GA");
         cprb.setRDataLength(8);
         cprb.setQDataLength(lenh);
         cprb.setQData(data1);

         param[1]='0';
         param[3]='1';
          if (pfIndicator.equals("Y") )
          {
           param[4]='Y';
          for (int i = 0; i <8; i++)
          {
            param[i+17] = dataVectors[i];
          }
        }
        else {
          param[4]='N';
        }
          param[5]='0';
          cprb.setQParm(param);

          Cprb replycprb = sendCall(pinRmtReq, cprb);
          byte [] retuneData = new byte[replycprb.getRepliedDataLength()];
          byte [] rData = replycprb.getRData();
          for (int i =0;i <replycprb.getRepliedDataLength();i++) {
            retuneData[i]=rData[i];
          }
          return(retuneData);
        }

       /**
       * Verifies a Message Authentication Code (MAC) appended to the data.
       * The function ID "VA" is specified in CPRB
       * @param id identifier
       * @param data String data to authenicate
       * @param mac MAC value to verify
       * @param iv initial vector
       * @return false if the server reports P6, true otherwise
       */
            public  boolean verifyMAC (String id, String data, String mac, String iv) throws LandpPINException {

              // Data and MAC are each trimmed and joined, so data "ABC " and MAC " 1234" are sent
              // as "ABC1234".
              byte[] ddata = data.trim().concat(mac.trim()).getBytes();
              byte[] dataVectors =  iv.getBytes();
              int  lenh = ddata.length;
              String pfIndicator="N";

              if ((dataVectors != null) && (dataVectors.length == 8)) {
                 pfIndicator ="Y";
              }
                String CprbServer   = "VA";
                byte[] openRcvParm  = new byte[LANDP_MAXCPRBSIZE];
                byte[] openRcvData  = new byte[LANDP_MAXCPRBSIZE];
                int ind = 0;
                int rLen = 26;
                byte[] openRcvRParm = new byte[LANDP_MAXCPRBSIZE];
                byte[] openRcvRData = new byte[LANDP_MAXCPRBSIZE];
                byte[] param  = new byte[25];

                boolean execStatus = true;

                Cprb cprb = new Cprb(deviceName, CprbServer, 26, openRcvParm, ind, openRcvData,
                                     rLen, openRcvRParm, 0, openRcvRData);

              if (pfIndicator.equals("Y")) {
                cprb.setFunctionID("IV");
                param[1]='0';
                for (int i = 0; i<8; i++)
                {
                  param[i+17]= dataVectors[i];
                }
                cprb.setQParm(param);
                Cprb replycprb = sendCall(pinRmtReq, cprb);
              }
                // "VA" uses the same parameter layout as generateMAC's "GA" but asks for no reply
                // data.
                cprb.setFunctionID("VA");
                cprb.setRDataLength(0);
                cprb.setQDataLength(lenh);
                cprb.setQData(ddata);

                param[1]='0';
                param[3]='1';

                if (pfIndicator.equals("Y") ) {
                    param[4]='Y';
                    for (int i = 0; i <8; i++)
                    {
                      param[i+17] = dataVectors[i];
                    }
                }
                else {
                  param[4]='N';
                }
                param[5] = '0';
                cprb.setQParm(param);
               try {
                  // sendCall returns normally on P6, so that code yields false; any other failure
                  // still throws from sendCall, and the catch rethrows it unchanged.
                  Cprb replycprb = sendCall(pinRmtReq, cprb);
                  String rc =  LandpUtils.rcAsString(replycprb.getServerRC());
                  if (rc.equals("P6")) {
                   execStatus = false;
                  }
                 }
                 catch (LandpPINException e) {
                   throw e;
                 }
               return execStatus;
      }

      /**
       * Uses the same digit decoding as HexToAscii but returns raw bytes. Any exception, including
       * one from odd-length input, is caught and printed, and the partly filled array is returned.
       * Example: "0A1" gives one byte, 10, because the third digit overruns the array. Null
       * returns null.
       */
      public byte[] HexToByte(String inString)
      {
          String buf = inString;
          if( buf == null) return null;
          byte[] ba = new byte[ buf.length()/2 ];
        try {
          String hex = "0123456789ABCDEFabcdef";
          int nibble = 1;

          int b;
          for (int idx = 0; idx < buf.length(); idx++) {
        b = hex.indexOf(buf.charAt(idx));
        if (b < 0) {
          throw new Exception("Illegal hex character '" + buf.charAt(idx) +
                              "'");
              }

          if (b > 15) {
            b -= 6; // 'a' is 6 bytes after 'A' etc.
              }
          if (nibble != 0) {
            ba[idx / 2] = (byte) b;
              }
          else {
            ba[idx / 2] = (byte) (ba[idx / 2] * 16 + b);
              }
          nibble = 1 - nibble;
            }
        }catch( Exception e ) {
                            e.printStackTrace();
                      }

        return ba;
      }

    /**
     * Each character becomes lowercase hex, with a leading zero below 16: "\n" gives "0a" and 'A'
     * gives "41". Characters above 0xFF give more than two digits.
     */
    private String asciiToHex(String ascii) {

        String answer = "";
        char c;

        for (int i = 0; i < ascii.length(); i++) {
            c = ascii.charAt(i);
            if (c < 16) {
                answer += "0";
            }
            answer += Integer.toHexString((int)c);
        }
        return answer;
    }
    
    public byte[] decimalTable = new byte[]{0,9,8,7,6,5,4,3,2,1,0,9,8,7,6,5};

    /**
    * Reads data from the connected device without additional user interface.
    * @param maxLen The minimum expected length of the entered data.
    * @return The data that was read from the connected device in a String object,
    * or an error message if the data is shorter than maxLen.
    */
    public synchronized String readData(int maxLen) throws LandpPINException {
        // Three sends: "AR" with parameter "N", then the WM/SPV step, then RD for up to 100 bytes,
        // which are decoded with the platform default charset.
        String serverName = "AR", qParm = "N", buffer = "";
        Cprb cprb = new Cprb(deviceName,
                             serverName,
                             26,
                             qParm.getBytes(),
                             0,
                             new byte[LANDP_MAXCPRBSIZE],
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             0,
                             new byte[LANDP_MAXCPRBSIZE]);
        Cprb replycprb = sendCall(pinRmtReq, cprb);
        serverName = "WM";
        cprb.setFunctionID(serverName);
        cprb.setServerName("SPV");
        byte[] qdata = new byte[1];
        cprb.setQParmLength(1);
        cprb.setQParm(qdata);
        qdata = null;
        String channelstring = "DR" + deviceName;
        int qDataLength = 10;
        cprb.setQDataLength(qDataLength);
        cprb.setQData(channelstring.getBytes());
        replycprb = sendCall(pinRmtReq, cprb);

        cprb.setFunctionID("RD");
        cprb.setServerName(deviceName);
        qParm = "P"; //for pin pad device
        cprb.setQParmLength(26);
        cprb.setQParm(qParm.getBytes());
        qDataLength = 0;
        cprb.setQDataLength(qDataLength);
        cprb.setRDataLength(100);

        replycprb = sendCall(pinRmtReq, cprb);

        byte[] recData = replycprb.getRData();
        buffer = new String(recData, 0, replycprb.getRepliedDataLength());
        // A short entry returns a fixed message instead of throwing, so maxLen 4 with reply "12"
        // returns the retry text, and callers must compare the string to tell the two apart.
        if (buffer.length()< maxLen )
        {
            buffer="Invalid Data Entry, Please Retry";
        }

        return buffer;
    }
    
    public synchronized void writeDisplay(String text) throws LandpPINException {

        // A single "WD" request with the text bytes as query data; the length given is the text's
        // character count, and no reply data is read.
        Cprb cprb = new Cprb(deviceName,
                             "WD",
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             text.length(),
                             text.getBytes(),
                             26,
                             new byte[LANDP_MAXCPRBSIZE],
                             0,
                             new byte[LANDP_MAXCPRBSIZE]);
        Cprb replycprb = sendCall(pinRmtReq, cprb);
    }
}

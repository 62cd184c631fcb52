/*
 * Wraps one named shared file held by a remote server: each operation packs a two-letter function
 * code, a parameter field and optional data into a Cprb, then sends it through the RmtReq given at
 * construction. Every send goes through sendCall, which turns transport failures and mapped server
 * return codes into LandpSHFILEException with a localized message. The constructor issues an "RH"
 * query and decodes the fixed-offset reply into the fields the getters return; binary numbers are
 * decoded low byte first by asciiToHex followed by hexToInt. The name, sessionID, serverName and
 * shfileRmtReq set at construction are shared by every later call to build the parameter field and
 * reach the server. Some operations send two requests in a fixed order on the same returned Cprb:
 * delete sends "EX" then "ZD", and deleteRecord sends "HU" or "KU" then "DL".
 */
package com.ibm.landp.shfile;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.util.Vector;

/**
 * Implementing LandpSHFILEConst supplies the LANDP_E_SHFILE_* message codes used by sendCall and
 * getSegment, and the LANDPSHFILEERR base used by handleException.
 */
public class SharedFile  implements LandpSHFILEConst {

  private static final String copyrightNotice =
   "5724-B16 (C) Copyright Examplesoft Corp. 1990, 2002 All Rights Reserved. "
  +"US Government Users Restricted Rights. Use, duplication or disclosure "
  +"restricted by GSA ADP Schedule Contract with Examplesoft Corp. Licensed Material "
  +"- Property of Examplesoft";

  /**
   * Catalogue of localized messages, read only by handleException; it is transient, so it is not
   * part of the serialized state.
   */
  private transient MessageCatalogue cat =
    NLSServices.getMessageCatalogue("ldpshfile");

  /**
   * Size of the parameter and scratch buffers allocated for each request.
   */
  private static int LANDP_MAXCPRBSIZE =4096;
  /**
   * Reply-data capacity requested by the constructor query and by the record reads.
   */
  private static int LANDP_SHFILE_MAX_DATA=26624;
  /**
   * Written at index 10 of each parameter field when non-empty; an empty ID is left out of the
   * field.
   */
  private String sessionID = "";
  private RmtReq shfileRmtReq;
  private boolean online=true;
  private String serverName;
  private String name;
  private int sharedFileNumber;
  private int sharedFileTotal;
  private int recordLength;
  private String sharedFileName;
  private String sharedFilePath;
  /**
   * Holds SharedFileSegment objects in server order; it is filled only by the constructor and
   * searched by getSegment.
   */
  private Vector segments = new Vector();
  private int splitSize;
  private boolean splitRecord;
  private int pointer;
  private int indexPages;
  private int sharedFileSize;
  private int logicalFileSize;
  /**
   * These defaults remain when the query reply is empty or its key-features byte is outside 0 to
   * 3.
   */
  private boolean keyUnique = true;
  private boolean keyVariable = false;

  /**
   * Queries the server once for this file's attributes, so a failing query makes construction
   * throw from sendCall.
   */
  public SharedFile(String name,
                    RmtReq shfileRmtReq,
                    String serverName,
                    String sessionID) throws LandpSHFILEException {

    this.serverName = serverName;
    this.name = name;
    this.shfileRmtReq = shfileRmtReq;
    this.sessionID = sessionID;

    // Create the cprb.

    // Create the buffer and put in name and session ID
    StringBuffer keys = new StringBuffer("          ");
    String key = "";
    int halfWord=0;
    int word=0;

    // The name is used only if it is 1 to 8 chars long; otherwise the key stays empty and the
    // session ID is dropped as well. With name "ABCD" the field becomes two spaces, "ABCD" and
    // eight spaces, and the session ID is inserted at index 10, four spaces after the name; only
    // an 8-char name puts it directly after the name.
    if (this.name.length()>0 &&
        this.name.length()<=8) {
      keys.insert(2,this.name);
      if (this.sessionID.length()>0) {
        keys.insert(10,this.sessionID);
      }
      key = keys.toString();
    }


    Cprb cprb = new Cprb(this.serverName,
                         "RH",0x001A,
                         key.getBytes(),
                         0,
                         new byte[LANDP_MAXCPRBSIZE],
                         0x001A,
                         new byte[LANDP_MAXCPRBSIZE],
                         LANDP_SHFILE_MAX_DATA,
                         new byte[LANDP_SHFILE_MAX_DATA]);

    // The reply Cprb carries the query result in its reply data, which is decoded below.
    Cprb ret= sendCall(this.shfileRmtReq,cprb);

    // Get data from Query return.
    String ret1 = new String(ret.getRData());

    // An empty reply skips all decoding and leaves every numeric field at 0. A non-empty reply
    // shorter than the offsets read below makes substring throw StringIndexOutOfBoundsException.
    if (ret1.length() > 0) {
    // Each binary field is turned into two hex digits per char, then read low byte first. For
    // example, a 2-char field holding 0x34 then 0x12 gives "3412", which hexToInt reorders to
    // "1234", or 4660. The 4-char fields decode the same way through the 8-digit case.
    pointer= hexToInt(asciiToHex(ret1.substring(0,4)));
    indexPages= hexToInt(asciiToHex(ret1.substring(4,6)));
    sharedFileSize= hexToInt(asciiToHex(ret1.substring(6,10)));
    logicalFileSize= hexToInt(asciiToHex(ret1.substring(10,14)));
    sharedFileNumber= hexToInt(asciiToHex(ret1.substring(14,16)));
    sharedFileTotal= hexToInt(asciiToHex(ret1.substring(16,18)));
    recordLength= hexToInt(asciiToHex(ret1.substring(18,20)));
    splitSize= hexToInt(asciiToHex(ret1.substring(20,22)));
    // The name (8 chars) and path (64 chars) are fixed-width text, kept with any padding they
    // carry.
    sharedFileName=(ret1.substring(22,30));
    sharedFilePath=(ret1.substring(30,94));
    // The char at offset 94 is not read. The counts are single chars, so they reach the 2-digit
    // case of hexToInt with no reordering.
    int numberSegments= hexToInt(asciiToHex(ret1.substring(95,96)));
    int keyfeatures= hexToInt(asciiToHex(ret1.substring(96,97)));

    switch (keyfeatures) {
      case 0:
        keyUnique=true;
        keyVariable=false;
        break;
      case 1:
        keyUnique=false;
        keyVariable=true;
        break;
      case 2:
        keyUnique=true;
        keyVariable=true;
        break;
      case 3:
        keyUnique=false;
        keyVariable=false;
        break;
    }

    // if number of segments is > 0
    // then create the Sharedfile segments object.
    int i = 0;
    int segLength = 8;
    if (numberSegments > 0) {
      while (i < numberSegments) {
      // Segment i is built from the 7 chars at 97+8i up to 104+8i. Segment 1, for example, gets
      // offsets 105 to 111, and the char at 104 is not passed to any segment.
      segments.addElement(new SharedFileSegment(i,ret1.substring(97+(segLength*i),104+(segLength*i))));
      i++;
      }
    }
    }
  }

  /**
   * Sends the record as the data of an "IS" request, and its byte length as the data length, with
   * the name and session field as the parameter.
   */
  public void addRecord(String record) throws LandpSHFILEException {

    String cmd = "IS";
    String key = "";
    String record1 = record;
    StringBuffer keys = new StringBuffer("          ");
    // recordLength counts the bytes of record.getBytes() in the default charset, which is the data
    // sent. A null record throws
    // NullPointerException.
    int recordLength = record.getBytes().length;

    if (name.length()>0 &&
        name.length()<=8) {
      keys.insert(2,name);
      if (sessionID.length()>0) {
      keys.insert(10,sessionID);
      }
      key = keys.toString();
    }


    // n.b. Do not copy the session id over the record.
    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key.getBytes(),
                      recordLength,
                      record1.getBytes(),
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      0,
                      new byte[LANDP_MAXCPRBSIZE]);

    // The reply is not used; server failures arrive as exceptions from sendCall.
    Cprb ret= sendCall(shfileRmtReq,c);
  }

  /**
   * Convert Ascii string to Hex string
   */
  private String asciiToHex (String ascii) {
    int i =0;
    String hex="";

    // Each char becomes its code in lower-case hex, padded to two digits below 16: 'A' gives "41"
    // and a char of value 10 gives "0a". Chars above 0xFF give three or four digits, and hexToInt
    // returns 0 for a digit count other than 2, 4 or 8.
    while (i < ascii.length()) {
      // get next character and discect it
      char c=ascii.charAt(i);

      // get hex equivalent and append to hex string
      if (c<16) hex=hex+"0";
      hex=hex+Integer.toHexString(c);
      i++;
    }
    return hex;
  }

  /**
   * Deletes this Shared File Data set
   */
  public void delete() throws LandpSHFILEException {

    // Builds the same 10-char name and session field as the constructor.
    String cmd = "EX";
    String key = "";
    StringBuffer keys = new StringBuffer("          ");

    if (name.length()>0 &&
        name.length()<=8) {
      keys.insert(2,name);
      if (sessionID.length()>0) {
      keys.insert(10,sessionID);
      }
      key = keys.toString();
    }

    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key.getBytes(),
                      0,
                      new byte[LANDP_MAXCPRBSIZE],
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      0,
                      new byte[LANDP_MAXCPRBSIZE]);

    // Sends "EX" first; the "ZD" request below is sent only if this one did not throw.
    Cprb ret= sendCall(shfileRmtReq,c);
    Cprb ret1=ret;
    // ret1 and ret refer to the same object, so changing the function ID also changes the Cprb
    // returned by the first call. The second request reuses that block's parameter and buffers
    // unchanged.
    ret1.setFunctionID("ZD");
    ret= sendCall(shfileRmtReq,ret1);
 }

  /**
  *  Deletes a record in the current shared file for the current session
  *  @param  keyType        3001  keyPointer as a 4 digit number
  *                         3004  generic key
  *                         3005  binary keyPointer
  *  @param  keyComparator  3006 EQ, 3007 GE, 3008 NE, 3009 GT,
  *                         3010 LE, 3011 LT, 3012 PR
  *  @param  keyPointer     int
  *  @param  key            String descriptor for Generic Key
  *  @param  lockType       3018 sends HU, any other value KU
  */
  public void deleteRecord(int keyType,int keyComparator, int keyPointer,String key,int lockType)  throws LandpSHFILEException{
    // The request is sent in two steps: an "HU" or "KU" request selects and holds the record, then
    // a "DL" request on the returned block deletes it.
    String cmd = "HU";
    String key1 = "";
    String key2 = "";
    int idx = 0;
    int keyLength = 0;
    // The 22-char parameter field holds the comparator at 0 to 1, the name from 2, the session ID
    // from 10 and, for binary keys, the 4-char key from 18. Each insert shifts later chars right
    // instead of overwriting them.
    StringBuffer keys = new StringBuffer("                      ");

    if (lockType==3018){
      cmd = "HU";
    }
    else {
      cmd = "KU";
    }

    // An unknown comparator inserts nothing, so the first two chars stay spaces and the name still
    // lands at index 2.
    switch (keyComparator) {
       case 3006:
         keys.insert(0,"EQ");
       break;
       case 3007:
         keys.insert(0,"GE");
       break;
       case 3008:
         keys.insert(0,"NE");
       break;
       case 3009:
         keys.insert(0,"GT");
       break;
       case 3010:
         keys.insert(0,"LE");
       break;
       case 3011:
         keys.insert(0,"LT");
       break;
       case 3012:
         keys.insert(0,"PR");
       break;
    }
    if (this.name.length()>0 &&
        this.name.length()<=8) {
      keys.insert(2,this.name);
      if (sessionID.length()>0) {
          keys.insert(10,sessionID);
      }
    }

    // A keyType other than 3001, 3004 or 3005 leaves key2 empty and keyLength 0.
    switch (keyType) {
      case 3001:
        keyLength = 4;
        String x = new Integer(keyPointer).toString();

        StringBuffer keys1 = new StringBuffer("    ");
        if (x.length()>0 &&
            x.length()<=keyLength) {
          // keyPointer 42 gives "  42  " (the insert adds two chars) and keyLength 4, so the first
          // four chars "  42" are the right-aligned number. A value with more than four chars,
          // such as 12345 or -100, leaves four spaces.
          keys1.insert(keyLength-x.length(),x);
        }
        key2= keys1.toString();
      break;
      case 3004:
        // keyLength counts chars of the generic key, not encoded bytes; a null key throws
        // NullPointerException here.
        keyLength = key.length();
        key2 = key;
      break;
      case 3005:
        keyLength = 0;
        int i = new Integer(0).intValue();
        // For keyPointer 0x1234 the hex "1234" is placed into "00000000" and cut to "00001234".
        // The reversal and pair swaps below give "34120000", which is four bytes low first. A
        // negative value or one of 0x10000000 or more has 8 hex digits, so it skips this block,
        // and the raw hex string is sent as data with no key written into the field.
        key2 = Integer.toHexString(keyPointer);
        String x1 = "";
        String a = "00000000";

        StringBuffer keys2 = new StringBuffer(a);
        if (key2.length()>0 &&
            key2.length()<8) {
          keys2.insert(8-key2.length(),key2);
          keys2.setLength(8);
          StringBuffer keys4 = keys2.reverse();
          x1=x1+keys4.charAt(1);
          x1=x1+keys4.charAt(0);
          x1=x1+keys4.charAt(3);
          x1=x1+keys4.charAt(2);
          x1=x1+keys4.charAt(5);
          x1=x1+keys4.charAt(4);
          x1=x1+keys4.charAt(7);
          x1=x1+keys4.charAt(6);
          key2 = hexToAscii(x1);
          // The binary key is placed in the parameter field at index 18, while keyLength stays 0
          // for this key type.
          keys.insert(18,key2);
       }
      break;
    }
    key1 = keys.toString();
    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key1.getBytes(),
                      keyLength,
                      key2.getBytes(),
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      LANDP_SHFILE_MAX_DATA,
                      new byte[LANDP_MAXCPRBSIZE]);

    // If this request throws, the "DL" step is never sent.
    Cprb ret= sendCall(shfileRmtReq,c);

    String key3 = "";
    StringBuffer keys5 = new StringBuffer("                      ");
    if (name.length()>0 &&
        name.length()<=8) {
      keys5.insert(2,name);
      if (sessionID.length()>0) {
          keys5.insert(10,sessionID);
      }
    }
    key3 = keys5.toString();

    // The "DL" request reuses the returned block but replaces its parameter with a field that has
    // no comparator, gives it a new data buffer, and limits the reply to 256 bytes.
    Cprb ret1=ret;
    ret1.setFunctionID("DL");
    ret1.setQParm(key3.getBytes());
    ret1.setQData(new byte[LANDP_MAXCPRBSIZE]);
    ret1.setRDataLength(256);
    ret= sendCall(shfileRmtReq,ret1);
  }

  // Get Methods


  public int getIndexPages(){
    return indexPages;
  }
  public boolean getKeyUnique(){
    return keyUnique;
  }
  public boolean getKeyVariable() {
    return keyVariable;
  }

  public int getLogicalFileSize() {
    return logicalFileSize;
  }

  public String getName() {
    return name;
  }

  public int getPointer() {
    return pointer;
  }

  /**
   * Reads a record relative to the current one.
   * @param  changeCurrency  3022 sends GP, any other value GN
   */
  public String getRecord(int changeCurrency) throws LandpSHFILEException{

    // Reads the next record, or with 3022 the previous one, relative to the server's current
    // position for this file and session.
    String cmd = "GN";
    String key = "";
    StringBuffer keys = new StringBuffer("                      ");

    if (changeCurrency==3022) {
        cmd = "GP";
    }
    if (name.length()>0 &&
        name.length()<=8) {
      keys.insert(2,name);
      if (sessionID.length()>0) {
          keys.insert(10,sessionID);
      }
      key = keys.toString();
    }
    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key.getBytes(),
                      0,
                      new byte[LANDP_MAXCPRBSIZE],
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      LANDP_SHFILE_MAX_DATA,
                      new byte[LANDP_SHFILE_MAX_DATA]);

    Cprb ret=sendCall(shfileRmtReq,c);
    String y = new String(ret.getRData());

    // The reply is cut to the length the server reported and then trimmed, so leading and trailing
    // spaces in a record are lost. A reported length longer than the decoded string makes
    // substring throw.
    y = y.substring(0,ret.getRepliedDataLength());
    y=y.trim();
    return y;
  }

  /** Key types are      3001  keyPointer as a 4 digit number,
                         3004  generic key,
                         3005  binary keyPointer
      Key comparators are 3006 EQ, 3007 GE, 3008 NE, 3009 GT,
                          3010 LE, 3011 LT, 3012 PR
  **/
  public String getRecord(int keyType,int keyComparator, int keyPointer, String key)
                          throws LandpSHFILEException{

    // Builds the same parameter field and key data as deleteRecord, but sends a single "GU"
    // request and returns the matching record.
    String cmd = "GU";
    String key1 = "";
    String key2 = "";
    int idx = 0;
    int keyLength = 0;
    StringBuffer keys = new StringBuffer("                      ");


    switch (keyComparator) {
       case 3006:
         keys.insert(0,"EQ");
       break;
       case 3007:
         keys.insert(0,"GE");
       break;
       case 3008:
         keys.insert(0,"NE");
       break;
       case 3009:
         keys.insert(0,"GT");
       break;
       case 3010:
         keys.insert(0,"LE");
       break;
       case 3011:
         keys.insert(0,"LT");
       break;
       case 3012:
         keys.insert(0,"PR");
       break;
    }
    if (name.length()>0 &&
        name.length()<=8) {
      keys.insert(2,name);
      if (sessionID.length()>0) {
          keys.insert(10,sessionID);
      }
    }

    switch (keyType) {
      case 3001:
        keyLength = 4;
        String x = new Integer(keyPointer).toString();

        StringBuffer keys1 = new StringBuffer("    ");
        if (x.length()>0 &&
            x.length()<=keyLength) {
          keys1.insert(keyLength-x.length(),x);
        }
        key2= keys1.toString();
      break;
      case 3004:
        keyLength = key.length();
        key2 = key;
      break;
      case 3005:
        keyLength = 0;
        int i = new Integer(0).intValue();
        key2 = Integer.toHexString(keyPointer);
        String x1 = "";
        String a = "00000000";

        StringBuffer keys2 = new StringBuffer(a);
        if (key2.length()>0 &&
            key2.length()<8) {
          keys2.insert(8-key2.length(),key2);
          keys2.setLength(8);
          StringBuffer keys4 = keys2.reverse();

          x1=x1+keys4.charAt(1);
          x1=x1+keys4.charAt(0);
          x1=x1+keys4.charAt(3);
          x1=x1+keys4.charAt(2);
          x1=x1+keys4.charAt(5);
          x1=x1+keys4.charAt(4);
          x1=x1+keys4.charAt(7);
          x1=x1+keys4.charAt(6);

          key2 = hexToAscii(x1);
          keys.insert(18,key2);
       }
      break;
    }
    // The field is complete only after the comparator, name, session ID and, for 3005, the binary
    // key have been inserted in this order; a different order would shift the indexes 2, 10 and
    // 18.
    key1 = keys.toString();

    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key1.getBytes(),
                      keyLength,
                      key2.getBytes(),
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      LANDP_SHFILE_MAX_DATA,
                      new byte[LANDP_SHFILE_MAX_DATA]);

    Cprb ret= sendCall(shfileRmtReq,c);
    String y = new String(ret.getRData());

    // The result is cut to the reported length and trimmed, in the same way as the relative
    // getRecord.
    y = y.substring(0,ret.getRepliedDataLength());
    y=y.trim();
    return y;
}

  public int getRecordLength() {
    return recordLength;
  }


  public boolean getRecordSplit() {
    return splitRecord;
  }

  public int getRecordSplitSize() {
    return splitSize;
  }

  public SharedFileSegment getSegment(int num) throws LandpSHFILEException {

    // Returns the first segment whose number matches; none matching throws 3529.
    for (int n=0;n<segments.size();n++) {
      SharedFileSegment sfe = (SharedFileSegment)segments.elementAt(n);
      if (sfe.getSegmentNumber()== num) {
        return sfe;
      }
    }
    handleException(LANDP_E_SHFILE_INVALID_SEGMENT);
    return null;
  }

  public String getSharedFileName() {
    return sharedFileName;
  }

  public int getSharedFileNumber() {
    return sharedFileNumber;
  }

  public String getSharedFilePath() {
    return sharedFilePath;
  }

  public int getSharedFileSize() {
    return sharedFileSize;
  }

  public int getSharedFileTotal() {
    return sharedFileTotal;
  }

  /**
   * Localize the error messages.
  */
  private void handleException(int id) throws LandpSHFILEException {
    // The message key is the offset of the code from LANDPSHFILEERR appended to "LDPSHFILE"; this
    // method always throws.
    id=id-LANDPSHFILEERR;
    String msg = cat.getMessage("LDPSHFILE"+id);
    throw new LandpSHFILEException(msg);
  }

  private String hexToAscii (String hex) throws LandpSHFILEException {
    int i =0;
    String ascii="";
    int charVal;

    // Two hex digits are consumed per char, so "3412" gives chars 0x34 and 0x12. A trailing odd
    // digit is dropped, and a non-hex pair throws LandpSHFILEException.
    while (hex.length() > 1) {
      // get next half word 2 chars
      try {
        charVal = Integer.parseInt(hex.substring(0,2),16);
      }
      catch (java.lang.NumberFormatException e) {
        throw new LandpSHFILEException("Problem converting Hex string "+hex+". Exception "+e.getMessage());
      }
      hex = hex.substring(2,hex.length());

      // get ascii equivalent and append to ascii string
      ascii = ascii+(char)charVal;
    }
    return ascii;
  }


  /**
   *
   * Convert Hex strings to Int
   *
   * The order of the characters is reversed and Integer conversion
   * is used to obtain the decimal equivalent of the Hex number.
   *
   * @param  hex  String
   * @return  int
   */
  private int hexToInt (String hex) throws LandpSHFILEException {

    StringBuffer hex1 = new StringBuffer(hex);
    StringBuffer hex2;
    String hex3="";
    int retVal= 0;

    // Only lengths 2, 4 and 8 are decoded; any other length returns 0, and so does a digit string
    // that cannot be parsed.
    switch (hex.length()) {
      case 2:
        try {
          retVal= new Integer(0).parseInt(hex,16);
        }
        catch (java.lang.NumberFormatException e) {
          retVal=0;
        }
        break;
      case 4:
        hex2= hex1.reverse();

        hex3=hex3+hex2.charAt(1);
        hex3=hex3+hex2.charAt(0);
        hex3=hex3+hex2.charAt(3);
        hex3=hex3+hex2.charAt(2);

        try {
          retVal= new Integer(0).parseInt(hex3,16);
        }
        catch (java.lang.NumberFormatException e) {
          retVal=0;
        }
        break;
      case 8:
        //Swap the bytes so they are in the correct order
        hex2= hex1.reverse();

        // The eight digits are reordered as byte pairs, low byte first. Input "00000080" becomes
        // "80000000", which is larger than Integer.MAX_VALUE, so parseInt throws and the method
        // returns 0.
        hex3=hex3+hex2.charAt(1);
        hex3=hex3+hex2.charAt(0);
        hex3=hex3+hex2.charAt(3);
        hex3=hex3+hex2.charAt(2);
        hex3=hex3+hex2.charAt(5);
        hex3=hex3+hex2.charAt(4);
        hex3=hex3+hex2.charAt(7);
        hex3=hex3+hex2.charAt(6);

        try {
          retVal= new Integer(0).parseInt(hex3,16);
        }
        catch (java.lang.NumberFormatException e) {
          retVal=0;
        }
        break;
    }
    return retVal;
  }

  /**
   * Sends a single "EX" request with the name and session field, and no data.
   */
  public void lock() throws LandpSHFILEException {
    String cmd = "EX";
    String key = "";
    StringBuffer keys = new StringBuffer("          ");

    if (name.length()>0 &&
        name.length()<=8) {
      keys.insert(2,name);
      if (sessionID.length()>0) {
      keys.insert(10,sessionID);
      }
      key = keys.toString();
    }

    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key.getBytes(),
                      0,
                      new byte[LANDP_MAXCPRBSIZE],
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      0,
                      new byte[LANDP_MAXCPRBSIZE]);

    Cprb ret= sendCall(shfileRmtReq,c);
  }

  /**
   * Sends only the first step of deleteRecord: lockType 3018 sends "HU", and any other value sends
   * "KU". The parameter and key data are built the same way.
   */
  public void lockRecord(int keyType,int keyComparator, int keyPointer,String key,int lockType)  throws LandpSHFILEException{
    String cmd = "HU";
    String key1 = "";
    String key2 = "";
    int idx = 0;
    int keyLength = 0;
    StringBuffer keys = new StringBuffer("                      ");

    if (lockType==3018){
      cmd = "HU";
    }
    else {
      cmd = "KU";
    }

    switch (keyComparator) {
       case 3006:
         keys.insert(0,"EQ");
       break;
       case 3007:
         keys.insert(0,"GE");
       break;
       case 3008:
         keys.insert(0,"NE");
       break;
       case 3009:
         keys.insert(0,"GT");
       break;
       case 3010:
         keys.insert(0,"LE");
       break;
       case 3011:
         keys.insert(0,"LT");
       break;
       case 3012:
         keys.insert(0,"PR");
       break;
    }
    if (this.name.length()>0 &&
        this.name.length()<=8) {
      keys.insert(2,this.name);
      if (sessionID.length()>0) {
          keys.insert(10,sessionID);
      }
    }

    switch (keyType) {
      case 3001:
        keyLength = 4;
        String x = new Integer(keyPointer).toString();

        StringBuffer keys1 = new StringBuffer("    ");
        if (x.length()>0 &&
            x.length()<=keyLength) {
          keys1.insert(keyLength-x.length(),x);
        }
        key2= keys1.toString();
      break;
      case 3004:
        keyLength = key.length();
        key2 = key;
      break;
      case 3005:
        keyLength = 0;
        int i = new Integer(0).intValue();
        key2 = Integer.toHexString(keyPointer);
        String x1 = "";
        String a = "00000000";

        StringBuffer keys2 = new StringBuffer(a);
        if (key2.length()>0 &&
            key2.length()<8) {
          keys2.insert(8-key2.length(),key2);
          keys2.setLength(8);
          StringBuffer keys4 = keys2.reverse();
          x1=x1+keys4.charAt(1);
          x1=x1+keys4.charAt(0);
          x1=x1+keys4.charAt(3);
          x1=x1+keys4.charAt(2);
          x1=x1+keys4.charAt(5);
          x1=x1+keys4.charAt(4);
          x1=x1+keys4.charAt(7);
          x1=x1+keys4.charAt(6);
          key2 = hexToAscii(x1);
          keys.insert(18,key2);
       }
      break;
    }
    key1 = keys.toString();
    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key1.getBytes(),
                      keyLength,
                      key2.getBytes(),
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      LANDP_SHFILE_MAX_DATA,
                      new byte[LANDP_MAXCPRBSIZE]);

    Cprb ret= sendCall(shfileRmtReq,c);
  }

  /**
   * Like addRecord, but sends the record with "RP" so it replaces an existing record instead of
   * inserting a new one.
   */
  public void replaceRecord(String record) throws LandpSHFILEException {

    String cmd = "RP";
    String key = "";
    String record1= record;
    StringBuffer keys = new StringBuffer("          ");
    int recordLength = record.getBytes().length;

    if (name.length()>0 &&
        name.length()<=8) {
      keys.insert(2,name);
      if (sessionID.length()>0) {
      keys.insert(10,sessionID);
      }
      key = keys.toString();
    }

    // n.b. Do not copy the session id over the record.
    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key.getBytes(),
                      recordLength,
                      record1.getBytes(),
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      0,
                      new byte[LANDP_MAXCPRBSIZE]);

    Cprb ret= sendCall(shfileRmtReq,c);

  }

  /**
   * Sends c and returns the server's reply block; only a BadServerRCException whose code is not
   * mapped below lets the method return without a reply.
   */
  private Cprb sendCall(RmtReq req,Cprb c) throws LandpSHFILEException {
    // Server return codes without a message code are passed back to the caller.
    boolean ignoreError = false;

    try{
      req.setCprb(c);
      c = req.send();
    }
    catch (InvalidCprbException e) {
      throw new LandpSHFILEException(e.getMessage());
    }
    catch (BadRouterRCException e) {
      throw new LandpSHFILEException(e.getMessage());
    }
    catch (BadServerRCException e){
      // send() threw before its result was assigned, so c here is still the block that was passed
      // in, and its server return code is read from that block.
      int code=0;

      // Map the two letter server return code to a message code.

      String rc= LandpUtils.rcAsString(c.getServerRC());
      if (rc.equals("AD")) code = LANDP_E_SHFILE_INVALID_SEARCH;
      if (rc.equals("BL")) code = LANDP_E_SHFILE_BLOCKED;
      if (rc.equals("CE")) code = LANDP_E_SHFILE_CRITICAL_ERROR;
      if (rc.equals("CO")) code = LANDP_E_SHFILE_SYSTEM_CLOSING;
      if (rc.equals("DA")) code = LANDP_E_SHFILE_STATIC_RECORD;
      if (rc.equals("DB")) code = LANDP_E_SHFILE_OPEN_ONLINE;
      if (rc.equals("DH")) code = LANDP_E_SHFILE_NOT_LOCKED;
      if (rc.equals("DJ")) code = LANDP_E_SHFILE_RECORD_NOT_LOCKED;
      if (rc.equals("DO")) code = LANDP_E_SHFILE_OPEN_BATCH;

      if (rc.equals("E1")||
          rc.equals("E2")) code = LANDP_E_SHFILE_LOG_WRITE_FAILED;

      if (rc.equals("EP")) code = LANDP_E_SHFILE_IO_ERROR;
      if (rc.equals("FC")) code = LANDP_E_SHFILE_FREECHAIN_CORRUPT;
      if (rc.equals("FD")) code = LANDP_E_SHFILE_CLOSED;
      if (rc.equals("GE")) code = LANDP_E_SHFILE_INVALID_KEY;
      if (rc.equals("II")) code = LANDP_E_SHFILE_DUPLICATE_KEY;
      if (rc.equals("LI")) code = LANDP_E_SHFILE_LOG_STOPPED;
      if (rc.equals("NA")) code = LANDP_E_SHFILE_TRANSACTION_CLOSED;
      if (rc.equals("NB")) code = LANDP_E_SHFILE_BATCH_CLOSED;
      if (rc.equals("NC")) code = LANDP_E_SHFILE_OPEN;
      if (rc.equals("NO")) code = LANDP_E_SHFILE_OFFLINE;
      if (rc.equals("NP")) code = LANDP_E_SHFILE_INVALID_PCB;
      if (rc.equals("NS")) code = LANDP_E_SHFILE_INVALID_SESSION;
      if (rc.equals("NT")) code = LANDP_E_SHFILE_INVALID_WORKSTATION;
      if (rc.equals("OP")) code = LANDP_E_SHFILE_LOG_CLOSED;
      if (rc.equals("RL")) code = LANDP_E_SHFILE_RECORD_LOCKED;
      if (rc.equals("TL")) code = LANDP_E_SHFILE_INVALID_DATA_LENGTH;
      if (rc.equals("TO")||
          rc.equals("YA")) code = LANDP_E_SHFILE_TRANSACTION_OPEN;

      if (rc.equals("XI")) code = LANDP_E_SHFILE_NO_BACKUP;
      // An unmapped code leaves the exception swallowed, and the caller receives the request block
      // as if the call had succeeded.
      if (code==0) ignoreError=true;
      // YP and YO are mapped after the check above, so they are not raised.
      if (rc.equals("YP")||
          rc.equals("YO")) code = LANDP_E_SHFILE_ALREADY_OPEN;

      if (!ignoreError) handleException(code);
    }
    catch (LandpCommunicationException e){
      throw new LandpSHFILEException(e.getMessage());
    }
    // This is the reply block on success, or the request block when the return code was ignored.
    return c;
  }


  /**
   * unlockRecord
   * <pre>
  * Options
  *  @param  keyType        3001  keyPointer as a 4 digit number
  *                         3004  generic key
  *                         3005  binary keyPointer
  *  @param  keyComparator  3006 EQ, 3007 GE, 3008 NE, 3009 GT,
  *                         3010 LE, 3011 LT, 3012 PR
  *  @param  keyPointer     int
  *  @param  key            String descriptor for Generic Key
  * </pre>
  */
  public void unlockRecord(int keyType,int keyComparator, int keyPointer,String key)  throws LandpSHFILEException{
    // Sends a single "FU" request with the same parameter field and key data as lockRecord, so the
    // record is selected by the same key rules.
    String cmd = "FU";
    String key1 = "";
    String key2 = "";
    int idx = 0;
    int keyLength = 0;
    StringBuffer keys = new StringBuffer("                      ");

    switch (keyComparator) {
       case 3006:
         keys.insert(0,"EQ");
       break;
       case 3007:
         keys.insert(0,"GE");
       break;
       case 3008:
         keys.insert(0,"NE");
       break;
       case 3009:
         keys.insert(0,"GT");
       break;
       case 3010:
         keys.insert(0,"LE");
       break;
       case 3011:
         keys.insert(0,"LT");
       break;
       case 3012:
         keys.insert(0,"PR");
       break;
    }
    if (this.name.length()>0 &&
        this.name.length()<=8) {
      keys.insert(2,this.name);
      if (sessionID.length()>0) {
          keys.insert(10,sessionID);
      }
    }

    switch (keyType) {
      case 3001:
        keyLength = 4;
        String x = new Integer(keyPointer).toString();

        StringBuffer keys1 = new StringBuffer("    ");
        if (x.length()>0 &&
            x.length()<=keyLength) {
          keys1.insert(keyLength-x.length(),x);
        }
        key2= keys1.toString();
      break;
      case 3004:
        keyLength = key.length();
        key2 = key;
      break;
      case 3005:
        keyLength = 0;
        int i = new Integer(0).intValue();
        key2 = Integer.toHexString(keyPointer);
        String x1 = "";
        String a = "00000000";

        StringBuffer keys2 = new StringBuffer(a);
        if (key2.length()>0 &&
            key2.length()<8) {
          keys2.insert(8-key2.length(),key2);
          keys2.setLength(8);
          StringBuffer keys4 = keys2.reverse();

          x1=x1+keys4.charAt(1);
          x1=x1+keys4.charAt(0);
          x1=x1+keys4.charAt(3);
          x1=x1+keys4.charAt(2);
          x1=x1+keys4.charAt(5);
          x1=x1+keys4.charAt(4);
          x1=x1+keys4.charAt(7);
          x1=x1+keys4.charAt(6);

          key2 = hexToAscii(x1);
          keys.insert(18,key2);
       }
      break;
    }
      key1 = keys.toString();

    Cprb c = new Cprb(serverName,
                      cmd,0x001A,
                      key1.getBytes(),
                      keyLength,
                      key2.getBytes(),
                      0x001A,
                      new byte[LANDP_MAXCPRBSIZE],
                      LANDP_SHFILE_MAX_DATA,
                      new byte[LANDP_MAXCPRBSIZE]);

    // The reply is not used; failures surface as exceptions from sendCall.
    Cprb ret= sendCall(shfileRmtReq,c);
}
}

package com.ibm.landp;

import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.io.ByteArrayOutputStream;

/**
* Landp issues requests to LANDP servers and is the base class for
* LandpServer. */
public class Landp {

  protected long      ehcretcode;
  protected byte      ehcverb_type;
  protected byte      ehc_flags;
  protected byte[]    ehcfunct;
  protected int       ehctimeout;
  protected int       ehcqparml;
  protected byte[]    ehcqparm;
  protected int       ehcqdatal;
  protected byte[]    ehcqdata;
  protected int       ehcrparml;
  protected byte[]    ehcrparm;
  protected int       ehcrdatal;
  protected byte[]    ehcrdata;
  protected int       ehc_event_id;
  protected long      ehcservrc;
  protected int       ehcrepldplen;
  protected int       ehcreplddlen;
  protected byte      ehcpc_id[];
  protected byte      ehcresource_origin[];
  protected byte      ehcdest_pc_id[];
  protected byte      ehcfirst_pc_origin[];
  protected byte      ehcfirst_res_origin[];
  protected byte      ehcfields_meaningful;
  protected int       ehcpid_origin;
  protected int       ehcpid_dest;
  protected int       ehcservnamlen;
  protected byte      ehcserver[];

	/**
	* Debug flag, see setDebug(). */
  protected boolean   debug;

  private static final String copyrightNotice = "5724-B16 (C) Copyright IBM Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. Licensed Material - Property of IBM";

  /**
   * This is declared before the static block, so the catalogue is already set when a failed
   * library load reports through it.
   */
  private static MessageCatalogue cat =
    NLSServices.getMessageCatalogue("ldpjava");

  static {
    // A failed load is only reported. The class still loads, and each later native call then
    // throws UnsatisfiedLinkError.
    try {
      System.loadLibrary("LDPJAVA");
    } catch ( UnsatisfiedLinkError e ) {
      System.err.println(cat.getMessage("LDPJ001", "LDPJAVA.DLL"));
      System.err.println(e.getMessage());
      e.printStackTrace();
    }
  }

	/**
	* Creates a Landp instance. The other constructors also set the server
	* name, the function identifier and the request and reply buffers;
	* errors while setting them are printed to standard error. */

  public Landp() {
    init_vars();
  }

  public Landp ( String serverName ) {
    init_vars();
    try {
      setServerName(serverName);
    } catch ( LandpException e ) {
      System.err.println("Exception occurred: " + e.getMessage());
    }
  }

  public Landp ( String serverName, String functionId ) {
    init_vars();
    try {
      setServerName(serverName);
      setFunctionID(functionId);
    } catch ( LandpException e ) {
      System.err.println("Exception occurred: " + e.getMessage());
    }
  }

  public Landp ( String serverName, String functionId,
                 int qParmLength, byte[] qParm,
                 int qDataLength, byte[] qData,
                 int rParmLength, byte[] rParm,
                 int rDataLength, byte[] rData )
  {
    init_vars();
    // The setters run in order and the first exception skips the rest, so later fields keep their
    // init_vars values, such as null buffers and zero lengths, and the object is still created.
    try {
      setServerName(serverName);
      setFunctionID(functionId);
      setQParmLength(qParmLength);
      setQParm(qParm);
      setQDataLength(qDataLength);
      setQData(qData);
      setRParmLength(rParmLength);
      setRParm(rParm);
      setRDataLength(rDataLength);
      setRData(rData);
    } catch ( LandpException e ) {
          System.err.println("Exception occurred: " + e.getMessage());
    }
  }

	/**
	* This method returns a string composed of the two low bytes of the
	* given return code, or "OK" if it is zero.
	* (Returned data: length = 2 bytes - String) */
  public String asString ( long value ) {
    Character c1, c2;

    // For values up to 0xFFFF this yields the two low bytes as characters, so 0x4142 gives "AB".
    // Any bits above 16 also land in the first character.
    if(value != 0) {
      c1 = new Character((char) (value >> 8));
      c2 = new Character((char) (value & 0x0ff));
    } else {
      c1 = new Character('O');
      c2 = new Character('K');
    }

    return(c1.toString()+c2.toString());
  }

  /**
   * Maps one digit from 0 to 15 to its lowercase hex character; any other value yields the text
   * "number out of range" instead of an exception.
   */
  private String convert2Hex( int intNum ) {
    Integer num = new Integer(intNum);
    String output = new String("");

    switch(intNum) {
      case 0: case 1: case 2: case 3: case 4: case 5:
      case 6: case 7: case 8: case 9:
        output += (num.toString());
        break;
      case 10:
        output += ("a");
        break;
      case 11:
        output += ("b");
        break;
      case 12:
        output += ("c");
        break;
      case 13:
        output += ("d");
        break;
      case 14:
        output += ("e");
        break;
      case 15:
        output += ("f");
        break;
      default:
        output += ("number out of range");
        break;
    }

    return(output);
  }

  private void dbg(String msg) {
    System.out.println(msg);
  }

  private void dbg(StringBuffer msg) {
    System.out.println(msg.toString());
  }

  protected void finalize() throws Throwable {
    ehcresource_origin = null;
    ehcpc_id = null;
    ehcdest_pc_id = null;
    ehcfirst_pc_origin = null;
    ehcfirst_res_origin = null;
    ehcserver = null;
    ehcfunct = null;
  }

	/**
	* This method returns the debug flag. */
  public boolean getDebug() {
    return(debug);
  }

	/**
	* This method returns the data 2 bytes wide that represent the
	* destination pc id.
	* (Returned data: length = 2 bytes - String) */
  public String getDestPCID() {
    // This always reads exactly the 2 bytes allocated by init_vars and decodes them with the
    // platform default charset.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    baos.write(ehcdest_pc_id[0]);
    baos.write(ehcdest_pc_id[1]);

    return(baos.toString());
  }

	/**
	* This method returns the event ID.
	* (Returned data: length = 4 bytes - Integer) */
  public int getEventID() {
    return(this.ehc_event_id);
  }

	/**
	* This method returns the bit mask that indicates which of the
	* optional fields are filled in.
	* (Returned data: length = 1 byte - byte) */
  public byte getFieldsMeaningful() {
    return(this.ehcfields_meaningful);
  }

	/**
	* This method returns an indication of the pc id of the
	* platform where this request originated.
	* (Returned data: length = 2 bytes - String) */
  public String getFirstPCOrigin() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    baos.write(ehcfirst_pc_origin[0]);
    baos.write(ehcfirst_pc_origin[1]);

    return(baos.toString());
  }

	/**
	* This method returns the name of the resource where this request
	* originated.
	* (Returned data: length = 8 bytes - String) */
  public String getFirstResOrigin() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    for(int i = 0; i < 8; i++)
      baos.write(ehcfirst_res_origin[i]);

    return(baos.toString());
  }

	/**
	* This method returns the flag bits for this service.
	* (Returned data: length = 1 byte - byte) */
  public byte getFlags() {
    return(this.ehc_flags);
  }

	/**
	* This method returns the function ID for the request that the
	* client end-user wishes to issue.
	* (Returned data: length = 2 bytes - String) */
  public String getFunctionID() {
    // Each byte becomes a char directly, with no charset, unlike the PC id getters.
    StringBuffer funct = new StringBuffer();

    for(int i = 0; i < 2; i++)
      funct.append((char) ehcfunct[i]);

    return funct.toString();
  }

	/**
	* This method returns the data 2 bytes wide that represent the pc id.
	* (Returned data: length = 2 bytes - String) */
  public String getPCID() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    baos.write(ehcpc_id[0]);
    baos.write(ehcpc_id[1]);

    return(baos.toString());
  }

	/**
	* This method returns the process id that processed the function.
	* (Returned data: length = 4 bytes - Integer) */
  public int getPIDDest() {
    return(this.ehcpid_dest);
  }

	/**
	* This method returns the process id of the process that issued the
	* communications call.
	* (Returned data: length = 4 bytes - Integer) */
  public int getPIDOrigin() {
    return(this.ehcpid_origin);
  }

	/**
	* This method returns a byte array that represents the data that will
	* be sent to the server.
	* (Returned data: length = data length - byte[]) */
  public byte[] getQData() {
    return(this.ehcqdata);
  }

	/**
	* This method returns the data length of the bytes that represent
	* the data that will be sent to the server.
	* (Returned data: length = 4 bytes - Integer) */
  public int getQDataLength() {
    return(this.ehcqdatal);
  }

	/**
	* This method returns a byte array that represents information that will
	* be sent to the server.
	* (Returned data: length = parameter length - byte[]) */
  public byte[] getQParm() {
    return(this.ehcqparm);
  }

	/**
	* This method returns the parameter length of the bytes that represent
	* the information that will be sent to the server.
	* (Returned data: length = 4 bytes - Integer) */
  public int getQParmLength() {
    return(this.ehcqparml);
  }

	/**
	* This method returns a byte array that represents the values sent back
	* by the server.
	* (Returned data: length = data length - byte[]) */
  public byte[] getRData() {
    return(this.ehcrdata);
  }

	/**
	* This method returns the data length of the bytes that represent
	* the values sent back by the server.
	* (Returned data: length = 4 bytes - Integer) */
  public int getRDataLength() {
    return(this.ehcrdatal);
  }

	/**
	* This method returns the replied data length.
	* (Returned data: length = 4 bytes - Integer) */
  public int getRepliedDataLength() {
    return(this.ehcreplddlen);
  }

	/**
	* This method returns the replied parameter length.
	* (Returned data: length = 4 bytes - Integer) */
  public int getRepliedParmLength() {
    return(this.ehcrepldplen);
  }

	/**
	* This method returns the name of the resource where this request
	* originated.
	* (Returned data: length = 8 bytes - String) */
  public String getResourceOrigin() {
    // All 8 bytes are read, including any padding, and decoded with the platform default charset.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    for(int i = 0; i < 8; i++)
      baos.write(ehcresource_origin[i]);

    return(baos.toString());
  }

	/**
	* This method returns the router return code.
	* (Returned data: length = 4 bytes - Integer) */
  public long getRouterRC() {
    return ehcretcode;
  }

	/**
	* This method returns a byte array that represents the information that will
	* be sent back by the server.
	* (Returned data: length = parameter length - byte[]) */
  public byte[] getRParm() {
    return(this.ehcrparm);
  }

	/**
	* This method returns the parameter length of bytes that represent the
	* information that will be sent back by the server.
	* (Returned data: length = 4 bytes - Integer) */
  public int getRParmLength() {
    return(this.ehcrparml);
  }

	/**
	* This method returns the name of the server that will be targeted.
	* (Returned data: length = 8 bytes - String) */
  public String getServerName() {
    // All 8 bytes are returned, so a short name keeps the trailing spaces added by setServerName.
    StringBuffer server = new StringBuffer();

    for(int i = 0; i < 8; i++)
      server.append((char) ehcserver[i]);

    return server.toString();
  }

	/**
	* This method returns the length of the server name.
	* The length of the server name is fixed at 8 bytes regardless of the length
	* of the data that was sent in (padded with spaces).
	* (Returned data: length = 4 bytes - Integer) */
  public int getServerNameLength() {
    return(this.ehcservnamlen);
  }

	/**
	* This method returns the server return code.
	* (Returned data: length = 4 bytes - Integer) */
  public long getServerRC() {
    return(this.ehcservrc);
  }

	/**
	* This method returns the time-out value for a request to a function
	* on the server.
	* (Returned data: length = 4 bytes - Integer) */
  public int getTimeout() {
    return(this.ehctimeout);
  }

	/**
	* This method returns the verb type.
	* (Returned data: length = 1 byte - byte) */
  public byte getVerbType() {
    return(this.ehcverb_type);
  }

  /**
   * These sizes fix the widths the getters and setters use: 2 bytes for PC ids and the function
   * ID, and 8 for resource names and the server name. Buffers stay null and lengths stay 0, so
   * send() rejects a new instance until all four buffers are set.
   */
  private void init_vars() {
    setTimeout(30);
    ehcresource_origin = new byte[8];
    ehcpc_id = new byte[2];
    ehcdest_pc_id = new byte[2];
    ehcfirst_pc_origin = new byte[2];
    ehcfirst_res_origin = new byte[8];
    ehcserver = new byte[8];
    ehcfunct = new byte[2];
    this.debug = false;
  }

	/**
	* This method issues the request to the server and returns the return
	* code of the underlying call. */
  public synchronized long send()
    throws LandpNullPointerException
  {
    // Every buffer is checked first, so the native call is never reached with a null array.
    if ( ehcqparm == null )
      throw new LandpNullPointerException(cat.getMessage("LDPJ005", "ehcqparm"));
    if ( ehcqdata == null )
      throw new LandpNullPointerException(cat.getMessage("LDPJ005", "ehcqdata"));
    if ( ehcrparm == null )
      throw new LandpNullPointerException(cat.getMessage("LDPJ005", "ehcrparm"));
    if ( ehcrdata == null )
      throw new LandpNullPointerException(cat.getMessage("LDPJ005", "ehcrdata"));
    if ( ehcfunct == null )
      throw new LandpNullPointerException(cat.getMessage("LDPJ005", "ehcfunct"));
    if ( ehcserver == null )
      throw new LandpNullPointerException(cat.getMessage("LDPJ005", "ehcserver"));

    // Because send() is synchronized, concurrent calls on one instance run one at a time, and
    // holding the monitor is what allows notify() here. notify wakes one thread waiting on this
    // instance, if there is one.
    long rc = sendRequest();
    this.notify();

    return(rc);
  }

  private native long sendRequest();

	/**
	* This method sets the debug flag. */
  public void setDebug( boolean debug ) {
    this.debug = debug;
  }

	/**
	* This method sets the function ID (uppercased) for the request that the
	* client end-user wishes to issue.
	* (Argument: length = 2 bytes - String) */
  public void setFunctionID ( String functionID )
    throws LandpNullPointerException
  {
    if ( functionID == null )
      throw new LandpNullPointerException(cat.getMessage("LDPJ006"));

    // Only the first two characters are kept, and a string shorter than two throws
    // StringIndexOutOfBoundsException. Each char is cast to byte, which keeps its low 8 bits.
    functionID = functionID.toUpperCase();
    ehcfunct[0] = (byte) functionID.charAt(0);
    ehcfunct[1] = (byte) functionID.charAt(1);
  }

	/**
	* This method sets a byte array that represents the data that will
	* be sent to the server. */
  public void setQData( byte[] qdata ) {
    // The array is stored by reference, not copied, so send() uses whatever the caller's array
    // holds at that time.
    this.ehcqdata = qdata;
  }

	/**
	* This method sets the data length of the bytes that represent the
	* the data that will be sent to the server. */
  public void setQDataLength ( int length )
    throws LandpInvalidLengthException
  {
    // Zero is accepted, and only negative lengths are rejected.
    if ( 0 > length )
      throw new LandpInvalidLengthException(cat.getMessage("LDPJ007"));

    this.ehcqdatal = length;
  }

	/**
	* This method sets a byte array that represents information that will
	* be sent to the server */
  public void setQParm( byte[] qparm ) {
    this.ehcqparm = qparm;
  }

	/**
	* This method sets the parameter length of the bytes that represent the
	* information that will be sent to the server. */
  public void setQParmLength ( int length )
    throws LandpInvalidLengthException
  {
    if ( 0 > length )
      throw new LandpInvalidLengthException(cat.getMessage("LDPJ008"));

    this.ehcqparml = length;
  }

	/**
	* This method sets a byte array that represents the values sent back
	* by the server. */
  public void setRData( byte[] rdata ) {
    // The reply buffer is kept by reference, like the request buffers.
    this.ehcrdata = rdata;
  }

	/**
	* This method sets the data length of the bytes that represent the
	* values sent back by the server. */
  public void setRDataLength ( int length )
    throws LandpInvalidLengthException
  {
    if ( 0 > length )
      throw new LandpInvalidLengthException(cat.getMessage("LDPJ009"));

    this.ehcrdatal = length;
  }

	/**
	* This method sets the replied data length. */
  public void setRepliedDataLength ( int length ) {
    // This value is not range-checked here; LandpServer compares the replied lengths with the
    // reply buffer lengths before replying.
    this.ehcreplddlen = length;
  }

	/**
	* This method sets the replied parameter length. */
  public void setRepliedParmLength ( int length ) {
    this.ehcrepldplen = length;
  }

	/**
	* This method sets a byte array that represents the information that will
	* be sent back by the server. */
  public void setRParm( byte[] rparm ) {
    this.ehcrparm = rparm;
  }

	/**
	* This method sets the parameter length of the bytes that represent the
	* information that will be sent back by the server. */
  public void setRParmLength ( int length )
    throws LandpInvalidLengthException
  {
    if ( 0 > length )
      throw new LandpInvalidLengthException(cat.getMessage("LDPJ010"));

    this.ehcrparml = length;
  }

	/**
	* This method sets the name of the server that will be targeted.
	* The name is uppercased and fixed at 8 bytes (padded with spaces or
	* truncated), and the server name length is set to 8.
	* (Argument: length = 8 bytes - String) */
  public void setServerName ( String name )
    throws LandpNullPointerException
  {
    if ( name == null )
      throw new LandpNullPointerException(cat.getMessage("LDPJ011"));

    // Appending eight spaces before taking eight characters keeps charAt in range for any length,
    // including an empty name: "ab" becomes "AB      " and "serverabc" becomes "SERVERAB".
    name = name.toUpperCase();
    name = name.concat("        ");

    for ( int x = 0; 8 > x; x++ ) {
      ehcserver[x] = (byte) name.charAt(x);
    }

    // This is always 8, whatever the length of the name passed in.
    ehcservnamlen = 8;
  }

  public void setServerRC ( long returnCode ) {
    this.ehcservrc = returnCode;
  }

	/**
	* This method sets the time-out value for a request to a function
	* on the server. */
  public void setTimeout(int timeout) {
    this.ehctimeout = timeout;
  }

	/**
	* This method returns a string that represents the value passed in
	* as a hexadecimal number with a "0x" prefix and an even number of digits. */
  public String toHex(long num) {
    StringBuffer total = new StringBuffer();
    StringBuffer output = new StringBuffer("0x");

    // Digits are collected least significant first and reversed below. For 256 the loop emits 0
    // and 0, then 1, giving "001", which is padded to "0x0100"; 255 gives "0xff".
    if(num > 15) {
      while(num > 15) {
        int newNum = (int) (num % 16);
        num = Math.abs(num / 16);
        total.append(this.convert2Hex(newNum));
      }
      total.append(this.convert2Hex((int) num));
    } else
      total.append(this.convert2Hex((int) num));

    // make the hex number look appropriate
    if(total.length() % 2 == 1)
      output.append("0");
    for(int i = total.length() - 1; i >= 0; i--)
      output.append(total.charAt(i));

    return(output.toString());
  }

	/**
	* This method returns a string listing the current values of the
	* request and reply fields. */
  public String toString () {
    // Every getter is called, so this relies on the fixed-size arrays from init_vars. Only the
    // lengths of the four buffers are listed, not their contents.
    String output = new String();

    output += ("[ehcretcode]=" + this.getRouterRC());
    output += ("[ehcverb_type]=" + this.getVerbType());
    output += ("[ehc_flags]=" + this.getFlags());
    output += ("[ehcfunct]=" + this.getFunctionID());
    output += ("[ehctimeout]=" + this.getTimeout());
    output += ("[ehcqparml]=" + this.getQParmLength());
    output += ("[ehcqdatal]=" + this.getQDataLength());
    output += ("[ehcrparml]=" + this.getRParmLength());
    output += ("[ehcrdatal]=" + this.getRDataLength());
    output += ("[ehc_event_id]=" + this.getEventID());
    output += ("[ehcservrc]=" + this.getServerRC());
    output += ("[ehcrepldplen]=" + this.getRepliedParmLength());
    output += ("[ehcreplddlen]=" + this.getRepliedDataLength());
    output += ("[ehcpc_id]=" + this.getPCID());
    output += ("[ehresource_origin]=" + this.getResourceOrigin());
    output += ("[ehcdest_pc_id]=" + this.getDestPCID());
    output += ("[ehcfirst_pc_origin]=" + this.getFirstPCOrigin());
    output += ("[ehcfirst_res_origin]=" + this.getFirstResOrigin());
    output += ("[ehcfields_meaningful]=" + this.getFieldsMeaningful());
    output += ("[ehcpid_origin]=" + this.getPIDOrigin());
    output += ("[ehcpid_dest]=" + this.getPIDDest());
    output += ("[ehcservnamlen]=" + this.getServerNameLength());
    output += ("[ehcserver]=" + this.getServerName());

    return(output);
  }
}

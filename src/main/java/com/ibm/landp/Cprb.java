package com.ibm.landp;

import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * Request block for one LANDP server call. The message catalogue is transient, so validate reloads
 * it when needed.
 */
public
class Cprb implements Serializable
{
   private static final String copyrightNotice = "5724-B16 (C) Copyright Example Corp. 1990, 2002 All Rights Reserved. US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. Licensed Material - Property of Example Corp";
      // declare instance variables
  private transient MessageCatalogue cat =
                  NLSServices.getMessageCatalogue("ldpjava");
  /**
   * The fixed-size byte fields below are allocated by init_vars, which every constructor calls
   * before any setter; the getters index into them directly.
   */
  long ehcretcode              = 0;
  byte ehcverb_type            = 0;
  byte ehc_flags               = 0;
  byte[] ehcfunct              = null; //two character id of verb
  int ehctimeout               = 0;
  int ehcqparml                = 0;
  byte[] ehcqparm              = null;
  int ehcqdatal                = 0;
  byte[] ehcqdata              = null;
  int ehcrparml                = 0;
  byte[] ehcrparm              = null;
  int ehcrdatal                = 0;
  byte[] ehcrdata              = null;
  int ehc_event_id             = 0;
  long ehcservrc               = 0;
  int ehcrepldplen             = 0;
  int ehcreplddlen             = 0;
  byte[] ehcpc_id              = null; //is always 2 characters
  byte[] ehcresource_origin    = null;
  byte[] ehcdest_pc_id         = null; //is always 2 characters
  byte[] ehcfirst_pc_origin    = null; //is always 2 characters
  byte[] ehcfirst_res_origin   = null;
  byte ehcfields_meaningful    = 0;
  int ehcpid_origin            = 0;
  int ehcpid_dest              = 0;
  int ehcservnamlen            = 0;
  byte[] ehcserver             = null;  //always  8 characters



/**
  * The default class constructor. Constructs a new Cprb object
  * with the identifier buffers allocated and all other vars zero or
  * null. Default timeout is 30 seconds.
  */
public
Cprb() {
   //
   // constructor
   //
   init_vars();
}

/**
  * The class constructor. Constructs a new Cprb object
  * with the given server name. Default timeout is 30 seconds.
  *
  * @param server The name of the LANDP Server to be invoked.
  */
public
Cprb(String server) {
   //
   // constructor
   //
   init_vars();
   // Must follow init_vars, since setServerName writes into the ehcserver array that init_vars
   // allocates.
   this.setServerName(server);
}


/**
  * The class constructor. Constructs a new Cprb object
  * with the given server name and function to be invoked.
  * Default timeout is 30 seconds.
  *
  * @param server The name of the LANDP Server to be invoked.
  *
  * @param functionID ID of the function to be executed on the server.
*/
public
Cprb(String server,
     String functionID)
   {
   //
   // constructor
   //
   init_vars();
   this.setServerName(server);
   this.setFunctionID(functionID);
}

/**
  * The class constructor. Constructs a new Cprb object
  * with the given server name, function to be invoked, in, and out
  * parameters and data. Default timeout is 30 seconds.
  *
  * @param server The name of the LANDP Server to be invoked.
  *
  * @param functionID ID of the function to be executed on the server.
  *
  * @param qparmLen Length of the inbound parameters.
  *
  * @param qparm Inbound parameters.
  *
  * @param qdataLen Length of the inbound data.
  *
  * @param qData Inbound data.
  *
  * @param rparmLen Length of the outbound parameters.
  *
  * @param rparm Outbound parameters.
  *
  * @param rdataLen Length of the outbound data.
  *
  * @param rData Outbound data.
*/
public
Cprb(String server,
     String functionID,
     int qparmLen,
     byte[] qparm,
     int qdataLen,
     byte[] qData,
     int rparmLen,
     byte[] rparm,
     int rdataLen,
     byte[] rData)
   {
   //
   // constructor
   //
   init_vars();
   // Each length is stored apart from its array; nothing here checks that a length matches its
   // array, and the setters drop negative lengths.
   this.setServerName(server);
   this.setFunctionID(functionID);
   this.setQParmLength(qparmLen);
   this.setQParm(qparm);
   this.setQDataLength(qdataLen);
   this.setQData(qData);
   this.setRParmLength(rparmLen);
   this.setRParm(rparm);
   this.setRDataLength(rdataLen);
   this.setRData(rData);
}

//*****************************************************************************
// finalize
//  This method is a destructor for the object.
//*****************************************************************************
protected
void
finalize() throws Throwable   {

   ehcresource_origin = null;
   ehcpc_id = null;
   ehcdest_pc_id = null;
   ehcfirst_pc_origin = null;
   ehcfirst_res_origin = null;
   ehcserver = null;
   ehcfunct = null;
   }


public
String
getDestPCID(){
   // Reads exactly two bytes and decodes them with the platform default charset; a null or shorter
   // array from setDestPCID makes this throw.
   ByteArrayOutputStream out =new ByteArrayOutputStream();

   out.write(ehcdest_pc_id[0]);
   out.write(ehcdest_pc_id[1]);

   String res =out.toString();

   return(res);
}


public
int
getEventID(){
  return(ehc_event_id);
}

public
byte
getFieldsMeaningful() {
  return(ehcfields_meaningful);
}

public
String
getFirstPCOrigin(){
   ByteArrayOutputStream out =new ByteArrayOutputStream();

   out.write(ehcfirst_pc_origin[0]);
   out.write(ehcfirst_pc_origin[1]);

   return(out.toString());
}


public
String
getFirstResOrigin() {
   ByteArrayOutputStream out =new ByteArrayOutputStream();

   // Always reads all eight bytes, so bytes never set come back as NUL characters.
   for (int i = 0; i < 8; i++){
       out.write(ehcfirst_res_origin[i]);
       }
   return(out.toString());
}

public
byte
getFlags() {
  return(ehc_flags);
}

/**
  * Returns the ID of the LANDP server function defined in this Cprb
  * object.
  *
  * @return 2 character identfier of the function.
  *
  * @see #setFunctionID
*/
public
String
getFunctionID() {
  // Each byte is cast straight to a char rather than decoded with a charset, unlike the PC ID
  // getters.
  StringBuffer sb = new StringBuffer();

  for (int i = 0; i < 2; i++){
       sb.append((char)ehcfunct[i]);
       }
  return(sb.toString());
}

public
String
getPCID(){
   ByteArrayOutputStream out =new ByteArrayOutputStream();

   out.write(ehcpc_id[0]);
   out.write(ehcpc_id[1]);

   String res =out.toString();

   return(res);
}

public
int
getPIDDest() {
  return(ehcpid_dest);
}

public
int
getPIDOrigin(){
  return(ehcpid_origin);
}
/**
  * Returns the data object associated with the Cprb object.
  *
  * @return Byte array of the data associated.
  *
*/
public
byte[]
getQData() {
  return(ehcqdata);
}

/**
  * Returns the length of the data in the Cprb object.
  *
  * @return The length of the associated data.
  *
  * @see #setQDataLength
*/
public
int
getQDataLength() {
  return(ehcqdatal);
}

/**
  * Returns the parameters of the Cprb.
  *
  * @return The parameters of the Cprb object.
  *
  * @see #setQParm
*/
public
byte[]
getQParm() {
  return(ehcqparm);
}

/**
  * Returns length of the Parameters in the QCBDT.
  *
  * @return The length of the parameters.
  *
  * @see #setQParmLength
*/
public
int
getQParmLength() {
  return(ehcqparml);
}

/**
  * Returns reply data associated with the request.
  *
  * @return Response data.
*/
public
byte[]
getRData() {
  return(ehcrdata);
}

/**
  * Returns the length of the response data associated with the request.
  *
  * @return The length of the reply data.
*/
public
int
getRDataLength() {
return(ehcrdatal);
}

/**
  * Returns the length of the data defined in the CPRB.
  *
  * @return The length of the data defined in the CPRB.
*/
public
int
getRepliedDataLength() {
return(ehcreplddlen);
}

/**
  * Returns the length of the parameters defined in the CPRB.
  *
  * @return The length of the parameters defined in the CPRB.
*/
public
int
getRepliedParmLength() {
  return(ehcrepldplen);
}

//***************************************************************
//   getResourceOrigin
//
//  This method retrieves the ResourceOrigin field of the cprb object.
//
//***************************************************************
public
String
getResourceOrigin(){
   ByteArrayOutputStream out =new ByteArrayOutputStream();

   for (int i = 0; i < 8; i++)
      out.write(ehcresource_origin[i]);

   return(out.toString());
}

//****************************************************************
//   getRouterRC
//
//  This method retrieves the RouterRC field from the cprb object.
//
//****************************************************************
public
long
getRouterRC() {

   return(ehcretcode);
}

/**
  * Returns the response parameters associated with the Cprb.
  *
  * @return The response parameters of the Cprb object.
  *
  * @see #setRParm
*/
public
byte[]
getRParm() {
  return(ehcrparm);
}

/**
  * Returns the length of the response's parameters
  * in the QCBDT of the Cprb.
  *
  * @return The length of the response parameters.
  *
  * @see #setRParmLength
*/
public
int
getRParmLength() {
  return(ehcrparml);
}

/**
  * Returns the name of the LANDP Server this Cprb will invoke.
  *
  * @return The 8 character server name.
  *
  * @see #setServerName
*/
public
String
getServerName() {
StringBuffer sb = new StringBuffer();

// Returns all eight bytes, including the space padding setServerName adds; before any name is set
// this gives eight NUL characters.
for (int i = 0; i < 8; i++){
       sb.append((char)ehcserver[i]);
       }

return(sb.toString());
}

public
int
getServerNameLength() {
   return(ehcservnamlen);
}

public
long
getServerRC() {
  return(ehcservrc);
}

/**
  * Queries the timeout period of the server in seconds.
  *
  * @return The number of seconds the request will wait for a response
  * before timing out.
  *
  * @see #setTimeout
*/
public
int
getTimeout() {
  return(ehctimeout);
}

public
byte
getVerbType(){
  return(ehcverb_type);
  }


//*****************************************************************
// init_vars
//
//  This method sets the default timeout and allocates the
//  fixed-size byte fields of the cprb object.
//
//*****************************************************************
private
void
init_vars()   {

   // Every constructor starts here, so a new Cprb has a 30 second timeout and zero-filled
   // fixed-size arrays. setTimeout accepts any value.
   setTimeout(30);         //setup default timeout
   ehcresource_origin=new byte[8];
   ehcpc_id=new byte[2];
   ehcdest_pc_id=new byte[2];
   ehcfirst_pc_origin=new byte[2];
   ehcfirst_res_origin=new byte[8];
   ehcserver = new byte[8];
   ehcfunct = new byte[2];
   }

//****************************************************************
//   setResourceOrigin - String input
//
//  This method sets the ResourceOrigin field of the cprb object.
//
//****************************************************************
public
void
setResourceOrigin(String res_in)   {

   int i;
   // A null argument throws NullPointerException here. Only lengths 1 to 8 are stored; any other
   // length is ignored without error.
   int len=res_in.length();
   if ((len>0)&&(len<9))
     {
     // Only the first len bytes are overwritten and the rest keep their old value: "ABCDEFGH" then
     // "XY" gives "XYCDEFGH". Each char keeps only its low eight bits.
     for (i=0; i < len; i++) {
        ehcresource_origin[i] = (byte) res_in.charAt(i);
        }
     }
   else
     {
     return;
     }
   }

//****************************************************************
//   setDestPCID - Byte input
//
//  This method sets the ehcdest_pc_id field of the cprb object.
//
//****************************************************************
public
void
setDestPCID(byte[] Pcid_in) {
   // Stores the caller's array itself with no length check; getDestPCID later reads indexes 0 and
   // 1.
   ehcdest_pc_id = Pcid_in;
}

/**
  * Sets the ID of the LANDP server function this Cprb is to invoke.
  *
  * @param funcID 2 character function identifier.
  *
  * @see #getFunctionID
*/
public
void
setFunctionID(String funcID) {

  // A null ID is ignored. Otherwise it is upper-cased and only its first two characters are used,
  // so "ab" is stored as "AB"; a one-character string throws.
  if ( funcID != null ) {
    funcID = funcID.toUpperCase();
    ehcfunct[0] = (byte) funcID.charAt(0);
    ehcfunct[1] = (byte) funcID.charAt(1);
    }
}

/**
  * Assigns the given data object to the Cprb object.
  *
  * @param qData Byte array of the data to be associated.
  *
  * @see #getQData
*/
public
void
setQData(byte[] qData) {
  // The array is kept by reference, so later changes by the caller show through; the other
  // parameter and data setters do the same.
  ehcqdata = qData;
}

/**
  * Sets the length of the data in the Cprb object.
  *
  * @param i The length of the data associated.
  *
  * @see #getQDataLength
*/
public
void
setQDataLength(int i) {
  // A negative length is ignored and the previous value stays, so a new Cprb keeps 0.
  if ( i >= 0 )
    ehcqdatal = i;
}

/**
  * Sets the parameters of the Cprb.
  *
  * @param qParm Parameters of the Cprb object.
  *
  * @see #getQParm
*/
public
void
setQParm(byte[] qParm) {
  ehcqparm = qParm;
}

/**
  * Sets the length of the Parameters in the QCBDT.
  *
  * @param i The length of the parameters.
  *
  * @see #getQParmLength
*/
public
void
setQParmLength(int i) {
  if ( i >= 0 )
    ehcqparml = i;
}

/**
  * Assigns the given reply data to the Cprb object.
  *
  * @param rData Byte array of the data to be associated.
*/
public
void
setRData(byte[] rData) {
  ehcrdata = rData;
}

/**
  * Sets the length of the response data in the outbound structure.
  *
  * @param i The length of the response data associated.
*/
public
void
setRDataLength(int i) {
  if ( i >= 0 )
    ehcrdatal = i;
}

/**
  * Sets the length of the data defined in the CPRB.
  *
  * @param i The length of the data defined in the CPRB.
*/
public
void
setRepliedDataLength(int i) {
  // Unlike the request and response length setters, any value is stored, including a negative one.
  ehcreplddlen = i;
}

/**
  * Sets the length of the parameters defined in the CPRB.
  *
  * @param i The length of the parameters defined in the CPRB.
*/
public
void
setRepliedParmLength(int i) {
  ehcrepldplen = i;
}

/**
  * Sets the response parameters of the Cprb.
  *
  * @param rParm Response parameters of the Cprb object.
  *
  * @see #getRParm
*/
public
void
setRParm(byte[] rParm) {
  ehcrparm = rParm;
}

/**
  * Sets the length of the response's parameters in the QCBDT
  * of the Cprb.
  *
  * @param i The length of these parameters.
  *
  * @see #getRParmLength
*/
public
void
setRParmLength(int i) {
  if ( i >= 0 )
    ehcrparml = i;
}

/**
  * Sets the name of the LANDP Server this Cprb will invoke.
  *
  * @param serverName The 8 character server name.
  *
  * @see #getServerName
*/
public
void
setServerName(String serverName) {

int i;

// A null name is ignored, leaving ehcservnamlen unchanged, which is 0 if no name was ever set.
if ( serverName != null ) {
    /**
     * Always have to fill strings to the 8 characters.
    */
    serverName = serverName.toUpperCase();
    // Appending eight spaces and taking the first eight characters pads short names and cuts long
    // ones: "abc" gives "ABC     ", "longservername" gives "LONGSERV".
    serverName = serverName.concat("        ");
    for (i= 0; i < 8; i++) {
        ehcserver[i] = (byte) serverName.charAt(i);
    }
    ehcservnamlen = 8;
}
}

/**
  * Sets the LANDP server return code.
  *
  * @param rc The LANDP server return code.
*/
public
void
setServerRC(long rc) {
  ehcservrc = rc;
}

/**
  * Sets the timeout period of the server.
  *
  * @param t The number of seconds the Cprb will wait for a
  * response before timing out.
  *
  * @see #getTimeout
*/
public
void
setTimeout(int t) {
   ehctimeout = t;
}




//*************************************************************
// toString
//  This method displays all of the fields in the cprb.
//*************************************************************
public
String
toString() {
  // The getters below index into their arrays, so a short or null PC ID set through setDestPCID
  // makes this throw too.
  String lf = "\n";
  String aString = new String();

  aString += "[ehcretcode]=" + getRouterRC();
  aString += lf + "[ehcverb_type]=" + getVerbType();
  aString += lf + "[ehc_flags]="+ getFlags();
  aString += lf + "[ehcfunct]="+ getFunctionID();
  aString += lf + "[ehctimeout]="+ getTimeout();
  aString += lf + "[ehcqparml]="+ getQParmLength();
  aString += lf + "[ehcqdatal]="+ getQDataLength();
  aString += lf + "[ehcrparml]="+ getRParmLength();
  aString += lf + "[ehcrdatal]="+ getRDataLength();
  aString += lf + "[ehc_event_id]="+ getEventID();
  aString += lf + "[ehcservrc]="+ getServerRC();
  aString += lf + "[ehcrepldplen]="+ getRepliedParmLength();
  aString += lf + "[ehcreplddlen]="+ getRepliedDataLength();
  aString += lf + "[ehcpc_id]="+ getPCID();
  aString += lf + "[ehresource_origin]="+ getResourceOrigin();
  aString += lf + "[ehcdest_pc_id]="+ getDestPCID();
  aString += lf + "[ehcfirst_pc_origin]="+ getFirstPCOrigin();
  aString += lf + "[ehcfirst_res_origin]="+ getFirstResOrigin();
  aString += lf + "[ehcfields_meaningful]="+ getFieldsMeaningful();
  aString += lf + "[ehcpid_origin]="+ getPIDOrigin();
  aString += lf + "[ehcpid_dest]="+ getPIDDest();
  aString += lf + "[ehcservnamlen]="+ getServerNameLength();
  aString += lf + "[ehcserver]="+ getServerName();
  return aString;
}

//*****************************************************************************
// validate
//*****************************************************************************
public boolean validate() throws InvalidCprbException {
//this method makes sure that all the apporiate fields of the cprb are filled
//in. If they are not, an excepetion will be thrown

   if (cat == null)
     cat = NLSServices.getMessageCatalogue("ldpjava");
   // The reload above is needed because cat is transient and is null after deserialization. Checks
   // run in a fixed order and the first failure is thrown; only nullness and sign are tested, and
   // false is never returned.
   if (ehcqparm == null)
     throw new InvalidCprbException(cat.getMessage("LDPJ005","ehcqparm"));
   if (ehcqparml < 0)
     throw new InvalidCprbException(cat.getMessage("LDPJ008"));
   if (ehcqdata == null)
     throw new InvalidCprbException(cat.getMessage("LDPJ005","ehcqdata"));
   if (ehcqdatal < 0)
     throw new InvalidCprbException(cat.getMessage("LDPJ007"));
   if (ehcrparm == null)
     throw new InvalidCprbException(cat.getMessage("LDPJ005","ehcrparm"));
   if (ehcrparml < 0)
     throw new InvalidCprbException(cat.getMessage("LDPJ010"));
   if (ehcrdata == null)
     throw new InvalidCprbException(cat.getMessage("LDPJ005","ehcrdata"));
   if (ehcrdatal < 0)
     throw new InvalidCprbException(cat.getMessage("LDPJ009"));
   if (ehcfunct == null)
     throw new InvalidCprbException(cat.getMessage("LDPJ006"));
   if (ehcserver == null)
     throw new InvalidCprbException(cat.getMessage("LDPJ011"));
   return true;
}
}

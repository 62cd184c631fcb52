package com.ibm.landp.shfile;

import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

/** Encapsulates information about a shared file segment.
 */

public class SharedFileSegment
  implements com.ibm.landp.shfile.LandpSHFILEConst
{
  private static final String copyrightNotice = LandpSHFILEConst.copyrightNotice;

private transient MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpshfile");

  int segmentNumber = 0;                // As tagged on the shared file. The
                                        // segmentTyp is assumed.
  int offset = 0;                       // Field's typical starting point
  int segmentLength = 0;                // Segment length
  int segmentType = 0;                  // Indicator, data, locally or globally
                                        // nullable
  boolean dbcs = false;                 // If true, set "DBCS(*ONLY)"
  boolean nullable = false;             // if true, can have null values
  boolean collated = false;             // If true, set "TEXT(*COLLATE)"
  String  nullValue = "";               // Null value 1 byte character
/**Segment number.
 * @param segmentNumber   Segment number.
 * @param segment         Data buffer containing client segment information
 *                        for this field.
 */
public SharedFileSegment (int segmentNumber, String segment)
throws LandpSHFILEException
{ this.segmentNumber = segmentNumber;
    // The segment string needs at least seven characters, or substring throws
    // StringIndexOutOfBoundsException. A type code other than 0 to 3 leaves segmentType at 0.
    switch ( hexToInt(asciiToHex(segment.substring(0, 1))) )
    { case 0:
         this.segmentType = LANDP_S_SHFILE_SEGMENT_DATA; break;
      case 1:
         this.segmentType = LANDP_S_SHFILE_SEGMENT_INDICATOR; break;
      case 2:
         this.segmentType = LANDP_S_SHFILE_SEGMENT_LOCALLY_NULLABLE;
         this.nullable = true; break;
      case 3:
         this.segmentType = LANDP_S_SHFILE_SEGMENT_GLOBALLY_NULLABLE;
         this.nullable = true; break;
    }
    // Two characters, low byte first: characters 0x34 and 0x12 give hex "3412", which hexToInt
    // reorders to 0x1234 = 4660.
    this.segmentLength = hexToInt(asciiToHex(segment.substring(1, 3)));
    // Same two-character, low-byte-first layout as the length.
    this.offset = hexToInt(asciiToHex(segment.substring(3, 5)));
    // Flag 1 sets collated and 3 sets dbcs; 2 and any other value leave both false.
    switch ( hexToInt(asciiToHex(segment.substring(5, 6))) )
    { case 1:
         this.collated = true; break;
      case 2:
         this.collated = false; break;
      case 3:
         this.dbcs    = true; break;
  }
  // The seventh character, kept as a one-character string.
  this.nullValue = segment.substring(6, 7);
}
/**Returns the collated indicator.
 * @return true if segment is collated.
 */
public boolean getCollated ()
{
  return collated;
}
/**Returns the data base character set indicator.
 * @return true if segment is dbcs.
 */
public boolean getDbcs ()
{
  return dbcs;
}
/**Returns the nullable indicator.
 * @return true if segment is nullable, false if not.
*/
public boolean getNullable ()
{
  return nullable;
}
/**Returns the null value. A one byte character value indicating a null value.
* @return nullValue   The 1 character value representing a null field.
*/
public String getNullValue ()
{
  return nullValue;
}
/**Returns the field offset.
 * @return Field offset.
*/
public int getOffset ()
{
  return offset;
}
/**Returns the segment length.
 *  @return Segment length.
 */
public int getSegmentLength ()
{
  return segmentLength;
}
/**Returns the segment number.
 * @return segmentNumber  The number assigned to this segment.
*/
public int getSegmentNumber ()
{
  return segmentNumber;
}
/**Returns the segment type.
*
 * @return  Segment type, one of:
 * LANDP_S_SHFILE_SEGMENT_DATA
 * LANDP_S_SHFILE_SEGMENT_INDICATOR
 * LANDP_S_SHFILE_SEGMENT_LOCALLY_NULLABLE
 * LANDP_S_SHFILE_SEGMENT_GLOBALLY_NULLABLE
 */
public int getSegmentType ()
{
  return segmentType;
}
//
//---------------------------------PRIVATE METHODS--------------
//
private void handleException(int rc) throws LandpSHFILEException{
  String text =cat.getMessage("LDPSHFILE"+rc); 
  throw new LandpSHFILEException(text);
}
/**
 * Utility method to convert a string to its hexadecimal representation, two digits per character.
 * @param theString
 * @return result
 */
private String asciiToHex(String theString) {
   int i=0;
   String result="";
   char value=0;
   while(i<theString.length()) {
      value=theString.charAt(i);
      // Characters below 16 get a leading zero so each byte gives exactly two digits. A character
      // above 0xFF gives more, and hexToInt then sees a length it does not decode.
      if (value<16) {
        result = result + "0"; 
      }
      result= result +Integer.toHexString((int)value); 
      i++;
   }
   return (String)result;
}
/**Utility method to convert a hex string to a java string
 *
 * @param theHex
 * @throws LandpSHFILEException
 * @return result
 */
private String hexToAscii(String theHex) throws LandpSHFILEException {
   int i=0;
   String result="";
   int value=0;
   while(theHex.length()>1) {
     try {
       value = Integer.parseInt(theHex.substring(0,2),16);
      }catch(NumberFormatException e) {
        throw new LandpSHFILEException("Problem converting Hex string "+theHex+". Exception "+e.getMessage());
      }
      theHex = theHex.substring(2,theHex.length());
      result=result+(char)value;
   }
   return (String)result;
}
/** Converts from reverse hex to Int, four bytes.
* @param   - A reverse nibble format hexadecimal string.
* @return  - The resulting 4 byte integer.
*/
private int hexToInt(String hexIntString)
throws LandpSHFILEException
{
//
// Select hex digits (nibbles) in reverse byte order.
//
   StringBuffer tempBuf = new StringBuffer (hexIntString);
   String temp = "";
   int    result = 0;

   // Only lengths 2, 4 and 8 are decoded. Any other length, or digits Integer.parseInt rejects,
   // returns 0.
   switch ( hexIntString.length() )
   {
     case 2:
       try {
       new Integer(result);
          result = Integer.parseInt(hexIntString,16);
        }catch(NumberFormatException e) {
          result=0;
       }

       break;
     case 4:
       // Reversing the string and then swapping each pair restores whole bytes in reverse order:
       // "1000" becomes "0010", so bytes 0x10,0x00 read as 16.
       tempBuf.reverse();
       temp = temp+tempBuf.charAt(1);
       temp = temp+tempBuf.charAt(0);
       temp = temp+tempBuf.charAt(3);
       temp = temp+tempBuf.charAt(2);
        try {
        new Integer(result);
           result = Integer.parseInt(temp,16);
         }catch(NumberFormatException e) {
           result=0;
        }
        break;
     case 8:
       tempBuf.reverse();
       temp = temp + tempBuf.charAt(1);
       temp = temp + tempBuf.charAt(0);
       temp = temp + tempBuf.charAt(3);
       temp = temp + tempBuf.charAt(2);
       temp = temp + tempBuf.charAt(5);
       temp = temp + tempBuf.charAt(4);
       temp = temp + tempBuf.charAt(7);
       temp = temp + tempBuf.charAt(6);
        // An eight-digit value above 7FFFFFFF overflows parseInt and yields 0, so values with the
        // top bit set come back as 0.
        try {
        new Integer(result);
           result = Integer.parseInt(temp,16);
         }catch(NumberFormatException e) {
           result=0;
        }
        break;
       }

   return result;
}
}

package com.ibm.landp;

import java.io.Serializable;

public class LandpUtils implements Serializable
{ 
	private static final String	copyrightNotice =
		"5724-B16 (C) Copyright Acme Systems 1990, 2002 All Rights Reserved. " +
		"US Government Users Restricted Rights. Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. " +
		"Licensed Material - Property of Acme Systems";

	/**
	 * This returns the hex value of a number between 0 and 15.
	 *
	 */

	private static String convert2Hex( int hi4 ){

		Integer im 		= new Integer( hi4 );
		String st    	= new String("");

		switch( hi4 ){

			case  0: st = st + im.toString(); break;
			case  1: st = st + im.toString(); break;
			case  2: st = st + im.toString(); break;
			case  3: st = st + im.toString(); break;
			case  4: st = st + im.toString(); break;
			case  5: st = st + im.toString(); break;
			case  6: st = st + im.toString(); break;
			case  7: st = st + im.toString(); break;
			case  8: st = st + im.toString(); break;
			case  9: st = st + im.toString(); break;
			case 10: st = st + "a"; break;
			case 11: st = st + "b"; break;
			case 12: st = st + "c"; break;
			case 13: st = st + "d"; break;
			case 14: st = st + "e"; break;
			case 15: st = st + "f"; break;

			// Values outside 0-15 return this text in place of a digit rather than throwing.
			default: st = st + "number out of range";

		}	

		return st;

	}	

	/**
	 * This method returns long value/return code as a hex string prefixed with 0x
	 * @param lv
	 * @return String
	 */

	public static String rcAsHex( long lv ){

		StringBuffer sb = new StringBuffer();
		StringBuffer st = new StringBuffer( "0x" );

		if( lv > 15 ){
			
			int  tmp2;

			// Digits are collected least significant first and reversed at the end. For example,
			// 300 collects "c21" and becomes "0x012c".
			while( lv > 15 ){
			  tmp2 = (int)(lv % 16);
			  lv   = Math.abs( lv / 16 );
			  sb.append( convert2Hex( tmp2 ) );
			}

			sb.append( convert2Hex( (int)lv ) );	
		
		} else {
		
			sb.append( convert2Hex( (int)lv ) );	
		
		}
	
		// Pads an odd digit count with a leading zero so the result always shows whole bytes. For
		// example, 256 gives "0x0100" rather than "0x100".
		if( (sb.length() % 2) == 1 ) st.append( "0" );

		for( int i = sb.length()-1; i >=  0; i-- ) st.append( sb.charAt(i) );
		
		return st.toString();
	}

	/**
		 * This method returns long value/return code as a two-character string, or "OK" for zero
		 */ 
	public static String rcAsString( long lv ){

		// The high byte becomes the first character and the low byte the second. For example,
		// 0x4142 gives "AB".
		Character hi = new Character( (char) (lv >> 8));
		Character lo = new Character( (char) (lv & 0x00FF));

		if (lv == 0) {
			hi =  new Character('O' );
			lo =  new Character('K' );
		}

		return hi.toString() + lo.toString();

	}

	
	/**
	 * This method returns byte array as Hex String
	 * @param byte[]
	 * @return String
	 */
	public static String ByteToHex(byte[] Data){
        // A null array is passed on as length zero, which yields an empty string.
        return (ByteToHex(Data,0,Data == null ? 0 : Data.length));

    }

	/**
	 * This method returns byte array as Hex String
	 * @param byte[]
	 * @param int
	 * @param int
	 * @return String
	 */
	public static String ByteToHex(byte[] Data, int start, int length){
	    char HEX[] = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
	    StringBuffer Dest = new StringBuffer(128);

	    if (Data == null)
	    	return Dest.toString();
	    
        for(int i=start;i<start+length;i++)
        {
            // The high nibble is written first, and the mask stops a negative byte's sign bits
            // from indexing past the table. For example, (byte)0xAB gives "AB".
            Dest.append(HEX[(Data[i]>>4)&0x0f]);
            Dest.append(HEX[(Data[i])&0x0f]);
        }

        return (Dest.toString());

    }

	/**
	 * This method returns hex string data as byte[]
	 * @param String
	 * @return byte[]
	 * @throws Exception
	 */
	public static byte[] HexToByte(String Src)
	throws Exception
	{
		// Check for null hex string
		if (Src == null)
			return null;

		int index;
		byte[] dest;
		String hex = "0123456789ABCDEFabcdef";
			
		// the string will have a byte of data for every two bytes of hex.
		boolean first_nibble = true;
		// One output byte is produced for every two hex characters.
		dest = new byte[Src.length() / 2];
		for (int i=0; i<Src.length(); i++)
		{
			if ((index=hex.indexOf(Src.charAt(i))) < 0)
			{
			    // If the character is illegal, throw an exception.
			    throw new Exception("Illegal hex character '"+Src.charAt(i)+"'");
			}
			else if (index > 15)
				index -= 6;

			// The first character of each pair sets the high nibble and the second is added after
			// multiplying by 16. For example, "1F" gives 1, then 1*16+15 = 31.
			if (first_nibble)
				dest[i/2] = (byte)index;
			else
				dest[i/2] = (byte)((dest[i/2] * 16) + index);
			
			first_nibble = !first_nibble;

		}
		return dest;
	}

	/**
	 * This method returns Byte array as Short
	 * @param byte[]
	 * @param int
	 * @return short
	 */
	public static short ByteToShort(byte[] data, int offset)
	{
		// Reads big-endian, and each byte is masked so a negative byte does not sign-extend into
		// the higher bits. For example, {0x01,0x02} gives 258.
		return (short)(((data[offset+0]&0x00ff)<<8)
					  +(data[offset+1]&0x00ff));
	}

	/**
	 * This method returns Short as Byte array
	 * @param int
	 * @return byte[]
	 */
	public static byte[] ShortToByte(int value)
	{
		byte buf[] = new byte[2];
		// Only the low 16 bits of value are kept.
		buf[0] = (byte)((value>>8)&0x00ff);
		buf[1] = (byte)(value&0x00ff);
		return (buf);
	}
	
	/**
	 * This method returns Byte array as Integer
	 * @param byte[]
	 * @param int
	 * @return int
	 */
	public static int ByteToInt(byte[] data, int offset)
	{
		return	 (((((((data[offset+0]&0x00ff)<<8)
					  +(data[offset+1]&0x00ff))<<8)
					  +(data[offset+2]&0x00ff))<<8)
					  +(data[offset+3]&0x00ff));
	}

	/**
	 * This method returns Integer as Byte array
	 * @param int
	 * @return byte[]
	 */
	public static byte[] IntToByte(int value)
	{
		byte buf[] = new byte[4];
		buf[0] = (byte)((value>>24)&0x000000ff);
		buf[1] = (byte)((value>>16)&0x000000ff);
		buf[2] = (byte)((value>>8)&0x000000ff);
		buf[3] = (byte)(value&0x000000ff);
		return(buf);
	}

	/**
	 * This method returns Byte array as Long
	 * @param byte[]
	 * @param int
	 * @return long
	 */
	public static long ByteToLong(byte[] data, int offset)
	{
		// The first byte is widened to long before shifting, so bytes shifted past bit 31 are not
		// lost.
		return(((((((((((((((long)(data[offset+0]&0x000000ff)<<8
				       )+(data[offset+1]&0x000000ff))<<8
				       )+(data[offset+2]&0x000000ff))<<8
				       )+(data[offset+3]&0x000000ff))<<8
				       )+(data[offset+4]&0x000000ff))<<8
				       )+(data[offset+5]&0x000000ff))<<8
				       )+(data[offset+6]&0x000000ff))<<8
				       )+(data[offset+7]&0x000000ff));

	}

	/**
	 * This method returns Long as Byte array
	 * @param long
	 * @return byte[]
	 */
	public static byte[] LongToByte(long value)
	{
		byte buf[] = new byte[8];
		buf[0] = (byte)((value>>56)&0x00000000000000ff);
		buf[1] = (byte)((value>>48)&0x00000000000000ff);
		buf[2] = (byte)((value>>40)&0x00000000000000ff);
		buf[3] = (byte)((value>>32)&0x00000000000000ff);
		buf[4] = (byte)((value>>24)&0x00000000000000ff);
		buf[5] = (byte)((value>>16)&0x00000000000000ff);
		buf[6] = (byte)((value>>8)&0x00000000000000ff);
		buf[7] = (byte)(value&0x00000000000000ff);
		return(buf);
	}
	
	/**
	 * This method returns byte array as String
	 * @param byte[]
	 * @return String
	 */
	public static String ByteToAscii(byte[] source)
	{
		if (source == null)
			return null;

		// Decodes with the platform default charset.
		return new String(source);
	}

	/**
	 * This method returns String as Byte array
	 * @param String
	 * @return byte[]
	 */
	public static byte[] AsciiToByte(String dest)
	{
		if (dest == null)
			return null;

		// Encodes with the platform default charset.
		return dest.getBytes();
	}

	/**
	 * This method returns byte array (two bytes per char, high byte first) as String
	 * @param byte[]
	 * @return String
	 */
	public static String ByteToUnicode(byte[] source)
	{
		if (source == null)
			return null;

		// Two bytes make one char, so a trailing odd byte is dropped.
		char[] chars = new char[source.length/2];
		for (int i=0; i<chars.length; i++)
			chars[i] = (char)((((int)(source[i*2]&0x00ff))<<8) | (int)(source[i*2+1]&0x00ff));

		return new String(chars, 0, chars.length);
		
	}

	/**
	 * This method returns String as byte array (two bytes per char, high byte first)
	 * @param String
	 * @return byte[]
	 */
	public static byte[] UnicodeToByte(String dest)
	{
		if (dest == null)
			return null;

		char[] chars = new char[dest.length()];
		dest.getChars(0,dest.length(),chars,0);
		byte[] bytes = new byte[chars.length*2];

		for (int i=0; i<chars.length; i++)
		{
			bytes[i*2] = (byte)((((int)chars[i])>>8)&0x00ff);
			bytes[i*2+1] = (byte)(chars[i]&0x00ff);
		}
		
		return(bytes);
	}
}

package com.ibm.rmi.corba;

import com.ibm.CORBA.iiop.INSUtil;
import com.ibm.CORBA.iiop.IOR;
import com.ibm.CORBA.iiop.ObjectURL;
import com.ibm.CORBA.iiop.Profile;
import com.ibm.rmi.iiop.CDRInputStream;
import com.ibm.rmi.iiop.CDROutputStream;
import com.ibm.rmi.util.Utility;

import java.util.ArrayList;
import java.util.Iterator;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;

/**
 * IorURL
 *
 * An ObjectURL implementation used when an ObjectURL string
 * is a stringified IOR.
 */
 


public class IorURL implements ObjectURL {


    /**
     * Set only after the stored IOR bytes have been decoded.
     */
    private org.omg.CORBA.Object objref;        // a reference to the initial object

    public boolean isCorbaloc() {
	return false;
    }    
    
    public boolean isCorbaname() {
        return false;
    }
    
    public boolean isIOR() { 
	return true;
    }

    public boolean isRir() {
	return false;
    }

    /**
     * Decodes the bytes on the first call only. Later calls return the cached reference.
     */
    public org.omg.CORBA.Object resolve(com.ibm.CORBA.iiop.ORB orb) {
        if(resolved == false){
	  iorbytesToObjref((ORB)orb);
	  // for the case of string_to_object(object ref) we will need
	  // to have an IOR object for this string, but for string_to_object(string)
	  // we do not want to create an IOR unless it is required.
	  // So in this case, we need to check.
	  if(ior == null){
	    ior = orb.objectToIOR(objref);
	    extractIorFields();
	  }
	}
        return objref;
    }

    private void iorbytesToObjref(ORB orb) {
	CDRInputStream cdris = new CDRInputStream((ORB)orb, iorBytes, iorBytes.length);
	cdris.consumeEndian();
        objref = cdris.read_Object();
        resolved = true;
    }
     
    IorURL(String s){
        this.url = s;
        if (!s.startsWith("IOR:")) {
            throw new BAD_PARAM(s + " does not start with IOR:", 
                                1330446343, 
                                CompletionStatus.COMPLETED_NO);
        }
        // After the four-character "IOR:" prefix, every two hex digits make one byte, so the total
        // length must be even. Example: "IOR:0A1B" gives the bytes 0x0A and 0x1B.
        if ((s.length() & 1) != 0) {
            throw new DATA_CONVERSION(s + " not an even length", 
                                      1229124482, 
                                      CompletionStatus.COMPLETED_NO);
        }
        iorBytes = new byte[(s.length() - 4)/2];
        for (int i = 4,j = 0; i < s.length(); i += 2, j++) {
            iorBytes[j] = (byte) ((Utility.hexOf(s.charAt(i)) << 4) & 0xF0);
            iorBytes[j] |= (byte) ((Utility.hexOf(s.charAt(i + 1)) << 0) & 0x0F);
        }
    }
    IorURL(IOR ior, ORB orb) {
	this.ior = ior;
	extractIorFields();
	CDROutputStream cdrout = new CDROutputStream(orb);
	cdrout.putEndian();
	ior.write(cdrout);

        // The bytes start with the endian marker written by putEndian, which consumeEndian reads
        // back when decoding.
        iorBytes = cdrout.toByteArray();
        
	cdrout.releaseBuffer();
	// Decoded here straight away, so resolve has nothing left to do for this constructor.
	iorbytesToObjref(orb);
    }

    /**
     * Records only the profile returned by getProfile, appending one entry to iiopList on each
     * call.
     */
    private void extractIorFields() {
        Profile p = ior.getProfile();
        IIOPAddrImpl ii = new IIOPAddrImpl(p.getHost(),p.getPort(),
                                         p.getMajor(),p.getMinor());
        iiopList.add(ii);
        objectKey = p.getObjectKey();
    }
    private String url;
    private IOR ior;  
    private ArrayList iiopList = new ArrayList(1);
    private byte[] objectKey;
    private byte[] iorBytes; // Iorbytes includes encapsulation endian bit at offset 0
    private boolean resolved = false;

    public String getStringName() { // only corbaname exposes a string name
	return null;
    }
    public byte[] getObjectKey() {  // exposed to NamingClient
	return objectKey;
    }
    public String getKeyString() {  // exposed to InitialReferenceClient
	return objectKey == null ? null : INSUtil.encode2936(new String(objectKey));
    }
    public Iterator getIIOPList() { // exposed to NamingClient
	return iiopList == null ? null : iiopList.iterator();
    }
    
    public String toString() {
       if(url != null){
         return url;
       } else {
          // Built from the IOR on first use and cached in url.
          url = ior.stringify().trim();
          return url;
       }
    } 
}

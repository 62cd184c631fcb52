/*
 * Client side of the proxy protocol: each call opens a new URL connection, writes a request code
 * and its arguments as serialized objects, and reads back a single object. register must come
 * first, because it stores the key that send and unregister include with every later request. An
 * exception object in the reply is rethrown here, so callers see the same exception types as with
 * a direct LANDP call, and only a normal result is returned.
 */
package com.ibm.landp.test.servlet;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;

import java.net.URLConnection;

/**
 * Client side of LANDPProxyServlet: sends register, send and unregister requests
 * to the servlet at the given URL.
 */
public class ProxyRequest {
	/**
	 * Key from the servlet's REGISTER reply; null until register succeeds.
	 */
	private Integer clientId;
	private URL url;
	/**
	 * Request to send and, after send, the Cprb the servlet returned.
	 */
	private Cprb cprb;
	
	private static final int REGISTER = 0;
	private static final int SEND = 1;
	private static final int UNREGISTER = 2;
	
public ProxyRequest() {
	super();
}

public ProxyRequest(URL url) {
	this.url = url;
}

public ProxyRequest(URL url, Cprb cprb) {
	this.url = url;
	this.cprb = cprb;
}


public com.ibm.landp.Cprb getCprb() {
	return cprb;
}

/**
 * This internal method posts a set of objects to a server.
 *
 */
private ObjectInputStream postObjects(URL url, Serializable[] sa) throws java.io.IOException {
	int cnt=0;
	
	boolean connected=false;
	URLConnection uc=null;
	// openConnection is tried at most three times, each IOException counting as one attempt.
	while (cnt < 3 && connected==false) {
		try {
			uc = url.openConnection();
			connected=true;
		} catch (java.io.IOException ex) {cnt += 1;} // retry
	}

	uc.setDoInput(true);  
	uc.setDoOutput(true);   
	uc.setUseCaches (false);  
	uc.setRequestProperty("Content-Type","application/x-www-form-urlencoded");  

	ObjectOutputStream oos = null;
	// Objects are written in the order the servlet reads them, and the output is closed before the
	// reply stream is opened.
	oos = new ObjectOutputStream(uc.getOutputStream());

	for (int i=0; i<sa.length; i++) {
		oos.writeObject(sa[i]);
	}

	oos.flush();
	oos.close();
	
	ObjectInputStream ois = new ObjectInputStream(uc.getInputStream());
	return ois;
}
/**
 * Registers with the servlet; true is returned if registered successfully.
 */
public boolean register() throws LandpCommunicationException {
	boolean retval=false;
	Integer rc = new Integer(REGISTER);
	Serializable sa[] = {rc};
	ObjectInputStream ois = null;
 	try {
		ois = postObjects(url, sa);		
	}	catch (Exception ex) {
		ex.printStackTrace();
		throw new LandpCommunicationException("Could not send register request to Servlet");
	}

	Object o=null;
	try {
		o = ois.readObject();		
	}	catch (Exception ex) {
		throw new LandpCommunicationException("Exception reading results from servlet");
	}

	if (o instanceof LandpCommunicationException) {
		throw (LandpCommunicationException)o;
	} else {
		// Any reply that is not an exception is taken as this client's key and kept for later send
		// and unregister calls.
		clientId = (Integer)o;
		retval = true;
	}

    try {
    	ois.close();
    } catch (java.io.IOException io) {/* ignored */}
    
    return retval;
}
/**
 * This sends the CPRB to the servlet to perform the request.  If successful, the
 * resulting Cprb is returned.
 */
public Cprb send() throws InvalidCprbException, BadRouterRCException,
							BadServerRCException, LandpCommunicationException {

	Integer rc = new Integer(SEND);
	// Order must match what the servlet reads for SEND: code, key, then the Cprb.
	Serializable sa[] = {rc, clientId, cprb};

	ObjectInputStream ois = null;
 	try {
		ois = postObjects(url, sa);		
	}	catch (Exception ex) {
		throw new LandpCommunicationException("Could not send request to Servlet");
	}

	Object o=null;
	try {
		o = ois.readObject();		
	}	catch (Exception ex) {
		throw new LandpCommunicationException("Exception reading results from servlet");
	}

	// see if an exception was thrown from the remote servlet
	if (o instanceof LandpCommunicationException) {
		throw (LandpCommunicationException)o;
	}

	if (o instanceof BadRouterRCException) {
		throw (BadRouterRCException)o;
	}
	
	if (o instanceof InvalidCprbException) {
		throw (InvalidCprbException)o;
	}
	
	// The field is replaced before the server return code is checked, so after a
	// BadServerRCException getCprb still returns the server's Cprb; a server return code of 4, for
	// example, throws "Server returned: 4" with return code 4.
	cprb = (Cprb)o;
	if (cprb.getServerRC() != 0) {
		BadServerRCException bsx = new BadServerRCException("Server returned: " + cprb.getServerRC());
		bsx.setReturnCode(cprb.getServerRC());
		throw bsx;		
	}

    try {
    	ois.close();
    } catch (java.io.IOException io) {/* ignored */}
    return cprb;
    
}

public void setCprb(com.ibm.landp.Cprb newCprb) {
	cprb = newCprb;
}
/**
 * If  unregistered successfully, true is returned.
 */
public boolean unregister() throws LandpCommunicationException {
	boolean retval=false;
	Integer rc = new Integer(UNREGISTER);
	// The servlet reads the code and then the key to find which registration to drop.
	Serializable sa[] = {rc, clientId};
	ObjectInputStream ois = null;
 	try {
		ois = postObjects(url, sa);		
	}	catch (Exception ex) {
		throw new LandpCommunicationException("Could not send unregister request to Servlet");
	}

	Object o=null;
	try {
		o = ois.readObject();		
	}	catch (Exception ex) {
		throw new LandpCommunicationException("Exception reading results from servlet");
	}

	// see if an exception was thrown from the remote servlet
	if (o instanceof LandpCommunicationException) {
		throw (LandpCommunicationException)o;
	} else {
		// The reply is the Boolean from the servlet's RmtReq.unregister; clientId is left
		// unchanged here.
		retval = ((Boolean)o).booleanValue();
	}
    try {
    	ois.close();
    } catch (java.io.IOException io) {/* ignored */}
    return retval;
}
}

/*
 * Maps numeric subcontract ids to server subcontract instances and client subcontract classes, and
 * picks the right one for an object key. registerServer stores a server and also records the
 * client class that server names under the same id. Lookups by key read the id out of the key. On
 * the server side, a bootstrap server handles four-byte keys and an INS registry is the fallback.
 * On the client side, the default client id is the fallback.
 */
package com.ibm.rmi;

import com.ibm.CORBA.iiop.ClientSubcontract;
import com.ibm.CORBA.iiop.ObjectKey;
import com.ibm.CORBA.iiop.ServerSubcontract;
import com.ibm.CORBA.ras.ORBRas;
import com.ibm.rmi.corba.INSRegistry;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;

public
class SubcontractRegistry implements com.ibm.CORBA.iiop.SubcontractRegistry {
    /**
     * Capacity of both tables: register methods reject ids at or above it, and lookups treat such
     * ids as unknown.
     */
    protected int size;
    protected ServerSubcontract serverRegistry[];
    protected Class clientFactory[];
    protected int defaultId;

    protected ServerSubcontract bootstrapServer = null;
    private INSRegistry insRegistry = null;

    /**
     * Uses 256 slots, so ids 0 to 255 can be registered.
     */
    public SubcontractRegistry(int defaultId) {
	this(defaultId, 256);
    }
    public SubcontractRegistry(int defaultId, int size) {
	this.size = size;
	this.defaultId = defaultId;
	this.serverRegistry = new ServerSubcontract[size];
	this.clientFactory = new Class[size];
    }

    public synchronized
    boolean registerClient(Class clientClass, int id) {
	if (id < size) { 
	    clientFactory[id] = clientClass;
	    return true;
	}
	return false;
    }

    /**
     * Registers the server subcontract under the given id, together with
     * its client subcontract class if it has one.
     */
    public synchronized
    boolean registerServer(ServerSubcontract server, int id) {
	if (id < size) { 
	    serverRegistry[id] = server;
	    // The server is told its own id, so one instance registered under two ids keeps only the
	    // last id.
	    server.setId(id);
	    Class x = server.getClientSubcontractClass();
	    if(x != null){
		// registerClient is synchronized on the same object, so this nested call re-enters the
		// lock already held.
		registerClient(x, id);
	    }
	    return true;
	}
	return false;
    }

    /*
    * Register the server used for four-byte bootstrap object keys.
    */
    public void registerBootstrapServer(ServerSubcontract server){
   		bootstrapServer = server;
    }

    public void setDefaultClientSCID(int defaultId) {
	this.defaultId = defaultId;
    }

    public void setINSRegistry(INSRegistry insRegistry) {
		this.insRegistry = insRegistry;
    }

    public ServerSubcontract getServerSubcontract(int id) {
	ServerSubcontract server = null;
	if (id < size) { 
	    server = serverRegistry[id];
	}
	if (server == null){
	    throw new org.omg.CORBA.INTERNAL("Unknown scid:"+id,
					     1229125018,
					     CompletionStatus.COMPLETED_NO);
	}
	return server;
    }

    public ServerSubcontract getServerSubcontract(byte[] objectKey) {
	ServerSubcontract server = null;
	ObjectKey key = new ObjectKey(objectKey);
	int magic = 0;
        int scid;
	// Only four-byte keys are checked for the two bootstrap magic values; on a match
	// bootstrapServer is returned as is, which is null if none was registered.
	if (objectKey.length == 4){
	    /* four-byte bootstrap keys are served by the bootstrap server */
	    magic = key.getMagic();
		if(magic == 0x494E4954 || magic == 0x54494E49)
			return bootstrapServer;
	   }
       // Key parsing failures are swallowed and leave server null, so the INS registry still gets
       // a chance; the method returns null when neither finds a server.
       try {
	    if(key.isMBI()) {	
		scid = key.getSCID(); 
		if (scid < size) { 
		    server = serverRegistry[scid];
		}
	    } 
	} catch(Exception e) {}	
	if (server == null && insRegistry != null) {
		server = insRegistry.getSubcontract(objectKey);
	}
	return server;
    }

    public ClientSubcontract getClientSubcontract(byte[] objectKey){
        Class scFactory = null;
        ClientSubcontract client = null;
        // Starts at the default id and is replaced by the key's id only when the key is MBI.
        int scid = defaultId;
	try {
	    ObjectKey key = new ObjectKey(objectKey);
	    try {
	    	if(key.isMBI()){	    
	            scid = key.getSCID();	    
	            int size = clientFactory.length;
	            if (scid < size) {
			    scFactory = clientFactory[scid];
			}			
	    	}
	    } catch(Exception e) {}		
	    // The default id's class is used when the key is not MBI, its id is out of range or its
	    // slot is empty, but the client still gets the key's id. For example, a key with scid 5
	    // and an empty slot 5 creates the default class and calls setId(5).
	    if (scFactory == null) {
		scFactory = clientFactory[defaultId];
	    }

	    client = (ClientSubcontract)scFactory.newInstance();		    
	    client.setId(scid);
        } catch (Exception e) {
	    // Any failure, such as an empty default slot leaving scFactory null or newInstance
	    // throwing, is logged and rethrown as INTERNAL.
	    ORBRas.orbTrcLogger.exception(4104L, this, "getClientSubcontract:203", e);
	    throw new org.omg.CORBA.INTERNAL("Unable to create ClientSubcontract for scid:"+scid,
					     1229125021,
					     CompletionStatus.COMPLETED_NO);
	}
        return client;
    }
}

/*
 * Adapts an ObjectResolver to the object-manager interface. Key-to-servant and servant-to-key
 * requests are forwarded to the resolver, and its failures are reported as OBJECT_NOT_EXIST with a
 * distinct minor code for each case. The invocation hooks pass straight through, and deleting a
 * servant does nothing.
 */
package com.ibm.rmi.corba;

import com.ibm.CORBA.iiop.ObjectResolver;
import com.ibm.CORBA.ras.ORBRas;

import java.rmi.RemoteException;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;

/**
 * This object is for managing the active object table.
 */
public final class ObjectManager 
    implements ObjectManagerInterface
{
    private ObjectResolver objectResolver = null;

    /**
     * Creates a manager that delegates to the given resolver
     */
    public ObjectManager(ObjectResolver objectResolver) {
	this.objectResolver = objectResolver;
    }

    public Object lookupServant(byte[] key)
        throws SystemException 
    {
        Object object = null;

    	try {
            // A RemoteException is logged and becomes OBJECT_NOT_EXIST. A null result from the
            // resolver is returned unchanged, so callers must handle null.
            object = objectResolver.keyToObject(key);
        }
        catch(RemoteException rme) {

	    ORBRas.orbTrcLogger.exception(4104L, this, "lookupServant:94", rme);

	    throw new OBJECT_NOT_EXIST("SERVANT_NOT_FOUND (4)", 
                1229126676, 
                CompletionStatus.COMPLETED_NO);

	}
	return object;
    }

    public byte[] storeServant(Object object) 
    {
        
       byte[] key = objectResolver.objectToKey(object);

       // A null key means the resolver produced no key for the object. storeServant and getKey
       // both call objectToKey and differ only in the message and minor code.
       if (key == null)
       {
          throw new OBJECT_NOT_EXIST("SERVANT_NOT_FOUND (6) - error storing Servant", 
              1229126678,
              CompletionStatus.COMPLETED_NO);
       }
       return key;
    }

    public void deleteServant(byte[] key) 	
        throws SystemException 
    {
	// do nothing at this time
    }

       
    public byte[] getKey(Object object) 
        throws SystemException
    {
        byte[] key = objectResolver.objectToKey(object);

        if (key == null)
        {
          throw new OBJECT_NOT_EXIST("SERVANT_NOT_FOUND (7) - getting Key", 
              1229126679,
              CompletionStatus.COMPLETED_NO);
        }
        return key;
    }

    public void postinvoke(Object servant)
    {
        objectResolver.postinvoke(servant);
    }
    /**
     * Returns the resolver's result directly, with no null check.
     */
    public Object preinvoke(Object servant, String operation)
    {
        return objectResolver.preinvoke(servant, operation);
    }
}

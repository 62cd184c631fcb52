/*
 * Operations the ORB needs from a server subcontract: reference creation and destruction,
 * key-to-servant lookup, location, dispatch, and setup through setId and setOrb.
 */
package com.ibm.CORBA.iiop;

public interface ServerSubcontract
{
    Object getServant(final byte[] objectKey);
    
    void destroyObjref(final Object obj);
    
    Object createObjref(byte[] objectKey, final Object obj, final Profile profile);
    
    ServerResponse dispatch(final ServerRequest request);
    
    IOR locate(final byte objectKey[]);
    
    Class getClientSubcontractClass();
    
    void setId(final int id);
    
    void setOrb(final ORB orb);
}

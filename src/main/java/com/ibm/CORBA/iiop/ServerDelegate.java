/*
 * Server-side handling of transient CORBA objects: it registers servants in an object manager,
 * wraps each user key into a system object key that carries this subcontract's id and the ORB's
 * transient server id, and turns an exported servant into its own object reference by installing a
 * client delegate on it. For incoming requests, dispatch unwraps the key, rejects keys from
 * another server id, looks up the servant and calls it through one of three paths: special
 * methods, InvokeHandler stubs, or DynamicImplementation servants. setOrb must run before any
 * other call, because it supplies the ORB, the PMI plugin and the object manager that every other
 * method reads. Exceptions become reply messages, except cancel requests and wrapped forward
 * requests, which propagate to the caller.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.ras.ORBRas;
import com.ibm.rmi.corba.CallbackDelegate;
import com.ibm.rmi.corba.ObjectManagerInterface;
import com.ibm.rmi.corba.ServantObjectImpl;
import com.ibm.rmi.corba.SpecialMethod;
import com.ibm.rmi.corba.TransientObjectManager;
import com.ibm.rmi.iiop.CancelRequestException;
import com.ibm.rmi.iiop.ServerRequestImpl;
import com.ibm.rmi.pi.ForwardRequestWrapper;
import com.ibm.rmi.pi.InterceptorManager;
import com.ibm.rmi.pi.ServerRequestInfoImpl;
import com.ibm.rmi.util.Utility;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableInterceptor.ForwardRequest;

public class ServerDelegate implements ServerSubcontract
{
    /**
     * Set by setOrb; used for the transient server id, the interceptor manager, the subcontract
     * registry and IOR conversion.
     */
    protected ORB                 orb;
    /**
     * Subcontract id written into every system key by constructSystemKey and handed to each client
     * delegate this class creates.
     */
    protected int                 id;
    /**
     * Maps user keys to servants; chosen by setObjectManager, which subclasses may override.
     */
    protected ObjectManagerInterface objectManager;

    /**
     * May be null; lookup timing in getServantForRequest runs only when it is present.
     */
    private PMIPlugin       pmiServer;

    private void pmiInit()
    {
    	pmiServer = orb.getPMIServer();
    }

    public final void setId(final int id) 
    {
        this.id = id;
    }

    public final void setOrb(final ORB orb)
    {
        this.orb = orb;
        // Cache the PMI plugin so it is not looked up on every call.
	pmiInit();
        // Runs after orb is assigned and the PMI plugin is cached, so an override may read orb;
        // each setOrb call installs a fresh manager, and servants stored in the previous one can
        // no longer be reached through this delegate.
        setObjectManager();
    }

    protected void setObjectManager()
    {
        objectManager = new TransientObjectManager();
    }

    /**
     * Loaded on first use and shared by all instances; concurrent first calls may each load it,
     * but both store the same Class.
     */
    private static Class clientDelegateClass = null;

    public Class getClientSubcontractClass()
    {
	if (clientDelegateClass == null)
	    clientDelegateClass = classForName("com.ibm.CORBA.iiop.ClientDelegate");
	return clientDelegateClass;
    }

    /**
     * Only validates the key: it throws OBJECT_NOT_EXIST with COMPLETED_NO for a foreign server id
     * or an unknown servant, and returns null when both checks pass.
     */
    public final IOR locate(final byte objectKey[])
    {
	final ObjectKey key = new ObjectKey(objectKey);

	final int serverId = key.getServerId();
	final int orbServerId = orb.getTransientServerId();
        if (serverId != orbServerId) 
	{
	    throw new org.omg.CORBA.OBJECT_NOT_EXIST("BAD_SERVER_ID (1)", 
						     1229126658, 
						     CompletionStatus.COMPLETED_NO);
	}
        if (getServant(objectKey) == null)
	{
	    throw new org.omg.CORBA.OBJECT_NOT_EXIST("SERVANT_NOT_FOUND (2)", 
						     1229126674, 
						     CompletionStatus.COMPLETED_NO);
	}

	return null;
    }

    public final byte[] getKey(final Object servant)
        throws org.omg.CORBA.SystemException
    {
	return objectManager.getKey(servant);
    }

    /**
     * Unlike getServantForRequest, this returns null instead of throwing for a foreign server id
     * or an unknown user key, and records no timing.
     */
    public final Object getServant(final byte[] poaKey)
    {
	Object servant = null;

	final ObjectKey key = new ObjectKey(poaKey);
	final int serverId = key.getServerId();
	if (serverId != orb.getTransientServerId()) 
	{
	    return null;
	}
	
	// The user key is the value storeServant returned (or the caller supplied) before
	// constructSystemKey wrapped it.
	final byte[] userKey = key.getUserKey();
        servant = objectManager.lookupServant(userKey);

	return servant;
    }

    /**
     * Request-path lookup: a foreign server id or a missing servant throws OBJECT_NOT_EXIST, and
     * the elapsed time is reported to PMI only when the lookup succeeds.
     */
    private Object getServantForRequest(ServerRequest request)
    {
        Object servant = null;

	// PMI timer for the object lookup
	long startTime = 0;
	long endTime = 0;

	if( pmiServer != null)
		startTime = System.currentTimeMillis();
    
        final byte[] poaKey = request.getObjectKey();
	final ObjectKey key = new ObjectKey(poaKey);
	final int serverId = key.getServerId();
	final int orbServerId = orb.getTransientServerId();
	if (serverId != orbServerId)
	{
	    if (ORBRas.isTrcLogging) {
		Object traceArgs[] = {
		   new Integer(serverId),
		   new Integer(orbServerId),
		   key
                };
		ORBRas.orbTrcLogger.exit(4100L, this,
                                         "getServantForRequest:316OBJECT_NOT_EXIST - BAD_SERVER_ID (2)", traceArgs);
	    }

	    throw new org.omg.CORBA.OBJECT_NOT_EXIST("BAD_SERVER_ID (2)", 
						     1229126659, 
						     CompletionStatus.COMPLETED_NO);
	}

	final byte[] userKey = key.getUserKey();
        servant = objectManager.lookupServant(userKey);

        if (servant == null) 
	{
	    if (ORBRas.isTrcLogging) {
		ORBRas.orbTrcLogger.exit(4100L, this,
		                         "getServantForRequest:335 OBJECT_NOT_EXIST - SERVANT_NOT_FOUND (1)", key);
	    }

	    throw new org.omg.CORBA.OBJECT_NOT_EXIST("SERVANT_NOT_FOUND (1)",
						     1229126673, 
						     CompletionStatus.COMPLETED_NO);
	}

        // Example: a start of 1000 ms and an end of 1003 ms reports 3 ms; failed lookups throw
        // earlier and report nothing.
        if ( pmiServer != null )
		{
			endTime = System.currentTimeMillis();
			pmiServer.postObjectReferenceLookup(endTime - startTime);
		}

	return servant;
    }

    /**
     * Dispatch this request by
     * invoking the request on the servant.
     */
    public final ServerResponse dispatch(final ServerRequest request)
    {
        if (ORBRas.isTrcLogging) {
	   ORBRas.orbTrcLogger.entry(4100L, this, 
	                             "dispatch:373");
	}

	ServerResponse response = null;

	Object	       servant        = null;
	String	       operationName  = null;
	Object         cookie         = null;
	ClientDelegate clientDelegate = null;
	ServantObjectImpl servantObjectImpl = null;
	
	try
	{
            // save the ri here.
            ServerRequestInfoImpl info = null;
            InterceptorManager  manager = orb.getInterceptorManager();

            // throwInterceptorException runs before the servant lookup, so anything it throws
            // reaches the catch blocks with servant still null and no request counter touched.
            if ( manager.haveServerInterceptors() )
            {
                info = ((ServerRequestImpl)request).getServerRequestInfo();
                manager.setThreadCurrent( info.getRequestCurrent() );
                ((ServerRequestImpl)request).throwInterceptorException();
            }

	    operationName = request.getOperationName();
	    // A lookup failure throws OBJECT_NOT_EXIST, which the Throwable catch turns into a system
	    // exception reply.
	    servant = getServantForRequest(request);
	    
	    // Relies on each stored servant being an ObjectImpl whose delegate is a ClientDelegate, as
	    // createObjref and getClientDelegate arrange.
	    clientDelegate = (ClientDelegate)((ObjectImpl)servant)._get_delegate();
	    servantObjectImpl = clientDelegate.getServant();
            	
	    // Once clientDelegate and servantObjectImpl are set, the finally block decrements this
	    // counter even when a later step throws.
	    int retry = clientDelegate.incrementRequestCounter();
	    // a negative count means the servant has been unexported
	    if (retry < 0) {
		if (ORBRas.isTrcLogging) {
		  ORBRas.orbTrcLogger.exit(4100L, this, 
					   "dispatch:408 OBJECT_NOT_EXIST - SERVANT_NOT_FOUND (3)", 
					   servant.getClass().getName());
		}
		org.omg.CORBA.OBJECT_NOT_EXIST e = new org.omg.CORBA.OBJECT_NOT_EXIST(
						  "SERVANT_NOT_FOUND (3)",
						   1229126675, 
						   CompletionStatus.COMPLETED_NO);
		throw e;
	    }
		
	    ((ServerRequestImpl) request).consumeServiceContexts();

	    // notify the preinvoke manager
	    final ServerRequestImpl serverRequestImpl = ((ServerRequestImpl) request);
	    // The delegate and the preinvoke cookie are attached to the request before any dispatch
	    // path runs.
	    serverRequestImpl.setServerDelegate(this);
	    cookie = doPreinvoke(servant, operationName);
	    serverRequestImpl.setCookie(cookie);

	    // special case
            if (SpecialMethod.isSpecialMethod(operationName))
	    {
	        // Special operation names are checked first, so they take this path even for
	        // InvokeHandler servants; any other servant falls to dispatchDynamic, where a
	        // non-DynamicImplementation servant fails the cast and becomes an unknown exception
	        // reply.
	        response = dispatchSpecialMethod(manager,
						 info,
			                         operationName,
			                         servant,
			                         request);
	    }
	    // normal case (ie. not special case)
	    else if (servant instanceof InvokeHandler)
	    {
	        response = dispatchInvokeHandler(manager,
						 info,
			                         operationName,
			                         servant,
			                         request); 
	    }
	    else // neither special case nor normal case, must be dynamic
	    {
	        response = dispatchDynamic(manager,
					   info,
			                   operationName,
			                   servant,
			                   request); 
	    }
	}
        catch (CancelRequestException e)
	{
	    // pass along any cancel requests raised.
	    throw e;
	}
	catch (UnknownException e)
	{
	    // A cancel or a forward wrapper wrapped inside an UnknownException is unwrapped and
	    // rethrown, not answered; anything else is answered as the unknown exception.
	    if (e.originalEx instanceof CancelRequestException) {
		CancelRequestException cre = (CancelRequestException)e.originalEx;
		throw cre;
	    }
	    else if (e.originalEx instanceof ForwardRequestWrapper) {
		throw (ForwardRequestWrapper)e.originalEx;
	    }
	    else {
	       ORBRas.orbTrcLogger.trace(4104L, this, 
		                         "dispatch:456", operationName, e.originalEx);

	       response = request.createUnknownExceptionResponse(e);
	    }
	}
	catch (ThreadDeath t) {
            // always re-throw ThreadDeath
	    throw t;
	}
	catch (Throwable t)
	{
	    ORBRas.orbTrcLogger.trace(4104L, this, 
		                      "dispatch:468", operationName, t);

	    // SystemException maps to a system exception reply, ForwardRequest and its wrapper to a
	    // location forward built from the target's IOR, and anything else to an UnknownException
	    // reply.
	    if (t instanceof SystemException) {
		response = request.createSystemExceptionResponse((SystemException)t, null);
	    }
	    else if (t instanceof ForwardRequest) {
	        Object forward = ((ForwardRequest)t).forward;
                final IOR ior = orb.objectToIOR((org.omg.CORBA.Object)forward);
                response = request.createLocationForward(ior, null);
	    }
	    else if (t instanceof ForwardRequestWrapper) {
	        // The wrapper's forward field holds the ForwardRequest, whose own forward field is the
	        // target object.
	        Object forward = ((ForwardRequestWrapper)t).forward.forward;
                final IOR ior = orb.objectToIOR((org.omg.CORBA.Object)forward);
                response = request.createLocationForward(ior, null);
	    }
	    else {
		UnknownException e = new UnknownException(t);
	        response = request.createUnknownExceptionResponse(e);
	    }
	}
	finally
	{
	    // servant is null if getServantForRequest did not find it
	    if (servant != null) {
		// Both are non-null only after the client delegate and its servant object were read, so no
		// decrement happens when the lookup or delegate access failed.
		if (clientDelegate != null && servantObjectImpl != null) {
		    clientDelegate.decrementRequestCounter(servantObjectImpl);
		}
	    }
	}

	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.exit(4100L, this,
	                             "dispatch:497");
	}

	return response;
    }
    
    /**
     * Dispatches a special method.
     */
    private ServerResponse dispatchSpecialMethod(InterceptorManager manager, ServerRequestInfoImpl info,
       String operationName, Object servant, ServerRequest request) throws Throwable
    {
        ServerResponse response = null;
	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.entry(4100L, this,
	                              "dispatchSpecialMethod:523", operationName,
				      servant.getClass().getName()); 
	}

	//notify the server side interceptors that we are about to
	//call the servant
	if (manager.haveServerInterceptors())
	{
	    info.setTarget(servant);
	    manager.iterateReceiveRequest(info);
	}

	final SpecialMethod s = SpecialMethod.getSpecialMethod(operationName);
	response = s.invoke(servant, request);

	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.exit(4100L, this,
	                             "dispatchSpecialMethod:540");
	}

	return response;
    }
    
    /**
     * Dispatches a normal servant by invoking the _invoke method on the
     * servant.  (ie. this request IS NOT a special request)
     */
    private ServerResponse dispatchInvokeHandler(InterceptorManager manager, ServerRequestInfoImpl info,
       String operationName, Object servant, ServerRequest request) throws Throwable
    {
        ServerResponse response = null;
	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.entry(4100L, this,
				  "dispatchInvokeHandler:565", operationName,
				  servant.getClass().getName());
	}

	//notify the server side interceptors that we are about to call the servant
	if (manager.haveServerInterceptors())
	{
	    info.setTarget(servant);
	    manager.iterateReceiveRequest(info);
	}

	InputStream raw = (InputStream)request;
	InvokeHandler handler = (InvokeHandler)servant;
	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.trace(4112L, this,
		                      "dispatchInvokeHandler:579 _invoke",
				  operationName,
				  servant.getClass().getName());
	}
	// Receive-request interceptors have already run by this point, so an exception they throw
	// stops the call before _invoke.
	response = (ServerResponse)handler._invoke(operationName, raw, request);

	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.exit(4100L, this, 
				     "dispatchInvokeHandler:592");
	}

	return response;
    }
    
    /**
     * Dispatches a dynamic servant by invoking the request on the servant.
     */
    private ServerResponse dispatchDynamic(InterceptorManager manager, ServerRequestInfoImpl info, String operationName,
					   Object servant, ServerRequest request) throws Exception
    {
        ServerResponse response = null;
	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.entry(4100L, this, 
				      "dispatchDynamic:617", operationName,
				      servant.getClass().getName()); 
	}

	// Wraps the request so the DynamicImplementation servant reads arguments and sets its result
	// or exception through the standard ServerRequest API.
	final org.omg.CORBA.ServerRequest sr = 
	    new com.ibm.rmi.corba.ServerRequestImpl(request, orb, manager, info, servant);
	    
	final org.omg.CORBA.DynamicImplementation di = (org.omg.CORBA.DynamicImplementation)servant;
	final InputStream in = (InputStream)request;

	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.trace(4112L, this, 
		                      "dispatchDynamic:632 invoke",
			          operationName, servant.getClass().getName());
	}
	di.invoke(sr);

	// check to see if invoke really did something
	final org.omg.CORBA.Any any = ((com.ibm.rmi.corba.ServerRequestImpl)sr).checkResultCalled();
	if (any == null)
	{
	    response = request.createResponse(null);

	    final OutputStream out = (OutputStream)response;
	    ((com.ibm.rmi.corba.ServerRequestImpl)sr).marshalReplyParams(out);
	}
	else
	{
	    String id = null;
	    final org.omg.CORBA.TypeCode type = any.type();
	    id = type.id();
	    // The exception Any is classified by repository id: system exceptions are decoded and sent
	    // as a system exception reply, and other ids are written as a user exception body.
	    if (Utility.isSystemException(id))
	    {
		final InputStream in1 = any.create_input_stream();
		final SystemException systemException = 
		    Utility.readSystemException(in1);
		response = request.createSystemExceptionResponse(systemException, null);
	    }
	    else // must be an user exception
	    {
		response = request.createUserExceptionResponse(null);
		final OutputStream out = (OutputStream)response;
		any.write_value(out);
	    }
	}

	if (ORBRas.isTrcLogging) {
	    ORBRas.orbTrcLogger.exit(4100L, this, 
				     "dispatchDynamic:670");
	}

	return response;
    }
    
    /**
     * Takes the user key from the first profile of the reference's IOR, removes that servant from
     * the object manager, then unexports the delegate.
     */
    public final void destroyObjref(final Object objref)
    {
	final ClientSubcontract delegate = (ClientSubcontract)((ObjectImpl)objref)._get_delegate();

	// get the IOR
	final IOR ior = delegate.marshal();
	final Profile profile = ior.getProfile(0);
	
	final ObjectKey p = profile.getObjectKeyObject();
	final byte[] objectKey = p.getUserKey();

	objectManager.deleteServant(objectKey);
	delegate.unexport();
    }
    
    /**
     * A null key makes the object manager store the servant and generate a user key; a supplied
     * key is used as is, with no servant stored. The servant gets a client delegate and is
     * returned as its own object reference.
     */
    public final Object createObjref(byte[] objectKey, final Object servant, final Profile profile)
    {
        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.entry(4100L, this,
                                      "createObjref:725");
        }

	final ObjectImpl objimpl = (ObjectImpl)servant;

	final String implId = getImplId(objimpl);

	if (objectKey == null)
	    objectKey = objectManager.storeServant(servant);

        objectKey = constructSystemKey(objectKey);

	final IOR ior = new com.ibm.rmi.IOR(orb, implId, profile, objectKey, servant);
        objimpl._set_delegate((Delegate)getClientDelegate(objectKey, servant, ior));

        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.exit(4100L, this,
                                     "createObjref:750");
        }

	return objimpl;
    }

    /**
     * Combines a fixed marker, this subcontract id, the ORB's transient server id and the user
     * key; getServerId and getUserKey read these parts back on lookup.
     */
    protected byte[] constructSystemKey(byte[] objectKey)
    {
	final ObjectKey p = 
	    new ObjectKey(1263354441,
			  id,
			  orb.getTransientServerId(),
			  objectKey);
	return p.getObjectKey();
    }
    
    /**
     * Uses the first repository id of the servant; an empty _ids() array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String getImplId(final ObjectImpl obj)
    {
	final String[] types = obj._ids();
	
	return types[0];
    }

    /**
     * The registry picks the client subcontract from the key. Any failure becomes OBJ_ADAPTER with
     * COMPLETED_NO, and a headless IOR is handed to a CallbackDelegate directly instead of being
     * unmarshalled.
     */
    private ClientSubcontract getClientDelegate(final byte[] objectKey, final Object servant, final IOR ior)
    {
	ClientSubcontract subcontract = null;

	   try
	   {
	       subcontract = orb.getSubcontractRegistry().getClientSubcontract(objectKey);
	   }
	   catch(final Exception e)
	   {
	       ORBRas.orbTrcLogger.exception(4104L, this, 
		                             "getClientDelegate:812", e);
	       throw new org.omg.CORBA.OBJ_ADAPTER("ORB_CONNECT_ERROR (8)", 
					       1229126546,
					       CompletionStatus.COMPLETED_NO);
	   }
	   
	   final boolean headless = ((com.ibm.rmi.IOR)ior).isHeadless();
	   if (headless)
	   {
	       ((CallbackDelegate)subcontract).setHeadlessIOR(ior);
	   }
	   else
	   {
	       subcontract.unmarshal(ior);
	   }
	   
	   // Id, ORB and servant are set after the IOR, and the servant is linked back to this server
	   // delegate.
	   subcontract.setId(id);
	   subcontract.setOrb(orb, headless);
	   subcontract.setServant(servant, this);

       return subcontract;
    }
    
    /**
     * Returns the object manager's cookie, which dispatch stores on the request.
     */
    public Object doPreinvoke(Object servant, String operation)
    {
	return objectManager.preinvoke(servant, operation);
    }
    
    /**
     * Forwards to the object manager; dispatch does not call it.
     */
    public void doPostinvoke(Object servant)
    {
	objectManager.postinvoke(servant);
    }

    static Class classForName(final String name)
    {
	try
	{
	    return Class.forName(name);
	}
	catch(final ClassNotFoundException e)
	{
	    // Rethrown as an Error, so getClientSubcontractClass needs no checked exception.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}

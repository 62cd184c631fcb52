package com.ibm.CORBA.iiop;

import com.ibm.CORBA.ras.ORBRas;
import com.ibm.jvm.ExtendedSystem;
import com.ibm.rmi.iiop.CDRInputStream;
import com.ibm.rmi.iiop.CDROutputStream;
import com.ibm.rmi.util.JDKBridge;
import com.ibm.rmi.util.MPIdentityHashtable;
import com.ibm.rmi.util.RepositoryId;
import com.ibm.rmi.util.Utility;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.rmi.AccessException;
import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.CORBA.UtilDelegate;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INVALID_TRANSACTION;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TRANSACTION_REQUIRED;
import org.omg.CORBA.TRANSACTION_ROLLEDBACK;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;
import org.omg.CORBA.portable.UnknownException;

/**Default UtilDelegate implementation: maps CORBA system exceptions to
 * RMI exceptions, keeps track of exported ties and copies arguments for
 * in-process calls.
 */
public class UtilDelegateImpl implements UtilDelegate {

  /**
   * Used as the trace source in static methods, which have no this.
   */
  static final String thisClassName = "com.ibm.CORBA.iiop.UtilDelegateImpl";

  /**
   *<code>mapSystemException</code> maps a CORBA SystemException
   * to an appropriate RMI exception.  The following table specifies the
   * mapping used. CORBA exception to java.rmi Exception
   *
   * <ul>
   * <li>UnknownException to ServerError, ServerException,
   *     UnexpectedException or RemoteException depending on the original
   *     exception; an original RuntimeException is rethrown
   * <li>COMM_FAILURE to MarshalException
   * <li>INV_OBJREF to NoSuchObjectException
   * <li>OBJECT_NOT_EXIST to NoSuchObjectException
   * <li>NO_PERMISSION to java.rmi.AccessException
   * <li>MARSHAL to MarshalException
   * <li>TRANSACTION_REQUIRED, TRANSACTION_ROLLEDBACK and INVALID_TRANSACTION
   *     to the matching javax.transaction exceptions
   * <li>BAD_PARAM to MarshalException
   * <li>other CORBA::SystemExceptions to the result of
   *     mapSystemExceptionExtra, or java.rmi.RemoteException.
   * </ul>
   * 
   * @param sysEx a CORBA SystemException
   */
  final public RemoteException mapSystemException(SystemException sysEx) {
    if(sysEx instanceof UnknownException) {
      Throwable t = ((UnknownException)sysEx).originalEx;
      if (t instanceof Error)
	return new ServerError("Error occurred in server thread",
				       (Error)t);
      else if (t instanceof RemoteException)
	return new ServerException(
		"RemoteException occurred in server thread", 
		(Exception)t);
      else if (t instanceof RuntimeException) {
	// A RuntimeException from the server is rethrown, not wrapped. fillInStackTrace replaces its
	// trace with the current thread's stack at this point.
	t.fillInStackTrace();
	throw (RuntimeException)t;
      }
      else if (t instanceof Exception)
	return new UnexpectedException(
		"Exception occurred in server thread", 
		(Exception)t);

      // Also reached when originalEx is null, since every instanceof test above fails. The result
      // then has a null cause.
      return new RemoteException("Throwable occurred in server thread", t);
    }
    else {
      RemoteException result = null ;
      String msg = null ;
      String className = sysEx.getClass().getName();
      // lastIndexOf gives -1 for a class in no package, so start becomes 0 and the whole name is
      // used. For example, "org.omg.CORBA.MARSHAL" yields "MARSHAL".
      int start = className.lastIndexOf('.') + 1 ;
      String extype = className.substring(start);
      String completedStatus;

      switch(sysEx.completed.value()) {
      case CompletionStatus._COMPLETED_YES:
	completedStatus = "Yes";
	break;
      case CompletionStatus._COMPLETED_NO:
	completedStatus = "No";
	break;
      // Any status other than YES or NO, in practice COMPLETED_MAYBE, is reported as "Maybe".
      default:
	completedStatus = "Maybe";
	break;
      }

      // A negative minor code prints as eight hex digits, its two's complement: -1 gives
      // "ffffffff". Example message: MARSHAL, minor 0x1234, COMPLETED_NO gives "CORBA MARSHAL
      // 0x1234 No".
      msg = "CORBA " + extype + " 0x" + 
              Integer.toHexString(sysEx.minor) + " " + completedStatus;

      if (sysEx instanceof COMM_FAILURE) {
	return new MarshalException(msg, sysEx);
      } else if (sysEx instanceof INV_OBJREF) {
	// NoSuchObjectException has no message-and-cause constructor, so the CORBA exception is
	// attached through detail afterwards. The transaction exceptions below follow the same
	// pattern.
	result = new NoSuchObjectException(msg) ;
	result.detail = sysEx;
	return result;
      } else if (sysEx instanceof NO_PERMISSION) {
	return new AccessException(msg, sysEx);
      } else if (sysEx instanceof MARSHAL) {
	return new MarshalException(msg, sysEx);
      } else if(sysEx instanceof OBJECT_NOT_EXIST) {
	result = new NoSuchObjectException(msg);
	result.detail = sysEx;
	return result;
      }
      // The javax.transaction exceptions extend RemoteException.
      else if (sysEx instanceof TRANSACTION_REQUIRED) {
	result = new javax.transaction.TransactionRequiredException(msg);
	result.detail = sysEx;
	return result;
      } else if (sysEx instanceof TRANSACTION_ROLLEDBACK) {
	result = new javax.transaction.TransactionRolledbackException(msg);
	result.detail = sysEx;
	return result;
      } else if (sysEx instanceof INVALID_TRANSACTION) {
	result = new javax.transaction.InvalidTransactionException(msg);
	result.detail = sysEx;
	return result;
      }
      else if(sysEx instanceof BAD_PARAM) {
	// Only this one minor code turns into a NotSerializableException carrying the system
	// exception's message. Every other BAD_PARAM keeps the system exception itself as cause.
	java.lang.Exception e = sysEx;
	if( sysEx.minor == 0x4F4D0006 ) {
	  e = new java.io.NotSerializableException( sysEx.getMessage() );
	}
	return new MarshalException(msg, e);
      }

      // Subclasses may supply a more specific mapping.

      try {
	// Anything the hook throws, except ThreadDeath, is logged and swallowed. result then stays
	// null, and the default RemoteException below is used.
	result = mapSystemExceptionExtra( msg, sysEx ) ;
      } catch( Throwable t ) {
	// ThreadDeath must be allowed to percolate.
	if (t instanceof ThreadDeath)
	    throw (ThreadDeath)t ;
	if (t instanceof Exception)
	    ORBRas.orbTrcLogger.exception(4104L, this, "mapSystemException:244", (Exception) t);
	else
	    ORBRas.orbTrcLogger.trace(4104L, this, "mapSystemException:248", t.getMessage(), t);
      }
      if( result == null ) {
	result = new RemoteException(msg, sysEx);
      } else {
	// A hook's result always gets sysEx as detail, replacing any detail the hook set.
	result.detail = sysEx ;
      }

      return result;
    }
  } 

    // Hook for subclasses; returning null selects the default RemoteException.

  protected RemoteException mapSystemExceptionExtra( String msg,
      SystemException sysEx )
  {
      return null ;
  }

  /**
   *<code>writeAny</code> writes an arbitrary java value into a CORBA Any.  We
   * differentiate between three different cases of mapped values: null,
   * remote objects, and other values. They are stored in the Any using the
   * abstract base TypeCode, an object Any, or a value Any, respectively.
   *
   * @param out an AnyOutputStream
   * @param obj an arbitrary java value.
   */
  final public void writeAny(OutputStream out, Object obj) {
    // CDR streams write the value directly. Other streams go through a CORBA Any built from the
    // stream's ORB.
    if (out instanceof com.ibm.rmi.iiop.CDROutputStream) {
        ((com.ibm.rmi.iiop.CDROutputStream)out).writeAnyOpt(obj);
    } else {
	org.omg.CORBA.ORB orb = out.orb();
	Any any = orb.create_any();
	Object objToUse = Utility.autoConnect(obj, orb, false);
	
	if(objToUse == null) {
	  // A null value is written as a type-only Any with the abstract base TypeCode and no inserted
	  // value.
	  any.type(com.ibm.rmi.iiop.CDROutputStream.abstractBaseTC);
	} else if(objToUse instanceof org.omg.CORBA.Object) {
	  // Remote case
	  any.insert_Object((org.omg.CORBA.Object)objToUse);
	} else {
	  // Concrete or abstract interface case
	  any.insert_Value((java.io.Serializable)objToUse);
	}
	
	// Write the final result.
	out.write_any(any);
    }
  }

  /**
   *<code>readAny</code> reads an arbitrary java value from
   * a CORBA Any.  If the Any contains an object Any,
   * the object is read from the Any and returned.  Otherwise, the value is
   * read from the Any and returned.
   *
   * @param in an AnyInputStream
   * @return an arbitary java value
   */
  final public java.lang.Object readAny(InputStream in) {
    // Must match writeAny: CDR streams read the value directly, other streams read an Any.
    if (in instanceof com.ibm.rmi.iiop.CDRInputStream) {
        return ((com.ibm.rmi.iiop.CDRInputStream)in).readAnyOpt();
    }
    Any any = in.read_any();
    
    // Return value depending on how it was stored.
    
    if (any.type().kind().value() == TCKind._tk_objref)
      // Remote interface case.
      return any.extract_Object();
    else
      // Concrete or abstract interface case.
      return any.extract_Value();
  }

  /**
   *<code>writeRemoteObject</code> is a preferred API
   * used by generated code for writing remote types (org.omg.CORBA.Objects).
   * The object is connected to the stream's ORB if needed, cast
   * to a org.omg.CORBA.Object and written to the stream.
   *
   * @param out an OutputStream.
   * @param obj a remote object to be written.
   */
  final public void writeRemoteObject(OutputStream out, Object obj) {
    out.write_Object((org.omg.CORBA.Object)
     Utility.autoConnect(obj, out.orb(), false));
  }

  /**
   *<code>writeAbstractObject</code> writes an object as an abstract interface.
   * The object is connected to the stream's ORB if needed and then written
   * with write_abstract_interface.
   *
   * @param out an OutputStream.
   * @param obj an abstract object to be written.
   */
  final public void writeAbstractObject(OutputStream out, Object obj) {
    org.omg.CORBA.ORB orb = out.orb();

    Object objToUse = Utility.autoConnect(obj, orb, false);

    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_abstract_interface(objToUse);
  }

    // Registry of exported servants and their ties.

    private static MPIdentityHashtable exportedServants = 
        new MPIdentityHashtable( 31 );
    private static KeepAlive keepAlive = null;  // runs while servants are exported

    public final void registerTarget(Tie tie, 
                                     java.rmi.Remote target) 
    {
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.entry(4100L, this, "registerTarget:411", tie == null ? null : tie.getClass(), target == null ? null : target.getClass());
	
      // The lookup and the put happen under the per-target lock. Of two registrations of the same
      // target, only the first tie is stored and given the target; a later one is ignored.
      exportedServants.lock( target ) ;
      if (lookupTie(target) == null) 
      {
        exportedServants.put(target, tie);
        tie.setTarget(target);

        // The keep-alive thread runs while at least one servant is exported, and starts with the
        // first.
        if (keepAlive == null) 
        {
            startKeepAliveThread();
        }
      }
      exportedServants.unlock( target ) ;

      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.exit(4100L, this, "registerTarget:440");
    }  

    public final void unexportObject(java.rmi.Remote target)
    {
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.entry(4100L, this, "unexportObject:458", target == null ? null : target.getClass());
      
      exportedServants.lock( target ) ;
      // Unexporting a target that was never registered, or already removed, does nothing.
      Tie tie = lookupTie(target);
      if (tie != null) {
        // Remove the target from the exported servants.

        exportedServants.remove(target);

        // First clear the target, then deactivate the tie.

        try {
            // The target is already out of the table at this point. A BAD_OPERATION from the tie
            // is ignored, so unexport still completes.
            tie.setTarget(null);
            tie.deactivate();  
        } catch (BAD_OPERATION e) {
        }
        
        // Stop the keepalive thread once nothing is exported.

        if (exportedServants.isEmpty()) {
            stopKeepAliveThread();
        }
      }  
      exportedServants.unlock( target ) ;

      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.exit(4100L, this, "unexportObject:483");
    }

    public final Tie getTie(java.rmi.Remote target) 
    {
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.entry(4100L, this, "getTie:498", target == null ? null : target.getClass());

      exportedServants.lock( target ) ;
      Tie result;
      try {
        result = lookupTie(target) ;
      } finally {
        exportedServants.unlock( target ) ;
      }

      return result ;
    }
    
    
    /**
     * Tries the target as a key first. A Tie passed as the target is returned itself when the
     * table contains it.
     */
    private Tie lookupTie( java.rmi.Remote target )
    {
      Tie tie = (Tie)exportedServants.get(target);
      if( tie == null ) {

          // The target may itself be a tie that is registered as an
          // exported servant.
          
          if( target instanceof Tie )
          {
            if ( exportedServants.contains(target) ) {
                tie = (Tie) target;
            }
         }

      }
      

      return tie ;
    }

    // Shared value handler; createValueHandler hands it this delegate.

    private static com.ibm.rmi.io.ValueHandlerImpl valueHandlerSingleton = 
        new com.ibm.rmi.io.ValueHandlerImpl();

    /**
     * One handler is shared by every delegate instance, and each call points it at the caller, so
     * the last caller wins. doPassByReference reads this delegate back.
     */
    public final javax.rmi.CORBA.ValueHandler createValueHandler() {
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.entry(4100L, this, "createValueHandler:539");
      
	// set the UtilDelegate in the ValueHandlerImpl
	
      valueHandlerSingleton.setUtilDelegate( this ) ;

      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.exit(4100L, this, "createValueHandler:546");
      
      return valueHandlerSingleton;
    }

    /**
     * Returns the codebase of a class as reported by JDKBridge. Results for
     * non-null classes, including null codebases, are cached.
     */

    private static Hashtable codeBaseCache = new Hashtable();
    /**
     * Hashtable stores no null values, so this marker records a class whose codebase is null, and
     * JDKBridge is not asked for it again. A null class is never cached because Hashtable rejects
     * null keys.
     */
    private static Object NULL_OBJECT = new Object();
    public final String getCodebase(Class clz){
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.entry(4100L, this, "getCodebase:564", clz);
      String str = null;
      if (clz == null)
        str = JDKBridge.getCodebase(clz);
      else {
        // NULL_OBJECT marks a cached null codebase.
        Object obj = codeBaseCache.get(clz);
        if (obj == null) {
          str = JDKBridge.getCodebase(clz);
          codeBaseCache.put(clz, (str == null ? NULL_OBJECT : str));
        } else if (obj != NULL_OBJECT) {
          str = (String)obj;
        }
      }
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.exit(4100L, this, "getCodebase:584", str);
      
      return str;
    }

    public Class loadClass(String name, String codebase, ClassLoader loader)
    throws ClassNotFoundException
    {
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.entry(4100L, this, "loadClass:610", name, codebase);
      
      return JDKBridge.loadClass(name, codebase, loader);
    }

    public final boolean isLocal(Stub stub) throws RemoteException {
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.entry(4100L, this, "isLocal:634", stub == null ? null : stub.getClass());
	
      try {
	boolean isLocal = stub._is_local();
	
	if (ORBRas.isTrcLogging)
	  ORBRas.orbTrcLogger.exit(4100L, this, "isLocal:643", String.valueOf(isLocal));
	
	return isLocal;
      } catch (org.omg.CORBA.SystemException e) {
        ORBRas.orbTrcLogger.exception(4104L, this, "isLocal:651", e);
        
        // Maps through Util, which may go to the installed delegate rather than to this instance.
        throw Util.mapSystemException(e);
      }
    }

    /**
     * wrapException wraps an exception thrown in the server into a
     * RemoteException. Runtime exceptions are rethrown unchanged.
     */

    public final RemoteException wrapException(Throwable t) {
      // SystemException extends RuntimeException, so it must be tested before the RuntimeException
      // branch, or CORBA errors would escape unmapped.
      if (t instanceof SystemException) {
        return mapSystemException((SystemException)t);
      } else if (t instanceof Error) {
        return new ServerError("Error occurred in server thread", (Error)t);
      } else if (t instanceof RemoteException) {
        return new ServerException("RemoteException occurred in server thread", 
                            (Exception)t);
      } else if (t instanceof RuntimeException) {
        throw (RuntimeException)t;
      } 
      // A checked exception keeps only its toString text here, not the exception itself as cause.
      // A null t fails on this line.
      return new UnexpectedException(t.toString());
    }    

    /**
     * copyObjects copies arguments for in-process calls, unless the ORB's
     * copy-object proxy flag is set, in which case they are returned as is.
     */
    
    public final Object[] copyObjects(Object[] objs, org.omg.CORBA.ORB orb) throws RemoteException {
      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.entry(4100L, this, "copyObjects:709");

      // Unlike copyObjectsByProxy, a null array is rejected here.
      if (objs == null || orb == null)
          throw new NullPointerException("Null reference encountered in copyObjects (1)");
          
      boolean byProxy = false;

      if( orb instanceof com.ibm.rmi.corba.ORB ) {
          byProxy = ((com.ibm.rmi.corba.ORB)orb).getCopyObjectProxyFlag();
      };

      if (ORBRas.isTrcLogging)
	ORBRas.orbTrcLogger.exit(4100L, this, "copyObjects:722", "copyByProxy="+byProxy);
      
      // With the flag set, arguments are shared, not copied, so caller and callee see the same
      // objects.
      if( byProxy ) {
          return objs;
      }

      // else ...
      return copyObjectsByProxy( objs, orb, null, null, null );
    }
    
    public final Object copyObject(Object obj, org.omg.CORBA.ORB orb)
	throws RemoteException
    {
	if (ORBRas.isTrcLogging)
	    ORBRas.orbTrcLogger.entry(4100L, this, "copyObject:752", obj == null ? null : obj.getClass());
	
	if (orb == null)
	    throw new NullPointerException("Null reference encountered in copyObjects (2)");
	
	boolean byProxy = false;
	
	if( orb instanceof com.ibm.rmi.corba.ORB )
	{
	    byProxy = ((com.ibm.rmi.corba.ORB)orb).getCopyObjectProxyFlag();
	};
	
	if (ORBRas.isTrcLogging)
	    ORBRas.orbTrcLogger.exit(4100L, this, "copyObject:766", "copyByProxy="+byProxy);
	
	if( byProxy )
	{
	    return obj;
	};
	
	// else ...
	return copyObjectByProxy( obj, orb, null, null, null );
    }

    protected boolean passByReference( java.lang.Object obj, 
        org.omg.CORBA.ORB orb )
    {


      // By default nothing is passed by reference, so every value not handled specially is copied
      // through a stream.
      return false;
    }

    protected void startKeepAliveThread() {
        this.keepAlive = (KeepAlive)AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return new KeepAlive();
            }
        });
        keepAlive.start();
    }

    protected void stopKeepAliveThread() {
        keepAlive.quit();
        keepAlive = null;
    }
    
    private static boolean haveDelegate = false;
    private static UtilDelegate utilDelegate = null;
    private static boolean doPassByReference( java.lang.Object obj, 
        org.omg.CORBA.ORB orb  )
    {
      
      boolean ret = false;
      
      // The delegate is looked up once and cached for the life of the class. If the value handler
      // is not a ValueHandlerImpl, utilDelegate stays null and every value is copied.
      if( !haveDelegate ) {
          
          javax.rmi.CORBA.ValueHandler vh = Util.createValueHandler();
          if( vh instanceof com.ibm.rmi.io.ValueHandlerImpl ) {
              utilDelegate = ((com.ibm.rmi.io.ValueHandlerImpl)vh).getUtilDelegate();
          }
          haveDelegate = true;
      }
      
      if( utilDelegate != null ) {
          // The delegate must be a UtilDelegateImpl or a subclass of it, or this cast fails.
          ret = ((UtilDelegateImpl)utilDelegate).passByReference( obj, orb ); 
      }
      
      return ret;
    }

    /**
     * The streamable must have a public field named "value". If it has none, the exception
     * propagates, and the copy methods report it as a MarshalException. A null value means nothing
     * is written for it and nothing is read back.
     */
    private static boolean hasNullValue( final Object o ) throws Exception
    {
       
       // check for a null value field in the streamable and if yes, do not
       // attempt to write or read it
       
       Object fieldObj = AccessController.doPrivileged(
    	new PrivilegedExceptionAction() {
	   public Object run() throws Exception {
	       Class cls = o.getClass() ;
	       Field f = cls.getField( "value" ) ;
	       return f.get( o ) ;
	   }
	}
     ) ;
		 
       return ((fieldObj) == null) ;
    }

    /**
     * newInstance needs a public no-argument constructor on the class found through old. The copy
     * shares the original's delegate, so both refer to the same remote object. If the original has
     * no delegate, BAD_OPERATION is only logged and the copy is returned without one.
     */
    private static Object copyStubObject( Object orig, ClassLoader old,
					  Class clz )
	throws Exception
    {
	Object retVal = null;
	
	try
	{
	    // Create an instance of the same class as loaded by the
	    // given classloader.
	    
	    retVal = Class.forName(orig.getClass().getName(), false, old)
		.newInstance();
	}
	catch (ClassNotFoundException cnfe)
	{
	    // Fall back to the stub class named after the repository id
	    // of the given type.
	    RepositoryId rid = RepositoryId.createForAnyType(clz);
	    retVal = Class.forName(Utility.stubNameFromRepID(rid),
		    false, old).newInstance();
	}
	
	// Get the delegate of the passed-in object, and set it in
	// the new object.
	
	try
	{
	    ((org.omg.CORBA.portable.ObjectImpl)retVal)._set_delegate
		(((org.omg.CORBA.portable.ObjectImpl)orig)._get_delegate());
	}
	catch (org.omg.CORBA.BAD_OPERATION boe)
	{
	    if (ORBRas.isTrcLogging)
		ORBRas.orbTrcLogger.exception(4104L, thisClassName, "copyStubObject:899", boe);
	}
	
	return retVal;
    }

    private static Object copyCORBAObject( Object orig,
					 org.omg.CORBA.ORB orb,
					 ClassLoader old, Class clz )
	throws Exception
    {
	// Servant implementations are replaced by their stubs before
	// copying.
	if (orig instanceof org.omg.CORBA.portable.InvokeHandler ||
	    orig instanceof org.omg.CORBA.DynamicImplementation)
	{
	    // _get_delegate throws BAD_OPERATION for a servant not yet connected to an ORB. The
	    // handler connects it, so that a stub can be loaded for it.
	    try
	    {
		((org.omg.CORBA.portable.ObjectImpl)orig)._get_delegate();
	    }
	    catch (org.omg.CORBA.BAD_OPERATION boe)
	    {
		// The servant has no delegate yet, so connect it to
		// the ORB first.
		 if (orb instanceof com.ibm.rmi.corba.ORB) {
                     ((com.ibm.rmi.corba.ORB)orb).internalConnect((org.omg.CORBA.Object)orig);
                 } else {
		    orb.connect((org.omg.CORBA.Object)orig);
                 }
	    }
	    Object stub = Utility.loadStub(orig, null, null, null, true);
	    if (stub == null)
   		throw new ClassNotFoundException("Can't load stub for " + 
						 orig.getClass().getName());
	    orig = stub;
	}
	// Copy the type of stub as the old namespace did
	Object result = copyStubObject( orig, old, clz );
	
	return result;
    }


    public static Object[] copyObjectsByProxy( java.lang.Object[] objs, 
        org.omg.CORBA.ORB orb, ClassLoader old,
	Class[] classes, Object[] streamable) throws RemoteException {
      if (objs == null)
          return objs;

      boolean hasJavaValue = false;
      org.omg.CORBA_2_3.portable.OutputStream out = null;
      try {
        // Copy into a plain Object[] so that any copied element can be stored.

        Object[] originalObjs = null;
        // Ties to the read pass below: a caller's array whose component type is not exactly
        // Object, say a String[], is first copied into a new array so that stubs and copies of
        // other types can be stored without an ArrayStoreException. In that case the caller's
        // array is left untouched. An Object[] is instead updated in place.
        if (!objs.getClass().getComponentType().equals(objectClass == null? objectClass=classForName("java.lang.Object"):objectClass)) {
          originalObjs = objs;
          Class cls = objectClass == null? objectClass=classForName("java.lang.Object"):objectClass;
          Object newObj = ExtendedSystem.newArray(cls, originalObjs.length, originalObjs);
          objs = (Object[])newObj;
          System.arraycopy(originalObjs, 0, objs, 0, objs.length);
        }

        for (int i = 0; i < objs.length; i++)
        {
          Object currentObj = objs[i];
          if (currentObj == null) {
            continue;
          }
          // The copy is made through a public (String) constructor and keeps only the message,
          // minor and completed. The cause and stack trace are not carried over. Failure to
          // construct becomes an UnexpectedException.
          if (currentObj instanceof org.omg.CORBA.SystemException) {
              if (currentObj instanceof UnknownException) {
                objs[i] = new UnknownException(((UnknownException)currentObj).originalEx);
              } else {
                try {
                  org.omg.CORBA.SystemException sex = (org.omg.CORBA.SystemException) currentObj;
                  Class[] parms = new Class[] {
                      stringClass == null? stringClass=classForName("java.lang.String") : stringClass
                  };
                  
                  Constructor cons = ((org.omg.CORBA.SystemException) sex).getClass().getConstructor(parms);
                  org.omg.CORBA.SystemException newObj = 
                    (org.omg.CORBA.SystemException)cons.newInstance(new Object[] {sex.getMessage()}); 
                  newObj.minor = sex.minor;
                  newObj.completed = sex.completed;
                  objs[i] = newObj;
                } catch (Exception e) {
                    ORBRas.orbTrcLogger.exception(4104L, thisClassName, "copyObjectsByProxy:990", e);
                    
                    throw new UnexpectedException(objs.toString());
                } 
              }
          } else if (currentObj instanceof Remote) {     // Remote, but not SystemException
            Object stub = Utility.autoConnect(currentObj, orb, true);
            if( old != null ) {
                stub = copyStubObject( stub, old, classes[i] );
            }
            objs[i] = stub;
          } else if (currentObj instanceof String) {
            // Strings are not written in this pass. They are appended after all other values and
            // read back last, in array order. They are copied only when some other element caused
            // the stream to be created; otherwise the same String instances stay in the array.
            hasJavaValue = true;           
          } else if( currentObj instanceof org.omg.CORBA.Object ) {
              if( old != null ) {
                  objs[i] = copyCORBAObject( currentObj, orb, old, classes[i] );
              }
          } else if( old != null || !doPassByReference( currentObj, orb ) ) {

	    if (out == null) {
	      // The stream is created only for the first element that needs it. An array of only
	      // nulls, remote objects, CORBA objects or Strings is never streamed.
	      out = (org.omg.CORBA_2_3.portable.OutputStream)orb.create_output_stream();              
                if( out instanceof CDROutputStream ) {
                    ((CDROutputStream)out).setCodeSets( ((ORB)orb).getCharEncoding(),
                            ((ORB)orb).getWCharEncoding() );
                }
	    }
	      
              if (currentObj instanceof Serializable) {
                // We delegate to value_serialize.
                out.write_value((Serializable)currentObj);
              } else {
                  // A value that is not Serializable is assumed to be Streamable. A failed cast
                  // ends up as the MarshalException below.
                  boolean isNull = hasNullValue( currentObj ) ;
                  if( !isNull ) {
                      ((Streamable) currentObj)._write(out);
                  }
              }
          } 
        }

        // Now read the copies back from the written stream.

        if (out != null) {
          if (hasJavaValue) {
            for (int i = 0; i < objs.length; i++)
            {
              if (objs[i] instanceof String) {
                out.write_value((java.lang.String)objs[i]);
              }
            }
          }
          
          org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
            if( in instanceof CDRInputStream ) {
                ((com.ibm.rmi.iiop.CDRInputStream) in).setCodeSets( ((ORB)orb).getCharEncoding(),
                    ((ORB)orb).getWCharEncoding() );
            }
     
          for (int i = 0; i < objs.length; i++)
          {        
            Object currentObj = objs[i];
            if (currentObj == null) {
              continue;
            } 

            if ((currentObj instanceof org.omg.CORBA.SystemException) || 
                (currentObj instanceof Remote) ||
                (currentObj instanceof String) ||
                (currentObj instanceof org.omg.CORBA.Object)) 
            {  
              continue;
            } else if( old != null || !doPassByReference(currentObj, orb)) {
              // Streamable
              Object newObj = null;
  	          Class which = null;
  	          if (old != null) {
  	              // With a loader given, the copy is read as the class of the same name seen by
  	              // that loader, not by the original's loader.
  	              which = Class.forName(currentObj.getClass().getName(), false, old);
  	          }
  	          
              if (currentObj instanceof java.io.Serializable) {
                // We delegate to value_serialize.
                  if( which != null ) {
      				newObj = in.read_value(which);
      			} else {
      				newObj = in.read_value();
      			}
              } else {
		  // Read into the supplied streamable if there is one,
		  // otherwise into a new instance of the same class.
		  if (streamable != null && i < streamable.length && streamable[i] != null) {
                      boolean isNull = hasNullValue( currentObj ) ;
                      if( !isNull ) {
                          ((Streamable) streamable[i])._read(in);
                          newObj = streamable[i];
                      }
		  } else {
		      if( which == null ) {
			  which = currentObj.getClass();
		      }
		      newObj = which.newInstance();
                      // Mirrors the write side: a null value field means nothing is in the stream
                      // for this element, so the fresh instance is returned unread.
                      boolean isNull = hasNullValue( currentObj ) ;
                      if( !isNull ) {
                          ((Streamable) newObj)._read(in);
                      }
		  }
              } 
              objs[i] = newObj;
                
            }
            
          }
  
          // The in parameters that are "sent" last:
          if (hasJavaValue) {
            for (int i = 0; i < objs.length; i++)
            {
              if (objs[i] instanceof String) {
                objs[i] = in.read_value();
              }
            }
          }
          
	  // The buffer is released only after every read from the stream that shares it is done.
	  if (out instanceof CDROutputStream) {
	      ((CDROutputStream)out).releaseBuffer();
	  }
        }
      } catch (org.omg.CORBA.SystemException sex) {
          ORBRas.orbTrcLogger.exception(4104L, thisClassName, "copyObjectsByProxy:1114", sex);
          
          throw Util.mapSystemException(sex);
      } catch (Exception e) {
          ORBRas.orbTrcLogger.exception(4104L, thisClassName, "copyObjectsByProxy:1121", e);
          
	  // Every non-CORBA failure reaches the caller as this MarshalException with an empty
	  // NotSerializableException. The real cause appears only in the trace log.
	  throw new MarshalException("Exception occurred in server thread", 
				     new java.io.NotSerializableException());
      }
      return objs;
    }

    public static Object copyObjectByProxy( java.lang.Object obj, 
        org.omg.CORBA.ORB orb, ClassLoader old, Class which, 
	Streamable streamable) 
	throws RemoteException
    {
	if (obj == null)
	    return obj;
	
	if (obj instanceof org.omg.CORBA.SystemException)
	{
	    if (obj instanceof UnknownException)
	    {
		return new UnknownException(((UnknownException)obj).originalEx);
	    }
	    else
	    {
		try
		{
		    org.omg.CORBA.SystemException sex = 
			(org.omg.CORBA.SystemException) obj;
		    Class[] parms = new Class[] {
			stringClass == null? stringClass=classForName("java.lang.String") : stringClass
		    };
		    
		    Constructor cons = 
			((org.omg.CORBA.SystemException) sex).getClass().getConstructor(parms);
		    org.omg.CORBA.SystemException newObj = 
			(org.omg.CORBA.SystemException)cons.newInstance(new Object[] {sex.getMessage()}); 
		    newObj.minor = sex.minor;
		    newObj.completed = sex.completed;
		    return newObj;
		} 
		catch (Exception e)
		{
		    ORBRas.orbTrcLogger.exception(4104L, thisClassName, "copyObjectByProxy:1177", e);
		    
		    throw new UnexpectedException(obj.toString());
		} 
	    }
	}
	
	Class cls = obj.getClass();
	// String and the boxed primitives are returned as is, because they cannot be changed. The test
	// is on the exact class.
	if (cls == (stringClass == null? stringClass=classForName("java.lang.String") : stringClass) ||
	    cls == (integerClass == null? integerClass=classForName("java.lang.Integer") : integerClass) ||
	    cls == (longClass == null? longClass=classForName("java.lang.Long") : longClass) ||
	    cls == (booleanClass == null? booleanClass=classForName("java.lang.Boolean") : booleanClass) ||
	    cls == (byteClass == null? byteClass=classForName("java.lang.Byte") : byteClass) ||
	    cls == (characterClass == null?characterClass=classForName("java.lang.Character") : characterClass) ||
	    cls == (floatClass == null? floatClass=classForName("java.lang.Float") : floatClass) ||
	    cls == (doubleClass == null? doubleClass=classForName("java.lang.Double") : doubleClass) ||
	    cls == (shortClass == null? shortClass=classForName("java.lang.Short") : shortClass))
	    return obj;
	
	try {
	    if (obj instanceof Remote) {
		Object stub = Utility.autoConnect(obj, orb, true);
		if( old != null ) {
		    stub = copyStubObject( stub, old, which );
		}
		return stub;
	    } else if( obj instanceof org.omg.CORBA.Object ) {
		if( old != null ) {
		    obj = copyCORBAObject( obj, orb, old, which );
		}
		return obj;
	    } else if( old != null || !doPassByReference( obj, orb ) ) {
		
		Class element_class = cls.getComponentType();
		// Primitive arrays are cloned directly instead of being streamed. Arrays of objects go
		// through the stream.
		if (element_class != null && element_class.isPrimitive()) {
		    // Array of primitive type, just clone it.
		    if (element_class == Boolean.TYPE)
		    {
			return ((boolean[])obj).clone();
		    }
		    else if (element_class == Byte.TYPE)
		    {
			return ((  byte[])obj).clone();
		    }
		    else if (element_class == Character.TYPE)
		    {
			return ((  char[])obj).clone();
		    }
		    else if (element_class == Short.TYPE)
		    {
			return (( short[])obj).clone();
		    }
		    else if (element_class == Integer.TYPE)
		    {
			return (   (  int[])obj).clone();
		    }
		    else if (element_class == Long.TYPE)
		    {
			return (  (  long[])obj).clone();
		    }
		    else if (element_class == Float.TYPE)
		    {
			return ( (  float[])obj).clone();
		    }
		    else if (element_class == Double.TYPE)
		    {
			return (( double[])obj).clone();
		    }
		}
		
		CDROutputStream cdrOut = null;
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) orb.create_output_stream();
		if( out instanceof com.ibm.rmi.iiop.CDROutputStream ) {
		    cdrOut = (com.ibm.rmi.iiop.CDROutputStream) out;
		    cdrOut.setCodeSets( ((ORB)orb).getCharEncoding(),
					((ORB)orb).getWCharEncoding() );
		}

                // isNull is carried from the write side to the read side, so that a null value is
                // not read from an empty stream.
                boolean isNull = false;
		if (obj instanceof java.io.Serializable) {
		    // We delegate to value_serialize.
		    out.write_value((java.io.Serializable)obj);
		} else {
                    isNull = hasNullValue( (Streamable)obj ) ;
                    if( !isNull ) {
                        ((Streamable)obj)._write(out);
                    }
		}
		
		
		org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)out
		    .create_input_stream();
		if( in instanceof com.ibm.rmi.iiop.CDRInputStream ) {
		    ((com.ibm.rmi.iiop.CDRInputStream) in).setCodeSets( ((ORB)orb).getCharEncoding(),
									((ORB)orb).getWCharEncoding() );
		}

		Object newObj = null;
		Class which_in = null;
		if (old != null) {
		    which_in = Class.forName(obj.getClass().getName(), false, old);
		}  
		
		if (obj instanceof java.io.Serializable) {
		    // We delegate to value_deserialize.
		    if (which_in != null) {
			newObj = in.read_value(which_in);
		    } else {
			newObj = in.read_value();
		    }
		} else {
		    if (streamable != null) {
                        if( !isNull ) {
                            streamable._read(in);
                            newObj = streamable;
                        }
		    } else {
			if (which_in == null) {
			    which_in = obj.getClass();
			}
			newObj = which_in.newInstance();
                        if( !isNull ) {
                            ((Streamable)newObj)._read(in);
                        }
		    }
		}
		
		if (out instanceof CDROutputStream) {
		    ((CDROutputStream)out).releaseBuffer();
		}
		
		return newObj;            
	    }
	} catch (org.omg.CORBA.SystemException sex) {
	    ORBRas.orbTrcLogger.exception(4104L, thisClassName, "copyObjectByProxy:1308", sex);
	    
	    throw Util.mapSystemException(sex);
	} catch (Exception e) {
	    ORBRas.orbTrcLogger.exception(4104L, thisClassName, "copyObjectByProxy:1315", e);
	    
	    throw new MarshalException("Exception occurred in server thread", 
				       new java.io.NotSerializableException());
	}
	
	// Reached only when the object is passed by reference, so the caller gets the same instance.
	return obj;
    }



    /**
     * Class objects resolved on first use. A class that cannot be found raises
     * NoClassDefFoundError.
     */
    static Class objectClass;
    static Class stringClass;
    static Class integerClass;
    static Class longClass;
    static Class booleanClass;
    static Class byteClass;
    static Class characterClass;
    static Class floatClass;
    static Class doubleClass;
    static Class shortClass;

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

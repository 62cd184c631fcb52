/*
 * Supplies the ORB with a fixed list of property names to look up, reads their values through the
 * ORB once at construction and installs them as the initial properties. The two URL property names
 * also appear in the main list and are passed to readProperties as a separate list.
 */
package com.ibm.rmi.corba;

import com.ibm.CORBA.iiop.DefaultPropertyManager;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;

/**
 * Property manager that reads the built-in set of ORB property names.
 */

public class BuiltinPropertyManager extends DefaultPropertyManager {

    private final static String[] JavaIDLPropertyNames = {
	"com.ibm.CORBA.BootstrapHost",
	"com.ibm.CORBA.BootstrapPort",
	"com.ibm.CORBA.InitialReferencesURL",
	"com.ibm.CORBA.ListenerPort",
	"com.ibm.CORBA.LocalHost",
	"org.omg.CORBA.ORBInitialHost",
	"org.omg.CORBA.ORBInitialPort",
	"org.omg.CORBA.ORBInitialServices",
	"com.sun.CORBA.ORBServerPort",
	"com.sun.CORBA.ORBServerHost",
	"com.ibm.CORBA.AcceptTimeout",
	"com.ibm.CORBA.ServerId",
	"com.ibm.CORBA.Debug",
	"com.ibm.CORBA.Debug.Output",
	"com.ibm.CORBA.CommTrace",
	"com.ibm.CORBA.CommTraceSplit",
	"com.ibm.CORBA.RasManager",
	"com.ibm.CORBA.ORBCharEncoding",
	"com.ibm.CORBA.ORBWCharDefault",
	"com.ibm.CORBA.BufferSize", 
	"com.ibm.CORBA.FragmentSize",
	"com.ibm.CORBA.requestRetriesCount",
	"com.ibm.CORBA.requestRetriesDelay",
	"com.ibm.CORBA.RequestTimeout",
	"com.ibm.CORBA.LocateRequestTimeout",
	"com.ibm.CORBA.FragmentTimeout",
	"com.ibm.CORBA.GIOPAddressingDisposition",
	"com.ibm.CORBA.enableClientCallbacks",
	"com.ibm.CORBA.enableLocateRequest",
	"com.ibm.CORBA.MaxBufferPoolSize",
	"com.ibm.CORBA.MaxOpenConnections",
	"com.ibm.CORBA.MinOpenConnections",
	"com.ibm.CORBA.NoLocalInterceptors",
	"com.ibm.CORBA.ShortExceptionDetails",
	"com.ibm.CORBA.ServerSocketQueueDepth"
    };

    private final static String[] JavaIDLURLPropertyNames = {
	"com.ibm.CORBA.InitialReferencesURL",
	"org.omg.CORBA.ORBInitialServices"
    };

    BuiltinPropertyManager(final ORB orb) {
	super();
	
	// The read runs inside doPrivileged, so the property lookup is checked against this class's
	// permissions rather than those of the calling code.
	Properties p = (Properties)AccessController.doPrivileged(
	    new PrivilegedAction() {
		public Object run() {
		    // Calls the overridable getters rather than the static arrays, so a subclass's lists
		    // are the ones read.
		    return orb.readProperties(BuiltinPropertyManager.this, 
					      getPropertyNames(),
					      getAppletURLPropertyNames());
		}
	    });

	setInitialProperties(p);
    }

    /**
     * Returns the static array itself, not a copy, so a caller that edits it changes the names for
     * every instance.
     */
    public String[] getPropertyNames() {
	return JavaIDLPropertyNames;
    }
    public String[] getAppletURLPropertyNames() {
	return JavaIDLURLPropertyNames;
    }
    /**
     * Package-private access to the inherited props field.
     */
    Properties getProperties() {
	return props;
    }
}

package com.ibm.rmi.corba;

import com.ibm.CORBA.iiop.ClientSubcontract;
import com.ibm.CORBA.iiop.CodeSetComponentInfo;
import com.ibm.CORBA.iiop.IOR;
import com.ibm.CORBA.iiop.ORBRasManager;
import com.ibm.CORBA.iiop.ObjectResolver;
import com.ibm.CORBA.iiop.ObjectURL;
import com.ibm.CORBA.iiop.Profile;
import com.ibm.CORBA.iiop.PropertyManager;
import com.ibm.CORBA.iiop.ServerSubcontract;
import com.ibm.CORBA.iiop.ServiceContext;
import com.ibm.CORBA.iiop.SubcontractInit;
import com.ibm.CORBA.iiop.ThreadPool;
import com.ibm.CORBA.iiop.WLMPlugin;
import com.ibm.CORBA.ras.ORBRas;
import com.ibm.CORBA.transport.ReaderPool;
import com.ibm.CORBA.transport.Transport;
import com.ibm.jvm.Constants;
import com.ibm.org.omg.SendingContext.CodeBaseOperations;
import com.ibm.org.omg.SendingContext.CodeBase_Tie;
import com.ibm.rmi.iiop.BufferPool;
import com.ibm.rmi.iiop.CDROutputStream;
import com.ibm.rmi.iiop.CodeSetMapping;
import com.ibm.rmi.pi.CodecFactoryImpl;
import com.ibm.rmi.pi.CurrentImpl;
import com.ibm.rmi.pi.InterceptorManager;
import com.ibm.rmi.ras.DefaultORBRasManager;
import com.ibm.rmi.util.PartnerVersion;
import com.ibm.rmi.util.Utility;

import java.applet.Applet;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Request;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.WrongTransaction;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ValueFactory;
import org.omg.SendingContext.RunTime;

/**
* ORB implementation
*/
public abstract class ORB extends com.ibm.rmi.ORB implements TypeCodeFactory {

    /** Vector of Request objects */
    private Vector _dynamicRequests;

    /** Synchronization variable for get_next_response() */
    SynchVariable _svResponseReceived;

    /**
     * Set from com.ibm.CORBA.BootstrapHost by parseProperties; empty until then.
     */
    protected String ORBInitialHost = "";

    /** Initial port number to find Name Service (bootstrap) */
    protected int ORBInitialPort;

    /**
     * Set from com.ibm.CORBA.LocalHost by parseProperties; empty until then.
     */
    protected String ORBServerHost = "";

    /**
     * Port number on which to start listening for incoming requests 0 means
     * pick arbitrary system specified port
     */
    protected int ORBServerPort = 0;

    /** applet's host name */
    protected String appletHost = "";

    /** default codebase for classes */
    protected URL appletCodeBase = null;

    /**
     * the native char code set, set from the com.ibm.CORBA.ORBCharEncoding
     * property
     */
    protected int charEncoding = 0x00010001;

    /**
     * the native wchar code set
     */
    protected int wcharEncoding = 0x00010100;

    /**
     * the com.ibm.CORBA.ORBWCharDefault property
     */
    protected int wcharDefault = 0x00000000;

    /**
     * the com.ibm.CORBA.ServerId property. -1 means that no server id has been
     * specified.
     */
    protected int serverId = -1;

    /**
     * main args passed in if application or ORB run as stand-alone also used for
     * setting orb properties
     */
    protected String[] arguments = null;

    /** properties */
    protected Properties initProps = null;

    /** main applet passed in for dereferencing applet parameters */
    protected Applet initApplet = null;

    /** allocated Buffer size */
    protected int bufferSize = 2048;

    /** fragment size */
    protected int fragmentSize = 1024;

    /* capacity of buffer pool, default 100 */
    protected int outputBufferListSize = 100;

    /**
     * specify if default is to use GIOP 1.2 LocateRequests or create a _non_existent()
     * Request/Reply when marshalling stub
     */
    protected boolean useLocateRequest = false;

    /** queueDepth of the server socket */
    protected int queueDepth = 0;

    /** pluginRegistry for this ORB */
    protected PluginRegistry pluginRegistry;

    /** SubcontractInit for this ORB */
    protected SubcontractInit scInit;

    /** InterceptorManager for this ORB */
    protected InterceptorManager interceptorManager;

    /** ObjectResolver for this ORB */
    protected ObjectResolver objectResolver = null;

    /** initial port for well known services */
    static final int defaultInitialServicesPort = 2809;

    /** determine if the debugging output is generated or not */
    protected boolean debug = false;

    /** determine if the ORB is running as applet or not (default) */
    protected boolean isRunningInApplet = false;

    /** for object lock */
    protected Object shutdownObj = new Object();

    /** initial reference client for this orb */
    protected InitialReferenceClient initialReferenceClient;

    /** the resting place for the typecode information */
    private static Hashtable typeCodeMap = null;

    /* TypeCode saved until a second one is registered. See getTypeCode */
    private String savedId = null;

    /* TypeCode saved until a second one is registered. See getTypeCode */
    private TypeCodeImpl savedCode = null;

    /* valueFactory cache. see register_value_factory. */
    protected Hashtable valueFactoryCache = new Hashtable();

    /**
     * The number of retries (attempts) that will be made to invoke the method
     * call if it receives a COMM_FAILURE, TRANSIENT, or NO_RESPONSE exception
     * from the ORB run-time.
     * 
     * @see #parseProperties(Properties)
     */
    private int requestRetriesCount = 1;

    /**
     * The delay, in milliseconds, before the ORB run-time attempts to retry a
     * request as a result of a NO_RESPONSE, COMM_FAILURE, or TRANSIENT
     * exception.
     * 
     * @see #parseProperties(Properties)
     */
    private int requestRetriesDelay = 0;

    /**
     * The time-out period, in milliseconds, for waiting on responses from a host
     * system, and is exceeded, a COMM_FAILURE completion status is raised.
     * 
     * @see #parseProperties(Properties)
     */
    private int requestTimeout = 0;

    /**
     * The time-out period, in milliseconds, for waiting on responses from a host
     * system, and is exceeded, a COMM_FAILURE completion status is raised.
     * 
     * @see #parseProperties(Properties)
     */
    private int locateRequestTimeout = 0;

    /**
     * Each message fragment's reassembly time-out period, in milliseconds, for
     * waiting on a remaining fragments from a host system.
     * 
     * @see #parseProperties(Properties)
     */
    protected int fragmentTimeout = 300000;

    /**
     * Whether client callbacks are enabled.
     * 
     * @see #parseProperties(Properties)
     */
    private boolean clientCallback = false;

    /**
     * Whether local interceptors are disabled.
     * 
     * @see #parseProperties(Properties)
     */
    private boolean noLocalInterceptors = false;

    /**
     * The maximum number of open connections for the ORB to maintain
     * 
     * @see #parseProperties(Properties)
     */
    private int highWaterMark = 240;

    /** The minimum number of nonbusy connections for the ORB to maintain */
    private int lowWaterMark = 100;

    /** The PM Server object for this ORB */
    private com.ibm.CORBA.iiop.PMIPlugin pmiServer;

    /** The Location Service Daemon object for this ORB */
    private com.ibm.CORBA.iiop.LSDPlugin lsdPlugin;

    /**
     * pool of buffers of the fragment size
     */
    private BufferPool bufferPool;

    /**
     * The default addressing disposition for GIOP 1.2. Defaults to KeyAddr.value.
     * 
     * @see #parseProperties(Properties)
     */
    private short addressingDisposition = 0; // KeyAddr.value

    /**
     * The name of this class. Used when tracing RAS events.
     */
    private static final String thisClassName = "com.ibm.rmi.corba.ORB";

    /**
     * Used to ensure that the RAS manager is initialized only once by this (and
     * any derived) class.
     */
    private static Boolean ORBRasInitialized = new Boolean(false);

    /** the properties */
    protected Properties propList;

    /**
     * List of interceptors specified by the application
     */
    protected List interceptorList;

    /**
     * List of ORB plugins specified by the application
     */
    protected List pluginList;

    /**
     * Table of known/managed properties, associated with the PropertyManager
     * responsible for that property.
     */
    protected Map propManagers;

    /**
     * Standard property manager for maintaining default and loaded properties for
     * the ORB
     */
    protected BuiltinPropertyManager orbPropMgr;

    /**
     * Reference to the thread pool plugin of this ORB.
     */
    private ThreadPool fThreadPool = null;

    /**
     * Used exclusively for synchronizing access to the fThreadPool reference.
     */
    private Boolean fThreadPoolKey = new Boolean(true);

    /**
     * Reference to the reader pool plugin of this ORB.
     */
    private ReaderPool fReaderPool = null;

    /**
     * Used exclusively for synchronizing access to the fReaderPool reference.
     */
    private Boolean fReaderPoolKey = new Boolean(true);

    /**
     * Used exclusively for synchronizing access to the transport manager.
     */
    private Boolean fTransportKey = new Boolean(true);

    /**
     * Reference to the Workload Management plugin.
     */
    private WLMPlugin fWLMPlugin = null;

    /**
     * Class object of this class.
     */
    private static Class thisClass = (ORB.thisClassCache == null)
            ? (ORB.thisClassCache = classForName("com.ibm.rmi.corba.ORB"))
            : ORB.thisClassCache;

    /** Property name prefix of ORB initializer classes */
    private static final String INIT_CLASS = "org.omg.PortableInterceptor.ORBInitializerClass.";

    /** Property name prefix of ORB plugin classes */
    private static final String PLUG_CLASS = "com.ibm.CORBA.ORBPluginClass.";

    /**
     * Timeouts and delays are in milliseconds. Timeout properties are given in seconds and
     * converted before being compared with these limits.
     */
    private static final int MAX_RETRY_COUNT = 10;
    private static final int MAX_RETRY_DELAY = 60000;
    private static final int MAX_REQUEST_TIMEOUT = 300000;
    private static final int MAX_LOCATE_REQUEST_TIMEOUT = 300000;
    private static final int MAX_FRAGMENT_TIMEOUT = 600000;
    private static final int DEFAULT_FRAGMENT_TIMEOUT = 300000;
    private static final int DEFAULT_HIGH_WATER_MARK = 240;
    private static final int DEFAULT_LOW_WATER_MARK = 100;
    private static final int MIN_HIGH_WATER_MARK = 10;
    private static final int MIN_HIGH_LOW_DELTA = 5;
    private static final int MIN_SOCKET_QUEUE_DEPTH = 50;

    /**
     * Sent to partners in the service context built by getPartnerServiceCtx.
     */
    private short extendedVersionId = 0;
    private ServiceContext partnerVersionCtx = null;
    private CodeSetComponentInfo nativeCodeset = null;

    /** Maximum number of URL indirections when resolving an object URL */
    private static final int maxObjectURLIterations = 2;

    protected ORB() {
        _dynamicRequests = new Vector();
        _svResponseReceived = new SynchVariable();
        // Created here because orbParameters and parseProperties call into it before any other
        // setup.
        initialReferenceClient = new InitialReferenceClient(this);
    }

    /**
     * Clears the shared TypeCode cache.
     */
    private static boolean ibmJVMTidyUp() {
        // Setting the map to null returns setTypeCode to the single held entry stage. The method
        // returns true even when clearing throws.
        try {
            if (null != typeCodeMap) {
                typeCodeMap.clear();
                typeCodeMap = null;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    public PluginRegistry pluginRegistry() {
        return pluginRegistry;
    }

    public InterceptorManager getInterceptorManager() {
        return interceptorManager;
    }

    /**
     * Create prereq plugins and set ORB values based on their contents.
     */
    protected void initializePrereqPlugins(List plugins) {
        // Groups load in order one, two, three. SubcontractInit, ThreadPool and ReaderPool are
        // read before group three, so they must come from the first two groups.
        pluginRegistry.loadPrereqPluginsGroupOne(plugins);
        pluginRegistry.loadPrereqPluginsGroupTwo(plugins);

        // The scInit is needed for GroupThree and is thus handled specially
        // here.
        String name = "com.ibm.CORBA.iiop.SubcontractInit";
        scInit = (SubcontractInit) pluginRegistry.getElement(name);
        if (scInit == null) {
            Throwable e = new ClassNotFoundException(name);
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(4112L, this, "initializePrereqPlugins:320", e.toString()); // 320
            // A missing SubcontractInit stops ORB creation with a RuntimeException.
            throw new RuntimeException(e.toString());
        }

        // setThreadPool and setReaderPool throw NullPointerException for a null plugin, so both
        // plugins are required.
        setThreadPool((ThreadPool) pluginRegistry.getElement("com.ibm.CORBA.iiop.ThreadPool"));
        setReaderPool((ReaderPool) pluginRegistry.getElement("com.ibm.CORBA.transport.ReaderPool"));

        pluginRegistry.loadPrereqPluginsGroupThree(plugins);
        // The Transport plugin is required too, and is taken only after group three has loaded.
        setTransport((Transport) pluginRegistry.getElement("com.ibm.CORBA.transport.Transport"));
    }

    /**
     * Pulling and setting plugins out of the cache.
     */
    protected void initializePlugins(List plugins) {
        pluginRegistry.loadPlugins(plugins);
        // The WLM plugin is optional; null is stored as is.
        setWLMPlugin((WLMPlugin) pluginRegistry.getElement("com.ibm.CORBA.iiop.WLMPlugin"));
    }

    /**
     * Hook up interceptors for this server.
     */
    protected void initializeInterceptors(List interceptors) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "initializeInterceptors:360");

        CodecFactoryImpl codecFactory;
        CurrentImpl piCurrent;

        // Create the CodecFactory initial reference, registered with the ORB
        // below before the interceptors are run.
        codecFactory = new CodecFactoryImpl(this);

        // We do the same for PICurrent.
        piCurrent = new CurrentImpl(this);

        try {
            register_initial_reference("CodecFactory", codecFactory);
            register_initial_reference("PICurrent", piCurrent);
        } catch (InvalidName e) {
            // ORB initializtion should not fail.
            ORBRas.orbTrcLogger.exception(4104L, this, "initializeInterceptors:372", e);
            // InvalidName is turned into INTERNAL with COMPLETED_NO, so ORB initialization fails.
            throw new INTERNAL("initializeInterceptors", 1229125016, CompletionStatus.COMPLETED_NO);
        }

        InterceptorManager interceptorManager = getInterceptorManager();
        // Post-init receives the result of pre-init, so both phases see the same initializer set.
        interceptorManager.runPostInit(interceptorManager.runPreInit(interceptors));

        // Now that all the interceptors are setup, we can set the
        // number of slots.
        piCurrent.setSlotCount(interceptorManager.getMaxSlots());

        // Initialization is complete.
        interceptorManager.initComplete(piCurrent);
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "initializeInterceptors:395");
    }

    /**
     * Initializes the RAS loggers. Only the first call has an effect.
     */
    private static void initializeORBRas(String managerClass, boolean runningInApplet) {
        synchronized (ORBRasInitialized) {
            if (ORBRasInitialized.booleanValue()) {
                return;
            }
            // A null or empty class name selects the default manager.
            boolean createDefault = (managerClass != null && !managerClass.equals("")) ? false : true;

            ORBRasManager manager = null;
            if (!createDefault) {
                try {
                    // If loading or instantiating the class fails, the error goes to System.err
                    // and the default manager is used.
                    manager = (ORBRasManager) Util.loadClass(managerClass, null, null).newInstance();
                } catch (Exception e) {
                    createDefault = true;
                    System.err.println("Could not start RAS Manager " + managerClass);
                    e.printStackTrace();
                }
            }
            if (createDefault) {
                manager = new DefaultORBRasManager();
            }

            ORBRas.orbMsgLogger = manager.createOrbMsgLogger("IBM", "JDK", "ORB", "ORBRas");
            ORBRas.orbTrcLogger = manager.createOrbTrcLogger("IBM", "JDK", "ORB", "ORBRas");

            // Keep track of whether we are running in an applet.
            ORBRas.isRunningInApplet = runningInApplet;
            // Marks RAS as started so later calls return at the top.
            ORBRasInitialized = Boolean.TRUE;
        }
    }

    /**
     * Enables internal debugging.
     */
    private void setDebug(boolean value) {
        debug = value;
        setDebug(propList.getProperty("com.ibm.CORBA.Debug"), value);
    }

    /**
     * A null or unrecognized type enables both loggers; "trace" or "message" selects one.
     */
    private void setDebug(String type, boolean value) {
        if (type == null) {
            ORBRas.orbTrcLogger.setLogging(value);
            ORBRas.orbMsgLogger.setLogging(value);
        } else if (type.equals("trace")) {
            ORBRas.orbTrcLogger.setLogging(value);
        } else if (type.equals("message")) {
            ORBRas.orbMsgLogger.setLogging(value);
        } else {
            ORBRas.orbTrcLogger.setLogging(value);
            ORBRas.orbMsgLogger.setLogging(value);
        }
    }

    private void setDebugFile() {
        String output = propList.getProperty("com.ibm.CORBA.Debug.Output");
        String type = propList.getProperty("com.ibm.CORBA.Debug");

        // Uses the same type mapping as setDebug to choose which logger writes to the output.
        if (type == null) {
            ORBRas.orbTrcLogger.setLoggingOutput(output);
            ORBRas.orbMsgLogger.setLoggingOutput(output);
        } else if (type.equals("trace")) {
            ORBRas.orbTrcLogger.setLoggingOutput(output);
        } else if (type.equals("message")) {
            ORBRas.orbMsgLogger.setLoggingOutput(output);
        } else {
            ORBRas.orbTrcLogger.setLoggingOutput(output);
            ORBRas.orbMsgLogger.setLoggingOutput(output);
        }
    }

    /**
     * Display debug message.
     */
    private void dprint(String msg) {
        Utility.dprint(this, msg);
    }

    protected int getServerId() {
        return serverId;
    }

    /** Retrieve the ORB property with the specified name */
    protected String getProperty(String name) {
        // Only names registered through readProperties get an answer; any other name gives null.
        if (name != null && propManagers.containsKey(name)) {
            return ((PropertyManager) propManagers.get(name)).getProperty(name);
        }
        return null;
    }

    /** Set a property with the specified name/value */
    public boolean setProperty(String name, String value) {
        // Unknown names return false; otherwise the owning manager's result is returned.
        if (name != null && propManagers.containsKey(name)) {
            return ((PropertyManager) propManagers.get(name)).setProperty(name, value);
        }
        return false;
    }

    protected String getBootstrapHost() {
        return ORBInitialHost;
    }

    protected String getLocalHost() {
        return ORBServerHost;
    }

    private String getLocalHost2() {
        try {
            // Returns the IP address text, not the host name. A failed lookup becomes INTERNAL.
            return java.net.InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            ORBRas.orbTrcLogger.exception(4104L, "com.ibm.rmi.corba.ORB", "getLocalHost2:604", e); // 604
            throw new INTERNAL(e.getMessage(), 1229124995, CompletionStatus.COMPLETED_NO);
        }
    }

    protected int getBootstrapPort() {
        int defaultValue = defaultInitialServicesPort;

        // If property is defined as a non-integer, or not defined, we will
        // use default value of initialServicesPort.
        String property = "com.ibm.CORBA.BootstrapPort";
        try {
            // parseInt(null) also throws NumberFormatException, so a missing property is written
            // back into propList as the default port string, for example "2809".
            defaultValue = Integer.parseInt(propList.getProperty(property));
        } catch (java.lang.NumberFormatException e) {
            if (debug) {
                dprint("caught exception while reading bootstrap server port number " + e);
            }
            propList.put(property, String.valueOf(defaultValue));
        }
        return defaultValue;
    }

    protected URL getInitialReferencesURL() {
        URL url = null;
        String property = propList.getProperty("com.ibm.CORBA.InitialReferencesURL");
        if (property != null) {
            // A malformed URL is logged and null is returned.
            try {
                url = new URL(property);
            } catch (java.net.MalformedURLException e) {
                ORBRas.orbTrcLogger.exception(4104L, this, "getInitialReferencesURL:649", e); // 649
            }
        }
        return url;
    }

    public synchronized int getListenerPort() {
        int defaultValue = 0;

        // If property is defined as a non-integer, or not defined, we will
        // use default value of 0.
        String property = "com.ibm.CORBA.ListenerPort";
        String value = propList.getProperty(property);
        // Unlike getBootstrapPort, a missing or bad value is not written back to propList.
        if (value != null) {
            try {
                defaultValue = Integer.parseInt(value);
            } catch (java.lang.NumberFormatException e) {
                if (debug) {
                    dprint("caught exception while reading listener port number " + e);
                }
                defaultValue = 0;
            }
        }
        return defaultValue;
    }

    /**
     * @return threadpool reference for this ORB
     */
    protected ThreadPool getThreadPool() {
        // Throws NullPointerException rather than returning null before setThreadPool has run.
        if (fThreadPool == null) {
            NullPointerException e = new NullPointerException(
                    com.ibm.rmi.ras.Utility.getMessage("ORB.NullgetThreadPool"));
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(4112L, this, "getThreadPool:698", e.toString()); // 698
            throw e;
        }
        synchronized (fThreadPoolKey) {
            return fThreadPool;
        }
    }

    /**
     * This should only ever be called by the ORB itself.... all other work should
     * simply call getthreadPool and never setIt.
     * 
     * @param threadPool
     *            the thread pool plugin
     */
    protected void setThreadPool(ThreadPool threadPool) {
        if (threadPool == null) {
            NullPointerException e = new NullPointerException(
                    com.ibm.rmi.ras.Utility.getMessage("ORB.NullsetThreadPool"));
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(4112L, this, "setThreadPool:721", e.toString()); // 721
            throw e;
        }

        synchronized (fThreadPoolKey) {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "setThreadPool:728",
                        "Setting ThreadPool plugin={0}", threadPool);

            // Perform any necessary cleanup of current plugin.
            if (threadPool != fThreadPool && fThreadPool != null) {
                // The old pool is cleaned up only when a different instance replaces it. Setting
                // the same pool again keeps it running.
                fThreadPool.cleanup();
            }
            fThreadPool = threadPool;
        }
    }

    /**
     * @return Reader reference for this ORB
     */
    public ReaderPool getReaderPool() {
        if (fReaderPool == null) {
            NullPointerException e = new NullPointerException(
                    com.ibm.rmi.ras.Utility.getMessage("ORB.NullgetReaderPool"));
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(4112L, this, "getReaderPool:762", e.toString()); // 762
            throw e;
        }
        synchronized (fReaderPoolKey) {
            return fReaderPool;
        }
    }

    /**
     * This should only ever be called by the ORB itself.... all other work should
     * simply call getReaderPool and never setIt.
     * 
     * @param readerPool
     *            the reader pool plugin
     */
    protected void setReaderPool(ReaderPool readerPool) {
        if (readerPool == null) {
            NullPointerException e = new NullPointerException(
                    com.ibm.rmi.ras.Utility.getMessage("ORB.NullsetReaderPool"));
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(4112L, this, "setReaderPool:784", e.toString()); // 784
            throw e;
        }

        synchronized (fReaderPoolKey) {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "setReaderPool:791",
                        "Setting ReaderPool plugin={0}", readerPool);

            // Unlike the thread pool, the previous reader pool is replaced without cleanup.
            fReaderPool = readerPool;
        }
    }

    /**
     * Sets the transport plugin for this ORB.
     * 
     * @param transport
     *            the transport plugin for this ORB.
     */
    protected void setTransport(Transport transport) {
        if (transport == null) {
            NullPointerException e = new NullPointerException(
                    com.ibm.rmi.ras.Utility.getMessage("ORB.NullsetTransport"));
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(4112L, this, "setTransport:826", e.toString()); // 826
            throw e;
        }

        synchronized (fTransportKey) {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "setTransport:834",
                        "Setting Transport plugin", transport);
            // The transport is kept by the transport manager, not by this ORB.
            getTransportManager().setTransport(transport);
        }
    }

    /**
     * Will set the workload management plugin reference for this ORB.
     * 
     * @param wlmPlugin
     *            the Workload Management plugin
     */
    private void setWLMPlugin(WLMPlugin wlmPlugin) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.trace(8208L, this, "setWLMPlugin:861", "Setting WLM plugin",
                    wlmPlugin);
        fWLMPlugin = wlmPlugin;
    }

    /**
     * @return Workload Management plugin plugin reference for this ORB.
     */
    public WLMPlugin getWLMPlugin() {
        return fWLMPlugin;
    }

    protected ObjectResolver getObjectResolver() {
        return objectResolver;
    }

    /**
     * Register org.omg.CORBA.Object with OA
     * 
     * @param obj
     *            represents implementation of CORBA object
     * @param profile
     *            the profile for the object reference
     */
    public void register(org.omg.CORBA.Object obj, com.ibm.CORBA.iiop.Profile profile) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "register:922", obj.getClass().getName()); // 922

        // Check to make sure an objectResolver is set
        if (objectResolver == null) {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "register:928", com.ibm.rmi.ras.Utility
                        .getMessage("ORB.noObjectResolver"));
            // Registration needs objectResolver, which only set_parameters(String[], Properties)
            // can supply.
            throw new OBJ_ADAPTER("error registering - objectResolver is null", 1229126548,
                    CompletionStatus.COMPLETED_NO);
        }

        // Get ServerSubcontract from registry based on id
        try {
            // Register the object (Create objref)
            getSubcontractRegistry().getServerSubcontract(scInit.extendedSCID()).createObjref((byte[]) null, obj,
                    profile);
        } catch (Exception e) {
            // Unlike connect, this uses the extended subcontract id and the caller's profile.
            // Every failure is reported as OBJ_ADAPTER with COMPLETED_NO.
            ORBRas.orbTrcLogger.exception(4104L, this, "register:946", e); // 946

            throw new OBJ_ADAPTER("ORB_CONNECT_ERROR (1)", 1229126539,
                    CompletionStatus.COMPLETED_NO);
        }
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "register:956"); // 956
    }

    /**
     * Register org.omg.CORBA.Object with OA and specify ID of the object
     * 
     * @param obj
     *            represents implementation of Corba object (typically servant)
     * @param id
     *            ID of the object
     * @param profile
     *            the profile for the object reference
     */
    public void register(org.omg.CORBA.Object obj, byte[] id, Profile profile) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "register:977", obj.getClass().getName()); // 977

        // Check to make sure an objectResolver is set
        if (objectResolver == null) {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "register:983", com.ibm.rmi.ras.Utility
                        .getMessage("ORB.noObjectResolver"));
            throw new OBJ_ADAPTER("error registering - objectResolver is null",
                    1229126549, CompletionStatus.COMPLETED_NO);
        }

        // Get ServerSubcontract from registry based on id
        try {
            // Register the object (Create objref)
            getSubcontractRegistry().getServerSubcontract(scInit.extendedSCID()).createObjref(id, obj, profile);
        } catch (Exception e) {
            // The same call as the other register overload, except that the given id is passed
            // instead of null.
            ORBRas.orbTrcLogger.exception(4104L, this, "register:1001", e); // 1001
            throw new OBJ_ADAPTER(
                    "ORB_CONNECT_ERROR (2) - register() couldn't get Server Subcontract",
                    1229126540, CompletionStatus.COMPLETED_NO);
        }
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "register:1011"); // 1011
    }

    /**
     * Unregister/disconnect org.omg.CORBA.Object
     * 
     * @param obj
     *            the servant for the object
     */
    public void unregister(org.omg.CORBA.Object obj) {

        // Here we need to call disconnect
        try {
            disconnect(obj);
        } catch (Exception e) {
            // Any failure in disconnect, including OBJ_ADAPTER, is wrapped again with
            // COMPLETED_MAYBE and a new minor code.
            ORBRas.orbTrcLogger.exception(4104L, this, "unregister:1029", e); // 1029
            throw new OBJ_ADAPTER("ORB_CONNECT_ERROR (3) - unregister() - disconnect call",
                    1229126541, CompletionStatus.COMPLETED_MAYBE);
        }
    }

    /** this method sets the parameters for the ORB */
    protected void set_parameters(java.applet.Applet app, Properties props) {

        // Make note that this ORB is running in an applet
        isRunningInApplet = true;

        initApplet = app;
        initProps = props;

        // With a null applet, appletHost stays empty and appletCodeBase stays null.
        if (app != null) {
            appletHost = app.getCodeBase().getHost();
            appletCodeBase = app.getCodeBase();
        }

        orbParameters(null, app, props);
    }

    /** this method sets the parameters for the ORB */
    protected void set_parameters(String[] app, java.util.Properties props) {

        isRunningInApplet = false;

        arguments = app;
        initProps = props;

        if (props != null) {
            // The resolver is passed as an object value under this key, not as a string. Without
            // it register throws OBJ_ADAPTER, and the applet path never sets it.
            objectResolver = (ObjectResolver) props.get("com.ibm.CORBA.ObjectResolver");
        }

        // get ORB parameters
        orbParameters(app, null, props);

        // Transports are started here only when a listener port is configured.
        if (propList.getProperty("com.ibm.CORBA.ListenerPort") != null)
            getTransportManager().initTransports();
    }

    /**
     * Order matters here. Interceptor and plugin names are gathered before any are loaded.
     * parseProperties must run before the buffer pool is sized and before prereq plugins load.
     * Initial references are set before interceptors initialize, and the remaining plugins load
     * last.
     */
    protected void orbParameters(String[] app, java.applet.Applet applet, java.util.Properties props) {

        // Create object for managing plugin registration
        pluginRegistry = new PluginRegistry(this);

        // Create object for managing interceptor registration and calls
        interceptorManager = new InterceptorManager(this);

        // Initialize dynamic order collections for prioritizing
        // plugin and interceptor object creation.
        interceptorList = new ArrayList();
        pluginList = new ArrayList();

        // Initialize map of property names mapping to their
        // PropertyManager (the component designated to manage that
        // property).
        propManagers = new HashMap();

        // initialize properties for the ORB.
        orbPropMgr = new BuiltinPropertyManager((com.ibm.CORBA.iiop.ORB) this);

        // Get the ORB's properties.
        propList = orbPropMgr.getProperties();

        // Get list of initializers the application wants plugged into the
        // ORB.
        extractPlugins(interceptorList, pluginList, getSystemPropertyList(), props);

        // Now parse the properties.
        parseProperties(propList);

        // Use a separate buffer pool when the fragment size differs from the
        // default buffer size.
        if ((fragmentSize > 0) && (fragmentSize != CDROutputStream.getDefaultBufferSize())) {
            // fragmentSize is only final after parseProperties, so this test must follow it. A
            // size of 0, or one equal to the default CDR buffer size, leaves bufferPool null, and
            // getBufferPool then returns null.
            bufferPool = new BufferPool("fragBufferPool", fragmentSize, outputBufferListSize);
        }

        // Load the prerequisite plugins.
        initializePrereqPlugins(pluginList);

        // Do the default reference hook up before the interceptors, so that
        // the default services are already hooked up when the interceptors
        // are initialized.
        initialReferenceClient.setDefaultRefs(app);
        initialReferenceClient.setDefaultRefsFromProperties(props);

        initializeInterceptors(interceptorList);

        // Complete initialization of plugins.
        initializePlugins(pluginList);
    }

    /**
     * Return an array of property names being managed by the ORB. The PropertyManager object associated with each such
     * name will be used to process any change to the value for that property.
     */
    protected String[] getPropertyNames() {
        String[] propertyNames = orbPropMgr.getPropertyNames();
        int len = propertyNames.length;
        String[] retval = new String[len];
        // Returns a fresh array on every call.
        System.arraycopy(propertyNames, 0, retval, 0, len);
        return retval;
    }

    protected boolean singleParam(String name) {
        return false;
    }

    /**
     * parse command line args to determine the parameters of the ORB.
     * 
     * cmd line args are of the form -ORBInitialHost host -ORBInitialPort port
     */
    protected void findPropertiesFromArgs(Properties props, String[] argv, String[] propertyNames) {

        if (argv == null) {
            return;
        }
        for (int i = 0; i < argv.length; i++) {
            if (argv[i] == null)
                continue;
            // Example: "-ORBInitialHost h" stores h under org.omg.CORBA.ORBInitialHost and under
            // com.ibm.CORBA.InitialHost. The first key drops "-", the second drops "-ORB".
            if (argv[i].startsWith("-ORB")) {
                // singleParam returns false here, so every -ORB flag takes the next argument and a
                // flag in last position is dropped. For a flag an override marks as single, the
                // flag text itself becomes the value.
                if (singleParam(argv[i])) {
                    props.put("org.omg.CORBA." + argv[i].substring(1), argv[i]);
                    props.put("com.ibm.CORBA." + argv[i].substring(4), argv[i]);
                } else if (i + 1 < argv.length) {
                    // A null value skips the flag; the null entry is then skipped on the next
                    // pass.
                    if (argv[i + 1] == null) {
                        continue;
                    }
                    props.put("org.omg.CORBA." + argv[i].substring(1), argv[i + 1]);
                    props.put("com.ibm.CORBA." + argv[i].substring(4), argv[i + 1]);
                    i++;
                }
            }
        }
    }

    /** create properties with global applet host */
    protected void findPropertiesFromApplet(Properties props, Applet applet, String[] propertyNames,
            String[] urlNames) {

        // if running as applet, then see if params are overriden by properties
        if (applet == null) {
            return;
        }
        String param;

        // Applet parameter tags override earlier sources for the same names.
        for (int i = 0; i < propertyNames.length; i++) {
            if ((param = applet.getParameter(propertyNames[i])) != null) {
                props.put(propertyNames[i], param);
            }
        }

        // Resolve URL-valued parameters relative to the DocumentBase.
        for (int i = 0; i < urlNames.length; i++) {
            String s = props.getProperty(urlNames[i]);
            if (s != null) {
                try {
                    // Relative values become absolute against the page's document base, so "x/y"
                    // resolves next to the page. Values that do not form a URL are left unchanged.
                    URL url = new URL(applet.getDocumentBase(), s);
                    props.put(urlNames[i], url.toExternalForm());
                } catch (java.net.MalformedURLException e) {
                    // Not a URL; ignore it
                }
            }
        }
    }

    /**
     * Retrieve the system property value specified by the name parameter.
     */
    private static String getSystemProperty(final String name) {
        // Runs privileged so the read does not depend on the caller's permissions.
        return (String) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return System.getProperty(name);
            }
        });
    }

    /**
     * Returns a Properties reference containing the complete list of system defined properties.
     * 
     * @see #getSystemProperty(String)
     */
    private static Properties getSystemPropertyList() {
        return (Properties) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return System.getProperties();
            }
        });
    }

    /**
     * Create ORB local properties object from the given property names. Returns a list of property name/value
     * pairs, including setting defaults where appropriate.
     */
    protected Properties readProperties(PropertyManager propertyMgr, String[] propertyNames, String[] urlNames) {

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger
                    .entry(4100L, this, "readProperties:1318", propertyMgr.getClass().getName()); // 1318

        Properties returnProps = new Properties();

        // A null or empty name list returns an empty set before anything is registered and before
        // the manager is checked for null.
        if (propertyNames == null || propertyNames.length == 0) {
            return returnProps;
        }

        if (propertyMgr == null) {
            throw new org.omg.CORBA.BAD_PARAM("PropertyManager is null", 1229124129,
                    CompletionStatus.COMPLETED_NO);
        }

        // Update the property manager map with the new names from propertyMgr.
        // If any of the names specified by the manager are already in our map,
        // it's an error (to prevent ambiguity) and we throw an exception.
        for (int i = 0, n = propertyNames.length; i < n; ++i) {
            // Each property name may belong to only one manager. A duplicate throws BAD_PARAM, but
            // names earlier in the same array are already registered by then and stay registered.
            if (propManagers.containsKey(propertyNames[i]))
                throw new BAD_PARAM("Invalid property name: " + propertyNames[i] + " already managed by "
                        + propManagers.get(propertyNames[i]), 1229124130,
                        CompletionStatus.COMPLETED_NO);
            propManagers.put(propertyNames[i], propertyMgr);
        }

        // get name of properties file
        // searches in order java.home/lib/, user.home
        String propFile1 = System.getProperty("java.home") + java.io.File.separator + "lib" + java.io.File.separator
                + Constants.orb_properties;
        // A missing file yields an empty Properties, so either path may be absent.
        String propFile2 = System.getProperty("user.home") + java.io.File.separator + Constants.orb_properties;

        // use the following table to dtermine the priority of the
        // properties for normal application:
        // 1. orb.properties in java.home
        // 2. orb.properties in user.home
        // 3. system properties
        // 4. properties passed into init
        // 5. parameters on the command line
        // 6. deprecated properties
        // 7. default setting of com.ibm.CORBA.Bootstrap host and local host

        // for applets, we have the following priority:
        // 1. orb.properties in java.home
        // 2. orb.properties in user.home
        // 3. properties passed into init
        // 4. applet param tags in the html applet tag
        // 5. deprecated properties
        // 6. default setting of com.ibm.CORBA.Bootstrap host and local host

        if (!isRunningInApplet) {
            // read extra properties from appropriate files
            findPropertiesFromProperties(returnProps, getPropertiesFromFile(propFile1), propertyNames);
            // Each source overwrites what earlier sources put for the same name, so the later one
            // wins. The user.home file overrides the java.home file, and arguments override init
            // properties. Deprecated names and defaults only fill gaps.
            findPropertiesFromProperties(returnProps, getPropertiesFromFile(propFile2), propertyNames);

            // check to see if parameters supplied as system properties
            findORBPropertiesFromSystem(returnProps, propertyNames);

            // look for properties from the set_parameter call
            findPropertiesFromProperties(returnProps, initProps, propertyNames);

            // look for properties from the arguments
            findPropertiesFromArgs(returnProps, arguments, propertyNames);

            // check for deprecated properties
            checkForDeprecatedProperties(returnProps);

            // set default any values
            checkApplicationPropertyDefaults(returnProps);
        } else {
            // if ORB runs as applet, then dont read in system props
            // read extra properties from appropriate files
            findPropertiesFromProperties(returnProps, getPropertiesFromFile(propFile1), propertyNames);
            findPropertiesFromProperties(returnProps, getPropertiesFromFile(propFile2), propertyNames);

            // no system props for applet.

            // look for properties from the set_parameter call
            findPropertiesFromProperties(returnProps, initProps, propertyNames);

            // look for applet params
            findPropertiesFromApplet(returnProps, initApplet, propertyNames, urlNames);

            // check for deprecated properties
            checkForDeprecatedProperties(returnProps);

            // set default any values
            checkAppletPropertyDefaults(returnProps);
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "readProperties:1365", returnProps.toString()
                    .replace(' ', '\n')); // 1365
        return returnProps;
    }

    /** reads java properties file and returns result */
    private Properties getPropertiesFromFile(final String filename) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "getPropertiesFromFile:1375",
                    "file: " + filename); // 1375
        final java.util.Properties props = (Properties) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                Properties props = new Properties();
                try {
                    File file = new File(filename);
                    // A read error is logged, and whatever load had stored before the error is
                    // still returned.
                    if (file.exists()) {
                        FileInputStream propFile = new FileInputStream(file);
                        boolean closeException = true;
                        try {
                            InputStream finputStream = propFile;
                            try {
                                props.load(finputStream);
                            } finally {
                                // Keep track of whether the file stream gets
                                // closed here, so it is closed exactly once.
                                closeException = (finputStream != propFile);
                                finputStream.close();
                            }
                        }
                        finally
                        {
                            if (closeException)
                                propFile.close();
                        }
                    }
                } catch (Exception e) {
                    ORBRas.orbTrcLogger.exception(4104L, this, "getPropertiesFromFile:1406", e); // 1406
                }
                return props;
            }
        });
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "getPropertiesFromFile:1417",
                    "file successfully read"); // 1417
        return props;
    }

    /** sets properties from system properties */
    private void findORBPropertiesFromSystem(Properties props, String[] propertyNames) {
        for (int i = 0; i < propertyNames.length; i++) {
            String value = System.getProperty(propertyNames[i]);
            if (value != null) {
                props.put(propertyNames[i], value);
            }
        }
    }

    /** sets orb parameters from specified input java properties */
    protected void findPropertiesFromProperties(Properties props, Properties input, String[] propertyNames) {

        if (input == null)
            return;
        // Only the given names are copied, and other keys in input are ignored. A null input adds
        // nothing.
        for (int i = 0; i < propertyNames.length; i++) {
            String value = input.getProperty(propertyNames[i]);
            if (value != null && value instanceof String) {
                props.put(propertyNames[i], value);
            }
        }
    }

    /**
     * Returns Objects that appeared after our prefix in properties from all input sources.
     * <p>
     * Note: Duplicates are removed in this approach to avoid duplicate entries in the list. The first occurrence
     * processed will be the one retained.
     */
    protected void extractPlugins(List interceptors, List plugins, Properties systemProperties, Properties runtimeProps) {
        // Get name of properties file
        // searches in order java.home/lib/, user.home
        final String propFile1 = getSystemProperty("java.home") + File.separator + "lib" + File.separator
                + Constants.orb_properties;
        final String propFile2 = getSystemProperty("user.home") + File.separator + Constants.orb_properties;

        // 1. orb.properties in java.home
        // 2. orb.properties in user.home
        // 3. system properties
        // 4. runtime properties (passed to constructor)

        Properties readFileProps = getPropertiesFromFile(propFile1);
        // Plugin names come from all four sources regardless of applet mode, so system properties
        // are read here even for applets.
        extractPlugins(interceptors, plugins, readFileProps);

        readFileProps = getPropertiesFromFile(propFile2);
        extractPlugins(interceptors, plugins, readFileProps);

        extractPlugins(interceptors, plugins, systemProperties);

        extractPlugins(interceptors, plugins, runtimeProps);
    }

    protected void extractPlugins(List interceptors, List plugins, Properties props) {
        if (props == null) {
            return;
        }

        for (Enumeration iter = props.propertyNames(); iter.hasMoreElements();) {
            String name = (String) iter.nextElement();
            // The class name is the part of the key after the prefix, and the property value is
            // not used. For example, the key INIT_CLASS + "a.b.Init" adds "a.b.Init".
            if (name.startsWith(INIT_CLASS)) {
                String initVal = name.substring(INIT_CLASS.length());
                // A key equal to the bare prefix adds nothing.
                if (initVal.length() > 0) {
                    // The first occurrence is kept. Sources are read from java.home, then
                    // user.home, then system properties, then runtime properties, so here the
                    // earlier source wins, the reverse of readProperties. Within one source the
                    // order follows the Properties enumeration, which is not defined.
                    if (!interceptors.contains(initVal)) {
                        interceptors.add(initVal);
                    } else if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "extractPlugins:1496",
                                "Interceptor: " + initVal + " skipped, already specified "); // 1496
                }
            } else if (name.startsWith(PLUG_CLASS)) {
                String pluginVal = name.substring(PLUG_CLASS.length());
                if (pluginVal.length() > 0) {
                    if (!plugins.contains(pluginVal)) {
                        plugins.add(pluginVal);
                    } else if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "extractPlugins:1508",
                                "Plugin: " + pluginVal + " skipped, already specified "); // 1508
                }
            }
        }
    }

    protected void checkForDeprecatedProperty(Properties props, String property, String deprecatedProperty) {

        String value;
        // The standard name wins unless it is missing or empty. Only then is the deprecated value
        // copied over, even if that value is empty.
        if (((value = props.getProperty(property)) == null) || value.equals("")) {
            if ((value = props.getProperty(deprecatedProperty)) != null) {
                props.put(property, value);
            }
        }
    }

    /** checks existence of any of the deprecated properties */
    protected void checkForDeprecatedProperties(Properties props) {

        // if com.ibm.CORBA.BootstrapHost not already set
        checkForDeprecatedProperty(props, "com.ibm.CORBA.BootstrapHost", "org.omg.CORBA.ORBInitialHost");
        // if com.ibm.CORBA.BootstrapPost not already set
        checkForDeprecatedProperty(props, "com.ibm.CORBA.BootstrapPort", "org.omg.CORBA.ORBInitialPort");
        // if com.ibm.CORBA.initialReferencesURL not already set
        checkForDeprecatedProperty(props, "com.ibm.CORBA.InitialReferencesURL", "org.omg.CORBA.ORBInitialServices");
        // if com.ibm.CORBA.listenerPort not already set
        checkForDeprecatedProperty(props, "com.ibm.CORBA.ListenerPort", "com.sun.CORBA.ORBServerPort");
        // if com.ibm.CORBA.LocalHost not already set
        checkForDeprecatedProperty(props, "com.ibm.CORBA.LocalHost", "com.sun.CORBA.ORBServerHost");
    }

    /** check property defaults for ORB running as an applet */
    protected void checkAppletPropertyDefaults(Properties props) {

        String value;
        // com.ibm.CORBA.BootstrapHost defaults to the applet's host
        if (((value = props.getProperty("com.ibm.CORBA.BootstrapHost")) == null) || value.equals("")) {
            // appletHost is empty when set_parameters got a null applet, so this default can
            // itself be empty.
            props.put("com.ibm.CORBA.BootstrapHost", appletHost);
        }
        // com.ibm.CORBA.BootstrapPort
        if (((value = props.getProperty("com.ibm.CORBA.BootstrapPort")) == null) || value.equals("")) {
            props.put("com.ibm.CORBA.BootstrapPort", String.valueOf(defaultInitialServicesPort));
        }
        // com.ibm.CORBA.LocalHost
        if (((value = props.getProperty("com.ibm.CORBA.LocalHost")) == null) || value.equals("")) {
            // getLocalHost2 throws INTERNAL when the local address lookup fails, which aborts
            // property reading.
            props.put("com.ibm.CORBA.LocalHost", getLocalHost2());
        }

        return;
    }

    /** check property defaults for ORB running as an application */
    protected void checkApplicationPropertyDefaults(Properties props) {
        String value;
        // com.ibm.CORBA.BootstrapHost
        if (((value = props.getProperty("com.ibm.CORBA.BootstrapHost")) == null) || value.equals("")) {
            // For applications the bootstrap host defaults to the local IP address text, not the
            // host name.
            props.put("com.ibm.CORBA.BootstrapHost", getLocalHost2());
        }
        // com.ibm.CORBA.BootstrapPort
        if (((value = props.getProperty("com.ibm.CORBA.BootstrapPort")) == null) || value.equals("")) {
            props.put("com.ibm.CORBA.BootstrapPort", String.valueOf(defaultInitialServicesPort));
        }
        // com.ibm.CORBA.LocalHost
        if (((value = props.getProperty("com.ibm.CORBA.LocalHost")) == null) || value.equals("")) {
            props.put("com.ibm.CORBA.LocalHost", getLocalHost2());
        }
        return;
    }

    /** parses data from properties object */
    protected void parseProperties(Properties props) {
        int no;
        String value;
        // com.ibm.CORBA.RasManager

        initializeORBRas(props.getProperty("com.ibm.CORBA.RasManager"), isRunningInApplet);
        // RAS is started before anything else, because setDebug, setDebugFile and every trace call
        // below use the loggers it creates.
        if (props.getProperty("com.ibm.CORBA.Debug") != null)
            setDebug(true);

        if (props.getProperty("com.ibm.CORBA.Debug.Output") != null) {
            setDebugFile();
        }

        // Log version information
        com.ibm.rmi.util.Version.logVersions();

        // com.ibm.CORBA.BootstrapHost
        value = props.getProperty("com.ibm.CORBA.BootstrapHost");
        if (value != null) {
            ORBInitialHost = value;
        }
        // com.ibm.CORBA.BootstrapPort
        value = props.getProperty("com.ibm.CORBA.BootstrapPort");
        if (value != null) {
            try {
                // A non-integer port is logged, and both ORBInitialPort and the initial reference
                // client's port stay unchanged.
                ORBInitialPort = Integer.parseInt(value);
                initialReferenceClient.setInitialServicesPort(ORBInitialPort);
            } catch (NumberFormatException exc) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1636", exc); // 1636
            }
        }

        // com.ibm.CORBA.LocalHost
        value = props.getProperty("com.ibm.CORBA.LocalHost");
        if (value != null) {
            ORBServerHost = value;
        }
        value = props.getProperty("com.ibm.CORBA.ListenerPort");
        if (value != null) {
            try {
                ORBServerPort = Integer.parseInt(value);
            } catch (NumberFormatException exc) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1653", exc); // 1653
            }
        }

        value = props.getProperty("com.ibm.CORBA.InitialReferencesURL");
        if (value != null) {
            try {
                initialReferenceClient.setServicesURL(new URL(value));
            } catch (IOException e) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1664", e); // 1664
            }
        }

        // com.ibm.CORBA.ORBCharEncoding
        value = props.getProperty("com.ibm.CORBA.ORBCharEncoding");
        if (value != null) {
            charEncoding = CodeSetMapping.mapFromJavaEncoding(value);
            // A mapping result of 0, 0x00010100 or 0x00010109 is not taken as the char code set,
            // and 0x05010001 is used instead. The second of these equals the default wchar code
            // set.
            if (charEncoding == 0 || charEncoding == 0x00010100 || charEncoding == 0x00010109) {
                if (ORBRas.isTrcLogging)
                    ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1678",
                            "Unrecognized ORBCharEncoding specificed: " + value); // 1678
                charEncoding = 0x05010001;
            }
        }
        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1687",
                    "ORB Native Codeset (char) = " + CodeSetMapping.mapToJavaEncoding(charEncoding) + " ("
                            + Integer.toHexString(charEncoding) + ")"); // 1687
            ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1693",
                    "ORB Native Codeset (wchar) = " + CodeSetMapping.mapToJavaEncoding(wcharEncoding) + " ("
                            + Integer.toHexString(wcharEncoding) + ")"); // 1693
        }

        value = props.getProperty("com.ibm.CORBA.ORBWCharDefault");
        if (value != null) {
            // Only "UCS2", in any letter case, changes the default. Any other value leaves
            // wcharDefault at 0.
            if (value.equalsIgnoreCase("UCS2"))
                wcharDefault = 0x00010100; // UCS2
        }

        // command line parameter for client callbacks
        value = props.getProperty("com.ibm.CORBA.enableClientCallbacks");
        // Only the exact string "true" enables callbacks. Unlike the two flags below, this one is
        // set back to false on every parse when the property is absent.
        if (value != null && value.equals("true")) {
            clientCallback = true;
        } else {
            clientCallback = false;
        }

        // check if com.ibm.CORBA.enableLocateRequest is set to true
        // if it isn't set, ORB parameter useLocateRequest remains false
        value = props.getProperty("com.ibm.CORBA.enableLocateRequest");
        // Once set to true, a later parse without the property does not clear it.
        if (value != null && value.equals("true")) {
            useLocateRequest = true;
        }

        // check if com.ibm.CORBA.NoLocalInterceptors is set to true
        // if it isn't set, ORB parameter noLocalInterceptors remains false
        value = props.getProperty("com.ibm.CORBA.NoLocalInterceptors");
        if (value != null && value.equals("true")) {
            noLocalInterceptors = true;
        }

        // com.ibm.CORBA.BufferSize
        value = props.getProperty("com.ibm.CORBA.BufferSize");
        if (value != null) {
            try {
                // Values below 24 are raised to 24. Text that is not an integer keeps 2048 or the
                // previous value.
                no = Integer.parseInt(value);
                // add a lowerbound on the buffer size, to make sure it is not to
                // small.
                if (no < 24)
                    no = 24;
                bufferSize = no;
            } catch (java.lang.NumberFormatException exc) {
            }
        }

        value = props.getProperty("com.ibm.CORBA.FragmentSize");
        if (value != null) {
            try {
                // No bounds are applied here; the floor and the rounding are applied after the
                // property is read.
                no = Integer.parseInt(value);
                fragmentSize = no;
            } catch (java.lang.NumberFormatException exc) {
            }
        }
        if (fragmentSize != 0) {
            if (fragmentSize < 64)
                fragmentSize = 64; // lowerbound
            // Rounds down to a multiple of 8 after the floor of 64. For example, 100 becomes 96,
            // 30 becomes 64, and 0 is left at 0.
            fragmentSize = 8 * (fragmentSize / 8);// get rid of remainder to guarantee 8 byte boundary fragments
        }

        value = props.getProperty("com.ibm.CORBA.MaxBufferPoolSize");
        if (value != null) {
            try {
                no = Integer.parseInt(value);
                // No bounds are checked. Text that is not an integer keeps 100 or the previous
                // value.
                outputBufferListSize = no;
            } catch (java.lang.NumberFormatException exc) {
            }
        }

        // requestRetriesCount
        value = props.getProperty("com.ibm.CORBA.requestRetriesCount");
        if (value != null) {
            try {
                // Held between 1 and MAX_RETRY_COUNT. For example, 0 becomes 1 and 25 becomes 10.
                no = Integer.parseInt(value);
                if (no < 1) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1782",
                                "requestRetriesCount was " + no + "; set to 1"); // 1782
                    no = 1;
                }
                if (no > MAX_RETRY_COUNT) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1791",
                                "requestRetriesCount was " + no + "; set to " + MAX_RETRY_COUNT); // 1791
                    no = MAX_RETRY_COUNT;
                }
                requestRetriesCount = no;
            } catch (java.lang.NumberFormatException e) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1799", e); // 1799
            }
        }

        // requestRetriesDelay
        value = props.getProperty("com.ibm.CORBA.requestRetriesDelay");
        if (value != null) {
            try {
                // In milliseconds and held between 0 and MAX_RETRY_DELAY. For example, 90000
                // becomes 60000.
                no = Integer.parseInt(value);
                if (no < 0) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1813",
                                "requestRetriesDelay was " + no + "; set to 0"); // 1813
                    no = 0;
                }
                if (no > MAX_RETRY_DELAY) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1822",
                                "requestRetriesDelay was " + no + "; set to " + MAX_RETRY_DELAY); // 1822
                    no = MAX_RETRY_DELAY;
                }
                requestRetriesDelay = no;
            } catch (java.lang.NumberFormatException e) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1830", e); // 1830
            }
        }

        // com.ibm.CORBA.RequestTimeout
        value = props.getProperty("com.ibm.CORBA.RequestTimeout");
        if (value != null) {
            try {
                // The property is given in seconds. For example, 30 becomes 30000 ms, and the
                // result is held between 0 and MAX_REQUEST_TIMEOUT (300 s). A non-integer is
                // logged and keeps the previous value, which is 0 by default.
                no = Integer.parseInt(value);
                // convert secs. to ms.
                no *= 1000;
                if (no < 0) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1846",
                                "requestTimeout was " + no + "; set to 1"); // 1846
                    no = 0;
                }
                if (no > MAX_REQUEST_TIMEOUT) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1855",
                                "requestTimeout was " + no + "; set to " + MAX_REQUEST_TIMEOUT); // 1855
                    no = MAX_REQUEST_TIMEOUT;
                }
                requestTimeout = no;
            } catch (java.lang.NumberFormatException e) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1863", e); // 1863
            }
        }

        // com.ibm.CORBA.LocateRequestTimeout
        value = props.getProperty("com.ibm.CORBA.LocateRequestTimeout");
        if (value != null) {
            try {
                // Also given in seconds and held between 0 and MAX_LOCATE_REQUEST_TIMEOUT. For
                // example, 10 becomes 10000 ms.
                no = Integer.parseInt(value);
                // convert secs. to ms.
                no *= 1000;
                if (no < 0) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1877",
                                "locateRequestTimeout was " + no + "; set to 0"); // 1877
                    no = 0;
                }
                if (no > MAX_LOCATE_REQUEST_TIMEOUT) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1886",
                                "locateRequestTimeout was " + no + "; set to " + MAX_LOCATE_REQUEST_TIMEOUT); // 1886
                    no = MAX_LOCATE_REQUEST_TIMEOUT;
                }
                locateRequestTimeout = no;
            } catch (java.lang.NumberFormatException e) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1894", e); // 1894
            }
        }

        // com.ibm.CORBA.FragmentTimeout
        value = props.getProperty("com.ibm.CORBA.FragmentTimeout");
        if (value != null) {
            try {
                // Also in seconds, but a negative value falls back to DEFAULT_FRAGMENT_TIMEOUT
                // (300 s) rather than 0. Anything above 600 s is held at MAX_FRAGMENT_TIMEOUT.
                no = Integer.parseInt(value);
                // convert secs. to ms.
                no *= 1000;
                if (no < 0) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1910",
                                "fragmentTimeout was " + no / 1000 + "; set to " + (DEFAULT_FRAGMENT_TIMEOUT / 1000)
                                        + " s"); // 1910
                    no = DEFAULT_FRAGMENT_TIMEOUT;
                }
                if (no > MAX_FRAGMENT_TIMEOUT) {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:1919",
                                "fragmentTimeout was " + no / 1000 + "; set to " + (MAX_FRAGMENT_TIMEOUT / 1000)
                                        + " s"); // 1919
                    no = MAX_FRAGMENT_TIMEOUT;
                }
                fragmentTimeout = no;
            } catch (java.lang.NumberFormatException e) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1927", e); // 1927
            }
        }

        // com.ibm.CORBA.ServerId
        value = props.getProperty("com.ibm.CORBA.ServerId");
        // ServerId is ignored when running in an applet, so serverId stays -1 there.
        if ((value != null) && !isRunningInApplet) {
            try {
                no = Integer.parseInt(value);
                serverId = no;
            } catch (java.lang.NumberFormatException e) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1942", e); // 1942
            }
        }

        // com.ibm.CORBA.MaxOpenConnections | com.ibm.CORBA.MinOpenConnections

        highWaterMark = DEFAULT_HIGH_WATER_MARK;
        // Both marks restart from their defaults on every parse, so a connection property that is
        // no longer present stops applying.
        lowWaterMark = DEFAULT_LOW_WATER_MARK;

        try {
            value = props.getProperty("com.ibm.CORBA.MaxOpenConnections");
            if (value != null && !value.equals("")) {
                no = Integer.parseInt(value);
                // Only values above MIN_HIGH_WATER_MARK are taken. A value of 10 or less keeps the
                // default of 240.
                if (no > MIN_HIGH_WATER_MARK)
                    highWaterMark = no;
            }
        } catch (java.lang.NumberFormatException exc) {
            ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1961", exc); // 1961
        }
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger
                    .trace(
                            8208L,
                            this,
                            "parseProperties:1967",
                            "The value of the property " + "com.ibm.CORBA.MaxOpenConnections" + "\" is " + value
                                    + " The highWaterMark has been set to " + highWaterMark); // 1967

        try {
            // Example: MaxOpenConnections=50 and MinOpenConnections=48 give highWaterMark 50 and
            // lowWaterMark 45. With no Min property, the default of 100 is also pulled down to 45.
            // A Min of 0 or less keeps the default.
            value = props.getProperty("com.ibm.CORBA.MinOpenConnections");
            if (value != null && !value.equals("")) {
                no = Integer.parseInt(value);
                if (no > 0)
                    lowWaterMark = no;
            }
            // Keep the low water mark at least MIN_HIGH_LOW_DELTA below the
            // high water mark.
            if (lowWaterMark >= (highWaterMark - MIN_HIGH_LOW_DELTA))
                lowWaterMark = highWaterMark - MIN_HIGH_LOW_DELTA;
        } catch (java.lang.NumberFormatException exc) {
            ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:1989", exc); // 1989
        }
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger
                    .trace(
                            8208L,
                            this,
                            "parseProperties:1995",
                            "The value of the property " + "\"com.ibm.CORBA.MinOpenConnections" + "\" is " + value
                                    + " The lowWaterMark has been set to " + lowWaterMark); // 1995

        // com.ibm.CORBA.ServerSocketQueueDepth
        value = props.getProperty("com.ibm.CORBA.ServerSocketQueueDepth");
        // The floor of MIN_SOCKET_QUEUE_DEPTH applies only when the property is present; without
        // it queueDepth stays 0. A non-integer keeps the old depth and then raises it to at least
        // 50.
        if (value != null) {
            try {
                no = Integer.parseInt(value);
                queueDepth = no;
            } catch (java.lang.NumberFormatException exc) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:2011", exc); // 2011
            }
            // Set to minimum of 50 if value set too low.
            if (queueDepth < MIN_SOCKET_QUEUE_DEPTH)
                queueDepth = MIN_SOCKET_QUEUE_DEPTH;
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties:2018",
                        "ServerSocketQueueDepth is " + value + ". Value set to " + queueDepth); // 2018
        }

        // com.ibm.CORBA.GIOPAddressingDisposition - Default provided is KeyAddr.value
        value = props.getProperty("com.ibm.CORBA.GIOPAddressingDisposition");
        if (value != null) {
            try {
                short ad = Short.parseShort(value);
                // Accepted values are 0, 1 and 2, and any other short becomes 0. Text that is not
                // a short is logged and leaves the previous disposition.
                if (ad < 0 || ad > 2) {
                    ad = 0;
                    ;
                }
                addressingDisposition = ad;
            } catch (java.lang.NumberFormatException exc) {
                ORBRas.orbTrcLogger.exception(4104L, this, "parseProperties:2034", exc); // 2034
            }
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "parseProperties2039",
                        "AddressingDisposition is " + value + ". Value set to " + addressingDisposition); // 2039
        }
    }

    /** getORBInitialHost */
    protected String getORBInitialHost() {
        return ORBInitialHost;
    }

    /** getORBInitialPort */
    protected int getORBInitialPort() {
        return ORBInitialPort;
    }

    /** getCharEncoding */
    protected int getCharEncoding() {
        return charEncoding;
    }

    /** getWCharEncoding */
    protected int getWCharEncoding() {
        return wcharEncoding;
    }

    /** getWCharDefault - ORBWCharDefault. Default 0. */
    protected int getWCharDefault() {
        return wcharDefault;
    }

    public String getORBServerHost() {
        return ORBServerHost;
    }

    /** getBufferSize */
    protected int getBufferSize() {
        return bufferSize;
    }

    /** getORBClientCallback */
    public boolean getClientCallback() {
        return clientCallback;
    }

    /** getFragmentSize */
    protected int getFragmentSize() {
        return fragmentSize;
    }

    /** getBufferPool */
    public BufferPool getBufferPool() {
        return bufferPool;
    }

    /** getSocketQueueDepth */
    protected int getSocketQueueDepth() {
        return queueDepth;
    }

    /** getAppletHost */
    protected String getAppletHost() {
        return appletHost;
    }

    /** getAppletCodeBase */
    protected URL getAppletCodeBase() {
        return appletCodeBase;
    }

    public org.omg.CORBA.portable.OutputStream create_output_stream() {
        return new CDROutputStream(this);
    }

    protected void setPartnerExtended(short partnerExtended) {
        extendedVersionId = partnerExtended;
        // Clears the cached context so it is rebuilt with the new id.
        partnerVersionCtx = null;
    }

    public short getPartnerExtended() {
        return extendedVersionId;
    }

    public int getPartnerVersion() {
        return 0x13100003;
    }

    protected ServiceContext getPartnerServiceCtx() {
        // Built on first use. setPartnerExtended clears it so the next call rebuilds it with the
        // new extended id.
        if (partnerVersionCtx == null) {
            CDROutputStream stream = new CDROutputStream(this);
            // The body holds the endian flag, then the extended id as ushort, then
            // getPartnerVersion as ulong.
            stream.putEndian();
            stream.write_ushort(getPartnerExtended());
            stream.write_ulong(getPartnerVersion());
            partnerVersionCtx = new com.ibm.rmi.ServiceContext(0x49424D12, stream.toByteArray());
            // The buffer is released only after toByteArray has produced the context data.
            stream.releaseBuffer();
        }
        return partnerVersionCtx;
    }

    protected CodeSetComponentInfo getCodeSetComponentInfo() {
        // Built once from the char and wchar code sets at first use. Later changes to charEncoding
        // are not reflected.
        if (nativeCodeset == null) {
            nativeCodeset = new com.ibm.rmi.CodeSetComponentInfo(getCharEncoding(), getWCharEncoding());
        }
        return nativeCodeset;
    }

    /** getArguments */
    protected String[] getArguments() {
        return arguments;
    }

    /**
     * Not implemented; always throws NO_IMPLEMENT.
     */
    public org.omg.CORBA.Current get_current() {
        // Fail with NO_IMPLEMENT
        throw new org.omg.CORBA.NO_IMPLEMENT("get_current() not implemented", 1229125922,
                CompletionStatus.COMPLETED_NO);
    }

    /**
     * The total number of retries (attempts) that will be made to invoke the
     * method call upon receipt of a COMM_FAILURE, TRANSIENT, or NO_RESPONSE
     * exception from the ORB run-time.
     */
    public int getRequestRetriesCount() {
        return requestRetriesCount;
    }

    /**
     * The delay, in milliseconds, between attempts by the ORB run-time to retry a
     * failed request as a result of retryable exceptions.
     */
    public int getRequestRetriesDelay() {
        return requestRetriesDelay;
    }

    /**
     * The time-out period, in milliseconds, for waiting on responses from a host
     * system, and is exceeded, a COMM_FAILURE completion status is raised.
     * 
     * @see #parseProperties(Properties)
     */
    public int getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * The time-out period, in milliseconds, for waiting on responses from a host
     * system, and is exceeded, a COMM_FAILURE completion status is raised.
     * 
     * @see #parseProperties(Properties)
     */
    public int getLocateRequestTimeout() {
        return locateRequestTimeout;
    }

    /**
     * Get the fragment reassembly timeout
     */
    public int getFragmentTimeout() {
        return fragmentTimeout;
    }

    /**
     * getLocateRequest
     */
    public boolean getLocateRequest() {
        return useLocateRequest;
    }

    /**
     * getNoLocalInterceptors
     */
    public boolean noLocalInterceptors() {
        return noLocalInterceptors;
    }

    /**
     * The maximum number of connections that the ORB will support.
     */
    public int getHighWaterMark() {
        return highWaterMark;
    }

    /**
     * The minimum number of connections that the ORB will maintain.
     */
    public int getLowWaterMark() {
        return lowWaterMark;
    }

    /**
     * Get the addressing disposition that will be used by the ORB for all outgoing connections.
     */
    public short getAddressingDisposition() {
        return addressingDisposition;
    }

    /**
     * Set the addressing disposition to be used by the ORB for all outgoing connections.
     */
    public void setAddressingDisposition(short ad) {
        // Unlike parseProperties, this stores any value without a range check.
        addressingDisposition = ad;
    }

    /* ************************ */
    /*                          */
    /* CORBA 2 V2.3 section 6.7 */
    /*                          */
    /* ************************ */

    /**
     * Allocate NVList with storage space for specified number of items.
     */
    public org.omg.CORBA.NVList create_list(int count) {
        return new NVListImpl(this, count);
    }

    /**
     * Allocate NVList with storage for parameters passed to operations.
     */
    public NVList create_operation_list(org.omg.CORBA.Object obj) {

        // Fail with NO_IMPLEMENT
        throw new NO_IMPLEMENT("create_operation_list() not implemented", 1229125924,
                CompletionStatus.COMPLETED_NO);
    }

    /**
     * Allocate NamedValue with given name, any value, and flags.
     */
    public NamedValue create_named_value(String n, org.omg.CORBA.Any v, int flags) {
        return new NamedValueImpl(this, n, v, flags);
    }

    /**
     * Create a new ExceptionList.
     */
    public ExceptionList create_exception_list() {
        return new ExceptionListImpl();
    }

    /**
     * Create a new ContextList.
     */
    public ContextList create_context_list() {
        return new ContextListImpl(this);
    }

    /**
     * get a default Context
     */
    public Context get_default_context() {
        // Fail with NO_IMPLEMENT
        throw new NO_IMPLEMENT("get_default_context() not implemented", 1229125926,
                CompletionStatus.COMPLETED_NO);

    }

    /**
     * Allocate Environment for Operation Request.
     */
    public Environment create_environment() {
        return new EnvironmentImpl();
    }

    /**
     * Send list of oneway Requests at one time.
     */
    public void send_multiple_requests_oneway(Request[] reqs) {

        for (int i = 0; i < reqs.length; i++) {
            // Requests are sent in order on the calling thread. An exception stops the rest from
            // being sent.
            reqs[i].send_oneway();
        }
    }

    /**
     * Send list of Deferred invocation Requests at one time.
     */
    public void send_multiple_requests_deferred(Request[] reqs) {

        // Add requests to incoming responses vector
        for (int i = 0; i < reqs.length; i++) {
            // All requests are listed before any thread starts, so get_next_response can see each
            // one.
            _dynamicRequests.addElement(reqs[i]);
        }

        // Send all requests in separate threads then return
        for (int j = 0; j < reqs.length; j++) {
            // Each request must be a RequestImpl, and each one gets its own thread.
            AsynchInvoke ai = new AsynchInvoke(this, (RequestImpl) reqs[j], true);
            new Thread(ai).start();
        }
    }

    /** @return true if a response exist for this ORB */
    public boolean poll_next_response() {
        Enumeration e = _dynamicRequests.elements();
        while (e.hasMoreElements()) {
            Request req = (Request) e.nextElement();
            // Polling neither completes nor removes the request; get_next_response does that.
            if (req.poll_response())
                return true;
        }
        return false;
    }

    /** @return the next response Requests */
    public org.omg.CORBA.Request get_next_response() throws WrongTransaction {
        Request req;
        Enumeration e;
        for (;;) {
            synchronized (_svResponseReceived) {
                _svResponseReceived.reset();
            }
            // The scan holds the vector's lock. The first request that has a response is completed
            // with get_response, removed and returned.
            synchronized (_dynamicRequests) {
                e = _dynamicRequests.elements();
                while (e.hasMoreElements()) {
                    req = (Request) e.nextElement();
                    if (req.poll_response()) {
                        req.get_response();
                        _dynamicRequests.removeElement(req);
                        return req;
                    }
                }
            }
            // none ready, so wait till one is
            synchronized (_svResponseReceived) {
                // The flag is cleared before the scan. After each wakeup the list is scanned again,
                // so a wakeup for a request another caller already took just loops.
                while (!_svResponseReceived.value()) {
                    try {
                        // Interrupts are ignored; the wait only ends once the flag has been set.
                        _svResponseReceived.wait();
                    } catch (InterruptedException ex) {
                    }
                }
                _svResponseReceived.reset();
            }
        }
    }

    synchronized void notifyResponse() {
        synchronized (_svResponseReceived) {
            _svResponseReceived.set();
            _svResponseReceived.notify();
        }
    }

    public IOR objectToIOR(org.omg.CORBA.Object obj) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger
                    .entry(4100L, this, "objectToIOR:2505", obj.getClass().getName()); // 2505

        if (obj == null) {
            throw new BAD_PARAM("Cannot create IOR for null object reference",
                    1229124117, CompletionStatus.COMPLETED_NO);
        }
        ClientSubcontract delegate = null;
        ObjectImpl obj2 = (ObjectImpl) obj;
        try {
            delegate = (ClientSubcontract) obj2._get_delegate();
        } catch (BAD_OPERATION e) {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "objectToIOR:2524", e.toString()); // 2524
        }

        if (delegate == null) {
            // If we have an implementation object that is not a stub (i.e. server side)
            // we connect it and reget the delegate, since connect may create a completely
            // new delegate.
            if (!(obj2 instanceof javax.rmi.CORBA.Stub)) {
                connect(obj);
            } else {
                try {
                    ((javax.rmi.CORBA.Stub) obj2).connect(this);
                } catch (RemoteException e) {
                    // Perhaps this implies that the stub is connected already?
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "objectToIOR:2539", e.toString()); // 2539
                }
            }
            delegate = (ClientSubcontract) obj2._get_delegate();
        }

        IOR ior = delegate.marshal();
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "objectToIOR:2551"); // 2551
        return ior;
    }

    public org.omg.CORBA.Object IORToObject(IOR ior) {
        if (ior == null) {
            // A null IOR is rejected with BAD_PARAM before any resolution.
            throw new BAD_PARAM("Cannot create object from null IOR",
                    1229124139, CompletionStatus.COMPLETED_NO);
        }
        return new IorURL(ior, this).resolve((com.ibm.CORBA.iiop.ORB) this);
    }

    public String object_to_string(org.omg.CORBA.Object obj) {
        if (obj == null) {
            // A null object gives the stringified null IOR rather than an exception. objectToIOR
            // itself throws BAD_PARAM for null.
            return com.ibm.rmi.IOR.NULL.stringify(this);
        }
        return objectToIOR(obj).stringify();
    }

    public org.omg.CORBA.Object string_to_object(String str) {
        return createObjectURL(str).resolve((com.ibm.CORBA.iiop.ORB) this);
    }

    public static ObjectURL createObjectURL(String str) {
        return createObjectURL(str, 0);
    }

    private static ObjectURL createObjectURL(String str, int level) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.trace(4100L, thisClassName, "createObjectURL:2611", str,
                    Integer.toString(level)); // 2611

        // The limit counts indirections. Levels 0, 1 and 2 are allowed, so a URL whose first line
        // is another URL whose first line is an IOR still resolves. A third fetched URL is
        // rejected with BAD_PARAM.
        if (level > maxObjectURLIterations) {
            throw new BAD_PARAM("Too many ObjectURL indirections", 0x4F4D0007, CompletionStatus.COMPLETED_NO);
        }

        if (str == null)
            throw new BAD_PARAM("String is null", 0x4F4D0007, CompletionStatus.COMPLETED_NO);

        // Whitespace around the string is dropped before the prefix tests, so " IOR:..." still
        // matches.
        str = str.trim();

        // The corbaloc: and corbaname: prefixes match in any letter case, but the IOR: test below
        // is case sensitive. Any other string is treated as a java.net.URL to be fetched.
        if ((str.length() >= "corbaloc:".length())
                && ("corbaloc:".equalsIgnoreCase(str.substring(0, "corbaloc:".length())))) {
            return new Corbaloc(str);
        }

        if ((str.length() >= "corbaname:".length())
                && ("corbaname:".equalsIgnoreCase(str.substring(0, "corbaname:".length())))) {
            return new Corbaname(str);
        }

        if (str.startsWith("IOR:"))
            return new IorURL(str);

        java.net.URL url;
        try {
            url = new java.net.URL(str);
        } catch (java.net.MalformedURLException e) {
            ORBRas.orbTrcLogger.exception(4104L, thisClassName, "createObjectURL:2666", e); // 2666
            throw new BAD_PARAM(e.toString(), 0x4F4D000A, CompletionStatus.COMPLETED_NO);
        }

        try {
            // Only the first line of the fetched resource is used. An empty resource gives null,
            // which the next level rejects as a null string.
            java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(url.openStream()));
            str = reader.readLine();
            reader.close();
        } catch (java.io.IOException e) {
            ORBRas.orbTrcLogger.exception(4104L, thisClassName, "createObjectURL:2683", e); // 2683
            throw new BAD_PARAM(e.toString(), 0x4F4D000A, CompletionStatus.COMPLETED_NO);
        }

        return createObjectURL(str, level + 1);
    }

    public void connect(org.omg.CORBA.Object obj) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "connect:2709", obj.getClass().getName()); // 2709

        // Get ServerSubcontract from registry based on id
        try {
            // Register the object (Create objref)
            getSubcontractRegistry().getServerSubcontract(scInit.genericSCID()).createObjref((byte[]) null, obj,
                    getTransportManager().getServerIIOPProfile());
        } catch (Exception e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "connect:2721", e); // 2721

            // Every failure, from the subcontract lookup or from createObjref, becomes OBJ_ADAPTER
            // with COMPLETED_NO.
            throw new OBJ_ADAPTER("ORB_CONNECT_ERROR (5) - couldn't get Server Subcontract", 1229126543,
                    CompletionStatus.COMPLETED_NO);
        }
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "connect:2732"); // 2732
    }

    /**
     * This connect is different from the public one. It is to be used by the ORB for connecting during marshaling.
     */
    public void internalConnect(org.omg.CORBA.Object obj) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "internalConnect:2743", obj.getClass()
                    .getName()); // 2743
        // Without client callbacks this behaves exactly like connect, using the server IIOP
        // profile. With callbacks the object is registered with a null profile.
        if (!clientCallback) {
            connect(obj);
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.exit(4100L, this, "internalConnect:2751"); // 2751
            return;
        }
        try {
            getSubcontractRegistry().getServerSubcontract(scInit.genericSCID()).createObjref((byte[]) null, obj,
                    (Profile) null);
        } catch (Exception e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "internalConnect:2766", e); // 2766
            throw new OBJ_ADAPTER("ORB_CONNECT_ERROR (6) - couldn't get Server Subcontract",
                    1229126544, CompletionStatus.COMPLETED_NO);
        }
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "internalConnect:2776"); // 2776
    }

    public void disconnect(org.omg.CORBA.Object obj) {
        // The stub is purged before the lookup, so it stays purged even if the lookup fails.
        Utility.purgeStubForTie(obj);
        try {
            ClientSubcontract delegate = (ClientSubcontract) ((ObjectImpl) obj)._get_delegate();
            IOR ior = delegate.marshal();
            Profile profile = ior.getProfile();
            byte[] id = profile.getObjectKey();
            // The server subcontract is found from the object key in the object's own IOR.
            ServerSubcontract server = getSubcontractRegistry().getServerSubcontract(id);
            if (server != null) {
                server.destroyObjref(obj);
            } else {
                // An object key with no server subcontract is reported as OBJ_ADAPTER.
                throw new OBJ_ADAPTER(1229126534, CompletionStatus.COMPLETED_MAYBE);
            }
        } catch (BAD_OPERATION e) {
            // The object might not be colocated, so nothing has to be done
        } catch (OBJ_ADAPTER e) {
            // Rethrown unchanged so the catch-all below does not wrap it again.
            throw e;
        } catch (Exception e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "disconnect:2815", e); // 2815

            throw new OBJ_ADAPTER("ORB_CONNECT_ERROR (7) - couldn't get Server Subcontract",
                    1229126545, CompletionStatus.COMPLETED_MAYBE);
        }
    }

    /* ********************************** */
    /*                                    */
    /* CORBA 2 V2.3 section 9.3.5 */
    /*                                    */
    /* ********************************** */

    /**
     * Get orb flavor of TypeCode primitive. See PrimitiveTypeCode.
     */
    public org.omg.CORBA.TypeCode get_primitive_tc(TCKind tcKind) {
        return TypeCodeImpl.get_primitive_tc(tcKind);
    }

    /* ********************************** */
    /*                                    */
    /* CORBA 2 V2.3 section 9.5 */
    /*                                    */
    /* ********************************** */

    /**
     * Create new Struct TypeCode
     */
    public TypeCode create_struct_tc(String id, String name, StructMember[] members) {
        return new TypeCodeImpl(this, TCKind._tk_struct, id, name, members);
    }

    /**
     * Create new Union TypeCode
     */
    public TypeCode create_union_tc(String id, String name, TypeCode discriminator_type, UnionMember[] members) {
        return new TypeCodeImpl(this, TCKind._tk_union, id, name, discriminator_type, members);
    }

    /**
     * Create new Enum TypeCode
     */
    public org.omg.CORBA.TypeCode create_enum_tc(String id, String name, String[] members) {
        return new TypeCodeImpl(this, TCKind._tk_enum, id, name, members);
    }

    /**
     * Create new Alias TypeCode
     */
    public org.omg.CORBA.TypeCode create_alias_tc(String id, String name, org.omg.CORBA.TypeCode original_type) {
        return new TypeCodeImpl(this, TCKind._tk_alias, id, name, original_type);
    }

    /**
     * Create new Exception TypeCode
     */
    public org.omg.CORBA.TypeCode create_exception_tc(String id, String name, StructMember[] members) {
        return new TypeCodeImpl(this, TCKind._tk_except, id, name, members);
    }

    /**
     * Create new Interface TypeCode
     */
    public org.omg.CORBA.TypeCode create_interface_tc(String id, String name) {
        return new TypeCodeImpl(this, TCKind._tk_objref, id, name);
    }

    /**
     * Create new String TypeCode
     */
    public org.omg.CORBA.TypeCode create_string_tc(int bound) {
        return new TypeCodeImpl(this, TCKind._tk_string, bound);
    }

    /**
     * Create new Wide String TypeCode
     */
    public org.omg.CORBA.TypeCode create_wstring_tc(int bound) {
        return new TypeCodeImpl(this, TCKind._tk_wstring, bound);
    }

    /**
     * Create new Sequence TypeCode
     */
    public org.omg.CORBA.TypeCode create_sequence_tc(int bound, org.omg.CORBA.TypeCode element_type) {
        return new TypeCodeImpl(this, TCKind._tk_sequence, bound, element_type);
    }

    /**
     * Create a recursive TypeCode
     */
    public org.omg.CORBA.TypeCode create_recursive_sequence_tc(int bound, int offset) {
        return new TypeCodeImpl(this, TCKind._tk_sequence, bound, offset);
    }

    /**
     * Create new Array TypeCode
     */
    public org.omg.CORBA.TypeCode create_array_tc(int length, org.omg.CORBA.TypeCode element_type) {
        return new TypeCodeImpl(this, TCKind._tk_array, length, element_type);
    }

    /**
     * Create new Native TypeCode
     */
    public org.omg.CORBA.TypeCode create_native_tc(String id, String name) {
        return new TypeCodeImpl(this, TCKind._tk_native, id, name);
    }

    /**
     * Create new AbstractInterface TypeCode
     */
    public org.omg.CORBA.TypeCode create_abstract_interface_tc(String id, String name) {
        return new TypeCodeImpl(this, TCKind._tk_abstract_interface, id, name);
    }

    /**
     * Create new Fixed TypeCode
     */
    public org.omg.CORBA.TypeCode create_fixed_tc(short digits, short scale) {
        return new TypeCodeImpl(this, TCKind._tk_fixed, digits, scale);
    }

    /*
     * Create Value TypeCode
     */
    public TypeCode create_value_tc(java.lang.String id, java.lang.String name, short type_modifier,
            TypeCode concrete_base, ValueMember[] members) {
        return new TypeCodeImpl(this, TCKind._tk_value, id, name, type_modifier, concrete_base, members);
    }

    /*
     * Create Recursive TypeCode placeholder
     */
    public TypeCode create_recursive_tc(String id) {
        return new TypeCodeImpl(this, id);
    }

    /*
     * Create Value Box TypeCode
     */
    public TypeCode create_value_box_tc(java.lang.String id, java.lang.String name, TypeCode boxed_type) {
        return new TypeCodeImpl(this, TCKind._tk_value_box, id, name, boxed_type);
    }

    /**
     * Create an empty Any.
     */
    public org.omg.CORBA.Any create_any() {
        return new AnyImpl(this);
    }

    /** get/set TypeCodes */
    public synchronized void setTypeCode(String id, TypeCodeImpl code) {
        // The first TypeCode is held in savedId/savedCode. The map is only created on the second
        // registration, and the held pair is moved into it then. typeCodeMap is static and shared
        // by every ORB instance, while the held pair belongs to this instance.
        if (typeCodeMap == null) {
            if (savedId == null) {
                savedId = id;
                savedCode = code;
                return;
            }

            typeCodeMap = new Hashtable(64);
            typeCodeMap.put(savedId, savedCode);

            // Null these out, since we've put them in the hash table
            savedId = null;
            savedCode = null;
        }
        typeCodeMap.put(id, code);
    }

    public TypeCodeImpl getTypeCode(String id) {
        if (typeCodeMap == null) {
            if (savedId == null)
                return null;

            // Before the map exists, only the single held entry can match.
            return id.equals(savedId) ? savedCode : null;
        }
        return (TypeCodeImpl) typeCodeMap.get(id);
    }

    /** list_initial_services */
    public java.lang.String[] list_initial_services() {
        return initialReferenceClient.list_initial_services();
    }

    /** resolve_initial_services */
    public org.omg.CORBA.Object resolve_initial_references(java.lang.String objectName) throws InvalidName {
        return initialReferenceClient.resolve_initial_references(objectName);
    }

    /** resolve_initial_services_remote */
    protected org.omg.CORBA.Object resolve_initial_references_remote(String objectName, String[] sockInfo)
            throws InvalidName {
        return initialReferenceClient.resolve_initial_references_remote(objectName, sockInfo);
    }

    /** list_initial_services_remote */
    protected String[] list_initial_services_remote(String[] sockInfo) {
        return initialReferenceClient.list_initial_services_remote(sockInfo);
    }

    /** run the ORB */
    public void run() {
        synchronized (shutdownObj) {
            try {
                // Blocks until shutdown(false) calls notify or the thread is interrupted. notify
                // wakes only one thread waiting here.
                shutdownObj.wait();
            } catch (InterruptedException ex) {
            }
        }
    }

    public void shutdown(boolean wait_for_completion) {
        // wait_for_completion true throws before anything is stopped.
        if (wait_for_completion) {
            throw new org.omg.CORBA.NO_IMPLEMENT(
                    "shutdown with wait_for_completion==true not implemented.",
                    1229125928, CompletionStatus.COMPLETED_NO);
        }
        synchronized (shutdownObj) {
            shutdownObj.notify();
        }
        // Transports are shut down after the thread waiting in run has been woken.
        getTransportManager().shutdown();
    }

    /**
     * Return true if ORB has work pending.
     */
    public boolean work_pending() {
        // Fail with NO_IMPLEMENT
        throw new org.omg.CORBA.NO_IMPLEMENT("work_pending() not implemented",
                1229125929, CompletionStatus.COMPLETED_NO);

    }

    /**
     * Perform single unit of work.
     */
    public void perform_work() {
        // Fail with NO_IMPLEMENT
        throw new org.omg.CORBA.NO_IMPLEMENT("perform_work() not implemented",
                1229125930, CompletionStatus.COMPLETED_NO);

    }

    /**
     * ValueFactory registration
     */
    public ValueFactory register_value_factory(String repId, ValueFactory factory) {
        if (repId == null || factory == null)
            throw new BAD_PARAM(1330446337, CompletionStatus.COMPLETED_NO);
        // Returns the factory that was replaced, or null if none was registered for repId.
        return (ValueFactory) valueFactoryCache.put(repId, factory);
    }

    public void unregister_value_factory(String repId) {
        Object factory = valueFactoryCache.remove(repId);
        // Removing an id that was never registered throws BAD_PARAM.
        if (factory == null)
            throw new org.omg.CORBA.BAD_PARAM(1330446337, CompletionStatus.COMPLETED_NO);
    }

    public ValueFactory lookup_value_factory(String repId) {
        ValueFactory factory = (ValueFactory) valueFactoryCache.get(repId);
        if (factory != null) {
            return factory;
        }
        // A cached factory wins. Otherwise the factory is looked up on every call and not cached,
        // and MARSHAL is turned into BAD_PARAM.
        try {
            return Utility.getFactory(null, null, null, repId);
        } catch (org.omg.CORBA.MARSHAL ex) {
            ORBRas.orbTrcLogger.exception(4104L, this, "lookup_value_factory:3294", ex); // 3294
            throw new org.omg.CORBA.BAD_PARAM(ex.getMessage(), 1330446337,
                    CompletionStatus.COMPLETED_NO);
        }
    }

    /*
     * Create servant IOR for value handlers to call back the ORB for Partner Version and CodeSet.
     */
    protected IOR servantIOROld = null;
    protected IOR servantIORNew = null;

    protected IOR getServantIOR(PartnerVersion partnerVM) {
        // Two IORs are cached, one for partners with a major version below 0x1310 and one for all
        // others. Each is built once with the version of its first caller, and later callers in
        // the same group get that same IOR.
        if (partnerVM.getPartnerMajor() < 0x1310) {
            if (servantIOROld == null) {
                servantIOROld = createServantIOR(partnerVM);
            }
            return servantIOROld;
        } else {
            if (servantIORNew == null) {
                servantIORNew = createServantIOR(partnerVM);
            }
            return servantIORNew;
        }
    }

    private IOR createServantIOR(PartnerVersion partnerVM) {
        // Obtain the run-time code base from the value handler and pass on
        // the partner version.
        RunTime ctx = Util.createValueHandler().getRunTimeCodeBase();
        // The partner version is passed on only when the run-time code base implements
        // PartnerVersion.
        if (ctx instanceof PartnerVersion) {
            ((PartnerVersion) ctx).setPartnerVersion(partnerVM.getPartnerMajor(), partnerVM.getPartnerMinor());
            ((PartnerVersion) ctx).setPartnerExtended(partnerVM.getPartnerExtended());
        }
        ObjectImpl servant = new CodeBase_Tie((CodeBaseOperations) ctx);
        // connect gives the tie a delegate, which the marshal below needs.
        connect(servant);
        IOR servantIOR = null;
        servantIOR = ((ClientSubcontract) (servant)._get_delegate()).marshal();
        return servantIOR;

    }

    protected void register_initial_reference(java.lang.String id, org.omg.CORBA.Object obj) throws InvalidName {
        initialReferenceClient.register_initial_reference(id, obj);
    }

    /* Instance of the INS Registry */
    private INSRegistry insRegistry = null;

    /**
     * @return an instance of the INS Registry
     */
    INSRegistry getINSRegistry() {
        // Created once and also handed to the subcontract registry.
        if (insRegistry == null) {
            insRegistry = new INSRegistry((com.ibm.rmi.iiop.ORB) this);
            ((com.ibm.rmi.SubcontractRegistry) getSubcontractRegistry()).setINSRegistry(insRegistry);
        }
        return insRegistry;
    }

    /**
     * @return the PM Server object or null if it is not loaded
     */
    public com.ibm.CORBA.iiop.PMIPlugin getPMIServer() {
        // Cached once found. A null result is looked up again on the next call, and null is
        // returned before pluginRegistry exists.
        if (pmiServer == null && pluginRegistry != null)
            pmiServer = (com.ibm.CORBA.iiop.PMIPlugin) pluginRegistry
                    .getElement("com.ibm.CORBA.iiop.PMIPlugin");
        return pmiServer;
    }

    /**
     * @return the Location Service Daemon plugin or null if it is not loaded.
     */
    public com.ibm.CORBA.iiop.LSDPlugin getLSDPlugin() {
        if (lsdPlugin == null && pluginRegistry != null)
            lsdPlugin = (com.ibm.CORBA.iiop.LSDPlugin) pluginRegistry.getElement("com.ibm.CORBA.iiop.LSDPlugin");
        return lsdPlugin;
    }

    /**
     * Holds one value per thread. It must be cleared when the request ends, or it stays with the
     * thread for its next use.
     */
    private static ThreadLocal proxyInvoke = new ThreadLocal();

    /**
     * Store the ServantObject instance on a ThreadLocal. Call before invoking the server object
     * 
     * @param so
     *            ServantObject
     */
    public void setProxyInvoke(ServantObjectImpl so) {
        proxyInvoke.set(so);
        return;
    }

    /**
     * Get the current thread ServantObject instance
     * 
     * @return ServantObject
     */
    public ServantObjectImpl getProxyInvoke() {
        return (ServantObjectImpl) proxyInvoke.get();
    }

    /**
     * Discard the ServantObject instance. Call when request finishes
     */
    public void clearProxyInvoke() {
        proxyInvoke.set(null);
        return;
    }

    /**
     * Returns the typeMismatch flag of the current thread's ServantObjectImpl, or false if none is set.
     */
    public boolean getCopyObjectProxyFlag() {
        boolean typeMismatch = false;
        ServantObjectImpl soi = (ServantObjectImpl) proxyInvoke.get();

        // Returns false when no ServantObjectImpl is set on this thread.
        if (soi != null)
            typeMismatch = soi.typeMismatch;
        return typeMismatch;
    }

    /**
     * Static initializers run in text order. thisClass is initialized above this declaration while
     * this field still holds its default null, so classForName runs there.
     */
    static Class thisClassCache;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turned into an Error so the call can be used in a static field initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}

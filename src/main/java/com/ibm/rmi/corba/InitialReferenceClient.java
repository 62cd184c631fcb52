package com.ibm.rmi.corba;

import com.ibm.CORBA.iiop.ObjectKey;
import com.ibm.CORBA.iiop.ObjectURL;
import com.ibm.CORBA.ras.ORBRas;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContextHelper;

/**
 * Resolves initial references from locally registered objects, the
 * -ORBInitRef / -ORBDefaultInitRef settings and the naming service.
 */

public class InitialReferenceClient extends InitialNamingClient {

    /**
     * Resolves initial references from locally registered objects, from -ORBInitRef and
     * -ORBDefaultInitRef values given as arguments or properties, and from the naming service. For
     * both initial references and the default, the first value set wins and later values are
     * ignored.
     */
    private String defaultInitRef = null;          // the default initial references naming service
    private Hashtable initRefs = new Hashtable();  // hashtable with name/ObjectURL pairs
    private Hashtable localRefs = new Hashtable(); // normal local refs that have been registered


    private static final String initRefParm = "-ORBInitRef";        // initial references parms from command line
    private static final String defaultInitRefParm = "-ORBDefaultInitRef";
    private static final String initRefProperty = "com.ibm.CORBA.ORBInitRef."; // command line parms from property file
    private static final String defaultInitRefProperty = "com.ibm.CORBA.ORBDefaultInitRef";
    
    InitialReferenceClient(ORB orb) {
        super(orb);
    }

    /**
     * Returns a list of object keys for all of the initial references (configured and local,
     * plus those known to the naming service)
     *
     * @return An array of strings containing the names of the initial services.
     */
    String[] list_initial_services() {
        // The set removes names that appear both as configured and local references.
        HashSet init_list = new HashSet(initRefs.keySet());
        init_list.addAll(localRefs.keySet());

        // A naming service failure is only traced, and the list then holds configured and local
        // names only.
        try {
            // add initial names from name service 
            init_list.addAll(Arrays.asList(super.list_initial_services()));
        } catch(Exception ex) {
	    if(ORBRas.isTrcLogging)ORBRas.orbTrcLogger.trace(4112L, this, "list_initial_services:100", ex.toString());
        }

        return (String[]) init_list.toArray(new String[init_list.size()]);
    }        

    /**
     * Resolves the name of a service into an object reference. The name of 
     * the service is registered through register_initial_reference().
     *
     * @param   identifier a string containing the object key of the service whose IOR 
     *          will be returned.
     * @return  The object reference of the initial object (i.e. server) 
     * @exception InvalidName Thrown if there is no object registered under the identifier.
     */
    protected org.omg.CORBA.Object resolve_initial_references(String identifier)
        throws InvalidName{

        // Keeps the first runtime failure, so that one is rethrown when every source fails.
        RuntimeException ex = null;

        // check if the object is locally defined
        if (localRefs.containsKey(identifier)) {
            // Lookup order is local registrations, configured initial references, the default
            // initial reference, then the naming service. The first success is returned.
            return (org.omg.CORBA.Object) (localRefs.get(identifier));
        }
        // check if the object is among the initial references
        else if (initRefs.containsKey(identifier)) {
            try {
                // An rir URL whose key is this same identifier would resolve back into this method
                // with the same name and never end.
                ObjectURL oURL = (ObjectURL) initRefs.get(identifier);

                // prevent looping on rir with same name
                if(oURL.isRir() && oURL.getKeyString().equals(identifier)) {
		    if(ORBRas.isTrcLogging)ORBRas.orbTrcLogger.trace(8208L, this, "resolve_initial_references:143", "rir object " + identifier + " points to itself : throwing BAD_PARAM");
                    throw new BAD_PARAM("rir object "+identifier+" points to itself", 1330446346, CompletionStatus.COMPLETED_NO); 
                }
                return oURL.resolve((com.ibm.CORBA.iiop.ORB)orb);
            } catch (RuntimeException e) {
                if(ORBRas.isTrcLogging)ORBRas.orbTrcLogger.trace(4112L, this, "resolve_initial_references:158", e.toString());
                // The failure is kept and the default naming service is still tried.
                ex = e;
            }
        }

        // fall back to the initial host and port
	if (defaultInitRef == null) {
	    // Example: host h and port 2809 give "corbaloc::h:2809", so "NameService" is tried as
	    // "corbaloc::h:2809/NameService". Once this field is filled, setDefaultInitRef ignores
	    // every later value.
	    defaultInitRef = "corbaloc::"+orb.getORBInitialHost()+":"+orb.getORBInitialPort();
	}

        // try the default naming service
        try {
            return orb.string_to_object(defaultInitRef + '/' + identifier);
        } catch (RuntimeException e) {                
            if(ORBRas.isTrcLogging)ORBRas.orbTrcLogger.trace(4112L, this, "resolve_initial_references:177", e.toString());
            if (ex == null) ex = e;
        }

        // try the NameService if it exists
        try {
            // Failures here are only traced. InvalidName reaches the caller only when no earlier
            // source threw.
            return super.resolve_initial_references(identifier);
        } catch (RuntimeException e) {
	    if(ORBRas.isTrcLogging)ORBRas.orbTrcLogger.trace(4112L, this, "resolve_initial_references:192", e.toString());
        } catch(org.omg.CORBA.ORBPackage.InvalidName ex2) {
	    if(ORBRas.isTrcLogging)ORBRas.orbTrcLogger.trace(4112L, this, "resolve_initial_references:199", ex2.toString());
        }
        if (ex == null) throw new InvalidName(identifier);
        else throw ex;
    }

    /**
     * Sets the -ORBDefaultInitRef and -ORBInitRef variables passed from command line parms
     * @param args command line parameters
     */
    void setDefaultRefs(String[] args) {
        if (args == null) return;

        // Stopping at i + 1 < args.length guarantees each flag has a following value; a flag in
        // last position is ignored. Flags match without regard to case.
        for (int i = 0; i + 1 < args.length; i++) {
            boolean isInitRef = initRefParm.equalsIgnoreCase(args[i]);
            boolean isDefaultRef =  isInitRef ? false : defaultInitRefParm.equalsIgnoreCase(args[i]);

            // found an init ref
            if (isInitRef | isDefaultRef) {
                // A value that starts with -ORB is treated as the next flag. The pair is skipped,
                // and that value is then examined as a flag itself.
                String value = args[i+1].trim();

                // check to see if the value is valid
                if (value == null || value.length() == 0 || 
                    (value.toUpperCase()).startsWith("-ORB")) { // ignore bad parameters
		    if(ORBRas.isTrcLogging)ORBRas.orbTrcLogger.trace(8208L, this, "setDefaultRefs:250", "ignoring bad parameter "+args[i]+" "+args[i+1]);
                    continue;
                } 
		                // got a valid parameter value
                else if (isInitRef) {

                    // check to see if an equals is in the command line since we will need it to separate the name from the value
                    int equals = value.indexOf('='); // look for the equals sign
                    // Rejects a missing '=', an empty name ("=x") and an empty URL ("Name="). Only
                    // the first '=' splits, so "A=corbaloc::h:2809/A" gives name "A".
                    if (equals == -1 || equals == 0 || equals + 1 == value.length()) { // invalid format if there's no =

                        throw new BAD_PARAM(args[i]+" "+value+ " should be <ObjectID>=<ObjectURL>", 1229124131, CompletionStatus.COMPLETED_NO);
                    }
                    
                    // name derived = int to equals  -- value derived = equals + 1 to end of string
                    createInitRef(value.substring(0,equals).trim(), 
                          value.substring(equals+1).trim(), true);
                }
                // default ref option
                else  if (isDefaultRef) {
                    setDefaultInitRef(value, true);
                }
            }
        }
    }

    /**
     * Retrieve the default initial reference and the InitRefs from the properties file
     * @param props the properties to get the values from
     */
    void setDefaultRefsFromProperties(Properties props) {

        if (props == null) return; 

        // check for specific properties starting with the 'defaultInitRef' parm

        String defaultInitRef = props.getProperty(defaultInitRefProperty);

        // Because the first value wins, whichever of setDefaultRefs and this method runs first
        // decides the default.
        if (defaultInitRef != null) {
            setDefaultInitRef(defaultInitRef, false);
        }
        
        String key;
        Enumeration e = props.keys();

        // check for properties keys that contain the 'initRef' parm
        while (e.hasMoreElements()) {
            try { 
                key = (String) e.nextElement();
                // The prefix may appear anywhere in the key, and the name is whatever follows it.
                // Example: "com.ibm.CORBA.ORBInitRef.NameService" gives "NameService".
                if(key.indexOf(initRefProperty)!=-1) {
                    createInitRef(key.substring(key.indexOf(initRefProperty)+initRefProperty.length()), 
                    props.getProperty(key), false);
                }
            }
            catch (ClassCastException cce) {  
		// Non-string keys in the properties are traced and skipped.
		if(ORBRas.isTrcLogging)ORBRas.orbTrcLogger.trace(8208L, this, "setDefaultRefsFromProperties:319", cce.toString());
            }
        }
        
    }


    /**
     * Sets the default initial reference naming service
     * @param s The url of the default initial reference service
     * @param isFromArgs sets true if this call came  from the args
     */
    private void setDefaultInitRef(String s, boolean isFromArgs) {
        // The identifier is later appended after a '/', so the value itself may contain none. This
        // check runs before the already-set test, so a slash throws even when the value would have
        // been ignored.
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(
                        4100L, 
                        this,
                        "setDefaultInitRef:337",
                        (isFromArgs ? defaultInitRefParm+' ' : defaultInitRefProperty+'=')+s);

        // make sure the name is a simple name without / delimiters
        if (s.indexOf('/') != -1)
            throw new BAD_PARAM((isFromArgs ? defaultInitRefParm+' ' : defaultInitRefProperty+'=')+ s + ": should not contain a /", 
                1229124133,
                CompletionStatus.COMPLETED_NO);
        
        // if already set then complain
        if (defaultInitRef != null) {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.exit(
                                    4100L, this, "setDefaultInitRef:357",
                                    "ignoring value "+ s + " : already set to " + defaultInitRef);
            return;
        }

        // check that it is either corbaloc or corbaname
        if (!( s.toLowerCase().startsWith("corbaloc:") || 
               s.toLowerCase().startsWith("corbaname:")))  
            throw new BAD_PARAM((isFromArgs ? defaultInitRefParm+' ' : defaultInitRefProperty+'=')+s+"is invalid: must be " + "corbaloc:" + " or " + "corbaname:",
                    1229124134,
                    CompletionStatus.COMPLETED_NO);
        
        // Parsed only to check the value, and the parse result is dropped. The untrimmed string is
        // what gets stored.
        ORB.createObjectURL(s.trim()); // may throw an exception if bad data
        
        defaultInitRef = s;
        
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(
                                4100L, 
                                this,
                                "setDefaultInitRef:385",
                                "defaultInitRef set to "+s);
    }

    /**
     * Defines an initial reference that is set from parameters
     * @param initialRefId The name of the initial reference
     * @param oURLStr The string representing the initial reference
     * @param isFromArgs sets true if this call came  from the args
     */
    private void createInitRef(String initialRefId, String oURLStr, boolean isFromArgs)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(
                        4100L, this, "createInitRef:397",
                        (isFromArgs ? initRefParm+' ' : initRefProperty+'.')+initialRefId+'='+oURLStr);

        // don't overwrite existing values
        if (initRefs.containsKey(initialRefId)) {
            // Configured references cannot be replaced. A duplicate name is traced and ignored
            // rather than rejected.
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.exit(4100L, 
                                         this,
                                         "createInitRef:408",
                                         "ignoring value "+ oURLStr + " : initial value for "+ initialRefId + " already set");
            return;
        }

        // create the ObjectURL 
        ObjectURL objURL = ORB.createObjectURL(oURLStr);
        
        // if not a valid object URL string
        if (objURL == null) {
            // createObjectURL returned null, which is reported as an invalid reference.
            throw new BAD_PARAM((isFromArgs ? initRefParm+' ' : initRefProperty+'.')+
                initialRefId+'='+oURLStr+": is invalid",
                1229124132,
                CompletionStatus.COMPLETED_NO);
        }
	
        // put the object into the hashtable of initial refs
        initRefs.put(new String(initialRefId), objURL);

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "createInitRef:428",
                            initialRefId + '=' + objURL + " :initial reference set");
    }

    /**
     * Names that register_initial_reference refuses. The match is exact and case-sensitive.
     */
    private String[] reservedNames = new String[] {
        "RootPOA", 
        "POACurrent", 
	"InterfaceRepository", 
	"SecurityCurrent", 
	"TransactionCurrent", 
	"DynAnyFactory", 
	"ORBPolicyManager", 
	"PolicyCurrent",
	"ComponentHomeFinder",
	"TypeCodeFactory",
	"PSS"
    };

    private boolean isReservedName(String initialRefId) {
        for (int i=0; i<reservedNames.length; i++) {
            if (initialRefId.equals(reservedNames[i])) {
                return true;
            }
        }
        return false;
    }


    /**
     * Registers a reference with the ORB under the desired name
     *
     * @param initialRefId The name to register the object under
     * @param obj The object being registered
     *
     *            @exception InvalidName if the name is invalid, reserved or already registered
     */
    void register_initial_reference(String initialRefId, org.omg.CORBA.Object obj) 
        throws InvalidName{
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(
                                4100L, this, "register_initial_reference:476"
                                ,initialRefId);

        // Rejects empty, reserved, already registered and xMBI-prefixed names with InvalidName. A
        // null object raises BAD_PARAM instead.
        if (initialRefId == null || initialRefId.equals(""))
            throw new InvalidName("Invalid initial reference id");

        // reserved and already registered ids cannot be overwritten
        if (isReservedName(initialRefId)|| (localRefs.get(initialRefId)) != null)
            throw new InvalidName("Initial reference id already registered");

        // ids starting xMBI are reserved
        if (ObjectKey.isMBI(initialRefId)) 
            throw new InvalidName("Reference ids starting xMBI are reserved for IBM internal usage");

        if (obj == null) 
            throw new BAD_PARAM("null obj encountered registering initial reference", 
                1330446363,
                CompletionStatus.COMPLETED_NO);

        // An object registered as NameService must pass _is_a for the naming context id.
        if(initialRefId.equals("NameService") && 
                !obj._is_a(NamingContextHelper.id())){
            throw new BAD_PARAM("The NameService object is not an "+
                    "org.omg.CosNaming.NamingContext");
        }

        localRefs.put(initialRefId, obj);

	// register the service with the lazy initializer as well
	if (!(obj instanceof org.omg.CORBA.LocalObject) ){
	
		// Only non-local objects are also given to the INS registry. LocalObjects live in
		// localRefs alone.
		orb.getINSRegistry().registerService(initialRefId, obj);
	}
	
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "register_initial_reference:508");

    }
}

package com.ibm.rmi.util;

import com.ibm.CORBA.ras.ORBRas;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class Version {

    /** Name of the ORB. */
    public static final String PROJECT_NAME = "IBM Java ORB";

    /** the build identifier */
    public static final String BUILD = "cxia32131-20021102";


    /** the full version additional info describes the ORB */
    public static final String FULL = PROJECT_NAME + " build " + BUILD;

    /** 
     * The major version in hex followed by the minor version.
     */
    public static final String PARTNER_VERSION = 
        Integer.toHexString(0x1310) + ":" + 3;

    /** 
     * The full build string followed by the partner version.
     */
    public static final String MAIN = FULL + " version " + PARTNER_VERSION;

    private final static String thisClassName = "com.ibm.rmi.util.Version";

    public static String asString() {
        return FULL;
    }
   
    /**
     * Get the build level string
     */
    public static String getBuildLevel() {
        return BUILD;
    }

    public static short getVersionMajor() {
        // Must match the major version used in PARTNER_VERSION.
        return 0x1310;
    }



    //
    // Cached value of the java.fullversion system property.
    //
    private static String fullversion = null; 

    private static String getFullversion() {

        // Run with this class's privileges so the read works under a security manager.
        final PrivilegedAction getProperty =
            new PrivilegedAction() {
            public Object run() {
                return System.getProperty("java.fullversion");
            }
        };
        String fullversion = (String) AccessController.doPrivileged(getProperty);
        return fullversion;
    }

    public static void logVersions() {
        if (ORBRas.isTrcLogging) {
            // Looked up only on the first call made while trace logging is on. If the property is
            // absent, it stays null and is looked up again on the next call.
            if (fullversion == null)
                fullversion = getFullversion();
            ORBRas.orbTrcLogger.trace(8208L,thisClassName,"logVersions:73",
                                      Version.asString());
            ORBRas.orbTrcLogger.trace(8208L,thisClassName,"logVersions:80",fullversion);
        }
    }

    public static void main(String s[]) {
        System.out.println(MAIN);
    }
}

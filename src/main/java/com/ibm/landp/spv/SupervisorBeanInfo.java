/*
 * Describes the Supervisor bean to JavaBeans tools: a set of read-only properties, one read-write
 * property, a list of methods, and display flags on each. Each descriptor builder first looks up
 * its reflective Method by exact signature through getBeanClass. If that fails, it looks the
 * method up with findMethod by name and argument count. Every failure goes to handleException, so
 * no builder throws. getPropertyDescriptors and getMethodDescriptors gather the builders' results
 * into arrays, and introspection reads these together with getBeanDescriptor,
 * getEventSetDescriptors, getAdditionalBeanInfo and getIcon. The bean class and the non-primitive
 * parameter types are loaded by name with loadClass on first use and cached in static fields that
 * all builders share.
 */
package com.ibm.landp.spv;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class SupervisorBeanInfo extends SimpleBeanInfo {
/**
 * Cached Supervisor class; it stays null until the first getBeanClass call, and every builder
 * reaches the bean only through that accessor.
 */
static Class supervisorClass;
/**
 * Cached setReq parameter type, filled by whichever of reqPropertyDescriptor or
 * setReq_comibmlandpRmtReqMethodDescriptor runs first; if loadClass throws, it stays null and that
 * builder falls back to findMethod.
 */
static Class rmtReqClass;
/**
 * Cached String parameter type for the String-taking unloadServer overload, filled on first use.
 */
static Class stringClass;
/**
 * Cached Vector parameter type for the waitForEvent lookup, filled on first use.
 */
static Class vectorClass;
/**
 * Cached Object parameter type for the equals lookup, filled on first use.
 */
static Class objectClass;
/**
 * Builds the read-only adapter1IPAddr property from getAdapter1IPAddr. If the exact lookup throws,
 * findMethod scans the public methods instead, which may yield null. The write method stays null.
 * If the three-argument constructor throws, the class-only constructor is tried next. If that
 * fails as well, the outer catch leaves the result null.
 */
public PropertyDescriptor adapter1IPAddrPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                // getMethod sees public methods, inherited ones included, and throws
                // NoSuchMethodException when no method has this exact empty signature; the catch
                // turns that into a findMethod search with arity 0.
                readMethod = getBeanClass().getMethod("getAdapter1IPAddr", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getAdapter1IPAddr", 0);
            }

            // A null write method leaves the property without a setter, so tools offer it for
            // reading only.
            aProp = new PropertyDescriptor("adapter1IPAddr", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            // The class-only constructor derives the accessor names from the property name and
            // needs both a getter and a matching setter; if either is missing it throws, and the
            // outer catch then leaves aProp null.
            aProp = new PropertyDescriptor("adapter1IPAddr", getBeanClass());
        }
    } catch (Throwable exc) {
        // Swallowed so that getPropertyDescriptors can still build its array; this builder then
        // returns null.
        handleException(exc);
    }

    return aProp;
}
/**
 * Same lookup and fallback chain as adapter1IPAddrPropertyDescriptor, here for the read-only
 * adapter1LogicalAddr property backed by getAdapter1LogicalAddr.
 */
public PropertyDescriptor adapter1LogicalAddrPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getAdapter1LogicalAddr", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getAdapter1LogicalAddr", 0);
            }

            aProp = new PropertyDescriptor("adapter1LogicalAddr", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("adapter1LogicalAddr", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Read-only adapter1PhysicalAddr property backed by getAdapter1PhysicalAddr, built with the exact
 * lookup, the arity-0 fallback and the class-only constructor as a last attempt.
 */
public PropertyDescriptor adapter1PhysicalAddrPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getAdapter1PhysicalAddr", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getAdapter1PhysicalAddr", 0);
            }

            aProp = new PropertyDescriptor("adapter1PhysicalAddr", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("adapter1PhysicalAddr", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Read-only adapter2IPAddr property, the second adapter's counterpart to adapter1IPAddr, resolved
 * through getAdapter2IPAddr with the usual fallbacks.
 */
public PropertyDescriptor adapter2IPAddrPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getAdapter2IPAddr", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getAdapter2IPAddr", 0);
            }

            aProp = new PropertyDescriptor("adapter2IPAddr", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("adapter2IPAddr", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Read-only adapter2LogicalAddr property over getAdapter2LogicalAddr; failures end in a null
 * return, not an exception.
 */
public PropertyDescriptor adapter2LogicalAddrPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getAdapter2LogicalAddr", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getAdapter2LogicalAddr", 0);
            }

            aProp = new PropertyDescriptor("adapter2LogicalAddr", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("adapter2LogicalAddr", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Read-only adapter2PhysicalAddr property over getAdapter2PhysicalAddr, following the same
 * three-step construction as the other adapter properties.
 */
public PropertyDescriptor adapter2PhysicalAddrPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getAdapter2PhysicalAddr", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getAdapter2PhysicalAddr", 0);
            }

            aProp = new PropertyDescriptor("adapter2PhysicalAddr", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("adapter2PhysicalAddr", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Describes the no-argument connect method and marks it preferred. If neither the exact lookup nor
 * findMethod finds it, method is null and both MethodDescriptor constructors throw. The outer
 * catch then returns null.
 */
public MethodDescriptor connectMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("connect", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "connect", 0);
        }

        // An empty parameter descriptor array matches connect's zero parameters.
        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            // Fallback used when the constructor with parameter descriptors throws; it builds the
            // descriptor without them.
            md = new MethodDescriptor(method);
        }

        // Stored as a named attribute under the key "preferred"; the descriptor's own isPreferred
        // flag is not changed by this call.
        md.setValue("preferred", new Boolean(true));
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the no-argument disconnect method, marked preferred with the same named attribute as
 * connect.
 */
public MethodDescriptor disconnectMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("disconnect", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "disconnect", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setValue("preferred", new Boolean(true));
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Returns the first public method of the class with the given name and
 * number of parameters, or null if there is none.
 */
public static java.lang.reflect.Method findMethod(Class cls, String methodName, int argCount) {
    try {
        // getMethods returns public members, including inherited ones, in no guaranteed order.
        // When overloads share a name and arity, the first match depends on that order. For
        // example, both unloadServer overloads take two arguments, so a search for unloadServer
        // with 2 may return either one.
        java.lang.reflect.Method methods[] = cls.getMethods();

        for (int i = 0; i < methods.length; i++) {
            java.lang.reflect.Method method = methods[i];

            // make sure method signature matches.
            java.lang.Class params[] = method.getParameterTypes();
            // Methods with a different parameter count are skipped before their names are
            // compared.
            if (params.length != argCount) {
                continue;
            }
            if (method.getName().equals(methodName)) {
                return method;
            }
        }

        return null;

    } catch (Throwable exc) {
        // Any failure, such as a null class, gives null, the same result as finding no match.
        return null;
    }
}
/**
 * Describes getAdapter1IPAddr as a plain method, apart from the property built on the same getter,
 * and marks it expert.
 */
public MethodDescriptor getAdapter1IPAddrMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getAdapter1IPAddr", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getAdapter1IPAddr", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        // Expert features are set apart from the ordinary ones, so tools can keep them out of a
        // default view.
        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Method descriptor for getAdapter1LogicalAddr, built like the other getter descriptors and marked
 * expert.
 */
public MethodDescriptor getAdapter1LogicalAddrMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getAdapter1LogicalAddr", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getAdapter1LogicalAddr", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Method descriptor for getAdapter1PhysicalAddr; no parameters, marked expert, null if the method
 * cannot be resolved.
 */
public MethodDescriptor getAdapter1PhysicalAddrMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getAdapter1PhysicalAddr", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getAdapter1PhysicalAddr", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Method descriptor for getAdapter2IPAddr, the second-adapter counterpart of
 * getAdapter1IPAddrMethodDescriptor.
 */
public MethodDescriptor getAdapter2IPAddrMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getAdapter2IPAddr", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getAdapter2IPAddr", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Method descriptor for getAdapter2LogicalAddr, marked expert.
 */
public MethodDescriptor getAdapter2LogicalAddrMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getAdapter2LogicalAddr", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getAdapter2LogicalAddr", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Method descriptor for getAdapter2PhysicalAddr, marked expert.
 */
public MethodDescriptor getAdapter2PhysicalAddrMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getAdapter2PhysicalAddr", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getAdapter2PhysicalAddr", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Return any additional BeanInfo objects for this BeanInfo.
 */
public BeanInfo[] getAdditionalBeanInfo() {
        Class superclass = null;
        BeanInfo superclassBeanInfo = null;

    try{
        // The superclass is reached through getBeanDescriptor. If that returned null, the chained
        // call throws, and the catch returns null before introspection is attempted.
        superclass = getBeanDescriptor().getBeanClass().getSuperclass();
    } catch(Throwable exc){
        return null;
    }

        try {
                // Introspection of the superclass lets its features be combined with those
                // declared here. An IntrospectionException leaves superclassBeanInfo null, so the
                // method returns null.
                superclassBeanInfo = java.beans.Introspector.getBeanInfo(superclass);
        } catch(java.beans.IntrospectionException exc) {}

        if (superclassBeanInfo != null) {
                // A single-element array, because exactly one superclass is described.
                BeanInfo info[] = new BeanInfo[1];
                info[0] = superclassBeanInfo;
                return info;
        }

    return null;
}
/**
 * Returns the class of the javabean that owns this BeanInfo, loading it on first use.
 */
public static Class getBeanClass() {
    // The class is loaded only while the cache is empty, so later calls return the stored Class
    // without another lookup.
    if(supervisorClass == null){
        // loadClass raises NoClassDefFoundError when Supervisor is absent; each caller catches it
        // as a Throwable.
        supervisorClass = loadClass("com.ibm.landp.spv.Supervisor");
    }

    return supervisorClass;
}
/**
 * Returns the class name of the javabean that owns this BeanInfo
 */
public static String getBeanClassName() {
    // Must stay the same as the name that getBeanClass passes to loadClass.
    return "com.ibm.landp.spv.Supervisor";
}
/**
 * Returns the BeanDescriptor for the JavaBean that owns this BeanInfo
 */
public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor descriptor = null;

    try{
            // Any failure here, such as the bean class failing to load, leaves descriptor null,
            // and getAdditionalBeanInfo copes with that.
            descriptor = new BeanDescriptor(getBeanClass());
        // The display name and the short description are both the fully qualified class name.
        descriptor.setDisplayName("com.ibm.landp.spv.Supervisor");
        descriptor.setShortDescription("com.ibm.landp.spv.Supervisor");
        // Marks the whole bean as expert, not just some of its features.
        descriptor.setExpert(true);

    } catch(Throwable t){}

    return descriptor;
}
/**
 * Reports that the bean fires no events. An empty array states this outright, while a null return
 * from a BeanInfo asks introspection to analyse the class for events itself.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
    try{
        EventSetDescriptor[] esds = {};

                return esds;
    }catch(Throwable e){
        handleException(e);

        return null;
    }
}
/**
 * Method descriptor for the no-argument getLandpProgramVersion, marked expert, alongside the
 * landpProgramVersion property.
 */
public MethodDescriptor getLandpProgramVersionMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getLandpProgramVersion", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getLandpProgramVersion", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Method descriptor for getLanid, marked expert, alongside the lanid property.
 */
public MethodDescriptor getLanidMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getLanid", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getLanid", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Collects thirty method descriptors. These include methods inherited from Object, such as wait,
 * notify and hashCode. A builder that failed adds a null entry, not an exception. A null return
 * from the catch makes introspection fall back to its own method analysis.
 */
public MethodDescriptor[] getMethodDescriptors() {
    try{
        MethodDescriptor methodDescriptors[] = {
                connectMethodDescriptor(),
                disconnectMethodDescriptor(),
                equals_javalangObjectMethodDescriptor(),
                getAdapter1IPAddrMethodDescriptor(),
                getAdapter1LogicalAddrMethodDescriptor(),
                getAdapter1PhysicalAddrMethodDescriptor(),
                getAdapter2IPAddrMethodDescriptor(),
                getAdapter2LogicalAddrMethodDescriptor(),
                getAdapter2PhysicalAddrMethodDescriptor(),
                getClassMethodDescriptor(),
                getLandpProgramVersionMethodDescriptor(),
                getLanidMethodDescriptor(),
                getPcidMethodDescriptor(),
                getPctypeMethodDescriptor(),
                getReqMethodDescriptor(),
                hashCodeMethodDescriptor(),
                notifyAllMethodDescriptor(),
                notifyMethodDescriptor(),
                setReq_comibmlandpRmtReqMethodDescriptor(),
                startTimer_int_int_int_int_intMethodDescriptor(),
                stopTimer_intMethodDescriptor(),
                systemStatusMethodDescriptor(),
                toStringMethodDescriptor(),
                unloadLandpMethodDescriptor(),
                unloadServer_int_intMethodDescriptor(),
                unloadServer_javalangString_intMethodDescriptor(),
                wait_long_intMethodDescriptor(),
                wait_longMethodDescriptor(),
                waitForEvent_javautilVector_int_int_int_intMethodDescriptor(),
                waitMethodDescriptor()
        };
        return methodDescriptors;
    }catch(Throwable e){
        handleException(e);

        return null;
    }
}
/**
 * Method descriptor for getPcid, marked expert.
 */
public MethodDescriptor getPcidMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getPcid", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getPcid", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Method descriptor for getPctype, marked expert.
 */
public MethodDescriptor getPctypeMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getPctype", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getPctype", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Collects eleven property descriptors, six per-adapter address properties and five others. Only
 * req has a write method, and any builder that failed leaves a null entry.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
    try{
        PropertyDescriptor properties[] = {
                adapter1IPAddrPropertyDescriptor(),
                adapter1LogicalAddrPropertyDescriptor(),
                adapter1PhysicalAddrPropertyDescriptor(),
                adapter2IPAddrPropertyDescriptor(),
                adapter2LogicalAddrPropertyDescriptor(),
                adapter2PhysicalAddrPropertyDescriptor(),
                landpProgramVersionPropertyDescriptor(),
                lanidPropertyDescriptor(),
                pcidPropertyDescriptor(),
                pctypePropertyDescriptor(),
                reqPropertyDescriptor()
        };
        return properties;
    }catch(Throwable e){
        handleException(e);

        return null;
    }
}
/**
 * Method descriptor for getReq, the getter half of the req property, marked expert.
 */
public MethodDescriptor getReqMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getReq", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getReq", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Exceptions raised while building descriptors are ignored.
 */
private void handleException(Throwable exc) {
}
/**
 * Read-only landpProgramVersion property backed by getLandpProgramVersion, using the usual lookup
 * chain.
 */
public PropertyDescriptor landpProgramVersionPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getLandpProgramVersion", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getLandpProgramVersion", 0);
            }

            aProp = new PropertyDescriptor("landpProgramVersion", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("landpProgramVersion", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Read-only lanid property backed by getLanid.
 */
public PropertyDescriptor lanidPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getLanid", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getLanid", 0);
            }

            aProp = new PropertyDescriptor("lanid", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("lanid", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Read-only pcid property backed by getPcid.
 */
public PropertyDescriptor pcidPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getPcid", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getPcid", 0);
            }

            aProp = new PropertyDescriptor("pcid", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("pcid", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Read-only pctype property backed by getPctype.
 */
public PropertyDescriptor pctypePropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getPctype", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getPctype", 0);
            }

            aProp = new PropertyDescriptor("pctype", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            aProp = new PropertyDescriptor("pctype", getBeanClass());
        }
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Builds req, the one read-write property. The getter is looked up with no parameters. The setter
 * is looked up with the RmtReq type as its single parameter, and if loading that type or the
 * lookup fails, findMethod takes the first public one-argument setReq.
 */
public PropertyDescriptor reqPropertyDescriptor() {
    PropertyDescriptor aProp = null;

    try {
        try {
            java.lang.reflect.Method readMethod = null, writeMethod = null;

            try{
                Class[] cPar={};
                readMethod = getBeanClass().getMethod("getReq", cPar);
            }catch(Throwable e){
                handleException(e);
                readMethod = findMethod(getBeanClass(), "getReq", 0);
            }

            try{
                // The class is loaded only while rmtReqClass is null, and the result is stored for
                // later builders.
                Class[] param_req_comibmlandpRmtReq = {rmtReqClass == null ? (rmtReqClass = loadClass("com.ibm.landp.RmtReq")) : rmtReqClass};
                writeMethod = getBeanClass().getMethod("setReq", param_req_comibmlandpRmtReq);
            }catch(Throwable e){
                handleException(e);
                writeMethod = findMethod(getBeanClass(), "setReq", 1);
            }

            aProp = new PropertyDescriptor("req", readMethod, writeMethod);
        } catch (Throwable exc) {
            handleException(exc);
            // The class-only constructor is the last attempt; it needs getReq and setReq to follow
            // the naming convention.
            aProp = new PropertyDescriptor("req", getBeanClass());
        }

        // Two named attributes are added after either construction path, inside the outer try. If
        // both constructions failed, aProp is null, this call throws, and the method returns null.
        aProp.setValue("ivjDesignTimeProperty", new Boolean(false));
        aProp.setValue("enumerationValues", new Object[0]);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return aProp;
}
/**
 * Describes setReq with one labelled parameter, marked expert. It shares rmtReqClass with
 * reqPropertyDescriptor, so whichever runs first pays for the class load.
 */
public MethodDescriptor setReq_comibmlandpRmtReqMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] param_req_comibmlandpRmtReq = {rmtReqClass == null ? (rmtReqClass = loadClass("com.ibm.landp.RmtReq")) : rmtReqClass};
            method = getBeanClass().getMethod("setReq", param_req_comibmlandpRmtReq);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "setReq", 1);
        }

        // One parameter descriptor for setReq's single argument; its name is a positional label
        // because reflection here supplies no source names.
        ParameterDescriptor[] pds = new ParameterDescriptor[1];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        arg0.setDisplayName("arg1");
        pds[0] = arg0;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes startTimer with five int parameters, marked preferred. Primitive int.class types build
 * the exact signature without loading any class. The fallback takes the first public five-argument
 * startTimer that findMethod meets.
 */
public MethodDescriptor startTimer_int_int_int_int_intMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        Class[] param_startTimer_int_int_int_int_int = {int.class, int.class, int.class, int.class, int.class};

        try{
            method = getBeanClass().getMethod("startTimer", param_startTimer_int_int_int_int_int);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "startTimer", 5);
        }

        // pds[i] labels argument i+1, so the names arg1 through arg5 follow parameter order.
        ParameterDescriptor[] pds = new ParameterDescriptor[5];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        arg0.setDisplayName("arg1");
        pds[0] = arg0;

        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg2");
        arg1.setDisplayName("arg2");
        pds[1] = arg1;

        ParameterDescriptor arg2 = new ParameterDescriptor();
        arg2.setName("arg3");
        arg2.setDisplayName("arg3");
        pds[2] = arg2;

        ParameterDescriptor arg3 = new ParameterDescriptor();
        arg3.setName("arg4");
        arg3.setDisplayName("arg4");
        pds[3] = arg3;

        ParameterDescriptor arg4 = new ParameterDescriptor();
        arg4.setName("arg5");
        arg4.setDisplayName("arg5");
        pds[4] = arg4;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        // Uses the same "preferred" attribute key as connect and disconnect.
        md.setValue("preferred", new Boolean(true));
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes stopTimer taking one int, marked preferred. The fallback accepts any public
 * one-argument stopTimer.
 */
public MethodDescriptor stopTimer_intMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        Class[] param_stopTimer_int = {int.class};

        try{
            method = getBeanClass().getMethod("stopTimer", param_stopTimer_int);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "stopTimer", 1);
        }

        ParameterDescriptor[] pds = new ParameterDescriptor[1];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        arg0.setDisplayName("arg1");
        pds[0] = arg0;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setValue("preferred", new Boolean(true));
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the no-argument systemStatus method, marked preferred.
 */
public MethodDescriptor systemStatusMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("systemStatus", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "systemStatus", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setValue("preferred", new Boolean(true));
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the no-argument unloadLandp method, marked preferred.
 */
public MethodDescriptor unloadLandpMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("unloadLandp", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "unloadLandp", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setValue("preferred", new Boolean(true));
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the unloadServer overload taking two ints. No expert or preferred flag is set, so
 * tools treat it as an ordinary method.
 */
public MethodDescriptor unloadServer_int_intMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        Class[] param_unloadServer_int_int = {int.class, int.class};

        try{
            method = getBeanClass().getMethod("unloadServer", param_unloadServer_int_int);
        }catch(Throwable e){
            handleException(e);
            // Both unloadServer overloads take two arguments, so this fallback may return the
            // String-taking one instead.
            method = findMethod(getBeanClass(), "unloadServer", 2);
        }

        ParameterDescriptor[] pds = new ParameterDescriptor[2];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        arg0.setDisplayName("arg1");
        pds[0] = arg0;

        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg2");
        arg1.setDisplayName("arg2");
        pds[1] = arg1;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the unloadServer overload taking a String and an int. Like the int pair it carries no
 * flags, and its arity fallback can resolve to either overload.
 */
public MethodDescriptor unloadServer_javalangString_intMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            // Loads String into stringClass only on first use; int.class needs no loading.
            Class[] param_unloadServer_javalangString_int = {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, int.class};
            method = getBeanClass().getMethod("unloadServer", param_unloadServer_javalangString_int);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "unloadServer", 2);
        }

        ParameterDescriptor[] pds = new ParameterDescriptor[2];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        arg0.setDisplayName("arg1");
        pds[0] = arg0;

        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg2");
        arg1.setDisplayName("arg2");
        pds[1] = arg1;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes waitForEvent taking a Vector and four ints, marked preferred, with five positional
 * parameter labels.
 */
public MethodDescriptor waitForEvent_javautilVector_int_int_int_intMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            // Vector is loaded and cached in vectorClass on first use; the four ints are
            // primitives.
            Class[] param_waitForEvent_javautilVector_int_int_int_int = {vectorClass == null ? (vectorClass = loadClass("java.util.Vector")) : vectorClass, int.class, int.class, int.class, int.class};
            method = getBeanClass().getMethod("waitForEvent", param_waitForEvent_javautilVector_int_int_int_int);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "waitForEvent", 5);
        }

        ParameterDescriptor[] pds = new ParameterDescriptor[5];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        arg0.setDisplayName("arg1");
        pds[0] = arg0;

        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg2");
        arg1.setDisplayName("arg2");
        pds[1] = arg1;

        ParameterDescriptor arg2 = new ParameterDescriptor();
        arg2.setName("arg3");
        arg2.setDisplayName("arg3");
        pds[2] = arg2;

        ParameterDescriptor arg3 = new ParameterDescriptor();
        arg3.setName("arg4");
        arg3.setDisplayName("arg4");
        pds[3] = arg3;

        ParameterDescriptor arg4 = new ParameterDescriptor();
        arg4.setName("arg5");
        arg4.setDisplayName("arg5");
        pds[4] = arg4;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setValue("preferred", new Boolean(true));
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Returns the same image for the 16x16 and 32x32 color icons.
 */
public Image getIcon(int iconKind) {
    Image img = null;

    // Both color sizes load the same resource. The leading slash makes loadImage resolve it from
    // the classpath root, not from this class's package.
    if (iconKind == BeanInfo.ICON_COLOR_16x16) {
         img = loadImage("/Supervisor.gif" );
    }

    if (iconKind == BeanInfo.ICON_COLOR_32x32) {
         img = loadImage("/Supervisor.gif" );
    }

    // Monochrome icon kinds match neither test and return null, which means no icon of that kind.
    return img;
}
/**
 * Describes equals inherited from Object, taking one Object argument, marked expert.
 */
public MethodDescriptor equals_javalangObjectMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] param_equals_javalangObject = {objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass};
            method = getBeanClass().getMethod("equals", param_equals_javalangObject);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "equals", 1);
        }

        ParameterDescriptor[] pds = new ParameterDescriptor[1];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        // The display name obj differs from the positional name arg1 that is used everywhere else.
        arg0.setDisplayName("obj");
        pds[0] = arg0;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes getClass, which every bean inherits publicly from Object, marked expert.
 */
public MethodDescriptor getClassMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("getClass", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "getClass", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the inherited hashCode, marked expert.
 */
public MethodDescriptor hashCodeMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("hashCode", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "hashCode", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the inherited notifyAll, marked expert.
 */
public MethodDescriptor notifyAllMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("notifyAll", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "notifyAll", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the inherited notify, marked expert.
 */
public MethodDescriptor notifyMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("notify", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "notify", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes toString, marked expert; getMethod returns the bean's own override if there is one, or
 * the inherited one otherwise.
 */
public MethodDescriptor toStringMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("toString", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "toString", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the two-argument wait taking a long and an int, marked expert. Its parameters display
 * as timeout and nanos.
 */
public MethodDescriptor wait_long_intMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        // The primitive long.class and int.class types pick out this wait overload by its exact
        // signature.
        Class[] param_wait_long_int = {long.class, int.class};

        try{
            method = getBeanClass().getMethod("wait", param_wait_long_int);
        }catch(Throwable e){
            handleException(e);
            // The arity-2 fallback matches any public two-argument wait, whichever getMethods
            // lists first.
            method = findMethod(getBeanClass(), "wait", 2);
        }

        ParameterDescriptor[] pds = new ParameterDescriptor[2];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        arg0.setDisplayName("timeout");
        pds[0] = arg0;

        ParameterDescriptor arg1 = new ParameterDescriptor();
        arg1.setName("arg2");
        arg1.setDisplayName("nanos");
        pds[1] = arg1;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the one-argument wait taking a long, marked expert. Unlike the two-argument form, its
 * parameter keeps the plain label arg1.
 */
public MethodDescriptor wait_longMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        Class[] param_wait_long = {long.class};

        try{
            method = getBeanClass().getMethod("wait", param_wait_long);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "wait", 1);
        }

        ParameterDescriptor[] pds = new ParameterDescriptor[1];

        ParameterDescriptor arg0 = new ParameterDescriptor();
        arg0.setName("arg1");
        arg0.setDisplayName("arg1");
        pds[0] = arg0;

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Describes the no-argument wait, marked expert, completing the three wait overloads listed in
 * getMethodDescriptors.
 */
public MethodDescriptor waitMethodDescriptor() {
    MethodDescriptor md = null;
    java.lang.reflect.Method method = null;

    try {
        try{
            Class[] cPar={};
            method = getBeanClass().getMethod("wait", cPar);
        }catch(Throwable e){
            handleException(e);
            method = findMethod(getBeanClass(), "wait", 0);
        }

        ParameterDescriptor[] pds = {};

        try {
            md = new MethodDescriptor(method, pds);
        } catch(Throwable exc){
            handleException(exc);
            md = new MethodDescriptor(method);
        }

        md.setExpert(true);
    } catch (Throwable exc) {
        handleException(exc);
    }

    return md;
}
/**
 * Loads the named class, turning a missing class into a NoClassDefFoundError.
 */
static Class loadClass(String className) {
    try{
        // Class.forName with only a name uses the defining loader of this class and initializes
        // the loaded class.
        return Class.forName(className);
    }catch(ClassNotFoundException e){
        // Rethrown as an Error, so the cached-field ternaries can call this inside expressions
        // without a throws clause; the builders' Throwable catches still intercept it.
        throw new NoClassDefFoundError(e.getMessage());
    }
}
}

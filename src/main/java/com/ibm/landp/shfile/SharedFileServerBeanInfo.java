/*
 * Supplies JavaBeans introspection metadata for SharedFileServer. Each builder method looks up a
 * public method by exact signature through reflection, and falls back to findMethod's
 * name-and-arity search when that lookup fails. It then wraps the method in a MethodDescriptor or
 * PropertyDescriptor with parameter display names and flags. Any exception is passed to
 * handleException and dropped, which can leave a builder's result null. getMethodDescriptors and
 * getPropertyDescriptors gather the builders' results into arrays, while getBeanDescriptor and
 * getAdditionalBeanInfo describe the bean class and its superclass. The Class objects the lookups
 * need are loaded lazily and cached in static fields that all builders share.
 */
package com.ibm.landp.shfile;

import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class SharedFileServerBeanInfo extends SimpleBeanInfo {

/**
 * Cached Class objects, null until first use; each lookup site assigns and reads the field in one
 * ternary so a class is loaded by name once and reused.
 */
static Class stringClass;
static Class sharedFileServerClass;
static Class rmtReqClass;

public SharedFileServerBeanInfo() {
	super();
}
/**
 * This method returns a method descriptors for the closeSession method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor closeSession_javalangStringMethodDescriptor() {
	// Stays null if both descriptor constructions fail; the outer catch then swallows the
	// resulting exception and null is returned.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             // Exact signature closeSession(String); String is resolved once and cached in
             // stringClass.
             Class[] cls = new Class[] { (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass };
		     // getMethod matches only a public method with exactly these parameter types,
		     // otherwise it throws and control moves to the arity-based fallback.
		     method = getBeanClass().getMethod("closeSession", cls);
		} catch (Throwable exc) {
			handleException(exc);
              // Fallback takes any public method named closeSession with one parameter of whatever
              // type, or null if none exists.
              method = findMethod(getBeanClass(),"closeSession",1);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              new ParameterDescriptor()
         };
         // The programmatic name is a positional placeholder; the display name on the next line is
         // what a builder tool shows.
         parameterDescriptors[0].setName("arg1");
         parameterDescriptors[0].setDisplayName("sessionID");
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         // Keeps a descriptor without parameter information when the richer constructor fails.
         methodDescriptor = new MethodDescriptor(method);
        } 
		// Stored as a named attribute readable through getValue, not as the flag isPreferred
		// reports; a null descriptor here throws and lands in the catch below.
		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Finds a public method of the given class by name and parameter count.
 * @return java.lang.reflect.Method, or null if none matches
 */
public static java.lang.reflect.Method findMethod( Class beanClass, String methodName, int numParams ) {
	// Scans getMethods, which covers public methods including inherited ones, and returns the
	// first whose name and parameter count match; with overloads of equal arity the pick depends
	// on the unspecified array order.
	try{
        java.lang.reflect.Method[] methods = beanClass.getMethods();
        for ( int i = 0; i < methods.length; i++ ) {
               java.lang.reflect.Method aMethod = methods[i];
			if ( aMethod.getParameterTypes().length == numParams
                && aMethod.getName().equals(methodName))
				return aMethod;
        }
        // Reached when no public method matches, e.g. findMethod(cls, "stop", 2) when stop only
        // takes one argument.
        return null;
    } catch (Throwable e) { return null; }
}
/**
 * This method returns an array containing the additional BeanInfo objects
 * that describe this bean.
 * @return java.beans.BeanInfo[]
 */
public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	// Returns either null or a one-element array holding the superclass's BeanInfo.
	java.beans.BeanInfo targetBeanInfo = null;
	java.beans.BeanInfo[] beanInfoArray = null;
	Class superclass;
	try {
		// If getBeanDescriptor returned null the chained calls throw, and null is returned with no
		// extra info.
		superclass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable exc) {
		return beanInfoArray;
	}
	try {
		// Introspector builds the superclass's info; an IntrospectionException means no additional
		// info is offered.
		targetBeanInfo = java.beans.Introspector.getBeanInfo(superclass);
	} catch (java.beans.IntrospectionException e) {
		targetBeanInfo = null;
	}
	if (targetBeanInfo != null) {
		beanInfoArray = new java.beans.BeanInfo[1];
		beanInfoArray[0] = targetBeanInfo;
	}
	return beanInfoArray;
}
/**
 * This method returns the SharedFileServer class
 */
public static Class getBeanClass() {
    // A missing class surfaces as the NoClassDefFoundError from classForName; the builders'
    // Throwable catches absorb it.
    return (sharedFileServerClass == null) ? (sharedFileServerClass = classForName("com.ibm.landp.shfile.SharedFileServer")) : sharedFileServerClass;
}
public static String getBeanClassName(){
    // Same name that getBeanClass and getBeanDescriptor load.
    return "com.ibm.landp.shfile.SharedFileServer";
}
/**
 * This method returns the BeanDescriptor for SharedFileServer
 */
public java.beans.BeanDescriptor getBeanDescriptor() {
	java.beans.BeanDescriptor beanDescriptor = null;
	try {
		// Uses the same lazy cache as getBeanClass; the display name and short description are
		// both set to the fully qualified class name.
		beanDescriptor = new java.beans.BeanDescriptor((sharedFileServerClass == null) ? (sharedFileServerClass = classForName("com.ibm.landp.shfile.SharedFileServer")) : sharedFileServerClass);
		beanDescriptor.setDisplayName("com.ibm.landp.shfile.SharedFileServer");
		beanDescriptor.setShortDescription("com.ibm.landp.shfile.SharedFileServer");
	} catch(Throwable e) {
	}
	
	// Null if the class could not be loaded, since the empty catch above discards the error.
	return beanDescriptor;
}
/**
 * This method returns the event set descriptors for the bean
 */
public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
java.beans.EventSetDescriptor eventSetDescriptorArray[] = null;
try {
	// An empty array declares that the bean has no events, whereas a null return tells the
	// Introspector to discover events itself.
	eventSetDescriptorArray = new java.beans.EventSetDescriptor[0];
	} catch(Throwable e) {
		handleException( e );
		return null;
	}
	
	return eventSetDescriptorArray;
}
/**
 * This method returns the method descriptors for the bean
 */
public java.beans.MethodDescriptor[] getMethodDescriptors() {
	// Null is returned only if building the array throws; each builder catches its own errors, so
	// a failing entry becomes a null element instead.
	java.beans.MethodDescriptor methodDescriptorArray[] = null;
	try {
	// The ten method descriptors exposed for the bean, one builder call each.
	methodDescriptorArray = new java.beans.MethodDescriptor[] {
		closeSession_javalangStringMethodDescriptor(), 
		getRmtReqMethodDescriptor(), 
		getServerNameMethodDescriptor(), 
		getSession_javalangStringMethodDescriptor(), 
		getStatusMethodDescriptor(), 
		openSession_booleanMethodDescriptor(), 
		setRmtReq_comibmlandpRmtReqMethodDescriptor(), 
		setServerName_javalangStringMethodDescriptor(), 
		start_javalangString_booleanMethodDescriptor(), 
		stop_booleanMethodDescriptor(),
		};
	} catch(Throwable e) {
		handleException( e );
		return null;
	}
	
	return methodDescriptorArray;
}
/**
 * This method returns the property descriptors for the bean
 */
public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
	// Null on failure lets the Introspector fall back to automatic analysis of properties.
	java.beans.PropertyDescriptor propertyDescriptorArray[] = null;
	try {
	// The three properties exposed: rmtReq and serverName with both accessors, and status with a
	// getter only.
	propertyDescriptorArray = new java.beans.PropertyDescriptor[] {
		rmtReqPropertyDescriptor(), 
		serverNamePropertyDescriptor(), 
		statusPropertyDescriptor(), 
		};
	} catch(Throwable e) {
		handleException( e );
		return null;
	}
	
	return propertyDescriptorArray;
}
/**
 * This method returns a method descriptor for the getRmtReq method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor getRmtReqMethodDescriptor() {
	// Same lookup-then-fallback pattern as the other builders, for the no-argument getRmtReq.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             // An empty type array selects the no-argument overload.
             Class[] cls = new Class[] { };
		     method = getBeanClass().getMethod("getRmtReq", cls);
		} catch (Throwable exc) {
			handleException(exc);
              method = findMethod(getBeanClass(),"getRmtReq",0);
        }       
        try {
		// An empty parameter array matches the no-argument signature.
		ParameterDescriptor[] parameterDescriptors = { 
              };
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
		// The expert flag lets tools hide this method outside an advanced view.
		methodDescriptor.setExpert(true);
		} catch (Throwable exc) {
			handleException(exc);
		}
		
	return methodDescriptor;
}
/**
 * This method returns a method descriptor for the getServerName method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor getServerNameMethodDescriptor() {
	// Mirrors getRmtReqMethodDescriptor for the no-argument getServerName, also flagged expert.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             Class[] cls = new Class[] { };
		     method = getBeanClass().getMethod("getServerName", cls);
		} catch (Throwable exc) {
			handleException(exc);
              method = findMethod(getBeanClass(),"getServerName",0);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              };
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
		methodDescriptor.setExpert(true);
		} catch (Throwable exc) {
			handleException(exc);
		}
		
	return methodDescriptor;
}
/**
 * This method returns a method descriptors for the getSession method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor getSession_javalangStringMethodDescriptor() {
	// Mirrors closeSession's builder: exact getSession(String) lookup, one-argument fallback,
	// sessionID display name and the preferred attribute.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             Class[] cls = new Class[] { (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass };
		     method = getBeanClass().getMethod("getSession", cls);
		} catch (Throwable exc) {
			handleException(exc);
              method = findMethod(getBeanClass(),"getSession",1);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              new ParameterDescriptor()
         };
         parameterDescriptors[0].setName("arg1");
         parameterDescriptors[0].setDisplayName("sessionID");
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * This method returns a method descriptor for the getStatus method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor getStatusMethodDescriptor() {
	// Unlike the other accessors, this descriptor gets neither the expert flag nor the preferred
	// attribute.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             Class[] cls = new Class[] { };
		     method = getBeanClass().getMethod("getStatus", cls);
		} catch (Throwable exc) {
			handleException(exc);
              method = findMethod(getBeanClass(),"getStatus",0);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              };
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * Ignores the given exception.
 * @param e java.lang.Throwable
 */
private void handleException(Throwable e) {
}
/**
 * This method returns a method descriptors for the openSession method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor openSession_booleanMethodDescriptor() {
	// Builds the descriptor for openSession taking a single boolean.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             // Boolean.TYPE is the primitive boolean class, so this matches openSession(boolean)
             // and not openSession(Boolean).
             Class[] cls = new Class[] { Boolean.TYPE };
		     method = getBeanClass().getMethod("openSession", cls);
		} catch (Throwable exc) {
			handleException(exc);
              method = findMethod(getBeanClass(),"openSession",1);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              new ParameterDescriptor()
         };
         parameterDescriptors[0].setName("arg1");
         parameterDescriptors[0].setDisplayName("defaultSession");
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
		// Marked preferred, as are closeSession, getSession, start and stop.
		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * This method returns a property descriptor for the rmtReq property.
 * @return java.beans.PropertyDescriptor
 */
public PropertyDescriptor rmtReqPropertyDescriptor() {
	// Two try levels: the inner one falls back to naming-convention lookup, and the outer one
	// absorbs failures of that fallback or of the attribute call, leaving null.
	java.beans.PropertyDescriptor propertyDescriptor = null;

	try {
	try {
        java.lang.reflect.Method localGetMethod = null;
        java.lang.reflect.Method localSetMethod = null;
		try {
             Class[] cls = new Class[] { };
		     // Getter half of the property, found by exact no-argument lookup or by arity.
		     localGetMethod = getBeanClass().getMethod("getRmtReq", cls);
		} catch (Throwable exc) {
			handleException(exc);
              localGetMethod = findMethod(getBeanClass(),"getRmtReq",0);
        }
		try {
             // Loads the parameter type by name; if it is absent, classForName throws, and the
             // catch below finds setRmtReq by arity instead.
             Class[] cls = new Class[] { (rmtReqClass == null) ? (rmtReqClass = classForName("com.ibm.landp.RmtReq")) : rmtReqClass };
		     localSetMethod = getBeanClass().getMethod("setRmtReq", cls);
		} catch (Throwable exc) {
			handleException(exc);
              localSetMethod = findMethod(getBeanClass(),"setRmtReq",1);
          }
		// Throws an IntrospectionException if the getter's return type and the setter's parameter
		// type disagree; a null getter with a setter gives a write-only property.
		propertyDescriptor = new java.beans.PropertyDescriptor("rmtReq", localGetMethod, localSetMethod);
    } catch(Throwable e) {
         handleException( e );
         // This constructor derives getRmtReq and setRmtReq by naming convention and throws if
         // either is missing, which the outer catch absorbs.
         propertyDescriptor = new java.beans.PropertyDescriptor("rmtReq", getBeanClass());
	}
	// Named attribute set on rmtReq and status but not on serverName.
	propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return propertyDescriptor;
}
/**
 * This method returns a property descriptor for the serverName property.
 * @return java.beans.PropertyDescriptor
 */
public PropertyDescriptor serverNamePropertyDescriptor() {
	// Same two-level structure as rmtReqPropertyDescriptor, without any extra attribute
	// afterwards.
	java.beans.PropertyDescriptor propertyDescriptor = null;

	try {
	try {
        java.lang.reflect.Method localGetMethod = null;
        java.lang.reflect.Method localSetMethod = null;
		try {
             Class[] cls = new Class[] { };
		     localGetMethod = getBeanClass().getMethod("getServerName", cls);
		} catch (Throwable exc) {
			handleException(exc);
              localGetMethod = findMethod(getBeanClass(),"getServerName",0);
        }
		try {
             // The setter is looked up as setServerName(String).
             Class[] cls = new Class[] { (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass };
		     localSetMethod = getBeanClass().getMethod("setServerName", cls);
		} catch (Throwable exc) {
			handleException(exc);
              localSetMethod = findMethod(getBeanClass(),"setServerName",1);
          }
		propertyDescriptor = new java.beans.PropertyDescriptor("serverName", localGetMethod, localSetMethod);
    } catch(Throwable e) {
         handleException( e );
         propertyDescriptor = new java.beans.PropertyDescriptor("serverName", getBeanClass());
	}
	} catch (Throwable exc) {
		handleException(exc);
	}
	return propertyDescriptor;
}
/**
 * This method returns a method descriptor for the setRmtReq method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor setRmtReq_comibmlandpRmtReqMethodDescriptor() {
	// Builds the expert descriptor for the one-argument setRmtReq, with the same class-loading
	// fallback as the rmtReq property.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             Class[] cls = new Class[] { (rmtReqClass == null) ? (rmtReqClass = classForName("com.ibm.landp.RmtReq")) : rmtReqClass };
		     method = getBeanClass().getMethod("setRmtReq", cls);
		} catch (Throwable exc) {
			handleException(exc);
              method = findMethod(getBeanClass(),"setRmtReq",1);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              new ParameterDescriptor()
         };
         parameterDescriptors[0].setName("arg1");
         parameterDescriptors[0].setDisplayName("newShfileRmtReq");
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
		methodDescriptor.setExpert(true);
		} catch (Throwable exc) {
			handleException(exc);
		}
		
	return methodDescriptor;
}
/**
 * This method returns a method descriptors for the setServerName method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor setServerName_javalangStringMethodDescriptor() {
	// Builds the expert descriptor for setServerName(String), with display name newServerName.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             Class[] cls = new Class[] { (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass };
		     method = getBeanClass().getMethod("setServerName", cls);
		} catch (Throwable exc) {
			handleException(exc);
              method = findMethod(getBeanClass(),"setServerName",1);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              new ParameterDescriptor()
         };
         parameterDescriptors[0].setName("arg1");
         parameterDescriptors[0].setDisplayName("newServerName");
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
		methodDescriptor.setExpert(true);
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * This method returns a method descriptors for the start method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor start_javalangString_booleanMethodDescriptor() {
	// Builds the descriptor for the two-argument start method.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             // Parameter order matters: String first, then primitive boolean, matching
             // start(String, boolean).
             Class[] cls = new Class[] { (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, Boolean.TYPE };
		     method = getBeanClass().getMethod("start", cls);
		} catch (Throwable exc) {
			handleException(exc);
              // Fallback matches any public start method with two parameters.
              method = findMethod(getBeanClass(),"start",2);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              new ParameterDescriptor(),
              new ParameterDescriptor()
         };
         // Descriptors are positional, so index 0 describes the String argument and index 1 the
         // boolean.
         parameterDescriptors[0].setName("arg1");
         parameterDescriptors[0].setDisplayName("sharedFileName");
         parameterDescriptors[1].setName("arg2");
         parameterDescriptors[1].setDisplayName("mode");
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * This method returns a property descriptor for the status property.
 * @return java.beans.PropertyDescriptor
 */
public PropertyDescriptor statusPropertyDescriptor() {
	// Same two-level structure as the other property builders, with only a getter looked up.
	java.beans.PropertyDescriptor propertyDescriptor = null;

	try {
	try {
        java.lang.reflect.Method localGetMethod = null;
        // The setter is never looked up and stays null, so the property is read-only.
        java.lang.reflect.Method localSetMethod = null;
		try {
             Class[] cls = new Class[] { };
		     localGetMethod = getBeanClass().getMethod("getStatus", cls);
		} catch (Throwable exc) {
			handleException(exc);
              localGetMethod = findMethod(getBeanClass(),"getStatus",0);
        }
		propertyDescriptor = new java.beans.PropertyDescriptor("status", localGetMethod, localSetMethod);
    } catch(Throwable e) {
         handleException( e );
         // This fallback constructor requires both getStatus and setStatus, so it fails unless a
         // setter exists; the outer catch then leaves the result null.
         propertyDescriptor = new java.beans.PropertyDescriptor("status", getBeanClass());
	}
	// Hidden keeps status out of ordinary property sheets while the descriptor remains listed.
	propertyDescriptor.setHidden(true);
	propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return propertyDescriptor;
}
/**
 * This method returns a method descriptors for the stop method.
 * @return java.beans.MethodDescriptor
 */
public MethodDescriptor stop_booleanMethodDescriptor() {
	// Builds the descriptor for stop taking a primitive boolean, with display name forced.
	java.beans.MethodDescriptor methodDescriptor = null;

	try { 
		java.lang.reflect.Method method = null;
        try {
             Class[] cls = new Class[] { Boolean.TYPE };
		     method = getBeanClass().getMethod("stop", cls);
		} catch (Throwable exc) {
			handleException(exc);
              method = findMethod(getBeanClass(),"stop",1);
        }       
        try {
		ParameterDescriptor[] parameterDescriptors = { 
              new ParameterDescriptor()
         };
         parameterDescriptors[0].setName("arg1");
         parameterDescriptors[0].setDisplayName("forced");
		methodDescriptor = new MethodDescriptor(method, parameterDescriptors);
        } catch(Throwable e) {
         handleException( e );
         methodDescriptor = new MethodDescriptor(method);
        } 
		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable exc) {
		handleException(exc);
	}
	return methodDescriptor;
}
/**
 * This method returns an image object that can be used to
 * represent the bean in toolboxes, toolbars, etc.
 */
public java.awt.Image getIcon(int iconKind) {
	// Both colour kinds load the same image; the monochrome kinds return null.
	java.awt.Image bwfImage = null;
	if (iconKind == ICON_COLOR_16x16)
		bwfImage = loadImage("/SharedFileServer.gif");
	if (iconKind == ICON_COLOR_32x32)
		bwfImage = loadImage("/SharedFileServer.gif");
	return bwfImage;
}

    /**
     * Wraps the checked ClassNotFoundException in an unchecked error so the lookup can sit inside
     * the caching ternaries; only the message is carried over, not the original exception as
     * cause.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

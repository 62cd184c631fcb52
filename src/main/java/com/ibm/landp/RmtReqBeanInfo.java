/*
 * Describes the RmtReq bean to JavaBeans introspection. It loads the RmtReq and Cprb classes
 * lazily by name into two static caches, looks up RmtReq's accessor and action methods
 * reflectively, and wraps them in property, method and bean descriptors. These descriptors carry
 * editor hints such as hidden, expert and preferred, plus an enumeration for the mode property.
 * getPropertyDescriptors and getMethodDescriptors collect the per-member builder methods into
 * arrays, and getAdditionalBeanInfo adds the superclass's BeanInfo so inherited features are
 * merged in. Each builder falls back step by step when a lookup fails and drops the remaining
 * errors through handleException, so a failed member yields a null descriptor instead of an
 * exception.
 */
package com.ibm.landp;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Bean information for RmtReq
 */
public class RmtReqBeanInfo extends SimpleBeanInfo {


/**
 * Lazily filled cache of the Cprb class, used as the parameter type when matching setCprb exactly;
 * it stays null until the first such lookup.
 */
static Class cprbClass;
/**
 * Lazily filled cache of the RmtReq class, shared by getBeanClass and getBeanDescriptor, so
 * Class.forName runs only while it is still null.
 */
static Class rmtReqClass;

/**
 * Builds the cprb property from getCprb and setCprb(Cprb). It tries an exact signature first, then
 * a name-and-arity search, then lets PropertyDescriptor find the accessors by naming convention;
 * if all of that throws, the result is null.
 */
public PropertyDescriptor cprbPropertyDescriptor() {
	PropertyDescriptor aPropertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method aGetMethod = null;
			try {
				Class[] cArgs = {};
				aGetMethod = getBeanClass().getMethod("getCprb",cArgs);
			} catch (Throwable e) {
				handleException(e);
				aGetMethod = findMethod(getBeanClass(),"getCprb",0);
			}
			java.lang.reflect.Method aSetMethod = null;
			try {
				// Loading Cprb here can throw NoClassDefFoundError from classForName; the catch
				// below then falls back to the first one-argument setCprb found.
				Class[] cArgs = {cprbClass == null ? (cprbClass = classForName("com.ibm.landp.Cprb")) : cprbClass};
				aSetMethod = getBeanClass().getMethod("setCprb",cArgs);
			} catch (Throwable e) {
				handleException(e);
				aSetMethod = findMethod(getBeanClass(),"setCprb",1);
			}
		aPropertyDescriptor = new PropertyDescriptor("cprb",aGetMethod, aSetMethod);
		} catch (Throwable e) {
			handleException(e);
			aPropertyDescriptor = new PropertyDescriptor("cprb", getBeanClass());
		}
		// Attaches a custom attribute under the key ivjDesignTimeProperty with value false; it is
		// meant for whatever tool reads this descriptor and is not read by this class.
		aPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable e) {
		handleException(e);
	}
	return aPropertyDescriptor;
}

/**
 * Follows the same lookup chain as the cprb property, for getDebug and setDebug(boolean).
 */
public PropertyDescriptor debugPropertyDescriptor() {
	PropertyDescriptor aPropertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method aGetMethod = null;
			try {
				Class[] cArgs = {};
				aGetMethod = getBeanClass().getMethod("getDebug",cArgs);
			} catch (Throwable e) {
				handleException(e);
				aGetMethod = findMethod(getBeanClass(),"getDebug",0);
			}
			java.lang.reflect.Method aSetMethod = null;
			try {
				Class[] cArgs = {Boolean.TYPE};
				aSetMethod = getBeanClass().getMethod("setDebug",cArgs);
			} catch (Throwable e) {
				handleException(e);
				aSetMethod = findMethod(getBeanClass(),"setDebug",1);
			}
		aPropertyDescriptor = new PropertyDescriptor("debug",aGetMethod, aSetMethod);
		} catch (Throwable e) {
			handleException(e);
			aPropertyDescriptor = new PropertyDescriptor("debug", getBeanClass());
		}
		// Marked hidden, so property sheets built from this BeanInfo do not list debug even though
		// it is readable and writable.
		aPropertyDescriptor.setHidden(true);
	} catch (Throwable e) {
		handleException(e);
	}
	return aPropertyDescriptor;
}

/**
 * Scans the public methods, inherited ones included, and returns the first whose name matches and
 * whose parameter count equals args. Parameter types are ignored, so when overloads share an
 * arity, the one returned depends on the order getMethods reports. Returns null when nothing
 * matches or the scan throws. Example: findMethod(RmtReq, "setMode", 1) matches any one-argument
 * setMode.
 */
public static java.lang.reflect.Method findMethod(Class class1, String methodName, int args) {
	try {
		java.lang.reflect.Method[] methods = class1.getMethods();
		for (int i = 0; i < methods.length; i++) {
		if ((methods[i].getParameterTypes().length == args) &&
			(methods[i].getName().equals(methodName)))
			return methods[i];
		}
	} catch (Throwable e) {
		return null;
	}
	return null;
}

/**
 * Returns the superclass's BeanInfo in a one-element array so the Introspector merges inherited
 * properties and methods with those listed here. If the bean descriptor cannot be built, the
 * dereference throws and the result is null; an IntrospectionException on the superclass also ends
 * in null, meaning no extra info.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	Class superClass = null;
	BeanInfo superBeanInfo = null;
	try {
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable e) {
		return null;
	}
	try {
		superBeanInfo = Introspector.getBeanInfo(superClass);
	} catch (IntrospectionException e) {}
	if (superBeanInfo != null) {
		BeanInfo[] result = new BeanInfo[1];
		result[0] = superBeanInfo;
		return result;
	}
	return null;
}

/**
 * Unlike the descriptor builders, this method catches nothing, so a missing RmtReq class reaches
 * the caller as NoClassDefFoundError.
 */
static public Class getBeanClass() {
	return rmtReqClass == null ? (rmtReqClass = classForName("com.ibm.landp.RmtReq")) : rmtReqClass;

}

/**
 * Must stay equal to the class name loaded in getBeanClass and getBeanDescriptor.
 */
static public String getBeanClassName() {
	return "com.ibm.landp.RmtReq";
}

public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor aDescriptor =  null;
	try {
		// Display name and short description are both the fully qualified class name. Any failure
		// here, such as the class not loading, is swallowed and null is returned.
		aDescriptor = new BeanDescriptor(rmtReqClass == null ? (rmtReqClass = classForName("com.ibm.landp.RmtReq")) : rmtReqClass);
		aDescriptor.setDisplayName("com.ibm.landp.RmtReq");
		aDescriptor.setShortDescription("com.ibm.landp.RmtReq");
	} catch (Throwable e) {
	}
	return aDescriptor;
}

/**
 * Describes getCprb as a no-argument method marked expert. If the constructor that takes parameter
 * descriptors throws, the plain constructor is tried; a failure there leaves the result null.
 */
public MethodDescriptor getCprbMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {};
			aMethod = getBeanClass().getMethod("getCprb",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"getCprb",0);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = {};
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setExpert(true);
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}

/**
 * Same pattern as getCprbMethodDescriptor, for getDebug.
 */
public MethodDescriptor getDebugMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {};
			aMethod = getBeanClass().getMethod("getDebug",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"getDebug",0);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = {};
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setExpert(true);
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}

public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// An empty array, not null, tells the Introspector that the bean exposes no event sets, so
		// it does not search for listener methods itself.
		EventSetDescriptor eventSets[] = new EventSetDescriptor[]{};
		return eventSets;
	} catch (Throwable e) {
		handleException(e);
		return null;
	}
}

/**
 * Lists exactly these nine methods; under the BeanInfo contract, no other public method of RmtReq
 * is exposed through this array. An entry is null when its builder failed.
 */
public MethodDescriptor[] getMethodDescriptors() {
	try {
		MethodDescriptor methods[] = new MethodDescriptor[]{
			getCprbMethodDescriptor(),
			getDebugMethodDescriptor(),
			getModeMethodDescriptor(),
			registerMethodDescriptor(),
			sendMethodDescriptor(),
			setCprb_comibmlandpCprbMethodDescriptor(),
			setDebug_booleanMethodDescriptor(),
			setMode_intMethodDescriptor(),
			unregisterMethodDescriptor()};
		return methods;
	} catch (Throwable e) {
		handleException(e);
		return null;
	}
}

/**
 * Same pattern for getMode, also marked expert.
 */
public MethodDescriptor getModeMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {};
			aMethod = getBeanClass().getMethod("getMode",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"getMode",0);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = {};
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setExpert(true);
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}

/**
 * Gathers the three properties cprb, debug and mode; a builder that failed contributes a null
 * entry.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		PropertyDescriptor properties[] = new PropertyDescriptor[] {
			cprbPropertyDescriptor(),
			debugPropertyDescriptor(),
			modePropertyDescriptor()};
		return properties;
	} catch (Throwable e) {
		handleException(e);
		return null;
	}
}

/**
 * Each recoverable failure in this class is routed here and dropped, which is why each caller
 * continues with a fallback or returns null.
 */
private void handleException(Throwable t) {
	// exceptions during introspection are ignored
}

/**
 * Builds the mode property from getMode and setMode(int), using the same fallback chain as cprb.
 */
public PropertyDescriptor modePropertyDescriptor() {
	PropertyDescriptor aPropertyDescriptor = null;
	try {
		try {
			java.lang.reflect.Method aGetMethod = null;
			try {
				Class[] cArgs = {};
				aGetMethod = getBeanClass().getMethod("getMode",cArgs);
			} catch (Throwable e) {
				handleException(e);
				aGetMethod = findMethod(getBeanClass(),"getMode",0);
			}
			java.lang.reflect.Method aSetMethod = null;
			try {
				Class[] cArgs = {Integer.TYPE};
				aSetMethod = getBeanClass().getMethod("setMode",cArgs);
			} catch (Throwable e) {
				handleException(e);
				aSetMethod = findMethod(getBeanClass(),"setMode",1);
			}
		aPropertyDescriptor = new PropertyDescriptor("mode",aGetMethod, aSetMethod);
		} catch (Throwable e) {
			handleException(e);
			aPropertyDescriptor = new PropertyDescriptor("mode", getBeanClass());
		}
							// The enumerationValues attribute is a flat list of triples: display
							// name, value, and the Java source text a builder would emit. So
							// MODE_OWN_PID maps to 1 and MODE_JVM_PID to 0, and a property editor
							// offers only these two choices.
							aPropertyDescriptor.setValue("enumerationValues",
				   new Object[] { "MODE_OWN_PID", new Integer(1), "1", "MODE_JVM_PID", new Integer(0), "0"});
	} catch (Throwable e) {
		handleException(e);
	}
	return aPropertyDescriptor;
}

/**
 * Describes register() and flags it preferred, so tools can show it prominently; unregister gets
 * the same flag.
 */
public MethodDescriptor registerMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {};
			aMethod = getBeanClass().getMethod("register",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"register",0);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = {};
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}

/**
 * send() is listed among the method descriptors but marked hidden, so tools keep it out of their
 * menus.
 */
public MethodDescriptor sendMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {};
			aMethod = getBeanClass().getMethod("send",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"send",0);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = {};
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setHidden(true);
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}

/**
 * One ParameterDescriptor with name arg1 and display name cprb describes the single argument of
 * setCprb. The parameter descriptors are built inside the try, so a failure there drops back to
 * the plain constructor.
 */
public MethodDescriptor setCprb_comibmlandpCprbMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {cprbClass == null ? (cprbClass = classForName("com.ibm.landp.Cprb")) : cprbClass};
			aMethod = getBeanClass().getMethod("setCprb",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"setCprb",1);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = { 
				new ParameterDescriptor() };
aParameterDescriptors[0].setName("arg1");
aParameterDescriptors[0].setDisplayName("cprb");
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setExpert(true);
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}

/**
 * Same as the setCprb descriptor, for setDebug(boolean), with the argument shown as state.
 */
public MethodDescriptor setDebug_booleanMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {Boolean.TYPE};
			aMethod = getBeanClass().getMethod("setDebug",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"setDebug",1);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = { 
				new ParameterDescriptor() };
aParameterDescriptors[0].setName("arg1");
aParameterDescriptors[0].setDisplayName("state");
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setExpert(true);
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}

/**
 * Same pattern for setMode(int), with the argument shown as newMode; the values the property
 * editor offers are listed in the mode property's enumeration.
 */
public MethodDescriptor setMode_intMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {Integer.TYPE};
			aMethod = getBeanClass().getMethod("setMode",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"setMode",1);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = { 
				new ParameterDescriptor() };
aParameterDescriptors[0].setName("arg1");
aParameterDescriptors[0].setDisplayName("newMode");
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setExpert(true);
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}

/**
 * Describes unregister() as preferred, matching register.
 */
public MethodDescriptor unregisterMethodDescriptor() {
	MethodDescriptor aMethodDescriptor = null;
	try {
		java.lang.reflect.Method aMethod = null;
		try {
			Class[] cArgs = {};
			aMethod = getBeanClass().getMethod("unregister",cArgs);
		} catch (Throwable e) {
			handleException(e);
			aMethod = findMethod(getBeanClass(),"unregister",0);
		}
		try {
			ParameterDescriptor[] aParameterDescriptors = {};
			aMethodDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable e) {
			handleException(e);
			aMethodDescriptor = new MethodDescriptor(aMethod);
		}
aMethodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable e) {
		handleException(e);
	}
	return aMethodDescriptor;
}
/**
 * This method returns an image object that can be used to
 * represent the bean in toolboxes, toolbars, etc.   Icon images
 * will typically be GIFs, but may in future include other formats.
 * <p>
 * Beans aren't required to provide icons and may return null from
 * this method.
 * <p>
 * There are four possible flavors of icons (16x16 color,
 * 32x32 color, 16x16 mono, 32x32 mono).  If a bean choses to only
 * support a single icon we recommend supporting 16x16 color.
 * <p>
 * We recommend that icons have a "transparent" background
 * so they can be rendered onto an existing background.
 *
 * @param  iconKind  The kind of icon requested.  This should be
 *    one of the contants: ICON_COLOR_16x16, ICON_COLOR_32x32,
 *    ICON_MONO_16x16, ICON_MONO_32x32.
 * @return  An image object representing the requested icon.  May
 *    return null if no suitable icon is available.
 */
public Image getIcon(int iconKind) {
	Image img = null;
	// Both color sizes load the same image resource from the classpath root; the monochrome kinds
	// fall through and return null. SimpleBeanInfo.loadImage also yields null when the resource is
	// missing.
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
		img = loadImage("/RmtReq.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32)
		img = loadImage("/RmtReq.gif");

	return img;
}
/**
 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the lazy cache
 * expressions can call it inline. The descriptor builders catch that error as a Throwable;
 * getBeanClass does not.
 */
static Class classForName(String className) {
   try {
      return Class.forName(className);
   } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
   }
}
}

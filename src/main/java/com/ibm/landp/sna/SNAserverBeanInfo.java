/*
 * Describes the SNAserver bean to JavaBeans tools by hand, instead of leaving it to automatic
 * introspection. The public getters that the Introspector calls build their arrays from one small
 * builder per property or method. Each builder looks up a Method on the bean class by exact
 * signature, falls back to a search by name and parameter count, and wraps the result in a
 * descriptor with display names for its parameters. The Class objects for the bean, String and
 * RmtReq are loaded once on demand and kept in static fields that all builders share. Every
 * failure goes to a handler that discards it, so a missing method appears as a null descriptor or
 * as a descriptor without parameter metadata, never as an exception thrown by a builder.
 */
package com.ibm.landp.sna;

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
import java.lang.reflect.Method;

/**
 * Beaninfo for SNAserver.
 * @see com.ibm.landp.sna.SNAserver
 **/ 
 
public class SNAserverBeanInfo extends SimpleBeanInfo {

//-------------------------------------------------------------------------------------------------
//	Overriden methods of SimpleBeanInfo for constructing the BeanInfo of SNAserver
//-------------------------------------------------------------------------------------------------

public PropertyDescriptor[] getPropertyDescriptors() {
	// Each builder traps its own failures and returns null, so a missing accessor leaves a null
	// entry in this array instead of reaching the catch below. The four properties are two
	// read-only status properties and two read-write ones.
	try {
		PropertyDescriptor rv[] = {communicationStatusPropertyDescriptor(), messageStatusPropertyDescriptor(), namePropertyDescriptor(), reqPropertyDescriptor() };
		return rv;
	} catch (Throwable exception) {
		handleException(exception);
		// A null result tells the Introspector to fall back to its own reflection analysis for
		// properties.
		return null;
	}
}
public MethodDescriptor[] getMethodDescriptors() {
	try {
		// Overloads are described separately, for example the no-argument and String forms of the
		// status getters and of closeSessionSNA, so a tool sees every public variant. The builders
		// never throw, so this array may hold nulls.
		MethodDescriptor rv[] = {closeSessionSNA_javalangStringMethodDescriptor(), closeSessionSNAMethodDescriptor(),
								getCommunicationStatus_javalangStringMethodDescriptor(), getCommunicationStatusMethodDescriptor(),
								getMessageStatus_javalangStringMethodDescriptor(), getMessageStatusMethodDescriptor(),
								getNameMethodDescriptor(),
								getReqMethodDescriptor(),
								getSessionSNA_javalangStringMethodDescriptor(), openSessionSNA_intMethodDescriptor(),
								openSessionSNA_javalangString_intMethodDescriptor(), setName_javalangStringMethodDescriptor(), 
								setReq_comibmlandpRmtReqMethodDescriptor() };
		return rv;
	} catch (Throwable exception) {
		handleException(exception);
		return null;
	}
}
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor rv = null;
	try {
		// getBeanClass loads SNAserver on first use. If that load fails, the NoClassDefFoundError
		// is swallowed here and the method returns null, which getAdditionalBeanInfo has to cope
		// with.
		rv = new BeanDescriptor(getBeanClass());
		// Both the display name and the short description are the fully qualified class name, so
		// tools show the package-qualified name rather than a friendly label.
		rv.setDisplayName("com.ibm.landp.sna.SNAserver");
		rv.setShortDescription("com.ibm.landp.sna.SNAserver");
	} catch (Throwable t) {};
	return rv;
}
public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// An empty array, unlike null, tells the Introspector that the bean has no event sets to
		// report, so listener methods on SNAserver are not picked up as event sets.
		EventSetDescriptor rv[] = {};
		return rv;
	} catch (Throwable exception) {
		handleException(exception);
		return null;
	}
}
//================================================
//	closeSessionSNAMethodDescriptor
//================================================
public MethodDescriptor closeSessionSNAMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {};
			// getMethod matches the exact public signature, here one with no parameters. It throws
			// NoSuchMethodException if that signature is absent, which moves control to the search
			// by name and count.
			meth = getBeanClass().getMethod("closeSessionSNA", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			// findMethod returns null when nothing matches. That null is then handed to the
			// MethodDescriptor constructors below, and if both of them throw, the outer catch
			// leaves rv null.
			meth = findMethod(getBeanClass(), "closeSessionSNA", 0);
		}
		try {
			ParameterDescriptor params[] = {
			};
			// An empty parameter array records that the method takes no arguments. If this
			// constructor fails, the plain constructor is tried so the method is still described,
			// only without parameter metadata.
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	closeSessionSNA
//================================================
public MethodDescriptor closeSessionSNA_javalangStringMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			// The String class is loaded once and cached in stringClass, and every later builder
			// reuses it through the same null check. A failed load throws NoClassDefFoundError,
			// which the catch below handles like a missing method.
			Class<?> cls[] = {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
			meth = getBeanClass().getMethod("closeSessionSNA", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			// With one parameter expected, the search accepts the first public closeSessionSNA
			// that takes one argument. If other one-argument overloads exist, whichever getMethods
			// lists first decides the result.
			meth = findMethod(getBeanClass(), "closeSessionSNA", 1);
		}
		try {
			ParameterDescriptor param1 = new ParameterDescriptor();
			// The programmatic name stays the generic arg1 while the display name gives tools a
			// readable label; every builder with parameters uses the same pairing.
			param1.setName("arg1");
			param1.setDisplayName("sessionNumber");
			ParameterDescriptor params[] = {
				param1
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	PropertyDescriptors
//================================================
public PropertyDescriptor communicationStatusPropertyDescriptor() {
	PropertyDescriptor rv = null;
	try {
		try {
			Method getterMethod = null;
			Throwable originalException = null;
			try {
				Class<?> cls[] = {};
				// Only the no-argument getter backs the property; the String overload is exposed
				// as a separate method descriptor, not as part of the property. The null write
				// method passed below makes the property read-only.
				getterMethod = getBeanClass().getMethod("getCommunicationStatus", cls);
			} catch (Throwable exc) {
				handleException (originalException = exc);
				getterMethod = findMethod(getBeanClass(), "getCommunicationStatus", 0);
			}
			// read-only property
			rv = new PropertyDescriptor ("communicationStatus", getterMethod, null);
		} catch (Throwable exc) {
			handleException (exc);
			// This fallback asks the bean class for accessors by standard naming, which expects
			// both a getter and a setter. If it throws too, the outer catch leaves rv null.
			rv = new PropertyDescriptor("communicationStatus", getBeanClass());
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	getCommunicationStatusMethodDescriptor
//================================================
public MethodDescriptor getCommunicationStatusMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {};
			meth = getBeanClass().getMethod("getCommunicationStatus", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			meth = findMethod(getBeanClass(), "getCommunicationStatus", 0);
		}
		try {
			ParameterDescriptor params[] = {
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	getCommunicationStatus
//================================================
public MethodDescriptor getCommunicationStatus_javalangStringMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
			meth = getBeanClass().getMethod("getCommunicationStatus", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			// Both this one-argument form and the zero-argument form are looked up on the bean
			// class independently, so one of them can be missing without affecting the other's
			// descriptor.
			meth = findMethod(getBeanClass(), "getCommunicationStatus", 1);
		}
		try {
			ParameterDescriptor param1 = new ParameterDescriptor();
			param1.setName("arg1");
			param1.setDisplayName("sessionNumber");
			ParameterDescriptor params[] = {
				param1
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	propertyDescriptors
//================================================
public PropertyDescriptor messageStatusPropertyDescriptor() {
	PropertyDescriptor rv = null;
	try {
		try {
			Method getterMethod = null;
			Throwable originalException = null;
			try {
				Class<?> cls[] = {};
				// This follows the same pattern as communicationStatus: a read-only property over
				// the no-argument getter, with the one-argument overload described only as a
				// method.
				getterMethod = getBeanClass().getMethod("getMessageStatus", cls);
			} catch (Throwable exc) {
				handleException (originalException = exc);
				getterMethod = findMethod(getBeanClass(), "getMessageStatus", 0);
			}
			// read-only property
			rv = new PropertyDescriptor ("messageStatus", getterMethod, null);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new PropertyDescriptor("messageStatus", getBeanClass());
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	getMessageStatusMethodDescriptor
//================================================
public MethodDescriptor getMessageStatusMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {};
			meth = getBeanClass().getMethod("getMessageStatus", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			meth = findMethod(getBeanClass(), "getMessageStatus", 0);
		}
		try {
			ParameterDescriptor params[] = {
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	getMessageStatus
//================================================
public MethodDescriptor getMessageStatus_javalangStringMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
			meth = getBeanClass().getMethod("getMessageStatus", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			meth = findMethod(getBeanClass(), "getMessageStatus", 1);
		}
		try {
			ParameterDescriptor param1 = new ParameterDescriptor();
			param1.setName("arg1");
			param1.setDisplayName("sessionNumber");
			ParameterDescriptor params[] = {
				param1
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	propertyDescriptors
//================================================
public PropertyDescriptor namePropertyDescriptor() {
	PropertyDescriptor rv = null;
	try {
		try {
			Method getterMethod = null;
			Throwable originalException = null;
			try {
				Class<?> cls[] = {};
				getterMethod = getBeanClass().getMethod("getName", cls);
			} catch (Throwable exc) {
				handleException (originalException = exc);
				getterMethod = findMethod(getBeanClass(), "getName", 0);
			}
			// The setter is looked up separately with a String parameter. If neither lookup finds
			// setName, setterMethod stays null and the property comes out read-only instead of
			// read-write.
			Method setterMethod = null;
			try {
				Class<?> cls[] = {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
				setterMethod = getBeanClass().getMethod("setName", cls);
			} catch (Throwable exc) {
				handleException (originalException = exc);
				setterMethod = findMethod(getBeanClass(), "setName", 1);
			}
			rv = new PropertyDescriptor ("name", getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new PropertyDescriptor("name", getBeanClass());
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	getNameMethodDescriptor
//================================================
public MethodDescriptor getNameMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {};
			meth = getBeanClass().getMethod("getName", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			meth = findMethod(getBeanClass(), "getName", 0);
		}
		try {
			ParameterDescriptor params[] = {
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	propertyDescriptors
//================================================
public PropertyDescriptor reqPropertyDescriptor() {
	PropertyDescriptor rv = null;
	try {
		try {
			Method getterMethod = null;
			Throwable originalException = null;
			try {
				Class<?> cls[] = {};
				getterMethod = getBeanClass().getMethod("getReq", cls);
			} catch (Throwable exc) {
				handleException (originalException = exc);
				getterMethod = findMethod(getBeanClass(), "getReq", 0);
			}
			Method setterMethod = null;
			try {
				// RmtReq is loaded by name and cached in rmtReqClass in the same way as String. If
				// that class cannot be loaded, the NoClassDefFoundError lands in the catch and
				// setReq is then sought by name and parameter count.
				Class<?> cls[] = {rmtReqClass == null ? (rmtReqClass = loadClass("com.ibm.landp.RmtReq")) : rmtReqClass}; 
				setterMethod = getBeanClass().getMethod("setReq", cls);
			} catch (Throwable exc) {
				handleException (originalException = exc);
				setterMethod = findMethod(getBeanClass(), "setReq", 1);
			}
			// With both getReq and setReq found this is a read-write property. If the getter's
			// return type does not match the setter's parameter, the constructor throws and
			// control moves to the convention-based fallback.
			rv = new PropertyDescriptor ("req", getterMethod, setterMethod);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new PropertyDescriptor("req", getBeanClass());
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	getReqMethodDescriptor
//================================================
public MethodDescriptor getReqMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {};
			meth = getBeanClass().getMethod("getReq", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			meth = findMethod(getBeanClass(), "getReq", 0);
		}
		try {
			ParameterDescriptor params[] = {
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	getSessionSNA
//================================================
public MethodDescriptor getSessionSNA_javalangStringMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
			meth = getBeanClass().getMethod("getSessionSNA", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			// No property descriptor in this class covers getSessionSNA, so tools reach it only as
			// a method.
			meth = findMethod(getBeanClass(), "getSessionSNA", 1);
		}
		try {
			ParameterDescriptor param1 = new ParameterDescriptor();
			param1.setName("arg1");
			param1.setDisplayName("sessionNumber");
			ParameterDescriptor params[] = {
				param1
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}

//================================================
//	openSessionSNA
//================================================
public MethodDescriptor openSessionSNA_intMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			// Primitive int needs no loading, so int.class is used directly; getMethod matches it
			// exactly and does not accept an Integer parameter in its place.
			Class<?> cls[] = {int.class};
			meth = getBeanClass().getMethod("openSessionSNA", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			// A count of one also matches any other one-argument openSessionSNA overload, so this
			// fallback may describe a different overload than the exact lookup asked for.
			meth = findMethod(getBeanClass(), "openSessionSNA", 1);
		}
		try {
			ParameterDescriptor param1 = new ParameterDescriptor();
			param1.setName("arg1");
			param1.setDisplayName("time");
			ParameterDescriptor params[] = {
				param1
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	openSessionSNA
//================================================
public MethodDescriptor openSessionSNA_javalangString_intMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			// The signature lists the String first and the int second, in the same order as the
			// parameter descriptors built below. Swapping either list would attach the labels to
			// the wrong arguments.
			Class<?> cls[] = {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, int.class};
			meth = getBeanClass().getMethod("openSessionSNA", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			meth = findMethod(getBeanClass(), "openSessionSNA", 2);
		}
		try {
			ParameterDescriptor param1 = new ParameterDescriptor();
			param1.setName("arg1");
			param1.setDisplayName("sessionNumber");
			// Parameter descriptors follow the Method's parameter order, so param2 labels the int
			// argument.
			ParameterDescriptor param2 = new ParameterDescriptor();
			param2.setName("arg2");
			param2.setDisplayName("time");
			ParameterDescriptor params[] = {
				param1,
				param2
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	setName
//================================================
public MethodDescriptor setName_javalangStringMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
			meth = getBeanClass().getMethod("setName", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			meth = findMethod(getBeanClass(), "setName", 1);
		}
		try {
			ParameterDescriptor param1 = new ParameterDescriptor();
			param1.setName("arg1");
			// newName is the label tools show for the single String argument.
			param1.setDisplayName("newName");
			ParameterDescriptor params[] = {
				param1
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//================================================
//	setReq
//================================================
public MethodDescriptor setReq_comibmlandpRmtReqMethodDescriptor() {
	MethodDescriptor rv = null;
	try {
		Method meth = null;
		Throwable originalException = null;
		try {
			Class<?> cls[] = {rmtReqClass == null ? (rmtReqClass = loadClass("com.ibm.landp.RmtReq")) : rmtReqClass};
			meth = getBeanClass().getMethod("setReq", cls);
		} catch (Throwable exc) {
			handleException (originalException = exc);
			meth = findMethod(getBeanClass(), "setReq", 1);
		}
		try {
			ParameterDescriptor param1 = new ParameterDescriptor();
			param1.setName("arg1");
			param1.setDisplayName("newSnaRmtReq");
			ParameterDescriptor params[] = {
				param1
			};
			rv = new MethodDescriptor(meth, params);
		} catch (Throwable exc) {
			handleException (exc);
			rv = new MethodDescriptor(meth);
		}
	} catch (Throwable exc) {
		handleException (exc);
	}
	return rv;
}
//-------------------------------------------------------------------------------------------------
//	Overriden methods of SimpleBeanInfo for construction 
//-------------------------------------------------------------------------------------------------

public BeanInfo[] getAdditionalBeanInfo() {
	BeanInfo rv = null;
	Class<?> parentClass;
	try {
		// getBeanDescriptor can return null, and the resulting NullPointerException is caught
		// here. In that case the method returns null, meaning no additional BeanInfo.
		parentClass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable t) {
		return null;
	}
	try {
		// Analysing the superclass lets its inherited features appear alongside the ones declared
		// here. Only IntrospectionException is caught, so any other throwable from the
		// Introspector propagates to the caller.
		rv = Introspector.getBeanInfo(parentClass);
	} catch (IntrospectionException exc) {
	}
	if (rv != null) {
		// A one-element array wraps the parent's info; under the BeanInfo contract, this class's
		// own descriptors take priority over it.
		return new BeanInfo[] {rv};
	} else {
		return null;
	}
}
public Image getIcon(int iconKind) {
	// loadImage reads the resource through this class. The leading slash resolves the path from
	// the classpath root, and a missing file yields null.
	if (iconKind == BeanInfo.ICON_COLOR_16x16) return loadImage("/SNAserver.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32) return loadImage("/SNAserver.gif");
	// Monochrome and any other icon kinds get no icon.
	return null;
}

//-------------------------------------------------------------------------------------------------
//	Utility methods
//-------------------------------------------------------------------------------------------------
static Class<?> stringClass;
/**
 * These cached Class objects are static, so they are shared across instances; the null checks in
 * getBeanClass and in the builders fill them lazily.
 */
static Class<?> snaServerClass;
static Class<?> rmtReqClass;

/**
 * Every catch in the builders calls this, and because it does nothing, a failure shows only
 * through the returned result: a fallback lookup, a descriptor without parameters, or null.
 */
private void handleException (Throwable exc) {
	// Exceptions while building the descriptors are deliberately ignored.
}


static Class<?> loadClass(String className) {		
	try { 
		// Class.forName with one argument loads through this class's loader and initializes the
		// class.
		return Class.forName(className);
	} catch (ClassNotFoundException ex) { 
		// Rethrowing as an Error keeps the method free of checked exceptions, so it can be called
		// inside the builders' conditional expressions. The builders' catch of Throwable still
		// intercepts it.
		throw new NoClassDefFoundError(ex.getMessage());
	}
}
public static Class<?> getBeanClass() {
	// The first call loads SNAserver by name and caches it, and later calls return the same Class.
	// Every descriptor builder and getBeanDescriptor go through this method.
	if (snaServerClass == null) {
		snaServerClass = loadClass("com.ibm.landp.sna.SNAserver");
	}
	return snaServerClass;
}
public static String getBeanClassName() {
        // This must name the same class that getBeanClass loads.
        return "com.ibm.landp.sna.SNAserver";
}

public static Method findMethod(Class<?> beanClass, String methodName, int numParams) {
	try {
		// getMethods returns only public methods, inherited ones included, in no defined order, so
		// among overloads with the same name and parameter count the one returned is not fixed.
		// For example, the name closeSessionSNA with numParams 1 skips the no-argument form and
		// takes the first one-argument form listed.
		Method methodList[] = beanClass.getMethods();
		for (int i = 0; i < methodList.length; i++) {
			Method method = methodList[i];
			if (method == null) continue;
			// Checking the count before the name only changes the order of the tests; both must
			// match for a method to be returned.
			if (method.getParameterTypes().length != numParams) continue;
			if (!method.getName().equals(methodName)) continue;
			return method;
		}
	} catch (Throwable exc) {}
	// This is reached when no method matches or the lookup throws, and callers pass the null on to
	// the descriptor constructors.
	return null;
}
}

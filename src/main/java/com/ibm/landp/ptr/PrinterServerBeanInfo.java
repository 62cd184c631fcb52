/*
 * Supplies JavaBeans introspection data for com.ibm.landp.ptr.PrinterServer: a bean descriptor, an
 * icon, three properties (modelName, name, req), eighteen method descriptors and an empty event
 * set list. Each descriptor builder first reflects a Method from getBeanClass() by exact parameter
 * types. If that throws, findMethod falls back to matching by name and parameter count. The
 * builder then wraps the method with ParameterDescriptors that carry readable display names.
 * handleException does nothing, so any failure leaves that descriptor null rather than throwing.
 * Class objects are looked up once through loadClass and kept in static fields shared by every
 * instance, and getAdditionalBeanInfo hands the Introspector the superclass's BeanInfo so
 * inherited features are merged in.
 */
package com.ibm.landp.ptr;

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

public class PrinterServerBeanInfo extends SimpleBeanInfo {
/**
 * Lazily filled class caches: null means not looked up yet, and the first builder that needs a
 * class stores it here through a ternary on loadClass.
 */
static Class cachedPrinterServerClass = null;
static Class cachedStringClass = null;
static Class cachedByteArrayClass = null;
static Class cachedRmtReqClass = null;

/**
 * Describes the no-argument close method; the same try-exact-then-fallback pattern is used by
 * every method descriptor builder below.
 */
public MethodDescriptor closeMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {};
				// An empty Class array asks for the zero-parameter overload; getMethod throws if
				// no public method matches exactly, which sends control to the fallback.
				m = getBeanClass().getMethod ("close",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				// If the fallback finds nothing either, m stays null and the descriptor
				// construction below fails into the catch blocks, leaving mdesc null.
				m = findMethod(getBeanClass(), "close", 0);
			}
			try {
				ParameterDescriptor[] pds = {};
				// An empty ParameterDescriptor array records explicitly that the method takes no
				// parameters.
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				// Second attempt without parameter descriptors, so a failure in the richer
				// constructor still yields a usable descriptor from the Method alone.
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			// The two nested catch layers only call handleException; together they keep any
			// Throwable from escaping, so callers see null rather than an exception.
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Returns the first public method, inherited ones included, whose name and parameter count match,
 * or null if none matches or anything throws (for example a null clazz). getMethods returns
 * methods in no fixed order, so with two one-parameter overloads such as print(byte[]) and
 * print(String), either one may be returned.
 */
public static Method findMethod(Class clazz, String name, int args) {
	try {
		Method[] methods = clazz.getMethods();
		for (int i=0; i<methods.length; i++ ) {
			Method method = methods[i];
			// The parameter count is checked first; a name match with the wrong count, such as
			// readData() when args is 1, is skipped.
			if (method.getParameterTypes().length==args) {
				if (method.getName().equals(name)) {
					return method;
				};
			};
		};
	}
	catch (Throwable t) {
		return null;
	}
	return null;
}

/**
 * Lets the Introspector merge the superclass's features with the ones described here.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	
	BeanInfo superBeanInfo = null;
	Class sc = null;
	try {
		// getBeanDescriptor can return null after swallowing an error; the resulting
		// NullPointerException is caught and the method returns null, meaning no additional info.
		sc = getBeanDescriptor().getBeanClass().getSuperclass();
	}
	catch (Throwable exception) {
			return null;
	}
	try {
		// An IntrospectionException is ignored, leaving superBeanInfo null so the method falls
		// through to return null.
		superBeanInfo = Introspector.getBeanInfo(sc);
	}
	catch (IntrospectionException exception) {
	}
	if (superBeanInfo != null) {
		// Wrapped in a one-element array because the BeanInfo contract expects an array of extra
		// infos.
		BeanInfo[] result = new BeanInfo[1];
		result[0] = superBeanInfo;
		return result;
	}
	return null;
}

/**
 * Shared by all descriptor builders; a missing class surfaces as the NoClassDefFoundError from
 * loadClass, which the builders' Throwable catches absorb.
 */
public static Class getBeanClass() {
	
	// Assigns the cache inside the ternary, so only the first call performs the Class.forName
	// lookup.
	return (cachedPrinterServerClass == null ? cachedPrinterServerClass = loadClass("com.ibm.landp.ptr.PrinterServer") : cachedPrinterServerClass);
}

/**
 * Returns the same name that getBeanClass loads, without loading the class.
 */
public static String getBeanClassName() {
	return "com.ibm.landp.ptr.PrinterServer";
}

/**
 * Uses the same cached class as getBeanClass and sets both the display name and the short
 * description to the fully qualified class name.
 */
public BeanDescriptor getBeanDescriptor() {
	
	BeanDescriptor descriptor = null;
	try {
		// If the class cannot be loaded, the error is swallowed by the empty catch and null is
		// returned.
		descriptor = new BeanDescriptor(cachedPrinterServerClass == null ? cachedPrinterServerClass = loadClass("com.ibm.landp.ptr.PrinterServer") : cachedPrinterServerClass);
		descriptor.setDisplayName("com.ibm.landp.ptr.PrinterServer");
		descriptor.setShortDescription("com.ibm.landp.ptr.PrinterServer");
	}
	catch (Throwable ex) {
	};
	return descriptor;
}

/**
 * An empty array states that the bean fires no events, unlike null, which per the BeanInfo
 * contract would ask the Introspector to discover event sets by reflection.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	
	try {
		EventSetDescriptor[] eds = {};
		return eds;
	}
	catch (Throwable exception) {
		handleException(exception);
	};
	return null;
}

/**
 * Both colour sizes load the same image from the classpath root through SimpleBeanInfo.loadImage.
 * Monochrome kinds get null, and so does a missing resource.
 */
public Image getIcon(int iconKind) {
	Image image = null;
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
	    image = loadImage("/PrinterServer.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32)
	    image = loadImage("/PrinterServer.gif");
	return image;
}

/**
 * Aggregates the eighteen builders in a fixed order. Any element may be null when its lookup
 * failed, because each builder swallows its own errors rather than letting the array construction
 * throw.
 */
public MethodDescriptor[] getMethodDescriptors() {
	
	try {
		MethodDescriptor[] methods = {
			closeMethodDescriptor(),
			getModelNameMethodDescriptor(),
			getNameMethodDescriptor(),
			getReqMethodDescriptor(),
			loadFormat_javalangString_booleanMethodDescriptor(),
			open_booleanMethodDescriptor(),
			print_byte__MethodDescriptor(),
			print_javalangStringMethodDescriptor(),
			printFormData_byte___javalangStringMethodDescriptor(),
			printRawData_byte__MethodDescriptor(),
			readData_javalangStringMethodDescriptor(),
			readDataMethodDescriptor(),
			resetMethodDescriptor(),
			setLights_boolean_boolean_booleanMethodDescriptor(),
			setName_javalangStringMethodDescriptor(),
			setReq_comibmlandpRmtReqMethodDescriptor(),
			writeData_byte___javalangStringMethodDescriptor(),
			writeData_byte__MethodDescriptor(),
			};
		return methods;
	}
	catch (Throwable exception) {
		handleException(exception);
	};
	// Reached only if building the array throws; null asks the Introspector to fall back to
	// automatic method analysis.
	return null;
}

public MethodDescriptor getModelNameMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {};
				m = getBeanClass().getMethod ("getModelName",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "getModelName", 0);
			}
			try {
				ParameterDescriptor[] pds = {};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

public MethodDescriptor getNameMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {};
				m = getBeanClass().getMethod ("getName",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "getName", 0);
			}
			try {
				ParameterDescriptor[] pds = {};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Three properties are exposed; modelName has a getter only, while name and req have both a getter
 * and a setter.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	
	try {
		PropertyDescriptor[] pds = {
			modelNamePropertyDescriptor(),
			namePropertyDescriptor(),
			reqPropertyDescriptor(),
		};
		return pds;
	}
	catch (Throwable exception) {
		handleException(exception);
	};
	// Null here, as with the method list, leaves property discovery to the Introspector.
	return null;
}

public MethodDescriptor getReqMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {};
				m = getBeanClass().getMethod ("getReq",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "getReq", 0);
			}
			try {
				ParameterDescriptor[] pds = {};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Empty body: every catch in this class that calls it discards the exception, so failures show up
 * only as null descriptors.
 */
private void handleException(Throwable exception) {
}

/**
 * Describes loadFormat(String, boolean). A missing exact match falls back to any two-parameter
 * public method named loadFormat.
 */
public MethodDescriptor loadFormat_javalangString_booleanMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				// The String class goes through the shared cache and loadClass; the boolean
				// parameter uses the primitive Boolean.TYPE, not the Boolean wrapper.
				Class[] types = {cachedStringClass == null ? cachedStringClass=loadClass("java.lang.String") : cachedStringClass,java.lang.Boolean.TYPE,};
				m = getBeanClass().getMethod ("loadFormat",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "loadFormat", 2);
			}
			try {
				// setName gives the programmatic parameter name ("arg1"), while setDisplayName
				// gives the label that builder tools show to users.
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("formName");
				ParameterDescriptor pd2 = new ParameterDescriptor();
				pd2.setName("arg2");
				pd2.setDisplayName("magStripe");
				ParameterDescriptor[] pds = {
					pd1,
					pd2,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Builds the read-only modelName property from getModelName.
 */
public PropertyDescriptor modelNamePropertyDescriptor() {
	
	PropertyDescriptor propDesc = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] typesRead = {};
				readMethod = getBeanClass().getMethod ("getModelName",typesRead);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				readMethod = findMethod(getBeanClass(), "getModelName", 0);
			}
			try {
				// read-only property: no write method
				Method writeMethod = null;
				propDesc = new PropertyDescriptor("modelName",readMethod,writeMethod);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				// The (name, class) constructor looks for both getModelName and setModelName, so
				// unless the bean class has such a setter this fallback fails too and null is
				// returned.
				propDesc = new PropertyDescriptor("modelName",getBeanClass());
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		};
	}
	catch (Throwable exception) {
		handleException(exception);
	};
	return propDesc;
}

/**
 * Builds the read-write name property from getName and setName(String).
 */
public PropertyDescriptor namePropertyDescriptor() {
	
	PropertyDescriptor propDesc = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] typesRead = {};
				readMethod = getBeanClass().getMethod ("getName",typesRead);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				readMethod = findMethod(getBeanClass(), "getName", 0);
			}
			Method writeMethod = null;
			try {
				Class[] typesWrite = {cachedStringClass == null ? cachedStringClass=loadClass("java.lang.String") : cachedStringClass,};
				writeMethod = getBeanClass().getMethod ("setName",typesWrite);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				// The fallback takes any one-parameter public setName, which may differ from the
				// String overload if several exist.
				writeMethod = findMethod(getBeanClass(), "setName", 1);
			}
			try {
				// PropertyDescriptor checks that the getter's return type and the setter's
				// parameter type agree; if they don't, the convention-based constructor below is
				// tried.
				propDesc = new PropertyDescriptor("name",readMethod,writeMethod);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				propDesc = new PropertyDescriptor("name",getBeanClass());
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		};
	}
	catch (Throwable exception) {
		handleException(exception);
	};
	return propDesc;
}

/**
 * Describes open(boolean); its one parameter is shown to tools as "magStripe".
 */
public MethodDescriptor open_booleanMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {java.lang.Boolean.TYPE,};
				m = getBeanClass().getMethod ("open",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "open", 1);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("magStripe");
				ParameterDescriptor[] pds = {
					pd1,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes print(byte[]), one of two one-argument print overloads.
 */
public MethodDescriptor print_byte__MethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				// "[B" is the JVM binary name of byte[], which Class.forName accepts for array
				// types; the result is cached for the other byte[] lookups.
				Class[] types = {cachedByteArrayClass == null ? cachedByteArrayClass=loadClass("[B") : cachedByteArrayClass,};
				m = getBeanClass().getMethod ("print",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				// With arity 1 the fallback can equally return print(String), so two entries in
				// getMethodDescriptors may then describe the same overload.
				m = findMethod(getBeanClass(), "print", 1);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("data");
				ParameterDescriptor[] pds = {
					pd1,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes print(String); it is subject to the same overload ambiguity in its fallback as the
 * byte[] version.
 */
public MethodDescriptor print_javalangStringMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {cachedStringClass == null ? cachedStringClass=loadClass("java.lang.String") : cachedStringClass,};
				m = getBeanClass().getMethod ("print",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "print", 1);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("dataToPrint");
				ParameterDescriptor[] pds = {
					pd1,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes printFormData(byte[], String), reusing both the byte[] and String class caches.
 */
public MethodDescriptor printFormData_byte___javalangStringMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {cachedByteArrayClass == null ? cachedByteArrayClass=loadClass("[B") : cachedByteArrayClass,cachedStringClass == null ? cachedStringClass=loadClass("java.lang.String") : cachedStringClass,};
				m = getBeanClass().getMethod ("printFormData",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "printFormData", 2);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("formData");
				ParameterDescriptor pd2 = new ParameterDescriptor();
				pd2.setName("arg2");
				pd2.setDisplayName("formName");
				ParameterDescriptor[] pds = {
					pd1,
					pd2,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes printRawData(byte[]); it has one overload shape, so the arity-1 fallback is
 * unambiguous as long as no other one-parameter printRawData is public.
 */
public MethodDescriptor printRawData_byte__MethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {cachedByteArrayClass == null ? cachedByteArrayClass=loadClass("[B") : cachedByteArrayClass,};
				m = getBeanClass().getMethod ("printRawData",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "printRawData", 1);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("rawData");
				ParameterDescriptor[] pds = {
					pd1,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes readData(String). The parameter-count fallback cannot confuse it with the no-argument
 * readData described next.
 */
public MethodDescriptor readData_javalangStringMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {cachedStringClass == null ? cachedStringClass=loadClass("java.lang.String") : cachedStringClass,};
				m = getBeanClass().getMethod ("readData",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "readData", 1);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("formName");
				ParameterDescriptor[] pds = {
					pd1,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes the no-argument readData overload.
 */
public MethodDescriptor readDataMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {};
				m = getBeanClass().getMethod ("readData",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "readData", 0);
			}
			try {
				ParameterDescriptor[] pds = {};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Builds the read-write req property from getReq and setReq(RmtReq).
 */
public PropertyDescriptor reqPropertyDescriptor() {
	
	PropertyDescriptor propDesc = null;
	try {
		try {
			Method readMethod = null;
			try {
				Class[] typesRead = {};
				readMethod = getBeanClass().getMethod ("getReq",typesRead);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				readMethod = findMethod(getBeanClass(), "getReq", 0);
			}
			Method writeMethod = null;
			try {
				// If com.ibm.landp.RmtReq is not on the classpath, loadClass throws
				// NoClassDefFoundError, which the catch below absorbs before trying findMethod.
				Class[] typesWrite = {cachedRmtReqClass == null ? cachedRmtReqClass=loadClass("com.ibm.landp.RmtReq") : cachedRmtReqClass,};
				writeMethod = getBeanClass().getMethod ("setReq",typesWrite);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				writeMethod = findMethod(getBeanClass(), "setReq", 1);
			}
			try {
				propDesc = new PropertyDescriptor("req",readMethod,writeMethod);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				// Same convention-based fallback as the other properties, used when the reflected
				// getter and setter do not form a valid pair.
				propDesc = new PropertyDescriptor("req",getBeanClass());
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		};
	}
	catch (Throwable exception) {
		handleException(exception);
	};
	return propDesc;
}

/**
 * Describes the no-argument reset method.
 */
public MethodDescriptor resetMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {};
				m = getBeanClass().getMethod ("reset",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "reset", 0);
			}
			try {
				ParameterDescriptor[] pds = {};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes setLights(boolean, boolean, boolean); the three primitive flags are labelled light1 to
 * light3 in order.
 */
public MethodDescriptor setLights_boolean_boolean_booleanMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {java.lang.Boolean.TYPE,java.lang.Boolean.TYPE,java.lang.Boolean.TYPE,};
				m = getBeanClass().getMethod ("setLights",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "setLights", 3);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("light1");
				ParameterDescriptor pd2 = new ParameterDescriptor();
				pd2.setName("arg2");
				pd2.setDisplayName("light2");
				ParameterDescriptor pd3 = new ParameterDescriptor();
				pd3.setName("arg3");
				pd3.setDisplayName("light3");
				ParameterDescriptor[] pds = {
					pd1,
					pd2,
					pd3,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes setName(String), the same method used as the write method of the name property, with
 * its parameter shown as "device".
 */
public MethodDescriptor setName_javalangStringMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {cachedStringClass == null ? cachedStringClass=loadClass("java.lang.String") : cachedStringClass,};
				m = getBeanClass().getMethod ("setName",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "setName", 1);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("device");
				ParameterDescriptor[] pds = {
					pd1,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes setReq(RmtReq), reusing the cached RmtReq class from the req property lookup if that
 * ran first.
 */
public MethodDescriptor setReq_comibmlandpRmtReqMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {cachedRmtReqClass == null ? cachedRmtReqClass=loadClass("com.ibm.landp.RmtReq") : cachedRmtReqClass,};
				m = getBeanClass().getMethod ("setReq",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "setReq", 1);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("req");
				ParameterDescriptor[] pds = {
					pd1,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes writeData(byte[], String); the arity-2 fallback separates it from the one-argument
 * writeData.
 */
public MethodDescriptor writeData_byte___javalangStringMethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {cachedByteArrayClass == null ? cachedByteArrayClass=loadClass("[B") : cachedByteArrayClass,cachedStringClass == null ? cachedStringClass=loadClass("java.lang.String") : cachedStringClass,};
				m = getBeanClass().getMethod ("writeData",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "writeData", 2);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("data");
				ParameterDescriptor pd2 = new ParameterDescriptor();
				pd2.setName("arg2");
				pd2.setDisplayName("formName");
				ParameterDescriptor[] pds = {
					pd1,
					pd2,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Describes writeData(byte[]), the one-argument overload.
 */
public MethodDescriptor writeData_byte__MethodDescriptor() {
	
	MethodDescriptor mdesc = null;
	try {
		try {
			Method m = null;
			try {
				Class[] types = {cachedByteArrayClass == null ? cachedByteArrayClass=loadClass("[B") : cachedByteArrayClass,};
				m = getBeanClass().getMethod ("writeData",types);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				m = findMethod(getBeanClass(), "writeData", 1);
			}
			try {
				ParameterDescriptor pd1 = new ParameterDescriptor();
				pd1.setName("arg1");
				pd1.setDisplayName("data");
				ParameterDescriptor[] pds = {
					pd1,
				};
				mdesc = new MethodDescriptor (m,pds);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
				mdesc = new MethodDescriptor (m);
			}
		}
		catch (Throwable exception) {
			handleException(exception);
		}
	}
	catch (Throwable exception) {
		handleException(exception);
	}
	return mdesc;
}

/**
 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
 * same message. The cache ternaries can then call it inside array initialisers without a throws
 * clause, and the builders' Throwable catches still absorb it.
 */
static Class loadClass (String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}

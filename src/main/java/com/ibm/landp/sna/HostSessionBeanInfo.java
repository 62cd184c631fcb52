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
 * Describes HostSession to bean builder tools. Every descriptor builder swallows its exceptions
 * through handleException and tries a weaker fallback. If all steps fail, the builder returns
 * null, so callers must accept null descriptors or null array entries.
 */
public class HostSessionBeanInfo extends SimpleBeanInfo {

	// Lazily resolved parameter classes.
	static Class stringClass;

	static Class rmtReqClass;

	static Class hostMessageClass;

	public MethodDescriptor closeLU_javalangString_intMethodDescriptor() {

		MethodDescriptor descriptor = null;

		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				// The String class is loaded once and cached in the static field. If the class
				// cannot be found, classForName throws NoClassDefFoundError. The Throwable catch
				// below handles it and falls back to a lookup by name and parameter count.
				Class[] parms = { (stringClass == null ? (stringClass = classForName("java.lang.String")) :	stringClass), int.class };
				// Construct the method.
				method = getBeanClass().getMethod("closeLU", parms);
			} catch (Throwable e) {
				handleException(e);
				// The fallback ignores parameter types. If closeLU is overloaded with two
				// parameters, any of the overloads may be picked. If there is none, method is
				// null.
				method = findMethod(getBeanClass(), "closeLU", 2);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor parm1 = new ParameterDescriptor();
				parm1.setName("arg1");
				parm1.setDisplayName("applicationName");

				ParameterDescriptor parm2 = new ParameterDescriptor();
				parm2.setName("arg2");
				parm2.setDisplayName("time");

				ParameterDescriptor[] parmDescriptors = new ParameterDescriptor[2];
				parmDescriptors[0] = parm1;
				parmDescriptors[1] = parm2;

				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				// This fallback descriptor carries no parameter names. If method is null, this
				// constructor also fails, the outer catch takes over and the method returns null.
				descriptor = new MethodDescriptor(method);
			}

			// Set the BeanInfo preferred flag.
			descriptor.setValue("preferred", Boolean.valueOf(true));
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	public MethodDescriptor ebcdicToAscii_javalangStringMethodDescriptor() {

		MethodDescriptor descriptor = null;

		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				Class[] parms = { (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass) };
				// Construct the method.
				method = getBeanClass().getMethod("ebcdicToAscii", parms);
			} catch (Throwable e) {
				handleException(e);
				// Falls back to any public one-argument ebcdicToAscii. The descriptor built from
				// it is marked hidden below, so builders do not list it.
				method = findMethod(getBeanClass(), "ebcdicToAscii", 1);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor parm1 = new ParameterDescriptor();
				parm1.setName("arg1");
				parm1.setDisplayName("a");

				ParameterDescriptor[] parmDescriptors = new ParameterDescriptor[1];
				parmDescriptors[0] = parm1;

				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				descriptor = new MethodDescriptor(method);
			}

			// Set the BeanInfo hidden flag.
			descriptor.setHidden(true);
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	/** 
	 * Looks up a public method by name and parameter count.
	 *
	 * @param name is the name of the method to look for.
	 * @param parmCount is the number of parameters the method takes. 
	 * @return a method object or null if not found.
	 */
	public static Method findMethod(Class c, String name, int parmCount) {

		// Every failure, including a null class, is swallowed here, and the method returns null.
		try {
			Method[] methods = c.getMethods();

			// getMethods returns inherited public methods as well, in no particular order. With
			// overloads of equal parameter count, the match depends on that order.
			for (int i = 0; i < methods.length; ++i) {
				Method method = methods[i];
				Class[] classes = method.getParameterTypes();

				// Only the name and the parameter count are compared, never the parameter types.
				if (classes.length == parmCount && method.getName().equals(name)) {
					return method;
				}
			}
		} catch (Throwable e) {
		}

		return null;
	}

	/**
	 * Hands the superclass's BeanInfo to the Introspector, so inherited features appear alongside
	 * those described here.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {

		BeanInfo[] bi = null;
		BeanInfo sbi = null;
		Class c = null;

		try {
			// If getBeanDescriptor returned null, this throws. The method then returns null and no
			// superclass information is added.
			c = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable e) {
			return null;
		}

		try {
			// An IntrospectionException leaves sbi null, and null is returned rather than an empty
			// array.
			sbi = Introspector.getBeanInfo(c);
		} catch (IntrospectionException e) {
		}

		if (sbi != null) {
			bi = new BeanInfo[1];
			bi[0] = sbi;
			return bi;
		}

		return null;
	}

	/**
	 * Every descriptor builder resolves its methods against this class. Renaming HostSession
	 * requires changing it here, at line 168 and at lines 176 and 177.
	 */
	public static Class getBeanClass() {

		return com.ibm.landp.sna.HostSession.class;
	}
	public static String getBeanClassName() {

		return "com.ibm.landp.sna.HostSession";
	}

	/**
	 * A new descriptor is built on every call. Both the display name and the short description are
	 * the fully qualified class name.
	 */
	public BeanDescriptor getBeanDescriptor() {

		BeanDescriptor descriptor = null;

		try {
			descriptor = new BeanDescriptor(com.ibm.landp.sna.HostSession.class);
			descriptor.setDisplayName("com.ibm.landp.sna.HostSession");
			descriptor.setShortDescription("com.ibm.landp.sna.HostSession");
		} catch (Throwable e) {
		}

		return descriptor;
	}

	public EventSetDescriptor[] getEventSetDescriptors() {

		try {

			// Construct the descriptors for the Events.
			EventSetDescriptor[] eventSets = new EventSetDescriptor[0];

			return eventSets;
		} catch (Throwable e) {
			handleException(e);
			return null;
		}
	}

	public MethodDescriptor[] getMethodDescriptors() {

		try {

			// Construct the descriptors for the Methods.
			MethodDescriptor[] descriptors = new MethodDescriptor[9];
			descriptors[0] = closeLU_javalangString_intMethodDescriptor();
			descriptors[1] = ebcdicToAscii_javalangStringMethodDescriptor();
			descriptors[2] = getNameMethodDescriptor();
			descriptors[3] = getReqMethodDescriptor();
			descriptors[4] = openLU_boolean_javalangString_intMethodDescriptor();
			descriptors[5] = readHostMessageMethodDescriptor();
			descriptors[6] = sendHostMessage_comibmlandpsnaHostMessageMethodDescriptor();
			descriptors[7] = setName_javalangStringMethodDescriptor();
			descriptors[8] = setReq_comibmlandpRmtReqMethodDescriptor();
			return descriptors;
		} catch (Throwable e) {
			handleException(e);
			return null;
		}
	}

	public MethodDescriptor getNameMethodDescriptor() {

		MethodDescriptor descriptor = null;

		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				Class[] parms = new Class[0];
				// Construct the method.
				method = getBeanClass().getMethod("getName", parms);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "getName", 0);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor parmDescriptors[] = new ParameterDescriptor[0];
				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				descriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	public PropertyDescriptor[] getPropertyDescriptors() {

		try {
			// Construct the descriptors for the Properties
			PropertyDescriptor[] propertys = { namePropertyDescriptor(), reqPropertyDescriptor() };
			return propertys;
		} catch (Throwable e) {
			handleException(e);
			return null;
		}
	}

	public MethodDescriptor getReqMethodDescriptor() {
		MethodDescriptor descriptor = null;
		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				Class[] parms = new Class[0];
				// Construct the method.
				method = getBeanClass().getMethod("getReq", parms);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "getReq", 0);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor parmDescriptors[] = new ParameterDescriptor[0];
				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				descriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}
		return descriptor;
	}
	/** 
	 * Silently ignores exceptions raised while building descriptors.
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Pairs getName with setName(String). A lookup that fails falls back to any public method with
	 * that name and parameter count.
	 */
	public PropertyDescriptor namePropertyDescriptor() {

		PropertyDescriptor descriptor = null;

		try {
			try {

				// Marshall the parameter Class array.
				Method readMethod;
				try {
					Class[] parms = new Class[0];

					// Construct the method.
					readMethod = getBeanClass().getMethod("getName", parms);
				} catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getName", 0);
				}
				// Marshall the parameter Class array.
				Method writeMethod;
				try {
					Class[] parms = { (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass) };

					// Construct the method.
					writeMethod = getBeanClass().getMethod("setName", parms);
				} catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setName", 1);
				}

				// Construct the descriptor for the Property.
				descriptor = new PropertyDescriptor("name", readMethod, writeMethod);
			} catch (Throwable e) {
				handleException(e);
				// If building from the looked-up methods fails, the Introspector-style constructor
				// derives the getter and setter from the property name. If that fails too, the
				// outer catch leaves the result null.
				descriptor = new PropertyDescriptor("name", getBeanClass());
			}

			// Set the BeanInfo design time flag.
			descriptor.setValue("ivjDesignTimeProperty", Boolean.valueOf(false));
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	public MethodDescriptor openLU_boolean_javalangString_intMethodDescriptor() {

		MethodDescriptor descriptor = null;

		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				Class[] parms = { boolean.class, (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), int.class };
				// Construct the method.
				method = getBeanClass().getMethod("openLU", parms);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "openLU", 3);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor parm1 = new ParameterDescriptor();
				parm1.setName("arg1");
				parm1.setDisplayName("bIDHandleSNA");

				ParameterDescriptor parm2 = new ParameterDescriptor();
				parm2.setName("arg2");
				parm2.setDisplayName("applicationName");

				ParameterDescriptor parm3 = new ParameterDescriptor();
				parm3.setName("arg3");
				parm3.setDisplayName("time");

				ParameterDescriptor[] parmDescriptors = new ParameterDescriptor[3];
				parmDescriptors[0] = parm1;
				parmDescriptors[1] = parm2;
				parmDescriptors[2] = parm3;

				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				descriptor = new MethodDescriptor(method);
			}

			// Set the BeanInfo preferred flag.
			descriptor.setValue("preferred", Boolean.valueOf(true));
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	public MethodDescriptor readHostMessageMethodDescriptor() {

		MethodDescriptor descriptor = null;

		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				Class[] parms = new Class[0];
				// Construct the method.
				method = getBeanClass().getMethod("readHostMessage", parms);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "readHostMessage", 0);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor[] parmDescriptors = new ParameterDescriptor[0];
				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				descriptor = new MethodDescriptor(method);
			}

			// Set the BeanInfo preferred flag.
			descriptor.setValue("preferred", Boolean.valueOf(true));
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	public PropertyDescriptor reqPropertyDescriptor() {

		PropertyDescriptor descriptor = null;

		try {
			try {

				// Marshall the parameter Class array.
				Method readMethod;
				try {
					Class[] parms = new Class[0];

					// Construct the method.
					readMethod = getBeanClass().getMethod("getReq", parms);
				} catch (Throwable e) {
					handleException(e);
					readMethod = findMethod(getBeanClass(), "getReq", 0);
				}
				// Marshall the parameter Class array.
				Method writeMethod;
				try {
					// RmtReq is loaded by name and cached in a static field, like String above. It
					// is shared with setReq_comibmlandpRmtReqMethodDescriptor.
					Class[] parms = { (rmtReqClass == null ? (rmtReqClass = classForName("com.ibm.landp.RmtReq")) : rmtReqClass) };

					// Construct the method.
					writeMethod = getBeanClass().getMethod("setReq", parms);
				} catch (Throwable e) {
					handleException(e);
					writeMethod = findMethod(getBeanClass(), "setReq", 1);
				}

				// Construct the descriptor for the Property.
				descriptor = new PropertyDescriptor("req", readMethod, writeMethod);
			} catch (Throwable e) {
				handleException(e);
				// Same convention-based fallback as for name: it looks for getReq and setReq on
				// HostSession.
				descriptor = new PropertyDescriptor("req", getBeanClass());
			}

			// Set the BeanInfo design time flag.
			descriptor.setValue("ivjDesignTimeProperty", Boolean.valueOf(false));
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	public MethodDescriptor sendHostMessage_comibmlandpsnaHostMessageMethodDescriptor() {

		MethodDescriptor descriptor = null;

		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				// HostMessage is loaded by name and cached. If that fails, the lookup matches any
				// public sendHostMessage with one parameter.
				Class[] parms = { (hostMessageClass == null ? (hostMessageClass = classForName("com.ibm.landp.sna.HostMessage")) : hostMessageClass) };
				// Construct the method.
				method = getBeanClass().getMethod("sendHostMessage", parms);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "sendHostMessage", 1);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor parm1 = new ParameterDescriptor();
				parm1.setName("arg1");
				parm1.setDisplayName("message");

				ParameterDescriptor[] parmDescriptors = new ParameterDescriptor[1];
				parmDescriptors[0] = parm1;

				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				descriptor = new MethodDescriptor(method);
			}

			// Set the BeanInfo preferred flag.
			descriptor.setValue("preferred", Boolean.valueOf(true));
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	public MethodDescriptor setName_javalangStringMethodDescriptor() {

		MethodDescriptor descriptor = null;

		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				Class[] parms = { (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass) };
				// Construct the method.
				method = getBeanClass().getMethod("setName", parms);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "setName", 1);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor parm1 = new ParameterDescriptor();
				parm1.setName("arg1");
				parm1.setDisplayName("newServerName");

				ParameterDescriptor[] parmDescriptors = new ParameterDescriptor[1];
				parmDescriptors[0] = parm1;

				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				descriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	public MethodDescriptor setReq_comibmlandpRmtReqMethodDescriptor() {

		MethodDescriptor descriptor = null;

		try {
			// Marshall the parameter Class array.
			Method method;
			try {
				Class[] parms = { (rmtReqClass == null ? (rmtReqClass = classForName("com.ibm.landp.RmtReq")) : rmtReqClass) };
				// Construct the method.
				method = getBeanClass().getMethod("setReq", parms);
			} catch (Throwable e) {
				handleException(e);
				method = findMethod(getBeanClass(), "setReq", 1);
			}
			try {
				// Marshall the parameter Descriptor array.
				ParameterDescriptor parm1 = new ParameterDescriptor();
				parm1.setName("arg1");
				parm1.setDisplayName("newSnaRmtReq");

				ParameterDescriptor[] parmDescriptors = new ParameterDescriptor[1];
				parmDescriptors[0] = parm1;

				// Construct the descriptor for the Method.
				descriptor = new MethodDescriptor(method, parmDescriptors);
			} catch (Throwable e) {
				handleException(e);
				descriptor = new MethodDescriptor(method);
			}
		} catch (Throwable e) {
			handleException(e);
		}

		return descriptor;
	}

	/**
	* Returns an image object that can be used to
	* represent the bean in toolboxes, toolbars, etc.
	* <p>
	* Only the color icon kinds are supported; both use the same image.
	*
	* @param iconType  The kind of icon requested.
	* @return  An image object representing the requested icon, or
	*    null if no suitable icon is available.
	*/
	public Image getIcon(int iconType) {
		Image image = null;
		
		// Both color sizes load the same image. The leading slash resolves the resource from the
		// class path root. Monochrome kinds get null, and loadImage also yields null when the
		// resource is missing.
		if (iconType == BeanInfo.ICON_COLOR_16x16) {
			image = loadImage("/HostSession.gif");
		}
		if (iconType == BeanInfo.ICON_COLOR_32x32) {
			image = loadImage("/HostSession.gif");
		}
		return image;
	}
	
	/**
	 * This method returns a Class corresponding to a given class name
	 */
	static Class classForName(String className) {

		// This turns the checked ClassNotFoundException into an Error, so the call can sit inside
		// the array initializers above. Callers rely on their Throwable catches to recover.
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException cnfe) {
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
	}
}

/*
 * Describes the ElectronicJournalServer class to JavaBeans introspection: three properties, twelve
 * method descriptors with display names for their parameters, no events, an icon, and the BeanInfo
 * of its superclass. Each descriptor builder first looks up its accessor by exact signature
 * through getMethod, then falls back to findMethod, which matches only name and parameter count.
 * It then builds the descriptor and, if that throws, falls back to a plainer form. The bean class
 * and the String and RmtReq classes are loaded once through classForName and cached in static
 * fields that all builders share. Every caught failure goes to handleException, which discards it,
 * so a builder that cannot recover returns null instead of throwing.
 */
package com.ibm.landp.ej;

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

public class ElectronicJournalServerBeanInfo extends SimpleBeanInfo {
	/**
	 * Cached Class for String, null until the first builder that needs a String parameter type
	 * fills it; every builder reuses it after that.
	 */
	static Class stringClass;
	/**
	 * Cached bean class, filled lazily by getBeanClass or getBeanDescriptor, whichever runs first.
	 */
	static Class electronicJournalServerClass;
	/**
	 * Cached RmtReq class, filled on first use by either setReq lookup.
	 */
	static Class rmtReqClass;
    /**
     * Builds the descriptor for cancelJournal(String). Unlike the other journal operations with a
     * name argument, it stores no "preferred" value on the result.
     */
    public MethodDescriptor cancelJournal_javalangStringMethodDescriptor() {
    
		MethodDescriptor c_JavalangStringMethodDescriptor = null;
		try {
			Object params[] = null;
			Method c_JavalangStringMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[1];
				// The ternary loads String only while the cache is empty and stores it in the same
				// expression, so later calls skip classForName.
				methodClasses[0] = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
				c_JavalangStringMethod = getBeanClass().getMethod("cancelJournal", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				// The exact lookup failed, so take the first public cancelJournal with exactly one
				// parameter of any type; the result is null if there is none.
				c_JavalangStringMethod = findMethod(getBeanClass(),"cancelJournal", 1);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[1];
				cParams[0] = new ParameterDescriptor();
				cParams[0].setName("arg1");
				cParams[0].setDisplayName("electronicJournalName");
				// If this throws, the catch below builds a descriptor without parameter names; if
				// that also throws, the outer catch leaves the result null.
				c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod);
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return c_JavalangStringMethodDescriptor;
	}

/**
 * Uses the same lookup and fallback chain as cancelJournal, and the finished descriptor also gets
 * a "preferred" value of true for tools that read that attribute.
 */
public MethodDescriptor closeJournal_javalangStringMethodDescriptor() {    
    MethodDescriptor c_JavalangStringMethodDescriptor = null;
    try {
      Object params[] = null;
      Method c_JavalangStringMethod = null;

      try {
        // Method
        Class methodClasses[] = new Class[1];
        methodClasses[0] = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
        c_JavalangStringMethod = getBeanClass().getMethod("closeJournal", methodClasses);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
        // Fallback by name and one-parameter count, used when String cannot be matched exactly.
        c_JavalangStringMethod = findMethod(getBeanClass(), "closeJournal", 1);
      }

      try {
        // Parameter Descriptors
        ParameterDescriptor[] cParams = new ParameterDescriptor[1];
        cParams[0] = new ParameterDescriptor();
        cParams[0].setName("arg1");
        cParams[0].setDisplayName("electronicJournalName");
        // The display name shown to tools is electronicJournalName, while the programmatic name
        // stays the generic arg1.
        c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod, cParams);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
        c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod);
      }

      ((MethodDescriptor) c_JavalangStringMethodDescriptor).setValue("preferred", new Boolean(true));
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    return c_JavalangStringMethodDescriptor;
}
    /**
     * Scans the public methods of BeanClass, inherited ones included, and returns the first whose
     * parameter count and name both match; parameter types are ignored. When several overloads
     * share a name and count, the first one getMethods lists wins.
     */
    public static Method findMethod(Class BeanClass, String name, int params) {
        try {
            Method m[] = BeanClass.getMethods();
    
            for (int i = 0; i < m.length; i++) {
                // Count is checked before name. For example, name "resetJournal" with count 0
                // skips resetJournal(String) and returns resetJournal().
                if (m[i].getParameterTypes().length == params) {
                    if (m[i].getName().equals(name)) {
                    return m[i];
                }
            }
        }
        } catch (Throwable e) {}
        // Reached when nothing matches or reflection throws; callers then hand null on to the
        // descriptor constructors.
        return null;
    }



	/**
	 * Supplies the superclass's BeanInfo so the Introspector merges the inherited features with
	 * the ones declared here.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {

		BeanDescriptor bd = null;
		Class beanClass = null;
		BeanInfo info = null;
		try {
			bd = getBeanDescriptor();
			// Goes through getBeanDescriptor, so a failed class load there shows up here as a null
			// descriptor, and the catch returns null.
			beanClass = bd.getBeanClass().getSuperclass();
		} catch (Throwable e) {
			return null;
		}

		try {
			// An IntrospectionException is swallowed, which leaves info null and makes this method
			// return null.
			info = Introspector.getBeanInfo(beanClass);
		} catch (IntrospectionException e) {
		}
    
		if (info!=null) {
			// A single-element array holds only the superclass's info.
			BeanInfo result[] = {info};
			return result;
		} else {
			return null;
		}
	}

 /**
  * Loads ElectronicJournalServer on the first call and caches it. A missing class surfaces as
  * NoClassDefFoundError from classForName.
  */
 public static Class getBeanClass() {
    return (electronicJournalServerClass == null) ? (electronicJournalServerClass = classForName("com.ibm.landp.ej.ElectronicJournalServer")) : electronicJournalServerClass;
  }
  
 /**
  * Returns the name as a constant without loading the class.
  */
 public static String getBeanClassName() {
    return "com.ibm.landp.ej.ElectronicJournalServer";
  }  

public BeanDescriptor getBeanDescriptor() {
    
	BeanDescriptor beanDescriptor = null;
	try {
		// Shares the electronicJournalServerClass cache with getBeanClass. The display name and
		// short description are both set to the fully qualified class name.
		beanDescriptor = new BeanDescriptor((electronicJournalServerClass == null) ? (electronicJournalServerClass = classForName("com.ibm.landp.ej.ElectronicJournalServer")) : electronicJournalServerClass);
		((BeanDescriptor)beanDescriptor).setDisplayName("com.ibm.landp.ej.ElectronicJournalServer");
		((BeanDescriptor)beanDescriptor).setShortDescription("com.ibm.landp.ej.ElectronicJournalServer");
	}
	catch (Throwable ivjExc) {
	}
	// Null when anything above threw, including a failed class load, since the empty catch
	// swallows every Throwable.
	return beanDescriptor;
}

public EventSetDescriptor[] getEventSetDescriptors() {
	
	EventSetDescriptor eventSetDesc[] = null;
	try {
		// An empty array states that the bean has no event sets. A null return would instead let
		// the Introspector find events by reflection.
		eventSetDesc = new EventSetDescriptor[0];
	}
	catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return eventSetDesc;
}

/**
 * Builds the getJournal(String) descriptor with the same lookups and fallbacks as closeJournal,
 * also marked "preferred".
 */
public MethodDescriptor getJournal_javalangStringMethodDescriptor() {
    
		MethodDescriptor c_JavalangStringMethodDescriptor = null;
		try {
			Object params[] = null;
			Method c_JavalangStringMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[1];
				methodClasses[0] = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
				c_JavalangStringMethod = getBeanClass().getMethod("getJournal", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				c_JavalangStringMethod = findMethod(getBeanClass(),"getJournal", 1);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[1];
				cParams[0] = new ParameterDescriptor();
				cParams[0].setName("arg1");
				cParams[0].setDisplayName("electronicJournalName");
				c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod);
			}
			((MethodDescriptor)c_JavalangStringMethodDescriptor).setValue("preferred", new Boolean(true));
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return c_JavalangStringMethodDescriptor;
	}

/**
 * Collects the twelve method descriptors in a fixed order. Each builder catches its own errors, so
 * an element can be null while the array itself is returned. A null array, which lets the
 * Introspector reflect on its own, comes only if filling the array throws.
 */
public MethodDescriptor[] getMethodDescriptors() {
	
	MethodDescriptor methDescriptors[] = null;
	try {
		// The size must equal the number of assignments below; adding a method means growing it,
		// or the extra assignment throws and the whole method returns null.
		methDescriptors = new MethodDescriptor[12];
		methDescriptors[0] = cancelJournal_javalangStringMethodDescriptor();
		methDescriptors[1] = closeJournal_javalangStringMethodDescriptor();
		methDescriptors[2] = getJournal_javalangStringMethodDescriptor();
		methDescriptors[3] = getReqMethodDescriptor();
		methDescriptors[4] = getServerMethodDescriptor();
		methDescriptors[5] = getStatusMethodDescriptor();
		methDescriptors[6] = openJournal_javalangStringMethodDescriptor();
		methDescriptors[7] = resetJournal_javalangStringMethodDescriptor();
		methDescriptors[8] = resetJournalMethodDescriptor();
		methDescriptors[9] = selectJournal_javalangString_booleanMethodDescriptor();
		methDescriptors[10] = setReq_comibmlandpRmtReqMethodDescriptor();
		methDescriptors[11] = setServer_javalangStringMethodDescriptor();
	}
	catch (Throwable ivjExc) {
		handleException(ivjExc);
		return null;
	}
	return methDescriptors;
}

public PropertyDescriptor[] getPropertyDescriptors() {
	
	PropertyDescriptor properties[] = null;
	try {
		// Three slots for req, server and status; the same size rule applies as for the method
		// array.
		properties = new PropertyDescriptor[3];
		properties[0] = reqPropertyDescriptor();
		properties[1] = serverPropertyDescriptor();
		properties[2] = statusPropertyDescriptor();
	}
	catch (Throwable ivjExc) {
		handleException(ivjExc);
		return null;
	}
	return properties;
}

/**
 * Builds the getReq() descriptor. The empty Class array matches only a zero-parameter getReq.
 */
public MethodDescriptor getReqMethodDescriptor() {
    
		MethodDescriptor getReqMethodDescriptor = null;
		try {
			Object params[] = null;
			Method getReqMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[0];
				getReqMethod = getBeanClass().getMethod("getReq", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				// The fallback uses count 0, so it cannot pick an overload that takes arguments.
				getReqMethod = findMethod(getBeanClass(),"getReq", 0);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[0];

				// Empty parameter descriptors, since the method takes no arguments.
				getReqMethodDescriptor = new MethodDescriptor(getReqMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				getReqMethodDescriptor = new MethodDescriptor(getReqMethod);
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return getReqMethodDescriptor;
	}

/**
 * Same zero-argument pattern as getReqMethodDescriptor, for getServer.
 */
public MethodDescriptor getServerMethodDescriptor() {
    
		MethodDescriptor getServerMethodDescriptor = null;
		try {
			Object params[] = null;
			Method getServerMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[0];
				getServerMethod = getBeanClass().getMethod("getServer", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				getServerMethod = findMethod(getBeanClass(),"getServer", 0);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[0];

				getServerMethodDescriptor = new MethodDescriptor(getServerMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				 getServerMethodDescriptor = new MethodDescriptor(getServerMethod);
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return getServerMethodDescriptor;
	}

/**
 * Same zero-argument pattern, for getStatus.
 */
public MethodDescriptor getStatusMethodDescriptor() {
    
		MethodDescriptor getStatusMethodDescriptor = null;
		try {
			Object params[] = null;
			Method getStatusMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[0];
				getStatusMethod = getBeanClass().getMethod("getStatus", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				getStatusMethod = findMethod(getBeanClass(),"getStatus", 0);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[0];

				getStatusMethodDescriptor = new MethodDescriptor(getStatusMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				getStatusMethodDescriptor = new MethodDescriptor(getStatusMethod);
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return getStatusMethodDescriptor;
	}

	/**
	 * Receives every throwable that the builders catch and does nothing with it, so failures show
	 * only as fallback descriptors or null results.
	 */
	private void handleException(Throwable exception) {
	}

/**
 * Both colour sizes load the same image resource from the root of the classpath; the monochrome
 * kinds fall through and return null.
 */
public Image getIcon(int iconKind) {

	Image image = null;
	
	// Separate ifs rather than else-if, but at most one can match a given iconKind.
	if (iconKind == ICON_COLOR_16x16) {
		image = loadImage("/ElectronicJournalServer.gif");
	}
	if (iconKind == ICON_COLOR_32x32) {
		image = loadImage("/ElectronicJournalServer.gif");
	}
	
	return image;
}

/**
 * Builds the openJournal(String) descriptor with the same pattern as closeJournal, also marked
 * "preferred".
 */
public MethodDescriptor openJournal_javalangStringMethodDescriptor() {
    
		MethodDescriptor c_JavalangStringMethodDescriptor = null;
		try {
			Object params[] = null;
			Method c_JavalangStringMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[1];
				methodClasses[0] = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
				c_JavalangStringMethod = getBeanClass().getMethod("openJournal", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				c_JavalangStringMethod = findMethod(getBeanClass(),"openJournal", 1);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[1];
				cParams[0] = new ParameterDescriptor();
				cParams[0].setName("arg1");
				cParams[0].setDisplayName("electronicJournalName");
				c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod);
			}
			((MethodDescriptor)c_JavalangStringMethodDescriptor).setValue("preferred", new Boolean(true));
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return c_JavalangStringMethodDescriptor;
	}

/**
 * Builds the read-write req property from getReq and setReq(RmtReq).
 */
public PropertyDescriptor reqPropertyDescriptor() {
    
		PropertyDescriptor reqPropertyDescriptor = null;
		try {
			try {
				Object params[] = null;
				Method getReqMethod = null;
				try {
					// Method
					Class reqGetMethodClasses[] = new Class[0];
					getReqMethod = getBeanClass().getMethod("getReq", reqGetMethodClasses);
				}
				catch (Throwable ivjExc) {
					handleException(ivjExc);
					getReqMethod = findMethod(getBeanClass(), "getReq", 0);
				}
				// Method
				Object setparams[] = null;
				Method setReqMethod = null;
				try {
					// Method
					Class reqSetMethodClasses[] = new Class[1];
					// Loads and caches RmtReq in the shared field, so
					// setReq_comibmlandpRmtReqMethodDescriptor reuses it later, and the reverse.
					reqSetMethodClasses[0] = (ElectronicJournalServerBeanInfo.rmtReqClass == null) ? (rmtReqClass = classForName("com.ibm.landp.RmtReq")) : rmtReqClass;
					setReqMethod = getBeanClass().getMethod("setReq", reqSetMethodClasses);
				}
				catch (Throwable ivjExc) {
					handleException(ivjExc);
					setReqMethod = findMethod(getBeanClass(),"setReq", 1);
				}

				// The three-argument constructor checks that the getter and setter agree on type.
				// If it throws, the catch falls back to finding the accessors by naming convention
				// on the bean class.
				reqPropertyDescriptor = new PropertyDescriptor("req", getReqMethod, setReqMethod);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				reqPropertyDescriptor = new PropertyDescriptor("req", getBeanClass());
			}
			// Marks req with ivjDesignTimeProperty set to false. This is skipped when both
			// constructors fail, because the exception jumps straight to the outer catch and null
			// is returned.
			reqPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return reqPropertyDescriptor;
	}

/**
 * Descriptor for the one-argument overload resetJournal(String); resetJournalMethodDescriptor
 * covers the no-argument form.
 */
public MethodDescriptor resetJournal_javalangStringMethodDescriptor() {
    
		MethodDescriptor c_JavalangStringMethodDescriptor = null;
		try {
			Object params[] = null;
			Method c_JavalangStringMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[1];
				methodClasses[0] = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
				c_JavalangStringMethod = getBeanClass().getMethod("resetJournal", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				c_JavalangStringMethod = findMethod(getBeanClass(),"resetJournal", 1);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[1];
				cParams[0] = new ParameterDescriptor();
				cParams[0].setName("arg1");
				cParams[0].setDisplayName("electronicJournalName");
				c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				c_JavalangStringMethodDescriptor = new MethodDescriptor(c_JavalangStringMethod);
			}
			((MethodDescriptor)c_JavalangStringMethodDescriptor).setValue("preferred", new Boolean(true));
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return c_JavalangStringMethodDescriptor;
	}

/**
 * Descriptor for the no-argument resetJournal(). Unlike the String overload, it carries no
 * "preferred" value.
 */
public MethodDescriptor resetJournalMethodDescriptor() {
    
		MethodDescriptor resetJournalMethodDescriptor = null;
		try {
			Object params[] = null;
			Method resetJournalMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[0];
				resetJournalMethod = getBeanClass().getMethod("resetJournal", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				resetJournalMethod = findMethod(getBeanClass(),"resetJournal", 0);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[0];
				resetJournalMethodDescriptor = new MethodDescriptor(resetJournalMethod,cParams);

			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				resetJournalMethodDescriptor = new MethodDescriptor(resetJournalMethod);
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return resetJournalMethodDescriptor;
	}

/**
 * Builds the selectJournal(String, boolean) descriptor, with display names electronicJournalName
 * and nextRecord, marked "preferred".
 */
public MethodDescriptor selectJournal_javalangString_booleanMethodDescriptor() {
    
		MethodDescriptor selectJournalMethodDescriptor = null;
		try {
			Object params[] = null;
			Method selectJournalMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[2];
				methodClasses[0] = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
				// Boolean.TYPE is the primitive boolean, so this exact lookup matches only a
				// primitive second parameter, not a Boolean object.
				methodClasses[1] = java.lang.Boolean.TYPE;
				selectJournalMethod = getBeanClass().getMethod("selectJournal", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				// Falls back to any two-parameter selectJournal, whatever its types.
				selectJournalMethod = findMethod(getBeanClass(),"selectJournal", 2);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[2];
				cParams[0] = new ParameterDescriptor();
				cParams[0].setName("arg1");
				cParams[0].setDisplayName("electronicJournalName");
				cParams[1] = new ParameterDescriptor();
				cParams[1].setName("arg2");
				cParams[1].setDisplayName("nextRecord");
				selectJournalMethodDescriptor = new MethodDescriptor(selectJournalMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				selectJournalMethodDescriptor = new MethodDescriptor(selectJournalMethod);
			}
			((MethodDescriptor)selectJournalMethodDescriptor).setValue("preferred", new Boolean(true));
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return selectJournalMethodDescriptor;
	}

/**
 * Builds the read-write server property from getServer and setServer(String). Unlike req and
 * status, it sets no ivjDesignTimeProperty value.
 */
public PropertyDescriptor serverPropertyDescriptor() {
    
		PropertyDescriptor serverPropertyDescriptor = null;
		try {
			try {
				Object params[] = null;
				Method getServerMethod = null;
				try {
					// Method
					Class reqGetMethodClasses[] = new Class[0];
					getServerMethod = getBeanClass().getMethod("getServer", reqGetMethodClasses);
				}
				catch (Throwable ivjExc) {
					handleException(ivjExc);
					getServerMethod = findMethod(getBeanClass(), "getServer", 0);
				}
				// Method
				Object setparams[] = null;
				Method setServerMethod = null;
				try {
					// Method
					Class reqSetMethodClasses[] = new Class[1];
					// Reads and fills the same String cache that the method-descriptor builders
					// use.
					reqSetMethodClasses[0] = (ElectronicJournalServerBeanInfo.stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
					setServerMethod = getBeanClass().getMethod("setServer", reqSetMethodClasses);
				}
				catch (Throwable ivjExc) {
					handleException(ivjExc);
					setServerMethod = findMethod(getBeanClass(),"setServer", 1);
				}

				serverPropertyDescriptor = new PropertyDescriptor("server", getServerMethod, setServerMethod);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				// Fallback that lets PropertyDescriptor find the accessors for "server" on the
				// bean class by naming convention.
				serverPropertyDescriptor = new PropertyDescriptor("server", getBeanClass());
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return serverPropertyDescriptor;
	}

/**
 * Builds the descriptor for the setter of the req property, taking one RmtReq argument.
 */
public MethodDescriptor setReq_comibmlandpRmtReqMethodDescriptor() {
    
		MethodDescriptor setReqMethodDescriptor = null;
		try {
			Object params[] = null;
			Method setReqMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[1];
				methodClasses[0] = (ElectronicJournalServerBeanInfo.rmtReqClass == null) ? (rmtReqClass = classForName("com.ibm.landp.RmtReq")) : rmtReqClass;
				setReqMethod = getBeanClass().getMethod("setReq", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				setReqMethod = findMethod(getBeanClass(),"setReq", 1);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[1];
				cParams[0] = new ParameterDescriptor();
				cParams[0].setName("arg1");
				// The display name matches the property name req, rather than the
				// electronicJournalName label used by the journal operations.
				cParams[0].setDisplayName("req");
				setReqMethodDescriptor = new MethodDescriptor(setReqMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				setReqMethodDescriptor = new MethodDescriptor(setReqMethod);
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return setReqMethodDescriptor;
	}

/**
 * Builds the setServer(String) descriptor, with its parameter displayed as server.
 */
public MethodDescriptor setServer_javalangStringMethodDescriptor() {
    
		MethodDescriptor setServerMethodDescriptor = null;
		try {
			Object params[] = null;
			Method setServerMethod = null;
			try {
				// Method
				Class methodClasses[] = new Class[1];
				methodClasses[0] = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
				setServerMethod = getBeanClass().getMethod("setServer", methodClasses);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				setServerMethod = findMethod(getBeanClass(),"setServer", 1);
			}
			try {
				// Parameter Descriptors
				ParameterDescriptor[] cParams = new ParameterDescriptor[1];
				cParams[0] = new ParameterDescriptor();
				cParams[0].setName("arg1");
				cParams[0].setDisplayName("server");
				setServerMethodDescriptor = new MethodDescriptor(setServerMethod,cParams);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				setServerMethodDescriptor = new MethodDescriptor(setServerMethod);
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return setServerMethodDescriptor;
	}

/**
 * Builds the status property. Only a getter is looked up, so the property is read-only.
 */
public PropertyDescriptor statusPropertyDescriptor() {
    
		PropertyDescriptor statusPropertyDescriptor = null;
		try {
			try {
				Object params[] = null;
				Method getStatusMethod = null;
				try {
					// Method
					Class reqGetMethodClasses[] = new Class[0];
					getStatusMethod = getBeanClass().getMethod("getStatus", reqGetMethodClasses);
				}
				catch (Throwable ivjExc) {
					handleException(ivjExc);
					getStatusMethod = findMethod(getBeanClass(), "getStatus", 0);
				}
				// Read-only: no setter
				Object setparams[] = null;
				// A null write method passed to the constructor below makes the descriptor
				// read-only.
				Method setStatusMethod = null;

				statusPropertyDescriptor = new PropertyDescriptor("status", getStatusMethod, setStatusMethod);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
				statusPropertyDescriptor = new PropertyDescriptor("status", getBeanClass());
			}
			// Same design-time flag as req, applied only when one of the constructors succeeded.
			statusPropertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		return statusPropertyDescriptor;
	}
	/**
	 * Wraps Class.forName and turns the checked ClassNotFoundException into an unchecked
	 * NoClassDefFoundError. That lets the lazy cache ternaries call it without a try block, while
	 * the builders' catch-Throwable blocks still trap it.
	 */
	static Class classForName( String s )
	{
	try 
      	{ return Class.forName(s); } 
	catch ( ClassNotFoundException e ) 
      	{ throw new NoClassDefFoundError(e.getMessage()); }
	} 
}

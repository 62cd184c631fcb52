/*
 * Describes the journal bean to the JavaBeans introspector: three read-only properties, eight
 * public methods with named parameters, no events, an icon and the superclass's bean info. Each
 * descriptor helper first looks up its method by exact parameter types. If that fails, it searches
 * by name and parameter count. Every failure is swallowed through handleException, so a missing
 * method gives a null descriptor rather than an exception. The bean, record and String class
 * objects are loaded by name on first use and cached in static fields shared by all instances.
 * getMethodDescriptors and getPropertyDescriptors gather the helpers' results into the arrays the
 * introspector reads.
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

/** <B>Class: </B> ElectronicJournalBeanInfo  <BR>
 *      * Bean information for ElectronicJournal */

public class ElectronicJournalBeanInfo extends SimpleBeanInfo {
  // Class objects, loaded lazily by name.
  static Class stringClass, recordClass, journalClass;
/** ElectronicJournalBeanInfo:  getAdditionalBeanInfo method  */
public BeanInfo[] getAdditionalBeanInfo() {

	// Returns a one-element array holding the superclass's bean info, so the introspector merges
	// inherited features; it returns null when no such info can be built.
	BeanInfo[] result = null;
		
	Class superBeanClass=null;
	
	try {
		// going to the parent-class of ElectronicJournal.
		superBeanClass = getBeanDescriptor().getBeanClass().getSuperclass ();
	} catch (Throwable th) {
		return null;
	}
	
	BeanInfo superBeanInfo = null;
	
	try {
		// getting the parent BeanInfo
		superBeanInfo = Introspector.getBeanInfo(superBeanClass);
	}
	catch (IntrospectionException ie) {
		superBeanInfo = null;
	}
	
	if (superBeanInfo != null) {
		result =new BeanInfo[1];
		result[0] = superBeanInfo;
		return result;
	}
	
	return null;

}
/** ElectronicJournalBeanInfo:  addRecord_comibmlandpejElectronicJournalRecord_javalangString_intMethodDescriptor method  */
public MethodDescriptor addRecord_comibmlandpejElectronicJournalRecord_javalangString_intMethodDescriptor() {
	// Builds the descriptor for addRecord(ElectronicJournalRecord, String, int), with parameter
	// display names record, recordFormatName and sessionFlag.
	MethodDescriptor methodDescriptor = null;

	try {
		Method method = null;

		try {
			// The record and String classes are loaded on first use and then cached. A load
			// failure surfaces as NoClassDefFoundError, and the catch below turns it into the
			// name-and-count fallback.
			Class argTypes[] = { recordClass==null?(recordClass=loadClass("com.ibm.landp.ej.ElectronicJournalRecord")):recordClass, stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass, Integer.TYPE};

			method = getBeanClass().getMethod("addRecord", argTypes);
		} catch (Throwable th) {
			handleException(th);

			// The fallback accepts any public addRecord with three parameters, whatever their
			// types, and gives null if none exists.
			method = findMethod(getBeanClass(), "addRecord", 3);
		}

		try {
			ParameterDescriptor paramDescrs[] = new ParameterDescriptor[3];
			paramDescrs[0] = new ParameterDescriptor();
			paramDescrs[0].setName("arg1");
			paramDescrs[0].setDisplayName("record");
			paramDescrs[1] = new ParameterDescriptor();
			paramDescrs[1].setName("arg2");
			paramDescrs[1].setDisplayName("recordFormatName");
			paramDescrs[2] = new ParameterDescriptor();
			paramDescrs[2].setName("arg3");
			paramDescrs[2].setDisplayName("sessionFlag");
			methodDescriptor = new MethodDescriptor(method, paramDescrs);
		} catch (Throwable th) {
			handleException(th);

			// Without parameter descriptors, tools see only the method itself. If method is null,
			// this constructor fails as well and the outer catch leaves the result null.
			methodDescriptor = new MethodDescriptor(method);
		}

		// Stores a "preferred" entry in the descriptor's named-attribute table, read back with
		// getValue; this is separate from the flag set by setPreferred.
		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable th) {
		handleException(th);
	}

	return methodDescriptor;
}
/** ElectronicJournalBeanInfo:  deleteRecord_javalangString_int_int_javalangString_intMethodDescriptor method  */
public MethodDescriptor deleteRecord_javalangString_int_int_javalangString_intMethodDescriptor() {
	// Same pattern as the addRecord descriptor, for deleteRecord(String, int, int, String, int)
	// with searchString, searchMode, journalNumber, recordFormatName and sessionFlag.
	MethodDescriptor methodDescriptor = null;

	try {
		Method method = null;

		try {
			// The first String slot loads and caches stringClass, so the fourth slot reads the
			// cached value.
			Class argTypes[] = { stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass, Integer.TYPE, Integer.TYPE, stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass, Integer.TYPE};

			method = getBeanClass().getMethod("deleteRecord", argTypes);
		} catch (Throwable th) {
			handleException(th);

			// Five is the parameter count of the signature tried above.
			method = findMethod(getBeanClass(), "deleteRecord", 5);
		}

		try {
			ParameterDescriptor paramDescrs[] = new ParameterDescriptor[5];
			paramDescrs[0] = new ParameterDescriptor();
			paramDescrs[0].setName("arg1");
			paramDescrs[0].setDisplayName("searchString");
			paramDescrs[1] = new ParameterDescriptor();
			paramDescrs[1].setName("arg2");
			paramDescrs[1].setDisplayName("searchMode");
			paramDescrs[2] = new ParameterDescriptor();
			paramDescrs[2].setName("arg3");
			paramDescrs[2].setDisplayName("journalNumber");
			paramDescrs[3] = new ParameterDescriptor();
			paramDescrs[3].setName("arg4");
			paramDescrs[3].setDisplayName("recordFormatName");
			paramDescrs[4] = new ParameterDescriptor();
			paramDescrs[4].setName("arg5");
			paramDescrs[4].setDisplayName("sessionFlag");
			methodDescriptor = new MethodDescriptor(method, paramDescrs);
		} catch (Throwable th) {
			handleException(th);

			methodDescriptor = new MethodDescriptor(method);
		}

		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable th) {
		handleException(th);
	}

	return methodDescriptor;
}
/** ElectronicJournalBeanInfo:  findMethod method  */
public static Method findMethod(Class cls, String methodName, int numParams){
    // getMethods covers public methods, including inherited ones. The first method whose name and
    // parameter count both match is returned. The platform does not fix that order, so overloads
    // of equal arity may resolve either way. Returns null when nothing matches or on any error.
    try {
        Method[] methods = cls.getMethods();
        for (int i = 0; i < methods.length; i++){
            if (methods[i].getParameterTypes().length == numParams && methods[i].getName().equals(methodName)){
                return methods[i];
            }
        }
        return null;
    } catch (Throwable t) {
        return null;
    }
}
/** ElectronicJournalBeanInfo:  getBeanClass method  */
public static Class getBeanClass() {
  // Loads the bean class on the first call and reuses journalClass afterwards; getBeanDescriptor
  // fills the same field.
  return journalClass==null?(journalClass=loadClass("com.ibm.landp.ej.ElectronicJournal")):journalClass;
}
/** ElectronicJournalBeanInfo:  getBeanClassName method  */
public static String getBeanClassName() {
	// Returns the same name that getBeanClass loads.
	return "com.ibm.landp.ej.ElectronicJournal";
}
/** ElectronicJournalBeanInfo:  getBeanDescriptor method  */
public BeanDescriptor getBeanDescriptor (){
	BeanDescriptor beanDescriptor = null;
  try {
  	// Any failure here, including the NoClassDefFoundError from loadClass, is swallowed and the
  	// method returns null.
  	beanDescriptor = new BeanDescriptor(journalClass==null?(journalClass=loadClass("com.ibm.landp.ej.ElectronicJournal")):journalClass);
    // Both the display name and the short description are the fully qualified bean class name.
    beanDescriptor.setDisplayName("com.ibm.landp.ej.ElectronicJournal");
    beanDescriptor.setShortDescription("com.ibm.landp.ej.ElectronicJournal");
  } catch(Throwable th) {
  }
  return beanDescriptor;
}
/** ElectronicJournalBeanInfo:  getEventSetDescriptors method  */
public EventSetDescriptor[] getEventSetDescriptors() {
  EventSetDescriptor[] eventSets = null;
  try {
  	// An empty array declares that the bean has no event sets; a null return would instead let the
  	// introspector find them by reflection.
  	eventSets = new EventSetDescriptor[] { };
  } catch(Throwable th) {
      handleException(th);
  }
  return eventSets;
}
/** ElectronicJournalBeanInfo:  getMethodDescriptors method  */
public MethodDescriptor[] getMethodDescriptors() {
	MethodDescriptor[] methods = null;

	try {
		// Eight entries in a fixed order. Each helper catches its own failures, so a single entry
		// can be null without the whole array failing.
		methods = new MethodDescriptor[] { 
			addRecord_comibmlandpejElectronicJournalRecord_javalangString_intMethodDescriptor(),
			deleteRecord_javalangString_int_int_javalangString_intMethodDescriptor(),
			getNameMethodDescriptor(),
			getRecord_int_int_boolean_intMethodDescriptor(),
			getReqMethodDescriptor(),
			getServerMethodDescriptor(),
			searchRecord_javalangString_int_int_javalangString_boolean_intMethodDescriptor(),
			updateRecord_comibmlandpejElectronicJournalRecord_javalangString_int_int_javalangString_intMethodDescriptor() };
	} catch (Throwable th) {
		handleException(th);
	}

	return methods;
}
/** ElectronicJournalBeanInfo:  getNameMethodDescriptor method  */
public MethodDescriptor getNameMethodDescriptor() {
	// Describes the no-argument getName. Unlike the record operations, it gets no "preferred"
	// attribute.
	MethodDescriptor methodDescriptor = null;

	try {
		Method method = null;

		try {
			Class argTypes[] = {};

			method = getBeanClass().getMethod("getName", argTypes);
		} catch (Throwable th) {
			handleException(th);

			// With zero parameters, this matches the first public getName that takes no arguments.
			method = findMethod(getBeanClass(), "getName", 0);
		}

		try {
			// An empty array states explicitly that the method takes no parameters.
			ParameterDescriptor paramDescrs[] = new ParameterDescriptor[0];
			methodDescriptor = new MethodDescriptor(method, paramDescrs);
		} catch (Throwable th) {
			handleException(th);

			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable th) {
		handleException(th);
	}

	return methodDescriptor;
}
/** ElectronicJournalBeanInfo:  getPropertyDescriptors method  */
public PropertyDescriptor[] getPropertyDescriptors() {
	PropertyDescriptor[] properties = null;

	try {
		// Three properties, each read-only because its helper passes a null write method.
		properties = new PropertyDescriptor[] { 
			namePropertyDescriptor(),
			reqPropertyDescriptor(),
			serverPropertyDescriptor() };
	} catch (Throwable th) {
		handleException(th);
	}

	return properties;
}
/** ElectronicJournalBeanInfo:  getRecord_int_int_boolean_intMethodDescriptor method  */
public MethodDescriptor getRecord_int_int_boolean_intMethodDescriptor() {
	// Describes getRecord(int, int, boolean, int) with searchMode, journalNumber, holdRecord and
	// sessionFlag.
	MethodDescriptor methodDescriptor = null;

	try {
		Method method = null;

		try {
			// Primitive parameters use the TYPE constants, because Integer.class would not match
			// an int parameter in getMethod.
			Class argTypes[] = { Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE};

			method = getBeanClass().getMethod("getRecord", argTypes);
		} catch (Throwable th) {
			handleException(th);

			method = findMethod(getBeanClass(), "getRecord", 4);
		}

		try {
			ParameterDescriptor paramDescrs[] = new ParameterDescriptor[4];
			paramDescrs[0] = new ParameterDescriptor();
			paramDescrs[0].setName("arg1");
			paramDescrs[0].setDisplayName("searchMode");
			paramDescrs[1] = new ParameterDescriptor();
			paramDescrs[1].setName("arg2");
			paramDescrs[1].setDisplayName("journalNumber");
			paramDescrs[2] = new ParameterDescriptor();
			paramDescrs[2].setName("arg3");
			paramDescrs[2].setDisplayName("holdRecord");
			paramDescrs[3] = new ParameterDescriptor();
			paramDescrs[3].setName("arg4");
			paramDescrs[3].setDisplayName("sessionFlag");
			methodDescriptor = new MethodDescriptor(method, paramDescrs);
		} catch (Throwable th) {
			handleException(th);

			methodDescriptor = new MethodDescriptor(method);
		}

		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable th) {
		handleException(th);
	}

	return methodDescriptor;
}
/** ElectronicJournalBeanInfo:  getReqMethodDescriptor method  */
public MethodDescriptor getReqMethodDescriptor() {
	// Same as getNameMethodDescriptor, for getReq.
	MethodDescriptor methodDescriptor = null;

	try {
		Method method = null;

		try {
			Class argTypes[] = {};

			method = getBeanClass().getMethod("getReq", argTypes);
		} catch (Throwable th) {
			handleException(th);

			method = findMethod(getBeanClass(), "getReq", 0);
		}

		try {
			ParameterDescriptor paramDescrs[] = new ParameterDescriptor[0];
			methodDescriptor = new MethodDescriptor(method, paramDescrs);
		} catch (Throwable th) {
			handleException(th);

			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable th) {
		handleException(th);
	}

	return methodDescriptor;
}
/** ElectronicJournalBeanInfo:  getServerMethodDescriptor method  */
public MethodDescriptor getServerMethodDescriptor() {
	// Same as getNameMethodDescriptor, for getServer.
	MethodDescriptor methodDescriptor = null;

	try {
		Method method = null;

		try {
			Class argTypes[] = {};

			method = getBeanClass().getMethod("getServer", argTypes);
		} catch (Throwable th) {
			handleException(th);

			method = findMethod(getBeanClass(), "getServer", 0);
		}

		try {
			ParameterDescriptor paramDescrs[] = new ParameterDescriptor[0];
			methodDescriptor = new MethodDescriptor(method, paramDescrs);
		} catch (Throwable th) {
			handleException(th);

			methodDescriptor = new MethodDescriptor(method);
		}
	} catch (Throwable th) {
		handleException(th);
	}

	return methodDescriptor;
}
/** ElectronicJournalBeanInfo:  handleException method; exceptions are ignored  */
private void handleException(Throwable th) {
}
/** ElectronicJournalBeanInfo:  namePropertyDescriptor method  */
public PropertyDescriptor namePropertyDescriptor() {
	// Builds the read-only "name" property from getName.
	PropertyDescriptor propertyDescriptor = null;

	try {
		try {
			Method readMethod = null;

			try {
				Class argTypes[] = {};

				readMethod = getBeanClass().getMethod("getName", argTypes);
			} catch (Throwable th) {
				handleException(th);

				readMethod = findMethod(getBeanClass(), "getName", 0);
			}

			Method writeMethod = null;

			// A null write method makes the property read-only.
			propertyDescriptor = new PropertyDescriptor("name", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);

			// The fallback has the introspection API find accessors by naming convention (getName
			// or isName, plus setName). It throws if they are absent, and the outer catch then
			// returns null.
			propertyDescriptor = new PropertyDescriptor("name", getBeanClass());
		}

		// Stored as a named attribute on the descriptor, with the value false.
		propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable th) {
		handleException(th);
	}

	return propertyDescriptor;
}
/** ElectronicJournalBeanInfo:  reqPropertyDescriptor method  */
public PropertyDescriptor reqPropertyDescriptor() {
	// Same as namePropertyDescriptor, for "req" via getReq.
	PropertyDescriptor propertyDescriptor = null;

	try {
		try {
			Method readMethod = null;

			try {
				Class argTypes[] = {};

				readMethod = getBeanClass().getMethod("getReq", argTypes);
			} catch (Throwable th) {
				handleException(th);

				readMethod = findMethod(getBeanClass(), "getReq", 0);
			}

			Method writeMethod = null;

			propertyDescriptor = new PropertyDescriptor("req", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);

			propertyDescriptor = new PropertyDescriptor("req", getBeanClass());
		}

		propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable th) {
		handleException(th);
	}

	return propertyDescriptor;
}
/** ElectronicJournalBeanInfo:  searchRecord_javalangString_int_int_javalangString_boolean_intMethodDescriptor method  */
public MethodDescriptor searchRecord_javalangString_int_int_javalangString_boolean_intMethodDescriptor() {
	// Describes searchRecord(String, int, int, String, boolean, int) with searchString,
	// searchMode, journalNumber, recordFormatName, searchDeleted and sessionFlag.
	MethodDescriptor methodDescriptor = null;

	try {
		Method method = null;

		try {
			Class argTypes[] = { stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass, Integer.TYPE, Integer.TYPE, stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass, Boolean.TYPE, Integer.TYPE};

			method = getBeanClass().getMethod("searchRecord", argTypes);
		} catch (Throwable th) {
			handleException(th);

			// Six matches the signature above; any other six-parameter searchRecord overload would
			// also qualify.
			method = findMethod(getBeanClass(), "searchRecord", 6);
		}

		try {
			ParameterDescriptor paramDescrs[] = new ParameterDescriptor[6];
			paramDescrs[0] = new ParameterDescriptor();
			paramDescrs[0].setName("arg1");
			paramDescrs[0].setDisplayName("searchString");
			paramDescrs[1] = new ParameterDescriptor();
			paramDescrs[1].setName("arg2");
			paramDescrs[1].setDisplayName("searchMode");
			paramDescrs[2] = new ParameterDescriptor();
			paramDescrs[2].setName("arg3");
			paramDescrs[2].setDisplayName("journalNumber");
			paramDescrs[3] = new ParameterDescriptor();
			paramDescrs[3].setName("arg4");
			paramDescrs[3].setDisplayName("recordFormatName");
			paramDescrs[4] = new ParameterDescriptor();
			paramDescrs[4].setName("arg5");
			paramDescrs[4].setDisplayName("searchDeleted");
			paramDescrs[5] = new ParameterDescriptor();
			paramDescrs[5].setName("arg6");
			paramDescrs[5].setDisplayName("sessionFlag");
			methodDescriptor = new MethodDescriptor(method, paramDescrs);
		} catch (Throwable th) {
			handleException(th);

			methodDescriptor = new MethodDescriptor(method);
		}

		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable th) {
		handleException(th);
	}

	return methodDescriptor;
}
/** ElectronicJournalBeanInfo:  serverPropertyDescriptor method  */
public PropertyDescriptor serverPropertyDescriptor() {
	// Same as namePropertyDescriptor, for "server" via getServer.
	PropertyDescriptor propertyDescriptor = null;

	try {
		try {
			Method readMethod = null;

			try {
				Class argTypes[] = {};

				readMethod = getBeanClass().getMethod("getServer", argTypes);
			} catch (Throwable th) {
				handleException(th);

				readMethod = findMethod(getBeanClass(), "getServer", 0);
			}

			Method writeMethod = null;

			propertyDescriptor = new PropertyDescriptor("server", readMethod, writeMethod);
		} catch (Throwable th) {
			handleException(th);

			propertyDescriptor = new PropertyDescriptor("server", getBeanClass());
		}

		propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
	} catch (Throwable th) {
		handleException(th);
	}

	return propertyDescriptor;
}
	
/** ElectronicJournalBeanInfo:  updateRecord_comibmlandpejElectronicJournalRecord_javalangString_int_int_javalangString_intMethodDescriptor method  */
public MethodDescriptor updateRecord_comibmlandpejElectronicJournalRecord_javalangString_int_int_javalangString_intMethodDescriptor() {
	// Describes updateRecord(ElectronicJournalRecord, String, int, int, String, int) with record,
	// searchString, searchMode, journalNumber, recordFormatName and sessionFlag.
	MethodDescriptor methodDescriptor = null;

	try {
		Method method = null;

		try {
			Class argTypes[] = { recordClass==null?(recordClass=loadClass("com.ibm.landp.ej.ElectronicJournalRecord")):recordClass, stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass, Integer.TYPE, Integer.TYPE, stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass, Integer.TYPE};

			method = getBeanClass().getMethod("updateRecord", argTypes);
		} catch (Throwable th) {
			handleException(th);

			// Both searchRecord and updateRecord fall back on a count of six, but each one matches
			// only its own name.
			method = findMethod(getBeanClass(), "updateRecord", 6);
		}

		try {
			ParameterDescriptor paramDescrs[] = new ParameterDescriptor[6];
			paramDescrs[0] = new ParameterDescriptor();
			paramDescrs[0].setName("arg1");
			paramDescrs[0].setDisplayName("record");
			paramDescrs[1] = new ParameterDescriptor();
			paramDescrs[1].setName("arg2");
			paramDescrs[1].setDisplayName("searchString");
			paramDescrs[2] = new ParameterDescriptor();
			paramDescrs[2].setName("arg3");
			paramDescrs[2].setDisplayName("searchMode");
			paramDescrs[3] = new ParameterDescriptor();
			paramDescrs[3].setName("arg4");
			paramDescrs[3].setDisplayName("journalNumber");
			paramDescrs[4] = new ParameterDescriptor();
			paramDescrs[4].setName("arg5");
			paramDescrs[4].setDisplayName("recordFormatName");
			paramDescrs[5] = new ParameterDescriptor();
			paramDescrs[5].setName("arg6");
			paramDescrs[5].setDisplayName("sessionFlag");
			methodDescriptor = new MethodDescriptor(method, paramDescrs);
		} catch (Throwable th) {
			handleException(th);

			methodDescriptor = new MethodDescriptor(method);
		}

		methodDescriptor.setValue("preferred", new Boolean(true));
	} catch (Throwable th) {
		handleException(th);
	}

	return methodDescriptor;
}

	
public Image getIcon(int iconKind) {
	Image image = null;
	// Only the two colour sizes get an image, both from the same file; monochrome kinds return
	// null.
	if (iconKind==BeanInfo.ICON_COLOR_16x16) {
		// loadImage resolves the path through this class's resources. The leading slash makes it a
		// classpath-root lookup, and a missing file gives null.
		image = loadImage("/ElectronicJournal.gif");
	}
	if (iconKind==BeanInfo.ICON_COLOR_32x32) {
		image = loadImage("/ElectronicJournal.gif");
	}
	return image;
}

/** ElectronicJournalBeanInfo:  loadClass method  */
static Class loadClass(String className) {
    	try {
    		// Resolves the name through the class loader of this class.
    		return Class.forName(className);
    	}
        catch (ClassNotFoundException e) {
		// Rethrows as an unchecked Error so the inline lazy loads need no throws clause; callers
		// that catch Throwable still catch it.
		throw new NoClassDefFoundError(e.getMessage());
	}
}

}

/*
 * Describes the SharedFile bean to java.beans introspection by giving the Introspector and builder
 * tools an explicit feature set: 24 method descriptors, 16 read-only property descriptors, an
 * empty event-set list, a bean descriptor, icons and the superclass's BeanInfo. Each descriptor
 * helper first resolves its java.lang.reflect.Method by exact signature through getBeanClass. If
 * that fails, it falls back to findMethod's scan by name and parameter count. Any failure left
 * after that goes to the empty handleException, so the helper returns null rather than throwing.
 * The two static Class fields are filled lazily by classForName and shared by all helpers.
 */
package com.ibm.landp.shfile;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class SharedFileBeanInfo extends SimpleBeanInfo {
/**
 * Cache of the SharedFile Class. It stays null until getBeanClass or getBeanDescriptor first loads
 * it through classForName, and is reused after that. It is assigned without synchronization, but
 * every assignment stores the result of the same lookup.
 */
static Class sharedFileClass;
/**
 * Cache of java.lang.String used to build the argument-type arrays for the addRecord,
 * deleteRecord, four-argument getRecord, lockRecord, replaceRecord and unlockRecord lookups.
 * Whichever of those helpers runs first stores it here.
 */
static Class stringClass;

/**
 * Builds the descriptor for addRecord(String), shows its single parameter as recordData and flags
 * the descriptor preferred. The result is null only when neither MethodDescriptor constructor
 * could be completed. A failure after construction, such as in setValue, still returns the
 * descriptor already built.
 */
public MethodDescriptor addRecord_javalangStringMethodDescriptor() {
	MethodDescriptor addRecordMethodDescriptor = null;
	try {
		Method addRecordMethod = null;
		try {
			// Make a method descriptor for addRecord
			Class[] addRecordArgClasses = new Class[]{(stringClass == null)?(stringClass = classForName("java.lang.String")):stringClass};
		// Exact lookup by name and argument types. If SharedFile has no public addRecord(String),
		// getMethod throws NoSuchMethodException and control moves to the fallback below.
		addRecordMethod = getBeanClass().getMethod("addRecord", addRecordArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// The fallback matches only name and parameter count, so it accepts any public
		// one-argument addRecord whatever its parameter type. It yields null when there is none.
		addRecordMethod = findMethod(getBeanClass(), "addRecord", 1);
		}
		try {
			// Set parameter descriptors for addRecord
			ParameterDescriptor addRecordArgDescriptors[] = new ParameterDescriptor[]{
					new ParameterDescriptor(),	};
			// arg1 is the programmatic name and recordData is the name builder tools display.
			// Index 0 lines up with the first entry of the argument-type array.
			addRecordArgDescriptors[0].setName("arg1");
			addRecordArgDescriptors[0].setDisplayName("recordData");
			addRecordMethodDescriptor = new MethodDescriptor(addRecordMethod, addRecordArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			// Reached when the descriptor with parameter information cannot be built. This retry
			// keeps the method listed, but without parameter names. If it also throws, the outer
			// catch leaves the result null.
			addRecordMethodDescriptor = new MethodDescriptor(addRecordMethod);
		}
		// The preferred attribute asks builder tools to show the method prominently. It runs
		// inside the outer try, so if it throws, the descriptor assigned on the line before is
		// still returned.
		addRecordMethodDescriptor.setValue ("preferred", new Boolean(true));
	} catch (Throwable exc) {handleException(exc);}
	return addRecordMethodDescriptor;
}

/**
 * Builds the descriptor for the no-argument delete and marks it expert instead of preferred. Tools
 * that hide expert features therefore leave it out of their default view.
 */
public MethodDescriptor deleteMethodDescriptor() {
	MethodDescriptor deleteMethodDescriptor = null;
	try {
		Method deleteMethod = null;
		try {
			// Make a method descriptor for delete
			Class[] deleteArgClasses = new Class[]{};
		deleteMethod = getBeanClass().getMethod("delete", deleteArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// With a count of zero, the fallback can only match a public delete that takes no
		// arguments, which is the same signature the exact lookup asked for.
		deleteMethod = findMethod(getBeanClass(), "delete", 0);
		}
		try {
			// Set parameter descriptors for delete
			ParameterDescriptor deleteArgDescriptors[] = new ParameterDescriptor[]{
						};
			deleteMethodDescriptor = new MethodDescriptor(deleteMethod, deleteArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			deleteMethodDescriptor = new MethodDescriptor(deleteMethod);
		}
		// Expert is the only flag set here. No preferred value is stored for delete.
		deleteMethodDescriptor.setExpert (true);
	} catch (Throwable exc) {handleException(exc);}
	return deleteMethodDescriptor;
}

/**
 * Builds the preferred descriptor for deleteRecord(int, int, int, String, int). It names the five
 * parameters arg1 to arg5, displayed in order as accessMode, searchMode, recordNumber, keyName and
 * lockMode.
 */
public MethodDescriptor deleteRecord_int_int_int_javalangString_intMethodDescriptor() {
	MethodDescriptor deleteRecordMethodDescriptor = null;
	try {
		Method deleteRecordMethod = null;
		try {
			// Make a method descriptor for deleteRecord
			Class[] deleteRecordArgClasses = new Class[]{int.class,
					int.class,
					int.class,
					(stringClass == null)?(stringClass = classForName("java.lang.String")):stringClass,
					int.class};
		deleteRecordMethod = getBeanClass().getMethod("deleteRecord", deleteRecordArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// A count of 5 excludes deleteRecord overloads with any other arity. If two public
		// five-argument versions existed, the one getMethods happens to list first would be taken.
		deleteRecordMethod = findMethod(getBeanClass(), "deleteRecord", 5);
		}
		try {
			// Set parameter descriptors for deleteRecord
			ParameterDescriptor deleteRecordArgDescriptors[] = new ParameterDescriptor[]{
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					};
			// Positions follow the argument-type array above: index 3 is the String shown as
			// keyName, and the other four positions are ints.
			deleteRecordArgDescriptors[0].setName("arg1");
			deleteRecordArgDescriptors[0].setDisplayName("accessMode");
			deleteRecordArgDescriptors[1].setName("arg2");
			deleteRecordArgDescriptors[1].setDisplayName("searchMode");
			deleteRecordArgDescriptors[2].setName("arg3");
			deleteRecordArgDescriptors[2].setDisplayName("recordNumber");
			deleteRecordArgDescriptors[3].setName("arg4");
			deleteRecordArgDescriptors[3].setDisplayName("keyName");
			deleteRecordArgDescriptors[4].setName("arg5");
			deleteRecordArgDescriptors[4].setDisplayName("lockMode");
			deleteRecordMethodDescriptor = new MethodDescriptor(deleteRecordMethod, deleteRecordArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			deleteRecordMethodDescriptor = new MethodDescriptor(deleteRecordMethod);
		}
		deleteRecordMethodDescriptor.setValue ("preferred", new Boolean(true));
	} catch (Throwable exc) {handleException(exc);}
	return deleteRecordMethodDescriptor;
}

		/**
		 * Finds the given method in the given class.
		 * @param methodName A java.lang.String specifying the method name.
		 * @param parameterCount An int specifying the number of arguments for
		 * the desired method.
		 * @return The java.lang.reflect.Method object for the desired method,
		 * if found.
		 */

public static Method findMethod (Class cls, String methodName, int parameterCount) {
	// Scans the public methods, inherited ones included, and returns the first whose parameter
	// count and name both match. Example: findMethod(SharedFile, "getRecord", 4) skips
	// getRecord(int) because its count is 1, and returns the four-argument overload.
	try {
		Method methods[] = cls.getMethods();
		for (int i = 0; i < methods.length; i++) {
			// Parameter types are never compared. Overloads with equal counts are therefore told
			// apart only by their order in the getMethods array, and that order is not fixed.
			if (methods[i].getParameterTypes().length == parameterCount
					&& methods[i].getName().equals(methodName))
				return methods[i];
		}
		// Not found: null is returned, and callers pass it straight to the descriptor
		// constructors.
		return null;
	} catch (Throwable exc) {
		// Any throwable, such as one caused by a null cls, becomes a null result. Callers cannot
		// tell "not found" apart from "failed".
		return null;
	}
}

/**
 * Supplies the superclass's BeanInfo so that the Introspector can combine inherited features with
 * the ones this class lists explicitly. The result is either a one-element array or null.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	Class superClass = null;
	BeanInfo superBeanInfo = null;
	try {
		// The class is reached through getBeanDescriptor. If SharedFile could not be loaded, that
		// descriptor is null, the call chain throws, and the method returns null at once.
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable exc) {return null;}
	try {
		// Runs full introspection on the superclass. An IntrospectionException leaves
		// superBeanInfo null, which leads to the null return below.
		superBeanInfo = Introspector.getBeanInfo (superClass);
	} catch (IntrospectionException ex) {superBeanInfo = null;}
	if (superBeanInfo != null) {
		// A single entry is enough, because only the direct superclass is looked up. The
		// Introspector reaches classes further up through that class's own BeanInfo.
		BeanInfo[] supers = new BeanInfo[1];
		supers[0] = superBeanInfo;
		return supers;
	}
	else {return null;}
}

public static Class getBeanClass () {
	// Loads SharedFile on the first call and caches it in sharedFileClass. A failed load throws
	// NoClassDefFoundError from classForName, and every helper's Throwable catch absorbs it.
	return (sharedFileClass == null)?(sharedFileClass = classForName("com.ibm.landp.shfile.SharedFile")):sharedFileClass;
}

public static String getBeanClassName () {
	// Returns the same fully qualified name that getBeanClass loads.
	return "com.ibm.landp.shfile.SharedFile";
}

/**
 * Builds a new BeanDescriptor on every call, reusing the lazy sharedFileClass cache that
 * getBeanClass also fills.
 */
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor beanDescriptor = null;
	try {
		beanDescriptor = new BeanDescriptor((sharedFileClass == null)?(sharedFileClass = classForName("com.ibm.landp.shfile.SharedFile")):sharedFileClass);
		// The display name and the short description are both set to the fully qualified class
		// name, so tools show that same text in both places.
		beanDescriptor.setDisplayName("com.ibm.landp.shfile.SharedFile");
		beanDescriptor.setShortDescription("com.ibm.landp.shfile.SharedFile");
	} catch (Throwable exc) {}
	// A class-load failure is swallowed by the empty catch, so null is returned.
	// getAdditionalBeanInfo depends on this method and then returns null too.
	return beanDescriptor;
}

/**
 * Returns a zero-length array instead of null. This tells the Introspector the bean declares no
 * event sets, rather than asking it to look for listener methods by reflection.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	EventSetDescriptor eventSets[] = null;
	try {
				eventSets = new EventSetDescriptor[]{
						};
	} catch (Throwable exc) {handleException(exc);}
	return eventSets;
}

/**
 * Builds a descriptor for the no-argument getIndexPages with neither the preferred nor the expert
 * flag. The same getter is also the reader of the indexPages property.
 */
public MethodDescriptor getIndexPagesMethodDescriptor() {
	MethodDescriptor getIndexPagesMethodDescriptor = null;
	try {
		Method getIndexPagesMethod = null;
		try {
			// Make a method descriptor for getIndexPages
			Class[] getIndexPagesArgClasses = new Class[]{};
		getIndexPagesMethod = getBeanClass().getMethod("getIndexPages", getIndexPagesArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// The zero-count fallback accepts only a public getIndexPages that takes no arguments.
		getIndexPagesMethod = findMethod(getBeanClass(), "getIndexPages", 0);
		}
		try {
			// Set parameter descriptors for getIndexPages
			ParameterDescriptor getIndexPagesArgDescriptors[] = new ParameterDescriptor[]{
						};
			getIndexPagesMethodDescriptor = new MethodDescriptor(getIndexPagesMethod, getIndexPagesArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getIndexPagesMethodDescriptor = new MethodDescriptor(getIndexPagesMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getIndexPagesMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getKeyUnique, which is also the reader of the
 * keyUnique property. No display flags are set.
 */
public MethodDescriptor getKeyUniqueMethodDescriptor() {
	MethodDescriptor getKeyUniqueMethodDescriptor = null;
	try {
		Method getKeyUniqueMethod = null;
		try {
			// Make a method descriptor for getKeyUnique
			Class[] getKeyUniqueArgClasses = new Class[]{};
		getKeyUniqueMethod = getBeanClass().getMethod("getKeyUnique", getKeyUniqueArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// With a count of zero, the fallback finds the same parameterless getter as the exact
		// lookup, or returns null.
		getKeyUniqueMethod = findMethod(getBeanClass(), "getKeyUnique", 0);
		}
		try {
			// Set parameter descriptors for getKeyUnique
			ParameterDescriptor getKeyUniqueArgDescriptors[] = new ParameterDescriptor[]{
						};
			getKeyUniqueMethodDescriptor = new MethodDescriptor(getKeyUniqueMethod, getKeyUniqueArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getKeyUniqueMethodDescriptor = new MethodDescriptor(getKeyUniqueMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getKeyUniqueMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getKeyVariable, the reader of the keyVariable
 * property. It goes through the same exact-then-fallback lookup as the other getters.
 */
public MethodDescriptor getKeyVariableMethodDescriptor() {
	MethodDescriptor getKeyVariableMethodDescriptor = null;
	try {
		Method getKeyVariableMethod = null;
		try {
			// Make a method descriptor for getKeyVariable
			Class[] getKeyVariableArgClasses = new Class[]{};
		getKeyVariableMethod = getBeanClass().getMethod("getKeyVariable", getKeyVariableArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getKeyVariableMethod = findMethod(getBeanClass(), "getKeyVariable", 0);
		}
		try {
			// Set parameter descriptors for getKeyVariable
			ParameterDescriptor getKeyVariableArgDescriptors[] = new ParameterDescriptor[]{
						};
			getKeyVariableMethodDescriptor = new MethodDescriptor(getKeyVariableMethod, getKeyVariableArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getKeyVariableMethodDescriptor = new MethodDescriptor(getKeyVariableMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getKeyVariableMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getLogicalFileSize, the reader of the
 * logicalFileSize property. No preferred or expert flag is set.
 */
public MethodDescriptor getLogicalFileSizeMethodDescriptor() {
	MethodDescriptor getLogicalFileSizeMethodDescriptor = null;
	try {
		Method getLogicalFileSizeMethod = null;
		try {
			// Make a method descriptor for getLogicalFileSize
			Class[] getLogicalFileSizeArgClasses = new Class[]{};
		getLogicalFileSizeMethod = getBeanClass().getMethod("getLogicalFileSize", getLogicalFileSizeArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getLogicalFileSizeMethod = findMethod(getBeanClass(), "getLogicalFileSize", 0);
		}
		try {
			// Set parameter descriptors for getLogicalFileSize
			ParameterDescriptor getLogicalFileSizeArgDescriptors[] = new ParameterDescriptor[]{
						};
			getLogicalFileSizeMethodDescriptor = new MethodDescriptor(getLogicalFileSizeMethod, getLogicalFileSizeArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getLogicalFileSizeMethodDescriptor = new MethodDescriptor(getLogicalFileSizeMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getLogicalFileSizeMethodDescriptor;
}

/**
 * Assembles all 24 method descriptors in a fixed order, calling each helper again on every
 * invocation, so nothing is cached between calls. A helper that fails puts null in its slot. The
 * method itself returns null only if building the array throws.
 */
public MethodDescriptor[] getMethodDescriptors() {
	try {
				// Both getRecord overloads appear, distinguished by helper name: the four-argument
				// one comes before the one-argument one.
				MethodDescriptor methodDescriptors[] = new MethodDescriptor[]{
					addRecord_javalangStringMethodDescriptor(),
					deleteMethodDescriptor(),
					deleteRecord_int_int_int_javalangString_intMethodDescriptor(),
					getIndexPagesMethodDescriptor(),
					getKeyUniqueMethodDescriptor(),
					getKeyVariableMethodDescriptor(),
					getLogicalFileSizeMethodDescriptor(),
					getNameMethodDescriptor(),
					getPointerMethodDescriptor(),
					getRecord_int_int_int_javalangStringMethodDescriptor(),
					getRecord_intMethodDescriptor(),
					getRecordLengthMethodDescriptor(),
					getRecordSplitMethodDescriptor(),
					getRecordSplitSizeMethodDescriptor(),
					getSegment_intMethodDescriptor(),
					getSharedFileNameMethodDescriptor(),
					getSharedFileNumberMethodDescriptor(),
					getSharedFilePathMethodDescriptor(),
					getSharedFileSizeMethodDescriptor(),
					getSharedFileTotalMethodDescriptor(),
					lockMethodDescriptor(),
					lockRecord_int_int_int_javalangString_intMethodDescriptor(),
					replaceRecord_javalangStringMethodDescriptor(),
					unlockRecord_int_int_int_javalangStringMethodDescriptor()			};
				return methodDescriptors;
	} catch (Throwable exc) {handleException(exc); return null;}
}

/**
 * Builds a plain descriptor for the no-argument getName, the reader of the name property. Any
 * failure ends in a null descriptor.
 */
public MethodDescriptor getNameMethodDescriptor() {
	MethodDescriptor getNameMethodDescriptor = null;
	try {
		Method getNameMethod = null;
		try {
			// Make a method descriptor for getName
			Class[] getNameArgClasses = new Class[]{};
		getNameMethod = getBeanClass().getMethod("getName", getNameArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getNameMethod = findMethod(getBeanClass(), "getName", 0);
		}
		try {
			// Set parameter descriptors for getName
			ParameterDescriptor getNameArgDescriptors[] = new ParameterDescriptor[]{
						};
			getNameMethodDescriptor = new MethodDescriptor(getNameMethod, getNameArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getNameMethodDescriptor = new MethodDescriptor(getNameMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getNameMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getPointer, the reader of the pointer property. It
 * carries no display flags.
 */
public MethodDescriptor getPointerMethodDescriptor() {
	MethodDescriptor getPointerMethodDescriptor = null;
	try {
		Method getPointerMethod = null;
		try {
			// Make a method descriptor for getPointer
			Class[] getPointerArgClasses = new Class[]{};
		getPointerMethod = getBeanClass().getMethod("getPointer", getPointerArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getPointerMethod = findMethod(getBeanClass(), "getPointer", 0);
		}
		try {
			// Set parameter descriptors for getPointer
			ParameterDescriptor getPointerArgDescriptors[] = new ParameterDescriptor[]{
						};
			getPointerMethodDescriptor = new MethodDescriptor(getPointerMethod, getPointerArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getPointerMethodDescriptor = new MethodDescriptor(getPointerMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getPointerMethodDescriptor;
}

/**
 * Assembles the 16 property descriptors. All of them are read-only. record and segment are
 * indexed, and the rest are simple. As with the method list, a failing helper contributes a null
 * entry, and the descriptors are rebuilt on every call.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
				PropertyDescriptor properties[] = new PropertyDescriptor[]{
					indexPagesPropertyDescriptor(),
					keyUniquePropertyDescriptor(),
					keyVariablePropertyDescriptor(),
					logicalFileSizePropertyDescriptor(),
					namePropertyDescriptor(),
					pointerPropertyDescriptor(),
					recordLengthPropertyDescriptor(),
					recordPropertyDescriptor(),
					recordSplitPropertyDescriptor(),
					recordSplitSizePropertyDescriptor(),
					segmentPropertyDescriptor(),
					sharedFileNamePropertyDescriptor(),
					sharedFileNumberPropertyDescriptor(),
					sharedFilePathPropertyDescriptor(),
					sharedFileSizePropertyDescriptor(),
					sharedFileTotalPropertyDescriptor()			};
				return properties;
	} catch (Throwable exc) {handleException(exc); return null;}
}

/**
 * Builds the preferred descriptor for getRecord(int, int, int, String), displaying its parameters
 * as accessMode, searchMode, recordNumber and keyName. It has the same leading four parameters as
 * deleteRecord and lockRecord, but no lockMode.
 */
public MethodDescriptor getRecord_int_int_int_javalangStringMethodDescriptor() {
	MethodDescriptor getRecord4MethodDescriptor = null;
	try {
		Method getRecord4Method = null;
		try {
			// Make a method descriptor for getRecord
			Class[] getRecord4ArgClasses = new Class[]{int.class,
					int.class,
					int.class,
					(stringClass == null)?(stringClass = classForName("java.lang.String")):stringClass};
		getRecord4Method = getBeanClass().getMethod("getRecord", getRecord4ArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// A count of 4 keeps the fallback away from getRecord(int). That overload is picked by the
		// count of 1 in getRecord_intMethodDescriptor instead.
		getRecord4Method = findMethod(getBeanClass(), "getRecord", 4);
		}
		try {
			// Set parameter descriptors for getRecord
			ParameterDescriptor getRecord4ArgDescriptors[] = new ParameterDescriptor[]{
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					};
			// The four display names are set in parameter order. The String sits last, at index 3.
			getRecord4ArgDescriptors[0].setName("arg1");
			getRecord4ArgDescriptors[0].setDisplayName("accessMode");
			getRecord4ArgDescriptors[1].setName("arg2");
			getRecord4ArgDescriptors[1].setDisplayName("searchMode");
			getRecord4ArgDescriptors[2].setName("arg3");
			getRecord4ArgDescriptors[2].setDisplayName("recordNumber");
			getRecord4ArgDescriptors[3].setName("arg4");
			getRecord4ArgDescriptors[3].setDisplayName("keyName");
			getRecord4MethodDescriptor = new MethodDescriptor(getRecord4Method, getRecord4ArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getRecord4MethodDescriptor = new MethodDescriptor(getRecord4Method);
		}
		getRecord4MethodDescriptor.setValue ("preferred", new Boolean(true));
	} catch (Throwable exc) {handleException(exc);}
	return getRecord4MethodDescriptor;
}

/**
 * Builds the descriptor for getRecord(int), whose single parameter is displayed as accessMode.
 * Unlike the four-argument overload, it is not flagged preferred. The same method is the indexed
 * reader of the record property.
 */
public MethodDescriptor getRecord_intMethodDescriptor() {
	MethodDescriptor getRecord1MethodDescriptor = null;
	try {
		Method getRecord1Method = null;
		try {
			// Make a method descriptor for getRecord
			Class[] getRecord1ArgClasses = new Class[]{int.class};
		getRecord1Method = getBeanClass().getMethod("getRecord", getRecord1ArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// A count of 1 selects the single-argument getRecord even though a four-argument overload
		// with the same name exists.
		getRecord1Method = findMethod(getBeanClass(), "getRecord", 1);
		}
		try {
			// Set parameter descriptors for getRecord
			ParameterDescriptor getRecord1ArgDescriptors[] = new ParameterDescriptor[]{
					new ParameterDescriptor(),	};
			getRecord1ArgDescriptors[0].setName("arg1");
			getRecord1ArgDescriptors[0].setDisplayName("accessMode");
			getRecord1MethodDescriptor = new MethodDescriptor(getRecord1Method, getRecord1ArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getRecord1MethodDescriptor = new MethodDescriptor(getRecord1Method);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getRecord1MethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getRecordLength, which is also the reader of the
 * recordLength property.
 */
public MethodDescriptor getRecordLengthMethodDescriptor() {
	MethodDescriptor getRecordLengthMethodDescriptor = null;
	try {
		Method getRecordLengthMethod = null;
		try {
			// Make a method descriptor for getRecordLength
			Class[] getRecordLengthArgClasses = new Class[]{};
		getRecordLengthMethod = getBeanClass().getMethod("getRecordLength", getRecordLengthArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getRecordLengthMethod = findMethod(getBeanClass(), "getRecordLength", 0);
		}
		try {
			// Set parameter descriptors for getRecordLength
			ParameterDescriptor getRecordLengthArgDescriptors[] = new ParameterDescriptor[]{
						};
			getRecordLengthMethodDescriptor = new MethodDescriptor(getRecordLengthMethod, getRecordLengthArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getRecordLengthMethodDescriptor = new MethodDescriptor(getRecordLengthMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getRecordLengthMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getRecordSplit, the reader of the recordSplit
 * property. No display flags are set.
 */
public MethodDescriptor getRecordSplitMethodDescriptor() {
	MethodDescriptor getRecordSplitMethodDescriptor = null;
	try {
		Method getRecordSplitMethod = null;
		try {
			// Make a method descriptor for getRecordSplit
			Class[] getRecordSplitArgClasses = new Class[]{};
		getRecordSplitMethod = getBeanClass().getMethod("getRecordSplit", getRecordSplitArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getRecordSplitMethod = findMethod(getBeanClass(), "getRecordSplit", 0);
		}
		try {
			// Set parameter descriptors for getRecordSplit
			ParameterDescriptor getRecordSplitArgDescriptors[] = new ParameterDescriptor[]{
						};
			getRecordSplitMethodDescriptor = new MethodDescriptor(getRecordSplitMethod, getRecordSplitArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getRecordSplitMethodDescriptor = new MethodDescriptor(getRecordSplitMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getRecordSplitMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getRecordSplitSize, the reader of the
 * recordSplitSize property.
 */
public MethodDescriptor getRecordSplitSizeMethodDescriptor() {
	MethodDescriptor getRecordSplitSizeMethodDescriptor = null;
	try {
		Method getRecordSplitSizeMethod = null;
		try {
			// Make a method descriptor for getRecordSplitSize
			Class[] getRecordSplitSizeArgClasses = new Class[]{};
		getRecordSplitSizeMethod = getBeanClass().getMethod("getRecordSplitSize", getRecordSplitSizeArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getRecordSplitSizeMethod = findMethod(getBeanClass(), "getRecordSplitSize", 0);
		}
		try {
			// Set parameter descriptors for getRecordSplitSize
			ParameterDescriptor getRecordSplitSizeArgDescriptors[] = new ParameterDescriptor[]{
						};
			getRecordSplitSizeMethodDescriptor = new MethodDescriptor(getRecordSplitSizeMethod, getRecordSplitSizeArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getRecordSplitSizeMethodDescriptor = new MethodDescriptor(getRecordSplitSizeMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getRecordSplitSizeMethodDescriptor;
}

/**
 * Builds the descriptor for getSegment(int), displaying its parameter as segmentNumber. The same
 * method is the indexed reader of the segment property, and no display flag is set.
 */
public MethodDescriptor getSegment_intMethodDescriptor() {
	MethodDescriptor getSegmentMethodDescriptor = null;
	try {
		Method getSegmentMethod = null;
		try {
			// Make a method descriptor for getSegment
			Class[] getSegmentArgClasses = new Class[]{int.class};
		getSegmentMethod = getBeanClass().getMethod("getSegment", getSegmentArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// A count of 1 accepts any public one-argument getSegment, whatever its parameter type.
		getSegmentMethod = findMethod(getBeanClass(), "getSegment", 1);
		}
		try {
			// Set parameter descriptors for getSegment
			ParameterDescriptor getSegmentArgDescriptors[] = new ParameterDescriptor[]{
					new ParameterDescriptor(),	};
			getSegmentArgDescriptors[0].setName("arg1");
			getSegmentArgDescriptors[0].setDisplayName("segmentNumber");
			getSegmentMethodDescriptor = new MethodDescriptor(getSegmentMethod, getSegmentArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getSegmentMethodDescriptor = new MethodDescriptor(getSegmentMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getSegmentMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getSharedFileName, the reader of the
 * sharedFileName property.
 */
public MethodDescriptor getSharedFileNameMethodDescriptor() {
	MethodDescriptor getSharedFileNameMethodDescriptor = null;
	try {
		Method getSharedFileNameMethod = null;
		try {
			// Make a method descriptor for getSharedFileName
			Class[] getSharedFileNameArgClasses = new Class[]{};
		getSharedFileNameMethod = getBeanClass().getMethod("getSharedFileName", getSharedFileNameArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getSharedFileNameMethod = findMethod(getBeanClass(), "getSharedFileName", 0);
		}
		try {
			// Set parameter descriptors for getSharedFileName
			ParameterDescriptor getSharedFileNameArgDescriptors[] = new ParameterDescriptor[]{
						};
			getSharedFileNameMethodDescriptor = new MethodDescriptor(getSharedFileNameMethod, getSharedFileNameArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getSharedFileNameMethodDescriptor = new MethodDescriptor(getSharedFileNameMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getSharedFileNameMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getSharedFileNumber, the reader of the
 * sharedFileNumber property.
 */
public MethodDescriptor getSharedFileNumberMethodDescriptor() {
	MethodDescriptor getSharedFileNumberMethodDescriptor = null;
	try {
		Method getSharedFileNumberMethod = null;
		try {
			// Make a method descriptor for getSharedFileNumber
			Class[] getSharedFileNumberArgClasses = new Class[]{};
		getSharedFileNumberMethod = getBeanClass().getMethod("getSharedFileNumber", getSharedFileNumberArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getSharedFileNumberMethod = findMethod(getBeanClass(), "getSharedFileNumber", 0);
		}
		try {
			// Set parameter descriptors for getSharedFileNumber
			ParameterDescriptor getSharedFileNumberArgDescriptors[] = new ParameterDescriptor[]{
						};
			getSharedFileNumberMethodDescriptor = new MethodDescriptor(getSharedFileNumberMethod, getSharedFileNumberArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getSharedFileNumberMethodDescriptor = new MethodDescriptor(getSharedFileNumberMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getSharedFileNumberMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getSharedFilePath, the reader of the
 * sharedFilePath property.
 */
public MethodDescriptor getSharedFilePathMethodDescriptor() {
	MethodDescriptor getSharedFilePathMethodDescriptor = null;
	try {
		Method getSharedFilePathMethod = null;
		try {
			// Make a method descriptor for getSharedFilePath
			Class[] getSharedFilePathArgClasses = new Class[]{};
		getSharedFilePathMethod = getBeanClass().getMethod("getSharedFilePath", getSharedFilePathArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getSharedFilePathMethod = findMethod(getBeanClass(), "getSharedFilePath", 0);
		}
		try {
			// Set parameter descriptors for getSharedFilePath
			ParameterDescriptor getSharedFilePathArgDescriptors[] = new ParameterDescriptor[]{
						};
			getSharedFilePathMethodDescriptor = new MethodDescriptor(getSharedFilePathMethod, getSharedFilePathArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getSharedFilePathMethodDescriptor = new MethodDescriptor(getSharedFilePathMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getSharedFilePathMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getSharedFileSize, the reader of the
 * sharedFileSize property.
 */
public MethodDescriptor getSharedFileSizeMethodDescriptor() {
	MethodDescriptor getSharedFileSizeMethodDescriptor = null;
	try {
		Method getSharedFileSizeMethod = null;
		try {
			// Make a method descriptor for getSharedFileSize
			Class[] getSharedFileSizeArgClasses = new Class[]{};
		getSharedFileSizeMethod = getBeanClass().getMethod("getSharedFileSize", getSharedFileSizeArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getSharedFileSizeMethod = findMethod(getBeanClass(), "getSharedFileSize", 0);
		}
		try {
			// Set parameter descriptors for getSharedFileSize
			ParameterDescriptor getSharedFileSizeArgDescriptors[] = new ParameterDescriptor[]{
						};
			getSharedFileSizeMethodDescriptor = new MethodDescriptor(getSharedFileSizeMethod, getSharedFileSizeArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getSharedFileSizeMethodDescriptor = new MethodDescriptor(getSharedFileSizeMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getSharedFileSizeMethodDescriptor;
}

/**
 * Builds a plain descriptor for the no-argument getSharedFileTotal, the reader of the
 * sharedFileTotal property. Like the other getters, it ends up null if no descriptor can be
 * constructed.
 */
public MethodDescriptor getSharedFileTotalMethodDescriptor() {
	MethodDescriptor getSharedFileTotalMethodDescriptor = null;
	try {
		Method getSharedFileTotalMethod = null;
		try {
			// Make a method descriptor for getSharedFileTotal
			Class[] getSharedFileTotalArgClasses = new Class[]{};
		getSharedFileTotalMethod = getBeanClass().getMethod("getSharedFileTotal", getSharedFileTotalArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		getSharedFileTotalMethod = findMethod(getBeanClass(), "getSharedFileTotal", 0);
		}
		try {
			// Set parameter descriptors for getSharedFileTotal
			ParameterDescriptor getSharedFileTotalArgDescriptors[] = new ParameterDescriptor[]{
						};
			getSharedFileTotalMethodDescriptor = new MethodDescriptor(getSharedFileTotalMethod, getSharedFileTotalArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			getSharedFileTotalMethodDescriptor = new MethodDescriptor(getSharedFileTotalMethod);
		}
	} catch (Throwable exc) {handleException(exc);}
	return getSharedFileTotalMethodDescriptor;
}

/**
 * Every descriptor helper's catch blocks call this. Because it discards the throwable, each
 * fallback runs without any trace. findMethod, getAdditionalBeanInfo, getBeanDescriptor and
 * classForName deal with their own failures and never reach it.
 */
private void handleException (Throwable t) {
	// Exceptions raised while building descriptors are ignored
}

/**
 * Builds the read-only indexPages property. Its reader is getIndexPages and its writer stays null,
 * so builder tools can display the value but not edit it.
 */
public PropertyDescriptor indexPagesPropertyDescriptor() {
	PropertyDescriptor indexPagesPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getIndexPagesArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getIndexPages",			getIndexPagesArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				// If the exact lookup fails, the fallback takes any public parameterless
				// getIndexPages. A null result makes the constructor call that follows throw.
				rMethod = findMethod(getBeanClass(), "getIndexPages", 0);
			}			indexPagesPropertyDescriptor = new PropertyDescriptor("indexPages", rMethod, wMethod);
		} catch (Throwable exc) {
			// Reached when the three-argument constructor rejects the methods. The two-argument
			// form looks up the accessors by naming convention on the bean class. If that also
			// throws, the outer catch leaves the result null.
			handleException(exc);			indexPagesPropertyDescriptor = new PropertyDescriptor("indexPages", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return indexPagesPropertyDescriptor;
}

/**
 * Builds the read-only keyUnique property with getKeyUnique as its reader and no writer.
 */
public PropertyDescriptor keyUniquePropertyDescriptor() {
	PropertyDescriptor keyUniquePropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getKeyUniqueArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getKeyUnique",			getKeyUniqueArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getKeyUnique", 0);
			}			keyUniquePropertyDescriptor = new PropertyDescriptor("keyUnique", rMethod, wMethod);
		} catch (Throwable exc) {
			// Convention-based retry on the bean class. A second failure falls through to the
			// outer catch and yields null.
			handleException(exc);			keyUniquePropertyDescriptor = new PropertyDescriptor("keyUnique", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return keyUniquePropertyDescriptor;
}

/**
 * Builds the read-only keyVariable property from getKeyVariable, leaving the writer null.
 */
public PropertyDescriptor keyVariablePropertyDescriptor() {
	PropertyDescriptor keyVariablePropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getKeyVariableArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getKeyVariable",			getKeyVariableArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getKeyVariable", 0);
			}			keyVariablePropertyDescriptor = new PropertyDescriptor("keyVariable", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			keyVariablePropertyDescriptor = new PropertyDescriptor("keyVariable", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return keyVariablePropertyDescriptor;
}

/**
 * Builds the descriptor for the no-argument lock and marks it expert, matching the treatment of
 * delete, so default tool views can hide it.
 */
public MethodDescriptor lockMethodDescriptor() {
	MethodDescriptor lockMethodDescriptor = null;
	try {
		Method lockMethod = null;
		try {
			// Make a method descriptor for lock
			Class[] lockArgClasses = new Class[]{};
		lockMethod = getBeanClass().getMethod("lock", lockArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		lockMethod = findMethod(getBeanClass(), "lock", 0);
		}
		try {
			// Set parameter descriptors for lock
			ParameterDescriptor lockArgDescriptors[] = new ParameterDescriptor[]{
						};
			lockMethodDescriptor = new MethodDescriptor(lockMethod, lockArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			lockMethodDescriptor = new MethodDescriptor(lockMethod);
		}
		// Only the expert flag is set. lock is not marked preferred.
		lockMethodDescriptor.setExpert (true);
	} catch (Throwable exc) {handleException(exc);}
	return lockMethodDescriptor;
}

/**
 * Builds the preferred descriptor for lockRecord(int, int, int, String, int). It uses the same
 * five display names as deleteRecord: accessMode, searchMode, recordNumber, keyName and lockMode.
 */
public MethodDescriptor lockRecord_int_int_int_javalangString_intMethodDescriptor() {
	MethodDescriptor lockRecordMethodDescriptor = null;
	try {
		Method lockRecordMethod = null;
		try {
			// Make a method descriptor for lockRecord
			Class[] lockRecordArgClasses = new Class[]{int.class,
					int.class,
					int.class,
					(stringClass == null)?(stringClass = classForName("java.lang.String")):stringClass,
					int.class};
		lockRecordMethod = getBeanClass().getMethod("lockRecord", lockRecordArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// A count of 5 keeps lockRecord overloads with other arities out of the fallback.
		lockRecordMethod = findMethod(getBeanClass(), "lockRecord", 5);
		}
		try {
			// Set parameter descriptors for lockRecord
			ParameterDescriptor lockRecordArgDescriptors[] = new ParameterDescriptor[]{
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					};
			lockRecordArgDescriptors[0].setName("arg1");
			lockRecordArgDescriptors[0].setDisplayName("accessMode");
			lockRecordArgDescriptors[1].setName("arg2");
			lockRecordArgDescriptors[1].setDisplayName("searchMode");
			lockRecordArgDescriptors[2].setName("arg3");
			lockRecordArgDescriptors[2].setDisplayName("recordNumber");
			lockRecordArgDescriptors[3].setName("arg4");
			lockRecordArgDescriptors[3].setDisplayName("keyName");
			lockRecordArgDescriptors[4].setName("arg5");
			lockRecordArgDescriptors[4].setDisplayName("lockMode");
			lockRecordMethodDescriptor = new MethodDescriptor(lockRecordMethod, lockRecordArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			lockRecordMethodDescriptor = new MethodDescriptor(lockRecordMethod);
		}
		lockRecordMethodDescriptor.setValue ("preferred", new Boolean(true));
	} catch (Throwable exc) {handleException(exc);}
	return lockRecordMethodDescriptor;
}

/**
 * Builds the read-only logicalFileSize property with getLogicalFileSize as its reader and no
 * writer.
 */
public PropertyDescriptor logicalFileSizePropertyDescriptor() {
	PropertyDescriptor logicalFileSizePropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getLogicalFileSizeArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getLogicalFileSize",			getLogicalFileSizeArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getLogicalFileSize", 0);
			}			logicalFileSizePropertyDescriptor = new PropertyDescriptor("logicalFileSize", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			logicalFileSizePropertyDescriptor = new PropertyDescriptor("logicalFileSize", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return logicalFileSizePropertyDescriptor;
}

/**
 * Builds the read-only name property from getName. Because wMethod stays null, there is no setter.
 */
public PropertyDescriptor namePropertyDescriptor() {
	PropertyDescriptor namePropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getNameArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getName",			getNameArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getName", 0);
			}			namePropertyDescriptor = new PropertyDescriptor("name", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			namePropertyDescriptor = new PropertyDescriptor("name", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return namePropertyDescriptor;
}

/**
 * Builds the read-only pointer property from getPointer, with a null writer.
 */
public PropertyDescriptor pointerPropertyDescriptor() {
	PropertyDescriptor pointerPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getPointerArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getPointer",			getPointerArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getPointer", 0);
			}			pointerPropertyDescriptor = new PropertyDescriptor("pointer", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			pointerPropertyDescriptor = new PropertyDescriptor("pointer", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return pointerPropertyDescriptor;
}

/**
 * Builds the read-only recordLength property from getRecordLength.
 */
public PropertyDescriptor recordLengthPropertyDescriptor() {
	PropertyDescriptor recordLengthPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getRecordLengthArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getRecordLength",			getRecordLengthArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getRecordLength", 0);
			}			recordLengthPropertyDescriptor = new PropertyDescriptor("recordLength", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			recordLengthPropertyDescriptor = new PropertyDescriptor("recordLength", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return recordLengthPropertyDescriptor;
}

/**
 * Builds the indexed record property with only an indexed reader, getRecord(int). The whole-array
 * reader and both writers stay null, so the property can be read one element at a time but cannot
 * be read whole or written.
 */
public IndexedPropertyDescriptor recordPropertyDescriptor() {
	IndexedPropertyDescriptor recordPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			Method rIndexedMethod = null;Method wIndexedMethod = null;
			try {
				Class[] getRecordArgClasses = new Class[]{int.class};
				rIndexedMethod = getBeanClass().getMethod("getRecord",			getRecordArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				// A count of 1 makes the fallback choose a one-argument getRecord, never the
				// four-argument overload.
				rIndexedMethod = findMethod(getBeanClass(), "getRecord", 1);
			}
			// The arguments are, in order: the name, the array reader, the array writer, the
			// indexed reader and the indexed writer. Only the indexed reader is non-null.
			recordPropertyDescriptor = new IndexedPropertyDescriptor("record", rMethod, wMethod, rIndexedMethod, wIndexedMethod);
		} catch (Throwable exc) {
			handleException(exc);
			// Retry that looks up the indexed accessors by naming convention on the bean class. If
			// that also throws, the result stays null.
			recordPropertyDescriptor = new IndexedPropertyDescriptor("record", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return recordPropertyDescriptor;
}

/**
 * Builds the read-only recordSplit property from getRecordSplit.
 */
public PropertyDescriptor recordSplitPropertyDescriptor() {
	PropertyDescriptor recordSplitPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getRecordSplitArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getRecordSplit",			getRecordSplitArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getRecordSplit", 0);
			}			recordSplitPropertyDescriptor = new PropertyDescriptor("recordSplit", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			recordSplitPropertyDescriptor = new PropertyDescriptor("recordSplit", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return recordSplitPropertyDescriptor;
}

/**
 * Builds the read-only recordSplitSize property from getRecordSplitSize.
 */
public PropertyDescriptor recordSplitSizePropertyDescriptor() {
	PropertyDescriptor recordSplitSizePropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getRecordSplitSizeArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getRecordSplitSize",			getRecordSplitSizeArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getRecordSplitSize", 0);
			}			recordSplitSizePropertyDescriptor = new PropertyDescriptor("recordSplitSize", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			recordSplitSizePropertyDescriptor = new PropertyDescriptor("recordSplitSize", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return recordSplitSizePropertyDescriptor;
}

/**
 * Builds the preferred descriptor for replaceRecord(String). It has the same shape as addRecord: a
 * single parameter shown as recordData.
 */
public MethodDescriptor replaceRecord_javalangStringMethodDescriptor() {
	MethodDescriptor replaceRecordMethodDescriptor = null;
	try {
		Method replaceRecordMethod = null;
		try {
			// Make a method descriptor for replaceRecord
			Class[] replaceRecordArgClasses = new Class[]{(stringClass == null)?(stringClass = classForName("java.lang.String")):stringClass};
		replaceRecordMethod = getBeanClass().getMethod("replaceRecord", replaceRecordArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// The fallback matches any public one-argument replaceRecord, regardless of its parameter
		// type.
		replaceRecordMethod = findMethod(getBeanClass(), "replaceRecord", 1);
		}
		try {
			// Set parameter descriptors for replaceRecord
			ParameterDescriptor replaceRecordArgDescriptors[] = new ParameterDescriptor[]{
					new ParameterDescriptor(),	};
			replaceRecordArgDescriptors[0].setName("arg1");
			replaceRecordArgDescriptors[0].setDisplayName("recordData");
			replaceRecordMethodDescriptor = new MethodDescriptor(replaceRecordMethod, replaceRecordArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			replaceRecordMethodDescriptor = new MethodDescriptor(replaceRecordMethod);
		}
		replaceRecordMethodDescriptor.setValue ("preferred", new Boolean(true));
	} catch (Throwable exc) {handleException(exc);}
	return replaceRecordMethodDescriptor;
}

/**
 * Builds the indexed segment property whose only accessor is the indexed reader getSegment(int).
 * It has no array reader and no writers.
 */
public IndexedPropertyDescriptor segmentPropertyDescriptor() {
	IndexedPropertyDescriptor segmentPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			Method rIndexedMethod = null;Method wIndexedMethod = null;
			try {
				Class[] getSegmentArgClasses = new Class[]{int.class};
				rIndexedMethod = getBeanClass().getMethod("getSegment",			getSegmentArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				// A count of 1 limits the fallback to one-argument getSegment methods.
				rIndexedMethod = findMethod(getBeanClass(), "getSegment", 1);
			}
			// The same five-argument form as the record property, with only the indexed reader
			// set.
			segmentPropertyDescriptor = new IndexedPropertyDescriptor("segment", rMethod, wMethod, rIndexedMethod, wIndexedMethod);
		} catch (Throwable exc) {
			handleException(exc);
			segmentPropertyDescriptor = new IndexedPropertyDescriptor("segment", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return segmentPropertyDescriptor;
}

/**
 * Builds the read-only sharedFileName property from getSharedFileName.
 */
public PropertyDescriptor sharedFileNamePropertyDescriptor() {
	PropertyDescriptor sharedFileNamePropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getSharedFileNameArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getSharedFileName",			getSharedFileNameArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getSharedFileName", 0);
			}			sharedFileNamePropertyDescriptor = new PropertyDescriptor("sharedFileName", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			sharedFileNamePropertyDescriptor = new PropertyDescriptor("sharedFileName", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return sharedFileNamePropertyDescriptor;
}

/**
 * Builds the read-only sharedFileNumber property from getSharedFileNumber.
 */
public PropertyDescriptor sharedFileNumberPropertyDescriptor() {
	PropertyDescriptor sharedFileNumberPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getSharedFileNumberArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getSharedFileNumber",			getSharedFileNumberArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getSharedFileNumber", 0);
			}			sharedFileNumberPropertyDescriptor = new PropertyDescriptor("sharedFileNumber", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			sharedFileNumberPropertyDescriptor = new PropertyDescriptor("sharedFileNumber", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return sharedFileNumberPropertyDescriptor;
}

/**
 * Builds the read-only sharedFilePath property from getSharedFilePath.
 */
public PropertyDescriptor sharedFilePathPropertyDescriptor() {
	PropertyDescriptor sharedFilePathPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getSharedFilePathArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getSharedFilePath",			getSharedFilePathArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getSharedFilePath", 0);
			}			sharedFilePathPropertyDescriptor = new PropertyDescriptor("sharedFilePath", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			sharedFilePathPropertyDescriptor = new PropertyDescriptor("sharedFilePath", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return sharedFilePathPropertyDescriptor;
}

/**
 * Builds the read-only sharedFileSize property from getSharedFileSize.
 */
public PropertyDescriptor sharedFileSizePropertyDescriptor() {
	PropertyDescriptor sharedFileSizePropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getSharedFileSizeArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getSharedFileSize",			getSharedFileSizeArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getSharedFileSize", 0);
			}			sharedFileSizePropertyDescriptor = new PropertyDescriptor("sharedFileSize", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			sharedFileSizePropertyDescriptor = new PropertyDescriptor("sharedFileSize", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return sharedFileSizePropertyDescriptor;
}

/**
 * Builds the read-only sharedFileTotal property from getSharedFileTotal. This is the last entry in
 * getPropertyDescriptors.
 */
public PropertyDescriptor sharedFileTotalPropertyDescriptor() {
	PropertyDescriptor sharedFileTotalPropertyDescriptor = null;
	try {
		try {
			Method rMethod = null;			Method wMethod = null;
			try {
				Class[] getSharedFileTotalArgClasses = new Class[]{};
				rMethod = getBeanClass().getMethod("getSharedFileTotal",			getSharedFileTotalArgClasses);
			} catch (Throwable exc) {
				handleException(exc);
				rMethod = findMethod(getBeanClass(), "getSharedFileTotal", 0);
			}			sharedFileTotalPropertyDescriptor = new PropertyDescriptor("sharedFileTotal", rMethod, wMethod);
		} catch (Throwable exc) {
			handleException(exc);			sharedFileTotalPropertyDescriptor = new PropertyDescriptor("sharedFileTotal", getBeanClass());
		}
	} catch (Throwable exc) {handleException(exc);}
	return sharedFileTotalPropertyDescriptor;
}

/**
 * Builds the preferred descriptor for unlockRecord(int, int, int, String), displaying its
 * parameters as accessMode, searchMode, recordNumber and keyName. It has no lockMode parameter,
 * unlike lockRecord.
 */
public MethodDescriptor unlockRecord_int_int_int_javalangStringMethodDescriptor() {
	MethodDescriptor unlockRecordMethodDescriptor = null;
	try {
		Method unlockRecordMethod = null;
		try {
			// Make a method descriptor for unlockRecord
			Class[] unlockRecordArgClasses = new Class[]{int.class,
					int.class,
					int.class,
					(stringClass == null)?(stringClass = classForName("java.lang.String")):stringClass};
		unlockRecordMethod = getBeanClass().getMethod("unlockRecord", unlockRecordArgClasses);
		} catch (Throwable exc) {
		handleException (exc);
		// A count of 4 matches the four-argument signature the exact lookup asked for.
		unlockRecordMethod = findMethod(getBeanClass(), "unlockRecord", 4);
		}
		try {
			// Set parameter descriptors for unlockRecord
			ParameterDescriptor unlockRecordArgDescriptors[] = new ParameterDescriptor[]{
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					new ParameterDescriptor(),
					};
			unlockRecordArgDescriptors[0].setName("arg1");
			unlockRecordArgDescriptors[0].setDisplayName("accessMode");
			unlockRecordArgDescriptors[1].setName("arg2");
			unlockRecordArgDescriptors[1].setDisplayName("searchMode");
			unlockRecordArgDescriptors[2].setName("arg3");
			unlockRecordArgDescriptors[2].setDisplayName("recordNumber");
			unlockRecordArgDescriptors[3].setName("arg4");
			unlockRecordArgDescriptors[3].setDisplayName("keyName");
			unlockRecordMethodDescriptor = new MethodDescriptor(unlockRecordMethod, unlockRecordArgDescriptors);
		} catch (Throwable exc) {
			handleException(exc);
			unlockRecordMethodDescriptor = new MethodDescriptor(unlockRecordMethod);
		}
		// Set after construction, so a failure here still returns the descriptor built above.
		unlockRecordMethodDescriptor.setValue ("preferred", new Boolean(true));
	} catch (Throwable exc) {handleException(exc);}
	return unlockRecordMethodDescriptor;
}

		/**
		 * Gets the bean's icons
		 * @param iconKind The kind of icon requested.
		 * @return An image object representing the requested icon.  
		 * May return null if no suitable icon is available.
		 */

public Image getIcon(int iconKind) {
	// The two colour sizes return the same image, loaded again on every call by
	// SimpleBeanInfo.loadImage. The leading slash resolves the file from the classpath root. Any
	// other kind, including the monochrome ones, leaves icon null.
	Image icon = null;
	if (iconKind == BeanInfo.ICON_COLOR_16x16) {
		icon = loadImage("/SharedFile.gif");
	}
	// This test is independent of the one above. Each icon kind matches at most one of the two
	// branches.
	if (iconKind == BeanInfo.ICON_COLOR_32x32) {
		icon = loadImage("/SharedFile.gif");
	}
	return icon;
}

/**
 * Wraps Class.forName and turns the checked ClassNotFoundException into NoClassDefFoundError, an
 * unchecked Error. This lets it be used inside the conditional expressions that fill
 * sharedFileClass and stringClass.
 */
static Class classForName (String name) {
	try {
		return Class.forName (name);
	} catch (ClassNotFoundException e) {
		// The new error keeps the original message but not the original exception as its cause.
		throw new NoClassDefFoundError(e.getMessage());
	}
}


}

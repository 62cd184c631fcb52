/*
 * Describes the magnetic stripe reader bean to bean-aware tools through the standard BeanInfo
 * interface: its bean descriptor, icons, four properties, sixteen listed methods, no event sets,
 * and its superclass's bean info. Each descriptor factory first looks up the exact public method
 * by its parameter types, then falls back to the first public method with that name and argument
 * count. The factories then attach parameter names and flags. Classes are resolved lazily into
 * shared static caches through classForName. Every caught failure is discarded, so a missing
 * method yields a null descriptor or a plainer one rather than an exception.
 */
package com.ibm.landp.msre;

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

public class MagneticStripeReaderBeanInfo extends SimpleBeanInfo {
/**
 * Lazily filled Class caches shared by all instances; each is set on first use by a ternary that
 * calls classForName and reused afterwards, so a class is looked up at most once per successful
 * load.
 */
static Class readDataClass;
static Class magneticStripeReaderClass;
static Class stringClass;
static Class trackSelectionClass;
static Class rmtReqClass;
static Class tracksClass;
static Class vectorClass;
/**
 * Builds the descriptor for displayTrack1 taking one read-data argument; the two-stage lookup,
 * parameter naming and flagging pattern here is repeated by every method factory below.
 */
public MethodDescriptor displayTrack1_comibmlandpmsreLandpMSREReadDataMethodDescriptor(){
MethodDescriptor methodDescriptor = null;
 	try {	Method method = null;
		try {
			// The ternary both tests and fills the cache; if the class cannot be loaded,
			// classForName throws an Error that the catch below turns into the name-and-arity
			// fallback.
			Class args [] = {(readDataClass == null ? (readDataClass=classForName("com.ibm.landp.msre.LandpMSREReadData")) : readDataClass)};
			method = getBeanClass().getMethod("displayTrack1", args);
			} catch (Throwable exception) {
			handleException(exception);
			// With one argument, any public displayTrack1 taking a single parameter matches,
			// whatever its type; null is returned if none exists.
			method = findMethod(getBeanClass(), "displayTrack1", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("readData");
			// The parameter array length must equal the method's arity, or the constructor call
			// fails and the descriptor is rebuilt below without parameter names.
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		// Marks the method as preferred so tools can list it ahead of the others.
		methodDescriptor.setValue("preferred",new Boolean(true));
		} catch (Throwable exception) {
		// Any failure that escapes the inner handlers, such as building a descriptor from a null
		// method, leaves the result null.
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Same pattern as displayTrack1, for displayTrack2, also marked preferred.
 */
public MethodDescriptor displayTrack2_comibmlandpmsreLandpMSREReadDataMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = {(readDataClass == null ? (readDataClass=classForName("com.ibm.landp.msre.LandpMSREReadData")) : readDataClass)};
			method = getBeanClass().getMethod("displayTrack2", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "displayTrack2", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("readData");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setValue("preferred",new Boolean(true));
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Same pattern for displayTrack3, but no preferred flag is set, so this one is shown without that
 * hint.
 */
public MethodDescriptor displayTrack3_comibmlandpmsreLandpMSREReadDataMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = {(readDataClass == null ? (readDataClass=classForName("com.ibm.landp.msre.LandpMSREReadData")) : readDataClass)};
			method = getBeanClass().getMethod("displayTrack3", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "displayTrack3", 1);
			}
		try { 	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("readData");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Scans the class's public methods, including inherited ones, and returns the first whose name and
 * parameter count both match; for example, asking for readTracks with 2 skips a three-boolean
 * readTracks and returns the two-argument one. When overloads share an arity, the one picked
 * depends on the array order from getMethods, which is not specified. It returns null when nothing
 * matches or the scan throws.
 */
public static Method findMethod(Class cls, String methodname, int numargs) { try {	Method method[] = cls.getMethods();
				for(int index = 0; index < method.length; index++) { Method curmethod = method[index];
				if (curmethod.getParameterTypes().length == numargs && curmethod.getName().equals(methodname)) { return curmethod;
				}
			}
			return null;
		} catch (Throwable td) {
		return null;
		}
}
/**
 * Offers the superclass's introspected bean info so its features are merged with the ones declared
 * here; it returns null when the superclass or its info cannot be obtained.
 */
public BeanInfo[] getAdditionalBeanInfo() {
	Class superClass = null;
	BeanInfo superBeanInfo = null;
	BeanInfo result[] = null;
	try {
		// If getBeanDescriptor returned null, this dereference throws and the method returns null
		// instead of propagating.
		superClass = (Class) getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable exception) {
		return null;
		}
		try {
		// An introspection failure is ignored, which leaves superBeanInfo null and makes the
		// method return null rather than a one-element array.
		superBeanInfo = Introspector.getBeanInfo(superClass);
		} catch (IntrospectionException exc) {
		}
		if (superBeanInfo != null) {
		result = (new BeanInfo[]{ superBeanInfo});
		}
		return result;
}
/**
 * Loads and caches the bean class on first call; every descriptor factory uses it as the target of
 * its reflective lookups.
 */
public static java.lang.Class getBeanClass() {
	return (magneticStripeReaderClass == null ? (magneticStripeReaderClass=classForName("com.ibm.landp.msre.MagneticStripeReader")) : magneticStripeReaderClass);
}
public static String getBeanClassName() {
	return ("com.ibm.landp.msre.MagneticStripeReader");
}
/**
 * Builds the bean descriptor with the fully qualified class name as both display name and short
 * description, and flags the bean as expert; it returns null if the class cannot be loaded.
 */
public java.beans.BeanDescriptor getBeanDescriptor() {

	java.beans.BeanDescriptor beanDescriptor = null;
	try {
		beanDescriptor = new BeanDescriptor((magneticStripeReaderClass == null ? (magneticStripeReaderClass=classForName("com.ibm.landp.msre.MagneticStripeReader")) : magneticStripeReaderClass));
		beanDescriptor.setDisplayName("com.ibm.landp.msre.MagneticStripeReader");
		beanDescriptor.setShortDescription("com.ibm.landp.msre.MagneticStripeReader");
		beanDescriptor.setExpert(true);
	} catch (Throwable exception) {
	}
	return beanDescriptor;
}
/**
 * Returns an empty, non-null array, which tells introspection that the bean declares no event sets
 * rather than asking it to discover them.
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		EventSetDescriptor eventSetDescriptors[] = new EventSetDescriptor[]{};
		EventSetDescriptor esd[] = eventSetDescriptors;
		return esd;
	} catch (Throwable exception) { 
		handleException(exception);
		}
	return null;
}
/**
 * Both colour sizes load the same image from the classpath root (the leading slash); monochrome
 * kinds, unknown kinds and a missing resource all yield null.
 */
public Image getIcon(int iconKind) {
	Image iconImage = null;
	if (iconKind == BeanInfo.ICON_COLOR_16x16)
		iconImage = loadImage("/MagneticStripeReader.gif");
	if (iconKind == BeanInfo.ICON_COLOR_32x32)
		iconImage = loadImage("/MagneticStripeReader.gif");
	return iconImage;
}
/**
 * Gathers the sixteen method descriptors in a fixed order. A factory that fails returns null, and
 * that null is kept in the array as is, because the factories catch their own failures.
 */
public MethodDescriptor[] getMethodDescriptors(){ try{MethodDescriptor methodDescriptors[] = new MethodDescriptor[]{
    displayTrack1_comibmlandpmsreLandpMSREReadDataMethodDescriptor(), 
    displayTrack2_comibmlandpmsreLandpMSREReadDataMethodDescriptor(), 
    displayTrack3_comibmlandpmsreLandpMSREReadDataMethodDescriptor(), 
    getNameMethodDescriptor(), 
    getSupportedReadTracksMethodDescriptor(), 
    getSupportedWriteTracksMethodDescriptor(), 
    read_comibmlandpmsreLandpMSRETrackSelectionMethodDescriptor(), 
    readTracks_boolean_boolean_booleanMethodDescriptor(), 
    readTracks_boolean_booleanMethodDescriptor(), 
    setName_javalangStringMethodDescriptor(), 
    supportTrack1_comibmlandpmsreLandpMSRETracksMethodDescriptor(), 
    supportTrack2_comibmlandpmsreLandpMSRETracksMethodDescriptor(), 
    supportTrack3_comibmlandpmsreLandpMSRETracksMethodDescriptor(), 
    write_javautilVectorMethodDescriptor(), 
    writeTracks_javalangString_javalangString_javalangStringMethodDescriptor(), 
    writeTracks_javalangString_javalangStringMethodDescriptor()};
return methodDescriptors;}catch(Throwable td){handleException(td);}
return null;}
	/**
	 * Describes the zero-argument getName and flags it as expert, so tools can keep it out of
	 * their basic view.
	 */
	public MethodDescriptor getNameMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
 	try {	Method method = null;
		try {
			Class args [] = {};
			method = getBeanClass().getMethod("getName", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "getName", 0);
			}
		// An empty parameter array matches the zero-argument method, so only the fallback path
		// could drop it.
		try {	ParameterDescriptor pd [] = {};
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setExpert(true);
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Lists the four properties name, req, supportedReadTracks and supportedWriteTracks; an entry is
 * null when its factory fails.
 */
public PropertyDescriptor[] getPropertyDescriptors(){ try{ PropertyDescriptor propertyDescriptors[] = new PropertyDescriptor[]{
    namePropertyDescriptor(), 
    reqPropertyDescriptor(), 
    supportedReadTracksPropertyDescriptor(), 
    supportedWriteTracksPropertyDescriptor()};
return propertyDescriptors;}catch(Throwable td){handleException(td);}
return null;}
	/**
	 * Describes the zero-argument getRmtReq with the same pattern, flagged expert.
	 */
	public MethodDescriptor getRmtReqMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
 	try {	Method method = null;
		try {
			Class args [] = {};
			method = getBeanClass().getMethod("getRmtReq", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "getRmtReq", 0);
			}
		try {	ParameterDescriptor pd [] = {};
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setExpert(true);
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
		/**
		 * Describes getSupportedReadTracks with no parameters; unlike most factories it sets
		 * neither an expert nor a preferred flag.
		 */
		public MethodDescriptor getSupportedReadTracksMethodDescriptor(){
		MethodDescriptor methodDescriptor = null;
 		try {	Method method = null;
			try {
				Class args [] = {};
				method = getBeanClass().getMethod("getSupportedReadTracks", args);
				} catch (Throwable exception) {
				handleException(exception);
				method = findMethod(getBeanClass(), "getSupportedReadTracks", 0);
				}
			try {	ParameterDescriptor pd [] = {};
				methodDescriptor = new MethodDescriptor(method,pd);
				} catch (Throwable exception) {
				handleException(exception);
				methodDescriptor = new MethodDescriptor(method);
				}
			} catch (Throwable exception) {
			handleException(exception);
			}
			return methodDescriptor;
}
		/**
		 * Mirror of the read-tracks factory for getSupportedWriteTracks, also with no flags set.
		 */
		public MethodDescriptor getSupportedWriteTracksMethodDescriptor(){
		MethodDescriptor methodDescriptor = null;
 		try {	Method method = null;
			try {
				Class args [] = {};
				method = getBeanClass().getMethod("getSupportedWriteTracks", args);
				} catch (Throwable exception) {
				handleException(exception);
				method = findMethod(getBeanClass(), "getSupportedWriteTracks", 0);
				}
			try {	ParameterDescriptor pd [] = {};
				methodDescriptor = new MethodDescriptor(method,pd);
				} catch (Throwable exception) {
				handleException(exception);
				methodDescriptor = new MethodDescriptor(method);
				}
			} catch (Throwable exception) {
			handleException(exception);
			}
			return methodDescriptor;
}
/**
 * Every exception routed here is dropped; callers rely on their own fallbacks or null results
 * instead.
 */
private void handleException(Throwable exception) {
}
/**
 * Describes the read-write name property from getName and setName(String), with a short
 * description for tools.
 */
public PropertyDescriptor namePropertyDescriptor(){ PropertyDescriptor propertyDescriptor = null;
	try {	try {	Method readMethod= null;
		try {	Class args[] = {};
			readMethod = getBeanClass().getMethod("getName",args);
			} catch (Throwable exception) {
			handleException(exception);
			readMethod = findMethod(getBeanClass(), "getName", 0);
			}
			Method writeMethod= null;
			try {	Class args[] = {(stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass)};
				writeMethod = getBeanClass().getMethod("setName", args);
				} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(), "setName", 1);
				}
				propertyDescriptor = new PropertyDescriptor("name",readMethod, writeMethod);
			} catch (Throwable exception) {
			handleException(exception);
			// If either accessor is unusable, this constructor rediscovers the getter and setter
			// from the property name by naming convention.
			propertyDescriptor = new PropertyDescriptor("name",getBeanClass());
			}
			// Applied after either path; if both constructors failed, the descriptor is null here,
			// the call throws, and the method returns null.
			propertyDescriptor.setShortDescription("Name of Device to be Connected to");
} catch (Throwable exception) { handleException(exception);
}
return propertyDescriptor;}
/**
 * Describes read, taking one track-selection argument, flagged expert.
 */
public MethodDescriptor read_comibmlandpmsreLandpMSRETrackSelectionMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try { 	Class args [] = {(trackSelectionClass == null ? (trackSelectionClass=classForName("com.ibm.landp.msre.LandpMSRETrackSelection")) : trackSelectionClass)};
			method = getBeanClass().getMethod("read", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "read", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("tracksToRead");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setExpert(true);
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Describes the three-boolean readTracks; primitive parameter types come straight from
 * boolean.class, so no class loading is needed, and a short description is attached instead of a
 * preferred flag.
 */
public MethodDescriptor readTracks_boolean_boolean_booleanMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = {boolean.class,boolean.class,boolean.class};
			method = getBeanClass().getMethod("readTracks", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "readTracks", 3);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor(), new ParameterDescriptor(), new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("track1");
			pd[1].setName("arg2");
			pd[1].setDisplayName("track2");
			pd[2].setName("arg3");
			pd[2].setDisplayName("track3");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setShortDescription("Reads data from the tracks specified.");
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Describes setName(String), giving its single argument the display name device, flagged expert.
 */
public MethodDescriptor setName_javalangStringMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = {(stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass)};
			method = getBeanClass().getMethod("setName", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "setName", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("device");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setExpert(true);
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Describes setRmtReq taking one request object, flagged expert; the request class is cached in
 * the same field used by the req property.
 */
public MethodDescriptor setRmtReq_comibmlandpRmtReqMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
 	try { 	Method method = null;
		try { 	Class args [] = {(rmtReqClass == null ? (rmtReqClass=classForName("com.ibm.landp.RmtReq")) : rmtReqClass)};
			method = getBeanClass().getMethod("setRmtReq", args);
			} catch (Throwable exception) {
				handleException(exception);
				method = findMethod(getBeanClass(), "setRmtReq", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("req");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) { 
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setExpert(true);
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
	/**
	 * Describes supportedReadTracks as read-only by passing a null write method, and hides it from
	 * ordinary property sheets.
	 */
	public PropertyDescriptor supportedReadTracksPropertyDescriptor(){
	PropertyDescriptor propertyDescriptor = null;
	try {	try {
		Method readMethod= null;
		try {
			Class args[] = {};
			readMethod = getBeanClass().getMethod("getSupportedReadTracks",args);
			} catch (Throwable exception) {
			handleException(exception);
			readMethod = findMethod(getBeanClass(), "getSupportedReadTracks", 0);
			}
			propertyDescriptor = new PropertyDescriptor("supportedReadTracks",readMethod, null);
			} catch (Throwable exception) {
			handleException(exception);
			// This fallback constructor looks for both a getter and a setter, so without a setter
			// it throws and the outer handler leaves the result null.
			propertyDescriptor = new PropertyDescriptor("supportedReadTracks",getBeanClass());
			}
			propertyDescriptor.setHidden(true);
	} catch (Throwable exception) {
	handleException(exception);
	}
	return propertyDescriptor;
}
	/**
	 * Mirror of the read-tracks property for supportedWriteTracks: read-only and hidden.
	 */
	public PropertyDescriptor supportedWriteTracksPropertyDescriptor(){
	PropertyDescriptor propertyDescriptor = null;
	try {	try {
		Method readMethod= null;
		try {
			Class args[] = {};
			readMethod = getBeanClass().getMethod("getSupportedWriteTracks",args);
			} catch (Throwable exception) {
			handleException(exception);
			readMethod = findMethod(getBeanClass(), "getSupportedWriteTracks", 0);
			}
			propertyDescriptor = new PropertyDescriptor("supportedWriteTracks",readMethod, null);
			} catch (Throwable exception) {
			handleException(exception);
			propertyDescriptor = new PropertyDescriptor("supportedWriteTracks",getBeanClass());
			}
			propertyDescriptor.setHidden(true);
	} catch (Throwable exception) {
	handleException(exception);
	}
	return propertyDescriptor;
}
/**
 * Describes supportTrack1 taking one tracks argument; this and the next two factories set no
 * flags.
 */
public MethodDescriptor supportTrack1_comibmlandpmsreLandpMSRETracksMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = {(tracksClass == null ? (tracksClass=classForName("com.ibm.landp.msre.LandpMSRETracks")) : tracksClass)};
			method = getBeanClass().getMethod("supportTrack1", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "supportTrack1", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("tracksSupported");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Same as supportTrack1 for supportTrack2.
 */
public MethodDescriptor supportTrack2_comibmlandpmsreLandpMSRETracksMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = {(tracksClass == null ? (tracksClass=classForName("com.ibm.landp.msre.LandpMSRETracks")) : tracksClass)};
			method = getBeanClass().getMethod("supportTrack2", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "supportTrack2", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("tracksSupported");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Same as supportTrack1 for supportTrack3.
 */
public MethodDescriptor supportTrack3_comibmlandpmsreLandpMSRETracksMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = {(tracksClass == null ? (tracksClass=classForName("com.ibm.landp.msre.LandpMSRETracks")) : tracksClass)};
			method = getBeanClass().getMethod("supportTrack3", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "supportTrack3", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("tracksSupported");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Describes write taking a Vector, flagged expert; the fallback accepts any one-argument write.
 */
public MethodDescriptor write_javautilVectorMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = { (vectorClass == null ? (vectorClass=classForName("java.util.Vector")) : vectorClass)};
			method = getBeanClass().getMethod("write", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "write", 1);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("wdata");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setExpert(true);
		} catch (Throwable exception) {
		handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Describes the two-string writeTracks, marked preferred, with display names firstTrack and
 * secondTrack.
 */
public MethodDescriptor writeTracks_javalangString_javalangStringMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
 	try { 	Method method = null;
		// Both entries use the same cache; the second ternary finds the field already set by the
		// first.
		try { 	Class args [] = {(stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass), (stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass)};
			method = getBeanClass().getMethod("writeTracks", args);
			} catch (Throwable exception) { 
			handleException(exception);
			method = findMethod(getBeanClass(), "writeTracks", 2);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor(), new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("firstTrack");
			pd[1].setName("arg2");
			pd[1].setDisplayName("secondTrack");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setValue("preferred",new Boolean(true));
		} catch (Throwable exception) {
			handleException(exception);
		}
	return methodDescriptor;
}
/**
 * Describes the req property from getReq and setReq, whose parameter is the request class.
 */
public PropertyDescriptor reqPropertyDescriptor(){ PropertyDescriptor propertyDescriptor = null;
	try {	try {	Method readMethod= null;
		try {	Class args[] = {};
			readMethod = getBeanClass().getMethod("getReq",args);
			} catch (Throwable exception) {
			handleException(exception);
			readMethod = findMethod(getBeanClass(), "getReq", 0);
			}
			Method writeMethod= null;
			try {	Class args[] = {(rmtReqClass == null ? (rmtReqClass=classForName("com.ibm.landp.RmtReq")) : rmtReqClass)};
				writeMethod = getBeanClass().getMethod("setReq", args);
				} catch (Throwable exception) {
				handleException(exception);
				writeMethod = findMethod(getBeanClass(), "setReq", 1);
				}
			propertyDescriptor = new PropertyDescriptor("req",readMethod, writeMethod);
			} catch (Throwable exception) { handleException(exception);
			propertyDescriptor = new PropertyDescriptor("req",getBeanClass());
			}
			// Stores a named attribute with the value false on the descriptor, for tools that
			// query that attribute.
			propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
} catch (Throwable exception) { handleException(exception);
	}
	return propertyDescriptor;}
	/**
	 * Describes the two-boolean readTracks, marked preferred; the fallback by arity 2 cannot pick
	 * the three-argument overload.
	 */
	public MethodDescriptor readTracks_boolean_booleanMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
	try {	Method method = null;
		try {	Class args [] = {boolean.class,boolean.class};
			method = getBeanClass().getMethod("readTracks", args);
			} catch (Throwable exception) {
			handleException(exception);
			method = findMethod(getBeanClass(), "readTracks", 2);
			}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor(), new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("track1");
			pd[1].setName("arg2");
			pd[1].setDisplayName("track2");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
			}
		methodDescriptor.setValue("preferred",new Boolean(true));
		} catch (Throwable exception) {
			handleException(exception);
		}
		return methodDescriptor;
}
/**
 * Describes the three-string writeTracks with display names for each track; no flag is set.
 */
public MethodDescriptor writeTracks_javalangString_javalangString_javalangStringMethodDescriptor(){
	MethodDescriptor methodDescriptor = null;
 	try {	Method method = null;
		try { 	Class args [] = {(stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass), (stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass), (stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass)};
		method = getBeanClass().getMethod("writeTracks", args);
		} catch (Throwable exception) {
		handleException(exception);
		method = findMethod(getBeanClass(), "writeTracks", 3);
		}
		try {	ParameterDescriptor pd [] = {new ParameterDescriptor(), new ParameterDescriptor(), new ParameterDescriptor()};
			pd[0].setName("arg1");
			pd[0].setDisplayName("firstTrack");
			pd[1].setName("arg2");
			pd[1].setDisplayName("secondTrack");
			pd[2].setName("arg3");
			pd[2].setDisplayName("thirdTrack");
			methodDescriptor = new MethodDescriptor(method,pd);
			} catch (Throwable exception) {
			handleException(exception);
			methodDescriptor = new MethodDescriptor(method);
	}
	// The result is returned from inside the try, so the final return is reached only after a
	// failure the outer handler caught.
	return methodDescriptor;
	} catch (Throwable exception) {
	handleException(exception);
	}
	return methodDescriptor;
}
	/**
	 * Resolves a class by name for the static caches and for getBeanClass.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrowing as an unchecked Error lets the ternary caches call this anywhere; the
			// Throwable handlers in the factories still catch it and switch to their fallback.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

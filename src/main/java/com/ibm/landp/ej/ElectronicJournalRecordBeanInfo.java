/*
 * Describes the JavaBeans features of ElectronicJournalRecord to introspection: five read/write
 * properties (data, length, originatingWorkstationID, status, time), ten accessor method
 * descriptors, no event sets, a bean descriptor and an icon. Each descriptor method first looks up
 * its accessor by exact signature through reflection and, if that throws, falls back to
 * findMethod, which matches only by name and parameter count. Each caught Throwable goes to
 * handleException, which has no body, so a feature that cannot be described comes back as null
 * rather than as an exception. The bean class and the parameter classes String and Calendar are
 * loaded once on first use and cached in static fields shared by all methods.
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

/**
 * Extends SimpleBeanInfo, so any BeanInfo method not overridden here keeps that class's default
 * answers.
 */
public class ElectronicJournalRecordBeanInfo extends SimpleBeanInfo
{



/**
 * Builds the "data" property from getData() and setData(String); returns null only when both the
 * explicit-method construction and the name-based fallback throw.
 */
public PropertyDescriptor dataPropertyDescriptor()
{
	PropertyDescriptor pd = null;
	
	// data : java.lang.String
	
	try
	{
	// The inner try lets a failed explicit construction fall back to the name-based constructor,
	// while the outer try catches a failure of that fallback too.
	try
	{

		Method readMethod = null;
		
			try
			{
				Class[] args = {};
				// getMethod needs an exact public signature, including inherited methods, and
				// throws NoSuchMethodException otherwise, which sends control to the findMethod
				// fallback.
				readMethod = getBeanClass().getMethod("getData",args);
			}
			catch (Throwable exc)
			{
				handleException(exc);
				readMethod = findMethod(getBeanClass(), "getData", 0);
			}
		
		Method writeMethod = null;
		
			try
			{
				// Loads String once and stores it in the shared static cache; later calls reuse
				// the stored Class.
				Class[] args = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
				writeMethod = getBeanClass().getMethod("setData",args);
			}
			catch (Throwable exc)
			{
				handleException(exc);
				writeMethod = findMethod(getBeanClass(), "setData", 1);
			}
		
		// PropertyDescriptor checks that the getter's return type and the setter's parameter type
		// agree and throws IntrospectionException if not, which leads to the fallback below.
		pd = new PropertyDescriptor("data", readMethod, writeMethod);

		
	}
	catch (Throwable exc)
	{
		handleException(exc);
		// Derives the accessors from the name by convention: "data" becomes getData or isData and
		// setData.
		pd = new PropertyDescriptor("data", getBeanClass());
	}
	}
	catch (Throwable exc)
	{
		handleException(exc);
	}

	return pd;
}



// Returns the first public method with the given name and parameter count, or null
public static Method findMethod(Class beanClass, String methodName, int parameterCount)
{
try
{
// getMethods returns public methods including inherited ones in no guaranteed order, so with two
// one-argument setData overloads the one returned depends on that order.
Method[] methods = beanClass.getMethods();
for (int index = 0; index < methods.length; index++)
{
Method method = methods[index];
if (method.getParameterTypes().length == parameterCount && method.getName().equals(methodName))
{
return method;
}
}
return null;
}
catch (Throwable exc)
{
// Any reflection failure is reported the same way as no match, as null.
return null;
}
}



/**
 * Offers the superclass's BeanInfo so introspection can add features inherited from it.
 */
public BeanInfo[] getAdditionalBeanInfo()
{
Class superClass = null;

try
{
superClass = getBeanDescriptor().getBeanClass().getSuperclass();
}
catch (Throwable exc)
{
// Reached when getBeanDescriptor returns null, for example because the bean class could not be
// loaded.
return null;
}

BeanInfo bi = null;

try
{
// An IntrospectionException leaves bi null, so the method returns null.
bi = Introspector.getBeanInfo(superClass);
}
catch (IntrospectionException e)
{
}

if (bi != null)
{
BeanInfo[] bis = { bi };
return bis;
}
else
{
return null;
}
}



/**
 * Loads the bean class on first call and caches it in recordClass, the same cache
 * getBeanDescriptor uses; if the class is missing, classForName throws NoClassDefFoundError, which
 * the descriptor methods catch as Throwable.
 */
public static Class getBeanClass()
{
return recordClass != null ? recordClass : (recordClass = classForName("com.ibm.landp.ej.ElectronicJournalRecord"));
}




public static String getBeanClassName()
{
// Must name the same class as the literals in getBeanClass and getBeanDescriptor.
return "com.ibm.landp.ej.ElectronicJournalRecord";
}



/**
 * Uses the full class name as both display name and short description; returns null if the class
 * cannot be loaded.
 */
public BeanDescriptor getBeanDescriptor()
{
BeanDescriptor bd = null;

try
{
bd = new BeanDescriptor(recordClass != null ? recordClass : (recordClass = classForName("com.ibm.landp.ej.ElectronicJournalRecord")));
bd.setDisplayName("com.ibm.landp.ej.ElectronicJournalRecord");
bd.setShortDescription("com.ibm.landp.ej.ElectronicJournalRecord");
}
catch (Throwable exc)
{
}

return bd;
}



/**
 * Describes getData() with an empty parameter list; if that construction throws, it retries
 * without parameter info, and if that also throws, for example because no method was found, md
 * stays null.
 */
public MethodDescriptor getDataMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method getDataMethod = null;

try
{
Class[] args = {};
getDataMethod = getBeanClass().getMethod("getData",args);
}
catch (Throwable exc)
{
handleException(exc);
getDataMethod = findMethod(getBeanClass(), "getData", 0);
}

try
{
ParameterDescriptor[] args = {};
md = new MethodDescriptor(getDataMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(getDataMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



public EventSetDescriptor[] getEventSetDescriptors()
{
try
{
// An empty array states that the bean has no event sets, whereas null would tell introspection to
// look for them by reflection.
EventSetDescriptor[] eventSetArray = 
{
};
return eventSetArray;
}
catch (Throwable exc) {
handleException(exc);
return null;
}
}



/**
 * Same lookup and fallback steps as getDataMethodDescriptor, for getLength().
 */
public MethodDescriptor getLengthMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method getLengthMethod = null;

try
{
Class[] args = {};
getLengthMethod = getBeanClass().getMethod("getLength",args);
}
catch (Throwable exc)
{
handleException(exc);
getLengthMethod = findMethod(getBeanClass(), "getLength", 0);
}

try
{
ParameterDescriptor[] args = {};
md = new MethodDescriptor(getLengthMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(getLengthMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}


public MethodDescriptor[] getMethodDescriptors()
{
try
{
// Lists the getters, then the setters; each helper catches its own errors, so an entry can be
// null.
MethodDescriptor[] methodArray = 
{
getDataMethodDescriptor(),
getLengthMethodDescriptor(),
getOriginatingWorkstationIDMethodDescriptor(),
getStatusMethodDescriptor(),
getTimeMethodDescriptor(),
setData_javalangStringMethodDescriptor(),
setLength_intMethodDescriptor(),
setOriginatingWorkstationID_javalangStringMethodDescriptor(),
setStatus_intMethodDescriptor(),
setTime_javautilCalendarMethodDescriptor()
};
return methodArray;
}
catch (Throwable exc) {
handleException(exc);
return null;
}
}



/**
 * Same steps as getDataMethodDescriptor, for getOriginatingWorkstationID().
 */
public MethodDescriptor getOriginatingWorkstationIDMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method getOriginatingWorkstationIDMethod = null;

try
{
Class[] args = {};
getOriginatingWorkstationIDMethod = getBeanClass().getMethod("getOriginatingWorkstationID",args);
}
catch (Throwable exc)
{
handleException(exc);
getOriginatingWorkstationIDMethod = findMethod(getBeanClass(), "getOriginatingWorkstationID", 0);
}

try
{
ParameterDescriptor[] args = {};
md = new MethodDescriptor(getOriginatingWorkstationIDMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(getOriginatingWorkstationIDMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



public PropertyDescriptor[] getPropertyDescriptors()
{
try
{
// Order here fixes property indexes: data is 0 and time is 4.
PropertyDescriptor[] propertyArray = 
{
dataPropertyDescriptor(),
lengthPropertyDescriptor(),
originatingWorkstationIDPropertyDescriptor(),
statusPropertyDescriptor(),
timePropertyDescriptor()
};
return propertyArray;
}
catch (Throwable exc) {
handleException(exc);
return null;
}
}



/**
 * Same steps as getDataMethodDescriptor, for getStatus().
 */
public MethodDescriptor getStatusMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method getStatusMethod = null;

try
{
Class[] args = {};
getStatusMethod = getBeanClass().getMethod("getStatus",args);
}
catch (Throwable exc)
{
handleException(exc);
getStatusMethod = findMethod(getBeanClass(), "getStatus", 0);
}

try
{
ParameterDescriptor[] args = {};
md = new MethodDescriptor(getStatusMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(getStatusMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



/**
 * Same steps as getDataMethodDescriptor, for getTime().
 */
public MethodDescriptor getTimeMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method getTimeMethod = null;

try
{
Class[] args = {};
getTimeMethod = getBeanClass().getMethod("getTime",args);
}
catch (Throwable exc)
{
handleException(exc);
getTimeMethod = findMethod(getBeanClass(), "getTime", 0);
}

try
{
ParameterDescriptor[] args = {};
md = new MethodDescriptor(getTimeMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(getTimeMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



/**
 * Has no body, so every Throwable passed here is discarded and the caller goes on with its
 * fallback or a null result.
 */
private void handleException(Throwable t)
{
}



/**
 * Same steps as dataPropertyDescriptor, but setLength takes the primitive int, so int.class is
 * used directly and no class needs caching.
 */
public PropertyDescriptor lengthPropertyDescriptor()
{
PropertyDescriptor pd = null;

// length : int

try
{
try
{

Method readMethod = null;

try
{
Class[] args = {};
readMethod = getBeanClass().getMethod("getLength",args);
}
catch (Throwable exc)
{
handleException(exc);
readMethod = findMethod(getBeanClass(), "getLength", 0);
}

Method writeMethod = null;

try
{
Class[] args = { int.class };
writeMethod = getBeanClass().getMethod("setLength",args);
}
catch (Throwable exc)
{
handleException(exc);
writeMethod = findMethod(getBeanClass(), "setLength", 1);
}

pd = new PropertyDescriptor("length", readMethod, writeMethod);


}
catch (Throwable exc)
{
handleException(exc);
pd = new PropertyDescriptor("length", getBeanClass());
}
}
catch (Throwable exc)
{
handleException(exc);
}

return pd;
}



/**
 * Same steps as dataPropertyDescriptor, for getOriginatingWorkstationID() and
 * setOriginatingWorkstationID(String).
 */
public PropertyDescriptor originatingWorkstationIDPropertyDescriptor()
{
PropertyDescriptor pd = null;

// originatingWorkstationID : java.lang.String

try
{
try
{

Method readMethod = null;

try
{
Class[] args = {};
readMethod = getBeanClass().getMethod("getOriginatingWorkstationID",args);
}
catch (Throwable exc)
{
handleException(exc);
readMethod = findMethod(getBeanClass(), "getOriginatingWorkstationID", 0);
}

Method writeMethod = null;

try
{
Class[] args = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
writeMethod = getBeanClass().getMethod("setOriginatingWorkstationID",args);
}
catch (Throwable exc)
{
handleException(exc);
writeMethod = findMethod(getBeanClass(), "setOriginatingWorkstationID", 1);
}

pd = new PropertyDescriptor("originatingWorkstationID", readMethod, writeMethod);


}
catch (Throwable exc)
{
handleException(exc);
pd = new PropertyDescriptor("originatingWorkstationID", getBeanClass());
}
}
catch (Throwable exc)
{
handleException(exc);
}

return pd;
}



/**
 * Describes setData(String) with one parameter whose programmatic name is "arg1" and whose display
 * name is "data"; it falls back to a descriptor without parameter info if that fails.
 */
public MethodDescriptor setData_javalangStringMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method setDataMethod = null;

try
{
Class[] args = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
setDataMethod = getBeanClass().getMethod("setData",args);
}
catch (Throwable exc)
{
handleException(exc);
setDataMethod = findMethod(getBeanClass(), "setData", 1);
}

try
{
// arg1 : java.lang.String
ParameterDescriptor pd0 = new java.beans.ParameterDescriptor();
pd0.setName("arg1");
pd0.setDisplayName("data");
ParameterDescriptor[] args = {pd0};
md = new MethodDescriptor(setDataMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(setDataMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



/**
 * Same steps as setData_javalangStringMethodDescriptor, for setLength(int).
 */
public MethodDescriptor setLength_intMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method setLengthMethod = null;

try
{
Class[] args = { int.class };
setLengthMethod = getBeanClass().getMethod("setLength",args);
}
catch (Throwable exc)
{
handleException(exc);
setLengthMethod = findMethod(getBeanClass(), "setLength", 1);
}

try
{
// arg1 : int
ParameterDescriptor pd0 = new java.beans.ParameterDescriptor();
pd0.setName("arg1");
// Only the display name shown to tools changes; the parameter stays "arg1".
pd0.setDisplayName("rlength");
ParameterDescriptor[] args = {pd0};
md = new MethodDescriptor(setLengthMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(setLengthMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



/**
 * Same steps as setData_javalangStringMethodDescriptor, with display name "wsid".
 */
public MethodDescriptor setOriginatingWorkstationID_javalangStringMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method setOriginatingWorkstationIDMethod = null;

try
{
Class[] args = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
setOriginatingWorkstationIDMethod = getBeanClass().getMethod("setOriginatingWorkstationID",args);
}
catch (Throwable exc)
{
handleException(exc);
setOriginatingWorkstationIDMethod = findMethod(getBeanClass(), "setOriginatingWorkstationID", 1);
}

try
{
// arg1 : java.lang.String
ParameterDescriptor pd0 = new java.beans.ParameterDescriptor();
pd0.setName("arg1");
pd0.setDisplayName("wsid");
ParameterDescriptor[] args = {pd0};
md = new MethodDescriptor(setOriginatingWorkstationIDMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(setOriginatingWorkstationIDMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



/**
 * Same steps as setData_javalangStringMethodDescriptor, for setStatus(int).
 */
public MethodDescriptor setStatus_intMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method setStatusMethod = null;

try
{
Class[] args = { int.class };
setStatusMethod = getBeanClass().getMethod("setStatus",args);
}
catch (Throwable exc)
{
handleException(exc);
setStatusMethod = findMethod(getBeanClass(), "setStatus", 1);
}

try
{
// arg1 : int
ParameterDescriptor pd0 = new java.beans.ParameterDescriptor();
pd0.setName("arg1");
pd0.setDisplayName("status");
ParameterDescriptor[] args = {pd0};
md = new MethodDescriptor(setStatusMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(setStatusMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



/**
 * Same steps as setData_javalangStringMethodDescriptor, for setTime(Calendar), with Calendar
 * loaded once into calendarClass.
 */
public MethodDescriptor setTime_javautilCalendarMethodDescriptor()
{
MethodDescriptor md = null;

try
{
Method setTimeMethod = null;

try
{
Class[] args = { calendarClass != null ? calendarClass : (calendarClass = classForName("java.util.Calendar")) };
setTimeMethod = getBeanClass().getMethod("setTime",args);
}
catch (Throwable exc)
{
handleException(exc);
setTimeMethod = findMethod(getBeanClass(), "setTime", 1);
}

try
{
// arg1 : java.util.Calendar
ParameterDescriptor pd0 = new java.beans.ParameterDescriptor();
pd0.setName("arg1");
pd0.setDisplayName("time");
ParameterDescriptor[] args = {pd0};
md = new MethodDescriptor(setTimeMethod,args);
}
catch (Throwable exc)
{
handleException(exc);
md = new MethodDescriptor(setTimeMethod);
}

}
catch (Throwable exc)
{
handleException(exc);
}


return md;
}



/**
 * Same steps as lengthPropertyDescriptor, for getStatus() and setStatus(int).
 */
public PropertyDescriptor statusPropertyDescriptor()
{
PropertyDescriptor pd = null;

// status : int

try
{
try
{

Method readMethod = null;

try
{
Class[] args = {};
readMethod = getBeanClass().getMethod("getStatus",args);
}
catch (Throwable exc)
{
handleException(exc);
readMethod = findMethod(getBeanClass(), "getStatus", 0);
}

Method writeMethod = null;

try
{
Class[] args = { int.class };
writeMethod = getBeanClass().getMethod("setStatus",args);
}
catch (Throwable exc)
{
handleException(exc);
writeMethod = findMethod(getBeanClass(), "setStatus", 1);
}

pd = new PropertyDescriptor("status", readMethod, writeMethod);


}
catch (Throwable exc)
{
handleException(exc);
pd = new PropertyDescriptor("status", getBeanClass());
}
}
catch (Throwable exc)
{
handleException(exc);
}

return pd;
}



/**
 * Same steps as dataPropertyDescriptor, for getTime() and setTime(Calendar).
 */
public PropertyDescriptor timePropertyDescriptor()
{
PropertyDescriptor pd = null;

// time : java.util.Calendar

try
{
try
{

Method readMethod = null;

try
{
Class[] args = {};
readMethod = getBeanClass().getMethod("getTime",args);
}
catch (Throwable exc)
{
handleException(exc);
readMethod = findMethod(getBeanClass(), "getTime", 0);
}

Method writeMethod = null;

try
{
Class[] args = { calendarClass != null ? calendarClass : (calendarClass = classForName("java.util.Calendar")) };
writeMethod = getBeanClass().getMethod("setTime",args);
}
catch (Throwable exc)
{
handleException(exc);
writeMethod = findMethod(getBeanClass(), "setTime", 1);
}

pd = new PropertyDescriptor("time", readMethod, writeMethod);


}
catch (Throwable exc)
{
handleException(exc);
pd = new PropertyDescriptor("time", getBeanClass());
}
}
catch (Throwable exc)
{
handleException(exc);
}

return pd;
}

	/**
	 * Serves one GIF for both color sizes; the monochrome kinds, or a missing resource, give null.
	 */
	public Image getIcon(int iconKind)
	{
	
		Image i = null;
		
		// The leading slash makes SimpleBeanInfo.loadImage resolve the path from the classpath
		// root rather than from this class's package.
		if (iconKind == BeanInfo.ICON_COLOR_16x16) i = loadImage("/ElectronicJournalRecord.gif");
		if (iconKind == BeanInfo.ICON_COLOR_32x32) i = loadImage("/ElectronicJournalRecord.gif");
		
		return i;
	}


/**
 * These three caches are filled lazily without locking; two threads racing on first use both store
 * the Class that Class.forName returns.
 */
static Class stringClass;
static Class recordClass;
static Class calendarClass;



/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so it can be
 * called inside the caching expressions without a throws clause.
 */
static Class classForName(String s)
{
try {
return Class.forName(s);
}
catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}


}

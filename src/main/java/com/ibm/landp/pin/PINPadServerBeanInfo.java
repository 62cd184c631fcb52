/*
 * Describes the PINPadServer bean to JavaBeans introspection. Each descriptor builder loads the
 * bean class by name and first asks for a public method by its exact signature. If that fails, it
 * searches for a method by name and parameter count, then wraps the result with parameter display
 * names and an optional expert flag or "preferred" attribute. getMethodDescriptors and
 * getPropertyDescriptors gather those builders into the arrays the Introspector reads, and
 * getAdditionalBeanInfo chains in the superclass's bean info. Every failure is routed into an
 * empty handler, so problems show up as null results or null array elements rather than
 * exceptions.
 */
package com.ibm.landp.pin;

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
 * Features not overridden here, such as the default property and event indexes, keep the
 * SimpleBeanInfo defaults.
 */
public class PINPadServerBeanInfo extends SimpleBeanInfo {
	// Helper methods
	static Class loadClassByName( String name)
	{
		try
		{
			// Class.forName uses this class's loader and initializes the loaded class. The
			// descriptor "[B" used for validatePIN resolves to byte[].class through the same call.
			Class result = java.lang.Class.forName(name);
			return result;
		} catch ( ClassNotFoundException ex)
		{
			// Turning the checked ClassNotFoundException into an Error lets getBeanClass and the
			// signature arrays call this without a throws clause. The catch (Throwable) blocks in
			// the callers still intercept it.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Fallback lookup by name and parameter count only, over getMethods, which covers public
	 * methods including inherited ones. For example, findMethod(bean, "verifyMAC", 4) accepts any
	 * four-argument verifyMAC whatever its parameter types. If several overloads share the name
	 * and count, the unspecified order of getMethods decides which one is returned. The result is
	 * null when nothing matches or when anything throws, including a null class.
	 */
	public static Method findMethod( Class c, String name, int args)
	{
		try
		{
			Method[] m = c.getMethods();
			for ( int i = 0; i < m.length; i++)
			{
				if ( m[i].getParameterTypes().length == args && m[i].getName().equals(name))
				{
					return m[i];
				}
			}
			return null;
		} catch ( Throwable t)
		{
			return null;
		}
	}

	/**
	 * Every catch block in this class passes its Throwable here, and the body discards it. Lookup
	 * failures are therefore visible only as null descriptors or as the fallback constructors
	 * being used.
	 */
	private void handleException(Throwable exception) {}

	/**
	 * iconType 1 and 2 are the BeanInfo 16x16 and 32x32 colour constants, and both get the same
	 * image. The monochrome types fall through to null. loadImage resolves the leading-slash path
	 * from the classpath root and returns null if the resource is missing.
	 */
	public Image getIcon( int iconType)
	{
		Image image = null;

		if ( iconType == 1)
		{
			image = loadImage("/PINPadServer.gif");
		}
		if ( iconType == 2)
		{
			image = loadImage("/PINPadServer.gif");
		}
		return image;
	}

	public PropertyDescriptor deviceNamePropertyDescriptor()
	{
		PropertyDescriptor property = null;
		try
		{
			// The inner try builds the property from explicitly resolved accessors. If that
			// constructor throws, for example because an accessor is null or the getter and setter
			// types disagree, the fallback derives getDeviceName and setDeviceName by naming
			// convention. If that also fails, the outer catch leaves the result null.
			try
			{
				Method getMethod = null;
				try
				{
					// Exact lookup of the no-argument getter. getMethod throws
					// NoSuchMethodException when it is absent, which sends control to the
					// arity-based search.
					getMethod = getBeanClass().getMethod("getDeviceName", new Class[]
					{

					});
				} catch ( Throwable exc)
				{
					handleException(exc);
					getMethod = findMethod(	getBeanClass(), "getDeviceName", 0);
				}
				Method setMethod = null;
				try
				{
					setMethod = getBeanClass().getMethod("setDeviceName", new Class[]
					{

					loadClassByName("java.lang.String")});
				} catch ( Throwable exc)
				{
					handleException(exc);
					setMethod = findMethod(	getBeanClass(), "setDeviceName", 1);
				}
				// A null setter is accepted by this constructor and yields a read-only property. A
				// null getter with a setter yields a write-only one.
				property = new PropertyDescriptor("deviceName", getMethod, setMethod);
			} catch ( Throwable exc)
			{
				handleException(exc);
				property = new PropertyDescriptor("deviceName", getBeanClass());
			}
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return property;
	}

	/**
	 * The display name and short description are both the fully qualified bean class name. If the
	 * class cannot be loaded, the descriptor stays null, and getAdditionalBeanInfo relies on that
	 * to bail out.
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor beanDescriptor = null;
		try
		{
			beanDescriptor = new BeanDescriptor(	getBeanClass());
			beanDescriptor.setDisplayName("com.ibm.landp.pin.PINPadServer");
			beanDescriptor.setShortDescription("com.ibm.landp.pin.PINPadServer");
		} catch ( Throwable exception)
		{
		}
		return beanDescriptor;
	}

	/**
	 * Single-argument descriptor with no expert flag or "preferred" attribute. "arg1" is the
	 * parameter's programmatic name and "data" the label tools show.
	 */
	public MethodDescriptor HexToAscii_javalangStringMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("HexToAscii", new Class[]
				{

				loadClassByName("java.lang.String")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "HexToAscii", 1);
			}
			try
			{
				ParameterDescriptor parameterDescription1 = new ParameterDescriptor();
				parameterDescription1.setName("arg1");
				parameterDescription1.setDisplayName("data");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription1};
				// If both lookups left method null, this constructor and the fallback one both
				// fail on the null method, and the outer catch returns null.
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * The two String parameters are labelled key and value in the order given to getMethod, so the
	 * labels must stay aligned with the real parameter order.
	 */
	public MethodDescriptor importKey_javalangString_javalangStringMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("importKey", new Class[]
				{
				loadClassByName("java.lang.String"),

				loadClassByName("java.lang.String")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "importKey", 2);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("key");
				ParameterDescriptor parameterDescription3 = new ParameterDescriptor();
				parameterDescription3.setName("arg2");
				parameterDescription3.setDisplayName("value");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2, parameterDescription3};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			// This stores a named attribute in the descriptor's attribute table. It is separate
			// from the FeatureDescriptor preferred flag read by isPreferred, so only tools that
			// query the "preferred" key see it. If the descriptor is still null here, the
			// resulting NullPointerException is swallowed below.
			methodDescriptor.setValue("preferred", new Boolean(true));
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * No-argument method, so the empty ParameterDescriptor array and the fallback constructor
	 * describe the same thing. It carries the "preferred" attribute like open.
	 */
	public MethodDescriptor closeMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("close", new Class[]
				{});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "close", 0);
			}
			try
			{
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setValue("preferred", new Boolean(true));
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * The middle parameter is matched as primitive int.class, so a createOffset taking Integer
	 * would miss the exact lookup and be found only by the three-argument name search.
	 */
	public MethodDescriptor createOffset_javalangString_int_javalangStringMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("createOffset", new Class[]
				{
				loadClassByName("java.lang.String"),

				int.class,
				loadClassByName("java.lang.String")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "createOffset", 3);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("keyName");
				ParameterDescriptor parameterDescription3 = new ParameterDescriptor();
				parameterDescription3.setName("arg2");
				parameterDescription3.setDisplayName("maxPIN");
				ParameterDescriptor parameterDescription4 = new ParameterDescriptor();
				parameterDescription4.setName("arg3");
				parameterDescription4.setDisplayName("validationData");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2, parameterDescription3, parameterDescription4};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			// setExpert sets the real FeatureDescriptor flag, so isExpert returns true and builder
			// tools may hide the method outside expert mode.
			methodDescriptor.setExpert(true);
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Signature order is int, String, String, char, and the four display names below follow that
	 * same order.
	 */
	public MethodDescriptor createPINBlock_int_javalangString_javalangString_charMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("createPINBlock", new Class[]
				{
				int.class,

				loadClassByName("java.lang.String"),

				loadClassByName("java.lang.String"),

				char.class});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "createPINBlock", 4);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("pinBlockFormat");
				ParameterDescriptor parameterDescription3 = new ParameterDescriptor();
				parameterDescription3.setName("arg2");
				parameterDescription3.setDisplayName("keyName");
				ParameterDescriptor parameterDescription4 = new ParameterDescriptor();
				parameterDescription4.setName("arg3");
				parameterDescription4.setDisplayName("customerData");
				ParameterDescriptor parameterDescription5 = new ParameterDescriptor();
				parameterDescription5.setName("arg4");
				parameterDescription5.setDisplayName("paddingChar");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2, parameterDescription3, parameterDescription4, parameterDescription5};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setExpert(true);
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Six parameters, the second a byte array loaded through the "[B" descriptor. The fallback
	 * search only checks that six parameters exist.
	 */
	public MethodDescriptor validatePIN_javalangString_byte___int_javalangString_javalangString_charMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("validatePIN", new Class[]
				{
				loadClassByName("java.lang.String"),

				loadClassByName("[B"),

				int.class,
				loadClassByName("java.lang.String"),
				loadClassByName("java.lang.String"),

				char.class});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "validatePIN", 6);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("keyName");
				ParameterDescriptor parameterDescription3 = new ParameterDescriptor();
				parameterDescription3.setName("arg2");
				parameterDescription3.setDisplayName("decimalTable");
				ParameterDescriptor parameterDescription4 = new ParameterDescriptor();
				parameterDescription4.setName("arg3");
				parameterDescription4.setDisplayName("maxPIN");
				ParameterDescriptor parameterDescription5 = new ParameterDescriptor();
				parameterDescription5.setName("arg4");
				parameterDescription5.setDisplayName("dataToValidate");
				ParameterDescriptor parameterDescription6 = new ParameterDescriptor();
				parameterDescription6.setName("arg5");
				parameterDescription6.setDisplayName("offsetValue");
				ParameterDescriptor parameterDescription7 = new ParameterDescriptor();
				parameterDescription7.setName("arg6");
				parameterDescription7.setDisplayName("paddingChar");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2, parameterDescription3, parameterDescription4, parameterDescription5, parameterDescription6, parameterDescription7};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			// Like the other MAC and PIN-block operations, this is marked expert rather than given
			// the "preferred" attribute.
			methodDescriptor.setExpert(true);
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Four String parameters in the order keyName, verifyData, mAC, iCV. Because all the types are
	 * the same, a reordering in the bean would not be caught by the exact lookup.
	 */
	public MethodDescriptor verifyMAC_javalangString_javalangString_javalangString_javalangStringMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("verifyMAC", new Class[]
				{
				loadClassByName("java.lang.String"),

				loadClassByName("java.lang.String"),

				loadClassByName("java.lang.String"),

				loadClassByName("java.lang.String")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "verifyMAC", 4);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("keyName");
				ParameterDescriptor parameterDescription3 = new ParameterDescriptor();
				parameterDescription3.setName("arg2");
				parameterDescription3.setDisplayName("verifyData");
				ParameterDescriptor parameterDescription4 = new ParameterDescriptor();
				parameterDescription4.setName("arg3");
				parameterDescription4.setDisplayName("mAC");
				ParameterDescriptor parameterDescription5 = new ParameterDescriptor();
				parameterDescription5.setName("arg4");
				parameterDescription5.setDisplayName("iCV");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2, parameterDescription3, parameterDescription4, parameterDescription5};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setExpert(true);
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Three String parameters labelled keyName, sourceData and startingValue, marked expert below.
	 */
	public MethodDescriptor generateMAC_javalangString_javalangString_javalangStringMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("generateMAC", new Class[]
				{
				loadClassByName("java.lang.String"),

				loadClassByName("java.lang.String"),

				loadClassByName("java.lang.String")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "generateMAC", 3);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("keyName");
				ParameterDescriptor parameterDescription3 = new ParameterDescriptor();
				parameterDescription3.setName("arg2");
				parameterDescription3.setDisplayName("sourceData");
				ParameterDescriptor parameterDescription4 = new ParameterDescriptor();
				parameterDescription4.setName("arg3");
				parameterDescription4.setDisplayName("startingValue");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2, parameterDescription3, parameterDescription4};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setExpert(true);
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * One String parameter labelled data, with the "preferred" attribute set after construction.
	 */
	public MethodDescriptor writeDisplay_javalangStringMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("writeDisplay", new Class[]
				{
				loadClassByName("java.lang.String")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "writeDisplay", 1);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("data");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setValue("preferred", new Boolean(true));
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * The same fully qualified name appears literally in getBeanClass and getBeanDescriptor, so
	 * renaming the bean class means changing all three strings.
	 */
	public static String getBeanClassName()
	{
		return "com.ibm.landp.pin.PINPadServer";
	}

	/**
	 * An empty array tells the Introspector that the bean has no event sets. Returning null, as
	 * SimpleBeanInfo does, would instead request automatic event discovery by reflection.
	 */
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		try
		{
			return new EventSetDescriptor[0];
		} catch ( Throwable exc)
		{
			handleException(exc);
			return null;
		}
	}

	/**
	* Return any additional bean info
	*/
	public BeanInfo[] getAdditionalBeanInfo()
	{
		BeanInfo bi = null;
		Class superClass = null;
		BeanInfo abi[];
		try
		{
			// Going through getBeanDescriptor means a null descriptor (class not loadable) throws
			// NullPointerException here and ends the method with null.
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch ( Throwable exc)
		{
			return null;
		}
		try
		{
			// The superclass's bean info, whether explicit or derived by reflection, is returned
			// as the only additional info. The Introspector merges it beneath this class's own
			// descriptors, so inherited features appear with lower priority.
			bi = Introspector.getBeanInfo(superClass);
		} catch ( IntrospectionException ex)
		{
			bi = null;
		}
		if ( bi != null)
		{
			abi = new BeanInfo[1];
			abi[0] = bi;
			return abi;
		} else
		{
			return null;
		}
	}

	/**
	 * Every descriptor builder calls this, often twice per method. Class.forName returns the
	 * already loaded Class on later calls, and a missing class surfaces as NoClassDefFoundError.
	 */
	public static Class getBeanClass()
	{
		return loadClassByName("com.ibm.landp.pin.PINPadServer");
	}

	/**
	 * Describes the deviceName getter as an ordinary method as well, without flags, so it appears
	 * both here and through deviceNamePropertyDescriptor.
	 */
	public MethodDescriptor getDeviceNameMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("getDeviceName", new Class[]
				{});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "getDeviceName", 0);
			}
			try
			{
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	public MethodDescriptor[] getMethodDescriptors()
	{
		try
		{
			// The seventeen entries are sorted alphabetically ignoring case. Because an explicit
			// array is returned, the Introspector exposes only these methods and no other public
			// methods of the bean. Any entry whose lookup failed is null, and the array is not
			// filtered.
			MethodDescriptor methodDescriptor[] = new MethodDescriptor[]
			{
			closeMethodDescriptor(),
			createOffset_javalangString_int_javalangStringMethodDescriptor(),
			createPINBlock_int_javalangString_javalangString_charMethodDescriptor(),
			generateMAC_javalangString_javalangString_javalangStringMethodDescriptor(),
			getDeviceNameMethodDescriptor(),
			getReqMethodDescriptor(),
			HexToAscii_javalangStringMethodDescriptor(),
			HexToByte_javalangStringMethodDescriptor(),
			importKey_javalangString_javalangStringMethodDescriptor(),
			initialize_javalangString_booleanMethodDescriptor(),
			openMethodDescriptor(),
			readData_intMethodDescriptor(),
			setDeviceName_javalangStringMethodDescriptor(),
			setReq_comibmlandpRmtReqMethodDescriptor(),
			validatePIN_javalangString_byte___int_javalangString_javalangString_charMethodDescriptor(),
			verifyMAC_javalangString_javalangString_javalangString_javalangStringMethodDescriptor(),
			writeDisplay_javalangStringMethodDescriptor()};
			return methodDescriptor;
		} catch ( Throwable exc)
		{
			handleException(exc);
			return null;
		}
	}

	/**
	 * Exactly two properties, deviceName and req, are reported. Either element is null if its
	 * builder failed, because each builder catches its own errors and the outer catch here rarely
	 * fires.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		try
		{
			PropertyDescriptor properties[] = new PropertyDescriptor[]
			{
			deviceNamePropertyDescriptor(),
			reqPropertyDescriptor()};
			return properties;
		} catch ( Throwable exc)
		{
			handleException(exc);
			return null;
		}
	}

	/**
	 * No-argument getReq described without flags. The same method also serves as the read accessor
	 * in reqPropertyDescriptor.
	 */
	public MethodDescriptor getReqMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("getReq", new Class[]
				{});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "getReq", 0);
			}
			try
			{
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * Mirrors the HexToAscii descriptor: one String argument labelled data, with no expert flag or
	 * "preferred" attribute.
	 */
	public MethodDescriptor HexToByte_javalangStringMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("HexToByte", new Class[]
				{

				loadClassByName("java.lang.String")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "HexToByte", 1);
			}
			try
			{
				ParameterDescriptor parameterDescription1 = new ParameterDescriptor();
				parameterDescription1.setName("arg1");
				parameterDescription1.setDisplayName("data");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription1};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * The second parameter is matched as primitive boolean.class. The labels key and manual follow
	 * the String, boolean order.
	 */
	public MethodDescriptor initialize_javalangString_booleanMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("initialize", new Class[]
				{
				loadClassByName("java.lang.String"),

				boolean.class});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "initialize", 2);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("key");
				ParameterDescriptor parameterDescription3 = new ParameterDescriptor();
				parameterDescription3.setName("arg2");
				parameterDescription3.setDisplayName("manual");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2, parameterDescription3};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setValue("preferred", new Boolean(true));
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * No-argument open, given the "preferred" attribute like close.
	 */
	public MethodDescriptor openMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("open", new Class[]
				{});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "open", 0);
			}
			try
			{
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setValue("preferred", new Boolean(true));
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * The single parameter is primitive int, labelled minlength, and the method carries the
	 * "preferred" attribute.
	 */
	public MethodDescriptor readData_intMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("readData", new Class[]
				{
				int.class});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "readData", 1);
			}
			try
			{
				ParameterDescriptor parameterDescription2 = new ParameterDescriptor();
				parameterDescription2.setName("arg1");
				parameterDescription2.setDisplayName("minlength");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription2};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
			methodDescriptor.setValue("preferred", new Boolean(true));
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	public PropertyDescriptor reqPropertyDescriptor()
	{
		PropertyDescriptor property = null;
		try
		{
			try
			{
				Method getMethod = null;
				try
				{
					getMethod = getBeanClass().getMethod("getReq", new Class[]
					{

					});
				} catch ( Throwable exc)
				{
					handleException(exc);
					getMethod = findMethod(	getBeanClass(), "getReq", 0);
				}
				Method setMethod = null;
				try
				{
					// The setter's parameter type is loaded by name. If the RmtReq class is
					// missing, loadClassByName throws NoClassDefFoundError, which is caught so the
					// one-argument setReq is found by name alone.
					setMethod = getBeanClass().getMethod("setReq", new Class[]
					{

					loadClassByName("com.ibm.landp.RmtReq")});
				} catch ( Throwable exc)
				{
					handleException(exc);
					setMethod = findMethod(	getBeanClass(), "setReq", 1);
				}
				property = new PropertyDescriptor("req", getMethod, setMethod);
			} catch ( Throwable exc)
			{
				handleException(exc);
				// The convention-based fallback needs getReq (or isReq) and setReq on the bean
				// class. Otherwise it throws and the outer catch leaves the result null.
				property = new PropertyDescriptor("req", getBeanClass());
			}
			// Stores Boolean false under this attribute key, which deviceName does not receive.
			// The call runs after either construction path, and if both paths failed the
			// NullPointerException is caught below.
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return property;
	}

	/**
	 * Single String parameter labelled newDeviceName. The same setter is also wired into the
	 * deviceName property.
	 */
	public MethodDescriptor setDeviceName_javalangStringMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("setDeviceName", new Class[]
				{

				loadClassByName("java.lang.String")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "setDeviceName", 1);
			}
			try
			{
				ParameterDescriptor parameterDescription1 = new ParameterDescriptor();
				parameterDescription1.setName("arg1");
				parameterDescription1.setDisplayName("newDeviceName");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription1};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

	/**
	 * The parameter type matches the one used in reqPropertyDescriptor, so both lookups succeed or
	 * fall back together when that class cannot be loaded.
	 */
	public MethodDescriptor setReq_comibmlandpRmtReqMethodDescriptor()
	{
		MethodDescriptor methodDescriptor = null;
		try
		{
			Method method = null;
			try
			{
				method = getBeanClass().getMethod("setReq", new Class[]
				{

				loadClassByName("com.ibm.landp.RmtReq")});
			} catch ( Throwable exc)
			{
				handleException(exc);
				method = findMethod(	getBeanClass(), "setReq", 1);
			}
			try
			{
				ParameterDescriptor parameterDescription1 = new ParameterDescriptor();
				parameterDescription1.setName("arg1");
				parameterDescription1.setDisplayName("newPinRmtReq");
				ParameterDescriptor parameterDescriptions[] = new ParameterDescriptor[]
				{ parameterDescription1};
				methodDescriptor = new MethodDescriptor(method, parameterDescriptions);
			} catch ( Throwable exc)
			{
				handleException(exc);
				methodDescriptor = new MethodDescriptor(method);
			}
		} catch ( Throwable exc)
		{
			handleException(exc);
		}
		return methodDescriptor;
	}

}

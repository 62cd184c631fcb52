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
 * BeanInfo for the HostMessage bean
 */
public class HostMessageBeanInfo extends SimpleBeanInfo {
	/**
	 * Return the property descriptor for this bean
	 * 
	 */
	public PropertyDescriptor bracketPropertyDescriptor() {
		// Returns a read-only descriptor for "bracket" when getBracket can be found, otherwise the
		// name-only fallback. Returns null if every path fails, so callers must accept a null
		// result.
		PropertyDescriptor property = null;

		//Wrap the property in a try/catch block to deal with errors
		try {
			// Construct a descriptor for the property using getter and setter methods as appropriate.
			try {
				Method getterMethod = null;				

				//Look up the getter method by its exact signature
				try {
					getterMethod = getBeanClass().getMethod("getBracket", new java.lang.Class[] {});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					// handleException discards its argument, so a failed lookup leaves no trace.
					handleException(exception);
					// findMethod returns null when nothing matches, and that null is passed
					// straight to the descriptor constructor.
					getterMethod = findMethod(getBeanClass(), "getBracket", 0);
				}

				// Create the property descriptor based on the getter method
				property = new PropertyDescriptor("bracket", getterMethod, null);
				
			}
			// If that fails, create a property descriptor based solely upon the property name
			catch (Throwable exception) {
				handleException(exception);
				// The name-only constructor looks for a get/is getter and a setter named
				// setBracket. It throws when either is absent. When both exist it builds a
				// writable descriptor, unlike the read-only one attempted above.
				property = new PropertyDescriptor("bracket", getBeanClass());
			}			

			//Flag the property as not a design time property
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable exception) {
			// Reached when both constructors threw. property is still null, so the setValue call
			// raised a NullPointerException, and null is returned to the caller.
			handleException(exception);
		}

		return property;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor brackets_charMethodDescriptor() {
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("brackets", new java.lang.Class[] {char.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "brackets", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("status");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor chain_charMethodDescriptor() {
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("chain", new java.lang.Class[] {char.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "chain", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("status");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the property descriptor for this bean
	 * 
	 */
	public PropertyDescriptor chainStatusPropertyDescriptor() {
		// Read-only "chainStatus" descriptor, with the same fallback chain and null result as
		// bracketPropertyDescriptor.
		PropertyDescriptor property = null;

		//Wrap the property in a try/catch block to deal with errors
		try {
			// Construct a descriptor for the property using getter and setter methods as appropriate.
			try {
				Method getterMethod = null;				

				//Look up the getter method by its exact signature
				try {
					getterMethod = getBeanClass().getMethod("getChainStatus", new java.lang.Class[] {});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					getterMethod = findMethod(getBeanClass(), "getChainStatus", 0);
				}

				// Create the property descriptor based on the getter method
				property = new PropertyDescriptor("chainStatus", getterMethod, null);
				
			}
			// If that fails, create a property descriptor based solely upon the property name
			catch (Throwable exception) {
				handleException(exception);
				// If a setChainStatus setter exists, this fallback produces a writable descriptor.
				property = new PropertyDescriptor("chainStatus", getBeanClass());
			}			

			//Flag the property as not a design time property
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable exception) {
			handleException(exception);
		}

		return property;
	}
	/**
	 * Return the property descriptor for this bean
	 * 
	 */
	public PropertyDescriptor changeDirectionIndicatorPropertyDescriptor() {
		// Read-write descriptor: both accessors are looked up before the three-argument
		// constructor runs.
		PropertyDescriptor property = null;

		//Wrap the property in a try/catch block to deal with errors
		try {
			// Construct a descriptor for the property using getter and setter methods as appropriate.
			try {
				Method getterMethod = null;				

				//Look up the getter method by its exact signature
				try {
					getterMethod = getBeanClass().getMethod("getChangeDirectionIndicator", new java.lang.Class[] {});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					getterMethod = findMethod(getBeanClass(), "getChangeDirectionIndicator", 0);
				}

				Method setterMethod = null;

				//Look up the setter method by its exact signature
				try {
					// The getter's return type must match this boolean parameter, or the
					// three-argument PropertyDescriptor constructor throws IntrospectionException
					// and the name-only fallback runs.
					setterMethod = getBeanClass().getMethod("setChangeDirectionIndicator", new java.lang.Class[] {boolean.class});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					// With overloads this returns whichever one-argument
					// setChangeDirectionIndicator comes first in getMethods(). A non-boolean match
					// fails the type check and leads to the name-only fallback.
					setterMethod = findMethod(getBeanClass(), "setChangeDirectionIndicator", 1);				
				}

				// Create the property descriptor based on the getter and setter methods
				property = new PropertyDescriptor("changeDirectionIndicator", getterMethod, setterMethod);
				
			}
			// If that fails, create a property descriptor based solely upon the property name
			catch (Throwable exception) {
				handleException(exception);
				property = new PropertyDescriptor("changeDirectionIndicator", getBeanClass());
			}			

			//Flag the property as not a design time property
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable exception) {
			handleException(exception);
		}

		return property;
	}
	/**
	 * Find a method within this class or a super to return
	 */
	public static Method findMethod(Class cls, String methodName, int argCount) {
		// Returns the first public method, declared or inherited, whose name and parameter count
		// match, or null if there is none. Parameter types are not compared, so among overloads
		// with the same count the result depends on the order of getMethods(), which is not
		// specified. Any exception, including one from a null cls, also yields null.
		try {
			//Get the public methods of this class and its supers
			Method methods [] = cls.getMethods();
			
			//Iterate the methods to see if there is present one that matches the passed parms
			for (int index = 0; index < methods.length; index++ ) {
				Method method = methods[index];
				if ((method.getParameterTypes().length == argCount) && (method.getName().equals(methodName))) {
					return method;
				}
			}
		}
		catch	(Throwable exception) {}

		return null;
	}
	/**
	 * Return the property descriptor for this bean
	 * 
	 */
	public PropertyDescriptor functionManagementHeaderPropertyDescriptor() {
		// Read-write boolean property, built the same way as
		// changeDirectionIndicatorPropertyDescriptor.
		PropertyDescriptor property = null;

		//Wrap the property in a try/catch block to deal with errors
		try {
			// Construct a descriptor for the property using getter and setter methods as appropriate.
			try {
				Method getterMethod = null;				

				//Look up the getter method by its exact signature
				try {
					getterMethod = getBeanClass().getMethod("getFunctionManagementHeader", new java.lang.Class[] {});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					getterMethod = findMethod(getBeanClass(), "getFunctionManagementHeader", 0);
				}

				Method setterMethod = null;

				//Look up the setter method by its exact signature
				try {
					setterMethod = getBeanClass().getMethod("setFunctionManagementHeader", new java.lang.Class[] {boolean.class});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					// With overloads, the first one-argument match is taken; a type that differs
					// from the getter's sends control to the name-only fallback.
					setterMethod = findMethod(getBeanClass(), "setFunctionManagementHeader", 1);				
				}

				// Create the property descriptor based on the getter and setter methods
				property = new PropertyDescriptor("functionManagementHeader", getterMethod, setterMethod);
				
			}
			// If that fails, create a property descriptor based solely upon the property name
			catch (Throwable exception) {
				handleException(exception);
				property = new PropertyDescriptor("functionManagementHeader", getBeanClass());
			}			

			//Flag the property as not a design time property
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable exception) {
			handleException(exception);
		}

		return property;
	}
	/**
	 * Handles additional icons for this bean.  Only one 16x16 image and one 32x32 image is supported for this bean
	 */
	public java.awt.Image getIcon(int iconKind) {
		// Both colour sizes load the same resource, so a 32x32 request gets the image at whatever
		// size the file holds. Monochrome kinds and any other value return null. The leading slash
		// resolves the name from the classpath root instead of this package; a missing resource
		// gives null.
		Image iconImage = null;

		//Return a 16x16 image
		if (iconKind == BeanInfo.ICON_COLOR_16x16)
			iconImage = loadImage("/HostMessage.gif");

		//Return a 32x32 image
		if (iconKind == BeanInfo.ICON_COLOR_32x32)
			iconImage = loadImage("/HostMessage.gif");
			
		return iconImage;
	}
	/**
	 * Exceptions are ignored
	 */
	private void handleException(Throwable exception) {}
	/**
	 * Return the BeanInfo of the bean's super class, if there is one
	 */
	public java.beans.BeanInfo[] getAdditionalBeanInfo() {
		// Supplies the superclass BeanInfo so its features are merged with this class's. Returns
		// null, not an empty array, when none is available.
		java.beans.BeanInfo superBeanInfo [] = null;
		Class superClass = null;
		
		//Wrap the super class lookup in case the bean descriptor is unavailable
		try {
			//Get the bean descriptor.
			BeanDescriptor bd = getBeanDescriptor();

			//Get the bean class and its super class
			superClass = bd.getBeanClass().getSuperclass();
		}
		catch (Throwable exception) {
			// getBeanDescriptor returns null on failure, so bd.getBeanClass() throws and this path
			// returns null.
			return null;
		}
		
		java.beans.BeanInfo superBeanInfo1 = null;

		//Try to get (and return) the bean info for the super class
		try {
			// Only IntrospectionException is caught here; any other exception propagates to the
			// caller.
			superBeanInfo1 = Introspector.getBeanInfo(superClass);
		} catch (IntrospectionException ex) {
			superBeanInfo1 = null;
		}

		//If there is BeanInfo for the super class, then create and return an array
		if (superBeanInfo1 != null) {
			superBeanInfo = new java.beans.BeanInfo[1];
			superBeanInfo[0] = superBeanInfo1;
			return superBeanInfo;
		}

		return null;
	}
	/**
	 * Return the bean class described by this BeanInfo
	 */
	public static java.lang.Class getBeanClass() {
		// getBeanDescriptor names HostMessage.class separately, so a change of bean class must be
		// made in both places.
		return HostMessage.class;
	}
	/**
	 * Return the name of the bean class described by this BeanInfo
	 */
	public static String getBeanClassName() {
		// Must equal HostMessage.class.getName(); nothing checks this, so a rename has to update
		// it by hand.
		return "com.ibm.landp.sna.HostMessage";		
	}
	/**
	 * Return the bean descriptor
	 */
	public java.beans.BeanDescriptor getBeanDescriptor() {
		java.beans.BeanDescriptor result = null;

		//Wrap the code in a try catch block to ensure generated code does not break
		try {
			Class beanClass = HostMessage.class;

			//Create a bean descriptor object for the bean
			result = new BeanDescriptor(beanClass);

			//Set the bean descriptor values
			result.setDisplayName("com.ibm.landp.sna.HostMessage");
			// The display name and short description are both the fully qualified class name.
			result.setShortDescription("com.ibm.landp.sna.HostMessage");
		}
		catch (Throwable exception){}
		
		return result;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor getBracketMethodDescriptor() {
		// Returns a descriptor for the no-argument getBracket, or null when the method cannot be
		// found.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("getBracket", new java.lang.Class[] {});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "getBracket", 0);
			}

			// The array needs one entry per parameter of rawMethod; it is empty here because the
			// getter takes none.
			try {

				//The method takes no parameters
				ParameterDescriptor parameters[] = {};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				// If rawMethod is null this constructor throws as well. The outer catch then
				// leaves the result null.
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor getChainStatusMethodDescriptor() {
		// Same pattern as getBracketMethodDescriptor, for getChainStatus.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("getChainStatus", new java.lang.Class[] {});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "getChainStatus", 0);
			}

			try {

				//The method takes no parameters
				ParameterDescriptor parameters[] = {};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor getChangeDirectionIndicatorMethodDescriptor() {
		// Same pattern as getBracketMethodDescriptor, for getChangeDirectionIndicator.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("getChangeDirectionIndicator", new java.lang.Class[] {});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "getChangeDirectionIndicator", 0);
			}

			try {

				//The method takes no parameters
				ParameterDescriptor parameters[] = {};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return an array of event set descriptors for this bean
	 */
	public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
		EventSetDescriptor eventSets[] = null;

		//Wrap the code in a try catch block to ensure generated code does not break
		try {
			// An empty array, not null, tells the Introspector this bean declares no event sets.
			// It then skips reflective discovery of listener methods on this class.
			eventSets = new EventSetDescriptor[] {
			};
		} catch (Throwable exception) {
			handleException(exception);
		}

		return eventSets;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor getFunctionManagementHeaderMethodDescriptor() {
		// Same pattern as getBracketMethodDescriptor, for getFunctionManagementHeader.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("getFunctionManagementHeader", new java.lang.Class[] {});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "getFunctionManagementHeader", 0);
			}

			try {

				//The method takes no parameters
				ParameterDescriptor parameters[] = {};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor getHostResponseMethodDescriptor() {
		// Same pattern as getBracketMethodDescriptor, for getHostResponse.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("getHostResponse", new java.lang.Class[] {});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "getHostResponse", 0);
			}

			try {

				//The method takes no parameters
				ParameterDescriptor parameters[] = {};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor getMessageTypeMethodDescriptor() {
		// Same pattern as getBracketMethodDescriptor, for getMessageType.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("getMessageType", new java.lang.Class[] {});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "getMessageType", 0);
			}

			try {

				//The method takes no parameters
				ParameterDescriptor parameters[] = {};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return an array of method descriptors for this bean
	 */
	public java.beans.MethodDescriptor[] getMethodDescriptors() {
		MethodDescriptor methods[] = null;

		//Wrap the code in a try catch block to ensure generated code does not break
		try {
			// A non-null array is taken as this class's full method list instead of a reflective
			// scan. Getters come first, then setters, in the same property order. A helper that
			// returned null leaves a null element here.
			methods = new MethodDescriptor[] {
				getBracketMethodDescriptor(), 
				getChainStatusMethodDescriptor(), 
				getChangeDirectionIndicatorMethodDescriptor(), 
				getFunctionManagementHeaderMethodDescriptor(), 
				getHostResponseMethodDescriptor(), 
				getMessageTypeMethodDescriptor(), 
				getResponseMethodDescriptor(), 
				getTextMethodDescriptor(), 
				setBracket_intMethodDescriptor(), 
				setChainStatus_intMethodDescriptor(), 
				setChangeDirectionIndicator_booleanMethodDescriptor(), 
				setFunctionManagementHeader_booleanMethodDescriptor(), 
				setHostResponse_intMethodDescriptor(), 
				setMessageType_intMethodDescriptor(), 
				setResponse_intMethodDescriptor(), 
				setText_javalangStringMethodDescriptor()
			};
		} catch (Throwable exception) {
			handleException(exception);
		}

		return methods;
	}
	/**
	 * Return an array of property descriptors for this bean
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor properties[] = null;

		//Wrap the code in a try catch block to ensure generated code does not break
		try {
			// A non-null array replaces reflective property discovery for this class, so an
			// accessor added to HostMessage stays hidden until it is listed here. Only
			// changeDirectionIndicator and functionManagementHeader get a setter; the other six
			// are read-only. Any helper that returned null leaves a null element in this array.
			properties = new PropertyDescriptor[] {
				bracketPropertyDescriptor(), 
				chainStatusPropertyDescriptor(), 
				changeDirectionIndicatorPropertyDescriptor(), 
				functionManagementHeaderPropertyDescriptor(), 
				hostResponsePropertyDescriptor(), 
				messageTypePropertyDescriptor(), 
				responsePropertyDescriptor(), 
				textPropertyDescriptor()
			};
		} catch (Throwable exception) {
			handleException(exception);
		}

		return properties;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor getResponseMethodDescriptor() {
		// Same pattern as getBracketMethodDescriptor, for getResponse.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("getResponse", new java.lang.Class[] {});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "getResponse", 0);
			}

			try {

				//The method takes no parameters
				ParameterDescriptor parameters[] = {};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor getTextMethodDescriptor() {
		// Same pattern as getBracketMethodDescriptor, for getText.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("getText", new java.lang.Class[] {});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "getText", 0);
			}

			try {

				//The method takes no parameters
				ParameterDescriptor parameters[] = {};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the property descriptor for this bean
	 * 
	 */
	public PropertyDescriptor hostResponsePropertyDescriptor() {
		// Read-only "hostResponse" descriptor, with the same fallback chain and null result as
		// bracketPropertyDescriptor.
		PropertyDescriptor property = null;

		//Wrap the property in a try/catch block to deal with errors
		try {
			// Construct a descriptor for the property using getter and setter methods as appropriate.
			try {
				Method getterMethod = null;				

				//Look up the getter method by its exact signature
				try {
					getterMethod = getBeanClass().getMethod("getHostResponse", new java.lang.Class[] {});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					getterMethod = findMethod(getBeanClass(), "getHostResponse", 0);
				}

				// Create the property descriptor based on the getter method
				property = new PropertyDescriptor("hostResponse", getterMethod, null);
				
			}
			// If that fails, create a property descriptor based solely upon the property name
			catch (Throwable exception) {
				handleException(exception);
				// If a setHostResponse setter exists, this fallback produces a writable
				// descriptor.
				property = new PropertyDescriptor("hostResponse", getBeanClass());
			}			

			//Flag the property as not a design time property
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable exception) {
			handleException(exception);
		}

		return property;
	}
	/**
	 * Return the property descriptor for this bean
	 * 
	 */
	public PropertyDescriptor messageTypePropertyDescriptor() {
		// Read-only "messageType" descriptor, with the same fallback chain and null result as
		// bracketPropertyDescriptor.
		PropertyDescriptor property = null;

		//Wrap the property in a try/catch block to deal with errors
		try {
			// Construct a descriptor for the property using getter and setter methods as appropriate.
			try {
				Method getterMethod = null;				

				//Look up the getter method by its exact signature
				try {
					getterMethod = getBeanClass().getMethod("getMessageType", new java.lang.Class[] {});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					getterMethod = findMethod(getBeanClass(), "getMessageType", 0);
				}

				// Create the property descriptor based on the getter method
				property = new PropertyDescriptor("messageType", getterMethod, null);
				
			}
			// If that fails, create a property descriptor based solely upon the property name
			catch (Throwable exception) {
				handleException(exception);
				property = new PropertyDescriptor("messageType", getBeanClass());
			}			

			//Flag the property as not a design time property
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable exception) {
			handleException(exception);
		}

		return property;
	}
	/**
	 * Return the property descriptor for this bean
	 * 
	 */
	public PropertyDescriptor responsePropertyDescriptor() {
		// Read-only "response" descriptor, with the same fallback chain and null result as
		// bracketPropertyDescriptor.
		PropertyDescriptor property = null;

		//Wrap the property in a try/catch block to deal with errors
		try {
			// Construct a descriptor for the property using getter and setter methods as appropriate.
			try {
				Method getterMethod = null;				

				//Look up the getter method by its exact signature
				try {
					getterMethod = getBeanClass().getMethod("getResponse", new java.lang.Class[] {});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					getterMethod = findMethod(getBeanClass(), "getResponse", 0);
				}

				// Create the property descriptor based on the getter method
				property = new PropertyDescriptor("response", getterMethod, null);
				
			}
			// If that fails, create a property descriptor based solely upon the property name
			catch (Throwable exception) {
				handleException(exception);
				property = new PropertyDescriptor("response", getBeanClass());
			}			

			//Flag the property as not a design time property
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable exception) {
			handleException(exception);
		}

		return property;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor setBracket_intMethodDescriptor() {
		// Returns a descriptor for setBracket(int), or null when no such method is found.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("setBracket", new java.lang.Class[] {int.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "setBracket", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("status");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}
			// Among the method descriptors, only setBracket and setChainStatus carry this
			// attribute. It is stored under the exact key "preferred".
			if (method != null) {
				method.setValue("preferred", new Boolean(true));
			}
		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor setChainStatus_intMethodDescriptor() {
		// Same shape as setBracket_intMethodDescriptor, including the "preferred" attribute, for
		// setChainStatus(int).
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("setChainStatus", new java.lang.Class[] {int.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "setChainStatus", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("status");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}
			if (method != null) {
				method.setValue("preferred", new Boolean(true));
			}
		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor setChangeDirectionIndicator_booleanMethodDescriptor() {
		// Unlike the bracket and chain status setters, no "preferred" attribute is set on this
		// descriptor.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("setChangeDirectionIndicator", new java.lang.Class[] {boolean.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				// The fallback accepts any one-argument setChangeDirectionIndicator, whatever its
				// parameter type.
				rawMethod = findMethod(getBeanClass(), "setChangeDirectionIndicator", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("indicator");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor setFunctionManagementHeader_booleanMethodDescriptor() {
		// Descriptor for setFunctionManagementHeader(boolean); no "preferred" attribute is set.
		// Null when the method cannot be found.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("setFunctionManagementHeader", new java.lang.Class[] {boolean.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "setFunctionManagementHeader", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("fMHExists");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor setHostResponse_intMethodDescriptor() {
		// Descriptor for setHostResponse(int). Null when neither the exact lookup nor the name and
		// count search finds it.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("setHostResponse", new java.lang.Class[] {int.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "setHostResponse", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("status");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor setMessageType_intMethodDescriptor() {
		// Descriptor for setMessageType(int), with the same fallback chain and null result as the
		// other setters.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("setMessageType", new java.lang.Class[] {int.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "setMessageType", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("status");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor setResponse_intMethodDescriptor() {
		// Descriptor for setResponse(int), with the same fallback chain and null result as the
		// other setters.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("setResponse", new java.lang.Class[] {int.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "setResponse", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("status");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the method descriptor for this bean
	 * 
	 */
	public MethodDescriptor setText_javalangStringMethodDescriptor() {
		// Descriptor for setText(String). The fallback accepts any one-argument setText, whatever
		// its parameter type.
		MethodDescriptor method = null;

		//Wrap the method in a try/catch block to deal with errors
		try {
			Method rawMethod = null;

			//Look up the method by its exact signature
			try {
				rawMethod = getBeanClass().getMethod("setText", new java.lang.Class[] {String.class});
			}

			// If the exact lookup fails, fall back to a search by name and argument count
			catch (Throwable exception) {
				handleException(exception);
				rawMethod = findMethod(getBeanClass(), "setText", 1);
			}

			try {

				//Create a parameter descriptor object, describe it, and add it to an array
				ParameterDescriptor parameter = new ParameterDescriptor();
				parameter.setName("arg1");
				parameter.setDisplayName("text");
				ParameterDescriptor parameters [] = {parameter};
				
				// Create the method descriptor based on both the method and its parameter descriptors
				method = new MethodDescriptor(rawMethod, parameters);
			}
			//If that fails, simply create one based on the method itself
			catch (Throwable exception) {
				handleException(exception);
				method = new MethodDescriptor(rawMethod);
			}

		} catch (Throwable exception) {
			handleException(exception);
		}

		return method;
	}
	/**
	 * Return the property descriptor for this bean
	 * 
	 */
	public PropertyDescriptor textPropertyDescriptor() {
		// Read-only "text" descriptor, with the same fallback chain and null result as
		// bracketPropertyDescriptor.
		PropertyDescriptor property = null;

		//Wrap the property in a try/catch block to deal with errors
		try {
			// Construct a descriptor for the property using getter and setter methods as appropriate.
			try {
				Method getterMethod = null;				

				//Look up the getter method by its exact signature
				try {
					getterMethod = getBeanClass().getMethod("getText", new java.lang.Class[] {});
				}

				// If the exact lookup fails, fall back to a search by name and argument count
				catch (Throwable exception) {
					handleException(exception);
					getterMethod = findMethod(getBeanClass(), "getText", 0);
				}

				// Create the property descriptor based on the getter method
				property = new PropertyDescriptor("text", getterMethod, null);
				
			}
			// If that fails, create a property descriptor based solely upon the property name
			catch (Throwable exception) {
				handleException(exception);
				// If setText exists, this fallback makes the property writable, unlike the primary
				// path.
				property = new PropertyDescriptor("text", getBeanClass());
			}			

			//Flag the property as not a design time property
			property.setValue("ivjDesignTimeProperty", new Boolean(false));
		} catch (Throwable exception) {
			handleException(exception);
		}

		return property;
	}
}

/*
 * Builds the JavaBeans introspection metadata for the SharedFileSession class, handing design
 * tools a hand-picked list of twelve method descriptors, three property descriptors, an empty
 * event list, the superclass BeanInfo and an icon. Each descriptor builder resolves the bean class
 * through the lazily cached static Class fields and looks up its target method by exact signature.
 * If that lookup fails, it retries by name and parameter count through findMethod. Every failure
 * is passed to a handler that discards it. A failed builder therefore returns null rather than
 * throwing, and the aggregate getters can hold null entries.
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

/**
 * Overrides the SimpleBeanInfo getters for methods, properties, events, the bean descriptor,
 * additional BeanInfo and icons; any getter not overridden keeps the inherited SimpleBeanInfo
 * answer.
 */
public class SharedFileSessionBeanInfo extends SimpleBeanInfo {
	// Lazily resolved classes used by the descriptors
	static Class sharedFileSessionClass;
	/**
	 * Set on first use by the String overload lookup of getSharedFile and reused afterwards.
	 */
	static Class stringClass;
	/**
	 * Shared by the setPcbList method descriptor and the pcbList property setter lookup, so
	 * whichever runs first resolves it.
	 */
	static Class vectorClass;

	/**
	 * The template every method descriptor here follows: exact reflective lookup, fallback lookup
	 * by name and arity, descriptor construction with explicit parameter descriptors, a
	 * plain-constructor fallback, and optional attributes.
	 */
	public MethodDescriptor closeMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					// An empty parameter array makes getMethod match only a public no-argument
					// close, inherited ones included.
					method = getBeanClass().getMethod("close", params);
				} catch (Throwable exc) {
					handleException(exc);
					// Reached when the exact lookup throws, for example NoSuchMethodException;
					// findMethod may still return null here.
					method = findMethod(getBeanClass(), "close", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = {
					};
					// The explicit empty array records that close takes no parameters.
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					// Fallback if the parameter-aware constructor throws; the outer catch still
					// traps a failure of this constructor.
					methodDescriptor = new MethodDescriptor(method);
				}
				// Marks the descriptor with a named "preferred" attribute that tools can read
				// through getValue.
				methodDescriptor.setValue("preferred", new Boolean(true));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		// Stays null when every path above failed, because the outer catch swallows the error.
		return methodDescriptor;
	}

	/**
	 * Same pattern as the close descriptor, also flagged "preferred".
	 */
	public MethodDescriptor commitTransactionMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					method = getBeanClass().getMethod("commitTransaction", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "commitTransaction", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = { };
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
				methodDescriptor.setValue("preferred", new Boolean(true));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}
	/**
	 * Same pattern as the close descriptor, also flagged "preferred".
	 */
	public MethodDescriptor endTransactionMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					method = getBeanClass().getMethod("endTransaction", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "endTransaction", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = { };
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
				methodDescriptor.setValue("preferred", new Boolean(true));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}
	/**
	 * Finds a public method by name and parameter count, or returns null.
	 */
	public static Method findMethod(Class referenceClass, String methodName, int parmCount) {
		// Scans all public methods, inherited ones included, and returns the first whose parameter
		// count and name both match, so among same-arity overloads the pick depends on the order
		// getMethods reports.
		try {
			Method[] methods = referenceClass.getMethods();
			for (int i = 0; i < methods.length; i++) {
				Method method = methods[i];
				Class parms[] =	method.getParameterTypes();
				// The cheap arity test runs before the string comparison.
				if (parms.length == parmCount)
					if (method.getName().equals(methodName))
						return method;
			}
		} catch (Throwable exc) {
		}
		// Reached when nothing matched or reflection threw; callers treat null as "method not
		// found".
		return null;
	}

	/**
	 * This method returns an array holding the BeanInfo of the
	 * superclass.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		Class  superClass = null;

		try {
			// If getBeanDescriptor returned null the chained call throws, and the method gives up
			// with null.
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable exc) {
			return null;
		}

		BeanInfo superBeanInfo = null;
		try {
			// A failed introspection leaves superBeanInfo null, which the next check turns into a
			// null result.
			superBeanInfo = Introspector.getBeanInfo(superClass);
		} catch (IntrospectionException exc) {}
		if (superBeanInfo == null) return null;

		// One-element array, so tools merge the superclass features under this bean's own.
		BeanInfo additionalBeanInfo[] = new BeanInfo[1];
		additionalBeanInfo[0] = superBeanInfo;
		return additionalBeanInfo;
	}

	/**
	 * This method returns the Bean's class.
	 */
	public static Class getBeanClass() {
		// Resolved on first call and cached; a missing class surfaces as NoClassDefFoundError from
		// classForName, which the callers' catch blocks absorb.
		if (sharedFileSessionClass == null)
			sharedFileSessionClass = classForName("com.ibm.landp.shfile.SharedFileSession");
		return sharedFileSessionClass;
	}

	/**
	 * This method returns the Bean's class name.
	 */
	public static String getBeanClassName() {
		// Returns the same name that getBeanClass loads, without loading the class.
		return "com.ibm.landp.shfile.SharedFileSession";
	}

	/**
	 * This method returns the descriptor of the bean.
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor beanDescriptor = null;

		{
			try {
				// Display name and short description both reuse the fully qualified class name;
				// any failure leaves the result null.
				beanDescriptor = new BeanDescriptor(getBeanClass());
				beanDescriptor.setDisplayName("com.ibm.landp.shfile.SharedFileSession");
				beanDescriptor.setShortDescription("com.ibm.landp.shfile.SharedFileSession");
			} catch (Throwable th) {
			}
		}
		return beanDescriptor;
	}
	/**
	 * This method returns an array of EventSetDescriptor's, one for
	 * each type of event fired by the bean.
	 *
	 * @return An empty array, as the bean fires no events.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			// An empty array, unlike null, states that there are no event sets at all, instead of
			// leaving events to automatic analysis.
			EventSetDescriptor eventSetDescriptors[] = new EventSetDescriptor[0];
			return eventSetDescriptors;
		} catch (Throwable exc) {
			handleException(exc);
			return null;
		}
	}
	/**
	 * This method returns an array of MethodDescriptor objects to represent the Bean's
	 * methods.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			// Twelve entries in alphabetical order of method name. Each builder catches its own
			// errors, so one failing lookup yields a null entry instead of aborting the array.
			MethodDescriptor methodDescriptors[] = {
				closeMethodDescriptor(),
				commitTransactionMethodDescriptor(),
				endTransactionMethodDescriptor(),
				getPcbListMethodDescriptor(),
				getSessionIDMethodDescriptor(),
				getSharedFile_intMethodDescriptor(),
				getSharedFile_javalangStringMethodDescriptor(),
				openMethodDescriptor(),
				resetMethodDescriptor(),
				rollBackTransactionMethodDescriptor(),
				setPcbList_javautilVectorMethodDescriptor(),
				startTransactionMethodDescriptor()
			};
			return methodDescriptors;
		} catch (Throwable exc) {
			handleException(exc);
			return null;
		}

	}
	/**
	 * Unlike the transaction and close descriptors, this one carries no "preferred" attribute.
	 */
	public MethodDescriptor getPcbListMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					method = getBeanClass().getMethod("getPcbList", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "getPcbList", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = {
					};
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}
	/**
	 * This method returns an array of PropertyDescriptor's, one for
	 * each Bean property.
	 *
	 * @return An array of <code>PropertyDescriptor</code> objects,
	 * 		   or null if building it failed.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// Three entries: pcbList read-write, sessionID read-only, sharedFile indexed
			// read-only; any of them may be null if its builder failed.
			PropertyDescriptor propertyDescriptors[] = {
				pcbListPropertyDescriptor(),
				sessionIDPropertyDescriptor(),
				sharedFilePropertyDescriptor()
			};
			return propertyDescriptors;
		} catch (Throwable exc) {
			handleException(exc);
			return null;
		}

	}
	/**
	 * Same no-argument pattern, with no "preferred" attribute.
	 */
	public MethodDescriptor getSessionIDMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					method = getBeanClass().getMethod("getSessionID", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "getSessionID", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = {
					};
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}
	/**
	 * Describes the int overload of getSharedFile.
	 */
	public MethodDescriptor getSharedFile_intMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = { int.class };
					method = getBeanClass().getMethod("getSharedFile", params);
				} catch (Throwable exc) {
					handleException(exc);
					// Both getSharedFile overloads take one parameter, so this fallback can return
					// either one, whichever getMethods lists first.
					method = findMethod(getBeanClass(), "getSharedFile", 1);
				}

				try {
					ParameterDescriptor paramDescriptor[] = {
						new ParameterDescriptor()	};
					// Internal name "arg1" with display name "n".
					paramDescriptor[0].setName("arg1");
					paramDescriptor[0].setDisplayName("n");
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}
	public MethodDescriptor getSharedFile_javalangStringMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					// Resolves String once and caches it in stringClass before building the
					// one-element signature.
					Class params[] = { stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass };
					method = getBeanClass().getMethod("getSharedFile", params);
				} catch (Throwable exc) {
					handleException(exc);
					// The same arity-based fallback as for the int overload, so it may also land
					// on the int version.
					method = findMethod(getBeanClass(), "getSharedFile", 1);
				}

				try {
					ParameterDescriptor paramDescriptor[] = {
						new ParameterDescriptor()	};
					paramDescriptor[0].setName("arg1");
					paramDescriptor[0].setDisplayName("pCBName");
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
				// The String overload is marked "preferred"; the int overload is not.
				methodDescriptor.setValue("preferred", new Boolean(true));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}
	// Introspection exceptions are deliberately ignored
	private void handleException(Throwable exc) {
	}
	/**
	 * Same no-argument pattern, with no "preferred" attribute.
	 */
	public MethodDescriptor openMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					method = getBeanClass().getMethod("open", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "open", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = {
					};
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}

	/**
	 * This method returns a PropertyDescriptor object for
	 * the pcbList property.
	 */
	public PropertyDescriptor pcbListPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		{
			try {
				try {
					// Getter and setter are found separately, so a missing setter still leaves the
					// getter in place.
					Class cls = getBeanClass();
					Method getter = null;
					{
						Method method = null;
						try {
							Class args[] = {};
							method = cls.getMethod("getPcbList", args);
						} catch (Throwable exc) {
							handleException(exc);
							method = findMethod(cls, "getPcbList", 0);
						}
						;
						getter = method;
					}
					Method setter = null;
					{
						try {
							// Exact signature is setPcbList(Vector); the fallback below takes any
							// one-argument setPcbList.
							Class args[] = { vectorClass == null ? (vectorClass = classForName("java.util.Vector")) : vectorClass };
							Method method = null;
							method = cls.getMethod("setPcbList", args);
							setter = method;
						} catch (Throwable exc) {
							handleException(exc);
							setter = findMethod(cls, "setPcbList", 1);
						}
					}
					// Either accessor may be null here; construction can then throw, and the
					// fallback below is tried instead.
					propertyDescriptor = new PropertyDescriptor("pcbList", getter, setter);
				} catch (Throwable exc) {
					handleException(exc);
					// Fallback that lets the PropertyDescriptor constructor find getPcbList and
					// setPcbList by naming convention; if that also fails the outer catch leaves
					// null.
					propertyDescriptor = new PropertyDescriptor("pcbList", getBeanClass());
				}
				// Sets the "ivjDesignTimeProperty" attribute to false; the same is done for every
				// property here.
				propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return propertyDescriptor;
	}
	/**
	 * Same no-argument pattern, with no "preferred" attribute.
	 */
	public MethodDescriptor resetMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					method = getBeanClass().getMethod("reset", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "reset", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = {
					};
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}
	/**
	 * Same pattern as the close descriptor, flagged "preferred".
	 */
	public MethodDescriptor rollBackTransactionMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					method = getBeanClass().getMethod("rollBackTransaction", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "rollBackTransaction", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = { };
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
				methodDescriptor.setValue("preferred", new Boolean(true));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}

	/**
	 * This method returns a PropertyDescriptor object for
	 * the sessionID property.
	 */
	public PropertyDescriptor sessionIDPropertyDescriptor() {
		PropertyDescriptor propertyDescriptor = null;
		{
			try {
				try {
					Class cls = getBeanClass();
					Method getter = null;
					{
						Method method = null;
						try {
							Class args[] = {};
							method = cls.getMethod("getSessionID", args);
						} catch (Throwable exc) {
							handleException(exc);
							method = findMethod(cls, "getSessionID", 0);
						}
						;
						getter = method;
					}
					Method setter = null;
					{
					}
					// The setter is always null, so sessionID is described as read-only.
					propertyDescriptor = new PropertyDescriptor("sessionID", getter, setter);
				} catch (Throwable exc) {
					handleException(exc);
					propertyDescriptor = new PropertyDescriptor("sessionID", getBeanClass());
				}
				propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return propertyDescriptor;
	}
	/**
	 * Records parameter "arg1", displayed as "newPcbList", and reuses the cached Vector class.
	 */
	public MethodDescriptor setPcbList_javautilVectorMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = { vectorClass == null ? (vectorClass = classForName("java.util.Vector")) : vectorClass };
					method = getBeanClass().getMethod("setPcbList", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "setPcbList", 1);
				}

				try {
					ParameterDescriptor paramDescriptor[] = {
						new ParameterDescriptor()	};
					paramDescriptor[0].setName("arg1");
					paramDescriptor[0].setDisplayName("newPcbList");
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}

	/**
	 * This method returns a PropertyDescriptor object for
	 * the sharedFile property.
	 */
	public IndexedPropertyDescriptor sharedFilePropertyDescriptor() {
		IndexedPropertyDescriptor propertyDescriptor = null;
		{
			try {
				try {
					Class cls = getBeanClass();
					Method getter = null;
					Method setter = null;
					Method indexedGetter = null;
					{
						Method method = null;
						try {
							Class args[] = { int.class };
							method = cls.getMethod("getSharedFile", args);
						} catch (Throwable exc) {
							handleException(exc);
							method = findMethod(cls, "getSharedFile", 1);
						}
						;
						indexedGetter = method;
					}
					// Only the indexed getter getSharedFile(int) is supplied; the array getter,
					// array setter and indexed setter are all null, so the property is indexed and
					// read-only.
					propertyDescriptor = new IndexedPropertyDescriptor("sharedFile", getter, setter, indexedGetter, null);
				} catch (Throwable exc) {
					handleException(exc);
					// Fallback that relies on naming-convention lookup inside the
					// IndexedPropertyDescriptor constructor.
					propertyDescriptor = new IndexedPropertyDescriptor("sharedFile", getBeanClass());
				}
				propertyDescriptor.setValue("ivjDesignTimeProperty", new Boolean(false));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return propertyDescriptor;
	}
	/**
	 * Same pattern as the close descriptor, flagged "preferred".
	 */
	public MethodDescriptor startTransactionMethodDescriptor() {
		MethodDescriptor methodDescriptor = null;
		{
			try {
				Method method = null;

				try {
					Class params[] = {};
					method = getBeanClass().getMethod("startTransaction", params);
				} catch (Throwable exc) {
					handleException(exc);
					method = findMethod(getBeanClass(), "startTransaction", 0);
				}

				try {
					ParameterDescriptor paramDescriptor[] = { };
					methodDescriptor = new MethodDescriptor(method, paramDescriptor);
				} catch (Throwable exc) {
					handleException(exc);
					methodDescriptor = new MethodDescriptor(method);
				}
				methodDescriptor.setValue("preferred", new Boolean(true));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return methodDescriptor;
	}
	public Image getIcon(int iconKind) {
		Image icon = null;
		// Both color sizes load the same image from the class-path root, so a tool scales it as
		// needed; monochrome kinds get null.
		if (iconKind == BeanInfo.ICON_COLOR_16x16)
			icon = loadImage("/SharedFileSession.gif");
		if (iconKind == BeanInfo.ICON_COLOR_32x32)
			icon = loadImage("/SharedFileSession.gif");
		return icon;
	}
	// Resolves a class by name, turning a missing class into NoClassDefFoundError.
	static Class classForName(String className) {
		try {
			// Uses the class loader that loaded this BeanInfo.
			return Class.forName(className);
		} catch (ClassNotFoundException exc) {
			// Rewrapped as an Error so the lookup can be called inside expressions, such as the
			// cached-field initializers, without declaring a checked exception.
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}

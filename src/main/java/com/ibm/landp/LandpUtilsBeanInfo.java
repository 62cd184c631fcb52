/*
 * Describes LandpUtils to JavaBeans introspection. It declares no properties or events and
 * supplies the superclass's BeanInfo as additional info. It lists fifteen method descriptors, each
 * with display names for its parameters. Every descriptor factory first looks the method up by its
 * exact signature. If that fails, it takes the first public method with the same name and
 * parameter count, and it swallows any remaining failure, so an entry may be null. The Class
 * objects the lookups need are resolved through classForName on first use and cached in the static
 * fields at the end of the class.
 */
package com.ibm.landp;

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
 * Only the queries overridden here give explicit information; every other BeanInfo query keeps
 * SimpleBeanInfo's default answer.
 */
public class LandpUtilsBeanInfo extends SimpleBeanInfo {
    /**
     * Wraps the superclass's BeanInfo in a one-element array so the Introspector merges inherited
     * features into this bean's description. It returns null when the superclass cannot be
     * resolved or introspected.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo bi = null;
        Class superClass;
        try {
            // If getBeanDescriptor returned null because LandpUtils could not be loaded, this
            // chain throws, and the catch turns that into a null result.
            superClass = getBeanDescriptor().getBeanClass()
                    .getSuperclass();
        } catch (Throwable e) {
            return null;
        }
        try {
            // An IntrospectionException leaves bi null, which falls through to the null return
            // below.
            bi = Introspector.getBeanInfo(superClass);
        } catch (IntrospectionException ex) {
        }
        if (bi != null) {
            BeanInfo[] superBi = new BeanInfo[1];
            superBi[0] = bi;
            return superBi;
        }
        return null;
    }

    /**
     * Resolves LandpUtils on the first call and reuses the cached Class afterwards. It does not
     * catch the NoClassDefFoundError from classForName, so a missing class reaches the caller; the
     * descriptor factories absorb it in their Throwable handlers.
     */
    public static Class getBeanClass() {
        return (landpUtilsClass == null ? (landpUtilsClass = classForName("com.ibm.landp.LandpUtils"))
                : landpUtilsClass);
    }

    /**
     * Returns the name as a literal, so it works even when the class itself cannot be loaded.
     */
    public static java.lang.String getBeanClassName() {
        return ("com.ibm.landp.LandpUtils");
    }

    /**
     * Builds a new descriptor on each call, with the fully qualified class name as both display
     * name and short description. Any Throwable, such as the NoClassDefFoundError from
     * classForName, leaves descr null, and null is returned.
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor descr = null;
        try {
            descr = new BeanDescriptor(
                    (landpUtilsClass == null ? (landpUtilsClass = classForName("com.ibm.landp.LandpUtils"))
                            : landpUtilsClass));
            descr.setDisplayName("com.ibm.landp.LandpUtils");
            descr.setShortDescription("com.ibm.landp.LandpUtils");
        } catch (Throwable e) {
        }
        return descr;
    }

    /**
     * A non-null empty array states explicitly that the bean fires no events, so the Introspector
     * does not derive event sets by reflection, as it would if null were returned.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        EventSetDescriptor[] evtSetDescr = null;
        try {
            evtSetDescr = new EventSetDescriptor[0];
            return evtSetDescr;
        } catch (Throwable e) {
            handleException(e);
            return null;
        }
    }

    /**
     * Both colour sizes load the same resource. The leading slash makes loadImage resolve it from
     * the classpath root rather than this class's package. Monochrome kinds, and a resource that
     * cannot be found, give null.
     */
    public Image getIcon(int iconKind) {
        Image img = null;
        if (iconKind == BeanInfo.ICON_COLOR_16x16) {
            img = loadImage("/LandpUtils.gif");
        }
        if (iconKind == BeanInfo.ICON_COLOR_32x32) {
            img = loadImage("/LandpUtils.gif");
        }
        return img;
    }

    /**
     * The order of the array is the order tools list the methods. The two ByteToHex entries are
     * overloads that differ only in their parameter lists. Any entry can be null when its factory
     * failed, because each factory catches its own errors.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            MethodDescriptor methodList[] = { AsciiToByte_javalangStringMethodDescriptor(),
                    ByteToAscii_byte__MethodDescriptor(), ByteToHex_byte___int_intMethodDescriptor(),
                    ByteToHex_byte__MethodDescriptor(), ByteToInt_byte___intMethodDescriptor(),
                    ByteToLong_byte___intMethodDescriptor(), ByteToShort_byte___intMethodDescriptor(),
                    ByteToUnicode_byte__MethodDescriptor(), HexToByte_javalangStringMethodDescriptor(),
                    IntToByte_intMethodDescriptor(), LongToByte_longMethodDescriptor(), rcAsHex_longMethodDescriptor(),
                    rcAsString_longMethodDescriptor(), ShortToByte_intMethodDescriptor(),
                    UnicodeToByte_javalangStringMethodDescriptor() };
            return methodList;
        } catch (Throwable e) {
            handleException(e);
            return null;
        }
    }

    /**
     * An explicit empty array means no properties are exposed, and none are inferred from getter
     * and setter names.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor properties[] = null;
        try {
            properties = new PropertyDescriptor[0];
            return properties;
        } catch (Throwable e) {
            handleException(e);
            return null;
        }
    }

    // Exceptions are deliberately ignored.
    private void handleException(Throwable e) {
    }

    /**
     * Sets the pattern shared by every factory below. It tries an exact lookup, falls back to a
     * name-and-arity lookup, then attaches parameter names, and drops them if that step fails. It
     * returns null only if everything fails.
     */
    public MethodDescriptor AsciiToByte_javalangStringMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                // stringClass is shared with the HexToByte and UnicodeToByte factories. Only the
                // first of them to run loads it.
                Class pdesc0[] = { (stringClass == null ? (stringClass = classForName("java.lang.String"))
                        : stringClass) };
                // getMethod only sees public methods, inherited ones included, and throws
                // NoSuchMethodException when no method has exactly this parameter list.
                md = getBeanClass().getMethod("AsciiToByte", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                // The fallback accepts any single-parameter public AsciiToByte whatever the
                // parameter type. It can be null, and then the constructor calls below fail and
                // reach the outer catch.
                md = findMethod(getBeanClass(), "AsciiToByte", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                // The programmatic name is positional ("arg1"); the display name is what builder
                // tools show next to the argument.
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                // If this throws, the inner catch retries without parameter descriptors. If the
                // retry also throws, the outer catch leaves mdesc null.
                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                // Still yields a usable descriptor for the method, just with default parameter
                // information.
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            // Reaching here returns null, which becomes a null element in getMethodDescriptors.
            handleException(e);
        }
        return mdesc;
    }

    public MethodDescriptor ByteToAscii_byte__MethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                // "[B" is the JVM binary name for byte[], which Class.forName accepts. The result
                // is cached in byteArrayClass and shared by every factory that takes a byte array.
                Class pdesc0[] = { (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass) };
                md = getBeanClass().getMethod("ByteToAscii", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "ByteToAscii", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Describes the three-argument ByteToHex overload: data, offset and count.
     */
    public MethodDescriptor ByteToHex_byte___int_intMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass),
                        int.class, int.class };
                md = getBeanClass().getMethod("ByteToHex", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                // Arity 3 keeps the fallback from picking the one-argument ByteToHex. If the exact
                // (byte[], int, int) signature is absent but another three-parameter ByteToHex
                // exists, that one is described instead.
                md = findMethod(getBeanClass(), "ByteToHex", 3);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds1 = new ParameterDescriptor();
                pds1.setName("arg2");
                pds1.setDisplayName("offset");

                ParameterDescriptor pds2 = new ParameterDescriptor();
                pds2.setName("arg3");
                pds2.setDisplayName("count");

                ParameterDescriptor pds[] = { pds0, pds1, pds2, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Describes the single-argument ByteToHex overload.
     */
    public MethodDescriptor ByteToHex_byte__MethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass) };
                md = getBeanClass().getMethod("ByteToHex", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                // Arity 1 keeps this fallback away from the three-argument overload handled above.
                md = findMethod(getBeanClass(), "ByteToHex", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Expects the signature (byte[], int) and labels the parameters data and offset, as do the
     * ByteToLong and ByteToShort factories below.
     */
    public MethodDescriptor ByteToInt_byte___intMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass),
                        int.class };
                md = getBeanClass().getMethod("ByteToInt", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                // With two parameters required, any public two-argument ByteToInt qualifies when
                // the exact lookup fails.
                md = findMethod(getBeanClass(), "ByteToInt", 2);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds1 = new ParameterDescriptor();
                pds1.setName("arg2");
                pds1.setDisplayName("offset");

                ParameterDescriptor pds[] = { pds0, pds1, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Same lookup and labels as ByteToInt, but for ByteToLong.
     */
    public MethodDescriptor ByteToLong_byte___intMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass),
                        int.class };
                md = getBeanClass().getMethod("ByteToLong", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "ByteToLong", 2);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds1 = new ParameterDescriptor();
                pds1.setName("arg2");
                pds1.setDisplayName("offset");

                ParameterDescriptor pds[] = { pds0, pds1, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Same lookup and labels as ByteToInt, but for ByteToShort.
     */
    public MethodDescriptor ByteToShort_byte___intMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass),
                        int.class };
                md = getBeanClass().getMethod("ByteToShort", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "ByteToShort", 2);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds1 = new ParameterDescriptor();
                pds1.setName("arg2");
                pds1.setDisplayName("offset");

                ParameterDescriptor pds[] = { pds0, pds1, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Expects the single byte[] parameter and labels it data.
     */
    public MethodDescriptor ByteToUnicode_byte__MethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass) };
                md = getBeanClass().getMethod("ByteToUnicode", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "ByteToUnicode", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Scans every public method, inherited ones included, and returns the first whose name and
     * parameter count match. Parameter types are ignored, and getMethods returns methods in no
     * particular order, so among same-arity overloads the choice is arbitrary. It returns null
     * when nothing matches or when anything throws, for example when beanClass is null.
     */
    public static Method findMethod(Class beanClass, String name, int numParams) {
        try {
            Method methods[] = beanClass.getMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                // Both conditions must hold. For example, with name "ByteToHex" and numParams 1, a
                // three-parameter ByteToHex is skipped.
                if (method.getParameterTypes().length == numParams && method.getName().equals(name)) {
                    return method;
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Uses the cached String class, like AsciiToByte.
     */
    public MethodDescriptor HexToByte_javalangStringMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { (stringClass == null ? (stringClass = classForName("java.lang.String"))
                        : stringClass) };
                md = getBeanClass().getMethod("HexToByte", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "HexToByte", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Primitive parameter types come from int.class directly, so no class loading or caching is
     * needed.
     */
    public MethodDescriptor IntToByte_intMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { int.class };
                md = getBeanClass().getMethod("IntToByte", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "IntToByte", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * The exact lookup needs a long parameter; an int overload would only be reached through the
     * arity-1 fallback.
     */
    public MethodDescriptor LongToByte_longMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { long.class };
                md = getBeanClass().getMethod("LongToByte", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "LongToByte", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Takes a long labelled "value"; the matching rcAsString factory labels its long "rc".
     */
    public MethodDescriptor rcAsHex_longMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { long.class };
                md = getBeanClass().getMethod("rcAsHex", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "rcAsHex", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("value");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Same lookup as rcAsHex with a different parameter display name.
     */
    public MethodDescriptor rcAsString_longMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { long.class };
                md = getBeanClass().getMethod("rcAsString", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "rcAsString", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("rc");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * The exact lookup searches for ShortToByte(int). A ShortToByte(short) would not match it and
     * would be found only by the arity-1 fallback.
     */
    public MethodDescriptor ShortToByte_intMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { int.class };
                md = getBeanClass().getMethod("ShortToByte", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "ShortToByte", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Last entry of the method list. It uses the cached String class, like AsciiToByte and
     * HexToByte.
     */
    public MethodDescriptor UnicodeToByte_javalangStringMethodDescriptor() {

        MethodDescriptor mdesc = null;
        try {
            Method md = null;
            try {
                Class pdesc0[] = { (stringClass == null ? (stringClass = classForName("java.lang.String"))
                        : stringClass) };
                md = getBeanClass().getMethod("UnicodeToByte", pdesc0);
            } catch (Throwable e) {
                handleException(e);
                md = findMethod(getBeanClass(), "UnicodeToByte", 1);
            }
            try {
                ParameterDescriptor pds0 = new ParameterDescriptor();
                pds0.setName("arg1");
                pds0.setDisplayName("data");

                ParameterDescriptor pds[] = { pds0, };

                mdesc = new MethodDescriptor(md, pds);
            } catch (Throwable e) {
                handleException(e);
                mdesc = new MethodDescriptor(md);
            }
        } catch (Throwable e) {
            handleException(e);
        }
        return mdesc;
    }

    /**
     * Class.forName(String) loads through the class loader of this BeanInfo.
     */
    static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException ex) {
			// Rethrowing as an Error lets classForName be used inside field-caching expressions
			// without a throws clause. Callers that catch Throwable absorb it.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

    /**
     * Lazily filled caches shared by all instances: each stays null until its first lookup and is
     * reused afterwards.
     */
    static Class stringClass;
    static Class byteArrayClass;
    static Class landpUtilsClass;
}

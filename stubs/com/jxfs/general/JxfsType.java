package com.jxfs.general;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;

/**
 * Stand-in for the J/XFS API's JxfsType (the J/XFS framework cannot be had here): the serializable
 * base of the J/XFS data types, which the services pass as event data. toString lists the fields
 * (byte arrays as text when printable, else in hex).
 */
public class JxfsType implements Serializable {

  public String toString() {
    StringBuilder s = new StringBuilder(getClass().getSimpleName()).append('[');
    for (Class<?> c = getClass(); c != JxfsType.class; c = c.getSuperclass())
      for (Field f : c.getDeclaredFields())
        if (!Modifier.isStatic(f.getModifiers()))
          try {
            f.setAccessible(true);
            s.append(s.charAt(s.length() - 1) == '[' ? "" : ", ").append(f.getName()).append('=')
              .append(show(f.get(this)));
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
    return s.append(']').toString();
  }

  private static String show(Object v) {
    if (v instanceof byte[]) {
      StringBuilder hex = new StringBuilder();
      boolean text = true;
      for (byte b : (byte[]) v) {
        hex.append(String.format("%02X", b));
        text &= b >= 0x20 && b < 0x7F;
      }
      return text ? "\"" + new String((byte[]) v, java.nio.charset.StandardCharsets.ISO_8859_1) + "\""
        : hex.toString();
    }
    if (v instanceof boolean[])
      return Arrays.toString((boolean[]) v);
    if (v instanceof Collection) {
      StringBuilder s = new StringBuilder("[");
      for (Object o : (Collection<?>) v)
        s.append(s.length() > 1 ? ", " : "").append(show(o));
      return s.append(']').toString();
    }
    return String.valueOf(v);
  }
}

package com.jxfs.general;

import com.jxfs.events.JxfsException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the J/XFS API's JxfsLocalDeviceInformation (the J/XFS framework cannot be had
 * here): the settings the host hands a service in initialize, by key. A key that is not set
 * throws JxfsException (code 1).
 */
public class JxfsLocalDeviceInformation extends JxfsType {

  private final Map<String, Object> values = new HashMap<>();

  public void setValueForKey(String key, Object value) {
    values.put(key, value);
  }

  public Object getValueForKey(String key) throws JxfsException {
    if (!values.containsKey(key))
      throw new JxfsException(1, "no value for " + key, null);
    return values.get(key);
  }
}

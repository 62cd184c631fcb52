package com.jxfs.service;

import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.jxfs.general.JxfsStatus;
import com.jxfs.general.JxfsType;
import com.jxfs.general.JxfsVersion;

/**
 * Stand-in for the J/XFS API's IJxfsBaseService (the J/XFS framework cannot be had here): what a
 * host calls on every device service. open and close return an identification id; the result
 * comes later as a completion event to the control's notifier.
 */
public interface IJxfsBaseService {

  void initialize(JxfsLocalDeviceInformation info) throws JxfsException;

  int registerControl(String deviceControlType, IJxfsEventNotification notifier) throws JxfsException;

  void deregisterControl(int controlId) throws JxfsException;

  void connectionFailure(int controlId);

  void shutdown() throws JxfsException;

  int open(int controlId) throws JxfsException;

  int close(int controlId) throws JxfsException;

  boolean claim(int timeout, int controlId) throws JxfsException;

  boolean release(int timeout, int controlId) throws JxfsException;

  void cancel(int identificationId, int controlId) throws JxfsException;

  JxfsStatus getStatus(int controlId) throws JxfsException;

  JxfsVersion getDeviceServiceVersion(int controlId) throws JxfsException;

  String getPhysicalDeviceDescription(int controlId) throws JxfsException;

  String getPhysicalDeviceName(int controlId) throws JxfsException;

  JxfsVersion getDeviceFirmwareVersion(int controlId) throws JxfsException;

  int getFirmwareStatus(int controlId) throws JxfsException;

  JxfsVersion getRepositoryFirmwareVersion(int controlId) throws JxfsException;

  boolean updateFirmware(int controlId) throws JxfsException;

  boolean isPowerSaveModeSupported(int controlId) throws JxfsException;

  int wakeUpFromPowerSave(int controlId) throws JxfsException;

  int directIO(int command, JxfsType data, int controlId) throws JxfsException;
}

/*
 * Holds one journal record: its text data, length, timestamp, status and originating workstation
 * ID, each with a getter and setter. Setters store values as given, without checks, and
 * same-package code can set the package-private fields directly.
 */
package com.ibm.landp.ej;

import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.util.Calendar;

/**A class that represents an electronic journal record.*/
public class ElectronicJournalRecord implements LandpEJConst{
    
    private static final String copyrightNotice =
        "5724-B16 (C) Copyright IBM Corp. 1990, 2002"
       + " All Rights Reserved."
       + " US Government Users Restricted Rights."
       + " Use, duplication or disclosure restricted by GSA ADP"
       + " Schedule Contract with IBM Corp."
       + " Licensed Material - "
       + "Property of IBM";
    /**
     * A message catalogue is fetched as each record is constructed; transient excludes it from
     * serialization.
     */
    private transient MessageCatalogue cat =NLSServices.getMessageCatalogue("ldpej");
    
    String recordData; 
    /**
     * Kept separately from recordData, because setData does not update it.
     */
    int recordLength;
    /**
     * Held by reference, so changes made through the Calendar that getTime returns affect the
     * record.
     */
    Calendar systemTime;
    int recordStatus;
    String id;


/** Creates an Electronic Journal Record. */
public ElectronicJournalRecord() {
    super();
}
public String getData() {
    return recordData;
}
public int getLength() {
    return recordLength;
}
public int getStatus() {
    return recordStatus;
}
public Calendar getTime() {
    return systemTime;
}
/**Returns the identifier of the workstation the record originated from
 *@return String The originating workstation ID
 */
public String getOriginatingWorkstationID() {
    return id;
}
public void setData(java.lang.String newData) {
    recordData = newData;
}
public void setLength(int newLength) {
    recordLength = newLength;
}
public void setStatus(int newStatus) {
    recordStatus = newStatus;
}
public void setTime(Calendar newTime) {
    systemTime = newTime;
}
public void setOriginatingWorkstationID(java.lang.String newId) {
    id = newId;
}
}

/*
 * Wraps one named journal on a remote server and turns record add, read, search, update and delete
 * requests into request blocks sent through a shared RmtReq. Each public operation builds a
 * 26-byte parameter block, wraps it with any request data in a Cprb and passes it to sendCall.
 * sendCall turns transport failures and mapped server return codes into LandpEJException. On a
 * zero server return code the caller parses a fixed reply header, and the read calls also take the
 * record body from character 32. Update and delete first issue a held read, then reuse the
 * returned Cprb for an UP or DL call, so that order must stay.
 */
package com.ibm.landp.ej;

import com.ibm.landp.BadRouterRCException;
import com.ibm.landp.BadServerRCException;
import com.ibm.landp.Cprb;
import com.ibm.landp.InvalidCprbException;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.RmtReq;
import com.ibm.psk.MessageCatalogue;
import com.ibm.psk.NLSServices;

import java.util.Calendar;

/**
 * Implements LandpEJConst so the error constants and LANDPEJERR used by sendCall and
 * handleException are referenced unqualified; the only state is the three fields set in the
 * constructor plus the message catalogue.
 */
public class ElectronicJournal implements LandpEJConst{

   private static final String copyrightNotice = 
    "0000-X00 (C) Copyright Example Vendor Corp. All Rights Reserved. " + 
    "Use, duplication or disclosure restricted by contract with " + 
    "Example Vendor Corp. Licensed Material - Property of Example Vendor";
  /**
   * Catalogue named "ldpej" in which handleException looks up keys of the form LDPEJ followed by
   * an offset number; it is marked transient.
   */
  private transient MessageCatalogue cat = NLSServices.getMessageCatalogue("ldpej"); 


    /**
     * Used as the size of every reply and scratch buffer handed to Cprb and, minus the
     * 32-character header, as the largest record addRecord accepts (4096 - 32 = 4064 characters).
     */
    private static int LANDP_MAXCPRBSIZE = 4096;    /* Max size of cprb data */
    /**
     * Passed in the Cprb argument slot where addRecord passes 32, for the RR calls in
     * deleteRecord, updateRecord, getRecord and searchRecord, which must also get back the record
     * body after the header.
     */
    private static int LANDP_EJ_MAX_DATA = 4096;  /* Max size of ej data */
    /**
     * sendCall loads each request into this object with setCprb before sending, so it holds only
     * the most recent request block.
     */
    private RmtReq ejRmtReq;
    private String serverName;
    private String electronicJournalName;

    public String getServer(){
        return serverName;
    }

    public RmtReq getReq(){
        return ejRmtReq;
    }
 
    /**
     * Appends r's data to the journal with an AR request and, on a zero server return code, fills
     * r's timestamp, originating workstation and status from the reply; r's data is left as given.
     * Each character is narrowed to one byte by a cast, so only its low 8 bits are sent. Empty
     * data sends a zero-length request, and data over 4064 characters ends in handleException,
     * which always throws.
     */
    public ElectronicJournalRecord addRecord(ElectronicJournalRecord r, String userID, int handlingOption) throws LandpEJException {
        String functionID = "AR";
        Cprb inCprb;
        // Java zero-fills the array, so every field left unset here, bytes 1 to 9 and any name
        // that is not copied, goes out as zero bytes.
        byte[] qParm = new byte[26];
        String d = r.getData();
        int length = d.length();
        byte[] qData = new byte[length];
        int offset;
        /*
        ** Set handling option
        */
        switch (handlingOption) {
            // Handling option constants map to a letter in byte 0; any other value, including 0,
            // sends a blank.
            case 4007:
                qParm[0] = (byte) 'F';
                break;
                                                     
            case 4008:
                qParm[0] = (byte) 'M';
                break;
                                                     
            case 4009:
                qParm[0] = (byte) 'L';
                break;
                                                     
            case 4010:
                qParm[0] = (byte) 'O';
                break;

            default:
                qParm[0] = (byte) ' ';
                break;
        }
        /*
        ** Set journal name 
        */
        offset = 10;
        // The name is copied only when it has 1 to 8 characters; an empty or longer name leaves
        // bytes 10 to 17 all zero rather than truncated, and a null name throws
        // NullPointerException here.
        int length2 = electronicJournalName.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) electronicJournalName.charAt(i);
            }
        }
        /*
        ** Set user id
        */
        offset = 18;
        // Same 1-to-8 rule for the user id in bytes 18 to 25; a 3-character id such as "ABC" fills
        // bytes 18 to 20 and leaves 21 to 25 zero.
        length2 = userID.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) userID.charAt(i);
            }
        }
        /*
        ** Set qData
        */
        if (length > 0 && length <= (LANDP_MAXCPRBSIZE - 32)) {
            // Accepted length runs from 1 to LANDP_MAXCPRBSIZE - 32, which is 4064; with length 0
            // the zero-length qData array is sent as is.
            for (int i = 0; i < length; i++) {
                qData[i] = (byte) d.charAt(i);
            }
        } else if (length > (LANDP_MAXCPRBSIZE - 32)) {
            // handleException always throws, so no request is sent for oversized data.
            handleException(LANDP_E_EJ_INVALID_RECORD_LENGTH);
        }

        // The 26 values match the parameter block size; the 32 is the same figure the DL and UP
        // follow-ups set with setRDataLength, enough for the header fields parsed below.
        inCprb = new Cprb(serverName,
                          functionID,
                          26,
                          qParm,
                          length,
                          qData,
                          26,
                          new byte[LANDP_MAXCPRBSIZE],
                          32,
                          new byte[LANDP_MAXCPRBSIZE]);

        // sendCall may return without throwing even for a nonzero server code it does not map, so
        // the return code is still checked below.
        Cprb returnCprb = sendCall(ejRmtReq, inCprb);
        /*
        ** If we received a return code of zero from the server, 
        ** parse the returned data.  Otherwise, we return to
        ** the user without modifying the argument record.
        */
        if (returnCprb.getServerRC() == 0) {
            // Reply header layout used by every method: year at characters 2 to 5, month 6 to 7,
            // day 8 to 9, hour 10 to 11, minute 12 to 13, second 14 to 15, workstation id 21 to 22
            // and a status letter at 23. The bytes are decoded with the platform default charset,
            // and a non-digit in a numeric field throws NumberFormatException, which is not a
            // LandpEJException.
            String rData = new String(returnCprb.getRData());
            Calendar rTime = Calendar.getInstance();
            int year = (new Integer(rData.substring(2, 6))).intValue();
            int month = (new Integer(rData.substring(6, 8))).intValue();
            int day = (new Integer(rData.substring(8, 10))).intValue();
            int hour = (new Integer(rData.substring(10, 12))).intValue();
            int minute = (new Integer(rData.substring(12, 14))).intValue();
            int second = (new Integer(rData.substring(14, 16))).intValue();
            // Calendar months are zero-based, so a month field of "06" becomes 5; milliseconds
            // keep the value from Calendar.getInstance() because this set call does not touch
            // them.
            rTime.set(year, month - 1, day, hour, minute, second);
            r.setTime(rTime);                        
            r.setOriginatingWorkstationID(rData.substring(21, 23));
            switch (rData.charAt(23)) {
                case 'D':
                    r.setStatus(4006);
                    break;
                case 'I':
                    r.setStatus(4004);
                    break;
                case 'U':
                    r.setStatus(4005);
                    break;
                default:
                    break;
            }
        }
        // On a nonzero code that sendCall did not map, r comes back exactly as passed in.
        return r;  
    }
        
    /**
     * Deletes one matching record in two round trips: an RR read with the hold flag 'H' at byte 4
     * using comparisonData, then a DL sent on the Cprb the read returned. The record is built from
     * the read's header and body, then its timestamp, workstation and status are overwritten from
     * the DL reply and its data trimmed. The DL is issued even when the read ended with an
     * unmapped nonzero code, in which case r carries nothing from the read.
     */
    public ElectronicJournalRecord deleteRecord(String comparisonData, int comparisonScope, 
                                int occurrenceNumber, String userID,
                                int handlingOption) throws LandpEJException {
        ElectronicJournalRecord r = new ElectronicJournalRecord();
        String functionID = "RR";
        Cprb inCprb;
        byte[] qParm = new byte[26];
        int offset;
        String d = comparisonData;
        // length counts characters, while the request bytes come from d.getBytes() in the default
        // charset; for single-byte text the two agree.
        int length = d.length(); 
        /*
        ** Set handling option
        */
        switch (handlingOption) {
            // Read-step mapping: 4007 sends 'F', both 4008 and 4009 send 'M', and 4010 is not
            // listed here, so it falls to blank.
            case 4007:
                qParm[0] = (byte) 'F'; 
                break;
            case 4008:
                qParm[0] = (byte) 'M';
                break;
            case 4009:
                qParm[0] = (byte) 'M';
                break;
                                                     
            default:
                qParm[0] = (byte) ' ';
                break;
        }
        /*
        ** Set comparison scope
        */
        switch (comparisonScope) {
            // Scope constants 4001, 4002 and 4003 become 'F', 'P' and 'N' in byte 2; anything else
            // is a blank.
            case 4001:
                qParm[2] = (byte) 'F';
                break;
            case 4002:
                qParm[2] = (byte) 'P';
                break;
            case 4003:
                qParm[2] = (byte) 'N';
                break;
            default:
                qParm[2] = (byte) ' ';  /* default case */
                break;
        }
        // Byte 3 'N' and byte 4 'H' are fixed for this read; getRecord puts 'H' in byte 4 only
        // when next is true, and searchRecord puts 'Y' in byte 3 for an exact match.
        qParm[3] = (byte) 'N';
        qParm[4] = (byte) 'H';

        // Occurrence 0 zeroes bytes 6 and 7. Any other value is formatted as a decimal string and
        // parsed by Byte.decode, so only -128 to 127 is accepted: 5 becomes byte 5, while 200
        // throws NumberFormatException before any request is sent.
        if (occurrenceNumber == 0) {
            qParm[6] = (byte) 0;
            qParm[7] = (byte) 0;
        } else {
            qParm[6] = Byte.decode((new Integer(occurrenceNumber)).toString()).byteValue();
        }
        /*
        ** Set journal name
        */
        offset = 10;
        int length2 = electronicJournalName.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) electronicJournalName.charAt(i);
            }
        }
        /*
        ** Set user id
        */
        offset = 18;
        length2 = userID.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) userID.charAt(i);
            }
        }
        // The comparison text is the request data, and LANDP_EJ_MAX_DATA in the later slot lets
        // the body after the 32-character header come back.
        inCprb = new Cprb(serverName,
                          functionID,
                          26,
                          qParm, 
                          length,
                          d.getBytes(),
                          26,
                          new byte[LANDP_MAXCPRBSIZE],
                          LANDP_EJ_MAX_DATA,
                          new byte[LANDP_MAXCPRBSIZE]);

        Cprb returnCprb = sendCall(ejRmtReq, inCprb);
        /*
        ** If we received a return code of zero from the server, 
        ** parse the returned data.  Otherwise, we return to
        ** the user with an empty record.
        */
        if (returnCprb.getServerRC() == 0) {
            String rData = new String(returnCprb.getRData());
            Calendar rTime = Calendar.getInstance();
            int year = (new Integer(rData.substring(2, 6))).intValue();
            int month = (new Integer(rData.substring(6, 8))).intValue();
            int day = (new Integer(rData.substring(8, 10))).intValue();
            int hour = (new Integer(rData.substring(10, 12))).intValue();
            int minute = (new Integer(rData.substring(12, 14))).intValue();
            int second = (new Integer(rData.substring(14, 16))).intValue();
            rTime.set(year, month - 1, day, hour, minute, second);
            r.setTime(rTime);                        
            r.setOriginatingWorkstationID(rData.substring(21, 23));
            switch (rData.charAt(23)) { 
                case 'D':
                    r.setStatus(4006);
                    break;
                case 'I':
                    r.setStatus(4004);
                    break;
                case 'U':
                    r.setStatus(4005);
                    break;
                default:
                    break;
            }
            // The record body starts at character 32, right after the header; it is stored
            // untrimmed here and trimmed only after a successful DL.
            r.setData(rData.substring(32,rData.length()));
        }
        /*
        ** Issue a DL to delete the item
        */
        qParm = new byte[26];

        /*
        ** Set handling option
        */
        switch (handlingOption) {
            // Delete-step mapping differs from the read step: 4007 and 4008 send 'M' and 4009
            // sends 'L'. This fresh block leaves scope, flags and occurrence (bytes 1 to 9) zero.
            case 4007:
                qParm[0] = (byte) 'M';
                break;

            case 4008:
                qParm[0] = (byte) 'M';
                break;

            case 4009:
                qParm[0] = (byte) 'L';
                break;

            default:
                qParm[0] = (byte) ' ';  /* default case */
                break;
        }
        /*
        ** Set journal name
        */
        offset = 10;
        length2 = electronicJournalName.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) electronicJournalName.charAt(i);
            }
        }
        /*
        ** Set user id
        */
        offset = 18;
        length2 = userID.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) userID.charAt(i);
            }
        }

        // Reuses the Cprb that sendCall returned instead of building a new one; only the function
        // id, parameter block and reply length are set here.
        returnCprb.setFunctionID("DL");
        returnCprb.setQParm(qParm);
        // 32 covers only the header, so the DL reply updates time, workstation and status but not
        // the record data.
        returnCprb.setRDataLength(32);

        // If this call throws, r was already filled by the read, but the caller receives only the
        // exception.
        returnCprb = sendCall(ejRmtReq, returnCprb);
        if (returnCprb.getServerRC() == 0) {
            String rData = new String(returnCprb.getRData());
            Calendar rTime = Calendar.getInstance();
            int year = (new Integer(rData.substring(2, 6))).intValue();
            int month = (new Integer(rData.substring(6, 8))).intValue();
            int day = (new Integer(rData.substring(8, 10))).intValue();
            int hour = (new Integer(rData.substring(10, 12))).intValue();
            int minute = (new Integer(rData.substring(12, 14))).intValue();
            int second = (new Integer(rData.substring(14, 16))).intValue();
            rTime.set(year, month - 1, day, hour, minute, second);
            r.setTime(rTime);                        
            r.setOriginatingWorkstationID(rData.substring(21, 23));
            switch (rData.charAt(23)) {
                case 'D':
                    r.setStatus(4006);
                    break;
                case 'I':
                    r.setStatus(4004);
                    break;
                case 'U':
                    r.setStatus(4005);
                    break;
                default:
                    break;
            }
            // String.trim strips leading and trailing characters up to and including space, which
            // covers zero bytes left in the reply buffer.
            r.setData(r.getData().trim());
        }
        /*
        ** Return the deleted object
        */
        return r;
    }    

    /**
     * Replaces a matched record's data with oldRecord's current data. An RR read with hold selects
     * the record, then an UP on the returned Cprb carries oldRecord.getData() as request data.
     * oldRecord's timestamp, workstation and status are refreshed first from the read reply and
     * again from the UP reply. oldRecord is changed in place and returned, with its data trimmed
     * whether or not either call succeeded.
     */
    public ElectronicJournalRecord updateRecord(ElectronicJournalRecord oldRecord, 
                                  String comparisonData,
                                  int comparisonScope, 
                                  int occurrenceNumber, 
                                  String userID,
                                  int handlingOption) throws LandpEJException {
        String functionID = "RR";
        Cprb inCprb;
        byte[] qParm = new byte[26];
        int offset;
        String d = comparisonData;
        int length = d.length(); 
        /*
        ** Set handling option
        */
        switch (handlingOption) {
            // Same read-step mapping as deleteRecord: 4008 and 4009 both send 'M', and 4010 falls
            // to blank.
            case 4007:
                qParm[0] = (byte) 'F';
                break;
            case 4008:
                qParm[0] = (byte) 'M';
                break;
            case 4009:
                qParm[0] = (byte) 'M';
                break;
                                                      
            default:
                qParm[0] = (byte) ' ';
                break;
        }
        /*
        ** Set comparison scope
        */
        switch (comparisonScope) {
            case 4001:
                qParm[2] = (byte) 'F';
                break;
            case 4002:
                qParm[2] = (byte) 'P';
                break;
            case 4003:
                qParm[2] = (byte) 'N';
                break;
            default:
                qParm[2] = (byte) ' ';  /* default case */
                break;
        }
        qParm[3] = (byte) 'N';
        qParm[4] = (byte) 'H';

        if (occurrenceNumber == 0) {
            qParm[6] = (byte) 0;
            qParm[7] = (byte) 0;
        } else {
            qParm[6] = Byte.decode((new Integer(occurrenceNumber)).toString()).byteValue();
        }

        /*
        ** Set journal name
        */
        offset = 10;
        int length2 = electronicJournalName.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) electronicJournalName.charAt(i);
            }
        }
        /*
        ** Set user id
        */
        offset = 18;
        length2 = userID.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) userID.charAt(i);
            }
        }

        inCprb = new Cprb(serverName,
                          functionID,
                          26,
                          qParm, 
                          length,
                          d.getBytes(),
                          26,
                          new byte[LANDP_MAXCPRBSIZE],
                          LANDP_EJ_MAX_DATA,
                          new byte[LANDP_MAXCPRBSIZE]);

        Cprb returnCprb = sendCall(ejRmtReq, inCprb);
        /*
        ** If we received a return code of zero from the server, 
        ** parse the returned data.
        */
        if (returnCprb.getServerRC() == 0) {
            String rData = new String(returnCprb.getRData());
            Calendar rTime = Calendar.getInstance();
            int year = (new Integer(rData.substring(2, 6))).intValue();
            int month = (new Integer(rData.substring(6, 8))).intValue();
            int day = (new Integer(rData.substring(8, 10))).intValue();
            int hour = (new Integer(rData.substring(10, 12))).intValue();
            int minute = (new Integer(rData.substring(12, 14))).intValue();
            int second = (new Integer(rData.substring(14, 16))).intValue();
            rTime.set(year, month - 1, day, hour, minute, second);
            // Only header fields are copied; the read's body is not, so oldRecord.getData() below
            // still returns the caller's data when the UP is built.
            oldRecord.setTime(rTime);                        
            oldRecord.setOriginatingWorkstationID(rData.substring(21, 23));
            /*
            ** Set the returned record's status based on return information
            */
            switch (rData.charAt(23)) { 
                case 'D':
                    oldRecord.setStatus(4006);
                    break;
                case 'I':
                    oldRecord.setStatus(4004);
                    break;
                case 'U':
                    oldRecord.setStatus(4005);
                    break;
                default:
                    break;
            }
        }
        /*
        ** Now, issue UP
        */
        qParm = new byte[26];
        // The RR step above has not changed oldRecord's data, so this is the caller's new data.
        String newData = oldRecord.getData();
        int length3 = newData.length();
        /*
        ** Set handling option for update
        */
        switch (handlingOption) {
            // Update-step mapping: 4007 and 4008 send 'M' and 4009 sends 'L', matching the DL step
            // of deleteRecord.
            case 4007:
                qParm[0] = (byte) 'M';
                break;

            case 4008:
                qParm[0] = (byte) 'M';
                break;

            case 4009:
                qParm[0] = (byte) 'L';
                break;

            default:
                qParm[0] = (byte) ' ';  /* default case */
                break;
        }
        /*
        ** Set journal name
        */
        offset = 10;
        length2 = electronicJournalName.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) electronicJournalName.charAt(i);
            }
        }
        /*
        ** Set user id
        */
        offset = 18;
        length2 = userID.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) userID.charAt(i);
            }
        }

        // Same reuse as the DL in deleteRecord: the Cprb returned by the read carries the UP.
        returnCprb.setFunctionID("UP");
        returnCprb.setQParm(qParm);
        // 32 is enough because only header fields are parsed from the UP reply.
        returnCprb.setRDataLength(32);
        // The request length is the byte count of newData's encoding, passed separately from the
        // byte array.
        byte[] newBytes = newData.getBytes();
        returnCprb.setQData(newBytes);
        returnCprb.setQDataLength(newBytes.length);

        // An unmapped nonzero code from either call only skips that call's refresh; control still
        // reaches the trim and return below.
        returnCprb = sendCall(ejRmtReq, returnCprb);
        if (returnCprb.getServerRC() == 0) {
            String rData = new String(returnCprb.getRData());
            Calendar rTime = Calendar.getInstance();
            int year = (new Integer(rData.substring(2, 6))).intValue();
            int month = (new Integer(rData.substring(6, 8))).intValue();
            int day = (new Integer(rData.substring(8, 10))).intValue();
            int hour = (new Integer(rData.substring(10, 12))).intValue();
            int minute = (new Integer(rData.substring(12, 14))).intValue();
            int second = (new Integer(rData.substring(14, 16))).intValue();
            rTime.set(year, month - 1, day, hour, minute, second);
            oldRecord.setTime(rTime);                        
            oldRecord.setOriginatingWorkstationID(rData.substring(21, 23));
            /*
            ** Set the returned record's status based on return information
            */
            switch (rData.charAt(23)) { 
                case 'D':
                    oldRecord.setStatus(4006);
                    break;
                case 'I':
                    oldRecord.setStatus(4004);
                    break;
                case 'U':
                    oldRecord.setStatus(4005);
                    break;
                default:
                    break;
            }
        }
        /*
        ** Return the record
        */
        oldRecord.setData(oldRecord.getData().trim());
        return oldRecord;
    }

    /**
     * Reads one record by position with a single RR that carries no request data (length 0) and no
     * user id, so bytes 18 to 25 stay zero. next=true puts the hold flag 'H' in byte 4, the same
     * flag deleteRecord and updateRecord set before their second call. On success the trimmed body
     * after the 32-character header goes into a new record; otherwise an unfilled record is
     * returned.
     */
    public ElectronicJournalRecord getRecord(int entryScope, int occurrenceNumber, 
                           boolean next, int handlingOption) throws LandpEJException {
        ElectronicJournalRecord r = new ElectronicJournalRecord();
        String functionID = "RR";
        Cprb inCprb;
        byte[] qParm = new byte[26];

        /*
        ** Set handling option
        */
        switch (handlingOption) {
            // Full mapping including 4010 to 'O', as in addRecord and searchRecord.
            case 4007:
                qParm[0] = (byte) 'F';
                break;
            case 4008:
                qParm[0] = (byte) 'M';
                break;
            case 4009:
                qParm[0] = (byte) 'L';
                break;
            case 4010:
                qParm[0] = (byte) 'O';
                break;

            default:
                qParm[0] = (byte) ' ';
                break;
        }
        /*
        ** Set comparison scope
        */
        switch (entryScope) {
            case 4001:
                qParm[2] = (byte) 'F';
                break;
            case 4002:
                qParm[2] = (byte) 'P';
                break;
            case 4003:
                qParm[2] = (byte) 'N';
                break;
            default:
                qParm[2] = (byte) ' ';  /* default case */
                break;
        }
        qParm[3] = (byte) 'N';

        if (next == true) {
            qParm[4] = (byte) 'H';
        } else {
            qParm[4] = (byte) 'N';
        } 
        if (occurrenceNumber == 0) {
            qParm[6] = (byte) 0;
            qParm[7] = (byte) 0;
        } else {
            qParm[6] = Byte.decode((new Integer(occurrenceNumber)).toString()).byteValue();
        }
        /*
        ** Set journal name
        */
        int offset = 10;
        // Same 1-to-8 character rule for the journal name as the other methods; bytes 10 to 17
        // stay zero otherwise.
        int length = electronicJournalName.length(); 
        if (length > 0 && length <= 8) {
            for (int i = 0; i < length; i++) {
                qParm[i + offset] = (byte) electronicJournalName.charAt(i);
            }
        }

        // Zero request length, with a full-size empty buffer in the request data slot.
        inCprb = new Cprb(serverName,
                          functionID,
                          26,
                          qParm, 
                          0,
                          new byte[LANDP_MAXCPRBSIZE],
                          26,
                          new byte[LANDP_MAXCPRBSIZE],
                          LANDP_EJ_MAX_DATA,
                          new byte[LANDP_MAXCPRBSIZE]);

        Cprb returnCprb = sendCall(ejRmtReq, inCprb);
        if (returnCprb.getServerRC() == 0) {
            String rData = new String(returnCprb.getRData());
            Calendar rTime = Calendar.getInstance();

            int year = (new Integer(rData.substring(2, 6))).intValue();
            int month = (new Integer(rData.substring(6, 8))).intValue();
            int day = (new Integer(rData.substring(8, 10))).intValue();
            int hour = (new Integer(rData.substring(10, 12))).intValue();
            int minute = (new Integer(rData.substring(12, 14))).intValue();
            int second = (new Integer(rData.substring(14, 16))).intValue();
            rTime.set(year, month - 1, day, hour, minute, second); 
            r.setTime(rTime);                        
            r.setOriginatingWorkstationID(rData.substring(21, 23));
            switch (rData.charAt(23)) {
                case 'D':
                    r.setStatus(4006);
                    break;
                case 'I':
                    r.setStatus(4004);
                    break;
                case 'U':
                    r.setStatus(4005);
                    break;
                default:
                    break;
            }
            // The body is everything from character 32 on, then trimmed to drop the padding left
            // in the reply buffer.
            r.setData(rData.substring(32,rData.length()));
            r.setData(r.getData().trim());
        }
        return r;
    }
    
    /**
     * Finds a record whose contents match targetData with one RR. exactMatch puts 'Y' or 'N' in
     * byte 3, and byte 4 is always 'N', so the record is not held. Unlike getRecord it also sends
     * the user id. The reply is parsed like getRecord's, and an unmapped nonzero return code
     * yields an unfilled record.
     */
    public ElectronicJournalRecord searchRecord(String targetData, int searchScope, 
                           int occurrenceNumber, String userID,
                           boolean exactMatch, int handlingOption) throws LandpEJException {
        ElectronicJournalRecord r = new ElectronicJournalRecord();
        String functionID = "RR";
        Cprb inCprb;
        byte[] qParm = new byte[26];
        int offset;
        String d = targetData;
        int length = d.length(); 
        /*
        ** Set handling options
        */
        switch (handlingOption) {
            case 4007:
                qParm[0] = (byte) 'F';
                break;
            case 4008:
                qParm[0] = (byte) 'M';
                break;
            case 4009:
                qParm[0] = (byte) 'L';
                break;
            case 4010:
                qParm[0] = (byte) 'O';
                break;

            default:
                qParm[0] = (byte) ' ';
                break;
        }
        /*
        ** Set comparison scope
        */
        switch (searchScope) {
            case 4001:
                qParm[2] = (byte) 'F';
                break;
            case 4002:
                qParm[2] = (byte) 'P';
                break;
            case 4003:
                qParm[2] = (byte) 'N';
                break;
            default:
                qParm[2] = (byte) ' ';
                break;
        }
        if (exactMatch == true) {
            qParm[3] = (byte) 'Y';
        } else {
            qParm[3] = (byte) 'N';
        } 
        qParm[4] = (byte) 'N';
        if (occurrenceNumber == 0) {
            qParm[6] = (byte) 0;
            qParm[7] = (byte) 0;
        } else {
            qParm[6] = Byte.decode((new Integer(occurrenceNumber)).toString()).byteValue();
        }
        /*
        ** Set journal name
        */
        offset = 10;
        int length2 = electronicJournalName.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) electronicJournalName.charAt(i);
            }
        }
        /*
        ** Set user id
        */
        offset = 18;
        length2 = userID.length(); 
        if (length2 > 0 && length2 <= 8) {
            for (int i = 0; i < length2; i++) {
                qParm[i + offset] = (byte) userID.charAt(i);
            }
        }

        // targetData goes as request data, with its character count as the length.
        inCprb = new Cprb(serverName,
                          functionID,
                          26,
                          qParm, 
                          length,
                          d.getBytes(),
                          26,
                          new byte[LANDP_MAXCPRBSIZE],
                          LANDP_EJ_MAX_DATA,
                          new byte[LANDP_MAXCPRBSIZE]);

        Cprb returnCprb = sendCall(ejRmtReq, inCprb);
        if (returnCprb.getServerRC() == 0) {
            String rData = new String(returnCprb.getRData());
            Calendar rTime = Calendar.getInstance();

            int year = (new Integer(rData.substring(2, 6))).intValue();
            int month = (new Integer(rData.substring(6, 8))).intValue();
            int day = (new Integer(rData.substring(8, 10))).intValue();
            int hour = (new Integer(rData.substring(10, 12))).intValue();
            int minute = (new Integer(rData.substring(12, 14))).intValue();
            int second = (new Integer(rData.substring(14, 16))).intValue();
            rTime.set(year, month - 1, day, hour, minute, second); 
            r.setTime(rTime);                        
            r.setOriginatingWorkstationID(rData.substring(21, 23));
            switch (rData.charAt(23)) { 
                case 'D':
                    r.setStatus(4006);
                    break;
                case 'I':
                    r.setStatus(4004);
                    break;
                case 'U':
                    r.setStatus(4005);
                    break;
                default:
                    break;
            }
            r.setData(rData.substring(32,rData.length()));
            r.setData(r.getData().trim());
        }
        return r;

    }
        
    public String getName() {
        return electronicJournalName;
    }


    /**
     * Loads inCprb into the shared RmtReq, sends it and returns the reply Cprb. Invalid-block,
     * router and communication failures are rethrown as LandpEJException with the original
     * message. A BadServerRCException is mapped from the two-character return code to an EJ
     * constant and thrown through handleException. When no mapping exists, nothing is thrown and
     * the block passed in is returned, leaving the decision to the caller's return-code check.
     */
    private Cprb sendCall(RmtReq ejRmtReq, Cprb inCprb) throws LandpEJException {

        // Set only when the server code has no mapping, and its only effect is to skip
        // handleException.
        boolean ldpEncountered = false;

        try {
            ejRmtReq.setCprb(inCprb);
            inCprb = ejRmtReq.send();
        } catch (InvalidCprbException e1) {
            // Only the message text is carried into the new LandpEJException, here and in the
            // other rethrowing branches.
            throw new LandpEJException(e1.getMessage());
        } catch (BadRouterRCException e2) {
            throw new LandpEJException(e2.getMessage());
        } catch (BadServerRCException e3) {
            // send() threw before its result was assigned, so inCprb is still the request block
            // and the return code is read from that object. The first character of the string
            // selects the family, J or P, and the second selects the error; for example "J4", "J5"
            // and "J6" all map to LANDP_E_EJ_NO_JOURNAL_RECORDS.
            String hexRC = LandpUtils.rcAsString(inCprb.getServerRC());
            int exceptionRC = 0;
            switch (hexRC.charAt(0)) {
                case 'J':
                    // J-family codes; some pairs share a constant, such as J8 and J9 or JH and JI,
                    // and letters with no case, such as L and M, leave exceptionRC at 0.
                    switch (hexRC.charAt(1)) {
                        case '0':
                            exceptionRC = LANDP_E_EJ_NO_JOURNAL;
                            break;

                        case '1':
                            exceptionRC = LANDP_E_EJ_NOT_LOGICAL;
                            break;

                        case '2':
                            exceptionRC = LANDP_E_EJ_NO_NEW_JOURNAL;
                            break;

                        case '3':
                            exceptionRC = LANDP_E_EJ_NO_PREVIOUS_JOURNAL;
                            break;

                        case '4':
                            exceptionRC = LANDP_E_EJ_NO_JOURNAL_RECORDS;
                            break;
                        case '5':
                            exceptionRC = LANDP_E_EJ_NO_JOURNAL_RECORDS;
                            break;
                        case '6':
                            exceptionRC = LANDP_E_EJ_NO_JOURNAL_RECORDS;
                            break;
                        case '7':
                            exceptionRC = LANDP_E_EJ_DATA_SET_ALLOCATED;
                            break;

                        case '8':
                            exceptionRC = LANDP_E_EJ_DATA_SET_NOT_EMPTY;
                            break;

                        case '9':
                            exceptionRC = LANDP_E_EJ_DATA_SET_NOT_EMPTY;
                            break;

                        case 'A':
                            exceptionRC = LANDP_E_EJ_NO_FREE_RECORDS;
                            break;

                        case 'B':
                            exceptionRC = LANDP_E_EJ_NO_HELD_RECORDS;
                            break;

                        case 'C':
                            exceptionRC = LANDP_E_EJ_NO_JOURNAL_SELECTED;
                            break;

                        case 'D':
                            exceptionRC = LANDP_E_EJ_NO_JOURNAL_FOUND;
                            break;

                        case 'E':
                            exceptionRC = LANDP_E_EJ_NO_DATA_SET_ALLOCATED;
                            break;

                        case 'F':
                            exceptionRC = LANDP_E_EJ_LOGICAL_JOURNAL_INACTIVE;
                            break;

                        case 'G':
                            exceptionRC = LANDP_E_EJ_PHYSICAL_JOURNAL_INACTIVE;
                            break;

                        case 'H':
                            exceptionRC = LANDP_E_EJ_RECORD_IN_USE;
                            break;

                        case 'I':
                            exceptionRC = LANDP_E_EJ_RECORD_IN_USE;
                            break;

                        case 'J':
                            exceptionRC = LANDP_E_EJ_JOURNAL_NAME_INVALID;
                            break;

                        case 'K':
                            exceptionRC = LANDP_E_EJ_RECORD_DELETED;
                            break;

                        case 'N':
                            exceptionRC = LANDP_E_EJ_TOO_MANY_JOURNALS;
                            break;
                        default:
                            break;
                    }
                    break;

                case 'P':
                    // P-family codes; P8 and P9 both give LANDP_E_EJ_SESSION_CLOSED, and PC and PF
                    // both give LANDP_E_EJ_RECORD_NOT_FOUND.
                    switch (hexRC.charAt(1)) {
                        case '0':
                            exceptionRC = LANDP_E_EJ_FUNCTION_UNSUPPORTED;
                            break;

                        case '1':
                            exceptionRC = LANDP_E_EJ_SERVER_REQUEST_ERROR;
                            break;

                        case '2':
                            exceptionRC = LANDP_E_EJ_INVALID_FORMAT_NAME;
                            break;

                        case '3':
                            exceptionRC = LANDP_E_EJ_SHARED_FILE_NOT_STARTED;
                            break;

                        case '4':
                            exceptionRC = LANDP_E_EJ_TRANSACTION_NOT_STARTED;
                            break;

                        case '5':
                            exceptionRC = LANDP_E_EJ_SHARED_FILE_NOT_ONLINE;
                            break;

                        case '6':
                            exceptionRC = LANDP_E_EJ_SESSION_OPEN;
                            break;

                        case '7':
                            exceptionRC = LANDP_E_EJ_INVALID_ENTRY;
                            break;

                        case '8':
                            exceptionRC = LANDP_E_EJ_SESSION_CLOSED;
                            break;

                        case '9':
                            exceptionRC = LANDP_E_EJ_SESSION_CLOSED;
                            break;

                        case 'A':
                            exceptionRC = LANDP_E_EJ_SESSION_NOT_ROLLED_BACK;
                            break;

                        case 'B':
                            exceptionRC = LANDP_E_EJ_SESSION_NOT_CLOSED;
                            break;

                        case 'C':
                            exceptionRC = LANDP_E_EJ_RECORD_NOT_FOUND;
                            break;

                        case 'D':
                            exceptionRC = LANDP_E_EJ_INTERNAL_ERROR;
                            break;

                        case 'E':
                            exceptionRC = LANDP_E_EJ_INVALID_SEARCH;
                            break;

                        case 'F':
                            exceptionRC = LANDP_E_EJ_RECORD_NOT_FOUND;
                            break;

                        case 'G':
                            exceptionRC = LANDP_E_EJ_NOT_INITIALIZED;
                            break;

                        case 'H':
                            exceptionRC = LANDP_E_EJ_INVALID_FIELD_LENGTH;
                            break;

                        case 'I':
                            exceptionRC = LANDP_E_EJ_INVALID_FIELD_FORMAT;
                            break;

                        case 'J':
                            exceptionRC = LANDP_E_EJ_INVALID_SESSION_FLAG;
                            break;

                        case 'K':
                            exceptionRC = LANDP_E_EJ_INVALID_RECORD_LENGTH;
                            break;

                        case 'L':
                            exceptionRC = LANDP_E_EJ_INVALID_KEY;
                            break;

                        case 'M':
                            exceptionRC = LANDP_E_EJ_INVALID_RECORD_DEFINITION;
                            break;

                        case 'N':
                            exceptionRC = LANDP_E_EJ_NO_SEPARATE_SESSION;
                            break;

                        case 'O':
                            exceptionRC = LANDP_E_EJ_RECORD_LOCKED;
                            break;

                        case 'R':
                            exceptionRC = LANDP_E_EJ_RECORD_TRUNCATED;
                            break;

                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
            // 0 means no mapping was found, which also covers any first character other than J or
            // P.
            if (exceptionRC == 0) {
                ldpEncountered = true; 
            }
            /*
            ** Call private method to throw exception and
            ** return to the user.
            */
            if (!ldpEncountered) {
              // handleException never returns normally, so a mapped code always leaves sendCall by
              // exception.
              handleException(exceptionRC);
            }
        } catch (LandpCommunicationException e4) {
            throw new LandpEJException(e4.getMessage());
        }
        // The normal path returns what send() gave back; the unmapped-server-code path returns the
        // original request block.
        return inCprb;
    }
    
    /**
     * Builds the catalogue key from how far errcode lies above LANDPEJERR, so a code of LANDPEJERR
     * + 12 looks up "LDPEJ12", and then throws with the text the catalogue returns.
     */
    private void handleException(int errcode) throws LandpEJException {
      String key = "LDPEJ" + (errcode - LANDPEJERR);
      String msg = cat.getMessage(key);
      throw new LandpEJException(msg);
    }

    /**
     * Stores the arguments without checks. A journal name outside 1 to 8 characters is later sent
     * as zero bytes rather than rejected, and a null name throws NullPointerException on the first
     * request.
     */
    public ElectronicJournal(String journalName, String serverName, RmtReq r) throws LandpEJException {

        this.electronicJournalName = journalName;
        this.ejRmtReq = r;
        this.serverName = serverName;
    }

}

package com.ibm.CORBA.iiop;

import com.ibm.CORBA.ras.ORBRas;
import com.ibm.jvm.classloader.TransientAllocation;
import com.ibm.rmi.util.Utility;

import java.util.Arrays;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INV_OBJREF;

/**
 * Utility class for manipulating the form of a CORBA ObjectKey which is passed
 * between a client and server as part of the IIOP Request and Reply messages.
 * <p>
 * The first four bytes of a key hold the magic. The lower three bytes of the magic
 * are "MBI" and the highest byte is the version of the key format.
 * </p>
 * <p>
 * IBM key layout:
 * <pre>
 * [magic] | [SCID] | [ServerId] | [user key offset (2 bytes)] | [user key length (2 bytes)] | [user key]
 * </pre>
 * JMBI key layout (version 0x4A, 'J'):
 * <pre>
 * [magic] | [SCID] | [ServerId] | [ServerUUID (16 bytes)] | [user key offset (4 bytes)] | [user key length (4 bytes)] | [user key]
 * </pre>
 * </p>
 */
public class ObjectKey implements TransientAllocation
{
    /**
     * The key bytes, laid out as described in the class comment.
     */
    private byte objectKey[];

    // Returned by getServerId when the key is too short to hold a server id.
    public static final int INVALID_SERVER_ID = -1;

    // Key format versions (highest byte of the magic)
    private static final int JMBI_VERSION = 74;    // 'J'
    private static final int KMBI_VERSION = 75;    // 'K'
    private static final int XMBI_MAGIC = 0x4d4249; // "MBI"
    // This is the MBI_MAGIC as a String without the version byte.
    private static final String MBI_MAGIC_SUFFIX = "MBI";

    // Offsets into the Objectkey for non UUID key.
    //[magic][scid][serverid][user_key_offset][user_key_length][user_key]
    private static final int IBM_MAGIC_OFFSET = 0;
    private static final int IBM_SCID_OFFSET = 4;
    private static final int IBM_SERVERID_OFFSET = 8;
    /**
     * The IBM offset field is 2 bytes at 12. The length field follows at 14 (IBM_USERKEY_OFFSET).
     */
    private static final int IBM_USERKEYOFFSET_OFFSET = 12;
    private static final int IBM_USERKEYLEN_SIZE = 2;

    // Size and offset info for JMBI
    private static final int JMBI_SERVERUUID_SIZE = 16;
    /**
     * The UUID follows the 12-byte magic/SCID/serverId header and ends where the 4-byte offset
     * field starts, at 28.
     */
    private static final int JMBI_SERVERUUID_OFFSET = 12;
    // The offset is an int
    private static final int JMBI_USERKEYOFFSET_OFFSET = 28;
    // The length is also an int
    private static final int JMBI_USERKEYLEN_OFFSET = 32;

    // Size and offset info for IBM keys
    private static final int IBM_OBJECTKEY_SIZE = 16;
    // This is the position of the userkey length inside the IBM ObjectKey
    private static final int IBM_USERKEY_OFFSET = 14;

    // JMBI size info
    private static final int JMBI_OBJECTKEY_SIZE = 36;
    /**
     * Same value as JMBI_OBJECTKEY_SIZE, because a new JMBI user key is placed directly after the
     * header.
     */
    private static final int JMBI_USERKEY_OFFSET = 36;

    /**
     * Create an ObjectKey from an existing byte[].  
     * <p>This contructor should be used only when there is an existing ObjectKey 
     * in a byte[] that needs to be constructed into an ObjectKey instance.</p>
     * <p>The user supplied ObjectKey must be formatted according to JMBI or 
     * IBM Object Key specifications. Some methods in this class make assumptions 
     * regarding the structure of the key.</p>
     * @param objectKey    a byte[] that conforms to the ObjectKey 
     *            specification.
     */
    public ObjectKey(byte[] objectKey)
    {
        // The array is kept by reference, not copied. Changes made through the caller's array show
        // up in this key, but they do not clear the cached string or hash.
        this.objectKey = objectKey;
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.trace(8208L, this, "<init>:238", toString());
    } // ObjectKey(byte[])

    /**
     * Create ObjectKey which will use JMBI or IBM ObjectKey format.
     * <p>A JMBI version in the magic produces the JMBI layout, any other 
     * version produces the IBM layout.</p>
     * @param magic    A 4-byte magic number, the highest byte should 
     *       indicate the version of this key.
     * @param subcontractId    The Subcontract Id (SCID) as a 4-byte value.
     * @param serverId    The serverId of the orb passed in as a 4-byte value.
     * @param userKey    A byte[] containing the UserKey.
     *
     */
    public ObjectKey(int magic, int subcontractId, int serverId, byte[] userKey)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4132L, this, "<init>:263", "magic=0x" + Integer.toHexString(magic) + ",subcontractId=0x" + Integer.toHexString(subcontractId) + ",serverId=0x" + Integer.toHexString(serverId));

        // Unsigned shift, so the version is 0..255 with no sign extension. For example, magic
        // 0x4A4D4249 gives version 0x4A (74, JMBI).
        int keysize, version = magic >>> 24;

        switch(version)
        {
        case JMBI_VERSION:
            // 36 = magic 4 + SCID 4 + serverId 4 + UUID 16 + offset 4 + length 4. A 10-byte user
            // key gives a 46-byte key. A null userKey throws NullPointerException here.
            keysize = JMBI_OBJECTKEY_SIZE + userKey.length;
            break;
        default:
            // 16 = magic 4 + SCID 4 + serverId 4 + offset 2 + length 2. A 10-byte user key gives a
            // 26-byte key.
            keysize = IBM_OBJECTKEY_SIZE + userKey.length;
        } // switch(version)

        objectKey = new byte[keysize];

        Utility.intToBytes(magic, objectKey, IBM_MAGIC_OFFSET);
        Utility.intToBytes(subcontractId, objectKey, IBM_SCID_OFFSET);
        Utility.intToBytes(serverId, objectKey, IBM_SERVERID_OFFSET);

        switch(version)
        {
        case JMBI_VERSION:
            // The user key starts right after the 36-byte header. The UUID bytes 12..27 stay zero,
            // as in any new array, until setServerUUID writes them.
            Utility.intToBytes(JMBI_USERKEY_OFFSET, objectKey,
                        JMBI_USERKEYOFFSET_OFFSET);
            Utility.intToBytes(userKey.length, objectKey, JMBI_USERKEYLEN_OFFSET);
            System.arraycopy(userKey, 0, objectKey, JMBI_USERKEY_OFFSET, userKey.length);
            break;
        default:
            // The IBM offset field stores 14, the position of the 2-byte length field rather than
            // of the user key. Readers start the user key 2 bytes later, at 16.
            Utility.shortToBytes((short) IBM_USERKEY_OFFSET, objectKey,
                        IBM_USERKEYOFFSET_OFFSET);
            // The length field is 16 bits wide and the cast keeps only the low 16 bits. getUserKey
            // returns the user key only when this length reads back as a positive short, i.e. 1 to
            // 32767 bytes.
            Utility.shortToBytes((short) userKey.length, objectKey,
                        IBM_USERKEY_OFFSET);
            System.arraycopy(userKey, 0, objectKey, IBM_USERKEY_OFFSET + 2, userKey.length);
        } // switch(version)

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4132L, this, "<init>:316", toString());
    } // ObjectKey(int, int, int, byte[])

    /**
     * Get the complete 4-byte magic for this key.
     * <p>The lower three bytes are "MBI". The highest order byte is the version 
     * number that indicates the underlying key format.</p>
     *
     * @return a 4-byte magic value for this ORBKey.
     */
    public int getMagic()
    {
        // Magic is the first four bytes.
        int magic = getMagic0();
        // Zero is returned by getMagic0 for keys shorter than 4 bytes. A key whose first four
        // bytes are zero is rejected here too.
        if (magic != 0)
        {
            return magic;
        }

        // If the magic is not valid then it is a severe problem.
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.trace(8208L, this, "getMagic:337", "Malformed objectKey - error extracting magic.", toString());

        // Throw INV_OBJREF to let caller know.
        throw new INV_OBJREF("Malformed objectKey - error extracting magic.", 1229125523, CompletionStatus.COMPLETED_MAYBE);
    } // getMagic

    /**
     * Used internally by the ObjectKey class to extract the magic.
     * <p>Use this instead of getMagic when an exception is not required.</p>
     * @return returns the int magic if defined, else returns 0 if not defined.
     */
    private int getMagic0()
    {
        if (objectKey.length >= 4)
            return Utility.bytesToInt(objectKey, IBM_MAGIC_OFFSET);
        // Zero can never pass isMBI, because its low three bytes are not "MBI".
        return 0;
    }

    /**
     * Returns whether this is an MBI Key.
     * @return    true if this key is an MBI key.
     */
    public boolean isMBI()
    {
        return isMBI(getMagic0());
    }

    /**
     * Provided MBI Key Magic, check if key is MBI
     * @param magic The 4-byte magic form the key.
     * @return true if this is an <magic>MBI version key.
     */
    public static boolean isMBI(int magic)
    {
        // The version byte is masked off, so any version followed by "MBI" counts. For example,
        // 0x4A4D4249 & 0x00FFFFFF = 0x4D4249.
        return (magic & 0x00ffffff) == XMBI_MAGIC;
    }

    /**
     * Checks if a supplied corbaloc id is an MBI key.
     * <p>This method is unable to validate the second half of the 
     * MBI Magic number since a String id is passed in.</p>
     * @param id The objectkey id section of the corbaloc string.
     * @return true if this is an MBI style id.
     */
    public static boolean isMBI(String id)
    {
        // Note the string should be "@[version]MBI", where the [version] 
        // is a single char: so length of at least 4 chars.
        return (id.length() >= 4 && id.regionMatches(1, MBI_MAGIC_SUFFIX, 0,
                    MBI_MAGIC_SUFFIX.length()));
    }

    /**
     * Returns the version for this key.
     * <p>The version is the highest byte of the magic, or 0 if the key has no magic.</p>
     * @return    the version.
     */
    public int getVersion()
    {
        // A key shorter than 4 bytes gives 0. That matches no version constant, so switches on it
        // take their default branch.
        return getMagic0() >>> 24;
    }

    /**
     * Returns the SCID.
     * @return    The SCID as a 4-byte int.
     */
    public int getSCID()
    {
        // isMBI already guarantees 4 bytes. The SCID also needs bytes 4..7.
        if (isMBI() && objectKey.length >= 8)
        {
            return Utility.bytesToInt(objectKey, IBM_SCID_OFFSET);
        }

        // If the SCID is not valid then it is a severe problem.
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.trace(8208L, this, "getSCID:416", "Malformed objectKey - error getting SCID.", toString());

        // Throw INV_OBJREF to let caller know.
        throw new INV_OBJREF("Malformed objectKey - error getting SCID.", 1229125524, CompletionStatus.COMPLETED_MAYBE);
    } // getSCID

    /**
     * Sets the SCID of an MBI key
     * @throws SystemException    The SCID could not be set for this key.
     */
    public void setSCID(int subcontractId)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "setSCID:438", "subcontractId=0x" + Integer.toHexString(subcontractId));

        if (isMBI() && objectKey.length >= 8)
        {
            Utility.intToBytes(subcontractId, objectKey, IBM_SCID_OFFSET);
            // Clear both caches so they are rebuilt from the changed bytes.
            stringOfKey = null;
            hash = 0;
        }
        else
        {
            // If the SCID is not valid then it is a severe problem.
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "setSCID:449", "Malformed objectKey - error setting SCID.", toString());

            // Throw INV_OBJREF to let caller know.
            throw new INV_OBJREF("Malformed objectKey - error setting SCID.", 1229125524, CompletionStatus.COMPLETED_MAYBE);
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "setSCID:460", toString());
    } // setSCID

    /**
     * Returns the ServerID.
     * @return    The ServerID as a 4-byte int, or INVALID_SERVER_ID
     *        if the key is too short to contain one.
     */
    public int getServerId()
    {
        // Unlike setServerId, this does not require an MBI magic and never throws. A stored server
        // id of -1 cannot be told apart from INVALID_SERVER_ID.
        if (objectKey.length >= 12)
            return Utility.bytesToInt(objectKey, IBM_SERVERID_OFFSET);
        else
        {
            // If the serverId is not valid then it is a severe problem.
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "getServerId:481", "Malformed objectKey - error getting ServerId.", toString());
        } // if-else

        return INVALID_SERVER_ID;
    } // getServerId

    /**
     * Sets the ServerId for this key.
     * @throws SystemException    The serverId could not be set for this key.
     */
    public void setServerId(int serverId)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "setServerId:501", "serverId=0x" + Integer.toHexString(serverId));

        if (isMBI() && objectKey.length >= 12)
        {
            Utility.intToBytes(serverId, objectKey, IBM_SERVERID_OFFSET);
            stringOfKey = null;
            hash = 0;
        }
        else
        {
            // If the serverId is not valid then it is a severe problem.
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "setServerId:512", "Malformed objectKey - error setting ServerId.", toString());

            // Throw INV_OBJREF to let caller know.
            throw new INV_OBJREF("Malformed objectKey - error setting ServerId.", 1229125525, CompletionStatus.COMPLETED_MAYBE);
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "setServerId:524", toString());
    } // setServerId

    /**
     * Returns the server UUID for a JMBI key and null otherwise.
     * @return    The ServerUUID or null.
     */
    public byte[] getServerUUID()
    {
        // Only JMBI keys carry a server UUID
        if (getVersion() == JMBI_VERSION)
        {
            // The UUID ends at 12 + 16 = 28, so the key needs at least 28 bytes.
            if (objectKey.length >= JMBI_SERVERUUID_OFFSET + JMBI_SERVERUUID_SIZE)
            {
                byte[] serverUUID = new byte[JMBI_SERVERUUID_SIZE];
                System.arraycopy(objectKey, JMBI_SERVERUUID_OFFSET, serverUUID, 0,
                            JMBI_SERVERUUID_SIZE);

                return serverUUID;
            }
            else
            {
                if (ORBRas.isTrcLogging)
                    ORBRas.orbTrcLogger.trace(8208L, this, "getServerUUID:552", "Malformed objectKey - error extracting ServerUUID.", toString());

                throw new INV_OBJREF("Malformed objectKey - error extracting ServerUUID.", 1229125526, CompletionStatus.COMPLETED_MAYBE);
            }
        }

        return null;
    } // getServerUUID

    /**
     * Sets the server UUID for a JMBI key (version 0x4a['J']).
     * @param serverUUID    An byte[] (16 bytes) GUID specific to the ORB.
     * @throws SystemException    The keys version did not allow a serverUUID 
     *        to be set, or the serverUUID was null or of the wrong length.
     */
    public void setServerUUID(byte[] serverUUID)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "setServerUUID:583");

        // A key shorter than 4 bytes has version 0 and ends up in the default branch.
        switch(getVersion())
        {
        case JMBI_VERSION:
            if (serverUUID != null)
            {
                if (serverUUID.length == JMBI_SERVERUUID_SIZE)
                {
                    // The UUID is overwritten in place, so the key length does not change.
                    System.arraycopy(serverUUID, 0, objectKey, JMBI_SERVERUUID_OFFSET, serverUUID.length);
                    stringOfKey = null;
                    hash = 0;
                }
                else
                {
                    if (ORBRas.isTrcLogging)
                        ORBRas.orbTrcLogger.trace(8208L, this, "setServerUUID:600", "Malformed ServerUUID - invalid length = " + serverUUID.length, toString());

                    throw new org.omg.CORBA.BAD_PARAM("Invalid length ServerUUID specified", 1229124135, CompletionStatus.COMPLETED_MAYBE);
                } // if-else
            }
            else
            {
                if (ORBRas.isTrcLogging)
                    ORBRas.orbTrcLogger.trace(8208L, this, "setServerUUID:614", "Malformed ServerUUID - serverUUID of null specified ", toString());

                throw new org.omg.CORBA.BAD_PARAM("NULL ServerUUID specified", 1229124136, CompletionStatus.COMPLETED_MAYBE);
            } // if-else
            break;
        default:
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "setServerUUID:629", "Malformed objectkey - Attempt to set a ServerUUID on a key type of " + getVersion(), toString());

            throw new INV_OBJREF("ServerUUID specified for non-JMBI ObjectKey", 1229125527, CompletionStatus.COMPLETED_MAYBE);
        } // switch

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "setServerUUID:640", toString());
    } // setServerUUID

    /**
     * Returns the UserKey defined by the subcontract.
     * @return byte[] containing UserKey. Null if the user key is empty or 
     *        could not be read.
     * @throws SystemException    This key is not an MBI key.
     */
    public byte[] getUserKey()
    {
        byte[] userKey = null;

        if (isMBI())
        {
            // Any exception from reading a malformed MBI key ends up as a null return. Only a
            // non-MBI key makes this method throw.
            try
            {
                switch(getVersion())
                {
                case JMBI_VERSION:
                {
                    int userkey_length = Utility.bytesToInt(objectKey,
                          JMBI_USERKEYLEN_OFFSET);
                    // A zero or negative length gives a null user key, the same result as an empty
                    // one.
                    if (userkey_length > 0)
                    {
                        int userkey_offset = Utility.bytesToInt(objectKey,
                              JMBI_USERKEYOFFSET_OFFSET);
                        // The range check is written as length <= key length - offset rather than
                        // offset + length <= key length, so that two large stored ints cannot
                        // overflow into a value that passes.
                        if (userkey_offset >= 0 && userkey_offset <= objectKey.length
                                && userkey_length <= objectKey.length - userkey_offset)
                        {
                            userKey = new byte[userkey_length];
                            // Uses the offset stored in the key rather than the JMBI_USERKEY_OFFSET constant.
                            System.arraycopy(objectKey, userkey_offset, userKey, 0, userKey.length);
                        }
                        else if (ORBRas.isTrcLogging)
                        {
                            ORBRas.orbTrcLogger.trace(8208L, this, "getUserKey:710", "Malformed objectKey - user key offset or length out of range.", toString());
                        }
                    }
                    break;
                }
                default:
                {
                    // Both IBM fields are signed 16-bit values. The stored offset points at the
                    // length field, and the user key starts IBM_USERKEYLEN_SIZE bytes after it.
                    short userkey_offset = Utility.bytesToShort(objectKey,
                        IBM_USERKEYOFFSET_OFFSET);
                    short userkey_length = Utility.bytesToShort(objectKey,
                        userkey_offset);
                    if (userkey_length > 0)
                    {
                        userKey = new byte[userkey_length];
                        int userkey_begin = userkey_offset + IBM_USERKEYLEN_SIZE;
                        System.arraycopy(objectKey, userkey_begin, userKey, 0,
                                userKey.length);
                    }
                    break;
                }
                } // switch
            }
            catch (Exception e)
            {
                if (ORBRas.isTrcLogging)
                    ORBRas.orbTrcLogger.trace(8208L, this, "getUserKey:710", e.toString());
                // Reset so that an array allocated before a failing copy is never returned.
                userKey = null;
            } // try-catch
        }
        else
        {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "getUserKey:665", "Malformed objectkey - Attempt to get a UserKey from a key type of " + getVersion(), toString());

            // The error code is the same one getMagic uses.
            throw new INV_OBJREF("Attempt to get user key from non-IBM objectKey", 1229125523, CompletionStatus.COMPLETED_MAYBE);
        } // if-else

        return userKey;
    } // getUserKey

    /**
     * Sets the UserKey defined by the subcontract.
     * <p>The key is rebuilt with the new user key placed after the existing 
     * header.</p>
     * @param userKey    UserKey      to set into the current keys.
     * @throws SystemException    The userKey could not be set for this key type.
     */
    public void setUserKey(byte[] userKey)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "setUserKey:737");

        if (isMBI())
        {
            byte[] intermediate_key;

            switch(getVersion())
            {
            case JMBI_VERSION:
                // The stored offset decides where the old user key is cut off. Everything before
                // it, including the UUID, is kept as it is.
                int userkey_offset = Utility.bytesToInt(objectKey,
                        JMBI_USERKEYOFFSET_OFFSET);
                intermediate_key = new byte[userkey_offset];
                System.arraycopy(objectKey, 0, intermediate_key, 0, userkey_offset);
                objectKey = new byte[userkey_offset + userKey.length];
                System.arraycopy(intermediate_key, 0, objectKey, 0, userkey_offset);
                //Put the new length in as an int in the four bytes before the user key
                Utility.intToBytes(userKey.length, objectKey, userkey_offset - 4);
                System.arraycopy(userKey, 0, objectKey, userkey_offset, userKey.length);
                break;
            default:
                // With the usual stored offset 14, a 5-byte user key gives 14 + 2 + 5 = 21 bytes.
                // The new length is written at the offset itself, not before it.
                userkey_offset = Utility.bytesToShort(objectKey,
                        IBM_USERKEYOFFSET_OFFSET);
                intermediate_key = new byte[userkey_offset];
                System.arraycopy(objectKey, 0, intermediate_key, 0, userkey_offset);
                objectKey = new byte[userkey_offset + IBM_USERKEYLEN_SIZE + userKey.length];
                System.arraycopy(intermediate_key, 0, objectKey, 0, userkey_offset);
                Utility.shortToBytes((short) userKey.length, objectKey, userkey_offset);
                System.arraycopy(userKey, 0, objectKey, userkey_offset + IBM_USERKEYLEN_SIZE, userKey.length);
                break;
            } // switch

            // The key bytes changed, so the cached string and hash must be dropped or toString and
            // hashCode would describe the old key.
            stringOfKey = null;
            hash = 0;
        }
        else
        {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.trace(8208L, this, "setUserKey:744", "Malformed objectkey - Attempt to set a UserKey in a key type of " + getVersion(), toString());

            throw new INV_OBJREF("Attempt to set user key in non-IBM objectKey", 1229125523, CompletionStatus.COMPLETED_MAYBE);
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "setUserKey:784", toString());
    } // setUserKey

    /**
     * Returns the ObjectKey that this class contains.
     * @return byte[]    Containing ORBKey
     */
    public byte[] getObjectKey()
    {
        // This returns the internal array itself. Writing to it bypasses the cache reset done by
        // the setters.
        return objectKey;
    }

    /**
     * Cached string form of the key; cleared whenever the key changes.
     */
    private String stringOfKey = null;

    /**
     * Returns ObjectKey as a String.
     * <p>The key bytes are presented as a hexadecimal string prefixed by "0x".</p>
     * @return string representation of the object Key.
     */
    public String toString()
    {
        if (stringOfKey == null)
        {
            // Built once and kept until a setter clears it.
            stringOfKey = "0x" + Utility.bytesToHexString(objectKey);
        }
        return stringOfKey;
    } // toString

    /**
     * Cached hash code of the key; cleared whenever the key changes.
     */
    private int hash = 0;

    /**
     * Return a hashcode to go with the equals method.
     * @return int containing hashcode.
     */
    public int hashCode()
    {
        // Zero means the hash has not been computed yet. A key whose hash really is 0 is
        // recomputed on every call.
        if (hash == 0)
        {
            int c = 0;
            for (int i = 0; i < objectKey.length; i++)
            {
                // Bytes are signed, so 0xFF adds -1. For example, bytes {1, 2} hash to 31 * 1 + 2
                // = 33.
                c = (31 * c) + objectKey[i];
            }
            hash = c;
            return c;
        }
        return hash;
    } // hashCode()

    /**
     * Byte compare two Object Keys.
     *
     * Returns true if the byte arrays are the same, or false if
     * they are different.
     *
     * @param otherObject the other object to compare: another ObjectKey.
     */
    public boolean equals(Object otherObject)
    {
        // This compares the full byte content, which matches hashCode, since that also covers
        // every byte.
        return Arrays.equals(objectKey, ((ObjectKey) otherObject).getObjectKey());
    } // equals
} // ObjectKey

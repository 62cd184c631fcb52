/*
 * Reads Java values and primitives from a CORBA_2_3 ORB input stream by answering java.io-style
 * read calls and the object-input hooks. Primitive reads forward to the matching orbStream read_*
 * call and turn any Error into IOException. simpleReadObject picks one of two readers. inputObject
 * walks only the local class hierarchy. inputObjectUsingFVD walks the sender's
 * FullValueDescriptions, fetched from the CodeBase, and matches them against the local classes.
 * Both push one entry per serializable class onto the classes/classdesc stack, allocate the
 * object, record it in marshalledObjectTable under its stream offset, then pop from base to most
 * derived class while filling fields. currentObject, currentClassDesc, currentClass and
 * currentMembers are shared with readObject methods through defaultReadObjectDelegate and
 * readClassFields; setOrbStream must be called before reading and clearStream resets everything
 * for reuse.
 */
package com.ibm.rmi.io;

import com.ibm.CORBA.iiop.IOInputStream;
import com.ibm.CORBA.ras.ORBRas;
import com.ibm.jvm.ExtendedSystem;
import com.ibm.org.omg.CORBA.ValueDefPackage.FullValueDescription;
import com.ibm.org.omg.SendingContext.CodeBase;
import com.ibm.rmi.util.PartnerVersion;
import com.ibm.rmi.util.RepositoryId;
import com.ibm.rmi.util.Utility;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.IndirectionException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * The class IIOPInputStream
 */
public class IIOPInputStream
    extends InputStreamHook
    implements IOInputStream
{
    private static final String thisClassName = "com.ibm.rmi.io.IIOPInputStream";
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    private Object[] readObjectArglist = { this };

    //
    // marshalled object table. Stores key:handle value:Object
    //

    protected Hashtable marshalledObjectTable = new Hashtable();

    //
    // orb stream to read data from
    //

    private InputStream orbStream;

    //
    // CodeBase used to do metainfo lookups
    //

    private com.ibm.org.omg.SendingContext.CodeBase cbSender;

    //
    // current object state
    //

    private Object currentObject = null;

    //
    // object stream class
    //

    private ObjectStreamClass currentClassDesc = null;

    //
    // field with the current class
    //

    private Class currentClass = null;

    //
    // members of the remote description currently being read
    //

    private ValueMember[] currentMembers = null;

    //
    // Stream depth
    //

    private int recursionDepth = 0;

    //
    // Validation callbacks
    //

    private java.util.Vector callbacks;

    //
    // Class Descriptions
    //

    ObjectStreamClass[] classdesc;

    //
    // Class
    //

    Class[] classes;

    /**
     * Index of the top of the classes/classdesc stack. resetStream sets it to 0, and pushes
     * pre-increment, so slot 0 is never filled. Each read puts it back to its entry value when
     * done, so a nested read stacks above its caller and then discards its own entries.
     */
    int spClass;

    private static final String kEmptyStr = "";

    private static final boolean useFVDOnly = false;

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * IIOPInputStream constructor
     */
    public IIOPInputStream()
        throws IOException
    {
        //
        // reset stream
        //

        resetStream();
    }

    /**
     * Method setOrbStream.
     * @param orbStream
     */
    public final void setOrbStream(InputStream orbStream)
    {
        // Every read method dereferences orbStream, so this must be set before any read.
        // clearStream sets it back to null, so it must be set again after each clear.
        this.orbStream = orbStream;
    }

    /**
     * Method getOrbStream.
     * @return InputStream
     */
    public final InputStream getOrbStream()
    {
        return orbStream;
    }

    /**
     * Method setSender.
     * @param sender
     */
    public final void setSender(CodeBase sender)
    {
        // Read by readClassFields and defaultReadObjectDelegate when they work from the sender's
        // members. The FVD read and skip paths use the CodeBase passed to them as an argument
        // instead of this field.
        cbSender = sender;
    }

    /**
     * Method getSender.
     * @return CodeBase
     */
    public final CodeBase getSender()
    {
        return cbSender;
    }

    /**
     * Method increaseRecursionDepth
     */
    public final void increaseRecursionDepth()
    {
        // Only counts; within this class the depth is otherwise touched just by
        // decreaseRecursionDepth and clearStream, so callers must pair the two calls themselves.
        ++recursionDepth;
    }

    /**
     * Method decreaseRecursionDepth
     */
    public final int decreaseRecursionDepth(){
    	// Returns the depth after decrementing, so a caller can tell when it has unwound back to
    	// zero.
    	return --recursionDepth;
    }

    /**
     * Method readClassFields.
     * @return Hashtable
     * @throws IOException
     */
    protected Hashtable readClassFields()
        throws IOException
    {
        //
        // If there are optional types, use the ValueMember array to read the
        // values, otherwise use the ObjectStreamField array
        //
        if (currentMembers != null)
        {
            // currentMembers is non-null only while inputObjectUsingFVD is handling a class
            // matched to a sender description, so a readObject method then gets values in the
            // sender's layout.
            return readClassFields (currentMembers);
        } else
        {
            // Local layout: fields come from the descriptor of the class whose data is being read,
            // in the descriptor's field order.
            return readClassFields (currentClassDesc.getFieldsNoCopy());
        }
    }

    /**
     * Method readObjectDelegate.  Used by bootstrap stream to delegate
     * to the full stream.
     * @return Object
     */
    public final Object readObjectDelegate()
    {
        //
        // Abstract Interfaces are always read with non full value semantics
        //
        try {
	        // Whole objects requested from a readObject method are always read through the
	        // abstract-interface path, never with full value description handling.
	        return orbStream.read_abstract_interface();

        } catch (org.omg.CORBA.portable.IndirectionException e) {
	      // An IndirectionException means the value was already read earlier in this stream. Its
	      // offset is the key under which inputObject or inputObjectUsingFVD stored the instance.
	      Object obj = marshalledObjectTable.get(new Integer(e.offset));
	        // Gives null when no object was recorded at that offset.
	        return obj;

        }
    }

    /**
     * Method simpleReadObject.
     * @param clz
     * @param repId
     * @param cbSender
     * @param offset
     * @param isCustom
     * @return Object
     * @throws ClassNotFoundException
     * @throws IOException
     */
    public final Object simpleReadObject(
           Class clz,
           String repId,
           com.ibm.org.omg.SendingContext.CodeBase cbSender,
           int offset,
           boolean isCustom)
        throws ClassNotFoundException, IOException
    {
        // Saved so that a value read from inside another object's readObject does not leave the
        // outer read working on the inner object after it returns.
        Object saveCurrentObject = currentObject;
        ObjectStreamClass saveCurrentClassDesc = currentClassDesc;

        try
        {
            Object retVal;

              // Older partner versions need legacy mode,
              // so check partner version if present and set boolean accordingly.
              boolean useFVD = true;
              // Only streams that report the partner's version can turn FVD handling off; any
              // other stream keeps useFVD true.
              if (orbStream instanceof PartnerVersion)
              {
                  short major = ((PartnerVersion) orbStream)
                      .getPartnerMajor();
                  short minor = ((PartnerVersion) orbStream)
                      .getPartnerMinor();
	      		    // FVD is off for a nonzero major below 12 together with a minor below 2. For
	      		    // example, major 11 minor 1 gives false. Major 0, major 12 or major 11 minor 2
	      		    // keep it true.
	      		    if ((0 != major) && (12 > major) && (2 > minor))
		    	      useFVD = false;
	         }

            //
            // If the value had custom marshalling, read it with the local
            // class. Otherwise use the info from the full value descriptor
            // (if using 1.3 RepositoryID) to read the data.
            //
            if (isCustom && useFVD)
            {
                // Custom-marshalled values are read with the local hierarchy whenever FVD is
                // enabled. Non-custom values go to the FVD reader only when
                // RepositoryId.useFullValueDescription says the local class and repId call for it.
                retVal = inputObject(clz, repId, cbSender, offset);
            } 
            else // we need to provide local class to FVD reader so that we
        	//sync the stream with the correct class in the hierarchy.
		  if( RepositoryId.useFullValueDescription( clz , repId , !useFVD ) )
		        retVal = inputObjectUsingFVD(clz, repId, cbSender, offset);
        	else
		        retVal = inputObject(clz, repId, cbSender, offset);

         // readResolve is applied with whatever descriptor the read left in currentClassDesc. For
         // a non-externalizable class in inputObject that is the most derived class, because the
         // pop loop ends there.
         return currentClassDesc.readResolve(retVal);
        } catch (ClassNotFoundException exc)
        {
            throw exc;
        } catch (IOException exc)
        {
            throw exc;
        } finally
        {
            // Restored even when the read fails, so an enclosing defaultReadObjectDelegate or
            // readClassFields call still targets the outer object and descriptor.
            currentObject = saveCurrentObject;
            currentClassDesc = saveCurrentClassDesc;
        }
    }

    /**
     * Method simpleSkipObject.
     * @param repId
     * @param cbSender
     * @param offset
     * @throws ClassNotFoundException
     * @throws IOException
     */
    public final void simpleSkipObject(String repId,
                                       com.ibm.org.omg.SendingContext.CodeBase cbSender,
                                       int offset)
        throws ClassNotFoundException, IOException
    {
        // Same save and restore as simpleReadObject, because skipping goes through the shared
        // field readers too.
        Object saveCurrentObject = currentObject;
        ObjectStreamClass saveCurrentClassDesc = currentClassDesc;

        try
        {
          /**
           * Skip should always do a FVD as the spec never says anything about
           * skipping on a local class hierarchy .
           * Skips are used for unknown types read via an Any insertion.
           */

            skipObjectUsingFVD(repId, cbSender, offset);
        } catch (ClassNotFoundException exc)
        {
            throw exc;
        } catch (IOException exc)
        {
            throw exc;
        } finally
        {
            currentObject = saveCurrentObject;
            currentClassDesc = saveCurrentClassDesc;
        }
    }

    /**
     * Method readObjectOverride
     * @return Object
     * @throws OptionalDataException
     * @throws ClassNotFoundException
     * @throws IOException
     */
    protected final Object readObjectOverride()
        throws java.io.OptionalDataException,
               ClassNotFoundException,
               IOException
    {
        // Object reads issued through the object-input hook are all served by readObjectDelegate.
        return readObjectDelegate();
    }

    /**
     * Method defaultReadObjectDelegate
     * @throws IOException
     * @throws ClassNotFoundException
     * @throws NotActiveException
     */
    public final void defaultReadObjectDelegate()
        throws IOException, ClassNotFoundException, NotActiveException
    {
        // Valid only while inputObject or inputObjectUsingFVD has set a current object and
        // descriptor, which in practice means from inside a readObject method they invoked.
        // Otherwise NotActiveException is thrown.
        if ((currentObject == null) || (currentClassDesc == null))
        {
            throw new NotActiveException("defaultReadObjectDelegate");
        }

        //
        // If there are optional types, use the ValueMember array to read the
        // values, otherwise use the ObjectStreamField array
        //
        if (currentMembers != null)
        {
            // Sender's member list: values are read in the remote order and matched to local
            // fields through currentClassDesc. Members without a local field are read and dropped.
            inputClassFields (currentObject, currentClass, currentClassDesc,
                currentMembers, cbSender);
        } else
        {
            ObjectStreamField[] fields = currentClassDesc.getFieldsNoCopy();
            // An empty local field list reads nothing from the stream.
            if (fields.length > 0)
            {
                inputClassFields (currentObject, currentClass, fields, cbSender);
            }
        }
    }

    /**
     * Method enableResolveObjectDelegate
     * @param enable
     * @return boolean
     */
    public final boolean enableResolveObjectDelegate(boolean enable)
    {
        // Object replacement on input is never enabled, whatever is asked for.
        return false;
    }

    /**
     * Method available
     * @return int
     * @throws IOException
     */
    public final int available()
        throws IOException
    {
        // Always 0; the remaining length of the ORB stream is not consulted.
        return 0;
    }

    /**
     * Method close
     * @throws IOException
     */
    public final void close()
        throws IOException
    {
    }

    /**
     * Method read
     * @return int
     * @throws IOException
     */
    public final int read()
        throws IOException
    {
        try {
            // The shift by zero and the mask turn the signed octet into 0..255, so octet -1
            // becomes 255. This method never returns -1.
            int input = (orbStream.read_octet() << 0) & 0xFF;
        return input;

        } catch (java.lang.Error e)  {
            // Any Error from the ORB stream is traced and rethrown as IOException with the same
            // message, since this API declares only IOException. The same pattern is used by every
            // primitive read below.
            ORBRas.orbTrcLogger.trace(4104L, this, "read ():439", e.toString(), e);

        throw new IOException(e.getMessage());

        }
    }

    /**
     * Method read
     * @param b
     * @param off
     * @param len
     * @return int
     * @throws IOException
     */
    public final int read(byte[] b, int off, int len)
        throws IOException
    {
        try {
	      // Returns len whatever happens, because read_octet_array is relied on to fill the whole
	      // range or fail.
	      orbStream.read_octet_array(b, off, len);
            return len;

        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "read (byte[], int, int):460", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

	/**
	 * Read a boolean value
	 * 
	 * @return boolean
	 * @throws IOException
	 */
    public final boolean readBoolean()
        throws IOException
    {
        try {
	      return orbStream.read_boolean();
		                       
        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readBoolean:481", e.toString(), e);

        throw new IOException(e.getMessage());

        }
    }

    /**
     * Method readByte
     * @return  byte
     * @throws IOException
     */
    public final byte readByte()
        throws IOException
    {
        try {
	      return orbStream.read_octet();
		                       
        } catch (java.lang.Error e)  {
            ORBRas.orbTrcLogger.trace(4104L, this, "readByte:501", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

	/**
	 * Method readChar
	 * @return char
	 * @throws IOException
	 */
    public final char readChar()
        throws IOException
    {
        try {
    	  	// A Java char is read as a CORBA wchar, not as a narrow char.
    	  	return orbStream.read_wchar();

        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readChar:521", e.toString(), e);

        throw new IOException(e.getMessage());

        }
    }

    /**
     * Method readDouble
     * @return double
     * @throws IOException
     */
    public final double readDouble()
        throws IOException
    {
        try {
	      return orbStream.read_double();

        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readDouble:541", e.toString(), e);

            throw new IOException(e.getMessage());

		}
	}

	/**
	 * Method readFloat
	 * @return float
	 * @throws IOException
	 */
    public final float readFloat()
        throws IOException
    {
        try {
	      return orbStream.read_float();
		                   
        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readFloat:561", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

	/**
	 * Method readFully
	 * @param b
	 * @throws IOException
	 */
    public final void readFully(byte[] b)
        throws IOException
    {
        // b must be non-null; the whole array is filled starting at index 0.
        readFully(b, 0, b.length);
    }


    /**
     * Method readFully
     * @param b
     * @param off
     * @param len
     * @throws IOException
     */
    public final void readFully(byte[] b, int off, int len)
        throws IOException
    {
        try {
	      // Unlike read, no count is reported; the ORB call fills the full off..off+len range or
	      // the Error path runs.
	      orbStream.read_octet_array(b, off, len);
		                               
        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readFully (byte[], int, int):586", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

	/**
	 * Method readInt
	 * @return int
	 * @throws IOException
	 */
    public final int readInt()
        throws IOException
    {
        try {
	      // A Java int is a CORBA long (32 bits); a Java long is a CORBA longlong.
	      return orbStream.read_long();
		                       
        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readInt:606", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

	/**
	 * Method readLine
	 * @return String
	 * @throws IOException
	 */
    public final String readLine()
        throws IOException
    {
        // Line-oriented text has no encoding in this stream, so this always fails.
        throw new IOException("Method readLine not supported");
    }

	/**
	 * Method readLong
	 * @return long
	 * @throws IOException
	 */
    public final long readLong()
        throws IOException
    {
        try
        {
	      // A CORBA longlong is the 64-bit integer.
	      return orbStream.read_longlong();

        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readLong:630", e.toString(), e);

        throw new IOException(e.getMessage());

        }
    }

	/**
	 * Method readShort
	 * @return short
	 * @throws IOException
	 */
    public final short readShort()
        throws IOException
    {
        try {
	      return orbStream.read_short();
			                     
        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readShort:650", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

        /**
         * Method readStreamHeader.
         * @throws IOException
         * @throws StreamCorruptedException
         */
    protected final void readStreamHeader()
            throws IOException, StreamCorruptedException
    {
    } 
    
    /**
     * Method readUnsignedByte.
     * @return int
     * @throws IOException
     */
    public final int readUnsignedByte()
        throws IOException
    {
        try {
        	// Same 0..255 mapping as read(), for example octet -128 becomes 128.
        	int input = (orbStream.read_octet() << 0) & 0xFF;
		return input;
		                                    
        } catch (java.lang.Error e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readUnsignedByte:674", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

	/**
	 * Method readUnsignedShort.
	 * @return int
	 * @throws IOException
	 */
    public final int readUnsignedShort()
        throws IOException
    {
        try {
        	// The mask maps the ushort into 0..65535. For example, 0xFFFF arrives as Java short -1
        	// and is returned as 65535.
        	int input = ((orbStream.read_ushort()) << 0) & 0xFFFF;
		return input;
		                       
        } catch (java.lang.Error e)  {
            ORBRas.orbTrcLogger.trace(4104L, this, "readUnsignedShort:694", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

    /**
     * Strings are read as narrow CORBA strings when the partner's major version is 11, 12, 13 or
     * 4865, and as wide strings otherwise. A stream without PartnerVersion always reads a wide
     * string. The choice has to match how the partner wrote the string, or every later read is
     * misaligned.
     */
    public final String readUTF() throws IOException {
      try {
        if (orbStream instanceof PartnerVersion) {
          short major = ((PartnerVersion) orbStream).
                  getPartnerMajor();
          short minor = ((PartnerVersion) orbStream).
                  getPartnerMinor();

          // Some partner versions expect narrow strings.
          switch (major) {
            // Only the major version decides, so major 12 reads a narrow string whatever the minor
            // version is.
            case 11:
              return orbStream.read_string();

            case 12:
              return orbStream.read_string();

            case 13:
              return orbStream.read_string();

            case 4865:
              return orbStream.read_string();

            // Any other major, including 0, reads a wide string.
            default:
              return orbStream.read_wstring();
          }
        } else {
          return orbStream.read_wstring();
        }
      } catch(java.lang.Error e)  {
        ORBRas.orbTrcLogger.trace(4104L, this, "readUTF:726", e.toString(), e);

        throw new IOException(e.getMessage());
      }
    }

    /**
     * Method registerValidation
     * @param obj
     * @param prio
     * @throws NotActiveException
     * @throws InvalidObjectException
     */
    public final synchronized void registerValidation(ObjectInputValidation obj, int prio)
        throws NotActiveException, InvalidObjectException
    {
        // Validation callbacks are not supported. This throws an Error rather than the declared
        // exceptions, so a caller catching IOException will not see it.
        throw new Error("Method registerValidation not supported");
    }

    /**
     * Method resolveClass
     * @param v
     * @return Class
     * @throws IOException
     * @throws ClassNotFoundException
     */
    protected final Class resolveClass(ObjectStreamClass v)
        throws IOException, ClassNotFoundException
    {
        // Classes come from the Class passed to simpleReadObject, never through this hook, so it
        // always fails.
        throw new IOException("Method resolveClass not supported");
    }

    /**
     * Method resolveObject
     * @param obj
     * @return Object
     * @throws IOException
     */
    protected final Object resolveObject(Object obj)
        throws IOException
    {
        // Object replacement is off (see enableResolveObjectDelegate), so this hook always fails.
        throw new IOException("Method resolveObject not supported");
    }

    /**
     * Method skipBytes
     * @param n
     * @return int
     * @throws IOException
     */
    public final int skipBytes(int n)
        throws IOException
    {
        try {
	      // A count of zero or less skips nothing and returns 0.
	      if (n <= 0)
	          return 0;
	      // The scratch buffer is capped at 1024 bytes, so a large n does not allocate a large
	      // array. For example, n = 2500 reads chunks of 1024, 1024 and then 452.
	      byte[] newBuf = new byte[Math.min(n, 1024)];
	      int remaining = n;
	      while (remaining > 0)
	      {
	          int len = Math.min(remaining, newBuf.length);
	          orbStream.read_octet_array (newBuf, 0, len);
	          remaining -= len;
	      }
		                           
        // Always reports all n bytes as skipped, because any short read ends in the Error path
        // instead.
        return n;

        } catch (java.lang.Error e)  {
            ORBRas.orbTrcLogger.trace(4104L, this, "skipBytes:763", e.toString(), e);

        throw new IOException(e.getMessage());

		}
	}

    /**
     * Reads a value using only the local class hierarchy of clz. The CodeBase is only handed on to
     * field readers, and no sender descriptions are fetched. An Externalizable class is allocated
     * and handed to readExternal. Otherwise each serializable descriptor from clz upward is pushed
     * on the stack, the object is allocated, and popping the stack reads each class's data from
     * the farthest base down to clz.
     */
    private Object inputObject (Class clz,
                                String arg_jvmVersion,
                                CodeBase cbSender,
                                int offset)
        throws IOException, ClassNotFoundException
    {
        //
        // Get the first descriptor
        //

        currentClassDesc = ObjectStreamClass.lookup(clz);
        // forClass is null when the descriptor has no local class, and reading cannot continue
        // without one.
        currentClass = currentClassDesc.forClass();
        if (currentClass == null)
        {
           throw new ClassNotFoundException( currentClassDesc.getName() );
        }

        if (currentClassDesc.isExternalizable())
        {
      try {
		// allocateNewObject returns null when the ObjectInputStream allocation method is
		// unavailable; then nothing is registered and readExternal is not called.
		currentObject = (currentClass == null) ? null
		    : allocateNewObject(currentClass, currentClass);

		    if (currentObject != null)
	      {
		// Registered before readExternal runs, so a back-reference to this object inside its own
		// data resolves, through IndirectionException, to this same instance.
		marshalledObjectTable.put(new Integer(offset),
					  currentObject);
		//
		// Read the protocol version
		//

		byte b = readByte();


		((Externalizable) currentObject).readExternal(this);
	      }
		
      } catch (NoSuchMethodError e) {
            // A missing no-arg constructor surfaces as NoSuchMethodError and is reported as
            // InvalidClassException naming the class.
            ORBRas.orbTrcLogger.trace(4104L, this, "inputObject:813", e.toString(), e);

        throw new InvalidClassException(currentClass.getName(),
                                            "NoSuchMethodError accessing no-arg constructor");

        } catch (IllegalAccessException e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "inputObject:824", e);
        throw new InvalidClassException(currentClass.getName(),
                                            "IllegalAccessException");

        } catch (InstantiationException e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "inputObject:834", e);

        throw new InvalidClassException(currentClass.getName(),
                                            "InstantiationException");
      }
        } else
        {
            // Remembers the stack top on entry. The finally block restores it, so this read's
            // entries are dropped and an enclosing read's entries are kept.
            int spClassHigh = spClass;
            // tclz moves up the local class chain in step with the matched descriptors. It ends as
            // the superclass of the last matched class, which is the second argument to
            // allocateNewObject.
            Class tclz = currentClass;

            // Follows descriptor superclasses while they stay serializable, pushing exactly one
            // stack entry per descriptor.
            for (ObjectStreamClass tdesc = currentClassDesc,
                     superClass;
                (tdesc != null) && tdesc.isSerializable();
                tdesc = superClass)
            {

                Class cl1 = tdesc.forClass();

                // Searches upward from tclz for the local class that matches this descriptor.
                // Reaching null means none of the remaining local classes matches.
                Class fromClz = tclz;
                while ((fromClz != null) &&
                    (cl1 != fromClz))
                {
                    fromClz = fromClz.getSuperclass();
                }
                // Pre-increment, so the first push lands at spClassHigh + 1.
                ++spClass;

                //
                // Verify the size of the class description stack.
                //
                if (spClass >= classes.length)
                {

		  // Doubles the capacity; for example, 20 slots become 40 when index 20 is needed. Both
		  // arrays grow together so their indexes stay aligned.
		  int newSize = classes.length*2;

                    classes = (Class[])ExtendedSystem.resizeArray(newSize,
                        classes, 0, classes.length);

                    classdesc = (ObjectStreamClass[])ExtendedSystem.resizeArray(newSize,
                        classdesc, 0, classdesc.length);
                }

                if (fromClz == null)
                {
                    // A descriptor with no local class gets a null class slot. Its fields are
                    // still read later, with no target, so the stream stays in step.
                    classdesc[spClass] = tdesc;
                    classes[spClass] = null;
                    superClass = tdesc.getSuperclass();
                } else
                {
                    classdesc[spClass] = tdesc;
                    classes[spClass] = fromClz;
                    // The next search starts above the matched class, so each local class is
                    // matched at most once.
                    tclz = fromClz.getSuperclass();
                    superClass = tdesc.getSuperclass();
                }
            }

      try {
		// The object is created for currentClass, and tclz, the first ancestor above the
		// serializable chain, is passed as the second argument.
		currentObject = (currentClass == null) ? null : 
		    allocateNewObject(currentClass, tclz);
		// Registered under the stream offset before any field is read, so a field that refers back
		// to this object resolves to it.
		if (currentObject != null)
		    marshalledObjectTable.put(new Integer(offset), currentObject);
		
      } catch (NoSuchMethodError e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "inputObject:950", e.toString(), e);

        throw new InvalidClassException(tclz.getName(),
                                            "NoSuchMethodError accessing no-arg constructor");

        } catch (IllegalAccessException e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "inputObject:961", e);

        throw new InvalidClassException(tclz.getName(),
                                            "IllegalAccessException");

        } catch (InstantiationException e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "inputObject:970", e);

        throw new InvalidClassException("UNKNOWN",
                                            "InstantiationException");
      }
	  try {
            // Pops from the top of the stack (the farthest serializable base) down to spClassHigh
            // + 1 (clz itself), so base-class data is read first.
            for (spClass = spClass; spClass > spClassHigh; spClass = spClass - 1)
            {
                currentClassDesc = classdesc[spClass];
                currentClass = classes[spClass];
                // Clearing currentMembers makes readClassFields and defaultReadObjectDelegate use
                // the local field layout while this class's readObject runs.
                currentMembers = null;

                if (classes[spClass] != null)
                {
                    //
                    // If the class has a custom marshall or unmarshall method,
                    // then call out to that, otherwise use the normal unmarshall
                    // steps.
                    //
                    boolean hasReadObject = currentClassDesc.hasWriteObject();

                    if (hasReadObject)

                        {

		      byte b = readByte();

		      boolean x = readBoolean();

                    }

	 
                    // invokeObjectReader returns false when there is no readObject method, or when
                    // it could not be accessed; the default field reading then runs instead.
                    if (!invokeObjectReader(currentClassDesc, currentObject, currentClass))
                    {
                        ObjectStreamField[] fields = currentClassDesc.getFieldsNoCopy();
                        if (fields.length > 0)
                        {
                            inputClassFields(currentObject, currentClass, fields, cbSender);
                        }
                    }
                } else
                {
                    // No local class: the data is read with a null target, so the stream advances
                    // but the values are dropped.
                    ObjectStreamField[] fields = currentClassDesc.getFieldsNoCopy();
                    if (fields.length > 0)
                    {
                        inputClassFields(null, currentClass, fields,
                            cbSender);
                    }
                }
            }
        } finally {
            // Runs even on failure, so the stack top goes back to the caller's level.
            spClass = spClassHigh;
	  }

        }

        // For an Externalizable class this is the instance readExternal filled; otherwise it is
        // the object with every class's data read.
        return currentObject;
    }

    /**
     * Method getOrderedDescriptions
     * @param repId
     * @param cbBase
     * @return Vector
     * @throws IOException
     */
    private Vector getOrderedDescriptions(String repId, CodeBase cbBase)
        throws IOException
    {
        // Builds the sender's hierarchy for repId. It asks the CodeBase for each
        // FullValueDescription and follows base_value upward, inserting each description at the
        // front, so the result runs from the farthest base to the most derived class.
        FullValueDescription fvd;

        // With no CodeBase there is nowhere to fetch descriptions from.
        if (cbBase == null)
        {
            throw new IOException("No sending context");
        }

        //
        // Get an ordered list of FullValueDescription's
        //

        Vector orderedDescriptions = new Vector();

        // Get first FVD
        //
        fvd = cbBase.meta(repId);
        // If meta returns null, the loop stops and the list built so far is returned.
        while(fvd != null) {
            // For C extends B extends A, the vector grows as [C], then [B, C], then [A, B, C].
            orderedDescriptions.insertElementAt(fvd, 0);
            // A null base_value, or one equal to kEmptyStr, marks the root of the sender's chain.
            if (fvd.base_value == null || fvd.base_value.equals(kEmptyStr)) {
                return orderedDescriptions;
            } else {
                //store base class
                fvd = cbBase.meta(fvd.base_value);
            }
        }
        return orderedDescriptions;
    }

    /**
     * Reads a value in the sender's class layout. The local hierarchy of arg_clz is pushed on the
     * stack as in inputObject. The sender's descriptions are then walked from the farthest base to
     * the most derived class, each matched by class name against the stack. A matched description
     * is read into its local class, by readObject or member by member. A sender class with no
     * local match has its data read and discarded, and unmatched custom data aborts with MARSHAL.
     */
    private Object inputObjectUsingFVD(Class arg_clz,
                                       String arg_jvmVersion,
                                       CodeBase cbSender,
                                       int offset)
        throws IOException, ClassNotFoundException
    {
        Enumeration eDescriptions;
        Class cl1;
        ObjectStreamClass tdesc;

            // Stack top on entry, restored in the finally block.
            int spClassHigh = spClass;

	    // Get most derived type

	        try {

        currentClassDesc = ObjectStreamClass.lookup(arg_clz);
        currentClass = arg_clz;

        // If Externalizable, directly read the bytes

        if (currentClassDesc.isExternalizable())
        {

      // Externalizable data carries no member list, so it is read exactly as in inputObject and
      // the descriptions are never fetched.
      try {
	        currentObject = (currentClass == null) ? null
		                    : allocateNewObject(currentClass, currentClass);

          if (currentObject != null)
	        {
             marshalledObjectTable.put(new Integer(offset),currentObject);

             // Read the protocol version

             byte b = readByte();

		        ((Externalizable) currentObject).readExternal(this);
	        }

      } catch (NoSuchMethodError e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "inputObjectUsingFVD:1120", e.toString(), e);

        throw new InvalidClassException(currentClass.getName(),
                                            "NoSuchMethodError accessing no-arg constructor");

      } catch (IllegalAccessException e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "inputObjectUsingFVD:1132", e);

        throw new InvalidClassException(currentClass.getName(),
                                            "IllegalAccessException");

      } catch (InstantiationException e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "inputObjectUsingFVD:1142", e);

        throw new InvalidClassException(currentClass.getName(),
                                            "InstantiationException");
      }

        }

        // If not Externalizable, flatten the class hierarchy for streaming purposes

        else
        {

	  // Same stack build as inputObject. Here cl1 plays the part of tclz, and descriptors advance
	  // directly through getSuperclass.
	  for (tdesc = currentClassDesc,
		   cl1 = currentClass;
	       (tdesc != null) && tdesc.isSerializable();
	       tdesc = tdesc.getSuperclass())
	    {

            Class fromClz = cl1;
            while ((fromClz != null) &&
		   (tdesc.forClass() != fromClz))
	      {
                fromClz = fromClz.getSuperclass();
	      }
            ++spClass;
            // Same doubling as in inputObject, with both arrays kept the same size.
            if (spClass >= classes.length)
	      {

		int newSize = classes.length*2;

                classes = (Class[])ExtendedSystem.resizeArray(newSize,
							      classes, 0, classes.length);

                classdesc = (ObjectStreamClass[])ExtendedSystem.resizeArray(newSize,
									    classdesc, 0, classdesc.length);
	      }

            if (fromClz == null)
	      {
                classdesc[spClass] = tdesc;
                classes[spClass] = null;
	      } else
	      {
                classdesc[spClass] = tdesc;
                classes[spClass] = fromClz;
                // cl1 ends as the superclass of the last matched local class and becomes the
                // second argument for allocation.
                cl1 = fromClz.getSuperclass();
	      }
	    }


      try {
	        currentObject = (currentClass == null) ? null
		: allocateNewObject(currentClass, cl1);
            if (currentObject != null)
	      {
                // Registered before any field is read, so back-references inside the data resolve
                // to this instance.
                marshalledObjectTable.put(new Integer(offset), currentObject);
	      }

        } catch (NoSuchMethodError e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "inputObjectUsingFVD:1223", e.toString(), e);

	  throw new InvalidClassException(cl1.getName(),
						  "NoSuchMethodError accessing no-arg constructor");

        } catch (IllegalAccessException e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "inputObjectUsingFVD:1234", e);

        throw new InvalidClassException(cl1.getName(),
                                            "IllegalAccessException");

        } catch (InstantiationException e) {
            ORBRas.orbTrcLogger.exception(4104L, this, "inputObjectUsingFVD:1243", e);

        throw new InvalidClassException(cl1.getName(),
                                            "InstantiationException");
      }

        //
        // Get an ordered list of FullValueDescription's, from farthest base to most derived
        //

        Vector orderedDescriptions = getOrderedDescriptions(arg_jvmVersion, cbSender);

            // Stops when the descriptions run out or every stack entry above spClassHigh has been
            // used. Descriptions left over are discarded by the loop after this one.
            for (eDescriptions = orderedDescriptions.elements();
                 eDescriptions.hasMoreElements() &&  (spClass > spClassHigh);)
            {
	      FullValueDescription nextFVD = (FullValueDescription) eDescriptions.nextElement();
			//
			// Try to find the associated class on the description stack.
			//

                RepositoryId ridRemote = RepositoryId.cache.getId(nextFVD.id);
                // Matching compares class names taken from repository ids. The local side starts
                // from currentClass, which at first is still arg_clz.
                RepositoryId ridElement = RepositoryId.cache.getId(RepositoryId.createForJavaType(currentClass));

                // While the sender's class differs from the current local class, look for it
                // further down the stack, or else discard the sender's data and take the next
                // description.
                while (((spClass > spClassHigh)) &&
                       !(ridRemote.getClassName().equals( ridElement.getClassName())))
                {

                    // Searches indexes spClass down to spClassHigh + 1, that is from the current
                    // base-most entry toward the most derived class.
                    int stackLevel = findNextClass( ridRemote.getClassName(),
                                                    classes, spClass, spClassHigh);


                    if (stackLevel != -1)
                    {
                        // Jumping to the found level leaves the entries above it unvisited, so
                        // those local classes get no data from the sender.
                        spClass = (stackLevel);
                        currentClass = (classes[spClass]);

                        ridElement = RepositoryId.cache.getId(RepositoryId.createForJavaType(currentClass));
                    }

                    else
                    {
			//
			// There is custom marshalled data from the client
			// with no corresponding class for it.  Since we
			// don't know what type to use for this data, we will
			// need to quit unmarshalling at this point
			// and give up.
			//
                        if (nextFVD.is_custom)
                            {
                                throw new MARSHAL("Custom Marshaling (1)",
                                                  1229125767,
                                                  CompletionStatus.COMPLETED_NO);
                            }
                        // Throw away data represented by that FVD

                        ValueMember[] members = nextFVD.members;
                        // Data of a sender-only, non-custom class is read member by member and
                        // dropped, so the stream stays in step.
                        throwAwayData(members, cbSender);


			//
			// Get the next FVD if there is one,
			//

			if (eDescriptions.hasMoreElements())
			  {
                            // Moves to the next sender description and retries the match from the
                            // same stack level. If none remain, the object is returned with only
                            // the data read so far, and the finally block still restores spClass.
                            nextFVD = (FullValueDescription)
                                eDescriptions.nextElement();
                            ridRemote = RepositoryId.cache.getId(nextFVD.id);
                        }
                        //
                        // Stop reading if there are no more FVD's
                        //
                        else return currentObject;
                    }
                }

		// If found

		currentClassDesc = tdesc = ObjectStreamClass.lookup(currentClass);
		// Exposes the sender's member list, so readClassFields and defaultReadObjectDelegate
		// called from readObject follow the remote layout.
		currentMembers = nextFVD.members;
		// For a normal match the class's data is read and then currentClass = classes[--spClass]
		// moves to the next more derived local class. A local class named java.lang.Object has no
		// fields to fill, so its data and every remaining description are read with no target.
		if (!ridElement.getClassName().equals("java.lang.Object"))
		  {
		    //
		    // Custom marshalled data starts with a format version and a flag.
		    //
		    if (nextFVD.is_custom)
		      {
			// Consumes the format-version byte and flag that come before custom-marshalled data.
			readByte();

			readBoolean();

		      }

		    //
		    // If the class has a custom marshall or unmarshall method,
		    // then call out to that, otherwise use the normal unmarshall
		    // steps.
		    //
		    if (!invokeObjectReader(currentClassDesc, currentObject, currentClass))
		      {
			// Members are matched to local fields through tdesc; a member with no local field is
			// read and dropped.
			inputClassFields(currentObject, currentClass,
					 tdesc, nextFVD.members, cbSender);

			if (nextFVD.is_custom) {
			    // The sender used custom marshalling but no local readObject ran. Only the member
			    // data is read, and a trace records the mismatch.
			    ORBRas.orbTrcLogger.trace(4112L, this, "inputObjectUsingFVD:1306",
			                              "Local class for " +
			                              ridRemote +
			                              " not custom marshal capable whereas remote class is.");
			}
		      }
		    //
		    // Advance to next value, i.e. marshalled subtype.
		    //
		    currentClass = classes[--spClass];
		  }
		else
		  {
		    //
		    // java.lang.Object has no local fields; read past the data of this
		    // and every remaining description.
		    //
		    inputClassFields(null, currentClass, null, nextFVD.members, cbSender);
		    // Each remaining description is read with no target. A custom one aborts, because its
		    // data cannot be consumed member by member.
		    while (eDescriptions.hasMoreElements())
		      {
			FullValueDescription baseFVD = (FullValueDescription) eDescriptions.nextElement();
			if (baseFVD.is_custom)
			  {
			    throw new MARSHAL(
			            "Custom marshaling (3) Sender's class does not match local class",
			            1229125769,
			            CompletionStatus.COMPLETED_NO);
			  }
			inputClassFields(null, currentClass, null, baseFVD.members, cbSender);
		      }
		  }
	    }

	    // Throw away all the remaining types
	    for (; eDescriptions.hasMoreElements();) {
	      // These descriptions were not reached before the local stack ran out. Their data is read
	      // and discarded, and any custom one aborts.
	      FullValueDescription nextFVD = (FullValueDescription) eDescriptions.nextElement();
	      if (nextFVD.is_custom)
		{
		  throw new MARSHAL(
        		    "Custom Marshaling (4) Sender's class does not match local class",
        		    1229125770,
        		    CompletionStatus.COMPLETED_NO);
		}
	      ValueMember members[] = nextFVD.members;

	      throwAwayData(members, cbSender);
	    }

	    }
	    }
	    finally {
	      // Restores the entry stack top on every exit path, including the early return and
	      // MARSHAL.
	      spClass = spClassHigh;
	    }

	    return currentObject;
    }


    /**
     * Consumes a value using only the sender's descriptions, without building an object. No local
     * class is consulted, nothing is added to marshalledObjectTable, and null is always returned.
     */
    private Object skipObjectUsingFVD(String repId,
                                       CodeBase cbSender,
                                       int offset)
        throws IOException, ClassNotFoundException
    {
        // Get a vector of TypeDescription's ordered from farthest base to most derived

        Enumeration eDescriptions;

            //
            // Get an ordered list of FullValueDescription's
            //

            Vector orderedDescriptions = getOrderedDescriptions(repId, cbSender);

            for (eDescriptions = orderedDescriptions.elements(); eDescriptions.hasMoreElements();)
            {

                FullValueDescription nextFVD = (FullValueDescription) eDescriptions.nextElement();


                RepositoryId ridRemote = RepositoryId.cache.getId(nextFVD.id);


                // A java.lang.Object description is passed over without reading anything.
                if (!(ridRemote.getClassName().equals("java.lang.Object")))
                {
                    // Custom data cannot be skipped member by member, so skipping stops with
                    // MARSHAL.
                    if (nextFVD.is_custom)
                    {
                        throw new MARSHAL("Custom marshaling (5)",
									  1229125771,
									  CompletionStatus.COMPLETED_NO);
                    }

                    ValueMember[] members = nextFVD.members;
                    throwAwayData(members, cbSender);
                }
            }
        return null;
    }

    /**
     * Method findNextClass
     * @param nextClassName
     * @param classes
     * @param spClass
     * @param spClassHigh
     * @return int
     */
    private int findNextClass(String nextClassName,
                              Class[] classes,
                              int spClass,
                              int spClassHigh)
    {
        // Searches downward from spClass to spClassHigh + 1 by exact class name. For example, with
        // spClass 5 and spClassHigh 2 it tests 5, 4 and 3, and returns -1 if none matches.
        for (int i = spClass; i > spClassHigh; i-- )
        {
            if (nextClassName.equals(classes[i].getName()))
                return i;
        }
        return -1;
    }

    /***
     * Method that invokes the classes readObject method
     *
     */

    private boolean invokeObjectReader(ObjectStreamClass m,
                                    Object obj,
                                    Class cl)
        throws java.io.InvalidClassException,
               java.io.StreamCorruptedException,
               ClassNotFoundException,
               IOException
    {
        // A null readObjectMethod means the class has no readObject to call; the caller falls back
        // to default field reading.
        if (m.readObjectMethod == null)
        {
            return false;
        }

        try {
            // The only argument is this stream, so the class's readObject reads through this
            // object's methods and its shared current* state.
            m.readObjectMethod.invoke(obj, readObjectArglist);

        } catch (InvocationTargetException x) {
            ORBRas.orbTrcLogger.exception(4104L, this, "invokeObjectReader:1449", x);

            // Unwraps the reflective wrapper so that readObject's own ClassNotFoundException,
            // IOException, RuntimeException or Error reaches the caller unchanged. Any other
            // Throwable becomes a plain Error.
            Throwable th = x.getTargetException();
            if (th instanceof ClassNotFoundException) {
                throw (ClassNotFoundException)th;
            }
            else if (th instanceof IOException) {
                throw (IOException)th;
            }
            else if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            else if (th instanceof Error) {
                throw (Error)th;
            } else {
                throw new Error("internal error");
            }
        }
        catch (IllegalAccessException x) {
            ORBRas.orbTrcLogger.exception(4104L, this, "invokeObjectReader:1467", x);
        // An inaccessible readObject is treated as absent, so the caller reads the fields by
        // default instead.
        return false;
        }
	return true;
   }


	/**
	 * Empties the descriptor stack in place, or creates 20-slot arrays on first use, sets the
	 * stack top to 0, and truncates callbacks if it exists.
	 */
	private void resetStream() {
		// Initialize the descriptor stack.

		if (classes != null) {
			for (int i = 0; i < classes.length; i++) {
				classes[i] = null;
			}
		} else
			classes = new Class[20];

		if (classdesc != null) {
			for (int i = 0; i < classdesc.length; i++) {
				classdesc[i] = null;
			}
		} else
			classdesc = new ObjectStreamClass[20];

		// Stack top at 0, so the next push lands at index 1.
		spClass = 0;

		if (callbacks != null)
			callbacks.setSize(0);
	}

    /**
     * Puts the stream back to its constructed state for reuse. The stack, back-reference table,
     * current-object state and depth are cleared and the ORB stream is detached.
     */
    protected void clearStream() {

        resetStream();

        // Offsets are relative to one ORB stream, so back-references must not carry over to the
        // next one.
        marshalledObjectTable.clear();
        currentObject = null;
        currentClassDesc = null;
        currentClass = null;
        currentMembers = null;
        recursionDepth = 0;

        orbStream = null;

    }
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Method readClassFields
     * @param fields
     * @return Hashtable
     * @throws IOException
     */
    private Hashtable readClassFields(ObjectStreamField[] fields)
        throws IOException
    {
        // The code treats the first entries as primitives and the last objFields entries as
        // objects. For example, 5 fields with 2 object fields gives primitives at 0..2 and objects
        // at 3..4.
        int objFields = fields.length - currentClassDesc.objFields;
        // Values are boxed and keyed by field name for the caller to look up.
        Hashtable fieldTable = new Hashtable();

        for (int i = 0; i < objFields; i++)
        {
            // Type codes are JVM descriptor letters (J is long, Z is boolean), each read with the
            // CORBA type of matching width.
            switch(fields[i].getTypeCode())
            {
                case 'B':
                    {
		      byte value = orbStream.read_octet();

                        fieldTable.put(fields[i].getName(), new Byte(value));
                    } break;

                case 'C':
                    {
		    char value = orbStream.read_wchar();

                        fieldTable.put(fields[i].getName(), new Character(value));
                    } break;

                case 'D':
                    {
		    double value = orbStream.read_double();

                        fieldTable.put(fields[i].getName(), new Double(value));
                    } break;

                case 'F':
                    {
                        float value = orbStream.read_float();

                        fieldTable.put(fields[i].getName(), new Float(value));
                    } break;

                case 'I':
                    {
                        int value = orbStream.read_long();

                        fieldTable.put(fields[i].getName(), new Integer(value));
                    } break;

                case 'J':
                    {
                        long value = orbStream.read_longlong();

                        fieldTable.put(fields[i].getName(), new Long(value));
                    } break;

                case 'S':
                    {
                        short value = orbStream.read_short();

                        fieldTable.put(fields[i].getName(), new Short(value));
                    } break;

                case 'Z':
                    {
			boolean value = orbStream.read_boolean();

                        fieldTable.put(fields[i].getName(),
				       new Boolean(value));
                    } break;

                default:
                    // Any other code in the primitive range means the descriptor does not describe
                    // a primitive.
                    throw new InvalidClassException(currentClassDesc.getName());
            }
        }

        for (int i = objFields; i < fields.length; i++)
        {
            Object objVal = null;
            ObjectStreamClass descriptor = fields[i].getObjectStreamClass();
            try
            {
                    // Fields whose type is sent as a CORBA any are read with Util.readAny.
                    if (fields[i].isAny())
                    {

	          objVal = Util.readAny(orbStream);

                    } else

                    {
			Class clz = descriptor.forClass();
			// kind 0 means an object reference, kind 1 an abstract interface, and kind 2 a value
			// type, which is the default for classes and for other interfaces.
			int kind = 2;
			boolean narrow = false;

			if (clz.isInterface())
			{
			    boolean load = false;

			    // java.rmi.Remote is looked up once and cached. A remote interface is read as an
			    // object reference.
			    if ((remoteClass == null ?
				    (remoteClass = classForName("java.rmi.Remote")) : remoteClass).isAssignableFrom(clz))
			    {
				kind = 0;
			    }
			    else if (descriptor.isAbstractInterface())
			    {
				kind = 1;
			    }
			    else if ((corbaObjectClass == null ?
				    (corbaObjectClass = classForName("org.omg.CORBA.Object")) : corbaObjectClass).isAssignableFrom(clz))
			    {
				// CORBA object interfaces are references too, but their stub class is loaded by
				// repository id first.
				kind = 0;
				load = true;
			    }
			    else if (RepositoryId.isAbstractBase(clz))
			    {
				// IDL abstract bases are read as abstract interfaces, also after loading their
				// stub class.
				kind = 1;
				load = true;
			    }

			    // The stub class is looked up with the interface's codebase. If it cannot be
			    // found, or no load was attempted, the value is read generically and narrowed to
			    // clz afterwards.
			    if (load)
			    {
				try
				{
				    String url = Util.getCodebase(clz);
						clz = Utility.loadStubClass(RepositoryId.createForAnyType(clz),
							    url, clz);
				}
				catch (ClassNotFoundException e)
				{
				    narrow = true;
	    }
			    }
			    else
				narrow = true;
			}

			// For kind 2 the narrow flag has no effect.
			switch (kind)
			{
			    case 0:
				if (!narrow)
				    objVal = orbStream.read_Object(clz);
				else
				    objVal = Utility.readObjectAndNarrow(orbStream, clz);
				break;
			    case 1:
				if (!narrow)
				    objVal = orbStream.read_abstract_interface(clz);
				else
				    objVal = Utility.readAbstractAndNarrow(orbStream, clz);
				break;
			    case 2:
				objVal = orbStream.read_value(clz);
				break;
			}
                    }
                } catch (IndirectionException iExc) {
                    // A back-reference to an object already read in this stream, looked up by its
                    // offset.
                    objVal = marshalledObjectTable.get(new Integer(iExc.offset));
                }

	  fieldTable.put(fields[i].getName(), objVal);
        }

        return fieldTable;
    }

    /**
     * Method readClassFields
     * @param members
     * @return Hashtable
     * @throws IOException
     */
    private Hashtable readClassFields(ValueMember[] members)
        throws IOException
    {
        // If there is no sending context...
        //

        if (cbSender == null)
        {
            // Checked before anything is read, as in the other ValueMember readers.
            throw new IOException("No sending context");
        }

        // Create a hashtable of the fields
        Hashtable fieldTable = new Hashtable();

        // Any failure except ThreadDeath, including ORB system exceptions, is traced and rethrown
        // as StreamCorruptedException. ThreadDeath passes through untouched.
        try
        {
        for (int i = 0; i < members.length; i++)
        {
            Object objVal = null;

            // Dispatch is on the sender's TypeCode kind, not on the local field type, so each
            // value is read exactly as it was sent.
            int kind = members[i].type.kind().value();
            switch(kind)
            {
                case TCKind._tk_boolean:
                    {
                boolean value = orbStream.read_boolean();

                        fieldTable.put(members[i].name, new Boolean(value));
                    } break;

                // Both CORBA char and wchar are read as wchar.
                case TCKind._tk_char: case TCKind._tk_wchar:
                    {
                char value = orbStream.read_wchar();

                        fieldTable.put(members[i].name, new Character(value));
                    } break;

                case TCKind._tk_octet:
                    {
                byte value = orbStream.read_octet();

                        fieldTable.put(members[i].name, new Byte(value));
                    } break;

                case TCKind._tk_short:
                    {
                    short value = orbStream.read_short();

                        fieldTable.put(members[i].name, new Short(value));
                    } break;

                case TCKind._tk_long:
                    {
                    int value = orbStream.read_long();

                        fieldTable.put(members[i].name, new Integer(value));
                    } break;

                case TCKind._tk_longlong:
                    {
                    long value = orbStream.read_longlong();

                        fieldTable.put(members[i].name, new Long(value));
                    } break;

                case TCKind._tk_float:
                    {
                float value = orbStream.read_float();

                        fieldTable.put(members[i].name, new Float(value));
                    } break;

                case TCKind._tk_double:
                    {
                double value = orbStream.read_double();

                        fieldTable.put(members[i].name, new Double(value));
                    } break;

                case TCKind._tk_any: case TCKind._tk_alias: case TCKind._tk_objref:
                case TCKind._tk_value: case TCKind._tk_value_box: case TCKind._tk_abstract_interface:
                    {
                // The member's repository id gives the expected Java class. If that class cannot
                // be loaded, clzElement stays null and null is passed to the typed reads below.
                RepositoryId ridMember = RepositoryId.cache.getId(members[i].id);
                        Class clzElement = null;
                try
                {
                   clzElement = ridMember.getClassFromType();
                }
                catch (ClassNotFoundException e)
                {
                            clzElement = null;
                }

                        try
                        {
                        switch(kind)
                        {
                        // An alias is read the same way as an any.
                        case TCKind._tk_any: case TCKind._tk_alias:
	              objVal = Util.readAny(orbStream);
                            break;
                        case TCKind._tk_objref:
	              objVal = orbStream.read_Object(clzElement);
                            break;
                        case TCKind._tk_abstract_interface:
	              objVal = orbStream.read_abstract_interface(clzElement);
                            break;
                        case TCKind._tk_value:
	              objVal = orbStream.read_value(clzElement);
                            break;
                        case TCKind._tk_value_box:
			    {
				// marshal anything with codevalue java.lang.Object,
				//   interface serializable, or interface externalizable
				//   as an ANY.  In this case just check if the codevalue
				//   is one of these interfaces
				String valueSig = null;
				// With clzElement null, valueSig stays null and the boxed value goes to
				// read_value(null).
				if (clzElement != null)
				    valueSig = ValueUtility.getSignature(members[i]);
				if ((valueSig != null) &&
						  (valueSig.equals("Ljava/lang/Object;") ||
						   valueSig.equals("Ljava/io/Serializable;") ||
						   valueSig.equals("Ljava/io/Externalizable;")))
                                  {
                                   objVal = Util.readAny(orbStream);
                                  }
                                 else
				objVal = orbStream.read_value(clzElement);
			    }
			    break;
                        }
                        } catch (IndirectionException iExc) {
                    // A back-reference resolves to the instance recorded at that offset.
                    objVal = marshalledObjectTable.get(new Integer(iExc.offset));
                }

                        // Only the kinds listed above add an entry to the table.
                        fieldTable.put(members[i].name, objVal);
                    } break;
            }
        }
        } catch (ThreadDeath death) {
            // Rethrown unchanged so thread termination is not reported as stream corruption.
            throw death;
        } catch (Throwable e) {
            ORBRas.orbTrcLogger.trace(4104L, this, "readClassFields (ValueMember[]):1788", e.toString(), e);

	  throw new StreamCorruptedException(e.getMessage());
    }

        return fieldTable;
    }

    /**
     * Method inputClassFields
     * @param obj
     * @param cl
     * @param fields
     * @param codeBase
     * @throws java.io.InvalidClassException
     * @throws java.io.StreamCorruptedException
     * @throws ClassNotFoundException
     * @throws IOException
     */
    private void inputClassFields(Object obj,
                                  Class cl,
                                  ObjectStreamField[] fields,
				  CodeBase codeBase)
        throws java.io.InvalidClassException,
               java.io.StreamCorruptedException,
               ClassNotFoundException,
               IOException
    {
        // Same primitive-then-object split as readClassFields. For example, 4 fields with
        // objFields 1 gives primitives at 0..2 and the object field at 3.
        int objFields = fields.length - currentClassDesc.objFields;
        // Primitive values are stored through ReflectField setters that match each type code.
        if (obj != null)
        {
	  for (int i = 0; i < objFields; i++)
            {
                ReflectField rf = fields[i].getReflectField();
		// Could be an inactive field, e.g., String serialPersistentFields
		if (rf == null)
		    continue;

                try
                {
                    switch(fields[i].getTypeCode())
                    {

			case 'B':
			    {
			  byte value = orbStream.read_octet();

				rf.setByte(obj, value);
			    } break;

			case 'C':
			    {
			  char value = orbStream.read_wchar();

				rf.setChar(obj, value);
			    } break;

			case 'D':
			    {
			  double value = orbStream.read_double();

				rf.setDouble(obj, value);
			    } break;

			case 'F':
			    {
			  float value = orbStream.read_float();

				rf.setFloat(obj, value);
			    } break;

			case 'I':
			    {
			  int value = orbStream.read_long();

				rf.setInt(obj, value);
			    } break;

			case 'J':
			    {
			  long value = orbStream.read_longlong();

				rf.setLong(obj, value);
			    } break;

			case 'S':
			    {
			  short value = orbStream.read_short();

				rf.setShort(obj, value);
			    } break;

			case 'Z':
			    {
			  boolean value = orbStream.read_boolean();

				rf.setBoolean(obj, value);
			    } break;

			default:
			    // A code outside the known letters among the primitive slots means the local class
			    // does not fit the descriptor.
			    throw new InvalidClassException(cl.getName());
		    }
		}
		catch (IllegalAccessException e) {
                    ORBRas.orbTrcLogger.exception(4104L, this,
                                               "inputClassFields (Object, Class, ObjectStreamField[], CodeBase):1864",
                                               e);

		    throw new InvalidClassException(cl.getName(),
			"IllegalAccessException");
		} catch (IllegalArgumentException e) {
                    ORBRas.orbTrcLogger.exception(4104L, this,
                                               "inputClassFields (Object, Class, ObjectStreamField[], CodeBase):1876",
                                               e);

		    // IllegalArgumentException from a setter means the local field's type disagrees with
		    // the type code. It is reported as ClassCastException naming the class and the field.
		    throw new ClassCastException("Assigning instance of class " +
			fields[i].getType().getName() +
			" to field " + currentClassDesc.getName() + '#' +
			fields[i].getField().getName());
	    }
	}
    }

        for (int i = objFields; i < fields.length; i++)
	{
	    Object objVal;
	    objVal = null;

	    ObjectStreamClass descriptor = fields[i].getObjectStreamClass();
	    try
	    {
	      // Object fields are read exactly as in readClassFields(ObjectStreamField[]) but stored
	      // into obj.
	      if (fields[i].isAny())
	      {
	          objVal = Util.readAny(orbStream);
	      } else
	      {
	            Class clz = descriptor.forClass();
	            int kind = 2;
	            boolean narrow = false;

	            if (clz.isInterface())
	            {
		    boolean load = false;

		    if ((remoteClass == null ?
			    (remoteClass = classForName("java.rmi.Remote")) : remoteClass).isAssignableFrom(clz))
		    {
			kind = 0;
		    }
		    else if (descriptor.isAbstractInterface())
		    {
			kind = 1;
		    }
		    else if ((corbaObjectClass == null ?
			    (corbaObjectClass = classForName("org.omg.CORBA.Object")) : corbaObjectClass).isAssignableFrom(clz))
		    {
			kind = 0;
			load = true;
		    }
		    else if (RepositoryId.isAbstractBase(clz))
		    {
			kind = 1;
			load = true;
		    }

		    if (load)
		    {
		    try
		    {
		      String url = Util.getCodebase(clz);
			    clz = Utility.loadStubClass(RepositoryId.createForAnyType(clz),
				url, clz);
		    }
		    catch (ClassNotFoundException e)
		    {
			narrow = true;
	    }
	}
		    else
			narrow = true;
	    }

	            switch (kind)
	            {
		case 0:
		    if (!narrow)
		    {
	          objVal = orbStream.read_Object(clz);
		    }
			else
		    {
	          objVal = Utility.readObjectAndNarrow(orbStream, clz);
	      }
			break;
		case 1:
			if (!narrow)
		    {
	          objVal = orbStream.read_abstract_interface(clz);
			}
			else
			{
	          objVal = Utility.readAbstractAndNarrow(orbStream, clz);
	      }
			break;
		case 2:
	          objVal = orbStream.read_value(clz);
			break;
		}
	    }
                } catch (IndirectionException iExc) {
            objVal = marshalledObjectTable.get(new Integer(iExc.offset));
        }

                // Stored only when there is a target object and a reflective field; otherwise the
                // value is read and dropped.
                ReflectField rf = fields[i].getReflectField();
                if ((obj != null) && (rf != null))
                {
                    try
                    {
                rf.set(obj, objVal);
                    }
                    catch (IllegalAccessException e)
                    {
                        ORBRas.orbTrcLogger.exception(4104L, this,
                                                   "inputClassFields (Object, Class, ObjectStreamField[], CodeBase):1999",
                                                   e);

			throw new InvalidClassException(objVal.getClass().getName(),
							    "IllegalAccessException");
		    }
		    catch (IllegalArgumentException e)
		    {
                        ORBRas.orbTrcLogger.exception(4104L, this,
                                                   "inputClassFields (Object, Class, ObjectStreamField[], CodeBase):2009",
                                                   e);

			throw new ClassCastException("Assigning instance of class " +
			    objVal.getClass().getName() +
			    " to field " + currentClassDesc.getName() + '#' +
			    fields[i].getField().getName());
                    }
                }
	}
    }

    /**
     * Method inputClassFields
     * @param obj
     * @param cl
     * @param desc
     * @param members
     * @param codeBase
     * @throws java.io.InvalidClassException
     * @throws java.io.StreamCorruptedException
     * @throws ClassNotFoundException
     * @throws IOException
     */
    private void inputClassFields(Object obj,
                                  Class cl,
				  ObjectStreamClass desc,
                                  ValueMember[] members,
                                  CodeBase codeBase)
        throws java.io.InvalidClassException,
               java.io.StreamCorruptedException,
               ClassNotFoundException,
               IOException
    {
        // If there is no sending context...
        //

        if (codeBase == null)
        {
            throw new IOException("No sending context");
        }
        // Reads each sender member in the sender's order and looks up the matching local field
        // through desc. A member with no local field, or a null obj, is read but not stored. Any
        // failure except ThreadDeath becomes StreamCorruptedException.
        try
        {
        for (int i = 0; i < members.length; i++)
        {
            ReflectField rf = null;
                // desc.getField returns null when the local class has no field for this member.
                ObjectStreamField field = desc.getField(members[i]);
            if (field != null)
            {
                rf = field.getReflectField();
            }

            try
            {
                    // Same TypeCode-kind dispatch as readClassFields(ValueMember[]), so the stream
                    // advances by what the sender wrote.
                    int kind = members[i].type.kind().value();
                    switch(kind)
                    {

                        case TCKind._tk_boolean:
                {
                boolean value = orbStream.read_boolean();

	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.setBoolean(obj, value);
	                        }
	                    } break;

	                // Both char kinds are read as wchar.
	                case TCKind._tk_char: case TCKind._tk_wchar:
                    {
                char value = orbStream.read_wchar();

	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.setChar(obj, value);
	                        }
	                    } break;

	                case TCKind._tk_octet:
                    {
	                byte value = orbStream.read_octet();
	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.setByte(obj, value);
	                        }
	                    } break;

	                case TCKind._tk_short:
                    {
                    short value = orbStream.read_short();

	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.setShort(obj, value);
	                        }
	                    } break;

	                case TCKind._tk_long:
                    {
                    int value = orbStream.read_long();

	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.setInt(obj, value);
	                        }
	                    } break;

	                case TCKind._tk_longlong:
                    {
                    long value = orbStream.read_longlong();

	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.setLong(obj, value);
	                        }
	                    }    break;

	                case TCKind._tk_float:
                    {
                float value = orbStream.read_float();

	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.setFloat(obj, value);
	                        }
	                    } break;

	                case TCKind._tk_double:
                   {
                double value = orbStream.read_double();

	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.setDouble(obj, value);
	                        }
	                    } break;

	                case TCKind._tk_any: case TCKind._tk_alias: case TCKind._tk_objref:
                case TCKind._tk_value: case TCKind._tk_abstract_interface: case TCKind._tk_value_box:
                    {
                        Object objVal = null;
                        RepositoryId ridMember = RepositoryId.cache.getId(members[i].id);
                        Class clzElement = null;
                        try
                        {
                   // If the member's class cannot be loaded, the reads below get null as the
                   // expected class.
                   clzElement = ridMember.getClassFromType();
                }
                        catch (ClassNotFoundException e)
                        {
                            clzElement = null;
                }
                        try
                        {
                        switch(kind)
                        {
                        case TCKind._tk_any: case TCKind._tk_alias:
	              objVal = Util.readAny(orbStream);
                            break;
                        case TCKind._tk_objref:
	              objVal = orbStream.read_Object(clzElement);
			   break;
                        case TCKind._tk_abstract_interface:
	              objVal = orbStream.read_abstract_interface(clzElement);
			   break;
                        case TCKind._tk_value:
	              objVal = orbStream.read_value(clzElement);
			   break;
                        case TCKind._tk_value_box:
			    {
				// marshal anything with codevalue java.lang.Object,
				//   interface serializable, or interface externalizable
				//   as an ANY.  In this case just check if the codevalue
				//   is one of these interfaces
				String valueSig = null;
				if (clzElement != null)
				    valueSig = ValueUtility.getSignature(members[i]);
				if ((valueSig != null) &&
						  (valueSig.equals("Ljava/lang/Object;") ||
						   valueSig.equals("Ljava/io/Serializable;") ||
						   valueSig.equals("Ljava/io/Externalizable;")))
                                  {
                                   objVal = Util.readAny(orbStream);
                                  }
                                 else
	                        objVal = orbStream.read_value(clzElement);
	                        }
				break;
			    }
                        }  catch (IndirectionException iExc) {
                // A back-reference resolves to the instance recorded at that offset.
                objVal = marshalledObjectTable.get(new Integer(iExc.offset));
            }
                        try
                        {
	                        // Assignment needs both a target and a matching local field.
	                        if ((obj != null) && (rf != null))
	                        {
	                            rf.set(obj, objVal);
	                        }
	                    }
                        catch (IllegalAccessException e)
                        {
                            ORBRas.orbTrcLogger.exception(4104L, this,
                                                       "inputClassFields (Object, Class, ObjectStreamClass, ValueMember[], CodeBase):2165",
                                                       e);

        // Assignment failures become ClassCastException, which the outer Throwable handler then
        // turns into StreamCorruptedException.
        throw new ClassCastException("IllegalAccessException assigning instance of class " +
			    objVal.getClass().getName() +
			    " to field " + members[i].name);
            }
                        catch (IllegalArgumentException e)
                        {
                            ORBRas.orbTrcLogger.exception(4104L, this,
                                                       "inputClassFields (Object, Class, ObjectStreamClass, ValueMember[], CodeBase):2177",
                                                       e);

	                        throw new ClassCastException("IllegalArgumentException assigning instance of class " +
	                            objVal.getClass().getName() +
	                            " to field " + members[i].name);
	                }
	                    } break;

	                default: break;
                }
            }
                catch (IllegalArgumentException e)
            {
                // Also reaches the outer handler, so the caller sees StreamCorruptedException.
                ORBRas.orbTrcLogger.exception(4104L, this,
                                           "inputClassFields (Object, Class, ObjectStreamClass, ValueMember[], CodeBase):2198",
                                           e);

            throw new ClassCastException("Assigning instance of class " +
                    members[i].id +
                    " to field " + currentClassDesc.getName() + '#' +
                    members[i].name);
        }
        }
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable e) {
            ORBRas.orbTrcLogger.trace(4104L, this,
                                       "inputClassFields (Object, Class, ObjectStreamClass, ValueMember[], CodeBase):2219",
                                       e.toString(),
                                       e);

	  throw new StreamCorruptedException(e.getMessage());
    }
    }

    /**
     * Method throwAwayData
     * @param members
     * @param codeBase
     * @throws java.io.InvalidClassException
     * @throws java.io.StreamCorruptedException
     * @throws ClassNotFoundException
     * @throws IOException
     */
    private void throwAwayData(ValueMember[] members, CodeBase codeBase)
        throws java.io.InvalidClassException,
               java.io.StreamCorruptedException,
               ClassNotFoundException,
               IOException
    {
        // If there is no sending context...
        //

        if (codeBase == null)
        {
            // Without a sending context nothing is read, and the caller gets IOException.
            throw new IOException("No sending context");
        }

        // Moves the stream past one sender class's members by reading each value by its TypeCode
        // kind and discarding it.
        for (int i = 0; i < members.length; i++)
        {
            try
            {
                // Primitive kinds are read at their CORBA width and dropped.
                int kind = members[i].type.kind().value();
                switch(kind)
                {
                    case TCKind._tk_boolean:
                        {
		      boolean value = orbStream.read_boolean();
                        } break;

                    case TCKind._tk_char: case TCKind._tk_wchar:
                        {
		    char value = orbStream.read_wchar();
                        } break;

                    case TCKind._tk_octet:
                        {
	              byte value = orbStream.read_octet();
                        } break;

                    case TCKind._tk_short:
                        {
		    short value = orbStream.read_short();
                        } break;

                    case TCKind._tk_long:
                        {
		    int value = orbStream.read_long();
                        } break;

                    case TCKind._tk_longlong:
                        {
		    long value = orbStream.read_longlong();
                        } break;

                    case TCKind._tk_float:
                        {
                    float value = orbStream.read_float();
                        } break;

                    case TCKind._tk_double:
                        {
		    double value = orbStream.read_double();
                        } break;

                    case TCKind._tk_any: case TCKind._tk_alias: case TCKind._tk_objref:
                    case TCKind._tk_value: case TCKind._tk_value_box: case TCKind._tk_abstract_interface:
                        {
                            Object objVal = null;
                            RepositoryId ridMember = RepositoryId.cache.getId(members[i].id);
                            Class clzElement = null;
		    try {
                       // If the member's class cannot be loaded, the reads below get null as the
                       // expected class.
                       clzElement = ridMember.getClassFromType();
		    }
			catch (ClassNotFoundException e)
			{
                                clzElement = null;
		    }
		    // An IndirectionException from these reads is swallowed, because the value is
		    // discarded anyway.
		    try
		    {
                            switch(kind)
                            {
                            case TCKind._tk_any: case TCKind._tk_alias:
	                  objVal = Util.readAny(orbStream);
                                break;
                            case TCKind._tk_objref:
	                  objVal = orbStream.read_Object(clzElement);
                                break;
                            case TCKind._tk_abstract_interface:
	                  objVal = orbStream.read_abstract_interface(clzElement);
                                break;
                            case TCKind._tk_value:
	                  objVal = orbStream.read_value(clzElement);
                                break;
                            case TCKind._tk_value_box:
				{
				    // marshal anything with codevalue java.lang.Object,
				    //   interface serializable, or interface externalizable
				    //   as an ANY.  In this case just check if the codevalue
				    //   is one of these interfaces
				    String valueSig = null;
				    if (clzElement != null)
					valueSig = ValueUtility.getSignature(members[i]);
				    if ((valueSig != null) &&
						      (valueSig.equals("Ljava/lang/Object;") ||
						       valueSig.equals("Ljava/io/Serializable;") ||
						       valueSig.equals("Ljava/io/Externalizable;")))
				      {
					objVal = Util.readAny(orbStream);
				      }
				    else
					objVal = orbStream.read_value(clzElement);
				}
				break;
			    }
			} catch (IndirectionException iExc) {}

                        } break;
                }
            }
            catch (IllegalArgumentException e)
            {
                ORBRas.orbTrcLogger.exception(4104L, this, "throwAwayData:2336", e);
            // Only IllegalArgumentException is converted here; other failures propagate unwrapped,
            // unlike in the readers above.
            throw new ClassCastException("Assigning instance of class " +
                    members[i].id +
                    " to field " + currentClassDesc.getName() + '#' +
                    members[i].name);
        }
    }
    }

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Has no effect.
     */
    public static void setTestFVDFlag(boolean useFVDFlag) {
    }

    /**
     * Set by the static initializer to a static allocateNewObject(Class, Class) declared on
     * java.io.ObjectInputStream. It stays null when that method is absent, not static, or not
     * permitted, and then allocateNewObject always returns null.
     */
    private static Method methodAllocateNewObject;

    /**
     * Invokes methodAllocateNewObject statically with clz and cnstr. It returns null when that
     * method is unavailable, or when the invoked method threw, after tracing the cause.
     * IllegalAccessException from invoke propagates to the caller.
     */
    private static Object allocateNewObject(Class clz, Class cnstr) throws
        InstantiationException, IllegalAccessException
    {
        Object newObj = null;
        if (methodAllocateNewObject != null)
        {
            try
            {
                newObj = methodAllocateNewObject.invoke(null, new Object[] {clz, cnstr});
            } 
            catch (InvocationTargetException e){
            	ORBRas.orbTrcLogger.exception(4104L,
                        "com.ibm.rmi.io.IIOPInputStream",
                        "allocateNewObject:2374",
                        e);
            }
        }
        return newObj;
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so it can be called
     * inside the lazy-cache expressions and the static block.
     */
    static Class classForName(String name)
    {
        try
        {
	    return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }



    /**
     * Cached on the first interface-typed field read and reused after that.
     */
    static Class remoteClass;
    static Class corbaObjectClass;

    /**
     * Cached for the reflective lookup in the static initializer.
     */
    static Class classClass;
    static Class objectInputStreamClass;


    /**
     * Looks up the allocation method once per class load; the methodAllocateNewObject comment
     * gives the outcomes.
     */
    static
    {
        methodAllocateNewObject = null;
        try
        {
        methodAllocateNewObject = (objectInputStreamClass == null ?
            (objectInputStreamClass=classForName("java.io.ObjectInputStream")) : objectInputStreamClass).getDeclaredMethod(
            "allocateNewObject", new Class[] {(classClass == null ?
                (classClass = classForName("java.lang.Class")) : classClass), (classClass == null ?
                    (classClass = classForName("java.lang.Class")) : classClass)});

        // A non-static method cannot be invoked with the null target used in allocateNewObject, so
        // it is rejected.
        if (!Modifier.isStatic(methodAllocateNewObject.getModifiers()))
        {
            methodAllocateNewObject = null;
        } else
            if (!methodAllocateNewObject.isAccessible())
        {
            // Makes the declared method accessible inside a privileged action, so the permission
            // check rests on this class rather than on whoever triggered class loading.
            AccessController.doPrivileged(
                new PrivilegedAction()
                {
                    public Object run()
                    {
                        methodAllocateNewObject.setAccessible(true);
                        return null;
                    }
                });
        }

        }
       catch (NoSuchMethodException e) {
            // The failure is traced and the method is left null rather than failing class
            // initialization; allocation then yields null.
            ORBRas.orbTrcLogger.exception(4104L, "com.ibm.rmi.io.IIOPInputStream",
                               "<clinit>:2410",
                               e );
            methodAllocateNewObject = null;
        } catch (SecurityException e) {
            ORBRas.orbTrcLogger.exception(4104L, "com.ibm.rmi.io.IIOPInputStream",
                               "<clinit>:2419",
                               e );
            methodAllocateNewObject = null;
        }
    }
}

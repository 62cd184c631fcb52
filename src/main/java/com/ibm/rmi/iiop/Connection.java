/*
 * Runs one GIOP connection for both the client and the server side. It reads framed GIOP messages
 * from the transport input stream into a reused buffer and wraps each one in a typed input stream.
 * processInput then routes each message: requests and locate requests go to a worker thread,
 * replies wake the thread waiting in send, and fragments and cancels are queued per request id for
 * getNextFragment. Writers take turns through writeLock/writeUnlock, which also check a state
 * machine moved by setStreams, abortConnection, purge_calls and cleanUp. When the connection dies,
 * purge_calls fails every pending call (out_calls) and every fragment queue (fragments). The
 * connection also caches code-base answers fetched through the partner's sending-context
 * reference.
 */
package com.ibm.rmi.iiop;

import com.ibm.CORBA.iiop.IOR;
import com.ibm.CORBA.iiop.LSDPlugin;
import com.ibm.CORBA.iiop.ORBConnection;
import com.ibm.CORBA.iiop.PMIPlugin;
import com.ibm.CORBA.iiop.ServerRequest;
import com.ibm.CORBA.ras.ORBRas;
import com.ibm.CORBA.transport.TransportConnection;
import com.ibm.org.omg.CORBA.ValueDefPackage.FullValueDescription;
import com.ibm.org.omg.SendingContext.CodeBase;
import com.ibm.org.omg.SendingContext.CodeBaseHelper;
import com.ibm.rmi.RequestHandler;
import com.ibm.rmi.ServerGIOP;
import com.ibm.rmi.util.Condition;
import com.ibm.rmi.util.Lock;
import com.ibm.rmi.util.PartnerVersion;
import com.ibm.rmi.util.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UNKNOWN;

/**
 * One instance serves a single transport connection and is used by several threads at once:
 * whoever calls doReaderWorkOnce reads and dispatches one message per call, callers of send wait
 * for replies, and worker threads build replies in doWork. Shared state changes under lock/event,
 * and the writeLocked flag gives one writer at a time.
 */
public class Connection implements CDRConnection, PartnerVersion, ORBConnection
{
    static final String thisClassName = "com.ibm.rmi.iiop.Connection";

    /**
     * States move from OPENING to ESTABLISHED in setStreams. writeLock waits in OPENING, lets
     * writers in only in ESTABLISHED, waits or throws in CLOSE_RECVD and FAILING depending on its
     * retry argument, and always throws in ABORT and CLOSED. Every change of state is made while
     * holding lock.
     */
    private static final int OPENING = 1;
    // Initial state

    private static final int ESTABLISHED = 2;
    // Set once the streams are in place.

    private static final int CLOSE_SENT = 3;
    // Server connections:
    // After close connection has been sent.

    private static final int CLOSE_RECVD = 4;
    // After close connection has been received.

    private static final int ABORT = 5;
    // After an I/O failure or abortConnection.

    private static final int FAILING = 6;
    // After a write failure.

    private static final int CLOSED = 7;
    // After the pending calls have been purged.

    /**
     * Placed in a fragment list after the last fragment of a message.
     */
    private static Object END_FRAG = new Object();


    /**
     * Placed in 'fragments' to indicate that a cancel message has been
     * recived by the Connection
     */
    private static Object CANCEL_REQUEST = new Object();


    // Reasons passed to purge_calls
    public static final int CONN_ABORT = 1;
    /**
     * purge_calls treats CONN_REBIND as a peer-initiated close: state CLOSE_RECVD, and pending
     * calls fail with COMPLETED_NO. Any other code moves to ABORT and fails them with
     * COMPLETED_MAYBE.
     */
    public static final int CONN_REBIND = 2;

    /**
     * Source of the connection timestamps.
     */
    private static long globalTimeCounter = 0;
    /**
     * Only gates the dprint calls; tracing through ORBRas is controlled separately.
     */
    protected boolean debug = false;
    protected ORB orb;
    /**
     * Taken from the shared static counter, so a smaller value means an older stamp;
     * isMoreStaleThan compares these values.
     */
    protected long timeStamp = 0;

    /**
     * Is this from a server connections or a client connection?
     */
    protected boolean isServer = false;

    /**
     * Fragmentation queue
     */
    protected Hashtable fragments;

    /**
     * Maps a boxed request id to the OutCallDesc of a call waiting for its reply. send registers
     * the entry and always removes it in its finally block, processInput completes it, and
     * purge_calls fails and clears all entries. A nonzero size keeps isBusy true and makes cleanUp
     * refuse.
     */
    private Hashtable out_calls = new Hashtable();
    /**
     * Number of server-side requests in progress, changed only by requestBegins and requestEnds
     * under the monitor. doWork pairs the two on its normal exits; a missed decrement would leave
     * isBusy true and cleanUp refusing forever.
     */
    protected int requestCount = 0;
    /**
     * Supplies the request handler that processInput hands to each WorkUnitImpl.
     */
    protected ServerGIOP server;

    /**
     * Taken from the first message read in createInputStream and used by sendCloseConnection; it
     * stays 1.0 until a message has been read.
     */
    private byte GIOPMajor = 1;
    private byte GIOPMinor = 0;
    /**
     * Ensures only the first received header sets GIOPMajor/GIOPMinor; later messages with another
     * version do not change them.
     */
    private boolean firstMessage = true;
    /**
     * True until the first send, sendFragment or doWork, so isBusy reports a fresh connection as
     * busy before anything has used it.
     */
    private boolean newConnection = true;
    /**
     * Per-connection caches for getImplementation, getFVD and getBases, each created on its first
     * use. Only non-null answers are stored, so an id that came back null is asked about again on
     * every call.
     */
    private Hashtable implementations = null;
    private Hashtable fvds = null;
    private Hashtable bases = null;
    /**
     * Resolved on the first cache miss from codeBaseServerIOR through the static cbs cache, then
     * reused for the life of the connection.
     */
    private CodeBase codeBaseRef;
    /**
     * These flags only ever go from false to true; nothing here resets them.
     */
    private boolean postInitialRequestContexts = false;
    private boolean postInitialReplyContexts = false;
    /**
     * Zero until setCodeSets records the negotiated char and wchar code sets.
     */
    private int tcsChar = 0;
    private int tcsWChar = 0;
    /**
     * The partner's sending-context reference; getCodeBase throws MARSHAL while this is null.
     */
    private IOR codeBaseServerIOR = null;
    /**
     * Created on the first getFVDCodeBase call and returned by every later call.
     */
    private FVDCodeBaseDelegate cbDelegate;

    // The connection parameter string -- created when first requested
    private String connectionString = null;


    /**
     * Connection states.
     */
    int state;

    /**
     * For synchronizing threads of connection states
     */
    private Condition event;

    /**
     * For synchronizing threads.
     */
    private Lock lock;

    /**
     * Set while a thread holds the write lock.
     */
    private boolean writeLocked;

    /**
     * Null until setStreams; createInputStream, sendReply and send all use these directly and need
     * setStreams to have run first.
     */
    protected InputStream inputStream;
    protected OutputStream outputStream;
    /**
     * Set once with no way back; only read through isVersionIdSent.
     */
    protected boolean versionIdSent = false;

    /**
     * Read buffer of bufferSize bytes. Ordinary reads stop at halfBufferSize. A message that would
     * run past the end of the whole array gets its own array in createInputStream. Streams created
     * from this array read from it in place.
     */
    byte[] buf; // read buffer

    // used to split the buffer in half.
    // When buffer gets too full, the data in it is shifted over

    // unconsumed data lies between startMsgOffset and endDataOffset;
    // if all data was read out, then startMsgOffset == endDataOffset
    private int startMsgOffset = 0;
    // endDataOffset is the end of the data read from the
    // socket and that has yet to have a CDR created for
    // it.  Needs to be less than the buffer size
    private int endDataOffset = 0;
    /**
     * Count of unconsumed bytes between startMsgOffset and endDataOffset. createInputStream
     * recomputes it on entry, and readMoreData advances it only when reading into buf.
     */
    private int bytesAlreadyRead = 0;
    /**
     * The 2048 default applies only to the no-argument constructor; the main constructor replaces
     * it with the ORB's value.
     */
    private int bufferSize = 2048; // size buf is set to
    /**
     * Reads into buf never end past this offset. With a bufferSize of 2048 it is 1024, and the 0.8
     * checks in createInputStream compare against 819.2.
     */
    private int halfBufferSize = bufferSize / 2; // buf is limited to this size

    // Default fragment timeout is 0 milliseconds, i.e., wait forever
    private int fragTimeout = 0;

    /**
     * Set by setStreams. purge_calls, delete and cleanUp set it back to null, after which
     * localPort, localHost and delete would dereference null.
     */
    private TransportConnection transportConnection = null;

    /**
     * Null when the ORB has no PMI server; requestBegins and requestEnds then skip the counters.
     */
    private PMIPlugin pmiServer;

    // Location Service Daemon (LSD) support
    private LSDPlugin lsdPlugin;

    /**
     * Starts from the ORB default. It can be changed by setAddressingDisposition and is echoed in
     * NeedsAddressingMode replies built by doWork and doLocateRequestWork.
     */
    private short addressingDisposition = 0;

    /**
     * Zero means the partner version has not been set; setPartnerVersion keeps the first nonzero
     * major it sees.
     */
    private short partnerMajor = 0;
    private short partnerMinor = 0;
    /**
     * Stored and returned as given; nothing here checks or uses it.
     */
    private short partnerExtended;
    /**
     * Static cache shared by all connections, mapping a sending-context IOR to its narrowed
     * CodeBase. Connections to the same code base therefore resolve it once. Entries are never
     * removed here.
     */
    private static Hashtable cbs = new Hashtable();


    /**
     * Only stamps the connection. orb, buf, lock, event and fragments stay unset, so only the
     * three-argument constructor prepares an instance for I/O.
     */
    public Connection()
    {
        updateTimeStamp();
    }

    /**
     * @param isServerConnection marks this as a server connection
     */
    public Connection(ORB orb, ServerGIOP server, boolean isServerConnection)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4132L, this, "<init>:197");
        this.orb = (com.ibm.CORBA.iiop.ORB)orb;
        this.server = server;
        fragments = new Hashtable();
        // Buffer size, fragment timeout and addressing disposition come from the ORB. buf is
        // allocated here and afterwards replaced only when createInputStream compacts it.
        bufferSize = orb.getBufferSize();
        halfBufferSize = bufferSize / 2;
        buf = new byte[bufferSize];
        fragTimeout = orb.getFragmentTimeout();
        addressingDisposition = orb.getAddressingDisposition();
        if (isServerConnection)
        {
            isServer = true;
        }
        // Starting in OPENING makes writeLock and checkEstablished block until setStreams installs
        // the streams. event and lock are created here and must exist before any other thread uses
        // the connection.
        state = OPENING;
        event = new Condition();
        lock = new Lock();
        // Both lookups leave their plugin null when the ORB returns none; the request paths check
        // for null before using it.
        pmiInit();
        lsdInit();
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "<init>:236");
    } // Connection

    public void setDebug(boolean debug)
    {
        this.debug = debug;
    } // setDebug


    public void dprint(String msg)
    {
        Utility.dprint(this, msg);
    } // dprint


    public ORB getORB()
    {
        return orb;
    } // getORB


    /**
     * Starts with zero addressing retries, so one NeedsAddressingMode answer from the server is
     * honoured before giving up. Returns null for OBJECT_HERE or the forwarded IOR for
     * OBJECT_FORWARD.
     */
    public IOR locate(int requestId, IOR ior, byte major, byte minor, short addressingDisposition)
    {
        return _locate(requestId, ior, major, minor, addressingDisposition, 0);
    } // locate


    /**
     * Writes the LocateRequest into a fresh output stream and sends it with oneway false, so the
     * call blocks in send until the LocateReply arrives, a failure is delivered, or the locate
     * timeout expires. It then maps the reply status to a result or an exception.
     */
    private IOR _locate(int requestId, IOR ior, byte major, byte minor, short addressingDisposition, int addressingRetries)
    {
        LocateRequestMessage lr = new LocateRequestMessage(requestId, ior, major, minor, addressingDisposition);
        IIOPOutputStream os = (IIOPOutputStream)orb.newOutputStream(this, major, minor);

        // The header is written before the message is attached; send reads the request id and type
        // back from the attached message.
        lr.write(os);
        os.setMessage(lr);
        // send may throw COMM_FAILURE from a failed write or purge, or NO_RESPONSE when the locate
        // timeout runs out.
        IIOPInputStream is = send(os, false);
        LocateReplyMessage lrep = (LocateReplyMessage)is.getMessage();

        switch (lrep.getLocateReplyStatus())
        {
        // An unknown object is reported as OBJECT_NOT_EXIST with COMPLETED_NO, because a locate
        // never invokes the target.
        case 0: // UNKNOWN_OBJECT
            throw new OBJECT_NOT_EXIST("Received LocateReply." +
                                                   "UNKNOWN_OBJECT", 1229126657,
                                                   CompletionStatus.COMPLETED_NO);
        case 1: // OBJECT_HERE
            return null;
        case 2: // OBJECT_FORWARD
            // For OBJECT_FORWARD the body after the reply header is the new IOR, read from the
            // same input stream.
            com.ibm.rmi.IOR is_ior = new com.ibm.rmi.IOR(orb);
            is_ior.read(is);
            return is_ior;
        case 4: // LOC_SYSTEM_EXCEPTION
            throw lrep.getSystemException();
        // Retries with the disposition the server asked for and the same request id. Example: the
        // first call has retries 0, so it recurses with 1; if the server answers status 5 again,
        // the retry check throws INTERNAL instead of recursing further.
        case 5: // LOC_NEEDS_ADDRESSING_MODE
            short ad = lrep.getAddressingDisposition();
            if (addressingRetries > 0)
            {
                throw new INTERNAL("LocateReplyLocNeedsAddressingMode received twice", 1229125049, CompletionStatus.COMPLETED_NO);
            }
            else
            {
                addressingRetries++;
                return _locate(requestId, ior, major, minor, ad, addressingRetries);
            }
        // Any status not listed above, including 3, ends in INTERNAL and carries the received
        // value in the message.
        default:
            throw new INTERNAL("Unknown LocateReply status: " +
                                           lrep.getLocateReplyStatus(),
                                           1229124997, CompletionStatus.COMPLETED_NO);
        } //switch
    } // _locate


    /**
     * Synchronizes on the class because globalTimeCounter is static and shared by every
     * connection. Each call yields a value larger than all earlier ones, so re-stamping makes this
     * connection look newer to isMoreStaleThan.
     */
    public void updateTimeStamp()
    {
        synchronized (Connection.class)
        {
            timeStamp = globalTimeCounter++;
        }
    } // updateTimeStamp


    /**
     * Returns true when there is no other connection or when this stamp is strictly smaller.
     * Example: this 3 and other 5 gives true; equal stamps give false. The argument is cast to
     * Connection, so another ORBConnection type would fail the cast.
     */
    public boolean isMoreStaleThan(ORBConnection connection)
    {
        if (connection == null)
        {
            return true;
        }
        Connection con = (Connection)connection;

        if (timeStamp < (con.timeStamp))
        {
            return true;
        }
        else
        {
            return false;
        }
    } // isMoreStaleThan

    /**
     * Delegates to the transport connection and does not wait for ESTABLISHED, unlike
     * getTransportConnection.
     */
    public int localPort()
    {
        return transportConnection.getLocalPort();
    } // localPort


    public String localHost()
    {
        return transportConnection.getLocalHostName();
    } // localHost


    /**
     * With a null orb, as after the no-argument constructor, pmiServer stays null and the request
     * counters are skipped.
     */
    public void pmiInit()
    {
        if (orb != null)
        {
            pmiServer = orb.getPMIServer();
        }
    } // pmiInit

    // Location Service Daemon (LSD) support
    public void lsdInit()
    {
        if (orb != null)
        {
            lsdPlugin = orb.getLSDPlugin();
        } // if()
    } // lsdInit()


    /**
     * A zero partnerMajor means unset, so the first call stores both values. A later differing
     * pair is kept out and only traced, and the same pair is silently accepted again.
     */
    public synchronized void setPartnerVersion(short major, short minor)
    {
        // If values not set yet, simply store them unconditionally
        if (partnerMajor == 0)
        {
            partnerMajor = major;
            partnerMinor = minor;
        }
        else if (partnerMajor != major || partnerMinor != minor)
        {
            // The first version is kept; a conflicting one is only traced.
            if( ORBRas.isTrcLogging ) {
                String butAlreadyIs = "PartnerVersion conflict: partnerMajor=" + partnerMajor + " partnerMinor=" + partnerMinor + " major=" + major + " minor=" + minor;

                ORBRas.orbTrcLogger.trace(4112L, this,  "Connection.setPartnerVersion:570", butAlreadyIs);
            }
        }
    } // setPartnerVersion

    public synchronized void setPartnerExtended(short partnerExtended)
    {
        this.partnerExtended = partnerExtended;

    } // setPartnerExtended

    public synchronized short getPartnerMajor()
    {
        return partnerMajor;
    } // getPartnerMajor

    public synchronized short getPartnerMinor()
    {
        return partnerMinor;
    } // getPartnerMinor
    public synchronized short getPartnerExtended()
    {
        return partnerExtended;
    }

    /**
     * Used later as the disposition value written into NeedsAddressingMode replies.
     */
    public synchronized void setAddressingDisposition(short addrDisp)
    {
        addressingDisposition = addrDisp;
    } // setAddressingDisposition

    public synchronized short getAddressingDisposition()
    {
        return addressingDisposition;
    } // getAddressingDisposition

    public synchronized boolean isPostInitialRequestContexts()
    {
        return postInitialRequestContexts;
    } // isPostInitialRequestContexts

    public synchronized boolean isPostInitialReplyContexts()
    {
        return postInitialReplyContexts;
    } // isPostInitialReplyContexts

    /**
     * Both post-initial flags only turn on; there is no method to clear them.
     */
    public synchronized void setPostInitialRequestContexts()
    {
        postInitialRequestContexts = true;
    } // setPostInitialRequestContexts

    public synchronized void setPostInitialReplyContexts()
    {
        postInitialReplyContexts = true;
    } // setPostInitialReplyContexts

    /**
     * Must be set before getImplementation, getFVD or getBases miss their caches, since
     * getCodeBase throws MARSHAL for null. A new value set after codeBaseRef was resolved is not
     * picked up, because codeBaseRef is kept once set.
     */
    public synchronized void setCodeBaseRef(IOR codeBase)
    {
        codeBaseServerIOR = codeBase;
    } // setCodeBaseRef

    public synchronized IOR getCodeBaseRef()
    {
        return codeBaseServerIOR;
    } // getCodeBaseRef

    /**
     * Both code sets are set together under the monitor, so the getters never see a half-updated
     * pair.
     */
    public synchronized void setCodeSets(int tcsC, int tcsWC)
    {
        tcsChar = tcsC;
        tcsWChar = tcsWC;
    } // setCodeSets


    public synchronized int getCharCodeSet()
    {
        return tcsChar;
    } // getCharCodeSet


    public synchronized int getWCharCodeSet()
    {
        return tcsWChar;
    } // getWCharCodeSet


    /**
     * Creates the delegate on first use and passes it this connection; later calls return the same
     * delegate.
     */
    public CodeBase getFVDCodeBase()
    {
        if (cbDelegate == null)
        {
            cbDelegate = new FVDCodeBaseDelegate(this);
        } // if ...
        return cbDelegate;
    } // getFVDCodeBase


    public InputStream getInputStream()
    {
        return inputStream;
    } // getInputStream

    public ServerGIOP getServerGIOP()
    {
        return server;
    } // getServerGIOP

    /**
     * Read and written without the monitor; the flag only ever goes to true.
     */
    public boolean isVersionIdSent()
    {
        return versionIdSent;
    } // isVersionIdSent


    public void setVersionIdSent()
    {
        versionIdSent = true;
    } // setVersionIdSent


    /**
     * Reads the next GIOP message from the connection.
     */
    public IIOPInputStream createInputStream() throws Exception
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "createInputStream:679");
        // Bytes left over from an earlier read. Example: startMsgOffset 100 and endDataOffset 130
        // give 30, more than a 12-byte header, so no header read is needed.
        bytesAlreadyRead = endDataOffset - startMsgOffset;
        // check if all the data wasn't read but need at least a header's worth
        if (bytesAlreadyRead < 12)
        {
            // if the data has moved too far into the buffer
            if (endDataOffset > 0.8 * halfBufferSize)
            {
                // create a new buf and move the remaning data to it
                byte[] temp = buf;
                // Compaction when the leftover bytes are too few for a header and the data sits
                // past 80% of the half (819 with a half of 1024). The remaining bytes move to the
                // front of a new array. Streams already created still hold the old array, so their
                // bytes stay untouched. The read that follows asks for at least the missing header
                // bytes and at most up to the half mark.
                buf = new byte[bufferSize];
                System.arraycopy(temp, startMsgOffset, buf, 0, bytesAlreadyRead);
                startMsgOffset = 0;
                endDataOffset = bytesAlreadyRead;
            }
            // read enough to get a header/determine message size
            readMoreData(buf, endDataOffset, 12 - bytesAlreadyRead, halfBufferSize - endDataOffset);
        }
        Message header = null;
        try
        {
            // Parses the GIOP header at startMsgOffset; the read above guarantees at least 12
            // bytes are present. On an unsupported version, a MessageError is sent and the
            // exception is rethrown, which makes doReaderWorkOnce purge the connection.
            header = Message.createMessage(buf, startMsgOffset);
        }
        catch (GIOPVersionException ver)
        {
            IIOPOutputStream os = new IIOPOutputStream(orb, this);
            os.setMessage(new MessageErrorMessage((byte)1, (byte)2));

            // oneway true, so send writes the MessageError and does not wait for any reply.
            send(os, true);
            throw ver;
        }

        int totalMessageSize = header.getSize();
        // A size below the header length, including a negative value from a corrupt header, is
        // rejected. The IOException leads doReaderWorkOnce to purge calls with CONN_ABORT.
        if (totalMessageSize < 12)
        {
            // the size covers at least the 12 byte header
            throw new IOException("Invalid GIOP message size: " + totalMessageSize);
        }

        // Only the first header received sets the version used by sendCloseConnection.
        if (firstMessage)
        {
            GIOPMajor = header.getGIOPMajor();
            GIOPMinor = header.getGIOPMinor();
            firstMessage = false;
        }

        // the array is too big to be added to buf so we need to make
        // a new buffer just for it
        byte[] bigBuffer = null;
        // Used when the message would run past the end of the whole buf, not just the half: it
        // gets an array sized exactly to the message, and the bytes already read are copied in.
        // Example: bufferSize 2048, startMsgOffset 900, size 1500 → 1500 > 1148, so bigBuffer is
        // used.
        if (totalMessageSize > buf.length - startMsgOffset)
        {
            bigBuffer = new byte[totalMessageSize]; // size received is too large
            System.arraycopy(buf, startMsgOffset, bigBuffer, 0, bytesAlreadyRead);
        }

        // check if we have not read the full message yet
        if (totalMessageSize > bytesAlreadyRead)
        {
            if (bigBuffer == null)
            {
                // Reads the missing bytes. Normally it may read on up to the half mark, so
                // following messages can arrive in the same read. If this message ends past 80% of
                // the half, the limit drops to exactly the missing count. Example: half 1024,
                // start 0, size 900 → 900 > 819.2, so only 900 − bytesAlreadyRead bytes are read.
                // Despite its name, atleast is the maximum.
                int readAmount = totalMessageSize - bytesAlreadyRead;
                int atleast = halfBufferSize - endDataOffset;
                if ((double)startMsgOffset + totalMessageSize > 0.8 * halfBufferSize)
                {
                    // Read no more than the rest of this message.
                    atleast = readAmount;
                }
                readMoreData(buf, endDataOffset, readAmount, atleast);
            }
            else
            {
                // Minimum and maximum are both the exact remainder, so nothing beyond this message
                // is read into bigBuffer.
                readMoreData(bigBuffer, bytesAlreadyRead, totalMessageSize - bytesAlreadyRead, totalMessageSize - bytesAlreadyRead);
            }
        }
        IIOPInputStream iis = null;
        if (bigBuffer == null)
        {
            // The stream reads from buf in place, and startMsgOffset moves past the message. Extra
            // bytes already read belong to the next message and stay for the next call.
            iis = createStreamObject(buf, startMsgOffset, header);
            startMsgOffset += totalMessageSize;
        }
        else
        {
            iis = createStreamObject(bigBuffer, 0, header);
            // Every buffered byte after startMsgOffset belonged to this message, because bigBuffer
            // is only used when the message is longer than the rest of buf. Setting endDataOffset
            // back to startMsgOffset therefore marks buf as empty.
            endDataOffset = startMsgOffset;
        }
    	if( ORBRas.isTrcLogging ) {
    		ORBRas.orbTrcLogger.exit(4100L, this,  "createInputStream:775");
    	}
        return iis;
    } // createInputStream


    /**
     * Wraps the raw bytes in the stream type that matches the message type: Request becomes
     * ServerRequestImpl, Reply becomes ClientResponseImpl, and the other known types become a
     * plain IIOPInputStream. Request and LocateRequest headers get the ORB set on them first.
     */
    private IIOPInputStream createStreamObject(byte[] data, int streamStartOffset, Message header) throws Exception
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "createStreamObject:792");
        switch (header.getType())
        {
        case 0: // Request
            ((RequestMessage)header).setOrb((com.ibm.CORBA.iiop.ORB)orb);
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.exit(4100L, this, "createStreamObject:803");
            return new ServerRequestImpl(this, data, (RequestMessage)header, streamStartOffset);
        // After the ORB is set, LocateRequest falls through to the shared case and gets a plain
        // IIOPInputStream.
        case 3: // LocateRequest
            ((LocateRequestMessage)header).setOrb((com.ibm.CORBA.iiop.ORB)orb);
        case 6:
        case 4:
        case 2:
        case 7:
        case 5:
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.exit(4100L, this, "createStreamObject:832");
            return new IIOPInputStream(this, data, header, streamStartOffset);
        case 1: // Reply
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.exit(4100L, this, "createStreamObject:814");
            return new ClientResponseImpl(this, data, (ReplyMessage)header, streamStartOffset);
        }
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "createStreamObject:842");

        // An unrecognized type throws INTERNAL; doReaderWorkOnce catches it and purges the
        // connection.
        throw new INTERNAL("Bad GIOP request" + header.getType(), 1229125000, CompletionStatus.COMPLETED_NO);
    } // createStreamObject

    /**
     * It will only read up to maxReadAmount, but will read at least minReadAmount.
     *
     * If the buffer is buf, then this method assumes that endDataOffset and
     * bytesAlreadyRead are sized properly.
     */
    private void readMoreData(byte[] data, int offset, int minReadAmount, int maxReadAmount) throws IOException
    {
        // Loops until at least minReadAmount bytes have arrived, each read asking for no more than
        // what remains up to maxReadAmount. Example: min 12, max 1024 → a first read of 8
        // continues; a second read of 500 makes 508 ≥ 12 and stops. If min is above max, reading
        // stops at max.
        int bytesRead = 0;
        int num = 0;

        while (bytesRead < maxReadAmount)
        {

            // A SocketException is retried immediately, up to five more times (six attempts in
            // all) before it is rethrown. The counter starts again for each chunk read.
            int SocketRetryNum = 0;
            while (true)
            {
                try
                {
                    num = inputStream.read(data, offset + bytesRead, maxReadAmount - bytesRead);
                    break;
                }//end try

                catch (SocketException e)
                {
                    if (SocketRetryNum++ < 5)                           // up to 5 retries before giving up
                    {
                        continue;
                    }//end if SocketRetryNum < 5
                    else
                    {
                        throw e;
                    }//end else
                }//end catch SocketException
            }//end while true

            // A negative count is end of stream, meaning the peer closed. It is reported as
            // IOException, which doReaderWorkOnce answers with purge_calls.
            if (num >= 0)
            {
                bytesRead += num;
            }//end if
            else
            {
                throw new IOException("bytesRead < 0");
            }//end else

            if (bytesRead >= minReadAmount)
            {
                break;
            }
        }//end while

        // only use bytesAlreadyRead if using the main buffer
        if (data == buf)
        {
            // Only reads into buf move the shared offsets; bigBuffer reads are accounted for by
            // createInputStream itself.
            endDataOffset += bytesRead;
            bytesAlreadyRead += bytesRead;
        }
    }//end readMoreData


    /**
     * Dispatches one parsed message on the reading thread. Requests are handed off to workers,
     * replies complete the waiting OutCallDesc, and cancels, fragments and error statuses go onto
     * the per-id list that getNextFragment waits on. CloseConnection and unknown types purge the
     * connection.
     */
    void processInput(IIOPInputStream in)
    {
    	if( ORBRas.isTrcLogging )
         {
             ORBRas.orbTrcLogger.entry(4100L, this, "processInput:911");
         }
        com.ibm.CORBA.iiop.Message message = in.getMessage();
        int messageType = message.getType();
        // The same boxed id is used as the key in both out_calls and fragments.
        Integer RqID = new Integer(message.getRequestId());
        // A message that announces more fragments gets a fresh list before it is dispatched.
        // getNextFragment then finds a list to wait on even before the first continuation arrives.
        if (messageType != 7)
        {
            if (message.isFragmentToFollow())
            {
                LinkedList fragmentList = new LinkedList();
                fragments.put(RqID, fragmentList);
            }
        }
        String messageTypeString = null;
        // The type names are only built when tracing is on, so untraced runs skip the switch.
        if( ORBRas.isTrcLogging ) {
            switch (messageType) {
            case 0:
                messageTypeString = "GIOPRequest";
                break;
            case 1:
                messageTypeString = "GIOPReply";
                break;
            case 2:
                messageTypeString = "GIOPCancelRequest";
                break;
            case 3:
                messageTypeString = "GIOPLocateRequest";
                break;
            case 4:
                messageTypeString = "GIOPLocateReply";
                break;
            case 5:
                messageTypeString = "GIOPCloseConnection";
                break;
            case 6:
                messageTypeString = "GIOPMessageError";
                break;
            case 7:
                messageTypeString = "GIOPFragment";
                break;
            default:
                messageTypeString = "UNKNOWN MESSAGE TYPE";
                break;
            }
            ORBRas.orbTrcLogger.trace(4112L, this,  "processInput:960","messageType=" + messageTypeString);
        }
        switch (messageType)
        {

        case 0: // Request
        case 3: // LocateRequest
            {
                if (debug)
                    dprint("Connection:processInput: got incoming request");
                // The request runs on a pool thread with the server's handler and this connection,
                // so this thread can go back to reading at once.
                WorkUnitImpl wu = new WorkUnitImpl(server.getRequestHandler(), this, in);
                this.orb.getThreadPool().startWorkerThread(wu);
                break;
            }

        case 1: // Reply
        case 4: // LocateReply
            {                   // the request has returned
                if (debug)
                    dprint("Connection:processInput: got RESPONSE");
                // No descriptor means nobody is waiting: send's finally already removed it, for
                // example after a timeout. A descriptor already marked received is also skipped.
                // In both cases only an error status is passed on, by putting the system
                // exception, or a user exception's repository id, at the head of the id's fragment
                // list so getNextFragment throws it.
                OutCallDesc desc = (OutCallDesc)out_calls.get(RqID);
                if ((desc == null) || (desc.alreadyReceived()))
                {
                    LinkedList fragmentList = (LinkedList)fragments.get(RqID);
                    if (fragmentList != null)
                    {
                        synchronized (fragmentList)
                        {
                            // setting the exception cuase the system to throw the exception
                            if (messageType == 1)
                            {
                                ReplyMessage rm = (ReplyMessage)message;
                                if (rm.getReplyStatus() == 2) // SYSTEM_EXCEPTION
                                {
                                    fragmentList.addFirst(rm.getSystemException());
                                }
                                else if (rm.getReplyStatus() == 1) // USER_EXCEPTION
                                {
                                    // Add repoId to the fragments
                                    fragmentList.addFirst(rm.getExceptionId());
                                }
                            }
                            else
                            {
                                LocateReplyMessage lrm = (LocateReplyMessage)message;

                                if (lrm.getLocateReplyStatus() == 4) // LOC_SYSTEM_EXCEPTION
                                {
                                    fragmentList.addFirst(lrm.getSystemException());
                                }
                            }
                            fragmentList.notify();
                        }
                    }
                    break;
                }

                // send waits through desc.wait(lock), so the descriptor is completed while lock is
                // held.
                desc.setReceived(true);
                lock.lock();
                desc.complete(in);
                lock.unlock();
                break;
            }

        case 2: // CancelRequest
            {
                // queue the cancel and signal the waiting reader
                if (debug)
                    dprint("Connection:processInput: got cancel");

                LinkedList fragmentList = (LinkedList)fragments.get(RqID);
                if (fragmentList != null)
                {
                    synchronized (fragmentList)
                    {
                        // addFirst puts the cancel ahead of queued fragments, so the next
                        // getNextFragment reports the cancel instead of returning more data. With
                        // no list for the id, the cancel is dropped.
                        fragmentList.addFirst(CANCEL_REQUEST);
                        fragmentList.notify();
                    }
                }
                break;
            }

        case 5: // CloseConnection
            if (debug)
                dprint("Connection.processInput: got CloseConn, purging");
            // A CloseConnection from the peer purges with CONN_REBIND, so waiting callers get
            // COMM_FAILURE with COMPLETED_NO.
            purge_calls(CONN_REBIND, true, false);
            break;

        case 7: // Fragment
            {
                // Keep the fragments of a request in a LinkedList; END_FRAG is
                // added after the last one. The list may not exist yet if this
                // fragment arrived before the list was registered.
                LinkedList fragmentList = (LinkedList)fragments.get(RqID);
                if (fragmentList == null)
                {
                    fragmentList = new LinkedList();
                    fragments.put(RqID, fragmentList);
                }
                synchronized (fragmentList)
                {
                    // Fragments are appended in arrival order. The one without a more-fragments
                    // flag is followed by END_FRAG, which getNextFragment uses to unregister the
                    // list.
                    fragmentList.add(in);
                    if (!message.isFragmentToFollow())
                    {
                        fragmentList.add(END_FRAG);
                    }
                    fragmentList.notify();
                }
                break;
            }

        default:
            if (debug)
                dprint("Connection: bad message type " + String.valueOf(messageType));
            // Any other message type aborts the connection, failing all pending calls with
            // COMPLETED_MAYBE.
            purge_calls(CONN_ABORT, true, false);
        } //switch
    	if( ORBRas.isTrcLogging ) {
    		ORBRas.orbTrcLogger.exit(4100L, this,  "processInput:1093");
    	}
    } // processInput


    /**
     * Fails every waiting call and fragment list with one shared COMM_FAILURE, detaches the
     * transport and leaves the state CLOSED. code chooses the completion status and the target
     * state. die is only traced. lockAlreadyHeld lets cleanUp, which already holds the write flag,
     * call in without waiting on itself.
     */
    void purge_calls(int code, boolean die, boolean lockAlreadyHeld)
    {
    	if( ORBRas.isTrcLogging ) {
            ORBRas.orbTrcLogger.entry(4100L, this, "purge_calls:1112",
                    "reason="+code+ " die=" + die +  " lockHeld="+ lockAlreadyHeld +  " connection state is " + state);
        }

        if (debug)
            dprint("purge_calls: starting: code = " + code +
                   " die = " + die);

        try
        {
        	// Takes the write flag without retry, so no writer is in the middle of a message
        	// during teardown. If the state already refuses writers, writeLock throws; that is
        	// traced and the purge continues.
        	if (!lockAlreadyHeld)
        		writeLock(false);
        }
        catch (SystemException se)
        {
        	if( ORBRas.isTrcLogging ) {
            ORBRas.orbTrcLogger.trace(8208L, this, "purge_calls:1137", se.toString());
        	}
        }

        // Already aborted, closed by the peer, or closed: the state is just settled on CLOSED.
        // Example: a second purge after a completed one finds CLOSED and returns at once, so
        // pending calls are failed only once.
        if ((state == ABORT) || (state == CLOSE_RECVD) || (state == CLOSED))
        {
        	if( state != CLOSED )
        	{
            lock.lock();
            state = CLOSED;
            lock.unlock();
        	}
        	writeUnlock();
        	if( ORBRas.isTrcLogging ) {
        		ORBRas.orbTrcLogger.exit(4100L, this,  "purge_calls:1159");
        	}
        	return;
        }

        CompletionStatus status;
        int minor;
        lock.lock();
        // Setting the state before failing the calls stops writeLock from letting new writers in
        // while the descriptors are being failed.
        if (code == CONN_REBIND)
        {
            state = CLOSE_RECVD;
            status = CompletionStatus.COMPLETED_NO;
            minor = 1229124357;
        }
        else
        {
            state = ABORT;
            status = CompletionStatus.COMPLETED_MAYBE;

            minor = 1229124358;
        }
        lock.unlock();
        // go through each entry and send them exceptions
        COMM_FAILURE cf =
            new COMM_FAILURE("purge_calls:1186", minor, status);
        // Every waiting send receives the same exception instance. It is delivered under lock,
        // matching send's desc.wait(lock).
        for (Enumeration e = out_calls.elements(); e.hasMoreElements();)
        {
            OutCallDesc desc = (OutCallDesc)e.nextElement();
            lock.lock();
            desc.exception(cf);
            lock.unlock();
        }

        // Signal a blocked waits for fragmented requests also
        for (Enumeration e = fragments.elements(); e.hasMoreElements();)
        {
            // The failure goes to the head of each list, so the next getNextFragment throws it
            // even if fragments are still queued. The lists stay registered in fragments.
            LinkedList fragmentList = (LinkedList)e.nextElement();
            synchronized (fragmentList)
            {
                fragmentList.addFirst(cf);
                fragmentList.notify();
            }
        }

        // Cleared after every entry was failed; each woken send also removes its own entry in its
        // finally block.
        out_calls.clear();

        if (transportConnection != null)
        {
            // After this, localPort, localHost and delete see a null transport, and
            // getConnectionParameterString returns an empty string.
            transportConnection.removeConnection();
            transportConnection = null;
        }

        // writeUnlock then signals all waiters because the state is no longer ESTABLISHED. Threads
        // waiting in writeLock wake, see CLOSED and throw COMM_FAILURE.
        lock.lock();
        state = CLOSED;

        // wake up anyone else who's blocked because of it
        lock.unlock();
        writeUnlock();
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "purge_calls:1249");
    } // purge_calls


    /**
     * Moves the connection out of OPENING. The streams and transport are assigned before the state
     * changes, so a writer woken by signalAll finds outputStream set.
     */
    public void setStreams(InputStream in, OutputStream out, TransportConnection transportConnection)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.trace(4112L, this, "setStreams:1270", "setting streams into " + this + " TransportConnection's connection parameters are:" + transportConnection.getConnectionParameterString());
        inputStream = in;
        outputStream = out;
        this.transportConnection = transportConnection;
        lock.lock();
        state = ESTABLISHED;
        event.signalAll();
        lock.unlock();
    }


    /**
     * Sets ABORT and wakes waiters, so later writeLock and checkEstablished calls throw. out_calls
     * and fragments are left as they are; a later purge_calls sees ABORT and only marks CLOSED.
     */
    public void abortConnection()
    {
        lock.lock();
        state = ABORT;
        event.signalAll();
        lock.unlock();
    }


    /*
     * Serializes access to the underlying writer threads.
     */
    private boolean writeLock(boolean retry)
    {
        // Loops on the state under lock. OPENING waits for setStreams. ESTABLISHED waits while
        // another writer holds the flag, otherwise takes it and returns true. CLOSE_RECVD and
        // FAILING wait for another state change when retry is set and throw otherwise. ABORT and
        // CLOSED always throw COMM_FAILURE. Any other state, such as CLOSE_SENT, detaches the
        // transport and returns false without taking the flag.
        lock.lock();

        while (true)
        {
            switch (state)
            {
            case OPENING:
                event.wait(lock);
                break;

            case ESTABLISHED:
                // Waits until writeUnlock clears the flag and signals. The loop checks the state
                // again because it may have changed while waiting.
                if (writeLocked)
                    event.wait(lock);
                else
                {
                    // The flag, not lock, is what stays held during the write, so lock is released
                    // here and the write itself runs outside it.
                    writeLocked = true;
                    lock.unlock();
                    return true;
                }
            	break;

            case CLOSE_RECVD:
            case FAILING:
                if (retry)
                {
                    event.wait(lock);
                }
                else
                {
                    lock.unlock();
                    throw new COMM_FAILURE("Connection state: " + state,
                                                       1229124360,
                                                       CompletionStatus.COMPLETED_NO);
                }
                break;

            case ABORT:
            case CLOSED:
                lock.unlock();
                throw new COMM_FAILURE("Connection state: " + state,
                                                   1229124360,
                                                   CompletionStatus.COMPLETED_NO);

            default:
                if (debug)
                    dprint("Connection:writeLock: weird state");
                lock.unlock();
                // delete only detaches the transport; the state is not changed.
                delete(CONN_ABORT);
                return false;
            } //switch
        } //while
    } // writeLock


    /**
     * In ESTABLISHED, one signal suffices because only one writer can take the flag. In any other
     * state every waiter is woken so each one sees the new state and fails or keeps waiting.
     */
    private void writeUnlock()
    {
        lock.lock();
        writeLocked = false;
        if (state == ESTABLISHED)
            event.signal();
        else
            event.signalAll();
        lock.unlock();


    } // writeUnlock


    public void delete()
    {
        delete(CONN_ABORT);
    } // delete


    /**
     * Only detaches the transport. The state, out_calls and fragments are left alone, and code is
     * not consulted.
     */
    void delete(int code)
    {
        transportConnection.removeConnection();
        transportConnection = null;
    } // delete


    /**
     * The two-way form of send: it blocks until a reply, a delivered failure, or a timeout.
     */
    public IIOPInputStream invoke(IIOPOutputStream out) throws SystemException
    {
        return send(out, false);
    }


    /**
     * Writes one message under the write flag and, unless oneway, waits on its OutCallDesc until
     * processInput delivers the reply or purge_calls delivers a failure. The descriptor is always
     * removed in finally. A late reply after a timeout therefore finds none and takes
     * processInput's no-descriptor branch.
     */
    public IIOPInputStream send(IIOPOutputStream out, boolean oneway)
    {
        OutCallDesc desc = null;
        boolean locked = false;
        // Any send marks the connection as used, so isBusy no longer counts it busy for being new.
        newConnection = false;
        Message message = (Message)out.getMessage();
        int RqId = message.getRequestId();
        Integer RqID = new Integer(RqId);
        // A fragment reuses the descriptor registered for its request id
        int type = message.getType();

        try
        {
            if (type == 7)
            {
                desc = (OutCallDesc)out_calls.get(RqID);
            }
            else
            {
                // Registered before the write, so a reply that arrives right after the flush
                // already finds its descriptor. A oneway send also registers one; finally removes
                // it.
                desc = new OutCallDesc();
                out_calls.put(RqID, desc);
            }
            // need to grab the lock
            try
            {
                // With retry true, CLOSE_RECVD and FAILING make this wait instead of throw;
                // COMM_FAILURE comes once the state reaches ABORT or CLOSED.
                writeLock(true);
                locked = true;
                out.writeTo(outputStream);
                out.lastFragSent();
                outputStream.flush();
            }
            catch (IOException io)
            {
                // A failed write marks FAILING, so later writeLock(false) calls throw and
                // writeLock(true) calls wait. The write flag is still released in finally because
                // locked is still true.
                ORBRas.orbTrcLogger.exception(4104L, this,  "send:1449", io);
                lock.lock();
                state = FAILING;
                lock.unlock();
                throw new COMM_FAILURE(io.getMessage(),
                                                   1229124368,
                                                   CompletionStatus.COMPLETED_NO);
            }
            // Released before waiting, so other threads can write while this one waits for its
            // reply.
            writeUnlock();
            locked = false;

            if (oneway)
            {
                return null;
            }

            // processInput completes the descriptor and purge_calls fails it while holding lock,
            // so the wait happens under the same lock.
            lock.lock();

            int requestTimeout = 0;
            // Locate requests use their own timeout setting; all other messages use the general
            // request timeout.
            if( out.getMessage() instanceof LocateRequestMessage) {
            	requestTimeout =  orb.getLocateRequestTimeout();
            } else {
            	requestTimeout = orb.getRequestTimeout();
            }

            /*
             * If the timeout value is zero
             * then lock does a blocking wait until signaled for the stream;
             * otherwise, it does a timed wait for at most "timeout"
             * milliseconds.  If, after "timeout" milliseconds, still the stream
             * has not materialized, throw NO_RESPONSE.
             */

            if (0 == requestTimeout)
            {
            	// A zero timeout waits with no limit. The loop guards against wakeups that
            	// delivered neither a stream nor an exception.
            	while ((desc.getStream() == null) && (desc.getException() == null))
                {
            		desc.wait(lock);
                }

            }
            else
            {
                // Waits against a fixed deadline, with the remaining time recomputed after each
                // wakeup or interrupt so the total never grows. Example: timeout 3000 and woken at
                // 1200 ms with nothing delivered → the next wait is for 1800 ms. lock is released
                // before NO_RESPONSE is thrown, with COMPLETED_MAYBE because the request was
                // already written.
                long systime = (long)(System.currentTimeMillis());
                long nexttime = systime + (long)requestTimeout;
                long lefttime = (long)requestTimeout;
                while ((desc.getStream() == null) && (desc.getException() == null))
                {
                    if (lefttime <= 0)
                    {
                        lock.unlock();
                        throw new NO_RESPONSE("Response timed out",
                                                          1229126401,
                                                          CompletionStatus.COMPLETED_MAYBE);
                    }

                    try
                    {
                    	desc.wait(lock, (int)lefttime);
                    }
                    catch (InterruptedException ie)
                    {
                    	if( ORBRas.isTrcLogging ) {
                        ORBRas.orbTrcLogger.trace(8208L, this, "send:1508", "Timer interrupted");
                    	}
                    }
                    lefttime = (long)(nexttime - System.currentTimeMillis());
                }
            }
            lock.unlock();

            // Throw any system exceptions that we got before returning the stream
            SystemException unmarshalExc = desc.getException();

            // A failure delivered through desc.exception, as purge_calls does, is rethrown to the
            // caller instead of returning a stream.
            if (unmarshalExc != null)
            {
                ORBRas.orbTrcLogger.exception(4104L, this,  "send:1524", unmarshalExc);
                throw unmarshalExc;
            }
        }
        finally
        {
            out_calls.remove(RqID);
            if (locked)
            {
                writeUnlock();
            }
        }

        // need to get the next fragment for all requests.
        IIOPInputStream input_stream = desc.getStream();
        Message msg = (Message)input_stream.getMessage();
        // For a reply that announces more fragments, the message reads itself from the stream
        // before the stream is returned, and the first fragment gets a comm trace.
        if (msg.isFragmentToFollow())
        {
            msg.read(input_stream);
            if (input_stream.isFirstFragment())
            {
                input_stream.logCommTrace();
            }
        }
        return input_stream;
    } // send


    /**
     * Writes one fragment or cancel of an outgoing request under the write flag and does not wait
     * for a reply. The first fragment registers the OutCallDesc and attaches it to the stream;
     * later ones get it from the stream. On any exception the descriptor is removed from out_calls
     * and the exception rethrown.
     */
    public void sendFragment(IIOPOutputStream out, int RqId, int messageType, boolean first_frag)
        throws Exception
    {
        boolean locked = false;
        newConnection = false;
        try
        {
            writeLock(true);
            locked = true;
            //Remove the descriptor on a cancel
            if (messageType == 2)
            {
                // A cancel means no reply is expected, so the descriptor is removed before the
                // cancel is written.
                out_calls.remove(new Integer(RqId));
            }
            else if (messageType == 0 ||
                     messageType == 3)
            {
                // Register a new descriptor unless the stream already carries one.
                OutCallDesc desc;
                if (first_frag)
                {
                    desc = new OutCallDesc();
                    out_calls.put(new Integer(RqId), desc);
                    out.setCall(desc);
                }
                else
                {
                    desc = out.getCall();
                }
                // purge_calls may have failed this call between fragments; the remaining fragments
                // are then not written. The flag is released here and locked cleared, so the catch
                // block does not unlock a second time.
                SystemException ex = desc.getException();
                if (ex != null)
                {
                    ORBRas.orbTrcLogger.exception(4104L, this,  "sendFragment:1581", ex);
                    if (locked)
                    {
                        writeUnlock();
                        locked = false;
                    }
                    throw ex;
                }
            } //end if
            out.writeTo(outputStream);
            outputStream.flush();
            writeUnlock();
            locked = false;
        }
        catch (Exception e)
        {
            ORBRas.orbTrcLogger.exception(4104L, this,  "sendFragment:1598", e);
            if (locked)
                writeUnlock();

            // The descriptor is removed whatever the failure was, so a later reply for this id
            // finds nobody waiting.
            out_calls.remove(new Integer(RqId));
            throw e;
        }
    } // sendFragment


    /**
     * Writes a finished reply under the write flag. It waits rather than fails while the state is
     * CLOSE_RECVD or FAILING. On failure the flag is released before rethrowing; unlike send, a
     * failed write here does not set FAILING.
     */
    public void sendReply(com.ibm.CORBA.iiop.CDROutputStream stream) throws Exception
    {
        boolean locked = false;
        try
        {
            writeLock(true);
            locked = true;
            stream.writeTo(outputStream);
            outputStream.flush();
            writeUnlock();
            locked = false;
        }
        catch (Exception e)
        {
            ORBRas.orbTrcLogger.exception(4104L, this,  "sendReply:1633", e);
            if (locked)
                writeUnlock();
            throw e;
        }
    } // sendReply


    /**
     * Blocks for the next queued item of reqId. It returns the next fragment stream, or throws
     * CancelRequestException for a cancel, the queued SystemException, or UNKNOWN carrying a
     * queued repository id. fragType is not used. The list must already be registered; otherwise
     * MARSHAL is thrown at once.
     */
    public CDRInputStream getNextFragment(int reqId, int fragType)
    {
        LinkedList fragmentList = null;
        // Simple timer to handle timeout for fragments
        long systime = (long)(System.currentTimeMillis());
        // A fragTimeout of 0 means no limit. Otherwise the deadline is fixed here and the
        // remaining time recomputed after each wakeup. Example: fragTimeout 500, woken at 200 ms
        // with nothing queued → the next wait is 300 ms.
        long nexttime = systime + (long)fragTimeout;
        long lefttime = (long)fragTimeout;
        Integer RqId = new Integer(reqId);

        while (true)
        {
            // The list is looked up only on the first pass; later passes keep waiting on the same
            // list object.
            if ((fragments != null) && (fragmentList == null))
            {
                fragmentList = (LinkedList)fragments.get(RqId);
                if (fragmentList == null)
                {
                    throw new MARSHAL("Read beyond end of data. " + "No fragments available.",
                                                  1229125825,
                                                  CompletionStatus.COMPLETED_MAYBE);
                }
            }
            synchronized (fragmentList)
            {
                // Every item that ends the exchange (cancel, exception, repository id) also
                // unregisters the list, so later calls for this id get MARSHAL.
                if ((fragmentList != null) && !fragmentList.isEmpty())
                {
                    Object obj = fragmentList.removeFirst();
                    // Handle a cancel request by throwing CancelRequestException
                    if (obj == CANCEL_REQUEST)
                    {
                        fragments.remove(RqId);
                        throw new CancelRequestException();
                    }
                    // Handle any exceptions by throwing them
                    else if (obj instanceof SystemException)
                    {
                        fragments.remove(RqId);
                        throw (SystemException)obj;
                    }
                    // Received an exception from a fragmented reply
                    else if (obj instanceof String)
                    {
                        fragments.remove(RqId);
						throw new UNKNOWN( (String)obj,

						                   1229127326,

						                   CompletionStatus.COMPLETED_MAYBE);
                    }

                    // Drop the list once only END_FRAG is left
                    if (fragmentList.size() == 1 && fragmentList.getFirst() == END_FRAG)
                    {
                        // Example: list [fragment, END_FRAG] → the fragment is removed and
                        // returned, only END_FRAG is left, so the id is unregistered and the next
                        // call for it gets MARSHAL.
                        fragments.remove(RqId);
                        
                    }

                    // It's a CDRInputStream
                    return (CDRInputStream)obj;

                }//end if frag != null

                try
                {
                    // wait releases the list's monitor, so processInput and purge_calls can add
                    // items and notify.
                    if (fragTimeout == 0)
                    {
                        // Wait forever
                        fragmentList.wait();
                    }
                    else if (lefttime > 0)
                    {
                        fragmentList.wait(lefttime);
                    }
                    else
                    {
                        // Raise timeout exception
                        fragments.remove(RqId);
                        // With nothing queued when the deadline passes, the list is unregistered
                        // before NO_RESPONSE is thrown.
                        throw new NO_RESPONSE("Fragment timed out",
                                                          1229126402,
                                                          CompletionStatus.COMPLETED_NO);
                    }
                }
                catch (InterruptedException ie)
                {
                    // ignored; the remaining time is recomputed below
                }
            } //sync

            lefttime = (long)(nexttime - System.currentTimeMillis());
        } //while
    } // getNextFragment


    /**
     * Turns the partner's sending-context IOR into a CodeBase and caches it by IOR in the static
     * cbs. The stringify, string_to_object and narrow round trip therefore runs once per IOR
     * across all connections. A null IOR means the partner sent no code-base context and is
     * reported as MARSHAL.
     */
    private static CodeBase getCodeBase(ORB orb, IOR cbsrefIOR)
    {
    	if( cbsrefIOR == null ) {
    	    throw new MARSHAL("No sending context", 1229125802, CompletionStatus.COMPLETED_NO);

        }
        CodeBase cb = (CodeBase)cbs.get(cbsrefIOR);
        if (cb != null)
        {
            return cb;
        }

        CodeBase codeBaseRef =
            CodeBaseHelper.narrow(orb.string_to_object(cbsrefIOR.stringify()));
        cbs.put(cbsrefIOR, codeBaseRef);
        return codeBaseRef;
    } // getCodeBase


    /**
     * Checks the local cache first, then on a miss asks the code base's implementation() remotely,
     * resolving codeBaseRef on the first miss. A null answer is not cached, so every later call
     * for that id goes remote again.
     */
    public String getImplementation(String id)
    {
        String result = null;

        // update result with local cache
        if (implementations == null)
        {
            // The first call only creates the table and skips the lookup, since the table is
            // empty.
            implementations = new Hashtable();
        }
        else
        {
            result = (String)implementations.get(id);
        } //if
        if (result == null)
        {
            if (codeBaseRef == null)
            {
                codeBaseRef = getCodeBase(orb, codeBaseServerIOR);
            }

            // update result with a call to the codebase

            result = codeBaseRef.implementation(id);
            if (result != null)
            {
                implementations.put(id, result);
            }
        }

        // return the result
        return result;
    } // getImplementation


    /**
     * Same caching pattern as getImplementation, over meta(), for the full value description of a
     * repository id.
     */
    public FullValueDescription getFVD(String id)
    {
        FullValueDescription result = null;

        if (fvds == null)
        {
            fvds = new Hashtable();
        }
        else
        {
            result = (FullValueDescription)fvds.get(id);
        } //if

        if (result == null)
        {
            if (codeBaseRef == null)
            {
                codeBaseRef = getCodeBase(orb, codeBaseServerIOR);
            }
            result = codeBaseRef.meta(id);
            if (result != null)
            {
                fvds.put(id, result);
            }
        }

        return result;
    } // getFVD


    /**
     * Same caching pattern again, over bases(), for the repository ids of a type's bases.
     */
    public String[] getBases(String id)
    {
        String[] result = null;

        if (bases == null)
        {
            bases = new Hashtable();
        }
        else
        {
            result = (String[])bases.get(id);
        } //if

        if (result == null)
        {
            if (codeBaseRef == null)
            {
                codeBaseRef = getCodeBase(orb, codeBaseServerIOR);
            }
            result = codeBaseRef.bases(id);
            if (result != null)
            {
                bases.put(id, result);
            }
        }

        return result;
    } // getBases

    /**
     * Builds a bare CloseConnection header using the version recorded from the first message read,
     * and writes it straight to the stream without writeLock; cleanUp calls it while already
     * holding the write flag. A write failure is only logged.
     */
    private void sendCloseConnection()
    {
        Message msg = new Message(GIOPMajor, GIOPMinor);
        msg.setType(5); // CloseConnection
        IIOPOutputStream result = (IIOPOutputStream)orb.newOutputStream(this, GIOPMajor, GIOPMinor);
        msg.write(result);
        result.setMessage(msg);
        try
        {
            result.writeTo(outputStream);
            outputStream.flush();
        }
        catch (IOException e)
        {
        	ORBRas.orbTrcLogger.exception(4104L, this,  "sendCloseConnection:1818", e);
        }
    } // sendCloseConnection


    /**
     * Busy while server requests are running, client calls are waiting for replies, or nothing has
     * used the connection yet. Read without the monitor.
     */
    public boolean isBusy()
    {
        if (requestCount > 0 || out_calls.size() > 0 || newConnection)
            return true;
        return false;
    } // isBusy

    /*
     * Closes the connection if it is idle; throws if calls are still pending.
     */
    public synchronized void cleanUp() throws Exception
    {
    	if( ORBRas.isTrcLogging ) {
    		ORBRas.orbTrcLogger.trace(4112L, this, "cleanUp:1848", "cleaning up " + this);
    	}
        // Takes the write flag, waiting if a write is in progress, and checks for activity while
        // holding it. A busy connection is refused with a plain Exception after the flag is
        // released.
        writeLock(true);
        if ((requestCount > 0) || (out_calls.size() > 0))
        {
            writeUnlock();
            throw new Exception();
        }
        // Close the connection
        try
        {
            // Only the server side sends CloseConnection to its peer. CLOSE_SENT lasts only until
            // purge_calls below moves the state on to CLOSED.
            if (isServer)
            {
                sendCloseConnection();
                lock.lock();
                state = CLOSE_SENT;
                lock.unlock();
            }

            transportConnection.removeConnection();
            transportConnection = null;
            // With lockAlreadyHeld true, purge_calls skips writeLock, and its final writeUnlock
            // releases the flag taken above. Since transportConnection is already null, purge does
            // not detach it again.
            purge_calls(CONN_REBIND, false, true);
        }
        catch (Exception e)
        {
        	ORBRas.orbTrcLogger.exception(4104L, this,  "cleanUp:1883", e);
        }
    } // cleanUp

    /**
     * Each call must be matched by requestEnds so requestCount and the PMI counters return to
     * their starting values.
     */
    public synchronized void requestBegins()
    {
        if (pmiServer != null)
        {
            pmiServer.newRequest();
        }
        requestCount++;
    } // requestBegins

    public synchronized void requestEnds()
    {
        if (pmiServer != null)
        {
            pmiServer.requestCompleted();
        }
        requestCount--;
    } // requestEnds

    /**
     * Probes by taking and releasing the write flag with retry. Returns false when writing is
     * possible and true once writeLock throws in ABORT or CLOSED. It blocks while OPENING, while
     * another write is in progress, and while the state is CLOSE_RECVD or FAILING.
     */
    public boolean isClosed()
    {
        try
        {
            writeLock(true);
            writeUnlock();
            return false;
        }
        catch (Exception e)
        {
        	ORBRas.orbTrcLogger.exception(4104L, this,  "isClosed:1932", e);
            return true;
        }
    } // isClosed

    /**
     * Handles one inbound request on a worker thread. It finishes reading a fragmented message,
     * counts the request in, checks the connection still accepts writes, then builds the reply:
     * normal, forward, addressing, exception or locate reply. It writes the reply with sendReply
     * and counts the request out. Each return after requestBegins calls requestEnds, so isBusy and
     * cleanUp see an accurate count.
     */
    public void doWork(RequestHandler handler, IIOPInputStream stream)
    {

        if (ORBRas.isTrcLogging)
        {
            ORBRas.orbTrcLogger.entry(4100L, this, "doWork:1963", getConnectionString());
        }
        CDROutputStream result = null;

        Message message = (Message)stream.getMessage();
        // A fragment, or a message with more fragments to follow, is read completely first. A
        // CancelRequestException during that read ends the work before the request is counted.
        if ((message.getType() == 7) ||
            (message.isFragmentToFollow()))
        {
            try
            {
                message.read(stream);
                if (stream.isFirstFragment())
                {
                    stream.logCommTrace();
                }
            }
            catch (CancelRequestException e)
            {
            	if( ORBRas.isTrcLogging ) {
            		ORBRas.orbTrcLogger.trace(4112L, this,  "doWork:1985", "REQUEST CANCELLED");
            	}
            	if( ORBRas.isTrcLogging ) {
            		ORBRas.orbTrcLogger.exit(4100L, this,  "doWork:1992");
            	}
                return;
            }
        }

        requestBegins();
        newConnection = false;
        // The connection may have closed after the request arrived; the request is then counted
        // out and no reply is attempted.
        if (isClosed())
        {
            requestEnds();

            if( ORBRas.isTrcLogging ) {
            	ORBRas.orbTrcLogger.exit(4100L, this,  "doWork:2012");
            }
            return;
        }

        switch (message.getType())
        {
        case 0: // Request
            {
                ServerRequest request = (ServerRequest)stream;
                ((ServerRequestImpl)request).runInterceptors();

                // A request that needs re-addressing is answered at once with this connection's
                // addressing disposition, without running the handler.
                if (((RequestMessage)message).needsReAddressing())
                {
                    result = (IIOPOutputStream)((ServerRequestImpl)request).createNeedsAddressingMode(addressingDisposition, null);
                    break;
                }

                try
                {
                    // Ask the LSD for a direct IOR first
                    if (lsdPlugin != null)
                    {
                        IOR lsd_ior = lsdPlugin.getDirectIOR(
                             ((RequestMessage)message).getObjectKey(),
                             transportConnection.getRemoteHost(),
                             transportConnection.getRemotePort());

                        // A direct IOR from the plugin is answered with a LOCATION_FORWARD reply
                        // carrying that IOR, and the handler is skipped.
                        if (lsd_ior != null)
                        {
                            ReplyMessage rm = new ReplyMessage(null, //no ServiceContexts
                                                 message.getRequestId(),
                                                 3, // LOCATION_FORWARD
                                                 message.getGIOPMajor(),
                                                 message.getGIOPMinor());
                            result = new ServerResponseImpl((ServerRequestImpl)request, rm, lsd_ior);
                            break;
                        } // if (lsd)
                    } // if (LSD)

                    result = (IIOPOutputStream)handler.process(request);

                    // A oneway request gets no reply, so the work ends here after counting out.
                    if (request.isOneWay())
                    {

                        requestEnds();

                        if (ORBRas.isTrcLogging)
                        {
                        	ORBRas.orbTrcLogger.exit(4100L, this,  "doWork:2072");
                        }
                        return;
                    }
                    break;
                }
                catch (CancelRequestException e)
                {

                    requestEnds();

                	if( ORBRas.isTrcLogging ) {
                	ORBRas.orbTrcLogger.exit(4100L, this,  "doWork:2086", " REQUEST CANCELLED");
                	}
                    return;
                }
                catch (SystemException e2)
                {
                	// A system exception from the handler becomes an exception reply. If even that
                	// reply cannot be built, the request is dropped with no reply and is counted
                	// out.
                	ORBRas.orbTrcLogger.exception(4104L, this,  "doWork:2096", e2);
                    try
                    {
                        result = (IIOPOutputStream)request.createSystemExceptionResponse(e2, null);
                        break;
                    }
                    catch (Exception e3)
                    {
                    	ORBRas.orbTrcLogger.exception(4104L, this,  "doWork:2106", e3);
                        requestEnds();
                        return;
                    }
                }
                catch (ThreadDeath td)
                {
                    // ThreadDeath is rethrown untouched so it is not turned into a reply.
                    throw td;
                }
                catch (Throwable t)
                {
                	ORBRas.orbTrcLogger.trace(4104L, this,  "doWork:2120", "Caught an unknown Throwable, marshal SystemException back to client", t);
                    // Any other throwable goes back to the client as UNKNOWN with COMPLETED_MAYBE,
                    // because the handler may have done part of the work.
                    UNKNOWN unkEx =
                        new UNKNOWN(t.getMessage(),
                                                1229127299,
                                                CompletionStatus.COMPLETED_MAYBE);
                    try
                    {
                        result = (IIOPOutputStream)request.createSystemExceptionResponse(unkEx, null);
                        break;
                    }
                    catch (Exception e3)
                    {
                    	ORBRas.orbTrcLogger.exception(4104L, this,  "doWork:2140", e3);
                        requestEnds();
                        return;
                    }
                }
            } //scope
        // A CancelRequest gets no reply; the count is just reversed.
        case 2: // CancelRequest
            {
                requestEnds();

            	if( ORBRas.isTrcLogging ) {
            		ORBRas.orbTrcLogger.exit(4100L, this,  "doWork:2162");
            	}
                return;
            }

        case 3: // LocateRequest
            {
                result = doLocateRequestWork(handler, stream, message);
                break;
            } //scope
        // Any other message type is counted out without a reply.
        default:
            requestEnds();

            if( ORBRas.isTrcLogging ) {
            	ORBRas.orbTrcLogger.exit(4100L, this,  "doWork:2178");
            }
            return;
        } //switch
        try
        {
            // requestEnds comes after the write, so the connection stays busy until the reply has
            // gone out. The reply buffer is released whether the write succeeds or fails.
            sendReply(result);

            requestEnds();

            result.releaseBuffer();
        }
        catch (Exception e)
        {
        	ORBRas.orbTrcLogger.exception(4104L, this,  "doWork:2196", e);
            requestEnds();
            result.releaseBuffer();

            if( ORBRas.isTrcLogging ) {
            	ORBRas.orbTrcLogger.exit(4100L, this,  "doWork:2205");
            }
            return;
        }

        if( ORBRas.isTrcLogging ) {
        	ORBRas.orbTrcLogger.exit(4100L, this,  "doWork:2214");
        }
    } // doWork


    /**
     * Builds the LocateReply for a locate request. It answers NeedsAddressingMode when
     * re-addressing is required; otherwise OBJECT_FORWARD with an IOR from the plugin or the
     * handler, or OBJECT_HERE when neither returns one.
     */
    private IIOPOutputStream doLocateRequestWork(RequestHandler handler, IIOPInputStream stream, Message message)
    {
        LocateReplyMessage lrep = null;
        LocateRequestMessage lreq = (LocateRequestMessage)message;
        int id = message.getRequestId();
        IOR ior = null;
        SystemException sysEx = null;

        if (lreq.needsReAddressing())
        {
            lrep = new LocateReplyMessage(id, 5, // LOC_NEEDS_ADDRESSING_MODE
                                          message.getGIOPMajor(), message.getGIOPMinor());
        }
        else
        {
            try
            {
                // Ask the LSD for a direct IOR first
                if (lsdPlugin != null)
                {
                    ior = lsdPlugin.getDirectIOR(lreq.getObjectKey(),
                      transportConnection.getRemoteHost(),
                      transportConnection.getRemotePort());
                }

                if (ior == null)
                {
                    ior = handler.locate(lreq.getObjectKey());
                }

                if (ior == null)
                {
                    lrep = new LocateReplyMessage(id, 1, // OBJECT_HERE
                                                  message.getGIOPMajor(), message.getGIOPMinor());
                }
                else
                {
                    lrep = new LocateReplyMessage(id, 2, // OBJECT_FORWARD
                                                  message.getGIOPMajor(), message.getGIOPMinor());
                }
            }
            catch (Exception e)
            {
            	ORBRas.orbTrcLogger.exception(4104L, this,  "doLocateRequestWork:2277", e);
                // System exceptions are reported as LOC_SYSTEM_EXCEPTION only for GIOP 1.2 and
                // later, since older LocateReply versions have no such status. Older partners and
                // non-system failures get UNKNOWN_OBJECT.
                if ((e instanceof SystemException) && !message.preGIOP12())
                {
                    sysEx = (SystemException)e;
                    lrep = new LocateReplyMessage(id, 4, // LOC_SYSTEM_EXCEPTION
                                                  message.getGIOPMajor(), message.getGIOPMinor());
                }
                else
                {
                    lrep = new LocateReplyMessage(id, 0, // UNKNOWN_OBJECT
                                                  message.getGIOPMajor(), message.getGIOPMinor());
                }
            }
        }//end if-then-else NeedsReAddressing

        IIOPOutputStream out = new IIOPOutputStream(stream.getConnection().getORB(), stream.getConnection(), message.getGIOPMajor(), message.getGIOPMinor());
        lrep.write(out);
        out.setMessage(lrep);

        // The body after the header depends on the status: the system exception, the addressing
        // disposition, or the forward IOR. OBJECT_HERE and UNKNOWN_OBJECT carry no body.
        if (sysEx != null)
        {
            Utility.writeSystemException(sysEx, out);
        }
        else if (lreq.needsReAddressing())
        {
            out.write_short(addressingDisposition);
        }
        else if (ior != null)
        {
            ior.write(out);
        }
        return out;
    } // doLocateRequestWork


    /**
     * Reads and dispatches one message. An IOException ends the connection quietly: calls are
     * purged with die true and the method returns normally. Any other Exception or Error purges
     * with die false and is rethrown. Because the rethrow sits in finally, the original exception
     * is thrown even if purge_calls itself fails. ThreadDeath passes through with no purge.
     */
    public void doReaderWorkOnce() throws Exception
    {
        try
        {
            IIOPInputStream iis = null;
            try
            {
                iis = createInputStream();
            }
            catch (IOException ioe)
            {
            	if( ORBRas.isTrcLogging ) {
            		ORBRas.orbTrcLogger.trace(8208L, this,  "doReaderWorkOnce:2352", "IOException ["+ioe+"]" + " for " + this);
            	}
                // if an exception is caught here then we need to clean
                // up and need to kill the connection, otherwise, this
                // process will fail to stop
                purge_calls(CONN_ABORT, true, false);
                return;
            }
            if (iis != null)
            {
                processInput(iis);
            }
        }
        /**
         * Catch an error, and purge the pending calls
         * before re-throwing the error.
         */
        catch (ThreadDeath td)
        {
            throw td;
        }
        catch (Error error)
        {
        	if( ORBRas.isTrcLogging ) {
        		ORBRas.orbTrcLogger.trace(4104L, this,  "doReaderWorkOnce:2379", error.toString(), error);
        	}
            try
            {
                purge_calls(CONN_ABORT, false, false);
            }
            finally
            {
                // Rethrown after the purge, so the caller still sees the Error that stopped the
                // read.
                throw error;
            }
        }
        catch (Exception e)
        {
        	if( ORBRas.isTrcLogging ) {
        	ORBRas.orbTrcLogger.exception(4104L, this,  "doReaderWorkOnce:2393", e);
        	}
            try
            {
                purge_calls(CONN_ABORT, false, false);
            }
            finally
            {
                throw e;
            }
        }
    } // doReaderWorkOnce


    /**
     * Waits out OPENING and throws TRANSIENT unless the connection is ESTABLISHED.
     */
    public TransportConnection getTransportConnection()
    {
        checkEstablished();
        return transportConnection;
    } // getTransportConnection

    /**
     * Used in trace output; it reads state and transportConnection without taking lock.
     */
    public String toString()
    {
        String str =
            getClass().getName() + '@' +
            Integer.toHexString(hashCode()) +
            " timeStamp=" + timeStamp +
            " isServer=" + isServer;
        str = str + " state=" + state;
        str = str + " transportConnection=" + transportConnection;
        return str;
    } // toString

    /**
     * Blocks while OPENING, then throws TRANSIENT with COMPLETED_NO for any state other than
     * ESTABLISHED. Callers only go on when the connection is open.
     */
    private void checkEstablished()
    {
        lock.lock();
        while (state == OPENING)
        {
            event.wait(lock);
        }
        if (state != ESTABLISHED)
        {
            lock.unlock();
            throw new TRANSIENT("Connection state: " + state,
                                                1229124359,
                                                CompletionStatus.COMPLETED_NO);
        }
        lock.unlock();
    } // checkEstablished

    /**
     * Returns an empty string when the state is ESTABLISHED but the transport has already been
     * detached.
     */
    public String getConnectionParameterString()
    {
        checkEstablished();
        if (transportConnection != null)
            return transportConnection.getConnectionParameterString();
        return "";
    }

    public Object getConnectionData()
    {
        checkEstablished();
        if (transportConnection != null)
            return transportConnection.getConnectionData();
        return null;
    }

    /**
     * Built once and cached. The first call goes through checkEstablished, so it can block during
     * OPENING or throw TRANSIENT; doWork calls it only when tracing is on.
     */
    private String getConnectionString()
    {
        if (connectionString == null)
        {
            connectionString =
                "P=" + ORB.orbLoadTime +
                ":O=" + orb.thisInstanceNumber + ":" + getConnectionParameterString();
        }
        return connectionString;
    }

} // class Connection

package com.ibm.rmi.transport;

import com.ibm.CORBA.iiop.ClientDelegate;
import com.ibm.CORBA.iiop.ORB;
import com.ibm.CORBA.iiop.ORBConnection;
import com.ibm.CORBA.iiop.ORBForTransports;
import com.ibm.CORBA.iiop.Profile;
import com.ibm.CORBA.ras.ORBRas;
import com.ibm.CORBA.transport.ConnectionTable;
import com.ibm.CORBA.transport.TransportBase;
import com.ibm.CORBA.transport.TransportConnection;

import java.net.ServerSocket;
import java.net.Socket;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;

public class TCPTransport extends TransportBase {

    // TCP Transport specific information

    /** The ORB this transport belongs to. */
    protected ORB     fORB;
    protected ConnectionTable fConnectionTable;
    protected ORBForTransports fORBForTransports;

    protected long globalCounter = 0; 
    protected Profile serverProfile = null;
    protected int acceptTimeout = 0;

    public void init(ORB o) {
        this.fORB = o;
        this.fConnectionTable = ORB.createConnectionTable(fORB, this);
        this.fORBForTransports = fORB.getORBForTransports();
        try {
            // A missing or non-numeric property makes parseInt throw, which gives 0 (no accept
            // timeout). Values below 0 or above 5000 become 5000. For example, "12000" and "-1"
            // both give 5000.
            acceptTimeout = Integer.parseInt(fORB.getProperty("com.ibm.CORBA.AcceptTimeout"));
            if (acceptTimeout < 0 || acceptTimeout > 5000)
                acceptTimeout = 5000;
        } catch (Exception e){
            if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.trace(8208L, this, "init:105", e.toString());
            }
            acceptTimeout = 0;
        }
    }

    /**
     * Returns a connection to the endpoint of the given profile,
     * creating and connecting one if none is in the connection table.
     * @param proposedTcpEndpoint A profile that will be used to create
     *                            a connection.
     */
    public ORBConnection getConnection(Profile proposedTcpEndpoint, 
                                       ClientDelegate del, 
                                       String operation) {
        ORBConnection c;

        // Get the client endpoint's parts.
        String clHost = proposedTcpEndpoint.getHost();
        int    clPort = proposedTcpEndpoint.getPort();
        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.entry(4100L,this,"getConnection:123",
                                      new StringBuffer().append("host=").append(clHost)
                                      .append(",port=").append(clPort).append(",operation=")
                                      .append(operation).toString());
        }

        // Is there a connection in the table already?
        ConnectionKeyImpl key = new ConnectionKeyImpl(clHost, clPort);

        // Fast path without the lock. An existing entry is returned even if its connect is still
        // in progress in another thread.
        c = fConnectionTable.getConnection(key);

        if (c != null) {
            if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.exit(4100L,this,"getConnection:135",c);
            }
            return c;
        }

        // Synchronize on "this" only when needed. This should be one time only
        // except in the unlikely scenario of multiple threads.
        synchronized (this) {
            // Go in again if anyone before me was successful.
            c = fConnectionTable.getConnection(key);
            // Checked again under the lock, so only one thread creates and registers an
            // ORBConnection for a given key.
            if (c != null) {
                return c;
            }

            // Otherwise create a new ORBConnection for use by the ConnectionTable
            c = fORBForTransports.createORBConnection();
            
            // Now stick the ORBConnection into the ConnectionTable so others can find it
            fConnectionTable.addConnection(key, c);
        }

        //
        // Try to make connection in this newly allocated slot.
        //
        TCPTransportConnection tcpC = new TCPTransportConnection(fORBForTransports, 
                                                                 fConnectionTable, 
                                                                 key, 
                                                                 c, 
                                                                 fORB.getReaderPool(), 
                                                                 proposedTcpEndpoint);
        // Connecting happens outside the lock, so a slow connect does not block other callers from
        // reaching the synchronized block. Callers for the same key already find c in the table.
        tcpC.connect();

        // Clean up the connection table 
        // for unused connections ( of all protocols ).
        fConnectionTable.checkConnectionTable();                

        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.exit(4100L,this,"getConnection:184",c);
        }

        return c;
    }

    public void createListener( int port ) {
        startListening( port );
    }

    /**
     * Creates a listening service on the given port for incoming connections
     * and returns the port actually bound.
     */
    public int startListening( final int port ) {

    	if (ORBRas.isTrcLogging) {
        	ORBRas.orbTrcLogger.entry(4100L,this,"startListening:206",new StringBuffer().append("port=").append(port).toString());
        }

        Thread t; // result
    	final ConnectionTable finalTable = fConnectionTable;
        final ServerSocket ss;
        try {
            int socketQueueDepth = fORB.getSocketQueueDepth();
           
            // A depth of 0 or less falls back to the ServerSocket default backlog.
            if (socketQueueDepth > 0) {
                ss = new ServerSocket(port, socketQueueDepth);
            } else {
                ss = new ServerSocket(port);
            }

            if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.trace(4112L, this, "startListening:221",
                        new StringBuffer().append("new socket=").append(ss).toString());
            }

            // name the listener thread after the ORB load time, ORB instance and port
            final String finalThreadName =
            new StringBuffer().append("P=").append(com.ibm.rmi.iiop.ORB.orbLoadTime).append(":")
            .append("O=").append(fORB.thisInstanceNumber).append(":")
            .append("port=").append(ss.getLocalPort()).toString();

            //
            // now create the listener thread as a daemon
            //
            t = (Thread)AccessController.doPrivileged( 
                                        new PrivilegedAction() {
                                            public Object run() {
                                            Thread t;
                                            t = createListenerThread(finalTable, ss, acceptTimeout, finalThreadName);
                                            t.setDaemon(true);
                                            return t;
                                          }
                                        }
                                        );
            t.start();

            if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.trace(4112L, this, "startListening:245",
                        new StringBuffer().append("new listener=").append(t).toString());
            }
        } catch (Exception e) {
            ORBRas.orbTrcLogger.exception(4104L,this,"startListening:252",e);
            // Any failure to bind or start the listener is reported as INTERNAL with COMPLETED_NO.
            throw new INTERNAL( e.getMessage(), 1229124996, CompletionStatus.COMPLETED_NO );
        }

        // When port is 0, the system picks a free port; this returns that actual port.
        return ss.getLocalPort();
    }

    /**
     * Starts listening on the ORB's listener port and creates the
     * server profile for the bound port.
     */
    public void initTransports() {
        int port = fORB.getListenerPort();
        
        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.trace(4112L, this, "initTransports:273",
                                      new StringBuffer().append("ORB.getListenerPort() returned ")
                                      .append(port).toString());
        }
        
        // The profile must carry the port that was actually bound, which can differ from the
        // configured one when it is 0.
        port = startListening(port);

        serverProfile = ORB.createProfile(fORB,
                                          fORB.getORBServerHost(),
                                          port);
    }

    /**
     * @return Returns the IIOP Tagged Profile component associated with 
     * the Server Endpoint.
     */
    public Profile getIIOPProfile() {
        return serverProfile;
    }

    /**
     * The thread isn't used.
     */
    public TransportConnection createTransportConnection(Socket socket, Thread thread) {
        return new TCPTransportConnection(fConnectionTable, socket, fORB.getReaderPool(), fORBForTransports);
    }

    public void shutdown() {
        // No-op.
    }

}

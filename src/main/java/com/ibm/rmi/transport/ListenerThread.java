package com.ibm.rmi.transport;

import com.ibm.CORBA.ras.ORBRas;
import com.ibm.CORBA.transport.ConnectionTable;
import com.ibm.CORBA.transport.TransportBase;
import com.ibm.rmi.ras.Utility;

import java.io.InterruptedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class ListenerThread extends com.ibm.CORBA.transport.ListenerThread {

    protected static final int MAX_CLEANUP_RETRIES = 5;

    /** Socket to accept client connections on */
    protected ServerSocket serverSocket;

    /** Time interval between interrupts of blocking Socket.accept calls. */
    protected int acceptTimeout;

    /** Where to store new connections. */
    protected ConnectionTable connectionTable;

    protected TransportBase transportBase = null;

    /**
     * Counted number of instances.
     */
    static int instanceCounter = 0;

    /**
     * The instance number.
     */
    int thisInstanceNumber;

    /**
     * Constructs an instance of this thread class.
     * @param connections The connections that this thread services.
     * @param ss The ServerSocket that this thread listens to.
     * @param name The name of this thread.
     */ 
    public ListenerThread(ConnectionTable connections, 
                          ServerSocket ss, 
                          String name, 
                          TransportBase tbase) {
        this(connections, ss, 0, name, tbase);
    }

    /**
     * Constructs an instance of this thread class.
     */
    public ListenerThread(ConnectionTable connections, 
                          ServerSocket ss, 
                          int timeout,
                          String name, 
                          TransportBase tbase) {
        super(name);
        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.entry(4100L,this,"<init>:99",
                                      new StringBuffer().append("serverSocket=").append(ss)
                                      .append(" timeout=").append(timeout).toString());
        }

        serverSocket    = ss;
        acceptTimeout   = timeout;
        connectionTable = connections;
        // Numbers are taken before the increment, so the first listener is 0; the number goes into
        // the thread name in run().
        thisInstanceNumber = instanceCounter++;
        transportBase = tbase;
        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.exit(4100L,this,"<init>:113");
        }
    }

    /**
     * This thread waits for connections until a shutdown occurs.
     */
    public void run() {
        if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.entry(4100L,this,"run:127");
        }

        // encode all parameters of the orb into thread name
        final String threadName =
        new StringBuffer().append("LT=").append(thisInstanceNumber).append(":")
        .append(getName())
        .toString();
        // Renaming a thread can be subject to a security manager check, so it is done with this
        // class's privileges. The result looks like "LT=0:" followed by the name given to the
        // constructor.
        AccessController.doPrivileged(
            new PrivilegedAction() {
                    public Object run() {
                        setName(threadName);
                        return null;
                    }
                }
            );

        Socket          socket = null;
        int     numRetries = 0;

        // A timeout of 0 makes accept() wait with no limit. If setting it fails, the error is
        // logged and listening goes on anyway.
        try {
            // Let accept() time out so a pending shutdown can be noticed.
            serverSocket.setSoTimeout(acceptTimeout);
        }
        catch (SocketException e) {
            ORBRas.orbTrcLogger.exception(4104L,this,"run:161",e);
        }


        // The only way out is the return on a pending shutdown. A timeout without a pending
        // shutdown, or any other failure, falls through to the next accept().
        for (;;) {
            try {
                socket = serverSocket.accept();
                if (ORBRas.isTrcLogging) {
                    ORBRas.orbTrcLogger.trace(8208L,this,"run:182",
                                              Utility.getMessage("ListenerThread.acceptSocket", 
                                                                 socket.toString()));
                }
                
                // turn off Nagle algorithm for the accepted socket
                try {
                    // A failure here is only traced. The socket is still handed to the transport.
                    socket.setTcpNoDelay(true);
                } catch (Exception ex ) {
                    if (ORBRas.isTrcLogging) {
                        ORBRas.orbTrcLogger.trace(8208L,this,"run:195",ex.toString());
                    }
                }
                transportBase.createTransportConnection(socket, this);

                // Reset after every successful accept, so the retry budget covers only a run of
                // consecutive socket errors.
                numRetries = 0;

            } catch (InterruptedIOException e) {
                // If the ORB is shutting down, we will soon be interrupted.
                 if (isShutdownPending()) {
                    if (ORBRas.isTrcLogging) {
                        ORBRas.orbTrcLogger.trace(8208L,this,"run:218","accept interrupted with shutdown pending");
                    }
                    if (ORBRas.isTrcLogging) {     
                        ORBRas.orbTrcLogger.exit(4100L,this,"run:260");
                    }     
                    return;
                }
            } catch (SocketException e) {
                if (isShutdownPending()) {
                    if (ORBRas.isTrcLogging) {
                        ORBRas.orbTrcLogger.exit(4100L,this,"run:260");
                    }
                    return;
                }
                ORBRas.orbTrcLogger.exception(4104L,this,"run:229",e);
                // Once five cleanups have succeeded, the short-circuit skips cleanUp() for every
                // further SocketException until an accept succeeds again.
                if (numRetries == MAX_CLEANUP_RETRIES ||
                    connectionTable.cleanUp() == false) {
                    // Retries used up or cleanup did not help:
                    // keep listening without counting this attempt.
                    continue;
                }
                numRetries++;

            } catch (Exception e) {
                // Log and keep listening.
                ORBRas.orbTrcLogger.exception(4104L,this,"run:252",e);
            }
        }
    }  

}

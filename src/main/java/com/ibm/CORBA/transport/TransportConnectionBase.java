package com.ibm.CORBA.transport;

import com.ibm.CORBA.iiop.ORBConnection;
import com.ibm.CORBA.iiop.ORBForTransports;
import com.ibm.CORBA.iiop.Profile;
import com.ibm.CORBA.ras.ORBRas;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.StringTokenizer;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * TransportConnectionBase is the base class for transport specific Connections.
 *
 * This class is used to help initialize the data members of the 
 * transport specific subclasses.
 *
 * On the client side the connection is created from a Profile and connected
 * with connect(), which creates the socket, passes its I/O streams to the
 * ORBConnection and registers the ORBConnection with the ReaderPool.
 * A failing socket creation is retried after cleaning up the ConnectionTable.
 *
 * On the server side the connection is created from an accepted Socket;
 * activateServer() adds it to the ConnectionTable and the ReaderPool.
 *
 * @see TransportBase
 */
//============================================================================
public abstract class TransportConnectionBase implements TransportConnection
{
	// Maximum number of times to retry to connect a socket.
	private int MAX_SOCKET_RETRIES = 5;

	private	Socket				socket				=	null;
	private	ConnectionKey		key					=	null;
	private	ORBConnection		conn				=	null;
	private	InputStream			inputStream			=	null;
	private	OutputStream		outputStream		=	null;
    private ReaderPool          readerPool          =   null;
    private ConnectionTable     table               =   null;
    private Object              readerHandle        =   null;
    
	private	ORBForTransports	orbForTransports	=	null;

	// Remote socket info
	private String              remoteHostName      =   null;
	private int                 remotePort          =   0;
	// Cached information obtained from socket and/or profile on demand 
	private String              remoteHost          =   null;
	private String              localHostName       =   null;
	private int                 localPort           =   -1;
	private String              localHost           =   null;
	private final static String DEFAULT_LOCAL_HOST = "";
	private static final String DEFAULT_LOCAL_HOST_NAME = "localHost";

	/**
	 * Construct a TransportConnectionBase for client-side handling.
	 *
	 * @param orbForTransports point to the instance of an ORB.
	 * @param theConnectionTable point to the ConnectionTable for this transport.
	 * @param theKey the key to uniquely identify this connection.
	 * @param theConn the ORBConnection for this connection.
	 * @param theReaderPool point to the ReaderPool that this connection belongs too.
	 * @param profile provides host and port number for connect.
	 */
	protected TransportConnectionBase(ORBForTransports orbForTransports,
                              ConnectionTable theConnectionTable,
                              ConnectionKey theKey,
                              ORBConnection theConn,
                              ReaderPool theReaderPool, 
                              Profile profile) {
		if (ORBRas.isTrcLogging) {
			ORBRas.orbTrcLogger.entry(4100L, this,
				"<init> (client-side):240", "Client side constructor, ConnectionKey="+theKey);
		}

		this.orbForTransports = orbForTransports;
		table = theConnectionTable; 
		key = theKey;
		conn = theConn;
		readerPool = theReaderPool;
		remoteHostName = profile.getHost();
		remotePort = profile.getPort();

		if (ORBRas.isTrcLogging) {
			ORBRas.orbTrcLogger.exit(4100L, this, "<init> (client-side):257");
		}
	}

	/**
	 * Construct a TransportConnectionBase for server-side handling
	 * 
	 * @param theConnectionTable the ConnectionTable
	 * @param theSocket the newly accepted Socket from the client-side
	 * @param theReaderPool the reader pool in use
	 * @param orbForTransports the ORB instance
	 */
	protected TransportConnectionBase(ConnectionTable theConnectionTable,
						 Socket theSocket,
							ReaderPool theReaderPool, 
							ORBForTransports orbForTransports)
	{
		if (ORBRas.isTrcLogging) {
			ORBRas.orbTrcLogger.entry(4100L,this,"<init> (server-side):150",
								  "Server side constructor, socket="+theSocket);
		}
		
		try	{
			table = theConnectionTable;
			socket = theSocket;
			readerPool = theReaderPool;
			this.orbForTransports = orbForTransports;
			// Extract I/O streams from the socket. 
			getIOStreams();
			
			// Cache the remote socket info.
			remoteHostName = socket.getInetAddress().getHostName();
			remotePort = socket.getPort();
			
			conn = orbForTransports.createORBConnectionForServer();
			conn.setStreams( inputStream, outputStream, this);
		}
		catch(Exception e)
		{
			ORBRas.orbTrcLogger.exception(4104L,this, "<init> (server-side):181", e);
			// Make sure socket is closed.
			try
			{
				theSocket.close();
			}
			catch(Exception e1)
			{
				if(ORBRas.isTrcLogging)
				{
					ORBRas.orbTrcLogger.trace(8208L,this, "<init> (server-side):190",e1.toString());
				}
			}
		}
		if (ORBRas.isTrcLogging) {
			ORBRas.orbTrcLogger.exit(4100L,this,"<init> (server-side):199");
		}
	}

    /**
     * Used by the client to create a Socket connection to the Server and register the Server
     * connection with the ReaderPool.
     *
     * If the call to createSocket() fails with a retryable SocketException, the
     * Connection Table is cleaned up and the call is retried up to MAX_SOCKET_RETRIES times.
     * On final failure the connection is removed from the Connection Table, the
     * ORBConnection is aborted and an exception is thrown to the caller.
     */
    public final void connect() {
 		int xretry = 0;
 		while(true) {
            try {
                socket = createSocket(remoteHostName, remotePort);
    			if (ORBRas.isTrcLogging) {
    				ORBRas.orbTrcLogger.trace(4112L, this, "connect:317",
    					"Client side constructor, successfully created a new "+socket);
    			}
                // Disable Nagle's algorithm so that data is sent without delay.
				try {
				    socket.setTcpNoDelay(true);
				}
				catch(Exception ee) {
				    if (ORBRas.isTrcLogging) {
				        ORBRas.orbTrcLogger.trace(8208L, this, "connect:331", ee.toString());
				    }
				}

                getIOStreams();
                // Initialize the outbound I/O Streams.            
                conn.setStreams(inputStream, outputStream, this);
                // Add the Client connection to the ReaderPool. 
                readerHandle = readerPool.addConnection(conn);
                break;
            } catch (SocketException e) {
    			ORBRas.orbTrcLogger.exception(4104L,this, "connect:344", e);
                // These are not retryable exceptions
                if (e instanceof BindException ||
                    e instanceof ConnectException ||
                    e instanceof NoRouteToHostException)
                {
                    // Remove connection entry, abort connection and rethrow exception
                    table.removeConnection(key);
                	conn.abortConnection();
                    throw new TRANSIENT(e.getMessage()
                                          + ':'
                                          + "host=" + remoteHostName + ","
                                          + "port=" + remotePort,
                                      1229124353,
                                      CompletionStatus.COMPLETED_NO);
                }

                // Retry up to MAX_SOCKET_RETRIES times.
                // But, no need to retry if nothing could be cleaned up.
                if (xretry == MAX_SOCKET_RETRIES ||
                    table.cleanUp() == false)
                {
                    table.removeConnection(key);
                	conn.abortConnection();
                    // Already exhausted all chances to retry - throw 
                    throw new TRANSIENT(e.getMessage()
                                                 + ':'
                                                 + "host=" + remoteHostName + ","
                                                 + "port=" + remotePort,
                                            1229124354,
                                            CompletionStatus.COMPLETED_NO);
                }
                xretry++;
            } catch (Exception e) { // We can't retry after non-SocketExceptions
    			ORBRas.orbTrcLogger.exception(4104L,this, "connect:377", e);
                table.removeConnection(key);
                conn.abortConnection();
                if (e instanceof SystemException)
                    throw (SystemException) e;

                // System exception hasn't been thrown before - throw it now.
                throw new TRANSIENT(e.getMessage()
                                        + ':'
                                        + "host=" + remoteHostName + ","
                                        + "port=" + remotePort,
                                    1229124355,
                                    CompletionStatus.COMPLETED_NO);
            }
		}
  	}

	/**
	 * Remove this connection from the Reader Pool, and its corresponding ConnectionKey
	 * and/or ORBConnection from the ConnectionTable.
	 * Then, close the corresponding Socket and I/O Streams.
	 */
	public void removeConnection()
	{
		if (ORBRas.isTrcLogging) {
			ORBRas.orbTrcLogger.entry(4100L,this,"removeConnection:410", "removing connection for "+socket);
		}

        table.removeConnection(key);
        readerPool.removeConnection(conn, readerHandle);
        readerHandle = null;
        
        try
        {
            inputStream.close();
            outputStream.close();
            socket.close();

        }
        catch(Exception e2) {
            // This is bad, but there's nothing to be done about it
            if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.trace(4104L, this, "removeConnection:436", e2.toString() );
            }
        }
        
		if (ORBRas.isTrcLogging) {
			ORBRas.orbTrcLogger.exit(4100L,this,"removeConnection:444");
		}
	}

	// Add this connection to the Reader Pool and its ConnectionKey and ORBConnection to the ConnectionTable.
	protected void activateServer()
	{
        // Construct key needed by this connection.
    	key = createKey(remoteHostName, remotePort);

        // Add to the connection table
        table.addConnection(key, conn);
        table.checkConnectionTable();
        // Add to ORBConnection to the ReaderPool. 
        readerHandle = readerPool.addConnection(conn);
	}

    private String theParameterString = null;
    
    /**
	 * Obtain a parameter string describing this connection,
	 * built from the short class name, remote address and ports.
	 */
	public String getConnectionParameterString()
    {
        if (theParameterString == null) {
        	StringTokenizer st = new StringTokenizer(this.getClass().getName(), ".");
    		String shortClassName = "";
    		while (st.hasMoreTokens()) {
    			shortClassName = st.nextToken();
    		}
    		theParameterString = shortClassName +
    							 "[addr=" +
    							 getRemoteHost() +
    							 ",port=" +
    							 getRemotePort() +
    							 ",local=" +
    							 getLocalPort() +
    							 ']';
    	}
        return theParameterString;
	}
    
	/**
	 * Obtain a normalized name of this connection object e.g. 
	 * TCPConnection@3C19F119 socket=Socket[addr=host.example/203.0.113.18,port=16408,localport=1510] key=10
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append('@').append(Integer.toHexString(hashCode()));
		sb.append(" socket=").append(socket);
		sb.append(" key=").append(key);
		return sb.toString();
	}

	/**
	 * Each transport must have the ability to create a transport specific
	 * key.
	 * 
	 * @param h the host name of this connection
	 * @param p the port of this connection
	 */   
	public abstract ConnectionKey createKey(String h, int p);
    
	public abstract Socket createSocket(String h, int p) throws Exception;
	public abstract Object getConnectionData();

	/**
	 * @return ORBForTransports the host ORB 
	 */
	public ORBForTransports getORBForTransports() {
		return orbForTransports;
	}
    
	/**
	 * Open a pair of I/O streams associated with this
	 * connected socket
	 */
	private void getIOStreams()
	{
		try
		{
			AccessController.doPrivileged(new PrivilegedExceptionAction() { 
				public Object run()
					throws IOException { 
					// Extract I/O streams from the socket.
					inputStream = socket.getInputStream();
					outputStream = socket.getOutputStream();					
					return null;
				}});
		}
		catch( PrivilegedActionException priv)
		{
			Exception innerException = priv.getException();
			ORBRas.orbTrcLogger.exception(4104L,this, "getIOStreams:289", innerException);
			// getStreams failed - throw exception
			throw new TRANSIENT(innerException.getMessage()
							+ ":"
							+"socket=" + socket,
                        1229124356,
                        CompletionStatus.COMPLETED_NO);
		}
	}

	/**
	 * @return the port of the remote side
	 */
	public int getRemotePort() {
		return remotePort;
	}

	/**
	 * @return the IP address of the remote side, taken from the socket on demand
	 */
	public String getRemoteHost() {
		if (remoteHost == null && socket != null) {
			remoteHost = socket.getInetAddress().getHostAddress();
		}
		return remoteHost;
	}

	/**
	 * @return the host name of the remote side
	 */
	public String getRemoteHostName() {
		return remoteHostName;
	}

	public int getLocalPort()
	{
		if (localPort < 0 && socket != null)
		{
			localPort = socket.getLocalPort();  
		}
		return localPort;
	}

    /**
    * This is the local IP address of the socket.
    * It is obtained from the socket on demand; it will be DEFAULT_LOCAL_HOST
    * if there is no socket yet.
    */    
    public String getLocalHost()   
   {  
		if (localHost == null)
		{
			if(socket==null)
			{
				return DEFAULT_LOCAL_HOST;
			}

			localHost = socket.getLocalAddress().getHostAddress();    
		}

		return localHost;
   }

	/**
	 * This is the host name for the local host.
	 * It is obtained from the socket on demand; it will be DEFAULT_LOCAL_HOST_NAME
	 * if there is no socket or the name cannot be determined.
	 */
	public String getLocalHostName()
	{
		if (localHostName == null)
		{
			if (socket == null)
			{
				return DEFAULT_LOCAL_HOST_NAME;
			}
			try
			{
				localHostName = socket.getLocalAddress().getHostName();
			}
			catch (Throwable t)
			{
				localHostName = DEFAULT_LOCAL_HOST_NAME;
			}
			if (localHostName == null)
			{
				localHostName = DEFAULT_LOCAL_HOST_NAME;
			}
		}
		return localHostName;
	}

}

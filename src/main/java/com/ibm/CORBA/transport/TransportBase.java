package com.ibm.CORBA.transport;

import com.ibm.CORBA.iiop.ClientDelegate;
import com.ibm.CORBA.iiop.ORB;
import com.ibm.CORBA.iiop.ORBConnection;
import com.ibm.CORBA.iiop.Profile;
import com.ibm.CORBA.ras.ORBRas;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;

/**
 * The methods in this class are used to create and shutdown
 * a listener for a inbound transport.
 *
 * @see ListenerThread 
 */
//============================================================================
public abstract class TransportBase implements Transport
{
	static final String thisClassName = "com.ibm.CORBA.Transport";

	public abstract TransportConnection createTransportConnection(Socket theSocket,
															Thread readerThread);
		
	/**
	 * Allocates a new listener thread for this inbound transport.
	 * @param connectionTable point to the ConnectionTable for inbound requests.
	 * @param acceptSocket point to an already bound ServerSocket (Stream or other).
	 * @param threadPoolSize size of the thread pool
	 * @param threadPoolToken token identifying the thread pool
	 * @return new Thread allocated for the listener.
	 */
	public Thread createListenerThread(ConnectionTable connectionTable,
						   		ServerSocket acceptSocket,
						   		int threadPoolSize,
						   		String threadPoolToken )
	{
		return (Thread) new com.ibm.rmi.transport.ListenerThread(
									connectionTable, 
									acceptSocket,
									threadPoolSize,
									threadPoolToken,
									this);
	}

    public String getHostIPAddress (String hostName)
    {
        try
        {
            InetAddress inetAddress = InetAddress.getByName(hostName);
            return inetAddress.getHostAddress();
        }
        catch (UnknownHostException e)
        {
			ORBRas.orbTrcLogger.exception(4104L,this, "getHostIPAddress:105", e);
            throw new INTERNAL(
                "In TransportBase.getHostIPAddress, InetAddress.getByName(" + hostName + ") threw an UnknownHostException",
                1229125046,
                CompletionStatus.COMPLETED_MAYBE);
        }
    }

	public String getLocalHost()
	{
		try
		{
			return InetAddress.getLocalHost().getHostAddress();
		}
		catch(Exception e)
		{
			ORBRas.orbTrcLogger.exception(4104L,this, "getLocalHost:137", e);
			throw new INTERNAL(e.getMessage(),
							1229124995,
							CompletionStatus.COMPLETED_NO);
		}
	}

	public abstract void shutdown();
	public abstract void createListener(int port);
	public abstract Profile getIIOPProfile();
	public abstract void initTransports();
	public abstract ORBConnection getConnection(Profile rawProfile, ClientDelegate delegate, String addr); 
	public abstract void init(ORB theORB); 
}

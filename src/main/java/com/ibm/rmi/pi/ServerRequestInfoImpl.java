/*
 * Gives server-side portable interceptors their view of one incoming request. Most standard
 * accessors add trace logging and then delegate to the superclass. Many first check the inherited
 * `state` field and raise BAD_INV_ORDER with COMPLETED_NO when called in a state they do not
 * allow. Reply service contexts added before a Response exists are held in `replyCtx` and written
 * into the response when `setReply` runs; later additions go straight to the response.
 * `sending_exception` encodes the current exception into an Any once and caches it in
 * `sentException`, and `setException` clears that cache. The extended accessors expose the target,
 * request header, connection data, local flag and raw service contexts.
 */
package com.ibm.rmi.pi;

import com.ibm.CORBA.iiop.ExtendedServerRequestInfo;
import com.ibm.CORBA.iiop.Request;
import com.ibm.CORBA.iiop.RequestMessage;
import com.ibm.CORBA.iiop.Response;
import com.ibm.CORBA.ras.ORBRas;
import com.ibm.rmi.corba.ORB;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.Dynamic.Parameter;
import org.omg.IOP.ServiceContext;
import org.omg.PortableInterceptor.InvalidSlot;
import org.omg.PortableInterceptor.ServerRequestInfo;

/**
 *  org.omg.PortableInterceptor.ServerRequestInfo implementation.
 */
public class ServerRequestInfoImpl extends RequestInfoImpl implements ServerRequestInfo, ExtendedServerRequestInfo
{

    /**
     * Cached Any returned by sending_exception; null means it has not been built for the current
     * exception yet, and setException resets it to null.
     */
    private Any sentException = null;
    /**
     * Reply service contexts added while no Response is set, keyed by an Integer context id so a
     * later add with the same id can be detected; setReply drains it and sets it back to null.
     */
    private Map replyCtx = null;

    public ServerRequestInfoImpl(ORB orb, Request request, RequestMessage header,
            Object conData, boolean isLocal)
    {
        // The request, header, connection data and local flag go to the superclass; the fourth
        // superclass argument is always null from this constructor.
        super(orb, request, header, null, conData, isLocal);
    }

    /**
     * @see org.omg.PortableInterceptor.RequestInfoOperations#request_id()
     */
    public int request_id()
    {
        // Like every accessor here, entry and exit tracing happens only when ORBRas.isTrcLogging
        // is set, and the returned value comes from the superclass.
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "request_id:116");

        int retVal = super.request_id();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "request_id:123",
                    String.valueOf(retVal));
        return retVal;
    }

    /**
     * @see org.omg.PortableInterceptor.RequestInfoOperations#operation()
     */
    public String operation()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "operation:132");

        String retVal = super.operation();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "operation:139",
                    retVal);
        return retVal;
    }

    /**
     * @see org.omg.PortableInterceptor.RequestInfoOperations#response_expected()
     */
    public boolean response_expected()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger
                    .entry(4100L, this, "response_expected:148");

        boolean expected = super.response_expected();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "response_expected:155", String.valueOf(expected));

        return expected;
    }

    /**
     * @see org.omg.PortableInterceptor.RequestInfoOperations#sync_scope()
     */
    public short sync_scope()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "sync_scope:164");

        short scope = super.sync_scope();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "sync_scope:171",
                    String.valueOf(scope));

        return scope;
    }

    /**
     * @see org.omg.PortableInterceptor.RequestInfoOperations#get_slot(int)
     */
    public Any get_slot(int id) throws InvalidSlot
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "get_slot:180",
                    String.valueOf(id));

        Any anAny = super.get_slot(id);

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "get_slot:187", anAny);

        return anAny;
    }

    /**
     * @see org.omg.PortableInterceptor.RequestInfoOperations#get_request_service_context(int)
     */
    public ServiceContext get_request_service_context(int id)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "get_request_service_context:196", "0x"
                            + Integer.toHexString(id));

        ServiceContext sc = super.get_request_service_context(id);

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "get_request_service_context:203");

        return sc;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#arguments()
     */
    public Parameter[] arguments()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "arguments:218");

        // Only states 9 and 10 may read arguments; any other state fails before the superclass is
        // consulted, so no partial data is returned.
        if (!((state == 9) || (state == 10)))
        {
            throw new BAD_INV_ORDER("pi arguments invalid", 1330446350,
                    CompletionStatus.COMPLETED_NO);
        }

        Parameter[] parameters = super.arguments();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "arguments:229");

        return parameters;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#exceptions()
     */
    public TypeCode[] exceptions()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "exceptions:238");

        // Unlike arguments, this accessor rejects just state 8 and lets every other state through.
        if (state == 8)
        {
            throw new BAD_INV_ORDER("pi exceptions invalid", 1330446350,
                    CompletionStatus.COMPLETED_NO);
        }

        TypeCode[] tc = super.exceptions();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "exceptions:248");

        return tc;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#contexts()
     */
    public String[] contexts()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "contexts:257");

        // Same gate as exceptions: only state 8 is refused.
        if (state == 8)
        {
            throw new BAD_INV_ORDER("pi contexts invalid", 1330446350,
                    CompletionStatus.COMPLETED_NO);
        }

        String[] retVal = super.contexts();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "contexts:267");

        return retVal;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#operation_context()
     */
    public String[] operation_context()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "operation_context:276");

        // Same allowed states as arguments: 9 or 10.
        if (!((state == 9) || (state == 10)))
        {
            throw new BAD_INV_ORDER("pi operation_context invalid",
                    1330446350, CompletionStatus.COMPLETED_NO);
        }

        String[] orCtx = super.operation_context();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "operation_context:287");

        return orCtx;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#result()
     */
    public Any result()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "result:296");

        // The result is available in state 10 only.
        if (state != 10)
        {
            throw new BAD_INV_ORDER("pi result invalid", 1330446350,
                    CompletionStatus.COMPLETED_NO);
        }
        Any result = super.result();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "result:306", result);

        return result;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#reply_status()
     */
    public short reply_status()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "reply_status:315");

        // States 8 and 9 are refused; 10, 11, 12 and any other value reach the superclass.
        if ((state == 8)
                || (state == 9))
        {
            throw new BAD_INV_ORDER("pi reply_status invalid",
                    1330446350, CompletionStatus.COMPLETED_NO);
        }

        short retVal = super.reply_status();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "reply_status:326", String.valueOf(retVal));

        return retVal;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#forward_reference()
     */
    public org.omg.CORBA.Object forward_reference()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "forward_reference:335");

        // A forward reference can only be read in state 12.
        if (state != 12)
        {
            throw new BAD_INV_ORDER("pi forward_reference invalid",
                    1330446350, CompletionStatus.COMPLETED_NO);
        }

        org.omg.CORBA.Object retVal = super.forward_reference();

        // The class of the reference is logged rather than the reference itself, and a null
        // reference is logged as null.
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "forward_reference:345",
                    retVal == null ? null : retVal.getClass());

        return retVal;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#get_reply_service_context(int)
     */
    public ServiceContext get_reply_service_context(int id)
    {

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "get_reply_service_context:355", "0x"
                            + Integer.toHexString(id));

        // Same rule as reply_status: reply contexts cannot be read in states 8 or 9.
        if ((state == 8)
                || (state == 9))
        {
            throw new BAD_INV_ORDER("pi get_reply_service_context invalid",
                    1330446350, CompletionStatus.COMPLETED_NO);
        }

        ServiceContext sc = super.get_reply_service_context(id);

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "get_reply_service_context:366");

        return sc;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#sending_exception()
     */
    public Any sending_exception()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "sending_exception:379");

        // Only state 11 exposes the outgoing exception.
        if (state != 11)
        {
            throw new BAD_INV_ORDER("pi sending_exception invalid",
                    1330446350, CompletionStatus.COMPLETED_NO);
        }

        // The Any is built once per exception; repeated calls return the same instance until
        // setException clears the cache.
        if (sentException == null)
        {

            sentException = orb.create_any();
            // A SystemException is encoded as is; any other throwable, including a user exception,
            // is reported as an UNKNOWN system exception with COMPLETED_MAYBE, so interceptors
            // never see the user exception's own type here.
            if (exception instanceof SystemException)
            {
                insertSystemException(sentException, (SystemException)exception);
            } else
            {
                UNKNOWN unknownEx = new UNKNOWN(
                        "pi Server "
                                + " sending_exception  unknown user exception",
                        1330446337,
                        CompletionStatus.COMPLETED_MAYBE);
                insertSystemException(sentException, unknownEx);

            }
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "sending_exception:406", sentException);

        return sentException;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#object_id()
     */
    public byte[] object_id()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "object_id:415");

        if (state == 8)
        {
            throw new BAD_INV_ORDER("pi object_id invalid", 1330446350,
                    CompletionStatus.COMPLETED_NO);
        }

        // The object id comes straight from the request's object key, not from the superclass.
        byte[] oid = request.getObjectKey();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "object_id:425");

        return oid;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#adapter_id()
     */
    public byte[] adapter_id()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "adapter_id:434");

        if (state == 8)
        {
            throw new BAD_INV_ORDER("pi adapter_id invalid", 1330446350,
                    CompletionStatus.COMPLETED_NO);
        }

        // The adapter id is likewise read from the request object.
        byte[] aid = request.getAdapterId();

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "adapter_id:444");

        return aid;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#target_most_derived_interface()
     */
    public String target_most_derived_interface()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "target_most_derived_interface:453");

        // Both target_most_derived_interface and target_is_a are allowed in state 9 only.
        if (state != 9)
        {
            throw new BAD_INV_ORDER(
                    "pi target_most_derived_interface invalid",
                    1330446350, CompletionStatus.COMPLETED_NO);
        }
        String mdi = null;
        // With a target, the first repository id from its _ids() list is taken as the most derived
        // one; without a target, the standard CORBA Object repository id is returned.
        if (target != null)
            mdi = (((ObjectImpl)target)._ids())[0];
        else
            mdi = "IDL:omg.org/CORBA/Object:1.0";
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "target_most_derived_interface:467", mdi);

        return mdi;
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#get_server_policy(int)
     */
    public Policy get_server_policy(int type)
    {

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "get_server_policy:476", String.valueOf(type));

        throw new NO_IMPLEMENT("pi get_server_policy not implemented",
                1229125933, CompletionStatus.COMPLETED_NO);
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#set_slot(int, org.omg.CORBA.Any)
     */
    public void set_slot(int id, Any data) throws InvalidSlot
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "set_slot:487",
                    String.valueOf(id), data);

        // Valid ids run from 0 to slotTable.length - 1; for example, with 4 slots ids 0 to 3 are
        // stored and -1 or 4 raise InvalidSlot. Unlike get_slot, no state check is made here, and
        // the new Any replaces any earlier slot value.
        if (id < 0 || id >= slotTable.length)
        {
            throw new InvalidSlot();
        }

        slotTable[id] = data;

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "set_slot:497");
    }

    /**
     * @see org.omg.PortableInterceptor.ServerRequestInfoOperations#target_is_a(java.lang.String)
     */
    public boolean target_is_a(String id)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "target_is_a:505",
                    id);

        if (state != 9)
        {
            throw new BAD_INV_ORDER("pi target_is_a invalid",
                    1330446350, CompletionStatus.COMPLETED_NO);
        }
        boolean isa = true;
        // Without a target, the check succeeds only for the CORBA Object repository id itself.
        if (target != null)
            isa = ((ObjectImpl)target)._is_a(id);
        else
            isa = id.equals("IDL:omg.org/CORBA/Object:1.0");

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "target_is_a:519",
                    String.valueOf(isa));

        return isa;
    }

    /**
     *@see org.omg.PortableInterceptor.ServerRequestInfoOperations#add_reply_service_context(org.omg.IOP.ServiceContext,boolean)
     */
    public void add_reply_service_context(ServiceContext service_context,
            boolean replace)
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "add_reply_service_context:528", "0x"
                            + Integer.toHexString(service_context.context_id)
                            + "," + service_context.context_data + ","
                            + replace);

        boolean result;

        // The OMG context is re-wrapped in the ORB's own ServiceContext type from its id and data,
        // because both the response and the buffer store that type.
        com.ibm.rmi.ServiceContext sc = new com.ibm.rmi.ServiceContext(
                service_context.context_id, service_context.context_data);
        // Once a Response exists the context goes straight onto it; before that it is buffered in
        // replyCtx and applied later by setReply.
        if (response != null)
            result = response.setServiceContext(sc, replace);
        else
            result = setReplyServiceContext(sc, replace);

        // A false result from either path is raised as BAD_INV_ORDER with COMPLETED_MAYBE; on the
        // buffered path it means the id was already present and replace was false.
        if (!result)
        {
            throw new BAD_INV_ORDER(
                    "pi server add_reply_service_context invalid",
                    1330446351, CompletionStatus.COMPLETED_MAYBE);
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "add_reply_service_context:549");
    }

    /**
     * @see com.ibm.CORBA.iiop.ExtendedServerRequestInfo#getTarget()
     */
    public org.omg.CORBA.Object getTarget()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger
                    .entry(4100L, this, "getTarget:560");
                // Returns the inherited target field with no state check, so the result may be
                // null.
                org.omg.CORBA.Object target_ = target;

                if (ORBRas.isTrcLogging)
                    ORBRas.orbTrcLogger.exit(4100L, this, "getTarget:567",
                            target_ == null ? null : target_.getClass());

                return target_;
    }

    /**
     * @see com.ibm.CORBA.iiop.ExtendedServerRequestInfo#getRequestMessage()
     */
    public RequestMessage getRequestMessage()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "getRequestMessage:577");
        // Returns the inherited header field without any state check.
        RequestMessage rm = header;
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "getRequestMessage:584");
        return rm;
    }

    /**
     * @see com.ibm.CORBA.iiop.ExtendedServerRequestInfo#getConnectionData()
     */
    public Object getConnectionData()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "getConnectionData:593");
        Object conData = connData;
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "getConnectionData:600", conData);
        return conData;
    }

    /**
     * @see com.ibm.CORBA.iiop.ExtendedServerRequestInfo#isLocal()
     */
    public boolean isLocal()
    {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "isLocal:609");

        boolean local = isLocal;

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "isLocal:616",
                    String.valueOf(local));

        return local;
    }

    /**
     * @see com.ibm.CORBA.iiop.ExtendedServerRequestInfo#getRequestServiceContext(int)
     */
    public ServiceContext getRequestServiceContext(int id) {
    	
    	if (ORBRas.isTrcLogging)
        ORBRas.orbTrcLogger.entry(4100L, this,
                "getRequestServiceContext:625", "0x"
                        + Integer.toHexString(id));
        
    	ServiceContext retVal = null;
        // Reads the request's own context list directly, with no state check; an absent id yields
        // null, otherwise the id and data are wrapped in a new OMG ServiceContext.
        com.ibm.CORBA.iiop.ServiceContext sc = request.getServiceContext(id);

        if (sc != null) {
            retVal = new ServiceContext(sc.getId(), sc.getContextData());
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "getRequestServiceContext:635");

        return retVal;
    }
    
    /**
     * @see com.ibm.CORBA.iiop.ExtendedServerRequestInfo#getReplyServiceContext(int)
     */
    public ServiceContext getReplyServiceContext(int id) {

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "getReplyServiceContext:644", "0x"
                            + Integer.toHexString(id));
    	
        ServiceContext retVal = null;

        com.ibm.CORBA.iiop.ServiceContext scCtx =  null;
        // Before setReply has set a response, this returns null even if contexts for that id are
        // waiting in replyCtx.
        if (response != null)
        	scCtx = 	response.getServiceContext(id);
        
        if (scCtx != null) {
            retVal = new ServiceContext(scCtx.getId(), scCtx.getContextData());
        }

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this,
                    "getReplyServiceContext:656");

        return retVal;

    }

    /**
     * @see com.ibm.CORBA.iiop.ExtendedServerRequestInfo#getSystemException()
     */
    public SystemException getSystemException()
    {

        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this,
                    "getSystemException:667");

        // Requires state 11 and a SystemException together; a non-system exception or any other
        // state raises BAD_INV_ORDER with a minor code different from the other accessors.
        if (this.state == 11
                && this.exception instanceof SystemException)
        {
            if (ORBRas.isTrcLogging)
                ORBRas.orbTrcLogger.exit(4100L, this,
                        "getSystemException:678", exception.toString());
            return (SystemException)this.exception;
        } else
        {
            throw new BAD_INV_ORDER(
                    "pi ExtendedServerRequestInfo.getSystemException invalid",
                    1229123880, CompletionStatus.COMPLETED_NO);
        }
    }

    /**
     * @see com.ibm.rmi.pi.RequestInfoImpl#setException(java.lang.Throwable)
     */
    public void setException(Throwable ex)
    {
        super.setException(ex);
        // Clearing the cache makes the next sending_exception encode this new exception instead of
        // returning the Any built for the previous one.
        sentException = null;
    }

    /**
     * @see com.ibm.rmi.pi.RequestInfoImpl#setReply(com.ibm.CORBA.iiop.Response)
     */
    public void setReply(Response response)
    {
        // The superclass records the response first; then the buffered contexts are written into
        // the response passed in.
        super.setReply(response);

        if (replyCtx != null)
        {
            // marshal service context into reply
            Iterator i = replyCtx.values().iterator();
            while (i.hasNext())
            {
                com.ibm.rmi.ServiceContext sc = (com.ibm.rmi.ServiceContext)i
                        .next();
                // Written with replace set to true, so a buffered context overrides one with the
                // same id already on the response.
                response.setServiceContext(sc, true);
            }

            // clear the temp map
            replyCtx = null;
        } // replyCtx != null
    }

    // ----------------------------------------------------------------------------------------
    // Internal Utility methods
    // --------------------------------------------------------------------------

    private boolean setReplyServiceContext(com.ibm.rmi.ServiceContext sc,
            boolean replace)
    {
        // The buffer is created lazily on the first add made before a reply exists.
        if (replyCtx == null) {
            replyCtx = new HashMap();
        }

        Integer scId = new Integer(sc.getId());

        boolean added = false;

        // Example: after buffering id 0x10, a second add of 0x10 with replace false keeps the
        // first and returns false; with replace true it overwrites it and returns true.
        if (replace || !replyCtx.containsKey(scId) ) {
            replyCtx.put(scId, sc);
            added = true;
        }

        return added;

    }

    private void insertSystemException(Any any, SystemException se)
    {
        // The exception is marshalled through the Any's own output stream, then read back into the
        // Any under a TypeCode derived from that exception, so the Any's type and value match.
        OutputStream out = any.create_output_stream();

        TypeCode tc = com.ibm.rmi.util.Utility.typeSystemException(se);
        any.type(tc);

        com.ibm.rmi.util.Utility.writeSystemException(se, out);
        any.read_value(out.create_input_stream(), tc);
    }


}

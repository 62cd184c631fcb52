/*
 * Client-side delegate behind a CORBA object reference: it builds outgoing requests, sends them,
 * and turns replies into return streams or exceptions, and it also short-cuts calls to a servant
 * held by the same ORB. A stub gets an output stream from request() or createRequest(), marshals
 * its arguments into it and passes it to invoke(). invoke loops over location forwards,
 * addressing-mode changes and retryable system exceptions, and runs client interceptors on every
 * outcome. When a retry cannot reuse the marshalled stream, invoke parks the request in a
 * per-thread cache and throws RemarshalException; the next createRequest on that thread picks up
 * its retry count and target. Collocated calls go through servant_preinvoke and
 * servant_postinvoke, which must be paired because they keep the servant request count that
 * unexport depends on. When a WLM plugin is present, it chooses and replaces target IORs kept in
 * the PI Current instead of locatedIOR.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.ras.ORBRas;
import com.ibm.jvm.classloader.TransientAllocation;
import com.ibm.rmi.ClientGIOP;
import com.ibm.rmi.corba.CallbackDelegate;
import com.ibm.rmi.corba.GetInterface;
import com.ibm.rmi.corba.IsA;
import com.ibm.rmi.corba.NonExistent;
import com.ibm.rmi.corba.ServantObjectImpl;
import com.ibm.rmi.corba.SpecialMethod;
import com.ibm.rmi.iiop.ClientRequestImpl;
import com.ibm.rmi.iiop.ClientResponseImpl;
import com.ibm.rmi.iiop.Connection;
import com.ibm.rmi.pi.ClientRequestInfoImpl;
import com.ibm.rmi.pi.CurrentImpl;
import com.ibm.rmi.pi.InterceptorManager;
import com.ibm.rmi.pi.LocalRequest;
import com.ibm.rmi.util.PartnerVersion;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;
import java.util.Vector;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UserException;
import org.omg.CORBA.WrongTransaction;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableInterceptor.ForwardRequest;

/**
 * The client (and shared aspects of the server) side subcontract
 * for the RMI/IIOP ORB.
 */
public class ClientDelegate extends org.omg.CORBA_2_3.portable.Delegate implements
    ClientSubcontract, TransientAllocation, CallbackDelegate {

  /**
   * ORB that supplies GIOP, interceptors, plugins and retry settings; it is assigned only through
   * setOrb.
   */
  private ORB orb;

  /**
   * IOR this reference was created or unmarshalled with; a retry that needs a fresh locate starts
   * again from it, while locatedIOR holds where requests currently go.
   */
  private IOR ior; // The ref IOR

  /**
   * Target for new requests when no WLM plugin is active; starts equal to ior and is replaced by a
   * locate reply, a location forward reply or a forward raised by local response interceptors.
   */
  private IOR locatedIOR; // The located IOR

  /**
   * Only used by the servant constructor to find the server subcontract in the registry; setId
   * changes it without looking the servant up again.
   */
  private int id; // id of the OA

  // Servant and server delegate for collocated calls

  private ServantObjectImpl servant;

  /**
   * Set only when the registry's server subcontract is a ServerDelegate; servant_preinvoke and
   * servant_postinvoke then bracket each collocated call with its doPreinvoke and doPostinvoke.
   */
  private ServerDelegate serverDelegate;

  /**
   * Cached dynamic proxy of the expected interface, reused by servant_preinvoke only when the
   * servant already implements that interface.
   */
  private Object protectionProxy;

  /**
   * True from unexport until setServant attaches a servant again; while true, marshal returns null
   * and request, is_local and similar entry points first try lookupServant.
   */
  private boolean disconnected;

  /**
   * Ensures WLMClient.initialize runs at most once per delegate, even when it fails.
   */
  private boolean isWLMInitializeComplete = false;

  /**
   * One-element array holding the ORB's partner service context, sent once a connection has left
   * its initial-request phase.
   */
  private ServiceContext[] contexts = null;

  /**
   * Contexts for requests sent before the connection's post-initial flag is set: partner, CodeBase
   * and, when the IOR has code set information, code sets.
   */
  private ServiceContext[] firstContexts = null;

  /**
   * Connection that firstContexts was last built for; a request on a different connection forces a
   * rebuild.
   */
  private Connection ctxConnection = null;

  /**
   * Result of negotiating the ORB's code sets against the target IOR's, pushed to the connection
   * while it is still in its initial-request phase.
   */
  private CodeSetComponentInfo.CodeSetContext codeSets = null;

  /**
   * 0 before any retry, 1 after the single remarshal granted to an old partner on MARSHAL, 2 once
   * no further such retry is allowed.
   */
  private int suidRetry;// should only attempt this once

  /**
   * Fetched from the ORB on the first setOrb; used to find server subcontracts and servants by id
   * or by object key.
   */
  private SubcontractRegistry registry;

  /**
   * Workload management plugin from the ORB's plugin registry, or null; cleared when its
   * initialize call fails, after which requests target locatedIOR directly.
   */
  private WLMPlugin WLMClient = null;

  /**
   * Makes completeCDSetup fetch the plugins and the PI Current only once per delegate.
   */
  private boolean firstInit = true;

  /** The PI Current */
  private CurrentImpl piCurrent;

  /** The IOR used to build callback IORs */
  private IOR headlessIOR = null;

  /** Whether client callbacks are enabled for this delegate */
  private boolean clientCallback = false;

  /**
   * When true, the next _createRequest sends a locate request for ior before creating the request;
   * after setOrb or a retry the ORB's locate setting decides it again.
   */
  protected boolean needLocateRequest = false;

  /**
   * Set when the located IOR proved equivalent to ior; setOrb and retries then skip the locate
   * step.
   */
  protected boolean isDirect = false; // whether this IOR is equivalent to the located IOR

  /**
   * Repository ids seen by remote _is_a queries, shared by every delegate; each delegate stores
   * positions in this list rather than strings.
   */
  private static Vector isACache = new Vector();

  /**
   * Indices into isACache whose remote _is_a answer was true for this delegate; the first numTrues
   * entries are in use.
   */
  private int[] isATrues = new int[10];

  private int numTrues = 0;

  /**
   * Indices into isACache whose remote _is_a answer was false for this delegate; the first
   * numFalses entries are in use.
   */
  private int[] isAFalses = new int[10];

  private int numFalses = 0;

  /**
   * Local instance for PMI support
   * 
   */
  private PMIPlugin pmiServer;

  // Requests to be re-created on the same thread after a RemarshalException
  private Hashtable threadCache = new Hashtable(1);

  // Constructor with no target.
  public ClientDelegate() {
    // A delegate made this way has no ORB or IOR until setOrb and unmarshal are called.
    servant = null;
  }

  // Constructor with no servant
  public ClientDelegate(ORB orb, IOR ior, int id) {
    // A null tie makes setServant leave the delegate with no local servant, so calls go remote.
    this(orb, ior, id, null);
  }

  // Constructor with a servant
  public ClientDelegate(ORB orb, IOR ior, int id, Object tie) {
    this();
    this.ior = ior;
    // Until a locate or forward says otherwise, requests target the given IOR.
    locatedIOR = ior;
    this.id = id;
    // setOrb must run before the next statement, because it is what fetches the subcontract
    // registry used to find the server subcontract.
    setOrb(orb);
    setServant(tie, (ServerSubcontract) registry.getServerSubcontract(id));
  }

  /**
   * Detaches the servant from this reference. The tie's delegate is cleared at once only when no
   * collocated call is running; otherwise the last servant_postinvoke does it, because
   * decrementRequestCounter then sees its servant is no longer the current one.
   */
  final public synchronized void unexport() {
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "unexport:274");

    // if the servant is processing a call, the delegate will be disconnected
    // in servant_postinvoke
    if(servant.requestCount() == 0) {
        servant.tie()._set_delegate(null);
    }
    // Both fields change under the object lock, so is_local and request see a consistent state and
    // try lookupServant on their next call.
    disconnected = true;
    servant = null;

    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.exit(4100L, this, "unexport:289");

  }

  /**
   * Returning null for an unexported servant lets setHeadlessIOR and is_equivalent tell a bound
   * reference from a disconnected one.
   */
  final public synchronized IOR marshal() {
    if (disconnected)
      return null;
    return ior;
  }

  /**
   * Replaces the reference's IOR and resets routing to it; isDirect is cleared so the next setOrb
   * or retry may locate again, and the headless IOR is dropped so callbacks are no longer built
   * from it.
   */
  final public void unmarshal(IOR ior) {
    // the goal here is to make sure that this is not used as callback IOR.
    headlessIOR = null;
    this.ior = ior;
    // Reset the located IOR, since we have a new ior
    isDirect = false;
    locatedIOR = ior;
  }

  /**
   * With a WLM plugin the target is whatever the PI Current holds for this delegate, falling back
   * to locatedIOR when nothing has been set there yet.
   */
  final public IOR locatedIOR() {
    IOR myIOR = null;
    if (null != this.WLMClient) {
      myIOR = this.piCurrent.getIOR(this);
    }
    if (myIOR == null) {
      myIOR = this.locatedIOR;
    }
    return myIOR;

  }

  /**
   * Only the stored id changes; a servant found with the old id stays attached.
   */
  final public void setId(int id) {
    this.id = id;
  }

  final public void setOrb(ORB orb) {
    // Uses the ORB's own client callback setting.
    setOrb(orb, orb.getClientCallback());
  }

  final public void setOrb(ORB orb, boolean callback) {
    this.orb = orb;
    clientCallback = callback;
    // Fetches plugins and retry settings before anything else so they are ready for the first
    // request.
    completeCDSetup();

    // A direct IOR has already been located, so the ORB's locate setting is applied only to IORs
    // not yet known to be direct.
    if (ior != null && !isDirect) { //don't redo if direct
      needLocateRequest = orb.getLocateRequest();
    }

    // The registry is fetched once and kept even if another ORB is set later.
    if (registry == null)
      registry = (SubcontractRegistry) orb.getSubcontractRegistry();
  }

  public boolean isClientCallback() {
    return clientCallback;
  }

  /**
   * Builds an IOR for a callback endpoint at host and port, reusing the headless IOR's type id and
   * object key; returns null unless setHeadlessIOR has been called since the last unmarshal.
   */
  public IOR getCallbackIOR(String host, int port) {
    if (headlessIOR == null) {
      return null;
    }

    return new com.ibm.rmi.IOR(orb, headlessIOR.getTypeId(), host, port, headlessIOR
        .getProfile().getObjectKey());
  }

  /**
   * Turns this delegate into a template for callback IORs: any bound IOR is dropped first, so the
   * delegate no longer refers to a remote object, and the given IOR is used only by
   * getCallbackIOR.
   */
  public void setHeadlessIOR(IOR headless) {
    //Make sure we arent bound
    if (marshal() != null) {
      unmarshal((IOR) null);
    }

    //Use this as the IOR for future callback ior creates
    headlessIOR = headless;
  }

  /**
   * Internal method to set the ior
   * 
   * @param ior
   *          the new ior
   */
  private void setIOR(IOR ior) {
    // Same as unmarshal, so it also clears the headless IOR and the direct flag.
    unmarshal(ior);
  }

  // Do some of the setup done in setOrb() earlier.
  private final void completeCDSetup() {
    // get the pluggable objects that may actually not be in the system
    if (firstInit) {
      // find the WLM Plugin
      WLMClient = (WLMPlugin) orb.pluginRegistry().getElement(
          "com.ibm.CORBA.iiop.WLMPlugin");
      // 	Get the PICurrent
      this.piCurrent = orb.getInterceptorManager().getPICurrent();

      // get the local PMI Server for this orb
      if (orb != null) {
        // The PMI server may be null, in which case invoke and createRequest skip their timing.
        pmiServer = orb.getPMIServer();
      }
      firstInit = false;
    }
    // A zero count is treated as not yet loaded, so with an ORB configured for zero retries the
    // settings are read again on every setOrb.
    if (requestRetriesCount == 0) {
      setRetries();
    }
  }

  // save for fast access
  private final void setRetries() {
    // Cached copies of the ORB settings consulted on every retry decision in invoke and
    // _createRequest.
    requestRetriesCount = this.orb.getRequestRetriesCount();
    requestRetriesDelay = this.orb.getRequestRetriesDelay();
  }

  /**
   * Sends the request and loops until there is a response to return. Each pass runs client
   * interceptors, then picks a new target: the forwarded IOR, the same located IOR under a changed
   * addressing mode, an IOR chosen by WLM, the original ior for a retryable system exception, or
   * the forward named by an interceptor's ForwardRequest. With no new target the response goes
   * back to the caller; otherwise the request is either reinvoked in place or handed back through
   * RemarshalException.
   */
  public final ClientResponse invoke(ClientRequest request) throws RemarshalException {
    Throwable thrown = null;
    ClientRequestImpl instance = (ClientRequestImpl) request;

    ClientResponse response = null;

    // Null means no retry; a non-null value at the end of a pass sends the request again to that
    // IOR.
    IOR mutatedIOR = null;
    // set once the server asked for another addressing mode
    boolean addressingModeChanged = false;

    if (ORBRas.isTrcLogging) {
      ORBRas.orbTrcLogger.entry(4100L, this, "invoke:505");
    }

    for (;;) {
      // Reset each pass so the previous target does not trigger another retry.
      mutatedIOR = null;
      try {
        try {
          // This may throw a ForwardRequest, so go to the catch below.
          instance.throwInterceptorException();
          // 		Call the request.
          response = request.invoke();
        }
        catch (Throwable e1) {
          // The throwable is kept rather than thrown so interceptors see it; intercept then
          // rethrows or converts it. Only ThreadDeath escapes at once.
          thrown = e1; // Will throw later if nobody intercepts it
          ORBRas.orbTrcLogger.trace(4104L, this, "invoke:521", "Caught Throwable_1", e1);
          if (e1 instanceof ThreadDeath) {
            throw (ThreadDeath)e1;
          }

        }

        // Give interceptors a chance at the exception or response before
        // rethrowing or returning to caller.
        intercept(request, response, thrown);

        // Handle oneway calls: there is no response to return.
        if (request.isOneWay()) {
            // Even with no reply, WLM is told the call went to the current target.
            if (null != this.WLMClient) {
                this.WLMClient.postInvoke(this, this.piCurrent.getIOR(this));
            }
            if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.exit(4100L, this, "invoke:535",
                        "one-way");
            }

            return null;
        }

        // Consume service contexts before throwing any SystemException
        consumeServiceContexts(response);

        // The connection leaves its initial-request phase only after a plain reply: not a forward,
        // not an addressing-mode request, not a system exception unless it completed, and not to a
        // bootstrap IOR. From then on getServiceContexts sends only the partner context on it.
        try {
          // call connection.setPostInitialRequestContexts() ASAP
          com.ibm.rmi.iiop.Connection conn = ((com.ibm.rmi.iiop.IIOPInputStream) response)
              .getConnection();
          if (conn != null && !conn.isPostInitialRequestContexts()
              && !response.isLocationForward()
              && !((ClientResponseImpl) response).isNeedsAddressingMode()
              && (!response.isSystemException() || response.getSystemException().completed == org.omg.CORBA.CompletionStatus.COMPLETED_YES)
              && !this.ior.isBootstrap()) {
            conn.setPostInitialRequestContexts();
          }
        }
        catch (Throwable t) {
          // A failure to reach the connection is traced and does not change how the reply is
          // handled.
          ORBRas.orbTrcLogger.trace(4104L, this, "invoke:560", "Caught Throwable_2", t);
          if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
          }
        }

        // A location forward becomes the new target; with WLM it is recorded in the PI Current,
        // otherwise in locatedIOR so later requests go there too.
        if (response.isLocationForward()) {
          mutatedIOR = response.getForwardedIOR();
          if (null != this.WLMClient) {
            this.piCurrent.setIOR(this, mutatedIOR);
          } else {
            this.locatedIOR = mutatedIOR;
          }
        }
        else if (((ClientResponseImpl) response).isNeedsAddressingMode()) {
          // Set the addressing disposition
          ((com.ibm.rmi.iiop.IIOPInputStream) response).getConnection()
              .setAddressingDisposition(
                  ((ClientResponseImpl) response).getAddressingDisposition());
          // The same target is tried again with the new disposition, and the flag forces the
          // RemarshalException path so the request is rebuilt.
          addressingModeChanged = true;
          mutatedIOR = this.locatedIOR();
        }
        else if (response.isSystemException()) {
          SystemException ex = response.getSystemException();
          if (null != this.WLMClient) {
            IOR myIOR = this.piCurrent.getIOR(this);
            // WLM decides whether a system exception warrants another target; a null answer means
            // the reply, exception included, goes back to the caller unchanged.
            mutatedIOR = this.WLMClient.handleRemoteException(this, myIOR, ex);
            if (mutatedIOR != null) {
              this.piCurrent.setIOR(this, mutatedIOR);
            }
            else {
              if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.exit(4100L, this, "invoke:590");
              }
              return response;
            }
          }
          else if (request.getRetryCount() < requestRetriesCount
              && exceptionIsRetryable(ex)) {
            // Retries restart from the original ior and may locate again. Example: with
            // requestRetriesCount 2, a COMM_FAILURE completed NO is retried after the first and
            // second failures and returned after the third.
            request.incRetryCount();
            mutatedIOR = this.ior;
            if (this.ior != null && !isDirect) { //don't redo if direct
              needLocateRequest = orb.getLocateRequest();
            }
            // NO_PERMISSION is retried without waiting.
            if (requestRetriesDelay > 0) {
              // don't sleep for no permission
              if (!(ex instanceof NO_PERMISSION)) {
                if (ORBRas.isTrcLogging) {
                  ORBRas.orbTrcLogger.trace(8208L, this, "invoke:613",
                      "Sleeping: Delay(" + requestRetriesDelay + ")");
                }
                _CDSleep(requestRetriesDelay);
              }
            }
          }
        }
      }
      catch (ForwardRequest fw) { // Instead of re-throwing
        if (ORBRas.isTrcLogging) {
          ORBRas.orbTrcLogger.trace(8208L, this, "invoke:627", fw.toString());
        }

        // An interceptor's ForwardRequest redirects this retry to the forwarded object without
        // changing locatedIOR.
        mutatedIOR = orb.objectToIOR(fw.forward);
      }

      // Nothing to retry: the response, which may still hold a system or user exception, is
      // returned for the caller to interpret.
      if (mutatedIOR == null) {
        if (this.WLMClient != null) {
          this.WLMClient.postInvoke(this, this.piCurrent.getIOR(this));
        }
        if (ORBRas.isTrcLogging) {
          ORBRas.orbTrcLogger.exit(4100L, this, "invoke:670");
        }
        return response;
      }

      // Reinvoking in place works only when the marshalled request can be sent again as it is.
      // Otherwise the request is parked for this thread with its new target and the stub is told
      // to remarshal; createRequest then removes it and copies the retry count and IOR into the
      // new request.
      if (this.needLocateRequest || addressingModeChanged || !instance.isMarshalComplete()
          || (instance.isFragmentable() && instance.isFirstFragSent()) // a fragmented request can only be re-sent before its first fragment went out
      ) {
        request.setRetryIOR(mutatedIOR);
        this.threadCache.put(Thread.currentThread(), request);
        throw new RemarshalException();
      }
      else {
        // Sends the already marshalled request to the new target and loops to handle its reply.
        request.reInvoke(mutatedIOR);
      }
    }
  }

  /**
   * Portable-stub entry point: runs the generic invoke, then maps the response to what a stub
   * expects, which is a reply stream, an ApplicationException, a rethrown system exception or a
   * RemarshalException.
   */
  public final InputStream invoke(org.omg.CORBA.Object self, OutputStream output)
      throws ApplicationException, RemarshalException {
    if (ORBRas.isTrcLogging) {
      ORBRas.orbTrcLogger.entry(4100L, this, "invoke:705", self == null ? null : self
          .getClass(), output == null ? null : output.getClass());
    }

    // 1. Convert args to ClientRequest
    ClientRequest instance = (ClientRequest) output;
    // 2. Call "generic" invoke
    ClientResponse response = invoke(instance);

    // PMI: request marshalling time
    if (pmiServer != null) {
      // Time runs from the start set in createRequest to the end of the call, and that span is
      // what is reported as marshalling time.
      long end = System.currentTimeMillis();
      pmiServer.postRequestMarshalling(end - instance.getMarshalStartTime());
    }

    if (instance.isOneWay()) {
      // oneway calls return no value
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.exit(4100L, this, "invoke:726", "one-way");
      }

      // clean up
      ((ClientRequestImpl) output).releaseBuffer();

      return null;
    }

    // 3. If systemException, rethrow.
    if (response.isSystemException()) {
      SystemException sex = response.getSystemException();
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.trace(4104L, this, "invoke:739",
            "Received SystemException ", sex);
      }

      // UnknownExceptionInfo service context
      ServiceContext ctx = response
          .getServiceContext(9);
      // The reply carries the original Java throwable as a value in this context; it is read from
      // the encapsulation using the reply's connection and GIOP version.
      if (ctx != null) {
        byte[] contextData = ctx.getContextData();
        Connection conn = null;

        try {
          conn = ((com.ibm.rmi.iiop.IIOPInputStream) response).getConnection();
        }
        catch (Throwable t) {
          ORBRas.orbTrcLogger.trace(4104L, this, "invoke:757", "Caught Throwable ", t);
          if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
          }
        }

        CDRInputStream cdrIn = (CDRInputStream) ORB.createCDRInputStream(orb, contextData,
            contextData.length, conn);
        ((com.ibm.rmi.iiop.CDRInputStream) cdrIn).setGIOPVersion(response.getGIOPMajor(),
            response.getGIOPMinor(), true);
        // The encapsulation starts with its own byte-order flag, which must be read before the
        // value.
        cdrIn.consumeEndian();

        Throwable unknownEx = null;
        try {
          unknownEx = (Throwable) cdrIn.read_value();
          if (unknownEx != null) {
            ORBRas.orbTrcLogger.trace(4104L, this, "invoke:780",
                "Throwable from UnknownExceptionInfo ", unknownEx);
          }

          // Carry the system exception's message over to the unmarshalled throwable
          String msg = sex.getMessage();
          // A null or empty message is not copied, so the throwable keeps its own.
          if (msg != null && msg.length() > 0) {
            setDetailMessage(unknownEx, msg); // send privileged action here
          }
        }
        catch (ThreadDeath td) {
          if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.trace(4104L, this, "invoke:794", "Caught ThreadDeath",
                td);
          }
          throw td;
        }
        catch (Throwable t) {
          ORBRas.orbTrcLogger.trace(4104L, this, "invoke:801", "Caught Throwable ", t);
          // If the throwable cannot be read, the plain system exception is thrown instead.
          throw sex;
        }

        // pass the unmarshalled throwable up in an UnknownException
        throw new UnknownException(unknownEx);
      }

      // An old partner may need the request remarshalled once
      if (sex instanceof org.omg.CORBA.MARSHAL && (sex.minor == 0) && suidRetry < 2) {
        // The IIOP connection serves as the PartnerVersion; if it cannot be reached, no remarshal
        // is tried for this delegate again.
        PartnerVersion pver = null;
        try {
          com.ibm.rmi.iiop.IIOPInputStream iiopis = (com.ibm.rmi.iiop.IIOPInputStream) response;
          Connection con = iiopis.getConnection();
          pver = con;
        }
        catch (Exception ex) {
          ORBRas.orbTrcLogger.exception(4104L, this, "invoke:826", ex);
          suidRetry = 2;
        }
        if (pver != null) {
          // Example: a partner reporting 11.1 gets one remarshal, moving suidRetry from 0 to 1; a
          // second MARSHAL, or any newer partner, sets suidRetry to 2 and the exception is thrown.
          // consumeServiceContexts records a partner version of 0 as 11.0, which also qualifies.
          if (suidRetry == 0 && pver.getPartnerMajor() == 11
              && pver.getPartnerMinor() < 2) {
            suidRetry = 1;
            throw new RemarshalException();
          }
          else {
            suidRetry = 2;
          }
        }
      }
      throw sex;
    }
    // 4. If applicationException, throw ApplicationException.
    else if (response.isUserException()) {
      // The exception id is only peeked, so the stub's helper can still read the whole exception
      // from the response stream.
      throw new ApplicationException(response.peekUserExceptionId(),
          (InputStream) response);
    }
    // 5. On LOCATION_FORWARD, let the stub remarshal.
    else if (response.isLocationForward()) {
      // Signals the stub to marshal the call again from the start.
      throw new RemarshalException();
    }
    else {
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.exit(4100L, this, "invoke:854");
      }

      // clean up
      ((ClientRequestImpl) output).releaseBuffer();

      // The response doubles as the input stream the stub reads results from; the request buffer
      // was released just above.
      return (InputStream) response;
    }
  }

  // Sets the private detailMessage field of a Throwable reflectively.
  private void setDetailMessage(final Throwable t, final String msg) {
    // Writes Throwable's private detailMessage field reflectively inside a privileged block and
    // restores the field's accessibility afterwards; any failure is traced and the throwable keeps
    // its own message.
    AccessController.doPrivileged(new PrivilegedAction() {
      public Object run() {
        Class throwClz;
        Field msgField;

        try {
          throwClz = classForName("java.lang.Throwable");
          msgField = throwClz.getDeclaredField("detailMessage");
          boolean accessible = msgField.isAccessible();
          msgField.setAccessible(true);
          msgField.set(t, msg);
          msgField.setAccessible(accessible);
        }
        catch (Exception e) {
          ORBRas.orbTrcLogger.trace(4104L, this, "setDetailMessage:880",
              "Caught Exception ", e);
        }
        return null;
      }
    });
  }

  /**
   * Runs client interceptors on the outcome of one send and rethrows whatever is left. If an
   * interceptor throws, its exception becomes the outcome and receive_exception or receive_other
   * runs again for it, so the loop ends only after one full pass completes. Afterwards a runtime
   * exception or ForwardRequest is rethrown as is and any other throwable becomes UNKNOWN with
   * completion MAYBE; with no throwable the method returns normally.
   */
  private void intercept(ClientRequest request, ClientResponse response, Throwable thrown) throws ForwardRequest {
    // 1. Are there interceptors to run at all? If not, rethrow thrown.
    InterceptorManager iManager = orb.getInterceptorManager();
    if (iManager.haveClientInterceptors()) {
      ClientRequestInfoImpl vinfo = ((ClientRequestImpl) request)
          .getClientRequestInfo();
      // Interceptors see the reply through the request info.
      vinfo.setReply(response);
      // 2. What's going on?
      Throwable throwableNow = thrown;
      // Repeat while an interceptor replaces the outcome with its own exception
      while (true) {
        // 3. Can't determine status from response alone 
        if (throwableNow == null) {
          // A reply carrying an exception is turned into a throwable here only to pick the
          // exception interception point; the anonymous UserException just marks that a user
          // exception arrived and its contents are not read.
          if (response != null) {
            if (response.isSystemException())
              throwableNow = response.getSystemException();
            else if (response.isUserException()) {
              // Substitute a placeholder user exception
              throwableNow = new UserException() {
              };
            }
          }
        }

        try {
          // 4. Handle SuccessReply or exceptions.
          if (throwableNow == null) {
            // A location forward reply is reported through receive_other with no forward target
            // set, the same point a ForwardRequest uses.
            if (response != null && response.isLocationForward()) {
              // This needs to be just like a ForwardRequest
              vinfo.setLocationForward(null);
              iManager.iterateReceiveOther(vinfo);
            } else {
              iManager.iterateReceiveReply(vinfo);
            }
          } else {
            if (throwableNow instanceof ForwardRequest) {
              vinfo.setLocationForward(((ForwardRequest) throwableNow).forward);
              iManager.iterateReceiveOther(vinfo);
            } else {
              vinfo.setException(throwableNow);
              iManager.iterateReceiveException(vinfo);
            }
          }
          // Every interceptor finished without throwing.
          break;
        } catch (Throwable t) {
          // 5. If an interceptor threw a system exception, carry over the completion status.
          if (throwableNow != null) {
            // Example: an interceptor throws NO_PERMISSION while the reply was a COMM_FAILURE
            // completed NO, so NO_PERMISSION is marked completed NO; had the reply been a user
            // exception it would be marked completed YES, because the operation ran.
            if (t instanceof org.omg.CORBA.SystemException) {
              if (throwableNow instanceof org.omg.CORBA.SystemException) {
                ((org.omg.CORBA.SystemException) t)
                    .completed = ((org.omg.CORBA.SystemException) throwableNow).completed;
              } else if (throwableNow instanceof org.omg.CORBA.UserException) {
                ((org.omg.CORBA.SystemException) t).completed = org.omg.CORBA.CompletionStatus.COMPLETED_YES;
              }
            }
          }
          // Loops back so the new exception is itself passed to the interceptors, and records it
          // so it is rethrown afterwards.
          throwableNow = t;
          thrown = t;
        }
      }
    }

    // Handle anything that is left, whether or not there's a response or
    // an original throwable.
    if (thrown != null) {
      // Rethrow runtime exceptions and forwards; trace anything else and convert it.
      if(thrown instanceof RuntimeException) {
         // A system exception carried only in the reply never gets here, because thrown stays
         // null; invoke handles it from the response.
         throw (RuntimeException)thrown;
      }
      else if (thrown instanceof ForwardRequest) {
        // invoke catches this and retries at the forward target.
        throw (ForwardRequest) thrown;
      }
      else {
        ORBRas.orbTrcLogger.trace(4104L, this, "intercept:962", thrown.toString(),
            thrown);
        // Checked throwables other than ForwardRequest cannot leave invoke, so they are traced and
        // replaced.
        throw new org.omg.CORBA.UNKNOWN(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }
    }
  }

  /**
   * Returns the service contexts for an outgoing request. Until the connection has
   * posted its initial request contexts, these are the partner context, the CodeBase
   * context and, when the target IOR carries code set information, the negotiated
   * code sets; afterwards only the partner context is sent.
   * 
   * @return the array of ServiceContexts that is cached, or newly built
   */
  public final synchronized ServiceContext[] getServiceContexts(Connection codesetContext, IOR iref) {
    // The partner context is built once per delegate and reused for every connection.
    if (contexts == null) { // initialize these contexts for the first time
      contexts = new ServiceContext[1];
      contexts[0] = (ServiceContext) orb.getPartnerServiceCtx();
      
      ctxConnection = null;
    }
    // Rebuilt only when the connection differs from the last one, so requests alternating between
    // two connections rebuild each time.
    if (ctxConnection != codesetContext) {

      // For the first request per connection, build the cached arrays.
      com.ibm.rmi.CodeSetComponentInfo sameAsMe = (com.ibm.rmi.CodeSetComponentInfo) iref.getCodeSetComponentInfo();
      // The negotiation result is pushed to the connection below whenever it is non-null, whether
      // or not the IOR carried code set information; only the code set context depends on that.
      codeSets = (com.ibm.rmi.CodeSetComponentInfo.CodeSetContext) orb.getCodeSetComponentInfo()
          .negotiate(sameAsMe);

      if (sameAsMe != null) {
        firstContexts = new ServiceContext[3];
      } else {
        firstContexts = new ServiceContext[2];
      }

      // copy this too
      firstContexts[0] = (ServiceContext) contexts[0];

      // CodeBase service context carrying the servant IOR for this connection.
      CDROutputStream out = (CDROutputStream) orb.newOutputStream();
      out.putEndian(); // The encapsulation contains the endian flag.
      // The CodeBase context carries the ORB's servant IOR for this connection.
      orb.getServantIOR(codesetContext).write(out);
      firstContexts[1] = ORB.createServiceContext(6, out
          .toByteArray());
      out.releaseBuffer();

      if (sameAsMe != null) {
        // Code sets service context
        out = (CDROutputStream) orb.newOutputStream();
        out.putEndian();
        codeSets.write(out);
        firstContexts[2] = ORB.createServiceContext(
            1, out.toByteArray());
        out.releaseBuffer();
      }
      ctxConnection = codesetContext;
    }
    // Until invoke marks the connection post-initial, every request on it sends the full set and
    // sets the negotiated code sets on the connection again.
    if (!codesetContext.isPostInitialRequestContexts()) {
      if (codeSets != null) {
        codesetContext
            .setCodeSets(((com.ibm.rmi.CodeSetComponentInfo.CodeSetContext) codeSets).char_data,
                ((com.ibm.rmi.CodeSetComponentInfo.CodeSetContext) codeSets).wchar_data);
      }
      return firstContexts;
    }
    // After the first plain reply on the connection only the partner context goes out.
    return contexts;
  }

  // Consume service contexts for as many responses as make it to this point.
  public final void consumeServiceContexts(ClientResponse response) {
    // Reads the CodeBase and partner version contexts of a reply into its connection; other
    // context ids are ignored.
    ServiceContext[] contexts = response.getServiceContextList();
    for (int i = 0; i < contexts.length; i++) {
      
      switch (contexts[i].getId()) {
        case 6: // CodeBase
          byte[] contextData = contexts[i].getContextData();
          // The context data is an encapsulated IOR, preceded by its endian flag.
          CDRInputStream inStream = (CDRInputStream) orb.newInputStream(contextData,
              contextData.length);
          inStream.consumeEndian();
          IOR ior = ORB.createIOR(orb);
          ior.read(inStream);
          // If the connection cannot be reached, the failure is traced and the CodeBase IOR is
          // dropped.
          try {
            ((com.ibm.rmi.iiop.IIOPInputStream) response).getConnection().setCodeBaseRef(
                ior);
          }
          catch (Throwable t) {
            ORBRas.orbTrcLogger.trace(4104L, this, "consumeServiceContexts:1095",
                "Caught Throwable ", t);
            if (t instanceof ThreadDeath) {
              throw (ThreadDeath)t;
            }
          }
          break;
         
      case 1229081874: // partner version
        byte[] data = contexts[i].getContextData();
        CDRInputStream cdrin = (CDRInputStream) orb.newInputStream(data, data.length);
        cdrin.consumeEndian();
        // The data holds an unsigned short of flags followed by an unsigned long whose upper 16
        // bits are the major and lower 16 the minor version; for example 0x000B0002 yields major
        // 11, minor 2.
        short flags = cdrin.read_ushort();
        long version = cdrin.read_ulong();
        short majorPart = (short) ((int) ((version & ~0xffffL) >>> 16));
        short minorPart = (short) ((int) (version & 0xffff));
        try {
          com.ibm.rmi.util.PartnerVersion pv = ((com.ibm.rmi.iiop.IIOPInputStream) response)
              .getConnection();
          if (version == 0) {
            // Treat 0 as a very old partner
            pv.setPartnerVersion((short) 11, (short) 0);
          }
          else {
            pv.setPartnerVersion(majorPart, minorPart);
          }
          // The flags are stored whatever the version value.
          pv.setPartnerExtended(flags);
        }
        catch (Throwable t) {
          ORBRas.orbTrcLogger.trace(4104L, this, "consumeServiceContexts:1132",
              "Caught Throwable ", t);
          if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
          }
        }
        break;
      }
    }
  }

  /**
   * Same as the four-argument form without a DII request.
   */
  final public ClientRequest createRequest(org.omg.CORBA.Object self, String operation,
      boolean isOneWay) {
    return createRequest(self, operation, isOneWay, null);
  }
  
  final public ClientRequest createRequest(org.omg.CORBA.Object self, String operation,
      boolean isOneWay, org.omg.CORBA.Request request) {
  if (ORBRas.isTrcLogging) {
    ORBRas.orbTrcLogger.entry(4104L, this, "createRequest:1207",
        self == null ? null : self.getClass(), operation);
  }
  
  // Checked again under the plugin's lock so concurrent first requests initialize it once; the
  // inner test also covers another thread having cleared WLMClient meanwhile.
  if (WLMClient != null && !isWLMInitializeComplete) {
    // do the init processing once, under the WLM plugin's lock;
    // on initialize failure WLMClient is set to null and not retried
    synchronized (WLMClient) {
      if (WLMClient != null && !isWLMInitializeComplete) {
        if (!WLMClient.initialize(this, this.ior)) {
          WLMClient = null;
        }
        isWLMInitializeComplete = true;
      }
    }
  }
  int retryCount = 0;
  // A new request normally targets locatedIOR; a request parked by invoke overrides that with its
  // retry target and count.
  IOR mutatedIOR = this.locatedIOR;
  boolean useRetryIOR = false;
  ClientRequest workingRequest = null;
  // remove rather than get, so a parked request is used only by the first createRequest on this
  // thread after the RemarshalException.
  if ((workingRequest = (ClientRequest) (this.threadCache
      .remove(Thread.currentThread()))) != null) {
    retryCount = workingRequest.getRetryCount();
    mutatedIOR = workingRequest.getRetryIOR();
    useRetryIOR = true;
  }

  // With WLM the retry IOR is used as given only for a parked request; otherwise the plugin picks
  // the next target.
  if (null != this.WLMClient) {
    workingRequest = _createRequest_WLM(self, mutatedIOR, operation,
        isOneWay, request, useRetryIOR);
  }
  else {
    workingRequest = _createRequest(self, mutatedIOR, operation,
        isOneWay, request);
  }
  // Carrying the count over makes invoke's retry limit span remarshals instead of restarting at
  // zero.
  workingRequest.setRetryCount(retryCount);

  // PMI REQUEST_MARSHALLING
  if (pmiServer != null) {
    // invoke reports the time from here to the end of the call as marshalling time.
    workingRequest.setMarshalStartTime(System.currentTimeMillis());
  }

  if (ORBRas.isTrcLogging) {
    ORBRas.orbTrcLogger.exit(4104L, this, "createRequest:1288");
  }
  return workingRequest;
}// createRequest

  final public void releaseReply(ClientResponse response, String operation, Exception ex)
      throws WrongTransaction, org.omg.CORBA.SystemException {
  }

  final public void releaseReply(org.omg.CORBA.Object self, InputStream output) {
    // There's nothing to do here!
  }

  // Two references are equivalent if they share this delegate or their IORs are equivalent.
  final public boolean is_equivalent(org.omg.CORBA.Object self, org.omg.CORBA.Object other) {
    if (ORBRas.isTrcLogging) {
      ORBRas.orbTrcLogger.entry(4100L, this, "is_equivalent:1344", self == null ? null
          : self.getClass(), other == null ? null : other.getClass());
    }
    if (other == null) {
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.exit(4100L, this, "is_equivalent:1352", "false");
      }
      return false;
    }
    // Only delegates of this class are compared by IOR; the other's marshal() is null when it has
    // been unexported.
    ClientSubcontract otherDelegate = (ClientSubcontract) ((ObjectImpl) other)
        ._get_delegate();
    if (otherDelegate == this) {
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.exit(4100L, this, "is_equivalent:1362", "true");
      }
      return true;
    }

    if (!(otherDelegate instanceof ClientDelegate)) {
      if (ORBRas.isTrcLogging)
        ORBRas.orbTrcLogger.exit(4100L, this, "is_equivalent:1369", "false");
      return false;
    }

    boolean ret = this.ior.isEquivalent(otherDelegate.marshal());
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.exit(4100L, this, "is_equivalent:1377", String.valueOf(ret));
    return ret;
  }

  /**
   * Based on this delegate's hashCode(), not on the IOR, so equivalent references may hash
   * differently. Values above maximum map to 0: with maximum 500, a hash of 1000 gives 0 and 300
   * gives 300; a negative value passes through unchanged.
   */
  final public int hash(org.omg.CORBA.Object self, int maximum) {
    int h = hashCode();
    return (h > maximum) ? 0 : h;
  }

  /**
   * References are not counted, so duplicate returns the same object and release does nothing.
   */
  final public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object self) {
    return self;
  }

  final public void release(org.omg.CORBA.Object self) {
  }

  final public org.omg.CORBA.Request create_request(org.omg.CORBA.Object self,
      org.omg.CORBA.Context ctx, String operation, org.omg.CORBA.NVList arg_list,
      org.omg.CORBA.NamedValue result) {
    return new com.ibm.rmi.corba.RequestImpl(orb, self, ctx, operation, arg_list, result,
        null, null);
  }

  /**
   * Creates a DII request on this object, looking the servant up again if it was
   * disconnected.
   */
  final synchronized public org.omg.CORBA.Request request(org.omg.CORBA.Object self,
      String operation) {
    if (ORBRas.isTrcLogging) {
      ORBRas.orbTrcLogger.entry(4100L, this, "request:1458", self == null ? null : self
          .getClass(), operation);
    }
    // A disconnected servant may have been reactivated; looking it up again clears disconnected
    // when the registry still has one. A plain client delegate is never disconnected and skips
    // this.
    if (disconnected) {
      // Servant has been unexported, re-reference
      // the servant, in case the POA was deactivated and then re-activated.
      lookupServant(ior);
    }
    if (disconnected) {
      // Only a servant that was unexported and not found again reaches this.
      throw new org.omg.CORBA.OBJECT_NOT_EXIST("SERVANT_DISCONNECTED (1)", 1229126687,
          org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.exit(4100L, this, "request:1474");
    return new com.ibm.rmi.corba.RequestImpl(orb, self, null, operation, null, null, null,
        null);
  }

  final public org.omg.CORBA.ORB orb(org.omg.CORBA.Object self) {
    return this.orb;
  }

  final public org.omg.CORBA.Request create_request(org.omg.CORBA.Object self, org.omg.CORBA.Context ctx, String operation, org.omg.CORBA.NVList arg_list, org.omg.CORBA.NamedValue result, org.omg.CORBA.ExceptionList exclist, org.omg.CORBA.ContextList ctxlist) {
    return new com.ibm.rmi.corba.RequestImpl(orb, self, ctx, operation, arg_list, result, exclist, ctxlist);
  }


  /**
   * Class for java.lang.Object, loaded lazily as the expected type for collocated _interface,
   * _is_a and _non_existent calls; every servant matches it and, not being an interface, it never
   * causes a proxy.
   */
  static Class objectClass;

  /**
   * Returns the interface definition of this object, from the local servant when it is
   * collocated, otherwise with a remote _interface request.
   */
  final public org.omg.CORBA.Object get_interface_def(
      org.omg.CORBA.Object self) {
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4104L, this, "get_interface_def:1534",
          self == null ? null : self.getClass());

    // For a local servant the answer comes from the servant's tie without building a request.
    if (is_local(self)) { // don't waste a logical remote call
      ServantObject servantObject = servant_preinvoke(self, "_interface",
          (objectClass == null ? (objectClass = classForName("java.lang.Object"))
              : objectClass));
      // A null ServantObject means the servant went away or an interceptor forwarded; the
      // recursive call checks is_local again and may go remote.
      if (servantObject == null) {
        if (ORBRas.isTrcLogging) {
          ORBRas.orbTrcLogger.exit(4104L, this, "get_interface_def:1546");
        }
        return get_interface_def(self);
      }

      try {
        SpecialMethod method = SpecialMethod.getSpecialMethod(1);
        if (ORBRas.isTrcLogging)
          ORBRas.orbTrcLogger.exit(4104L, this, "get_interface_def:1556");
        // Returning inside try still runs servant_postinvoke, which keeps the servant's request
        // count balanced.
        return ((GetInterface) method).execute(this.servant.tie());
      }
      finally {
        servant_postinvoke(self, servantObject);
      }
    }

    try {
      ClientRequest request = createRequest(self, "_interface", false);
      ClientResponse response = invoke(request);
      // invoke(ClientRequest) only returns a system exception in the reply, so it is thrown here.
      if (response.isSystemException()) {
        throw response.getSystemException();
      }
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.exit(4104L, this, "get_interface_def:1580");
      }
      return response.read_Object();
    }
    catch (RemarshalException ex) {
      // handle transport retry
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.trace(8208L, this, "get_interface_def:1588", ex.toString());
      }
      // The retry builds a new request, which picks up the parked target and retry count.
      return get_interface_def(self);
    }
  }

  /**
   * Answers whether this object is of the given repository id, checking the IOR type id,
   * the stub's ids, the local servant, a cache of earlier answers and finally a remote
   * _is_a request.
   * 
   * @param repositoryId
   *          the repository id to test
   * @return boolean indicating if repositoryIdentifier and this object are type compatible
   */

  final public boolean is_a(org.omg.CORBA.Object self, String repositoryId) {
    if (ORBRas.isTrcLogging) {
      ORBRas.orbTrcLogger.entry(4100L, this, "is_a:1608", repositoryId, self == null ? null : self.getClass());
    }

    String[] ids = ((org.omg.CORBA.portable.ObjectImpl) self)._ids();
    // compare with the IOR's type id first
    if (repositoryId.equals(ior.getTypeId())) {
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.exit(4100L, this, "is_a:1622", "true");
      }
      return true;
    }
   
    // 1. Look for the id among the stub's ids.
    for (int i = 0; i < ids.length; ++i) {
      if (repositoryId.equals(ids[i])) {
        if (ORBRas.isTrcLogging) {
          ORBRas.orbTrcLogger.exit(4100L, this, "is_a:1630", "true");
        }
        return true;
      }
    }

    // 2. Are we dealing with a local object?
    if (is_local(self)) {// don't waste a logical remote call
      // A local servant answers through its tie; collocated answers are never cached.
      ServantObject servantObject = servant_preinvoke(self, "_is_a",
          (objectClass == null ? (objectClass = classForName("java.lang.Object"))
              : objectClass));
      if (servantObject == null) {
        // The recursive call checks is_local again, as in get_interface_def.
        boolean retbool = is_a(self, repositoryId);
        if (ORBRas.isTrcLogging)
          ORBRas.orbTrcLogger.exit(4100L, this, "is_a:1643", String.valueOf(retbool));
        return retbool;
      }

      try {
        SpecialMethod method = SpecialMethod.getSpecialMethod(0);
        boolean temp = ((IsA) method).execute(this.servant.tie(), repositoryId);
        if (ORBRas.isTrcLogging)
          ORBRas.orbTrcLogger.exit(4100L, this, "is_a:1652", String.valueOf(temp));
        return temp;
      }
      finally {
        servant_postinvoke(self, servantObject);
      }
    }

    // do cache test here
    int cacheIndex = isACache.indexOf(repositoryId);
    // if in cache already, return the cached answer
    if (cacheIndex > -1) {
      // The id's position in the shared list is looked up in this delegate's own answers, so one
      // id can be true for one reference and false for another. Only remote answers are cached.
      for (int i = 0; i < numTrues; i++)
        if (cacheIndex == isATrues[i]) {
          if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "is_a:1674", "true");
          return true;
        }
      for (int i = 0; i < numFalses; i++)
        if (cacheIndex == isAFalses[i]) {
          if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "is_a:1684", "false");
          return false;
        }
    }

    // 3. Otherwise ask the remote object.
    ClientRequest request = createRequest(self, "_is_a", false);
    // The repository id is the only argument of _is_a.
    request.write_string(repositoryId);
    boolean rc = false;
    try {
      ClientResponse response = invoke(request);
      if (response.isSystemException()) {
        throw response.getSystemException();
      }

      // Only a successful reply is cached; exceptions and remarshals leave the cache unchanged.
      rc = response.read_boolean();

      // cache our result
      addDestStringToCache(repositoryId, rc, cacheIndex);

      if (ORBRas.isTrcLogging)
        ORBRas.orbTrcLogger.exit(4100L, this, "is_a:1708", String.valueOf(rc));
      return rc;
    }
    catch (RemarshalException ex) {
      // handle transport retry
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.trace(8208L, this, "is_a:1716", ex.toString());
      }
      boolean ret = is_a(self, repositoryId);
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.exit(4100L, this, "is_a:1722", String.valueOf(ret));
      }
      return ret;
    }
  }// is_a

  // add the repository id as TRUE or FALSE to the cache
  private void addDestStringToCache(String ids, boolean rc, int cacheIndex) {
    // An index of -1 means the id was not in the shared list at lookup time; it is looked up again
    // under the list's lock because another delegate may have added it meanwhile, so each id is
    // stored once.
    if (cacheIndex == -1) {
      synchronized (isACache) {
        cacheIndex = isACache.indexOf(ids);
        if (cacheIndex == -1) {
          isACache.addElement(ids);
          cacheIndex = isACache.size() - 1;
        }
      }
    }

    if (rc) {
      // Arrays grow by half plus one: 10 entries become 16, then 25.
      if (numTrues == isATrues.length) {
        // grow array
        int[] newIntArray = new int[(numTrues * 3 / 2) + 1];
        System.arraycopy(isATrues, 0, newIntArray, 0, isATrues.length);
        isATrues = newIntArray;
      }
      isATrues[numTrues++] = cacheIndex;
    }
    else {
      if (numFalses == isAFalses.length) {
        // grow array
        int[] newIntArray = new int[(numFalses * 3 / 2) + 1];
        System.arraycopy(isAFalses, 0, newIntArray, 0, isAFalses.length);
        isAFalses = newIntArray;
      }
      isAFalses[numFalses++] = cacheIndex;
    }
  }

  
  /**
   * Answers whether the target no longer exists, from the local servant when collocated, otherwise
   * by a remote _non_existent call. OBJECT_NOT_EXIST, whether carried in the reply or thrown while
   * creating or sending the request, counts as true; any other system exception is traced and
   * thrown.
   */
  final public boolean non_existent(org.omg.CORBA.Object self) {
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "non_existent:1777",
          self == null ? null : self.getClass());

    if (is_local(self)) { // don't waste a logical remote call
      ServantObject servantObject = servant_preinvoke(self, "_non_existent",
          (objectClass == null ? (objectClass = classForName("java.lang.Object"))
              : objectClass));
      if (servantObject == null) {
        boolean retbool = non_existent(self);
        if (ORBRas.isTrcLogging)
          ORBRas.orbTrcLogger.exit(4100L, this, "non_existent:1789", String.valueOf(retbool));
        return retbool;
      }

      try {
        SpecialMethod method = SpecialMethod.getSpecialMethod(2);
        boolean temp = ((NonExistent) method).execute(this.servant.tie());
        if (ORBRas.isTrcLogging)
          ORBRas.orbTrcLogger.exit(4100L, this, "non_existent:1798", String.valueOf(temp));
        return temp;
      }
      finally {
        servant_postinvoke(self, servantObject);
      }
    }

    SystemException exc = null;
    try {
      // Failures from creating or sending the request are caught below, where OBJECT_NOT_EXIST
      // also counts as true.
      ClientRequest request = createRequest(self, "_non_existent", false);
      ClientResponse response = invoke(request);
      if (response.isSystemException()) {
        exc = response.getSystemException();

        // OBJECT_NOT_EXIST means the object does not exist
        if (exc instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
          if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger.exit(4100L, this, "non_existent:1820", "true");
          }
          return true;
        }

        ORBRas.orbTrcLogger.exception(4104L, this, "non_existent:1829", exc);
        throw exc;
      }

      // read return result
      boolean ret = response.read_boolean();
      if (ORBRas.isTrcLogging)
        ORBRas.orbTrcLogger.exit(4100L, this, "non_existent:1838",
            String.valueOf(ret));
      return ret;
    }
    catch (RemarshalException ex) {
      // handle transport retry
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.trace(8208L, this, "non_existent:1845", ex.toString());
      }
      boolean ret = non_existent(self);
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.exit(4100L, this, "non_existent:1851", String.valueOf(ret));
      }
      return ret;

    }
    catch (SystemException ex2) {

      // OBJECT_NOT_EXIST means the object does not exist
      if (ex2 instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
        if (ORBRas.isTrcLogging) {
          ORBRas.orbTrcLogger.exit(4100L, this, "non_existent:1860", "true");
        }
        return true;
      }

      ORBRas.orbTrcLogger.exception(4104L, this, "non_existent:1869", ex2);
      throw ex2;
    }
  } // non_existent

  /**
   * Answers a ClientRequest instance, loaded up with the params passed in.
   * 
   * @param operation
   *          the operation name
   * @param responseExpected
   *          whether a response is expected for the operation
   * @return an org.omg.CORBA.portable.OutputStream to marshal arguments
   */
  final synchronized public org.omg.CORBA.portable.OutputStream request(
      org.omg.CORBA.Object self, String operation, boolean responseExpected) {
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "request:1907", operation, self == null ? null
          : self.getClass());
    if (disconnected) {
      // Servant has been unexported, re-reference
      // the servant, in case the POA was deactivated and then re-activated.
      lookupServant(ior);
    }
    if (disconnected) {
      throw new org.omg.CORBA.OBJECT_NOT_EXIST("SERVANT_DISCONNECTED (2)", 1229126688,
          org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "request:1923");
    // The request is created oneway when no response is expected. The returned request is the
    // stream the stub marshals arguments into and later passes to invoke.
    return (org.omg.CORBA.portable.OutputStream) createRequest(self, operation,
        !responseExpected);
  }// request

  /**
   * Whether this delegate holds a connected local servant, looking it up again if it
   * was disconnected.
   */
  final synchronized public boolean is_local(org.omg.CORBA.Object self) {
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "is_local:1945",
          self == null ? null : self.getClass());
    if (disconnected) {
      // Servant has been deactivated, re-reference
      // the servant, in case it was re-activated.                                                          
      lookupServant(ior);
    }
    // A plain client delegate has no servant, so this is false and callers go remote.
    boolean rc = (servant != null && !disconnected);
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.exit(4100L, this, "is_local:1956", String.valueOf(rc));
    return rc;
  }

  /**
   * Increase the request counter
   */
  final public synchronized int incrementRequestCounter() {
    // -1 tells servant_preinvoke to fall back, since there is no servant whose count could be
    // raised.
    if (disconnected || (servant == null)) {
      return -1;
    }
    return servant.incrementRequestCounter();
  }

  /**
   * Decrease the request counter
   */
  final public synchronized void decrementRequestCounter(ServantObjectImpl sobj) {
    
    // The instance passed in may no longer be the delegate's current servant after unexport or
    // setServant; the count is decremented on that instance.
    int rc = sobj.decrementRequestCounter();

    // disconnect the tie once the last request on a disconnected servant completes
    if ((rc == 0) && servantDisconnected(sobj)) {
      // Clearing the tie's delegate completes an unexport that was put off while calls were
      // running.
      if (sobj.tie() != null)
        sobj.tie()._set_delegate(null);
    }
  }

  /**
   * True when sobj has been replaced by another servant or this delegate is unexported; false only
   * for the current, connected servant.
   */
  private boolean servantDisconnected(ServantObjectImpl sobj) {
    if ((sobj == servant) && (!(sobj == servant) || !disconnected))
      return false;
    else
      return true;
  }

  // Looks the servant for the IOR's object key up in the subcontract registry.
  final private void lookupServant(IOR ior) {
    // The object key from the IOR's profile selects both the server subcontract and the servant.
    // If no subcontract knows the key nothing changes and disconnected stays set; a subcontract
    // returning no servant clears servant and serverDelegate.
    byte[] objectKey = (byte[]) ((com.ibm.rmi.Profile) ior.getProfile()).getObjectKey();
    ServerSubcontract server_sub = (ServerSubcontract) registry
        .getServerSubcontract(objectKey);
    if (server_sub != null) {
      setServant(server_sub.getServant(objectKey), server_sub);
    }
  }

  // Pre/post invoke methods for collocated calls.
  final public ServantObject servant_preinvoke(org.omg.CORBA.Object self,
      String operation, Class expectedType) {
    // Prepares a collocated call: raises the servant's request count, checks the servant against
    // expectedType, wraps it in a proxy when needed, and runs local request interceptors and the
    // server delegate's preinvoke. Returns null when there is no servant or an interceptor
    // forwarded, telling the caller to route the call another way; any non-null result must be
    // handed to servant_postinvoke.
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "servant_preinvoke:2051", operation,
          expectedType);
    // increment the request counter
    if (incrementRequestCounter() < 0) {
      return null;
    }
    // A new ServantObjectImpl per call keeps this call's cookie, proxy and interceptor state apart
    // from other calls.
    ServantObjectImpl servantObject = new ServantObjectImpl(orb, servant);
    // If the servant is not of the expected type, or a SecurityManager is
    // installed, invoke it through a proxy of the expected interface.
    boolean typeMismatch = !expectedType.isAssignableFrom(servant.servant.getClass());

    // we can only create a proxy if the expectedType is an interface
    if (expectedType.isInterface()
        && (typeMismatch || System.getSecurityManager() != null)) {

      // a type-compatible proxy is cached and reused
      Object protectionProxy = null;

      // Example: with a SecurityManager installed and a servant that implements expectedType, the
      // first call builds and caches the proxy and later calls reuse it. If the servant does not
      // implement it, a new proxy is built on every call and not kept.
      if (!typeMismatch) {
        protectionProxy = this.protectionProxy;
      }
      if (protectionProxy == null) {

        try {
          // The ServantObjectImpl is passed as the proxy's InvocationHandler, so every call on the
          // proxy goes through it.
          protectionProxy = Proxy.newProxyInstance(expectedType.getClassLoader(),
              new Class[] { expectedType }, servantObject);

          // If this was a type-compatible proxy, retain the instance for all
          // future invokes.
          if (!typeMismatch) {
            this.protectionProxy = protectionProxy;
          }

        }
        catch (Exception e) {
          // If no proxy can be made, a type mismatch leads to BAD_PARAM below; without a mismatch
          // the servant is used directly.
          ORBRas.orbTrcLogger.exception(4104L, this, "servant_preinvoke:2088", e);
        }

      }

      // If we have a valid proxy, invoke through it
      if (protectionProxy != null) {
        servantObject.servant = protectionProxy;
        servantObject.byProxy = true;

        // A proxy resolves the type mismatch
        if (typeMismatch) {
          servantObject.typeMismatch = true;
          typeMismatch = false;
        }
      }
    }

    // Reached with a mismatch only when expectedType is a class or no proxy could be built.
    if (typeMismatch) {
      throw new BAD_PARAM("Servant is not of the expected type.", 1229124126,
          CompletionStatus.COMPLETED_NO);
    }

    // Run local interceptors only if some are registered on either side.
    InterceptorManager iManager = orb.getInterceptorManager();
    LocalRequest localRequest = null;

    // A LocalRequest is created only when some local interceptor is registered on either side, so
    // plain collocated calls skip it.
    boolean useLocalRequestInterceptors = (iManager.haveLocalClientInterceptors() || iManager
        .haveLocalServerInterceptors());

    if (useLocalRequestInterceptors) {
      localRequest = new LocalRequest(orb, // runtime ORB
          this.locatedIOR,
          operation, // operation
          this, // clientDelegate
          self); // stub
      servantObject.localRequest = localRequest;
    }

    try {
      if (useLocalRequestInterceptors) {
        localRequest.runRequestInterceptors1();
      }

      // Notify the server delegate of the local invocation.
      if (serverDelegate != null) {
        // The returned cookie is passed back to doPostinvoke by servant_postinvoke.
        servantObject.cookie = serverDelegate.doPreinvoke(servant.tie(), operation);
        servantObject.preinvoked = true;
      }

      if (useLocalRequestInterceptors) {
        localRequest.runRequestInterceptors2();
      }
    }
    catch (Throwable ex) {
      if (ex instanceof ThreadDeath) {
        throw (ThreadDeath) ex;
      }

      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.trace(8208L, this, "servant_preinvoke:2159", ex.toString());
      }
      if (localRequest != null) {
        localRequest.setException(ex);
      }
      // The count raised above, and any server preinvoke already done, are undone before the
      // failure is reported.
      servant_postinvoke(self, servantObject);
      // A forward from a request interceptor makes callers fall back, just as a missing servant
      // does.
      if (ex instanceof org.omg.PortableInterceptor.ForwardRequest) {
        return null;
      }
      else if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      else {
        throw new org.omg.CORBA.UNKNOWN(0, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
      }
    }

    // The ORB is told a proxied call is running; servant_postinvoke clears this again.
    if (servantObject.byProxy) {
      orb.setProxyInvoke(servantObject);
    }

    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "servant_preinvoke:2182", servantObject);
    return servantObject;
  }

  /**
   * Completes a collocated invocation started by servant_preinvoke.
   * 
   * @param self
   *          the logical target
   * @param _servant
   *          the ServantObject returned by servant_preinvoke
   */
  final public void servant_postinvoke(org.omg.CORBA.Object self,
      ServantObject _servant) {
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "servant_postinvoke:2213",
          self == null ? null : self.getClass());

    // Undoes servant_preinvoke: proxy flag, request count, server postinvoke, then response
    // interceptors.
    ServantObjectImpl servantObject = (ServantObjectImpl) _servant;

    // clear the proxy invoke set in servant_preinvoke
    if (servantObject.byProxy) {
      orb.clearProxyInvoke();
    }

    // decrement the request count
    decrementRequestCounter(servantObject.baseServantObject);

    // If we notified the server delegate on preinvoke, notify it on postinvoke
    if (servantObject.preinvoked) {
      // Runs only when doPreinvoke returned, since preinvoked is set after it.
      serverDelegate.doPostinvoke(servantObject.cookie);
    }

    if (servantObject.localRequest != null) {
      LocalRequest localRequest = servantObject.localRequest;
      try {
        localRequest.runResponseInterceptors();
      }
      catch (ForwardRequest e) {
        if (ORBRas.isTrcLogging)
          ORBRas.orbTrcLogger
              .trace(8208L, this, "servant_postinvoke:2242", e.toString());
        // A forward from response interceptors changes where this reference points: locatedIOR is
        // replaced and the servant for its object key is looked up for the next call.
        this.locatedIOR = (IOR) orb.objectToIOR(e.forward);
        // Setup on next invoke
        lookupServant(locatedIOR);
      }
    }
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.exit(4100L, this, "servant_postinvoke:2253");
  }// servant_postinvoke()

  final public String get_codebase(org.omg.CORBA.Object self) {
    String codebase = null;
    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.entry(4100L, this, "get_codebase:2271",
          self == null ? null : self.getClass());

    // Null when no IOR is set.
    if (ior != null)
      codebase = ior.getCodebase();

    if (ORBRas.isTrcLogging)
      ORBRas.orbTrcLogger.exit(4100L, this, "get_codebase:2281", codebase);
    return codebase;
  }

  final public String toString() {
    // Stringified IOR, or null for a delegate with no IOR.
    return ((ior != null) ? ior.stringify() : null);
  } // toString

  /**
   * Attaches a servant given either as an RMI Tie, whose thisObject becomes the tie and whose
   * target the servant, or as a POA ImplBase object that serves as both. A non-null servant
   * reconnects the delegate; serverDelegate is replaced only when the subcontract is a
   * ServerDelegate and left unchanged otherwise. A null servant detaches both without setting
   * disconnected.
   */
  final public void setServant(Object servant, ServerSubcontract serverSubcontract) {
    if (servant != null) {
      this.servant = new ServantObjectImpl();
      if (servant instanceof Tie) {
        this.servant.setTie((ObjectImpl) ((Tie) servant).thisObject());
        this.servant.servant = ((Tie) servant).getTarget();
        disconnected = false;
      }
      else { // POA sends ImplBase
        this.servant.setTie((ObjectImpl) servant);
        this.servant.servant = servant;
        disconnected = false;
      }

      if (serverSubcontract instanceof ServerDelegate) {
        serverDelegate = (ServerDelegate) serverSubcontract;
      }

    }
    else {
      this.servant = null;
      serverDelegate = null;
    }
  }

  final public ServantObjectImpl getServant() {
    return servant;
  }

  /**
   * Null for an unexported delegate, even while calls still hold the old servant.
   */
  final public Object getTarget() {
    return (!disconnected && servant != null) ? servant.servant : null;
  }

  /**
   * Creates a GIOP request for iorP, first locating the original ior when needLocateRequest is
   * set. A retryable failure during the locate or the creation is tried again after the configured
   * delay, up to requestRetriesCount more times; with a count of 2, a third consecutive
   * COMM_FAILURE completed NO is thrown. Any other RuntimeException is thrown at once.
   */
  private final ClientRequest _createRequest(org.omg.CORBA.Object self, IOR iorP,
      String operation, boolean isOneWay, org.omg.CORBA.Request request) {
    ClientGIOP giop = orb.getClientGIOP();

    // i advances only in the catch, so every successful pass returns.
    for (int i = 0; i <= requestRetriesCount;) {
      try {
        if (needLocateRequest) {
          isDirect = false;
  
          locatedIOR = (IOR) giop.locate(this.ior, this);
          // The located IOR also becomes the default target for later createRequest calls.
          isDirect = this.ior.isEquivalent(locatedIOR);
          needLocateRequest = false;
          iorP = locatedIOR;
        }
        return giop.createRequest(iorP, operation, isOneWay, self, this,
            request);
      }
      catch (RuntimeException ex) {
        // perform this retry
        if (i < requestRetriesCount && exceptionIsRetryable(ex)) {
          if (ORBRas.isTrcLogging) {
            ORBRas.orbTrcLogger
                .trace(8208L, this, "_createRequest:2395", ex.toString());
          }
          
          // A retry locates again only if the last locate did not show the IOR to be direct.
          needLocateRequest = !isDirect && orb.getLocateRequest();
          
          if (requestRetriesDelay > 0) {
            // don't sleep for no permission
            if (!(ex instanceof NO_PERMISSION)) {
              if (ORBRas.isTrcLogging) {
                ORBRas.orbTrcLogger.trace(8208L, this, "_createRequest:2404",
                    "Sleeping: Delay(" + requestRetriesDelay + ")");
              }
              _CDSleep(requestRetriesDelay);
            }
          }
          i++; //increment loop
        } else {
          // original exception
          ORBRas.orbTrcLogger.exception(4104L, this, "_createRequest:2415", ex);
          throw ex;
        }
      }// catch
    }// for
    
    // unrecoverable, we can't get here.
    String msg = "Reached unreachable code: requestRetriesCount=" + requestRetriesCount;
    INTERNAL in = new INTERNAL(msg);
    ORBRas.orbTrcLogger.exception(4104L, this, "_createRequest:2427", in);
    throw in;
  }// _createRequest

  /**
   * Creates a request at a target chosen by the WLM plugin. Unless this is a remarshal retry, the
   * plugin picks the next target from the PI Current's IOR or from locatedIOR and the choice is
   * stored back; a null choice falls back to iorP. Each SystemException during creation goes to
   * the plugin, which names another target to try or returns null, whereupon the exception is
   * thrown; no count limits these attempts.
   */
  private final ClientRequest _createRequest_WLM(org.omg.CORBA.Object self, IOR iorP,
      String operation, boolean isOneWay, org.omg.CORBA.Request dynRequest,
      boolean useRetryIOR) {
    ClientRequest workingReq = null;
    ClientGIOP giop = orb.getClientGIOP();

    //determine target IOR
    IOR targetIOR = this.piCurrent.getIOR(this);

    if (!useRetryIOR) {
      if (null != targetIOR) {
        targetIOR = this.WLMClient.getNextTarget(this, targetIOR);
        this.piCurrent.setIOR(this, targetIOR);
      }
      else {
        targetIOR = this.WLMClient.getNextTarget(this, this.locatedIOR);
        this.piCurrent.setIOR(this, targetIOR);
      }
    }

    //use passed in ior if targetIOR is null.
    if (targetIOR == null) {
      targetIOR = iorP;
    }

    boolean retry = true;
    while (retry) {
      retry = false;
      try {
        workingReq = giop.createRequest(targetIOR, operation, isOneWay, self,
            this, dynRequest);
      }
      catch (SystemException ex) {
        //perform this retry
        if (ORBRas.isTrcLogging) {
          ORBRas.orbTrcLogger.trace(8208L, this, "_createRequest_WLM:2472",
              ex.toString());
        }

        targetIOR = this.WLMClient
            .handleRemoteException(this, targetIOR, (SystemException) ex);
        if (null != targetIOR) {
          this.piCurrent.setIOR(this, targetIOR);
        }
        else {
          throw ex;
        }
        retry = true;
      }// catch
    }// while

    return workingReq;
  }// _createRequest_WLM

  /**
   * Thread.sleep clears the interrupt status when it throws, and the interruption is only traced,
   * so the retry goes ahead early.
   */
  private void _CDSleep(int delay) {
    try {
      Thread.sleep(delay);
    }
    catch (InterruptedException e) {
      if (ORBRas.isTrcLogging) {
        ORBRas.orbTrcLogger.trace(8208L, this, "_CDSleep:2501", "Interrupted Sleep",
            e.toString());
      }
    }
  }

  // Request retry settings
  protected int requestRetriesCount = 0;

  /**
   * Milliseconds to wait before a retry; zero or less means no wait.
   */
  protected int requestRetriesDelay = 0;

  /**
   * Only failures that report COMPLETED_NO, so the operation did not run, are retried, and only
   * for COMM_FAILURE, TRANSIENT, NO_RESOURCES and NO_PERMISSION. Example: TRANSIENT completed NO
   * is retryable; the same with COMPLETED_MAYBE, or any non-CORBA runtime exception, is not.
   */
  private static boolean exceptionIsRetryable(RuntimeException ex) {
    if (ex instanceof SystemException) {
      SystemException sysExcep = (SystemException) ex;

      if ((sysExcep.completed == CompletionStatus.COMPLETED_NO)
          && ((ex instanceof COMM_FAILURE)))
        return true;

      if ((sysExcep.completed == CompletionStatus.COMPLETED_NO) && (ex instanceof TRANSIENT))
        return true;

      if ((ex instanceof NO_RESOURCES) && (sysExcep.completed == CompletionStatus.COMPLETED_NO))
        return true;

      if ((sysExcep.completed == CompletionStatus.COMPLETED_NO)
          && (ex instanceof NO_PERMISSION))
        return true;

    }

    return false;
  } // exceptionIsRetryable

  /**
   * Turns a class that cannot be found into NoClassDefFoundError, so callers need not handle a
   * checked exception.
   */
  static Class classForName(String name) {
    Class result;

    try {
      result = Class.forName(name);
    }
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }

    return result;
  }

}// end class ClientDelegate

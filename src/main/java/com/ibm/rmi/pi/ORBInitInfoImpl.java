/*
 * Gives ORB initializers their view of the ORB during start-up: arguments, codec factory, initial
 * references, slot ids and interceptor registration. Interceptor registration and slot allocation
 * go straight to the InterceptorManager given to the constructor. References go to the ORB, and
 * its CORBA InvalidName is turned into the PortableInterceptor one. The state field, set only
 * through setState, gates resolve_initial_references alone, so the owner must call setState(2)
 * before initializers can resolve references. Registering references and adding interceptors are
 * not gated by state.
 */
package com.ibm.rmi.pi;

import com.ibm.CORBA.iiop.ExtendedORBInitInfo;
import com.ibm.CORBA.ras.ORBRas;
import com.ibm.rmi.corba.ORB;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.IOP.CodecFactory;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.IORInterceptor;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName;
import org.omg.PortableInterceptor.PolicyFactory;
import org.omg.PortableInterceptor.ServerRequestInterceptor;

public class ORBInitInfoImpl extends com.ibm.rmi.corba.LocalObjectImpl implements
        ORBInitInfo, ExtendedORBInitInfo {

    // resolve_initial_references is only allowed when this is 2
    private int state;

    /**
     * Receives every interceptor registration and slot request; it is set at construction and
     * never replaced.
     */
    private InterceptorManager manager;

    public ORBInitInfoImpl(ORB orb, InterceptorManager mgr) {
        super(orb);
        this.manager = mgr;
    }

    public String[] arguments() {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this, "arguments:80");
        // The inherited getOrbArguments supplies the result, which is returned as received.
        String args[] = getOrbArguments();
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this, "arguments:87");
        return args;
    }

    public String orb_id() {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this, "orb_id:96");
        // A fixed value is returned; the ORB is not asked for an id.
        String name = "";
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this, "orb_id:104", name);
        return name;
    }

    public CodecFactory codec_factory() {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this, "codec_factory:113");
        CodecFactory factory = null;
        try {
            // This asks the ORB directly rather than this object's resolve_initial_references, so
            // it works whatever the state value is.
            factory = (CodecFactory) orb.resolve_initial_references("CodecFactory");

        } catch (InvalidName e) {
            //no exceptions defined for this method
            ORBRas.orbTrcLogger.exception(4104L, this, "codec_factory:122", e);

            // codec_factory declares no checked exception, so a failed lookup surfaces as the
            // unchecked INTERNAL instead.
            throw new INTERNAL("codec_factory invalid name",
                1229125017, CompletionStatus.COMPLETED_NO);
        }

        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this, "codec_factory:129",
            ((factory == null) ? null : factory.getClass()));
        return factory;
    }

    public void register_initial_reference(String name, org.omg.CORBA.Object obj)
            throws org.omg.PortableInterceptor.ORBInitInfoPackage.InvalidName {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "register_initial_reference:140", name, ((obj == null) ? null : obj.getClass()));

        try {
            // Unlike resolution, registration is not gated by state; the ORB's CORBA InvalidName
            // is rethrown as the PortableInterceptor InvalidName this interface declares, and the
            // original detail is only traced.
            registerInitialReferenceWithOrb(name, obj);

        } catch (org.omg.CORBA.ORBPackage.InvalidName e) {
            if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.trace(4112L, this,
                "register_initial_reference:152", e.toString());
            throw new org.omg.PortableInterceptor.ORBInitInfoPackage.InvalidName();
        }
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "register_initial_reference:159");
    }

    public org.omg.CORBA.Object resolve_initial_references(String name)
            throws org.omg.PortableInterceptor.ORBInitInfoPackage.InvalidName {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "resolve_intiial_reference:168", name);

        org.omg.CORBA.Object val;

        // A new object has state 0, so this throws until setState(2) has been called;
        // BAD_INV_ORDER is unchecked and passes straight to the caller.
        if (state != 2) {
            throw new org.omg.CORBA.BAD_INV_ORDER("resolve_initial_references not post init",
                1229123879, CompletionStatus.COMPLETED_NO);
        }
        try {
            val = orb.resolve_initial_references(name);
        } catch (org.omg.CORBA.ORBPackage.InvalidName e) {
            if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.trace(4112L, this,
                "resolve_intiial_reference:184", e.toString());
            throw new org.omg.PortableInterceptor.ORBInitInfoPackage.InvalidName();
        }
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "resolve_intiial_reference:191", ((val == null) ? null : val.getClass()));

        return val;
    }

    public void add_client_request_interceptor(ClientRequestInterceptor interceptor)
            throws DuplicateName {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "add_client_request_interceptor:202",
            ((interceptor == null) ? null : interceptor.getClass()));
        // The one-argument form passes false as the ordering flag and true as the filter flag, so
        // it acts like the two-argument form called with filter set to true.
        manager.addClientInterceptor(interceptor, false, true);
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "add_client_request_interceptor:210");
    }

    public void add_client_request_interceptor(ClientRequestInterceptor interceptor, boolean filter)
            throws DuplicateName {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "add_client_request_interceptor:220",
            ((interceptor == null) ? null : interceptor.getClass()), String.valueOf(filter));
        // This makes the same call as the one-argument form, except that the caller chooses the
        // filter flag.
        manager.addClientInterceptor(interceptor, false, filter);
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "add_client_request_interceptor:229");
    }

    public void add_server_request_interceptor(ServerRequestInterceptor interceptor)
            throws DuplicateName {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "add_server_request_interceptor:238",
            ((interceptor == null) ? null : interceptor.getClass()));
        // Server counterpart of the client registration, with ordering flag false and filter flag
        // true; a DuplicateName from the manager propagates unchanged.
        manager.addServerInterceptor(interceptor, false, true);
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "add_server_request_interceptor:246");
    }

    public void add_server_request_interceptor(ServerRequestInterceptor interceptor, boolean filter)
            throws DuplicateName {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "add_server_request_interceptor:255",
            ((interceptor == null) ? null : interceptor.getClass()), String.valueOf(filter));
        manager.addServerInterceptor(interceptor, false, filter);
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "add_server_request_interceptor:264");
    }

    public void add_ior_interceptor(IORInterceptor interceptor) throws DuplicateName {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "add_ior_interceptor:273", ((interceptor == null) ? null : interceptor.getClass()));
        // IOR interceptors take only the ordering flag, which is false here and true in
        // add_ior_interceptor_first.
        manager.addIORInterceptor(interceptor, false);
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this, "add_ior_interceptor:281");
    }

    public int allocate_slot_id() {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this, "allocate_slot_id:289");
        // Slot numbering is left entirely to the manager; this method adds only tracing.
        int slot = manager.getNextSlotId();
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this, "allocate_slot_id:296",
            String.valueOf(slot));
        return slot;
    }

    // not supported
    public void register_policy_factory(int policy, PolicyFactory factory) {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "register_policy_factory:305");
        // Always throws after the entry trace, so no exit trace is written and no factory is kept.
        throw new org.omg.CORBA.NO_IMPLEMENT("register_policy_factory  not implemented",
            1330446337, CompletionStatus.COMPLETED_NO);
    }

    public void add_client_request_interceptor_first(ClientRequestInterceptor interceptor,
                                                     boolean filter) throws DuplicateName {

        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "add_client_request_interceptor_first:320",
            ((interceptor == null) ? null : interceptor.getClass()), String.valueOf(filter));
        // Unlike the plain registration, this passes true as the ordering flag, together with the
        // caller's filter flag.
        manager.addClientInterceptor(interceptor, true, filter);
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "add_client_request_interceptor_first:329");
    }

    public void add_server_request_interceptor_first(ServerRequestInterceptor interceptor,
                                                     boolean filter) throws DuplicateName {

        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "add_server_request_interceptor_first:338",
            ((interceptor == null) ? null : interceptor.getClass()), String.valueOf(filter));
        // Server counterpart: ordering flag true with the caller's filter flag.
        manager.addServerInterceptor(interceptor, true, filter);
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "add_server_request_interceptor_first:347");
    }

    public void add_ior_interceptor_first(IORInterceptor interceptor) throws DuplicateName {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this,
            "add_ior_interceptor_first:356",
            ((interceptor == null) ? null : interceptor.getClass()));
        manager.addIORInterceptor(interceptor, true);
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this,
            "add_ior_interceptor_first:364");
    }

    /**
     * The only writer of state; any value other than 2 makes resolve_initial_references throw, so
     * a later call with another value blocks resolution again.
     */
    public void setState(int i) {
        state = i;
    }

}

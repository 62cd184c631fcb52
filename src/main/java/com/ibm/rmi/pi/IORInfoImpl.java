/*
 * Collects the tagged components that IOR interceptors add while an object reference is built, and
 * hands them back per profile id. Components added with add_ior_component go into a list shared by
 * every profile id, while add_ior_component_to_profile files them under one id, and only id 0 is
 * accepted. getComponents puts the shared list in front of the id's own list and caches the merged
 * array per id. Each add drops the cache entries it affects, so the next call rebuilds them. The
 * profile and target given to the constructor are only stored and returned.
 */
package com.ibm.rmi.pi;

import com.ibm.CORBA.iiop.ExtendedIORInfo;
import com.ibm.CORBA.ras.ORBRas;
import com.ibm.rmi.Profile;
import com.ibm.rmi.corba.ORB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Policy;
import org.omg.PortableInterceptor.IORInfo;

public class IORInfoImpl extends com.ibm.rmi.corba.LocalObjectImpl implements IORInfo,
                                                                              ExtendedIORInfo {

    /**
     * Components that apply to every profile id; getComponents puts them at the front of each
     * merged array, in the order they were added.
     */
    private List allProfiles = new ArrayList();

    /**
     * Maps a boxed profile id to the components added for that id alone; the id's list is created
     * when its first component arrives.
     */
    private Map specificProfiles = new HashMap(1);

//This map is in parallel with returnProfiles. Any operation that changes an entry here
//removes the corresponding cached entry from returnProfiles.

    private Profile iorProfile;

    /**
     * Stays null when the constructor's target is not an org.omg.CORBA.Object, so getTarget may
     * return null.
     */
    private org.omg.CORBA.Object targetObject;

    public IORInfoImpl(ORB orb, Profile iorProfile, Object target) {
        super(orb);
        this.iorProfile = iorProfile;
        if (target instanceof org.omg.CORBA.Object)
            targetObject = (org.omg.CORBA.Object) target;
    }

    public Policy get_effective_policy(int type) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "get_effective_policy:91",
                String.valueOf(type));
        // Always throws, so no policy can be read through this object.
        throw new org.omg.CORBA.NO_IMPLEMENT("get_effective_policy  not implemented",
            1330446337, CompletionStatus.COMPLETED_NO);
    }

    public void add_ior_component(org.omg.IOP.TaggedComponent component) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "add_ior_component:102",
                "0x" + Integer.toHexString(component.tag));
        allProfiles.add(new Profile.TaggedComponent(component.tag, component.component_data));
        // A shared component changes the merged array of every profile id, so the whole cache is
        // cleared rather than one entry.
        returnProfiles.clear();
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "add_ior_component:111");
    }

    public void add_ior_component_to_profile(org.omg.IOP.TaggedComponent component, int profileId) {
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.entry(4100L, this, "add_ior_component_to_profile:119",
                "0x" + Integer.toHexString(component.tag), String.valueOf(profileId));
        // Any id other than 0 fails here, before anything is stored or the cache is touched.
        if (profileId != 0) {
            throw new BAD_PARAM("add_ior_component_to_profile invalid ior profile",
                1330446365, CompletionStatus.COMPLETED_NO);
        }

        Integer id = new Integer(profileId);
        List tcList = (List) specificProfiles.get(id);

        if (tcList == null) {
            tcList = new ArrayList();
            specificProfiles.put(id, tcList);
        }
        tcList.add(new Profile.TaggedComponent(component.tag, component.component_data));
        // Only this id's merged array gains the new component, so only its cache entry is dropped
        // and other ids keep theirs.
        returnProfiles.remove(id);
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "add_ior_component_to_profile:140");
    }

    // end of IORInfo interface ------------

    public com.ibm.CORBA.iiop.Profile getProfile() {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this, "getProfile:151");
        Profile profile = iorProfile;
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.exit(4100L, this, "getProfile:158");
        return profile;
    }

    public org.omg.CORBA.Object getTarget() {
        if (ORBRas.isTrcLogging) ORBRas.orbTrcLogger.entry(4100L, this, "getTarget:167");
        org.omg.CORBA.Object obj = targetObject;
        if (ORBRas.isTrcLogging)
            ORBRas.orbTrcLogger.exit(4100L, this, "getTarget:174",
                ((obj == null) ? null : obj.getClass()));
        return obj;
    }

    /*
        *  getComponents could be called multiple times.
        *  The components for a profile are collected on the first call and
        *  cached until a component is added.
        *  
        */

    private Map returnProfiles = new HashMap(1); // will store returned components on first
                                                 // getComponent call

    public Profile.TaggedComponent[] getComponents(int profileId) {
        Integer id = new Integer(profileId);

        // A cache hit returns the same array object built earlier, so repeated callers share one
        // array.
        Profile.TaggedComponent[] ret = (Profile.TaggedComponent[]) returnProfiles.get(id);

        if (ret == null) {
            List tcList = (List) specificProfiles.get(id);

            int genericCount = allProfiles.size();
            int specificCount = (tcList == null) ? 0 : tcList.size();

            ret = new Profile.TaggedComponent[genericCount + specificCount];
            // When specific components exist, ret is longer than allProfiles, so toArray fills it
            // in place and sets the slot after the last shared component to null; the copy below
            // overwrites that slot. Example: 2 shared and 1 specific component give a length-3
            // array, with indexes 0 and 1 shared and index 2 specific.
            ret = (Profile.TaggedComponent[]) allProfiles.toArray(ret);

            if (tcList != null) {
                Profile.TaggedComponent specificComponents[] = 
                              new Profile.TaggedComponent[specificCount];
                specificComponents = (Profile.TaggedComponent[]) tcList.toArray(specificComponents);

                System.arraycopy(specificComponents, 0, ret, genericCount, specificCount);
            }

            returnProfiles.put(id, ret);
        }
        return ret;
    }

}

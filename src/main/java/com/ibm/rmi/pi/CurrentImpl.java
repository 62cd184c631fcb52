package com.ibm.rmi.pi;

import com.ibm.CORBA.iiop.ClientDelegate;
import com.ibm.CORBA.iiop.IOR;
import com.ibm.rmi.corba.ORB;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.TCKind;
import org.omg.PortableInterceptor.InvalidSlot;

/* 
   This class implements org.omg.PortableInterceptor.Current, and
   also provides a few methods for retrieving and initializing the current.
   
   The "current" interceptor has an API for setting and getting "slots" values,
   which are resources maintained on a per-thread basis. They are stored in a
   stack, and each layer in the stack is called an "entry." Entries are
   explicitly pushed, popped and peeked.
   
   Each entry provides storage for objects of two different types:
   <ul>
   <li> ClientDelegate -> IOR 
   <li> slotID -> Any 
   </ul>
   
   If the stack or its top entry does not exist yet when the current entry is
   needed, it is created lazily, so callers that never call 'push' still find
   an entry.
*/
public class CurrentImpl extends com.ibm.rmi.corba.LocalObjectImpl
       implements org.omg.PortableInterceptor.Current {
       	
       	
    // structure for storing per-thread slot data
	static class StackEntry {
		/**
		 * One slot value per allocated slot id. The array is created on first access with length
		 * slotCount, and this field is null until then.
		 */
		Any[] table;
		/**
		 * Keyed by ClientDelegate. It is created on the first setIOR, so it may stay null for an
		 * entry.
		 */
		Map iors;
	}
	
	// a stack of StackEntry objects unique to each thread
	private ThreadLocal slotStack = new ThreadLocal();
	
	
    /**
	 * Make sure that current slots are not used before the size is set
	 */
	private boolean initComplete = false;
		
	/**
	 * Number of slots in each slot table.
	 */
	private int slotCount=0;
	
	
	public CurrentImpl(ORB orb){
		super(orb);
    }
    

    // public API for getting and setting slots data
    public Any get_slot(int id) throws InvalidSlot {
        // The slot count is unknown until setSlotCount runs, so any access before that is rejected
        // instead of indexing a table of the wrong size.
        if (!initComplete) {
            throw new BAD_INV_ORDER(1330446350,
                                    CompletionStatus.COMPLETED_NO);
        }

        if ((id < 0) || (id >= slotCount))
            throw new InvalidSlot();

		Any ret = null;
        Any[] slots = getCurrentTable();

        // An unset slot yields an Any of type tk_null. It is stored back, so later calls in this
        // entry return the same object.
        if((ret=slots[id])==null){
          ret = orb.create_any();
          ret.type(orb.get_primitive_tc(TCKind.tk_null));
          slots[id] = ret;
        }
        
        return ret;
    }

    public void set_slot(int id, Any data) throws InvalidSlot {
        if (!initComplete) {
            throw new BAD_INV_ORDER(1330446350,
                                    CompletionStatus.COMPLETED_NO);
        }

        if ((id < 0) || (id >= slotCount)) {
            throw new InvalidSlot();
        }
        // Data is stored as given, including null, which get_slot later turns into a tk_null Any.
        getCurrentTable()[id] = data;
    }

    
	/**
	 * Return the slot table for the current thread and entry.
	 */
	private Any[] getCurrentTable(){
	
		// all slot data is stored in the current stack.
		StackEntry cur = getCurrentTop();
		
		// must lazily construct the table if it doesn't exist
		if(cur.table==null){
			// Sized by slotCount at creation time; a table created earlier keeps its old length.
			cur.table = new Any[slotCount];
		}
		
		return (cur.table);
	}
	
	
	/**
	 * Returns the current stack entry for the thread.
	 */
	private StackEntry getCurrentTop(){
					  		
        StackEntry entry;
        List stack = getCurrentStack(true);
        
        // The top is the last list element. push adds null placeholders, so the entry itself is
        // built only when first used.
        entry = (StackEntry)stack.get(stack.size()-1);
        
        // must lazily construct the entry if it doesn't exist
        if (entry == null) {
            entry = new StackEntry();
            stack.set(stack.size()-1, entry);
        }
        
        return (entry);
    }
	
	
	/**
	 * Returns the current entry stack for the thread.
	 */
	private List getCurrentStack(boolean lazyConstruct){
		
		List stack = (List)slotStack.get();
		
		// must initialize the stack if it doesn't exist
		if((stack==null) && (lazyConstruct==true)){
			// ThreadLocal gives each thread its own list, so stacks of different threads never
			// share entries.
			stack = new ArrayList();
			// A new stack starts with one empty placeholder, so depth is 1 and a top entry exists
			// without any push.
			stack.add(0, null);
			slotStack.set(stack);
		}	
				
		return (stack);
	}
	
	
	/**
	 * Sets the slot table size and the initComplete flag. This flag
	 * prevents use of the slots before the size is known.
	 */
	public void setSlotCount(int count){
		slotCount = count;
		
		// initialization method; must call for slots to work
		initComplete=true;
    }
    

    /*
	 * This is invoked whenever a new slot entry scope must be created.
	 */
	public void push(){
		List cur = getCurrentStack(true);
		// Adds a null placeholder; the previous entry and its slots stay untouched until pop.
		cur.add(cur.size(), null);
	}
	

	public void pop(){
		List cur = getCurrentStack(true);
		// Discards the top entry together with its slot table and IOR map.
		cur.remove(cur.size()-1);
	}
	
	public Any[] peek(){
		return (getCurrentTable());
	}
	
	public int depth(){
		List cur = getCurrentStack(false);
		// With no stack yet this reports 1, matching the single placeholder a lazily built stack
		// would hold.
		return ((cur == null)? 1 : cur.size());
	}
	
	public void set(Any[] data){
		// Replaces the table reference. The array is not copied, so later set_slot calls write
		// into the caller's array.
		getCurrentTop().table = data;
	}
	
	public Any[] empty(){
		return (new Any[slotCount]);
	}
	
	
	// --- per-entry storage of IORs by ClientDelegate
	
    
    public void setIOR(ClientDelegate del, IOR ior) {
        StackEntry entry = getCurrentTop();
        
        if(entry.iors == null){
            // Weak keys: a mapping is dropped once its ClientDelegate is otherwise unreachable, so
            // getIOR may then return null.
            entry.iors = new WeakHashMap();
        }
        
        entry.iors.put(del,ior);
    }
    
    /**
     * Looks only at the top entry, so IORs set in lower entries are not visible here. Returns null
     * when none was set.
     */
    public IOR getIOR(ClientDelegate del) {
        
        IOR ret = null;        
        StackEntry entry = getCurrentTop();
        
        if(entry.iors != null){
            ret = (IOR) entry.iors.get(del);
        }
        
        return (ret);
    }
}

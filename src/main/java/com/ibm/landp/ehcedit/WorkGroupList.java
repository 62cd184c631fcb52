/*
 * Holds a named, ordered list of WorkGroup objects, reached by index or by name, with adding and
 * removal both ways. The name is limited to eight characters when changed through setName.
 * toString joins the list name with every group's label.
 */
package com.ibm.landp.ehcedit;

import java.util.Enumeration;
import java.util.Vector;

public class WorkGroupList
{
    private String name;
    private Vector workGroupList = new Vector(); 

    static int MAXNAMELENGTH = 8;

    //-----------------------------
    public WorkGroupList( String aName )
    //-----------------------------
    {
        super ();
        this.name = aName;
    }

	   //----------------------------------------
    public WorkGroupList( String aName, Vector groupList )
    //----------------------------------------
    {
        super();
        this.name = aName;
        // The given Vector is used directly, so it stays shared with the caller; it must hold only
        // WorkGroup objects, because readers cast each element.
        this.workGroupList = groupList;
    }

   //----------------------------------
   public void addWorkGroup (String aName)
   //----------------------------------
   {
          workGroupList.addElement (new WorkGroup (aName));
   }

	   //----------------------------------------------------------
   public void addWorkGroup (String aName, String aComment)
   //----------------------------------------------------------
   {
          workGroupList.addElement (new WorkGroup (aName, aComment));
   }   

	   //-----------------------
   public String getName()
   //-----------------------
   {
       return this.name;
	}

  //---------------------------
	public WorkGroup getWg (int index)
	//---------------------------
	{
		// Null only when the list is empty; an out-of-range index on a non-empty list throws from
		// elementAt.
		if (workGroupList.size()>0) 
		{
			return (WorkGroup) workGroupList.elementAt(index);
		}
		else return null;
	}  
   
  //-----------------------------------------------
   public WorkGroup getWorkGroup( String inName )
   //-----------------------------------------------
   {
       // Returns the last group whose name matches, or null; the WorkGroup built here is returned
       // only after a match has replaced it.
       WorkGroup wg = new WorkGroup( inName );
       WorkGroup temp = null;
       boolean wgFound = false;

       Enumeration en = workGroupList.elements();

       while ( en.hasMoreElements() )
       {
          temp = (WorkGroup) en.nextElement();

          if ( temp.getName().equals(inName) )
          {
            wgFound = true;
            wg = temp;
          }
       }

       if ( wgFound )
           return wg;
       else
           return null;
   }

  //---------------------------------
   public void removeWorkGroup( int ind )
   //---------------------------------
   {
       boolean c1 = ( ind >= 0 );
       boolean c2 = ( ind < workGroupList.size() );

       // Out-of-range indexes are ignored.
       if ( ( c1 & c2 ) )
           workGroupList.removeElementAt( ind );
   }

	   //-----------------------------------
   public void setName( String learsName )
   //-----------------------------------
   {
        // Names over MAXNAMELENGTH are refused and the old name kept.
        if (learsName.length() <= MAXNAMELENGTH)
          this.name = learsName;
   }

	   //-------------------------
   public String toString()
   //-------------------------
   {
       String temp = this.name;
       
	   // Labels are appended without separators: list "ALL" with groups "A" and "B" gives
	   // "ALLWORKGROUP AWORKGROUP B".
	   for (int i=0; i<workGroupList.size(); i++)
       {
           temp += workGroupList.elementAt(i);
       }       
	   return temp;
   }

	   //----------------------------
   public int totalWorkGroups()
   //----------------------------
   {
       return workGroupList.size();
	   }

	   //----------------------------------
   public void addWorkGroup( WorkGroup otherWG )
   //-----------------------------------
   {
       // The group is stored by reference and its name is not checked, so duplicates can exist;
       // lookups by name then pick the last one.
       workGroupList.addElement( otherWG );
   }
   
  //------------------------------------
   public void removeWorkGroup(String aName)
   //------------------------------------
   {
      WorkGroup temp;
      boolean wgFound = false;
      int cnt = 0;
      int ind = 0;

      Enumeration en = workGroupList.elements();

      while ( en.hasMoreElements() )
      {
          temp = (WorkGroup) en.nextElement();

          // As in getWorkGroup, the last group with the name wins; only that one is removed, and a
          // missing name changes nothing.
          if ( temp.getName().equals(aName) )
          {
              wgFound = true;
              ind = cnt;
          }
          cnt++;
      }
      if (wgFound)
      {
          workGroupList.removeElementAt(ind);
      }
   }
         
}

/*
 * Holds one workgroup: a name limited to eight characters when set through setName, a comment, an
 * ordered list of PAR entries and an ordered list of WorkStation objects. Workstations are added
 * by name or as objects, found by index or by name, listed as a WSNAMES=(...) string and removed
 * by index or by name. The two-argument setName also rewrites any PAR entry called NAME.
 */
package com.ibm.landp.ehcedit;

import java.util.Enumeration;
import java.util.Vector;

public class WorkGroup
{
    private String name;
    private Vector par;
    /**
     * Holds WorkStation objects in the order they were added; each reader casts elements to
     * WorkStation.
     */
    private Vector wsNames;
    private String comment;
    
   private static int MAXNAMELENGTH = 8;

    
	   //--------------------------------------
   public WorkGroup (String aName)
   //--------------------------------------
   {
       super ();
       this.name = aName;
       wsNames = new Vector();
       // Both lists start empty; no constructor takes them from outside.
       par = new Vector();
   }

	   //---------------------------------------------------------------
   public WorkGroup (String aName, String aComment)
   //---------------------------------------------------------------
   {
       super ();
       this.name = aName;
       wsNames = new Vector();
       par = new Vector();
       comment = aComment;
   }
   
	   //--------------------------------------
   public void addPAR (String paramComments)
   //--------------------------------------
   {
          par.addElement (new PAR (paramComments, true));
   }
   
	   //-----------------------------------------------------------
   public void addPAR(String paramParam, String paramComment)
   //-----------------------------------------------------------
   {
       par.addElement (new PAR (paramParam, paramComment));
   }
   
  //--------------------------------------
   public void addWsName (String aName)
   //--------------------------------------
   {
       wsNames.addElement (new WorkStation (aName));
   }

   //--------------------------------------
   public void addWsName (String aName, String aComment)
   //--------------------------------------
   {
       wsNames.addElement (new WorkStation (aName, aComment));
   }   
   
	   //--------------------------------------
   public String getName()
   //--------------------------------------
   {
       return this.name;
   }
   
	   //--------------------------------------
   public PAR getPAR(int paramIndex)
   //--------------------------------------
   {
       // With an empty list every index returns null. Otherwise an index at or past the end
       // returns null, and a negative one makes elementAt throw.
       if ( paramIndex >= this.par.size() )
       {
           return null;
       }
	   else if ( par.size() > 0 )
       {
	     return (PAR) par.elementAt( paramIndex );
       }
       else
       {
         return null;
       }      
   } 
  
   //--------------------------------------
   public WorkStation getWs( int ind )
   //--------------------------------------
   {
       // Null only when the list is empty; with entries present, an out-of-range index throws from
       // elementAt.
       if ( wsNames.size() > 0 )
       {
          return (WorkStation) wsNames.elementAt(ind);
       }
       else
       {
           return null;
       }
   }
   
  //-----------------------------------------
   public WorkStation getWsName(String inName)
   //-----------------------------------------
   {
       // The scan does not stop at a hit, so with duplicate names the last matching workstation is
       // returned, or null when none matches. The WorkStation built here is overwritten by the
       // first element and is never returned.
       WorkStation temp = new WorkStation(inName);
       WorkStation returnWS = null;
       boolean wsFound = false;

       Enumeration en = wsNames.elements();

       while ( en.hasMoreElements() )
       {
          temp = (WorkStation) en.nextElement();
          
          if ( temp.getName().equals(inName) )
          {
             wsFound = true;
             returnWS = temp;
          }
       }

       if ( wsFound )
       {
           return returnWS;
       }
       else
       {
           return null;
       }       
   }
   
	   //---------------------
   public String getWsNames()
   //---------------------
   {
       // Names are joined with commas and no spaces: workstations "01" and "02" give
       // "WSNAMES=(01,02)", and an empty list gives "WSNAMES=()".
       String returnStr = "WSNAMES=(";
       
	   for (int i=0; i<wsNames.size(); i++)
       {
           WorkStation tempWS = (WorkStation) wsNames.elementAt(i);

           returnStr += tempWS.getName();

           // size - i > 1 holds for every element except the last, so no comma follows the final
           // name.
           if ( (wsNames.size() - i) > 1)
               returnStr += ",";
       }
       
	   returnStr += ")";
       return returnStr;
   }

	   //--------------------------
   public void removeWsName( int ind )
   //--------------------------
   {
       // Indexes outside 0..size-1 are ignored.
       boolean c1 = (ind >= 0);
       boolean c2 = (ind < wsNames.size());

       if ( (c1 & c2) )
          wsNames.removeElementAt(ind);
   }

	   //--------------------------------------
   public void setName (String aName)
   //--------------------------------------
   {           
	   // An over-long name is ignored and the old one kept.
	   if ( aName.length() <= MAXNAMELENGTH )
           this.name = aName;     
   }

   //-------------------------
   public String toString()
   //-------------------------
   {
       String temp = "WORKGROUP " + this.getName();
       
	   return temp;
   }

	   //---------------------
   public int totalPAR()
   //---------------------
   {
       return par.size();
   }
   
   //-----------------------
   public int totalWsName()
   //-----------------------
   {
       return wsNames.size();
   }
   
	   //---------------------------------------------------
   public void addPAR (String paramParam, String paramValue,
                       String paramComments, char errorFlag)
   //---------------------------------------------------
   {
          par.addElement (new PAR (paramParam, paramValue, paramComments, errorFlag));
   }

	   //-------------------------------------------------------------
   public void addPAR (String paramParam, String paramValue, boolean topFlag)
   //-------------------------------------------------------------
   {
       par.addElement (new PAR (paramParam, paramValue, topFlag));
   }

	   //-------------------------
   public void addPAR(PAR newParam)
   //-------------------------
   {
       par.addElement (newParam);
   }
   
  //--------------------------------
   public void addWsName( WorkStation otherWS )
   //--------------------------------
   {
       // The given workstation is stored by reference, so later changes to it show through getWs
       // and getWsName.
       wsNames.addElement( otherWS );
   }

	   //-----------------------
   public int getSize()
   //-----------------------
   {
       // Counts PAR entries, the same value as totalPAR, not workstations.
       return par.size();
   }  
   
  //--------------------------------
   public void removeWsName(String aName)
   //--------------------------------
   {
      // Removes at most one entry. Because ind is overwritten on each hit, the last match is
      // removed when names repeat, and a name with no match leaves the list unchanged.
      WorkStation temp;
      boolean wsFound = false;
      int cnt = 0;
      int ind = 0;

      Enumeration en = wsNames.elements();

      while ( en.hasMoreElements() )
      {
          temp = (WorkStation) en.nextElement();
          if ( temp.getName().equals(aName) )
          {
              wsFound = true;
              ind = cnt;
          }
          cnt++;
      }
      
	  if (wsFound)
      {
          wsNames.removeElementAt(ind);
      }
   }
   
	   //-------------------------------------------------------
   public void setName (String aName, boolean updateParFlag)
   //-------------------------------------------------------
   {
	   PAR tempPar;
       
       // Unlike Server.setName, an over-long name is refused rather than cut, yet the NAME PAR
       // update below still writes the full aName. For example, "WORKGROUP1" leaves the name as it
       // was but sets the NAME entries to "WORKGROUP1".
       if ( aName.length() <= MAXNAMELENGTH )
         this.name = aName;
       
       if (updateParFlag == true)
       {
         if (par.size() > 0)
         {
            for (int cnt=0;cnt < par.size();cnt++)
            {
              tempPar = (PAR) par.elementAt (cnt);
              if (tempPar.getName().equals ("NAME"))
              {
                tempPar.setPAR (aName);
              }
            }
         }
       }
   }
   
	   //------------------------
   public String getComment ()
   //------------------------
   {
        return comment;
   }

	   //------------------------
   public void setComment (String tempComment)
   //------------------------
   {
        this.comment = tempComment;
   }
   
}

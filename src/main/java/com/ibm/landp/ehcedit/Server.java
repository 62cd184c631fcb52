/*
 * Holds one server entry of a workstation: a name limited to eight characters when set through
 * setName, a number, a comment, an ordered list of PAR entries and an ordered list of Session
 * entries. The addPAR and addSES overloads append entries. getPAR and getSES read them back by
 * index, and totalPAR and totalSES give the counts. The two-argument setName keeps any PAR entry
 * called NAME in step with the server name.
 */
package com.ibm.landp.ehcedit;

import java.util.Vector;

public class Server
{
    private String name;
    private int num;
    /**
     * Holds PAR objects in the order they were added; getPAR casts each element on read, so only
     * PAR objects belong here.
     */
    private Vector par = new Vector();
    /**
     * Holds Session objects in the order they were added; getSES and removeSES address them by
     * that position.
     */
    private Vector ses = new Vector();
    private String comment;

    static int MAXNAMELENGTH = 8;
    static int MAXMODELLENGTH = 8;
    static int MAXPARAMLENGTH = 40;

	   //-----------------------------------------
    public Server (String aName)
    //-----------------------------------------
    {
        name = aName;
    }

	   //-----------------------------------------------
    public Server (String aName, int theNum)
   //-----------------------------------------------
    {
        name = aName;
        // WorkStation passes num in when it builds a server from a name; the one-argument
        // constructor leaves num at 0.
        num = theNum;
    }

	   //-----------------------------------------------
    public Server (String aName, int theNum, String aComment)
   //-----------------------------------------------
    {
        name = aName;
        num = theNum;
        comment = aComment;
    }

   //------------------------------------
   public void addPAR (String paramParam)
   //------------------------------------
   {
          par.addElement (new PAR (paramParam));
   }

   //------------------------------------
   public void addPAR (String paramParam, String paramValue)
   //------------------------------------
   {
          par.addElement (new PAR (paramParam, paramValue));
   }

   //------------------------------------
   public void addPAR (String paramParam, String paramValue, String paramComments)
   //------------------------------------
   {
          par.addElement (new PAR (paramParam, paramValue, paramComments));
   }

   //-----------------------------------------------------
   public void addPAR (String paramParam, String paramValue, String paramComments, char errorFlag)
   //-----------------------------------------------------
   {
          par.addElement (new PAR (paramParam, paramValue, paramComments, errorFlag));
   }

   //------------------------------------
   public void addPAR (String paramParam, String paramValue, boolean topFlag)
   //------------------------------------
   {
          par.addElement (new PAR (paramParam, paramValue, topFlag));
   }

   //-------------------------------
   public void addPAR (PAR newPAR)
   //-------------------------------
   {
          par.addElement (newPAR);
   }

	public void addSES (String aName)
	{
		ses.addElement (new Session(aName));
	}

   //--------------------------------
   public void addSES (Session newSES)
   //--------------------------------
   {
          ses.addElement (newSES);
   }

   //---------------------
   public String getName()
   //---------------------
   {
          return name;
   }

   //--------------------
   public int getNum()
   //--------------------
   {
          return num;
   }

	   //--------------------
   public PAR getPAR(int aNum)
   //--------------------
   {
       // Returns null only when the list is empty. When entries are present, an index below 0 or
       // at or past totalPAR() makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
       if ( par.size() > 0 )
         return (PAR) par.elementAt (aNum);
       else
         return null;
	   }

	   //---------------------
   public Session getSES(int aNum)
   //---------------------
   {
       // As with getPAR, null means an empty list; a bad index on a non-empty list throws from
       // elementAt.
       if ( ses.size() > 0 )
       {
          return (Session) ses.elementAt (aNum);
       }
       else
       {
           return null;
       }
   }

   //----------------------
   public void removeSES( int ind )
   //----------------------
   {
       // Out-of-range indexes, including any index on an empty list, are ignored instead of
       // thrown.
       boolean c1 = (ind >= 0);
       boolean c2 = (ind < ses.size());

       if ( (c1 & c2) )
           ses.removeElementAt(ind);
   }

   //-----------------------------------------
   public void setName (String newName)
   //-----------------------------------------
   {
       // A name longer than MAXNAMELENGTH is dropped and the old name stays; the two-argument
       // overload cuts it instead.
       if (newName.length() <= MAXNAMELENGTH)
         this.name = newName;
   }

   //-----------------------------------------
   public void setName (String newName, boolean updateParFlag)
   //-----------------------------------------
   {
		 PAR tempPar;

         // Here an over-long name is cut rather than refused: "SERVERNAME1" (11 chars) becomes
         // "SERVERNA". The cut text also replaces newName, so the PAR update below writes the same
         // value that was stored.
         if (newName.length() > MAXNAMELENGTH)
         {
           String tempString = newName.substring (0, MAXNAMELENGTH);

           newName = tempString;
           this.name = tempString;
         }
         else
         {
           this.name = newName;
         }

         // Every PAR whose name is exactly NAME (case-sensitive) gets the new value, not just the
         // first one; with the flag false the PAR list is left alone.
         if (updateParFlag == true)
         {
           if (par.size() > 0)
           {
              for (int cnt=0;cnt < par.size();cnt++)
              {
                tempPar = (PAR) par.elementAt (cnt);
                if (tempPar.getName().equals ("NAME"))
                {
                  tempPar.setPAR (newName);
                }
              }
           }
         }
   }

	   //-----------------------------
   public void setNum (int newNum)
   //-----------------------------
   {
       this.num = newNum;
   }

	   //---------------------
   public String toString()
   //---------------------
   {
       // Label form, e.g. "SERVER SRV1"; a null name prints as "SERVER null".
       return ("SERVER "+getName());
   }

	   //-----------------------
   public int totalPAR()
   //-----------------------
   {
       return par.size();
   }

	   //-----------------------
   public int totalSES()
   //-----------------------
   {
       return ses.size();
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
        comment = tempComment;
   }

}

/*
 * Holds one session under a server: a name, a comment and an ordered list of PAR entries. The
 * addPAR overloads append entries, and getPAR reads them by index. getPar and setPar hand out or
 * replace the whole list.
 */
package com.ibm.landp.ehcedit;

import java.util.Vector;

public class Session
{
    private String name;
    private Vector par = new Vector();
    private String comment;

    /*
     *  Fonction   : Constructeur par défaut
     */
    //--------------
    public Session()
    //--------------
    {
    }

  /*
   *  Fonction   : Constructeur
   */
  //---------------------------------------------------
  public Session(String name)
  //--------------------------
  {
    // A null name is skipped, which leaves name null, the same as with the no-argument
    // constructor.
    if (name != null)
      setName(name);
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
    public void addPAR
      (String paramParam, String paramValue, String paramComments, char errorFlag)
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

   //----------------------------
   public void addPAR(PAR newParam)
   //----------------------------
   {
       par.addElement (newParam);
   }

	   //------------------
   public String getName()
   //------------------
   {
       return name;
   }

   //----------------------
   public Vector getPar()
   //----------------------
   {
       // Returns the live list, not a copy, so changes made through it show up in getPAR and
       // totalPAR.
       return par;
   }

	   //---------------------------
   public PAR getPAR(int parIndex)
   //---------------------------
   {
       // Null only when the list is empty; a bad index on a non-empty list makes elementAt throw.
       if ( par.size() > 0 )
         return (PAR) par.elementAt( parIndex );
       else
         return null;
	   }

	   //------------------------------
   public void setName (String name)
   //------------------------------
   {
       this.name = name;
   }

	   //--------------------------------------------
   public void setPar(Vector par)
   //--------------------------------------------
   {
       // The given Vector becomes this session's list and stays shared with the caller; passing
       // null makes later addPAR, getPAR and totalPAR calls throw NullPointerException.
       this.par = par;
   }

    //--------------------
    public String toString()
    //--------------------
    {
	// Label form, e.g. "SESSION S1".
	return ("SESSION "+getName());
    }

   //-----------------------
   public int totalPAR()
   //-----------------------
   {
       return par.size();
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

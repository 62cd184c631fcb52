/*
 * Records which node of a workgroup, workstation, server-or-client and session tree is selected,
 * together with the names and indexes along the path to it. Each constructor fills the path down
 * to one level and sets the selected flags to match, and the setters adjust single fields
 * afterwards. The flags are not exclusive: the session constructors mark both the session and its
 * server or client as selected. The other constructors with arguments mark exactly one level.
 */
package com.ibm.landp.ehcedit;

public class TreeSelectionInfo
{
    private boolean clientSelected;
    private String clientName;   
    private int clientNum;
    /**
     * severName is separate from serverName: only setSeverName and getSeverName touch it, and no
     * constructor sets it.
     */
    private String severName;
    private boolean serverSelected;
    private String serverName;   
    /**
     * serverNum, clientNum and sessionNum stay 0 unless a constructor that takes an index, or the
     * matching setter, sets them.
     */
    private int serverNum;
    private String sessionName;
    private boolean sessionSelected;
    private int sessionNum;
    private boolean workgroupSelected;
    private String workgroupName;
    private boolean workstationSelected;    
    private String workstationName;   
    
	   //----------------------------------
   public TreeSelectionInfo ()
   //----------------------------------
   {
       // All flags start false, names null and numbers 0.
       super();
   }
   
	   //----------------------------------
   public TreeSelectionInfo (String wrkgrpName)
   //----------------------------------
   {
       super();
       // Workgroup level: only the workgroup name is filled and only its flag is true; the
       // workstation, server, client and session fields stay null or 0.
       this.workgroupName = wrkgrpName;
       this.setWorkgroupSelected (true);
       this.setWorkstationSelected (false);
       this.setClientSelected(false);
       this.setServerSelected(false);
       this.setSessionSelected(false);
   }
   
   //----------------------------------
   public TreeSelectionInfo (String wrkgrpName, String wsName)
   //----------------------------------
   {
       super();
       this.workgroupName = wrkgrpName;
       // Workstation level: the workgroup flag is cleared, so only the workstation is marked
       // selected.
       this.setWorkgroupSelected (false);
       this.workstationName = wsName;
       this.setWorkstationSelected (true);
       this.setClientSelected(false);
       this.setServerSelected(false);
       this.setSessionSelected(false);
   }
   
	   //----------------------------------
   public TreeSelectionInfo (String wrkgrpName, String wsName, String serverClientName, 
                                        int serverClientN, boolean serverFlag)
  //----------------------------------
   {
       super();
       this.workgroupName = wrkgrpName;
       this.setWorkgroupSelected (false);
       this.workstationName = wsName;
       this.setWorkstationSelected (false);
       
       // serverFlag decides whether the server fields or the client fields receive the name and
       // index; the other side keeps null and 0. For example ("WG1", "01", "SRV", 2, false) sets
       // clientName "SRV", clientNum 2 and clientSelected, and leaves serverName null.
       if (serverFlag == true)
       {
          this.serverName = serverClientName;
          this.setServerSelected(true);
          this.setClientSelected(false);
          this.serverNum = serverClientN;
       }
       else
       {
          this.clientName = serverClientName;
          this.setServerSelected(false);
          this.setClientSelected(true);
          this.clientNum = serverClientN;
       }
       
       // At server or client level the session flag is cleared.
       this.setSessionSelected(false);
   }
   
  //----------------------------------
   public TreeSelectionInfo (String wrkgrpName, String wsName, String serverClientName, 
                                        int serverClientN, boolean serverFlag, String sesName)
   //----------------------------------
   {
       // Same path as the server/client constructor, extended by the session name.
       super();
       this.workgroupName = wrkgrpName;
       this.setWorkgroupSelected (false);
       this.workstationName = wsName;
       this.setWorkstationSelected (false);
       
       if (serverFlag == true)
       {
          this.serverName = serverClientName;
          this.setServerSelected(true);
          this.setClientSelected(false);
          this.serverNum = serverClientN;
       }
       else
       {
          this.clientName = serverClientName;
          this.setServerSelected(false);
          this.setClientSelected(true);
          this.clientNum = serverClientN;
       }
       
       // The session is flagged selected while the server or client flag set above also stays
       // true. A test for the deepest selected level therefore has to check isSessionSelected
       // before the server and client flags.
       this.sessionName = sesName;
       this.setSessionSelected(true);
   }
   
  //----------------------------------
   public TreeSelectionInfo (String wrkgrpName, String wsName, String serverClientName, 
                                        int serverClientN, boolean serverFlag, String sesName, int sesIndex)
   //----------------------------------
   {
       super();
       this.workgroupName = wrkgrpName;
       this.setWorkgroupSelected (false);
       this.workstationName = wsName;
       this.setWorkstationSelected (false);
       
       if (serverFlag == true)
       {
          this.serverName = serverClientName;
          this.setServerSelected(true);
          this.setClientSelected(false);
          this.serverNum = serverClientN;
       }
       else
       {
          this.clientName = serverClientName;
          this.setServerSelected(false);
          this.setClientSelected(true);
          this.clientNum = serverClientN;
       }
       
       this.sessionName = sesName;
       // Only this session constructor records the session index; the six-argument form leaves
       // sessionNum at 0.
       this.sessionNum = sesIndex;
       this.setSessionSelected(true);
   }
   
  //----------------------------------
   public TreeSelectionInfo (String wrkgrpName, String wsName, String serverClientName, 
                                        boolean serverFlag)
   //----------------------------------
   {
       super();
       this.workgroupName = wrkgrpName;
       this.setWorkgroupSelected (false);
       this.workstationName = wsName;
       this.setWorkstationSelected (false);
       
       // Same server/client split as above but without an index, so serverNum and clientNum stay
       // 0.
       if (serverFlag == true)
       {
          this.serverName = serverClientName;
          this.setServerSelected(true);
          this.setClientSelected(false);
       }
       else
       {
          this.clientName = serverClientName;
          this.setServerSelected(false);
          this.setClientSelected(true);
       }
       
       this.setSessionSelected(false);
   }
   
   //-------------------------------
   public String getClientName()
   //-------------------------------
   {
    // Null unless the selection was built with serverFlag false or set through setClientName.
    return this.clientName;
   }
   
	   //-------------------------------
   public int getClientNum()
   //-------------------------------
   {
    return this.clientNum;
   }
   
	   //-------------------------------
   public String getServerName()
   //-------------------------------
   {
    // Null unless the selection was built with serverFlag true or set through setServerName.
    return this.serverName;
   }
   
	   //-------------------------------
   public int getServerNum()
   //-------------------------------
   {
    return this.serverNum;
   }
   
   //-------------------------------
   public String getSessionName()
   //-------------------------------
   {
    return this.sessionName;
   }
   
	   //-------------------------------
   public int getSessionNum()
   //-------------------------------
   {
    // Returns 0 when no session index was given, the same value as a first session at index 0.
    return this.sessionNum;
   }
   
   //-------------------------------
   public String getSeverName()
   //-------------------------------
   {
    return this.severName;
   }   
   
   //-------------------------------
   public String getWorkgroupName()
   //-------------------------------
   {
    // Set by every constructor except the no-argument one.
    return this.workgroupName;
   }
   
   //-------------------------------
   public String getWorkstationName()
   //-------------------------------
   {
    // Null for a workgroup-level selection and for the no-argument constructor.
    return this.workstationName;
   }
   
	   //----------------------------------
   public boolean isClientSelected()
   //----------------------------------
   {
    // True only for client-level and client-side session selections, or after
    // setClientSelected(true).
    return this.clientSelected;
   }
      
	   //----------------------------------
   public boolean isServerSelected()
   //----------------------------------
   {
    return this.serverSelected;
   }
   
	   //----------------------------------
   public boolean isSessionSelected()
   //----------------------------------
   {
    return this.sessionSelected;
   }
   
	   //-----------------------------------
   public boolean isWorkgroupSelected()
   //-----------------------------------
   {
    return this.workgroupSelected;
   }
   
	   //-----------------------------------
   public boolean isWorkstationSelected()
   //-----------------------------------
   {
    return this.workstationSelected;
   }
   
	   //-----------------------------------
   public void setClientName (String newName)
   //-----------------------------------
   {
    this.clientName = newName;
   }
   
	   //-----------------------------------
   public void setClientNum (int newNum)
   //-----------------------------------
   {
    this.clientNum = newNum;
   }
   
	   //-----------------------------------------------
   public void  setClientSelected(boolean newFlag)
   //-----------------------------------------------
   {
   // Each setter changes one field only and clears no other flag, so setServerSelected(true) on a
   // client selection leaves clientSelected true as well.
   this.clientSelected = newFlag;
   }
   
	   //-----------------------------------
   public void setServerName (String newName)
   //-----------------------------------
   {
     this.serverName = newName;
   }
   
	   //-----------------------------------
   public void setServerNum (int newNum)
   //-----------------------------------
   {
     this.serverNum = newNum;
   }
   
	   //-----------------------------------------------
   public void  setServerSelected(boolean newFlag)
   //-----------------------------------------------
   {
   this.serverSelected = newFlag;
   }  
   
	   //-----------------------------------
   public void setSessionName (String newName)
   //-----------------------------------
   {
     this.sessionName = newName;
   }
   
	   //-----------------------------------
   public void  setSessionNum (int newNum)
   //-----------------------------------
   {
     // Sets the index without flagging the session as selected.
     this.sessionNum = newNum;
   }
   
  //-----------------------------------------------
   public void  setSessionSelected(boolean newFlag)
   //-----------------------------------------------
   {
     this.sessionSelected = newFlag;
   }   
   
  //-----------------------------------
   public void setSeverName (String newName)
   //-----------------------------------
   {
     // Stores into severName only; serverName, which the constructors and getServerName use, is
     // unchanged.
     this.severName = newName;
   }
   
  //-----------------------------------
   public void setWorkgroupName (String newName)
   //-----------------------------------
   {
    this.workgroupName = newName;
   }
   
  //-----------------------------------------------
   public void  setWorkgroupSelected(boolean newFlag)
   //-----------------------------------------------
   {
    this.workgroupSelected = newFlag;
   }
   
	   //-----------------------------------
   public void setWorkstationName (String newName)
   //-----------------------------------
   {
     this.workstationName = newName;
   }   
   
	   //------------------------------------------------
   public void  setWorkstationSelected(boolean newFlag)
   //------------------------------------------------
   {
    this.workstationSelected = newFlag;
   }   
}

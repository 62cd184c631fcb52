package com.ibm.landp.ehcedit;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Main editor frame. jTree1 shows the EHCCOM common vectors on console tab 0, and jTree2 shows the
 * EHCCUS workgroups on tab 1.
 */
public class Console extends JFrame {

    private JTree ivjJTree1 = null;
    /**
     * These are static, so all Console instances share one workgroup structure and one
     * common-vector structure.
     */
    private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
    private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");

    /**
     * commonpar and commondesc must be filled before the OK button or the common wizard runs.
     */
    private static Vector commonpar;
    private static Vector commondesc;

    /** A dummy rootnode for the jTree1 to hang the Vector types from */
    protected DefaultMutableTreeNode commonRootNode = new DefaultMutableTreeNode("Common Vector List");

    /** A tree model to configure the previous treenode as the rootnode in the JTree1 */
    protected DefaultTreeModel commonTreeModel   = new DefaultTreeModel(commonRootNode);

    /** A dummy rootnode for the jTree2 to hang the Workgroups types from */
    protected DefaultMutableTreeNode lanconfRootNode = new DefaultMutableTreeNode("Workgroup List");

    /** A tree model to configure the previous treenode as the rootnode in the JTree2 */
    protected DefaultTreeModel lanconfTreeModel   = new DefaultTreeModel(lanconfRootNode);

    
    /**
     * Add a Server Session Object to the tree
     */  
    public DefaultMutableTreeNode addSession(Object child, String PARlabel, JTree tree,
                                             DefaultMutableTreeNode rootNode, DefaultTreeModel model, boolean shouldBeVisible) {
        DefaultMutableTreeNode parentNode = null;
        TreePath               parentPath = getNode(PARlabel,rootNode);

        if (parentPath == null) {
          //no matching node, so fall back to the root
          parentNode = rootNode;
        } else {
          parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        // Sessions attach only under a matched node labelled "Server...", so the root fallback
        // always returns null. & evaluates both sides, so the cast also runs on the root.
        if (((String) parentNode.getUserObject()).startsWith("Server") & parentNode != rootNode) {
            return addObject(tree, model, rootNode, parentNode, child, shouldBeVisible);   
        } else {
            return null;
        }
    }

    
    /**
     * Add a Workstation Object to the tree
     */  
    public DefaultMutableTreeNode addWorkstation(Object child, String PARlabel) {
        DefaultMutableTreeNode parentNode = null;
        TreePath               parentPath = getNode(PARlabel,lanconfRootNode);

        if (parentPath == null) {
          //no matching node, so fall back to the root
          parentNode = lanconfRootNode;
        } else {
          parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        // The root's label "Workgroup List" also starts with "Workgroup", so only the identity
        // test refuses it. An unknown PARlabel falls back to the root and therefore always returns
        // null. & evaluates both sides, so the root's user object must also be a String.
        if (((String) parentNode.getUserObject()).startsWith("Workgroup") & parentNode != lanconfRootNode) {
            return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parentNode, child, true);   
        } else {
            return null;
        }
    }

    /**
     * Add a Workstation Object to the tree
     */  
    public DefaultMutableTreeNode addWorkstation(Object child, String PARlabel, JTree tree,
                                               DefaultMutableTreeNode rootNode, DefaultTreeModel model, boolean shouldBeVisible) {
        DefaultMutableTreeNode parentNode = null;
        TreePath               parentPath = getNode(PARlabel,rootNode);

        if (parentPath == null) {
          //no matching node, so fall back to the root
          parentNode = rootNode;
        } else {
          parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        // The root also passes the prefix test; only the identity test keeps an unknown PARlabel
        // from attaching there.
        if (((String) parentNode.getUserObject()).startsWith("Workgroup") & parentNode != rootNode) {
            return addObject(tree, model, rootNode, parentNode, child, shouldBeVisible);   
        } else {
            return null;
        }
    }

    /**
     * Add a Workstation Object to the tree
     */  
    public DefaultMutableTreeNode addWorkstation(Object child, String PARlabel, boolean shouldBeVisible) {
        DefaultMutableTreeNode parentNode = null;
        TreePath               parentPath = getNode(PARlabel,lanconfRootNode);

        if (parentPath == null) {
          //no matching node, so fall back to the root
          parentNode = lanconfRootNode;
        } else {
          parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        // As above, the root fallback always returns null.
        if (((String) parentNode.getUserObject()).startsWith("Workgroup") & parentNode != lanconfRootNode) {
            return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parentNode, child, true, shouldBeVisible);   
        } else {
            return null;
        }
    }

    /**
     * Return a Blank string of any length
     */
    private String blankString(int length) {
      String str="";    
      // Returns null, not "", for zero or negative length; blankString(3) gives three spaces.
      if (length<=0) return null;
      for (int i =0;i<length;i++) {
        str = str + " ";
      }
      return str;
    }
    
    /**
     * Return a string of the given length made of one repeated symbol
     */
    private String charString(int length, char symbol) {
      String str="";    
      // Returns null for zero or negative length; charString(3,'-') gives "---".
      if (length<=0) return null;
      for (int i =0;i<length;i++) {
        str = str+symbol;
      }
      return str;
    }    

	
    /**
     * clientWizardBackButton_ActionPerformed 
     */
    public void clientWizardBackButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
      if (getClientWizardTabbedPane().getSelectedIndex()==1) {   
        getClientWizardTabbedPane().setSelectedIndex(0);
        getClientWizardBackButton().setEnabled(false);
      }
    }
    
    /**
     * clientWizardComboBox1_ItemStateChanged
     */
    public void clientWizardComboBox1_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
      // Boxes 2 and 3 receive the same workstation list. Both are cleared first so names from the
      // previous workgroup do not remain.
      getClientWizardComboBox2().removeAllItems();
      getClientWizardComboBox3().removeAllItems();

      int wg = getClientWizardComboBox1().getSelectedIndex();
      for (int i = 0; i<EHCCUS.getWg(wg).totalWsName();i++){
        getClientWizardComboBox2().addItem(EHCCUS.getWg(wg).getWs(i).getName());
        getClientWizardComboBox3().addItem(EHCCUS.getWg(wg).getWs(i).getName());
      }
    }

    /**
     * clientWizardComboBox3_ItemStateChanged
     */
    public void clientWizardComboBox3_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
      getClientWizardComboBox4().removeAllItems();

      // Get index of client Workgroup and Workstation
      int wg = getClientWizardComboBox1().getSelectedIndex();
      int ws = getClientWizardComboBox3().getSelectedIndex();       
      // Index -1 means no selection, as in an empty combo box; getWg and getWs are then not
      // reached.
      boolean noselection = ((wg<0) | (ws<0));

      if (noselection) return;

      for (int i=0; i<EHCCUS.getWg(wg).getWs(ws).totalServers(); i++) {
        String client = EHCCUS.getWg(wg).getWs(ws).getServer(i).getName();
        ServerInfo info = getServerInfo(client);
        // Only servers that have a ServerInfo reporting isClient are offered.
        if (info!=null) {
          if (info.isClient()) {
            getClientWizardComboBox4().addItem(client);
          }
        }  
      }   
    }
    
    /**
     * clientWizardFinishButton_ActionPerformed
     */
    public void clientWizardFinishButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
 	  boolean found = false;   

      // Get values and indexes from the dialog
      String WG = (String) getClientWizardComboBox1().getSelectedItem();
      String WS = (String) getClientWizardComboBox2().getSelectedItem();
      String CLI = (String) getClientWizardComboBox4().getSelectedItem();
      String SESSION = getClientWizardTextField1().getText();

      // If the client id ends in ## a session id must be entered to replace it
      if (CLI.endsWith("##")) {
        if (SESSION.length() == 0) {
          JOptionPane.showMessageDialog(null,"Please enter a session ID","LANDP Customisation", JOptionPane.ERROR_MESSAGE);	    
          return;
        } else {
          int n = CLI.indexOf("##");
          CLI = CLI.substring(0,n) + SESSION;  
        }
    	  
      }
    
      int wg = getClientWizardComboBox1().getSelectedIndex();
      int ws = getClientWizardComboBox2().getSelectedIndex();
            
      // The duplicate test uses the name after substitution, so one template can be added again
      // with another session ID.
      for (int i = 0; i<EHCCUS.getWg(wg).getWs(ws).totalClients();i++) {
        if (EHCCUS.getWg(wg).getWs(ws).getClient(i).getName().equals(CLI)) {
          found = true;
          break;
        }
      }

      if (found) {
        JOptionPane.showMessageDialog(null, "The Client " + CLI + " already exists for workstation " + WS, "LANDP Customisation", JOptionPane.ERROR_MESSAGE);	    
        return;
      }

      // The frame is closed only after both checks pass, so an error leaves the wizard open for
      // correction.
      getClientWizardFrame().dispose();
          
      // Add client cell record to internal work structure
      EHCCUS.getWorkGroup(WG).getWsName(WS).addClient(CLI);
      addServer("Client " + CLI,"Workstation " + WS,"Workgroup " + WG, true);

      // The new client is taken to be the workstation's last object; loc+1 below equals
      // totalObjects().
      int loc =  EHCCUS.getWorkGroup(WG).getWsName(WS).totalObjects()-1;
      // Add client cell parameters 
      EHCCUS.getWorkGroup(WG).getWsName(WS).getClientObject(loc).addPAR(new PAR(getPARdef("CLIENT",1),CLI));
      EHCCUS.getWorkGroup(WG).getWsName(WS).getClientObject(loc).addPAR(new PAR(getPARdef("CLIENT",2),WS));
      String COMMENT = getClientWizardTextField2().getText();
      EHCCUS.getWorkGroup(WG).getWsName(WS).getClientObject(loc).addPAR(new PAR(getPARdef("CLIENT",3),COMMENT));

      // Add client to jTree display and select it
      selectClient("Client " + CLI,"Workstation "+ WS,"Workgroup "+WG,loc+1);
      
      // Set client focus to enable edit on jTree2 
      getConsoleTabbedPane().setSelectedIndex(1);
    }
    
    /**
     * clientWizardNextButton_ActionPerformed
     */
    public void clientWizardNextButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
      // Goto wizard page 2
      if (getClientWizardTabbedPane().getSelectedIndex()==0) {
        // Page 0 to 1
        getClientWizardTabbedPane().setSelectedIndex(1);
        getClientWizardBackButton().setEnabled(true);
        getClientWizardNextButton().setEnabled(false);
      }      
    }

    /**
     * clientWizardTabbedPane_StateChanged
     */
    public void clientWizardTabbedPane_StateChanged(javax.swing.event.ChangeEvent changeEvent) {
      
      // Keeps the buttons in step when a tab is picked directly: Back is off on page 0 and Next is
      // off on page 1.
      int x = getClientWizardTabbedPane().getSelectedIndex();

      if (x==0) {
        getClientWizardBackButton().setEnabled(false);
      } else {
        getClientWizardBackButton().setEnabled(true);
      }

      if (x==1) {
        getClientWizardNextButton().setEnabled(false);
      } else {
        getClientWizardNextButton().setEnabled(true);
      }

    }

    /**
     * Comment a Common Vector or LANDP Workstation depending on focus
     */
    public void commentMenuItem_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

      String name = "";
    
      if (getFocusOwner()!=null) {
        name = getFocusOwner().getName();

        // The focus owner's name picks the tree. "CommentButton" defers to the console tab: 0 for
        // common vectors, 1 for workgroups. Any other named focus owner does nothing.
        if (name.equals("JTree1") | (name.equals("CommentButton") & getConsoleTabbedPane().getSelectedIndex()==0)) {
          editComment(getJTree1(),commonTreeModel);
        }

        if (name.equals("JTree2") | (name.equals("CommentButton") & getConsoleTabbedPane().getSelectedIndex()==1)) {
          editComment(getJTree2(),lanconfTreeModel);
        }
      } else {
          // With no focus owner, the selected tab alone decides.
          if (getConsoleTabbedPane().getSelectedIndex()==0) {
            editComment(getJTree1(),commonTreeModel);
          } else {
            editComment(getJTree2(),lanconfTreeModel);
          }
      }

    }

    /**
     * commonOKButton_ActionPerformed
     */
    public void commonOKButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    
    int j = -1;
	String name = "";
	                                                                                                             
	// A row must be selected; only the first selected row is used.
	int[] rows = getJTree1().getSelectionRows();
	
	// The data structure associated with each node is a string
	TreePath treePath = getJTree1().getPathForRow(rows[0]);
	DefaultMutableTreeNode x = (DefaultMutableTreeNode)treePath.getLastPathComponent();
	String description = (String)x.getUserObject();
	
	if (description.equals("KEY")) {
		// The type of node for parameter definition panel
		TreePath parentPath = treePath.getParentPath();
		DefaultMutableTreeNode y = (DefaultMutableTreeNode)parentPath.getLastPathComponent();
	   	name = (String)y.getUserObject();
	   	   	
	    int row = getJTree1().getRowForPath(parentPath);   
	    // j is the vector's index in EHCCOM. It is the tree row, less the root row, less the KEY
	    // rows that getKeyNodes counts above it. This relies on the tree and EHCCOM holding the
	    // vectors in the same order.
	    j = row - getKeyNodes(row) - 1;
	} else {
	    int row = rows[0]-1;   
	    j = row - getKeyNodes(row);
	}

    // Save changes, ignoring unchanged parameters
    int s = EHCCOM.getCommonVector(j).getSize();
    // name comes from EHCCOM, not from the tree label, and forms the commonpar prefix below.
    name = EHCCOM.getCommonVector(j).getName();
    String n = "";
    String v = "";
    int strt = 0;
    
    int count = getCommonPanel().getComponentCount();
    
    for (int i=0; i<count; i++) {
      boolean update = false;
      String y = getCommonPanel().getComponent(i).getName();

      if (y!=null) {
        // Only names ending ":C" are combo boxes; every other named component is cast to
        // JTextField.
        if (y.endsWith(":C")) {
      	  v = (String)((JComboBox)getCommonPanel().getComponent(i)).getSelectedItem();
        } else {
          v = ((JTextField)getCommonPanel().getComponent(i)).getText();
      	}
      	
      	// Component names take the form "param:num:..." and need at least two colons; "TYPE:2:C"
      	// gives phn "2". With a single colon the substring bounds are reversed and it throws.
      	String phn = y.substring(y.indexOf(":")+1,y.lastIndexOf(":"));
      	
      	// strt is index to first parameter to check      	
      	strt = 0;
      	int strd = 3;
      	
      	// strd is the number of parameters per KEY; KSCCBIWP keys have four
        if (description.equals("Vector KSCCBIWP")) strd = 4; 

       	if (description.equals("KEY")) {
       	  // This finds the first parameter of the selected KEY: its position among the vector's
       	  // KEYs times strd, shifted past the non-key parameters. With strd 3, the second KEY
       	  // starts at 3 plus that shift. s = strt+strd then limits the scan to its three
       	  // parameters.
       	  strt = (rows[0] - getKeyNodes(rows[0]) - j - 1) * strd ;
          strt = strt + getNonKeyPars(j,strt);
          s = strt+strd;
       	}

        // A vector row covers strd parameters plus the non-key ones. "KEY" never starts with
        // "Vector K", so at most one of these two ranges applies. Other rows scan all s
        // parameters.
        if (description.startsWith("Vector K"))
       	  s = strd+getNonKeyPars(j,s);

      	for (int k = strt; k<s;k++) {
      	  String n1 = EHCCOM.getCommonVector(j).getPAR(k).getName();
     	  String pn = EHCCOM.getCommonVector(j).getPAR(k).getNum();

          // A stored parameter matches only when both its name prefix and its number agree.
          if ((y.startsWith(n1 + ":"))&(phn.equals(pn))) {
      	    if (!v.equals(EHCCOM.getCommonVector(j).getPAR(k).getPAR())) {
      	      // Parameter has changed so update EHCCOM
              EHCCOM.getCommonVector(j).getPAR(k).setPAR(v);
      	    }  
            update = true;
      	  }	
     	}      

      	if (!update) {
          // Parameter is not yet in EHCCOM, so add it if it differs from its default

          // Determine if parameter should be placed in structure
          String pref = ">"+name +":" +y.substring(0,y.indexOf(":")) +    ":";
          String entry,pval;
          boolean foundpref,foundpnum,foundpval;
      	 
          foundpref = false;
          foundpnum = false;
          foundpval = false;

      	  for (int p=0;p<commonpar.size();p++) {	
      		entry = (String) commonpar.elementAt(p);
      		foundpval = false;
      		foundpref = entry.startsWith(pref);
      		if (foundpref) {
      	 	  // Check if the number matches
      	 	  int t = entry.indexOf("<NUM>" + phn + "</NUM");
      	 	  // Greater than zero is enough, since a matching entry starts with ">".
      	 	  foundpnum = (t>0); 
      	 	} else {
      	 		// Not this resource type
      	 		foundpnum = false;
      	    }

      	 	if (foundpnum) {
      	 	  foundpval = true;	
      	 	  // See if default value is specified
      	      if (entry.indexOf("<DEF>")>0) {      		
      	 	    // 5 is the length of "<DEF>".
      	 	    pval = entry.substring(entry.indexOf("<DEF>")+5,entry.indexOf("</DEF>"));	
      	 	    if (v.equals(pval)) {	
      	 	      foundpval = false;
      	        }           	
      	 	  }
      	 	}
      	 			      	 			      	 			 
      	 	// If pref matched,resource type matched and pval
      	    // differs from the default or none is specified then value should be used
      	 	if (foundpval & v.length()!=0) {
     	 	  // Parameter differs from default and pref,num match	
      	      EHCCOM.getCommonVector(j).addPAR(entry,v);
      	 	}
          }
      }		        	
    }

    }
    
    }
    /**
     * commonWizardBackButton_ActionPerformed
     */
    public void commonWizardBackButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
      commonWizardPage1();
    }

	/**
	 * This method handles the finish button events
	 */
	public void commonWizardFinishButton_ActionEvents() {
		getCommonWizardFrame().dispose();

        String COM = (String) getCommonWizardComboBox1().getSelectedItem();
        // Combo items must contain a space; "KEY xxx" becomes "KEY". Without one, indexOf returns
        // -1 and substring throws.
        int x = COM.indexOf(" ");
	
	    // Get the text only 
		COM = COM.substring(0,x);
	
	    if (COM.equals("KEY")) {
		  // This record is a KEY
		  boolean keyselect = false;	
		  DefaultMutableTreeNode parent = null;
		  TreePath selectedPath = getJTree1().getSelectionPath();

		  int row = getJTree1().getRowForPath(selectedPath);   
		  // This is the same index sum as the KEY branch of commonOKButton_ActionPerformed, taken
		  // on the selected vector row; the two must stay in step.
		  int j = row - getKeyNodes(row) - 1;

		  if (selectedPath != null) {
		    parent = (DefaultMutableTreeNode)selectedPath.getLastPathComponent();
		    COM = (String)parent.getUserObject();           
		    if (COM.startsWith("Vector KBD")) {	
		      addKey("KEY",parent);
			  keyselect = true;	
			  // Add default values in structure
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","1",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","2",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","'KEY'","3",'S');
	
		    }

		    if (COM.startsWith("Vector KSCC")) {	
		      addKey("KEY",parent);
			  keyselect = true;	
			  // Add default values in structure
	          EHCCOM.getCommonVector(j).addPAR("KEY","U","1",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","2",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","3",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","4",'H');
		    }   
	        if (COM.startsWith("Vector KSTR")) {	
		      addKey("KEY",parent);
			  keyselect = true;	
			  // Add default values in structure
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","1",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","2",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","3",'H');
	        }		
		  }	

		  // keyselect stays false when nothing is selected or when the selected node is not a KBD,
		  // KSCC or KSTR vector.
		  if (!keyselect) JOptionPane.showMessageDialog(null, "Please select a suitable Vector to add a KEY to", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);

	    } else {
	      
		  // Add a Vector to common
	      EHCCOM.addCommonVector(COM);
		  String VEC = "Vector " + COM;	
		  addObject(ivjJTree1, commonTreeModel, commonRootNode, commonRootNode, VEC, true, true);   

		  VEC = "Vector " + COM;	
		  // getVectorTotal() is the count after the append, so the new vector sits at j-1.
		  int j =  EHCCOM.getVectorTotal();

		  // A new KBD, KSCC or KSTR vector gets an EXTEN parameter and one KEY, with the same
		  // defaults as the KEY branch above.
		  if (VEC.startsWith("Vector KBD")) {	
			// Add default values in structure
	        EHCCOM.getCommonVector(j-1).addPAR("EXTEN","KBD","1",'S');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","1",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","2",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","'KEY'","3",'S');
		  }

		  if (VEC.startsWith("Vector KSCC")) {	
			// Add default values in structure
	        EHCCOM.getCommonVector(j-1).addPAR("EXTEN","KBD","1",'S');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","U","1",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","2",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","3",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","4",'H');
		  }   

          if (VEC.startsWith("Vector KSTR")) {	
			// Add default values in structure
	        EHCCOM.getCommonVector(j-1).addPAR("EXTEN","KBD","1",'S');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","1",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","2",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","3",'H');
	      }		

  	      selectCommon(VEC,j);
		}

		getConsoleTabbedPane().setSelectedIndex(0);

	}
	

    /**
     * commonWizardNextButton_ActionPerformed
     */
    public void commonWizardNextButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
      commonWizardPage2();	
    }
    
    /**
     * Set Wizard page 1
     */
	public void commonWizardPage1() {
		getCommonWizardTabbedPane().setSelectedIndex(0);
		getCommonWizardBackButton().setEnabled(false);
		getCommonWizardNextButton().setEnabled(true);
	}    

    /**
     * Set Wizard page 2
     */
	public void commonWizardPage2() {
		getCommonWizardTabbedPane().setSelectedIndex(1);
		getCommonWizardBackButton().setEnabled(true);
		getCommonWizardNextButton().setEnabled(false);

	    String TYPE = (String) getCommonWizardComboBox().getSelectedItem();

		// Create parameter filter based on type of vector requested
        getCommonWizardComboBox1().removeAllItems();
                    
        for (int i=0;i<commondesc.size();i++) {	
          String entry = (String) commondesc.elementAt(i);
	         
          // startsWith is a prefix match, so a TYPE of "KSCC" also takes entries of "KSCCBIWP".
          if (entry.startsWith(TYPE)) {	
      	    // Format description out into individual parameters
      	    while (entry.indexOf(":")>0) {	
      	      entry = entry.substring(entry.indexOf(":")+1);	
      	      if (entry.length()>0) {	
      	        // Each field needs a closing colon. For "KBD:KEY x:EXTEN y:" the items are "KEY x"
      	        // and "EXTEN y", and then the tail is empty, so the loop stops. A last field with
      	        // no colon after it makes indexOf return -1, and substring throws.
      	        getCommonWizardComboBox1().addItem(entry.substring(0,entry.indexOf(":")));
      	      }
      	    }

      	    if (entry.length()>0)
      	      getCommonWizardComboBox1().addItem(entry);
	  
          }	
        }        
	}    

	/**
	 * Show the wizard page matching the selected tab
	 */
	public void commonWizardTabbedPane_StateChanged(javax.swing.event.ChangeEvent changeEvent) {
		// Page setup reruns on every tab change, so page 2 rebuilds its parameter list each time
		// it is shown.
		if (getCommonWizardTabbedPane().getSelectedIndex() == 0) {	
	  		commonWizardPage1();
		} else {
	  		commonWizardPage2();
		}
	}

    /**
     * Each connEto wrapper passes any Throwable to handleException, so a failing handler does not
     * propagate out of the event callback.
     */
    private void connEtoC1(java.awt.event.ActionEvent e) {
        try {   
            this.viewToolBar();
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC10(java.awt.event.ActionEvent e) {
        try {
            this.workstationWizardBackButton_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC11(java.awt.event.ActionEvent e) {
        try {
            this.copyMenuItem_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC12(java.awt.event.ActionEvent e) {
        try {
            this.copyMenuItem_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC13(java.awt.event.ActionEvent e) {
        try {
            this.pasteMenuItem_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC14(java.awt.event.ActionEvent e) {
        try {
            this.pasteMenuItem_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC15(java.awt.event.MouseEvent e) {
        try {
            this.jTree2_MouseClicked(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC16(javax.swing.event.ChangeEvent e) {
        try {
            this.workgroupWizardTabbedPane_StateChanged(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC17(java.awt.event.ActionEvent e) {
        try {
            this.workgroupWizardNextButton_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC18(java.awt.event.ActionEvent e) {
        try {
            this.workgroupWizardBackButton_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC19(java.awt.event.ActionEvent e) {
        try {
            this.workgroupWizardFinishButton_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC2(java.awt.event.ActionEvent e) {
        try {
            this.viewStatusBar();
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC20(java.awt.event.ItemEvent e) {
        try {
            this.workgroupWizardComboBox1_ItemStateChanged(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC21(java.awt.event.ActionEvent e) {
        try {
            this.deleteMenuItem1_ActionPerformed1(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }
}

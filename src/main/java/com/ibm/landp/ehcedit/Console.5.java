package com.ibm.landp.ehcedit;

import java.io.File;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/*
Console uses CommonVectorList and WorkGroupList to store COMMON.SPC and LANCONF.SPC
respectively.  The WorkGroupList is comprised of workgroups, which consist of
workstations, which consist of their individual Clients and Servers.  These
are further subdivided into the sessions added to the individual clients and servers.
The CommonVectorList is comprised of definitions or names and these are further
subdivided into the PARs that are added.
*/
   public class Console extends javax.swing.JFrame {
   /**
    * Both lists are static, so every Console instance reads and edits the same COMMON and LANCONF
    * data.
    */
   private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
   private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");  // COM objects
   private static String group = "";

   protected DefaultTreeModel commonTreeModel = new DefaultTreeModel(commonRootNode);
   protected DefaultTreeModel lanconfTreeModel = new DefaultTreeModel(lanconfRootNode);

   /**
    * copyObject is static, so the copied objects are shared by every Console instance and last
    * until the next copy or cut.
    */
   private static Vector copyObject;  // objects held by copy/cut

   private javax.swing.JTree ivjJTree2 = null;


	private int connEtoM4(java.awt.event.ActionEvent arg1) {
		int ret=0;
		try {
			ret = this.getJFileChooser1().showSaveDialog(this);
			if (ret == JFileChooser.APPROVE_OPTION) {
				File selectedFile = this.getJFileChooser1().getSelectedFile();
				// The name must be exactly "COMMON.SPC", case included, to be saved as COMMON. Any
				// other name is saved as LANCONF.
				if (selectedFile.getName().equals("COMMON.SPC")) {
					this.saveCommon(selectedFile.getPath());
				} else {
					this.saveLanconf(selectedFile.getPath(), 0);
				}

			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// The dialog result is returned so the caller can tell a save from a cancel. It stays 0 if
		// the dialog itself throws.
		return ret;
	}


	private int connEtoM5(java.awt.event.ActionEvent arg1) {
		int ret=0;
		try {
			ret = this.getJFileChooser1().showSaveDialog(this);
			if (ret == JFileChooser.APPROVE_OPTION) {
				File selectedFile = this.getJFileChooser1().getSelectedFile();
				if (selectedFile.getName().equals("COMMON.SPC")) {
					this.saveCommon(selectedFile.getPath());
				} else {
					this.saveLanconf(selectedFile.getPath(), 0);
				}

			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		return ret;

	}


	private void connEtoM6(java.awt.event.ActionEvent arg1) {
		try {
			// The wizard reopens on its first page every time, whichever page it was closed on.
			this.getWorkgroupWizardFrame().show();
			this.getWorkgroupWizardTabbedPane().setSelectedIndex(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connEtoM7(java.awt.event.ActionEvent arg1) {
		try {
			this.getJTree1().remove(this.getJTree1().getLeadSelectionRow());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connEtoM8(java.awt.event.ActionEvent arg1) {
		try {
			this.getWorkgroupWizardFrame().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connEtoM9(java.awt.event.ActionEvent arg1) {
		try {
			this.getCommonWizardFrame().show();
			this.getCommonWizardTabbedPane().setSelectedIndex(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP1SetTarget() {
		try {
			// The model may not exist yet while the frame is being built.
			if (this.gettreeModel() != null) {
				this.gettreeModel().setRoot(getrootnode());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP2SetTarget() {
		try {
			this.getJScrollPane1().setViewportView(getJTree1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP3SetTarget() {
		try {
			this.getJScrollPane2().setViewportView(getCommonPanel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP4SetTarget() {
		try {
			this.getJScrollPane3().setViewportView(getJTree2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP5SetTarget() {
		try {
			this.getJScrollPane4().setViewportView(getValidateWizardList());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP6SetTarget() {
		try {
			this.getProgressScrollPane().setViewportView(getProgressList());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP7SetTarget() {
		try {
			this.getSessionWizardLabel2().setLabelFor(getSessionWizardComboBox1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP8SetTarget() {
		try {
			this.getSessionWizardLabel3().setLabelFor(getSessionWizardComboBox2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP9SetTarget() {
		try {
			this.getDistributionScrollPane2().setViewportView(getDistributionWizardList2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}



  /* copyCurrentNode - copies the selected node's object and its PARs into
  the Vector copyObject.  The selected node comes from COMMON (EHCCOM) or from LANCONF (EHCCUS).
	*/


  public void copyCurrentNode(javax.swing.JTree treeName , javax.swing.tree.DefaultTreeModel modelName) {
    // Only the first selected path is used to find the node's parent and type. The row-based
    // lookups below also rely on the selection rows, so a selection that spans several nodes can
    // mix the two.
    TreePath selectedPath = treeName.getSelectionPath();
    int[] selectedPathArray = treeName.getSelectionRows();
    // With nothing selected, the method returns and leaves the previous copyObject contents in
    // place.
    if (selectedPath != null) {
      // A new copy replaces whatever an earlier copy or cut held.
      copyObject = new java.util.Vector();
      DefaultMutableTreeNode currentCON = ((DefaultMutableTreeNode) selectedPath.getLastPathComponent());
      MutableTreeNode parentCON = (MutableTreeNode)currentCON.getParent();
      // The selected node must have a parent. Selecting the tree root leaves parentPath null.
      TreePath parentPath = selectedPath.getParentPath();
      String parentCONName = (String) ((DefaultMutableTreeNode) parentPath.getLastPathComponent()).getUserObject();

      int startPointNumber = treeName.getRowForPath(parentPath);

      if (this.getConsoleTabbedPane().getSelectedIndex() == 0) {
        CommonVector copyCV = new CommonVector();
        for (int i = 0; i < selectedPathArray.length; i++) {
          // Row 0 is the COMMON root, so row r is vector r-1. For example, row 3 maps to
          // getCommonVector(2). This only holds while every visible row above the selection is a
          // definition directly under the root.
          String sName = EHCCOM.getCommonVector(selectedPathArray[i]-1).getName();
          if (sName != null) {
            copyCV.setName(sName);
          }
          int PARsize = EHCCOM.getCommonVector(selectedPathArray[i]-1).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyCV.addPAR(EHCCOM.getCommonVector(selectedPathArray[i]-1).getPAR(j).getName(),
                            EHCCOM.getCommonVector(selectedPathArray[i]-1).getPAR(j).getPAR(),
                            EHCCOM.getCommonVector(selectedPathArray[i]-1).getPAR(j).getNum(),
                            EHCCOM.getCommonVector(selectedPathArray[i]-1).getPAR(j).getParType());
            }
          }
          copyObject.addElement(copyCV);
        }
        return;
      }
      if (this.getConsoleTabbedPane().getSelectedIndex() == 1) {
        String defsName = "";
        String currentCONName = (String) currentCON.getUserObject();
        if (currentCONName.startsWith("Workgroup")) {
          // Tree labels are a type prefix followed by the name. "Workgroup" is 9 characters, so
          // "Workgroup  SALES" gives "SALES".
          defsName = currentCONName.substring(9).trim();

          WorkGroup copyWorkgroup = new WorkGroup(defsName);

          int PARsize = EHCCUS.getWorkGroup(defsName).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyWorkgroup.addPAR(EHCCUS.getWorkGroup(defsName).getPAR(j).getName(),
                                   EHCCUS.getWorkGroup(defsName).getPAR(j).getPAR(),
                                   EHCCUS.getWorkGroup(defsName).getPAR(j).getNum(),
                                   EHCCUS.getWorkGroup(defsName).getPAR(j).getParType());
            }
          }

          copyObject.addElement(copyWorkgroup);
        }
        if (currentCONName.startsWith("Workstation")) {
          // "Workstation" is 11 characters. The parent label must be a "Workgroup" label for the
          // next line to give the group name.
          defsName = currentCONName.substring(11).trim(); // the Workstation's name
          String parentGroupName = parentCONName.substring(9).trim();

          WorkStation copyWorkstation = new WorkStation(defsName);

          int PARsize = EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyWorkstation.addPAR(EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).getPAR(j).getName(),
                                     EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).getPAR(j).getPAR(),
                                     EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).getPAR(j).getNum(),
                                     EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).getPAR(j).getParType());
            }
          }
          copyObject.addElement(copyWorkstation);
        }
        if (currentCONName.startsWith("Client")) {

          String grandParentCONName = (String)((DefaultMutableTreeNode) parentPath.getParentPath().getLastPathComponent()).getUserObject();

          String workGroupName = grandParentCONName.substring(9).trim();
          String workstationName = parentCONName.substring(11).trim();

          // position of the client below its workstation, not counting session rows
          int clientOrder = selectedPathArray[0] - startPointNumber;
          for (int ii=startPointNumber;ii<selectedPathArray[0];ii++) {
            String ClientCONName = (String) ((DefaultMutableTreeNode) ivjJTree2.getPathForRow(ii).getLastPathComponent()).getUserObject();
            if (ClientCONName.startsWith("Session")) clientOrder--;
          }

          // "Client" and "Server" are both 6 characters long.
          defsName = currentCONName.substring(6).trim(); // the Client's name
          Client copyClient = new Client(defsName);

          int PARsize = EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyClient.addPAR(EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).getPAR(j).getName(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).getPAR(j).getPAR(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).getPAR(j).getNum(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).getPAR(j).getParType());
            }
          }
          copyObject.addElement(copyClient);
        }
        if (currentCONName.startsWith("Server")) {

          String grandParentCONName = (String)((DefaultMutableTreeNode) parentPath.getParentPath().getLastPathComponent()).getUserObject();

          String workGroupName = grandParentCONName.substring(9).trim();
          String workstationName = parentCONName.substring(11).trim();

          // position of the server below its workstation, not counting session rows
          int serverOrder = selectedPathArray[0] - startPointNumber;
          for (int ii=startPointNumber;ii<selectedPathArray[0];ii++) {
            String ServerCONName = (String) ((DefaultMutableTreeNode) ivjJTree2.getPathForRow(ii).getLastPathComponent()).getUserObject();
            if (ServerCONName.startsWith("Session")) serverOrder--;
          }

          defsName = currentCONName.substring(6).trim(); // the Server's name
          Server copyServer = new Server(defsName);

          int PARsize = EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyServer.addPAR(EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).getPAR(j).getName(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).getPAR(j).getPAR(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).getPAR(j).getNum(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).getPAR(j).getParType());
            }
          }
          copyObject.addElement(copyServer);
        }
        if (currentCONName.startsWith("Session")) {

          // For a session, parentPath is its client or server and the path above that is the
          // workstation.
          TreePath clientsTreePath = parentPath.getParentPath();

          String workstationName = (String)((DefaultMutableTreeNode) clientsTreePath.getLastPathComponent()).getUserObject();
          workstationName = workstationName.substring(11).trim();
          String workGroupName = (String)((DefaultMutableTreeNode) clientsTreePath.getParentPath().getLastPathComponent()).getUserObject();
          workGroupName = workGroupName.substring(9).trim();

          int startNumber = treeName.getRowForPath(clientsTreePath);

          // A session's 1-based position is its row minus its owner's row. This assumes the
          // owner's sessions are shown directly below it. For example, with the owner at row 13,
          // selecting row 15 gives 2, so getSES(1).
          int sessionOrder = selectedPathArray[0] - startPointNumber;

          // position of the owning client/server, not counting session rows
          int clientNumber = startPointNumber - startNumber;
          for (int ii=startNumber;ii<startPointNumber;ii++) {
            String ClientCONName = (String) ((DefaultMutableTreeNode) treeName.getPathForRow(ii).getLastPathComponent()).getUserObject();
            if (ClientCONName.startsWith("Session")) clientNumber--;
          }

          // "Session" is 7 characters.
          defsName = currentCONName.substring(7).trim(); // the Session's name
          Session copySession = new Session(defsName);

          // The parent label decides whether the session is read from the server list or from the
          // client list.
          if (parentCONName.startsWith("Server")) { // under a Server
            int PARsize = EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).totalPAR();
            if (PARsize > 0) {
              for (int j=0;j<PARsize;j++) {
                copySession.addPAR(EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getName(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getPAR(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getNum(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getParType());
              }
            }
          }
          else { // under a Client
            int PARsize = EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).totalPAR();
            if (PARsize > 0) {
              for (int j=0;j<PARsize;j++) {
                copySession.addPAR(EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getName(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getPAR(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getNum(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getParType());
              }
            }
          }
          copyObject.addElement(copySession);
        }
      }
    }
  }



  public void copyMenuItem_ActionPerformed(java.awt.event.ActionEvent e) {
		String copyText = "";
		if (getFocusOwner() != null) {
			String origin = getFocusOwner().getName();
 			// Focus-owner names ending in ":T" are text fields and names ending in ":C" are combo
 			// boxes. The casts depend on that naming.
 			if (origin.endsWith(":T")) {
			   copyText = ((javax.swing.JTextField) getFocusOwner()).getSelectedText();

 			}
			if (origin.endsWith(":C")) {
			  copyText = (String) ((javax.swing.JComboBox) getFocusOwner()).getSelectedItem();
			}
			  // & binds tighter than |. So JTree1 focus copies whatever tab is shown, and
			  // CopyButton copies only when tab 0 is showing. Both operators evaluate every
			  // operand.
			  if (origin.equals("JTree1") | origin.equals("CopyButton") & this.getConsoleTabbedPane().getSelectedIndex() == 0) {
				 this.copyCurrentNode(this.getJTree1(),commonTreeModel);
			  }
			  if (origin.equals("JTree2") | origin.equals("CopyButton") & this.getConsoleTabbedPane().getSelectedIndex() == 1) {
				 this.copyCurrentNode(this.getJTree2(),lanconfTreeModel);
			  }
 		}
		else {
		  // With no focus owner, the tree on the visible tab is copied.
		  if (this.getConsoleTabbedPane().getSelectedIndex() == 0) this.copyCurrentNode(this.getJTree1(),commonTreeModel);
		  else this.copyCurrentNode(this.getJTree2(),lanconfTreeModel);
		}
		
		// getSelectedText and getSelectedItem can return null when nothing is selected, so null
		// skips setCopyText. The initial "" is passed through when no text component had focus.
		if (copyText != null) setCopyText(copyText);
 }



  public void cutMenuItem_ActionPerformed(java.awt.event.ActionEvent e) {

		// The cut and the copy operation are identical except the remove
		// which the cut does.
		// If the current focus is in a JTextField or JComboBox, its text
		// is handed to setCopyText.
	String copyText = "";	
	if (getFocusOwner() != null) {	
		String origin = getFocusOwner().getName();
		if (origin.endsWith(":T")) {
			copyText = ((javax.swing.JTextField) getFocusOwner()).getSelectedText();
			((javax.swing.JTextField) getFocusOwner()).setText("");
		}
		if (origin.endsWith(":C")) {
			copyText = (String) ((javax.swing.JComboBox) getFocusOwner()).getSelectedItem();
		}
		// Same precedence as in copy: JTree1 focus always cuts from the COMMON tree, and CutButton
		// cuts only when tab 0 is showing.
		if (origin.equals("JTree1") | origin.equals("CutButton") & this.getConsoleTabbedPane().getSelectedIndex() == 0) {
            // The copy must run before the remove, because it reads the current selection and the
            // model entries that the remove takes away.
            this.copyCurrentNode(this.getJTree1(),commonTreeModel);
            this.removeCurrentNode(this.getJTree1(),commonTreeModel);
		}
		if (origin.equals("JTree2") | origin.equals("CutButton") & this.getConsoleTabbedPane().getSelectedIndex() == 1) {
            this.copyCurrentNode(this.getJTree2(),lanconfTreeModel);
			this.removeCurrentNode(this.getJTree2(),lanconfTreeModel);
		}
	}
	else {
		if (this.getConsoleTabbedPane().getSelectedIndex() == 0) {
          this.copyCurrentNode(this.getJTree1(),commonTreeModel);
          this.removeCurrentNode(this.getJTree1(),commonTreeModel);
		}
		else {
          this.copyCurrentNode(this.getJTree2(),lanconfTreeModel);
          this.removeCurrentNode(this.getJTree2(),lanconfTreeModel);
		}
	}
	if (copyText != null) setCopyText(copyText);
	
 }


 public void deleteMenuItem1_ActionPerformed(java.awt.event.ActionEvent e) { //delete an object
   // A null parent centres the dialog on the screen rather than on this frame. The tree on the
   // visible tab decides which model loses the node.
   if (JOptionPane.showConfirmDialog(null,"Are you sure you want to delete this object?","Confirm Object Delete",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
    if (this.getConsoleTabbedPane().getSelectedIndex() == 0) {
      this.removeCurrentNode(this.getJTree1(),commonTreeModel);
    }
    else {
      this.removeCurrentNode(this.getJTree2(),lanconfTreeModel);
	}
   }
 }



 public void deleteMenuItem1_ActionPerformed1(java.awt.event.ActionEvent e) {
   if (JOptionPane.showConfirmDialog(null,"Are you sure you want to delete this object?","Confirm Object Delete",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
    if (this.getConsoleTabbedPane().getSelectedIndex() == 0) {
      this.removeCurrentNode(this.getJTree1(),commonTreeModel);
    }
    else {
      this.removeCurrentNode(this.getJTree2(),lanconfTreeModel);
	}
   }
 }


	public void distributionWizardAddButton_ActionPerformed(java.awt.event.ActionEvent e) {
		String inputText = this.getDistributionWizardTextField().getText();
		// The blank check uses the trimmed text, but the duplicate check and the stored value use
		// the text as typed. So " A" and "A" are kept as separate entries. & evaluates both sides.
		if ((inputText.trim().length() > 0) & (!(this.getLanLimitData().contains(inputText)))) {
			this.getLanLimitData().addElement(new String(inputText));
			this.getDistributionWizardList().setListData(this.getLanLimitData());
			// The new entry is always the last one, so it becomes the selection and deleting
			// becomes possible.
			this.getDistributionWizardList().setSelectedIndex(this.getLanLimitData().size() - 1);
			if (!(this.getDistributionWizardDeleteButton().isEnabled())) {
				this.getDistributionWizardDeleteButton().setEnabled(true);
			}
		}
		this.getDistributionWizardPage1().validate();
	}



	public void distributionWizardAddPathButton_ActionPerformed(java.awt.event.ActionEvent e) {
	}	


		public void distributionWizardBackButton_ActionPerformed(java.awt.event.ActionEvent e) {
		// Each step back also resets the buttons for the page it lands on. The first page has no
		// Back, and only the last page offers Finish.
		int index = this.getDistributionWizardTabbedPane().getSelectedIndex();
		if (index == 1) {
			this.getDistributionWizardTabbedPane().setSelectedIndex(0);
			this.getDistributionWizardBackButton().setEnabled(false);
			this.getDistributionWizardFinishButton().setEnabled(false);
		}
		if (index == 2) {
			this.getDistributionWizardTabbedPane().setSelectedIndex(1);
			this.getDistributionWizardNextButton().setEnabled(false);
			this.getDistributionWizardFinishButton().setEnabled(false);
		}
		if (index == 3) {
			this.getDistributionWizardTabbedPane().setSelectedIndex(2);
			this.getDistributionWizardNextButton().setEnabled(true);
			this.getDistributionWizardFinishButton().setEnabled(false);
		}
	}


	public void distributionWizardCheckBox2_StateChanged(javax.swing.event.ChangeEvent e) {
		if (this.getDistributionWizardTextField2().isEnabled()) {
			this.getDistributionWizardTextField2().setEnabled(false);
		}
		else {
			this.getDistributionWizardTextField2().setEnabled(true);
		}	
	}


	public void distributionWizardDeleteButton_ActionPerformed(java.awt.event.ActionEvent e) {
		int delRow = this.getDistributionWizardList().getSelectedIndex();
		if (delRow == -1) {
			return;
		}
		// After removal, the same index is reselected so the next entry slides under the cursor.
		// If the last entry was removed, the one before it is selected instead. For example, with
		// 3 entries, deleting index 2 leaves 2 and selects index 1.
		this.getLanLimitData().remove(delRow);
		// An empty list has nothing to delete, so the button stays off until the add button turns
		// it on again.
		if (this.getLanLimitData().size() == 0) {
			this.getDistributionWizardDeleteButton().setEnabled(false);
		}
		else {
			if (delRow == this.getLanLimitData().size()) {
				delRow--;
			}
			this.getDistributionWizardList().setSelectedIndex(delRow);
		}
		this.getDistributionWizardPage1().validate();
	}



	public void distributionWizardDeletePathButton_ActionPerformed(java.awt.event.ActionEvent e) {
		if (this.getDistributionWizardList2().getSelectedIndex() != -1) {  // ensure something is selected
		String Work = (String)getDistributionWizardList2().getSelectedValue();
		if (Work.indexOf("Path:") !=-1) {
			// Only the "Path:" part is dropped and the workstation entry stays in its row. For
			// example, "WS1 Path: X" becomes "WS1". Entries without "Path:" are written back
			// unchanged.
			Work = Work.substring(0,Work.indexOf("Path:")).trim(); // Trim suffix
		}
 		int delRow = getDistributionWizardList2().getSelectedIndex();
		getDistributionWorkstations().setElementAt(Work,delRow);	
		// setListData is given the same vector again so the list shows the edited element.
		this.getDistributionWizardList2().setListData(getDistributionWorkstations());
		}
	}


}

package com.ibm.landp.ehcedit;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JOptionPane;

/**
 * A class for developing the visual aspects of MainWindow
*/
public class Console extends javax.swing.JFrame {
	/**
	 * The list that all workgroup information is stored in.
	 */
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
	/**
	 * A Vector that holds information about the servers.
	 */
	private static Vector serverdesc;
	/**
	 * A Vector that holds SERVER and PAR parameter definitions. 
	 */
	private static Vector lanconfpar;

 private javax.swing.JMenuItem ivjOpenMenuItem = null;
 private javax.swing.JButton ivjPasteButton = null;
 private javax.swing.JMenuItem ivjPasteMenuItem = null;
 private javax.swing.JMenuItem ivjSave_AsMenuItem = null;
 private javax.swing.JButton ivjSaveButton = null;
 private javax.swing.JMenuItem ivjSaveMenuItem = null;
 private javax.swing.JButton ivjServerButton = null;
 private javax.swing.tree.DefaultMutableTreeNode ivjrootnode = null;
 private javax.swing.JMenuItem ivjPasteMenuItem1 = null;
 private javax.swing.JPopupMenu ivjPopupMenu1 = null;
 private javax.swing.JTree ivjJTree2 = null;
 private javax.swing.JButton ivjServerWizardBackButton = null;
 private javax.swing.JButton ivjServerWizardCancelButton = null;
 private javax.swing.JComboBox ivjServerWizardComboBox1 = null;
 private javax.swing.JComboBox ivjServerWizardComboBox2 = null;
 private javax.swing.JCheckBox ivjServerWizardCheckBox1 = null;
 private javax.swing.JMenuItem ivjServerMenuItem = null;
 /**
  * The root directory of the customisation files.
  */
 private static String rootFilePath = "C:\\EHC\\EHCCUS\\";
 /**
  * A JButton object, to cancel a period of execution.
  */
 private javax.swing.JButton ivjProgressCancelButton = null;
 /**
  * A JButton object, for finishing a particular period of execution.
  */
 private javax.swing.JButton ivjProgressFinishButton = null;
 /**
  * The window for displaying information on the progress of a method.
  */
 private javax.swing.JFrame ivjProgressFrame = null;
 /**
  * The JPanel object for specifying the pane for interaction with this frame.
  */
 private javax.swing.JPanel ivjProgressFrameContentPane = null;
 /**
  * A JLabel object, for providing some text on the activity being undertaken.
  */
 private javax.swing.JLabel ivjProgressLabel = null;
 /**
  * A JScrollPane object to store the information relating to the activity
  * yet to be actioned.
  */
 private javax.swing.JScrollPane ivjProgressScrollPane = null;
 /**
  * A JList object to store the activity yet to be actioned.
  */
 private javax.swing.JList ivjProgressList = null;
 /**
  * The bundle is loaded when the class initialises. A missing "ldpcus" bundle throws
  * MissingResourceException and stops class initialisation.
  */
 private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");

    /**
     * Builds the menuitem for opening a file.
     *
     * @return The open menu item.
     */
 private javax.swing.JMenuItem getOpenMenuItem() {
  // Every lazy getter builds its component once. If a step throws, handleException runs and the
  // partly built field is still returned and kept, so the build is not retried.
  if (ivjOpenMenuItem == null) {
   try {
    ivjOpenMenuItem = new javax.swing.JMenuItem();
    ivjOpenMenuItem.setName("OpenMenuItem");
    // getString throws MissingResourceException for an absent key, which handleException then
    // receives.
    ivjOpenMenuItem.setText(resldpcus.getString("LDPCUS9"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjOpenMenuItem;
 }

    /**
     * Get the PAR defition for a particular server.
     *
     * @param server Server to review.
     * @param number Number of the PAR entry.
     * @return String: PAR definition
     */
 public String getPARdef(String server, int number) {
  // Get the PAR value
  String searchString = new StringBuffer().append(">LWSCONF:").append(server).toString();
  // This returns the first line for this server whose NUM tag follows "<NUM>", or null if there is
  // none. lanconfpar must be filled before this is called.
  for (int i = 0; i<lanconfpar.size(); i++) {
   String tempStr = (String) lanconfpar.elementAt(i);
   // The server is matched as a prefix of the line, and the NUM tag is matched as text anywhere
   // after the first character.
   if (tempStr.startsWith(searchString) && tempStr.indexOf(new StringBuffer().append("<NUM>").append(number).toString()) > 0) return(tempStr);
  }
  return null;
 }

    /**
     * Get the PAR definition for a particular server.
     * @param server Server to review.
     * @param increaseField True to search the LANCONF definitions,
     * false to search the LWSCONF definitions.
     * @return Server PAR definition.
     */
 public String getPARdef(String server, boolean increaseField) {
  String searchString;
  // True searches the LANCONF lines and false searches the LWSCONF lines. Only the first line
  // starting with the prefix is returned.
  if (increaseField) searchString = new StringBuffer().append(">LANCONF:").append(server).toString();
  else searchString = new StringBuffer().append(">LWSCONF:").append(server).toString();
  for (int i = 0; i<lanconfpar.size(); i++) {
   String tempStr = (String) lanconfpar.elementAt(i);
   if (tempStr.startsWith(searchString)) return(tempStr);
  }
  return null;
 }

    /**
     * Build the paste button
     *
     * @return The paste button.
     */
 private javax.swing.JButton getPasteButton() {
  if (ivjPasteButton == null) {
   try {
    ivjPasteButton = new javax.swing.JButton();
    ivjPasteButton.setName("PasteButton");
    ivjPasteButton.setToolTipText("Paste");
    ivjPasteButton.setText("");
    // 0 is SwingConstants.CENTER and 3 is SwingConstants.BOTTOM. The text is empty, so the icon
    // alone shows.
    ivjPasteButton.setHorizontalTextPosition(0);
    ivjPasteButton.setVerticalTextPosition(3);
    // getResource returns null when paste.gif is not beside this class. ImageIcon then fails, and
    // handleException receives the error.
    ivjPasteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("paste.gif")));
    ivjPasteButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjPasteButton;
 }

    /**
     * Build the paste menuitem
     *
     * @return The paste menu item.
     */
 private javax.swing.JMenuItem getPasteMenuItem() {
  if (ivjPasteMenuItem == null) {
   try {
    ivjPasteMenuItem = new javax.swing.JMenuItem();
    ivjPasteMenuItem.setName("PasteMenuItem");
    ivjPasteMenuItem.setText(resldpcus.getString("LDPCUS29"));
    // Key code 86 is VK_V and modifier 2 is CTRL_MASK, which gives Ctrl+V. The popup copy of this
    // item has no accelerator.
    ivjPasteMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(86, 2));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjPasteMenuItem;
 }

    /**
     * Build the paste menuitem
     *
     * @return The paste menu item.
     */
 private javax.swing.JMenuItem getPasteMenuItem1() {
  if (ivjPasteMenuItem1 == null) {
   try {
    ivjPasteMenuItem1 = new javax.swing.JMenuItem();
    ivjPasteMenuItem1.setName("PasteMenuItem1");
    ivjPasteMenuItem1.setText(resldpcus.getString("LDPCUS29"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjPasteMenuItem1;
 }

    /**
     * Build the popup menu.
     *
     * @return The popup menu.
     */
 private javax.swing.JPopupMenu getPopupMenu1() {
  if (ivjPopupMenu1 == null) {
   try {
    ivjPopupMenu1 = new javax.swing.JPopupMenu();
    ivjPopupMenu1.setName("PopupMenu1");
    ivjPopupMenu1.add(getCopyMenuItem1());
    ivjPopupMenu1.add(getCutMenuItem1());
    // Items are added in menu order, with a separator before help and comment. The same texts as
    // the main menu are used, but these are separate item instances.
    ivjPopupMenu1.add(getPasteMenuItem1());
    ivjPopupMenu1.add(getDeleteMenuItem1());
    ivjPopupMenu1.add(getJSeparator5());
    ivjPopupMenu1.add(getHelpMenuItem1());
    ivjPopupMenu1.add(getCommentMenuItem());
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjPopupMenu1;
 }

    /**
     * Get the cancel button for the progress window.
     *
     * @return The JButton used to specify cancelling the activity.
     */
 private javax.swing.JButton getProgressCancelButton() {
  if (ivjProgressCancelButton == null) {
   try {
    ivjProgressCancelButton = new javax.swing.JButton();
    ivjProgressCancelButton.setName("ProgressCancelButton");
    ivjProgressCancelButton.setMnemonic('C');
    ivjProgressCancelButton.setText(resldpcus.getString("LDPCUS56"));
    // This has the same position and label key as the wizard cancel button, and Finish sits to its
    // left at x 221.
    ivjProgressCancelButton.setBounds(323, 247, 85, 25);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressCancelButton;
 }

    /**
     * Get the finish button for the progress window.
     *
     * @return The JButton object used to specify completion of the activity.
     */
 private javax.swing.JButton getProgressFinishButton() {
  if (ivjProgressFinishButton == null) {
   try {
    ivjProgressFinishButton = new javax.swing.JButton();
    ivjProgressFinishButton.setName("ProgressFinishButton");
    ivjProgressFinishButton.setMnemonic('F');
    ivjProgressFinishButton.setText(resldpcus.getString("LDPCUS55"));
    ivjProgressFinishButton.setBounds(221, 247, 85, 25);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressFinishButton;
 }

    /**
     * Return the ProgressFrame property value.
     *
     * @return javax.swing.JFrame
     */
 private javax.swing.JFrame getProgressFrame() {
  if (ivjProgressFrame == null) {
   try {
    ivjProgressFrame = new javax.swing.JFrame();
    ivjProgressFrame.setName("ProgressFrame");
    ivjProgressFrame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
    ivjProgressFrame.setResizable(false);
    // setLocation below moves the frame to this window's position. Only the 428 by 307 size set
    // here remains.
    ivjProgressFrame.setBounds(1361, 69, 428, 307);
    ivjProgressFrame.setTitle(resldpcus.getString("LDPCUS37"));
    // The field is already assigned at this point, so this nested getter call returns it instead
    // of building a second frame.
    getProgressFrame().setContentPane(getProgressFrameContentPane());
    ivjProgressFrame.setLocation(new java.awt.Point(getX(), getY()));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressFrame;
 }

    /**
     * Return the ProgressFrameContentPane property value.
     *
     * @return javax.swing.JPanel
     */
 private javax.swing.JPanel getProgressFrameContentPane() {
  if (ivjProgressFrameContentPane == null) {
   try {
    ivjProgressFrameContentPane = new javax.swing.JPanel();
    ivjProgressFrameContentPane.setName("ProgressFrameContentPane");
    // With a null layout, each child shows only where its own setBounds places it. Children left
    // without bounds do not appear.
    ivjProgressFrameContentPane.setLayout(null);
    getProgressFrameContentPane().add(getProgressCancelButton(), getProgressCancelButton().getName());
    getProgressFrameContentPane().add(getProgressFinishButton(), getProgressFinishButton().getName());
    getProgressFrameContentPane().add(getProgressLabel(), getProgressLabel().getName());
    getProgressFrameContentPane().add(getProgressScrollPane(), getProgressScrollPane().getName());
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressFrameContentPane;
 }

    /**
     * Return the ProgressLabel property value.
     *
     * @return javax.swing.JLabel
     */
 private javax.swing.JLabel getProgressLabel() {
  if (ivjProgressLabel == null) {
   try {
    ivjProgressLabel = new javax.swing.JLabel();
    ivjProgressLabel.setName("ProgressLabel");
    // Style 1 is Font.BOLD.
    ivjProgressLabel.setFont(new java.awt.Font("Arial", 1, 14));
    ivjProgressLabel.setText(resldpcus.getString("LDPCUS68"));
    ivjProgressLabel.setBounds(7, 6, 394, 22);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressLabel;
 }

    /**
     * Return the ProgressList property value.
     *
     * @return javax.swing.JList
     */
 private javax.swing.JList getProgressList() {
  if (ivjProgressList == null) {
   try {
    ivjProgressList = new javax.swing.JList<>();
    ivjProgressList.setName("ProgressList");
    // The list is the scroll pane's viewport view, so the viewport sizes it and these bounds have
    // no lasting effect.
    ivjProgressList.setBounds(2, -16, 387, 187);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressList;
 }

    /**
     * Return the ProgressScrollPane property value.
     *
     * @return javax.swing.JScrollPane
     */
 private javax.swing.JScrollPane getProgressScrollPane() {
  if (ivjProgressScrollPane == null) {
   try {
    ivjProgressScrollPane = new javax.swing.JScrollPane();
    ivjProgressScrollPane.setName("ProgressScrollPane");
    ivjProgressScrollPane.setBounds(17, 30, 390, 201);
    // The list is built before the scroll pane is returned, so getProgressList always runs first.
    getProgressScrollPane().setViewportView(getProgressList());
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressScrollPane;
 }

    /**
     * Return the rootFilePath
     *
     * @return rootFilePath  The root directory of the customisation files.
     */
 public static String getRootFilePath() {
  // The path ends with a separator, so file names can be appended directly.
  return(rootFilePath);
 }

    /**
     * Return the root node of the workgroup tree.
     *
     * @return getrootnode
     */
 private javax.swing.tree.DefaultMutableTreeNode getrootnode() {
  if (ivjrootnode == null) {
   try {
    ivjrootnode = new javax.swing.tree.DefaultMutableTreeNode();
    // The root label is a fixed string and is not read from the resource bundle.
    ivjrootnode.setUserObject("Workgroup List");
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjrootnode;
 }

    /**
     * Build the Save As menuitem
     *
     * @return getSave_AsMenuItem
     */
 private javax.swing.JMenuItem getSave_AsMenuItem() {
  if (ivjSave_AsMenuItem == null) {
   try {
    ivjSave_AsMenuItem = new javax.swing.JMenuItem();
    ivjSave_AsMenuItem.setName("Save_AsMenuItem");
    ivjSave_AsMenuItem.setText(resldpcus.getString("LDPCUS11"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjSave_AsMenuItem;
 }

    /**
     * Build the save button
     *
     * @return getSaveButton
     */
 private javax.swing.JButton getSaveButton() {
  if (ivjSaveButton == null) {
   try {
    ivjSaveButton = new javax.swing.JButton();
    ivjSaveButton.setName("SaveButton");
    // The tooltip is a fixed English string, while the matching menu item takes its text from the
    // bundle.
    ivjSaveButton.setToolTipText("Save Customisation File");
    ivjSaveButton.setText("");
    ivjSaveButton.setHorizontalTextPosition(0);
    ivjSaveButton.setVerticalTextPosition(3);
    ivjSaveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("save.gif")));
    ivjSaveButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjSaveButton;
 }

    /**
     * Build the save menu item
     *
     * @return JMenuItem
     */
 private javax.swing.JMenuItem getSaveMenuItem() {
  if (ivjSaveMenuItem == null) {
   try {
    ivjSaveMenuItem = new javax.swing.JMenuItem();
    ivjSaveMenuItem.setName("SaveMenuItem");
    ivjSaveMenuItem.setText(resldpcus.getString("LDPCUS10"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjSaveMenuItem;
 }

    /**
     * Build the server button
     *
     * @return JButton
     */
 private javax.swing.JButton getServerButton() {
  if (ivjServerButton == null) {
   try {
    ivjServerButton = new javax.swing.JButton();
    ivjServerButton.setName("ServerButton");
    ivjServerButton.setToolTipText("Add Server");
    ivjServerButton.setText("");
    ivjServerButton.setHorizontalTextPosition(0);
    ivjServerButton.setVerticalTextPosition(3);
    ivjServerButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("server.gif")));
    ivjServerButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerButton;
 }

    /**
     * Get changes made at the Server Settings level.
     *
     * @param generalPageNo Total fields from General Settings page.
     * @param advancedPageNo Total fields from Advanced page.
     * @param treeSelectionInfo11 Information about the selected treenode.
     */
 public void getServerChanges(int generalPageNo, int advancedPageNo,TreeSelectionInfo treeSelectionInfo11) {
  int serverparfound = 0; String stemp = "";
  String serverValuesText = "";
  // The PAR count is read once, so PARs added by addPAR during this call are not revisited by
  // either loop below.
  int serverparno = EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).totalPAR();
  String currentServer;
  currentServer = EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getName();
  // Is it based off a PAR?
  ServerInfo tempServerInfo = getServerInfo(currentServer);
  // A server based on a PAR takes its advanced template lines from the PAR name rather than from
  // its own name.
  if (tempServerInfo != null && tempServerInfo.isPar()) {
   currentServer=tempServerInfo.getParName();
  }
  for (int pageLocation = 0; pageLocation < generalPageNo; pageLocation++) {
   int found = 0;
   String checkField = getGeneralPage().getComponent(pageLocation).getName();
   if (checkField != null) {
    // Get the value entered in the panel
    if (checkField.endsWith(":C")) serverValuesText = (String)((javax.swing.JComboBox) getGeneralPage().getComponent(pageLocation)).getSelectedItem();
    else serverValuesText = ((javax.swing.JTextField) getGeneralPage().getComponent(pageLocation)).getText();
    // Check for defined PAR statements first
    for (int j = 0; j < serverparno; j++) {
     // A PAR whose NUM is n is edited by the page component at index 2n-1, so NUM 3 pairs with
     // component 5 and even indices never match. Only SERVER-named PARs are handled on this page;
     // the advanced loop below takes the PAR-named ones. Both sides of & are always evaluated.
     if (stringToInt(EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getNum())*2 == pageLocation+1 &
         EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getName().startsWith("SERVER")) {
      found = 1;
      if (!serverValuesText.equals(EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getPAR())) { // Check if a change has been made in the GUI window
       if (checkField.startsWith("NAME")) {
        // An empty name stops the whole method with an error dialog. Changes already written for
        // earlier components in this call stay in place.
        if (serverValuesText.length() == 0) {
         JOptionPane.showMessageDialog(null,"Please enter a server name","LANDP Customisation",JOptionPane.ERROR_MESSAGE);
         return;
        }
        ((javax.swing.tree.DefaultMutableTreeNode)ivjJTree2.getSelectionPath().getLastPathComponent()).setUserObject(new StringBuffer().append("Server ").append(serverValuesText).toString());
        // The stored server name is updated after the tree label, and both use the checked,
        // non-empty value.
        EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).setName(serverValuesText);
        getJTree2().repaint();
        // The selection info is rebuilt with the new name and the same server number. Later
        // lookups in this call still resolve by number.
        setTreeSelectionInfo(new TreeSelectionInfo(treeSelectionInfo11.getWorkgroupName(),treeSelectionInfo11.getWorkstationName(),serverValuesText,treeSelectionInfo11.getServerNum(),true));
        treeSelectionInfo11 = getTreeSelectionInfo();
       }
       // The new value overwrites the stored PAR only when it differs from what is already stored.
       EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).setPAR(serverValuesText);
      }
     }
    }
    // With no stored PAR for this field, a new one is built from the first matching SERVER
    // template line in lanconfpar.
    if (found == 0) {
     String s = ">LWSCONF:SERVER";
     for (int i2 = 0; i2<lanconfpar.size(); i2++) {
      String s3 = (String) lanconfpar.elementAt(i2);
      // The template NUM sits between "<NUM>" and "</NUM>" and uses the same 2n-1 pairing as
      // above. A line without those tags makes substring throw.
      if (s3.startsWith(s) && stringToInt(s3.substring(s3.indexOf("<NUM>")+5,s3.indexOf("</NUM>"))) *2 == pageLocation+1) {
       // Check a value has been added
       boolean tobeAdded = true;
       // With a <DEF> default, a value equal to the default is not stored. Without one, only a
       // non-empty value is stored. The index can never be 0 because template lines start with
       // ">".
       if (s3.indexOf("<DEF>") > 0) {
        if (serverValuesText.equals(s3.substring(s3.indexOf("<DEF>")+5,s3.indexOf("</DEF>")))) tobeAdded=false;
       }
       else if (serverValuesText.equals("")) tobeAdded=false;
       if (tobeAdded) EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).addPAR(s3,serverValuesText);
      }
     }
    }
   }
  }
  int NumberOfParsAdded = 0;
  for (int pageLocation = 0; pageLocation < advancedPageNo; pageLocation++) {
   int found = 0;
   String checkField = getAdvancedPage().getComponent(pageLocation).getName();
   if (checkField != null) {
    // Get the value entered in the panel
    if (checkField.endsWith(":C")) serverValuesText = (String)((javax.swing.JComboBox) getAdvancedPage().getComponent(pageLocation)).getSelectedItem();
    else serverValuesText = ((javax.swing.JTextField) getAdvancedPage().getComponent(pageLocation)).getText();
    // Check for defined PAR statements first
    for (int j = 0; j < serverparno; j++) {
     if (stringToInt(EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getNum())*2 == pageLocation+1 &
         EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getName().startsWith("PAR")) {
      found = 1;
      if (!serverValuesText.equals(EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getPAR())) { // Check if a change has been made in the GUI window
       // Advanced fields follow the same rule: a stored PAR is written only when its value
       // changed.
       EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).setPAR(serverValuesText);
      }
     }
    }
    if (found == 0) {
     // The trailing ":" restricts matches to this server's own PAR lines, such as ">LWSCONF:" +
     // name + ":".
     String s1 = new StringBuffer().append(">LWSCONF:").append(currentServer).append(":").toString();
     for (int i2 = 0; i2<lanconfpar.size(); i2++) {
      String s3 = (String) lanconfpar.elementAt(i2);
      if (s3.startsWith(s1) && stringToInt(s3.substring(s3.indexOf("<NUM>")+5,s3.indexOf("</NUM>"))) *2 == pageLocation+1) {
       // Check a value has been added
       boolean tobeAdded = true;
       // The same add rule applies as on the general page: skip the default, or skip an empty
       // value when no default exists.
       if (s3.indexOf("<DEF>") > 0) {
        if (serverValuesText.equals(s3.substring(s3.indexOf("<DEF>")+5,s3.indexOf("</DEF>")))) tobeAdded=false;
       }
       else if (serverValuesText.equals("")) tobeAdded=false;
       if (tobeAdded) EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).addPAR(s3,serverValuesText);
      }
     }
    }
   }
  }
 }

    /**
     * Return a ServerInfo object that has information
     * about a particular server.
     *
     * @param serverName Name of the server.
     * @return serverInfo Information about the specified
     * server, returned within a ServerInfo object.
     */
 public ServerInfo getServerInfo(String serverName) {

  // Only text before the first "##" is compared, so "ABC##" and "ABC##X##" both become "ABC". A
  // null name throws NullPointerException.
  if (serverName.endsWith("##")) serverName = serverName.substring(0,serverName.indexOf("##"));
  for (int i = 0; i < serverdesc.size(); i++) {
   ServerInfo serverInfo = (ServerInfo) serverdesc.elementAt(i);
   String serverInfoName = serverInfo.getName();
   if (serverInfoName.endsWith("##")) serverInfoName = serverInfoName.substring(0,serverInfoName.indexOf("##"));
   // This is a prefix match and the first hit in serverdesc wins, so entry order decides between
   // names like "AB" and "ABC". If nothing matches, null is returned.
   if (serverName.startsWith(serverInfoName) || serverName.equals(serverInfoName)) {
    return serverInfo;
   }
  }
  return null;
 }

    /**
     * Build the server menuitem
     *
     * @return JMenuItem
     */
 private javax.swing.JMenuItem getServerMenuItem() {
  if (ivjServerMenuItem == null) {
   try {
    ivjServerMenuItem = new javax.swing.JMenuItem();
    ivjServerMenuItem.setName("ServerMenuItem");
    ivjServerMenuItem.setText(resldpcus.getString("LDPCUS22"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerMenuItem;
 }

    /**
     * Get the back button for the Server Wizard)
     *
     * @return The JButton used to specify a step back in the wizard.
     */
 private javax.swing.JButton getServerWizardBackButton() {
  if (ivjServerWizardBackButton == null) {
   try {
    ivjServerWizardBackButton = new javax.swing.JButton();
    ivjServerWizardBackButton.setName("ServerWizardBackButton");
    ivjServerWizardBackButton.setMnemonic('B');
    ivjServerWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
    ivjServerWizardBackButton.setBounds(17, 247, 85, 25);
    // Back starts disabled because there is no earlier wizard step to return to at first.
    ivjServerWizardBackButton.setEnabled(false);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardBackButton;
 }

    /**
     * Get the cancel button for the Server Wizard)
     *
     * @return The JButton used to specify cancelling the wizard.
     */
 private javax.swing.JButton getServerWizardCancelButton() {
  if (ivjServerWizardCancelButton == null) {
   try {
    ivjServerWizardCancelButton = new javax.swing.JButton();
    ivjServerWizardCancelButton.setName("ServerWizardCancelButton");
    ivjServerWizardCancelButton.setMnemonic('C');
    ivjServerWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
    ivjServerWizardCancelButton.setBounds(323, 247, 85, 25);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardCancelButton;
 }

    /**
     * Return the ServerWizardCheckBox1 property value.
     *
     * @return javax.swing.JCheckBox
     */
 private javax.swing.JCheckBox getServerWizardCheckBox1() {
  if (ivjServerWizardCheckBox1 == null) {
   try {
    ivjServerWizardCheckBox1 = new javax.swing.JCheckBox();
    ivjServerWizardCheckBox1.setName("ServerWizardCheckBox1");
    ivjServerWizardCheckBox1.setText(resldpcus.getString("LDPCUS77"));
    // This sits between the two combo boxes, at y 29 and y 81, on the same null-layout page.
    ivjServerWizardCheckBox1.setBounds(7, 74, 314, 22);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardCheckBox1;
 }

    /**
     * Return the ServerWizardComboBox1 property value.
     *
     * @return javax.swing.JComboBox
     */
 private javax.swing.JComboBox getServerWizardComboBox1() {
  if (ivjServerWizardComboBox1 == null) {
   try {
    ivjServerWizardComboBox1 = new javax.swing.JComboBox<>();
    ivjServerWizardComboBox1.setName("ServerWizardComboBox1");
    ivjServerWizardComboBox1.setBounds(78, 29, 326, 23);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardComboBox1;
 }

    /**
     * Return the ServerWizardComboBox2 property value.
     *
     * @return javax.swing.JComboBox
     */
 private javax.swing.JComboBox getServerWizardComboBox2() {
  if (ivjServerWizardComboBox2 == null) {
   try {
    ivjServerWizardComboBox2 = new javax.swing.JComboBox<>();
    ivjServerWizardComboBox2.setName("ServerWizardComboBox2");
    ivjServerWizardComboBox2.setBounds(78, 81, 326, 23);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardComboBox2;
 }

}

package com.ibm.landp.ehcedit;

import java.awt.Insets;
import java.awt.Point;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Frame that builds the server wizard and session controls lazily and writes general-page edits
 * back into the shared EHCCUS tree.
 */
public class Console extends JFrame {


  private javax.swing.JButton ivjServerWizardFinishButton = null;
  private javax.swing.JFrame ivjServerWizardFrame = null;
  private javax.swing.JPanel ivjServerWizardFrameContentPane = null;
  private javax.swing.JLabel ivjServerWizardLabel1 = null;
  private javax.swing.JLabel ivjServerWizardLabel2 = null;
  private javax.swing.JLabel ivjServerWizardLabel3 = null;
  private javax.swing.JLabel ivjServerWizardLabel4 = null;
  private javax.swing.JLabel ivjServerWizardLabel6 = null;
  private javax.swing.JButton ivjServerWizardNextButton = null;
  private javax.swing.JPanel ivjServerWizardPage1 = null;
  private javax.swing.JPanel ivjServerWizardPage2 = null;
  private javax.swing.JTabbedPane ivjServerWizardTabbedPane = null;
  private javax.swing.JLabel ivjServerWizardLabel7 = null;
  private javax.swing.JTextField ivjServerWizardTextField1 = null;
  private javax.swing.JTextField ivjServerWizardTextField2 = null;
  private javax.swing.JComboBox ivjServerWizardComboBox3 = null;
  private javax.swing.JButton ivjSessionWizardCancelButton = null;
  private javax.swing.JComboBox ivjSessionWizardComboBox1 = null;
  private javax.swing.JComboBox ivjSessionWizardComboBox2 = null;
  private javax.swing.JComboBox ivjSessionWizardComboBox3 = null;
  private javax.swing.JButton ivjSessionButton = null;
  private javax.swing.JMenuItem ivjSessionMenuItem = null;
  /**
   * Static and filled elsewhere. getSessionChanges reads it as lines with a ">LWSCONF:" prefix,
   * <NUM> tags and optional <DEF> tags, so it must be set before that method adds new PARs.
   */
  private static Vector lanconfpar = null;
  /**
   * Static, so all Console instances share one session list.
   */
  private static Vector sessions;
  /**
   * One static workgroup tree shared by every Console, which getSessionChanges edits in place.
   */
  private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");

  /**
   * Loaded once when the class initialises, so a missing "ldpcus" bundle stops the class from
   * loading. A missing key in any getter ends up in handleException.
   */
  private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");
  /**
   * ServerWizardComboBox3 property value.
   */
  private javax.swing.JComboBox getServerWizardComboBox3() {
    // Built once on first call and reused. If construction throws, handleException gets the error
    // and the field may stay null or be half set up. The other getters follow the same pattern.
    if (ivjServerWizardComboBox3 == null) {
      try {
        ivjServerWizardComboBox3 = new javax.swing.JComboBox();
        ivjServerWizardComboBox3.setName("ServerWizardComboBox3");
        ivjServerWizardComboBox3.setBounds(42, 133, 362, 23);
        // Editable, so the selected item may be typed text that is not in the list.
        ivjServerWizardComboBox3.setEditable(true);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardComboBox3;
  }
  /**
   * ServerWizardFinishButton property value.
   */
  private javax.swing.JButton getServerWizardFinishButton() {
    if (ivjServerWizardFinishButton == null) {
      try {
        ivjServerWizardFinishButton = new javax.swing.JButton();
        ivjServerWizardFinishButton.setName("ServerWizardFinishButton");
        ivjServerWizardFinishButton.setMnemonic('F');
        ivjServerWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
        ivjServerWizardFinishButton.setBounds(221, 247, 85, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardFinishButton;
  }
  /**
   * ServerWizardFrame property value.
   */
  private javax.swing.JFrame getServerWizardFrame() {
    if (ivjServerWizardFrame == null) {
      try {
        ivjServerWizardFrame = new javax.swing.JFrame();
        ivjServerWizardFrame.setName("ServerWizardFrame");
        ivjServerWizardFrame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ivjServerWizardFrame.setResizable(false);
        ivjServerWizardFrame.setBounds(1306, 832, 428, 307);
        ivjServerWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));
        // The field is already set by this point, so this call returns the frame under
        // construction instead of building a second one.
        getServerWizardFrame().setContentPane(getServerWizardFrameContentPane());
        // Overrides the position given by setBounds, so only the 428 by 307 size takes effect and
        // the wizard opens at this console's top-left corner.
        ivjServerWizardFrame.setLocation(new Point(getX(),getY()));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardFrame;
  }
  /**
   * ServerWizardFrameContentPane property value.
   */
  private javax.swing.JPanel getServerWizardFrameContentPane() {
    if (ivjServerWizardFrameContentPane == null) {
      try {
        ivjServerWizardFrameContentPane = new javax.swing.JPanel();
        ivjServerWizardFrameContentPane.setName("ServerWizardFrameContentPane");
        // With a null layout each child is placed only by its own setBounds, so every component
        // added here must get bounds in its getter.
        ivjServerWizardFrameContentPane.setLayout(null);
        getServerWizardFrameContentPane().add(getServerWizardBackButton(), getServerWizardBackButton().getName());
        getServerWizardFrameContentPane().add(getServerWizardNextButton(), getServerWizardNextButton().getName());
        getServerWizardFrameContentPane().add(getServerWizardCancelButton(), getServerWizardCancelButton().getName());
        getServerWizardFrameContentPane().add(getServerWizardFinishButton(), getServerWizardFinishButton().getName());
        getServerWizardFrameContentPane().add(getServerWizardLabel1(), getServerWizardLabel1().getName());
        getServerWizardFrameContentPane().add(getServerWizardTabbedPane(), getServerWizardTabbedPane().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardFrameContentPane;
  }
  /**
   * ServerWizardLabel1 property value.
   */
  private javax.swing.JLabel getServerWizardLabel1() {
    if (ivjServerWizardLabel1 == null) {
      try {
        ivjServerWizardLabel1 = new javax.swing.JLabel();
        ivjServerWizardLabel1.setName("ServerWizardLabel1");
        // Style 1 is Font.BOLD.
        ivjServerWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
        ivjServerWizardLabel1.setText(resldpcus.getString("LDPCUS74"));
        ivjServerWizardLabel1.setBounds(7, 6, 125, 22);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel1;
  }
  /**
   * ServerWizardLabel2 property value.
   */
  private javax.swing.JLabel getServerWizardLabel2() {
    if (ivjServerWizardLabel2 == null) {
      try {
        ivjServerWizardLabel2 = new javax.swing.JLabel();
        ivjServerWizardLabel2.setName("ServerWizardLabel2");
        // setLabelFor also creates ComboBox1 if it does not exist yet.
        ivjServerWizardLabel2.setLabelFor(getServerWizardComboBox1());
        ivjServerWizardLabel2.setText(resldpcus.getString("LDPCUS58"));
        ivjServerWizardLabel2.setBounds(4, 33, 66, 14);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel2;
  }
  /**
   * ServerWizardLabel3 property value.
   */
  private javax.swing.JLabel getServerWizardLabel3() {
    if (ivjServerWizardLabel3 == null) {
      try {
        ivjServerWizardLabel3 = new javax.swing.JLabel();
        ivjServerWizardLabel3.setName("ServerWizardLabel3");
        ivjServerWizardLabel3.setLabelFor(getServerWizardComboBox2());
        ivjServerWizardLabel3.setText(resldpcus.getString("LDPCUS75"));
        ivjServerWizardLabel3.setBounds(4, 85, 73, 14);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel3;
  }
  /**
   * ServerWizardLabel4 property value.
   */
  private javax.swing.JLabel getServerWizardLabel4() {
    if (ivjServerWizardLabel4 == null) {
      try {
        ivjServerWizardLabel4 = new javax.swing.JLabel();
        ivjServerWizardLabel4.setName("ServerWizardLabel4");
        ivjServerWizardLabel4.setLabelFor(getServerWizardComboBox3());
        ivjServerWizardLabel4.setText(resldpcus.getString("LDPCUS59"));
        ivjServerWizardLabel4.setBounds(4, 137, 41, 14);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel4;
  }
  /**
   * ServerWizardLabel6 property value.
   */
  private javax.swing.JLabel getServerWizardLabel6() {
    if (ivjServerWizardLabel6 == null) {
      try {
        ivjServerWizardLabel6 = new javax.swing.JLabel();
        ivjServerWizardLabel6.setName("ServerWizardLabel6");
        ivjServerWizardLabel6.setLabelFor(getServerWizardTextField1());
        ivjServerWizardLabel6.setText(resldpcus.getString("LDPCUS76"));
        ivjServerWizardLabel6.setBounds(4, 15, 116, 20);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel6;
  }
  /**
   * ServerWizardLabel7 property value.
   */
  private javax.swing.JLabel getServerWizardLabel7() {
    if (ivjServerWizardLabel7 == null) {
      try {
        ivjServerWizardLabel7 = new javax.swing.JLabel();
        ivjServerWizardLabel7.setName("ServerWizardLabel7");
        ivjServerWizardLabel7.setLabelFor(getServerWizardTextField2());
        ivjServerWizardLabel7.setText(resldpcus.getString("LDPCUS78"));
        ivjServerWizardLabel7.setBounds(7, 138, 116, 20);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel7;
  }
  /**
   * ServerWizardNextButton property value.
   */
  private javax.swing.JButton getServerWizardNextButton() {
    if (ivjServerWizardNextButton == null) {
      try {
        ivjServerWizardNextButton = new javax.swing.JButton();
        ivjServerWizardNextButton.setName("ServerWizardNextButton");
        ivjServerWizardNextButton.setMnemonic('N');
        ivjServerWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
        // Next, Finish and the SessionWizardCancelButton sit at x 119, 221 and 323, each 85 wide,
        // leaving 17-pixel gaps (119 + 85 = 204, then 221). Changing one width means moving the
        // others.
        ivjServerWizardNextButton.setBounds(119, 247, 85, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardNextButton;
  }
  /**
   * ServerWizardPage1 property value.
   */
  private javax.swing.JPanel getServerWizardPage1() {
    if (ivjServerWizardPage1 == null) {
      try {
        ivjServerWizardPage1 = new javax.swing.JPanel();
        ivjServerWizardPage1.setName("ServerWizardPage1");
        ivjServerWizardPage1.setLayout(null);
        getServerWizardPage1().add(getServerWizardLabel2(), getServerWizardLabel2().getName());
        getServerWizardPage1().add(getServerWizardLabel4(), getServerWizardLabel4().getName());
        getServerWizardPage1().add(getServerWizardComboBox1(), getServerWizardComboBox1().getName());
        getServerWizardPage1().add(getServerWizardLabel3(), getServerWizardLabel3().getName());
        getServerWizardPage1().add(getServerWizardComboBox2(), getServerWizardComboBox2().getName());
        getServerWizardPage1().add(getServerWizardComboBox3(), getServerWizardComboBox3().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardPage1;
  }
  /**
   * ServerWizardPage2 property value.
   */
  private javax.swing.JPanel getServerWizardPage2() {
    if (ivjServerWizardPage2 == null) {
      try {
        ivjServerWizardPage2 = new javax.swing.JPanel();
        ivjServerWizardPage2.setName("ServerWizardPage2");
        ivjServerWizardPage2.setLayout(null);
        getServerWizardPage2().add(getServerWizardLabel6(), getServerWizardLabel6().getName());
        getServerWizardPage2().add(getServerWizardTextField1(), getServerWizardTextField1().getName());
        getServerWizardPage2().add(getServerWizardCheckBox1(), getServerWizardCheckBox1().getName());
        getServerWizardPage2().add(getServerWizardLabel7(), getServerWizardLabel7().getName());
        getServerWizardPage2().add(getServerWizardTextField2(), getServerWizardTextField2().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardPage2;
  }
  /**
   * ServerWizardTabbedPane property value.
   */
  private javax.swing.JTabbedPane getServerWizardTabbedPane() {
    if (ivjServerWizardTabbedPane == null) {
      try {
        ivjServerWizardTabbedPane = new javax.swing.JTabbedPane();
        ivjServerWizardTabbedPane.setName("ServerWizardTabbedPane");
        ivjServerWizardTabbedPane.setBounds(9, 28, 415, 212);
        // Tab indexes 0 and 1 fix the order, so page 1 must be inserted before page 2.
        ivjServerWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getServerWizardPage1(), null, 0);
        ivjServerWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS44"), null, getServerWizardPage2(), null, 1);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardTabbedPane;
  }
  /**
   * ServerWizardTextField1 property value.
   */
  private javax.swing.JTextField getServerWizardTextField1() {
    if (ivjServerWizardTextField1 == null) {
      try {
        ivjServerWizardTextField1 = new javax.swing.JTextField();
        ivjServerWizardTextField1.setName("ServerWizardTextField1");
        // setDocument replaces the field's document, so any text set earlier would be lost. It
        // must run before the field is filled.
        ivjServerWizardTextField1.setDocument(new MaxLengthDocument(8));
        ivjServerWizardTextField1.setBounds(127, 11, 193, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardTextField1;
  }
  /**
   * ServerWizardTextField2 property value.
   */
  private javax.swing.JTextField getServerWizardTextField2() {
    if (ivjServerWizardTextField2 == null) {
      try {
        ivjServerWizardTextField2 = new javax.swing.JTextField();
        ivjServerWizardTextField2.setName("ServerWizardTextField2");
        ivjServerWizardTextField2.setDocument(new MaxLengthDocument(40));
        ivjServerWizardTextField2.setBounds(130, 134, 275, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardTextField2;
  }
  /**
   * SessionButton property value.
   */
  private javax.swing.JButton getSessionButton() {
    if (ivjSessionButton == null) {
      try {
        ivjSessionButton = new javax.swing.JButton();
        ivjSessionButton.setName("SessionButton");
        ivjSessionButton.setToolTipText("Add Session");
        ivjSessionButton.setText("");
        // 0 is SwingConstants.CENTER and 3 is SwingConstants.BOTTOM, placing any text centred
        // under the icon.
        ivjSessionButton.setHorizontalTextPosition(0);
        ivjSessionButton.setVerticalTextPosition(3);
        // If session.gif is not found beside this class, getResource returns null and the
        // ImageIcon constructor throws. handleException then runs and the margin is not set.
        ivjSessionButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("session.gif")));
        ivjSessionButton.setMargin(new Insets(0,0,0,0));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionButton;
  }
  /**
   * checks and reacts to session object changes
   * @param c int
   * @param nColumns int
   * @param tsi ehcedit.TreeSelectionInfo
   */
  public void getSessionChanges(int c, int nColumns, TreeSelectionInfo tsi) {
    String sessiontargetname = "";
    String applprofbuff = "";
    int found = 0;

    if (tsi.isServerSelected()) {
//
// We have a server selected...
//
      int totalpar = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).totalPAR();
      sessiontargetname = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getName();
//
// Each component of the general page...
//
        for ( int i = 0; i < c; i++) {
          // Reset for every component, otherwise one match would suppress the add step for all
          // later fields.
          found = 0;
          if (getGeneralPage().getComponent(i).getName() != null) {
            // Names ending in ":C" are read as a JComboBox holding String items. Every other named
            // component is cast to JTextField, so any other named component type fails here.
            // Unnamed components are skipped.
            if (getGeneralPage().getComponent(i).getName().endsWith(":C")) {
 		      applprofbuff = (String) ((JComboBox) getGeneralPage().getComponent(i)).getSelectedItem();
      	    } else {
        	  applprofbuff = ((JTextField) getGeneralPage().getComponent(i)).getText();
            }
//
// go through totalpar for session found in server session list...
//
            for ( int stbcntr2 = 0; stbcntr2 < totalpar; stbcntr2++) {
//
// Compare the PAR number to the component number (index/2) found in the
// general page and check that the PAR is a SES parameter...
//
              if ( (stringToInt(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getNum())*2==(i + 1))&(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getName().startsWith("SES"))) {
                found = 1;
                // Written back only when the field differs from the stored value.
                if (!applprofbuff.equals(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getPAR()))
                  EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).setPAR(applprofbuff);
              }
            }
            // Reached only when no SES PAR of this session carries the component's number, so the
            // template lines in lanconfpar decide whether a new PAR is added. lanconfpar must be
            // loaded before this point.
            if (found == 0) {
              String targetname = ">LWSCONF:" + sessiontargetname;
              for ( int i2 = 0; i2 < lanconfpar.size(); i2++) {
                String lineinlwsconf = (String) lanconfpar.elementAt(i2);
                // Only lines that start with this session's ">LWSCONF:" prefix reach the tag
                // parsing, because && stops early. The text between "<NUM>" and "</NUM>" goes
                // through the same 2n-1 rule as the PAR numbers above. Every matching line adds
                // its own PAR, so two lines with one number add two.
                if ((lineinlwsconf.startsWith(targetname))&&(stringToInt(lineinlwsconf.substring(lineinlwsconf.indexOf("<NUM>")+5,lineinlwsconf.indexOf("</NUM>")))*2==(i+1))) {
                  int defval = 1;
                  // A default exists only when "<DEF>" appears after the start of the line. A
                  // value equal to the text between "<DEF>" and "</DEF>" is not stored.
                  if (lineinlwsconf.indexOf("<DEF>") > 0) {
                    if (applprofbuff.equals(lineinlwsconf.substring(lineinlwsconf.indexOf("<DEF>") + 5, lineinlwsconf.indexOf("</DEF>"))))
                      defval = 0;
                  }
                  else {
                    // Without a default, an empty field counts as the default and adds nothing.
                    if (applprofbuff.equals(""))
                      defval = 0;
                  }
                  // Only values that differ from the default are added, so fields left at their
                  // default leave no PAR behind.
                  if (defval != 0) {
                    EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).addPAR(lineinlwsconf, applprofbuff);
                  }
                }
              }
            }
          }
        }
    }
    // Same matching and default rules as the server branch, applied to the client object's
    // session.
    if (tsi.isClientSelected()) {
      int totalpar = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).totalPAR();
      sessiontargetname = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getName();
//
// Each component of the general page...
//
        for ( int i = 0; i < c; i++) {
          found = 0;
          if (getGeneralPage().getComponent(i).getName() != null) {
            if (getGeneralPage().getComponent(i).getName().endsWith(":C")) {
 		      applprofbuff = (String) ((JComboBox) getGeneralPage().getComponent(i)).getSelectedItem();
      	    } else {
        	  applprofbuff = ((JTextField) getGeneralPage().getComponent(i)).getText();
            }
//
// go through totalpar for session found in client session list...
//
            for ( int stbcntr2 = 0; stbcntr2 < totalpar; stbcntr2++) {
//
// Compare the PAR number to the component number (index/2) found in the
// general page and check that the PAR is a SES parameter...
//
              if ( (stringToInt(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getNum())*2==(i + 1))&(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getName().startsWith("SES"))) {
                found = 1;
                if (!applprofbuff.equals(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getPAR()))
                  EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).setPAR(applprofbuff);
              }
            }
            if (found == 0) {
              String targetname = ">LWSCONF:" + sessiontargetname;
              for ( int i2 = 0; i2 < lanconfpar.size(); i2++) {
                String lineinlwsconf = (String) lanconfpar.elementAt(i2);
                if ((lineinlwsconf.startsWith(targetname))&&(stringToInt(lineinlwsconf.substring(lineinlwsconf.indexOf("<NUM>")+5,lineinlwsconf.indexOf("</NUM>")))*2==(i+1))) {
                  int defval = 1;
                  if (lineinlwsconf.indexOf("<DEF>") > 0) {
                    if (applprofbuff.equals(lineinlwsconf.substring(lineinlwsconf.indexOf("<DEF>") + 5, lineinlwsconf.indexOf("</DEF>"))))
                      defval = 0;
                  }
                  else {
                    if (applprofbuff.equals(""))
                      defval = 0;
                  }
                  if (defval != 0) {
                    EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).addPAR(lineinlwsconf, applprofbuff);
                  }
                }
              }
            }
          }
        }
    }
//
// End getSessionChanges.
//
  }
  /**
   * SessionMenuItem property value.
   */
  private javax.swing.JMenuItem getSessionMenuItem() {
    if (ivjSessionMenuItem == null) {
      try {
        ivjSessionMenuItem = new javax.swing.JMenuItem();
        ivjSessionMenuItem.setName("SessionMenuItem");
        ivjSessionMenuItem.setText(resldpcus.getString("LDPCUS24"));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionMenuItem;
  }
  /**
   * Returns the session vector
   * @return java.util.Vector
   */
  public Vector getSessions() {
	// Returns the shared static Vector itself, so changes made by the caller affect every Console.
	return sessions;
  }
  /**
   * SessionWizardCancelButton property value.
   */
  private javax.swing.JButton getSessionWizardCancelButton() {
    if (ivjSessionWizardCancelButton == null) {
      try {
        ivjSessionWizardCancelButton = new javax.swing.JButton();
        ivjSessionWizardCancelButton.setName("SessionWizardCancelButton");
        ivjSessionWizardCancelButton.setMnemonic('C');
        ivjSessionWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
        ivjSessionWizardCancelButton.setBounds(323, 247, 85, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionWizardCancelButton;
  }
/**
 * SessionWizardComboBox1 property value.
 */
  private javax.swing.JComboBox getSessionWizardComboBox1() {
    if (ivjSessionWizardComboBox1 == null) {
      try {
        ivjSessionWizardComboBox1 = new javax.swing.JComboBox();
        ivjSessionWizardComboBox1.setName("SessionWizardComboBox1");
        ivjSessionWizardComboBox1.setBounds(78, 29, 326, 23);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionWizardComboBox1;
  }
  /**
   * SessionWizardComboBox2 property value.
   */
  private javax.swing.JComboBox getSessionWizardComboBox2() {
    if ( ivjSessionWizardComboBox2 == null ) {
      try {
        ivjSessionWizardComboBox2 = new javax.swing.JComboBox();
        ivjSessionWizardComboBox2.setName("SessionWizardComboBox2");
        ivjSessionWizardComboBox2.setBounds(78, 81, 326, 23);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionWizardComboBox2;
  }
  /**
   * SessionWizardComboBox3 property value.
   */
  private javax.swing.JComboBox getSessionWizardComboBox3() {
    if ( ivjSessionWizardComboBox3 == null ) {
      try {
        ivjSessionWizardComboBox3 = new javax.swing.JComboBox();
        ivjSessionWizardComboBox3.setName("SessionWizardComboBox3");
        ivjSessionWizardComboBox3.setBounds(88, 131, 316, 23);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionWizardComboBox3;
  }
}

package com.ibm.landp.ehcedit;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.tree.DefaultTreeModel;

/**
 * Main window of the LANDP customisation editor
 */
public class Console extends JFrame {
  /**
   * Static, so all Console instances share one customisation model.
   */
  private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
  private DefaultTreeModel ivjtreeModel = null;
  private static String copyText;
  private TreeSelectionInfo treeSelectionInfo;
  private static Vector lanconfpar;
  private static Vector sessions;
  private Vector tempSessions = new Vector();
  private Vector lanLimitData = new Vector();
  private static String rootFilePath = "C:\\EHC\\EHCCUS\\";
  private Vector distributionWorkstations = new Vector();
  private String fontName = "Dialog";
  private int style = Font.PLAIN;
  private int fontSize = 12;

  /**
   * Shows the parameters of the given workstation on the general and advanced pages.
   */
  public void selectWorkstation(String LWSNAME, String LWGNAME) {
    // The arguments are tree labels such as "Workstation <name>" and "Workgroup <name>". 11 and 9
    // are the lengths of those leading words, and trim drops the space after them.
    String wsName = LWSNAME.substring(11).trim();
    String wgName = LWGNAME.substring(9).trim();

    TreeSelectionInfo pathInfo = new TreeSelectionInfo(wgName, wsName);
    setTreeSelectionInfo(pathInfo);

    int i = 0;
    // remove all elements
    getGeneralPage().removeAll();
    getAdvancedPage().removeAll();

    String root = ">LWSCONF:";

    for (i = 0; i < lanconfpar.size(); i++) {
      String pepe = (String) lanconfpar.elementAt(i);
      // If parameter comes with a value, add it
      String value = "";

      // If it starts with a root and does not have SERVER,CLIENT,PAR,SES, SVRMODEL in the name
      if (pepe.startsWith(root) & ((pepe.indexOf("SERVER") == -1) & (pepe.indexOf("CLIENT") == -1) & (pepe
          .indexOf("PAR&") == -1) & (pepe.indexOf("SES&") == -1) & (pepe.indexOf("SVRMODEL") == -1))) {
        boolean JTFfound = true;
        boolean useDefault = true;

        /* Create the name of LABEL */
        String namelabel = pepe.substring(pepe.indexOf(":") + 1, pepe.indexOf(":", 11));
        JLabel labelTab = new JLabel(namelabel);
        // TOOLTIP
        labelTab.setToolTipText(parseToolTipText(pepe.substring(pepe.indexOf(":", 10) + 1, pepe.indexOf("<NUM"))));
        labelTab.setFont(new Font(getFontName(), getStyle(), getFontSize()));

        if ((pepe.indexOf("<GEN>") > 0))
          getGeneralPage().add(labelTab);
        else
          getAdvancedPage().add(labelTab);

        // Check if there is any PAR value retrieved
        for (int l = 0; l < EHCCUS.getWorkGroup(wgName).getWsName(wsName).getSize(); l++) {
          // A stored PAR matches when its name prefixes the entry and its number equals the <NUM>
          // text. The first match wins, and only then is the default skipped.
          if (pepe.startsWith(root + EHCCUS.getWorkGroup(wgName).getWsName(wsName).getPAR(l).getName())) {
            if (pepe.substring(pepe.indexOf("<NUM>") + 5, pepe.indexOf("</NUM>")).equals(EHCCUS.getWorkGroup(wgName)
                .getWsName(wsName).getPAR(l).getNum())) {
              value = EHCCUS.getWorkGroup(wgName).getWsName(wsName).getPAR(l).getPAR();
              useDefault = false;
              break;
            }
          }
        }

        // With no stored match and no <DEF> tag, the field starts empty.
        if (useDefault) {
          // Retrieve the default value
          if (pepe.indexOf("<DEF>") > 0)
            value = pepe.substring(pepe.indexOf("<DEF>") + 5, pepe.indexOf("</DEF>"));
        }
        // Component names become "<name>:<num>" plus ":T" for text fields or ":C" for combo boxes.
        if (pepe.indexOf("<NUM>") > 0)
          namelabel += ":" + pepe.substring(pepe.indexOf("<NUM>") + 5, pepe.indexOf("</NUM>"));

        // to test the TYPE of input field
        if (pepe.indexOf("<TYP>N") > 0) {
          JTFfound = false;
          // MAX, MNR and MXR must all be present and hold integers, or parsing throws.
          int max = new Integer(pepe.substring(pepe.indexOf("<MAX>") + 5, pepe.indexOf("</MAX>"))).intValue();
          int min = new Integer(pepe.substring(pepe.indexOf("<MNR>") + 5, pepe.indexOf("</MNR>"))).intValue();
          int max2 = new Integer(pepe.substring(pepe.indexOf("<MXR>") + 5, pepe.indexOf("</MXR>"))).intValue();
          IntDocument NumDoc = new IntDocument(0, max);
          // max sets both the document limit and the field's column width.
          JTextField JTF = new JTextField(NumDoc, value, max);
          JTF.setName(namelabel + ":T");
          JTF.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          if ((pepe.indexOf("<GEN>") > 0))
            getGeneralPage().add(JTF);
          else
            getAdvancedPage().add(JTF);
        }

        if ((pepe.indexOf("<TYP>X") > 0) | (pepe.indexOf("<TYP>Z") > 0)) {
          JTFfound = false;
          int max = new Integer(pepe.substring(pepe.indexOf("<MAX>") + 5, pepe.indexOf("</MAX>"))).intValue();
          HexDocument hexDoc = new HexDocument(max);
          JTextField JTF = new JTextField(hexDoc, value, max);
          JTF.setName(namelabel + ":T");
          JTF.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          if ((pepe.indexOf("<GEN>") > 0))
            getGeneralPage().add(JTF);
          else
            getAdvancedPage().add(JTF);
        }

        if (pepe.indexOf("<SEL>") > 0) {
          JTFfound = false;
          // The choices run from <SEL> to two characters before the last "(". For example, "<SEL>A
          // B C (x)" yields "A B C".
          String values = pepe.substring(pepe.indexOf("<SEL>") + 5, pepe.lastIndexOf("(") - 1);
          JComboBox comboB = new JComboBox();
          while (values.indexOf(" ") > 0) {
            String elem = values.substring(0, values.indexOf(" ")).trim();
            comboB.addItem(elem);
            // Trimming after each cut lets runs of spaces act as one separator. The last token is
            // left for the check below.
            values = values.substring(values.indexOf(" ")).trim();
            // If no choice equals the value, the combo keeps its first added item selected.
            if (elem.equals(value))
              comboB.setSelectedItem(elem);
          }
          if (values.length() > 0) {
            comboB.addItem(values);
            if (values.equals(value))
              comboB.setSelectedItem(values);
          }

          comboB.setName(namelabel + ":C");
          comboB.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          if ((pepe.indexOf("<GEN>") > 0))
            getGeneralPage().add(comboB);
          else
            getAdvancedPage().add(comboB);
        }

        if (JTFfound) {
          int max = new Integer(pepe.substring(pepe.indexOf("<MAX>") + 5, pepe.indexOf("</MAX>"))).intValue();

          // to limit the Length of Input JTextField
          MaxLengthDocument doc = new MaxLengthDocument(max);
          JTextField JTF = new JTextField(doc, value, max);
          JTF.setName(namelabel + ":T");
          JTF.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          if ((pepe.indexOf("<GEN>") > 0))
            getGeneralPage().add(JTF);
          else
            getAdvancedPage().add(JTF);
        }
      }
    }
    // Add blank labels to give some space
    for (i = 0; i < 8; i++) {
      JLabel NewLabel = new JLabel(" ");
      getGeneralPage().add(NewLabel);
    }

    // Components were removed and added, so the layout must be recomputed before display.
    getGeneralPage().validate();
    getStatusMsg1().setText("Editing...");
    getStatusMsg2().setText("Workstation " + wsName);
  }

  public void serverWizardBackButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    if (getServerWizardTabbedPane().getSelectedIndex() == 1) {
      getServerWizardTabbedPane().setSelectedIndex(0);
      getServerWizardBackButton().setEnabled(false);
    }
    return;
  }

  /**
   * The list is cleared first so stale workstations never remain. An index of -1 means nothing is
   * selected, as happens while items are being removed.
   */
  public void serverWizardComboBox1_ItemStateChanged(ItemEvent itemEvent) {
    getServerWizardComboBox2().removeAllItems();
    int j = getServerWizardComboBox1().getSelectedIndex();
    if (j < 0)
      return;
    for (int i = 0; i < EHCCUS.getWg(j).totalWsName(); i++)
      getServerWizardComboBox2().addItem(EHCCUS.getWg(j).getWs(i).getName());
  }

  public void serverWizardComboBox3_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    String sofar = (String) ((JComboBox) actionEvent.getSource()).getSelectedItem();
    return;
  }

  public void serverWizardFinishButton_ActionPerformed(ActionEvent arg) {
    getServerWizardFrame().dispose();
    String label = "";
    String WG = (String) getServerWizardComboBox1().getSelectedItem();
    String WS = (String) getServerWizardComboBox2().getSelectedItem();

    label = (String) getServerWizardComboBox3().getSelectedItem();
    // With parentheses, the label is the text inside them, searched from index 5. For example,
    // "Abcdefg (SV)" gives "SV".
    if (label.indexOf("(") == -1)
      label = label.trim();
    else
      label = label.substring(label.indexOf("(", 5) + 1, label.indexOf(")", 5)).trim();

    EHCCUS.getWorkGroup(WG).getWsName(WS).addServer(label);
    addServer("Server " + label, "Workstation " + WS, "Workgroup " + WG, true);
    // addServer appends, so the new server is the last object. This index must be taken after the
    // add.
    int temp_server = EHCCUS.getWorkGroup(WG).getWsName(WS).totalObjects() - 1;

    // The four SERVER parameters are added in definition order 1 to 4: label, first text field,
    // Y/N autostart, second text field.
    EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server)
        .addPAR(new PAR(getPARdef("SERVER", 1), label));
    String value = getServerWizardTextField1().getText();
    EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server)
        .addPAR(new PAR(getPARdef("SERVER", 2), value));
    String AutoStart;
    if (getServerWizardCheckBox1().isSelected())
      AutoStart = "Y";
    else
      AutoStart = "N";
    EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server)
        .addPAR(new PAR(getPARdef("SERVER", 3), AutoStart));
    value = getServerWizardTextField2().getText();
    EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server)
        .addPAR(new PAR(getPARdef("SERVER", 4), value));

    selectServer("Server " + label, "Workstation " + WS, "Workgroup " + WG, temp_server + 1);
    getConsoleTabbedPane().setSelectedIndex(1);
    return;
  }

  public void serverWizardNextButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

    if (getServerWizardTabbedPane().getSelectedIndex() == 0) {
      getServerWizardTabbedPane().setSelectedIndex(1);
      getServerWizardBackButton().setEnabled(true);
      getServerWizardNextButton().setEnabled(false);
    }
    return;
  }

  /**
   * Back is enabled only off the first page, and Next only off the second.
   */
  public void serverWizardTabbedPane_StateChanged(javax.swing.event.ChangeEvent changeEvent) {
    int i = getServerWizardTabbedPane().getSelectedIndex();
    if (i == 0)
      getServerWizardBackButton().setEnabled(false);
    else
      getServerWizardBackButton().setEnabled(true);

    if (i == 1)
      getServerWizardNextButton().setEnabled(false);
    else
      getServerWizardNextButton().setEnabled(true);

    return;
  }

  public void sessionWizardComboBox1_ItemStateChanged(ItemEvent itemEvent) {
    getSessionWizardComboBox2().removeAllItems();
    int j = getSessionWizardComboBox1().getSelectedIndex();
    for (int i = 0; i < EHCCUS.getWg(j).totalWsName(); i++)
      getSessionWizardComboBox2().addItem(EHCCUS.getWg(j).getWs(i).getName());

  }

  public void sessionWizardComboBox2_ItemStateChanged(ItemEvent itemEvent) {
    getSessionWizardComboBox3().removeAllItems();
    getTempSessions().removeAllElements();
    String str2 = "";

    int WG = getSessionWizardComboBox1().getSelectedIndex();
    int WS = getSessionWizardComboBox2().getSelectedIndex();

    for (int i = 0; i < EHCCUS.getWg(WG).getWs(WS).totalObjects(); i++) {

      String label;
      // Each object is labelled "<name> (Server)" or "<name> (Client)". It is listed once for
      // every session entry whose prefix it starts with.
      if (EHCCUS.getWg(WG).getWs(WS).getObject(i).toString().startsWith("SERVER"))
        label = EHCCUS.getWg(WG).getWs(WS).getServerObject(i).getName() + " (Server)";
      else
        label = EHCCUS.getWg(WG).getWs(WS).getClientObject(i).getName() + " (Client)";
      for (int z = 0; z < getSessions().size(); z++) {
        str2 = (String) getSessions().elementAt(z);
        // Session entries must contain "SES". The part before it, minus a trailing "##", is the
        // object prefix.
        String session = str2.substring(str2.indexOf("SES"));
        str2 = str2.substring(0, str2.indexOf("SES"));
        if (str2.endsWith("##"))
          str2 = str2.substring(0, str2.indexOf("##"));
        if (label.startsWith(str2)) {
          getSessionWizardComboBox3().addItem(label);
          // tempSessions is kept parallel to the third combo box, so item z there describes entry
          // z here.
          getTempSessions().addElement(i + ":" + session);
        }
      }
    }
  }

  public void sessionWizardFinishButton_ActionPerformed(ActionEvent arg1) {
    getSessionWizardFrame().dispose();

    String WG = (String) getSessionWizardComboBox1().getSelectedItem();
    String WS = (String) getSessionWizardComboBox2().getSelectedItem();
    String str2 = (String) getSessionWizardComboBox3().getSelectedItem();
    int z = getSessionWizardComboBox3().getSelectedIndex();
    // entries have the form "<object index>:<session>"
    String entry = (String) getTempSessions().elementAt(z);
    // The number before the colon is the object index within the workstation.
    int temp_server = new Integer(entry.substring(0, entry.indexOf(":"))).intValue();
    String session = entry.substring(entry.indexOf(":") + 1).trim();

    String treePath;
    if (str2.endsWith("(Server)")) {
      // The object name is the label text before its first space.
      String temp_name = str2.substring(0, str2.indexOf(" "));
      EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server).addSES(session);
      treePath = "Server " + temp_name;
    }
    else {
      String temp_name = str2.substring(0, str2.indexOf(" "));
      EHCCUS.getWorkGroup(WG).getWsName(WS).getClientObject(temp_server).addSES(session);
      treePath = "Client " + temp_name;
    }

    addSession("Session " + session, "Workstation " + WS, "Workgroup " + WG, treePath, true);
    getConsoleTabbedPane().setSelectedIndex(1);
    return;
  }

  private static void setCopyText(String s) {
    copyText = s;
  }

  public void setDistributionWorkstations(Vector WsDistribution) {
    distributionWorkstations = WsDistribution;
  }

  public void setFontName(String name) {
    fontName = name;
  }

  public void setFontSize(int size) {
    fontSize = size;
  }

  public void setLanLimitData(Vector data) {
    lanLimitData = data;
  }

  public static void setRootFilePath(String value) {
    rootFilePath = value;
  }

  public void setSessions(Vector sessions) {
    // This instance setter writes a static field, so it changes the sessions seen by every
    // Console.
    Console.sessions = sessions;
  }

  public void setStyle(int style) {
    this.style = style;
  }

  public void setTempSessions(Vector data) {
    tempSessions = data;
  }

  /**
   * Sets the treeModel property value.
   * 
   * @param treeModel
   *          The new value for the property.
   */
  private void settreeModel(javax.swing.tree.DefaultTreeModel treeModel) {
    // The target connection is refreshed only when the model actually changes, and any failure
    // goes to handleException.
    if (ivjtreeModel != treeModel) {
      try {
        ivjtreeModel = treeModel;
        connPtoP1SetTarget();
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
  }

  /**
   * Filled in the treeSelectionInfo object
   * 
   * @param treeInfo
   *          TreeSelectionInfo
   */
  public void setTreeSelectionInfo(TreeSelectionInfo treeInfo) {
    treeSelectionInfo = treeInfo;

  }

  /**
   * Displays the About Box
   */
  public void showAboutBox() {
    ConsoleAboutBox aboutBox = new ConsoleAboutBox();
    Dimension abtSize = aboutBox.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // The box is centred over the frame. For example, a frame 800 wide at x=100 with a 300-wide
    // box gives x = (800-300)/2+100 = 350.
    aboutBox.setLocation((frmSize.width - abtSize.width) / 2 + loc.x, (frmSize.height - abtSize.height) / 2 + loc.y);
    aboutBox.setModal(true);
    aboutBox.show();
  }

  public int stringToInt(String input) {
    int value;
    try {
      // Null, non-numeric and out-of-range text all yield 0.
      value = new Integer(input).intValue();
    }
    catch (java.lang.NumberFormatException e) {
      value = 0;
    }
    return value;
  }

  public void validateWizardAddButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    // blank entries are not allowed
    String str2 = getValidateWizardTextField().getText();

    // Blank text and exact duplicates are rejected. The text is stored untrimmed and the new last
    // entry is selected.
    if ((str2.trim().length() > 0) & !getLanLimitData().contains(str2)) {
      getLanLimitData().addElement(new String(str2));
      getValidateWizardList().setListData(getLanLimitData());
      getValidateWizardList().setSelectedIndex(getLanLimitData().size() - 1);

      // to enable delete button
      if (!getValidateWizardDeleteButton().isEnabled())
        getValidateWizardDeleteButton().setEnabled(true);
    }
    getValidateWizardPage1().validate();
    return;
  }

  public void validateWizardBackButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    if (getValidateWizardTabbedPane().getSelectedIndex() == 1) {
      getValidateWizardTabbedPane().setSelectedIndex(0);
      getValidateWizardBackButton().setEnabled(false);
    }
    return;
  }

  public void validateWizardDeleteButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    // An item must be selected, since the index is used directly for removal. Afterwards the same
    // position is reselected, or the one before it if the last item was deleted. For example,
    // deleting index 2 of 3 selects 1.
    int after = getValidateWizardList().getSelectedIndex();
    // removes the selected LAN limit
    getLanLimitData().remove(after);
    // disables delete button if list is empty
    if (getLanLimitData().size() == 0)
      getValidateWizardDeleteButton().setEnabled(false);
    else {
      // If last element, enables last element
      if (after == getLanLimitData().size())
        after -= 1;
      getValidateWizardList().setSelectedIndex(after);
    }
    getValidateWizardPage1().validate();
    return;
  }

  public void validateWizardFinishButton_ActionPerformed(ActionEvent arg1) {
    // Show the progress frame with status
    getProgressFrame().show();

    getValidateWizardFrame().dispose();

    String line;
    Vector output = new Vector();
    boolean showCusparmWindow = false;
    int rc = 0;

    String parm_level;
    String parm_scope = (String) getValidateWizardComboBox().getSelectedItem();

    String title = parm_scope;
    // Scope labels are mapped by prefix. Any other selection is passed on as displayed.
    if (parm_scope.startsWith("Common"))
      parm_scope = "COMMON";
    if (parm_scope.startsWith("Workgroup"))
      parm_scope = "LAN";
    if (parm_scope.startsWith("Model"))
      parm_scope = "MODELS";

    String parm_lan = getValidateWizardTextField().getText();
    // The level argument is the one-based position in the second combo box.
    parm_level = Integer.toString(getValidateWizardComboBox2().getSelectedIndex() + 1);

    getProgressLabel().setText("Validating " + title + " for " + parm_lan);

    String vrequest = "VALSPEC";
    // OS/2 runs the .CMD script, and every other system runs the .BAT script.
    if (System.getProperty("os.name").toUpperCase().equals("OS/2")) {
      vrequest = vrequest + ".CMD";
    }
    else {
      vrequest = vrequest + ".BAT";
    }
    String request = vrequest;
    // Runtime.exec(String) splits the command on whitespace, so a workgroup text containing spaces
    // becomes several arguments.
    request += " " + parm_scope + " " + parm_lan + " " + parm_level;

    try {
      Runtime runtime = Runtime.getRuntime();
      Process process = runtime.exec(request);
      InputStreamReader in = new InputStreamReader(process.getInputStream());
      BufferedReader buffin = new BufferedReader(in);
      // Standard output is read to the end before waitFor, so the child cannot stall on a full
      // pipe.
      while ((line = buffin.readLine()) != null) {
        // do not display empty messages
        line = line.trim();
        if (line.length() > 0) {
          output.addElement(line);
        }
      }
      process.waitFor();
      rc = process.exitValue();
    }
    catch (IOException e) {
      // Failure to start, read or wait counts as a failed validation.
      rc = 1;
    }
    catch (InterruptedException ie) {
      rc = 1;
    }

    // Even with exit code 0, any output line containing "error" (case-sensitive) marks failure. A
    // line mentioning "CUSPARM" loads CUSPARM.LST into the progress list.
    if (rc == 0 && output.size() > 0) {
      // Errors in validation possible? 
      for (int i = 0; i < output.size(); ++i) {
        String tmp_str = (String) output.elementAt(i);

        if (tmp_str.indexOf("error") >= 0)
          rc = 1;
        if (tmp_str.indexOf("CUSPARM") >= 0)
          showCusparmWindow = true;
      }
    }

    if (showCusparmWindow) {
      // rootFilePath must end with a path separator because the file name is appended directly.
      Vector temp = openCusparm(getRootFilePath() + "CUSPARM.LST");
      getProgressList().setListData(temp);
    }

    if (rc > 0) {
      // Show error message
      JOptionPane.showMessageDialog(null, "An error ocurred during validation",
          "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
    }
    else {
      // No errors, no messages  
      getProgressList().setListData(new Vector());
      JOptionPane.showMessageDialog(null, "Validation has completed successfully",
          "LANDP Customisation", JOptionPane.INFORMATION_MESSAGE);
    }

    return;
  }

  public void validateWizardNextButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    if (getValidateWizardTabbedPane().getSelectedIndex() == 0) {
      getValidateWizardTabbedPane().setSelectedIndex(1);
      getValidateWizardBackButton().setEnabled(true);
      getValidateWizardNextButton().setEnabled(false);
    }
    return;
  }

  public void validateWizardTabbedPane_StateChanged(final javax.swing.event.ChangeEvent changeEvent) {
    int i = getValidateWizardTabbedPane().getSelectedIndex();
    if (i == 0)
      getValidateWizardBackButton().setEnabled(false);
    else
      getValidateWizardBackButton().setEnabled(true);

    if (i == 1)
      getValidateWizardNextButton().setEnabled(false);
    else
      getValidateWizardNextButton().setEnabled(true);

    return;
  }

  /**
   * Shows or hides the status bar
   */
  public void viewStatusBar() {
    // Each call toggles visibility.
    getStatusBarPane().setVisible(!getStatusBarPane().isVisible());
  }

  /**
   * Shows or hides the tool bar
   */
  public void viewToolBar() {
    getToolBarPane().setVisible(!getToolBarPane().isVisible());
  }
}

package com.ibm.landp.ehcedit;

import java.awt.Font;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * The console class provides a user interface to node customisation.
 */
@SuppressWarnings("serial")
public class Console extends JFrame 
{
  private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
  private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");
  /**
   * Both lists must be loaded before any select method runs, because they are iterated without a
   * null check.
   */
  private static Vector commonpar = null;  // loaded common vector definitions
  private static Vector lanconfpar = null; // loaded lanconf vector definitions
//------------------------------------------------------------------------------

  public void saveLanLimit(String filename, boolean instVal) 
  {
    boolean validateWizard;
    // instVal chooses which checkbox decides the mode. A selected box writes every entry as "omit
    // =", otherwise as "include =".
    if (instVal) validateWizard = getValidateWizardCheckBox().isSelected(); 
    else validateWizard = getDistributionWizardCheckBox().isSelected();
    try 
    {
      String outputline;
      // The pad counts keep every banner line the same width, e.g. 3 + 30 + "LANLIMIT.SPC" (12) +
      // 35 + 2 = 82. Keep them in step when changing any banner text.
      PrintStream limfile = new PrintStream(new FileOutputStream(filename));
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      outputline = 
        "/*" +
        charString(78,' ') +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/* " + 
        blankString(30) + 
        "LANLIMIT.SPC" + 
        blankString(35) + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/*" +
        charString(78,' ') +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/* " + 
        blankString(22) +
        "LAN Distributed Platform - LANDP" + 
        blankString(23) +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/*" +
        charString(78,' ') +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/* "+ 
        blankString(16) +
        "5724 B16 (C) Copyright XYZ Ltd. 1987, 2002" + 
        blankString(19) + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/* " +
        blankString(8) +
        "All Rights Reserved - Licensed Materials - Property of XYZ" + 
        blankString(11) + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/*" +
        charString(78,' ') +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      limfile.println();
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      outputline = 
        "/* ID=LANLIMIT VL=A6000" +
        charString(57,' ') + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      limfile.println();
      for (int i=0; i<getLanLimitData().size(); i++) 
      {
        // Entries are written in list order with a five-space indent, and each element must be a
        // String.
        outputline = (String) getLanLimitData().elementAt(i);
        if (validateWizard) limfile.println(charString(5,' ') + "omit = " + outputline);
        else limfile.println(charString(5,' ') + "include = " + outputline);
      }
      limfile.println();
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      outputline = 
        "/* End of file" +
        charString(66,' ') + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      limfile.println();
      limfile.close();
    }
    catch (Exception sle) 
    {
      // Any failure, including a bad path, is reported only by this dialog; the method returns
      // normally and the caller is not told.
      JOptionPane.showMessageDialog(
        null,
        "Error saving file",
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);
    }
  }

//-----------------------------------------------------------------------------
 
  public void selectClient(String treeClient, String treeWs, String treeGroup, int clientNum) 
  {
    // The tree labels carry fixed prefixes of 11, 9 and 6 characters that are cut off here. A
    // shorter label throws StringIndexOutOfBoundsException.
    String nodeName = treeWs.substring(11).trim();
    String groupName = treeGroup.substring(9).trim();
    String clientName = treeClient.substring(6).trim();
    // clientNum is one-based, while getClientObject takes a zero-based index.
    int clientIndex = clientNum - 1;
    setTreeSelectionInfo(
      new TreeSelectionInfo(groupName, nodeName, clientName, clientIndex, false));
    String par1 = "";
    String textline;
    boolean txt;
    boolean useDefault;
    // Both pages are cleared, but only the general page is refilled below.
    getGeneralPage().removeAll();
    getAdvancedPage().removeAll();
    String headerLine = ">LWSCONF:CLIENT";
    // add a label and an input field for each client parameter definition
    for (int k=0; k<lanconfpar.size(); k++) 
    {
      textline = (String) lanconfpar.elementAt(k);
      par1 = "";
      if (textline.startsWith(headerLine)) 
      {
        txt = true;
        useDefault = true;
        // The +6 and +5 offsets skip the opening tag itself ("<NAME>" is six characters, "<NUM>"
        // five). A missing closing tag makes substring throw.
        String labVal = textline.substring(textline.indexOf("<NAME>") + 6, 
                                           textline.indexOf("</NAME>"));
        JLabel jlabel = new JLabel(labVal);
        // The tooltip runs from the first colon at or after index 10 up to "<NUM". In
        // ">LWSCONF:CLIENT" this skips the colon at index 8. A line without "<NUM" throws here.
        jlabel.setToolTipText(parseToolTipText(textline.substring(
                                               textline.indexOf(":",10)+1, textline.indexOf("<NUM"))));
        jlabel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
        getGeneralPage().add(jlabel);
        // look for the value substituted for call value
        String numVal = textline.substring(textline.indexOf("<NUM>") + 5, textline.indexOf("</NUM>"));
        // find client value in cusver
        for (int h=0; h<EHCCUS.getWorkGroup(groupName).getWsName(nodeName).getClientObject(clientIndex).totalPAR(); h++) 
        {
          // The first stored parameter with the same number and a name starting "CLIE" wins. If
          // none matches, par1 stays empty until the default is applied.
          if ((EHCCUS.getWorkGroup(groupName).getWsName(nodeName).getClientObject(clientIndex).getPAR(h).getNum().equals(numVal)) &&
              (EHCCUS.getWorkGroup(groupName).getWsName(nodeName).getClientObject(clientIndex).getPAR(h).getName().startsWith("CLIE"))) 
          {
            par1 = EHCCUS.getWorkGroup(groupName).getWsName(nodeName).getClientObject(clientIndex).getPAR(h).getPAR();
            useDefault = false;
            break;
          }
        }
        // if no cusver value was found use the default
        if ((useDefault) && (textline.indexOf("<DEF>") > 0)) par1 = textline.substring(textline.indexOf("<DEF>") + 5, textline.indexOf("</DEF>"));
        // turn par to JTextField if TYPE=N
        if (textline.indexOf("<TYP>N") > 0) 
        {
          // A numeric type needs <MAX>, <MNR> and <MXR> tags; a missing one makes the substring or
          // Integer parse throw.
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          int parRangeLo = (new Integer(textline.substring(textline.indexOf("<MNR>") + 5, textline.indexOf("</MNR>")))).intValue(); 
          int parRangeHi = (new Integer(textline.substring(textline.indexOf("<MXR>") + 5, textline.indexOf("</MXR>")))).intValue(); 
          IntDocument hdoc = new IntDocument(0, parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          // The :T suffix marks a text field and :C a combo box, so the name carries both the
          // parameter label and the kind of field.
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getGeneralPage().add(jchar);
        }
        // turn par to JTextField if TYPE=X or Z
        if ((textline.indexOf("<TYP>X") > 0) | (textline.indexOf("<TYP>Z") > 0)) 
        {
          // The type checks are independent, so a line that is typed and also has <SEL> adds two
          // input fields. txt only decides whether a plain field is added.
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          HexDocument hdoc = new HexDocument(parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getGeneralPage().add(jchar);
        }
        // turn par to JComboBox if <SEL> exists
        if (textline.indexOf("<SEL>") > 0) 
        {
          // The list ends just before the character that precedes the last "(", dropping the space
          // there: "<SEL>ON OFF (x)" gives "ON OFF". A line with no "(" makes substring throw.
          String selText = textline.substring(textline.indexOf("<SEL>") + 5, textline.lastIndexOf("(") - 1);
          JComboBox jsel = new JComboBox();
          txt = false;
          // add components to JComboBox until "(" is reached 
          while (selText.indexOf(" ") > 0) 
          {
            String selComp = selText.substring(0, selText.indexOf(" ")).trim();
            jsel.addItem(selComp);
            selText = selText.substring(selText.indexOf(" ")).trim();
            // An item is selected only if it equals par1 exactly. With no match, the combo box
            // keeps its first item selected.
            if (selComp.equals(par1)) jsel.setSelectedItem(selComp);
          }
          // add the last item if not blank
          if (selText.length() > 0) 
          {
            jsel.addItem(selText);
            if (selText.equals(par1)) jsel.setSelectedItem(selText);
          }
          jsel.setName(labVal + ":C");
          jsel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getGeneralPage().add(jsel);
        }
        // use a plain JTextField if no other field type was added
        if (txt) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          MaxLengthDocument mdoc = new MaxLengthDocument(parMax);
          JTextField jchar = new JTextField(mdoc, par1, parMax);
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getGeneralPage().add(jchar);
        }
      } 
    }
    for (int i=0; i<16; i++) 
    {
      JLabel jlab = new JLabel(" ");
      getGeneralPage().add(jlab);
    }
    // redraw panel
    getGeneralPage().validate();
    getStatusMsg1().setText("Editing...");
    getStatusMsg2().setText("Client " + clientName);
  }
 
//------------------------------------------------------------------------------
 
  public void selectCommon(String treeCommon, int commonNum) 
  {
    getCommonPanel().removeAll();
    // commonIndex is one-based; the lookups below subtract one.
    int commonIndex = commonNum - getKeyNodes(commonNum);
    String par1 = "";
    // substring(7) drops a seven-character prefix such as "Vector ". The trailing colon stops one
    // vector name from matching another that starts with it.
    String headerLine = ">" + treeCommon.substring(7) + ":";
    String textline;
    boolean txt;
    boolean useDefault;
    for (int k=0; k<commonpar.size(); k++) 
    {
      textline = (String) commonpar.elementAt(k);
      par1 = "";
      if (textline.startsWith(headerLine)) 
      {
        txt = true;
        useDefault = true;
        // The label is the text between the first colon and the first colon at or after index 11.
        String labVal = textline.substring(textline.indexOf(":") + 1, textline.indexOf(":",11));
        String strNum = "";
        JLabel jlabel = new JLabel(labVal);
        jlabel.setToolTipText(parseToolTipText(textline.substring(
                                textline.indexOf(":",10)+1, textline.indexOf("<NUM"))));
        jlabel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
        getCommonPanel().add(jlabel);
        if (textline.indexOf("<NUM>") > 0) 
        {
          strNum = textline.substring(textline.indexOf("<NUM>") + 5, textline.indexOf("</NUM>"));
          // The number is appended after the label is created, so the visible label omits it but
          // the field name keeps it, as in NAME:2:T.
          labVal = labVal + ":" + strNum;
        }
        // find common value in cusver
        for (int h=0; h<EHCCOM.getCommonVector(commonIndex - 1).getSize(); h++) 
        {
          String comName = EHCCOM.getCommonVector(commonIndex - 1).getPAR(h).getName();
          String comNum = EHCCOM.getCommonVector(commonIndex - 1).getPAR(h).getNum();
          // A stored value matches only if its name follows the vector header and its number
          // equals <NUM>. A line without <NUM> matches only values whose number is the empty
          // string.
          if ((textline.startsWith(headerLine + comName + ":")) && (strNum.equals(comNum))) 
          {
            par1 = EHCCOM.getCommonVector(commonIndex - 1).getPAR(h).getPAR();
            useDefault = false;
            break;
          }
        }
        // if no common value was found use the default
        if ((useDefault) && (textline.indexOf("<DEF>") > 0)) par1 = textline.substring(textline.indexOf("<DEF>") + 5, textline.indexOf("</DEF>"));
          // turn par to JTextField if TYPE=N
         if (textline.indexOf("<TYP>N") > 0) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          int parRangeLo = (new Integer(textline.substring(textline.indexOf("<MNR>") + 5, textline.indexOf("</MNR>")))).intValue(); 
          int parRangeHi = (new Integer(textline.substring(textline.indexOf("<MXR>") + 5, textline.indexOf("</MXR>")))).intValue(); 
          IntDocument hdoc = new IntDocument(0, parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
       // turn par to JTextField if TYPE=X or Z
        if ((textline.indexOf("<TYP>X") > 0) | (textline.indexOf("<TYP>Z") > 0))  
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          HexDocument hdoc = new HexDocument(parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
        // turn par to JComboBox if <SEL> exists
        if (textline.indexOf("<SEL>") > 0) 
        {
          String selText = textline.substring(textline.indexOf("<SEL>") + 5, textline.lastIndexOf("(") - 1);
          JComboBox jsel = new JComboBox();
          txt = false;
          // add components to JComboBox until "(" is reached 
          while (selText.indexOf(" ") > 0) 
          {
            String selComp = selText.substring(0, selText.indexOf(" ")).trim();
            jsel.addItem(selComp);
            selText = selText.substring(selText.indexOf(" ")).trim();
            if (selComp.equals(par1)) jsel.setSelectedItem(selComp);
          }
          // add the last item if not blank
          if (selText.length() > 0) 
          {
            jsel.addItem(selText);
            if (selText.equals(par1)) jsel.setSelectedItem(selText);
          }
          jsel.setName(labVal + ":C");
          jsel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jsel);
        }
        // use a plain JTextField if no other field type was added
        if (txt) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          MaxLengthDocument mdoc = new MaxLengthDocument(parMax);
          JTextField jchar = new JTextField(mdoc, par1, parMax);
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
      }
    }
    // A short vector gets a 400-pixel empty bottom border. With 17 or more components, whatever
    // border was set before stays.
    if (getCommonPanel().getComponentCount() < 17) 
    {
      EmptyBorder empt = new EmptyBorder(0,0,400,0);
      getCommonPanel().setBorder(empt);
    }
    getCommonPanel().validate();
    getStatusMsg1().setText("Editing...");
    getStatusMsg2().setText("Common vector: " + treeCommon.substring(7));
  }
 
//------------------------------------------------------------------------------
 
  public void selectCommonVectorList() 
  {
    getCommonPanel().removeAll();
    String labVal = "";
    int cusvarSize = EHCCOM.getVectorTotal();
    if (cusvarSize == 0) labVal = "No common vectors are loaded";
    else labVal = cusvarSize + " common vectors are loaded";
    // This is checked after the plural message so that a count of one reads in the singular.
    if (cusvarSize == 1) labVal = "One common vector is loaded";
    JLabel jlabel = new JLabel(labVal);
    jlabel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
    getCommonPanel().add(jlabel);
    for (int i=0; i<9; i++) 
    {
      JLabel jlab = new JLabel(" ");
      getCommonPanel().add(jlab);
    }
    getCommonPanel().validate();
    getStatusMsg1().setText(" ");
    getStatusMsg2().setText(" ");
  }
 
//------------------------------------------------------------------------------
 
  public void selectKey(String treeKey, int keyNum, int totalKeys) 
  {
    getCommonPanel().removeAll();
    // This index is used as is in the lookups, so it is already zero-based, unlike commonIndex in
    // selectCommon.
    int keyIndex = keyNum - getKeyNodes(keyNum) - 1;
    String par1 = "";
    String textline;
    boolean txt;
    boolean useDefault;
    // Only the key parameter lines of this vector match.
    String headerLine = ">" + treeKey.substring(7) + ":KEY:";
    for (int k=0; k<commonpar.size(); k++) 
    {
      textline = (String) commonpar.elementAt(k);
      par1 = "";
      if (textline.startsWith(headerLine)) 
      {
       txt = true;
       useDefault = true;
       String labVal = textline.substring(textline.indexOf(":") + 1, textline.indexOf(":",11));
       String strNum = "";
       JLabel jlabel = new JLabel(labVal);
       jlabel.setToolTipText(parseToolTipText(textline.substring(
                             textline.indexOf(":",10)+1, textline.indexOf("<NUM"))));
       jlabel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
       getCommonPanel().add(jlabel);
       // Key lines must carry a numeric <NUM> tag. Otherwise strNum stays empty and the Integer
       // parse below throws NumberFormatException.
       if (textline.indexOf("<NUM>") > 0) 
       {
         strNum = textline.substring(textline.indexOf("<NUM>") + 5, textline.indexOf("</NUM>"));
         labVal = labVal + ":" + strNum;
     }
     // find common value in keyver
     int parNumber = (new Integer(strNum)).intValue();
     // strartnum = number of calls per key in template
     int strartnum = 3;
     // Key blocks of this one vector are four calls long.
     if (treeKey.equals("Vector KSCCBIWP")) strartnum = 4; 
     // nonkey = number of calls before key start in template
     int nonkey = (totalKeys - keyNum) * strartnum;
     // cstartnum = count number of start of key
     int cstartnum = nonkey - 1;
     // The offset grows as keyNum falls, so higher-numbered keys sit earlier in the vector. With 5
     // keys, keyNum 3 and three calls per key, nonkey = (5 - 3) * 3 = 6, and the start index is 5
     // plus whatever getNonKeyPars adds.
     cstartnum = cstartnum + getNonKeyPars(keyIndex, nonkey);
     // Key values are taken by position, not by name: parNumber plus the key's start offset. An
     // index at or past the vector size falls back to the <DEF> default.
     if ((parNumber + cstartnum) < EHCCOM.getCommonVector(keyIndex).getSize()) 
     {
       par1 = EHCCOM.getCommonVector(keyIndex).getPAR(parNumber + cstartnum).getPAR();
       useDefault = false;
     }
        // if no common value was found use the default
        if ((useDefault) && (textline.indexOf("<DEF>") > 0)) par1 = textline.substring(textline.indexOf("<DEF>") + 5, textline.indexOf("</DEF>"));
        // turn par to JTextField if TYPE=N
         if (textline.indexOf("<TYP>N") > 0) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          int parRangeLo = (new Integer(textline.substring(textline.indexOf("<MNR>") + 5, textline.indexOf("</MNR>")))).intValue(); 
          int parRangeHi = (new Integer(textline.substring(textline.indexOf("<MXR>") + 5, textline.indexOf("</MXR>")))).intValue(); 
          IntDocument hdoc = new IntDocument(0, parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
       // turn par to JTextField if TYPE=X or Z
        if ((textline.indexOf("<TYP>X") > 0) | (textline.indexOf("<TYP>Z") > 0))  
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          HexDocument hdoc = new HexDocument(parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
        // turn par to JComboBox if <SEL> exists
        if (textline.indexOf("<SEL>") > 0) 
        {
          String selText = textline.substring(textline.indexOf("<SEL>") + 5, textline.lastIndexOf("(") - 1);
          JComboBox jsel = new JComboBox();
          txt = false;
          // add components to JComboBox until "(" is reached 
          while (selText.indexOf(" ") > 0) 
          {
            String selComp = selText.substring(0, selText.indexOf(" ")).trim();
            jsel.addItem(selComp);
            selText = selText.substring(selText.indexOf(" ")).trim();
            if (selComp.equals(par1)) jsel.setSelectedItem(selComp);
          }
          // add the last item if not blank
          if (selText.length() > 0) 
          {
            jsel.addItem(selText);
            if (selText.equals(par1)) jsel.setSelectedItem(selText);
          }
          jsel.setName(labVal + ":C");
          jsel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jsel);
        }
        // use a plain JTextField if no other field type was added
        if (txt) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          MaxLengthDocument mdoc = new MaxLengthDocument(parMax);
          JTextField jchar = new JTextField(mdoc, par1, parMax);
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
      }
    }
    if (getCommonPanel().getComponentCount() < 17) 
    {
      EmptyBorder empt = new EmptyBorder(0,0,400,0);
      getCommonPanel().setBorder(empt);
    }
    getCommonPanel().validate();
    getStatusMsg1().setText("Editing...");
    getStatusMsg2().setText("Common vector: " + treeKey.substring(7));
  }
 
//------------------------------------------------------------------------------
 
}

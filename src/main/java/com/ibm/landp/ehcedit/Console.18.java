package com.ibm.landp.ehcedit;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The parameter lists and EHCCUS/EHCCOM are static, so every Console shares them. The loaders here
 * only ever add to them.
 */
public class Console extends JFrame {

  // WORK GROUP VECTOR (CUSTOMISATION PARAMETER FILE)
  private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");

  // COMMON VECTOR (COMMON PARAMETER FILE)
  private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");

  // COMMON PAR
  private static Vector commonpar;
  private static Vector serverdesc;

  // Tree 1 correponds with the common parameters section.
  protected DefaultMutableTreeNode commonRootNode = new DefaultMutableTreeNode("Common Vector List");
  protected DefaultTreeModel commonTreeModel = new DefaultTreeModel(commonRootNode);

  // LANCONF PAR
  private static Vector lanconfpar;

  // Tree 2 correponds with the workgroup parameters section.
  protected DefaultMutableTreeNode lanconfRootNode = new DefaultMutableTreeNode("Workgroup List");
  protected DefaultTreeModel lanconfTreeModel = new DefaultTreeModel(lanconfRootNode);

  private JTree ivjJTree1 = null;
  private JTree ivjJTree2 = null;

  /**
   * Every parameter is added to the most recently added vector, at getVectorTotal() - 1. Any
   * failure shows one generic dialog and leaves whatever was loaded before it in place.
   */
  public void openCommon(
    String fileGC) {

    // This method will open the common parameter vector
    // file and turn the data into the structure specified
    // by the data object setup previously via the the array
    // called "commonpar".

    getStatusMsg1().setText("Opening...");
    getStatusMsg2().setText("Common parameter file");

    try {

      // Open the file.
      BufferedReader in = new BufferedReader(
        new InputStreamReader(new FileInputStream(fileGC)));

      // Declare local variables.
      String paContent;
      String paVectorName = "";
      String paKeyword = "";
      String paContinuationWithCharacterPrecedingBracket = "";
      String paValue = "";
      String paComment = "";
      int paParameter = 1;
      int paTFCContinuation = 0;
      int paComments = 0;
      int paOpen = 0;

      // Read the first line.
      String fileData;
      while ((fileData = in.readLine()) != null) {

        paContent = fileData.trim();
        boolean paImportantData = true;

        // Determine if irrelevant data exists on the line.
        if (paContent.length() == 0)
          paImportantData = false;

        // Read comments and continuations.
        if (paContent.startsWith("/*")) {
          paImportantData = false;
          // Comment text keeps growing until a vector header uses it as that vector's comment.
          if (paComments == 0) {
            paComments = 1;
            paComment = paContent.substring(2,
              paContent.indexOf("*/"));
          }
          else {
            paComment = paComment + paContent.substring(2,
              paContent.indexOf("*/"));
          }
        }

        // Process the file data line by line.
        if (paImportantData) {

          // Read the first parameter only line (~line with space character
          // indicating
          // end of parameter keyword position).
          if ((paContent.indexOf(" ") > 0)
            && (paContent.indexOf("=")
              > (paContent.indexOf(" ")))) {

            // Load the new common vector into the structure.
            paVectorName = paContent.substring(0, paContent.indexOf(" "));
            // The rest of the header line keeps its first parameter, so it also goes through the
            // keyword step below.
            paContent = paContent.substring(paVectorName.length()).trim();

            // Process comments.
            if (paComments != 0) {
              // Asterisks left inside the comment text become spaces before it is stored.
              paComment = paComment.replace('*', ' ').trim();
              EHCCOM.addCommonVector(paVectorName, paComment);
              paComments = 0;
            }
            else
              EHCCOM.addCommonVector(paVectorName);

            addObject(
              ivjJTree1,
              commonTreeModel,
              commonRootNode,
              commonRootNode,
              "Vector " + paVectorName,
              true);

            // This is reset so that the first KEY of a new vector adds no extra key node.
            paOpen = 0;

          }

          // Process each line that starts with a parameter.
          boolean paContinuation = false;
          if (paContent.indexOf("=") > 0) {

            // Read keyword and value.
            paKeyword = paContent.substring(
              0,
              paContent.indexOf("="));
            // For "(A,B,C),", the trailing ',' is removed, then one ')' is removed, then the '('
            // is removed. That leaves "A,B,C", marked as a continuation. Only a value starting
            // with '(' is split later.
            paValue = paContent.substring(paContent.indexOf("=") + 1).trim();

            // Determine if this line is a continuation.
            if (paValue.endsWith(","))
              paValue = paValue.substring(0, paValue.length() - 1);
            if (paValue.endsWith(")"))
              paValue = paValue.substring(0, paValue.length() - 1);
            if (paValue.startsWith("(")) {
              paValue = paValue.substring(1);
              paContinuation = true;
            }

          }

          // If this vector already has a KEY then add a further key
          // to the tree.
          if (paKeyword.equals("KEY")) {
            // Only the second and later KEY lines of one vector add a key node. The first only
            // marks the vector as open.
            if (paOpen != 0)
              addKey(
                "KEY",
                "Vector " + paVectorName);
            paOpen = 1;
          }

          //
          // Load the parameter from the array into the data structure
          // and associate the parameter description and comment with
          // it.
          //
          String paSearchPattern = ">" + paVectorName + ":" + paKeyword;
          for (int i = 0; i < commonpar.size(); i++) {
            String paSource = (String) commonpar.elementAt(i);
            if (paSource.startsWith(paSearchPattern)) {

              // Process the parameter associating it to the
              // appropriate comment.
              int paContinuationRelativePosition = 0;

              if (paContinuation) {

                // If we have a single keyword associated with a set
                // of comments (as we do in this instance) then ensure
                // that
                // we relate each entry based on its relative position
                // to the keyword entry in question.
                if ((paSource.indexOf("<TYP>Z")) <= 0) {

                  // A continuation exists so process it.
                  while (paValue.indexOf(",") >= 0) {

                    // Continuations exist so process the first entry.
                    if (paValue.charAt(0) != ',') {
                      String paVariable = paValue.substring(
                        0,
                        paValue.indexOf(","));
                      paValue = paValue.substring(paValue.indexOf(",") + 1);
                      EHCCOM.getCommonVector(
                        (EHCCOM.getVectorTotal() - 1)).addPAR(
                        (String) commonpar.elementAt(
                          i + paContinuationRelativePosition),
                        paVariable);
                    }

                    // Discard this comma (not required for the variable
                    // string).
                    else if (paValue.charAt(0) == ',')
                      paValue = paValue.substring(1);

                    paContinuationRelativePosition++;

                  }

                  // Process the last entry (import any not followed by
                  // a comma).
                  if (paValue.length() > 0) {
                    EHCCOM.getCommonVector(
                      (EHCCOM.getVectorTotal() - 1)).addPAR(
                      (String) commonpar.elementAt(
                        i + paContinuationRelativePosition),
                      paValue);
                  }

                  // All continuations are read.
                  break;

                }
                else {

                  // Load the common vector parameter including
                  // continuations.
                  EHCCOM.getCommonVector(
                    (EHCCOM.getVectorTotal() - 1)).addPAR(paSource, paValue);

                }

              }
              else {

                // Load the common vector parameter into the
                // class associating the comment with this parameter.
                EHCCOM.getCommonVector(
                  (EHCCOM.getVectorTotal() - 1)).addPAR(paSource, paValue);

              }
            }
          }
        }
      }

      // Close the file.
      in.close();
    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(
        null,
        "Error loading file",
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);

    }

  }

  /**
   * Returns the collected lines, which may be empty, or null if reading failed after the dialog
   * was shown.
   */
  public Vector openCusparm(
    String fileXC) {

    // This many characters are dropped from the front of the remembered test case line when it is
    // reported. A remembered line shorter than this makes substring throw, and the method then
    // shows the dialog and returns null.
    final int searchLength = 10;

    // This method will open the workstation customisation file
    // and return the error messages found in it.

    Vector openCusparmErrors = new Vector();

    try {

      // Open the file for sequencial reading.
      BufferedReader in = new BufferedReader(
        new InputStreamReader(new FileInputStream(fileXC)));

      // Declare local variables.
      String copy;
      String copy1 = "";
      String copy2 = "";
      String copy3 = "";
      String errorTxt = "Error = ";
      Vector postFrontDataI = new Vector();
      String postFrontDataII = "";
      String errDescString = "";
      String tfcTestString = "";
      boolean tfcContinuation = false;
      boolean trueTfcLine = false;

      // Read the first line.
      String importedData;
      while ((importedData = in.readLine()) != null) {

        //
        // Save all TFC test case entries.
        //
        if ((importedData.trim().startsWith("- "))
          & (importedData.trim().length() < 10)) {
          postFrontDataI.addElement(
            new String(importedData.substring(importedData.indexOf("- ") + 2)));
        }

        //
        // Process the imported common parameter data.
        //
        if (postFrontDataI.size() > 0) {

          // Read each TCF entry.
          for (int i = 0; i < postFrontDataI.size(); i++) {

            String searchString = (String) postFrontDataI.elementAt(i);

            // Remember the most recent line starting with a
            // test case entry.
            if (importedData.trim().startsWith(searchString)) {

              // This is never cleared, so once a test case line is found it is reported again
              // before every later message.
              postFrontDataII = importedData.trim();

            }
          }
        }

        //
        // Save the ====> entry used to guess whther we have
        // a TFC build.
        //
        if (importedData.trim().startsWith("===>")) {

          trueTfcLine = true;
          tfcTestString = importedData.trim();

        }

        //
        // If the previous line was a continuation or a description
        // and the current line is not a continuation then export
        // the previous line.
        //
        if ((importedData.length()) > 5) {
          // Ending a message needs a line over 5 characters with a non-blank fifth character.
          // "*EHC*" has '*' at index 4, so a new message line always flushes the message before
          // it. This happens before the new text is started below.
          if ((importedData.charAt(4) != ' ') & tfcContinuation) {
            tfcContinuation = false;
            if (errDescString.length() > 0) {
              openCusparmErrors.addElement(errDescString);
            }
          }
        }

        //
        // If we have a continuation then add to the current line.
        //
        if (tfcContinuation & !trueTfcLine) {
            // This is suppressed while a "===>" line is waiting to prefix the next message.
            errDescString = errDescString + " " + importedData.trim();
        }
        //
        // If we have a TFC error message then process it.
        //
        if (importedData.startsWith("*EHC*")) {

          tfcContinuation = true;
          copy = "";

          // copy1 and copy2 are never cleared, so the latest workgroup and workstation names are
          // repeated before each message.
          if (copy1.length() > 0) {
            openCusparmErrors.addElement(copy1);
          }
          if (copy2.length() > 0) {
            openCusparmErrors.addElement(copy2);
          }
          if (postFrontDataII.length() > 0) {
            openCusparmErrors.addElement(
              errorTxt + postFrontDataII.substring(searchLength).trim());
          }
          //
          // If we just saw TFC testcase data then
          // put it in front of the message.
          //
          if (trueTfcLine) {

            trueTfcLine = false;
            copy = tfcTestString + ". ";

          }

          // Message text starts at column 16. A "*EHC*" line shorter than 15 characters throws and
          // ends the scan with a null result.
          errDescString = copy + importedData.substring(15).trim();

        }

        //
        // workgroup found in text stream ?
        //
        if (importedData.indexOf("LANCONF") != -1) {
          // When one line holds both words, LWSCONF wins because it is tested second. The latest
          // word seen decides where a NAME= value goes.
          copy3 = "LANCONF";
        }

        if (importedData.indexOf("LWSCONF") != -1) {
          copy3 = "LWSCONF";
        }

        //
        // Name found in text stream ?
        //
        if (importedData.indexOf("NAME=") != -1) {
          String scratch = (importedData.substring(
            (importedData.indexOf("NAME=") + 5)).trim());
          if (copy3.equals("LANCONF")) {
            copy1 = "Workgroup " + scratch;
          }
          if (copy3.equals("LWSCONF")) {
            copy2 = "Workstation " + scratch;
          }
        }

      }

      // Close the file.
      in.close();

      return openCusparmErrors;

    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(
        null,
        "Error loading file",
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);

    }

    return null;

  }

  /**
   * The list is cleared first. If reading fails, it stays partly filled and is not pushed to the
   * list control, because setListData is never reached.
   */
  public void openDistrib(
    String fileDS) {

    getDistributionWorkstations().removeAllElements();

    // This method will open the distribution parameter file for
    // a workstation and create a list of distributions required
    // from the required workstation.

    try {

      // Open the file.
      BufferedReader in = new BufferedReader(
        new InputStreamReader(new FileInputStream(fileDS)));

      // Declare local variables.
      String distribString;
      boolean distribFileEndReached = true;

      // Read the first line.
      String distribFileData;
      while ((distribFileData = in.readLine()) != null) {

        distribString = distribFileData;

        // Read the next line if we reach a line which is only
        // a comment or is empty.
        if ((distribString.startsWith("/*")) | (distribString.length() == 0))
          distribFileEndReached = false;
        else
          distribFileEndReached = true;

        //
        // Deal with this line if there is lines that exist
        // which are not comment lines nor empty lines.
        //
        if (distribFileEndReached) {

          //
          // Import all who have what was a workstation section
          //
          if (distribString.trim().startsWith("Workstation")) {

            // Read all workstations in the workgroup file and add
            // them to the list of available workstations.
            String copy = distribString.trim();
            getDistributionWorkstations().addElement(new String(copy));

          }
        }
      }

      // Load the list.
      (getDistributionWizardList2()).setListData(
        getDistributionWorkstations());

      // Close the file.
      in.close();

    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(
        null,
        "Error loading file",
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);

    }

  }

  public void openLanconf(
    String fileG) {

    // This method will open the workgroup configuration file:
    //
    // 1) Note if the parameter is in continuation mode or not (following
    // brackets).
    // 2) If it is to be found in a list extract its relative position and
    // add the PAR to the vector file for later export.
    // 3) If we reach an end of file, exit.
    // 4) If the parameter is not in the list add it to the user list.
    // 5) Note each user parameter to form into a user server if required.

    getStatusMsg1().setText("Opening...");
    getStatusMsg2().setText("Workgroup parameter file");

    try {

      // Open the file.
      BufferedReader in = new BufferedReader(
        new InputStreamReader(new FileInputStream(fileG)));

      // Declare local variables.
      String origString;
      String fileSection = "";
      String lanconfKeyword = "";
      String lanconfCompareOne;
      String lanconfValue = "";
      String currentWorkgroup = "";
      String currentWorkstation = "";
      String serverName = "";
      String remarkPrepared = "";
      String tempRemarkString = "";
      String remarkWs = "";
      boolean lanconf = false;
      boolean server = false;
      boolean importedLine = true;
      boolean fileEnd = false;
      boolean remarkExists = false;
      Vector VParFile = new Vector();

      // Read the first line as long as we're not yet at the end of the file.
      String importedString;
      // Checked before each line is used. At end of file an open LWSCONF section gets a made-up
      // "LWSCONF END" line, so the last workstation is committed by the same path as every other.
      // Without it, the PARs still held in VParFile for that workstation would be dropped.
      while (!fileEnd) {

        // Detect an end of file properly formed if we reach one.
        if ((importedString = in.readLine()) == null) {

          if (server)
            importedString = "LWSCONF END";
          else
            importedString = "";

          fileEnd = true;

        }

        // Get the imported string ready for processing bt
        // removing any unwanted data.
        origString = importedString.trim();
        importedLine = true;

        // Ignore lines too short to hold data.
        if (origString.length() < 2) {
          importedLine = false;
        }

        // Read comment lines; remarks may span several lines so
        // they are gathered together.
        if (origString.startsWith("/*")) {

          importedLine = false;

          if (!remarkExists) {

            remarkExists = true;
            tempRemarkString = origString.substring(
              2,
              origString.indexOf("*/")).trim();

          }
          else {

            tempRemarkString =
              tempRemarkString
                + origString.substring(2, origString.indexOf("*/")).trim();

          }

        }

        // Ignore all parameters if we are not being imported.
        if (importedLine) {

          //
          // Note if we have arrived at the lanconf or lwsconf section of the file
          //
          if (origString.startsWith("LANCONF")) {
            // Text after "LANCONF" on the same line is still parsed as a parameter, as in "LANCONF
            // NAME=WG1". VParFile is restarted, so only this section's PARs are collected.
            origString = origString.substring(7);
            origString = origString.trim();
            fileSection = "LANCONF";
            lanconf = true;
            VParFile = new Vector();

            // Process remark and import it with the PAR.
            if (remarkExists) {
              remarkPrepared = tempRemarkString.replace('*', ' ').trim();
              remarkExists = false;
            }

          }

          // An LWSCONF line commits what is pending: first the workgroup, if a LANCONF section is
          // open, then the workstation read since the previous LWSCONF. The order matters, since
          // the workstation is added to getWg(totalWorkGroups() - 1). Workgroups are committed
          // only here, so a file with a LANCONF section and no LWSCONF line adds no workgroup.
          if (origString.startsWith("LWSCONF")) {

            origString = origString.substring(7).trim();

            //
            // Store the workgroup and workstation read so far.
            //
            if (lanconf) {

              // Add the workgroup to the vector in the usual order
              for (int i = 0; i < EHCCUS.totalWorkGroups(); i++) {

                //
                // Tell the user if a workgroup has a duplicated name.
                //
                if (EHCCUS.getWg(i).getName().equals(
                  currentWorkgroup)) {

                  // Returns at once. Groups and workstations loaded earlier stay in EHCCUS, and
                  // the rest of the file is not read.
                  JOptionPane.showMessageDialog(
                    null,
                    "Workgroup name already exists",
                    "LANDP Customisation",
                    JOptionPane.ERROR_MESSAGE);

                  return;

                }

              }

              // The PARs below are added to the last workgroup, so this must append at the end of
              // the list.
              EHCCUS.addWorkGroup(currentWorkgroup, remarkPrepared);

              // A Workgroup has been confirmed and needs to be added to
              // the treeview.
              addObject(
                ivjJTree2,
                lanconfTreeModel,
                lanconfRootNode,
                lanconfRootNode,
                "Workgroup " + currentWorkgroup,
                true);

              for (int i = 0; i < VParFile.size(); i++) {

                // Now add the PARS to this workgroup.
                EHCCUS.getWg((EHCCUS.totalWorkGroups() - 1)).addPAR(
                  (PAR) VParFile.elementAt(i));
              }

              lanconf = false;

            }

            if (server) {

              // Add the pars to the workstation.
              EHCCUS.getWg((EHCCUS.totalWorkGroups() - 1)).addWsName(
                currentWorkstation,
                remarkWs);
              remarkWs = "";

              // A Workstation has been confirmed and needs to be added to
              // the treeview.
              addWorkstation(
                "Workstation " + currentWorkstation,
                "Workgroup " + currentWorkgroup,
                false);

              // isServer records whether the newest object is a server or a client, so SES&
              // entries go to the right kind. It starts as true.
              boolean isServer = true;
              boolean currentalsoinstance = false;

              // A SERVER, CLIENT or SES& entry with number "1" creates its object, and the next
              // test in the same pass matches the same entry and adds it as a PAR of the object
              // just made. The create step must come before the attach step.
              for (int i = 0; i < VParFile.size(); i++) {

                // Local copy of PAR entry from file
                PAR duplicate = (PAR) VParFile.elementAt(i);

                // Get remark and prepare it.
                String remarkPrep = duplicate.getComment();

                // Get server/clients as they are encountered.
                if (duplicate.getName().equals("SERVER") & duplicate.getNum().equals("1")) {
                  String serverTxt = duplicate.getPAR();
                  EHCCUS
                    .getWg((EHCCUS.totalWorkGroups() - 1))
                    .getWsName(
                    currentWorkstation)
                    .addServer(
                    serverTxt,
                    remarkPrep);

                  // Add the server to the treeview.
                  addServer(
                    "Server " + serverTxt,
                    "Workstation " + currentWorkstation,
                    "Workgroup " + currentWorkgroup,
                    false);

                  isServer = true;
                  currentalsoinstance = true;
                }

                // PAR instance encountered.
                if (duplicate.getName().equals("SERVER") || duplicate.getName().startsWith("PAR&")) {

                  // Servers and clients share one object count, so the newest object is at
                  // totalObjects() - 1. A SERVER or PAR& entry that comes before any server or
                  // client gives -1 here, and the lookup then ends the load through the error
                  // dialog.
                  int ipari =
                    EHCCUS.getWg(
                      (EHCCUS.totalWorkGroups() - 1)).getWsName(
                      currentWorkstation).totalObjects()
                      - 1;

                  EHCCUS
                    .getWg(
                    (EHCCUS.totalWorkGroups() - 1))
                    .getWsName(
                    currentWorkstation)
                    .getServerObject(
                    ipari).addPAR(
                    duplicate);

                  isServer = true;
                  currentalsoinstance = true;

                }

                // Get the server/clients as they are encountered.
                if (duplicate.getName().equals("CLIENT") & duplicate.getNum().equals("1")) {

                  String clientTxt = duplicate.getPAR();
                  EHCCUS
                    .getWg(
                    (EHCCUS.totalWorkGroups() - 1))
                    .getWsName(
                    currentWorkstation)
                    .addClient(
                    clientTxt,
                    remarkPrep);

                  // Add the client to the treeview.
                  addServer(
                    "Client " + clientTxt,
                    "Workstation " + currentWorkstation,
                    "Workgroup " + currentWorkgroup,
                    false);

                  isServer = false;
                  currentalsoinstance = true;

                }

                // PAR instance encountered.
                if (duplicate.getName().equals("CLIENT")) {

                  int ipari =
                    EHCCUS.getWg(
                      (EHCCUS.totalWorkGroups() - 1)).getWsName(
                      currentWorkstation).totalObjects()
                      - 1;

                  EHCCUS
                    .getWg(
                    (EHCCUS.totalWorkGroups() - 1))
                    .getWsName(
                    currentWorkstation)
                    .getClientObject(
                    ipari).addPAR(
                    duplicate);

                  isServer = false;
                  currentalsoinstance = true;

                }

                // Deal with session parameters by sending them
                // to the correct workstation.
                if (duplicate.getName().startsWith("SES&")
                  & duplicate.getNum().equals("1")) {

                  int ipari;
                  String sesObjectName = "";

                  ipari =
                    EHCCUS.getWg(
                      (EHCCUS.totalWorkGroups() - 1)).getWsName(
                      currentWorkstation).totalObjects()
                      - 1;

                  if (isServer) {
                    EHCCUS
                      .getWg(
                      (EHCCUS.totalWorkGroups() - 1))
                      .getWsName(
                      currentWorkstation)
                      .getServerObject(
                      ipari)
                      .addSES(duplicate.getName());
                    sesObjectName = "Server ";
                    sesObjectName =
                      sesObjectName
                        + EHCCUS.getWg((EHCCUS.totalWorkGroups() - 1))
                          .getWsName(currentWorkstation).getServerObject(ipari).getName();
                  }
                  else {
                    EHCCUS
                      .getWg(
                      (EHCCUS.totalWorkGroups() - 1))
                      .getWsName(
                      currentWorkstation)
                      .getClientObject(
                      ipari)
                      .addSES(duplicate.getName());
                    sesObjectName = "Client ";
                    sesObjectName =
                      sesObjectName
                        + EHCCUS.getWg((EHCCUS.totalWorkGroups() - 1))
                          .getWsName(currentWorkstation).getClientObject(ipari).getName();
                  }

                  // A Session has been defined. Add this to the selected
                  // workgroup,workstation and the selected server
                  addSession(
                    "Session " + duplicate.getName(),
                    "Workstation " + currentWorkstation,
                    "Workgroup " + currentWorkgroup,
                    sesObjectName,
                    false);

                  currentalsoinstance = true;

                }

                // Automatically deal with a PAR instance if it is
                // encountered.
                if (duplicate.getName().startsWith("SES&")) {

                  int ipari =
                    EHCCUS.getWg(
                      (EHCCUS.totalWorkGroups() - 1)).getWsName(
                      currentWorkstation).totalObjects()
                      - 1;
                  int isesi = 0;

                  if (isServer) {

                    isesi =
                      EHCCUS.getWg(
                        (EHCCUS.totalWorkGroups() - 1)).getWsName(
                        currentWorkstation).getServerObject(
                        ipari).totalSES()
                        - 1;

                    EHCCUS
                      .getWg(
                      (EHCCUS.totalWorkGroups() - 1))
                      .getWsName(
                      currentWorkstation)
                      .getServerObject(
                      ipari)
                      .getSES(
                      isesi)
                      .addPAR(duplicate);

                  }
                  else {

                    isesi =
                      EHCCUS.getWg(
                        (EHCCUS.totalWorkGroups() - 1)).getWsName(
                        currentWorkstation).getClientObject(
                        ipari).totalSES()
                        - 1;
                    EHCCUS
                      .getWg(
                      (EHCCUS.totalWorkGroups() - 1))
                      .getWsName(
                      currentWorkstation)
                      .getClientObject(
                      ipari)
                      .getSES(
                      isesi)
                      .addPAR(duplicate);

                  }

                  currentalsoinstance = true;

                }

                // Add the PAR to the workstation if it couldn't be assigned
                // to
                // a Client/Server.
                if (!currentalsoinstance) {
                  EHCCUS
                    .getWg(
                    (EHCCUS.totalWorkGroups() - 1))
                    .getWsName(currentWorkstation)
                    .addPAR(duplicate);
                }

              }

            }

            fileSection = "LWSCONF";
            VParFile = new Vector();
            server = true;

            // Process remark and import it with the PAR.
            if (remarkExists) {
              remarkWs = tempRemarkString.replace('*', ' ').trim();
              remarkExists = false;
            }

          }

          //
          // Is this line a Keyword Parameter?
          //
          boolean valueMayBeContinued = false;

          if (origString.indexOf("=") > 0) {

            // Get the lanconf keyword.
            lanconfKeyword = origString.trim().substring(
              0,
              origString.indexOf("="));

            // Get the lanconf value.
            lanconfValue = origString.substring(origString.indexOf("=") + 1).trim();

            // Determine if this line is a continuation.
            if (lanconfValue.endsWith(","))
              lanconfValue = lanconfValue.substring(0, lanconfValue.length() - 1);
            if (lanconfValue.endsWith(")"))
              lanconfValue = lanconfValue.substring(0, lanconfValue.length() - 1);
            if (lanconfValue.startsWith("(")) {
              lanconfValue = lanconfValue.substring(1);
              valueMayBeContinued = true;
            }

          }

          // Workgroup mode (i,e. NAME parameter found).
          if (lanconfKeyword.equals("NAME")) {

            // NAME goes to the workgroup while the LANCONF section is open, which lasts until the
            // next LWSCONF line. Otherwise it goes to the workstation.
            if (lanconf)
              currentWorkgroup = lanconfValue;
            else
              currentWorkstation = lanconfValue;

          }

          // Server keyword found.
          if (lanconfKeyword.equals("SERVER")) {
            serverName = lanconfValue;
          }

          // Search for parameter following the :keyword: section in
          // the lanconf parameter list.
          lanconfCompareOne = ">" + fileSection + ":" + lanconfKeyword + ":";
          boolean manualCustomisationRequired = true;

          for (int i = 0; i < lanconfpar.size(); i++) {

            // Located the imported parameter within the lanconf
            // vector list.
            String lanconfSearchString = (String) lanconfpar.elementAt(i);

            // Load the parameter from the array into the data structure
            // associating the parameter description and comment with
            // it.
            if (lanconfSearchString.startsWith(lanconfCompareOne)) {

              manualCustomisationRequired = false;

              // If we have a single keyword associated with a set of
              // comments
              // (as we do in certain compound parameters) then ensure
              // that we
              // relate each entry based on its relative position to the
              // keyword
              // entry in question.
              int lanconfContinuationRelativePosition = 0;

              // Process remark and import it with the PAR.
              String finalRemark = "";
              // The pending remark goes only to the PARs of the first matching entry. Entries
              // matched later on the same line get an empty remark.
              if (remarkExists) {
                finalRemark = tempRemarkString.replace('*', ' ').trim();
                remarkExists = false;
              }

              // When the value is not bracketed, or the entry has "<TYP>Z", the whole value
              // becomes one PAR, and only for the entry holding "<NUM>1</NUM>". The continue keeps
              // scanning the rest of the list. With "<TYP>Z", "(A,B)" becomes the single value
              // "A,B".
              if (!valueMayBeContinued || lanconfSearchString.indexOf("<TYP>Z") > 0) {

                // Continuations are not in use - process the
                // current entry.
                if (lanconfSearchString.indexOf("<NUM>1</NUM>") > 0) {
                  VParFile.addElement(
                    new PAR(lanconfSearchString, lanconfValue, finalRemark, true));
                }

                continue;

              }

              // A continuation exists so process it.
              while (lanconfValue.indexOf(",") >= 0) {

                // Continuations exist so process the first entry.
                if (lanconfValue.charAt(0) != ',') {
                  String lanconfVariable = lanconfValue.substring(
                    0,
                    lanconfValue.indexOf(","));
                  lanconfValue = lanconfValue.substring(lanconfValue.indexOf(",") + 1);

                  VParFile.addElement(
                    new PAR(
                      ((String) lanconfpar.elementAt(
                        i + lanconfContinuationRelativePosition)),
                      lanconfVariable,
                      finalRemark,
                      true));

                }

                // Discard this comma.
                else if (lanconfValue.charAt(0) == ',')
                  lanconfValue = lanconfValue.substring(1);

                lanconfContinuationRelativePosition++;

              }

              // Import the last entry (not followed by a comma).
              if (lanconfValue.length() > 0) {
                VParFile.addElement(
                  new PAR(
                    ((String) lanconfpar.elementAt(
                      i + lanconfContinuationRelativePosition)),
                    lanconfValue,
                    finalRemark,
                    true));
              }

              // All continuations are read.
              break;

            }
          }

          // If the parameter is not in the lanconf list then add a
          // user parameter to the file with this info in it.
          if (manualCustomisationRequired) {

            //
            // If the workstation parameter cannot be assigned
            // automatically it is added as a user server parameter
            // so the user can deal with it via the options dialog.
            //
            if (lanconfCompareOne.startsWith(">LWSCONF:PAR&")) {

              // Description prefix of the generated parameter.
              String keywordInstance = lanconfCompareOne + "Is a user server keyword.  <NUM>";

              // Determine if the parameter is a continuation.
              String numberedKeywordInstance = "";

              // Process remark and import it with the PAR.
              String finalRemark = "";
              if (remarkExists) {
                finalRemark = tempRemarkString.replace('*', ' ').trim();
                remarkExists = false;
              }

              //
              // Continuation parameters are parsed and turned into
              // multiple parameters for export.
              //
              if (valueMayBeContinued) {

                // Keyword without the numbers.
                // Remark associated with the first parameter.
                numberedKeywordInstance = keywordInstance;

                // Generated items are numbered from 1. "PAR&X=(A,,C)" gives NUM 1 = "A", NUM 2 =
                // "" and NUM 3 = "C". The continue below skips the shared increment because that
                // branch has already counted its item.
                int lanconfContinuationRelativePositionObj38 = 1;
                while (lanconfValue.indexOf(",") >= 0) {

                  if (lanconfValue.charAt(0) != ',') {
                    String lanconfVariable = lanconfValue.substring(
                      0,
                      lanconfValue.indexOf(","));
                    lanconfValue =
                      lanconfValue.substring(lanconfValue.indexOf(",") + 1);

                    // Load the keywords and values into a local vector.
                    keywordInstance = keywordInstance.concat(String.valueOf(lanconfContinuationRelativePositionObj38));

                    keywordInstance =
                      keywordInstance
                        + "</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP><NAME>User server parameter</NAME><";

                    // Assign the keyword and value to the class and note the
                    // remark.
                    VParFile.addElement(
                      new PAR(keywordInstance, lanconfVariable, finalRemark, true));

                    // Add the reference to the common parameter table.
                    lanconfpar.addElement(new String(keywordInstance));

                    // Restore the keyword without the number.
                    keywordInstance = numberedKeywordInstance;

                    // Count the parameter.
                    lanconfContinuationRelativePositionObj38++;

                    continue;

                  }
                  else if (lanconfValue.charAt(0) == ',') {

                    // Load the keywords and values into a local
                    // vector.
                    keywordInstance = keywordInstance.concat(String.valueOf(lanconfContinuationRelativePositionObj38));

                    // Create a compressed parameter so that it
                    // appears correctly in the
                    // workstation area.
                    keywordInstance =
                      keywordInstance
                        + "</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP><NAME>User server parameter</NAME><";

                    // Create the workstation parameter and assign
                    // teh comment to it.
                    VParFile.addElement(
                      new PAR(keywordInstance, "", finalRemark, true));

                    // Add the reference to the common parameter
                    // table.
                    lanconfpar.addElement(new String(keywordInstance));

                    // Restore the keyword without the number.
                    keywordInstance = numberedKeywordInstance;

                    // Discard this comma (not required for the
                    // variable string).
                    lanconfValue = lanconfValue.substring(1);

                  }

                  lanconfContinuationRelativePositionObj38++;

                }

                // Import the last entry (not followed by a comma).
                if (lanconfValue.length() > 0) {

                  // Load the keywords and values into a local
                  // vector.
                  keywordInstance = keywordInstance.concat(String.valueOf(lanconfContinuationRelativePositionObj38));

                  // Create a compressed parameter so that it appears
                  // correctly in the workstation area.
                  keywordInstance =
                    keywordInstance
                      + "</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP><NAME>User server parameter</NAME><";

                  // Create the workstation parameter and assign teh
                  // comment to it.
                  VParFile.addElement(
                    new PAR(keywordInstance, lanconfValue, finalRemark, true));

                }

                //
                // Make a note of each parameter if using the server
                // keyword process a valid server name.
                //
                String userServerName;
                // For server "S1", section LWSCONF and keyword PAR&X, this gives "S1 User Server
                // (S1)  LWSCONF   SERVER  PAR&X ". serverName is the last SERVER value read
                // anywhere in the file, including from earlier workstations.
                userServerName = serverName + " User Server ";
                userServerName = userServerName + " (" + serverName + ") ";
                userServerName = userServerName + " " + fileSection + "   ";
                userServerName = userServerName + "SERVER" + "  ";
                userServerName = userServerName + lanconfKeyword + " ";

                // Store the appropriate servername for this keyword.
                serverdesc.addElement(new ServerInfo(userServerName));

              }

              else {

                // Keyword may not have a number.
                int lanconfContinuationRelativePositionObj37 = 1;

                // Load the keywords and values into a local vector.
                keywordInstance =
                  keywordInstance.concat(
                    String.valueOf(lanconfContinuationRelativePositionObj37));

                // Create a compressed parameter so that it appears
                // correctly in the workstation area.
                keywordInstance =
                  keywordInstance
                    + "</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP><NAME>User server parameter</NAME><";

                // Create the workstation parameter and assign teh
                // comment to it.
                VParFile.addElement(
                  new PAR(keywordInstance, lanconfValue, finalRemark, true));

              }

            }
          }
        }
      }

      // Close the file.
      in.close();
    }
    catch (Exception e) {
      // Unlike the other loaders, this dialog includes the exception text.
      JOptionPane.showMessageDialog(
        null,
        "Error loading file: " + e.getMessage(),
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);

    }
  }

}

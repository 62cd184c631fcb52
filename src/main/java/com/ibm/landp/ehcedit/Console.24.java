package com.ibm.landp.ehcedit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class Console extends JFrame {

	//	Workgroup List 
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");

	// Define the MutableTree and Model variable
    protected DefaultMutableTreeNode lanconfRootNode = new DefaultMutableTreeNode("Workgroup List"); 	
	protected DefaultTreeModel lanconfTreeModel = new DefaultTreeModel(lanconfRootNode);
	
	/**
	 * Must contain "EHCCUS"; the workgroup path is cut at that text, and indexOf returning -1
	 * would throw.
	 */
	private static String rootFilePath = "C:\\EHC\\EHCCUS\\";

	// Apply the page changes to whatever is selected in the tree
	public void workgroupOKButton_ActionPerformed(ActionEvent e) {
		// Counted once and passed to whichever handlers run below.
		int generalPagePARcount = getGeneralPage().getComponentCount();
		int advancedPagePARcount = getAdvancedPage().getComponentCount();

		String workgroupname = "";
		String workstationname = "";

		TreeSelectionInfo workselinfo = getTreeSelectionInfo();

		int index = 0;

		// These checks are independent, so more than one handler runs when several flags are set.
		if (workselinfo.isWorkgroupSelected()) {
			getWorkgroupChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}

		if (workselinfo.isWorkstationSelected()) {
			getWorkstationChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}

		// Server and client changes are skipped when a session is selected, so that only the
		// session handler applies.
		if (workselinfo.isServerSelected() & !workselinfo.isSessionSelected()) {
			getServerChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}

		if (workselinfo.isClientSelected() & !workselinfo.isSessionSelected()) {
			getClientChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}

		if (workselinfo.isSessionSelected()) {
			getSessionChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}
	}

	public void workgroupWizardBackButton_ActionPerformed(ActionEvent e) {
		int selectedIndex = getWorkgroupWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 1) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(0);
			getWorkgroupWizardBackButton().setEnabled(false);
		}
		if (selectedIndex == 2) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(1);
			getWorkgroupWizardNextButton().setEnabled(false);
		}
		if (selectedIndex == 3) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(2);
			getWorkgroupWizardNextButton().setEnabled(true);
		}

	}

	/**
	 * Only the first port type enables the adapter choice.
	 */
	public void workgroupWizardComboBox1_ItemStateChanged(ItemEvent e) {
		if (getWorkgroupWizardComboBox1().getSelectedIndex() != 0) {
			getWorkgroupWizardComboBox2().setEnabled(false);
		} else {
			getWorkgroupWizardComboBox2().setEnabled(true);
		}

	}

	public void workgroupWizardFinishButton_ActionPerformed(ActionEvent e) {

		// Step 1 -- Workgroup Name cannot be empty and unique

		String newworkgroup = getWorkgroupWizardTextField2().getText();

		if (newworkgroup.length() == 0) {
			JOptionPane.showMessageDialog(
				null,
				"Please enter a workgroup name",
				"LANDP Customisation",
				JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Case-sensitive; "wg1" and "WG1" count as different workgroups.
		for (int i = 0; i < EHCCUS.totalWorkGroups(); i++) {
			if (EHCCUS.getWg(i).getName().equals(newworkgroup)) {
				JOptionPane.showMessageDialog(
					null,
					"Workgroup name already exists",
					"LANDP Customisation",
					JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		// Step 2 -- Workgroup Path should exist

		String selectedWorkgroup;
		String workgroupPath;

		selectedWorkgroup = getWorkgroupWizardTextField1().getText();

		workgroupPath = rootFilePath + newworkgroup + "\\";

		// For a group other than EHCCUS, the part of the root up to "EHCCUS" is kept and the group
		// is put in its place. Group "BRANCH" and name "WG1" give "C:\EHC\BRANCH\WG1\". EHCCUS
		// itself gives "C:\EHC\EHCCUS\WG1\".
		if (!selectedWorkgroup.equals("EHCCUS")) {
			workgroupPath =
				rootFilePath.substring(0, rootFilePath.indexOf("EHCCUS"))
					+ selectedWorkgroup
					+ "\\"
					+ newworkgroup
					+ "\\";
		}

		File aFile = new File(workgroupPath);

		// If the user answers No, or mkdirs fails, the wizard still goes on and adds the workgroup
		// without a directory.
		if (!aFile.exists()) {
			if (JOptionPane.showConfirmDialog(
				null,
				"Workgroup does not exist. Create one?",
				"LANDP Customisation",
				JOptionPane.YES_NO_OPTION)
				== JOptionPane.YES_OPTION) {
				aFile.mkdirs();
			}
		}

		// Dispose the Wizard
		getWorkgroupWizardFrame().dispose();

		// Add workgroup object to data layer
		EHCCUS.addWorkGroup(newworkgroup);

		// Add workgroup node
		addObject(
			getJTree2(),
			lanconfTreeModel,
			lanconfRootNode,
			lanconfRootNode,
			"Workgroup " + newworkgroup,
			true,
			true);

		// Populate the PAR list to workgroup object
		// GROUP
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("GROUP", true), selectedWorkgroup));

		// NAME
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("NAME", true), newworkgroup));

		// XPORT
		String portType = (String) getWorkgroupWizardComboBox1().getSelectedItem();
		// Any item containing "PC" becomes "P"; every other item keeps only its first character.
		if (portType.indexOf("PC") != -1) {
			portType = "P";
		}
		// Like GROUP and NAME above, each PAR goes to the entry at totalWorkGroups() - 1, so the
		// new workgroup must still be last in EHCCUS here.
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("XPORT", true), portType.substring(0, 1)));

		// LANADAPT
		String lanadapter = (String) getWorkgroupWizardComboBox2().getSelectedItem();
		// Read even when the adapter box is disabled by a non-first port type.
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("LANADAPT", true), lanadapter.substring(0, 1)));

		// LANGUAGE
		String languageid = (String) getWorkgroupWizardComboBox3().getSelectedItem();
		// Keeps the text from the first "0" up to, but not including, ")". "English (001)" gives
		// "001". If either character is missing, or a "0" appears before the bracketed code, the
		// substring is wrong or throws.
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(
				getPARdef("LANGUAGE", true),
				languageid.substring(languageid.indexOf("0"), languageid.indexOf(")"))));

		// SUFFIX
		String suffixFlag;
		
		if (getWorkgroupWizardCheckBox1().isSelected()) {
			suffixFlag = "Y";
		} else {
			suffixFlag = "N";
		}

		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("SUFFIX", true), suffixFlag));

		// DEFAULTS
		String defaultpar = getWorkgroupWizardTextField3().getText();
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("DEFAULTS", true), defaultpar));

		// Select new workgroup and open the Workgroup and Workstation tab

		int newWorkgroupIndex = EHCCUS.totalWorkGroups();

		// The index passed is the count after adding, one more than the list position the PARs
		// were added at. The "Workgroup " prefix must match the node label added above.
		selectWorkgroup("Workgroup " + newworkgroup, newWorkgroupIndex);

		getConsoleTabbedPane().setSelectedIndex(1);

	}

	public void workgroupWizardNextButton_ActionPerformed(ActionEvent e) {
		int selectedIndex = getWorkgroupWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 0) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(1);
			getWorkgroupWizardBackButton().setEnabled(true);
		}
		if (selectedIndex == 1) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(2);
		}
		if (selectedIndex == 2) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(3);
			getWorkgroupWizardNextButton().setEnabled(false);
		}

	}

	/**
	 * Back is off on the first tab and Next is off on the last one, index 3.
	 */
	public void workgroupWizardTabbedPane_StateChanged(ChangeEvent e) {
		int selectedIndex = getWorkgroupWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 0) {
			getWorkgroupWizardBackButton().setEnabled(false);
		} else {
			getWorkgroupWizardBackButton().setEnabled(true);
		}
		if (selectedIndex == 3) {
			getWorkgroupWizardNextButton().setEnabled(false);
		} else {
			getWorkgroupWizardNextButton().setEnabled(true);
		}

	}

	public void workstationWizardBackButton_ActionPerformed(ActionEvent e) {
		int selectedIndex = getWorkstationWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 1) {
			getWorkstationWizardTabbedPane().setSelectedIndex(0);
			getWorkstationWizardBackButton().setEnabled(false);
		}
		if (selectedIndex == 2) {
			getWorkstationWizardTabbedPane().setSelectedIndex(1);
			getWorkstationWizardNextButton().setEnabled(true);
		}

	}

	public void workstationWizardFinishButton_ActionPerformed(ActionEvent e) {

		// Step 1 -- Workstation Name cannot be empty and unique
		String newworkstation = getWorkstationWizardTextField1().getText();

		if (newworkstation.length() == 0) {
			JOptionPane.showMessageDialog(
				null,
				"Please enter a workstation name",
				"LANDP Customisation",
				JOptionPane.ERROR_MESSAGE);
			return;
		}

		String selectedWorkgroup = (String) getWorkstationWizardComboBox1().getSelectedItem();

		// Names are compared with equals, so case matters and names made only of spaces pass the
		// empty check.
		for (int i = 0;
			i < EHCCUS.getWorkGroup(selectedWorkgroup).totalWsName();
			i++) {
			if (EHCCUS
				.getWorkGroup(selectedWorkgroup)
				.getWs(i)
				.getName()
				.equals(newworkstation)) {
				JOptionPane.showMessageDialog(
					null,
					"Workstation name already exists",
					"LANDP Customisation",
					JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		// Step 2 -- Dispose the wizard

		getWorkstationWizardFrame().dispose();

		// Add workstation object to data layer

		EHCCUS.getWorkGroup(selectedWorkgroup).addWsName(newworkstation);

		// Add workstation node

		addWorkstation(
			"Workstation " + newworkstation,
			"Workgroup " + selectedWorkgroup,
			true);

		// Populate the PAR list for the workstation object

		// NAME
		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(
			new PAR(getPARdef("NAME", false), newworkstation));

		// TYPE
		String softwareType = (String) getWorkstationWizardComboBox2().getSelectedItem();

		// Checked in turn, so the last match wins: DOS over OS/2 over Windows. Text matching none
		// is stored as shown.
		if (softwareType.indexOf("Windows") != -1) {
			softwareType = "NT";
		}

		if (softwareType.indexOf("OS/2") != -1) {
			softwareType = "OS/2";
		}

		if (softwareType.indexOf("DOS") != -1) {
			softwareType = "DOS";
		}

		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(
			new PAR(getPARdef("TYPE", false), softwareType));

		// PRODLVL
		String productLevel = (String) getWorkstationWizardComboBox3().getSelectedItem();
		// Builds the level from three characters of the selected text: the first, the third from
		// last and the last. For "Version 5.1" (11 characters) that is "V" + "5" + "1" = "V51". A
		// text shorter than three characters throws.
		String productLevelPAR =
			productLevel.substring(0, 1)
				+ productLevel.substring(
					productLevel.length() - 3,
					productLevel.length() - 2)
				+ productLevel.substring(
					productLevel.length() - 1,
					productLevel.length());

		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(
			new PAR(getPARdef("PRODLVL", false), productLevelPAR));

		// WSID
		String wsID = getWorkstationWizardTextField2().getText();
		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(new PAR(getPARdef("WSID", false), wsID));

		// MODEL
		String machineModel = getWorkstationWizardTextField3().getText();
		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(
			new PAR(getPARdef("MODEL", false), machineModel));

		// Select new workstation and open the Workgroup and Workstation tab
		selectWorkstation(
			"Workstation " + newworkstation,
			"Workgroup " + selectedWorkgroup);

		getConsoleTabbedPane().setSelectedIndex(1);

	}

	public void workstationWizardNextButton_ActionPerformed(ActionEvent e) {
		int selectedIndex = getWorkstationWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 0) {
			getWorkstationWizardTabbedPane().setSelectedIndex(1);
			getWorkstationWizardBackButton().setEnabled(true);
		}
		if (selectedIndex == 1) {
			getWorkstationWizardTabbedPane().setSelectedIndex(2);
			getWorkstationWizardNextButton().setEnabled(false);
		}
	}

	public void workstationWizardTabbedPane_StateChanged(ChangeEvent e) {
		int selectedIndex = getWorkstationWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 0) {
			getWorkstationWizardBackButton().setEnabled(false);
		} else {
			getWorkstationWizardBackButton().setEnabled(true);
		}
		if (selectedIndex == 2) {
			getWorkstationWizardNextButton().setEnabled(false);
		} else {
			getWorkstationWizardNextButton().setEnabled(true);
		}

	}
}

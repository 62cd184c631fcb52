package com.ibm.landp.ehcedit;

import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Console User Interface
 */
public class Console extends JFrame {

	/**
	 * Static, so every Console instance edits the same workgroup list.
	 */
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
	private JMenu ivjViewMenu = null;
	private JButton ivjWorkgroupButton = null;
	private JPanel ivjWorkgroupParameters = null;
	private JTree ivjJTree2 = null;
	private JButton ivjWorkgroupCancelButton = null;
	private JButton ivjWorkgroupOKButton = null;
	private JButton ivjWorkgroupWizardBackButton = null;
	private JButton ivjWorkgroupWizardCancelButton = null;
	private JComboBox ivjWorkgroupWizardComboBox1 = null;
	private JCheckBox ivjWorkgroupWizardCheckBox1 = null;
	private JMenuItem ivjWorkgroupMenuItem = null;
	private JTabbedPane ivjWorkgroupTabbedPane = null;
	private JButton ivjValidateWizardLoadListButton = null;
	private JButton ivjValidateWizardNextButton = null;
	private JPanel ivjValidateWizardPage1 = null;
	private JPanel ivjValidateWizardPage2 = null;
	private JButton ivjValidateWizardSaveListButton = null;
	private JTabbedPane ivjValidateWizardTabbedPane = null;
	private JLabel ivjValidationWizardLabel1 = null;
	private JLabel ivjValidateWizardLabel31 = null;
	private JLabel ivjValidateWizardLabel4 = null;
	private JTextField ivjValidateWizardTextField = null;
	private JList ivjValidateWizardList = null;
	//Set up a resource bundle
	private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");
	/**
	 * Static and never assigned in this class, so it must be filled before getWorkgroupChanges
	 * runs. The bundle above is loaded when the class initialises, so a missing "ldpcus" bundle
	 * fails there.
	 */
	private static Vector lanconfpar;
	/**
	 * Return the ValidateWizardLabel31 property value.
	 * @return JLabel
	 */
	private JLabel getValidateWizardLabel31() {
	// Built once, on the first call; later calls return the same label. A missing bundle key
	// throws MissingResourceException, which goes to handleException after the label has already
	// been assigned.
	if (ivjValidateWizardLabel31 == null) {
		try {
			ivjValidateWizardLabel31 = new javax.swing.JLabel();
			ivjValidateWizardLabel31.setName("ValidateWizardLabel31");
			ivjValidateWizardLabel31.setText(resldpcus.getString("LDPCUS83"));
			ivjValidateWizardLabel31.setBounds(13, 48, 122, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardLabel31;
}
	/**
	 * Return the ValidateWizardLabel4 property value.
	 * @return JLabel
	 */
	private JLabel getValidateWizardLabel4() {
	if (ivjValidateWizardLabel4 == null) {
		try {
			ivjValidateWizardLabel4 = new javax.swing.JLabel();
			ivjValidateWizardLabel4.setName("ValidateWizardLabel4");
			// Ties this label to the second combo box for accessibility. The call also creates
			// that combo box early.
			ivjValidateWizardLabel4.setLabelFor(getValidateWizardComboBox2());
			ivjValidateWizardLabel4.setText(resldpcus.getString("LDPCUS89"));
			ivjValidateWizardLabel4.setBounds(7, 86, 185, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardLabel4;
}
	/**
	 * Return the ValidateWizardList property value.
	 * @return JList
	 */
	private JList getValidateWizardList() {
	if (ivjValidateWizardList == null) {
		try {
			ivjValidateWizardList = new javax.swing.JList();
			ivjValidateWizardList.setName("ValidateWizardList");
			ivjValidateWizardList.setBounds(11, 69, 257, 108);
			// Only one entry can be selected at a time.
			ivjValidateWizardList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardList;
}
	/**
	 * Return the ValidateWizardLoadListButton property value.
	 * @return JButton
	 */
	private JButton getValidateWizardLoadListButton() {
	if (ivjValidateWizardLoadListButton == null) {
		try {
			ivjValidateWizardLoadListButton = new javax.swing.JButton();
			ivjValidateWizardLoadListButton.setName("ValidateWizardLoadListButton");
			ivjValidateWizardLoadListButton.setMnemonic('L');
			ivjValidateWizardLoadListButton.setText(resldpcus.getString("LDPCUS86"));
			ivjValidateWizardLoadListButton.setBounds(275, 125, 123, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardLoadListButton;
}


	/**
	 * Return the ValidateWizardNextButton property value.
	 * @return JButton
	 */
	private JButton getValidateWizardNextButton() {
	if (ivjValidateWizardNextButton == null) {
		try {
			ivjValidateWizardNextButton = new javax.swing.JButton();
			ivjValidateWizardNextButton.setName("ValidateWizardNextButton");
			ivjValidateWizardNextButton.setMnemonic('N');
			ivjValidateWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
			ivjValidateWizardNextButton.setBounds(119, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardNextButton;
}


	/**
	 * Return the ValidateWizardPage1 property value.
	 * @return JPanel
	 */
	private JPanel getValidateWizardPage1() {
	if (ivjValidateWizardPage1 == null) {
		try {
			ivjValidateWizardPage1 = new javax.swing.JPanel();
			ivjValidateWizardPage1.setName("ValidateWizardPage1");
			// With a null layout, the setBounds values on each child fix its position and size in
			// pixels.
			ivjValidateWizardPage1.setLayout(null);
			// This recursive call returns the same panel, because the field was assigned above and
			// the null check no longer passes. Assigning before adding children is what prevents
			// endless recursion.
			getValidateWizardPage1().add(getValidateWizardList(), getValidateWizardList().getName());
			getValidateWizardPage1().add(getValidateWizardAddButton(), getValidateWizardAddButton().getName());
			getValidateWizardPage1().add(getValidateWizardDeleteButton(), getValidateWizardDeleteButton().getName());
			getValidateWizardPage1().add(getValidateWizardSaveListButton(), getValidateWizardSaveListButton().getName());
			getValidateWizardPage1().add(getValidateWizardLoadListButton(), getValidateWizardLoadListButton().getName());
			getValidateWizardPage1().add(getValidateWizardCheckBox(), getValidateWizardCheckBox().getName());
			getValidateWizardPage1().add(getValidateWizardLabel3(), getValidateWizardLabel3().getName());
			getValidateWizardPage1().add(getValidateWizardTextField(), getValidateWizardTextField().getName());
			getValidateWizardPage1().add(getValidateWizardLabel31(), getValidateWizardLabel31().getName());
			getValidateWizardPage1().add(getJScrollPane4(), getJScrollPane4().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardPage1;
}
	/**
	 * Return the ValidateWizardPage2 property value.
	 * @return JPanel
	 */
	private JPanel getValidateWizardPage2() {
	if (ivjValidateWizardPage2 == null) {
		try {
			ivjValidateWizardPage2 = new javax.swing.JPanel();
			ivjValidateWizardPage2.setName("ValidateWizardPage2");
			ivjValidateWizardPage2.setLayout(null);
			getValidateWizardPage2().add(getValidateWizardComboBox(), getValidateWizardComboBox().getName());
			getValidateWizardPage2().add(getValidateWizardLabel2(), getValidateWizardLabel2().getName());
			getValidateWizardPage2().add(getValidateWizardLabel4(), getValidateWizardLabel4().getName());
			getValidateWizardPage2().add(getValidateWizardComboBox2(), getValidateWizardComboBox2().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardPage2;
}
	/**
	 * Return the ValidateWizardSaveListButton property value.
	 * @return JButton
	 */
	private JButton getValidateWizardSaveListButton() {
	if (ivjValidateWizardSaveListButton == null) {
		try {
			ivjValidateWizardSaveListButton = new javax.swing.JButton();
			ivjValidateWizardSaveListButton.setName("ValidateWizardSaveListButton");
			ivjValidateWizardSaveListButton.setMnemonic('S');
			ivjValidateWizardSaveListButton.setText(resldpcus.getString("LDPCUS85"));
			ivjValidateWizardSaveListButton.setBounds(275, 95, 123, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardSaveListButton;
}
	/**
	 * Return the ValidateWizardTabbedPane property value.
	 * @return JTabbedPane
	 */
	private JTabbedPane getValidateWizardTabbedPane() {
	if (ivjValidateWizardTabbedPane == null) {
		try {
			ivjValidateWizardTabbedPane = new javax.swing.JTabbedPane();
			ivjValidateWizardTabbedPane.setName("ValidateWizardTabbedPane");
			ivjValidateWizardTabbedPane.setBounds(9, 28, 415, 212);
			// Tabs are inserted at index 0 and then 1, so each index already exists when the next
			// tab is inserted.
			ivjValidateWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getValidateWizardPage1(), null, 0);
			ivjValidateWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS44"), null, getValidateWizardPage2(), null, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardTabbedPane;
}
	/**
	 * Return the ValidateWizardTextField property value.
	 * @return JTextField
	 */
	private JTextField getValidateWizardTextField() {
	if (ivjValidateWizardTextField == null) {
		try {
			ivjValidateWizardTextField = new javax.swing.JTextField();
			ivjValidateWizardTextField.setName("ValidateWizardTextField");
			ivjValidateWizardTextField.setBounds(275, 5, 123, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardTextField;
}
	/**
	 * Return the ValidationWizardLabel1 property value.
	 * @return JLabel
	 */
	private JLabel getValidationWizardLabel1() {
	if (ivjValidationWizardLabel1 == null) {
		try {
			ivjValidationWizardLabel1 = new javax.swing.JLabel();
			ivjValidationWizardLabel1.setName("ValidationWizardLabel1");
			// Style 1 is Font.BOLD, at 14 points.
			ivjValidationWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
			ivjValidationWizardLabel1.setText(resldpcus.getString("LDPCUS81"));
			ivjValidationWizardLabel1.setBounds(7, 6, 125, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidationWizardLabel1;
}
	/**
	 * Return the ViewMenu property value.
	 * @return JMenu
	 */
	private JMenu getViewMenu() {
	if (ivjViewMenu == null) {
		try {
			ivjViewMenu = new javax.swing.JMenu();
			ivjViewMenu.setName("ViewMenu");
			ivjViewMenu.setText(resldpcus.getString("LDPCUS6"));
			ivjViewMenu.add(getToolbarMenuItem());
			ivjViewMenu.add(getStatusbarMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewMenu;
}
	/**
	 * Return the WorkgroupButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupButton() {
	if (ivjWorkgroupButton == null) {
		try {
			ivjWorkgroupButton = new javax.swing.JButton();
			ivjWorkgroupButton.setName("WorkgroupButton");
			ivjWorkgroupButton.setToolTipText("Add Workgroup");
			ivjWorkgroupButton.setText("");
			ivjWorkgroupButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjWorkgroupButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
			// getResource returns null when the image is absent, and ImageIcon then throws. In
			// that case setMargin is never reached, and the button keeps its default margin.
			ivjWorkgroupButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("workgroup.gif")));
			ivjWorkgroupButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupButton;
}
	/**
	 * Return the WorkgroupCancelButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupCancelButton() {
	if (ivjWorkgroupCancelButton == null) {
		try {
			ivjWorkgroupCancelButton = new javax.swing.JButton();
			ivjWorkgroupCancelButton.setName("WorkgroupCancelButton");
			ivjWorkgroupCancelButton.setMnemonic('C');
			ivjWorkgroupCancelButton.setText(resldpcus.getString("LDPCUS56"));
			ivjWorkgroupCancelButton.setBounds(620, 389, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupCancelButton;
}
	/**
	 * Record any changes made on the General and Advanced pages and add new elements.
	 */
	public void getWorkgroupChanges(int general_element_count,int advanced_element_count,TreeSelectionInfo treeSelectionInfo) {
		// Walks the General page and then the Advanced page, and writes each named field's value
		// into the selected workgroup. An existing PAR is only overwritten, and a missing one is
		// added from lanconfpar. The counts must not exceed the component counts of the two pages.
		// Each named component must be a JComboBox (name ending ":C") or a JTextField; any other
		// named component fails the cast.
		int found = 0;
		String all_elements = "";
		String one_element = "";
		String element_num = "";
		String pars_prefix = "";

		// Taken once, so only PARs present on entry are matched by the j loops. PARs added by
		// addPAR further down are not rescanned, not even by the Advanced loop.
		int wgparcount = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getSize();

		for (int i = 0; i < general_element_count; i++) {
			found = 0;
			pars_prefix = "";
			all_elements = this.getGeneralPage().getComponent(i).getName();
			one_element = "";
			// Components with no name, such as plain labels, are skipped. Only named fields carry
			// the "prefix:num:type" key.
			if (all_elements != null) {
				if (all_elements.endsWith(":C")) {		//Its a combo box
					// Combo items must be Strings, and one must be selected, because the value is
					// compared with equals below.
					one_element = (String) (((JComboBox) this.getGeneralPage().getComponent(i)).getSelectedItem());
				}
				else { 								//Its a text field
					one_element = (((JTextField) this.getGeneralPage().getComponent(i)).getText());
				}
				//Get the element number
				element_num = all_elements.substring(all_elements.indexOf(":") + 1, all_elements.lastIndexOf(":"));					
				//Extract the PAR element name
				pars_prefix = all_elements.substring(0, all_elements.indexOf(":"));
				
				for (int j = 0; j < wgparcount; j++) {	
					String j_elem_name = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getName();
					String j_elem_num = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getNum();
					
					// A PAR matches when the page prefix begins with the PAR name and the numbers
					// are equal. Several PARs can match one field, and each one is updated.
					if ((pars_prefix.startsWith(j_elem_name)) & (j_elem_num.equals(element_num))) {
						found = 1;				//Existing element will not be added just modified
						if (!(one_element.equals(EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getPAR()))) {
							//Alter the name of the workgroup
							if (j_elem_name.equals("NAME")) {
				//The name cannot be empty - check here
				if (one_element.length() == 0) {
					// An empty name stops the whole method. Fields handled before this one are
					// already stored, while later fields and the entire Advanced page are not.
					JOptionPane.showMessageDialog(null,"Please enter a workgroup name","LANDP Customisation",JOptionPane.ERROR_MESSAGE); 
					return;
				}
								((DefaultMutableTreeNode) 
								ivjJTree2.getSelectionPath().getLastPathComponent()).setUserObject("Workgroup " + one_element);								
								// The workgroup is still looked up by the old name here.
								// treeSelectionInfo is switched to the new name only afterwards,
								// so the setPAR below and every later lookup find it under the new
								// name. The tree relabelling above requires a selected path in
								// ivjJTree2.
								EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).setName(one_element);	
								getJTree2().repaint();
								setTreeSelectionInfo(new TreeSelectionInfo(one_element));
								treeSelectionInfo = getTreeSelectionInfo();
							}
							//Its been modified
							EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).setPAR(one_element);
						}
					}
				}

				if (found == 0) {			//Element does not already exist
					// For prefix "PORT" and number "3", entries starting ">LANCONF:PORT:" and
					// containing "<NUM>3</NUM" qualify. Every qualifying entry adds its own PAR.
					String lanconf_elem = ">LANCONF:" + pars_prefix + ":";

					for (int y = 0; y < lanconfpar.size(); y++) {
						String y_elem = (String) lanconfpar.elementAt(y);
						if (y_elem.startsWith(lanconf_elem)) {
							// Entries begin with ">LANCONF:", so a match can never sit at index 0,
							// and "> 0" behaves like ">= 0".
							if (y_elem.indexOf("<NUM>" + element_num + "</NUM") > 0) {
								int default_value = 0;
								//Get the default option 
								if (y_elem.indexOf("<DEF>") > 0) {
									// Takes the text between the tags, so "<DEF>YES</DEF>" gives
									// "YES". An entry holding "<DEF>" must also hold "</DEF>", or
									// substring throws.
									if (one_element.equals(y_elem.substring(y_elem.indexOf("<DEF>") + 5, y_elem.indexOf("</DEF>")))) 
								 											default_value = 1;												
								}

								// Only non-empty values that differ from the default are stored,
								// so defaults stay implicit.
								if ((default_value == 0) && (one_element.length() != 0)) 
								EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).addPAR(y_elem, one_element);
							}
						}
					}
				}
			}
		}

		// Same rules as the General loop, but a NAME field here gets no rename or empty-name
		// check.
		for (int i = 0; i < advanced_element_count; i++) {
			found = 0;
			pars_prefix = "";
			all_elements = this.getAdvancedPage().getComponent(i).getName();
			one_element = "";

			if (all_elements != null) {
				if (all_elements.endsWith(":C")) {		//Its a combo box
					one_element = (String) (((JComboBox) this.getAdvancedPage().getComponent(i)).getSelectedItem());
				}
				else {
					one_element = (((JTextField) this.getAdvancedPage().getComponent(i)).getText());
				}
				//Get the element number
				element_num = all_elements.substring(all_elements.indexOf(":") + 1, all_elements.lastIndexOf(":"));	
				//Extract the PAR element name
			pars_prefix = all_elements.substring(0, all_elements.indexOf(":"));

				for (int j = 0; j < wgparcount; j++) {
					String j_elem_name = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getName();
					String j_elem_num = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getNum();

					// The non-short-circuit & evaluates both tests on every PAR.
					if ((pars_prefix.startsWith(j_elem_name)) & (j_elem_num.equals(element_num))) {
						found = 1;
						if (!(one_element.equals(EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getPAR()))) {
							//Its been modified
							EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).setPAR(one_element);
						}
					}
				}
				
				if (found == 0) {			//Element does not already exist
					String lanconf_elem = ">LANCONF:" + pars_prefix + ":";

					for (int y = 0; y < lanconfpar.size(); y++) {
						String y_elem = (String) lanconfpar.elementAt(y);
						
						if (y_elem.startsWith(lanconf_elem)) {
							if (y_elem.indexOf("<NUM>" + element_num + "</NUM") > 0) {
								int default_value = 0;
								//Get the default option 
								if (y_elem.indexOf("<DEF>") > 0) {
									if (one_element.equals(y_elem.substring(y_elem.indexOf("<DEF>") + 5, y_elem.indexOf("</DEF>")))) 
		 															default_value = 1;												
								}
								if ((default_value == 0) && (one_element.length() != 0)) 
				EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).addPAR(y_elem, one_element);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Return the WorkgroupMenuItem property value.
	 * @return JMenuItem
	 */
	private JMenuItem getWorkgroupMenuItem() {
	if (ivjWorkgroupMenuItem == null) {
		try {
			ivjWorkgroupMenuItem = new javax.swing.JMenuItem();
			ivjWorkgroupMenuItem.setName("WorkgroupMenuItem");
			ivjWorkgroupMenuItem.setText(resldpcus.getString("LDPCUS20"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupMenuItem;
}
	/**
	 * Return the WorkgroupOKButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupOKButton() {
	if (ivjWorkgroupOKButton == null) {
		try {
			ivjWorkgroupOKButton = new javax.swing.JButton();
			ivjWorkgroupOKButton.setName("WorkgroupOKButton");
			ivjWorkgroupOKButton.setMnemonic('O');
			ivjWorkgroupOKButton.setText(resldpcus.getString("LDPCUS99"));
			ivjWorkgroupOKButton.setBounds(705, 389, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupOKButton;
}
	/**
	 * Return the WorkgroupParameters property value.
	 * @return JPanel
	 */
	private JPanel getWorkgroupParameters() {
	if (ivjWorkgroupParameters == null) {
		try {
			ivjWorkgroupParameters = new javax.swing.JPanel();
			ivjWorkgroupParameters.setName("WorkgroupParameters");
			ivjWorkgroupParameters.setLayout(null);
			getWorkgroupParameters().add(getWorkgroupTabbedPane(), getWorkgroupTabbedPane().getName());
			getWorkgroupParameters().add(getJTree2(), getJTree2().getName());
			getWorkgroupParameters().add(getJScrollPane3(), getJScrollPane3().getName());
			getWorkgroupParameters().add(getWorkgroupOKButton(), getWorkgroupOKButton().getName());
			getWorkgroupParameters().add(getWorkgroupCancelButton(), getWorkgroupCancelButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupParameters;
}
	/**
	 * Return the WorkgroupTabbedPane property value.
	 * @return JTabbedPane
	 */
	private JTabbedPane getWorkgroupTabbedPane() {
	if (ivjWorkgroupTabbedPane == null) {
		try {
			ivjWorkgroupTabbedPane = new javax.swing.JTabbedPane();
			ivjWorkgroupTabbedPane.setName("WorkgroupTabbedPane");
			ivjWorkgroupTabbedPane.setBounds(260, 12, 524, 370);
			ivjWorkgroupTabbedPane.insertTab(resldpcus.getString("LDPCUS35"), null, getGeneralPage(), null, 0);
			ivjWorkgroupTabbedPane.insertTab(resldpcus.getString("LDPCUS36"), null, getAdvancedPage(), null, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupTabbedPane;
}
	/**
	 * Return the WorkgroupWizardBackButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupWizardBackButton() {
	if (ivjWorkgroupWizardBackButton == null) {
		try {
			ivjWorkgroupWizardBackButton = new javax.swing.JButton();
			ivjWorkgroupWizardBackButton.setName("WorkgroupWizardBackButton");
			ivjWorkgroupWizardBackButton.setMnemonic('B');
			ivjWorkgroupWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
			ivjWorkgroupWizardBackButton.setBounds(17, 247, 85, 25);
			ivjWorkgroupWizardBackButton.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardBackButton;
}
	/**
	 * Return the WorkgroupWizardCancelButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupWizardCancelButton() {
	if (ivjWorkgroupWizardCancelButton == null) {
		try {
			ivjWorkgroupWizardCancelButton = new javax.swing.JButton();
			ivjWorkgroupWizardCancelButton.setName("WorkgroupWizardCancelButton");
			ivjWorkgroupWizardCancelButton.setMnemonic('C');
			ivjWorkgroupWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
			ivjWorkgroupWizardCancelButton.setBounds(323, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardCancelButton;
}
	/**
	 * Return the WorkgroupWizardCheckBox1 property value.
	 * @return JCheckBox
	 */
	private JCheckBox getWorkgroupWizardCheckBox1() {
	if (ivjWorkgroupWizardCheckBox1 == null) {
		try {
			ivjWorkgroupWizardCheckBox1 = new javax.swing.JCheckBox();
			ivjWorkgroupWizardCheckBox1.setName("WorkgroupWizardCheckBox1");
			ivjWorkgroupWizardCheckBox1.setText(resldpcus.getString("LDPCUS50"));
			ivjWorkgroupWizardCheckBox1.setBounds(15, 75, 384, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardCheckBox1;
}
	/**
	 * Return the WorkgroupWizardComboBox1 property value.
	 * @return JComboBox
	 */
	private JComboBox getWorkgroupWizardComboBox1() {
	if (ivjWorkgroupWizardComboBox1 == null) {
		try {
			ivjWorkgroupWizardComboBox1 = new javax.swing.JComboBox();
			ivjWorkgroupWizardComboBox1.setName("WorkgroupWizardComboBox1");
			ivjWorkgroupWizardComboBox1.setBounds(127, 14, 273, 23);
			// The first item added to the empty model becomes the selection, so NetBIOS is
			// selected initially.
			ivjWorkgroupWizardComboBox1.addItem("NetBIOS");
			ivjWorkgroupWizardComboBox1.addItem("TCP/IP (PC/TCP for DOS workstations)");
			ivjWorkgroupWizardComboBox1.addItem("TCP/IP (IBM TCP/IP for DOS workstations)");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardComboBox1;
}
}

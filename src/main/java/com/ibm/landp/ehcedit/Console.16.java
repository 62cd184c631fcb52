package com.ibm.landp.ehcedit;

import java.awt.Point;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class Console extends JFrame
{
	/**
	 * The template lines are read by getWorkstationChanges and must be loaded before it runs. The
	 * Vector is static, so all consoles share one copy.
	 */
	private static Vector lanconfpar;

	/**
	 * This is static, so every Console edits the same workgroup list.
	 */
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");

	private JTree ivjJTree2 = null;
	private JButton ivjWorkstationWizardBackButton = null;
	private JButton ivjWorkstationWizardCancelButton = null;
	private JButton ivjWorkstationWizardFinishButton = null;
	private JFrame ivjWorkstationWizardFrame = null;
	private JPanel ivjWorkstationWizardFrameContentPane = null;
	private JLabel ivjWorkstationWizardLabel1 = null;
	private JLabel ivjWorkstationWizardLabel2 = null;
	private JLabel ivjWorkstationWizardLabel3 = null;
	private JLabel ivjWorkstationWizardLabel4 = null;
	private JLabel ivjWorkstationWizardLabel5 = null;
	private JLabel ivjWorkstationWizardLabel6 = null;
	private JLabel ivjWorkstationWizardLabel7 = null;
	private JMenuItem ivjWorkstationMenuItem = null;
	private JButton ivjWorkstationWizardNextButton = null;
	private JPanel ivjWorkstationWizardPage1 = null;
	private JPanel ivjWorkstationWizardPage2 = null;
	private JComboBox ivjWorkstationWizardComboBox1 = null;
	private JComboBox ivjWorkstationWizardComboBox2 = null;
	private JComboBox ivjWorkstationWizardComboBox3 = null;

	/**
	 * The bundle is loaded when the class initializes. If it cannot be found, the class fails to
	 * load.
	 */
	private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");

	public void getWorkstationChanges(int listLength, int listLength2, TreeSelectionInfo tsi)
	{
		int nextParNum = 0;
		String PARNum = "";
		String PAR = "";

		// The size is read once on entry. PARs added by addPAR later in this call are not among
		// the entries the inner loops visit.
		int wsSize = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getSize();

		for (int k=0; k<listLength; ++k)
		{
			boolean isMultiPAR = false;
			String landpPARValue = getGeneralPage().getComponent(k).getName();
			String currentValue = "";

			if (landpPARValue != null)
			{
				if (landpPARValue.endsWith(":C"))
		    	{
					// The selected item is cast to String and compared below, so the combo box
					// needs a selected String item.
					currentValue = (String) ((JComboBox) getGeneralPage().getComponent(k)).getSelectedItem();
		    	} else {
		    		currentValue = ((JTextField) getGeneralPage().getComponent(k)).getText();
		    	}

				// The component name must hold at least two colons, as in "PAR:NUM:C". The text
				// before the first colon is the setting and the text between the first and last
				// colon is its number. For "NAME:3:C" this gives setting "NAME", number "3", read
				// from a combo box; any other last part is read as a text field.
				String currentParNum = landpPARValue.substring(landpPARValue.indexOf(":")+1,landpPARValue.lastIndexOf(":"));
				String currentPAR = landpPARValue.substring(0,landpPARValue.indexOf(":"));

				for (int i=0; i<wsSize; ++i)
				{
					String settingName = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getPAR(i).getName();
					String settingParNum = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getPAR(i).getNum();

					// This is a prefix match on the setting name plus an exact match on the
					// number. With &, both sides are always evaluated, so getNum() must not return
					// null even when the names differ.
					if (currentPAR.startsWith(settingName) & settingParNum.equals(currentParNum))
					{
						isMultiPAR = true;

						// An existing PAR takes any new value, including empty or default; only
						// new PARs are filtered below.
						if (!currentValue.equals(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getPAR(i).getPAR()))
						{
							if (settingName.equals("NAME"))
							{
								if (currentValue.length() == 0)
								{
									JOptionPane.showMessageDialog(null,"Please enter a workstation name",
						    							"LANDP Customisation",
														JOptionPane.ERROR_MESSAGE);
									// An empty name stops the whole method, including the advanced
									// page. Fields handled before this one keep the changes
									// already written.
									return;
								} else {
									((DefaultMutableTreeNode) ivjJTree2.getSelectionPath().getLastPathComponent()).setUserObject("Workstation " + currentValue);
									EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).setName(currentValue);
									getJTree2().repaint();

									// Later lookups find the workstation by name, so tsi is
									// rebuilt with the new name right after setName. The setPAR
									// call below then finds the renamed workstation.
									setTreeSelectionInfo(new TreeSelectionInfo(tsi.getWorkgroupName(), currentValue));

									tsi = getTreeSelectionInfo();
								}
							}
							EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getPAR(i).setPAR(currentValue);
						}
					}
				}

				// No stored PAR matched, so the value is checked against the ">LWSCONF:" template
				// lines to decide whether a new PAR is needed.
				if (!isMultiPAR)
				{
					String lanconfLine = ">LWSCONF:" + currentPAR + ":";

					for (int i=0; i<lanconfpar.size(); ++i)
					{
						String nextLine = (String) lanconfpar.elementAt(i);

						if (nextLine.startsWith(lanconfLine))
						{
							// The number must appear as "<NUM>n</NUM" past the start of the line.
							// "<NUM>2</NUM" does not match a field numbered "12", because the
							// opening tag is part of the search.
							if (nextLine.indexOf("<NUM>" + currentParNum + "</NUM") > 0)
							{
								boolean parValueIsDefaultValue = false;

								if (nextLine.indexOf("<DEF>") > 0) {
									// The offset 5 skips the "<DEF>" tag. For "...<DEF>30</DEF>"
									// and a field value of "30", the value equals the default and
									// no PAR is added.
									if (currentValue.equals(nextLine.substring(nextLine.indexOf("<DEF>")+5,nextLine.indexOf("</DEF>"))))
									{
										parValueIsDefaultValue = true;
									}
								}

								if (!parValueIsDefaultValue)
								{
									// Empty values are never stored as new PARs. Each template
									// line that matches adds one PAR, so two matching lines would
									// add it twice.
									if (currentValue.length() != 0)
									{
										EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).addPAR(nextLine,currentValue);
									}
								}
							}
						}
					}
				}
			}
		}

		// The advanced page uses the same rules as the general page, except that a NAME field here
		// does not rename the workstation or the tree node.
		for (int k=0; k<listLength2; ++k)
		{
			boolean isMultiPAR = false;
			String landpPARValue = getAdvancedPage().getComponent(k).getName();
			String currentValue = "";

			if (landpPARValue != null)
			{
				if (landpPARValue.endsWith(":C"))
		    	{
					currentValue = (String) ((JComboBox) getAdvancedPage().getComponent(k)).getSelectedItem();
		    	} else {
		    		currentValue = ((JTextField) getAdvancedPage().getComponent(k)).getText();
		    	}

				String currentParNum = landpPARValue.substring(landpPARValue.indexOf(":")+1,landpPARValue.lastIndexOf(":"));
				String currentPAR = landpPARValue.substring(0,landpPARValue.indexOf(":"));

				for (int i=0; i<wsSize; ++i)
				{
					String settingName = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getPAR(i).getName();
					String settingParNum = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getPAR(i).getNum();

					if (currentPAR.startsWith(settingName) & settingParNum.equals(currentParNum))
					{
						isMultiPAR = true;

						if (!currentValue.equals(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getPAR(i).getPAR()))
						{
							EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getPAR(i).setPAR(currentValue);
						}
					}
				}

				if (!isMultiPAR)
				{
					String lanconfLine = ">LWSCONF:" + currentPAR + ":";

					for (int i=0; i<lanconfpar.size(); ++i)
					{
						String nextLine = (String) lanconfpar.elementAt(i);

						if (nextLine.startsWith(lanconfLine))
						{
							if (nextLine.indexOf("<NUM>" + currentParNum + "</NUM") > 0)
							{
								boolean parValueIsDefaultValue = false;

								if (nextLine.indexOf("<DEF>") > 0) {
									if (currentValue.equals(nextLine.substring(nextLine.indexOf("<DEF>")+5,nextLine.indexOf("</DEF>"))))
									{
										parValueIsDefaultValue = true;
									}
								}

								if (!parValueIsDefaultValue)
								{
									if (currentValue.length() != 0)
									{
										EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).addPAR(nextLine,currentValue);
									}
								}
							}
						}
					}
				}
			}
		}

		return;
	}

    /**
     * Return the WorkstationMenuItem property value.
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getWorkstationMenuItem() {
    	// Each getter creates its component once and reuses it afterwards. Any Throwable, such as
    	// a missing bundle key, goes to handleException and the field is returned as it stands,
    	// possibly half set up or null.
    	if (ivjWorkstationMenuItem == null) {
    		try {
    			ivjWorkstationMenuItem = new javax.swing.JMenuItem();
    			ivjWorkstationMenuItem.setName("WorkstationMenuItem");
    			ivjWorkstationMenuItem.setText(resldpcus.getString("LDPCUS21"));
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationMenuItem;
    }

    /**
     * Return the WorkstationWizardBackButton property value.
     * @return javax.swing.JButton
     */
    private JButton getWorkstationWizardBackButton() {
    	if (ivjWorkstationWizardBackButton == null) {
    		try {
    			ivjWorkstationWizardBackButton = new javax.swing.JButton();
    			ivjWorkstationWizardBackButton.setName("WorkstationWizardBackButton");
    			ivjWorkstationWizardBackButton.setMnemonic('B');
    			ivjWorkstationWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
    			// The four buttons share y=247 and sit at x=17, 119, 221 and 323. That is 102
    			// apart, a width of 85 plus a gap of 17. Cancel ends at 408, inside the frame
    			// width of 428.
    			ivjWorkstationWizardBackButton.setBounds(17, 247, 85, 25);
    			// The wizard opens on its first page, so Back starts disabled.
    			ivjWorkstationWizardBackButton.setEnabled(false);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardBackButton;
    }

    /**
     * Return the WorkstationWizardCancelButton property value.
     * @return javax.swing.JButton
     */
    private JButton getWorkstationWizardCancelButton() {
    	if (ivjWorkstationWizardCancelButton == null) {
    		try {
    			ivjWorkstationWizardCancelButton = new javax.swing.JButton();
    			ivjWorkstationWizardCancelButton.setName("WorkstationWizardCancelButton");
    			ivjWorkstationWizardCancelButton.setMnemonic('C');
    			ivjWorkstationWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
    			ivjWorkstationWizardCancelButton.setBounds(323, 247, 85, 25);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardCancelButton;
    }

    /**
     * Return the WorkstationWizardComboBox1 property value.
     * @return javax.swing.JComboBox
     */
    private JComboBox getWorkstationWizardComboBox1() {
    	if (ivjWorkstationWizardComboBox1 == null) {
    		try {
    			ivjWorkstationWizardComboBox1 = new JComboBox<>();
    			ivjWorkstationWizardComboBox1.setName("WorkstationWizardComboBox1");
    			ivjWorkstationWizardComboBox1.setBounds(96, 16, 192, 23);
    			// Workgroup names are copied once, on first creation. Workgroups added afterwards
    			// do not appear unless the combo box is rebuilt.
    			for (int i=0; i<EHCCUS.totalWorkGroups(); ++i)
    			{
    				ivjWorkstationWizardComboBox1.addItem(EHCCUS.getWg(i).getName());
    			}
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardComboBox1;
    }

    /**
     * Return the WorkstationWizardComboBox2 property value.
     * @return javax.swing.JComboBox
     */
    private JComboBox getWorkstationWizardComboBox2() {
    	if (ivjWorkstationWizardComboBox2 == null) {
    		try {
    			ivjWorkstationWizardComboBox2 = new JComboBox<>();
    			ivjWorkstationWizardComboBox2.setName("WorkstationWizardComboBox2");
    			ivjWorkstationWizardComboBox2.setBounds(127, 14, 273, 23);
    			ivjWorkstationWizardComboBox2.addItem("Microsoft Windows");
    			ivjWorkstationWizardComboBox2.addItem("LINUX");
    			ivjWorkstationWizardComboBox2.addItem("IBM OS/2");
    			ivjWorkstationWizardComboBox2.addItem("IBM DOS");
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardComboBox2;
    }

    /**
     * Return the WorkstationWizardComboBox3 property value.
     * @return javax.swing.JComboBox
     */
    private JComboBox getWorkstationWizardComboBox3() {
    	if (ivjWorkstationWizardComboBox3 == null) {
    		try {
    			ivjWorkstationWizardComboBox3 = new JComboBox<>();
    			ivjWorkstationWizardComboBox3.setName("WorkstationWizardComboBox3");
    			ivjWorkstationWizardComboBox3.setBounds(128, 66, 273, 23);
    			ivjWorkstationWizardComboBox3.addItem("LANDP Version 6.0");
    			ivjWorkstationWizardComboBox3.addItem("LANDP Version 5.0");
    			ivjWorkstationWizardComboBox3.addItem("LANDP Version 4.0");
    			ivjWorkstationWizardComboBox3.addItem("LANDP Version 3.0");
    			ivjWorkstationWizardComboBox3.addItem("LANDP Version 2.0");
    			ivjWorkstationWizardComboBox3.addItem("LANDP Version 1.0");
    			ivjWorkstationWizardComboBox3.addItem("FBSS Version 3.1");
    			ivjWorkstationWizardComboBox3.addItem("FBSS/2 Version 1.1");
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardComboBox3;
    }

    /**
     * Return the WorkstationWizardFinishButton property value.
     * @return javax.swing.JButton
     */
    private JButton getWorkstationWizardFinishButton() {
    	if (ivjWorkstationWizardFinishButton == null) {
    		try {
    			ivjWorkstationWizardFinishButton = new javax.swing.JButton();
    			ivjWorkstationWizardFinishButton.setName("WorkstationWizardFinishButton");
    			ivjWorkstationWizardFinishButton.setMnemonic('F');
    			ivjWorkstationWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
    			ivjWorkstationWizardFinishButton.setBounds(221, 247, 85, 25);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardFinishButton;
    }

    /**
     * Return the WorkstationWizardFrame property value.
     * @return javax.swing.JFrame
     */
    private JFrame getWorkstationWizardFrame() {
    	if (ivjWorkstationWizardFrame == null) {
    		try {
    			ivjWorkstationWizardFrame = new javax.swing.JFrame();
    			ivjWorkstationWizardFrame.setName("WorkstationWizardFrame");
    			ivjWorkstationWizardFrame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    			ivjWorkstationWizardFrame.setResizable(false);
    			// The size is fixed at 428 by 307 and the frame is not resizable, so the absolute
    			// bounds of the buttons and pages stay inside it.
    			ivjWorkstationWizardFrame.setBounds(862, 810, 428, 307);
    			ivjWorkstationWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));
    			// The field is already assigned, so this nested getter call returns the same frame
    			// without building it again.
    			getWorkstationWizardFrame().setContentPane(getWorkstationWizardFrameContentPane());
    			// This overrides the position given by setBounds and places the wizard at this
    			// console's top-left corner.
    			ivjWorkstationWizardFrame.setLocation(new Point(this.getX(),this.getY()));
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardFrame;
    }

    /**
     * Return the WorkstationWizardFrameContentPane property value.
     * @return javax.swing.JPanel
     */
    private JPanel getWorkstationWizardFrameContentPane() {
    	if (ivjWorkstationWizardFrameContentPane == null) {
    		try {
    			ivjWorkstationWizardFrameContentPane = new javax.swing.JPanel();
    			ivjWorkstationWizardFrameContentPane.setName("WorkstationWizardFrameContentPane");
    			// With no layout manager, each child shows only where its own setBounds puts it.
    			ivjWorkstationWizardFrameContentPane.setLayout(null);
    			// As in the frame getter, the field is set before these nested calls, so they
    			// reuse this panel.
    			getWorkstationWizardFrameContentPane().add(getWorkstationWizardBackButton(), getWorkstationWizardBackButton().getName());
    			getWorkstationWizardFrameContentPane().add(getWorkstationWizardNextButton(), getWorkstationWizardNextButton().getName());
    			getWorkstationWizardFrameContentPane().add(getWorkstationWizardCancelButton(), getWorkstationWizardCancelButton().getName());
    			getWorkstationWizardFrameContentPane().add(getWorkstationWizardFinishButton(), getWorkstationWizardFinishButton().getName());
    			getWorkstationWizardFrameContentPane().add(getWorkstationWizardLabel1(), getWorkstationWizardLabel1().getName());
    			getWorkstationWizardFrameContentPane().add(getWorkstationWizardTabbedPane(), getWorkstationWizardTabbedPane().getName());
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardFrameContentPane;
    }

    /**
     * Return the WorkstationWizardLabel1 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getWorkstationWizardLabel1() {
    	if (ivjWorkstationWizardLabel1 == null) {
    		try {
    			ivjWorkstationWizardLabel1 = new javax.swing.JLabel();
    			ivjWorkstationWizardLabel1.setName("WorkstationWizardLabel1");
    			ivjWorkstationWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
				ivjWorkstationWizardLabel1.setText(resldpcus.getString("LDPCUS57"));
				ivjWorkstationWizardLabel1.setBounds(7, 6, 125, 22);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardLabel1;
    }

    /**
     * Return the WorkstationWizardLabel2 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getWorkstationWizardLabel2() {
    	if (ivjWorkstationWizardLabel2 == null) {
    		try {
    			ivjWorkstationWizardLabel2 = new javax.swing.JLabel();
    			ivjWorkstationWizardLabel2.setName("WorkstationWizardLabel2");
    			// setLabelFor builds the combo box if it does not yet exist, so creating this
    			// label also fills the workgroup list.
    			ivjWorkstationWizardLabel2.setLabelFor(getWorkstationWizardComboBox1());
    			ivjWorkstationWizardLabel2.setText(resldpcus.getString("LDPCUS58"));
    			ivjWorkstationWizardLabel2.setBounds(24, 18, 68, 14);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardLabel2;
    }

    /**
     * Return the WorkstationWizardLabel3 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getWorkstationWizardLabel3() {
    	if (ivjWorkstationWizardLabel3 == null) {
    		try {
    			ivjWorkstationWizardLabel3 = new javax.swing.JLabel();
    			ivjWorkstationWizardLabel3.setName("WorkstationWizardLabel3");
    			ivjWorkstationWizardLabel3.setLabelFor(getWorkstationWizardTextField1());
    			ivjWorkstationWizardLabel3.setText(resldpcus.getString("LDPCUS59"));
    			ivjWorkstationWizardLabel3.setBounds(24, 79, 43, 14);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardLabel3;
    }

    /**
     * Return the WorkstationWizardLabel4 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getWorkstationWizardLabel4() {
    	if (ivjWorkstationWizardLabel4 == null) {
    		try {
    			ivjWorkstationWizardLabel4 = new javax.swing.JLabel();
    			ivjWorkstationWizardLabel4.setName("WorkstationWizardLabel4");
    			ivjWorkstationWizardLabel4.setLabelFor(getWorkstationWizardComboBox2());
    			ivjWorkstationWizardLabel4.setText(resldpcus.getString("LDPCUS60"));
    			ivjWorkstationWizardLabel4.setBounds(4, 15, 116, 20);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardLabel4;
    }

    /**
     * Return the WorkstationWizardLabel5 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getWorkstationWizardLabel5() {
    	if (ivjWorkstationWizardLabel5 == null) {
    		try {
    			ivjWorkstationWizardLabel5 = new javax.swing.JLabel();
    			ivjWorkstationWizardLabel5.setName("WorkstationWizardLabel5");
    			ivjWorkstationWizardLabel5.setLabelFor(getWorkstationWizardComboBox3());
    			ivjWorkstationWizardLabel5.setText(resldpcus.getString("LDPCUS61"));
    			ivjWorkstationWizardLabel5.setBounds(5, 67, 124, 20);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardLabel5;
    }

    /**
     * Return the WorkstationWizardLabel6 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getWorkstationWizardLabel6() {
    	if (ivjWorkstationWizardLabel6 == null) {
    		try {
    			ivjWorkstationWizardLabel6 = new javax.swing.JLabel();
    			ivjWorkstationWizardLabel6.setName("WorkstationWizardLabel6");
    			ivjWorkstationWizardLabel6.setLabelFor(getWorkstationWizardTextField2());
    			ivjWorkstationWizardLabel6.setText(resldpcus.getString("LDPCUS62"));
    			ivjWorkstationWizardLabel6.setBounds(16, 16, 91, 20);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardLabel6;
    }

    /**
     * Return the WorkstationWizardLabel7 property value.
     * @return javax.swing.JLabel
     */
    private JLabel getWorkstationWizardLabel7() {
    	if (ivjWorkstationWizardLabel7 == null) {
    		try {
    			ivjWorkstationWizardLabel7 = new javax.swing.JLabel();
    			ivjWorkstationWizardLabel7.setName("WorkstationWizardLabel7");
    			ivjWorkstationWizardLabel7.setLabelFor(getWorkstationWizardTextField3());
    			ivjWorkstationWizardLabel7.setText("Workstation Model");
    			ivjWorkstationWizardLabel7.setBounds(16, 76, 122, 20);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardLabel7;
    }

    /**
     * Return the WorkstationWizardNextButton property value.
     * @return javax.swing.JButton
     */
    private JButton getWorkstationWizardNextButton() {
    	if (ivjWorkstationWizardNextButton == null) {
    		try {
    			ivjWorkstationWizardNextButton = new javax.swing.JButton();
    			ivjWorkstationWizardNextButton.setName("WorkstationWizardNextButton");
    			ivjWorkstationWizardNextButton.setMnemonic('N');
    			ivjWorkstationWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
    			ivjWorkstationWizardNextButton.setBounds(119, 247, 85, 25);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardNextButton;
    }

    /**
     * Return the WorkstationWizardPage1 property value.
     * @return javax.swing.JPanel
     */
    private JPanel getWorkstationWizardPage1() {
    	if (ivjWorkstationWizardPage1 == null) {
    		try {
    			ivjWorkstationWizardPage1 = new javax.swing.JPanel();
    			ivjWorkstationWizardPage1.setName("WorkstationWizardPage1");
    			// Page 1 also uses absolute positions, so each child relies on its own setBounds.
    			ivjWorkstationWizardPage1.setLayout(null);
    			getWorkstationWizardPage1().add(getWorkstationWizardLabel2(), getWorkstationWizardLabel2().getName());
    			getWorkstationWizardPage1().add(getWorkstationWizardLabel3(), getWorkstationWizardLabel3().getName());
    			getWorkstationWizardPage1().add(getWorkstationWizardTextField1(), getWorkstationWizardTextField1().getName());
    			getWorkstationWizardPage1().add(getWorkstationWizardComboBox1(), getWorkstationWizardComboBox1().getName());
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardPage1;
    }

    /**
     * Return the WorkstationWizardPage2 property value.
     * @return javax.swing.JPanel
     */
    private JPanel getWorkstationWizardPage2() {
    	if (ivjWorkstationWizardPage2 == null) {
    		try {
    			ivjWorkstationWizardPage2 = new javax.swing.JPanel();
    			ivjWorkstationWizardPage2.setName("WorkstationWizardPage2");
    			ivjWorkstationWizardPage2.setLayout(null);
    			getWorkstationWizardPage2().add(getWorkstationWizardComboBox2(), getWorkstationWizardComboBox2().getName());
    			getWorkstationWizardPage2().add(getWorkstationWizardLabel4(), getWorkstationWizardLabel4().getName());
    			getWorkstationWizardPage2().add(getWorkstationWizardLabel5(), getWorkstationWizardLabel5().getName());
    			getWorkstationWizardPage2().add(getWorkstationWizardComboBox3(), getWorkstationWizardComboBox3().getName());
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardPage2;
    }

}

package com.ibm.landp.ehcedit;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Point;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.border.EtchedBorder;
import javax.swing.tree.DefaultTreeModel;

/**
 * Main window of the editor. Each Swing part is built on the first call to its getter and cached
 * in its ivj field. The session and validate wizards are separate frames that this console owns
 * and positions over itself.
 */
public class Console extends javax.swing.JFrame
{
	private javax.swing.JMenuItem ivjStatusbarMenuItem = null;
	private javax.swing.JPanel ivjStatusBarPane = null;
	private javax.swing.JLabel ivjStatusMsg1 = null;
	private javax.swing.JLabel ivjStatusMsg2 = null;
	
	private javax.swing.JMenuItem ivjToolbarMenuItem = null;
	private javax.swing.JToolBar ivjToolBarPane = null;
	private DefaultTreeModel ivjtreeModel = null;
	
	private TreeSelectionInfo treeSelectionInfo;
	private javax.swing.JButton ivjSessionWizardFinishButton = null;
	private javax.swing.JFrame ivjSessionWizardFrame = null;
	private javax.swing.JPanel ivjSessionWizardFrameContentPane = null;
	private javax.swing.JLabel ivjSessionWizardLabel1 = null;
	private javax.swing.JLabel ivjSessionWizardLabel2 = null;
	private javax.swing.JLabel ivjSessionWizardLabel3 = null;
	private javax.swing.JLabel ivjSessionWizardLabel4 = null;
	private javax.swing.JPanel ivjSessionWizardPage1 = null;
	private javax.swing.JTabbedPane ivjSessionWizardTabbedPane = null;
	/**
	 * Raw Vector that getTempSessions hands out without copying, so callers share and change this
	 * very list.
	 */
	private Vector	tempSessions = new Vector();
	private javax.swing.JMenu ivjToolsMenu = null;
	private javax.swing.JMenuItem ivjValidateMenuItem = null;
	private javax.swing.JButton ivjValidateWizardAddButton = null;
	private javax.swing.JButton ivjValidateWizardBackButton = null;
	private javax.swing.JButton ivjValidateWizardCancelButton = null;
	private javax.swing.JCheckBox ivjValidateWizardCheckBox = null;
	private javax.swing.JButton ivjValidateWizardDeleteButton = null;

	private javax.swing.JButton ivjValidateWizardFinishButton = null;
	private javax.swing.JFrame ivjValidateWizardFrame = null;
	private javax.swing.JPanel ivjValidateWizardFrameContentPane = null;

	private javax.swing.JComboBox ivjValidateWizardComboBox = null;
	private javax.swing.JLabel ivjValidateWizardLabel2 = null;
	private javax.swing.JLabel ivjValidateWizardLabel3 = null;
	private javax.swing.JComboBox ivjValidateWizardComboBox2 = null;
	// UI texts, read from the ldpcus resource bundle
	private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");
	private int style = 0;

/**
 * Return the SessionWizardFinishButton property value.
 * @return JButton
 */
private javax.swing.JButton getSessionWizardFinishButton() {
	// Lazy-getter rule used throughout: the field is assigned right after construction, before any
	// setter runs. If a setter then throws, the half-configured component stays cached, and every
	// later call returns it without a retry.
	if (ivjSessionWizardFinishButton == null) {
		try {
			ivjSessionWizardFinishButton = new javax.swing.JButton();
			ivjSessionWizardFinishButton.setName("SessionWizardFinishButton");
			ivjSessionWizardFinishButton.setMnemonic('F');
			ivjSessionWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
			// Same text key, mnemonic and bounds as the validate wizard's Finish button. The two
			// live in different frames, so they do not clash.
			ivjSessionWizardFinishButton.setBounds(221, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardFinishButton;
}
/**
 * Return the SessionWizardFrame property value.
 * @return JFrame
 */
private javax.swing.JFrame getSessionWizardFrame() {
	if (ivjSessionWizardFrame == null) {
		try {
			ivjSessionWizardFrame = new javax.swing.JFrame();
			ivjSessionWizardFrame.setName("SessionWizardFrame");
			// A disposed frame can be shown again, and the field still holds it. Closing the
			// wizard therefore does not force a rebuild on the next call.
			ivjSessionWizardFrame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			ivjSessionWizardFrame.setResizable(false);
			// Only the 428 x 307 size survives this call. The setLocation below moves the frame
			// onto this console's top-left corner.
			ivjSessionWizardFrame.setBounds(1764, 831, 428, 307);
			ivjSessionWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));
			// Calling the getter from inside itself is safe only because the field was assigned
			// above. It then returns the same frame instead of recursing. Moving the assignment
			// below this line would recurse without end.
			getSessionWizardFrame().setContentPane(getSessionWizardFrameContentPane());
			ivjSessionWizardFrame.setLocation(new Point(getX(),getY()));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardFrame;
}
/**
 * Return the SessionWizardFrameContentPane property value.
 * @return JPanel
 */
private javax.swing.JPanel getSessionWizardFrameContentPane() {
	if (ivjSessionWizardFrameContentPane == null) {
		try {
			ivjSessionWizardFrameContentPane = new javax.swing.JPanel();
			ivjSessionWizardFrameContentPane.setName("SessionWizardFrameContentPane");
			// Null layout: each child sits exactly at its own setBounds rectangle. Moving or
			// resizing one means editing those numbers by hand; nothing reflows.
			ivjSessionWizardFrameContentPane.setLayout(null);
			// With a null layout, components added earlier paint on top of later ones where they
			// overlap.
			getSessionWizardFrameContentPane().add(getSessionWizardCancelButton(), getSessionWizardCancelButton().getName());
			getSessionWizardFrameContentPane().add(getSessionWizardFinishButton(), getSessionWizardFinishButton().getName());
			getSessionWizardFrameContentPane().add(getSessionWizardLabel1(), getSessionWizardLabel1().getName());
			getSessionWizardFrameContentPane().add(getSessionWizardTabbedPane(), getSessionWizardTabbedPane().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardFrameContentPane;
}
/**
 * Return the SessionWizardLabel1 property value.
 * @return JLabel
 */
private javax.swing.JLabel getSessionWizardLabel1() {
	if (ivjSessionWizardLabel1 == null) {
		try {
			ivjSessionWizardLabel1 = new javax.swing.JLabel();
			ivjSessionWizardLabel1.setName("SessionWizardLabel1");
			ivjSessionWizardLabel1.setFont(new Font("Arial", Font.BOLD, 14));
			ivjSessionWizardLabel1.setText(resldpcus.getString("LDPCUS79"));
			ivjSessionWizardLabel1.setBounds(7, 6, 125, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardLabel1;
}
/**
 * Return the SessionWizardLabel2 property value.
 * @return JLabel
 */
private javax.swing.JLabel getSessionWizardLabel2() {
	if (ivjSessionWizardLabel2 == null) {
		try {
			ivjSessionWizardLabel2 = new javax.swing.JLabel();
			ivjSessionWizardLabel2.setName("SessionWizardLabel2");
			// Ties the label's mnemonic and accessible name to the combo box. As a side effect,
			// the combo box is created here if it does not exist yet.
			ivjSessionWizardLabel2.setLabelFor(getSessionWizardComboBox1());
			ivjSessionWizardLabel2.setText(resldpcus.getString("LDPCUS58"));
			ivjSessionWizardLabel2.setBounds(4, 33, 66, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardLabel2;
}
/**
 * Return the SessionWizardLabel3 property value.
 * @return JLabel
 */
private javax.swing.JLabel getSessionWizardLabel3() {
	if (ivjSessionWizardLabel3 == null) {
		try {
			ivjSessionWizardLabel3 = new javax.swing.JLabel();
			ivjSessionWizardLabel3.setName("SessionWizardLabel3");
			ivjSessionWizardLabel3.setLabelFor(getSessionWizardComboBox2());
			ivjSessionWizardLabel3.setText(resldpcus.getString("LDPCUS75"));
			ivjSessionWizardLabel3.setBounds(4, 85, 73, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardLabel3;
}
/**
 * Return the SessionWizardLabel4 property value.
 * @return JLabel
 */
private javax.swing.JLabel getSessionWizardLabel4() {
	if (ivjSessionWizardLabel4 == null) {
		try {
			ivjSessionWizardLabel4 = new javax.swing.JLabel();
			ivjSessionWizardLabel4.setName("SessionWizardLabel4");
			ivjSessionWizardLabel4.setLabelFor(getSessionWizardComboBox3());
			ivjSessionWizardLabel4.setText(resldpcus.getString("LDPCUS80"));
			ivjSessionWizardLabel4.setBounds(4, 135, 77, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardLabel4;
}
/**
 * Return the SessionWizardPage1 property value.
 * @return JPanel
 */
private javax.swing.JPanel getSessionWizardPage1() {
	if (ivjSessionWizardPage1 == null) {
		try {
			ivjSessionWizardPage1 = new javax.swing.JPanel();
			ivjSessionWizardPage1.setName("SessionWizardPage1");
			ivjSessionWizardPage1.setLayout(null);
			getSessionWizardPage1().add(getSessionWizardLabel2(), getSessionWizardLabel2().getName());
			getSessionWizardPage1().add(getSessionWizardComboBox1(), getSessionWizardComboBox1().getName());
			getSessionWizardPage1().add(getSessionWizardLabel3(), getSessionWizardLabel3().getName());
			getSessionWizardPage1().add(getSessionWizardComboBox2(), getSessionWizardComboBox2().getName());
			getSessionWizardPage1().add(getSessionWizardComboBox3(), getSessionWizardComboBox3().getName());
			getSessionWizardPage1().add(getSessionWizardLabel4(), getSessionWizardLabel4().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardPage1;
}
/**
 * Return the SessionWizardTabbedPane property value.
 * @return JTabbedPane
 */
private javax.swing.JTabbedPane getSessionWizardTabbedPane() {
	if (ivjSessionWizardTabbedPane == null) {
		try {
			ivjSessionWizardTabbedPane = new javax.swing.JTabbedPane();
			ivjSessionWizardTabbedPane.setName("SessionWizardTabbedPane");
			ivjSessionWizardTabbedPane.setBounds(9, 28, 415, 212);
			// The wizard's only tab, inserted at index 0 with no icon and no tooltip.
			ivjSessionWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getSessionWizardPage1(), null, 0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSessionWizardTabbedPane;
}
/**
 * Return the StatusbarMenuItem property value.
 * @return JMenuItem
 */
private javax.swing.JMenuItem getStatusbarMenuItem() {
	if (ivjStatusbarMenuItem == null) {
		try {
			ivjStatusbarMenuItem = new javax.swing.JMenuItem();
			ivjStatusbarMenuItem.setName("StatusbarMenuItem");
			ivjStatusbarMenuItem.setText(resldpcus.getString("LDPCUS14"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStatusbarMenuItem;
}
/**
 * Return the StatusBarPane property value.
 * @return JPanel
 */
private javax.swing.JPanel getStatusBarPane() {
	if (ivjStatusBarPane == null) {
		try {
			ivjStatusBarPane = new javax.swing.JPanel();
			ivjStatusBarPane.setName("StatusBarPane");
			// BorderLayout gives the West label only its preferred width and stretches the Center
			// label over the rest of the bar.
			ivjStatusBarPane.setLayout(new BorderLayout());
			getStatusBarPane().add(getStatusMsg1(), "West");
			getStatusBarPane().add(getStatusMsg2(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStatusBarPane;
}
/**
 * Return the StatusMsg1 property value.
 * @return JLabel
 */
private javax.swing.JLabel getStatusMsg1() {
	if (ivjStatusMsg1 == null) {
		try {
			ivjStatusMsg1 = new javax.swing.JLabel();
			ivjStatusMsg1.setName("StatusMsg1");
			ivjStatusMsg1.setBorder(new EtchedBorder());
			// The trailing spaces add to this label's preferred width, which is all the width West
			// gets.
			ivjStatusMsg1.setText("StatusMsg1    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStatusMsg1;
}
/**
 * Return the StatusMsg2 property value.
 * @return JLabel
 */
private javax.swing.JLabel getStatusMsg2() {
	if (ivjStatusMsg2 == null) {
		try {
			ivjStatusMsg2 = new javax.swing.JLabel();
			ivjStatusMsg2.setName("StatusMsg2");
			ivjStatusMsg2.setBorder(new EtchedBorder());
			ivjStatusMsg2.setText("StatusMsg2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStatusMsg2;
}

public int getStyle() {
	return style;
}
/**
 * Return the TempSessions property value.
 * @return Vector
 */
public Vector getTempSessions() {
	// Returns the live list, not a copy.
	return tempSessions;
}
/**
 * Return the ToolbarMenuItem property value.
 * @return JMenuItem
 */
private javax.swing.JMenuItem getToolbarMenuItem() {
	if (ivjToolbarMenuItem == null) {
		try {
			ivjToolbarMenuItem = new javax.swing.JMenuItem();
			ivjToolbarMenuItem.setName("ToolbarMenuItem");
			ivjToolbarMenuItem.setText(resldpcus.getString("LDPCUS13"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolbarMenuItem;
}
/**
 * Return the ToolBarPane property value.
 * @return JToolBar
 */
private javax.swing.JToolBar getToolBarPane() {
	if (ivjToolBarPane == null) {
		try {
			ivjToolBarPane = new javax.swing.JToolBar();
			ivjToolBarPane.setName("ToolBarPane");
			// Using the field directly is equivalent to calling the getter here, because it was
			// assigned just above. The tool bar keeps the order in which buttons are added.
			ivjToolBarPane.add(getOpenButton());
			ivjToolBarPane.add(getSaveButton());
			ivjToolBarPane.add(getCutButton());
			ivjToolBarPane.add(getCopyButton());
			ivjToolBarPane.add(getPasteButton());
			getToolBarPane().add(getWorkgroupButton(), getWorkgroupButton().getName());
			getToolBarPane().add(getWorkstationButton(), getWorkstationButton().getName());
			getToolBarPane().add(getServerButton(), getServerButton().getName());
			getToolBarPane().add(getClientButton(), getClientButton().getName());
			getToolBarPane().add(getSessionButton(), getSessionButton().getName());
			getToolBarPane().add(getCommonVectorButton(), getCommonVectorButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolBarPane;
}
/**
 * Return the ToolsMenu property value.
 * @return JMenu
 */
private javax.swing.JMenu getToolsMenu() {
	if (ivjToolsMenu == null) {
		try {
			ivjToolsMenu = new javax.swing.JMenu();
			ivjToolsMenu.setName("ToolsMenu");
			ivjToolsMenu.setText(resldpcus.getString("LDPCUS7"));
			// Items appear in the menu in the order they are added.
			ivjToolsMenu.add(getValidateMenuItem());
			ivjToolsMenu.add(getDistributeMenuItem());
			ivjToolsMenu.add(getEditFontMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolsMenu;
}
/**
 * Return the treeModel property value.
 * @return DefaultTreeModel
 */
private DefaultTreeModel gettreeModel() {
	// No lazy creation. Returns whatever ivjtreeModel holds, which is null until something assigns
	// it.
	return ivjtreeModel;
}
/**
 * Return the TreeSelectionInfo property value.
 * @return TreeSelectionInfo
 */
public TreeSelectionInfo getTreeSelectionInfo() {
	// Returns the field as is, so it may be null.
	return treeSelectionInfo;
}
/**
 * Return the ValidateMenuItem property value.
 * @return JMenuItem
 */
private javax.swing.JMenuItem getValidateMenuItem() {
	if (ivjValidateMenuItem == null) {
		try {
			ivjValidateMenuItem = new javax.swing.JMenuItem();
			ivjValidateMenuItem.setName("ValidateMenuItem");
			ivjValidateMenuItem.setText(resldpcus.getString("LDPCUS15"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateMenuItem;
}
/**
 * Return the ValidateWizardAddButton property value.
 * @return JButton
 */
private javax.swing.JButton getValidateWizardAddButton() {
	if (ivjValidateWizardAddButton == null) {
		try {
			ivjValidateWizardAddButton = new javax.swing.JButton();
			ivjValidateWizardAddButton.setName("ValidateWizardAddButton");
			ivjValidateWizardAddButton.setMnemonic('A');
			ivjValidateWizardAddButton.setText(resldpcus.getString("LDPCUS84"));
			ivjValidateWizardAddButton.setBounds(275, 35, 123, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardAddButton;
}
/**
 * Return the ValidateWizardBackButton property value.
 * @return JButton
 */
private javax.swing.JButton getValidateWizardBackButton() {
	if (ivjValidateWizardBackButton == null) {
		try {
			ivjValidateWizardBackButton = new javax.swing.JButton();
			ivjValidateWizardBackButton.setName("ValidateWizardBackButton");
			ivjValidateWizardBackButton.setMnemonic('B');
			ivjValidateWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
			ivjValidateWizardBackButton.setBounds(17, 247, 85, 25);
			// Starts disabled, and none of these getters enable it.
			ivjValidateWizardBackButton.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardBackButton;
}
/**
 * Return the ValidateWizardCancelButton property value.
 * @return JButton
 */
private javax.swing.JButton getValidateWizardCancelButton() {
	if (ivjValidateWizardCancelButton == null) {
		try {
			ivjValidateWizardCancelButton = new javax.swing.JButton();
			ivjValidateWizardCancelButton.setName("ValidateWizardCancelButton");
			ivjValidateWizardCancelButton.setMnemonic('C');
			ivjValidateWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
			ivjValidateWizardCancelButton.setBounds(323, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardCancelButton;
}
/**
 * Return the ValidateWizardCheckBox property value.
 * @return JCheckBox
 */
private javax.swing.JCheckBox getValidateWizardCheckBox() {
	if (ivjValidateWizardCheckBox == null) {
		try {
			ivjValidateWizardCheckBox = new javax.swing.JCheckBox();
			ivjValidateWizardCheckBox.setName("ValidateWizardCheckBox");
			// Mnemonics in the validate wizard are all distinct: B, C, F, A, D, E. A new control
			// there needs a letter not yet taken.
			ivjValidateWizardCheckBox.setMnemonic('E');
			ivjValidateWizardCheckBox.setText(resldpcus.getString("LDPCUS87"));
			ivjValidateWizardCheckBox.setBounds(275, 155, 123, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardCheckBox;
}
/**
 * Return the ValidateWizardComboBox property value.
 * @return JComboBox
 */
private javax.swing.JComboBox getValidateWizardComboBox() {
	if (ivjValidateWizardComboBox == null) {
		try {
			ivjValidateWizardComboBox = new javax.swing.JComboBox();
			ivjValidateWizardComboBox.setName("ValidateWizardComboBox");
			ivjValidateWizardComboBox.setBounds(199, 29, 204, 23);
			ivjValidateWizardComboBox.setEditable(false);
			// Fixed English strings, not bundle texts. The order fixes the selected index: 0
			// Common Data, 1 Workgroup Data, 2 Model Data.
			ivjValidateWizardComboBox.addItem(new String("Common Data"));
			ivjValidateWizardComboBox.addItem(new String("Workgroup Data"));
			ivjValidateWizardComboBox.addItem(new String("Model Data"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardComboBox;
}
/**
 * Return the ValidateWizardComboBox2 property value.
 * @return JComboBox
 */
private javax.swing.JComboBox getValidateWizardComboBox2() {
	if (ivjValidateWizardComboBox2 == null) {
		try {
			ivjValidateWizardComboBox2 = new javax.swing.JComboBox();
			ivjValidateWizardComboBox2.setName("ValidateWizardComboBox2");
			ivjValidateWizardComboBox2.setBounds(7, 106, 394, 23);
			ivjValidateWizardComboBox2.setEditable(false);
			// Each level admits everything the previous one does plus one more class of return
			// code. Index 0 is the strictest and index 2 the most lenient.
			ivjValidateWizardComboBox2.addItem(new String("Admit only informative return codes"));
			ivjValidateWizardComboBox2.addItem(new String("Admit informative and attention return codes"));
			ivjValidateWizardComboBox2.addItem(new String("Admit informative, attention and error return codes"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardComboBox2;
}
/**
 * Return the ValidateWizardDeleteButton property value.
 * @return JButton
 */
private javax.swing.JButton getValidateWizardDeleteButton() {
	if (ivjValidateWizardDeleteButton == null) {
		try {
			ivjValidateWizardDeleteButton = new javax.swing.JButton();
			ivjValidateWizardDeleteButton.setName("ValidateWizardDeleteButton");
			ivjValidateWizardDeleteButton.setMnemonic('D');
			ivjValidateWizardDeleteButton.setText(resldpcus.getString("LDPCUS30"));
			ivjValidateWizardDeleteButton.setBounds(275, 65, 123, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardDeleteButton;
}
/**
 * Return the ValidateWizardFinishButton property value.
 * @return JButton
 */
private javax.swing.JButton getValidateWizardFinishButton() {
	if (ivjValidateWizardFinishButton == null) {
		try {
			ivjValidateWizardFinishButton = new javax.swing.JButton();
			ivjValidateWizardFinishButton.setName("ValidateWizardFinishButton");
			ivjValidateWizardFinishButton.setMnemonic('F');
			ivjValidateWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
			ivjValidateWizardFinishButton.setBounds(221, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardFinishButton;
}
/**
 * Return the ValidateWizardFrame property value.
 * @return JFrame
 */
private javax.swing.JFrame getValidateWizardFrame() {
	if (ivjValidateWizardFrame == null) {
		try {
			ivjValidateWizardFrame = new javax.swing.JFrame();
			ivjValidateWizardFrame.setName("ValidateWizardFrame");
			ivjValidateWizardFrame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			ivjValidateWizardFrame.setResizable(false);
			// As in the session wizard, only the size is kept. The location is replaced by this
			// console's position below.
			ivjValidateWizardFrame.setBounds(1782, 442, 428, 307);
			ivjValidateWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));
			// Safe self-call, because the field is already set. It returns this frame rather than
			// building another.
			getValidateWizardFrame().setContentPane(getValidateWizardFrameContentPane());
			ivjValidateWizardFrame.setLocation(new Point(getX(),getY()));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardFrame;
}
/**
 * Return the ValidateWizardFrameContentPane property value.
 * @return JPanel
 */
private javax.swing.JPanel getValidateWizardFrameContentPane() {
	if (ivjValidateWizardFrameContentPane == null) {
		try {
			ivjValidateWizardFrameContentPane = new javax.swing.JPanel();
			ivjValidateWizardFrameContentPane.setName("ValidateWizardFrameContentPane");
			ivjValidateWizardFrameContentPane.setLayout(null);
			getValidateWizardFrameContentPane().add(getValidateWizardBackButton(), getValidateWizardBackButton().getName());
			getValidateWizardFrameContentPane().add(getValidateWizardNextButton(), getValidateWizardNextButton().getName());
			getValidateWizardFrameContentPane().add(getValidateWizardCancelButton(), getValidateWizardCancelButton().getName());
			getValidateWizardFrameContentPane().add(getValidateWizardFinishButton(), getValidateWizardFinishButton().getName());
			getValidateWizardFrameContentPane().add(getValidationWizardLabel1(), getValidationWizardLabel1().getName());
			getValidateWizardFrameContentPane().add(getValidateWizardTabbedPane(), getValidateWizardTabbedPane().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardFrameContentPane;
}
/**
 * Return the ValidateWizardLabel2 property value.
 * @return JLabel
 */
private javax.swing.JLabel getValidateWizardLabel2() {
	if (ivjValidateWizardLabel2 == null) {
		try {
			ivjValidateWizardLabel2 = new javax.swing.JLabel();
			ivjValidateWizardLabel2.setName("ValidateWizardLabel2");
			ivjValidateWizardLabel2.setLabelFor(getValidateWizardComboBox());
			ivjValidateWizardLabel2.setText(resldpcus.getString("LDPCUS88"));
			ivjValidateWizardLabel2.setBounds(13, 35, 167, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardLabel2;
}
/**
 * Return the ValidateWizardLabel3 property value.
 * @return JLabel
 */
private javax.swing.JLabel getValidateWizardLabel3() {
	if (ivjValidateWizardLabel3 == null) {
		try {
			ivjValidateWizardLabel3 = new javax.swing.JLabel();
			ivjValidateWizardLabel3.setName("ValidateWizardLabel3");
			// Creates the text field if needed and links this label's mnemonic to it.
			ivjValidateWizardLabel3.setLabelFor(getValidateWizardTextField());
			ivjValidateWizardLabel3.setText(resldpcus.getString("LDPCUS82"));
			ivjValidateWizardLabel3.setBounds(12, 9, 255, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardLabel3;
}
}

package com.ibm.landp.ehcedit;

import java.awt.Point;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/*
 * Lazy getters that build the distribution wizard frame, its pages, tabs, labels,
 * lists, buttons and text fields.
 */
public class Console extends JFrame {
	/**
	 * Every component field stays null until its getter runs for the first time. After that the
	 * getter returns the same instance, so a component can be requested from several places and
	 * still be added only once.
	 */
	private javax.swing.JTextField ivjDistributionWizardTextField = null;
	private javax.swing.JButton ivjDistributionWizardNextButton = null;
	private javax.swing.JLabel ivjDistributionWizardLabel2 = null;
	private javax.swing.JLabel ivjDistributionWizardLabel3 = null;
	private javax.swing.JLabel ivjDistributionWizardLabel4 = null;
	private javax.swing.JLabel ivjDistributionWizardLabel5 = null;
	private javax.swing.JList ivjDistributionWizardList = null;
	private javax.swing.JButton ivjDistributionWizardFinishButton = null;
	private javax.swing.JLabel ivjDistributionWizardLabel1 = null;
	private javax.swing.JTabbedPane ivjDistributionWizardTabbedPane = null;
	private javax.swing.JFrame ivjDistributionWizardFrame = null;
	private javax.swing.JPanel ivjDistributionWizardFrameContentPane = null;
	private javax.swing.JPanel ivjDistributionWizardPage1 = null;
	private javax.swing.JPanel ivjDistributionWizardPage2 = null;
	private javax.swing.JPanel ivjDistributionWizardPage3 = null;
	private javax.swing.JButton ivjDistributionWizardGenerateButton = null;
	private javax.swing.JButton ivjDistributionWizardSaveListButton = null;
	private javax.swing.JButton ivjDistributionWizardLoadListButton = null;
	private javax.swing.JTextField ivjDistributionWizardTextField1 = null;
	private javax.swing.JButton ivjDistributionWizardGetPathsButton = null;
	private javax.swing.JLabel ivjDistributionWizardLabel21 = null;
	private javax.swing.JList ivjDistributionWizardList2 = null;
	private javax.swing.JPanel ivjDistributionWizardPage4 = null;
	private javax.swing.JButton ivjDistributionWizardDeletePathButton = null;
	private javax.swing.JButton ivjDistributionWizardLoadPathListButton = null;
	private javax.swing.JButton ivjDistributionWizardSavePathListButton = null;
	/**
	 * The bundle loads once, when the class initializes. A missing bundle fails there and never
	 * reaches handleException. A missing key only throws inside a getter's try, which leaves that
	 * one control without its text.
	 */
	private static java.util.ResourceBundle resldpcus = java.util.ResourceBundle.getBundle("ldpcus");
	private javax.swing.JLabel ivjDistributionWizardLabel6 = null;
	private JButton getDistributionWizardDeletePathButton() {
		if (ivjDistributionWizardDeletePathButton == null) {
			// The field is assigned before any setter runs. If a later setter throws, the partly
			// set-up button stays cached and is never rebuilt, because the field is no longer
			// null.
			try {
				ivjDistributionWizardDeletePathButton = new javax.swing.JButton();
				ivjDistributionWizardDeletePathButton.setName("DistributionWizardDeletePathButton");
				ivjDistributionWizardDeletePathButton.setMnemonic('D');
				ivjDistributionWizardDeletePathButton.setText(resldpcus.getString("LDPCUS96"));
				// The right-hand column of page 4 is 123 wide, ending at x 399. Its rows are 30
				// pixels apart: 95, 125, 155.
				ivjDistributionWizardDeletePathButton.setBounds(276, 95, 123, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardDeletePathButton;
	}
	private JButton getDistributionWizardFinishButton() {
		if (ivjDistributionWizardFinishButton == null) {
			try {
				ivjDistributionWizardFinishButton = new javax.swing.JButton();
				ivjDistributionWizardFinishButton.setName("DistributionWizardFinishButton");
				ivjDistributionWizardFinishButton.setMnemonic('F');
				ivjDistributionWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
				ivjDistributionWizardFinishButton.setBounds(221, 247, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardFinishButton;
	}
	private JFrame getDistributionWizardFrame() {
		if (ivjDistributionWizardFrame == null) {
			try {
				ivjDistributionWizardFrame = new javax.swing.JFrame();
				ivjDistributionWizardFrame.setName("DistributionWizardFrame");
				// Closing disposes only this wizard frame, never the console. The field still
				// holds the disposed frame, so the next call returns it instead of building a new
				// one.
				ivjDistributionWizardFrame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
				// A fixed size goes with the absolute positions. Nothing would reflow if the frame
				// were resized.
				ivjDistributionWizardFrame.setResizable(false);
				ivjDistributionWizardFrame.setBounds(1806, 70, 428, 307);
				ivjDistributionWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));
				// The field was assigned above, so this nested call returns that same frame and
				// does not recurse or build a second one. Moving the assignment below this line
				// would recurse without end.
				getDistributionWizardFrame().setContentPane(getDistributionWizardFrameContentPane());
				// Open the wizard at the console's position
				ivjDistributionWizardFrame.setLocation(new Point(getX(),getY()));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardFrame;
	}
	private JPanel getDistributionWizardFrameContentPane() {
		if (ivjDistributionWizardFrameContentPane == null) {
			try {
				ivjDistributionWizardFrameContentPane = new javax.swing.JPanel();
				ivjDistributionWizardFrameContentPane.setName("DistributionWizardFrameContentPane");
				// With a null layout, each child's setBounds alone sets its place and size. Under
				// a layout manager those bounds would be overridden. The name passed as the add
				// constraint has no effect while the layout is null.
				ivjDistributionWizardFrameContentPane.setLayout(null);
				getDistributionWizardFrameContentPane().add(getDistributionWizardBackButton(), getDistributionWizardBackButton().getName());
				getDistributionWizardFrameContentPane().add(getDistributionWizardNextButton(), getDistributionWizardNextButton().getName());
				getDistributionWizardFrameContentPane().add(getDistributionWizardCancelButton(), getDistributionWizardCancelButton().getName());
				getDistributionWizardFrameContentPane().add(getDistributionWizardFinishButton(), getDistributionWizardFinishButton().getName());
				getDistributionWizardFrameContentPane().add(getDistributionWizardLabel1(), getDistributionWizardLabel1().getName());
				getDistributionWizardFrameContentPane().add(getDistributionWizardTabbedPane(), getDistributionWizardTabbedPane().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardFrameContentPane;
	}
	private JButton getDistributionWizardGenerateButton() {
		if (ivjDistributionWizardGenerateButton == null) {
			try {
				ivjDistributionWizardGenerateButton = new javax.swing.JButton();
				ivjDistributionWizardGenerateButton.setName("DistributionWizardGenerateButton");
				// 'G' is also the mnemonic of the Get Paths button. That button sits on page 4
				// while this one sits on page 3, so only one of the two is showing at a time.
				ivjDistributionWizardGenerateButton.setMnemonic('G');
				ivjDistributionWizardGenerateButton.setText(resldpcus.getString("LDPCUS91"));
				ivjDistributionWizardGenerateButton.setBounds(22, 20, 128, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardGenerateButton;
	}
	private JButton getDistributionWizardGetPathsButton() {
		if (ivjDistributionWizardGetPathsButton == null) {
			try {
				ivjDistributionWizardGetPathsButton = new javax.swing.JButton();
				ivjDistributionWizardGetPathsButton.setName("DistributionWizardGetPathsButton");
				ivjDistributionWizardGetPathsButton.setMnemonic('G');
				ivjDistributionWizardGetPathsButton.setText(resldpcus.getString("LDPCUS95"));
				ivjDistributionWizardGetPathsButton.setBounds(276, 35, 123, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardGetPathsButton;
	}
	private JLabel getDistributionWizardLabel1() {
		if (ivjDistributionWizardLabel1 == null) {
			try {
				ivjDistributionWizardLabel1 = new javax.swing.JLabel();
				ivjDistributionWizardLabel1.setName("DistributionWizardLabel1");
				// Style 1 is Font.BOLD, at 14 points.
				ivjDistributionWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
				ivjDistributionWizardLabel1.setText(resldpcus.getString("LDPCUS90"));
				ivjDistributionWizardLabel1.setBounds(7, 6, 125, 22);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLabel1;
	}
	private JLabel getDistributionWizardLabel2() {
		if (ivjDistributionWizardLabel2 == null) {
			try {
				ivjDistributionWizardLabel2 = new javax.swing.JLabel();
				ivjDistributionWizardLabel2.setName("DistributionWizardLabel2");
				// This call can build the text field before its page does. Because of the caching,
				// the page later adds that same instance, and the label stays tied to the field
				// that is actually shown.
				ivjDistributionWizardLabel2.setLabelFor(getDistributionWizardTextField());
				ivjDistributionWizardLabel2.setText(resldpcus.getString("LDPCUS82"));
				// The label ends at x 267 (12 + 255), just left of the text field at x 275 on the
				// same page.
				ivjDistributionWizardLabel2.setBounds(12, 9, 255, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLabel2;
	}
	private JLabel getDistributionWizardLabel21() {
		if (ivjDistributionWizardLabel21 == null) {
			try {
				ivjDistributionWizardLabel21 = new javax.swing.JLabel();
				ivjDistributionWizardLabel21.setName("DistributionWizardLabel21");
				ivjDistributionWizardLabel21.setLabelFor(getDistributionWizardTextField1());
				ivjDistributionWizardLabel21.setText(resldpcus.getString("LDPCUS2"));
				ivjDistributionWizardLabel21.setBounds(13, 10, 255, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLabel21;
	}
	private JLabel getDistributionWizardLabel3() {
		if (ivjDistributionWizardLabel3 == null) {
			try {
				ivjDistributionWizardLabel3 = new javax.swing.JLabel();
				ivjDistributionWizardLabel3.setName("DistributionWizardLabel3");
				ivjDistributionWizardLabel3.setText(resldpcus.getString("LDPCUS83"));
				ivjDistributionWizardLabel3.setBounds(13, 48, 122, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLabel3;
	}
	private JLabel getDistributionWizardLabel4() {
		if (ivjDistributionWizardLabel4 == null) {
			try {
				ivjDistributionWizardLabel4 = new javax.swing.JLabel();
				ivjDistributionWizardLabel4.setName("DistributionWizardLabel4");
				ivjDistributionWizardLabel4.setLabelFor(getDistributionWizardComboBox());
				ivjDistributionWizardLabel4.setText(resldpcus.getString("LDPCUS88"));
				ivjDistributionWizardLabel4.setBounds(13, 35, 167, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLabel4;
	}
	private JLabel getDistributionWizardLabel5() {
		if (ivjDistributionWizardLabel5 == null) {
			try {
				ivjDistributionWizardLabel5 = new javax.swing.JLabel();
				ivjDistributionWizardLabel5.setName("DistributionWizardLabel5");
				ivjDistributionWizardLabel5.setLabelFor(getDistributionWizardComboBox2());
				ivjDistributionWizardLabel5.setText(resldpcus.getString("LDPCUS89"));
				ivjDistributionWizardLabel5.setBounds(7, 86, 185, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLabel5;
	}
	private JLabel getDistributionWizardLabel6() {
		if (ivjDistributionWizardLabel6 == null) {
			try {
				ivjDistributionWizardLabel6 = new javax.swing.JLabel();
				ivjDistributionWizardLabel6.setName("DistributionWizardLabel6");
				ivjDistributionWizardLabel6.setLabelFor(getDistributionWizardTextField3());
				ivjDistributionWizardLabel6.setText(resldpcus.getString("LDPCUS94"));
				ivjDistributionWizardLabel6.setBounds(13, 40, 101, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLabel6;
	}
	private JList getDistributionWizardList() {
		if (ivjDistributionWizardList == null) {
			try {
				ivjDistributionWizardList = new javax.swing.JList();
				ivjDistributionWizardList.setName("DistributionWizardList");
				ivjDistributionWizardList.setBounds(11, 69, 257, 108);
				// Only one entry can be selected at a time in the page 1 list.
				ivjDistributionWizardList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardList;
	}
	private JList getDistributionWizardList2() {
		if (ivjDistributionWizardList2 == null) {
			try {
				ivjDistributionWizardList2 = new javax.swing.JList();
				ivjDistributionWizardList2.setName("DistributionWizardList2");
				ivjDistributionWizardList2.setBounds(12, 67, 258, 113);
				// The page 4 list allows several separate ranges to be selected at once, unlike
				// the single-selection list on page 1.
				ivjDistributionWizardList2.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardList2;
	}
	private JButton getDistributionWizardLoadListButton() {
		if (ivjDistributionWizardLoadListButton == null) {
			try {
				ivjDistributionWizardLoadListButton = new javax.swing.JButton();
				ivjDistributionWizardLoadListButton.setName("DistributionWizardLoadListButton");
				// 'L' is shared with the Load Path List button on page 4, and the two never show
				// together.
				ivjDistributionWizardLoadListButton.setMnemonic('L');
				ivjDistributionWizardLoadListButton.setText(resldpcus.getString("LDPCUS86"));
				ivjDistributionWizardLoadListButton.setBounds(275, 125, 123, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLoadListButton;
	}
	private JButton getDistributionWizardLoadPathListButton() {
		if (ivjDistributionWizardLoadPathListButton == null) {
			try {
				ivjDistributionWizardLoadPathListButton = new javax.swing.JButton();
				ivjDistributionWizardLoadPathListButton.setName("DistributionWizardLoadPathListButton");
				ivjDistributionWizardLoadPathListButton.setMnemonic('L');
				ivjDistributionWizardLoadPathListButton.setText(resldpcus.getString("LDPCUS98"));
				ivjDistributionWizardLoadPathListButton.setBounds(276, 155, 123, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardLoadPathListButton;
	}
	private JButton getDistributionWizardNextButton() {
		if (ivjDistributionWizardNextButton == null) {
			try {
				ivjDistributionWizardNextButton = new javax.swing.JButton();
				ivjDistributionWizardNextButton.setName("DistributionWizardNextButton");
				ivjDistributionWizardNextButton.setMnemonic('N');
				ivjDistributionWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
				// Next and Finish sit in one row at y 247, 85 wide each. Next spans 119 to 204 and
				// Finish spans 221 to 306, with a 17-pixel gap between them.
				ivjDistributionWizardNextButton.setBounds(119, 247, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardNextButton;
	}
	private JPanel getDistributionWizardPage1() {
		if (ivjDistributionWizardPage1 == null) {
			try {
				ivjDistributionWizardPage1 = new javax.swing.JPanel();
				ivjDistributionWizardPage1.setName("DistributionWizardPage1");
				ivjDistributionWizardPage1.setLayout(null);
				// The page field is already set, so each nested page getter returns it. Controls
				// go onto this panel in the order listed.
				getDistributionWizardPage1().add(getDistributionWizardList(), getDistributionWizardList().getName());
				getDistributionWizardPage1().add(getDistributionWizardAddButton(), getDistributionWizardAddButton().getName());
				getDistributionWizardPage1().add(getDistributionWizardDeleteButton(), getDistributionWizardDeleteButton().getName());
				getDistributionWizardPage1().add(getDistributionWizardSaveListButton(), getDistributionWizardSaveListButton().getName());
				getDistributionWizardPage1().add(getDistributionWizardLoadListButton(), getDistributionWizardLoadListButton().getName());
				getDistributionWizardPage1().add(getDistributionWizardCheckBox(), getDistributionWizardCheckBox().getName());
				getDistributionWizardPage1().add(getDistributionWizardLabel2(), getDistributionWizardLabel2().getName());
				getDistributionWizardPage1().add(getDistributionWizardTextField(), getDistributionWizardTextField().getName());
				getDistributionWizardPage1().add(getDistributionWizardLabel3(), getDistributionWizardLabel3().getName());
				getDistributionWizardPage1().add(getJScrollPane41(), getJScrollPane41().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardPage1;
	}
	private JPanel getDistributionWizardPage2() {
		if (ivjDistributionWizardPage2 == null) {
			try {
				ivjDistributionWizardPage2 = new javax.swing.JPanel();
				ivjDistributionWizardPage2.setName("DistributionWizardPage2");
				ivjDistributionWizardPage2.setLayout(null);
				getDistributionWizardPage2().add(getDistributionWizardComboBox(), getDistributionWizardComboBox().getName());
				getDistributionWizardPage2().add(getDistributionWizardLabel4(), getDistributionWizardLabel4().getName());
				getDistributionWizardPage2().add(getDistributionWizardLabel5(), getDistributionWizardLabel5().getName());
				getDistributionWizardPage2().add(getDistributionWizardComboBox2(), getDistributionWizardComboBox2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardPage2;
	}
	private JPanel getDistributionWizardPage3() {
		if (ivjDistributionWizardPage3 == null) {
			try {
				ivjDistributionWizardPage3 = new javax.swing.JPanel();
				ivjDistributionWizardPage3.setName("DistributionWizardPage3");
				ivjDistributionWizardPage3.setLayout(null);
				getDistributionWizardPage3().add(getDistributionWizardGenerateButton(), getDistributionWizardGenerateButton().getName());
				getDistributionWizardPage3().add(getDistributionWizardTextField2(), getDistributionWizardTextField2().getName());
				getDistributionWizardPage3().add(getDistributionWizardCheckBox2(), getDistributionWizardCheckBox2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardPage3;
	}
	private JPanel getDistributionWizardPage4() {
		if (ivjDistributionWizardPage4 == null) {
			try {
				ivjDistributionWizardPage4 = new javax.swing.JPanel();
				ivjDistributionWizardPage4.setName("DistributionWizardPage4");
				ivjDistributionWizardPage4.setLayout(null);
				// As on the other pages, each child getter builds its control on first use and
				// then returns the cached one.
				getDistributionWizardPage4().add(getDistributionWizardList2(), getDistributionWizardList2().getName());
				getDistributionWizardPage4().add(getDistributionWizardAddPathButton(), getDistributionWizardAddPathButton().getName());
				getDistributionWizardPage4().add(getDistributionWizardDeletePathButton(), getDistributionWizardDeletePathButton().getName());
				getDistributionWizardPage4().add(getDistributionWizardSavePathListButton(), getDistributionWizardSavePathListButton().getName());
				getDistributionWizardPage4().add(getDistributionWizardLoadPathListButton(), getDistributionWizardLoadPathListButton().getName());
				getDistributionWizardPage4().add(getDistributionWizardTextField1(), getDistributionWizardTextField1().getName());
				getDistributionWizardPage4().add(getDistributionScrollPane2(), getDistributionScrollPane2().getName());
				getDistributionWizardPage4().add(getDistributionWizardLabel21(), getDistributionWizardLabel21().getName());
				getDistributionWizardPage4().add(getDistributionWizardGetPathsButton(), getDistributionWizardGetPathsButton().getName());
				getDistributionWizardPage4().add(getDistributionWizardLabel6(), getDistributionWizardLabel6().getName());
				getDistributionWizardPage4().add(getDistributionWizardTextField3(), getDistributionWizardTextField3().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardPage4;
	}
	private JButton getDistributionWizardSaveListButton() {
		if (ivjDistributionWizardSaveListButton == null) {
			try {
				ivjDistributionWizardSaveListButton = new javax.swing.JButton();
				ivjDistributionWizardSaveListButton.setName("DistributionWizardSaveListButton");
				ivjDistributionWizardSaveListButton.setMnemonic('S');
				ivjDistributionWizardSaveListButton.setText(resldpcus.getString("LDPCUS85"));
				ivjDistributionWizardSaveListButton.setBounds(275, 95, 123, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardSaveListButton;
	}
	private JButton getDistributionWizardSavePathListButton() {
		if (ivjDistributionWizardSavePathListButton == null) {
			try {
				ivjDistributionWizardSavePathListButton = new javax.swing.JButton();
				ivjDistributionWizardSavePathListButton.setName("DistributionWizardSavePathListButton");
				ivjDistributionWizardSavePathListButton.setMnemonic('S');
				ivjDistributionWizardSavePathListButton.setText(resldpcus.getString("LDPCUS97"));
				ivjDistributionWizardSavePathListButton.setBounds(276, 125, 123, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardSavePathListButton;
	}
	private JTabbedPane getDistributionWizardTabbedPane() {
		if (ivjDistributionWizardTabbedPane == null) {
			try {
				ivjDistributionWizardTabbedPane = new javax.swing.JTabbedPane();
				ivjDistributionWizardTabbedPane.setName("DistributionWizardTabbedPane");
				// The pane starts at y 28, where the title label ends (6 + 22). It ends at y 240
				// (28 + 212), leaving the button row at y 247 clear. Its right edge at 424 (9 +
				// 415) fits inside the 428-wide frame.
				ivjDistributionWizardTabbedPane.setBounds(9, 28, 415, 212);
				// Tabs go in by explicit index, so each index must not exceed the current tab
				// count. Inserting index 3 before 0 to 2 exist throws IndexOutOfBoundsException,
				// which lands in handleException and leaves the pane partly filled.
				ivjDistributionWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getDistributionWizardPage1(), null, 0);
				ivjDistributionWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS44"), null, getDistributionWizardPage2(), null, 1);
				ivjDistributionWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS45"), null, getDistributionWizardPage3(), null, 2);
				ivjDistributionWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS46"), null, getDistributionWizardPage4(), null, 3);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardTabbedPane;
	}
	private JTextField getDistributionWizardTextField() {
		if (ivjDistributionWizardTextField == null) {
			try {
				ivjDistributionWizardTextField = new javax.swing.JTextField();
				ivjDistributionWizardTextField.setName("DistributionWizardTextField");
				// Page 1 and page 4 each place their text field at the top of the right-hand
				// column, at about x 275 and y 5.
				ivjDistributionWizardTextField.setBounds(275, 5, 123, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardTextField;
	}
	private JTextField getDistributionWizardTextField1() {
		if (ivjDistributionWizardTextField1 == null) {
			try {
				ivjDistributionWizardTextField1 = new javax.swing.JTextField();
				ivjDistributionWizardTextField1.setName("DistributionWizardTextField1");
				ivjDistributionWizardTextField1.setBounds(276, 5, 123, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDistributionWizardTextField1;
	}
}

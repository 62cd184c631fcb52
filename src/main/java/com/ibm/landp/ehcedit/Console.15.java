package com.ibm.landp.ehcedit;

import java.awt.Point;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Lazily built Swing components for the workgroup wizard and the workstation button.
 */
public class Console extends JFrame {

  //-------------------------------------------------------------------------
  // private data fields
  //-------------------------------------------------------------------------

  private JButton ivjWorkstationButton = null;
  private JButton ivjWorkgroupWizardFinishButton = null;
  private JFrame ivjWorkgroupWizardFrame = null;
  private JLabel ivjWorkgroupWizardLabel1 = null;
  private JLabel ivjWorkgroupWizardLabel2 = null;
  private JLabel ivjWorkgroupWizardLabel3 = null;
  private JLabel ivjWorkgroupWizardLabel4 = null;
  private JButton ivjWorkgroupWizardNextButton = null;
  private JPanel ivjWorkgroupWizardPage1 = null;
  private JPanel ivjWorkgroupWizardPage2 = null;
  private JComboBox ivjWorkgroupWizardComboBox2 = null;
  private JComboBox ivjWorkgroupWizardComboBox3 = null;
  private JLabel ivjWorkgroupWizardLabel5 = null;
  private JLabel ivjWorkgroupWizardLabel6 = null;
  private JLabel ivjWorkgroupWizardLabel8 = null;
  private JPanel ivjWorkgroupWizardPage3 = null;
  private JPanel ivjWorkgroupWizardPage4 = null;
  private JTextField ivjWorkgroupWizardTextField1 = null;
  private JTextField ivjWorkgroupWizardTextField2 = null;
  private JTextField ivjWorkgroupWizardTextField3 = null;
  private JTabbedPane ivjWorkgroupWizardTabbedPane = null;

  /**
   * The bundle is loaded once when the class initializes. A missing bundle fails class
   * initialization, while a missing key only fails the widget that asks for it.
   */
  private static ResourceBundle resldpcus =
		  ResourceBundle.getBundle("ldpcus"); // get resource bundle

  //-------------------------------------------------------------------------
  // accessor methods
  //-------------------------------------------------------------------------

  private javax.swing.JComboBox getWorkgroupWizardComboBox2() {
	// Each getter builds its widget once and caches it. A failure is passed to handleException. If
	// it fails after the field is assigned, the half-configured widget stays cached and is never
	// rebuilt. If the constructor itself fails, the field stays null and the next call tries
	// again.
	if (ivjWorkgroupWizardComboBox2 == null) {
		try {
			// Items are fixed English strings rather than bundle entries. The first item added
			// becomes the default selection.
			ivjWorkgroupWizardComboBox2 = new javax.swing.JComboBox<>();
			ivjWorkgroupWizardComboBox2.setName("WorkgroupWizardComboBox2");
			ivjWorkgroupWizardComboBox2.setBounds(128, 66, 273, 23);
			ivjWorkgroupWizardComboBox2.addItem("Token-ring");
			ivjWorkgroupWizardComboBox2.addItem("PC network");
			ivjWorkgroupWizardComboBox2.addItem("Other types (for example, Ethernet)");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardComboBox2;
  }

  private javax.swing.JComboBox getWorkgroupWizardComboBox3() {
	if (ivjWorkgroupWizardComboBox3 == null) {
		try {
			// The list order fixes each item's index, and the first item is the default selection.
			ivjWorkgroupWizardComboBox3 = new javax.swing.JComboBox<>();
			ivjWorkgroupWizardComboBox3.setName("WorkgroupWizardComboBox3");
			ivjWorkgroupWizardComboBox3.setBounds(127, 14, 273, 23);
			ivjWorkgroupWizardComboBox3.addItem("English (001)");
			ivjWorkgroupWizardComboBox3.addItem("Spanish (034)");
			ivjWorkgroupWizardComboBox3.addItem("Simplified Chinese (086)");
			ivjWorkgroupWizardComboBox3.addItem("Turkish (090)");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardComboBox3;
  }

  private javax.swing.JButton getWorkgroupWizardFinishButton() {
	if (ivjWorkgroupWizardFinishButton == null) {
		try {
			ivjWorkgroupWizardFinishButton = new javax.swing.JButton();
			ivjWorkgroupWizardFinishButton.setName("WorkgroupWizardFinishButton");
			// The mnemonic is set apart from the localized text. Alt+F still works when the text
			// lacks an F, but then no letter is underlined.
			ivjWorkgroupWizardFinishButton.setMnemonic('F');
			ivjWorkgroupWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
			ivjWorkgroupWizardFinishButton.setBounds(221, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardFinishButton;
  }

  private javax.swing.JFrame getWorkgroupWizardFrame() {
	if (ivjWorkgroupWizardFrame == null) {
		try {
			ivjWorkgroupWizardFrame = new javax.swing.JFrame();
			ivjWorkgroupWizardFrame.setName("WorkgroupWizardFrame");
			// Closing disposes the window but leaves the field set, so later calls return the same
			// frame rather than building a new one.
			ivjWorkgroupWizardFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			ivjWorkgroupWizardFrame.setResizable(false);
			ivjWorkgroupWizardFrame.setBounds(416, 802, 428, 307);
			ivjWorkgroupWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));
			// This calls the getter from inside its own first build. It does not recurse because
			// the field was assigned above, so the call returns the frame being built. Moving this
			// line above that assignment would recurse without end.
			getWorkgroupWizardFrame().setContentPane(getCommonWizardFrameContentPane1());
			// This replaces the position given to setBounds above, so only the 428 by 307 size
			// survives. The wizard opens at this frame's top-left corner as it stands on the first
			// call.
			ivjWorkgroupWizardFrame.setLocation(new Point(getX(), getY()));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardFrame;
  }

  private javax.swing.JLabel getWorkgroupWizardLabel1() {
	if (ivjWorkgroupWizardLabel1 == null) {
		try {
			ivjWorkgroupWizardLabel1 = new javax.swing.JLabel();
			ivjWorkgroupWizardLabel1.setName("WorkgroupWizardLabel1");
			// Style 1 is Font.BOLD.
			ivjWorkgroupWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
			ivjWorkgroupWizardLabel1.setText(resldpcus.getString("LDPCUS38"));
			ivjWorkgroupWizardLabel1.setBounds(7, 6, 125, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardLabel1;
  }

  private javax.swing.JLabel getWorkgroupWizardLabel2() {
	if (ivjWorkgroupWizardLabel2 == null) {
		try {
			ivjWorkgroupWizardLabel2 = new javax.swing.JLabel();
			ivjWorkgroupWizardLabel2.setName("WorkgroupWizardLabel2");
			// Calling the getter here creates the text field if it does not exist yet. The label
			// and the page therefore share one instance, whichever getter runs first.
			ivjWorkgroupWizardLabel2.setLabelFor(getWorkgroupWizardTextField1());
			ivjWorkgroupWizardLabel2.setText(resldpcus.getString("LDPCUS39"));
			ivjWorkgroupWizardLabel2.setBounds(24, 18, 43, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardLabel2;
  }

  private javax.swing.JLabel getWorkgroupWizardLabel3() {
	if (ivjWorkgroupWizardLabel3 == null) {
		try {
			ivjWorkgroupWizardLabel3 = new javax.swing.JLabel();
			ivjWorkgroupWizardLabel3.setName("WorkgroupWizardLabel3");
			ivjWorkgroupWizardLabel3.setLabelFor(getWorkgroupWizardTextField2());
			ivjWorkgroupWizardLabel3.setText(resldpcus.getString("LDPCUS59"));
			ivjWorkgroupWizardLabel3.setBounds(24, 79, 43, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardLabel3;
  }

  private javax.swing.JLabel getWorkgroupWizardLabel4() {
	if (ivjWorkgroupWizardLabel4 == null) {
		try {
			ivjWorkgroupWizardLabel4 = new javax.swing.JLabel();
			ivjWorkgroupWizardLabel4.setName("WorkgroupWizardLabel4");
			ivjWorkgroupWizardLabel4.setLabelFor(getWorkgroupWizardComboBox1());
			ivjWorkgroupWizardLabel4.setText(resldpcus.getString("LDPCUS47"));
			ivjWorkgroupWizardLabel4.setBounds(4, 15, 116, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardLabel4;
  }

  private javax.swing.JLabel getWorkgroupWizardLabel5() {
	if (ivjWorkgroupWizardLabel5 == null) {
		try {
			ivjWorkgroupWizardLabel5 = new javax.swing.JLabel();
			ivjWorkgroupWizardLabel5.setName("WorkgroupWizardLabel5");
			ivjWorkgroupWizardLabel5.setLabelFor(getWorkgroupWizardComboBox2());
			ivjWorkgroupWizardLabel5.setText(resldpcus.getString("LDPCUS48"));
			ivjWorkgroupWizardLabel5.setBounds(5, 67, 118, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardLabel5;
  }

  private javax.swing.JLabel getWorkgroupWizardLabel6() {
	if (ivjWorkgroupWizardLabel6 == null) {
		try {
			ivjWorkgroupWizardLabel6 = new javax.swing.JLabel();
			ivjWorkgroupWizardLabel6.setName("WorkgroupWizardLabel6");
			ivjWorkgroupWizardLabel6.setLabelFor(getWorkgroupWizardComboBox3());
			ivjWorkgroupWizardLabel6.setText(resldpcus.getString("LDPCUS49"));
			ivjWorkgroupWizardLabel6.setBounds(16, 16, 91, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardLabel6;
  }

  private javax.swing.JLabel getWorkgroupWizardLabel8() {
	if (ivjWorkgroupWizardLabel8 == null) {
		try {
			ivjWorkgroupWizardLabel8 = new javax.swing.JLabel();
			ivjWorkgroupWizardLabel8.setName("WorkgroupWizardLabel8");
			ivjWorkgroupWizardLabel8.setLabelFor(getWorkgroupWizardTextField3());
			ivjWorkgroupWizardLabel8.setText(resldpcus.getString("LDPCUS51"));
			ivjWorkgroupWizardLabel8.setBounds(25, 18, 63, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardLabel8;
  }

  private javax.swing.JButton getWorkgroupWizardNextButton() {
	if (ivjWorkgroupWizardNextButton == null) {
		try {
			ivjWorkgroupWizardNextButton = new javax.swing.JButton();
			ivjWorkgroupWizardNextButton.setName("WorkgroupWizardNextButton");
			ivjWorkgroupWizardNextButton.setMnemonic('N');
			ivjWorkgroupWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
			// Next spans x 119 to 204 and Finish spans x 221 to 306, both within the 428-wide
			// frame.
			ivjWorkgroupWizardNextButton.setBounds(119, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardNextButton;
  }

  private javax.swing.JPanel getWorkgroupWizardPage1() {
	if (ivjWorkgroupWizardPage1 == null) {
		try {
			ivjWorkgroupWizardPage1 = new javax.swing.JPanel();
			ivjWorkgroupWizardPage1.setName("WorkgroupWizardPage1");
			// With no layout manager, each child is placed only by its own setBounds. A child
			// without bounds stays zero-sized and is not seen.
			ivjWorkgroupWizardPage1.setLayout(null);
			// The page getter is called inside its own build. This only works because the field is
			// already set, so the call returns the same panel.
			getWorkgroupWizardPage1().add(getWorkgroupWizardLabel2(), getWorkgroupWizardLabel2().getName());
			getWorkgroupWizardPage1().add(getWorkgroupWizardTextField1(), getWorkgroupWizardTextField1().getName());
			getWorkgroupWizardPage1().add(getWorkgroupWizardLabel3(), getWorkgroupWizardLabel3().getName());
			getWorkgroupWizardPage1().add(getWorkgroupWizardTextField2(), getWorkgroupWizardTextField2().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardPage1;
  }

  private javax.swing.JPanel getWorkgroupWizardPage2() {
	if (ivjWorkgroupWizardPage2 == null) {
		try {
			ivjWorkgroupWizardPage2 = new javax.swing.JPanel();
			ivjWorkgroupWizardPage2.setName("WorkgroupWizardPage2");
			ivjWorkgroupWizardPage2.setLayout(null);
			getWorkgroupWizardPage2().add(getWorkgroupWizardComboBox1(), getWorkgroupWizardComboBox1().getName());
			getWorkgroupWizardPage2().add(getWorkgroupWizardLabel4(), getWorkgroupWizardLabel4().getName());
			getWorkgroupWizardPage2().add(getWorkgroupWizardLabel5(), getWorkgroupWizardLabel5().getName());
			getWorkgroupWizardPage2().add(getWorkgroupWizardComboBox2(), getWorkgroupWizardComboBox2().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardPage2;
  }

  private javax.swing.JPanel getWorkgroupWizardPage3() {
	if (ivjWorkgroupWizardPage3 == null) {
		try {
			ivjWorkgroupWizardPage3 = new javax.swing.JPanel();
			ivjWorkgroupWizardPage3.setName("WorkgroupWizardPage3");
			ivjWorkgroupWizardPage3.setLayout(null);
			getWorkgroupWizardPage3().add(getWorkgroupWizardComboBox3(), getWorkgroupWizardComboBox3().getName());
			getWorkgroupWizardPage3().add(getWorkgroupWizardLabel6(), getWorkgroupWizardLabel6().getName());
			getWorkgroupWizardPage3().add(getWorkgroupWizardCheckBox1(), getWorkgroupWizardCheckBox1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardPage3;
  }

  private javax.swing.JPanel getWorkgroupWizardPage4() {
	if (ivjWorkgroupWizardPage4 == null) {
		try {
			ivjWorkgroupWizardPage4 = new javax.swing.JPanel();
			ivjWorkgroupWizardPage4.setName("WorkgroupWizardPage4");
			ivjWorkgroupWizardPage4.setLayout(null);
			getWorkgroupWizardPage4().add(getWorkgroupWizardLabel8(), getWorkgroupWizardLabel8().getName());
			getWorkgroupWizardPage4().add(getWorkgroupWizardTextField3(), getWorkgroupWizardTextField3().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardPage4;
  }

  private javax.swing.JTabbedPane getWorkgroupWizardTabbedPane() {
	if (ivjWorkgroupWizardTabbedPane == null) {
		try {
			ivjWorkgroupWizardTabbedPane = new javax.swing.JTabbedPane();
			ivjWorkgroupWizardTabbedPane.setName("WorkgroupWizardTabbedPane");
			// The pane spans y 28 to 240, which leaves room for the Next and Finish buttons at y
			// 247.
			ivjWorkgroupWizardTabbedPane.setBounds(9, 28, 415, 212);
			// Tabs are inserted at 0, 1, 2, 3 in that order. Each index must not exceed the
			// current tab count, so reordering these lines can throw IndexOutOfBoundsException.
			ivjWorkgroupWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getWorkgroupWizardPage1(), null, 0);
			ivjWorkgroupWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS44"), null, getWorkgroupWizardPage2(), null, 1);
			ivjWorkgroupWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS45"), null, getWorkgroupWizardPage3(), null, 2);
			ivjWorkgroupWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS46"), null, getWorkgroupWizardPage4(), null, 3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardTabbedPane;
  }

  private javax.swing.JTextField getWorkgroupWizardTextField1() {
	if (ivjWorkgroupWizardTextField1 == null) {
		try {
			ivjWorkgroupWizardTextField1 = new javax.swing.JTextField();
			ivjWorkgroupWizardTextField1.setName("WorkgroupWizardTextField1");
			// The document must be set before setText. Setting a new document replaces the model,
			// which would drop any text set earlier.
			ivjWorkgroupWizardTextField1.setDocument(new MaxLengthDocument(8));
			ivjWorkgroupWizardTextField1.setText(resldpcus.getString("LDPCUS41"));
			ivjWorkgroupWizardTextField1.setBounds(96, 13, 193, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardTextField1;
  }

  private javax.swing.JTextField getWorkgroupWizardTextField2() {
	if (ivjWorkgroupWizardTextField2 == null) {
		try {
			ivjWorkgroupWizardTextField2 = new javax.swing.JTextField();
			ivjWorkgroupWizardTextField2.setName("WorkgroupWizardTextField2");
			// No initial text is set, so this field starts empty, unlike the other two.
			ivjWorkgroupWizardTextField2.setDocument(new MaxLengthDocument(8));
			ivjWorkgroupWizardTextField2.setBounds(96, 74, 193, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardTextField2;
  }

  private javax.swing.JTextField getWorkgroupWizardTextField3() {
	if (ivjWorkgroupWizardTextField3 == null) {
		try {
			ivjWorkgroupWizardTextField3 = new javax.swing.JTextField();
			ivjWorkgroupWizardTextField3.setName("WorkgroupWizardTextField3");
			ivjWorkgroupWizardTextField3.setDocument(new MaxLengthDocument(8));
			ivjWorkgroupWizardTextField3.setText(resldpcus.getString("LDPCUS52"));
			ivjWorkgroupWizardTextField3.setBounds(97, 13, 193, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardTextField3;
  }

  private javax.swing.JButton getWorkstationButton() {
	if (ivjWorkstationButton == null) {
		try {
			ivjWorkstationButton = new javax.swing.JButton();
			ivjWorkstationButton.setName("WorkstationButton");
			ivjWorkstationButton.setToolTipText("Add Workstation");
			// The button shows only the icon. The text positions below only matter if text is set
			// later.
			ivjWorkstationButton.setText("");
			ivjWorkstationButton.setHorizontalTextPosition(SwingConstants.CENTER);
			ivjWorkstationButton.setVerticalTextPosition(SwingConstants.BOTTOM);
			// The image is looked up relative to the runtime class's package. If it is missing,
			// getResource returns null and the ImageIcon constructor throws. The handler then sees
			// the error, and the margin below is never set.
			ivjWorkstationButton.setIcon(new ImageIcon(getClass().getResource("workstation.gif")));
			ivjWorkstationButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkstationButton;
  }
}

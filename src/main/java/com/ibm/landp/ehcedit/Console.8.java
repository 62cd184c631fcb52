package com.ibm.landp.ehcedit;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Main editor frame. Every component is built lazily by its own getter on first call and cached in
 * its field, so each getter always returns the same instance. All panels here use a null layout,
 * so each child is placed only by its setBounds call; a child with no bounds has zero size and
 * does not show.
 */
public class Console  extends JFrame
{
    private JMenuBar ivjConsoleJMenuBar = null;
    private JPanel ivjConsolePane = null;
    private JButton ivjCopyButton = null;
    private JMenuItem ivjCopyMenuItem = null;
    private JButton ivjCutButton = null;
    private JMenuItem ivjCutMenuItem = null;
    private JMenuItem ivjDeleteMenuItem = null;
    private JMenuItem ivjCopyMenuItem1 = null;
    private JMenuItem ivjCutMenuItem1 = null;
    private JMenuItem ivjDeleteMenuItem1 = null;
    private JPanel ivjCommonWizardFrameContentPane = null;
    private JLabel ivjCommonWizardLabel1 = null;
    private JLabel ivjCommonWizardLabel2 = null;
    private JLabel ivjCommonWizardLabel21 = null;
    private JPanel ivjCommonWizardPage1 = null;
    private JPanel ivjCommonWizardPage2 = null;
    private JButton ivjCommonWizardNextButton = null;
    private JTabbedPane ivjCommonWizardTabbedPane = null;
    /**
     * Static, so one value is shared by every Console instance in the JVM rather than held per
     * window.
     */
    private static String copyText;
    private JPanel ivjCommonWizardFrameContentPane1 = null;
    private JTabbedPane ivjConsoleTabbedPane = null;
    private JMenuItem ivjDistributeMenuItem = null;
    private JButton ivjDistributionWizardAddButton = null;
    private JButton ivjDistributionWizardBackButton = null;
    private JButton ivjDistributionWizardCancelButton = null;
    private JCheckBox ivjDistributionWizardCheckBox = null;
    private JCheckBox ivjDistributionWizardCheckBox2 = null;
    private JComboBox ivjDistributionWizardComboBox = null;
    private JComboBox ivjDistributionWizardComboBox2 = null;
    private JButton ivjDistributionWizardDeleteButton = null;
    private JScrollPane ivjDistributionScrollPane2 = null;
    private JButton ivjDistributionWizardAddPathButton = null;
    /**
     * Loaded once when the class initializes. If the "ldpcus" bundle cannot be found, getBundle
     * throws and the class fails to initialize, so no Console can be built. A missing key in a
     * later getString call throws inside a getter's try and is passed to handleException, leaving
     * that component without its text.
     */
    private static ResourceBundle resldpcus=ResourceBundle.getBundle("ldpcus");
    /**
     * Builds the common wizard content: buttons, title label and tabbed pane, positioned
     * absolutely.
     */
    private JPanel getCommonWizardFrameContentPane() {
        if (ivjCommonWizardFrameContentPane == null) {
            try {
                // The field is assigned before the child calls below. Each
                // getCommonWizardFrameContentPane() call on the following lines then returns this
                // panel instead of recursing without end.
                ivjCommonWizardFrameContentPane = new JPanel();
                ivjCommonWizardFrameContentPane.setName("CommonWizardFrameContentPane");
                ivjCommonWizardFrameContentPane.setLayout(null);
                // With a null layout, the name passed as the constraint is ignored for placement.
                getCommonWizardFrameContentPane().add(getCommonWizardBackButton(), getCommonWizardBackButton().getName());
                getCommonWizardFrameContentPane().add(getCommonWizardNextButton(), getCommonWizardNextButton().getName());
                getCommonWizardFrameContentPane().add(getCommonWizardCancelButton(), getCommonWizardCancelButton().getName());
                getCommonWizardFrameContentPane().add(getCommonWizardFinishButton(), getCommonWizardFinishButton().getName());
                getCommonWizardFrameContentPane().add(getCommonWizardLabel1(), getCommonWizardLabel1().getName());
                // Any Throwable from a child getter is handed to handleException, and the field
                // keeps the partly filled panel. Later calls return that panel and never retry the
                // missing children.
                getCommonWizardFrameContentPane().add(getCommonWizardTabbedPane(), getCommonWizardTabbedPane().getName());
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardFrameContentPane;
    }
    /**
     * Return the CommonWizardFrameContentPane1 property value.
     * @return JPanel
     */
    private JPanel getCommonWizardFrameContentPane1() {
        // Workgroup counterpart of getCommonWizardFrameContentPane, with the same assign-first
        // order so the nested self-calls return the cached panel.
        if (ivjCommonWizardFrameContentPane1 == null) {
            try {
                ivjCommonWizardFrameContentPane1 = new JPanel();
                ivjCommonWizardFrameContentPane1.setName("CommonWizardFrameContentPane1");
                ivjCommonWizardFrameContentPane1.setLayout(null);
                getCommonWizardFrameContentPane1().add(getWorkgroupWizardBackButton(), getWorkgroupWizardBackButton().getName());
                getCommonWizardFrameContentPane1().add(getWorkgroupWizardNextButton(), getWorkgroupWizardNextButton().getName());
                getCommonWizardFrameContentPane1().add(getWorkgroupWizardCancelButton(), getWorkgroupWizardCancelButton().getName());
                getCommonWizardFrameContentPane1().add(getWorkgroupWizardFinishButton(), getWorkgroupWizardFinishButton().getName());
                getCommonWizardFrameContentPane1().add(getWorkgroupWizardLabel1(), getWorkgroupWizardLabel1().getName());
                getCommonWizardFrameContentPane1().add(getWorkgroupWizardTabbedPane(), getWorkgroupWizardTabbedPane().getName());
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardFrameContentPane1;
    }
    /**
     * Return the CommonWizardLabel1 property value.
     * @return JLabel
     */
    private JLabel getCommonWizardLabel1() {
        if (ivjCommonWizardLabel1 == null) {
            try {
                ivjCommonWizardLabel1 = new JLabel();
                ivjCommonWizardLabel1.setName("CommonWizardLabel1");
                // Style 1 is Font.BOLD. The label spans y 6 to 28, which is where the tabbed pane
                // below begins.
                ivjCommonWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
                ivjCommonWizardLabel1.setText(resldpcus.getString("LDPCUS63"));
                ivjCommonWizardLabel1.setBounds(7, 6, 155, 22);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardLabel1;
    }
    /**
     * Return the CommonWizardLabel2 property value.
     * @return JLabel
     */
    private JLabel getCommonWizardLabel2() {
        if (ivjCommonWizardLabel2 == null) {
            try {
                ivjCommonWizardLabel2 = new JLabel();
                ivjCommonWizardLabel2.setName("CommonWizardLabel2");
                // Calls getCommonWizardComboBox, which creates the combo box if needed.
                // getCommonWizardPage1 adds that same cached instance, so the label and the page
                // refer to one component.
                ivjCommonWizardLabel2.setLabelFor(getCommonWizardComboBox());
                ivjCommonWizardLabel2.setText(resldpcus.getString("LDPCUS66"));
                ivjCommonWizardLabel2.setBounds(5, 18, 43, 14);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardLabel2;
    }
    /**
     * Return the CommonWizardLabel21 property value.
     * @return JLabel
     */
    private JLabel getCommonWizardLabel21() {
        if (ivjCommonWizardLabel21 == null) {
            try {
                ivjCommonWizardLabel21 = new JLabel();
                ivjCommonWizardLabel21.setName("CommonWizardLabel21");
                // Same pairing as CommonWizardLabel2, for the combo box on page 2.
                ivjCommonWizardLabel21.setLabelFor(getCommonWizardComboBox1());
                ivjCommonWizardLabel21.setText(resldpcus.getString("LDPCUS67"));
                ivjCommonWizardLabel21.setBounds(4, 18, 40, 14);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardLabel21;
    }
    /**
     * Return the CommonWizardNextButton property value.
     * @return JButton
     */
    private JButton getCommonWizardNextButton() {
        if (ivjCommonWizardNextButton == null) {
            try {
                ivjCommonWizardNextButton = new JButton();
                ivjCommonWizardNextButton.setName("CommonWizardNextButton");
                ivjCommonWizardNextButton.setMnemonic('N');
                ivjCommonWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
                // Sits at y 247, below the tabbed pane, which ends at 28 + 212 = 240.
                ivjCommonWizardNextButton.setBounds(119, 247, 85, 25);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardNextButton;
    }
    /**
     * Return the CommonWizardPage1 property value.
     * @return JPanel
     */
    private JPanel getCommonWizardPage1() {
        if (ivjCommonWizardPage1 == null) {
            try {
                ivjCommonWizardPage1 = new JPanel();
                ivjCommonWizardPage1.setName("CommonWizardPage1");
                ivjCommonWizardPage1.setLayout(null);
                // The combo box is added before the label. Both come from cached getters, so the
                // order only fixes the component order within the page.
                getCommonWizardPage1().add(getCommonWizardComboBox(), getCommonWizardComboBox().getName());
                getCommonWizardPage1().add(getCommonWizardLabel2(), getCommonWizardLabel2().getName());
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardPage1;
    }
    /**
     * Return the CommonWizardPage2 property value.
     * @return JPanel
     */
    private JPanel getCommonWizardPage2() {
        if (ivjCommonWizardPage2 == null) {
            try {
                ivjCommonWizardPage2 = new JPanel();
                ivjCommonWizardPage2.setName("CommonWizardPage2");
                ivjCommonWizardPage2.setLayout(null);
                getCommonWizardPage2().add(getCommonWizardComboBox1(), getCommonWizardComboBox1().getName());
                getCommonWizardPage2().add(getCommonWizardLabel21(), getCommonWizardLabel21().getName());
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardPage2;
    }
    /**
     * Return the CommonWizardTabbedPane property value.
     * @return JTabbedPane
     */
    private JTabbedPane getCommonWizardTabbedPane() {
        if (ivjCommonWizardTabbedPane == null) {
            try {
                ivjCommonWizardTabbedPane = new JTabbedPane();
                ivjCommonWizardTabbedPane.setName("CommonWizardTabbedPane");
                // Occupies y 28 to 240, between the title label above and the button row at y 247.
                ivjCommonWizardTabbedPane.setBounds(9, 28, 415, 212);
                // insertTab needs an index no greater than the current tab count. Tab 0 must
                // therefore go in before tab 1, or the second call throws
                // IndexOutOfBoundsException.
                ivjCommonWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS64"), null, getCommonWizardPage1(), null, 0);
                ivjCommonWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS65"), null, getCommonWizardPage2(), null, 1);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCommonWizardTabbedPane;
    }
    /**
     * Return the ConsoleJMenuBar property value.
     * @return JMenuBar
     */
    private JMenuBar getConsoleJMenuBar() {
        // Menus appear left to right in the order they are added below.
        if (ivjConsoleJMenuBar == null) {
            try {
                ivjConsoleJMenuBar = new JMenuBar();
                ivjConsoleJMenuBar.setName("ConsoleJMenuBar");
                ivjConsoleJMenuBar.add(getFileMenu());
                ivjConsoleJMenuBar.add(getEditMenu());
                ivjConsoleJMenuBar.add(getViewMenu());
                ivjConsoleJMenuBar.add(getToolsMenu());
                ivjConsoleJMenuBar.add(getHelpMenu());
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjConsoleJMenuBar;
    }
    /**
     * Return the ConsolePane property value.
     * @return JPanel
     */
    private JPanel getConsolePane() {
        // Top-level content pane, which holds only the console tabbed pane.
        if (ivjConsolePane == null) {
            try {
                ivjConsolePane = new JPanel();
                ivjConsolePane.setName("ConsolePane");
                ivjConsolePane.setLayout(null);
                getConsolePane().add(getConsoleTabbedPane(), getConsoleTabbedPane().getName());
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjConsolePane;
    }
    /**
     * Return the ConsoleTabbedPane property value.
     * @return JTabbedPane
     */
    private JTabbedPane getConsoleTabbedPane() {
        if (ivjConsoleTabbedPane == null) {
            try {
                ivjConsoleTabbedPane = new JTabbedPane();
                ivjConsoleTabbedPane.setName("ConsoleTabbedPane");
                // Spans x 8 to 803 and y 5 to 444 within the null-layout console pane.
                ivjConsoleTabbedPane.setBounds(8, 5, 795, 439);
                // Same index rule as getCommonWizardTabbedPane: index 0 must be inserted before
                // index 1.
                ivjConsoleTabbedPane.insertTab(resldpcus.getString("LDPCUS32"), null, getCommonParameters(), null, 0);
                ivjConsoleTabbedPane.insertTab(resldpcus.getString("LDPCUS33"), null, getWorkgroupParameters(), null, 1);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjConsoleTabbedPane;
    }
    /**
     * Return the CopyButton property value.
     * @return JButton
     */
    private JButton getCopyButton() {
        if (ivjCopyButton == null) {
            try {
                ivjCopyButton = new JButton();
                ivjCopyButton.setName("CopyButton");
                // The tooltip is a fixed string rather than a bundle lookup, so it is not
                // localized.
                ivjCopyButton.setToolTipText("Copy");
                // Empty text makes the button icon-only. The two text-position calls then have no
                // visible effect unless text is set later.
                ivjCopyButton.setText("");
                ivjCopyButton.setHorizontalTextPosition(SwingConstants.CENTER);
                ivjCopyButton.setVerticalTextPosition(SwingConstants.BOTTOM);
                // getResource resolves "copy.gif" relative to this class's package. If the file is
                // absent it returns null, the ImageIcon constructor fails, and the margin line
                // below is skipped.
                ivjCopyButton.setIcon(new ImageIcon(getClass().getResource("copy.gif")));
                // A zero margin keeps the button tight around its icon.
                ivjCopyButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCopyButton;
    }
    /**
     * Return the CopyMenuItem property value.
     * @return JMenuItem
     */
    private JMenuItem getCopyMenuItem() {
        if (ivjCopyMenuItem == null) {
            try {
                ivjCopyMenuItem = new JMenuItem();
                ivjCopyMenuItem.setName("CopyMenuItem");
                ivjCopyMenuItem.setText(resldpcus.getString("LDPCUS28"));
                // Ctrl+C accelerator. The "1" variant of this item has none.
                ivjCopyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCopyMenuItem;
    }
    /**
     * Return the CopyMenuItem1 property value.
     * @return JMenuItem
     */
    private JMenuItem getCopyMenuItem1() {
        if (ivjCopyMenuItem1 == null) {
            try {
                ivjCopyMenuItem1 = new JMenuItem();
                ivjCopyMenuItem1.setName("CopyMenuItem1");
                ivjCopyMenuItem1.setText(resldpcus.getString("LDPCUS28"));
                // A fixed action command lets listeners match "Copy" whatever the localized label
                // reads. Without it, the action command defaults to the item's text.
                ivjCopyMenuItem1.setActionCommand("Copy");
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCopyMenuItem1;
    }
    /**
     * Get the copyText value.
     * @return the String value
     */
    private static String getCopyText() {
        // Returns the shared static value, which is null until something assigns it.
        return copyText;
    }
    /**
     * Return the CutButton property value.
     * @return JButton
     */
    private JButton getCutButton() {
        if (ivjCutButton == null) {
            try {
                ivjCutButton = new JButton();
                ivjCutButton.setName("CutButton");
                ivjCutButton.setToolTipText("Cut");
                ivjCutButton.setText("");
                ivjCutButton.setHorizontalTextPosition(SwingConstants.CENTER);
                ivjCutButton.setVerticalTextPosition(SwingConstants.BOTTOM);
                // Same rule as the copy icon: if "cut.gif" is missing beside this class, the icon
                // and margin are not set.
                ivjCutButton.setIcon(new ImageIcon(getClass().getResource("cut.gif")));
                ivjCutButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCutButton;
    }
    /**
     * Return the CutMenuItem property value.
     * @return JMenuItem
     */
    private JMenuItem getCutMenuItem() {
        if (ivjCutMenuItem == null) {
            try {
                ivjCutMenuItem = new JMenuItem();
                ivjCutMenuItem.setName("CutMenuItem");
                ivjCutMenuItem.setText(resldpcus.getString("LDPCUS27"));
                // Ctrl+X accelerator. CutMenuItem1 has no accelerator and no fixed action command,
                // so its command is its localized text.
                ivjCutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_MASK));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCutMenuItem;
    }
    /**
     * Return the CutMenuItem1 property value.
     * @return JMenuItem
     */
    private JMenuItem getCutMenuItem1() {
        if (ivjCutMenuItem1 == null) {
            try {
                ivjCutMenuItem1 = new JMenuItem();
                ivjCutMenuItem1.setName("CutMenuItem1");
                ivjCutMenuItem1.setText(resldpcus.getString("LDPCUS27"));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjCutMenuItem1;
    }
    /**
     * Return the DeleteMenuItem property value.
     * @return JMenuItem
     */
    private JMenuItem getDeleteMenuItem() {
        if (ivjDeleteMenuItem == null) {
            try {
                ivjDeleteMenuItem = new JMenuItem();
                ivjDeleteMenuItem.setName("DeleteMenuItem");
                ivjDeleteMenuItem.setText(resldpcus.getString("LDPCUS30"));
                // Ctrl+Delete, not plain Delete, triggers this item.
                ivjDeleteMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, KeyEvent.CTRL_MASK));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDeleteMenuItem;
    }
    /**
     * Return the DeleteMenuItem1 property value.
     * @return JMenuItem
     */
    private JMenuItem getDeleteMenuItem1() {
        if (ivjDeleteMenuItem1 == null) {
            try {
                ivjDeleteMenuItem1 = new JMenuItem();
                ivjDeleteMenuItem1.setName("DeleteMenuItem1");
                // No accelerator or action command, so listeners see the localized text as the
                // command.
                ivjDeleteMenuItem1.setText(resldpcus.getString("LDPCUS30"));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDeleteMenuItem1;
    }
    /**
     * Return the DistributeMenuItem property value.
     * @return JMenuItem
     */
    private JMenuItem getDistributeMenuItem() {
        if (ivjDistributeMenuItem == null) {
            try {
                ivjDistributeMenuItem = new JMenuItem();
                ivjDistributeMenuItem.setName("DistributeMenuItem");
                ivjDistributeMenuItem.setText(resldpcus.getString("LDPCUS16"));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributeMenuItem;
    }
    /**
     * Return the DistributionScrollPane2 property value.
     * @return JScrollPane
     */
    private JScrollPane getDistributionScrollPane2() {
        if (ivjDistributionScrollPane2 == null) {
            try {
                ivjDistributionScrollPane2 = new JScrollPane();
                ivjDistributionScrollPane2.setName("DistributionScrollPane2");
                // Spans x 10 to 272, leaving room for the button column that starts at x 275. No
                // view is set here, so the pane is empty until one is attached.
                ivjDistributionScrollPane2.setBounds(10, 65, 262, 114);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionScrollPane2;
    }
    /**
     * Return the DistributionWizardAddButton property value.
     * @return JButton
     */
    private JButton getDistributionWizardAddButton() {
        if (ivjDistributionWizardAddButton == null) {
            try {
                ivjDistributionWizardAddButton = new JButton();
                ivjDistributionWizardAddButton.setName("DistributionWizardAddButton");
                ivjDistributionWizardAddButton.setMnemonic('A');
                ivjDistributionWizardAddButton.setText(resldpcus.getString("LDPCUS84"));
                // Top of the right-hand button column at x 275, width 123, which ends at x 398.
                ivjDistributionWizardAddButton.setBounds(275, 35, 123, 25);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardAddButton;
    }
    /**
     * Return the DistributionWizardAddPathButton property value.
     * @return JButton
     */
    private JButton getDistributionWizardAddPathButton() {
        if (ivjDistributionWizardAddPathButton == null) {
            try {
                ivjDistributionWizardAddPathButton = new JButton();
                ivjDistributionWizardAddPathButton.setName("DistributionWizardAddPathButton");
                ivjDistributionWizardAddPathButton.setMnemonic('A');
                ivjDistributionWizardAddPathButton.setText("Add Path");
                ivjDistributionWizardAddPathButton.setBounds(276, 65, 123, 25);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardAddPathButton;
    }
    /**
     * Return the DistributionWizardBackButton property value.
     * @return JButton
     */
    private JButton getDistributionWizardBackButton() {
        if (ivjDistributionWizardBackButton == null) {
            try {
                ivjDistributionWizardBackButton = new JButton();
                ivjDistributionWizardBackButton.setName("DistributionWizardBackButton");
                ivjDistributionWizardBackButton.setMnemonic('B');
                ivjDistributionWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
                ivjDistributionWizardBackButton.setBounds(17, 247, 85, 25);
                // Starts disabled. Only code elsewhere can enable it.
                ivjDistributionWizardBackButton.setEnabled(false);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardBackButton;
    }
    /**
     * Return the DistributionWizardCancelButton property value.
     * @return JButton
     */
    private JButton getDistributionWizardCancelButton() {
        if (ivjDistributionWizardCancelButton == null) {
            try {
                ivjDistributionWizardCancelButton = new JButton();
                ivjDistributionWizardCancelButton.setName("DistributionWizardCancelButton");
                ivjDistributionWizardCancelButton.setMnemonic('C');
                ivjDistributionWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
                // Same button row as the other wizard buttons, at y 247 with width 85.
                ivjDistributionWizardCancelButton.setBounds(323, 247, 85, 25);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardCancelButton;
    }
    /**
     * Return the DistributionWizardCheckBox property value.
     * @return JCheckBox
     */
    private JCheckBox getDistributionWizardCheckBox() {
        if (ivjDistributionWizardCheckBox == null) {
            try {
                ivjDistributionWizardCheckBox = new JCheckBox();
                ivjDistributionWizardCheckBox.setName("DistributionWizardCheckBox");
                ivjDistributionWizardCheckBox.setMnemonic('E');
                ivjDistributionWizardCheckBox.setText(resldpcus.getString("LDPCUS87"));
                // Sits in the right-hand column at x 275, below the Add and Delete buttons.
                ivjDistributionWizardCheckBox.setBounds(275, 155, 123, 22);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardCheckBox;
    }
    /**
     * Return the DistributionWizardCheckBox2 property value.
     * @return JCheckBox
     */
    private JCheckBox getDistributionWizardCheckBox2() {
        if (ivjDistributionWizardCheckBox2 == null) {
            try {
                ivjDistributionWizardCheckBox2 = new JCheckBox();
                ivjDistributionWizardCheckBox2.setName("DistributionWizardCheckBox2");
                ivjDistributionWizardCheckBox2.setText(resldpcus.getString("LDPCUS92"));
                ivjDistributionWizardCheckBox2.setBounds(22, 74, 125, 22);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardCheckBox2;
    }
    /**
     * Return the DistributionWizardComboBox property value.
     * @return JComboBox
     */
    private JComboBox getDistributionWizardComboBox() {
        if (ivjDistributionWizardComboBox == null) {
            try {
                ivjDistributionWizardComboBox = new JComboBox();
                ivjDistributionWizardComboBox.setName("DistributionWizardComboBox");
                ivjDistributionWizardComboBox.setBounds(199, 29, 204, 23);
                // Not editable, so the selection is always one of the items added below. The first
                // item is selected by default.
                ivjDistributionWizardComboBox.setEditable(false);
                // Items are fixed English strings rather than bundle lookups. Code reading the
                // selection by index depends on this order: 0 is common data and 1 is workgroup
                // data.
                ivjDistributionWizardComboBox.addItem(new String("Common Data"));
                ivjDistributionWizardComboBox.addItem(new String("Workgroup Data"));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardComboBox;
    }
    /**
     * Return the DistributionWizardComboBox2 property value.
     * @return JComboBox
     */
    private JComboBox getDistributionWizardComboBox2() {
        if (ivjDistributionWizardComboBox2 == null) {
            try {
                ivjDistributionWizardComboBox2 = new JComboBox();
                ivjDistributionWizardComboBox2.setName("DistributionWizardComboBox2");
                // Spans nearly the full wizard width: x 7 to 401.
                ivjDistributionWizardComboBox2.setBounds(7, 106, 394, 23);
                ivjDistributionWizardComboBox2.setEditable(false);
                // Items run from narrowest to widest admission. Selected index 0 admits only
                // informative codes, 1 adds attention codes and 2 adds error codes, so reordering
                // them changes what each index means.
                ivjDistributionWizardComboBox2.addItem(new String("Admit only informative return codes"));
                ivjDistributionWizardComboBox2.addItem(new String("Admit informative and attention return codes"));
                ivjDistributionWizardComboBox2.addItem(new String("Admit informative, attention and error return codes"));
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardComboBox2;
    }
    /**
     * Return the DistributionWizardDeleteButton property value.
     * @return JButton
     */
    private JButton getDistributionWizardDeleteButton() {
        if (ivjDistributionWizardDeleteButton == null) {
            try {
                ivjDistributionWizardDeleteButton = new JButton();
                ivjDistributionWizardDeleteButton.setName("DistributionWizardDeleteButton");
                ivjDistributionWizardDeleteButton.setMnemonic('D');
                // Reuses the same bundle key, LDPCUS30, as the Delete menu items, so all three
                // show the same text.
                ivjDistributionWizardDeleteButton.setText(resldpcus.getString("LDPCUS30"));
                ivjDistributionWizardDeleteButton.setBounds(275, 65, 123, 25);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ivjDistributionWizardDeleteButton;
    }
}

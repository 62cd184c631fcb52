package com.ibm.landp.ehcedit;

import java.util.ResourceBundle;

/**
 * Main editor window. Holds the lazily built Swing components and wizard
 * frames for the client and common wizards, and their layout and labels.
 */
public class Console extends javax.swing.JFrame {
    private javax.swing.JPanel ivjCommonParameters = null;
    private javax.swing.JButton ivjCommonVectorButton = null;
    private javax.swing.JPanel ivjCommonPanel = null;
    private javax.swing.JButton ivjCommonCancelButton = null;
    private javax.swing.JButton ivjCommonOKButton = null;
    private javax.swing.JComboBox ivjCommonWizardComboBox = null;
    private javax.swing.JFrame ivjCommonWizardFrame = null;
    private javax.swing.JComboBox ivjCommonWizardComboBox1 = null;
    private javax.swing.JButton ivjCommonWizardBackButton = null;
    private javax.swing.JButton ivjCommonWizardCancelButton = null;
    private javax.swing.JButton ivjCommonWizardFinishButton = null;
    private javax.swing.JMenuItem ivjCommonMenuItem = null;
    private javax.swing.JComboBox ivjClientWizardComboBox3 = null;
    private javax.swing.JButton ivjClientWizardFinishButton = null;
    private javax.swing.JFrame ivjClientWizardFrame = null;
    private javax.swing.JLabel ivjClientWizardLabel1 = null;
    private javax.swing.JLabel ivjClientWizardLabel2 = null;
    private javax.swing.JLabel ivjClientWizardLabel3 = null;
    private javax.swing.JLabel ivjClientWizardLabel4 = null;
    private javax.swing.JLabel ivjClientWizardLabel6 = null;
    private javax.swing.JButton ivjClientWizardNextButton = null;
    private javax.swing.JPanel ivjClientWizardPage1 = null;
    private javax.swing.JPanel ivjClientWizardPage2 = null;
    private javax.swing.JTabbedPane ivjClientWizardTabbedPane = null;
    private javax.swing.JTextField ivjClientWizardTextField1 = null;
    private javax.swing.JPanel ivjClientWizardFrameContentPane = null;
    private javax.swing.JMenuItem ivjCommentMenuItem = null;
    private javax.swing.JLabel ivjClientWizardLabel31 = null;
    private javax.swing.JLabel ivjClientWizardLabel5 = null;
    private javax.swing.JTextField ivjClientWizardTextField2 = null;
    private javax.swing.JComboBox ivjClientWizardComboBox4 = null;
    /**
     * The bundle is loaded once, when the class initializes, and a missing ldpcus bundle makes
     * getBundle throw there. Each getString call below throws MissingResourceException for an
     * absent key, which the surrounding catch passes to handleException.
     */
    private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");

    /**
     * Return the ClientWizardComboBox3 property value.
     * @return javax.swing.JComboBox
     */
    private javax.swing.JComboBox getClientWizardComboBox3() {
        // Each getter builds its component once and caches it in the field. The field is assigned
        // before the setters run, so a throw part-way leaves a partly configured component that
        // every later call returns unchanged. The null check and creation are not synchronized, so
        // they hold only when all calls come from one thread.
        if (ivjClientWizardComboBox3 == null) {
            try {
                ivjClientWizardComboBox3 = new javax.swing.JComboBox();
                ivjClientWizardComboBox3.setName("ClientWizardComboBox3");
                ivjClientWizardComboBox3.setBounds(203, 133, 201, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardComboBox3;
    }

    /**
     * Return the ClientWizardComboBox4 property value.
     * @return javax.swing.JComboBox
     */
    private javax.swing.JComboBox getClientWizardComboBox4() {
        if (ivjClientWizardComboBox4 == null) {
            try {
                ivjClientWizardComboBox4 = new javax.swing.JComboBox();
                ivjClientWizardComboBox4.setName("ClientWizardComboBox4");
                ivjClientWizardComboBox4.setBounds(129, 28, 193, 23);
                // Editable, so the selected item can be typed text that is not one of the list
                // entries.
                ivjClientWizardComboBox4.setEditable(true);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardComboBox4;
    }

    /**
     * Return the ClientWizardFinishButton property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getClientWizardFinishButton() {
        if (ivjClientWizardFinishButton == null) {
            try {
                ivjClientWizardFinishButton = new javax.swing.JButton();
                ivjClientWizardFinishButton.setName("ClientWizardFinishButton");
                // Mnemonic letters are fixed while the texts come from the bundle. Alt plus the
                // letter still fires when a translated text lacks that letter, but then no
                // character is underlined.
                ivjClientWizardFinishButton.setMnemonic('F');
                ivjClientWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
                ivjClientWizardFinishButton.setBounds(221, 247, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardFinishButton;
    }

    /**
     * Return the ClientWizardFrame property value.
     * @return javax.swing.JFrame
     */
    private javax.swing.JFrame getClientWizardFrame() {
        if (ivjClientWizardFrame == null) {
            try {
                ivjClientWizardFrame = new javax.swing.JFrame();
                ivjClientWizardFrame.setName("ClientWizardFrame");
                // Closing disposes the frame but the field still holds it, so the next call
                // returns this same frame and its cached components, not a new one.
                ivjClientWizardFrame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                ivjClientWizardFrame.setResizable(false);
                ivjClientWizardFrame.setBounds(1330, 436, 428, 307);
                ivjClientWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));

                ivjClientWizardFrame.setContentPane(getClientWizardFrameContentPane());
                // This replaces the 1330, 436 position from setBounds but keeps the 428 by 307
                // size, putting the wizard at the console's top-left corner as it is when the
                // frame is first built. Because the frame is cached, later moves of the console
                // are not followed.
                ivjClientWizardFrame.setLocation(new java.awt.Point(this.getX(), this.getY()));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardFrame;
    }

    /**
     * Return the ClientWizardFrameContentPane property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getClientWizardFrameContentPane() {
        if (ivjClientWizardFrameContentPane == null) {
            try {
                ivjClientWizardFrameContentPane = new javax.swing.JPanel();
                ivjClientWizardFrameContentPane.setName("ClientWizardFrameContentPane");
                // With no layout manager, children are placed only by their own setBounds, and a
                // child without bounds has zero size and does not show. The name passed to add is
                // not used for placement.
                ivjClientWizardFrameContentPane.setLayout(null);
                // The field was assigned above, so these nested calls to this getter return the
                // panel under construction instead of recursing. Moving the assignment below the
                // adds would recurse until the stack overflows.
                getClientWizardFrameContentPane().add(getClientWizardBackButton(), getClientWizardBackButton().getName());
                getClientWizardFrameContentPane().add(getClientWizardNextButton(), getClientWizardNextButton().getName());
                getClientWizardFrameContentPane().add(getClientWizardCancelButton(), getClientWizardCancelButton().getName());
                getClientWizardFrameContentPane().add(getClientWizardFinishButton(), getClientWizardFinishButton().getName());
                getClientWizardFrameContentPane().add(getClientWizardLabel1(), getClientWizardLabel1().getName());
                getClientWizardFrameContentPane().add(getClientWizardTabbedPane(), getClientWizardTabbedPane().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardFrameContentPane;
    }

    /**
     * Return the ClientWizardLabel1 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getClientWizardLabel1() {
        if (ivjClientWizardLabel1 == null) {
            try {
                ivjClientWizardLabel1 = new javax.swing.JLabel();
                ivjClientWizardLabel1.setName("ClientWizardLabel1");
                // Style 1 is Font.BOLD.
                ivjClientWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
                ivjClientWizardLabel1.setText(resldpcus.getString("LDPCUS69"));
                ivjClientWizardLabel1.setBounds(7, 6, 125, 22);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardLabel1;
    }

    /**
     * Return the ClientWizardLabel2 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getClientWizardLabel2() {
        if (ivjClientWizardLabel2 == null) {
            try {
                ivjClientWizardLabel2 = new javax.swing.JLabel();
                ivjClientWizardLabel2.setName("ClientWizardLabel2");
                // Calling the getter here creates the combo box if it is not built yet, so the
                // label may be built before or after its field. No displayed mnemonic is set on
                // the label.
                ivjClientWizardLabel2.setLabelFor(getClientWizardComboBox1());
                ivjClientWizardLabel2.setText(resldpcus.getString("LDPCUS58"));
                ivjClientWizardLabel2.setBounds(4, 36, 66, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardLabel2;
    }

    /**
     * Return the ClientWizardLabel3 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getClientWizardLabel3() {
        if (ivjClientWizardLabel3 == null) {
            try {
                ivjClientWizardLabel3 = new javax.swing.JLabel();
                ivjClientWizardLabel3.setName("ClientWizardLabel3");
                ivjClientWizardLabel3.setLabelFor(getClientWizardComboBox2());
                ivjClientWizardLabel3.setText(resldpcus.getString("LDPCUS70"));
                ivjClientWizardLabel3.setBounds(5, 86, 113, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardLabel3;
    }

    /**
     * Return the ClientWizardLabel31 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getClientWizardLabel31() {
        if (ivjClientWizardLabel31 == null) {
            try {
                ivjClientWizardLabel31 = new javax.swing.JLabel();
                ivjClientWizardLabel31.setName("ClientWizardLabel31");
                ivjClientWizardLabel31.setLabelFor(getClientWizardComboBox3());
                ivjClientWizardLabel31.setText(resldpcus.getString("LDPCUS71"));
                // Width 195 from x 4 ends at 199, just short of the combo box at 203.
                ivjClientWizardLabel31.setBounds(4, 136, 195, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardLabel31;
    }

    /**
     * Return the ClientWizardLabel4 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getClientWizardLabel4() {
        if (ivjClientWizardLabel4 == null) {
            try {
                ivjClientWizardLabel4 = new javax.swing.JLabel();
                ivjClientWizardLabel4.setName("ClientWizardLabel4");
                ivjClientWizardLabel4.setLabelFor(getClientWizardComboBox4());
                ivjClientWizardLabel4.setText(resldpcus.getString("LDPCUS59"));
                ivjClientWizardLabel4.setBounds(5, 33, 41, 14);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardLabel4;
    }

    /**
     * Return the ClientWizardLabel5 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getClientWizardLabel5() {
        if (ivjClientWizardLabel5 == null) {
            try {
                ivjClientWizardLabel5 = new javax.swing.JLabel();
                ivjClientWizardLabel5.setName("ClientWizardLabel5");
                ivjClientWizardLabel5.setLabelFor(getClientWizardTextField1());
                ivjClientWizardLabel5.setText(resldpcus.getString("LDPCUS72"));
                // The labels on page 2 end before x 129, where their fields start: 6 + 116 = 122
                // here, 9 + 116 = 125 for the label at y 133.
                ivjClientWizardLabel5.setBounds(6, 80, 116, 20);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardLabel5;
    }

    /**
     * Return the ClientWizardLabel6 property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getClientWizardLabel6() {
        if (ivjClientWizardLabel6 == null) {
            try {
                ivjClientWizardLabel6 = new javax.swing.JLabel();
                ivjClientWizardLabel6.setName("ClientWizardLabel6");
                ivjClientWizardLabel6.setLabelFor(getClientWizardTextField2());
                ivjClientWizardLabel6.setText(resldpcus.getString("LDPCUS73"));
                ivjClientWizardLabel6.setBounds(9, 133, 116, 20);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardLabel6;
    }

    /**
     * Return the ClientWizardNextButton property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getClientWizardNextButton() {
        if (ivjClientWizardNextButton == null) {
            try {
                ivjClientWizardNextButton = new javax.swing.JButton();
                ivjClientWizardNextButton.setName("ClientWizardNextButton");
                ivjClientWizardNextButton.setMnemonic('N');
                ivjClientWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
                ivjClientWizardNextButton.setBounds(119, 247, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardNextButton;
    }

    /**
     * Return the ClientWizardPage1 property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getClientWizardPage1() {
        if (ivjClientWizardPage1 == null) {
            try {
                ivjClientWizardPage1 = new javax.swing.JPanel();
                ivjClientWizardPage1.setName("ClientWizardPage1");
                ivjClientWizardPage1.setLayout(null);
                getClientWizardPage1().add(getClientWizardLabel2(), getClientWizardLabel2().getName());
                getClientWizardPage1().add(getClientWizardComboBox1(), getClientWizardComboBox1().getName());
                getClientWizardPage1().add(getClientWizardLabel3(), getClientWizardLabel3().getName());
                getClientWizardPage1().add(getClientWizardComboBox2(), getClientWizardComboBox2().getName());
                getClientWizardPage1().add(getClientWizardComboBox3(), getClientWizardComboBox3().getName());
                getClientWizardPage1().add(getClientWizardLabel31(), getClientWizardLabel31().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardPage1;
    }

    /**
     * Return the ClientWizardPage2 property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getClientWizardPage2() {
        if (ivjClientWizardPage2 == null) {
            try {
                ivjClientWizardPage2 = new javax.swing.JPanel();
                ivjClientWizardPage2.setName("ClientWizardPage2");
                ivjClientWizardPage2.setLayout(null);
                getClientWizardPage2().add(getClientWizardLabel6(), getClientWizardLabel6().getName());
                getClientWizardPage2().add(getClientWizardTextField2(), getClientWizardTextField2().getName());
                getClientWizardPage2().add(getClientWizardLabel4(), getClientWizardLabel4().getName());
                getClientWizardPage2().add(getClientWizardComboBox4(), getClientWizardComboBox4().getName());
                getClientWizardPage2().add(getClientWizardLabel5(), getClientWizardLabel5().getName());
                getClientWizardPage2().add(getClientWizardTextField1(), getClientWizardTextField1().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardPage2;
    }

    /**
     * Return the ClientWizardTabbedPane property value.
     * @return javax.swing.JTabbedPane
     */
    private javax.swing.JTabbedPane getClientWizardTabbedPane() {
        if (ivjClientWizardTabbedPane == null) {
            try {
                ivjClientWizardTabbedPane = new javax.swing.JTabbedPane();
                ivjClientWizardTabbedPane.setName("ClientWizardTabbedPane");
                // The tab pane ends at x 9 + 415 = 424 and y 28 + 212 = 240, above the button row
                // that starts at y 247.
                ivjClientWizardTabbedPane.setBounds(9, 28, 415, 212);
                // A tab's insert index must not exceed the current tab count. Inserting index 1
                // before index 0 exists would throw IndexOutOfBoundsException, so page 1 has to go
                // in first.
                ivjClientWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getClientWizardPage1(), null, 0);
                ivjClientWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS44"), null, getClientWizardPage2(), null, 1);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardTabbedPane;
    }

    /**
     * Return the ClientWizardTextField1 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getClientWizardTextField1() {
        if (ivjClientWizardTextField1 == null) {
            try {
                ivjClientWizardTextField1 = new javax.swing.JTextField();
                ivjClientWizardTextField1.setName("ClientWizardTextField1");
                // setDocument replaces the field's document, so it has to come before any text is
                // set; text held by the old document would be lost.
                ivjClientWizardTextField1.setDocument(new MaxLengthDocument(2));
                ivjClientWizardTextField1.setBounds(129, 79, 193, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardTextField1;
    }

    /**
     * Return the ClientWizardTextField2 property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getClientWizardTextField2() {
        if (ivjClientWizardTextField2 == null) {
            try {
                ivjClientWizardTextField2 = new javax.swing.JTextField();
                ivjClientWizardTextField2.setName("ClientWizardTextField2");
                // Same document swap as the first text field, with 8 as the argument instead of 2.
                ivjClientWizardTextField2.setDocument(new MaxLengthDocument(8));
                ivjClientWizardTextField2.setBounds(129, 132, 193, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjClientWizardTextField2;
    }

    /**
     * Return the CommentMenuItem property value.
     * @return javax.swing.JMenuItem
     */
    private javax.swing.JMenuItem getCommentMenuItem() {
        if (ivjCommentMenuItem == null) {
            try {
                ivjCommentMenuItem = new javax.swing.JMenuItem();
                ivjCommentMenuItem.setName("CommentMenuItem");
                ivjCommentMenuItem.setText(resldpcus.getString("LDPCUS31"));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommentMenuItem;
    }

    /**
     * Return the CommonCancelButton property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getCommonCancelButton() {
        if (ivjCommonCancelButton == null) {
            try {
                ivjCommonCancelButton = new javax.swing.JButton();
                ivjCommonCancelButton.setName("CommonCancelButton");
                ivjCommonCancelButton.setMnemonic('C');
                // LDPCUS56 also labels the common wizard's Cancel button, so changing that text
                // changes both.
                ivjCommonCancelButton.setText(resldpcus.getString("LDPCUS56"));
                ivjCommonCancelButton.setBounds(620, 389, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonCancelButton;
    }

    /**
     * Return the CommonMenuItem property value.
     * @return javax.swing.JMenuItem
     */
    private javax.swing.JMenuItem getCommonMenuItem() {
        if (ivjCommonMenuItem == null) {
            try {
                ivjCommonMenuItem = new javax.swing.JMenuItem();
                ivjCommonMenuItem.setName("CommonMenuItem");
                ivjCommonMenuItem.setText(resldpcus.getString("LDPCUS25"));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonMenuItem;
    }

    /**
     * Return the CommonOKButton property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getCommonOKButton() {
        if (ivjCommonOKButton == null) {
            try {
                ivjCommonOKButton = new javax.swing.JButton();
                ivjCommonOKButton.setName("CommonOKButton");
                ivjCommonOKButton.setMnemonic('O');
                ivjCommonOKButton.setText(resldpcus.getString("LDPCUS99"));
                ivjCommonOKButton.setBounds(705, 389, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonOKButton;
    }


    /**
     * Return the CommonPanel property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getCommonPanel() {
        if (ivjCommonPanel == null) {
            try {
                ivjCommonPanel = new javax.swing.JPanel();
                ivjCommonPanel.setName("CommonPanel");
                ivjCommonPanel.setLayout(getCommonPanelGridLayout());
                // The panel spans x 262 to 787 and y 15 to 385. The Cancel and OK buttons sit
                // below it at y 389, with OK ending at 705 + 85 = 790.
                ivjCommonPanel.setBounds(262, 15, 525, 370);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonPanel;
    }

    /**
     * Return the CommonPanelGridLayout property value.
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getCommonPanelGridLayout() {
        // Unlike the component getters, this one has no field and builds a new layout on every
        // call.
        java.awt.GridLayout ivjCommonPanelGridLayout = null;
        try {
            // Zero rows lets the grid add rows as components arrive, with the column count fixed
            // at two. In the 525 by 370 panel each column is about 262 pixels wide. Eight
            // components give four rows of about (370 - 3 * 5) / 4 = 88 pixels each.
            ivjCommonPanelGridLayout = new java.awt.GridLayout(0, 2);
            ivjCommonPanelGridLayout.setVgap(5);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjCommonPanelGridLayout;
    }

    /**
     * Return the CommonParameters property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getCommonParameters() {
        if (ivjCommonParameters == null) {
            try {
                ivjCommonParameters = new javax.swing.JPanel();
                ivjCommonParameters.setName("CommonParameters");
                ivjCommonParameters.setLayout(null);
                // Add order sets z-order: with absolute positions, a child added earlier paints
                // above any later child it overlaps.
                getCommonParameters().add(getJTree1(), getJTree1().getName());
                getCommonParameters().add(getJScrollPane1(), getJScrollPane1().getName());
                getCommonParameters().add(getCommonCancelButton(), getCommonCancelButton().getName());
                getCommonParameters().add(getCommonOKButton(), getCommonOKButton().getName());
                getCommonParameters().add(getJScrollPane2(), getJScrollPane2().getName());
                getCommonParameters().add(getCommonPanel(), getCommonPanel().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonParameters;
    }

    /**
     * Return the CommonVectorButton property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getCommonVectorButton() {
        if (ivjCommonVectorButton == null) {
            try {
                ivjCommonVectorButton = new javax.swing.JButton();
                ivjCommonVectorButton.setName("CommonVectorButton");
                ivjCommonVectorButton.setToolTipText("Add Common Vector");
                // The button is icon only; the text positions set below take effect only if text
                // is given later.
                ivjCommonVectorButton.setText("");
                ivjCommonVectorButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                ivjCommonVectorButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
                // getResource resolves the name against this class's package and returns null when
                // the image is absent. ImageIcon then throws NullPointerException, so the margin
                // below is never applied.
                ivjCommonVectorButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("commonpar.gif")));
                // A zero margin leaves no extra inset around the icon inside the button border.
                ivjCommonVectorButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonVectorButton;
    }

    /**
     * Return the CommonWizardBackButton property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getCommonWizardBackButton() {
        if (ivjCommonWizardBackButton == null) {
            try {
                ivjCommonWizardBackButton = new javax.swing.JButton();
                ivjCommonWizardBackButton.setName("CommonWizardBackButton");
                ivjCommonWizardBackButton.setMnemonic('B');
                ivjCommonWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
                // Wizard buttons are 85 wide on a 102-pixel pitch: Back 17, Finish 221, Cancel
                // 323, with 17-pixel gaps. The slot at 119 matches the client wizard's Next
                // button.
                ivjCommonWizardBackButton.setBounds(17, 247, 85, 25);
                // Starts disabled, and nothing in this getter enables it.
                ivjCommonWizardBackButton.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonWizardBackButton;
    }

    /**
     * Return the CommonWizardCancelButton property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getCommonWizardCancelButton() {
        if (ivjCommonWizardCancelButton == null) {
            try {
                ivjCommonWizardCancelButton = new javax.swing.JButton();
                ivjCommonWizardCancelButton.setName("CommonWizardCancelButton");
                ivjCommonWizardCancelButton.setMnemonic('C');
                ivjCommonWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
                ivjCommonWizardCancelButton.setBounds(323, 247, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonWizardCancelButton;
    }

    /**
     * Return the CommonWizardComboBox property value.
     * @return javax.swing.JComboBox
     */
    private javax.swing.JComboBox getCommonWizardComboBox() {
        if (ivjCommonWizardComboBox == null) {
            try {
                ivjCommonWizardComboBox = new javax.swing.JComboBox();
                ivjCommonWizardComboBox.setName("CommonWizardComboBox");
                ivjCommonWizardComboBox.setBounds(48, 14, 359, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonWizardComboBox;
    }

    /**
     * Return the CommonWizardComboBox1 property value.
     * @return javax.swing.JComboBox
     */
    private javax.swing.JComboBox getCommonWizardComboBox1() {
        if (ivjCommonWizardComboBox1 == null) {
            try {
                ivjCommonWizardComboBox1 = new javax.swing.JComboBox();
                ivjCommonWizardComboBox1.setName("CommonWizardComboBox1");
                ivjCommonWizardComboBox1.setBounds(49, 14, 359, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonWizardComboBox1;
    }

    /**
     * Return the CommonWizardFinishButton property value.
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getCommonWizardFinishButton() {
        if (ivjCommonWizardFinishButton == null) {
            try {
                ivjCommonWizardFinishButton = new javax.swing.JButton();
                ivjCommonWizardFinishButton.setName("CommonWizardFinishButton");
                ivjCommonWizardFinishButton.setMnemonic('F');
                ivjCommonWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
                ivjCommonWizardFinishButton.setBounds(221, 247, 85, 25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonWizardFinishButton;
    }

    /**
     * Return the CommonWizardFrame property value.
     * @return javax.swing.JFrame
     */
    private javax.swing.JFrame getCommonWizardFrame() {
        if (ivjCommonWizardFrame == null) {
            try {
                ivjCommonWizardFrame = new javax.swing.JFrame();
                ivjCommonWizardFrame.setName("CommonWizardFrame");
                ivjCommonWizardFrame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                ivjCommonWizardFrame.setResizable(false);
                ivjCommonWizardFrame.setBounds(874, 430, 428, 307);
                // Shares the LDPCUS37 title key with the client wizard frame.
                ivjCommonWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));

                ivjCommonWizardFrame.setContentPane(getCommonWizardFrameContentPane());
                // As in the client wizard frame, this replaces the 874, 430 position from
                // setBounds and keeps the 428 by 307 size.
                ivjCommonWizardFrame.setLocation(new java.awt.Point(this.getX(), this.getY()));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCommonWizardFrame;
    }

}

package com.ibm.landp.ehcedit;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class Console extends JFrame {
	/**
	 * These lists are static, so every Console instance shares them.
	 */
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
	private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");

	private static Vector commonpar;
	private static Vector commondesc;
	private static Vector serverdesc;

	protected DefaultMutableTreeNode commonRootNode = new DefaultMutableTreeNode("Common Vector List");
	protected DefaultTreeModel commonTreeModel = new DefaultTreeModel(commonRootNode);

	private static Vector lanconfpar;

	protected DefaultMutableTreeNode lanconfRootNode = new DefaultMutableTreeNode("Workgroup List");
	protected DefaultTreeModel lanconfTreeModel = new DefaultTreeModel(lanconfRootNode);

	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JComboBox ivjCommonWizardComboBox = null;
	private JPanel ivjWorkstationWizardPage3 = null;
	private JTabbedPane ivjWorkstationWizardTabbedPane = null;
	private JTextField ivjWorkstationWizardTextField2 = null;
	private JTextField ivjWorkstationWizardTextField1 = null;
	private JTextField ivjWorkstationWizardTextField3 = null;
	private JComboBox ivjServerWizardComboBox3 = null;
	private JComboBox ivjClientWizardComboBox3 = null;
	
	private static Vector sessions;
	/**
	 * The bundle is loaded during class initialisation. If ldpcus is missing, getBundle throws
	 * MissingResourceException and the class cannot be used.
	 */
	private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");
	private HelpSet mainHS = null;
	private HelpBroker mainHB;

	private javax.swing.JPanel getWorkstationWizardPage3() {
    	if (ivjWorkstationWizardPage3 == null) {
    		try {
    			ivjWorkstationWizardPage3 = new javax.swing.JPanel();
    			ivjWorkstationWizardPage3.setName("WorkstationWizardPage3");
			    ivjWorkstationWizardPage3.setLayout(null);
				// The field is assigned before these calls, so each nested
				// getWorkstationWizardPage3() returns it instead of building another panel.
				getWorkstationWizardPage3().add(getWorkstationWizardLabel6(), getWorkstationWizardLabel6().getName());
				getWorkstationWizardPage3().add(getWorkstationWizardLabel7(), getWorkstationWizardLabel7().getName());
				getWorkstationWizardPage3().add(getWorkstationWizardTextField3(), getWorkstationWizardTextField3().getName());
				getWorkstationWizardPage3().add(getWorkstationWizardTextField2(), getWorkstationWizardTextField2().getName());
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardPage3;
    }
    
    /**
     * The tabbed pane is created once, on first call. Later calls return the same instance.
     */
    private javax.swing.JTabbedPane getWorkstationWizardTabbedPane() {
    	if (ivjWorkstationWizardTabbedPane == null) {
    		try {
    			ivjWorkstationWizardTabbedPane = new javax.swing.JTabbedPane();
    			ivjWorkstationWizardTabbedPane.setName("WorkstationWizardTabbedPane");
    			ivjWorkstationWizardTabbedPane.setBounds(9, 28, 415, 212);
    			// Tabs are inserted at indexes 0, 1 and 2, so tab order follows page order.
    			ivjWorkstationWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getWorkstationWizardPage1(), null, 0);
    			ivjWorkstationWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS44"), null, getWorkstationWizardPage2(), null, 1);
    			ivjWorkstationWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS45"), null, getWorkstationWizardPage3(), null, 2);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardTabbedPane;
    }
    
    /**
     * The field is created once, on first call. If setup throws, the error is swallowed and the
     * field may be returned partly configured.
     */
    private javax.swing.JTextField getWorkstationWizardTextField1() {
    	if (ivjWorkstationWizardTextField1 == null) {
    		try {
    			ivjWorkstationWizardTextField1 = new javax.swing.JTextField();
    			ivjWorkstationWizardTextField1.setName("WorkstationWizardTextField1");
    			ivjWorkstationWizardTextField1.setDocument(new MaxLengthDocument(2));
    			ivjWorkstationWizardTextField1.setBounds(96, 74, 193, 25);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardTextField1;
    }

    private javax.swing.JTextField getWorkstationWizardTextField2() {
    	if (ivjWorkstationWizardTextField2 == null) {
    		try {
    			ivjWorkstationWizardTextField2 = new javax.swing.JTextField();
    			ivjWorkstationWizardTextField2.setName("WorkstationWizardTextField2");
    			ivjWorkstationWizardTextField2.setDocument(new MaxLengthDocument(8));
    			ivjWorkstationWizardTextField2.setBounds(131, 12, 193, 25);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardTextField2;
    }

    private javax.swing.JTextField getWorkstationWizardTextField3() {
    	if (ivjWorkstationWizardTextField3 == null) {
    		try {
    			ivjWorkstationWizardTextField3 = new javax.swing.JTextField();
    			ivjWorkstationWizardTextField3.setName("WorkstationWizardTextField3");
    			ivjWorkstationWizardTextField3.setDocument(new MaxLengthDocument(8));
    			ivjWorkstationWizardTextField3.setBounds(130, 75, 193, 25);
    		} catch (java.lang.Throwable ivjExc) {
    			handleException(ivjExc);
    		}
    	}
    	return ivjWorkstationWizardTextField3;
    }

	/**
	 * This does nothing, so every Throwable passed here from the getters and initialize is dropped
	 * without output.
	 */
	private void handleException(Throwable ivjExc) {
	}

	/**
	 * One shared handler receives the action, mouse, change and item events of every listed
	 * component.
	 */
	private void initConnections() throws Exception {
		getExitMenuItem().addActionListener(ivjEventHandler);
		getToolbarMenuItem().addActionListener(ivjEventHandler);
		getStatusbarMenuItem().addActionListener(ivjEventHandler);
		getAbout_BoxMenuItem().addActionListener(ivjEventHandler);
		getOpenButton().addActionListener(ivjEventHandler);
		getOpenMenuItem().addActionListener(ivjEventHandler);
		getSaveButton().addActionListener(ivjEventHandler);
		getSave_AsMenuItem().addActionListener(ivjEventHandler);
		getJTree1().addMouseListener(ivjEventHandler);
		getDeleteMenuItem1().addActionListener(ivjEventHandler);
		getCommonVectorButton().addActionListener(ivjEventHandler);
		getCommonWizardCancelButton().addActionListener(ivjEventHandler);
		getCommonWizardBackButton().addActionListener(ivjEventHandler);
		getCommonWizardTabbedPane().addChangeListener(ivjEventHandler);
		getCommonWizardNextButton().addActionListener(ivjEventHandler);
		getCommonWizardFinishButton().addActionListener(ivjEventHandler);
		getCommonOKButton().addActionListener(ivjEventHandler);
		getCopyMenuItem().addActionListener(ivjEventHandler);
		getPasteMenuItem().addActionListener(ivjEventHandler);
		getCopyButton().addActionListener(ivjEventHandler);
		getPasteButton().addActionListener(ivjEventHandler);
		getJTree2().addMouseListener(ivjEventHandler);
		getWorkgroupButton().addActionListener(ivjEventHandler);
		getWorkgroupWizardCancelButton().addActionListener(ivjEventHandler);
		getWorkgroupWizardTabbedPane().addChangeListener(ivjEventHandler);
		getWorkgroupWizardNextButton().addActionListener(ivjEventHandler);
		getWorkgroupWizardBackButton().addActionListener(ivjEventHandler);
		getWorkgroupWizardComboBox1().addItemListener(ivjEventHandler);
		getWorkgroupWizardFinishButton().addActionListener(ivjEventHandler);
		getWorkstationWizardCancelButton().addActionListener(ivjEventHandler);
		getWorkstationButton().addActionListener(ivjEventHandler);
		getWorkstationWizardBackButton().addActionListener(ivjEventHandler);
		getWorkstationWizardNextButton().addActionListener(ivjEventHandler);
		getWorkstationWizardFinishButton().addActionListener(ivjEventHandler);
		getWorkstationWizardTabbedPane().addChangeListener(ivjEventHandler);
		getServerButton().addActionListener(ivjEventHandler);
		getServerWizardCancelButton().addActionListener(ivjEventHandler);
		getServerWizardBackButton().addActionListener(ivjEventHandler);
		getServerWizardNextButton().addActionListener(ivjEventHandler);
		getServerWizardTabbedPane().addChangeListener(ivjEventHandler);
		getServerWizardFinishButton().addActionListener(ivjEventHandler);
		getCommonMenuItem().addActionListener(ivjEventHandler);
		getWorkgroupMenuItem().addActionListener(ivjEventHandler);
		getWorkstationMenuItem().addActionListener(ivjEventHandler);
		getServerMenuItem().addActionListener(ivjEventHandler);
		getSaveMenuItem().addActionListener(ivjEventHandler);
		getServerWizardComboBox1().addItemListener(ivjEventHandler);
		getClientButton().addActionListener(ivjEventHandler);
		getClientMenuItem().addActionListener(ivjEventHandler);
		getClientWizardCancelButton().addActionListener(ivjEventHandler);
		getClientWizardFinishButton().addActionListener(ivjEventHandler);
		getClientWizardNextButton().addActionListener(ivjEventHandler);
		getClientWizardBackButton().addActionListener(ivjEventHandler);
		getClientWizardTabbedPane().addChangeListener(ivjEventHandler);
		getClientWizardComboBox1().addItemListener(ivjEventHandler);
		getWorkgroupOKButton().addActionListener(ivjEventHandler);
		getSessionWizardCancelButton().addActionListener(ivjEventHandler);
		getSessionWizardFinishButton().addActionListener(ivjEventHandler);
		getSessionButton().addActionListener(ivjEventHandler);
		getSessionMenuItem().addActionListener(ivjEventHandler);
		getSessionWizardComboBox1().addItemListener(ivjEventHandler);
		getSessionWizardComboBox2().addItemListener(ivjEventHandler);
		getClientWizardComboBox3().addItemListener(ivjEventHandler);
		getValidateMenuItem().addActionListener(ivjEventHandler);
		getValidateWizardCancelButton().addActionListener(ivjEventHandler);
		getValidateWizardBackButton().addActionListener(ivjEventHandler);
		getValidateWizardNextButton().addActionListener(ivjEventHandler);
		getValidateWizardFinishButton().addActionListener(ivjEventHandler);
		getValidateWizardTabbedPane().addChangeListener(ivjEventHandler);
		getValidateWizardAddButton().addActionListener(ivjEventHandler);
		getValidateWizardDeleteButton().addActionListener(ivjEventHandler);
		getValidateWizardSaveListButton().addActionListener(ivjEventHandler);
		getValidateWizardLoadListButton().addActionListener(ivjEventHandler);
		getProgressCancelButton().addActionListener(ivjEventHandler);
		getProgressFinishButton().addActionListener(ivjEventHandler);
		getDistributionWizardCheckBox2().addChangeListener(ivjEventHandler);
		getDistributionWizardGenerateButton().addActionListener(ivjEventHandler);
		getDistributeMenuItem().addActionListener(ivjEventHandler);
		getDistributionWizardBackButton().addActionListener(ivjEventHandler);
		getDistributionWizardNextButton().addActionListener(ivjEventHandler);
		getDistributionWizardCancelButton().addActionListener(ivjEventHandler);
		getDistributionWizardTabbedPane().addChangeListener(ivjEventHandler);
		getDistributionWizardSaveListButton().addActionListener(ivjEventHandler);
		getDistributionWizardLoadListButton().addActionListener(ivjEventHandler);
		getDistributionWizardAddButton().addActionListener(ivjEventHandler);
		getDistributionWizardDeleteButton().addActionListener(ivjEventHandler);
		getDistributionWizardGetPathsButton().addActionListener(ivjEventHandler);
		getDistributionWizardAddPathButton().addActionListener(ivjEventHandler);
		getDistributionWizardDeletePathButton().addActionListener(ivjEventHandler);
		getDistributionWizardSavePathListButton().addActionListener(ivjEventHandler);
		getDistributionWizardLoadPathListButton().addActionListener(ivjEventHandler);
		getDistributionWizardFinishButton().addActionListener(ivjEventHandler);
		getDeleteMenuItem().addActionListener(ivjEventHandler);
		getCopyMenuItem1().addActionListener(ivjEventHandler);
		getPasteMenuItem1().addActionListener(ivjEventHandler);
		getCutMenuItem().addActionListener(ivjEventHandler);
		getCutMenuItem1().addActionListener(ivjEventHandler);
		getCutButton().addActionListener(ivjEventHandler);
		getNewMenuItem().addActionListener(ivjEventHandler);
		getServerWizardComboBox3().addActionListener(ivjEventHandler);
		getEditFontMenuItem().addActionListener(ivjEventHandler);
		getCommentMenuItem().addActionListener(ivjEventHandler);
		// These calls run only after every listener above has been attached.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP4SetTarget();
		connPtoP3SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP9SetTarget();
	}


	/**
	 * The steps run in order: build the frame, load the help set, read four resource files, fill
	 * the wizard combos, then open COMMON.SPC.
	 */
	private void initialize() {
		try {
			setName("Console");
			// The window is disposed rather than hidden, and the listener added in main relies on
			// that.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			this.setTitle(resldpcus.getString("LDPCUS3"));
			setJMenuBar(getConsoleJMenuBar());
			this.setIconImage( (new ImageIcon( getClass().getResource("landp_icon.gif") )).getImage() );
			setSize(800, 513);
			this.setResizable(false);
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		try {
			ClassLoader cl = this.getClass().getClassLoader();
			URL hsURL = HelpSet.findHelpSet(cl, "CusHelp");
			mainHS = new HelpSet(cl, hsURL);
		} catch (Exception ee) {
			System.out.println( "Help Set CusHelp not found" );
			// If the help set cannot be found, initialize stops here, so no resource list is
			// loaded and COMMON.SPC is not opened.
			return;
		} catch (ExceptionInInitializerError e) {
			System.err.println("initialization error:");
			e.getException().printStackTrace();
		}
    
		// This is reached only if the help set lookup did not throw an Exception.
		mainHB = mainHS.createHelpBroker();
		getHelp_TopicsMenuItem().addActionListener(new CSH.DisplayHelpFromSource(mainHB));

		
		commonpar = new Vector();
		try {
			InputStream fs = getClass().getResourceAsStream("commonpar.txt");
			BufferedReader d = new BufferedReader(new InputStreamReader(fs));
			String currline;
			while ((currline = d.readLine()) != null) {
				// Only lines starting with ">" are kept. All other lines in commonpar.txt are
				// ignored.
				if (currline.startsWith(">")) {
					commonpar.addElement(currline);
				}
			}

			d.close();
		} catch (IOException e) {
			System.err.println(e);
			// An IOException ends initialize here, so the later lists stay unset and COMMON.SPC is
			// not opened.
			return;
		}
		
		commondesc = new Vector();
		try {
			InputStream fs = getClass().getResourceAsStream("commondesc.txt");
			BufferedReader d = new BufferedReader(new InputStreamReader(fs));
			String currline;
			while ((currline = d.readLine()) != null) {
				commondesc.addElement(currline);
			}

			d.close();
		} catch (IOException e) {
			System.err.println(e);
			return;
		}
                
		lanconfpar = new Vector();
		try {
			InputStream fs = getClass().getResourceAsStream("lanconfpar.txt");
			BufferedReader d = new BufferedReader(new InputStreamReader(fs));
			String currline;
			while ((currline = d.readLine()) != null) {
				// Only lines starting with ">" are kept. All other lines in lanconfpar.txt are
				// ignored.
				if (currline.startsWith(">")) {
					lanconfpar.addElement(currline);
				}
			}

			d.close();
		} catch (IOException e) {
			System.err.println(e);
			return;
		}
                
		serverdesc = new Vector();
		try {
			InputStream fs = getClass().getResourceAsStream("allserverdesc.txt");
			BufferedReader d = new BufferedReader(new InputStreamReader(fs));
			String currline;
			while ((currline = d.readLine()) != null) {
				serverdesc.addElement(new ServerInfo(currline));
			}

			d.close();
		} catch (IOException e) {
			System.err.println(e);
			return;
		}
                
		sessions = new Vector();
		for (int i = 0; i < serverdesc.size(); i++) {
			ServerInfo info = (ServerInfo) serverdesc.elementAt(i);
			if (info.isSes()) {
				// The session entry is the name and session name joined with nothing between them.
				sessions.addElement(info.getName() + info.getSesName());
			}
			// The combo entry reads "Desc (NAME)" for a description of Desc and a name of NAME.
			// Only client entries also go into the client combo.
			String wiz = info.getDescription() + " (" + info.getName() + ")";
			// These fields are used directly, so they must already have been created by the
			// getters that initConnections calls in the first block.
			ivjServerWizardComboBox3.addItem(wiz);
			if (info.isClient()) {
				ivjClientWizardComboBox3.addItem(wiz);
			}
		}
		
		for (int i = 0; i < commondesc.size(); i++) {
			String label = (String) commondesc.elementAt(i);
			// Every line of commondesc.txt must contain a colon. The label is the text before the
			// first colon, so "ABC: text" gives "ABC", and a line without a colon throws.
			ivjCommonWizardComboBox.addItem(label.substring(0, 
					label.indexOf(":")));
		}
		
		// This is reached only when the help set and all four resource files loaded without an
		// exception.
		openCommon("COMMON.SPC");
	}
	
	// Modifier values 4 and 8 are the right and middle mouse buttons
	public void jTree1_MouseClicked(MouseEvent e) {
		// The test is for equality, not a mask, so the menu does not show if a modifier key such
		// as Shift is held as well.
		if(e.getModifiers() == 8 || e.getModifiers() == 4)
			getPopupMenu1().show(getJTree1(),e.getX(),e.getY());
	}

	public void jTree2_MouseClicked(MouseEvent e) {
		// Same rule as the first tree, and both trees share the same popup menu.
		if (e.getModifiers() == 8 || e.getModifiers() == 4)
			getPopupMenu1().show(getJTree2(), e.getX(), e.getY());
	}

	public static void main(String[] args) {
		try {
			if (args.length != 0) {
				try {
					File dir = new File(args[0]);
					// A first argument that is not a directory is ignored, and any exception while
					// checking it is discarded.
					if (dir.isDirectory())
						setRootFilePath(dir.getPath());
				} catch (Exception e) {}
			}
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			Console aConsole;
			aConsole = new Console();

			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize;

			aConsole.pack();
			// This size replaces both the one pack() chose and the 800 x 513 set in initialize, so
			// the frame always opens at 800 x 540.
			aConsole.setSize(800,540);
			// getSize returns a copy, so the clamping below only affects the centring and never
			// shrinks the window. On a 1024 x 768 screen the frame goes to ((1024-800)/2,
			// (768-540)/2) = (112, 114).
			frameSize = aConsole.getSize();
			if (frameSize.height > screenSize.height)
				frameSize.height = screenSize.height;
			if (frameSize.width > screenSize.width)
				frameSize.width = screenSize.width;
			aConsole.setLocation(
				(screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);

			aConsole.addWindowListener(new WindowAdapter() {
				// Because the close operation is DISPOSE_ON_CLOSE, windowClosed fires after
				// disposal, and that ends the whole program.
				public void windowClosed(WindowEvent e) {
					System.exit(0);
				};
			});
			aConsole.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of Console");
			exception.printStackTrace(System.out);
		}
	}
	
	public void newMenuItem_ActionPerformed(ActionEvent e) {
	    int wgTotal;
	    
	    // Tab index 0 clears the common vector list. Any other tab clears the workgroup list.
	    if (getConsoleTabbedPane().getSelectedIndex() == 0) {
		    if (JOptionPane.showConfirmDialog(null, 
		    				"Are you sure you want to create a new common vector list?", 
		    				"Confirm New Vector List", 
		    				JOptionPane.YES_NO_OPTION)
		    		== JOptionPane.YES_OPTION) {
				wgTotal = EHCCOM.getVectorTotal();
				// The count is read once before the loop, and index 0 is removed each time because
				// every removal shifts the remaining vectors down.
				for (int i = 0; i < wgTotal; i++)
					EHCCOM.removeCommonVector(0);
				commonRootNode.removeAllChildren();
				// The cleared root node is reused in a new model so the tree shows the empty list.
				commonTreeModel = new DefaultTreeModel(commonRootNode);
			    getJTree1().setModel(commonTreeModel);
				selectCommonVectorList();
		    }		    			
	    } else {
		    if (JOptionPane.showConfirmDialog(null, 
		    				"Are you sure you want to create a new workgroup vector list?", 
		    				"Confirm New Vector List", 
		    				JOptionPane.YES_NO_OPTION)
		    		== JOptionPane.YES_OPTION) {
				wgTotal = EHCCUS.totalWorkGroups();
				// The count is read once before the loop, and index 0 is removed each time because
				// every removal shifts the remaining workgroups down.
				for (int i = 0; i < wgTotal; i++)
					EHCCUS.removeWorkGroup(0);
				lanconfRootNode.removeAllChildren();
				lanconfTreeModel = new DefaultTreeModel(lanconfRootNode);
			    getJTree2().setModel(lanconfTreeModel);
				selectWorkgroupList();
		    }		    			
		}
	}

    	/**
    	 * Returns false after an error dialog when there are no workgroups, or when no workgroup
    	 * has a workstation. Otherwise it fills the combos and selects the workgroup at firstwg.
    	 */
    	public boolean openClientWizard() {
		int f, g;

		if (EHCCUS.totalWorkGroups() == 0) {
			JOptionPane.showMessageDialog(null, "No workgroups have been added yet", "LANDP Customisation",
										  JOptionPane.ERROR_MESSAGE);
			return false;
		}
		boolean nows = true;
		boolean newar = true;
		int firstwg = 0;

		// All workgroup names are listed, including those without workstations.
		getClientWizardComboBox1().removeAllItems();
		for (f = 0; f < EHCCUS.totalWorkGroups(); f++) {
			getClientWizardComboBox1().addItem(EHCCUS.getWg(f).getName());
			if (EHCCUS.getWg(f).totalWsName() > 0) {
				nows = false;

				getClientWizardComboBox2().removeAllItems();
				getClientWizardComboBox3().removeAllItems();
				if (newar) {
					for (g = 0; g <
						 EHCCUS.getWg(f).totalWsName(); g++) {
						getClientWizardComboBox2().addItem(
							EHCCUS.getWg(f).getWs(g).getName());
						getClientWizardComboBox3().addItem(
							EHCCUS.getWg(f).getWs(g).getName());
					}
					newar = true;
					firstwg = f;
				}
			}

		}
		if (nows) {
			JOptionPane.showMessageDialog(null, "No workstations have been added yet", "LANDP Customisation",
										  JOptionPane.ERROR_MESSAGE);
			return false;
		} else {
			getClientWizardComboBox1().setSelectedIndex(firstwg);
			return true;
		}
	}

}

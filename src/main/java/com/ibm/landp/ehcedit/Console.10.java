package com.ibm.landp.ehcedit;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class Console extends JFrame {
	
	private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");
	protected DefaultMutableTreeNode commonRootNode =
			new DefaultMutableTreeNode("Common Vector List");
	protected DefaultTreeModel commonTreeModel =
			new DefaultTreeModel(commonRootNode);
	protected DefaultMutableTreeNode lanconfRootNode =
			new DefaultMutableTreeNode("Workgroup List");
	protected DefaultTreeModel lanconfTreeModel =
			new DefaultTreeModel(lanconfRootNode);
	
//{Global attributes

private JMenu ivjEditMenu = null;
private JMenuItem ivjExitMenuItem = null;
private JMenu ivjFileMenu = null;
private JMenuItem ivjHelp_TopicsMenuItem = null;
private JMenu ivjHelpMenu = null;
private JPanel ivjJFrameContentPane = null;
private JSeparator ivjJSeparator1 = null;
private JSeparator ivjJSeparator2 = null;
private JSeparator ivjJSeparator3 = null;
private JButton ivjOpenButton = null;
private JPanel ivjGeneralPage = null;
private JTree ivjJTree1 = null;
private JFileChooser ivjJFileChooser1 = null;
private JScrollPane ivjJScrollPane1 = null;
private JScrollPane ivjJScrollPane3 = null;
private JTree ivjJTree2 = null;
private JSeparator ivjJSeparator4 = null;
private JScrollPane ivjJScrollPane2 = null;
private JMenuItem ivjHelpMenuItem1 = null;
private JSeparator ivjJSeparator5 = null;
private Vector lanLimitData = new Vector();
private JScrollPane ivjJScrollPane4 = null;
private JTextField ivjDistributionWizardTextField2 = null;
private JScrollPane ivjJScrollPane41 = null;
/**
 * Loaded once when the class initialises. If the "ldpcus" bundle is missing, the class fails to
 * load. A missing key in the getString calls throws MissingResourceException inside the getters'
 * try blocks.
 */
private static ResourceBundle resldpcus = 
		ResourceBundle.getBundle("ldpcus");
private Vector distributionWorkstations = new Vector();
private JTextField ivjDistributionWizardTextField3 = null;
private JMenuItem ivjNewMenuItem = null;
private String fontName = "Dialog";
private int fontSize = 12;
private JMenuItem ivjEditFontMenuItem = null;
//}Global attributes


/**
 * Return the DistributionWizardTextField2 property value.
 * @return javax.swing.JTextField
 */
private JTextField getDistributionWizardTextField2() {
	// Created on the first call and cached afterwards. If anything throws, handleException gets
	// it, and the field can be left null (retried on the next call) or only partly set up.
	if (ivjDistributionWizardTextField2 == null) {
		try {
			ivjDistributionWizardTextField2 = new JTextField();
			ivjDistributionWizardTextField2.setName("DistributionWizardTextField2");
			ivjDistributionWizardTextField2.setText("A:");
			ivjDistributionWizardTextField2.setBounds(151, 70, 247, 27);
			ivjDistributionWizardTextField2.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDistributionWizardTextField2;
}

/**
 * Return the DistributionWizardTextField3 property value.
 * @return javax.swing.JTextField
 */
private JTextField getDistributionWizardTextField3() {
	if (ivjDistributionWizardTextField3 == null) {
		try {
			ivjDistributionWizardTextField3 = new JTextField();
			ivjDistributionWizardTextField3.setName("DistributionWizardTextField3");
			ivjDistributionWizardTextField3.setBounds(116, 35, 156, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDistributionWizardTextField3;
}

/**
 * Returns the live Vector, so changes a caller makes are seen by this console.
 */
public Vector getDistributionWorkstations() {
	return distributionWorkstations;
}

/**
 * Return the EditFontMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getEditFontMenuItem() {
	if (ivjEditFontMenuItem == null) {
		try {
			ivjEditFontMenuItem = new JMenuItem();
			ivjEditFontMenuItem.setName("EditFontMenuItem");
			ivjEditFontMenuItem.setText("Edit Font");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEditFontMenuItem;
}

/**
 * Return the EditMenu property value.
 * @return javax.swing.JMenu
 */
private JMenu getEditMenu() {
	if (ivjEditMenu == null) {
		try {
			ivjEditMenu = new JMenu();
			ivjEditMenu.setName("EditMenu");
			// Items show in the order they are added, with separators grouping node types, then
			// clipboard actions, then delete.
			ivjEditMenu.setText(resldpcus.getString("LDPCUS5"));
			ivjEditMenu.add(getWorkgroupMenuItem());
			ivjEditMenu.add(getWorkstationMenuItem());
			ivjEditMenu.add(getServerMenuItem());
			ivjEditMenu.add(getClientMenuItem());
			ivjEditMenu.add(getJSeparator4());
			ivjEditMenu.add(getSessionMenuItem());
			ivjEditMenu.add(getCommonMenuItem());
			ivjEditMenu.add(getJSeparator2());
			ivjEditMenu.add(getCutMenuItem());
			ivjEditMenu.add(getCopyMenuItem());
			ivjEditMenu.add(getPasteMenuItem());
			ivjEditMenu.add(getJSeparator3());
			ivjEditMenu.add(getDeleteMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEditMenu;
}

/**
 * Return the ExitMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getExitMenuItem() {
	if (ivjExitMenuItem == null) {
		try {
			ivjExitMenuItem = new JMenuItem();
			ivjExitMenuItem.setName("ExitMenuItem");
			ivjExitMenuItem.setText(resldpcus.getString("LDPCUS12"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjExitMenuItem;
}

/**
 * Return the FileMenu property value.
 * @return javax.swing.JMenu
 */
private JMenu getFileMenu() {
	if (ivjFileMenu == null) {
		try {
			ivjFileMenu = new JMenu();
			ivjFileMenu.setName("FileMenu");
			ivjFileMenu.setText(resldpcus.getString("LDPCUS4"));
			// Items show in the order they are added, with Exit last.
			ivjFileMenu.add(getNewMenuItem());
			ivjFileMenu.add(getOpenMenuItem());
			ivjFileMenu.add(getJSeparator1());
			ivjFileMenu.add(getSaveMenuItem());
			ivjFileMenu.add(getSave_AsMenuItem());
			ivjFileMenu.add(getExitMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFileMenu;
}

public String getFontName() {
	return fontName;
}

public int getFontSize() {
	return fontSize;
}

/**
 * Return the GeneralPage property value.
 * @return javax.swing.JPanel
 */
private JPanel getGeneralPage() {
	if (ivjGeneralPage == null) {
		try {
			ivjGeneralPage = new JPanel();
			ivjGeneralPage.setName("GeneralPage");
			ivjGeneralPage.setLayout(getGeneralPageGridLayout());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjGeneralPage;
}

/**
 * Return the GeneralPageGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getGeneralPageGridLayout() {
	// Unlike the other getters this is not cached, so each call returns a new layout.
	GridLayout ivjGeneralPageGridLayout = null;
	try {
		/* Create part */
		ivjGeneralPageGridLayout = new GridLayout(0, 2);
		ivjGeneralPageGridLayout.setVgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjGeneralPageGridLayout;
}

/**
 * Return the Help_TopicsMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getHelp_TopicsMenuItem() {
	if (ivjHelp_TopicsMenuItem == null) {
		try {
			ivjHelp_TopicsMenuItem = new JMenuItem();
			ivjHelp_TopicsMenuItem.setName("Help_TopicsMenuItem");
			ivjHelp_TopicsMenuItem.setText(resldpcus.getString("LDPCUS17"));
			// Key code 72 with modifier 2 is Ctrl+H in the java.awt.event.KeyEvent constants.
			ivjHelp_TopicsMenuItem.setAccelerator(KeyStroke.getKeyStroke(72, 2));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHelp_TopicsMenuItem;
}

/**
 * Return the HelpMenu property value.
 * @return javax.swing.JMenu
 */
private JMenu getHelpMenu() {
	if (ivjHelpMenu == null) {
		try {
			ivjHelpMenu = new JMenu();
			ivjHelpMenu.setName("HelpMenu");
			ivjHelpMenu.setText(resldpcus.getString("LDPCUS8"));
			ivjHelpMenu.add(getHelp_TopicsMenuItem());
			ivjHelpMenu.add(getBooks_OnlineMenuItem());
			ivjHelpMenu.add(getAbout_BoxMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHelpMenu;
}

/**
 * Return the HelpMenuItem1 property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getHelpMenuItem1() {
	if (ivjHelpMenuItem1 == null) {
		try {
			ivjHelpMenuItem1 = new JMenuItem();
			ivjHelpMenuItem1.setName("HelpMenuItem1");
			ivjHelpMenuItem1.setText(resldpcus.getString("LDPCUS8"));
			ivjHelpMenuItem1.setActionCommand("Copy");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjHelpMenuItem1;
}

/**
 * Return the JFileChooser1 property value.
 * @return javax.swing.JFileChooser
 */
private JFileChooser getJFileChooser1() {
	if (ivjJFileChooser1 == null) {
		try {
			ivjJFileChooser1 = new JFileChooser();
			ivjJFileChooser1.setName("JFileChooser1");
			ivjJFileChooser1.setBounds(843, 52, 500, 300);
			// The filter is set before the current directory, so the first listing already uses
			// it.
			ExtensionFileFilter fff = new ExtensionFileFilter();
			ivjJFileChooser1.setFileFilter(fff);
			File rf = new File(getRootFilePath());
			ivjJFileChooser1.setCurrentDirectory(rf);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFileChooser1;
}

/**
 * Return the JFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			// The field is set before the add calls, so the nested getJFrameContentPane() calls
			// return this same panel rather than recursing.
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new BorderLayout());
			// The toolbar, status bar and console pane take the North, South and Center regions of
			// the BorderLayout.
			getJFrameContentPane().add(getToolBarPane(), "North");
			getJFrameContentPane().add(getStatusBarPane(), "South");
			getJFrameContentPane().add(getConsolePane(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}

/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane1() {
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			ivjJScrollPane1.setBounds(11, 14, 240, 395);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}

/**
 * Return the JScrollPane2 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane2() {
	if (ivjJScrollPane2 == null) {
		try {
			ivjJScrollPane2 = new JScrollPane();
			ivjJScrollPane2.setName("JScrollPane2");

			ivjJScrollPane2.setBounds(260, 12, 524, 370);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane2;
}

/**
 * Return the JScrollPane3 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane3() {
	if (ivjJScrollPane3 == null) {
		try {
			ivjJScrollPane3 = new JScrollPane();
			ivjJScrollPane3.setName("JScrollPane3");
			ivjJScrollPane3.setBounds(10, 12, 244, 400);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane3;
}

/**
 * Return the JScrollPane4 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane4() {
	if (ivjJScrollPane4 == null) {
		try {
			ivjJScrollPane4 = new JScrollPane();
			ivjJScrollPane4.setName("JScrollPane4");
			ivjJScrollPane4.setBounds(10, 67, 262, 112);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane4;
}

/**
 * Return the JScrollPane41 property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getJScrollPane41() {
	if (ivjJScrollPane41 == null) {
		try {
			ivjJScrollPane41 = new JScrollPane();
			ivjJScrollPane41.setName("JScrollPane41");
			ivjJScrollPane41.setBounds(10, 67, 262, 112);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane41;
}

/**
 * Return the JSeparator1 property value.
 * @return javax.swing.JSeparator
 */
private JSeparator getJSeparator1() {
	if (ivjJSeparator1 == null) {
		try {
			ivjJSeparator1 = new JSeparator();
			ivjJSeparator1.setName("JSeparator1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJSeparator1;
}

/**
 * Return the JSeparator2 property value.
 * @return javax.swing.JSeparator
 */
private JSeparator getJSeparator2() {
	if (ivjJSeparator2 == null) {
		try {
			ivjJSeparator2 = new JSeparator();
			ivjJSeparator2.setName("JSeparator2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJSeparator2;
}

/**
 * Return the JSeparator3 property value.
 * @return javax.swing.JSeparator
 */
private JSeparator getJSeparator3() {
	if (ivjJSeparator3 == null) {
		try {
			ivjJSeparator3 = new JSeparator();
			ivjJSeparator3.setName("JSeparator3");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJSeparator3;
}

/**
 * Return the JSeparator4 property value.
 * @return javax.swing.JSeparator
 */
private JSeparator getJSeparator4() {
	if (ivjJSeparator4 == null) {
		try {
			ivjJSeparator4 = new JSeparator();
			ivjJSeparator4.setName("JSeparator4");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJSeparator4;
}

/**
 * Return the JSeparator5 property value.
 * @return javax.swing.JSeparator
 */
private JSeparator getJSeparator5() {
	if (ivjJSeparator5 == null) {
		try {
			ivjJSeparator5 = new JSeparator();
			ivjJSeparator5.setName("JSeparator5");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJSeparator5;
}

/**
 * Return the JTree1 property value.
 * @return javax.swing.JTree
 */
private JTree getJTree1() {
	if (ivjJTree1 == null) {
		try {
			ivjJTree1 = new JTree();
			ivjJTree1.setName("JTree1");
			ivjJTree1.setShowsRootHandles(true);
			// This tree shows commonTreeModel. Nodes added to that model appear here.
			ivjJTree1.setModel(commonTreeModel);
			ivjJTree1.setCellRenderer(new CSARenderer());
			ivjJTree1.setBounds(12, 12, 240, 400);
			ivjJTree1.setEditable(true);
			ivjJTree1.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					
					DefaultMutableTreeNode currentNode;
					DefaultMutableTreeNode parentNode;
					TreePath parentTreePath;
					String parentNodeName;
					int parentNodeRow;
					
					String nodeName;					
					int[] rowIndex;
					
					currentNode = (DefaultMutableTreeNode)
							getJTree1().getLastSelectedPathComponent();
					// Null when the selection is cleared, for example after a node is removed.
					// There is then nothing to dispatch.
					if (currentNode == null)   {
						return;
					}
					
					// This check must come before getParentPath below, because the root's parent
					// path is null.
					if (currentNode == commonRootNode) {
						selectCommonVectorList();
						return;
					}
					
					parentTreePath = getJTree1().getSelectionPath()
							.getParentPath();
					parentNode = (DefaultMutableTreeNode)
							parentTreePath.getLastPathComponent();
					// The user objects are cast to String. The tree is editable, so an edit
					// replaces a node's user object with the typed text, which can change which
					// prefix below it matches.
					parentNodeName = (String) parentNode.getUserObject();
					parentNodeRow = getJTree1().getRowForPath(parentTreePath);

					nodeName = (String) currentNode.getUserObject();
					
					//If row selected is keyword row of a vector node...
					rowIndex = getJTree1().getSelectionRows();
					
					if (nodeName.startsWith("Vector")) {
						selectCommon(nodeName, rowIndex[0]);
					}
					
					if (nodeName.startsWith("KEY")) {
						selectKey(parentNodeName, parentNodeRow, rowIndex[0]);
					}
				}				
			});			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTree1;
}

/**
 * Return the JTree2 property value.
 * @return javax.swing.JTree
 */
private JTree getJTree2() {
	if (ivjJTree2 == null) {
		try {
			ivjJTree2 = new JTree();
			ivjJTree2.setName("JTree2");
			ivjJTree2.setShowsRootHandles(true);
			// This tree shows lanconfTreeModel. Nodes added to that model appear here.
			ivjJTree2.setModel(lanconfTreeModel);
			ivjJTree2.setCellRenderer(new CSARenderer());
			ivjJTree2.setBounds(12, 12, 240, 400);
			ivjJTree2.setEditable(true);
			ivjJTree2.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					
					DefaultMutableTreeNode currentNode;
					DefaultMutableTreeNode parentNode;
					TreePath parentTreePath;
					String parentNodeName;
					int parentNodeRow;
					
					String nodeName;					
					int[] rowIndex;
					
					// Null when the selection is cleared. There is then nothing to dispatch.
					currentNode = (DefaultMutableTreeNode)
							getJTree2().getLastSelectedPathComponent();
					if (currentNode == null)   {
						return;
					}
					
					// This check must come before getParentPath below, because the root's parent
					// path is null.
					if (currentNode == lanconfRootNode) {
						selectWorkgroupList();
						return;
					}
					
					parentTreePath = getJTree2().getSelectionPath()
							.getParentPath();
					parentNode = (DefaultMutableTreeNode)
							parentTreePath.getLastPathComponent();
					// The user objects are cast to String. The tree is editable, so an edit
					// replaces a node's user object with the typed text, which can change which
					// prefix below it matches.
					parentNodeName = (String) parentNode.getUserObject();
					parentNodeRow = getJTree2().getRowForPath(parentTreePath);

					nodeName = (String) currentNode.getUserObject();
					
					// Only the first selected row is used, so with a multiple selection the other
					// rows are ignored.
					rowIndex = getJTree2().getSelectionRows();
					
					// Dispatch is by name prefix. Client, Server and Session return after
					// handling, while Workgroup and Workstation fall through harmlessly because no
					// later prefix matches them.
					if (nodeName.startsWith("Workgroup")) {
						selectWorkgroup(nodeName, rowIndex[0]);
					}

					if (nodeName.startsWith("Workstation")) {
						selectWorkstation(nodeName, parentNodeName);
					}
					
					if (nodeName.startsWith("Client")) {
						// A Client row is expected two levels below the root (grandparent, then
						// parent). A shallower node would give a null grandparent path here.
						TreePath granddad = parentTreePath.getParentPath();
						DefaultMutableTreeNode grandparentNode = 
								(DefaultMutableTreeNode) granddad.getLastPathComponent();
						String grandparentNodeName = 
								(String) grandparentNode.getUserObject();

						//Position below the workstation, not counting session rows
						int treeRow = rowIndex[0] - parentNodeRow;
						for (int i = parentNodeRow; i < rowIndex[0]; i++) {
							TreePath tp = getJTree2().getPathForRow(i);
							DefaultMutableTreeNode tn = (DefaultMutableTreeNode)
									tp.getLastPathComponent();
							String rowName = (String) tn.getUserObject();
							if (rowName.startsWith("Session")) {
								treeRow--;
							}
						}
						selectClient(nodeName, parentNodeName, grandparentNodeName, 
								treeRow);
						return;
					}
					
					if (nodeName.startsWith("Server")) {
						TreePath granddad = parentTreePath.getParentPath();
						DefaultMutableTreeNode grandparentNode = 
								(DefaultMutableTreeNode) granddad.getLastPathComponent();
						String grandparentNodeName = 
								(String) grandparentNode.getUserObject();

						//Position below the workstation, not counting session rows
						int treeRow = rowIndex[0] - parentNodeRow;
						for (int i = parentNodeRow; i < rowIndex[0]; i++) {
							TreePath tp = getJTree2().getPathForRow(i);
							DefaultMutableTreeNode tn = (DefaultMutableTreeNode)
									tp.getLastPathComponent();
							String rowName = (String) tn.getUserObject();
							if (rowName.startsWith("Session")) {
								treeRow--;
							}
						}
						selectServer(nodeName, parentNodeName, grandparentNodeName, 
								treeRow);
						return;
					}
					
					if (nodeName.startsWith("Session")) {
						//Retrieve the session index from the tree rows.
						TreePath granddad = parentTreePath.getParentPath();
						DefaultMutableTreeNode grandparentNode = (DefaultMutableTreeNode) 
								granddad.getLastPathComponent();
						String grandparentNodeName = (String) grandparentNode.getUserObject();
						
						//Get name of great-grandparent node
						TreePath greatgranddad = granddad.getParentPath();
						DefaultMutableTreeNode greatgrandparentNode = (DefaultMutableTreeNode) 
								greatgranddad.getLastPathComponent();
						String greatgrandparentNodeName = (String) greatgrandparentNode.getUserObject();

						// Two positions are computed. treeRow is how far the session sits below
						// its parent. sessIndex is how far the parent sits below the grandparent,
						// less "Session" rows. For example, with the grandparent on row 5, a
						// session on row 6, the parent on row 7 and this session on row 8, treeRow
						// is 1 and sessIndex is 2 - 1 = 1.
						int grandparentRow = getJTree2().getRowForPath(granddad);
						int treeRow = rowIndex[0] - parentNodeRow;
						int sessIndex = parentNodeRow - grandparentRow;
						for (int i = grandparentRow; i < parentNodeRow; i++) {
							TreePath tp = getJTree2().getPathForRow(i);
							DefaultMutableTreeNode tn = (DefaultMutableTreeNode)
									tp.getLastPathComponent();
							String rowName = (String) tn.getUserObject();
							if (rowName.startsWith("Session")) {
								sessIndex--;
							}
						}
						selectSession(nodeName, parentNodeName, 
								grandparentNodeName, greatgrandparentNodeName, sessIndex, 
								treeRow);
					}
				}				
			});			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTree2;
}

/**
 * Loops through all nodes underneath root node to find number
 * of "KEY" nodes.  Used to correctly assign keyList scope 
 * numbers from Common Vector List using tree root node.
 * @return int
 */
public int getKeyNodes() {
	
	int iKey = 0;
	
	// The preorder walk includes the root itself and expanded or collapsed nodes alike. Only names
	// equal to exactly "KEY" are counted.
	Enumeration e = commonRootNode.preorderEnumeration();
	while (e.hasMoreElements()) {
		String nodeName = (((DefaultMutableTreeNode)e.nextElement())
				.getUserObject()).toString();
				if (nodeName.equals("KEY")) {
					iKey++;
				}
	}
	return iKey;
}

/**
 * Looks through "rowCount" rows in Common Vector List tree to find 
 * number of "KEY" nodes.  Used to correctly assign keyList scope 
 * numbers from Common Vector List when search is done using rowCount.
 * @param rowCount  Number of rows in commonTree to search
 * @return int
 */
public int getKeyNodes(int rowCount) {
	
	int nKeys = 0;
	
	// This counts visible rows only, so children of collapsed nodes are skipped. rowCount must not
	// exceed the tree's row count, or getPathForRow returns null and this throws.
	for (int i = 0; i < rowCount; i++) {
		String nodeName = (String) ((DefaultMutableTreeNode)
				getJTree1().getPathForRow(i).getLastPathComponent()).getUserObject();
				if (nodeName.equals("KEY")) {
					nKeys++;
				}
	}
	return nKeys;
}

/**
 * Returns the lanLimitData.
 * @return Vector
 */
public Vector getLanLimitData() {
	return lanLimitData;
}

/**
 * Return the NewMenuItem property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getNewMenuItem() {
	if (ivjNewMenuItem == null) {
		try {
			ivjNewMenuItem = new JMenuItem();
			ivjNewMenuItem.setName("NewMenuItem");
			ivjNewMenuItem.setText("New");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNewMenuItem;
}

/** 
 * TreePath ti = getNode(name, Root) returns a TreePath 
 * corresponding to the Node named name if one exists under 
 * the Root.  If name is not found, null is returned.  */
public TreePath getNode(String name, DefaultMutableTreeNode root) {
	// Returns the first match in preorder, and the root itself is checked first. toString is used,
	// so non-String user objects are compared by their text.
	Enumeration e = root.preorderEnumeration();
	while (e.hasMoreElements()) {
		DefaultMutableTreeNode	newNode = 
				(DefaultMutableTreeNode)e.nextElement();
		String nodeName = (newNode.getUserObject()).toString();
		if (nodeName.equals(name)) {
			return new TreePath((newNode.getPath()));
		}
	}
	return null;
}

/**
 * Counts the number of non-KEY (average case) parms up to and
 * including endIndex for the vector number selected on the 
 * Common Vector tree.  Used to find the correct row for
 * a non-KEY PAR.
 */
public int getNonKeyPars(int vector, int endIndex) {
	
	int iParm = 0;

	// endIndex is inclusive. For example, PARs named KEY, A, KEY, B with endIndex 3 give 2.
	for (int j = 0; j <= endIndex; j++) {
		// EHCCOM is static, so every Console shares the same common vector list.
		if (!EHCCOM.getCommonVector(vector).getPAR(j)
				.getName().equals("KEY")) {	
			iParm++;
		}
	}

	return iParm;	
}

/**
 * Return the OpenButton property value.
 * @return javax.swing.JButton
 */
private JButton getOpenButton() {
	if (ivjOpenButton == null) {
		try {
			ivjOpenButton = new JButton();
			ivjOpenButton.setName("OpenButton");
			ivjOpenButton.setToolTipText("Open Customisation File");
			ivjOpenButton.setText("");
			// 0 and 3 are SwingConstants CENTER and BOTTOM.
			ivjOpenButton.setHorizontalTextPosition(0);
			ivjOpenButton.setVerticalTextPosition(3);
			// The image is looked up next to this class. If it is missing, getResource returns
			// null, ImageIcon throws, and handleException gets the error.
			ivjOpenButton.setIcon(new ImageIcon(
					getClass().getResource("open.gif")));
			ivjOpenButton.setMargin(new Insets(0,0,0,0));
			ivjOpenButton.getAccessibleContext().setAccessibleDescription
				("Open Customisation File");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOpenButton;
}
}

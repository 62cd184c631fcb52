package com.ibm.landp.ehcedit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * LANDP Customisation EHCEDIT console.
 */

public class Console extends JFrame {
	/**
	 * Static, so every Console instance edits the same workgroup list, and so does the common
	 * vector list below.
	 */
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");	// workgroup list
	private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM"); // common vector list
	protected DefaultMutableTreeNode commonRootNode = new DefaultMutableTreeNode("Common Vector List");
	protected DefaultTreeModel commonTreeModel = new DefaultTreeModel(commonRootNode);
	protected DefaultMutableTreeNode lanconfRootNode = new DefaultMutableTreeNode("Workgroup List");
	protected DefaultTreeModel lanconfTreeModel = new DefaultTreeModel(lanconfRootNode);
	private static String group = "";
	/**
	 * Static and never assigned in this class. pasteCopiedNode calls size() on it without a null
	 * check, so it must be set before any paste.
	 */
	private static Vector copyObject;	// copied workgroup, workstation, client, server, session, or vector
	private javax.swing.JTree ivjJTree2 = null;

	/**
	 * Each line is either an include entry or an omit entry. The first kind seen locks the file to
	 * that kind, so later lines of the other kind are skipped.
	 */
	public void openLanLimit(String filename, boolean validateFile) {
	/** Read LAN file distributions and LAN file validation lists. */
		try {
			String line;
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(filename)));		    
			boolean ivnincl = false;
			boolean ivnomit = false;
			while ((line = br.readLine()) != null) {
				if (line.startsWith("/*") | line.length() == 0) {
					// ignore comments and blank lines
			    } else {
			    	if (line.trim().startsWith("include") & ivnomit == false) {
			    		// include list
						line = line.substring(line.indexOf("=") + 1).trim();
						getLanLimitData().addElement(new String(line));
						ivnincl = true;
			    	}
			    	if (line.trim().startsWith("omit") & ivnincl == false) {
			    		// omit list
						line = line.substring(line.indexOf("=") + 1).trim();
						getLanLimitData().addElement(new String(line));
						ivnomit = true;
			    	}
				}
			    // This refresh sits inside the read loop, so the wizard list and check box are
			    // updated after every line. The check box ends up ticked only when the file held
			    // omit entries.
			    if (validateFile) {
				    getValidateWizardList().setListData(getLanLimitData());
				    getValidateWizardList().setSelectedIndex(getLanLimitData().size());
				    if (ivnomit) {
				    	getValidateWizardCheckBox().setSelected(true);
				    } else {
				    	getValidateWizardCheckBox().setSelected(false);
				    }
				} else {
				    getDistributionWizardList().setListData(getLanLimitData());
				    getDistributionWizardList().setSelectedIndex(getLanLimitData().size());
				    if (ivnomit) {
				    	getDistributionWizardCheckBox().setSelected(true);
				    } else {
				    	getDistributionWizardCheckBox().setSelected(false);
				    }
		    	}
			}
			br.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error loading file", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
		}
	}
	public boolean openServerWizard() {
	/** Initialise Server Wizard. */
		int i, j;
		boolean noWs = true; // no workstations yet
		boolean firstPass = true; // for the first pass only
		int lastWg = 0;	// first workgroup that contains workstations
		if (EHCCUS.totalWorkGroups() == 0) {
			JOptionPane.showMessageDialog(null, "No workgroups have been added yet", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		getServerWizardComboBox1().removeAllItems();
		// firstPass is never cleared. Each workgroup that has workstations therefore refills the
		// second combo, and lastWg ends as the last such workgroup. The two combos then show the
		// same workgroup.
		for (i = 0; i < EHCCUS.totalWorkGroups(); i++) {
			getServerWizardComboBox1().addItem(EHCCUS.getWg(i).getName());
			if (EHCCUS.getWg(i).totalWsName() > 0) {
				noWs = false;
				getServerWizardComboBox2().removeAllItems();
				if (firstPass) {
					for (j = 0; j < EHCCUS.getWg(i).totalWsName(); j++) {
						getServerWizardComboBox2().addItem(EHCCUS.getWg(i).getWs(j).getName());
					}
					firstPass = true;
					lastWg = i;
				}
			}
		} 
		// Both empty cases show a dialog and return false, and the wizard is not opened.
		if (noWs) {
			JOptionPane.showMessageDialog(null, "No workstations have been added yet", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		getServerWizardComboBox1().setSelectedIndex(lastWg);
		return true;
	}
	public boolean openSessionWizard() {
	/** Initialise Session Wizard. */
		int i, j, k, m;
		String s = "";
		int lastWg = 0; // first workgroup that contains workstations
		boolean firstPass = true; // for the first pass only
		boolean noWs = true; // no workstations yet
		if (EHCCUS.totalWorkGroups() == 0) {
			JOptionPane.showMessageDialog(null, "No workgroups have been added yet", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		getSessionWizardComboBox1().removeAllItems();
		// Same selection rule as openServerWizard. i and j below then name the last workgroup with
		// workstations and its selected workstation.
		for (i = 0; i < EHCCUS.totalWorkGroups(); i++) {
			getSessionWizardComboBox1().addItem(EHCCUS.getWg(i).getName());
			if (EHCCUS.getWg(i).totalWsName() > 0) {
				noWs = false;
				getSessionWizardComboBox2().removeAllItems();
				if (firstPass) {
					for (j = 0; j < EHCCUS.getWg(i).totalWsName(); j++) {
						getSessionWizardComboBox2().addItem(EHCCUS.getWg(i).getWs(j).getName());
					}
					firstPass = true;
					lastWg = i;
				}
			}
		} 
		if (noWs) {
			JOptionPane.showMessageDialog(null, "No workstations have been added yet", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		getSessionWizardComboBox1().setSelectedIndex(lastWg);
		getSessionWizardComboBox3().removeAllItems();
		// The third combo and getTempSessions are filled in step, so index n in one matches index
		// n in the other.
		getTempSessions().removeAllElements();
		i = getSessionWizardComboBox1().getSelectedIndex();
		j = getSessionWizardComboBox2().getSelectedIndex();
		for (k = 0; k < EHCCUS.getWg(i).getWs(j).totalServers(); k++) {
			s = EHCCUS.getWg(i).getWs(j).getServer(k).getName() + " (Server)";
			int as = EHCCUS.getWg(i).getWs(j).getServer(k).getNum();
			// Every session entry must contain "SES", or substring(-1) throws. For "ABC##SESX", sn
			// is "SESX" and ssn is "ABC". A server named ABCD matches because "ABCD (Server)"
			// starts with "ABC", and "num:SESX" is stored.
			for (m = 0; m < getSessions().size(); m++) {
				String ss = (String)getSessions().elementAt(m);
				String sn = ss.substring(ss.indexOf("SES"));	// session name
				String ssn = ss.substring(0, ss.indexOf("SES"));	// short server name
				// Cuts at the first "##". An entry that starts with "SES" leaves ssn empty, and
				// that matches every server.
				if (ssn.endsWith("##")) ssn = ssn.substring(0, ssn.indexOf("##"));
				if (s.startsWith(ssn)) {
					getSessionWizardComboBox3().addItem(s);
					getTempSessions().addElement(as + ":" + sn);
				}
			}
		}
		for (k = 0; k < EHCCUS.getWg(i).getWs(j).totalClients(); k++) {
			s = EHCCUS.getWg(i).getWs(j).getClient(k).getName() + " (Client)";
			int as = EHCCUS.getWg(i).getWs(j).getClient(k).getNum();
			for (m = 0; m < getSessions().size(); m++) {
				String ss = (String)getSessions().elementAt(m);
				String sn = ss.substring(ss.indexOf("SES"));	// session name
				String ssn = ss.substring(0, ss.indexOf("SES"));
				if (ssn.endsWith("##")) ssn = ssn.substring(0, ssn.indexOf("##"));
				if (s.startsWith(ssn)) {
					getSessionWizardComboBox3().addItem(s);
					getTempSessions().addElement(as + ":" + sn);
				}
			}
		}
		return true;
	}
	public boolean openWorkstationWizard() {
	/** Initialise Workstation Wizard. */
		int i;
		if (EHCCUS.totalWorkGroups() == 0) {
			JOptionPane.showMessageDialog(null, "No workgroups have been added yet", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		getWorkstationWizardComboBox1().removeAllItems();
		for (i = 0; i < EHCCUS.totalWorkGroups(); i++) {
			getWorkstationWizardComboBox1().addItem(EHCCUS.getWg(i).getName());
		} 
		return true;
	}
	public void outputComment(String setting1, String setting2, PrintStream ps) {
	/** Output a comment. */
		if (setting1 == null) {
			if (setting2 == null) {
				return;	// do nothing
			}
			setting1 = setting2;	// use the second setting instead
		}
		if (setting1.trim().length() == 0) {
			return;	// do nothing
		}
		ps.println();
		while(setting1.length() > 76) {
			ps.println("/* " + setting1.substring(0, 76) + " */");
			setting1 = setting1.substring(76);
		}
		ps.println("/* " + setting1 + blankString(76 - setting1.length()) + " */");
		ps.println();
	}
	public String parseArray(String[] values) {
	/** Parse vector array to a string. */
		String returnValue = "";
		int ivncount = 0;
		int ivnord = 0;
		String work = "";
		for (int i = 0; i < values.length; i++) {
			work = values[i];
			// Null and empty values still add a comma so later values keep their position.
			if (work == null) {
				returnValue += ",";	// add null parameter
				continue;
			}
			if (work.length() == 0) {
				returnValue += ",";	// add blank parameter
				continue;
			}
			if (work.charAt(0) == ',') {
				ivnord = 1;	// set if comma
			}
			returnValue += (work + ",");
			ivncount++;
		}
		// Drops the first character of the joined text. Values ["", "1", "2"] give "1,2," here,
		// then "(1,2)".
		work = returnValue.substring(1); // strip leading character
		// Trailing absent parameters are dropped entirely rather than written as empty slots.
		while (work.endsWith(",")) {
			work = work.substring(0, work.length()-1);	// strip trailing null parameters
		}
		// A result that still starts with a comma keeps a leading empty slot, so it is bracketed
		// even for one value.
		if (ivncount > 1 | work.startsWith(",")) {
			work = "(" + work + ")";	// add brackets if more than 1 value
		}
		// For a lone special character, ["", "@"] gives "'@'".
		if (work.length() == 1) {
			if (",.@%&$".indexOf(work) != -1) {
				work = "'" + work + "'";	// add quotes if required
			}
			if (work.equals("\\")) work = "'\\'";	// add quote backslash
			if (work.equals("/")) work = "'/'"; // add quote slash
		}
		// Overrides everything built above whenever any value began with a comma.
		if (ivnord != 0) work = "','";	// quote comma if a value starts with one
		return work;
	}
	public String parseToolTipText(String work) {
	/** Format tooltip text to a set width. */
		String ttt = "<html>";
		// Breaks at the first space at or after column 80. The space starts the next chunk. A long
		// run with no later space stays on one line.
		while (work.length() > 80 && work.indexOf(" ", 80) != -1) {
			ttt += (work.substring(0, work.indexOf(" ", 80)) + "<p>");
			work = work.substring(work.indexOf(" ", 80));
		}
		ttt += (work + "</html>");
		return ttt;
	}
	public void pasteCopiedNode(JTree jTree, DefaultTreeModel treeModel) {
	/** Paste copied tree node. */
		int[] tsr;
		int k;
		TreePath tp = jTree.getSelectionPath();
		tsr = jTree.getSelectionRows();
		// With nothing selected, nothing is pasted.
		if (tp == null) {
			return;	// exit immediately
		}
		String s, server;
		String workgroup;
		String workstation;
		DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)tp.getLastPathComponent();
		DefaultMutableTreeNode ekey;
		String sn, asn;
		String selectedNode = (String)dmtn.getUserObject();
		MutableTreeNode mtn = (MutableTreeNode)dmtn.getParent();
		TreePath ptp = tp.getParentPath();
		DefaultMutableTreeNode pdmtn = null;
		int pn = -1;
		if (ptp != null) {	// the root node has no parent
			pdmtn = (DefaultMutableTreeNode)ptp.getLastPathComponent();
			pn = jTree.getRowForPath(ptp);
		}
		// Each copied item is matched by its toString prefix. Items that don't fit the current tab
		// or the selected node are skipped silently.
		if (copyObject.size() > 0) {
			for (int i = 0; i < copyObject.size(); i++) {
				s = copyObject.elementAt(i).toString();
				if (s.startsWith("Vector") & getConsoleTabbedPane().getSelectedIndex() == 0) {
					s = "Vector " + ((CommonVector)copyObject.elementAt(i)).getName();
					addObject(jTree,
							  treeModel,
							  commonRootNode, 
							  commonRootNode, 
							  s,
							  true);
					EHCCOM.addCommonVector((CommonVector)copyObject.elementAt(i));
				}
				if (getConsoleTabbedPane().getSelectedIndex() == 1) {
					if (s.startsWith("WORKGROUP")) {
						s = "Workgroup NEW";
						((WorkGroup)copyObject.elementAt(i)).setName("NEW", true);
						addObject(jTree,
								  treeModel,
								  lanconfRootNode, 
								  lanconfRootNode, 
								  s,
								  true);
						EHCCUS.addWorkGroup((WorkGroup)copyObject.elementAt(i));
					}
					if (s.startsWith("WORKSTATION") & dmtn.getUserObject().toString().startsWith("Workgroup")) {
						s = "Workstation 00";
						// The prefixes "Workgroup", "Workstation", "Server" and "Session " are 9,
						// 11, 6 and 7 characters long. The substrings strip them to get the name.
						workgroup = dmtn.getUserObject().toString().substring(9).trim(); // workgroup name
						((WorkStation)copyObject.elementAt(i)).setName("00", true);	// rename to default
						EHCCUS.getWorkGroup(workgroup).addWsName((WorkStation)copyObject.elementAt(i));	// update workgroup list
						addWorkstation(s, "Workgroup " + workgroup, true);
					}
					if (s.startsWith("SERVER") & dmtn.getUserObject().toString().startsWith("Workstation")) {
						workgroup = pdmtn.getUserObject().toString().substring(9).trim(); // workgroup name
						workstation = dmtn.getUserObject().toString().substring(11).trim(); // workstation
						s = "Server " + ((Server)copyObject.elementAt(i)).getName();
						Server cs = (Server)copyObject.elementAt(i);	// add the server
						EHCCUS.getWorkGroup(workgroup).getWsName(workstation).addServer(cs);	// update workgroup list
						addServer(s, "Workstation " + workstation, "Workgroup " + workgroup, true);
					}
					if (s.startsWith("CLIENT") & dmtn.getUserObject().toString().startsWith("Workstation")) {
						workgroup = pdmtn.getUserObject().toString().substring(9).trim(); // workgroup name
						workstation = dmtn.getUserObject().toString().substring(11).trim(); // workstation
						s = "Client " + ((Client)copyObject.elementAt(i)).getName();
						Client cc = (Client)copyObject.elementAt(i);	// add the client
						EHCCUS.getWorkGroup(workgroup).getWsName(workstation).addClient(cc);	// update workgroup list
						addServer(s, "Workstation " + workstation, "Workgroup " + workgroup, true);
					}
					if (s.startsWith("SESSION") & (dmtn.getUserObject().toString().startsWith("Server") | dmtn.getUserObject().toString().startsWith("Client"))) {
						workgroup = ((DefaultMutableTreeNode)ptp.getParentPath().getLastPathComponent()).getUserObject().toString().substring(9).trim(); // workgroup name
						workstation = pdmtn.getUserObject().toString().substring(11).trim(); // workstation
						// Zero-based index of the selected server or client under its workstation:
						// rows from the workstation to the selection, less session rows, less one.
						// Example: workstation at row 10, server at 11, session at 12, selected
						// server at 13. That gives 3 - 1 - 1 = 1.
						int insert_point = tsr[0] - pn; // insert point
						for (k = pn; k < tsr[0]; k++) {
							ekey = (DefaultMutableTreeNode)ivjJTree2.getPathForRow(k).getLastPathComponent() ;
							if (ekey.getUserObject().toString().startsWith("Session")) insert_point--;
						}
						insert_point--;
						s = "Session " + ((Session)copyObject.elementAt(i)).getName();
						if (dmtn.getUserObject().toString().startsWith("Server")) {
							server = dmtn.getUserObject().toString().substring(6).trim(); // server
							// Recorded before the session checks, so it is set even when the paste
							// is then refused.
							setTreeSelectionInfo(new TreeSelectionInfo(workgroup, workstation, server, insert_point, true, s));	// add info to tree selection
							sn = s.substring(7).trim();
							ServerInfo sesi = getServerInfo(server); // server info
							// A refused session returns at once, and any items after it in
							// copyObject are not pasted.
							if (!sesi.isSes()) {
								JOptionPane.showMessageDialog(null, "Sessions can't be added to this server", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
								return;
							}
							else {
								asn = sesi.getSesName(); // session name
								if (asn.equals(sn) == false) {
									JOptionPane.showMessageDialog(null, "Wrong session type for this server", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
									return;
								}
							}
							Session cs = (Session)copyObject.elementAt(i);	// add the session
							EHCCUS.getWorkGroup(workgroup).getWsName(workstation).getServerObject(insert_point).addSES(cs);	// update workgroup list
						} else {
							server = dmtn.getUserObject().toString().substring(6).trim();
							setTreeSelectionInfo(new TreeSelectionInfo(workgroup, workstation, server, insert_point, true, s));	// add info to tree selection
							sn = s.substring(7).trim();
							ServerInfo sesi = getServerInfo(server); // server info
							if (!sesi.isSes()) {
								JOptionPane.showMessageDialog(null, "Sessions can't be added to this client", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
								return;
							}
							else {
								asn = sesi.getSesName(); // session name
								if (asn.equals(sn) == false) {
									JOptionPane.showMessageDialog(null, "Wrong session type for this client", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
									return;
								}
							}
							Session cs = (Session)copyObject.elementAt(i);	// add the session
							EHCCUS.getWorkGroup(workgroup).getWsName(workstation).getClientObject(insert_point).addSES(cs);	// update workgroup list
						}
						addSession(s, "Workstation " + workstation, "Workgroup " + workgroup, dmtn.getUserObject().toString(), true);
					}
				}
			}
		}
	}
	public void pasteMenuItem_ActionPerformed(ActionEvent e) {
	/** Paste copied text, nodes. */
		String s;
		if (getFocusOwner() != null) {
			String n = getFocusOwner().getName();
			// n is used without a null check, so the focus owner must carry a name. Names ending
			// ":T" are treated as JTextFields, and the copy text goes in at the caret.
			if (n.endsWith(":T")) {
				s = ((JTextField)getFocusOwner()).getText();
				int i = ((JTextField)getFocusOwner()).getCaretPosition();
				if (getCopyText() != null) {
					s = s.substring(0, i) + getCopyText() + s.substring(i);
				}
				((JTextField)getFocusOwner()).setText(s);
			}
			// & binds tighter than |. Focus on JTree1 pastes on any tab, while PasteButton pastes
			// only on tab 0. The same holds for JTree2 on tab 1.
			if (n.equals("JTree1") | n.equals("PasteButton") & getConsoleTabbedPane().getSelectedIndex() == 0) {
				pasteCopiedNode(getJTree1(), commonTreeModel);
			}
			if (n.equals("JTree2") | n.equals("PasteButton") & getConsoleTabbedPane().getSelectedIndex() == 1) {
				pasteCopiedNode(getJTree2(), lanconfTreeModel);
			}
		} else { // no focus owner, get the selected jTree
			if (getConsoleTabbedPane().getSelectedIndex() == 0) { // common vector list
				pasteCopiedNode(getJTree1(), commonTreeModel);
			} else { // lanconf
				pasteCopiedNode(getJTree2(), lanconfTreeModel);
			}
		}
	}
	public void removeCurrentNode(JTree jTree, DefaultTreeModel treeModel) {
	/** Remove current tree node. */
		int[] tsr;
		TreePath tp = jTree.getSelectionPath();
		tsr = jTree.getSelectionRows();
		if (tp != null) {
			DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)tp.getLastPathComponent();
			MutableTreeNode mtn = (MutableTreeNode)dmtn.getParent();
			DefaultMutableTreeNode pdmtn = (DefaultMutableTreeNode)tp.getParentPath().getLastPathComponent();
			TreePath ptp = tp.getParentPath();
			String pnt = ((DefaultMutableTreeNode)tp.getParentPath().getLastPathComponent()).getUserObject().toString();
			int pn = jTree.getRowForPath(ptp);
			if (mtn != null) {
				String s = (String)dmtn.getUserObject();
				// The node leaves the tree before the data is updated. The row scans below read
				// only rows above it, taken from tsr and pn before removal, so their numbering
				// still holds.
				treeModel.removeNodeFromParent(dmtn);
				String workstationName, workgroupName;
				if (getConsoleTabbedPane().getSelectedIndex() == 0) {
					if (s.equals("KEY")) {
						// number of parameters per key
						int KEYPS = 3;
						// Keys of Vector KSCCBIWP take 4 parameters, and all other keys take 3.
						if (pdmtn.getUserObject().toString().equals("Vector KSCCBIWP")) KEYPS = 4; // if KSCCBIWP
						// Parameter offset from the key's row below its vector. Example: vector at
						// row 2, key at row 5 gives (4 - 1) * 3 = 9.
						int i2 = ((tsr[0] - 1) - (pn - 1)) * KEYPS;
						int i3 = i2 + getNonKeyPars(pn - 1, i2);
						// pn - 1 and tsr[0] - 1 serve as vector indexes. That holds only while row
						// 0 is the root and no vector above is expanded.
						if (i3 < EHCCOM.getCommonVector(pn - 1).getSize()) {
							for (int i = 0; i < KEYPS; i++) {	// remove 3/4 parameters
								EHCCOM.getCommonVector(pn - 1).removePAR(i3);
							}
						}
					} else {	// remove a vector
						EHCCOM.removeCommonVector(tsr[0] - 1);
					}
					selectCommonVectorList();
				} else {	// lanconf
					if (s.startsWith("Workgroup")) {
						workgroupName = s.substring(9).trim();
						EHCCUS.removeWorkGroup(workgroupName);
					}
					if (s.startsWith("Workstation")) {
						workstationName = s.substring(11).trim();
						workgroupName = pnt.substring(9).trim();
						EHCCUS.getWorkGroup(workgroupName).removeWsName(workstationName);
					}
					if (s.startsWith("Client")) {
						workstationName = pnt.substring(11).trim();
						workgroupName = ((DefaultMutableTreeNode)tp.getParentPath().getParentPath().getLastPathComponent()).getUserObject().toString().substring(9).trim();
						// Counts non-session rows from the workstation to the selection. i2 - 1 is
						// the zero-based server or client index, as in pasteCopiedNode.
						int i2 = tsr[0] - pn;
						for (int i = pn; i < tsr[0]; i++) { // find number of non-sessions
							DefaultMutableTreeNode dmtnn = (DefaultMutableTreeNode)ivjJTree2.getPathForRow(i).getLastPathComponent();
							if (dmtnn.getUserObject().toString().startsWith("Session")) {
								i2--;
							}
						}
						EHCCUS.getWorkGroup(workgroupName).getWsName(workstationName).removeClient(i2 - 1);
					}
					if (s.startsWith("Server")) {
						workstationName = pnt.substring(11).trim();
						workgroupName = ((DefaultMutableTreeNode)tp.getParentPath().getParentPath().getLastPathComponent()).getUserObject().toString().substring(9).trim();
						int i2 = tsr[0] - pn;
						for (int i = pn; i < tsr[0]; i++) { // find number of non-sessions
							DefaultMutableTreeNode dmtnn = (DefaultMutableTreeNode)ivjJTree2.getPathForRow(i).getLastPathComponent();
							if (dmtnn.getUserObject().toString().startsWith("Session")) {
								i2--;
							}
						}
						EHCCUS.getWorkGroup(workgroupName).getWsName(workstationName).removeServer(i2 - 1);
					}
					if (s.startsWith("Session")) { // need check whether server or client
						TreePath ptp2 = ptp.getParentPath(); // this points to the workstation
						workstationName = ((DefaultMutableTreeNode)ptp2.getLastPathComponent()).getUserObject().toString().substring(11).trim(); // workstation
						workgroupName = ((DefaultMutableTreeNode)ptp2.getParentPath().getLastPathComponent()).getUserObject().toString().substring(9).trim(); // workgroup
						int ptpn = jTree.getRowForPath(ptp2);
						// The first session under a server or client is one row below it, so i3 -
						// 1 is 0 for it.
						int i3 = tsr[0] - pn; // session row below its server or client
						int i2 = pn - ptpn;	// server or client row below the workstation
						for (int i = ptpn; i < pn; i++) { // find number of non-sessions
							DefaultMutableTreeNode dmtnn = (DefaultMutableTreeNode)jTree.getPathForRow(i).getLastPathComponent();
							if (dmtnn.getUserObject().toString().startsWith("Session")) {
								i2--;
							}
						}
						if (pnt.startsWith("Server")) { // update workgroup list
							EHCCUS.getWorkGroup(workgroupName).getWsName(workstationName).getServerObject(i2 - 1).removeSES(i3 - 1);
						} else {
							EHCCUS.getWorkGroup(workgroupName).getWsName(workstationName).getClientObject(i2 - 1).removeSES(i3 - 1);
						}
						selectWorkgroupList();	// refresh the display
					}
				}
			}
		}
	}
}

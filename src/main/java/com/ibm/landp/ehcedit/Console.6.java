package com.ibm.landp.ehcedit;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

public class Console extends JFrame
{
  /**
   * These lists are static and shared by every Console instance.
   */
  private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
  private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");
  private static Vector serverdesc;
  private static Vector lanconfpar;
  private JMenuItem ivjAbout_BoxMenuItem = null;
  private JMenuItem ivjBooks_OnlineMenuItem = null;
  private JPanel ivjAdvancedPage = null;
  private JButton ivjClientButton = null;
  private JTree ivjJTree2 = null;
  private JMenuItem ivjClientMenuItem = null;
  private JButton ivjClientWizardBackButton = null;
  private JButton ivjClientWizardCancelButton = null;
  private JComboBox ivjClientWizardComboBox1 = null;
  private JComboBox ivjClientWizardComboBox2 = null;
  /**
   * The bundle is loaded when the class initialises. If "ldpcus" is missing, the class fails to
   * load.
   */
  private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");
public void distributionWizardFinishButton_ActionPerformed(ActionEvent e)
{
	if (getDistributionWizardTextField1().getText().length() == 0)
	{
		JOptionPane.showMessageDialog(null,"Please enter a workgroup name","LANDP Customisation",JOptionPane.ERROR_MESSAGE);
		return;
	}
	// Both fields are evaluated (non-short-circuit &). The wizard stops only when the path field
	// and the workstation list are both empty.
	boolean wsonly = (getDistributionWizardTextField3().getText().length()==0)&(getDistributionWorkstations().size()==0);
	if ( wsonly)
	{
		JOptionPane.showMessageDialog(null,"Please enter a path name or a path list","LANDP Customisation",JOptionPane.ERROR_MESSAGE);
		return;
	}

	getDistributionWizardFrame().dispose();
	getProgressFrame().show();

	int rc = 0;;
	String workg = getDistributionWizardTextField1().getText();
	String workgmsg = "Distributing "+workg;
	getProgressLabel().setText(workgmsg);
	// The type passed to the command is 1-based: the first combo entry is 1.
	int typ = getDistributionWizardComboBox2().getSelectedIndex()+1;
	String path = getDistributionWizardTextField3().getText();
	// The command expects a directory with a trailing backslash, so "C:\LANDP" becomes
	// "C:\LANDP\".
	if (!path.endsWith("\\"))path = path+"\\";
	String paths = "WS=ALL";
	int count = getDistributionWorkstations().size();
	if (count > 0)
	{
		for (int a = 0 ;a < count;a++)
		{
			String wsentry = (String)getDistributionWorkstations().elementAt(a);
			if (wsentry.indexOf("Path:") != -1)
			{
				// Entries look like "Workstation 01 Path:C:\LANDP", and "Workstation " is 12
				// characters, so this keeps only the id: WS=01. Entries without "Path:", such as
				// the plain "Workstation xx" lines from Get Paths, are skipped.
				paths = "WS="+wsentry.substring(12,wsentry.indexOf("Path:")).trim();
				String p = wsentry.substring(wsentry.indexOf("Path:")+5);
				if (!p.endsWith("\\"))p = p+"\\";
				String runit = workg+" "+paths+" "+typ+" "+p;
				rc = runDOScommand("GETTING",runit);
				// The first failing workstation stops the loop, and later workstations are not
				// processed.
				if (rc > 0)
				{
					JOptionPane.showMessageDialog(null,"An error ocurred during distribution","LANDP Customisation",JOptionPane.ERROR_MESSAGE);
					break;
				}
			}
		}
	}
	else
	{
	String runit = workg+" "+paths+" "+typ+" "+path;
	rc = runDOScommand("GETTING",runit);
	}
	if (rc > 0)
	{
		JOptionPane.showMessageDialog(null,"An error ocurred during distribution","LANDP Customisation",JOptionPane.ERROR_MESSAGE);
	}
	else
	{
	JOptionPane.showMessageDialog(null,"Distribution has completed successfully","LANDP Customisation",JOptionPane.INFORMATION_MESSAGE);
	}
}
public void distributionWizardGenerateButton_ActionPerformed(ActionEvent e)
{
	getProgressFrame().show();

	Vector vec = new Vector();
	int rc = 0;;

	int a=0;
	boolean cusparchk = false;
	String type = (String)getDistributionWizardComboBox().getSelectedItem();
	String textmsg = type;
	// Display labels are mapped to the keywords the script takes. Any other selection is passed
	// through unchanged.
	if (type.startsWith("Common")) type = "COMMON";
	if (type.startsWith("Workgroup")) type = "LAN";
	String workg = getDistributionWizardTextField().getText();
	int typ = getDistributionWizardComboBox2().getSelectedIndex()+1;
	String workgmsg = "Generating "+textmsg+" for "+workg;
	getProgressLabel().setText(workgmsg);
	String cmdname = "GENRUN";
	// OS/2 runs the .CMD script and every other system runs the .BAT one.
	if (System.getProperty("os.name").toUpperCase().equals("OS/2"))
	{
		cmdname = cmdname + ".CMD";
	}
	else
	{
		cmdname = cmdname + ".BAT";
	}
    Runtime r = Runtime.getRuntime();
    // Example command line: "GENRUN.BAT LAN WG1 2".
    String runit = cmdname+" "+type+" "+workg+" "+typ;
    Process p;
    try
    {
      p = r.exec(runit);
      // Standard output is read to the end before waitFor, so the child cannot block on a full
      // pipe while this thread waits for it.
      BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
      String inLine = "";
      while ((inLine = in.readLine()) != null)
      {
        inLine = inLine.trim();
        if (inLine.length() > 0)
        {
        	vec.addElement(inLine);
        }
      }
      p.waitFor();
      rc = p.exitValue();
    }
    catch (IOException | InterruptedException error)
    {
		// A failed start or an interrupted wait is reported as a generation error.
		rc = 1;
    }
    if ((rc == 0)&(vec.size()>0))
    {
		for (int b=0;b<vec.size();b++)
    	{
    		String data = (String)vec.elementAt(b);
    		// Only checked when the exit code was 0. Any output line containing lowercase "error"
    		// marks the run as failed, even if the script itself exited with 0.
    		if (data.indexOf("error") >= 0)
    		{
  				rc = 1;
    		}
    		if (data.indexOf("CUSPARM") >= 0)
    		{
    			cusparchk = true;
    		}
    	}  			
    }
    if (cusparchk)
    {
   		// The output mentioned CUSPARM, so the list file is shown to the user instead of the raw
   		// output.
   		vec = openCusparm(getRootFilePath()+"CUSPARM.LST");   		
    	getProgressList().setListData(vec);
    }	
	if (rc > 0)
	{
		JOptionPane.showMessageDialog(null,"An error ocurred during generation","LANDP Customisation",JOptionPane.ERROR_MESSAGE);
	}
	else
	{
	 // On success the list is cleared, so the CUSPARM listing loaded above stays visible only
	 // after a failed generation.
	 getProgressList().setListData((new Vector()));
	JOptionPane.showMessageDialog(null,"Generation has completed successfully","LANDP Customisation",JOptionPane.INFORMATION_MESSAGE);
	}
}
public void distributionWizardGetPathsButton_ActionPerformed(ActionEvent e)
{
	getDistributionWorkstations().removeAllElements();
	String path = getDistributionWizardTextField1().getText();
	if (path.startsWith("\\"))
	{
		// A leading backslash makes the path relative to EHCCUS. Example: root "D:\T\EHCCUS\" with
		// "\WG1" gives "D:\T\EHCCUS\WG1\".
		path = "EHCCUS"+path;
	}
	if (!path.endsWith("\\"))path = path+"\\";
	String root = getRootFilePath();
	if (root.indexOf("EHCCUS") != -1){root = root.substring(0,root.indexOf("EHCCUS"));}
	path = root+path;
	File f1 = new File(path);
	boolean f1isdir = f1.isDirectory();
	if (!f1isdir)
	{
	}
	String[] dirlist = f1.list();
	for (int a = 0 ;dirlist != null && a < dirlist.length;a++)
	{
		String dirname = dirlist[a];
		// Only subdirectory names of 1 or 2 characters count as workstations. If the path does not
		// exist, list() returns null and the list stays empty.
		if ((dirname.length() > 0)&(dirname.length() < 3))
		{
			File f2 = new File(path+dirname);
			if (f2.isDirectory())
			{
				getDistributionWorkstations().addElement("Workstation "+dirname);
			}
		}
	}
	getDistributionWizardList2().setListData(getDistributionWorkstations());
}
public void distributionWizardNextButton_ActionPerformed(ActionEvent e)
{
	// The wizard has tabs 0 to 3. Each test uses the index read before the change, so one click
	// advances exactly one tab.
	int i = getDistributionWizardTabbedPane().getSelectedIndex();
	if (i == 0)
	{
		getDistributionWizardTabbedPane().setSelectedIndex(1);
		getDistributionWizardBackButton().setEnabled(true);
		getDistributionWizardFinishButton().setEnabled(false);
	}
	if (i == 1)
	{
		getDistributionWizardTabbedPane().setSelectedIndex(2);
		getDistributionWizardFinishButton().setEnabled(false);
	}
	if (i == 2)
	{
		getDistributionWizardTabbedPane().setSelectedIndex(3);
		getDistributionWizardNextButton().setEnabled(false);
		getDistributionWizardFinishButton().setEnabled(true);
	}
}
/**
 * This also runs when a tab is clicked directly, keeping Back, Next and Finish consistent with the
 * shown tab.
 */
public void distributionWizardTabbedPane_StateChanged(ChangeEvent e)
{
	int i = getDistributionWizardTabbedPane().getSelectedIndex();
	if (i == 0)
	{
		getDistributionWizardBackButton().setEnabled(false);
	}
	else
	{
		getDistributionWizardBackButton().setEnabled(true);
	}
	if (i == 3)
	{
		getDistributionWizardNextButton().setEnabled(false);
		getDistributionWizardFinishButton().setEnabled(true);
	}
	else
	{
		getDistributionWizardNextButton().setEnabled(true);
		getDistributionWizardFinishButton().setEnabled(false);
	}
}
public void editComment(JTree tree,DefaultTreeModel model)
{
	TreePath path = tree.getSelectionPath();
	int[] rows = tree.getSelectionRows();
	if (path != null)
	{
		String event = "";
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
		MutableTreeNode parent = (MutableTreeNode)node.getParent();
		TreePath parentpath = path.getParentPath();
		DefaultMutableTreeNode parentnode = (DefaultMutableTreeNode)parentpath.getLastPathComponent();
		String parentevent = (String)parentnode.getUserObject();
		int pn = tree.getRowForPath(parentpath);
		if (parent != null)
		{
			event = (String)node.getUserObject();
			if (getConsoleTabbedPane().getSelectedIndex() == 0)
			{
				// Row 0 is the root, so common vector n sits at tree row n+1.
				String comment = EHCCOM.getCommonVector(rows[0]-1).getComment();
				String data = JOptionPane.showInputDialog(resldpcus.getString("LDPCUS100")+" "+comment);
				if (data != null)
				{
					EHCCOM.getCommonVector(rows[0]-1).setComment(data);
				}
			}
			else
			{
				if (event.startsWith("Workgroup"))
				{
					// "Workgroup" is 9 characters and "Workstation" is 11. These substrings strip
					// the label to leave the name.
					String workg = event.substring(9).trim();
					String comment = EHCCUS.getWorkGroup(workg).getComment();
					String data = JOptionPane.showInputDialog(resldpcus.getString("LDPCUS100")+" "+comment);
					if (data != null)
					{
						EHCCUS.getWorkGroup(workg).setComment(data);
					}					
				}
				if (event.startsWith("Workstation"))
				{					
					String ws = event.substring(11).trim();
					String workg = parentevent.substring(9).trim();
					String comment = EHCCUS.getWorkGroup(workg).getWsName(ws).getComment();
					String data = JOptionPane.showInputDialog(resldpcus.getString("LDPCUS100")+" "+comment);
					if (data != null)
					{
						EHCCUS.getWorkGroup(workg).getWsName(ws).setComment(data);
					}
				}
				if (event.startsWith("Client"))
				{						
					// A client or server node's grandparent is its workgroup node.
					DefaultMutableTreeNode workgparent = (DefaultMutableTreeNode)parentpath.getParentPath().getLastPathComponent();
					String workg = ((String)workgparent.getUserObject()).substring(9).trim();
					String ws = parentevent.substring(11).trim();
					// Converts the selected row into a client or server index under the
					// workstation. Session rows in between are not counted. Example: workstation
					// at row 5, one Session row, selection at row 8: y = 3 - 1 = 2, so index 1 is
					// used.
					int y = rows[0] - pn;
					for (int i = pn;i < rows[0];i++)
					{
						TreePath p1 = ivjJTree2.getPathForRow(i);
						DefaultMutableTreeNode evt = (DefaultMutableTreeNode)p1.getLastPathComponent();
						String ev = (String)evt.getUserObject();
						if (ev.startsWith("Session"))
						{
							y--;
						}
					}
					String comment = EHCCUS.getWorkGroup(workg).getWsName(ws).getClientObject(y-1).getComment();
					String data = JOptionPane.showInputDialog(resldpcus.getString("LDPCUS100")+" "+comment);
					if (data != null)
					{
						EHCCUS.getWorkGroup(workg).getWsName(ws).getClientObject(y-1).setComment(data);
					}			
				}
				if (event.startsWith("Server"))
				{					
					DefaultMutableTreeNode workgparent = (DefaultMutableTreeNode)parentpath.getParentPath().getLastPathComponent();
					String workg = ((String)workgparent.getUserObject()).substring(9).trim();
					String ws = parentevent.substring(11).trim();
					int y = rows[0] - pn;
					for (int i = pn;i < rows[0];i++)
					{
						TreePath p1 = ivjJTree2.getPathForRow(i);
						DefaultMutableTreeNode evt = (DefaultMutableTreeNode)p1.getLastPathComponent();
						String ev = (String)evt.getUserObject();
						if (ev.startsWith("Session"))
						{
							y--;
						}
					}
					String comment = EHCCUS.getWorkGroup(workg).getWsName(ws).getServerObject(y-1).getComment();
					String data = JOptionPane.showInputDialog(resldpcus.getString("LDPCUS100")+" "+comment);
					if (data != null)
					{
						EHCCUS.getWorkGroup(workg).getWsName(ws).getServerObject(y-1).setComment(data);
					}
					return;			
				}
			}
		}
	}
}
public void editFontMenuItem_ActionPerformed(ActionEvent e)
{
int defaultSize = 20;
	
 	Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
 	
 	EditFont ef = new EditFont(getFontName(),getStyle(),getFontSize());
  	Dimension d = ef.getSize();
  	Dimension w = getSize();
  	Point p = getLocation();
  	// Centres the dialog on this frame. Example: an 800x600 frame at (100,50) with a 400x300
  	// dialog gives (300,200).
  	ef.setLocation(((w.width-d.width)/2)+p.x,((w.height-d.height)/2)+p.y);
  	// Being modal makes show() block until the dialog closes, so the values read below are the
  	// user's final choice.
  	ef.setModal(true);
  	ef.show();
  	setStyle(ef.getStyle());
  	setFontName(ef.getFontName());
  	setFontSize(ef.getFontSize());
}
private JMenuItem getAbout_BoxMenuItem()
{
	// Created on the first call and reused afterwards. Any Throwable during creation goes to
	// handleException.
	if (ivjAbout_BoxMenuItem == null)
	{
		try
		{
			ivjAbout_BoxMenuItem = new JMenuItem();
			ivjAbout_BoxMenuItem.setName("About_BoxMenuItem");
			ivjAbout_BoxMenuItem.setText(resldpcus.getString("LDPCUS19"));
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjAbout_BoxMenuItem;
}
private JPanel getAdvancedPage()
{
	if (ivjAdvancedPage == null)
	{
		try
		{
			ivjAdvancedPage = new JPanel();
			ivjAdvancedPage.setName("AdvancedPage");
			ivjAdvancedPage.setLayout(getAdvancedPageGridLayout());
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjAdvancedPage;
}
private GridLayout getAdvancedPageGridLayout()
{
	GridLayout ivjLocalGridLayout = null;
	try
	{
		// Zero rows means any number of rows in two columns.
		ivjLocalGridLayout = new GridLayout(0,2);
		ivjLocalGridLayout.setVgap(0);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
	return ivjLocalGridLayout;
}
private JMenuItem getBooks_OnlineMenuItem()
{
	if (ivjBooks_OnlineMenuItem == null)
	{
		try
		{
			ivjBooks_OnlineMenuItem = new JMenuItem();
			ivjBooks_OnlineMenuItem.setName("Books_OnlineMenuItem");
			ivjBooks_OnlineMenuItem.setText(resldpcus.getString("LDPCUS18"));
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjBooks_OnlineMenuItem;
}
private JButton getClientButton()
{
	if (ivjClientButton == null)
	{
		try
		{
			ivjClientButton = new JButton();
			ivjClientButton.setName("ClientButton");
			ivjClientButton.setToolTipText("Add Client");
			ivjClientButton.setText("");
			// 0 and 3 are SwingConstants.CENTER and BOTTOM, putting any text centred below the
			// icon.
			ivjClientButton.setHorizontalTextPosition(0);
			ivjClientButton.setVerticalTextPosition(3);
			ivjClientButton.setIcon(new ImageIcon(getClass().getResource("client.gif")));
			ivjClientButton.setMargin(new Insets(0,0,0,0));
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjClientButton;
}
public void getClientChanges(int u,int v,TreeSelectionInfo tsi)
{
	String data = "";
	String data2 = "";
	boolean nogenerate = false;
	// The count is taken once, so parameters added by addPAR during this loop are not compared
	// again in the same call.
	int pn = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).totalPAR();
	for (int a = 0;a < u;a++)
	{
		boolean found = false;
		String fname = getGeneralPage().getComponent(a).getName();
		if (fname != null)
		{
			if (fname.endsWith(":C"))
			{
				data = (String)((JComboBox)getGeneralPage().getComponent(a)).getSelectedItem();
			}
			else
			{
				data = ((JTextField)getGeneralPage().getComponent(a)).getText();
			}
			for (int c = 0;c < pn;c++)
			{
				// A field at component position a belongs to parameter NUM when NUM*2 == a+1. For
				// example NUM 1 is position 1 and NUM 3 is position 5. Only parameters whose name
				// starts with CLIENT are matched.
				if ((stringToInt(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getPAR(c).getNum())*2)==(a+1)&(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getPAR(c).getName().startsWith("CLIENT")))
				{
					found = true;
					if (!data.equals(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getPAR(c).getPAR()))
					{
						EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getPAR(c).setPAR(data);
					}
				}
			}
			if (!found)
			{
				String reqsrch = ">LWSCONF:CLIENT";
				for (int x = 0;x < lanconfpar.size();x++)
				{
					String server = (String)lanconfpar.elementAt(x);
					// The prefix test runs first with &&, so the NUM substring is only cut from
					// lines of the client template.
					if (server.startsWith(reqsrch)&&(stringToInt(server.substring(server.indexOf("<NUM>")+5,server.indexOf("</NUM>")))*2)==(a+1))
					{
							// A new parameter is added only if it differs from the template's
							// <DEF> value, or, when there is no default, if it is non-empty.
							// Example: <DEF>5</DEF> with input "5" adds nothing.
							boolean process = true;
							if (server.indexOf("<DEF>") > 0)
							{								
								String def = server.substring(server.indexOf("<DEF>")+5,server.indexOf("</DEF>"));
								if (data.equals(def))
								{
									process = false;
								}
							}
							else
							{
								if (data.equals(""))
								{
									process = false;
								}
							}
							if (process)
							{
								EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).addPAR(server,data);
							}
					}
				}
			}
		}
	}
}
public ServerInfo getClientInfo(String server)
{
	for (int a = 0;a < serverdesc.size();a++)
	{
		ServerInfo si = (ServerInfo)serverdesc.elementAt(a);
		String name = si.getName();
		// A name ending in "##" matches any server name starting with the part before "##". The
		// first match in serverdesc order wins, and null is returned when nothing matches.
		if (name.endsWith("##"))
		{
			name = name.substring(0,name.indexOf("##"));
		}
		if (server.startsWith(name))
		{
			return si;
		}
	}
	return null;
}
private JMenuItem getClientMenuItem()
{
	if (ivjClientMenuItem == null)
	{
		try
		{
			ivjClientMenuItem = new JMenuItem();
			ivjClientMenuItem.setName("ClientMenuItem");
			ivjClientMenuItem.setText(resldpcus.getString("LDPCUS23"));
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjClientMenuItem;
}
private JButton getClientWizardBackButton()
{
	if (ivjClientWizardBackButton == null)
	{
		try
		{
			ivjClientWizardBackButton = new JButton();
			ivjClientWizardBackButton.setName("ClientWizardBackButton");
			ivjClientWizardBackButton.setMnemonic('B');
			ivjClientWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
			ivjClientWizardBackButton.setBounds(17,247,85,25);
			ivjClientWizardBackButton.setEnabled(false);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjClientWizardBackButton;
}
private JButton getClientWizardCancelButton()
{
	if (ivjClientWizardCancelButton == null)
	{
		try
		{
			ivjClientWizardCancelButton = new JButton();
			ivjClientWizardCancelButton.setName("ClientWizardCancelButton");
			ivjClientWizardCancelButton.setMnemonic('C');
			ivjClientWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
			ivjClientWizardCancelButton.setBounds(323,247,85,25);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjClientWizardCancelButton;
}
private JComboBox getClientWizardComboBox1()
{
	if (ivjClientWizardComboBox1 == null)
	{
		try
		{
			ivjClientWizardComboBox1 = new JComboBox();
			ivjClientWizardComboBox1.setName("ClientWizardComboBox1");
			ivjClientWizardComboBox1.setBounds(203,29,201,23);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjClientWizardComboBox1;
}
private JComboBox getClientWizardComboBox2()
{
	if (ivjClientWizardComboBox2 == null)
	{
		try
		{
			ivjClientWizardComboBox2 = new JComboBox();
			ivjClientWizardComboBox2.setName("ClientWizardComboBox2");
			ivjClientWizardComboBox2.setBounds(204,81,201,23);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjClientWizardComboBox2;
}
}

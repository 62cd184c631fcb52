package com.ibm.landp.ehcedit;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Every static field below is shared by all Console instances in the JVM. Two open consoles would
 * see the same lists, selection, copy buffer and path, while the ivj components and tree models
 * belong to each frame.
 */
public class Console extends JFrame {
	/**
	 * Both lists are created once, at class load, and live for the whole JVM run.
	 */
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
	private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");
	private static String group = "";
	/**
	 * Vector methods are synchronized. These holders are still static, so contents left by one use
	 * remain for the next until cleared.
	 */
	private static Vector holdClients = new Vector(); //used to hold Clients for an instance in a Server tree
	private static Vector holdPAR = new Vector();
	private static Vector holdServers = new Vector(); //used to hold Servers for an instance in a Server tree
	private static Vector holdSES = new Vector();
	private static Vector ph = new Vector();
	//used to create a vector of prioritised servers for each client (used for wizard)
	private static Vector sh = new Vector();
	//used to create a vector of frames that are linked to the use of the wizard (to enable all to be closed down)
	private static Vector frames = new Vector();
	// used to create a vector of frames that are linked to the use of the Common wizard
	private static Vector commonFrames = new Vector();
	private static String wgname = ""; //used to hold the selected workgroup name
	/**
	 * These sizes are kept as strings and start empty, not as numbers.
	 */
	private static String serverSize = ""; //used to hold the size of the last server object
	private static String clientSize = ""; //used to hold the size of the last client object
	/**
	 * Both start at 0, the same value as a first index. A 0 here does not by itself show that a
	 * selection was made.
	 */
	private static int wg = 0; //used to hold the currently selected workgroup
	private static int ws = 0; //used to hold the currently selected workstation
	/**
	 * These static vectors have no initialiser and stay null until assigned. Any call on them
	 * before then throws NullPointerException.
	 */
	private static Vector commonpar;
	private static Vector commondesc;
	private static Vector serverdesc;
	
	/**
	 * Field initialisers run in declaration order, so this root node exists before the model on
	 * the next line wraps it. Swapping the two lines would build the model with a null root.
	 */
	protected DefaultMutableTreeNode commonRootNode = new DefaultMutableTreeNode("Common Vector List");
	protected DefaultTreeModel commonTreeModel = new DefaultTreeModel(commonRootNode);
	
	/**
	 * This is null until assigned, like the vectors above.
	 */
	private static Vector lanconfpar;
	/**
	 * The root must be declared before lanconfTreeModel for the same reason. Unlike the static
	 * lists above, each Console gets its own set of tree models.
	 */
	protected DefaultMutableTreeNode lanconfRootNode = new DefaultMutableTreeNode("Workgroup List");
	protected DefaultTreeModel lanconfTreeModel = new DefaultTreeModel(lanconfRootNode);
	
	/**
	 * The root must be declared before modelTreeModel, which is built from it on the next line.
	 */
	protected  DefaultMutableTreeNode modelRootNode = new DefaultMutableTreeNode("Model Vector List");
	protected  DefaultTreeModel modelTreeModel = new DefaultTreeModel(modelRootNode);
	/**
	 * copyObject and copyText are static, so anything copied in one Console can be pasted in
	 * another.
	 */
	private static Vector copyObject;

	/**
	 * Every ivj component field starts as null and must be assigned before use.
	 */
	private JMenuItem ivjAbout_BoxMenuItem = null;
	private JMenuItem ivjBooks_OnlineMenuItem = null;
	private JMenuBar ivjConsoleJMenuBar = null;
	private JPanel ivjConsolePane = null;
	private JButton ivjCopyButton = null;
	private JMenuItem ivjCopyMenuItem = null;
	private JButton ivjCutButton = null;
	private JMenuItem ivjCutMenuItem = null;
	private JMenuItem ivjDeleteMenuItem = null;
	private JMenu ivjEditMenu = null;

	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private JMenuItem ivjExitMenuItem = null;
	private JMenu ivjFileMenu = null;
	private JMenuItem ivjHelp_TopicsMenuItem = null;
	private JMenu ivjHelpMenu = null;
	private JPanel ivjJFrameContentPane = null;
	private JSeparator ivjJSeparator1 = null;
	private JSeparator ivjJSeparator2 = null;
	private JSeparator ivjJSeparator3 = null;
	private JButton ivjOpenButton = null;
	private JMenuItem ivjOpenMenuItem = null;
	private JButton ivjPasteButton = null;
	private JMenuItem ivjPasteMenuItem = null;
	private JMenuItem ivjSave_AsMenuItem = null;
	private JButton ivjSaveButton = null;
	private JMenuItem ivjSaveMenuItem = null;
	private JMenuItem ivjStatusbarMenuItem = null;
	private JPanel ivjStatusBarPane = null;
	private JLabel ivjStatusMsg1 = null;
	private JLabel ivjStatusMsg2 = null;
	private JMenuItem ivjToolbarMenuItem = null;
	private JToolBar ivjToolBarPane = null;
	private JMenu ivjViewMenu = null;


	private JPanel ivjAdvancedPage = null;
	private JButton ivjClientButton = null;
	private JPanel ivjCommonParameters = null;
	private JPanel ivjGeneralPage = null;
	private JTree ivjJTree1 = null;
	private JButton ivjServerButton = null;
	private JButton ivjWorkgroupButton = null;
	private JPanel ivjWorkgroupParameters = null;
	private JButton ivjWorkstationButton = null;
	private JFileChooser ivjJFileChooser1 = null;
	private DefaultMutableTreeNode ivjrootnode = null;
	private DefaultTreeModel ivjtreeModel = null;
	private JMenuItem ivjCopyMenuItem1 = null;
	private JMenuItem ivjCutMenuItem1 = null;
	private JMenuItem ivjDeleteMenuItem1 = null;
	private JMenuItem ivjPasteMenuItem1 = null;
	private JPopupMenu ivjPopupMenu1 = null;
	private JButton ivjCommonVectorButton = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JPanel ivjCommonPanel = null;
	private GridLayout ivjCommonPanelGridLayout = null;
	private JButton ivjCommonCancelButton = null;
	private JButton ivjCommonOKButton = null;
	private JComboBox ivjCommonWizardComboBox = null;
	private JFrame ivjCommonWizardFrame = null;
	private JPanel ivjCommonWizardFrameContentPane = null;
	private JLabel ivjCommonWizardLabel1 = null;
	private JLabel ivjCommonWizardLabel2 = null;
	private JComboBox ivjCommonWizardComboBox1 = null;
	private JLabel ivjCommonWizardLabel21 = null;
	private JPanel ivjCommonWizardPage1 = null;
	private JPanel ivjCommonWizardPage2 = null;
	private JButton ivjCommonWizardBackButton = null;
	private JButton ivjCommonWizardCancelButton = null;
	private JButton ivjCommonWizardFinishButton = null;
	private JButton ivjCommonWizardNextButton = null;
	private JTabbedPane ivjCommonWizardTabbedPane = null;
	private static String copyText;
	private JScrollPane ivjJScrollPane3 = null;
	private JTree ivjJTree2 = null;
	private GridLayout ivjAdvancedPageGridLayout = null;
	private JButton ivjWorkgroupCancelButton = null;
	private JButton ivjWorkgroupOKButton = null;
	private GridLayout ivjGeneralPageGridLayout = null;
	private JPanel ivjCommonWizardFrameContentPane1 = null;
	private JButton ivjWorkgroupWizardBackButton = null;
	private JButton ivjWorkgroupWizardCancelButton = null;
	private JComboBox ivjWorkgroupWizardComboBox1 = null;
	private JButton ivjWorkgroupWizardFinishButton = null;
	private JFrame ivjWorkgroupWizardFrame = null;
	private JLabel ivjWorkgroupWizardLabel1 = null;
	private JLabel ivjWorkgroupWizardLabel2 = null;
	private JLabel ivjWorkgroupWizardLabel3 = null;
	private JLabel ivjWorkgroupWizardLabel4 = null;
	private JButton ivjWorkgroupWizardNextButton = null;
	private JPanel ivjWorkgroupWizardPage1 = null;
	private JPanel ivjWorkgroupWizardPage2 = null;
	private JCheckBox ivjWorkgroupWizardCheckBox1 = null;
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
	private JButton ivjWorkstationWizardBackButton = null;
	private JButton ivjWorkstationWizardCancelButton = null;
	private JButton ivjWorkstationWizardFinishButton = null;
	private JFrame ivjWorkstationWizardFrame = null;
	private JPanel ivjWorkstationWizardFrameContentPane = null;
	private JLabel ivjWorkstationWizardLabel1 = null;
	private JLabel ivjWorkstationWizardLabel2 = null;
	private JLabel ivjWorkstationWizardLabel3 = null;
	private JButton ivjWorkstationWizardNextButton = null;
	private JPanel ivjWorkstationWizardPage1 = null;
	private JPanel ivjWorkstationWizardPage2 = null;
	private JPanel ivjWorkstationWizardPage3 = null;
	private JTabbedPane ivjWorkstationWizardTabbedPane = null;
	private JTextField ivjWorkstationWizardTextField2 = null;
	private JComboBox ivjWorkstationWizardComboBox1 = null;
	private JComboBox ivjWorkstationWizardComboBox2 = null;
	private JComboBox ivjWorkstationWizardComboBox3 = null;
	private JLabel ivjWorkstationWizardLabel4 = null;
	private JLabel ivjWorkstationWizardLabel5 = null;
	private JLabel ivjWorkstationWizardLabel6 = null;
	private JLabel ivjWorkstationWizardLabel7 = null;
	private JTextField ivjWorkstationWizardTextField1 = null;
	private JTextField ivjWorkstationWizardTextField3 = null;
	private JButton ivjServerWizardBackButton = null;
	private JButton ivjServerWizardCancelButton = null;
	private JComboBox ivjServerWizardComboBox1 = null;
	private JComboBox ivjServerWizardComboBox2 = null;
	private JButton ivjServerWizardFinishButton = null;
	private JFrame ivjServerWizardFrame = null;
	private JPanel ivjServerWizardFrameContentPane = null;
	private JLabel ivjServerWizardLabel1 = null;
	private JLabel ivjServerWizardLabel2 = null;
	private JLabel ivjServerWizardLabel3 = null;
	private JLabel ivjServerWizardLabel4 = null;
	private JLabel ivjServerWizardLabel6 = null;
	private JButton ivjServerWizardNextButton = null;
	private JPanel ivjServerWizardPage1 = null;
	private JPanel ivjServerWizardPage2 = null;
	private JTabbedPane ivjServerWizardTabbedPane = null;
	private JLabel ivjServerWizardLabel7 = null;
	private JTextField ivjServerWizardTextField1 = null;
	private JTextField ivjServerWizardTextField2 = null;
	private JComboBox ivjServerWizardComboBox3 = null;
	private JCheckBox ivjServerWizardCheckBox1 = null;
	private JMenuItem ivjClientMenuItem = null;
	private JMenuItem ivjCommonMenuItem = null;
	private JSeparator ivjJSeparator4 = null;
	private JMenuItem ivjServerMenuItem = null;
	private JMenuItem ivjWorkgroupMenuItem = null;
	private JMenuItem ivjWorkstationMenuItem = null;
	private JTabbedPane ivjConsoleTabbedPane = null;
	private JButton ivjClientWizardBackButton = null;
	private JButton ivjClientWizardCancelButton = null;
	private JComboBox ivjClientWizardComboBox1 = null;
	private JComboBox ivjClientWizardComboBox2 = null;
	private JComboBox ivjClientWizardComboBox3 = null;
	private JButton ivjClientWizardFinishButton = null;
	private JFrame ivjClientWizardFrame = null;
	private JLabel ivjClientWizardLabel1 = null;
	private JLabel ivjClientWizardLabel2 = null;
	private JLabel ivjClientWizardLabel3 = null;
	private JLabel ivjClientWizardLabel4 = null;
	private JLabel ivjClientWizardLabel6 = null;
	private JButton ivjClientWizardNextButton = null;
	private JPanel ivjClientWizardPage1 = null;
	private JPanel ivjClientWizardPage2 = null;
	private JTabbedPane ivjClientWizardTabbedPane = null;
	private JTextField ivjClientWizardTextField1 = null;
	private JPanel ivjClientWizardFrameContentPane = null;
	private JTabbedPane ivjWorkgroupTabbedPane = null;
	private JScrollPane ivjJScrollPane2 = null;
	/**
	 * This field has no initialiser and is null until set.
	 */
	private TreeSelectionInfo treeSelectionInfo;
	private JMenuItem ivjCommentMenuItem = null;
	private JMenuItem ivjHelpMenuItem1 = null;
	private JSeparator ivjJSeparator5 = null;
	private JButton ivjSessionWizardCancelButton = null;
	private JComboBox ivjSessionWizardComboBox1 = null;
	private JComboBox ivjSessionWizardComboBox2 = null;
	private JButton ivjSessionWizardFinishButton = null;
	private JFrame ivjSessionWizardFrame = null;
	private JPanel ivjSessionWizardFrameContentPane = null;
	private JLabel ivjSessionWizardLabel1 = null;
	private JLabel ivjSessionWizardLabel2 = null;
	private JLabel ivjSessionWizardLabel3 = null;
	private JLabel ivjSessionWizardLabel4 = null;
	private JPanel ivjSessionWizardPage1 = null;
	private JTabbedPane ivjSessionWizardTabbedPane = null;
	private JComboBox ivjSessionWizardComboBox3 = null;
	private JButton ivjSessionButton = null;
	private JMenuItem ivjSessionMenuItem = null;
	private JLabel ivjClientWizardLabel31 = null;
	private JLabel ivjClientWizardLabel5 = null;
	private JTextField ivjClientWizardTextField2 = null;
	private JComboBox ivjClientWizardComboBox4 = null;
	/**
	 * sessions is static and null until assigned. tempSessions is per instance and starts empty.
	 */
	private static Vector sessions;
	private Vector tempSessions = new Vector();
	private JMenuItem ivjDistributeMenuItem = null;
	private JMenu ivjToolsMenu = null;
	private JMenuItem ivjValidateMenuItem = null;
	private JButton ivjValidateWizardAddButton = null;
	private JButton ivjValidateWizardBackButton = null;
	private JButton ivjValidateWizardCancelButton = null;
	private JCheckBox ivjValidateWizardCheckBox = null;
	private JButton ivjValidateWizardDeleteButton = null;
	private JButton ivjValidateWizardFinishButton = null;
	private JButton ivjValidateWizardLoadListButton = null;
	private JButton ivjValidateWizardNextButton = null;
	private JPanel ivjValidateWizardPage1 = null;
	private JPanel ivjValidateWizardPage2 = null;
	private JButton ivjValidateWizardSaveListButton = null;
	private JTabbedPane ivjValidateWizardTabbedPane = null;
	private JLabel ivjValidationWizardLabel1 = null;
	private JFrame ivjValidateWizardFrame = null;
	private JPanel ivjValidateWizardFrameContentPane = null;
	private JComboBox ivjValidateWizardComboBox = null;
	private JLabel ivjValidateWizardLabel2 = null;
	private JLabel ivjValidateWizardLabel3 = null;
	private JComboBox ivjValidateWizardComboBox2 = null;
	private JLabel ivjValidateWizardLabel31 = null;
	private JLabel ivjValidateWizardLabel4 = null;
	private JTextField ivjValidateWizardTextField = null;
	private JList ivjValidateWizardList = null;
	/**
	 * lanLimitData and distributionWorkstations are per instance and start empty.
	 */
	private Vector lanLimitData = new Vector();
	private JScrollPane ivjJScrollPane4 = null;
	/**
	 * The path is absolute, uses escaped Windows separators and ends in a separator, so a file
	 * name can be appended directly. For example, rootFilePath + "A" gives C:\EHC\EHCCUS\A. It is
	 * static and not final, so a change made through one instance affects all of them.
	 */
	private static String rootFilePath = "C:\\EHC\\EHCCUS\\";
	private JButton ivjProgressCancelButton = null;
	private JButton ivjProgressFinishButton = null;
	private JFrame ivjProgressFrame = null;
	private JPanel ivjProgressFrameContentPane = null;
	private JLabel ivjProgressLabel = null;
	private JScrollPane ivjProgressScrollPane = null;
	private JList ivjProgressList = null;
	private JButton ivjDistributionWizardAddButton = null;
	private JButton ivjDistributionWizardBackButton = null;
	private JButton ivjDistributionWizardCancelButton = null;
	private JCheckBox ivjDistributionWizardCheckBox = null;
	private JCheckBox ivjDistributionWizardCheckBox2 = null;
	private JComboBox ivjDistributionWizardComboBox = null;
	private JComboBox ivjDistributionWizardComboBox2 = null;
	private JButton ivjDistributionWizardDeleteButton = null;
	private JButton ivjDistributionWizardFinishButton = null;
	private JFrame ivjDistributionWizardFrame = null;
	private JPanel ivjDistributionWizardFrameContentPane = null;
	private JButton ivjDistributionWizardGenerateButton = null;
	private JLabel ivjDistributionWizardLabel1 = null;
	private JLabel ivjDistributionWizardLabel2 = null;
	private JLabel ivjDistributionWizardLabel3 = null;
	private JLabel ivjDistributionWizardLabel4 = null;
	private JLabel ivjDistributionWizardLabel5 = null;
	private JList ivjDistributionWizardList = null;
	private JButton ivjDistributionWizardLoadListButton = null;
	private JButton ivjDistributionWizardNextButton = null;
	private JPanel ivjDistributionWizardPage1 = null;
	private JPanel ivjDistributionWizardPage2 = null;
	private JPanel ivjDistributionWizardPage3 = null;
	private JButton ivjDistributionWizardSaveListButton = null;
	private JTabbedPane ivjDistributionWizardTabbedPane = null;
	private JTextField ivjDistributionWizardTextField = null;
	private JTextField ivjDistributionWizardTextField2 = null;
	
	private JScrollPane ivjJScrollPane41 = null;
	private JScrollPane ivjDistributionScrollPane2 = null;
	private JButton ivjDistributionWizardAddPathButton = null;
	private JButton ivjDistributionWizardGetPathsButton = null;
	private JLabel ivjDistributionWizardLabel21 = null;
	private JList ivjDistributionWizardList2 = null;
	private JPanel ivjDistributionWizardPage4 = null;
	private JTextField ivjDistributionWizardTextField1 = null;
	
	private JButton ivjDistributionWizardDeletePathButton = null;
	
	private JButton ivjDistributionWizardLoadPathListButton = null;
	private JButton ivjDistributionWizardSavePathListButton = null;
	
	/**
	 * The bundle is loaded once, when the class is first initialised. If "ldpcus" is not on the
	 * classpath, getBundle throws MissingResourceException, so class initialisation fails and no
	 * Console can be created.
	 */
	private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");
	private Vector distributionWorkstations = new Vector();
	private JLabel ivjDistributionWizardLabel6 = null;
	private JTextField ivjDistributionWizardTextField3 = null;
	
	/**
	 * helpsetName and helpsetLabel are fixed for the whole run. mainHS and mainHB start as null
	 * and must be set before any help is shown.
	 */
	private static final String helpsetName = "CusHelp";
	private static final String helpsetLabel = "LANDP Customisation - Help";
	
	private HelpSet mainHS = null;
	private HelpBroker mainHB;
	
	private JMenuItem ivjNewMenuItem = null;
	
	/**
	 * "Dialog" is a Java logical font name, which the platform maps to an installed font, so it
	 * resolves on any system. The size is in points, and style starts as Font.PLAIN.
	 */
	private String fontName = "Dialog";
	private int style =Font.PLAIN;
	private int fontSize = 12;
	private JMenuItem ivjEditFontMenuItem = null;

// Routes UI events to the matching connection methods.
class IvjEventHandler implements ActionListener, ItemListener, MouseListener, ChangeListener {
		/**
		 * Every test runs with no else, so a source wired to two branches fires both, in this
		 * order. Delete menu item 1 runs connEtoM7 and then connEtoC21. Moving these tests
		 * changes the order in which those handlers run.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == Console.this.getExitMenuItem()) 
				{connEtoM1(e);}
			if (e.getSource() == Console.this.getToolbarMenuItem()) 
				{connEtoC1(e);}
			if (e.getSource() == Console.this.getStatusbarMenuItem()) 
				{connEtoC2(e);}
			if (e.getSource() == Console.this.getAbout_BoxMenuItem()) 
				{connEtoC3(e);}
			if (e.getSource() == Console.this.getOpenButton()) 
				{connEtoM2(e);}
			if (e.getSource() == Console.this.getOpenMenuItem()) 
				{connEtoM3(e);}
			if (e.getSource() == Console.this.getSaveButton()) 
				{connEtoM4(e);}
			if (e.getSource() == Console.this.getSave_AsMenuItem()) 
				{connEtoM5(e);}
			if (e.getSource() == Console.this.getDeleteMenuItem1()) 
				{connEtoM7(e);}
			if (e.getSource() == Console.this.getCommonVectorButton()) 
				{connEtoM9(e);}
			if (e.getSource() == Console.this.getCommonWizardCancelButton()) 
				{connEtoM11(e);}
			if (e.getSource() == Console.this.getCommonWizardBackButton()) 
				{connEtoC6(e);}
			if (e.getSource() == Console.this.getCommonWizardNextButton()) 
				{connEtoC5(e);}
			if (e.getSource() == Console.this.getCommonWizardFinishButton()) 
				{connEtoC8();}
			if (e.getSource() == Console.this.getCommonOKButton()) 
				{connEtoC9(e);}
			if (e.getSource() == Console.this.getCopyMenuItem()) 
				{connEtoC11(e);}
			if (e.getSource() == Console.this.getPasteMenuItem()) 
				{connEtoC13(e);}
			if (e.getSource() == Console.this.getCopyButton()) 
				{connEtoC12(e);}
			if (e.getSource() == Console.this.getPasteButton()) 
				{connEtoC14(e);}
			if (e.getSource() == Console.this.getWorkgroupButton()) 
				{connEtoM6(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardCancelButton()) 
				{connEtoM8(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardNextButton()) 
				{connEtoC17(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardBackButton()) 
				{connEtoC18(e);}
			if (e.getSource() == Console.this.getDeleteMenuItem1()) 
				{connEtoC21(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardFinishButton()) 
				{connEtoC19(e);}
			if (e.getSource() == Console.this.getWorkstationWizardCancelButton()) 
				{connEtoM10(e);}
			if (e.getSource() == Console.this.getWorkstationButton()) 
				{connEtoM12(e);}
			if (e.getSource() == Console.this.getWorkstationWizardBackButton()) 
				{connEtoC10(e);}
			if (e.getSource() == Console.this.getWorkstationWizardNextButton()) 
				{connEtoC22(e);}
			if (e.getSource() == Console.this.getWorkstationWizardFinishButton()) 
				{connEtoC23(e);}
			if (e.getSource() == Console.this.getServerButton()) 
				{connEtoM13(e);}
			if (e.getSource() == Console.this.getServerWizardCancelButton()) 
				{connEtoM14(e);}
			if (e.getSource() == Console.this.getServerWizardBackButton()) 
				{connEtoC25(e);}
			if (e.getSource() == Console.this.getServerWizardNextButton()) 
				{connEtoC26(e);}
			if (e.getSource() == Console.this.getServerWizardFinishButton()) 
				{connEtoC28(e);}
			if (e.getSource() == Console.this.getCommonMenuItem()) 
				{connEtoM15(e);}
			if (e.getSource() == Console.this.getWorkgroupMenuItem()) 
				{connEtoM16(e);}
			if (e.getSource() == Console.this.getWorkstationMenuItem()) 
				{connEtoM17(e);}
			if (e.getSource() == Console.this.getServerMenuItem()) 
				{connEtoM18(e);}
			if (e.getSource() == Console.this.getSaveMenuItem()) 
				{connEtoM19(e);}
			if (e.getSource() == Console.this.getClientButton()) 
				{connEtoM20(e);}
			if (e.getSource() == Console.this.getClientMenuItem()) 
				{connEtoM21(e);}
			if (e.getSource() == Console.this.getClientWizardCancelButton()) 
				{connEtoM22(e);}
			if (e.getSource() == Console.this.getClientWizardFinishButton()) 
				{connEtoC31(e);}
			if (e.getSource() == Console.this.getClientWizardNextButton()) 
				{connEtoC32(e);}
			if (e.getSource() == Console.this.getClientWizardBackButton()) 
				{connEtoC33(e);}
			if (e.getSource() == Console.this.getWorkgroupOKButton()) 
				{connEtoC29(e);}
			if (e.getSource() == Console.this.getSessionWizardCancelButton()) 
				{connEtoM23(e);}
			if (e.getSource() == Console.this.getSessionWizardFinishButton()) 
				{connEtoC38(e);}
			if (e.getSource() == Console.this.getSessionButton()) 
				{connEtoM24(e);}
			if (e.getSource() == Console.this.getSessionMenuItem()) 
				{connEtoM25(e);}
			if (e.getSource() == Console.this.getValidateMenuItem()) 
				{connEtoM26(e);}
			if (e.getSource() == Console.this.getValidateWizardCancelButton()) 
				{connEtoM27(e);}
			if (e.getSource() == Console.this.getValidateWizardBackButton()) 
				{connEtoC36(e);}
			if (e.getSource() == Console.this.getValidateWizardNextButton()) 
				{connEtoC37(e);}
			if (e.getSource() == Console.this.getValidateWizardFinishButton()) 
				{connEtoC41(e);}
			if (e.getSource() == Console.this.getValidateWizardAddButton()) 
				{connEtoC44(e);}
			if (e.getSource() == Console.this.getValidateWizardDeleteButton()) 
				{connEtoC45(e);}
			if (e.getSource() == Console.this.getValidateWizardSaveListButton()) 
				{connEtoM28(e);}
			if (e.getSource() == Console.this.getValidateWizardLoadListButton()) 
				{connEtoM29(e);}
			if (e.getSource() == Console.this.getProgressCancelButton()) 
				{connEtoM30(e);}
			if (e.getSource() == Console.this.getProgressFinishButton()) 
				{connEtoM31(e);}
			if (e.getSource() == Console.this.getDistributionWizardGenerateButton()) 
				{connEtoC47(e);}
			if (e.getSource() == Console.this.getDistributeMenuItem()) 
				{connEtoM32(e);}
			if (e.getSource() == Console.this.getDistributionWizardBackButton()) 
				{connEtoC48(e);}
			if (e.getSource() == Console.this.getDistributionWizardNextButton()) 
				{connEtoC49(e);}
			if (e.getSource() == Console.this.getDistributionWizardCancelButton()) 
				{connEtoM33(e);}
			if (e.getSource() == Console.this.getDistributionWizardSaveListButton()) 
				{connEtoM34(e);}
			if (e.getSource() == Console.this.getDistributionWizardLoadListButton()) 
				{connEtoM35(e);}
			if (e.getSource() == Console.this.getDistributionWizardAddButton()) 
				{connEtoC51(e);}
			if (e.getSource() == Console.this.getDistributionWizardDeleteButton()) 
				{connEtoC52(e);}
			if (e.getSource() == Console.this.getDistributionWizardGetPathsButton()) 
				{connEtoC53(e);}
			if (e.getSource() == Console.this.getDistributionWizardAddPathButton()) 
				{connEtoM36(e);}
			if (e.getSource() == Console.this.getDistributionWizardDeletePathButton()) 
				{connEtoC54(e);}
			if (e.getSource() == Console.this.getDistributionWizardSavePathListButton()) 
				{connEtoM37(e);}
			if (e.getSource() == Console.this.getDistributionWizardLoadPathListButton()) 
				{connEtoM38(e);}
			if (e.getSource() == Console.this.getDistributionWizardFinishButton()) 
				{connEtoC55(e);}
			if (e.getSource() == Console.this.getDeleteMenuItem()) 
				{connEtoC56(e);}
			if (e.getSource() == Console.this.getCopyMenuItem1()) 
				{connEtoC57(e);}
			if (e.getSource() == Console.this.getPasteMenuItem1()) 
				{connEtoC58(e);}
			if (e.getSource() == Console.this.getCutMenuItem()) 
				{connEtoC59(e);}
			if (e.getSource() == Console.this.getCutMenuItem1()) 
				{connEtoC60(e);}
			if (e.getSource() == Console.this.getCutButton()) 
				{connEtoC61(e);}
			if (e.getSource() == Console.this.getNewMenuItem()) 
				{connEtoC64(e);}
			if (e.getSource() == Console.this.getServerWizardComboBox3()) 
				{connEtoC65(e);}
			if (e.getSource() == Console.this.getEditFontMenuItem()) 
				{connEtoC66(e);}	
			if (e.getSource() == Console.this.getCommentMenuItem()) 
				{connEtoC67(e);}	
			
		};
		/**
		 * A JComboBox reports both the DESELECTED old item and the SELECTED new one, so each
		 * handler here runs twice for one user change unless it checks getStateChange().
		 */
		public void itemStateChanged(ItemEvent e) {
			if (e.getSource() == Console.this.getWorkgroupWizardComboBox1()) 
				{connEtoC20(e);}
			if (e.getSource() == Console.this.getServerWizardComboBox1()) 
				{connEtoC30(e);}
			if (e.getSource() == Console.this.getClientWizardComboBox1()) 
				{connEtoC35(e);}
			if (e.getSource() == Console.this.getSessionWizardComboBox1()) 
				{connEtoC39(e);}
			if (e.getSource() == Console.this.getSessionWizardComboBox2()) 
				{connEtoC40(e);}
			if (e.getSource() == Console.this.getClientWizardComboBox3())
				{connEtoC42(e);}
		};

		public void mouseClicked(MouseEvent e) {
			if (e.getSource() == Console.this.getJTree1()) 
				{connEtoC4(e);}
			if (e.getSource() == Console.this.getJTree2())
				{connEtoC15(e);}
		};

		/**
		 * These empty bodies are required by MouseListener; only clicks on the two trees are acted
		 * on.
		 */
		public void mouseEntered(MouseEvent e) {};

		public void mouseExited(MouseEvent e) {};

		public void mousePressed(MouseEvent e) {};
		public void mouseReleased(MouseEvent e) {};
		/**
		 * Tabbed panes report a tab change here. A check box's ChangeListener also fires on
		 * rollover, press and arm, so connEtoC46 can run several times for a single click, not
		 * only when the selection changes.
		 */
		public void stateChanged(ChangeEvent e) {
			if (e.getSource() == Console.this.getCommonWizardTabbedPane()) 
				{connEtoC7(e);}
			if (e.getSource() == Console.this.getWorkgroupWizardTabbedPane()) 
				{connEtoC16(e);}
			if (e.getSource() == Console.this.getWorkstationWizardTabbedPane()) 
				{connEtoC24(e);}
			if (e.getSource() == Console.this.getServerWizardTabbedPane()) 
				{connEtoC27(e);}
			if (e.getSource() == Console.this.getClientWizardTabbedPane()) 
				{connEtoC34(e);}
			if (e.getSource() == Console.this.getValidateWizardTabbedPane()) 
				{connEtoC43(e);}
			if (e.getSource() == Console.this.getDistributionWizardCheckBox2()) 
				{connEtoC46(e);}
			if (e.getSource() == Console.this.getDistributionWizardTabbedPane()) 
				{connEtoC50(e);}

		};
		
	};

	public Console() {

		super();
		initialize();
	}
	/**
	 * Unlike the no-argument constructor, this one does not run initialize().
	 */
	public Console(String title) {

		super(title);
	}
	/**
	 * Adds child under a node of the common vector tree whose label starts with "Vector K".
	 */
	public DefaultMutableTreeNode addKey(Object child, String parentPath) {
			DefaultMutableTreeNode parent = null;
			TreePath parentNode = getNode(parentPath, commonRootNode);

			// An unresolved path falls back to the root. The guard below rejects the root, so an
			// unknown parentPath always returns null and inserts nothing.
			if (parentNode == null) //root node
				parent = commonRootNode;  
			else
				parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

			// The single & evaluates both operands, so the String cast runs even when parent is
			// the root. That is fine only because the root label is a String.
			if (((String) parent.getUserObject()).startsWith("Vector K") & parent != commonRootNode)
				return addObject(getJTree1(), commonTreeModel, commonRootNode, parent, child, true);
			return null;
	};

	/**
	 * Same rule as the path form, but parentNode must be non-null because there is no root
	 * fallback.
	 */
	public DefaultMutableTreeNode addKey(Object child, DefaultMutableTreeNode parentNode) {

			if (((String) parentNode.getUserObject()).startsWith("Vector K") & parentNode != commonRootNode)
				return addObject(getJTree1(), commonTreeModel, commonRootNode, parentNode, child, true);
			return null;
	};

	/** Add child under parentNode, or under aRootNode when parentNode is null. */
	public DefaultMutableTreeNode addObject(JTree aJTree, DefaultTreeModel aTreeModel, DefaultMutableTreeNode aRootNode, DefaultMutableTreeNode parentNode, Object child, 
									 		boolean shouldBeVisible) {
		DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);

		if (parentNode == null) {
			parentNode = aRootNode;
		}

		// Appending at getChildCount() keeps children in insertion order. insertNodeInto also
		// fires the model event the JTree needs to show the node, which a direct parentNode.add
		// would not do.
		aTreeModel.insertNodeInto(childNode, parentNode, parentNode.getChildCount());

		//Make sure the user can see the lovely new node.
		if (shouldBeVisible) {
			// scrollPathToVisible expands any collapsed ancestors of the new node.
			aJTree.scrollPathToVisible(new TreePath(childNode.getPath()));
		}
		return childNode;
	};
	public DefaultMutableTreeNode addObject(JTree aJTree, DefaultTreeModel aTreeModel, DefaultMutableTreeNode aRootNode, DefaultMutableTreeNode parentNode, Object child, 
			 		boolean shouldBeVisible, boolean shouldBeActive) {
		DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);

		if (parentNode == null) {
			parentNode = aRootNode;
		}
		aTreeModel.insertNodeInto(childNode, parentNode, parentNode.getChildCount());

		//Make sure the user can see the lovely new node.
		if (shouldBeVisible) {
			aJTree.scrollPathToVisible(new TreePath(childNode.getPath()));
		}
		if (shouldBeActive) {
			// The new node replaces the current selection, so tree selection listeners fire before
			// this method returns.
			aJTree.setSelectionPath(new TreePath(childNode.getPath()));
		}
		return childNode;
	};	
	
	/**
	 * grandParentPath is resolved from the workgroup root, falling back to the root when it is not
	 * found. parentPath is then resolved beneath that node, and its result is dereferenced with no
	 * null check, so a parentPath that is not found throws NullPointerException. Only a parent
	 * labelled "Workstation..." accepts the child. The new node is always scrolled into view and
	 * never selected.
	 */
	public DefaultMutableTreeNode addServer(Object child, String parentPath, String grandParentPath) {
		DefaultMutableTreeNode parent = null;
		DefaultMutableTreeNode grandParent = null;
		TreePath parentNode = getNode(grandParentPath, lanconfRootNode);
		if (parentNode == null) //root node
			grandParent = lanconfRootNode;  
		else
			grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		parentNode = getNode(parentPath, grandParent);
		parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

			if (((String) parent.getUserObject()).startsWith("Workstation")){
				return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parent, child, true);
			}
			return null;
	};
	/**
	 * Same two-level lookup on the given tree and model. Visibility is always on; selection
	 * follows shouldBeActive.
	 */
	public DefaultMutableTreeNode addServer(Object child, String parentPath, String grandParentPath, JTree currentTree, DefaultMutableTreeNode currentTreeRoot, 
												DefaultTreeModel currentTreeModel, boolean shouldBeActive) {
		DefaultMutableTreeNode parent = null;
		DefaultMutableTreeNode grandParent = null;
		TreePath parentNode = getNode(grandParentPath, currentTreeRoot);
		if (parentNode == null) //root node
			grandParent = currentTreeRoot;  
		else
			grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		parentNode = getNode(parentPath, grandParent);
		parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

			if (((String) parent.getUserObject()).startsWith("Workstation")){
				return addObject(currentTree, currentTreeModel, currentTreeRoot, parent, child, true, shouldBeActive);
			}
			return null;
	};	
	
	/**
	 * Same two-level lookup on the workgroup tree, with selection following shouldBeActive.
	 */
	public DefaultMutableTreeNode addServer(Object child, String parentPath, String grandParentPath, boolean shouldBeActive) {
		DefaultMutableTreeNode parent = null;
		DefaultMutableTreeNode grandParent = null;
		TreePath parentNode = getNode(grandParentPath, lanconfRootNode);
		if (parentNode == null) //root node
			grandParent = lanconfRootNode;  
		else
			grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		parentNode = getNode(parentPath, grandParent);
		parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

			if (((String) parent.getUserObject()).startsWith("Workstation")){
				return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parent, child, true, shouldBeActive);
			}
			return null;
	};
	/**
	 * Single-level form: parentPath is resolved from currentTreeRoot, the root itself is refused,
	 * and shouldBeVisible controls scrolling. The new node is never selected.
	 */
	public DefaultMutableTreeNode addServer(Object child, String parentPath, JTree currentTree, DefaultMutableTreeNode currentTreeRoot, 
												DefaultTreeModel currentTreeModel, boolean shouldBeVisible) {
	DefaultMutableTreeNode parent = null;
	TreePath parentNode = getNode(parentPath, currentTreeRoot);
	
	
	if (parentNode == null) //root node
		parent = currentTreeRoot;  
	else
		parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		if (((String) parent.getUserObject()).startsWith("Workstation") & parent != currentTreeRoot)
			return addObject(currentTree, currentTreeModel, currentTreeRoot, parent, child, shouldBeVisible);
		return null;
};	
	/**
	 * Three-level lookup. greatGrandParentPath is resolved from the root, falling back to the
	 * root. grandparentPath beneath it must be labelled "Workstation...", and parentPath beneath
	 * that must be labelled "Server..." or "Client...". A missing grandparentPath or parentPath
	 * throws NullPointerException; a wrong label returns null.
	 */
	public DefaultMutableTreeNode addSession(Object child, String grandparentPath, String greatGrandParentPath, String parentPath, JTree currentTree, 
													DefaultMutableTreeNode currentTreeRoot, DefaultTreeModel currentTreeModel, boolean shouldBeActive) {
	DefaultMutableTreeNode parent = null;
	DefaultMutableTreeNode grandParent = null;
	TreePath parentNode = getNode(greatGrandParentPath, currentTreeRoot);
		
	if (parentNode == null) //root node
		grandParent = currentTreeRoot;  
	else
		grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

	parentNode = getNode(grandparentPath, grandParent);
	grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();
		if (((String) grandParent.getUserObject()).startsWith("Workstation")){
			parentNode = getNode(parentPath, grandParent);
			parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();
			String nodetype = ((String) parent.getUserObject());
			// Only server and client nodes hold sessions; any other child label returns null
			// without inserting.
			if (nodetype.startsWith("Server") || nodetype.startsWith("Client"))
				return addObject(currentTree, currentTreeModel, currentTreeRoot, parent, child, true, shouldBeActive);
		return null;
		}
	else
		return null;
	
}
	/**
	 * Same three-level rules as above, applied to the workgroup tree with its model and root.
	 */
	public DefaultMutableTreeNode addSession(Object child, String grandparentPath, String greatGrandParentPath, String parentPath, boolean shouldBeActive) {
		DefaultMutableTreeNode parent = null;
		DefaultMutableTreeNode grandParent = null;
		TreePath parentNode = getNode(greatGrandParentPath, lanconfRootNode);
			
		if (parentNode == null) //root node
			grandParent = lanconfRootNode;  
		else
			grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		parentNode = getNode(grandparentPath, grandParent);
		grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();
			if (((String) grandParent.getUserObject()).startsWith("Workstation")){
				parentNode = getNode(parentPath, grandParent);
				parent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();
				String nodetype = ((String) parent.getUserObject());
				if (nodetype.startsWith("Server") || nodetype.startsWith("Client"))
					return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parent, child, true, shouldBeActive);
			return null;
			}
		else
			return null;
		
	}
	/**
	 * Two-level form. parentPath is resolved from the root, falling back to the root, and the node
	 * found by grandparentPath beneath it receives the child. That node must be labelled
	 * "Server..." or "Client..."; no Workstation check is made here. A missing grandparentPath
	 * throws NullPointerException.
	 */
	public DefaultMutableTreeNode addSession(Object child, String parentPath, String grandparentPath, JTree currentTree, 
													DefaultMutableTreeNode currentTreeRoot, DefaultTreeModel currentTreeModel, boolean shouldBeActive) {
	DefaultMutableTreeNode parent = null;
	DefaultMutableTreeNode grandParent = null;
	TreePath parentNode = getNode(parentPath, currentTreeRoot);
		
	if (parentNode == null) //root node
		grandParent = currentTreeRoot;  
	else
		grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

	parentNode = getNode(grandparentPath, grandParent);
	grandParent = (DefaultMutableTreeNode) parentNode.getLastPathComponent();

		String nodetype = ((String) grandParent.getUserObject());
		if ((nodetype.startsWith("Server") || nodetype.startsWith("Client")))
			return addObject(currentTree, currentTreeModel, currentTreeRoot, grandParent, child, true, shouldBeActive);
	
	return null;
	
}








    
    /**
     * Add a Server Session Object to the tree
     */  
    public DefaultMutableTreeNode addSession(Object child, String PARlabel, JTree tree,
                                             DefaultMutableTreeNode rootNode, DefaultTreeModel model, boolean shouldBeVisible) {
        DefaultMutableTreeNode parentNode = null;
        TreePath               parentPath = getNode(PARlabel,rootNode);

        if (parentPath == null) {
          //no matching node, so fall back to the root
          parentNode = rootNode;
        } else {
          parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        // Sessions attach only under a matched node labelled "Server...", so the root fallback
        // always returns null. & evaluates both sides, so the cast also runs on the root.
        if (((String) parentNode.getUserObject()).startsWith("Server") & parentNode != rootNode) {
            return addObject(tree, model, rootNode, parentNode, child, shouldBeVisible);   
        } else {
            return null;
        }
    }

    
    /**
     * Add a Workstation Object to the tree
     */  
    public DefaultMutableTreeNode addWorkstation(Object child, String PARlabel) {
        DefaultMutableTreeNode parentNode = null;
        TreePath               parentPath = getNode(PARlabel,lanconfRootNode);

        if (parentPath == null) {
          //no matching node, so fall back to the root
          parentNode = lanconfRootNode;
        } else {
          parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        // The root's label "Workgroup List" also starts with "Workgroup", so only the identity
        // test refuses it. An unknown PARlabel falls back to the root and therefore always returns
        // null. & evaluates both sides, so the root's user object must also be a String.
        if (((String) parentNode.getUserObject()).startsWith("Workgroup") & parentNode != lanconfRootNode) {
            return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parentNode, child, true);   
        } else {
            return null;
        }
    }

    /**
     * Add a Workstation Object to the tree
     */  
    public DefaultMutableTreeNode addWorkstation(Object child, String PARlabel, JTree tree,
                                               DefaultMutableTreeNode rootNode, DefaultTreeModel model, boolean shouldBeVisible) {
        DefaultMutableTreeNode parentNode = null;
        TreePath               parentPath = getNode(PARlabel,rootNode);

        if (parentPath == null) {
          //no matching node, so fall back to the root
          parentNode = rootNode;
        } else {
          parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        // The root also passes the prefix test; only the identity test keeps an unknown PARlabel
        // from attaching there.
        if (((String) parentNode.getUserObject()).startsWith("Workgroup") & parentNode != rootNode) {
            return addObject(tree, model, rootNode, parentNode, child, shouldBeVisible);   
        } else {
            return null;
        }
    }

    /**
     * Add a Workstation Object to the tree
     */  
    public DefaultMutableTreeNode addWorkstation(Object child, String PARlabel, boolean shouldBeVisible) {
        DefaultMutableTreeNode parentNode = null;
        TreePath               parentPath = getNode(PARlabel,lanconfRootNode);

        if (parentPath == null) {
          //no matching node, so fall back to the root
          parentNode = lanconfRootNode;
        } else {
          parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        // As above, the root fallback always returns null.
        if (((String) parentNode.getUserObject()).startsWith("Workgroup") & parentNode != lanconfRootNode) {
            return addObject(getJTree2(), lanconfTreeModel, lanconfRootNode, parentNode, child, true, shouldBeVisible);   
        } else {
            return null;
        }
    }

    /**
     * Return a Blank string of any length
     */
    private String blankString(int length) {
      String str="";    
      // Returns null, not "", for zero or negative length; blankString(3) gives three spaces.
      if (length<=0) return null;
      for (int i =0;i<length;i++) {
        str = str + " ";
      }
      return str;
    }
    
    /**
     * Return a string of the given length made of one repeated symbol
     */
    private String charString(int length, char symbol) {
      String str="";    
      // Returns null for zero or negative length; charString(3,'-') gives "---".
      if (length<=0) return null;
      for (int i =0;i<length;i++) {
        str = str+symbol;
      }
      return str;
    }    

	
    /**
     * clientWizardBackButton_ActionPerformed 
     */
    public void clientWizardBackButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
      if (getClientWizardTabbedPane().getSelectedIndex()==1) {   
        getClientWizardTabbedPane().setSelectedIndex(0);
        getClientWizardBackButton().setEnabled(false);
      }
    }
    
    /**
     * clientWizardComboBox1_ItemStateChanged
     */
    public void clientWizardComboBox1_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
      // Boxes 2 and 3 receive the same workstation list. Both are cleared first so names from the
      // previous workgroup do not remain.
      getClientWizardComboBox2().removeAllItems();
      getClientWizardComboBox3().removeAllItems();

      int wg = getClientWizardComboBox1().getSelectedIndex();
      for (int i = 0; i<EHCCUS.getWg(wg).totalWsName();i++){
        getClientWizardComboBox2().addItem(EHCCUS.getWg(wg).getWs(i).getName());
        getClientWizardComboBox3().addItem(EHCCUS.getWg(wg).getWs(i).getName());
      }
    }

    /**
     * clientWizardComboBox3_ItemStateChanged
     */
    public void clientWizardComboBox3_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
      getClientWizardComboBox4().removeAllItems();

      // Get index of client Workgroup and Workstation
      int wg = getClientWizardComboBox1().getSelectedIndex();
      int ws = getClientWizardComboBox3().getSelectedIndex();       
      // Index -1 means no selection, as in an empty combo box; getWg and getWs are then not
      // reached.
      boolean noselection = ((wg<0) | (ws<0));

      if (noselection) return;

      for (int i=0; i<EHCCUS.getWg(wg).getWs(ws).totalServers(); i++) {
        String client = EHCCUS.getWg(wg).getWs(ws).getServer(i).getName();
        ServerInfo info = getServerInfo(client);
        // Only servers that have a ServerInfo reporting isClient are offered.
        if (info!=null) {
          if (info.isClient()) {
            getClientWizardComboBox4().addItem(client);
          }
        }  
      }   
    }
    
    /**
     * clientWizardFinishButton_ActionPerformed
     */
    public void clientWizardFinishButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
 	  boolean found = false;   

      // Get values and indexes from the dialog
      String WG = (String) getClientWizardComboBox1().getSelectedItem();
      String WS = (String) getClientWizardComboBox2().getSelectedItem();
      String CLI = (String) getClientWizardComboBox4().getSelectedItem();
      String SESSION = getClientWizardTextField1().getText();

      // If the client id ends in ## a session id must be entered to replace it
      if (CLI.endsWith("##")) {
        if (SESSION.length() == 0) {
          JOptionPane.showMessageDialog(null,"Please enter a session ID","LANDP Customisation", JOptionPane.ERROR_MESSAGE);	    
          return;
        } else {
          int n = CLI.indexOf("##");
          CLI = CLI.substring(0,n) + SESSION;  
        }
    	  
      }
    
      int wg = getClientWizardComboBox1().getSelectedIndex();
      int ws = getClientWizardComboBox2().getSelectedIndex();
            
      // The duplicate test uses the name after substitution, so one template can be added again
      // with another session ID.
      for (int i = 0; i<EHCCUS.getWg(wg).getWs(ws).totalClients();i++) {
        if (EHCCUS.getWg(wg).getWs(ws).getClient(i).getName().equals(CLI)) {
          found = true;
          break;
        }
      }

      if (found) {
        JOptionPane.showMessageDialog(null, "The Client " + CLI + " already exists for workstation " + WS, "LANDP Customisation", JOptionPane.ERROR_MESSAGE);	    
        return;
      }

      // The frame is closed only after both checks pass, so an error leaves the wizard open for
      // correction.
      getClientWizardFrame().dispose();
          
      // Add client cell record to internal work structure
      EHCCUS.getWorkGroup(WG).getWsName(WS).addClient(CLI);
      addServer("Client " + CLI,"Workstation " + WS,"Workgroup " + WG, true);

      // The new client is taken to be the workstation's last object; loc+1 below equals
      // totalObjects().
      int loc =  EHCCUS.getWorkGroup(WG).getWsName(WS).totalObjects()-1;
      // Add client cell parameters 
      EHCCUS.getWorkGroup(WG).getWsName(WS).getClientObject(loc).addPAR(new PAR(getPARdef("CLIENT",1),CLI));
      EHCCUS.getWorkGroup(WG).getWsName(WS).getClientObject(loc).addPAR(new PAR(getPARdef("CLIENT",2),WS));
      String COMMENT = getClientWizardTextField2().getText();
      EHCCUS.getWorkGroup(WG).getWsName(WS).getClientObject(loc).addPAR(new PAR(getPARdef("CLIENT",3),COMMENT));

      // Add client to jTree display and select it
      selectClient("Client " + CLI,"Workstation "+ WS,"Workgroup "+WG,loc+1);
      
      // Set client focus to enable edit on jTree2 
      getConsoleTabbedPane().setSelectedIndex(1);
    }
    
    /**
     * clientWizardNextButton_ActionPerformed
     */
    public void clientWizardNextButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
      // Goto wizard page 2
      if (getClientWizardTabbedPane().getSelectedIndex()==0) {
        // Page 0 to 1
        getClientWizardTabbedPane().setSelectedIndex(1);
        getClientWizardBackButton().setEnabled(true);
        getClientWizardNextButton().setEnabled(false);
      }      
    }

    /**
     * clientWizardTabbedPane_StateChanged
     */
    public void clientWizardTabbedPane_StateChanged(javax.swing.event.ChangeEvent changeEvent) {
      
      // Keeps the buttons in step when a tab is picked directly: Back is off on page 0 and Next is
      // off on page 1.
      int x = getClientWizardTabbedPane().getSelectedIndex();

      if (x==0) {
        getClientWizardBackButton().setEnabled(false);
      } else {
        getClientWizardBackButton().setEnabled(true);
      }

      if (x==1) {
        getClientWizardNextButton().setEnabled(false);
      } else {
        getClientWizardNextButton().setEnabled(true);
      }

    }

    /**
     * Comment a Common Vector or LANDP Workstation depending on focus
     */
    public void commentMenuItem_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

      String name = "";
    
      if (getFocusOwner()!=null) {
        name = getFocusOwner().getName();

        // The focus owner's name picks the tree. "CommentButton" defers to the console tab: 0 for
        // common vectors, 1 for workgroups. Any other named focus owner does nothing.
        if (name.equals("JTree1") | (name.equals("CommentButton") & getConsoleTabbedPane().getSelectedIndex()==0)) {
          editComment(getJTree1(),commonTreeModel);
        }

        if (name.equals("JTree2") | (name.equals("CommentButton") & getConsoleTabbedPane().getSelectedIndex()==1)) {
          editComment(getJTree2(),lanconfTreeModel);
        }
      } else {
          // With no focus owner, the selected tab alone decides.
          if (getConsoleTabbedPane().getSelectedIndex()==0) {
            editComment(getJTree1(),commonTreeModel);
          } else {
            editComment(getJTree2(),lanconfTreeModel);
          }
      }

    }

    /**
     * commonOKButton_ActionPerformed
     */
    public void commonOKButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    
    int j = -1;
	String name = "";
	                                                                                                             
	// A row must be selected; only the first selected row is used.
	int[] rows = getJTree1().getSelectionRows();
	
	// The data structure associated with each node is a string
	TreePath treePath = getJTree1().getPathForRow(rows[0]);
	DefaultMutableTreeNode x = (DefaultMutableTreeNode)treePath.getLastPathComponent();
	String description = (String)x.getUserObject();
	
	if (description.equals("KEY")) {
		// The type of node for parameter definition panel
		TreePath parentPath = treePath.getParentPath();
		DefaultMutableTreeNode y = (DefaultMutableTreeNode)parentPath.getLastPathComponent();
	   	name = (String)y.getUserObject();
	   	   	
	    int row = getJTree1().getRowForPath(parentPath);   
	    // j is the vector's index in EHCCOM. It is the tree row, less the root row, less the KEY
	    // rows that getKeyNodes counts above it. This relies on the tree and EHCCOM holding the
	    // vectors in the same order.
	    j = row - getKeyNodes(row) - 1;
	} else {
	    int row = rows[0]-1;   
	    j = row - getKeyNodes(rows[0]);
	}

    // Save changes, ignoring unchanged parameters
    int s = EHCCOM.getCommonVector(j).getSize();
    // name comes from EHCCOM, not from the tree label, and forms the commonpar prefix below.
    name = EHCCOM.getCommonVector(j).getName();
    String n = "";
    String v = "";
    int strt = 0;
    
    int count = getCommonPanel().getComponentCount();
    
    for (int i=0; i<count; i++) {
      boolean update = false;
      String y = getCommonPanel().getComponent(i).getName();

      if (y!=null) {
        // Only names ending ":C" are combo boxes; every other named component is cast to
        // JTextField.
        if (y.endsWith(":C")) {
      	  v = (String)((JComboBox)getCommonPanel().getComponent(i)).getSelectedItem();
        } else {
          v = ((JTextField)getCommonPanel().getComponent(i)).getText();
      	}
      	
      	// Component names take the form "param:num:..." and need at least two colons; "TYPE:2:C"
      	// gives phn "2". With a single colon the substring bounds are reversed and it throws.
      	String phn = y.substring(y.indexOf(":")+1,y.lastIndexOf(":"));
      	
      	// strt is index to first parameter to check      	
      	strt = 0;
      	int strd = 3;
      	
      	// strd is the number of parameters per KEY; KSCCBIWP keys have four
        if (description.equals("Vector KSCCBIWP")) strd = 4; 

       	if (description.equals("KEY")) {
       	  // This finds the first parameter of the selected KEY: its position among the vector's
       	  // KEYs times strd, shifted past the non-key parameters. With strd 3, the second KEY
       	  // starts at 3 plus that shift. s = strt+strd then limits the scan to its three
       	  // parameters.
       	  strt = (rows[0] - getKeyNodes(rows[0]) - j - 1) * strd ;
          strt = strt + getNonKeyPars(j,strt);
          s = strt+strd;
       	}

        // A vector row covers strd parameters plus the non-key ones. "KEY" never starts with
        // "Vector K", so at most one of these two ranges applies. Other rows scan all s
        // parameters.
        if (description.startsWith("Vector K"))
       	  s = strd+getNonKeyPars(j,s-1);

      	for (int k = strt; k<s;k++) {
      	  String n1 = EHCCOM.getCommonVector(j).getPAR(k).getName();
     	  String pn = EHCCOM.getCommonVector(j).getPAR(k).getNum();

          // A stored parameter matches only when both its name prefix and its number agree.
          if ((y.startsWith(n1 + ":"))&(phn.equals(pn))) {
      	    if (!v.equals(EHCCOM.getCommonVector(j).getPAR(k).getPAR())) {
      	      // Parameter has changed so update EHCCOM
              EHCCOM.getCommonVector(j).getPAR(k).setPAR(v);
      	    }  
            update = true;
      	  }	
     	}      

      	if (!update) {
          // Parameter is not yet in EHCCOM, so add it if it differs from its default

          // Determine if parameter should be placed in structure
          String pref = ">"+name +":" +y.substring(0,y.indexOf(":")) +    ":";
          String entry,pval;
          boolean foundpref,foundpnum,foundpval;
      	 
          foundpref = false;
          foundpnum = false;
          foundpval = false;

      	  for (int p=0;p<commonpar.size();p++) {	
      		entry = (String) commonpar.elementAt(p);
      		foundpval = false;
      		foundpref = entry.startsWith(pref);
      		if (foundpref) {
      	 	  // Check if the number matches
      	 	  int t = entry.indexOf("<NUM>" + phn + "</NUM");
      	 	  // Greater than zero is enough, since a matching entry starts with ">".
      	 	  foundpnum = (t>0); 
      	 	} else {
      	 		// Not this resource type
      	 		foundpnum = false;
      	    }

      	 	if (foundpnum) {
      	 	  foundpval = true;	
      	 	  // See if default value is specified
      	      if (entry.indexOf("<DEF>")>0) {      		
      	 	    // 5 is the length of "<DEF>".
      	 	    pval = entry.substring(entry.indexOf("<DEF>")+5,entry.indexOf("</DEF>"));	
      	 	    if (v.equals(pval)) {	
      	 	      foundpval = false;
      	        }           	
      	 	  }
      	 	}
      	 			      	 			      	 			 
      	 	// If pref matched,resource type matched and pval
      	    // differs from the default or none is specified then value should be used
      	 	if (foundpval & v.length()!=0) {
     	 	  // Parameter differs from default and pref,num match	
      	      EHCCOM.getCommonVector(j).addPAR(entry,v);
      	 	}
          }
      }		        	
    }

    }
    
    }
    /**
     * commonWizardBackButton_ActionPerformed
     */
    public void commonWizardBackButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
      commonWizardPage1();
    }

	/**
	 * This method handles the finish button events
	 */
	public void commonWizardFinishButton_ActionEvents() {
		getCommonWizardFrame().dispose();

        String COM = (String) getCommonWizardComboBox1().getSelectedItem();
        // Combo items must contain a space; "KEY xxx" becomes "KEY". Without one, indexOf returns
        // -1 and substring throws.
        int x = COM.indexOf(" ");
	
	    // Get the text only 
		COM = COM.substring(0,x);
	
	    if (COM.equals("KEY")) {
		  // This record is a KEY
		  boolean keyselect = false;	
		  DefaultMutableTreeNode parent = null;
		  TreePath selectedPath = getJTree1().getSelectionPath();

		  int row = getJTree1().getRowForPath(selectedPath);   
		  // This is the same index sum as the KEY branch of commonOKButton_ActionPerformed, taken
		  // on the selected vector row; the two must stay in step.
		  int j = row - getKeyNodes(row) - 1;

		  if (selectedPath != null) {
		    parent = (DefaultMutableTreeNode)selectedPath.getLastPathComponent();
		    COM = (String)parent.getUserObject();           
		    if (COM.startsWith("Vector KBD")) {	
		      addKey("KEY",parent);
			  keyselect = true;	
			  // Add default values in structure
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","1",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","2",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","'KEY'","3",'S');
	
		    }

		    if (COM.startsWith("Vector KSCC")) {	
		      addKey("KEY",parent);
			  keyselect = true;	
			  // Add default values in structure
	          EHCCOM.getCommonVector(j).addPAR("KEY","U","1",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","2",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","3",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","4",'H');
		    }   
	        if (COM.startsWith("Vector KSTR")) {	
		      addKey("KEY",parent);
			  keyselect = true;	
			  // Add default values in structure
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","1",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","2",'H');
	          EHCCOM.getCommonVector(j).addPAR("KEY","00","3",'H');
	        }		
		  }	

		  // keyselect stays false when nothing is selected or when the selected node is not a KBD,
		  // KSCC or KSTR vector.
		  if (!keyselect) JOptionPane.showMessageDialog(null, "Please select a suitable Vector to add a KEY to", "LANDP Customisation", JOptionPane.ERROR_MESSAGE);

	    } else {
	      
		  // Add a Vector to common
	      EHCCOM.addCommonVector(COM);
		  String VEC = "Vector " + COM;	
		  addObject(ivjJTree1, commonTreeModel, commonRootNode, commonRootNode, VEC, true, true);   

		  VEC = "Vector " + COM;	
		  // getVectorTotal() is the count after the append, so the new vector sits at j-1.
		  int j =  EHCCOM.getVectorTotal();

		  // A new KBD, KSCC or KSTR vector gets an EXTEN parameter and one KEY, with the same
		  // defaults as the KEY branch above.
		  if (VEC.startsWith("Vector KBD")) {	
			// Add default values in structure
	        EHCCOM.getCommonVector(j-1).addPAR("EXTEN","KBD","1",'S');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","1",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","2",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","'KEY'","3",'S');
		  }

		  if (VEC.startsWith("Vector KSCC")) {	
			// Add default values in structure
	        EHCCOM.getCommonVector(j-1).addPAR("EXTEN","KBD","1",'S');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","U","1",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","2",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","3",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","4",'H');
		  }   

          if (VEC.startsWith("Vector KSTR")) {	
			// Add default values in structure
	        EHCCOM.getCommonVector(j-1).addPAR("EXTEN","KBD","1",'S');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","1",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","2",'H');
	        EHCCOM.getCommonVector(j-1).addPAR("KEY","00","3",'H');
	      }		

  	      selectCommon(VEC,getJTree1().getSelectionRows()[0]);
		}

		getConsoleTabbedPane().setSelectedIndex(0);

	}
	

    /**
     * commonWizardNextButton_ActionPerformed
     */
    public void commonWizardNextButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
      commonWizardPage2();	
    }
    
    /**
     * Set Wizard page 1
     */
	public void commonWizardPage1() {
		getCommonWizardTabbedPane().setSelectedIndex(0);
		getCommonWizardBackButton().setEnabled(false);
		getCommonWizardNextButton().setEnabled(true);
	}    

    /**
     * Set Wizard page 2
     */
	public void commonWizardPage2() {
		getCommonWizardTabbedPane().setSelectedIndex(1);
		getCommonWizardBackButton().setEnabled(true);
		getCommonWizardNextButton().setEnabled(false);

	    String TYPE = (String) getCommonWizardComboBox().getSelectedItem();

		// Create parameter filter based on type of vector requested
        getCommonWizardComboBox1().removeAllItems();
                    
        for (int i=0;i<commondesc.size();i++) {	
          String entry = (String) commondesc.elementAt(i);
	         
          // startsWith is a prefix match, so a TYPE of "KSCC" also takes entries of "KSCCBIWP".
          if (entry.startsWith(TYPE)) {	
      	    // Format description out into individual parameters
      	    while (entry.indexOf(":")>0) {	
      	      entry = entry.substring(entry.indexOf(":")+1);	
      	      if (entry.length()>0) {	
      	        // Each field needs a closing colon. For "KBD:KEY x:EXTEN y:" the items are "KEY x"
      	        // and "EXTEN y", and then the tail is empty, so the loop stops. A last field with
      	        // no colon after it makes indexOf return -1, and substring throws.
      	        getCommonWizardComboBox1().addItem(entry.substring(0,entry.indexOf(":")));
      	      }
      	    }

      	    if (entry.length()>0)
      	      getCommonWizardComboBox1().addItem(entry);
	  
          }	
        }        
	}    

	/**
	 * Show the wizard page matching the selected tab
	 */
	public void commonWizardTabbedPane_StateChanged(javax.swing.event.ChangeEvent changeEvent) {
		// Page setup reruns on every tab change, so page 2 rebuilds its parameter list each time
		// it is shown.
		if (getCommonWizardTabbedPane().getSelectedIndex() == 0) {	
	  		commonWizardPage1();
		} else {
	  		commonWizardPage2();
		}
	}

    /**
     * Each connEto wrapper passes any Throwable to handleException, so a failing handler does not
     * propagate out of the event callback.
     */
    private void connEtoC1(java.awt.event.ActionEvent e) {
        try {   
            this.viewToolBar();
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC10(java.awt.event.ActionEvent e) {
        try {
            this.workstationWizardBackButton_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC11(java.awt.event.ActionEvent e) {
        try {
            this.copyMenuItem_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC12(java.awt.event.ActionEvent e) {
        try {
            this.copyMenuItem_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC13(java.awt.event.ActionEvent e) {
        try {
            this.pasteMenuItem_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC14(java.awt.event.ActionEvent e) {
        try {
            this.pasteMenuItem_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC15(java.awt.event.MouseEvent e) {
        try {
            this.jTree2_MouseClicked(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC16(javax.swing.event.ChangeEvent e) {
        try {
            this.workgroupWizardTabbedPane_StateChanged(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC17(java.awt.event.ActionEvent e) {
        try {
            this.workgroupWizardNextButton_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC18(java.awt.event.ActionEvent e) {
        try {
            this.workgroupWizardBackButton_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC19(java.awt.event.ActionEvent e) {
        try {
            this.workgroupWizardFinishButton_ActionPerformed(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC2(java.awt.event.ActionEvent e) {
        try {
            this.viewStatusBar();
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC20(java.awt.event.ItemEvent e) {
        try {
            this.workgroupWizardComboBox1_ItemStateChanged(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }

    private void connEtoC21(java.awt.event.ActionEvent e) {
        try {
            this.deleteMenuItem1_ActionPerformed1(e);
        } catch (java.lang.Throwable ivjExc) { handleException(ivjExc); }
    }


  /**
   * The catch means no exception from the handler reaches the event dispatch thread;
   * handleException deals with it instead. The connEtoC methods below all follow this pattern.
   */
  private void connEtoC22(java.awt.event.ActionEvent event)
  {
    try
    {
      workstationWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC23(java.awt.event.ActionEvent event)
  {
    try
    {
      workstationWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC24(javax.swing.event.ChangeEvent event)
  {
    try
    {
      workstationWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC25(java.awt.event.ActionEvent event)
  {
    try
    {
      serverWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC26(java.awt.event.ActionEvent event)
  {
    try
    {
      serverWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC27(javax.swing.event.ChangeEvent event)
  {
    try
    {
      serverWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC28(java.awt.event.ActionEvent event)
  {
    try
    {
      serverWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC29(java.awt.event.ActionEvent event)
  {
    try
    {
      workgroupOKButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC3(java.awt.event.ActionEvent event)
  {
    try
    {
      showAboutBox();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC30(java.awt.event.ItemEvent event)
  {
    try
    {
      serverWizardComboBox1_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC31(java.awt.event.ActionEvent event)
  {
    try
    {
      clientWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC32(java.awt.event.ActionEvent event)
  {
    try
    {
      clientWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC33(java.awt.event.ActionEvent event)
  {
    try
    {
      clientWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC34(javax.swing.event.ChangeEvent event)
  {
    try
    {
      clientWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC35(java.awt.event.ItemEvent event)
  {
    try
    {
      clientWizardComboBox1_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC36(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC37(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC38(java.awt.event.ActionEvent event)
  {
    try
    {
      sessionWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC39(java.awt.event.ItemEvent event)
  {
    try
    {
      sessionWizardComboBox1_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC4(java.awt.event.MouseEvent event)
  {
    try
    {
      jTree1_MouseClicked(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC40(java.awt.event.ItemEvent event)
  {
    try
    {
      sessionWizardComboBox2_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC41(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC42(java.awt.event.ItemEvent event)
  {
    try
    {
      clientWizardComboBox3_ItemStateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC43(javax.swing.event.ChangeEvent event)
  {
    try
    {
      validateWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC44(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardAddButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC45(java.awt.event.ActionEvent event)
  {
    try
    {
      validateWizardDeleteButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC46(javax.swing.event.ChangeEvent event)
  {
    try
    {
      distributionWizardCheckBox2_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC47(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardGenerateButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC48(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC49(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC5(java.awt.event.ActionEvent event)
  {
    try
    {
      commonWizardNextButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC50(javax.swing.event.ChangeEvent event)
  {
    try
    {
      distributionWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC51(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardAddButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC52(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardDeleteButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC53(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardGetPathsButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC54(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardDeletePathButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC55(java.awt.event.ActionEvent event)
  {
    try
    {
      distributionWizardFinishButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * The method name ends in "1", so check which delete handler is meant before renaming.
   */
  private void connEtoC56(java.awt.event.ActionEvent event)
  {
    try
    {
      deleteMenuItem1_ActionPerformed1(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC57(java.awt.event.ActionEvent event)
  {
    try
    {
      copyMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC58(java.awt.event.ActionEvent event)
  {
    try
    {
      pasteMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC59(java.awt.event.ActionEvent event)
  {
    try
    {
      cutMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC6(java.awt.event.ActionEvent event)
  {
    try
    {
      commonWizardBackButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * connEtoC59, C60 and C61 all call the same cut handler. Copy and paste are wired twice in the
   * same way, so every cut, copy or paste control behaves alike.
   */
  private void connEtoC60(java.awt.event.ActionEvent event)
  {
    try
    {
      cutMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC61(java.awt.event.ActionEvent event)
  {
    try
    {
      cutMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC62(java.awt.event.ActionEvent event)
  {
    try
    {
      copyMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC63(java.awt.event.ActionEvent event)
  {
    try
    {
      pasteMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC64(java.awt.event.ActionEvent event)
  {
    try
    {
      newMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC65(java.awt.event.ActionEvent event)
  {
    try
    {
      serverWizardComboBox3_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * The handler runs first, so the font getters below return the newly chosen values. A new Font
   * is built for each component, using the same name, style and size.
   */
  private void connEtoC66(java.awt.event.ActionEvent event)
  {
    try
    {
      editFontMenuItem_ActionPerformed(event);
      getJTree1().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getJTree2().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getCommonCancelButton().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getCommonOKButton().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getWorkgroupCancelButton().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getWorkgroupOKButton().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getWorkgroupTabbedPane().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getConsoleTabbedPane().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getStatusMsg1().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getStatusMsg2().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getConsolePane().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
      getConsoleJMenuBar().setFont(new java.awt.Font(getFontName(),getStyle(),getFontSize()));
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC67(java.awt.event.ActionEvent event)
  {
    try
    {
      commentMenuItem_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC7(javax.swing.event.ChangeEvent event)
  {
    try
    {
      commonWizardTabbedPane_StateChanged(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * This handler takes no event, unlike the others.
   */
  private void connEtoC8()
  {
    try
    {
      commonWizardFinishButton_ActionEvents();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoC9(java.awt.event.ActionEvent event)
  {
    try
    {
      commonOKButton_ActionPerformed(event);
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * Only an explicit No cancels the exit. Closing the dialog returns CLOSED_OPTION, which is not
   * NO_OPTION, so the window is disposed anyway.
   */
  private void connEtoM1(java.awt.event.ActionEvent event)
  {
    try
    {
    	int reply=JOptionPane.showConfirmDialog(null,"Are you sure you want to exit?", "Confirm Exit",JOptionPane.YES_NO_OPTION);
    	if (reply==JOptionPane.NO_OPTION)
    		return;
      this.dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM10(java.awt.event.ActionEvent event)
  {
    try
    {
      getWorkstationWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM11(java.awt.event.ActionEvent event)
  {
    try
    {
      getCommonWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * When openWorkstationWizard returns false, the frame is not shown. Tab 0 is selected after
   * showing, so the wizard always restarts at its first page. The other open-wizard methods below
   * follow the same order.
   */
  private void connEtoM12(java.awt.event.ActionEvent event)
  {
    try
    {
      boolean success=openWorkstationWizard();
      if (!success)
      	return;
      getWorkstationWizardFrame().show();
      getWorkstationWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM13(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openServerWizard();
      if (!success)
      	return;
      getServerWizardFrame().show();
      getServerWizardTabbedPane().setSelectedIndex(0);

    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM14(java.awt.event.ActionEvent event)
  {
    try
    {
      getServerWizardFrame().dispose();

    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM15(java.awt.event.ActionEvent event)
  {
    try
    {
    	getCommonWizardFrame().show();
      getCommonWizardTabbedPane().setSelectedIndex(0);

    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM16(java.awt.event.ActionEvent event)
  {
    try
    {
      getWorkgroupWizardFrame().show();
      getWorkgroupWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM17(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openWorkstationWizard();
      if (!success)
      	return;
      getWorkstationWizardFrame().show();
      getWorkstationWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM18(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openServerWizard();
      if (!success)
      	return;
      getServerWizardFrame().show();
      getServerWizardTabbedPane().setSelectedIndex(0);

    } catch (Throwable e) { handleException(e); }
  }

  /**
   * Returns the chooser result and not whether a save happened.
   */
  private int connEtoM19(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showSaveDialog(this);
      if (res==JFileChooser.APPROVE_OPTION) {
       java.io.File fileName=getJFileChooser1().getSelectedFile();
       // The comparison is case-sensitive, so any other name, including a lower-case "common.spc",
       // is written through saveLanconf.
       if (fileName.getName().equals("COMMON.SPC"))
        	saveCommon(fileName.getPath());
       else
        	saveLanconf(fileName.getPath(),0);
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * Returns the chooser result. An approved file with an unrecognised name is silently ignored.
   */
  private int connEtoM2(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showOpenDialog(this);
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
               // The name is upper-cased first, so "common.spc" and "Common.Spc" are both
               // recognised.
               String fileNameString = fileName.getName().toUpperCase();
				// The three checks are independent. The name can match at most one of them.
				if (fileNameString.equals("COMMON.SPC")) {
	        	openCommon(fileName.getPath());
            // Tab 0 shows COMMON data and tab 1 shows LANCONF data, so the console switches to
            // whichever file was just loaded.
            getConsoleTabbedPane().setSelectedIndex(0);
				}
				if (fileNameString.equals("LANCONF.SPC")) {
	        	openLanconf(fileName.getPath());
            getConsoleTabbedPane().setSelectedIndex(1);
				}
				if (fileNameString.equals("MODELS.SPC")) {
					JOptionPane.showMessageDialog(null,"Model files are not supported in this version of the LANDP Customisation Editor", "LANDP Customisation",JOptionPane.OK_OPTION);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  private void connEtoM20(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openClientWizard();
    	if (!success)
    	return;
      getClientWizardFrame().show();
      getClientWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM21(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openClientWizard();
      if (!success)
      	return;
      getClientWizardFrame().show();
      getClientWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM22(java.awt.event.ActionEvent event)
  {
    try
    {
      getClientWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM23(java.awt.event.ActionEvent event)
  {
    try
    {
      getSessionWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM24(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openSessionWizard();
      if (!success)
      	return;
      getSessionWizardFrame().show();
      getSessionWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM25(java.awt.event.ActionEvent event)
  {
    try
    {
    	boolean success=openSessionWizard();
      if (!success)
      	return;
      getSessionWizardFrame().show();
      getSessionWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM26(java.awt.event.ActionEvent event)
  {
    try
    {
    	getValidateWizardFrame().show();
      getValidateWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM27(java.awt.event.ActionEvent event)
  {
    try
    {
      getValidateWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  /**
   * Saves only a file named exactly "LANLIMIT.SPC", matched case-sensitively. For any other name
   * nothing is written, but APPROVE_OPTION is still returned.
   */
  private int connEtoM28(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showSaveDialog(getValidateWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				if (fileNameString.equals("LANLIMIT.SPC")) {
	        	// The true flag marks calls made from the validate wizard. The distribution wizard
	        	// passes false.
	        	saveLanLimit(fileName.getPath(),true);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * Loads only an exact "LANLIMIT.SPC", with no upper-casing, unlike the console open methods.
   */
  private int connEtoM29(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showOpenDialog(getValidateWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
               String fileNameString = fileName.getName();
				if (fileNameString.equals("LANLIMIT.SPC")) {
	        	openLanLimit(fileName.getPath(),true);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * Same logic as connEtoM2, bound to a different control.
   */
  private int connEtoM3(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showOpenDialog(this);
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
               String fileNameString = fileName.getName().toUpperCase();
				if (fileNameString.equals("COMMON.SPC")) {
	        	openCommon(fileName.getPath());
            getConsoleTabbedPane().setSelectedIndex(0);
				}
				if (fileNameString.equals("LANCONF.SPC")) {
	        	openLanconf(fileName.getPath());
            getConsoleTabbedPane().setSelectedIndex(1);
				}
				if (fileNameString.equals("MODELS.SPC")) {
					JOptionPane.showMessageDialog(null,"Model files are not supported in this version of the LANDP Customisation Editor", "LANDP Customisation",JOptionPane.OK_OPTION);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * connEtoM30 and connEtoM31 both close the progress frame and do nothing else.
   */
  private void connEtoM30(java.awt.event.ActionEvent event)
  {
    try
    {
      getProgressFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM31(java.awt.event.ActionEvent event)
  {
    try
    {
      getProgressFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM32(java.awt.event.ActionEvent event)
  {
    try
    {
      getDistributionWizardFrame().show();
      getDistributionWizardTabbedPane().setSelectedIndex(0);
    } catch (Throwable e) { handleException(e); }
  }

  private void connEtoM33(java.awt.event.ActionEvent event)
  {
    try
    {
      getDistributionWizardFrame().dispose();
    } catch (Throwable e) { handleException(e); }
  }

  private int connEtoM34(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
      res=getJFileChooser1().showSaveDialog(getDistributionWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				if (fileNameString.equals("LANLIMIT.SPC")) {
	        	saveLanLimit(fileName.getPath(),false);
				}
			}
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  private int connEtoM35(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	// The dialog is parented to the distribution wizard's content pane, not to its frame as in
    	// the other distribution dialogs.
    	res=getJFileChooser1().showOpenDialog(getDistributionWizardFrameContentPane());
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				if (fileNameString.equals("LANLIMIT.SPC")) {
	        	openLanLimit(fileName.getPath(),false);
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  /**
   * Assigns a directory to the selected workstation entry in the distribution list.
   */
  private int connEtoM36(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
      // The chooser is shared by every file dialog, so it is switched to directories only for this
      // call and set back to FILES_ONLY on both the normal path and the exception path. Without
      // the reset, later open and save dialogs would offer only directories.
      getJFileChooser1().setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      res=getJFileChooser1().showDialog(getDistributionWizardFrame(),resldpcus.getString("LDPCUS1"));
      if (res==JFileChooser.APPROVE_OPTION) {
            java.io.File fileName=getJFileChooser1().getSelectedFile();
            // An index of -1 means no entry is selected. In that case the chosen directory is
            // discarded.
            if (getDistributionWizardList2().getSelectedIndex()!=-1) {
            	String ws=(String)getDistributionWizardList2().getSelectedValue();
            	// replace any path already attached to the workstation entry
            	if (ws.indexOf("Path:")!=-1)
            		ws=ws.substring(0,ws.indexOf("Path:"));
            	ws=ws+"    Path: "+fileName.getPath();
            	int index=getDistributionWizardList2().getSelectedIndex();
            	// The change is written into the backing vector at the same index. setListData is
            	// then called so the list repaints with the new text.
            	getDistributionWorkstations().setElementAt(ws,index);
            	getDistributionWizardList2().setListData(getDistributionWorkstations());
            }
			}
      getJFileChooser1().setFileSelectionMode(JFileChooser.FILES_ONLY);
    } catch (Throwable e) { getJFileChooser1().setFileSelectionMode(JFileChooser.FILES_ONLY);handleException(e); }
    return res;
  }

  private int connEtoM37(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
      res=getJFileChooser1().showSaveDialog(getDistributionWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				// Saves only a file named exactly "DISTRIB.SPC", matched case-sensitively. Any
				// other approved name writes nothing.
				if (fileNameString.equals("DISTRIB.SPC")) {
	        	saveDistrib(fileName.getPath());
				}
			}
    } catch (Throwable e) { handleException(e); }
    return res;
  }

  private int connEtoM38(java.awt.event.ActionEvent event)
  {
    int res = 0;
    try
    {
    	res=getJFileChooser1().showOpenDialog(getDistributionWizardFrame());
      if (res==JFileChooser.APPROVE_OPTION) {
	       java.io.File fileName=getJFileChooser1().getSelectedFile();
              String fileNameString = fileName.getName();
				if (fileNameString.equals("DISTRIB.SPC")) { 
	        	openDistrib(fileName.getPath());
				}
    }
    } catch (Throwable e) { handleException(e); }
    return res;
  }






	private int connEtoM4(java.awt.event.ActionEvent arg1) {
		int ret=0;
		try {
			ret = this.getJFileChooser1().showSaveDialog(this);
			if (ret == JFileChooser.APPROVE_OPTION) {
				File selectedFile = this.getJFileChooser1().getSelectedFile();
				// The name must be exactly "COMMON.SPC", case included, to be saved as COMMON. Any
				// other name is saved as LANCONF.
				if (selectedFile.getName().equals("COMMON.SPC")) {
					this.saveCommon(selectedFile.getPath());
				} else {
					this.saveLanconf(selectedFile.getPath(), 0);
				}

			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// The dialog result is returned so the caller can tell a save from a cancel. It stays 0 if
		// the dialog itself throws.
		return ret;
	}


	private int connEtoM5(java.awt.event.ActionEvent arg1) {
		int ret=0;
		try {
			ret = this.getJFileChooser1().showSaveDialog(this);
			if (ret == JFileChooser.APPROVE_OPTION) {
				File selectedFile = this.getJFileChooser1().getSelectedFile();
				if (selectedFile.getName().equals("COMMON.SPC")) {
					this.saveCommon(selectedFile.getPath());
				} else {
					this.saveLanconf(selectedFile.getPath(), 0);
				}

			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		return ret;

	}


	private void connEtoM6(java.awt.event.ActionEvent arg1) {
		try {
			// The wizard reopens on its first page every time, whichever page it was closed on.
			this.getWorkgroupWizardFrame().show();
			this.getWorkgroupWizardTabbedPane().setSelectedIndex(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connEtoM7(java.awt.event.ActionEvent arg1) {
		try {
			this.getJTree1().remove(this.getJTree1().getLeadSelectionRow());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connEtoM8(java.awt.event.ActionEvent arg1) {
		try {
			this.getWorkgroupWizardFrame().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connEtoM9(java.awt.event.ActionEvent arg1) {
		try {
			this.getCommonWizardFrame().show();
			this.getCommonWizardTabbedPane().setSelectedIndex(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP1SetTarget() {
		try {
			// The model may not exist yet while the frame is being built.
			if (this.gettreeModel() != null) {
				this.gettreeModel().setRoot(getrootnode());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP2SetTarget() {
		try {
			this.getJScrollPane1().setViewportView(getJTree1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP3SetTarget() {
		try {
			this.getJScrollPane2().setViewportView(getCommonPanel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP4SetTarget() {
		try {
			this.getJScrollPane3().setViewportView(getJTree2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP5SetTarget() {
		try {
			this.getJScrollPane4().setViewportView(getValidateWizardList());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP6SetTarget() {
		try {
			this.getProgressScrollPane().setViewportView(getProgressList());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP7SetTarget() {
		try {
			this.getSessionWizardLabel2().setLabelFor(getSessionWizardComboBox1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP8SetTarget() {
		try {
			this.getSessionWizardLabel3().setLabelFor(getSessionWizardComboBox2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	private void connPtoP9SetTarget() {
		try {
			this.getDistributionScrollPane2().setViewportView(getDistributionWizardList2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}



  /* copyCurrentNode - copies the selected node's object and its PARs into
  the Vector copyObject.  The selected node comes from COMMON (EHCCOM) or from LANCONF (EHCCUS).
	*/


  public void copyCurrentNode(javax.swing.JTree treeName , javax.swing.tree.DefaultTreeModel modelName) {
    // Only the first selected path is used to find the node's parent and type. The row-based
    // lookups below also rely on the selection rows, so a selection that spans several nodes can
    // mix the two.
    TreePath selectedPath = treeName.getSelectionPath();
    int[] selectedPathArray = treeName.getSelectionRows();
    // With nothing selected, the method returns and leaves the previous copyObject contents in
    // place.
    if (selectedPath != null) {
      // A new copy replaces whatever an earlier copy or cut held.
      copyObject = new java.util.Vector();
      DefaultMutableTreeNode currentCON = ((DefaultMutableTreeNode) selectedPath.getLastPathComponent());
      MutableTreeNode parentCON = (MutableTreeNode)currentCON.getParent();
      // The selected node must have a parent. Selecting the tree root leaves parentPath null.
      TreePath parentPath = selectedPath.getParentPath();
      String parentCONName = (String) ((DefaultMutableTreeNode) parentPath.getLastPathComponent()).getUserObject();

      int startPointNumber = treeName.getRowForPath(parentPath);

      if (this.getConsoleTabbedPane().getSelectedIndex() == 0) {
        CommonVector copyCV = new CommonVector();
        for (int i = 0; i < selectedPathArray.length; i++) {
          // Row 0 is the COMMON root, so row r is vector r-1 less the KEY rows above it. For
          // example, row 3 below one KEY row maps to getCommonVector(1).
          CommonVector selectedCV = EHCCOM.getCommonVector(selectedPathArray[i]-getKeyNodes(selectedPathArray[i])-1);
          String sName = selectedCV.getName();
          if (sName != null) {
            copyCV.setName(sName);
          }
          int PARsize = selectedCV.totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyCV.addPAR(selectedCV.getPAR(j).getName(),
                            selectedCV.getPAR(j).getPAR(),
                            selectedCV.getPAR(j).getNum(),
                            selectedCV.getPAR(j).getParType());
            }
          }
          copyObject.addElement(copyCV);
        }
        return;
      }
      if (this.getConsoleTabbedPane().getSelectedIndex() == 1) {
        String defsName = "";
        String currentCONName = (String) currentCON.getUserObject();
        if (currentCONName.startsWith("Workgroup")) {
          // Tree labels are a type prefix followed by the name. "Workgroup" is 9 characters, so
          // "Workgroup  SALES" gives "SALES".
          defsName = currentCONName.substring(9).trim();

          WorkGroup copyWorkgroup = new WorkGroup(defsName);

          int PARsize = EHCCUS.getWorkGroup(defsName).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyWorkgroup.addPAR(EHCCUS.getWorkGroup(defsName).getPAR(j).getName(),
                                   EHCCUS.getWorkGroup(defsName).getPAR(j).getPAR(),
                                   EHCCUS.getWorkGroup(defsName).getPAR(j).getNum(),
                                   EHCCUS.getWorkGroup(defsName).getPAR(j).getParType());
            }
          }

          copyObject.addElement(copyWorkgroup);
        }
        if (currentCONName.startsWith("Workstation")) {
          // "Workstation" is 11 characters. The parent label must be a "Workgroup" label for the
          // next line to give the group name.
          defsName = currentCONName.substring(11).trim(); // the Workstation's name
          String parentGroupName = parentCONName.substring(9).trim();

          WorkStation copyWorkstation = new WorkStation(defsName);

          int PARsize = EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyWorkstation.addPAR(EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).getPAR(j).getName(),
                                     EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).getPAR(j).getPAR(),
                                     EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).getPAR(j).getNum(),
                                     EHCCUS.getWorkGroup(parentGroupName).getWsName(defsName).getPAR(j).getParType());
            }
          }
          copyObject.addElement(copyWorkstation);
        }
        if (currentCONName.startsWith("Client")) {

          String grandParentCONName = (String)((DefaultMutableTreeNode) parentPath.getParentPath().getLastPathComponent()).getUserObject();

          String workGroupName = grandParentCONName.substring(9).trim();
          String workstationName = parentCONName.substring(11).trim();

          // position of the client below its workstation, not counting session rows
          int clientOrder = selectedPathArray[0] - startPointNumber;
          for (int ii=startPointNumber;ii<selectedPathArray[0];ii++) {
            String ClientCONName = (String) ((DefaultMutableTreeNode) ivjJTree2.getPathForRow(ii).getLastPathComponent()).getUserObject();
            if (ClientCONName.startsWith("Session")) clientOrder--;
          }

          // "Client" and "Server" are both 6 characters long.
          defsName = currentCONName.substring(6).trim(); // the Client's name
          Client copyClient = new Client(defsName);

          int PARsize = EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyClient.addPAR(EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).getPAR(j).getName(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).getPAR(j).getPAR(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).getPAR(j).getNum(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientOrder-1).getPAR(j).getParType());
            }
          }
          copyObject.addElement(copyClient);
        }
        if (currentCONName.startsWith("Server")) {

          String grandParentCONName = (String)((DefaultMutableTreeNode) parentPath.getParentPath().getLastPathComponent()).getUserObject();

          String workGroupName = grandParentCONName.substring(9).trim();
          String workstationName = parentCONName.substring(11).trim();

          // position of the server below its workstation, not counting session rows
          int serverOrder = selectedPathArray[0] - startPointNumber;
          for (int ii=startPointNumber;ii<selectedPathArray[0];ii++) {
            String ServerCONName = (String) ((DefaultMutableTreeNode) ivjJTree2.getPathForRow(ii).getLastPathComponent()).getUserObject();
            if (ServerCONName.startsWith("Session")) serverOrder--;
          }

          defsName = currentCONName.substring(6).trim(); // the Server's name
          Server copyServer = new Server(defsName);

          int PARsize = EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).totalPAR();
          if (PARsize > 0) {
            for (int j=0;j<PARsize;j++) {
              copyServer.addPAR(EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).getPAR(j).getName(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).getPAR(j).getPAR(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).getPAR(j).getNum(),
                                EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(serverOrder-1).getPAR(j).getParType());
            }
          }
          copyObject.addElement(copyServer);
        }
        if (currentCONName.startsWith("Session")) {

          // For a session, parentPath is its client or server and the path above that is the
          // workstation.
          TreePath clientsTreePath = parentPath.getParentPath();

          String workstationName = (String)((DefaultMutableTreeNode) clientsTreePath.getLastPathComponent()).getUserObject();
          workstationName = workstationName.substring(11).trim();
          String workGroupName = (String)((DefaultMutableTreeNode) clientsTreePath.getParentPath().getLastPathComponent()).getUserObject();
          workGroupName = workGroupName.substring(9).trim();

          int startNumber = treeName.getRowForPath(clientsTreePath);

          // A session's 1-based position is its row minus its owner's row. This assumes the
          // owner's sessions are shown directly below it. For example, with the owner at row 13,
          // selecting row 15 gives 2, so getSES(1).
          int sessionOrder = selectedPathArray[0] - startPointNumber;

          // position of the owning client/server, not counting session rows
          int clientNumber = startPointNumber - startNumber;
          for (int ii=startNumber;ii<startPointNumber;ii++) {
            String ClientCONName = (String) ((DefaultMutableTreeNode) treeName.getPathForRow(ii).getLastPathComponent()).getUserObject();
            if (ClientCONName.startsWith("Session")) clientNumber--;
          }

          // "Session" is 7 characters.
          defsName = currentCONName.substring(7).trim(); // the Session's name
          Session copySession = new Session(defsName);

          // The parent label decides whether the session is read from the server list or from the
          // client list.
          if (parentCONName.startsWith("Server")) { // under a Server
            int PARsize = EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).totalPAR();
            if (PARsize > 0) {
              for (int j=0;j<PARsize;j++) {
                copySession.addPAR(EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getName(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getPAR(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getNum(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getServerObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getParType());
              }
            }
          }
          else { // under a Client
            int PARsize = EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).totalPAR();
            if (PARsize > 0) {
              for (int j=0;j<PARsize;j++) {
                copySession.addPAR(EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getName(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getPAR(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getNum(),
                                   EHCCUS.getWorkGroup(workGroupName).getWsName(workstationName).getClientObject(clientNumber-1).getSES(sessionOrder-1).getPAR(j).getParType());
              }
            }
          }
          copyObject.addElement(copySession);
        }
      }
    }
  }



  /**
   * An open menu or popup lends the focus to the root pane for a while (a temporary change), so
   * the edit and comment handlers take the component that keeps the focus meanwhile.
   */
  public java.awt.Component getFocusOwner() {
    return isFocused() ? java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner() : null;
  }

  public void copyMenuItem_ActionPerformed(java.awt.event.ActionEvent e) {
		String copyText = "";
		if (getFocusOwner() != null) {
			String origin = getFocusOwner().getName();
 			// Focus-owner names ending in ":T" are text fields and names ending in ":C" are combo
 			// boxes. The casts depend on that naming.
 			if (origin.endsWith(":T")) {
			   copyText = ((javax.swing.JTextField) getFocusOwner()).getSelectedText();

 			}
			if (origin.endsWith(":C")) {
			  copyText = (String) ((javax.swing.JComboBox) getFocusOwner()).getSelectedItem();
			}
			  // & binds tighter than |. So JTree1 focus copies whatever tab is shown, and
			  // CopyButton copies only when tab 0 is showing. Both operators evaluate every
			  // operand.
			  if (origin.equals("JTree1") | origin.equals("CopyButton") & this.getConsoleTabbedPane().getSelectedIndex() == 0) {
				 this.copyCurrentNode(this.getJTree1(),commonTreeModel);
			  }
			  if (origin.equals("JTree2") | origin.equals("CopyButton") & this.getConsoleTabbedPane().getSelectedIndex() == 1) {
				 this.copyCurrentNode(this.getJTree2(),lanconfTreeModel);
			  }
 		}
		else {
		  // With no focus owner, the tree on the visible tab is copied.
		  if (this.getConsoleTabbedPane().getSelectedIndex() == 0) this.copyCurrentNode(this.getJTree1(),commonTreeModel);
		  else this.copyCurrentNode(this.getJTree2(),lanconfTreeModel);
		}
		
		// getSelectedText and getSelectedItem can return null when nothing is selected, so null
		// skips setCopyText. The initial "" is passed through when no text component had focus.
		if (copyText != null) setCopyText(copyText);
 }



  public void cutMenuItem_ActionPerformed(java.awt.event.ActionEvent e) {

		// The cut and the copy operation are identical except the remove
		// which the cut does.
		// If the current focus is in a JTextField or JComboBox, its text
		// is handed to setCopyText.
	String copyText = "";	
	if (getFocusOwner() != null) {	
		String origin = getFocusOwner().getName();
		if (origin.endsWith(":T")) {
			copyText = ((javax.swing.JTextField) getFocusOwner()).getSelectedText();
			((javax.swing.JTextField) getFocusOwner()).setText("");
		}
		if (origin.endsWith(":C")) {
			copyText = (String) ((javax.swing.JComboBox) getFocusOwner()).getSelectedItem();
		}
		// Same precedence as in copy: JTree1 focus always cuts from the COMMON tree, and CutButton
		// cuts only when tab 0 is showing.
		if (origin.equals("JTree1") | origin.equals("CutButton") & this.getConsoleTabbedPane().getSelectedIndex() == 0) {
            // The copy must run before the remove, because it reads the current selection and the
            // model entries that the remove takes away.
            this.copyCurrentNode(this.getJTree1(),commonTreeModel);
            this.removeCurrentNode(this.getJTree1(),commonTreeModel);
		}
		if (origin.equals("JTree2") | origin.equals("CutButton") & this.getConsoleTabbedPane().getSelectedIndex() == 1) {
            this.copyCurrentNode(this.getJTree2(),lanconfTreeModel);
			this.removeCurrentNode(this.getJTree2(),lanconfTreeModel);
		}
	}
	else {
		if (this.getConsoleTabbedPane().getSelectedIndex() == 0) {
          this.copyCurrentNode(this.getJTree1(),commonTreeModel);
          this.removeCurrentNode(this.getJTree1(),commonTreeModel);
		}
		else {
          this.copyCurrentNode(this.getJTree2(),lanconfTreeModel);
          this.removeCurrentNode(this.getJTree2(),lanconfTreeModel);
		}
	}
	if (copyText != null) setCopyText(copyText);
	
 }


 public void deleteMenuItem1_ActionPerformed(java.awt.event.ActionEvent e) { //delete an object
   // A null parent centres the dialog on the screen rather than on this frame. The tree on the
   // visible tab decides which model loses the node.
   if (JOptionPane.showConfirmDialog(null,"Are you sure you want to delete this object?","Confirm Object Delete",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
    if (this.getConsoleTabbedPane().getSelectedIndex() == 0) {
      this.removeCurrentNode(this.getJTree1(),commonTreeModel);
    }
    else {
      this.removeCurrentNode(this.getJTree2(),lanconfTreeModel);
	}
   }
 }



 public void deleteMenuItem1_ActionPerformed1(java.awt.event.ActionEvent e) {
   if (JOptionPane.showConfirmDialog(null,"Are you sure you want to delete this object?","Confirm Object Delete",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
    if (this.getConsoleTabbedPane().getSelectedIndex() == 0) {
      this.removeCurrentNode(this.getJTree1(),commonTreeModel);
    }
    else {
      this.removeCurrentNode(this.getJTree2(),lanconfTreeModel);
	}
   }
 }


	public void distributionWizardAddButton_ActionPerformed(java.awt.event.ActionEvent e) {
		String inputText = this.getDistributionWizardTextField().getText();
		// The blank check uses the trimmed text, but the duplicate check and the stored value use
		// the text as typed. So " A" and "A" are kept as separate entries. & evaluates both sides.
		if ((inputText.trim().length() > 0) & (!(this.getLanLimitData().contains(inputText)))) {
			this.getLanLimitData().addElement(new String(inputText));
			this.getDistributionWizardList().setListData(this.getLanLimitData());
			// The new entry is always the last one, so it becomes the selection and deleting
			// becomes possible.
			this.getDistributionWizardList().setSelectedIndex(this.getLanLimitData().size() - 1);
			if (!(this.getDistributionWizardDeleteButton().isEnabled())) {
				this.getDistributionWizardDeleteButton().setEnabled(true);
			}
		}
		this.getDistributionWizardPage1().validate();
	}



	public void distributionWizardAddPathButton_ActionPerformed(java.awt.event.ActionEvent e) {
	}	


		public void distributionWizardBackButton_ActionPerformed(java.awt.event.ActionEvent e) {
		// Each step back also resets the buttons for the page it lands on. The first page has no
		// Back, and only the last page offers Finish.
		int index = this.getDistributionWizardTabbedPane().getSelectedIndex();
		if (index == 1) {
			this.getDistributionWizardTabbedPane().setSelectedIndex(0);
			this.getDistributionWizardBackButton().setEnabled(false);
			this.getDistributionWizardFinishButton().setEnabled(false);
		}
		if (index == 2) {
			this.getDistributionWizardTabbedPane().setSelectedIndex(1);
			this.getDistributionWizardNextButton().setEnabled(false);
			this.getDistributionWizardFinishButton().setEnabled(false);
		}
		if (index == 3) {
			this.getDistributionWizardTabbedPane().setSelectedIndex(2);
			this.getDistributionWizardNextButton().setEnabled(true);
			this.getDistributionWizardFinishButton().setEnabled(false);
		}
	}


	public void distributionWizardCheckBox2_StateChanged(javax.swing.event.ChangeEvent e) {
		if (this.getDistributionWizardTextField2().isEnabled()) {
			this.getDistributionWizardTextField2().setEnabled(false);
		}
		else {
			this.getDistributionWizardTextField2().setEnabled(true);
		}	
	}


	public void distributionWizardDeleteButton_ActionPerformed(java.awt.event.ActionEvent e) {
		int delRow = this.getDistributionWizardList().getSelectedIndex();
		if (delRow == -1) {
			return;
		}
		// After removal, the same index is reselected so the next entry slides under the cursor.
		// If the last entry was removed, the one before it is selected instead. For example, with
		// 3 entries, deleting index 2 leaves 2 and selects index 1.
		this.getLanLimitData().remove(delRow);
		// An empty list has nothing to delete, so the button stays off until the add button turns
		// it on again.
		if (this.getLanLimitData().size() == 0) {
			this.getDistributionWizardDeleteButton().setEnabled(false);
		}
		else {
			if (delRow == this.getLanLimitData().size()) {
				delRow--;
			}
			this.getDistributionWizardList().setSelectedIndex(delRow);
		}
		this.getDistributionWizardPage1().validate();
	}



	public void distributionWizardDeletePathButton_ActionPerformed(java.awt.event.ActionEvent e) {
		if (this.getDistributionWizardList2().getSelectedIndex() != -1) {  // ensure something is selected
		String Work = (String)getDistributionWizardList2().getSelectedValue();
		if (Work.indexOf("Path:") !=-1) {
			// Only the "Path:" part is dropped and the workstation entry stays in its row. For
			// example, "WS1 Path: X" becomes "WS1". Entries without "Path:" are written back
			// unchanged.
			Work = Work.substring(0,Work.indexOf("Path:")).trim(); // Trim suffix
		}
 		int delRow = getDistributionWizardList2().getSelectedIndex();
		getDistributionWorkstations().setElementAt(Work,delRow);	
		// setListData is given the same vector again so the list shows the edited element.
		this.getDistributionWizardList2().setListData(getDistributionWorkstations());
		}
	}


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
	if (!path.endsWith(File.separator))path = path+File.separator;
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
				// Row 0 is the root and KEY rows are not vectors, so they are taken off as in
				// selectCommon.
				String comment = EHCCOM.getCommonVector(rows[0]-getKeyNodes(rows[0])-1).getComment();
				String data = JOptionPane.showInputDialog(resldpcus.getString("LDPCUS100")+" "+comment);
				if (data != null)
				{
					EHCCOM.getCommonVector(rows[0]-getKeyNodes(rows[0])-1).setComment(data);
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
	
	
//{Global attributes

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


    /**
     * Builds the menuitem for opening a file.
     *
     * @return The open menu item.
     */
 private javax.swing.JMenuItem getOpenMenuItem() {
  // Every lazy getter builds its component once. If a step throws, handleException runs and the
  // partly built field is still returned and kept, so the build is not retried.
  if (ivjOpenMenuItem == null) {
   try {
    ivjOpenMenuItem = new javax.swing.JMenuItem();
    ivjOpenMenuItem.setName("OpenMenuItem");
    // getString throws MissingResourceException for an absent key, which handleException then
    // receives.
    ivjOpenMenuItem.setText(resldpcus.getString("LDPCUS9"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjOpenMenuItem;
 }

    /**
     * Get the PAR defition for a particular server.
     *
     * @param server Server to review.
     * @param number Number of the PAR entry.
     * @return String: PAR definition
     */
 public String getPARdef(String server, int number) {
  // Get the PAR value
  String searchString = new StringBuffer().append(">LWSCONF:").append(server).toString();
  // This returns the first line for this server whose NUM tag follows "<NUM>", or null if there is
  // none. lanconfpar must be filled before this is called.
  for (int i = 0; i<lanconfpar.size(); i++) {
   String tempStr = (String) lanconfpar.elementAt(i);
   // The server is matched as a prefix of the line, and the NUM tag is matched as text anywhere
   // after the first character.
   if (tempStr.startsWith(searchString) && tempStr.indexOf(new StringBuffer().append("<NUM>").append(number).toString()) > 0) return(tempStr);
  }
  return null;
 }

    /**
     * Get the PAR definition for a particular server.
     * @param server Server to review.
     * @param increaseField True to search the LANCONF definitions,
     * false to search the LWSCONF definitions.
     * @return Server PAR definition.
     */
 public String getPARdef(String server, boolean increaseField) {
  String searchString;
  // True searches the LANCONF lines and false searches the LWSCONF lines. Only the first line
  // starting with the prefix is returned.
  if (increaseField) searchString = new StringBuffer().append(">LANCONF:").append(server).toString();
  else searchString = new StringBuffer().append(">LWSCONF:").append(server).toString();
  for (int i = 0; i<lanconfpar.size(); i++) {
   String tempStr = (String) lanconfpar.elementAt(i);
   if (tempStr.startsWith(searchString)) return(tempStr);
  }
  return null;
 }

    /**
     * Build the paste button
     *
     * @return The paste button.
     */
 private javax.swing.JButton getPasteButton() {
  if (ivjPasteButton == null) {
   try {
    ivjPasteButton = new javax.swing.JButton();
    ivjPasteButton.setName("PasteButton");
    ivjPasteButton.setToolTipText("Paste");
    ivjPasteButton.setText("");
    // 0 is SwingConstants.CENTER and 3 is SwingConstants.BOTTOM. The text is empty, so the icon
    // alone shows.
    ivjPasteButton.setHorizontalTextPosition(0);
    ivjPasteButton.setVerticalTextPosition(3);
    // getResource returns null when paste.gif is not beside this class. ImageIcon then fails, and
    // handleException receives the error.
    ivjPasteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("paste.gif")));
    ivjPasteButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjPasteButton;
 }

    /**
     * Build the paste menuitem
     *
     * @return The paste menu item.
     */
 private javax.swing.JMenuItem getPasteMenuItem() {
  if (ivjPasteMenuItem == null) {
   try {
    ivjPasteMenuItem = new javax.swing.JMenuItem();
    ivjPasteMenuItem.setName("PasteMenuItem");
    ivjPasteMenuItem.setText(resldpcus.getString("LDPCUS29"));
    // Key code 86 is VK_V and modifier 2 is CTRL_MASK, which gives Ctrl+V. The popup copy of this
    // item has no accelerator.
    ivjPasteMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(86, 2));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjPasteMenuItem;
 }

    /**
     * Build the paste menuitem
     *
     * @return The paste menu item.
     */
 private javax.swing.JMenuItem getPasteMenuItem1() {
  if (ivjPasteMenuItem1 == null) {
   try {
    ivjPasteMenuItem1 = new javax.swing.JMenuItem();
    ivjPasteMenuItem1.setName("PasteMenuItem1");
    ivjPasteMenuItem1.setText(resldpcus.getString("LDPCUS29"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjPasteMenuItem1;
 }

    /**
     * Build the popup menu.
     *
     * @return The popup menu.
     */
 private javax.swing.JPopupMenu getPopupMenu1() {
  if (ivjPopupMenu1 == null) {
   try {
    ivjPopupMenu1 = new javax.swing.JPopupMenu();
    ivjPopupMenu1.setName("PopupMenu1");
    ivjPopupMenu1.add(getCopyMenuItem1());
    ivjPopupMenu1.add(getCutMenuItem1());
    // Items are added in menu order, with a separator before help and comment. The same texts as
    // the main menu are used, but these are separate item instances.
    ivjPopupMenu1.add(getPasteMenuItem1());
    ivjPopupMenu1.add(getDeleteMenuItem1());
    ivjPopupMenu1.add(getJSeparator5());
    ivjPopupMenu1.add(getHelpMenuItem1());
    ivjPopupMenu1.add(getCommentMenuItem());
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjPopupMenu1;
 }

    /**
     * Get the cancel button for the progress window.
     *
     * @return The JButton used to specify cancelling the activity.
     */
 private javax.swing.JButton getProgressCancelButton() {
  if (ivjProgressCancelButton == null) {
   try {
    ivjProgressCancelButton = new javax.swing.JButton();
    ivjProgressCancelButton.setName("ProgressCancelButton");
    ivjProgressCancelButton.setMnemonic('C');
    ivjProgressCancelButton.setText(resldpcus.getString("LDPCUS56"));
    // This has the same position and label key as the wizard cancel button, and Finish sits to its
    // left at x 221.
    ivjProgressCancelButton.setBounds(323, 247, 85, 25);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressCancelButton;
 }

    /**
     * Get the finish button for the progress window.
     *
     * @return The JButton object used to specify completion of the activity.
     */
 private javax.swing.JButton getProgressFinishButton() {
  if (ivjProgressFinishButton == null) {
   try {
    ivjProgressFinishButton = new javax.swing.JButton();
    ivjProgressFinishButton.setName("ProgressFinishButton");
    ivjProgressFinishButton.setMnemonic('F');
    ivjProgressFinishButton.setText(resldpcus.getString("LDPCUS55"));
    ivjProgressFinishButton.setBounds(221, 247, 85, 25);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressFinishButton;
 }

    /**
     * Return the ProgressFrame property value.
     *
     * @return javax.swing.JFrame
     */
 private javax.swing.JFrame getProgressFrame() {
  if (ivjProgressFrame == null) {
   try {
    ivjProgressFrame = new javax.swing.JFrame();
    ivjProgressFrame.setName("ProgressFrame");
    ivjProgressFrame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
    ivjProgressFrame.setResizable(false);
    // setLocation below moves the frame to this window's position. Only the 428 by 307 size set
    // here remains.
    ivjProgressFrame.setBounds(1361, 69, 428, 307);
    ivjProgressFrame.setTitle(resldpcus.getString("LDPCUS37"));
    // The field is already assigned at this point, so this nested getter call returns it instead
    // of building a second frame.
    getProgressFrame().setContentPane(getProgressFrameContentPane());
    ivjProgressFrame.setLocation(new java.awt.Point(getX(), getY()));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressFrame;
 }

    /**
     * Return the ProgressFrameContentPane property value.
     *
     * @return javax.swing.JPanel
     */
 private javax.swing.JPanel getProgressFrameContentPane() {
  if (ivjProgressFrameContentPane == null) {
   try {
    ivjProgressFrameContentPane = new javax.swing.JPanel();
    ivjProgressFrameContentPane.setName("ProgressFrameContentPane");
    // With a null layout, each child shows only where its own setBounds places it. Children left
    // without bounds do not appear.
    ivjProgressFrameContentPane.setLayout(null);
    getProgressFrameContentPane().add(getProgressCancelButton(), getProgressCancelButton().getName());
    getProgressFrameContentPane().add(getProgressFinishButton(), getProgressFinishButton().getName());
    getProgressFrameContentPane().add(getProgressLabel(), getProgressLabel().getName());
    getProgressFrameContentPane().add(getProgressScrollPane(), getProgressScrollPane().getName());
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressFrameContentPane;
 }

    /**
     * Return the ProgressLabel property value.
     *
     * @return javax.swing.JLabel
     */
 private javax.swing.JLabel getProgressLabel() {
  if (ivjProgressLabel == null) {
   try {
    ivjProgressLabel = new javax.swing.JLabel();
    ivjProgressLabel.setName("ProgressLabel");
    // Style 1 is Font.BOLD.
    ivjProgressLabel.setFont(new java.awt.Font("Arial", 1, 14));
    ivjProgressLabel.setText(resldpcus.getString("LDPCUS68"));
    ivjProgressLabel.setBounds(7, 6, 394, 22);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressLabel;
 }

    /**
     * Return the ProgressList property value.
     *
     * @return javax.swing.JList
     */
 private javax.swing.JList getProgressList() {
  if (ivjProgressList == null) {
   try {
    ivjProgressList = new javax.swing.JList<>();
    ivjProgressList.setName("ProgressList");
    // The list is the scroll pane's viewport view, so the viewport sizes it and these bounds have
    // no lasting effect.
    ivjProgressList.setBounds(2, -16, 387, 187);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressList;
 }

    /**
     * Return the ProgressScrollPane property value.
     *
     * @return javax.swing.JScrollPane
     */
 private javax.swing.JScrollPane getProgressScrollPane() {
  if (ivjProgressScrollPane == null) {
   try {
    ivjProgressScrollPane = new javax.swing.JScrollPane();
    ivjProgressScrollPane.setName("ProgressScrollPane");
    ivjProgressScrollPane.setBounds(17, 30, 390, 201);
    // The list is built before the scroll pane is returned, so getProgressList always runs first.
    getProgressScrollPane().setViewportView(getProgressList());
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjProgressScrollPane;
 }

    /**
     * Return the rootFilePath
     *
     * @return rootFilePath  The root directory of the customisation files.
     */
 public static String getRootFilePath() {
  // The path ends with a separator, so file names can be appended directly.
  return(rootFilePath);
 }

    /**
     * Return the root node of the workgroup tree.
     *
     * @return getrootnode
     */
 private javax.swing.tree.DefaultMutableTreeNode getrootnode() {
  if (ivjrootnode == null) {
   try {
    ivjrootnode = new javax.swing.tree.DefaultMutableTreeNode();
    // The root label is a fixed string and is not read from the resource bundle.
    ivjrootnode.setUserObject("Workgroup List");
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjrootnode;
 }

    /**
     * Build the Save As menuitem
     *
     * @return getSave_AsMenuItem
     */
 private javax.swing.JMenuItem getSave_AsMenuItem() {
  if (ivjSave_AsMenuItem == null) {
   try {
    ivjSave_AsMenuItem = new javax.swing.JMenuItem();
    ivjSave_AsMenuItem.setName("Save_AsMenuItem");
    ivjSave_AsMenuItem.setText(resldpcus.getString("LDPCUS11"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjSave_AsMenuItem;
 }

    /**
     * Build the save button
     *
     * @return getSaveButton
     */
 private javax.swing.JButton getSaveButton() {
  if (ivjSaveButton == null) {
   try {
    ivjSaveButton = new javax.swing.JButton();
    ivjSaveButton.setName("SaveButton");
    // The tooltip is a fixed English string, while the matching menu item takes its text from the
    // bundle.
    ivjSaveButton.setToolTipText("Save Customisation File");
    ivjSaveButton.setText("");
    ivjSaveButton.setHorizontalTextPosition(0);
    ivjSaveButton.setVerticalTextPosition(3);
    ivjSaveButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("save.gif")));
    ivjSaveButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjSaveButton;
 }

    /**
     * Build the save menu item
     *
     * @return JMenuItem
     */
 private javax.swing.JMenuItem getSaveMenuItem() {
  if (ivjSaveMenuItem == null) {
   try {
    ivjSaveMenuItem = new javax.swing.JMenuItem();
    ivjSaveMenuItem.setName("SaveMenuItem");
    ivjSaveMenuItem.setText(resldpcus.getString("LDPCUS10"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjSaveMenuItem;
 }

    /**
     * Build the server button
     *
     * @return JButton
     */
 private javax.swing.JButton getServerButton() {
  if (ivjServerButton == null) {
   try {
    ivjServerButton = new javax.swing.JButton();
    ivjServerButton.setName("ServerButton");
    ivjServerButton.setToolTipText("Add Server");
    ivjServerButton.setText("");
    ivjServerButton.setHorizontalTextPosition(0);
    ivjServerButton.setVerticalTextPosition(3);
    ivjServerButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("server.gif")));
    ivjServerButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerButton;
 }

    /**
     * Get changes made at the Server Settings level.
     *
     * @param generalPageNo Total fields from General Settings page.
     * @param advancedPageNo Total fields from Advanced page.
     * @param treeSelectionInfo11 Information about the selected treenode.
     */
 public void getServerChanges(int generalPageNo, int advancedPageNo,TreeSelectionInfo treeSelectionInfo11) {
  int serverparfound = 0; String stemp = "";
  String serverValuesText = "";
  // The PAR count is read once, so PARs added by addPAR during this call are not revisited by
  // either loop below.
  int serverparno = EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).totalPAR();
  String currentServer;
  currentServer = EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getName();
  // Is it based off a PAR?
  ServerInfo tempServerInfo = getServerInfo(currentServer);
  // A server based on a PAR takes its advanced template lines from the PAR name rather than from
  // its own name.
  if (tempServerInfo != null && tempServerInfo.isPar()) {
   currentServer=tempServerInfo.getParName();
  }
  for (int pageLocation = 0; pageLocation < generalPageNo; pageLocation++) {
   int found = 0;
   String checkField = getGeneralPage().getComponent(pageLocation).getName();
   if (checkField != null) {
    // Get the value entered in the panel
    if (checkField.endsWith(":C")) serverValuesText = (String)((javax.swing.JComboBox) getGeneralPage().getComponent(pageLocation)).getSelectedItem();
    else serverValuesText = ((javax.swing.JTextField) getGeneralPage().getComponent(pageLocation)).getText();
    // Check for defined PAR statements first
    for (int j = 0; j < serverparno; j++) {
     // A PAR whose NUM is n is edited by the page component at index 2n-1, so NUM 3 pairs with
     // component 5 and even indices never match. Only SERVER-named PARs are handled on this page;
     // the advanced loop below takes the PAR-named ones. Both sides of & are always evaluated.
     if (stringToInt(EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getNum())*2 == pageLocation+1 &
         EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getName().startsWith("SERVER")) {
      found = 1;
      if (!serverValuesText.equals(EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getPAR())) { // Check if a change has been made in the GUI window
       if (checkField.startsWith("NAME")) {
        // An empty name stops the whole method with an error dialog. Changes already written for
        // earlier components in this call stay in place.
        if (serverValuesText.length() == 0) {
         JOptionPane.showMessageDialog(null,"Please enter a server name","LANDP Customisation",JOptionPane.ERROR_MESSAGE);
         return;
        }
        ((javax.swing.tree.DefaultMutableTreeNode)ivjJTree2.getSelectionPath().getLastPathComponent()).setUserObject(new StringBuffer().append("Server ").append(serverValuesText).toString());
        // The stored server name is updated after the tree label, and both use the checked,
        // non-empty value.
        EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).setName(serverValuesText);
        getJTree2().repaint();
        // The selection info is rebuilt with the new name and the same server number. Later
        // lookups in this call still resolve by number.
        setTreeSelectionInfo(new TreeSelectionInfo(treeSelectionInfo11.getWorkgroupName(),treeSelectionInfo11.getWorkstationName(),serverValuesText,treeSelectionInfo11.getServerNum(),true));
        treeSelectionInfo11 = getTreeSelectionInfo();
       }
       // The new value overwrites the stored PAR only when it differs from what is already stored.
       EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).setPAR(serverValuesText);
      }
     }
    }
    // With no stored PAR for this field, a new one is built from the first matching SERVER
    // template line in lanconfpar.
    if (found == 0) {
     String s = ">LWSCONF:SERVER";
     for (int i2 = 0; i2<lanconfpar.size(); i2++) {
      String s3 = (String) lanconfpar.elementAt(i2);
      // The template NUM sits between "<NUM>" and "</NUM>" and uses the same 2n-1 pairing as
      // above. A line without those tags makes substring throw.
      if (s3.startsWith(s) && stringToInt(s3.substring(s3.indexOf("<NUM>")+5,s3.indexOf("</NUM>"))) *2 == pageLocation+1) {
       // Check a value has been added
       boolean tobeAdded = true;
       // With a <DEF> default, a value equal to the default is not stored. Without one, only a
       // non-empty value is stored. The index can never be 0 because template lines start with
       // ">".
       if (s3.indexOf("<DEF>") > 0) {
        if (serverValuesText.equals(s3.substring(s3.indexOf("<DEF>")+5,s3.indexOf("</DEF>")))) tobeAdded=false;
       }
       else if (serverValuesText.equals("")) tobeAdded=false;
       if (tobeAdded) EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).addPAR(s3,serverValuesText);
      }
     }
    }
   }
  }
  int NumberOfParsAdded = 0;
  for (int pageLocation = 0; pageLocation < advancedPageNo; pageLocation++) {
   int found = 0;
   String checkField = getAdvancedPage().getComponent(pageLocation).getName();
   if (checkField != null) {
    // Get the value entered in the panel
    if (checkField.endsWith(":C")) serverValuesText = (String)((javax.swing.JComboBox) getAdvancedPage().getComponent(pageLocation)).getSelectedItem();
    else serverValuesText = ((javax.swing.JTextField) getAdvancedPage().getComponent(pageLocation)).getText();
    // Check for defined PAR statements first
    for (int j = 0; j < serverparno; j++) {
     if (stringToInt(EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getNum())*2 == pageLocation+1 &
         EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getName().startsWith("PAR")) {
      found = 1;
      if (!serverValuesText.equals(EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).getPAR())) { // Check if a change has been made in the GUI window
       // Advanced fields follow the same rule: a stored PAR is written only when its value
       // changed.
       EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).getPAR(j).setPAR(serverValuesText);
      }
     }
    }
    if (found == 0) {
     // The trailing ":" restricts matches to this server's own PAR lines, such as ">LWSCONF:" +
     // name + ":".
     String s1 = new StringBuffer().append(">LWSCONF:").append(currentServer).append(":").toString();
     for (int i2 = 0; i2<lanconfpar.size(); i2++) {
      String s3 = (String) lanconfpar.elementAt(i2);
      if (s3.startsWith(s1) && stringToInt(s3.substring(s3.indexOf("<NUM>")+5,s3.indexOf("</NUM>"))) *2 == pageLocation+1) {
       // Check a value has been added
       boolean tobeAdded = true;
       // The same add rule applies as on the general page: skip the default, or skip an empty
       // value when no default exists.
       if (s3.indexOf("<DEF>") > 0) {
        if (serverValuesText.equals(s3.substring(s3.indexOf("<DEF>")+5,s3.indexOf("</DEF>")))) tobeAdded=false;
       }
       else if (serverValuesText.equals("")) tobeAdded=false;
       if (tobeAdded) EHCCUS.getWorkGroup(treeSelectionInfo11.getWorkgroupName()).getWsName(treeSelectionInfo11.getWorkstationName()).getServerObject(treeSelectionInfo11.getServerNum()).addPAR(s3,serverValuesText);
      }
     }
    }
   }
  }
 }

    /**
     * Return a ServerInfo object that has information
     * about a particular server.
     *
     * @param serverName Name of the server.
     * @return serverInfo Information about the specified
     * server, returned within a ServerInfo object.
     */
 public ServerInfo getServerInfo(String serverName) {

  // Only text before the first "##" is compared, so "ABC##" and "ABC##X##" both become "ABC". A
  // null name throws NullPointerException.
  if (serverName.endsWith("##")) serverName = serverName.substring(0,serverName.indexOf("##"));
  for (int i = 0; i < serverdesc.size(); i++) {
   ServerInfo serverInfo = (ServerInfo) serverdesc.elementAt(i);
   String serverInfoName = serverInfo.getName();
   if (serverInfoName.endsWith("##")) serverInfoName = serverInfoName.substring(0,serverInfoName.indexOf("##"));
   // This is a prefix match and the first hit in serverdesc wins, so entry order decides between
   // names like "AB" and "ABC". If nothing matches, null is returned.
   if (serverName.startsWith(serverInfoName) || serverName.equals(serverInfoName)) {
    return serverInfo;
   }
  }
  return null;
 }

    /**
     * Build the server menuitem
     *
     * @return JMenuItem
     */
 private javax.swing.JMenuItem getServerMenuItem() {
  if (ivjServerMenuItem == null) {
   try {
    ivjServerMenuItem = new javax.swing.JMenuItem();
    ivjServerMenuItem.setName("ServerMenuItem");
    ivjServerMenuItem.setText(resldpcus.getString("LDPCUS22"));
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerMenuItem;
 }

    /**
     * Get the back button for the Server Wizard)
     *
     * @return The JButton used to specify a step back in the wizard.
     */
 private javax.swing.JButton getServerWizardBackButton() {
  if (ivjServerWizardBackButton == null) {
   try {
    ivjServerWizardBackButton = new javax.swing.JButton();
    ivjServerWizardBackButton.setName("ServerWizardBackButton");
    ivjServerWizardBackButton.setMnemonic('B');
    ivjServerWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
    ivjServerWizardBackButton.setBounds(17, 247, 85, 25);
    // Back starts disabled because there is no earlier wizard step to return to at first.
    ivjServerWizardBackButton.setEnabled(false);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardBackButton;
 }

    /**
     * Get the cancel button for the Server Wizard)
     *
     * @return The JButton used to specify cancelling the wizard.
     */
 private javax.swing.JButton getServerWizardCancelButton() {
  if (ivjServerWizardCancelButton == null) {
   try {
    ivjServerWizardCancelButton = new javax.swing.JButton();
    ivjServerWizardCancelButton.setName("ServerWizardCancelButton");
    ivjServerWizardCancelButton.setMnemonic('C');
    ivjServerWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
    ivjServerWizardCancelButton.setBounds(323, 247, 85, 25);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardCancelButton;
 }

    /**
     * Return the ServerWizardCheckBox1 property value.
     *
     * @return javax.swing.JCheckBox
     */
 private javax.swing.JCheckBox getServerWizardCheckBox1() {
  if (ivjServerWizardCheckBox1 == null) {
   try {
    ivjServerWizardCheckBox1 = new javax.swing.JCheckBox();
    ivjServerWizardCheckBox1.setName("ServerWizardCheckBox1");
    ivjServerWizardCheckBox1.setText(resldpcus.getString("LDPCUS77"));
    // This sits between the two combo boxes, at y 29 and y 81, on the same null-layout page.
    ivjServerWizardCheckBox1.setBounds(7, 74, 314, 22);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardCheckBox1;
 }

    /**
     * Return the ServerWizardComboBox1 property value.
     *
     * @return javax.swing.JComboBox
     */
 private javax.swing.JComboBox getServerWizardComboBox1() {
  if (ivjServerWizardComboBox1 == null) {
   try {
    ivjServerWizardComboBox1 = new javax.swing.JComboBox<>();
    ivjServerWizardComboBox1.setName("ServerWizardComboBox1");
    ivjServerWizardComboBox1.setBounds(78, 29, 326, 23);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardComboBox1;
 }

    /**
     * Return the ServerWizardComboBox2 property value.
     *
     * @return javax.swing.JComboBox
     */
 private javax.swing.JComboBox getServerWizardComboBox2() {
  if (ivjServerWizardComboBox2 == null) {
   try {
    ivjServerWizardComboBox2 = new javax.swing.JComboBox<>();
    ivjServerWizardComboBox2.setName("ServerWizardComboBox2");
    ivjServerWizardComboBox2.setBounds(78, 81, 326, 23);
   } catch (java.lang.Throwable e) {
    handleException(e);
   }
  }
  return ivjServerWizardComboBox2;
 }




  /**
   * ServerWizardComboBox3 property value.
   */
  private javax.swing.JComboBox getServerWizardComboBox3() {
    // Built once on first call and reused. If construction throws, handleException gets the error
    // and the field may stay null or be half set up. The other getters follow the same pattern.
    if (ivjServerWizardComboBox3 == null) {
      try {
        ivjServerWizardComboBox3 = new javax.swing.JComboBox();
        ivjServerWizardComboBox3.setName("ServerWizardComboBox3");
        ivjServerWizardComboBox3.setBounds(42, 133, 362, 23);
        // Editable, so the selected item may be typed text that is not in the list.
        ivjServerWizardComboBox3.setEditable(true);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardComboBox3;
  }
  /**
   * ServerWizardFinishButton property value.
   */
  private javax.swing.JButton getServerWizardFinishButton() {
    if (ivjServerWizardFinishButton == null) {
      try {
        ivjServerWizardFinishButton = new javax.swing.JButton();
        ivjServerWizardFinishButton.setName("ServerWizardFinishButton");
        ivjServerWizardFinishButton.setMnemonic('F');
        ivjServerWizardFinishButton.setText(resldpcus.getString("LDPCUS55"));
        ivjServerWizardFinishButton.setBounds(221, 247, 85, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardFinishButton;
  }
  /**
   * ServerWizardFrame property value.
   */
  private javax.swing.JFrame getServerWizardFrame() {
    if (ivjServerWizardFrame == null) {
      try {
        ivjServerWizardFrame = new javax.swing.JFrame();
        ivjServerWizardFrame.setName("ServerWizardFrame");
        ivjServerWizardFrame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ivjServerWizardFrame.setResizable(false);
        ivjServerWizardFrame.setBounds(1306, 832, 428, 307);
        ivjServerWizardFrame.setTitle(resldpcus.getString("LDPCUS37"));
        // The field is already set by this point, so this call returns the frame under
        // construction instead of building a second one.
        getServerWizardFrame().setContentPane(getServerWizardFrameContentPane());
        // Overrides the position given by setBounds, so only the 428 by 307 size takes effect and
        // the wizard opens at this console's top-left corner.
        ivjServerWizardFrame.setLocation(new Point(getX(),getY()));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardFrame;
  }
  /**
   * ServerWizardFrameContentPane property value.
   */
  private javax.swing.JPanel getServerWizardFrameContentPane() {
    if (ivjServerWizardFrameContentPane == null) {
      try {
        ivjServerWizardFrameContentPane = new javax.swing.JPanel();
        ivjServerWizardFrameContentPane.setName("ServerWizardFrameContentPane");
        // With a null layout each child is placed only by its own setBounds, so every component
        // added here must get bounds in its getter.
        ivjServerWizardFrameContentPane.setLayout(null);
        getServerWizardFrameContentPane().add(getServerWizardBackButton(), getServerWizardBackButton().getName());
        getServerWizardFrameContentPane().add(getServerWizardNextButton(), getServerWizardNextButton().getName());
        getServerWizardFrameContentPane().add(getServerWizardCancelButton(), getServerWizardCancelButton().getName());
        getServerWizardFrameContentPane().add(getServerWizardFinishButton(), getServerWizardFinishButton().getName());
        getServerWizardFrameContentPane().add(getServerWizardLabel1(), getServerWizardLabel1().getName());
        getServerWizardFrameContentPane().add(getServerWizardTabbedPane(), getServerWizardTabbedPane().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardFrameContentPane;
  }
  /**
   * ServerWizardLabel1 property value.
   */
  private javax.swing.JLabel getServerWizardLabel1() {
    if (ivjServerWizardLabel1 == null) {
      try {
        ivjServerWizardLabel1 = new javax.swing.JLabel();
        ivjServerWizardLabel1.setName("ServerWizardLabel1");
        // Style 1 is Font.BOLD.
        ivjServerWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
        ivjServerWizardLabel1.setText(resldpcus.getString("LDPCUS74"));
        ivjServerWizardLabel1.setBounds(7, 6, 125, 22);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel1;
  }
  /**
   * ServerWizardLabel2 property value.
   */
  private javax.swing.JLabel getServerWizardLabel2() {
    if (ivjServerWizardLabel2 == null) {
      try {
        ivjServerWizardLabel2 = new javax.swing.JLabel();
        ivjServerWizardLabel2.setName("ServerWizardLabel2");
        // setLabelFor also creates ComboBox1 if it does not exist yet.
        ivjServerWizardLabel2.setLabelFor(getServerWizardComboBox1());
        ivjServerWizardLabel2.setText(resldpcus.getString("LDPCUS58"));
        ivjServerWizardLabel2.setBounds(4, 33, 66, 14);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel2;
  }
  /**
   * ServerWizardLabel3 property value.
   */
  private javax.swing.JLabel getServerWizardLabel3() {
    if (ivjServerWizardLabel3 == null) {
      try {
        ivjServerWizardLabel3 = new javax.swing.JLabel();
        ivjServerWizardLabel3.setName("ServerWizardLabel3");
        ivjServerWizardLabel3.setLabelFor(getServerWizardComboBox2());
        ivjServerWizardLabel3.setText(resldpcus.getString("LDPCUS75"));
        ivjServerWizardLabel3.setBounds(4, 85, 73, 14);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel3;
  }
  /**
   * ServerWizardLabel4 property value.
   */
  private javax.swing.JLabel getServerWizardLabel4() {
    if (ivjServerWizardLabel4 == null) {
      try {
        ivjServerWizardLabel4 = new javax.swing.JLabel();
        ivjServerWizardLabel4.setName("ServerWizardLabel4");
        ivjServerWizardLabel4.setLabelFor(getServerWizardComboBox3());
        ivjServerWizardLabel4.setText(resldpcus.getString("LDPCUS59"));
        ivjServerWizardLabel4.setBounds(4, 137, 41, 14);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel4;
  }
  /**
   * ServerWizardLabel6 property value.
   */
  private javax.swing.JLabel getServerWizardLabel6() {
    if (ivjServerWizardLabel6 == null) {
      try {
        ivjServerWizardLabel6 = new javax.swing.JLabel();
        ivjServerWizardLabel6.setName("ServerWizardLabel6");
        ivjServerWizardLabel6.setLabelFor(getServerWizardTextField1());
        ivjServerWizardLabel6.setText(resldpcus.getString("LDPCUS76"));
        ivjServerWizardLabel6.setBounds(4, 15, 116, 20);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel6;
  }
  /**
   * ServerWizardLabel7 property value.
   */
  private javax.swing.JLabel getServerWizardLabel7() {
    if (ivjServerWizardLabel7 == null) {
      try {
        ivjServerWizardLabel7 = new javax.swing.JLabel();
        ivjServerWizardLabel7.setName("ServerWizardLabel7");
        ivjServerWizardLabel7.setLabelFor(getServerWizardTextField2());
        ivjServerWizardLabel7.setText(resldpcus.getString("LDPCUS78"));
        ivjServerWizardLabel7.setBounds(7, 138, 116, 20);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardLabel7;
  }
  /**
   * ServerWizardNextButton property value.
   */
  private javax.swing.JButton getServerWizardNextButton() {
    if (ivjServerWizardNextButton == null) {
      try {
        ivjServerWizardNextButton = new javax.swing.JButton();
        ivjServerWizardNextButton.setName("ServerWizardNextButton");
        ivjServerWizardNextButton.setMnemonic('N');
        ivjServerWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
        // Next, Finish and the SessionWizardCancelButton sit at x 119, 221 and 323, each 85 wide,
        // leaving 17-pixel gaps (119 + 85 = 204, then 221). Changing one width means moving the
        // others.
        ivjServerWizardNextButton.setBounds(119, 247, 85, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardNextButton;
  }
  /**
   * ServerWizardPage1 property value.
   */
  private javax.swing.JPanel getServerWizardPage1() {
    if (ivjServerWizardPage1 == null) {
      try {
        ivjServerWizardPage1 = new javax.swing.JPanel();
        ivjServerWizardPage1.setName("ServerWizardPage1");
        ivjServerWizardPage1.setLayout(null);
        getServerWizardPage1().add(getServerWizardLabel2(), getServerWizardLabel2().getName());
        getServerWizardPage1().add(getServerWizardLabel4(), getServerWizardLabel4().getName());
        getServerWizardPage1().add(getServerWizardComboBox1(), getServerWizardComboBox1().getName());
        getServerWizardPage1().add(getServerWizardLabel3(), getServerWizardLabel3().getName());
        getServerWizardPage1().add(getServerWizardComboBox2(), getServerWizardComboBox2().getName());
        getServerWizardPage1().add(getServerWizardComboBox3(), getServerWizardComboBox3().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardPage1;
  }
  /**
   * ServerWizardPage2 property value.
   */
  private javax.swing.JPanel getServerWizardPage2() {
    if (ivjServerWizardPage2 == null) {
      try {
        ivjServerWizardPage2 = new javax.swing.JPanel();
        ivjServerWizardPage2.setName("ServerWizardPage2");
        ivjServerWizardPage2.setLayout(null);
        getServerWizardPage2().add(getServerWizardLabel6(), getServerWizardLabel6().getName());
        getServerWizardPage2().add(getServerWizardTextField1(), getServerWizardTextField1().getName());
        getServerWizardPage2().add(getServerWizardCheckBox1(), getServerWizardCheckBox1().getName());
        getServerWizardPage2().add(getServerWizardLabel7(), getServerWizardLabel7().getName());
        getServerWizardPage2().add(getServerWizardTextField2(), getServerWizardTextField2().getName());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardPage2;
  }
  /**
   * ServerWizardTabbedPane property value.
   */
  private javax.swing.JTabbedPane getServerWizardTabbedPane() {
    if (ivjServerWizardTabbedPane == null) {
      try {
        ivjServerWizardTabbedPane = new javax.swing.JTabbedPane();
        ivjServerWizardTabbedPane.setName("ServerWizardTabbedPane");
        ivjServerWizardTabbedPane.setBounds(9, 28, 415, 212);
        // Tab indexes 0 and 1 fix the order, so page 1 must be inserted before page 2.
        ivjServerWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getServerWizardPage1(), null, 0);
        ivjServerWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS44"), null, getServerWizardPage2(), null, 1);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardTabbedPane;
  }
  /**
   * ServerWizardTextField1 property value.
   */
  private javax.swing.JTextField getServerWizardTextField1() {
    if (ivjServerWizardTextField1 == null) {
      try {
        ivjServerWizardTextField1 = new javax.swing.JTextField();
        ivjServerWizardTextField1.setName("ServerWizardTextField1");
        // setDocument replaces the field's document, so any text set earlier would be lost. It
        // must run before the field is filled.
        ivjServerWizardTextField1.setDocument(new MaxLengthDocument(8));
        ivjServerWizardTextField1.setBounds(127, 11, 193, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardTextField1;
  }
  /**
   * ServerWizardTextField2 property value.
   */
  private javax.swing.JTextField getServerWizardTextField2() {
    if (ivjServerWizardTextField2 == null) {
      try {
        ivjServerWizardTextField2 = new javax.swing.JTextField();
        ivjServerWizardTextField2.setName("ServerWizardTextField2");
        ivjServerWizardTextField2.setDocument(new MaxLengthDocument(40));
        ivjServerWizardTextField2.setBounds(130, 134, 275, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjServerWizardTextField2;
  }
  /**
   * SessionButton property value.
   */
  private javax.swing.JButton getSessionButton() {
    if (ivjSessionButton == null) {
      try {
        ivjSessionButton = new javax.swing.JButton();
        ivjSessionButton.setName("SessionButton");
        ivjSessionButton.setToolTipText("Add Session");
        ivjSessionButton.setText("");
        // 0 is SwingConstants.CENTER and 3 is SwingConstants.BOTTOM, placing any text centred
        // under the icon.
        ivjSessionButton.setHorizontalTextPosition(0);
        ivjSessionButton.setVerticalTextPosition(3);
        // If session.gif is not found beside this class, getResource returns null and the
        // ImageIcon constructor throws. handleException then runs and the margin is not set.
        ivjSessionButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("session.gif")));
        ivjSessionButton.setMargin(new Insets(0,0,0,0));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionButton;
  }
  /**
   * checks and reacts to session object changes
   * @param c int
   * @param nColumns int
   * @param tsi ehcedit.TreeSelectionInfo
   */
  public void getSessionChanges(int c, int nColumns, TreeSelectionInfo tsi) {
    String sessiontargetname = "";
    String applprofbuff = "";
    int found = 0;

    if (tsi.isServerSelected()) {
//
// We have a server selected...
//
      int totalpar = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).totalPAR();
      sessiontargetname = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getName();
//
// Each component of the general page...
//
        for ( int i = 0; i < c; i++) {
          // Reset for every component, otherwise one match would suppress the add step for all
          // later fields.
          found = 0;
          if (getGeneralPage().getComponent(i).getName() != null) {
            // Names ending in ":C" are read as a JComboBox holding String items. Every other named
            // component is cast to JTextField, so any other named component type fails here.
            // Unnamed components are skipped.
            if (getGeneralPage().getComponent(i).getName().endsWith(":C")) {
 		      applprofbuff = (String) ((JComboBox) getGeneralPage().getComponent(i)).getSelectedItem();
      	    } else {
        	  applprofbuff = ((JTextField) getGeneralPage().getComponent(i)).getText();
            }
//
// go through totalpar for session found in server session list...
//
            for ( int stbcntr2 = 0; stbcntr2 < totalpar; stbcntr2++) {
//
// Compare the PAR number to the component number (index/2) found in the
// general page and check that the PAR is a SES parameter...
//
              if ( (stringToInt(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getNum())*2==(i + 1))&(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getName().startsWith("SES"))) {
                found = 1;
                // Written back only when the field differs from the stored value.
                if (!applprofbuff.equals(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getPAR()))
                  EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).setPAR(applprofbuff);
              }
            }
            // Reached only when no SES PAR of this session carries the component's number, so the
            // template lines in lanconfpar decide whether a new PAR is added. lanconfpar must be
            // loaded before this point.
            if (found == 0) {
              String targetname = ">LWSCONF:" + sessiontargetname;
              for ( int i2 = 0; i2 < lanconfpar.size(); i2++) {
                String lineinlwsconf = (String) lanconfpar.elementAt(i2);
                // Only lines that start with this session's ">LWSCONF:" prefix reach the tag
                // parsing, because && stops early. The text between "<NUM>" and "</NUM>" goes
                // through the same 2n-1 rule as the PAR numbers above. Every matching line adds
                // its own PAR, so two lines with one number add two.
                if ((lineinlwsconf.startsWith(targetname))&&(stringToInt(lineinlwsconf.substring(lineinlwsconf.indexOf("<NUM>")+5,lineinlwsconf.indexOf("</NUM>")))*2==(i+1))) {
                  int defval = 1;
                  // A default exists only when "<DEF>" appears after the start of the line. A
                  // value equal to the text between "<DEF>" and "</DEF>" is not stored.
                  if (lineinlwsconf.indexOf("<DEF>") > 0) {
                    if (applprofbuff.equals(lineinlwsconf.substring(lineinlwsconf.indexOf("<DEF>") + 5, lineinlwsconf.indexOf("</DEF>"))))
                      defval = 0;
                  }
                  else {
                    // Without a default, an empty field counts as the default and adds nothing.
                    if (applprofbuff.equals(""))
                      defval = 0;
                  }
                  // Only values that differ from the default are added, so fields left at their
                  // default leave no PAR behind. A PAR goes before the first one of a higher
                  // number, as saveLanconf reads the session's PARs in number order.
                  if (defval != 0) {
                    Session ses = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getServerObject(tsi.getServerNum()).getSES(tsi.getSessionNum());
                    int at = 0;
                    while (at < ses.totalPAR() && ses.getPAR(at).getIntNum() * 2 < i + 1) at++;
                    ses.getPar().insertElementAt(new PAR(lineinlwsconf, applprofbuff), at);
                  }
                }
              }
            }
          }
        }
    }
    // Same matching and default rules as the server branch, applied to the client object's
    // session.
    if (tsi.isClientSelected()) {
      int totalpar = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).totalPAR();
      sessiontargetname = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getName();
//
// Each component of the general page...
//
        for ( int i = 0; i < c; i++) {
          found = 0;
          if (getGeneralPage().getComponent(i).getName() != null) {
            if (getGeneralPage().getComponent(i).getName().endsWith(":C")) {
 		      applprofbuff = (String) ((JComboBox) getGeneralPage().getComponent(i)).getSelectedItem();
      	    } else {
        	  applprofbuff = ((JTextField) getGeneralPage().getComponent(i)).getText();
            }
//
// go through totalpar for session found in client session list...
//
            for ( int stbcntr2 = 0; stbcntr2 < totalpar; stbcntr2++) {
//
// Compare the PAR number to the component number (index/2) found in the
// general page and check that the PAR is a SES parameter...
//
              if ( (stringToInt(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getNum())*2==(i + 1))&(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getName().startsWith("SES"))) {
                found = 1;
                if (!applprofbuff.equals(EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).getPAR()))
                  EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum()).getPAR(stbcntr2).setPAR(applprofbuff);
              }
            }
            if (found == 0) {
              String targetname = ">LWSCONF:" + sessiontargetname;
              for ( int i2 = 0; i2 < lanconfpar.size(); i2++) {
                String lineinlwsconf = (String) lanconfpar.elementAt(i2);
                if ((lineinlwsconf.startsWith(targetname))&&(stringToInt(lineinlwsconf.substring(lineinlwsconf.indexOf("<NUM>")+5,lineinlwsconf.indexOf("</NUM>")))*2==(i+1))) {
                  int defval = 1;
                  if (lineinlwsconf.indexOf("<DEF>") > 0) {
                    if (applprofbuff.equals(lineinlwsconf.substring(lineinlwsconf.indexOf("<DEF>") + 5, lineinlwsconf.indexOf("</DEF>"))))
                      defval = 0;
                  }
                  else {
                    if (applprofbuff.equals(""))
                      defval = 0;
                  }
                  if (defval != 0) {
                    Session ses = EHCCUS.getWorkGroup(tsi.getWorkgroupName()).getWsName(tsi.getWorkstationName()).getClientObject(tsi.getClientNum()).getSES(tsi.getSessionNum());
                    int at = 0;
                    while (at < ses.totalPAR() && ses.getPAR(at).getIntNum() * 2 < i + 1) at++;
                    ses.getPar().insertElementAt(new PAR(lineinlwsconf, applprofbuff), at);
                  }
                }
              }
            }
          }
        }
    }
//
// End getSessionChanges.
//
  }
  /**
   * SessionMenuItem property value.
   */
  private javax.swing.JMenuItem getSessionMenuItem() {
    if (ivjSessionMenuItem == null) {
      try {
        ivjSessionMenuItem = new javax.swing.JMenuItem();
        ivjSessionMenuItem.setName("SessionMenuItem");
        ivjSessionMenuItem.setText(resldpcus.getString("LDPCUS24"));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionMenuItem;
  }
  /**
   * Returns the session vector
   * @return java.util.Vector
   */
  public Vector getSessions() {
	// Returns the shared static Vector itself, so changes made by the caller affect every Console.
	return sessions;
  }
  /**
   * SessionWizardCancelButton property value.
   */
  private javax.swing.JButton getSessionWizardCancelButton() {
    if (ivjSessionWizardCancelButton == null) {
      try {
        ivjSessionWizardCancelButton = new javax.swing.JButton();
        ivjSessionWizardCancelButton.setName("SessionWizardCancelButton");
        ivjSessionWizardCancelButton.setMnemonic('C');
        ivjSessionWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
        ivjSessionWizardCancelButton.setBounds(323, 247, 85, 25);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionWizardCancelButton;
  }
/**
 * SessionWizardComboBox1 property value.
 */
  private javax.swing.JComboBox getSessionWizardComboBox1() {
    if (ivjSessionWizardComboBox1 == null) {
      try {
        ivjSessionWizardComboBox1 = new javax.swing.JComboBox();
        ivjSessionWizardComboBox1.setName("SessionWizardComboBox1");
        ivjSessionWizardComboBox1.setBounds(78, 29, 326, 23);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionWizardComboBox1;
  }
  /**
   * SessionWizardComboBox2 property value.
   */
  private javax.swing.JComboBox getSessionWizardComboBox2() {
    if ( ivjSessionWizardComboBox2 == null ) {
      try {
        ivjSessionWizardComboBox2 = new javax.swing.JComboBox();
        ivjSessionWizardComboBox2.setName("SessionWizardComboBox2");
        ivjSessionWizardComboBox2.setBounds(78, 81, 326, 23);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionWizardComboBox2;
  }
  /**
   * SessionWizardComboBox3 property value.
   */
  private javax.swing.JComboBox getSessionWizardComboBox3() {
    if ( ivjSessionWizardComboBox3 == null ) {
      try {
        ivjSessionWizardComboBox3 = new javax.swing.JComboBox();
        ivjSessionWizardComboBox3.setName("SessionWizardComboBox3");
        ivjSessionWizardComboBox3.setBounds(88, 131, 316, 23);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjSessionWizardComboBox3;
  }
	
	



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

	/**
	 * Return the ValidateWizardLabel31 property value.
	 * @return JLabel
	 */
	private JLabel getValidateWizardLabel31() {
	// Built once, on the first call; later calls return the same label. A missing bundle key
	// throws MissingResourceException, which goes to handleException after the label has already
	// been assigned.
	if (ivjValidateWizardLabel31 == null) {
		try {
			ivjValidateWizardLabel31 = new javax.swing.JLabel();
			ivjValidateWizardLabel31.setName("ValidateWizardLabel31");
			ivjValidateWizardLabel31.setText(resldpcus.getString("LDPCUS83"));
			ivjValidateWizardLabel31.setBounds(13, 48, 122, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardLabel31;
}
	/**
	 * Return the ValidateWizardLabel4 property value.
	 * @return JLabel
	 */
	private JLabel getValidateWizardLabel4() {
	if (ivjValidateWizardLabel4 == null) {
		try {
			ivjValidateWizardLabel4 = new javax.swing.JLabel();
			ivjValidateWizardLabel4.setName("ValidateWizardLabel4");
			// Ties this label to the second combo box for accessibility. The call also creates
			// that combo box early.
			ivjValidateWizardLabel4.setLabelFor(getValidateWizardComboBox2());
			ivjValidateWizardLabel4.setText(resldpcus.getString("LDPCUS89"));
			ivjValidateWizardLabel4.setBounds(7, 86, 185, 14);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardLabel4;
}
	/**
	 * Return the ValidateWizardList property value.
	 * @return JList
	 */
	private JList getValidateWizardList() {
	if (ivjValidateWizardList == null) {
		try {
			ivjValidateWizardList = new javax.swing.JList();
			ivjValidateWizardList.setName("ValidateWizardList");
			ivjValidateWizardList.setBounds(11, 69, 257, 108);
			// Only one entry can be selected at a time.
			ivjValidateWizardList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardList;
}
	/**
	 * Return the ValidateWizardLoadListButton property value.
	 * @return JButton
	 */
	private JButton getValidateWizardLoadListButton() {
	if (ivjValidateWizardLoadListButton == null) {
		try {
			ivjValidateWizardLoadListButton = new javax.swing.JButton();
			ivjValidateWizardLoadListButton.setName("ValidateWizardLoadListButton");
			ivjValidateWizardLoadListButton.setMnemonic('L');
			ivjValidateWizardLoadListButton.setText(resldpcus.getString("LDPCUS86"));
			ivjValidateWizardLoadListButton.setBounds(275, 125, 123, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardLoadListButton;
}


	/**
	 * Return the ValidateWizardNextButton property value.
	 * @return JButton
	 */
	private JButton getValidateWizardNextButton() {
	if (ivjValidateWizardNextButton == null) {
		try {
			ivjValidateWizardNextButton = new javax.swing.JButton();
			ivjValidateWizardNextButton.setName("ValidateWizardNextButton");
			ivjValidateWizardNextButton.setMnemonic('N');
			ivjValidateWizardNextButton.setText(resldpcus.getString("LDPCUS54"));
			ivjValidateWizardNextButton.setBounds(119, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardNextButton;
}


	/**
	 * Return the ValidateWizardPage1 property value.
	 * @return JPanel
	 */
	private JPanel getValidateWizardPage1() {
	if (ivjValidateWizardPage1 == null) {
		try {
			ivjValidateWizardPage1 = new javax.swing.JPanel();
			ivjValidateWizardPage1.setName("ValidateWizardPage1");
			// With a null layout, the setBounds values on each child fix its position and size in
			// pixels.
			ivjValidateWizardPage1.setLayout(null);
			// This recursive call returns the same panel, because the field was assigned above and
			// the null check no longer passes. Assigning before adding children is what prevents
			// endless recursion.
			getValidateWizardPage1().add(getValidateWizardList(), getValidateWizardList().getName());
			getValidateWizardPage1().add(getValidateWizardAddButton(), getValidateWizardAddButton().getName());
			getValidateWizardPage1().add(getValidateWizardDeleteButton(), getValidateWizardDeleteButton().getName());
			getValidateWizardPage1().add(getValidateWizardSaveListButton(), getValidateWizardSaveListButton().getName());
			getValidateWizardPage1().add(getValidateWizardLoadListButton(), getValidateWizardLoadListButton().getName());
			getValidateWizardPage1().add(getValidateWizardCheckBox(), getValidateWizardCheckBox().getName());
			getValidateWizardPage1().add(getValidateWizardLabel3(), getValidateWizardLabel3().getName());
			getValidateWizardPage1().add(getValidateWizardTextField(), getValidateWizardTextField().getName());
			getValidateWizardPage1().add(getValidateWizardLabel31(), getValidateWizardLabel31().getName());
			getValidateWizardPage1().add(getJScrollPane4(), getJScrollPane4().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardPage1;
}
	/**
	 * Return the ValidateWizardPage2 property value.
	 * @return JPanel
	 */
	private JPanel getValidateWizardPage2() {
	if (ivjValidateWizardPage2 == null) {
		try {
			ivjValidateWizardPage2 = new javax.swing.JPanel();
			ivjValidateWizardPage2.setName("ValidateWizardPage2");
			ivjValidateWizardPage2.setLayout(null);
			getValidateWizardPage2().add(getValidateWizardComboBox(), getValidateWizardComboBox().getName());
			getValidateWizardPage2().add(getValidateWizardLabel2(), getValidateWizardLabel2().getName());
			getValidateWizardPage2().add(getValidateWizardLabel4(), getValidateWizardLabel4().getName());
			getValidateWizardPage2().add(getValidateWizardComboBox2(), getValidateWizardComboBox2().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardPage2;
}
	/**
	 * Return the ValidateWizardSaveListButton property value.
	 * @return JButton
	 */
	private JButton getValidateWizardSaveListButton() {
	if (ivjValidateWizardSaveListButton == null) {
		try {
			ivjValidateWizardSaveListButton = new javax.swing.JButton();
			ivjValidateWizardSaveListButton.setName("ValidateWizardSaveListButton");
			ivjValidateWizardSaveListButton.setMnemonic('S');
			ivjValidateWizardSaveListButton.setText(resldpcus.getString("LDPCUS85"));
			ivjValidateWizardSaveListButton.setBounds(275, 95, 123, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardSaveListButton;
}
	/**
	 * Return the ValidateWizardTabbedPane property value.
	 * @return JTabbedPane
	 */
	private JTabbedPane getValidateWizardTabbedPane() {
	if (ivjValidateWizardTabbedPane == null) {
		try {
			ivjValidateWizardTabbedPane = new javax.swing.JTabbedPane();
			ivjValidateWizardTabbedPane.setName("ValidateWizardTabbedPane");
			ivjValidateWizardTabbedPane.setBounds(9, 28, 415, 212);
			// Tabs are inserted at index 0 and then 1, so each index already exists when the next
			// tab is inserted.
			ivjValidateWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS43"), null, getValidateWizardPage1(), null, 0);
			ivjValidateWizardTabbedPane.insertTab(resldpcus.getString("LDPCUS44"), null, getValidateWizardPage2(), null, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardTabbedPane;
}
	/**
	 * Return the ValidateWizardTextField property value.
	 * @return JTextField
	 */
	private JTextField getValidateWizardTextField() {
	if (ivjValidateWizardTextField == null) {
		try {
			ivjValidateWizardTextField = new javax.swing.JTextField();
			ivjValidateWizardTextField.setName("ValidateWizardTextField");
			ivjValidateWizardTextField.setBounds(275, 5, 123, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidateWizardTextField;
}
	/**
	 * Return the ValidationWizardLabel1 property value.
	 * @return JLabel
	 */
	private JLabel getValidationWizardLabel1() {
	if (ivjValidationWizardLabel1 == null) {
		try {
			ivjValidationWizardLabel1 = new javax.swing.JLabel();
			ivjValidationWizardLabel1.setName("ValidationWizardLabel1");
			// Style 1 is Font.BOLD, at 14 points.
			ivjValidationWizardLabel1.setFont(new java.awt.Font("Arial", 1, 14));
			ivjValidationWizardLabel1.setText(resldpcus.getString("LDPCUS81"));
			ivjValidationWizardLabel1.setBounds(7, 6, 125, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjValidationWizardLabel1;
}
	/**
	 * Return the ViewMenu property value.
	 * @return JMenu
	 */
	private JMenu getViewMenu() {
	if (ivjViewMenu == null) {
		try {
			ivjViewMenu = new javax.swing.JMenu();
			ivjViewMenu.setName("ViewMenu");
			ivjViewMenu.setText(resldpcus.getString("LDPCUS6"));
			ivjViewMenu.add(getToolbarMenuItem());
			ivjViewMenu.add(getStatusbarMenuItem());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewMenu;
}
	/**
	 * Return the WorkgroupButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupButton() {
	if (ivjWorkgroupButton == null) {
		try {
			ivjWorkgroupButton = new javax.swing.JButton();
			ivjWorkgroupButton.setName("WorkgroupButton");
			ivjWorkgroupButton.setToolTipText("Add Workgroup");
			ivjWorkgroupButton.setText("");
			ivjWorkgroupButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
			ivjWorkgroupButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
			// getResource returns null when the image is absent, and ImageIcon then throws. In
			// that case setMargin is never reached, and the button keeps its default margin.
			ivjWorkgroupButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("workgroup.gif")));
			ivjWorkgroupButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupButton;
}
	/**
	 * Return the WorkgroupCancelButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupCancelButton() {
	if (ivjWorkgroupCancelButton == null) {
		try {
			ivjWorkgroupCancelButton = new javax.swing.JButton();
			ivjWorkgroupCancelButton.setName("WorkgroupCancelButton");
			ivjWorkgroupCancelButton.setMnemonic('C');
			ivjWorkgroupCancelButton.setText(resldpcus.getString("LDPCUS56"));
			ivjWorkgroupCancelButton.setBounds(620, 389, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupCancelButton;
}
	/**
	 * Record any changes made on the General and Advanced pages and add new elements.
	 */
	public void getWorkgroupChanges(int general_element_count,int advanced_element_count,TreeSelectionInfo treeSelectionInfo) {
		// Walks the General page and then the Advanced page, and writes each named field's value
		// into the selected workgroup. An existing PAR is only overwritten, and a missing one is
		// added from lanconfpar. The counts must not exceed the component counts of the two pages.
		// Each named component must be a JComboBox (name ending ":C") or a JTextField; any other
		// named component fails the cast.
		int found = 0;
		String all_elements = "";
		String one_element = "";
		String element_num = "";
		String pars_prefix = "";

		// Taken once, so only PARs present on entry are matched by the j loops. PARs added by
		// addPAR further down are not rescanned, not even by the Advanced loop.
		int wgparcount = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getSize();

		for (int i = 0; i < general_element_count; i++) {
			found = 0;
			pars_prefix = "";
			all_elements = this.getGeneralPage().getComponent(i).getName();
			one_element = "";
			// Components with no name, such as plain labels, are skipped. Only named fields carry
			// the "prefix:num:type" key.
			if (all_elements != null) {
				if (all_elements.endsWith(":C")) {		//Its a combo box
					// Combo items must be Strings, and one must be selected, because the value is
					// compared with equals below.
					one_element = (String) (((JComboBox) this.getGeneralPage().getComponent(i)).getSelectedItem());
				}
				else { 								//Its a text field
					one_element = (((JTextField) this.getGeneralPage().getComponent(i)).getText());
				}
				//Get the element number
				element_num = all_elements.substring(all_elements.indexOf(":") + 1, all_elements.lastIndexOf(":"));					
				//Extract the PAR element name
				pars_prefix = all_elements.substring(0, all_elements.indexOf(":"));
				
				for (int j = 0; j < wgparcount; j++) {	
					String j_elem_name = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getName();
					String j_elem_num = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getNum();
					
					// A PAR matches when the page prefix begins with the PAR name and the numbers
					// are equal. Several PARs can match one field, and each one is updated.
					if ((pars_prefix.startsWith(j_elem_name)) & (j_elem_num.equals(element_num))) {
						found = 1;				//Existing element will not be added just modified
						if (!(one_element.equals(EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getPAR()))) {
							//Alter the name of the workgroup
							if (j_elem_name.equals("NAME")) {
				//The name cannot be empty - check here
				if (one_element.length() == 0) {
					// An empty name stops the whole method. Fields handled before this one are
					// already stored, while later fields and the entire Advanced page are not.
					JOptionPane.showMessageDialog(null,"Please enter a workgroup name","LANDP Customisation",JOptionPane.ERROR_MESSAGE); 
					return;
				}
								((DefaultMutableTreeNode) 
								ivjJTree2.getSelectionPath().getLastPathComponent()).setUserObject("Workgroup " + one_element);								
								// The workgroup is still looked up by the old name here.
								// treeSelectionInfo is switched to the new name only afterwards,
								// so the setPAR below and every later lookup find it under the new
								// name. The tree relabelling above requires a selected path in
								// ivjJTree2.
								EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).setName(one_element);	
								getJTree2().repaint();
								setTreeSelectionInfo(new TreeSelectionInfo(one_element));
								treeSelectionInfo = getTreeSelectionInfo();
							}
							//Its been modified
							EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).setPAR(one_element);
						}
					}
				}

				if (found == 0) {			//Element does not already exist
					// For prefix "PORT" and number "3", entries starting ">LANCONF:PORT:" and
					// containing "<NUM>3</NUM" qualify. Every qualifying entry adds its own PAR.
					String lanconf_elem = ">LANCONF:" + pars_prefix + ":";

					for (int y = 0; y < lanconfpar.size(); y++) {
						String y_elem = (String) lanconfpar.elementAt(y);
						if (y_elem.startsWith(lanconf_elem)) {
							// Entries begin with ">LANCONF:", so a match can never sit at index 0,
							// and "> 0" behaves like ">= 0".
							if (y_elem.indexOf("<NUM>" + element_num + "</NUM") > 0) {
								int default_value = 0;
								//Get the default option 
								if (y_elem.indexOf("<DEF>") > 0) {
									// Takes the text between the tags, so "<DEF>YES</DEF>" gives
									// "YES". An entry holding "<DEF>" must also hold "</DEF>", or
									// substring throws.
									if (one_element.equals(y_elem.substring(y_elem.indexOf("<DEF>") + 5, y_elem.indexOf("</DEF>")))) 
								 											default_value = 1;												
								}

								// Only non-empty values that differ from the default are stored,
								// so defaults stay implicit.
								if ((default_value == 0) && (one_element.length() != 0)) 
								EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).addPAR(y_elem, one_element);
							}
						}
					}
				}
			}
		}

		// Same rules as the General loop, but a NAME field here gets no rename or empty-name
		// check.
		for (int i = 0; i < advanced_element_count; i++) {
			found = 0;
			pars_prefix = "";
			all_elements = this.getAdvancedPage().getComponent(i).getName();
			one_element = "";

			if (all_elements != null) {
				if (all_elements.endsWith(":C")) {		//Its a combo box
					one_element = (String) (((JComboBox) this.getAdvancedPage().getComponent(i)).getSelectedItem());
				}
				else {
					one_element = (((JTextField) this.getAdvancedPage().getComponent(i)).getText());
				}
				//Get the element number
				element_num = all_elements.substring(all_elements.indexOf(":") + 1, all_elements.lastIndexOf(":"));	
				//Extract the PAR element name
			pars_prefix = all_elements.substring(0, all_elements.indexOf(":"));

				for (int j = 0; j < wgparcount; j++) {
					String j_elem_name = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getName();
					String j_elem_num = EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getNum();

					// The non-short-circuit & evaluates both tests on every PAR.
					if ((pars_prefix.startsWith(j_elem_name)) & (j_elem_num.equals(element_num))) {
						found = 1;
						if (!(one_element.equals(EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).getPAR()))) {
							//Its been modified
							EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).getPAR(j).setPAR(one_element);
						}
					}
				}
				
				if (found == 0) {			//Element does not already exist
					String lanconf_elem = ">LANCONF:" + pars_prefix + ":";

					for (int y = 0; y < lanconfpar.size(); y++) {
						String y_elem = (String) lanconfpar.elementAt(y);
						
						if (y_elem.startsWith(lanconf_elem)) {
							if (y_elem.indexOf("<NUM>" + element_num + "</NUM") > 0) {
								int default_value = 0;
								//Get the default option 
								if (y_elem.indexOf("<DEF>") > 0) {
									if (one_element.equals(y_elem.substring(y_elem.indexOf("<DEF>") + 5, y_elem.indexOf("</DEF>")))) 
		 															default_value = 1;												
								}
								if ((default_value == 0) && (one_element.length() != 0)) 
				EHCCUS.getWorkGroup(treeSelectionInfo.getWorkgroupName()).addPAR(y_elem, one_element);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Return the WorkgroupMenuItem property value.
	 * @return JMenuItem
	 */
	private JMenuItem getWorkgroupMenuItem() {
	if (ivjWorkgroupMenuItem == null) {
		try {
			ivjWorkgroupMenuItem = new javax.swing.JMenuItem();
			ivjWorkgroupMenuItem.setName("WorkgroupMenuItem");
			ivjWorkgroupMenuItem.setText(resldpcus.getString("LDPCUS20"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupMenuItem;
}
	/**
	 * Return the WorkgroupOKButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupOKButton() {
	if (ivjWorkgroupOKButton == null) {
		try {
			ivjWorkgroupOKButton = new javax.swing.JButton();
			ivjWorkgroupOKButton.setName("WorkgroupOKButton");
			ivjWorkgroupOKButton.setMnemonic('O');
			ivjWorkgroupOKButton.setText(resldpcus.getString("LDPCUS99"));
			ivjWorkgroupOKButton.setBounds(705, 389, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupOKButton;
}
	/**
	 * Return the WorkgroupParameters property value.
	 * @return JPanel
	 */
	private JPanel getWorkgroupParameters() {
	if (ivjWorkgroupParameters == null) {
		try {
			ivjWorkgroupParameters = new javax.swing.JPanel();
			ivjWorkgroupParameters.setName("WorkgroupParameters");
			ivjWorkgroupParameters.setLayout(null);
			getWorkgroupParameters().add(getWorkgroupTabbedPane(), getWorkgroupTabbedPane().getName());
			getWorkgroupParameters().add(getJTree2(), getJTree2().getName());
			getWorkgroupParameters().add(getJScrollPane3(), getJScrollPane3().getName());
			getWorkgroupParameters().add(getWorkgroupOKButton(), getWorkgroupOKButton().getName());
			getWorkgroupParameters().add(getWorkgroupCancelButton(), getWorkgroupCancelButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupParameters;
}
	/**
	 * Return the WorkgroupTabbedPane property value.
	 * @return JTabbedPane
	 */
	private JTabbedPane getWorkgroupTabbedPane() {
	if (ivjWorkgroupTabbedPane == null) {
		try {
			ivjWorkgroupTabbedPane = new javax.swing.JTabbedPane();
			ivjWorkgroupTabbedPane.setName("WorkgroupTabbedPane");
			ivjWorkgroupTabbedPane.setBounds(260, 12, 524, 370);
			ivjWorkgroupTabbedPane.insertTab(resldpcus.getString("LDPCUS35"), null, getGeneralPage(), null, 0);
			ivjWorkgroupTabbedPane.insertTab(resldpcus.getString("LDPCUS36"), null, getAdvancedPage(), null, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupTabbedPane;
}
	/**
	 * Return the WorkgroupWizardBackButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupWizardBackButton() {
	if (ivjWorkgroupWizardBackButton == null) {
		try {
			ivjWorkgroupWizardBackButton = new javax.swing.JButton();
			ivjWorkgroupWizardBackButton.setName("WorkgroupWizardBackButton");
			ivjWorkgroupWizardBackButton.setMnemonic('B');
			ivjWorkgroupWizardBackButton.setText(resldpcus.getString("LDPCUS53"));
			ivjWorkgroupWizardBackButton.setBounds(17, 247, 85, 25);
			ivjWorkgroupWizardBackButton.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardBackButton;
}
	/**
	 * Return the WorkgroupWizardCancelButton property value.
	 * @return JButton
	 */
	private JButton getWorkgroupWizardCancelButton() {
	if (ivjWorkgroupWizardCancelButton == null) {
		try {
			ivjWorkgroupWizardCancelButton = new javax.swing.JButton();
			ivjWorkgroupWizardCancelButton.setName("WorkgroupWizardCancelButton");
			ivjWorkgroupWizardCancelButton.setMnemonic('C');
			ivjWorkgroupWizardCancelButton.setText(resldpcus.getString("LDPCUS56"));
			ivjWorkgroupWizardCancelButton.setBounds(323, 247, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardCancelButton;
}
	/**
	 * Return the WorkgroupWizardCheckBox1 property value.
	 * @return JCheckBox
	 */
	private JCheckBox getWorkgroupWizardCheckBox1() {
	if (ivjWorkgroupWizardCheckBox1 == null) {
		try {
			ivjWorkgroupWizardCheckBox1 = new javax.swing.JCheckBox();
			ivjWorkgroupWizardCheckBox1.setName("WorkgroupWizardCheckBox1");
			ivjWorkgroupWizardCheckBox1.setText(resldpcus.getString("LDPCUS50"));
			ivjWorkgroupWizardCheckBox1.setBounds(15, 75, 384, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardCheckBox1;
}
	/**
	 * Return the WorkgroupWizardComboBox1 property value.
	 * @return JComboBox
	 */
	private JComboBox getWorkgroupWizardComboBox1() {
	if (ivjWorkgroupWizardComboBox1 == null) {
		try {
			ivjWorkgroupWizardComboBox1 = new javax.swing.JComboBox();
			ivjWorkgroupWizardComboBox1.setName("WorkgroupWizardComboBox1");
			ivjWorkgroupWizardComboBox1.setBounds(127, 14, 273, 23);
			// The first item added to the empty model becomes the selection, so NetBIOS is
			// selected initially.
			ivjWorkgroupWizardComboBox1.addItem("NetBIOS");
			ivjWorkgroupWizardComboBox1.addItem("TCP/IP (PC/TCP for DOS workstations)");
			ivjWorkgroupWizardComboBox1.addItem("TCP/IP (IBM TCP/IP for DOS workstations)");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjWorkgroupWizardComboBox1;
}

  //-------------------------------------------------------------------------
  // private data fields
  //-------------------------------------------------------------------------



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
						setRootFilePath(dir.getPath() + File.separator);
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









  /**
   * Every parameter is added to the most recently added vector, at getVectorTotal() - 1. Any
   * failure shows one generic dialog and leaves whatever was loaded before it in place.
   */
  public void openCommon(
    String fileGC) {

    // This method will open the common parameter vector
    // file and turn the data into the structure specified
    // by the data object setup previously via the the array
    // called "commonpar".

    getStatusMsg1().setText("Opening...");
    getStatusMsg2().setText("Common parameter file");

    try {

      // Open the file.
      BufferedReader in = new BufferedReader(
        new InputStreamReader(new FileInputStream(fileGC)));

      // Declare local variables.
      String paContent;
      String paVectorName = "";
      String paKeyword = "";
      String paContinuationWithCharacterPrecedingBracket = "";
      String paValue = "";
      String paComment = "";
      int paParameter = 1;
      int paTFCContinuation = 0;
      int paComments = 0;
      int paOpen = 0;

      // Read the first line.
      String fileData;
      while ((fileData = in.readLine()) != null) {

        paContent = fileData.trim();
        boolean paImportantData = true;

        // Determine if irrelevant data exists on the line.
        if (paContent.length() == 0)
          paImportantData = false;

        // Read comments and continuations.
        if (paContent.startsWith("/*")) {
          paImportantData = false;
          // Comment text keeps growing until a vector header uses it as that vector's comment.
          if (paComments == 0) {
            paComments = 1;
            paComment = paContent.substring(2,
              paContent.indexOf("*/"));
          }
          else {
            paComment = paComment + paContent.substring(2,
              paContent.indexOf("*/"));
          }
        }

        // Process the file data line by line.
        if (paImportantData) {

          // Read the first parameter only line (~line with space character
          // indicating
          // end of parameter keyword position).
          if ((paContent.indexOf(" ") > 0)
            && (paContent.indexOf("=")
              > (paContent.indexOf(" ")))) {

            // Load the new common vector into the structure.
            paVectorName = paContent.substring(0, paContent.indexOf(" "));
            // The rest of the header line keeps its first parameter, so it also goes through the
            // keyword step below.
            paContent = paContent.substring(paVectorName.length()).trim();

            // Process comments.
            if (paComments != 0) {
              // Asterisks left inside the comment text become spaces before it is stored.
              paComment = paComment.replace('*', ' ').trim();
              EHCCOM.addCommonVector(paVectorName, paComment);
              paComments = 0;
            }
            else
              EHCCOM.addCommonVector(paVectorName);

            addObject(
              ivjJTree1,
              commonTreeModel,
              commonRootNode,
              commonRootNode,
              "Vector " + paVectorName,
              true);

            // This is reset so that the first KEY of a new vector adds no extra key node.
            paOpen = 0;

          }

          // Process each line that starts with a parameter.
          boolean paContinuation = false;
          if (paContent.indexOf("=") > 0) {

            // Read keyword and value.
            paKeyword = paContent.substring(
              0,
              paContent.indexOf("="));
            // For "(A,B,C),", the trailing ',' is removed, then one ')' is removed, then the '('
            // is removed. That leaves "A,B,C", marked as a continuation. Only a value starting
            // with '(' is split later.
            paValue = paContent.substring(paContent.indexOf("=") + 1).trim();

            // Determine if this line is a continuation.
            if (paValue.endsWith(","))
              paValue = paValue.substring(0, paValue.length() - 1);
            if (paValue.endsWith(")"))
              paValue = paValue.substring(0, paValue.length() - 1);
            if (paValue.startsWith("(")) {
              paValue = paValue.substring(1);
              paContinuation = true;
            }

          }

          // If this vector already has a KEY then add a further key
          // to the tree.
          if (paKeyword.equals("KEY")) {
            // Only the second and later KEY lines of one vector add a key node. The first only
            // marks the vector as open.
            if (paOpen != 0)
              addKey(
                "KEY",
                "Vector " + paVectorName);
            paOpen = 1;
          }

          //
          // Load the parameter from the array into the data structure
          // and associate the parameter description and comment with
          // it.
          //
          String paSearchPattern = ">" + paVectorName + ":" + paKeyword;
          for (int i = 0; i < commonpar.size(); i++) {
            String paSource = (String) commonpar.elementAt(i);
            if (paSource.startsWith(paSearchPattern)) {

              // Process the parameter associating it to the
              // appropriate comment.
              int paContinuationRelativePosition = 0;

              if (paContinuation) {

                // If we have a single keyword associated with a set
                // of comments (as we do in this instance) then ensure
                // that
                // we relate each entry based on its relative position
                // to the keyword entry in question.
                if ((paSource.indexOf("<TYP>Z")) <= 0) {

                  // A continuation exists so process it.
                  while (paValue.indexOf(",") >= 0) {

                    // Continuations exist so process the first entry.
                    if (paValue.charAt(0) != ',') {
                      String paVariable = paValue.substring(
                        0,
                        paValue.indexOf(","));
                      paValue = paValue.substring(paValue.indexOf(",") + 1);
                      EHCCOM.getCommonVector(
                        (EHCCOM.getVectorTotal() - 1)).addPAR(
                        (String) commonpar.elementAt(
                          i + paContinuationRelativePosition),
                        paVariable);
                    }

                    // Discard this comma (not required for the variable
                    // string).
                    else if (paValue.charAt(0) == ',')
                      paValue = paValue.substring(1);

                    paContinuationRelativePosition++;

                  }

                  // Process the last entry (import any not followed by
                  // a comma).
                  if (paValue.length() > 0) {
                    EHCCOM.getCommonVector(
                      (EHCCOM.getVectorTotal() - 1)).addPAR(
                      (String) commonpar.elementAt(
                        i + paContinuationRelativePosition),
                      paValue);
                  }

                  // All continuations are read.
                  break;

                }
                else {

                  // Load the common vector parameter including
                  // continuations.
                  EHCCOM.getCommonVector(
                    (EHCCOM.getVectorTotal() - 1)).addPAR(paSource, paValue);

                }

              }
              else {

                // Load the common vector parameter into the
                // class associating the comment with this parameter.
                EHCCOM.getCommonVector(
                  (EHCCOM.getVectorTotal() - 1)).addPAR(paSource, paValue);

              }
            }
          }
        }
      }

      // Close the file.
      in.close();
    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(
        null,
        "Error loading file",
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);

    }

  }

  /**
   * Returns the collected lines, which may be empty, or null if reading failed after the dialog
   * was shown.
   */
  public Vector openCusparm(
    String fileXC) {

    // This many characters are dropped from the front of the remembered test case line when it is
    // reported. A remembered line shorter than this makes substring throw, and the method then
    // shows the dialog and returns null.
    final int searchLength = 10;

    // This method will open the workstation customisation file
    // and return the error messages found in it.

    Vector openCusparmErrors = new Vector();

    try {

      // Open the file for sequencial reading.
      BufferedReader in = new BufferedReader(
        new InputStreamReader(new FileInputStream(fileXC)));

      // Declare local variables.
      String copy;
      String copy1 = "";
      String copy2 = "";
      String copy3 = "";
      String errorTxt = "Error = ";
      Vector postFrontDataI = new Vector();
      String postFrontDataII = "";
      String errDescString = "";
      String tfcTestString = "";
      boolean tfcContinuation = false;
      boolean trueTfcLine = false;

      // Read the first line.
      String importedData;
      while ((importedData = in.readLine()) != null) {

        //
        // Save all TFC test case entries.
        //
        if ((importedData.trim().startsWith("- "))
          & (importedData.trim().length() < 10)) {
          postFrontDataI.addElement(
            new String(importedData.substring(importedData.indexOf("- ") + 2)));
        }

        //
        // Process the imported common parameter data.
        //
        if (postFrontDataI.size() > 0) {

          // Read each TCF entry.
          for (int i = 0; i < postFrontDataI.size(); i++) {

            String searchString = (String) postFrontDataI.elementAt(i);

            // Remember the most recent line starting with a
            // test case entry.
            if (importedData.trim().startsWith(searchString)) {

              // This is never cleared, so once a test case line is found it is reported again
              // before every later message.
              postFrontDataII = importedData.trim();

            }
          }
        }

        //
        // Save the ====> entry used to guess whther we have
        // a TFC build.
        //
        if (importedData.trim().startsWith("===>")) {

          trueTfcLine = true;
          tfcTestString = importedData.trim();

        }

        //
        // If the previous line was a continuation or a description
        // and the current line is not a continuation then export
        // the previous line.
        //
        if ((importedData.length()) > 5) {
          // Ending a message needs a line over 5 characters with a non-blank fifth character.
          // "*EHC*" has '*' at index 4, so a new message line always flushes the message before
          // it. This happens before the new text is started below.
          if ((importedData.charAt(4) != ' ') & tfcContinuation) {
            tfcContinuation = false;
            if (errDescString.length() > 0) {
              openCusparmErrors.addElement(errDescString);
            }
          }
        }

        //
        // If we have a continuation then add to the current line.
        //
        if (tfcContinuation & !trueTfcLine) {
            // This is suppressed while a "===>" line is waiting to prefix the next message.
            errDescString = errDescString + " " + importedData.trim();
        }
        //
        // If we have a TFC error message then process it.
        //
        if (importedData.startsWith("*EHC*")) {

          tfcContinuation = true;
          copy = "";

          // copy1 and copy2 are never cleared, so the latest workgroup and workstation names are
          // repeated before each message.
          if (copy1.length() > 0) {
            openCusparmErrors.addElement(copy1);
          }
          if (copy2.length() > 0) {
            openCusparmErrors.addElement(copy2);
          }
          if (postFrontDataII.length() > 0) {
            openCusparmErrors.addElement(
              errorTxt + postFrontDataII.substring(searchLength).trim());
          }
          //
          // If we just saw TFC testcase data then
          // put it in front of the message.
          //
          if (trueTfcLine) {

            trueTfcLine = false;
            copy = tfcTestString + ". ";

          }

          // Message text starts at column 16. A "*EHC*" line shorter than 15 characters throws and
          // ends the scan with a null result.
          errDescString = copy + importedData.substring(15).trim();

        }

        //
        // workgroup found in text stream ?
        //
        if (importedData.indexOf("LANCONF") != -1) {
          // When one line holds both words, LWSCONF wins because it is tested second. The latest
          // word seen decides where a NAME= value goes.
          copy3 = "LANCONF";
        }

        if (importedData.indexOf("LWSCONF") != -1) {
          copy3 = "LWSCONF";
        }

        //
        // Name found in text stream ?
        //
        if (importedData.indexOf("NAME=") != -1) {
          String scratch = (importedData.substring(
            (importedData.indexOf("NAME=") + 5)).trim());
          if (copy3.equals("LANCONF")) {
            copy1 = "Workgroup " + scratch;
          }
          if (copy3.equals("LWSCONF")) {
            copy2 = "Workstation " + scratch;
          }
        }

      }

      // Close the file.
      in.close();

      return openCusparmErrors;

    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(
        null,
        "Error loading file",
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);

    }

    return null;

  }

  /**
   * The list is cleared first. If reading fails, it stays partly filled and is not pushed to the
   * list control, because setListData is never reached.
   */
  public void openDistrib(
    String fileDS) {

    getDistributionWorkstations().removeAllElements();

    // This method will open the distribution parameter file for
    // a workstation and create a list of distributions required
    // from the required workstation.

    try {

      // Open the file.
      BufferedReader in = new BufferedReader(
        new InputStreamReader(new FileInputStream(fileDS)));

      // Declare local variables.
      String distribString;
      boolean distribFileEndReached = true;

      // Read the first line.
      String distribFileData;
      while ((distribFileData = in.readLine()) != null) {

        distribString = distribFileData;

        // Read the next line if we reach a line which is only
        // a comment or is empty.
        if ((distribString.startsWith("/*")) | (distribString.length() == 0))
          distribFileEndReached = false;
        else
          distribFileEndReached = true;

        //
        // Deal with this line if there is lines that exist
        // which are not comment lines nor empty lines.
        //
        if (distribFileEndReached) {

          //
          // Import all who have what was a workstation section
          //
          if (distribString.trim().startsWith("Workstation")) {

            // Read all workstations in the workgroup file and add
            // them to the list of available workstations.
            String copy = distribString.trim();
            getDistributionWorkstations().addElement(new String(copy));

          }
        }
      }

      // Load the list.
      (getDistributionWizardList2()).setListData(
        getDistributionWorkstations());

      // Close the file.
      in.close();

    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(
        null,
        "Error loading file",
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);

    }

  }

  public void openLanconf(
    String fileG) {

    // This method will open the workgroup configuration file:
    //
    // 1) Note if the parameter is in continuation mode or not (following
    // brackets).
    // 2) If it is to be found in a list extract its relative position and
    // add the PAR to the vector file for later export.
    // 3) If we reach an end of file, exit.
    // 4) If the parameter is not in the list add it to the user list.
    // 5) Note each user parameter to form into a user server if required.

    getStatusMsg1().setText("Opening...");
    getStatusMsg2().setText("Workgroup parameter file");

    try {

      // Open the file.
      BufferedReader in = new BufferedReader(
        new InputStreamReader(new FileInputStream(fileG)));

      // Declare local variables.
      String origString;
      String fileSection = "";
      String lanconfKeyword = "";
      String lanconfCompareOne;
      String lanconfValue = "";
      String currentWorkgroup = "";
      String currentWorkstation = "";
      String serverName = "";
      String remarkPrepared = "";
      String tempRemarkString = "";
      String remarkWs = "";
      boolean lanconf = false;
      boolean server = false;
      boolean importedLine = true;
      boolean fileEnd = false;
      boolean remarkExists = false;
      Vector VParFile = new Vector();

      // Read the first line as long as we're not yet at the end of the file.
      String importedString;
      // Checked before each line is used. At end of file an open LWSCONF section gets a made-up
      // "LWSCONF END" line, so the last workstation is committed by the same path as every other.
      // Without it, the PARs still held in VParFile for that workstation would be dropped.
      while (!fileEnd) {

        // Detect an end of file properly formed if we reach one.
        if ((importedString = in.readLine()) == null) {

          if (server)
            importedString = "LWSCONF END";
          else
            importedString = "";

          fileEnd = true;

        }

        // Get the imported string ready for processing bt
        // removing any unwanted data.
        origString = importedString.trim();
        importedLine = true;

        // Ignore lines too short to hold data.
        if (origString.length() < 2) {
          importedLine = false;
        }

        // Read comment lines; remarks may span several lines so
        // they are gathered together.
        if (origString.startsWith("/*")) {

          importedLine = false;

          if (!remarkExists) {

            remarkExists = true;
            tempRemarkString = origString.substring(
              2,
              origString.indexOf("*/")).trim();

          }
          else {

            tempRemarkString =
              tempRemarkString
                + origString.substring(2, origString.indexOf("*/")).trim();

          }

        }

        // Ignore all parameters if we are not being imported.
        if (importedLine) {

          //
          // Note if we have arrived at the lanconf or lwsconf section of the file
          //
          if (origString.startsWith("LANCONF")) {
            // Text after "LANCONF" on the same line is still parsed as a parameter, as in "LANCONF
            // NAME=WG1". VParFile is restarted, so only this section's PARs are collected.
            origString = origString.substring(7);
            origString = origString.trim();
            fileSection = "LANCONF";
            lanconf = true;
            VParFile = new Vector();

            // Process remark and import it with the PAR.
            if (remarkExists) {
              remarkPrepared = tempRemarkString.replace('*', ' ').trim();
              remarkExists = false;
            }

          }

          // An LWSCONF line commits what is pending: first the workgroup, if a LANCONF section is
          // open, then the workstation read since the previous LWSCONF. The order matters, since
          // the workstation is added to getWg(totalWorkGroups() - 1). Workgroups are committed
          // only here, so a file with a LANCONF section and no LWSCONF line adds no workgroup.
          if (origString.startsWith("LWSCONF")) {

            origString = origString.substring(7).trim();

            //
            // Store the workgroup and workstation read so far.
            //
            if (lanconf) {

              // Add the workgroup to the vector in the usual order
              for (int i = 0; i < EHCCUS.totalWorkGroups(); i++) {

                //
                // Tell the user if a workgroup has a duplicated name.
                //
                if (EHCCUS.getWg(i).getName().equals(
                  currentWorkgroup)) {

                  // Returns at once. Groups and workstations loaded earlier stay in EHCCUS, and
                  // the rest of the file is not read.
                  JOptionPane.showMessageDialog(
                    null,
                    "Workgroup name already exists",
                    "LANDP Customisation",
                    JOptionPane.ERROR_MESSAGE);

                  return;

                }

              }

              // The PARs below are added to the last workgroup, so this must append at the end of
              // the list.
              EHCCUS.addWorkGroup(currentWorkgroup, remarkPrepared);

              // A Workgroup has been confirmed and needs to be added to
              // the treeview.
              addObject(
                ivjJTree2,
                lanconfTreeModel,
                lanconfRootNode,
                lanconfRootNode,
                "Workgroup " + currentWorkgroup,
                true);

              for (int i = 0; i < VParFile.size(); i++) {

                // Now add the PARS to this workgroup.
                EHCCUS.getWg((EHCCUS.totalWorkGroups() - 1)).addPAR(
                  (PAR) VParFile.elementAt(i));
              }

              lanconf = false;

            }

            if (server) {

              // Add the pars to the workstation.
              EHCCUS.getWg((EHCCUS.totalWorkGroups() - 1)).addWsName(
                currentWorkstation,
                remarkWs);
              remarkWs = "";

              // A Workstation has been confirmed and needs to be added to
              // the treeview.
              addWorkstation(
                "Workstation " + currentWorkstation,
                "Workgroup " + currentWorkgroup,
                false);

              // isServer records whether the newest object is a server or a client, so SES&
              // entries go to the right kind. It starts as true.
              boolean isServer = true;
              boolean currentalsoinstance = false;

              // A SERVER or CLIENT entry with number "1", or the first item present of a SES&
              // entry, creates its object, and the next test in the same pass matches the same
              // entry and adds it as a PAR of the object just made. The create step must come
              // before the attach step.
              for (int i = 0; i < VParFile.size(); i++) {

                // Local copy of PAR entry from file
                PAR duplicate = (PAR) VParFile.elementAt(i);

                // Get remark and prepare it.
                String remarkPrep = duplicate.getComment();

                // Get server/clients as they are encountered.
                if (duplicate.getName().equals("SERVER") & duplicate.getNum().equals("1")) {
                  String serverTxt = duplicate.getPAR();
                  EHCCUS
                    .getWg((EHCCUS.totalWorkGroups() - 1))
                    .getWsName(
                    currentWorkstation)
                    .addServer(
                    serverTxt,
                    remarkPrep);

                  // Add the server to the treeview.
                  addServer(
                    "Server " + serverTxt,
                    "Workstation " + currentWorkstation,
                    "Workgroup " + currentWorkgroup,
                    false);

                  isServer = true;
                  currentalsoinstance = true;
                }

                // PAR instance encountered.
                if (duplicate.getName().equals("SERVER") || duplicate.getName().startsWith("PAR&")) {

                  // Servers and clients share one object count, so the newest object is at
                  // totalObjects() - 1. A SERVER or PAR& entry that comes before any server or
                  // client gives -1 here, and the lookup then ends the load through the error
                  // dialog.
                  int ipari =
                    EHCCUS.getWg(
                      (EHCCUS.totalWorkGroups() - 1)).getWsName(
                      currentWorkstation).totalObjects()
                      - 1;

                  EHCCUS
                    .getWg(
                    (EHCCUS.totalWorkGroups() - 1))
                    .getWsName(
                    currentWorkstation)
                    .getServerObject(
                    ipari).addPAR(
                    duplicate);

                  isServer = true;
                  currentalsoinstance = true;

                }

                // Get the server/clients as they are encountered.
                if (duplicate.getName().equals("CLIENT") & duplicate.getNum().equals("1")) {

                  String clientTxt = duplicate.getPAR();
                  EHCCUS
                    .getWg(
                    (EHCCUS.totalWorkGroups() - 1))
                    .getWsName(
                    currentWorkstation)
                    .addClient(
                    clientTxt,
                    remarkPrep);

                  // Add the client to the treeview.
                  addServer(
                    "Client " + clientTxt,
                    "Workstation " + currentWorkstation,
                    "Workgroup " + currentWorkgroup,
                    false);

                  isServer = false;
                  currentalsoinstance = true;

                }

                // PAR instance encountered.
                if (duplicate.getName().equals("CLIENT")) {

                  int ipari =
                    EHCCUS.getWg(
                      (EHCCUS.totalWorkGroups() - 1)).getWsName(
                      currentWorkstation).totalObjects()
                      - 1;

                  EHCCUS
                    .getWg(
                    (EHCCUS.totalWorkGroups() - 1))
                    .getWsName(
                    currentWorkstation)
                    .getClientObject(
                    ipari).addPAR(
                    duplicate);

                  isServer = false;
                  currentalsoinstance = true;

                }

                // Deal with session parameters by sending them
                // to the correct workstation.
                if (duplicate.getName().startsWith("SES&")
                  & (i == 0 || !((PAR) VParFile.elementAt(i - 1)).getName().equals(duplicate.getName())
                    || ((PAR) VParFile.elementAt(i - 1)).getIntNum() >= duplicate.getIntNum())) {

                  int ipari;
                  String sesObjectName = "";

                  ipari =
                    EHCCUS.getWg(
                      (EHCCUS.totalWorkGroups() - 1)).getWsName(
                      currentWorkstation).totalObjects()
                      - 1;

                  if (isServer) {
                    EHCCUS
                      .getWg(
                      (EHCCUS.totalWorkGroups() - 1))
                      .getWsName(
                      currentWorkstation)
                      .getServerObject(
                      ipari)
                      .addSES(duplicate.getName());
                    sesObjectName = "Server ";
                    sesObjectName =
                      sesObjectName
                        + EHCCUS.getWg((EHCCUS.totalWorkGroups() - 1))
                          .getWsName(currentWorkstation).getServerObject(ipari).getName();
                  }
                  else {
                    EHCCUS
                      .getWg(
                      (EHCCUS.totalWorkGroups() - 1))
                      .getWsName(
                      currentWorkstation)
                      .getClientObject(
                      ipari)
                      .addSES(duplicate.getName());
                    sesObjectName = "Client ";
                    sesObjectName =
                      sesObjectName
                        + EHCCUS.getWg((EHCCUS.totalWorkGroups() - 1))
                          .getWsName(currentWorkstation).getClientObject(ipari).getName();
                  }

                  // A Session has been defined. Add this to the selected
                  // workgroup,workstation and the selected server
                  addSession(
                    "Session " + duplicate.getName(),
                    "Workstation " + currentWorkstation,
                    "Workgroup " + currentWorkgroup,
                    sesObjectName,
                    false);

                  currentalsoinstance = true;

                }

                // Automatically deal with a PAR instance if it is
                // encountered.
                if (duplicate.getName().startsWith("SES&")) {

                  int ipari =
                    EHCCUS.getWg(
                      (EHCCUS.totalWorkGroups() - 1)).getWsName(
                      currentWorkstation).totalObjects()
                      - 1;
                  int isesi = 0;

                  if (isServer) {

                    isesi =
                      EHCCUS.getWg(
                        (EHCCUS.totalWorkGroups() - 1)).getWsName(
                        currentWorkstation).getServerObject(
                        ipari).totalSES()
                        - 1;

                    EHCCUS
                      .getWg(
                      (EHCCUS.totalWorkGroups() - 1))
                      .getWsName(
                      currentWorkstation)
                      .getServerObject(
                      ipari)
                      .getSES(
                      isesi)
                      .addPAR(duplicate);

                  }
                  else {

                    isesi =
                      EHCCUS.getWg(
                        (EHCCUS.totalWorkGroups() - 1)).getWsName(
                        currentWorkstation).getClientObject(
                        ipari).totalSES()
                        - 1;
                    EHCCUS
                      .getWg(
                      (EHCCUS.totalWorkGroups() - 1))
                      .getWsName(
                      currentWorkstation)
                      .getClientObject(
                      ipari)
                      .getSES(
                      isesi)
                      .addPAR(duplicate);

                  }

                  currentalsoinstance = true;

                }

                // Add the PAR to the workstation if it couldn't be assigned
                // to
                // a Client/Server.
                if (!currentalsoinstance) {
                  EHCCUS
                    .getWg(
                    (EHCCUS.totalWorkGroups() - 1))
                    .getWsName(currentWorkstation)
                    .addPAR(duplicate);
                }

              }

            }

            fileSection = "LWSCONF";
            VParFile = new Vector();
            server = true;

            // Process remark and import it with the PAR.
            if (remarkExists) {
              remarkWs = tempRemarkString.replace('*', ' ').trim();
              remarkExists = false;
            }

          }

          //
          // Is this line a Keyword Parameter?
          //
          boolean valueMayBeContinued = false;

          if (origString.indexOf("=") > 0) {

            // Get the lanconf keyword.
            lanconfKeyword = origString.trim().substring(
              0,
              origString.indexOf("="));

            // Get the lanconf value.
            lanconfValue = origString.substring(origString.indexOf("=") + 1).trim();

            // Determine if this line is a continuation.
            if (lanconfValue.endsWith(","))
              lanconfValue = lanconfValue.substring(0, lanconfValue.length() - 1);
            if (lanconfValue.endsWith(")"))
              lanconfValue = lanconfValue.substring(0, lanconfValue.length() - 1);
            if (lanconfValue.startsWith("(")) {
              lanconfValue = lanconfValue.substring(1);
              valueMayBeContinued = true;
            }

          }

          // Workgroup mode (i,e. NAME parameter found).
          if (lanconfKeyword.equals("NAME")) {

            // NAME goes to the workgroup while the LANCONF section is open, which lasts until the
            // next LWSCONF line. Otherwise it goes to the workstation.
            if (lanconf)
              currentWorkgroup = lanconfValue;
            else
              currentWorkstation = lanconfValue;

          }

          // Server keyword found.
          if (lanconfKeyword.equals("SERVER")) {
            serverName = lanconfValue;
          }

          // Search for parameter following the :keyword: section in
          // the lanconf parameter list.
          lanconfCompareOne = ">" + fileSection + ":" + lanconfKeyword + ":";
          boolean manualCustomisationRequired = true;

          for (int i = 0; i < lanconfpar.size(); i++) {

            // Located the imported parameter within the lanconf
            // vector list.
            String lanconfSearchString = (String) lanconfpar.elementAt(i);

            // Load the parameter from the array into the data structure
            // associating the parameter description and comment with
            // it.
            if (lanconfSearchString.startsWith(lanconfCompareOne)) {

              manualCustomisationRequired = false;

              // If we have a single keyword associated with a set of
              // comments
              // (as we do in certain compound parameters) then ensure
              // that we
              // relate each entry based on its relative position to the
              // keyword
              // entry in question.
              int lanconfContinuationRelativePosition = 0;

              // Process remark and import it with the PAR.
              String finalRemark = "";
              // The pending remark goes only to the PARs of the first matching entry. Entries
              // matched later on the same line get an empty remark.
              if (remarkExists) {
                finalRemark = tempRemarkString.replace('*', ' ').trim();
                remarkExists = false;
              }

              // When the value is not bracketed, or the entry has "<TYP>Z", the whole value
              // becomes one PAR, and only for the entry holding "<NUM>1</NUM>". The continue keeps
              // scanning the rest of the list. With "<TYP>Z", "(A,B)" becomes the single value
              // "A,B".
              if (!valueMayBeContinued || lanconfSearchString.indexOf("<TYP>Z") > 0) {

                // Continuations are not in use - process the
                // current entry.
                if (lanconfSearchString.indexOf("<NUM>1</NUM>") > 0) {
                  VParFile.addElement(
                    new PAR(lanconfSearchString, lanconfValue, finalRemark, true));
                }

                continue;

              }

              // A continuation exists so process it.
              while (lanconfValue.indexOf(",") >= 0) {

                // Continuations exist so process the first entry.
                if (lanconfValue.charAt(0) != ',') {
                  String lanconfVariable = lanconfValue.substring(
                    0,
                    lanconfValue.indexOf(","));
                  lanconfValue = lanconfValue.substring(lanconfValue.indexOf(",") + 1);

                  VParFile.addElement(
                    new PAR(
                      ((String) lanconfpar.elementAt(
                        i + lanconfContinuationRelativePosition)),
                      lanconfVariable,
                      finalRemark,
                      true));

                }

                // Discard this comma.
                else if (lanconfValue.charAt(0) == ',')
                  lanconfValue = lanconfValue.substring(1);

                lanconfContinuationRelativePosition++;

              }

              // Import the last entry (not followed by a comma), or the empty one of "()".
              if (lanconfValue.length() > 0 || lanconfContinuationRelativePosition == 0) {
                VParFile.addElement(
                  new PAR(
                    ((String) lanconfpar.elementAt(
                      i + lanconfContinuationRelativePosition)),
                    lanconfValue,
                    finalRemark,
                    true));
              }

              // All continuations are read.
              break;

            }
          }

          // If the parameter is not in the lanconf list then add a
          // user parameter to the file with this info in it.
          if (manualCustomisationRequired) {

            //
            // If the workstation parameter cannot be assigned
            // automatically it is added as a user server parameter
            // so the user can deal with it via the options dialog.
            //
            if (lanconfCompareOne.startsWith(">LWSCONF:PAR&")) {

              // Description prefix of the generated parameter.
              String keywordInstance = lanconfCompareOne + "Is a user server keyword.  <NUM>";

              // Determine if the parameter is a continuation.
              String numberedKeywordInstance = "";

              // Process remark and import it with the PAR.
              String finalRemark = "";
              if (remarkExists) {
                finalRemark = tempRemarkString.replace('*', ' ').trim();
                remarkExists = false;
              }

              //
              // Continuation parameters are parsed and turned into
              // multiple parameters for export.
              //
              if (valueMayBeContinued) {

                // Keyword without the numbers.
                // Remark associated with the first parameter.
                numberedKeywordInstance = keywordInstance;

                // Generated items are numbered from 1. "PAR&X=(A,,C)" gives NUM 1 = "A", NUM 2 =
                // "" and NUM 3 = "C". The continue below skips the shared increment because that
                // branch has already counted its item.
                int lanconfContinuationRelativePositionObj38 = 1;
                while (lanconfValue.indexOf(",") >= 0) {

                  if (lanconfValue.charAt(0) != ',') {
                    String lanconfVariable = lanconfValue.substring(
                      0,
                      lanconfValue.indexOf(","));
                    lanconfValue =
                      lanconfValue.substring(lanconfValue.indexOf(",") + 1);

                    // Load the keywords and values into a local vector.
                    keywordInstance = keywordInstance.concat(String.valueOf(lanconfContinuationRelativePositionObj38));

                    keywordInstance =
                      keywordInstance
                        + "</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP><NAME>User server parameter</NAME><";

                    // Assign the keyword and value to the class and note the
                    // remark.
                    VParFile.addElement(
                      new PAR(keywordInstance, lanconfVariable, finalRemark, true));

                    // Add the reference to the common parameter table.
                    lanconfpar.addElement(new String(keywordInstance));

                    // Restore the keyword without the number.
                    keywordInstance = numberedKeywordInstance;

                    // Count the parameter.
                    lanconfContinuationRelativePositionObj38++;

                    continue;

                  }
                  else if (lanconfValue.charAt(0) == ',') {

                    // Load the keywords and values into a local
                    // vector.
                    keywordInstance = keywordInstance.concat(String.valueOf(lanconfContinuationRelativePositionObj38));

                    // Create a compressed parameter so that it
                    // appears correctly in the
                    // workstation area.
                    keywordInstance =
                      keywordInstance
                        + "</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP><NAME>User server parameter</NAME><";

                    // Create the workstation parameter and assign
                    // teh comment to it.
                    VParFile.addElement(
                      new PAR(keywordInstance, "", finalRemark, true));

                    // Add the reference to the common parameter
                    // table.
                    lanconfpar.addElement(new String(keywordInstance));

                    // Restore the keyword without the number.
                    keywordInstance = numberedKeywordInstance;

                    // Discard this comma (not required for the
                    // variable string).
                    lanconfValue = lanconfValue.substring(1);

                  }

                  lanconfContinuationRelativePositionObj38++;

                }

                // Import the last entry (not followed by a comma).
                if (lanconfValue.length() > 0) {

                  // Load the keywords and values into a local
                  // vector.
                  keywordInstance = keywordInstance.concat(String.valueOf(lanconfContinuationRelativePositionObj38));

                  // Create a compressed parameter so that it appears
                  // correctly in the workstation area.
                  keywordInstance =
                    keywordInstance
                      + "</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP><NAME>User server parameter</NAME><";

                  // Create the workstation parameter and assign teh
                  // comment to it.
                  VParFile.addElement(
                    new PAR(keywordInstance, lanconfValue, finalRemark, true));
                  lanconfpar.addElement(new String(keywordInstance));

                }

                //
                // Make a note of each parameter if using the server
                // keyword process a valid server name.
                //
                String userServerName;
                // For server "S1", section LWSCONF and keyword PAR&X, this gives "S1 User Server
                // (S1)  LWSCONF   SERVER  PAR&X ". serverName is the last SERVER value read
                // anywhere in the file, including from earlier workstations.
                userServerName = serverName + " User Server ";
                userServerName = userServerName + " (" + serverName + ") ";
                userServerName = userServerName + " " + fileSection + "   ";
                userServerName = userServerName + "SERVER" + "  ";
                userServerName = userServerName + lanconfKeyword + " ";

                // Store the appropriate servername for this keyword.
                serverdesc.addElement(new ServerInfo(userServerName));

              }

              else {

                // Keyword may not have a number.
                int lanconfContinuationRelativePositionObj37 = 1;

                // Load the keywords and values into a local vector.
                keywordInstance =
                  keywordInstance.concat(
                    String.valueOf(lanconfContinuationRelativePositionObj37));

                // Create a compressed parameter so that it appears
                // correctly in the workstation area.
                keywordInstance =
                  keywordInstance
                    + "</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP><NAME>User server parameter</NAME><";

                // Create the workstation parameter and assign teh
                // comment to it.
                VParFile.addElement(
                  new PAR(keywordInstance, lanconfValue, finalRemark, true));

              }

            }
          }
        }
      }

      // Close the file.
      in.close();
    }
    catch (Exception e) {
      // Unlike the other loaders, this dialog includes the exception text.
      JOptionPane.showMessageDialog(
        null,
        "Error loading file: " + e.getMessage(),
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);

    }
  }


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
				    getValidateWizardList().setSelectedIndex(getLanLimitData().size() - 1);
				    if (ivnomit) {
				    	getValidateWizardCheckBox().setSelected(true);
				    } else {
				    	getValidateWizardCheckBox().setSelected(false);
				    }
				} else {
				    getDistributionWizardList().setListData(getLanLimitData());
				    getDistributionWizardList().setSelectedIndex(getLanLimitData().size() - 1);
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
						// Less the KEY rows above them, pn - 1 and tsr[0] - 1 serve as vector
						// indexes (row 0 is the root).
						int vn = pn - getKeyNodes(pn) - 1;
						int i3 = i2 + getNonKeyPars(vn, i2);
						if (i3 < EHCCOM.getCommonVector(vn).getSize()) {
							for (int i = 0; i < KEYPS; i++) {	// remove 3/4 parameters
								EHCCOM.getCommonVector(vn).removePAR(i3);
							}
						}
					} else {	// remove a vector
						EHCCOM.removeCommonVector(tsr[0] - getKeyNodes(tsr[0]) - 1);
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

	/**
	* This method executes a DOS command and returns its errorlevel.
	*/
	public int runDOScommand(java.lang.String p1, java.lang.String p2) {
		Vector v = new Vector();
		String command = "",
		temp1 = "",
		temp2 = "";
		int i,
		rc = 0;
		boolean cusparmFile = false;

		// OS/2 runs the .CMD form of the script; every other system runs the .BAT form.
		if (System.getProperty("os.name").toUpperCase().equals("OS/2")) {
			command = p1 + ".CMD";
		} else {
			command = p1 + ".BAT";
		}
		temp1 = command + " " + p2;
		Runtime R = Runtime.getRuntime();
		try {
			Process P = null;
			P = R.exec(temp1);
			BufferedReader b = new BufferedReader(new InputStreamReader(P.getInputStream()));
			// Output is read to the end before waitFor; waiting first could stall a child blocked
			// on a full output pipe.
			for (temp2 = ""; (temp2 = b.readLine()) != null;) {
				temp2 = temp2.trim();
				if (temp2.length() > 0) {
					v.addElement(temp2);
				}
			}
			P.waitFor();
			rc = P.exitValue();
		} catch (IOException ex) {
			rc = 1;
		} catch (InterruptedException ex) {
			rc = 1;
		}
		// A zero exit code still counts as failure if any output line contains "error"
		// (case-sensitive); the scan goes on so a CUSPARM mention is still noticed.
		if (rc == 0) {
			if (v.size() > 0) {
				for (i = 0; i < v.size(); i++) {
					String ret = (String) v.elementAt(i);
					if (ret.indexOf("error") >= 0) {
						rc = 1;
					}
					if (ret.indexOf("CUSPARM") >= 0) {
						cusparmFile = true;
					}
				}
			}
		}
		// Any output line mentioning CUSPARM loads CUSPARM.LST from the root path into the
		// progress list; otherwise the list is cleared.
		if (cusparmFile) {
			v = openCusparm(getRootFilePath() + "CUSPARM.LST");
			getProgressList().setListData(v);
		} else {
			getProgressList().setListData(new Vector());
		}
		return rc;
	}

	public void saveCommon(String FILE) {
		getStatusMsg1().setText("Saving...");
		getStatusMsg2().setText("Common parameter file");
		try {
			PrintStream p = new PrintStream(new FileOutputStream(FILE));
			String vName = "",
			val = "",
			comment = "",
			line = "";
			int dim = 0;
			for (int vect = 0; vect < EHCCOM.getVectorTotal(); vect++) {
				vName = EHCCOM.getCommonVector(vect).getName();
				dim = EHCCOM.getCommonVector(vect).getSize();
				comment = EHCCOM.getCommonVector(vect).getComment();
				p.println();
				if (comment != null) {
					while (comment.length() > 78) {
						p.println("/*" + comment.substring(0, 78) + "*/");
						comment = comment.substring(78);

					}
					p.println("/*" + comment + blankString(78 - comment.length()) + "*/");
				} else {
					// " Vector " is 8 characters, so padding the name to 70 fills the 78-character
					// box; e.g. name "ABC" gets 67 blanks.
					String coment = " Vector " + vName + blankString(70 - vName.length());
					p.println("/*" + coment + "*/");
				}
				p.println();
				Hashtable h = new Hashtable();
				for (int j = 0; j < EHCCOM.getCommonVector(vect).getSize(); j++) {
					boolean overwrite = false;
					line = "";
					String key = EHCCOM.getCommonVector(vect).getPAR(j).getName();
					val = EHCCOM.getCommonVector(vect).getPAR(j).getPAR();
					int index = EHCCOM.getCommonVector(vect).getPAR(j).getIntNum();
					// Parameters that share a name are merged into one 20-slot array indexed by
					// getIntNum, so one "name=" line carries all positions.
					String[] keyVals = new String[20];
					// Each KEY gets its own group named after j - index; e.g. j = 5 with index 2
					// gives "KEY3".
					if (key.equals("KEY")) {
						key = key + (j - index);
					}
					if (h.containsKey(key) & val.length() > 0) {
						overwrite = true;
						keyVals = (String[]) h.get(key);
						keyVals[index] = val;
					}

					if (overwrite) {
						h.put(key, keyVals);
					} else {
						// Empty values are skipped, so a name whose values are all empty gets no
						// entry.
						if (val.length() > 0) {
							keyVals[index] = val;
							h.put(key, keyVals);
						}
					}
				}
				boolean first = true;
				// Hashtable enumeration has no defined order, so parameter lines need not come out
				// in the order they were entered.
				for (Enumeration c = h.keys(); c.hasMoreElements();) {
					line = "";
					String paramName = (String) c.nextElement();

					if (first) {
						// The vector name sits at column 9 on the first line; parameters always
						// start at column 18.
						String ind = line + blankString(9) + vName;
						line = ind + blankString(18 - ind.length());
						first = false;
					} else {
						line = line + blankString(18);
					}
					String temp = parseArray((String[]) h.get(paramName));
					// The numeric suffix is dropped again for vectors whose name starts with K, so
					// several KEY= lines can appear.
					if (paramName.startsWith("KEY") & vName.startsWith("K")) {
						paramName = "KEY";
					}
					line = line + paramName + "=" + temp;

					if (line.length() > 0 & temp.trim().length() > 0) {
						if (c.hasMoreElements()) {
							line = line + ",";
						}
						p.println(line);
					}
				}
			}
			p.close();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(
				null,
				"Error saving file: " + ex.getMessage(),
				"LANDP Customisation",
				JOptionPane.ERROR_MESSAGE);
		}
	}

	public void saveDistrib(String FILE) {
		// Nothing is written when the list is empty, so an existing file is kept.
		if (getDistributionWorkstations().size() == 0) {
			JOptionPane.showMessageDialog(
				null,
				"No workstations to save",
				"LANDP Customisation",
				JOptionPane.ERROR_MESSAGE);
			return;
		}
		try {
			PrintStream p = new PrintStream(new FileOutputStream(FILE));
			// Banner lines are 82 characters wide: a slash, 80 fill characters and a slash.
			p.println("/" + charString(80, '*') + "/");
			p.println("/*" + charString(78, ' ') + "*/");
			p.println("/* " + blankString(30) + "DISTRIB.SPC" + blankString(35) + "*/");
			p.println("/*" + charString(78, ' ') + "*/");
			p.println(
				"/* "
					+ blankString(22)
					+ "LAN Distributed Platform - LANDP"
					+ blankString(23)
					+ "*/");
			p.println("/*" + charString(78, ' ') + "*/");
			p.println(
				"/* "
					+ blankString(16)
					+ "5724 B16 (C) Copyright XYZ Corp 1987, 2002"
					+ blankString(19)
					+ "*/");
			p.println(
				"/* "
					+ blankString(8)
					+ "All Rights Reserved - Licensed Materials - Property of XYZ"
					+ blankString(11)
					+ "*/");
			p.println("/*" + charString(78, ' ') + "*/");
			p.println("/" + charString(80, '*') + "/");
			p.println();
			p.println("/" + charString(80, '*') + "/");
			p.println("/* ID=DISTRIB VL=A6000" + charString(57, ' ') + "*/");
			p.println("/" + charString(80, '*') + "/");
			p.println();
			for (int i = 0; i < getDistributionWorkstations().size(); i++) {
				String name = (String) getDistributionWorkstations().elementAt(i);
				p.println(charString(5, ' ') + name);
			}
			p.println();
			p.println("/" + charString(80, '*') + "/");
			p.println("/* End of file" + charString(66, ' ') + "*/");
			p.println("/" + charString(80, '*') + "/");
			p.println();
			p.close();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(
				null,
				"Error saving file",
				"LANDP Customisation",
				JOptionPane.ERROR_MESSAGE);
		}
	}

	public void saveLanconf(String FILE, int wgIndex) {
		// With more than one workgroup the user's choice replaces wgIndex; with one, the passed
		// index is used. If names repeat, the last match wins.
		if (EHCCUS.totalWorkGroups() > 1) {
			String[] workgroups = new String[EHCCUS.totalWorkGroups()];
			for (int i = 0; i < EHCCUS.totalWorkGroups(); i++) {
				workgroups[i] = EHCCUS.getWg(i).getName();
			}
			String s = (String) JOptionPane.showInputDialog(
				null,
				"Choose a workgroup to save",
				"Input",
				JOptionPane.QUESTION_MESSAGE,
				null,
				workgroups,
				workgroups[0]);
			// dialog cancelled
			if (s == null) {
				return;
			}
			for (int i = 0; i < EHCCUS.totalWorkGroups(); i++) {
				if (s.equals(EHCCUS.getWg(i).getName())) {
					wgIndex = i;
				}
			}
		}
		getStatusMsg1().setText("Saving...");
		getStatusMsg2().setText("Workgroup parameter file");
		try {
			// Checked before the file is opened, so an empty workgroup leaves any existing file
			// untouched.
			if (EHCCUS.getWg(wgIndex).totalWsName() == 0) {
				JOptionPane.showMessageDialog(
					null,
					"Please add a workstation to the workgroup",
					"LANDP Customisation",
					JOptionPane.ERROR_MESSAGE);
				return;
			}
			PrintStream p = new PrintStream(new FileOutputStream(FILE));
			String result = "",
			val = "",
			line = "";
			outputComment(EHCCUS.getWg(wgIndex).getComment(), " Workgroup Definition ", p);
			Hashtable h = new Hashtable();
			// Unlike saveCommon, empty values are stored too; lines whose combined value is blank
			// are simply not printed.
			for (int j = 0; j < EHCCUS.getWg(wgIndex).totalPAR(); j++) {
				boolean overwrite = false;
				line = "";
				String key = EHCCUS.getWg(wgIndex).getPAR(j).getName();
				val = EHCCUS.getWg(wgIndex).getPAR(j).getPAR();
				int index = EHCCUS.getWg(wgIndex).getPAR(j).getIntNum();
				String[] temp = new String[20];
				if (h.containsKey(key)) {
					temp = (String[]) h.get(key);
					temp[index] = val;
					overwrite = true;
				}
				if (overwrite) {
					h.put(key, temp);
				} else {
					temp[index] = val;
					h.put(key, temp);
				}
			}
			line = blankString(9) + "LANCONF  NAME=" + EHCCUS.getWg(wgIndex).getName() + ",";

			p.println(line);
			for (Enumeration c = h.keys(); c.hasMoreElements();) {
				line = "";
				String temp = (String) c.nextElement();

				line = line + blankString(18);
				result = parseArray((String[]) h.get(temp));
				line = line + temp + "=" + result + ",";
				// NAME is skipped here because it already appears on the LANCONF NAME= line.
				if (line.length() > 0 & result.trim().length() > 0&!temp.equals("NAME")) {
					p.println(line);
				}
			}

			line = blankString(18) + "WSNAMES=(";
			for (int i = 0; i < EHCCUS.getWg(wgIndex).totalWsName(); i++) {
				line += EHCCUS.getWg(wgIndex).getWs(i).getName();
				if (i != EHCCUS.getWg(wgIndex).totalWsName() - 1) {
					line += ",";
				}
			}
			p.println(line + ")");

			for (int i = 0; i < EHCCUS.getWg(wgIndex).totalWsName(); i++) {
				int numOfObjects = EHCCUS.getWg(wgIndex).getWs(i).totalObjects();
				// Writing stops at the first workstation without a server or client; lines written
				// before it stay in the file.
				if (numOfObjects == 0) {
					JOptionPane.showMessageDialog(
						null,
						"Please add a server or client to workstation " + EHCCUS.getWg(wgIndex).getWs(i).getName(),
						"LANDP Customisation",
						JOptionPane.ERROR_MESSAGE);
					return;
				}
				p.println();
				outputComment(EHCCUS.getWg(wgIndex).getWs(i).getComment(), " Workstation Definition ", p);
				Hashtable wsParams = new Hashtable();
				for (int j = 0; j < EHCCUS.getWg(wgIndex).getWs(i).totalPAR(); j++) {
					boolean overwrite = false;
					line = "";
					String key = EHCCUS.getWg(wgIndex).getWs(i).getPAR(j).getName();
					val = EHCCUS.getWg(wgIndex).getWs(i).getPAR(j).getPAR();
					int index = EHCCUS.getWg(wgIndex).getWs(i).getPAR(j).getIntNum();
					String[] temp = new String[20];
					if (wsParams.containsKey(key)) {
						temp = (String[]) wsParams.get(key);
						temp[index] = val;
						overwrite = true;
					}
					if (overwrite) {
						wsParams.put(key, temp);
					} else {
						temp[index] = val;
						wsParams.put(key, temp);
					}
				}
				line = blankString(9) + "LWSCONF  NAME=" + EHCCUS.getWg(wgIndex).getWs(i).getName() + ",";
				p.println(line);

				for (Enumeration e = wsParams.keys(); e.hasMoreElements();) {
					line = "";
					String temp = (String) e.nextElement();
					line = line + blankString(18);
					result = parseArray((String[]) wsParams.get(temp));
					line = line + temp + "=" + result + ",";
					if (line.length() > 0 & result.trim().length() > 0&!temp.equals("NAME")) {
						p.println(line);
					}
				}

				for (int l = 0; l < EHCCUS.getWg(wgIndex).getWs(i).totalObjects(); l++) {
					// The object's text form decides its kind; anything not starting with "SERVER"
					// is written as a client.
					if (EHCCUS.getWg(wgIndex).getWs(i).getObject(l).toString().startsWith("SERVER")) {
						line = "";
						String k = "";
						int saveIndex = l;
						String tempName = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getName();
						int parNum = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).totalPAR();
						int sesNum = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).totalSES();
						outputComment(EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getComment(), null, p);
						if (parNum > 0) {
							if (parNum != 1) {
								//---------Populate the array----------
								line = line + blankString(18) + "SERVER=";
								String[] params = new String[5];
								String[] newparams = new String[20];
								for (int j = 0; j < parNum; j++) {
									String tempKey = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getPAR(j).getName();
									int m = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getPAR(j).getIntNum();
									// Names starting with SERV fill the SERVER= value in slots 0
									// to 4; any other name goes on a second line, labelled with
									// the first such name, in 20 slots.
									if (tempKey.startsWith("SERV")) {
										params[m] = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getPAR(j).getPAR();
									} else {
										if (k.length() == 0) {
											k = k + blankString(18) + tempKey + "=";
										}
										newparams[m] = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getPAR(j).getPAR();
									}
								}
								result = parseArray(params);
								line += result;

								k = k + parseArray(newparams);
							} else {
								// A single parameter means the object name alone is the SERVER=
								// value.
								line = line + blankString(18) + "SERVER=" + tempName;
							}
						}
						//---------Print the servername line to the file----------
						if (k.length() != 0) {
							// The comma continues the LWSCONF statement; it is left off only for
							// the last object when no sessions follow it.
							if (l != numOfObjects - 1) {
								k = k + ",";
							} else {
								if (sesNum > 0) {
									k = k + ",";
								}
							}
							p.println(line + ",");
							p.println(k);
						} else {
							if (l != numOfObjects - 1) {
								line = line + ",";
							} else {
								if (sesNum > 0) {
									line = line + ",";
								}
							}
							p.println(line);
						}
						for (int j = 0; j < sesNum; j++) {
							line = "";
							tempName = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getSES(j).getName();
							parNum = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getSES(j).totalPAR();
							// The last parameter's 1-based position is taken as the slot count, so
							// session parameters must be in ascending position order; a session
							// without any is written as "()".
							int slots = parNum == 0 ? 0 : EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getSES(j).getPAR(parNum - 1).getIntNum();
							if (slots > 0) {
								line = blankString(18) + tempName + "=(";
								int k2 = 0;
								// Each slot takes the next parameter if its position matches,
								// otherwise it stays empty; with A at 1 and C at 3, slots is 3 and
								// the line becomes "(A,,C)" once the trailing comma is replaced.
								for (int k1 = 0; k1 < slots; k1++) {
									if (k1 != EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getSES(j).getPAR(k2).getIntNum() - 1) {
										line += ",";
									} else {
										line += EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getSES(j).getPAR(k2).getPAR() + ",";
										k2++;
									}
								}
								if (line.endsWith(",")) {
									line = line.substring(0, line.length() - 1) + ")";
								}
							} else {
								line = blankString(18) + tempName + "=()";
							}
							// Every line of the statement ends in a comma except the very last
							// one, which is the last session of the last object.
							if (line.length() != 0) {
								if (l != numOfObjects - 1) {
									line = line + ",";

								} else {
									if (j < sesNum - 1) {
										line = line + ",";
									}

								}
								p.println(line);
							}
						}
					} else {
						line = "";
						int saveIndex = l;
						String tempName = EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getName();
						int parNum = EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).totalPAR();
						int sesNum = EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).totalSES();
						outputComment(EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getComment(), null, p);
						if (parNum > 0) {
							if (parNum != 1) {
								//---------Populate the array----------
								line = line + blankString(18) + "CLIENT=";
								String[] params = new String[5];
								for (int j = 0; j < parNum; j++) {
									int m = EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getPAR(j).getIntNum();
									params[m] = EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getPAR(j).getPAR();
								}
								result = parseArray(params);
								line += result;
							} else {
								line = line + blankString(18) + "CLIENT=" + tempName;
							}
						}
						//---------Print the client line to the file----------
						if (l != numOfObjects - 1) {
							line += ",";
						} else {
							if (sesNum > 0) {
								line += ",";
							}
						}
						p.println(line);

						for (int j = 0; j < sesNum; j++) {
							line = "";
							tempName = EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getSES(j).getName();
							parNum = EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getSES(j).totalPAR();
							int slots = parNum == 0 ? 0 : EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getSES(j).getPAR(parNum - 1).getIntNum();
							if (slots > 0) {
								line = blankString(18) + tempName + "=(";
								int k2 = 0;
								for (int k1 = 0; k1 < slots; k1++) {
									if (k1 != EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getSES(j).getPAR(k2).getIntNum() - 1) {
										line += ",";
									} else {
										line += EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getSES(j).getPAR(k2).getPAR() + ",";
										k2++;
									}
								}
								if (line.endsWith(",")) {
									line = line.substring(0, line.length() - 1) + ")";
								}
							} else {
								line = blankString(18) + tempName + "=()";
							}
							if (line.length() != 0) {
								if (l != numOfObjects - 1) {
									line = line + ",";

								} else {
									if (j < sesNum - 1) {
										line = line + ",";
									}

								}
								p.println(line);
							}
						}
					}
				}

			}
			p.close();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(
				null,
				"Error saving file",
				"LANDP Customisation",
				JOptionPane.ERROR_MESSAGE);
		}
	}
//------------------------------------------------------------------------------

  public void saveLanLimit(String filename, boolean instVal) 
  {
    boolean validateWizard;
    // instVal chooses which checkbox decides the mode. A selected box writes every entry as "omit
    // =", otherwise as "include =".
    if (instVal) validateWizard = getValidateWizardCheckBox().isSelected(); 
    else validateWizard = getDistributionWizardCheckBox().isSelected();
    try 
    {
      String outputline;
      // The pad counts keep every banner line the same width, e.g. 3 + 30 + "LANLIMIT.SPC" (12) +
      // 35 + 2 = 82. Keep them in step when changing any banner text.
      PrintStream limfile = new PrintStream(new FileOutputStream(filename));
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      outputline = 
        "/*" +
        charString(78,' ') +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/* " + 
        blankString(30) + 
        "LANLIMIT.SPC" + 
        blankString(35) + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/*" +
        charString(78,' ') +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/* " + 
        blankString(22) +
        "LAN Distributed Platform - LANDP" + 
        blankString(23) +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/*" +
        charString(78,' ') +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/* "+ 
        blankString(16) +
        "5724 B16 (C) Copyright XYZ Ltd. 1987, 2002" + 
        blankString(19) + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/* " +
        blankString(8) +
        "All Rights Reserved - Licensed Materials - Property of XYZ" + 
        blankString(11) + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/*" +
        charString(78,' ') +
        "*/";
      limfile.println(outputline);
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      limfile.println();
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      outputline = 
        "/* ID=LANLIMIT VL=A6000" +
        charString(57,' ') + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      limfile.println();
      for (int i=0; i<getLanLimitData().size(); i++) 
      {
        // Entries are written in list order with a five-space indent, and each element must be a
        // String.
        outputline = (String) getLanLimitData().elementAt(i);
        if (validateWizard) limfile.println(charString(5,' ') + "omit = " + outputline);
        else limfile.println(charString(5,' ') + "include = " + outputline);
      }
      limfile.println();
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      outputline = 
        "/* End of file" +
        charString(66,' ') + 
        "*/";
      limfile.println(outputline);
      outputline = 
        "/" + 
        charString(80,'*') + 
        "/";
      limfile.println(outputline);
      limfile.println();
      limfile.close();
    }
    catch (Exception sle) 
    {
      // Any failure, including a bad path, is reported only by this dialog; the method returns
      // normally and the caller is not told.
      JOptionPane.showMessageDialog(
        null,
        "Error saving file",
        "LANDP Customisation",
        JOptionPane.ERROR_MESSAGE);
    }
  }

//-----------------------------------------------------------------------------
 
  public void selectClient(String treeClient, String treeWs, String treeGroup, int clientNum) 
  {
    // The tree labels carry fixed prefixes of 11, 9 and 6 characters that are cut off here. A
    // shorter label throws StringIndexOutOfBoundsException.
    String nodeName = treeWs.substring(11).trim();
    String groupName = treeGroup.substring(9).trim();
    String clientName = treeClient.substring(6).trim();
    // clientNum is one-based, while getClientObject takes a zero-based index.
    int clientIndex = clientNum - 1;
    setTreeSelectionInfo(
      new TreeSelectionInfo(groupName, nodeName, clientName, clientIndex, false));
    String par1 = "";
    String textline;
    boolean txt;
    boolean useDefault;
    // Both pages are cleared, but only the general page is refilled below.
    getGeneralPage().removeAll();
    getAdvancedPage().removeAll();
    String headerLine = ">LWSCONF:CLIENT";
    // add a label and an input field for each client parameter definition
    for (int k=0; k<lanconfpar.size(); k++) 
    {
      textline = (String) lanconfpar.elementAt(k);
      par1 = "";
      if (textline.startsWith(headerLine)) 
      {
        txt = true;
        useDefault = true;
        // The +6 and +5 offsets skip the opening tag itself ("<NAME>" is six characters, "<NUM>"
        // five). A missing closing tag makes substring throw.
        String labVal = textline.substring(textline.indexOf("<NAME>") + 6, 
                                           textline.indexOf("</NAME>"));
        JLabel jlabel = new JLabel(labVal);
        // The tooltip runs from the first colon at or after index 10 up to "<NUM". In
        // ">LWSCONF:CLIENT" this skips the colon at index 8. A line without "<NUM" throws here.
        jlabel.setToolTipText(parseToolTipText(textline.substring(
                                               textline.indexOf(":",10)+1, textline.indexOf("<NUM"))));
        jlabel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
        getGeneralPage().add(jlabel);
        // look for the value substituted for call value
        String numVal = textline.substring(textline.indexOf("<NUM>") + 5, textline.indexOf("</NUM>"));
        // find client value in cusver
        for (int h=0; h<EHCCUS.getWorkGroup(groupName).getWsName(nodeName).getClientObject(clientIndex).totalPAR(); h++) 
        {
          // The first stored parameter with the same number and a name starting "CLIE" wins. If
          // none matches, par1 stays empty until the default is applied.
          if ((EHCCUS.getWorkGroup(groupName).getWsName(nodeName).getClientObject(clientIndex).getPAR(h).getNum().equals(numVal)) &&
              (EHCCUS.getWorkGroup(groupName).getWsName(nodeName).getClientObject(clientIndex).getPAR(h).getName().startsWith("CLIE"))) 
          {
            par1 = EHCCUS.getWorkGroup(groupName).getWsName(nodeName).getClientObject(clientIndex).getPAR(h).getPAR();
            useDefault = false;
            break;
          }
        }
        // if no cusver value was found use the default
        if ((useDefault) && (textline.indexOf("<DEF>") > 0)) par1 = textline.substring(textline.indexOf("<DEF>") + 5, textline.indexOf("</DEF>"));
        // turn par to JTextField if TYPE=N
        if (textline.indexOf("<TYP>N") > 0) 
        {
          // A numeric type needs <MAX>, <MNR> and <MXR> tags; a missing one makes the substring or
          // Integer parse throw.
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          int parRangeLo = (new Integer(textline.substring(textline.indexOf("<MNR>") + 5, textline.indexOf("</MNR>")))).intValue(); 
          int parRangeHi = (new Integer(textline.substring(textline.indexOf("<MXR>") + 5, textline.indexOf("</MXR>")))).intValue(); 
          IntDocument hdoc = new IntDocument(0, parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          // The :T suffix marks a text field and :C a combo box, so the name carries both the
          // parameter label and the kind of field.
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getGeneralPage().add(jchar);
        }
        // turn par to JTextField if TYPE=X or Z
        if ((textline.indexOf("<TYP>X") > 0) | (textline.indexOf("<TYP>Z") > 0)) 
        {
          // The type checks are independent, so a line that is typed and also has <SEL> adds two
          // input fields. txt only decides whether a plain field is added.
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          HexDocument hdoc = new HexDocument(parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getGeneralPage().add(jchar);
        }
        // turn par to JComboBox if <SEL> exists
        if (textline.indexOf("<SEL>") > 0) 
        {
          // The list ends just before the character that precedes the last "(", dropping the space
          // there: "<SEL>ON OFF (x)" gives "ON OFF". A line with no "(" makes substring throw.
          String selText = textline.substring(textline.indexOf("<SEL>") + 5, textline.lastIndexOf("(") - 1);
          JComboBox jsel = new JComboBox();
          txt = false;
          // add components to JComboBox until "(" is reached 
          while (selText.indexOf(" ") > 0) 
          {
            String selComp = selText.substring(0, selText.indexOf(" ")).trim();
            jsel.addItem(selComp);
            selText = selText.substring(selText.indexOf(" ")).trim();
            // An item is selected only if it equals par1 exactly. With no match, the combo box
            // keeps its first item selected.
            if (selComp.equals(par1)) jsel.setSelectedItem(selComp);
          }
          // add the last item if not blank
          if (selText.length() > 0) 
          {
            jsel.addItem(selText);
            if (selText.equals(par1)) jsel.setSelectedItem(selText);
          }
          jsel.setName(labVal + ":C");
          jsel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getGeneralPage().add(jsel);
        }
        // use a plain JTextField if no other field type was added
        if (txt) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          MaxLengthDocument mdoc = new MaxLengthDocument(parMax);
          JTextField jchar = new JTextField(mdoc, par1, parMax);
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getGeneralPage().add(jchar);
        }
      } 
    }
    for (int i=0; i<16; i++) 
    {
      JLabel jlab = new JLabel(" ");
      getGeneralPage().add(jlab);
    }
    // redraw panel
    getGeneralPage().validate();
    getStatusMsg1().setText("Editing...");
    getStatusMsg2().setText("Client " + clientName);
  }
 
//------------------------------------------------------------------------------
 
  public void selectCommon(String treeCommon, int commonNum) 
  {
    getCommonPanel().removeAll();
    // commonIndex is one-based; the lookups below subtract one.
    int commonIndex = commonNum - getKeyNodes(commonNum);
    String par1 = "";
    // substring(7) drops a seven-character prefix such as "Vector ". The trailing colon stops one
    // vector name from matching another that starts with it.
    String headerLine = ">" + treeCommon.substring(7) + ":";
    String textline;
    boolean txt;
    boolean useDefault;
    for (int k=0; k<commonpar.size(); k++) 
    {
      textline = (String) commonpar.elementAt(k);
      par1 = "";
      if (textline.startsWith(headerLine)) 
      {
        txt = true;
        useDefault = true;
        // The label is the text between the first colon and the first colon at or after index 11.
        String labVal = textline.substring(textline.indexOf(":") + 1, textline.indexOf(":",11));
        String strNum = "";
        JLabel jlabel = new JLabel(labVal);
        jlabel.setToolTipText(parseToolTipText(textline.substring(
                                textline.indexOf(":",10)+1, textline.indexOf("<NUM"))));
        jlabel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
        getCommonPanel().add(jlabel);
        if (textline.indexOf("<NUM>") > 0) 
        {
          strNum = textline.substring(textline.indexOf("<NUM>") + 5, textline.indexOf("</NUM>"));
          // The number is appended after the label is created, so the visible label omits it but
          // the field name keeps it, as in NAME:2:T.
          labVal = labVal + ":" + strNum;
        }
        // find common value in cusver
        for (int h=0; h<EHCCOM.getCommonVector(commonIndex - 1).getSize(); h++) 
        {
          String comName = EHCCOM.getCommonVector(commonIndex - 1).getPAR(h).getName();
          String comNum = EHCCOM.getCommonVector(commonIndex - 1).getPAR(h).getNum();
          // A stored value matches only if its name follows the vector header and its number
          // equals <NUM>. A line without <NUM> matches only values whose number is the empty
          // string.
          if ((textline.startsWith(headerLine + comName + ":")) && (strNum.equals(comNum))) 
          {
            par1 = EHCCOM.getCommonVector(commonIndex - 1).getPAR(h).getPAR();
            useDefault = false;
            break;
          }
        }
        // if no common value was found use the default
        if ((useDefault) && (textline.indexOf("<DEF>") > 0)) par1 = textline.substring(textline.indexOf("<DEF>") + 5, textline.indexOf("</DEF>"));
          // turn par to JTextField if TYPE=N
         if (textline.indexOf("<TYP>N") > 0) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          int parRangeLo = (new Integer(textline.substring(textline.indexOf("<MNR>") + 5, textline.indexOf("</MNR>")))).intValue(); 
          int parRangeHi = (new Integer(textline.substring(textline.indexOf("<MXR>") + 5, textline.indexOf("</MXR>")))).intValue(); 
          IntDocument hdoc = new IntDocument(0, parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
       // turn par to JTextField if TYPE=X or Z
        if ((textline.indexOf("<TYP>X") > 0) | (textline.indexOf("<TYP>Z") > 0))  
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          HexDocument hdoc = new HexDocument(parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
        // turn par to JComboBox if <SEL> exists
        if (textline.indexOf("<SEL>") > 0) 
        {
          String selText = textline.substring(textline.indexOf("<SEL>") + 5, textline.lastIndexOf("(") - 1);
          JComboBox jsel = new JComboBox();
          txt = false;
          // add components to JComboBox until "(" is reached 
          while (selText.indexOf(" ") > 0) 
          {
            String selComp = selText.substring(0, selText.indexOf(" ")).trim();
            jsel.addItem(selComp);
            selText = selText.substring(selText.indexOf(" ")).trim();
            if (selComp.equals(par1)) jsel.setSelectedItem(selComp);
          }
          // add the last item if not blank
          if (selText.length() > 0) 
          {
            jsel.addItem(selText);
            if (selText.equals(par1)) jsel.setSelectedItem(selText);
          }
          jsel.setName(labVal + ":C");
          jsel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jsel);
        }
        // use a plain JTextField if no other field type was added
        if (txt) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          MaxLengthDocument mdoc = new MaxLengthDocument(parMax);
          JTextField jchar = new JTextField(mdoc, par1, parMax);
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
      }
    }
    // A short vector gets a 400-pixel empty bottom border. With 17 or more components, whatever
    // border was set before stays.
    if (getCommonPanel().getComponentCount() < 17) 
    {
      EmptyBorder empt = new EmptyBorder(0,0,400,0);
      getCommonPanel().setBorder(empt);
    }
    getCommonPanel().validate();
    getStatusMsg1().setText("Editing...");
    getStatusMsg2().setText("Common vector: " + treeCommon.substring(7));
  }
 
//------------------------------------------------------------------------------
 
  public void selectCommonVectorList() 
  {
    getCommonPanel().removeAll();
    String labVal = "";
    int cusvarSize = EHCCOM.getVectorTotal();
    if (cusvarSize == 0) labVal = "No common vectors are loaded";
    else labVal = cusvarSize + " common vectors are loaded";
    // This is checked after the plural message so that a count of one reads in the singular.
    if (cusvarSize == 1) labVal = "One common vector is loaded";
    JLabel jlabel = new JLabel(labVal);
    jlabel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
    getCommonPanel().add(jlabel);
    for (int i=0; i<9; i++) 
    {
      JLabel jlab = new JLabel(" ");
      getCommonPanel().add(jlab);
    }
    getCommonPanel().validate();
    getStatusMsg1().setText(" ");
    getStatusMsg2().setText(" ");
  }
 
//------------------------------------------------------------------------------
 
  public void selectKey(String treeKey, int keyNum, int totalKeys) 
  {
    getCommonPanel().removeAll();
    // This index is used as is in the lookups, so it is already zero-based, unlike commonIndex in
    // selectCommon.
    int keyIndex = keyNum - getKeyNodes(keyNum) - 1;
    String par1 = "";
    String textline;
    boolean txt;
    boolean useDefault;
    // Only the key parameter lines of this vector match.
    String headerLine = ">" + treeKey.substring(7) + ":KEY:";
    for (int k=0; k<commonpar.size(); k++) 
    {
      textline = (String) commonpar.elementAt(k);
      par1 = "";
      if (textline.startsWith(headerLine)) 
      {
       txt = true;
       useDefault = true;
       String labVal = textline.substring(textline.indexOf(":") + 1, textline.indexOf(":",11));
       String strNum = "";
       JLabel jlabel = new JLabel(labVal);
       jlabel.setToolTipText(parseToolTipText(textline.substring(
                             textline.indexOf(":",10)+1, textline.indexOf("<NUM"))));
       jlabel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
       getCommonPanel().add(jlabel);
       // Key lines must carry a numeric <NUM> tag. Otherwise strNum stays empty and the Integer
       // parse below throws NumberFormatException.
       if (textline.indexOf("<NUM>") > 0) 
       {
         strNum = textline.substring(textline.indexOf("<NUM>") + 5, textline.indexOf("</NUM>"));
         labVal = labVal + ":" + strNum;
     }
     // find common value in keyver
     int parNumber = (new Integer(strNum)).intValue();
     // strartnum = number of calls per key in template
     int strartnum = 3;
     // Key blocks of this one vector are four calls long.
     if (treeKey.equals("Vector KSCCBIWP")) strartnum = 4; 
     // nonkey = number of calls before key start in template
     int nonkey = (totalKeys - keyNum) * strartnum;
     // cstartnum = count number of start of key
     int cstartnum = nonkey - 1;
     // The offset grows as keyNum falls, so higher-numbered keys sit earlier in the vector. With 5
     // keys, keyNum 3 and three calls per key, nonkey = (5 - 3) * 3 = 6, and the start index is 5
     // plus whatever getNonKeyPars adds.
     cstartnum = cstartnum + getNonKeyPars(keyIndex, nonkey);
     // Key values are taken by position, not by name: parNumber plus the key's start offset. An
     // index at or past the vector size falls back to the <DEF> default.
     if ((parNumber + cstartnum) < EHCCOM.getCommonVector(keyIndex).getSize()) 
     {
       par1 = EHCCOM.getCommonVector(keyIndex).getPAR(parNumber + cstartnum).getPAR();
       useDefault = false;
     }
        // if no common value was found use the default
        if ((useDefault) && (textline.indexOf("<DEF>") > 0)) par1 = textline.substring(textline.indexOf("<DEF>") + 5, textline.indexOf("</DEF>"));
        // turn par to JTextField if TYPE=N
         if (textline.indexOf("<TYP>N") > 0) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          int parRangeLo = (new Integer(textline.substring(textline.indexOf("<MNR>") + 5, textline.indexOf("</MNR>")))).intValue(); 
          int parRangeHi = (new Integer(textline.substring(textline.indexOf("<MXR>") + 5, textline.indexOf("</MXR>")))).intValue(); 
          IntDocument hdoc = new IntDocument(0, parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
       // turn par to JTextField if TYPE=X or Z
        if ((textline.indexOf("<TYP>X") > 0) | (textline.indexOf("<TYP>Z") > 0))  
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          HexDocument hdoc = new HexDocument(parMax);
          JTextField jchar = new JTextField(hdoc, par1, parMax);
          txt = false;
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
        // turn par to JComboBox if <SEL> exists
        if (textline.indexOf("<SEL>") > 0) 
        {
          String selText = textline.substring(textline.indexOf("<SEL>") + 5, textline.lastIndexOf("(") - 1);
          JComboBox jsel = new JComboBox();
          txt = false;
          // add components to JComboBox until "(" is reached 
          while (selText.indexOf(" ") > 0) 
          {
            String selComp = selText.substring(0, selText.indexOf(" ")).trim();
            jsel.addItem(selComp);
            selText = selText.substring(selText.indexOf(" ")).trim();
            if (selComp.equals(par1)) jsel.setSelectedItem(selComp);
          }
          // add the last item if not blank
          if (selText.length() > 0) 
          {
            jsel.addItem(selText);
            if (selText.equals(par1)) jsel.setSelectedItem(selText);
          }
          jsel.setName(labVal + ":C");
          jsel.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jsel);
        }
        // use a plain JTextField if no other field type was added
        if (txt) 
        {
          int parMax = (new Integer(textline.substring(textline.indexOf("<MAX>") + 5, textline.indexOf("</MAX>")))).intValue(); 
          MaxLengthDocument mdoc = new MaxLengthDocument(parMax);
          JTextField jchar = new JTextField(mdoc, par1, parMax);
          jchar.setName(labVal + ":T");
          jchar.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          getCommonPanel().add(jchar);
        }
      }
    }
    if (getCommonPanel().getComponentCount() < 17) 
    {
      EmptyBorder empt = new EmptyBorder(0,0,400,0);
      getCommonPanel().setBorder(empt);
    }
    getCommonPanel().validate();
    getStatusMsg1().setText("Editing...");
    getStatusMsg2().setText("Common vector: " + treeKey.substring(7));
  }
 
//------------------------------------------------------------------------------
 

	
	/**
	 * Builds the pages for one server. The three labels arrive with fixed-length prefixes, and
	 * serNum arrives one higher than the index passed to getServerObject.
	 */
	public void selectServer(String serName, String wsName, String wgName, int serNum) {
		// substring throws if a label is shorter than its prefix: 11, 9 and 6 characters here.
		wsName = wsName.substring(11).trim();
		wgName = wgName.substring(9).trim();
		serName = serName.substring(6).trim();
		serNum -= 1;

		setTreeSelectionInfo(new TreeSelectionInfo(wgName, wsName, serName, serNum, true));

		// special case for par servers
		String parName = "";
		ServerInfo si = getServerInfo(serName);
		if (si != null) {
			if (si.isPar()) {
				parName = ">LWSCONF:" + si.getParName();
			}
		}		
		
		int count = 0;
		getGeneralPage().removeAll();
		getAdvancedPage().removeAll();

		String controlHeader = ">LWSCONF:SERVER";
		for (int i = 0; i < lanconfpar.size(); i++) {
			String cinput = (String)lanconfpar.elementAt(i);
			String defaultValue = "";
			boolean notEditable = true;
			int x = 1;

			// & binds tighter than |, so this reads SERVER | (par & nonEmpty). The length test is
			// needed because startsWith("") is always true and would match every line.
			if (cinput.startsWith(controlHeader) | cinput.startsWith(parName) & parName.length() > 0) {

				// Every matching line must carry <NAME>, <NUM> and <MAX>; a missing tag makes
				// indexOf return -1 and substring throw.
				String parameter = cinput.substring(cinput.indexOf("<NAME>") + 6, cinput.indexOf("</NAME>"));
				// The tooltip text runs from the first colon at index 10 or later up to "<NUM".
				// Starting at 10 skips the colon at index 8 of the 9-character header.
				javax.swing.JComponent component = new javax.swing.JLabel(parameter);
				((javax.swing.JLabel)component).setToolTipText(parseToolTipText(cinput.substring(cinput.indexOf(":", 10) + 1, cinput.indexOf("<NUM"))));
				component.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
	
				if (cinput.startsWith(controlHeader)) {
					getGeneralPage().add(component);
				} else {
					getAdvancedPage().add(component);
				}
				
				String number = cinput.substring(cinput.indexOf("<NUM>") + 5, cinput.indexOf("</NUM>"));

				// The first stored PAR with the same number wins. SERVER lines take only names
				// starting "SERV", par lines only names starting "PAR".
				for (int xx = 0; xx < EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).totalPAR(); xx++) {
					
					if (cinput.startsWith(controlHeader)) {
						if (EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getPAR(xx).getNum().equals(number)) {
							if (EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getPAR(xx).getName().startsWith("SERV")) {
								defaultValue = EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getPAR(xx).getPAR();
								notEditable = false;
								break;
							}
						}
					} else {
						if (EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getPAR(xx).getNum().equals(number)) {	
							if (EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getPAR(xx).getName().startsWith("PAR")) {
								defaultValue = EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getPAR(xx).getPAR();
								notEditable = false;
								break;
							}
						}	
					}
	
				}
	
				// The <DEF> default applies only when no stored value was found above.
				if (notEditable) {
					if (cinput.indexOf("<DEF>") > 0) {
						defaultValue = cinput.substring(cinput.indexOf("<DEF>") + 5, cinput.indexOf("</DEF>"));
					}
				}
	
				// <MNR> and <MXR> are parsed even though only <MAX> shapes the field, so a type N
				// line without them, or with non-integers, throws NumberFormatException.
				if (cinput.indexOf("<TYP>N") > 0) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					int minValue = (new Integer(cinput.substring(cinput.indexOf("<MNR>") + 5, cinput.indexOf("</MNR>")))).intValue();
					int maxValue = (new Integer(cinput.substring(cinput.indexOf("<MXR>") + 5, cinput.indexOf("</MXR>")))).intValue();
					javax.swing.text.Document d = new IntDocument(0, maxlength);
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					// The ":T" and ":C" suffixes tell text fields and combo boxes apart by
					// component name.
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					if (cinput.startsWith(controlHeader)) {
						getGeneralPage().add(textField);
					} else {
						getAdvancedPage().add(textField);
					}
					x = 0;
				}
	
				if (cinput.indexOf("<TYP>X") > 0 | cinput.indexOf("<TYP>Z") > 0) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					javax.swing.text.Document d = new HexDocument(maxlength);
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					if (cinput.startsWith(controlHeader)) {
						getGeneralPage().add(textField);
					} else {
						getAdvancedPage().add(textField);
					}
					x = 0;
				}
	
				// Example: "<SEL>ON OFF (..." gives "ON OFF", because the end index is one before
				// the last "(". A line with no "(" throws.
				if (cinput.indexOf("<SEL>") > 0) {
					String selection = cinput.substring(cinput.indexOf("<SEL>") + 5, cinput.lastIndexOf("(") - 1);
					javax.swing.JComboBox combobox = new javax.swing.JComboBox();
					// Splits on spaces. The last token never contains one, so it is added after
					// the loop. If nothing equals defaultValue, the combo box keeps its first item
					// selected.
					while (selection.indexOf(" ") > 0) {
						String tmp = selection.substring(0, selection.indexOf(" ")).trim();
						combobox.addItem(tmp);
						selection = selection.substring(selection.indexOf(" ")).trim();
						if (tmp.equals(defaultValue)) {
							combobox.setSelectedItem(tmp);
						}
					}
					if (selection.length() > 0) {
						combobox.addItem(selection);
						if (selection.equals(defaultValue)) {
							combobox.setSelectedItem(selection);
						}
					}
					combobox.setName(parameter + ":C");
					combobox.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					if (cinput.startsWith(controlHeader)) {
						getGeneralPage().add(combobox);
					} else {
						getAdvancedPage().add(combobox);
					}
					x = 0;
				}
	
				// x is still 1 only when no typed or selection field was added, so every parameter
				// gets exactly one input.
				if (x == 1) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					javax.swing.text.Document d = new MaxLengthDocument(maxlength);
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					if (cinput.startsWith(controlHeader)) {
						getGeneralPage().add(textField);
					} else {
						getAdvancedPage().add(textField);
					}	
				}
			}
		}
		
		// Each parameter adds a label and a field, so fewer than 8 components means fewer than 4
		// parameters. Blank labels pad the page.
		if (getAdvancedPage().getComponentCount() < 8) {
			for (int xx = 0; xx < 14; xx++) {
				javax.swing.JLabel lab1 = new javax.swing.JLabel(" ");
				getAdvancedPage().add(lab1);
			}
		}
		
		for (int xx = 0; xx < 14; xx ++) {
			javax.swing.JLabel lab1 = new javax.swing.JLabel(" ");
			getGeneralPage().add(lab1);
		}
		
		getGeneralPage().validate();
		getStatusMsg1().setText("Editing...");
		getStatusMsg2().setText("Server " + serName);

	}
	
	/**
	 * Builds the page for one session under a server or a client. Both indexes arrive one higher
	 * than they are used.
	 */
	public void selectSession(String serName, String parent, String wsName, String wgName, int serNum, int sesNum) {
		boolean server = false;
		wsName = wsName.substring(11).trim();
		wgName = wgName.substring(9).trim();
		// Must run before the 6-character prefix is stripped, since it tests that prefix.
		if (parent.startsWith("Server")) server = true;
		parent = parent.substring(6).trim();
		sesNum -= 1;
		serNum -= 1;
		
		setTreeSelectionInfo(new TreeSelectionInfo(wgName, wsName, parent, serNum, server, serName, sesNum));

		String parName = "";
		ServerInfo si = getServerInfo(parent);
		
		// With an empty parName the loop adds nothing, and the page shows only padding.
		if (si.isSes()) {
			parName = ">LWSCONF:" + si.getSesName();
		}
		
		int count = 0;
		getGeneralPage().removeAll();
		getAdvancedPage().removeAll();

		for (int i = 0; i < lanconfpar.size(); i++) {
			String cinput = (String)lanconfpar.elementAt(i);
			String defaultValue = "";
			boolean notEditable = true;
			int x = 1;

			if (cinput.startsWith(parName) & parName.length() > 0) {

				String parameter = cinput.substring(cinput.indexOf("<NAME>") + 6, cinput.indexOf("</NAME>"));
				javax.swing.JComponent component = new javax.swing.JLabel(parameter);
				((javax.swing.JLabel)component).setToolTipText(parseToolTipText(cinput.substring(cinput.indexOf(":", 10) + 1, cinput.indexOf("<NUM"))));
				component.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
				getGeneralPage().add(component);

				String number = cinput.substring(cinput.indexOf("<NUM>") + 5, cinput.indexOf("</NUM>"));
				
				// Server sessions are read through getServerObject, the rest through
				// getClientObject, with the same serNum index. Only stored names starting "SES"
				// match.
				if (server) {
					int mPar = EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getSES(sesNum).totalPAR();
					if (mPar > 0) {
						for (int xx = 0; xx < mPar; xx++) {
							if (EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getSES(sesNum).getPAR(xx).getNum().equals(number)) {
								if (EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getSES(sesNum).getPAR(xx).getName().startsWith("SES")) {
									defaultValue = EHCCUS.getWorkGroup(wgName).getWsName(wsName).getServerObject(serNum).getSES(sesNum).getPAR(xx).getPAR();
									notEditable = false;
									break;
								}
							}
						}
					}
				} else {
					int mPar = EHCCUS.getWorkGroup(wgName).getWsName(wsName).getClientObject(serNum).getSES(sesNum).totalPAR();
					if (mPar > 0) {
						for (int xx = 0; xx < mPar; xx++) {
							if (EHCCUS.getWorkGroup(wgName).getWsName(wsName).getClientObject(serNum).getSES(sesNum).getPAR(xx).getNum().equals(number)) {
								if (EHCCUS.getWorkGroup(wgName).getWsName(wsName).getClientObject(serNum).getSES(sesNum).getPAR(xx).getName().startsWith("SES")) {
									defaultValue = EHCCUS.getWorkGroup(wgName).getWsName(wsName).getClientObject(serNum).getSES(sesNum).getPAR(xx).getPAR();
									notEditable = false;
									break;
								}
							}
						}
					}
				} 
	
				if (notEditable) {
					if (cinput.indexOf("<DEF>") > 0) {
						defaultValue = cinput.substring(cinput.indexOf("<DEF>") + 5, cinput.indexOf("</DEF>"));
					}
				}
	
				if (cinput.indexOf("<TYP>N") > 0) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					javax.swing.text.Document d = new IntDocument(0, maxlength);
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					getGeneralPage().add(textField);
					x = 0;
				}
				
				if (cinput.indexOf("<TYP>X") > 0 | cinput.indexOf("<TYP>Z") > 0) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					javax.swing.text.Document d = new HexDocument(maxlength);
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					getGeneralPage().add(textField);
					x = 0;
				}
	
				if (cinput.indexOf("<SEL>") > 0) {
					String selection = cinput.substring(cinput.indexOf("<SEL>") + 5, cinput.lastIndexOf("(") - 1);
					javax.swing.JComboBox combobox = new javax.swing.JComboBox();
					while (selection.indexOf(" ") > 0) {
						String tmp = selection.substring(0, selection.indexOf(" ")).trim();
						combobox.addItem(tmp);
						selection = selection.substring(selection.indexOf(" ")).trim();
						if (tmp.equals(defaultValue)) {
							combobox.setSelectedItem(tmp);
						}
					}
					if (selection.length() > 0) {
						combobox.addItem(selection);
						if (selection.equals(defaultValue)) {
							combobox.setSelectedItem(selection);
						}
					}
					combobox.setName(parameter + ":C");
					combobox.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					getGeneralPage().add(combobox);
					x = 0;
				}
	
				
				if (x == 1) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					javax.swing.text.Document d = new MaxLengthDocument(maxlength);
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					getGeneralPage().add(textField);	
				}
			}
		}
		
		// Fewer than 16 components means fewer than 8 parameters.
		if (getGeneralPage().getComponentCount() < 16) {
			for (int xx = 0; xx < 8; xx++) {
				javax.swing.JLabel lab1 = new javax.swing.JLabel(" ");
				getGeneralPage().add(lab1);
			}
		}

		getGeneralPage().validate();
		getStatusMsg1().setText("Editing...");
		// Shows serName as passed, without stripping a prefix.
		getStatusMsg2().setText(serName);
	}	
	
	/**
	 * Builds the pages for one workgroup. The label loses its first 10 characters.
	 */
	public void selectWorkgroup(String project, int i) {

		String wgName = project.substring(10).trim();

		setTreeSelectionInfo(new TreeSelectionInfo(wgName));

		getGeneralPage().removeAll();
		getAdvancedPage().removeAll();

		String controlHeader = ">LANCONF:";
		for (int ix = 0; ix < lanconfpar.size(); ix++) {
			String cinput = (String)lanconfpar.elementAt(ix);
			String defaultValue = "";
			boolean notEditable = true;
			int x = 1;

			if (cinput.startsWith(controlHeader)) {
	
				// The name runs from the header colon to the first colon at index 11 or later. A
				// 1-character name has its colon at 10, which is skipped, so names need at least 2
				// characters.
				String parameter = cinput.substring(cinput.indexOf(":") + 1, cinput.indexOf(":", 11));
				javax.swing.JComponent component = new javax.swing.JLabel(parameter);
				((javax.swing.JLabel)component).setToolTipText(parseToolTipText(cinput.substring(cinput.indexOf(":", 10) + 1, cinput.indexOf("<NUM"))));

				component.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
	
				// Lines marked <GEN> go to the general page, all others to the advanced page.
				if (cinput.indexOf("<GEN>") > 0) {
					getGeneralPage().add(component);
				} else {
					getAdvancedPage().add(component);
				}

				for (int lcv = 0; lcv < EHCCUS.getWorkGroup(wgName).getSize(); lcv++) {
					
					// This is a prefix test, so a stored name "AB" also matches the line for "ABC"
					// when the numbers agree.
					if (cinput.startsWith(controlHeader + EHCCUS.getWorkGroup(wgName).getPAR(lcv).getName())) {
						if (cinput.substring(cinput.indexOf("<NUM>") + 5, cinput.indexOf("</NUM>")).equals(EHCCUS.getWorkGroup(wgName).getPAR(lcv).getNum())) {
							defaultValue = EHCCUS.getWorkGroup(wgName).getPAR(lcv).getPAR();
							notEditable = false;
							break;
						}
					}
				}
	
				if (notEditable) {
					if (cinput.indexOf("<DEF>") > 0) {
						defaultValue = cinput.substring(cinput.indexOf("<DEF>") + 5, cinput.indexOf("</DEF>"));
					}
				}

			
				// Appended after the label was made, so the label text stays plain while component
				// names become e.g. "ABC:3:T". Parameters that share a name still get distinct
				// names.
				if (cinput.indexOf("<NUM>") > 0) {
					parameter = parameter + ":" + cinput.substring(cinput.indexOf("<NUM>") + 5, cinput.indexOf("</NUM>"));
				}		
			
				if (cinput.indexOf("<TYP>N") > 0) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					int minValue = (new Integer(cinput.substring(cinput.indexOf("<MNR>") + 5, cinput.indexOf("</MNR>")))).intValue();
					int maxValue = (new Integer(cinput.substring(cinput.indexOf("<MXR>") + 5, cinput.indexOf("</MXR>")))).intValue();
					javax.swing.text.Document d = new IntDocument(0, maxlength);
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					if (cinput.indexOf("<GEN>") > 0) {
						getGeneralPage().add(textField);
					} else {
						getAdvancedPage().add(textField);
					}
					x = 0;
				}
	
				if (cinput.indexOf("<TYP>X") > 0 | cinput.indexOf("<TYP>Z") > 0) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					javax.swing.text.Document d = new HexDocument(maxlength);
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					if (cinput.indexOf("<GEN>") > 0) {
						getGeneralPage().add(textField);
					} else {
						getAdvancedPage().add(textField);
					}
					x = 0;
				}
	
				if (cinput.indexOf("<SEL>") > 0) {
					String selection = cinput.substring(cinput.indexOf("<SEL>") + 5, cinput.lastIndexOf("(") - 1);
					javax.swing.JComboBox combobox = new javax.swing.JComboBox();
					while (selection.indexOf(" ") > 0) {
						String tmp = selection.substring(0, selection.indexOf(" ")).trim();
						combobox.addItem(tmp);
						selection = selection.substring(selection.indexOf(" ")).trim();
						if (tmp.equals(defaultValue)) {
							combobox.setSelectedItem(tmp);
						}
					}
					if (selection.length() > 0) {
						combobox.addItem(selection);
						if (selection.equals(defaultValue)) {
							combobox.setSelectedItem(selection);
						}
					}
					combobox.setName(parameter + ":C");
					combobox.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					if (cinput.indexOf("<GEN>") > 0) {
						getGeneralPage().add(combobox);
					} else {
						getAdvancedPage().add(combobox);
					}
	
					x = 0;
				}
	
	
				if (x == 1) {
					int maxlength = (new Integer(cinput.substring(cinput.indexOf("<MAX>") + 5, cinput.indexOf("</MAX>")))).intValue();
					javax.swing.text.Document d = new MaxLengthDocument(maxlength);
	
					javax.swing.JTextField textField = new javax.swing.JTextField(d, defaultValue, maxlength);
					textField.setName(parameter + ":T");
					textField.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
					if (cinput.indexOf("<GEN>") > 0) {
						getGeneralPage().add(textField);
					} else {
						getAdvancedPage().add(textField);
					}		
				}
			}
		
		}
		
		// The general page always gets 8 blank labels here, whatever the parameter count.
		for (int xx = 0; xx < 8; xx++) {
			javax.swing.JLabel lab1 = new javax.swing.JLabel(" ");
			getGeneralPage().add(lab1);
		}

		getGeneralPage().validate();
		getStatusMsg1().setText("Editing...");
		getStatusMsg2().setText("Workgroup " + wgName);
	}
	
	
	/**
	 * Shows only a workgroup count. Singular and zero counts have their own wording.
	 */
	public void selectWorkgroupList() {
		getGeneralPage().removeAll();
		getAdvancedPage().removeAll();

		int tots = EHCCUS.totalWorkGroups();
			
		String message = tots + " workgroups are loaded";
		if (tots == 0) message = "No workgroups are loaded";
		if (tots == 1) {
			message = "One workgroup is loaded";
		}
		
		javax.swing.JComponent component = new javax.swing.JLabel(message);
		component.setFont(new java.awt.Font(getFontName(), getStyle(), getFontSize()));
	
			getGeneralPage().add(component);
		
		for (int xx = 0; xx < 9; xx++) {
			javax.swing.JLabel lab1 = new javax.swing.JLabel(" ");
			getGeneralPage().add(lab1);
		}
		getGeneralPage().validate();
		getStatusMsg1().setText(" ");
		getStatusMsg2().setText(" ");
	}

  /**
   * Shows the parameters of the given workstation on the general and advanced pages.
   */
  public void selectWorkstation(String LWSNAME, String LWGNAME) {
    // The arguments are tree labels such as "Workstation <name>" and "Workgroup <name>". 11 and 9
    // are the lengths of those leading words, and trim drops the space after them.
    String wsName = LWSNAME.substring(11).trim();
    String wgName = LWGNAME.substring(9).trim();

    TreeSelectionInfo pathInfo = new TreeSelectionInfo(wgName, wsName);
    setTreeSelectionInfo(pathInfo);

    int i = 0;
    // remove all elements
    getGeneralPage().removeAll();
    getAdvancedPage().removeAll();

    String root = ">LWSCONF:";

    for (i = 0; i < lanconfpar.size(); i++) {
      String pepe = (String) lanconfpar.elementAt(i);
      // If parameter comes with a value, add it
      String value = "";

      // If it starts with a root and does not have SERVER,CLIENT,PAR,SES, SVRMODEL in the name
      if (pepe.startsWith(root) & ((pepe.indexOf("SERVER") == -1) & (pepe.indexOf("CLIENT") == -1) & (pepe
          .indexOf("PAR&") == -1) & (pepe.indexOf("SES&") == -1) & (pepe.indexOf("SVRMODEL") == -1))) {
        boolean JTFfound = true;
        boolean useDefault = true;

        /* Create the name of LABEL */
        String namelabel = pepe.substring(pepe.indexOf(":") + 1, pepe.indexOf(":", 11));
        JLabel labelTab = new JLabel(namelabel);
        // TOOLTIP
        labelTab.setToolTipText(parseToolTipText(pepe.substring(pepe.indexOf(":", 10) + 1, pepe.indexOf("<NUM"))));
        labelTab.setFont(new Font(getFontName(), getStyle(), getFontSize()));

        if ((pepe.indexOf("<GEN>") > 0))
          getGeneralPage().add(labelTab);
        else
          getAdvancedPage().add(labelTab);

        // Check if there is any PAR value retrieved
        for (int l = 0; l < EHCCUS.getWorkGroup(wgName).getWsName(wsName).getSize(); l++) {
          // A stored PAR matches when its name prefixes the entry and its number equals the <NUM>
          // text. The first match wins, and only then is the default skipped.
          if (pepe.startsWith(root + EHCCUS.getWorkGroup(wgName).getWsName(wsName).getPAR(l).getName())) {
            if (pepe.substring(pepe.indexOf("<NUM>") + 5, pepe.indexOf("</NUM>")).equals(EHCCUS.getWorkGroup(wgName)
                .getWsName(wsName).getPAR(l).getNum())) {
              value = EHCCUS.getWorkGroup(wgName).getWsName(wsName).getPAR(l).getPAR();
              useDefault = false;
              break;
            }
          }
        }

        // With no stored match and no <DEF> tag, the field starts empty.
        if (useDefault) {
          // Retrieve the default value
          if (pepe.indexOf("<DEF>") > 0)
            value = pepe.substring(pepe.indexOf("<DEF>") + 5, pepe.indexOf("</DEF>"));
        }
        // Component names become "<name>:<num>" plus ":T" for text fields or ":C" for combo boxes.
        if (pepe.indexOf("<NUM>") > 0)
          namelabel += ":" + pepe.substring(pepe.indexOf("<NUM>") + 5, pepe.indexOf("</NUM>"));

        // to test the TYPE of input field
        if (pepe.indexOf("<TYP>N") > 0) {
          JTFfound = false;
          // MAX, MNR and MXR must all be present and hold integers, or parsing throws.
          int max = new Integer(pepe.substring(pepe.indexOf("<MAX>") + 5, pepe.indexOf("</MAX>"))).intValue();
          int min = new Integer(pepe.substring(pepe.indexOf("<MNR>") + 5, pepe.indexOf("</MNR>"))).intValue();
          int max2 = new Integer(pepe.substring(pepe.indexOf("<MXR>") + 5, pepe.indexOf("</MXR>"))).intValue();
          IntDocument NumDoc = new IntDocument(0, max);
          // max sets both the document limit and the field's column width.
          JTextField JTF = new JTextField(NumDoc, value, max);
          JTF.setName(namelabel + ":T");
          JTF.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          if ((pepe.indexOf("<GEN>") > 0))
            getGeneralPage().add(JTF);
          else
            getAdvancedPage().add(JTF);
        }

        if ((pepe.indexOf("<TYP>X") > 0) | (pepe.indexOf("<TYP>Z") > 0)) {
          JTFfound = false;
          int max = new Integer(pepe.substring(pepe.indexOf("<MAX>") + 5, pepe.indexOf("</MAX>"))).intValue();
          HexDocument hexDoc = new HexDocument(max);
          JTextField JTF = new JTextField(hexDoc, value, max);
          JTF.setName(namelabel + ":T");
          JTF.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          if ((pepe.indexOf("<GEN>") > 0))
            getGeneralPage().add(JTF);
          else
            getAdvancedPage().add(JTF);
        }

        if (pepe.indexOf("<SEL>") > 0) {
          JTFfound = false;
          // The choices run from <SEL> to two characters before the last "(". For example, "<SEL>A
          // B C (x)" yields "A B C".
          String values = pepe.substring(pepe.indexOf("<SEL>") + 5, pepe.lastIndexOf("(") - 1);
          JComboBox comboB = new JComboBox();
          while (values.indexOf(" ") > 0) {
            String elem = values.substring(0, values.indexOf(" ")).trim();
            comboB.addItem(elem);
            // Trimming after each cut lets runs of spaces act as one separator. The last token is
            // left for the check below.
            values = values.substring(values.indexOf(" ")).trim();
            // If no choice equals the value, the combo keeps its first added item selected.
            if (elem.equals(value))
              comboB.setSelectedItem(elem);
          }
          if (values.length() > 0) {
            comboB.addItem(values);
            if (values.equals(value))
              comboB.setSelectedItem(values);
          }

          comboB.setName(namelabel + ":C");
          comboB.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          if ((pepe.indexOf("<GEN>") > 0))
            getGeneralPage().add(comboB);
          else
            getAdvancedPage().add(comboB);
        }

        if (JTFfound) {
          int max = new Integer(pepe.substring(pepe.indexOf("<MAX>") + 5, pepe.indexOf("</MAX>"))).intValue();

          // to limit the Length of Input JTextField
          MaxLengthDocument doc = new MaxLengthDocument(max);
          JTextField JTF = new JTextField(doc, value, max);
          JTF.setName(namelabel + ":T");
          JTF.setFont(new Font(getFontName(), getStyle(), getFontSize()));
          if ((pepe.indexOf("<GEN>") > 0))
            getGeneralPage().add(JTF);
          else
            getAdvancedPage().add(JTF);
        }
      }
    }
    // Add blank labels to give some space
    for (i = 0; i < 8; i++) {
      JLabel NewLabel = new JLabel(" ");
      getGeneralPage().add(NewLabel);
    }

    // Components were removed and added, so the layout must be recomputed before display.
    getGeneralPage().validate();
    getStatusMsg1().setText("Editing...");
    getStatusMsg2().setText("Workstation " + wsName);
  }

  public void serverWizardBackButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    if (getServerWizardTabbedPane().getSelectedIndex() == 1) {
      getServerWizardTabbedPane().setSelectedIndex(0);
      getServerWizardBackButton().setEnabled(false);
    }
    return;
  }

  /**
   * The list is cleared first so stale workstations never remain. An index of -1 means nothing is
   * selected, as happens while items are being removed.
   */
  public void serverWizardComboBox1_ItemStateChanged(ItemEvent itemEvent) {
    getServerWizardComboBox2().removeAllItems();
    int j = getServerWizardComboBox1().getSelectedIndex();
    if (j < 0)
      return;
    for (int i = 0; i < EHCCUS.getWg(j).totalWsName(); i++)
      getServerWizardComboBox2().addItem(EHCCUS.getWg(j).getWs(i).getName());
  }

  public void serverWizardComboBox3_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    String sofar = (String) ((JComboBox) actionEvent.getSource()).getSelectedItem();
    return;
  }

  public void serverWizardFinishButton_ActionPerformed(ActionEvent arg) {
    getServerWizardFrame().dispose();
    String label = "";
    String WG = (String) getServerWizardComboBox1().getSelectedItem();
    String WS = (String) getServerWizardComboBox2().getSelectedItem();

    label = (String) getServerWizardComboBox3().getSelectedItem();
    // With parentheses, the label is the text inside them, searched from index 5. For example,
    // "Abcdefg (SV)" gives "SV".
    if (label.indexOf("(") == -1)
      label = label.trim();
    else
      label = label.substring(label.indexOf("(", 5) + 1, label.indexOf(")", 5)).trim();

    EHCCUS.getWorkGroup(WG).getWsName(WS).addServer(label);
    addServer("Server " + label, "Workstation " + WS, "Workgroup " + WG, true);
    // addServer appends, so the new server is the last object. This index must be taken after the
    // add.
    int temp_server = EHCCUS.getWorkGroup(WG).getWsName(WS).totalObjects() - 1;

    // The four SERVER parameters are added in definition order 1 to 4: label, first text field,
    // Y/N autostart, second text field.
    EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server)
        .addPAR(new PAR(getPARdef("SERVER", 1), label));
    String value = getServerWizardTextField1().getText();
    EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server)
        .addPAR(new PAR(getPARdef("SERVER", 2), value));
    String AutoStart;
    if (getServerWizardCheckBox1().isSelected())
      AutoStart = "Y";
    else
      AutoStart = "N";
    EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server)
        .addPAR(new PAR(getPARdef("SERVER", 3), AutoStart));
    value = getServerWizardTextField2().getText();
    EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server)
        .addPAR(new PAR(getPARdef("SERVER", 4), value));

    selectServer("Server " + label, "Workstation " + WS, "Workgroup " + WG, temp_server + 1);
    getConsoleTabbedPane().setSelectedIndex(1);
    return;
  }

  public void serverWizardNextButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

    if (getServerWizardTabbedPane().getSelectedIndex() == 0) {
      getServerWizardTabbedPane().setSelectedIndex(1);
      getServerWizardBackButton().setEnabled(true);
      getServerWizardNextButton().setEnabled(false);
    }
    return;
  }

  /**
   * Back is enabled only off the first page, and Next only off the second.
   */
  public void serverWizardTabbedPane_StateChanged(javax.swing.event.ChangeEvent changeEvent) {
    int i = getServerWizardTabbedPane().getSelectedIndex();
    if (i == 0)
      getServerWizardBackButton().setEnabled(false);
    else
      getServerWizardBackButton().setEnabled(true);

    if (i == 1)
      getServerWizardNextButton().setEnabled(false);
    else
      getServerWizardNextButton().setEnabled(true);

    return;
  }

  public void sessionWizardComboBox1_ItemStateChanged(ItemEvent itemEvent) {
    getSessionWizardComboBox2().removeAllItems();
    int j = getSessionWizardComboBox1().getSelectedIndex();
    for (int i = 0; i < EHCCUS.getWg(j).totalWsName(); i++)
      getSessionWizardComboBox2().addItem(EHCCUS.getWg(j).getWs(i).getName());

  }

  public void sessionWizardComboBox2_ItemStateChanged(ItemEvent itemEvent) {
    getSessionWizardComboBox3().removeAllItems();
    getTempSessions().removeAllElements();
    String str2 = "";

    int WG = getSessionWizardComboBox1().getSelectedIndex();
    int WS = getSessionWizardComboBox2().getSelectedIndex();

    for (int i = 0; i < EHCCUS.getWg(WG).getWs(WS).totalObjects(); i++) {

      String label;
      // Each object is labelled "<name> (Server)" or "<name> (Client)". It is listed once for
      // every session entry whose prefix it starts with.
      if (EHCCUS.getWg(WG).getWs(WS).getObject(i).toString().startsWith("SERVER"))
        label = EHCCUS.getWg(WG).getWs(WS).getServerObject(i).getName() + " (Server)";
      else
        label = EHCCUS.getWg(WG).getWs(WS).getClientObject(i).getName() + " (Client)";
      for (int z = 0; z < getSessions().size(); z++) {
        str2 = (String) getSessions().elementAt(z);
        // Session entries must contain "SES". The part before it, minus a trailing "##", is the
        // object prefix.
        String session = str2.substring(str2.indexOf("SES"));
        str2 = str2.substring(0, str2.indexOf("SES"));
        if (str2.endsWith("##"))
          str2 = str2.substring(0, str2.indexOf("##"));
        if (label.startsWith(str2)) {
          getSessionWizardComboBox3().addItem(label);
          // tempSessions is kept parallel to the third combo box, so item z there describes entry
          // z here.
          getTempSessions().addElement(i + ":" + session);
        }
      }
    }
  }

  public void sessionWizardFinishButton_ActionPerformed(ActionEvent arg1) {
    getSessionWizardFrame().dispose();

    String WG = (String) getSessionWizardComboBox1().getSelectedItem();
    String WS = (String) getSessionWizardComboBox2().getSelectedItem();
    String str2 = (String) getSessionWizardComboBox3().getSelectedItem();
    int z = getSessionWizardComboBox3().getSelectedIndex();
    // entries have the form "<object index>:<session>"
    String entry = (String) getTempSessions().elementAt(z);
    // The number before the colon is the object index within the workstation.
    int temp_server = new Integer(entry.substring(0, entry.indexOf(":"))).intValue();
    String session = entry.substring(entry.indexOf(":") + 1).trim();

    String treePath;
    if (str2.endsWith("(Server)")) {
      // The object name is the label text before its first space.
      String temp_name = str2.substring(0, str2.indexOf(" "));
      EHCCUS.getWorkGroup(WG).getWsName(WS).getServerObject(temp_server).addSES(session);
      treePath = "Server " + temp_name;
    }
    else {
      String temp_name = str2.substring(0, str2.indexOf(" "));
      EHCCUS.getWorkGroup(WG).getWsName(WS).getClientObject(temp_server).addSES(session);
      treePath = "Client " + temp_name;
    }

    addSession("Session " + session, "Workstation " + WS, "Workgroup " + WG, treePath, true);
    getConsoleTabbedPane().setSelectedIndex(1);
    return;
  }

  private static void setCopyText(String s) {
    copyText = s;
  }

  public void setDistributionWorkstations(Vector WsDistribution) {
    distributionWorkstations = WsDistribution;
  }

  public void setFontName(String name) {
    fontName = name;
  }

  public void setFontSize(int size) {
    fontSize = size;
  }

  public void setLanLimitData(Vector data) {
    lanLimitData = data;
  }

  public static void setRootFilePath(String value) {
    rootFilePath = value;
  }

  public void setSessions(Vector sessions) {
    // This instance setter writes a static field, so it changes the sessions seen by every
    // Console.
    Console.sessions = sessions;
  }

  public void setStyle(int style) {
    this.style = style;
  }

  public void setTempSessions(Vector data) {
    tempSessions = data;
  }

  /**
   * Sets the treeModel property value.
   * 
   * @param treeModel
   *          The new value for the property.
   */
  private void settreeModel(javax.swing.tree.DefaultTreeModel treeModel) {
    // The target connection is refreshed only when the model actually changes, and any failure
    // goes to handleException.
    if (ivjtreeModel != treeModel) {
      try {
        ivjtreeModel = treeModel;
        connPtoP1SetTarget();
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
  }

  /**
   * Filled in the treeSelectionInfo object
   * 
   * @param treeInfo
   *          TreeSelectionInfo
   */
  public void setTreeSelectionInfo(TreeSelectionInfo treeInfo) {
    treeSelectionInfo = treeInfo;

  }

  /**
   * Displays the About Box
   */
  public void showAboutBox() {
    ConsoleAboutBox aboutBox = new ConsoleAboutBox();
    Dimension abtSize = aboutBox.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // The box is centred over the frame. For example, a frame 800 wide at x=100 with a 300-wide
    // box gives x = (800-300)/2+100 = 350.
    aboutBox.setLocation((frmSize.width - abtSize.width) / 2 + loc.x, (frmSize.height - abtSize.height) / 2 + loc.y);
    aboutBox.setModal(true);
    aboutBox.show();
  }

  public int stringToInt(String input) {
    int value;
    try {
      // Null, non-numeric and out-of-range text all yield 0.
      value = new Integer(input).intValue();
    }
    catch (java.lang.NumberFormatException e) {
      value = 0;
    }
    return value;
  }

  public void validateWizardAddButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    // blank entries are not allowed
    String str2 = getValidateWizardTextField().getText();

    // Blank text and exact duplicates are rejected. The text is stored untrimmed and the new last
    // entry is selected.
    if ((str2.trim().length() > 0) & !getLanLimitData().contains(str2)) {
      getLanLimitData().addElement(new String(str2));
      getValidateWizardList().setListData(getLanLimitData());
      getValidateWizardList().setSelectedIndex(getLanLimitData().size() - 1);

      // to enable delete button
      if (!getValidateWizardDeleteButton().isEnabled())
        getValidateWizardDeleteButton().setEnabled(true);
    }
    getValidateWizardPage1().validate();
    return;
  }

  public void validateWizardBackButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    if (getValidateWizardTabbedPane().getSelectedIndex() == 1) {
      getValidateWizardTabbedPane().setSelectedIndex(0);
      getValidateWizardBackButton().setEnabled(false);
    }
    return;
  }

  public void validateWizardDeleteButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    // An item must be selected, since the index is used directly for removal. Afterwards the same
    // position is reselected, or the one before it if the last item was deleted. For example,
    // deleting index 2 of 3 selects 1.
    int after = getValidateWizardList().getSelectedIndex();
    // removes the selected LAN limit
    getLanLimitData().remove(after);
    // disables delete button if list is empty
    if (getLanLimitData().size() == 0)
      getValidateWizardDeleteButton().setEnabled(false);
    else {
      // If last element, enables last element
      if (after == getLanLimitData().size())
        after -= 1;
      getValidateWizardList().setSelectedIndex(after);
    }
    getValidateWizardPage1().validate();
    return;
  }

  public void validateWizardFinishButton_ActionPerformed(ActionEvent arg1) {
    // Show the progress frame with status
    getProgressFrame().show();

    getValidateWizardFrame().dispose();

    String line;
    Vector output = new Vector();
    boolean showCusparmWindow = false;
    int rc = 0;

    String parm_level;
    String parm_scope = (String) getValidateWizardComboBox().getSelectedItem();

    String title = parm_scope;
    // Scope labels are mapped by prefix. Any other selection is passed on as displayed.
    if (parm_scope.startsWith("Common"))
      parm_scope = "COMMON";
    if (parm_scope.startsWith("Workgroup"))
      parm_scope = "LAN";
    if (parm_scope.startsWith("Model"))
      parm_scope = "MODELS";

    String parm_lan = getValidateWizardTextField().getText();
    // The level argument is the one-based position in the second combo box.
    parm_level = Integer.toString(getValidateWizardComboBox2().getSelectedIndex() + 1);

    getProgressLabel().setText("Validating " + title + " for " + parm_lan);

    String vrequest = "VALSPEC";
    // OS/2 runs the .CMD script, and every other system runs the .BAT script.
    if (System.getProperty("os.name").toUpperCase().equals("OS/2")) {
      vrequest = vrequest + ".CMD";
    }
    else {
      vrequest = vrequest + ".BAT";
    }
    String request = vrequest;
    // Runtime.exec(String) splits the command on whitespace, so a workgroup text containing spaces
    // becomes several arguments.
    request += " " + parm_scope + " " + parm_lan + " " + parm_level;

    try {
      Runtime runtime = Runtime.getRuntime();
      Process process = runtime.exec(request);
      InputStreamReader in = new InputStreamReader(process.getInputStream());
      BufferedReader buffin = new BufferedReader(in);
      // Standard output is read to the end before waitFor, so the child cannot stall on a full
      // pipe.
      while ((line = buffin.readLine()) != null) {
        // do not display empty messages
        line = line.trim();
        if (line.length() > 0) {
          output.addElement(line);
        }
      }
      process.waitFor();
      rc = process.exitValue();
    }
    catch (IOException e) {
      // Failure to start, read or wait counts as a failed validation.
      rc = 1;
    }
    catch (InterruptedException ie) {
      rc = 1;
    }

    // Even with exit code 0, any output line containing "error" (case-sensitive) marks failure. A
    // line mentioning "CUSPARM" loads CUSPARM.LST into the progress list.
    if (rc == 0 && output.size() > 0) {
      // Errors in validation possible? 
      for (int i = 0; i < output.size(); ++i) {
        String tmp_str = (String) output.elementAt(i);

        if (tmp_str.indexOf("error") >= 0)
          rc = 1;
        if (tmp_str.indexOf("CUSPARM") >= 0)
          showCusparmWindow = true;
      }
    }

    if (showCusparmWindow) {
      // rootFilePath must end with a path separator because the file name is appended directly.
      Vector temp = openCusparm(getRootFilePath() + "CUSPARM.LST");
      getProgressList().setListData(temp);
    }

    if (rc > 0) {
      // Show error message
      JOptionPane.showMessageDialog(null, "An error ocurred during validation",
          "LANDP Customisation", JOptionPane.ERROR_MESSAGE);
    }
    else {
      // No errors, no messages  
      getProgressList().setListData(new Vector());
      JOptionPane.showMessageDialog(null, "Validation has completed successfully",
          "LANDP Customisation", JOptionPane.INFORMATION_MESSAGE);
    }

    return;
  }

  public void validateWizardNextButton_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    if (getValidateWizardTabbedPane().getSelectedIndex() == 0) {
      getValidateWizardTabbedPane().setSelectedIndex(1);
      getValidateWizardBackButton().setEnabled(true);
      getValidateWizardNextButton().setEnabled(false);
    }
    return;
  }

  public void validateWizardTabbedPane_StateChanged(final javax.swing.event.ChangeEvent changeEvent) {
    int i = getValidateWizardTabbedPane().getSelectedIndex();
    if (i == 0)
      getValidateWizardBackButton().setEnabled(false);
    else
      getValidateWizardBackButton().setEnabled(true);

    if (i == 1)
      getValidateWizardNextButton().setEnabled(false);
    else
      getValidateWizardNextButton().setEnabled(true);

    return;
  }

  /**
   * Shows or hides the status bar
   */
  public void viewStatusBar() {
    // Each call toggles visibility.
    getStatusBarPane().setVisible(!getStatusBarPane().isVisible());
  }

  /**
   * Shows or hides the tool bar
   */
  public void viewToolBar() {
    getToolBarPane().setVisible(!getToolBarPane().isVisible());
  }


	

	// Apply the page changes to whatever is selected in the tree
	public void workgroupOKButton_ActionPerformed(ActionEvent e) {
		// Counted once and passed to whichever handlers run below.
		int generalPagePARcount = getGeneralPage().getComponentCount();
		int advancedPagePARcount = getAdvancedPage().getComponentCount();

		String workgroupname = "";
		String workstationname = "";

		TreeSelectionInfo workselinfo = getTreeSelectionInfo();

		int index = 0;

		// These checks are independent, so more than one handler runs when several flags are set.
		if (workselinfo.isWorkgroupSelected()) {
			getWorkgroupChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}

		if (workselinfo.isWorkstationSelected()) {
			getWorkstationChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}

		// Server and client changes are skipped when a session is selected, so that only the
		// session handler applies.
		if (workselinfo.isServerSelected() & !workselinfo.isSessionSelected()) {
			getServerChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}

		if (workselinfo.isClientSelected() & !workselinfo.isSessionSelected()) {
			getClientChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}

		if (workselinfo.isSessionSelected()) {
			getSessionChanges(
				generalPagePARcount,
				advancedPagePARcount,
				workselinfo);
		}
	}

	public void workgroupWizardBackButton_ActionPerformed(ActionEvent e) {
		int selectedIndex = getWorkgroupWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 1) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(0);
			getWorkgroupWizardBackButton().setEnabled(false);
		}
		if (selectedIndex == 2) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(1);
			getWorkgroupWizardNextButton().setEnabled(false);
		}
		if (selectedIndex == 3) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(2);
			getWorkgroupWizardNextButton().setEnabled(true);
		}

	}

	/**
	 * Only the first port type enables the adapter choice.
	 */
	public void workgroupWizardComboBox1_ItemStateChanged(ItemEvent e) {
		if (getWorkgroupWizardComboBox1().getSelectedIndex() != 0) {
			getWorkgroupWizardComboBox2().setEnabled(false);
		} else {
			getWorkgroupWizardComboBox2().setEnabled(true);
		}

	}

	public void workgroupWizardFinishButton_ActionPerformed(ActionEvent e) {

		// Step 1 -- Workgroup Name cannot be empty and unique

		String newworkgroup = getWorkgroupWizardTextField2().getText();

		if (newworkgroup.length() == 0) {
			JOptionPane.showMessageDialog(
				null,
				"Please enter a workgroup name",
				"LANDP Customisation",
				JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Case-sensitive; "wg1" and "WG1" count as different workgroups.
		for (int i = 0; i < EHCCUS.totalWorkGroups(); i++) {
			if (EHCCUS.getWg(i).getName().equals(newworkgroup)) {
				JOptionPane.showMessageDialog(
					null,
					"Workgroup name already exists",
					"LANDP Customisation",
					JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		// Step 2 -- Workgroup Path should exist

		String selectedWorkgroup;
		String workgroupPath;

		selectedWorkgroup = getWorkgroupWizardTextField1().getText();

		workgroupPath = rootFilePath + newworkgroup + File.separator;

		// For a group other than EHCCUS, the part of the root up to "EHCCUS" is kept and the group
		// is put in its place. Group "BRANCH" and name "WG1" give "C:\EHC\BRANCH\WG1\". EHCCUS
		// itself gives "C:\EHC\EHCCUS\WG1\".
		if (!selectedWorkgroup.equals("EHCCUS")) {
			workgroupPath =
				rootFilePath.substring(0, rootFilePath.indexOf("EHCCUS"))
					+ selectedWorkgroup
					+ File.separator
					+ newworkgroup
					+ File.separator;
		}

		File aFile = new File(workgroupPath);

		// If the user answers No, or mkdirs fails, the wizard still goes on and adds the workgroup
		// without a directory.
		if (!aFile.exists()) {
			if (JOptionPane.showConfirmDialog(
				null,
				"Workgroup does not exist. Create one?",
				"LANDP Customisation",
				JOptionPane.YES_NO_OPTION)
				== JOptionPane.YES_OPTION) {
				aFile.mkdirs();
			}
		}

		// Dispose the Wizard
		getWorkgroupWizardFrame().dispose();

		// Add workgroup object to data layer
		EHCCUS.addWorkGroup(newworkgroup);

		// Add workgroup node
		addObject(
			getJTree2(),
			lanconfTreeModel,
			lanconfRootNode,
			lanconfRootNode,
			"Workgroup " + newworkgroup,
			true,
			true);

		// Populate the PAR list to workgroup object
		// GROUP
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("GROUP", true), selectedWorkgroup));

		// NAME
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("NAME", true), newworkgroup));

		// XPORT
		String portType = (String) getWorkgroupWizardComboBox1().getSelectedItem();
		// Any item containing "PC" becomes "P"; every other item keeps only its first character.
		if (portType.indexOf("PC") != -1) {
			portType = "P";
		}
		// Like GROUP and NAME above, each PAR goes to the entry at totalWorkGroups() - 1, so the
		// new workgroup must still be last in EHCCUS here.
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("XPORT", true), portType.substring(0, 1)));

		// LANADAPT
		String lanadapter = (String) getWorkgroupWizardComboBox2().getSelectedItem();
		// Read even when the adapter box is disabled by a non-first port type.
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("LANADAPT", true), lanadapter.substring(0, 1)));

		// LANGUAGE
		String languageid = (String) getWorkgroupWizardComboBox3().getSelectedItem();
		// Keeps the text from the first "0" up to, but not including, ")". "English (001)" gives
		// "001". If either character is missing, or a "0" appears before the bracketed code, the
		// substring is wrong or throws.
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(
				getPARdef("LANGUAGE", true),
				languageid.substring(languageid.indexOf("0"), languageid.indexOf(")"))));

		// SUFFIX
		String suffixFlag;
		
		if (getWorkgroupWizardCheckBox1().isSelected()) {
			suffixFlag = "Y";
		} else {
			suffixFlag = "N";
		}

		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("SUFFIX", true), suffixFlag));

		// DEFAULTS
		String defaultpar = getWorkgroupWizardTextField3().getText();
		EHCCUS.getWg(EHCCUS.totalWorkGroups() - 1).addPAR(
			new PAR(getPARdef("DEFAULTS", true), defaultpar));

		// Select new workgroup and open the Workgroup and Workstation tab

		int newWorkgroupIndex = EHCCUS.totalWorkGroups();

		// The index passed is the count after adding, one more than the list position the PARs
		// were added at. The "Workgroup " prefix must match the node label added above.
		selectWorkgroup("Workgroup " + newworkgroup, newWorkgroupIndex);

		getConsoleTabbedPane().setSelectedIndex(1);

	}

	public void workgroupWizardNextButton_ActionPerformed(ActionEvent e) {
		int selectedIndex = getWorkgroupWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 0) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(1);
			getWorkgroupWizardBackButton().setEnabled(true);
		}
		if (selectedIndex == 1) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(2);
		}
		if (selectedIndex == 2) {
			getWorkgroupWizardTabbedPane().setSelectedIndex(3);
			getWorkgroupWizardNextButton().setEnabled(false);
		}

	}

	/**
	 * Back is off on the first tab and Next is off on the last one, index 3.
	 */
	public void workgroupWizardTabbedPane_StateChanged(ChangeEvent e) {
		int selectedIndex = getWorkgroupWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 0) {
			getWorkgroupWizardBackButton().setEnabled(false);
		} else {
			getWorkgroupWizardBackButton().setEnabled(true);
		}
		if (selectedIndex == 3) {
			getWorkgroupWizardNextButton().setEnabled(false);
		} else {
			getWorkgroupWizardNextButton().setEnabled(true);
		}

	}

	public void workstationWizardBackButton_ActionPerformed(ActionEvent e) {
		int selectedIndex = getWorkstationWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 1) {
			getWorkstationWizardTabbedPane().setSelectedIndex(0);
			getWorkstationWizardBackButton().setEnabled(false);
		}
		if (selectedIndex == 2) {
			getWorkstationWizardTabbedPane().setSelectedIndex(1);
			getWorkstationWizardNextButton().setEnabled(true);
		}

	}

	public void workstationWizardFinishButton_ActionPerformed(ActionEvent e) {

		// Step 1 -- Workstation Name cannot be empty and unique
		String newworkstation = getWorkstationWizardTextField1().getText();

		if (newworkstation.length() == 0) {
			JOptionPane.showMessageDialog(
				null,
				"Please enter a workstation name",
				"LANDP Customisation",
				JOptionPane.ERROR_MESSAGE);
			return;
		}

		String selectedWorkgroup = (String) getWorkstationWizardComboBox1().getSelectedItem();

		// Names are compared with equals, so case matters and names made only of spaces pass the
		// empty check.
		for (int i = 0;
			i < EHCCUS.getWorkGroup(selectedWorkgroup).totalWsName();
			i++) {
			if (EHCCUS
				.getWorkGroup(selectedWorkgroup)
				.getWs(i)
				.getName()
				.equals(newworkstation)) {
				JOptionPane.showMessageDialog(
					null,
					"Workstation name already exists",
					"LANDP Customisation",
					JOptionPane.ERROR_MESSAGE);
				return;
			}
		}

		// Step 2 -- Dispose the wizard

		getWorkstationWizardFrame().dispose();

		// Add workstation object to data layer

		EHCCUS.getWorkGroup(selectedWorkgroup).addWsName(newworkstation);

		// Add workstation node

		addWorkstation(
			"Workstation " + newworkstation,
			"Workgroup " + selectedWorkgroup,
			true);

		// Populate the PAR list for the workstation object

		// NAME
		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(
			new PAR(getPARdef("NAME", false), newworkstation));

		// TYPE
		String softwareType = (String) getWorkstationWizardComboBox2().getSelectedItem();

		// Checked in turn, so the last match wins: DOS over OS/2 over Windows. Text matching none
		// is stored as shown.
		if (softwareType.indexOf("Windows") != -1) {
			softwareType = "NT";
		}

		if (softwareType.indexOf("OS/2") != -1) {
			softwareType = "OS/2";
		}

		if (softwareType.indexOf("DOS") != -1) {
			softwareType = "DOS";
		}

		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(
			new PAR(getPARdef("TYPE", false), softwareType));

		// PRODLVL
		String productLevel = (String) getWorkstationWizardComboBox3().getSelectedItem();
		// Builds the level from three characters of the selected text: the first, the third from
		// last and the last. For "Version 5.1" (11 characters) that is "V" + "5" + "1" = "V51". A
		// text shorter than three characters throws.
		String productLevelPAR =
			productLevel.substring(0, 1)
				+ productLevel.substring(
					productLevel.length() - 3,
					productLevel.length() - 2)
				+ productLevel.substring(
					productLevel.length() - 1,
					productLevel.length());

		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(
			new PAR(getPARdef("PRODLVL", false), productLevelPAR));

		// WSID
		String wsID = getWorkstationWizardTextField2().getText();
		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(new PAR(getPARdef("WSID", false), wsID));

		// MODEL
		String machineModel = getWorkstationWizardTextField3().getText();
		EHCCUS.getWorkGroup(selectedWorkgroup).getWsName(
			newworkstation).addPAR(
			new PAR(getPARdef("MODEL", false), machineModel));

		// Select new workstation and open the Workgroup and Workstation tab
		selectWorkstation(
			"Workstation " + newworkstation,
			"Workgroup " + selectedWorkgroup);

		getConsoleTabbedPane().setSelectedIndex(1);

	}

	public void workstationWizardNextButton_ActionPerformed(ActionEvent e) {
		int selectedIndex = getWorkstationWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 0) {
			getWorkstationWizardTabbedPane().setSelectedIndex(1);
			getWorkstationWizardBackButton().setEnabled(true);
		}
		if (selectedIndex == 1) {
			getWorkstationWizardTabbedPane().setSelectedIndex(2);
			getWorkstationWizardNextButton().setEnabled(false);
		}
	}

	public void workstationWizardTabbedPane_StateChanged(ChangeEvent e) {
		int selectedIndex = getWorkstationWizardTabbedPane().getSelectedIndex();
		if (selectedIndex == 0) {
			getWorkstationWizardBackButton().setEnabled(false);
		} else {
			getWorkstationWizardBackButton().setEnabled(true);
		}
		if (selectedIndex == 2) {
			getWorkstationWizardNextButton().setEnabled(false);
		} else {
			getWorkstationWizardNextButton().setEnabled(true);
		}

	}
}

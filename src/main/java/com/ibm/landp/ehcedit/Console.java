package com.ibm.landp.ehcedit;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.help.HelpBroker;
import javax.help.HelpSet;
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
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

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
}

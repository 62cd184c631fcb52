/*
 * Builds a Swing test frame that turns form fields into Cprb requests, sends them and shows the
 * replied return codes, lengths and areas. A request goes either through a local RmtReq registered
 * and handed to the Supervisor, or through a ProxyRequest posted to a servlet URL. Widgets are
 * created lazily by the get builders, and initConnections wires them all to one IvjEventHandler,
 * which dispatches by event source to the connEto wrappers; each wrapper passes any Throwable to
 * handleException. The connected and servletConnected flags choose the sender used by send and
 * run, while asciiMode, ebcdicMode and hexMode record which form the four area texts are in.
 * Commands collected in commandListData can be saved, loaded and replayed by run on a worker
 * thread until stopped is set, and each traced call adds paired rows to dataVector and
 * repDataVector, which back the two trace tables that saveTrace writes out.
 */
package com.ibm.landp.esvpcprb;

import com.ibm.landp.Cprb;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.LandpException;
import com.ibm.landp.LandpUtils;
import com.ibm.landp.spv.LandpLoadTable;
import com.ibm.landp.spv.LandpSPVConst;
import com.ibm.landp.spv.LandpSPVException;
import com.ibm.landp.test.servlet.ProxyRequest;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

/**
 * Implements Runnable so that the Thread(this) made by the three run handlers executes run, which
 * makes the frame's fields, the command list and the form widgets shared between that worker and
 * the Swing event thread.
 */
public class Esvpcprb extends JFrame implements LandpSPVConst, Runnable {
	private javax.swing.JMenuItem ivjAbout_BoxMenuItem = null;
	private javax.swing.JMenuBar ivjEsvpcprbJMenuBar = null;
	private javax.swing.JPanel ivjEsvpcprbPane = null;
	/**
	 * The single listener that initConnections registers on every control and on the frame; it is
	 * created as a field initializer, so it exists before the constructor calls initialize.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JMenuItem ivjExitMenuItem = null;
	private javax.swing.JMenu ivjFileMenu = null;
	private javax.swing.JMenuItem ivjHelp_TopicsMenuItem = null;
	private javax.swing.JMenu ivjHelpMenu = null;
	private javax.swing.JPanel ivjJFrameContentPane = null;
	private javax.swing.JSeparator ivjJSeparator1 = null;
	private javax.swing.JSeparator ivjJSeparator2 = null;
	private javax.swing.JMenuItem ivjNewMenuItem = null;
	private javax.swing.JButton ivjOpenButton = null;
	private javax.swing.JMenuItem ivjOpenMenuItem = null;
	private javax.swing.JButton ivjSaveButton = null;
	private javax.swing.JMenuItem ivjSaveMenuItem = null;
	private javax.swing.JMenuItem ivjToolbarMenuItem = null;
	private javax.swing.JToolBar ivjToolBarPane = null;
	private javax.swing.JMenu ivjViewMenu = null;
	private javax.swing.JMenuItem ivjAddMenuItem = null;
	private javax.swing.JMenuItem ivjClearMenuItem = null;
	private javax.swing.JMenu ivjCommandListMenu = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel11 = null;
	private javax.swing.JLabel ivjJLabel111 = null;
	private javax.swing.JLabel ivjJLabel1111 = null;
	private javax.swing.JLabel ivjJLabel11111 = null;
	private javax.swing.JLabel ivjJLabel1112 = null;
	private javax.swing.JLabel ivjJLabel11121 = null;
	private javax.swing.JLabel ivjJLabel11122 = null;
	private javax.swing.JLabel ivjJLabel1113 = null;
	private javax.swing.JLabel ivjJLabel11131 = null;
	private javax.swing.JLabel ivjJLabel11132 = null;
	private javax.swing.JLabel ivjJLabel1114 = null;
	private javax.swing.JLabel ivjJLabel11141 = null;
	private javax.swing.JLabel ivjJLabel11142 = null;
	private javax.swing.JLabel ivjJLabel11143 = null;
	private javax.swing.JLabel ivjJLabel111441 = null;
	private javax.swing.JLabel ivjJLabel1115 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JTabbedPane ivjJTabbedPane1 = null;
	private javax.swing.JMenuItem ivjRemoveMenuItem = null;
	private javax.swing.JPanel ivjTrace = null;
	private javax.swing.JPanel ivjUnitTest = null;
	private javax.swing.JScrollPane ivjJScrollPane1 = null;
	private javax.swing.JScrollPane ivjJScrollPane3 = null;
	private javax.swing.JSplitPane ivjJSplitPane1 = null;
	private javax.swing.JTable ivjScrollPaneTable = null;
	private javax.swing.JTable ivjScrollPaneTable2 = null;
	/**
	 * Every user-visible text, and the two delay command names read from keys SVP04 and SPV99,
	 * come from this bundle; a missing bundle makes getBundle throw while the class is being
	 * initialized, before any frame exists.
	 */
	private static ResourceBundle resesvpcprb = ResourceBundle
			.getBundle("esvpcprb");
	private javax.swing.JButton ivjAddButton = null;
	private javax.swing.JButton ivjASCIIButton = null;
	private javax.swing.JButton ivjClearButton = null;
	private javax.swing.JList ivjCommandList = null;
	private javax.swing.JMenu ivjConnectMenu = null;
	private javax.swing.JMenuItem ivjContinuouslyMenuItem = null;
	private javax.swing.JMenuItem ivjDisconnectItem = null;
	private javax.swing.JButton ivjEBCDICButton = null;
	private javax.swing.JComboBox ivjFunctionComboBox = null;
	private javax.swing.JButton ivjHEXButton = null;
	private javax.swing.JMenuItem ivjLocalMenuItem = null;
	private javax.swing.JMenuItem ivjOnceMenuItem = null;
	private javax.swing.JTextField ivjPCIdTextField = null;
	private javax.swing.JButton ivjRemoveButton = null;
	private javax.swing.JTextArea ivjRepDataAreaTextField = null;
	private javax.swing.JTextField ivjRepDataLenTextField = null;
	private javax.swing.JTextField ivjRepliedDataLenTextField = null;
	private javax.swing.JTextField ivjRepliedParmLenTextField = null;
	private javax.swing.JTextArea ivjRepParmAreaTextField = null;
	private javax.swing.JTextField ivjRepParmLenTextField = null;
	private javax.swing.JTextArea ivjReqDataAreaTextField = null;
	private javax.swing.JTextField ivjReqDataLenTextField = null;
	private javax.swing.JTextArea ivjReqParmAreaTextField = null;
	private javax.swing.JTextField ivjReqParmLenTextField = null;
	private javax.swing.JMenuItem ivjRMIMenuItem = null;
	private javax.swing.JTextField ivjRouterRCTextField = null;
	private javax.swing.JButton ivjRunButton = null;
	private javax.swing.JMenu ivjRunMenu = null;
	private javax.swing.JButton ivjSendButton = null;
	private javax.swing.JComboBox ivjServerComboBox = null;
	private javax.swing.JTextField ivjServerRCTextField = null;
	private javax.swing.JMenu ivjServletMenu = null;
	private javax.swing.JButton ivjStopButton = null;
	private javax.swing.JTextField ivjTimeDelayTextField = null;
	private javax.swing.JTextField ivjTimeOutTextField = null;
	private com.ibm.landp.LandpUtils ivjLandpUtils1 = null;
	private com.ibm.landp.RmtReq ivjRmtReq1 = null;
	private com.ibm.landp.spv.Supervisor ivjSupervisor1 = null;
	private javax.swing.JFileChooser ivjJFileChooser1 = null;
	private javax.swing.JScrollPane ivjJScrollPane4 = null;
	/**
	 * Each element is either a nine-field line written by addToList or a command text without
	 * commas. Lines read by loadList are taken as they stand, except the header lines.
	 */
	private Vector commandListData;
	private javax.swing.JLabel ivjJLabel11145 = null;
	private javax.swing.JTextField ivjRepeatTextField = null;
	/****** SYSTEM ATTRIBUTES *****/
	private boolean connected = false;
	/**
	 * The three mode flags start with ASCII set. Each conversion handler sets its own flag,
	 * converts from whichever other flag is set and clears that one, so after any handler exactly
	 * one flag is true and the button for that mode is disabled.
	 */
	private boolean asciiMode = true;
	private boolean ebcdicMode = false;
	private boolean hexMode = false;
	/**
	 * Size in bytes of the reply buffers that run and connectServlet allocate; main can replace
	 * the 4096 default from a /S:n argument before the frame is built, which is why this static is
	 * not final.
	 */
	private static int LANDP_MAXCPRBSIZE = 4096;
	/**
	 * Vector of FunctionInfo objects.
	 */
	private Vector functions;
	private Vector functionList;
	/**
	 * Starts empty and is handed to both table models at construction; initConnections then gives
	 * each model its own headings through setColumnIdentifiers.
	 */
	private final Vector columnIdentifiers = new Vector();
	/**
	 * Backing rows of the summary trace table, each a nine-element Vector built by send or run.
	 * This vector and repDataVector always gain and lose elements together, so index n in both
	 * describes the same call, and saveTrace reads them by that shared index.
	 */
	private final Vector dataVector = new Vector();
	/**
	 * Backing rows of the detail trace table, each a one-element Vector holding the text line
	 * built for one traced call.
	 */
	private final Vector repDataVector = new Vector();
	/**
	 * Nine headings matching the nine values each trace row carries, in this order: counter, date,
	 * time, system label from getVersion, first character of the program version, PC id, server,
	 * function and server return code.
	 */
	private final Object columnNames[] = {
			resesvpcprb.getString("SPV76"),
			resesvpcprb.getString("SPV77"),
			resesvpcprb.getString("SPV78"),
			resesvpcprb.getString("SPV79"),
			resesvpcprb.getString("SPV80"),
			resesvpcprb.getString("SPV81"),
			resesvpcprb.getString("SPV82"),
			resesvpcprb.getString("SPV83"),
			resesvpcprb.getString("SPV84")
	};

	/**
	 * Built in initConnections on dataVector; send, run and the clear handler change that vector
	 * and then only fire newDataAvailable on this model.
	 */
	private javax.swing.table.DefaultTableModel tableModel;
	private javax.swing.table.DefaultTableModel repDataTableModel;
	/**
	 * Numbers the trace rows; setTraceCounter keeps it within 0 to 9999 by wrapping to 0.
	 */
	private int traceCounter = 0;
	/**
	 * Each run start replaces this with a new Thread; an earlier thread is not joined or
	 * interrupted.
	 */
	private Thread thread;
	/**
	 * True whenever no run is active; run tests it only at the start of each pass through the
	 * command list.
	 */
	private boolean stopped = true;
	/**
	 * Set by connectServlet and used by every servlet send, by registerServlet and by
	 * unregisterServlet until a later connect replaces it.
	 */
	private com.ibm.landp.test.servlet.ProxyRequest proxyReq;
	private JTextField ivjServletTextField = null;
	/**
	 * Chooses the sender in send and run and the path taken by disconnectButton_ActionPerformed;
	 * only connectServlet sets it true.
	 */
	private boolean servletConnected = false;
	private JMenuItem ivjStopMenuItem = null;
	/**
	 * Number of passes run makes before stopping itself; 0 means no limit, since run's pass
	 * counter starts at 1.
	 */
	private int runCount;
	private JTextField ivjRunTextField = null;
	private JMenu ivjActionMenu = null;
	private JButton ivjConnectButton = null;
	private JButton ivjDisconnectButton = null;
	private JLabel ivjJLabel112 = null;
	private JComboBox ivjServerLocationComboBox = null;
	private JScrollPane ivjJScrollPane2 = null;
	private JScrollPane ivjJScrollPane21 = null;
	private JScrollPane ivjJScrollPane22 = null;
	private JScrollPane ivjJScrollPane23 = null;
	private JMenuItem ivjConnectMenuItem = null;
	private JMenuItem ivjAllMenuItem = null;
	private JMenuItem ivjErrorsMenuItem = null;
	private static final String helpsetName = "SvpHelp";
	private static final String helpsetLabel = "LANDP Enhanced SVPCPRB - Help";
	/**
	 * Stays null when the help set named by helpsetName cannot be loaded; initialize then returns
	 * early and Help Topics gets no listener.
	 */
	private javax.help.HelpSet mainHS = null;
	private javax.help.HelpBroker mainHB;

	/**
	 * Compares each event's source with the lazily built controls; once built, the getters return
	 * the same instances, so these are identity checks. The tests are separate if statements
	 * rather than an else chain, so one source can reach more than one handler.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener,
			java.awt.event.ItemListener, java.awt.event.MouseListener,
			java.awt.event.WindowListener, javax.swing.event.ChangeListener {
		/**
		 * Every action source registered in initConnections appears here; the Add button and the
		 * Add menu item both lead to connEtoC3 and addToList.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == Esvpcprb.this.getExitMenuItem())
				connEtoM1(e);
			if (e.getSource() == Esvpcprb.this.getToolbarMenuItem())
				connEtoC1(e);
			if (e.getSource() == Esvpcprb.this.getAbout_BoxMenuItem())
				connEtoC2(e);
			if (e.getSource() == Esvpcprb.this.getLocalMenuItem())
				connEtoM2(e);
			if (e.getSource() == Esvpcprb.this.getNewMenuItem())
				connEtoM4(e);
			if (e.getSource() == Esvpcprb.this.getOpenButton())
				connEtoM5(e);
			if (e.getSource() == Esvpcprb.this.getSaveButton())
				connEtoM6(e);
			if (e.getSource() == Esvpcprb.this.getOpenMenuItem())
				connEtoM7(e);
			if (e.getSource() == Esvpcprb.this.getSaveMenuItem())
				connEtoM8(e);
			if (e.getSource() == Esvpcprb.this.getClearMenuItem())
				connEtoM10(e);
			if (e.getSource() == Esvpcprb.this.getRemoveMenuItem())
				connEtoM12(e);
			if (e.getSource() == Esvpcprb.this.getAddButton())
				connEtoC3(e);
			if (e.getSource() == Esvpcprb.this.getSendButton())
				connEtoC5(e);
			if (e.getSource() == Esvpcprb.this.getASCIIButton())
				connEtoC6(e);
			if (e.getSource() == Esvpcprb.this.getHEXButton())
				connEtoC7(e);
			if (e.getSource() == Esvpcprb.this.getEBCDICButton())
				connEtoC8(e);
			if (e.getSource() == Esvpcprb.this.getRemoveButton())
				connEtoC10(e);
			if (e.getSource() == Esvpcprb.this.getContinuouslyMenuItem())
				connEtoC13(e);
			if (e.getSource() == Esvpcprb.this.getStopButton())
				connEtoC11(e);
			if (e.getSource() == Esvpcprb.this.getOnceMenuItem())
				connEtoC14(e);
			// The Run button goes through connEtoC12 to the continuous handler, so its run has no
			// pass limit, while the Once menu item above goes through connEtoC14 to
			// runButton_ActionPerformed, which makes a single pass.
			if (e.getSource() == Esvpcprb.this.getRunButton())
				connEtoC12(e);
			// Pressing Enter in the servlet URL field connects straight away through
			// connectServlet, without consulting the server location combo box.
			if (e.getSource() == Esvpcprb.this.getServletTextField())
				connEtoC18(e);
			if (e.getSource() == Esvpcprb.this.getStopMenuItem())
				connEtoC19(e);
			if (e.getSource() == Esvpcprb.this.getRunTextField())
				connEtoC15(e);
			if (e.getSource() == Esvpcprb.this.getClearButton())
				connEtoC20(e);
			if (e.getSource() == Esvpcprb.this.getDisconnectButton())
				connEtoC21(e);
			if (e.getSource() == Esvpcprb.this.getDisconnectItem())
				connEtoC22(e);
			if (e.getSource() == Esvpcprb.this.getConnectButton())
				connEtoC23(e);
			// Choosing All runs both connEtoM3 and connEtoM11, enabling Errors and disabling All;
			// choosing Errors does the reverse through connEtoM9 and connEtoM13. send and run read
			// these enabled states to decide which calls to trace.
			if (e.getSource() == Esvpcprb.this.getAllMenuItem())
				connEtoM3(e);
			if (e.getSource() == Esvpcprb.this.getErrorsMenuItem())
				connEtoM9(e);
			if (e.getSource() == Esvpcprb.this.getAllMenuItem())
				connEtoM11(e);
			if (e.getSource() == Esvpcprb.this.getErrorsMenuItem())
				connEtoM13(e);
			if (e.getSource() == Esvpcprb.this.getAddMenuItem())
				connEtoC3(e);
		};

		/**
		 * Only the server combo box is registered for item events; its handler rebuilds the
		 * function list.
		 */
		public void itemStateChanged(java.awt.event.ItemEvent e) {
			if (e.getSource() == Esvpcprb.this.getServerComboBox())
				connEtoC9(e);
		};

		/**
		 * Any click on the command list loads the selected entry back into the form fields through
		 * commandListSelect.
		 */
		public void mouseClicked(java.awt.event.MouseEvent e) {
			if (e.getSource() == Esvpcprb.this.getCommandList())
				connEtoC4(e);
		};

		public void mouseEntered(java.awt.event.MouseEvent e) {
		};

		public void mouseExited(java.awt.event.MouseEvent e) {
		};

		public void mousePressed(java.awt.event.MouseEvent e) {
		};

		public void mouseReleased(java.awt.event.MouseEvent e) {
		};

		public void stateChanged(javax.swing.event.ChangeEvent e) {
			if (e.getSource() == Esvpcprb.this.getJTabbedPane1())
				connEtoC17(e);
		};

		public void windowActivated(java.awt.event.WindowEvent e) {
		};

		public void windowClosed(java.awt.event.WindowEvent e) {
		};

		/**
		 * Closing the window first disconnects through stopLandp; the DISPOSE_ON_CLOSE setting
		 * then disposes the frame, which fires windowClosed and the exit listener added in main.
		 */
		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == Esvpcprb.this)
				connEtoC16(e);
		};

		public void windowDeactivated(java.awt.event.WindowEvent e) {
		};

		public void windowDeiconified(java.awt.event.WindowEvent e) {
		};

		public void windowIconified(java.awt.event.WindowEvent e) {
		};

		public void windowOpened(java.awt.event.WindowEvent e) {
		};
	};

	/**
	 * Builds the whole frame: initialize creates and shows the widgets, loads the function table,
	 * wires every listener and loads the help set.
	 */
	public Esvpcprb() {
		super();
		initialize();
	}

	/**
	 * Only sets the title; unlike the no-argument constructor it does not call initialize, so the
	 * frame has no content, menus or listeners.
	 */
	public Esvpcprb(String title) {
		super(title);
	}

	/**
	 * Captures the current form as one command list entry once checkFields passes; an empty repeat
	 * field is stored as 1. The nine values are joined with commas in the order commandListSelect
	 * and run split them back: server, function, request parm length, request data length, reply
	 * parm length, reply data length, request parm area, request data area and repeat count.
	 */
	public void addToList() {

		if (!checkFields()) { return; }

		String svr = (String) getServerComboBox().getSelectedItem();
		String fnc = (String) getFunctionComboBox().getSelectedItem();
		String rpa = getReqParmAreaTextField().getText();
		String rda = getReqDataAreaTextField().getText();
		String rpl = getReqParmLenTextField().getText();
		String rdl = getReqDataLenTextField().getText();
		String ppl = getRepParmLenTextField().getText();
		String pdl = getRepDataLenTextField().getText();

		String cnt = getRepeatTextField().getText();

		if (cnt.length() == 0) {	cnt = "1";}

		// A function text such as "QS Query status" has first three characters "QS " that trim to
		// two, so only "QS" is kept. Longer text that does not fit this pattern is kept whole and,
		// by the test below, stored alone as the entry.
		if (fnc.length() > 2) {
			if (fnc.substring(0, 3).trim().length() == 2) {
				fnc = fnc.substring(0, 2);
			}
		}

		String cmdLine = "";
		int startComment = 0;

		// The area texts are joined as they stand, with no quoting, so the comma split in
		// commandListSelect and run depends on the areas holding no commas.
		String itemLine = svr + "," + fnc + "," + rpl + "," + rdl + "," + ppl
				+ "," + pdl + "," + rpa + "," + rda + "," + cnt;

		// special commands (delays) are stored by their text only
		if (fnc.length() > 2) {
			itemLine = fnc;
		}

		// The widget is given the same Vector again so it redisplays with the new element at the
		// end.
		getCommandListData().addElement(itemLine);

		getCommandList().setListData(getCommandListData());
	}

	/**
	 * Switches the four area texts to plain text. From EBCDIC mode each text goes through
	 * ebcdicToAscii; from hex mode each is parsed with HexToByte and rebuilt with ByteToAscii.
	 * Conversion exceptions are swallowed, so texts converted before a failure keep their new
	 * form, the rest keep the old one, and the mode flags change anyway.
	 */
	public void asciiButton_ActionPerformed(java.awt.event.ActionEvent event) {

		setAsciiMode(true);

		getASCIIButton().setEnabled(false);

		String prs = getRepParmAreaTextField().getText();
		String prq = getReqParmAreaTextField().getText();
		String drs = getRepDataAreaTextField().getText();
		String drq = getReqDataAreaTextField().getText();

		// Only one of these two branches can run, because at most one other mode flag is set when
		// this handler starts.
		if (isEbcdicMode()) {
			try {

				prs = ebcdicToAscii(prs);
				prq = ebcdicToAscii(prq);
				drs = ebcdicToAscii(drs);
				drq = ebcdicToAscii(drq);

			} catch (Exception e) {
			}
			setEbcdicMode(false);
			getEBCDICButton().setEnabled(true);
		}
		if (isHexMode()) {
			try {

				prs = LandpUtils.ByteToAscii(LandpUtils.HexToByte(prs));
				prq = LandpUtils.ByteToAscii(LandpUtils.HexToByte(prq));
				drs = LandpUtils.ByteToAscii(LandpUtils.HexToByte(drs));
				drq = LandpUtils.ByteToAscii(LandpUtils.HexToByte(drq));

			} catch (Exception e) {
			}
			setHexMode(false);
			getHEXButton().setEnabled(true);
		}
		getRepParmAreaTextField().setText(prs);
		getReqParmAreaTextField().setText(prq);
		getRepDataAreaTextField().setText(drs);
		getReqDataAreaTextField().setText(drq);

	}

	/**
	 * Reinterprets rather than translates: the text's bytes in the platform default charset are
	 * decoded as Cp037, so each byte becomes the character Cp037 assigns to it. ebcdicToAscii
	 * undoes this by encoding in Cp037 and decoding with the default charset. If Cp037 is not
	 * supported the result is an empty string.
	 */
	private String asciiToEbcdic(String s) {
		// Encoding to Cp037 for EBCDIC
		String enc = "Cp037";
		String res = "";
		byte[] b = s.getBytes();
		try {
			res = new String(b, enc);

		} catch (UnsupportedEncodingException e) {
			res = "";
		}
		return res;

	}

	public void atoEButton_ActionPerformed(java.awt.event.ActionEvent event) {

		String prs = getRepParmAreaTextField().getText();
		String prq = getReqParmAreaTextField().getText();
		String drs = getRepDataAreaTextField().getText();
		String drq = getReqDataAreaTextField().getText();

	}

	private String charString(int len, char c) {

		String s = "";

		if (len <= 0) { return null; }

		for (int i = 0; i < len; i++) {
			s += c;
		}

		return s;

	}

	/**
	 * Checks only that a server and a function are chosen and that the four length fields are not
	 * empty; it does not check that they are numbers, and text that does not parse later becomes 0
	 * through stringToInt. The first failing check shows its own message and returns false, so one
	 * error is reported at a time.
	 */
	public boolean checkFields() {
		String svr = (String) getServerComboBox().getSelectedItem();
		if (svr == null) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP55"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (svr.length() == 0) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP55"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		String fnc = (String) getFunctionComboBox().getSelectedItem();

		if (fnc == null) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP56"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (fnc.length() == 0) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP56"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		String rpl = getReqParmLenTextField().getText();
		if (rpl == null) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP57"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (rpl.length() == 0) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP57"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		String rdl = getReqDataLenTextField().getText();
		if (rdl == null) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP58"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (rdl.length() == 0) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP58"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		String ppl = getRepParmLenTextField().getText();
		if (ppl == null) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP59"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (ppl.length() == 0) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP59"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		String pdl = getRepDataLenTextField().getText();
		if (pdl == null) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP60"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (pdl.length() == 0) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP60"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Clears whichever tab is showing. On tab 0 the command list gets a fresh empty Vector; on any
	 * other tab both trace vectors are emptied together and both table models are told to redraw.
	 * The trace counter is not reset, so row numbers carry on from where they were.
	 */
	public void clearButton_ActionPerformed(java.awt.event.ActionEvent event) {

		if (getJTabbedPane1().getSelectedIndex() == 0) {
			setCommandListData(new Vector());
			getCommandList().setListData(getCommandListData());
			getCommandList().removeAll();
		} else {
			dataVector.removeAllElements();
			repDataVector.removeAllElements();

			// The vectors back the models, so emptying them and firing newDataAvailable is enough
			// to empty both tables.
			tableModel.newDataAvailable(new TableModelEvent(tableModel));
			repDataTableModel.newDataAvailable(new TableModelEvent(
					repDataTableModel));
		}

	}

	/**
	 * Copies the selected list entry back into the form so it can be edited, sent or added again.
	 * An entry without a comma is a special command: any text from the first ';' on is dropped and
	 * the trimmed rest becomes the function. Otherwise the nine comma-separated fields are peeled
	 * off the front of the remaining text one at a time.
	 */
	public void commandListSelect() {

		if (getCommandListData().size() == 0) { return; }

		// getSelectedIndex gives -1 when nothing is selected; elementAt then throws and connEtoC4
		// passes the exception to handleException.
		String itemLine = (String) getCommandListData().elementAt(
				getCommandList().getSelectedIndex());

		// check for a command with ',' in it
		if (itemLine.indexOf(",") == -1) {
			// indexOf(";") > 0 needs at least one character before the ';', so an entry that
			// starts with ';' keeps its whole text.
			if (itemLine.indexOf(";") > 0) {
				itemLine = itemLine.substring(0, itemLine.indexOf(";"));
			}
			String fnc = itemLine.trim();
			getFunctionComboBox().setSelectedItem(fnc);
			return;
		}
		String svr = itemLine.substring(0, itemLine.indexOf(","));
		// The server is set before the function because selecting a server fires
		// serverComboBox_ItemStateChanged, which rebuilds the function list when connected. Both
		// combo boxes are editable, so setSelectedItem shows a name even when it is not among
		// their items; an empty box gets the name added instead.
		if (getServerComboBox().getItemCount() > 0) {
			getServerComboBox().setSelectedItem(svr);
		} else {
			getServerComboBox().addItem(svr);
		}

		// Only the text after the first comma is trimmed, so spaces are stripped from the front of
		// the function but the server keeps any it has.
		String tmp = itemLine.substring(itemLine.indexOf(",") + 1);
		tmp = tmp.trim();
		String fnc = tmp.substring(0, tmp.indexOf(","));
		if (getFunctionComboBox().getItemCount() > 0) {
			getFunctionComboBox().setSelectedItem(fnc);
		} else {
			getFunctionComboBox().addItem(fnc);
		}

		tmp = tmp.substring(tmp.indexOf(",") + 1);
		String rpl = tmp.substring(0, tmp.indexOf(","));

		getReqParmLenTextField().setText(rpl);

		tmp = tmp.substring(tmp.indexOf(",") + 1);
		String rdl = tmp.substring(0, tmp.indexOf(","));
		getReqDataLenTextField().setText(rdl);

		tmp = tmp.substring(tmp.indexOf(",") + 1);
		String ppl = tmp.substring(0, tmp.indexOf(","));
		getRepParmLenTextField().setText(ppl);

		tmp = tmp.substring(tmp.indexOf(",") + 1);
		String pdl = tmp.substring(0, tmp.indexOf(","));
		getRepDataLenTextField().setText(pdl);

		tmp = tmp.substring(tmp.indexOf(",") + 1);
		String pqa = tmp.substring(0, tmp.indexOf(","));
		getReqParmAreaTextField().setText(pqa);

		tmp = tmp.substring(tmp.indexOf(",") + 1);
		String dqa = tmp.substring(0, tmp.indexOf(","));
		getReqDataAreaTextField().setText(dqa);

		tmp = tmp.substring(tmp.indexOf(",") + 1);
		// Both reply areas are emptied, since their contents came from an earlier call and not
		// from the entry being loaded.
		getRepParmAreaTextField().setText("");
		getRepDataAreaTextField().setText("");
		String repeat = tmp;
		// The repeat count is the rest of the line, cut at the first ';': a loaded line
		// "ABC,QS,26,0,26,0,x,y,3;note" fills the repeat field with "3".
		if (repeat.indexOf(";") > 0) {

			repeat = repeat.substring(0, repeat.indexOf(";"));
		}
		getRepeatTextField().setText(repeat);

	}

	/**
	 * Finishes a local connection after Supervisor.connect: marks the frame connected and not
	 * servlet-connected, swaps the enabled state of the connect and disconnect controls and lists
	 * the active servers. If systemStatus throws, the empty Vector leaves the server combo box as
	 * it was while the frame stays marked connected.
	 */
	public void connect() {

		setConnected(true);
		setServletConnected(false);
		// set connect to disabled
		getConnectMenu().setEnabled(false);
		getDisconnectItem().setEnabled(true);
		getConnectButton().setEnabled(false);
		getDisconnectButton().setEnabled(true);
		// Get Vector of Systems Status Tables
		Vector sysStat = new Vector();
		try {
			sysStat = getSupervisor1().systemStatus();
		} catch (LandpSPVException e) {
		}
		// Each load table contributes its process name; selecting index 0 fires the item listener,
		// which fills the function combo box because connected is already true.
		if (sysStat.size() > 0) {
			getServerComboBox().removeAllItems();
			for (int i = 0; i < sysStat.size(); i++) {
				LandpLoadTable lt = (LandpLoadTable) sysStat.elementAt(i);
				getServerComboBox().addItem(lt.getProcessName());
			}
			getServerComboBox().setSelectedIndex(0);
		} else {
			return;
		}
	}

	/**
	 * Handler for the toolbar Connect button; menu connections use connEtoM2 for the local path
	 * and the servlet URL field for the servlet path.
	 */
	public void connectButton_ActionPerformed(java.awt.event.ActionEvent event) {

		// location index 0 connects through the request processor,
		// any other location through the servlet

		if (getServerLocationComboBox().getSelectedIndex() == 0) {

			/***************************************************************************/
			/* Step 1 -- Connect to our one and only server. */
			/***************************************************************************/

			if (!register()) { return; }
			// Tell supervisor to use the Request processor we just set up
			getSupervisor1().setReq(getRmtReq1());

			// Errors from Supervisor.connect are dropped here, so connect() still runs and marks
			// the frame connected; the local menu path in connEtoM2 lets such an error skip
			// connect() and clear connected instead.
			try {
				getSupervisor1().connect();
			} catch (Exception e) {
			}
			connect();
		} else {
			connectServlet();
		}
	}

	/**
	 * Connects through a servlet at the URL typed in the servlet field. It creates a ProxyRequest
	 * for the URL around a request with function "IN", registers it, sends that request, then
	 * sends a request with function "SI" and reads the active servers from the reply. Any
	 * Throwable along the way clears connected and goes to handleException, leaving the controls
	 * as they were.
	 */
	public void connectServlet() {

		try {
			String urlText = getServletTextField().getText();
			// An empty URL, or text the URL constructor rejects, shows a message and returns
			// before anything is registered or sent.
			if (urlText.length() == 0) {

				JOptionPane.showMessageDialog(null, resesvpcprb
						.getString("SVP89"), "Error",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			URL url = null;

			try {
				url = new URL(urlText);
			} catch (java.net.MalformedURLException e) {
				JOptionPane.showMessageDialog(null, resesvpcprb
						.getString("SVP90"), "Error",
						JOptionPane.ERROR_MESSAGE);

				return;
			}

			/***************************************************************************/
			/* Step 1 -- Connect to our one and only server. */
			/***************************************************************************/

			Cprb regCprb = new Cprb("SPV", "IN", 26,
					new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE],
					26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);

			// The ProxyRequest is stored before registerServlet runs, because that method reads it
			// back through getProxyReq.
			setProxyReq(new ProxyRequest(url, regCprb));

			if (!registerServlet()) { return; }
			// Send errors are reported by sendCall's own dialogs and do not stop the method; the
			// server list request below is sent regardless.
			sendCall(getProxyReq(), regCprb);

			/* LIST SPV SERVERS CURRENTLY ACTIVE AND POPULATE COMBO BOX */

			Cprb serverCprb = new Cprb("SPV", "SI", 0,
					new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE], 2,
					new byte[LANDP_MAXCPRBSIZE], LANDP_MAXCPRBSIZE,
					new byte[LANDP_MAXCPRBSIZE]);
			// sendCall returns the Cprb held by the ProxyRequest, which replaces the local
			// reference so the reply parm and data below are read from it.
			serverCprb = sendCall(getProxyReq(), serverCprb);

			// The server count is the first two reply parm bytes, low byte first: bytes 02 00 give
			// 2, and the loop then reads entries at offsets 0 and 24 of the reply data text.
			long iNumSpv = constructUnsignedInt(serverCprb.getRParm(), 0, false);

			// If the count asks for more 24-character entries than this text holds, substring
			// throws and the catch below clears connected.
			String tableEntry = new String(serverCprb.getRData());
			int nOffsetData = 0;
			// Marked connected first, so that adding the first server fills the function combo box.
			setConnected(true);
			getServerComboBox().removeAllItems();

			// each load table entry is 24 characters long
			for (long id = 0; id < iNumSpv; id++) {
				String tableRow = tableEntry.substring(nOffsetData + 0, nOffsetData + 24);
				LandpLoadTable lt = new LandpLoadTable(tableRow);
				getServerComboBox().addItem(lt.getProcessName());
				nOffsetData += 24;
			}
			// With a count of 0 the server combo box stays empty and nothing is selected, so no
			// function list is built.
			if (iNumSpv > 0) {				getServerComboBox().setSelectedIndex(0);	}

			// Set only after the server list is built, so a failure above leaves servletConnected
			// false and the catch clears connected too.
			setServletConnected(true);
			// set connect to disabled
			getConnectMenu().setEnabled(false);
			getDisconnectItem().setEnabled(true);
			getConnectButton().setEnabled(false);
			getDisconnectButton().setEnabled(true);
		} catch (Throwable e) {
			setConnected(false);
			handleException(e);
		}
	}

	/**
	 * Like every connEto wrapper, this runs one handler and passes any Throwable to
	 * handleException, which prints a stack trace instead of letting it reach the event thread.
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			this.viewToolBar();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC10(java.awt.event.ActionEvent arg1) {
		try {
			this.removeButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC11(java.awt.event.ActionEvent arg1) {
		try {
			this.stopButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the Run button, so a toolbar run repeats the command list until stopped.
	 */
	private void connEtoC12(java.awt.event.ActionEvent arg1) {
		try {
			this.continuouslyMenuItem_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC13(java.awt.event.ActionEvent arg1) {
		try {
			this.continuouslyMenuItem_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from the Once menu item and makes a single pass through the command list.
	 */
	private void connEtoC14(java.awt.event.ActionEvent arg1) {
		try {
			this.runButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC15(java.awt.event.ActionEvent arg1) {
		try {
			this.runTextField_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Called on windowClosing, before the frame is disposed.
	 */
	private void connEtoC16(java.awt.event.WindowEvent arg1) {
		try {
			this.stopLandp();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC17: (JTabbedPane1.change.stateChanged(javax.swing.event.ChangeEvent)
	 * --> Esvpcprb.jTabbedPane1_StateChanged(Ljavax.swing.event.ChangeEvent;)V)
	 * 
	 * @param arg1
	 *            javax.swing.event.ChangeEvent
	 */
	private void connEtoC17(javax.swing.event.ChangeEvent arg1) {
		try {
			this.jTabbedPane1_StateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached by pressing Enter in the servlet URL field.
	 */
	private void connEtoC18(java.awt.event.ActionEvent arg1) {
		try {
			this.connectServlet();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC19(java.awt.event.ActionEvent arg1) {
		try {
			this.stopMenuItem_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.showAboutBox();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC20(java.awt.event.ActionEvent arg1) {
		try {
			this.clearButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC21(java.awt.event.ActionEvent arg1) {
		try {
			this.disconnectButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC22(java.awt.event.ActionEvent arg1) {
		try {
			this.disconnectButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC23(java.awt.event.ActionEvent arg1) {
		try {
			this.connectButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC3(java.awt.event.ActionEvent arg1) {
		try {
			this.addToList();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC4(java.awt.event.MouseEvent arg1) {
		try {
			this.commandListSelect();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC5(java.awt.event.ActionEvent arg1) {
		try {
			this.send();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC6(java.awt.event.ActionEvent arg1) {
		try {
			this.asciiButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC7(java.awt.event.ActionEvent arg1) {
		try {
			this.hexButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC8(java.awt.event.ActionEvent arg1) {
		try {
			this.ebcdicButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC9: (ServerComboBox.item.itemStateChanged(java.awt.event.ItemEvent)
	 * --> Esvpcprb.serverComboBox_ItemStateChanged(Ljava.awt.event.ItemEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ItemEvent
	 */
	private void connEtoC9(java.awt.event.ItemEvent arg1) {
		try {
			this.serverComboBox_ItemStateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1: (ExitMenuItem.actionPerformed(java.awt.event.ActionEvent) -->
	 * confirm, stop LANDP and dispose the frame)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		// Only an explicit No cancels the exit; closing the confirmation dialog returns a
		// different value and so carries on with the exit.
		try {
			if (JOptionPane.showConfirmDialog(null, resesvpcprb
					.getString("SVP52"), "Confirm Exit",
					JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The connection is ended while the frame still exists; dispose then fires
			// windowClosed and the listener added in main exits the process.
			stopLandp();

			dispose();

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Same effect as the clear button on tab 0: the command list gets a fresh empty Vector
	 * whatever tab is showing.
	 */
	private void connEtoM10(java.awt.event.ActionEvent arg1) {
		try {
			setCommandListData(new Vector());
			getCommandList().setListData(getCommandListData());
			getCommandList().removeAll();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM11(java.awt.event.ActionEvent arg1) {
		try {
			getAllMenuItem().setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM12(java.awt.event.ActionEvent arg1) {
		try {
			this.removeButton_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM13(java.awt.event.ActionEvent arg1) {
		try {
			getErrorsMenuItem().setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2: (LocalMenuItem.actionPerformed(java.awt.event.ActionEvent) -->
	 * register and connect the supervisor locally)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		// Local connection chosen from the Connect menu. Unlike connectButton_ActionPerformed, an
		// exception from Supervisor.connect reaches the catch below, so connect() is skipped and
		// connected is cleared.
		try {

			if (!register()) { return; }

			// Tell supervisor to use the Request processor we just set up
			getSupervisor1().setReq(getRmtReq1());

			// register must succeed first, so the supervisor only connects through a registered
			// request processor.
			getSupervisor1().connect();
			connect();
		} catch (java.lang.Throwable ivjExc) {
			setConnected(false);
			handleException(ivjExc);
		}
	}

	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			getErrorsMenuItem().setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reached from File New; clears the command list in the same way as connEtoM10.
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			setCommandListData(new Vector());
			getCommandList().setListData(getCommandListData());
			getCommandList().removeAll();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM5: (OpenButton.actionPerformed(java.awt.event.ActionEvent) -->
	 * JFileChooser1.showOpenDialog()I)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private int connEtoM5(java.awt.event.ActionEvent arg1) {
		// Shows the open dialog and, when a file is approved, replaces the command list with the
		// file's entries through loadList; cancelling leaves the list untouched.
		int result = 0;
		try {
			result = getJFileChooser1().showOpenDialog(this);
			if (result == JFileChooser.APPROVE_OPTION) {
				String filename = getJFileChooser1().getSelectedFile()
						.getPath();
				loadList(filename);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return result;
	}

	/**
	 * connEtoM6: (SaveButton.actionPerformed(java.awt.event.ActionEvent) -->
	 * JFileChooser1.showSaveDialog()I)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private int connEtoM6(java.awt.event.ActionEvent arg1) {
		// Shows the save dialog and, when a file is approved, writes it according to the showing
		// tab; an existing file is overwritten without asking.
		int result = 0;
		try {
			result = getJFileChooser1().showSaveDialog(this);
			if (result == JFileChooser.APPROVE_OPTION) {
				File selectedFile = getJFileChooser1().getSelectedFile();
				String filename = selectedFile.getPath();

				// Tab 0 saves the command list; any other tab saves the trace tables.
				if (getJTabbedPane1().getSelectedIndex() == 0) {
					saveList(filename);
				} else {
					saveTrace(filename);
				}

			}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return result;
	}

	/**
	 * connEtoM7: (OpenMenuItem.actionPerformed(java.awt.event.ActionEvent) -->
	 * JFileChooser1.showOpenDialog()I)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private int connEtoM7(java.awt.event.ActionEvent arg1) {
		int result = 0;
		try {
			result = getJFileChooser1().showOpenDialog(this);
			if (result == JFileChooser.APPROVE_OPTION) {
				String filename = getJFileChooser1().getSelectedFile()
						.getPath();
				loadList(filename);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return result;
	}

	/**
	 * connEtoM8: (SaveMenuItem.actionPerformed(java.awt.event.ActionEvent) -->
	 * JFileChooser1.showSaveDialog()I)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private int connEtoM8(java.awt.event.ActionEvent arg1) {
		int result = 0;
		try {
			result = getJFileChooser1().showSaveDialog(this);
			if (result == JFileChooser.APPROVE_OPTION) {
				File selectedFile = getJFileChooser1().getSelectedFile();
				String filename = selectedFile.getPath();

				if (getJTabbedPane1().getSelectedIndex() == 0) {
					saveList(filename);
				} else {
					saveTrace(filename);
				}

			}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return result;
	}

	private void connEtoM9(java.awt.event.ActionEvent arg1) {
		try {
			getAllMenuItem().setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Points the supervisor at the shared RmtReq, the same instance that register, unregister and
	 * the local sendCall use.
	 */
	private void connPtoP1SetTarget() {
		try {
			getSupervisor1().setReq(getRmtReq1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * setViewportView moves the command list, which getUnitTest already added straight to its
	 * panel, into JScrollPane4, since a Swing component has only one parent; connPtoP3SetTarget to
	 * connPtoP6SetTarget move the four area texts into their scroll panes the same way.
	 */
	private void connPtoP2SetTarget() {
		try {
			getJScrollPane4().setViewportView(getCommandList());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP3SetTarget() {
		try {
			getJScrollPane2().setViewportView(getReqParmAreaTextField());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP4SetTarget() {
		try {
			getJScrollPane21().setViewportView(getReqDataAreaTextField());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP5SetTarget() {
		try {
			getJScrollPane22().setViewportView(getRepParmAreaTextField());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP6SetTarget() {
		try {
			getJScrollPane23().setViewportView(getRepDataAreaTextField());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/*
	 * Construct an unsigned value from 2 bytes of a buffer.
	 * 
	 * @param b buffer containing the value to be converted.
	 * 
	 * @param offset The offset in the buffer of the value to be converted.
	 * 
	 * @param endian false if the low byte comes first, true if the high byte
	 * comes first.
	 * 
	 * @returns The value extracted from the buffer.
	 */
	private static long constructUnsignedInt(byte[] b, int offset,
			boolean endian) {
		// Combines two bytes into a value from 0 to 65535. With endian false the byte at offset is
		// the low one and the next the high one, so bytes 0x2C 0x01 give 0x012C, which is 300.
		// Masking with 0xFF stops a negative byte such as 0x80 from sign-extending into the higher
		// bits.
		long nRet = 0;
		if (!endian) {
			nRet = ((b[offset + 1] << 8) & 0x0000FF00L)
					| (b[offset] & 0xFFL);
		} else {
			// With endian true the first byte is the high one, so bytes 0x01 0x2C also give 300.
			nRet = ((b[offset + 0] << 8) & 0x0000FF00L) | (b[offset + 1] & 0xFFL);
		}
		return nRet;
	}

	/**
	 * Starts run on a new thread with runCount 0, which run's pass counter never equals, so passes
	 * continue until stopRun sets stopped. The run and stop controls are switched before the
	 * thread starts.
	 */
	public void continuouslyMenuItem_ActionPerformed(
			java.awt.event.ActionEvent event) {

		thread = new Thread(this);
		// stopped is cleared before start, so run's first while test sees false and the first pass
		// runs.
		setStopped(false);
		getRunButton().setEnabled(false);
		getStopButton().setEnabled(true);
		getRunMenu().setEnabled(false);
		getStopMenuItem().setEnabled(true);

		setRunCount(0);
		thread.start();

	}

	/**
	 * Ends a local connection: the controls flip first, Supervisor.disconnect errors are dropped,
	 * then the RmtReq is unregistered. If unregister fails, a message is shown and the method
	 * returns with connected still true and both combo boxes still filled, while the buttons
	 * already show the disconnected state.
	 */
	public void disconnect() {
		// set connect to enabled
		getConnectMenu().setEnabled(true);
		getDisconnectItem().setEnabled(false);
		getConnectButton().setEnabled(true);
		getDisconnectButton().setEnabled(false);

		// A disconnect failure does not stop the unregister that follows.
		try {
			getSupervisor1().disconnect();
		} catch (Exception e) {
		}

		if (!unregister()) { return; }
		setConnected(false);
		getFunctionComboBox().removeAllItems();
		getServerComboBox().removeAllItems();
	}

	/**
	 * servletConnected decides which path ends the connection; stopLandp also calls this method,
	 * passing a null event.
	 */
	public void disconnectButton_ActionPerformed(
			java.awt.event.ActionEvent event) {

		if (isServletConnected()) {
			disconnectServlet();
		} else {
			disconnect();
		}

	}

	/**
	 * Ends a servlet connection by sending a request with function "EJ", unregistering the
	 * ProxyRequest and then clearing the combo boxes, the flags and the control states.
	 */
	public void disconnectServlet() {

		try {

			Cprb disCprb = new Cprb("SPV", "EJ", 26,
					new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE],
					26, new byte[LANDP_MAXCPRBSIZE], 0, new byte[LANDP_MAXCPRBSIZE]);

			// The EJ request goes first, while the servlet still knows this client. If
			// unregistering then fails, nothing else changes.
			sendCall(getProxyReq(), disCprb);
			if (!unregisterServlet()) { return; }
			getFunctionComboBox().removeAllItems();
			getServerComboBox().removeAllItems();
			setConnected(false);
			setServletConnected(false);
			getConnectMenu().setEnabled(true);
			getDisconnectItem().setEnabled(false);
			getConnectButton().setEnabled(true);
			getDisconnectButton().setEnabled(false);

		} catch (java.lang.Throwable e) {
			// Any Throwable leaves the frame marked connected and servletConnected unchanged, so
			// send and run keep using the same ProxyRequest.
			setConnected(true);
			handleException(e);
		}
	}

	/**
	 * Converts the area texts to EBCDIC form. From ASCII each text goes through asciiToEbcdic;
	 * from hex each is parsed to bytes, rebuilt as text with ByteToAscii and then converted.
	 * Exceptions are swallowed as in asciiButton_ActionPerformed.
	 */
	public void ebcdicButton_ActionPerformed(java.awt.event.ActionEvent event) {

		// disable ebcdicconversionbutton

		setEbcdicMode(true);
		getEBCDICButton().setEnabled(false);

		String prs = getRepParmAreaTextField().getText();
		String prq = getReqParmAreaTextField().getText();
		String drs = getRepDataAreaTextField().getText();
		String drq = getReqDataAreaTextField().getText();

		if (isAsciiMode()) {
			try {

				prs = asciiToEbcdic(prs);
				prq = asciiToEbcdic(prq);
				drs = asciiToEbcdic(drs);
				drq = asciiToEbcdic(drq);

			} catch (Exception e) {
			}
			setAsciiMode(false);
			getASCIIButton().setEnabled(true);
		}
		if (isHexMode()) {
			try {

				prs = asciiToEbcdic(LandpUtils.ByteToAscii(LandpUtils
						.HexToByte(prs)));
				prq = asciiToEbcdic(LandpUtils.ByteToAscii(LandpUtils
						.HexToByte(prq)));
				drs = asciiToEbcdic(LandpUtils.ByteToAscii(LandpUtils
						.HexToByte(drs)));
				drq = asciiToEbcdic(LandpUtils.ByteToAscii(LandpUtils
						.HexToByte(drq)));

			} catch (Exception e) {
			}
			setHexMode(false);
			getHEXButton().setEnabled(true);
		}
		getRepParmAreaTextField().setText(prs);
		getReqParmAreaTextField().setText(prq);
		getRepDataAreaTextField().setText(drs);
		getReqDataAreaTextField().setText(drq);

	}

	/**
	 * Encodes the text in Cp037 and reads those bytes back with the default charset, the inverse
	 * of asciiToEbcdic for characters Cp037 can represent. If Cp037 is not supported the result is
	 * an empty string.
	 */
	private String ebcdicToAscii(String s) {

		// Encoding to Cp037 for EBCDIC
		String enc = "Cp037";

		byte[] ab = new byte[LANDP_MAXCPRBSIZE];
		byte[] bb = new byte[0];
		try {

			bb = s.getBytes(enc);

		} catch (UnsupportedEncodingException e) {
			bb = new byte[0];
		}
		String s2 = new String(bb);
		return s2;

	}

	/**
	 * Return the About_BoxMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getAbout_BoxMenuItem() {
		if (ivjAbout_BoxMenuItem == null) {
			try {
				ivjAbout_BoxMenuItem = new javax.swing.JMenuItem();
				ivjAbout_BoxMenuItem.setName("About_BoxMenuItem");
				ivjAbout_BoxMenuItem.setText(resesvpcprb.getString("SVP51"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAbout_BoxMenuItem;
	}

	/**
	 * Return the ActionMenu property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getActionMenu() {
		if (ivjActionMenu == null) {
			try {
				ivjActionMenu = new javax.swing.JMenu();
				ivjActionMenu.setName("ActionMenu");
				ivjActionMenu.setText(resesvpcprb.getString("SVP95"));
				ivjActionMenu.add(getConnectMenu());
				ivjActionMenu.add(getDisconnectItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjActionMenu;
	}

	/**
	 * Return the AddButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getAddButton() {
		if (ivjAddButton == null) {
			try {
				ivjAddButton = new javax.swing.JButton();
				ivjAddButton.setName("AddButton");
				ivjAddButton.setToolTipText(resesvpcprb.getString("SPV70"));
				ivjAddButton.setText(resesvpcprb.getString("SVP29"));
				ivjAddButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjAddButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				// getResource gives null when the image is missing, and the ImageIcon constructor
				// then throws; the catch keeps the button already created but skips the margin set
				// after it. The other icon buttons follow the same pattern.
				ivjAddButton.setIcon(new ImageIcon(this.getClass()
						.getResource("/add.gif")));
				ivjAddButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAddButton;
	}

	/**
	 * Return the AddMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getAddMenuItem() {
		if (ivjAddMenuItem == null) {
			try {
				ivjAddMenuItem = new javax.swing.JMenuItem();
				ivjAddMenuItem.setName("AddMenuItem");
				ivjAddMenuItem.setText(resesvpcprb.getString("SVP29"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAddMenuItem;
	}

	/**
	 * Return the AllMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getAllMenuItem() {
		if (ivjAllMenuItem == null) {
			try {
				ivjAllMenuItem = new javax.swing.JMenuItem();
				ivjAllMenuItem.setName("AllMenuItem");
				ivjAllMenuItem.setMnemonic('N');
				ivjAllMenuItem.setText(resesvpcprb.getString("SPV97"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAllMenuItem;
	}

	/**
	 * Return the ASCIIButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getASCIIButton() {
		if (ivjASCIIButton == null) {
			try {
				ivjASCIIButton = new javax.swing.JButton();
				ivjASCIIButton.setName("ASCIIButton");
				ivjASCIIButton.setToolTipText(resesvpcprb.getString("SPV73"));

				ivjASCIIButton.setText(resesvpcprb.getString("SVP32"));
				ivjASCIIButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjASCIIButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				// Starts disabled because asciiMode starts true; the conversion handlers keep the
				// current mode's button disabled.
				ivjASCIIButton.setEnabled(false);
				ivjASCIIButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjASCIIButton;
	}

	/**
	 * Return the ClearButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getClearButton() {
		if (ivjClearButton == null) {
			try {
				ivjClearButton = new javax.swing.JButton();
				ivjClearButton.setName("ClearButton");
				ivjClearButton.setToolTipText(resesvpcprb.getString("SPV72"));
				ivjClearButton.setText(resesvpcprb.getString("SVP31"));
				ivjClearButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjClearButton.setVerticalTextPosition(SwingConstants.BOTTOM);

				ivjClearButton.setIcon(new ImageIcon(this.getClass()
						.getResource("/cut.gif")));
				ivjClearButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearButton;
	}

	/**
	 * Return the ClearMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getClearMenuItem() {
		if (ivjClearMenuItem == null) {
			try {
				ivjClearMenuItem = new javax.swing.JMenuItem();
				ivjClearMenuItem.setName("ClearMenuItem");
				ivjClearMenuItem.setText(resesvpcprb.getString("SVP31"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearMenuItem;
	}

	/**
	 * Return the CommandList property value.
	 * 
	 * @return javax.swing.JList
	 */
	private javax.swing.JList getCommandList() {
		if (ivjCommandList == null) {
			try {
				ivjCommandList = new javax.swing.JList();
				ivjCommandList.setName("CommandList");
				ivjCommandList.setBounds(435, 24, 343, 244);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCommandList;
	}

	/**
	 * Creates the Vector on first use, so callers never get null even before any list has been set
	 * or loaded.
	 */
	public Vector getCommandListData() {
		if (commandListData == null) {
			commandListData = new Vector();
		}
		return commandListData;
	}

	/**
	 * Return the CommandListMenu property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getCommandListMenu() {
		if (ivjCommandListMenu == null) {
			try {
				ivjCommandListMenu = new javax.swing.JMenu();
				ivjCommandListMenu.setName("CommandListMenu");
				ivjCommandListMenu.setText(resesvpcprb.getString("SVP19"));
				ivjCommandListMenu.add(getAddMenuItem());
				ivjCommandListMenu.add(getRemoveMenuItem());
				ivjCommandListMenu.add(getClearMenuItem());
				ivjCommandListMenu.add(getJSeparator2());
				ivjCommandListMenu.add(getRunMenu());
				ivjCommandListMenu.add(getStopMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCommandListMenu;
	}

	/**
	 * Return the ConnectButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getConnectButton() {
		if (ivjConnectButton == null) {
			try {
				ivjConnectButton = new javax.swing.JButton();
				ivjConnectButton.setName("ConnectButton");
				ivjConnectButton.setToolTipText(resesvpcprb.getString("SVP93"));
				ivjConnectButton.setText(resesvpcprb.getString("SVP40"));
				ivjConnectButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjConnectButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				ivjConnectButton.setEnabled(true);
				ivjConnectButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjConnectButton;
	}

	/**
	 * Return the ConnectMenu property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getConnectMenu() {
		// Holds the local item, the servlet submenu containing the URL field, and a third item;
		// connect and the servlet paths disable this whole menu and the disconnect paths enable it
		// again.
		if (ivjConnectMenu == null) {
			try {
				ivjConnectMenu = new javax.swing.JMenu();
				ivjConnectMenu.setName("ConnectMenu");
				ivjConnectMenu.setText(resesvpcprb.getString("SVP40"));
				ivjConnectMenu.add(getLocalMenuItem());
				ivjConnectMenu.add(getServletMenu());
				ivjConnectMenu.add(getRMIMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjConnectMenu;
	}

	/**
	 * Return the ContinuouslyMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getContinuouslyMenuItem() {
		if (ivjContinuouslyMenuItem == null) {
			try {
				ivjContinuouslyMenuItem = new javax.swing.JMenuItem();
				ivjContinuouslyMenuItem.setName("ContinuouslyMenuItem");
				ivjContinuouslyMenuItem.setText(resesvpcprb.getString("SVP48"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContinuouslyMenuItem;
	}

	/**
	 * Return the DisconnectButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getDisconnectButton() {
		if (ivjDisconnectButton == null) {
			try {
				ivjDisconnectButton = new javax.swing.JButton();
				ivjDisconnectButton.setName("DisconnectButton");
				ivjDisconnectButton.setToolTipText(resesvpcprb.getString("SVP94"));
				ivjDisconnectButton.setText(resesvpcprb.getString("SVP41"));
				ivjDisconnectButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjDisconnectButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				// Starts disabled; each connect path enables it and each disconnect path disables
				// it, always together with DisconnectItem and opposite to the Connect button.
				ivjDisconnectButton.setEnabled(false);
				ivjDisconnectButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDisconnectButton;
	}

	/**
	 * Return the DisconnectItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getDisconnectItem() {
		if (ivjDisconnectItem == null) {
			try {
				ivjDisconnectItem = new javax.swing.JMenuItem();
				ivjDisconnectItem.setName("DisconnectItem");
				ivjDisconnectItem.setText(resesvpcprb.getString("SVP41"));
				ivjDisconnectItem.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDisconnectItem;
	}

	/**
	 * Return the EBCDICButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getEBCDICButton() {
		if (ivjEBCDICButton == null) {
			try {
				ivjEBCDICButton = new javax.swing.JButton();
				ivjEBCDICButton.setName("EBCDICButton");
				ivjEBCDICButton.setToolTipText(resesvpcprb.getString("SPV74"));
				ivjEBCDICButton.setText(resesvpcprb.getString("SVP33"));
				ivjEBCDICButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjEBCDICButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				ivjEBCDICButton.setEnabled(true);
				ivjEBCDICButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEBCDICButton;
	}

	/**
	 * Return the ErrorsMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getErrorsMenuItem() {
		if (ivjErrorsMenuItem == null) {
			try {
				ivjErrorsMenuItem = new javax.swing.JMenuItem();
				ivjErrorsMenuItem.setName("ErrorsMenuItem");
				ivjErrorsMenuItem.setMnemonic('N');
				ivjErrorsMenuItem.setText(resesvpcprb.getString("SPV98"));
				// Starts disabled while the All item starts enabled, so at first every sent call
				// is traced.
				ivjErrorsMenuItem.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorsMenuItem;
	}

	/**
	 * Return the EsvpcprbJMenuBar property value.
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private javax.swing.JMenuBar getEsvpcprbJMenuBar() {
		if (ivjEsvpcprbJMenuBar == null) {
			try {
				ivjEsvpcprbJMenuBar = new javax.swing.JMenuBar();
				ivjEsvpcprbJMenuBar.setName("EsvpcprbJMenuBar");
				ivjEsvpcprbJMenuBar.add(getFileMenu());
				ivjEsvpcprbJMenuBar.add(getViewMenu());
				ivjEsvpcprbJMenuBar.add(getCommandListMenu());
				ivjEsvpcprbJMenuBar.add(getActionMenu());
				ivjEsvpcprbJMenuBar.add(getHelpMenu());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEsvpcprbJMenuBar;
	}

	/**
	 * Return the EsvpcprbPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getEsvpcprbPane() {
		// A null layout places the tabbed pane by the bounds set in getJTabbedPane1. The nested
		// getEsvpcprbPane call returns the field just assigned, so it does not recurse; several
		// other builders use the same pattern.
		if (ivjEsvpcprbPane == null) {
			try {
				ivjEsvpcprbPane = new javax.swing.JPanel();
				ivjEsvpcprbPane.setName("EsvpcprbPane");
				ivjEsvpcprbPane.setPreferredSize(new java.awt.Dimension(800, 540));
				ivjEsvpcprbPane.setLayout(null);
				ivjEsvpcprbPane.setMaximumSize(new java.awt.Dimension(800, 540));
				ivjEsvpcprbPane.setMinimumSize(new java.awt.Dimension(800, 540));
				// The fixed 800 by 540 size matches initialize's setSize, and the frame is not
				// resizable.
				getEsvpcprbPane().add(getJTabbedPane1(),
						getJTabbedPane1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEsvpcprbPane;
	}

	/**
	 * Return the ExitMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getExitMenuItem() {
		if (ivjExitMenuItem == null) {
			try {
				ivjExitMenuItem = new javax.swing.JMenuItem();
				ivjExitMenuItem.setName("ExitMenuItem");
				ivjExitMenuItem.setText(resesvpcprb.getString("SVP44"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjExitMenuItem;
	}

	/**
	 * Return the FileMenu property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getFileMenu() {
		if (ivjFileMenu == null) {
			try {
				ivjFileMenu = new javax.swing.JMenu();
				ivjFileMenu.setName("FileMenu");
				ivjFileMenu.setText(resesvpcprb.getString("SVP20"));
				ivjFileMenu.add(getNewMenuItem());
				ivjFileMenu.add(getOpenMenuItem());
				ivjFileMenu.add(getJSeparator1());
				ivjFileMenu.add(getSaveMenuItem());
				ivjFileMenu.add(getExitMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileMenu;
	}

	/**
	 * Return the FunctionComboBox property value.
	 * 
	 * @return javax.swing.JComboBox
	 */
	private javax.swing.JComboBox getFunctionComboBox() {
		if (ivjFunctionComboBox == null) {
			try {
				ivjFunctionComboBox = new javax.swing.JComboBox();
				ivjFunctionComboBox.setName("FunctionComboBox");
				ivjFunctionComboBox.setBounds(80, 60, 201, 23);

				// Editable, so a function id can be typed as well as picked.
				ivjFunctionComboBox.setEditable(true);
				// Before any server is selected the box holds only the two delay command names;
				// serverComboBox_ItemStateChanged later replaces them with the server's functions
				// and adds the same two names again at the end.
				ivjFunctionComboBox.addItem(resesvpcprb.getString("SVP04"));
				ivjFunctionComboBox.addItem(resesvpcprb.getString("SPV99"));

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFunctionComboBox;
	}

	public Vector getFunctionList() {
		return functionList;
	}

	public Vector getFunctions() {
		return functions;
	}

	/**
	 * Return the Help_TopicsMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getHelp_TopicsMenuItem() {
		if (ivjHelp_TopicsMenuItem == null) {
			try {
				ivjHelp_TopicsMenuItem = new javax.swing.JMenuItem();
				ivjHelp_TopicsMenuItem.setName("Help_TopicsMenuItem");
				ivjHelp_TopicsMenuItem.setText(resesvpcprb.getString("SVP49"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelp_TopicsMenuItem;
	}

	/**
	 * Return the HelpMenu property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getHelpMenu() {
		if (ivjHelpMenu == null) {
			try {
				ivjHelpMenu = new javax.swing.JMenu();
				ivjHelpMenu.setName("HelpMenu");
				ivjHelpMenu.setText(resesvpcprb.getString("SVP23"));
				ivjHelpMenu.add(getHelp_TopicsMenuItem());
				ivjHelpMenu.add(getAbout_BoxMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelpMenu;
	}

	/**
	 * Return the HEXButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getHEXButton() {
		if (ivjHEXButton == null) {
			try {
				ivjHEXButton = new javax.swing.JButton();
				ivjHEXButton.setName("HEXButton");
				ivjHEXButton.setToolTipText("Convert data to Hexadecimal format");
				ivjHEXButton.setText(resesvpcprb.getString("SVP34"));
				ivjHEXButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjHEXButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				ivjHEXButton.setEnabled(true);
				ivjHEXButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHEXButton;
	}

	/**
	 * Return the JFileChooser1 property value.
	 * 
	 * @return javax.swing.JFileChooser
	 */
	private javax.swing.JFileChooser getJFileChooser1() {
		if (ivjJFileChooser1 == null) {
			try {
				ivjJFileChooser1 = new javax.swing.JFileChooser();
				ivjJFileChooser1.setName("JFileChooser1");
				ivjJFileChooser1.setBounds(867, 546, 500, 300);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFileChooser1;
	}

	/**
	 * Return the JFrameContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				// The toolbar sits above the fixed-size pane that holds the tabs.
				ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
				getJFrameContentPane().add(getToolBarPane(),
						java.awt.BorderLayout.NORTH);
				getJFrameContentPane().add(getEsvpcprbPane(),
						java.awt.BorderLayout.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	/**
	 * Return the JLabel1 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText(resesvpcprb.getString("SVP01"));
				ivjJLabel1.setBounds(15, 64, 63, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	/**
	 * Return the JLabel11 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11() {
		if (ivjJLabel11 == null) {
			try {
				ivjJLabel11 = new javax.swing.JLabel();
				ivjJLabel11.setName("JLabel11");
				ivjJLabel11.setText(resesvpcprb.getString("SVP05"));
				ivjJLabel11.setBounds(15, 103, 63, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11;
	}

	/**
	 * Return the JLabel111 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel111() {
		if (ivjJLabel111 == null) {
			try {
				ivjJLabel111 = new javax.swing.JLabel();
				ivjJLabel111.setName("JLabel111");
				ivjJLabel111.setText(resesvpcprb.getString("SVP07"));
				ivjJLabel111.setBounds(15, 133, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel111;
	}

	/**
	 * Return the JLabel1111 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1111() {
		if (ivjJLabel1111 == null) {
			try {
				ivjJLabel1111 = new javax.swing.JLabel();
				ivjJLabel1111.setName("JLabel1111");
				ivjJLabel1111.setText(resesvpcprb.getString("SVP09"));
				ivjJLabel1111.setBounds(15, 172, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1111;
	}

	/**
	 * Return the JLabel11111 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11111() {
		if (ivjJLabel11111 == null) {
			try {
				ivjJLabel11111 = new javax.swing.JLabel();
				ivjJLabel11111.setName("JLabel11111");
				ivjJLabel11111.setText(resesvpcprb.getString("SVP16"));
				ivjJLabel11111.setBounds(15, 322, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11111;
	}

	/**
	 * Return the JLabel1112 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1112() {
		if (ivjJLabel1112 == null) {
			try {
				ivjJLabel1112 = new javax.swing.JLabel();
				ivjJLabel1112.setName("JLabel1112");
				ivjJLabel1112.setText(resesvpcprb.getString("SVP11"));
				ivjJLabel1112.setBounds(15, 211, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1112;
	}

	/**
	 * Return the JLabel11121 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11121() {
		if (ivjJLabel11121 == null) {
			try {
				ivjJLabel11121 = new javax.swing.JLabel();
				ivjJLabel11121.setName("JLabel11121");
				ivjJLabel11121.setText(resesvpcprb.getString("SVP12"));
				ivjJLabel11121.setBounds(222, 211, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11121;
	}

	/**
	 * Return the JLabel11122 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11122() {
		if (ivjJLabel11122 == null) {
			try {
				ivjJLabel11122 = new javax.swing.JLabel();
				ivjJLabel11122.setName("JLabel11122");
				ivjJLabel11122.setText(resesvpcprb.getString("SVP17"));
				ivjJLabel11122.setBounds(15, 367, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11122;
	}

	/**
	 * Return the JLabel1113 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1113() {
		if (ivjJLabel1113 == null) {
			try {
				ivjJLabel1113 = new javax.swing.JLabel();
				ivjJLabel1113.setName("JLabel1113");
				ivjJLabel1113.setText(resesvpcprb.getString("SVP13"));
				ivjJLabel1113.setBounds(15, 250, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1113;
	}

	/**
	 * Return the JLabel11131 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11131() {
		if (ivjJLabel11131 == null) {
			try {
				ivjJLabel11131 = new javax.swing.JLabel();
				ivjJLabel11131.setName("JLabel11131");
				ivjJLabel11131.setText(resesvpcprb.getString("SVP14"));
				ivjJLabel11131.setBounds(222, 250, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11131;
	}

	/**
	 * Return the JLabel11132 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11132() {
		if (ivjJLabel11132 == null) {
			try {
				ivjJLabel11132 = new javax.swing.JLabel();
				ivjJLabel11132.setName("JLabel11132");
				ivjJLabel11132.setText(resesvpcprb.getString("SVP18"));
				ivjJLabel11132.setBounds(15, 412, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11132;
	}

	/**
	 * Return the JLabel1114 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1114() {
		if (ivjJLabel1114 == null) {
			try {
				ivjJLabel1114 = new javax.swing.JLabel();
				ivjJLabel1114.setName("JLabel1114");
				ivjJLabel1114.setText(resesvpcprb.getString("SVP03"));
				ivjJLabel1114.setBounds(291, 64, 58, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1114;
	}

	/**
	 * Return the JLabel11141 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11141() {
		if (ivjJLabel11141 == null) {
			try {
				ivjJLabel11141 = new javax.swing.JLabel();
				ivjJLabel11141.setName("JLabel11141");
				ivjJLabel11141.setText(resesvpcprb.getString("SVP06"));
				ivjJLabel11141.setBounds(222, 103, 104, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11141;
	}

	/**
	 * Return the JLabel11142 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11142() {
		if (ivjJLabel11142 == null) {
			try {
				ivjJLabel11142 = new javax.swing.JLabel();
				ivjJLabel11142.setName("JLabel11142");
				ivjJLabel11142.setText(resesvpcprb.getString("SVP08"));
				ivjJLabel11142.setBounds(222, 133, 125, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11142;
	}

	/**
	 * Return the JLabel11143 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11143() {
		if (ivjJLabel11143 == null) {
			try {
				ivjJLabel11143 = new javax.swing.JLabel();
				ivjJLabel11143.setName("JLabel11143");
				ivjJLabel11143.setText(resesvpcprb.getString("SVP10"));
				ivjJLabel11143.setBounds(222, 172, 121, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11143;
	}

	/**
	 * Return the JLabel111441 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel111441() {
		if (ivjJLabel111441 == null) {
			try {
				ivjJLabel111441 = new javax.swing.JLabel();
				ivjJLabel111441.setName("JLabel111441");
				ivjJLabel111441.setText(resesvpcprb.getString("SVP04"));
				ivjJLabel111441.setBounds(194, 26, 66, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel111441;
	}

	/**
	 * Return the JLabel11145 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel11145() {
		if (ivjJLabel11145 == null) {
			try {
				ivjJLabel11145 = new javax.swing.JLabel();
				ivjJLabel11145.setName("JLabel11145");
				ivjJLabel11145.setText(resesvpcprb.getString("SPV54"));
				ivjJLabel11145.setBounds(311, 26, 41, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11145;
	}

	/**
	 * Return the JLabel1115 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1115() {
		if (ivjJLabel1115 == null) {
			try {
				ivjJLabel1115 = new javax.swing.JLabel();
				ivjJLabel1115.setName("JLabel1115");
				ivjJLabel1115.setText(resesvpcprb.getString("SVP15"));
				ivjJLabel1115.setBounds(15, 277, 130, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1115;
	}

	/**
	 * Return the JLabel112 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel112() {
		if (ivjJLabel112 == null) {
			try {
				ivjJLabel112 = new javax.swing.JLabel();
				ivjJLabel112.setName("JLabel112");
				ivjJLabel112.setText(resesvpcprb.getString("SVP96"));
				ivjJLabel112.setBounds(15, 26, 92, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel112;
	}

	/**
	 * Return the JLabel2 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setFont(new java.awt.Font("Arial", 1, 14));
				ivjJLabel2.setText(resesvpcprb.getString("SVP19"));
				ivjJLabel2.setBounds(435, 5, 119, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	/**
	 * Return the JScrollPane1 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// The summary table resizes all columns to fit, while the detail table in
				// JScrollPane3 keeps its widths and always shows both scroll bars.
				getJScrollPane1().setViewportView(getScrollPaneTable());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Return the JScrollPane2 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane2() {
		if (ivjJScrollPane2 == null) {
			try {
				ivjJScrollPane2 = new javax.swing.JScrollPane();
				ivjJScrollPane2.setName("JScrollPane2");
				ivjJScrollPane2.setBounds(137, 276, 642, 42);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane2;
	}

	/**
	 * Return the JScrollPane21 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane21() {
		if (ivjJScrollPane21 == null) {
			try {
				ivjJScrollPane21 = new javax.swing.JScrollPane();
				ivjJScrollPane21.setName("JScrollPane21");
				ivjJScrollPane21.setBounds(137, 321, 642, 42);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane21;
	}

	/**
	 * Return the JScrollPane22 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane22() {
		if (ivjJScrollPane22 == null) {
			try {
				ivjJScrollPane22 = new javax.swing.JScrollPane();
				ivjJScrollPane22.setName("JScrollPane22");
				ivjJScrollPane22.setBounds(137, 367, 642, 42);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane22;
	}

	/**
	 * Return the JScrollPane23 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane23() {
		if (ivjJScrollPane23 == null) {
			try {
				ivjJScrollPane23 = new javax.swing.JScrollPane();
				ivjJScrollPane23.setName("JScrollPane23");
				ivjJScrollPane23.setBounds(137, 412, 642, 42);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane23;
	}

	/**
	 * Return the JScrollPane3 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane3() {
		if (ivjJScrollPane3 == null) {
			try {
				ivjJScrollPane3 = new javax.swing.JScrollPane();
				ivjJScrollPane3.setName("JScrollPane3");
				ivjJScrollPane3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				ivjJScrollPane3.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				// The detail table's columns are not auto-resized, so long detail lines scroll
				// sideways instead of being squeezed.
				getJScrollPane3().setViewportView(getScrollPaneTable2());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane3;
	}

	/**
	 * Return the JScrollPane4 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane4() {
		if (ivjJScrollPane4 == null) {
			try {
				ivjJScrollPane4 = new javax.swing.JScrollPane();
				ivjJScrollPane4.setName("JScrollPane4");
				ivjJScrollPane4.setBounds(433, 28, 344, 240);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane4;
	}

	/**
	 * Return the JSeparator1 property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getJSeparator1() {
		if (ivjJSeparator1 == null) {
			try {
				ivjJSeparator1 = new javax.swing.JSeparator();
				ivjJSeparator1.setName("JSeparator1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}

	/**
	 * Return the JSeparator2 property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getJSeparator2() {
		if (ivjJSeparator2 == null) {
			try {
				ivjJSeparator2 = new javax.swing.JSeparator();
				ivjJSeparator2.setName("JSeparator2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator2;
	}

	/**
	 * Return the JSplitPane1 property value.
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private javax.swing.JSplitPane getJSplitPane1() {
		if (ivjJSplitPane1 == null) {
			try {
				ivjJSplitPane1 = new javax.swing.JSplitPane(
						javax.swing.JSplitPane.HORIZONTAL_SPLIT);
				ivjJSplitPane1.setName("JSplitPane1");
				ivjJSplitPane1.setBounds(7, 7, 779, 447);
				getJSplitPane1().add(getJScrollPane1(), "left");
				getJSplitPane1().add(getJScrollPane3(), "right");
				// The divider at 550 pixels gives the summary table most of the 779-pixel width
				// and the detail table the rest.
				ivjJSplitPane1.setDividerLocation(550);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSplitPane1;
	}

	/**
	 * Return the JTabbedPane1 property value.
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private javax.swing.JTabbedPane getJTabbedPane1() {
		if (ivjJTabbedPane1 == null) {
			try {
				ivjJTabbedPane1 = new javax.swing.JTabbedPane();
				ivjJTabbedPane1.setName("JTabbedPane1");
				ivjJTabbedPane1.setBounds(4, 6, 794, 483);
				// Tab 0 is the unit test panel and tab 1 the trace panel; the clear handler, both
				// save handlers and jTabbedPane1_StateChanged test getSelectedIndex() == 0 against
				// this order.
				ivjJTabbedPane1.insertTab(resesvpcprb.getString("SVP91"),null, getUnitTest(), null, 0);
				ivjJTabbedPane1.insertTab(resesvpcprb.getString("SVP92"),null, getTrace(), null, 1);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjJTabbedPane1;
	}

	/**
	 * @return LANDP_MAXCPRBSIZE
	 */
	public static final int getLANDP_MAXCPRBSIZE() {
		return LANDP_MAXCPRBSIZE;
	}

	/**
	 * Return the LandpUtils1 property value.
	 * 
	 * @return com.ibm.landp.LandpUtils
	 */
	private com.ibm.landp.LandpUtils getLandpUtils1() {
		if (ivjLandpUtils1 == null) {
			try {
				ivjLandpUtils1 = new com.ibm.landp.LandpUtils();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLandpUtils1;
	}

	/**
	 * Return the LocalMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getLocalMenuItem() {
		if (ivjLocalMenuItem == null) {
			try {
				ivjLocalMenuItem = new javax.swing.JMenuItem();
				ivjLocalMenuItem.setName("LocalMenuItem");
				ivjLocalMenuItem.setText(resesvpcprb.getString("SVP37"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLocalMenuItem;
	}

	/**
	 * Return the NewMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getNewMenuItem() {
		if (ivjNewMenuItem == null) {
			try {
				ivjNewMenuItem = new javax.swing.JMenuItem();
				ivjNewMenuItem.setName("NewMenuItem");
				ivjNewMenuItem.setMnemonic('N');
				ivjNewMenuItem.setText(resesvpcprb.getString("SVP42"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNewMenuItem;
	}

	/**
	 * Return the OnceMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getOnceMenuItem() {
		if (ivjOnceMenuItem == null) {
			try {
				ivjOnceMenuItem = new javax.swing.JMenuItem();
				ivjOnceMenuItem.setName("OnceMenuItem");
				ivjOnceMenuItem.setText(resesvpcprb.getString("SVP47"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOnceMenuItem;
	}

	/**
	 * Return the OpenButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getOpenButton() {
		if (ivjOpenButton == null) {
			try {
				ivjOpenButton = new javax.swing.JButton();
				ivjOpenButton.setName("OpenButton");
				ivjOpenButton.setToolTipText(resesvpcprb.getString("SPV66"));
				ivjOpenButton.setText(resesvpcprb.getString("SVP24"));
				ivjOpenButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjOpenButton.setVerticalTextPosition(SwingConstants.CENTER);

				ivjOpenButton.setIcon(new ImageIcon(this.getClass().getResource("/open.gif")));
				ivjOpenButton.setMargin(new Insets(1, 1, 1, 1));

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOpenButton;
	}

	/**
	 * Return the OpenMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getOpenMenuItem() {
		if (ivjOpenMenuItem == null) {
			try {
				ivjOpenMenuItem = new javax.swing.JMenuItem();
				ivjOpenMenuItem.setName("OpenMenuItem");
				ivjOpenMenuItem.setText(resesvpcprb.getString("SVP24"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOpenMenuItem;
	}

	/**
	 * Return the PCIdTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getPCIdTextField() {
		if (ivjPCIdTextField == null) {
			try {
				ivjPCIdTextField = new javax.swing.JTextField();
				ivjPCIdTextField.setName("PCIdTextField");
				ivjPCIdTextField.setBounds(356, 100, 60, 20);
				ivjPCIdTextField.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPCIdTextField;
	}

	public com.ibm.landp.test.servlet.ProxyRequest getProxyReq() {
		return proxyReq;
	}

	/**
	 * Return the RemoveButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getRemoveButton() {
		if (ivjRemoveButton == null) {
			try {
				ivjRemoveButton = new javax.swing.JButton();
				ivjRemoveButton.setName("RemoveButton");
				ivjRemoveButton.setToolTipText(resesvpcprb.getString("SPV71"));
				ivjRemoveButton.setText(resesvpcprb.getString("SVP30"));
				ivjRemoveButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjRemoveButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				ivjRemoveButton.setIcon(new ImageIcon(this.getClass().getResource("/delete.gif")));
				ivjRemoveButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRemoveButton;
	}

	/**
	 * Return the RemoveMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getRemoveMenuItem() {
		if (ivjRemoveMenuItem == null) {
			try {
				ivjRemoveMenuItem = new javax.swing.JMenuItem();
				ivjRemoveMenuItem.setName("RemoveMenuItem");
				ivjRemoveMenuItem.setText(resesvpcprb.getString("SVP30"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRemoveMenuItem;
	}

	/**
	 * Return the RepDataAreaTextField property value.
	 * 
	 * @return javax.swing.JTextArea
	 */
	private javax.swing.JTextArea getRepDataAreaTextField() {
		if (ivjRepDataAreaTextField == null) {
			try {
				ivjRepDataAreaTextField = new javax.swing.JTextArea();
				ivjRepDataAreaTextField.setName("RepDataAreaTextField");
				ivjRepDataAreaTextField.setBounds(138, 412, 641, 40);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRepDataAreaTextField;
	}

	/**
	 * Return the RepDataLenTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getRepDataLenTextField() {
		if (ivjRepDataLenTextField == null) {
			try {
				ivjRepDataLenTextField = new javax.swing.JTextField();
				ivjRepDataLenTextField.setName("RepDataLenTextField");
				// Both data length fields default to 0 and both parm length fields to 26, so a
				// fresh form already passes checkFields once a server and function are chosen.
				ivjRepDataLenTextField.setText("0");
				ivjRepDataLenTextField.setBounds(149, 247, 60, 20);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRepDataLenTextField;
	}

	/**
	 * Return the RepDataTableModel property value.
	 * 
	 * @return javax.swing.table.DefaultTableModel
	 */
	public DefaultTableModel getRepDataTableModel() {
		return repDataTableModel;
	}

	private JTextField getRepeatTextField() {
		if (ivjRepeatTextField == null) {
			try {
				ivjRepeatTextField = new javax.swing.JTextField();
				ivjRepeatTextField.setName("RepeatTextField");
				ivjRepeatTextField.setBounds(356, 23, 60, 20);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRepeatTextField;
	}

	/**
	 * Return the RepliedDataLenTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getRepliedDataLenTextField() {
		if (ivjRepliedDataLenTextField == null) {
			try {
				ivjRepliedDataLenTextField = new javax.swing.JTextField();
				ivjRepliedDataLenTextField.setName("RepliedDataLenTextField");
				ivjRepliedDataLenTextField.setBounds(355, 247, 60, 20);
				ivjRepliedDataLenTextField.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRepliedDataLenTextField;
	}

	/**
	 * Return the RepliedParmLenTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getRepliedParmLenTextField() {
		if (ivjRepliedParmLenTextField == null) {
			try {
				ivjRepliedParmLenTextField = new javax.swing.JTextField();
				ivjRepliedParmLenTextField.setName("RepliedParmLenTextField");
				ivjRepliedParmLenTextField.setBounds(355, 208, 60, 20);
				ivjRepliedParmLenTextField.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRepliedParmLenTextField;
	}

	/**
	 * Return the RepParmAreaTextField property value.
	 * 
	 * @return javax.swing.JTextArea
	 */
	private javax.swing.JTextArea getRepParmAreaTextField() {
		if (ivjRepParmAreaTextField == null) {
			try {
				ivjRepParmAreaTextField = new javax.swing.JTextArea();
				ivjRepParmAreaTextField.setName("RepParmAreaTextField");
				ivjRepParmAreaTextField.setBounds(138, 367, 641, 40);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRepParmAreaTextField;
	}

	/**
	 * Return the RepParmLenTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getRepParmLenTextField() {
		if (ivjRepParmLenTextField == null) {
			try {
				ivjRepParmLenTextField = new javax.swing.JTextField();
				ivjRepParmLenTextField.setName("RepParmLenTextField");
				// The reply parm length also sets the size of the reply parm buffer that send
				// allocates.
				ivjRepParmLenTextField.setText("26");
				ivjRepParmLenTextField.setBounds(149, 208, 60, 20);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRepParmLenTextField;
	}

	/**
	 * Return the ReqDataAreaTextField property value.
	 * 
	 * @return javax.swing.JTextArea
	 */
	private javax.swing.JTextArea getReqDataAreaTextField() {
		if (ivjReqDataAreaTextField == null) {
			try {
				ivjReqDataAreaTextField = new javax.swing.JTextArea();
				ivjReqDataAreaTextField.setName("ReqDataAreaTextField");
				ivjReqDataAreaTextField.setBounds(138, 322, 641, 40);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjReqDataAreaTextField;
	}

	/**
	 * Return the ReqDataLenTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getReqDataLenTextField() {
		if (ivjReqDataLenTextField == null) {
			try {
				ivjReqDataLenTextField = new javax.swing.JTextField();
				ivjReqDataLenTextField.setName("ReqDataLenTextField");
				ivjReqDataLenTextField.setText("0");
				ivjReqDataLenTextField.setBounds(149, 169, 60, 20);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjReqDataLenTextField;
	}

	/**
	 * Return the ReqParmAreaTextField property value.
	 * 
	 * @return javax.swing.JTextArea
	 */
	private javax.swing.JTextArea getReqParmAreaTextField() {
		if (ivjReqParmAreaTextField == null) {
			try {
				ivjReqParmAreaTextField = new javax.swing.JTextArea();
				ivjReqParmAreaTextField.setName("ReqParmAreaTextField");
				ivjReqParmAreaTextField.setBounds(138, 276, 641, 40);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjReqParmAreaTextField;
	}

	/**
	 * Return the ReqParmLenTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getReqParmLenTextField() {
		if (ivjReqParmLenTextField == null) {
			try {
				ivjReqParmLenTextField = new javax.swing.JTextField();
				ivjReqParmLenTextField.setName("ReqParmLenTextField");
				ivjReqParmLenTextField.setText("26");
				ivjReqParmLenTextField.setBounds(149, 130, 60, 20);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjReqParmLenTextField;
	}

	/**
	 * Return the RMIMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getRMIMenuItem() {
		if (ivjRMIMenuItem == null) {
			try {
				ivjRMIMenuItem = new javax.swing.JMenuItem();
				ivjRMIMenuItem.setName("RMIMenuItem");
				ivjRMIMenuItem.setText(resesvpcprb.getString("SVP39"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRMIMenuItem;
	}

	/**
	 * Return the RmtReq1 property value.
	 * 
	 * @return com.ibm.landp.RmtReq
	 */
	private com.ibm.landp.RmtReq getRmtReq1() {
		if (ivjRmtReq1 == null) {
			try {
				ivjRmtReq1 = new com.ibm.landp.RmtReq();
				// The single request processor shared by register, unregister, connPtoP1SetTarget,
				// the local connect paths and every local sendCall.
				ivjRmtReq1.setMode(1);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRmtReq1;
	}

	/**
	 * Return the RouterRCTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getRouterRCTextField() {
		if (ivjRouterRCTextField == null) {
			try {
				ivjRouterRCTextField = new javax.swing.JTextField();
				ivjRouterRCTextField.setName("RouterRCTextField");
				ivjRouterRCTextField.setBounds(355, 130, 60, 20);
				ivjRouterRCTextField.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRouterRCTextField;
	}

	/**
	 * Return the RunButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getRunButton() {
		if (ivjRunButton == null) {
			try {
				ivjRunButton = new javax.swing.JButton();
				ivjRunButton.setName("RunButton");
				ivjRunButton.setToolTipText(resesvpcprb.getString("SPV68"));
				ivjRunButton.setText(resesvpcprb.getString("SVP27"));
				ivjRunButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjRunButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				ivjRunButton.setIcon(new ImageIcon(this.getClass().getResource("/Circle.gif")));
				ivjRunButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRunButton;
	}

	private int getRunCount() {
		return runCount;
	}

	/**
	 * Return the RunMenu property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getRunMenu() {
		if (ivjRunMenu == null) {
			try {
				ivjRunMenu = new javax.swing.JMenu();
				ivjRunMenu.setName("RunMenu");
				ivjRunMenu.setText(resesvpcprb.getString("SVP27"));
				ivjRunMenu.add(getOnceMenuItem());
				ivjRunMenu.add(getContinuouslyMenuItem());
				ivjRunMenu.add(getRunTextField());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRunMenu;
	}

	/**
	 * Return the RunTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getRunTextField() {
		if (ivjRunTextField == null) {
			try {
				ivjRunTextField = new javax.swing.JTextField();
				ivjRunTextField.setName("RunTextField");
				// Starts at 1; pressing Enter in this field, which sits inside the Run menu,
				// starts a run with the typed pass count.
				ivjRunTextField.setText("1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRunTextField;
	}

	/**
	 * Return the SaveButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getSaveButton() {
		if (ivjSaveButton == null) {
			try {
				ivjSaveButton = new javax.swing.JButton();
				ivjSaveButton.setName("SaveButton");
				ivjSaveButton.setToolTipText(resesvpcprb.getString("SPV75"));
				ivjSaveButton.setText(resesvpcprb.getString("SVP25"));
				ivjSaveButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjSaveButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				ivjSaveButton.setIcon(new ImageIcon(this.getClass().getResource("/save.gif")));
				ivjSaveButton.setMargin(new Insets(1, 1, 1, 1));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSaveButton;
	}

	/**
	 * Return the SaveMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getSaveMenuItem() {
		if (ivjSaveMenuItem == null) {
			try {
				ivjSaveMenuItem = new javax.swing.JMenuItem();
				ivjSaveMenuItem.setName("SaveMenuItem");
				ivjSaveMenuItem.setText(resesvpcprb.getString("SVP25"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSaveMenuItem;
	}

	/**
	 * Return the ScrollPaneTable property value.
	 * 
	 * @return javax.swing.JTable
	 */
	private javax.swing.JTable getScrollPaneTable() {
		if (ivjScrollPaneTable == null) {
			try {
				ivjScrollPaneTable = new javax.swing.JTable();
				ivjScrollPaneTable.setName("ScrollPaneTable");
				ivjScrollPaneTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable;
	}

	/**
	 * Return the ScrollPaneTable2 property value.
	 * 
	 * @return javax.swing.JTable
	 */
	private javax.swing.JTable getScrollPaneTable2() {
		if (ivjScrollPaneTable2 == null) {
			try {
				ivjScrollPaneTable2 = new javax.swing.JTable();
				ivjScrollPaneTable2.setName("ScrollPaneTable2");
				ivjScrollPaneTable2.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable2;
	}

	/**
	 * Return the SendButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getSendButton() {
		if (ivjSendButton == null) {
			try {
				ivjSendButton = new javax.swing.JButton();
				ivjSendButton.setName("SendButton");
				ivjSendButton.setToolTipText(resesvpcprb.getString("SPV67"));
				ivjSendButton.setText(resesvpcprb.getString("SVP26"));
				ivjSendButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjSendButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				ivjSendButton.setIcon(new ImageIcon(this.getClass().getResource("/up.gif")));
				ivjSendButton.setMargin(new Insets(1, 1, 1, 1));

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSendButton;
	}

	/**
	 * Return the ServerComboBox property value.
	 * 
	 * @return javax.swing.JComboBox
	 */
	private javax.swing.JComboBox getServerComboBox() {
		if (ivjServerComboBox == null) {
			try {
				ivjServerComboBox = new javax.swing.JComboBox();
				ivjServerComboBox.setName("ServerComboBox");
				ivjServerComboBox.setBounds(80, 99, 130, 23);

				// Editable, so a server name can be typed when the list of active servers is empty
				// or the server is not listed.
				ivjServerComboBox.setEditable(true);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjServerComboBox;
	}

	/**
	 * Return the ServerLocationComboBox property value.
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getServerLocationComboBox() {
		if (ivjServerLocationComboBox == null) {
			try {
				ivjServerLocationComboBox = new javax.swing.JComboBox();
				ivjServerLocationComboBox.setName("ServerLocationComboBox");
				ivjServerLocationComboBox.setBounds(109, 22, 78, 23);
				ivjServerLocationComboBox.setEditable(false);
				// Index 0 is the local entry; connectButton_ActionPerformed treats either of the
				// other two entries as a servlet connection.
				ivjServerLocationComboBox.addItem(resesvpcprb.getString("SVP37"));
				ivjServerLocationComboBox.addItem(resesvpcprb.getString("SVP38"));
				ivjServerLocationComboBox.addItem(resesvpcprb.getString("SVP39"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjServerLocationComboBox;
	}

	/**
	 * Return the ServerRCTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getServerRCTextField() {
		if (ivjServerRCTextField == null) {
			try {
				ivjServerRCTextField = new javax.swing.JTextField();
				ivjServerRCTextField.setName("ServerRCTextField");
				ivjServerRCTextField.setBounds(355, 169, 60, 20);
				ivjServerRCTextField.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjServerRCTextField;
	}

	/**
	 * Return the ServletMenu property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getServletMenu() {
		if (ivjServletMenu == null) {
			try {
				ivjServletMenu = new javax.swing.JMenu();
				ivjServletMenu.setName("ServletMenu");
				ivjServletMenu.setText(resesvpcprb.getString("SVP38"));
				ivjServletMenu.add(getServletTextField());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjServletMenu;
	}

	/**
	 * Return the ServletTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getServletTextField() {
		if (ivjServletTextField == null) {
			try {
				ivjServletTextField = new javax.swing.JTextField();
				ivjServletTextField.setName("ServletTextField");
				// Starts with a text from the bundle, which connectServlet tries to use as the URL
				// if it is not changed.
				ivjServletTextField.setText(resesvpcprb.getString("SVP88"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjServletTextField;
	}

	/**
	 * Return the StopButton property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getStopButton() {
		if (ivjStopButton == null) {
			try {
				ivjStopButton = new javax.swing.JButton();
				ivjStopButton.setName("StopButton");
				ivjStopButton.setToolTipText(resesvpcprb.getString("SPV69"));
				ivjStopButton.setText(resesvpcprb.getString("SVP28"));
				ivjStopButton.setHorizontalTextPosition(SwingConstants.RIGHT);
				ivjStopButton.setVerticalTextPosition(SwingConstants.BOTTOM);
				ivjStopButton.setIcon(new ImageIcon(this.getClass().getResource("/down.gif")));
				// Starts disabled; only the run handlers enable it, and stopRun disables it again.
				ivjStopButton.setEnabled(false);
				ivjStopButton.setMargin(new Insets(1, 1, 1, 1));

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStopButton;
	}

	/**
	 * Return the StopMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getStopMenuItem() {
		if (ivjStopMenuItem == null) {
			try {
				ivjStopMenuItem = new javax.swing.JMenuItem();
				ivjStopMenuItem.setName("StopMenuItem");
				ivjStopMenuItem.setText(resesvpcprb.getString("SVP28"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStopMenuItem;
	}

	/**
	 * Return the Supervisor1 property value.
	 * 
	 * @return com.ibm.landp.spv.Supervisor
	 */
	private com.ibm.landp.spv.Supervisor getSupervisor1() {
		if (ivjSupervisor1 == null) {
			try {
				ivjSupervisor1 = new com.ibm.landp.spv.Supervisor();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSupervisor1;
	}

	/**
	 * Return the TableModel property value.
	 * 
	 * @return javax.swing.table.DefaultTableModel
	 */
	public DefaultTableModel getTableModel() {
		return tableModel;
	}

	/**
	 * Return the TimeDelayTextField property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTimeDelayTextField() {
		if (ivjTimeDelayTextField == null) {
			try {
				ivjTimeDelayTextField = new javax.swing.JTextField();
				ivjTimeDelayTextField.setName("TimeDelayTextField");
				// Starts empty, so timeDelay uses its 1000 ms default until a number is typed.
				ivjTimeDelayTextField.setBounds(258, 23, 49, 20);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTimeDelayTextField;
	}

	private javax.swing.JTextField getTimeOutTextField() {
		if (ivjTimeOutTextField == null) {
			try {
				ivjTimeOutTextField = new javax.swing.JTextField();
				ivjTimeOutTextField.setName("TimeOutTextField");
				// Starts at 30; send and run pass its parsed value to Cprb.setTimeout, which is 0
				// when the text does not parse.
				ivjTimeOutTextField.setText("30");
				ivjTimeOutTextField.setBounds(356, 61, 60, 20);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTimeOutTextField;
	}

	/**
	 * Return the ToolbarMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getToolbarMenuItem() {
		if (ivjToolbarMenuItem == null) {
			try {
				ivjToolbarMenuItem = new javax.swing.JMenuItem();
				ivjToolbarMenuItem.setName("ToolbarMenuItem");
				ivjToolbarMenuItem.setMnemonic('T');
				ivjToolbarMenuItem.setText(resesvpcprb.getString("SVP46"));
				// Ctrl+C is bound to this item, so the shortcut toggles the toolbar.
				ivjToolbarMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(
						KeyEvent.VK_C, InputEvent.CTRL_MASK));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjToolbarMenuItem;
	}

	/**
	 * Return the ToolBarPane property value.
	 * 
	 * @return javax.swing.JToolBar
	 */
	private javax.swing.JToolBar getToolBarPane() {
		if (ivjToolBarPane == null) {
			try {
				ivjToolBarPane = new javax.swing.JToolBar();
				ivjToolBarPane.setName("ToolBarPane");

				ivjToolBarPane.add(getOpenButton());
				ivjToolBarPane.add(getSaveButton());
				ivjToolBarPane.addSeparator();
				getToolBarPane().add(getConnectButton(),
						getConnectButton().getName());
				getToolBarPane().add(getDisconnectButton(),
						getDisconnectButton().getName());
				ivjToolBarPane.addSeparator();
				getToolBarPane().add(getSendButton(), getSendButton().getName());
				getToolBarPane().add(getRunButton(), getRunButton().getName());
				getToolBarPane()
						.add(getStopButton(), getStopButton().getName());
				ivjToolBarPane.addSeparator();
				getToolBarPane().add(getAddButton(), getAddButton().getName());
				getToolBarPane().add(getRemoveButton(),
						getRemoveButton().getName());
				getToolBarPane().add(getClearButton(),
						getClearButton().getName());
				ivjToolBarPane.addSeparator();
				getToolBarPane()
						.add(getASCIIButton(), getASCIIButton().getName());
				getToolBarPane().add(getEBCDICButton(),
						getEBCDICButton().getName());
				getToolBarPane().add(getHEXButton(), getHEXButton().getName());
				// These two buttons were already added above; adding them again moves them, since
				// a component has only one parent, so they end up after the HEX button.
				getToolBarPane().add(getConnectButton(),
						getConnectButton().getName());
				getToolBarPane().add(getDisconnectButton(),
						getDisconnectButton().getName());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjToolBarPane;
	}

	/**
	 * Return the Trace property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getTrace() {
		if (ivjTrace == null) {
			try {
				ivjTrace = new javax.swing.JPanel();
				ivjTrace.setName("Trace");
				ivjTrace.setLayout(null);
				getTrace().add(getJSplitPane1(), getJSplitPane1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTrace;
	}

	/**
	 * Returns the trace counter as a five digit, zero padded string.
	 * 
	 * @return java.lang.String
	 */
	public String getTraceCounter() {

		// Pads by prefixing four zeros and keeping the last five characters: 42 gives "000042" and
		// then "00042", while 7 gives "00007", which is already five long.
		String cnt = "0000" + traceCounter;
		if (cnt.length() > 5) {
			cnt = cnt.substring(cnt.length() - 5);
		}
		return cnt;
	}

	/**
	 * Return the UnitTest property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getUnitTest() {
		if (ivjUnitTest == null) {
			try {
				ivjUnitTest = new javax.swing.JPanel();
				ivjUnitTest.setName("UnitTest");
				// Null layout, so each widget is placed by its own setBounds; the command list and
				// the four area texts added here are moved into scroll panes afterwards by the
				// connPtoP methods.
				ivjUnitTest.setLayout(null);
				getUnitTest().add(getJLabel1(), getJLabel1().getName());
				getUnitTest().add(getReqParmLenTextField(),
						getReqParmLenTextField().getName());
				getUnitTest().add(getFunctionComboBox(),
						getFunctionComboBox().getName());
				getUnitTest().add(getJLabel11(), getJLabel11().getName());
				getUnitTest().add(getServerComboBox(),
						getServerComboBox().getName());
				getUnitTest().add(getJLabel111(), getJLabel111().getName());
				getUnitTest().add(getJLabel1111(), getJLabel1111().getName());
				getUnitTest().add(getReqDataLenTextField(),
						getReqDataLenTextField().getName());
				getUnitTest().add(getJLabel1112(), getJLabel1112().getName());
				getUnitTest().add(getRepParmLenTextField(),
						getRepParmLenTextField().getName());
				getUnitTest().add(getJLabel1113(), getJLabel1113().getName());
				getUnitTest().add(getRepDataLenTextField(),
						getRepDataLenTextField().getName());
				getUnitTest().add(getJLabel1114(), getJLabel1114().getName());
				getUnitTest().add(getTimeOutTextField(),
						getTimeOutTextField().getName());
				getUnitTest()
						.add(getJLabel11141(), getJLabel11141().getName());
				getUnitTest().add(getPCIdTextField(),
						getPCIdTextField().getName());
				getUnitTest()
						.add(getJLabel11142(), getJLabel11142().getName());
				getUnitTest().add(getRouterRCTextField(),
						getRouterRCTextField().getName());
				getUnitTest()
						.add(getJLabel11143(), getJLabel11143().getName());
				getUnitTest().add(getServerRCTextField(),
						getServerRCTextField().getName());
				getUnitTest()
						.add(getJLabel11121(), getJLabel11121().getName());
				getUnitTest().add(getRepliedParmLenTextField(),
						getRepliedParmLenTextField().getName());
				getUnitTest()
						.add(getJLabel11131(), getJLabel11131().getName());
				getUnitTest().add(getRepliedDataLenTextField(),
						getRepliedDataLenTextField().getName());
				getUnitTest().add(getCommandList(), getCommandList().getName());
				getUnitTest().add(getJLabel1115(), getJLabel1115().getName());
				getUnitTest().add(getReqParmAreaTextField(),
						getReqParmAreaTextField().getName());
				getUnitTest().add(getJLabel11111(),
						getJLabel11111().getName());
				getUnitTest().add(getReqDataAreaTextField(),
						getReqDataAreaTextField().getName());
				getUnitTest().add(getJLabel11122(),
						getJLabel11122().getName());
				getUnitTest().add(getRepParmAreaTextField(),
						getRepParmAreaTextField().getName());
				getUnitTest().add(getJLabel11132(),
						getJLabel11132().getName());
				getUnitTest().add(getRepDataAreaTextField(),
						getRepDataAreaTextField().getName());
				getUnitTest().add(getJLabel2(), getJLabel2().getName());
				getUnitTest().add(getJLabel111441(),
						getJLabel111441().getName());
				getUnitTest().add(getTimeDelayTextField(),
						getTimeDelayTextField().getName());
				getUnitTest().add(getJScrollPane4(), getJScrollPane4().getName());
				getUnitTest().add(getJLabel11145(), getJLabel11145().getName());
				getUnitTest().add(getRepeatTextField(),
						getRepeatTextField().getName());
				getUnitTest().add(getJLabel112(), getJLabel112().getName());
				getUnitTest().add(getServerLocationComboBox(),
						getServerLocationComboBox().getName());
				getUnitTest().add(getJScrollPane2(), getJScrollPane2().getName());
				getUnitTest()
						.add(getJScrollPane21(), getJScrollPane21().getName());
				getUnitTest()
						.add(getJScrollPane22(), getJScrollPane22().getName());
				getUnitTest()
						.add(getJScrollPane23(), getJScrollPane23().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnitTest;
	}

	/**
	 * Returns the LANDP operating system label of the given server from its
	 * load table.
	 * 
	 * @param serverName
	 * @return "LANDP/DOS", "LANDP/OS2", "LANDP/NT" or "Unknown"
	 */
	public String getVersion(String serverName) {
		// Get Vector of Systems Status Tables
		Vector sysStat = new Vector();

		// systemStatus is called afresh on every call, once for each traced call; when it throws,
		// the empty Vector leads to "Unknown".
		try {
			sysStat = getSupervisor1().systemStatus();
		} catch (LandpSPVException e) {
		}

		// Make sure supervisor is connected
		if (sysStat.size() > 0) {

			// System status returns the load tables of the currently
			// connected servers
			for (int i = 0; i < sysStat.size(); i++) {
				LandpLoadTable lt = (LandpLoadTable) sysStat.elementAt(i);
				if (lt.getProcessName().equals(serverName)) {
					// Maps the operating system value of the load table whose process name
					// matches; other values for that server, or no matching server, fall through
					// to "Unknown".
					if (lt.getProcessOpSys() == 1031) { return "LANDP/DOS"; }
					if (lt.getProcessOpSys() == 1032) { return "LANDP/OS2"; }
					if (lt.getProcessOpSys() == 1035) { return "LANDP/NT"; }
				}
			}
			return "Unknown";
		}
		return "Unknown";
	}

	private javax.swing.JMenu getViewMenu() {
		if (ivjViewMenu == null) {
			try {
				ivjViewMenu = new javax.swing.JMenu();
				ivjViewMenu.setName("ViewMenu");
				ivjViewMenu.setText(resesvpcprb.getString("SVP21"));
				ivjViewMenu.add(getToolbarMenuItem());
				ivjViewMenu.add(getAllMenuItem());
				ivjViewMenu.add(getErrorsMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewMenu;
	}

	/**
	 * Prints an uncaught exception to stdout.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {

		// Prints the stack trace to standard output; no dialog is shown.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Handles error popup dialogs.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 * @param string
	 *            java.lang.String
	 */
	private void handleException(java.lang.Throwable exception, String string)

	{
		// Shows only the given text in an error dialog; the exception itself is neither printed
		// nor inspected.
		JOptionPane.showMessageDialog(null, string, "Error",
				JOptionPane.ERROR_MESSAGE);

	}

	/**
	 * Converts the area texts to hex. From ASCII each text's bytes from AsciiToByte go through
	 * ByteToHex; from EBCDIC each text is first turned back with ebcdicToAscii. Exceptions are
	 * swallowed as in the other conversion handlers.
	 */
	public void hexButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// disable HexConversionbutton
		setHexMode(true);
		getHEXButton().setEnabled(false);

		String prs = getRepParmAreaTextField().getText();
		String prq = getReqParmAreaTextField().getText();
		String drs = getRepDataAreaTextField().getText();
		String drq = getReqDataAreaTextField().getText();

		if (isAsciiMode()) {
			try {
				prs = LandpUtils.ByteToHex(LandpUtils
						.AsciiToByte(prs));
				prq = LandpUtils.ByteToHex(LandpUtils
						.AsciiToByte(prq));
				drs = LandpUtils.ByteToHex(LandpUtils
						.AsciiToByte(drs));
				drq = LandpUtils.ByteToHex(LandpUtils
						.AsciiToByte(drq));

			} catch (Exception e) {
			}
			setAsciiMode(false);
			getASCIIButton().setEnabled(true);
		}
		if (isEbcdicMode()) {
			try {
				prs = LandpUtils.ByteToHex(LandpUtils
						.AsciiToByte(ebcdicToAscii(prs)));
				prq = LandpUtils.ByteToHex(LandpUtils
						.AsciiToByte(ebcdicToAscii(prq)));
				drs = LandpUtils.ByteToHex(LandpUtils
						.AsciiToByte(ebcdicToAscii(drs)));
				drq = LandpUtils.ByteToHex(LandpUtils
						.AsciiToByte(ebcdicToAscii(drq)));

			} catch (Exception e) {
			}
			setEbcdicMode(false);
			getEBCDICButton().setEnabled(true);
		}
		getRepParmAreaTextField().setText(prs);
		getReqParmAreaTextField().setText(prq);
		getRepDataAreaTextField().setText(drs);
		getReqDataAreaTextField().setText(drq);
	}

	/**
	 * Goes through setTraceCounter, so 9999 plus one wraps to 0.
	 */
	public void incrementTraceCounter() {
		setTraceCounter(traceCounter + 1);
	}

	/**
	 * Sets up the table models and the event connections.
	 */
	private void initConnections() throws java.lang.Exception {
		// readFN must fill functions before any server is selected, because
		// serverComboBox_ItemStateChanged walks that Vector and would meet null otherwise.
		readFN();

		// The models are built on dataVector and repDataVector themselves, which is why send, run
		// and the clear handler can change those vectors and then only fire newDataAvailable.
		setTableModel(new javax.swing.table.DefaultTableModel(dataVector,
				columnIdentifiers));
		getScrollPaneTable().setModel(getTableModel());
		setRepDataTableModel(new javax.swing.table.DefaultTableModel(
				repDataVector, columnIdentifiers));
		getScrollPaneTable2().setModel(getRepDataTableModel());
		// Replaces the empty shared identifiers with the nine summary headings.
		tableModel.setColumnIdentifiers(columnNames);
		// The detail table gets a single heading, matching the one-element rows in repDataVector.
		Vector ciDummy = new Vector();
		ciDummy.addElement(resesvpcprb.getString("SPV85"));
		repDataTableModel.setColumnIdentifiers(ciDummy);

		getExitMenuItem().addActionListener(ivjEventHandler);
		getToolbarMenuItem().addActionListener(ivjEventHandler);
		getAbout_BoxMenuItem().addActionListener(ivjEventHandler);
		getLocalMenuItem().addActionListener(ivjEventHandler);
		getNewMenuItem().addActionListener(ivjEventHandler);
		getOpenButton().addActionListener(ivjEventHandler);
		getSaveButton().addActionListener(ivjEventHandler);
		getOpenMenuItem().addActionListener(ivjEventHandler);
		getSaveMenuItem().addActionListener(ivjEventHandler);
		getClearMenuItem().addActionListener(ivjEventHandler);
		getRemoveMenuItem().addActionListener(ivjEventHandler);
		getAddButton().addActionListener(ivjEventHandler);
		getCommandList().addMouseListener(ivjEventHandler);
		getSendButton().addActionListener(ivjEventHandler);
		getASCIIButton().addActionListener(ivjEventHandler);
		getHEXButton().addActionListener(ivjEventHandler);
		getEBCDICButton().addActionListener(ivjEventHandler);
		getServerComboBox().addItemListener(ivjEventHandler);
		getRemoveButton().addActionListener(ivjEventHandler);
		getContinuouslyMenuItem().addActionListener(ivjEventHandler);
		getStopButton().addActionListener(ivjEventHandler);
		getOnceMenuItem().addActionListener(ivjEventHandler);
		getRunButton().addActionListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
		getJTabbedPane1().addChangeListener(ivjEventHandler);
		getServletTextField().addActionListener(ivjEventHandler);
		getStopMenuItem().addActionListener(ivjEventHandler);
		getRunTextField().addActionListener(ivjEventHandler);
		getClearButton().addActionListener(ivjEventHandler);
		getDisconnectButton().addActionListener(ivjEventHandler);
		getDisconnectItem().addActionListener(ivjEventHandler);
		getConnectButton().addActionListener(ivjEventHandler);
		getAllMenuItem().addActionListener(ivjEventHandler);
		getErrorsMenuItem().addActionListener(ivjEventHandler);
		getAddMenuItem().addActionListener(ivjEventHandler);
		// The connPtoP calls come last, after every component exists, and move the list and area
		// widgets into their scroll panes.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			// setVisible(true) is called before the menu bar, size and content pane are set; main
			// later packs, centres and shows the frame again.
			setName("Esvpcprb");
			// DISPOSE_ON_CLOSE lets the windowClosing handler run stopLandp before the frame is
			// disposed, after which main's windowClosed listener exits.
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setTitle("esvpcprb");
			setVisible(true);
			setJMenuBar(getEsvpcprbJMenuBar());
			setSize(800, 540);
			setResizable(false);
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// HELP SYSTEM
		try {
			// Get the class loader of this class
			ClassLoader loader = this.getClass().getClassLoader();
			// Instantiate the helpset found by its name
			URL hsURL = javax.help.HelpSet
					.findHelpSet(loader, helpsetName);
			mainHS = new javax.help.HelpSet(loader, hsURL);
		} catch (Exception ee) {
			// Print info to the console
			System.out.println("Help Set " + helpsetName + " not found");
			// Returning here leaves mainHB null and Help Topics without a listener; the rest of
			// the frame is already built and working.
			return;
		} catch (java.lang.ExceptionInInitializerError e1) {
			System.err.println("initialization error:");
			e1.getException().printStackTrace();
		}
		// Create a HelpBroker object:
		mainHB = mainHS.createHelpBroker();

		javax.help.CSH.DisplayHelpFromSource hs = new javax.help.CSH.DisplayHelpFromSource(
				mainHB);

		// Choosing Help Topics opens the help set through the broker.
		getHelp_TopicsMenuItem().addActionListener(hs);

	}

	/**
	 * @return boolean
	 */
	public boolean isAsciiMode() {
		return asciiMode;
	}

	/**
	 * @return boolean
	 */
	public boolean isConnected() {
		return connected;
	}

	/**
	 * @return boolean
	 */
	public boolean isEbcdicMode() {
		return ebcdicMode;
	}

	/**
	 * @return boolean
	 */
	public boolean isHexMode() {
		return hexMode;
	}

	/**
	 * @return boolean
	 */
	private boolean isServletConnected() {
		return servletConnected;
	}

	/**
	 * @return boolean
	 */
	public boolean isStopped() {
		return stopped;
	}

	/**
	 * Only the Save button's tooltip follows the tab, in line with the save handlers, which write
	 * the command list from tab 0 and the trace from any other tab.
	 */
	public void jTabbedPane1_StateChanged(javax.swing.event.ChangeEvent stateEvent) {
		if (getJTabbedPane1().getSelectedIndex() == 0) {
			getSaveButton().setToolTipText(resesvpcprb.getString("SPV75"));
		} else {
			getSaveButton().setToolTipText(resesvpcprb.getString("SPV87"));
		}

		return;
	}

	/**
	 * Reads the file line by line with the default charset; lines are taken as they stand, with no
	 * check that they have the nine fields.
	 */
	public void loadList(String fileName) {
		int count = 0;
		String inLine = "";
		try {
			// If reading fails after the file opened, commandListData already holds the lines read
			// so far, but the widget is not refreshed because setListData comes after the loop.
			BufferedReader in = new BufferedReader(new InputStreamReader(
					new FileInputStream(fileName)));
			setCommandListData(new Vector());
			// Every line in the file but the header lines ('/') becomes a list entry as it
			// stands. The old list is replaced only after the file has opened.
			while ((inLine = in.readLine()) != null) {
				if (!inLine.startsWith("/"))
					getCommandListData().addElement(inLine);
				count++;
			}
			// The widget is given the new Vector only once the whole file has been read.
			getCommandList().setListData(getCommandListData());
			in.close();
		} catch (java.io.IOException e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), "Error",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments; "/S:n" sets the maximum
	 *            CPRB size
	 */
	public static void main(java.lang.String[] args) {
		try {

			// A first argument such as "/S:8192" sets the reply buffer size to 8192 before the
			// frame builds any Cprb; a value that does not parse, is 0 or less, or is 52677 or
			// more leaves 4096 in place. Other arguments are ignored.
			if (!(args.length == 0)) {
				String MAX_CPRB_SIZE = "/S:";
				if (args[0].startsWith(MAX_CPRB_SIZE)) {
					String param = args[0].substring(3);
					int maxSize = 0;
					try {
						maxSize = (new Integer(param)).intValue();
					} catch (NumberFormatException nfe) {}
					// The non-short-circuit & evaluates both comparisons, which makes no
					// difference here since neither has side effects.
					if ((maxSize > 0) & (maxSize < 52677)) {
						LANDP_MAXCPRBSIZE = maxSize;
					}
				}
			}

			// The look and feel is set before the frame is constructed, so every widget is created
			// with it.
			javax.swing.UIManager
					.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());

			Esvpcprb esvpcprb = new com.ibm.landp.esvpcprb.Esvpcprb();
			// Get screen size.
			java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
					.getScreenSize();

			// Resize frame to fit screen size.
			esvpcprb.pack();

			// getSize returns a copy, so the clamping below changes only the values used for
			// placement, not the frame's size.
			java.awt.Dimension frameSize = esvpcprb.getSize();

			// A frame larger than the screen on an axis is placed at 0 on that axis instead of at
			// a negative position.
			if (frameSize.height > screenSize.height) {
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
			}

			esvpcprb.setLocation((screenSize.width - frameSize.width) / 2,
					(screenSize.height - frameSize.height) / 2);

			// Disposing the frame, from Exit or from closing the window, ends the process here.
			esvpcprb.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosed(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			esvpcprb.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of Esvpcprb");
			exception.printStackTrace(System.out);
		}
	}

	public void newMethod() {}

	/**
	 * Gives (int)(Math.random() * high), a value from 0 to high - 1, then raises anything below
	 * low to low: rand(0, 1000) gives 0 to 999, and with low 200 every result from 0 to 199
	 * becomes 200. The upper clamp cannot trigger for a positive high.
	 */
	public static int rand(int low, int high) {
		int result = 0;
		result = (int) (Math.random() * high);

		if (result < low) {
			result = low;
		}
		if (result > high) {
			result = high;
		}
		return result;
	}

	/**
	 * Reads the function table resource and creates the FunctionInfo objects.
	 */
	public void readFN() {
		// Rebuilds functions from the stript2.txt resource next to this class, one FunctionInfo
		// per line; a read error is printed and keeps the entries read so far.
		setFunctions(new Vector());
		String inLine = "";

		try {
			// A missing resource gives a null stream; the InputStreamReader constructor then
			// throws NullPointerException, which is not an IOException and so passes up through
			// initConnections to initialize.
			InputStream iStream = this.getClass().getResourceAsStream(
					"stript2.txt");

			BufferedReader in = new BufferedReader(new InputStreamReader(
					iStream));

			while ((inLine = in.readLine()) != null) {
				getFunctions().addElement(new FunctionInfo(inLine));
			}

			in.close();

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Registers the shared RmtReq. A false result and every exception lead to the same message and
	 * a false return, so callers only test the boolean.
	 */
	public boolean register() {
		try {
			if (!getRmtReq1().register()) {
				JOptionPane.showMessageDialog(null, resesvpcprb
						.getString("SVP53"), "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			} else {
				return true;
			}
		} catch (LandpCommunicationException e) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP53"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} catch (java.lang.Exception ee) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP53"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

	}

	/**
	 * Same contract as register, for the ProxyRequest that connectServlet stored just before
	 * calling it.
	 */
	public boolean registerServlet() {
		try {
			if (!getProxyReq().register()) {
				JOptionPane.showMessageDialog(null, resesvpcprb
						.getString("SVP53"), "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			} else {
				return true;
			}
		} catch (LandpCommunicationException e) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP53"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} catch (java.lang.Exception ee) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP53"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

	}

	/**
	 * Removes the selected entry; nothing happens when the list is empty or nothing is selected,
	 * since getSelectedIndex then gives -1.
	 */
	public void removeButton_ActionPerformed(java.awt.event.ActionEvent event) {

		if (getCommandListData().size() == 0) { return; }

		int selectedIndex = getCommandList().getSelectedIndex();
		if (selectedIndex < 0) { return; }
		getCommandListData().remove(selectedIndex);

		getCommandList().setListData(getCommandListData());

	}

	/**
	 * Replays the command list on the worker thread. An entry equal to one of the two delay
	 * command names sleeps through timeDelay; every other entry is split into its nine fields and,
	 * when the function is two characters, sent repeat-count times, with results shown in the same
	 * fields send uses. Without a connection it shows a message and calls stopRun so the controls
	 * return to their idle state.
	 */
	public void run() {
		if (!isConnected()) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP65"), "Error", JOptionPane.ERROR_MESSAGE);
			stopRun();
			return;
		}

		// i counts passes starting at 1, so a runCount of 0 or less never matches and the loop
		// goes on until stopRun is called from outside. With runCount 3, stopRun is called at the
		// end of the third pass, once that pass has run through the whole list, and the while test
		// then ends the thread.
		int i = 0;
		while (!isStopped()) {

			i++;

			// The list size is read again at every step, so entries added or removed during a run
			// change how far the pass goes.
			for (int k = 0; k < getCommandListData().size(); k++) {
				boolean specialCommand = false;
				String itemLine = (String) getCommandListData().elementAt(k);

				// The running entry is selected in the list as it starts.
				getCommandList().setSelectedIndex(k);

				String svr = "";// server
				String fnc = "";// function id
				String rpl = "";// request parm length
				String rdl = "";// request data length
				String ppl = "";// response parm length
				String pdl = "";// response data length
				String pqa = "";// request parm area
				String dqa = "";// request data area
				String pcnt = "";// how many times to iterate

				// Delay entries are whole-line matches with the bundle texts, which is how
				// addToList stores them.
				if (itemLine.equals(resesvpcprb.getString("SVP04"))) {
					timeDelay(0);
					specialCommand = true;
				}
				if (itemLine.equals(resesvpcprb.getString("SPV99"))) {
					timeDelay(1);
					specialCommand = true;
				}

				if (specialCommand == false) {

					svr = itemLine.substring(0, itemLine.indexOf(","));

					String tmp = itemLine.substring(itemLine.indexOf(",") + 1);
					tmp = tmp.trim();

					fnc = tmp.substring(0, tmp.indexOf(","));

					tmp = tmp.substring(tmp.indexOf(",") + 1);

					rpl = tmp.substring(0, tmp.indexOf(","));

					tmp = tmp.substring(tmp.indexOf(",") + 1);
					rdl = tmp.substring(0, tmp.indexOf(","));

					tmp = tmp.substring(tmp.indexOf(",") + 1);
					ppl = tmp.substring(0, tmp.indexOf(","));

					tmp = tmp.substring(tmp.indexOf(",") + 1);
					pdl = tmp.substring(0, tmp.indexOf(","));

					tmp = tmp.substring(tmp.indexOf(",") + 1);
					pqa = tmp.substring(0, tmp.indexOf(","));

					tmp = tmp.substring(tmp.indexOf(",") + 1);
					dqa = tmp.substring(0, tmp.indexOf(","));

					tmp = tmp.substring(tmp.indexOf(",") + 1);
					pcnt = tmp;
					if (pcnt.indexOf(";") > 0) {
						pcnt = pcnt.substring(0, pcnt.indexOf(";"));
					}

					// The timeout is read from the form for each entry, so a change made during a
					// run applies to the next entry.
					String timeout = getTimeOutTextField().getText();

					if (fnc.length() == 2) {

						// Reply buffers here are LANDP_MAXCPRBSIZE bytes, whereas send sizes them
						// from the reply length fields.
						Cprb cprb = new Cprb(svr, fnc, stringToInt(rpl), pqa
								.getBytes(), stringToInt(rdl), dqa.getBytes(),
								stringToInt(ppl), new byte[LANDP_MAXCPRBSIZE],
								stringToInt(pdl), new byte[LANDP_MAXCPRBSIZE]);
						cprb.setTimeout(stringToInt(timeout));

						// Unlike send, a repeat of 0, or one that does not parse, sends nothing
						// for this entry.
						int count = stringToInt(pcnt);
						for (int f = 0; f < count; f++) {

							// The returned Cprb replaces cprb, so each repeat sends the Cprb that
							// came back from the previous one. Exceptions from the send are
							// dropped, and the display below shows whatever cprb then holds.
							try {
								if (isServletConnected()) {
									cprb = sendCall(getProxyReq(), cprb);
								} else {
									cprb = sendCall(getRmtReq1(), cprb);
								}
							} catch (java.lang.Exception e) {

							}

							// The result fields are updated from this thread for every repeat, so
							// only the last repeat's values stay visible.
							getPCIdTextField().setText(cprb.getPCID());

							String stringRC = LandpUtils.rcAsString(cprb.getRouterRC());
							String hexRC = LandpUtils.rcAsHex(cprb.getRouterRC());

							// When the hex form of the router code is longer than six characters
							// and its seventh character is '0', the hex text is shown instead of
							// the string form.
							if (hexRC.length() > 6) {
								if (hexRC.charAt(6) == '0') {
									stringRC = hexRC;
								}
							}

							getRouterRCTextField().setText(stringRC);

							getServerRCTextField().setText(
									LandpUtils.rcAsString(cprb.getServerRC()));
							getRepliedParmLenTextField().setText(
									"" + cprb.getRepliedParmLength());
							getRepliedDataLenTextField().setText(
									"" + cprb.getRepliedDataLength());

							String parm = new String(cprb.getRParm());
							String data = new String(cprb.getRData());

							// Makes sure we don't display more than the server
							// sends back

							if (parm.length() > cprb.getRepliedParmLength()) {
								// The whole reply buffer is turned into text and then cut to the
								// replied length: with a 4096-byte buffer and 26 replied parm
								// bytes, only the first 26 characters are shown.
								parm = parm.substring(0, cprb
										.getRepliedParmLength());
							}

							if (data.length() > cprb.getRepliedDataLength()) {
								data = data.substring(
										0, cprb.getRepliedDataLength());
							}

							getRepParmAreaTextField().setText(parm);
							getRepDataAreaTextField().setText(data);

							// & binds tighter than |, so a call is traced when All is enabled, or
							// when Errors is enabled and the server return code is not 0; both
							// operators evaluate both sides.
							if (getAllMenuItem().isEnabled() | getErrorsMenuItem().isEnabled() & cprb.getServerRC() != 0) {

								Vector e = new Vector();

								incrementTraceCounter();
								java.util.Date currentDate = new java.util.Date();
								// Hang onto date and time
								String date = java.text.DateFormat
										.getDateInstance().format(
												currentDate);
								// Date and time are formatted apart, since the locale's date may
								// itself hold spaces.
								String time = java.text.DateFormat
										.getTimeInstance().format(currentDate);
								// The nine values are added in the order of columnNames, so the
								// summary table shows them under the matching headings.
								e.addElement(getTraceCounter());
								e.addElement(date);

								e.addElement(time.trim());

								// find out what version of LANDP the selected
								// server is running on

								e.addElement(getVersion(svr));
								// get the landp program version
								String version = getSupervisor1()
										.getLandpProgramVersion();
								// Only the first character of the program version string goes into
								// the row.
								// None through the servlet: the local supervisor is not connected.
								e.addElement(version == null ? "" : version.substring(0, 1));

								// PC_ID
								e.addElement(cprb.getPCID());
								e.addElement(svr);
								e.addElement(fnc);

								e.addElement("" + LandpUtils.rcAsString(cprb.getServerRC()));

								String trow = cprb.getPCID() + " " + svr + " Qp:"
										+ rpl + " Qd:" + rdl + " Pp:" + ppl
										+ " Dp:" + pdl + " Dp:"
										+ cprb.getRepliedParmLength() + " Dd:"
										+ cprb.getRepliedDataLength() + " QpA:"
										+ pqa + " QdA:" + dqa + " PpA:"
										+ new String(cprb.getRParm()).trim()
										+ " PdA:"
										+ new String(cprb.getRData()).trim();
								Vector trow2 = new Vector();

								trow2.addElement(trow);
								// The rows are built on this thread but appended and announced on
								// the event thread, so the vectors behind the tables change only
								// there; send, which already runs on the event thread, appends
								// directly.
								javax.swing.SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										dataVector.addElement(e);
										repDataVector.addElement(trow2);
										tableModel.newDataAvailable(new TableModelEvent(
												tableModel));
										repDataTableModel
												.newDataAvailable(new TableModelEvent(
														repDataTableModel));
									}
								});
							}
						}
					}
				}
			}
			if (i == getRunCount()) {
				stopRun();
			}
		}
	}

	/**
	 * One-pass run: runCount 1 makes run call stopRun at the end of its first pass.
	 */
	public void runButton_ActionPerformed(java.awt.event.ActionEvent event) {

		thread = new Thread(this);
		setStopped(false);
		getRunButton().setEnabled(false);
		getStopButton().setEnabled(true);
		getRunMenu().setEnabled(false);
		getStopMenuItem().setEnabled(true);
		setRunCount(1);
		thread.start();

	}

	/**
	 * Takes the pass count from the field: "5" gives five passes, an empty field one pass, and
	 * text that does not parse gives 0, which run treats as no limit.
	 */
	public void runTextField_ActionPerformed(java.awt.event.ActionEvent event) {

		thread = new Thread(this);
		setStopped(false);
		getRunButton().setEnabled(false);
		getStopButton().setEnabled(true);
		getRunMenu().setEnabled(false);
		getStopMenuItem().setEnabled(true);

		String textCount = getRunTextField().getText();

		if (textCount.length() > 0) {
			setRunCount(stringToInt(textCount));
		} else {
			setRunCount(1);
		}
		thread.start();
	}

	/**
	 * Writes a 17-line header, two border lines, the 13 bundle lines and two more border lines,
	 * then each command entry on its own line, in the default charset, overwriting any existing
	 * file.
	 */
	public void saveList(String fileName) {
		int linesWritten = 0;
		try {
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(fileName)));
			int totalLines = 13;
			out.write("/" + charString(77, '*') + "/");
			out.newLine();

			out.write("/*" + charString(75, ' ') + "*/");
			out.newLine();

			// header lines SPV100 to SPV112
			for (int i = 0; i < totalLines; i++) {
				// Builds the bundle key from i: i = 4 gives "SPV104" and i = 11 gives "SPV111".
				if (i < 10) {
					out.write(resesvpcprb.getString("SPV10" + i));
				} else {
					out.write(resesvpcprb.getString("SPV1" + i));
				}

				out.newLine();
			}

			out.write("/*" + charString(75, ' ') + "*/");
			out.newLine();

			out.write("/" + charString(77, '*') + "/");
			out.newLine();

			// Command lines follow the header unchanged, one per line, in the form loadList reads
			// back. loadList skips the header lines.
			while (getCommandListData().size() > linesWritten) {
				// writing to the file the string in the list at linesWritten
				String line = (String) getCommandListData().elementAt(linesWritten);
				// Entries are written exactly as stored, so delay entries appear as their bare
				// command text.
				out.write(line, 0, line.length());
				out.newLine();
				linesWritten++;
			}
			// close flushes the buffered text to the file.
			out.close();
		} catch (java.io.IOException e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), "Error",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Writes a short header of border lines and the bundle lines SPV100, SPV113 and SPV114, then
	 * one line per trace row: the nine summary values, each followed by a space, then the detail
	 * text. A row whose values run from "00003" to "0" with detail "D" gives "00003 ... 0 D".
	 */
	public void saveTrace(String fileName) {

		int linesWritten = 0;

		try {
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(fileName)));

			int totalLines = 13;
			out.write("/" + charString(77, '*') + "/");
			out.newLine();

			out.write("/*" + charString(75, ' ') + "*/");
			out.newLine();

			out.write(resesvpcprb.getString("SPV100"));
			out.newLine();

			out.write(resesvpcprb.getString("SPV113"));
			out.newLine();

			out.write("/*" + charString(75, ' ') + "*/");
			out.newLine();

			out.write("/" + charString(77, '*') + "/");
			out.newLine();
			out.write(resesvpcprb.getString("SPV114"));
			out.newLine();

			// An empty trace writes only the header.
			while (dataVector.size() > linesWritten) {
				// one line per trace entry: its columns followed by the
				// detail text
				String line = "";
				Vector composite = (Vector) dataVector.elementAt(linesWritten);
				for (int v = 0; v < composite.size(); v++) {
					line += composite.elementAt(v) + " ";
				}
				// Reads repDataVector at the same index; the two vectors are appended together and
				// cleared together, so the index always exists.
				Vector composite2 = (Vector) repDataVector.elementAt(linesWritten);
				for (int v = 0; v < composite2.size(); v++) {
					line += composite2.elementAt(v);
				}
				out.write(line, 0, line.length());
				out.newLine();
				linesWritten++;
			}

			out.close();
		} catch (java.io.IOException e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), "Error",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Sends the form's request repeat-count times on the event thread. A repeat of 0, empty or not
	 * a number, is treated as 1. Reply buffers are sized from the reply length fields, and the
	 * parsed lengths go into the Cprb as given.
	 */
	public void send() {

		try {
			// Send Message...
			if (!isConnected()) {
				JOptionPane.showMessageDialog(null, resesvpcprb
						.getString("SVP65"), "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (!checkFields()) { return; }
			String svr = (String) getServerComboBox().getSelectedItem();
			String fnc = (String) getFunctionComboBox().getSelectedItem();
			String rpa = getReqParmAreaTextField().getText();
			String rda = getReqDataAreaTextField().getText();
			String rpl = getReqParmLenTextField().getText();
			String rdl = getReqDataLenTextField().getText();
			String ppl = getRepParmLenTextField().getText();
			String pdl = getRepDataLenTextField().getText();
			// check this the no of times
			int count = stringToInt(getRepeatTextField().getText());
			// A negative repeat count is kept and makes the send loop below run zero times.
			if (count == 0) {
				count = 1;
			}
			String timeout = getTimeOutTextField().getText();

			// check for bogus function ids
			if (fnc.length() > 2) {
				if (fnc.substring(0, 3).trim().length() == 2) {
					fnc = fnc.substring(0, 2);
				}
				// A delay name sleeps here on the event thread and then, not being two characters,
				// leads to no send.
				if (fnc.equals(resesvpcprb.getString("SVP04"))) {
					timeDelay(0);
				}
				if (fnc.equals(resesvpcprb.getString("SPV99"))) {
					timeDelay(1);
				}
			}
			// Only a two-character function is sent; any other length after the cut above is
			// neither sent nor reported.
			if (fnc.length() == 2) {
				// A negative reply length makes the byte array allocation throw
				// NegativeArraySizeException, which the outer catch passes to handleException.
				Cprb cprb = new Cprb(svr, fnc, stringToInt(rpl), rpa.getBytes(),
						stringToInt(rdl), rda.getBytes(), stringToInt(ppl),
						new byte[stringToInt(ppl)], stringToInt(pdl), new byte[stringToInt(pdl)]);
				// A timeout that does not parse becomes 0 through stringToInt.
				cprb.setTimeout(stringToInt(timeout));

				for (int f = 0; f < count; f++) {

					// send the CPRB through the servlet or the request
					// processor

					try {
						if (isServletConnected()) {
							// sendCall returns the replied CPRB, which every repeat sends again.
							cprb = sendCall(getProxyReq(), cprb);
						} else {
							cprb = sendCall(getRmtReq1(), cprb);
						}
					} catch (java.lang.Exception e) {

					}

					// Display results
					getPCIdTextField().setText(cprb.getPCID());

					String stringRC = LandpUtils.rcAsString(cprb.getRouterRC());
					String hexRC = LandpUtils.rcAsHex(cprb.getRouterRC());

					if (hexRC.length() > 6) {
						if (hexRC.charAt(6) == '0') {
							stringRC = hexRC;
						}
					}

					getRouterRCTextField().setText(stringRC);

					getServerRCTextField().setText(LandpUtils.rcAsString(cprb.getServerRC()));
					getRepliedParmLenTextField().setText("" + cprb.getRepliedParmLength());
					getRepliedDataLenTextField().setText("" + cprb.getRepliedDataLength());

					String parm = new String(cprb.getRParm());
					String data = new String(cprb.getRData());

					// trim parm and data according to what server sends back
					if (parm.length() > cprb.getRepliedParmLength()) {
						parm = parm.substring(0, cprb.getRepliedParmLength());
					}

					if (data.length() > cprb.getRepliedDataLength()) {
						data = data.substring(0, cprb.getRepliedDataLength());
					}

					getRepParmAreaTextField().setText(parm);
					getRepDataAreaTextField().setText(data);

					// TRACE IT?
					if (getAllMenuItem().isEnabled() | getErrorsMenuItem().isEnabled() & cprb.getServerRC() != 0) {

						// Same trace rule and row layout as in run, built here on the event
						// thread.
						Vector e = new Vector();

						incrementTraceCounter();
						java.util.Date currentDate = new java.util.Date();
						// Hang onto date and time
						String date = java.text.DateFormat.getDateInstance().format(currentDate);
						String time = java.text.DateFormat.getTimeInstance().format(currentDate);
						e.addElement(getTraceCounter());
						e.addElement(date);

						e.addElement(time.trim());

						// find out what version of LANDP the selected server
						// is running on
						e.addElement(getVersion(svr));
						// get the landp program version
						String version = getSupervisor1().getLandpProgramVersion();
						e.addElement(version == null ? "" : version.substring(0, 1));

						// PC_ID
						e.addElement(cprb.getPCID());
						e.addElement(svr);
						e.addElement(fnc);

						e.addElement("" + LandpUtils.rcAsString(cprb.getServerRC()));

						// Appended directly, since send runs on the event thread when called from
						// the Send button.
						dataVector.addElement(e);

						String trow = cprb.getPCID() + " " + svr + " Qp:" + rpl + " Qd:"
								+ rdl + " Pp:" + ppl + " Dp:" + pdl + " Dp:"
								+ cprb.getRepliedParmLength() + " Dd:"
								+ cprb.getRepliedDataLength() + " QpA:" + rpa
								+ " QdA:" + rda + " PpA:"
								+ new String(cprb.getRParm()).trim() + " PdA:"
								+ new String(cprb.getRData()).trim();

						Vector trow2 = new Vector();
						trow2.addElement(trow);
						repDataVector.addElement(trow2);

						tableModel.newDataAvailable(new TableModelEvent(tableModel));
						repDataTableModel.newDataAvailable(new TableModelEvent(repDataTableModel));
					}
				}
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Handles details on sending a CPRB.
	 * 
	 * @param oRmtReq
	 *            com.ibm.landp.RmtReq
	 * @param cprb
	 *            com.ibm.landp.Cprb
	 */
	private Cprb sendCall(com.ibm.landp.RmtReq oRmtReq, Cprb cprb)
			throws LandpException {

		// Sends cprb through the given request processor and returns the same object, which holds
		// the reply fields after send. Invalid CPRB, bad router return code and communication
		// errors each show a dialog; other LandpException kinds pass to the caller.
		try {

			oRmtReq.setCprb(cprb);
			oRmtReq.send();

		} catch (com.ibm.landp.InvalidCprbException e) {
			handleException(e, resesvpcprb.getString("SVP61"));
		} catch (com.ibm.landp.BadRouterRCException e) {

			String stringRC = LandpUtils.rcAsString(cprb.getRouterRC());
			String hexRC = LandpUtils.rcAsHex(cprb.getRouterRC());

			if (hexRC.length() > 6 && hexRC.charAt(6) == '0') {
				stringRC = hexRC;
			}

			handleException(e, resesvpcprb.getString("SVP62") + " " + stringRC);
		} catch (com.ibm.landp.BadServerRCException e) {
			// A bad server return code shows no dialog here; send and run show the server return
			// code in its own field.
			LandpUtils.rcAsString(cprb.getServerRC());
		} catch (com.ibm.landp.LandpCommunicationException e) {
			handleException(e, resesvpcprb.getString("SVP64"));
		}
		return cprb;
	}

	/**
	 * Handles details on sending a CPRB through the servlet.
	 * 
	 * @param oProxyReq
	 *            com.ibm.landp.test.servlet.ProxyRequest
	 * @param cprb
	 *            com.ibm.landp.Cprb
	 */
	private Cprb sendCall(com.ibm.landp.test.servlet.ProxyRequest oProxyReq,
			Cprb cprb) throws LandpException {

		// Unlike the local version, the router code comes from the exception, a bad server return
		// code also shows a dialog, and the result is the ProxyRequest's own Cprb rather than the
		// argument.
		try {

			oProxyReq.setCprb(cprb);
			oProxyReq.send();
		} catch (com.ibm.landp.InvalidCprbException e) {
			handleException(e, resesvpcprb.getString("SVP61"));
		} catch (com.ibm.landp.BadRouterRCException e) {
			String stringRC = LandpUtils.rcAsString(e.getReturnCode());
			String hexRC = LandpUtils.rcAsHex(e.getReturnCode());

			if (hexRC.length() > 6 && hexRC.charAt(6) == '0') {
				stringRC = hexRC;
			}

			handleException(e, resesvpcprb.getString("SVP62") + " " + stringRC);
		} catch (com.ibm.landp.BadServerRCException e) {
			String stringRC = LandpUtils.rcAsString(e.getReturnCode());
			handleException(e, resesvpcprb.getString("SVP63") + " " + stringRC);
		} catch (com.ibm.landp.LandpCommunicationException e) {
			handleException(e, resesvpcprb.getString("SVP64"));
		}
		// send, run and connectServlet store this result in place of the Cprb they passed in.
		return oProxyReq.getCprb();
	}

	/**
	 * Runs for every item event of the server combo box, deselection included, but does nothing
	 * until connected is true.
	 */
	public void serverComboBox_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
		// populate functionComboBox with the function ids of the server
		// selected in serverComboBox
		if (!isConnected()) { return; }
		String theServer = (String) getServerComboBox().getSelectedItem();

		if (theServer != null) {
			getFunctionComboBox().removeAllItems();
			// Matches by the first three characters of the server: "ABC1" picks every FunctionInfo
			// whose server name contains "ABC". A name shorter than three characters makes
			// substring throw, and connEtoC9 passes that to handleException after the function
			// list has been emptied.
			theServer = theServer.substring(0, 3);
			for (int i = 0; i < functions.size(); i++) {

				FunctionInfo fi = (FunctionInfo) getFunctions().elementAt(i);
				if (fi.getServerName().indexOf(theServer) >= 0) {
					// Entries take the form "id description", which addToList and send cut back to
					// the two-character id.
					getFunctionComboBox().addItem(
							fi.getFunctionId() + " " + fi.getFunctionDesc());
				}
			}

			// The two delay command names are always added after the server's functions, so they
			// stay selectable whatever server is chosen.
			getFunctionComboBox().addItem(resesvpcprb.getString("SVP04"));
			getFunctionComboBox().addItem(resesvpcprb.getString("SPV99"));

		}
	}

	/**
	 * @param newAsciiMode
	 *            boolean
	 */
	public void setAsciiMode(boolean newAsciiMode) {
		asciiMode = newAsciiMode;
	}

	/**
	 * @param newCommandListData
	 *            java.util.Vector
	 */
	public void setCommandListData(Vector newCommandListData) {
		commandListData = newCommandListData;
	}

	public void setConnected(boolean bValue) {

		connected = bValue;
	}

	/**
	 * @param newEbcdicMode
	 *            boolean
	 */
	public void setEbcdicMode(boolean newEbcdicMode) {
		ebcdicMode = newEbcdicMode;
	}

	public void setFunctionList(Vector newFunctionList) {
		functionList = newFunctionList;
	}

	public void setFunctions(Vector newFunctions) {
		functions = newFunctions;
	}

	/**
	 * @param newHexMode
	 *            boolean
	 */
	public void setHexMode(boolean newHexMode) {
		hexMode = newHexMode;
	}

	/**
	 * @param newProxyReq
	 *            com.ibm.landp.test.servlet.ProxyRequest
	 */
	public void setProxyReq(com.ibm.landp.test.servlet.ProxyRequest newProxyReq) {
		proxyReq = newProxyReq;
	}

	/**
	 * Set the RepDataTableModel property value.
	 * 
	 * @param newRepDataTableModel
	 *            javax.swing.table.DefaultTableModel
	 */
	public void setRepDataTableModel(
			javax.swing.table.DefaultTableModel newRepDataTableModel) {
		repDataTableModel = newRepDataTableModel;
	}

	private void setRunCount(int newRunCount) {
		runCount = newRunCount;
	}

	private void setServletConnected(boolean newServletConnected) {
		servletConnected = newServletConnected;
	}

	public void setStopped(boolean newStopped) {
		stopped = newStopped;
	}

	/**
	 * Set the TableModel property value.
	 * 
	 * @param newTableModel
	 *            javax.swing.table.DefaultTableModel
	 */
	public void setTableModel(javax.swing.table.DefaultTableModel newTableModel) {
		tableModel = newTableModel;
	}

	/**
	 * Values of 10000 or more become 0, keeping the counter within the five digits getTraceCounter
	 * shows; negative values are stored as given.
	 */
	public void setTraceCounter(int i) {
		if (i < 10000) {
			traceCounter = i;
		} else {
			traceCounter = 0;
		}
	}

	/**
	 * Centres the dialog over the frame: with the frame at x 100 and 800 wide and the box 400
	 * wide, x = (800 - 400) / 2 + 100 = 300.
	 */
	public void showAboutBox() {
		EsvpcprbAboutBox aboutBox = new EsvpcprbAboutBox();

		Dimension aboutDimension = aboutBox.getPreferredSize();
		Dimension parentSize = this.getSize();
		Point p = this.getLocation();
		aboutBox.setLocation((parentSize.width - aboutDimension.width) / 2 + p.x,
				(parentSize.height - aboutDimension.height) / 2 + p.y);

		aboutBox.setModal(true);
		// The dialog is modal, so this call returns only after the dialog closes.
		aboutBox.show();

	}

	public void stopButton_ActionPerformed(java.awt.event.ActionEvent event) {
		stopRun();
	}

	/**
	 * Used by Exit and by window closing; disconnects only when connected is true, with the path
	 * chosen by servletConnected.
	 */
	public void stopLandp() {
		try {

			// if a connection has been made to a server , disconnect
			if (isConnected()) {

				disconnectButton_ActionPerformed(null);

			}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public void stopMenuItem_ActionPerformed(java.awt.event.ActionEvent event) {
		stopRun();
	}

	/**
	 * Only sets the flag and restores the controls; the worker sees stopped at its next while
	 * test, so the current pass, with all its repeats and delays, finishes first.
	 */
	public void stopRun() {
		setStopped(true);
		getRunButton().setEnabled(true);
		getStopButton().setEnabled(false);
		getRunMenu().setEnabled(true);
		getStopMenuItem().setEnabled(false);

	}

	/**
	 * Returns 0 for any text that is not a plain decimal int, including empty text, null,
	 * surrounding spaces and values beyond int range: "26" gives 26 but " 26" gives 0.
	 */
	public int stringToInt(String str) {
		int retval = 0;
		try {
			retval = (new Integer(str)).intValue();
		} catch (NumberFormatException e) {}

		return retval;
	}

	/**
	 * Sleeps for the delay in the time delay field (default 1000 ms) when
	 * iValue is 0, or for a random time up to 1000 ms when iValue is 1.
	 */
	public void timeDelay(int iValue) {

		// Only iValue 0 and 1 sleep; any other value returns at once.
		long delay = 0;

		if (iValue == 0) {
			String delayString = getTimeDelayTextField().getText();
			if (delayString.length() == 0) {
				delayString = "1000";
			}
			// Integer.valueOf throws NumberFormatException for a non-numeric delay, which leaves
			// this method without sleeping and passes the exception to the caller.
			Integer I = Integer.valueOf(delayString);
			long x = I.longValue();
			delay = x;
			try {
				// An interrupt ends the sleep early and is otherwise ignored.
				Thread.sleep(delay);
			} catch (java.lang.InterruptedException e) {}
		}

		// rand(0, 1000) gives 0 to 999, so the random delay is under one second.
		if (iValue == 1) {
			int i = rand(0, 1000);
			Integer I = new Integer(i);
			long x = I.longValue();
			delay = x;
			try {
				Thread.sleep(delay);
			} catch (java.lang.InterruptedException e) {}
		}

	}

	/**
	 * Unregisters the shared RmtReq; a false result and every exception lead to the same message
	 * and a false return, which disconnect uses to stop before clearing its state.
	 */
	public boolean unregister() {
		try {
			if (!getRmtReq1().unregister()) {
				JOptionPane.showMessageDialog(null, resesvpcprb
						.getString("SVP86"), "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			} else {
				return true;
			}
		} catch (LandpCommunicationException le) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP86"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} catch (java.lang.Exception ee) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP86"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

	}

	/**
	 * Same contract as unregister, for the stored ProxyRequest; disconnectServlet stops before
	 * clearing its state when this returns false.
	 */
	public boolean unregisterServlet() {
		try {
			if (!getProxyReq().unregister()) {
				JOptionPane.showMessageDialog(null, resesvpcprb
						.getString("SVP86"), "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			} else {
				return true;
			}
		} catch (LandpCommunicationException e) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP86"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		} catch (java.lang.Exception ee) {
			JOptionPane.showMessageDialog(null, resesvpcprb
					.getString("SVP86"), "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

	}

	/**
	 * Toggles the toolbar's visibility; reached from the View menu item and its Ctrl+C shortcut.
	 */
	public void viewToolBar() {
		getToolBarPane().setVisible(!getToolBarPane().isVisible());
	}
}

/*
 * Drives the configuration editor's Swing window from end to end. start writes COMMON.SPC into the
 * working directory, runs Console.main on it, deletes the file again and keeps the Console frame
 * that main opened in a static field that every test shares. Tests work only through named
 * components: find searches every window, menu contents included, click presses a button on the
 * event thread and answers the dialogs it opens one by one, and tree renders a JTree model as
 * nested brackets for comparison. Because the window and the working directory persist between
 * tests, most tests first pick a tab and choose New, then write their input under the temporary
 * directory or in workgroup directories of their own.
 */
package com.ibm.landp.ehcedit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The editor as its main method starts it (under Xvfb). The working directory is the root
 * directory of the files (surefire execution "editor"), as the editor and the host scripts expect.
 */
@Timeout(120)
class ConsoleTest {

	/**
	 * COMMON.SPC input with three vectors, each after a comment line: KBDUS001 with two KEY items,
	 * TIMEOUTS with WAIT and RANGE, and KSCCBIWP with one four-value KEY; continuation lines are
	 * indented and every item except the last ends with a comma.
	 */
	static final String COMMON = "/* Keyboard */\n         KBDUS001 EXTEN=KBD,\n                  KEY=(1E,00,'A'),\n"
			+ "                  KEY=(30,00,'B')\n/* Time-outs */\n         TIMEOUTS WAIT=45,\n"
			+ "                  RANGE=(5,120)\n/* Screen codes */\n         KSCCBIWP EXTEN=KBD,\n"
			+ "                  KEY=(U,41,07,00)\n";
	/**
	 * A LANCONF.SPC template whose %s is the workgroup name: workstation 01 has servers PRINTSRV,
	 * with session SES&PRINT, and SHFILE, and workstation 02 has one CLIENT entry.
	 */
	static final String LANCONF = "/* Branch */\n         LANCONF  NAME=%s,\n                  XPORT=N,\n"
			+ "                  WSNAMES=(01,02)\n         LWSCONF  NAME=01,\n                  TYPE=NT,\n"
			+ "                  SERVER=(PRINTSRV,,Y),\n                  SES&PRINT=(,60),\n"
			+ "                  SERVER=(SHFILE,,N),\n                  PAR&SHF=(/DATA,N)\n"
			+ "         LWSCONF  NAME=02,\n                  CLIENT=(FILESRV,02,files)\n";

	/**
	 * Static, so one temporary directory serves every test; unique subdirectories keep their files
	 * apart.
	 */
	@TempDir
	static Path dir;
	static Console console;

	@BeforeAll
	static void start() throws Exception {
		// Removes the workgroup directories and list files that earlier runs left in the working
		// directory, so each run starts from the same state.
		for (String f : new String[] { "WGT", "WGV", "WGD", "CUSPARM.LST", "LANLIMIT.SPC" })
			delete(new File(f));
		File common = new File("COMMON.SPC");
		Files.writeString(common.toPath(), COMMON);
		try {
			// The empty invokeAndWait returns only after everything already queued on the event
			// thread has run.
			Console.main(new String[] { "." });
			SwingUtilities.invokeAndWait(() -> { });
		} finally {
			// The file only has to exist while main reads it, so it is deleted even when main
			// throws.
			common.delete();
		}
		// main does not return its window, so the frame is picked out of all frames by its type.
		for (Frame f : Frame.getFrames())
			if (f instanceof Console)
				console = (Console) f;
	}

	@AfterAll
	static void stop() {
		// main ends the program when the window closes; the test JVM goes on
		for (java.awt.event.WindowListener l : console.getWindowListeners())
			console.removeWindowListener(l);
		console.dispose();
	}

	static void delete(File f) {
		// listFiles returns null for a plain file or a missing path, which ends the recursion;
		// delete then removes the file or the emptied directory.
		File[] files = f.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			delete(files[i]);
		f.delete();
	}

	/** The component of that name in any window, menus included. */
	static <T extends Component> T find(String name) {
		// The first match in getWindows order wins, so names must be unique across open windows;
		// the unchecked cast means a wrong T fails only where the caller uses the result.
		for (Window w : Window.getWindows()) {
			Component c = find(w, name);
			if (c != null)
				return (T) c;
		}
		throw new AssertionError("no component " + name);
	}

	static Component find(Container c, String name) {
		if (name.equals(c.getName()))
			return c;
		// A JMenu keeps its items in its popup rather than as children, so getMenuComponents is
		// what makes menu items findable by name.
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
		for (Component child : children) {
			Component found = child instanceof Container ? find((Container) child, name) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Depth first in child order: each child is tested before its own descendants, and the first
	 * instance found is returned.
	 */
	static <T extends Component> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return (T) child;
			T found = child instanceof Container ? find((Container) child, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Runs the code on the event thread and waits for it, so component state read afterwards is
	 * current.
	 */
	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Clicks the named button or menu item and answers, in order, the dialogs it opens: a File for
	 * a file chooser, an Integer option or a String input for an option pane, a Consumer for any
	 * other dialog.
	 */
	static void click(String name, Object... answers) throws Exception {
		AbstractButton b = find(name);
		// invokeLater rather than invokeAndWait, because a click that opens a modal dialog does
		// not return until that dialog closes, and the test must answer the dialog meanwhile.
		SwingUtilities.invokeLater(b::doClick);
		for (Object answer : answers) {
			JDialog d = null;
			// Polls every 50 ms, up to 200 times (about 10 seconds), for a showing JDialog; if
			// several show, the last one in getWindows order is taken.
			for (int i = 0; d == null && i < 200; i++) {
				Thread.sleep(50);
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						d = (JDialog) w;
			}
			JDialog dialog = d;
			edt(() -> {
				// Both lookups run before the answer is examined; a String answer becomes the
				// pane's input followed by OK, and an Integer becomes the chosen option directly.
				JFileChooser chooser = find(dialog, JFileChooser.class);
				JOptionPane pane = find(dialog, JOptionPane.class);
				if (answer instanceof File) {
					chooser.setSelectedFile((File) answer);
					chooser.approveSelection();
				} else if (answer instanceof String) {
					pane.setInputValue(answer);
					pane.setValue(JOptionPane.OK_OPTION);
				} else if (answer instanceof Integer)
					pane.setValue(answer);
				else
					((Consumer<JDialog>) answer).accept(dialog);
			});
			// Waits up to 5 seconds for the dialog to close before looking for the next one, so
			// the same dialog is not answered twice.
			for (int i = 0; dialog.isShowing() && i < 100; i++)
				Thread.sleep(50);
		}
		// Lets whatever the click or the last answer queued finish before the caller checks the
		// window.
		edt(() -> { });
	}

	static void tab(int index) throws Exception {
		edt(() -> ((JTabbedPane) find("ConsoleTabbedPane")).setSelectedIndex(index));
	}

	static void select(String tree, int row) throws Exception {
		edt(() -> ((JTree) find(tree)).setSelectionRow(row));
	}

	static void set(String name, String text) throws Exception {
		edt(() -> ((JTextField) find(name)).setText(text));
	}

	/**
	 * Each node is written as its toString, so a root R whose child A has a child B gives
	 * "[R[A[B]]]".
	 */
	static String tree(String name) {
		TreeModel m = ((JTree) find(name)).getModel();
		StringBuilder s = new StringBuilder();
		append(m, m.getRoot(), s);
		return s.toString();
	}

	static void append(TreeModel m, Object node, StringBuilder s) {
		s.append('[').append(node);
		for (int i = 0; i < m.getChildCount(node); i++)
			append(m, m.getChild(node, i), s);
		s.append(']');
	}

	/**
	 * Missing parent directories are created, and a relative name resolves against the working
	 * directory.
	 */
	static File write(String name, String text) throws Exception {
		File f = new File(name);
		f.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
		return f;
	}

	/** The items of a saved file, sorted: the order of a statement's items and its commas vary. */
	static List<String> items(File f) throws Exception {
		List<String> items = new ArrayList<>();
		for (String line : Files.readAllLines(f.toPath()))
			items.addAll(List.of(line.trim().replaceAll(",$", "").split(" +(?=[\\w&]+=)")));
		Collections.sort(items);
		return items;
	}

	@Test
	void startShowsTheCommonVectorsOfCommonSpc() {
		// The vectors read at start appear in file order, with KBDUS001's two KEY items under a
		// single KEY node.
		assertTrue(tree("JTree1").startsWith("[Common Vector List[Vector KBDUS001[KEY]][Vector TIMEOUTS][Vector KSCCBIWP]"));
	}

	@Test
	void openNewSaveAsAndReopenGiveTheSameWorkgroup() throws Exception {
		tab(1);
		// New shows a confirmation, which YES_OPTION answers.
		click("NewMenuItem", JOptionPane.YES_OPTION);
		click("OpenMenuItem", write(dir + "/in/LANCONF.SPC", String.format(LANCONF, "WGF")).getAbsoluteFile());
		// The tree as first read, for comparison with the tree after saving and reopening.
		String opened = tree("JTree2");
		// the session holds only its item 2; OK adds item 1
		select("JTree2", 4);
		set("Printer:T", "LPT1");
		// OK stores the typed printer in the session, and the saved text then shows it joined to
		// the 60 from the input.
		click("WorkgroupOKButton");
		File saved = new File(dir.toFile(), "out/LANCONF.SPC");
		saved.getParentFile().mkdirs();
		click("Save_AsMenuItem", saved);
		assertTrue(Files.readString(saved.toPath()).contains("SES&PRINT=(LPT1,60),"));
		click("NewMenuItem", JOptionPane.YES_OPTION);
		// After New the workgroup tree holds only its root.
		assertEquals("[Workgroup List]", tree("JTree2"));
		click("OpenMenuItem", saved);
		// Reopening the saved file gives the same tree as the original input, so the save kept
		// every node.
		assertEquals(opened, tree("JTree2"));
		assertTrue(opened.contains("[Server PRINTSRV[Session SES&PRINT]]"), opened);
	}

	@Test
	void okStoresTheEditedParameterOfAVector() throws Exception {
		tab(0);
		// Row 3 is TIMEOUTS, below KBDUS001 and its KEY row.
		select("JTree1", 3);
		set("WAIT:1:T", "50");
		click("CommonOKButton");
		// Selecting another row and then coming back reloads the fields from the stored vector, so
		// the check sees what OK kept and not just the typed text.
		select("JTree1", 0);
		select("JTree1", 3);
		assertEquals("50", ((JTextField) find("WAIT:1:T")).getText());
		// a vector of KEYs (KSCCBIWP, four items a KEY)
		select("JTree1", 4);
		set("KEY:2:T", "42");
		click("CommonOKButton");
		select("JTree1", 0);
		select("JTree1", 4);
		assertEquals("42", ((JTextField) find("KEY:2:T")).getText());
	}

	@Test
	void wizardsAddAWorkgroupWithItsDirectoryAndASessionThatSaves() throws Exception {
		tab(1);
		click("NewMenuItem", JOptionPane.YES_OPTION);
		click("WorkgroupMenuItem");
		set("WorkgroupWizardTextField2", "WGT");
		// Finish creates the directory WGT in the working directory after a confirmation answered
		// YES.
		click("WorkgroupWizardFinishButton", JOptionPane.YES_OPTION);
		assertTrue(new File("WGT").isDirectory());
		click("WorkstationMenuItem");
		set("WorkstationWizardTextField1", "01");
		click("WorkstationWizardFinishButton");
		click("ServerMenuItem");
		// Index 1 of the server list is PRINTSRV, as the expected tree shows.
		edt(() -> ((JComboBox) find("ServerWizardComboBox3")).setSelectedIndex(1));
		click("ServerWizardFinishButton");
		click("SessionMenuItem");
		click("SessionWizardFinishButton");
		assertEquals("[Workgroup List[Workgroup WGT[Workstation 01[Server PRINTSRV[Session SES&PRINT]]]]]",
				tree("JTree2"));
		File saved = new File("WGT/LANCONF.SPC").getAbsoluteFile();
		click("Save_AsMenuItem", saved);
		// A server and session added by the wizards save with N as the server's third value and an
		// empty session.
		assertTrue(Files.readString(saved.toPath()).contains("SERVER=(PRINTSRV,,N),\n                  SES&PRINT=()"));
		tab(0);
		click("CommonMenuItem");
		// The fields are read right after Finish, so they show the vector the common wizard added.
		edt(() -> ((JComboBox) find("CommonWizardComboBox")).setSelectedIndex(3));
		click("CommonWizardNextButton");
		click("CommonWizardFinishButton");
		assertEquals("KBD", ((JTextField) find("EXTEN:1:T")).getText());
		assertEquals("00", ((JTextField) find("KEY:3:T")).getText());
	}

	@Test
	void toolbarCopyAndPasteAddOneNodeAndCommentTakesTheSelectedVector() throws Exception {
		tab(0);
		JTree tree = find("JTree1");
		TreeModel m = tree.getModel();
		// Number of top-level vectors before the paste.
		int vectors = m.getChildCount(m.getRoot());
		select("JTree1", 1);
		// focus puts the keyboard focus where a mouse click would leave it, since doClick alone
		// does not move it.
		focus("CopyButton");
		click("CopyButton");
		select("JTree1", 0);
		focus("PasteButton");
		click("PasteButton");
		assertEquals(vectors + 1, m.getChildCount(m.getRoot()));
		// Pasting on the root row appends the copy of row 1, KBDUS001, at the end of the vector
		// list.
		assertEquals("Vector KBDUS001", m.getChild(m.getRoot(), vectors).toString());
		// the popup on the vector that stands below the KEY row of KBDUS001
		select("JTree1", 4);
		focus("JTree1");
		// The event goes straight to the tree's click handler rather than through the AWT queue;
		// the final true marks it as a popup trigger.
		edt(() -> console.jTree1_MouseClicked(
				new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_MASK, 20, 70, 1, true)));
		// A one-element array lets the lambda hand the prompt text out.
		String[] prompt = new String[1];
		click("CommentMenuItem", (Consumer<JDialog>) d -> {
			JOptionPane pane = find(d, JOptionPane.class);
			prompt[0] = pane.getMessage().toString();
			pane.setInputValue("Screens");
			pane.setValue(JOptionPane.OK_OPTION);
		});
		// Closes the popup menu so it does not stay open for later tests.
		edt(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
		// The prompt quotes the comment that precedes KSCCBIWP in COMMON.SPC.
		assertEquals("Comment: Screen codes", prompt[0]);
	}

	@Test
	void deleteCutAndPasteBelowAKeyRowTakeTheSelectedKeyAndVector() throws Exception {
		tab(0);
		click("NewMenuItem", JOptionPane.YES_OPTION);
		// The input adds a vector KSTRFUNC with two KEY items before TIMEOUTS.
		click("OpenMenuItem", write(dir + "/cut/COMMON.SPC", COMMON.replace("/* Time-outs */",
				"         KSTRFUNC EXTEN=KBD,\n                  KEY=(3B,00,01),\n                  KEY=(3C,00,02)\n/* Time-outs */"))
				.getAbsoluteFile());
		// rows: KBDUS001, its KEY, KSTRFUNC, its KEY, TIMEOUTS, KSCCBIWP
		select("JTree1", 4);
		// Row 4 is KSTRFUNC's KEY row, and deleting it removes those items, which is why KSTRFUNC
		// ends with no children.
		click("DeleteMenuItem", JOptionPane.YES_OPTION);
		select("JTree1", 3);
		focus("JTree1");
		// Cutting KSTRFUNC at row 3 and pasting on the root moves it to the end of the list.
		click("CutMenuItem");
		select("JTree1", 0);
		click("PasteMenuItem");
		String shown = "[Common Vector List[Vector KBDUS001[KEY]][Vector TIMEOUTS][Vector KSCCBIWP][Vector KSTRFUNC]]";
		// The same tree after saving and reopening shows that both the deletion and the move
		// reached the file.
		assertEquals(shown, tree("JTree1"));
		File saved = new File(dir.toFile(), "cut/saved/COMMON.SPC");
		saved.getParentFile().mkdirs();
		click("Save_AsMenuItem", saved);
		click("NewMenuItem", JOptionPane.YES_OPTION);
		click("OpenMenuItem", saved);
		assertEquals(shown, tree("JTree1"));
	}

	/** The focus as a click leaves it on the component. */
	static void focus(String name) throws Exception {
		Component c = find(name);
		edt(c::requestFocus);
		// Polls for up to 2 seconds until the focus manager reports the component as focus owner,
		// because requestFocus only asks for the focus.
		for (int i = 0; KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != c && i < 100; i++)
			Thread.sleep(20);
	}

	@Test
	void validateKeepsItsListInLanlimitAndShowsTheMessagesOfValspec() throws Exception {
		write("WGV/LANCONF.SPC", "         LANCONF  NAME=WGV,\n                  XPORT=N\n                  WSNAMES=(01)\n");
		click("ValidateMenuItem");
		set("ValidateWizardTextField", "WGV");
		click("ValidateWizardAddButton");
		File limit = new File("LANLIMIT.SPC").getAbsoluteFile();
		click("ValidateWizardSaveListButton", limit);
		// The saved list names the workgroup in an include line.
		assertTrue(Files.readString(limit.toPath()).contains("     include = WGV\n"));
		click("ValidateWizardDeleteButton");
		click("ValidateWizardLoadListButton", limit);
		JList list = find("ValidateWizardList");
		// After loading, the last entry of the list is the selected one.
		assertEquals(list.getModel().getSize() - 1, list.getSelectedIndex());
		edt(() -> ((JComboBox) find("ValidateWizardComboBox")).setSelectedIndex(1));
		click("ValidateWizardFinishButton", JOptionPane.OK_OPTION);
		JList messages = find("ProgressList");
		assertEquals("Line 3 continues a statement that has ended: WSNAMES=(01)", messages.getModel().getElementAt(1));
		click("ProgressFinishButton");
	}

	@Test
	void distributeGeneratesGetsThePathsAndGetsEachWorkstation() throws Exception {
		write("WGD/LANCONF.SPC", String.format(LANCONF, "WGD"));
		File target = new File(dir.toFile(), "target");
		target.mkdirs();
		click("DistributeMenuItem");
		set("DistributionWizardTextField", "WGD");
		edt(() -> ((JComboBox) find("DistributionWizardComboBox")).setSelectedIndex(1));
		// Generate asks for confirmation and then shows a progress window, which its Finish button
		// closes.
		click("DistributionWizardGenerateButton", JOptionPane.OK_OPTION);
		click("ProgressFinishButton");
		set("DistributionWizardTextField1", "WGD");
		click("DistributionWizardGetPathsButton");
		JList paths = find("DistributionWizardList2");
		// Getting the paths lists one entry for each of the two workstations in the template.
		assertEquals(2, paths.getModel().getSize());
		edt(() -> paths.setSelectedIndex(0));
		// The chooser sets target as the path of the first workstation.
		click("DistributionWizardAddPathButton", target);
		File distrib = new File(dir.toFile(), "DISTRIB.SPC");
		click("DistributionWizardSavePathListButton", distrib);
		edt(() -> paths.setSelectedIndex(0));
		click("DistributionWizardDeletePathButton");
		// Deleting the path leaves the entry without its Path: text.
		assertFalse(paths.getModel().getElementAt(0).toString().contains("Path:"));
		click("DistributionWizardLoadPathListButton", distrib);
		String ws = paths.getModel().getElementAt(0).toString();
		// Loading the saved list restores the path on the first entry.
		assertTrue(ws.endsWith("Path: " + target), ws);
		click("DistributionWizardFinishButton", JOptionPane.OK_OPTION);
		click("ProgressFinishButton");
		// Characters 12 to 14 of the entry are taken as the workstation name, and the LANCONF.SPC
		// distributed to target must hold that workstation's LWSCONF.
		assertTrue(Files.readString(new File(target, "LANCONF.SPC").toPath()).contains("LWSCONF  NAME=" + ws.substring(12, 14)));
	}

	@Test
	void editFontAndViewTogglesApplyToTheWindow() throws Exception {
		click("EditFontMenuItem", (Consumer<JDialog>) d -> {
			((JList) find(d, "FontSizeList")).setSelectedIndex(5);
			((JList) find(d, "FontList")).setSelectedIndex(0);
			((JList) find(d, "FontStyleList")).setSelectedIndex(1);
			((AbstractButton) find(d, "OKButton")).doClick();
		});
		// Size index 5 gives 18 points on both the tree and the tab pane, and index 3 later gives
		// 14.
		assertEquals(18, find("JTree1").getFont().getSize());
		assertEquals(18, find("ConsoleTabbedPane").getFont().getSize());
		click("EditFontMenuItem", (Consumer<JDialog>) d -> {
			((JList) find(d, "FontSizeList")).setSelectedIndex(3);
			((JList) find(d, "FontList")).setSelectedIndex(0);
			((AbstractButton) find(d, "OKButton")).doClick();
		});
		assertEquals(14, find("JTree1").getFont().getSize());
		click("ToolbarMenuItem");
		click("StatusbarMenuItem");
		// Each menu item toggles its pane: the second Toolbar click shows the toolbar again, while
		// the status bar stays hidden.
		assertFalse(find("ToolBarPane").isVisible());
		assertFalse(find("StatusBarPane").isVisible());
		click("ToolbarMenuItem");
		assertTrue(find("ToolBarPane").isVisible());
		// The About dialog is closed with its first button.
		click("About_BoxMenuItem", (Consumer<JDialog>) d -> ((AbstractButton) find(d, javax.swing.JButton.class)).doClick());
	}

	@Test
	void commonSpcSavedReopensWithTheSameContent() throws Exception {
		tab(0);
		click("NewMenuItem", JOptionPane.YES_OPTION);
		File in = write(dir + "/common/COMMON.SPC", COMMON), first = new File(dir.toFile(), "common/1.SPC"),
				second = new File(dir.toFile(), "common/2.SPC");
		// openCommon and saveCommon are called directly on the event thread, bypassing the menus
		// and file choosers.
		edt(() -> console.openCommon(in.getPath()));
		edt(() -> console.saveCommon(first.getPath()));
		click("NewMenuItem", JOptionPane.YES_OPTION);
		edt(() -> console.openCommon(first.getPath()));
		edt(() -> console.saveCommon(second.getPath()));
		// A save of the reopened save must hold the same items as the first save.
		assertEquals(items(first), items(second));
		String saved = Files.readString(first.toPath());
		for (String value : new String[] { "KEY=(1E,00,'A')", "KEY=(30,00,'B')", "WAIT=45", "RANGE=(5,120)", "/*Screen codes " })
			assertTrue(saved.contains(value), value);
	}

	@Test
	void lanconfSpcSavedReopensWithTheSameContent() throws Exception {
		tab(1);
		click("NewMenuItem", JOptionPane.YES_OPTION);
		// The input adds a TRACE server with a PAR&USR item and a second PRINTSRV with an empty
		// session before the CLIENT entry.
		File in = write(dir + "/lan/LANCONF.SPC", String.format(LANCONF, "WGR").replace("CLIENT=",
				"SERVER=(TRACE,,N),\n                  PAR&USR=(A,,C),\n                  SERVER=(PRINTSRV,,N),\n"
						+ "                  SES&PRINT=(),\n                  CLIENT=")),
				first = new File(dir.toFile(), "lan/1.SPC"), second = new File(dir.toFile(), "lan/2.SPC");
		edt(() -> console.openLanconf(in.getPath()));
		edt(() -> console.saveLanconf(first.getPath(), 0));
		click("NewMenuItem", JOptionPane.YES_OPTION);
		edt(() -> console.openLanconf(first.getPath()));
		edt(() -> console.saveLanconf(second.getPath(), 0));
		assertEquals(items(first), items(second));
		String saved = Files.readString(first.toPath());
		// The first save keeps every value of the input, including both sessions and the client
		// entry.
		for (String value : new String[] { "XPORT=N,", "SERVER=(PRINTSRV,,Y),", "SES&PRINT=(,60),", "PAR&SHF=(/DATA,N)",
				"PAR&USR=(A,,C)", "SES&PRINT=(),", "CLIENT=(FILESRV,02,files)", "WSNAMES=(01,02)" })
			assertTrue(saved.contains(value), value);
	}
}

/*
 * Drives the Esvpcprb window as a user would. Helpers find a widget by name or button label and
 * act on it on the Swing event thread, while a background watcher answers each dialog that shows.
 * Tests fill in the request form, send locally or through an embedded servlet container, and check
 * the reply fields, trace table, command list, saved files and the recorded messages. Each test
 * builds a fresh frame and afterwards disconnects, stops the watcher and disposes every window.
 */
package com.ibm.landp.esvpcprb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.landp.Cprb;
import com.ibm.landp.LandpCommunicationException;
import com.ibm.landp.test.servlet.ProxyServletContainer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The tester's window under Xvfb, driven through its own widgets (found by their names) against
 * the stand-in middleware: locally, and through LANDPProxyServlet in an embedded container. A
 * watcher answers each dialog the first way (OK, Yes), records its message, and fills in file
 * choosers.
 */
class EsvpcprbTest {

  /**
   * Expected messages and list entries are taken from this bundle rather than written out.
   */
  static final ResourceBundle res = ResourceBundle.getBundle("esvpcprb");
  Esvpcprb frame;
  /**
   * Written by the watcher thread and read by the test thread, hence the synchronized list.
   */
  final List<String> messages = Collections.synchronizedList(new ArrayList<>());
  /**
   * The file the watcher hands to the next file chooser, so it must be set before clicking Save or
   * Open.
   */
  volatile File chooserFile;
  /**
   * Cleared in close to end the watcher loop.
   */
  volatile boolean watching = true;
  @TempDir
  Path dir;

  @BeforeEach
  void open() throws Exception {
    // The frame is built on the event thread, as Swing requires.
    SwingUtilities.invokeAndWait(() -> frame = new Esvpcprb());
    // Polls every 50 ms; any exception, interruption included, ends the loop, and the daemon flag
    // keeps it from holding the JVM open.
    Thread watcher = new Thread(() -> {
      while (watching) {
        try {
          Thread.sleep(50);
          SwingUtilities.invokeAndWait(this::answerDialogs);
        } catch (Exception e) {
          return;
        }
      }
    });
    watcher.setDaemon(true);
    watcher.start();
  }

  @AfterEach
  void close() throws Exception {
    // stopLandp is called only when connected, so tests that never connect skip it.
    if (frame.isConnected())
      edt(() -> frame.stopLandp());
    watching = false;
    SwingUtilities.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }

  /**
   * Runs on the event thread. Each showing dialog is handled once per poll: a message pane has its
   * message recorded and its first button clicked, a file chooser is given chooserFile and
   * approved, and the about box is recorded as "about" plus its title and closed; other dialogs
   * are left alone.
   */
  private void answerDialogs() {
    for (Window w : Window.getWindows()) {
      if (!w.isShowing() || !(w instanceof JDialog))
        continue;
      JOptionPane pane = find(w, JOptionPane.class);
      JFileChooser chooser = find(w, JFileChooser.class);
      if (pane != null) {
        messages.add(String.valueOf(pane.getMessage()));
        find(pane, AbstractButton.class).doClick();
      } else if (chooser != null) {
        chooser.setSelectedFile(chooserFile);
        chooser.approveSelection();
      } else if (w instanceof EsvpcprbAboutBox) {
        messages.add("about " + ((JDialog) w).getTitle());
        find(w, AbstractButton.class).doClick();
      }
    }
  }

  // ---- widgets ----

  static <T> T find(Component c, Class<T> type) {
    // Depth-first search: the component itself, then its children in order; null when nothing
    // matches.
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component k : ((Container) c).getComponents()) {
        T t = find(k, type);
        if (t != null)
          return t;
      }
    return null;
  }

  /** The component of that name, or the button showing that label. */
  static Component named(Component c, String name) {
    // A button also matches by its label, which is how "Trace all" and "Trace errors only" are
    // clicked.
    if (name.equals(c.getName()) || c instanceof AbstractButton && name.equals(((AbstractButton) c).getText()))
      return c;
    // A JMenu keeps its items in its popup, so getMenuComponents is needed to reach menu items
    // such as LocalMenuItem.
    Component[] kids = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
      : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
    for (Component k : kids) {
      Component f = named(k, name);
      if (f != null)
        return f;
    }
    return null;
  }

  <T> T get(String name, Class<T> type) {
    // Null when no widget has that name; a widget of another type makes the cast throw
    // ClassCastException.
    return type.cast(named(frame, name));
  }

  static void edt(Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }

  static <T> T edt(Callable<T> c) throws Exception {
    // The one-element array carries the result out of the Runnable; a checked exception is
    // rethrown wrapped, and invokeAndWait reports it as an InvocationTargetException.
    Object[] out = new Object[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        out[0] = c.call();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    @SuppressWarnings("unchecked")
    T t = (T) out[0];
    return t;
  }

  void click(String name) throws Exception {
    edt(() -> get(name, AbstractButton.class).doClick());
  }

  /**
   * Setting the text and posting an action event acts like pressing Enter in the field.
   */
  void enter(String name, String text) throws Exception {
    edt(() -> {
      get(name, JTextField.class).setText(text);
      get(name, JTextField.class).postActionEvent();
    });
  }

  void set(String name, String text) throws Exception {
    edt(() -> get(name, JTextComponent.class).setText(text));
  }

  String text(String name) throws Exception {
    return edt(() -> get(name, JTextComponent.class).getText());
  }

  List<String> items(String combo) throws Exception {
    return edt(() -> {
      JComboBox<?> box = get(combo, JComboBox.class);
      List<String> l = new ArrayList<>();
      for (int i = 0; i < box.getItemCount(); i++)
        l.add(String.valueOf(box.getItemAt(i)));
      return l;
    });
  }

  /** Picks the first item starting with the text, or types the text into the combo box. */
  void choose(String combo, String text) throws Exception {
    // When no item starts with the text, the text itself goes to setSelectedItem, as request with
    // NOSUCH does; a prefix such as SPV matches the padded "SPV     ".
    String item = items(combo).stream().filter(s -> s.startsWith(text)).findFirst().orElse(text);
    edt(() -> get(combo, JComboBox.class).setSelectedItem(item));
  }

  List<String> commands() throws Exception {
    return edt(() -> {
      JList<?> list = get("CommandList", JList.class);
      List<String> l = new ArrayList<>();
      for (int i = 0; i < list.getModel().getSize(); i++)
        l.add(String.valueOf(list.getModel().getElementAt(i)));
      return l;
    });
  }

  JTable trace() {
    return get("ScrollPaneTable", JTable.class);
  }

  int traceRows() throws Exception {
    return edt(() -> trace().getRowCount());
  }

  /**
   * Polls every 50 ms for at most 200 tries, about ten seconds, then asserts the condition so a
   * timeout fails the test.
   */
  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
      Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  /** The form of one request: server, function, request areas (their lengths), replies of 26. */
  void request(String server, String function, String parm, String data) throws Exception {
    // The request lengths are the text lengths, so "hello" gives 5 and "P5" gives 2.
    choose("ServerComboBox", server);
    choose("FunctionComboBox", function);
    set("ReqParmAreaTextField", parm);
    set("ReqDataAreaTextField", data);
    set("ReqParmLenTextField", "" + parm.length());
    set("ReqDataLenTextField", "" + data.length());
    set("RepParmLenTextField", "26");
    set("RepDataLenTextField", "26");
  }

  void connectServlet() throws Exception {
    // Pressing Enter in the servlet field connects; if it does not, the assertion shows the
    // recorded messages.
    enter("ServletTextField", ProxyServletContainer.start().toString());
    assertTrue(frame.isConnected(), messages.toString());
  }

  /**
   * Joins the PCId, router code, server code, replied parm and data lengths and both reply areas
   * with bars, e.g. 01|OK|OK|5|5|hello|world.
   */
  String reply() throws Exception {
    return text("PCIdTextField") + "|" + text("RouterRCTextField") + "|" + text("ServerRCTextField") + "|"
      + text("RepliedParmLenTextField") + "|" + text("RepliedDataLenTextField") + "|"
      + text("RepParmAreaTextField") + "|" + text("RepDataAreaTextField");
  }

  // ---- jobs ----

  @Test
  void connectsLocallyAndListsServersAndTheirFunctions() throws Exception {
    // Server names come back padded to eight characters, hence the trailing blanks.
    click("ConnectButton");
    assertTrue(items("ServerComboBox").containsAll(List.of("SPV     ", "ECHO    ")), items("ServerComboBox").toString());
    choose("ServerComboBox", "SPV");
    List<String> functions = items("FunctionComboBox");
    // The function list starts with IN and ends with the bundle entries SVP04 and SPV99, which
    // later tests add to command lists.
    assertTrue(functions.get(0).startsWith("IN "), functions.toString());
    assertTrue(functions.stream().anyMatch(f -> f.startsWith("SI ")));
    assertEquals(List.of(res.getString("SVP04"), res.getString("SPV99")),
      functions.subList(functions.size() - 2, functions.size()));

    click("DisconnectButton");
    assertFalse(frame.isConnected());
    assertEquals(List.of(), items("ServerComboBox"));
    assertTrue(get("ConnectButton", AbstractButton.class).isEnabled());
    assertEquals(List.of(), messages);
  }

  @Test
  void connectsThroughTheServletAndDisconnectsCleanly() throws Exception {
    connectServlet();
    List<String> servers = items("ServerComboBox");
    assertTrue(servers.containsAll(List.of("SPV     ", "ECHO    ")), servers.toString());
    // the first server's functions are listed at once
    assertTrue(items("FunctionComboBox").size() > 2, items("FunctionComboBox").toString());

    // After disconnecting through the menu, a send on the proxy request fails with
    // LandpCommunicationException.
    click("DisconnectItem");
    assertEquals(List.of(), messages);
    assertFalse(frame.isConnected());
    assertTrue(get("ConnectButton", AbstractButton.class).isEnabled());
    frame.getProxyReq().setCprb(new Cprb("SPV", "SI", 0, new byte[0], 0, new byte[0], 2, new byte[2], 0, new byte[0]));
    assertThrows(LandpCommunicationException.class, frame.getProxyReq()::send);
  }

  @Test
  void sendsLocallyOnceAndRepeatedly() throws Exception {
    click("LocalMenuItem");
    request("ECHO", "EC", "hello", "world");
    set("RepeatTextField", "3");
    // A repeat of 3 sends the request three times, each adding one trace row.
    click("SendButton");
    assertEquals("01|OK|OK|5|5|hello|world", reply());
    assertEquals(3, traceRows());

    set("RepeatTextField", "");
    // An empty repeat field sends once. With RC the reply shows P5 as the server code, a replied
    // parm length of 0 and the data echoed.
    request("ECHO", "RC", "P5", "kept");
    click("SendButton");
    assertEquals("01|OK|P5|0|4||kept", reply());

    // An unknown server gives a router code, shown both in an SVP62 message and in the router code
    // field.
    request("NOSUCH", "EC", "x", "y");
    click("SendButton");
    assertEquals(List.of(res.getString("SVP62") + " 0x01000404"), messages);
    assertEquals("0x01000404", text("RouterRCTextField"));

    messages.clear();
    request("ECHO", "EC", "x", "y");
    set("RepDataLenTextField", "");
    // An empty reply data length gives SVP60 and a send with no server gives SVP55; the count of 5
    // rows (3 + 1 + 1 from NOSUCH) shows neither failed send was traced.
    click("SendButton");
    edt(() -> get("ServerComboBox", JComboBox.class).setSelectedItem(null));
    click("SendButton");
    assertEquals(List.of(res.getString("SVP60"), res.getString("SVP55")), messages);
    assertEquals(5, traceRows());
  }

  @Test
  void sendsThroughTheServlet() throws Exception {
    // Index 1 selects the servlet location, so ConnectButton connects through the container
    // instead of locally.
    edt(() -> get("ServerLocationComboBox", JComboBox.class).setSelectedIndex(1));
    set("ServletTextField", ProxyServletContainer.start().toString());
    click("ConnectButton");
    request("ECHO", "EC", "via", "servlet");
    set("RepeatTextField", "2");
    click("SendButton");
    assertEquals("01|OK|OK|3|7|via|servlet", reply());
    assertEquals(2, traceRows());

    request("ECHO", "RC", "P7", "kept");
    set("RepeatTextField", "1");
    click("SendButton");
    // Through the servlet a nonzero server code is also reported as an SVP63 message with the
    // code, which the local send above did not do.
    assertEquals(List.of(res.getString("SVP63") + " P7"), messages);
    assertEquals("01|OK|P7|0|4||kept", reply());

    request("NOSUCH", "EC", "x", "y");
    click("SendButton");
    assertEquals(List.of(res.getString("SVP63") + " P7", res.getString("SVP62") + " 0x01000404"), messages);
  }

  @Test
  void commandListIsBuiltRunAndStopped() throws Exception {
    click("ConnectButton");
    request("ECHO", "EC", "a", "b");
    // Add appends the form as one comma-separated entry: padded server, function, four lengths,
    // both areas and the repeat count, e.g. "ECHO    ,EC,1,1,26,26,a,b,1".
    click("AddButton");
    request("ECHO", "RC", "P5", "c");
    click("AddMenuItem");
    choose("FunctionComboBox", res.getString("SVP04"));
    click("AddButton");
    assertEquals(List.of("ECHO    ,EC,1,1,26,26,a,b,1", "ECHO    ,RC,2,1,26,26,P5,c,1", res.getString("SVP04")),
      commands());
    // Building the list leaves the frame disconnected or stopped, so nothing is running yet.
    assertFalse(frame.isConnected() && !frame.isStopped());

    // Remove acts on the selected entry; removing index 1 and then index 0 leaves only the SVP04
    // entry.
    edt(() -> get("CommandList", JList.class).setSelectedIndex(1));
    click("RemoveButton");
    edt(() -> get("CommandList", JList.class).setSelectedIndex(0));
    click("RemoveMenuItem");
    assertEquals(List.of(res.getString("SVP04")), commands());
    click("ClearButton");
    assertEquals(List.of(), commands());

    set("TimeDelayTextField", "100");
    // With a 100 ms delay, one ECHO entry and one SVP04 entry, each pass adds one trace row, so
    // one pass gives 1 row and three more give 4.
    request("ECHO", "EC", "a", "b");
    click("AddButton");
    choose("FunctionComboBox", res.getString("SVP04"));
    click("AddButton");
    click("OnceMenuItem");
    // Run is offered again only once the pass has run; a new run at once makes three more passes
    await(() -> get("RunButton", AbstractButton.class).isEnabled());
    assertEquals(1, traceRows());

    enter("RunTextField", "3");
    awaitRunEnd();
    assertEquals(4, traceRows());

    // After Run the test waits for at least two more rows, then Stop ends the run.
    click("RunButton");
    await(() -> rows() >= 6);
    click("StopButton");
    awaitRunEnd();
    click("ContinuouslyMenuItem");
    int before = traceRows();
    await(() -> rows() >= before + 2);
    click("StopMenuItem");
    awaitRunEnd();

    click("ClearMenuItem");
    assertEquals(List.of(), commands());
    assertEquals(List.of(), messages);
  }

  /**
   * Wraps the checked exception so traceRows can serve as a BooleanSupplier.
   */
  private int rows() {
    try {
      return traceRows();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** The run is over when it is stopped and no further trace rows come. */
  private void awaitRunEnd() throws Exception {
    // After the stopped state, polls every 400 ms until two counts agree, so rows still arriving
    // are counted before the Run button is checked.
    await(frame::isStopped);
    int rows;
    do {
      rows = traceRows();
      Thread.sleep(400);
    } while (rows != traceRows());
    assertTrue(get("RunButton", AbstractButton.class).isEnabled());
  }

  @Test
  void savedListIsOpenedAndRunAndTheTraceSaved() throws Exception {
    click("ConnectButton");
    request("ECHO", "EC", "saved", "list");
    click("AddButton");
    choose("FunctionComboBox", res.getString("SPV99"));
    click("AddButton");
    // The watcher hands this file to the save chooser.
    chooserFile = dir.resolve("list.txt").toFile();
    click("SaveButton");
    List<String> lines = Files.readAllLines(chooserFile.toPath());
    // A saved list has 17 header lines, the first a comment of 77 asterisks and the 15th the
    // SPV112 text, then one line per entry; "saved" and "list" give lengths 5 and 4.
    assertEquals(19, lines.size());
    assertEquals("/" + "*".repeat(77) + "/", lines.get(0));
    assertEquals(res.getString("SPV112"), lines.get(14));
    assertEquals(List.of("ECHO    ,EC,5,4,26,26,saved,list,1", res.getString("SPV99")), lines.subList(17, 19));

    // After New, Open with the same file brings back exactly the saved entries.
    click("NewMenuItem");
    click("OpenButton");
    assertEquals(lines.subList(17, 19), commands());
    click("OnceMenuItem");
    awaitRunEnd();
    assertEquals(1, traceRows());

    // With the trace tab selected the Save tool tip reads SPV87, and Save writes the trace instead
    // of the list.
    edt(() -> get("JTabbedPane1", JTabbedPane.class).setSelectedIndex(1));
    assertEquals(res.getString("SPV87"), get("SaveButton", AbstractButton.class).getToolTipText());
    chooserFile = dir.resolve("trace.txt").toFile();
    click("SaveMenuItem");
    lines = Files.readAllLines(chooserFile.toPath());
    // The trace file has seven lines before the rows, SPV114 the seventh, then one line per row
    // numbered from 00001 and ending with the parm and data areas.
    assertEquals(res.getString("SPV114"), lines.get(6));
    assertTrue(lines.get(7).startsWith("00001 "), lines.get(7));
    assertTrue(lines.get(7).endsWith("PpA:saved PdA:list"), lines.get(7));
    assertEquals(8, lines.size());
  }

  @Test
  void listFileLinesAreEntriesDelaysOrSkippedComments() throws Exception {
    chooserFile = dir.resolve("hand.txt").toFile();
    // The comment line is skipped and the SVP04 line is kept, so three entries load; the last
    // entry carries a remark after a semicolon.
    Files.write(chooserFile.toPath(), List.of("/* written by hand */", "ECHO,EC,3,0,26,26,a b,,2",
      res.getString("SVP04"), "ECHO,RC,2,4,26,26,P5,data,1;a remark"));
    click("ConnectButton");
    click("OpenMenuItem");
    assertEquals(3, commands().size());

    edt(() -> get("CommandList", JList.class).setSelectedIndex(2));
    // commandListSelect is called directly to copy the selected entry into the form fields; the
    // remark after the semicolon does not reach them.
    edt(() -> frame.commandListSelect());
    assertEquals("2|4|26|26|P5|data|1", text("ReqParmLenTextField") + "|" + text("ReqDataLenTextField") + "|"
      + text("RepParmLenTextField") + "|" + text("RepDataLenTextField") + "|" + text("ReqParmAreaTextField")
      + "|" + text("ReqDataAreaTextField") + "|" + text("RepeatTextField"));
    edt(() -> get("CommandList", JList.class).setSelectedIndex(1));
    edt(() -> frame.commandListSelect());
    assertEquals(res.getString("SVP04"), edt(() -> get("FunctionComboBox", JComboBox.class).getSelectedItem()));

    click("OnceMenuItem");
    awaitRunEnd();
    // Repeat counts add up: the first entry's 2 and the last entry's 1 give 3 rows, and the reply
    // is that of the last entry.
    assertEquals(3, traceRows());
    assertEquals("01|OK|P5|0|4||data", reply());
  }

  @Test
  void traceHoldsEveryRequestOrOnlyServerErrors() throws Exception {
    click("ConnectButton");
    request("ECHO", "EC", "a", "b");
    click("SendButton");
    assertEquals(1, traceRows());
    // Reads the first row from the DefaultTableModel's data vector, or an empty list for any other
    // model.
    List<Object> row = edt(() -> new ArrayList<>(trace().getModel() instanceof javax.swing.table.DefaultTableModel
      ? (List<?>) ((javax.swing.table.DefaultTableModel) trace().getModel()).getDataVector().get(0) : List.of()));
    // Column 1 holds today's date in the default date format; columns 0, 4, 5, 7 and 8 hold the
    // row number, V, the PCId, the function and the server code.
    assertEquals(DateFormat.getDateInstance().format(new Date()), row.get(1));
    assertEquals(List.of("00001", "V", "01", "EC", "OK"),
      List.of(row.get(0), row.get(4), row.get(5), row.get(7), row.get(8)));

    // In errors-only mode the successful EC send adds no row, while RC with P5 adds one.
    click("Trace errors only");
    click("SendButton");
    assertEquals(1, traceRows());
    request("ECHO", "RC", "P5", "");
    click("SendButton");
    assertEquals(2, traceRows());

    click("Trace all");
    request("ECHO", "EC", "a", "b");
    click("SendButton");
    assertEquals(3, traceRows());
    edt(() -> get("JTabbedPane1", JTabbedPane.class).setSelectedIndex(1));
    // With the trace tab selected, Clear empties the trace instead of the command list.
    click("ClearButton");
    assertEquals(0, traceRows());
  }

  @Test
  void areasShowAsAsciiEbcdicAndHex() throws Exception {
    set("ReqParmAreaTextField", "hello");
    set("RepDataAreaTextField", "AB");
    // HEX shows two hex digits per byte and disables its own button; EBCDIC reads the same bytes
    // as Cp037; ASCII restores the text and enables the other buttons again.
    click("HEXButton");
    assertEquals("68656C6C6F", text("ReqParmAreaTextField"));
    assertEquals("4142", text("RepDataAreaTextField"));
    assertFalse(get("HEXButton", AbstractButton.class).isEnabled());
    click("EBCDICButton");
    assertEquals(new String("hello".getBytes(), "Cp037"), text("ReqParmAreaTextField"));
    click("ASCIIButton");
    assertEquals("hello", text("ReqParmAreaTextField"));
    assertEquals("AB", text("RepDataAreaTextField"));
    assertTrue(get("HEXButton", AbstractButton.class).isEnabled());
    assertTrue(get("EBCDICButton", AbstractButton.class).isEnabled());
  }

  @Test
  void toolbarHelpAboutAndExit() throws Exception {
    click("ToolbarMenuItem");
    assertFalse(get("ToolBarPane", Component.class).isVisible());
    click("ToolbarMenuItem");
    assertTrue(get("ToolBarPane", Component.class).isVisible());

    click("Help_TopicsMenuItem");
    // The help window is a separate frame that may show later, so it is polled for by title.
    await(() -> {
      for (Frame f : Frame.getFrames())
        if (f.isShowing() && "Enhanced SVPCPRB - Help".equals(f.getTitle()))
          return true;
      return false;
    });
    click("About_BoxMenuItem");
    assertEquals(List.of("about About esvpcprb"), messages);

    connectServlet();
    click("ExitMenuItem");
    // Exit while connected shows the SVP52 message and then disposes the frame.
    assertEquals(List.of("about About esvpcprb", res.getString("SVP52")), messages);
    assertFalse(frame.isDisplayable());
    // stopLandp unregistered the servlet client
    assertThrows(LandpCommunicationException.class, frame.getProxyReq()::send);
  }
}

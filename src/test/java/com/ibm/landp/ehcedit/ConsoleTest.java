package com.ibm.landp.ehcedit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The editor as its main method starts it (runs under Xvfb): main opens COMMON.SPC of the working
 * directory, so the test puts one there for the start.
 */
@Timeout(120)
class ConsoleTest {

	@TempDir
	static Path root;
	static Console console;

	@BeforeAll
	static void start() throws Exception {
		File common = new File("COMMON.SPC");
		Files.writeString(common.toPath(),
				"/* Time-outs */\n         TIMEOUTS WAIT=45,\n                  RANGE=(5,120)\n\n"
						+ "         KBDUS001 EXTEN=KBD,\n                  KEY=(1E,00,'A'),\n                  KEY=(30,00,'B')\n");
		try {
			Console.main(new String[] { root.toString() });
			SwingUtilities.invokeAndWait(() -> { });
		} finally {
			common.delete();
		}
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

	static <T extends Component> T find(Container c, String name) {
		for (Component child : c.getComponents()) {
			if (name.equals(child.getName()))
				return (T) child;
			if (child instanceof Container) {
				T found = find((Container) child, name);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static String tree(JTree tree) {
		TreeModel m = tree.getModel();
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

	@Test
	void startShowsTheCommonVectorsOfCommonSpc() {
		assertEquals("[Common Vector List[Vector TIMEOUTS][Vector KBDUS001[KEY]]]",
				tree(find(console.getContentPane(), "JTree1")));
	}
}

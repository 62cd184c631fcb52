/*
 * Builds a small dialog with texts from the ldpcus bundle: a title, centred program text and an OK
 * button that disposes the dialog.
 */
package com.ibm.landp.ehcedit;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * The console's About box: the program's title and an OK button that closes it.
 */
public class ConsoleAboutBox extends JDialog {

	/**
	 * The bundle is loaded once, when the class is initialised. A missing bundle or key throws
	 * MissingResourceException.
	 */
	private static ResourceBundle resldpcus = ResourceBundle.getBundle("ldpcus");

	public ConsoleAboutBox() {
		setTitle(resldpcus.getString("LDPCUS19"));
		JLabel text = new JLabel(resldpcus.getString("LDPCUS3"), SwingConstants.CENTER);
		text.setBorder(new EmptyBorder(20, 30, 20, 30));
		JButton ok = new JButton(resldpcus.getString("LDPCUS99"));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		getContentPane().add(text, BorderLayout.CENTER);
		getContentPane().add(ok, BorderLayout.SOUTH);
		// pack sizes the dialog to the padded label and the button. The dialog is not shown here.
		pack();
	}
}

/*
 * Builds the tester's About dialog lazily. initialize sets the dialog's properties and content
 * pane. The pane's getter creates the panel and, through the other getters, the title label, the
 * program label and the OK button on first use. Each getter and the close action catch Throwable
 * and pass it to handleException. A failure therefore leaves that component null or only partly
 * set up instead of stopping construction. The inner handler closes the dialog when the OK button
 * fires.
 */
package com.ibm.landp.esvpcprb;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * The tester's About box: the program's name, what it does, and an OK button that closes it.
 */
public class EsvpcprbAboutBox extends JDialog {
	private JPanel ivjAboutContentPane = null;
	private JLabel ivjTitleLabel = null;
	private JLabel ivjProgramLabel = null;
	private JButton ivjOKButton = null;
	/**
	 * One handler instance; initialize registers it only on the OK button.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	class IvjEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// After initialize, getOKButton returns the cached button, so this comparison never
			// creates a new one.
			if (e.getSource() == EsvpcprbAboutBox.this.getOKButton())
				connEtoM1(e);
		};
	};

	public EsvpcprbAboutBox() {
		super();
		initialize();
	}

	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private JPanel getAboutContentPane() {
		// Each getter builds its component once and returns the cached field on later calls.
		if (ivjAboutContentPane == null) {
			try {
				ivjAboutContentPane = new JPanel();
				ivjAboutContentPane.setName("AboutContentPane");
				ivjAboutContentPane.setLayout(new BorderLayout(0, 10));
				ivjAboutContentPane.setBorder(new EmptyBorder(15, 30, 10, 30));
				// The recursive calls return the panel just assigned to the field, so no second
				// panel is built.
				getAboutContentPane().add(getTitleLabel(), BorderLayout.NORTH);
				getAboutContentPane().add(getProgramLabel(), BorderLayout.CENTER);
				getAboutContentPane().add(getOKButton(), BorderLayout.SOUTH);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAboutContentPane;
	}

	private JButton getOKButton() {
		if (ivjOKButton == null) {
			try {
				ivjOKButton = new JButton();
				ivjOKButton.setName("OKButton");
				ivjOKButton.setText("OK");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOKButton;
	}

	private JLabel getProgramLabel() {
		if (ivjProgramLabel == null) {
			try {
				ivjProgramLabel = new JLabel();
				ivjProgramLabel.setName("ProgramLabel");
				ivjProgramLabel.setText("Sends request blocks to the servers and shows their replies.");
				ivjProgramLabel.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjProgramLabel;
	}

	private JLabel getTitleLabel() {
		if (ivjTitleLabel == null) {
			try {
				ivjTitleLabel = new JLabel();
				ivjTitleLabel.setName("TitleLabel");
				// Style 1 is Font.BOLD.
				ivjTitleLabel.setFont(new java.awt.Font("Arial", 1, 14));
				ivjTitleLabel.setText("Enhanced SVPCPRB");
				ivjTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTitleLabel;
	}

	private void handleException(java.lang.Throwable exception) {
		// Prints and does not rethrow, so construction goes on with whatever was built.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void initialize() {
		try {
			setName("EsvpcprbAboutBox");
			// The window's close box disposes the dialog the same way OK does.
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			setTitle("About esvpcprb");
			setContentPane(getAboutContentPane());
			// getContentPane has already built the button, so this call returns it rather than
			// creating it.
			getOKButton().addActionListener(ivjEventHandler);
			pack();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}

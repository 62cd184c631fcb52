package com.ibm.landp.ehcedit;
import java.util.Vector;

/**
 * Main editor frame. Each select method clears both property pages and rebuilds them from the
 * definition lines in lanconfpar, filling in values stored in EHCCUS.
 */
public class Console extends javax.swing.JFrame {

	/**
	 * Static, so every Console instance shares the same loaded workgroups.
	 */
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
	/**
	 * Holds one String definition line per element. Every select method except selectWorkgroupList
	 * calls lanconfpar.size(), so it must be set before those run.
	 */
	private static Vector lanconfpar;
	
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
}

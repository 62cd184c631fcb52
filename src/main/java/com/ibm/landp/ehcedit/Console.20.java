package com.ibm.landp.ehcedit;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Both lists are static, so every Console shares one set of workgroups and common vectors.
 */
public class Console extends JFrame {
	private static WorkGroupList EHCCUS = new WorkGroupList("EHCCUS");
	private static CommonVectorList EHCCOM = new CommonVectorList("EHCCOM");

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
						"Please add a server or client to workstation " + i,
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
							// session parameters must be in ascending position order and at least
							// one must exist.
							int slots = EHCCUS.getWg(wgIndex).getWs(i).getServerObject(saveIndex).getSES(j).getPAR(parNum - 1).getIntNum();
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
							int slots = EHCCUS.getWg(wgIndex).getWs(i).getClientObject(saveIndex).getSES(j).getPAR(parNum - 1).getIntNum();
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
}

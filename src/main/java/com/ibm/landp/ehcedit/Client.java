/*
 * Models one client entry as a name, a number, an optional comment and two ordered lists, one of
 * PAR parameters and one of Session objects. The addPAR and addSES overloads append to those
 * lists, and the accessors read them by index. setName can also copy a new name into the NAME
 * parameter so the two stay in step.
 */
package com.ibm.landp.ehcedit;

import java.util.Vector;

public class Client {

	private String serverName;
	private int num;
	private Vector ses = new Vector();
	private Vector par = new Vector();
	private String comment;
	/**
	 * Upper limit used by setName. The constructors store names without trimming them.
	 */
	static int MAXNAMELENGTH = 8;
	static int MAXWSIDLENGTH = 2;
	static int MAXALIASLENGTH = 8;
	
	public Client(String name) {
		serverName = name;
	}
	
	public Client(String name, int i) {
		serverName = name;
		num = i;
	}
	
	public Client(String nm, int i, String c) {
		serverName = nm;
		num = i;
		comment = c;
	}
	
	public void addPAR(String Parameter) {
		par.addElement(new PAR(Parameter));
	}

	public void addPAR(String Parameter, String Value) {
		par.addElement(new PAR(Parameter, Value));
	}

	public void addPAR(String Parameter, String Value, String Comment) {
		par.addElement(new PAR(Parameter, Value, Comment));
	}

	public void addPAR(String Parameter, String Value, String Comment, char Status) {
		par.addElement(new PAR(Parameter, Value, Comment, Status));
	}

	public void addPAR(String Parameter, String Value, boolean Hidden) {
		par.addElement(new PAR(Parameter, Value, Hidden));
	}

	public void addPAR(PAR p) {
		par.addElement(p);
	}
	
	public void addSES(String SessionName) {
		ses.addElement(new Session(SessionName));
	}
	
	public void addSES(Session s) {
		ses.addElement(s);
	}
	
	public String getName() {
		return serverName;
	}
	
	public int getNum() {
		return num;
	}
	
	/**
	 * Returns null only when the list is empty. On a non-empty list, an index outside 0..size-1
	 * still throws from Vector.elementAt.
	 */
	public PAR getPAR(int i) {
		if (par.size()>0)
			return (PAR) par.elementAt(i);
		else
			return null;
	}
	
	public Session getSES(int i) {
		if (ses.size()>0)
			return (Session) ses.elementAt(i);
		else
			return null;
	}

	public void removeSES(int i) {
		// Out-of-range indexes are ignored rather than thrown.
		if (i>=0 & i<ses.size())
			ses.removeElementAt(i);
	}
	
	public void setName(String n) {
		// Longer names are cut to their first eight characters, so "WORKSTATION1" becomes
		// "WORKSTAT". A null name throws NullPointerException.
		if (n.length()>MAXNAMELENGTH)
			serverName=n.substring(0, MAXNAMELENGTH);
		else
			serverName=n;
	}
	
	public void setName(String n, boolean updateNamePAR) {
		if (n.length()>MAXNAMELENGTH) {
			n=n.substring(0, MAXNAMELENGTH);
			serverName=n;
		} else
			serverName=n;
		// update the NAME = parameter as well
		if (updateNamePAR) 
			if (par.size()>0) { // some pars
				// Every parameter named exactly "NAME" receives the already truncated name, so a
				// duplicate NAME entry is updated too.
				for (int i=0; i<par.size(); i++) {
					PAR p = (PAR) par.elementAt(i);
					if (p.getName().equals("NAME"))
						p.setPAR(n);
				}
			}
	}
	
	public void setNum(int i) {
		num=i;
	}
	
	public String toString() {
		return "CLIENT "+getName();
	}
	
	public int totalPAR() {
		return par.size();
	}
	
	public int totalSES() {
		return ses.size();
	}
	/**
	 * Returns the comment.
	 * @return String
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the comment.
	 * @param comment The comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

}

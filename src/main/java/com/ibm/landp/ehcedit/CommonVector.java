/*
 * Holds one named common vector: an ordered list of PAR parameters plus an optional server name
 * and comment. Callers append parameters through the addPAR overloads and read or remove them by
 * index.
 */
package com.ibm.landp.ehcedit;

import java.util.Vector;

public class CommonVector {

	private String name;
	private Vector par = new Vector();
	private String server;
	private String comment;
	
	public CommonVector() {
	}

	public CommonVector(String Name) {
		name = Name;
	}
	
	public CommonVector(String Name, String Comment) {
		name = Name;
		comment = Comment;
	}
	
	public void addPAR(String Parameter) {
		// Unlike Client.addPAR(String), the one-argument form builds the PAR through its (String,
		// boolean) constructor, passing true.
		par.addElement(new PAR(Parameter, true)); 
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

	public String getName() {
		return name;
	}	

	public PAR getPAR(int i) {
		// An index at or past the end returns null. A negative index on a non-empty list still
		// throws from Vector.elementAt.
		if (i>=par.size())
			return null;
		else if (par.size()>0)
			return (PAR) par.elementAt(i);
		else
			return null;
	}	

	public String getProperties() {
		return name;
	}

	public String getServer() {
		return server;
	}	

	public int getSize() {
		return par.size();
	}	
	
	public void removePAR(int i) {
		if (i>=0 & i<par.size())
			par.removeElementAt(i);
	}	
	
	public void setName(String n) {
		name=n;
	}

	public void setServer(String s) {
		server=s;
	}

	public String toString() {
		// "Vector " is one of the prefixes CSARenderer tests when choosing an icon.
		return "Vector "+getName();
	}

	public int totalPAR() {
		return par.size();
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

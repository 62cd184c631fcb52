/*
 * Keeps a named, ordered collection of CommonVector objects with an optional softpack value, and
 * offers lookup by position or by vector name.
 */
package com.ibm.landp.ehcedit;

import java.util.Enumeration;
import java.util.Objects;
import java.util.Vector;

public class CommonVectorList {

	private String softpack;
	private String name;
	private Vector commonVectorList = new Vector();
	
	public CommonVectorList() {
	}

	public CommonVectorList(String Name) {
		name = Name;
		commonVectorList = new Vector();
	}

	public CommonVectorList(String Name, Vector v) {
		name = Name;
		// The caller's Vector is kept by reference, so a change made through either side shows in
		// both. Its elements must be CommonVector objects for the getters' casts to succeed.
		commonVectorList = v;
	}
	
	public void addCommonVector(String vectorName) {
		commonVectorList.addElement(new CommonVector(vectorName));
	}
	
	public void addCommonVector(String vectorName, String comment) {
		commonVectorList.addElement(new CommonVector(vectorName, comment));
	}

	public void addCommonVector(CommonVector v) {
		commonVectorList.addElement(v);
	}

	public CommonVector getCommonVector(int i) {
		int size = commonVectorList.size();
		// The index is clamped rather than rejected. With three vectors, i=7 returns the one at 2
		// and i=-1 the one at 0. Only an empty list gives null.
		if (size > 0) {
			if (i >= size)
				i=size-1;
			if (i < 0)
				i=0;
			return (CommonVector) commonVectorList.elementAt(i);
		}
		else
			return null;
	}	

	public CommonVector getCommonVector(String s) {
		boolean found = false;
		CommonVector v = new CommonVector(s);
		for (Enumeration elements = commonVectorList.elements(); elements.hasMoreElements();) {
			CommonVector candidate = (CommonVector) elements.nextElement();
			// The whole list is scanned, and a later match replaces an earlier one, so with
			// duplicate names the last one wins. Objects.equals lets a null name match a vector
			// whose name is null.
			if (Objects.equals(candidate.getName(), s)) {
				found = true;
				v = candidate;
			}
		}	
		if (found)
			return v;
		else
			return null;
	}

	public String getName() {
		return name;
	}	

	public String getSoftpack() {
		return softpack;
	}	

	public int getVectorTotal() {
		return commonVectorList.size();
	}
	
	public void removeCommonVector(int i) {
		if (i>=0 & i<commonVectorList.size())
			commonVectorList.removeElementAt(i);
	}
	
	public void setName(String n) {
		name=n;
	}

	public void setSoftpack(String s) {
		softpack=s;
	}

}

/*
 * Parses or copies one parameter record. The shorter and longer constructors all end in the
 * (definition, value) constructor, which pulls the keyword, number and type out of
 * definition-table lines. The four-argument copy form sets every field directly.
 */
package com.ibm.landp.ehcedit;

/**
 * One parameter of a vector, workgroup, workstation, server, client or session: its keyword, value,
 * number and type. A first argument starting with ">" is a line of the definition tables,
 * ">SECTION:KEYWORD:help<NUM>n</NUM>...<TYP>t</TYP>...", from which the keyword, the number and the
 * type are taken; any other first argument is the keyword itself.
 */
public class PAR {

	private String name;
	private String value;
	/**
	 * num stays "" and type stays ' ' when the definition has no NUM or TYP tag. getIntNum then
	 * throws NumberFormatException.
	 */
	private String num = "";
	private char type = ' ';
	private String comment;

	public PAR(String definition) {
		this(definition, "");
	}

	public PAR(String definition, boolean top) {
		this(definition, "");
	}

	public PAR(String definition, String Value) {
		name = definition;
		value = Value;
		if (definition.startsWith(">")) {
			// Example: ">WS:NAME:h<NUM>12</NUM><TYP>C</TYP>" gives name "NAME", num "12" and type
			// 'C'. A definition with no second colon throws StringIndexOutOfBoundsException here.
			int c = definition.indexOf(":") + 1;
			name = definition.substring(c, definition.indexOf(":", c));
			// A test of > 0 is enough, because position 0 always holds '>'.
			if (definition.indexOf("<NUM>") > 0)
				num = definition.substring(definition.indexOf("<NUM>") + 5, definition.indexOf("</NUM>"));
			if (definition.indexOf("<TYP>") > 0)
				type = definition.charAt(definition.indexOf("<TYP>") + 5);
		}
	}

	public PAR(String definition, String Value, boolean hidden) {
		this(definition, Value);
	}

	public PAR(String definition, String Value, String Comment) {
		this(definition, Value);
		comment = Comment;
	}

	public PAR(String definition, String Value, String Comment, boolean status) {
		this(definition, Value, Comment);
	}

	/**
	 * The copy form: keyword, value, number and type as taken from another PAR.
	 */
	public PAR(String Name, String Value, String Num, char Type) {
		// No parsing is done, so a Name starting with ">" is kept as it is.
		name = Name;
		value = Value;
		num = Num;
		type = Type;
	}

	public String getName() {
		return name;
	}

	public String getPAR() {
		return value;
	}

	public void setPAR(String Value) {
		value = Value;
	}

	public String getNum() {
		return num;
	}

	public int getIntNum() {
		// num is parsed again on every call.
		return Integer.parseInt(num);
	}

	public char getParType() {
		return type;
	}

	public String getComment() {
		return comment;
	}
}

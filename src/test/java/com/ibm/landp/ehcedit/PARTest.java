/*
 * Checks that PAR, built either from a keyword definition line plus a value and optional remark or
 * from a name, value, number and type, reports back the name, number, type, value and remark it
 * was given.
 */
package com.ibm.landp.ehcedit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PARTest {

	@Test
	void aDefinitionLineGivesItsKeywordNumberAndType() {
		// The name is the field between the first two colons, the number comes from the NUM tag
		// both as text and as an int, and the type is the TYP letter.
		PAR p = new PAR(">KBDUS001:KEY:Shift state: hex.<NUM>2</NUM><MIN>2</MIN><MAX>2</MAX><TYP>X</TYP><DEF>00</DEF>", "3A",
				"remark", true);
		assertEquals("KEY", p.getName());
		assertEquals("2", p.getNum());
		assertEquals(2, p.getIntNum());
		assertEquals('X', p.getParType());
		assertEquals("3A", p.getPAR());
		assertEquals("remark", p.getComment());
		// openLanconf's user server keywords end in "<"; a line without <NUM> has the number ""
		PAR user = new PAR(">LWSCONF:PAR&USR:Is a user server keyword.  <NUM>3</NUM><MIN>0</MIN><MAX>255</MAX><TYP>S</TYP>"
				+ "<NAME>User server parameter</NAME><", "B");
		assertEquals("PAR&USR", user.getName());
		assertEquals(3, user.getIntNum());
		assertEquals("", new PAR(">LANCONF:GROUP:Group.<MAX>8</MAX>", "EHCCUS").getNum());
	}

	@Test
	void theCopyFormKeepsNameNumberAndType() {
		// In the four-argument form, setPAR replaces only the value and leaves the name, number
		// and type as given.
		PAR p = new PAR("KEY", "'KEY'", "3", 'S');
		p.setPAR("'A'");
		assertEquals("KEY", p.getName());
		assertEquals(3, p.getIntNum());
		assertEquals('S', p.getParType());
		assertEquals("'A'", p.getPAR());
	}
}

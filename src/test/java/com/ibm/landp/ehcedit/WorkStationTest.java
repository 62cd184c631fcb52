/*
 * Checks that removing servers and clients from a WorkStation keeps the right remaining names in
 * each list and the right server count.
 */
package com.ibm.landp.ehcedit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WorkStationTest {

	@Test
	void removingAServerOrClientLeavesTheOthersInTheirLists() {
		WorkStation ws = new WorkStation("01");
		for (String name : new String[] { "A", "B", "C", "D" }) {
			ws.addServer(name);
			ws.addClient("C" + name);
		}
		// the tree's rows: A, CA, B, CB, C, CC, D, CD
		ws.removeServer(0);
		ws.removeClient(0);
		ws.removeServer(2);
		ws.removeClient(2);
		assertEquals("B D", ws.getServer(0).getName() + " " + ws.getServer(1).getName());
		assertEquals("CB CD", ws.getClient(0).getName() + " " + ws.getClient(1).getName());
		// The count has to drop with the removals, not only the names.
		assertEquals(2, ws.totalServers());
	}
}

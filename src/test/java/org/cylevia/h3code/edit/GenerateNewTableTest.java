/*
 * Checks that generateNewTable takes width first and height second, using two different values,
 * 200 and 100.
 */
package org.cylevia.h3code.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.cylevia.h3code.Table;
import org.junit.jupiter.api.Test;

class GenerateNewTableTest {

	@Test
	void aNewTableHasTheGivenWidthAndHeight() {
		Table table = new GenerateNewTable().generateNewTable(200, 100);

		assertEquals(200, table.getWidth());
		assertEquals(100, table.getHeight());
	}
}

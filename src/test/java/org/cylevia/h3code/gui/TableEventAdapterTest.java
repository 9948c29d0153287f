/*
 * Tests mouse selection and hit testing on the 2x2 sample: TableEventAdapter toggles the clicked
 * cell in the TargetManager, and TableManager.searchCell maps a point to a cell or to null.
 */
package org.cylevia.h3code.gui;

import static org.cylevia.h3code.SampleTables.cell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.cylevia.h3code.SampleTables;
import org.cylevia.h3code.Table;
import org.junit.jupiter.api.Test;

class TableEventAdapterTest {

	@Test
	void aClickSelectsTheCellAndASecondClickDeselectsIt() throws Exception {
		Table table = SampleTables.load();
		TableJPanel panel = new TableJPanel();
		TargetManager tm = new TargetManager();
		TableEventAdapter adapter = new TableEventAdapter(panel);
		adapter.setTable(table);
		adapter.setTargetManager(tm);
		// Point (150,20) is inside cell 14, which spans x 100 to 250 and y 0 to 40.
		MouseEvent click = new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 150, 20, 1, false);

		adapter.mouseClicked(click);
		assertTrue(tm.isTarget(cell(table, 14)));
		assertEquals(1, tm.getTargets().size());

		// The same click again removes the cell, leaving no targets.
		adapter.mouseClicked(click);
		assertFalse(tm.isTarget(cell(table, 14)));
		assertTrue(tm.getTargets().isEmpty());
	}

	@Test
	void searchCellFindsTheCellUnderAPointAndNullOutsideEveryCell() throws Exception {
		TableManager manager = new TableManager();
		Table table = SampleTables.load();
		manager.setTable(table);

		// (249,99) is one pixel inside the bottom-right corner, while (251,20) and (20,101) lie
		// past the table, which is 250 wide and 100 high.
		assertSame(cell(table, 16), manager.searchCell(249, 99));
		// A shared wall belongs to the first cell found.
		assertSame(cell(table, 13), manager.searchCell(100, 20));
		assertNull(manager.searchCell(251, 20));
		assertNull(manager.searchCell(20, 101));
	}
}

/*
 * Tests the UnifyCells and VUnifyCells commands on the 2x2 sample: merging a stacked pair or a
 * side-by-side pair, and leaving everything as it was when the selection does not fit the command.
 */
package testclasses;

import static org.cylevia.h3code.SampleTables.assertWalls;
import static org.cylevia.h3code.SampleTables.cell;
import static org.cylevia.h3code.SampleTables.command;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.cylevia.h3code.AbstractLinkedNode;
import org.cylevia.h3code.SampleTables;
import org.cylevia.h3code.Table;
import org.cylevia.h3code.gui.TargetManager;
import org.junit.jupiter.api.Test;

class H3CCommandMenuTest {

	@Test
	void unifyCellsMergesTwoCellsOneAboveTheOther() throws Exception {
		Table table = SampleTables.load();

		// The selection order 15 then 13 still keeps cell 13 and removes 15.
		TargetManager tm = command(table, "UnifyCells", 15, 13);

		// Cell 13 grows down to the south wall at 100 and takes new links, and the selection is
		// emptied.
		assertNull(table.getCellSet().get(15));
		assertWalls(cell(table, 13), 0, 100, 0, 100);
		assertEquals(11, cell(table, 13).getConnectedCell(AbstractLinkedNode.WWE_LOWER));
		assertEquals(16, cell(table, 13).getConnectedCell(AbstractLinkedNode.SWE_RIGHT));
		assertTrue(tm.getTargets().isEmpty());
	}

	@Test
	void vUnifyCellsMergesTwoCellsSideBySide() throws Exception {
		Table table = SampleTables.load();

		TargetManager tm = command(table, "VUnifyCells", 13, 14);

		// Cell 14 is removed and cell 13 reaches east to 250.
		assertNull(table.getCellSet().get(14));
		assertWalls(cell(table, 13), 0, 40, 0, 250);
		assertEquals(9, cell(table, 13).getConnectedCell(AbstractLinkedNode.NWE_RIGHT));
		assertEquals(16, cell(table, 13).getConnectedCell(AbstractLinkedNode.EWE_LOWER));
		assertTrue(tm.getTargets().isEmpty());
	}

	@Test
	void nothingChangesUnlessTheTwoSelectedCellsFitTheCommand() throws Exception {
		Table table = SampleTables.load();

		// One cell, a side-by-side pair for UnifyCells, a stacked pair for VUnifyCells and three
		// cells are all refused, and the selection stays as it was.
		assertEquals(1, command(table, "UnifyCells", 13).getTargets().size());
		assertEquals(2, command(table, "UnifyCells", 13, 14).getTargets().size());
		assertEquals(2, command(table, "VUnifyCells", 13, 15).getTargets().size());
		assertEquals(3, command(table, "VUnifyCells", 13, 14, 16).getTargets().size());

		// Only index 0 is null, so the refused commands removed no cell.
		assertEquals(0, table.getCellSet().lastIndexOf(null));
		assertWalls(cell(table, 13), 0, 40, 0, 100);
	}
}

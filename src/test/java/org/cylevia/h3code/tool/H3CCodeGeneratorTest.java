/*
 * Merges cells 13 and 15, writes the table into a string with H3CCodeGenerator, then parses it
 * back and checks the walls, alignment, size and that each ID is renumbered to match its index.
 */
package org.cylevia.h3code.tool;

import static org.cylevia.h3code.SampleTables.assertWalls;
import static org.cylevia.h3code.SampleTables.cell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.cylevia.h3code.AbstractCell;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.SampleTables;
import org.cylevia.h3code.Table;
import org.junit.jupiter.api.Test;

class H3CCodeGeneratorTest {

	@Test
	void saveWritesAMergedTableThatReadsBackWithIdsWithoutHoles() throws Exception {
		Table table = SampleTables.load();
		SampleTables.command(table, "UnifyCells", 13, 15);
		assertNull(table.getCellSet().get(15));
		cell(table, 16).setContentAlign(Cell.ALIGN_RIGHT);

		StringWriter out = new StringWriter();
		PrintWriter pw = new PrintWriter(out);
		assertTrue(new H3CCodeGenerator(table, pw).generate());
		pw.flush();

		Table read = SampleTables.parse(out.toString());
		// Sixteen slots hold index 0 plus IDs 1 to 15, each equal to its index, so the removed
		// cell 15 left no gap.
		assertEquals(16, read.getCellSet().size());
		for (int i = 1; i < 16; i++) {
			assertEquals(i, ((AbstractCell)read.getCellSet().get(i)).getID());
		}
		// Cell 13 now spans both rows, down to the south wall at 100.
		assertWalls(cell(read, 13), 0, 100, 0, 100);
		assertWalls(cell(read, 14), 0, 40, 100, 250);
		// The old cell 16 is renumbered 15.
		assertWalls(cell(read, 15), 40, 100, 100, 250);
		// The alignment set on the old cell 16 survives the round trip.
		assertEquals(Cell.ALIGN_RIGHT, cell(read, 15).getContentAlign());
		assertEquals(250, read.getWidth());
		assertEquals(100, read.getHeight());
	}
}

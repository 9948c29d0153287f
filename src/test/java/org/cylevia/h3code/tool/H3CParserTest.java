/*
 * Tests H3CParser on the 2x2 sample and on edited input: walls, table size, shared column walls
 * and cell contents after loading, tolerance of blank and % comment lines, the field counts a cell
 * line may have, and failure on text that is not a table.
 */
package org.cylevia.h3code.tool;

import static org.cylevia.h3code.SampleTables.assertWalls;
import static org.cylevia.h3code.SampleTables.cell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;

import javax.swing.JEditorPane;

import org.cylevia.h3code.AbstractCell;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.SampleTables;
import org.cylevia.h3code.Table;
import org.cylevia.h3code.content.TextLine;
import org.cylevia.h3code.content.gui.GUIContent;
import org.junit.jupiter.api.Test;

class H3CParserTest {

	@Test
	void openGivesCellsTheirWallsAndContents() throws Exception {
		Table table = SampleTables.load();

		// Cells 13 to 16 form a grid with columns at x 0, 100 and 250 and rows at y 0, 40 and 100.
		assertWalls(cell(table, 13), 0, 40, 0, 100);
		assertWalls(cell(table, 14), 0, 40, 100, 250);
		assertWalls(cell(table, 15), 40, 100, 0, 100);
		assertWalls(cell(table, 16), 40, 100, 100, 250);
		assertEquals(250, table.getWidth());
		assertEquals(100, table.getHeight());

		// A column shares the top edge's wall object: moving it moves every cell below.
		((AbstractCell)table.getCellSet().get(5)).setWall(120, AbstractCell.EAST);
		// Cell 15 had an east wall of 100 and was not touched here, yet it now reads 120.
		assertEquals(120, cell(table, 15).getWall(AbstractCell.EAST));

		TextLine line = assertInstanceOf(TextLine.class, cell(table, 13).getContent());
		assertEquals("Hello world from the first cell", line.getContent());
		GUIContent ctext = assertInstanceOf(GUIContent.class, cell(table, 14).getContent());
		assertEquals(1, ctext.getKindOfContent());
		assertEquals("plain ctext", ((JEditorPane)ctext.getComponent()).getText());
		// Cell 15 gets no content and returns null rather than an empty object.
		assertNull(cell(table, 15).getContent());
	}

	@Test
	void blankAndCommentLinesAreSkippedAndAnEighteenthFieldIsRefused() throws Exception {
		// Inserts a blank line, a % comment and another blank line before the cell 13 line; the
		// walls must still parse as before.
		String htc = SampleTables.resource("table2x2.htc").replace("\n13 ", "\n\n% a comment\n\n13 ");
		Table table = SampleTables.parse(htc);
		assertWalls(cell(table, 13), 0, 40, 0, 100);
		assertWalls(cell(table, 16), 40, 100, 100, 250);

		H3CParser parser = new H3CParser();
		// Lines of sixteen and seventeen fields are accepted, while eighteen fields or a field
		// that is not a number make analyzeCellLine return false.
		assertTrue(parser.analyzeCellLine("13 1 7 7 14 14 5 5 15 15 0 0 0 0 0 1"));
		assertTrue(parser.analyzeCellLine("13 1 7 7 14 14 5 5 15 15 0 40 100 0 0 0 0"));
		assertFalse(parser.analyzeCellLine("13 1 7 7 14 14 5 5 15 15 0 0 0 0 0 1 0 0"));
		assertFalse(parser.analyzeCellLine("13 x"));
	}

	@Test
	void aFileThatIsNotH3CodeGivesNoUsableTable() {
		Table table = new Table();
		H3CParser parser = new H3CParser();
		parser.analyze(new BufferedReader(new StringReader("hello world\nthis is not a table\n")), table);

		// After reading text that is not a table, no entry of the cell set is a Cell.
		assertFalse(table.getCellSet().stream().anyMatch(c -> c instanceof Cell));
		// H3CMainFileMenu.loadTable returns null for the table when this step fails.
		assertThrows(RuntimeException.class, () -> parser.initWallValuesOfCells(table));
	}
}

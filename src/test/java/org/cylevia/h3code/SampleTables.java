/*
 * Helpers that build test tables from classpath resources or strings and drive menu commands the
 * way the GUI does. parse and addContents take file text, and load combines them for the 2x2
 * sample. cell looks a cell up by its index in the cell set. command fills a fresh TargetManager
 * and then fires the matching menu item.
 */
package org.cylevia.h3code;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.swing.JMenuItem;

import org.cylevia.h3code.gui.TableJPanel;
import org.cylevia.h3code.gui.TargetManager;
import org.cylevia.h3code.tool.H3CContentParser;
import org.cylevia.h3code.tool.H3CParser;

import testclasses.H3CCommandMenu;

/**
 * Test tables read with the steps of H3CMainFileMenu.loadTable, and commands run through
 * H3CCommandMenu.
 */
public class SampleTables {

	public static String resource(String name) throws IOException {
		// The leading slash resolves the name from the classpath root; a missing resource gives a
		// null stream, so the read fails with an exception.
		try (InputStream in = SampleTables.class.getResourceAsStream("/" + name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** H3CParser.analyze, then initWallValuesOfCells. */
	public static Table parse(String htc) {
		Table table = new Table();
		H3CParser parser = new H3CParser();
		parser.analyze(new BufferedReader(new StringReader(htc)), table);
		// This step works on the cells that analyze put into the table and throws when there are
		// none, so it must come second.
		parser.initWallValuesOfCells(table);
		return table;
	}

	public static void addContents(Table table, String hcc) {
		new H3CContentParser().analyze(new BufferedReader(new StringReader(hcc)), table);
	}

	/** table2x2.htc with its content file table2x2.htc.hcc. */
	public static Table load() throws IOException {
		Table table = parse(resource("table2x2.htc"));
		addContents(table, resource("table2x2.htc.hcc"));
		return table;
	}

	public static Cell cell(Table table, int id) {
		// The cell set is indexed by ID, and a cell removed by a merge leaves null in its slot.
		return (Cell)table.getCellSet().get(id);
	}

	public static void assertWalls(AbstractCell cell, int north, int south, int west, int east) {
		assertEquals(north, cell.getWall(AbstractCell.NORTH), "north");
		assertEquals(south, cell.getWall(AbstractCell.SOUTH), "south");
		assertEquals(west, cell.getWall(AbstractCell.WEST), "west");
		assertEquals(east, cell.getWall(AbstractCell.EAST), "east");
	}

	/** Selects the cells and chooses the Command menu item with that label. */
	public static TargetManager command(Table table, String label, int... ids) {
		TargetManager tm = new TargetManager();
		for (int id : ids) {
			tm.addTarget(cell(table, id));
		}
		H3CCommandMenu menu = new H3CCommandMenu(table, tm, new TableJPanel());
		for (int i = 0; i < menu.getItemCount(); i++) {
			JMenuItem item = menu.getItem(i);
			if (item.getText().equals(label)) {
				// Every item whose text equals the label fires; with no match nothing runs and the
				// selection is returned unchanged.
				menu.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, label));
			}
		}
		return tm;
	}
}

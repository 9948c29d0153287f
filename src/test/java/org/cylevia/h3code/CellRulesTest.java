/*
 * Unit checks of Cell and PerimeterCell rules: each link slot takes one neighbour, walls are
 * written only through an attached WallValue, and a PerimeterCell copies a given wall rather than
 * sharing it.
 */
package org.cylevia.h3code;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CellRulesTest {

	@Test
	void aTakenSlotIsNotOverwrittenAndPositionsOutsideOneToEightAreRefused() {
		Cell cell = new Cell(13);

		assertTrue(cell.connect(7, AbstractLinkedNode.NWE_LEFT));
		// The slot already holds 7, so connect reports false and keeps 7; disconnect must empty
		// the slot before 8 fits.
		assertFalse(cell.connect(8, AbstractLinkedNode.NWE_LEFT));
		assertEquals(7, cell.getConnectedCell(AbstractLinkedNode.NWE_LEFT));
		assertTrue(cell.disconnect(AbstractLinkedNode.NWE_LEFT));
		assertFalse(cell.disconnect(AbstractLinkedNode.NWE_LEFT));
		assertTrue(cell.connect(8, AbstractLinkedNode.NWE_LEFT));

		// Positions 0 and 9 fall just outside the valid 1 to 8 range, and getConnectedCell answers
		// 0 for them.
		for (int position : new int[] {0, 9}) {
			assertFalse(cell.connect(5, position));
			assertFalse(cell.disconnect(position));
			assertEquals(0, cell.getConnectedCell(position));
		}
	}

	@Test
	void setWallRefusesASideWithoutWallValueANegativeValueAndAnUnknownSide() {
		Cell cell = new Cell(13);
		// A fresh Cell has no WallValue on its sides, so setWall has nowhere to store the number
		// yet.
		assertFalse(cell.setWall(10, AbstractCell.NORTH));

		WallValue north = new WallValue(5);
		assertTrue(cell.setWallValue(north, AbstractCell.NORTH));
		assertFalse(cell.setWallValue(null, AbstractCell.NORTH));
		assertFalse(cell.setWall(-1, AbstractCell.NORTH));
		assertFalse(cell.setWall(10, 0));
		assertEquals(5, cell.getWall(AbstractCell.NORTH));
		// The refused calls left the value at 5, and an unknown side reads as -1.
		assertEquals(-1, cell.getWall(0));

		assertTrue(cell.setWall(10, AbstractCell.NORTH));
		// setWall writes into the attached object, so the caller's own WallValue now holds 10.
		assertEquals(10, north.get());
		// Only north has a WallValue here, and setAllWall reports false.
		assertFalse(cell.setAllWall(1, 2, 3, 4));
	}

	@Test
	void perimeterCellCopiesTheNumberAndKeepsItsOwnWallValue() {
		PerimeterCell perimeter = new PerimeterCell(5);
		WallValue own = perimeter.getWallValue(AbstractCell.EAST);
		WallValue given = new WallValue(100);

		assertTrue(perimeter.setWallValue(given, AbstractCell.EAST));
		assertNotSame(given, perimeter.getWallValue(AbstractCell.EAST));
		assertSame(own, perimeter.getWallValue(AbstractCell.EAST));
		given.set(7);
		assertEquals(100, perimeter.getWall(AbstractCell.EAST));
		assertFalse(perimeter.setWallValue(new WallValue(-1), AbstractCell.EAST));
		assertEquals(100, perimeter.getWall(AbstractCell.EAST));
	}
}

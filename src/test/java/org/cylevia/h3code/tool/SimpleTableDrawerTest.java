/*
 * Draws the 2x2 sample with SimpleTableDrawer and checks that each cell side is black at its
 * midpoint.
 */
package org.cylevia.h3code.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.cylevia.h3code.SampleTables;
import org.cylevia.h3code.Table;
import org.junit.jupiter.api.Test;

class SimpleTableDrawerTest {

	@Test
	void drawsTheBorderOfEachCell() throws Exception {
		Table table = SampleTables.load();
		BufferedImage image = new BufferedImage(300, 150, BufferedImage.TYPE_INT_ARGB);

		new SimpleTableDrawer().draw(image.createGraphics(), table);

		int black = Color.black.getRGB();
		// Middle of each side of cells 13 to 16: x 0 | 100 | 250, y 0 | 40 | 100.
		int[][] points = {{50, 0}, {175, 0}, {50, 40}, {175, 40}, {50, 100}, {175, 100},
			{0, 20}, {100, 20}, {250, 20}, {0, 70}, {100, 70}, {250, 70}};
		for (int[] p : points) {
			assertEquals(black, image.getRGB(p[0], p[1]), p[0] + "," + p[1]);
		}
		// The pixel inside cell 13 is white; unpainted ARGB pixels would read as RGB 0, so this
		// shows the background is filled.
		assertEquals(Color.white.getRGB(), image.getRGB(50, 20));
	}
}

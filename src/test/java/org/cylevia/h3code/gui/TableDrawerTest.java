/*
 * Renders the 2x2 sample through TableDrawer onto a 300x150 image and checks single pixels and
 * dark-pixel counts for borders, the selection colour and text.
 */
package org.cylevia.h3code.gui;

import static org.cylevia.h3code.SampleTables.cell;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.cylevia.h3code.SampleTables;
import org.cylevia.h3code.Table;
import org.junit.jupiter.api.Test;

class TableDrawerTest {

	static BufferedImage draw(Table table, TargetManager tm) {
		// The image is larger than the 250x100 table, so every border pixel falls inside it.
		BufferedImage image = new BufferedImage(300, 150, BufferedImage.TYPE_INT_ARGB);
		new TableDrawer().draw(image.createGraphics(), table, tm);
		return image;
	}

	/** Dark pixels strictly inside the rectangle from (x1,y1) to (x2,y2). */
	static int darkPixels(BufferedImage image, int x1, int y1, int x2, int y2) {
		int count = 0;
		for (int x = x1 + 1; x < x2; x++) {
			for (int y = y1 + 1; y < y2; y++) {
				Color c = new Color(image.getRGB(x, y));
				// Unpainted ARGB pixels read as RGB 0 and would count as dark, so a zero count
				// also shows that the area was filled.
				if (c.getRed() + c.getGreen() + c.getBlue() < 300) count++;
			}
		}
		return count;
	}

	@Test
	void drawsBordersSelectionAndText() throws Exception {
		Table table = SampleTables.load();
		TargetManager tm = new TargetManager();
		tm.addTarget(cell(table, 15));

		BufferedImage image = draw(table, tm);

		// (250,20) lies on the east border of cell 14, (200,20) lies inside it, and (50,70) lies
		// inside the selected cell 15.
		assertEquals(Color.black.getRGB(), image.getRGB(250, 20));
		assertEquals(Color.white.getRGB(), image.getRGB(200, 20));
		assertEquals(Color.cyan.getRGB(), image.getRGB(50, 70));
		assertTrue(darkPixels(image, 100, 40, 250, 100) > 0, "text of cell 16");
		assertEquals(0, darkPixels(image, 100, 0, 250, 40), "cell 14 has no TextLine");
	}

	@Test
	void anEmptyTextDrawsNothingAndTheRestIsPainted() throws Exception {
		Table table = SampleTables.parse(SampleTables.resource("table2x2.htc"));
		// The line for cell 13 carries no text, so the interior of cell 13 must stay free of dark
		// pixels.
		SampleTables.addContents(table, "1 2\n13 5\n16 5 Bottom right\n");

		BufferedImage image = draw(table, new TargetManager());

		assertEquals(0, darkPixels(image, 0, 0, 100, 40));
		assertTrue(darkPixels(image, 100, 40, 250, 100) > 0, "text of cell 16");
	}
}

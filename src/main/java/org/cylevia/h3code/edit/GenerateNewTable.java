/*
 * Builds a fresh table of eight perimeter cells around one initial cell, with IDs 1 to 9. Each
 * cell first records its neighbours by ID through connect, using the eight directional link
 * constants, and each link is stored on both ends. Perimeter cells then get wall values from the
 * requested width and height, and cell 9 copies its walls from two of its neighbours. Finally the
 * cells are stored in the table at list positions equal to their IDs.
 */
package org.cylevia.h3code.edit;

import org.cylevia.h3code.AbstractCell;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.PerimeterCell;
import org.cylevia.h3code.Table;

public class GenerateNewTable extends EditCommand {
    //新しい空のテーブル表を作る
    public Table generateNewTable( int width, int height ){
        //縦横のパラーメタはそれぞれ0以上
        if(width < 0)width = 0;
        // A height of -5 is treated as 0, so every wall value derived from height below is 0.
        if(height < 0)height = 0;
        //８個のperimeterCellとinitial cellを作っておく.
        PerimeterCell p1 = new PerimeterCell(1);
        PerimeterCell p2 = new PerimeterCell(2);
        PerimeterCell p3 = new PerimeterCell(3);
        PerimeterCell p4 = new PerimeterCell(4);
        PerimeterCell p5 = new PerimeterCell(5);
        PerimeterCell p6 = new PerimeterCell(6);
        PerimeterCell p7 = new PerimeterCell(7);
        PerimeterCell p8 = new PerimeterCell(8);
        // Each number given here is reused as the table index in addCell below, so a cell's ID and
        // its list position must stay equal.
        Cell c9 = new Cell(9);
        //それぞれにポインタをつける.
        p1.connect(5,AbstractCell.NWE_RIGHT);
        // Every link is mirrored by the neighbour, with NWE_LEFT pairing NWE_RIGHT, SWE_LEFT pairing
        // SWE_RIGHT, WWE_UPPER pairing WWE_LOWER and EWE_UPPER pairing EWE_LOWER; p1 reaches p5
        // through NWE_RIGHT, so p5 reaches p1 through NWE_LEFT.
        p1.connect(5,AbstractCell.SWE_RIGHT);
        // p1 reaches p6 through both lower east and west links, and p6 mirrors this with its upper
        // links back to 1.
        p1.connect(6,AbstractCell.EWE_LOWER);
        p1.connect(6,AbstractCell.WWE_LOWER);
        p2.connect(5,AbstractCell.NWE_LEFT);
        p2.connect(5,AbstractCell.SWE_LEFT);
        p2.connect(7,AbstractCell.EWE_LOWER);
        p2.connect(7,AbstractCell.WWE_LOWER);
        p3.connect(8,AbstractCell.NWE_RIGHT);
        p3.connect(8,AbstractCell.SWE_RIGHT);
        p3.connect(6,AbstractCell.EWE_UPPER);
        p3.connect(6,AbstractCell.WWE_UPPER);
        p4.connect(8,AbstractCell.NWE_LEFT);
        p4.connect(8,AbstractCell.SWE_LEFT);
        p4.connect(7,AbstractCell.EWE_UPPER);
        p4.connect(7,AbstractCell.WWE_UPPER);
        p5.connect(1,AbstractCell.NWE_LEFT);
        p5.connect(1,AbstractCell.SWE_LEFT);
        p5.connect(2,AbstractCell.NWE_RIGHT);
        p5.connect(2,AbstractCell.SWE_RIGHT);
        // p5 sits above cell 9, and c9 mirrors these two lower links with EWE_UPPER and WWE_UPPER
        // pointing back to 5.
        p5.connect(9,AbstractCell.EWE_LOWER);
        p5.connect(9,AbstractCell.WWE_LOWER);
        p6.connect(9,AbstractCell.NWE_RIGHT);
        p6.connect(9,AbstractCell.SWE_RIGHT);
        p6.connect(1,AbstractCell.EWE_UPPER);
        p6.connect(1,AbstractCell.WWE_UPPER);
        p6.connect(3,AbstractCell.EWE_LOWER);
        p6.connect(3,AbstractCell.WWE_LOWER);
        p7.connect(9,AbstractCell.NWE_LEFT);
        p7.connect(9,AbstractCell.SWE_LEFT);
        p7.connect(2,AbstractCell.EWE_UPPER);
        p7.connect(2,AbstractCell.WWE_UPPER);
        p7.connect(4,AbstractCell.EWE_LOWER);
        p7.connect(4,AbstractCell.WWE_LOWER);
        p8.connect(3,AbstractCell.NWE_LEFT);
        p8.connect(3,AbstractCell.SWE_LEFT);
        p8.connect(4,AbstractCell.NWE_RIGHT);
        p8.connect(4,AbstractCell.SWE_RIGHT);
        p8.connect(9,AbstractCell.EWE_UPPER);
        p8.connect(9,AbstractCell.WWE_UPPER);
        c9.connect(6,AbstractCell.NWE_LEFT);
        c9.connect(6,AbstractCell.SWE_LEFT);
        c9.connect(7,AbstractCell.NWE_RIGHT);
        c9.connect(7,AbstractCell.SWE_RIGHT);
        c9.connect(5,AbstractCell.EWE_UPPER);
        c9.connect(5,AbstractCell.WWE_UPPER);
        c9.connect(8,AbstractCell.EWE_LOWER);
        c9.connect(8,AbstractCell.WWE_LOWER);
        // The walls are set only after all links exist, and cell 9's call below must come after p5
        // and p6 are set, because it reads their values.
        p2.setAllWall(0,0,width,height);
        p3.setAllWall(width,height,0,0);
        p4.setAllWall(width,height,width,height);
        p5.setAllWall(0,0,0,width);
        p6.setAllWall(0,height,0,0);
        p7.setAllWall(0,height,width,height);
        p8.setAllWall(width,height,0,height);
        // Cell 9 copies its north and south wall values from p6 and its west and east ones from
        // p5 rather than taking width and height directly.
        c9.setAllWallValue(p6.getWallValue(AbstractCell.NORTH), p6.getWallValue(AbstractCell.SOUTH), p5.getWallValue(AbstractCell.WEST), p5.getWallValue(AbstractCell.EAST));
        Table t = new Table();
        // Index 0 holds null so that cell n lands at index n, which the edit commands rely on when
        // they resolve a neighbour ID with getCellSet().get(id).
        t.addCell( 0, null );
        t.addCell( 1, p1 );
        t.addCell( 2, p2 );
        t.addCell( 3, p3 );
        t.addCell( 4, p4 );
        t.addCell( 5, p5 );
        t.addCell( 6, p6 );
        t.addCell( 7, p7 );
        t.addCell( 8, p8 );
        t.addCell( 9, c9 );
        return t;
    }

}

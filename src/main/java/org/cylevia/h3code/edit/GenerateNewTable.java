package org.cylevia.h3code.edit;

import org.cylevia.h3code.AbstractCell;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.PerimeterCell;
import org.cylevia.h3code.Table;

/**
 * Builds a fresh table of eight perimeter cells around one inner cell 9; negative width or height
 * is clamped to 0.
 */
public class GenerateNewTable extends EditCommand {
    //新しい空のテーブル表を作る
    public Table generateNewTable( int width, int height ){
        //縦横のパラーメタはそれぞれ0以上
        if(width < 0)width = 0;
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
        Cell c9 = new Cell(9);
        //それぞれにポインタをつける.
        p1.connect(5,2);
        // Every link is mirrored by the neighbour, with slot 1 pairing 2, 3 pairing 4, 5 pairing 6
        // and 7 pairing 8; p1 reaches p5 through slot 2, so p5 reaches p1 through slot 1.
        p1.connect(5,4);
        p1.connect(6,8);
        p1.connect(6,6);
        p2.connect(5,1);
        p2.connect(5,3);
        p2.connect(7,8);
        p2.connect(7,6);
        p3.connect(8,2);
        p3.connect(8,4);
        p3.connect(6,7);
        p3.connect(6,5);
        p4.connect(8,1);
        p4.connect(8,3);
        p4.connect(7,7);
        p4.connect(7,5);
        p5.connect(1,1);
        p5.connect(1,3);
        p5.connect(2,2);
        p5.connect(2,4);
        p5.connect(9,8);
        p5.connect(9,6);
        p6.connect(9,2);
        p6.connect(9,4);
        p6.connect(1,7);
        p6.connect(1,5);
        p6.connect(3,8);
        p6.connect(3,6);
        p7.connect(9,1);
        p7.connect(9,3);
        p7.connect(2,7);
        p7.connect(2,5);
        p7.connect(4,8);
        p7.connect(4,6);
        p8.connect(3,1);
        p8.connect(3,3);
        p8.connect(4,2);
        p8.connect(4,4);
        p8.connect(9,7);
        p8.connect(9,5);
        c9.connect(6,1);
        c9.connect(6,3);
        c9.connect(7,2);
        c9.connect(7,4);
        c9.connect(5,7);
        c9.connect(5,5);
        c9.connect(8,8);
        c9.connect(8,6);
        // p1 gets no wall values; p2 to p8 take theirs from width and height.
        p2.setAllWall(0,0,width,height);
        p3.setAllWall(width,height,0,0);
        p4.setAllWall(width,height,width,height);
        p5.setAllWall(0,0,0,width);
        p6.setAllWall(0,height,0,0);
        p7.setAllWall(0,height,width,height);
        p8.setAllWall(width,height,0,height);
        // Cell 9 copies its north and south wall values from p6 and its west and east ones from p5 rather than taking width
        // and height directly.
        c9.setAllWallValue(p6.getWallValue(AbstractCell.NORTH), p6.getWallValue(AbstractCell.SOUTH), p5.getWallValue(AbstractCell.WEST), p5.getWallValue(AbstractCell.EAST));
        Table t = new Table();
        // Index 0 holds null so each cell sits at the list index equal to its ID, which the edit
        // commands rely on when they look cells up with getCellSet().get(id).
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

/*
 * Draws a cell's content into a Graphics2D; only TextLine content is drawn, as text wrapped
 * between the cell's west and east walls. The content is read from the cell once, in the
 * constructor, so a later setContent on the cell is not seen by an existing toolkit.
 */
package org.cylevia.h3code.content;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.text.AttributedString;

import org.cylevia.h3code.Cell;
import org.cylevia.h3code.Content;

public class ContentToolkit {

	/** Cellクラス */
	private Cell cell;
	/** Contentクラス */
	private Content content = null;
	
	
	/**
	 * @param cell Cellインスタンス
	 */
	public ContentToolkit(Cell cell){
		
		this.cell = cell;
		/** assign 	 */
		content = cell.getContent();
	
	}
	
	public void draw(Graphics2D g2){

		/** 各コンテンツが指定されているときはそれぞれの描画メソッドを呼ぶ */
		if(g2 == null || content == null)
			return;
		 
		/** 1．コンテントは文字列を含むものか？ */
		if(content instanceof TextLine){
			drawString( g2 );
		}
	}

	private void drawString(Graphics2D g2){

		if( content instanceof TextLine ){

			/** content取得 */
			TextLine tl = (TextLine)content;
			/** 空の文字列は何も描画しない（LineBreakMeasurerは空の文字列を受け付けない） */
			if(tl.getContent().length() == 0)
				return;
			/** FontRenderContextを取得 */
			FontRenderContext frc = g2.getFontRenderContext();
			/** AttributedStringは文字列と書式属性を格納するクラス */
			AttributedString a_string = new AttributedString(tl.getContent());

			/** 指定幅で行を区切るためのクラス */
			LineBreakMeasurer measurer = new LineBreakMeasurer(a_string.getIterator(), frc);

			/** 一行分のテキストの配置 */
			TextLayout layout = null;
			/** セルの左右の壁の間を行の幅とする */
			float line_width = cell.getWall(Cell.EAST) - cell.getWall(Cell.WEST) - tl.getOffset();
			
			// Example: west 10, east 110, north 20 and offset 2 give a line width of 98 and start
			// the pen at x 12, y 22, so lines may reach the east wall.
			float textX = tl.getOffset() + cell.getWall(Cell.WEST);
			float textY = tl.getOffset() + cell.getWall(Cell.NORTH);

			/** 描画 */
			do{
				// Checked before nextLayout so that the loop ends once all the text is used.
				if(measurer.getPosition() >= tl.getContent().length()){
					break;
				}
				/** 次の一行を取得 */
				layout = measurer.nextLayout(line_width);

				/** 一行ずつ順次表示 */
				textY += layout.getAscent();
				// The ascent is added first because a line is drawn at its baseline; the south
				// limit is tested only after drawing, so the last line may cross it.
				layout.draw(g2, textX, textY);
				textY += layout.getDescent() + layout.getLeading();

			}while(!(textY >= cell.getWall(Cell.SOUTH) - tl.getOffset()));
		}
		else
			return;
	}
}

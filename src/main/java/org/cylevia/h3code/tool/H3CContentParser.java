/*
 * Reads a content listing line by line and attaches each content to a table cell. analyze parses
 * the header, skips blank lines and lines starting with %, and passes every other line to
 * analyzeContentLine. That method stores the id, kind and text in fields, and constructContent
 * then reads those fields, so state carries from one call to the next until initFields resets it.
 */
package org.cylevia.h3code.tool;

import java.io.BufferedReader;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.cylevia.h3code.AbstractContentTypeTable;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.Content;
import org.cylevia.h3code.Table;
import org.cylevia.h3code.content.TextLine;
import org.cylevia.h3code.content.gui.CText;

/**
 * A parser for reading a H3-Code.
 */
public class H3CContentParser {

	/**
	 * The reluctant quantifier matches one whitespace character at a time. So "3  2 a", with two
	 * spaces, splits into "3", "", "2", "a", and the empty token fails to parse as an int.
	 */
	Pattern pattern_space = Pattern.compile("[ \\t\\n\\x0B\\f\\r]+?");
	private int id;
	private int type=0;
	private String data=null;

	public H3CContentParser(){
		super();

	}

	/**
	 * Init this parser.
	 */
	public void init(){
		initFields();
	}

	private void initFields(){
		 id = -1;
		 type = 0;
		 data = null;
	}

	public void analyze(BufferedReader br,Table table){
		init();
		String line;
		try {
			//0.read the header line.
			line=br.readLine();
			// The returned flag is not checked, so reading goes on even if the header is not two
			// integers.
			analyzeHeader(line);

			while ((line=br.readLine()) != null) {
				System.out.println(new StringBuffer("This line length = ").append(line.length()).toString());
				if(line.length()==0){
					//empty line
					continue;
				}
				//check the 1st character
				// Lines that start with % are comments.
				if(line.charAt(0) == '%'){
					// comment line
					continue;
				}

				this.analyzeContentLine(line,table);
			}

		}catch(Exception e){
			// Any exception, such as a bad number or a failed cast to Cell, ends the whole read at
			// that line, and contents attached before it stay attached.
			System.out.println(e);
		}
		System.out.println("Finished for HCC.");
	}

	/**
	 * 
	 * @param line The string of the 1st line of the H3-Code.
	 * @return false if the header could not be parsed.
	 */
	public boolean analyzeHeader(String line){
		StringTokenizer st=new StringTokenizer(line," ");

		int state=1;

		while(st.hasMoreTokens()){
			switch(state){
			case 1:
				//H3CVersion
				try{
					setH3CVersion(Integer.parseInt(st.nextToken()));
				}catch(Exception e){
					return false;
				}
				break;
			case 2:
				//Number of content.
				try{
					setContentSize(Integer.parseInt(st.nextToken()));
				}catch(Exception e){
					return false;
				}
				break;
			default:
				return false;
			}
			state++;
		}//while

		return true;
	}

	public boolean analyzeContentLine(String line,Table table){
		String[] s = pattern_space.split(line);
		setContentID(Integer.parseInt(s[0]));
		setKindOfContent(Integer.parseInt(s[1]));
		String contentS = "";
		// Tokens after the kind are rejoined with single spaces, so "5 2 hello world" gives the
		// data "hello world".
		for(int i = 2; i < s.length;i++){
			contentS  += s[i];
			if(i != s.length-1) contentS += " ";
		}
		setContent(contentS);
		constructContent(table);

		return true;
	}

	private void setH3CVersion(int version){
		System.out.println(new StringBuffer("H3-Code Version:").append(version).toString());
	}

	private void setContentSize(int size){
		System.out.println(new StringBuffer("This file Includes ").append(size).append(" Contents.").toString());
	}

	private void setContentID(int id){
		this.id=id;
		System.out.println(new StringBuffer("Content ID = ").append(id).toString());
	}

	private void setKindOfContent(int kind){
		this.type=kind;
		System.out.println(new StringBuffer("Content Type = ").append(kind).toString());
	}

	private void setContent(String data){
		this.data = data;
		System.out.println(new StringBuffer("Data").append(data).toString());
	}

	private void constructContent(Table table){
		// Kind NONE and unknown kinds return before initFields, so the parsed fields stay set
		// until the next line overwrites them.
		if(type==AbstractContentTypeTable.NONE) return;
		System.out.println("CONSTRUCT!");
		Content content;
		switch(type){
			case AbstractContentTypeTable.TEXT:
				content=new CText();
				break;
			case AbstractContentTypeTable.KIND_TEXT_LINE:
				content = new TextLine();
				break;
			default:
				return;
		}

		// The id is used directly as an index into the cell set, and the entry found there must be
		// a Cell.
		content.setContentID(id);
		content.setKindOfContent(type);
		content.setContent(data);

		((Cell)table.getCellSet().get(id)).setContent(content);
		initFields();
	}




}

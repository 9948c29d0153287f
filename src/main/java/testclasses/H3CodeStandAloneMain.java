/*
 * Entry point that creates the viewer frame and shows it.
 */
package testclasses;

public class H3CodeStandAloneMain {
	public static void main(String[] args){
		H3CodeViewer frame = new H3CodeViewer() ;
		frame.setVisible(true) ;
	}
}

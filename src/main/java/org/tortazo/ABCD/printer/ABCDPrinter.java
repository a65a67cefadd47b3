/*
 * Command-line entry point that compiles the file named by the first argument and prints the text
 * a PrintVisitor builds while visiting the resulting system.
 */
package org.tortazo.ABCD.printer;

import java.io.File;
import java.io.IOException;

import org.tortazo.ABCD.model.declarations.ABCDSystem;

public class ABCDPrinter {
	public static void main( String[] args ) {
		try {
			ABCDSystem sys = org.tortazo.ABCD.compiler.Compiler.compile( new File( args[0] ) );
			
			PrintVisitor sP = new PrintVisitor();
			sys.accept( sP );
			System.out.print( sP.getsB() );
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

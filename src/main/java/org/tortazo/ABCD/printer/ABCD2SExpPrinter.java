/*
 * Command-line entry point that compiles the file named by the first argument into an ABCDSystem,
 * converts it to an s-expression using a global-id referencer, and prints that s-expression in
 * multiline form.
 */
package org.tortazo.ABCD.printer;

import java.io.File;
import java.io.IOException;

import org.tortazo.ABCD.ABCDToSExp;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.xid.basics.sexp.model.Referencer;

public class ABCD2SExpPrinter {
	public static void main( String[] args ) {
		try {
			ABCDSystem sys = org.tortazo.ABCD.compiler.Compiler.compile( new File( args[0] ) );
			
			ABCDToSExp sexp = new ABCDToSExp( new Referencer.GlobalId() );
			sys.accept( sexp );
			System.out.println( sexp.getResult().toStringMultiline( 0 ) );
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Reads a program file as a UTF-8 S-expression and converts it into an IProgram model through
 * SExpToInterpreter, with a fresh global-id referencer for each load; parse and read failures
 * leave this method as exceptions.
 */
package obp.interpreter.runtime;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import obp.interpreter.IProgram;
import obp.interpreter.SExpToInterpreter;

import org.xid.basics.sexp.SExp;
import org.xid.basics.sexp.SExpParser;
import org.xid.basics.sexp.model.Referencer;

public class InterpreterUtil {

    public static IProgram load(File file) throws IOException {
        SExpParser parser = new SExpParser("UTF-8");
        SExp sexp = parser.parse(new BufferedInputStream(new FileInputStream(file)));
        SExpToInterpreter sExpToInterpreter = new SExpToInterpreter(new Referencer.GlobalId());
        return sExpToInterpreter.to(IProgram.class, sexp);
    }
    
}

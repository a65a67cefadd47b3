package org.tortazo.ABCD.compiler;

import java.io.File;
import java.io.IOException;

import org.antlr.v4.runtime.ANTLRFileStream;
import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.tortazo.ABCD.grammar.ABCDLexer;
import org.tortazo.ABCD.grammar.ABCDParser;
import org.tortazo.ABCD.model.declarations.ABCDSystem;

/** Compiler main class.
 * Provides the ANTLR base chains to read an ABCD specification.
 *
 */
public class Compiler {
    
    /** The singleton compiler instance. */
    private static Compiler instance = new Compiler();
    
    /** Compiles a .abcd file to an intermediate representation.
     * 
     * @param file The input file
     * @return The compiled intermediate representation this is the top element of the model tree.
     * @throws IOException In case the file can not be read.
     */
    public static ABCDSystem compile(File file) throws IOException {
        // The file is read by its absolute path, so the result does not depend on the working
        // directory.
        ANTLRFileStream fs = new ANTLRFileStream(file.getAbsolutePath());
        return instance.compile(fs);
    }

    /** Compiles the given source to an intermediate representation.
     * 
     * @param abcdProgram Source program as string.
     * @return The compiled intermediate representation this is the top element of the model tree.
     * @throws IOException In case the input stream can not be read.
     */
    public static ABCDSystem compile(String abcdProgram) throws IOException {
        ANTLRInputStream is = new ANTLRInputStream(abcdProgram);
        return instance.compile(is);
    }
    
    /** Compiles an input stream of ABCD input.
     * 
     * @param is Input stream.
     * @return The compiled intermediate representation this is the top element of the model tree.
     */
    public ABCDSystem compile(ANTLRInputStream is) {
        // Link ANTLR 
        ABCDLexer lexer = new ABCDLexer(is);
        CommonTokenStream tokens = new CommonTokenStream(lexer);
        ABCDParser parser = new ABCDParser(tokens);
        // Parsing starts from the 'system' rule, the top element of the grammar.
        ParseTree tree = parser.system();
        
        // Build AST/IR
        ParseTreeWalker walker = new ParseTreeWalker();
        ASTBuilder builder = new ASTBuilder();
        ABCDSystem system = null;
        // Only Errors raised while building the tree are caught; the message is printed and null
        // is returned, so callers must check for null.
        try {
            walker.walk(builder, tree);
            system = builder.getResult();
        } catch (Error e) {
            System.err.println(e.getMessage());
            return null;
        } 
        
        // Resolve functions
        FunctionResolver fResolver = new FunctionResolver(system);
        fResolver.resolveAndBind();
        ProcessResolver pResolver = new ProcessResolver(system);
        pResolver.resolveAndBind();
        InstantiationChecker iC = new InstantiationChecker(system);
        iC.checkInstances();

        // Return result
        return system;
    }
    
}

package zalvavio.generator;

import java.io.IOException;

import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Program;
import obp.fiacre.util.FiacreBuilder;
import obp.fiacre.util.FiacrePrinter;

import zalvavio.model.SNCFModel;
import zalvavio.parser.DCO2SNCFParser;

public class ZalvaVioGenerator {

    // //////////////////////////////////////////////////////////////////////////////
    //
    // A T T R I B U T E S
    //
    // //////////////////////////////////////////////////////////////////////////////
    /**
     * {@link FiacreBuilder} used to create the Fiacre model.
     */
    public FiacreBuilder builder;

    /**
     * The program that is currently build.
     */
    public Program program;
    /**
     * Visitor in charge of building the name of everything...
     */
    public StringsGenerator strings;
    /**
     * Visitor in charge of building all the types declarations.
     */
    public TypesGenerator types;
    /**
     * Visitor in charge of building all the ProcessDecl.
     */
    public ProcessesGenerator processes;
    /**
     * Visitor in charge of building all the Exps
     */
    public ExpsGenerator exps;
    /**
     * Visitor in charge of building all the Statements
     */
    public StatementsGenerator statements;
    /**
     * Visitor in charge of building all the variables
     */
    public VarsGenerator vars;
    /**
     * Visitor in charge of building the root
     */
    public RootGenerator root;
    /**
     * The SNCFModel currently processed.
     */
    public SNCFModel model;

    // //////////////////////////////////////////////////////////////////////////////
    //
    // C O N S T R U C T O R S
    //
    // //////////////////////////////////////////////////////////////////////////////
    private void clear() {
        // Object initialization
        builder = new FiacreBuilder();
        program = new Program();
        strings = new StringsGenerator(this);
        types = new TypesGenerator(this);
        processes = new ProcessesGenerator(this);
        exps = new ExpsGenerator(this);
        statements = new StatementsGenerator(this);
        vars = new VarsGenerator(this);
        root = new RootGenerator(this);
        model = null;
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // G E N E R A T I O N
    //
    // //////////////////////////////////////////////////////////////////////////////
    public Program generate( SNCFModel model ) {
        // Recreates every generator, so no cache or state carries over between calls.
        clear();
        this.model = model;
        
        // Type declarations are added first, so processes and the root that use them come after
        // them in the program.
        program.addDeclaration(types.getEventTypeDecl());
        program.addDeclaration(types.getFifoTypeDecl());
        
        for ( ProcessDecl decl : processes.getProcessesDecl() )
            program.addDeclaration(decl);
        // The root is built last, after processes have registered their FIFOs and variables.
        ComponentDecl root = this.root.getRoot();
        program.addDeclaration(root);
        program.setRoot(root);
        return program;
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // M A I N
    //
    // //////////////////////////////////////////////////////////////////////////////
    public static void main( String[] args ) throws IOException {
        if ( args.length < 1 )
            throw new IllegalArgumentException("This main expects the name(s) of the file(s) to be parsed "
                    + "(separated by '|').");
        // Arguments are rejoined with spaces and then split on '|', so "a b|c" gives "a b" and "c
        // ". Names keep their surrounding spaces.
        StringBuilder stringArgument = new StringBuilder();
        for ( String s : args )
            stringArgument.append(s).append(" ");
        String[] fileNames = stringArgument.toString().split("\\|");
        DCO2SNCFParser parser = new DCO2SNCFParser();
        parser.parse(fileNames);
        SNCFModel model = parser.getModel();
        ZalvaVioGenerator generator = new ZalvaVioGenerator();
        Program program = generator.generate(model);
        System.out.println(FiacrePrinter.toString(program));
    }

}

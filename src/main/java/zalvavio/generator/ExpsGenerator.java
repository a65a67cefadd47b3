/*
 * Translates an SNCF boolean condition tree into a Fiacre Exp by visiting it and leaving the
 * result in the boolExp field, which getExp resets and returns. Or and And nodes visit each
 * argument in turn, collect the non-null results and fold them left to right with the builder. A
 * test becomes the variable reference or its negation, and the empty expression yields null,
 * meaning no condition.
 */
package zalvavio.generator;

import java.util.ArrayList;
import java.util.List;

import obp.fiacre.model.Exp;

import zalvavio.model.SNCFBooleanAnd;
import zalvavio.model.SNCFBooleanEmptyExp;
import zalvavio.model.SNCFBooleanExp;
import zalvavio.model.SNCFBooleanOr;
import zalvavio.model.SNCFBooleanTestVariable;
import zalvavio.model.SNCFBooleanVariable;

class ExpsGenerator extends AbstractFiacreGenerator {

    public ExpsGenerator(ZalvaVioGenerator master) {
        super(master);
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // P U B L I C M E T H O D S
    //
    // //////////////////////////////////////////////////////////////////////////////
    /**
     * Return the Exp representing the SNCFBooleanExp.
     * 
     * @param sncfExp
     * @return
     */
    public Exp getExp( SNCFBooleanExp sncfExp ) {
        // Reset first so that a null input or an unhandled node yields null rather than a stale
        // result from an earlier call.
        boolExp = null;
        if ( sncfExp != null )
            sncfExp.accept(this);

        return boolExp;
    }

    private Exp boolExp;

    @Override
    public void visitBTrue( SNCFBooleanEmptyExp emptyExp ) {
        // Nothing to do...
        boolExp = null;
    }

    /**
     * Moves a child's result into the list and clears boolExp, so the fold that follows starts
     * from null. Children that yield null, such as empty expressions, are dropped.
     */
    private void appendResultToArguments( List<Exp> arguments ) {
        if ( boolExp != null )
            arguments.add(boolExp);
        boolExp = null;
    }

    @Override
    public void visitBOr( SNCFBooleanOr or ) {
        List<Exp> arguments = new ArrayList<>();
        for ( SNCFBooleanExp exp : or.getArguments() ) {
            exp.accept(this);
            appendResultToArguments(arguments);
        }
        // Left fold: arguments a, b, c give or(or(a, b), c). A single argument is returned
        // unchanged, and no arguments leave the result null.
        for ( Exp exp : arguments ) {
            if ( boolExp == null )
                boolExp = exp;
            else
                boolExp = master.builder.or(boolExp, exp);
        }

    }

    @Override
    public void visitBAnd( SNCFBooleanAnd and ) {
        List<Exp> arguments = new ArrayList<>();
        for ( SNCFBooleanExp exp : and.getArguments() ) {
            exp.accept(this);
            appendResultToArguments(arguments);
        }
        for ( Exp exp : arguments ) {
            if ( boolExp == null )
                boolExp = exp;
            else
                boolExp = master.builder.and(boolExp, exp);
        }
    }

    @Override
    public void visitBTest( SNCFBooleanTestVariable testVariable ) {
        SNCFBooleanVariable var = testVariable.getVariable();
        Boolean value = testVariable.getValue();
        Exp varRef = master.vars.getVarVarRef(var);
        if ( value )
            boolExp = varRef;
        else
            boolExp = master.builder.not(varRef);
    }

}

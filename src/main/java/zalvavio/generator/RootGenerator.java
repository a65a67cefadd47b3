/*
 * Builds the root component of the Fiacre program. Every FIFO is declared as a local variable
 * initialised to an empty queue, and every boolean variable as one initialised to false. Each
 * generated process is then instantiated inside one parallel composition. The processes are
 * fetched from the process generator, so calling getRoot triggers their generation if it has not
 * already happened.
 */
package zalvavio.generator;

import java.util.Collections;

import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.Instance;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.Par;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.RefArg;

class RootGenerator extends AbstractFiacreGenerator {

    public RootGenerator(ZalvaVioGenerator master) {
        super(master);
    }
    
    private void addAllVariables(ComponentDecl root){
        for ( LocalVariable var : master.vars.getAllFifos() ) {
            var.setInitializer(master.builder.literalQueue(Collections.EMPTY_LIST));
            root.addVar(var);
        }
        for ( LocalVariable var : master.vars.getAllBooleanVariables() ) {
            var.setInitializer(master.builder.literal(false));
            root.addVar(var);
        }
    }
    private void addAllInstances(Par par){
        for ( ProcessDecl process : master.processes.getProcessesDecl() ) {
            InterfacedComp current = new InterfacedComp();
            Instance instance = new Instance();
            instance.setName(process.getName());
            instance.setType(process);
            // Each argument is passed by reference, in the order of the process's own argument
            // list.
            for(ArgumentVariable var : process.getArgList()){
                RefArg arg = master.builder.refArg(var);
                instance.addArg(arg);
            }
            current.setComposition(instance);
            par.addArg(current);
        }
    }

    public ComponentDecl getRoot() {
        ComponentDecl root = new ComponentDecl();
        root.setName(master.strings.getRootName());
        
        addAllVariables(root);
        
        Par par = new Par();
        addAllInstances(par);

        root.setBody(par);
        return root;
    }
}

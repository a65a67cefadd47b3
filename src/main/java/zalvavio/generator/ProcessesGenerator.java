package zalvavio.generator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.fiacre.model.Exp;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Rule;
import obp.fiacre.model.State;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Transition;
import obp.fiacre.model.VarRef;

import zalvavio.model.SNCFAutomate;
import zalvavio.model.SNCFEnv;
import zalvavio.model.SNCFEvent;
import zalvavio.model.SNCFModel;
import zalvavio.model.SNCFPlace;
import zalvavio.model.SNCFTempo;
import zalvavio.model.SNCFTransition;

class ProcessesGenerator extends AbstractFiacreGenerator {

    public ProcessesGenerator(ZalvaVioGenerator master) {
        super(master);
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // M E N U
    //
    // //////////////////////////////////////////////////////////////////////////////
    private final Map<String, ProcessDecl> processesDecl = new HashMap<>();

    /**
     * Built lazily on the first call; later calls return the cached map. If the model has no
     * automata, the model is visited again on every call.
     */
    public Collection<ProcessDecl> getProcessesDecl() {
        if ( processesDecl.isEmpty() )
            // Visit the model. It will create the ProcessDecl for every
            // automaton.
            master.model.accept(this);
        return processesDecl.values();
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // M O D E L
    //
    // //////////////////////////////////////////////////////////////////////////////
    public Statement transitionHeader;

    @Override
    public void visitModel( SNCFModel model ) {
        // Order matters: automata are visited before tempos and the environment, and each of those
        // sets its own header before delegating.
        transitionHeader = null;
        for ( SNCFAutomate automate : model.getAutomates() )
            automate.accept(this);
        for ( SNCFTempo tempo : model.getTempos() )
            tempo.accept(this);
        if ( model.getEnvironment() != null )
            model.getEnvironment().accept(this);
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // A U T O M A T E
    //
    // //////////////////////////////////////////////////////////////////////////////
    private ProcessDecl process = null;
    private Map<SNCFPlace, State> stateMap = new HashMap<>();

    private State getState( SNCFPlace place ) {
        return stateMap.get(place);
    }

    private SNCFAutomate currentAutomate = null;

    @Override
    public void visitAutomate( SNCFAutomate automate ) {
        // Only Meta automata get a header, waiting on the FIFOs of every System automaton. Other
        // kinds get no header, because the header is reset to null after every automaton.
        if ( transitionHeader == null ) {
            // At first once, we build the guard for waiting for all the FIFOS
            // to be empty. This guard will be added in every transition
            if ( automate.getKind() == SNCFAutomate.Kind.Meta ) {
                List<SNCFAutomate> system = new ArrayList<>();
                for ( SNCFAutomate a : master.model.getAutomates() )
                    if ( a.getKind() == SNCFAutomate.Kind.System )
                        system.add(a);
                transitionHeader = master.statements.getOnSystemStable(system);
            }
        }
        currentAutomate = automate;
        process = new ProcessDecl();
        // Processes are keyed by name, so two automata with the same name leave only the last one.
        processesDecl.put(currentAutomate.getName(), process);
        process.setName(currentAutomate.getName());
        // Builds the states
        for ( SNCFPlace place : currentAutomate.getPlaces() ) {
            // All states are created before any place is visited, because transitions may target
            // places that come later.
            stateMap.put(place, master.builder.state(place.getName(), process));
        }
        // Visits the places to build the Fiacre transitions.
        for ( SNCFPlace place : currentAutomate.getPlaces() ) {
            place.accept(this);
        }
        // Add all the formal arguments (the name of the used FIFOs and
        // variables)
        process.addAllArg(master.vars.getUsedFifos());
        // The used-variable tracking is global in the vars generator, so it must be read and
        // cleared per automaton, or arguments leak into the next process.
        process.addAllArg(master.vars.getUsedVars());
        master.vars.clearUsedVarsAndFifos();
        transitionHeader = null;
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // T E M P O
    //
    // //////////////////////////////////////////////////////////////////////////////
    @Override
    public void visitTempo( SNCFTempo tempo ) {
        // At first once, we build the guard for waiting for all the FIFOS and
        // all the automates to be empty.
        // This guard will be added in every transition
        List<SNCFAutomate> system = new ArrayList<>();
        // We wait for all the used to be all empty...
        system.addAll(master.model.getAutomates());
        // A tempo waits until the FIFOs of all automata are empty. An environment also waits on
        // the tempos.
        transitionHeader = master.statements.getOnSystemStable(system);
        // Delegate to the usual method
        visitAutomate(tempo);
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // E N V
    //
    // //////////////////////////////////////////////////////////////////////////////
    @Override
    public void visitEnv( SNCFEnv env ) {
        // Builds the guard:
        // We wait for the system to be stable...
        List<SNCFAutomate> system = new ArrayList<>();
        system.addAll(master.model.getAutomates());
        system.addAll(master.model.getTempos());
        transitionHeader = master.statements.getOnSystemStable(system);
        // Delegate to the usual method
        visitAutomate(env);
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // P L A C E
    //
    // //////////////////////////////////////////////////////////////////////////////
    @Override
    public void visitPlace( SNCFPlace place ) {
        // Create the Fiacre transition
        State sourceState = getState(place);
        Transition generatedTransition = master.builder.transition(sourceState, process);
        // Create the action of the Fiacre transition
        List<Statement> actionList = new ArrayList<>();
        if ( transitionHeader != null ) {
            actionList.add(transitionHeader);
        }
        // The map of the actions for every events of the entry language of the
        // automate (including the null event for the epsilon-moves)
        Map<SNCFEvent, List<Statement>> eventActionMap = getEventActionMap(place);
        // Any epsilon-move at a place replaces event handling there entirely; the place's event
        // rules are then not generated.
        if ( eventActionMap.get(null).isEmpty() ) {
            // There is no epsilon-move (normal case)
            VarRef inputFifo = master.vars.getFifoVarRef(currentAutomate);
            Exp firstEvent = master.builder.first(inputFifo);
            // Rules
            List<Rule> rules = new ArrayList<>();
            for ( SNCFEvent event : currentAutomate.getEntryLanguage() ) {
                Pattern lhs = master.strings.getEventPattern(event);
                List<Statement> eventActionList = eventActionMap.get(event);
                Statement rhs;
                if ( eventActionList.isEmpty() )
                    rhs = master.builder.nullStmt();
                else if ( eventActionList.size() == 1 )
                    rhs = eventActionList.get(0);
                else
                    rhs = master.builder.seq(eventActionList);
                rules.add(master.builder.rule(lhs, rhs));
            }
            // Order: wait for input, match its first event, dequeue it, then loop back to the same
            // state. A matched rule that already moves elsewhere runs its own dequeue.
            actionList.add(master.builder.onNotEmpty(inputFifo));
            actionList.add(master.builder.caseStmt(firstEvent, rules));
            actionList.add(master.builder.simpleDequeueStmt(inputFifo));
            actionList.add(master.builder.toStmt(sourceState));
        } else {
            // An epsilon-move
            List<Statement> selectActions = eventActionMap.get(null);
            // Several epsilon-moves become a nondeterministic select; a single one is used as is.
            Statement selectAction = (selectActions.size() == 1) ? selectActions.get(0) : master.builder.select(selectActions);
            actionList.add(selectAction);
        }
        generatedTransition.setAction(master.builder.seq(actionList));
    }

    /**
     * Consumes the pending informal text, so each meta action annotates only the next goto built.
     */
    private void addInformal( Statement statement ) {
        String informal = master.statements.getInformal();
        if ( informal != null )
            statement.addComment("@informal " + informal);
    }

    private Map<SNCFEvent, List<Statement>> getEventActionMap( SNCFPlace place ) {
        Map<SNCFEvent, List<Statement>> result = new HashMap<>();
        for ( SNCFEvent event : currentAutomate.getEntryLanguage() )
            result.put(event, new ArrayList<>());
        // The null key collects the epsilon-moves; it is always present, even when that list is
        // empty.
        result.put(null, new ArrayList<>());
        for ( SNCFTransition transition : place.getTransitions() ) {
            Exp condition = master.exps.getExp(transition.getCondition());
            Statement action = master.statements.getActionStatement(transition.getAction());
            Statement goTo = master.builder.toStmt(getState(transition.getTarget()));
            if ( transition.getEvents().isEmpty() ) {
                // Epsilon move
                List<Statement> eventLessAction = new ArrayList<>();
                if ( condition != null )
                    eventLessAction.add(master.builder.onStmt(condition));
                if ( action != null )
                    eventLessAction.add(action);
                addInformal(goTo);
                eventLessAction.add(goTo);

                result.get(null).add(master.builder.seq(eventLessAction));
            } else {
                List<Statement> thenAction = new ArrayList<>();
                if ( action != null )
                    thenAction.add(action);
                VarRef inputFifo = master.vars.getFifoVarRef(currentAutomate);
                thenAction.add(master.builder.simpleDequeueStmt(inputFifo));
                addInformal(goTo);
                thenAction.add(goTo);
                Statement eventBasedAction = condition != null ? master.builder.ifStmt(condition, master.builder.seq(thenAction), null)
                        : master.builder.seq(thenAction);
                for ( SNCFEvent event : transition.getEvents() )
                    result.get(event).add(eventBasedAction);
            }
        }
        return result;
    }
}

/*
 * Builds a Fiacre process declaration from a concrete context, with one Fiacre state per context
 * state and one Fiacre transition per context state. Each such transition chooses among that
 * state's outgoing context transitions. Output events become guarded enqueues onto queue arguments
 * named "<name>_<id>". Input events share one receive step that reads the "toContext" queue into a
 * local "tmp" variable and branches on its value. The queue arguments are taken from the
 * queue-typed variables of the given program's root component, and message values go through
 * LiteralToFiacre. The static toProcess makes a fresh instance per call because statesMap and
 * parameters accumulate during one conversion.
 */
package obp.cc2fiacre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cdl.EventReference;
import obp.cdl.ProcessId;
import obp.event.Event;
import obp.event.Informal;
import obp.event.Input;
import obp.event.Message;
import obp.event.Output;
import obp.event.Value;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.BinExp;
import obp.fiacre.model.BinOp;
import obp.fiacre.model.DeterministicAssignment;
import obp.fiacre.model.Exp;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Program;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.Statement;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.UnOp;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Variable;
import obp.transfo.cc.ConcreteContextCache;

public class ConcreteContextToFiacre {

	/**
	 * Name of the local variable that receives the value taken from the toContext queue.
	 */
	private static final String TMP = "tmp";

	public static ProcessDecl toProcess(ConcreteContext source, Program fiacreProgram) {
		ConcreteContextToFiacre transformer = new ConcreteContextToFiacre(source, fiacreProgram);
		return transformer.toProcess();
	}

	/**
	 * Follows named types through their declarations until a non-alias type is reached, so an
	 * alias of a queue type also counts as a queue.
	 */
	private static boolean isQueue(Type type) {
		if (type instanceof TypeId) {
			return isQueue(((TypeId) type).getDecl().getIs());
		}
		return type instanceof Queue;
	}

	/**
	 * Unwraps named types the same way, then returns the queue's element type; any type that is
	 * not a queue throws.
	 */
	private static Type innerQueue(Type type) {
		if (type instanceof TypeId) {
			return innerQueue(((TypeId) type).getDecl().getIs());
		}
		if (type instanceof Queue) {
			return ((Queue) type).getType();
		}
		throw new IllegalArgumentException("Internal error, shouldn't be happening, contact OBP team.");
	}

	private final ConcreteContext source;

	private final ConcreteContextCache cache;

	private final Program fiacreProgram;

	private final Map<State, obp.fiacre.model.State> statesMap = new HashMap<>();

	/**
	 * A LinkedHashMap keeps the order of the root component's variables, and the process arguments
	 * are added in that order at the end of toProcess.
	 */
	private final Map<String, ArgumentVariable> parameters = new LinkedHashMap<>();

	private ConcreteContextToFiacre(ConcreteContext source, Program fiacreProgram) {
		this.source = source;
		this.fiacreProgram = fiacreProgram;
		this.cache = new ConcreteContextCache(source);
	}

	private ProcessDecl toProcess() {
		ProcessDecl result = new ProcessDecl();

		String processName = (source.getName() != null ? source.getName() : "Context");

		result.setName(processName);

		// Must run before the initial jump and the transitions are built, since both look up
		// statesMap.
		createStates(result);

		To initTo = new To();
		initTo.setDest(statesMap.get(source.getStartState()));
		result.setInitAction(initTo);

		// Create argument variables for the queue-typed variables of the root component
		for (LocalVariable variable : fiacreProgram.getRoot().getVarList()) {
			Type type = variable.getType();
			if (isQueue(type)) {
				parameters.put(variable.getName(), createQueueArgumentVariable(variable));
			}
		}

		// Checked before createTmpVariable, which reads the toContext entry for its type, as does
		// every receive statement.
		if (!parameters.containsKey("toContext"))
			throw new IllegalArgumentException("Queue named 'toContext' doesn't exist in root component.");

		LocalVariable receiverVariable = createTmpVariable();
		result.addVar(receiverVariable);

		for (State sourceState : source.getStateList()) {
			Transition resultTransition = new Transition();
			resultTransition.setFrom(statesMap.get(sourceState));
			List<Statement> statements = new ArrayList<>();
			List<obp.cc.Transition> inputTransitions = new ArrayList<>();
			// Input transitions are set aside and handled together by one receive statement; every
			// other transition yields at most one statement of its own.
			for (obp.cc.Transition sourceTransition : cache.getOutTransitions(sourceState)) {
				if (isInputTransition(sourceTransition)) {
					inputTransitions.add(sourceTransition);
					continue;
				}
				Statement statement = null;
				// Outputs become a guarded enqueue, informal events a plain jump tagged "@" plus
				// the tag, and transitions without an action a plain jump. Any other event kind
				// leaves statement null, and it is dropped.
				if (sourceTransition.getAction() != null) {
					Event reference = sourceTransition.getAction().getReference().getIs();
					if (reference instanceof Output) {
						Output output = (Output) reference;
						Exp value = getMessageValue(output.getMessage());
						// A process id with name "proc" and id 2 gives "proc_2", which must match
						// a queue variable in the root component or createStatementForSend throws.
						String queueName = toQueueName(output.getTo());
						statement = createStatementForSend(sourceTransition, queueName, value);
					} else if (reference instanceof Informal) {
						To to = new To();
						to.setDest(statesMap.get(sourceTransition.getTarget()));
						to.addComment("@" + ((Informal) reference).getTag());
						statement = to;
					}
				} else {
					To to = new To();
					to.setDest(statesMap.get(sourceTransition.getTarget()));
					statement = to;
				}

				if (statement != null)
					statements.add(statement);
			}

			// Added for every state, even one with no input transitions; then it only reads and
			// dequeues the head of toContext without branching.
			statements.add(createStatementForReceives(receiverVariable, inputTransitions));

			if (statements.size() == 0)
				continue;

			Seq action = new Seq();

			// A single statement is used as is; several are wrapped in a select so that one of
			// them is chosen.
			if (statements.size() == 1) {
				action.addStatement(statements.get(0));
			} else {
				Select select = new Select();
				action.addStatement(select);
				for (Statement statement : statements) {
					select.addStatement(statement);
				}
			}
			// Each generated transition ends with a jump to its own source state, placed after the
			// choice in the sequence.
			To to = new To();
			to.setDest(statesMap.get(sourceState));
			action.addStatement(to);
			resultTransition.setAction(action);

			result.addTransition(resultTransition);
		}

		// Arguments are added only after all transitions are built, in root-variable order.
		for (ArgumentVariable argument : parameters.values()) {
			result.addArg(argument);
		}

		return result;
	}

	/**
	 * Produces "if not full(q) then q := enqueue(q, value); to target". It throws when the queue
	 * name is not among the collected queue arguments.
	 */
	private IfStmt createStatementForSend(obp.cc.Transition sourceTransition, String queueName, Exp value) {
		ArgumentVariable receiverVariable = parameters.get(queueName);
		if (receiverVariable == null)
			throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exist in root component.");

		// This one reference object is shared by the guard, the enqueue expression and the
		// assignment target.
		VarRef parameter = new VarRef();
		parameter.setDecl(receiverVariable);

		UnExp full = new UnExp();
		full.setUnop(UnOp.UFULL);
		full.setExp(parameter);

		UnExp not = new UnExp();
		not.setUnop(UnOp.UNOT);
		not.setExp(full);

		BinExp enqueue = new BinExp();
		enqueue.setBinOp(BinOp.ENQUEUE);
		enqueue.setLeft(parameter);
		enqueue.setRight(value);

		SingleAssignment single = new SingleAssignment();
		single.setLhs(parameter);
		single.setRhs(enqueue);

		DeterministicAssignment assign = new DeterministicAssignment();
		assign.addAssignment(single);

		Seq seq = new Seq();
		seq.addStatement(assign);
		{
			To to = new To();
			to.setDest(statesMap.get(sourceTransition.getTarget()));
			seq.addStatement(to);
		}

		IfStmt ifStmt = new IfStmt();
		ifStmt.setCondition(not);
		ifStmt.setThen(seq);

		return ifStmt;
	}

	/**
	 * Produces "if not empty(toContext) then tmp := first(toContext); toContext :=
	 * dequeue(toContext)", followed by one "if tmp = v then to target" per input transition, in
	 * list order. A received value that matches no input transition gets no jump from these tests.
	 */
	private IfStmt createStatementForReceives(LocalVariable receiverVariable, List<obp.cc.Transition> inputTransitions) {
		VarRef parameter = new VarRef();
		parameter.setDecl(parameters.get("toContext"));

		UnExp full = new UnExp();
		full.setUnop(UnOp.UEMPTY);
		full.setExp(parameter);

		UnExp not = new UnExp();
		not.setUnop(UnOp.UNOT);
		not.setExp(full);

		VarRef received = new VarRef();
		received.setDecl(receiverVariable);

		UnExp first = new UnExp();
		first.setExp(parameter);
		first.setUnop(UnOp.FIRST);

		SingleAssignment firstSingle = new SingleAssignment();
		firstSingle.setLhs(received);
		firstSingle.setRhs(first);

		DeterministicAssignment firstAssign = new DeterministicAssignment();
		firstAssign.addAssignment(firstSingle);

		UnExp dequeue = new UnExp();
		dequeue.setUnop(UnOp.DEQUEUE);
		dequeue.setExp(parameter);

		SingleAssignment dequeueSingle = new SingleAssignment();
		dequeueSingle.setLhs(parameter);
		dequeueSingle.setRhs(dequeue);

		DeterministicAssignment dequeueAssign = new DeterministicAssignment();
		dequeueAssign.addAssignment(dequeueSingle);

		Seq seq = new Seq();
		seq.addStatement(firstAssign);
		seq.addStatement(dequeueAssign);

		if (!inputTransitions.isEmpty()) {

			Seq receivedTestSeq = new Seq();
			seq.addStatement(receivedTestSeq);

			for (obp.cc.Transition inputTransition : inputTransitions) {
				// The cast holds because only transitions accepted by isInputTransition are put in
				// this list.
				Input input = (Input) inputTransition.getAction().getReference().getIs();
				Exp value = getMessageValue(input.getMessage());

				Seq signalSeq = new Seq();
				{
					To to = new To();
					to.setDest(statesMap.get(inputTransition.getTarget()));
					signalSeq.addStatement(to);
				}

				BinExp equalsExp = new BinExp();
				equalsExp.setBinOp(BinOp.BEQ);
				equalsExp.setLeft(received);
				equalsExp.setRight(value);

				IfStmt localIf = new IfStmt();
				localIf.setCondition(equalsExp);
				localIf.setThen(signalSeq);

				receivedTestSeq.addStatement(localIf);
			}
		}

		IfStmt ifStmt = new IfStmt();
		ifStmt.setCondition(not);
		ifStmt.setThen(seq);

		return ifStmt;
	}

	/**
	 * Names follow the order of the context's state list starting at 1, so the third state becomes
	 * "s3".
	 */
	private void createStates(ProcessDecl result) {
		int count = 1;
		// Create fiacre States (1 per ConcreteContext State)
		for (State sourceState : source.getStateList()) {
			obp.fiacre.model.State resultState = new obp.fiacre.model.State();
			resultState.setName("s" + count);
			statesMap.put(sourceState, resultState);
			result.addState(resultState);
			count++;
		}
	}

	/**
	 * The argument keeps the variable's name and type and is marked as a read-write reference.
	 */
	private ArgumentVariable createQueueArgumentVariable(Variable variable) {
		ArgumentVariable result = new ArgumentVariable();
		result.setName(variable.getName());
		result.setRead(true);
		result.setWrite(true);
		result.setRef(true);
		result.setType(variable.getType());

		return result;
	}

	/**
	 * The tmp variable's type is the element type of the toContext queue, so the toContext
	 * argument must already be in parameters.
	 */
	private LocalVariable createTmpVariable() {
		LocalVariable variable = new LocalVariable();
		variable.setName(TMP);
		Type queue = parameters.get("toContext").getType();
		variable.setType(innerQueue(queue));
		return variable;
	}

	private boolean isInputTransition(obp.cc.Transition ccTransition) {
		EventReference action = ccTransition.getAction();
		// A transition without an action is never treated as an input.
		return action != null && action.getReference().getIs() instanceof Input;
	}

	/**
	 * Only Value messages can be converted; any other message kind throws.
	 */
	private Exp getMessageValue(Message message) {
		if (message instanceof Value) {
			return LiteralToFiacre.toFiacre(((Value) message).getLiteral(), fiacreProgram);
		}
		throw new IllegalArgumentException("'" + message.getClass().getSimpleName() + "' messages aren't supported with Fiacre, use values.");
	}

	private String toQueueName(ProcessId pid) {
		return pid.getName() + "_" + pid.getId();
	}

}

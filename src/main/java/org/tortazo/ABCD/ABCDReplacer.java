/*
 * Edits an ABCD model in place: callers register elements to drop and element-to-element swaps,
 * then let a node accept this visitor. Each visit method hands every child slot of its node to one
 * of two helpers: `each` for lists and `one` for single references. Both helpers check the shared
 * registries, recurse into kept children, and then write back any replacement through setter
 * method references. The registries are filled before the walk and only read during it, so
 * registration must come first.
 */
package org.tortazo.ABCD;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.Asynchronous;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.ConstantDecl;
import org.tortazo.ABCD.model.declarations.EventPool;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.ArrayLit;
import org.tortazo.ABCD.model.expressions.BinaryExp;
import org.tortazo.ABCD.model.expressions.CollectionLit;
import org.tortazo.ABCD.model.expressions.FieldLiteral;
import org.tortazo.ABCD.model.expressions.FunctionCall;
import org.tortazo.ABCD.model.expressions.IndexedExp;
import org.tortazo.ABCD.model.expressions.QueueLit;
import org.tortazo.ABCD.model.expressions.RecordLit;
import org.tortazo.ABCD.model.expressions.SelectedExp;
import org.tortazo.ABCD.model.expressions.UnaryExp;
import org.tortazo.ABCD.model.expressions.UnionLiteral;
import org.tortazo.ABCD.model.kernel.Element;
import org.tortazo.ABCD.model.statements.AssignStmt;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.CaseItem;
import org.tortazo.ABCD.model.statements.CaseStmt;
import org.tortazo.ABCD.model.statements.CommunicationStmt;
import org.tortazo.ABCD.model.statements.ForeachStmt;
import org.tortazo.ABCD.model.statements.GuardStmt;
import org.tortazo.ABCD.model.statements.IfStmt;
import org.tortazo.ABCD.model.statements.InputStmt;
import org.tortazo.ABCD.model.statements.OutputStmt;
import org.tortazo.ABCD.model.statements.ReceiveStmt;
import org.tortazo.ABCD.model.statements.ReturnStmt;
import org.tortazo.ABCD.model.statements.SelectStmt;
import org.tortazo.ABCD.model.statements.SendStmt;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.statements.WaitStmt;
import org.tortazo.ABCD.model.statements.WhileStmt;
import org.tortazo.ABCD.model.types.Array;
import org.tortazo.ABCD.model.types.Interval;
import org.tortazo.ABCD.model.types.Queue;
import org.tortazo.ABCD.model.types.Record;
import org.tortazo.ABCD.model.types.Union;

/**
 * Removes and replaces registered elements wherever they are owned, below the node that accepts
 * it. Elements are matched by identity (the model's equals is deep). The children of a slot are
 * processed before the slot itself, and a replacement is never descended into. The traversal has
 * the shape of ABCDWalker, plus the declarations list of the system.
 */
public class ABCDReplacer extends ABCDVisitor.Stub {

	/**
	 * Index-based setter for a list slot, bound to methods such as `n::setFields`.
	 */
	private interface Setter<T> { void set(int index, T value); }

	/**
	 * Identity-based set, so a deep-equal copy of a registered element is left untouched. Adding
	 * the same element twice has no extra effect.
	 */
	private final Set<Element> removes = Collections.newSetFromMap(new IdentityHashMap<Element, Boolean>());
	/**
	 * Identity-keyed map from old element to its replacement; registering the same old element
	 * again keeps only the last replacement.
	 */
	private final Map<Element, Element> replacements = new IdentityHashMap<Element, Element>();

	/**
	 * Registration only; nothing changes until a node accepts this visitor.
	 */
	public void addRemove(Element toRemove) {
		removes.add(toRemove);
	}

	public void addReplacement(Element oldElement, Element newElement) {
		replacements.put(oldElement, newElement);
	}

	/** Walks the list from its end, so removing by index keeps the remaining indexes valid. */
	@SuppressWarnings("unchecked")
	private <T extends Element> void each(List<T> list, IntConsumer remove, Setter<T> set) {
		for (int i = list.size() - 1; i >= 0; i--) {
			T e = list.get(i);
			if (removes.contains(e)) {
				remove.accept(i);
				continue;
			}
			e.accept(this);
			Element r = replacements.get(e);
			if (r != null) set.set(i, (T) r);
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends Element> void one(T e, Consumer<T> set) {
		if (e == null) return;
		if (removes.contains(e)) {
			set.accept(null);
			return;
		}
		e.accept(this);
		Element r = replacements.get(e);
		if (r != null) set.accept((T) r);
	}

	/**
	 * All four communication statements share this single expression slot.
	 */
	private void communication(CommunicationStmt n) { one(n.getExpression(), n::setExpression); }

	@Override public void visitInterval(Interval n) { one(n.getMini(), n::setMini); one(n.getMaxi(), n::setMaxi); }
	@Override public void visitUnion(Union n) { each(n.getFieldsList(), n::removeFields, n::setFields); }
	@Override public void visitRecord(Record n) { each(n.getFieldsList(), n::removeFields, n::setFields); }
	@Override public void visitArray(Array n) { one(n.getSize(), n::setSize); }
	@Override public void visitQueue(Queue n) { one(n.getSize(), n::setSize); }
	@Override public void visitAsynchronous(Asynchronous n) { one(n.getSize(), n::setSize); }
	@Override public void visitEventPool(EventPool n) { one(n.getSize(), n::setSize); }
	@Override public void visitChannelTypeDecl(ChannelTypeDecl n) { one(n.getSynchronizationPolicy(), n::setSynchronizationPolicy); }
	@Override public void visitConstantDecl(ConstantDecl n) { one(n.getValue(), n::setValue); }
	@Override public void visitVariableDecl(VariableDecl n) { one(n.getValue(), n::setValue); }
	@Override public void visitParameterDecl(ParameterDecl n) { one(n.getValue(), n::setValue); }

	@Override public void visitProcessDecl(ProcessDecl n) {
		// Slots are processed in this fixed order: ports, parameters, variables, transitions,
		// states, and finally the initialization.
		each(n.getPortsList(), n::removePorts, n::setPorts);
		each(n.getParametersList(), n::removeParameters, n::setParameters);
		each(n.getVariablesList(), n::removeVariables, n::setVariables);
		each(n.getTransitionsList(), n::removeTransitions, n::setTransitions);
		each(n.getStatesList(), n::removeStates, n::setStates);
		one(n.getInitialization(), n::setInitialization);
	}

	@Override public void visitFunctionDecl(FunctionDecl n) {
		each(n.getParametersList(), n::removeParameters, n::setParameters);
		each(n.getVariablesList(), n::removeVariables, n::setVariables);
		one(n.getBody(), n::setBody);
	}

	@Override public void visitPortMap(PortMap n) { one(n.getActual(), n::setActual); }
	@Override public void visitArgumentMap(ArgumentMap n) { one(n.getActual(), n::setActual); }

	@Override public void visitProcessInstance(ProcessInstance n) {
		each(n.getArgumentsList(), n::removeArguments, n::setArguments);
		each(n.getInputsList(), n::removeInputs, n::setInputs);
		each(n.getOutputsList(), n::removeOutputs, n::setOutputs);
	}

	@Override public void visitABCDSystem(ABCDSystem n) {
		// Ten lists are processed in sequence, ending with the declarations list; a node
		// registered in two lists is handled in each one.
		each(n.getConstantsList(), n::removeConstants, n::setConstants);
		each(n.getVariablesList(), n::removeVariables, n::setVariables);
		each(n.getCoreTypesList(), n::removeCoreTypes, n::setCoreTypes);
		each(n.getTypesList(), n::removeTypes, n::setTypes);
		each(n.getChannelTypesList(), n::removeChannelTypes, n::setChannelTypes);
		each(n.getChannelsList(), n::removeChannels, n::setChannels);
		each(n.getFunctionsList(), n::removeFunctions, n::setFunctions);
		each(n.getProcessesList(), n::removeProcesses, n::setProcesses);
		each(n.getCompositionList(), n::removeComposition, n::setComposition);
		each(n.getDeclarationsList(), n::removeDeclarations, n::setDeclarations);
	}

	@Override public void visitInputStmt(InputStmt n) { communication(n); }
	@Override public void visitOutputStmt(OutputStmt n) { communication(n); }
	@Override public void visitSendStmt(SendStmt n) { communication(n); }
	@Override public void visitReceiveStmt(ReceiveStmt n) { communication(n); }

	@Override public void visitIfStmt(IfStmt n) {
		one(n.getCondition(), n::setCondition);
		one(n.getTrueBranch(), n::setTrueBranch);
		// A null false branch is skipped by `one`; removing a branch sets it to null.
		one(n.getFalseBranch(), n::setFalseBranch);
	}

	@Override public void visitSelectStmt(SelectStmt n) { each(n.getStatementsList(), n::removeStatements, n::setStatements); }
	@Override public void visitSpecialTypeStmt(SpecialTypeStmt n) { each(n.getArgumentsList(), n::removeArguments, n::setArguments); }
	@Override public void visitWaitStmt(WaitStmt n) { one(n.getMinBound(), n::setMinBound); one(n.getMaxBound(), n::setMaxBound); }
	@Override public void visitAssignStmt(AssignStmt n) { one(n.getLhs(), n::setLhs); one(n.getRhs(), n::setRhs); }

	@Override public void visitTransition(Transition n) {
		each(n.getDeferredEventsList(), n::removeDeferredEvents, n::setDeferredEvents);
		one(n.getBehavior(), n::setBehavior);
	}

	@Override public void visitBlock(Block n) { each(n.getStatementsList(), n::removeStatements, n::setStatements); }
	@Override public void visitWhileStmt(WhileStmt n) { one(n.getCondition(), n::setCondition); one(n.getBody(), n::setBody); }
	@Override public void visitForeachStmt(ForeachStmt n) { one(n.getVariable(), n::setVariable); one(n.getBody(), n::setBody); }
	@Override public void visitReturnStmt(ReturnStmt n) { one(n.getExpression(), n::setExpression); }

	@Override public void visitCaseStmt(CaseStmt n) {
		// The case items are handled before the selector expression.
		each(n.getItemsList(), n::removeItems, n::setItems);
		one(n.getExpression(), n::setExpression);
	}

	@Override public void visitCaseItem(CaseItem n) { one(n.getExpression(), n::setExpression); one(n.getBlock(), n::setBlock); }
	@Override public void visitGuardStmt(GuardStmt n) { one(n.getExpression(), n::setExpression); }
	@Override public void visitRecordLit(RecordLit n) { each(n.getValueList(), n::removeValue, n::setValue); }
	@Override public void visitFieldLiteral(FieldLiteral n) { one(n.getValue(), n::setValue); }
	@Override public void visitUnionLiteral(UnionLiteral n) { one(n.getExpression(), n::setExpression); }
	@Override public void visitArrayLit(ArrayLit n) { collection(n); }
	@Override public void visitQueueLit(QueueLit n) { collection(n); }
	@Override public void visitUnaryExp(UnaryExp n) { one(n.getOperand(), n::setOperand); }
	@Override public void visitBinaryExp(BinaryExp n) { each(n.getOperandsList(), n::removeOperands, n::setOperands); }
	@Override public void visitIndexedExp(IndexedExp n) { one(n.getPrefix(), n::setPrefix); one(n.getIndex(), n::setIndex); }
	@Override public void visitSelectedExp(SelectedExp n) { one(n.getPrefix(), n::setPrefix); }
	@Override public void visitFunctionCall(FunctionCall n) { each(n.getArgumentsList(), n::removeArguments, n::setArguments); }

	/**
	 * Array and queue literals share this one path through their common value list.
	 */
	private void collection(CollectionLit n) { each(n.getValueList(), n::removeValue, n::setValue); }
}

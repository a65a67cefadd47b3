/*
 * Declares a callback for each kind of ABCD model node, grouped as types, declarations, statements
 * and expressions, plus Stub, a base class whose implementations of all of them do nothing. Each
 * callback takes only the node and returns void, so a visitor that computes something must keep
 * its result in its own fields. Nothing here decides whether, or in what order, child nodes are
 * visited. A concrete visitor can extend Stub and override just the callbacks it needs. Adding a
 * model class means adding a method here and a matching override in Stub, or Stub stops compiling
 * because it is a concrete class.
 */
package org.tortazo.ABCD;

import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.Asynchronous;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.ConstantDecl;
import org.tortazo.ABCD.model.declarations.EventPool;
import org.tortazo.ABCD.model.declarations.Field;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.State;
import org.tortazo.ABCD.model.declarations.Synchronous;
import org.tortazo.ABCD.model.declarations.TypeDecl;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Any;
import org.tortazo.ABCD.model.expressions.ArrayLit;
import org.tortazo.ABCD.model.expressions.BinaryExp;
import org.tortazo.ABCD.model.expressions.FalseLit;
import org.tortazo.ABCD.model.expressions.FieldLiteral;
import org.tortazo.ABCD.model.expressions.FunctionCall;
import org.tortazo.ABCD.model.expressions.IndexedExp;
import org.tortazo.ABCD.model.expressions.IntegerLit;
import org.tortazo.ABCD.model.expressions.QueueLit;
import org.tortazo.ABCD.model.expressions.RecordLit;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.expressions.SelectedExp;
import org.tortazo.ABCD.model.expressions.TrueLit;
import org.tortazo.ABCD.model.expressions.UnaryExp;
import org.tortazo.ABCD.model.expressions.UnionLiteral;
import org.tortazo.ABCD.model.statements.AssignStmt;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.CaseItem;
import org.tortazo.ABCD.model.statements.CaseStmt;
import org.tortazo.ABCD.model.statements.DeferredEvent;
import org.tortazo.ABCD.model.statements.ForeachStmt;
import org.tortazo.ABCD.model.statements.GuardStmt;
import org.tortazo.ABCD.model.statements.IfStmt;
import org.tortazo.ABCD.model.statements.InputStmt;
import org.tortazo.ABCD.model.statements.LoopStmt;
import org.tortazo.ABCD.model.statements.NullStmt;
import org.tortazo.ABCD.model.statements.OutputStmt;
import org.tortazo.ABCD.model.statements.ReceiveStmt;
import org.tortazo.ABCD.model.statements.ReturnStmt;
import org.tortazo.ABCD.model.statements.SelectStmt;
import org.tortazo.ABCD.model.statements.SendStmt;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;
import org.tortazo.ABCD.model.statements.ToStmt;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.statements.WaitStmt;
import org.tortazo.ABCD.model.statements.WhileStmt;
import org.tortazo.ABCD.model.types.Array;
import org.tortazo.ABCD.model.types.BoolType;
import org.tortazo.ABCD.model.types.IntType;
import org.tortazo.ABCD.model.types.Interval;
import org.tortazo.ABCD.model.types.MutexType;
import org.tortazo.ABCD.model.types.NatType;
import org.tortazo.ABCD.model.types.NoneType;
import org.tortazo.ABCD.model.types.Queue;
import org.tortazo.ABCD.model.types.Record;
import org.tortazo.ABCD.model.types.SemaphoreType;
import org.tortazo.ABCD.model.types.TimerType;
import org.tortazo.ABCD.model.types.Union;

/**
 * Interface that is used to traverse the model objects with the visitor patter.
 *
 */
public interface ABCDVisitor {
  /**
   * Type callbacks run from here through visitQueue, and all of them take classes from the model's
   * types package.
   */
  void visitBoolType(BoolType toVisit);

  void visitNatType(NatType toVisit);

  void visitIntType(IntType toVisit);

  void visitNoneType(NoneType toVisit);

  void visitTimerType(TimerType toVisit);

  void visitSemaphoreType(SemaphoreType toVisit);

  void visitMutexType(MutexType toVisit);

  void visitInterval(Interval toVisit);

  void visitUnion(Union toVisit);

  void visitRecord(Record toVisit);

  void visitArray(Array toVisit);

  void visitQueue(Queue toVisit);

  /**
   * Callbacks from here through visitABCDSystem take classes from the declarations package;
   * TypeDecl and Field belong to that group, not to the types group above.
   */
  void visitTypeDecl(TypeDecl toVisit);

  void visitField(Field toVisit);

  /**
   * Synchronous, Asynchronous and EventPool each get their own callback beside ChannelTypeDecl, so
   * a visitor that treats them alike must override every one of them.
   */
  void visitSynchronous(Synchronous toVisit);

  void visitAsynchronous(Asynchronous toVisit);

  void visitEventPool(EventPool toVisit);

  void visitChannelTypeDecl(ChannelTypeDecl toVisit);

  void visitConstantDecl(ConstantDecl toVisit);

  void visitVariableDecl(VariableDecl toVisit);

  void visitParameterDecl(ParameterDecl toVisit);

  void visitChannelDecl(ChannelDecl toVisit);

  void visitPort(Port toVisit);

  void visitProcessDecl(ProcessDecl toVisit);

  void visitFunctionDecl(FunctionDecl toVisit);

  void visitState(State toVisit);

  void visitPortMap(PortMap toVisit);

  void visitArgumentMap(ArgumentMap toVisit);

  void visitProcessInstance(ProcessInstance toVisit);

  /**
   * Receives the ABCDSystem node only; no callback declared here reaches the system's contents by
   * itself.
   */
  void visitABCDSystem(ABCDSystem toVisit);

  /**
   * Statement callbacks run from here through visitGuardStmt and take classes from the statements
   * package. They include DeferredEvent, Transition, Block and CaseItem, whose names lack the Stmt
   * suffix.
   */
  void visitInputStmt(InputStmt toVisit);

  void visitOutputStmt(OutputStmt toVisit);

  void visitSendStmt(SendStmt toVisit);

  void visitReceiveStmt(ReceiveStmt toVisit);

  void visitToStmt(ToStmt toVisit);

  void visitLoopStmt(LoopStmt toVisit);

  void visitIfStmt(IfStmt toVisit);

  void visitSelectStmt(SelectStmt toVisit);

  void visitSpecialTypeStmt(SpecialTypeStmt toVisit);

  void visitWaitStmt(WaitStmt toVisit);

  void visitAssignStmt(AssignStmt toVisit);

  void visitDeferredEvent(DeferredEvent toVisit);

  void visitTransition(Transition toVisit);

  void visitBlock(Block toVisit);

  void visitWhileStmt(WhileStmt toVisit);

  void visitForeachStmt(ForeachStmt toVisit);

  void visitNullStmt(NullStmt toVisit);

  void visitReturnStmt(ReturnStmt toVisit);

  void visitCaseStmt(CaseStmt toVisit);

  /**
   * CaseItem has a callback separate from visitCaseStmt, so a visitor that handles case statements
   * sees an item's contents only when visitCaseItem is called for it.
   */
  void visitCaseItem(CaseItem toVisit);

  void visitGuardStmt(GuardStmt toVisit);

  /**
   * Expression callbacks run from here through visitAny, and all of them take classes from the
   * expressions package.
   */
  void visitIntegerLit(IntegerLit toVisit);

  void visitTrueLit(TrueLit toVisit);

  void visitFalseLit(FalseLit toVisit);

  void visitRecordLit(RecordLit toVisit);

  /**
   * FieldLiteral and UnionLiteral are spelled with the full Literal suffix, unlike the other Lit
   * classes, so overrides must use these exact names.
   */
  void visitFieldLiteral(FieldLiteral toVisit);

  void visitUnionLiteral(UnionLiteral toVisit);

  void visitArrayLit(ArrayLit toVisit);

  void visitQueueLit(QueueLit toVisit);

  void visitUnaryExp(UnaryExp toVisit);

  void visitBinaryExp(BinaryExp toVisit);

  void visitIndexedExp(IndexedExp toVisit);

  void visitSelectedExp(SelectedExp toVisit);

  void visitReference(Reference toVisit);

  void visitFunctionCall(FunctionCall toVisit);

  void visitAny(Any toVisit);

  /**
   * No-op implementation of every callback. A subclass overrides only the nodes it cares about,
   * and every node it leaves alone is silently ignored. Stub never descends into a node's
   * children, so any walk over nested nodes has to come from the subclass or from whatever
   * dispatches to the visitor.
   */
  class Stub implements ABCDVisitor {

    /**
     * Each override in Stub has an empty body, so calling a callback on a plain Stub returns at
     * once with no effect.
     */
    @Override
    public void visitBoolType(BoolType toVisit) {
        // Do nothing
    }

    @Override
    public void visitNatType(NatType toVisit) {
        // Do nothing
    }

    @Override
    public void visitIntType(IntType toVisit) {
        // Do nothing
    }

    @Override
    public void visitNoneType(NoneType toVisit) {
        // Do nothing
    }
    
    @Override
    public void visitTimerType(TimerType toVisit) {
        // Do nothing
    }

    @Override
    public void visitSemaphoreType(SemaphoreType toVisit) {
        // Do nothing
    }

    @Override
    public void visitMutexType(MutexType toVisit) {
        // Do nothing
    }

    @Override
    public void visitInterval(Interval toVisit) {
        // Do nothing
    }

    @Override
    public void visitUnion(Union toVisit) {
        // Do nothing
    }

    @Override
    public void visitRecord(Record toVisit) {
        // Do nothing
    }

    @Override
    public void visitArray(Array toVisit) {
        // Do nothing
    }

    @Override
    public void visitQueue(Queue toVisit) {
        // Do nothing
    }

    /**
     * Declaration callbacks in Stub are empty too, so a subclass that collects declarations must
     * override each kind it needs; for example, it needs both visitConstantDecl and
     * visitVariableDecl to see constants as well as variables.
     */
    @Override
    public void visitTypeDecl(TypeDecl toVisit) {
        // Do nothing
    }

    @Override
    public void visitField(Field toVisit) {
        // Do nothing
    }

    @Override
    public void visitSynchronous(Synchronous toVisit) {
        // Do nothing
    }

    @Override
    public void visitAsynchronous(Asynchronous toVisit) {
        // Do nothing
    }

    @Override
    public void visitEventPool(EventPool toVisit) {
        // Do nothing
    }

    @Override
    public void visitChannelTypeDecl(ChannelTypeDecl toVisit) {
        // Do nothing
    }

    @Override
    public void visitConstantDecl(ConstantDecl toVisit) {
         // Do nothing
    }

    @Override
    public void visitVariableDecl(VariableDecl toVisit) {
        // Do nothing
    }

    @Override
    public void visitParameterDecl(ParameterDecl toVisit) {
         // Do nothing
    }

    @Override
    public void visitChannelDecl(ChannelDecl toVisit) {
         // Do nothing
    }

    @Override
    public void visitPort(Port toVisit) {
         // Do nothing
    }

    @Override
    public void visitProcessDecl(ProcessDecl toVisit) {
         // Do nothing
    }

    @Override
    public void visitFunctionDecl(FunctionDecl toVisit) {
         // Do nothing
    }

    @Override
    public void visitState(State toVisit) {
         // Do nothing
    }

    @Override
    public void visitPortMap(PortMap toVisit) {
         // Do nothing
    }

    @Override
    public void visitArgumentMap(ArgumentMap toVisit) {
         // Do nothing
    }

    @Override
    public void visitProcessInstance(ProcessInstance toVisit) {
         // Do nothing
    }

    /**
     * Overriding visitABCDSystem alone gives a subclass the system node but none of its parts,
     * because Stub's other callbacks still do nothing.
     */
    @Override
    public void visitABCDSystem(ABCDSystem toVisit) {
         // Do nothing
    }

    /**
     * Statement callbacks in Stub start here, and all of them are empty; a subclass that overrides
     * one statement kind still ignores every other kind.
     */
    @Override
    public void visitInputStmt(InputStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitOutputStmt(OutputStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitSendStmt(SendStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitReceiveStmt(ReceiveStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitToStmt(ToStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitLoopStmt(LoopStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitIfStmt(IfStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitSelectStmt(SelectStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitSpecialTypeStmt(SpecialTypeStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitWaitStmt(WaitStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitAssignStmt(AssignStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitDeferredEvent(DeferredEvent toVisit) {
         // Do nothing
    }

    @Override
    public void visitTransition(Transition toVisit) {
         // Do nothing
    }

    /**
     * visitBlock is empty, so a subclass that overrides statement callbacks but not visitBlock
     * gets nothing from Stub that walks the statements inside a block.
     */
    @Override
    public void visitBlock(Block toVisit) {
         // Do nothing
    }

    @Override
    public void visitWhileStmt(WhileStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitForeachStmt(ForeachStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitNullStmt(NullStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitReturnStmt(ReturnStmt toVisit) {
         // Do nothing
    }

    @Override
    public void visitCaseStmt(CaseStmt toVisit) {
         // Do nothing
    }

    /**
     * Empty like visitCaseStmt, so overriding only one of the two leaves the other kind of node
     * ignored.
     */
    @Override
    public void visitCaseItem(CaseItem toVisit) {
         // Do nothing
    }

    @Override
    public void visitGuardStmt(GuardStmt toVisit) {
         // Do nothing
    }

    /**
     * Expression callbacks in Stub start here; a subclass that evaluates or prints expressions has
     * to override each literal and operator kind it expects to meet.
     */
    @Override
    public void visitIntegerLit(IntegerLit toVisit) {
         // Do nothing
    }

    @Override
    public void visitTrueLit(TrueLit toVisit) {
         // Do nothing
    }

    @Override
    public void visitFalseLit(FalseLit toVisit) {
         // Do nothing
    }

    @Override
    public void visitRecordLit(RecordLit toVisit) {
         // Do nothing
    }

    @Override
    public void visitFieldLiteral(FieldLiteral toVisit) {
         // Do nothing
    }

    @Override
    public void visitUnionLiteral(UnionLiteral toVisit) {
         // Do nothing
    }

    @Override
    public void visitArrayLit(ArrayLit toVisit) {
         // Do nothing
    }

    @Override
    public void visitQueueLit(QueueLit toVisit) {
         // Do nothing
    }

    @Override
    public void visitUnaryExp(UnaryExp toVisit) {
         // Do nothing
    }

    /**
     * An empty visitBinaryExp does not reach the operands, so a subclass that wants them must
     * override this callback itself.
     */
    @Override
    public void visitBinaryExp(BinaryExp toVisit) {
         // Do nothing
    }

    @Override
    public void visitIndexedExp(IndexedExp toVisit) {
         // Do nothing
    }

    @Override
    public void visitSelectedExp(SelectedExp toVisit) {
         // Do nothing
    }

    @Override
    public void visitReference(Reference toVisit) {
         // Do nothing
    }

    @Override
    public void visitFunctionCall(FunctionCall toVisit) {
         // Do nothing
    }

    /**
     * As the last override in Stub, visitAny is where the empty counterpart of any new interface
     * callback is added, which keeps Stub compiling as a concrete class.
     */
    @Override
    public void visitAny(Any toVisit) {
         // Do nothing
    }
  }
}

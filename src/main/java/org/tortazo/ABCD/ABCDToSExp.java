package org.tortazo.ABCD;

import static org.xid.basics.sexp.S.addChildIfNotNull;
import static org.xid.basics.sexp.S.booleanToSExp;
import static org.xid.basics.sexp.S.enumToSExp;
import static org.xid.basics.sexp.S.intToSExp;
import static org.xid.basics.sexp.S.satom;
import static org.xid.basics.sexp.S.slist;
import static org.xid.basics.sexp.S.stringToSExp;

import java.io.IOException;
import java.util.Set;
import java.util.Stack;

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
import org.tortazo.ABCD.model.kernel.Declaration;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.Type;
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
import org.xid.basics.sexp.SExp;
import org.xid.basics.sexp.SList;
import org.xid.basics.sexp.model.ModelToSExp;
import org.xid.basics.sexp.model.Referencer;

public class ABCDToSExp implements ABCDVisitor {
  /**
   * Instance context holding map from {@link Object} to
   * reference strings, as well as the calls stack to
   * guarantee the unicity of the string references.
   */
  private final ModelToSExp context;

  /**
   * The stack of SExps, where the last pushed element is expected to
   * be that just returned by a visit, or to be visit result.
   * This should always be empty at the end of the translation.
   */
  private final Stack<SExp> sexpStack = new Stack<SExp>();

  /**
   * Just push the given SExp at the top of the stack.
   * @param sexp The SExp to be pushed.
   */
  public void pushSExp(SExp sexp) {
    // Every visit method ends with exactly one push. A parent calls accept on a child and then
    // pops immediately, so the stack depth is the same before and after each child visit. A visit
    // that pushed zero or two items would make the parent take the wrong SExp.
    this.sexpStack.push(sexp);
  }

  /**
   * Pops an SExp from the stack. Called by visits of
   * upper level to retrieve their need SExp components.
   *
   * The caller is expected to know that an SExp will need to remain
   * in the stack for its own caller, and not just be the last pushed
   * one.
   * @return The Top SExp in the stack.
   */
  public SExp popSExp() {
    // This has no guard. Popping more than was pushed throws EmptyStackException from
    // java.util.Stack.
    return this.sexpStack.pop();
  }

  /**
   * Instantiates a new instance of the visitor, creating the context and
   * stacks attributes.
   * @param referencer The object in charge of giving reference strings
   *     to be used to serialise internal references.
   */
  public ABCDToSExp(Referencer referencer) {
    super();
    // A new context per translator keeps reference strings and the set of missing objects from
    // leaking between separate translations. A single instance is meant to translate one object
    // tree.
    this.context = new ModelToSExp(referencer);
  }

  // Type Visits

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitBoolType(BoolType toVisit) {
    // The object is registered in the context for the whole visit. Any reference to it made during
    // or after the visit counts as defined, so it is not reported by missingObjects.
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("boolType"));
    // The context is popped before the result is pushed. This matches the push above, so nested
    // visits unwind in strict reverse order. The same push, build, pop, push-result order repeats
    // in every visit below.
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitNatType(NatType toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("natType"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitIntType(IntType toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("intType"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitNoneType(NoneType toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("noneType"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitTimerType(TimerType toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("timerType"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitSemaphoreType(SemaphoreType toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("semaphoreType"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitMutexType(MutexType toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("mutexType"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitInterval(Interval toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("interval"));
    // Bounds are optional and omitted when null, so an interval may carry only a mini, only a
    // maxi, or neither. Each bound is an expression visited inline, not a reference.
    if (toVisit.getMini() != null) {
      SExp referenceSExp = slist(satom("mini"));
      toVisit.getMini().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    // The maxi entry always comes after mini when both are present. Child order follows the order
    // of these addChild calls.
    if (toVisit.getMaxi() != null) {
      SExp referenceSExp = slist(satom("maxi"));
      toVisit.getMaxi().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitUnion(Union toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("union"));
    // An empty field list produces no fieldsSet entry at all, not an empty list. An absent
    // fieldsSet therefore means zero fields.
    if (toVisit.getFieldsCount() > 0) {
      SExp referenceSExp = slist(satom("fieldsSet"));
      for (Field child : toVisit.getFieldsList()) {
        // Fields are nested in full here. Each field's own parent link is written only as a
        // reference, which prevents the traversal from recursing back into this union.
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitRecord(Record toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("record"));
    // The same rule applies as for unions: with no fields, the fieldsSet entry is left out.
    if (toVisit.getFieldsCount() > 0) {
      SExp referenceSExp = slist(satom("fieldsSet"));
      for (Field child : toVisit.getFieldsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitArray(Array toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("array"));
    // The element type is written as a reference, not visited inline. A type can be shared by many
    // declarations and must be defined once elsewhere, or it will appear in missingObjects.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    // The size is an expression and is nested in full. Type and size are handled differently on
    // purpose: one is shared, the other is owned.
    if (toVisit.getSize() != null) {
      SExp referenceSExp = slist(satom("size"));
      toVisit.getSize().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitQueue(Queue toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("queue"));
    // As with arrays, the element type is a reference and the size is an owned expression nested
    // inline.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getSize() != null) {
      SExp referenceSExp = slist(satom("size"));
      toVisit.getSize().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitTypeDecl(TypeDecl toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("typeDecl"));
    // addChildIfNotNull leaves out the name entry when stringToSExp yields nothing for a null
    // name. A declaration without a name still serialises.
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // The declared type is referenced, not nested. The type itself has to be visited through the
    // system's coreTypesSet or another owner for the reference to resolve.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitField(Field toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("field"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // The field's type is a reference to a type defined elsewhere.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    // The parent (the owning union or record) is written only as a reference. Visiting it inline
    // would re-enter visitUnion or visitRecord, which visits this field again without end.
    if (toVisit.getParent() != null) {
      SExp referenceSExp = slist(satom("parent"));
      referenceSExp.addChild(this.context.createReference(toVisit.getParent()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitSynchronous(Synchronous toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("synchronous"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitAsynchronous(Asynchronous toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("asynchronous"));
    // The flag is written only when true, so a missing isBlocking entry stands for false. Writing
    // false explicitly would change the output shape.
    if (toVisit.isIsBlocking()) {
      result.addChild(booleanToSExp("isBlocking", toVisit.isIsBlocking()));
    }
    // The buffer size is an owned expression and is nested in full.
    if (toVisit.getSize() != null) {
      SExp referenceSExp = slist(satom("size"));
      toVisit.getSize().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitEventPool(EventPool toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("eventPool"));
    // A pool with no size expression serialises as just the eventPool head.
    if (toVisit.getSize() != null) {
      SExp referenceSExp = slist(satom("size"));
      toVisit.getSize().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitChannelTypeDecl(ChannelTypeDecl toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("channelTypeDecl"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // The carried type is shared and so is referenced. The synchronization policy below is owned
    // and is visited inline.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    // The policy is a Synchronous, Asynchronous or EventPool node, each of which pushes one SExp
    // that is popped straight back here.
    if (toVisit.getSynchronizationPolicy() != null) {
      SExp referenceSExp = slist(satom("synchronizationPolicy"));
      toVisit.getSynchronizationPolicy().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  // Declaration visits

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitConstantDecl(ConstantDecl toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("constantDecl"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // Type is referenced, value is nested, container is referenced. Only owned sub-objects are
    // visited; everything reachable by other paths goes through createReference.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getValue() != null) {
      SExp referenceSExp = slist(satom("value"));
      toVisit.getValue().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    // The container is the enclosing declaration. Nesting it would recurse into the visit that is
    // already in progress, so it is written as a reference.
    if (toVisit.getContainer() != null) {
      SExp referenceSExp = slist(satom("container"));
      referenceSExp.addChild(this.context.createReference(toVisit.getContainer()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitVariableDecl(VariableDecl toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("variableDecl"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // isLTT is written only when true. A missing entry means false.
    if (toVisit.isIsLTT()) {
      result.addChild(booleanToSExp("isLTT", toVisit.isIsLTT()));
    }
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    // The initial value is an owned expression and is written only when present.
    if (toVisit.getValue() != null) {
      SExp referenceSExp = slist(satom("value"));
      toVisit.getValue().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    // The back-link to the container is a reference, for the same reason as for constants: the
    // container is normally the object whose visit is nesting this one.
    if (toVisit.getContainer() != null) {
      SExp referenceSExp = slist(satom("container"));
      referenceSExp.addChild(this.context.createReference(toVisit.getContainer()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitParameterDecl(ParameterDecl toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("parameterDecl"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    // A default value, when present, is nested as an expression.
    if (toVisit.getValue() != null) {
      SExp referenceSExp = slist(satom("value"));
      toVisit.getValue().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    // The container is a reference back to the owning process or function declaration.
    if (toVisit.getContainer() != null) {
      SExp referenceSExp = slist(satom("container"));
      referenceSExp.addChild(this.context.createReference(toVisit.getContainer()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitChannelDecl(ChannelDecl toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("channelDecl"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // A channel carries only a name and a referenced channel type. The channel type's own
    // definition comes from the system's channelTypesSet.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitPort(Port toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("port"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // isInput is written only when true, so an output port has no isInput entry at all.
    if (toVisit.isIsInput()) {
      result.addChild(booleanToSExp("isInput", toVisit.isIsInput()));
    }
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    // The port's container is written as a reference to its owning process declaration.
    if (toVisit.getContainer() != null) {
      SExp referenceSExp = slist(satom("container"));
      referenceSExp.addChild(this.context.createReference(toVisit.getContainer()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitProcessDecl(ProcessDecl toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("processDecl"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // Each collection below is emitted only when it has elements, and always in this order: ports,
    // parameters, variables, transitions, states, initialization. Empty ones are left out
    // entirely.
    if (toVisit.getPortsCount() > 0) {
      SExp referenceSExp = slist(satom("portsSet"));
      for (Port child : toVisit.getPortsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getParametersCount() > 0) {
      SExp referenceSExp = slist(satom("parametersSet"));
      for (ParameterDecl child : toVisit.getParametersList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getVariablesCount() > 0) {
      SExp referenceSExp = slist(satom("variablesSet"));
      for (VariableDecl child : toVisit.getVariablesList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getTransitionsCount() > 0) {
      SExp referenceSExp = slist(satom("transitionsSet"));
      // Transitions are nested before states, yet they refer to states through from and ToStmt.
      // This works because references are resolved by the context regardless of visit order, as
      // long as each state is visited somewhere.
      for (Transition child : toVisit.getTransitionsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getStatesCount() > 0) {
      SExp referenceSExp = slist(satom("statesSet"));
      // States are defined here. Every state referenced by a transition or a ToStmt must be in
      // this list, or it will be reported by missingObjects.
      for (State child : toVisit.getStatesList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    // The initialization statement is owned by the process and is nested in full.
    if (toVisit.getInitialization() != null) {
      SExp referenceSExp = slist(satom("initialization"));
      toVisit.getInitialization().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitFunctionDecl(FunctionDecl toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("functionDecl"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // This is the return type, referenced rather than nested.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getParametersCount() > 0) {
      SExp referenceSExp = slist(satom("parametersSet"));
      for (ParameterDecl child : toVisit.getParametersList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getVariablesCount() > 0) {
      SExp referenceSExp = slist(satom("variablesSet"));
      for (VariableDecl child : toVisit.getVariablesList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    // The body is an owned statement tree. ReturnStmt nodes inside it nest their expressions in
    // the usual way.
    if (toVisit.getBody() != null) {
      SExp referenceSExp = slist(satom("body"));
      toVisit.getBody().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitState(State toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("state"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // The parent is written as a reference, because the owning process visits its states and
    // nesting the parent would loop back.
    if (toVisit.getParent() != null) {
      SExp referenceSExp = slist(satom("parent"));
      referenceSExp.addChild(this.context.createReference(toVisit.getParent()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitPortMap(PortMap toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("portMap"));
    // Both the textual formalName and a reference to the formal port are written. The name is kept
    // even when the formal link is null.
    addChildIfNotNull(result, stringToSExp("formalName", toVisit.getFormalName()));
    if (toVisit.getFormal() != null) {
      SExp referenceSExp = slist(satom("formal"));
      referenceSExp.addChild(this.context.createReference(toVisit.getFormal()));
      result.addChild(referenceSExp);
    }
    // The actual is an owned expression and is nested.
    if (toVisit.getActual() != null) {
      SExp referenceSExp = slist(satom("actual"));
      toVisit.getActual().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitArgumentMap(ArgumentMap toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("argumentMap"));
    // As with PortMap, the formal name is written as text and the formal declaration as a
    // reference.
    addChildIfNotNull(result, stringToSExp("formalName", toVisit.getFormalName()));
    if (toVisit.getFormal() != null) {
      SExp referenceSExp = slist(satom("formal"));
      referenceSExp.addChild(this.context.createReference(toVisit.getFormal()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getActual() != null) {
      SExp referenceSExp = slist(satom("actual"));
      toVisit.getActual().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    // The container is a reference to the owning call or process instance. It is not visited,
    // because that object's visit is the one nesting this map.
    if (toVisit.getContainer() != null) {
      SExp referenceSExp = slist(satom("container"));
      referenceSExp.addChild(this.context.createReference(toVisit.getContainer()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitProcessInstance(ProcessInstance toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("processInstance"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    addChildIfNotNull(result, stringToSExp("instanceName", toVisit.getInstanceName()));
    if (toVisit.getArgumentsCount() > 0) {
      SExp referenceSExp = slist(satom("argumentsSet"));
      for (ArgumentMap child : toVisit.getArgumentsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    // The instantiated process is referenced. Its definition must come from the system's
    // processesSet.
    if (toVisit.getProcess() != null) {
      SExp referenceSExp = slist(satom("process"));
      referenceSExp.addChild(this.context.createReference(toVisit.getProcess()));
      result.addChild(referenceSExp);
    }
    // Input and output port maps are kept in separate lists, and each is omitted when empty.
    if (toVisit.getInputsCount() > 0) {
      SExp referenceSExp = slist(satom("inputsSet"));
      for (PortMap child : toVisit.getInputsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getOutputsCount() > 0) {
      SExp referenceSExp = slist(satom("outputsSet"));
      for (PortMap child : toVisit.getOutputsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    // The parent is a reference to the enclosing system, avoiding recursion into visitABCDSystem.
    if (toVisit.getParent() != null) {
      SExp referenceSExp = slist(satom("parent"));
      referenceSExp.addChild(this.context.createReference(toVisit.getParent()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitABCDSystem(ABCDSystem toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("aBCDSystem"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    // The top-level sets are written in this fixed order, each only when non-empty. Everything
    // referenced by inner nodes (types, processes, functions, channels) should be defined in one
    // of these lists.
    if (toVisit.getConstantsCount() > 0) {
      SExp referenceSExp = slist(satom("constantsSet"));
      for (ConstantDecl child : toVisit.getConstantsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getVariablesCount() > 0) {
      SExp referenceSExp = slist(satom("variablesSet"));
      for (VariableDecl child : toVisit.getVariablesList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    // Core types are visited inline here. This is where shared built-in type instances get
    // defined, so that references to them from type declarations resolve.
    if (toVisit.getCoreTypesCount() > 0) {
      SExp referenceSExp = slist(satom("coreTypesSet"));
      for (Type child : toVisit.getCoreTypesList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getTypesCount() > 0) {
      SExp referenceSExp = slist(satom("typesSet"));
      for (TypeDecl child : toVisit.getTypesList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getChannelTypesCount() > 0) {
      SExp referenceSExp = slist(satom("channelTypesSet"));
      for (ChannelTypeDecl child : toVisit.getChannelTypesList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getChannelsCount() > 0) {
      SExp referenceSExp = slist(satom("channelsSet"));
      for (ChannelDecl child : toVisit.getChannelsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getFunctionsCount() > 0) {
      SExp referenceSExp = slist(satom("functionsSet"));
      for (FunctionDecl child : toVisit.getFunctionsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getProcessesCount() > 0) {
      SExp referenceSExp = slist(satom("processesSet"));
      for (ProcessDecl child : toVisit.getProcessesList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getCompositionCount() > 0) {
      SExp referenceSExp = slist(satom("compositionSet"));
      for (ProcessInstance child : toVisit.getCompositionList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    // The declarationsSet holds references only, never definitions. Any declaration listed here
    // but not also visited through one of the sets above ends up in missingObjects and makes
    // getResult throw.
    if (toVisit.getDeclarationsCount() > 0) {
      SExp referenceSExp = slist(satom("declarationsSet"));
      for (Declaration child : toVisit.getDeclarationsList()) {
        referenceSExp.addChild(this.context.createReference(child));
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  // Statements visits

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitInputStmt(InputStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("inputStmt"));
    // The port is referenced; the transferred expression is nested. The same shape is used by the
    // output, send and receive statements.
    if (toVisit.getPort() != null) {
      SExp referenceSExp = slist(satom("port"));
      referenceSExp.addChild(this.context.createReference(toVisit.getPort()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitOutputStmt(OutputStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("outputStmt"));
    // The port is a reference to a Port defined in its process's portsSet.
    if (toVisit.getPort() != null) {
      SExp referenceSExp = slist(satom("port"));
      referenceSExp.addChild(this.context.createReference(toVisit.getPort()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitSendStmt(SendStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("sendStmt"));
    // The port is referenced and must be defined elsewhere; the expression is owned.
    if (toVisit.getPort() != null) {
      SExp referenceSExp = slist(satom("port"));
      referenceSExp.addChild(this.context.createReference(toVisit.getPort()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitReceiveStmt(ReceiveStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("receiveStmt"));
    // The same layout as the other port statements: a port reference followed by an owned
    // expression.
    if (toVisit.getPort() != null) {
      SExp referenceSExp = slist(satom("port"));
      referenceSExp.addChild(this.context.createReference(toVisit.getPort()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitToStmt(ToStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("toStmt"));
    // The target state is referenced, not nested. Nesting it would duplicate a definition that
    // belongs to the process's statesSet.
    if (toVisit.getState() != null) {
      SExp referenceSExp = slist(satom("state"));
      referenceSExp.addChild(this.context.createReference(toVisit.getState()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitLoopStmt(LoopStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("loopStmt"));
    // The loop statement writes only a reference to its parent. It has no nested body of its own
    // here, so referencing avoids re-visiting the enclosing statement.
    if (toVisit.getParent() != null) {
      SExp referenceSExp = slist(satom("parent"));
      referenceSExp.addChild(this.context.createReference(toVisit.getParent()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitIfStmt(IfStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("ifStmt"));
    // The condition and both branches are owned and nested. A missing falseBranch simply produces
    // no falseBranch entry.
    if (toVisit.getCondition() != null) {
      SExp referenceSExp = slist(satom("condition"));
      toVisit.getCondition().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    if (toVisit.getTrueBranch() != null) {
      SExp referenceSExp = slist(satom("trueBranch"));
      toVisit.getTrueBranch().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    if (toVisit.getFalseBranch() != null) {
      SExp referenceSExp = slist(satom("falseBranch"));
      toVisit.getFalseBranch().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitSelectStmt(SelectStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("selectStmt"));
    // An empty select produces only the selectStmt head.
    if (toVisit.getStatementsCount() > 0) {
      SExp referenceSExp = slist(satom("statementsSet"));
      for (Statement child : toVisit.getStatementsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitSpecialTypeStmt(SpecialTypeStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("specialTypeStmt"));
    // The selector is plain text; the receiver is a reference to an object defined elsewhere; the
    // arguments are owned expressions.
    addChildIfNotNull(result, stringToSExp("selector", toVisit.getSelector()));
    if (toVisit.getReceiver() != null) {
      SExp referenceSExp = slist(satom("receiver"));
      referenceSExp.addChild(this.context.createReference(toVisit.getReceiver()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getArgumentsCount() > 0) {
      SExp referenceSExp = slist(satom("argumentsSet"));
      for (Expression child : toVisit.getArgumentsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitWaitStmt(WaitStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("waitStmt"));
    // Either bound may be absent. Each is written only when non-null, minBound before maxBound.
    if (toVisit.getMinBound() != null) {
      SExp referenceSExp = slist(satom("minBound"));
      toVisit.getMinBound().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    if (toVisit.getMaxBound() != null) {
      SExp referenceSExp = slist(satom("maxBound"));
      toVisit.getMaxBound().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitAssignStmt(AssignStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("assignStmt"));
    // The left-hand side is an expression nested in full, not a reference, even though it usually
    // denotes a variable. The variable itself appears through a Reference node inside it.
    if (toVisit.getLhs() != null) {
      SExp referenceSExp = slist(satom("lhs"));
      toVisit.getLhs().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    if (toVisit.getRhs() != null) {
      SExp referenceSExp = slist(satom("rhs"));
      toVisit.getRhs().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitDeferredEvent(DeferredEvent toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("deferredEvent"));
    // Both the port and the event type are references. A deferred event owns nothing of its own.
    if (toVisit.getPort() != null) {
      SExp referenceSExp = slist(satom("port"));
      referenceSExp.addChild(this.context.createReference(toVisit.getPort()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getEventType() != null) {
      SExp referenceSExp = slist(satom("eventType"));
      referenceSExp.addChild(this.context.createReference(toVisit.getEventType()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitTransition(Transition toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("transition"));
    // The source state is a reference. The state is defined in the process's statesSet.
    if (toVisit.getFrom() != null) {
      SExp referenceSExp = slist(satom("from"));
      referenceSExp.addChild(this.context.createReference(toVisit.getFrom()));
      result.addChild(referenceSExp);
    }
    if (toVisit.getDeferredEventsCount() > 0) {
      SExp referenceSExp = slist(satom("deferredEventsSet"));
      // Deferred events are owned by the transition and are nested in list order.
      for (DeferredEvent child : toVisit.getDeferredEventsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getBehavior() != null) {
      SExp referenceSExp = slist(satom("behavior"));
      toVisit.getBehavior().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    // The parent is a reference to the owning process; visiting it would loop back into
    // visitProcessDecl.
    if (toVisit.getParent() != null) {
      SExp referenceSExp = slist(satom("parent"));
      referenceSExp.addChild(this.context.createReference(toVisit.getParent()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitBlock(Block toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("block"));
    // An empty block is written as just the block head, with no empty statementsSet.
    if (toVisit.getStatementsCount() > 0) {
      SExp referenceSExp = slist(satom("statementsSet"));
      for (Statement child : toVisit.getStatementsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitWhileStmt(WhileStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("whileStmt"));
    if (toVisit.getCondition() != null) {
      SExp referenceSExp = slist(satom("condition"));
      toVisit.getCondition().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    if (toVisit.getBody() != null) {
      SExp referenceSExp = slist(satom("body"));
      toVisit.getBody().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitForeachStmt(ForeachStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("foreachStmt"));
    // The loop variable is owned by the foreach and nested in full. This gives it a definition, so
    // references to it from the body resolve.
    if (toVisit.getVariable() != null) {
      SExp referenceSExp = slist(satom("variable"));
      toVisit.getVariable().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    if (toVisit.getBody() != null) {
      SExp referenceSExp = slist(satom("body"));
      toVisit.getBody().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitNullStmt(NullStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("nullStmt"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitReturnStmt(ReturnStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("returnStmt"));
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitCaseStmt(CaseStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("caseStmt"));
    // Items are written before the selector expression, unlike the model's usual order. Swapping
    // these changes the output layout.
    if (toVisit.getItemsCount() > 0) {
      SExp referenceSExp = slist(satom("itemsSet"));
      for (CaseItem child : toVisit.getItemsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitCaseItem(CaseItem toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("caseItem"));
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    if (toVisit.getBlock() != null) {
      SExp referenceSExp = slist(satom("block"));
      toVisit.getBlock().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitGuardStmt(GuardStmt toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("guardStmt"));
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  // Expressions visits

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitIntegerLit(IntegerLit toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("integerLit"));
    // Values are converted by intToSExp. addChildIfNotNull leaves the entry out only if that
    // conversion returns null.
    addChildIfNotNull(result, intToSExp("value", toVisit.getValue()));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitTrueLit(TrueLit toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("trueLit"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitFalseLit(FalseLit toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("falseLit"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitRecordLit(RecordLit toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("recordLit"));
    // Empty record literals carry no valueSet entry.
    if (toVisit.getValueCount() > 0) {
      SExp referenceSExp = slist(satom("valueSet"));
      for (FieldLiteral child : toVisit.getValueList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitFieldLiteral(FieldLiteral toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("fieldLiteral"));
    addChildIfNotNull(result, stringToSExp("name", toVisit.getName()));
    if (toVisit.getValue() != null) {
      SExp referenceSExp = slist(satom("value"));
      toVisit.getValue().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitUnionLiteral(UnionLiteral toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("unionLiteral"));
    // Both the selector and the type name are written as text. The resolved type is written
    // separately as a reference, further down.
    addChildIfNotNull(result, stringToSExp("selector", toVisit.getSelector()));
    addChildIfNotNull(result, stringToSExp("typeName", toVisit.getTypeName()));
    if (toVisit.getExpression() != null) {
      SExp referenceSExp = slist(satom("expression"));
      toVisit.getExpression().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    // The resolved union type is referenced and must be defined in the type sets.
    if (toVisit.getType() != null) {
      SExp referenceSExp = slist(satom("type"));
      referenceSExp.addChild(this.context.createReference(toVisit.getType()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitArrayLit(ArrayLit toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("arrayLit"));
    if (toVisit.getValueCount() > 0) {
      SExp referenceSExp = slist(satom("valueSet"));
      for (Expression child : toVisit.getValueList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitQueueLit(QueueLit toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("queueLit"));
    if (toVisit.getValueCount() > 0) {
      SExp referenceSExp = slist(satom("valueSet"));
      for (Expression child : toVisit.getValueList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitUnaryExp(UnaryExp toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("unaryExp"));
    // The operator enum is written by enumToSExp and omitted when null.
    addChildIfNotNull(result, enumToSExp("operator", toVisit.getOperator()));
    if (toVisit.getOperand() != null) {
      SExp referenceSExp = slist(satom("operand"));
      toVisit.getOperand().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitBinaryExp(BinaryExp toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("binaryExp"));
    addChildIfNotNull(result, enumToSExp("operator", toVisit.getOperator()));
    // The operands are kept in list order. A binary expression with no operands still serialises
    // with just its operator.
    if (toVisit.getOperandsCount() > 0) {
      SExp referenceSExp = slist(satom("operandsSet"));
      for (Expression child : toVisit.getOperandsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitIndexedExp(IndexedExp toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("indexedExp"));
    // Both the prefix and the index are owned sub-expressions and are nested in full.
    if (toVisit.getPrefix() != null) {
      SExp referenceSExp = slist(satom("prefix"));
      toVisit.getPrefix().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    if (toVisit.getIndex() != null) {
      SExp referenceSExp = slist(satom("index"));
      toVisit.getIndex().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitSelectedExp(SelectedExp toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("selectedExp"));
    // The selector is plain text, not a reference to a field, and the prefix is nested.
    addChildIfNotNull(result, stringToSExp("selector", toVisit.getSelector()));
    if (toVisit.getPrefix() != null) {
      SExp referenceSExp = slist(satom("prefix"));
      toVisit.getPrefix().accept(this);
      referenceSExp.addChild(this.popSExp());
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitReference(Reference toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("reference"));
    // This is the main link from expressions to declarations. The target is only referenced, so it
    // must be visited as part of some declaration list for getResult to succeed.
    if (toVisit.getRef() != null) {
      SExp referenceSExp = slist(satom("ref"));
      referenceSExp.addChild(this.context.createReference(toVisit.getRef()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitFunctionCall(FunctionCall toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("functionCall"));
    // The textual name and the resolved declaration are both written. The name survives even when
    // resolution left functionDeclaration null.
    addChildIfNotNull(result, stringToSExp("functionName", toVisit.getFunctionName()));
    if (toVisit.getArgumentsCount() > 0) {
      SExp referenceSExp = slist(satom("argumentsSet"));
      for (ArgumentMap child : toVisit.getArgumentsList()) {
        child.accept(this);
        referenceSExp.addChild(this.popSExp());
      }
      result.addChild(referenceSExp);
    }
    // The called function is referenced and must be defined in the system's functionsSet.
    if (toVisit.getFunctionDeclaration() != null) {
      SExp referenceSExp = slist(satom("functionDeclaration"));
      referenceSExp.addChild(this.context.createReference(toVisit.getFunctionDeclaration()));
      result.addChild(referenceSExp);
    }
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Translates the given model instance to an SExp.
   */
  @Override
  public void visitAny(Any toVisit) {
    this.context.push(toVisit);
    SList result = new SList();
    result.addChild(satom("any"));
    this.context.pop(toVisit);
    // Pushing the result to be eventually retrieved
    // by a the caller of the model visit.
    pushSExp(result);
  }

  /**
   * Returns the result of the translation of the objects visited, supposing
   * a single object was given to this instance of the translator through an
   * accept call.
   * @return The single result of the translation to {@link SExp} of
   *     the object visited.
   * @throws IOException If some missing objects are detected and the
   *     result might present dangling references.
   */
  public SExp getResult() throws IOException {
    // Every object referenced through createReference must also have been visited somewhere in the
    // same translation. Otherwise the output would name a reference with no definition. The check
    // runs before popping, so on failure the result stays on the stack and the caller gets an
    // IOException instead of a partial tree.
    Set<Object> missingObjects = this.missingObjects();
    if (!missingObjects.isEmpty()) {
      StringBuilder message = new StringBuilder();
      message.append("Missing object(s): ");
      int length = message.length();
      for (Object object : missingObjects) {
        // This comparison with the length of the fixed prefix puts a separator before every entry
        // except the first. For example, two missing objects give "Missing object(s): a, b.".
        if (message.length() > length) {
          message.append(", ");
        }
        message.append(object);
      }
      message.append(".");
      throw new IOException(message.toString());
    }
    // In theory, the stack holds a single SExp,
    // result of the last visit (or a series of visited
    // declarations at the top level).
    return popSExp();
  }

  /**
   * Detect and returns the collection of objects that were expected
   * to be translated and serialized but did not happen, in order to
   * avoid eventual dangling references to which no definition would
   * be provided.
   * @return The current collection of missing objects.
   */
  public Set<Object> missingObjects() {
    // The set comes from the context, which records every object that was referenced but never
    // pushed by a visit. Calling this before getResult lets a caller inspect dangling references
    // without triggering the exception.
    return this.context.missingObjects();
  }
}

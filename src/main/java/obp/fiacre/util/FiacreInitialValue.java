/*
 * Builds a default value expression for a Fiacre type by visiting it: every handled visit pushes
 * one Exp onto a private stack, and composite types first visit their element, field or argument
 * types and pop those results to build their own literal. A caller makes the type accept this
 * visitor and then calls getInitialValue. Booleans give false, naturals and integers give 0,
 * intervals give a copy of their lower bound and queues give an empty queue. Arrays, records and
 * unions are built from their parts.
 */
package obp.fiacre.util;

import java.util.Stack;

import obp.fiacre.model.Array;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.Constr;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Field;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineQueue;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.ModelCloner;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;
import obp.fiacre.model.ValuedField;

/**
 * An "abstract interpreter" to find the "initial" value of a variable.
 * Return null if no initial value was computed.
 */
public class FiacreInitialValue extends ModelVisitor.Stub {
  /**
   * Holds finished sub-results; a composite visit pops exactly the value its child visit pushed,
   * so nesting stays balanced.
   */
  private Stack<Exp> stack = new Stack<Exp>() ;
  /**
   * Produces fresh copies of expressions; after accept, popObject returns the copy.
   */
  private ModelCloner cloner = new ModelCloner() ;

  private void push(Exp e) {
    stack.push(e) ;
  }
  
  private Exp pop() {
    return stack.pop() ;
  }
  
  /**
   * Returns null when nothing was pushed, which happens for a type that no override handles; a
   * second call after one visit also returns null.
   */
  public Exp getInitialValue() {
    if (stack.isEmpty())
      return null ;
    else
      return pop() ;
  }
  
  @Override
  public void visitBoolType(BoolType toVisit) {
    BoolLiteral b = new BoolLiteral() ;
    b.setValue(false) ;
    push(b) ;
  }
  
  @Override
  public void visitNatType(NatType toVisit) {
    NatLiteral n = new NatLiteral() ;
    n.setValue(0) ;
    push(n) ;
  }
  
  @Override
  public void visitIntType(IntType toVisit) {
    NatLiteral n = new NatLiteral() ;
    n.setValue(0) ;
    push(n) ;
  }
  
  @Override
  public void visitInterval(Interval toVisit) {
    // The bound is cloned rather than pushed as is, so an interval 3..7 yields a new expression
    // equal to 3 that is separate from the type's own node.
    toVisit.getMini().accept(cloner) ;
    push(cloner.popObject(Exp.class)) ;
  }
  
  /**
   * A named type is resolved through its declaration, and the defined type is visited in its
   * place.
   */
  @Override
  public void visitTypeId(TypeId toVisit) {
    // FIXME Avoid infinite loop with recursive type ?
    toVisit.getDecl().getIs().accept(this) ;
  }
  
  @Override
  public void visitArray(Array toVisit) {
    // The size is evaluated to an int before the loop; with size 0 the element value is popped and
    // dropped, and the result is an empty inline array.
    int size = TypeUtil.computeArraySizeExpression(toVisit.getSize()) ;
    toVisit.getType().accept(this) ;
    Exp initValue = pop() ;
    InlineArray ini = new InlineArray();
    // Each pass adds the current value and then clones it for the next pass, so every element is a
    // distinct object; for size 3 this adds the original and two clones, and a third clone is made
    // but not used.
    for(int i=0;i<size;i++) {
      ini.addElem(initValue) ;
      initValue.accept(cloner) ;
      initValue = cloner.popObject(Exp.class) ;
    }
    push(ini) ;
  }
  
  @Override
  public void visitQueue(Queue toVisit) {
    // an empty queue
    push(new InlineQueue()) ;
  }
  
  @Override
  public void visitRecord(Record toVisit) {
    InlineRecord ini = new InlineRecord() ;
    // Fields keep their declared order; the valued field is added first and its value is filled in
    // after the field type has been visited.
    for (Field f : toVisit.getFieldList()) {
      ValuedField vF = new ValuedField() ;
      vF.setField(f.getName()) ;
      ini.addValue(vF) ;
      f.getType().accept(this) ;
      vF.setValue(pop()) ;
    }
    push(ini) ;
  }

  /**
   * Take the first constructor !
   */
  @Override
  public void visitUnion(Union toVisit) {
    // Only constructor 0 is used; a constructor without an argument type yields a bare constructor
    // name with no argument.
    Constr first = toVisit.getConstr(0) ;
    ConstrExp ini = new ConstrExp() ;
    ini.setName(first.getName()) ;
    if (first.getType() != null) {
      first.getType().accept(this) ;
      ini.setArg(pop()) ;
    }
    push(ini) ;
  }
}

/*
 * Turns a Fiacre pattern into a Java boolean condition on a subject expression, plus at most one
 * variable to bind to part of that subject. Each public entry point clears the shared state, then
 * pushes the subject expression and its checker type onto two stacks that move in step. It then
 * visits the pattern. Literal and constant patterns add equality tests. Array, field and
 * constructor patterns add a class test and push the expression and type of the inner part before
 * visiting their sub-pattern. A variable pattern records the binding, which the entry points hand
 * to the assignment generator.
 */
package obp.fiacre.compiler;

import java.util.Map;
import java.util.Stack;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.type.CArray;
import obp.fiacre.checker.type.CBool;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.checker.type.CInt;
import obp.fiacre.checker.type.CRecord;
import obp.fiacre.checker.type.CType;
import obp.fiacre.checker.type.CTypeUtil;
import obp.fiacre.checker.type.CUnion;
import obp.fiacre.model.AnyPattern;
import obp.fiacre.model.ArrayPattern;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.ConstrPattern;
import obp.fiacre.model.FieldPattern;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.VarRef;
import obp.fiacre.util.TypeUtil;

import org.xid.basics.generation.java.JavaContentHandler;

public class PatternGenerator extends ModelVisitor.Stub {

  private final ProgramGenerator caller;
  private final JavaContentHandler content;

  /**
   * Condition text built across one visit, with clauses joined by " && ". It is replaced at the
   * start of each entry point, so results never leak between patterns.
   */
  private StringBuilder condition;
  /**
   * The variable bound by the pattern and the Java expression it receives. Only one binding is
   * kept: a later VarRef in the same pattern replaces an earlier one.
   */
  private VarRef assignmentVarRef;
  private String assignmentExpression;

  /**
   * Stack of the Java expression for the part of the subject being matched. typeStack holds its
   * checker type at the same depth, and every push on one is paired with a push on the other.
   */
  private Stack<String> expressionStack = new Stack<String>();
  private Stack<CType> typeStack = new Stack<CType>();

  public PatternGenerator(ProgramGenerator caller) {
    this.caller = caller;
    this.content = caller.getContent();
  }

  public Map<Type, String> getTypeNames() {
    return caller.getTypeNames();
  }

  public ExpressionGenerator getExpressionGenerator() {
    return caller.getExpressionGenerator();
  }

  public AssignmentGenerator getAssignmentGenerator() {
    return caller.getAssignmentGenerator();
  }

  public StatementGenerator getStatementGenerator() {
    return caller.getStatementGenerator();
  }

  //==========================================================================//
  //  generate Condition                                                      //
  //==========================================================================//

  public void generateTest(boolean first, CType type, String expression, Pattern pattern) {

    condition = new StringBuilder();
    assignmentVarRef = null;
    assignmentExpression = null;

    // The pushes and pops are balanced, so both stacks are empty again after the visit.
    pushExpression(expression);
    pushType(type);
    pattern.accept(this);
    popExpression();
    popType();
    // A lone variable pattern leaves the condition empty: it matches always.
    if (condition.length() == 0) {
      condition.append("true");
    }

    // The first arm opens "if (...) {". A later AnyPattern arm closes the previous block with "}
    // else {", and any other later arm uses "} else if (...) {". So arms {1, x, _} give if, else
    // if, else.
    int level = getStatementGenerator().getCurrentLevel();
    if (first) {
      content.codeln(level, "if (" + condition.toString() + ") {");
    } else if (pattern instanceof AnyPattern) {
      content.codeln(level, "} else {");
    } else {
      content.codeln(level, "} else if (" + condition.toString() + ") {");
    }

    // The binding is emitted one level deeper, inside the branch just opened, so it runs only when
    // the condition holds.
    if (assignmentVarRef != null) {
      getAssignmentGenerator().generateForTransition(level + 1, assignmentVarRef, assignmentExpression);
    }
  }

  /**
   * Unlike generateTest, this returns an empty string for a lone variable pattern, and it discards
   * any binding.
   */
  public String generateCondition(CType type, String expression, Pattern pattern) {

    condition = new StringBuilder();
    assignmentVarRef = null;
    assignmentExpression = null;

    pushExpression(expression);
    pushType(type);
    pattern.accept(this);
    popExpression();
    popType();

    return condition.toString();
  }

  /**
   * Emits only the binding, at the current level, with no test. This suits patterns whose match is
   * taken for granted.
   */
  public void generateAssignment(CType type, String expression, Pattern pattern) {

    condition = new StringBuilder();
    assignmentVarRef = null;
    assignmentExpression = null;

    pushExpression(expression);
    pushType(type);
    pattern.accept(this);
    popExpression();
    popType();

    int level = getStatementGenerator().getCurrentLevel();
    if (assignmentVarRef != null) {
      getAssignmentGenerator().generateForTransition(level, assignmentVarRef, assignmentExpression);
    }
  }

  //==========================================================================//
  //  visiting methods                                                        //
  //==========================================================================//

  @Override
  public void visitBoolLiteral(BoolLiteral toVisit) {
    // For subject "x" and literal true, this appends "x == " followed by the behavior code
    // generated for the literal.
    appendAndIfNeeded();
    condition.append(peekExpression());
    condition.append(" == ");
    condition.append(getExpressionGenerator().generateForBehavior(CBool.boolType, toVisit));
  }

  @Override
  public void visitNatLiteral(NatLiteral toVisit) {
    appendAndIfNeeded();
    condition.append(peekExpression());
    condition.append(" == ");
    condition.append(getExpressionGenerator().generateForBehavior(CInt.intType, toVisit));
  }

  @Override
  public void visitConstantRef(ConstantRef toVisit) {
    appendAndIfNeeded();
    String left = peekExpression();

    // Constants are compared through TypeUtil.generateEqualsTest using the constant's declared
    // type, not with a plain "==".
    Type type = toVisit.getDecl().getType();
    CType cType = new CExisting(type);
    String right = getExpressionGenerator().generateForBehavior(cType, toVisit);

    condition.append(TypeUtil.generateEqualsTest(left, right, type));
  }

  @Override
  public void visitVarRef(VarRef toVisit) {
    // A variable pattern adds no test; it matches any value and captures the current subject
    // expression.
    assignmentVarRef = toVisit;
    assignmentExpression = peekExpression();
  }

  @Override
  public void visitAnyPattern(AnyPattern toVisit) {
    // A wildcard adds nothing when other clauses already exist. As a whole pattern it yields
    // "true", so a match always succeeds.
    if (condition.length() == 0) {
      condition.append("true");
    }
  }

  @Override
  public void visitArrayPattern(ArrayPattern toVisit) {

    String expression = peekExpression();
    // peekType throws IllegalArgumentException if the resolved subject type is not an array type.
    CArray cType = peekType(CArray.class);
    TypeDecl decl = CTypeUtil.findType(cType, caller.getCTypeMap());

    appendAndIfNeeded();
    // The class test uses the Java declaration of the type declaration found for this checker
    // type.
    condition.append(expression);
    condition.append(".getClass() == ");
    condition.append(TypeUtil.toJavaDeclaration(decl.getIs(), getTypeNames()));
    condition.append(".class");

    // The element expression indexes the subject: for subject "a" with index 0, the sub-pattern is
    // matched against "a[" + generated index + "]".
    StringBuilder expressionBuilder = new StringBuilder();
    expressionBuilder.append(expression);
    expressionBuilder.append("[");
    expressionBuilder.append(getExpressionGenerator().generateForBehavior(cType, toVisit.getIndex()));
    expressionBuilder.append("]");

    pushExpression(expressionBuilder.toString());
    // The element sub-pattern is matched against the subject's element type.
    pushType(cType.getInner());
    toVisit.getArray().accept(this);
    popType();
    popExpression();
  }

  @Override
  public void visitFieldPattern(FieldPattern toVisit) {

    String expression = peekExpression();
    // The subject must resolve to a record type, or peekType throws.
    CRecord cType = peekType(CRecord.class);
    TypeDecl decl = CTypeUtil.findType(cType, caller.getCTypeMap());

    appendAndIfNeeded();
    condition.append(expression);
    condition.append(".getClass() == ");
    condition.append(TypeUtil.toJavaDeclaration(decl.getIs(), getTypeNames()));
    condition.append(".class");

    // For subject "r" and field f, the sub-pattern sees "r.f".
    StringBuilder expressionBuilder = new StringBuilder();
    expressionBuilder.append(expression);
    expressionBuilder.append(".");
    expressionBuilder.append(toVisit.getField());

    pushExpression(expressionBuilder.toString());
    // The sub-pattern is matched against the accessed field's type.
    pushType(cType.getField(toVisit.getField()));
    toVisit.getRecord().accept(this);
    popType();
    popExpression();
  }

  @Override
  public void visitConstrPattern(ConstrPattern toVisit) {

    String expression = peekExpression();
    // The subject must resolve to a union type, or peekType throws.
    CUnion cType = peekType(CUnion.class);
    TypeDecl decl = CTypeUtil.findType(cType, caller.getCTypeMap());
    // The expected class is the union's Java declaration followed by "." and the constructor name
    // passed through NameUtil.capName. It is used both in the class test and in the cast below.
    StringBuilder javaDeclaration = new StringBuilder();
    javaDeclaration.append(TypeUtil.toJavaDeclaration(decl.getIs(), getTypeNames()));
    javaDeclaration.append(".");
    javaDeclaration.append(NameUtil.capName(toVisit.getName()));

    appendAndIfNeeded();
    condition.append(expression);
    condition.append(".getClass() == ");
    condition.append(javaDeclaration);
    condition.append(".class");

    // Constructors without an argument are tested by class alone.
    if (toVisit.getArg() != null) {

      // The argument is reached by casting to the constructor class and reading its value field:
      // "((U.C) x).value".
      StringBuilder expressionBuilder = new StringBuilder();
      expressionBuilder.append("((");
      expressionBuilder.append(javaDeclaration);
      expressionBuilder.append(") ");
      expressionBuilder.append(expression);
      expressionBuilder.append(").value");

      pushExpression(expressionBuilder.toString());
      pushType(cType.getConstr(toVisit.getName()));
      toVisit.getArg().accept(this);
      popType();
      popExpression();
    }
  }

  //==========================================================================//
  //  utility methods                                                         //
  //==========================================================================//

  private void appendAndIfNeeded() {
    // Joins a new clause to any earlier one, so the first clause gets no leading " && ".
    if (condition.length() > 0) {
      condition.append(" && ");
    }
  }

  // type handling

  private void pushType(CType type) {
    typeStack.push(type);
  }

  private CType popType() {
    return popType(CType.class);
  }

  private <T extends CType> T popType(Class<T> kind) {
    // The type is resolved before the kind check, so the check applies to the resolved type rather
    // than the pushed one.
    CType type = typeStack.pop().resolve();
    if (!kind.isInstance(type))
      throw new IllegalArgumentException("Type '" + type + "' isn't a '" + kind.getSimpleName() + "'.");
    return kind.cast(type);
  }

  private CType peekType() {
    return peekType(CType.class);
  }

  private <T extends CType> T peekType(Class<T> kind) {
    CType type = typeStack.peek().resolve();
    if (!kind.isInstance(type))
      throw new IllegalArgumentException("Type '" + type + "' isn't a '" + kind.getSimpleName() + "'.");
    return kind.cast(type);
  }

  // expression handling

  private void pushExpression(String expression) {
    expressionStack.push(expression);
  }

  private String peekExpression() {
    return expressionStack.peek();
  }

  private String popExpression() {
    return expressionStack.pop();
  }

}

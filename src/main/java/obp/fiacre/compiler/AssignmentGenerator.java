package obp.fiacre.compiler;

import java.util.Map;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.checker.type.CInt;
import obp.fiacre.checker.type.CType;
import obp.fiacre.model.AnyPattern;
import obp.fiacre.model.ArrayPattern;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.ConstrPattern;
import obp.fiacre.model.Exp;
import obp.fiacre.model.FieldPattern;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.Type;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Variable;
import obp.fiacre.util.TypeUtil;

import org.xid.basics.generation.java.JavaContentHandler;

/**
 * This class generates Java source code for Fiacre assignment to variables.
 */
public class AssignmentGenerator extends ModelVisitor.Stub {

  /**
   * Transition mode prefixes configuration variables with "me."; Function mode always writes plain
   * local names.
   */
  public enum Mode {
    Transition, Function
  }

  // Generation parameters.
  private final ProgramGenerator caller;
  private final JavaContentHandler content;

  // Parameters computed while visiting the Fiacre code.
  private VarRef reference;
  // If the variable is a structure or whatever that references is own data,
  // we need to perform a copy before updating the variable value.
  private boolean needCopy;
  /**
   * Java target built up by the visitor; it stays empty for an AnyPattern, so only the expression
   * is emitted as a statement.
   */
  private StringBuilder left;
  private Mode generationMode;

  public AssignmentGenerator(ProgramGenerator caller) {
    super();
    this.caller = caller;
    this.content = caller.getContent();
  }

  /**
   * Get the type names map.
   */
  public Map<Type, String> getTypeNames() {
    return caller.getTypeNames();
  }

  /**
   * Access the expression generator used by this one.
   */
  public ExpressionGenerator getExpressionGenerator() {
    return caller.getExpressionGenerator();
  }

  /**
   * Access the type generator used by this one.
   */
  public TypeGenerator getTypeGenerator() {
    return caller.getTypeGenerator();
  }

  /**
   * When assigning to a variable in a behavior. Adds a 'me.' if required.
   */
  public void generateForTransition(int level, Pattern pattern, String expression) {
    generationMode = Mode.Transition;
    generate(level, pattern, expression);
  }

  /**
   * When assigning to a variable inside a function/procedure. No call to me.
   */
  public void generateForFunction(int level, Pattern pattern, String expression) {
    generationMode = Mode.Function;
    generate(level, pattern, expression);
  }

  /**
   * Order matters: the visit fills left, reference and needCopy, the copy block uses them, and
   * only then is "left = expression;" written.
   */
  private void generate(int level, Pattern pattern, String expression) {
    // Compute the left part, and detect the need for a copy operation.
    needCopy = false;
    this.reference = null;
    this.left = new StringBuilder();
    pattern.accept(this);

    // Copy the variable before updating part of it, if required.
    if (needCopy) {
      Variable variable = reference.getDecl();
      Type type = variable.getType();
      // Only array and field patterns set needCopy, and primitive Java types are never copied,
      // since a whole-value assignment replaces them.
      if (!TypeUtil.isPrimitiveJavaType(type)) {
        // The braces scope __tmp, so several copies emitted into the same method never redeclare
        // it.
        String tmpName = "__tmp";

        String name = null;
        switch (generationMode) {
          case Transition:
            name = getExpressionGenerator().generateForBehavior(new CExisting(type), reference);
            break;
          case Function:
            name = getExpressionGenerator().generateForFunction(new CExisting(type), reference);
            break;
        }

        content.comment(1, level, "Start copy variable '" + name + "'.");
        // Emits a block that declares __tmp, runs the type's copy code between __tmp and the
        // variable, then stores __tmp back, before the element or field write.
        content.codeln(level, "{");
        {
          content.codeln(level + 1, TypeUtil.toJavaDeclaration(type, getTypeNames()) + " " + tmpName + ";");
          getTypeGenerator().copyCode(level + 1, type, tmpName, name);
          content.codeln(level + 1, name + " = " + tmpName + ";");
        }
        content.codeln(level, "}");
        content.comment(1, level, "End copy variable '" + name + "'.");
      }
    }

    StringBuilder code = new StringBuilder();
    // An empty left part means nothing is assigned, so the expression is kept only as a statement.
    if (left.length() > 0) {
      code.append(left);
      code.append(" = ");
    }
    code.append(expression);
    code.append(";");
    content.codeln(level, code.toString());
  }

  /**
   * Generates the expression depending on the generation mode.
   */
  private String generateExpression(CType type, Exp exp) {
    if (generationMode == Mode.Function) {
      return getExpressionGenerator().generateForFunction(type, exp);
    }
    return getExpressionGenerator().generateForBehavior(type, exp);
  }

  /**
   * Computes only the left part of the assignment, duplicating the start of generate.
   */
  public String leftPart(Pattern pattern) {
    this.needCopy = false;
    this.reference = null;
    this.left = new StringBuilder();
    pattern.accept(this);
    return this.left.toString();
  }

  @Override
  public void visitAnyPattern(AnyPattern toVisit) {
    // Nothing to assign.
  }

  @Override
  public void visitVarRef(VarRef toVisit) {
    // Array and field patterns visit their base first, so reference always ends up as the root
    // variable of the pattern.
    reference = toVisit;
    if (toVisit.getDecl() instanceof LocalVariable) {
      LocalVariable local = (LocalVariable)toVisit.getDecl();
      // Only configuration variables in transition code are reached through "me."; function code
      // uses the plain name.
      if (caller.getVariableAnalyser().isConfigurationVariable(local)
          && generationMode == Mode.Transition) {
        left.append("me.");
      }
    }
    left.append(NameUtil.uncapName(toVisit.getDecl().getName()));
  }

  @Override
  public void visitArrayPattern(ArrayPattern toVisit) {
    needCopy = true;
    toVisit.getArray().accept(this);
    left.append("[");
    // The index is generated as an int expression in the current mode, for example a pattern
    // a[i+1] gives "a[" + code of i+1 + "]".
    left.append(generateExpression(CInt.intType, toVisit.getIndex()));
    left.append("]");
  }

  @Override
  public void visitFieldPattern(FieldPattern toVisit) {
    needCopy = true;
    toVisit.getRecord().accept(this);
    left.append(".");
    left.append(NameUtil.uncapName(toVisit.getField()));
  }

  @Override
  public void visitBoolLiteral(BoolLiteral toVisit) {
    // Literals, constants and constructor patterns are not assignable and fail with the pattern
    // class name.
    throw new IllegalArgumentException(toVisit.getClass().getSimpleName() + " can't be assigned.");
  }

  @Override
  public void visitNatLiteral(NatLiteral toVisit) {
    throw new IllegalArgumentException(toVisit.getClass().getSimpleName() + " can't be assigned.");
  }

  @Override
  public void visitConstantRef(ConstantRef toVisit) {
    throw new IllegalArgumentException(toVisit.getClass().getSimpleName() + " can't be assigned.");
  }

  @Override
  public void visitConstrPattern(ConstrPattern toVisit) {
    throw new IllegalArgumentException(toVisit.getClass().getSimpleName() + " can't be assigned.");
  }
}

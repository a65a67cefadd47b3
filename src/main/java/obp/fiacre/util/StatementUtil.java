/*
 * Recursive searches over Fiacre statement trees, all as static methods. The find methods descend
 * into case rule actions, foreach and while bodies, both if arms, and seq and select lists. The
 * two collect methods gather read expressions and written patterns. findUsedVariables and
 * findModifiedVariables pass those to ExpressionUtil visitors to get variable sets. The class
 * extends ModelVisitor.Stub but overrides no visit method.
 */
package obp.fiacre.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.DeterministicAssignment;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.Reception;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Variable;
import obp.fiacre.model.WhileStmt;

public class StatementUtil extends ModelVisitor.Stub {

  /**
   * A node of the requested type is returned without searching inside it, so asking for IfStmt
   * yields the outermost one. Search order is case rules in order, then the then arm before the
   * else arm, then lists in order. Leaf statements of other types give null.
   */
  public static <T extends Statement> T findFirst(Class<T> type, Statement st) {
    if (type.isInstance(st)) {
      return type.cast(st);
    } else if (st instanceof CaseStmt) {
      for (Rule rule : ((CaseStmt) st).getRuleList()) {
        T found = findFirst(type, rule.getAction());
        if (found != null)
          return found;
      }
      return null;
    } else if (st instanceof Foreach)
      return findFirst(type, ((Foreach) st).getBody());
    else if (st instanceof IfStmt) {
      // A missing else arm is handled without a check: null matches no instanceof test, so the
      // call returns null.
      T found = findFirst(type, ((IfStmt) st).getThen());
      if (found != null)
        return found;
      else
        return findFirst(type, ((IfStmt) st).getElse());
    } else if (st instanceof Seq)
      return findFirst(type, ((Seq) st).getStatementList());
    else if (st instanceof Select)
      return findFirst(type, ((Select) st).getStatementList());
    else if (st instanceof WhileStmt)
      return findFirst(type, ((WhileStmt) st).getBody());
    else
      return null;
  }

  /**
   * Returns the first hit in list order, or null for an empty list.
   */
  public static <T extends Statement> T findFirst(Class<T> type, List<Statement> statementList) {
    for (Statement st : statementList) {
      T found = findFirst(type, st);
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * A matching node is returned as a one-element list without looking inside it. The result can be
   * an immutable singleton or empty list, so callers must copy it before adding.
   */
  public static <T extends Statement> List<T> findAll(Class<T> type, Statement st) {
    if (type.isInstance(st)) {
      return Collections.singletonList(type.cast(st));
    } else if (st instanceof CaseStmt) {
      List<T> found = new ArrayList<T>();
      for (Rule rule : ((CaseStmt) st).getRuleList()) {
        found.addAll(findAll(type, rule.getAction()));
      }
      return found;
    } else if (st instanceof Foreach)
      return findAll(type, ((Foreach) st).getBody());
    else if (st instanceof IfStmt) {
      // Then-arm matches come before else-arm matches; a null else adds nothing.
      List<T> found = new ArrayList<T>();
      found.addAll(findAll(type, ((IfStmt) st).getThen()));
      found.addAll(findAll(type, ((IfStmt) st).getElse()));
      return found;
    } else if (st instanceof Seq)
      return findAll(type, ((Seq) st).getStatementList());
    else if (st instanceof Select)
      return findAll(type, ((Select) st).getStatementList());
    else if (st instanceof WhileStmt)
      return findAll(type, ((WhileStmt) st).getBody());
    else
      return Collections.emptyList();
  }

  /**
   * Concatenates each statement's matches in list order into a new mutable list.
   */
  public static <T extends Statement> List<T> findAll(Class<T> type, List<Statement> statementList) {
    List<T> found = new ArrayList<T>();
    for (Statement st : statementList) {
      found.addAll(findAll(type, st));
    }
    return found;
  }

  /**
   * Gathers assignment right-hand sides, emission arguments, case scrutinees and if and while
   * conditions. It adds assignment targets, reception patterns and case rule patterns, and one
   * ExpressionUtil visitor accumulates the variable set over all of them.
   */
  public static Set<Variable> findUsedVariables(Statement statement) {
    List<Exp> expressionList = new ArrayList<Exp>();
    collectAllExpressions(statement, expressionList);
    List<obp.fiacre.model.Pattern> patternList = new ArrayList<obp.fiacre.model.Pattern>();
    collectAllPatterns(statement, patternList);

    ExpressionUtil visitor = new ExpressionUtil();
    for (Exp exp : expressionList) {
      exp.accept(visitor);
    }
    for (obp.fiacre.model.Pattern pattern : patternList) {
      pattern.accept(visitor);
    }
    return visitor.getVariableSet();
  }

  public static Set<Variable> findModifiedVariables(Statement statement) {
    List<obp.fiacre.model.Pattern> patternList = new ArrayList<obp.fiacre.model.Pattern>();
    collectAllPatterns(statement, patternList);

    // Only patterns are scanned here, so a variable that is only read in expressions is not
    // included.
    ExpressionUtil visitor = new ExpressionUtil(true);
    for (obp.fiacre.model.Pattern pattern : patternList) {
      pattern.accept(visitor);
    }
    return visitor.getVariableSet();
  }

  /**
   * Receptions, to statements, null statements and any unlisted statement add no expressions; a
   * null node adds nothing.
   */
  public static void collectAllExpressions(Statement node, List<Exp> result) {
    // select <reception>* | <seq> | <emission> | <if> | <null> |
    // <random> | <while> | <case> | <foreach>
    if (node instanceof DeterministicAssignment) {
      for (SingleAssignment assign : ((DeterministicAssignment) node).getAssignmentList()) {
        result.add(assign.getRhs());
      }
    } else if (node instanceof Emission) {
      for (Exp arg : ((Emission) node).getArgList()) {
        result.add(arg);
      }
    } else if (node instanceof CaseStmt) {
      CaseStmt caseStmt = (CaseStmt) node;
      // The case expression is added before the expressions of its rule actions.
      result.add(caseStmt.getExp());
      for (Rule rule : caseStmt.getRuleList()) {
        collectAllExpressions(rule.getAction(), result);
      }
    } else if (node instanceof Foreach) {
      collectAllExpressions(((Foreach) node).getBody(), result);
    } else if (node instanceof IfStmt) {
      IfStmt ifStmt = (IfStmt) node;
      result.add(ifStmt.getCondition());
      collectAllExpressions(ifStmt.getThen(), result);
      collectAllExpressions(ifStmt.getElse(), result);
    } else if (node instanceof Seq) {
      for (Statement statement : ((Seq) node).getStatementList()) {
        collectAllExpressions(statement, result);
      }
    } else if (node instanceof Select) {
      for (Statement statement : ((Select) node).getStatementList()) {
        collectAllExpressions(statement, result);
      }
    } else if (node instanceof WhileStmt) {
      WhileStmt whileStmt = (WhileStmt) node;
      result.add(whileStmt.getCondition());
      collectAllExpressions(whileStmt.getBody(), result);
    }
  }

  public static void collectAllPatterns(Statement node, List<obp.fiacre.model.Pattern> result) {
    // select <reception>* | <seq> | <emission> | <if> | <null> |
    // <random> | <while> | <case> | <foreach>
    if (node instanceof DeterministicAssignment) {
      for (SingleAssignment assign : ((DeterministicAssignment) node).getAssignmentList()) {
        result.add(assign.getLhs());
      }
    } else if (node instanceof Reception) {
      List<obp.fiacre.model.Pattern> patternList = ((Reception) node).getPatternList();
      for (obp.fiacre.model.Pattern pattern : patternList) {
        result.add(pattern);
      }
    } else if (node instanceof CaseStmt) {
      for (Rule rule : ((CaseStmt) node).getRuleList()) {
        // Each rule's pattern is added before the patterns found in its action.
        result.add(rule.getLhs());
        collectAllPatterns(rule.getAction(), result);
      }
    } else if (node instanceof Foreach) {
      collectAllPatterns(((Foreach) node).getBody(), result);
    } else if (node instanceof IfStmt) {
      IfStmt ifStmt = (IfStmt) node;
      collectAllPatterns(ifStmt.getThen(), result);
      collectAllPatterns(ifStmt.getElse(), result);
    } else if (node instanceof Seq) {
      for (Statement statement : ((Seq) node).getStatementList()) {
        collectAllPatterns(statement, result);
      }
    } else if (node instanceof Select) {
      for (Statement statement : ((Select) node).getStatementList()) {
        collectAllPatterns(statement, result);
      }
    } else if (node instanceof WhileStmt) {
      WhileStmt whileStmt = (WhileStmt) node;
      collectAllPatterns(whileStmt.getBody(), result);
    }
  }

  /**
   * Keeps, in their original order, the patterns whose used variables include the given one;
   * patterns that do not mention it are dropped.
   */
  public static List<obp.fiacre.model.Pattern> filterPatternsForVariable(Variable variable,
      List<obp.fiacre.model.Pattern> patterns) {
    List<obp.fiacre.model.Pattern> result = new ArrayList<obp.fiacre.model.Pattern>();
    for (obp.fiacre.model.Pattern pattern : patterns) {
      if (ExpressionUtil.findUsedVariables(pattern).contains(variable))
        result.add(pattern);
    }
    return result;
  }
}

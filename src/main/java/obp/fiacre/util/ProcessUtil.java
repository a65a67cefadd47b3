package obp.fiacre.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Variable;

public class ProcessUtil {

  /**
   * Return a set of all referenced variables in the process.
   */
  public static Set<Variable> getUsedVariables(ProcessDecl process) {
    // The init action is scanned as well as every transition.
    HashSet<Variable> referenced = new HashSet<Variable>();
    referenced.addAll(StatementUtil.findUsedVariables(process.getInitAction()));
    for (Transition trans : process.getTransitionList()) {
      referenced.addAll(StatementUtil.findUsedVariables(trans.getAction()));
    }
    return referenced;
  }

  /**
   * Return a set of all modified variables in the process. A variable is
   * modified if it is used in a pattern (and thus, prevent the value to be
   * checked).
   */
  public static Set<Variable> getModifiedVariables(ProcessDecl process) {
    // Only transition actions are scanned. Patterns in the init action are not counted, unlike in
    // getUsedVariables.
    HashSet<Variable> referenced = new HashSet<Variable>();
    for (Transition trans : process.getTransitionList()) {
      referenced.addAll(StatementUtil.findModifiedVariables(trans.getAction()));
    }
    return referenced;
  }

  /**
   * The init action is not searched.
   */
  public static <T extends Statement> List<T> findAll(Class<T> type, ProcessDecl process) {
    List<T> result = new ArrayList<T>();
    for (Transition trans : process.getTransitionList()) {
      result.addAll(StatementUtil.findAll(type, trans.getAction()));
    }
    return result;
  }
}

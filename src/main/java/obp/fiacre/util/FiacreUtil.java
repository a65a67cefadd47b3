/*
 * Loads Fiacre programs and queries them, and splits each process into branches. Loading parses
 * the source and then runs IfElseTransformer. If statements without an else part, whose then part
 * ends in a to, thus get the statements that follow moved into a new else part.
 * identifyAllFracBranches calls computeAllFracBranches, which walks each transition action from
 * back to front. It returns every path as a Seq that ends in a To, and copyAndAddFirst builds each
 * new path and collects statement comments. Each path becomes a FracBranch with a numbered id and
 * a description taken from comments that start with "@". The regex helpers split identifiers and
 * transition lists made of such ids.
 */
package obp.fiacre.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obp.fiacre.model.Declaration;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Program;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.State;
import obp.fiacre.model.Statement;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;
import obp.fiacre.parser.FiacreLexer;
import obp.fiacre.parser.FiacreParser;

public class FiacreUtil {

  /**
   * obp_test_t0, obp_test_t1, ...
   * 
   * The reg exp recognizes 4 groups:
   * <ol>
   * <li>the process name</li>
   * <li>the branch number</li>
   * <li>the requirement type: t (for trace), s (for safety) and v (for
   * vacuity)</li>
   * <li>the part description that requires this transition</li>
   * </ol>
   */
  public static final Pattern fracPattern = Pattern.compile("^([a-zA-Z][a-zA-Z0-9]*)_([0-9]+)_([tsv])(.*)$");

  /**
   * "FIACRE_90_t0_antecedent_0_iff_FIACRE_90_t1_consecuent_0"
   * "FIACRE_90_s0" // no trace
   * "FIACRE_90_t0_v0_true" // trace and vacuity
   */
  public static final Pattern fracTransitionPattern = Pattern.compile("([a-zA-Z][a-zA-Z0-9]*_[0-9]+_t[0-9]+)_?");

  /**
   * Used as the source state name for branches that come from a process's init action.
   */
  public static final String fiacreInitialStateName = "init";

  public static Program loadProgram(File source) throws Exception {
    InputStream in = new BufferedInputStream(new FileInputStream(source));
    Program object = loadProgram(in);
    in.close();
    return object;
  }

  public static Program loadProgram(String source) throws Exception {
    // The text is turned into bytes with the platform default charset before parsing.
    InputStream in = new BufferedInputStream(new ByteArrayInputStream(source.getBytes()));
    Program object = loadProgram(in);
    in.close();
    return object;
  }

  /**
   * The if/else rewrite runs on every loaded program before it is returned.
   */
  public static Program loadProgram(InputStream in) throws Exception {
    FiacreParser parser = new FiacreParser(new FiacreLexer(in));
    parser.parse();
    Program object = parser.getObject();
    IfElseTransformer.transform(object);
    return object;
  }

  /**
   * Returns the first declaration matching both the name and the class; a declaration of the same
   * name but another kind is skipped, and null means no match.
   */
  public static <T extends Declaration> T findDeclaration(String name, Class<T> type, Program program) {
    for (Declaration decl : program.getDeclarationList()) {
      if (decl.getName().equals(name) && type.isInstance(decl))
        return type.cast(decl);
    }

    return null;
  }

  /**
   * Linear search by name; returns null if the process has no such state.
   */
  public static State findState(String name, ProcessDecl process) {
    for (State state : process.getStateList()) {
      if (state.getName().equals(name))
        return state;
    }
    return null;
  }

  /**
   * Extract all the atomic branches from all the processes of the program.
   */
  public static Map<String, FracBranch> identifyAllFracBranches(Program program) {
    // Ids begin with the process name, so entries from different processes overwrite each other in
    // the map only if two processes share a name.
    Map<String, FracBranch> transitions = new HashMap<String, FracBranch>();
    for (Declaration declaration : program.getDeclarationList()) {
      if (declaration instanceof ProcessDecl)
        transitions.putAll(identifyAllFracBranches((ProcessDecl) declaration));
    }
    return transitions;
  }

  /**
   * Extract all the atomic branches from the process.
   */
  public static Map<String, FracBranch> identifyAllFracBranches(ProcessDecl process) {
    Map<String, FracBranch> transitions = new HashMap<String, FracBranch>();
    // The counter is shared by all transitions and the init action, so ids are unique within the
    // process. With two transitions giving 2 and 1 branches, the ids are P_t0, P_t1 and P_t2, and
    // init branches start at P_t3.
    int count = 0;
    for (Transition transition : process.getTransitionList()) {
      List<Seq> branches = computeAllFracBranches(transition.getAction(), new ArrayList<Seq>());
      for (int i = 0, c = branches.size(); i < c; i++) {
        Seq seq = branches.get(i);
        // Every path from computeAllFracBranches ends with its To; it is removed here so the
        // action keeps only the statements before it, and the To is kept separately.
        int toIndex = seq.getStatementCount() - 1;
        To to = (To) seq.getStatement(toIndex);
        seq.removeStatement(toIndex);
        String id = process.getName() + "_t" + (count++);
        // The separator is the two characters backslash and n, not a newline; the Seq's comments
        // are copies of those of all its statements.
        FracBranch obp = new FracBranch(id, createDescription(seq, "\\n"), transition.getFrom()
            .getName(), to, seq);
        transitions.put(id, obp);
      }
    }
    // The init action is enumerated like a transition, with "init" as its source state.
    List<Seq> branches = computeAllFracBranches(process.getInitAction(), new ArrayList<Seq>());
    for (int i = 0, c = branches.size(); i < c; i++) {
      Seq seq = branches.get(i);
      int toIndex = seq.getStatementCount() - 1;
      To to = (To) seq.getStatement(toIndex);
      seq.removeStatement(toIndex);
      String id = process.getName() + "_t" + (count++);
      FracBranch obp = new FracBranch(id, createDescription(seq, "\\n"),fiacreInitialStateName, to, seq);
      transitions.put(id, obp);
    }

    return transitions;
  }

  public static String createDescription(Statement statement, String separator) {
    StringBuilder description = new StringBuilder();
    for (String comment : statement.getCommentList()) {
      if (comment.startsWith("@")) {
        comment = comment.substring(1).trim();
        if (description.length() > 0)
          description.append(separator);
        description.append(comment);
      }
    }
    return description.toString();
  }

  /**
   * Compute all sequence of statements that end with a 'to' statement (the
   * 'from' and 'next' states of a transition). Statements are kept in program
   * order, ending with the 'to' statement.
   */
  private static List<Seq> computeAllFracBranches(Statement current, List<Seq> next) {
    // next holds the paths that continue after the current statement. A To starts a fresh
    // one-element path and ignores next, so statements after a to never join its path.
    if (current instanceof To) {
      List<Seq> result = new ArrayList<Seq>();
      result.add(copyAndAddFirst(current, new Seq()));
      return result;
    } else if (current instanceof Seq) {
      Seq seq = (Seq) current;
      // reverse order iteration
      int i = seq.getStatementCount();
      // An empty Seq adds nothing and passes the continuations through unchanged.
      if (i <= 0)
        return next;
      // The last statement is expanded first against next, and each earlier statement against the
      // result, so paths come out in program order: for [a; to s], "to s" gives [to s], then a
      // gives [a; to s].
      List<Seq> internal = computeAllFracBranches(seq.getStatement(--i), next);
      for (--i; i >= 0; i--) {
        internal = computeAllFracBranches(seq.getStatement(i), internal);
      }
      return internal;
    } else if (current instanceof IfStmt) {
      IfStmt ifStmt = (IfStmt) current;
      List<Seq> result = new ArrayList<Seq>();
      // Both arms share the same continuations, and their paths are concatenated, so the count is
      // then-paths plus else-paths.
      result.addAll(computeAllFracBranches(ifStmt.getThen(), next));
      result.addAll(computeAllFracBranches(ifStmt.getElse(), next));
      return result;
    } else if (current instanceof Select) {
      Select select = (Select) current;
      List<Seq> result = new ArrayList<Seq>();
      // Each alternative of the select contributes its own paths.
      for (Statement statement : select.getStatementList()) {
        result.addAll(computeAllFracBranches(statement, next));
      }
      return result;
    } else {
      // Any other statement is prepended to each continuation; with no continuations it produces
      // no path at all.
      List<Seq> result = new ArrayList<Seq>();
      for (Seq seq : next) {
        result.add(copyAndAddFirst(current, seq));
      }
      return result;
    }
  }

  /**
   * Builds a new Seq of first followed by the source statements, and copies each statement's
   * comments onto it; createDescription later reads them.
   */
  private static Seq copyAndAddFirst(Statement first, Seq source) {
    Seq newBranch = new Seq();
    newBranch.addStatement(first);
    copyCommentList(first, newBranch);

    for (Statement statement : source.getStatementList()) {
      newBranch.addStatement(statement);
      copyCommentList(statement, newBranch);
    }
    return newBranch;
  }

  private static void copyCommentList(Statement first, Seq newBranch) {
    // copy comment list
    for (String comment : first.getCommentList()) {
      newBranch.addComment(comment);
    }
  }

  /**
   * Returns the four groups or null; "FIACRE_90_t0" gives "FIACRE", "90", "t" and "0".
   */
  public static String[] decomposeFracDescription(String description) {
    Matcher matcher = fracPattern.matcher(description);
    if (matcher.matches())
      return new String[] { matcher.group(1), matcher.group(2), matcher.group(3),
          matcher.group(4) };
    else
      return null;
  }

  /**
   * Decompose the given string as a set of transition frac identifier. Frac
   * identifier are separated by '_' character.
   */
  public static String[] decomposeFracTransition(String transitions) {
    // Each search restarts where the last match ended, so
    // "FIACRE_90_t0_antecedent_0_iff_FIACRE_90_t1_consecuent_0" gives FIACRE_90_t0 and
    // FIACRE_90_t1, and the text between them is skipped.
    Matcher matcher = fracTransitionPattern.matcher(transitions);
    List<String> result = null;
    for (int current = 0; matcher.find(current); current = matcher.end()) {
      if (result == null)
        result = new ArrayList<String>();
      result.add(matcher.group(1));
    }
    // With no match the result is an empty array, never null.
    if (result == null)
      return new String[0];
    return result.toArray(new String[result.size()]);
  }
}

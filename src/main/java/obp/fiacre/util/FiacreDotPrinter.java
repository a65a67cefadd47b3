package obp.fiacre.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Seq;
import obp.fiacre.model.Statement;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;

/**
 * Helper class to print a DOT diagram about a Fiacre process.
 * 
 */
public class FiacreDotPrinter {
	private boolean useDescription;
	private int seed;
	private final FiacrePrinter printer = new FiacrePrinter();

	public FiacreDotPrinter(boolean useDescription) {
		super();
		this.useDescription = useDescription;
		// The separator is the two-character escape \n, which DOT renders as a line break inside a
		// label rather than a raw newline inside the quoted string.
		this.printer.setSeparator("\\n");
	}

	public boolean isUseDescription() {
		return useDescription;
	}

	public void setUseDescription(boolean useDescription) {
		this.useDescription = useDescription;
	}

	public String toDot(ProcessDecl process) {
		seed = 0;
		final StringBuilder dot = new StringBuilder();
		dot.append("digraph ");
		dot.append(process.getName());
		dot.append(" { \n");
		dot.append("\trankdir=TB;\n");
		dot.append("\tinit [peripheries=2];\n");

		// The init action starts at the node named init with an empty label and no pending
		// statements.
		dot.append(toDotStatements("init", "", process.getInitAction(), new LinkedList<Statement>()));
		for (Transition transition : process.getTransitionList()) {
			final Collection<TransitionBranch> branches = BranchExtractor
					.extractForCompiler(transition.getFrom().getName(), transition);
			for (TransitionBranch branch : branches) {
				final String branchDot = toDotStatements(branch.getSource(), "", branch.getAction(),
						new LinkedList<Statement>());
				dot.append(branchDot);
			}
		}

		dot.append("}\n");
		return dot.toString();
	}

	/**
	 * nexts holds the statements still to run after statement, and description accumulates the
	 * label for the edge in progress; the label is emitted only when a 'to' or a branching point
	 * is reached, so a path that ends without a 'to' produces no output.
	 */
	private String toDotStatements(String sourceDotState, String description, Statement statement,
			LinkedList<Statement> nexts) {
		if (statement == null) {
			return "";
		}
		if (statement instanceof CaseStmt) {
			final CaseStmt caseStmt = (CaseStmt) statement;
			if (StatementUtil.findFirst(To.class, caseStmt) != null) {
				// The case statement contains some 'to' statements (real
				// branch).

				// Create intermediate point state.
				final String newSource = "s" + (seed++);
				final StringBuilder dot = new StringBuilder();
				dot.append("\t");
				dot.append(newSource);
				dot.append(" [shape=\"point\";label=\"\"];\n");
				dot.append(newEdge(sourceDotState, newSource, appendDescription(description, statement, false)));
				// Each rule gets its own copy of nexts because the recursion consumes the list
				// with removeFirst, and every branch must see the whole continuation.
				for (int i = 0; i < caseStmt.getRuleCount(); i++) {
					// Process each case.
					final LinkedList<Statement> nextRule = new LinkedList<Statement>(nexts);
					final String dotRule = toDotStatements(newSource, "", caseStmt.getRule(i).getAction(), nextRule);
					dot.append(dotRule);
				}
				return dot.toString();
			}
			// Simple dummy case without 'to' statement
			if (nexts.size() > 0) {
				final Statement next = nexts.removeFirst();
				return toDotStatements(sourceDotState, appendDescription(description, statement, true), next, nexts);
			} else {
				return "";
			}
		}

		if (statement instanceof IfStmt) {
			final IfStmt ifStmt = (IfStmt) statement;
			if (StatementUtil.findFirst(To.class, ifStmt) != null) {
				// The if statement contains some 'to' statements (real
				// branch).

				// Create intermediate point state.
				final String newSource = "s" + (seed++);
				final StringBuilder dot = new StringBuilder();
				dot.append("\t");
				dot.append(newSource);
				dot.append(" [shape=\"point\";label=\"\"];\n");
				dot.append(newEdge(sourceDotState, newSource, appendDescription(description, statement, false)));
				// Process each branch.
				dot.append(toDotStatements(newSource, "", ifStmt.getThen(), new LinkedList<Statement>(nexts)));
				dot.append(toDotStatements(newSource, "", ifStmt.getElse(), new LinkedList<Statement>(nexts)));
				return dot.toString();
			}
			// Simple dummy if without 'to' statement
			if (nexts.size() > 0) {
				final Statement next = nexts.removeFirst();
				return toDotStatements(sourceDotState, appendDescription(description, statement, true), next, nexts);
			} else {
				return "";
			}
		}

		// The Seq's tail is pushed onto the front of nexts in original order by iterating
		// backwards with addFirst, then the walk continues with the first child; e.g. Seq(a, b, c)
		// with nexts [d] continues at a with [b, c, d]. An empty Seq leaves first null and returns
		// "".
		if (statement instanceof Seq) {
			final Seq seq = (Seq) statement;
			Statement first = null;
			final List<Statement> newNexts = new ArrayList<>();
			for (Statement child : seq.getStatementList()) {
				if (first == null) {
					first = child;
				} else {
					newNexts.add(child);
				}
			}

			for (int i = newNexts.size() - 1; i >= 0; i--) {
				nexts.addFirst(newNexts.get(i));
			}

			return toDotStatements(sourceDotState, description, first, nexts);
		}

		if (statement instanceof To) {
			// A 'to' ends the path: the edge goes to the destination state's name, and any
			// statements still pending in nexts are dropped.
			return newEdge(sourceDotState, ((To) statement).getDest().getName(),
					appendDescription(description, statement, false));
		}

		if (nexts.size() > 0) {
			final Statement next = nexts.removeFirst();
			return toDotStatements(sourceDotState, appendDescription(description, statement, true), next, nexts);
		} else {
			return "";
		}
	}

	/**
	 * With useDescription the statement's description is always added; otherwise code is printed
	 * only when showCode is true, so branching points and 'to' edges add no code. E.g. with
	 * useDescription false, an assignment followed by 'to s' gives the label of the printed
	 * assignment plus a trailing \n.
	 */
	private String appendDescription(String currentDescription, Statement statement, boolean showCode) {
		final StringBuilder result = new StringBuilder();
		if (currentDescription.length() > 0) {
			result.append(currentDescription);
			result.append("\\n");
		}
		if (useDescription) {
			result.append(FiacreUtil.createDescription(statement, "\\n"));
		} else if (showCode) {
			result.append(printer.print(statement));
		}
		return result.toString();
	}

	/**
	 * Emits one edge line of the form source -> target [label="description"]; with the description
	 * inserted as given.
	 */
	private String newEdge(String source, String target, String description) {
		final StringBuilder dot = new StringBuilder();
		dot.append("\t");
		dot.append(source);
		dot.append(" -> ");
		dot.append(target);
		dot.append(" [label=\"");
		dot.append(description);
		dot.append("\"];\n");
		return dot.toString();
	}
}

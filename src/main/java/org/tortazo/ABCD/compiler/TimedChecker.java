/*
 * Decides whether a system is timed by walking from the system through each composed process
 * instance to its process declaration, and scanning every transition behavior for a wait
 * statement. A visited set shared across the walk stops any element from being scanned twice. A
 * shared timed flag lets each loop stop at the first wait found.
 */
package org.tortazo.ABCD.compiler;

import java.util.HashSet;
import java.util.Set;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.kernel.Element;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.statements.WaitStmt;

public class TimedChecker extends ABCDVisitor.Stub
{
	private boolean timed = false;
	private Set<Element> visited = new HashSet<Element> ();

	/** Returns true if any process of the system contains a wait statement. */
	public static boolean isTimed(ABCDSystem sys)
	{
		TimedChecker checker = new TimedChecker();
		sys.accept (checker);
		return checker.isTimed();
	}

	public boolean isTimed() { return timed; }

	public void visitABCDSystem (ABCDSystem toVisit)
	{
		if (visited.contains (toVisit)) return;
		visited.add (toVisit);

		// The flag is reset only on a first visit; a repeated visit of the same system returns
		// above and keeps the earlier result.
		timed = false;
		for (ProcessInstance pI: toVisit.getCompositionList ())
		{
			pI.accept (this);
			if (timed) break;
		}
	}

	public void visitProcessInstance (ProcessInstance toVisit)
	{
		if (visited.contains (toVisit)) return;
		visited.add (toVisit);
		toVisit.getProcess ().accept (this);
	}

	public void visitProcessDecl (ProcessDecl toVisit)
	{
		if (visited.contains (toVisit)) return;
		visited.add (toVisit);

		for (Transition t: toVisit.getTransitionsList ())
		{
			// The walker drives the anonymous stub through the whole behavior, and the stub
			// reports by setting the outer flag rather than returning a value.
			t.getBehavior ().accept (new ABCDWalker (new ABCDVisitor.Stub ()
			{
				public void visitWaitStmt (WaitStmt toVisit)
				{
					timed = true;
				}		
			}));

			if (timed) break;
		}
	}
}

/*
 * Pairs each receive in a transition with the guard found on the same branch, and rejects models
 * with more than one receive or guard per branch. The anonymous visitor keeps the receive and
 * guard seen on the current branch. For a select, it visits each alternative, records its pair and
 * clears both before the next one. A behaviour without a select is recorded once, at the end of
 * visitTransition. The guard is null for a branch that has none.
 */
package org.tortazo.ABCD.transformations.forUML;

import java.util.HashMap;
import java.util.Map;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.GuardStmt;
import org.tortazo.ABCD.model.statements.ReceiveStmt;
import org.tortazo.ABCD.model.statements.SelectStmt;
import org.tortazo.ABCD.model.statements.Transition;

public class GetReceiveBranchesInState {

	/**
	 * Reset at the start of each run and cleared on a second receive or guard; it is checked only
	 * after the whole traversal.
	 */
	private static boolean isValid = true;

	public static Map<ReceiveStmt, GuardStmt> run(final Transition transition) throws Exception {
		final Map<ReceiveStmt, GuardStmt> receive2Guard = new HashMap<ReceiveStmt, GuardStmt>();
		isValid = true;

		transition.accept(new ABCDVisitor.Stub() {

			private GuardStmt guardOnCurrentBranch = null;
			private ReceiveStmt receiveOnCurrentBranch = null;

			@Override
			public void visitReceiveStmt(ReceiveStmt stm) {
				if(receiveOnCurrentBranch == null) {
					receiveOnCurrentBranch = stm;
				} else {
					System.err.println("Invalid model, more than one receive per transition");
					isValid = false;
				}
			}
			
			@Override
			public void visitGuardStmt(GuardStmt stm) {
				if(guardOnCurrentBranch == null) {
					guardOnCurrentBranch = stm;
				} else {
					System.err.println("Invalid model, more than one guard per transition");
					isValid = false;
				}
			}
			
			@Override
			public void visitSelectStmt(SelectStmt stm) {
				for(Statement s : stm.getStatementsList()) {
					s.accept(this);
					if(receiveOnCurrentBranch != null) {
						receive2Guard.put(receiveOnCurrentBranch, guardOnCurrentBranch);
					}
					// Clearing here also stops visitTransition from recording the last branch a
					// second time.
					receiveOnCurrentBranch = null;
					guardOnCurrentBranch = null;
				}
			}
			
			@Override
			public void visitTransition(Transition node) {
				node.getBehavior().accept(this);
				if(receiveOnCurrentBranch != null) {
					receive2Guard.put(receiveOnCurrentBranch, guardOnCurrentBranch);
				}
			}
			
			@Override
			public void visitBlock(Block node) {
				for(Statement s :node.getStatementsList()) {
					s.accept(this);
				}
			}
			
		});

		if(isValid) {
			return receive2Guard;
		} else {
			throw new Exception("Invalid ABCD model");
		}
	}
}

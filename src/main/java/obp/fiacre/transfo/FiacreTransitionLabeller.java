/*
 * Adds a comment made of "@" and the branch's map key to the target statement of each branch found
 * in the program.
 */
package obp.fiacre.transfo;

import java.util.Map;

import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.Program;
import obp.fiacre.util.FiacreUtil;
import obp.fiacre.util.FracBranch;

public class FiacreTransitionLabeller extends ModelVisitor.Stub {

	public static void label(Program program) {
		Map<String, FracBranch> branches = FiacreUtil.identifyAllFracBranches(program);

		for (Map.Entry<String, FracBranch> entry : branches.entrySet()) {
			entry.getValue().getToStatement().addComment("@" + entry.getKey());
		}
	}

}

package obp.fiacre.util;

import obp.fiacre.model.IfStmt;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.ModelWalker;
import obp.fiacre.model.NullStmt;
import obp.fiacre.model.Program;
import obp.fiacre.model.Seq;
import obp.fiacre.model.Statement;
import obp.fiacre.model.To;

public class IfElseTransformer extends ModelVisitor.Stub {

  /**
   * Transform the fiacre program so that, for every if statement without an
   * else part whose then part ends with a 'to' statement, the statements
   * following the if statement are moved into a new else part.
   */
  public static void transform(Program program) {
    IfElseTransformer transformer = new IfElseTransformer();
    // Full walks repeat until a pass changes nothing. visitSeq rewrites at most one if per
    // sequence per visit, since it returns after the first rewrite.
    while (transformer.somethingChanged) {
      transformer.somethingChanged = false;
      program.accept(new ModelWalker(transformer));
    }
  }

  private boolean somethingChanged = true;

  @Override
  public void visitSeq(Seq toVisit) {
    for (int i = 0; i < toVisit.getStatementCount(); i++) {
      Statement statement = toVisit.getStatement(i);
      if (statement instanceof IfStmt) {
        IfStmt ifStmt = (IfStmt) statement;

        // Breaking means the then part ends in a To. The statements after the if then run only
        // when the condition fails, so moving them into the else keeps the behaviour.
        boolean breaking = (ifStmt.getElse() == null || ifStmt.getElse() instanceof NullStmt);
        Statement then = ifStmt.getThen();
        if (then instanceof To)
          breaking &= true;
        else if (then instanceof Seq) {
          Seq seq = (Seq) then;
          breaking &= seq.getStatement(seq.getStatementCount() - 1) instanceof To;
        } else
          breaking = false;

        if (breaking) {
          somethingChanged = true;
          Seq elseStmt = new Seq();
          // This replaces a NullStmt else if there is one.
          ifStmt.setElse(elseStmt);
          // The remaining statements move in order, leaving the if last in the sequence. Its else
          // is now a Seq, so it is not matched again.
          while (toVisit.getStatementCount() > i + 1) {
            elseStmt.addStatement(toVisit.getStatement(i + 1));
            toVisit.removeStatement(i + 1);
          }
          return;
        }
      }
    }
  }
}

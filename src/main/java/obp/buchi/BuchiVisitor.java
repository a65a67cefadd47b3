/*
 * Declares one callback per Büchi model type: BuchiAutomaton, State and Transition each pass
 * themselves to theirs from accept, and Stub ignores all three.
 */
package obp.buchi;

public interface BuchiVisitor {

  void visitBuchiAutomaton(BuchiAutomaton toVisit);

  void visitState(State toVisit);

  void visitTransition(Transition toVisit);

  /** A visitor implementation doing nothing. */
  static class Stub implements BuchiVisitor {

    public void visitBuchiAutomaton(BuchiAutomaton toVisit) {}

    public void visitState(State toVisit) {}

    public void visitTransition(Transition toVisit) {}
  }
}

/*
 * Declares one callback per context model type: ConcreteContext, State and Transition each pass
 * themselves to theirs from accept, and Stub ignores all three.
 */
package obp.cc;

public interface CcVisitor {

  void visitConcreteContext(ConcreteContext toVisit);

  /**
   * Takes obp.cc.State, not the obp.buchi State of the same name.
   */
  void visitState(State toVisit);

  void visitTransition(Transition toVisit);

  /** A visitor implementation doing nothing. */
  static class Stub implements CcVisitor {

    public void visitConcreteContext(ConcreteContext toVisit) {}

    public void visitState(State toVisit) {}

    public void visitTransition(Transition toVisit) {}
  }
}

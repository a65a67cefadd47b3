/*
 * Double-dispatch callbacks over the model: each model class's accept calls the one visit method
 * named after it, passing itself, so a visitor learns the concrete class without casts. The accept
 * methods shown do only that dispatch and never visit children. A visitor that needs a whole
 * subtree must therefore call accept on each child itself, for example on each entry of
 * Par.getArgList. A new model class whose accept calls a new visit method needs that method here
 * and in Stub, or every implementation stops compiling. Stub gives every method an empty body, so
 * a visitor can override only the cases it handles.
 */
package obp.fiacre.model;

public interface ModelVisitor {

  public void visitProgram(Program toVisit);

  public void visitTypeDecl(TypeDecl toVisit);

  public void visitChannelDecl(ChannelDecl toVisit);

  public void visitComponentDecl(ComponentDecl toVisit);

  public void visitProcessDecl(ProcessDecl toVisit);

  public void visitFunctionDecl(FunctionDecl toVisit);

  public void visitExternalFunctionDecl(ExternalFunctionDecl toVisit);

  public void visitExternalArgument(ExternalArgument toVisit);

  public void visitArgumentVariable(ArgumentVariable toVisit);

  /**
   * Reached from LocalVariable.accept; the initializer may be null and is not visited unless this
   * method calls accept on it.
   */
  public void visitLocalVariable(LocalVariable toVisit);

  /**
   * Reached from Par.accept; the InterfacedComp operands come in getArgList order, and the comment
   * strings are plain data, not visitable nodes.
   */
  public void visitPar(Par toVisit);

  public void visitInstance(Instance toVisit);

  public void visitInterfacedComp(InterfacedComp toVisit);

  public void visitState(State toVisit);

  public void visitTransition(Transition toVisit);

  /**
   * Reached from NullStmt.accept; the statement holds only comment strings, so a walker has no
   * children to descend into here.
   */
  public void visitNullStmt(NullStmt toVisit);

  public void visitWhileStmt(WhileStmt toVisit);

  public void visitIfStmt(IfStmt toVisit);

  public void visitSelect(Select toVisit);

  public void visitTo(To toVisit);

  public void visitWait(Wait toVisit);

  public void visitReturnStmt(ReturnStmt toVisit);

  public void visitDeterministicAssignment(DeterministicAssignment toVisit);

  /**
   * Reached from NonDeterministicAssignment.accept; the Pattern targets and the optional condition
   * are visited only if this method forwards to them.
   */
  public void visitNonDeterministicAssignment(NonDeterministicAssignment toVisit);

  public void visitSingleAssignment(SingleAssignment toVisit);

  public void visitUnExp(UnExp toVisit);

  public void visitBinExp(BinExp toVisit);

  public void visitFunctionRef(FunctionRef toVisit);

  public void visitExternalFunctionRef(ExternalFunctionRef toVisit);

  public void visitNatLiteral(NatLiteral toVisit);

  public void visitBoolLiteral(BoolLiteral toVisit);

  public void visitVarRef(VarRef toVisit);

  public void visitArrayElem(ArrayElem toVisit);

  public void visitRecordElem(RecordElem toVisit);

  public void visitInlineQueue(InlineQueue toVisit);

  public void visitBoolType(BoolType toVisit);

  public void visitNatType(NatType toVisit);

  public void visitIntType(IntType toVisit);

  public void visitInterval(Interval toVisit);

  public void visitRecord(Record toVisit);

  public void visitField(Field toVisit);

  public void visitArray(Array toVisit);

  public void visitQueue(Queue toVisit);

  public void visitTypeId(TypeId toVisit);

  public void visitProfile(Profile toVisit);

  public void visitInlineArray(InlineArray toVisit);

  public void visitInlineRecord(InlineRecord toVisit);

  public void visitValuedField(ValuedField toVisit);

  public void visitSynchronization(Synchronization toVisit);

  public void visitReception(Reception toVisit);

  public void visitEmission(Emission toVisit);

  public void visitSeq(Seq toVisit);

  /**
   * Reached from LocalPortDecl.accept; getMini and getMaxi may each return null, so check them
   * before calling accept on them.
   */
  public void visitLocalPortDecl(LocalPortDecl toVisit);

  /**
   * Reached from ParamPortDecl.accept; NodeDecl keeps these in getPortList, apart from the local
   * ports in getLocalPortList.
   */
  public void visitParamPortDecl(ParamPortDecl toVisit);

  public void visitPriority(Priority toVisit);

  public void visitConstrExp(ConstrExp toVisit);

  public void visitUnion(Union toVisit);

  public void visitConstrPattern(ConstrPattern toVisit);

  public void visitArrayPattern(ArrayPattern toVisit);

  public void visitFieldPattern(FieldPattern toVisit);

  public void visitAnyPattern(AnyPattern toVisit);

  public void visitCaseStmt(CaseStmt toVisit);

  public void visitRule(Rule toVisit);

  public void visitRefArg(RefArg toVisit);

  public void visitConstantDecl(ConstantDecl toVisit);

  public void visitConstantRef(ConstantRef toVisit);

  public void visitConstr(Constr toVisit);

  public void visitFiniteBound(FiniteBound toVisit);

  public void visitInfiniteBound(InfiniteBound toVisit);

  public void visitCondExp(CondExp toVisit);

  public void visitForeach(Foreach toVisit);

  /**
   * Reached from PatternExp.accept; getExp and getPattern may each return null.
   */
  public void visitPatternExp(PatternExp toVisit);

  public void visitPatternStmt(PatternStmt toVisit);

  /**
   * No-op visitor: a subclass overrides just the node kinds it cares about, and every other kind
   * is silently skipped. As a member of an interface it is implicitly public and static, so it can
   * be subclassed as ModelVisitor.Stub without an outer instance.
   */
  class Stub implements ModelVisitor {

    @Override
    public void visitProgram(Program toVisit) {
    }

    public void visitTypeDecl(TypeDecl toVisit) {
    }

    public void visitChannelDecl(ChannelDecl toVisit) {
    }

    public void visitComponentDecl(ComponentDecl toVisit) {
    }

    public void visitProcessDecl(ProcessDecl toVisit) {
    }

    public void visitFunctionDecl(FunctionDecl toVisit) {
    }

    public void visitExternalFunctionDecl(ExternalFunctionDecl toVisit) {
    }

    public void visitExternalArgument(ExternalArgument toVisit) {
    }

    public void visitArgumentVariable(ArgumentVariable toVisit) {
    }

    public void visitLocalVariable(LocalVariable toVisit) {
    }

    public void visitPar(Par toVisit) {
    }

    public void visitInstance(Instance toVisit) {
    }

    public void visitInterfacedComp(InterfacedComp toVisit) {
    }

    public void visitState(State toVisit) {
    }

    public void visitTransition(Transition toVisit) {
    }

    public void visitNullStmt(NullStmt toVisit) {
    }

    public void visitWhileStmt(WhileStmt toVisit) {
    }

    public void visitIfStmt(IfStmt toVisit) {
    }

    public void visitSelect(Select toVisit) {
    }

    public void visitTo(To toVisit) {
    }

    public void visitWait(Wait toVisit) {
    }

    public void visitReturnStmt(ReturnStmt toVisit) {
    }

    public void visitDeterministicAssignment(DeterministicAssignment toVisit) {
    }

    public void visitNonDeterministicAssignment(NonDeterministicAssignment toVisit) {
    }

    public void visitSingleAssignment(SingleAssignment toVisit) {
    }

    public void visitUnExp(UnExp toVisit) {
    }

    public void visitBinExp(BinExp toVisit) {
    }

    public void visitFunctionRef(FunctionRef toVisit) {
    }

    public void visitExternalFunctionRef(ExternalFunctionRef toVisit) {
    }

    public void visitNatLiteral(NatLiteral toVisit) {
    }

    public void visitBoolLiteral(BoolLiteral toVisit) {
    }

    public void visitVarRef(VarRef toVisit) {
    }

    public void visitArrayElem(ArrayElem toVisit) {
    }

    public void visitRecordElem(RecordElem toVisit) {
    }

    public void visitInlineQueue(InlineQueue toVisit) {
    }

    public void visitBoolType(BoolType toVisit) {
    }

    public void visitNatType(NatType toVisit) {
    }

    public void visitIntType(IntType toVisit) {
    }

    public void visitInterval(Interval toVisit) {
    }

    public void visitRecord(Record toVisit) {
    }

    public void visitField(Field toVisit) {
    }

    public void visitArray(Array toVisit) {
    }

    public void visitQueue(Queue toVisit) {
    }

    public void visitTypeId(TypeId toVisit) {
    }

    public void visitProfile(Profile toVisit) {
    }

    public void visitInlineArray(InlineArray toVisit) {
    }

    public void visitInlineRecord(InlineRecord toVisit) {
    }

    public void visitValuedField(ValuedField toVisit) {
    }

    public void visitSynchronization(Synchronization toVisit) {
    }

    public void visitReception(Reception toVisit) {
    }

    public void visitEmission(Emission toVisit) {
    }

    public void visitSeq(Seq toVisit) {
    }

    /**
     * Empty, so a Stub subclass that does not override this skips local ports and their bounds
     * entirely.
     */
    public void visitLocalPortDecl(LocalPortDecl toVisit) {
    }

    public void visitParamPortDecl(ParamPortDecl toVisit) {
    }

    public void visitPriority(Priority toVisit) {
    }

    public void visitConstrExp(ConstrExp toVisit) {
    }

    public void visitUnion(Union toVisit) {
    }

    public void visitConstrPattern(ConstrPattern toVisit) {
    }

    public void visitArrayPattern(ArrayPattern toVisit) {
    }

    public void visitFieldPattern(FieldPattern toVisit) {
    }

    public void visitAnyPattern(AnyPattern toVisit) {
    }

    public void visitCaseStmt(CaseStmt toVisit) {
    }

    public void visitRule(Rule toVisit) {
    }

    public void visitRefArg(RefArg toVisit) {
    }

    public void visitConstantDecl(ConstantDecl toVisit) {
    }

    public void visitConstantRef(ConstantRef toVisit) {
    }

    public void visitConstr(Constr toVisit) {
    }

    public void visitFiniteBound(FiniteBound toVisit) {
    }

    public void visitInfiniteBound(InfiniteBound toVisit) {
    }

    public void visitCondExp(CondExp toVisit) {
    }

    public void visitForeach(Foreach toVisit) {
    }

    public void visitPatternExp(PatternExp toVisit) {
    }

    /**
     * Stub must declare the same methods as the interface above, or the class no longer compiles.
     */
    public void visitPatternStmt(PatternStmt toVisit) {
    }

  }

}

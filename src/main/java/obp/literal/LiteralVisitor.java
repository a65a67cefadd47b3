/*
 * Double-dispatch interface over the literal kinds. Each literal's accept calls the single visit
 * method for its own class, so a visitor can handle each kind without instanceof checks. Stub
 * implements every method as a no-op, so a subclass overrides only the kinds it needs. Visiting
 * does not recurse: ArrayLiteral, RecordLiteral and UnionLiteral pass only themselves.
 */
package obp.literal;

public interface LiteralVisitor
{
  void visitAnyLiteral(AnyLiteral toVisit);
  
  void visitStringLiteral(StringLiteral toVisit);
  
  void visitBooleanLiteral(BooleanLiteral toVisit);
  
  void visitIntegerLiteral(IntegerLiteral toVisit);
  
  void visitConstantReference(ConstantReference toVisit);
  
  void visitArrayLiteral(ArrayLiteral toVisit);
  
  void visitLiteralField(LiteralField toVisit);
  
  void visitRecordLiteral(RecordLiteral toVisit);
  
  void visitUnionLiteral(UnionLiteral toVisit);
  
  
  /**
   * A new literal kind needs a method both in the interface and here. The no-op bodies keep
   * existing Stub subclasses compiling.
   */
  public static class Stub implements LiteralVisitor{

    
    public void visitAnyLiteral(AnyLiteral toVisit){
  	}

    
    public void visitStringLiteral(StringLiteral toVisit){
  	}

    
    public void visitBooleanLiteral(BooleanLiteral toVisit){
  	}

    
    public void visitIntegerLiteral(IntegerLiteral toVisit){
  	}

    
    public void visitConstantReference(ConstantReference toVisit){
  	}

    
    public void visitArrayLiteral(ArrayLiteral toVisit){
  	}

    
    public void visitLiteralField(LiteralField toVisit){
  	}

    
    public void visitRecordLiteral(RecordLiteral toVisit){
  	}

    
    public void visitUnionLiteral(UnionLiteral toVisit){
  	}

  }

}

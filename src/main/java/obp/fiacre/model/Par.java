/*
 * Composition of an ordered list of InterfacedComp operands plus comment strings. The Boost
 * constructor reads the operands and then the comments, the order writeToBoost writes them, so
 * both must change together. accept hands only this node to visitPar; walking the operands is the
 * visitor's job.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Par implements BoostObject, Composition {
  /**
   * Operands keep their insertion order; getArgList gives a read-only view of the list, and the
   * view follows later changes.
   */
  private final List<InterfacedComp> argList = new ArrayList<InterfacedComp>();

  private final List<String> commentList = new ArrayList<String>();

  public Par() {
  }

  protected Par(Boost boost) {
    // Registered before any operand is read, matching the first step of NullStmt and PatternExp.
    boost.register(this);
    for(InterfacedComp oneChild : BoostUtil.readObjectList(boost, InterfacedComp.class)) {
      argList.add(oneChild);
    }
    for(String oneChild : BoostUtil.readStringArray(boost)) {
      commentList.add(oneChild);
    }
  }

  public List<InterfacedComp> getArgList() {
    return Collections.unmodifiableList(argList);
  }

  public int getArgCount() {
    return argList.size();
  }

  /**
   * Bounds-checked read returning null, for example getArg(3) on three operands; setArg and
   * removeArg(int) do not check and let ArrayList throw instead.
   */
  public InterfacedComp getArg(int index) {
    if (index < 0 || index >= getArgCount()) {
      return null;
    }
    return argList.get(index);
  }

  public void addArg(InterfacedComp newValue) {
    addArg(getArgCount(), newValue);
  }

  public void addArg(int index, InterfacedComp newValue) {
    argList.add(index, newValue);
  }

  public InterfacedComp setArg(int index, InterfacedComp newValue) {
    return argList.set(index, newValue);
  }

  /**
   * Appends in the collection's iteration order, one at a time at the current end.
   */
  public void addAllArg(Collection<InterfacedComp> toAddList) {
    for(InterfacedComp newValue : toAddList) {
      addArg(getArgCount(), newValue);
    }
  }

  /**
   * Removes the first operand equal to value; if none is equal, the list is unchanged.
   */
  public void removeArg(InterfacedComp value) {
    int index = argList.indexOf(value);
    if (index >= 0) {
      removeArg(index);
    }
  }

  public void removeArg(int index) {
    argList.remove(index);
  }

  public List<String> getCommentList() {
    return Collections.unmodifiableList(commentList);
  }

  public int getCommentCount() {
    return commentList.size();
  }

  public String getComment(int index) {
    if (index < 0 || index >= getCommentCount()) {
      return null;
    }
    return commentList.get(index);
  }

  public void addComment(String newValue) {
    addComment(getCommentCount(), newValue);
  }

  public void addComment(int index, String newValue) {
    commentList.add(index, newValue);
  }

  public String setComment(int index, String newValue) {
    return commentList.set(index, newValue);
  }

  public void addAllComment(Collection<String> toAddList) {
    for(String newValue : toAddList) {
      addComment(getCommentCount(), newValue);
    }
  }

  public void removeComment(String value) {
    int index = commentList.indexOf(value);
    if (index >= 0) {
      removeComment(index);
    }
  }

  public void removeComment(int index) {
    commentList.remove(index);
  }

  public void writeToBoost(Boost boost) {
    BoostUtil.writeObjectCollection(boost, this.argList);
    BoostUtil.writeStringCollection(boost, this.commentList);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitPar(this); 
  }

}

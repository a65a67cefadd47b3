/*
 * Abstract container declaration that owns two ordered lists of ports, parameter ports and local
 * ports, plus an optional initial statement. Each list has the same accessor set: an unmodifiable
 * view that follows later changes, a count, a null-returning indexed read, appends, indexed insert
 * and replace, and removal by value or by index. The Boost constructor reads the inherited part,
 * then the parameter ports, the local ports and the init action, matching writeToBoost's order.
 * Visiting is left to concrete subclasses through the abstract accept.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public abstract class NodeDecl extends ContainerDecl implements BoostObject {
  /**
   * Final reference, so the list is never swapped; all changes go through the methods below, since
   * getPortList hands out a read-only view.
   */
  private final List<ParamPortDecl> portList = new ArrayList<ParamPortDecl>();

  private final List<LocalPortDecl> localPortList = new ArrayList<LocalPortDecl>();

  private Statement initAction;

  public NodeDecl() {
  }

  protected NodeDecl(Boost boost) {
    super(boost);
    for(ParamPortDecl oneChild : BoostUtil.readObjectList(boost, ParamPortDecl.class)) {
      portList.add(oneChild);
    }
    for(LocalPortDecl oneChild : BoostUtil.readObjectList(boost, LocalPortDecl.class)) {
      localPortList.add(oneChild);
    }
    initAction = (Statement) boost.readObject(Statement.class);
  }

  public List<ParamPortDecl> getPortList() {
    return Collections.unmodifiableList(portList);
  }

  public int getPortCount() {
    return portList.size();
  }

  /**
   * An out-of-range index gives null rather than an exception, unlike setPort and removePort(int),
   * which pass the index straight to ArrayList and throw. For example, with two ports getPort(2)
   * is null but removePort(2) throws IndexOutOfBoundsException.
   */
  public ParamPortDecl getPort(int index) {
    if (index < 0 || index >= getPortCount()) {
      return null;
    }
    return portList.get(index);
  }

  public void addPort(ParamPortDecl newValue) {
    addPort(getPortCount(), newValue);
  }

  /**
   * Accepts an index from 0 through getPortCount(); a null value or a duplicate is stored as
   * given.
   */
  public void addPort(int index, ParamPortDecl newValue) {
    portList.add(index, newValue);
  }

  public ParamPortDecl setPort(int index, ParamPortDecl newValue) {
    return portList.set(index, newValue);
  }

  public void addAllPort(Collection<ParamPortDecl> toAddList) {
    for(ParamPortDecl newValue : toAddList) {
      addPort(getPortCount(), newValue);
    }
  }

  /**
   * Removes only the first entry equal to value by equals; an absent value is ignored.
   */
  public void removePort(ParamPortDecl value) {
    int index = portList.indexOf(value);
    if (index >= 0) {
      removePort(index);
    }
  }

  public void removePort(int index) {
    portList.remove(index);
  }

  public List<LocalPortDecl> getLocalPortList() {
    return Collections.unmodifiableList(localPortList);
  }

  public int getLocalPortCount() {
    return localPortList.size();
  }

  public LocalPortDecl getLocalPort(int index) {
    if (index < 0 || index >= getLocalPortCount()) {
      return null;
    }
    return localPortList.get(index);
  }

  public void addLocalPort(LocalPortDecl newValue) {
    addLocalPort(getLocalPortCount(), newValue);
  }

  public void addLocalPort(int index, LocalPortDecl newValue) {
    localPortList.add(index, newValue);
  }

  public LocalPortDecl setLocalPort(int index, LocalPortDecl newValue) {
    return localPortList.set(index, newValue);
  }

  public void addAllLocalPort(Collection<LocalPortDecl> toAddList) {
    for(LocalPortDecl newValue : toAddList) {
      addLocalPort(getLocalPortCount(), newValue);
    }
  }

  public void removeLocalPort(LocalPortDecl value) {
    int index = localPortList.indexOf(value);
    if (index >= 0) {
      removeLocalPort(index);
    }
  }

  public void removeLocalPort(int index) {
    localPortList.remove(index);
  }

  public Statement getInitAction() {
    return initAction;
  }

  public void setInitAction(Statement newValue) {
    if (this.initAction == null ? newValue != null : ! this.initAction.equals(newValue)) {
      this.initAction = newValue;
    }
  }

  @Override
  public void writeToBoost(Boost boost) {
    super.writeToBoost(boost);
    BoostUtil.writeObjectCollection(boost, this.portList);
    BoostUtil.writeObjectCollection(boost, this.localPortList);
    boost.writeObject(this.initAction);
  }

  @Override
  public abstract void accept(ModelVisitor visitor);

}

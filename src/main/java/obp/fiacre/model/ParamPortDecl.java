/*
 * Port declaration with no state of its own: it serializes only its PortDecl part and differs from
 * PortDecl only by dispatching to visitParamPortDecl.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ParamPortDecl extends PortDecl implements BoostObject {
  public ParamPortDecl() {
  }

  protected ParamPortDecl(Boost boost) {
    super(boost);
  }

  @Override
  public void writeToBoost(Boost boost) {
    super.writeToBoost(boost);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitParamPortDecl(this); 
  }

}

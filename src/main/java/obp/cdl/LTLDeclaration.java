/*
 * Declaration whose name is bound to a FormulaDeclaration held in is. Serialization writes the
 * inherited name first and the formula second. The reading constructor consumes them in the same
 * order, so both must change together.
 */
package obp.cdl;

import obp.LTL.model.FormulaDeclaration;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class LTLDeclaration extends Declaration implements BoostObject {

	private FormulaDeclaration is;

	public LTLDeclaration() {
	}

	protected LTLDeclaration(final Boost boost) {
		super(boost);
		is = (FormulaDeclaration) boost.readObject(FormulaDeclaration.class);
	}

	public FormulaDeclaration getIs() {
		return is;
	}

	public void setIs(final FormulaDeclaration newValue) {
		if (is == null ? newValue != null : !is.equals(newValue)) {
			is = newValue;
		}
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
		boost.writeObject(is);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitLTLDeclaration(this);
	}
}

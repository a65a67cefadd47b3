/*
 * An array literal holds a live EMF list of element expressions.
 */
package DVE.model;

import org.eclipse.emf.common.util.EList;

public interface ArrayLiteral extends Literal {
	EList<Expression> getValues();
}

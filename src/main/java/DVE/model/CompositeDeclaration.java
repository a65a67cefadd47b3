/*
 * A composite declaration owns a list of nested named declarations.
 */
package DVE.model;

import org.eclipse.emf.common.util.EList;

public interface CompositeDeclaration extends NamedDeclaration {
	EList<NamedDeclaration> getDeclarations();
}

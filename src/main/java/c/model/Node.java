/*
 * Roots every model node in EMF's EObject and gives each node a list of comment lines.
 */
package c.model;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface Node extends EObject {
	
	List<String> getComment();

} // Node

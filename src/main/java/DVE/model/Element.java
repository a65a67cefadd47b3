/*
 * Root model type; every element is an EMF EObject.
 */
package DVE.model;

import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {

}

package zalvavio.model;

import java.util.Comparator;

/**
 * All object instances that can be present inside the model
 * 
 * 
 */
public interface SNCFModelObject extends SNCFVisitableObject {
	/**
	 * Get the name of this object
	 * 
	 * @return the name of the current object
	 */
	public String getName();

	/**
	 * Orders by name ignoring case, so names differing only in case compare equal; a null name
	 * makes compare fail.
	 */
	public static final Comparator<SNCFModelObject> NAME_ORDER = new Comparator<SNCFModelObject>() {
		@Override
		public int compare(SNCFModelObject o1, SNCFModelObject o2) {
			return String.CASE_INSENSITIVE_ORDER.compare(o1.getName(),
					o2.getName());
		}
	};
}

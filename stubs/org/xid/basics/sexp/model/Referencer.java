// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp.model;

import java.lang.reflect.Method;
import java.util.List;

/** Gives the reference string of a model object. */
public abstract class Referencer {
	/** The id of object given the objects pushed around it, outermost first; null if it has none. */
	public abstract String getId(Object object, List<Object> context);

	/** The result of a public getName() returning a String, else null. */
	protected static String nameOf(Object object) {
		try {
			Method method = object.getClass().getMethod("getName");
			return method.getReturnType() == String.class ? (String) method.invoke(object) : null;
		} catch (Exception e) {
			return null;
		}
	}

	/** Names of the named context objects and of the object, joined with '.'; unnamed objects have no id. */
	public static class GlobalId extends Referencer {
		public GlobalId() { }

		public String getId(Object object, List<Object> context) {
			String name = nameOf(object);
			if (name == null) return null;
			StringBuilder id = new StringBuilder();
			for (Object ancestor : context) {
				String ancestorName = nameOf(ancestor);
				if (ancestorName != null) id.append(ancestorName).append('.');
			}
			return id.append(name).toString();
		}
	}
}

// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Gives the object a ?name variable stands for. */
public interface VariableResolver {
	Object resolve(String name, Class<?> expected) throws IOException;

	public static class Mapped implements VariableResolver {
		private final Map<String, Object> values = new HashMap<String, Object>();

		public Object resolve(String name, Class<?> expected) throws IOException {
			Object value = values.get(name);
			if (!expected.isInstance(value)) throw new IOException("Unbound variable '" + name + "'.");
			return value;
		}
	}
}

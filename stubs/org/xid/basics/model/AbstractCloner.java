// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.model;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the visitor-based deep copiers. Each visit registers its copy first and pushes it last;
 * references are set by reflection once the outermost copy is popped.
 */
public abstract class AbstractCloner {
	private final Map<Object, Object> clones = new IdentityHashMap<Object, Object>();
	private final List<Object[]> references = new ArrayList<Object[]>();
	private final List<Object> stack = new ArrayList<Object>();
	/** Visits begun (registerClone) but not yet finished (pushObject). */
	private int open;

	protected void registerClone(Object original, Object clone) {
		clones.put(original, clone);
		open++;
	}

	protected void pushObject(Object copy) {
		stack.add(copy);
		open--;
	}

	public <T> T popObject(Class<T> expected) {
		T result = expected.cast(stack.remove(stack.size() - 1));
		if (stack.isEmpty() && open <= 0) {
			for (Object[] r : references) {
				Object target = clones.containsKey(r[3]) ? clones.get(r[3]) : r[3];
				setFeature(r[0], (String) r[1], (Boolean) r[2], target);
			}
			references.clear();
			clones.clear();
		}
		return result;
	}

	/** The copy's feature is set to the clone of originalTarget, or to originalTarget if it was not cloned. */
	protected void registerReference(Object copy, String feature, boolean many, Object originalTarget) {
		references.add(new Object[] { copy, feature, many, originalTarget });
	}

	/** Calls owner.add&lt;Feature&gt;(value) when many, else owner.set&lt;Feature&gt;(value). */
	public static void setFeature(Object owner, String feature, boolean many, Object value) {
		String name = (many ? "add" : "set") + Character.toUpperCase(feature.charAt(0)) + feature.substring(1);
		for (Method method : owner.getClass().getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (method.getName().equals(name) && types.length == 1
					&& (value == null ? !types[0].isPrimitive() : types[0].isInstance(value))) {
				try {
					method.setAccessible(true);
					method.invoke(owner, value);
					return;
				} catch (Exception e) {
					throw new RuntimeException("Can't call " + name + " on " + owner.getClass().getName(), e);
				}
			}
		}
		throw new RuntimeException("No method " + name + " on " + owner.getClass().getName());
	}
}

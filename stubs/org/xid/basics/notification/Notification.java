// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.notification;

/** A change of a field: type 1 made by the user, 2 by the program; name "value" or "selection". */
public class Notification {
	public final int type;
	public final String name;
	private final Object source;

	public Notification(Object source, int type, String name) {
		this.source = source;
		this.type = type;
		this.name = name;
	}

	public Object getSource() {
		return source;
	}
}

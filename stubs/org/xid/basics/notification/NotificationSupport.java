// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.notification;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one source. */
public class NotificationSupport {
	private final Object source;
	private final List<NotificationListener> listeners = new ArrayList<NotificationListener>();

	public NotificationSupport(Object source) {
		this.source = source;
	}

	public void addListener(NotificationListener listener) {
		listeners.add(listener);
	}

	public void fireValueNotification(int type, String name, Object newValue, Object oldValue) {
		fire(new Notification(source, type, name));
	}

	public void fire(Notification notification) {
		for (NotificationListener listener : new ArrayList<NotificationListener>(listeners))
			listener.notified(notification);
	}
}

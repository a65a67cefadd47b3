// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.notification;

public interface NotificationListener {
	void notified(Notification notification);
}

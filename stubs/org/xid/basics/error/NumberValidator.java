// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.error;

import org.xid.basics.Basics;

/** Accepts integer text; flags Basics.POSITIVE and Basics.NOT_ZERO narrow the range. */
public class NumberValidator extends Validator.Stub<String> {
	private final int flags;

	public NumberValidator(int level, String message, int flags) {
		super(level, message);
		this.flags = flags;
	}

	public boolean isValid(String value) {
		if (value == null) return false;
		try {
			long n = Long.parseLong(value.trim());
			if ((flags & Basics.POSITIVE) != 0 && n < 0) return false;
			return (flags & Basics.NOT_ZERO) == 0 || n != 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}

// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.field.text;

/** The language of a source text; simple is plain text. */
public class SourceCode {
	public static final SourceCode simple = new SourceCode();
}

/*
 * Read-only log pane that appends each message as a timestamped line, black for information and
 * red for errors, and brings the first tab of its enclosing tabbed pane to the front after each
 * append.
 */
package obp.simulation.component;

import java.awt.Color;
import java.util.Date;

import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

public class Console extends JTextPane {

	private static final long serialVersionUID = -2751883001186368406L;

	private Style info = null;

	private Style error = null;

	public Console() {

		// ecriture en noir
		Style defaut = getStyle("default");
		info = addStyle("info", defaut);
		StyleConstants.setForeground(info, Color.black);

		// ecriture en rouge

		error = addStyle("error", info);

		// The error style is derived from the info style, so it shares its attributes except for
		// the red foreground set here.
		StyleConstants.setForeground(error, Color.RED);

		this.setAutoscrolls(true);
		setEditable(false);
	}

	public void addText(String msg) {
		Document doc = getDocument();
		// Each line is the current date's toString, a colon, the message and a newline, always
		// appended at the end of the document.
		String text = (new Date() + ": " + msg + "\n");
		try {
			doc.insertString(doc.getLength(), text, info);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		// Selection de la Tab en cours
		JTabbedPane parent= (JTabbedPane) this.getParent().getParent().getParent();
		// The third ancestor must be a JTabbedPane, or the cast above throws ClassCastException;
		// tab 0 is then selected.
		parent.setSelectedIndex(0);
	}

	public void addTextError(String msg) {
		Document doc = getDocument();
		String text = (new Date() + ": " + msg + "\n");
		try {
			doc.insertString(doc.getLength(), text, error);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		// Selection de la Tab en cours
		JTabbedPane parent= (JTabbedPane) this.getParent().getParent().getParent();
		parent.setSelectedIndex(0);
	}
	
	public void clear(){
		setText("");
	}

}

// Stand-in for ZGRViewer's Utils (net.caltaren.zgrviewer), written from this project's callers: writes an XML
// document to a file.
package net.caltaren.zgrviewer;

import java.io.File;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class Utils {

	public static void serialize(Document d, File f) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(d), new StreamResult(f));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

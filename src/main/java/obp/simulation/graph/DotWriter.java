/*
 * Keeps a Graphviz digraph file on disk that ends with a closing "}" line, and grows it in place:
 * each addition rereads the whole file, drops that closing line, and writes the new statement
 * followed by a fresh "}". The constructor writes the header, then node and edge lines can be
 * appended in any order, and exit removes the file.
 */
package obp.simulation.graph;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

public class DotWriter {
	File out ;
	/**
	 * Default graph, node and edge attributes; its last line, "}", is the one each later addition
	 * replaces.
	 */
	String header = "digraph \"test\" {\n"
			+ "graph [fontsize=30 rankdir=\"LR\"];\n"
			+ "node [shape=circle, color=lightblue2, style=filled, fontsize=30];\n"
			+ "edge [fontsize = 30];\n"
			+ "}" ;
	
	/**
	 * Suffix closing an edge's attribute list, giving for example "0" -> "1" [label = "a",
	 * fontsize = 15];
	 */
	static final String style = ", fontsize = 15];"; 
	
	public DotWriter(File out, boolean forState) {
		this.out = out ;
		init() ;
		System.out.println("GraphFile : "+out.getPath());
	}
	
	/**
	 * Truncates any existing file to the header alone; I/O errors are printed and not rethrown.
	 */
	public void init(){
		try {
			FileOutputStream fos = new FileOutputStream(out) ;
			fos.write(header.getBytes()) ;
			fos.close() ;
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
	
	/**
	 * Marks one node as a double circle and then switches the default back to circle, so only this
	 * node is drawn doubled; for noeud "3" the file ends with node [shape = doublecircle];"3";
	 * then node [shape = circle]; then }.
	 */
	public void newLine(String noeud){
		try{
			deleteLastLine(out) ;
			FileWriter fichier = new FileWriter(out,true) ;
			fichier.write("node [shape = doublecircle];\""+noeud+"\";\n") ;
			fichier.write("node [shape = circle];\n}") ;
			fichier.close() ;
		}
		catch (IOException e){
			e.printStackTrace();
		}
		}

	/**
	 * Inlines the same read, drop-last-line and rewrite steps as deleteLastLine, writing the edge
	 * statement and a new "}" where the removed line was. On an empty file, lastElement throws
	 * NoSuchElementException, which the IOException handler does not catch.
	 */
	public void newLine(String idDebut, String idFin, String transition) {

		Vector<String> monVector = new Vector<String>() ;
		String newLine = "\""+idDebut+"\" -> \""+idFin+"\" [label = \""+transition+"\"" + style+"\n}" ;
		try{
			BufferedReader b = new BufferedReader(new FileReader(out));
			String ligne = b.readLine();
			while (ligne!=null){
				monVector.addElement(ligne) ;
				ligne = b.readLine() ;
			}
			b.close() ;
			
			String last = monVector.lastElement() ;
			monVector.remove(last) ;
			
			PrintWriter P = new PrintWriter(new FileWriter(out)) ;
			for (int i = 0 ; i < monVector.size() ; i++){
				P.println(monVector.get(i)) ;
			}
			P.println(newLine) ;
			P.close() ;
		}
		catch (IOException e){
			e.printStackTrace();
		}
	}

	public File getFile() {
		return out ;
	}

	/**
	 * Rewrites the file without its final line; the caller must append a replacement closing
	 * brace, or the digraph stays unterminated.
	 */
	public void deleteLastLine(File out) throws IOException{
		Vector<String> monVector = new Vector<String>() ;
		BufferedReader b = new BufferedReader(new FileReader(out));
		String ligne = b.readLine();
		while (ligne!=null){
			monVector.addElement(ligne) ;
			ligne = b.readLine() ;
		}
		b.close() ;
		
		String last = monVector.lastElement() ;
		monVector.remove(last) ;
		
		PrintWriter P = new PrintWriter(new FileWriter(out)) ;
		for (int i = 0 ; i < monVector.size() ; i++){
			P.println(monVector.get(i)) ;
		}
		P.close() ;
	}
	
	public void exit(){
		out.delete() ;
	}

}

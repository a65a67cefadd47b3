/*
 * Shows a Fiacre program given as source text. setSubject parses the text into a Program, and
 * refreshFields fills a source page, a list of the program's node declarations and a diagram of
 * the selected declaration. The list and diagram share one page, which a two-page field switches
 * against the source page. Graphs for process declarations are laid out from DOT text on demand
 * and cached per declaration. The cache is reset whenever a new program loads or the printer's
 * description mode changes, since both change what a graph shows. createFields must run before
 * refreshFields or the other field methods, which use the fields it builds.
 */
package obp.ui.fiacre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.NodeDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Program;
import obp.fiacre.util.FiacreDotPrinter;
import obp.fiacre.util.FiacreUtil;
import obp.ui.dot.diagram.GraphDiagram;

import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.diagram.DiagramController;
import org.xid.basics.ui.field.BorderField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.DiagramField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.MultiPageField;
import org.xid.basics.ui.field.TextField;

public class ProgramController extends Controller<String> {

	private final ErrorHandler errorHandler;
	/**
	 * Printer shared by every graph in the cache; toggling its description mode is why the cache
	 * is cleared.
	 */
	private final FiacreDotPrinter dotPrinter = new FiacreDotPrinter(true);

	public ProgramController(ErrorHandler errorHandler) {
		super();
		this.errorHandler = errorHandler;
	}

	@Override
	public CompositeField createFields() {
		programSourceField = new TextField(null, 3);
		programSourceField.setNbLines(3);

		programDeclarationListField = new ListField<NodeDecl>(null, 2) {

			@Override
			public String getText(NodeDecl element) {
				StringBuilder text = new StringBuilder();
				text.append("[");
				// Entries show the first four letters of the declaration's class name, so a
				// ProcessDecl named P reads "[Proc] P".
				text.append(element.getClass().getSimpleName().substring(0, 4));
				text.append("] ");
				text.append(element.getName());
				return text.toString();
			}

		};

		programDeclarationGraphField = new DiagramField<Graph>(new GraphDiagram());
		DiagramController diagramController = programDeclarationGraphField.getController();
		programDeclarationGraphField.addAction(diagramController.createIncreaseZoomAction());
		programDeclarationGraphField.addAction(diagramController.createDecreaseZoomAction());
		programDeclarationGraphField.addAction(diagramController.createSaveImageAction());

		// The graph sits in the center with the declaration list docked to the west.
		BorderField programGraphField = new BorderField(2, programDeclarationGraphField);
		programGraphField.setWest(programDeclarationListField, 20);

		// Page 0 holds the list and graph and page 1 the source text; showProgramSource and
		// isShowPogramSource rely on that order.
		programField = new MultiPageField(new Field[] { programGraphField, programSourceField });
		programField.setSelected(0);
		CompositeField programCompositeField = new CompositeField("Program", new Field[] { programField });

		return programCompositeField;
	}

	// -- Subject

	@Override
	public void setSubject(String subject) {
		// Compares references, so only a different string object triggers a reload. The same
		// reference leaves the program and cache untouched.
		if (subject != this.subject) {
			super.setSubject(subject);
			program = null;
			if (subject != null)
				try {
					// A successful load starts an empty graph cache for the new program's
					// declarations.
					program = FiacreUtil.loadProgram(subject);
					declarationGraphCache = new HashMap<Declaration, Graph>();
				} catch (Exception e) {
					// On a parse failure the error is reported and both program and cache stay
					// null, leaving an empty list and diagram.
					errorHandler.handleError(2, DiagnosticUtil.createMessage(e) + "\n");
					program = null;
					declarationGraphCache = null;
				}
		}
	}

	@Override
	public void refreshFields() {
		programSourceField.setValue(getSubject());
		// The selection is remembered by name before the list is replaced, then looked up again in
		// the current program. A declaration with the same name therefore stays selected after a
		// reload.
		NodeDecl nodeSelection = programDeclarationListField.getSingleSelection();
		String selectedProcessName = nodeSelection != null ? nodeSelection.getName() : null;
		programDeclarationListField.setValue(getNodeDeclList());
		if (program != null) {
			NodeDecl newNodeSelection = FiacreUtil.findDeclaration(selectedProcessName, NodeDecl.class, program);
			programDeclarationListField.setSingleSelection(newNodeSelection);
		}
		refreshDeclarationGraph();
	}

	@Override
	public boolean updateSubject(Field field) {
		// Picking a declaration only redraws the graph. The subject never changes, so every path
		// returns false.
		if (field == programDeclarationListField) {
			refreshDeclarationGraph();
			return false;
		}
		return false;
	}

	// -- Fields

	private MultiPageField programField;
	private ListField<NodeDecl> programDeclarationListField;
	private DiagramField<Graph> programDeclarationGraphField;
	private TextField programSourceField;

	public void showProgramSource(boolean show) {
		if (show)
			programField.setSelected(1);
		else
			programField.setSelected(0);
	}

	public boolean isUseDescription() {
		return dotPrinter.isUseDescription();
	}

	public void setUseDescription(boolean useDescription) {
		dotPrinter.setUseDescription(useDescription);
		clearDeclarationGraphCache();
	}
	
	public boolean isShowPogramSource() {
		return programField.getSelected() == 1;
	}

	// -- Field values

	private Program program;

	public Program getProgram() {
		return program;
	}

	private List<NodeDecl> getNodeDeclList() {
		// Returns null rather than an empty list when nothing is loaded, which clears the list
		// field.
		if (program == null)
			return null;
		List<NodeDecl> result = new ArrayList<NodeDecl>();
		for (Declaration declaration : program.getDeclarationList()) {
			if (declaration instanceof NodeDecl)
				result.add((NodeDecl) declaration);
		}
		return result;
	}

	// -- Graph Cache

	private Map<Declaration, Graph> declarationGraphCache;

	private void refreshDeclarationGraph() {
		Declaration declaration = programDeclarationListField.getSingleSelection();
		Graph graph = null;
		if (declaration != null) {
			// Only process declarations get a graph; other selected nodes, and those whose layout
			// failed, show an empty diagram. Nothing is cached for them, so the layout is tried
			// again on the next selection.
			if (!declarationGraphCache.containsKey(declaration)) {
				if (declaration instanceof ProcessDecl) {
					try {
						String dot = dotPrinter.toDot((ProcessDecl) declaration);
						graph = DotUtil.layoutDot(dot);
						declarationGraphCache.put(declaration, graph);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else
				graph = declarationGraphCache.get(declaration);
		}
		programDeclarationGraphField.setValue(graph);
	}

	private void clearDeclarationGraphCache() {
		// The cache is rebuilt rather than set to null, so the next refresh lays out graphs again
		// with the new printer setting.
		declarationGraphCache = new HashMap<Declaration, Graph>();
	}

}

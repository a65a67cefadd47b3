/*
 * Presents a CDLUnit as a declaration list beside a two-page diagram area. Page 0 draws the
 * selected CDL declaration; page 1 shows a property's printed text above an observer graph laid
 * out from Dot. A change in the list reaches refreshDiagramField through updateSubject. Observer
 * graphs are cached per declaration, and the cache is created only in setSubject, so a subject
 * must be set before a property or restriction is selected.
 */
package obp.ui.cdl;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.cdl.Declaration;
import obp.cdl.PropertyDeclaration;
import obp.cdl.RestrictionDeclaration;
import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.obs.Observer;
import obp.property.PropertyObserver;
import obp.transfo.property.PropertyToObserver;
import obp.ui.cdl.diagram.CDLDiagram;
import obp.ui.dot.diagram.GraphDiagram;
import obp.util.CDLUtil;
import obp.util.ObsUtil;
import obp.util.PropertyUtil;

import org.xid.basics.ui.controller.Controller;
import org.xid.basics.ui.field.BorderField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.DiagramField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.MultiPageField;
import org.xid.basics.ui.field.TextField;

public class CDLUnitController extends Controller<CDLUnit> {

	private BorderField compositeField;
	private ListField<Declaration> listField;
	private MultiPageField diagramsField;
	private DiagramField<CDLDeclaration> cdlDiagramField;
	private BorderField patternField;
	private TextField patternTextField;
	private DiagramField<Graph> patternGraphField;
	/**
	 * Laid-out observer graphs keyed by declaration, so Dot generation and layout run once per
	 * declaration for each subject. The map stays null until setSubject first stores a different
	 * unit.
	 */
	private Map<Declaration, Graph> patternGraphCache;
	
	public CDLUnitController() {
	}
	
	/**
	 * Must run before refreshFields, which uses every field created here. The declaration list is
	 * set as the west part with size 20.
	 */
	public CompositeField createFields() {
		createList();
		createDiagramField();
		
		compositeField = new BorderField(0, diagramsField);
		compositeField.setWest(listField, 20);
		
		return compositeField;
	}
	
	private void createList() {
		listField = new ListField<Declaration>(null, 2) {
			
			// Prefixes each entry with its declaration kind; for example, a property named p1
			// shows as "[P] p1". Other declaration kinds get the bare name.
			public String getText(Declaration element) {
				StringBuilder text = new StringBuilder();

				if(element instanceof CDLDeclaration) {
					text.append("[C] ");
				} else if(element instanceof PropertyDeclaration) {
					text.append("[P] ");
				} else if(element instanceof RestrictionDeclaration) {
					text.append("[R] ");
				}
				
				text.append(element.getName());
				return text.toString();
			}
		};
		listField.setNbLines(3);
	}
	
	private void createDiagramField() {
		// The CDL diagram gets zoom-in, zoom-out and save-image actions, and its controller's
		// container is this controller. The pattern graph gets only the zoom actions.
		cdlDiagramField = new DiagramField(new CDLDiagram());
		cdlDiagramField.getController().setContainer(this);
		cdlDiagramField.addAction(
				cdlDiagramField.getController().createIncreaseZoomAction());
		cdlDiagramField.addAction(
				cdlDiagramField.getController().createDecreaseZoomAction());
		cdlDiagramField.addAction(
				cdlDiagramField.getController().createSaveImageAction());
		patternTextField = new TextField(null, 3);
		patternTextField.setNbLines(2);
		patternGraphField = new DiagramField(new GraphDiagram());
		patternGraphField.addAction(
				patternGraphField.getController().createIncreaseZoomAction());
		patternGraphField.addAction(
				patternGraphField.getController().createDecreaseZoomAction());
		patternField = new BorderField(2,patternGraphField );
		patternField.setNorth(patternTextField, 30);
		
		
		// Page order matters: refreshDiagramField selects index 0 for CDL declarations and index 1
		// for restrictions and properties.
		diagramsField = new MultiPageField(new Field[] {
				cdlDiagramField,
				patternField
		});
	}
	
	/**
	 * With no subject, the composite is disabled and the list and CDL diagram are cleared.
	 * Otherwise the list is rebuilt grouped by kind: all CDL declarations, then properties, then
	 * restrictions. The diagram then follows the current selection.
	 */
	public void refreshFields() {
		if(getSubject() == null) {
			compositeField.setEnable(false);
			listField.setValue(null);
			cdlDiagramField.setValue(null);
		} else {
			compositeField.setEnable(true);
			List<Declaration> values = new ArrayList<Declaration>();
			values.addAll(CDLUtil.findAllDeclarations(getSubject(),
					CDLDeclaration.class));
			values.addAll(CDLUtil.findAllDeclarations(getSubject(),
					PropertyDeclaration.class));
			values.addAll(CDLUtil.findAllDeclarations(getSubject(),
					RestrictionDeclaration.class));
			
			listField.setValue(values);
			
			refreshDiagramField();
		}
	}
	
	private void refreshDiagramField() {
		// A null selection, or one of another kind, leaves both pages unchanged.
		Declaration singleSelection = listField.getSingleSelection();
		if(singleSelection instanceof CDLDeclaration) {
			CDLDeclaration value = (CDLDeclaration) singleSelection;
			cdlDiagramField.setValue(value);
			diagramsField.setSelected(0);			
		} else if(singleSelection instanceof RestrictionDeclaration) {
			RestrictionDeclaration value = (RestrictionDeclaration) singleSelection;
			Graph graph = null;
			// The restriction's getIs value is cast to PropertyObserver and its observer is
			// rendered. Failures in Dot generation or layout are rethrown unchecked, and nothing
			// is cached for them.
			if(!patternGraphCache.containsKey(singleSelection)) {
				Observer observer = ((PropertyObserver) value.getIs()).getObserver();
				
				try {
					String dot = ObsUtil.toDot(observer);
					graph = DotUtil.layoutDot(dot);		
					patternGraphCache.put(value, graph);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			} else {
				graph = patternGraphCache.get(singleSelection);
			}
			
			patternGraphField.setValue(graph);
			diagramsField.setSelected(1);			
		} else if(singleSelection instanceof PropertyDeclaration) {
			PropertyDeclaration value = (PropertyDeclaration) singleSelection;
					
			
			// A property also shows its printed form above the graph. It is first turned into an
			// observer by PropertyToObserver, whose writer targets standard output.
			patternTextField.setValue(PropertyUtil.print(value.getIs()));
			Graph graph = null;
			if(!patternGraphCache.containsKey(singleSelection)) {
				PropertyToObserver transformer = new PropertyToObserver(new PrintWriter(System.out));
				Observer observer =transformer.toObserver(value);
				
				try {
					String dot = ObsUtil.toDot(observer);
					graph = DotUtil.layoutDot(dot);		
					patternGraphCache.put(value, graph);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			} else {
				graph = patternGraphCache.get(singleSelection);
			}
			
			patternGraphField.setValue(graph);
			diagramsField.setSelected(1);			
		}
	}

	public boolean updateSubject(Field field) {
		// Only changes in the list trigger work, by redrawing for the new selection. Both branches
		// return false.
		if(field == listField) {
			refreshDiagramField();
			return false;
		} else {
			return false;
		}
	}
	
	public void setSubject(CDLUnit subject) {
		// Compared by identity: setting the same unit again keeps the cache, while a different
		// unit gets an empty cache, so graphs from the old unit are never reused.
		if(subject != this.subject) {
			super.setSubject(subject);
			this.patternGraphCache = new HashMap<Declaration, Graph>();
		}
	}
}

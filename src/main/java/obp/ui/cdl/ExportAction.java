/*
 * Exports either every CDL declaration of a selected unit or one selected declaration. run asks
 * for optional partitioning with a split parameter, an output directory and a format. After
 * confirmation, each declaration becomes a concrete context that is optionally split into parts,
 * and each collected context is written in the chosen format to a file named after it.
 * getVisibility shows the action only when the selection yields at least one declaration.
 */
package obp.ui.cdl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import obp.cc.ConcreteContext;
import obp.cc2ifx.ConcreteContextToIF;
import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.partition.PathPartioner;
import obp.partition.SimplePartitioner;
import obp.transfo.cc.ConcreteContextExport;
import obp.transfo.cdl.CDLToConcreteContext;
import obp.util.CDLUtil;
import obp.util.ConcreteContextUtil;

import org.eclipse.swt.widgets.DirectoryDialog;
import org.xid.basics.Basics;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.NumberValidator;
import org.xid.basics.error.Validator;
import org.xid.basics.generation.MergerUtil;
import org.xid.basics.notification.Notification;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.dialog.FieldDialog;
import org.xid.basics.ui.field.CheckboxField;
import org.xid.basics.ui.field.ChoiceField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.TextField;

/**
 * Export CDL.
 */
public class ExportAction extends Action.Stub {
	private final CDLViewer app;

	public ExportAction(CDLViewer app) {
		super("Export…", app.getResources().getImage("eclipse/export_wiz.gif"));
		this.app = app;
	}

	@Override
	public int getVisibility() {
		// Returns 1 when the selection yields at least one declaration and 2 otherwise; for
		// example, a unit that failed to load gives null, hence 2.
		List<CDLDeclaration> CDLs = getCDLs(app.getSelection());
		return CDLs != null && CDLs.size() > 0 ? 1 : 2;
	}

	/**
	 * A declaration is mapped to its unit through the viewer's tree parent map; any other object
	 * gives null.
	 */
	public OpenedUnit getOpenedUnit(Object object) {
		if (object instanceof OpenedUnit)
			return (OpenedUnit) object;
		else if (object instanceof CDLDeclaration)
			return app.getOpenedUnit((CDLDeclaration) object);
		else
			return null;
	}

	/**
	 * A loaded unit gives all its CDL declarations, a declaration gives a one-element list, and
	 * anything else, including an unloaded unit, gives null.
	 */
	public List<CDLDeclaration> getCDLs(Object object) {
		if (object instanceof OpenedUnit) {
			CDLUnit unit = ((OpenedUnit) object).getUnit();
			if (unit != null)
				return CDLUtil.findAllDeclarations(unit, CDLDeclaration.class);
			else
				return null;
		} else if (object instanceof CDLDeclaration)
			return Collections.singletonList((CDLDeclaration) object);
		else
			return null;
	}

	/**
	 * Run.
	 */
	@Override
	public int run(ActionMonitor monitor) {
		final Object object = app.getSelection();
		final OpenedUnit openedCDL = getOpenedUnit(object);
		final List<CDLDeclaration> CDLs = getCDLs(object);
		final CheckboxField partitionField = new CheckboxField("Partition");
		final TextField parameterField = new TextField("Split parameter");
		// Only positive, non-zero integers pass, and the default is 1.
		parameterField.setValidator(new NumberValidator(2, "Invalid split parameter", Basics.POSITIVE | Basics.NOT_ZERO));
		parameterField.setIntValue(1);
		// The parameter is editable only while partitioning is checked; the listener below keeps
		// the two in step.
		parameterField.setEnable(partitionField.getValue());
		partitionField.addListener(new NotificationListener() {
			/**
			 * Notified.
			 */
			@Override
			public void notified(Notification notification) {
				parameterField.setEnable(partitionField.getValue());
			}
		});
		final TextField directoryField = new TextField("Output directory");
		directoryField.setValidator(new Validator.Stub<String>(2, "Invalid output directory.") {
			@Override
			public boolean isValid(String value) {
				// The path must name an existing, writable directory.
				if (value == null)
					return false;
				File file = new File(value);
				return file.exists() && file.isDirectory() && file.canWrite();
			}
		});
		directoryField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {
				DirectoryDialog dialog = new DirectoryDialog(app.getShell());
				dialog.setFilterPath(directoryField.getValue());
				// A cancelled directory dialog returns null; the action then returns 2 and leaves
				// the field unchanged.
				String newDirectory = dialog.open();
				if (newDirectory == null)
					return 2;
				directoryField.setValue(newDirectory);
				return 1;
			}
		});
		// By default the output goes to the directory that holds the unit's file.
		if (openedCDL.getFile() != null)
			directoryField.setValue(openedCDL.getFile().getParent());
		// Insertion order fixes the order of the choices, and each key gives the file extension;
		// for example, "IF" gives "ifp".
		final Map<String, String> extentions = new LinkedHashMap<String, String>();
		extentions.put("Simple", "scc");
		extentions.put("IF", "ifp");
		extentions.put("Dot", "dot");
		extentions.put("Scenario", "scn");
		extentions.put("Binary", "bcc");
		final ChoiceField<String> exportTypeField = new ChoiceField<String>("Type", "Simple",
				new ArrayList<String>(extentions.keySet()), 0);
		final CompositeField cdlField = new CompositeField( //
				"CDL", 16, new Field[] { partitionField, parameterField });
		final CompositeField outputField = new CompositeField( //
				"Output", 16, new Field[] { directoryField, exportTypeField });
		final CompositeField mainField = new CompositeField(new Field[] { cdlField, outputField });
		StringBuilder title = new StringBuilder();
		title.append("Export CDL ");
		// Each declaration name is quoted, so two declarations a and b give "Export CDL 'a' 'b' ".
		for (CDLDeclaration CDL : CDLs) {
			title.append("'");
			title.append(CDL.getName());
			title.append("' ");
		}
		FieldDialog dialog = new FieldDialog("CDLViewer", title.toString(), 0, mainField);
		// Any dialog result other than 0 counts as a cancel.
		if (dialog.open() != 0)
			return 2;
		else
			try {
				File outputDirectory = new File(directoryField.getValue());
				List<ConcreteContext> toExport = new ArrayList<ConcreteContext>();
				for (CDLDeclaration cdl : CDLs) {
					// Conversion uses the whole unit together with the declaration, so references
					// across the unit can be resolved.
					ConcreteContext completeCc = CDLToConcreteContext.toConcreteContext(openedCDL.getUnit(), cdl);
					if (partitionField.getValue()) {
						// Each partition produced by the partitioner becomes a separate context to
						// write.
						SimplePartitioner partitioner = new SimplePartitioner(completeCc, parameterField.getIntValue());
						while (partitioner.hasNext())
							toExport.add(partitioner.next());
					} else
						toExport.add(completeCc);
					// toExport is never cleared between declarations. Every declaration therefore
					// rewrites the contexts of earlier ones too. Each context is written under its
					// own name, so each partition gets its own file.
					String type = exportTypeField.getValue();
					for (ConcreteContext cc : toExport) {
						// For example, a context named "ctx" exported as "Dot" goes to "ctx.dot"
						// in the output directory.
						String name = cc.getName() + '.' + extentions.get(type);
						File destination = new File(outputDirectory, name);
						if ("Simple".equals(type))
							MergerUtil.writeFile(destination, ConcreteContextExport.toSimple(cc), "UTF-8");
						else if ("IF".equals(type))
							MergerUtil.writeFile(destination, ConcreteContextToIF.toProcess(cc), "UTF-8");
						else if ("Dot".equals(type))
							MergerUtil.writeFile(destination, ConcreteContextExport.toDot(cc), "UTF-8");
						else if ("Scenario".equals(type)) {
							// Only the first context produced by PathPartioner is written, in the
							// same text form as "Simple".
							PathPartioner partioner = new PathPartioner(cc);
							MergerUtil.writeFile(destination, ConcreteContextExport.toSimple(partioner.next()), "UTF-8");
						} else if ("Binary".equals(type))
							ConcreteContextUtil.saveCC(cc, destination);
					}
				}
				// Returns 1 when every file is written. Any exception is logged at level 2 and
				// returns 3.
				return 1;
			} catch (Exception e) {
				app.handleError(2, DiagnosticUtil.createMessage(e));
				return 3;
			}
	}
}

/*
 * Runs the "CDL…" export. A dialog lets the user check CDL declarations, optionally split each
 * into partitions, pick an output directory and choose a format. Each checked declaration is
 * converted to a concrete context, and with partitioning on a SimplePartitioner yields its pieces;
 * otherwise the whole context is written. Writing is handed to a ten-thread pool while run waits
 * for every task to end, and write errors are reported through the window without changing the
 * result.
 */
package obp.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import obp.OBPModel;
import obp.cc.ConcreteContext;
import obp.cdl.CDLDeclaration;
import obp.partition.PathPartioner;
import obp.partition.SimplePartitioner;
import obp.transfo.cc.ConcreteContextExport;
import obp.transfo.cdl.CDLToConcreteContext;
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
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.TextField;

public class ExportCDLAction extends Action.Stub {
	
	private final OBP ui;
	private final OBPModel model;
	
	public ExportCDLAction(final OBP ui, final OBPModel model) {

		super("CDL…");
		this.ui = ui;
		this.model = model;
	}
	
	@Override
	public int getVisibility() {
		
		// Returns 1 only when a CDL is loaded and has at least one declaration, otherwise 2; run
		// depends on this because it selects element 0 of that list.
		if (model.getCdl() == null) {
			return 2;
		}
		return ((model.getCdlList().size() > 0) ? 1 : 2);
		
	}
	@Override
	public int run(ActionMonitor monitor) {
		
		final ListField<CDLDeclaration> cdlListField = new ListField<CDLDeclaration>(
				null,
				130) {
			@Override
			public String getText(CDLDeclaration element) {
				return element.getName();
			}
		};
		
		final List<CDLDeclaration> cdlList = model.getCdlList();
		cdlListField.setValue(cdlList);
		cdlListField.setSingleSelection(cdlList.get(0));
		final CheckboxField partitionField = new CheckboxField("Partition");
		
		final TextField parameterField = new TextField("Split parameter");
		// The split parameter must be a positive, non-zero number. It starts at 1 and stays
		// disabled until Partition is checked, which the listener added below keeps in sync.
		parameterField.setValidator(new NumberValidator(2,
				"Invalid split parameter.",
				Basics.POSITIVE | Basics.NOT_ZERO));
		parameterField.setIntValue(1);
		parameterField.setEnable(partitionField.getValue());
		
		final TextField directoryField = new TextField("Output directory");
		directoryField.setValidator(new Validator.Stub<String>(2, "Invalid output directory.") {
			@Override
			public boolean isValid(String value) {

				// Accepts only a path naming an existing, writable directory; a null value fails.
				if (value == null) {

					return false;
				}
				final File file = new File(value);

				return file.exists() && file.isDirectory() && file.canWrite();
			}
		});
		directoryField.addAction(new Action.Stub("…") {
			@Override
			public int run(ActionMonitor monitor) {

				final DirectoryDialog dialog = new DirectoryDialog(ui.getShell());
				dialog.setFilterPath(directoryField.getValue());
				final String newDirectory = dialog.open();
				// Cancelling the directory chooser leaves the field unchanged and returns 2.
				if (newDirectory == null) {

					return 2;
				}
				directoryField.setValue(newDirectory);

				return 1;
			}
		});
		// The directory defaults to the folder that contains the loaded CDL file.
		directoryField.setValue(model.getCdlFile().getParent());
		
		// export type label -> file extension
		final Map<String, String> extentions = new LinkedHashMap<String, String>();
		extentions.put("Simple", "scc");
		extentions.put("Dot", "dot");
		extentions.put("Scenario", "scn");
		extentions.put("Binary", "bcc");
		// The choices are the map's keys in insertion order, so "Simple" comes first and is the
		// default. The chosen label is used both to look up the extension and to pick the writer
		// in saveFileRunnable, so the labels in both places must match.
		final ChoiceField<String> exportTypeField =
				new ChoiceField<String>("Type",
						"Simple",
						new ArrayList<String>(extentions.keySet()),
						0);
		
		final CompositeField cdlField = new CompositeField("CDL", 16,
				cdlListField);
		final CompositeField optionField = new CompositeField("Options", 16,
				partitionField, parameterField);
		final CompositeField outputField = new CompositeField("Output", 16,
				directoryField, exportTypeField);
		
		final CompositeField mainField = new CompositeField(
				cdlField,
				optionField,
				outputField);
		
		final FieldDialog dialog = new FieldDialog(
				"CDLViewer", "Export CDL",
				0,
				mainField);
		partitionField.addListener(new NotificationListener() {
			public void notified(Notification notification) {

				parameterField.setEnable(partitionField.getValue());
			}
		});
		
		// shows how many partitions the export will produce
		final NotificationListener countListener = new NotificationListener() {
			// Runs on every notification from the composite field, converting and partitioning
			// each checked declaration again on each change. It sums expectedPartitionCount across
			// them, so two checked declarations expecting 3 and 4 give "7 partitions will be
			// created."; with Partition unchecked the message is cleared.
			public void notified(Notification notification) {

				long lastCount = 0;
				if (partitionField.getValue()) {
					for (CDLDeclaration cdl : cdlListField.getChecked()) {
						
						final ConcreteContext completeCc = CDLToConcreteContext.toConcreteContext(model.getCdlUnit(), cdl);
						final SimplePartitioner partitioner = new SimplePartitioner(completeCc, parameterField.getIntValue());
						lastCount += partitioner.expectedPartitionCount(); 
					}
					final StringBuilder message = new StringBuilder();
					message.append(lastCount);
					message.append(" partitions will be created.");
					dialog.setInitialMessage(message.toString());
				}
				else {
					dialog.setInitialMessage("");
				}
			}
		};
		
		mainField.addListener(countListener);
		
		// Any dialog result other than 0 counts as a cancel and returns 2 before anything is
		// written.
		if (dialog.open() != 0) {

			return 2;
		}
		
		final String type = exportTypeField.getValue();
		final File outputDirectory = new File(directoryField.getValue());
		
		final ExecutorService executor = Executors.newFixedThreadPool(10); 
		// Only checked declarations are exported; the highlighted selection plays no part.
		for (CDLDeclaration cdl : cdlListField.getChecked()) {
			
			final ConcreteContext completeCc = CDLToConcreteContext.toConcreteContext(model.getCdlUnit(), cdl);
			
			if (partitionField.getValue()) {
				
				final SimplePartitioner partitioner = new SimplePartitioner(completeCc, parameterField.getIntValue());
				while (partitioner.hasNext()) {
					
					final ConcreteContext context = partitioner.next();
					// Each file is named after its context plus the type's extension, so a context
					// named "c1" exported as Dot becomes c1.dot in the chosen directory.
					final String name = context.getName() +"." +extentions.get(type);
					final File destination = new File(outputDirectory, name);
					// Partitions are produced on the calling thread; only the text conversion and
					// the writing run in the pool.
					executor.submit(saveFileRunnable(type, context, destination));
					
				}
			}
			else {
				final String name = completeCc.getName() +"." +extentions.get(type);
				final File destination = new File(outputDirectory, name);
				executor.submit(saveFileRunnable(type, completeCc, destination));
			}
		}
		
		// After shutdown the pool accepts no new tasks but finishes the ones already submitted.
		// The loop then polls every 250 ms, so run returns 1 only after every write has ended,
		// successfully or not. If the waiting thread is interrupted, it returns 2 while some tasks
		// may still be running.
		executor.shutdown();
		try {
			while (!executor.awaitTermination(250, TimeUnit.MILLISECONDS)) {}
			
			return 1;
			
		} catch (InterruptedException e) {
			return 2;
		}
	}
	
	/**
	 * Chooses the writer from the type label. Simple and Dot write UTF-8 text, Scenario goes
	 * through a PathPartioner and writes the simple format, and Binary uses
	 * ConcreteContextUtil.saveCC. A label matching none of these writes nothing.
	 */
	private Runnable saveFileRunnable(final String type, final ConcreteContext context, final File destination) {

		return new Runnable() {
			
			@Override
			public void run() {

				try {
					if ("Simple".equals(type)) {
						MergerUtil.writeFile(destination, ConcreteContextExport.toSimple(context), "UTF-8");
					}
					else if ("Dot".equals(type)) {
						MergerUtil.writeFile(destination, ConcreteContextExport.toDot(context), "UTF-8");
					}
					else if ("Scenario".equals(type)) {
						// only the first path of the context is written
						final PathPartioner partioner = new PathPartioner(context);
						MergerUtil.writeFile(destination,
								ConcreteContextExport.toSimple(partioner.next()), "UTF-8"); 
					}
					else if ("Binary".equals(type)) {
						ConcreteContextUtil.saveCC(context, destination);
					}

				}
				catch (final Exception exception) {

					// A failure is logged through ui.error from the pool thread and does not stop
					// the other writes.
					ui.error(DiagnosticUtil.createMessage(exception));
				}
			}
		};
	}
}

/*
 * Opens a window that shows a trace through the explored configurations of the parent controller's
 * subject. run reads all configurations on a background thread, then builds the fields, and the
 * shell itself is created on the display thread. Typing configuration ids into the target field
 * builds the trace: first a trace to the first id, then shortest paths between each pair of
 * successive ids. The trace passes through the text filter into the action list. Each new list
 * value redraws the sequence diagram and the text tab, which either runs a chosen Lua printer or
 * lists every configuration and transition of the trace. All fields are instance fields shared by
 * the listeners, so openTracesDialog must have run before any update method is called.
 */
package obp.ui.explorer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import obp.explorer.ConfsFileHandler;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.SymbolsTable;
import obp.lua.LuaPrinter;
import obp.ui.sequence.LifeLine;
import obp.ui.sequence.Sequence;
import obp.ui.sequence.SequenceDiagram;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.Validator;
import org.xid.basics.generation.MergerUtil;
import org.xid.basics.notification.Notification;
import org.xid.basics.notification.NotificationListener;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.dialog.FieldShellToolkit;
import org.xid.basics.ui.field.ChoiceField;
import org.xid.basics.ui.field.CompositeField;
import org.xid.basics.ui.field.DiagramField;
import org.xid.basics.ui.field.Field;
import org.xid.basics.ui.field.ListField;
import org.xid.basics.ui.field.MultiTabField;
import org.xid.basics.ui.field.TextField;
import org.xid.basics.ui.field.text.SourceCode;
import org.xid.basics.ui.field.text.SourceCodeField;

public class ShowTraceAction extends Action.Stub {

	private final ConfsFileHandlerController parent;

	public ShowTraceAction(ConfsFileHandlerController parent) {
		super("Traces");
		this.parent = parent;
	}

	@Override
	public int getVisibility() {
		if (parent.getSubject() == null)
			return 2;
		return loading ? 4 : 1;
	}

	/**
	 * Set while the loader thread reads configurations; getVisibility reads it to report a
	 * different visibility meanwhile.
	 */
	private boolean loading = false;

	@Override
	public int run(ActionMonitor monitor) {
		final ConfsFileHandler confs = parent.getSubject();
		if (confs == null)
			return 3;
		loading = true;
		Thread loader = new Thread(new Runnable() {
			public void run() {
				confs.readAll();
				loading = false;
				openTracesDialog();
			}
		});
		loader.start();
		return 1;
	}

	/**
	 * Full, unfiltered trace rebuilt by the target field's listener. updateFilteredTrace and the
	 * default text in updateSource both read it.
	 */
	private List<obp.explorer.runtime.obs.Action> trace;
	private Shell shell = null;
	private FieldShellToolkit toolkit = null;
	private TextField configurationField;
	private Validator.Stub<String> configurationValidator;
	private TextField filterField;
	private ListField<obp.explorer.runtime.obs.Action> actionListField;
	private DiagramField<Sequence> sequenceField;

	/**
	 * Keyed by lifeline label and never cleared. A lifeline moved or hidden in an earlier sequence
	 * keeps that position and visibility whenever it reappears.
	 */
	private Map<String, LifeLine> lifelineCache = new HashMap<String, LifeLine>();

	private void updateFilteredTrace() {

		// Substring match on the same text the list shows, "<action> -> <targetId>". For example,
		// the filter "-> 12" keeps actions whose target id starts with 12, such as 12 or 120. A
		// null filter shows the whole trace.
		String filter = filterField.getValue();
		if (filter == null) {
			actionListField.setValue(trace);
		} else {
			List<obp.explorer.runtime.obs.Action> filtered = new ArrayList<obp.explorer.runtime.obs.Action>();
			for (obp.explorer.runtime.obs.Action action : trace) {
				String text = actionListField.getText(action);
				if (text.contains(filter))
					filtered.add(action);
			}
			actionListField.setValue(filtered);
		}
	}

	private void updateSequence() {

		SymbolsTable symbols = parent.getSubject()
				.getSymbols();

		// Remembers the lifelines of the sequence about to be replaced so their layout survives
		// the redraw.
		Sequence oldSequence = sequenceField.getValue();
		if (oldSequence != null) {
			for (LifeLine oldLine : oldSequence.getLifeLineList()) {
				lifelineCache.put(oldLine.getLabel(), oldLine);
			}
		}

		// Built from the list's current value, so the diagram shows only the actions that pass the
		// filter.
		Sequence newSequence = TraceToSequence.toSequence(
				actionListField.getValue(), symbols);

		// keep position and visibility of life lines already shown
		for (LifeLine newLine : newSequence.getLifeLineList()) {
			LifeLine cache = lifelineCache.get(newLine.getLabel());
			if (cache != null) {
				newLine.setX(cache.getX());
				newLine.setVisible(cache.isVisible());
			}
		}

		sequenceField.setValue(newSequence);
	}

	private void updateSource() {

		// With a printer chosen, the Lua file describes the filtered action list. Any failure is
		// shown as a message in the text field instead.
		if (luaFileField.getValue() != null) {
			LuaPrinter printer = null;
			try {
				File file = luaFileField.getValue();
				printer = new LuaPrinter(parent.getSubject(), file);
				textField.setValue(printer.traceDescription(actionListField
						.getValue()));
			} catch (Exception t) {
				textField.setValue(DiagnosticUtil.createMessage(t));
			}
		} else {
			ConfsFileHandler handler = parent.getSubject();
			StringBuilder configurations = new StringBuilder();
			StringBuilder transitions = new StringBuilder();
			// Each transition's source is taken to be the previous action's target, starting from
			// configuration 0, so this walks the unfiltered trace. For example, actions a to 3 and
			// then b to 7 give "(0,"a",3)" and "(3,"b",7)", after the text of configurations 0, 3
			// and 7.
			Configuration sourceConfiguration = handler.getConfiguration(0);
			configurations.append(handler
					.configurationToString(sourceConfiguration));
			configurations.append("\n\n");

			for (obp.explorer.runtime.obs.Action action : trace) {
				Configuration targetConfiguration = handler.getConfiguration(action.targetId);
				transitions.append("(");
				transitions.append(sourceConfiguration.id);
				transitions.append(",\"");
				transitions.append(handler.actionToString(action));
				transitions.append("\",");
				transitions.append(targetConfiguration.id);
				transitions.append(")\n");
				configurations.append(handler.configurationToString(targetConfiguration));
				configurations.append("\n\n");
				sourceConfiguration = targetConfiguration;
			}
			
			StringBuilder source = new StringBuilder();
			source.append(configurations);
			source.append("transitions: {\n"+transitions+"\n}");
			
			textField.setValue(source.toString());

		}

	}

	private ChoiceField<File> luaFileField;
	private SourceCodeField textField;

	private MultiTabField traceField;

	private void openTracesDialog() {

		configurationField = new TextField("Target (<id>+)",
				0);
		configurationValidator = new Validator.Stub<String>(2,
				"Invalid configuration sequence or id.") {
			@Override
			public boolean isValid(String t) {
				if (t == null)
					return false;
				// Ids are separated by whitespace and read with Integer.decode, which also accepts
				// hex such as 0x1F and octal with a leading 0. Each id must lie in [0,
				// configuration count). A null value is invalid.
				StringTokenizer sT = new StringTokenizer(t);
				while (sT.hasMoreTokens()) {
					try {
						int id = Integer.decode(sT.nextToken());
						if (id < 0
								|| id >= parent.getSubject()
										.getConfigurationCount())
							return false;
					} catch (NumberFormatException ex) {
						return false;
					}
				}
				return true;
			}

		};

		configurationField.setValidator(configurationValidator);

		filterField = new TextField("Filter", 4);
		actionListField = new ListField<obp.explorer.runtime.obs.Action>(null,
				2) {

			@Override
			public String getText(obp.explorer.runtime.obs.Action t) {
				StringBuilder text = new StringBuilder();
				text.append(parent.getSubject().actionToString(t));
				text.append(" -> ");
				text.append(t.targetId);
				return text.toString();
			}
		};

		sequenceField = new DiagramField<Sequence>(new SequenceDiagram());
		sequenceField.addAction(sequenceField.getController()
				.createIncreaseZoomAction());
		sequenceField.addAction(sequenceField.getController()
				.createDecreaseZoomAction());
		sequenceField.addAction(sequenceField.getController()
				.createSaveImageAction());

		// A null value means no printer, and updateSource then writes the default configuration
		// and transition listing.
		luaFileField = new ChoiceField<File>("Printer",
				34) {
			@Override
			public String getText(File t) {
				return t.getName();
			}
		};

		// Lua printers are looked up in the system directory, three levels above the result file
		List<File> luaFileList = new ArrayList<File>();
		// Lua printers are the visible .lua files found directly in that directory.
		File systemDirectory = parent.getSubject().getExplorerResult()
				.getResultFile().getParentFile().getParentFile()
				.getParentFile();
		for (File file : systemDirectory.listFiles()) {
			if (file.isFile() && !file.isHidden()
					&& file.getName().endsWith(".lua"))
				luaFileList.add(file);
		}

		luaFileField.setRange(luaFileList);
		// Starts with no printer, so the text tab first shows the default listing.
		luaFileField.setValue(null);
		luaFileField.addAction(new Action.Stub("Save") {
			public int run(ActionMonitor monitor) {
				// Saves whatever the text field currently holds, as UTF-8, to the chosen file. A
				// cancelled dialog returns 2 without writing anything.
				FileDialog dialog = new FileDialog(shell, SWT.SAVE);
				String filename = dialog.open();
				if (filename == null)
					return 2;
				File file = new File(filename);

				try {
					MergerUtil.writeFile(file, textField.getValue(), "UTF-8");
					return 1;
				} catch (Exception t) {
					String message = DiagnosticUtil.createMessage(t);
					parent.getErrorHandler().handleError(
							2,
							message);
					return 3;
				}
			}
		});

		textField = new SourceCodeField(SourceCode.simple);
		CompositeField textCompositeField = new CompositeField("Text",
				new Field[] { luaFileField, textField });

		traceField = new MultiTabField();
		traceField.addTab(
				new CompositeField("MSC", new Field[] { sequenceField }), null,
				false);
		traceField.addTab(new CompositeField("List",
				new Field[] { actionListField }), null, false);
		traceField.addTab(textCompositeField, null, false);
		traceField.setSelected(0);

		configurationField.addListener(new NotificationListener() {

			public void notified(Notification notification) {
				// If the first token is not a number, target stays 0 and the trace starts empty.
				// Each further token appends the shortest path from the previous id; tokens that
				// are not numbers are skipped. For "5 9", the trace is the trace to 5 followed by
				// the shortest path from 5 to 9.
				int target = 0;
				trace = new ArrayList<obp.explorer.runtime.obs.Action>();
				String string = configurationField.getValue();
				if (string != null) {
					StringTokenizer sT = new StringTokenizer(string);
					if (sT.countTokens() >= 1) {
						try {
							target = Integer.decode(sT.nextToken());
							trace = new ArrayList<obp.explorer.runtime.obs.Action>(parent.getSubject()
									.getFastestToComputeTrace(target));
						} catch (NumberFormatException e) {
							// the first configuration id is not a number
						}
						int current = target;
						while (sT.hasMoreTokens()) {
							try {
								target = Integer.decode(sT.nextToken());
							} catch (NumberFormatException e1) {
								continue;
							}
							List<obp.explorer.runtime.obs.Action> path = parent
									.getSubject().getShortestPath(current,
											target);
							if (path.isEmpty()) {
								// One unreachable step empties the whole trace and stops reading
								// further ids.
								trace = Collections.emptyList();
								break;
							}
							trace.addAll(path);
							current = target;
						}
					}
				}
				// The reported target is the last id that was read, and the count is the size of
				// the unfiltered trace.
				toolkit.setInitialMessage("Trace from " + 0 + " " + "to "
						+ target + " (" + trace.size() + " transitions).");
				updateFilteredTrace();
			}
		});

		filterField.addListener(new NotificationListener() {

			public void notified(Notification notification) {
				// The filter and list listeners react only to "value" notifications, so other
				// notifications do not rebuild the list, diagram or text.
				if ("value".equals(notification.name))
					updateFilteredTrace();
			}
		});

		actionListField.addListener(new NotificationListener() {

			public void notified(Notification notification) {
				if ("value".equals(notification.name)) {
					updateSequence();
					updateSource();
				}
			}
		});

		luaFileField.addListener(new NotificationListener() {

			public void notified(Notification notification) {
				if ("value".equals(notification.name))
					updateSource();
			}
		});

		final CompositeField compositeField = new CompositeField(new Field[] {
				configurationField, filterField, traceField });

		// The shell is stored in a field because the Save action uses it as the parent of its file
		// dialog.
		final Display display = Display.getDefault();
		display.asyncExec(new Runnable() {

			public void run() {

				shell = FieldShellToolkit.createShell(display, "OBP: Traces");
				toolkit = new FieldShellToolkit(shell, "Traces",
						0,
						compositeField);
				toolkit.init();
				shell.open();
			}
		});

	}
}

/*
 * Hosts an SWT sequence diagram inside a Swing scroll pane by bridging through an AWT canvas. The
 * constructor only builds the diagram field with its zoom and image-save actions and the empty
 * canvas. init must then be called, because it fetches the SWT display that update relies on and
 * creates the SWT shell on that display's thread. Model changes go through update, which swaps the
 * sequence and asks the SWT thread to redraw.
 */
package obp.simulation.component;

import java.awt.Canvas;
import java.awt.EventQueue;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JScrollPane;

import obp.simulation.observer.DiagramObserver;
import obp.ui.sequence.Sequence;
import obp.ui.sequence.SequenceDiagram;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.xid.basics.ui.field.DiagramField;

public class DiagramePanel extends JScrollPane implements DiagramObserver {

	private static final long serialVersionUID = 2531688312971061121L;

	private Display display;
	private Shell shell;
	private Canvas canvas;
	private SequenceDiagram sequenceDiagram;
	private DiagramField<Sequence> diagramField;

	public DiagramePanel(Sequence sequence) {
		super(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sequenceDiagram=new SequenceDiagram(sequence);
		diagramField=new DiagramField<Sequence>(sequenceDiagram);
		diagramField.addAction(diagramField.getController().createIncreaseZoomAction());
		diagramField.addAction(diagramField.getController().createDecreaseZoomAction());
		diagramField.addAction(diagramField.getController().createSaveImageAction());

		canvas=new Canvas();
		setAutoscrolls(true);
		getViewport().add(canvas);
		setVisible(true);
	}

	public void init(){
		display=Display.getDefault();

		// The shell is built from the AWT event queue and then handed to the SWT display thread,
		// since SWT widgets may only be created on the display's own thread.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				display.asyncExec(new Runnable() {
					@Override
					public void run() {

						shell =SWT_AWT.new_Shell(display, canvas);
						shell.setLayout(new FillLayout());
						
						Composite diagramComposite=new Composite(shell, SWT.EMBEDDED | SWT.NO_BACKGROUND);
						diagramComposite.setLayout(new FillLayout());
						diagramField.createWidget(diagramComposite);
						shell.open();
					}
				});
			}
		});

		// Keeps the canvas the same size as the panel whenever the panel is resized.
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				canvas.setSize(e.getComponent().getSize());
			}
		});
	}
	
	/**
	 * Replaces the model without a redraw, unlike update.
	 */
	public void setSequence(Sequence sequence){
		sequenceDiagram.setModel(sequence);
	}

	@Override
	public void update(Sequence sequence) {
		sequenceDiagram.setModel(sequence);
		// The redraw runs asynchronously on the SWT thread; display stays null until init has run.
		display.asyncExec(new Runnable() {
			@Override
			public void run() {
				diagramField.refreshDiagram();
			}
		});
	}


}

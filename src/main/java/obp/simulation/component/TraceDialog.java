/*
 * A non-modal dialog shows a trace in a read-only text area with a configuration count, and lets
 * the user save it as a text file. setTrace fills the area and label; the save button reaches save
 * through actionPerformed, which picks a file, adds ".txt" when needed and writes only to a new
 * file or after the user agrees to replace one.
 */
package obp.simulation.component;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

import obp.simulation.resource.SimulationResources;

public class TraceDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private JButton save;

	/** Text area displaying the trace */
	private JTextArea traceDisplay;
	
	private JLabel info;
	
	public TraceDialog(Frame frame) {
		super(frame, "Trace viewer");
		this.setIconImage(SimulationResources.trace.getImage());
		this.setModal(false);
		this.setAlwaysOnTop(false);
		traceDisplay = new JTextArea();
		traceDisplay.setEditable(false);
		info = new JLabel();
		JToolBar tool = new JToolBar();
		save = new JButton(SimulationResources.saveIcon);
		save.setActionCommand("save");
		save.addActionListener(this);
		tool.add(save);
		tool.addSeparator();
		tool.add(info);

		setLayout(new BorderLayout());
		add(new JScrollPane(traceDisplay), BorderLayout.CENTER);
		add(tool, BorderLayout.NORTH);
		pack();
	}

	public void setTrace(String trace, int nbConfig) {
		traceDisplay.setText(trace);
		info.setText(nbConfig+" Configurations");
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// matches treats "save" as a regex, so only the exact command "save" triggers saving.
		if(e.getActionCommand().matches("save"))
			save(traceDisplay.getText());
	}

	public void save(String trace) {

		//The object used to save the text displayed in a file
		FileWriter fw;
		/** File where the trace will be stored */
		File saveOn = null;

		// Starts at 0, the value of JOptionPane.YES_OPTION, so a file that did not exist is
		// written without asking; only an existing file leads to the prompt that can change it.
		int dialogResult = 0;
		
		JFileChooser dialogue = new JFileChooser();
		int choice = dialogue.showDialog(this, "Save Trace ...");

		if (choice == JFileChooser.APPROVE_OPTION && dialogue.getSelectedFile()!=null) {
			saveOn=dialogue.getSelectedFile();
			
			// Tests contains, not endsWith: "trace.txt.bak" is kept as is, while "trace" becomes
			// "trace.txt".
			if (!saveOn.getName().contains(".txt")) {
				String path = saveOn.getPath();
				saveOn = new File(path+".txt");
			}

			if (!saveOn.exists()) {

				try {
					saveOn.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			else {
				dialogResult = JOptionPane.showConfirmDialog (this, "Un fichier de même nom existe déjà à cet emplacement.\nVoulez-vous vraiment le remplacer ? ","Remplacer le fichier",JOptionPane.YES_NO_OPTION);
			}
			if(dialogResult == JOptionPane.YES_OPTION) {
				try {

					//The object which allow to write in the save (text) file
					fw = new FileWriter(saveOn);

					// Writing replaces the whole file content with the trace text passed in.
					fw.write(trace);
					fw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}

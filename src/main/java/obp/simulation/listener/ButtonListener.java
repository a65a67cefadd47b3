/*
 * Routes the toolbar and menu actions of the simulation window to the controller and the view, by
 * action command string. Each command is tested in its own if, and matches with these plain words
 * acts as whole-string equality, so a command runs at most one branch. Export commands ask for a
 * target with a file chooser, add the expected extension and ask before overwriting. They then
 * either copy the controller's graph file or have the controller write SVG. Results and errors are
 * reported on the view's console.
 */
package obp.simulation.listener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import obp.explorer.runtime.core.Transition;
import obp.simulation.component.Console;
import obp.simulation.component.SelectPrevious;
import obp.simulation.component.SimulationView;
import obp.simulation.component.TransitionPanel;
import obp.simulation.controler.SimulationControler;

public class ButtonListener implements ActionListener {

	private Console console;
	private SimulationView simulationView;
	private TransitionPanel transitionPanel ;
	private SimulationControler simulationControler ;

	/**
	 * Caches the console and transition panel from the view, then greys out the observer controls
	 * if the controller has no observer viewers.
	 */
	public ButtonListener(SimulationView simulationView, SimulationControler simulationControler){
		this.simulationView = simulationView;
		console = simulationView.getConsole() ;
		transitionPanel = simulationView.getTransitionPanel();
		this.simulationControler = simulationControler ; 
		checkObserver(simulationControler, simulationView) ;
		
	}
	
	/**
	 * A null list and an empty list are treated alike: both disable the observer menu entries.
	 */
	public void checkObserver(SimulationControler simulationControler, SimulationView simulationView) {
		if(simulationControler.getObsViewerList() == null)
			simulationView.getMenu().desableObserverControl() ;
		else if (simulationControler.getObsViewerList().size() == 0)
			simulationView.getMenu().desableObserverControl() ;
	}

	public void actionPerformed(ActionEvent e) {

		System.out.println(e.getActionCommand());

		// The view is disposed before the graph panel and the controller are shut down.
		if(e.getActionCommand().matches("close")){
			System.out.println("close");
			simulationView.dispose() ;
			simulationView.getGraphicsPanel().exit();
			simulationControler.exit() ;
		}
		if(e.getActionCommand().matches("displayTrace")){
			System.out.println("Open trace dialog");
			simulationView.openTraceDialog();
		}
		if(e.getActionCommand().matches("clearConsole")){
			console.clear();
		}
		if(e.getActionCommand().matches("restart")){
			console.addText("Restart");
			simulationControler.restart();
		}
		if(e.getActionCommand().matches("previous")){
			System.out.println(simulationControler.getNbConfig());
			// With more than one earlier configuration, the user picks one in a dialog; otherwise
			// the controller steps back directly.
			if(simulationControler.getPreviousList().size() > 1){
				SelectPrevious dialog = new SelectPrevious(simulationView, simulationControler);
				dialog.setVisible(true);
			}
			else{
				simulationControler.getPreviousConfig();
			}
		}	
		if(e.getActionCommand().matches("next")){
			// Firing needs a transition selected in the list; without one, only an error is
			// printed to the console.
			if(transitionPanel.getTransitionList().getSelectedValue() != null){
				Transition toFire = (Transition) transitionPanel.getTransitionList().getSelectedValue() ;
				simulationControler.next(toFire) ;
			}else{
				console.addTextError("Aucun message selectionn !");
			}
		}
		if(e.getActionCommand().matches("nextRandom")){
			simulationControler.nextRandom();
		}
		if(e.getActionCommand().matches("start")){
			System.out.println("start");
			// Start, pause and stop each update the toolbar state before changing the controller's
			// automatic mode.
			simulationView.getToolBar().startAction() ;
			simulationControler.startAutoMode() ;
			
		}
		if(e.getActionCommand().matches("pause")){
			simulationView.getToolBar().pauseAction();
			simulationControler.pauseAutoMode() ;
		}
		if(e.getActionCommand().matches("stop")){
			simulationView.getToolBar().stopAction() ;
			simulationControler.stopAutoMode() ;
		}
		if(e.getActionCommand().matches("load")){
			console.addTextError("Not implemented yet");
		}
		if (e.getActionCommand().matches("save")){
			console.addTextError("Not implemented yet");
		}
		
		if(e.getActionCommand().matches("exportToDot")){
			dotExport() ;	
		}
		
		if(e.getActionCommand().matches("exportToSvg")){
			svgExport() ;	
		}
		
		if(e.getActionCommand().matches("displayObservers")){
			simulationControler.openAllObsViewer() ;
		}
		
		if(e.getActionCommand().matches("hideObservers")){
			simulationControler.closeAllObsViewer() ;
		}
	}
	
	/**
	 * Opens a chooser in the canonical working directory and only reports the chosen path; if
	 * resolving that directory fails, the chooser gets null and opens at its default location.
	 */
	public void load(){
		File repertoireCourant = null;
		try{
			//recuperation du repertoire actuel
			repertoireCourant=new File(".").getCanonicalFile();
		}catch(IOException e){
			console.addTextError(e.getMessage());
		} 
		//creation de la Boite.
		JFileChooser dialogue=new JFileChooser(repertoireCourant);
		dialogue.showDialog(simulationView, "Load ...");
		if(dialogue.getSelectedFile() != null){
			console.addText("loading: "+dialogue.getSelectedFile().toString()) ;
		}
	}
	
	/**
	 * Same flow as dotExport, but it only reports the target: a missing file is created empty, and
	 * an existing one triggers an overwrite question.
	 */
	public void save(){
		int dialogResult=0;
		File repertoireCourant = null;
		File saveOn = null ;
		try{
			//recuperation du repertoire actuel
			repertoireCourant=new File(".").getCanonicalFile();
		}catch(IOException e){
			console.addTextError(e.getMessage());
		} 
		//creation de la Boite.
		JFileChooser dialogue=new JFileChooser(repertoireCourant);
		dialogue.showDialog(simulationView, "Save ...");
		if(dialogue.getSelectedFile() != null){
			saveOn = dialogue.getSelectedFile() ;
			if(!saveOn.exists()) {
				try {
					saveOn.createNewFile() ;
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				dialogResult = JOptionPane.showConfirmDialog(simulationView, 
						"Un fichier de mme nom existe dj  cet emplacement.\n"
						+ " Voulez-vous vraiment le remplacer ? ", 
						"Remplacer le fichier", JOptionPane.YES_NO_OPTION);
			}
			// 1 is JOptionPane.NO_OPTION; dialogResult stays 0 for a newly created file, so only
			// an explicit No stops here.
			if(dialogResult != 1){
				console.addText("save at: "+saveOn.getPath());
			}
		}
		
	}
	
	/**
	 * Exports the current graph's DOT file to a location the user picks; nothing happens unless
	 * the chooser is approved with a file selected.
	 */
	public void dotExport(){
		int dialogResult=0;
		File exportOn = null ;
		//creation de la Boite.
		JFileChooser dialogue=new JFileChooser();
		int choice = dialogue.showDialog(simulationView, "Export ...");
		if(choice == JFileChooser.APPROVE_OPTION && dialogue.getSelectedFile() != null){
			exportOn = dialogue.getSelectedFile() ;
			// Any name containing ".dot" is kept as it is: "graph" becomes "graph.dot", while
			// "a.dot.txt" is left unchanged.
			if(!exportOn.getName().contains(".dot")){
				String path = exportOn.getPath() ;
				exportOn = new File(path+".dot");
			}
			if(!exportOn.exists()) {
				try {
					exportOn.createNewFile() ;
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				dialogResult = JOptionPane.showConfirmDialog(simulationView, 
						"Un fichier de mme nom existe dj  cet emplacement.\n"
						+ " Voulez-vous vraiment le remplacer ? ", 
						"Remplacer le fichier", JOptionPane.YES_NO_OPTION);
			}
			// Only a No answer cancels; otherwise the controller's graph file is copied byte for
			// byte and the outcome is reported.
			if(dialogResult != 1){
				if(copier(simulationControler.getGraphFile(), exportOn)){ 
					console.addText("Graph export location : "+exportOn.getPath());
				} else {
					console.addTextError("Erreur export");
				}
			}
		}
	}
	
	/**
	 * Like dotExport, but the controller renders the SVG itself, and success is reported each time
	 * because svgExport returns nothing.
	 */
	public void svgExport(){
		int dialogResult=0;
		File exportOn = null ;
		//creation de la Boite.
		JFileChooser dialogue=new JFileChooser();
		int choice = dialogue.showDialog(simulationView, "Export ...");
		if(choice == JFileChooser.APPROVE_OPTION && dialogue.getSelectedFile() != null){
			exportOn = dialogue.getSelectedFile() ;
			if(!exportOn.getName().contains(".svg")){
				String path = exportOn.getPath() ;
				exportOn = new File(path+".svg");
			}
			if(!exportOn.exists()) {
				try {
					exportOn.createNewFile() ;
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				dialogResult = JOptionPane.showConfirmDialog(simulationView, 
						"Un fichier de mme nom existe dj  cet emplacement.\n"
						+ " Voulez-vous vraiment le remplacer ? ", 
						"Remplacer le fichier", JOptionPane.YES_NO_OPTION);
			}
			if(dialogResult != 1){
				simulationControler.svgExport(exportOn);
				console.addText("Graph export location : "+exportOn.getPath());
			}
		}
	}
	
	/**
	 * Copies source into destination in 512 KiB blocks and returns true only when the whole copy
	 * finished without an exception; errors are printed, not thrown.
	 */
	public static boolean copier(File source, File destination) {


		boolean resultat = false ;
		FileInputStream sourceFile = null ;
		FileOutputStream destinationFile = null ;
		
		try{
			// FileOutputStream without append truncates the destination, so an existing file is
			// fully replaced.
			destination.createNewFile() ;
			sourceFile = new FileInputStream(source) ;
			destinationFile = new FileOutputStream(destination) ;
			byte buffer[] = new byte[512*1024] ; //copie par blocs de 512 ko
			int nbLecture ;
			while ( (nbLecture = sourceFile.read(buffer)) != -1 ){
				destinationFile.write(buffer, 0, nbLecture) ;
			}
			resultat = true;
		} catch (FileNotFoundException f) {
			System.err.println("File not found");
		} catch (IOException e) {
			System.err.println("IOException");
		} finally {
			// Either stream is still null if opening failed; the exception from close is then
			// swallowed like any other close error.
			try{
				sourceFile.close() ;
			} catch (Exception e){
			}
			try {
				destinationFile.close() ;
			} catch (Exception e)
			{
		
			}
		}
		return(resultat) ;
	}



}

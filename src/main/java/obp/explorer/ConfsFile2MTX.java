package obp.explorer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.obs.Action;

public class ConfsFile2MTX extends ConfsFileHandler {

	BufferedWriter matrixBW;
	final File tmpFile = File.createTempFile("matrixmarket_tmp", ".mttx");
	int configurationCount;

	/** Create a new handler from an existing exploration result. */
	public ConfsFile2MTX(ExplorerResult explorerResult) throws Exception {
		super(explorerResult);
		matrixBW = new BufferedWriter(new FileWriter(tmpFile), 4056);
	}

	/** Create a new handler for a program in source and a confs file. */
	public ConfsFile2MTX(ProgramLoader programLoader, File resultFile) throws Exception {
		super(programLoader, resultFile);
		matrixBW = new BufferedWriter(new FileWriter(tmpFile));
	}

	/** Create a new handler for a program in source, a concrete context, a CCSL file and a confs file. */
	public ConfsFile2MTX(ProgramLoader programLoader, ConcreteContext context, File ccslFile, File resultFile) throws Exception {
		super(programLoader, context, ccslFile, resultFile);
		matrixBW = new BufferedWriter(new FileWriter(tmpFile));
	}

	@Override
	void doOnConfiguration(Configuration conf, List<Action> newActions) {
		    // Prints progress once every 10000 configurations, including the very first one.
		    if(configurationCount%10000==0){
		    	System.out.println("INFO: Read " + configurationCount + " configurations");
		    }
		    configurationCount++;
			// Field initializers run only after the superclass constructor returns. So the
			// configuration read during construction arrives here while matrixBW is still null. It
			// is skipped here and written later by toMatrixMarket.
			if(matrixBW==null)
				return;
			
			// Unlike the superclass, nothing is stored in configurations or actions; each edge
			// goes straight to the temporary file.
			for(Action act:newActions){
				try {
					// Matrix Market indices are 1-based, so id 0 becomes 1.
					matrixBW.write((conf.id+1) + " " + (act.targetId+1) + "\n");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}


	@Override
	public void toMatrixMarket(File file) {
		try {
			
			// dealing with the last buffered line 
			for(Action act:lastReadActions){
				matrixBW.write(lastReadConfiguration.id + 1 + " " + (act.targetId +1) + "\n");
				// because line indices start at 0, and we need them to start at one in Matrix Market
			}
			
			// The header needs the final counts, known only after readAll. Entries are therefore
			// buffered in tmpFile and copied in after the header.
			readAll();
			matrixBW.close();
			BufferedWriter mmFile = new BufferedWriter(new FileWriter(file));
			mmFile.write("%%MatrixMarket matrix coordinate pattern general\n");
			// Size line is rows, columns, entries: 3 configurations and 5 actions give "3 3 5".
			mmFile.write(getConfigurationCount() + " " + getConfigurationCount() +" " + getActionCount() + "\n");
			BufferedReader tmp = new BufferedReader(new FileReader(tmpFile));
			String line;
			while((line=tmp.readLine()) != null){
				mmFile.write(line + "\n");
			}
			
			
			mmFile.close();
			tmp.close();
			System.out.println("INFO: Finished reading " + configurationCount + " configurations");
						
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

@Override
  public void close(){
super.close();
// Deleted after the reader is closed; the file exists only for one conversion.
tmpFile.delete();
}
}

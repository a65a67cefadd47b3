/*
 * Parses an LTS text file line by line in a fixed order, with each step relying on counts read
 * earlier. readSizes sets the clock, configuration, transition and data-width counts that size
 * every later read. Transitions take their target data from the configuration rows, so
 * readConfigurations must run before readTransitions. The reader and counts are fields shared by
 * these steps and are reset by each read call.
 */
package obp.languages.MoCCML;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Reads an LTS model from a text file made of: the sizes line, the clocks
 * line, the state names line, the initial state, one data line per
 * configuration and one line per transition.
 */
public class LTSReader {

	BufferedReader reader;

	int nbClocks = 0;

	int nbConfigurations = 0;

	int nbTransitions = 0;

	int configurationSize = 0;

	int[][] configurationsData;

	public LTS read(File ltsFile) {

		LTS lts = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(ltsFile)));

			readSizes();

			String[] clocks = readClocks();

			String[] stateNames = readStateNames();

			// The initial state index is also used as the row index into configurationsData for
			// the initial data.
			int initialStateID = Integer.parseInt(reader.readLine());
			
			configurationsData = readConfigurations();

			LTSTransition[] transitions = readTransitions();

			// Initial data is the data line of the configuration given by initialStateID.
			lts = new LTS(clocks, stateNames, initialStateID, transitions, configurationsData[initialStateID]);

		} catch (IOException e) {
			// The stack trace is printed and lts stays null, so callers receive null on an I/O
			// failure.
			e.printStackTrace();
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}

		return lts;

	}

	void readSizes() throws IOException {

		StringTokenizer sT = new StringTokenizer(reader.readLine());
		// These asserts run only when assertions are enabled; otherwise extra tokens are ignored
		// and a missing token throws NoSuchElementException.
		assert sT.countTokens() == 4;
		nbClocks = Integer.parseInt(sT.nextToken());
		nbConfigurations = Integer.parseInt(sT.nextToken());
		nbTransitions = Integer.parseInt(sT.nextToken());
		configurationSize = Integer.parseInt(sT.nextToken());

	}

	String[] readClocks() throws IOException {

		String[] clocks = new String[nbClocks];

		String clocksLine = reader.readLine();
		StringTokenizer sT = new StringTokenizer(clocksLine);
		assert sT.countTokens() == nbClocks;

		for (int i = 0; i < nbClocks; i++) {
			// Interned clock names share one String object per distinct name.
			clocks[i] = sT.nextToken().intern();
		}

		return clocks;

	}

	String[] readStateNames() throws IOException {

		String[] states = new String[nbConfigurations];

		String statesLine = reader.readLine();
		StringTokenizer sT = new StringTokenizer(statesLine);
		assert sT.countTokens() == nbConfigurations;
		for (int i = 0; i < nbConfigurations; i++) {
			// Interning lets LTS.getStateID, which compares by identity, find these names when
			// given interned strings.
			states[i] = sT.nextToken().intern();
		}
		return states;
	}

	LTSTransition[] readTransitions() throws IOException {

		LTSTransition[] transitions = new LTSTransition[nbTransitions];

		for (int i = 0; i < nbTransitions; i++) {

			String transLine = reader.readLine();
			StringTokenizer sT = new StringTokenizer(transLine);
			// A line "0 3 5 2" gives source 0, ticking clocks 3 and 5, and target 2.
			assert sT.countTokens() >= 2;

			// Every transition read here is given behaviour id 0.
			LTSTransition transition = new LTSTransition((short) 0);

			transition.sourceID = Integer.parseInt(sT.nextToken());

			// the tokens between the source and the last one (the target) are ticking clocks
			int nbTickingClocks = sT.countTokens() - 1;
			transition.tickingClocks = new int[nbTickingClocks];

			for (int idx = 0; idx < nbTickingClocks; idx++) {
				transition.tickingClocks[idx] = Integer.parseInt(sT.nextToken());
			}

			transition.targetID = Integer.parseInt(sT.nextToken());
			
			// All transitions into the same target hold the same int[] row from
			// configurationsData, not a copy.
			transition.targetData =  configurationsData[transition.targetID];
			transitions[i] = transition;
		}

		return transitions;
	}
	
	int[][] readConfigurations() throws IOException {
		
		// One row per configuration, each configurationSize wide.
		int[][] stateValues= new int[nbConfigurations][configurationSize];
		
		for (int i = 0; i < nbConfigurations; i++) {
			
			String confLine = reader.readLine();
			StringTokenizer sT = new StringTokenizer(confLine);
			assert sT.countTokens() == configurationSize;
			for (int j = 0; j < configurationSize; j++) {
				stateValues[i][j]=Integer.parseInt(sT.nextToken());
			}
		}
		
		return stateValues;
	}

}

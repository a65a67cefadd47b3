/*
 * Benchmarks two parsers on fixed files under tests/GC_0, parsing the .states file and then the
 * .aut file three times each. Each run requests a garbage collection, records time and heap in
 * use, parses, collects again and prints the elapsed milliseconds and the heap growth through
 * formatOctet.
 */
package obp.states;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

import obp.aut.parser.AutParser;
import obp.states.parser.StatesLexer;
import obp.states.parser.StatesParser;

public class Main {

	public static void main(String[] args) throws Exception {
		Runtime rt = Runtime.getRuntime();
		
		File statesFile = new File("tests/GC_0/diagnostic.states");
		for(int i = 0; i < 3; i++) {
			// Requests a collection so garbage from the previous run is less likely to count in
			// the before figures.
			rt.gc();
			
			long timeStart = System.currentTimeMillis();
			long memTotalBefore = rt.totalMemory();
			long memFreeBefore = rt.freeMemory();
			
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(statesFile));
			StatesLexer lexer = new StatesLexer(bis);
			StatesParser parser = new StatesParser();
			States states = (States)parser.parse(lexer);
			
			rt.gc();
			long timeElapsed = System.currentTimeMillis();
			long memTotalAfter = rt.totalMemory();
			long memFreeAfter = rt.freeMemory();
			
			// Heap in use is total minus free, and the difference of the after and before figures
			// can be negative if collection freed more than the parse kept.
			long memUsed = (memTotalAfter - memFreeAfter) - (memTotalBefore - memFreeBefore);
			
			System.out.println("Parse " + statesFile.getPath() + " (" + formatOctet(statesFile.length()) + ", " + states.getStateCount() + " states) in " + (timeElapsed-timeStart) + "ms.");
			System.out.println("Tooks " + formatOctet(memUsed));
		}
		
		File autFile = new File("tests/GC_0/diagnostic.aut");
		for(int i = 0; i < 3; i++) {
			rt.gc();
			
			long timeStart = System.currentTimeMillis();
			long memTotalBefore = rt.totalMemory();
			long memFreeBefore = rt.freeMemory();
			
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(autFile));
			AutParser parser = new AutParser(bis);
			parser.parse();
			
			rt.gc();
			long timeElapsed = System.currentTimeMillis();
			long memTotalAfter = rt.totalMemory();
			long memFreeAfter = rt.freeMemory();
			
			long memUsed = (memTotalAfter - memFreeAfter) - (memTotalBefore - memFreeBefore);
			
			System.out.println("Parse " + autFile.getPath() + " (" + formatOctet(autFile.length()) + ") in " + (timeElapsed-timeStart) + "ms.");
			System.out.println("Tooks " + formatOctet(memUsed));
			rt.gc();
		}
	}
	
	private static String[] octetUnits = {"o","ko","mo","go","to"};
	public static String formatOctet(long o) {
		int unit = 0;
		// Divides by 1024 while the value exceeds 1024, stopping at the last unit: 5000000 becomes
		// 4882 then 4, giving "4 mo", while exactly 1024 stays "1024 o".
		while(o > 1024 && unit < octetUnits.length-1) {
			o /= 1024;
			unit++;
		}
		return Long.toString(o) + ' ' + octetUnits[unit];
	}

}

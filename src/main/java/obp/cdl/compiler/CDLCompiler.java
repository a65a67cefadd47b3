/*
 * Command-line front end that reads a CDL file, resolves its references and turns either one named
 * CDL declaration or all of them into concrete contexts, saving each as "<context name>.cc" in a
 * target directory. main calls readArguments first, which fills the three fields from the
 * arguments, and only when it returns true calls defaultCompile, which creates the directory and
 * picks the single or bulk compileCDL overload depending on whether a name was given. Both
 * overloads print any exception and return null instead of throwing.
 */
package obp.cdl.compiler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.transfo.cdl.CDLToConcreteContext;
import obp.util.CDLUtil;
import obp.util.ConcreteContextUtil;

/**
 * Command line util to compile the declarations of a CDL file into a series of concrete contexts (cc)
 *
 */
public class CDLCompiler {
	
	/**
	 * Output directory from -o or --context-directory; readArguments fails when it is still null
	 * after the scan.
	 */
	private File ctxDirectory;
	/**
	 * Declaration name from -n or --name; null means every declaration in the file is compiled.
	 */
	private String cdlName;
	/**
	 * CDL input file, taken from the first argument that is not a recognised option.
	 */
	private File cdlPath;
	
	/**
	 * Compiles a named {@link CDLDeclaration} of a cdl file into a {@link ConcreteContext} and saves the resulting ConcreteContext.
	 * @param cdlName the name of the CDLDeclaration to compile.
	 * 
	 * @return a file with the saved ConcreteContext, or null on failure
	 */
	public File compileCDL(File cdlFile, String cdlName, File contextDirectory) {
		try {
			CDLUnit cdlUnit = CDLUtil.readCDLAndResolveReferences(cdlFile);
			
			CDLDeclaration cdl = CDLUtil.findDeclaration(cdlUnit, cdlName, CDLDeclaration.class);
			// A name that finds no declaration is turned into an exception, so the catch below
			// prints it and the method returns null.
			if(cdl == null)
				throw new Exception("CDL '" + cdlName + "' doesn't in CDL file '" + cdlFile.getPath() + "'.");
			
			ConcreteContext concreteContext = CDLToConcreteContext.toConcreteContext(cdlUnit, cdl);
			
			// The file name comes from the context's own name, not from cdlName, so two
			// declarations yielding the same context name would write to the same file.
			File file = new File(contextDirectory, concreteContext.getName() + ".cc");
			
			ConcreteContextUtil.saveCC(concreteContext, file);
			
			return file;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception has been printed.
		return null;
	}
	
	/**
	 * Compiles every CDLDeclaration within a given cdl file.
	 * 
	 * @return a list of files with the saved ConcreteContexts, or null on failure.
	 */
	public List<File> compileCDL(File cdlFile, File contextDirectory) {
		try {
			CDLUnit cdlUnit = CDLUtil.readCDLAndResolveReferences(cdlFile);
			
			List<CDLDeclaration> declarations = CDLUtil.findAllDeclarations(cdlUnit, CDLDeclaration.class);
			
			List<File> files = new ArrayList<>();
			
			// Each declaration is translated and saved in turn; an exception in one ends the loop
			// and the whole call returns null, so files already saved stay on disk but are not
			// returned.
			for(CDLDeclaration cdl : declarations) {
				ConcreteContext cc = CDLToConcreteContext.toConcreteContext(cdlUnit, cdl);
				File file = new File(contextDirectory, cc.getName() + ".cc");
				ConcreteContextUtil.saveCC(cc, file);
				files.add(file);
				
				// Prints size statistics for each saved context.
				System.out.println(cc.getName() + " has " + cc.getStateCount() + " states " + ConcreteContextUtil.countPathsLinear(cc).toString() + " paths and " + ConcreteContextUtil.maxAccumulatedReachability(cc) + " reachability");
			}
			
			return files;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private void usage() {
		System.out.println("Usage: CDLCompiler [options] cdl-file-path");
		System.out.println("Mandatory parameters: ");
		System.out.println("\t[--context-directory or -o] path\tdestination Path for the generated context.");
		System.out.println();
		System.out.println("Context parameters:");
		System.out.println("\t[--name or -n] string\t\t The name of the cdl to be compiled");
		System.out.println();
		System.out.println("Other parameters:");
		System.out.println("\t[--help or -h]\t\t\tPrints this help and exit.");
	}
	
	/**
	 * Scans the arguments left to right, consuming the value after -o or -n by advancing i.
	 * Example: "-o out -n Foo a.cdl b.cdl" sets ctxDirectory to out, cdlName to Foo and cdlPath to
	 * a.cdl, and ignores b.cdl.
	 */
	public boolean  readArguments(String[] args) {
		for(int i=0;i<args.length;i++) {
			if("--context-directory".equals(args[i])||"-o".equals(args[i])) {
				if(++i==args.length) {
					System.err.println("Option '--context-directory' needs an argument.");
					return false;
				}
				// A value that is empty or starts with "-" is refused, which catches an option
				// written where this option's value was expected.
				if(args[i].length()==0 || args[i].startsWith("-")) {
					System.err.println("Invalid file name '"+args[i]+"'.");
					return false;
				}
				ctxDirectory = new File(args[i]);
			}
			else if("--name".equals(args[i])||"-n".equals(args[i])) {
				if(++i==args.length) {
					System.err.println("Option '--name' needs an argument.");
					return false;
				}
				if(args[i].length()==0 || args[i].startsWith("-")) {
					System.err.println("Invalid name parameter '"+args[i]+"'.");
					return false;
				}
				cdlName = args[i];
			}
			else if("--help".equals(args[i])||"-h".equals(args[i])) {
				usage();
				return false;
			}
			else {
				// Only the first positional argument is kept; later ones are ignored without a
				// message.
				if(cdlPath==null) {
					cdlPath = new File(args[i]);				
				}
			}
			
		}
		if(cdlPath==null) {
			System.err.println("missing path to the cdl file");
			usage();
			return false;
		}
		if(ctxDirectory==null) {
			System.err.println("Missing context directory path (--context-directory)");
			usage();
			return false;
		}
		return true;
	}
	
	public void defaultCompile() {
		// Creates the output directory and any missing parents before anything is saved into it.
		if(!ctxDirectory.exists()) {
			ctxDirectory.mkdirs();
		}
		// Without -n, every declaration in the file is compiled.
		if(cdlName==null) {
			List<File> ccList = compileCDL(cdlPath, ctxDirectory);
			
			System.out.println("Compiled CDL file " + cdlPath.getName() + " in " + ccList.size() + " concrete contexts: ");
			for (File file : ccList) {
				System.out.println("\t- " + file.getPath());
			}
		}
		else {
			File ccPath = compileCDL(cdlPath, cdlName, ctxDirectory);
			System.out.println("Compiled CDL " + cdlName + " from " + cdlPath.getName() + " in \n\t- " + ccPath.getPath());
		}
	}
	
	public static void main(String[] args) {
		CDLCompiler main = new CDLCompiler();
		try {
			// The exit status is 0 only when the arguments are valid and defaultCompile returns
			// without throwing; help, bad arguments or an escaped exception all lead to exit 1.
			if(main.readArguments(args)) {
				main.defaultCompile();
				System.exit(0);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		System.exit(1);
	}
	
}

package obp.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obp.cdl.CDLUnit;
import obp.cdl.Declaration;
import obp.cdl.ProcessId;
import obp.cdl.parser.CDLLexer;
import obp.cdl.parser.CDLParser;
import obp.cdl.parser.CDLReferenceResolver;

import org.xid.basics.error.Diagnostic;

/**
 * Static helpers that read CDL text into a CDLUnit, look up its declarations and render process
 * ids as text.
 */
public class CDLUtil {

	public static final String TO_CONTEXT = "toContext";
	public static final String ENV_NAME = "env";
	public static final List<String> BUILT_IN_TYPES = Arrays.asList(
		"boolean",
		"integer",
		"string"
	);

	public static CDLUnit readCDLAndResolveReferences(File file) throws Exception {
		InputStream in = new BufferedInputStream(new FileInputStream(file));
		// readCDL closes this stream after a successful parse.
		return readCDLAndResolveReferences(in);
	}

	public static CDLUnit readCDLAndResolveReferences(String contents) throws Exception {
		// read contents of a CDL file into a CDLUnit and resolve its references
		InputStream in = new BufferedInputStream(new ByteArrayInputStream(contents.getBytes("UTF-8")));
		return readCDLAndResolveReferences(in);
	}

	public static CDLUnit readCDLAndResolveReferences(InputStream in) throws Exception {
		// read CDL from the input stream and resolve its references
		CDLUnit unit = readCDL(in);
		// Parsing comes first, so a syntax error surfaces as a checked Exception before any
		// reference is looked at; resolution errors surface as a RuntimeException.
		resolveReferences(unit);
		return unit;
	}

	public static CDLUnit readCDL(String contents) throws Exception {
		// read contents of a CDL file into a CDLUnit using a parser
		BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(contents.getBytes("UTF-8")));
		return readCDL(in);
	}

	public static CDLUnit readCDL(InputStream in) throws Exception {
		// parse CDL from the input stream and close the stream when finished
		CDLLexer lexer = new CDLLexer(in);
		CDLParser parser = new CDLParser();
		CDLUnit unit = null;
		try {
			unit = (CDLUnit)parser.parse(lexer);
		} catch (RuntimeException e) {
			// Runtime failures from the parser are rethrown as a checked Exception carrying only
			// their message.
			throw new Exception(e.getMessage());
		}
		in.close();
		return unit;
	}

	public static <T extends Declaration> T findDeclaration(CDLUnit unit, String name, Class<T> type) {
		// find the declaration in the unit with the given name and type
		for (Declaration declaration: unit.getDeclarationList()) {
			// The first match in declaration order wins, and later duplicates with the same name
			// are ignored. A null name throws, and null is returned when nothing matches.
			if (name.equals(declaration.getName()) && type.isInstance(declaration))
				return type.cast(declaration);
		}
		return null;
	}

	public static <T extends Declaration> List<T> findAllDeclarations(CDLUnit unit, Class<T> type) {
		// find the declarations of the given type in the unit
		List<T> result = new ArrayList<>();
		for (Declaration declaration: unit.getDeclarationList()) {
			if (type.isInstance(declaration))
				result.add(type.cast(declaration));
		}
		return result;
	}

	public static String toString(ProcessId pid) {
		// convert the process id into human form
		if (pid == null)
			return "{" + envName() + "}1";
		StringBuilder result = new StringBuilder();
		result.append("{");
		result.append(pid.getName());
		result.append("}");
		// Example: name "client" with id 2 gives "{client}2".
		result.append(pid.getId());
		return result.toString();
	}

	public static String envName() {
		// return the well-known name of the environment
		return ENV_NAME;
	}

	public static String toQueueName(ProcessId pid) {
		// convert the process id into a string for use in a queue
		return pid.getName() + '_' + pid.getId();
	}

	public static void resolveReferences(CDLUnit unit) {
		// resolve the references inside our unit
		CDLReferenceResolver resolver = new CDLReferenceResolver(unit);
		unit.accept(resolver);
		// The whole unit is visited before the check, so all resolver errors are reported
		// together, one per line.
		if (resolver.getErrors().size() > 0) {
			// assemble the errors reported by the resolver into a single message
			// of a thrown exception
			StringBuilder message = new StringBuilder();
			for (Diagnostic diagnostic: resolver.getErrors()) {
				if (message.length() > 0)
					message.append("\n");
				message.append(diagnostic.getMessage());
			}
			throw new RuntimeException(message.toString());
		}
	}
}

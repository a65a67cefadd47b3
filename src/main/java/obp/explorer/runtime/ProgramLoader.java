package obp.explorer.runtime;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * Store the read application with all defined behaviors.
 */
public interface ProgramLoader extends BoostObject {

	/**
	 * Load the program.
	 * 
	 * @return the instance
	 * @throws IOException
	 */
	public Program loadProgram() throws IOException;
	
	/**
	 * Return the class loader used to load the program.
	 * 
	 * @return the class loader
	 * @throws IOException
	 */
	public ClassLoader getClassLoader() throws IOException;
	
	/**
	 * Base for loaders of programs already in memory: uses this class's own loader and refuses
	 * serialization.
	 */
	public abstract static class Stub implements ProgramLoader {

		@Override
		public ClassLoader getClassLoader() {
			return getClass().getClassLoader();
		}
	
		public void writeToBoost(Boost boost) {
			// Always throws, whatever the subclass.
			throw new IllegalArgumentException("FromInstance loader can't be serialized.");
		}

	};
	
	public static class FromInstance extends Stub {

		private final Program program;
		
		/**
		 * Every loadProgram call returns this same instance.
		 */
		public FromInstance(Program program) {
			this.program = program;
		}
		
		@Override
		public Program loadProgram() {
			return program;
		}
	};
	
	/**
	 * Load a program from its directory path.
	 */
	class FromMoCCML implements ProgramLoader {

		private File programPath;
		
		private ClassLoader classLoader;
		
		/**
		 * Constructor.
		 * 
		 * @param programPath the path to the project / model containing the modeled application
		 */
		public FromMoCCML(File programPath) {
			this.programPath = programPath;
		}

		/**
		 * Constructor with serializer.
		 * 
		 * @param boost serializer
		 */
		protected FromMoCCML(Boost boost) {
			// Only the path is read; the class loader is set on the first getClassLoader call.
			this.programPath = BoostUtil.readFile(boost);
		}

		@Override
		public Program loadProgram() throws IOException {
			// Classes are resolved by name at run time. Any failure is wrapped as an
			// IOException.
			try {
				Class<?> readerClass = getClassLoader().loadClass("obp.languages.MoCCML.LTSReader");
				Object readerInstance = readerClass.newInstance();
				Method readMethod = readerClass.getMethod("read", File.class);
				Object lts = readMethod.invoke(readerInstance, programPath);

				Class<?> rootClass = getClassLoader().loadClass("obp.languages.MoCCML.runtime.MoCCMLRoot");
				Class<?> ltsClass = getClassLoader().loadClass("obp.languages.MoCCML.LTS");
				Constructor rootConstructor = rootClass.getConstructor(ltsClass);
				return (Program) rootConstructor.newInstance(lts);

			} catch (Exception e) {
				throw new IOException("Can't load MoCCML program from '"+programPath.getPath()+"'.", e);
			}
		}

		/**
		 * @return the classLoader
		 */
		public ClassLoader getClassLoader() throws IOException {
			// Always the system class loader; the field is overwritten on every call.
			this.classLoader = ClassLoader.getSystemClassLoader();
			return classLoader;
		}
		
		public void writeToBoost(Boost boost) {
			// Only the path is written; the Boost constructor reads it back.
			BoostUtil.writeFile(boost, this.programPath);
		}
	};
	
	/**
	 * Load a program from its name and its directory path.
	 */
	public static class FromClass implements ProgramLoader {

		private final String programClassName;
		
		private final File programPath;
		
		private URLClassLoader classLoader; 
		
		/**
		 * Constructor.
		 * 
		 * @param programClassName name of the main class to use
		 * @param programPath the path to the program
		 */
		public FromClass(String programClassName, File programPath) {
			this.programClassName = programClassName;
			this.programPath = programPath;
		}

		/**
		 * Constructor with serializer.
		 * 
		 * @param boost serializer
		 */
		protected FromClass(Boost boost) {
			// Read order, class name then path, must match writeToBoost.
			this.programClassName = boost.readString();
			this.programPath = BoostUtil.readFile(boost);
		}

		/**
		 * @see obp.explorer.runtime.ProgramLoader#loadProgram()
		 */
		@Override
		public Program loadProgram() throws IOException  {			
			Class<?> loadedClass;
			try {
				// A missing class becomes an IOException; a class that is not a Program throws
				// IllegalArgumentException.
				loadedClass = getClassLoader().loadClass(programClassName);
				if (!Program.class.isAssignableFrom(loadedClass)) {
					throw new IllegalArgumentException("Class '"+programClassName+"' isn't an Explorer program.");
				}				
			} catch (ClassNotFoundException e) {
				throw new IOException("Can't find program class '"+programClassName+" in '"+programPath.getPath()+"'.");
			}
			
			@SuppressWarnings("unchecked")
			Class<? extends Program> programClass = null;
			try {
				programClass = (Class<? extends Program>) loadedClass; 
				// Needs an accessible no-arg constructor; any failure is wrapped as an
				// IOException.
				return programClass.newInstance();
			} catch (Exception e) {
				throw new IOException("Can't load program '"+programClass.getCanonicalName()+"'.");
			}
		}
		
		/**
		 * @return the classLoader
		 */
		public URLClassLoader getClassLoader() throws IOException {
			// Created lazily on first call and then reused, so every load shares the same class
			// definitions.
			if (classLoader == null) {
				try {
					final URL url = this.programPath.toURI().toURL();
					// With no parent given, URLClassLoader delegates to the system class loader
					// first.
					classLoader = new URLClassLoader(new URL[] { url });
				} catch (MalformedURLException e) {
					throw new IOException("Invalid program path '"+programPath.getPath()+"'.");
				}
			}		
			return classLoader;
		}
		
		public void writeToBoost(Boost b) {
			// Write order must match the FromClass(Boost) constructor.
			b.writeString(this.programClassName);
			BoostUtil.writeFile(b, programPath);
		}
	};
	
}

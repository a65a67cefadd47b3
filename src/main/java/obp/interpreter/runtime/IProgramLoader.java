/*
 * Builds a runnable ProgramImpl from an IProgram. Each load gets fresh standard Lua globals whose
 * script lookup searches the registered resource directories first and then falls back to the
 * default finder. Only the IProgram is written to and read from Boost, so a deserialized loader
 * starts with an empty resource path list.
 */
package obp.interpreter.runtime;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import obp.explorer.runtime.Program;
import obp.explorer.runtime.ProgramLoader;
import obp.interpreter.IProgram;

import org.luaj.vm2.Globals;
import org.luaj.vm2.lib.jse.JsePlatform;
import org.xid.basics.serializer.Boost;

public class IProgramLoader extends ProgramLoader.Stub {
    
    private final IProgram program;
    private final List<File> resourcePathList = new ArrayList<>();
    
    public IProgramLoader(IProgram program) {
        this.program = program;
    }
    
    protected IProgramLoader(Boost boost) {
        this.program = (IProgram) boost.readObject(IProgram.class);
    }
    
    @Override
    public void writeToBoost(Boost boost) {
        boost.writeObject(program);
    }
    
    public void addPath(File file) {
        resourcePathList.add(file);
    }

    public void removePath(File file) {
        resourcePathList.remove(file);
    }
    
    @Override
    public Program loadProgram() throws IOException {
        Globals lua = JsePlatform.standardGlobals();
        
        // MocResourceFinder copies the path list, so paths added or removed after this call do not
        // affect the loaded program.
        lua.finder = new MocResourceFinder(lua.finder, resourcePathList);
        
        return new ProgramImpl(lua, program);
    }
}

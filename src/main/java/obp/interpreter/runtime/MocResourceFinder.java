/*
 * Resolves a script name against each configured directory in list order, returning a stream for
 * the first regular file found and otherwise delegating to the wrapped finder.
 */
package obp.interpreter.runtime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.luaj.vm2.lib.ResourceFinder;

/**
 * A Luaj ResourceFinder to search for required
 * script in MOC program path.
 */
public final class MocResourceFinder implements ResourceFinder {

    private final ResourceFinder parentFinder;

    /**
     * Holds its own copy of the given paths; with no paths or null, every lookup goes straight to
     * the parent finder.
     */
    private List<File> resourcePathList = new ArrayList<>();

    public MocResourceFinder(ResourceFinder parentFinder) {
        this(parentFinder, null);
    }

    public MocResourceFinder(ResourceFinder parentFinder, Collection<File> resourcePaths) {
        this.parentFinder = parentFinder;
        if (resourcePaths != null)
            this.resourcePathList.addAll(resourcePaths);
    }

    @Override
    public InputStream findResource(String filename) {
        try {
            for (File path : resourcePathList) {
                File file = new File(path, filename);
                // An entry of that name that is a directory is skipped, since only a regular file
                // is opened.
                if (file.exists() && file.isFile())
                    return new FileInputStream(file);
            }
        } catch (FileNotFoundException ex) {
        }
        // Reached when no directory has the file, or when opening one fails; in that case the
        // remaining directories are not tried.
        return parentFinder.findResource(filename);
    }
}

package obp.tina;

import obp.dot.util.DotUtil;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * OBPt configuration.
 */
public class OBPtConfiguration implements BoostObject {

    /**
     * Directory of the Frac executables (such as frac, fracdraw and selt) using
     * Tina main directory in the Tina installation directory.<br/>
     * for example "C:\\Program Files\\Tina 3.2 beta8".
     */
    private String tinaDirectory;
    /**
     * The prelude file. If empty, no prelude file is used.
     * <br/>For example, use Tina prelude file
     * "C:\\Program Files\\Tina 3.2 beta8\\etc\\prelude.fcr" to get all
     * Fiacre processes (stdlib, fifo and state machine).
     */
    private String preludeFile;
    /**
     * The extra options that can be passed to Tina functions.<br/>
     * For example "-v 5 -g 5 -e 10".
     */
    private String tinaOptions;
    /**
     * The extra options that can be passed to Selt function.<br/>
     * <ul>
     * <li> "+ret" -> &lt;&lt;Very long time to get a result &gt;&gt;.</li>
     * <li> "-bnd" -> &lt;&lt;bound_error.<br/>
     * Try again with more resources.&gt;&gt;. Needs the options "-v 5 -g 5 -e
     * 10" and no tool called before</li>
     * </ul>
     */
    private String seltOptions;
    /**
     * Directory for Fracplayer files.
     */
    private String fracDirectory;
    /**
     * The C compilers of Tina (used by fracplayer).
     * <ul>
     * <li>If mingw is installed on Windows, try "mingw32-gcc".</li>
     * <li>If Microsoft Visual Studio is installed on Windows, try "CL".</li>
     * </ul>
     */
    private String gcc;
    /**
     * The FIFO type name in Fiacre. It can be "fifo_n" with Fiacre 1.1. It can
     * be "fifo" with Fiacre 1.2.
     *
     * @deprecated this field is not used because each entity has its own FIFO
     * type. FifoVariables are used instead.
     */
    @Deprecated
    private String fifoTypeName;
    /**
     * Is there an option to delete previous results after the analysis
     * (counter examples, graph, text file, etc.)
     */
    private boolean erasePreviousResult;
    /**
     * Is there an option to count paths using context-independent state graph.
     *
     */
    private boolean countPathsInContext;

    /**
     * Constructs with default values.
     *
     */
    public OBPtConfiguration() {
        // default values
        this.fifoTypeName = "fifo";
    }

    /**
     * Constructs from the values read in the given Boost.
     *
     */
    public OBPtConfiguration(Boost boost) {
        // From here on, the reads must follow the exact order of writeToBoost. Any field added,
        // removed or reordered has to change both methods, or later fields are read into the wrong
        // slots.
        boost.register(this);

        this.tinaDirectory = boost.readString();
        // Side effect: reading a configuration also replaces the global dot path, so the last
        // configuration loaded or set wins. For example, "C:\Tina" on Windows gives
        // "C:\Tina\bin\dot.exe", and "/opt/tina" elsewhere gives "/opt/tina/bin/dot". A null
        // directory gives "null/bin/dot" through string concatenation.
        DotUtil.dotExecutable
                = this.tinaDirectory
                + (System.getProperty("os.name").contains("Windows")
                        ? "\\bin\\dot.exe" : "/bin/dot");
        this.tinaOptions = boost.readString();
        this.fracDirectory = boost.readString();
        this.seltOptions = boost.readString();
        this.preludeFile = boost.readString();
        this.gcc = boost.readString();
        // This deprecated field is still read so that the stored layout keeps its position for the
        // two booleans after it.
        this.fifoTypeName = boost.readString();
        this.erasePreviousResult = boost.readBoolean();
        this.countPathsInContext = boost.readBoolean();
    }

    /**
     * Tina directory in the Tina installation directory.<br/>
     * for example "C:\\Program Files\\Tina 3.2 beta8".
     */
    public String getTinaDirectory() {
        return tinaDirectory;
    }

    /**
     * @see #getTinaDirectory()
     */
    public void setTinaDirectory(String tinaDirectory) {
        this.tinaDirectory = tinaDirectory;
        // Keep this path rule identical to the one in the Boost constructor, so both ways of
        // setting the directory point dot at the same place.
        DotUtil.dotExecutable
                = tinaDirectory
                + (System.getProperty("os.name").contains("Windows")
                        ? "\\bin\\dot.exe" : "/bin/dot");
    }

    /**
     * The prelude file.
     * <br/>For example, use Tina prelude file
     * "C:\\Program Files\\Tina 3.2 beta8\\etc\\prelude.fcr" to get all
     * Fiacre processes (stdlib, fifo and state machine).
     * <br/> Use the empty string to disable the prelude file.
     */
    public String getPreludeFile() {
        return preludeFile;
    }

    /**
     * @see #getPreludeFile()
     */
    public void setPreludeFile(String preludeFile) {
        this.preludeFile = preludeFile;
    }

    /**
     * Directory for Fracplayer files.
     */
    public String getFracDirectory() {
        return fracDirectory;
    }

    /**
     * @see #getFracDirectory() 
     */
    public void setFracDirectory(String fracDirectory) {
        this.fracDirectory = fracDirectory;
    }

    /**
     * The C compilers of Tina (used by fracplayer).
     * <ul>
     * <li>If mingw is installed on Windows, try "mingw32-gcc".</li>
     * <li>If Microsoft Visual Studio is installed on Windows, try "CL".</li>
     * </ul>
     */
    public String getGcc() {
        return gcc;
    }

    /**
     * @see #getGcc() 
     */
    public void setGcc(String gcc) {
        this.gcc = gcc;
    }

    /**
     * The extra options that can be passed to Tina functions.<br/>
     * For example "-v 5 -g 5 -e 10".
     */
    public String getTinaOptions() {
        return tinaOptions;
    }

    /**
     * @see #getTinaOptions() 
     */
    public void setTinaOptions(String tinaOptions) {
        this.tinaOptions = tinaOptions;
    }

    /**
     * The extra options that can be passed to Selt function.<br/>
     * <ul>
     * <li> "+ret" -> &lt;&lt;Very long time to get a result &gt;&gt;.</li>
     * <li> "-bnd" -> &lt;&lt;bound_error.<br/>
     * Try again with more resources.&gt;&gt;. Needs the options "-v 5 -g 5 -e
     * 10" and no tool called before</li>
     * </ul>
     */
    public String getSeltOptions() {
        return seltOptions;
    }

    /**
     * @see #getSeltOptions() 
     */
    public void setSeltOptions(String seltOptions) {
        this.seltOptions = seltOptions;
    }

    /**
     * The FIFO type name in Fiacre. It can be "fifo_n" with Fiacre 1.1. It can
     * be "fifo" with Fiacre 1.2.
     * @deprecated this field is not used because each entity has its own FIFO
     * type. FifoVariables are used instead. 
     */
    @Deprecated
    public String getFifoTypeName() {
        return fifoTypeName;
    }

    /**
     * @see #getFifoTypeName() 
      * @deprecated this field is not used because each entity has its own FIFO
     * type. FifoVariables are used instead. 
     */
    @Deprecated
    public void setFifoTypeName(String fifoTypeName) {
        this.fifoTypeName = fifoTypeName;
    }
    
    /**
     * Is there a option to delete previous results after the analysis
     * (counter examples, graph, text file, etc.)
     */
    public boolean isErasePreviousResult() {
        return erasePreviousResult;
    }
    
    /**
     * @see #isErasePreviousResult() 
     */
    public void setErasePreviousResult(boolean erasePreviousResult) {
        this.erasePreviousResult = erasePreviousResult;
    }
    
    /**
     * Is there an option to count paths using context-independent state graph.
     *
     */
    public boolean isCountPathsInContext() {
        return countPathsInContext;
    }
    
    /**
     * @see #isCountPathsInContext() 
     */
    public void setCountPathsInContext(boolean countPathsInContext) {
        this.countPathsInContext = countPathsInContext;
    }
    
    /**
     * Writes the fields to the given Boost; they are read back by the Boost
     * constructor.
     */
    @Override
    public void writeToBoost(Boost boost) {
        // all fields must follow the order read by the Boost constructor
        boost.writeString( tinaDirectory );
        boost.writeString( tinaOptions );
        boost.writeString( fracDirectory );
        boost.writeString( seltOptions );
        boost.writeString( preludeFile );
        boost.writeString( gcc );
        // This deprecated field is still written because the Boost constructor reads a string at
        // this position.
        boost.writeString( fifoTypeName );
        // The booleans come last, in the same order as they are read.
        boost.writeBoolean( erasePreviousResult );
        boost.writeBoolean( countPathsInContext );
    }
}

package obp.ifx;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * IFx configuration
 */
public class IFxConfiguration implements BoostObject {

    /**
     * The IFx directory.
     */
    private String ifxDirectory;

    /**
     * The Xercès library directory.
     */
    private String xercesDirectory;

    /**
     * Path to the m4 executable.
     */
    private String m4;

    /**
     * Path to the C++ compiler executable.
     */
    private String gplusplus;

    /**
     * Options passed to if2m4.
     */
    private String if2m4Options;

    /**
     * Options passed to {@link #gplusplus} to compile the .C file.
     */
    private String compileOptions;

    /**
     * Options passed to {@link #gplusplus} to link.
     */
    private String linkOptions;

    /**
     * Extra library linking options.
     */
    private String extraLibOptions;

    /**
     * Constructor.
     */
    public IFxConfiguration() {
    }

    /**
     * Constructor reading from file.
     *
     * @param boost boost stream
     */
    public IFxConfiguration(Boost boost) {
        boost.register(this);
        // Fields are read in exactly the order writeToBoost writes them. Reordering, adding or
        // removing a field on one side only misaligns every string read after it.
        ifxDirectory = boost.readString();
        xercesDirectory = boost.readString();
        m4 = boost.readString();
        gplusplus = boost.readString();
        if2m4Options = boost.readString();
        // The three option fields exist only from file version 2. Reading an older file leaves
        // them null, and IFxController treats null as no extra options.
        if (boost.getFileVersion() >= 2) {
            compileOptions = boost.readString();
            linkOptions = boost.readString();
            extraLibOptions = boost.readString();
        }
    }

    /**
     * Get the IFx directory.
     *
     * @return the current directory
     */
    public String getIfxDirectory() {
        return ifxDirectory;
    }

    /**
     * Set the IFx directory.
     *
     * @param ifxDirectory the directory to set
     */
    public void setIfxDirectory(String ifxDirectory) {
        this.ifxDirectory = ifxDirectory;
    }


    /**
     * Get the Xercès library directory.
     *
     * @return the directory
     */
    public String getXercesDirectory() {
        return xercesDirectory;
    }

    /**
     * Set the Xercès library directory.
     *
     * @param xercesDirectory the new directory
     */
    public void setXercesDirectory(String xercesDirectory) {
        this.xercesDirectory = xercesDirectory;
    }

    /**
     * Get the m4 executable.
     *
     * @return the executable path
     */
    public String getM4() {
        return m4;
    }

    /**
     * Set the m4 executable.
     *
     * @param m4 the executable path
     */
    public void setM4(String m4) {
        this.m4 = m4;
    }

    /**
     * Get the C++ compiler executable.
     *
     * @return the compiler path
     */
    public String getGplusplus() {
        return gplusplus;
    }

    /**
     * Set the C++ compiler executable.
     *
     * @param gplusplus the compiler path
     */
    public void setGplusplus(String gplusplus) {
        this.gplusplus = gplusplus;
    }

    /**
     * Get the options passed to if2m4.
     *
     * @return the options
     */
    public String getIf2m4Options() {
        return if2m4Options;
    }

    /**
     * Set the options passed to if2m4.
     *
     * @param if2m4Options the options
     */
    public void setIf2m4Options(String if2m4Options) {
        this.if2m4Options = if2m4Options;
    }

    /**
     * @return the compileOptions
     */
    public String getCompileOptions() {
        return compileOptions;
    }

    /**
     * @param compileOptions the compileOptions to set
     */
    public void setCompileOptions(String compileOptions) {
        this.compileOptions = compileOptions;
    }

    /**
     * @return the linkOptions
     */
    public String getLinkOptions() {
        return linkOptions;
    }

    /**
     * @param linkOptions the linkOptions to set
     */
    public void setLinkOptions(String linkOptions) {
        this.linkOptions = linkOptions;
    }

    /**
     * @return the extraLibOptions
     */
    public String getExtraLibOptions() {
        return extraLibOptions;
    }

    /**
     * @param extraLibOptions the extraLibOptions to set
     */
    public void setExtraLibOptions(String extraLibOptions) {
        this.extraLibOptions = extraLibOptions;
    }

    /*
    * (non-Javadoc)
    * @see org.xid.basics.serializer.BoostObject#writeToBoost(org.xid.basics.serializer.Boost)
    */
    @Override
    public void writeToBoost(Boost boost) {
        // The write order must stay identical to the read order in the Boost constructor.
        boost.writeString(ifxDirectory);
        boost.writeString(xercesDirectory);
        boost.writeString(m4);
        boost.writeString(gplusplus);
        boost.writeString(if2m4Options);
        // This must mirror the version test in the reading constructor. Otherwise the strings
        // stored per version would no longer match the strings read back.
        if (boost.getFileVersion() >= 2) {
            boost.writeString(compileOptions);
            boost.writeString(linkOptions);
            boost.writeString(extraLibOptions);
        }
    }
}

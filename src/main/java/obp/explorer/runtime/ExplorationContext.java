/*
 * Gives an exploration access to its concrete context, program and CCSL file. It looks up
 * behaviors and channels by short id and reports counts of each, with process behaviors counted
 * separately.
 */
package obp.explorer.runtime;

import java.io.File;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.core.Channel;

/**
 * All information needed to explore a specific context.
 */
public interface ExplorationContext  {
	
	public ConcreteContext getContext();

	public Program getProgram();
	
	public File getCCSLFile();
	
	public Behavior getBehavior(short id);
	public int getProcessBehaviorCount();
	public int getBehaviorCount();

	public Channel getChannel(short id);
	public int getChannelCount();
	
}

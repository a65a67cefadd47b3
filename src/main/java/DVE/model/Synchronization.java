/*
 * A synchronization pairs a channel reference with a value expression.
 */
package DVE.model;

public interface Synchronization extends Element {
	ChannelReference getChannel();
	void setChannel(ChannelReference value);
	
	Expression getValue();
	void setValue(Expression value);
}

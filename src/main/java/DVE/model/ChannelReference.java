/*
 * References a channel declaration through getRef and setRef.
 */
package DVE.model;

public interface ChannelReference extends Reference {
	ChannelDeclaration getRef();
	void setRef(ChannelDeclaration value);
}

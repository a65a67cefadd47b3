/*
 * One argument of an external function: read and write flags, a type and a list of comment
 * strings. It does not extend Declaration, so it keeps its own comment list and serializes it
 * itself. writeToBoost writes both flags, the type and the comments in that order, and the Boost
 * constructor reads them back identically.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ExternalArgument implements BoostObject, Commented {
	/**
	 * The read and write flags are independent; both default to false when built with the
	 * no-argument constructor.
	 */
	private boolean read;
	private boolean write;
	private Type type;
	private final List<String> commentList = new ArrayList<>();

	public ExternalArgument() {
	}

	/**
	 * Registers the instance before reading, then reads read, write, type and comments in the
	 * order writeToBoost writes them.
	 */
	protected ExternalArgument(Boost boost) {
		boost.register(this);
		read = boost.readBoolean();
		write = boost.readBoolean();
		type = (Type) boost.readObject(Type.class);
		for (String oneChild : BoostUtil.readStringArray(boost)) {
			commentList.add(oneChild);
		}
	}

	public boolean isRead() {
		return read;
	}

	/**
	 * Assigns only when the flag actually changes.
	 */
	public void setRead(boolean newValue) {
		if (read != newValue) {
			read = newValue;
		}
	}

	public boolean isWrite() {
		return write;
	}

	public void setWrite(boolean newValue) {
		if (write != newValue) {
			write = newValue;
		}
	}

	public Type getType() {
		return type;
	}

	public void setType(Type newValue) {
		if (type == null ? newValue != null : !type.equals(newValue)) {
			type = newValue;
		}
	}

	@Override
	public List<String> getCommentList() {
		return Collections.unmodifiableList(commentList);
	}

	@Override
	public int getCommentCount() {
		return commentList.size();
	}

	@Override
	public String getComment(int index) {
		// Returns null for an index outside the list instead of throwing.
		if (index < 0 || index >= getCommentCount()) {
			return null;
		}
		return commentList.get(index);
	}

	@Override
	public void addComment(String newValue) {
		addComment(getCommentCount(), newValue);
	}

	@Override
	public void addComment(int index, String newValue) {
		// Inserts at index, shifting later comments; an index beyond getCommentCount() throws from
		// ArrayList.add.
		commentList.add(index, newValue);
	}

	@Override
	public String setComment(int index, String newValue) {
		return commentList.set(index, newValue);
	}

	@Override
	public void addAllComment(Collection<String> toAddList) {
		for (String newValue : toAddList) {
			addComment(getCommentCount(), newValue);
		}
	}

	@Override
	public void removeComment(String value) {
		int index = commentList.indexOf(value);
		// Only the first equal comment is removed.
		if (index >= 0) {
			removeComment(index);
		}
	}

	@Override
	public void removeComment(int index) {
		commentList.remove(index);
	}

	public void writeToBoost(Boost boost) {
		boost.writeBoolean(read);
		boost.writeBoolean(write);
		boost.writeObject(type);
		BoostUtil.writeStringCollection(boost, commentList);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitExternalArgument(this);
	}
}

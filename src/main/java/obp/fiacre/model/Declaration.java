/*
 * Abstract base for named model declarations that also carry an ordered list of comment strings.
 * The name and comments are the first data written for every subclass, so subclass constructors
 * and writeToBoost methods call super before handling their own fields. Comment access uses a
 * read-only view, returns null for out-of-range lookups, and appends at the end by default.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public abstract class Declaration implements BoostObject, Commented {
	private String name;
	private final List<String> commentList = new ArrayList<>();

	public Declaration() {
	}

	/**
	 * Registers the instance before reading anything, then reads the name and the comment array in
	 * the order writeToBoost writes them.
	 */
	protected Declaration(Boost boost) {
		boost.register(this);
		name = boost.readString();
		for (String oneChild : BoostUtil.readStringArray(boost)) {
			commentList.add(oneChild);
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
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
		// With no comments, every index returns null.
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
		// Only the first matching comment is removed; absent values are ignored.
		int index = commentList.indexOf(value);
		if (index >= 0) {
			removeComment(index);
		}
	}

	@Override
	public void removeComment(int index) {
		commentList.remove(index);
	}

	public void writeToBoost(Boost boost) {
		boost.writeString(name);
		BoostUtil.writeStringCollection(boost, commentList);
	}

	@Override
	public abstract void accept(ModelVisitor visitor);
}

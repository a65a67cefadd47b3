/*
 * Lists the binary operators of the C model as an EMF Enumerator, covering arithmetic, comparison,
 * logical, bitwise and shift operators. Each constant's name and literal are the same string, so
 * get(String) and getByName find the same constant for a given text. VALUES exposes the constants
 * in declaration order as a read-only list.
 */
package c.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum BinaryOperator implements Enumerator {
	
	PLUS(0, "PLUS", "PLUS"),
	
	MINUS(0, "MINUS", "MINUS"),
	
	MULT(0, "MULT", "MULT"),
	
	DIV(0, "DIV", "DIV"),
	
	MOD(0, "MOD", "MOD"),
	
	EQ(0, "EQ", "EQ"),
	
	NEQ(0, "NEQ", "NEQ"),
	
	GT(0, "GT", "GT"),
	
	GEQ(0, "GEQ", "GEQ"),
	
	LT(0, "LT", "LT"),
	
	LEQ(0, "LEQ", "LEQ"),
	
	LAND(0, "LAND", "LAND"),
	
	LOR(0, "LOR", "LOR"),
	
	BAND(0, "BAND", "BAND"),
	
	BOR(0, "BOR", "BOR"),
	
	BXOR(0, "BXOR", "BXOR"),
	
	LSHIFT(0, "LSHIFT", "LSHIFT"),
	
	RSHIFT(0, "RSHIFT", "RSHIFT");

	public static final int PLUS_VALUE = 0;

	public static final int MINUS_VALUE = 0;

	public static final int MULT_VALUE = 0;

	public static final int DIV_VALUE = 0;

	public static final int MOD_VALUE = 0;

	public static final int EQ_VALUE = 0;

	public static final int NEQ_VALUE = 0;

	public static final int GT_VALUE = 0;

	public static final int GEQ_VALUE = 0;

	public static final int LT_VALUE = 0;

	public static final int LEQ_VALUE = 0;

	public static final int LAND_VALUE = 0;

	public static final int LOR_VALUE = 0;

	public static final int BAND_VALUE = 0;

	public static final int BOR_VALUE = 0;

	public static final int BXOR_VALUE = 0;

	public static final int LSHIFT_VALUE = 0;

	public static final int RSHIFT_VALUE = 0;

	/**
	 * Lookups scan this array in declaration order, return the first match, and return null when
	 * nothing matches. For example, get("LEQ") returns LEQ, while get("<=") returns null.
	 */
	private static final BinaryOperator[] VALUES_ARRAY = new BinaryOperator[] { PLUS, MINUS, MULT, DIV, MOD, EQ, NEQ, GT, GEQ, LT, LEQ, LAND, LOR, BAND, BOR, BXOR, LSHIFT, RSHIFT };

	/**
	 * Read-only view over the array; add or remove calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<BinaryOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static BinaryOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BinaryOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static BinaryOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BinaryOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static BinaryOperator get(int value) {
		switch (value) {
			case PLUS_VALUE: return PLUS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private BinaryOperator(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * The literal also serves as the string form, which is what get(String) compares against.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //BinaryOperator

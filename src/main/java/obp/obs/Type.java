/*
 * Four constants, Normal, Reject, Success and Cut, with no fields or behavior.
 */
package obp.obs;

public enum Type {
	Normal, Reject, Success, Cut
}

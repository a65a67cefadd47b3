/*
 * Wraps an int code so that equality compares the value, while the hash spreads codes with
 * ((a*x+b) mod p) mod m using static parameters that the hashed map assigns.
 */
package obp.explorer.runtime.types;

public class UniversalHashedInt {

	int value;

	public static int a, b, p, m;

	public UniversalHashedInt(int v) {
		this.value = v;
	}

	@Override
	public boolean equals(Object b) {
		if (b instanceof UniversalHashedInt) {
			return this.value == ((UniversalHashedInt) b).value;
		}
		return false;
	}

	/**
	 * With a=3, b=5, p=104711, m=65536 and value 10, this gives (30+5)%104711%65536 = 35.
	 */
	@Override
	public int hashCode() {
		// ((ax + b) mod p) mod m
		return (a * value + b) % p % m;
	}

	@Override
	public String toString() {
		return value + "@hash[" + this.hashCode() + "]";
	}

}

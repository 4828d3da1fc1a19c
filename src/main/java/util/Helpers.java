/*
 * Abstract holder with an init method that does nothing when called.
 */
package util;

public abstract class Helpers {
	public static void init() {
	}
}

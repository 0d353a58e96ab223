// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a.keywords;

public class DateTime {
	/** Milliseconds of the wall clock. */
	public static long getNow() {
		return System.currentTimeMillis();
	}
}

// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a;

/** This project opens no message box, so there is none to dismiss. */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean force) {
	}
}

// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item; a click raises eventName + "_click". */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}

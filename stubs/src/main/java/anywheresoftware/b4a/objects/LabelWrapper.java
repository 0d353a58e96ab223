// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper {
	public void setText(Object text) {
		((TextView) view).setText(String.valueOf(text));
	}

	public void setTextSize(float size) {
		((TextView) view).setTextSize(size);
	}

	public void setTextColor(int color) {
		((TextView) view).setTextColor(color);
	}
}

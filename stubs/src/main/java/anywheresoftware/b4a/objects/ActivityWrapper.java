// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ActivityWrapper {
	public ActivityWrapper(BA ba, String eventName) {
	}

	/**
	 * Loads the layout file name + ".bal" from the assets. Its first line is the design size in dip
	 * ("width height"); each other line is a view: type (Button, Label or ImageView), name, left,
	 * top, width and height in dip, and for a Button or Label its text size, text colour (#rrggbb)
	 * and text. Each view goes behind the activity's field "_" + lower-cased name; a Button's click
	 * raises name + "_click". The layout's designer script LS_name runs last.
	 */
	public void LoadLayout(String name, final BA ba) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(ba.activity.getAssets().open(name + ".bal"), "UTF-8"));
		String[] design = reader.readLine().trim().split(" +");
		float density = Common.Density;
		int width = ba.vg.getWidth(), height = ba.vg.getHeight();
		LayoutBuilder.screenScale = Math.min(width / (Float.parseFloat(design[0]) * density), height / (Float.parseFloat(design[1]) * density));
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			String[] f = line.trim().split(" +", 9);
			if (f.length < 6)
				continue;
			String viewName = f[1].toLowerCase(BA.cul);
			View view = f[0].equals("Button") ? new Button(ba.activity) : f[0].equals("Label") ? new TextView(ba.activity) : new ImageView(ba.activity);
			view.setId(++ViewWrapper.lastId);
			view.setLayoutParams(new BALayout.LayoutParams((int) (Integer.parseInt(f[2]) * density), (int) (Integer.parseInt(f[3]) * density),
					(int) (Integer.parseInt(f[4]) * density), (int) (Integer.parseInt(f[5]) * density)));
			if (view instanceof TextView) {
				((TextView) view).setTextSize(Float.parseFloat(f[6]));
				((TextView) view).setTextColor(Color.parseColor(f[7]));
				((TextView) view).setText(f.length > 8 ? f[8] : "");
				view.setPadding(0, 0, 0, 0);
			}
			ba.vg.addView(view);
			Field field = ba.activity.getClass().getField("_" + viewName);
			final ViewWrapper wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
			wrapper.view = view;
			field.set(ba.activity, wrapper);
			if (view instanceof Button) {
				final String event = viewName + "_click";
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(wrapper, event);
					}
				});
			}
			views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
		}
		reader.close();
		Class.forName(ba.packageName + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, density);
	}

	/** Never reached: no debugger shell runs here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}

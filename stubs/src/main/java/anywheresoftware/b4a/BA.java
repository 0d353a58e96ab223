// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/** Raises a module's events: each event calls the static sub "_" + lower-cased event name. */
public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public final Activity activity;
	public final BALayout vg;
	public final String packageName;
	public final SharedProcessBA sharedProcessBA = new SharedProcessBA();
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean activityPaused;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	/** An activity's BA (context is the activity) raises its events through processBA. */
	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		applicationContext = context.getApplicationContext();
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.packageName = packageName;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey("_" + sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Returns the sub's result, or null when there is no such sub or the activity is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
		Method sub = htSubs.get("_" + event.toLowerCase(cul));
		if (sub == null || (activityPaused && !allowDuringPause))
			return null;
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** No debugger shell runs here. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** Nothing here starts an activity for a result, so there is nothing to hand on. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}
}

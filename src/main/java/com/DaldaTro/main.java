/*
 * Launcher activity that shows two buttons and starts one of the two rounds. onCreate builds the
 * process-wide processBA once and sets a BALayout as content; loadHtSubs maps this class's
 * underscore methods to events. WaitForLayout then waits for the layout to have a size, and
 * afterFirstLayout raises activity_create and activity_resume through processBA. mostCurrent marks
 * the live instance. onPause clears it and keeps a weak previousOne for the next onCreate to
 * finish, and onResume posts a ResumeMessage that raises activity_resume only if the instance is
 * still current.
 */
package com.DaldaTro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause; the posted runnables compare against
	 * it, so work meant for a replaced instance is skipped.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA from the application context. Later
        // creations finish the instance saved by onPause, if it still exists and is not this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.DaldaTro", "com.DaldaTro.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Polling starts 5 ms later because the layout has no width until the window's first
		// layout pass.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have been created during the wait; in that case this one raises
        // nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.DaldaTro", "com.DaldaTro.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // The process globals of every module run before the first activity_create.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // allowDuringPause is true, so processBA raises activity_create even while its paused flag
        // is still set from an earlier onPause.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to this instance being paused, mostCurrent no longer points here
		// and the resume below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null if the instance pauses before afterFirstLayout has run, and then
        // there is nothing to pause.
        if (_activity == null)
            return;
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not kept, so the next onCreate finishes only an instance that is
        // merely in the background.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is null on the resume that follows onCreate; afterFirstLayout raises
        // activity_resume for that one instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Runs the process globals of every module once per process, so the static timers of the
	 * rounds exist before their activity_create.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				main._process_globals();
				daldatro._process_globals();
				monkeysvscrocodilessoff._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public com.DaldaTro.daldatro _daldatro = null;
public com.DaldaTro.monkeysvscrocodilessoff _monkeysvscrocodilessoff = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Button1 starts the round with sound, Button2 the round with sound off.
mostCurrent._activity.LoadLayout("interfaz1",mostCurrent.activityBA);
return "";
}
public static String  _button1_click() throws Exception{
// StartActivity casts the argument to a Class and starts it with an explicit Intent from this
// activity.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._daldatro.getObject()));
return "";
}
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._monkeysvscrocodilessoff.getObject()));
return "";
}
/**
 * Empty, because main declares no process globals.
 */
public static String  _process_globals() throws Exception{
return "";
}
}

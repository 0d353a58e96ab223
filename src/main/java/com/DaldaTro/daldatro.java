/*
 * Runs one game screen. A button pair moves imageview1 up and down, a third button fires
 * imageview3 to the right, and three images (imageview4 to imageview6) fall down fixed columns on
 * their own timers. onCreate builds the shared processBA once and installs an empty layout.
 * WaitForLayout then polls until the layout has a size, and afterFirstLayout raises globals,
 * activity_create and activity_resume, which reach the static underscore methods below. Game state
 * lives in static fields, and view wrappers are reached through mostCurrent, so every event method
 * depends on a current instance. When lives reach zero in any falling-image tick, the score is
 * written to a file and the main activity is started.
 */
package com.DaldaTro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance in the process and survive recreation of the
 * activity. Instance fields belong to one Activity object, and the static event methods reach them
 * through mostCurrent.
 */
public class daldatro extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event methods dereference it
	 * without checks, so they must only run while an instance is in front.
	 */
	public static daldatro mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout finds a measured layout. It keeps a queued poll
	 * from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It decides
	 * whether onCreate builds processBA and whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process from the application context rather than the activity, so it outlives
	 * each instance. Every event in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout. It stays null until afterFirstLayout, and onResume uses
	 * that null to tell a creating instance from a resumed one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. It stays null when no item is ever added, and
     * onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Because this is true, onCreate always sets FLAG_FULLSCREEN on the window.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that was paused without finishing. The next non-first
     * onCreate finishes it if it is still alive and is not the same object, so at most one older
     * instance lingers.
     */
    public static WeakReference<Activity> previousOne;
    
	/**
	 * Returns the class object, which is the form StartActivity receives when another screen
	 * starts this one.
	 */
	public static Class<?> getObject() {
		return daldatro.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation in the process only. Later creations reuse processBA and the device scale
        // already set.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.DaldaTro", "com.DaldaTro.daldatro");
			processBA.loadHtSubs(this.getClass());
	        // Display density, for example 2.0 on a screen with two pixels per density-independent
	        // pixel, becomes the scale BALayout uses for every instance.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// get() returns null once the older activity has been collected, and in that case
			// nothing is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (daldatro).");
				p.finish();
			}
		}
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Clears the shared slot so it never points at an older instance's BA while this one waits
        // for layout. afterFirstLayout fills it again.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag before posting lets the new poll run even though an earlier instance
		// had already set it to true.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls BA.handler every 5 ms until the layout has a non-zero width, then calls
	 * afterFirstLayout once. It gives up silently if setup already happened or if no instance is
	 * current because of a pause.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of zero means Android has not measured the layout yet. The runnable reposts
            // itself rather than building views with zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, so the layout keeps that fixed size
			// from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a real size. It builds activityBA, runs process and
	 * activity globals, raises activity_create with isFirst, and then raises activity_resume
	 * directly. The onResume that ran earlier saw a null activityBA and posted no resume of its
	 * own.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current between the post and this run. In that case
        // this one does no setup.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.DaldaTro", "com.DaldaTro.daldatro");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only. SHELL is raised once per process, and CREATE passes the objects the
        // shell needs before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.DaldaTro.daldatro", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come before activity globals. _globals then replaces the view
        // wrappers and zeroes the counters before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (daldatro) Create, isFirst = " + isFirst + " **");
        // Dispatched by name to _activity_create below. isFirst is still true on the first
        // creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because the create event can lead to another instance taking over. Only the
		// current instance gets the resume that follows.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (daldatro) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection, so items added during
        // activity_create appear. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so an item named Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
    /**
     * Raises the item's event with the menu title as sender. Returning true marks the click as
     * consumed.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
    }

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The event is raised only when a handler exists, so windows without one cost only the
		// lookup.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Both caches stay null until the first key event. After that the subExists answer is kept for
	 * this instance's lifetime.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its result into a consumed flag. A false result on the
	 * back key finishes the activity itself.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled, the same as true.
			if (res == null || res == true) {
	            return true;
            }
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            // Only a false result for a key other than back reaches this line. The caller then
            // passes the key to the default handling.
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built the wrapper raises no pause
        // event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (daldatro) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(), so it is true when the activity is being finished and false
        // when it only goes to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, a queued WaitForLayout or ResumeMessage returns without touching
        // this instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance the reference points to.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// ResumeMessage holds the activity weakly and checks again when it runs, because a
        	// pause can happen before the message is handled.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Delivers activity_resume one message later. It is dropped if no instance is current or a
     * different one took over in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (daldatro) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA, which routes them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which lands in _globals and resets this screen's wrappers and
	 * counters.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls the static initializeProcessGlobals on the class named <package>.main through
	 * reflection. Any lookup or invocation failure becomes a RuntimeException, which aborts
	 * activity creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Button and image wrappers are created anew by _globals on each creation. The event methods reach
 * them through mostCurrent.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
/**
 * _h and _v are the left and top of imageview1 in pixels. _h stays at 5% of the width and _v
 * changes with the move buttons.
 */
public static int _h = 0;
public static int _v = 0;
public static int _u = 0;
public static int _l = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * Left and top of imageview3. _disph grows by 2 pixels on each timer1 tick and _dispv is copied
 * from _v when the shot is placed.
 */
public static int _disph = 0;
public static int _dispv = 0;
/**
 * Each pair belongs to one falling image. coch is its right edge at 40%, 60% or 80% of the width,
 * and cocv is its top, which grows by 5% of the height per step.
 */
public static int _coch1 = 0;
public static int _cocv1 = 0;
public static int _coch2 = 0;
public static int _cocv2 = 0;
public static int _coch3 = 0;
public static int _cocv3 = 0;
/**
 * Static, so they are created once per process in _process_globals. timer1 moves the shot and
 * timer2 to timer4 move the three falling images.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.objects.Timer _timer2 = null;
public static anywheresoftware.b4a.objects.Timer _timer3 = null;
/**
 * Rnd(1, 3) gives 1 or 2, the upper bound being exclusive. Each value scales one timer's interval.
 */
public static int _random1 = 0;
public static int _random2 = 0;
public static int _random3 = 0;
public com.DaldaTro.main _main = null;
/**
 * mp plays on a hit, mp1 when a life is lost, mp2 at each speed-up and mp3 at game over.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp1 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp2 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp3 = null;
/**
 * cont1 counts timer1 ticks, and a value of 1 means the next tick places the shot. cont2 to cont4
 * count steps of the three falling images, where 1 means restart at the top and 14 means the
 * bottom was passed.
 */
public static int _cont1 = 0;
public static int _cont2 = 0;
public static int _cont3 = 0;
public static int _cont4 = 0;
public static int _cont5 = 0;
public static int _cont6 = 0;
public com.DaldaTro.monkeysvscrocodilessoff _monkeysvscrocodilessoff = null;
public static anywheresoftware.b4a.objects.Timer _timer4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public static int _cont7 = 0;
public static int _cont8 = 0;
/**
 * File name and directory of the score file. _globals sets them to puntitos.txt in the internal
 * directory.
 */
public static String _archivo = "";
public static String _directorio = "";
/**
 * Loads layout pantalla1 first so the wrappers point at views. It then sets the timer intervals,
 * for example random1 = 2 gives timer2 2 × 1000 = 2000 ms. timer1 gets 1 ms but stays disabled
 * until FIRE is pressed. None of the timers is enabled here; _activity_resume does that.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_random1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
_random2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
_random3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
mostCurrent._activity.LoadLayout("pantalla1",mostCurrent.activityBA);
_timer2.Initialize(processBA,"Timer2",(long) (_random1*1000));
_timer3.Initialize(processBA,"Timer3",(long) (_random2*900));
_timer4.Initialize(processBA,"Timer4",(long) (_random3*1100));
_timer1.Initialize(processBA,"Timer1",(long) (1));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Nothing is saved on pause. The score file is written only at game over.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume restarts the round: score 0, three lives, fresh positions, bitmaps and sounds, and
 * timer2 to timer4 enabled. Sizes are percentages of the current screen, so PerXToCurrent(80) on a
 * 1000-pixel-wide screen gives 800.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _w = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _i = null;
_cont6 = (int) (0);
// appending an empty line makes sure the score file exists before it is read
_w = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_w.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directorio,_archivo,anywheresoftware.b4a.keywords.Common.True).getObject()));
_w.WriteLine("");
_w.Close();
_i = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_i.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_directorio,_archivo).getObject()));
// ReadLine returns the first line. After a game over the file is "340" followed by the appended
// empty line, so the label shows LAST SCORE  340. On a new file it is the empty line just written.
mostCurrent._label4.setText((Object)("LAST SCORE  "+_i.ReadLine()));
_i.Close();
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._label1.setText((Object)("POINTS"));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._label2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._label3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label4.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._label4.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Z-order is set by the last SendToBack calls. After the three later calls, button2 is backmost,
// then button1, then imageview2.
mostCurrent._button1.SendToBack();
mostCurrent._button2.SendToBack();
mostCurrent._button1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._button1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._button1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._button1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79),mostCurrent.activityBA));
mostCurrent._button1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._button2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._button2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._button2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._button2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._button3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._button3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._button3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73),mostCurrent.activityBA));
mostCurrent._button3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83),mostCurrent.activityBA));
mostCurrent._button3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._button3.setText((Object)("FIRE"));
mostCurrent._button3.setTextSize((float) (12));
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The start position is 5% from the left and 10% from the top. On a 1000 × 1000 screen that gives
// _h = 50 and _v = 100.
_h = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
_v = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._imageview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview1.setLeft(_h);
mostCurrent._imageview1.setTop(_v);
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mono.png").getObject()));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"montaca.png").getObject()));
mostCurrent._imageview2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imageview2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imageview2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._imageview2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._imageview2.SendToBack();
mostCurrent._button1.SendToBack();
mostCurrent._button2.SendToBack();
mostCurrent._mp.Initialize();
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"monkeyscream.mp3");
mostCurrent._mp1.Initialize();
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vidamenos.aac");
mostCurrent._mp2.Initialize();
mostCurrent._mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"risa.aac");
mostCurrent._mp3.Initialize();
mostCurrent._mp3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"perdiste.aac");
// Setting all four counters to 1 makes the next tick of each timer place its image at its start
// position.
_cont1 = (int) (1);
_cont2 = (int) (1);
_cont3 = (int) (1);
_cont4 = (int) (1);
// cont5 holds the remaining lives, cont6 the score
_cont5 = (int) (3);
_cont6 = (int) (0);
mostCurrent._label2.setText((Object)(""+BA.NumberToString(_cont6)));
mostCurrent._label3.setText((Object)("LIFES   "+BA.NumberToString(_cont5)));
// Only the falling-image timers start here. timer1 waits for the FIRE button.
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Moves imageview1 up by 10% of the height and clamps at 10%. On a 1000-pixel-high screen, 300
 * goes to 200, and 200 goes to 100, which the clamp keeps at 100.
 */
public static String  _button1_click() throws Exception{
_v = (int) (_v-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview1.setTop(_v);
if (_v<=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)) { 
_v = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._imageview1.setTop(_v);
 };
return "";
}
/**
 * Moves imageview1 down by 10% of the height and stops at 59%. On a 1000-pixel-high screen, 500
 * goes to 600, which is at least 600, so it is set to 590. The next press gives 690, which goes
 * back to 590.
 */
public static String  _button2_click() throws Exception{
_v = (int) (_v+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview1.setTop(_v);
if (_v>=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA)) { 
_v = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59),mostCurrent.activityBA);
mostCurrent._imageview1.setTop(_v);
 };
return "";
}
/**
 * Starts the shot: timer1 runs and cont1 = 1 makes its next tick place imageview3 at the player.
 * FIRE stays disabled and red for about one second while _pausa keeps processing events, so timer
 * ticks continue during the wait.
 */
public static String  _button3_click() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cont1 = (int) (1);
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pausa((long) (1));
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Runs on every activity creation through initializeGlobals. It creates new view and player
 * wrappers, zeroes the counters and sets the score file location. The timers are left alone
 * because they are process globals.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_h = 0;
_v = 0;
_u = 0;
_l = 0;
_disph = 0;
_dispv = 0;
_coch1 = 0;
_cocv1 = 0;
_coch2 = 0;
_cocv2 = 0;
_coch3 = 0;
_cocv3 = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_random1 = 0;
_random2 = 0;
_random3 = 0;
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_cont1 = 0;
_cont2 = 0;
_cont3 = 0;
_cont4 = 0;
_cont5 = 0;
_cont6 = 0;
_cont7 = 0;
_cont8 = 0;
_archivo = "";
_archivo = "puntitos.txt";
_directorio = "";
_directorio = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
return "";
}
/**
 * With _tiempo = 1 the loop runs until the clock passes start + 1000 ms. The <= test means it ends
 * only once that moment is strictly exceeded.
 */
public static String  _pausa(long _tiempo) throws Exception{
long _fc = 0L;
_fc = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// busy-waits for the given number of seconds while still processing events
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_fc+_tiempo*1000) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Creates the four Timer objects. The event methods only Initialize and enable them, so these
 * objects must exist before _activity_create runs.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timer2 = new anywheresoftware.b4a.objects.Timer();
_timer3 = new anywheresoftware.b4a.objects.Timer();
_timer4 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * The shot is placed 12% of the width right of the player's left edge at the player's top, then
 * moves 2 pixels per tick. On a 1000 × 1000 screen its right edge starts at 50 + 120 + 100 = 270
 * and reaches the first window at 370 after 50 ticks.
 */
public static String  _timer1_tick() throws Exception{
// first tick places the arrow in front of the monkey, later ticks move it right
if (_cont1==1) { 
_disph = (int) (_h+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._imageview3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview3.setLeft(_disph);
_dispv = _v;
mostCurrent._imageview3.setTop(_dispv);
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flecha.png").getObject()));
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_disph = (int) (_disph+2);
mostCurrent._imageview3.setLeft(_disph);
 };
// A hit on column one needs the shot top within ±4% of the height of cocv1 and the shot right edge
// between 37% and 43% of the width, a window around the falling image's right edge at 40%. On a
// 1000 × 1000 screen, cocv1 = 300 accepts a top from 260 to 340.
if ((_dispv<=_cocv1+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)) && (_dispv>=_cocv1-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)) && (_disph+mostCurrent._imageview3.getWidth()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA))  && (_disph+mostCurrent._imageview3.getWidth()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA))) { 
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cocodriloreves.png").getObject()));
// A hit sets cont2 = 1, so the next timer2 tick puts imageview4 back at the top. It also stops
// timer1, hides the shot and adds 20 points.
_cont2 = (int) (1);
_cont1 = (int) (1);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cont6 = (int) (_cont6+20);
mostCurrent._label2.setText((Object)(""+BA.NumberToString(_cont6)));
mostCurrent._mp.Play();
 };
// Same test for column two: the right edge must lie between 57% and 63%, around imageview5's right
// edge at 60%.
if ((_dispv<=_cocv2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)) && (_dispv>=_cocv2-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)) && (_disph+mostCurrent._imageview3.getWidth()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57),mostCurrent.activityBA))  && (_disph+mostCurrent._imageview3.getWidth()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63),mostCurrent.activityBA))) { 
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cocodriloreves.png").getObject()));
_cont3 = (int) (1);
_cont1 = (int) (1);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cont6 = (int) (_cont6+20);
mostCurrent._label2.setText((Object)(""+BA.NumberToString(_cont6)));
mostCurrent._mp.Play();
 };
// Same test for column three: the right edge must lie between 77% and 83%, around imageview6's
// right edge at 80%.
if ((_dispv<=_cocv3+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)) && (_dispv>=_cocv3-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)) && (_disph+mostCurrent._imageview3.getWidth()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA))  && (_disph+mostCurrent._imageview3.getWidth()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA))) { 
mostCurrent._imageview6.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cocodriloreves.png").getObject()));
_cont4 = (int) (1);
_cont1 = (int) (1);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cont6 = (int) (_cont6+20);
mostCurrent._label2.setText((Object)(""+BA.NumberToString(_cont6)));
mostCurrent._mp.Play();
 };
// speed up the crocodiles at these scores, once: only the tick with the hit has stopped timer1
if (_cont6==800 && _timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// The score only rises in steps of 20 from 0. So 800 is reached after 40 hits and 2000 after 100.
mostCurrent._mp2.Play();
// Re-initializes the timers with shorter intervals. With random1 = 2, timer2 goes from 2000 ms to
// 1000 ms, and at 2000 points to 700 ms.
_timer2.Initialize(processBA,"Timer2",(long) (_random1*500));
_timer3.Initialize(processBA,"Timer3",(long) (_random2*600));
_timer4.Initialize(processBA,"Timer4",(long) (_random3*700));
 };
if (_cont6==2000 && _timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mp2.Play();
_timer2.Initialize(processBA,"Timer2",(long) (_random1*350));
_timer3.Initialize(processBA,"Timer3",(long) (_random2*400));
_timer4.Initialize(processBA,"Timer4",(long) (_random3*500));
 };
// A hit sets cont1 to 1 and this raises it to 2. FIRE sets it back to 1 before the next shot.
_cont1 = (int) (_cont1+1);
return "";
}
/**
 * Each tick runs three checks in order: bottom check, place or move, game-over check. A tick with
 * cont2 = 1 places imageview4 at 10%, and ticks with 2 to 13 move it down 12 times by 5% to 70%.
 * At 14 a life is lost and the image is placed at 10% again in the same tick.
 */
public static String  _timer2_tick() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _w = null;
// the crocodile reached the bottom: lose a life and restart it
if (_cont2==14) { 
_cont5 = (int) (_cont5-1);
mostCurrent._label3.setText((Object)("LIFES   "+BA.NumberToString(_cont5)));
mostCurrent._mp1.Play();
_cont2 = (int) (1);
 };
if (_cont2==1) { 
_coch1 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA);
_cocv1 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._imageview4.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview4.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// coch1 is the right edge, so the left edge is coch1 minus the width. On a 1000-pixel screen that
// is 400 − 100 = 300.
mostCurrent._imageview4.setLeft((int) ((_coch1-mostCurrent._imageview4.getWidth())));
mostCurrent._imageview4.setTop(_cocv1);
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cocodrilo.png").getObject()));
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_cocv1 = (int) (_cocv1+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._imageview4.setTop(_cocv1);
 };
// game over: stop the crocodiles, save the score and go back to the main screen
if (_cont5==0) { 
mostCurrent._imageview2.BringToFront();
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GAMEOVER.png").getObject()));
mostCurrent._mp3.Play();
_cont1 = (int) (1);
_cont2 = (int) (1);
_cont3 = (int) (1);
_cont4 = (int) (1);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_w = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Append is False, so the file is overwritten and holds only this score. _activity_resume later
// reads it back as the first line.
_w.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directorio,_archivo,anywheresoftware.b4a.keywords.Common.False).getObject()));
_w.WriteLine(BA.NumberToString(_cont6));
_w.Close();
// Starts the main activity through its class object. This screen's own state is rebuilt on its
// next creation or resume.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
 };
// Incremented on every tick, even right after a restart or a game over.
_cont2 = (int) (_cont2+1);
return "";
}
/**
 * Mirrors timer2 for imageview5 in the 60% column, with cont3 as its step counter. The reset here
 * comes before the life decrement, which gives the same result.
 */
public static String  _timer3_tick() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _w = null;
if (_cont3==14) { 
_cont3 = (int) (1);
_cont5 = (int) (_cont5-1);
mostCurrent._label3.setText((Object)("LIFES   "+BA.NumberToString(_cont5)));
mostCurrent._mp1.Play();
 };
if (_cont3==1) { 
_coch2 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA);
_cocv2 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._imageview5.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview5.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview5.setLeft((int) (_coch2-mostCurrent._imageview5.getWidth()));
mostCurrent._imageview5.setTop(_cocv2);
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cocodrilo.png").getObject()));
mostCurrent._imageview5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_cocv2 = (int) (_cocv2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._imageview5.setTop(_cocv2);
 };
if (_cont5==0) { 
mostCurrent._imageview2.BringToFront();
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GAMEOVER.png").getObject()));
mostCurrent._mp3.Play();
_cont1 = (int) (1);
_cont2 = (int) (1);
_cont3 = (int) (1);
_cont4 = (int) (1);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_w = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_w.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directorio,_archivo,anywheresoftware.b4a.keywords.Common.False).getObject()));
_w.WriteLine(BA.NumberToString(_cont6));
_w.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
 };
_cont3 = (int) (_cont3+1);
return "";
}
/**
 * Mirrors timer2 for imageview6 in the 80% column, with cont4 as its step counter. It plays the
 * game-over sound before the image is brought to the front.
 */
public static String  _timer4_tick() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _w = null;
if (_cont4==14) { 
_cont4 = (int) (1);
_cont5 = (int) (_cont5-1);
mostCurrent._label3.setText((Object)("LIFES   "+BA.NumberToString(_cont5)));
mostCurrent._mp1.Play();
 };
// Placing the image at 10% from the top also moves _cocv3 there, and the hit test in _timer1_tick
// compares the shot against that value.
if (_cont4==1) { 
_coch3 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA);
_cocv3 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._imageview6.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview6.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._imageview6.setLeft((int) (_coch3-mostCurrent._imageview6.getWidth()));
mostCurrent._imageview6.setTop(_cocv3);
mostCurrent._imageview6.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cocodrilo.png").getObject()));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_cocv3 = (int) (_cocv3+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._imageview6.setTop(_cocv3);
 };
if (_cont5==0) { 
mostCurrent._mp3.Play();
mostCurrent._imageview2.BringToFront();
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GAMEOVER.png").getObject()));
_cont1 = (int) (1);
_cont2 = (int) (1);
_cont3 = (int) (1);
_cont4 = (int) (1);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Like the other two falling-image timers, it overwrites the score file, so whichever timer
// reaches zero lives writes the same final score.
_w = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_w.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_directorio,_archivo,anywheresoftware.b4a.keywords.Common.False).getObject()));
_w.WriteLine(BA.NumberToString(_cont6));
_w.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
 };
_cont4 = (int) (_cont4+1);
return "";
}
}

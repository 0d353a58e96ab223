/*
 * Plays a shooting game in an Android activity: two buttons move a player sprite up and down the
 * left side, a fire button sends a shot rightward, and three enemy sprites keep dropping down
 * their own columns, each moved by its own timer. The lifecycle methods build the runtime objects,
 * wait for the first layout, then raise the globals, activity_create and activity_resume events.
 * The static handlers for those events share all game state through static fields and the
 * mostCurrent instance. A hit adds 20 points and restarts that enemy, and an enemy reaching the
 * bottom costs a life. At zero lives the score is saved to internal storage, shown on the next
 * resume, and main is started.
 */
package com.DaldaTro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class monkeysvscrocodilessoff extends Activity implements B4AActivity
{
    /**
     * Set once WaitForLayout sees a nonzero layout width. onCreate clears it, so each new instance
     * waits for its own layout before afterFirstLayout runs.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. It decides whether
     * onCreate builds processBA or finishes a previous instance, and it is passed to
     * activity_create as the first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * The instance being created or resumed. It is null between onPause and the next onCreate or
     * onResume, and every static handler reaches its views through it, so those handlers assume it
     * is set.
     */
    public static monkeysvscrocodilessoff mostCurrent;
    /**
     * Built once per process by the first onCreate and reused by later instances; every event in
     * this class is raised through it.
     */
    public static BA processBA;
    BA activityBA;
    BALayout layout;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created on first use. Null means no item was added, and
     * onCreateOptionsMenu then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached results of the activity_keypress and activity_keyup lookups. Null means not looked up
     * yet, so the lookup runs once per instance, on the first key event of each kind.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c;
    /**
     * Timer1 moves the shot, and Timer2, Timer3 and Timer4 each move one enemy. Being static, they
     * outlive a single activity instance: _process_globals creates them and _activity_create
     * initializes them.
     */
    public static Timer _timer1;
    public static Timer _timer2;
    public static Timer _timer3;
    public static Timer _timer4;
    /**
     * Player sprite's left and top in pixels. _h stays at 5% of the width, while the buttons step
     * _v by 10% of the height between 10% and 59%.
     */
    public static int _h;
    public static int _v;
    public static int _u;
    public static int _l;
    /**
     * Shot position: _disph grows by 2 px per Timer1 tick, and _dispv keeps the player's _v from
     * the tick the shot was placed.
     */
    public static int _disph;
    public static int _dispv;
    /**
     * Each enemy's right-edge x and top y. Its view's left is set to the x value minus the view
     * width.
     */
    public static int _coch1;
    public static int _cocv1;
    public static int _coch2;
    public static int _cocv2;
    public static int _coch3;
    public static int _cocv3;
    /**
     * Interval multipliers drawn in _activity_create. Rnd(1, 3) excludes its upper bound, so each
     * is 1 or 2.
     */
    public static int _random1;
    public static int _random2;
    public static int _random3;
    /**
     * _cont1 counts Timer1 ticks since firing, and 1 means place the shot. _cont2 to _cont4 count
     * each enemy's descent steps: 1 means respawn at the top and 14 means it reached the bottom.
     * _cont5 holds the lives and _cont6 the score.
     */
    public static int _cont1;
    public static int _cont2;
    public static int _cont3;
    public static int _cont4;
    public static int _cont5;
    public static int _cont6;
    /**
     * Name and directory of the score file, which holds one score line. Both are empty until
     * _globals sets them.
     */
    public static String _archivo;
    public static String _directorio;
    /**
     * Created empty in _globals, which runs before LoadLayout in _activity_create. By use:
     * imageview1 is the player, imageview2 the full-screen background and game-over picture,
     * imageview3 the shot, imageview4 to imageview6 the enemies. label1 to label4 show the points
     * title, score, lives and last score.
     */
    public ButtonWrapper _button1;
    public ButtonWrapper _button2;
    public ButtonWrapper _button3;
    public ImageViewWrapper _imageview1;
    public ImageViewWrapper _imageview2;
    public ImageViewWrapper _imageview3;
    public ImageViewWrapper _imageview4;
    public ImageViewWrapper _imageview5;
    public ImageViewWrapper _imageview6;
    public LabelWrapper _label1;
    public LabelWrapper _label2;
    public LabelWrapper _label3;
    public LabelWrapper _label4;
    public main _main;
    public daldatro _daldatro;
    
    static {
        monkeysvscrocodilessoff.mostCurrent = null;
        monkeysvscrocodilessoff.previousOne = null;
        monkeysvscrocodilessoff._timer1 = null;
        monkeysvscrocodilessoff._timer2 = null;
        monkeysvscrocodilessoff._timer3 = null;
        monkeysvscrocodilessoff._timer4 = null;
        monkeysvscrocodilessoff._h = 0;
        monkeysvscrocodilessoff._v = 0;
        monkeysvscrocodilessoff._u = 0;
        monkeysvscrocodilessoff._l = 0;
        monkeysvscrocodilessoff._disph = 0;
        monkeysvscrocodilessoff._dispv = 0;
        monkeysvscrocodilessoff._coch1 = 0;
        monkeysvscrocodilessoff._cocv1 = 0;
        monkeysvscrocodilessoff._coch2 = 0;
        monkeysvscrocodilessoff._cocv2 = 0;
        monkeysvscrocodilessoff._coch3 = 0;
        monkeysvscrocodilessoff._cocv3 = 0;
        monkeysvscrocodilessoff._random1 = 0;
        monkeysvscrocodilessoff._random2 = 0;
        monkeysvscrocodilessoff._random3 = 0;
        monkeysvscrocodilessoff._cont1 = 0;
        monkeysvscrocodilessoff._cont2 = 0;
        monkeysvscrocodilessoff._cont3 = 0;
        monkeysvscrocodilessoff._cont4 = 0;
        monkeysvscrocodilessoff._cont5 = 0;
        monkeysvscrocodilessoff._cont6 = 0;
        monkeysvscrocodilessoff._archivo = "";
        monkeysvscrocodilessoff._directorio = "";
    }
    
    public monkeysvscrocodilessoff() {
        this.__c = null;
        this._button1 = null;
        this._button2 = null;
        this._button3 = null;
        this._imageview1 = null;
        this._imageview2 = null;
        this._imageview3 = null;
        this._imageview4 = null;
        this._imageview5 = null;
        this._imageview6 = null;
        this._label1 = null;
        this._label2 = null;
        this._label3 = null;
        this._label4 = null;
        this._main = null;
        this._daldatro = null;
    }
    
    /**
     * Returns this class so other code can name it as an activity to start, as _timer2_tick does
     * with main.getObject().
     */
    public static Class<?> getObject() {
        return monkeysvscrocodilessoff.class;
    }
    
    /**
     * Only the first instance in the process builds processBA, loads its handlers and sets the
     * device scale. A later instance finishes the paused one recorded in previousOne instead. The
     * content view starts as an empty BALayout, and all game setup waits for afterFirstLayout,
     * which WaitForLayout calls once the layout has a nonzero width.
     */
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (monkeysvscrocodilessoff.isFirst) {
            monkeysvscrocodilessoff.processBA = new BA(this.getApplicationContext(), null, null, "com.DaldaTro", "com.DaldaTro.monkeysvscrocodilessoff");
            monkeysvscrocodilessoff.processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (monkeysvscrocodilessoff.previousOne != null) {
            // The instance may already be gone, since only a weak reference is held; it is also
            // skipped when it is this same instance.
            final Activity activity = monkeysvscrocodilessoff.previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (monkeysvscrocodilessoff).");
                activity.finish();
            }
        }
        // Requests a full-screen window, which hides the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        monkeysvscrocodilessoff.mostCurrent = this;
        // Drops the old weak reference so nothing reaches the previous instance's activityBA until
        // afterFirstLayout stores the new one.
        monkeysvscrocodilessoff.processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        this.setContentView(this.layout);
        monkeysvscrocodilessoff.afterFirstLayout = false;
        // The first check comes 5 ms later and repeats every 5 ms until the layout has been
        // measured.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }
    
    /**
     * Runs only if this instance is still mostCurrent, since a newer one may have replaced it
     * during the wait. Order matters here. activityBA and the wrapper must exist before globals.
     * Globals must create the view wrappers before activity_create loads the layout and sizes
     * them. Resume comes last, because _activity_resume positions those views.
     */
    private void afterFirstLayout() {
        if (this == monkeysvscrocodilessoff.mostCurrent) {
            this.activityBA = new BA(this, this.layout, monkeysvscrocodilessoff.processBA, "com.DaldaTro", "com.DaldaTro.monkeysvscrocodilessoff");
            monkeysvscrocodilessoff.processBA.sharedProcessBA.activityBA = new WeakReference<BA>(this.activityBA);
            ViewWrapper.lastId = 0;
            this._activity = new ActivityWrapper(this.activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(monkeysvscrocodilessoff.processBA)) {
                if (monkeysvscrocodilessoff.isFirst) {
                    monkeysvscrocodilessoff.processBA.raiseEvent2(null, true, "SHELL", false);
                }
                monkeysvscrocodilessoff.processBA.raiseEvent2(null, true, "CREATE", true, "com.DaldaTro.monkeysvscrocodilessoff", monkeysvscrocodilessoff.processBA, this.activityBA, this._activity, Common.Density, monkeysvscrocodilessoff.mostCurrent);
                this._activity.reinitializeForShell(this.activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (monkeysvscrocodilessoff) Create, isFirst = " + monkeysvscrocodilessoff.isFirst + " **");
            monkeysvscrocodilessoff.processBA.raiseEvent2(null, true, "activity_create", false, monkeysvscrocodilessoff.isFirst);
            // Cleared after the first create, so later instances receive false and their onCreate
            // takes the previousOne branch.
            monkeysvscrocodilessoff.isFirst = false;
            // If the create handler led to this instance being paused or replaced, the resume is
            // skipped; that instance's own lifecycle raises it later.
            if (this != monkeysvscrocodilessoff.mostCurrent) {
                return;
            }
            monkeysvscrocodilessoff.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (monkeysvscrocodilessoff) Resume **");
            monkeysvscrocodilessoff.processBA.raiseEvent(null, "activity_resume");
            // Asks for the options menu to be rebuilt, so items added during create appear. Any
            // failure of the reflective call is only printed.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Items are kept in insertion order, and a duplicate is added and shown twice. They appear
     * only when onCreateOptionsMenu runs after they are added.
     */
    public void addMenuItem(final B4AMenuItem b4AMenuItem) {
        if (this.menuItems == null) {
            this.menuItems = new ArrayList<B4AMenuItem>();
        }
        this.menuItems.add(b4AMenuItem);
    }
    
    /**
     * Returning false when no item was added keeps the menu from being shown. Otherwise each item
     * gets its title, optional icon, optional action-bar placement and a listener for the
     * lower-cased event name.
     */
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (this.menuItems == null) {
            return false;
        }
        else {
            final Iterator<B4AMenuItem> iterator = this.menuItems.iterator();
            while (iterator.hasNext()) {
                final B4AMenuItem b4AMenuItem = iterator.next();
                final MenuItem menuItem = menu.add(b4AMenuItem.title);
                if (b4AMenuItem.drawable != null) {
                    menuItem.setIcon(b4AMenuItem.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (b4AMenuItem.addToBar) {
                            // The call is reflective because setShowAsAction exists only from API 11.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // The event name is lower-cased with BA.cul, so the click event is raised under
                // the lower-case name.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(b4AMenuItem.eventName.toLowerCase(BA.cul)));
            }
            return true;
        }
    }
    
    /**
     * The event is raised only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (monkeysvscrocodilessoff.processBA.subExists("activity_windowfocuschanged")) {
            monkeysvscrocodilessoff.processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }
    
    /**
     * Without an activity_keypress handler, every key goes straight to the platform's default
     * handling. With one, the handler decides first.
     */
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (this.onKeySubExist == null) {
            this.onKeySubExist = monkeysvscrocodilessoff.processBA.subExists("activity_keypress");
        }
        if (this.onKeySubExist) {
            // From API 18 the back key is handled in a posted runnable
            // and reported as consumed at once. A false result then never reaches super.onKeyDown,
            // and runDirectly finishes the activity instead.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                final HandleKeyDelayed handleKeyDelayed = new HandleKeyDelayed();
                handleKeyDelayed.kc = keyCode;
                BA.handler.post(handleKeyDelayed);
                return true;
            }
            // Any key other than back, and back below API 18, is handled at once. A true result
            // consumes it, and false falls through to the default handling.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * A null or true result from activity_keyup consumes the key. Only an explicit false lets the
     * default handling run.
     */
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (this.onKeyUpSubExist == null) {
            this.onKeyUpSubExist = monkeysvscrocodilessoff.processBA.subExists("activity_keyup");
        }
        if (this.onKeyUpSubExist) {
            final Boolean res = (Boolean)monkeysvscrocodilessoff.processBA.raiseEvent2(this._activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
    
    /**
     * Stores the new intent so later getIntent calls return it rather than the one that first
     * created the activity.
     */
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }
    
    /**
     * Returns early when afterFirstLayout never ran for this instance, because no wrapper exists
     * to pause. The UserClosed flag passed to activity_pause is isFinishing(), which is true, for
     * example, after the back key led to finish().
     */
    public void onPause() {
        super.onPause();
        if (this._activity == null) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (monkeysvscrocodilessoff) Pause, UserClosed = " + this.activityBA.activity.isFinishing() + " **");
        monkeysvscrocodilessoff.processBA.raiseEvent2(this._activity, true, "activity_pause", false, this.activityBA.activity.isFinishing());
        monkeysvscrocodilessoff.processBA.setActivityPaused(true);
        // Cleared before previousOne is set, so ResumeMessage and the static handlers see no
        // current instance while this one is paused.
        monkeysvscrocodilessoff.mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!this.activityBA.activity.isFinishing()) {
            monkeysvscrocodilessoff.previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
    }
    
    public void onDestroy() {
        super.onDestroy();
        monkeysvscrocodilessoff.previousOne = null;
    }
    
    /**
     * On the first resume activityBA is still null, because afterFirstLayout raises that resume
     * itself. Later resumes are posted, so they run after onResume returns, and ResumeMessage
     * drops them if this instance is no longer current by then.
     */
    public void onResume() {
        super.onResume();
        monkeysvscrocodilessoff.mostCurrent = this;
        Msgbox.isDismissing = false;
        if (this.activityBA != null) {
            BA.handler.post(new ResumeMessage(monkeysvscrocodilessoff.mostCurrent));
        }
    }
    
    /**
     * Hands every result to processBA, which takes over routing it.
     */
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        monkeysvscrocodilessoff.processBA.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Passes the event name globals, matching _globals below, which creates the view wrappers and
     * resets the game fields.
     */
    private static void initializeGlobals() {
        monkeysvscrocodilessoff.processBA.raiseEvent2(null, true, "globals", false);
    }
    
    /**
     * Finds the main class of the app's package by name and calls its static
     * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown
     * unchecked, so startup stops at this point.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Draws the three multipliers, loads the pantalla1 layout and sets the enemy timer intervals.
     * For example, _random1 = 2 gives Timer2 2 × 1000 = 2000 ms, and the longest possible interval
     * is Timer4's 2 × 1100 = 2200 ms. Timer1 asks for a 1 ms interval but stays off until the fire
     * button. Timers 2 to 4 are only started in _activity_resume.
     */
    public static String _activity_create(final boolean _firsttime) throws Exception {
        monkeysvscrocodilessoff._random1 = Common.Rnd(1, 3);
        monkeysvscrocodilessoff._random2 = Common.Rnd(1, 3);
        monkeysvscrocodilessoff._random3 = Common.Rnd(1, 3);
        monkeysvscrocodilessoff.mostCurrent._activity.LoadLayout("pantalla1", monkeysvscrocodilessoff.mostCurrent.activityBA);
        monkeysvscrocodilessoff._timer2.Initialize(monkeysvscrocodilessoff.processBA, "Timer2", (long)(monkeysvscrocodilessoff._random1 * 1000));
        monkeysvscrocodilessoff._timer3.Initialize(monkeysvscrocodilessoff.processBA, "Timer3", (long)(monkeysvscrocodilessoff._random2 * 900));
        monkeysvscrocodilessoff._timer4.Initialize(monkeysvscrocodilessoff.processBA, "Timer4", (long)(monkeysvscrocodilessoff._random3 * 1100));
        monkeysvscrocodilessoff._timer1.Initialize(monkeysvscrocodilessoff.processBA, "Timer1", 1L);
        monkeysvscrocodilessoff._timer1.setEnabled(false);
        monkeysvscrocodilessoff.mostCurrent._label1.setVisible(true);
        monkeysvscrocodilessoff.mostCurrent._imageview2.SendToBack();
        // The shot and the player stay hidden here. Resume shows the player at its start position,
        // and the shot appears on Timer1's first tick after firing.
        monkeysvscrocodilessoff.mostCurrent._imageview3.setVisible(false);
        monkeysvscrocodilessoff.mostCurrent._imageview1.setVisible(false);
        return "";
    }
    
    public static String _activity_pause(final boolean _userclosed) throws Exception {
        return "";
    }
    
    /**
     * Starts a fresh round on every resume, including the one right after create. It shows the
     * saved score, places labels, buttons and sprites by percentages of the activity size, resets
     * lives to 3 and the score to 0, and starts the enemy timers. A round interrupted by a pause
     * therefore restarts instead of continuing.
     */
    public static String _activity_resume() throws Exception {
        monkeysvscrocodilessoff._cont6 = 0;
        // Append an empty line so the score file exists before it is read
        final File.TextWriterWrapper textWriterWrapper = new File.TextWriterWrapper();
        textWriterWrapper.Initialize(File.OpenOutput(monkeysvscrocodilessoff._directorio, monkeysvscrocodilessoff._archivo, true).getObject());
        textWriterWrapper.WriteLine("");
        textWriterWrapper.Close();
        final File.TextReaderWrapper textReaderWrapper = new File.TextReaderWrapper();
        // ReadLine returns the first line, which is the score written at the last game over. On a
        // first run the file holds only the empty line just written, so the label reads just LAST
        // SCORE.
        textReaderWrapper.Initialize(File.OpenInput(monkeysvscrocodilessoff._directorio, monkeysvscrocodilessoff._archivo).getObject());
        monkeysvscrocodilessoff.mostCurrent._label4.setText((Object)("LAST SCORE  " + textReaderWrapper.ReadLine()));
        textReaderWrapper.Close();
        monkeysvscrocodilessoff.mostCurrent._label1.setLeft(Common.PerXToCurrent(80.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._label1.setTop(Common.PerYToCurrent(6.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._label1.setText((Object)"POINTS");
        monkeysvscrocodilessoff.mostCurrent._label1.setTextColor(Colors.Black);
        monkeysvscrocodilessoff.mostCurrent._label2.setLeft(Common.PerXToCurrent(90.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._label2.setTop(Common.PerYToCurrent(1.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._label2.setTextColor(Colors.Black);
        monkeysvscrocodilessoff.mostCurrent._label3.setLeft(Common.PerXToCurrent(2.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._label3.setTop(Common.PerYToCurrent(1.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._label3.setTextColor(Colors.Black);
        monkeysvscrocodilessoff.mostCurrent._label4.setLeft(Common.PerXToCurrent(35.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._label4.setTop(Common.PerYToCurrent(1.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._label4.setTextColor(Colors.Black);
        monkeysvscrocodilessoff.mostCurrent._button1.SendToBack();
        monkeysvscrocodilessoff.mostCurrent._button2.SendToBack();
        monkeysvscrocodilessoff.mostCurrent._button1.setHeight(Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button1.setWidth(Common.PerXToCurrent(15.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button1.setLeft(Common.PerXToCurrent(5.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button1.setTop(Common.PerYToCurrent(79.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button1.setColor(Colors.Blue);
        monkeysvscrocodilessoff.mostCurrent._button2.setHeight(Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button2.setWidth(Common.PerXToCurrent(15.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button2.setLeft(Common.PerXToCurrent(5.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button2.setTop(Common.PerYToCurrent(90.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button2.setColor(Colors.Blue);
        monkeysvscrocodilessoff.mostCurrent._button3.setHeight(Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button3.setWidth(Common.PerXToCurrent(18.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button3.setLeft(Common.PerXToCurrent(73.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button3.setTop(Common.PerYToCurrent(83.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._button3.setColor(Colors.Red);
        monkeysvscrocodilessoff.mostCurrent._button3.setText((Object)"FIRE");
        monkeysvscrocodilessoff.mostCurrent._button3.setTextSize(12.0f);
        monkeysvscrocodilessoff.mostCurrent._button3.setTextColor(Colors.Blue);
        // _h stays fixed for the round. On a 1000 × 600 px activity it is 50 px, and _v starts at
        // 60 px.
        monkeysvscrocodilessoff._h = Common.PerXToCurrent(5.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
        monkeysvscrocodilessoff._v = Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
        monkeysvscrocodilessoff.mostCurrent._imageview1.setHeight(Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._imageview1.setWidth(Common.PerXToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._imageview1.setLeft(monkeysvscrocodilessoff._h);
        monkeysvscrocodilessoff.mostCurrent._imageview1.setTop(monkeysvscrocodilessoff._v);
        monkeysvscrocodilessoff.mostCurrent._imageview1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "mono.png").getObject());
        monkeysvscrocodilessoff.mostCurrent._imageview1.setVisible(true);
        monkeysvscrocodilessoff.mostCurrent._imageview2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "montaca.png").getObject());
        // The full-screen background is sent to the back so the sprites and labels are drawn over
        // it.
        monkeysvscrocodilessoff.mostCurrent._imageview2.setHeight(Common.PerYToCurrent(100.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._imageview2.setWidth(Common.PerXToCurrent(100.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._imageview2.setLeft(Common.PerXToCurrent(0.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._imageview2.setTop(Common.PerYToCurrent(0.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
        monkeysvscrocodilessoff.mostCurrent._imageview2.SendToBack();
        monkeysvscrocodilessoff.mostCurrent._button1.SendToBack();
        monkeysvscrocodilessoff.mostCurrent._button2.SendToBack();
        // Setting _cont1 to _cont4 to 1 makes the next tick of each timer place its sprite fresh;
        // the round starts with 3 lives and 0 points.
        monkeysvscrocodilessoff._cont1 = 1;
        monkeysvscrocodilessoff._cont2 = 1;
        monkeysvscrocodilessoff._cont3 = 1;
        monkeysvscrocodilessoff._cont4 = 1;
        monkeysvscrocodilessoff._cont5 = 3;
        monkeysvscrocodilessoff._cont6 = 0;
        monkeysvscrocodilessoff.mostCurrent._label2.setText((Object)("" + BA.NumberToString(monkeysvscrocodilessoff._cont6)));
        monkeysvscrocodilessoff.mostCurrent._label3.setText((Object)("LIFES   " + BA.NumberToString(monkeysvscrocodilessoff._cont5)));
        // Enemy timers start only now, after every view they move has been sized and given its
        // bitmap.
        monkeysvscrocodilessoff._timer2.setEnabled(true);
        monkeysvscrocodilessoff._timer3.setEnabled(true);
        monkeysvscrocodilessoff._timer4.setEnabled(true);
        return "";
    }
    
    /**
     * Moves the player up by 10% of the height, but not above 10%. On a 600 px tall activity, _v
     * goes 120 → 60 and stays there, and from 60 it would reach 0 and is put back to 60. The view
     * is first set to the unclamped value and corrected within the same call.
     */
    public static String _button1_click() throws Exception {
        monkeysvscrocodilessoff._v -= Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
        monkeysvscrocodilessoff.mostCurrent._imageview1.setTop(monkeysvscrocodilessoff._v);
        if (monkeysvscrocodilessoff._v <= Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA)) {
            monkeysvscrocodilessoff._v = Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview1.setTop(monkeysvscrocodilessoff._v);
        }
        return "";
    }
    
    /**
     * Moves the player down by 10% of the height and pulls it back to 59% once it reaches 60%. On
     * a 600 px tall activity the steps run 60, 120 … 300; then 360 ≥ 360 becomes 354, and another
     * press gives 414, which also becomes 354.
     */
    public static String _button2_click() throws Exception {
        monkeysvscrocodilessoff._v += Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
        monkeysvscrocodilessoff.mostCurrent._imageview1.setTop(monkeysvscrocodilessoff._v);
        if (monkeysvscrocodilessoff._v >= Common.PerYToCurrent(60.0f, monkeysvscrocodilessoff.mostCurrent.activityBA)) {
            monkeysvscrocodilessoff._v = Common.PerYToCurrent(59.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview1.setTop(monkeysvscrocodilessoff._v);
        }
        return "";
    }
    
    /**
     * Fires: enables Timer1 with _cont1 = 1, so its next tick places the shot in front of the
     * player. The button is disabled and drawn in red for just over a second while _pausa blocks
     * this handler, then enabled and drawn in blue again. A hit in Timer1 can re-enable it
     * earlier.
     */
    public static String _button3_click() throws Exception {
        monkeysvscrocodilessoff._timer1.setEnabled(true);
        monkeysvscrocodilessoff._cont1 = 1;
        monkeysvscrocodilessoff.mostCurrent._button3.setTextColor(Colors.Red);
        monkeysvscrocodilessoff.mostCurrent._button3.setEnabled(false);
        _pausa(1L);
        monkeysvscrocodilessoff.mostCurrent._button3.setEnabled(true);
        monkeysvscrocodilessoff.mostCurrent._button3.setTextColor(Colors.Blue);
        return "";
    }
    
    /**
     * Creates fresh view wrappers for the new instance and resets the game fields. The timers are
     * left alone because they live for the process and are made in _process_globals. The score
     * file is puntitos.txt in the app's internal directory.
     */
    public static String _globals() throws Exception {
        monkeysvscrocodilessoff.mostCurrent._button1 = new ButtonWrapper();
        monkeysvscrocodilessoff.mostCurrent._button2 = new ButtonWrapper();
        monkeysvscrocodilessoff.mostCurrent._button3 = new ButtonWrapper();
        monkeysvscrocodilessoff.mostCurrent._imageview1 = new ImageViewWrapper();
        monkeysvscrocodilessoff.mostCurrent._imageview2 = new ImageViewWrapper();
        monkeysvscrocodilessoff.mostCurrent._imageview3 = new ImageViewWrapper();
        monkeysvscrocodilessoff.mostCurrent._imageview4 = new ImageViewWrapper();
        monkeysvscrocodilessoff.mostCurrent._imageview5 = new ImageViewWrapper();
        monkeysvscrocodilessoff.mostCurrent._imageview6 = new ImageViewWrapper();
        monkeysvscrocodilessoff.mostCurrent._label1 = new LabelWrapper();
        monkeysvscrocodilessoff.mostCurrent._label2 = new LabelWrapper();
        monkeysvscrocodilessoff.mostCurrent._label3 = new LabelWrapper();
        monkeysvscrocodilessoff.mostCurrent._label4 = new LabelWrapper();
        monkeysvscrocodilessoff._h = 0;
        monkeysvscrocodilessoff._v = 0;
        monkeysvscrocodilessoff._u = 0;
        monkeysvscrocodilessoff._l = 0;
        monkeysvscrocodilessoff._disph = 0;
        monkeysvscrocodilessoff._dispv = 0;
        monkeysvscrocodilessoff._coch1 = 0;
        monkeysvscrocodilessoff._cocv1 = 0;
        monkeysvscrocodilessoff._coch2 = 0;
        monkeysvscrocodilessoff._cocv2 = 0;
        monkeysvscrocodilessoff._coch3 = 0;
        monkeysvscrocodilessoff._cocv3 = 0;
        monkeysvscrocodilessoff._random1 = 0;
        monkeysvscrocodilessoff._random2 = 0;
        monkeysvscrocodilessoff._random3 = 0;
        monkeysvscrocodilessoff._cont1 = 0;
        monkeysvscrocodilessoff._cont2 = 0;
        monkeysvscrocodilessoff._cont3 = 0;
        monkeysvscrocodilessoff._cont4 = 0;
        monkeysvscrocodilessoff._cont5 = 0;
        monkeysvscrocodilessoff._cont6 = 0;
        monkeysvscrocodilessoff._archivo = "";
        monkeysvscrocodilessoff._archivo = "puntitos.txt";
        monkeysvscrocodilessoff._directorio = "";
        monkeysvscrocodilessoff._directorio = File.getDirInternal();
        return "";
    }
    
    // Busy-waits for the given number of seconds while still processing events
    public static String _pausa(final long _tiempo) throws Exception {
        final long now = DateTime.getNow();
        while (true) {
            // The wait ends once more than _tiempo × 1000 ms have passed since the start; with _tiempo = 1
            // that is just over a second. With _tiempo = 0, it returns as soon as the clock has moved on
            // by at least 1 ms.
            if (DateTime.getNow() > 1000L * _tiempo + now) {
                break;
            }
            // Handles queued messages, such as taps and timer ticks, on each pass, so the game
            // keeps running during the wait.
            Common.DoEvents();
        }
        return "";
    }
    
    /**
     * Creates the four Timer objects; they must exist before _activity_create initializes them.
     */
    public static String _process_globals() throws Exception {
        monkeysvscrocodilessoff._timer1 = new Timer();
        monkeysvscrocodilessoff._timer2 = new Timer();
        monkeysvscrocodilessoff._timer3 = new Timer();
        monkeysvscrocodilessoff._timer4 = new Timer();
        return "";
    }
    
    /**
     * On the first tick after firing, places the shot 12% of the width to the right of _h, at the
     * player's current height. Later ticks move it right by 2 px. Three tests then look for a hit:
     * the shot's row must be within 4% of the height of an enemy's top, and its right edge within
     * 3% of the width of that enemy's right edge at 40%, 60% or 80%.
     */
    public static String _timer1_tick() throws Exception {
        if (monkeysvscrocodilessoff._cont1 == 1) {
            monkeysvscrocodilessoff._disph = monkeysvscrocodilessoff._h + Common.PerXToCurrent(12.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview3.setHeight(Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
            monkeysvscrocodilessoff.mostCurrent._imageview3.setWidth(Common.PerXToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
            monkeysvscrocodilessoff.mostCurrent._imageview3.setLeft(monkeysvscrocodilessoff._disph);
            monkeysvscrocodilessoff._dispv = monkeysvscrocodilessoff._v;
            monkeysvscrocodilessoff.mostCurrent._imageview3.setTop(monkeysvscrocodilessoff._dispv);
            monkeysvscrocodilessoff.mostCurrent._imageview3.setBitmap(Common.LoadBitmap(File.getDirAssets(), "flecha.png").getObject());
            monkeysvscrocodilessoff.mostCurrent._imageview3.setVisible(true);
        }
        else {
            monkeysvscrocodilessoff._disph += 2;
            monkeysvscrocodilessoff.mostCurrent._imageview3.setLeft(monkeysvscrocodilessoff._disph);
        }
        // Worked case on a 1000 × 600 px activity with _cocv1 = 90: the shot hits the first enemy
        // when _dispv is between 66 and 114 and its right edge is between 370 and 430.
        if (monkeysvscrocodilessoff._dispv <= monkeysvscrocodilessoff._cocv1 + Common.PerYToCurrent(4.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._dispv >= monkeysvscrocodilessoff._cocv1 - Common.PerYToCurrent(4.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._disph + monkeysvscrocodilessoff.mostCurrent._imageview3.getWidth() >= Common.PerXToCurrent(37.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._disph + monkeysvscrocodilessoff.mostCurrent._imageview3.getWidth() <= Common.PerXToCurrent(43.0f, monkeysvscrocodilessoff.mostCurrent.activityBA)) {
            // A hit swaps the enemy's picture and sets _cont2 to 1, so the next Timer2 tick
            // respawns that enemy at the top. It also stops and hides the shot, re-enables fire
            // and adds 20 points.
            monkeysvscrocodilessoff.mostCurrent._imageview4.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cocodriloreves.png").getObject());
            monkeysvscrocodilessoff._cont2 = 1;
            monkeysvscrocodilessoff._cont1 = 1;
            monkeysvscrocodilessoff._timer1.setEnabled(false);
            monkeysvscrocodilessoff.mostCurrent._imageview3.setVisible(false);
            monkeysvscrocodilessoff.mostCurrent._button3.setEnabled(true);
            monkeysvscrocodilessoff._cont6 += 20;
            monkeysvscrocodilessoff.mostCurrent._label2.setText((Object)("" + BA.NumberToString(monkeysvscrocodilessoff._cont6)));
        }
        if (monkeysvscrocodilessoff._dispv <= monkeysvscrocodilessoff._cocv2 + Common.PerYToCurrent(4.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._dispv >= monkeysvscrocodilessoff._cocv2 - Common.PerYToCurrent(4.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._disph + monkeysvscrocodilessoff.mostCurrent._imageview3.getWidth() >= Common.PerXToCurrent(57.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._disph + monkeysvscrocodilessoff.mostCurrent._imageview3.getWidth() <= Common.PerXToCurrent(63.0f, monkeysvscrocodilessoff.mostCurrent.activityBA)) {
            monkeysvscrocodilessoff.mostCurrent._imageview5.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cocodriloreves.png").getObject());
            monkeysvscrocodilessoff._cont3 = 1;
            monkeysvscrocodilessoff._cont1 = 1;
            monkeysvscrocodilessoff._timer1.setEnabled(false);
            monkeysvscrocodilessoff.mostCurrent._imageview3.setVisible(false);
            monkeysvscrocodilessoff.mostCurrent._button3.setEnabled(true);
            monkeysvscrocodilessoff._cont6 += 20;
            monkeysvscrocodilessoff.mostCurrent._label2.setText((Object)("" + BA.NumberToString(monkeysvscrocodilessoff._cont6)));
        }
        if (monkeysvscrocodilessoff._dispv <= monkeysvscrocodilessoff._cocv3 + Common.PerYToCurrent(4.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._dispv >= monkeysvscrocodilessoff._cocv3 - Common.PerYToCurrent(4.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._disph + monkeysvscrocodilessoff.mostCurrent._imageview3.getWidth() >= Common.PerXToCurrent(77.0f, monkeysvscrocodilessoff.mostCurrent.activityBA) && monkeysvscrocodilessoff._disph + monkeysvscrocodilessoff.mostCurrent._imageview3.getWidth() <= Common.PerXToCurrent(83.0f, monkeysvscrocodilessoff.mostCurrent.activityBA)) {
            monkeysvscrocodilessoff.mostCurrent._imageview6.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cocodriloreves.png").getObject());
            monkeysvscrocodilessoff._cont4 = 1;
            monkeysvscrocodilessoff._cont1 = 1;
            monkeysvscrocodilessoff._timer1.setEnabled(false);
            monkeysvscrocodilessoff.mostCurrent._imageview3.setVisible(false);
            monkeysvscrocodilessoff.mostCurrent._button3.setEnabled(true);
            monkeysvscrocodilessoff._cont6 += 20;
            monkeysvscrocodilessoff.mostCurrent._label2.setText((Object)("" + BA.NumberToString(monkeysvscrocodilessoff._cont6)));
        }
        // Speed up the crocodiles at certain scores, once: only the tick with the hit has stopped Timer1
        if (monkeysvscrocodilessoff._cont6 == 800 && !monkeysvscrocodilessoff._timer1.getEnabled()) {
            // The three x windows do not overlap, so at most one hit lands per tick and the score
            // steps by 20 through exactly 800, which takes 40 hits. The new intervals are about
            // half the old ones; for example, Timer2 with _random1 = 2 drops from 2000 ms to 1000
            // ms.
            monkeysvscrocodilessoff._timer2.Initialize(monkeysvscrocodilessoff.processBA, "Timer2", (long)(monkeysvscrocodilessoff._random1 * 500));
            monkeysvscrocodilessoff._timer3.Initialize(monkeysvscrocodilessoff.processBA, "Timer3", (long)(monkeysvscrocodilessoff._random2 * 600));
            monkeysvscrocodilessoff._timer4.Initialize(monkeysvscrocodilessoff.processBA, "Timer4", (long)(monkeysvscrocodilessoff._random3 * 700));
        }
        if (monkeysvscrocodilessoff._cont6 == 2000 && !monkeysvscrocodilessoff._timer1.getEnabled()) {
            // At 2000 points, after 100 hits, the intervals shrink again; Timer2 with _random1 = 2
            // becomes 700 ms.
            monkeysvscrocodilessoff._timer2.Initialize(monkeysvscrocodilessoff.processBA, "Timer2", (long)(monkeysvscrocodilessoff._random1 * 350));
            monkeysvscrocodilessoff._timer3.Initialize(monkeysvscrocodilessoff.processBA, "Timer3", (long)(monkeysvscrocodilessoff._random2 * 400));
            monkeysvscrocodilessoff._timer4.Initialize(monkeysvscrocodilessoff.processBA, "Timer4", (long)(monkeysvscrocodilessoff._random3 * 500));
        }
        // After a hit this leaves _cont1 at 2, so a shot still in flight keeps moving; the next
        // fire sets it back to 1.
        ++monkeysvscrocodilessoff._cont1;
        return "";
    }
    
    /**
     * Moves the first enemy. With _cont2 = 1 it is placed with its top at 10% of the height and
     * its right edge at 40% of the width. Ticks with _cont2 from 2 to 13 move it down 12 times by
     * 5%, ending at 70%. On the tick where _cont2 is 14 a life is lost and the enemy is placed at
     * the top again in that same tick.
     */
    public static String _timer2_tick() throws Exception {
        if (monkeysvscrocodilessoff._cont2 == 14) {
            --monkeysvscrocodilessoff._cont5;
            monkeysvscrocodilessoff.mostCurrent._label3.setText((Object)("LIFES   " + BA.NumberToString(monkeysvscrocodilessoff._cont5)));
            monkeysvscrocodilessoff._cont2 = 1;
        }
        // Also reached right after a hit, because the hit set _cont2 to 1, which restores the
        // normal picture at the top.
        if (monkeysvscrocodilessoff._cont2 == 1) {
            monkeysvscrocodilessoff._coch1 = Common.PerXToCurrent(40.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff._cocv1 = Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview4.setHeight(Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
            monkeysvscrocodilessoff.mostCurrent._imageview4.setWidth(Common.PerXToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
            monkeysvscrocodilessoff.mostCurrent._imageview4.setLeft(monkeysvscrocodilessoff._coch1 - monkeysvscrocodilessoff.mostCurrent._imageview4.getWidth());
            monkeysvscrocodilessoff.mostCurrent._imageview4.setTop(monkeysvscrocodilessoff._cocv1);
            monkeysvscrocodilessoff.mostCurrent._imageview4.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cocodrilo.png").getObject());
            monkeysvscrocodilessoff.mostCurrent._imageview4.setVisible(true);
        }
        else {
            // On a 600 px tall activity each step adds 30 px, so the top goes 60, 90 … 420.
            monkeysvscrocodilessoff._cocv1 += Common.PerYToCurrent(5.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview4.setTop(monkeysvscrocodilessoff._cocv1);
        }
        // Any of the three enemy timers can end the round in the tick that takes the last life.
        // The game-over picture is brought in front of everything, the enemy timers stop, the
        // score is saved and main is started.
        if (monkeysvscrocodilessoff._cont5 == 0) {
            monkeysvscrocodilessoff.mostCurrent._imageview2.BringToFront();
            monkeysvscrocodilessoff.mostCurrent._imageview2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "GAMEOVER.png").getObject());
            monkeysvscrocodilessoff._cont1 = 1;
            monkeysvscrocodilessoff._cont2 = 1;
            monkeysvscrocodilessoff._cont3 = 1;
            monkeysvscrocodilessoff._cont4 = 1;
            monkeysvscrocodilessoff._timer2.setEnabled(false);
            monkeysvscrocodilessoff._timer3.setEnabled(false);
            monkeysvscrocodilessoff._timer4.setEnabled(false);
            final File.TextWriterWrapper textWriterWrapper = new File.TextWriterWrapper();
            // Opening with append false replaces the file, so it keeps a single score line, which
            // _activity_resume later reads as the last score.
            textWriterWrapper.Initialize(File.OpenOutput(monkeysvscrocodilessoff._directorio, monkeysvscrocodilessoff._archivo, false).getObject());
            textWriterWrapper.WriteLine("" + BA.NumberToString(monkeysvscrocodilessoff._cont6));
            textWriterWrapper.Close();
            Common.StartActivity(monkeysvscrocodilessoff.mostCurrent.activityBA, (Object)main.getObject());
        }
        // This still runs after game over, leaving _cont2 at 2 until the next round's resume sets
        // it back to 1.
        ++monkeysvscrocodilessoff._cont2;
        return "";
    }
    
    /**
     * Same descent and game-over steps as _timer2_tick, applied to the second enemy, which has its
     * right edge at 60% of the width, _cont3 as its step counter and its interval from _random2.
     */
    public static String _timer3_tick() throws Exception {
        if (monkeysvscrocodilessoff._cont3 == 14) {
            monkeysvscrocodilessoff._cont3 = 1;
            --monkeysvscrocodilessoff._cont5;
            monkeysvscrocodilessoff.mostCurrent._label3.setText((Object)("LIFES   " + BA.NumberToString(monkeysvscrocodilessoff._cont5)));
        }
        if (monkeysvscrocodilessoff._cont3 == 1) {
            monkeysvscrocodilessoff._coch2 = Common.PerXToCurrent(60.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff._cocv2 = Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview5.setHeight(Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
            monkeysvscrocodilessoff.mostCurrent._imageview5.setWidth(Common.PerXToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
            monkeysvscrocodilessoff.mostCurrent._imageview5.setLeft(monkeysvscrocodilessoff._coch2 - monkeysvscrocodilessoff.mostCurrent._imageview5.getWidth());
            monkeysvscrocodilessoff.mostCurrent._imageview5.setTop(monkeysvscrocodilessoff._cocv2);
            monkeysvscrocodilessoff.mostCurrent._imageview5.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cocodrilo.png").getObject());
            monkeysvscrocodilessoff.mostCurrent._imageview5.setVisible(true);
        }
        else {
            monkeysvscrocodilessoff._cocv2 += Common.PerYToCurrent(5.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview5.setTop(monkeysvscrocodilessoff._cocv2);
        }
        if (monkeysvscrocodilessoff._cont5 == 0) {
            monkeysvscrocodilessoff.mostCurrent._imageview2.BringToFront();
            monkeysvscrocodilessoff.mostCurrent._imageview2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "GAMEOVER.png").getObject());
            monkeysvscrocodilessoff._cont1 = 1;
            monkeysvscrocodilessoff._cont2 = 1;
            monkeysvscrocodilessoff._cont3 = 1;
            monkeysvscrocodilessoff._cont4 = 1;
            monkeysvscrocodilessoff._timer2.setEnabled(false);
            monkeysvscrocodilessoff._timer3.setEnabled(false);
            monkeysvscrocodilessoff._timer4.setEnabled(false);
            final File.TextWriterWrapper textWriterWrapper = new File.TextWriterWrapper();
            textWriterWrapper.Initialize(File.OpenOutput(monkeysvscrocodilessoff._directorio, monkeysvscrocodilessoff._archivo, false).getObject());
            textWriterWrapper.WriteLine("" + BA.NumberToString(monkeysvscrocodilessoff._cont6));
            textWriterWrapper.Close();
            Common.StartActivity(monkeysvscrocodilessoff.mostCurrent.activityBA, (Object)main.getObject());
        }
        ++monkeysvscrocodilessoff._cont3;
        return "";
    }
    
    /**
     * Same descent and game-over steps as _timer2_tick, applied to the third enemy, which has its
     * right edge at 80% of the width, _cont4 as its step counter and its interval from _random3.
     */
    public static String _timer4_tick() throws Exception {
        if (monkeysvscrocodilessoff._cont4 == 14) {
            monkeysvscrocodilessoff._cont4 = 1;
            --monkeysvscrocodilessoff._cont5;
            monkeysvscrocodilessoff.mostCurrent._label3.setText((Object)("LIFES   " + BA.NumberToString(monkeysvscrocodilessoff._cont5)));
        }
        if (monkeysvscrocodilessoff._cont4 == 1) {
            monkeysvscrocodilessoff._coch3 = Common.PerXToCurrent(80.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff._cocv3 = Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview6.setHeight(Common.PerYToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
            monkeysvscrocodilessoff.mostCurrent._imageview6.setWidth(Common.PerXToCurrent(10.0f, monkeysvscrocodilessoff.mostCurrent.activityBA));
            monkeysvscrocodilessoff.mostCurrent._imageview6.setLeft(monkeysvscrocodilessoff._coch3 - monkeysvscrocodilessoff.mostCurrent._imageview6.getWidth());
            monkeysvscrocodilessoff.mostCurrent._imageview6.setTop(monkeysvscrocodilessoff._cocv3);
            monkeysvscrocodilessoff.mostCurrent._imageview6.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cocodrilo.png").getObject());
            monkeysvscrocodilessoff.mostCurrent._imageview6.setVisible(true);
        }
        else {
            monkeysvscrocodilessoff._cocv3 += Common.PerYToCurrent(5.0f, monkeysvscrocodilessoff.mostCurrent.activityBA);
            monkeysvscrocodilessoff.mostCurrent._imageview6.setTop(monkeysvscrocodilessoff._cocv3);
        }
        if (monkeysvscrocodilessoff._cont5 == 0) {
            monkeysvscrocodilessoff.mostCurrent._imageview2.BringToFront();
            monkeysvscrocodilessoff.mostCurrent._imageview2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "GAMEOVER.png").getObject());
            monkeysvscrocodilessoff._cont1 = 1;
            monkeysvscrocodilessoff._cont2 = 1;
            monkeysvscrocodilessoff._cont3 = 1;
            monkeysvscrocodilessoff._cont4 = 1;
            monkeysvscrocodilessoff._timer2.setEnabled(false);
            monkeysvscrocodilessoff._timer3.setEnabled(false);
            monkeysvscrocodilessoff._timer4.setEnabled(false);
            final File.TextWriterWrapper textWriterWrapper = new File.TextWriterWrapper();
            textWriterWrapper.Initialize(File.OpenOutput(monkeysvscrocodilessoff._directorio, monkeysvscrocodilessoff._archivo, false).getObject());
            textWriterWrapper.WriteLine("" + BA.NumberToString(monkeysvscrocodilessoff._cont6));
            textWriterWrapper.Close();
            Common.StartActivity(monkeysvscrocodilessoff.mostCurrent.activityBA, (Object)main.getObject());
        }
        ++monkeysvscrocodilessoff._cont4;
        return "";
    }
    
    /**
     * Posted by onResume. It raises activity_resume only if the instance it was created for is
     * still mostCurrent, so a resume queued for an instance that was paused or replaced in the
     * meantime is dropped. The weak reference does not keep that instance alive.
     */
    private static class ResumeMessage implements Runnable
    {
        private final WeakReference<Activity> activity;
        
        public ResumeMessage(final Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        
        @Override
        public void run() {
            if (monkeysvscrocodilessoff.mostCurrent == null || monkeysvscrocodilessoff.mostCurrent != this.activity.get()) {
                return;
            }
            monkeysvscrocodilessoff.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (monkeysvscrocodilessoff) Resume **");
            monkeysvscrocodilessoff.processBA.raiseEvent(monkeysvscrocodilessoff.mostCurrent._activity, "activity_resume");
        }
    }
    
    /**
     * Raises activity_keypress for one key code, either later from the handler queue through run
     * with kc, or at once through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable
    {
        int kc;
        
        @Override
        public void run() {
            this.runDirectly(this.kc);
        }
        
        /**
         * A null or true handler result consumes the key. An explicit false for back finishes the
         * activity here and still reports the key as consumed, while false for any other key is
         * returned so onKeyDown falls through to the default handling.
         */
        public boolean runDirectly(final int keyCode) {
            final Boolean res = (Boolean)monkeysvscrocodilessoff.processBA.raiseEvent2(monkeysvscrocodilessoff.this._activity, false, "activity_keypress", false, keyCode);
            boolean b2;
            if (res == null || res) {
                b2 = true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                monkeysvscrocodilessoff.this.finish();
                b2 = true;
            }
            else {
                b2 = false;
            }
            return b2;
        }
    }
    
    /**
     * Raises the stored event name plus _click, with the item's title as sender, and always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener
    {
        private final String eventName;
        
        public B4AMenuItemsClickListener(final String eventName) {
            this.eventName = eventName;
        }
        
        public boolean onMenuItemClick(final MenuItem menuItem) {
            monkeysvscrocodilessoff.processBA.raiseEvent(menuItem.getTitle(), this.eventName + "_click");
            return true;
        }
    }
    
    /**
     * Re-posts itself every 5 ms while the layout width is still 0. Once the layout is measured,
     * it pins the layout params to the measured size, sets afterFirstLayout so later runs do
     * nothing, and calls afterFirstLayout on the current instance. If mostCurrent is null, for
     * example after a pause during the wait, it stops without re-posting.
     */
    private static class WaitForLayout implements Runnable
    {
        @Override
        public void run() {
            if (!monkeysvscrocodilessoff.afterFirstLayout && monkeysvscrocodilessoff.mostCurrent != null) {
                if (monkeysvscrocodilessoff.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                    return;
                }
                monkeysvscrocodilessoff.mostCurrent.layout.getLayoutParams().height = monkeysvscrocodilessoff.mostCurrent.layout.getHeight();
                monkeysvscrocodilessoff.mostCurrent.layout.getLayoutParams().width = monkeysvscrocodilessoff.mostCurrent.layout.getWidth();
                monkeysvscrocodilessoff.afterFirstLayout = true;
                monkeysvscrocodilessoff.mostCurrent.afterFirstLayout();
            }
        }
    }
}

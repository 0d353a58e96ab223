/*
 * Shared Robolectric cases for the two round activities; each subclass passes in its activity
 * class. setUp resets the process statics through reflection, pauses the Choreographer and gives
 * every MediaPlayer a 300 ms source. Each case then calls open, which builds the round and waits
 * for its views, and moves time forward with at, counted from that moment. Views, counters and the
 * random timer values are read and written by field name on the round class, and positions are
 * compared against perX and perY.
 */
package com.DaldaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The cases both rounds share; the sound checks run for daldatro alone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class RoundCases {
    /**
     * Colors of pixel (0,0) of the crocodile, hit crocodile and game-over images, as read by
     * color.
     */
    static final int CROCODILE = 0xFF2E7D32, HIT_CROCODILE = 0xFFC62828, GAME_OVER = 0xFF6A1B9A;
    final Class<? extends Activity> round;
    ActivityController<? extends Activity> controller;
    Activity activity;
    /**
     * uptimeMillis when open returned; at counts all of its targets from this moment.
     */
    long opened;

    RoundCases(Class<? extends Activity> round) {
        this.round = round;
    }

    /** Sets back the statics that a new process would start with. */
    static void freshProcess(Class<?>... modules) throws Exception {
        // isFirst and previousOne are reset on each activity class given, and processGlobalsRun
        // only on main, where it lives; getDeclaredField throws if a class lacks one of them.
        for (Class<?> module : modules) {
            set(module, null, "isFirst", true);
            set(module, null, "previousOne", null);
        }
        set(main.class, null, "processGlobalsRun", false);
    }

    static void set(Class<?> module, Object instance, String name, Object value) throws Exception {
        Field field = module.getDeclaredField(name);
        field.setAccessible(true);
        field.set(instance, value);
    }

    static Object get(Class<?> module, Object instance, String name) throws Exception {
        Field field = module.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(instance);
    }

    static File scores() {
        // The file the rounds read the last score from and write the final score to, as the first
        // case and the game-over case check.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "puntitos.txt");
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Before
    public void setUp() throws Exception {
        freshProcess(main.class, round);
        // With the Choreographer paused, frames advance only as idle moves the looper clock, so
        // all timing follows idle.
        ShadowChoreographer.setPaused(true);
        // Every player's source lasts 300 ms and prepares at once, so a started player reaches
        // PLAYBACK_COMPLETED after 300 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Opens a round; it returns just as activity_resume has run and the crocodile timers have started. */
    Activity open() throws Exception {
        controller = Robolectric.buildActivity(round).setup();
        activity = controller.get();
        // The round loads its views only once its layout has a width, so the looper runs in 5 ms
        // steps until then.
        while (layout().getChildCount() == 0)
            idle(5);
        opened = SystemClock.uptimeMillis();
        return activity;
    }

    /** Runs the main looper until ms after the round opened. */
    void at(long ms) {
        // Targets are absolute from opened, so a growing target advances only the remaining time:
        // at(1000) then at(1500) idle 1000 ms and then 500 ms.
        idle(opened + ms - SystemClock.uptimeMillis());
    }

    BALayout layout() throws Exception {
        return (BALayout) get(round, activity, "layout");
    }

    int field(String name) throws Exception {
        return (Integer) get(round, null, name);
    }

    void setField(String name, int value) throws Exception {
        set(round, null, name, value);
    }

    ViewWrapper view(String name) throws Exception {
        return (ViewWrapper) get(round, activity, name);
    }

    String text(String label) throws Exception {
        return ((TextView) view(label).view).getText().toString();
    }

    int top(String name) throws Exception {
        return ((BALayout.LayoutParams) view(name).view.getLayoutParams()).top;
    }

    int left(String name) throws Exception {
        return ((BALayout.LayoutParams) view(name).view.getLayoutParams()).left;
    }

    int color(String image) throws Exception {
        // Reads the top-left pixel of the ImageView's bitmap; the cast throws while the view holds
        // no BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) view(image).view).getDrawable()).getBitmap().getPixel(0, 0);
    }

    int perX(float percent) throws Exception {
        // Uses the same formula as Common.PerXToCurrent, so results match the round's own
        // positions: a 480 px wide layout gives perX(12.5) = 480 * 12.5 / 100 = 60.
        return (int) (layout().getWidth() * percent / 100);
    }

    int perY(float percent) throws Exception {
        return (int) (layout().getHeight() * percent / 100);
    }

    /** Timer2's interval at the start: Crocodile 1 spawns after it and falls once each. */
    long interval1() throws Exception {
        return field("_random1") * 1000L;
    }

    /** The first crocodile reaches its 14th tick and costs a life this long after the round opened. */
    long firstLifeLost() throws Exception {
        // Takes the shortest of the three timer intervals in ms and multiplies it by 14: random
        // values 2, 3 and 4 give min(2000, 2700, 4400) = 2000, so 28000 ms.
        return 14 * Math.min(field("_random1") * 1000L, Math.min(field("_random2") * 900L, field("_random3") * 1100L));
    }

    /** In daldatro, asserts that the given player has been started. */
    void assertPlayed(String player) throws Exception {
        if (round != daldatro.class)
            return;
        ShadowMediaPlayer.State state = state(player);
        // PLAYBACK_COMPLETED also counts, since a 300 ms source may have ended before this check.
        assertTrue(state.toString(), state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
    }

    ShadowMediaPlayer.State state(String player) throws Exception {
        // The MediaPlayer sits in the wrapper's private mp field.
        return shadowOf((MediaPlayer) get(MediaPlayerWrapper.class, get(round, activity, player), "mp")).getState();
    }

    /** Clicks FIRE; a message already due runs inside its pause and sees the button then. */
    boolean[] fire() throws Exception {
        boolean[] duringPause = new boolean[2];
        TextView button3 = (TextView) view("_button3").view;
        // Posted with no delay before the click, so it runs inside FIRE's pause if the click
        // processes due messages. It records whether the button is enabled and has the red text
        // color at that moment.
        new Handler(Looper.getMainLooper()).post(() -> {
            duringPause[0] = button3.isEnabled();
            duringPause[1] = button3.getCurrentTextColor() == 0xFFFF0000;
        });
        button3.performClick();
        return duringPause;
    }

    @Test
    public void opensWithLivesScoreLastScoreAndFallingCrocodiles() throws Exception {
        Files.write(scores().toPath(), "120\n".getBytes());
        open();
        assertEquals("LIFES   3", text("_label3"));
        assertEquals("0", text("_label2"));
        assertEquals("POINTS", text("_label1"));
        assertEquals("LAST SCORE  120", text("_label4"));
        assertEquals(perY(10), top("_imageview1"));
        assertEquals(View.VISIBLE, view("_imageview1").view.getVisibility());
        at(interval1() - 1);
        // The crocodile in _imageview4 has no image until Timer2's first interval has passed.
        assertNull(((ImageView) view("_imageview4").view).getDrawable());
        at(interval1());
        assertEquals(perY(10), top("_imageview4"));
        assertEquals(perX(40) - perX(10), left("_imageview4"));
        assertEquals(CROCODILE, color("_imageview4"));
        at(2 * interval1());
        assertEquals(perY(10) + perY(5), top("_imageview4"));
    }

    @Test
    public void upAndDownMoveTheMonkeyWithinItsBounds() throws Exception {
        open();
        view("_button2").view.performClick();
        // One down click moves the monkey by perY(10).
        assertEquals(perY(10) + perY(10), top("_imageview1"));
        for (int i = 0; i < 9; i++)
            view("_button2").view.performClick();
        // Ten down clicks in total would pass the bottom, but the monkey stops at perY(59); ten up
        // clicks bring it back to perY(10).
        assertEquals(perY(59), top("_imageview1"));
        for (int i = 0; i < 10; i++)
            view("_button1").view.performClick();
        assertEquals(perY(10), top("_imageview1"));
    }

    @Test
    public void fireHitsACrocodileAndScores() throws Exception {
        open();
        // Fires 20 ms after the crocodile appears, while it still sits at perY(10) in the monkey's
        // row.
        at(interval1() + 20);
        boolean[] duringPause = fire();
        assertFalse("FIRE disabled during the pause", duringPause[0]);
        assertTrue("FIRE red during the pause", duringPause[1]);
        assertTrue(view("_button3").view.isEnabled());
        at(interval1() + 21);
        assertEquals(View.VISIBLE, view("_imageview3").view.getVisibility());
        assertEquals(perX(5) + perX(12), left("_imageview3"));
        assertEquals(perY(10), top("_imageview3"));
        at(interval1() + 100);
        assertEquals("20", text("_label2"));
        assertEquals(HIT_CROCODILE, color("_imageview4"));
        assertEquals(View.INVISIBLE, view("_imageview3").view.getVisibility());
        assertTrue(view("_button3").view.isEnabled());
        assertPlayed("_mp");
        int arrowLeft = left("_imageview3");
        at(2 * interval1());
        // After the hit the arrow stays put, and the crocodile starts over at the top in its
        // normal color without costing a life.
        assertEquals(arrowLeft, left("_imageview3"));
        assertEquals(perY(10), top("_imageview4"));
        assertEquals(CROCODILE, color("_imageview4"));
        assertEquals("LIFES   3", text("_label3"));
    }

    @Test
    public void aMissScoresNothing() throws Exception {
        open();
        // Moving the monkey down one row makes the arrow pass the crocodile.
        view("_button2").view.performClick();
        at(interval1() + 20);
        fire();
        at(interval1() + 200);
        assertEquals("0", text("_label2"));
        assertEquals(CROCODILE, color("_imageview4"));
        assertEquals(View.VISIBLE, view("_imageview3").view.getVisibility());
        assertTrue(left("_imageview3") + perX(10) > perX(43));
    }

    @Test
    public void aCrocodileReachingTheBottomCostsALife() throws Exception {
        open();
        at(firstLifeLost() - 1);
        assertEquals("LIFES   3", text("_label3"));
        at(firstLifeLost());
        assertEquals("LIFES   2", text("_label3"));
        assertPlayed("_mp1");
    }

    @Test
    public void at800PointsTheCrocodilesSpeedUp() throws Exception {
        open();
        // With 780 points, one 20-point hit reaches 800, the speed-up threshold.
        setField("_cont6", 780);
        at(interval1() + 20);
        fire();
        at(interval1() + 100);
        assertEquals("800", text("_label2"));
        assertPlayed("_mp2");
        at(2 * interval1());
        assertEquals(perY(10), top("_imageview4"));
        // After the speed-up, the next fall step comes half an interval later instead of a whole
        // one.
        at(2 * interval1() + interval1() / 2 - 1);
        assertEquals(perY(10), top("_imageview4"));
        at(2 * interval1() + interval1() / 2);
        assertEquals(perY(10) + perY(5), top("_imageview4"));
        at(3 * interval1());
        assertEquals(perY(10) + 2 * perY(5), top("_imageview4"));
        fire();
        at(3 * interval1() + 10);
        if (round == daldatro.class)
            assertEquals("the laugh is not restarted by a shot that scores nothing", ShadowMediaPlayer.State.PLAYBACK_COMPLETED, state("_mp2"));
    }

    @Test
    public void gameOverSavesTheScoreAndTheNextRoundShowsIt() throws Exception {
        Activity first = open();
        // With one life left and 40 points, the first lost life ends the game and saves 40.
        setField("_cont5", 1);
        setField("_cont6", 40);
        at(firstLifeLost());
        assertEquals("40\n", new String(Files.readAllBytes(scores().toPath())));
        ViewGroup layout = layout();
        // The game-over image is the last child, so it is drawn over all the others.
        assertEquals(view("_imageview2").view, layout.getChildAt(layout.getChildCount() - 1));
        assertEquals(GAME_OVER, color("_imageview2"));
        assertEquals(main.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertPlayed("_mp3");
        controller.pause().stop();
        // The second round opens in the same process without freshProcess, so it reads the score
        // file the first round wrote.
        open();
        assertEquals("LAST SCORE  40", text("_label4"));
        assertTrue(first.isFinishing());
    }

    @Test
    public void aPausedRoundGetsNoTicksAndResumingStartsItOver() throws Exception {
        open();
        at(firstLifeLost());
        assertEquals("LIFES   2", text("_label3"));
        controller.pause();
        int crocodileTop = top("_imageview4");
        // Thirty seconds of looper time while paused moves nothing.
        idle(30000);
        assertEquals(crocodileTop, top("_imageview4"));
        assertEquals("LIFES   2", text("_label3"));
        controller.resume();
        idle(1);
        // Resuming starts the round over, with three lives and the monkey back at its top row.
        assertEquals("LIFES   3", text("_label3"));
        assertEquals(perY(10), top("_imageview1"));
    }
}

/*
 * Checks the launcher. It opens main in a fresh process and waits until the layout has views. It
 * then asserts both button captions and that each click starts the matching round activity.
 */
package com.DaldaTro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void showsTwoButtonsThatStartTheRounds() throws Exception {
        RoundCases.freshProcess(main.class);
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // The layout is loaded only after WaitForLayout sees a width, so the looper advances in 5
        // ms steps until children appear.
        while (activity.layout.getChildCount() == 0)
            RoundCases.idle(5);
        Button withSound = (Button) activity._button1.view, soundOff = (Button) activity._button2.view;
        assertEquals("PLAY WITH SOUND", withSound.getText().toString());
        assertEquals("PLAY WITHOUT SOUND", soundOff.getText().toString());
        withSound.performClick();
        // getNextStartedActivity removes the intent it returns, so the next assertion sees only
        // the second click's intent.
        assertEquals(daldatro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        soundOff.performClick();
        assertEquals(monkeysvscrocodilessoff.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Robolectric tests of IntroAct, started through the manifest's launcher intent. press finds a
 * button by its label in the window, requires it to be visible, clicks it and idles the looper;
 * slide reads the one fragment shown. One test walks the four slides with Next, checks that Back
 * does not close the intro, then presses Done. The other presses Skip on the second slide. Both
 * must start SignUpAct and finish IntroAct.
 */
package com.lanbevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanbevex.SignUpAct;
import com.lanbevex.introfrag.Slide1Frag;
import com.lanbevex.introfrag.Slide2Frag;
import com.lanbevex.introfrag.Slide3Frag;
import com.lanbevex.introfrag.SlideFrag4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class IntroActTest {

    /** Starts the app as the launcher does: the manifest's launcher intent. */
    private IntroAct launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(IntroAct.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(IntroAct.class, launcher).setup().get();
    }

    private static void press(IntroAct intro, String label) {
        ArrayList<View> found = new ArrayList<>();
        intro.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Checking visibility first means a hidden button, such as Done before the last slide,
        // fails the test instead of being clicked.
        assertEquals(View.VISIBLE, found.get(0).getVisibility());
        found.get(0).performClick();
        // Idling lets the slide's fragment transaction commit before slide() reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment slide(IntroAct intro) {
        // AppIntro in the stubs replaces the previous slide in one container, so index 0 is the
        // slide on screen.
        return intro.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void slidesWalkInOrderAndDoneOpensSignUp() {
        IntroAct intro = launch();
        assertTrue(slide(intro) instanceof Slide1Frag);
        press(intro, "Next");
        assertTrue(slide(intro) instanceof Slide2Frag);
        press(intro, "Next");
        assertTrue(slide(intro) instanceof Slide3Frag);
        press(intro, "Next");
        assertTrue(slide(intro) instanceof SlideFrag4);

        intro.onBackPressed();
        // Back on the last slide must leave the intro open.
        assertFalse(intro.isFinishing());

        press(intro, "Done");
        assertEquals(SignUpAct.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipOpensSignUp() {
        IntroAct intro = launch();
        press(intro, "Next");
        press(intro, "Skip");
        assertEquals(SignUpAct.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}

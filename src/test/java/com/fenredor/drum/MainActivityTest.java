/*
 * Drives the app under Robolectric the way a user would. launch takes the activity from the
 * package's launcher intent, and touch sends events through the activity window, so hit testing
 * picks the view. Each test launches its own activity, so no state carries between tests.
 */
package com.fenredor.drum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Index i is pad i + 1; the sound test uses only the first nine, and the tenth is the button
     * the last test presses.
     */
    private static final int[] BUTTONS = {R.id.imageButton, R.id.imageButton2, R.id.imageButton3,
            R.id.imageButton4, R.id.imageButton5, R.id.imageButton6, R.id.imageButton7,
            R.id.imageButton8, R.id.imageButton9, R.id.imageButton10};

    /** Starts the app as Android does: the launcher intent of the package, and its activity. */
    private static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenredor.drum");
        // Taking the class from the launch intent tests what the manifest really launches; with no
        // launcher entry the intent is null and the test fails here.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks still queued on the paused main looper, so layout has finished before views
        // are measured or touched.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Touches the middle of the view through the activity's window, as a finger would. */
    private static void touch(Activity activity, View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // For a view at (40, 100) of size 80 by 80 this touches (80, 140), so whatever view lies
        // over that point gets the event.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
    }

    @Test
    public void launcherStartsThePadScreenWithItsBannerAndTenButtons() throws Exception {
        Activity activity = launch();

        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.findViewById(R.id.adView).isShown());
        for (int id : BUTTONS) {
            View button = activity.findViewById(id);
            assertTrue(button.isShown());
            // A view of zero size can still report isShown, so this checks that layout gave each
            // button room.
            assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        }
    }

    @Test
    public void aTouchDownOnEachPadPlaysItsSoundAndAnimatesIt() throws Exception {
        // Robolectric's player needs media info for each source; this gives every source 250 ms of
        // length and no prepare delay, so it can play at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        MainActivity activity = (MainActivity) launch();
        int[] sounds = {R.raw.crash1, R.raw.dr2, R.raw.dr3, R.raw.dr4, R.raw.dr1, R.raw.dr6,
                R.raw.dr7, R.raw.dr8, R.raw.dr7};

        for (int pad = 0; pad < sounds.length; pad++) {
            View button = activity.findViewById(BUTTONS[pad]);
            MediaPlayer before = players(activity)[pad];

            // A move must leave both the player field and the animation alone; only a down counts
            // as a hit.
            touch(activity, button, MotionEvent.ACTION_MOVE);
            assertSame("pad " + (pad + 1), before, players(activity)[pad]);
            assertNull(button.getAnimation());

            touch(activity, button, MotionEvent.ACTION_DOWN);
            MediaPlayer player = players(activity)[pad];
            // A down must put a new player in the field, and that player must hold the pad's own
            // raw sound and already be playing.
            assertNotSame("pad " + (pad + 1), before, player);
            assertEquals("pad " + (pad + 1), sounds[pad], shadowOf(player).getSourceResId());
            assertTrue(player.isPlaying());
            assertNotNull(button.getAnimation());
        }
    }

    /** The player field each pad keeps; pad 9 shares mp7 with pad 7. */
    private static MediaPlayer[] players(MainActivity a) {
        return new MediaPlayer[] {a.mp, a.mp2, a.mp3, a.mp4, a.mp5, a.mp6, a.mp7, a.mp8, a.mp7};
    }

    @Test
    public void aPressOnTheTenthButtonOpensHomemain() throws Exception {
        Activity activity = launch();
        View more = activity.findViewById(R.id.imageButton10);

        // A down followed by an up forms a click; View posts that click rather than running it at
        // once, so the idle below is needed.
        touch(activity, more, MotionEvent.ACTION_DOWN);
        touch(activity, more, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();

        // This is the intent the activity asked to start; building homemain from it and finding
        // its root view shows that the target really opens.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(homemain.class.getName(), intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(homemain.class, intent).setup().get();
        assertNotNull(next.findViewById(R.id.homemain));
    }
}

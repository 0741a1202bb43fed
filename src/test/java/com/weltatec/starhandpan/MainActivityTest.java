/*
 * Drives MainActivity under Robolectric through choosing, showing and playing a pan, the toggle,
 * the web buttons and back. Before each launch, savePan commits the "pan" int into the "user"
 * preferences. launch builds the activity and keeps it in controller and main, which choose,
 * imageOf, assertShows and assertButtonsPlay then read, so each test must launch first. choose
 * carries the result round trip to PanListActivity by hand. assertShows and assertButtonsPlay
 * compare the screen and the SoundPool with Utils.getDatas for one pan index.
 */
package com.weltatec.starhandpan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Ordered like a pan's musicArrs, so BUTTONS[k] must play sample k of the shown pan.
     */
    private static final int[] BUTTONS = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6,
            R.id.b7, R.id.b8, R.id.b9};

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void pauseSpotsAnimation() {
        // SpotsDialog restarts its animation forever while the Choreographer runs.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * commit writes synchronously, so the value is stored before launch reads it.
     */
    private static void savePan(int pan) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putInt("pan", pan).commit();
    }

    private void launch() {
        // setup takes the activity through create, start and resume, so a list opened at start is
        // already recorded when launch returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Opens the pan list as MainActivity started it, taps cell i and brings its result back. */
    private void choose(int i) {
        // Taking the recorded start consumes it, so a second call returns the next one or null.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(PanListActivity.class.getName(), started.intent.getComponent().getClassName());
        // Main is paused while the list is up and resumed only after the result is delivered, the
        // order the system would use.
        controller.pause();
        PanListActivity list = Robolectric.buildActivity(PanListActivity.class, started.intent).setup().get();
        GridView grid = list.findViewById(R.id.panGrid);
        // Position and id are both i, matching the adapter's getItemId, which returns the
        // position.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        // Without finishing, the list would hand back no result.
        assertTrue(list.isFinishing());
        // Delivers the list's result code and intent to main as the answer to the intent it
        // started.
        shadowOf(main).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        controller.resume();
    }

    private int imageOf(int viewId) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with the catalogue's ids.
        return shadowOf(((ImageView) main.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    private void assertShows(int pan) {
        assertEquals(Utils.getDatas().get(pan).getTitle(), ((TextView) main.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(Utils.getDatas().get(pan).getImgId(), imageOf(R.id.pan));
        assertEquals(Utils.getDatas().get(pan).getTextId(), imageOf(R.id.panText));
    }

    private void assertButtonsPlay(int pan) {
        ShadowSoundPool pool = shadowOf(main.mSound);
        for (int k = 0; k < 9; k++) {
            // Cleared before each click so the check sees only that button's play.
            pool.clearPlayed();
            main.findViewById(BUTTONS[k]).performClick();
            // The message names the failing button, b1 to b9.
            assertTrue("b" + (k + 1), pool.wasResourcePlayed(Utils.getDatas().get(pan).getMusicArrs().get(k)));
        }
    }

    @Test
    public void startOpensTheListOnAFreshInstallAndTheSavedPanOtherwise() {
        launch();
        // Nothing is saved yet, so the first launch opens the list with request code 1.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(PanListActivity.class.getName(), started.intent.getComponent().getClassName());

        savePan(3);
        launch();
        // With a saved pan, no list is started.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals("STL-F Low Pygmy\u00a0俾格米", ((TextView) main.findViewById(R.id.textViewTitle)).getText().toString());
        // Pan index 3 shows p4 and t4, since index n uses the resources numbered n+1.
        assertEquals(R.mipmap.p4, imageOf(R.id.pan));
        assertEquals(R.mipmap.t4, imageOf(R.id.panText));
    }

    @Test
    public void choosingAPanSavesItAndShowsIt() {
        launch();
        choose(7);
        // The -1 default tells a missing key apart from pan 0.
        assertEquals(7, main.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("pan", -1));
        assertShows(7);
    }

    @Test
    public void listButtonChangesThePanAndItsSounds() {
        savePan(0);
        launch();
        // The list button opens the list even with a pan saved, and choose reads that start.
        main.findViewById(R.id.listButton).performClick();
        choose(5);
        assertShows(5);
        assertButtonsPlay(5);
    }

    @Test
    public void playLoadsTheSamplesBehindTheDialogAndEachButtonPlaysItsOwn() {
        savePan(2);
        launch();
        // The dialog stays until all nine notes and round have loaded.
        for (int k = 0; k < 9; k++) {
            assertTrue(main.dialog.isShowing());
            // notifyResourceLoaded reports a sample as loaded, as SoundPool's completion callback
            // would.
            shadowOf(main.mSound).notifyResourceLoaded(Utils.getDatas().get(2).getMusicArrs().get(k), true);
        }
        assertTrue(main.dialog.isShowing());
        // round is loaded last, and only after it does the dialog close.
        shadowOf(main.mSound).notifyResourceLoaded(R.raw.round, true);
        assertFalse(main.dialog.isShowing());

        assertButtonsPlay(2);
        // The circle plays round, not one of the pan's nine samples.
        main.findViewById(R.id.circleView).performClick();
        assertTrue(shadowOf(main.mSound).wasResourcePlayed(R.raw.round));
    }

    @Test
    public void toggleHidesAndShowsTheNoteNames() {
        savePan(1);
        launch();
        View overlay = main.findViewById(R.id.panText);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        main.findViewById(R.id.viewToggleButton).performClick();
        // The toggle uses INVISIBLE, not GONE, so the overlay keeps its place in the layout.
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        main.findViewById(R.id.viewToggleButton).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void webButtonsOpenTheirPagesInWebViewActivity() {
        savePan(0);
        launch();
        // buttons and urls pair up by index.
        int[] buttons = {R.id.goToWebButton, R.id.aboutButton, R.id.contactButton};
        String[] urls = {"https://shop.example/about-apps.html", "https://shop.example/m.php",
                "https://shop.example/m.php/about/contact.html"};
        for (int k = 0; k < buttons.length; k++) {
            main.findViewById(buttons[k]).performClick();
            // Each read consumes one start, so every pass sees the intent from that pass's click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
            // The address must reach loadUrl through the "url" extra of the intent.
            assertEquals(urls[k], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void firstBackWarnsAndStaysOpen() throws InterruptedException {
        savePan(0);
        launch();
        // Threads alive before back are left out, so only timers started by back are checked.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        main.onBackPressed();
        assertEquals(main.getString(R.string.is_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The timer that clears the warning ends its thread once it has run.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                // join waits at most five seconds, and a thread still alive after that fails the
                // test.
                thread.join(5000);
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }
}

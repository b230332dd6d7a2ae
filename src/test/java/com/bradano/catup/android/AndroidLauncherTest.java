/*
 * Checks the Android launcher around the game: the full-screen window, a layout with the game view
 * and a banner, how long the intro lasts, the rate intent with its fallback toast, and how often
 * an interstitial is shown. The ad library is observed through messages logged under its tag, so
 * these tests compare or count log entries rather than real ads. Each test builds its own Device,
 * which starts the activity.
 */
package com.bradano.catup.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.bradano.catup.HomeScreen;
import com.bradano.catup.IntroScreen;
import com.bradano.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    /**
     * Returns the messages under the ad library's tag in the order they were logged, without their
     * tag or level.
     */
    private static List<String> adBuddizCalls() {
        return ShadowLog.getLogsForTag("AdBuddiz").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void opensFullScreenWithTheBannerOverTheGame() {
        AndroidLauncher activity = Device.start().activity;

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout layout = (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The layout holds two children: the game view first and the banner second, so the banner
        // is drawn over the game.
        assertEquals(2, layout.getChildCount());
        assertSame(((AndroidGraphics) Gdx.graphics).getView(), layout.getChildAt(0));
        assertSame(activity.adView, layout.getChildAt(1));
        int[] rules = ((RelativeLayout.LayoutParams) activity.adView.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        // At start only the publisher key and the ad cache are set; no interstitial is requested.
        assertEquals(List.of("setPublisherKey YOUR_ADBUDDIZ_PUBLISHER_KEY", "cacheAds"), adBuddizCalls());
    }

    @Test
    public void showsTheLogoFor80FramesThenHome() {
        Device device = Device.start();
        assertTrue(device.screen() instanceof IntroScreen);
        // The intro lasts exactly 80 frames, and the 81st frame switches to the home screen.
        device.frames(80);
        assertTrue(device.screen() instanceof IntroScreen);
        device.frames(1);
        assertTrue(device.screen() instanceof HomeScreen);
    }

    @Test
    public void rateOpensTheMarketPage() {
        Device device = Device.start();
        device.game().rateApp();

        Intent intent = shadowOf(device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.bradano.catup.android", intent.getDataString());
    }

    @Test
    public void rateWithoutAMarketShowsAToast() {
        Device device = Device.start();
        // With checkActivities(true), Robolectric refuses an intent that no activity can handle,
        // so the launcher falls back to a toast.
        shadowOf(device.activity.getApplication()).checkActivities(true);
        device.game().rateApp();

        assertNull(shadowOf(device.activity).getNextStartedActivity());
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyFifthAdRequestShowsAnInterstitial() {
        Device device = Device.start();
        int before = adBuddizCalls().size();
        for (int request = 1; request <= 10; request++) {
            device.game().showAd();
            boolean shown = adBuddizCalls().size() > before;
            // before is reset after every request, so each request is judged on its own: the log
            // grows on requests 5 and 10 and on no other.
            assertEquals("request " + request, request % 5 == 0, shown);
            before = adBuddizCalls().size();
        }
    }
}

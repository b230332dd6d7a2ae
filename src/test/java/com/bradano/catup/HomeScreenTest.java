/*
 * Starts the app, goes to the home screen and taps its buttons at their world centres, then checks
 * which screen follows or what the Android activity did. PLAY and SHOP coordinates and
 * assertFinished are package-visible because GameScreenTest and ShopScreenTest reuse them to reach
 * those screens and to check an exit.
 */
package com.bradano.catup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradano.asset.AssetHome;
import com.bradano.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    // button centres in the 480x800 world
    static final float PLAY_X = 240, PLAY_Y = 205, SHOP_X = 65, SHOP_Y = 345;
    private static final float CREDITS_X = 415, CREDITS_Y = 345, RATE_X = 395, RATE_Y = 245, EXIT_X = 435, EXIT_Y = 755;

    private Device device;

    @Before
    public void startAtHome() {
        device = Device.start();
        device.home();
    }

    static void assertFinished(Device device) {
        // Idling the main looper first runs the work queued there, so an exit posted from the game
        // has taken effect before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(device.activity.isFinishing());
    }

    @Test
    public void playOpensTheGame() {
        device.touch(PLAY_X, PLAY_Y);
        assertTrue(device.screen() instanceof GameScreen);
    }

    @Test
    public void shopOpensTheShop() {
        device.touch(SHOP_X, SHOP_Y);
        assertTrue(device.screen() instanceof ShopScreen);
    }

    @Test
    public void creditsPanelClosesOnAnyTouchWithoutPressingWhatIsUnder() {
        device.touch(CREDITS_X, CREDITS_Y);
        // While the credits panel is open, a touch on PLAY only closes it; a second touch is
        // needed to start the game.
        device.touch(PLAY_X, PLAY_Y);
        assertTrue(device.screen() instanceof HomeScreen);

        device.touch(PLAY_X, PLAY_Y);
        assertTrue(device.screen() instanceof GameScreen);
    }

    @Test
    public void rateOpensTheMarketOnlyWhileShown() {
        // With isShowRate false, the rate spot ignores touches and no activity is started.
        device.game().isShowRate = false;
        device.touch(RATE_X, RATE_Y);
        assertNull(shadowOf(device.activity).getNextStartedActivity());

        device.game().isShowRate = true;
        device.touch(RATE_X, RATE_Y);
        assertEquals("market://details?id=com.bradano.catup.android",
                shadowOf(device.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitFinishesTheActivity() {
        device.touch(EXIT_X, EXIT_Y);
        assertFinished(device);
    }

    @Test
    public void homeMusicPlays() {
        // aset is private to HomeScreen, so it is read by name through reflection.
        AssetHome aset = ReflectionHelpers.getField(device.screen(), "aset");
        assertTrue(aset.HomeMusic.isPlaying());
    }
}

/*
 * Opens the shop from home, steps through the skins with the arrows and uses the single BUY spot,
 * which buys a locked skin and selects an open one. Results are read from the "CatUp" preferences
 * that ShopScreen writes: IndexBalon for the chosen skin, balon_N for each one that is owned and
 * Candy for the balance. viewed reads the skin on display, which differs from the saved choice
 * until something is selected. plays counts how often a Sound was played and is shared with
 * GameScreenTest.
 */
package com.bradano.catup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.IntArray;
import com.bradano.asset.AssetShop;
import com.bradano.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShopScreenTest {
    // button centres in the 480x800 world; SELECT and BUY share a place
    private static final float LEFT_X = 71, RIGHT_X = 409, ARROW_Y = 442, BUY_X = 240, BUY_Y = 347, BACK_X = 400, BACK_Y = 720;

    private Device device;
    private Preferences prefs;

    @Before
    public void startAtHome() {
        device = Device.start();
        device.home();
        prefs = Gdx.app.getPreferences("CatUp");
    }

    private ShopScreen openShop() {
        device.touch(HomeScreenTest.SHOP_X, HomeScreenTest.SHOP_Y);
        return (ShopScreen) device.screen();
    }

    private static int viewed(ShopScreen shop) {
        return ReflectionHelpers.getField(shop, "IndexBalon");
    }

    /** How often a sound has been played: libGDX keeps the stream of each play. */
    static int plays(Sound sound) {
        // streamIds is private in the libGDX sound class, so a rename there breaks this count.
        IntArray streams = ReflectionHelpers.getField(sound, "streamIds");
        return streams.size;
    }

    @Test
    public void arrowsStepThroughTheTenSkinsAndWrap() {
        ShopScreen shop = openShop();
        device.touch(LEFT_X, ARROW_Y);
        // Indices run from 0 to 9: left from 0 wraps to 9, and right from 9 wraps back to 0.
        assertEquals(9, viewed(shop));
        device.touch(RIGHT_X, ARROW_Y);
        assertEquals(0, viewed(shop));
        device.touch(RIGHT_X, ARROW_Y);
        assertEquals(1, viewed(shop));
    }

    @Test
    public void selectedSkinIsTheNextGamesBalloon() {
        // balon_2 is already owned, so after two right arrows the BUY spot selects skin 2 without
        // buying it.
        prefs.putBoolean("balon_2", true).flush();
        openShop();
        device.touch(RIGHT_X, ARROW_Y);
        device.touch(RIGHT_X, ARROW_Y);
        device.touch(BUY_X, BUY_Y);
        assertEquals(2, prefs.getInteger("IndexBalon", 0));

        device.touch(BACK_X, BACK_Y);
        assertTrue(device.screen() instanceof HomeScreen);
        device.touch(HomeScreenTest.PLAY_X, HomeScreenTest.PLAY_Y);
        GameScreen game = (GameScreen) device.screen();
        FileTextureData balloon = (FileTextureData) game.cat_world.aset.BalonRegion.getTexture().getTextureData();
        // The skin index is one below its file number: index 2 loads 3.png.
        assertEquals("gfx/balon/3.png", balloon.getFileHandle().path());
    }

    @Test
    public void skinZeroIsOpenWithoutBeingBought() {
        prefs.putInteger("IndexBalon", 3).putBoolean("balon_3", true).flush();
        ShopScreen shop = openShop();
        // The shop opens on the saved IndexBalon, here 3.
        assertEquals(3, viewed(shop));
        for (int i = 0; i < 3; i++) device.touch(LEFT_X, ARROW_Y);
        // Three left arrows go from 3 to 0, and skin 0 is selected even though no balon_0 flag
        // exists.
        device.touch(BUY_X, BUY_Y);
        assertEquals(0, prefs.getInteger("IndexBalon", 3));
    }

    @Test
    public void lockedSkinIsBoughtForFiftyCandies() {
        // Exactly 50 candies buy a skin and leave 0, so the price is met with no candies to spare.
        prefs.putInteger("Candy", 50).flush();
        openShop();
        device.touch(RIGHT_X, ARROW_Y);
        device.touch(BUY_X, BUY_Y);
        assertTrue(prefs.getBoolean("balon_1", false));
        assertEquals(0, prefs.getInteger("Candy", -1));
        // Buying does not select: IndexBalon stays unset until the second touch.
        assertFalse(prefs.contains("IndexBalon"));

        // now open, the same place selects it
        device.touch(BUY_X, BUY_Y);
        assertEquals(1, prefs.getInteger("IndexBalon", 0));
    }

    @Test
    public void tooFewCandiesWarnAndBuyNothing() {
        // One candy short of 50: the warning sound plays once, countWarning is above zero, and the
        // balance and flags are untouched.
        prefs.putInteger("Candy", 49).flush();
        ShopScreen shop = openShop();
        AssetShop aset = ReflectionHelpers.getField(shop, "aset");
        device.touch(RIGHT_X, ARROW_Y);
        device.touch(BUY_X, BUY_Y);

        assertEquals(1, plays(aset.warningSound));
        assertTrue((int) ReflectionHelpers.getField(shop, "countWarning") > 0);
        assertFalse(prefs.contains("balon_1"));
        assertEquals(49, prefs.getInteger("Candy", -1));
        assertFalse(prefs.contains("IndexBalon"));
    }
}

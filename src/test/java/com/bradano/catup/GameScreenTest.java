/*
 * Drives a whole game screen through Device, which starts the app, taps and flings at points of
 * the 480x800 world and steps frames, and checks the run through CatWorld's GAME_STATE and
 * MENU_STATE. Every test starts from play: home, PLAY, then frames until GAME_STATE is RUNNING, so
 * the fans and objects are already placed. Private fields such as the fan speeds, CURRENT_ROTATE,
 * Aktif, SPEED_COUNT and countAd are read and set by reflection, so renaming them breaks these
 * tests only when they run. Menu actions go through die, confirm and assertNewGame.
 */
package com.bradano.catup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.bradano.device.Device;
import com.bradano.objects.Spinner;
import com.bradano.others.Candy;
import com.bradano.others.Spike;
import com.bradano.world.CatWorld;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    // buttons in the 480x800 world: the pause and the dead menu share their rows
    private static final float PAUSE_X = 25, PAUSE_Y = 745, MUSIC_X = 25, MUSIC_Y = 685;
    private static final float MENU_X = 240, RESUME_Y = 620, RESTART_Y = 530, MAIN_MENU_Y = 440, QUIT_Y = 350;
    /**
     * ANSWER_Y equals MAIN_MENU_Y, so the YES and NO answers sit on the menu's third row, to
     * either side of its centre.
     */
    private static final float YES_X = 120, NO_X = 365, ANSWER_Y = 440;

    private Device device;
    private GameScreen game;
    private CatWorld world;

    /** From home, PLAY, then frames until the fans and the objects are in and the run starts. */
    static GameScreen play(Device device) {
        // play is static and package-visible so that CatRendererTest can start its runs in the
        // same way.
        device.home();
        device.touch(HomeScreenTest.PLAY_X, HomeScreenTest.PLAY_Y);
        GameScreen game = (GameScreen) device.screen();
        // runUntil steps frames until the condition holds, so play returns on the first frame of
        // the run.
        device.runUntil(() -> game.cat_world.GAME_STATE == GameState.RUNNING);
        return game;
    }

    /**
     * fan is a field name such as "ROTASI_KIRI"; a wrong name fails at run time, not at compile
     * time.
     */
    private static float speed(GameScreen game, String fan) {
        return ReflectionHelpers.getField(game, fan);
    }

    /**
     * Aktif is false while the game is paused or dead, and for the spinner on the clamped side
     * while a wall bounce lasts.
     */
    private static boolean active(Spinner spinner) {
        return ReflectionHelpers.getField(spinner, "Aktif");
    }

    @Before
    public void startPlaying() {
        device = Device.start();
        game = play(device);
        world = game.cat_world;
    }

    /** A spike on the cat: the next frame kills, then frames until the dead menu is up. */
    private void die() {
        // A 20x15 spike placed 5 above the cat's y overlaps it, so the very next frame's check
        // switches GAME_STATE to DEAD.
        world.ListOther.add(new Spike(world.cat.getX(), world.cat.getY() + 5, 20, 15));
        device.frames(1);
        assertEquals(GameState.DEAD, world.GAME_STATE);
        // MENU_STATE reaches DEAD some frames after GAME_STATE does, so the dead menu's buttons
        // only answer once it is up.
        device.runUntil(() -> world.MENU_STATE == MenuState.DEAD);
    }

    /** A menu row, which only asks, then YES to its question. */
    private void confirm(float row) {
        device.touch(MENU_X, row);
        // The row alone only opens the question, so the screen must still be the same object
        // before YES is touched.
        assertSame(game, device.screen());
        device.touch(YES_X, ANSWER_Y);
    }

    private void assertNewGame() {
        assertTrue(device.screen() instanceof GameScreen);
        // assertNotSame tells a restart, which builds a fresh GameScreen, apart from staying on
        // the old screen.
        assertNotSame(game, device.screen());
    }

    @Test
    public void runStartsWithRandomFansThenAFlingSteers() {
        assertEquals(20f, game.kipas_kiri.getX(), 0f);
        assertEquals(340f, game.kipas_kanan.getX(), 0f);
        assertEquals(PixelHouse.Y_BOX, world.box.getY(), 0f);
        assertEquals(PixelHouse.Y_BALON, world.balon.getY(), 0f);
        float left = speed(game, "ROTASI_KIRI"), right = speed(game, "ROTASI_KANAN");
        // The left speed is always negative and the right always positive, so the two fans turn in
        // opposite directions.
        assertTrue(left <= -2.4f && left >= -5.8f - 1.5f);
        assertTrue(right >= 2.4f && right <= 5.8f);
        // The screen copies its ROTASI_KIRI value into the spinner, so both report the same
        // number.
        assertEquals(left, game.spinner_kiri.getRotasi(), 0f);
        assertTrue(active(game.spinner_kiri) && active(game.spinner_kanan));

        // clockwise across the top of the left spinner: the left fan speeds up, the right slows
        device.fling(40, 225, 120, 225);
        assertTrue(speed(game, "ROTASI_KIRI") < left);
        assertTrue(speed(game, "ROTASI_KANAN") < right);
        // The right fan loses speed from the same fling but stays above zero.
        assertTrue(speed(game, "ROTASI_KANAN") > 0);

        // ListBackground's first item scrolls down as the run climbs, so a lower y after 10 frames
        // shows the climb has not stopped.
        float groundY = world.ListBackground.get(0).position.y;
        device.frames(10);
        assertTrue(world.ListBackground.get(0).position.y < groundY);
    }

    @Test
    public void pinnedTiltSlidesEverythingTogetherUntilTheWallBounces() {
        // The left fan pushes harder (-9 against 7), so the balloon drifts until it meets the
        // right wall.
        ReflectionHelpers.setField(game, "ROTASI_KIRI", -9f);
        ReflectionHelpers.setField(game, "ROTASI_KANAN", 7f);
        float boxToBalloon = world.balon.getX() - world.box.getX();
        float boxToCat = world.cat.getX() - world.box.getX();
        device.runUntil(() -> world.GAME_STATE != GameState.RUNNING);

        assertEquals(GameState.BOING_RIGHT, world.GAME_STATE);
        // The tilt is clamped at -8 when the wall is hit.
        assertEquals(-8f, (float) ReflectionHelpers.getField(game, "CURRENT_ROTATE"), 0f);
        // A 1e-3 tolerance checks that the box, the balloon and the cat all slid by the same
        // amount in x.
        assertEquals(boxToBalloon, world.balon.getX() - world.box.getX(), 1e-3f);
        assertEquals(boxToCat, world.cat.getX() - world.box.getX(), 1e-3f);
        // the right fan took the left's share past the limit, so both are clamped
        assertEquals(8f, speed(game, "ROTASI_KANAN"), 0f);
        // The losing fan is set to the limit divided by 2.3: -8 / 2.3 ≈ -3.478.
        assertEquals(-8f / 2.3f, speed(game, "ROTASI_KIRI"), 1e-5f);
        assertFalse(active(game.spinner_kiri));

        device.runUntil(() -> world.GAME_STATE != GameState.BOING_RIGHT);
        assertEquals(GameState.RUNNING, world.GAME_STATE);
        // After the bounce the tilt swings past 2 the other way, and the left spinner can be flung
        // again.
        assertTrue((float) ReflectionHelpers.getField(game, "CURRENT_ROTATE") > 2f);
        assertTrue(active(game.spinner_kiri));

        // the right fan now leads: the balloon goes to the left wall, without clamping this time
        device.runUntil(() -> world.GAME_STATE != GameState.RUNNING);
        assertEquals(GameState.BOING_LEFT, world.GAME_STATE);
        assertEquals(8f / 2.3f, speed(game, "ROTASI_KANAN"), 1e-5f);
        // This time the right fan stays at 8 / 2.3 ≈ 3.478 and the left is set to twice that,
        // about -6.957.
        assertEquals(-2 * 8f / 2.3f, speed(game, "ROTASI_KIRI"), 1e-5f);
        assertFalse(active(game.spinner_kanan));
    }

    @Test
    public void candyScoresOnceWithTheCoinSound() {
        world.ListOther.add(new Candy(world.cat.getX(), world.cat.getY() + 5, 20, 15));
        // Five frames with the candy on the cat still give a score of 1 and one coin sound, so a
        // candy is counted only once.
        device.frames(5);
        assertEquals(1, world.CandyScore);
        assertEquals(1, ShopScreenTest.plays(world.aset.CoinSound));
    }

    @Test
    public void flingSlowsTheOtherFanButNeverStopsOrTurnsIt() {
        // Worked case: the right fan is at 4 and a left fling of step 1 leaves it at 4 - 1 = 3,
        // which is also pushed to its spinner.
        ReflectionHelpers.setField(game, "ROTASI_KANAN", 4f);
        game.spinner_kiri.UpdateRotasi(-6f, 1f);
        assertEquals(-6f, speed(game, "ROTASI_KIRI"), 0f);
        assertEquals(3f, speed(game, "ROTASI_KANAN"), 0f);
        assertEquals(3f, game.spinner_kanan.getRotasi(), 0f);
        game.spinner_kiri.UpdateRotasi(-6f, 3f);
        // A step of 3 from 3 would reach 0, so the speed stops at the floor of 1.3 instead.
        assertEquals(1.3f, speed(game, "ROTASI_KANAN"), 0f);

        ReflectionHelpers.setField(game, "ROTASI_KIRI", -2f);
        game.spinner_kanan.UpdateRotasi(5f, 2f);
        // The floor keeps the sign: the left fan at -2 with a step of 2 would reach 0 and stops at
        // -1.3.
        assertEquals(-1.3f, speed(game, "ROTASI_KIRI"), 0f);
        assertEquals(-1.3f, game.spinner_kiri.getRotasi(), 0f);
    }

    @Test
    public void deathSavesTheRunAndShowsTheDeadMenu() {
        Preferences prefs = Gdx.app.getPreferences("CatUp");
        // The stored candies plus the run's 4 give 14 once the death saves them.
        prefs.putInteger("Candy", 10).flush();
        game.cat_render.METER_UP = 3;
        world.CandyScore = 4;
        float boxY = world.box.getY();
        ReflectionHelpers.setField(game.cat_render, "SPEED_COUNT", 1050f);
        die();
        // nothing more is added while the dead menu stays up
        int objects = world.ListOther.size();
        // Thirty frames under the dead menu leave ListOther at the same size, so nothing is
        // spawned after death.
        device.frames(30);
        assertEquals(objects, world.ListOther.size());

        assertFalse(world.balon.isVisible());
        // After death the balloon is enlarged and hidden and the box has dropped below where it
        // flew.
        assertTrue(world.balon.getScaleX() > 1f);
        assertTrue(world.box.getY() < boxY);
        assertFalse(active(game.spinner_kiri) || active(game.spinner_kanan));
        assertEquals("NEW HIGH SCORE : 3", game.cat_render.HighScoreLabel);
        assertEquals(3, prefs.getInteger("HighScore", 0));
        assertEquals(14, prefs.getInteger("Candy", 0));
        // A single death raises the launcher's ad counter by exactly one.
        assertEquals(1, (int) ReflectionHelpers.getField(device.activity, "countAd"));
    }

    @Test
    public void runBelowTheHighScoreKeepsIt() {
        // With a stored best of 5, a 3-meter run keeps the old value, and the label drops the NEW
        // prefix.
        Gdx.app.getPreferences("CatUp").putInteger("HighScore", 5).flush();
        game.cat_render.METER_UP = 3;
        die();

        assertEquals("HIGH SCORE : 5", game.cat_render.HighScoreLabel);
        assertEquals(5, Gdx.app.getPreferences("CatUp").getInteger("HighScore", 0));
    }

    @Test
    public void pauseButtonPausesAndResumes() {
        assertTrue(world.aset.BackgroundMusic.isPlaying());
        // One touch on the pause button stops the music and both spinners and freezes the walls.
        device.touch(PAUSE_X, PAUSE_Y);
        assertFalse(game.cat_render.isPlay);
        assertEquals(MenuState.PAUSE, world.MENU_STATE);
        assertFalse(active(game.spinner_kiri) || active(game.spinner_kanan));
        assertFalse(world.aset.BackgroundMusic.isPlaying());
        float wallY = world.ListOther.get(0).position.y;
        device.frames(5);
        assertEquals(wallY, world.ListOther.get(0).position.y, 0f);

        // The same button toggles back to PLAYING without the menu.
        device.touch(PAUSE_X, PAUSE_Y);
        assertTrue(game.cat_render.isPlay);
        assertEquals(MenuState.PLAYING, world.MENU_STATE);

        device.touch(PAUSE_X, PAUSE_Y);
        // RESUME on the pause menu has the same effect as the pause button and re-enables both
        // spinners.
        device.touch(MENU_X, RESUME_Y);
        assertTrue(game.cat_render.isPlay);
        assertEquals(MenuState.PLAYING, world.MENU_STATE);
        assertTrue(active(game.spinner_kiri) && active(game.spinner_kanan));
    }

    @Test
    public void meterStandsStillWhileAPauseHoldsTheCountOnAWholeMeter() {
        // the pause goes down one frame before the count reaches 600 and takes hold after it
        ReflectionHelpers.setField(game.cat_render, "SPEED_COUNT", 598.5f);
        // The frame of the tap still scrolls by 1.5, so 598.5 + 1.5 reaches 600, which is one
        // meter, and only then does the pause take hold.
        device.touch(PAUSE_X, PAUSE_Y);
        assertEquals(1f, game.cat_render.METER_UP, 0f);
        device.frames(30);
        assertEquals(1f, game.cat_render.METER_UP, 0f);

        device.touch(MENU_X, RESUME_Y);
        assertEquals(1f, game.cat_render.METER_UP, 0f);
        // After resuming, 1198.5 + 1.5 = 1200 gives 2 meters, which shows the count goes on from
        // where it stood.
        ReflectionHelpers.setField(game.cat_render, "SPEED_COUNT", 1198.5f);
        device.frames(1);
        assertEquals(2f, game.cat_render.METER_UP, 0f);
    }

    @Test
    public void pauseRestartAsksAndNoPlaysOn() {
        device.touch(PAUSE_X, PAUSE_Y);
        device.touch(MENU_X, RESTART_Y);
        assertEquals(MenuState.RESTART, world.MENU_STATE);
        device.touch(NO_X, ANSWER_Y);
        // NO after a RESTART from the pause menu goes straight back to PLAYING, not to the pause
        // menu.
        assertEquals(MenuState.PLAYING, world.MENU_STATE);
        assertTrue(game.cat_render.isPlay);

        device.touch(PAUSE_X, PAUSE_Y);
        // The managed shader count is taken before the restart, so an equal count afterwards means
        // the new screen's shaders replaced the disposed ones.
        int shaders = ShaderProgram.getNumManagedShaderPrograms();
        confirm(RESTART_Y);
        assertNewGame();
        // the old screen's stage and shape renderer went with it
        assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
    }

    @Test
    public void pauseMainMenuGoesHome() {
        device.touch(PAUSE_X, PAUSE_Y);
        confirm(MAIN_MENU_Y);
        assertTrue(device.screen() instanceof HomeScreen);
    }

    @Test
    public void pauseQuitFinishes() {
        device.touch(PAUSE_X, PAUSE_Y);
        confirm(QUIT_Y);
        HomeScreenTest.assertFinished(device);
    }

    @Test
    public void deadMenuRestartAsksAndNoReturnsToIt() {
        die();
        device.touch(MENU_X, RESTART_Y);
        assertEquals(MenuState.RESTART, world.MENU_STATE);
        device.touch(NO_X, ANSWER_Y);
        // From the dead menu, NO returns to DEAD instead.
        assertEquals(MenuState.DEAD, world.MENU_STATE);

        confirm(RESTART_Y);
        assertNewGame();
    }

    @Test
    public void deadMenuMainMenuGoesHome() {
        die();
        confirm(MAIN_MENU_Y);
        assertTrue(device.screen() instanceof HomeScreen);
    }

    @Test
    public void deadMenuQuitFinishes() {
        die();
        confirm(QUIT_Y);
        HomeScreenTest.assertFinished(device);
    }

    @Test
    public void musicButtonIsStoredAndReadByTheNextGame() {
        device.touch(MUSIC_X, MUSIC_Y);
        assertFalse(game.cat_render.isMusic);
        // The default passed here is true, so reading false proves the toggle was written to the
        // preferences.
        assertFalse(Gdx.app.getPreferences("CatUp").getBoolean("musicOn", true));
        assertFalse(world.aset.BackgroundMusic.isPlaying());

        device.touch(PAUSE_X, PAUSE_Y);
        confirm(RESTART_Y);
        GameScreen next = (GameScreen) device.screen();
        // A restarted game reads musicOn when it is created, so it starts with the music off.
        assertFalse(next.cat_render.isMusic);

        device.runUntil(() -> next.cat_world.GAME_STATE == GameState.RUNNING);
        device.touch(MUSIC_X, MUSIC_Y);
        // This time the default is false, so reading true proves that turning the music back on
        // was saved.
        assertTrue(Gdx.app.getPreferences("CatUp").getBoolean("musicOn", false));
        assertTrue(next.cat_world.aset.BackgroundMusic.isPlaying());
    }
}

package com.bradano.catup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.bradano.device.Device;
import com.bradano.others.Alien;
import com.bradano.others.Other;
import com.bradano.others.TypeOther;
import com.bradano.world.CatRenderer;
import com.bradano.world.CatWorld;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CatRendererTest {
    private CatWorld world;
    private CatRenderer render;

    @Before
    public void startRunning() {
        MathUtils.random.setSeed(7);
        GameScreen game = GameScreenTest.play(Device.start());
        world = game.cat_world;
        render = game.cat_render;
    }

    private List<Other> all(TypeOther type) {
        return world.ListOther.stream().filter(other -> other.getType() == type).collect(Collectors.toList());
    }

    /** Frames of the world alone (the balloon stays in the middle); each scrolls it by 1.5. */
    private void scroll(int frames) {
        for (int i = 0; i < frames; i++) render.Render();
    }

    private float wallTop(boolean left) {
        return (float) world.ListOther.stream().filter(other -> other.getType() == TypeOther.WALL && other.isLeft() == left)
                .mapToDouble(wall -> wall.position.y + wall.heigth).max().getAsDouble();
    }

    @Test
    public void climbCountsMetersAndBringsCandySpikesAndEnemies() {
        // the frame that started the run scrolled once already
        scroll(398);
        assertEquals(0f, render.METER_UP, 0f);
        scroll(1);
        assertEquals(1f, render.METER_UP, 0f);
        assertTrue(wallTop(true) >= 800 && wallTop(false) >= 800);

        // at 900 scrolled the first candy comes, then spikes against the walls and clouds
        scroll(200);
        assertEquals(0, all(TypeOther.CANDY).size());
        scroll(1);
        assertEquals(1, all(TypeOther.CANDY).size());
        scroll(399);
        assertTrue(all(TypeOther.SPIKE).size() > 0);
        for (Other spike : all(TypeOther.SPIKE)) assertEquals(spike.isLeft() ? 30f : 430f, spike.position.x, 0f);
        assertTrue(world.ListBackground.stream().anyMatch(bg -> bg.getType() == TypeOther.CLOUD));
        assertEquals(0, all(TypeOther.REDMAD).size());

        // at 1500 the first enemy: below 12 meters a RedMad
        scroll(1);
        assertEquals(1, all(TypeOther.REDMAD).size());

        // once it passes below the box the next comes; above 38 meters an alien of either kind
        render.METER_UP = 39;
        Other redmad = all(TypeOther.REDMAD).get(0);
        redmad.position.y = world.box.getY() - redmad.heigth - 10;
        scroll(1);
        List<Other> aliens = all(TypeOther.ALIEN);
        aliens.addAll(all(TypeOther.ALIEN2));
        assertEquals(1, aliens.size());

        // past 20 meters an alien shoots once it is wholly on screen
        Alien alien = (Alien) aliens.get(0);
        alien.position.y = 600;
        scroll(2);
        assertTrue(alien.should_shoot);
        assertEquals(1, alien.list_laser.size());
    }

    @Test
    public void starsReplaceCloudsFrom400Meters() {
        render.METER_UP = 400;
        scroll(1000);
        assertTrue(world.ListBackground.stream().anyMatch(bg -> bg.getType() == TypeOther.STAR));
        assertTrue(world.ListBackground.stream().noneMatch(bg -> bg.getType() == TypeOther.CLOUD));
    }
}

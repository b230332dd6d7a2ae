/*
 * Checks CatWorld.ListenCollision one obstacle at a time: a helper sets the world to RUNNING,
 * passes in the obstacle, and returns the state the world is left in. Obstacles are built at or
 * around the cat's own position so that their boxes reach it. JUnit makes a fresh test object, and
 * so a fresh cat and world, for each test method.
 */
package com.bradano.world;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.bradano.catup.GameState;
import com.bradano.objects.Balon;
import com.bradano.objects.Box;
import com.bradano.objects.Cat;
import com.bradano.objects.Line;
import com.bradano.others.Alien;
import com.bradano.others.Alien2;
import com.bradano.others.Candy;
import com.bradano.others.Cloud;
import com.bradano.others.Other;
import com.bradano.others.RedMad;
import com.bradano.others.Spike;
import com.bradano.others.Star;

import org.junit.Test;

public class CatWorldTest {
    private final Cat cat = new Cat(new TextureRegion[2], 480);
    // no assets: nothing here scores a candy, the one thing that plays a sound
    private final CatWorld world = new CatWorld(480, 800, cat, new Balon(new TextureRegion(), 480),
            new Box(new TextureRegion(), 480), new Line(new TextureRegion(), 480), null);

    /**
     * The reset to RUNNING matters because the loops reuse one world, and a kill by the previous
     * obstacle would otherwise carry over into the next check.
     */
    private GameState touch(Other other) {
        world.GAME_STATE = GameState.RUNNING;
        world.ListenCollision(other);
        return world.GAME_STATE;
    }

    @Test
    public void spikesAndEnemiesKillOnTouch() {
        float x = cat.getX(), y = cat.getY();
        Other[] killers = {new Spike(x, y, 20, 15), new RedMad(x - 8, y, 60, 60), new Alien(x - 16, y - 10, 80, 80),
                new Alien2(x - 16, y - 10, 80, 80)};
        for (Other killer : killers) {
            assertEquals(killer.getType().toString(), GameState.DEAD, touch(killer));
            // A kill by touch leaves the obstacle's RegionCountDown at 50, whereas the laser kill
            // below leaves it at 0.
            assertEquals(50, killer.RegionCountDown);
        }
        Other[] harmless = {new Other(x, y, 30, 30), new Cloud(x, y, 130, 90), new Star(x, y, 80, 76)};
        for (Other other : harmless) assertEquals(GameState.RUNNING, touch(other));
        // out of reach nothing happens
        assertEquals(GameState.RUNNING, touch(new Spike(30, y, 20, 15)));
    }

    @Test
    public void alienLasersKillFromAfar() {
        for (Alien alien : new Alien[] {new Alien(100, 700, 80, 80), new Alien2(100, 700, 90, 105)}) {
            // The laser is placed at the cat's own corner, so the hit comes from the alien's laser
            // list.
            alien.list_laser.add(new Other(cat.getX(), cat.getY(), 75, 25));
            assertEquals(alien.getType().toString(), GameState.DEAD, touch(alien));
            assertEquals(0, alien.RegionCountDown);
        }
    }

    @Test
    public void theDeadCollectNoCandy() {
        // The state is set directly rather than through touch, which would reset it to RUNNING.
        world.GAME_STATE = GameState.DEAD;
        Candy candy = new Candy(cat.getX(), cat.getY(), 60, 34);
        world.ListenCollision(candy);
        assertEquals(0, world.CandyScore);
        assertEquals(true, candy.Visible);
    }
}

/*
 * Plain JUnit with no Robolectric: calls MoveX and MoveY directly on the enemies and the candy and
 * checks their positions, facing and frames. The numbers show the steps per call and the limits: a
 * left wall at x 30, a right wall at 450 minus the width, and for a RedMad the middle at 240 minus
 * the width when it starts in the left half.
 */
package com.bradano.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OthersTest {
    @Test
    public void redMadPatrolsTheHalfItStartsIn() {
        RedMad left = new RedMad(197, 500, 40, 60);
        left.start_x = 197;
        // A RedMad steps 1.8 a call: 197 becomes 198.8.
        left.MoveX();
        assertEquals(1, left.IndexRegion);
        assertEquals(198.8f, left.position.x, 1e-4f);
        // The next step would reach 200.6, so it is clamped to 240 - 40 = 200 and turns.
        left.MoveX();
        // the middle is its right bound: it stops flush against it and turns
        assertEquals(200f, left.position.x, 1e-4f);
        assertEquals(0, left.IndexRegion);
        assertFalse(left.isLeft());
        left.MoveX();
        assertEquals(2, left.IndexRegion);
        left.position.x = 31;
        left.MoveX();
        assertEquals(30f, left.position.x, 0f);
        assertTrue(left.isLeft());

        RedMad right = new RedMad(300, 500, 40, 60);
        right.start_x = 300;
        right.position.x = 409;
        // Started right of the middle, the limit is the right wall: 409 + 1.8 is clamped to 450 -
        // 40 = 410.
        right.MoveX();
        assertEquals(410f, right.position.x, 0f);
        right.RegionCountDown = 5;
        right.MoveX();
        assertEquals(3, right.IndexRegion);
        right.MoveY();
        // MoveY lowers a RedMad by 0.5 a call.
        assertEquals(499.5f, right.position.y, 1e-4f);
    }

    @Test
    public void candyBouncesBetweenTheWalls() {
        Candy candy = new Candy(389, 500, 60, 34);
        candy.MoveX();
        assertEquals(389.6f, candy.position.x, 1e-4f);
        candy.MoveX();
        // The candy steps 0.6 a call; 389.6 + 0.6 is clamped to 450 - 60 = 390.
        assertEquals(390f, candy.position.x, 0f);
        assertFalse(candy.isLeft());
        candy.position.x = 30.5f;
        candy.MoveX();
        // 30.5 - 0.6 = 29.9 goes below the left wall, so it is clamped to 30 and the candy turns
        // right.
        assertEquals(30f, candy.position.x, 0f);
        assertTrue(candy.isLeft());
    }

    @Test
    public void alienMovesSlowlyAndFiresOnlyWhenToldWithGaps() {
        Alien alien = new Alien(100, 400, 80, 80);
        alien.start_x = 100;
        alien.MoveX();
        alien.MoveY();
        assertEquals(101.2f, alien.position.x, 1e-4f);
        // An alien moves 1.2 across and falls 0.3 a call.
        assertEquals(399.7f, alien.position.y, 1e-4f);
        assertTrue(alien.list_laser.isEmpty());

        alien.should_shoot = true;
        alien.MoveY();
        assertEquals(1, alien.list_laser.size());
        Other laser = alien.list_laser.get(0);
        // The first laser starts 30 below the alien, which has fallen to 399.4 after its second
        // MoveY.
        assertEquals(399.4f - 30, laser.position.y, 1e-3f);
        assertEquals(75f, laser.width, 0f);

        // each laser falls 4.2 a call; the next comes once the last is more than 50 below
        alien.MoveY();
        assertEquals(399.4f - 30 - 4.2f, laser.position.y, 1e-3f);
        for (int i = 0; i < 12 && alien.list_laser.size() == 1; i++) alien.MoveY();
        assertEquals(2, alien.list_laser.size());
        assertTrue(alien.position.y - (laser.position.y + laser.heigth) > 50);

        // A laser is removed once its top falls below 0: -heigth + 1 minus 4.2 leaves it wholly
        // off screen.
        laser.position.y = -laser.heigth + 1;
        alien.MoveY();
        assertFalse(alien.list_laser.contains(laser));
    }
}

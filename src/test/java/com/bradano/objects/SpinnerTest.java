package com.bradano.objects;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import com.bradano.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpinnerTest {
    private float lastRotasi, lastStep;
    private int updates;

    private Spinner spinner;

    /** The gesture detector wants a running libGDX application. */
    @Before
    public void startTheGame() {
        Device.start();
        spinner = new Spinner(new TextureRegion[3]) {
            @Override
            public void UpdateRotasi(float rotasi, float kecepatan) {
                lastRotasi = rotasi;
                lastStep = kecepatan;
                updates++;
            }
        };
        spinner.setSize(120, 120);
    }

    /** A touch at a local point of the spinner, then a fling; returns the new speed. */
    private float fling(float x, float y, float velocityX, float velocityY) {
        ActorGestureListener gestures = (ActorGestureListener) spinner.getListeners().first();
        gestures.touchDown(null, x, y, 0, 0);
        gestures.fling(null, velocityX, velocityY, 0);
        return spinner.getRotasi();
    }

    @Test
    public void flingTurnsByWhichHalfItStartsIn() {
        // horizontal: the top half turns against the swipe, the bottom half with it
        assertEquals(-2f, fling(60, 100, 286, 10), 1e-5f);
        assertEquals(-2f, lastRotasi, 1e-5f);
        assertEquals(2f, lastStep, 1e-5f);
        assertEquals(0f, fling(60, 100, -286, 10), 1e-5f);
        assertEquals(2f, fling(60, 20, 286, -10), 1e-5f);
        assertEquals(0f, fling(60, 20, -286, -10), 1e-5f);
        // vertical: the right half turns with the swipe, the left half against it
        assertEquals(2f, fling(100, 60, 10, 286), 1e-5f);
        assertEquals(0f, fling(100, 60, 10, -286), 1e-5f);
        assertEquals(-2f, fling(20, 60, -10, 286), 1e-5f);
        assertEquals(0f, fling(20, 60, -10, -286), 1e-5f);
        assertEquals(8, updates);
    }

    @Test
    public void flingStopsOnceTheLimitIsReached() {
        spinner.setRotasi(9f);
        assertEquals(19f, fling(100, 60, 0, 1430), 1e-4f);
        assertEquals(19f, fling(100, 60, 0, 1430), 1e-4f);
        assertEquals(1, updates);
        assertEquals(9f, fling(100, 60, 0, -1430), 1e-4f);
    }

    @Test
    public void inactiveSpinnerIgnoresFlings() {
        spinner.setAktif(false);
        assertEquals(0f, fling(100, 60, 0, 1430), 0f);
        assertEquals(0, updates);
    }
}

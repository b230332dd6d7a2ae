// Stand-in for the phone (device part, tests and the start command only): starts AndroidLauncher
// under Robolectric, then does what the GL surface and the touch screen would do: creates the
// surface at 480x800, renders frames and sends touches. World y = 800 - screen y.
package com.bradano.device;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.bradano.catup.Catup;
import com.bradano.catup.HomeScreen;
import com.bradano.catup.android.AndroidLauncher;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class Device {
    public static final int WIDTH = 480, HEIGHT = 800;
    /** A frame every 16 ms, as a 60 Hz screen; libGDX takes its frame time from the clock. */
    private static final long FRAME_MS = 16;
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") && (int) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : null);

    public final AndroidLauncher activity;
    private final AndroidGraphics graphics;

    private Device(AndroidLauncher activity) {
        this.activity = activity;
        graphics = (AndroidGraphics) Gdx.graphics;
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
    }

    /** Starts AndroidLauncher and its surface; the game's create() has run when this returns. */
    public static Device start() {
        // Robolectric's MediaPlayer plays only sources it is told of: every asset lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return new Device(Robolectric.buildActivity(AndroidLauncher.class).setup().get());
    }

    public Catup game() {
        return (Catup) Gdx.app.getApplicationListener();
    }

    public Screen screen() {
        return game().getScreen();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            graphics.onDrawFrame(GL);
            sleep(FRAME_MS);
        }
    }

    /** Renders frames until done holds, for ten seconds of real time at most. */
    public void runUntil(BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) frames(1);
    }

    /** Renders intro frames until the home screen is up. */
    public void home() {
        runUntil(() -> screen() instanceof HomeScreen);
    }

    /** A tap at a world point, seen by the game in the next frame. */
    public void touch(float x, float y) {
        send(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        send(MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    /** A swipe from one world point to another over about a tenth of a second. */
    public void fling(float x, float y, float toX, float toY) {
        send(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        for (int step = 1; step <= 4; step++) {
            send(MotionEvent.ACTION_MOVE, x + (toX - x) * step / 4, y + (toY - y) * step / 4);
            sleep(25);
        }
        send(MotionEvent.ACTION_UP, toX, toY);
        frames(1);
    }

    /** Real time: Robolectric's SystemClock.sleep only moves its own clock. */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void send(int action, float x, float y) {
        View view = graphics.getView();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0));
    }
}

/*
 * Holds the shared world width, the fixed layout heights, the preference key strings and two math
 * helpers that the screens use. Each *_START height is its resting height minus 120, for example
 * 297 - 120 = 177 for the cat.
 */
package com.bradano.catup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class PixelHouse {
    public static float WIDTH_GAME = 480f;

    public static final float Y_CAT = 297f;
    public static final float Y_CAT_START = Y_CAT - 120f;

    public static final float Y_BALON = 333f;
    public static final float Y_BALON_START = Y_BALON - 120f;

    public static final float Y_LINE = 280f;
    public static final float Y_LINE_START = Y_LINE - 120;

    public static final float Y_BOX = 270f;
    public static final float Y_BOX_START = Y_BOX - 120;

    public static float WALL_SIZE = 30f;

    /**
     * Used as keys into the stored preferences, so renaming one makes values saved under the old
     * key unreadable.
     */
    public static String gameTittle = "CatUp";
    public static String highScore = "HighScore";
    public static String candyGet = "Candy";
    public static String indexBalon = "IndexBalon";
    public static String musicOn = "musicOn";

    /**
     * Rotates v in place around pivot o by angleDeg, counter-clockwise for positive angles in y-up
     * space; for example (1,0) around (0,0) by 90 becomes (0,1).
     */
    public static void RotateVector(Vector2 v, Vector2 o, float angleDeg) {
        float cos = MathUtils.cosDeg(angleDeg);
        float sin = MathUtils.sinDeg(angleDeg);
        // The old coordinates are copied first because v.x is overwritten before v.y is computed
        // from it.
        float x = v.x;
        float y = v.y;
        v.x = (x-o.x) * cos - (y-o.y) * sin + o.x;
        v.y = (x-o.x) * sin + (y-o.y) * cos + o.y;
    }

    /**
     * Returns the world height that keeps the screen's aspect ratio at the given width; a
     * 1080x1920 screen at width 480 gives 1920 / 2.25 = 853.33. It reads Gdx.graphics, so it needs
     * the application to be running.
     */
    public static float getHeigthGame(float widthGame) {
        float widthScreen = Gdx.graphics.getWidth();
        float heigthScreen = Gdx.graphics.getHeight();
        return heigthScreen / (widthScreen / widthGame);
    }
}

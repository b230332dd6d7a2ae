/*
 * Runs the balloon shop. The arrows cycle through balloon skins; an unlocked skin can be selected
 * and saved to preferences, and a locked one can be bought with candy. A candy icon bobs beside
 * the stored candy count. Two layers of clouds drift left at different speeds, behind and in front
 * of the cat, and are refilled from past the right edge. Movement, arrow pulses and the warning
 * are stepped by frame counts and fixed per-frame distances, while the cat and candy sprite
 * animations follow elapsed seconds. AssetShop supplies the textures, sounds and the preferences
 * object, and hide() frees them.
 */
package com.bradano.catup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.bradano.asset.AssetShop;

import java.util.ArrayList;
import java.util.Iterator;

public class ShopScreen implements Screen {
    private final float widthGame = PixelHouse.WIDTH_GAME;
    private float heigthGame = 800f;

    /**
     * Seconds accumulated for the cat and candy animation frames.
     */
    private float timeCat = 0f;
    /**
     * upCandy and downCandy bound the candy's bobbing, and isCandyUp is its current direction.
     */
    private float timeCandy = 0f, upCandy = 0f, downCandy = 0f;
    private boolean isCandyUp = true;

    private float scaleLeft = 1f, scaleRight = 1f;
    /**
     * Frame counters: while one is above zero its arrow draws at scale 1.2 or the warning stays
     * visible.
     */
    private int countLeftScale = 0, countRightScale = 0, countWarning = 0;
    /**
     * Index of the skin shown, into aset.balonTexture.
     */
    private int IndexBalon = 0;

    final Catup catup;
    private AssetShop aset;

    OrthographicCamera camera;
    private Vector3 touchpoint;

    private float width_cloud = 200f, heigth_cloud = 147f;
    private ArrayList<Rectangle> list_cloud_back;
    private ArrayList<Rectangle> list_cloud_front;

    // other rect
    private Rectangle rectBackToMain, rectSelect, rectBuy, rectWarning, rectCandy;
    private Rectangle rectLeft, rectRight, rectBalon;

    public ShopScreen(final Catup catup) {
        this.catup = catup;
        aset = new AssetShop();
        heigthGame = PixelHouse.getHeigthGame(widthGame);

        camera = new OrthographicCamera();
        camera.setToOrtho(false, widthGame, heigthGame);
        touchpoint = new Vector3();

        list_cloud_back = new ArrayList<Rectangle>();
        list_cloud_front = new ArrayList<Rectangle>();

        // A 178-unit square preview at x = (480 - 178) / 2 = 151, y = 362.
        rectBalon = new Rectangle((widthGame - 178f) / 2f, 362f, 178f, 178f);
        // Buy and select share y = 362 - 40 = 322 and overlap. Which one is drawn and accepted
        // depends on whether the shown skin is open, so only one responds at a time.
        rectBuy = new Rectangle((widthGame - 202f) / 2f, rectBalon.y - 40f, 202f, 50f);
        // Warning banner above the preview: y = 362 + 178 + 45 = 585.
        rectWarning = new Rectangle((widthGame - 280f) / 2f, rectBalon.y + rectBalon.getHeight() + 45f, 280f, 30f);
        rectSelect = new Rectangle((widthGame - 161f) / 2f, rectBalon.y - 40f, 161f, 50f);
        // Candy icon at y = 362 + 178 + 120 = 660.
        rectCandy = new Rectangle(40f, rectBalon.y + rectBalon.height + 120f, 100f, 56f);
        rectBackToMain = new Rectangle(widthGame - 120f, heigthGame - 120f, 80f, 80f);

        downCandy = rectCandy.y;
        // Render compares the icon's top edge with upCandy, so its bottom travels from 660 to 725
        // - 56 = 669, only 9 units.
        upCandy = rectCandy.y + 65f;

        // 80-unit arrows either side of the preview: left x = 151 - 120 = 31, right x = 151 + 178
        // + 40 = 369, both at y = 402.
        rectLeft = new Rectangle(rectBalon.x - 120f, rectBalon.y + 40f, 80f, 80f);
        rectRight = new Rectangle(rectBalon.x + rectBalon.width + 40f, rectBalon.y + 40f, 80f, 80f);

        // Opens on the saved selection, or on skin 0 if none was saved.
        IndexBalon = aset.prefs.getInteger(PixelHouse.indexBalon, 0);
    }

    @Override
    public void show() {
        // play music
        aset.themeMusic.play();

        // draw cloud
        float x_back = 20f, y_back;
        // Lays back clouds from x = 20, each 250 units after the last, while the cloud fits inside
        // 480: that gives x = 20 and 270 (270 + 200 = 470), then 520 no longer fits. Their y falls
        // between 50 and 220 - 147 = 73.
        while((x_back + width_cloud) < widthGame) {
            y_back = MathUtils.random(50f, 220 - heigth_cloud);
            Rectangle rectBack = new Rectangle(x_back, y_back, width_cloud, heigth_cloud);
            list_cloud_back.add(rectBack);
            x_back += (width_cloud + 50f);
        }

        float x_front = 20f, y_front;
        while((x_front + width_cloud) < widthGame) {
            // The integer overload of random, so front clouds start at a whole-number y from 0 to
            // 180.
            y_front = MathUtils.random(0, 180);
            Rectangle rectFront = new Rectangle(x_front, y_front, width_cloud, heigth_cloud);
            list_cloud_front.add(rectFront);
            x_front += (width_cloud + 50f);
        }
    }

    @Override
    public void render(float delta) {
        // color
        Gdx.gl.glClearColor(14f / 255f, 80f / 255f, 227f / 255f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Holds the tapped arrow at 1.2 scale for 5 frames, then returns it to normal.
        if(countLeftScale > 0) {
            scaleLeft = 1.2f;
            countLeftScale--;
        } else {
            scaleLeft = 1f;
        }
        if(countRightScale > 0) {
            scaleRight = 1.2f;
            countRightScale--;
        } else {
            scaleRight = 1f;
        }
        // The candy moves 0.3 units a frame, so each 9-unit leg takes 30 frames.
        if(isCandyUp) {
            if((rectCandy.y + rectCandy.height) < upCandy) {
                rectCandy.y += 0.3f;
            } else {
                isCandyUp = false;
            }
        } else {
            if(rectCandy.y > downCandy) {
                rectCandy.y -= 0.3f;
            } else {
                isCandyUp = true;
            }
        }

        catup.batch.begin();
        // setup BG
        catup.batch.draw(aset.bgTexture, 0f, 0f, 480f, 800f);

        // cloud back
        float need_cloud_back = widthGame;
        Rectangle rect_back;
        Iterator<Rectangle> itr_back = list_cloud_back.iterator();
        while(itr_back.hasNext()) {
            rect_back = itr_back.next();
            need_cloud_back -= (rect_back.x + rect_back.width + 40f);

            // Back clouds move 0.15 a frame and front clouds 0.6, so the two layers drift at
            // different speeds.
            rect_back.x -= 0.15f;
            // A cloud is removed only once its right edge has passed the left side of the world.
            if((rect_back.x + rect_back.width) < 0f) {
                itr_back.remove();
            } else {
                catup.batch.draw(aset.cloudTexture, rect_back.x, rect_back.y, rect_back.width, rect_back.height);
            }
        }
        if(need_cloud_back > 15f) {
            float y_back = MathUtils.random(150f, 220 - heigth_cloud);
            // New clouds start at x = 495, just off the right edge, and slide in.
            Rectangle rectBack = new Rectangle(widthGame + 15f, y_back, width_cloud, heigth_cloud);
            list_cloud_back.add(rectBack);
        }

        // back to main button
        catup.batch.draw(aset.backTexture, rectBackToMain.x, rectBackToMain.y, rectBackToMain.width, rectBackToMain.height);

        // cat drawing
        timeCat += Gdx.graphics.getDeltaTime();
        // Looping key frame picked from the elapsed seconds.
        aset.catFrame = aset.catAnimation.getKeyFrame(timeCat, true);
        catup.batch.draw(aset.lineTexture, (widthGame - 173f) / 2f + 3f, 165f, 175f, 374f);
        catup.batch.draw(aset.catFrame, (widthGame - 76f) / 2f, 225f, 76f, 79f);

        // draw box
        catup.batch.draw(aset.boxTexture, (widthGame - 161f) / 2f, 150f, 161f, 87f);
        // render balon when it bought and not bought
        if(aset.isOpenBalon(IndexBalon)) {
            catup.batch.draw(aset.balonTexture[IndexBalon], rectBalon.x, rectBalon.y, rectBalon.width, rectBalon.height);
            catup.batch.draw(aset.selectTexture, rectSelect.x, rectSelect.y, rectSelect.width, rectSelect.height);
        } else {
            catup.batch.draw(aset.lockedTexture[IndexBalon - 1], rectBalon.x, rectBalon.y, rectBalon.width, rectBalon.height);
            catup.batch.draw(aset.buyTexture, rectBuy.x, rectBuy.y, rectBuy.width, rectBuy.height);
        }

        // candy draw
        timeCandy += Gdx.graphics.getDeltaTime();
        aset.CandyFrameRegion = aset.CandyAnimation.getKeyFrame(timeCandy, true);
        catup.batch.draw(aset.CandyFrameRegion, rectCandy.x, rectCandy.y, rectCandy.width, rectCandy.height);

        // cloud front
        float need_cloud_front = widthGame;
        Rectangle rect_front;
        Iterator<Rectangle> itr_front = list_cloud_front.iterator();
        while(itr_front.hasNext()) {
            rect_front = itr_front.next();
            // Front clouds are subtracted by their right edge with no extra gap.
            need_cloud_front -= (rect_front.x + rect_front.width);

            rect_front.x -= 0.6f;
            if((rect_front.x + rect_front.width) < 0f) {
                itr_front.remove();
            } else {
                catup.batch.draw(aset.cloudTexture, rect_front.x, rect_front.y, rect_front.width, rect_front.height);
            }
        }
        if(need_cloud_front > 15f) {
            float y_front = MathUtils.random(0, 180);
            Rectangle rectFront = new Rectangle(widthGame + 15f, y_front, width_cloud, heigth_cloud);
            list_cloud_front.add(rectFront);
        }

        // render arrow
        catup.batch.draw(
                new TextureRegion(aset.directionTexture),
                rectLeft.x,
                rectLeft.y,
                rectLeft.width / 2f,
                rectLeft.height / 2f,
                rectLeft.width,
                rectLeft.height, scaleLeft, scaleLeft, 0f
        );
        catup.batch.draw(
                new TextureRegion(aset.directionTexture),
                rectRight.x,
                rectRight.y,
                rectRight.width / 2f,
                rectRight.height / 2f,
                rectRight.width,
                rectRight.height, scaleRight, scaleRight, 180f
        );
        // The count is read from preferences every frame, so a purchase shows at once. It is drawn
        // twice, the second copy one unit right and one unit down.
        aset.font.draw(
                catup.batch,
                Integer.toString(aset.prefs.getInteger(PixelHouse.candyGet, 0)),
                rectCandy.x + rectCandy.width + 15f,
                upCandy - 5f
        );
        aset.font.draw(
                catup.batch,
                Integer.toString(aset.prefs.getInteger(PixelHouse.candyGet, 0)),
                rectCandy.x + rectCandy.width + 16f,
                upCandy - 6f
        );
        // Shows the warning for 40 frames after a failed purchase.
        if(countWarning > 0) {
            countWarning--;
            catup.batch.draw(aset.warningTexture, rectWarning.x, rectWarning.y, rectWarning.width, rectWarning.height);
        }

        catup.batch.end();

        // is click
        if (Gdx.input.justTouched()) {
            camera.unproject(touchpoint.set(Gdx.input.getX(), Gdx.input.getY(), 0f));
            if (rectLeft.contains(touchpoint.x, touchpoint.y)) {
                // left button
                aset.clickSound.play();
                countLeftScale = 5;
                // Left from skin 0 wraps to the last skin.
                if(IndexBalon > 0) {
                    IndexBalon--;
                } else {
                    IndexBalon = aset.balonTexture.length - 1;
                }
            } else if (rectRight.contains(touchpoint.x, touchpoint.y)) {
                // right button
                aset.clickSound.play();
                countRightScale = 5;
                // Right from the last skin wraps to skin 0.
                if(IndexBalon < (aset.balonTexture.length - 1)) {
                    IndexBalon++;
                } else {
                    IndexBalon = 0;
                }
            } else if (rectBackToMain.contains(touchpoint.x, touchpoint.y)) {
                // this for main menu button
                aset.clickSound.play();
                catup.setScreen(new HomeScreen(catup));
                // Shop assets are released by hide() as the home screen is set, and a new
                // HomeScreen is built each time.
                dispose();
            } else if(rectSelect.contains(touchpoint.x, touchpoint.y) && aset.isOpenBalon(IndexBalon)) {
                aset.meongSound.play();
                // save the selected balon
                aset.prefs.putInteger(PixelHouse.indexBalon, IndexBalon);
                // flush() writes the changed preference to storage; without it the change may not
                // outlive the session.
                aset.prefs.flush();
            } else if(rectBuy.contains(touchpoint.x, touchpoint.y) && !aset.isOpenBalon(IndexBalon)) {
                // this for buy button
                if(aset.prefs.getInteger(PixelHouse.candyGet, 0) < 50) {
                    // warning sound
                    aset.warningSound.play();
                    countWarning = 40;
                } else {
                    // unlock the balon
                    aset.buyBalon(IndexBalon);
                    aset.coinSound.play();
                }
            }
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Frees the shop assets. The screen is not reused after this, because each entry into the
        // shop builds a new ShopScreen.
        aset.dispose();
    }

    @Override
    public void dispose() {
        // hide() releases the assets, once, whether the screen changes or the game closes.
    }
}

/*
 * Draws the title screen and routes taps to the game, the shop, a credits overlay, a rate prompt
 * or app exit. The constructor builds every button rectangle once, and render() both draws
 * textures at those rectangles and hit-tests the touch against them, so moving a rectangle moves
 * its image and its tap area together. The isHome flag switches between the button menu and the
 * credits overlay. While the overlay shows, a tap only closes it. Music starts in show() and the
 * assets are freed in hide().
 */
package com.bradano.catup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.bradano.asset.AssetHome;

public class HomeScreen implements Screen {
    /**
     * The world is always 480 units wide; the 800 below is only a default until the constructor
     * replaces it with a height matching the screen's aspect ratio.
     */
    private final float widthGame = PixelHouse.WIDTH_GAME;
    private float heigthGame = 800f;

    final Catup catup;
    private AssetHome aset;

    OrthographicCamera camera;
    private Vector3 touchpoint;

    private final float PlaySize = 90f;
    private final float iconSize = 70f;
    /**
     * Bottom edge of the 480x480 background square, centred vertically; on a 1080x1920 screen the
     * height is 853.33, so centerY = (853.33 - 480) / 2 = 186.67.
     */
    private float centerY;

    // all rect
    private Rectangle PlayRect, ShopRect, CreditRect, CreditThanksRect, rateRect, exitRect;

    // other
    private boolean isHome = true;

    public HomeScreen(final Catup catup) {
        // initial game
        this.catup = catup;
        aset = new AssetHome();
        heigthGame = PixelHouse.getHeigthGame(widthGame);

        // initial camera
        camera = new OrthographicCamera();
        camera.setToOrtho(false, widthGame, heigthGame);
        touchpoint = new Vector3();

        // initial home bg
        centerY = (heigthGame - widthGame) / 2f;

        // initial button rect
        PlayRect = new Rectangle((widthGame - PlaySize) / 2f, centerY, PlaySize, PlaySize);
        // Shop and credit icons sit 150 units above the bottom of the play button, the credit icon
        // at x = 480 - 100 = 380.
        ShopRect = new Rectangle(30f, PlayRect.y + 150f, iconSize, iconSize);
        CreditRect = new Rectangle(widthGame - 100f, PlayRect.y + 150f, iconSize, iconSize);
        // A 400x274 panel centred on the world: x = (480 - 400) / 2 = 40 and y = half the height
        // minus half of 274.
        CreditThanksRect = new Rectangle((widthGame - 400f) / 2f, (heigthGame / 2f) - 137f, 400f, 274f);
        // Placed under the credit icon: y = credit.y - 70 - 30, which is 50 units above the play
        // button's bottom, at x = 360.
        rateRect = new Rectangle(widthGame - 120f, CreditRect.y - CreditRect.height - 30f, iconSize, iconSize);
        // Top-right corner, 80 units in from both edges.
        exitRect = new Rectangle(widthGame - 80f, heigthGame - 80f, iconSize, iconSize);
    }

    @Override
    public void show() {
        // background music
        aset.HomeMusic.play();
    }

    @Override
    public void render(float delta) {
        // color
        Gdx.gl.glClearColor(5f / 255f, 22f / 255f, 89f / 255f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        // Makes the batch draw in world units from the camera rather than raw pixels.
        catup.batch.setProjectionMatrix(camera.combined);
        catup.batch.begin();

        // home bg draw
        catup.batch.draw(aset.HomeTexture, 0f, centerY, 480f, 480f);

        // button draw
        catup.batch.draw(aset.PlayTexture, PlayRect.x, PlayRect.y, PlaySize, PlaySize);
        catup.batch.draw(aset.ShopTexture, ShopRect.x, ShopRect.y, ShopRect.width, ShopRect.height);
        catup.batch.draw(aset.CreditTexture, CreditRect.x, CreditRect.y, CreditRect.width, CreditRect.height);
        catup.batch.draw(aset.exitTexture, exitRect.x, exitRect.y, exitRect.width, exitRect.height);


        // Drawn after the buttons so the overlay covers them.
        if(!isHome) {
            catup.batch.draw(aset.CreditThanksTexture, CreditThanksRect.x, CreditThanksRect.y, CreditThanksRect.width, CreditThanksRect.height);
        }
        // The rate icon is drawn, and accepted as a tap below, only when catup.isShowRate is set.
        if(catup.isShowRate) catup.batch.draw(aset.rateTexture, rateRect.x, rateRect.y, rateRect.width, rateRect.height);


        catup.batch.end();

        // is click
        if (Gdx.input.justTouched()) {
            // Turns screen pixels (y pointing down) into world coordinates (y pointing up) so they
            // can be compared with the rectangles.
            camera.unproject(touchpoint.set(Gdx.input.getX(), Gdx.input.getY(), 0f));
            // The else-if chain handles at most one button per tap; the first rectangle that
            // contains the point wins.
            if(isHome) {
                if (PlayRect.contains(touchpoint.x, touchpoint.y)) {
                    // for play game
                    aset.ClickSound.play();
                    catup.setScreen(new GameScreen(catup));
                    // Home assets are released by hide() as the next screen is set. Returning here
                    // always builds a new HomeScreen.
                    dispose();
                } else if (ShopRect.contains(touchpoint.x, touchpoint.y)) {
                    // for shop
                    aset.ClickSound.play();
                    catup.setScreen(new ShopScreen(catup));
                    dispose();
                } else if (CreditRect.contains(touchpoint.x, touchpoint.y)) {
                    // for credit and thanks
                    aset.ClickSound.play();
                    // The overlay appears from the next frame; this same tap cannot close it
                    // because justTouched() is read once per frame.
                    isHome = false;
                } else if (rateRect.contains(touchpoint.x, touchpoint.y) && catup.isShowRate) {
                    // for rate app
                    catup.rateApp();
                } else if (exitRect.contains(touchpoint.x, touchpoint.y)) {
                    // for exit app
                    Gdx.app.exit();
                }
            } else { // not home
                // Any tap closes the overlay, even one over a button, and that button's action is
                // not run.
                isHome = true;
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
        // Frees the AssetHome resources. The screen cannot draw again after this, which is why
        // each trip back to the menu builds a new HomeScreen.
        aset.Dispose();
    }

    @Override
    public void dispose() {
        // hide() releases the assets, once, whether the screen changes or the game closes.
    }
}

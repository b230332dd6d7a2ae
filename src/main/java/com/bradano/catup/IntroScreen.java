/*
 * Shows a centred logo for a fixed number of rendered frames, then switches to the home screen and
 * frees its own assets. The length is counted in frames, not seconds, so it depends on frame rate:
 * the 80 frames last about 1.3 seconds at 60 fps.
 */
package com.bradano.catup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.bradano.asset.AssetIntro;

public class IntroScreen implements Screen {
    private final float widthGame = PixelHouse.WIDTH_GAME;
    private float heigthGame = 800f;

    final Catup catup;
    private int countIntro;
    private AssetIntro aset;

    OrthographicCamera camera;

    public IntroScreen(final Catup catup) {
        this.catup = catup;
        // intro duration in frames
        countIntro = 80;

        heigthGame = PixelHouse.getHeigthGame(widthGame);
        camera = new OrthographicCamera();
        camera.setToOrtho(false, widthGame, heigthGame);

        aset = new AssetIntro();
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // color
        Gdx.gl.glClearColor(41f / 255f, 43f / 255f, 41f / 255f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        catup.batch.setProjectionMatrix(camera.combined);
        catup.batch.begin();
        // logo image position
        if(countIntro > 0) {
            countIntro--;
            // Centres the 440x477 logo: x = (480 - 440) / 2 = 20, and on an 853.33-unit-high world
            // y = (853.33 - 477) / 2 = 188.17.
            float centerX = (widthGame - 440f) / 2f;
            float centerY = (heigthGame - 477f) / 2f;
            catup.batch.draw(aset.bradanoTexture, centerX, centerY, 440f, 477f);
        } else {
            // render next screen to HomeScreen
            catup.setScreen(new HomeScreen(catup));
            // The begin/end pair around this block still closes the batch on this last frame, when
            // nothing is drawn.
            dispose();
        }
        catup.batch.end();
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

    }

    @Override
    public void dispose() {
        // Called from render() once the frame count runs out, after the home screen has been set.
        aset.dispose();
    }
}

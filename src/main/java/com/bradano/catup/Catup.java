package com.bradano.catup;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The game object AndroidLauncher hands to libGDX. It opens the intro screen; the launcher
 * overrides showAd and rateApp.
 */
public class Catup extends Game {
    public SpriteBatch batch;
    /**
     * Shows the rate button on the home screen.
     */
    public boolean isShowRate = true;

    @Override
    public void create() {
        batch = new SpriteBatch();
        setScreen(new IntroScreen(this));
    }

    public void showAd() {
    }

    public void rateApp() {
    }
}

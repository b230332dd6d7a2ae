/*
 * Holds the single intro-screen texture, loaded on construction and freed by dispose.
 */
package com.bradano.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class AssetIntro {
    public Texture bradanoTexture;

    public AssetIntro() {
        bradanoTexture = new Texture(Gdx.files.internal("gfx/bradano.png"));
    }

    public void dispose() {
        bradanoTexture.dispose();
    }
}

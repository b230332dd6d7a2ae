/*
 * Loads the home screen's seven textures, one click sound and a looping music track in the
 * constructor, so every field is ready as soon as an instance exists. Dispose releases each of
 * those nine resources, after which none of the fields may be drawn or played.
 */
package com.bradano.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

public class AssetHome {

    public Texture HomeTexture;
    public Texture PlayTexture;
    public Texture CreditTexture;
    public Texture CreditThanksTexture;
    public Texture ShopTexture;
    public Texture rateTexture;
    public Texture exitTexture;
    public Sound ClickSound;
    public Music HomeMusic;

    public AssetHome() {
        HomeTexture = new Texture(Gdx.files.internal("gfx/catup.png"));
        PlayTexture = new Texture(Gdx.files.internal("gfx/play.png"));
        CreditTexture = new Texture(Gdx.files.internal("gfx/credit.png"));
        CreditThanksTexture = new Texture(Gdx.files.internal("gfx/credit_thanks.png"));
        ShopTexture = new Texture(Gdx.files.internal("gfx/shop.png"));
        rateTexture = new Texture(Gdx.files.internal("gfx/rate.png"));
        exitTexture = new Texture(Gdx.files.internal("gfx/exit.png"));
        ClickSound = Gdx.audio.newSound(Gdx.files.internal("mfx/click.wav"));
        HomeMusic = Gdx.audio.newMusic(Gdx.files.internal("mfx/Gentle-Closure.mp3"));
        // Looping is set once here, so callers only need to start and stop the track.
        HomeMusic.setLooping(true);
    }

    /**
     * Order does not matter here, since none of these resources shares a texture or file handle
     * with another.
     */
    public void Dispose() {
        HomeTexture.dispose();
        PlayTexture.dispose();
        CreditTexture.dispose();
        CreditThanksTexture.dispose();
        ShopTexture.dispose();
        ClickSound.dispose();
        HomeMusic.dispose();
        rateTexture.dispose();
        exitTexture.dispose();
    }
}

/*
 * Loads the shop screen's artwork, balloon previews, sounds and fonts in the constructor and ties
 * them to the saved preferences that record which balloons are owned and how many candies remain.
 * isOpenBalon reads ownership and buyBalon writes it while charging candies, both through the same
 * preferences store from which AssetManager reads the chosen balloon. Every resource here is a
 * separate instance from the gameplay assets, even when it comes from the same file, so each class
 * disposes its own.
 */
package com.bradano.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.bradano.catup.PixelHouse;

public class AssetShop {
    public Texture groundTexture;
    public Texture bgTexture;
    public Texture boxTexture;

    public TextureRegion catFrame;
    private Texture catTexture;
    public TextureRegion[] catRegion;
    public Animation<TextureRegion> catAnimation;

    public Texture lineTexture;

    public Texture[] balonTexture;
    public Texture[] lockedTexture;

    public Texture cloudTexture;

    public Texture directionTexture;
    public TextureRegion CandyFrameRegion;
    private Texture CandyTexture;
    public TextureRegion[] CandyRegion;
    public Animation<TextureRegion> CandyAnimation;

    public Texture buyTexture;
    public Texture selectTexture;
    public Texture warningTexture;
    public Texture backTexture;

    public Sound meongSound;
    public Sound clickSound;
    public Sound coinSound;
    public Sound warningSound;
    public Music themeMusic;

    public BitmapFont font;
    public BitmapFont shadow;

    public Preferences prefs;

    public AssetShop() {
        groundTexture = new Texture(Gdx.files.internal("gfx/ground.png"));
        bgTexture = new Texture(Gdx.files.internal("gfx/shop_bg.png"));
        boxTexture = new Texture(Gdx.files.internal("gfx/box_bottom.png"));

        catTexture = new Texture(Gdx.files.internal("gfx/cat_frame.png"));
        TextureRegion[][] tmp_cat = TextureRegion.split(catTexture, catTexture.getWidth() / 2, catTexture.getHeight());
        catRegion = new TextureRegion[2];
        catRegion[0] = tmp_cat[0][0];
        catRegion[1] = tmp_cat[0][1];
        // Each cat frame shows for 0.8 seconds, a slower cycle than the candy's 0.1 seconds.
        catAnimation = new Animation<>(0.8f, catRegion);

        lineTexture = new Texture(Gdx.files.internal("gfx/line.png"));

        // Ten balloon images load from files 1 to 10, so balonTexture[i] is file i+1.png, matching
        // the index+1 naming AssetManager uses for the selected balloon.
        int balon_length = 10;
        balonTexture = new Texture[balon_length];
        for(int i=0;i<balon_length;i++){
            balonTexture[i] = new Texture(Gdx.files.internal("gfx/balon/" + (i+1) + ".png"));
        }

        // Nine locked images start at file 2 because balloon 0 always counts as open;
        // lockedTexture[i] is therefore the locked form of balonTexture[i+1], so lockedTexture[0]
        // is 2_locked.png.
        int locked_size = 9;
        lockedTexture = new Texture[locked_size];
        for(int i=0;i<locked_size;i++){
            lockedTexture[i] = new Texture(Gdx.files.internal("gfx/balon/" + (i+2) + "_locked.png"));
        }

        cloudTexture = new Texture(Gdx.files.internal("gfx/cloud.png"));

        directionTexture = new Texture(Gdx.files.internal("gfx/direction.png"));

        CandyTexture = new Texture(Gdx.files.internal("gfx/candy.png"));
        TextureRegion[][] tmp_candy = TextureRegion.split(CandyTexture, CandyTexture.getWidth() / 2, CandyTexture.getHeight());
        CandyRegion = new TextureRegion[2];
        CandyRegion[0] = tmp_candy[0][0];
        CandyRegion[1] = tmp_candy[0][1];
        CandyAnimation = new Animation<>(0.1f, CandyRegion);

        buyTexture = new Texture(Gdx.files.internal("gfx/buy.png"));
        selectTexture = new Texture(Gdx.files.internal("gfx/select.png"));
        warningTexture = new Texture(Gdx.files.internal("gfx/not_enough.png"));
        backTexture = new Texture(Gdx.files.internal("gfx/back.png"));

        meongSound = Gdx.audio.newSound(Gdx.files.internal("mfx/meong.mp3"));
        clickSound = Gdx.audio.newSound(Gdx.files.internal("mfx/click.wav"));
        coinSound = Gdx.audio.newSound(Gdx.files.internal("mfx/coin.ogg"));
        warningSound = Gdx.audio.newSound(Gdx.files.internal("mfx/warning.mp3"));
        themeMusic = Gdx.audio.newMusic(Gdx.files.internal("mfx/Gentle-Closure.mp3"));
        themeMusic.setLooping(true);

        font = new BitmapFont(Gdx.files.internal("font/text.fnt"));
        font.getData().setScale(0.8f);
        shadow = new BitmapFont(Gdx.files.internal("font/shadow.fnt"));
        shadow.getData().setScale(0.8f);

        // Set last, so isOpenBalon and buyBalon work only on a fully built instance.
        prefs = Gdx.app.getPreferences(PixelHouse.gameTittle);
    }

    /**
     * Looks up the key balon_<index>, for example balon_3, defaulting to false; index 0 counts as
     * owned even with no saved key.
     */
    public boolean isOpenBalon(int index_balon){
        return prefs.getBoolean("balon_" + index_balon, false) || index_balon == 0;
    }

    public void buyBalon(int index_balon){
        // Ownership is written before the charge, and both changes persist together on the flush
        // below.
        prefs.putBoolean("balon_" + index_balon, true);

        // The price is a fixed 50 candies with no balance check here: a stored 120 becomes 70, and
        // a stored 30 becomes -20.
        int candy_get = prefs.getInteger(PixelHouse.candyGet, 0);
        prefs.putInteger(PixelHouse.candyGet, candy_get - 50);
        // Preferences changes are persisted only once flushed.
        prefs.flush();
    }

    public void dispose() {
        groundTexture.dispose();
        bgTexture.dispose();
        boxTexture.dispose();
        catTexture.dispose();
        lineTexture.dispose();
        cloudTexture.dispose();
        CandyTexture.dispose();
        directionTexture.dispose();

        // The loops use the arrays' lengths, so they follow any change to the counts set in the
        // constructor.
        for(int i=0;i<balonTexture.length;i++){
            balonTexture[i].dispose();
        }

        for(int i=0;i<lockedTexture.length;i++){
            lockedTexture[i].dispose();
        }

        buyTexture.dispose();
        selectTexture.dispose();
        warningTexture.dispose();
        backTexture.dispose();

        meongSound.dispose();
        clickSound.dispose();
        coinSound.dispose();
        warningSound.dispose();
        themeMusic.dispose();

        font.dispose();
        shadow.dispose();
    }
}

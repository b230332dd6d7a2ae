/*
 * Loads every texture, sprite-sheet frame, animation, sound, music track and font the gameplay
 * screen uses, all inside the constructor, and exposes them as public fields. Sprite sheets are
 * cut with TextureRegion.split, so many regions share one backing texture, and dispose releases
 * only those backing textures. The balloon image is chosen from the saved preferences at
 * construction time, so a new selection shows only in an instance built afterwards. Once dispose
 * has run, regions, animations and fonts from this instance are no longer usable.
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

public class AssetManager {

    /**
     * Initialised as a field, so it is already set when the constructor body reads the balloon
     * index below.
     */
    public Preferences prefs = Gdx.app.getPreferences(PixelHouse.gameTittle);

    public Texture GroundTexture;
    public TextureRegion BoxRegion;
    /**
     * Kept private because only dispose needs it; the drawable frames are the CatRegion entries
     * that point into it.
     */
    private Texture CatTexture;
    public TextureRegion[] CatRegion;
    public TextureRegion LineRegion;
    public TextureRegion BalonRegion;
    public TextureRegion KipasRegion;
    public Texture BalokTexture;


    private Texture SmileyTexture;
    public TextureRegion[] SmileyTiledRegion;

    private Texture SpikeTexture;
    public TextureRegion SpikeLeftRegion;
    public TextureRegion SpikeRightRegion;

    public Texture CloudTexture;

    private Texture RedMadTexture;
    public TextureRegion[] RedMadRegion;

    private Texture CandyTexture;
    public TextureRegion[] CandyRegion;
    public TextureRegion CandyFrameRegion;
    public Animation<TextureRegion> CandyAnimation;
    private Texture AlienTexture;
    public TextureRegion[] AlienRegion;
    public TextureRegion AlienFrameRegion;
    public Animation<TextureRegion> AlienAnimation;
    private Texture AlienTexture2;
    public TextureRegion[] AlienRegion2;
    public TextureRegion AlienFrameRegion2;
    public Animation<TextureRegion> AlienAnimation2;
    public Texture LaserTexture;

    private Texture StarTexture;
    public TextureRegion[] StarRegion;
    public TextureRegion StarFrameRegion;
    public Animation<TextureRegion> StarAnimation;

    private Texture PauseTexture;
    public TextureRegion[] PauseRegion;

    private Texture MusicTexture;
    public TextureRegion[] MusicRegion;

    private Texture MenuTexture;
    public TextureRegion ResumeRegion;
    public TextureRegion TanyaRegion;
    public TextureRegion RestartRegion;
    public TextureRegion MainRegion;
    public TextureRegion QuitRegion;
    public TextureRegion YesRegion;
    public TextureRegion NoRegion;

    public Sound PopupSound;
    public Sound MeongSound;
    public Sound BoingSound;
    public Sound CoinSound;
    public Music BackgroundMusic;

    public BitmapFont font;
    public BitmapFont shadow;

    public AssetManager() {
        GroundTexture = new Texture(Gdx.files.internal("gfx/ground.png"));

        // The texture created inline is reachable only through BoxRegion, which is why dispose
        // frees it with getTexture(); the same holds for LineRegion, BalonRegion and KipasRegion.
        BoxRegion = new TextureRegion(new Texture(Gdx.files.internal("gfx/box_bottom.png")));

        CatTexture = new Texture(Gdx.files.internal("gfx/cat_frame.png"));
        // Half the width and the full height give a 1x2 grid, so row 0 holds the left and right
        // frames; integer division means a 201-pixel-wide sheet yields two 100-pixel frames and
        // drops the last column.
        TextureRegion[][] tmp_cat = TextureRegion.split(CatTexture, CatTexture.getWidth() / 2, CatTexture.getHeight());
        CatRegion = new TextureRegion[2];
        CatRegion[0] = tmp_cat[0][0];
        CatRegion[1] = tmp_cat[0][1];

        LineRegion = new TextureRegion(new Texture(Gdx.files.internal("gfx/line.png")));

        // The stored index is zero-based while the files are numbered from 1: with no saved value
        // the default 0 loads gfx/balon/1.png, and a saved 4 loads 5.png, the same file AssetShop
        // keeps in balonTexture at that index.
        int index_balon = prefs.getInteger(PixelHouse.indexBalon, 0) + 1;
        BalonRegion = new TextureRegion(new Texture(Gdx.files.internal("gfx/balon/" + index_balon + ".png")));
        KipasRegion = new TextureRegion(new Texture(Gdx.files.internal("gfx/baling.png")));
        BalokTexture = new Texture(Gdx.files.internal("gfx/balok.png"), false);

        SmileyTexture = new Texture(Gdx.files.internal("gfx/smiley_frame.png"), false);
        // Three equal columns in one row, kept left to right in SmileyTiledRegion.
        TextureRegion[][] tmp_smiley = TextureRegion.split(SmileyTexture, SmileyTexture.getWidth() / 3, SmileyTexture.getHeight());
        SmileyTiledRegion = new TextureRegion[3];
        SmileyTiledRegion[0] = tmp_smiley[0][0];
        SmileyTiledRegion[1] = tmp_smiley[0][1];
        SmileyTiledRegion[2] = tmp_smiley[0][2];

        SpikeTexture = new Texture(Gdx.files.internal("gfx/spike.png"));
        SpikeLeftRegion = new TextureRegion(SpikeTexture);
        // Copies the left region and mirrors it horizontally, so both spikes share SpikeTexture
        // and need no separate disposal.
        SpikeRightRegion = new TextureRegion(SpikeLeftRegion);
        SpikeRightRegion.flip(true, false);

        CloudTexture = new Texture(Gdx.files.internal("gfx/cloud.png"), false);

        RedMadTexture = new Texture(Gdx.files.internal("gfx/redmad.png"));
        // Halving both width and height gives a 2x2 grid; frames are stored row by row, so indices
        // 0 and 1 are the top pair and 2 and 3 the bottom pair.
        TextureRegion[][] tmp_redmad = TextureRegion.split(RedMadTexture, RedMadTexture.getWidth() / 2, RedMadTexture.getHeight() / 2);
        RedMadRegion = new TextureRegion[4];
        RedMadRegion[0] = tmp_redmad[0][0];
        RedMadRegion[1] = tmp_redmad[0][1];
        RedMadRegion[2] = tmp_redmad[1][0];
        RedMadRegion[3] = tmp_redmad[1][1];

        CandyTexture = new Texture(Gdx.files.internal("gfx/candy.png"));
        TextureRegion[][] tmp_candy = TextureRegion.split(CandyTexture, CandyTexture.getWidth() / 2, CandyTexture.getHeight());
        CandyRegion = new TextureRegion[2];
        CandyRegion[0] = tmp_candy[0][0];
        CandyRegion[1] = tmp_candy[0][1];
        // Each frame lasts 0.1 seconds, so when looped the two-frame candy cycles every 0.2
        // seconds; the aliens and star below use 0.6 seconds per frame, a 1.2-second cycle.
        CandyAnimation = new Animation<>(0.1f, CandyRegion);

        AlienTexture = new Texture(Gdx.files.internal("gfx/alien.png"));
        TextureRegion[][] tmp_alien = TextureRegion.split(AlienTexture, AlienTexture.getWidth() / 2, AlienTexture.getHeight());
        AlienRegion = new TextureRegion[2];
        AlienRegion[0] = tmp_alien[0][0];
        AlienRegion[1] = tmp_alien[0][1];
        AlienAnimation = new Animation<>(0.6f, AlienRegion);

        AlienTexture2 = new Texture(Gdx.files.internal("gfx/alien2.png"));
        TextureRegion[][] tmp_alien2 = TextureRegion.split(AlienTexture2, AlienTexture2.getWidth() / 2, AlienTexture2.getHeight());
        AlienRegion2 = new TextureRegion[2];
        AlienRegion2[0] = tmp_alien2[0][0];
        AlienRegion2[1] = tmp_alien2[0][1];
        AlienAnimation2 = new Animation<>(0.6f, AlienRegion2);

        LaserTexture = new Texture(Gdx.files.internal("gfx/laser.png"));

        StarTexture = new Texture(Gdx.files.internal("gfx/star.png"));
        TextureRegion[][] tmp_star = TextureRegion.split(StarTexture, StarTexture.getWidth() / 2, StarTexture.getHeight());
        StarRegion = new TextureRegion[2];
        StarRegion[0] = tmp_star[0][0];
        StarRegion[1] = tmp_star[0][1];
        StarAnimation = new Animation<>(0.6f, StarRegion);

        PauseTexture = new Texture(Gdx.files.internal("gfx/pause.png"));
        // These two sheets get no Animation, so the frame shown is picked by indexing the array.
        TextureRegion[][] tmp_pause = TextureRegion.split(PauseTexture, PauseTexture.getWidth() / 2, PauseTexture.getHeight());
        PauseRegion = new TextureRegion[2];
        PauseRegion[0] = tmp_pause[0][0];
        PauseRegion[1] = tmp_pause[0][1];

        MusicTexture = new Texture(Gdx.files.internal("gfx/music.png"));
        TextureRegion[][] tmp_music = TextureRegion.split(MusicTexture, MusicTexture.getWidth() / 2, MusicTexture.getHeight());
        MusicRegion = new TextureRegion[2];
        MusicRegion[0] = tmp_music[0][0];
        MusicRegion[1] = tmp_music[0][1];

        MenuTexture = new Texture(Gdx.files.internal("gfx/menu.png"));
        // Menu items are fixed pixel rectangles on menu.png in 80-pixel rows at y 0, 80, 160 and
        // 240; the row at y 240 holds three pieces side by side at x 0–165, 165–310 and 320–430,
        // so changing the image layout means updating these coordinates.
        ResumeRegion = new TextureRegion(MenuTexture, 0, 0, 310, 80);
        TanyaRegion = new TextureRegion(MenuTexture, 310, 0, 50, 80);
        RestartRegion = new TextureRegion(MenuTexture, 0, 80, 330, 80);
        MainRegion = new TextureRegion(MenuTexture, 0, 160, 440, 80);
        QuitRegion = new TextureRegion(MenuTexture, 0, 240, 165, 80);
        YesRegion = new TextureRegion(MenuTexture, 165, 240, 145, 80);
        NoRegion = new TextureRegion(MenuTexture, 320, 240, 110, 80);

        PopupSound = Gdx.audio.newSound(Gdx.files.internal("mfx/blop.ogg"));
        MeongSound = Gdx.audio.newSound(Gdx.files.internal("mfx/meong.mp3"));
        BoingSound = Gdx.audio.newSound(Gdx.files.internal("mfx/boing.wav"));
        CoinSound = Gdx.audio.newSound(Gdx.files.internal("mfx/coin.ogg"));
        BackgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("mfx/music.mp3"));
        // Looping and a 0.6 volume are set once here rather than on each play.
        BackgroundMusic.setLooping(true);
        BackgroundMusic.setVolume(0.6f);

        font = new BitmapFont(Gdx.files.internal("font/text.fnt"));
        // Both fonts use the same 0.6 scale, so glyphs from the text and shadow fonts stay the
        // same size.
        font.getData().setScale(0.6f);

        shadow = new BitmapFont(Gdx.files.internal("font/shadow.fnt"));
        shadow.getData().setScale(0.6f);
    }

    /**
     * Frees each texture, sound, music track and font created in the constructor once; split
     * frames, the flipped spike, menu regions and animations hold no resources of their own and
     * become invalid here.
     */
    public void dispose() {
        GroundTexture.dispose();
        // These four textures have no field of their own, so they are reached through their
        // regions.
        BoxRegion.getTexture().dispose();
        KipasRegion.getTexture().dispose();
        SmileyTexture.dispose();
        CatTexture.dispose();
        LineRegion.getTexture().dispose();
        BalonRegion.getTexture().dispose();
        BalokTexture.dispose();
        SpikeTexture.dispose();
        CloudTexture.dispose();
        RedMadTexture.dispose();
        CandyTexture.dispose();
        AlienTexture.dispose();
        AlienTexture2.dispose();
        LaserTexture.dispose();
        StarTexture.dispose();
        PauseTexture.dispose();
        MusicTexture.dispose();
        MenuTexture.dispose();
        PopupSound.dispose();
        MeongSound.dispose();
        BoingSound.dispose();
        CoinSound.dispose();
        BackgroundMusic.dispose();
        font.dispose();
        shadow.dispose();
    }

}

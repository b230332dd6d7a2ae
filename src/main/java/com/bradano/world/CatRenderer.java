/*
 * Drives the scrolling play screen one frame at a time. Render moves the background and game
 * objects down, lets each object move and test collisions through the shared world, grows the side
 * walls, and spawns spikes, clouds or stars, candy and enemies from a distance counter. It also
 * counts meters and draws the score overlay and the pause and music buttons. Once the world state
 * is DEAD, renderDead plays the balloon pop and fall, stores the candy total and high score in
 * preferences, and opens the dead menu. setRectMenu lays out the button rectangles for a menu
 * state and renderMenu draws them, so setRectMenu must run for a state before renderMenu shows it.
 * Object lists, assets, preferences and the game and menu states live in the shared world; this
 * class keeps the speeds, counters and layout.
 */
package com.bradano.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.bradano.catup.GameState;
import com.bradano.catup.MenuState;
import com.bradano.catup.PixelHouse;
import com.bradano.others.Alien;
import com.bradano.others.Alien2;
import com.bradano.others.Candy;
import com.bradano.others.Cloud;
import com.bradano.others.Other;
import com.bradano.others.RedMad;
import com.bradano.others.Spike;
import com.bradano.others.Star;
import com.bradano.others.TypeOther;

import java.util.Iterator;

public class CatRenderer {
    
    /**
     * SPEED_UP is the per-frame scroll of game objects and is rewritten every frame by Render.
     * START_CHALLENGE is fixed at 900 from the starting 1.5; it is the distance count at which
     * spikes and the first candy begin.
     */
    private float SPEED_UP = 1.5f, START_CHALLENGE = SPEED_UP * 600;
    /**
     * Scrolled distance per meter, fixed at 600 from the initial speed, so at 1.5 per frame one
     * meter takes 400 running frames.
     */
    private final float METER_UNIT = SPEED_UP * 400;
    /**
     * SPEED_COUNT is the total distance scrolled while running. GAP_SPIKE and GAP_BG count down
     * the distance to the next spike roll and background roll. SPEED_BG is the slower per-frame
     * scroll of the background.
     */
    private float SPEED_COUNT = 0, GAP_SPIKE = 15, GAP_BG = 130, SPEED_BG = 1.2f;
    public float METER_UP = 0;
    /**
     * scale_balon is the balloon's scale in the death animation and starts at 1.
     */
    private float widthGame, heigthGame, scale_balon = 1;
    /**
     * Frames of falling after the balloon pops; the dead menu opens and the scores are saved when
     * it reaches 12.
     */
    private int count_meong_death = 0;
    /**
     * When isPlay is false, object movement, counting and music stop. isMusic picks the music icon
     * and whether background music plays.
     */
    public boolean isPlay = true, isMusic = true;
    /**
     * Touch areas for the buttons. The menu rectangles are rebuilt by setRectMenu and stay null
     * until it runs for their state.
     */
    public Rectangle yesRect, noRect, restartRect, quitRect, mainmenuRect, PauseRect, MusicRect, tanyaRect, resumeRect;
    /**
     * Text for the dead menu, set once the fall ends.
     */
    public String HighScoreLabel;
    private CatWorld catworld;
    SpriteBatch batch;
    
    public CatRenderer(float widthGame, float heigthGame, CatWorld catworld, SpriteBatch batch) {
        
        this.widthGame = widthGame;
        this.heigthGame = heigthGame;
        this.catworld = catworld;
        this.batch = batch;

        // The pause button sits at the left edge, 50 square, with its top edge 30 below the screen
        // top; the music button sits 60 lower.
        PauseRect = new Rectangle(0 ,heigthGame - 50 - 30,
                50, 50);
        MusicRect = new Rectangle(0 ,heigthGame - 50 - 90,
                50, 50);
        
        // Music defaults to on when no preference is stored.
        isMusic = catworld.aset.prefs.getBoolean(PixelHouse.musicOn, true);
        
    }

    /**
     * Scrolls, spawns and draws one frame. Speeds are 1.5 and 1.2 only after start, before death
     * and while playing, otherwise 0.
     */
    public void Render() {
        // Speeds are set before anything moves, so pausing or dying stops the scroll on that same
        // frame.
        if (catworld.GAME_STATE != GameState.START && catworld.GAME_STATE != GameState.DEAD && isPlay) {
            SPEED_UP = 1.5f;
            SPEED_BG = 1.2f;
        } else {
            SPEED_UP = 0;
            SPEED_BG = 0;
        }
        batch.begin();
        // Background objects move at the slower background speed and are dropped once their top
        // edge is below the screen bottom, yet they are still drawn on that last frame.
        Iterator<Other> itr_bg = catworld.ListBackground.iterator();
        while (itr_bg.hasNext()) {
            Other bg = itr_bg.next();
            bg.position.y -= SPEED_BG;
            if (bg.position.y + bg.heigth < 0) {
                itr_bg.remove();
            }
            renderWorld(bg);
        }

        // highest top edge of the left and right walls, used to extend them upwards
        float max_wall_kiri = 0, max_wall_kanan = 0;
        Iterator<Other> itr_other = catworld.ListOther.iterator();
        // The count moves only while running and playing. The first enemy and candy, and each
        // meter below, fire only on such a frame, so a count that stands still fires them once.
        boolean counting = catworld.GAME_STATE == GameState.RUNNING && isPlay;
        // With SPEED_UP at 1.5 this compares against 1500, which is reached after 1000 running
        // frames, 400 frames after the challenge starts at 900.
        boolean spawn_enemy = counting && SPEED_COUNT == (START_CHALLENGE + SPEED_UP * 400);
        boolean spawn_candy = counting && SPEED_COUNT == START_CHALLENGE;
        while (itr_other.hasNext()) {
            Other other = itr_other.next();
            // Objects run their own movement whenever play is on, even after death.
            if (isPlay) {
                other.MoveX();
                other.MoveY();
            }

            if (catworld.GAME_STATE != GameState.DEAD) {
                // Once dead, scrolling, wall tracking, collisions, enemy triggers and removal all
                // stop, so only the objects' own moves go on.
                other.position.y -= isPlay ? SPEED_UP : 0;
                if (other.getType() == TypeOther.WALL){
                    if (other.isLeft()) {
                        // The top edge is y plus height, and the highest one per side is where the
                        // next block goes.
                        if (other.position.y + other.heigth > max_wall_kiri) {
                            max_wall_kiri = other.position.y + other.heigth;
                        }
                    } else if (other.position.y + other.heigth > max_wall_kanan) {
                        max_wall_kanan = other.position.y + other.heigth;
                    }
                }
                if (isPlay) {
                    // Collision handling may change the world state, which is why the meter step
                    // below checks RUNNING again.
                    catworld.ListenCollision(other);
                }

                // An alien may shoot only when it is fully below the screen top and the run is
                // past 20 meters.
                if (other.position.y + other.heigth < heigthGame && other.getType() == TypeOther.ALIEN) {
                    ((Alien) other).should_shoot = METER_UP > 20;
                }
                
                if (other.position.y + other.heigth < heigthGame && other.getType() == TypeOther.ALIEN2) {
                    ((Alien2) other).should_shoot = METER_UP > 20;
                }

                // an enemy that passed below the box triggers a new one
                if (other.position.y + other.heigth < catworld.box.getY() && other.NeedRevive && (other.getType() == TypeOther.REDMAD
                        || other.getType() == TypeOther.ALIEN || other.getType() == TypeOther.ALIEN2)) {
                    spawn_enemy = true;
                    // Clearing the flag lets each enemy trigger at most one new spawn.
                    other.NeedRevive = false;
                }
                
                // A candy that drops below half the screen height triggers the next candy, and
                // only once, because NeedRevive is cleared.
                if (other.position.y + other.heigth < heigthGame/2 && other.NeedRevive && other.getType() == TypeOther.CANDY) {
                    spawn_candy = true;
                    other.NeedRevive = false;
                }

                // Objects are removed only when they are fully below the bottom, and like
                // backgrounds they are drawn one last time.
                if (other.position.y + other.heigth < 0) {
                    itr_other.remove();
                }
            }
            renderWorld(other);
        }
        // At most one block per side is added each frame, none while dead. It is stacked on the
        // highest top edge until the column reaches one block above the screen top.
        if (catworld.GAME_STATE != GameState.DEAD && max_wall_kiri < heigthGame + PixelHouse.WALL_SIZE){
            // When a side has no wall, its top edge stays 0 and the new block starts at the
            // bottom.
            Other wall_kiri = new Other(0, max_wall_kiri, PixelHouse.WALL_SIZE, PixelHouse.WALL_SIZE);
            wall_kiri.setLeft(true);
            catworld.ListOther.add(wall_kiri);
        }
        if (catworld.GAME_STATE != GameState.DEAD && max_wall_kanan < heigthGame + PixelHouse.WALL_SIZE){
            Other wall_kanan = new Other(widthGame - PixelHouse.WALL_SIZE, max_wall_kanan, PixelHouse.WALL_SIZE, PixelHouse.WALL_SIZE);
            wall_kanan.setLeft(false);
            catworld.ListOther.add(wall_kanan);
        }

        if (catworld.GAME_STATE == GameState.RUNNING) {
            // SPEED_UP is 0 when paused, so the count grows only on frames that are both running
            // and playing.
            SPEED_COUNT += SPEED_UP;
        }
        // Background rolls start 60 after the challenge, at a count of 960.
        if (SPEED_COUNT >= START_CHALLENGE + 60) {
            if (GAP_BG <= 0) {
                // At 1.2 per frame, a gap of 120 gives one roll every 100 frames. The new object
                // appears 120 above the screen top because GAP_BG has just been reset.
                GAP_BG =  120;
                int exist_bg = MathUtils.random(0, 8);
                // random(0, 8) includes both ends, so results 5 to 8 win, four chances in nine.
                // Clouds spawn below 400 meters and stars from then on.
                if (exist_bg > 4) {
                    if (METER_UP < 400) {
                        float width_cloud = 130, heigth_cloud = 90;
                        // The random x keeps the object between the two walls.
                        float x_random = MathUtils.random(PixelHouse.WALL_SIZE, widthGame - PixelHouse.WALL_SIZE - width_cloud);
                        Cloud cloud = new Cloud(x_random, heigthGame + GAP_BG, width_cloud, heigth_cloud);
                        catworld.ListBackground.add(cloud);
                    } else {
                        float width_star = 80, heigth_star = 76;
                        float x_random = MathUtils.random(PixelHouse.WALL_SIZE, widthGame - PixelHouse.WALL_SIZE - width_star);
                        Star star = new Star(x_random, heigthGame + GAP_BG, width_star, heigth_star);
                        catworld.ListBackground.add(star);
                    }
                }
            } 
            else {
                GAP_BG -= SPEED_BG;
            }
        }
        if (SPEED_COUNT >= START_CHALLENGE) {
            if (GAP_SPIKE <= 0) {
                // At 1.5 per frame, a gap of 15 gives one roll every 10 frames.
                GAP_SPIKE = 15;
                int random_spike_left = MathUtils.random(0, 20);
                // Each side rolls on its own. A result of 17 to 20 out of 0 to 20, four chances in
                // twenty-one, places a 20 by 15 spike against that wall at the screen top.
                if(random_spike_left > 16){
                    Spike spike_kiri = new Spike(PixelHouse.WALL_SIZE, heigthGame, 20, 15);
                    catworld.ListOther.add(spike_kiri);
                }
                int random_spike_right = MathUtils.random(0, 20);
                if(random_spike_right > 16){
                    Spike spike_kanan = new Spike(widthGame - PixelHouse.WALL_SIZE - 20, heigthGame, 20, 15);
                    spike_kanan.setLeft(false);
                    catworld.ListOther.add(spike_kanan);
                }
            } 
            else {
                GAP_SPIKE -= SPEED_UP;
            }
            
        }
        
        if (spawn_candy) {
            float x_candy = 0, gap_candy = 0, width_candy = 60, heigth_candy = 34;
            // The x keeps a margin of 30 from each wall, and the candy appears 150 to 750 above
            // the screen top.
            x_candy = MathUtils.random(PixelHouse.WALL_SIZE + 30, PixelHouse.WIDTH_GAME - PixelHouse.WALL_SIZE - 30 - width_candy);
            gap_candy = MathUtils.random(150, 750);
            Candy candy = new Candy(x_candy, heigthGame + gap_candy, width_candy, heigth_candy);
            int random_left = MathUtils.random(0, 10);
            // Results 0 to 4 out of 0 to 10, five chances in eleven, set the candy's left flag.
            candy.setLeft(random_left < 5);
            catworld.ListOther.add(candy);
        }

        if (spawn_enemy) {
            // The roll depends on meters. Up to 12 it stays 0, which gives RedMad. Above 12,
            // results 0 to 9 give RedMad, 11 to 20 give Alien and exactly 10 gives Alien2. Above
            // 38, results 14 to 20 give Alien and 21 to 27 give Alien2, so RedMad no longer
            // spawns.
            int random_enemy = 0;
            if (METER_UP > 12) {
                random_enemy = MathUtils.random(0, 20);
            }
            if (METER_UP > 38) {
                random_enemy = MathUtils.random(14, 27);
            }
            if (random_enemy < 10) {
                float x_redmad = 0, width_redmad = 76, heigth_redmad = 110;
                x_redmad = MathUtils.random(PixelHouse.WALL_SIZE, PixelHouse.WIDTH_GAME - PixelHouse.WALL_SIZE - width_redmad);
                // RedMad appears up to 250 above the screen top, and its spawn x is also stored in
                // start_x.
                float random_gap = MathUtils.random(0, 250); 
                RedMad redmad = new RedMad(x_redmad, heigthGame + random_gap, width_redmad, heigth_redmad);
                redmad.start_x = x_redmad;
                catworld.ListOther.add(redmad);
            } else if (random_enemy > 10 && random_enemy <= 20) {
                float gap_alien = 0, width_alien = 80, heigth_alien = 80;
                gap_alien = MathUtils.random(10, 180);
                float x_alien = MathUtils.random(PixelHouse.WALL_SIZE, PixelHouse.WIDTH_GAME - PixelHouse.WALL_SIZE - width_alien);
                // The gap is added twice, so the alien appears 20 to 360 above the screen top.
                Alien alien = new Alien(x_alien, heigthGame + gap_alien + gap_alien, width_alien, heigth_alien);
                alien.start_x = x_alien;
                catworld.ListOther.add(alien);
            } else{
                float gap_alien = 0, width_alien = 90, heigth_alien = 105;
                gap_alien = MathUtils.random(10, 180);
                float x_alien = MathUtils.random(PixelHouse.WALL_SIZE, PixelHouse.WIDTH_GAME - PixelHouse.WALL_SIZE - width_alien);
                Alien2 alien2 = new Alien2(x_alien, heigthGame + gap_alien + gap_alien, width_alien, heigth_alien);
                alien2.start_x = x_alien;
                catworld.ListOther.add(alien2);
            }
        }
        // one meter per METER_UNIT of scrolled distance, on the frame the count reaches it and
        // still runs, meow every seventh meter
        if (counting && catworld.GAME_STATE == GameState.RUNNING && SPEED_COUNT%METER_UNIT == 0 && SPEED_COUNT > 0) {
            // The count moves in steps of 1.5, so it lands exactly on 600, 1200 and so on. The
            // first meter therefore comes on the 400th running frame.
            METER_UP += 1;
            // Meows at 7, 14, 21 and so on; a dead run counts no meter, so it never meows here.
            if (METER_UP%7 == 0) {
                catworld.aset.MeongSound.play();
            }
        }

        // Meters show as a whole number followed by M. The shadow is drawn first, one unit right
        // of and one below the text, so the text sits on top.
        String meter_score = (int) METER_UP + "M";
        catworld.aset.shadow.draw(batch, meter_score, widthGame - 100, heigthGame - 30);
        catworld.aset.font.draw(batch, meter_score, widthGame - 101, heigthGame - 29);
        
        float width_candy_score = 54, heigth_candy_score = 30;
        // The candy icon uses the second region, rotated -40 degrees about its centre, and the
        // candy count is printed beside it.
        batch.draw(catworld.aset.CandyRegion[1], widthGame - width_candy_score - 15, heigthGame-heigth_candy_score-80,
                width_candy_score/2, heigth_candy_score/2, width_candy_score, heigth_candy_score, 1, 1, -40);
        catworld.aset.shadow.draw(batch, Integer.toString(catworld.CandyScore), widthGame - 100, heigthGame-heigth_candy_score-50);
        catworld.aset.font.draw(batch, Integer.toString(catworld.CandyScore), widthGame - 101, heigthGame-heigth_candy_score-49);
        
        // On dead frames the speeds are zeroed again after the draw pass, and one step of the
        // death animation runs.
        if (catworld.GAME_STATE == GameState.DEAD){
            SPEED_UP = 0;
            SPEED_BG = 0;
            renderDead();
        }
        
        batch.draw(isPlay ? catworld.aset.PauseRegion[0] : catworld.aset.PauseRegion[1], PauseRect.x, PauseRect.y, 
                PauseRect.width, PauseRect.height);
        batch.draw(isMusic ? catworld.aset.MusicRegion[0] : catworld.aset.MusicRegion[1], MusicRect.x, MusicRect.y, 
                MusicRect.width, MusicRect.height);
        batch.end();
        // Music follows both toggles every frame. It is paused rather than stopped, so it resumes
        // from where it left off.
        if (isMusic && isPlay) {
            catworld.aset.BackgroundMusic.play();
        } else {
            catworld.aset.BackgroundMusic.pause();
        }
    }
    
    /**
     * Draws one object by type; any type not listed, walls included, uses BalokTexture.
     */
    private void renderWorld(Other other) {
        switch (other.getType()) {
            case GROUND:
                batch.draw(catworld.aset.GroundTexture, other.position.x, other.position.y, other.width, other.heigth);
                break;
            case SPIKE:
                batch.draw(other.isLeft() ? catworld.aset.SpikeLeftRegion : catworld.aset.SpikeRightRegion, other.position.x, other.position.y, other.width, other.heigth);
                break;
            case CLOUD:
                batch.draw(catworld.aset.CloudTexture, other.position.x, other.position.y, other.width, other.heigth);
                break;
            case STAR:
                // Each animated type advances its own stateTime by the frame time and reads a
                // looping animation. The current frame is stored in the shared assets before it is
                // drawn.
                other.stateTime += Gdx.graphics.getDeltaTime();
                catworld.aset.StarFrameRegion = catworld.aset.StarAnimation.getKeyFrame(other.stateTime, true);
                batch.draw(catworld.aset.StarFrameRegion, other.position.x, other.position.y, other.width, other.heigth);
                break;
            case ALIEN:
                other.stateTime += Gdx.graphics.getDeltaTime();
                catworld.aset.AlienFrameRegion = catworld.aset.AlienAnimation.getKeyFrame(other.stateTime, true);
                batch.draw(catworld.aset.AlienFrameRegion, other.position.x, other.position.y, other.width, other.heigth);
                
                Alien alien = (Alien) other;
                Iterator<Other> itr_laser = alien.list_laser.iterator();
                while (itr_laser.hasNext()) {
                    Other laser = itr_laser.next();
                    // Lasers are drawn at the alien's current x, with their own y and size.
                    batch.draw(catworld.aset.LaserTexture, other.position.x, laser.position.y, laser.width, laser.heigth);
                }
                break;
            case ALIEN2:
                other.stateTime += Gdx.graphics.getDeltaTime();
                catworld.aset.AlienFrameRegion2 = catworld.aset.AlienAnimation2.getKeyFrame(other.stateTime, true);
                batch.draw(catworld.aset.AlienFrameRegion2, other.position.x, other.position.y, other.width, other.heigth);
                
                Alien alien2 = (Alien) other;
                Iterator<Other> itr_laser2 = alien2.list_laser.iterator();
                while (itr_laser2.hasNext()) {
                    Other laser2 = itr_laser2.next();
                    batch.draw(catworld.aset.LaserTexture, other.position.x, laser2.position.y, laser2.width, laser2.heigth);
                }
                break;
            case REDMAD:
                // RedMad shows the region chosen by its IndexRegion.
                batch.draw(catworld.aset.RedMadRegion[other.IndexRegion], other.position.x, other.position.y, other.width, other.heigth);
                break;
            case CANDY:
                // An invisible candy is not drawn, but its countdown below still runs.
                if (other.Visible) {
                    other.stateTime += Gdx.graphics.getDeltaTime();
                    catworld.aset.CandyFrameRegion = catworld.aset.CandyAnimation.getKeyFrame(other.stateTime, true);
                    batch.draw(catworld.aset.CandyFrameRegion, other.position.x, other.position.y, other.width, other.heigth);
                }
                break;
            default:
                batch.draw(catworld.aset.BalokTexture, other.position.x, other.position.y, other.width, other.heigth);
                break;
        }
        // RegionCountDown drops by one for each frame drawn and stops at 0.
        if (other.RegionCountDown > 0) {
            other.RegionCountDown--;
        }
    }
    
    /**
     * Runs one frame of the death animation. The balloon scale grows by 0.06 from 1 until it
     * reaches 1.2, which takes four frames (1.06, 1.12, 1.18, 1.24). Then the balloon is hidden
     * with a single pop sound, while the balloon, line, cat and box fall 6.2 per frame. On the
     * 12th falling frame, about 74 units down, it meows, opens the dead menu, adds this run's
     * candy to the stored total and stores the meters as high score only if strictly greater, then
     * flushes. The counter then passes 12, so this runs once.
     */
    private void renderDead(){
        // the balloon swells, pops, then everything falls until the dead menu shows
        if (scale_balon < 1.2f) {
            scale_balon += 0.06f;
            catworld.balon.setScale(scale_balon);
        }
        else{
            if (catworld.balon.isVisible()){
                catworld.aset.PopupSound.play();
            }
            catworld.balon.setVisible(false);
            catworld.balon.moveBy(0, -6.2f);
            catworld.line.moveBy(0, -6.2f);
            catworld.cat.moveBy(0, -6.2f);
            catworld.box.moveBy(0, -6.2f);
            count_meong_death++;
            if(count_meong_death==12){
                catworld.aset.MeongSound.play();
                catworld.MENU_STATE = MenuState.DEAD;
                setRectMenu(MenuState.DEAD);
                int candy_get = catworld.aset.prefs.getInteger(PixelHouse.candyGet, 0);
                catworld.aset.prefs.putInteger(PixelHouse.candyGet, catworld.CandyScore + candy_get);
                int high_score = catworld.aset.prefs.getInteger(PixelHouse.highScore, 0);
                if ((int)METER_UP > high_score) {
                    catworld.aset.prefs.putInteger(PixelHouse.highScore, (int) METER_UP);
                    HighScoreLabel = "NEW HIGH SCORE : "+(int) METER_UP;
                }else{
                    HighScoreLabel = "HIGH SCORE : "+high_score;
                }
                catworld.aset.prefs.flush();
                showAd();
            }
        }
    }
    
    /**
     * Builds the menu button rectangles for a state, each 80 tall and centred across the width.
     * Pause stacks resume, restart, main menu and quit 90 apart, going down from half height plus
     * 180; dead uses the same slots without resume. A confirm state centres its button together
     * with a 50-wide box to its right: a width of 600 puts restart at 120 and the box from 430 to
     * 480. Yes and no are set for every state, at half height, in the left and right halves.
     */
    public void setRectMenu(MenuState state){
        float option_y = heigthGame / 2 + 90;
        switch (state) {
            case PAUSE:
                float pauseY = heigthGame/2 + 180;
                resumeRect = new Rectangle((widthGame-310)/2, pauseY, 310, 80);
                pauseY -= 90;
                restartRect = new Rectangle((widthGame-330)/2, pauseY, 330, 80);
                pauseY -= 90;
                mainmenuRect = new Rectangle((widthGame-440)/2, pauseY, 440, 80);
                pauseY -= 90;
                quitRect = new Rectangle((widthGame-165)/2, pauseY, 165, 80);
                break;
            case DEAD:
                float deadY = heigthGame/2 + 180;
                deadY -= 90;
                restartRect = new Rectangle((widthGame-330)/2, deadY, 330, 80);
                deadY -= 90;
                mainmenuRect = new Rectangle((widthGame-440)/2, deadY, 440, 80);
                deadY -= 90;
                quitRect = new Rectangle((widthGame-165)/2, deadY, 165, 80);
                break;
            case RESTART:
                restartRect = new Rectangle((widthGame - 360) / 2, option_y, 310, 80);
                tanyaRect = new Rectangle(restartRect.getX()+restartRect.getWidth(), option_y, 50, 80);
                break;
            case MAIN_MENU :
                mainmenuRect = new Rectangle((widthGame - 490) / 2, option_y, 440, 80);
                tanyaRect = new Rectangle(mainmenuRect.getX()+mainmenuRect.getWidth(), option_y, 50, 80);
                break;
            case QUIT :
                quitRect = new Rectangle((widthGame - 215) / 2, option_y, 165, 80);
                tanyaRect = new Rectangle(quitRect.getX()+quitRect.getWidth(), option_y, 50, 80);
                break;
            default:
                break;
        }
        option_y -= 90;
        float x_mid = widthGame / 2;
        yesRect = new Rectangle((x_mid - 145) / 2, option_y, 145, 80);
        noRect = new Rectangle((x_mid - 100) / 2 + x_mid, option_y, 110, 80);
    }
    /**
     * Draws the buttons of the current menu state, using the rectangles from the last setRectMenu
     * call. The dead menu adds the high score label 160 above the restart button. Confirm states
     * show their own button together with the box and the yes and no buttons. Any other state
     * draws nothing.
     */
    public void renderMenu() {
        batch.begin();
        if (catworld.MENU_STATE == MenuState.PAUSE) {
            batch.draw(catworld.aset.ResumeRegion, resumeRect.x, resumeRect.y, resumeRect.width, resumeRect.height);
            batch.draw(catworld.aset.RestartRegion, restartRect.x, restartRect.y, restartRect.width, restartRect.height);
            batch.draw(catworld.aset.MainRegion, mainmenuRect.x, mainmenuRect.y, mainmenuRect.width, mainmenuRect.height);
            batch.draw(catworld.aset.QuitRegion, quitRect.x, quitRect.y, quitRect.width, quitRect.height);
        } else if (catworld.MENU_STATE == MenuState.DEAD) {
            catworld.aset.shadow.draw(batch, HighScoreLabel, 20, restartRect.y+160);
            catworld.aset.font.draw(batch, HighScoreLabel, 21, restartRect.y+159);
            batch.draw(catworld.aset.RestartRegion, restartRect.x, restartRect.y, restartRect.width, restartRect.height);
            batch.draw(catworld.aset.MainRegion, mainmenuRect.x, mainmenuRect.y, mainmenuRect.width, mainmenuRect.height);
            batch.draw(catworld.aset.QuitRegion, quitRect.x, quitRect.y, quitRect.width, quitRect.height);
        } else if (catworld.MENU_STATE == MenuState.RESTART || catworld.MENU_STATE == MenuState.MAIN_MENU || catworld.MENU_STATE == MenuState.QUIT) {
            if (catworld.MENU_STATE == MenuState.RESTART) {
                batch.draw(catworld.aset.RestartRegion, restartRect.x, restartRect.y, restartRect.width, restartRect.height);
            } else if (catworld.MENU_STATE == MenuState.MAIN_MENU) {
                batch.draw(catworld.aset.MainRegion, mainmenuRect.x, mainmenuRect.y, mainmenuRect.width, mainmenuRect.height);
            } else if (catworld.MENU_STATE == MenuState.QUIT) {
                batch.draw(catworld.aset.QuitRegion, quitRect.x, quitRect.y, quitRect.width, quitRect.height);
            }
            batch.draw(catworld.aset.TanyaRegion, tanyaRect.x, tanyaRect.y, tanyaRect.width, tanyaRect.height);
            batch.draw(catworld.aset.YesRegion, yesRect.x, yesRect.y, yesRect.width, yesRect.height);
            batch.draw(catworld.aset.NoRegion, noRect.x, noRect.y, noRect.width, noRect.height);
        }
        batch.end();
    }
    public void showAd(){
        
    }
}

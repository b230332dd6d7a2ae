/*
 * Holds the game world: the wall tiles and obstacles in ListOther, the ground tiles in
 * ListBackground, the player pieces and the state enums. ResetWorld rebuilds the walls and ground,
 * and ListenCollision is called per object to apply hits. ListenCollision either sets GAME_STATE
 * to DEAD or awards candy. The balloon's collision circle depends on CURRENT_ROTATE, so
 * setCURRENT_ROTATE must be called before ListenCollision for the current angle to apply.
 */
package com.bradano.world;

import com.bradano.asset.AssetManager;
import com.bradano.catup.GameState;
import com.bradano.catup.MenuState;
import com.bradano.catup.PixelHouse;
import com.bradano.objects.Balon;
import com.bradano.objects.Box;
import com.bradano.objects.Cat;
import com.bradano.objects.Line;
import com.bradano.others.Alien;
import com.bradano.others.Ground;
import com.bradano.others.Other;
import com.bradano.others.TypeOther;

import java.util.ArrayList;
import java.util.Iterator;

public class CatWorld {
    private float widthGame, heigthGame;
    public ArrayList<Other> ListOther;
    public ArrayList<Other> ListBackground;
    /**
     * Angle passed to every isCollision call; it stays 0 until setCURRENT_ROTATE is called.
     */
    private float CURRENT_ROTATE=0;
    public Cat cat;
    public Balon balon;
    public Box box;
    public Line line;
    public AssetManager aset;
    public GameState GAME_STATE;
    public MenuState MENU_STATE;
    /**
     * Counts candies collected; each candy adds at most one, because pickup clears its Visible
     * flag.
     */
    public int CandyScore=0;
    public CatWorld(float widthGame, float heigthGame, Cat cat, Balon balon,Box box,Line line, AssetManager asetManager){
        this.widthGame=widthGame;
        this.heigthGame=heigthGame;

        ListOther=new ArrayList<>();
        ListBackground=new ArrayList<>();
        this.cat=cat;
        this.balon=balon;
        this.box=box;
        this.line=line;
        this.aset=asetManager;
        this.GAME_STATE=GameState.RUNNING;
        this.MENU_STATE=MenuState.PLAYING;
    }

    public void setCURRENT_ROTATE(float CURRENT_ROTATE) {
        this.CURRENT_ROTATE = CURRENT_ROTATE;
    }

    public void ResetWorld(){
        // Clearing drops every previously added object, not just walls, so obstacles must be added
        // again after a reset.
        ListOther.clear();
        // Stacks one left and one right wall tile per WALL_SIZE step, up to one tile past the
        // world height, so the column fully covers the top edge.
        for (float start_y = 0f; start_y <= heigthGame+PixelHouse.WALL_SIZE; start_y+=PixelHouse.WALL_SIZE) {
            Other wall_kiri=new Other(0f,start_y,PixelHouse.WALL_SIZE,PixelHouse.WALL_SIZE);
            wall_kiri.setLeft(true);
            Other wall_kanan=new Other(widthGame-PixelHouse.WALL_SIZE,start_y,PixelHouse.WALL_SIZE,PixelHouse.WALL_SIZE);
            wall_kanan.setLeft(false);
            ListOther.add(wall_kiri);
            ListOther.add(wall_kanan);
        }
        ListBackground.clear();
        // Tiles are 91 wide but placed every 90, giving a 1-unit overlap. With a width of 480 they
        // start at 0, 90, 180, 270 and 360; 450 is skipped because 450+90 is not below 480.
        for (float x_ground =0; x_ground + 90f < widthGame; x_ground+=90) {
            Other ground=new Ground(x_ground,0,91f,150f);
            ListBackground.add(ground);
        }



    }

    /**
     * Laser hits are checked before the object's own hit. A laser kill therefore sets DEAD first,
     * and the guard below then skips RegionCountDown for that object in the same call.
     */
    public void ListenCollision(Other other){

        if (other.getType()==TypeOther.ALIEN){
            Alien alien= (Alien) other;
            Iterator<Other> itr=alien.list_laser.iterator();
            while (itr.hasNext()) {
                Other laser = itr.next();
                if (laser.isCollision(box,cat,balon,CURRENT_ROTATE)){
                    GAME_STATE=GameState.DEAD;
                }
            }
        }

        if (other.getType()==TypeOther.ALIEN2){
            // ALIEN2 is a subclass of Alien, so the same cast and laser scan apply.
            Alien alien= (Alien) other;
            Iterator<Other> itr=alien.list_laser.iterator();
            while (itr.hasNext()) {
                Other laser = itr.next();
                if (laser.isCollision(box,cat,balon,CURRENT_ROTATE)){
                    GAME_STATE=GameState.DEAD;
                }
            }
        }

        if (other.isCollision(box,cat,balon,CURRENT_ROTATE)){
            // Once dead, no further hazard marking or candy pickup happens.
            if (GAME_STATE!=GameState.DEAD){
                if (other.getType()==TypeOther.SPIKE||other.getType()==TypeOther.REDMAD||other.getType()==TypeOther.ALIEN||other.getType()==TypeOther.ALIEN2){
                    // 50 ticks of RegionCountDown make RedMad's MoveX show frame 3.
                    other.RegionCountDown=50;
                    GAME_STATE=GameState.DEAD;
                }else if (other.getType()==TypeOther.CANDY){
                    // The Visible check ensures a candy touched over several frames scores and
                    // plays the sound only once.
                    if (other.Visible){
                        CandyScore++;
                        aset.CoinSound.play();
                    }
                    other.Visible=false;
                }
            }



        }
    }


}

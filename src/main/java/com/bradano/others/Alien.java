/*
 * Defines a shooting enemy that moves like RedMad but more slowly, and owns a list of laser
 * objects that it advances, culls and refills on each vertical step. Firing only happens while
 * should_shoot is set. The lasers are plain Other instances held in list_laser, which collision
 * code walks separately from the alien itself.
 */
package com.bradano.others;

import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Iterator;

public class Alien extends RedMad {

    public boolean should_shoot= false;
    public ArrayList<Other>list_laser;
    /**
     * Sets the RedMad speed fields to slower values, 1.2 horizontally and 0.3 vertically, before
     * any movement happens.
     */
    public Alien(float x, float y, float width, float heigth) {
        super(x, y, width, heigth);
        MOVE_X=1.2f;
        MOVE_Y=0.3f;
        list_laser=new ArrayList<>();
    }


    @Override
    public TypeOther getType() {
        return TypeOther.ALIEN;
    }



    @Override
    public Rectangle getRectBound() {
        Rectangle rect=new Rectangle();
        rect.x=position.x+(width/5);
        rect.y=position.y+(heigth/8);
        rect.width=width*3/5f;
        rect.height=heigth*0.85f;
        return rect;
    }

    @Override
    public void MoveY() {
        super.MoveY();

        // Each laser falls 4.2 per call, faster than the alien's own 0.3.
        if (should_shoot){
            boolean spawn_laser=false;
            if (list_laser.size()==0){
                spawn_laser=true;
            }
            Iterator<Other> itr_laser=list_laser.iterator();
            float max_laser_y=0f;
            while (itr_laser.hasNext()){
                Other oth=itr_laser.next();
                oth.position.y-=4.2f;
                if ((oth.position.y+oth.heigth)<0){ //remove laser if it's not visible
                    itr_laser.remove();
                }

                // A removed laser's top is below 0, so it cannot raise the maximum above its
                // starting value of 0.
                max_laser_y=Math.max(max_laser_y,oth.position.y+oth.heigth);
            }

            // Fires again once the highest live laser top is more than 50 below the alien; for
            // example, alien y=300 and laser top 240 gives 60, so it spawns. If every laser was
            // culled this call, the maximum stays 0 and nothing spawns until the next call.
            if (max_laser_y>0f&&position.y-max_laser_y>50){
                spawn_laser=true;
            }

            if (spawn_laser){
                Other laser=new Other(position.x,position.y-30,75,25);
                list_laser.add(laser);
            }

        }

    }
}

/*
 * Enemy that patrols one half of the play area, chosen by which half start_x lies in, while
 * sinking by MOVE_Y on each MoveY call. MoveX also picks the animation frame index from the
 * direction of travel. A positive RegionCountDown overrides that with frame 3.
 */
package com.bradano.others;

import com.badlogic.gdx.math.Rectangle;
import com.bradano.catup.PixelHouse;

public class RedMad extends  Other {
    /**
     * Alien overwrites these two fields in its constructor; MoveY in this class reads this MOVE_Y,
     * not the one declared in Other.
     */
    protected float MOVE_X=1.8f;
    protected float MOVE_Y=0.5f;

    public RedMad(float x, float y, float width, float heigth) {
        super(x, y, width, heigth);

    }

    @Override
    public TypeOther getType() {
        return TypeOther.REDMAD;
    }

    @Override
    public void MoveX() {
        // A start_x left of centre bounds motion between the left wall and the centre. Otherwise
        // the bounds run from the centre to the inner edge of the right wall.
        float batas_kiri = start_x<PixelHouse.WIDTH_GAME/2?PixelHouse.WALL_SIZE: PixelHouse.WIDTH_GAME/2;
        float batas_kanan = start_x<PixelHouse.WIDTH_GAME/2?PixelHouse.WIDTH_GAME/2: PixelHouse.WIDTH_GAME-PixelHouse.WALL_SIZE;
        if (isLeft()){
            if (position.x+MOVE_X+width>=batas_kanan){
                position.x=batas_kanan-width;
                // Frame 0 on the turning step, 1 while moving right, 2 while moving left.
                IndexRegion=0;
                setLeft(false);
            }else {
                position.x+=MOVE_X;
                IndexRegion=1;
            }

        }else{
            if (position.x-MOVE_X<=batas_kiri){
                position.x=batas_kiri;
                IndexRegion=0;
                setLeft(true);
            }else {
                position.x-=MOVE_X;
                IndexRegion=2;
            }
        }

        // Applied after the direction logic, so this frame takes precedence.
        if (RegionCountDown>0){
            IndexRegion=3;
        }
    }

    @Override
    public void MoveY() {
        position.y-=MOVE_Y;

    }

    @Override
    public Rectangle getRectBound() {
        Rectangle rect=new Rectangle();
        rect.x=position.x+(width/5);
        rect.y=position.y;
        rect.width=width/1.5f;
        rect.height=heigth/2.1f;
        return rect;
    }
}

/*
 * Collectible that drifts sideways between the inner edges of the two walls at 0.6 per MoveX call.
 * On reaching an edge it is clamped flush against it and reverses; isLeft() true means it is
 * moving right. Its hits are scored in CatWorld.
 */
package com.bradano.others;

import com.bradano.catup.PixelHouse;

public class Candy extends Other {

    public Candy(float x, float y, float width, float heigth) {
        super(x, y, width, heigth);
    }

    @Override
    public TypeOther getType() {
        return TypeOther.CANDY;
    }

    @Override
    public void MoveX() {
        float batas_kiri=PixelHouse.WALL_SIZE;
        float batas_kanan=PixelHouse.WIDTH_GAME-PixelHouse.WALL_SIZE;

        if (isLeft()){
            if (position.x+0.6f+width>=batas_kanan){
                position.x=batas_kanan-width;
                setLeft(false);
            }else {
                position.x+=0.6f;
            }

        }else{
            if (position.x-0.6f<=batas_kiri){
                position.x=batas_kiri;
                setLeft(true);
            }else {
                position.x-=0.6f;
            }
        }
    }
}

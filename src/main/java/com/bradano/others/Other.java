/*
 * Base class for every object in the world, holding position, size and animation and visibility
 * fields shared with the subclasses and the world. It provides rectangle and circle bounds and a
 * collision test against the box, cat and balloon. It also defines no-op MoveX and MoveY hooks
 * that the moving subclasses override. Used directly, an instance is a wall tile.
 */
package com.bradano.others;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.bradano.objects.Balon;
import com.bradano.objects.Box;
import com.bradano.objects.Cat;

public class Other {
    public Vector2 position;
    public float width,heigth;
    /**
     * Direction flag read by subclasses' MoveX; true means moving toward the right bound. CatWorld
     * also sets it on wall tiles.
     */
    private boolean Left=true;
    public int IndexRegion=0;
    /**
     * While above 0, RedMad's MoveX forces IndexRegion to 3. CatWorld sets it to 50 on a fatal
     * hit.
     */
    public int RegionCountDown=0;
    public float start_x=0;
    public float MOVE_Y=0;
    public boolean NeedRevive=true;
    public float stateTime=0;
    public boolean Visible=true;

    public Other(float x, float y,float width,float heigth){
        position= new Vector2(x,y);
        this.width=width;
        this.heigth=heigth;
    }

    //convert other into rectangle (bind other to rectangle)
    public Rectangle getRectBound(){
        Rectangle rectangle=new Rectangle();
        rectangle.x=position.x;
        rectangle.y=position.y;
        rectangle.width=width;
        rectangle.height=heigth;
        return rectangle;
    }

    /**
     * Circle centred on the object whose radius is half the width, so for non-square objects the
     * height is ignored.
     */
    public Circle getCircleBound(){
        Circle circle=new Circle();
        circle.x=position.x+width/2;
        circle.y=position.y+heigth/2;
        circle.radius=width/2;
        return circle;
    }
    /**
     * Returns true only when the top edge is below y=0, meaning the object is entirely below the
     * bottom of the world.
     */
    public boolean isVisibleLayer(){

        if (position.y+heigth<0){
            return true;
        }
        return false;
    }

    /**
     * Checks the balloon circle first, built from the box's mid-bottom point and the given angle,
     * then the box and then the cat. It returns on the first overlap, using whatever getRectBound
     * the subclass supplies.
     */
    public boolean isCollision(Box box, Cat cat, Balon balon,float angle){

        if (Intersector.overlaps(balon.getCirclebound(box.getMidBottom(),angle),getRectBound())){
            return true;
        }
        if (box.getRectbound().overlaps(getRectBound())){
            return true;
        }

        if (cat.getRectbound().overlaps(getRectBound())){
            return true;
        }
        return false;
    }



    /**
     * Default type is WALL, so any plain Other, including the tiles built in ResetWorld, counts as
     * a wall.
     */
    public TypeOther getType(){
        return TypeOther.WALL;
    }

    public void MoveX(){}

    public void MoveY(){}
    public boolean isLeft() {
        return Left;
    }

    public void setLeft(boolean left) {
        Left = left;
    }
}

/*
 * Plain object that reports the GROUND type; CatWorld lays these along the bottom.
 */
package com.bradano.others;

public class Ground extends Other {

    public Ground(float x, float y, float width, float heigth) {
        super(x, y, width, heigth);
    }

    @Override
    public TypeOther getType() {
        return TypeOther.GROUND;
    }
}

/*
 * Hazard object with the SPIKE type; touching it is fatal in CatWorld.
 */
package com.bradano.others;

public class Spike extends Other {

    public Spike(float x, float y, float width, float heigth) {
        super(x, y, width, heigth);
    }


    @Override
    public TypeOther getType() {
        return TypeOther.SPIKE;
    }
}

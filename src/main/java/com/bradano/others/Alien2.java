/*
 * Laser-firing alien that differs only by reporting the ALIEN2 type.
 */
package com.bradano.others;

public class Alien2 extends Alien {
    public Alien2(float x, float y, float width, float heigth) {
        super(x, y, width, heigth);
    }

    @Override
    public TypeOther getType() {
        return TypeOther.ALIEN2;
    }
}

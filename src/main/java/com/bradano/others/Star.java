/*
 * Plain object that reports the STAR type and uses the default bounds.
 */
package com.bradano.others;

public class Star extends Other {

    public Star(float x, float y, float width, float heigth) {
        super(x, y, width, heigth);
    }


    @Override
    public TypeOther getType() {
        return TypeOther.STAR;
    }
}

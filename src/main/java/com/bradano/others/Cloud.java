/*
 * Plain object that reports the CLOUD type and uses the default bounds.
 */
package com.bradano.others;

public class Cloud extends Other {

    public Cloud(float x, float y, float width, float heigth) {
        super(x, y, width, heigth);
    }

    @Override
    public TypeOther getType() {
        return TypeOther.CLOUD;
    }
}

/*
 * Type tags returned by getType and used by CatWorld to decide collision outcomes.
 */
package com.bradano.others;

public enum  TypeOther {
    WALL,GROUND,SPIKE,CLOUD,STAR,ALIEN,ALIEN2,REDMAD,CANDY,LASER
}

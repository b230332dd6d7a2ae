/*
 * Game phases, held in CatWorld.GAME_STATE and switched by the screen.
 */
package com.bradano.catup;

public enum GameState {
	START,PAUSE,HIT_WALL_LEFT,HIT_WALL_RIGHT,BOING_LEFT,BOING_RIGHT,DEAD,RUNNING;
}

/*
 * Enumerates six session states: playing, paused, dead, restarting, main menu, quitting.
 */
package com.bradano.catup;

public enum MenuState {
    PLAYING,
    PAUSE,
    DEAD,
    RESTART,
    MAIN_MENU,
    QUIT
}

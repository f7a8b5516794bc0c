/*
 * Scroll direction handed to ScrollCallbacks when a touch ends, or STOP.
 */
package com.lorsatra.wplay.recyclerview;

public enum ScrollState {

    STOP,
    UP,
    DOWN
}

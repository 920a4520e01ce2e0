/*
 * Listener with two argument-free callbacks, play and stop.
 */
package com.ralvario.interfaces;

public interface NetWorkListener {
    void play();
    void stop();
}

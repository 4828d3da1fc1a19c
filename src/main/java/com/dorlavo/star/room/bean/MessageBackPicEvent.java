/*
 * Immutable event carrying one path string, set once at construction.
 */
package com.dorlavo.star.room.bean;

public class MessageBackPicEvent {
    public final String path;


    public MessageBackPicEvent(String path) {
        this.path = path;

    }
}

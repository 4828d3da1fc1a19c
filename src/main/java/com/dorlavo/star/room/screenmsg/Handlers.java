/*
 * Holds one lazily created, process-wide instance that owns an empty raw HashMap named handlerMap.
 */
package com.dorlavo.star.room.screenmsg;

import java.util.HashMap;

public final class Handlers {
    public static Handlers instance;
    public final HashMap handlerMap;

    private Handlers() {
        this.handlerMap = new HashMap<>();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized Handlers getInstance() {
        if (instance == null) {
            instance = new Handlers();
        }
        return instance;
    }
}

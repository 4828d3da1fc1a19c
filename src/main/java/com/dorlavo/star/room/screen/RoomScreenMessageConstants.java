/*
 * An empty interface that declares no constants, methods or types.
 */
package com.dorlavo.star.room.screen;

public interface RoomScreenMessageConstants {
}

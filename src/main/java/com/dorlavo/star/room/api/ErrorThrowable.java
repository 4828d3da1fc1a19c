/*
 * Checked throwable whose messages are marked @ErrorStr; ROOM_INFO_NULL_ERROR is one such string,
 * and a cause can be wrapped alongside or alone.
 */
package com.dorlavo.star.room.api;

public class ErrorThrowable extends Throwable {
    public static final String ROOM_INFO_NULL_ERROR = "50012";

    public ErrorThrowable(@ErrorStr String message) {
        super(message);
    }

    public ErrorThrowable(@ErrorStr String message, Throwable cause) {
        super(message, cause);
    }

    public ErrorThrowable(Throwable cause) {
        super(cause);
    }


    public @interface ErrorStr {
    }
}

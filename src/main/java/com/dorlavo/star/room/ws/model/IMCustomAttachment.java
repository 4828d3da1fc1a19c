package com.dorlavo.star.room.ws.model;

/**
 * Base of the room socket's custom messages (the ws/att classes): the "custom" part of a
 * roomCustomMsg, told apart by first and second.
 */
public class IMCustomAttachment extends CustomAttachment {
    public IMCustomAttachment() {
    }

    public IMCustomAttachment(int first, int second) {
        super(first, second);
    }
}

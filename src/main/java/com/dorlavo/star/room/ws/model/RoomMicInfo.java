package com.dorlavo.star.room.ws.model;

import java.io.Serializable;

/** State of one mic seat as the room socket sends it ("mic_info"). */
public class RoomMicInfo implements Serializable {
    private int position;
    private boolean isMicLock;
    private boolean isMicMute;
    /** 1 muted, 0 open. */
    private int micState;
    /** The seat's own state as the server reports it (0 normal). */
    private int posState;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isMicLock() {
        return isMicLock;
    }

    public void setMicLock(boolean micLock) {
        isMicLock = micLock;
    }

    public boolean isMicMute() {
        return isMicMute;
    }

    public void setMicMute(boolean micMute) {
        isMicMute = micMute;
    }

    public int getMicState() {
        return micState;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public int getPosState() {
        return posState;
    }

    public void setPosState(int posState) {
        this.posState = posState;
    }
}

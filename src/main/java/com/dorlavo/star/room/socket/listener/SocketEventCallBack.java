package com.dorlavo.star.room.socket.listener;

import com.dorlavo.star.room.socket.IdIncrementOperator;
import com.dorlavo.star.room.socket.WebSocketController;
import com.dorlavo.star.room.ws.model.im.IMReportBean;

/**
 * Waits for the socket's answer to one request, matched by eventId: a fixed command's id, or the
 * next counted id. An eventId of -1 expects no answer. onFailure (the request could not go out) and
 * onError both end up in onError.
 */
public abstract class SocketEventCallBack {
    private final int eventId;

    public SocketEventCallBack() {
        this(WebSocketController.getInstance().getEventIdCounter().updateAndGet(new IdIncrementOperator()));
    }

    public SocketEventCallBack(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    /** The answer arrived; the bean says whether the server accepted the request. */
    public void onResponse(IMReportBean bean) {
        onSuccess(bean);
    }

    public void onSuccess(IMReportBean bean) {
    }

    public void onFailure(String msg) {
        onError(msg);
    }

    public void onError(String msg) {
    }
}

package com.dorlavo.star.room.socket.interfaces;

/** Outcome of a room operation: one of the two is called once. */
public interface CallBack<T> {
    void onSuccess(T t);

    void onFail(int code, String error);
}

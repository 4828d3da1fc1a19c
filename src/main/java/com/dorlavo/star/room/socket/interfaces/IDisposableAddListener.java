package com.dorlavo.star.room.socket.interfaces;

import io.reactivex.disposables.Disposable;

/** A screen that keeps the subscriptions it is handed and disposes them when it ends. */
public interface IDisposableAddListener {
    void addDisposable(Disposable disposable);
}

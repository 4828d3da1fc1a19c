/*
 * Runs one of three RoomLivePlayerDelegate actions, chosen by actionType, when executed.
 */
package com.dorlavo.star.room.ball_fragment;

public final class LivePlayerRunnable implements Runnable {
    public final int actionType;
    public final RoomLivePlayerDelegate delegate;

    public LivePlayerRunnable(RoomLivePlayerDelegate delegate, int actionType) {
        this.actionType = actionType;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // 0 invokes onTokenRefreshRequired, 1 removes all child views from surfaceContainer, and
        // any other value, such as 5, invokes onRenderError.
        switch (actionType) {
            case 0 -> this.delegate.onTokenRefreshRequired.invoke();
            case 1 -> this.delegate.surfaceContainer.removeAllViews();
            default -> this.delegate.onRenderError.invoke();
        }
    }
}

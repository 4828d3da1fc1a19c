/*
 * Deferred work for a RoomMessageView, run as a Runnable. taskId 0 runs the view's pending update,
 * and any other id runs its pending refresh, each through a static method that takes the view.
 */
package com.dorlavo.star.room.view2;

public final class RoomMessageViewTask implements Runnable {
    public final int taskId;
    public final RoomMessageView view;

    public RoomMessageViewTask(RoomMessageView view, int taskId) {
        this.taskId = taskId;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                RoomMessageView.runPendingUpdate(this.view);
                return;
            default:
                RoomMessageView.runPendingRefresh(this.view);
                return;
        }
    }
}

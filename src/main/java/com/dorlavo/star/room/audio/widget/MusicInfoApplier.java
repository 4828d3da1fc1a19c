/*
 * Runnable that sets a local track on the listener's view, clears any online track, and then calls
 * refreshUi.
 */
package com.dorlavo.star.room.audio.widget;

import com.dorlavo.star.room.music.bean.LocalMusicInfo;

public final class MusicInfoApplier implements Runnable{
    public final PlayerListener owner;
    public final LocalMusicInfo info;
    public MusicInfoApplier(PlayerListener owner, LocalMusicInfo info) { this.owner = owner; this.info = info; }
    @Override public void run() { MusicPlayerRoomView view = owner.getView(); view.localMusic = info; view.onlineMusic = null; view.refreshUi(); }
}

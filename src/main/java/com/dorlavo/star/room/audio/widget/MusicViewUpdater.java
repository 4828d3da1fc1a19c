/*
 * Runnable that updates the room's music panel from the view's fields, choosing the action by
 * kind. Kind 0 reads the online-music preference. When it is on, only onlineMusic is shown and
 * localMusic is ignored. When it is off, localMusic is shown with the artist list and userInfo's
 * avatar. Each filled branch sets the title, avatar and play/pause icon, then updates progress. It
 * posts progressRunnable after 500 ms and a kind 2 or 1 updater after 50 ms to refresh the time
 * text. With no track, both modes reset every control to the not-played placeholders.
 */
package com.dorlavo.star.room.audio.widget;

import com.lannolio.lite.commom.utils.HxhlLog;
import com.lannolio.lite.commom.utils.ResourceLoaderUtils;
import com.dorlavo.star.room.music.player.PlayerController;
import com.dorlavo.star.room.music.player.PreferencesUtils;

import obrinex.CommonRes;
import roomUI.RoomUiResources;

 /**
  * Runnable posted to a view to update the music panel. The value of kind fixes what target must
  * be. Kinds 0 to 3 need a MusicPlayerRoomView. Any other kind needs the view's PlayerListener. A
  * mismatch throws ClassCastException.
  */
 public final class MusicViewUpdater implements Runnable{
        public final int kind; // 0: full view update, 1 and 2: updateTimeText, 3: refreshUi, other: clear music and refreshUi
        /**
         * The cast happens in run, not in the constructor, so a wrong target type fails when the
         * posted task executes, not where it was created.
         */
        public final Object target;
        public MusicViewUpdater(Object target, int kind) { this.kind = kind; this.target = target; }
        @Override public void run() {
            switch (kind){
                case 0: {
                    // This cast is outside the try, so a ClassCastException is not swallowed by
                    // the catch below.
                    MusicPlayerRoomView view = (MusicPlayerRoomView) target;
                    try {
                        // Online mode wins outright: a set localMusic is never shown while this
                        // returns true.
                        if (PreferencesUtils.isOnlineMusicEnabled()) {
                            if (view.onlineMusic != null) {
                                view.musicNameText.setText(view.onlineMusic.musicName + " - " + view.onlineMusic.musicAuthor);
                                ResourceLoaderUtils.loadUserCircleAvatar(view.getContext(), view.avatarView, view.onlineMusic.avatar,
                                        Integer.valueOf(53), Integer.valueOf(53));
                                // Play state 1 selects the pause icon; every other value selects
                                // the play icon.
                                if (PlayerController.Companion.getInstance().getPlayState() == 1) {
                                    view.playPauseButton.setImageResource(RoomUiResources.drawable.ic_music_design_pause);
                                } else {
                                    view.playPauseButton.setImageResource(RoomUiResources.drawable.ic_music_design_play);
                                }
                                view.updateProgress();
                                view.handler.postDelayed(view.progressRunnable, 500L);
                                // Kinds 2 and 1 both just call updateTimeText, so the kind only
                                // marks which branch posted it. The 50 ms delay lets the time text
                                // update after this pass.
                                view.allTimeText.postDelayed(new MusicViewUpdater(view, 2), 50L);
                                // Returning here keeps the online branch from falling through into
                                // the local-music code.
                                return;
                            }
                            // Online mode with no online track resets to placeholders even when
                            // localMusic is set.
                            view.musicNameText.setText(RoomUiResources.string.music_not_played);
                            view.playPauseButton.setImageResource(RoomUiResources.drawable.ic_music_design_play);
                            view.progressSeek.setProgress(0);
                            view.currentTimeText.setText("00:00");
                            view.allTimeText.setText("00:00");
                            view.avatarView.setImageResource(CommonRes.drawable.ic_ph_rf_rf_deep);
                            return;
                        }
                        if (view.localMusic != null) {
                            HxhlLog.i(view.logTag, "updataViewFix  localMusic not null");
                            // A null or empty artist list shows the song name alone.
                            if (view.localMusic.getArtistNames() != null && view.localMusic.getArtistNames().size() > 0) {
                                // Join the artist names with commas
                                StringBuffer buffer = new StringBuffer();
                                // Each name is followed by a comma, e.g. ["A","B"] builds "A,B,",
                                // and the title becomes "Song - A,B" after the trailing comma is
                                // removed.
                                for (int i = 0; i < view.localMusic.getArtistNames().size(); i++) {
                                    buffer.append(view.localMusic.getArtistNames().get(i));
                                    buffer.append(",");
                                }
                                // Size > 0 guarantees at least one trailing comma, so length - 1
                                // is never negative here.
                                buffer.deleteCharAt(buffer.length() - 1);
                                view.musicNameText.setText(view.localMusic.getSongName() + " - " + buffer.toString());
                            } else {
                                view.musicNameText.setText(view.localMusic.getSongName());
                            }
                            if (view.userInfo != null) {
                                // Passes the same black avatar drawable that the else branch shows
                                // directly, plus the two 53 values also used in the online branch.
                                ResourceLoaderUtils.loadUserCircleAvatar(view.getContext(), view.avatarView, view.userInfo.getAvatar(),
                                        Integer.valueOf(RoomUiResources.drawable.ic_music_avatar_black_normal), Integer.valueOf(53),
                                        Integer.valueOf(53));
                            } else {
                                view.avatarView.setImageResource(RoomUiResources.drawable.ic_music_avatar_black_normal);
                            }
                            if (PlayerController.Companion.getInstance().getPlayState() == 1) {
                                view.playPauseButton.setImageResource(RoomUiResources.drawable.ic_music_design_pause);
                            } else {
                                view.playPauseButton.setImageResource(RoomUiResources.drawable.ic_music_design_play);
                            }
                            view.updateProgress();
                            view.handler.postDelayed(view.progressRunnable, 500L);
                            view.allTimeText.postDelayed(new MusicViewUpdater(view, 1), 50L);
                            return;
                        }
                        // Reached only when online mode is off and localMusic is null.
                        HxhlLog.i(view.logTag, "updataViewFix  LocalMusicInfo = null");
                        view.musicNameText.setText(RoomUiResources.string.music_not_played);
                        view.playPauseButton.setImageResource(RoomUiResources.drawable.ic_music_design_play);
                        view.progressSeek.setProgress(0);
                        view.currentTimeText.setText("00:00");
                        view.allTimeText.setText("00:00");
                        view.avatarView.setImageResource(CommonRes.drawable.ic_ph_rf_rf_deep);
                    } catch (Exception e) {
                        // Any exception in the update is printed and dropped, so a failure part
                        // way leaves the panel partly updated instead of crashing the posting
                        // thread.
                        e.printStackTrace();
                    }
                    break;
                }
                // Kinds 1 and 2 behave identically.
                case 1: ((MusicPlayerRoomView) target).updateTimeText();break;
                case 2: ((MusicPlayerRoomView) target).updateTimeText();break;
                case 3: ((MusicPlayerRoomView) target).refreshUi();break;
                default: {
                    // Here target must be a PlayerListener; both tracks are cleared before
                    // refreshUi, so the view holds no track when it runs.
                    MusicPlayerRoomView v = ((PlayerListener) target).getView();
                    v.localMusic = null; v.onlineMusic = null; v.refreshUi();
                    break;
                }
            }
    }
}

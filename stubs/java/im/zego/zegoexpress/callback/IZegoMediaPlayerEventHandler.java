// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler): media player events.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;

public abstract class IZegoMediaPlayerEventHandler {
    public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
    }
}

// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback).
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerSeekToCallback {
    void onSeekToTimeCallback(int errorCode);
}

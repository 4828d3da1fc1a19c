// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback): the load result, 0 on success.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void e(int errorCode);
}

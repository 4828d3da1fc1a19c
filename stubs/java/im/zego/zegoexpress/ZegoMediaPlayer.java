// Stand-in for the Zego Express SDK (im.zego.zegoexpress.ZegoMediaPlayer): the player calls under the letter names the app's adapter uses; the tree's ZegoMediaPlayerInternalImpl does them.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;

public abstract class ZegoMediaPlayer {
    /** Current position in ms. */
    public abstract long a();

    /** Duration in ms. */
    public abstract long b();

    public abstract void c(String path, IZegoMediaPlayerLoadResourceCallback callback);

    /** Pause. */
    public abstract void d();

    /** Resume. */
    public abstract void e();

    public abstract void f(long millisecond, IZegoMediaPlayerSeekToCallback callback);

    public abstract void g();

    /** Play volume. */
    public abstract void h(int volume);

    /** Publish volume. */
    public abstract void i(int volume);

    /** Start. */
    public abstract void j();

    /** Stop. */
    public abstract void k();

    public abstract void setEventHandler(IZegoMediaPlayerEventHandler handler);

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        c(path, callback);
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        f(millisecond, callback);
    }
}

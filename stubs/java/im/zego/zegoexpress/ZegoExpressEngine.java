// Stand-in for the Zego Express SDK (im.zego.zegoexpress.ZegoExpressEngine): the engine calls under the letter names the app's adapter uses; the tree's ZegoExpressEngineInternalImpl does them. No native code is called here.
package im.zego.zegoexpress;

import com.rentelix.lib.rtc.zego.sdk.RoomLoginCallback;

import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.internal.ZegoMediaPlayerInternalImpl;

public abstract class ZegoExpressEngine {
    /** Creates a media player, or null. */
    public abstract ZegoMediaPlayerInternalImpl a();

    /** Noise suppression on or off. */
    public abstract void b(boolean enable);

    /** Audio capture device on or off. */
    public abstract void c(boolean enable);

    /** Camera on or off. */
    public abstract void d(boolean enable);

    /** Headphone echo cancellation on or off. */
    public abstract void e(boolean enable);

    /** Logs into a room. */
    public abstract void f(String roomID, ZegoUser user, ZegoRoomConfig config, RoomLoginCallback callback);

    /** Logs out of every room. */
    public abstract void g();

    /** Mutes every played stream. */
    public abstract void h(boolean mute);

    /** Mutes the microphone. */
    public abstract void i(boolean mute);

    /** Mutes one played stream. */
    public abstract void j(String streamID, boolean mute);

    /** Renews the room token. */
    public abstract void k(String roomID, String token);

    public abstract void l(ZegoANSMode mode);

    /** Volume of every played stream. */
    public abstract void m(int volume);

    public abstract void n(ZegoAudioConfig config);

    public abstract void o(ZegoAudioDeviceMode mode);

    /** Capture volume. */
    public abstract void p(int volume);

    /** Play buffer interval range. */
    public abstract void q(int min, int max);

    public abstract void r(ZegoVoiceChangerPreset preset);

    /** Starts playing the room's streams. */
    public abstract void s();

    /** Starts publishing a stream. */
    public abstract void t(String streamID);

    /** Starts sound level reports every interval ms. */
    public abstract void u(int interval);

    /** Stops playing streams. */
    public abstract void v();

    /** Stops publishing. */
    public abstract void w();

    /** Stops sound level reports. */
    public abstract void x();

    public void setANSMode(ZegoANSMode mode) {
        l(mode);
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        n(config);
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
        o(mode);
    }

    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        r(preset);
    }
}

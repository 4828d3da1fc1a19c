/*
 * Engine singleton that connects the Java API to the native library through
 * ZegoExpressEngineJniAPI. The native library is loaded when the class initializes. B, if called,
 * stores the init config and can load the library from an explicit path. y then checks the native
 * version and creates the single instance in b. z tears it down: A clears the shared static maps
 * and per-feature handler registries, then native code is asked to uninitialize. Most instance
 * methods forward one call to a native function, filling in the main publish channel or fixed
 * defaults. Engine state is static, so creation and destruction both run under the class lock.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.rentelix.lib.rtc.zego.sdk.RoomLoginCallback;
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoExpNotifyDeviceStateMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine {
    /**
     * Single engine instance. It is null until y succeeds, and A sets it back to null; volatile so
     * a thread reading it outside the class lock sees the latest write.
     */
    public static volatile ZegoExpressEngineInternalImpl b;
    /**
     * True once the native library is loaded, either by the static initializer or from the
     * explicit path in B; B throws while it stays false.
     */
    public static volatile boolean a;

    /**
     * Event handler stored by y only when none is held yet; A resets it to null.
     */
    public static IZegoEventHandler c;
    /**
     * Completion callback stored by z before the native uninit starts; nothing in this file
     * invokes it.
     */
    public static IZegoDestroyCompletionCallback w;
    /**
     * Last config passed to B, whose extraConfig and description are read there.
     */
    public static ZegoEngineConfig x;

    /**
     * In this file, map e is filled by f with a login callback per sequence number, and A clears
     * every map from d to v; these HashMaps are not thread-safe by themselves, so f writes e under
     * the class lock.
     */
    public static final HashMap d = new HashMap<>();
    public static final HashMap e = new HashMap<>();
    public static final HashMap f = new HashMap<>();
    public static final HashMap g = new HashMap<>();
    public static final HashMap h = new HashMap<>();
    public static final HashMap i = new HashMap<>();
    public static final HashMap j = new HashMap<>();
    public static final HashMap k = new HashMap<>();
    public static final HashMap l = new HashMap<>();
    public static final HashMap m = new HashMap<>();
    public static final HashMap n = new HashMap<>();
    public static final HashMap o = new HashMap<>();
    public static final HashMap p = new HashMap<>();
    public static final HashMap q = new HashMap<>();
    public static final HashMap r = new HashMap<>();
    public static final HashMap s = new HashMap<>();
    public static final HashMap t = new HashMap<>();

    public static final ConcurrentHashMap u = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap v = new ConcurrentHashMap<>();

    static {
        // Failure is logged rather than thrown, so the class still loads and B can retry with an
        // explicit library path.
        try {
            System.loadLibrary("ZegoExpressEngine");
            a = true;
        } catch (UnsatisfiedLinkError error) {
            Log.e("ZEGO", "load ZegoExpressSDK native library failed", error);
            a = false;
        }
    }

    /**
     * Resets all static state: clears the event handler, every map from d to v and the instance b,
     * then empties four handler registries, destroying native media players and AI voice changers
     * by their stored index. z calls it under the class lock before starting the native uninit.
     */
    public static void A() {
        ZegoExpressEngineInternalImpl.c = null;
        if (ZegoExpressEngineInternalImpl.d != null) {
            ZegoExpressEngineInternalImpl.d.clear();
        }
        if (ZegoExpressEngineInternalImpl.e != null) {
            ZegoExpressEngineInternalImpl.e.clear();
        }
        if (ZegoExpressEngineInternalImpl.f != null) {
            ZegoExpressEngineInternalImpl.f.clear();
        }
        if (ZegoExpressEngineInternalImpl.g != null) {
            ZegoExpressEngineInternalImpl.g.clear();
        }
        if (ZegoExpressEngineInternalImpl.h != null) {
            ZegoExpressEngineInternalImpl.h.clear();
        }
        if (ZegoExpressEngineInternalImpl.j != null) {
            ZegoExpressEngineInternalImpl.j.clear();
        }
        if (ZegoExpressEngineInternalImpl.k != null) {
            ZegoExpressEngineInternalImpl.k.clear();
        }
        if (ZegoExpressEngineInternalImpl.l != null) {
            ZegoExpressEngineInternalImpl.l.clear();
        }
        if (ZegoExpressEngineInternalImpl.m != null) {
            ZegoExpressEngineInternalImpl.m.clear();
        }
        if (ZegoExpressEngineInternalImpl.n != null) {
            ZegoExpressEngineInternalImpl.n.clear();
        }
        if (ZegoExpressEngineInternalImpl.i != null) {
            ZegoExpressEngineInternalImpl.i.clear();
        }
        if (ZegoExpressEngineInternalImpl.o != null) {
            ZegoExpressEngineInternalImpl.o.clear();
        }
        if (ZegoExpressEngineInternalImpl.p != null) {
            ZegoExpressEngineInternalImpl.p.clear();
        }
        if (ZegoExpressEngineInternalImpl.q != null) {
            ZegoExpressEngineInternalImpl.q.clear();
        }
        if (ZegoExpressEngineInternalImpl.r != null) {
            ZegoExpressEngineInternalImpl.r.clear();
        }
        if (ZegoExpressEngineInternalImpl.s != null) {
            ZegoExpressEngineInternalImpl.s.clear();
        }
        if (ZegoExpressEngineInternalImpl.t != null) {
            ZegoExpressEngineInternalImpl.t.clear();
        }
        if (ZegoExpressEngineInternalImpl.u != null) {
            ZegoExpressEngineInternalImpl.u.clear();
        }
        if (ZegoExpressEngineInternalImpl.v != null) {
            ZegoExpressEngineInternalImpl.v.clear();
        }
        ZegoExpressEngineInternalImpl.b = null;


        // The update clause removes each entry after its body runs; the entry's callbacks and
        // seqCallbacks are emptied and nulled before destroyMediaPlayerJni frees the native player
        // at its index.
        for (Iterator iter = ZegoMediaPlayerInternalImpl.handlers.entrySet().iterator(); iter.hasNext(); iter.remove()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ((ZegoMediaPlayerInternalImpl.IdxAndHandler) entry.getValue()).callbacks = null;
            for (Iterator seqIter = ((ZegoMediaPlayerInternalImpl.IdxAndHandler) entry.getValue()).seqCallbacks.entrySet().iterator(); seqIter.hasNext();) {
                seqIter.next();
                seqIter.remove();
            }
            ((ZegoMediaPlayerInternalImpl.IdxAndHandler) entry.getValue()).seqCallbacks = null;
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(((ZegoMediaPlayerInternalImpl.IdxAndHandler) entry.getValue()).index);
        }

        // Range scene handlers are only removed from the map; no native destroy call is made for
        // them here.
        for (Iterator iter = ZegoRangeSceneInternalImpl.sceneHandlers.entrySet().iterator(); iter.hasNext();) {
            iter.next();
            iter.remove();
        }

        for (Iterator iter2 = ZegoAudioEffectPlayerInternalImpl.handlers.entrySet().iterator(); iter2.hasNext();) {
            Map.Entry entry = (Map.Entry) iter2.next();
            // Only entries with a non-null key are removed, so an entry whose key is null stays in
            // the registry.
            if (entry.getKey() != null) {
                iter2.remove();
            }
        }

        // Same remove-in-update pattern as the media player loop: each AI voice changer is
        // destroyed natively by its index, then its entry is removed.
        for (Iterator factory = ZegoAIVoiceChangerInternalImpl.handlers.entrySet().iterator(); factory.hasNext(); factory.remove()) {
            Map.Entry entry = (Map.Entry)factory.next();
            ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(((ZegoAIVoiceChangerInternalImpl.IndexAndHandler)entry.getValue()).index);
        }
    }

    /**
     * Stores config in x, flattens its extraConfig into one string, optionally loads the native
     * library from x.description, then hands all of it to native code. A null config fails with
     * NullPointerException at the first read of x.extraConfig.
     */
    public static void B(ZegoEngineConfig config) {
        ZegoExpressEngineInternalImpl.x = config;
        StringBuilder extraConfigBuilder = new StringBuilder();
        if (ZegoExpressEngineInternalImpl.x.extraConfig != null) {
            // Each entry becomes key=value; so {a=1, b=2} yields a=1;b=2; in the map's iteration
            // order. Keys and values are cast to String, so a non-String entry throws
            // ClassCastException.
            for (Object key : ZegoExpressEngineInternalImpl.x.extraConfig.keySet()) {
                extraConfigBuilder.append((String) key);
                extraConfigBuilder.append("=");
                extraConfigBuilder.append((String) ZegoExpressEngineInternalImpl.x.extraConfig.get(key));
                extraConfigBuilder.append(";");
            }
        }

        // A non-empty description is used as a file path for System.load, but only while a is
        // false; when the static load already succeeded, the path is ignored.
        if (!TextUtils.isEmpty(ZegoExpressEngineInternalImpl.x.description)) {
            String libraryPath = ZegoExpressEngineInternalImpl.x.description;
            if (!a && !TextUtils.isEmpty(libraryPath)) {
                boolean loaded;
                // When OutlinedStringHelpers.A(libraryPath) returns false, System.load is not
                // attempted and a becomes false.
                if (!OutlinedStringHelpers.A(libraryPath)) {
                    loaded = false;
                } else {
                    try {
                        System.load(libraryPath);
                        loaded = true;
                    } catch (UnsatisfiedLinkError error) {
                        Log.e("ZEGO", "load ZegoExpressSDK native library failed", error);
                        loaded = false;
                    }
                }
                a = loaded;
            }
            // Reached after a skipped or failed path load; the exception stops B before
            // setEngineInitConfigToJni runs.
            if (!a) {
                throw new RuntimeException("[ZEGO] load ZegoExpressSDK native library failed: " + libraryPath);
            }
        }

        // 5242880 bytes = 5 MB
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(ZegoExpressEngineInternalImpl.x, "",
                5242880L, 3, extraConfigBuilder.toString());
    }

    /**
     * Returns the existing instance if there is one, ignoring appID, scenario and the handler.
     * Otherwise it checks the native version, requires a non-null application and initializes
     * native code. A non-zero init code is reported through onDebugError and null is returned; b
     * stays null, so a later call can try again. The class lock is held throughout, so two threads
     * cannot both create an instance.
     */
    public static ZegoExpressEngine y(long appID, ZegoScenario scenario, Application application, IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (ZegoExpressEngineInternalImpl.b == null) {
                // The version check runs before the null-application check and needs the native
                // library; if the library never loaded, this call fails with UnsatisfiedLinkError,
                // and a mismatch throws before any init.
                if (!"3.23.0.47812".equals(ZegoExpressEngineJniAPI.getVersionJni())) {
                    throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
                }

                if (application == null) {
                    throw new RuntimeException("[ZEGO] Android application context not set!");
                }

                // Passes a null user ID and false for the test-environment flag, along with the
                // scenario's int value.
                int errorCode = ZegoExpressEngineJniAPI.engineInitJni(appID, null, false, scenario.value(), application);
                if (errorCode != 0) {
                    if (eventHandler != null) {
                        eventHandler.onDebugError(errorCode, "createEngine", "createEngine failed");
                    }
                    return null;
                }
                new Handler(Looper.getMainLooper());

                // b is set before the handler is stored. The nested block takes the class lock
                // that is already held, so it re-enters at once without waiting.
                ZegoExpressEngineInternalImpl.b = new ZegoExpressEngineInternalImpl();
                if (eventHandler != null) {
                    synchronized (ZegoExpressEngineInternalImpl.class) {
                        if (ZegoExpressEngineInternalImpl.b != null) {
                            if (ZegoExpressEngineInternalImpl.c != null) {
                                // an event handler is already set
                                ZegoExpressEngineJniAPI.handleApiCalledResult("setEventHandler", 1000008);
                            } else {
                                ZegoExpressEngineInternalImpl.c = eventHandler;
                            }
                        }
                    }
                }
                return ZegoExpressEngineInternalImpl.b;
            } else {
                return ZegoExpressEngineInternalImpl.b;
            }
        }
    }

    /**
     * Destroys the engine. With an instance, it stores callback in w, clears all static state
     * through A, then starts the native uninit without waiting for it. With no instance, the
     * callback runs at once on the calling thread, still inside the class lock.
     */
    public static void z(IZegoDestroyCompletionCallback callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (ZegoExpressEngineInternalImpl.b != null) {
                ZegoExpressEngineInternalImpl.w = callback;
                // A sets b to null before the native uninit is started, so a later y call sees no
                // instance and creates a new one.
                A();
                ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else {
                if (callback != null) {
                    callback.onDestroyCompletion();
                }
            }
        }
    }

    /*
     * ZegoMediaPlayer
     */
    @Override
    public final ZegoMediaPlayerInternalImpl a() {
        Handler mainHandler = ZegoMediaPlayerInternalImpl.mainHandler;
        // Creates a native media player; a negative index means failure, and null is returned. On
        // success the player is registered in handlers, keyed by the player object, with empty
        // callback holders; A later finds it there and destroys it by index.
        int index = ZegoMediaPlayerJniAPI.createMediaPlayerJni();
        if (index >= 0) {
            ZegoMediaPlayerInternalImpl mediaPlayer = new ZegoMediaPlayerInternalImpl();
            ZegoMediaPlayerInternalImpl.IdxAndHandler idxAndHandler = new ZegoMediaPlayerInternalImpl.IdxAndHandler(index);
            idxAndHandler.seqCallbacks = new ConcurrentHashMap<>();
            idxAndHandler.callbacks = new CopyOnWriteArrayList<>();
            ZegoMediaPlayerInternalImpl.handlers.put(mediaPlayer, idxAndHandler);
            return mediaPlayer;
        }
        return null;
    }

    @Override
    public final void b(boolean enable) {
        ZegoExpressEngineJniAPI.enableANSJni(enable);
    }

    @Override
    public final void c(boolean enable) {
        ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
    }

    @Override
    public final void d(boolean enable) {
        ZegoPublishChannel channel = ZegoPublishChannel.MAIN;
        // Always targets the main publish channel with the OPEN notify mode.
        ZegoExpressEngineJniAPI.enableCameraJni(enable, ZegoExpNotifyDeviceStateMode.OPEN.value(), channel.value());
    }

    @Override
    public final void e(boolean enable) {
        ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
    }

    @Override
    public final void f(String roomID, ZegoUser user, ZegoRoomConfig config, RoomLoginCallback loginCallback) {
        // A null room ID is sent as an empty string.
        if (roomID == null) {
            roomID = "";
        }
        // The sequence number keys loginCallback in e; the callback is stored before
        // loginRoomWithCallbackJni is called with the same number. A null loginCallback is stored
        // as is.
        int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            ZegoExpressEngineInternalImpl.e.put(seq, loginCallback);
        }
        ZegoExpressEngineJniAPI.loginRoomWithCallbackJni(user, roomID, config, seq);
    }

    @Override
    public final void g() {
        // Passes sequence 0 and puts no callback in e, unlike f.
        ZegoExpressEngineJniAPI.logoutAllRoomWithCallbackJni(0);
    }

    @Override
    public final void h(boolean mute) {
        ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
    }

    @Override
    public final void i(boolean mute) {
        ZegoExpressEngineJniAPI.muteMicrophoneJni(mute);
    }

    @Override
    public final void j(String streamID, boolean mute) {
        ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, mute);
    }

    @Override
    public final void k(String roomID, String token) {
        ZegoExpressEngineJniAPI.renewTokenJni(roomID, token);
    }

    @Override
    public final void l(ZegoANSMode mode) {
        // mode.value() is read first, so a null mode throws NullPointerException before any native
        // call; r and o behave the same way.
        ZegoExpressEngineJniAPI.setANSModeJni(mode.value());
    }

    @Override
    public final void m(int volume) {
        ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
    }

    @Override
    public final void n(ZegoAudioConfig config) {
        // The audio config always applies to the main publish channel. A non-null config sends its
        // bitrate plus the channel and codec as enum values; a null config sends -1 for all four
        // arguments, including the channel index.
        ZegoPublishChannel publishChannel = ZegoPublishChannel.MAIN;
        if (config != null) {
            int channel = config.channel.value();
            int codecID = config.codecId.value();
            int index = publishChannel.value();
            ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, channel, codecID, index);
        } else {
            ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }
    }

    @Override
    public final void o(ZegoAudioDeviceMode mode) {
        ZegoExpressEngineJniAPI.setAudioDeviceModeJni(mode.value());
    }

    @Override
    public final void p(int volume) {
        ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
    }

    @Override
    public final void q(int min, int max) {
        // Passes a null stream ID together with the given min and max.
        ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni((String) null, min, max);
    }

    @Override
    public final void r(ZegoVoiceChangerPreset preset) {
        ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
    }

    @Override
    public final void s() {
        // Starts playing with a null stream ID and fixed values: default resource, switch and
        // stream-resource modes, the unknown codec, the RTC resource type in four positions, and
        // zero, null or false elsewhere. Arguments are positional, so their order must follow the
        // native signature exactly.
        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        ZegoVideoCodecID codecID = ZegoVideoCodecID.UNKNOWN;
        ZegoResourceType resourceType = ZegoResourceType.RTC;
        ZegoStreamResourceSwitchMode resourceSwitchMode = ZegoStreamResourceSwitchMode.DEFAULT;
        ZegoStreamResourceType streamResourceType = ZegoStreamResourceType.DEFAULT;
        ZegoExpressEngineJniAPI.startPlayingStreamJni((String) null, (Object) null, 0, 0, null,
                resourceMode.value(), "", codecID.value(), resourceType.value(), 0, false, resourceSwitchMode.value(),
                streamResourceType.value(), 0, null, resourceType.value(), resourceType.value(), resourceType.value(),
                0, false);
    }

    @Override
    public final void t(String streamID) {
        // Publishes on the main channel, which is the same channel that w stops.
        ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, ZegoPublishChannel.MAIN.value());
    }

    @Override
    public final void u(int interval) {
        // Passes false as the second argument of the native monitor start; x stops the monitor.
        ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(interval, false);
    }

    @Override
    public final void v() {
        // Passes a null stream ID to the native stop.
        ZegoExpressEngineJniAPI.stopPlayingStreamJni((String) null);
    }

    @Override
    public final void w() {
        ZegoExpressEngineJniAPI.stopPublishingStreamJni(ZegoPublishChannel.MAIN.value());
    }

    @Override
    public final void x() {
        ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
    }
}

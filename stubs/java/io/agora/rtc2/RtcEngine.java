// Stand-in for the Agora RTC SDK (io.agora.rtc2.RtcEngine): no audio or network; keeps the channel, role and mixing state and reports them to the event handler on the main thread as the engine would.
package io.agora.rtc2;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Keeps a single RtcEngineEx from create until destroy, holds channel, role, volume and mixing
 * state in fields, and posts each event to the handler through a main-looper Handler; nothing is
 * captured, sent or played. Mixing is timed by the clock alone: the file's length comes from
 * MediaMetadataRetriever (0 when unreadable), and a delayed mixingEnd runnable ends each loop,
 * replaying while cycles remain, so a cycle of -1 never counts down and a cycle of 0 or 1 plays
 * once.
 */
public abstract class RtcEngine {
    static final int MIXING_PLAYING = 710;
    static final int MIXING_PAUSED = 711;
    static final int MIXING_STOPPED = 713;
    static final int MIXING_FAILED = 714;
    static final int REASON_CAN_NOT_OPEN = 701;
    static final int REASON_STARTED = 720;
    static final int REASON_ALL_LOOPS_COMPLETED = 723;
    static final int REASON_STOPPED_BY_USER = 724;

    private static RtcEngineEx sInstance;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final IRtcEngineEventHandler eventHandler;
    private final String appId;

    private String channel;
    private int uid;
    private long joinedAt;
    private String token;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private boolean localAudioEnabled = true;
    private boolean allRemoteAudioMuted;
    private int volumeInterval;
    private final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            reportVolumes();
        }
    };

    private String mixingPath;
    private long mixingDuration;
    private long mixingStartedAt;
    private long mixingPosition;
    private int mixingState = MIXING_STOPPED;
    private int mixingCyclesLeft;
    private final Runnable mixingEnd = new Runnable() {
        @Override
        public void run() {
            onMixingLoopEnd();
        }
    };

    RtcEngine(RtcEngineConfig config) {
        this.eventHandler = config.mEventHandler;
        this.appId = config.mAppId;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngine.create: context and app id are required");
        }
        if (sInstance == null) {
            sInstance = new RtcEngineEx(config);
        }
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.handler.removeCallbacksAndMessages(null);
            sInstance = null;
        }
    }

    private void post(Runnable r) {
        if (eventHandler != null) {
            handler.post(r);
        }
    }

    /**
     * Ignores the profile and returns 0, whereas the Agora engine applies it.
     */
    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(final int role) {
        final int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) {
            post(new Runnable() {
                @Override
                public void run() {
                    eventHandler.onClientRoleChanged(old, role);
                }
            });
        }
        return 0;
    }

    public int getClientRole() {
        return clientRole;
    }

    public int joinChannel(String token, final String channelName, String optionalInfo, final int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        this.token = token;
        this.channel = channelName;
        this.uid = uid;
        this.joinedAt = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                eventHandler.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        scheduleVolumeReport();
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        stopAudioMixing();
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channel = null;
        handler.removeCallbacks(volumeReport);
        post(new Runnable() {
            @Override
            public void run() {
                eventHandler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    public int renewToken(String token) {
        if (token == null || token.isEmpty()) {
            return -2;
        }
        this.token = token;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        handler.removeCallbacks(volumeReport);
        scheduleVolumeReport();
        return 0;
    }

    private void scheduleVolumeReport() {
        if (channel != null && volumeInterval > 0 && eventHandler != null) {
            handler.postDelayed(volumeReport, volumeInterval);
        }
    }

    /** Nothing is captured here, so the local speaker is reported silent while it may speak. */
    private void reportVolumes() {
        IRtcEngineEventHandler.AudioVolumeInfo[] speakers;
        if (clientRole == Constants.CLIENT_ROLE_BROADCASTER && localAudioEnabled) {
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = 0;
            speakers = new IRtcEngineEventHandler.AudioVolumeInfo[]{local};
        } else {
            speakers = new IRtcEngineEventHandler.AudioVolumeInfo[0];
        }
        eventHandler.onAudioVolumeIndication(speakers, 0);
        scheduleVolumeReport();
    }

    /**
     * This and the six setters after it ignore their arguments and return 0, while the Agora
     * engine applies each setting.
     */
    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int setLogLevel(int level) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setAudioProfile(int profile) {
        return 0;
    }

    public int setAudioScenario(int scenario) {
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return -2;
        }
        recordingVolume = volume;
        return 0;
    }

    public int getRecordingSignalVolume() {
        return recordingVolume;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return -2;
        }
        playbackVolume = volume;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    /**
     * Returns 0 without muting anything, while the Agora engine stops playing that user's audio.
     */
    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    /**
     * Does nothing, while the Agora engine stops every playing audio effect.
     */
    public int stopAllEffects() {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        handler.removeCallbacks(mixingEnd);
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            mixingState = MIXING_FAILED;
            mixingStateChanged(MIXING_FAILED, REASON_CAN_NOT_OPEN);
            return 0;
        }
        mixingPath = filePath;
        mixingDuration = readDuration(filePath);
        mixingCyclesLeft = cycle;
        mixingPosition = Math.max(0, Math.min(startPos, mixingDuration));
        resumeMixingClock();
        mixingStateChanged(MIXING_PLAYING, REASON_STARTED);
        return 0;
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void resumeMixingClock() {
        mixingState = MIXING_PLAYING;
        mixingStartedAt = SystemClock.elapsedRealtime() - mixingPosition;
        handler.postDelayed(mixingEnd, mixingDuration - mixingPosition);
    }

    private void onMixingLoopEnd() {
        if (mixingCyclesLeft > 0) {
            mixingCyclesLeft--;
        }
        if (mixingCyclesLeft != 0) {
            mixingPosition = 0;
            resumeMixingClock();
            return;
        }
        mixingState = MIXING_STOPPED;
        mixingPosition = 0;
        mixingPath = null;
        mixingStateChanged(MIXING_STOPPED, REASON_ALL_LOOPS_COMPLETED);
        post(new Runnable() {
            @Override
            public void run() {
                eventHandler.onAudioMixingFinished();
            }
        });
    }

    private void mixingStateChanged(final int state, final int reason) {
        post(new Runnable() {
            @Override
            public void run() {
                eventHandler.onAudioMixingStateChanged(state, reason);
            }
        });
    }

    public int pauseAudioMixing() {
        if (mixingState != MIXING_PLAYING) {
            return -3;
        }
        handler.removeCallbacks(mixingEnd);
        mixingPosition = getAudioMixingCurrentPosition();
        mixingState = MIXING_PAUSED;
        mixingStateChanged(MIXING_PAUSED, 0);
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingState != MIXING_PAUSED) {
            return -3;
        }
        resumeMixingClock();
        mixingStateChanged(MIXING_PLAYING, 0);
        return 0;
    }

    public int stopAudioMixing() {
        handler.removeCallbacks(mixingEnd);
        if (mixingState == MIXING_PLAYING || mixingState == MIXING_PAUSED) {
            mixingState = MIXING_STOPPED;
            mixingStateChanged(MIXING_STOPPED, REASON_STOPPED_BY_USER);
        }
        mixingPath = null;
        mixingPosition = 0;
        return 0;
    }

    /**
     * This and the next ignore the volume and return 0, while the Agora engine changes the
     * mixing's local and published loudness.
     */
    public int adjustAudioMixingPlayoutVolume(int volume) {
        return 0;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        if (mixingState == MIXING_PLAYING) {
            return (int) Math.min(mixingDuration, SystemClock.elapsedRealtime() - mixingStartedAt);
        }
        return mixingState == MIXING_PAUSED ? (int) mixingPosition : 0;
    }

    public int getAudioMixingDuration() {
        return mixingPath == null ? 0 : (int) mixingDuration;
    }

    public int setAudioMixingPosition(int pos) {
        if (mixingPath == null) {
            return -3;
        }
        handler.removeCallbacks(mixingEnd);
        mixingPosition = Math.max(0, Math.min(pos, mixingDuration));
        if (mixingState == MIXING_PLAYING) {
            resumeMixingClock();
        }
        return 0;
    }
}

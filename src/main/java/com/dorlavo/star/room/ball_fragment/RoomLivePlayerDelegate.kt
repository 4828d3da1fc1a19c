/*
 * Shows one remote user's video from an Agora channel connection inside a container view.
 * rtcEventHandler reacts to engine events: when the expected uid joins, or its first frame is
 * decoded while the delegate is waiting, subscribeRemoteVideo adds a full-size SurfaceView and
 * binds it to that uid. When the user on screen goes offline, clearRemoteVideo unbinds it and the
 * delegate waits again. Token errors and token warnings call onTokenRefreshRequired, and other
 * errors call onRenderError, both posted through the container. release leaves the channel,
 * destroys the engine only when ownsEngine is set, and resets the state.
 */
package com.dorlavo.star.room.ball_fragment

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup

import com.lannolio.lite.commom.utils.HxhlLog

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas

internal class RoomLivePlayerDelegate(
    @JvmField val context: Context,
    @JvmField val surfaceContainer: ViewGroup,
    @JvmField val onRenderError: () -> Unit,
    @JvmField val onTokenRefreshRequired: () -> Unit,
) {
    /**
     * ownsEngine decides whether release destroys the engine. expectedUid is the only uid the
     * event handler will subscribe. remoteUid is the uid currently bound to a view.
     * waitingForRemote lets join and decode events start a subscription.
     */
    private var rtcEngine: RtcEngineEx? = null
    private var ownsEngine = false
    private var connection: RtcConnection? = null
    @JvmField var remoteUid: Int? = null
    private var expectedUid: Int? = null
    private var token: String? = null
    private var lastUid: Int? = null
    private var videoReady = false
    private var waitingForRemote = false

    /**
     * Errors during teardown are caught and logged, and every field is still reset afterwards, so
     * the delegate ends in the same state either way.
     */
    fun release() {
        try {
            clearRemoteVideo()
            connection?.let { activeConnection ->
                val result = rtcEngine?.leaveChannelEx(activeConnection)
                HxhlLog.i(TAG, "leaveChannelEx streamName=${activeConnection.channelId} result=$result")
            }
            if (ownsEngine) {
                RtcEngine.destroy()
            }
        } catch (error: Throwable) {
            HxhlLog.e(TAG, "release live remote video error", error)
        }
        rtcEngine = null
        ownsEngine = false
        connection = null
        expectedUid = null
        token = null
        lastUid = null
        videoReady = false
        waitingForRemote = false
    }

    /**
     * Skips non-positive uids and the uid already bound. The engine and connection are read now
     * and used later inside the posted block. waitingForRemote is cleared at once so that later
     * events do not subscribe again.
     */
    private fun subscribeRemoteVideo(uid: Int) {
        if (uid <= 0) return
        if (remoteUid == uid) return

        val engine = rtcEngine ?: return
        val activeConnection = connection ?: return

        waitingForRemote = false

        surfaceContainer.post {
            // Remote video on this connection is unmuted before the view is bound. HIDDEN render
            // mode fills the view and crops the video, and mirroring is turned off.
            engine.muteAllRemoteVideoStreamsEx(false, activeConnection)
            val surfaceView = SurfaceView(context)
            surfaceContainer.addView(
                surfaceView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            val canvas = VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid)
            canvas.mirrorMode = Constants.VIDEO_MIRROR_MODE_DISABLED
            engine.setupRemoteVideoEx(canvas, activeConnection)
            // remoteUid is set only once the view exists, on the container's thread.
            remoteUid = uid
            lastUid = uid
        }
    }

    private fun clearRemoteVideo() {
        val engine = rtcEngine
        val activeConnection = connection
        val currentUid = remoteUid

        if (currentUid != null && activeConnection != null && engine != null) {
            // Binding a canvas with a null view detaches rendering for the uid. It runs only when
            // a uid, a connection and an engine are all present.
            engine.setupRemoteVideoEx(VideoCanvas(null, VideoCanvas.RENDER_MODE_FIT, currentUid), activeConnection)
        }

        // remoteUid is cleared at once, while the views are removed later on the container's
        // thread.
        remoteUid = null
        surfaceContainer.post {
            surfaceContainer.removeAllViews()
        }
    }

    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            HxhlLog.i(TAG, "onJoinLiveChannelSuccess channel=$channel uid=$uid elapsed=$elapsed")
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            HxhlLog.i(TAG, "onUserJoined uid=$uid elapsed=$elapsed waiting=$waitingForRemote")
            if (waitingForRemote && expectedUid == uid) {
                subscribeRemoteVideo(uid)
            }
        }

        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            HxhlLog.i(TAG, "onFirstRemoteVideoDecoded uid=$uid width=$width height=$height")
            // Also requires that nothing is bound yet, so a decode event after a join-triggered
            // subscription does not bind again.
            if (waitingForRemote && remoteUid == null && expectedUid == uid) {
                subscribeRemoteVideo(uid)
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            HxhlLog.i(TAG, "onUserOffline uid=$uid reason=$reason")
            // Only the user on screen going offline matters. Waiting again lets that uid be shown
            // again when it rejoins, if it is still the expected uid.
            if (remoteUid == uid) {
                clearRemoteVideo()
                waitingForRemote = true
            }
        }

        override fun onError(err: Int) {
            HxhlLog.e(TAG, "live channel onError err=$err")
            // Expired or invalid tokens ask the owner for a new token; every other error code is
            // reported as a render error.
            when (err) {
                Constants.ERR_TOKEN_EXPIRED,
                Constants.ERR_INVALID_TOKEN,
                -> surfaceContainer.post { onTokenRefreshRequired() }
                else -> postRecovery()
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            HxhlLog.i(TAG, "live channel token will expire")
            surfaceContainer.post { onTokenRefreshRequired() }
        }

        override fun onRequestToken() {
            HxhlLog.i(TAG, "live channel request token")
            surfaceContainer.post { onTokenRefreshRequired() }
        }
    }

    private fun postRecovery() {
        surfaceContainer.post { onRenderError() }
    }

    companion object {
        private const val TAG = "RoomLivePlayerDelegate"
    }
}

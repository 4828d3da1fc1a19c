/*
 * Each instance captures the objects for a single deferred job in three Object slots plus an int,
 * and run casts them back according to kind. Kind 0 reports a package download failure, 1 forwards
 * to an uploader helper, 2 rebinds a remote RTC video view, 3 turns a token result into a
 * WebSocket connection or a delayed reconnect, 4 reports a code and string to a result callback,
 * and any other kind finishes a number-face animation. Kinds 0 and 1 have no dedicated constructor
 * and can only come from the five-argument one.
 */
package app.dispatch;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import callback.ResultCallback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.lannolio.lite.commom.utils.HxhlLog;
import com.lannolio.lite.commom.utils.SystemUtils;
import com.dorlavo.star.faces.view.NumberFaceMsgView;
import com.dorlavo.star.room.ball_fragment.RoomLivePlayerDelegate;

import config.AppConfig;
import config.ServerConfig;
import config.WebSocketConfig;

import download.PackageDownloadCallback;

import gamepackage.GamePackageManager;

import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.video.VideoCanvas;

import java.util.concurrent.TimeUnit;

import net.DownloadInfo;
import net.WsLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import runtime.SdkRuntime;

import sdk.SdkStatics;

import socket.GipWebSocket;
import socket.GipWebSocketListener;
import socket.TokenCallback;

import tech.renlefen.gip.logger.SudLogger;
import tech.renlefen.logger.LogUtils;

import text.StringConcat;

import token.TokenResult;

/* Runs one of several deferred tasks, chosen by kind. */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Int payload whose meaning depends on kind: a status code for kinds 0, 3 and 4, a remote user
     * id for kind 2, and the number to display for the face view.
     */
    public final int number;
    /**
     * The three slots hold different types per kind, and the constructor that filled them decides
     * how run casts them, so slot order matters when adding a kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(AppCompatImageView imageView, AnimationDrawable animation, NumberFaceMsgView faceView, int number) {
        this.kind = 5;
        this.first = imageView;
        this.second = animation;
        this.third = faceView;
        this.number = number;
    }

    public MultiTaskRunnable(RoomLivePlayerDelegate delegate, int uid, RtcEngineEx engine, RtcConnection connection) {
        this.kind = 2;
        this.first = delegate;
        this.number = uid;
        this.second = engine;
        this.third = connection;
    }

    public MultiTaskRunnable(Object first, Object second, int number, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }

    /**
     * Kind 3 stores the message in first and the callback in second, the same slots case 3 reads
     * them back from.
     */
    public MultiTaskRunnable(int code, TokenCallback callback, TokenResult result, String message) {
        this.kind = 3;
        this.number = code;
        this.second = callback;
        this.third = result;
        this.first = message;
    }

    /**
     * Kind 4 stores the success result in first and the failure message in third; case 4 picks one
     * of them by code.
     */
    public MultiTaskRunnable(ResultCallback callback, int code, String result, String message) {
        this.kind = 4;
        this.second = callback;
        this.number = code;
        this.first = result;
        this.third = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 3 uses url; it stays null unless the app config, its server config and its
        // WebSocket config are all present.
        String url = null;
        switch (this.kind) {
            case 0:
                {
                    String error = (String) this.first;
                    LogUtils.file("RealSudGamePackageManager", "onDownloadFailure error:" + error);
                    SudLogger.d(GamePackageManager.TAG, "onDownloadFailure error:" + error);
                    ((PackageDownloadCallback) this.second).onDownloadFailure(number, error, (DownloadInfo) this.third);
                    return;
                }
            case 1:
                Uploader.i((Uploader) this.first, (TransportContext) this.second, number, (Runnable) this.third);
                return;
            case 2:
                {
                    RoomLivePlayerDelegate delegate = (RoomLivePlayerDelegate) this.first;
                    // The old uid is read before it is cleared below, since it is needed to unbind
                    // that user's video.
                    Number previousUid = delegate.remoteUid;
                    RtcEngineEx engine = (RtcEngineEx) this.second;
                    RtcConnection connection = (RtcConnection) this.third;
                    // Detach the previous remote view before binding the new one
                    if (previousUid != null) {
                        int intValue = previousUid.intValue();
                        // A canvas with a null view for the old uid unbinds its video on this
                        // connection.
                        engine.setupRemoteVideoEx(new VideoCanvas(null, 2, intValue), connection);
                    }
                    delegate.remoteUid = null;
                    ViewGroup container = delegate.container;
                    // Emptying the container keeps a single surface in it across repeated rebinds.
                    container.removeAllViews();
                    SurfaceView view = new SurfaceView(delegate.context);
                    // Draws the new surface as a media overlay above other surfaces in the window.
                    view.setZOrderMediaOverlay(true);
                    int uid = number;
                    // The uid is recorded before setup, so even a failed setup leaves remoteUid
                    // set for the next rebind to detach.
                    delegate.remoteUid = uid;
                    container.addView(view, new ViewGroup.LayoutParams(-1, -1));
                    int setupRemoteVideoEx = engine.setupRemoteVideoEx(new VideoCanvas(view, 2, uid), connection);
                    HxhlLog.i("RoomLivePlayerDelegate",
                            StringConcat.builder("setupRemoteVideoEx uid=", uid, " channel=", connection.channelId, " result=")
                            .append(setupRemoteVideoEx).toString());
                    // A negative return from setupRemoteVideoEx signals failure, which the
                    // delegate is told about after the result is logged.
                    if (setupRemoteVideoEx < 0) {
                        delegate.onRemoteVideoFailed();
                    }
                    return;
                }
            case 3:
                {
                    int code = number;
                    TokenCallback callback = (TokenCallback) this.second;
                    TokenResult result = (TokenResult) this.third;
                    String message = (String) this.first;
                    String initMarker = SdkStatics.initMarker;
                    // Code 0 means the token request succeeded, but an empty token is still
                    // treated as a failure and retried after 3000 ms.
                    if (code == 0) {
                        if (TextUtils.isEmpty(result.token)) {
                            callback.socket.reconnectDelayed(3000L);
                        } else {
                            GipWebSocket socket = callback.socket;
                            String token = result.token;
                            SudLogger.d(socket.tag, "connectWebSocket curIsRunning:" + socket.running.get());
                            LogUtils.file("SudGIPWebSocket", "connectWebSocket curIsRunning:" + socket.running.get());
                            // When the socket is not running the token is dropped and neither a
                            // connection nor a reconnect is scheduled.
                            if (socket.running.get()) {
                                // A socket object already exists here, so only a log is written
                                // and no second one is created.
                                if (socket.webSocket != null) {
                                    SudLogger.d(socket.tag,
                                            "connectWebSocket \u5df2\u5b58\u5728WebSocket\u65e0\u9700\u91cd\u590d\u8fde\u63a5");
                                    LogUtils.file("SudGIPWebSocket",
                                            "connectWebSocket \u5df2\u5b58\u5728WebSocket\u65e0\u9700\u91cd\u590d\u8fde\u63a5");
                                } else {
                                    AppConfig config = SdkRuntime.config;
                                    if (config != null) {
                                        ServerConfig serverConfig = config.serverConfig;
                                        if (serverConfig != null) {
                                            WebSocketConfig webSocketConfig = serverConfig.webSocketConfig;
                                            if (webSocketConfig != null) {
                                                url = webSocketConfig.url;
                                            }
                                        }
                                    }
                                    // An empty or unresolved URL schedules a reconnect after 3000
                                    // ms instead of connecting.
                                    if (TextUtils.isEmpty(url)) {
                                        socket.reconnectDelayed(3000L);
                                    } else {
                                        // Appends mgid and roomid as query parameters to the
                                        // configured URL; the room id becomes text by string
                                        // concatenation.
                                        String connectUrl = Uri.parse(url).buildUpon()
                                                .appendQueryParameter("mgid",
                                                com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.k(new StringBuilder(), socket.mgId, ""))
                                                .appendQueryParameter("roomid", "" + socket.roomId).build().toString();
                                        LogUtils.file("SudGIPWebSocket", "connectWebSocket:" + connectUrl);
                                        // The token travels as a Bearer value in the Authorization
                                        // header, not in the URL.
                                        Request request = new Request.Builder().url(connectUrl)
                                                .addHeader("Authorization", "Bearer " + token).build();
                                        WsLoggingInterceptor interceptor = new WsLoggingInterceptor();
                                        interceptor.level = 3;
                                        interceptor.logger.tag = "SudGIPWsHttpLoggingInterceptor";
                                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                        TimeUnit unit = TimeUnit.SECONDS;
                                        // A new OkHttp client is built for each connection,
                                        // pinging every 10 seconds with 100-second read and write
                                        // timeouts; storing the resulting socket is what makes the
                                        // check above skip later duplicate connects.
                                        socket.webSocket = builder.pingInterval(10L, unit).addInterceptor(interceptor)
                                                .readTimeout(100L, unit).writeTimeout(100L, unit).build()
                                                .newWebSocket(request, new GipWebSocketListener(socket));
                                    }
                                }
                            }
                        }
                    } else {
                        // A nonzero code logs the message and code, then retries after the same
                        // 3000 ms delay.
                        SudLogger.d(callback.socket.tag, "onFailure\uff1a" + message + "(" + code + ")");
                        LogUtils.file("SudGIPWebSocket", "onFailure\uff1a" + message + "(" + code + ")");
                        callback.socket.reconnectDelayed(3000L);
                    }
                    return;
                }
            case 4:
                {
                    ResultCallback callback = (ResultCallback) this.second;
                    // A null callback drops the result without any other effect.
                    if (callback != null) {
                        int code = number;
                        // Code 0 delivers the result string from first; any other code delivers
                        // the code with the message from third.
                        if (code == 0) {
                            callback.onCompleted((String) this.first);
                        } else {
                            callback.onFailure(code, (String) this.third);
                        }
                    }
                    return;
                }
            default:
                {
                    int initMarker = NumberFaceMsgView.initMarker;
                    SystemUtils utils = SystemUtils.INSTANCE;
                    AppCompatImageView imageView = (AppCompatImageView) this.first;
                    // Runs for kind 5 and any unmatched kind; if checkViewIsSafe rejects the view,
                    // nothing is stopped or shown.
                    if (utils.checkViewIsSafe(imageView)) {
                        ((AnimationDrawable) this.second).stop();
                        imageView.clearAnimation();
                        ((NumberFaceMsgView) this.third).showNumber(imageView, number);
                    }
                    return;
                }
        }
    }
}

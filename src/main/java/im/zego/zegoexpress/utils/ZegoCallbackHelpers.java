/*
 * Resolves reflective Method handles, once during class initialization, for callback methods on
 * the media player video, custom video render, custom video process and snapshot callback
 * interfaces, and stores each in a public static field. Every lookup uses getDeclaredMethod with a
 * method name and an exact parameter-type array, so it finds only methods the interface itself
 * declares with precisely those types. A field stays null when no such method exists, so any code
 * that invokes one of these handles has to handle null first.
 */
package im.zego.zegoexpress.utils;

import android.graphics.Bitmap;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import org.json.JSONObject;

public class ZegoCallbackHelpers {

    /**
     * Four-parameter onVideoFrame on IZegoMediaPlayerVideoHandler: ZegoMediaPlayer, ByteBuffer[],
     * int[], ZegoVideoFrameParam.
     */
    public static Method mediaPlayerVideoFrameMethod;
    /**
     * Same parameters as the four-parameter overload plus a trailing JSONObject.
     */
    public static Method mediaPlayerVideoFrameWithExtraInfoMethod;
    /**
     * Render-handler lookups: the captured-frame variant ends with ZegoVideoFlipMode and
     * ZegoPublishChannel, the remote raw and encoded variants end with a String.
     */
    public static Method capturedVideoFrameRawDataMethod;
    public static Method remoteVideoFrameRawDataMethod;
    public static Method remoteVideoFrameEncodedDataMethod;
    /**
     * Process-handler lookups for raw buffer and texture input; both end with a primitive long and
     * a ZegoPublishChannel.
     */
    public static Method capturedUnprocessedRawDataMethod;
    public static Method capturedUnprocessedTextureDataMethod;

    /**
     * Lookup for getCustomVideoProcessInputSurfaceTexture, which takes two ints and a
     * ZegoPublishChannel.
     */
    public static Method processInputSurfaceTextureMethod;
    public static Method reservedMethodFirst;
    public static Method reservedMethodSecond;
    public static Method reservedMethodThird;
    public static Method reservedMethodFourth;

    /**
     * Lookup for onPlayerTakeSnapshotResult taking an int and a Bitmap.
     */
    public static Method playerTakeSnapshotResultMethod;

    static {
        // long.class and int.class are the primitive types, so a lookup matches parameters
        // declared long or int, not Long or Integer; for example, a method declared (ByteBuffer,
        // int, ZegoVideoEncodedFrameParam, long, String) matches the encoded-frame lookup below,
        // while one declaring Long in the fourth slot would not.
        Class<Long> longClass = long.class;
        Class<Integer> intClass = int.class;
        // Only slots 0 and 1 are filled here; slots 2 to 4 are filled inside the first try, before
        // either onVideoFrame lookup runs.
        Class[] videoFrameWithExtraInfoParams = new Class[5];
        videoFrameWithExtraInfoParams[0] = ZegoMediaPlayer.class;
        videoFrameWithExtraInfoParams[1] = ByteBuffer[].class;
        // Filled completely here, so the four-parameter lookup does not depend on any assignment
        // made inside the try block.
        Class[] videoFrameParams = new Class[4];
        videoFrameParams[0] = ZegoMediaPlayer.class;
        videoFrameParams[1] = ByteBuffer[].class;
        Class intArrayClass = int[].class;
        videoFrameParams[2] = intArrayClass;
        videoFrameParams[3] = ZegoVideoFrameParam.class;
        new ZegoTrafficControlInfo();

        // Every field starts null, so each one is non-null afterwards only if its own lookup below
        // succeeds.
        mediaPlayerVideoFrameMethod = null;
        mediaPlayerVideoFrameWithExtraInfoMethod = null;
        capturedVideoFrameRawDataMethod = null;
        remoteVideoFrameRawDataMethod = null;
        remoteVideoFrameEncodedDataMethod = null;
        capturedUnprocessedRawDataMethod = null;
        capturedUnprocessedTextureDataMethod = null;

        processInputSurfaceTextureMethod = null;
        reservedMethodFirst = null;
        reservedMethodSecond = null;
        reservedMethodThird = null;
        reservedMethodFourth = null;

        playerTakeSnapshotResultMethod = null;

        // Probe the callback interfaces; a missing overload is ignored.
        try {
            videoFrameWithExtraInfoParams[2] = intArrayClass;
            videoFrameWithExtraInfoParams[3] = ZegoVideoFrameParam.class;
            videoFrameWithExtraInfoParams[4] = JSONObject.class;
            // Runs before the five-parameter lookup in the same try, so if this overload is absent
            // the exception skips the next line and the extra-info field also stays null.
            mediaPlayerVideoFrameMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", videoFrameParams);
            mediaPlayerVideoFrameWithExtraInfoMethod = IZegoMediaPlayerVideoHandler.class.getDeclaredMethod("onVideoFrame", videoFrameWithExtraInfoParams);
        } catch (NoSuchMethodException e) {
        }
        // Each remaining lookup sits in its own try, so one absent method leaves only its own
        // field null while the others still resolve.
        try {
            Class[] paramTypes = {ByteBuffer[].class, intArrayClass, ZegoVideoFrameParam.class, ZegoVideoFlipMode.class,
                    ZegoPublishChannel.class};
            capturedVideoFrameRawDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onCapturedVideoFrameRawData", paramTypes);
        } catch (NoSuchMethodException e) {
        }
        try {
            Class[] paramTypes = {ByteBuffer[].class, intArrayClass, ZegoVideoFrameParam.class, String.class};
            remoteVideoFrameRawDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onRemoteVideoFrameRawData", paramTypes);
        } catch (NoSuchMethodException e) {
        }
        try {
            Class[] paramTypes = {ByteBuffer.class, intClass, ZegoVideoEncodedFrameParam.class, longClass, String.class};
            remoteVideoFrameEncodedDataMethod = IZegoCustomVideoRenderHandler.class.getDeclaredMethod("onRemoteVideoFrameEncodedData", paramTypes);
        } catch (NoSuchMethodException e) {
        }
        try {
            Class[] paramTypes = {ByteBuffer.class, intArrayClass, ZegoVideoFrameParam.class, longClass,
                    ZegoPublishChannel.class};
            capturedUnprocessedRawDataMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onCapturedUnprocessedRawData", paramTypes);
        } catch (NoSuchMethodException e) {
        }
        try {
            Class[] paramTypes = {intClass, intClass, intClass, longClass, ZegoPublishChannel.class};
            capturedUnprocessedTextureDataMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("onCapturedUnprocessedTextureData", paramTypes);
        } catch (NoSuchMethodException e) {
        }
        try {
            Class[] paramTypes = {intClass, intClass, ZegoPublishChannel.class};
            processInputSurfaceTextureMethod = IZegoCustomVideoProcessHandler.class.getDeclaredMethod("getCustomVideoProcessInputSurfaceTexture",
                    paramTypes);
        } catch (NoSuchMethodException e) {
        }
        try {
            Class[] paramTypes = {intClass, Bitmap.class};
            // If this lookup throws, the field stays null.
            playerTakeSnapshotResultMethod = IZegoMediaPlayerTakeSnapshotCallback.class
                    .getDeclaredMethod("onPlayerTakeSnapshotResult", paramTypes);
        } catch (NoSuchMethodException e) {
        }
    }
}

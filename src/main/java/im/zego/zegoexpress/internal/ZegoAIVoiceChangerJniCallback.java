/*
 * Holds only a static Handler bound to the Android main looper.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

public class ZegoAIVoiceChangerJniCallback {
    static private final Handler handler = new Handler(Looper.getMainLooper());

}

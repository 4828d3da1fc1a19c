/*
 * Runnable that shows the stored message in the stored Context as a long-duration Toast;
 * Toast.makeText needs a thread with a Looper, such as the main thread.
 */
package im.zego.zegoexpress.utils;

import android.content.Context;
import android.widget.Toast;

class ZegoJniUtil$1 implements Runnable {
    public final Context context;
    public final String message;

    public ZegoJniUtil$1(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

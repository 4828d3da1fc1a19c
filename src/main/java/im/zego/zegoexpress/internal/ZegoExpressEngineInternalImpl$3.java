package im.zego.zegoexpress.internal;

import android.content.Context;
import android.widget.Toast;

class ZegoExpressEngineInternalImpl$3 implements Runnable {
    public final Context a;
    public final String b;

    @Override
    public final void run() {
        String message = this.b;
        // run must execute on a thread with a Looper, such as the main thread.
        Toast.makeText(this.a, message, Toast.LENGTH_LONG).show();
    }

    public ZegoExpressEngineInternalImpl$3(final Context context, final String message) {
        this.a = context;
        this.b = message;
    }
}

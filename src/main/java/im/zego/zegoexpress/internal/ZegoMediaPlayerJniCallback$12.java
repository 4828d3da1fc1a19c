/*
 * Delivers an indexed bitmap through reflection: when run it invokes the Method read from
 * ZegoCallbackHelpers.m on the stored target object, passing the index and then the bitmap.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;

import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ZegoMediaPlayerJniCallback$12 implements Runnable {
    public final Bitmap bitmap;
    public final int index;
    public final Object target;

    public ZegoMediaPlayerJniCallback$12(Object target, Bitmap bitmap, int index) {
        this.target = target;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public final void run() {
        // A null target or bitmap skips the call entirely.
        if (this.target != null && this.bitmap != null) {
            try {
                // The Method is read at run time, not at construction, and the call is skipped
                // while it is still null.
                Method method = ZegoCallbackHelpers.m;
                if (method != null) {
                    // The int index is boxed to Integer by the varargs of invoke.
                    method.invoke(this.target, this.index, this.bitmap);
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                // failures of the reflective call are ignored
            }
        }
    }
}

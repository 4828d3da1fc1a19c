/*
 * Kotlin one-argument function that holds a Src and a MixAnimPlugin and, when invoked, passes both
 * with its argument to one of two static MixAnimPlugin methods, chosen by the variant number.
 */
package app.quavivio;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.mix.MixAnimPlugin;
import com.tencent.qgame.animplayer.mix.Src;

import kotlin.jvm.functions.Function1;

public final class MixSrcFunction implements Function1 {

    public final int variant;
    public final Src src;
    public final MixAnimPlugin plugin;

    public MixSrcFunction(Src src, MixAnimPlugin mixAnimPlugin, int i) {
        this.variant = i;
        this.src = src;
        this.plugin = mixAnimPlugin;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 casts the argument to Bitmap and calls d; any other variant casts it to String
        // and calls b, so an argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return MixAnimPlugin.d(this.src, this.plugin, (Bitmap) obj);
            default:
                return MixAnimPlugin.b(this.src, this.plugin, (String) obj);
        }
    }
}

/*
 * Adapts a Kotlin one-argument function into a progress callback: invoke unboxes its argument as a
 * Float and forwards it, with the stored key and Function2, to one of two reportProgress helpers.
 */
package com.lannolio.lite.commom.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 按 mode 把下载进度转交给对应的下载流程
public final class DownloadProgressFunction implements Function1 {

    public final String key;
    public final Function2 function;
    public final int mode;

    public DownloadProgressFunction(Function2 function, String key, int mode) {
        this.mode = mode;
        this.function = function;
        this.key = key;
    }

    @Override
    public final Object invoke(Object f) {
        // Callers must pass a Float; any other type throws ClassCastException, and null fails when
        // it is unboxed.
        float progress = (Float) f;
        switch (mode) {
        case 0:
            return ResourceDownloader$downloadAll$2$1$1.reportProgress(function, key, progress);
        default:
            return ResourceDownloader$downloadAllQueue$2$1$1.reportProgress(function, key, progress);
        }
    }
}

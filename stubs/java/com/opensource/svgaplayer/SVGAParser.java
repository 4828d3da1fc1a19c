// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): sets up the movie cache; its completion callback type.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        SVGACache.INSTANCE.init(context);
    }
}

// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACallback): animation events; implementers override what they need.
package com.opensource.svgaplayer;

public interface SVGACallback {
    /** The animation started. */
    default void a() {
    }

    default void onStart() {
    }

    default void onPause() {
    }

    default void onFinished() {
    }

    default void onRepeat() {
    }
}

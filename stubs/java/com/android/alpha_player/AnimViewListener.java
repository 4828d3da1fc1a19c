// Stand-in for the AlphaPlayer listener (com.android.alpha_player.AnimViewListener): playback events; its users implement only the ones they need.
package com.android.alpha_player;

public interface AnimViewListener {
    default void onStart() {
    }

    default void onComplete() {
    }

    default void onDestroy() {
    }

    default void onError() {
    }

    default void a() {
    }

    default void b() {
    }

    default void c() {
    }
}

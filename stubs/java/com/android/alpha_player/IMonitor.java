// Stand-in for AlphaPlayer (com.android.alpha_player.IMonitor): told of each playback error.
package com.android.alpha_player;

public interface IMonitor {
    void a(int what, String playType, String errorInfo);
}

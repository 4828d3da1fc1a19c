// Stand-in for AlphaPlayer (com.android.alpha_player.IPlayerAction): a() when a video ends, b() with the scale type when its size is known.
package com.android.alpha_player;

import com.android.alpha_player.model.ScaleType;

public interface IPlayerAction {
    void a();

    void b(ScaleType scaleType);
}

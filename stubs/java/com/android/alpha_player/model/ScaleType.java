// Stand-in for AlphaPlayer (com.android.alpha_player.model.ScaleType).
package com.android.alpha_player.model;

public enum ScaleType {
    ScaleToFill,
    ScaleAspectFit,
    ScaleAspectFill
}

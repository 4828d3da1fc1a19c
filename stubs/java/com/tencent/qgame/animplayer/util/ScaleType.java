// Stand-in for the VAP player (com.tencent.qgame.animplayer.util.ScaleType): how the frame fits the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}

// Stand-in for the VAP player (com.tencent.qgame.animplayer.inter.IFetchResource): supplies the images and texts of a mix animation.
package com.tencent.qgame.animplayer.inter;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.mix.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IFetchResource {
    void fetchImage(Resource resource, Function1<Bitmap, Unit> result);

    void fetchText(Resource resource, Function1<String, Unit> result);

    void releaseResource(List<Resource> resources);
}

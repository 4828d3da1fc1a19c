// Stand-in for the app's renamed copy of VAP (com.valtavel.media.video.inter.IFetchResource): the VAP stand-in's interface under this name.
package com.valtavel.media.video.inter

typealias IFetchResource = com.tencent.qgame.animplayer.inter.IFetchResource

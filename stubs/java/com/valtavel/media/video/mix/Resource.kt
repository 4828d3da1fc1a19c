// Stand-in for the app's renamed copy of VAP (com.valtavel.media.video.mix.Resource): the VAP stand-in's slot under this name.
package com.valtavel.media.video.mix

typealias Resource = com.tencent.qgame.animplayer.mix.Resource

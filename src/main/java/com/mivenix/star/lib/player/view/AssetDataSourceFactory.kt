/*
 * Gives the renderer's player a new AssetDataSource on the renderer's context each time one is
 * requested.
 */
package com.mivenix.star.lib.player.view

import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Opens asset:/// media for the renderer's player.
 */
class AssetDataSourceFactory(private val renderer: VideoRenderer) : DataSource.Factory {
    override fun createDataSource(): DataSource = AssetDataSource(renderer.context)
}

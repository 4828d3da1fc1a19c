/*
 * Adapts an ExoPlayer instance to the alpha player's IMediaPlayer interface. setDataSource builds
 * a media source, prepareAsync clears the prepared flag and prepares that source, and one player
 * listener turns state changes into the registered prepared, completion and error callbacks. The
 * calls must come in the order setDataSource, prepareAsync, start; start and pause only toggle
 * playWhenReady.
 */
package com.mivenix.star.lib.player.alpha

import android.content.Context
import android.net.Uri
import com.android.alpha_player.player.IMediaPlayer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * The alpha player's decoder over ExoPlayer: ready reports prepared once per source, ended reports
 * completion and a player error reports an error.
 */
class ExoPlayerImpl(private val context: Context) : IMediaPlayer {
    private val player = ExoPlayerFactory.newSimpleInstance(context)
    private var source: MediaSource? = null
    /**
     * ExoPlayer can enter STATE_READY again after buffering, so this flag keeps onPrepared to one
     * call per prepareAsync.
     */
    private var prepared = false
    private var onPrepared: IMediaPlayer.OnPreparedListener? = null
    private var onCompletion: IMediaPlayer.OnCompletionListener? = null
    private var onError: IMediaPlayer.OnErrorListener? = null

    init {
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // For example READY, BUFFERING, READY reports prepared only on the first READY
                    // after prepareAsync.
                    Player.STATE_READY -> if (!prepared) {
                        prepared = true
                        onPrepared?.onPrepared()
                    }
                    Player.STATE_ENDED -> onCompletion?.onCompletion()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException?) {
                // Both codes are always 0, so only the message tells errors apart; it reads "null"
                // when error is null.
                onError?.onError(0, 0, "ExoPlayer error: ${error?.message}")
            }
        })
    }

    override fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?) {
        onPrepared = listener
    }

    override fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener?) {
        onCompletion = listener
    }

    override fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?) {
        onError = listener
    }

    override fun setDataSource(path: String) {
        val factory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "player"))
        source = ExtractorMediaSource.Factory(factory)
            .setExtractorsFactory(DefaultExtractorsFactory())
            .createMediaSource(Uri.parse(if (path.contains("://")) path else "file://$path"))
    }

    override fun prepareAsync() {
        // Cleared before prepare so that the first STATE_READY for the new source reports prepared
        // again.
        prepared = false
        player.prepare(source)
    }

    override fun start() {
        player.playWhenReady = true
    }

    override fun pause() {
        player.playWhenReady = false
    }

    override fun stop() {
        player.stop()
    }

    /**
     * player is a val, so a released instance cannot be reused; a new ExoPlayerImpl is needed.
     */
    override fun release() {
        player.release()
    }
}

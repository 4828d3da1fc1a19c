/*
 * Holds one room music track and its changeable display state: selection, play state, status and
 * whether it came from the guessing page. Only the eight track fields count in equals and
 * hashCode, so a bean still equals its copy after that state changes. fromPageSource sets the
 * flags from the entry page, and playStatus drives getStatusIcon and isPlaying.
 */
package com.dorlavo.star.room.bean

import android.graphics.drawable.Drawable
import com.mivenix.lib.core.getDrawableById
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.constant.RoomMusicSource
import roomUI.R
import java.io.Serializable

data class RoomMusicBean(
    val avatar: String? = null,
    val musicAuthor: String? = null,
    val musicName: String? = null,
    val musicSize: String? = null,
    val musicUrl: String? = null,
    val operatorTime: Long = 0,
    val uid: Long = 0,
    val uploadName: String? = null,
    val progress: Int = 0,
    var status: Int = 0,
    var isGuess: Boolean = false,
    var isSelected: Boolean = false,
    var playStatus: RoomMusicPlayState = RoomMusicPlayState.None
) : Serializable {


    /**
     * progress, status, isGuess, isSelected and playStatus are ignored here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This rejects null and also any subclass instance.
        if (this.javaClass != other?.javaClass) return false

        other as RoomMusicBean

        if (avatar != other.avatar) return false
        if (musicAuthor != other.musicAuthor) return false
        if (musicName != other.musicName) return false
        if (musicSize != other.musicSize) return false
        if (musicUrl != other.musicUrl) return false
        if (operatorTime != other.operatorTime) return false
        if (uid != other.uid) return false
        if (uploadName != other.uploadName) return false

        return true
    }

    /**
     * Hashes the same eight fields as equals with multiplier 31, counting null strings as 0, so
     * equal beans get equal hashes.
     */
    override fun hashCode(): Int {
        var result = avatar?.hashCode() ?: 0
        result = 31 * result + (musicAuthor?.hashCode() ?: 0)
        result = 31 * result + (musicName?.hashCode() ?: 0)
        result = 31 * result + (musicSize?.hashCode() ?: 0)
        result = 31 * result + (musicUrl?.hashCode() ?: 0)
        result = 31 * result + operatorTime.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + (uploadName?.hashCode() ?: 0)
        return result
    }

    /**
     * progress, status and the flags are left out of the text.
     */
    override fun toString(): String {
        return "RoomMusicBean(musicAuthor=$musicAuthor, musicName=$musicName, musicSize=$musicSize, musicUrl=$musicUrl, uploadName=$uploadName, operatorTime=$operatorTime, uid=$uid, avatar=$avatar, )"
    }

    //是否是猜歌那边进来的
    fun fromPageSource(source: RoomMusicSource) {
        // GuessEnterPage sets isGuess and leaves status unchanged; any other source clears isGuess
        // and sets status to 1.
        when (source) {
            RoomMusicSource.GuessEnterPage -> {
                this.isGuess = true
            }

            else -> {
                this.isGuess = false
                this.status = 1
            }
        }
    }

    fun getStatusIcon(): Drawable {

        // Only Playing gives the play icon; None and every other state give the small pause icon.
        return when (playStatus) {
            RoomMusicPlayState.Playing -> {
                R.drawable.icon_music_play.getDrawableById()
            }

            else -> {
                R.drawable.icon_music_pause_small.getDrawableById()
            }
        }
    }


    fun isPlaying(): Boolean {
        return playStatus == RoomMusicPlayState.Playing

    }


    companion object
}

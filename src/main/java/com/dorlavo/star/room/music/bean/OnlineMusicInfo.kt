/*
 * Holds one online music track as a Room entity that can also be passed along as Serializable. The
 * no-argument constructor and mutable fields let Room and serialization fill it field by field,
 * while the secondary constructor builds it from all stored column values at once. Equality and
 * hashing look only at name and author, so records differing in URL, size or upload data still
 * match in sets and lists.
 */
package com.dorlavo.star.room.music.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class OnlineMusicInfo() : Serializable {

    /** A stored row as OnlineMusicDao_Impl reads it back. */
    constructor(musicName: String, avatar: String?, musicAuthor: String?, musicSize: String?, musicUrl: String?,
                operatorTime: Long, uid: Long, uploadName: String?, isInPlayerList: Boolean) : this() {
        this.musicName = musicName
        this.avatar = avatar
        this.musicAuthor = musicAuthor
        this.musicSize = musicSize
        this.musicUrl = musicUrl
        this.operatorTime = operatorTime
        // Narrows the Long to Int; a value outside the Int range keeps only its low 32 bits.
        this.uid = uid.toInt()
        this.uploadName = uploadName
        this.isInPlayerList = isInPlayerList
    }

    /**
     * Rows are keyed by musicName alone, while equals also compares musicAuthor.
     */
    @PrimaryKey
    @JvmField
    var musicName:String=""

    var operatorTime:Long=0

    var uid:Int=0

    var uploadName:String?=null

    @JvmField
    var avatar:String?=null

    @JvmField
    var musicAuthor:String?=null

    @JvmField
    var musicSize:String?=null

    /**
     * Private, so it is read and written only through getMusicUrl and setMusicUrl.
     */
    private var musicUrl:String?=null

    var isInPlayerList: Boolean=false

    fun getMusicUrl():String?{
        return try {
            musicUrl
        }catch (e: Exception){
            e.printStackTrace()
            ""
        }

    }

    fun setMusicUrl(value: String?){
        musicUrl=value
    }

    /**
     * Equality uses only musicName and musicAuthor; a null musicAuthor counts as an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlineMusicInfo) return false
        if (musicName != other.musicName) return false
        if ((musicAuthor ?: "") != (other.musicAuthor ?: "")) return false
        return true
    }

    /** Hashes only what equals compares; a null musicAuthor hashes as an empty one. */
    override fun hashCode(): Int {
        var result = musicName.hashCode()
        // For example, name "a" and a null author give 31 * 97 + 0 = 3007, the same as with an
        // empty author.
        result = 31 * result.hashCode() + musicAuthor.hashCode()
        return result
    }

}

/*
 * Declares the four blocking operations on LocalMusicInfo rows: insert, update, lookup by id and
 * listing all rows.
 */
package com.dorlavo.star.room.music.roomdb.localMusic

import androidx.room.Dao

import com.dorlavo.star.room.music.bean.LocalMusicInfo

@Dao
interface LocalMusicDao {
    fun insert(info: LocalMusicInfo)

    fun update(info: LocalMusicInfo)

    fun getById(id: Long): LocalMusicInfo?

    fun getAll(): List<LocalMusicInfo>
}

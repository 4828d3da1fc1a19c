/*
 * Declares the Room operations on OnlineMusicInfo: an insert that replaces any row with a
 * conflicting key, a lookup of one row by musicName, and a load of all rows.
 */
package com.dorlavo.star.room.music.roomdb.onlineMusic

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dorlavo.star.room.music.bean.OnlineMusicInfo

@Dao
interface OnlineMusicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: OnlineMusicInfo)

    @Query("select * from OnlineMusicInfo where musicName=:musicName")
    fun findByMusicName(musicName: String?): OnlineMusicInfo?

    @Query("select * from OnlineMusicInfo")
    fun getAll(): MutableList<OnlineMusicInfo>
}

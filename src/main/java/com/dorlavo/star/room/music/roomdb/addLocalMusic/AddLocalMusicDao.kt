/*
 * Declares the Room access contract for LocalMusicInfo rows: single-entity insert, update and
 * delete, plus a full read.
 */
package com.dorlavo.star.room.music.roomdb.addLocalMusic

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorlavo.star.room.music.bean.LocalMusicInfo

@Dao
interface AddLocalMusicDao {
	/**
	 * With REPLACE, inserting an entity whose localId already exists overwrites that row instead
	 * of failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(info: LocalMusicInfo)
	@Update
	fun update(info: LocalMusicInfo)
	@Delete
	fun delete(info: LocalMusicInfo)
	/**
	 * Newest rows come first, because rows are sorted by localId descending.
	 */
	@Query(value = "select * from LocalMusicInfo order by localId DESC")
	fun getAll(): List<LocalMusicInfo>
}

/*
 * Declares the Room database holding LocalMusicInfo rows and hands out its DAO through a lazily
 * built, process-wide instance.
 */
package com.dorlavo.star.room.music.roomdb.addLocalMusic

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.music.bean.LocalMusicInfo

/**
 * Version 2 with destructive fallback: an on-disk schema of another version that has no migration
 * is dropped and recreated, losing stored rows.
 */
@Database(
	entities = [LocalMusicInfo::class], version = 2,
)
abstract class AddLocalMusicDataBaseManage : RoomDatabase() {

	abstract fun getAddLocalMusicDao(): AddLocalMusicDao

	companion object {
		@Volatile
		var INSTANCE: AddLocalMusicDataBaseManage? = null

		/**
		 * Double-checked locking on the volatile INSTANCE builds the database only once.
		 * KSAAppBasicConfig.app must be set first, or the !! operator throws. Main-thread queries
		 * are allowed, so DAO calls may block the UI thread.
		 */
		fun getInstance(): AddLocalMusicDao? {
			if (INSTANCE == null) {
				synchronized(AddLocalMusicDataBaseManage::class.java) {
					if (INSTANCE == null) {
						INSTANCE = Room.databaseBuilder(
							KSAAppBasicConfig.app!!,
							AddLocalMusicDataBaseManage::class.java, "add_local_music_db"
						)
							.addCallback(AddLocalMusicDbCallback())
							.allowMainThreadQueries()
							.fallbackToDestructiveMigration(true)
							.build()
					}
				}
			}
			return INSTANCE?.getAddLocalMusicDao()
		}
	}
}

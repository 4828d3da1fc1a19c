/*
 * Declares the Room database for LocalMusicInfo at version 3 and hands out its DAO through one
 * shared, lazily built instance. getInstance builds the database on the first call under a class
 * lock and logs when the database is created or opened; every later call reuses it.
 */
package com.dorlavo.star.room.music.roomdb.localMusic

import android.util.Log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.music.bean.LocalMusicInfo

@Database(entities = [LocalMusicInfo::class], version = 3)
abstract class LocalMusicDataBaseManage : RoomDatabase() {

    abstract fun getLocalMusicDao(): LocalMusicDao

    companion object {
        /**
         * Volatile so a thread reading the field outside the lock sees a fully published instance.
         * The second null check inside synchronized stops two threads from both building the
         * database.
         */
        @Volatile
        private var instance: LocalMusicDataBaseManage? = null

        /**
         * Returns the DAO, not the database. The first call throws if KSAAppBasicConfig.app is
         * null.
         */
        fun getInstance(): LocalMusicDao? {
            if (instance == null) {
                synchronized(LocalMusicDataBaseManage::class.java) {
                    if (instance == null) {
                        // Queries may run on the main thread. If no migration path leads to
                        // version 3, the stored tables are dropped and recreated, and their rows
                        // are lost.
                        instance = Room
                            .databaseBuilder(
                                KSAAppBasicConfig.app!!,
                                LocalMusicDataBaseManage::class.java,
                                "local_music_db"
                            )
                            .apply {
                                addCallback(object : RoomDatabase.Callback() {
                                    @Override
                                    override fun onCreate(db: SupportSQLiteDatabase) {
                                        super.onCreate(db)
                                        Log.d("StudentDataBase onCreate===========", "${db.version}===${db.path}")
                                    }

                                    @Override
                                    override fun onOpen(db: SupportSQLiteDatabase) {
                                        super.onOpen(db)
                                        Log.d("StudentDataBase onOpen===========", "${db.version}===${db.path}")
                                    }
                                })
                            }
                            .allowMainThreadQueries().fallbackToDestructiveMigration(true).build()
                    }
                }
            }
            return instance?.getLocalMusicDao()
        }

    }
}

/*
 * Logs the database version and file path when Room creates the local music database and each time
 * it opens it, after the default callback work.
 */
package com.dorlavo.star.room.music.roomdb.addLocalMusic

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.thinkingdata.core.utils.LogUtil

class AddLocalMusicDbCallback : RoomDatabase.Callback() {

    /**
     * Runs only when the database file is first created, not on later opens.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        LogUtil.d("AddLocalMusicDataBaseManage onCreate===========",db.version.toString() + "===" +db.path)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        LogUtil.d("AddLocalMusicDataBaseManage onOpen===========",db.version.toString() + "===" +db.path)
    }
}

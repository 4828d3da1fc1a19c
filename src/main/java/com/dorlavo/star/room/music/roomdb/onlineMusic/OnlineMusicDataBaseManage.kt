/*
 * Keeps one process-wide Room database for OnlineMusicInfo rows and gives callers its DAO.
 * getInstance builds the database on first use with double-checked locking on the class object,
 * using the application context from KSAAppBasicConfig. It logs the version and path whenever the
 * file is created or opened.
 */
package com.dorlavo.star.room.music.roomdb.onlineMusic

import android.util.Log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.music.bean.OnlineMusicInfo

@Database(entities = [OnlineMusicInfo::class], version = 2)
abstract class OnlineMusicDataBaseManage : RoomDatabase() {
    abstract fun getOnlineMusicDao(): OnlineMusicDao

    companion object {
        /**
         * Volatile, so a thread reading it outside the lock sees a fully assigned instance.
         */
        @Volatile
        private var instance: OnlineMusicDataBaseManage? = null

        fun getInstance(): OnlineMusicDao? {
            if (instance == null) {
                synchronized(OnlineMusicDataBaseManage::class.java) {
                    if (instance == null) {
                        // Throws if KSAAppBasicConfig.app is still null at the first call.
                        // allowMainThreadQueries lets the blocking DAO calls run on the UI thread.
                        // Destructive fallback makes Room drop and recreate the tables when no
                        // migration path exists, which loses the stored rows.
                        instance = Room.databaseBuilder(
                            KSAAppBasicConfig.app!!,
                            OnlineMusicDataBaseManage::class.java,
                            "online_music_db"
                        )
                            .addCallback(object : Callback() {
                                override fun onCreate(db: SupportSQLiteDatabase) {
                                    super.onCreate(db)
                                    Log.d(
                                        "StudentDataBase onCreate===========",
                                        db.version.toString() + "===" + db.path
                                    )
                                }

                                override fun onOpen(db: SupportSQLiteDatabase) {
                                    super.onOpen(db)
                                    Log.d(
                                        "StudentDataBase onOpen===========",
                                        db.version.toString() + "===" + db.path
                                    )
                                }
                            }).allowMainThreadQueries().fallbackToDestructiveMigration(true).build()
                    }
                }
            }
            // After a successful build, instance is never reset, so the null branch is not
            // reached; a failed build throws instead.
            return if (instance != null) instance!!.getOnlineMusicDao() else null
        }
    }
}

package androidx.work.impl

import android.content.Context
import android.content.Intent
import com.dorlavo.star.room.audio.activity.LocalMusicListActivity

/** What runs once the room music's storage permission is granted: the local song picker opens. */
class LocalMusicListOpener(private val context: Context) {
    fun a() {
        context.startActivity(Intent(context, LocalMusicListActivity::class.java))
    }
}

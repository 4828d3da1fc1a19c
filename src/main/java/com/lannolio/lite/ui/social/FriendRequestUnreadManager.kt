package com.lannolio.lite.ui.social

import com.lannolio.lite.commom.event.IMEventManager
import com.lannolio.lite.ui.social.bean.FriendRequestUnreadBean
import com.rentelix.lib.api.RetrofitClientManager
import org.json.JSONObject

/**
 * The unread friend-request count behind the messages tab's badge. The server's count wins; a
 * count carries a version, and one older than the count already held is ignored.
 */
object FriendRequestUnreadManager {
    @Volatile
    var unread = FriendRequestUnreadBean()
        private set

    /** Asks the server for the count; a failed call leaves the badge as it is. */
    suspend fun refreshUnreadCount() {
        val result = runCatching {
            RetrofitClientManager.getInstance().buildService(SocialApiService::class.java).getFriendRequestUnread()
        }.getOrNull() ?: return
        if (result.isSuccess) result.data?.let { apply(it) }
    }

    /** The list's first page has been seen: nothing is unread until the next request comes. */
    fun clearUnreadAfterListLoaded() {
        unread = FriendRequestUnreadBean(0, unread.unreadVersion)
        IMEventManager.notifyNewFriendUnread(0)
    }

    /** A custom IM message that carries the unread count (unreadCount, unreadVersion) updates it. */
    fun handleRealtimeMessage(json: JSONObject) {
        if (!json.has("unreadCount")) return
        apply(FriendRequestUnreadBean(json.optInt("unreadCount"), json.optLong("unreadVersion")))
    }

    private fun apply(bean: FriendRequestUnreadBean) {
        if (bean.unreadVersion < unread.unreadVersion) return
        unread = bean
        IMEventManager.notifyNewFriendUnread(bean.unreadCount)
    }
}

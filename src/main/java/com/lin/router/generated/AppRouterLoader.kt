/*
 * Adds eight fixed path-to-Activity entries to the given map; getCheckCount returns 8, matching
 * the put calls, so adding or removing an entry means changing both. A put on a key already
 * present replaces the earlier class.
 */
package com.lin.router.generated

import com.lannolio.lite.MainActivity
import com.lannolio.lite.SplashActivity
import com.lannolio.lite.tim.BcP2PMessageActivity
import com.lannolio.lite.ui.social.activity.FriendRequestListActivity
import com.lannolio.lite.ui.social.activity.ILikesListActivity
import com.lannolio.lite.ui.social.activity.ImUserBlackListActivity
import com.lannolio.lite.ui.social.activity.LikeMeListActivity
import com.lannolio.lite.ui.social.activity.NewVisitorListActivity
import com.lin.router.api.LinRouterLoader

class AppRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        // Paths are matched exactly by navigate, so keys are case-sensitive and need their folder
        // prefix.
        map.put("social/LikeMeListActivity", LikeMeListActivity::class.java)
        map.put("social/NewVisitorListActivity", NewVisitorListActivity::class.java)
        map.put("social/ImUserBlackListActivity", ImUserBlackListActivity::class.java)
        map.put("social/ILikesListActivity", ILikesListActivity::class.java)
        map.put("social/FriendRequestListActivity", FriendRequestListActivity::class.java)
        map.put("main/MainActivity", MainActivity::class.java)
        map.put("im/BcP2PMessageActivity", BcP2PMessageActivity::class.java)
        map.put("splash/SplashActivity", SplashActivity::class.java)
    }

    override fun getCheckCount(): Int = 8
}

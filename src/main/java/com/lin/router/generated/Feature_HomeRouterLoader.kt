/*
 * Adds one route; callers must use the key rank/MainRankActivity, which differs from the class
 * name HomeRankActivity.
 */
package com.lin.router.generated

import com.lannolio.lite.home.rank.ui.HomeRankActivity
import com.lin.router.api.LinRouterLoader

class Feature_HomeRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("rank/MainRankActivity", HomeRankActivity::class.java)
    }

    override fun getCheckCount(): Int = 1
}

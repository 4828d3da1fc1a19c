/*
 * Adds one route, user/level/LevelActivity, whose nested path is still one exact-match key.
 */
package com.lin.router.generated

import com.lin.router.api.LinRouterLoader
import com.dorlavo.star.level.ui.LevelActivity

class KsaModule_Level_UiRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("user/level/LevelActivity", LevelActivity::class.java)
    }

    override fun getCheckCount(): Int = 1
}

/*
 * Adds the single route me/OfficialEventActivity; getCheckCount returns 1, the number of put
 * calls.
 */
package com.lin.router.generated

import com.lannolio.lite.me.OfficialEventActivity
import com.lin.router.api.LinRouterLoader

class Feature_MeRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("me/OfficialEventActivity", OfficialEventActivity::class.java)
    }

    override fun getCheckCount(): Int = 1
}

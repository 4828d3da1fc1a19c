/*
 * Adds the single store/StoreActivity route; getCheckCount returns 1 to match.
 */
package com.lin.router.generated

import com.lin.router.api.LinRouterLoader
import com.dorlavo.star.store.ui.StoreActivity

class KsaModule_StoreRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("store/StoreActivity", StoreActivity::class.java)
    }

    override fun getCheckCount(): Int = 1
}

/*
 * Adds one social/ route, a prefix AppRouterLoader also uses for its own distinct keys.
 */
package com.lin.router.generated

import com.lannolio.lite.relation.UserRelationActivity
import com.lin.router.api.LinRouterLoader

class Feature_RelationRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("social/UserRelationActivity", UserRelationActivity::class.java)
    }

    override fun getCheckCount(): Int = 1
}

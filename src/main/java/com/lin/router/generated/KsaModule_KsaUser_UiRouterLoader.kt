/*
 * Adds four user/ routes, two of them under the deeper user/medal/ path; getCheckCount returns 4
 * to match.
 */
package com.lin.router.generated

import com.lannolio.ksa.user.ui.UserInfoActivity
import com.lannolio.ksa.user.ui.medal.MedalActivity
import com.lannolio.ksa.user.ui.medal.MedalInfoActivity
import com.lannolio.ksa.user.ui.photo.UserLifePhotosActivity
import com.lin.router.api.LinRouterLoader

class KsaModule_KsaUser_UiRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("user/UserInfoActivity", UserInfoActivity::class.java)
        // Slashes are just part of the key; user/medal/MedalActivity is looked up as one exact
        // string.
        map.put("user/medal/MedalActivity", MedalActivity::class.java)
        map.put("user/medal/MedalInfoActivity", MedalInfoActivity::class.java)
        map.put("user/UserLifePhotosActivity", UserLifePhotosActivity::class.java)
    }

    override fun getCheckCount(): Int = 4
}

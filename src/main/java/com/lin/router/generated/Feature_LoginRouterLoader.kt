/*
 * Adds three user/ routes to the given map; getCheckCount returns 3 to match the put calls.
 */
package com.lin.router.generated

import com.lannolio.lite.login.LoginActivity
import com.lannolio.lite.login.update.BindPhoneActivity
import com.lannolio.lite.login.userinfo.UserInfoEditActivity
import com.lin.router.api.LinRouterLoader

class Feature_LoginRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        // Other loaders also use the user/ prefix; putting an identical key into the same map
        // replaces the earlier class.
        map.put("user/BindPhoneActivity", BindPhoneActivity::class.java)
        map.put("user/UserInfoEditActivity", UserInfoEditActivity::class.java)
        map.put("user/LoginActivity", LoginActivity::class.java)
    }

    override fun getCheckCount(): Int = 3
}

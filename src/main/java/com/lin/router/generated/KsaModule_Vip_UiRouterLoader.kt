/*
 * Registers the VIP module's screens into a shared route map, keyed by path string, for the router
 * hub.
 */
package com.lin.router.generated

import com.lin.router.api.LinRouterLoader
import com.dorlavo.star.vip.ui.activity.VipMainActivity
import com.dorlavo.star.vip.ui.activity.VipPrivilegeActivity
import com.dorlavo.star.vip.ui.activity.VipRecordActivity

/**
 * 自动生成，请勿修改！
 */
class KsaModule_Vip_UiRouterLoader : LinRouterLoader {

    override fun loadInto(map: MutableMap<String, Class<*>>) {
        // The path ending in VipPermissionActivity resolves to VipPrivilegeActivity, so lookups
        // must use this key, not the class name.
        map.put("user/vip/VipPermissionActivity", VipPrivilegeActivity::class.java)
        map.put("user/vip/VipMainActivity", VipMainActivity::class.java)
        map.put("user/vip/VipRecordActivity", VipRecordActivity::class.java)
    }

    override fun getCheckCount(): Int = 3
}

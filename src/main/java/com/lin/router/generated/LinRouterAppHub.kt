/*
 * Builds the app-wide route table by calling each module loader's loadInto on one shared map in a
 * fixed order. The interceptor list passed in is left untouched, and getRouteCount reports a
 * constant rather than counting what loadInto added.
 */
package com.lin.router.generated

import com.lin.router.api.IRouterAppHub
import com.lin.router.api.LinInterceptorMeta

/**
 * 自动生成，请勿修改！
 */
class LinRouterAppHub : IRouterAppHub {

    /**
     * routeMap is only added to, so entries already in it stay unless a loader puts the same path.
     */
    override fun loadInto(
        routeMap: java.util.HashMap<String, Class<*>>,
        interceptors: java.util.ArrayList<LinInterceptorMeta>
    ) {
        // All loaders write into the same map, so if two of them put one path, the entry from the
        // loader called later replaces the earlier one.
        Feature_ObrinexRouterLoader().loadInto(routeMap)
        Feature_HomeRouterLoader().loadInto(routeMap)
        Feature_LoginRouterLoader().loadInto(routeMap)
        Feature_MeRouterLoader().loadInto(routeMap)
        Feature_RelationRouterLoader().loadInto(routeMap)
        Feature_RevenueRouterLoader().loadInto(routeMap)
        KsaModule_StoreRouterLoader().loadInto(routeMap)
        KsaModule_Family_UiRouterLoader().loadInto(routeMap)
        KsaModule_KsaUser_UiRouterLoader().loadInto(routeMap)
        KsaModule_Level_UiRouterLoader().loadInto(routeMap)
        KsaModule_Room_UiRouterLoader().loadInto(routeMap)
        KsaModule_Vip_UiRouterLoader().loadInto(routeMap)
        AppRouterLoader().loadInto(routeMap)
    }

    override fun getRouteCount(): Int {
        Feature_ObrinexRouterLoader()
        Feature_HomeRouterLoader()
        Feature_LoginRouterLoader()
        Feature_MeRouterLoader()
        Feature_RelationRouterLoader()
        Feature_RevenueRouterLoader()
        KsaModule_StoreRouterLoader()
        KsaModule_Family_UiRouterLoader()
        KsaModule_KsaUser_UiRouterLoader()
        KsaModule_Level_UiRouterLoader()
        KsaModule_Room_UiRouterLoader()
        KsaModule_Vip_UiRouterLoader()
        AppRouterLoader()
        return 45
    }
}

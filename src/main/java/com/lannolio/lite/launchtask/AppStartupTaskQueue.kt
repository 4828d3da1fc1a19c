package com.lannolio.lite.launchtask

import android.app.Application
import com.appsflyer.deeplink.DeepLinkResult
import com.dorlavo.star.bridge.DataBridgeManager
import com.dorlavo.star.bridge.interfaces.OnRoomModuleDataCallBack
import com.dorlavo.star.room.AvRoomDataManager
import com.jaltetix.lib.thinking.ThinkingAnalyticsManager
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.module.provider.ModuleInit
import com.lannolio.lite.module.provider.ProviderManager

/**
 * Start-up work that runs last in App.onCreate: registers every module's provider and hands the
 * room state to the gift UI through DataBridgeManager.
 */
class AppStartupTaskQueue private constructor() {

    fun startConfigInit(app: Application) {
        ThinkingAnalyticsManager.init(app)
        registerModules(app)
        initAppBridge()
    }

    private fun initAppBridge() {
        DataBridgeManager.instance.appBridge = object : OnRoomModuleDataCallBack {
            override fun isRoomOwner(uid: Long?): Boolean = uid != null && AvRoomDataManager.get().isRoomOwner(uid)

            override fun isCurrentRoom(roomId: String?): Boolean =
                roomId?.toLongOrNull()?.let { AvRoomDataManager.get().isCurrentRoom(it) } ?: false

            override fun queryRoomId(): Long = AvRoomDataManager.get().uid

            override fun queryRoomTitle(): String? = AvRoomDataManager.get().roomInfo?.title

            // 0 while gift effects are shown in the room, 1 when they are switched off (the effect view plays on 0).
            override fun queryGiftEffectSwitch(): Int = if (AvRoomDataManager.get().isGiftEffectOpen) 0 else 1

            override fun getMicPosition(uid: Long?): Int = AvRoomDataManager.get().getMicPosition(uid ?: 0L)

            override fun isReceiveWsMessage(): Boolean = AvRoomDataManager.get().isReceiveWsMessage

            override fun queryMicroPoint(): Any? = AvRoomDataManager.get().giftPositionMap
        }
    }

    /**
     * Each module's ModuleInit is loaded by name, so a module left out of the build is skipped.
     */
    private fun registerModules(app: Application) {
        for (name in MODULE_INITS) {
            try {
                val init = Class.forName(name).getDeclaredConstructor().newInstance() as ModuleInit
                init.getProvideImpl(app)?.let { ProviderManager.providerMap[init.getProviderClass()] = it }
            } catch (e: ReflectiveOperationException) {
                HxhlLog.e("AppStartupTaskQueue", "module $name not registered: $e")
            }
        }
    }

    companion object {
        private val MODULE_INITS = arrayOf(
            "com.dorlavo.star.room.provider.ModuleRoomInit",
            "com.dorlavo.star.gift.ui.provider.ModuleGiftInit",
            "com.dorlavo.star.family.provider.ModuleFamilyInit",
            "com.tencent.qcloud.tuikit.tuichat.provide.ModuleTUIChatInit",
            "com.lannolio.lite.module.provider.ModuleWebViewInit",
        )

        private val queue by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppStartupTaskQueue() }

        @JvmStatic
        fun getInstance(): AppStartupTaskQueue = queue

        /**
         * An AppsFlyer deep link that is found keeps its channel (media source, af_sub1, af_sub2)
         * for registration.
         */
        @JvmStatic
        fun handleDeepLinkResult(result: DeepLinkResult) {
            if (result.status != DeepLinkResult.Status.FOUND) return
            val deepLink = result.deepLink ?: return
            KSAAppsFlyerController.putOneLinkSource(
                deepLink.mediaSource,
                deepLink.afSub1,
                deepLink.getStringValue(KSAAppsFlyerController.AF_SUB2_KEY),
                0
            )
        }
    }
}

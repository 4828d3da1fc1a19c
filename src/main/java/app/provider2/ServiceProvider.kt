/*
 * Returns one value per kind from a single Function0, so one class can stand in for many small
 * providers. Each call to invoke runs the chosen branch again. The constructor branches (3, 4, 13,
 * 19) therefore give a new object every time. Other branches read config, call factory methods, or
 * open MMKV storage. The value types differ by kind, so callers must cast the result. Any kind not
 * listed, including a negative one, falls to the last branch and gets a Boolean.
 */
package app.provider2

import android.app.ActivityManager
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.jaltetix.lib.thinking.ThinkingAnalyticsManager
import com.lannolio.lite.view.text.BMDefaultPointRedView
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.TelephonyUtils
import com.rentelix.lib.api.cache.FileDiskApiLocalCache
import com.rentelix.lib.api.dns.OKHttpAliyController
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import com.rentelix.lib.watcher.metrics.WatcherSdk
import com.rentelix.lib.xlog.XLogger
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.PhoneLevel
import com.mivenix.lib.core.kv.KSAMMKVController
import com.tencent.mmkv.MMKV
import com.dorlavo.star.bridge.DataBridgeManager
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.gift.ui.GiftUiController
import com.dorlavo.star.room.room_activity.observer.RoomActivityObserverManager
import com.dorlavo.star.vip.api.APIVipService

class ServiceProvider(
  val kind: Int
) : Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    0 -> BMDefaultPointRedView.computeDp14()
    1 -> BMDefaultPointRedView.computeDp4()
    2 -> BMDefaultPointRedView.computePaddingVer()
    3 -> DataBridgeManager()
    4 -> MainExitRoomEventManager()
    // The !! throws a NullPointerException if KSAAppBasicConfig.app has not been set yet, and so
    // do kinds 25, 27 and 28.
    5 -> KSAAppBasicConfig.app!!.filesDir.path
    6 -> RoomActivityObserverManager.getInstance()
    7 -> RetrofitClientManager.createMainRetrofit()
    8 -> RetrofitClientManager.createMainClient()
    9 -> RetrofitClientManager.createSecondaryRetrofit()
    10 -> RetrofitClientManager.createSecondaryClient()
    11 -> TelephonyUtils.getTimeZone()
    12 -> TelephonyUtils.getLan()
    13 -> GiftUiController()
    14 -> FileDiskApiLocalCache.getInstance()
    15 -> OKHttpAliyController.getInstance()
    16 -> OKHttpAliyController.getDefault()
    // Kinds 17 and 20 run the same expression, so both return an APIVipService.
    17 -> OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIVipService::class.java) as APIVipService
    18 -> HexRtcSdkManager.getInstance()
    19 -> Handler(Looper.getMainLooper())
    20 -> OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIVipService::class.java) as APIVipService
    // The logger tag is the simple class name of ThinkingAnalyticsManager's runtime class.
    21 -> XLogger.Builder().tag(ThinkingAnalyticsManager.javaClass.simpleName).build()
    22 -> WatcherSdk.getInstance()
    23 -> Unit
    // Maps the phone level to a number: Height gives 90, Mid gives 80, and any other level gives
    // 70.
    24 -> when (KSAAppBasicConfig.getPhoneLevel()) {
      PhoneLevel.Height -> 90
      PhoneLevel.Mid -> 80
      else -> 70
    }
    // "activity" is the value of Context.ACTIVITY_SERVICE, so the cast to ActivityManager holds.
    25 -> KSAAppBasicConfig.app!!.getSystemService("activity") as ActivityManager
    26 -> Runtime.getRuntime()
    // MMKV.initialize returns the MMKV root directory path as a String, and that String is what
    // this kind returns.
    27 -> MMKV.initialize(KSAAppBasicConfig.app!!)
    28 -> {
      // Resolve the lazy root dir before opening the instance.
      val rootDir: String = KSAMMKVController.rootDir
      // The ID is the package name plus "_preferences", for example "com.example.app_preferences".
      // Mode 1 is MMKV's single-process mode, and the instance is opened encrypted with the given
      // key.
      MMKV.mmkvWithID(KSAAppBasicConfig.app!!.packageName + "_preferences", 1, "YOUR_MMKV_CRYPT_KEY")
    }
    else -> KSAAppBasicConfig.getPhoneLevel().isHeight()
  }
}

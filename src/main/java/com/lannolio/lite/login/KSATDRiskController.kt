/*
 * Initialises the TDRisk device-risk SDK and publishes the blackbox value it returns. onCreate
 * builds the options, registers an error logger and then requests the blackbox. The callback
 * stores the value in RetrofitClientManager, emits the first valid one through
 * xTDMutableSharedFlow and copies the stored value into the analytics super properties. Callers
 * reach the class through the lazy instance singleton.
 */
package com.lannolio.lite.login

import android.content.Context
import cn.thinkingdata.analytics.TDAnalytics
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.api.RetrofitClientManager
import com.telriren.mobrisk.TDErrorCodeCallback
import com.telriren.mobrisk.TDRisk
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

class KSATDRiskController {
    /**
     * With no replay and one buffered slot that drops the oldest value, tryEmit never fails.
     * However, collectors that subscribe after an emission never see it.
     */
    val xTDMutableSharedFlow = MutableSharedFlow<String>(replay = 0,
                                                        extraBufferCapacity = 1,
                                                        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private fun getBlackBox() {
        TDRisk.getBlackBox { blackBox ->
            HxhlLog.i("TD init & get success \n blackbox = ${blackBox}")

            // Only non-null values shorter than 50 characters are kept. Anything else clears the
            // stored value to an empty string.
            if (blackBox != null && blackBox.length < 50){
                // Emits only when nothing was stored yet, so repeated valid callbacks reach
                // collectors once. After an invalid callback clears the value, the next valid one
                // emits again.
                val temp = RetrofitClientManager.getInstance().getXTD().isNullOrEmpty()  //防止黑盒多次回调
                if(temp)  xTDMutableSharedFlow.tryEmit(blackBox)

                RetrofitClientManager.getInstance().setXTD(blackBox)
            }else {
                HxhlLog.i("length-->" + (blackBox?.length ?: 0))
                RetrofitClientManager.getInstance().setXTD("")
            }
            // Runs on every callback, so the analytics property mirrors the stored value, whether
            // empty or not.
            val jsonObject = JSONObject()
            jsonObject.put("dev_fingerprint_id",RetrofitClientManager.getInstance().getXTD())
            TDAnalytics.setSuperProperties(jsonObject)
        }
    }

    private fun setOnErrorCodeListener() {
        TDRisk.setOnErrorCodeListener(object : TDErrorCodeCallback {
            override fun onResult(errorCode: Int, errorMsg: String?) {
                HxhlLog.i("TD errorCode:$errorCode,errorMsg:$errorMsg")
            }
        })
    }

    fun onCreate(context: Context){
        // Any throwable during setup is logged and swallowed. If init throws, the error listener
        // is never registered and the blackbox is never requested.
        try {
            val options: TDRisk.Builder =
                    TDRisk.Builder().partner("YOUR_PARTNER_CODE").appKey("YOUR_APP_KEY")
                            .country(TDRisk.COUNTRY_FRA)
            options.disableInstallPackageList()
            TDRisk.initWithOptions(context, options)
            setOnErrorCodeListener()
            getBlackBox()
        }catch (t: Throwable){
            HxhlLog.i("initWithOptions trt-catch：${t.message}")
        }
    }

    companion object {
        val instance: KSATDRiskController by lazy { KSATDRiskController() }
    }
}

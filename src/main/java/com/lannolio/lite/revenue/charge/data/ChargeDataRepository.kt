/*
 * Wraps the charge-related network requests as suspend functions: gold exchange, order creation,
 * C2C merchant and product lists, and home entry config. Each one builds a string map where
 * needed, gets a service from RetrofitClientManager, calls one endpoint and passes the result
 * through executeApiOnResultMsgSuspend. The calls share no state and need no particular order.
 */
package com.lannolio.lite.revenue.charge.data

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.api.APIClientService
import com.lannolio.lite.data.HomeMeEnterConfig
import com.lannolio.lite.revenue.charge.c2c.C2CMerchantBean
import com.lannolio.lite.revenue.charge.service.APIGooglePlayService
import com.lannolio.lite.revenue.gift.data.WalletInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.KSAApiResultEntity

object ChargeDataRepository {

    // region debug

    private var TAG = javaClass.simpleName

    // endregion

    /**
     * 请求兑换金币
     */
    @JvmStatic
    suspend fun changeGold(diamondNum: Long): KSAApiResultEntity<WalletInfo>? {
        // The uid and ticket are read from the current user controller at call time, and the
        // diamond count is sent as text.
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = KSAUserInfoController.getInstance().currentUid.toString()
        params["diamondNum"] = diamondNum.toString()
        params["ticket"] = KSAUserInfoController.getInstance().accessToken
        // Because of the safe call, a null service skips the request, and
        // executeApiOnResultMsgSuspend then runs on null.
        return RetrofitClientManager.getInstance().buildService(APIGooglePlayService::class.java)
            ?.changeGold(params).executeApiOnResultMsgSuspend()
    }

    @JvmStatic
    suspend fun getOrderInfo(prodId: String, payChannel: String, paySource: Int): KSAApiResultEntity<OrderBean>? {
        // Every value is sent as a string, so paySource goes through toString; for example, 2
        // becomes "2".
        val params: MutableMap<String, String> = HashMap()
        // 商品id
        params["prodId"] = prodId
        // 支付方式
        params["payChannel"] = payChannel
        // 支付来源
        params["paySource"] = paySource.toString()
        return RetrofitClientManager.getInstance().buildService(APIGooglePlayService::class.java)
            ?.getOrderInfo(params).executeApiOnResultMsgSuspend()
    }

    @JvmStatic
    suspend fun queryC2CMerchantList(countryCode: String?): KSAApiResultEntity<List<C2CMerchantBean>>? {
        val param: MutableMap<String, String> = HashMap()
        // A null, empty or whitespace-only country code is left out, so the request is sent with
        // an empty map.
        if (!countryCode.isNullOrBlank()) {
            param["countryCode"] = countryCode
        }
        return RetrofitClientManager.getInstance().buildService(APIGooglePlayService::class.java)
            ?.getC2CMerchantList(param).executeApiOnResultMsgSuspend()
    }

    @JvmStatic
    suspend fun queryChargeList(): KSAApiResultEntity<ChargeInfoBean>? {
        val params: MutableMap<String, String> = HashMap()
        // The channel type is a fixed value on every product list request, and callers cannot
        // change it.
        params["channelType"] = "5"
        return RetrofitClientManager.getInstance().buildService(APIGooglePlayService::class.java)
            ?.getChargeProductList(params)
            .executeApiOnResultMsgSuspend()
    }

    /**
     * 查询首页/我的入口配置
     */
    @JvmStatic
    suspend fun queryHomeMeEnterConfig(): KSAApiResultEntity<HomeMeEnterConfig>? {
        // Unlike the other requests, this one uses APIClientService and sends no parameters.
        return RetrofitClientManager.getInstance().buildService(APIClientService::class.java)
            ?.getHomePageEnterConfig()
            .executeApiOnResultMsgSuspend()
    }

}

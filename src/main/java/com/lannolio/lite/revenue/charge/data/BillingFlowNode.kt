package com.lannolio.lite.revenue.charge.data

/**
 * Google Play 结算流程中的各个节点
 */
enum class BillingFlowNode {
    // 查询商品列表
    querySkuDetails,
    // 购买
    launchBilling,
    // 购买结果回调
    purchasesUpdated,
    // 确认交易
    acknowledgePurchase,
    // 确认历史未确认的订单
    acknowledgeHistoryPurchase,
    // 开始确认历史未确认的订单
    acknowledgeHistoryPurchaseStart,
    // 消耗
    consumePurchase,
    // 消耗历史订单
    consumePurchaseHistory,
    // 查询购买记录
    queryPurchaseHistory,
}

/*
 * Binds store or bag goods into item_store_goods cells: image, name, price, a duration label, a
 * selection highlight, and which of price, duration, unlock label and wear badge are visible.
 * isBagMode is fixed at construction. In bag mode the price and unlock label stay hidden, the
 * duration is shown, and goods in use get the wear badge. Outside bag mode, the goods access type
 * chooses between an unlock label and price plus duration. selectedPosition is read only when a
 * cell is bound, so the caller must refresh cells after changing it for the highlight to move.
 */
package com.dorlavo.star.store.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorneren.ksa.store.R
import com.dorlavo.star.store.bean.GoodsAccessType
import com.dorlavo.star.store.bean.StoreGoodsBean

import designSystem.R as DesignSystemResR

class StoreAdapter(data: List<StoreGoodsBean>, private val isBagMode: Boolean) :
    BaseQuickAdapter<StoreGoodsBean, BaseViewHolder>(R.layout.item_store_goods, data) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: StoreGoodsBean?) {
        if (item == null) return

        val root = holder.getView<ConstraintLayout>(R.id.clGoodsRoot)
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
        val tvPrice = holder.getView<TextView>(R.id.tvGoodsPrice)
        val tvDuration = holder.getView<TextView>(R.id.tvGoodsTime)
        val tvUnlock = holder.getView<TextView>(R.id.tvUnLockGoods)
        val tvWear = holder.getView<TextView>(R.id.tvWear)
        // Recycled holders keep the previous item's visibility, so each view's visibility is reset
        // here or set on every path below.
        tvWear.isVisible = false
        tvUnlock.isVisible = false

        //加载item图标
        ResourceLoaderUtils.loadStoreImage(mContext, item.goodsImgUrl, ivGoods)
        //设置item中名称
        tvGoodsName.text = item.goodsName

        // 价格设置
        if (isBagMode) {
            tvPrice.isVisible = false
        }else {
            tvPrice.isVisible = true //使其重新可见
            // toInt drops any fractional part, so the price is always shown as a whole number.
            tvPrice.text = "${item.cost.toInt()}"
        }

        // 设置时长,永久显示永久,不足1天显示小于1天,否则显示天数
        tvDuration.text = when {
            item.expireType.isPerpetual() -> mContext.getString(DesignSystemResR.string.text_store_permanent)
            (item.duration < 1) -> ResUtils.getString(DesignSystemResR.string.text_store_goods_duration_less_a_day)  // 显示少于1天（例如：少于1天）
            else -> mContext.getString(DesignSystemResR.string.text_store_goods_duration, item.duration.toString())  // 显示N天（例如：9天）
        }

        //设置背框选中
        if (selectedPosition == holder.adapterPosition) {
            root.isSelected = true
        } else {
            root.isSelected = false
        }

        // 如果是背包模式.则显示时长，不显示售价
        if (isBagMode) {
            tvDuration.isVisible = true
            tvPrice.isVisible = false
            tvUnlock.isVisible = false
        } else {
            // 根据权益解锁方式设置不同的按钮文本
            when (item.goodsAccessType) {
                GoodsAccessType.Vip -> {
                    tvDuration.isVisible = false
                    tvPrice.isVisible = false
                    tvUnlock.isVisible = true
                    tvUnlock.text = ResUtils.getString(DesignSystemResR.string.text_store_check_vip)
                }
                GoodsAccessType.WealthLevel -> {
                    tvDuration.isVisible = false
                    tvPrice.isVisible = false
                    tvUnlock.isVisible = true
                    tvUnlock.text = ResUtils.getString(DesignSystemResR.string.text_store_wealth_level)
                }
                GoodsAccessType.CharmLevel -> {
                    tvDuration.isVisible = false
                    tvPrice.isVisible = false
                    tvUnlock.isVisible = true
                    tvUnlock.text = ResUtils.getString(DesignSystemResR.string.text_store_charm_level)
                }
                GoodsAccessType.Activity -> {
                    tvDuration.isVisible = false
                    tvPrice.isVisible = false
                    tvUnlock.isVisible = true
                    tvUnlock.text = ResUtils.getString(DesignSystemResR.string.text_store_check_event)
                }
                GoodsAccessType.Purchase -> { //状态为购买.所以展示,持续时间,实际价格
                    tvDuration.isVisible = true
                    // This branch runs only outside bag mode, so here the price is shown.
                    if(isBagMode) tvPrice.isVisible = false //背包模式时隐藏
                    else tvPrice.isVisible = true
                    tvUnlock.isVisible = false
                }
                else -> {
                    // Other access types only make the duration visible; price keeps the
                    // visibility set earlier and the unlock label stays hidden from the reset.
                    tvDuration.isVisible = true
                }
            }
        }

        // 当处于背包模式 且 物品在使用中 时,显示Wear Text
        if ((isBagMode && item.useType.isInUse())) {
            tvWear.isVisible = true
        } else {
            tvWear.isVisible = false
        }
    }

    /**
     * -1 matches no real position, so no cell is highlighted until the caller sets one.
     */
    var selectedPosition: Int = -1
}

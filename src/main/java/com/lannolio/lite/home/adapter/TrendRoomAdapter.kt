/*
 * Binds trending-room rows in two layouts, a list and a grid, and manages the SVGA animations on
 * each row. setDisplayMode stores the mode and refreshes everything. Every row then reports that
 * mode as its view type, which picks the inflated layout and which bind branch convert takes.
 * Static content such as the cover, rank medal, country flag, name and count is set in convert.
 * The animations are started in onViewAttachedToWindow through showAnim and stopped on detach and
 * recycle. All animation loads go through loadSvgaAnimByActivityCode, which tags each view so that
 * late Glide callbacks for a reused view are ignored.
 */
package com.lannolio.lite.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.R
import com.lannolio.lite.home.data.DiscoverRecRoom
import com.lannolio.lite.utils.loadSvgaForCallBack
import com.lannolio.lite.utils.loadSvgaInCache
import com.valtavel.media.glide.GlideUtils
import com.mivenix.lib.core.isAssetUrl
import com.mivenix.lib.res.version.BaseDataCacheLocalManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

import obrinex.R as CommonRes

/**
 * 首页热门房间适配器
 * 同时支持网格(Grid)和列表(List)两种显示模式
 */
class TrendRoomAdapter : BaseQuickAdapter<DiscoverRecRoom, BaseViewHolder>(0) {

    companion object {
        // 显示模式常量
        private const val DISPLAY_MODE_LIST = 0 // 列表模式
        private const val DISPLAY_MODE_GRID = 1 // 网格模式

        // 尺寸常量
        private const val LIST_COVER_SIZE = 65
    }

    // 本地路径常量
    private val roomHotGridLocalPath = "file:///android_asset/online_white.svga"
    private val roomHotListLocalPath = "file:///android_asset/online_gray.svga"

    // 当前显示模式
    private var displayMode = DISPLAY_MODE_LIST

    /**
     * Every row gets the same view type, the current mode. Switching modes therefore changes the
     * view type, and RecyclerView creates holders with the other layout instead of reusing ones
     * built for the old mode.
     */
    override fun getDefItemViewType(position: Int): Int {
        return displayMode
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type passed in here is the value returned by getDefItemViewType, so grid uses
        // the card layout and any other value falls back to the list layout.
        val layoutRes = if (viewType == DISPLAY_MODE_GRID) {
            R.layout.item_home_trend_room
        } else {
            R.layout.item_home_trend_room_list
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * 设置显示模式
     */
    fun setDisplayMode(displayMode: Boolean) {
        val targetMode = if (displayMode) DISPLAY_MODE_GRID else DISPLAY_MODE_LIST
        // Skips the full notifyDataSetChanged refresh when the requested mode is already active.
        if (this.displayMode == targetMode) return

        this.displayMode = targetMode
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, room: DiscoverRecRoom?) {
        room ?: return

        // This reads the holder's own view type rather than the displayMode field, so the bind
        // always matches the layout this holder was inflated with.
        val isGridMode = helper.itemViewType == DISPLAY_MODE_GRID

        bindCover(helper, room, isGridMode)
        bindMedal(helper, isGridMode)
        bindCountry(helper, room)
        helper.setText(R.id.tvName, room.nick ?: "")
        helper.setText(R.id.tvCount, room.userNum.toString())
        bindRoomType(helper, room, isGridMode)
    }

    // ========== 绑定方法 ==========

    private fun bindCover(helper: BaseViewHolder, room: DiscoverRecRoom, isGridMode: Boolean) {
        // The grid cover is loaded at half the screen width in both dimensions, for example
        // 540×540 on a 1080-pixel-wide screen. The list cover is loaded at getDp(65) square.
        val coverSize = if (isGridMode) {
            ScreenUtils.getScreenWidth() / 2
        } else {
            getDp(LIST_COVER_SIZE)
        }

        GlideUtils.loadImage(
            helper.getView<ImageView>(R.id.ivCover),
            room.avatar,
            coverSize,
            coverSize,
            CommonRes.drawable.ic_default_avatar,
        )
    }

    private fun bindMedal(helper: BaseViewHolder, isGridMode: Boolean) {
        val ivMedal = helper.getView<ImageView>(R.id.icCoverMedal)

        if (isGridMode) {
            viewGone(ivMedal)
            ivMedal.setImageDrawable(null)
            return
        }

        // Only the first three adapter positions get a medal: position 0, 1 or 2 maps to its
        // drawable. Position 5, for example, yields 0, so the view is hidden and its drawable
        // cleared, which stops a recycled view from showing an old medal.
        val position = helper.adapterPosition
        val resId = when (position) {
            0 -> R.drawable.ic_trend_room_1
            1 -> R.drawable.ic_trend_room_2
            2 -> R.drawable.ic_trend_room_3
            else -> 0
        }
        ivMedal.isVisible = resId != 0
        if (resId == 0) {
            ivMedal.setImageDrawable(null)
        } else {
            ivMedal.setImageDrawable(ResUtils.getDrawable(mContext, resId))
        }
    }

    private fun bindCountry(helper: BaseViewHolder, room: DiscoverRecRoom) {
        val ivCountryFlag = helper.getView<ImageView>(R.id.ivCountryViewFlag)
        // The placeholder is set before the lookup so that a recycled row whose country code has
        // no info does not keep the previous row's flag.
        ivCountryFlag.setImageResource(CommonRes.drawable.shape_bg_country_flag)

        val countryInfo = CountryManager.fetchCountryInfo(room.countryCode) ?: return
        GlideUtils.loadImage(
            ivCountryFlag,
            countryInfo.iconUrl,
            CommonRes.drawable.shape_bg_country_flag,
        )
    }

    private fun bindRoomType(helper: BaseViewHolder, room: DiscoverRecRoom, isGridMode: Boolean) {
        val svgaDice = helper.getView<SVGAImageView>(R.id.svgaDice)
        val ivDice = helper.getView<ImageView>(R.id.ivDice)
        val svgaRoomHot = helper.getView<SVGAImageView>(R.id.svgaRoomHot)

        // Grid mode is the only place dice and hot animations are shown on bind. The list layout's
        // own hot animation is started separately in showAnim.
        if (!isGridMode) {
            // 列表模式：停止骰子与热度动画，不显示骰子
            stopSvga(svgaDice)
            stopSvga(svgaRoomHot)
            viewGone(ivDice)
            return
        }

        // 根据房间类型显示不同的svga动画
        if (room.roomType == 1) {
            // 骰子类型房间
            viewGone(ivDice)
            loadSvgaAnimByActivityCode(room.activityCode, svgaDice, helper)
        } else {
            // 普通类型房间
            stopSvga(svgaDice)
            viewGone(ivDice)
        }
    }

    // ========== SVGA相关方法 ==========

    /**
     * 根据活动编码加载 svga 动画，编码无对应地址或加载失败时停止并隐藏。
     */
    private fun loadSvgaAnimByActivityCode(
        activityCode: String?,
        imageView: SVGAImageView,
        holder: BaseViewHolder
    ) {
        when {
            isAssetUrl(activityCode) -> {
                viewVisible(imageView)
                ResourceLoaderUtils.loadSvgaInCache(imageView, activityCode!!)
            }

            !activityCode.isNullOrEmpty() -> {
                // The code is looked up with a "_svga" suffix, so activity code "abc" resolves via
                // key "abc_svga". A missing or empty result stops and hides the view.
                val anim = BaseDataCacheLocalManager.instance().getUrlByCode(activityCode + "_svga") ?: ""
                if(anim.isNullOrEmpty()){
                    stopSvga(imageView)
                    return
                }
                // 以地址与位置作为标记，回调时丢弃已被复用的视图的结果
                val tagKey = "${anim}_${holder.layoutPosition}"
                // The tag is the address plus the layout position, for example "x.svga_3". If the
                // view is rebound to another row before Glide answers, the tag no longer matches
                // and the callback exits early.
                imageView.tag = tagKey
                ResourceLoaderUtils.loadSvgaForCallBack(imageView, anim, object :
                    RequestListener<SVGADrawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<SVGADrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true tells Glide the failure was handled by this listener, so
                        // the target's own failure handling is not run.
                        if (imageView.tag != tagKey) return true
                        stopSvga(imageView)
                        return true
                    }

                    override fun onResourceReady(
                        resource: SVGADrawable,
                        model: Any,
                        target: Target<SVGADrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide also deliver the drawable to its target. The
                        // listener sets it itself only when the tag still matches.
                        if (imageView.tag != tagKey) return false
                        imageView.setImageDrawable(resource)
                        imageView.startAnimation()
                        viewVisible(imageView)
                        return false
                    }
                }, )
            }
            else -> stopSvga(imageView)
        }
    }

    /**
     * 停止所有SVGA动画
     */
    private fun stopHolderAnimations(holder: BaseViewHolder) {
        stopSvga(holder.getView(R.id.svgaDice))
        stopSvga(holder.getView(R.id.svgaRoomHot))
        stopSvga(holder.getView(R.id.ivRoomHotList))
    }

    /**
     * 停止并隐藏SVGA动画
     */
    private fun stopSvga(svgaView: SVGAImageView) {
        // The view is also hidden here. Each loader branch must therefore make it visible again,
        // which happens in the asset branch and in onResourceReady.
        svgaView.clearAnimation()
        svgaView.stopAnimation()
        svgaView.isVisible = false
    }

    // ========== 生命周期回调 ==========

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // RecyclerView binds a holder before attaching it, so animations started here come after
        // convert, which in list mode has just stopped the grid-only views.
        showAnim(holder)
    }

    fun showAnim(holder: BaseViewHolder?) {
        if (holder == null) return
        if (holder.itemViewType == DISPLAY_MODE_LIST) {
            val svga = holder.getView<SVGAImageView>(R.id.ivRoomHotList)
            loadSvgaAnimByActivityCode(roomHotListLocalPath, svga, holder)
            return
        }

        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1), and the range check in
        // getItemOrNull turns that into null.
        val room = getItemOrNull(holder.bindingAdapterPosition) ?: return
        if (room.roomType != 1){
            loadSvgaAnimByActivityCode(
                roomHotGridLocalPath,
                holder.getView(R.id.svgaRoomHot),
                holder
            )
            return
        }
        // Dice rooms run both the activity-specific dice animation and the grid hot indicator.
        // Other rooms get only the hot indicator.
        loadSvgaAnimByActivityCode(
            room.activityCode,
            holder.getView(R.id.svgaDice),
            holder
        )
        loadSvgaAnimByActivityCode(
            roomHotGridLocalPath,
            holder.getView(R.id.svgaRoomHot),
            holder
        )

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stopping on detach as well as on recycle keeps animations from running on rows that have
        // scrolled off screen but are still cached.
        stopHolderAnimations(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        stopHolderAnimations(holder)
    }

    // ========== 辅助方法 ==========

    private fun getItemOrNull(position: Int): DiscoverRecRoom? {
        // Returns null for any index outside the current data, including negative positions.
        return if (position in 0 until data.size) getItem(position) else null
    }
}

/*
 * Grid adapter for choosing a room-activity poster. Each RoomCoverBean's type selects a mipmap
 * image by name, and the check icon shows for items whose isCheck is set. getType and isMy read
 * the type of the first checked item. A companion helper loads the matching background drawable
 * using the same naming rule.
 */
package com.dorlavo.star.room.room_activity.release

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.room_activity.bean.RoomCoverBean
import roomUI.R

class ChoosePoster2Adapter :
    BaseQuickAdapter<RoomCoverBean, BaseViewHolder>(R.layout.adapter_poster_list_item_layout_2) {

    override fun convert(baseViewHolder: BaseViewHolder, item: RoomCoverBean) {
        val iv = baseViewHolder.getView<ImageView>(R.id.iv_image)
        initCover(iv, item.type)
        val ivCheck = baseViewHolder.getView<ImageView>(R.id.iv_check)
        ivCheck.visibility = if (item.isCheck) View.VISIBLE else View.GONE
    }


    /**
     * The resource is found by name at runtime, so a type such as "my" needs a mipmap named
     * ic_cover_my.
     */
    private fun initCover(view: ImageView, type: String) {
        view.setImageResource(
            view.resources.getIdentifier(
                "ic_cover_$type",
                "mipmap",
                view.context.packageName
            )
        )
    }


    /**
     * This returns a lambda, so the checked item is looked up only when the lambda is invoked. At
     * that moment at least one item must be checked, or indexing [0] throws.
     */
    fun getType(): () -> String = {
        val chooseList = data.filter { it.isCheck }
        chooseList[0].type
    }

    /**
     * This has the same precondition as getType: some item must be checked. It reports whether the
     * first checked item has type "my".
     */
    fun isMy(): Boolean {
        val chooseList = data.filter { it.isCheck }
        return chooseList[0].type == "my"
    }

    companion object {
        @JvmStatic
        fun initCoverBg(ivImage: ImageView, type: String) {
            val context = KSAAppBasicConfig.app!!
            val drawable =
                context.resources.getIdentifier(
                    "ic_cover_bg_$type",
                    "drawable",
                    ivImage.context.packageName
                )
            ivImage.setImageDrawable(ResUtils.getDrawable(drawable))
        }
    }
}

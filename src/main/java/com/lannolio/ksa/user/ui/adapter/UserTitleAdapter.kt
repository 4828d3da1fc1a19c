/*
 * Shows user titles, each with a name and an animated badge. convert only sets the name. The
 * arrow, the animation and its text key are set up in onViewAttachedToWindow every time a row
 * reaches the window. onViewRecycled resets the animation view so a reused row does not keep the
 * previous title's media.
 */
package com.lannolio.ksa.user.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter.VH
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.user.ui.databinding.ItemUserTitleBinding
import com.lannolio.star.user.model.UserTitleBean
import com.mivenix.lib.core.isSvgaFile
import com.mivenix.star.lib.player.bean.AnimKeyBean
import com.mivenix.star.lib.player.view.MediaAnimView

class UserTitleAdapter : BaseQuickViewBindingAdapter<Any, ViewBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ViewBinding {
        return ItemUserTitleBinding.inflate(inflater, parent, attachToParent)
    }

    override fun convert(vh: VH<ViewBinding>, item: Any?) {

        val bean = item as UserTitleBean? ?: return
        (vh.binding as ItemUserTitleBinding).tvTitleName.text = bean.rankTitleName ?: ""
    }

    override fun onViewAttachedToWindow(vh: VH<ViewBinding>, binding: ViewBinding) {
        super.onViewAttachedToWindow(vh, binding as ItemUserTitleBinding)
        (vh.binding as ItemUserTitleBinding).tvTitleName.isSelected = true
        // The item is looked up by layout position. A null item stops here, after the name has
        // already been marked selected. An id below 0 hides the arrow.
        var item = getItem(vh.layoutPosition) as UserTitleBean? ?: return
        (vh.binding as ItemUserTitleBinding).ivArrow.visibility =
            if (item.id < 0) View.GONE else View.VISIBLE

        val keys: MutableList<AnimKeyBean?> = ArrayList<AnimKeyBean?>()

        // Only SVGA media get a text key. It fills the RIF_textName1 slot with inContent, or
        // rankTitleName when inContent is null, drawn bold at size 18 with a maximum width of 106.
        if (item.picUrl.isSvgaFile()) {
            keys.add(
                AnimKeyBean(
                    "text",
                    "RIF_textName1",
                    item.inContent ?: item.rankTitleName,
                    hashMapOf("isBold" to true, "textSize" to 18f, "maxWidth" to 106f, "textColor" to ResUtils.getColor(
                        designSystem.R.color.color_FFF5D9
                    ))
                )
            )

        }

        // Without a picUrl no media is set, so the view keeps whatever it showed until it is
        // recycled.
        item.picUrl?.let { picUrl ->
            MediaAnimView.setMedia(binding.mediaAnimView, picUrl, 0, keys.filterNotNull(), 3, 42)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        (holder as? VH<*>)?.let {
            MediaAnimView.reset((it.binding as ItemUserTitleBinding).mediaAnimView)
        }
    }
}

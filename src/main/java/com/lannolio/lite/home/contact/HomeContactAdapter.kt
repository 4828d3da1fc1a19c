/*
 * Binds each contact row: it shows a section header only on the first row of each firstLetter
 * group, then loads a 36dp avatar, a gender icon and a display name. The header choice compares
 * the bound item with the item before it in data, with adapter positions shifted by the header
 * count so that both index data.
 */
package com.lannolio.lite.home.contact

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.home.R
import com.lannolio.star.user.model.CommonUserInfo
import com.rentelix.lib.img.load.HxhLoadImgUtils

class HomeContactAdapter :
    BaseQuickAdapter<CommonUserInfo, BaseViewHolder>(R.layout.item_home_contact) {
    /**
     * Gender code 1 shows the male icon and 2 the female icon; any other value, null included,
     * hides the view.
     */
    private fun initGender(view: ImageView, integer: Int?) {
        when (integer) {
            1 -> {
                view.setImageResource(obrinex.R.drawable.ic_gender_male)
                viewVisible(view)
            }
            2 -> {
                view.setImageResource(obrinex.R.drawable.ic_gender_female)
                viewVisible(view)
            }
            else -> viewGone(view)
        }
    }

    override fun convert(helper: BaseViewHolder, info: CommonUserInfo?) {
        val flIndexTag = helper.getView<View>(R.id.flIndexTag)
        val tvIndexTag = helper.getView<TextView>(R.id.tvIndexTag)
        val ivIndexStar = helper.getView<ImageView>(R.id.ivIndexStar)
        // Removing the header count turns the adapter position into a data index; e.g. with one
        // header, adapter position 3 is data index 2.
        val curPos = helper.adapterPosition - headerLayoutCount
        val curLetter = info?.firstLetter
        // For the first item the index is -1, and getOrNull gives null there instead of throwing.
        val lastLetter = data.getOrNull(curPos - 1)?.firstLetter
        //显示索引标签 ★ 或者 A  B  C
        if (curPos >= 0 && curLetter != null && (curPos == 0 || curLetter != lastLetter)) {
            viewVisible(flIndexTag)
            // The "#" group shows the star icon in place of a text letter.
            if (curLetter == "#") {
                viewGone(tvIndexTag)
                viewVisible(ivIndexStar)
            } else {
                tvIndexTag.text = curLetter
                viewVisible(tvIndexTag)
                viewGone(ivIndexStar)
            }
        } else {
            // All three views are hidden explicitly because a recycled holder may still show a
            // header from an earlier bind.
            viewGone(flIndexTag)
            viewGone(tvIndexTag)
            viewGone(ivIndexStar)

        }
        val avatarView: ShapeableImageView = helper.getView(R.id.ivAvatar)
        HxhLoadImgUtils.loadAvatarImg(
            avatarView.context,
            avatarView,
            info?.avatar,
            false,
            obrinex.R.drawable.ic_circle_avatar_default,
            obrinex.R.drawable.ic_circle_avatar_default,
            36.getDpToPx(),
            36.getDpToPx()
        )
        val genderIcon = helper.getView<ImageView>(R.id.gender)
        initGender(genderIcon, info?.gender)
        // A non-blank remark wins; a blank one falls back to nick. A null remark also falls back
        // to nick.
        helper.setText(R.id.tvNick, info?.remark?.let { if (it.isBlank()) info.nick ?: "" else it } ?: info?.nick ?: "")
    }


}

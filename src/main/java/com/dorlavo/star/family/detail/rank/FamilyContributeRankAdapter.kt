/*
 * Binds each row of the family contribution ranking. The first three positions show a medal image
 * and later positions show a 1-based number. The coin total, avatar, nickname and an optional
 * position label follow, and tapping the avatar opens that user's profile through
 * KSAUserInfoController.
 */
package com.dorlavo.star.family.detail.rank

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyDetailRankUserListBean
import com.dorneren.ksa.family.R

class FamilyContributeRankAdapter : BaseQuickAdapter<FamilyDetailRankUserListBean, BaseViewHolder>(R.layout.item_family_detail_contribute_rank) {

    /**
     * 渲染布局
     */
    override fun convert(holder: BaseViewHolder, item: FamilyDetailRankUserListBean?) {
        // For a null item the row keeps whatever its views were last bound to.
        item?:return
        val avatarView = holder.getView<ShapeableImageView>(R.id.ivAvatar)
        val userNameView = holder.getView<TextView>(R.id.userName)
        val coinNumView = holder.getView<TextView>(R.id.tvCoin)
        val rankPositionView = holder.getView<TextView>(R.id.tvRankPosition)
        val rankTopView = holder.getView<ImageView>(R.id.ivRankTop)
        val buttonRight = holder.getView<TextView>(R.id.rightButton)
        // Every branch sets the visibility of both rank views, because a holder recycled from a
        // medal row would otherwise keep a hidden number, or the reverse.
        when(holder.position){
            0 -> {
                //1
                rankPositionView.visibility = View.INVISIBLE
                rankTopView.visibility = View.VISIBLE
                rankTopView.setImageResource(R.drawable.ic_family_rank_member_top1)
            }
            1 -> {
                //2
                rankPositionView.visibility = View.INVISIBLE
                rankTopView.visibility = View.VISIBLE
                rankTopView.setImageResource(R.drawable.ic_family_rank_member_top2)
            }
            2 -> {
                //3
                rankPositionView.visibility = View.INVISIBLE
                rankTopView.visibility = View.VISIBLE
                rankTopView.setImageResource(R.drawable.ic_family_rank_member_top3)
            }

            else -> {
                rankPositionView.visibility = View.VISIBLE
                rankTopView.visibility = View.GONE
                // Positions are zero-based, so position 3 shows "4".
                rankPositionView.text = "${holder.position + 1}"
            }
        }

        // A null totalNum shows as 0 after the localized coin label.
        coinNumView.text = "${ResUtils.getString(R.string.gold_coin)}: ${item.totalNum ?: 0L}"
        ResourceLoaderUtils.loadUserAvatar(
            mContext,
            avatarView,
            item.avatar ?: "",
            48, 48
        )
        userNameView.text = item.nick

        // The label is hidden for null or empty names, and set visible again otherwise, since
        // recycled rows may carry the previous state.
        if(item.positionName.isNullOrEmpty()){
            buttonRight.visibility = View.GONE
        }else{
            buttonRight.visibility = View.VISIBLE
            buttonRight.text = item.positionName
        }
        // The listener is replaced on each bind, so a recycled row opens the profile of its
        // current item.
        avatarView.setOnClickListener { openUserProfile(item) }
    }
    private fun openUserProfile(bean: FamilyDetailRankUserListBean){
        // A null uid is passed as 0.
        KSAUserInfoController.getInstance().openUserInfoPage(mContext, bean.uid ?: 0L)
    }
}

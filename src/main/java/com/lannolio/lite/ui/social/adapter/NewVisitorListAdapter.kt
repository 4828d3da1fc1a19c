/*
 * Binds VisitorListBean rows into item_im_black and blurs most visitors for users without a
 * membership. isLimitedVisitorItem reads the signed-in user's memberLevel on each bind, and
 * convert uses its answer to show the two blur masks and hide the gender icon. Each bind also
 * fills the name, the visit date, the ID text and a country flag found through CountryManager. In
 * Arabic the second mask is mirrored.
 */
package com.lannolio.lite.ui.social.adapter

import app.text.TextOps

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.ui.social.bean.VisitorListBean
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.ui.HwCircleImageView

class NewVisitorListAdapter : BaseQuickAdapter<VisitorListBean, BaseViewHolder>(R.layout.item_im_black) {

    // Users without a membership only see the first visitor unmasked
    fun isLimitedVisitorItem(adapterPosition: Int): Boolean {
        // If there is no user info, the level counts as 0, which means no membership.
        val memberLevel = KSAUserInfoController.getInstance().userInfo?.memberLevel ?: 0
        // For example, with level 0, position 0 gives false and stays visible, and position 3
        // gives true and is masked; any level of 1 or more gives false for every row.
        // RecyclerView's NO_POSITION (-1) is not greater than 0, so it also gives false.
        return memberLevel <= 0 && adapterPosition > 0
    }

    override fun convert(holder: BaseViewHolder, bean: VisitorListBean?) {
        ResourceLoaderUtils.loadUserAvatar(
                mContext, holder.getView<HwCircleImageView>(R.id.ivAvatar),

            bean?.avatar ?: "", 52, 52
        )

        val viewCountr = holder.getView<AppCompatImageView>(R.id.iv_country)
        holder.getView<TextView>(R.id.user_name)?.text     = bean?.nick ?: ""

        val ivVisitorBlurMask = holder.getView<AppCompatImageView>(R.id.viewVisitorBlurMask)
        val ivVisitorBlurMask2 = holder.getView<AppCompatImageView>(R.id.viewVisitorBlurMask2)
        if(isArLanguage()) {
            // A rotationY of 180 flips the mask horizontally so it suits a right-to-left layout.
            ivVisitorBlurMask2.rotationY = 180.0F
        }
        val indexPosition = holder.bindingAdapterPosition
        // Despite the name, true here means the row is masked.
        val visitorItemVisible = this.isLimitedVisitorItem(indexPosition)
        holder.getView<ImageView>(R.id.gender)?.let { genderView ->
            if(visitorItemVisible) {
                // INVISIBLE keeps the icon's space, so a masked row keeps the same layout as an
                // open one.
                genderView.visibility = View.INVISIBLE
            } else {
                genderView.visibility = View.VISIBLE
                val gender = bean?.gender
                UserInfoUtils.initGender(genderView, gender)
            }
        }
        ivVisitorBlurMask?.visibility = if (visitorItemVisible) View.VISIBLE else View.GONE
        ivVisitorBlurMask2?.visibility = if (visitorItemVisible) View.VISIBLE else View.GONE
        // Masked rows are also made enabled and clickable, so taps still reach them.
        holder.itemView.isEnabled = true
        holder.itemView.isClickable = true

        val tvVisitDate = holder.getView<TextView>(R.id.tvTime)
        val tv_id = holder.getView<AppCompatTextView>(R.id.tv_id)
        val date2 = bean?.visitorDate2
        // When the date is null the text is cleared, but the view's visibility is left as it was.
        if(date2 != null) {
            viewVisible(tvVisitDate)
            tvVisitDate.text = date2
        } else {
            tvVisitDate.text = ""
        }

        val countryCode = bean?.countryCode ?: ""
        // A flag is shown only when the code is non-empty and CountryManager knows it; otherwise
        // the flag view is hidden.
        if (TextUtils.isEmpty(countryCode)) viewCountr.visibility =
            View.GONE else {
            val fetchCountryInfo = CountryManager.fetchCountryInfo(countryCode)
            if(fetchCountryInfo != null) {
                viewCountr.visibility = View.VISIBLE
                ResourceLoaderUtils.loadOtherCropImage(viewCountr.context, viewCountr, fetchCountryInfo.iconUrl, null, 20, 14)
            } else {
                viewCountr.visibility = View.GONE
            }
        }
        // For example, erbanNo 12345 gives "ID:12345"; orEmpty turns a null result into "".
        tv_id.text = TextOps.concat("ID:", bean?.erbanNo?.toString()).orEmpty()
    }


}

/*
 * Binds each report picture to a cell and shows one of three things: an add-photo icon, the local
 * file while no url is known, or the remote url once it is set. Clicks on the image and its delete
 * icon go to the adapter's child-click listener.
 */
package com.lannolio.lite.ui.report.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.ui.report.bean.UserReportPic
import obrinex.CommonRes

class UserReportPicAdapter(val list: List<UserReportPic>) : BaseQuickAdapter<UserReportPic, BaseViewHolder>(
    CommonRes.layout.item_user_report_pic,list) {
    public override fun convert(helper: BaseViewHolder, item: UserReportPic?) {
        if (item == null){
            return
        }
        // The delete icon is hidden on the add cell and shown on every real picture.
        helper.addOnClickListener(CommonRes.id.iv_user_report_pic)
            .addOnClickListener(CommonRes.id.iv_user_report_pic_del)
            .setGone(CommonRes.id.iv_user_report_pic_del,!item.isAdd)
        val ivReportPic = helper.getView<AppCompatImageView>(CommonRes.id.iv_user_report_pic)
        if (item.isAdd)ivReportPic.setImageResource(CommonRes.drawable.ic_report_add_photo)
        else if (item.url.isEmpty()) {
            if (item.path.isEmpty())return
            ResourceLoaderUtils.loadRoundedCorners(mContext,
                item.path,
                CommonRes.drawable.ic_default_placeholder,
                75.dpToPx,
                75.dpToPx,
                ivReportPic,
                true)
        }else{
            ResourceLoaderUtils.loadGlideImage(mContext,
                ivReportPic,
                item.url,
            CommonRes.drawable.ic_default_placeholder,
            CommonRes.drawable.ic_default_placeholder,
            75.dpToPx,
            75.dpToPx,
            false, false, true)
        }

    }
}

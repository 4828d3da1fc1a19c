/*
 * Serializable feedback page data holding a service uid, the tag-list categories and banners; all
 * fields default to empty.
 */
package com.lannolio.lite.me.feedback.bean

import com.lannolio.lite.data.NewBannerInfo
import java.io.Serializable

data class FeedbackInfoBean(
    var officialServiceUid:Long = 0,
    var feedbackCommon :ArrayList<FeedbackCommonBean> = ArrayList(),
    var banners: ArrayList<NewBannerInfo> = ArrayList(),
):Serializable

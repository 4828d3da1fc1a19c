/*
 * Carries one loaded page of family warehouse gifts, with its type tabs and paging flags, to the
 * screens that observe it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import com.lannolio.lite.data.FamilyWarehouseGiftBean
import com.lannolio.lite.data.FamilyWarehouseGiftTypeTabBean

data class FamilyWarehouseGiftPageEvent(
    var giftType: String?,
    var giftTypeTabs: List<FamilyWarehouseGiftTypeTabBean>,
    var list: List<FamilyWarehouseGiftBean>,
    var pageNo: Int,
    var hasMore: Boolean,
    var isRefresh: Boolean
)

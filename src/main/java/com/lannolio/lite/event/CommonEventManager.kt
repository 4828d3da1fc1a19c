package com.lannolio.lite.event

import com.lannolio.lite.data.FamilyReviewFreeBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 公用的事件通知管理
 */
object CommonEventManager {

    /**
     * 家族相册更新通知
     */
    val familyLifeAlbumUpdateEvent = UnPeekLiveData<Boolean>()

    //家族申请更新通知
    val familyApplyJoinUpdateEvent = UnPeekLiveData<FamilyReviewFreeBean>()
}

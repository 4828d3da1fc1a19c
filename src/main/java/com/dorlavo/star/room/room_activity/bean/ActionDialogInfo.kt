package com.dorlavo.star.room.room_activity.bean

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity

/**
 * 弹窗广告信息
 */
class ActionDialogInfo(
        var actId: String? = null,
        var actName: String? = null,
        var alertWin: Boolean=false,
        var alertWinPic: String? = null,
        var tabUrl: String? = null,
        var alertWinLoc: Int=0, // 广告弹窗的位置
        var skipType: Int=0, // 广告弹窗跳转行为
        var skipUrl: String? = null,// 广告弹窗跳转链接
        var actAlertVersion: String? = null,// 活动弹窗版本号
        var userList: MutableList<KSAUserInfoEntity>? = null,// 房间用户
        var type: Int=0,// 展示类型
        var isCheck: Boolean=false,
)

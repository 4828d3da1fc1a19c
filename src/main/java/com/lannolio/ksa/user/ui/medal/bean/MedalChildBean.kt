/*
 * Holds one medal record that Gson reads from the medal list response, with the JSON keys extra,
 * skipUrl and data renamed to activityExtra, activitySkipUrl and list. The data array nests
 * further records of this same type. Raw integer and string codes are kept as received, and
 * computed properties turn them into sealed or status types on every read, so changing a raw field
 * changes the derived view at once. Name, description and target text are also chosen on each
 * read: the Arabic field when isArLanguage returns true, otherwise the English one, so medalName
 * and medalDesc are never used by these properties.
 */
package com.lannolio.ksa.user.ui.medal.bean

import com.google.gson.annotations.SerializedName
import com.lannolio.lite.commom.base.isArLanguage
import java.io.Serializable

class MedalChildBean : Serializable {

    /**
     * 基本信息
     */

    /**
     * 勋章id
     */
    var medalId: Long = 0

    /**
     * 1：临时勋章；2：永久勋章
     */
    var medalType: Int = 0


    /**
     * 勋章类型 获取到是获得勋章 奖励标记0：未获得；1：领取中；2：已获得；3：过期
     */
    var getStatus: Int = 0

    /**
     * 勋章信息

     * 勋章名称
     */
    var medalName: String = ""

    /**
     * 阿语勋章名称
     */
    var medalNameAr: String = ""

    /**
     * 英语勋章名称
     */
    var medalNameEn: String = ""

    /**
     * 勋章描述
     */
    var medalDesc: String = ""

    /**
     * 阿语描述
     */
    var medalDescAr: String = ""

    /**
     * 英语描述
     */
    var medalDescEn: String = ""

    /**
     * 勋章等级 C、B、A、S、SS、SSS
     */
    var fameLevel: String = ""

    /**
     * 勋章图标
     */
    var imageUrl: String = ""

    /**
     * 勋章失效图标
     */
    var invalidImage: String = ""

    var vggUrl: String = ""

    /**
     * 挡位
     */
    var gears: Int = 0
    /**
     * 奖励用户数量
     */
    var awardUserCount: Int = 0
    /**
     * 奖励用户头像
     */
    var awardUserAvatarStr: String = ""
    /**
     * 赠送人昵称
     */
    var presentToUserNick: String = ""
    /**
     * 赠送人头像
     */
    var presentToUserAvatar: String = ""

    /**
     * 勋章开关地址
     */
    var medalSwitchUrl: String? = null

    /**
     * 勋章接近提示地址
     */
    var medalApproachUrl: String? = null

    /**
     * 勋章目标描述
     */
    var medalTargetDescAr: String? = null

    /**
     * 勋章目标描述
     */
    var medalTargetDescEn: String? = null

    /**
     * 个性化勋章配置id
     */
    var customConfigId: Long = 0

    /**
     * 元宝总额
     */
    var gross: Long = 0

    /**
     * 元宝总额上限
     */
    var grossLimit: Long = 0

    /**
     * 缺少元宝数量
     */
    var needGross: Long = 0

    /**
     *  获得勋章展示方式 1:隆重展示 其他:默认
     */
    var showAwardMode: Int = 0


    /**
     * 声望值
     */
    var fameValue: Long = 0

    /**
     * 活动状态 1:未开始 2:进行中 3:已结束
     */
    var state: Int = 0

    /**
     * 创建时间
     */
    var createTime: Long = 0

    /**
     * 更新时间
     */
    var updateTime: Long = 0


    /**
     * 倒计时
     */
    var countdown: Long = 0


    /**
     * 活动模块
     */

    /**
     * 扩展字段
     */
    @SerializedName("extra")
    var activityExtra: String = ""


    /**
     * 0：无活动；
     * 1：有活动
     */
    var activityStatus: Int = 0

    /**
     * 跳转地址
     */
    @SerializedName("skipUrl")
    var activitySkipUrl: String = ""


    /**
     * 跳转类型
     */
    var skipType: Int = 0
    /**
     * 子项列表
     */
    @SerializedName("data")
    var list: List<MedalChildBean> = arrayListOf()

    /**
     * Recomputed from skipType on each read; an unknown code such as 7 gives
     * MedalActivitySkipType.None.
     */
    val activitySkipType: MedalActivitySkipType
        get() = MedalActivitySkipType(skipType)

    /**
     * Built from state; a state left at its default 0 yields MedalActivityType.None.
     */
    val activityType: MedalActivityType
        get() = MedalActivityType(state)

    /**
     * medalType 1 gives Temp and 2 Perpetual; the default 0 gives None.
     */
    val durationType: MedalDuration
        get() = MedalDuration(medalType)

    /**
     * Matching is exact and case-sensitive, so "ss" or " S" gives MedalLevel.None.
     */
    val level: MedalLevel
        get() = MedalLevel(fameLevel)

    /**
     * Codes 0 to 3 map to the four named statuses, so 0 means not obtained rather than unknown;
     * anything else, e.g. -1 or 4, falls through to None.
     */
    val obtainStatus: MedalObtainStatus
        get() = when (getStatus) {
            0 -> MedalObtainStatus.UnObtain
            1 -> MedalObtainStatus.Obtaining
            2 -> MedalObtainStatus.Obtained
            3 -> MedalObtainStatus.Overdue
            else -> MedalObtainStatus.None
        }

    /**
     * Only showAwardMode 1 gives Exalted; 0, 2 or any other value gives Default.
     */
    val showMode: MedalObtainShowMode
        get() = if (showAwardMode == 1) MedalObtainShowMode.Exalted else MedalObtainShowMode.Default

    /**
     * True only for activityStatus 1; any other value, such as 2, counts as no activity.
     */
    val hasActivity: Boolean
        get() = activityStatus == 1

    /**
     * 按当前语言取名称
     */
    val name: String
        get() = if (isArLanguage()) medalNameAr else medalNameEn

    /**
     * 按当前语言取描述
     */
    val desc: String
        get() = if (isArLanguage()) medalDescAr else medalDescEn

    /**
     * 按当前语言取目标描述
     */
    val introduction: String?
        get() = if (isArLanguage()) medalTargetDescAr else medalTargetDescEn

    companion object
}

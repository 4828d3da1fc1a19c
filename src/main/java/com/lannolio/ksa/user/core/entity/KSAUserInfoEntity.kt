/*
 * Holds one user's profile as a mutable Serializable bean built on BaseUserInfo, adding many
 * entity-specific fields with defaults of 0, false, null or an empty string. Most fields are plain
 * properties. A few flags are private ints that are read back through boolean getters or a capped
 * getter. Helper methods derive display values from stored fields: tag ids, a uid string, a
 * visitor value and whether to show headwear. changeToCommonUserInfo copies a subset of fields
 * into a new CommonUserInfo.
 */
package com.lannolio.ksa.user.core.entity

import com.lannolio.ksa.user.core.entity.detail.KSAUSerTitlesBean
import com.lannolio.ksa.user.core.entity.detail.KSAUserIdentity
import com.lannolio.star.user.model.BaseUserInfo
import com.lannolio.star.user.model.CommonUserInfo
import com.lannolio.star.user.model.UserPhotoMultiItem
import com.lannolio.star.user.model.UserTitleBean
import java.io.Serializable

/**
 * Java serialization of this entity also serializes every nested bean and list it holds, so each
 * of those types must support serialization for writing the object to succeed.
 */
class KSAUserInfoEntity : BaseUserInfo(), Serializable {
    var uid: Long = 0

    var onlineStatus: Int = 0

    // user signture
    var signture: String? = null

    var icon: String? = null

    var backPic: String? = null

    var inRoomId = 0L

    var femaleDndMode = 0

    var vipDndMode = 0

    var shareCode: String? = null

    //是否手动vip用户 0非用户手动开启 1手动开启
    var afUser = 0

    //国家开启vip时设置defUser为非vip用户，后期有些用户不想使用vip可设为defUser=1 0:vip用户  1：非vip用户
    var defUser = 0

    //登录类型 1 微信 2 face book 3 Apple 4google 5whatsapp
    var loginType = 0

    var visitorData: String? = null

    var ignoreLockMic = 0

    var birth: Long = 0

    var inviteCode: String? = null

    var userOperationInfo: UserOperationInfoBean? = null

    var sendTotalGold = 0

    var receTotalGold = 0

    /**
     * 用户身份标识  101普通 201 G计划用户 301 家族用户 401 G计划且是家族用户
     */
    var unionIdentity = 0

    /**
     * G计划所属家族id
     */
    var unionId = 0L

    /**
     * Reads the inherited gender: 2 makes isFeMale true and 1 makes isMale true, while any other
     * value, such as an unset 0, leaves both false.
     */
    val isFeMale: Boolean
        get() = (gender == 2)

    val isMale: Boolean
        get() = (gender == 1)

    var countryCodeUptStatus = 0
    var cloakingPower = 0
    var cpAvatarStatus = 0
    private var cpLevel = 0

    /**
     * Stored raw. getMemberLevelNew caps it at 5, so a stored 7 reads back as 5 and a stored 3 as
     * 3, while values below 5, including negatives, pass through unchanged.
     */
    private var memberLevelNew: Int = 0

    private var isProxy = 0

    // 是否请求完个人互动信息，true自界面onResume()开始为false，请求后变为true；
    var isCache: Boolean = false

    var followPower = 0
    var followNum: Long = 0

    var userProfileNewSkin = 0

    var userProfileSkinUrl: String? = null

    var userCenterSkinUrl: String? = null

    var unionBackgroundImage: String? = null

    var region: String? = null

    var preventNoTailing: Int = 0

    var rankTag: String? = null

    var fan: Boolean = false

    var ipLocation: String? = null

    var fansRelation = 0

    var fansNum: Long = 0

    var tol: Long = 0

    var cardBgImgUrl: String? = null
    var cardBgEffectPagUrl: String? = null

    var medalIntegralLevel: String? = null

    var chatRoomOpenStatus = 0

    var legendIcon: String? = null

    var userDesc: String? = null

    var userIdentity: MutableList<KSAUserIdentity>? = null

    var headWearMediaUrl: String? = null
    var headWearMediaType: Int? = null
    var userTitleUrl: String? = null
    var vggUrl: String? = null
    var medalType: Int = 0
    var rankNum: Int = 0
    var mediaType: Int? = null
    var mediaUrl: String? = null
    var userVoice: String? = null
    var cpAnimationStatus = 0
    var mysteryMode = 0
    var hawaNoLevel: Int = 0
    var voiceDura: Int = 0

    var recommendUid: Long? = null

    var mcoinNum = 0
    var visitorRole: Int = 0
    var fortune: Long = 0
    var privatePhoto: MutableList<UserPhotoMultiItem>? = null

    var userTag = 0

    var whatsAccount: String?=null

    var phone: String? = null

    var talkStatus = 0

    /**
     * Unlike most nullable strings here, the sign-gift text fields default to an empty string
     * rather than null.
     */
    var signGiftPic: String? = ""

    var signGiftName: String? = ""

    var signGiftNum: Int = 0

    var familyData: FamilyData? = null

    var titles: MutableList<KSAUSerTitlesBean>? = null

    var socialTagList: MutableList<SocialTagListBean>? = null

    var isFirstCharge: Boolean = false

    var isGenderModifiedFlag: Boolean = false

    var isHasUpSeat: Boolean = false

    var carName:String?=null

    var carUrl: String? = null

    var mainCount: MyPageCount? = null

    var myPageCount: MyPageCount? = null

    var titleUrls: MutableList<String>? = null

    var ranking: Int = 0

    var room: UserInfoRoom? = null

    var isAvatarStatus: Boolean = false

    var carConfig: MutableList<String>? = null

    var carMediaType: Int? = null

    var wealthCharmData: WealthCharmData? = null

    //房间是否关闭防踢
    var roomOpenStatus = 0

    //房间内防踢
    var roomPreventKick = 0

    var rankTitleList: MutableList<UserTitleBean>? = null

    var birthStr: String? = null

    var backRoomId: Long? = null

    var backRoomUid: Long? = null

    var cardBgEffectPagUrl2: String? = ""

    var goldNum: Double = 0.0

    var cardBgEffectUrl: String? = null

    var cardBgMediaType: Int? = 0

    /**
     * 新本地坐骑字段
     */
    var carHasUserAvatar: Int = 0

    var friendNum: Long = 0

    var footprintNum: Int = 0

    var findNewUsers = 0

    var liveness = 0

    // 设置隐藏收礼数量
    var isHideReceiveGiftNum = false

    /**
     * Overrides the supertype accessor by boxing the primitive uid, so it never returns null and
     * an unset uid reads as 0.
     */
    override fun getUserUid(): Long? {
        return uid
    }

    /**
     * Writes the erbanNoLevel inherited from the supertype, which changeToCommonUserInfo later
     * copies across.
     */
    fun setErbanNoLevel(level: Int) {
        erbanNoLevel = level
    }

    fun getIsNewer() = userTag > 0

    private var isNewer: Int = 0

    fun setIsNewer(isNewer: Int) {
        this.isNewer = isNewer
    }

    private var isPushNewerMsg: Int = 0

    private var isReceiveGiftCar: Int = 0

    private var headwearUrl: String? = null

    private var headWearVggUrl: String? = null

    /**
     * Only an exact 1 counts as true, so 0, 2 or -1 all read as false.
     */
    fun getIsPushNewerMsg(): Boolean {
        return isPushNewerMsg == 1
    }

    fun setIsPushNewerMsg(isPushNewerMsg: Int) {
        this.isPushNewerMsg = isPushNewerMsg
    }


    /**
     * Same rule as getIsPushNewerMsg: true only when the stored flag equals 1.
     */
    fun getIsReceiveGiftCar(): Boolean {
        return isReceiveGiftCar == 1
    }

    fun setIsReceiveGiftCar(isReceiveGiftCar: Int) {
        this.isReceiveGiftCar = isReceiveGiftCar
    }

    fun getMemberLevelNew(): Int {
        return Math.min(memberLevelNew, 5)
    }

    fun setMemberLevelNew(memberLevelNew: Int) {
        this.memberLevelNew = memberLevelNew
    }

    fun setHeadWearVggUrl(headWearVggUrl: String?) {
        this.headWearVggUrl = headWearVggUrl
    }

    fun isProxy(): Int {
        return isProxy
    }


    fun setProxy(proxy: Int) {
        this.isProxy = proxy
    }

    /**
     * A null or empty socialTagList yields a new empty list. Otherwise each bean id is turned into
     * a string in list order, so ids 3 and 7 give ["3", "7"]. A fresh list is built on every call,
     * so editing it leaves socialTagList untouched.
     */
    fun getSocialTagIds(): ArrayList<String> {
        if (socialTagList == null || socialTagList!!.isEmpty()) return ArrayList()
        val ids = ArrayList<String>()
        for (bean in socialTagList!!) {
            ids.add(bean.id.toString())
        }
        return ids
    }

    // Falls back to the erban number when the unique id is empty
    fun getUidString(): String? {
        // A null uniqueId returns null before any fallback. An empty one returns erbanNo as text,
        // or "" when erbanNo is also null, so uniqueId "" with erbanNo 12345 gives "12345". Any
        // other uniqueId is returned unchanged.
        val uniqueId = uniqueId ?: return null
        return if (uniqueId.isEmpty()) erbanNo?.toString() ?: "" else uniqueId
    }

    // The visitor value is the part of visitorData before the first '_'
    fun getVisitor():String {
        // A null or empty visitorData gives "0". split always returns at least one element, so
        // index 0 exists: "5_abc" gives "5", "5" gives "5" and "_abc" gives "".
        return if (visitorData.isNullOrEmpty()) {
            "0"
        } else {
            val split = visitorData?.split("_")
            split!![0]
        }
    }

    /**
     * 判断是否展示头饰
     */
    fun showHeadWearUrl(): Boolean {
        // Checks the private headwearUrl against vggUrl, not headWearVggUrl. A non-empty vggUrl
        // therefore returns false even when a headwear URL is set, and a null or empty headwearUrl
        // returns false in every case.
        return !headwearUrl.isNullOrEmpty() && vggUrl.isNullOrEmpty()
    }

    /**
     * Copies only the base identity, level and other-role fields. All entity-specific fields keep
     * the CommonUserInfo defaults. memberLevel comes from memberLevel, not the capped
     * memberLevelNew.
     */
    fun changeToCommonUserInfo(): CommonUserInfo {
        // apply sets fields on a new CommonUserInfo and returns it. Primitive values are copied
        // and object fields share references, so later assignments on either object do not change
        // the other.
        return CommonUserInfo().apply {
            this.uid = this@KSAUserInfoEntity.uid
            this.onlineStatus = this@KSAUserInfoEntity.onlineStatus
            this.nick = this@KSAUserInfoEntity.nick
            this.avatar = this@KSAUserInfoEntity.avatar
            this.erbanNo = this@KSAUserInfoEntity.erbanNo
            this.uniqueId = this@KSAUserInfoEntity.uniqueId
            this.otherRole = this@KSAUserInfoEntity.otherRole
            this.memberLevel = this@KSAUserInfoEntity.memberLevel

            this.gender = this@KSAUserInfoEntity.gender
            this.countryCode = this@KSAUserInfoEntity.countryCode
            this.erbanNoLevel = this@KSAUserInfoEntity.erbanNoLevel
            this.experLevel = this@KSAUserInfoEntity.experLevel
            // Both level spellings are copied, experLevel and exper_level, and likewise both charm
            // level names. Code that reads either name on the result then sees the same value as
            // this entity.
            this.exper_level = this@KSAUserInfoEntity.exper_level
            this.charmLevel = this@KSAUserInfoEntity.charmLevel
            this.charm_level = this@KSAUserInfoEntity.charm_level
            this.medalImgStr = this@KSAUserInfoEntity.medalImgStr

            // The other-role nick, avatar and expiry are copied along with otherRole, so the
            // result keeps the whole other-role state together.
            this.otherAvatar = this@KSAUserInfoEntity.otherAvatar
            this.otherNick = this@KSAUserInfoEntity.otherNick
            this.otherRoleExpireTs = this@KSAUserInfoEntity.otherRoleExpireTs
        }
    }
}

/*
 * Builds the "me" tab screen, which shows the signed-in user's profile, level badges, social
 * counts, visitor badge and coin and diamond balances, and sends taps on its rows to other
 * screens. initViewData sets up the background, the balance masks and the click handlers.
 * initViewObservable binds the cached user entity and then follows the user-info update event, the
 * two wallet state flows and the entry config. The hidden flags and the last formatted balance
 * texts are shared by the wallet collectors and the eye toggles, and both paths draw through the
 * two refresh methods. onResume asks for fresh user info at most once every five seconds.
 */
package com.lannolio.lite.me

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import com.jaltetix.lib.thinking.event.CommonThinkingAnalytics
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.event.UserEventManager
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.me.account.KSAAboutUsActivity
import com.lannolio.lite.me.databinding.FragmentMeBinding
import com.lannolio.lite.relation.expose.RelationType
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.lite.utils.NumberDataUtils
import com.lannolio.lite.utils.VersionUtil
import com.valtavel.media.glide.GlideUtils
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.core.lifecycle.exceptionHandler
import com.lin.router.api.LinRouter
import com.dorlavo.star.vip.core.UserVipUtils
import obrinex.R as CommonRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 首页-我的
 */
class MeFragment : BaseVBFragment<FragmentMeBinding>() {
    /**
     * Set true in onResume and cleared in onPause, so trackPageExit fires once for each resume and
     * a pause with no prior resume sends nothing.
     */
    var isResume = false
    /**
     * Loaded from key-value storage in initBalanceHiddenState; each flag decides whether its
     * balance text shows the mask or the real value.
     */
    private var coinBalanceHidden = false
    private var diamondBalanceHidden = false
    /**
     * Holds the last formatted balance even while it is masked, so tapping the eye shows the value
     * at once without waiting for a new wallet emission.
     */
    private var currentGoldText = "0"
    private var currentDiamondText = "0"
    override fun initViewObservable() {
        // Draws the cached entity straight away when one exists; when it is null the screen waits
        // for the update event below.
        KSAUserInfoController.getInstance().userInfoEntity?.let { loadUserView(it) }

        // This observer can only hide the visitor badge; showing it again happens only in
        // loadUserView, when visitorData has a non-zero first part.
        UserEventManager.observeVisitorBadgeHidden(viewLifecycleOwner) { hide ->
            if (hide) {
                mViewBinding.dtvVisitorsNews.visibility = View.GONE
            }
        }
        // 监听用户信息更新
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            // withResumed waits until the fragment is at least RESUMED and then runs the block
            // once, so the setup below is not repeated on later resumes.
            withResumed {
                KSAUserInfoEventManager.userInfoUpdateEvent.let {
                    // The current event value picks the first action: true draws the cached
                    // entity, false asks the controller to fetch user info, and null does neither.
                    val updated = it.value
                    if (updated == true) {
                        KSAUserInfoController.getInstance().userInfoEntity?.let { userEntity ->
                            loadUserView(userEntity)
                        }
                    } else if (updated == false) {
                        val uid = com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.c(KSAUserInfoController.Companion)
                        KSAUserInfoController.getInstance().fetchUserInfo(uid)
                    }
                    // Observed with the fragment as owner rather than the view, so this observer
                    // is removed again in onDestroy; each true value redraws from the controller's
                    // entity.
                    it.observe(this@MeFragment) { isUpdated ->
                        if (isUpdated) {
                            KSAUserInfoController.getInstance().userInfoEntity?.let { userEntity ->
                                loadUserView(userEntity)
                            }
                        }
                    }
                }

                // 金币余额监听
                viewLifecycleOwner.lifecycleScope.launch {
                    WalletController.getInstance().goldNumChangeStateFlow.collect { goldValue ->
                        currentGoldText = NumberDataUtils.formatWithThousandsSeparator(goldValue.toDouble())
                        refreshCoinBalanceView()
                    }
                }
                // 钻石余额监听
                viewLifecycleOwner.lifecycleScope.launch {
                    WalletController.getInstance().diamondNumChangeStateFlow.collect { diamondValue ->
                        currentDiamondText = NumberDataUtils.formatWithThousandsSeparator(diamondValue.toDouble())
                        refreshDiamondBalanceView()
                    }
                }
            }
        }
        observeHomeMeEnterConfig()
    }

    private fun observeHomeMeEnterConfig() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops; a null config gives null URLs, which hides both entries.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppConfigUtil.homeMeEnterConfig.collect {
                    updateFamilyRevenueVisibility(it?.revenueAnalysisH5Url)
                    updateTransferVisibility(it?.coinTransferH5Url)
                    updateReviewModeDiamondVisibility()
                }
            }
        }
    }

    private fun updateReviewModeDiamondVisibility() {
        // Runs from initViewData, from every config emission and from onResume, so the diamonds
        // row follows the review-version check whenever the screen comes back.
        if (VersionUtil.checkIsInReviewVersion()) {
            viewGone(mViewBinding.rlDiamonds)
        } else {
            viewVisible(mViewBinding.rlDiamonds)
        }
    }

    private fun initRootBackground() {
        val whiteColor = ContextCompat.getColor(requireContext(), CommonRes.color.white)
        // The stops 0.2 and 0.8 keep the top fifth solid white and the bottom fifth solid page
        // colour. For a 1000px height that is white down to 200px, a blend until 800px, then flat
        // colour to the bottom.
        val pageColor = Color.parseColor("#F6F7FA")
        mViewBinding.flRoot.background = ShapeDrawable(RectShape()).apply {
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                // resize receives the drawable's current size, so the gradient is rebuilt and
                // follows the root view's height when the layout changes.
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(
                        0f, 0f, 0f, height.toFloat(),
                        intArrayOf(whiteColor, pageColor),
                        floatArrayOf(0.2f, 0.8f),
                        Shader.TileMode.CLAMP
                    )
                }
            }
        }
    }

    override fun initViewData() {
        initRootBackground()
        // Only requests new balances; the results reach the screen through the gold and diamond
        // state flows collected in initViewObservable.
        WalletController.getInstance().refreshWallet()
        // Loads the masks before any wallet emission can draw, so the first text shown already
        // respects the stored choice, starting from "0".
        initBalanceHiddenState()
        updateReviewModeDiamondVisibility()
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the status bar height is known and then applies it as the top margin,
            // so the scroll content starts below the status bar.
            val statusH = mViewBinding.meScrollView.awaitStatusBarHeight()
            mViewBinding.meScrollView.updateMarginLayout(top=statusH)
        }
        mViewBinding.tvSetting.setOnDoubleClickListener {
            // 打开设置页
            SettingActivity.startActivity(requireContext())
        }
        mViewBinding.tvFeedback.setOnDoubleClickListener {
            // 打开反馈中心
            FeefbackActivity.startActivity(requireContext())
        }
        mViewBinding.imgRecharge.setOnDoubleClickListener {
            // 打开充值中心
            LinRouter.createRequest("wallet/WalletActivity").setContext(mActivity).navigate()
        }

        // Each tap flips the flag, stores it and redraws, so the choice holds across screen
        // recreation.
        mViewBinding.ivCoinEye.setOnClickListener {
            updateCoinBalanceHiddenState(!coinBalanceHidden)
        }
        // Opens the wallet with the int 1 under the key extra_initial_tab_index; note that putInt
        // takes the value first and the key second.
        mViewBinding.rlDiamonds.setOnDoubleClickListener {
            // 打开钻石
            LinRouter.createRequest("wallet/WalletActivity")
                .setContext(mActivity)
                .putInt(1, "extra_initial_tab_index")
                .navigate()
        }
        mViewBinding.ivDiamondEye.setOnClickListener {
            updateDiamondBalanceHiddenState(!diamondBalanceHidden)
        }
        mViewBinding.tvFamily.setOnDoubleClickListener {
            //打开家族
            val value = KSAUserInfoController.getInstance().userInfoEntity ?: return@setOnDoubleClickListener
            if (value.unionId == 0L) {
                LinRouter.createRequest("family/FamilyHallListActivity").setContext(mActivity).navigate()
            } else {
                LinRouter.createRequest("family/FamilyDetailActivity")
                    .setContext(mActivity)
                    .putLong(value.unionId, "familyId")
                    .navigate()
            }
        }
        mViewBinding.tvLevel.setOnDoubleClickListener {
            // 打开等级
            LinRouter.createRequest("user/level/LevelActivity").setContext(mActivity).navigate()
        }
        mViewBinding.tvStore.setOnDoubleClickListener {
            // 打开商店
            LinRouter.createRequest("store/StoreActivity").setContext(mActivity).navigate()
        }
        mViewBinding.rlVip.setOnDoubleClickListener {
            // 打开VIP
            LinRouter.createRequest("user/vip/VipMainActivity").setContext(mActivity).navigate()
        }
        mViewBinding.imgAvatar.setOnDoubleClickListener {
            // 打开个人信息
            LinRouter.createRequest("user/UserInfoActivity").setContext(mActivity).putLong(BasicConfig.currentUid, "user_id").navigate()
        }
        mViewBinding.tvSettingAboutUs.setOnDoubleClickListener {
            // 打开关于我们
            KSAAboutUsActivity.startActivity(requireContext())
        }
        mViewBinding.tvFamilyRevenue.setOnDoubleClickListener {
            LinRouter.createRequest("family/FamilyRevenueAnalysisActivity").setContext(mActivity).navigate()
        }
        mViewBinding.tvTransfer.setOnDoubleClickListener {
            // Reads the config at tap time rather than when the view was built; with no URL the
            // tap does nothing.
            val url = AppConfigUtil.homeMeEnterConfig.value?.coinTransferH5Url
            if (url != null) {
                LinRouter.createRequest("webView/WebViewActivity").setContext(mActivity).putString("url", url).navigate()
            }
        }
        mViewBinding.rlVisitors.setOnDoubleClickListener {
            // 打开访客
            LinRouter.createRequest("social/NewVisitorListActivity").setContext(mActivity).navigate()
        }
        mViewBinding.rlFriends.setOnDoubleClickListener {
            openUserRelationPage(RelationType.FRIEND)
        }
        mViewBinding.rlFans.setOnDoubleClickListener {
            openUserRelationPage(RelationType.FANS)
        }
        mViewBinding.rlFollowing.setOnDoubleClickListener {
            openUserRelationPage(RelationType.FOLLOW)
        }
        mViewBinding.tvUserEdit.setOnDoubleClickListener {
            // 打开编辑
            LinRouter.createRequest("user/UserInfoEditActivity").setContext(mActivity).navigate()
        }
        mViewBinding.tvLanguage.setOnDoubleClickListener {
            val list = ArrayList<ButtonItem>()
            // Only languages other than the current one are offered, so "en" shows only the Arabic
            // item, "ar" shows only the English item, and any other value shows both.
            val currentLanguage = MultiLanguageUtils.fetchLanguageType()
            if ("en" != currentLanguage && activity != null) {
                list.add(
                    ButtonItem(
                        getString(CommonRes.string.me_lauguage_en)
                    ) {
                        // Each item resolves the splash activity class through the router's route
                        // map and hands it to changeAppLanguage; if no class is registered for
                        // that path the tap does nothing.
                        val path = LinRouter.createRequest("splash/SplashActivity").path
                        val targetClass = LinRouter.routes.get(path)
                        targetClass?.let {
                            MultiLanguageUtils.changeAppLanguage("en", "en",
                                mActivity, it)
                        }
                    }
                )
            }
            if ("ar" != currentLanguage && activity != null) {
                list.add(
                    ButtonItem(
                        getString(CommonRes.string.me_lauguage_ar)
                    ) {
                        val path = LinRouter.createRequest("splash/SplashActivity").path
                        val targetClass = LinRouter.routes.get(path)
                        targetClass?.let {
                            MultiLanguageUtils.changeAppLanguage("ar", "ar",
                                mActivity, it)
                        }
                    }
                )
            }
            CommonPopupDialog(mActivity, "", list).show()
        }
        // Applies the config snapshot at once, so the entries are correct before the collector in
        // observeHomeMeEnterConfig emits.
        updateAnalysisRevenue()
    }

    private fun updateAnalysisRevenue() {
        updateFamilyRevenueVisibility(AppConfigUtil.homeMeEnterConfig.value?.revenueAnalysisH5Url)
        updateTransferVisibility(AppConfigUtil.homeMeEnterConfig.value?.coinTransferH5Url)
    }

    private fun updateFamilyRevenueVisibility(url: String?) {
        // Only the URL's presence decides visibility: null or "" hides the entry. The click opens
        // a native route and does not use this URL.
        if (!url.isNullOrEmpty()) {
            viewVisible(mViewBinding.tvFamilyRevenue)
            return
        }
        viewGone(mViewBinding.tvFamilyRevenue)
    }

    private fun updateTransferVisibility(url: String?) {
        if (!url.isNullOrEmpty()) {
            viewVisible(mViewBinding.tvTransfer)
            return
        }
        viewGone(mViewBinding.tvTransfer)
    }

    /**
     * The RelationType travels as a Serializable extra under the relationType key, so the target
     * screen needs that same key to read it.
     */
    private fun openUserRelationPage(type: RelationType) {
        LinRouter.createRequest("social/UserRelationActivity")
            .setContext(mActivity)
            .putSerializable(USER_RELATION_TYPE_EXTRA, type)
            .navigate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observers added with this fragment as owner in initViewObservable.
        KSAUserInfoEventManager.userInfoUpdateEvent.removeObservers(this)
    }

    override fun onDestroyView() {
        // The reset runs before super so the binding is still reachable and the animation stops
        // along with the view.
        mViewBinding.avatarMediaAnimView.reset()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (isResume) {
            CommonThinkingAnalytics.trackPageExit("me_page")
            isResume = false
        }
    }

    //5秒内最多刷新一次用户信息
    var requestTimestamp = 0L
    /**
     * The timestamp starts at 0, so the first resume always fetches. With a fetch at time T, a
     * resume at T+3s is skipped and one at T+6s fetches again. The value lives on this instance
     * and starts over when the fragment is recreated.
     */
    override fun onResume() {
        super.onResume()
        updateReviewModeDiamondVisibility()
        isResume = true
        if (System.currentTimeMillis() - requestTimestamp > 5_000L) {
            requestTimestamp = System.currentTimeMillis()
            val uid = com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.c(KSAUserInfoController.Companion)
            KSAUserInfoController.getInstance().fetchUserInfo(uid)
        }
    }

    /**
     * Every field is read null-safely; the nickname and levels fall back to an empty text and
     * level 0, so this method can be called before a full profile has loaded.
     */
    private fun loadUserView(userEntity: KSAUserInfoEntity?) {
        //昵称高亮
        setLevelHighTextView(userEntity?.memberLevel ?: 0, userEntity?.nick ?: "")
        updateLevelView(userEntity)
        // 基本信息初始化
        //Uid
        mViewBinding.tvUid.text = if (isArLanguage()) {
            "${userEntity?.getUidString()}:ID"
        } else {
            "ID:${userEntity?.getUidString()}"
        }
        //头像
        GlideUtils.loadAvatar(mViewBinding.imgAvatar, userEntity?.avatar, getPxToDp(80f).toInt(), CommonRes.drawable.ic_circle_avatar_default)
        updateAvatarMediaAnim(userEntity)
        //性别
        if (userEntity?.gender == 2) {
            mViewBinding.ivGender.setImageResource(CommonRes.drawable.ic_gender_2)
        } else {
            mViewBinding.ivGender.setImageResource(CommonRes.drawable.ic_gender_1)
        }
        //国家
        userEntity?.countryCode?.let { code ->
            if (code.isNullOrEmpty()) {
                viewGone(mViewBinding.imgCountry)
            } else {
                viewVisible(mViewBinding.imgCountry)
                CountryManager.setCountryIconAndName(mViewBinding.imgCountry, null, userEntity.countryCode)
            }
        } ?: run {
            viewGone(mViewBinding.imgCountry)
        }

        //关注数
        mViewBinding.tvUserAttentions.text = "${userEntity?.followNum.toString()}"
        //粉丝数
        mViewBinding.tvUserFans.text = "${userEntity?.fansNum}"
        //好友
        mViewBinding.tvUserFriends.text = "${userEntity?.friendNum}"
        //访问数
        mViewBinding.tvUserFootprint.text = "${userEntity?.footprintNum}"
        //访客
        if (userEntity?.visitorData != null) {
            // visitorData is split on "_", with trailing empty parts dropped. For "3_120" the
            // badge shows 3 and the count shows 120; for "0_45" the badge is hidden and the count
            // shows 45. The code expects at least two parts, with a numeric first one.
            val sList = (userEntity?.visitorData ?: "").split("_".toRegex(), 0)
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

            //访客红点序列
            val sFist: Int = sList[0].toInt()
            //访客数量
            val sNum: String = sList[1]
            mViewBinding.tvVisitors.text = sNum
            if (sFist == 0) {
                mViewBinding.dtvVisitorsNews.visibility = View.GONE
            } else {
                mViewBinding.dtvVisitorsNews.visibility = View.VISIBLE
                mViewBinding.dtvVisitorsNews.text = sFist.toString()
            }
        } else {
            mViewBinding.dtvVisitorsNews.visibility = View.GONE
            mViewBinding.tvVisitors.text = "0"
        }
    }

    /**
     * A null or blank vggUrl stops the animation and hides its view; otherwise the view is shown
     * and handed the URL.
     */
    private fun updateAvatarMediaAnim(userEntity: KSAUserInfoEntity?) {
        val vggUrl = userEntity?.vggUrl
        if (vggUrl.isNullOrBlank()) {
            mViewBinding.avatarMediaAnimView.reset()
            viewGone(mViewBinding.avatarMediaAnimView)
            return
        }
        viewVisible(mViewBinding.avatarMediaAnimView)
        mViewBinding.avatarMediaAnimView.setMedia(vggUrl)
    }

    /**
     * Both reads pass true as the fallback, so balances start masked until the user opens an eye.
     */
    private fun initBalanceHiddenState() {
        coinBalanceHidden = KSAMMKVController.getBoolean2(KEY_ME_COIN_BALANCE_HIDDEN, true)
        diamondBalanceHidden = KSAMMKVController.getBoolean2(KEY_ME_DIAMOND_BALANCE_HIDDEN, true)
        refreshCoinBalanceView()
        refreshDiamondBalanceView()
    }

    private fun updateCoinBalanceHiddenState(hidden: Boolean) {
        coinBalanceHidden = hidden
        KSAMMKVController.putBoolean2(KEY_ME_COIN_BALANCE_HIDDEN, hidden)
        refreshCoinBalanceView()
    }

    private fun updateDiamondBalanceHiddenState(hidden: Boolean) {
        diamondBalanceHidden = hidden
        KSAMMKVController.putBoolean2(KEY_ME_DIAMOND_BALANCE_HIDDEN, hidden)
        refreshDiamondBalanceView()
    }

    /**
     * While hidden the text is the fixed mask with the closed-eye icon; otherwise it shows the
     * last formatted value with the open-eye icon.
     */
    private fun refreshCoinBalanceView() {
        mViewBinding.tvMeGold.text = if (coinBalanceHidden) BALANCE_MASK_TEXT else currentGoldText
        mViewBinding.ivCoinEye.setImageResource(
            if (coinBalanceHidden) R.drawable.ic_main_me_eye_close else R.drawable.ic_main_me_eye_open
        )
    }

    private fun refreshDiamondBalanceView() {
        mViewBinding.tvDiamondsValue.text = if (diamondBalanceHidden) BALANCE_MASK_TEXT else currentDiamondText
        mViewBinding.ivDiamondEye.setImageResource(
            if (diamondBalanceHidden) R.drawable.ic_main_me_eye_close else R.drawable.ic_main_me_eye_open
        )
    }

    /**
     * Missing levels become 0, and the level row is always made visible, whatever the values are.
     */
    private fun updateLevelView(userEntity: KSAUserInfoEntity?) {
        val experLevel = userEntity?.experLevel ?: 0
        val charmLevel = userEntity?.charmLevel ?: 0
        val memberLevel = userEntity?.memberLevel ?: 0
        mViewBinding.wealthCharmLevelView.setLevel(experLevel, charmLevel)
        UserVipUtils.setVipIcon(mViewBinding.tvVip, memberLevel)
        viewVisible(mViewBinding.llLevel)
    }

    /**
     * loadUserView passes memberLevel here. Levels 1 to 5 pick their own colour array; null, 0 and
     * anything above 5 use the default array.
     */
    fun setLevelHighTextView(level: Int?, nickStr: String?) {
        mViewBinding.tvNickname.text = nickStr

        val colorR = when (level) {
            1 -> CommonRes.array.screen_user_nick_color1
            2 -> CommonRes.array.screen_user_nick_color2
            3 -> CommonRes.array.screen_user_nick_color3
            4 -> CommonRes.array.screen_user_nick_color4
            5 -> CommonRes.array.screen_user_nick_color5
            else -> CommonRes.array.screen_user_nick_defalut
        }
        // Each array entry is read as a colour with 0 as the fallback, copied into an IntArray,
        // and the TypedArray is recycled before the gradient is set.
        val resIds: TypedArray = mActivity.resources.obtainTypedArray(colorR)
        // 3. 转换TypedArray为IntArray（接口要求的参数类型）
        val tmpintArray = IntArray(resIds.length())
        for (i in tmpintArray.indices) {
            tmpintArray[i] = resIds.getColor(i, 0)
        }

        // 4. 回收TypedArray（释放资源，避免内存泄漏）
        resIds.recycle()

        // 调用接口渐变色方法
        mViewBinding.tvNickname.setGradientColors(tmpintArray)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    /**
     * The two keys name the stored mask flags, the mask text replaces hidden balances, and the
     * extra key carries the relation type to the relation screen.
     */
    companion object {
        private const val KEY_ME_COIN_BALANCE_HIDDEN = "key_me_coin_balance_hidden"
        private const val KEY_ME_DIAMOND_BALANCE_HIDDEN = "key_me_diamond_balance_hidden"
        private const val BALANCE_MASK_TEXT = "****"
        private const val USER_RELATION_TYPE_EXTRA = "relationType"
    }

}

/*
 * Shows a bottom-sheet dialog for buying VIP membership, either for the current user or as a gift
 * to a chosen friend. The VIP offer comes from the fragment arguments and is cached once.
 * initViewData sets up the window, medal animation, price and recipient. Button clicks go to
 * VipPurchaseActions with a numeric code, and a friend pick arrives through
 * VipPurchaseResultListener. purchaseVip calls the buy API, handles low balance and other errors,
 * sends a refreshed VIP list to the parent and switches the view to its success state.
 */
package com.dorlavo.star.vip.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.net.ErrorTipUtil
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarMarginBottom
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.user.model.CommonUserInfo
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.DialogVipPurchaseBinding
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.mivenix.lib.core.toAssetUrl
import com.mivenix.star.lib.player.loadPagFromUrl
import com.lin.router.api.LinRouter
import com.dorlavo.star.vip.api.APIVipService
import com.dorlavo.star.vip.model.VipIntroductionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.NumberFormat
import java.util.Locale

class VipPurchaseDialogFragment : BaseVBDialogFragment<DialogVipPurchaseBinding>() {
    /**
     * An English locale with grouping gives comma separators on every device, so 12500 is shown as
     * "12,500".
     */
    internal val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
        isGroupingUsed = true
    }

    /**
     * Read once on first access from the arguments' "key_DATA" (VipPurchaseActions 2), so every
     * getIntroduction() call returns the same instance.
     */
    private val introductionLazy = lazy { VipPurchaseActions(this, 2)() as VipIntroductionBean }

    /**
     * Defaults to the current user, so until another recipient is picked the purchase is for
     * oneself.
     */
    var recipientUserInfo: CommonUserInfo = CommonUserInfo().apply {
        avatar = UserInfoUtils.getUserAvatar()
        uid = UserInfoUtils.getCurrentIdLong()
        nick = UserInfoUtils.getUserNick()
        uniqueId = UserInfoUtils.getUserInfo()?.uniqueId
        erbanNo = UserInfoUtils.getUserInfo()?.erbanNo
    }

    var sendEnabled: Boolean = false

    var quantity: Int = 1

    /**
     * Set only in purchaseVip, after the buy call succeeds, whether or not the list refresh that
     * follows succeeds.
     */
    var purchased: Boolean = false

    fun getIntroduction(): VipIntroductionBean {
        return introductionLazy.value
    }

    /**
     * Hides the quantity controls, recipient row and coin icon; purchaseVip calls it when
     * switching to the success view.
     */
    fun hideQuantityViews() {
        binding.tvName?.visibility = View.GONE
        binding.tvQuantityNum?.visibility = View.GONE
        binding.llQuantity?.visibility = View.GONE
        binding.icMax?.visibility = View.GONE
        binding.tvSend?.visibility = View.GONE
        binding.llSendUser?.visibility = View.GONE
        binding.ivCoin?.visibility = View.GONE
    }

    fun updatePriceView() {
        binding.currentDay?.text = quantity.toString()
        // The total is the unit gold times the quantity, so originGold 1000 with quantity 3 shows
        // "3,000"; a missing price shows "0".
        val priceGolds = (getIntroduction().buyVipInfoBean?.originGold ?: 0L) * quantity
        binding.tvGoodsPurchase?.text = numberFormat.format(priceGolds)
        binding.ivCoin?.visibility = View.VISIBLE
    }


    /**
     * Draws the recipient's avatar at 24×24 and nickname, and hides the prompt text in favour of
     * the user row.
     */
    fun showRecipient() {

        ResourceLoaderUtils.loadUserAvatar(
            context, binding.ivSendAvatar, recipientUserInfo.avatar ?: "", 24, 24
        )
        binding.tvSendNick?.text = recipientUserInfo.nick ?: ""
        binding.llSendUser?.visibility = View.VISIBLE
        binding.tvSendDesc?.visibility = View.GONE
    }

    override fun initViewData() {
        super.initViewData()
        // Dialog 基础组件初始化
        dialog?.window?.apply {
            // This is the fragment's own cancel flag, reached from inside the window block.
            isCancelable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.5f)
            setWindowAnimations(designSystem.R.style.dialogStyleBottom)
            decorView.setPadding(0, 0, 0, 0)
            attributes?.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning the edited params back goes through Window.setAttributes, which makes the
            // gravity and size changes take effect.
            attributes = attributes
        }
        setFullScreenImmersive()
        binding.llGoodsPurchase?.setNavigationBarMarginBottom()

        // Each control passes VipPurchaseActions a different code; only add and reduce pass 500L
        // to setOnClick.
        binding.icAdd.setOnClick(500L) { VipPurchaseActions(this, 3)() }
        binding.icReduce.setOnClick(500L) { VipPurchaseActions(this, 4)() }
        binding.icMax.setOnClick { VipPurchaseActions(this, 5)() }
        binding.tvSendDesc.setOnClick { VipPurchaseActions(this, 6)() }
        binding.llSendUser.setOnClick { VipPurchaseActions(this, 7)() }
        binding.llGoodsPurchase.setOnClick { VipPurchaseActions(this, 0)() }

        // Levels 2 to 5 pick their own animation, and any other or missing level falls back to 1,
        // so level 3 loads "medal_vip3.pag".
        val assetName = "medal_vip" + when (getIntroduction().buyVipInfoBean?.level) {
            2 -> "2"
            3 -> "3"
            4 -> "4"
            5 -> "5"
            else -> "1"
        } + ".pag"
        binding.vipPag?.setRepeatCount(0)
        binding.vipPag?.let { ResourceLoaderUtils.loadPagFromUrl(it, assetName.toAssetUrl()) }

        // The level is shown as is, so level 7 reads "VIP7" while its animation is medal_vip1.pag.
        binding.tvName?.text = "VIP" + (getIntroduction().buyVipInfoBean?.level ?: 1)

        binding.tvDuration?.text =
            ResUtils.getString(designSystem.R.string.text_vip_s_day, getIntroduction().buyVipInfoBean?.days?.toString())

        updatePriceView()

        showRecipient()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_purchase
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Registered on childFragmentManager, so only a child fragment posting this key reaches
        // the listener.
        childFragmentManager.setFragmentResultListener("SelectedFriendDialogFragment", this, VipPurchaseResultListener(this))
    }


    /**
     * Opens the wallet screen through the router, and does nothing if the fragment is detached
     * from its activity.
     */
    internal fun openWallet(fragment: VipPurchaseDialogFragment) {
        if (fragment.activity == null) return
        fragment.activity?.let { activity ->
            LinRouter.with("wallet/WalletActivity")
                .withContext(activity)
                .navigate(null)
        }
    }

    suspend fun purchaseVip() {
        // The loading dialog stays up until the buy call returns, and it is dismissed before any
        // error handling.
        showLoadingDialog(childFragmentManager)

        val userId = UserInfoUtils.getCurrentId()
        val giveUid = recipientUserInfo.uid.toString()
        val memberId = getIntroduction().buyVipInfoBean?.level.toString()

        /*
        1：购买vip自己使用
        4: 购买vip赠送给朋友
         */
        val action = if (userId == recipientUserInfo.uid.toString()) 1 else 4

        val apiResult = withContext(Dispatchers.IO) {
            (OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIVipService::class.java) as APIVipService).buyMember(
                linkedMapOf("uid" to userId, "giveUid" to giveUid, "memberId" to memberId, "propNum" to quantity, "type" to action)
            ).executeApiOnResultMsgSuspend()
        }

        dismissLoadingDialog(childFragmentManager)
        if (!apiResult.apiState) {
            // A RemoteApiException with code 2103 shows a balance dialog whose confirm opens the
            // wallet. Other errors show a tip, and a null throwable shows nothing.
            when (val error = apiResult.apiThrowable) {
                is com.rentelix.lib.api.call.RemoteApiException ->
                    if (error.code == 2103) {
                        // 余额不足, 需要充值
                        DialogUtils.showBmCommonDialog1(getActivity(),
                            ResUtils.getString(designSystem.R.string.text_vip_balance_hint),
                            confirmClick = {
                                openWallet(this@VipPurchaseDialogFragment)
                            })
                        return
                    } else {
                        ErrorTipUtil.show(error)
                    }

                null -> {}
                else -> ErrorTipUtil.show(error)
            }
            return
        }
        MyToastUtils.show(designSystem.R.string.text_vip_purchase_successful)

        // After a successful buy, the VIP list is fetched again so the parent can refresh.
        val vipResultEntity = withContext(Dispatchers.IO) {
            (OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIVipService::class.java) as APIVipService).getBuyVipInfoList().executeApiOnResultMsgSuspend()
        }
        if (vipResultEntity.apiState) {
            val vipList = vipResultEntity.apiData
            // Posted to the parent under "key" only when the refresh succeeds, and a failed
            // refresh is silently ignored.
            setFragmentResult("key", bundleOf("result_data" to vipList))
        }

        purchased = true

        // The view switches to its success state: the quantity, confirmation and price rows are
        // hidden and the success image and tips are shown.
        hideQuantityViews()
        binding.tvDoubleCheckTips?.visibility = View.GONE
        binding.tvDoubleCheckGolds?.visibility = View.GONE
        binding.ivPurchaseSuccess?.visibility = View.VISIBLE
        binding.tvPurchaseSuccessTips?.visibility = View.VISIBLE

        // The purchase button now reads "back", and purchased records this state.
        binding.tvGoodsPurchase?.text = ResUtils.getString(designSystem.R.string.text_back)
    }

    companion object
}

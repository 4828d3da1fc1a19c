/*
 * Shows the bottom gift panel: a ViewPager2 with one page per gift type, a row of members to pick,
 * the coin balance, and the combo gesture that sends gifts repeatedly. Selection state lives in
 * GiftPanelViewModel, which is scoped to the parent fragment and so outlives this dialog.
 * Cross-screen state lives in GiftPanelController's shared fields: the registered dialog, the
 * combo gesture flow, the selected-gift and anchor states, and the pending gift drawables. A send
 * goes through resolveGiftIdForSend to validate members, the selected gift, VIP level and the
 * room-only lucky rule, then through buildComboBean, then viewModel.sendGift. onDestroyView undoes
 * the shared registrations and resets the view-model selection so the next panel starts clean.
 */
package com.lannolio.star.gift.dialog

import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.commom.utils.VibrateUtils
import com.lannolio.lite.dialog.BMCommonDialog1
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.GiftPanelViewModel
import com.lannolio.star.gift.adapter.GiftGiveModeSelectorAdapter
import com.lannolio.star.gift.adapter.GiftMembersAdapter
import com.lannolio.star.gift.bean.ComboAnchor
import com.lannolio.star.gift.bean.ComboGestureEvent
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftData
import com.lannolio.star.gift.bean.GiftFavoriteBean
import com.lannolio.star.gift.bean.GiftTrajectoryOrigin
import com.lannolio.star.gift.fragment.GiftChildFragment
import com.lannolio.star.gift.fragment.GiftFavoriteFragment
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.mivenix.lib.core.kv.KSAMMKVController
import obrinex.R as CommonRes
import elneRo.R
import elneRo.databinding.DialogGiftPanelBinding
import elneRo.databinding.PopupWindowGiftPanelBinding
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 礼物面板 Dialog
 */
class GiftPanelDialogFragment :
    BaseViewBindingDialogFragment<DialogGiftPanelBinding>() {

    /**
     * Scoped to the parent fragment, so the panel and its host share one instance.
     * requireParentFragment throws if this dialog was not added through a parent fragment's child
     * manager.
     */
    val viewModel: GiftPanelViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Lazy, so it is built on first use in onInitViews. As an inner class it reads this fragment's
     * source when it creates pages.
     */
    val pagerAdapter: GiftPanelPagerAdapter by lazy { GiftPanelPagerAdapter() }

    /**
     * English locale with grouping, so 1234567 formats as "1,234,567" whatever the device language
     * is.
     */
    val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
        isGroupingUsed = true
    }

    /**
     * Copied from the arguments in onInitParam. 0 means chat (isChatSource), and giftGiveMode 3
     * means single mode (isSingleMode).
     */
    var source = 0
    var giftGiveMode = 0
    var roomUid = 0L
    var roomId = 0L
    /**
     * Popups and the confirm dialog are kept here so onDestroyView can dismiss them and drop the
     * references together with the view.
     */
    var popupWindow: SmartPopupWindow? = null
    var popupBinding: PopupWindowGiftPanelBinding? = null
    var secondaryPopupWindow: SmartPopupWindow? = null
    var secondaryPopupBinding: PopupWindowGiftPanelBinding? = null
    var giveModeAdapter: GiftGiveModeSelectorAdapter? = null
    var confirmDialog: BMCommonDialog1? = null

    /**
     * Writable only inside this class; other code sees it read-only through readyState.
     */
    private val _readyState = MutableStateFlow(false)
    val readyState: StateFlow<Boolean> = _readyState.asStateFlow()

    var lastActionTime = 0L

    /** A pending wallet refresh, dropped when the recharge prompt closes. */
    var balanceRefreshJob: Job? = null
    /**
     * Assigned in onInitViews. Calling updateMemberMode before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var membersAdapter: GiftMembersAdapter
    /**
     * Stays 0 until the tab layout's first layout pass, so margins computed earlier get no
     * spacing.
     */
    var tabSpacerWidth = 0
    /**
     * True only between a Start this panel accepted and the matching End. It gates Move and End,
     * and it keeps the lucky guide hidden.
     */
    var comboActive = false
    /**
     * onDestroyView cancels a copy of this set, so cancel listeners that change the set do not
     * break the iteration.
     */
    val runningAnimators = LinkedHashSet<AnimatorSet>()
    /**
     * Set in onDestroyView and cleared in onInitViews, because the same fragment instance can get
     * a new view. isPanelActive reads it.
     */
    var viewDestroyed = false
    /**
     * Placed in GiftPanelController.dialog only for chat-source panels. It is cleared on destroy
     * only if it is still the registered one.
     */
    val comboPlayer = GiftTrajectoryAnimator(this)

    fun isChatSource(): Boolean = source == 0
    fun isSingleMode(): Boolean = giftGiveMode == 3

    /** The one receiver of a single-mode panel opened from a profile (source 2). */
    var selectedUid = 0L

    /** Price order of the normal tab: true for descending. */
    val sortFlowRaw = MutableStateFlow(false)

    /** Whether the panel is still attached to a live, started activity */
    fun isPanelActive(): Boolean {
        // Reads activity once into a local so the null check smart-casts it for the isFinishing
        // and isDestroyed calls.
        val activity = activity
        return activity != null && !viewDestroyed && isAdded &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            !activity.isFinishing && !activity.isDestroyed
    }

    // --- Dialog lifecycle ---

    override fun initDialogWindow(window: Window) {
        super.initDialogWindow(window)
        window.apply {
            // The dim is removed and the window fills the screen. A transparent background lets
            // the panel's own layout draw the shade.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            setWindowAnimations(CommonRes.style.dialogStyleBottom)
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)

            // Taps outside do not cancel the dialog; the backdrop view's listener hides it through
            // hideDialog instead.
            dialog?.setCanceledOnTouchOutside(false)
        }
        // Back is consumed on both DOWN and UP, but only UP calls hideDialog, so one press hides
        // once. Returning true also stops the default cancel.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) hideDialog()
                true
            } else {
                false
            }
        }
    }

    /** 当前页选中礼物的 id；未选中或 VIP 等级不足时返回 0 */
    fun selectedGiftId(): Long {
        // Looks up the current page's fragment by gift type. The cache is tried first, then the
        // "f"+itemId tag that FragmentStateAdapter gives restored fragments. With types
        // [0,1,4,3,2] and page 1, the type is 1 and the tag is "f1".
        val adapter = pagerAdapter
        val type = adapter.giftTypes.getOrNull(viewBinding.vpGift.currentItem)
        val fragment = if (type != null) {
            adapter.fragmentCache[type] ?: childFragmentManager.findFragmentByTag("f${type.toLong()}")
        } else {
            null
        }
        if (fragment is GiftChildFragment) {
            val gift = fragment.giftAdapter?.data?.firstOrNull { it.selected }
            if (gift != null) {
                // Only type-1 pages check VIP. A missing user info counts as level 0, so a gift
                // with vipLevel 2 shows the toast and yields 0.
                if (fragment.type == 1) {
                    val userInfo = KSAUserInfoController.getInstance().userInfo
                    if ((userInfo?.memberLevel ?: 0) < gift.vipLevel) {
                        ToastUtil.showToast(ResUtils.getString(R.string.insufficient_vip_level))
                        return 0L
                    }
                }
                return gift.giftId
            }
        } else if (fragment is GiftFavoriteFragment) {
            // The favourites list can hold entries of other kinds, so only selected
            // GiftFavoriteBean items count.
            val entity = fragment.giftAdapter?.data?.firstOrNull { it is GiftFavoriteBean && it.selected }
            if (entity is GiftFavoriteBean) {
                return entity.giftId
            }
        }
        return 0L
    }

    /**
     * 计算要发送的 giftId（含空校验、VIP 拦截、幸运礼物拦截）
     * @return giftId，校验失败返回 null
     */
    fun resolveGiftIdForSend(): Long? {
        // 空校验：除在线模式外必须有选中成员
        if (viewModel.selectedMembers.isEmpty() && viewModel.giveMode != 2) {
            // Giving mode 2 may send without a picked member; every other mode needs at least one.
            ToastUtil.showShortToast(ResUtils.getString(CommonRes.string.no_member_on_the_mic))
            return null
        }
        val giftId = selectedGiftId()
        // 0 covers both "nothing selected" and "VIP too low"; in the VIP case selectedGiftId has
        // already shown the toast.
        if (giftId <= 0) return null

        // 幸运礼物仅可在房间内发送
        val gift = viewModel.findGiftById(giftId)
        // A lucky gift passes only from chat source with a positive roomId. A gift that
        // findGiftById cannot find is not blocked here.
        if (gift?.isLuckyGift == true && (!isChatSource() || roomId <= 0)) {
            ToastUtil.showShortToast(ResUtils.getString(R.string.lucky_gift_room_only))
            return null
        }
        return giftId
    }

    fun hideDialog() {
        // Does nothing when there is no dialog. It needs a live view, because viewLifecycleOwner
        // throws when the view is null.
        dialog?.let { viewLifecycleOwner.lifecycleScope.launch { hideDialogAfterEmit() } }
    }

    override fun onDestroyView() {
        // Set first, so isPanelActive reports false for anything that runs during teardown.
        viewDestroyed = true
        // The identity check keeps this teardown from clearing a registration made by another
        // panel.
        if (GiftPanelController.dialog === comboPlayer) GiftPanelController.dialog = null
        (runningAnimators.toList()).forEach { it.cancel() }
        runningAnimators.clear()
        confirmDialog = null
        // If the view goes away mid-combo, End is still emitted so the overlay's gesture is
        // closed.
        if (comboActive) {
            GiftPanelController.comboGestureFlow.tryEmit(ComboGestureEvent.End)
            comboActive = false
        }
        // Only chat-source panels restore the activity's default immersive setup; other sources
        // turned it on in onInitViews.
        if (isChatSource()) requireActivity().setupImmersiveDefault(false, false)
        popupWindow?.dismiss(); popupWindow = null; popupBinding = null
        secondaryPopupWindow?.dismiss(); secondaryPopupWindow = null; secondaryPopupBinding = null
        // The view model outlives this dialog, so count, members and mode are reset here or the
        // next panel would inherit them.
        viewModel.giftNum = 1
        viewModel.selectedMembers.clear()
        viewModel.giveMode = 0
        super.onDestroyView()
    }

    override fun onInitData() {
        super.onInitData()
        val model = viewModel
        // 先用本地缓存的礼物数据填充，再请求最新数据
        val cache = KSAMMKVController.getString("gift_panel_controller_cache_data_key", "")
        if (!cache.isNullOrEmpty()) {
            val data = GsonBuilderUtils.gsonToBean(cache, GiftData::class.java)
            model.giftDataFlow.value = data
        }
        model.loadGiftData(false)
        WalletController.getInstance().refreshWallet()
    }

    override fun onInitParam(bundle: Bundle?) {
        super.onInitParam(bundle)
        arguments?.let {
            // A missing key falls back to 0. With no arguments at all, the fields stay 0 and the
            // view model is not touched.
            source = it.getInt("source", 0)
            giftGiveMode = it.getInt("gift_give_mode", 0)
            roomUid = it.getLong("room_uid", 0L)
            roomId = it.getLong("room_id", 0L)
            viewModel.sendScene = source
            viewModel.giveMode = giftGiveMode
        }
    }

    override fun onInitViewObservable() {
        super.onInitViewObservable()
        viewBinding.view.setOnDoubleClickListener { hideDialog() }
        // Each control builds a new dispatcher with its own action code and invokes it with the
        // clicked view.
        viewBinding.tvSelectMember.setOnDoubleClickListener { GiftPanelActionDispatcher(this, 0)(it) }
        viewBinding.tvGiftFavorites.setOnDoubleClickListener { GiftPanelActionDispatcher(this, 1)(it) }
        viewBinding.llNum.setOnDoubleClickListener { GiftPanelActionDispatcher(this, 2)(it) }
        viewBinding.ivArrow.setOnDoubleClickListener { GiftPanelActionDispatcher(this, 3)(it) }

        // Each observer runs in its own coroutine, so a collector that never returns cannot hold
        // back the ones after it. All stop with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { observeGiftList() }
        viewLifecycleOwner.lifecycleScope.launch { observeMembers() }
        viewLifecycleOwner.lifecycleScope.launch { observeGoldNum() }
        viewLifecycleOwner.lifecycleScope.launch { observeFavoriteButton() }
        viewLifecycleOwner.lifecycleScope.launch { observeRechargeErrors() }
    }


    override fun onInitViews(bundle: Bundle?) {
        super.onInitViews(bundle)
        viewDestroyed = false
        // Only chat panels register the combo player, matching the isChatSource gate in
        // handleComboGesture.
        if (isChatSource()) GiftPanelController.dialog = comboPlayer
        setFullScreenImmersive(!isChatSource(), !isChatSource())
        viewBinding.llContent.setNavigationBarPaddingBottom()

        if (!isChatSource()) {
            // For non-chat sources the selected state picks the alternate look from the views'
            // selector resources.
            viewBinding.llContent.isSelected = true
            viewBinding.tvSingleName.isSelected = true
            viewBinding.llBanner.isSelected = true

            // Tab colors & indicator
            viewBinding.tlGift.tabLayoutConfig?.apply {
                i = ResUtils.getColor(R.color.gift_panel_tab_select_color_chat)
                j = ResUtils.getColor(R.color.gift_panel_tab_deselect_color_chat)
            }
            val tabIndicator = viewBinding.tlGift.tabIndicator
            tabIndicator.y = ResUtils.getColor(R.color.gift_panel_tab_indicator_color_chat)
            tabIndicator.q(tabIndicator.x)

            viewBinding.ivSort.setImageResource(R.drawable.ic_base_price_sort_chat)

            viewBinding.tvBasic.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.selector_color_basic_text_chat))
            viewBinding.tlGift.r()

            // Number/arrow containers
            viewBinding.tvNumber.isSelected = true
            viewBinding.llNum.isSelected = true
            viewBinding.ivNumberArrow.imageTintList = android.content.res.ColorStateList.valueOf(Color.parseColor("#80000000"))
            viewBinding.tvGoldNum.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_gift_coin),
                null,
                ContextCompat.getDrawable(requireContext(), CommonRes.drawable.icon_gift_coin_add),
                null
            )
        } else {
            viewBinding.tvGoldNum.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_gift_coin),
                null,
                ContextCompat.getDrawable(requireContext(), CommonRes.drawable.icon_gift_coin_add),
                null
            )
        }

        // Lucky gift guide text highlight (1000 & 4%, accent yellow)
        val guideText = ResUtils.getString(R.string.lucky_gift_guide)
        // Only the first occurrence of each keyword is styled; a keyword missing from the string
        // is skipped. If the text is "win 1000 now", "1000" spans indices 4 to 8.
        val styledGuide = SpannableString(guideText)
        listOf("1000", "4%").forEach { keyword ->
            val start = guideText!!.indexOf(keyword)
            if (start >= 0) {
                val end = start + keyword.length
                styledGuide.setSpan(ForegroundColorSpan(Color.parseColor("#FFD36A")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                styledGuide.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        viewBinding.tvLuckyGuide.text = styledGuide

        // Tabs depend on whether the cached gift list has VIP (group 11) or lucky gifts
        val giftList = viewModel.giftDataFlow.value?.giftList
        // The tabs come from the gift list present at view creation, which is only the cache at
        // this point. With no cache both flags are false and the types are [0,4,3,2].
        val hasVipGift = giftList?.any { it.giftGroup == 11 } == true
        val hasLuckyGift = isChatSource() && giftList?.any { it.isLuckyGift } == true
        viewBinding.tvVip.isVisible = hasVipGift
        viewBinding.tvLucky.isVisible = hasLuckyGift

        // The types must be set before the adapter is attached, so the first layout already has
        // every page.
        pagerAdapter.updateGiftTypes(buildGiftTypes(hasVipGift, hasLuckyGift))
        viewBinding.vpGift.adapter = pagerAdapter
        ViewPager2Delegate.a(viewBinding.vpGift, viewBinding.tlGift)

        // Once the tab layout is measured, take the spacer width and use it for the flag/lucky margins
        viewBinding.tlGift.doOnLayout {
            tabSpacerWidth = viewBinding.viewTabSpacer.width
            viewBinding.tlGift.removeView(viewBinding.viewTabSpacer)
            updateLuckyMargins()
        }

        // On every page change the lucky guide is rechecked and the favourites button is hidden;
        // isSelect false gives GONE.
        viewBinding.vpGift.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateLuckyGuideVisibility(position)
                updateFavoriteButton(isSelect = false)
            }
        })

        viewBinding.tlGift.k {
            updateLuckyGuideVisibility(viewBinding.vpGift.currentItem)
        }

        membersAdapter = GiftMembersAdapter()
        viewBinding.rvMembers.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.rvMembers.adapter = membersAdapter
        // A tap toggles the member in the adapter and in viewModel.selectedMembers. Removal relies
        // on the member object's equality. The mode is then recomputed.
        membersAdapter.setOnItemClickListener { _, _, position ->
            val member = membersAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            member.selected = !member.selected
            if (member.selected) {
                viewModel.selectedMembers.add(member)
            } else {
                viewModel.selectedMembers.remove(member)
            }
            membersAdapter.notifyItemChanged(position)
            updateMemberMode()
        }
        updateMemberSection()

        viewBinding.tvGoldNum.setOnClick {
            GiftPanelProvider(this, 6)()
        }
    }

    // ─── Gift Send ──────────────────────────────────────
    fun sendGift(sendView: View, giftView: View, giftUrl: String) {
        val ctx = sendView.context
        // Vibrates before validating, so a rejected press still gives feedback.
        VibrateUtils.vibrate(ctx, 20L)
        val giftId = resolveGiftIdForSend() ?: return
        val origin = createTrajectoryOrigin(giftView, giftUrl)
        // A null combo or null targetUids ends the send silently; any message would come from the
        // view model.
        val combo = viewModel.buildComboBean(roomUid, roomId, giftId, origin) ?: return
        val targetUids = combo.targetUids ?: return
        viewModel.sendGift(roomUid, roomId, giftId, targetUids, false, 0L, origin)
    }

    /**
     * Sends [gift] itself, a favourites pick, to the chosen members as the send button does;
     * [belongTypeList] holds the other gifts of its favourites group.
     */
    fun sendGift(gift: GiftBean, belongTypeList: List<GiftBean>) {
        // Same member rule as resolveGiftIdForSend, but without the VIP and lucky checks and
        // without a flight origin.
        if (viewModel.selectedMembers.isEmpty() && viewModel.giveMode != 2) {
            ToastUtil.showShortToast(ResUtils.getString(CommonRes.string.no_member_on_the_mic))
            return
        }
        val combo = viewModel.buildComboBean(roomUid, roomId, gift.giftId, null) ?: return
        val targetUids = combo.targetUids ?: return
        viewModel.sendGift(roomUid, roomId, gift.giftId, targetUids, false, 0L, null)
    }

    fun handleComboGesture(event: ComboGestureEvent, giftView: View, giftUrl: String): Boolean {
        when (event) {
            is ComboGestureEvent.Start -> {
                // Combos start only from chat panels. Returning false lets the caller treat the
                // touch normally.
                if (!isChatSource()) return false
                val giftId = resolveGiftIdForSend() ?: return false
                val origin = createTrajectoryOrigin(giftView, giftUrl)
                val combo = viewModel.buildComboBean(roomUid, roomId, giftId, origin) ?: return false
                val anchor = ComboAnchor(event.rawX, event.rawY)
                // The anchor and gift states are set before the Start event is emitted, so
                // collectors see the gift and touch point when Start arrives. sessionId takes the
                // incremented shared counter, so each combo gets a new value.
                GiftPanelController.comboActive = false
                combo.sessionId = ++GiftPanelController.lastGiftTime
                GiftPanelController.selectedCountState.value = anchor
                GiftPanelController.selectedGiftState.value = combo.apply { show = true }
                comboActive = true
                GiftPanelController.comboGestureFlow.tryEmit(event)
                // Gesture is handled by the overlay, hide panel UI
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                viewBinding.clLuckyGuide.isVisible = false
                // Slides the content down by its own height for 150 ms, so the overlay handles the
                // gesture unobstructed.
                viewBinding.llContent.animate().translationY(viewBinding.llContent.height.toFloat()).setDuration(150).start()
                return true
            }
            is ComboGestureEvent.Move -> {
                // Moves and Ends are forwarded only for a combo this panel started.
                if (!comboActive) return false
                GiftPanelController.comboGestureFlow.tryEmit(event)
                return true
            }

            ComboGestureEvent.End -> {
                if (!comboActive) return false
                GiftPanelController.comboGestureFlow.tryEmit(event)
                comboActive = false
                // Posted, so the content slides back and the guide is rechecked after the current
                // touch dispatch finishes.
                viewBinding.root.post {
                    viewBinding.llContent.animate().translationY(0f).setDuration(150).start()
                    updateLuckyGuideVisibility(viewBinding.vpGift.currentItem)
                }
                return true
            }
        }
    }

    fun updateFavoriteButton(giftId: Long = 0L, isSelect: Boolean) {
        // Showing needs a real giftId; a show request with 0 leaves the button unchanged. Hiding
        // with the default id still refreshes the text.
        if (isSelect && giftId == 0L) return
        val isFavorite = viewModel.isFavoriteGift(giftId)
        viewBinding.tvGiftFavorites.apply {
            text = if (isFavorite)
                ResUtils.getString(R.string.favorite_gift_remove)
            else
                ResUtils.getString(R.string.favorite_gift_add)
            this.isSelected = isChatSource()
            visibility = if (isSelect) View.VISIBLE else View.GONE
        }
    }

    fun updateMemberMode() {
        val members = membersAdapter.data
        // Mode 1 only if every listed member is selected. With 3 members and 2 picked it is 0, and
        // an empty list is also 0. A tap therefore also replaces mode 2.
        val newMode = if (members.isNotEmpty() && members.all { it.selected })
            1
        else
            0
        updateGiveModeArrow(newMode)
    }

    fun updateGiveModeArrow(newMode: Int) {
        // The one place in this class that writes giveMode after onInitParam. The arrow, its label
        // and the popup list selection are kept in line with it.
        viewModel.giveMode = newMode
        val labelRes = when (newMode) {
            2 -> {
                viewBinding.ivArrow.setImageResource(R.drawable.ic_gift_panel_online)
                viewBinding.ivArrow.imageTintList = null
                viewBinding.ivArrow.isSelected = true
                R.string.gift_panel_online
            }
            1 -> {
                viewBinding.ivArrow.setImageResource(R.drawable.ic_gift_panel_all_mic)
                viewBinding.ivArrow.imageTintList = null
                viewBinding.ivArrow.isSelected = true
                R.string.gift_panel_all_mic
            }
            else -> {
                viewBinding.ivArrow.setImageResource(R.drawable.ic_common_circle_down)
                viewBinding.ivArrow.imageTintList = android.content.res.ColorStateList.valueOf(Color.parseColor("#4DFFFFFF"))
                viewBinding.ivArrow.isSelected = false
                R.string.gift_panel_select
            }
        }
        // Resets rotationX, so the arrow is drawn unrotated whichever mode is chosen.
        viewBinding.ivArrow.rotationX = 0f
        viewBinding.tvArrowText.text = ResUtils.getString(labelRes)
        // giveModeAdapter is null until its popup exists; the calls are then skipped.
        giveModeAdapter?.data?.forEach { it.selected = it.mode == newMode }
        giveModeAdapter?.notifyDataSetChanged()
    }

    fun updateLuckyMargins() {
        val isRtl = viewBinding.tlGift.h()
        // With spacer 24px and the lucky tab visible in LTR, tvFlag's end margin is 0 and
        // tvLucky's end margin is 24. With lucky hidden, tvFlag's end margin gets the 24. isRtl
        // moves the margins to the start side.
        val endMargin = if (viewBinding.tvLucky.isVisible) 0 else tabSpacerWidth
        val startMargin = if (viewBinding.tvLucky.isVisible) tabSpacerWidth else 0
        viewBinding.tvFlag.updateLayoutParams<android.view.ViewGroup.MarginLayoutParams> {
            if (isRtl) {
                marginEnd = 0
                marginStart = endMargin
            } else {
                marginStart = 0
                marginEnd = endMargin
            }
        }
        viewBinding.tvLucky.updateLayoutParams<android.view.ViewGroup.MarginLayoutParams> {
            if (isRtl) {
                marginStart = startMargin
                marginEnd = 0
            } else {
                marginEnd = startMargin
                marginStart = 0
            }
        }
    }

    fun updateLuckyGuideVisibility(position: Int) {
        // indexOf gives -1 when no type 5 exists; no page has that position, so the guide stays
        // hidden. For [0,1,4,5,3,2] it shows on page 3 only.
        val luckyIdx = pagerAdapter.giftTypes.indexOf(5)
        viewBinding.clLuckyGuide.isVisible = !comboActive && viewBinding.tvLucky.isVisible && position == luckyIdx
    }

    fun updateMemberSection() {
        // Single mode swaps the member row for one member, the first of selectedMembers. Its
        // picker shows only for source 2.
        viewBinding.llMembers.isVisible = !isSingleMode()
        viewBinding.llSingleMember.isVisible = isSingleMode()
        if (isSingleMode()) {
            viewBinding.tvSelectMember.isVisible = source == 2
            val member = viewModel.selectedMembers.firstOrNull()
            viewBinding.llMember.isVisible = member != null
            if (member != null) {
                HxhLoadImgUtils.loadAvatarImg(
                    requireContext(), viewBinding.ivSingleAvatar, member.avatar, false, 0, 0, 40, 40
                )
                viewBinding.tvSingleName.text = member.nick.orEmpty()
            }
        }
    }

    companion object {

        /**
         * Sets the page order; the values double as stable page ids. Chat with VIP and lucky gifts
         * gives [0,1,4,5,3,2].
         */
        fun buildGiftTypes(hasVipGift: Boolean, hasLuckyGift: Boolean): List<Int> = buildList {
            add(0)
            if (hasVipGift) add(1)
            add(4)
            if (hasLuckyGift) add(5)
            add(3)
            add(2)
        }

        /** 以礼物 View 中心为起点，并暂存其图片供飞行动画使用（10 秒后清除） */
        fun createTrajectoryOrigin(view: View, giftUrl: String): GiftTrajectoryOrigin {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Takes the view's centre in screen coordinates: a 60x60 view at (100,400) gives
            // (130,430).
            val x = location[0] + view.width / 2f
            val y = view.height / 2f + location[1]
            val origin = GiftTrajectoryOrigin(x, y, giftUrl)
            val sendActionId = origin.sendActionId
            val drawable = (view as? ImageView)?.drawable
            if (drawable != null) {
                val constantState = drawable.constantState
                if (constantState != null) {
                    // The drawable is shared only through its constant state, under this send's
                    // action id. The main handler drops it after 10 seconds if nothing else
                    // removes it.
                    GiftPanelController.pendingGifts[sendActionId] = constantState
                    GiftPanelController.mainHandler.postDelayed({
                        GiftPanelController.pendingGifts.remove(sendActionId)
                    }, 10000L)
                }
            }
            return origin
        }
    }

    /** ViewPager adapter — one fragment per gift type */
    inner class GiftPanelPagerAdapter : FragmentStateAdapter(this@GiftPanelDialogFragment) {
        /**
         * giftTypes drives positions and ids. fragmentCache lets selectedGiftId reach a live page
         * by its type.
         */
        var giftTypes = emptyList<Int>()
        val fragmentCache = mutableMapOf<Int, Fragment>()

        fun updateGiftTypes(newGiftTypes: List<Int>) {
            // An equal list returns early and keeps the pages as they are. Types no longer listed
            // are removed from the cache before the refresh.
            if (giftTypes == newGiftTypes) return
            // 清理不再需要的 fragment 缓存
            val removed = giftTypes.filter { it !in newGiftTypes }
            removed.forEach { fragmentCache.remove(it) }
            giftTypes = newGiftTypes
            notifyDataSetChanged()
        }

        /**
         * The ids are the gift types, so after notifyDataSetChanged ViewPager2 keeps fragments
         * whose type remains, even if their position moves.
         */
        override fun getItemId(position: Int): Long = giftTypes[position].toLong()

        /**
         * Required with custom ids. Without it, ViewPager2 would check ids against positions and
         * drop the wrong fragments.
         */
        override fun containsItem(itemId: Long): Boolean = giftTypes.any { it.toLong() == itemId }

        override fun createFragment(position: Int): Fragment {
            val type = giftTypes[position]
            return fragmentCache[type] ?: run {
                val fragment = if (type == 3) {
                    GiftFavoriteFragment()
                } else {
                    GiftChildFragment()
                }
                // Each page reads source and type from these arguments. Type 3 gets the favourites
                // fragment.
                fragment.arguments = Bundle().apply {
                    putInt("source", source)
                    putInt("type", type)
                }
                fragmentCache[type] = fragment
                fragment
            }
        }

        override fun getItemCount() = giftTypes.size
    }
}

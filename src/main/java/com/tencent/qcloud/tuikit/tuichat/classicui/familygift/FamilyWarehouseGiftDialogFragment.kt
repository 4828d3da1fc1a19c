/*
 * Shows a bottom dialog where the user picks an item from a family warehouse and sends it to one
 * receiver, whose uid, name and avatar come from the fragment arguments. On setup it shows the
 * receiver, builds the grid and the pull-to-refresh, and asks the view model for page 1 with no
 * type. The view model's LiveData events come back to the handlers at the end of the class.
 * handleGiftPageResult rebuilds the type tabs, settles on the current type, and appends pages to
 * allGiftList before rendering them. The current type, page number, more-pages flag, accumulated
 * list and the adapter's selected template id are shared by the tab, paging and send paths, and
 * each reset clears them together.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.data.FamilyWarehouseGiftBean
import com.lannolio.lite.data.FamilyWarehouseGiftType
import com.lannolio.lite.data.FamilyWarehouseGiftTypeTabBean
import com.lannolio.lite.data.FamilyWarehouseSendResult
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.mivenix.lib.core.dpToPx
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogFamilyWarehouseGiftBinding
import obrinex.R as CommonRes

class FamilyWarehouseGiftDialogFragment : BaseVBDialogFragment<DialogFamilyWarehouseGiftBinding>() {

    /**
     * Scoped to this fragment, so a new dialog instance starts with a fresh view model.
     */
    private val mViewModel by viewModels<FamilyWarehouseGiftViewModel>()

    /**
     * Called on a PENDING send result, just before the dialog dismisses itself.
     */
    var onSendSuccess: (() -> Unit)? = null
    /**
     * Called when the view model reports a permission-denied event, just before dismissal.
     */
    var onPermissionDenied: (() -> Unit)? = null

    private var receiverUid: Long = 0L
    private var receiverName: String = ""
    private var receiverAvatar: String = ""
    /**
     * Null until updateGiftTypeTabs picks the first valid tab, and stays null if the server
     * returns no usable tabs.
     */
    private var currentGiftType: String? = null
    /**
     * Page number of the last page that was accepted; load-more requests this value plus one.
     */
    private var currentPageNo = 1
    private var hasMoreGift = false
    private val giftTypeTabs = mutableListOf<FamilyWarehouseGiftTypeTabBean>()
    /**
     * Holds all pages loaded for the current type only; it is cleared by switchGiftType and by any
     * page result flagged as a refresh.
     */
    private val allGiftList = mutableListOf<FamilyWarehouseGiftBean>()

    /**
     * The click callback refers back to giftAdapter; this works because the lazy value is already
     * set by the time any item can be clicked. Clicking stores the selection, shows that item's
     * description and enables sending only if it has stock.
     */
    private val giftAdapter: FamilyWarehouseGiftAdapter by lazy {
        FamilyWarehouseGiftAdapter { gift ->
            giftAdapter.selectedTemplateId = gift.templateId
            renderGiftDescription(gift)
            renderSendButton(gift.hasStock())
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_family_warehouse_gift

    /**
     * Missing arguments fall back to uid 0 and empty name and avatar, so create the dialog through
     * newInstance.
     */
    override fun initParam(data: Bundle?) {
        super.initParam(data)
        receiverUid = arguments?.getLong(ARG_RECEIVER_UID, 0L) ?: 0L
        receiverName = arguments?.getString(ARG_RECEIVER_NAME).orEmpty()
        receiverAvatar = arguments?.getString(ARG_RECEIVER_AVATAR).orEmpty()
    }

    override fun initViewData() {
        renderReceiverInfo()
        initGiftListView()
        bindClickEvent()
        // A null type lets the first response supply the tab list; handleGiftPageResult then
        // switches to the first tab, which triggers a second fetch.
        fetchGiftPage(giftType = null, isInitialLoad = true)
    }

    override fun onStart() {
        super.onStart()
        // Run on every start so the size and position are reapplied each time the dialog comes
        // back to the front.
        dialog?.window?.let(::initDialogWindow)
    }

    override fun initViewObservable() {
        mViewModel.mLoading.observe(viewLifecycleOwner, ::onLoadingEvent)
        mViewModel.mToast.observe(viewLifecycleOwner, ::onToastEvent)
        mViewModel.giftPageEvent.observe(viewLifecycleOwner, ::onGiftPageEvent)
        mViewModel.giftPageErrorEvent.observe(viewLifecycleOwner, ::onGiftPageErrorEvent)
        mViewModel.permissionDeniedEvent.observe(viewLifecycleOwner, ::onPermissionDeniedEvent)
        mViewModel.refreshGiftListEvent.observe(viewLifecycleOwner, ::onRefreshGiftEvent)
        mViewModel.sendResultEvent.observe(viewLifecycleOwner, ::onSendResultEvent)
    }

    /**
     * Pins a transparent, full-width, 436dp-tall window to the bottom of the screen with a 30% dim
     * behind it.
     */
    private fun initDialogWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(CommonRes.style.ErbanWindowAnimationStyle)
        window.decorView.setPadding(0, 0, 0, 0)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            436f.dpToPx()
        )
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = 436f.dpToPx()
        params.dimAmount = 0.3f
        window.attributes = params
        isCancelable = true
    }

    private fun renderReceiverInfo() {
        binding.tvReceiverName.text = receiverName
        Glide.with(binding.ivReceiverAvatar)
            .load(receiverAvatar)
            .placeholder(CommonRes.drawable.ic_default_avatar)
            .error(CommonRes.drawable.ic_default_avatar)
            .circleCrop()
            .into(binding.ivReceiverAvatar)
    }

    private fun initGiftListView() {
        // The type is still null on the first call, so the grid starts with NORMAL_SPAN_COUNT (4)
        // columns.
        binding.rvGiftList.layoutManager = GridLayoutManager(requireContext(), getSpanCount(currentGiftType))
        binding.rvGiftList.adapter = giftAdapter
        // Keeps a repeat call from stacking a second decoration, which would double the spacing.
        if (binding.rvGiftList.itemDecorationCount == 0) {
            binding.rvGiftList.addItemDecoration(GiftItemDecoration())
        }
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            // Load-more stays off until a page result reports that more pages exist.
            setEnableLoadMore(false)
            setOnRefreshListener {
                refreshGiftList(hideLoading = false)
            }
            setOnLoadMoreListener {
                loadMoreGiftList()
            }
        }
    }

    private fun bindClickEvent() {
        binding.tvSendGift.setOnClick {
            // Does nothing when no item is selected; the button is also disabled whenever the
            // selected item has no stock.
            giftAdapter.selectedTemplateId?.let { mViewModel.sendFamilyGift(receiverUid, it) }
        }
    }

    private fun loadMoreGiftList() {
        // Closes the load-more indicator right away so it does not spin when there is nothing more
        // to request.
        if (!hasMoreGift) {
            binding.refreshLayout.finishLoadMore()
            return
        }
        fetchGiftPage(
            giftType = currentGiftType,
            isInitialLoad = false,
            pageNo = currentPageNo + 1
        )
    }

    /**
     * Resets paging and the selection right away; allGiftList itself is only cleared when the
     * matching refresh result arrives, so the old items stay on screen until then.
     */
    private fun refreshGiftList(hideLoading: Boolean) {
        currentPageNo = 1
        hasMoreGift = false
        giftAdapter.selectedTemplateId = null
        binding.refreshLayout.setEnableLoadMore(false)
        fetchGiftPage(
            giftType = currentGiftType,
            isInitialLoad = hideLoading
        )
    }

    private fun fetchGiftPage(
        giftType: String?,
        isInitialLoad: Boolean,
        pageNo: Int = 1
    ) {
        // Pages are requested 20 items at a time.
        mViewModel.fetchPrivateChatGifts(
            receiverUid,
            giftType,
            pageNo,
            20,
            isInitialLoad
        )
    }

    /**
     * Three outcomes. (1) If the response has no type but a current type exists, the tabs have
     * just been set, so the list is dropped and the first tab is fetched. (2) If the response type
     * differs from the current type, it is a late reply for a tab the user has left, so only the
     * indicator is closed. (3) Otherwise the page is kept. Example: the initial load returns tabs
     * [A, B]; currentGiftType becomes A and path 1 calls switchGiftType(A).
     */
    private fun handleGiftPageResult(event: FamilyWarehouseGiftPageEvent) {
        updateGiftTypeTabs(event.giftTypeTabs)
        if (event.giftType == null && currentGiftType != null) {
            finishGiftRefresh(isSuccess = true, isInitialLoad = event.isRefresh)
            // currentGiftType is a mutable property, so it is read into a local to get a non-null
            // value.
            val giftType = currentGiftType ?: return
            switchGiftType(giftType)
            return
        }
        if (event.giftType != currentGiftType) {
            finishGiftRefresh(isSuccess = true, isInitialLoad = event.isRefresh)
            return
        }
        if (event.isRefresh) {
            allGiftList.clear()
        }
        allGiftList.addAll(event.list)
        // The page number is taken from the result, not from the request, so load-more continues
        // from what was actually received.
        currentPageNo = event.pageNo
        hasMoreGift = event.hasMore
        binding.refreshLayout.setEnableLoadMore(hasMoreGift)
        finishGiftRefresh(isSuccess = true, isInitialLoad = event.isRefresh)
        // The selection is kept across load-more pages and cleared only on a refresh.
        renderCurrentTypeList(clearSelection = event.isRefresh)
    }

    /**
     * A selection is dropped when its template is missing from the list or out of stock, so the
     * send button never points at an unusable item.
     */
    private fun renderCurrentTypeList(clearSelection: Boolean = true) {
        val finalList = allGiftList.toList()
        if (finalList.none { it.templateId == giftAdapter.selectedTemplateId && it.hasStock() }) {
            giftAdapter.selectedTemplateId = null
        }
        giftAdapter.submitGiftList(finalList, clearSelection)
        // An empty list shows the empty view in place of the grid.
        binding.tvEmpty.isVisible = finalList.isEmpty()
        binding.rvGiftList.isVisible = finalList.isNotEmpty()
        renderGiftDescription(giftAdapter.selectedGift)
    }

    private fun renderGiftDescription(gift: FamilyWarehouseGiftBean?) {
        // The bottom area with the description and send button is hidden while nothing is
        // selected.
        binding.clBottom.isVisible = gift != null
        if (gift == null) {
            binding.tvGiftDesc.text = ""
            renderSendButton(false)
            return
        }
        binding.tvGiftDesc.text = gift.localizedDisplayDesc
        renderSendButton(gift.hasStock())
    }

    private fun renderSendButton(hasStock: Boolean) {
        binding.tvSendGift.isEnabled = hasStock
        // An out-of-stock item leaves the button disabled and dimmed to 45% opacity.
        binding.tvSendGift.alpha = if (hasStock) 1f else DISABLED_ALPHA
    }

    /**
     * The flag picks which indicator to close: refresh when true, load-more when false.
     */
    private fun finishGiftRefresh(isSuccess: Boolean, isInitialLoad: Boolean) {
        if (isInitialLoad) {
            binding.refreshLayout.finishRefresh(isSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(isSuccess)
        }
    }

    /**
     * PRETTY_NO items use 2 columns; WEALTH_LEVEL and every other type use 4.
     */
    private fun getSpanCount(giftType: String?): Int = when (giftType) {
        FamilyWarehouseGiftType.PRETTY_NO.apiValue -> NUMBER_SPAN_COUNT
        FamilyWarehouseGiftType.WEALTH_LEVEL.apiValue -> WEALTH_SPAN_COUNT
        else -> NORMAL_SPAN_COUNT
    }

    /**
     * Tabs with a null or blank type are dropped. The new list is compared with the old one before
     * it is overwritten: if nothing changed, only the styling is reapplied; otherwise the tab
     * views are rebuilt. If the current type is missing from the new tabs, it falls back to the
     * first tab, or to null when there are none.
     */
    private fun updateGiftTypeTabs(tabs: List<FamilyWarehouseGiftTypeTabBean>) {
        val validTabs = tabs.filter { !it.giftType.isNullOrBlank() }
        val unchanged = giftTypeTabs == validTabs
        giftTypeTabs.clear()
        giftTypeTabs.addAll(validTabs)
        if (giftTypeTabs.none { it.giftType == currentGiftType }) {
            currentGiftType = giftTypeTabs.firstOrNull()?.giftType
        }
        if (unchanged) {
            giftAdapter.currentGiftType = currentGiftType
            renderTabState()
            return
        }
        binding.llTabs.removeAllViews()
        giftTypeTabs.forEachIndexed { index, tab ->
            val giftType = tab.giftType ?: return@forEachIndexed
            val tabView = LinearLayout(requireContext()).apply {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // The 28dp gap goes only between tabs, not before the first one.
                if (index > 0) {
                    params.marginStart = TAB_SPACE_DP.dpToPx()
                }
                layoutParams = params
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                // The tag holds the type so renderTabState can match a tab against
                // currentGiftType.
                tag = giftType
                setOnClickListener {
                    // Tapping the already selected tab does not reload it.
                    if (giftType != currentGiftType) {
                        switchGiftType(giftType)
                    }
                }
                // The text must be child 0 and the indicator child 1, because renderTabState reads
                // them by index.
                addView(createTabTextView(tab.getDisplayTabName()))
                addView(createTabIndicator())
            }
            binding.llTabs.addView(tabView)
        }
        giftAdapter.currentGiftType = currentGiftType
        renderTabState()
    }

    private fun createTabTextView(text: String): TextView {
        return TextView(requireContext()).apply {
            // Zero height with weight 1 lets the text take all the height left above the 2dp
            // indicator.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0,
                1f
            )
            gravity = Gravity.CENTER_VERTICAL
            includeFontPadding = false
            textSize = TAB_TEXT_SIZE_SP
            this.text = text
        }
    }

    private fun createTabIndicator(): View {
        return View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                TAB_INDICATOR_WIDTH_DP.dpToPx(),
                TAB_INDICATOR_HEIGHT_DP.dpToPx()
            )
            setBackgroundResource(R.drawable.family_warehouse_tab_indicator_bg)
        }
    }

    /**
     * Resets every piece of per-type state, swaps in a layout manager with that type's column
     * count, and renders the now-empty list at once so the old items vanish before the new page
     * arrives. The fetch passes false, so its completion closes the load-more indicator.
     */
    private fun switchGiftType(giftType: String) {
        currentGiftType = giftType
        giftAdapter.currentGiftType = currentGiftType
        giftAdapter.selectedTemplateId = null
        binding.rvGiftList.layoutManager = GridLayoutManager(requireContext(), getSpanCount(giftType))
        currentPageNo = 1
        hasMoreGift = false
        allGiftList.clear()
        binding.refreshLayout.setEnableLoadMore(false)
        renderTabState()
        renderCurrentTypeList()
        fetchGiftPage(giftType = giftType, isInitialLoad = false)
    }

    /**
     * Selected tabs get dark bold text and a visible indicator; the others get grey normal text.
     */
    private fun renderTabState() {
        repeat(binding.llTabs.childCount) { index ->
            val tabView = binding.llTabs.getChildAt(index) as? LinearLayout ?: return@repeat
            val selected = tabView.tag == currentGiftType
            val textView = tabView.getChildAt(0) as? TextView
            val indicator = tabView.getChildAt(1)
            textView?.setTextColor(Color.parseColor(if (selected) "#161A1F" else "#B8B8C0"))
            textView?.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
            // INVISIBLE, not GONE, keeps the indicator's space so selected and unselected tabs
            // stay the same height.
            indicator?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun onGiftPageEvent(event: FamilyWarehouseGiftPageEvent) {
        handleGiftPageResult(event)
    }

    /**
     * Closes the indicator that matches the failed request, marked as unsuccessful.
     */
    private fun onGiftPageErrorEvent(isInitialLoad: Boolean) {
        finishGiftRefresh(isSuccess = false, isInitialLoad = isInitialLoad)
    }

    /**
     * The caller is told first, then the dialog closes; state-loss-allowing dismissal avoids a
     * crash if this arrives after state is saved.
     */
    private fun onPermissionDeniedEvent(unit: Unit) {
        onPermissionDenied?.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * The view model asks for a reload; this goes through the same reset as pull-to-refresh.
     */
    private fun onRefreshGiftEvent(unit: Unit) {
        refreshGiftList(hideLoading = false)
    }

    private fun onLoadingEvent(isLoading: Boolean?) {
        if (isLoading == true) {
            showLoadingDialog(childFragmentManager)
        } else {
            dismissLoadingDialog(childFragmentManager)
        }
    }

    private fun onToastEvent(message: String?) {
        if (!message.isNullOrBlank()) {
            MyToastUtils.show(message)
        }
    }

    /**
     * Only PENDING counts as success: it shows a toast, notifies the caller and closes the dialog.
     * SEND_FAILED, any other status and a null result all show the failure toast and reload the
     * list so stock counts are current.
     */
    private fun onSendResultEvent(result: FamilyWarehouseSendResult?) {
        when (result?.status) {
            "PENDING" -> {
                MyToastUtils.show(CommonRes.string.family_warehouse_send_success)
                onSendSuccess?.invoke()
                dismissAllowingStateLoss()
            }

            "SEND_FAILED" -> {
                MyToastUtils.show(CommonRes.string.family_warehouse_send_failed)
                refreshGiftList(hideLoading = false)
            }

            else -> {
                MyToastUtils.show(CommonRes.string.family_warehouse_send_failed)
                refreshGiftList(hideLoading = false)
            }
        }
    }

    class GiftItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // 2dp on each side gives 4dp between neighbouring cells.
            outRect.left = 2f.dpToPx()
            outRect.right = 2f.dpToPx()
        }
    }

    companion object {
        const val TAG = "FamilyWarehouseGiftDialogFragment"
        private const val ARG_RECEIVER_UID = "receiver_uid"
        private const val ARG_RECEIVER_NAME = "receiver_name"
        private const val ARG_RECEIVER_AVATAR = "receiver_avatar"
        private const val DISABLED_ALPHA = 0.45f
        private const val TAB_SPACE_DP = 28
        private const val TAB_TEXT_SIZE_SP = 16f
        private const val TAB_INDICATOR_WIDTH_DP = 12
        private const val TAB_INDICATOR_HEIGHT_DP = 2
        private const val NUMBER_SPAN_COUNT = 2
        private const val NORMAL_SPAN_COUNT = 4
        private const val WEALTH_SPAN_COUNT = 4

        /**
         * Puts the receiver's fields into the arguments bundle, where initParam reads them back.
         */
        fun newInstance(receiverUid: Long, receiverName: String, receiverAvatar: String): FamilyWarehouseGiftDialogFragment {
            return FamilyWarehouseGiftDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_RECEIVER_UID, receiverUid)
                    putString(ARG_RECEIVER_NAME, receiverName)
                    putString(ARG_RECEIVER_AVATAR, receiverAvatar)
                }
            }
        }
    }
}

/*
 * Shows one page of a gift panel as a four-column grid. Each page picks its list from the panel's
 * shared GiftPanelViewModel by `type`: types 0, 4 and 5 filter `giftDataFlow`, type 1 shows
 * `giftCacheFlow` and type 2 shows `backupGiftCacheFlow`. Every page also listens to
 * `GiftPanelController.comboCountState` to redraw combo counters. All collectors run only while
 * the view is at least STARTED. Types 1 and 2 trigger their own load on the first resume.
 */
package com.lannolio.star.gift.fragment

import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.GiftPanelViewModel
import com.lannolio.star.gift.adapter.GiftListAdapter
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import elneRo.R as R_2
import elneRo.databinding.FragmentGiftChildBinding
import elneRo.databinding.PopupWindowGiftPanelBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class GiftChildFragment : BaseVBFragment<FragmentGiftChildBinding>() {

    companion object {
    }

    var popupWindow: SmartPopupWindow? = null
    var popupBinding: PopupWindowGiftPanelBinding? = null
    /**
     * Read from arguments in initParam; 0 selects the dark empty-view theme, any other value the
     * light one.
     */
    private var source = 0
    /**
     * Chooses which flow and filter this page renders; it is also passed to GiftListAdapter.
     */
    var type = 0

    var giftAdapter: GiftListAdapter? = null

    /**
     * Scoped to the panel's own parent (this page's grandparent), so every page shares the panel's
     * GiftPanelViewModel and its flows.
     */
    private val viewModelLazy: GiftPanelViewModel by viewModels(
        ownerProducer = { GiftChildParentProvider(this, 0)() as ViewModelStoreOwner }
    )

    /**
     * Lazy and needs an attached context, so it must not be read before the fragment is attached.
     */
    val popupWidth: Int by lazy {
        requireContext().resources.getDimensionPixelOffset(obrinex.R.dimen.dp230)
    }

    /**
     * The `as` cast throws if this page is not hosted directly by a GiftPanelDialogFragment,
     * including when there is no parent.
     */
    val panelDialog: GiftPanelDialogFragment
        get() = parentFragment as GiftPanelDialogFragment

    override fun getLayoutId(): Int = R_2.layout.fragment_gift_child

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        arguments?.let {
            source = it.getInt("source", 0)
            type = it.getInt("type", 0)
        }
    }

    /**
     * Last sort order applied on a type 0 page; false means ascending by goldPrice. It starts
     * false, so the first list is ascending.
     */
    private var sortDescending = false

    /**
     * `timed` of the last snapshot applied on a type 1 page; lastLuckyTimed plays the same role
     * for type 2.
     */
    private var lastPackTimed = 0L
    private var lastLuckyTimed = 0L


    override fun initViewData() {
        super.initViewData()
        if (source == 0) {
            mViewBinding.emptyView.setDarkTheme()
            mViewBinding.emptyView.setIcon(DefaultEmptyReloadView.IconType.GIFT)
        } else {
            mViewBinding.emptyView.setLightTheme()
            mViewBinding.emptyView.setIcon(DefaultEmptyReloadView.IconType.GIFT)
        }
        mViewBinding.rvGift.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            // A new adapter is built for each view, so listeners and combo state must be set again
            // whenever the view is recreated.
            giftAdapter = GiftListAdapter(source, type)
            adapter = giftAdapter
            addItemDecoration(RecycleViewItemDecoration(4.dpToPx, 8.dpToPx, 0))
        }

        // The handlers are told apart only by the int passed with this fragment.
        giftAdapter?.selectListener = GiftChildActionHandler(this, 0)
        giftAdapter?.sendListener = GiftChildActionHandler(this, 1)
        giftAdapter?.touchListener = GiftChildSendHandler(this, 0)
        giftAdapter?.comboListener = GiftChildSendHandler(this, 1)
        giftAdapter?.longPressListener = GiftChildActionHandler(this, 2)
        //滚动监听
        mViewBinding.rvGift.setOnScrollChangeListener { _, _, _, _, _ ->
            popupWindow?.dismiss()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null combo maps to gift id 0 and count 0. Both the previous and the new gift
                // rows are rebound with a payload. For example, old 12 and new 34 refresh two
                // rows, while old 12 and new 12 refresh one. Ids not in the current data give
                // index -1 and are dropped.
                GiftPanelController.comboCountState.collect { combo ->
                    giftAdapter?.apply {
                        val oldGiftId = lastGiftId
                        val newGiftId = combo?.giftId ?: 0L
                        lastGiftId = newGiftId
                        comboCount = combo?.count ?: 0
                        val changedGiftIds = listOf(oldGiftId, newGiftId).distinct()
                        val changedPositions = changedGiftIds.map { giftId ->
                            val index = data.indexOfFirst { it.giftId == giftId }
                            index
                        }.filter { it >= 0 }
                        changedPositions.forEach { position ->
                            notifyItemChanged(position, "payload_panel_combo_count")
                        }
                    }
                }
            }
        }
        if (type == 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // repeatOnLifecycle starts a fresh collection after each restart, so
                    // distinctUntilChanged lets the current value through again. The
                    // sortDescending check then skips re-sorting when the order has not changed.
                    panelDialog.sortFlowRaw.distinctUntilChanged { old: Boolean, new: Boolean -> old == new }.collect {
                        if (sortDescending == it) return@collect
                        sortDescending = it
                        val list = viewModelLazy.giftDataFlow.value?.giftList ?: return@collect
                        if (list.isEmpty()) return@collect
                        // Same filter as the type 0 branch below, applied to the latest
                        // giftDataFlow value, so a toggle re-sorts without waiting for new data.
                        val filteredList = list.filter {
                            it.giftGroup == 2 && it.giftType != 3 && it.giftType != 4 && it.giftType != 7 && !it.isLuckyGift
                        }
                        val sortedList = if (it) {
                            filteredList.sortedByDescending { item -> item.goldPrice }
                        } else {
                            filteredList.sortedBy { item -> item.goldPrice }
                        }
                        // The first item after sorting becomes selected and every other item is
                        // cleared.
                        sortedList.forEachIndexed { index, item ->
                            item.selected = index == 0
                        }
                        giftAdapter?.setNewData(sortedList)
                        // Scrolls to the top so the newly selected first item is visible.
                        mViewBinding.rvGift.smoothScrollToPosition(0)
                    }
                }
            }
        }

        if (type == 0 || type == 4 || type == 5) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModelLazy.giftDataFlow.collect { data ->
                        data ?: return@collect
                        // A null giftList is handled the same as an empty one: the empty view is
                        // shown and the adapter is cleared.
                        var list = data.giftList ?: ArrayList()
                        if (list.isEmpty()) {
                            mViewBinding.emptyView.setVisibility(View.VISIBLE)
                            giftAdapter?.setNewData(list)
                            return@collect
                        }
                        // Type 4 keeps giftGroup 5 and type 5 keeps lucky gifts. Type 0 keeps
                        // giftGroup 2 and excludes giftType 3, 4 and 7 and lucky gifts.
                        val targetList = when (type) {
                            4 -> list.filter { it.giftGroup == 5 }
                            5 -> list.filter { it.isLuckyGift }
                            else -> list.filter {
                                it.giftGroup == 2 && it.giftType != 3 && it.giftType != 4 && it.giftType != 7
                                        && !it.isLuckyGift
                            }
                        }

                        // 分类 0 (type == 0) 按金币价格排序，sortDescending 决定降序或升序
                        list = if (type == 0) {
                            // Reuses the stored order, so fresh data on a type 0 page keeps the
                            // order chosen by the sort toggle.
                            if (sortDescending) {
                                targetList.sortedByDescending { item -> item.goldPrice }
                            } else {
                                targetList.sortedBy { item -> item.goldPrice }
                            }
                        } else {
                            targetList
                        }
                        // Filtering can empty a non-empty source list, so the empty view is
                        // checked again here.
                        if (list.isEmpty()) {
                            mViewBinding.emptyView.setVisibility(View.VISIBLE)
                            giftAdapter?.setNewData(emptyList())
                            return@collect
                        }
                        list.forEachIndexed { index, p ->
                            p.selected = index == 0
                        }
                        giftAdapter?.setNewData(list)
                        // The empty view is hidden only when a non-empty list is shown.
                        mViewBinding.emptyView.setVisibility(View.GONE)
                    }
                }
            }
        }
        if (type == 1) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The field check below also drops the snapshot replayed after a restart if it
                    // was already applied. The reset in onDestroyView lets a new view apply it.
                    viewModelLazy.giftCacheFlow.distinctUntilChanged { old, new -> old.timed == new.timed }.collect { data ->
                        if (lastPackTimed == data.timed) return@collect
                        lastPackTimed = data.timed
                        val list = data.data
                        if (list.isEmpty()) {
                            mViewBinding.emptyView.setVisibility(View.VISIBLE)
                            giftAdapter?.setNewData(list)
                            return@collect
                        }
                        list.forEachIndexed { index, p ->
                            p.selected = index == 0
                        }
                        giftAdapter?.setNewData(list)
                        mViewBinding.emptyView.setVisibility(View.GONE)
                    }
                }
            }
        }
        if (type == 2) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModelLazy.backupGiftCacheFlow.distinctUntilChanged { old, new -> old.timed == new.timed }.collect { data ->
                        if (lastLuckyTimed == data.timed) return@collect
                        lastLuckyTimed = data.timed
                        // An empty list is still handed to the adapter so any old rows are
                        // cleared.
                        val list = data.data
                        if (list.isEmpty()) {
                            mViewBinding.emptyView.setVisibility(View.VISIBLE)
                            giftAdapter?.setNewData(list)
                            return@collect
                        }
                        list.forEachIndexed { index, p ->
                            p.selected = index == 0
                        }
                        giftAdapter?.setNewData(list)
                        mViewBinding.emptyView.setVisibility(View.GONE)
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        // Dropping the adapter makes the combo collector's `giftAdapter?.apply` a no-op until
        // initViewData builds a new one.
        giftAdapter = null
        // The popup belongs to the old view and is dismissed so it does not outlive it.
        popupWindow?.dismiss()
        popupWindow = null
        popupBinding = null
        // Reset so a recreated view applies the type 1 and type 2 snapshots again, even if their
        // timed is unchanged.
        lastPackTimed = 0L
        lastLuckyTimed = 0L
        super.onDestroyView()
    }

    /**
     * Kept across view recreation, because onDestroyView does not reset it, so each fragment
     * instance loads at most once.
     */
    private var resumedOnce = false
    override fun onResume() {
        super.onResume()
        if (resumedOnce) return
        resumedOnce = true
        // Only types 1 and 2 load here. The other types rely on giftDataFlow being filled
        // elsewhere.
        when (type) {
            1 -> {
                viewModelLazy.loadVipGiftData()
            }

            2 -> {
                viewModelLazy.loadPurseGiftData()
            }
        }
    }
}

package com.lannolio.star.gift.fragment

import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.GiftPanelViewModel
import com.lannolio.star.gift.adapter.GiftFavoritesFragmentAdapter
import com.lannolio.star.gift.adapter.GiftTagPanelAdapter
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftTagBean
import com.lannolio.star.gift.bean.GiftFavoritesTitle
import com.lannolio.star.gift.dialog.GiftPanelDialogFragment
import elneRo.R
import elneRo.databinding.FragmentGiftFavoriteBinding
import elneRo.databinding.PopupWindowGiftPanelBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class GiftFavoriteFragment :
    BaseVBFragment<FragmentGiftFavoriteBinding>(), IBaseView {

    /**
     * 0 selects the dark empty-view theme and group-aware sending and selection; any other value
     * uses the light theme and sends a single gift.
     */
    private var source: Int = 0

    var giftAdapter: GiftFavoritesFragmentAdapter? = null

    /**
     * Scoped to the hosting dialog's parent (this page's grandparent), so this fragment shares its
     * GiftPanelViewModel instance with the hosting dialog.
     */
    private val viewModel by viewModels<GiftPanelViewModel>({ GiftFavoriteViewProvider(this, 0)() as ViewModelStoreOwner })

    private var lastTimed = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_favorite
    }

    /**
     * This fragment must be hosted as a child of GiftPanelDialogFragment; any other parent throws
     * ClassCastException here.
     */
    val panelDialog: GiftPanelDialogFragment
        get() = parentFragment as GiftPanelDialogFragment

    override fun initParam(bundle: Bundle?) {
        super<BaseVBFragment>.initParam(bundle)
        arguments?.apply {
            source = getInt("source", 0)
            val type = getInt("type", 0)
        }
    }


    val popupWidth: Int
            by lazy {
                requireContext().resources.getDimensionPixelOffset(obrinex.R.dimen.dp230)
            }

    var popupWindow: SmartPopupWindow? = null

    var popupBinding: PopupWindowGiftPanelBinding? = null


    override fun initViewData() {
        super<BaseVBFragment>.initViewData()
        if (source == 0) {
            mViewBinding.emptyView.setDarkTheme()
            mViewBinding.emptyView.setIcon(DefaultEmptyReloadView.IconType.GIFT)
        } else {
            mViewBinding.emptyView.setLightTheme()
            mViewBinding.emptyView.setIcon(DefaultEmptyReloadView.IconType.GIFT)
        }

        val layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        mViewBinding.rvGift.layoutManager = layoutManager
        giftAdapter = GiftFavoritesFragmentAdapter(source, favoriteList)
        mViewBinding.rvGift.adapter = giftAdapter
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The lookup reads favoriteList by adapter position, so this list and the adapter
                // data must stay in step. Items of itemType 1 span the full row of 4.
                val entity: MultiItemEntity = favoriteList[position]
                return if (entity.itemType == 1) {
                    4
                } else {
                    1
                }
            }
        }

        giftAdapter?.giftSendListener = GiftFavoriteActionHandler(this, 0)
        giftAdapter?.giftTouchListener = GiftFavoriteActionHandler(this, 2)
        giftAdapter?.giftSelectListener = GiftFavoriteSendHandler(this, 0)
        giftAdapter?.giftComboListener = GiftFavoriteSendHandler(this, 1)
        // While the popup is open, scrolling shows it again above the list view so it follows the
        // scroll.
        mViewBinding.rvGift.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            if (popupWindow?.popupWindow?.isShowing == true) {
                popupWindow?.showAbove(v)
            }
        })
    }

    private val favoriteList: MutableList<MultiItemEntity> = mutableListOf()

    fun showTagPanel(anchor: View, belongTypeList: List<GiftTagBean>) {
        // The tag adapter is built only when the binding is first inflated. Until the dismiss
        // callback clears the binding, later calls reuse it.
        if (popupBinding == null) {
            popupBinding =
                PopupWindowGiftPanelBinding.inflate(LayoutInflater.from(requireActivity()))
            popupBinding?.rv?.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val panelTagAdapter = GiftTagPanelAdapter(belongTypeList.toMutableList())
            popupBinding?.rv?.adapter = panelTagAdapter

        }
        if (popupWindow == null) {
            // Clearing both references on dismiss makes the next showTagPanel call create a fresh
            // window and binding.
            popupWindow = SmartPopupWindow.create(popupWidth, { GiftFavoriteViewProvider(this, 2)() as View }, {
                popupWindow = null
                popupBinding = null
            })
        }
        popupWindow?.showAbove(anchor)
    }


    override fun initViewObservable() {
        super<BaseVBFragment>.initViewObservable()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                GiftPanelController.comboCountState.collect { countEvent ->
                    giftAdapter?.let { giftAdapter ->
                        val giftId = countEvent?.giftId ?: 0L
                        val count = countEvent?.count ?: 0
                        val oldGiftId = giftAdapter.selectedGiftId
                        giftAdapter.selectedGiftId = giftId
                        giftAdapter.comboCount = count
                        // refresh the item that lost the combo and the one that gained it
                        listOf(oldGiftId, giftId).distinct()
                            .map { id ->
                                giftAdapter.data.indexOfFirst { it is GiftBean && it.giftId == id }
                            }
                            .filter { it >= 0 }
                            .forEach {
                                giftAdapter.notifyItemChanged(it, "payload_panel_combo_count")
                            }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged starts over each time repeatOnLifecycle restarts
                // collection, so lastTimed, which outlives those restarts, keeps the list from
                // being rebuilt when the view returns to STARTED with the same data.
                viewModel.favoriteFlow.distinctUntilChanged{ a, b ->
                    a.timed == b.timed
                }
                    .collect {

                    if (lastTimed == it.timed)
                        return@collect

                    lastTimed = it.timed

                    // The rebuilt list is laid out as [title, setting gifts..., frequent title,
                    // frequent gifts...]. With 2 setting gifts and 3 frequent ones, index 0 is the
                    // title, 1-2 are setting gifts, 3 is the frequent title and 4-6 are frequent
                    // gifts, for a size of 7.
                    favoriteList.clear()

                    val firstTitle = GiftFavoritesTitle()
                    favoriteList.add(firstTitle)

                    val settingItem = it.userSetting?.toList() ?: emptyList()
                    val frequent = it.frequentSend?.toList() ?: emptyList()
                    // Only the first setting gift starts selected; frequent gifts always start
                    // deselected.
                    settingItem.forEachIndexed { index, giftBean ->
                        giftBean.selected = index == 0
                    }
                    frequent.forEach {
                        it.selected = false
                    }

                    favoriteList.addAll(settingItem)

                    if (frequent.isNotEmpty()) {
                        val frequentTitle = GiftFavoritesTitle().apply {
                            isFrequentlyUsed = true
                        }
                        favoriteList.add(frequentTitle)
                        favoriteList.addAll(frequent)
                    }
                    // The same list backs the span lookup and the send and selection callbacks, so
                    // it is handed over only once it is complete.
                    giftAdapter?.setNewData(favoriteList)
                    // The empty view shows only when both the setting and the frequent gifts are
                    // empty, even though the first title is always in the list.
                    mViewBinding.emptyView.visibility =
                        if(frequent.isNotEmpty()||settingItem.isNotEmpty())
                        android.view.View.GONE else  android.view.View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        popupWindow?.dismiss()
        popupWindow = null
        popupBinding = null
        giftAdapter = null
        // Resetting this lets a newly created view rebuild the list even when the first emission
        // carries the same timed value.
        lastTimed = 0L
        super.onDestroyView()
    }


    companion object

}

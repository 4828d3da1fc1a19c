/*
 * Shows a grid of favorite gifts inside a gift panel dialog, built from a shared view model as a
 * header, the user's chosen gifts and, when there are any, a second header followed by frequently
 * sent gifts. The adapter's send and selection callbacks find the tapped gift in that flat list
 * and collect the gifts after it up to the next header. They hand that group to the dialog's
 * sendGift or to a popup tag panel. Selecting a gift marks every gift whose customerTimed matches,
 * refreshes the grid and reports the choice to the view model. A combo-count stream moves the
 * adapter's combo highlight with partial item refreshes, and the popup and its binding are created
 * lazily and released with the view.
 */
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
     * Read from the "source" argument and defaults to 0. Value 0 picks the dark empty view and
     * turns on the section-aware send and tag handling; any other value sends gifts without a
     * group.
     */
    private var source: Int = 0

    var giftAdapter: GiftFavoritesFragmentAdapter? = null

    /**
     * Scoped to the hosting dialog's parent (this page's grandparent), so this fragment shares its
     * GiftPanelViewModel instance with the hosting dialog.
     */
    private val viewModel by viewModels<GiftPanelViewModel>({ GiftFavoriteViewProvider(this, 0)() as ViewModelStoreOwner })

    /**
     * timed of the last favorite data turned into rows. It survives restarts of the STARTED
     * collection, so a restarted flow's first item does not rebuild an unchanged list.
     */
    private var lastTimed = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_favorite
    }

    /**
     * The `as` cast throws ClassCastException if the parent fragment is not a
     * GiftPanelDialogFragment, so this is only usable while hosted by that dialog.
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


    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * showTagPanel.
     */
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
        // Items with itemType 1 fill a whole row of the 4 columns and all others take one cell.
        // For example, [header, A, B, C, D, E] lays out as the header, then A to D, then E alone.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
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
        // The page's own send, touch, select, combo and tag hooks, kept by the adapter beside the
        // list callbacks above.
        giftAdapter?.setGiftSendListener { bean ->


            if (source == 0) {
                // The range excludes the last index and -1, so a gift at the end of the list or
                // one that is not found goes to the else branch. For example, [Title0, A, B] with
                // B tapped sends B with an empty group.
                when (val position = favoriteList.indexOf<Any>(bean)) {
                    in 0..<(favoriteList.size - 1) -> {
                        val belongTypeList = mutableListOf<GiftBean>()
                        when (val item = favoriteList[position]) {
                            is GiftFavoritesTitle -> {
                                // Offset of the next header counted from position + 1, or -1 when
                                // no header follows.
                                val nextTitlePosition = favoriteList.subList(position + 1, favoriteList.size)
                                    .indexOfFirst { it is GiftFavoritesTitle }
                                // An offset above 1 means at least two items lie between position
                                // and the next header, and that slice holds only gifts. For
                                // example, [Title0, A, B, C, Title1, D] with A at 1 gives offset
                                // 2, i = 4, range 2..3 and the group [B, C].
                                if (nextTitlePosition > 1) {
                                    val i = position + 1 + nextTitlePosition
                                    val range = IntRange(position + 1, i - 1)
                                    val belongTypeGiftList = favoriteList.slice(range)
                                    belongTypeList += belongTypeGiftList.map {
                                        it as GiftBean
                                    }
                                } else if (position > 0) {
                                    // Reached when the header is followed by at most one item
                                    // before another header. The item before the header is sent if
                                    // it is a gift, and the tapped bean otherwise, always with an
                                    // empty group.
                                    val giftBean = favoriteList[position - 1] as? GiftBean
                                    giftBean?.let {
                                        popupWindow?.dismiss()
                                        panelDialog.sendGift(it, belongTypeList)
                                    } ?: let {
                                        popupWindow?.dismiss()
                                        panelDialog.sendGift(bean, belongTypeList)
                                    }
                                    return@setGiftSendListener
                                }
                            }

                            is GiftBean -> {
                                val nextTitlePosition = favoriteList.subList(position + 1, favoriteList.size)
                                    .indexOfFirst { it is GiftFavoritesTitle }
                                if (nextTitlePosition > 1) {
                                    val i = position + 1 + nextTitlePosition
                                    val range = IntRange(position + 1, i - 1)
                                    val belongTypeGiftList = favoriteList.slice(range)
                                    belongTypeList += belongTypeGiftList.map {
                                        it as GiftBean
                                    }
                                } else if (nextTitlePosition == 1) {
                                    // Exactly one item lies between the bean and the next header.
                                    // For example, [Title0, A, B, Title1, C] with A tapped sends A
                                    // alone with an empty group, whichever header comes before it.
                                    val previousPosition = favoriteList.getOrNull(position - 1)
                                    if (previousPosition is GiftFavoritesTitle && previousPosition.isFrequentlyUsed) {
                                        popupWindow?.dismiss()
                                        panelDialog.sendGift(bean, emptyList())
                                        return@setGiftSendListener
                                    } else {
                                        popupWindow?.dismiss()
                                        panelDialog.sendGift(bean, emptyList())
                                        return@setGiftSendListener
                                    }
                                }
                            }
                        }
                        // Also reached when no header follows (offset -1), as for a gift in the
                        // frequent section, in which case belongTypeList is still empty.
                        popupWindow?.dismiss()
                        panelDialog.sendGift(bean, belongTypeList)

                    }

                    else -> {
                        // Covers the last list index and a bean that is not in the list.
                        popupWindow?.dismiss()
                        panelDialog.sendGift(bean, emptyList())
                    }
                }


            } else {
                // Sources other than 0 ignore the header layout and always send the bean alone.
                popupWindow?.dismiss()
                panelDialog.sendGift(bean, emptyList())
            }

        }
        giftAdapter?.setGiftTouchListener { bean, size, combo ->
            bean ?: return@setGiftTouchListener
            if (source == 0) {

            } else {

            }
        }
        giftAdapter?.setGiftSelectListener { bean, timed, source ->
            lifecycleScope.launch {
                // Every GiftBean gets selected set to true only when its customerTimed equals
                // timed, so the selection moves to all gifts sharing that value.
                repeat(favoriteList.size) {
                    bean.selected = timed == bean.customerTimed
                }
                favoriteList.filterIsInstance<GiftBean>()
                    .forEach {
                        it.selected = timed == it.customerTimed
                    }
                // Starts at 1 to skip the header that initViewObservable always places at index 0.
                giftAdapter?.notifyItemRangeChanged(1, favoriteList.size - 1)
                // Runs inside lifecycleScope after the rows are updated, so the view model learns
                // of the choice only after the grid has changed.
                viewModel.updateGiftFavorite(bean, timed, source)
            }
        }

        giftAdapter?.setGiftComboListener { bean ->
            bean ?: return@setGiftComboListener
            if (source == 0) {

            } else {
            }

        }
        // Walks favoriteList the same way the send listener does, but the collected group goes to
        // showTagPanel instead of sendGift.
        giftAdapter?.setSelectionCallback { anchor, bean, isSelected ->
            if (source == 0) {
                val position = favoriteList.indexOf<Any>(bean)
                when (position) {
                    in 0..<(favoriteList.size - 1) -> {
                        val belongTypeList = mutableListOf<GiftBean>()
                        when (val item = favoriteList[position]) {
                            is GiftFavoritesTitle -> {
                                val nextTitlePosition = favoriteList.subList(position + 1, favoriteList.size)
                                    .indexOfFirst { it is GiftFavoritesTitle }
                                if (nextTitlePosition > 1) {
                                    val i = position + 1 + nextTitlePosition
                                    val range = IntRange(position + 1, i - 1)
                                    val belongTypeGiftList = favoriteList.slice(range)
                                    belongTypeList += belongTypeGiftList.map {
                                        it as GiftBean
                                    }
                                } else if (position > 0) {
                                    val giftBean = favoriteList[position - 1] as? GiftBean
                                    giftBean?.let {
                                        // belongTypeList is still empty here, so the panel opens
                                        // without tags whenever the item before the header is a
                                        // gift.
                                        showTagPanel(anchor, belongTypeList)
                                    }
                                    return@setSelectionCallback
                                }
                            }

                            is GiftBean -> {
                                val nextTitlePosition = favoriteList.subList(position + 1, favoriteList.size)
                                    .indexOfFirst { it is GiftFavoritesTitle }
                                if (nextTitlePosition > 1) {
                                    val i = position + 1 + nextTitlePosition
                                    val range = IntRange(position + 1, i - 1)
                                    val belongTypeGiftList = favoriteList.slice(range)
                                    belongTypeList += belongTypeGiftList.map {
                                        it as GiftBean
                                    }
                                } else if (nextTitlePosition == 1) {
                                    val previousPosition = favoriteList.getOrNull(position - 1)
                                    if (previousPosition is GiftFavoritesTitle && previousPosition.isFrequentlyUsed) {
                                        showTagPanel(anchor, belongTypeList)
                                        return@setSelectionCallback
                                    } else {
                                        showTagPanel(anchor, belongTypeList)
                                        return@setSelectionCallback
                                    }
                                }
                            }
                        }
                        // Shows the gifts between the bean and the next header, or an empty group
                        // when no header follows.
                        showTagPanel(anchor, belongTypeList)

                    }

                    else -> {
                        // Last item or item not found: the panel opens with no tags.
                        showTagPanel(anchor, emptyList())
                    }
                }


            } else {
            }

        }
        // On every scroll of the grid an open popup is shown again above the RecyclerView itself,
        // not the original anchor item.
        mViewBinding.rvGift.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            if (popupWindow?.popupWindow?.isShowing == true) {
                popupWindow?.showAbove(v)
            }
        })
    }

    /**
     * One list instance shared by the adapter, the span lookup and all callbacks. It is cleared
     * and refilled in place, with a header always at index 0.
     */
    private val favoriteList: MutableList<MultiItemEntity> = mutableListOf()

    /**
     * Shows the tags of [belongTypeList]: tag beans as they are, and for gifts each gift's own
     * tags.
     */
    fun showTagPanel(anchor: View, belongTypeList: List<Any>) {
        // The tag adapter is built only when no binding exists, so belongTypeList is used only on
        // that first call. Later calls reuse the old tags until the binding is cleared.
        if (popupBinding == null) {
            popupBinding =
                PopupWindowGiftPanelBinding.inflate(LayoutInflater.from(requireActivity()))
            popupBinding?.rv?.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val panelTagAdapter = GiftTagPanelAdapter(belongTypeList.flatMap { (it as? GiftBean)?.tags ?: listOfNotNull(it as? GiftTagBean) }.toMutableList())
            popupBinding?.rv?.adapter = panelTagAdapter

        }
        if (popupWindow == null) {
            // The last lambda clears both fields, so the next showTagPanel call after it runs
            // inflates a fresh binding and adapter for the new group.
            popupWindow = SmartPopupWindow.create(popupWidth, { GiftFavoriteViewProvider(this, 2)() as View }, {
                popupWindow = null
                popupBinding = null
            })
        }
        // Runs on each call, including when the popup already exists, so it is shown again above
        // the new anchor.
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
                        // The old id is kept so the gift that loses the combo can be refreshed
                        // along with the one that gains it.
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
                                // A payload is passed so the adapter can rebind only the combo
                                // count instead of the whole cell.
                                giftAdapter.notifyItemChanged(it, "payload_panel_combo_count")
                            }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged starts fresh each time repeatOnLifecycle restarts
                // collection, so it only drops repeats within one STARTED period.
                viewModel.favoriteFlow.distinctUntilChanged{ a, b ->
                    a.timed == b.timed
                }
                    .collect {

                    // Catches an unchanged timed across collection restarts, which
                    // distinctUntilChanged alone does not.
                    if (lastTimed == it.timed)
                        return@collect

                    lastTimed = it.timed

                    favoriteList.clear()

                    val firstTitle = GiftFavoritesTitle()
                    favoriteList.add(firstTitle)

                    // A null userSetting or frequentSend is treated as an empty list.
                    val settingItem = it.userSetting?.toList() ?: emptyList()
                    val frequent = it.frequentSend?.toList() ?: emptyList()
                    // Only the first user-chosen gift starts out selected, and frequent gifts are
                    // never preselected.
                    settingItem.forEachIndexed { index, giftBean ->
                        giftBean.selected = index == 0
                    }
                    frequent.forEach {
                        it.selected = false
                    }

                    favoriteList.addAll(settingItem)

                    // The second header appears only when there are frequent gifts. For example,
                    // settings [A, B] and no frequent gifts give [header, A, B] with A selected.
                    if (frequent.isNotEmpty()) {
                        val frequentTitle = GiftFavoritesTitle().apply {
                            isFrequentlyUsed = true
                        }
                        favoriteList.add(frequentTitle)
                        favoriteList.addAll(frequent)
                    }
                    giftAdapter?.setNewData(favoriteList)
                    // The empty view shows only when both groups are empty, leaving just the first
                    // header in the list.
                    mViewBinding.emptyView.visibility =
                        if(frequent.isNotEmpty()||settingItem.isNotEmpty())
                        android.view.View.GONE else  android.view.View.VISIBLE
                }
            }
        }
    }

    /**
     * Dismisses the popup and drops the adapter and binding tied to the old view. lastTimed is
     * reset so the next view builds its list from the first favorite data it receives.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        popupWindow = null
        popupBinding = null
        giftAdapter = null
        lastTimed = 0L
        super.onDestroyView()
    }


    companion object

}

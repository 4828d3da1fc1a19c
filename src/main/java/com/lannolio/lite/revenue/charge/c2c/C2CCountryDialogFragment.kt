/*
 * Shows the country filter as a bottom sheet with a two-column grid. newInstance puts the current
 * code into arguments, and initParam reads it before initViewData builds the grid and starts
 * loading. Loading reads CountryManager on the IO dispatcher, removes duplicate locales, puts the
 * "all" world item first and submits the list to the adapter. A tap calls onCountrySelected and
 * then dismisses the dialog. onStart sizes and places the window, and onDestroyView clears the
 * callback.
 */
package com.lannolio.lite.revenue.charge.c2c

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.revenue.R
import com.lannolio.lite.revenue.databinding.DialogC2cCountryBinding
import obrinex.R as CommonRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * C2C 国家筛选弹层（底部弹层 + 2 列网格）
 */
class C2CCountryDialogFragment : BaseVBDialogFragment<DialogC2cCountryBinding>() {

    /** 选中的国家回调，返回对应的 [C2CCountryItem] */
    var onCountrySelected: ((C2CCountryItem) -> Unit)? = null

    /** 当前选中的国家码，用于弹层内回显「选中」状态 */
    private var selectedCountryCode: String = "all"

    companion object {
        const val TAG = "C2CCountryDialogFragment"
        private const val ARG_SELECTED_COUNTRY = "selectedCountry"

        private const val GRID_SPAN_COUNT = 2
        /** 列之间水平间距的一半 */
        private const val HORIZONTAL_SPACE_HALF = 6
        /** 行之间垂直间距 */
        private const val VERTICAL_SPACE = 5

        /** 弹层高度占屏幕高度的比例 */
        private const val DIALOG_HEIGHT_RATIO = 0.7783f
        private const val WINDOW_DIM_AMOUNT = 0.5f

        /**
         * Only the code goes into arguments. After recreation onCountrySelected is null until the
         * host sets it again.
         */
        fun newInstance(selectedCountryCode: String): C2CCountryDialogFragment {
            return C2CCountryDialogFragment().apply {
                arguments = Bundle().apply { putString(ARG_SELECTED_COUNTRY, selectedCountryCode) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_c2c_country

    /**
     * With heightPixels = 2400, the height is 2400 × 0.7783 = 1867.92, which truncates to 1867 px.
     */
    private val dialogHeight: Int
        get() = (resources.displayMetrics.heightPixels * DIALOG_HEIGHT_RATIO).toInt()

    /**
     * The click callback runs before the dismiss. dismissAllowingStateLoss avoids the exception
     * that a plain dismiss throws after the state has been saved.
     */
    internal val countryAdapter by lazy {
        C2CCountryAdapter { item ->
            onCountrySelected?.invoke(item)
            dismissAllowingStateLoss()
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // If there are no arguments, or the key is missing, the selection falls back to the world
        // item "all".
        selectedCountryCode = arguments?.getString(ARG_SELECTED_COUNTRY) ?: "all"
    }

    override fun initViewData() {
        super.initViewData()
        initCountryList()
        loadCountryList()
    }

    private fun initCountryList() {
        binding.rvCountry.layoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
        binding.rvCountry.adapter = countryAdapter
        // This guard stops a second decoration from being added, which would double the offsets if
        // the list were set up again on the same RecyclerView.
        if (binding.rvCountry.itemDecorationCount == 0) {
            binding.rvCountry.addItemDecoration(CountryGridDecoration())
        }
    }

    /**
     * 2 列网格间距：
     * - 同一行（同一 column）左右间距相等
     * - 行间间距为 [VERTICAL_SPACE]
     */
    inner class CountryGridDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            // Positions include the world item at 0. Position 3 is in column 1, so it gets left =
            // 6dp and right = 0. Position 2 is in column 0, so it gets right = 6dp. That leaves a
            // 12dp gap between the columns and no inset at the outer edges.
            val column = position % GRID_SPAN_COUNT
            val isLeftColumn = column == 0
            val horizontal = HORIZONTAL_SPACE_HALF.dpToPx
            outRect.left = if (isLeftColumn) 0 else horizontal
            outRect.right = if (isLeftColumn) horizontal else 0
            // Every item, including the last row, gets the same bottom gap.
            outRect.bottom = VERTICAL_SPACE.dpToPx
        }
    }

    private fun loadCountryList() {
        lifecycleScope.launch {
            val countryItems = withContext(Dispatchers.IO) {
                // The suspend fetch runs when either cache is empty. After it, the list is read
                // straight from countryList.
                if (CountryManager.countryList.isEmpty() || CountryManager.countryMap.isEmpty()) {
                    CountryManager.getCountListForSuspend()
                }
                // Locales are compared upper-cased, so "us" and "US" collapse into one entry and
                // the first one is kept. Selection is also matched ignoring case.
                CountryManager.countryList
                    .distinctBy { it.locale.uppercase(Locale.ENGLISH) }
                    .map {
                        C2CCountryItem(
                            code = it.locale,
                            name = it.name,
                            iconUrl = it.icon,
                            isWorld = false,
                            isSelected = it.locale.equals(selectedCountryCode, ignoreCase = true)
                        )
                    }
            }
            // 第一项：全球国家（code=all）
            val worldItem = C2CCountryItem(
                code = "all",
                name = ResUtils.getString(R.string.c2c_world),
                iconUrl = null,
                isWorld = true,
                isSelected = selectedCountryCode.equals("all", ignoreCase = true)
            )
            // The world item is always at position 0. This shifts every country by one position,
            // and the decoration's column parity depends on that shift.
            countryAdapter.submitList(listOf(worldItem) + countryItems)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is set up in onStart, once the dialog's window exists. If there is no dialog
        // or window, setup is skipped.
        dialog?.window?.let { setupDialogWindow(it) }
    }

    private fun setupDialogWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(CommonRes.style.ErbanWindowAnimationStyle)
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        window.attributes = window.attributes.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = dialogHeight
            dimAmount = WINDOW_DIM_AMOUNT
        }

        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDestroyView() {
        // Dropping the callback here releases the host's lambda once the view is gone.
        onCountrySelected = null
        super.onDestroyView()
    }
}

/*
 * Shows VIP special privileges as swipeable pages in a bottom-anchored dialog, with a row of page
 * dots. The starting page and the privilege list come lazily from VipSpecialPrivilegeArgsProvider,
 * and the list feeds VipPrivilegeDetailAdapter. A page-change callback rebuilds the dots each time
 * a page is selected. A touch listener on the root consumes every touch and closes the dialog
 * after a vertical drag of more than 80 pixels. Window size, position and look are set in onStart;
 * the callback is registered in initViewData and unregistered in onDestroyView.
 */
package com.dorlavo.star.vip.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.dorneren.ksa.vip.ui.UiResourceIds
import com.dorneren.ksa.vip.ui.databinding.DialogVipSpecialPrivilegeBinding
import com.dorlavo.star.vip.model.VipIntroductionBean
import com.dorlavo.star.vip.ui.adapter.VipPrivilegeDetailAdapter
import designSystem.DesignSystemResources

/**
 * vip特权放大页
 */
class VipSpecialPrivilegeDialogFragment :
    BaseVBDialogFragment<DialogVipSpecialPrivilegeBinding>(),
    IBaseView {
    override fun getLayoutId(): Int = UiResourceIds.layout.dialog_vip_special_privilege
    /**
     * The cast throws if the provider does not return an Int.
     */
    private val initialPage by lazy { VipSpecialPrivilegeArgsProvider(this, 0).invoke() as Int }
    @Suppress("UNCHECKED_CAST")
    private val privilegeList by lazy {
        VipSpecialPrivilegeArgsProvider(this, 1).invoke() as ArrayList<VipIntroductionBean.SpecialPrivilegeBean>
    }

    override fun initViewData() {
        super<BaseVBDialogFragment>.initViewData()
        val rootView = binding.root
        // Adds the navigation bar height to the existing bottom padding so the pages sit above the
        // bar. Each call adds to whatever padding is already there.
        rootView?.let {
            //适配底部虚拟按键
            rootView.setPadding(
                rootView.paddingLeft,
                rootView.paddingTop,
                rootView.paddingRight,
                rootView.paddingBottom + ImmersionBar.getNavigationBarHeight(this)
            )
        }
        binding.vp2?.apply {
            adapter = VipPrivilegeDetailAdapter(privilegeList)
        }
        // This explicit call is needed because setCurrentItem to the page already shown, such as
        // 0, fires no onPageSelected. The callback is registered before the jump, so any other
        // initialPage redraws the dots again.
        updatePageIndicator(initialPage)
        binding.vp2?.registerOnPageChangeCallback(pageChangeCallback)
        // Passing false jumps to the page without a scroll animation.
        binding.vp2?.setCurrentItem(initialPage, false)

        // Every branch returns true, so the root claims the whole gesture and keeps receiving its
        // MOVE events.
        binding.root?.setOnTouchListener { _, event ->
            // 拦截所有触摸事件
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 记录初始位置
                    lastOffset = event.y
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    // 计算累计偏移量
                    val totalDeltaY = event.y - lastOffset
                    // The distance is measured in raw pixels from the DOWN point, not from the
                    // previous MOVE. A press at y 300 that moves to 385 gives 85 and dismisses;
                    // moving to 370 gives 70 and does not. isAdded skips dismiss when the fragment
                    // is no longer attached.
                    if ((totalDeltaY > 80 || totalDeltaY < -80) && isAdded) {
                        dismiss()
                    }
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 清理状态
                    lastOffset = 0f
                    return@setOnTouchListener true
                }
            }
            // 对于其他触摸事件，默认处理
            return@setOnTouchListener true
        }

    }

    /**
     * Holds the y of the current gesture's ACTION_DOWN; it is reset to 0 on UP or CANCEL.
     */
    internal var lastOffset = 0f
    /**
     * Runs each time the dialog starts, so these window settings are reapplied whenever the dialog
     * comes back into view.
     */
    override fun onStart() {
        super.onStart()
        // 设置窗口大小和位置
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //设置位置
            window.setGravity(Gravity.BOTTOM)
            // The window is full width, and its height is getPxToDp(508.5f) truncated to an Int.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getPxToDp(508.5f).toInt()
            )
            window.setWindowAnimations(DesignSystemResources.style.dialogStyleBottom)
            // Clears the decor view's own padding so the content spans the full window width.
            window.decorView.setPadding(0, 0, 0, 0)
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            window.setDimAmount(0.0f)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updatePageIndicator(position)
        }
    }

    /**
     * Rebuilds the whole dot row on every call rather than updating dots in place.
     */
    private fun updatePageIndicator(position: Int) {
        val container = binding.tvPage ?: return
        container.removeAllViews()
        // With zero or one privilege the row is hidden; its old dots were already removed above.
        if (privilegeList.size <= 1) {
            container.visibility = View.GONE
            return
        } else {
            container.visibility = View.VISIBLE
        }
        // Adds one dot per item. The dot whose index equals position gets the full colour, and the
        // rest get the same colour at a lower alpha. A position outside the list leaves every dot
        // dim.
        privilegeList.forEachIndexed { index, _ ->
            val isSelected = index == position
            val dot = View(requireContext())
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // A 5 dp radius on a 5 dp square rounds the dot fully.
                cornerRadius = getDpToPx(5).toFloat()
                val colorHex = if (isSelected) "#FFEABF" else "#4DFFEABF"
                setColor(Color.parseColor(colorHex))
            }
            dot.background = drawable
            val params = LinearLayout.LayoutParams(
                getDpToPx(5),
                getDpToPx(5)
            )
            // A 4 dp margin on each side puts 8 dp between neighbouring dots.
            val margin = getDpToPx(4)
            params.marginStart = margin
            params.marginEnd = margin
            container.addView(dot, params)
        }
    }

    override fun onDestroyView() {
        // The callback is unregistered before super so that the binding is still reachable.
        binding.vp2?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    companion object
}

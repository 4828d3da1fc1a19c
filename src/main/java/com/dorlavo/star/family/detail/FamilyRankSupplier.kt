/*
 * Gives the rank fragment what it asks for, chosen by the action code. Action 0 builds the two
 * child rank fragments, 1 builds an adapter hosted by the fragment, and any other value shows a
 * tip popup under the question icon and returns Unit. Because the return type is Any, callers must
 * cast the result according to the action they passed.
 */
package com.dorlavo.star.family.detail

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.utils.ScreenUtils
import com.dorneren.ksa.family.FamilyResources
import com.dorlavo.star.family.detail.rank.FamilyAllContributeRankFragment

/**
 * 排行榜 Fragment 的供给闭包，按 [action] 返回子 Tab 列表、adapter，或弹出说明气泡。
 */
class FamilyRankSupplier(
    @JvmField val fragment: FamilyDetailRankFragment,
    @JvmField val action: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            /** 两个子 Tab（rankType 为 2 和 5）的 ViewPager fragments。 */
            0 -> {
                // Tabs follow list order: rankType 2 first, then 5, and both get the same familyId
                // under the "familyId" key.
                val list = ArrayList<Fragment>()
                val familyId = fragment.familyId
                val bundle = Bundle()
                bundle.putLong("familyId", familyId)
                bundle.putInt("rankType", 2)
                val rankFragment: Fragment = FamilyAllContributeRankFragment()
                rankFragment.arguments = bundle
                list.add(rankFragment)
                val familyId1 = fragment.familyId
                val bundle1 = Bundle()
                bundle1.putLong("familyId", familyId1)
                bundle1.putInt("rankType", 5)
                val rankFragment1: Fragment = FamilyAllContributeRankFragment()
                rankFragment1.arguments = bundle1
                list.add(rankFragment1)
                list
            }

            1 -> {
                // The adapter is created with the rank fragment as its host.
                FragmentAdapter(fragment)
            }

            /** 点问号弹出的说明气泡。 */
            else -> {
                // Without a context no popup is shown, but Unit is still returned.
                if (fragment.context != null) {
                    val context = fragment.context
                    val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val popupView = inflater.inflate(FamilyResources.layout.layout_popuwindow_rich_tip, null)
                    // 设置 popupWindow
                    fragment.popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    // The window was created focusable and wrap-content on the line above; the
                    // transparent background leaves the inflated layout as the only visible
                    // background.
                    fragment.popupWindow?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
                    // 获取问号图标的位置和尺寸
                    val icQuestion: View = fragment.mViewBinding.icQuestion
                    // 测量popupView尺寸
                    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    // The popup is measured with UNSPECIFIED specs before it is shown, because its
                    // width is needed for positioning and topBg's measured width is read below.
                    val popupWidth: Int = popupView.measuredWidth

                    // 获取图标在屏幕上的位置
                    val location = IntArray(2)
                    // Screen coordinates are used because showAtLocation with NO_GRAVITY places
                    // the popup by these x and y values.
                    icQuestion.getLocationOnScreen(location)
                    val xOnScreen = location[0]
                    val yOnScreen = location[1]

                    // 计算poppWindow的x位置（图标中心点对齐）
                    var popupX = xOnScreen + icQuestion.width / 2 - popupWidth / 2
                    // The popup is centred on the icon and then shifted right by 24dp; for
                    // example, icon x 600, width 48 and popup width 400 give 424, plus 72px at
                    // density 3, which is 496.
                    popupX += 24.dpToPx
                    // The popup's top edge is placed at the icon's bottom edge.
                    val popupY = yOnScreen + icQuestion.height

                    val screenWidth: Int = ScreenUtils.getScreenWidth()
                    val rightMargin = 24.dpToPx
                    val leftMargin = 24.dpToPx

                    // Clamping runs left first and right second, so a popup wider than the screen
                    // minus both margins ends up aligned to the right margin.
                    if (popupX < leftMargin) {
                        popupX = leftMargin
                    }
                    // For example, on a 1080px screen with a 72px margin and a 400px popup, x may
                    // be at most 608, so 496 is kept.
                    if (popupX + popupWidth > screenWidth - rightMargin) {
                        popupX = screenWidth - rightMargin - popupWidth
                    }

                    val topBgView: View = popupView.findViewById(FamilyResources.id.topBg)
                    // This keeps topBg centred under the icon centre, measured from the popup's
                    // clamped left edge; for example, icon centre 624, popupX 496 and topBg width
                    // 30 give 113.
                    val arrowX: Int = xOnScreen + (icQuestion.width / 2) - popupX - topBgView.measuredWidth / 2
                    // topBg's layout params must be FrameLayout.LayoutParams, or this cast throws.
                    val layoutParams: FrameLayout.LayoutParams = topBgView.layoutParams as FrameLayout.LayoutParams
                    layoutParams.leftMargin = arrowX
                    topBgView.layoutParams = layoutParams
                    // The icon supplies the window to attach to, and the position comes from the
                    // computed x and y.
                    fragment.popupWindow?.showAtLocation(icQuestion, Gravity.NO_GRAVITY, popupX, popupY)
                }
                // Unit is returned so that this branch still yields a value of type Any.
                Unit
            }
        }
    }
}

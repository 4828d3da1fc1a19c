/*
 * Shows the login screen's main login icons and a collapsible list of other login methods. It
 * floats a tip label above the icon that matches the stored last login type or, if none is stored,
 * the recommended main method. setAllClickListener hands one listener to both icon lists. setData
 * fills both lists, expands the other-methods list and then, once the lifecycle owner found in the
 * view tree is resumed, runs the matching and placement. Tapping the toggle row flips the shared
 * isHideOtherLoginMethod flag, which decides whether an other-method tip is shown, and tip
 * positions are computed in posted runnables after layout.
 */
package com.lannolio.lite.login.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.MainThread
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.login.databinding.ViewLoginLayoutBinding
import com.lannolio.lite.login.view.listener.LoginIconClickListener
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.core.lifecycle.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class LoginLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    internal lateinit var mViewBinding: ViewLoginLayoutBinding

    init {
        // Inflated with attachToParent set to true, so the layout's views become children of this
        // RelativeLayout and the lateinit field is set before any other member reads it.
        mViewBinding = ViewLoginLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // 展开/收起更多登录方式
        mViewBinding.llCircleLoginLayout.setOnDoubleClickListener {
            // Expanding shows the list and re-runs tip placement without waiting for the resumed
            // state; 180 degrees is the same arrow angle setData uses for the expanded state.
            if (isHideOtherLoginMethod) {
                isHideOtherLoginMethod = false
                mViewBinding.circleLoginList.viewVisible()
                judgeShowMathOrOtherLoginInMain(currentData)
                mViewBinding.ivExpend.rotation = 180F
            } else {
                // Collapsing hides the list and hides the tip only when it was placed on an
                // other-method icon; a tip on a main icon stays.
                isHideOtherLoginMethod = true
                mViewBinding.circleLoginList.viewGone()
                if (lastLoginIsInOtherMethod) {
                    mViewBinding.tvLastLoginTip.viewGone()
                }
                mViewBinding.ivExpend.rotation = 0F
            }
        }
    }

    private val dp16: Int by lazy { getPxToDp(16F).toInt() }

    /**
     * Shared by the toggle listener and judgeShowOtherMethodLastLoginView; true means the
     * other-methods list is collapsed.
     */
    private var isHideOtherLoginMethod = false

    private var currentData: AppLoginStyle? = null

    /**
     * Set to true when the last login type matches an icon in circleLoginList; nothing here sets
     * it back to false.
     */
    internal var lastLoginIsInOtherMethod = false

    var loginIconClickListener: LoginIconClickListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Only this view's reference is cleared; the two icon lists keep the listener passed to
        // them in setAllClickListener.
        loginIconClickListener = null
        super.onDetachedFromWindow()
    }

    fun setAllClickListener(listener: LoginIconClickListener) {
        this.loginIconClickListener = listener
        mViewBinding.mainLoginStyle.loginIconClickListener = listener
        mViewBinding.circleLoginList.loginIconClickListener = loginIconClickListener
    }

    fun setData(currentData: AppLoginStyle?) {
        this.currentData = currentData
        val isOpen = currentData?.expandOtherMethods
        mViewBinding.mainLoginStyle.initLoginIconList(currentData)
        mViewBinding.circleLoginList.initOtherLoginIconList(currentData)
        // Every call starts in the expanded state, whatever was toggled before, so the flag and
        // arrow are reset to match.
        mViewBinding.circleLoginList.viewVisible()
        mViewBinding.ivExpend.rotation = 180F
        isHideOtherLoginMethod = false
        // Passing false means the tip-hiding branch in judgeShowMathOrOtherLoginMethod does not
        // run on this path.
        judgeShowMathOrOtherLoginMethod(currentData, false)
    }

    /**
     * 函数描述: 判定是展示主登录方式
     */
    @MainThread
    private fun judgeShowMathOrOtherLoginInMain(data: AppLoginStyle?) {
        // Launched on the main dispatcher without waiting for a lifecycle state; if no lifecycle
        // owner is found in the view tree, nothing runs.
        this@LoginLayoutView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(
            Dispatchers.Main + exceptionHandler
        ) {
            judgeShowMathOrOtherLoginMethodNotInResume(data)
        }
    }

    /**
     * 函数描述: 判定是展示主登录方式
     */
    @MainThread
    private fun judgeShowMathOrOtherLoginMethod(data: AppLoginStyle?, isHideOtherLoginMethod: Boolean) {
        // The parameter shadows the field of the same name, so the check below uses the caller's
        // argument; withResumed holds the lookup until the owner is resumed.
        this@LoginLayoutView.findViewTreeLifecycleOwner()?.apply {
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                lifecycle.withResumed {
                    judgeShowMathOrOtherLoginMethodNotInResume(data)
                    if (lastLoginIsInOtherMethod && isHideOtherLoginMethod) {
                        mViewBinding.tvLastLoginTip.viewGone()
                    }
                }
            }
        }
    }

    /**
     * 函数描述: 确定上次登录方式
     */
    private fun judgeShowMathOrOtherLoginMethodNotInResume(data: AppLoginStyle?) {
        // Values above 0 count as a recorded login type; otherwise the recommended main method is
        // used.
        val lastLoginType = KSAMMKVController.getInt2("last_login_type", 0)
        var findLastLoginTypeIndex = -1
        var findLastLoginTypeIndexView: View? = null
        var isRecommend = false
        // 1 marks a match in mainLoginStyle, 2 a match in circleLoginList, and null means no
        // match.
        var isMainMethodSee: Int? = null
        if (lastLoginType > 0) {//最后登录类型记录了
            //先判断是哪个登录方式
            for (i in 0 until mViewBinding.mainLoginStyle.childCount) {
                val child = mViewBinding.mainLoginStyle.getChildAt(i)
                // Icon tags must hold the login type as text that parses to an Int; the first
                // matching main icon ends the search.
                if (child.tag != null && child.tag.toString().toInt() == lastLoginType) {
                    findLastLoginTypeIndexView = child
                    isMainMethodSee = 1
                    break
                }
            }
            if (findLastLoginTypeIndexView == null) {//再判断是否是更多方式里面的
                // There is no break here, so if several other-method icons share the tag, the last
                // one wins.
                for (i in 0 until mViewBinding.circleLoginList.childCount) {
                    val child = mViewBinding.circleLoginList.getChildAt(i)
                    if (child != null && child.tag != null && child.tag.toString().toInt() == lastLoginType) {
                        lastLoginIsInOtherMethod = true
                        findLastLoginTypeIndexView = child
                        isMainMethodSee = 2
                    }
                }
            }

        } else {
            var mainMethodIndex = 0
            // This loop also has no break, so the last method with recommend == 1 wins: flags [0,
            // 1, 1] give index 2. That index is then used as a child index in mainLoginStyle, and
            // if it is out of range getChildAt returns null and no tip is shown.
            data?.mainMethods?.forEach {
                if (it.recommend == 1) {
                    findLastLoginTypeIndex = mainMethodIndex
                }
                mainMethodIndex++
            }
            if (findLastLoginTypeIndex != -1) {
                findLastLoginTypeIndexView = mViewBinding.mainLoginStyle.getChildAt(findLastLoginTypeIndex)
                if (findLastLoginTypeIndexView != null) {
                    isRecommend = true
                    isMainMethodSee = 1
                }
            }
        }

        if (findLastLoginTypeIndexView != null) {
            if (isRecommend) {
                mViewBinding.tvLoginRecommend.viewInVisible()
            }
            if (isMainMethodSee == 1) {
                // A recommendation is shown with tvLoginRecommend instead of the last-login tip,
                // so the tip is touched only when isRecommend is false.
                if (!isRecommend) {
                    mViewBinding.tvLastLoginTip.viewInVisible()
                }
                judgeShowMainMethodLastLoingView(findLastLoginTypeIndexView, isRecommend)
            } else if (isMainMethodSee == 2) {
                judgeShowOtherMethodLastLoginView(findLastLoginTypeIndexView)
            }
        }
    }

    private fun judgeShowMainMethodLastLoingView(findLastLoginTypeIndexView: View, isMainMethodIn: Boolean) {
        // Posted so the icon and labels have been laid out; before layout their width and height
        // read as 0.
        findLastLoginTypeIndexView.post {
            val locatinos = IntArray(2)
            findLastLoginTypeIndexView.getLocationInWindow(locatinos)
            val selfLocation = IntArray(2)
            this@LoginLayoutView.getLocationInWindow(selfLocation)
            // The two window locations are subtracted to get the icon's offset inside this view.
            val x = locatinos[0] - selfLocation[0]
            val y = locatinos[1] - selfLocation[1]
            if (isArLanguage()) {
                if (isMainMethodIn) {
                    // In RTL, the tip's right edge is aligned with the icon's right edge. For an
                    // icon 200 in and 200 wide and a tip 100 wide, tip.x = 200 + 200 - 100 = 300.
                    mViewBinding.tvLoginRecommend.x = (x + findLastLoginTypeIndexView.width - mViewBinding.tvLoginRecommend.width).toFloat()
                } else {
                    mViewBinding.tvLastLoginTip.x = (x + findLastLoginTypeIndexView.width - mViewBinding.tvLastLoginTip.width).toFloat()
                }
            } else {
                if (isMainMethodIn) {
                    mViewBinding.tvLoginRecommend.x = x.toFloat()
                } else {
                    mViewBinding.tvLastLoginTip.x = x.toFloat()
                }
            }
            if (isMainMethodIn) {
                // The label's bottom sits on the icon's top: an icon at y 300 and a label 40 high
                // give y 260.
                mViewBinding.tvLoginRecommend.y = (y - mViewBinding.tvLoginRecommend.height).toFloat()
            } else {
                mViewBinding.tvLastLoginTip.y = (y - mViewBinding.tvLastLoginTip.height).toFloat()
            }
        }
    }

    private fun judgeShowOtherMethodLastLoginView(findLastLoginTypeIndexView: View) {
        // When the list is collapsed its icons are hidden, so no tip is placed over them.
        if (isHideOtherLoginMethod) return
        mViewBinding.tvLastLoginTip.viewInVisible()
        findLastLoginTypeIndexView.post {
            val visibleRect = Rect()
            findLastLoginTypeIndexView.getGlobalVisibleRect(visibleRect)
            //关键步骤：转换为相对于本控件的 x,y 值
            visibleRect.offset(-getLocationOnScreen()[0], -getLocationOnScreen()[1])
            val left = if (isArLanguage()) {
                // Both branches centre the tip over the visible part of the icon, one from the
                // right edge and one from the left. For left 100, width 80 and tip width 60, the
                // LTR branch gives 100 + 40 - 30 = 110.
                visibleRect.right - mViewBinding.tvLastLoginTip.width / 2 - visibleRect.width() / 2
            } else {
                visibleRect.left + visibleRect.width() / 2 - mViewBinding.tvLastLoginTip.width / 2
            }
            // Adding 5 makes the tip overlap the icon's top by 5 px: top 400 and tip height 40
            // give 365.
            val top = visibleRect.top - mViewBinding.tvLastLoginTip.height + 5
            updateTagPosition(left, top)
        }
    }

    /**
     * 函数描述: 更新文案标签位置
     */
    private fun updateTagPosition(x: Int, y: Int) {
        var layoutParams = mViewBinding.tvLastLoginTip.layoutParams as? RelativeLayout.LayoutParams
        if (layoutParams == null) {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            mViewBinding.tvLastLoginTip.layoutParams = layoutParams
        }

        // Clamps the tip inside this view: with width 1000, tip width 200 and x 900, min gives
        // 800. If the tip is wider than the view, max makes the result 0.
        val newX = max(0, min(x, this.width - mViewBinding.tvLastLoginTip.width))
        val newY = max(0, min(y, this.height - mViewBinding.tvLastLoginTip.height))

        layoutParams.leftMargin = newX;
        layoutParams.topMargin = newY;
        if (isArLanguage()) {
            // In RTL the start margin counts from the right edge, so it is mirrored: width 1000,
            // newX 800 and tip 200 give 0, which keeps the same left position.
            layoutParams.marginStart = (this.width - newX - mViewBinding.tvLastLoginTip.width)
            layoutParams.marginEnd = 0
        } else {
            layoutParams.marginStart = newX
            layoutParams.marginEnd = 0
        }
        // Parent alignment rules would override the margins, so they are removed before the new
        // params are applied.
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
        mViewBinding.tvLastLoginTip.setLayoutParams(layoutParams)
        mViewBinding.tvLastLoginTip.requestLayout()
    }

    /**
     * Returns a new array on each call, filled by the member overload that takes an IntArray.
     */
    private fun View.getLocationOnScreen(): IntArray {
        val locations = IntArray(2)
        getLocationOnScreen(locations)
        return locations
    }
}

/*
 * Moves a room screen's message list, text input bar, mask and emoji/photo panel around as the
 * soft keyboard opens and closes. onKeyboardLayoutChanged takes the keyboard height difference,
 * rewrites messageView's RelativeLayout rules, margins and translations, and uses
 * restoreMessageLayout to put them back below whichever header view exists. The inner
 * OnMessageExpend handler is installed on messageView; it expands the list above bottomView,
 * rotates the pull arrow, and collapses it when the keyboard opens. onFinishInflate must run
 * before anything else, because it binds the lateinit views and sets up the listeners.
 * dispatchTouchEvent hides the combo view on any touch that starts outside it.
 */
package com.dorlavo.star.room.view2

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import com.lannolio.lite.commom.base.clearAnimationAndViewGone
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewAndGone
import com.lannolio.lite.commom.base.viewAndVisible
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ProvideDrawableUtil
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UIUtils
import com.lannolio.star.gift.ComboView
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.inputFunction.RoomInputFaceFragment
import com.dorlavo.star.room.micro.view.RoomMicroView
import roomUI.R

/**
 * All child views are looked up by id in onFinishInflate, so touching a lateinit property before
 * inflation finishes throws UninitializedPropertyAccessException.
 */
class HawaBaseRoomLayout(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    lateinit var messageView: RoomMessageView
    lateinit var inputView: View//输入框
    lateinit var vTouch: View
    /**
     * Its height is set only through resizeInputFunction, and showFaceFragment swaps fragments
     * into it by id.
     */
    lateinit var layoutInputFunction: FrameLayout//图片选择和表情输入控件栈
    private lateinit var ivPhoto: ImageView
    private lateinit var ivFace: ImageView
    var inputEditText: EditText? = null
    /**
     * Taken from messageView.getMaskView(), not from this layout's own children.
     */
    var maskView: View? = null
    var bottomView: View? = null
    private var comboView: ComboView? = null

    /**
     * Set by a double-click on the edit text below Android 11. onKeyboardLayoutChanged uses it up
     * once, to skip the forced close during the short-height transition.
     */
    var clickShowKeyBoard : Boolean = false

    var closeKeyboardCallback : (()-> Unit)? = null

    fun setResponseEvent(enable : Boolean) {

    }

    val TAG = "HawaBaseRoomLayout"

    /**
     * Reused by dispatchTouchEvent so no Rect is allocated on each touch.
     */
    private val visibleRect = Rect()

    private val marginBottom by lazy { (54 * Resources.getSystem().displayMetrics.density).toInt() }

    /**
     * The values are converted with the system density, so they are in pixels: at density 3, dp2 =
     * 6, dp5 = 15f and dp8 = 24. dp5 stays a float because it is used as an elevation.
     */
    private val dp2 by lazy { (2 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dpStatusHeight by lazy {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
    private val dp5 by lazy { 5 * Resources.getSystem().displayMetrics.density }
    private val dp8 by lazy { (8 * Resources.getSystem().displayMetrics.density).toInt() }
    private val maskBgColor by lazy { 0x1F1038D0 }

    private val screenWidth by lazy { UIUtils.getScreenWidth() }
    /**
     * Threshold for a keyboard jump large enough to re-show the input bar below Android 11; for
     * example, a height of 2400 gives 1800.
     */
    private val screenHalf3Height by lazy { UIUtils.getScreenHeight() * 3 / 4 }

    /**
     * 是否低于 Android 11
     */
    val isBelowAndroid11 = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

    /**
     * Single instance, installed as messageView.onOpen in onFinishInflate.
     */
    private val messageExpend = OnMessageExpend()

    /**
     * 自定义 RoomMessageView的展开逻辑
     */
    inner class OnMessageExpend : RoomMessageView.OnOpen {

        // Starts at 0.8× screen width when checkScreenWidthAndHeight() is true (1080 → 864),
        // otherwise the full width. Each open replaces it with messageView's measured height.
        var expandedHeight =
            if (ScreenUtils.checkScreenWidthAndHeight()) (UIUtils.getScreenWidth() * 0.8).toInt() else UIUtils.getScreenWidth()
        var maxWidth = 0
        var state = 0//0:normal，1:expand
        // Runs 0→1 over 250 ms. start() turns the arrow from 0° to 180°, reverse() turns it back;
        // halfway through (0.5) the arrow sits at 90°.
        private val expandAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 250
            addUpdateListener {
                selectedView?.rotation = 180f * (it.animatedValue as Float)
            }
        }

        // Supplied by onPullBound. Until it is bound, onPullToggled and collapseForKeyboard do
        // nothing.
        var selectedView: AppCompatImageView? = null
        // Opening anchors the list above bottomView at its current height instead of between the
        // header and bottomView. Closing restores the collapsed layout only if it was expanded,
        // then turns the arrow back.
        override fun onPullToggled(isOpen: Boolean) {
            val view = selectedView
            // Returns early when no arrow is bound or when viewAndGone() reports true for it.
            if (view == null || view.viewAndGone()) return

            if (isOpen) {
                // Read before the new params are applied, so this is the height from the last
                // layout pass, and the expanded list keeps it.
                expandedHeight = messageView.measuredHeight
                state = 1
                val lp = messageView.layoutParams as RelativeLayout.LayoutParams
                // Top, bottom and BELOW anchors are cleared so lp.height, not the anchors, decides
                // the expanded height.
                lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                lp.removeRule(RelativeLayout.BELOW)

                lp.addRule(RelativeLayout.ABOVE, R.id.bottomView)
                lp.height = expandedHeight
                messageView.layoutParams = lp

                messageView.elevation = dp5
                // bottomView gets the same color value, and the top two corners use the dp8
                // radius.
                messageView.background = ProvideDrawableUtil.provideSoildHalfDrawable(-1038477536, dp8, dp8, 0, 0)
                bottomView?.setBackgroundColor(-1038477536)

                expandAnimator.start()
            } else {
                // The state check stops an already collapsed list from having its rules rewritten.
                if (state != 0) restoreMessageLayout()
                state = 0
                vTouch.viewGone()
                expandAnimator.reverse()
            }
        }

        /**
         * 键盘弹起时收起已展开的消息列表
         */
        fun collapseForKeyboard() {
            // Does nothing to the list unless it is expanded. vTouch is hidden either way.
            val view = selectedView ?: return
            vTouch.viewGone()
            if (!view.viewAndGone() && state == 1) {
                // state is set to 0 before onPullToggled(false), so that call skips
                // restoreMessageLayout and keeps the keyboard layout that onKeyboardLayoutChanged
                // has just applied.
                state = 0
                bottomView?.setBackgroundColor(Color.TRANSPARENT)
                selectedView?.isSelected = false
                val manager = AvRoomDataManager.getInstance().sudManager
                // With an active, unminimized game view the pull control is shown and the close
                // path runs. Otherwise only the arrow is turned back.
                if (manager != null && !manager.gameViewMinimize) {
                    messageView.showPull(true)
                    onPullToggled(false)
                } else {
                    expandAnimator.reverse()
                }
            }
        }

        override fun onPullBound(imageView: AppCompatImageView) {
            this.selectedView = imageView
        }

        // Restores the collapsed layout only when the list was expanded.
        override fun onReset() {
            if (state != 0) {
                state =0
                restoreMessageLayout()
            }
        }
    }



    /**
     * The first matching branch wins. While the input panel is visible, only the mask position
     * changes and nothing is translated. When the keyboard opens, the list is pinned between the
     * top (offset by -heightDifference) and the input bar. state 2 or a zero difference restores
     * everything. In every case except the panel branch, the translations below still run.
     */
    fun onKeyboardLayoutChanged(
        isOpenKeyBoard: Boolean,
        heightDifference: Int,
        state: Int
    ) {

        when {
            layoutInputFunction.viewAndVisible() -> {//输入法功能打开的同时isOpenKeyBoard隐藏键盘
                setMaskViewTop(inputFunctionHeight)
                HxhlLog.i(TAG, "input function showing and hide keyBoard")
                return
            }
            isOpenKeyBoard -> {


                //设置messageView 的位置为键盘的上方
                inputView.elevation = dp5
                maskView.viewVisible()
                val messageViewLayoutParams = messageView.layoutParams as RelativeLayout.LayoutParams

                // For heightDifference -800, both fields become 800, and so does the topMargin set
                // below.
                with(-heightDifference) {
                    functionHeight =  this
                    lastHeight = this
                }
                messageViewLayoutParams.removeRule(RelativeLayout.ABOVE)
                messageViewLayoutParams.removeRule(RelativeLayout.BELOW)
                messageViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                messageViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                messageViewLayoutParams.addRule(RelativeLayout.ABOVE, R.id.input_Layout)
                messageViewLayoutParams.topMargin = -heightDifference
                messageViewLayoutParams.alignWithParent = true
                messageView.elevation = dp5
                messageView.scrollToLatest()
                messageView.setBackgroundColor(maskBgColor)
                messageView.adjustForKeyboard()
                messageExpend.collapseForKeyboard()
            }
            state == 2 || heightDifference == 0 -> {
                //关闭软键盘
                restoreMessageLayout(reset = true)
                //关闭图片，表情输入功能布局
                resizeInputFunction(0)
            }
        }
        inputView.setTranslationY(heightDifference.toFloat())
        HxhlLog.i("RoomFragment", "isOpenKeyBoard :$isOpenKeyBoard,keyboard layout changed ${heightDifference}")
        // When the keyboard is open, the list is shifted 15 px further than the input bar.
        messageView.translationY = if (isOpenKeyBoard) heightDifference.toFloat() + 15 else heightDifference.toFloat()
        //随键盘高度整体平移布局
        if (isBelowAndroid11) {
            translationY = (-heightDifference).toFloat()
        }

        if (isBelowAndroid11) {
            when {
                // For example, a difference of -150 is treated as mid-transition. The recursive
                // call has a difference of 0, so it takes the close branch and matches neither
                // case here, which stops the recursion.
                heightDifference != 0 && Math.abs(heightDifference) < 200 -> {//键盘在弹起和关闭的过程中
                    if (clickShowKeyBoard) {
                        clickShowKeyBoard = false

                        // A click-triggered open skips the forced close exactly once, then clears
                        // the flag.
                        return
                    }
                    onKeyboardLayoutChanged(false, 0, 2)
                }
                // On a 2400 px screen, a difference of -1900 passes the 1800 threshold and makes
                // the input bar visible.
                Math.abs(heightDifference) > screenHalf3Height -> inputView.viewVisible()
            }
        }
    }

    /**
     * Both are set to -heightDifference each time the keyboard opens.
     */
    var functionHeight = 0
    var maskViewBottom = 0
    var lastHeight = 0

    /**
     * Used while the emoji/photo panel is shown. The list is stretched top-to-bottom in the parent
     * with a topMargin of top, then lifted by -top, and all other translations are cleared. With
     * top = 960, topMargin is 960 and translationY is -960.
     */
    private fun setMaskViewTop(top: Int) {
        val messageViewLayoutParams = messageView.layoutParams as RelativeLayout.LayoutParams
        inputView.elevation = 0f
        maskView.viewVisible()

        val inputViewHeight = inputView.measuredHeight

        messageViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        messageViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        messageViewLayoutParams.removeRule(RelativeLayout.BELOW)

        messageViewLayoutParams.topMargin = top
        messageViewLayoutParams.alignWithParent = true
        messageView.elevation = 0f
        messageView.scrollToLatest()
        messageView.setBackgroundColor(maskBgColor)
        messageView.adjustForKeyboard()
        inputView.translationY = 0f
        messageView.translationY = -top.toFloat()
        translationY = 0f
        if (!inputView.viewAndVisible()) {
            inputView.viewVisible()
        }
    }

    /**
     * A height of 0 also clears lastFunction, so the next showFaceFragment rebuilds the fragment,
     * and deselects both icons.
     */
    fun resizeInputFunction(height: Int) { //0 :hide input,else show input view.
        val lp = layoutInputFunction.layoutParams as RelativeLayout.LayoutParams
        lp.height = height
        layoutInputFunction.layoutParams = lp
        if (height == 0) { //隐藏
            layoutInputFunction.viewInVisible()
            lastFunction = ""
            ivPhoto.isSelected = false
            ivFace.isSelected = false
        }
    }

    /**
     * Acts only on ACTION_DOWN. Raw screen coordinates are compared with the combo view's global
     * visible rect, and the event always continues to super, so children still receive the touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            comboView?.run {
                if (isShown) this else null
            }?.run {
                // If the combo view is fully clipped, getGlobalVisibleRect returns false and it is
                // left alone.
                if (getGlobalVisibleRect(visibleRect)) {
                    if (!visibleRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        hide()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * 恢复messageView 收起状态的值
     */
    fun restoreMessageLayout(reset: Boolean = false) {
        val layoutParams = messageView.layoutParams as RelativeLayout.LayoutParams
        if (findViewById<RoomMicroView>(R.id.vRoomMicro) != null) {
            layoutParams.removeRule(RelativeLayout.ABOVE)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            layoutParams.addRule(RelativeLayout.BELOW, R.id.vRoomMicro)
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottomView)
        } else if (findViewById<View>(R.id.flGame) != null) {
            layoutParams.removeRule(RelativeLayout.ABOVE)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            layoutParams.addRule(RelativeLayout.BELOW, R.id.flGame)
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottomView)
        } else if (findViewById<View>(R.id.liveVideoContainer) != null) {
            layoutParams.removeRule(RelativeLayout.ABOVE)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            layoutParams.addRule(RelativeLayout.BELOW, R.id.liveVideoContainer)
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottomView)
        }
        layoutParams.topMargin = dp2
        // With false, RelativeLayout does not fall back to the parent edge when an anchor is
        // missing or gone.
        layoutParams.alignWithParent = false

        maskView?.viewGone()
        // Reassigning the params requests a new layout so the rule changes take effect.
        messageView.layoutParams = layoutParams
        inputView.elevation = 0f
        inputView.clearAnimationAndViewGone()
        messageView.elevation = 0f

        if (reset) {
            // Only callers passing reset = true, such as the keyboard-close branch, scroll to the
            // newest message.
            messageView.scrollToLatest()
        }
        messageView.setBackgroundColor(Color.TRANSPARENT)
        val lp1 = messageView.mBinding.tbMessage.layoutParams as RelativeLayout.LayoutParams
        // Puts the inner toolbar and pull icon back at messageView's normalTop and normalTop2
        // margins.
        lp1.topMargin = messageView.normalTop
        messageView.mBinding.tbMessage.layoutParams = lp1
        val lp2 = messageView.mBinding.ivPull.layoutParams as RelativeLayout.LayoutParams
        lp2.topMargin = messageView.normalTop2
        messageView.mBinding.ivPull.layoutParams = lp2
        bottomView?.setBackgroundColor(Color.TRANSPARENT)
        val manager = AvRoomDataManager.getInstance().sudManager
        // The pull control is hidden only when an unminimized game view is active.
        if (manager != null && !manager.gameViewMinimize) {
            messageView.showPull(false)
        }

        vTouch.viewGone()
    }


    /**
     * Key of the fragment in layoutInputFunction; an empty string means none.
     */
    private var lastFunction = ""
    /**
     * On the first call, or after the panel was hidden, this sizes the panel to
     * inputFunctionHeight, selects the face icon and replaces the container with a new
     * RoomInputFaceFragment. Repeated calls only hide the keyboard. The keyboard callback that
     * follows takes the panel-visible branch of onKeyboardLayoutChanged.
     */
    fun showFaceFragment(childFragmentManager: FragmentManager) {
        layoutInputFunction.viewVisible()
        if (FUNCTION_FACE != lastFunction) {
            resizeInputFunction(inputFunctionHeight)
            lastFunction = FUNCTION_FACE

            val showPhoto = false
            ivPhoto.isSelected = showPhoto
            ivFace.isSelected = !showPhoto

            val fragmentFaceInputBinding =
                RoomInputFaceFragment()
            fragmentFaceInputBinding.arguments = Bundle()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.layoutInputFunction, fragmentFaceInputBinding)
            fragmentTransaction.commit()
        }
        KeyboardUtils.hideSoftInput(inputEditText)
    }

    fun onSelectImageClick() {
        KeyboardUtils.hideSoftInput(inputEditText)
        // Posts the "room_select_image" action for observers of roomUserActionEvent to act on.
        RoomEventObserverManager.roomUserActionEvent.value = RoomUserActionBean("room_select_image")
    }

    /**
     * 40% of screen height, for example 960 on a 2400 px screen.
     */
    val inputFunctionHeight by lazy {
        (UIUtils.getScreenHeight() * 0.4f).toInt()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // messageView must be bound first, because the mask is taken from it.
        messageView = findViewById(R.id.message_view)
        findViewById<RoomMicroView>(R.id.vRoomMicro)
        inputView = findViewById(R.id.input_Layout)
        vTouch = findViewById(R.id.vTouch)
        maskView = messageView.getMaskView()
        bottomView = findViewById(R.id.bottomView)
        comboView = findViewById(R.id.comboView)
        inputEditText = inputView.findViewById(R.id.inputEdit)
        layoutInputFunction = findViewById(R.id.layoutInputFunction)
        ivPhoto = inputView.findViewById(R.id.ivInputImage)
        ivFace = inputView.findViewById(R.id.ivInputFace)
        // Below Android 11, a double-click opens the keyboard and hides the panel. From Android
        // 11, any touch-up hides the panel, and returning false lets the EditText handle the touch
        // as usual.
        if (isBelowAndroid11) {
            inputEditText?.setOnDoubleClickListener {
                clickShowKeyBoard = true
                resizeInputFunction(0)
            }
        } else {
            inputEditText?.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    resizeInputFunction(0)
                }
                false
            }
        }

        maskView?.setOnDoubleClickListener {
            //点击遮罩时关闭输入键盘
            if (isBelowAndroid11) {
                KeyboardUtils.hideSoftInput(inputEditText)
            } else {
                onKeyboardLayoutChanged(false, 0, 1)
            }
        }
        // The message list's max width is 0.6× screen width when checkScreenWidthAndHeight() is
        // true, otherwise the full width.
        val width = if (ScreenUtils.checkScreenWidthAndHeight()) (screenWidth * 0.6).toInt() else screenWidth
        messageExpend.maxWidth = width
        messageView.onOpen = messageExpend
    }

    /**
     * If measuring the children throws, the layout falls back to the spec sizes so measurement
     * still completes; the children keep whatever sizes they had.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
            setMeasuredDimension(
                View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec)
            )
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Compared against lastFunction to decide whether the face fragment must be replaced.
         */
        private const val FUNCTION_FACE = "room_send_face"
    }
}

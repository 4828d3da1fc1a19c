/*
 * Shows a small room card in a popup window that can be expanded or collapsed and laid out for
 * Arabic or English. The constructor takes the card, two side icons and two close buttons from the
 * content view and rounds the avatar and mark corners. It sends touches to a TouchActionListener
 * and close clicks to RoomMinPopupAction. updateLayoutState then picks which side's icons show and
 * how wide the card is, and keeps isExpanded and isArabicLayout in step.
 */
package com.dorlavo.star.room.widet

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.cq.game.sud.ludo.dialog.TouchActionListener
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.view.ViewOutlineProviderAdapter
import com.dorlavo.star.room.interfaces.OnClickRoomMiniListener
import com.dorlavo.star.room.view2.RoomLayoutDimensProvider
import roomUI.R

@Suppress("UNCHECKED_CAST")
@SuppressLint("ClickableViewAccessibility")
class RoomMinPopupWindow(context: Context, contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height, true) {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * These coordinates and isDragging are public and never written in this class; only outside
     * code changes them.
     */
    var startX = 0f
    var startY = 0f

    var lastX = 0f
    var lastY = 0f
    /**
     * Each lazy is computed on its first .value read, with its result type fixed by the unchecked
     * cast. Of the four, only collapsedWidth is read here, as the collapsed card width.
     */
    @JvmField
    val cardSizeLazy = lazy(RoomLayoutDimensProvider(26) as () -> Int)
    @JvmField
    val cardHeightLazy = lazy(RoomLayoutDimensProvider(27) as () -> Boolean)
    @JvmField
    val collapsedWidth = lazy(RoomLayoutDimensProvider(28) as () -> Int)
    @JvmField
    val iconSizeLazy = lazy(RoomLayoutDimensProvider(29) as () -> Int)
    val lazyClose = lazy(RoomMinValueProvider(0))
    private val popupActionLazy by lazy(RoomMinPopupAction(this, 0))

    /**
     * Starts true, so a first updateLayoutState(true, ...) call changes nothing.
     */
    var isExpanded = true  // 是否展开[true]/收起[false]
    var isArabicLayout =
        isArLanguage()  // 是否阿拉伯语/英文布局
    @JvmField var miniDelegate: OnClickRoomMiniListener? = null
    var isDragging = false  // 是否在拖动
    /**
     * Looked up once in init and typed nullable in case the layout lacks an id.
     */
    private val layoutCard: View?
    val ivStart: View?
    val ivEnd: View?
    val ivClose1: View?
    val ivClose2: View?
    val ivAvatar: ImageView?

    init {
        // Overrides the focusable = true passed to the constructor before the window is shown, so
        // the popup does not take input focus from the screen below.
        isFocusable = false  // 不抢焦点
        isOutsideTouchable = false
        // Clipping keeps the popup within the screen bounds when it is positioned.
        isClippingEnabled = true

        layoutCard = this.contentView.findViewById(R.id.layoutCard)
        ivStart = this.contentView.findViewById(R.id.ivStart)
        ivEnd = this.contentView.findViewById(R.id.ivEnd)
        ivClose1 = this.contentView.findViewById(R.id.ivClose1)
        ivClose2 = this.contentView.findViewById(R.id.ivClose2)
        ivAvatar = this.contentView.findViewById(R.id.ivAvatar)

        ViewOutlineProviderAdapter.adapterViewOutLineRadius(ivAvatar, 12)
        ViewOutlineProviderAdapter.adapterViewOutLineRadius(
            this.contentView.findViewById<View>(R.id.ivMark), 12
        )
        // Each close button runs a fresh RoomMinPopupAction with its own index.
        ivClose1?.setOnClick { RoomMinPopupAction(this, 1).invoke() }
        ivClose2?.setOnClick { RoomMinPopupAction(this, 2).invoke() }

        contentView.setOnTouchListener(TouchActionListener(this, 2))
    }

    /**设置收起/展开/阿拉伯语/英文布局**/
    fun updateLayoutState(expand: Boolean, ar: Boolean) {
        // Acts only when expand changes. A call that switches only the language is ignored
        // entirely, and isArabicLayout keeps its old value.
        if (this.isExpanded != expand) {
            this.isArabicLayout = ar
            this.isExpanded = expand
            when (isExpanded) {
                true -> {
                    if (this.isArabicLayout) {  // 阿拉伯语：start显示
                        ivClose1.viewVisible()
                        ivStart.viewVisible()
                    } else {  // 英文：end显示
                        // In the English expanded layout ivClose2 and ivEnd are shown.
                        ivClose2.viewVisible()
                        ivEnd.viewVisible()
                    }
                }

                else -> {
                    // Collapsing hides all four icons regardless of language.
                    ivStart.viewGone()
                    ivClose1.viewGone()
                    ivEnd.viewGone()
                    ivClose2.viewGone()
                }
            }
            layoutCard?.let {
                // Width rule: (expand true, ar true) gives WRAP_CONTENT, (true, false) gives
                // MATCH_PARENT, and (false, either) gives collapsedWidth. The return exits
                // updateLayoutState, which has nothing after this block.
                if (ar && isExpanded) {
                    val layoutParams = it.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Assigning the params back makes the card request a new layout; changing the
                    // width field alone would not.
                    it.layoutParams = layoutParams
                    return
                }
                val layoutParams = it.layoutParams
                layoutParams.width = if (expand) ViewGroup.LayoutParams.MATCH_PARENT else collapsedWidth.value
                it.layoutParams = layoutParams
            }
        }
    }

}

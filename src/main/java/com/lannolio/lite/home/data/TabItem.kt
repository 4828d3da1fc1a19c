/*
 * Carries the settings for drawing a single tab: images or drawables, text, colours, sizes, layout
 * weight, an optional badge and an unread-message style. @JvmField makes each property a plain
 * public field, so Java code reads and writes it directly without getters or setters. The type
 * field takes a value from Type and messageType a value from MessageType.
 */
package com.lannolio.lite.home.data

import android.graphics.drawable.Drawable
import android.widget.LinearLayout

import kotlin.jvm.JvmField

class TabItem {
    @JvmField
    var defaultSrc: String? = null
    @JvmField
    var selectedSrc: String? = null
    @JvmField
    var defaultDrawable: Drawable? = null
    @JvmField
    var selectedDrawable: Drawable? = null
    @JvmField
    var tabName: String? = null
    @JvmField
    var text: String? = null
    @JvmField
    var textSize = 0
    @JvmField
    var selectedTextColor = 0
    @JvmField
    var shortVideoTabShowSrc: String? = null
    @JvmField
    var shortVideoTabShowDrawable: Drawable? = null
    @JvmField
    var shortVideoTabShowTextColor = 0
    @JvmField
    var defaultTextColor = 0
    @JvmField
    var drawableSize = 0
    @JvmField
    var drawableBottomMargin = 0
    @JvmField
    var type = 0

    @JvmField
    var bgDrawable: Drawable? = null //item背景
    @JvmField
    var weight = 0
    @JvmField
    var rightTopBadgeDrawable: Drawable? = null
    /**
     * Starts as TYPE_NONE, so no message marker is set until a caller changes it.
     */
    @JvmField
    var messageType: Int = MessageType.TYPE_NONE //消息类型
    @JvmField
    var msgText: String? = null
    /**
     * Nullable, so a tab can be left without its own layout parameters.
     */
    @JvmField
    var params: LinearLayout.LayoutParams? = null

    /**
     * The values skip 1: image is 0, text is 2 and image with a badge is 3.
     */
    object Type {
        /** 图片资源 */
        const val TYPE_TAB_IMAGE = 0

        /** 标签文字 */
        const val TYPE_TAB_TEXT = 2

        /** 图片资源附带右上角带数字小标 */
        const val TYPE_TAB_IMAGE_WITH_BADGE = 3
    }

    /**
     * The marker styles for messageType: none, a point, or text.
     */
    object MessageType {
        const val TYPE_NONE = 0
        const val TYPE_POINT = 1
        const val TYPE_TEXT = 2
    }
}

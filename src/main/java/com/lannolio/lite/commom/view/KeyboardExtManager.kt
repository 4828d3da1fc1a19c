/*
 * A singleton that checks one activity's decor view on every draw pass and reports
 * keyboard-related position changes to registered KeyboardHeightListener instances.
 * handleKeyboardHeight reads the decor view's on-screen Y and compares it with the previous
 * reading and a separately tracked value. From that it moves a numeric status (1 closed, 2 Y
 * decreased, 3 steady reading matched, 4 Y increased), which decides which callbacks fire.
 * registerKeyboardHeightListener attaches the draw listener to the given activity, and onRelease
 * detaches it and drops the activity, while listeners stay in the list until they are removed.
 */
package com.lannolio.lite.commom.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewTreeObserver

/**
 * 键盘高度变化工具类
 */
@SuppressLint("StaticFieldLeak")
object KeyboardExtManager {

    private var onDrawListener: ViewTreeObserver.OnDrawListener? = null
    private var currentActivity: Activity? = null

    /**
     * lastKeyBoardMaxHeight starts at -2, below any positive Y, so the lowering check only takes
     * effect after the reset branch has raised it to an earlier reading.
     */
    private var lastKeyBoardHeight = -1
    private var lastKeyBoardMaxHeight = -2
    private var keyBoardStatus = 0//0 默认。1关闭。2开始。3监测关闭，判断是否开始。4监测没有

    /**
     * 记录键盘上一个状态
     */
    private var isOpenKeyBoard = false//键盘是否是打开状态

    var onKeyboardFocusOtherListener: KeyboardFocusOtherListener? = null
    private lateinit var keyboardHeightListenerList: MutableList<KeyboardHeightListener>

    init {
        keyboardHeightListenerList = mutableListOf()
    }

    /**
     * 注册绘制监听，每次绘制时检测键盘高度变化
     */
    private fun invokeBelow31() {
        // The old listener is removed first, so each call leaves a single draw listener on the
        // current decor view.
        if (onDrawListener != null) {
            // 移除旧监听
            currentActivity?.window?.decorView?.viewTreeObserver?.removeOnDrawListener(onDrawListener)
        }
        onDrawListener = ViewTreeObserver.OnDrawListener { handleKeyboardHeight() }

        // 重新获取 ViewTreeObserver 并添加监听
        currentActivity?.window?.decorView?.viewTreeObserver?.addOnDrawListener(onDrawListener)
    }

    // 滑动关闭键盘时会回调多次，以最后一次为准
    private fun handleKeyboardHeight() {
        // Without an activity the array stays at (0, 0), so the reading counts as Y 0.
        val location = intArrayOf(0, 0)
        var heightStatus = 0
        currentActivity?.window?.decorView?.getLocationOnScreen(location)


        // 当前 decorView 在屏幕上的 Y 坐标
        val currenKetBoardY = location[1]

        // 记录出现过的最小非 0 值
        if (currenKetBoardY != 0) {
            if (lastKeyBoardMaxHeight > currenKetBoardY) {
                lastKeyBoardMaxHeight = currenKetBoardY
            }
        }
        if (currenKetBoardY < lastKeyBoardHeight) {
            // 上次 > 现在：键盘开始弹出
            keyBoardStatus = 2
            isOpenKeyBoard = false
        } else if (currenKetBoardY == lastKeyBoardHeight) {
            // 无变化，或者是滑动
            if (currenKetBoardY == 0 || lastKeyBoardMaxHeight.let {
                    it == 0 || it != currenKetBoardY
                }
            ) {
                // 不处理
            } else {
                // Staying in status 3 stops equal readings on consecutive draws from firing again.
                if (keyBoardStatus != 3) {// 防止多次触发
                    heightStatus = 1
                    keyBoardStatus = 3
                    for (keyboardHeightListener in keyboardHeightListenerList) {
                        keyboardHeightListener?.onChangeHeight(
                            true,
                            currenKetBoardY,

                            heightStatus
                        )
                    }
                }
            }
            // 最大高度比上次高度小至少 13 时，重置最大高度与状态
            if (currenKetBoardY != 0 && lastKeyBoardMaxHeight < lastKeyBoardHeight) {
                // For example, with a last reading of 500 and a tracked value of 480, 480 ≤ 487
                // holds, so the tracked value becomes 500 and the status becomes 2. The decrement
                // to 499 only affects isCloseFlag before it is overwritten.
                if (lastKeyBoardMaxHeight <= lastKeyBoardHeight - 13) {

                    lastKeyBoardMaxHeight = lastKeyBoardHeight
                    keyBoardStatus = 2
                    isOpenKeyBoard = false
                    lastKeyBoardHeight--
                }
            }


        } else {
            // 上次 < 现在：位置下移
            keyBoardStatus = 4
            isOpenKeyBoard = false
        }


        // 本次是否比上次位置更小
        val isCloseFlag = currenKetBoardY < lastKeyBoardHeight
        lastKeyBoardHeight = currenKetBoardY

        // 当前为关闭状态时不需要刷新
        if (keyBoardStatus != 1) {
            // Y 0 while not open means closed.
            if (!isOpenKeyBoard && currenKetBoardY == 0) {// 键盘关闭后的状态  1
                keyBoardStatus = 1
            }
            // isOpenKeyBoard survives only draws with an unchanged Y and no reset, so such draws
            // after an open callback go to the focus listener instead.
            if (isOpenKeyBoard) {// 焦点变化
                onKeyboardFocusOtherListener?.onViewChangeFocus(true)
            }// 3、2、4 均视为打开
            else if ((keyBoardStatus == 3 || keyBoardStatus == 2 || keyBoardStatus == 4)) {
                isOpenKeyBoard = true
                for (keyboardHeightListener in keyboardHeightListenerList) {
                    keyboardHeightListener?.onChangeHeight(
                        true,
                        currenKetBoardY,
                        if (keyBoardStatus == 3) 1 else 0
                    )
                }
            }
            // 键盘关闭时回调
            if (keyBoardStatus == 1) {
                // Status stays 1 afterwards, so the outer guard skips further callbacks until a
                // reading changes the status.
                for (keyboardHeightListener in keyboardHeightListenerList) {
                    keyboardHeightListener?.onChangeHeight(
                        isCloseFlag,
                        currenKetBoardY,
                        2
                    )
                }
            }
        }
    }


    /**
     * Listeners registered earlier stay in the list; only the focus listener and the activity are
     * dropped.
     */
    fun onRelease() {
        onKeyboardFocusOtherListener = null
        // 移除监听
        try {
            currentActivity?.window?.decorView?.viewTreeObserver?.removeOnDrawListener(onDrawListener)
        } catch (throwable: Throwable) {

        }

        currentActivity = null
    }

    fun registerKeyboardHeightListener(
        activity: Activity?,
        listener: KeyboardHeightListener
    ) {
        if (activity == null) {
            return
        }
        // The tracked value is reset and the previous activity's listener is detached before
        // switching activities.
        lastKeyBoardMaxHeight = -2
        onDrawListener?.let { currentActivity?.window?.decorView?.viewTreeObserver?.removeOnDrawListener(it) }
        currentActivity = activity

        // The list accepts duplicates, so a listener added twice is called twice.
        this.keyboardHeightListenerList.add(listener)

        invokeBelow31()
    }

    fun removeKeyboardHeightListener(listener: KeyboardHeightListener) {
        this.keyboardHeightListenerList.remove(listener)
    }


    fun setKeyboardFocusOtherListener(listener: KeyboardFocusOtherListener?) {
        onKeyboardFocusOtherListener = listener
    }
}

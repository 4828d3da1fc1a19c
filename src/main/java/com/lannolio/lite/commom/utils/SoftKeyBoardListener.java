/*
 * Detects the soft keyboard opening and closing by watching an activity's visible window height on
 * each global layout pass. setListener builds an instance that registers its
 * InnerGlobalLayoutListener on the decor view and keeps the callback and decor view only through
 * weak references. Each pass compares the new visible height with the last recorded one, reports a
 * show or hide when the change exceeds 200 pixels, and copies the result into keyBoardInfo.
 */
package com.lannolio.lite.commom.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class SoftKeyBoardListener {

    /**
     * Last recorded visible frame height; 0 means there is no baseline yet, so the first pass only
     * stores one and reports nothing.
     */
    private int rootViewVisibleHeight;
    public KeyBoardInfo keyBoardInfo;
    private WeakReference<OnSoftKeyBoardChangeListener> mReference;
    public static SoftKeyBoardListener INSTANCE = new SoftKeyBoardListener();
    public InnerGlobalLayoutListener listener;
    private WeakReference<View> rootView;

    private SoftKeyBoardListener() {
        keyBoardInfo = new KeyBoardInfo();
        listener =  new InnerGlobalLayoutListener();
    }

    private SoftKeyBoardListener(Activity activity) {
        keyBoardInfo = new KeyBoardInfo();
        listener =  new InnerGlobalLayoutListener();
        View decorView = activity.getWindow().getDecorView();
        if (null == rootView || rootView.get() != decorView) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            rootView = new WeakReference<View>(decorView);
        }
    }


    /**
     * Each call builds a new instance with its own layout listener, so calling it twice for one
     * activity leaves two listeners reporting independently.
     */
    public static SoftKeyBoardListener setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
        return softKeyBoardListener;
    }

    /**
     * The callback is held weakly, so the caller must keep its own reference to it or events
     * silently stop.
     */
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        mReference = new WeakReference<OnSoftKeyBoardChangeListener>(listener);
    }


    /**
     * Only removes this instance's listener object, so it must be called on the instance that
     * setListener returned.
     */
    public void removeListener(Activity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
    
        void keyBoardHide(int height);
    }
    
    public class InnerGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    
        @Override
        public void onGlobalLayout() {
            //界面出现变化都会调用这个方法
            if (rootView == null || rootView.get() == null) {
                return;
            }
            View rootView = SoftKeyBoardListener.this.rootView.get();
            if (rootView != null) {
                // With no live callback the pass returns before measuring, so the baseline stays
                // unchanged.
                final OnSoftKeyBoardChangeListener listener = mReference.get();
                if (listener == null) {
                    return;
                }
                onGlobalLayout02(rootView);
            }
        }

        public void onGlobalLayout02(View rootView) {
            Rect r = new Rect();
            //获取当前界面可视部分
            rootView.getWindowVisibleDisplayFrame(r);
            //获取可视区域的高度
            int screenHeight = r.height();

            // Example: baseline 1920, the keyboard opens and the frame becomes 1080, so 1920 -
            // 1080 = 840 > 200 gives keyBoardShow(840) and a new baseline of 1080; returning to
            // 1920 gives keyBoardHide(840).
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = screenHeight;
                return;
            }
            //根据 “两次高度不一致”才执行此代码
            if (rootViewVisibleHeight == screenHeight) {
                return;
            }
            //根据 两次高度相减》200 系统认为此时高度为键盘弹起的状态
            if (rootViewVisibleHeight - screenHeight > 200) {
                int keyboardHeight = rootViewVisibleHeight - screenHeight;
                final OnSoftKeyBoardChangeListener listener = mReference.get();
                if (listener != null) {
                    listener.keyBoardShow(keyboardHeight);

                }

                // keyBoardInfo gets the visible height from before this change, not the new one.
                keyBoardInfo.setRootViewVisibleHeight(rootViewVisibleHeight);
                keyBoardInfo.setKeyBoardHeight(keyboardHeight);
                keyBoardInfo.setShow(true);

                rootViewVisibleHeight = screenHeight;
                return;
            }
            //可视高度增加超过200就是系统键盘收起的状态
            if (screenHeight - rootViewVisibleHeight  > 200) {
                final int keyboardHeight = screenHeight - rootViewVisibleHeight;

                final OnSoftKeyBoardChangeListener listener = mReference.get();
                if (listener != null) {
                    listener.keyBoardHide(keyboardHeight);
                }
                keyBoardInfo.setRootViewVisibleHeight(rootViewVisibleHeight);
                keyBoardInfo.setKeyBoardHeight(keyboardHeight);
                keyBoardInfo.setShow(false);

                rootViewVisibleHeight = screenHeight;
                return;
            }

        }
    
    
    }
}

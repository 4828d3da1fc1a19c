/*
 * Base dialog fragment that inflates a data-binding layout from getLayoutId. It runs initParam in
 * onCreate, initViewData and initViewObservable in onViewCreated, and initDialog in onStart while
 * the host activity is still alive. The show overloads resolve a FragmentManager and pass it to
 * show(manager, tag), which first removes any fragment under the same tag. showAllowingStateLoss
 * instead sets DialogFragment's shown flags by reflection. Dismissal is guarded by activity and
 * fragment state checks, and when scrollDismiss returns true the user can drag the root view down
 * to close the dialog.
 */
package com.lannolio.lite.commom.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.lang.reflect.Field

/**
 * DialogFragment基类
 */
@Suppress("DEPRECATION","UNCHECKED_CAST")
abstract class BaseBDDialogFragment<T : ViewDataBinding> : AppCompatDialogFragment(), IBaseView {

    /**
     * Class simple name, used as the log tag and as the fragment tag in the show overloads.
     */
    val TAG = javaClass.simpleName

    lateinit var mViewBinding: T
    /**
     * Assigned in onAttach; reading it earlier throws because it is lateinit.
     */
    lateinit var mActivity: AppCompatActivity
    /**
     * Raw screen Y of the last ACTION_DOWN, the origin for drag distance in handleTouch.
     */
    private var startY=0f

    open fun initDialog(){

    }
    /**
     * Subclasses return true to enable drag-down-to-dismiss on the root view.
     */
    open fun scrollDismiss():Boolean{
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)

        return mViewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.unbind()
    }

    override fun onDestroyView() {
        mViewBinding.unbind()
        super.onDestroyView()
    }

    override fun onStart() {
        // Any Throwable from super.onStart or initDialog is caught and dropped silently.
        try {
            super.onStart()
            val fActivity: Activity? = activity
            if (fActivity != null && !(fActivity.isFinishing || fActivity.isDestroyed)) {
                initDialog()
            }
        } catch (err: Throwable) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewData()
        initViewObservable()
        if (scrollDismiss()){
            // 下滑关闭
            view.setOnTouchListener { _, event ->
                handleTouch(view, event!!)
            }
        }
    }


    // 防止恢复状态时崩溃
    override fun setInitialSavedState(state: Fragment.SavedState?) {
        try {
            // Exceptions while applying restored state are dropped, so the fragment starts without
            // that state.
            super.setInitialSavedState(state)
        } catch (err:Exception) {
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The dialog window then drops its title bar.
        if (DialogFragment.STYLE_NO_TITLE == style) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A fragment already registered under the same tag is removed synchronously first, so
            // a second call does not add a second dialog under that tag.
            val ft = manager.beginTransaction()
            val lastFragment = manager.findFragmentByTag(tag)
            if (lastFragment != null) {
                ft.remove(lastFragment).commitNowAllowingStateLoss()
            }
            // showNow commits synchronously; failures, such as showing after the host saved its
            // state, are logged instead of thrown.
            super.showNow(manager, tag)
            // 立即响应
            manager.executePendingTransactions()
        } catch (e: Exception) {
            Log.e(TAG, "showDialog fail", e)
        }
    }

    /**
     * 通过反射设置显示状态后，以允许状态丢失的方式添加
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // Sets the private flags that DialogFragment.show would set, so later dismiss logic
            // treats the dialog as shown; a missing field only prints a stack trace and the add
            // still goes ahead.
            val dismissed: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.setAccessible(true)
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.setAccessible(true)
            shown[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // Committing with state loss allowed lets this run after the host saved its state.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * 关闭 已显示的窗口
     */
    override fun dismiss() {
        try {
            // Skipped when the activity is going away or the fragment is hidden; errors are
            // printed, not thrown.
            if (isValidActivityRun() && !isHidden) {
                super.dismiss()
            }
        } catch (err: Throwable) {
            err.printStackTrace()
        }
    }

    /**
     * 关闭 已显示的窗口
     */
    fun dismissDialogFragment() {
        try {
            // isViewBindingInitialized is checked first so isValidActivityRun never reads
            // mActivity before onAttach; dismissAllowingStateLoss then works even after state was
            // saved.
            if (isViewBindingInitialized() && isValidActivityRun() && (isVisible || !isHidden) && isAdded && !isRemoving ) {
                super.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isValidActivityRun(): Boolean {
        return !(mActivity.isDestroyed || mActivity.isFinishing)
    }

    fun isViewBindingInitialized():Boolean{
        // Reports whether onAttach has assigned mActivity.
        return this::mActivity.isInitialized
    }

    open fun startActivity(cls:Class<*>?){
        mActivity.startActivity(Intent(mActivity,cls))
    }

    open fun startActivity(cls:Class<*>?, bundle: Bundle?){
        val intent=Intent(mActivity,cls)
        if (bundle!=null) intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }


    fun show( fActivity: FragmentActivity) {
        if (!isAdded) {
            try {
                val fm = fActivity.supportFragmentManager
                show(fm,TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun show( fActivity: Context?) {
        if (!isAdded) {
            if (fActivity is FragmentActivity) show(fActivity)
            else if (fActivity is AppCompatActivity) {
                val fm = fActivity.supportFragmentManager
                show(fm,TAG)
            }
        }
    }

    fun show(fragment: Fragment) {
        if (!isAdded) {
            try {
                // Uses the child manager, so the dialog is tied to the given fragment rather than
                // the activity.
                val fm = fragment.childFragmentManager
                show(fm,TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The view follows the finger downward only: with ACTION_DOWN at rawY 500, a move to 650 sets
     * translationY to 150, while a move to 450 leaves it unchanged. On ACTION_UP at 720 the drag
     * of 220 exceeds 200 and the dialog dismisses; at 650 the view snaps back to 0. Returning true
     * consumes each event.
     */
    internal fun handleTouch(view: View, e: MotionEvent): Boolean {
        when(e.action){
            MotionEvent.ACTION_DOWN->{
                startY = e.rawY
            }
            MotionEvent.ACTION_MOVE->{
                val dy=e.rawY-startY
                if (dy>=0){
                    view.translationY=dy
                }
            }
            MotionEvent.ACTION_UP-> {
                if (e.rawY-startY>200){
                    dismissDialogFragment()
                }else{
                    view.translationY=0f
                }
            }
        }
        return true
    }
}

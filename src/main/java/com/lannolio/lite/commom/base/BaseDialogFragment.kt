/*
 * Gives data-binding dialog fragments a shared base. Subclasses supply a layout id; the view is
 * inflated into binding in onCreateView and unbound in onDestroyView. The public settings are read
 * at fixed lifecycle points: isTransparent in onCreate, the cancel flags in onCreateDialog, and
 * size, dim, gravity and animation in onStart. They must therefore be set before those callbacks
 * run. Every show path removes any fragment already held under the same tag, then adds this one
 * either synchronously with showNow or with state loss allowed. Cancel and dismiss callbacks are
 * forwarded to the optional listener lambdas.
 */
package com.lannolio.lite.commom.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.lannolio.lite.commom.R
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.lannolio.lite.commom.utils.HxhlLog

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /**
     * This is the runtime subclass's simple name, so it serves both as the log tag and as the
     * default fragment tag for the show overloads that take no tag; a second instance of the same
     * subclass shown this way replaces the first.
     */
    val TAG: String = javaClass.simpleName
    /**
     * Read only in onCreateDialog, so a change made after the dialog exists has no effect until
     * the dialog is created again.
     */
    open var canCance = true
    open var canceledOnTouchOutside = true
    /**
     * Written into the window attributes on every onStart, so a new value set while the dialog is
     * visible applies on the next start.
     */
    var dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT
    var dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT
    var dimAmount = 0.8f
    /**
     * CENTER selects CenterDialogAnimation in onStart; any other value selects
     * BottomDialogAnimation.
     */
    var gravity = Gravity.CENTER
    /**
     * Only consulted in onCreate to pick the theme, so it must be set before the fragment is
     * created.
     */
    var isTransparent = true // 是否使用透明背景
    open var onDismissListener: ((DialogInterface) -> Unit)? = null
    open var onCancelListener: ((DialogInterface) -> Unit)? = null

    abstract fun getLayoutId(): Int

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    lateinit var mActivity: AppCompatActivity

    @MainThread
    override fun show(manager: FragmentManager, tag: String?) {
        // The old holder of the tag is removed and committed at once so that showNow can add this
        // instance under the same tag synchronously. Any exception, such as one raised after state
        // was saved, is logged and swallowed instead of reaching the caller.
        try {
            val transaction = manager.beginTransaction()
            val fragment = manager.findFragmentByTag(tag)
            if (fragment != null) {
                transaction.remove(fragment).commitNowAllowingStateLoss()
            }
            super.showNow(manager, tag)
            val execute = manager.executePendingTransactions()
            HxhlLog.i(TAG, "show execute:$execute $this")
        } catch (e: Exception) {
            HxhlLog.e(TAG, "showDialog fail：$e")
        }
    }

    @MainThread
    fun showAllowingStateLoss(context: Context) {
        // Only an activity can host the dialog through this path, and an instance that is already
        // added is not added twice.
        if (context is FragmentActivity && !isAdded) {
            showAllowingStateLoss(context, TAG)
        } else {
            HxhlLog.i(TAG, "showAllowingStateLoss fail:${context} isAdded${isAdded}")
        }
    }

    @MainThread
    fun showAllowingStateLoss(activity: FragmentActivity, tag: String) {
        HxhlLog.d(TAG, "showAllowingStateLoss activity = $activity,tag = $tag $this")
        try {
            val fragmentManager = activity.supportFragmentManager

            fragmentManager.let {
                // Removal of the previous tag holder and the add share one transaction committed
                // with state loss allowed; executePendingTransactions then runs it immediately
                // rather than on a later main-loop pass.
                val transaction = it.beginTransaction()
                (it.findFragmentByTag(tag))?.let { fragment -> transaction.remove(fragment) }
                transaction.add(this@BaseDialogFragment, tag).commitAllowingStateLoss()
                it.executePendingTransactions()
            }
        } catch (e: Exception) {
            HxhlLog.e(TAG, "showAllowingStateLoss error:$this$e")
        }
    }

    @MainThread
    fun show(activity: FragmentActivity) {
        // If the instance is already added, the call does nothing instead of raising an error.
        if (!isAdded) {
            try {
                show(activity.supportFragmentManager, TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @MainThread
    fun show(fragment: Fragment) {
        if (!isAdded) {
            try {
                // The child manager ties the dialog's lifecycle to the host fragment rather than
                // to the activity.
                show(fragment.childFragmentManager, TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @MainThread
    fun show(context: Context?) {
        try {
            // Any non-activity context, null included, falls back to the most recent
            // FragmentActivity from ActivityStackManager; if there is none, only a log line is
            // written.
            when (context) {
                is FragmentActivity -> show(context)
                else -> ActivityStackManager.fetchLastFragmentActivity()?.let { show(it) }
                    ?: HxhlLog.i(TAG, "showDialog fail:$this")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @MainThread
    override fun dismiss() {
        try {
            // Not attached means no-op, so repeated dismiss calls do nothing after the first.
            if (isAdded) {
                super.dismiss()
                HxhlLog.i(TAG, "dismiss $this")
            }
        } catch (e: Exception) {
        }
    }

    @MainThread
    override fun dismissAllowingStateLoss() {
        try {
            if (isAdded) {
                super.dismissAllowingStateLoss()
                HxhlLog.i(TAG, "dismissAllowingStateLoss $this")
            }
        } catch (e: Exception) {
        }
    }

    fun isShowing(): Boolean {
        // Returns false when no dialog has been created yet or the fragment holds none.
        return dialog?.isShowing ?: false
    }

    fun hide() {
        dismissAllowingStateLoss()
    }

    @MainThread
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the host is an AppCompatActivity; any other host makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    @MainThread
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.invoke(dialog)
    }

    @MainThread
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, if (isTransparent) R.style.TransparentDialogFragmentTheme
            else R.style.BaseDialogFragmentTheme
        )
    }

    @MainThread
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setting the fragment's flag as well as the dialog's keeps the two in step, because
        // DialogFragment pushes its own cancelable flag onto the dialog after creating it.
        isCancelable = canCance
        dialog.setCancelable(canCance)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return dialog
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, getLayoutId(), parent, false
        )
        return binding.root
    }

    @MainThread
    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    @MainThread
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    @MainThread
    override fun onStart() {
        super.onStart()
        // A window exists only when the fragment shows as a dialog. A null background and zero
        // decor padding let the layout occupy exactly the requested width and height without theme
        // insets.
        dialog?.window?.let { dialogWindow ->
            val lp = dialogWindow.attributes
            lp.width = dialogWidth
            lp.height = dialogHeight
            lp.dimAmount = dimAmount
            lp.gravity = gravity
            dialogWindow.setBackgroundDrawable(null)
            dialogWindow.attributes = lp
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            if (gravity == Gravity.CENTER) {
                dialogWindow.setWindowAnimations(R.style.CenterDialogAnimation)
            } else {
                dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation)
            }
        }
    }
}

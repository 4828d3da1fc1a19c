/*
 * Dialog-fragment base whose binding lives only between onCreateView and onDestroyView. onAttach
 * keeps the host as an AppCompatActivity, and onCreate hands the fragment arguments to
 * onInitParam. onViewCreated gives the dialog's window to onInitWindow and then runs the views,
 * observers, data and event hooks in that order. Dismiss and show are wrapped so that their
 * failures are logged or printed instead of being thrown.
 */
package com.lannolio.lite.commom.base.mvvm

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.lannolio.lite.commom.R

@Suppress("unused")
open class BaseVBDialogFragment<V : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> V
) : AppCompatDialogFragment(), IBaseView {

    private var _binding: V? = null
    lateinit var mActivity: AppCompatActivity

    companion object {
        private const val TAG = "BaseVBDialogFragment"
    }

    override fun dismiss() {
        try {
            // On a fragment that is not added, dismissing does nothing.
            if (isAdded) super.dismiss()
        } catch (e: Exception) {
            Log.e(TAG, "dismiss error:${this}", e)
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            if (isAdded) super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            Log.e(TAG, "dismissAllowingStateLoss error:${this}", e)
        }
    }

    /**
     * binding throws while no view exists; mViewBinding returns null instead.
     */
    val binding get() = checkNotNull(_binding)
    val mViewBinding: V? get() = _binding

    override val defaultFragmentManager: FragmentManager get() = childFragmentManager

    /**
     * androidx throws here if read while the fragment has no view.
     */
    override val defaultLifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    @Suppress("UNCHECKED_CAST")
    override fun <T> getParentInstance(): T? =
        parentFragment as? T
            ?: activity as? T

    override val rootView: View? get() = _binding?.root

    override val isValid: Boolean get() {
        // The binding check short-circuits before viewLifecycleOwner, which would throw when no
        // view exists.
        return this.isAdded && _binding != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate(inflater,container,false)
        _binding!!.root.apply {
            setTag(R.id.id_viewbinding, _binding)
        }
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onReleaseResource still sees the binding; it is cleared only afterwards.
        this.onReleaseResource()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when there is no dialog, for example when the fragment is shown as a plain view.
        dialog?.window?.run(::onInitWindow)
        onInitViews(savedInstanceState)
        onInitViewObservable()
        onInitData()
        onRegisterEvent()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Drop any fragment already shown under this tag before showing again
            val ft: FragmentTransaction = manager.beginTransaction()
            val prevFragment: Fragment? = manager.findFragmentByTag(tag)
            if (prevFragment != null) {
                // The removal is committed at once, so the new instance does not sit beside the
                // old one under the same tag.
                ft.remove(prevFragment).commitNowAllowingStateLoss()
            }
            super.show(manager, tag)
            // Runs the show transaction right away, so the dialog is attached when show returns.
            manager.executePendingTransactions()
        } catch (e: Exception) {
            // A failure is only printed, so the dialog may not appear and the caller is not told.
            e.printStackTrace()
        }
    }

    override fun onInitParam(parameters: Bundle?) {}

    override fun onInitViews(savedInstanceState: Bundle?) {}

    override fun onRegisterEvent() {}

    override fun onInitViewObservable() {}

    override fun onUnregisterEvent() {}

    override fun onInitData() {}

    override fun onInitWindow(window: Window) {}

}

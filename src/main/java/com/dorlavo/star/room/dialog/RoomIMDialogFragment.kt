/*
 * Shows a full-screen dialog that slides up from the bottom and hosts a TUI conversation list
 * fragment in its main container. The window settings give the dialog its size, position,
 * animation and transparent background. When the views are set up, the dialog first clears out
 * fragments already held by defaultFragmentManager and then adds the conversation fragment, all in
 * one transaction. Tapping the root view closes the dialog, and closing it resets the host
 * activity's status bar and navigation icons to light.
 */
package com.dorlavo.star.room.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.theme.setNavigationIconDark
import com.lannolio.lite.commom.theme.setStatusBarIconDark
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import obrinex.CommonRes
import roomUI.RoomUiResources
import roomUI.databinding.DialogRoomImBinding

class RoomIMDialogFragment : BaseViewBindingDialogFragment<DialogRoomImBinding>() {

    companion object {

    }

    override fun initDialogWindow(window: Window) {
        super.initDialogWindow(window)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setWindowAnimations(CommonRes.style.dialogStyleBottom)
        // A transparent drawable replaces the window's default background, so only the bound
        // layout draws anything around the content.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        requireActivity().setStatusBarIconDark(false)
        requireActivity().setNavigationIconDark(false)
    }

    override fun onInitViewObservable() {
        super.onInitViewObservable()
        // Any tap on the root that a child view does not consume closes the dialog.
        viewBinding.root.setOnClickListener { dismiss() }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        setFullScreenImmersive(false, true)
        viewBinding.main.setNavigationBarPaddingBottom()
        val beginTransaction = defaultFragmentManager.beginTransaction()
        // Child dialogs are dismissed with dismissAllowingStateLoss, which does not throw if state
        // has already been saved; other added fragments are only queued for removal in this
        // transaction.
        defaultFragmentManager.fragments.forEach { child ->
            if (child is DialogFragment && child.isAdded)
                child.dismissAllowingStateLoss()
            else if (child.isAdded) beginTransaction.remove(child)
        }
        // newInstance returns a nullable value; the !! below throws NullPointerException if it is
        // null.
        val imFragment = TUIConversationFragment.newInstance(true)
        beginTransaction.replace(RoomUiResources.id.main, imFragment!!, RoomIMDialogFragment::class.java.simpleName)
        // commit is asynchronous, so the removals and the replace take effect together on a later
        // frame. It throws if the host state has already been saved.
        beginTransaction.commit()
    }
}

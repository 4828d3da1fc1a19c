/*
 * Shows a full-screen, transparent dialog that plays one vehicle animation from a URL passed in
 * its arguments, with optional animation keys handed to the player. A loading dialog covers the
 * wait until the renderer reports it has started. The dialog closes itself when playback completes
 * or fails, or on a double tap. When the view is destroyed, the player's listener is detached and
 * the player is reset.
 */
package com.lannolio.ksa.user.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.user.ui.databinding.DialogShowVehicleBinding
import com.mivenix.lib.core.lifecycle.isContextAlive
import com.mivenix.star.lib.player.bean.AnimKeyBean
import com.mivenix.star.lib.player.view.Renderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowVehicleDialogFragment : BaseVBDialogFragment<DialogShowVehicleBinding>(DialogShowVehicleBinding::inflate) {
    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        // A missing argument falls back to an empty string, so both absent and empty URLs reach
        // the early dismiss below.
        val vehicleUrl = arguments?.getString(KEY_ARGUMENT_VEHICLE_URL, "")

        if (vehicleUrl.isNullOrEmpty()) {
            dismiss()
            return
        }
        childFragmentManager.showLoadingDialog()
        // The safe cast yields null for a missing or differently typed value, and null is then
        // passed to the player as the key list.
        val animKeys = arguments?.getSerializable(KEY_ARGUMENT_ANEM_KEY) as? Array<AnimKeyBean>

        binding.vehicleAnimView.setOnDoubleClickListener {
            // A tap stops the ride and closes the preview.
            binding.vehicleAnimView.renderer?.stop()
            dismissAllowingStateLoss()
        }
        binding.vehicleAnimView.listener = (object : Renderer.Listener {
            override fun onStart() {
                // Renderer callbacks can arrive after the fragment has lost its context, so the
                // fragment is left alone in that case.
                if (!isContextAlive(context)) return

                // Main.immediate runs the block without re-dispatching when already on the main
                // thread, and posts it to the main thread otherwise.
                lifecycleScope.launch(Dispatchers.Main.immediate) {
                    childFragmentManager.dismissLoadingDialog()
                }
            }

            override fun onComplete() {
                if (!isContextAlive(context)) return

                lifecycleScope.launch(Dispatchers.Main.immediate) {
                    // Allowing state loss avoids the exception a plain dismiss throws once the
                    // fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
            }

            override fun onFailed() {
                lifecycleScope.launch(Dispatchers.Main.immediate) {
                    dismissAllowingStateLoss()
                }
            }
        })

        // This is a substring test, so a path like car.MP4?v=2 counts as MP4 while a name without
        // that extension does not.
        val isMp4 = vehicleUrl.lowercase().contains(".mp4")

        if (isMp4) {
            // Both branches play the media exactly once.
            binding.vehicleAnimView.play(1, vehicleUrl, animKeys?.asList())
        } else {
            binding.vehicleAnimView.setMedia(vehicleUrl, loopCount = 1, extras = animKeys?.asList())
        }
    }

    override fun onInitWindow(window: Window) {
        super.onInitWindow(window)
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Content draws behind the system bars, which are then hidden and reappear only briefly on
        // a swipe.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDestroyView() {
        // Clearing the listener before the reset keeps later renderer callbacks away from a
        // fragment whose view is gone.
        binding.vehicleAnimView.listener = null
        binding.vehicleAnimView.reset()
        super.onDestroyView()
    }

    companion object {
        /**
         * Callers must store the URL and key array under these argument names.
         */
        private const val KEY_ARGUMENT_VEHICLE_URL = "vehicle_url"
        private const val KEY_ARGUMENT_ANEM_KEY = "anim_keys"
    }
}

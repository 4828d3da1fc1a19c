/*
 * Shows a user's avatar full screen, loaded from the URL passed in the arguments, and reports
 * button taps to a listener. The arguments are read into avatar and isShowUpload. onInitData draws
 * the image and wires the buttons. A user observer registered in onInitViewObservable redraws the
 * image when the user info changes. The observer is keyed by the class's simple name and removed
 * under that same key in onDestroyView. Upload closes the dialog, while save leaves it open.
 */
package com.lannolio.ksa.user.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.observer.UserObserver
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.user.ui.databinding.DialogAvatarShowBinding
import com.mivenix.lib.core.lifecycle.isAlive
import obrinex.R as commonR
import kotlinx.coroutines.launch

/**
 * 头像显示弹窗
 * 显示头像，可上传头像时显示修改头像按钮
 */

class AvatarShowDialog :
    BaseVBDialogFragment<DialogAvatarShowBinding>(DialogAvatarShowBinding::inflate) {
    /**
     * Set from the host in onAttach when the host implements the interface, or assigned directly,
     * and cleared in onDetach so the dialog holds no host after detaching.
     */
    var listener: AvatarShowDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AvatarShowDialogListener) {
            listener = context
        }
    }

    //是否可以上传头像
    private var isShowUpload: Boolean = false

    //头像地址
    var avatar = ""

    override fun onInitData() {
        super.onInitData()
        // Loads whatever avatar holds at this point into usrAvatar; the observer repeats the same
        // call, so a later user change replaces this image.
        ResourceLoaderUtils.loadGlideImage(
            context,
            binding.usrAvatar,
            avatar,
            commonR.drawable.ic_ph_rf_rf_shallow,
            commonR.drawable.ic_ph_rf_rf_shallow,
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenWidth(),
            false,
            true,
            false
        )
        // This code only ever makes the upload and save layout visible, never hides it, so it
        // keeps its layout-file visibility unless uploads are allowed.
        if (isShowUpload) {
            binding.mySelfLayout.visibility = View.VISIBLE
        }
        binding.changeAvatar.setOnClick {
            //修改头像
            listener?.onUploadRequested()
            // Upload hands off to the host and closes, whereas save below keeps the dialog open.
            dismiss()
        }

        binding.saveAvatar.setOnClick {
            //保存头像
            listener?.onAvatarChosen(avatar)
        }

        binding.titleBar.setLeftBtnClickListener {
            dismiss()
        }
    }

    companion object {

    }

    override fun onInitParam(savedInstanceState: Bundle?) {
        super.onInitParam(savedInstanceState)
        // Missing arguments leave an empty avatar and uploads off.
        avatar = arguments?.getString("avatar") ?: ""
        isShowUpload = arguments?.getBoolean("isShowUpload", false) ?: false
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onInitViewObservable() {
        super.onInitViewObservable()

        //刷新头像
        KSAUserInfoController.getInstance().addUserObserver(AvatarShowDialog::class.java.simpleName, object : UserObserver() {
            override fun onUserChange(entity: KSAUserInfoEntity?) {
                // Only when uploads are allowed does avatar follow the user info, and a null
                // entity or avatar clears it to an empty string. Otherwise avatar keeps the
                // argument value and the reload below draws the same image again.
                if (isShowUpload) {
                    avatar = entity?.avatar ?: ""
                }
                if (this@AvatarShowDialog.isAlive()) {
                    // The reload runs in the view lifecycle scope, so it is cancelled together
                    // with the view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        ResourceLoaderUtils.loadGlideImage(
                            context,
                            binding.usrAvatar,
                            avatar,
                            commonR.drawable.ic_ph_rf_rf_shallow,
                            commonR.drawable.ic_ph_rf_rf_shallow,
                            ScreenUtils.getScreenWidth(),
                            ScreenUtils.getScreenWidth(),
                            false,
                            true,
                            false
                        )
                    }
                }
            }
        })
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        setFullScreenImmersive(false, false)
        binding.root.setNavigationBarPaddingBottom()
    }

    override fun onInitWindow(window: Window) {
        super.onInitWindow(window)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.BOTTOM)
        // Tapping outside does not close it; the title bar's left button or upload does.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDestroyView() {
        // Unregisters with the same simple-name key it was added under, so later user changes no
        // longer reach this dialog's binding.
        KSAUserInfoController.getInstance().removeUserObserver(AvatarShowDialog::class.java.simpleName)
        super.onDestroyView()
    }
}

/*
 * Shows a centred, cancelable preview of the VIP microphone wave effect around the current user's
 * avatar. If an SVGA path was passed in the arguments, that animation plays and the avatar is
 * pinned to its centre. Otherwise the built-in wave view is tinted by VIP level and restarted once
 * a second by MicroHandler. The handler holds the fragment only weakly, and onDestroyView clears
 * its queue, which ends the repeating loop.
 */
package com.dorlavo.star.vip.ui.dialog

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.vip.ui.UiResourceIds
import com.dorneren.ksa.vip.ui.databinding.DialogShowMicroWaveBinding
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dallenix.ext.loadSvga
import designSystem.DesignSystemResources
import java.lang.ref.WeakReference

class ShowMicroWaveFragment : BaseVBDialogFragment<DialogShowMicroWaveBinding>(), IBaseView {
    /**
     * Filled from the "vipLevel" argument in initViewData; it is 0 when the argument is missing.
     */
    private var vipLevel = 0
    override fun getLayoutId(): Int = UiResourceIds.layout.dialog_show_micro_wave
    override fun initViewData() {
        super<BaseVBDialogFragment>.initViewData()
        //设置窗口大小和位置
        dialog?.window?.let {
            OutlinedAppHelpers.s(0, it, -2, -2, Gravity.CENTER)
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
        vipLevel = arguments?.getInt("vipLevel", defaultVipLevel) ?: defaultVipLevel
        val userAvatar = UserInfoUtils.getUserAvatar()
        ResourceLoaderUtils.loadUserCircleAvatar(
            binding.ivAvatar?.context, binding.ivAvatar, userAvatar, 73, 73
        )
        binding.tvTitle?.text =
            ResUtils.getString(DesignSystemResources.string.text_vip_mic_wave, vipLevel)

        // waveSvgaPath defaults to an empty string, so the SVGA branch runs only when a non-blank
        // path was passed.
        if (!waveSvgaPath.isNullOrBlank()) {
            binding.svWave?.let {
                ResourceLoaderUtils.loadSvga(it, waveSvgaPath)
            }

            binding.ivAvatar?.let { ivAvatar ->
                val params = ivAvatar.layoutParams as ConstraintLayout.LayoutParams
                // Constraining all four sides to svWave centres the avatar over the animation. If
                // svWave is absent, the ids fall back to 0.
                params.startToStart = binding.svWave?.id ?: 0
                params.endToEnd = binding.svWave?.id ?: 0
                params.topToTop = binding.svWave?.id ?: 0
                params.bottomToBottom = binding.svWave?.id ?: 0
                ivAvatar.layoutParams = params
            }
        } else {
            binding.waveview?.let { waveview ->
                if (vipLevel > 0) {
                    if (vipLevel == 1) {
                        waveview.setColor(ResUtils.getColor(DesignSystemResources.color.color_vip_1_wave))
                    } else if (vipLevel == 2) {
                        waveview.setColor(ResUtils.getColor(DesignSystemResources.color.color_vip_2_wave))
                    } else if (vipLevel == 3) {
                        waveview.setColor(ResUtils.getColor(DesignSystemResources.color.color_vip_3_wave))
                    } else if (vipLevel == 4) {
                        waveview.setColor(ResUtils.getColor(DesignSystemResources.color.color_vip_4_wave))
                    } else if (vipLevel == 5) {
                        waveview.setColor(ResUtils.getColor(DesignSystemResources.color.color_vip_5_wave))
                    } else if (vipLevel == 6) {
                        waveview.setColor(ResUtils.getColor(DesignSystemResources.color.color_vip_5_wave))
                    } else {
                        waveview.setColor(Color.WHITE)
                    }

                    // Devices not reported as high-end get speed 800; all others keep the view's
                    // default speed.
                    if (!KSAAppBasicConfig.phoneLevel.isHeight()) {
                        waveview.setSpeed(800);
                    }
                }
            }

            // The main looper keeps the start calls on the UI thread. The first start runs at
            // once, then message 0 starts the wave again and re-posts itself every 1000 ms.
            microHandler = MicroHandler(Looper.getMainLooper(), this)
            if (view != null) binding.waveview?.start(999)// 运行波纹
            microHandler?.sendEmptyMessage(0)
        }

        binding.ivCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Kept so that onDestroyView can cancel the loop. It stays null when the SVGA branch is taken.
     */
    private var microHandler: MicroHandler? = null

    /*当页面销毁的时候，handler释放*/
    override fun onDestroyView() {
        // Passing null removes every pending message and callback of this handler. Without this
        // call, the loop would keep re-posting every second on the main looper after the view is
        // gone.
        microHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * looper is force-unwrapped, so passing a null looper throws at construction.
     */
    class MicroHandler(looper: Looper?, fragment: ShowMicroWaveFragment?) :
        Handler(looper!!) {
        private val fragmentRef: WeakReference<ShowMicroWaveFragment>
        override fun handleMessage(msg: Message) {
            // Once the fragment has been collected, the handler returns without re-posting, so the
            // loop stops on its own.
            if (fragmentRef.get() == null) {
                return
            }
            val mFragment = fragmentRef.get()
            if (mFragment != null) {
                // If the fragment exists but has no view, the wave is skipped but the message is
                // still re-posted.
                if (mFragment.view != null) {
                    mFragment.binding.waveview?.start(999)//运行波纹
                }
            }
            //1秒后再次执行
            this.sendEmptyMessageDelayed(0, 1000)
        }

        //初始化fragment ref
        init {
            fragmentRef = WeakReference(fragment)
        }
    }

    /**
     * If arguments themselves are null the result is null rather than "". The isNullOrBlank check
     * in initViewData covers both cases.
     */
    private val waveSvgaPath by lazy {
        arguments?.getString(
            VipConstants.KEY_DEVIOUS_ENTRY_EFFECT_SVGA_PATH,
            ""
        )
    }

    companion object {
        private const val defaultVipLevel = 0
    }
}

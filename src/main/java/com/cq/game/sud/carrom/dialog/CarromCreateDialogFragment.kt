/*
 * Shows a bottom-sheet dialog for choosing a Carrom mode in a room and records why it closes.
 * initParam reads the room id, start config and flags from the arguments that newInstance writes.
 * initDialog restores the last stored mode, wires the clicks and mode changes to helper listener
 * objects, and subscribes to SudEventBus. Process events 140001, 140003, 140004 or 140005 for game
 * 5 in this room set gameFinished and dismiss the dialog. onDestroyView unsubscribes, then emits
 * 140009 for the room unless gameStarted, gameFinished or unavailable is true.
 */
package com.cq.game.sud.carrom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.CarromMode
import com.cq.game.provider.bean.SudStartGameConfig
import com.cq.game.sud.R
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.databinding.CarromDialogCreateBinding
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.kv.KSAMMKVController

class CarromCreateDialogFragment : BaseBDDialogFragment<CarromDialogCreateBinding>() {

    /**
     * Set in initDialog from the stored last mode. Reading it before initDialog runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mode: CarromMode

    var roomId: Long = 0
    /**
     * Seeded from the GAME_PLAYING argument and set to true by a matching process event. Once it
     * is true, onDestroyView skips the 140009 emit.
     */
    var gameFinished: Boolean = false
    var startGameConfig: SudStartGameConfig? = null
    var isChangeConfig: Boolean = false
    /**
     * When true, onDestroyView skips emitting 140009.
     */
    var gameStarted: Boolean = false
    /**
     * Set when an incoming event fails the isUnavailable check. It also suppresses the 140009
     * emit.
     */
    var unavailable: Boolean = false

    override fun scrollDismiss(): Boolean = true

    override fun getLayoutId(): Int = R.layout.carrom_dialog_create

    override fun initDialog() {
        isCancelable = true
        val window = dialog?.window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(obrinex.R.style.dialogStyleBottom)
            decorView.setPadding(0, 0, 0, 0)
            attributes?.gravity = Gravity.BOTTOM
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Reassigning attributes hands the edited layout params back to the window through
            // setAttributes. Changing the fields alone is not guaranteed to take effect.
            attributes = attributes
        }

        // All three buttons share one action class, and the index 0, 1 or 2 tells them apart.
        setOnClick(mViewBinding.ivBack, CarromCreateDialogAction(this@CarromCreateDialogFragment, 0))
        setOnClick(mViewBinding.ivRule, CarromCreateDialogAction(this@CarromCreateDialogFragment, 1))
        setOnClick(mViewBinding.tvCreate, CarromCreateDialogAction(this@CarromCreateDialogFragment, 2))

        mViewBinding.rgMode.setOnCheckedChangeListener(CarromModeChangeListener(this@CarromCreateDialogFragment))

        mViewBinding.rbFirst.text = resources.getString(R.string.carrom_pool_mode_classic)
        mViewBinding.rbSecond.text = resources.getString(R.string.carrom_pool_mode_2v2)
        mViewBinding.rbThird.text = resources.getString(R.string.carrom_pool_mode_freestyle)

        // Falls back to CarromMode.Classic.mode when no mode has been stored.
        val lastMode = KSAMMKVController.getInt2("carromPoolLastMode", CarromMode.Classic.mode)

        // A stored 2 maps to Freestyle and a 3 to Mode2V2. Any other value falls back to Classic.
        mode = when (lastMode) {
            2 -> CarromMode.Freestyle
            3 -> CarromMode.Mode2V2
            else -> CarromMode.Classic
        }

        // The radio check and win tip are set to match the restored mode. RadioGroup.check also
        // fires the rgMode listener set above when the selection changes.
        if (mode is CarromMode.Mode2V2) {
            mViewBinding.rgMode.check(R.id.rbSecond)
            mViewBinding.tvWinTips.text = resources.getString(R.string.carrom_pool_2v2_btn_tips)
        } else if (mode is CarromMode.Freestyle) {
            mViewBinding.rgMode.check(R.id.rbThird)
            mViewBinding.tvWinTips.text = resources.getString(R.string.carrom_pool_freestyle_btn_tips)
        } else {
            mViewBinding.rgMode.check(R.id.rbFirst)
            mViewBinding.tvWinTips.text = resources.getString(R.string.carrom_pool_classic_btn_tips)
        }

        // The registration is keyed by TAG and scoped to the view lifecycle, and onDestroyView
        // unregisters the same TAG.
        SudEventBus.instance.register(TAG, viewLifecycleOwner.lifecycleScope) { message ->
            when (message) {
                is SudProcessEvent -> {
                    when (message.gameState) {
                        140001, 140003 -> {
                            // When isUnavailable returns true for game 5 and this room, the dialog
                            // is only marked unavailable and stays open.
                            if (message.isUnavailable(context, 5, roomId)) {
                                unavailable = true
                                return@register
                            }
                            // gameFinished is set before the dismiss, so the onDestroyView that
                            // follows does not emit 140009. dismissAllowingStateLoss also works
                            // after the state has been saved.
                            gameFinished = true
                            dismissAllowingStateLoss()
                        }

                        140004, 140005 -> {
                            if (message.isUnavailable(context, 5, roomId)) {
                                unavailable = true
                                return@register
                            }
                            gameFinished = true
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        // Missing arguments give a roomId of 0, a null config and false flags.
        roomId = arguments?.getLong("CURRENT_ROOM_ID", 0) ?: 0
        // as? yields null when the stored value is not a SudStartGameConfig.
        startGameConfig = arguments?.getSerializable("START_GAME_CONFIG") as? SudStartGameConfig
        // Read from the GAME_PLAYING key, which newInstance fills from its gameFinished parameter.
        gameFinished = arguments?.getBoolean("GAME_PLAYING", false) ?: false
        isChangeConfig = arguments?.getBoolean("IS_CHANGE_CONFIG", isChangeConfig) ?: false
    }

    override fun initViewData() {
        super.initViewData()

        setFullScreenImmersive(true, true)

        mViewBinding.layoutInfo.setNavigationBarPaddingBottom()
    }

    override fun onDestroyView() {
        // The bus is unregistered before the emit, so this dialog's own listener does not receive
        // the 140009 it sends.
        startGameConfig = null
        SudEventBus.instance.unregister(TAG)
        // For example, closing with the back button before any game event leaves all three flags
        // false, so 140009 is emitted for roomId.
        if (!gameStarted && !gameFinished && !unavailable) {
            SudEventBus.instance.emit(SudProcessEvent(5, roomId, 140009))

            HxhlLog.i("SudGame-Carrom", "The game creation pop-up window is closed and the release signal is sent.")
        }
        HxhlLog.i("SudGame-Carrom", "Game creation pop-up window closes.")

        super.onDestroyView()
    }


    companion object {
        /**
         * The values go into the Bundle so they survive fragment recreation, and initParam reads
         * them back under the same keys.
         */
        fun newInstance(
            roomId: Long,
            gameFinished: Boolean,
            config: SudStartGameConfig?,
            isChangeConfig: Boolean
        ) = CarromCreateDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("CURRENT_ROOM_ID", roomId)
                putBoolean("GAME_PLAYING", gameFinished)
                putSerializable("START_GAME_CONFIG", config)
                putBoolean("IS_CHANGE_CONFIG", isChangeConfig)
            }
        }
    }

}

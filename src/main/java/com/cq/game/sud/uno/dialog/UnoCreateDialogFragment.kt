/*
 * Bottom-sheet dialog that lets a room user create a Uno game, or explains why they cannot.
 * newInstance packs the arguments and initParam reads them back. initDialog then sizes the window,
 * chooses between the Create button and a tip text, and subscribes to SudEventBus for process
 * events. Tapping Create emits a create operation and sets isGameStarted. A matching process event
 * sets isInGame and closes the dialog, or sets isUnavailable. onDestroyView unregisters and emits
 * a release event only when none of those three flags is set.
 */
package com.cq.game.sud.uno.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cq.game.provider.bean.SudStartGameConfig
import com.cq.game.sud.R
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.databinding.UnoDialogCreateBinding
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.HxhlLog
import androidx.lifecycle.lifecycleScope

class UnoCreateDialogFragment : BaseBDDialogFragment<UnoDialogCreateBinding>() {

    companion object{

        @JvmStatic
        fun newInstance(roomId: Long, isGamePlaying : Boolean, gameConfig : SudStartGameConfig?): UnoCreateDialogFragment {
            val args = Bundle()
            args.putLong("CURRENT_ROOM_ID", roomId)
            args.putBoolean("GAME_PLAYING", isGamePlaying)
            args.putSerializable("START_GAME_CONFIG", gameConfig)
            val fragment = UnoCreateDialogFragment()
            fragment.arguments = args
            HxhlLog.i("SudGame-Uno", "Show game creation pop-up window.")
            return fragment
        }
    }

    /**
     * Used as the id in the create and release events and as the uid passed to isUnavailable.
     */
    var roomId : Long = 0

    internal var gameConfig: SudStartGameConfig? = null

    /**
     * Set when Create is tapped, which suppresses the release event in onDestroyView.
     */
    internal var isGameStarted = false

    /**
     * Starts from the GAME_PLAYING argument. When true at layout time, the Create button is
     * replaced by the in-game tip.
     */
    internal var isInGame = false

    /**
     * Set when a process event reports unavailability. It suppresses the release event but does
     * not dismiss the dialog.
     */
    private var isUnavailable = false


    override fun getLayoutId(): Int = R.layout.uno_dialog_create

    @SuppressLint("SetTextI18n")
    override fun initDialog() {
        isCancelable = true
        val window = dialog?.window
        if(window != null){
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(obrinex.R.style.dialogStyleBottom)
            window.decorView.setPadding(0,0,0,0)
            val lp = window.attributes
            lp?.gravity = Gravity.BOTTOM
            lp?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            lp?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }

        // Default choice taken from creatable alone: a null config is not creatable, so the tip
        // shows. The branches below may override this.
        mViewBinding.tvCreate.visibility = if(gameConfig?.creatable == true) View.VISIBLE else View.GONE
        mViewBinding.tvGamePermissionTips.visibility = if(gameConfig?.creatable == true) View.GONE else View.VISIBLE

        // Being in game takes precedence over the config and hides Create even when creatable is
        // true.
        if (isInGame) {
            mViewBinding.tvCreate.visibility = View.GONE
            mViewBinding.tvGamePermissionTips.visibility = View.VISIBLE
            mViewBinding.tvGamePermissionTips.text = resources.getString(R.string.sud_in_the_game_tips);
        }
        else if(gameConfig == null || gameConfig?.creatable == false){
            val permission = gameConfig?.gamePermission
            // Permissions 1, 2 and 3 each select a tip string. Any other value, or a null config,
            // leaves the tip's layout text unchanged.
            when(permission){
                1 ->{
                    mViewBinding.tvGamePermissionTips.text =
                        resources.getString(R.string.sud_game_only_owner)
                }
                2 ->{
                    mViewBinding.tvGamePermissionTips.text =
                        resources.getString(R.string.sud_game_owner_or_admin)
                }
                3 ->{
                    mViewBinding.tvGamePermissionTips.text =
                        resources.getString(R.string.sud_game_owner_or_admin_or_mic)
                }
            }
        }


        mViewBinding.ivBack.setOnClick{
            dismissAllowingStateLoss()
        }
        mViewBinding.ivRule.setOnClick{
            UnoRulesDialog().show(parentFragmentManager,"RulesDialog")
        }

        mViewBinding.tvCreate.setOnClick{
            HxhlLog.i("SudGame-Uno", "Click Create to launch the game.")
            // Set before dismissing so that onDestroyView does not also send the release event.
            isGameStarted = true
            // The create operation asks the server for the table (the owner has no field in it).
            val event = SudOperationEvent(
                6, roomId.toLong(),
                SudOperationEvent.CREATE_GAME_TO_SERVICE
            )
            SudEventBus.instance.emit(event)
            dismissAllowingStateLoss()
        }

        // Tied to the view lifecycle scope under TAG, and explicitly unregistered in
        // onDestroyView.
        SudEventBus.instance.register(
            TAG,
            viewLifecycleOwner.lifecycleScope
        ) { evt ->
            if(evt is SudProcessEvent){
                val uid = roomId
                // Both state pairs are handled identically, and any other state is ignored.
                when (evt.gameState) {
                    140001,
                    140003 -> {
                        // If unavailable, the dialog stays open and only the flag changes.
                        // Otherwise the user counts as in game and the dialog closes.
                        if (evt.isUnavailable(context, 6, uid)) {
                            this.isUnavailable = true
                        }else {
                            this.isInGame = true
                            dismissAllowingStateLoss()
                        }
                    }
                    140004,
                    140005 -> {
                        if (evt.isUnavailable(context, 6, uid)) {
                            this.isUnavailable = true
                        }else{
                            this.isInGame = true
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }


    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        roomId = arguments?.getLong("CURRENT_ROOM_ID") ?: 0L
        // A missing or wrongly typed argument yields null, which initDialog treats as not
        // creatable.
        gameConfig = arguments?.getSerializable("START_GAME_CONFIG") as? SudStartGameConfig ?: null
        isInGame = arguments?.getBoolean("GAME_PLAYING", false) ?: false
    }


    override fun initViewData() {
        super.initViewData()
        setFullScreenImmersive(true, false)
        mViewBinding.tvCreate.setNavigationBarPaddingBottom()
    }

    override fun onDestroyView() {
        gameConfig = null
        SudEventBus.instance.unregister(TAG)
        // For example, opening the dialog and tapping back leaves all three flags false, so 140009
        // is emitted once. Tapping Create first emits nothing here.
        if(!isGameStarted && !isInGame && !isUnavailable){
            val evt = SudProcessEvent(6, roomId.toLong(),
                140009
            )
            SudEventBus.instance.emit(evt)
            HxhlLog.i("SudGame-Uno", "The game creation pop-up window is closed and the release signal is sent.")
        }
        HxhlLog.i("SudGame-Uno", "Game creation pop-up window closes.")
        super.onDestroyView()
    }

    override fun scrollDismiss(): Boolean = true

}

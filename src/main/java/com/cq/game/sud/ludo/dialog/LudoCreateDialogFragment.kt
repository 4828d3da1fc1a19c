/*
 * A bottom-sheet dialog where the user picks a Ludo mode and a piece count for a room, then sends
 * that choice to the room through the shared event bus. newInstance packs the room id, flags and
 * configs into arguments, and initParam reads them back. initDialog labels the mode buttons from
 * the create config, restores the last saved choice and listens on the bus for process events that
 * close the dialog. On destroy it emits a release event unless a start was confirmed, the game
 * began, or an event marked the room unavailable.
 */
package com.cq.game.sud.ludo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.bean.SudCreateConfig
import com.cq.game.provider.bean.SudStartGameConfig
import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOtherEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.databinding.LudoDialogCreateBinding
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.kv.KSAMMKVController
import obrinex.CommonRes

class LudoCreateDialogFragment : BaseBDDialogFragment<LudoDialogCreateBinding>() {

    companion object {
        /**
         * Every value is stored under a key that initParam reads back, so a renamed key must
         * change in both places. Missing values come back as 0, false or null.
         */
        fun newInstance(
            currentRoomId: Long,
            isGamePlaying: Boolean,
            startGameConfig: SudStartGameConfig?,
            createGameConfig: SudCreateConfig?,
            isChangeConfig: Boolean
        ): LudoCreateDialogFragment {
            val args = Bundle().apply {
                putLong(KEY_CURRENT_ROOM_ID, currentRoomId)
                putBoolean(KEY_GAME_PLAYING, isGamePlaying)
                putSerializable(KEY_START_GAME_CONFIG, startGameConfig)
                putSerializable(KEY_CREATE_GAME_CONFIG, createGameConfig)
                putBoolean(KEY_IS_CHANGE_GAME_CHANGE, isChangeConfig)
            }
            val fragment = LudoCreateDialogFragment().apply { arguments = args }
            HxhlLog.i("SudGame-Ludo", "Show game creation pop-up window.")
            return fragment
        }

        private const val KEY_CURRENT_ROOM_ID = "CURRENT_ROOM_ID"
        private const val KEY_GAME_PLAYING = "GAME_PLAYING"
        private const val KEY_START_GAME_CONFIG = "START_GAME_CONFIG"
        private const val KEY_IS_CHANGE_GAME_CHANGE  = "IS_CHANGE_CONFIG"
        private const val KEY_CREATE_GAME_CONFIG = "CREATE_CONFIG"
    }

    // 记录点击游戏开始的房间ID
    internal var currentRoomId: Long = 0
    // 是否真正开始进入游戏（可能出现点击开始游戏后就离开房间的情况）
    internal var isGamePlaying = false

    internal var startGameConfig: SudStartGameConfig? = null

    /**
     * When true, confirming sends the change-config action instead of the start-game action.
     */
    internal var isChangeConfig = false

    // 房间创建配置信息
    private var createConfig: SudCreateConfig? = null
    // 游戏状态：是否已开启游戏
    internal var isGameRunning = false

    /**
     * Set when a bus event reports the room unavailable. It stops onDestroyView from sending the
     * release event.
     */
    private var unavailable = false
    /**
     * A mode of 0 means nothing is chosen, and onConfirmClick then sends nothing.
     */
    @JvmField var selectedMode: Int = 0
    @JvmField var selectedPieces: Int = 2


    /**
     * Filled from the first and second entries of the create config's mode list. They stay null
     * when that list is missing or shorter.
     */
    @JvmField var quickMode: SudCreateConfig.GameMode? = null
    @JvmField var classicMode: SudCreateConfig.GameMode? = null

    /**
     * These default to 2 and 4 and are replaced by the first two entries of the config's pieces
     * list. The click handlers and setSelectedPieces compare against them.
     */
    @JvmField var twoPiecesCount: Int = 2
    @JvmField var fourPiecesCount: Int = 4

    /**
     * The value is stored even when it matches neither mode, and then the highlight and tip stay
     * as they were. For example, a saved mode of 3 with quick = 1 and classic = 2 leaves both
     * buttons unselected, but confirm still sends 3.
     */
    fun setSelectedMode(newMode: Int) {
        selectedMode = newMode
        if (quickMode != null && newMode == quickMode?.mode) {
            mViewBinding.tvQuick.isSelected = true
            mViewBinding.tvClassic.isSelected = false
            mViewBinding.tvModeTips.text =
                resources.getString(SudResourceIds.string.ludo_create_tip1)
        } else if (classicMode != null && newMode == classicMode?.mode) {
            mViewBinding.tvQuick.isSelected = false
            mViewBinding.tvClassic.isSelected = true
            mViewBinding.tvModeTips.text =
                resources.getString(SudResourceIds.string.ludo_create_tip2)
        }
    }

    /**
     * If the count matches neither option, it is still stored and both views keep their state. If
     * both counts are equal, the two-piece branch wins.
     */
    fun setSelectedPieces(newPieces: Int) {
        selectedPieces = newPieces
        when (newPieces) {
            twoPiecesCount -> {
                mViewBinding.llPiece2.isSelected = true
                mViewBinding.llPiece4.isSelected = false
            }

            fourPiecesCount -> {
                mViewBinding.llPiece4.isSelected = true
                mViewBinding.llPiece2.isSelected = false
            }
        }
    }

    /**
     * Each method has a default view argument so that a method reference fits setOnClick. All
     * three act on the fragment passed in.
     */
    class ClickHandler(private val view: View,private val fragment: LudoCreateDialogFragment) {
        fun onConfirmClick(view: View = this.view) {
            // A 0 mode or piece count means no valid selection, so nothing is emitted.
            if (fragment.selectedMode == 0) {
                return
            }
            if (fragment.selectedPieces == 0) {
                return
            }
            // A room id of 0 is the default when no argument was given. In that case no event is
            // sent and isGameRunning stays false, so closing still releases.
            if (fragment.currentRoomId != 0L) {
                // Mode and piece count go into the event, together with the room id and the
                // start-game action code (the change code when the dialog edits the running game).
                val event = SudOperationEvent(
                    1,
                    fragment.currentRoomId,
                    if (fragment.isChangeConfig) SudOperationEvent.CHANGE_GAME_CONFIG_TO_SERVICE else SudConstants.LUDO_EVENT_ACTION_CODE_START_GAME
                ).apply {
                    gameMode = fragment.selectedMode
                    gamePiece = fragment.selectedPieces
                }
                // Marks the game as running, so closing the dialog sends no release signal.
                fragment.isGameRunning = true
                SudEventBus.instance.emit(event)
            }
        }

        fun onCloseClick(view: View = this.view) {
            // Dismissing runs onDestroyView, which decides whether to emit the release event.
            fragment.dismiss()
        }

        fun onRuleClick(view: View = this.view) {
            // The rule dialog is shown on the parent's fragment manager, not as a child of this
            // dialog.
            LudoRuleDialogFragment().show(fragment.parentFragmentManager, "LudoRuleDialogFragment")
        }
    }

    override fun getLayoutId(): Int = SudResourceIds.layout.ludo_dialog_create

    override fun initDialog() {
        isCancelable = true
        // 设置 Dialog 背景透明
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(CommonRes.style.dialogStyleBottom)
            // 清除内边距
            decorView.setPadding(0, 0, 0, 0)
            attributes?.gravity = Gravity.BOTTOM
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The attributes are set back onto the window so the gravity and size changes take
            // effect.
            setAttributes(attributes)
        }

        setOnClick(mViewBinding.ivBack,ClickHandler(mViewBinding.ivBack,this)::onCloseClick)
        setOnClick(mViewBinding.ivRule,ClickHandler(mViewBinding.ivRule,this)::onRuleClick)
        mViewBinding.tvQuick.setOnClickListener {
            quickMode?.let { setSelectedMode(it.mode) }
        }
        mViewBinding.tvClassic.setOnClickListener {
            classicMode?.let { setSelectedMode(it.mode) }
        }
        mViewBinding.llPiece2.setOnClickListener {
            setSelectedPieces(twoPiecesCount)
        }
        mViewBinding.llPiece4.setOnClickListener {
            setSelectedPieces(fourPiecesCount)
        }
        setOnClick(mViewBinding.tvCreate,ClickHandler(mViewBinding.tvCreate,this)::onConfirmClick)
        // INVISIBLE keeps the button's space in the layout. A null start config also hides it.
        mViewBinding.tvCreate.visibility = if (startGameConfig?.creatable == true) View.VISIBLE else View.INVISIBLE

        // The listener uses the view lifecycle scope under TAG, and onDestroyView removes it by
        // the same TAG.
        SudEventBus.instance.register(TAG, viewLifecycleOwner.lifecycleScope) { event ->
            when (event) {
                is SudProcessEvent -> {
                    when (event.gameState) {
                        // If the event is unavailable for this room (checked with 1), the flag is
                        // set and the dialog stays open. Otherwise the chosen mode and pieces are
                        // saved as the next defaults, the game counts as playing, and the dialog
                        // closes. dismissAllowingStateLoss avoids the exception dismiss throws
                        // after state is saved.
                        140001, 140003 -> {
                            if (event.isUnavailable(context, 1, currentRoomId)) {
                                unavailable = true
                                return@register
                            }
                            KSAMMKVController.putInt("GAME_CREATE_MODE", selectedMode)
                            KSAMMKVController.putInt("GAME_CREATE_PIECE", selectedPieces)
                            isGamePlaying = true
                            dismissAllowingStateLoss()
                        }

                        // This branch is checked with 6 and closes without saving the choice or
                        // setting isGamePlaying. The release event is then still sent unless a
                        // confirm set isGameRunning.
                        140004, 140005 -> {
                            if (event.isUnavailable(context, 6, currentRoomId)) {
                                unavailable = true
                                return@register
                            }
                            dismissAllowingStateLoss()
                        }
                    }
                }

                is SudOtherEvent -> {
                    when (event.gameState) {
                        // The gold amount is copied into the held start config. An unavailable
                        // event here is ignored without setting the flag.
                        150006 -> {
                            if (event.isUnavailable(context, 1, currentRoomId)) {
                                return@register
                            }
                            startGameConfig?.apply {
                                this.goldNum = event.goldNum
                            }
                        }
                    }
                }
            }

        }
        // This must run before the selection is restored below. Otherwise setSelectedMode has no
        // modes to match and no button is highlighted.
        createConfig?.apply {
            if (!gameModeList.isNullOrEmpty()) {
                //游戏模式展示数据
                val modeList = gameModeList!!
                quickMode = modeList.getOrNull(0)
                quickMode?.let { mViewBinding.tvQuick.text = it.name }
                classicMode = modeList.getOrNull(1)
                classicMode?.let { mViewBinding.tvClassic.text = it.name }
            }
            if (!piecesList.isNullOrEmpty()) {
                //棋子数量展示数据
                twoPiecesCount = piecesList?.getOrNull(0) ?: 2
                fourPiecesCount = piecesList?.getOrNull(1) ?: 4
            }
        }

        // -1 means no mode was ever saved. The fallback is then the config's first mode, else 0,
        // which blocks confirm.
        val cachedMode = KSAMMKVController.getInt("GAME_CREATE_MODE", -1)
        setSelectedMode(
            if (cachedMode >= 0) cachedMode else createConfig?.gameModeList?.firstOrNull()?.mode ?: 0
        )

        // A stored 0 means nothing was saved. The fallback is the config's first piece count, else
        // 2.
        val cachedPiece = KSAMMKVController.getInt("GAME_CREATE_PIECE", 0)
        val piecesFallback = createConfig?.piecesList?.firstOrNull() ?: 2
        setSelectedPieces(if (cachedPiece > 0) cachedPiece else piecesFallback)
    }

    override fun scrollDismiss(): Boolean {
        return true
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        currentRoomId = arguments?.getLong(KEY_CURRENT_ROOM_ID) ?: 0
        startGameConfig = arguments?.getSerializable(KEY_START_GAME_CONFIG) as? SudStartGameConfig
        isGamePlaying = arguments?.getBoolean(KEY_GAME_PLAYING) ?: false
        // The field's current value, false, is the default when the key is absent.
        isChangeConfig = arguments?.getBoolean(KEY_IS_CHANGE_GAME_CHANGE, isChangeConfig) ?: false
        createConfig = arguments?.getSerializable(KEY_CREATE_GAME_CONFIG) as? SudCreateConfig
    }

    override fun initViewData() {
        setFullScreenImmersive(true, false)
        mViewBinding.flBottomView.setNavigationBarPaddingBottom()
    }

    /**
     * The listener is removed before the release event is emitted, so this dialog does not receive
     * its own event.
     */
    override fun onDestroyView() {
        startGameConfig = null
        SudEventBus.instance.unregister(TAG)
        // For example, opening and then closing with back leaves all three flags false, so the
        // release event goes out. After a confirm, isGameRunning is true and nothing is sent.
        if (!isGameRunning && !isGamePlaying&&!unavailable) {
            //游戏未开始就关闭了弹窗
            //通知游戏组件释放
            SudEventBus.instance.emit(
                SudProcessEvent(
                    1, currentRoomId, 140009
                )
            )
            HxhlLog.i("SudGame-Ludo", "The game creation pop-up window is closed and the release signal is sent.")
        }
        HxhlLog.i("SudGame-Ludo", "Game creation pop-up window closes.")
        super.onDestroyView()
    }
}

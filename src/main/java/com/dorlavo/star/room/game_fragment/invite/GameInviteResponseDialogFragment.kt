/*
 * Shows a centered dialog that asks the user to answer a game or room invite. The invite data
 * comes from either of two serialized arguments, and every field prefers the attachment's value
 * over the bean's. If neither argument is present, the dialog dismisses itself. `initViewData`
 * sizes the window and fills in the inviter's avatar, nickname and gender. It wires the leave and
 * join buttons to `GameInviteResponseAction` with codes 0 and 1. It then either shows a plain
 * room-invite title or themes the game-info block for one of three game ids.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import androidx.credentials.playservices.controllers.identityauth.beginsignin.BranchCallback
import com.cq.game.provider.CarromMode
import com.cq.game.provider.bean.SudInviteBean
import com.cq.game.sud.R as SudResourceIds
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.ws.att.SudSocketInviteAttachment
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources
import roomUI.databinding.DialogSudGameInviteResponseBinding

class GameInviteResponseDialogFragment :
    BaseBDDialogFragment<DialogSudGameInviteResponseBinding>() {

    companion object {
        private const val TAG = "SudGame-def"
    }

    /**
     * Either field may stay null. The dismissal in `initParam` happens only when both are null.
     */
    var inviteBean: SudInviteBean? = null
    var inviteAttachment: SudSocketInviteAttachment? = null

    var signInRequest: BranchCallback? = null

    override fun getLayoutId(): Int {
        return RoomUiResources.layout.dialog_sud_game_invite_response
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // If there is no arguments bundle at all, this block is skipped. Both fields then stay
        // null and no dismissal happens.
        arguments?.let {
            inviteBean = it.getSerializable("SUD_INVITE_BEAN") as? SudInviteBean
            inviteAttachment = it.getSerializable("SUD_GAME_DATA") as? SudSocketInviteAttachment

            if (inviteBean == null && inviteAttachment == null) {
                HxhlLog.e(TAG, "SudGameInviteResponseDialogFragment: data is null, dismiss dialog.")
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initDialog() {}

    override fun initViewData() {
        // Without a window, the `?: return` skips all view binding below.
        dialog?.window?.apply {
            setLayout(UIUtils.dip2Px(300), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        } ?: return

        // Falls back from the attachment to the bean, then to an empty string when neither has an
        // avatar.
        val ivAvatarUrl =
            inviteAttachment?.inviteeAvatar ?: inviteBean?.avatar ?: ""
        ResourceLoaderUtils.loadUserAvatar(
            context,
            mViewBinding.ivAvatar,
            ivAvatarUrl,
            88,
            88
        )
        mViewBinding.tvNick.text = inviteAttachment?.inviterNick() ?: inviteBean?.nick ?: ""

        // Gender is read only from the bean. 0 or a missing bean hides the icon, 1 shows male, and
        // any other value (for example 2) shows female.
        val genderVal = inviteBean?.gender ?: 0
        if (genderVal == 0) {
            mViewBinding.ivGender.visibility = View.GONE
        } else {
            mViewBinding.ivGender.visibility = View.VISIBLE
            mViewBinding.ivGender.setImageResource(
                if (genderVal == 1)
                    CommonRes.drawable.ic_gender_male
                else CommonRes.drawable.ic_gender_female
            )
        }

        // 0: leave, 1: join
        mViewBinding.btnLeave.setOnClick { GameInviteResponseAction(this, 0).invoke() }
        // A new action object is built on each click and given this fragment and the response
        // code.
        mViewBinding.btnJoin.setOnClick { GameInviteResponseAction(this, 1).invoke() }

        // Game id 0 means a plain room invite. The game-info block is hidden, the room title is
        // set, and the method returns before any game theming.
        val gameId = inviteAttachment?.gameId ?: inviteBean?.gameId ?: 0
        if (gameId == 0) {
            mViewBinding.llGameInfo.visibility = View.GONE
            mViewBinding.tvTitle.text = ResUtils.getString(RoomUiResources.string.invite_join_chat_room)
            return
        }

        // A missing mode falls back to 0, which for game 1 selects the quick-mode label.
        val gameMode = inviteAttachment?.gameMode ?: inviteBean?.gameMode ?: 0

        // These vals have no initial value. Kotlin accepts the code below because every themed
        // branch assigns all of them and the else branch returns.
        val gameName: String
        val gameModeName: String
        val bgHeadDrawableRes: Int
        val bgInfoDrawableRes: Int
        val btnJoinBgDrawableRes: Int
        val titleTextColor: Int
        val subtitleTextColor: Int
        val nickTextColor: Int
        // Only ids 1, 5 and 6 are themed. Any other nonzero id returns and leaves the game-info
        // block visible with the layout's own look.
        when (gameId) {
            1 -> {
                gameName = ResUtils.getString(SudResourceIds.string.sud_game_ludo)
                // For game 1, mode 0 is labelled quick, mode 1 reuses the classic label string,
                // and any other mode gives an empty label.
                gameModeName = when (gameMode) {
                    0 -> ResUtils.getString(SudResourceIds.string.ludo_quick)
                    1 -> ResUtils.getString(SudResourceIds.string.carrom_pool_mode_classic)
                    else -> ""
                }
                bgHeadDrawableRes = RoomUiResources.drawable.ludo_ic_responsed_head
                bgInfoDrawableRes = RoomUiResources.drawable.ludo_shape_bg_invite_respons
                btnJoinBgDrawableRes = SudResourceIds.drawable.ludo_ic_start
                titleTextColor = ResUtils.getColor(CommonRes.color.basic_color_purple_900)
                subtitleTextColor = "#7156F5".toColorInt()
                nickTextColor = ResUtils.getColor(CommonRes.color.basic_color_purple_800)
            }

            5 -> {
                gameName = ResUtils.getString(SudResourceIds.string.sud_game_carrom)
                // Carrom mode numbers are matched against the `CarromMode` values, so the labels
                // follow that enum.
                gameModeName = when (gameMode) {
                    CarromMode.Classic.mode -> ResUtils.getString(SudResourceIds.string.carrom_pool_mode_classic)
                    CarromMode.Mode2V2.mode -> ResUtils.getString(SudResourceIds.string.carrom_pool_mode_2v2)
                    CarromMode.Freestyle.mode -> ResUtils.getString(SudResourceIds.string.carrom_pool_mode_freestyle)
                    else -> ""
                }
                bgHeadDrawableRes = RoomUiResources.drawable.carrom_ic_responsed_head
                bgInfoDrawableRes = RoomUiResources.drawable.carrom_shape_bg_invite_respons
                btnJoinBgDrawableRes = SudResourceIds.drawable.carrom_ic_start
                titleTextColor = "#1F59AF".toColorInt()
                subtitleTextColor = "#2578F4".toColorInt()
                nickTextColor = "#1F59AF".toColorInt()
            }

            6 -> {
                gameName = ResUtils.getString(SudResourceIds.string.sud_game_uno)
                // Game 6 ignores `gameMode` and always shows the classic label.
                gameModeName = ResUtils.getString(SudResourceIds.string.carrom_pool_mode_classic)
                bgHeadDrawableRes = RoomUiResources.drawable.uno_ic_responsed_head
                bgInfoDrawableRes = RoomUiResources.drawable.uno_shape_bg_invite_respons
                btnJoinBgDrawableRes = SudResourceIds.drawable.uno_ic_start
                titleTextColor = "#A71E23".toColorInt()
                subtitleTextColor = "#B01D00".toColorInt()
                nickTextColor = "#BA5458".toColorInt()
            }

            else -> {
                return
            }
        }

        mViewBinding.ivHead.setImageResource(bgHeadDrawableRes)
        mViewBinding.llGameInfo.setBackgroundResource(bgInfoDrawableRes)
        // The subtitle colour is reused for the nickname stroke, the mode text and the join button
        // stroke.
        mViewBinding.tvNick.setStroke(color = subtitleTextColor)
        mViewBinding.tvTitle.setTextColor(titleTextColor)
        mViewBinding.tvMode.setTextColor(subtitleTextColor)
        // The title string takes the game name and mode name as format arguments. When the mode is
        // unknown, its name is an empty string.
        mViewBinding.tvMode.text = ResUtils.getString(
            SudResourceIds.string.sud_game_invite_response_title,
            gameName,
            gameModeName
        )

        mViewBinding.btnJoin.setStroke(color = subtitleTextColor)
        mViewBinding.btnJoin.setBackgroundResource(btnJoinBgDrawableRes)
    }
}

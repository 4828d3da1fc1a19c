/*
 * Runs one of five actions on the family home page, picked by the mode fixed at construction, each
 * time the object is invoked as a no-argument function. Each branch reads live state through the
 * fragment it holds, and most read the family view model's familyDetail value. Those branches do
 * nothing, or fall back to defaults, until that value has loaded. Mode 0x01 changes only the
 * fragment's own views, and mode 0x02 uses the view model's familyId rather than familyDetail.
 */
package com.dorlavo.star.family.detail

import android.content.Intent
import android.os.Bundle
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.utils.ToastUtils
import com.tencent.qcloud.tuicore.TUICore
import com.dorlavo.star.family.detail.dialog.FamilyInviteShareDialogFragment
import com.dorlavo.star.family.life_photo.FamilyLifeAlbumActivity
import obrinex.R

// One callback class for several actions of the family home page, chosen by mode.
class FamilyDetailHomeAction(
    private val mode: Int,
    private val fragment: FamilyDetailHomeFragment,
) : () -> Unit {
    override fun invoke() {
        // Any mode other than 0x00 to 0x03 falls through to the room-entry branch below.
        when (mode) {
            0x00 -> {
                // Members may share when joining is open, otherwise only with a higher union identity.
                var isEnter = (fragment.getFamilyViewModel().familyDetail.value?.identity ?: 0x00) > 0x00
                // Worked example: identity 1, joinPermission 1 and unionIdentity 2 give true.
                // Identity 0 gives false whatever else holds, and an unloaded detail counts as
                // identity 0x00.
                isEnter =
                    isEnter && ((fragment.getFamilyViewModel().familyDetail.value?.joinPermission == 0x00)
                            || ((KSAUserInfoController.instance.userInfoEntity?.unionIdentity
                        ?: 0x00) > 0x01))

                if (isEnter) {
                    // Null id, image and name fields are replaced by defaults so the dialog still
                    // opens.
                    fragment.getFamilyViewModel().familyDetail.value?.let {
                        FamilyInviteShareDialogFragment
                            .newInstance(
                                it.familyId ?: 0x00,
                                it.familyImg ?: "",
                                it.familyName ?: "",
                            ).show(fragment.childFragmentManager, "FamilyInviteShareDialog")
                    }
                }
            }

            0x01 -> {
                // isFirstLoad acts as the expanded flag and flips on every call. When it is true
                // the arrow sits at 0 degrees and the text has unlimited lines. When it is false
                // the text collapses to one line and the arrow turns 180 degrees.
                fragment.isFirstLoad = !fragment.isFirstLoad
                fragment.mViewBinding.ivCloseIntroduction.rotation =
                    if (fragment.isFirstLoad) 0.0F else 180.0F
                if (fragment.isFirstLoad) fragment.mViewBinding.tvFamilyIntroduction.maxLines =
                    Int.MAX_VALUE else fragment.mViewBinding.tvFamilyIntroduction.maxLines = 0x01
            }

            0x02 -> {
                // Nothing starts while the fragment has no context, for example when it is
                // detached.
                fragment.context?.let { context ->
                    val familyId = fragment.getFamilyViewModel().familyId
                    val intent = Intent(context, FamilyLifeAlbumActivity::class.java).apply {
                        putExtra("familyId", familyId)
                    }
                    context.startActivity(intent)
                }
            }

            0x03 -> {
                // These returns leave invoke itself, not just the when branch.
                if (fragment.getFamilyViewModel().familyDetail.value == null) return
                // Only a user whose unionId equals this family's id may open the chat. A user with
                // no union info is compared as 0x00.
                if ((KSAUserInfoController.instance.userInfoEntity?.unionId ?: 0x00)
                    != fragment.getFamilyViewModel().familyId
                ) {
                    ToastUtils.showLengthLongToast(fragment.getString(R.string.not_a_member_no_entry))
                    return
                }

                val chatInfoParam = Bundle()
                // Chat type 2 and the family id as text are the arguments handed to TUICore's
                // group chat screen.
                chatInfoParam.putInt("chatType", 2)
                chatInfoParam.putString(
                    "chatId",
                    fragment.getFamilyViewModel().familyDetail.value?.familyId.toString()
                )
                TUICore.startActivity(
                    "TUIGroupChatActivity",
                    chatInfoParam
                )
            }

            else -> {
                fragment.getFamilyViewModel().familyDetail.value?.let {
                    // return@let skips entry when the family has no room id. A missing owner uid
                    // is passed as 0x00.
                    if (it.familyRoomId == null) return@let
                    EnterRoomUtils.enterRoom(
                        fragment.requireContext(),
                        it.familyOwner?.uid ?: 0x00,
                        it.familyRoomId ?: 0x00,
                    )
                }
            }
        }
    }
}

/*
 * A no-argument function object bound to a profile fragment and an action code, meant to be handed
 * to a click handler and run later. When invoked, it dispatches on the code to open the family
 * album, the family group chat, the family room, or the family detail page. Each branch reads
 * fragment.familyDetail at call time rather than at construction. When that is null, every branch
 * except the album does nothing; the album branch falls back to family id 0.
 */
package com.lannolio.ksa.user.ui.profile

import android.os.Bundle

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.module.provider.ProviderManager
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.utils.ToastUtils
import com.tencent.qcloud.tuicore.TUICore

import designSystem.DesignSystemResources

/**
 * action codes 0, 1 and 2 pick album, group chat and room; any other value opens the family detail
 * page.
 */
class UserProfileFamilyAction(private val fragment: UserProfileFamilyFragment,
                              private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            // 家族相册
            0 -> {
                UserProfileFamilyFragment.run {
                    fragment.context?.let { context ->
                        ProviderManager.mFamilyModuleProvider?.let {
                            // Runs only when the fragment is still attached (context non-null) and
                            // the family module provider is registered; a missing familyId is sent
                            // as 0.
                            it.openFamilyLifeAlbum(context, fragment.familyDetail?.familyId
                                    ?: 0)
                        }
                    }
                }
            }
            // 家族群聊
            1 -> {
                fragment.familyDetail?.also {
                    val userInfoEntity = KSAUserInfoController.getInstance().userInfoEntity
                    val unionId = userInfoEntity?.unionId ?: 0L

                    // The toast is shown whenever the current user's unionId (0 when no user info)
                    // differs from the familyId (0 when null); the chat opens only when they are
                    // equal.
                    if (unionId != (it.familyId ?: 0L)) {
                        ToastUtils.showLengthLongToast(fragment.getString(DesignSystemResources.string.text_user_not_member))
                    } else {
                        val bundle = Bundle()
                        // chatType 2 together with the family id as a string is passed to the chat
                        // screen started through TUICore.
                        bundle.putInt("chatType", 2)
                        bundle.putString("chatId", it.familyId.toString())
                        TUICore.startActivity("TUIGroupChatActivity", bundle)
                    }
                }
            }
            // 进入家族房间
            2 -> {
                fragment.familyDetail?.also {
                    // Nothing happens when the family has no room id; a missing owner uid is sent
                    // as 0.
                    it.familyRoomId?.also { roomId->
                        EnterRoomUtils.enterRoom(fragment.requireContext(), it.familyOwner?.uid?:0, roomId)
                    }
                }
            }

            // 家族详情
            else -> {
                fragment.familyDetail?.let {
                    ProviderManager.mFamilyModuleProvider?.let {
                        it.openFamilyDetail(fragment.requireActivity(), fragment.familyDetail?.familyId?:0)
                    }

                }
            }
        }
    }
}

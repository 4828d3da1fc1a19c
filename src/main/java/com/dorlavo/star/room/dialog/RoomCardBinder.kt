/*
 * Fills the room card dialog's views from the value passed as p1, with the branch number fixing
 * the expected type. Branch 0 and the last branch take a Boolean, branch 1 takes a String, branch
 * 2 takes a RoomInfoNewBean, and branch 3 takes a nullable ArrayList of IMChatRoomMember. Each
 * branch casts p1 without checking, so a value of another type throws. A null p1 also throws in
 * every branch except 3. Every branch returns Unit.
 */
package com.dorlavo.star.room.dialog

import android.view.View
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.RoomInfoNewBean
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import roomUI.R

class RoomCardBinder(
    private val fragment: RoomCardDialogFragment,
    private val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (branch) {
            0 -> {
                RoomCardDialogFragment.let {
                    // True hides the add-friend row and false shows it.
                    fragment.viewBinding.llRoomAddFriend.visibility =
                        if (p1 as Boolean) View.GONE else View.VISIBLE
                    Unit
                }
            }
            1 -> {
                RoomCardDialogFragment.let {
                    fragment.viewBinding.tvRoomDesc.text = p1 as String
                    Unit
                }
            }
            2 -> {
                RoomCardDialogFragment.let {
                    // The cover loads the avatar with ic_ph_rf_rf_deep as the placeholder resource
                    // and 72 and 72 as the size arguments.
                    ResourceLoaderUtils.loadUserAvatar(
                        fragment.viewBinding.ivRoomCover.context,
                        fragment.viewBinding.ivRoomCover, (p1 as RoomInfoNewBean).avatar,
                        obrinex.R.drawable.ic_ph_rf_rf_deep, 72, 72
                    )
                    fragment.viewBinding.tvRoomName.text = (p1 as RoomInfoNewBean).title
                    // The ID row gets the owner's erbanNoLevel, or 0 when the owner is null or its
                    // level is null, together with the room's erbanNo and uniqueId.
                    if ((p1 as RoomInfoNewBean).owner != null) {
                        UserInfoUtils.initUserInfoId(
                            fragment.viewBinding.tvRoomId, (p1 as RoomInfoNewBean).owner?.erbanNoLevel
                                ?: 0, (p1 as RoomInfoNewBean).erbanNo
                            , (p1 as RoomInfoNewBean).uniqueId
                        )
                    } else {
                        UserInfoUtils.initUserInfoId(
                            fragment.viewBinding.tvRoomId,
                            0, (p1 as RoomInfoNewBean).erbanNo, (p1 as RoomInfoNewBean).uniqueId
                        )
                    }

                    // A null or empty notice falls back to the enter_room_notice string when the
                    // current user is the room owner, and to no_room_notice otherwise.
                    fragment.viewBinding.tvRoomDesc.text =
                        (p1 as RoomInfoNewBean).roomNotice.takeIf { !it.isNullOrEmpty() }
                            ?: if (AvRoomDataManager.getInstance().isRoomOwner()) {
                                ResUtils.getString(R.string.enter_room_notice)
                            } else {
                                ResUtils.getString(R.string.no_room_notice)
                            }
                    Unit
                }
            }
            3 -> {
                RoomCardDialogFragment.let {
                    // toMutableList copies the incoming list, so prepending does not change the
                    // observed value, and a null list becomes an empty one. An entry built from
                    // the current room's uid and userAvatar with role 2 goes first, so two admins
                    // give three rows. Nothing is set when adminsAdapter is null.
                    fragment.adminsAdapter?.setNewData(((p1 as ArrayList<IMChatRoomMember>?)?.toMutableList()
                        ?: ArrayList()).apply {
                        add(0, IMChatRoomMember().apply {
                            uid = AvRoomDataManager.getInstance().roomInfo?.uid
                            avatar = AvRoomDataManager.getInstance().roomInfo?.userAvatar
                            role =2
                        })
                    })
                    Unit
                }
            }
            else -> {
                RoomCardDialogFragment.let {
                    // False means not followed: the follow label shows, the icon is selected and
                    // the row is fully opaque. True shows the followed label, with the icon
                    // unselected and the row dimmed to 0.4 alpha.
                    if (!(p1 as Boolean)) {
                        fragment.viewBinding.tvRoomFollow.text = ResUtils.getString(R.string.fans_focus)
                        fragment.viewBinding.ivRoomFollow.isSelected = true
                        fragment.viewBinding.llRoomFollow.alpha = 1.0f
                    } else {
                        fragment.viewBinding.tvRoomFollow.text =
                            ResUtils.getString(R.string.user_followed)
                        fragment.viewBinding.ivRoomFollow.isSelected = false
                        fragment.viewBinding.llRoomFollow.alpha = 0.4f
                    }
                    Unit
                }
            }
        }
    }

}

/*
 * A bottom-anchored room-type picker that shows or hides rows based on the user's union id, a
 * lazily provided room type and a football flag, then marks the current type as selected with a
 * tick image. Tapping the my-room or family-room row emits 0 or 2 on the shared companion flow and
 * then dismisses. Every other row only dismisses. setFullScreenImmersive gets true as its second
 * argument during setup and false on dismiss.
 */
package com.dorlavo.star.room.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.RoomLazyProvider
import obrinex.CommonRes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import roomUI.RoomUiResources
import roomUI.databinding.DialogRoomTypeSelectBinding

class RoomTypeSelectDialog : BaseBDDialogFragment<DialogRoomTypeSelectBinding>() {
    private val apartmentViewModel: ApartmentMainViewModel by activityViewModels()
    override fun getLayoutId(): Int = RoomUiResources.layout.dialog_room_type_select

    /**
     * Cast with `as Int`, so the provider must return a non-null Int.
     */
    val roomType by lazy {
        RoomLazyProvider(17).invoke() as Int
    }

    /**
     * A nullable value; null counts as disabled at the football row's visibility check.
     */
    private val footballEnabled by lazy {
        RoomLazyProvider(18).invoke() as Boolean?
    }

    override fun initDialog() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val fragmentParams = attributes
            fragmentParams?.windowAnimations = CommonRes.style.ErbanWindowAnimationStyle
            fragmentParams?.gravity = Gravity.BOTTOM
            fragmentParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            fragmentParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Reassigns the edited params so the window applies the animation, gravity and size.
            attributes = fragmentParams
        }
        isCancelable = true
    }

    override fun initViewData() {
        super.initViewData()
        setFullScreenImmersive(false, true)
        mViewBinding.root.setNavigationBarPaddingBottom()
        val unionId = KSAUserInfoController.getInstance().userInfoEntity?.unionId ?: 0L
        // A missing or zero union id hides the family row.
        mViewBinding.llFamilyRoom.isVisible = unionId != 0L
        // Room type 2 shows my-room and hides chat and game hub; any other value does the reverse.
        mViewBinding.llMyRoom.isVisible = roomType == 2
        mViewBinding.llChatRoom.isVisible = roomType != 2
        mViewBinding.llGameHub.isVisible = roomType != 2
        mViewBinding.llFootBallRoom.isVisible = footballEnabled == true

        // For example, type 1 ticks game hub and 2 ticks family. Type 3 ticks football, which
        // stays hidden unless the flag is true. Any other value, such as 0, ticks chat.
        when (roomType) {
            1 -> {
                mViewBinding.llGameHub.setSelected(true)
                mViewBinding.ivGameHumSelected.setImageResource(RoomUiResources.drawable.ic_room_type_selected)
            }

            2 -> {
                mViewBinding.llFamilyRoom.setSelected(true)
                mViewBinding.ivFamilyRoomSelected.setImageResource(RoomUiResources.drawable.ic_room_type_selected)
            }

            3 -> {
                mViewBinding.llFootBallRoom.setSelected(true)
                mViewBinding.ivFootballRoomSelected.setImageResource(RoomUiResources.drawable.ic_room_type_selected)
            }

            else -> {
                mViewBinding.llChatRoom.setSelected(true)
                mViewBinding.ivChatRoomSelected.setImageResource(RoomUiResources.drawable.ic_room_type_selected)
            }
        }


        mViewBinding.ivClose.setOnClick { dismiss() }
        mViewBinding.llChatRoom.setOnClick { dismiss() }
        mViewBinding.llGameHub.setOnClick { dismiss() }
        mViewBinding.llMyRoom.setOnClick {
            // emit suspends, so it needs a coroutine. The flow has no replay, so the value is lost
            // if no collector is active.
            lifecycleScope.launch { typeSelectionFlow.emit(0) }
            dismiss()
        }
        mViewBinding.llFamilyRoom.setOnClick {
            lifecycleScope.launch { typeSelectionFlow.emit(2) }
            dismiss()
        }
        mViewBinding.llFootBallRoom.setOnClick { dismiss() }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because DialogFragment reads the style when it creates its dialog, which
        // happens after onCreate.
        setStyle(STYLE_NO_TITLE, RoomUiResources.style.Fragment_dialog_style)
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFullScreenImmersive(false, false)
    }

    override fun scrollDismiss(): Boolean = true

    companion object {
        /**
         * Lives in the companion, so one flow is shared by every instance.
         */
        val typeSelectionFlow = MutableSharedFlow<Int>()
    }
}

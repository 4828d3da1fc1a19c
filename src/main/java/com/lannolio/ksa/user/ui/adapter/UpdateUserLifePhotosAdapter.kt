/*
 * Shows the user's life photos in a draggable list where null items are empty slots. Views come
 * from createBinding, and convert gets them back by casting the holder to the base adapter's VH.
 * Empty slots show a placeholder picked by position. Filled slots load the photo and show a remove
 * button only when editMode is on. Because holders are recycled, each branch sets the visibility
 * of the remove button, photo and empty layout on every bind.
 */
package com.lannolio.ksa.user.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.BaseQuickViewItemDraggableAdapter
import com.lannolio.lite.commom.base.BaseQuickViewItemDraggableAdapter.VH
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.user.ui.R as ProfileResources
import com.lannolio.lite.user.ui.databinding.ItemNewProfileLifePhotosNormalBinding
import com.lannolio.star.user.model.UserPhotoMultiItem
import designSystem.DesignSystemResources

class UpdateUserLifePhotosAdapter : BaseQuickViewItemDraggableAdapter<UserPhotoMultiItem>() {

    /**
     * Changing editMode affects rows only when they are bound again, because convert reads it
     * during binding.
     */
    var editMode = false
    /**
     * The item id comes from the photo's pid, and a null slot gives -1.
     */
    override fun getItemId(position: Int): Long {
        val realPosition = position
        val item = getItem(realPosition)
        return item?.pid ?: -1
    }
    override fun convert(helper: BaseViewHolder, item: UserPhotoMultiItem?) {
        // The holder must be the base adapter's VH wrapping this layout's binding, or the cast
        // throws.
        val userLifePhoto = (helper as VH).binding as ItemNewProfileLifePhotosNormalBinding
        if (item == null) {
            userLifePhoto.ivRemove.viewGone()
            userLifePhoto.userLifePhoto.viewGone()
            userLifePhoto.llEmpty.viewVisible()
            // Slots 0, 1 and 2 get their own icon and label. Any later empty slot shows a generic
            // icon and hides the label.
            when (helper.position) {
                0 -> {
                    userLifePhoto.emptyIcon.setImageResource(DesignSystemResources.drawable.ic_smile_face)
                    userLifePhoto.emptyText.text = ResUtils.getString(DesignSystemResources.string.text_user_profile_photo)
                    userLifePhoto.emptyText.viewVisible()
                }
                1 -> {
                    userLifePhoto.emptyIcon.setImageResource(DesignSystemResources.drawable.ic_clip_path_group)
                    userLifePhoto.emptyText.text = ResUtils.getString(DesignSystemResources.string.text_user_travel_photos)
                    userLifePhoto.emptyText.viewVisible()
                }
                2 -> {
                    userLifePhoto.emptyIcon.setImageResource(DesignSystemResources.drawable.ic_relax)
                    userLifePhoto.emptyText.text = ResUtils.getString(DesignSystemResources.string.text_user_interest_photos)
                    userLifePhoto.emptyText.viewVisible()
                }
                else -> {
                    userLifePhoto.emptyIcon.setImageResource(DesignSystemResources.drawable.ic_ten_x)
                    userLifePhoto.emptyText.viewGone()
                }
            }
        } else {
            // The remove icon is registered as a child click only in edit mode, so child click
            // listeners on the adapter receive iv_remove taps only then.
            if (editMode) {
                helper.addOnClickListener(ProfileResources.id.iv_remove)
                userLifePhoto.ivRemove.viewVisible()
            } else {
                userLifePhoto.ivRemove.viewGone()
            }
            userLifePhoto.userLifePhoto.viewVisible()
            // The photo loads at 109 by 109 through the avatar loader, and loading is skipped when
            // mContext is null.
            mContext?.let {
                ResourceLoaderUtils.loadUserAvatar(
                    it,
                    userLifePhoto.userLifePhoto,
                    item.photoUrl,
                    109,
                    109
                )
            }
            userLifePhoto.llEmpty.viewGone()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        boolean: Boolean
    ): ViewBinding {
        return ItemNewProfileLifePhotosNormalBinding.inflate(inflater, parent, boolean)
    }
}

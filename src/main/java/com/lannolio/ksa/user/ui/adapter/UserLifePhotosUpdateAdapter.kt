/*
 * Shows a user's life photos as a multi-type list in which type 1 is an add tile and type 2 is a
 * photo tile. init picks the profile or non-profile layouts for both types from isProfile. convert
 * binds only rows whose localAdapterItemType is not 1: it loads the photo at 80 by 80 and
 * registers clicks on the remove icon.
 */
package com.lannolio.ksa.user.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.user.ui.R
import com.lannolio.star.user.model.UserPhotoMultiItem

/**
 * describe:
 * 生活照 更新 适配器
 * @param isProfile是否是个人中心进来的
 */
class UserLifePhotosUpdateAdapter(val isProfile: Boolean =false, lifePhotos: MutableList<UserPhotoMultiItem>?) :
    BaseMultiItemQuickAdapter<UserPhotoMultiItem, BaseViewHolder>(lifePhotos) {

    init {
        if (isProfile){
            /**本地的生活照片添加项  */
            addItemType(1, R.layout.item_profile_life_photos_add)
            /**本地的生活照片项  */
            addItemType(2, R.layout.item_profile_life_photos_normal)

        }else{
            /**本地的生活照片添加项  */
            addItemType(1, R.layout.item_user_life_photos_add)
            /**本地的生活照片项  */
            addItemType(2, R.layout.item_user_life_photos_normal)

        }
    }

    override fun convert(holder: BaseViewHolder, item: UserPhotoMultiItem?) {
        // A null item or a null localAdapterItemType leaves the row as inflated, and type-1 add
        // tiles get no data here.
        item?.localAdapterItemType?.let {
            /**需要判断itemType, 对不同的itemType的类型 加载不同的 视图类型*/

            if (it != 1) {/**生活照片项*/

                // Outside the profile the remove icon is hidden, but its click is still registered
                // on the next line.
                if (!isProfile) {
                    holder.getView<ImageView>(R.id.iv_remove).visibility = View.GONE

                }
                holder.addOnClickListener(R.id.iv_remove)
                val userLifePhoto = holder.getView<ImageView>(R.id.user_life_photo)
                mContext?.let { context ->

                    ResourceLoaderUtils.loadUserAvatar(context, userLifePhoto, item.photoUrl, 80, 80)
                }

            }
        }
    }

    companion object
}

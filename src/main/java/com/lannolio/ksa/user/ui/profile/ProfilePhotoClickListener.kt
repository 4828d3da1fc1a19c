/*
 * Handles taps on the album thumbnails and the photo banner of a UserInfoProfileFragment. A
 * thumbnail tap moves the fragment's selection (currentPage, the adapter highlight and the banner
 * page) to the tapped position. A banner tap can open the viewed user's private photos in an image
 * viewer.
 */
package com.lannolio.ksa.user.ui.profile

import android.view.View
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.utils.MyImageUtils
import com.mivenix.lib.core.lifecycle.isAlive
import com.zhpan.bannerview.BannerViewPager

class ProfilePhotoClickListener(val fragment: UserInfoProfileFragment) :
    BaseQuickAdapter.OnItemClickListener, BannerViewPager.OnPageClickListener {
    /**
     * Nothing happens when the tapped position is already current. Otherwise the same index is
     * written to all three places so they stay in step, and notifyDataSetChanged redraws every
     * item so the old highlight is cleared too.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.currentPage != position) {
            fragment.currentPage = position
            fragment.albumAdapter?.selectedPosition = position
            fragment.albumAdapter?.notifyDataSetChanged()
            fragment.bannerPager?.setCurrentItem(position, true)
        }
    }

    override fun onPageClick(view: View?, position: Int) {
        fragment.viewModel.userInfoLiveData.value?.let {
            // Only other users' private photos open in the image viewer
            if (fragment.isAlive() && it.uid != OutlinedAppHelpers.c(KSAUserInfoController.userInfo)) {
                val photos = it.privatePhoto?.toMutableList()
                // The size check skips taps past the list end: with 3 photos, position 3 does
                // nothing. The viewer gets every URL in order and starts at the tapped one.
                if (photos != null && photos.size > position) {
                    val url = photos[position].photoUrl
                    val activity = fragment.requireActivity()
                    val list = photos.map { photo -> photo.photoUrl }
                    MyImageUtils.showImageNumberList(activity, list.toMutableList(), url)
                }
            }

        }
    }
}

/*
 * Handles taps on the family life photo screens. As a button-item listener it opens the camera or
 * the local gallery on the release screen. As an adapter child-click listener it opens the photo
 * options dialog on the album screen. The host activity is cast to the screen each callback needs.
 */
package com.dorlavo.star.family.life_photo

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.data.FamilyLifePicBean
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.R

class LifePhotoClickListener(private val activity: BaseVBActivity<*>,private val mode:Int) : ButtonItem.OnClickListener,BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Mode 0 takes a new photo and any other mode picks a local one. The callback is built with
     * mode 1 or 0 in turn, but it handles both modes the same way.
     */
    override fun onClick() {
        when(mode){
            0->{
                val mActivity=activity as LifePhotoReleaseActivity
                mActivity.photoPicker.takePhoto(LifePhotoPickCallback(mActivity,1))
            }
            else->{
                val mActivity=activity as LifePhotoReleaseActivity
                mActivity.photoPicker.localPhoto(LifePhotoPickCallback(mActivity,0))
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mActivity=activity as FamilyLifeAlbumActivity
        // A tap on a row whose item is missing or not a FamilyLifePicBean is ignored.
        val data=adapter.getItem(position) as? FamilyLifePicBean?:return
        if (view.id== R.id.moreBtn){
            // Delete is offered to members of this family who are admins or uploaded the photo themselves
            val isFamilyAdmin= KSAUserInfoController.getInstance().userInfoEntity?.unionId?:0L ==mActivity.viewModel.familyId&& (KSAUserInfoController.getInstance().userInfoEntity?.unionIdentity?:0 >1 || data.uploadUid == UserInfoUtils.getCurrentIdLong())
            // picBean is only replaced when delete is offered, so it holds this photo in that
            // case. Otherwise it keeps its previous value.
            if (isFamilyAdmin){
               mActivity.viewModel.picBean=data
            }
            val uploadUid=data.uploadUid?:0L
            // Report is offered for any photo uploaded by someone other than the current user.
            val isShowReport=data.uploadUid!=UserInfoUtils.getCurrentIdLong()
            val bundle =Bundle().apply {
                putBoolean("isShowDelete",isFamilyAdmin)
                putBoolean("isShowReport",isShowReport)
                putLong("uploadUid",uploadUid)
            }
           FamilyPhotoDialogFragment().apply {
               arguments=bundle
           }.show(mActivity.supportFragmentManager,"")
        }

    }
}

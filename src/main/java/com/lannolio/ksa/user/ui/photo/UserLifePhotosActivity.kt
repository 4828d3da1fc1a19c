/*
 * Shows one user's life photos in a three-column grid, in one of two modes chosen when the page
 * starts: for the signed-in user, an editable grid with a photo picker and a confirm button; for
 * anyone else, a view-only grid in a separate layout. The mode rests on viewModel.showPlaceholder,
 * which initViewData sets and initViewObservable reads again, so the observers and the loading
 * branch depend on initViewData running first. Taps, actions and LiveData updates go to
 * UserLifePhotosClickListener, UserLifePhotosAction and UserLifePhotosObserver, each built with
 * this activity and an index that selects its case. The own photos come first from the intent and
 * later from user-info changes, both through the same observer case that other users' photos use.
 */
package com.lannolio.ksa.user.ui.photo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.observer.UserObserver
import com.lannolio.ksa.user.ui.adapter.UpdateUserLifePhotosAdapter
import com.lannolio.ksa.user.ui.adapter.UserOtherUserLifeAdapter
import com.lannolio.ksa.user.ui.dialog.AvatarShowDialog
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.user.ui.databinding.ActivityUserLifePhotosBinding
import com.lannolio.star.user.model.UserPhotoMultiItem
import com.lin.router.api.LinRoute
import designSystem.R as DesignSystemResources

/**
 * 生活照：自己的可上传、删除、排序后保存；他人的只可查看和点赞
 */
@LinRoute
class UserLifePhotosActivity : BaseVBActivity<ActivityUserLifePhotosBinding>() {

    val viewModel: UserLifePhotosViewModel by viewModels()

    /** The own photos shown in the grid (no empty slots). */
    val photoList = mutableListOf<UserPhotoMultiItem>()

    val photoAdapter = UpdateUserLifePhotosAdapter()

    val otherAdapter: Lazy<Any> = lazy { UserOtherUserLifeAdapter() }

    /** Only the own page picks photos. */
    var photoPickerUtils: PhotoPickerUtils? = null

    override fun getLayoutId(): Int = R.layout.activity_user_life_photos

    override fun initViewData() {
        // A missing extra reads as 0, which is then taken to mean the signed-in user.
        val userId = intent.getLongExtra("extra_user_id", 0L)
        viewModel.userId = if (userId == 0L) KSAUserInfoController.getInstance().getCurrentUid() else userId
        // The own page shows six slots, empty ones offering to add a photo.
        viewModel.showPlaceholder = KSAUserInfoController.getInstance().isCurrentUser(viewModel.userId)
        mViewBinding.back.setOnClick(UserLifePhotosAction(this, 3))
        if (viewModel.showPlaceholder) {
            photoPickerUtils = PhotoPickerUtils(this)
            mViewBinding.mySelfLayout.viewVisible()
            mViewBinding.otherLayout.viewGone()
            photoAdapter.editMode = true
            // With three columns, the six own slots fill two rows.
            mViewBinding.gridView.layoutManager = GridLayoutManager(this, 3)
            mViewBinding.gridView.adapter = photoAdapter
            // Taps on a cell's child views and taps on the cell itself go to different cases, 0
            // and 2.
            photoAdapter.setOnItemChildClickListener(UserLifePhotosClickListener(this, 0))
            photoAdapter.setOnItemClickListener(UserLifePhotosClickListener(this, 2))
            mViewBinding.confirm.setOnClick(UserLifePhotosAction(this, 1))
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val photos = intent.getSerializableExtra("extra_life_photo") as? ArrayList<UserPhotoMultiItem>
            // A null or non-list extra becomes an empty list, so the grid is still filled through
            // case 3, the same case that otherPhotosLiveData feeds.
            UserLifePhotosObserver(this, 3)(photos ?: arrayListOf<UserPhotoMultiItem>())
        } else {
            mViewBinding.mySelfLayout.viewGone()
            mViewBinding.otherLayout.viewVisible()
            // otherAdapter is typed Lazy<Any>, so the adapter is cast back here, and the lazy only
            // builds it on this branch.
            val adapter = otherAdapter.value as UserOtherUserLifeAdapter
            mViewBinding.thirdPic.layoutManager = GridLayoutManager(this, 3)
            mViewBinding.thirdPic.adapter = adapter
            adapter.setOnItemChildClickListener(UserLifePhotosClickListener(this, 1))
            // On this page, both kinds of tap lead to the same case 1.
            adapter.setOnItemClickListener(UserLifePhotosClickListener(this, 1))
        }
    }

    override fun initViewObservable() {
        viewModel.finishLiveData.observe(this, Observer(UserLifePhotosObserver(this, 0)))
        viewModel.likeLiveData.observe(this, Observer(UserLifePhotosObserver(this, 1)))
        viewModel.checkedUrlLiveData.observe(this, Observer(UserLifePhotosObserver(this, 2)))
        viewModel.otherPhotosLiveData.observe(this, Observer(UserLifePhotosObserver(this, 3)))
        viewModel.mLoading.observe(this, Observer(UserLifePhotosObserver(this, 4)))
        viewModel.mToast.observe(this) { if (!it.isNullOrEmpty()) com.lannolio.lite.toast.MyToastUtils.show(it) }
        if (viewModel.showPlaceholder) {
            // The own photos come back with the reloaded user info after each upload or delete.
            KSAUserInfoController.getInstance().addUserObserver(TAG, object : UserObserver() {
                override fun onUserChange(entity: KSAUserInfoEntity?) {
                    // postValue lets this callback arrive from any thread, and a null entity or
                    // photo list becomes an empty list.
                    viewModel.otherPhotosLiveData.postValue(entity?.privatePhoto ?: arrayListOf())
                }
            })
        } else {
            // Other users' photos are fetched once here and arrive through otherPhotosLiveData.
            viewModel.getOtherUserLifePhoto()
        }
    }

    /** Own page: the photos can be added, removed and saved. */
    fun isEditMode(): Boolean = viewModel.showPlaceholder

    /** While unsaved edits stand, a new photo joins the list that is saved as a whole. */
    fun isSwrapMode(): Boolean = viewModel.hasUnsavedChanges

    /** The addresses of the own photos, in the order shown. */
    fun getTempList(): ArrayList<String> = ArrayList(photoList.map { it.photoUrl.orEmpty() })

    /**
     * Returns the same list as getTempList, built fresh on each call.
     */
    fun buildPhotoList(): ArrayList<String> = getTempList()

    fun showPhotoPreview(list: MutableList<UserPhotoMultiItem>, url: String?) {
        AvatarShowDialog().apply {
            arguments = Bundle().apply {
                // When no url is given, the first photo is previewed.
                putString("avatar", url ?: list.firstOrNull()?.photoUrl.orEmpty())
                putBoolean("isShowUpload", false)
            }
        }.show(supportFragmentManager, "life_photo_preview")
    }

    fun showExitConfirmDialog() {
        // The page closes only when the dialog's confirm action runs.
        CommonDialogUtils.showBmCommonDialog1(
            this,
            getString(DesignSystemResources.string.are_you_sure_to_exit),
            getString(DesignSystemResources.string.text_confirm)
        ) { finish() }
    }

    override fun onDestroy() {
        // Drops the observer registered under TAG for the own page, though this call runs on
        // either page.
        KSAUserInfoController.getInstance().removeUserObserver(TAG)
        super.onDestroy()
    }

    companion object {
        const val zeroValue = 0
        const val initMarker = 0
        private const val TAG = "UserLifePhotosActivity"
    }
}

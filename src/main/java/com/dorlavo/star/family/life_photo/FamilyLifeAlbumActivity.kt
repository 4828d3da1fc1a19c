/*
 * Shows one family's photo album as a paged list, with an add button shown only when the current
 * user's unionId equals the familyId. Paging comes from ISimpleListModule: the activity supplies
 * the refresh layout, adapter and empty view, and getDataBySuspend builds each page request from
 * the view model's familyId. Clicks and observed results are routed through LifeAlbumActionHandler
 * and LifeAlbumResultHandler, each given this activity and a kind number. initParam has to set
 * familyId before initViewData and paging read it.
 */
package com.dorlavo.star.family.life_photo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.data.FamilyLifePicBean
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.event.CommonEventManager
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityFamilyLifePhotoListBinding
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.family.detail.FamilyServiceProvider
import java.util.LinkedHashMap

@LinRoute
class FamilyLifeAlbumActivity : BaseVBActivity<ActivityFamilyLifePhotoListBinding>(),
    FamilyPhotoDialogFragment.FamilyPhotoDialogFragmentListener,
    ISimpleListModule<FamilyLifePicBean> {
    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout
    @Suppress("UNCHECKED_CAST")
    override fun getAdapter(): BaseQuickAdapter<FamilyLifePicBean, *> = albumAdapter as BaseQuickAdapter<FamilyLifePicBean, *>
    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty
    val viewModel: FamilyLifeAlbumViewModel by viewModels()
    /**
     * The adapter comes lazily from FamilyServiceProvider(17). albumAdapter casts it on every
     * read, so a value of another type fails with ClassCastException at first use.
     */
    val albumAdapterLazy = lazy(FamilyServiceProvider(17))
    val albumAdapter: FamilyLifeAlbumAdapter get() = albumAdapterLazy.value as FamilyLifeAlbumAdapter

    /**
     * When true, the next onResume clears it and calls refresh once.
     */
    var needsRefresh = false

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_family_life_photo_list
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        commonWithBlackSystemBar()
        // familyId falls back to 0L when the extra is missing.
        viewModel.familyId = intent.getLongExtra("familyId", 0L)
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.applyInsets(mViewBinding.vgTitle, mViewBinding.root)
        val info = KSAUserInfoController.instance.userInfoEntity
        // Missing user info counts as 0L. For example, unionId 42 with familyId 42 shows the
        // button, and so does a missing user with a missing familyId, since 0 equals 0.
        if ((info?.unionId ?: 0L) == viewModel.familyId) {
            mViewBinding.addFamilyPhoto.viewVisible()
        } else {
            mViewBinding.addFamilyPhoto.viewGone()
        }
        mViewBinding.addFamilyPhoto.setOnClick(LifeAlbumActionHandler(this, 1))
        mViewBinding.back.setOnClick(LifeAlbumActionHandler(this, 2))
        // The adapter and its child click listener are set before initSingleList starts the list
        // module.
        mViewBinding.rvList.adapter = albumAdapter
        albumAdapter.setOnItemChildClickListener(LifePhotoClickListener(this, 2))
        initSingleList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Both observers follow this activity's lifecycle: kind 0 handles album update events, and
        // kind 1 handles delete results.
        CommonEventManager.familyLifeAlbumUpdateEvent.observe(this, Observer(LifeAlbumResultHandler(this, 0)))
        viewModel.deleteResult.observe(this, Observer(LifeAlbumResultHandler(this, 1)))
    }

    override fun onReport() {
        // In the confirmation dialog, the delete button runs LifeAlbumActionHandler kind 0 and the
        // cancel button runs the cast FamilyServiceProvider(18).
        CommonDialogUtils.showBmCommonDialog1(
            this,
            getString(R.string.are_you_sure_you_want_to_delete_this_photo),
            true,
            getString(R.string.delete),
            LifeAlbumActionHandler(this, 0),
            getString(R.string.think_again),
            FamilyServiceProvider(18) as () -> Unit
        )
    }

    override suspend fun getDataBySuspend(
        page: Int,
        limit: Int,
    ) = viewModel.let { model ->
        val map = LinkedHashMap<String, Any>()
        // The page and limit from the list module pass through unchanged, and LinkedHashMap keeps
        // the keys in insertion order.
        map["uid"] = UserInfoUtils.getCurrentId()
        map["familyId"] = model.familyId
        map["pageNum"] = page
        map["pageSize"] = limit
        model.api.getFamilyPicList(map)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // The flag is cleared before refresh, so later resumes do not reload again.
            needsRefresh = false
            refresh()
        }
    }

    override fun onDeletePhoto(id: Long) {
        // The id passed in is sent to the user report route as the "uid" extra.
        LinRouter.create("user/UserReportActivity").apply {
            context = this@FamilyLifeAlbumActivity
            putLong(id, "uid")
            navigate(null)
        }
    }
}

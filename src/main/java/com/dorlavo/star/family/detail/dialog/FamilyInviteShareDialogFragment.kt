/*
 * Shows a bottom-anchored sheet listing users from the view model's friend API, with cancel, copy,
 * WhatsApp and Facebook buttons. newInstance packs the family values into arguments, and initParam
 * copies them into the fragment-scoped view model, which holds the state the handlers share.
 * initViewData then attaches the adapter, wires the clicks and starts paging through
 * initSingleList. initViewObservable listens for invited-user updates, and onStart sizes and
 * positions the window.
 */
package com.dorlavo.star.family.detail.dialog

import androidx.lifecycle.Observer
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.star.user.model.CommonUserInfo
import com.dorneren.ksa.family.R as FamilyR
import com.dorneren.ksa.family.databinding.DialogShareOhterAppBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.family.detail.FamilyServiceProvider
import obrinex.R as CommonRes

class FamilyInviteShareDialogFragment : BaseBDDialogFragment<DialogShareOhterAppBinding>(),
    ISimpleListModule<CommonUserInfo> {

    /**
     * viewModels() ties this instance to the fragment, so the family fields set in initParam are
     * kept for the fragment's lifetime.
     */
    val viewModel: FamilyInviteShareViewModel by viewModels()

    /**
     * The initializer runs on first access, which happens through getAdapter in initViewData.
     */
    private val listAdapter by lazy(FamilyServiceProvider(4))

    companion object {
        // These argument keys must match the ones read in initParam; a mismatch yields the
        // defaults 0 and "".
        fun newInstance(
            familyId: Long,
            familyImg: String,
            familyName: String
        ): FamilyInviteShareDialogFragment {
            val bundle = Bundle()
            bundle.putLong("familyId", familyId)
            bundle.putString("familyImg", familyImg)
            bundle.putString("familyName", familyName)
            val fragment = FamilyInviteShareDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Generic types are erased, so this cast is not checked at runtime and the adapter must hold
     * CommonUserInfo items.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAdapter(): BaseQuickAdapter<CommonUserInfo, out BaseViewHolder> {
        return listAdapter as BaseQuickAdapter<CommonUserInfo, out BaseViewHolder>
    }

    /**
     * The list module calls this once per page, and it forwards the page number and size unchanged
     * to searchFriends.
     */
    override suspend fun getDataBySuspend(
        pageNum: Int,
        pageSize: Int
    ) = viewModel.friendApi.searchFriends("", pageNum, pageSize)

    override fun getLayoutId(): Int {
        return FamilyR.layout.dialog_share_ohter_app
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mViewBinding.refreshLayout
    }

    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.layoutEmpty
    }

    override fun scrollDismiss() = true

    override fun initDialog() {

    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Values are read from the fragment's own arguments, not from the passed bundle
        arguments?.apply {
            // A missing key gives 0 for the id and an empty string for the image and name.
            viewModel.familyId = getLong("familyId", 0)
            viewModel.familyImg = getString("familyImg", "")
            viewModel.familyName = getString("familyName", "")
        }
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.apply {
            //沉浸式布局，兼容导航栏透明化
            setFullScreenImmersive(true, true)
            rootView.setNavigationBarPaddingBottom()
            // The adapter is attached before initSingleList so loaded pages have somewhere to go.
            recycler.adapter = getAdapter()
            getAdapter().setOnItemChildClickListener(FamilyDialogClickListener(this@FamilyInviteShareDialogFragment))
            //设置点击事件
            cancel.setOnClick(FamilyInviteShareActionHandler(this@FamilyInviteShareDialogFragment, 0))
            copy.setOnClick(FamilyInviteShareActionHandler(this@FamilyInviteShareDialogFragment, 1))
            whatsApp.setOnClick(FamilyInviteShareActionHandler(this@FamilyInviteShareDialogFragment, 2))
            facebook.setOnClick(FamilyInviteShareActionHandler(this@FamilyInviteShareDialogFragment, 3))
            //显示分享列表
            initSingleList()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Bound to viewLifecycleOwner, so updates stop once the view and its binding are
        // destroyed.
        viewModel.invitedUserLiveData.observe(viewLifecycleOwner, Observer(FamilyInviteShareRefreshAction(this)))
    }

    override fun onStart() {
        super.onStart()
        //大小尺寸等参数
        val dialogWindow = dialog?.window
        // The dialog and its window exist by onStart, so layout changes made here take effect.
        dialogWindow?.apply {
            setGravity(Gravity.BOTTOM);
            val lp = attributes;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning attributes back applies the edited width, height and gravity to the
            // window.
            attributes = lp;
            setWindowAnimations(CommonRes.style.TopCommonWindowAnimationStyle)
            // A transparent background removes the default dialog frame, so only the layout's own
            // content shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true;
    }
}

/*
 * Shows a family's member list in a bottom-anchored dialog that cannot be cancelled, spanning the
 * screen width and 65% of its height. initParam takes the family id from the arguments, and the
 * caller may set pickListener. initViewData binds the title, the back button and the RecyclerView,
 * then calls initSingleList. The ISimpleListModule overrides supply the refresh layout, the
 * empty/error view, the adapter and the paged loader, whose results are filtered before going to
 * resetData.
 */
package com.dorlavo.star.family.manger

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.data.FamilyMember
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityAllMemeberListBinding
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager
import com.dorlavo.star.family.ApiForFamily
import com.dorlavo.star.family.home.FamilyMemberContactAdapter

class FamilyAllMemberDialog :
    BaseBDDialogFragment<ActivityAllMemeberListBinding>(),
    ISimpleListModule<FamilyMember> {

    companion object {}

    /**
     * Family whose members are loaded; whenever initParam runs it replaces this value from the
     * arguments, falling back to 0.
     */
    var familyId: Long = 0

    /**
     * Callback that receives a picked member as a Long and two Strings; cleared in onDestroyView.
     */
    var pickListener: ((Long, String, String) -> Unit)? = null

    private val viewModel: BaseViewModel by viewModels()

    private val memberAdapter by lazy { FamilyMemberContactAdapter() }

    override fun initDialog() {
        dialog?.window?.let {
            // Reassigning attributes applies the zero dimAmount to the window, so content behind
            // the dialog is not darkened.
            it.attributes = it.attributes?.apply {
                dimAmount = 0f
            }
            val dialogWindow = dialog?.window
            dialogWindow?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Full width by 65% of screen height; for example, a 2000 px screen gives 1300 px,
                // with toInt truncating the Double.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (UIUtils.getScreenHeight() * 0.65).toInt()
                )
                setWindowAnimations(obrinex.R.style.ErbanWindowAnimationStyle)
                setGravity(Gravity.BOTTOM)
            }
        }

        // The back key and outside touches don't close the dialog; the back view's click handler
        // calls dismiss instead.
        setCancelable(false)

    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Reads the family id under the "uid" key; a null bundle yields 0L.
        familyId = arguments?.getLong("uid") ?: 0L

    }

    override fun initViewData() {
        super.initViewData()
        with(mViewBinding) {
            vgTitle.applyInsets(vgTitle, rootView)

            title.text = getString(R.string.members)

            initSingleList()
        }

        setOnClick(mViewBinding.back) {
            dismiss()
        }

        with(mViewBinding.rvFamilyListBottom) {
            // The same lazily created adapter is returned by getAdapter, so the list module and
            // the RecyclerView share one instance.
            adapter = this@FamilyAllMemberDialog.memberAdapter
            layoutManager = CustomLinearLayoutManager(this.context)

            addItemDecoration(
                RecycleViewItemDecoration(
                    0, 10.dpToPx
                )
            )


        }

        // A picked member (not oneself) goes to pickListener, then the dialog closes.
        memberAdapter.setOnItemClickListener(FamilyMemberClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's lambda so the fragment no longer holds it after its view is gone.
        pickListener = null
    }

    override fun getLayoutId(): Int = R.layout.activity_all_memeber_list

    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout // 刷新控件

    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty // 空数据，加载错误等显示的控件

    override fun getAdapter(): BaseQuickAdapter<FamilyMember, *> = this.memberAdapter // 列表使用的 Adabter

    override suspend fun getDataBySuspend(offset: Int, limit: Int): ApiServiceResult<List<FamilyMember>> {
        val map = LinkedHashMap<String, Any>()
        map["uid"] = UserInfoUtils.getCurrentId()
        map["familyId"] = familyId
        map["pageNo"] = offset
        // Requests one more item than limit (limit 20 sends pageSize 21), and pageNo is the offset
        // exactly as passed in.
        map["pageSize"] = limit + 1
        return RetrofitClientManager.instance.create(ApiForFamily::class.java)
            .getFamilyMemberImList(map)
            .apply {
                if (isSuccess()) {
                    // Members with a null or non-positive uid, and the current user, are dropped:
                    // with current id 7, uids [5, null, 7] become [5].
                    val result =
                        mutableListOf<FamilyMember>()
                    // keep only valid members other than the current user
                    (data ?: emptyList()).forEach {
                        (it?.uid ?: 0L).let { uid ->
                            if (uid > 0 && uid != UserInfoUtils.getCurrentIdLong()) {
                                result.add(it)
                            }
                        }
                    }
                    // Only the filtered list goes to resetData; apply returns the original
                    // response, so the caller receives the unfiltered data.
                    resetData(result)
                }
            }
    }
}

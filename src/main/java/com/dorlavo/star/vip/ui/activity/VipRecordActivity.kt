/*
 * Shows the current user's VIP purchase records as a paged, refreshable list grouped under today,
 * yesterday and earlier headers. It fills the ISimpleListModule hooks with its adapter,
 * empty-state view, refresh layout and a suspend loader. Once the RecyclerView is set up, it
 * starts the list with initSingleList. Pages are fetched from APIVipService using the current user
 * id.
 */
package com.dorlavo.star.vip.ui.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.ActivityVipRecordBinding
import com.rentelix.lib.api.RetrofitClientManager
import com.lin.router.api.LinRoute
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.vip.api.APIVipService
import com.dorlavo.star.vip.model.VipRecordBean
import com.dorlavo.star.vip.ui.adapter.VipRecordAdapter
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.vip.ui.rv.TitleItemDecoration

@LinRoute
class VipRecordActivity : BaseVBActivity<ActivityVipRecordBinding>(),
    ISimpleListModule<VipRecordBean> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val adapterLazy: Lazy<Any?> = lazy { VipRecordAdapter() }

    @JvmField
    val refreshViewLazy: Lazy<Any?> = lazy { mViewBinding.srLayout }

    override fun getAdapter(): BaseQuickAdapter<VipRecordBean, out BaseViewHolder> {
        return adapterLazy.value as VipRecordAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_record
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        fullScreen()
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.main.applyInsets(
            mViewBinding.titleBar,
            mViewBinding.main
        )
        mViewBinding.recyclerView.apply {
            adapter = this@VipRecordActivity.getAdapter()
            layoutManager = LinearLayoutManager(applicationContext)
            addItemDecoration(TitleItemDecoration(applicationContext, object : TitleItemDecoration.TitleDecorationCallback {
                override fun getGroupId(position: Int): Long {
                    // Items with equal dateType share one header, and a missing item or a null
                    // dateType maps to group 0, the same as dateType 0.
                    return (this@VipRecordActivity.getAdapter().getItem(position) as VipRecordBean?)?.dateType?.toLong() ?: 0
                }

                override fun getGroupTitle(position: Int): String {
                    // dateType 1 is today and 0 is yesterday; any other value, or a missing item,
                    // gets the earlier title.
                    return when((this@VipRecordActivity.getAdapter().getItem(position) as VipRecordBean?)?.dateType){
                        1 -> getString(designSystem.R.string.text_vip_today)
                        0 -> getString(designSystem.R.string.text_vip_yesterday)
                        else -> getString(designSystem.R.string.text_vip_earlier)
                    }
                }
            }))
        }
        mViewBinding.ivBack.setOnClickListener { finish() }
        // Runs last, after the adapter, layout manager and header decoration are attached.
        initSingleList()
    }

    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.layoutEmpty
    }

    override fun getRefreshView(): SmartRefreshLayout? {
        return refreshViewLazy.value as SmartRefreshLayout
    }

    override suspend fun getDataBySuspend(page: Int, pageSize: Int): ApiServiceResult<List<VipRecordBean>>? {
        // page and pageSize are passed through unchanged with the current user id, and
        // buildService is called again on every page request.
        return RetrofitClientManager.getInstance().buildService(APIVipService::class.java)
            .listVipBuyRecord(UserInfoUtils.getCurrentId(), page, pageSize)
    }
}

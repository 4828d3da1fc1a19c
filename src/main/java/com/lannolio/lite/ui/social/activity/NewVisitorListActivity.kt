/*
 * Shows the current user's visitors as a paged, pull-to-refresh list, opens a visitor's profile on
 * tap, and shows a VIP entry button only to users without a member level. The activity implements
 * ISimpleListModule: getAdapter, getRefreshView and getStateView hand it the list, refresh layout
 * and empty/reload view, and getDataBySuspend supplies each page. getAdapter dereferences mAdapter
 * with !!, so initAdapter has to run before anything asks the module for the adapter. initViewData
 * therefore creates the adapter before it calls initSingleList and refresh.
 */
package com.lannolio.lite.ui.social.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.AppResources
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.event.UserEventManager
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.databinding.ActivityVisitorsListBinding
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.ui.social.adapter.NewVisitorListAdapter
import com.lannolio.lite.ui.social.bean.VisitorListBean
import com.lannolio.lite.ui.social.bean.VisitorUserBean
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@LinRoute
class NewVisitorListActivity : BaseVBActivity<ActivityVisitorsListBinding>(),
    ISimpleListModule<VisitorListBean> {
    /**
     * Stays null until initAdapter assigns it, and it is not reassigned after that.
     */
    private var mAdapter: NewVisitorListAdapter? = null

    /**
     * The order matters: the adapter must exist before initSingleList and refresh can use it
     * through getAdapter, and the VIP button state is set last.
     */
    override fun initViewData() {
        super.initViewData()
        fullScreen()
        mViewBinding.rvList.setNavigationBarPaddingBottom()
        initAdapter()
        initSingleList()
        refresh()
        // Member level is read only once, at setup, so a user who becomes VIP while this screen is
        // open keeps seeing the button until the screen is recreated.
        initVipBtn()
    }

    override fun initViewObservable() {
        // Routes to the VIP page through the router with no result callback, using this activity
        // as the context.
        mViewBinding.ivBecomeVip.setOnDoubleClickListener {
            val request = LinRouter.createRequest("user/vip/VipMainActivity")
            request.setContext(this)
            request.navigate(null)
        }

    }

    private fun initAdapter() {
        mAdapter = NewVisitorListAdapter()
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvList, true)
        // Rows the adapter reports as limited visitor items return before the item is looked up,
        // so those rows never reach the navigation below.
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val visitorAdapter = mAdapter
            // limited visitor items do not open the user page
            if (visitorAdapter != null && visitorAdapter.isLimitedVisitorItem(position)) {
                return@setOnItemClickListener
            }
            // A null item, or one that is not a VisitorListBean, ends the click silently.
            val info = adapter?.getItem(position) as? VisitorListBean ?: return@setOnItemClickListener
            val uid = info.uid
            val request = LinRouter.createRequest("user/UserInfoActivity")
            request.setContext(this)
            // The visitor's uid is passed as a long under "user_id" for the profile page to read.
            request.putLong(uid, "user_id")
            request.navigate(null)
        }
        mViewBinding.rvList.adapter = mAdapter
    }


    private fun initVipBtn(){
        var isVip = false
        // With no user info, isVip stays false and the button is shown; for example memberLevel 0
        // shows it and memberLevel 3 hides it.
        val info = KSAUserInfoController.getInstance().userInfoEntity
        if (info != null) {
            isVip = info.memberLevel > 0
        }
        if(isVip){
           mViewBinding.ivBecomeVip.viewGone()
        }else{
            mViewBinding.ivBecomeVip.viewVisible()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<VisitorListBean, out BaseViewHolder> {
        return mAdapter!!
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mViewBinding.srLayout
    }

    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.layoutEmpty
    }

    override fun getLayoutId(): Int {
        return AppResources.layout.activity_visitors_list
    }

    /**
     * Asks for one page of visitors using string parameters; for example page 2 of size 20 sends
     * pageNum "2", pageSize "20" and the current uid as text.
     */
    override suspend fun getDataBySuspend(
        pageNum: Int,
        pageSize: Int
    ): ApiServiceResult<List<VisitorListBean>>? {
        var uid = KSAUserInfoController.getInstance().getCurrentUid().toString()
        var service = RetrofitClientManager.getInstance().buildService<SocialApiService>(SocialApiService::class.java)
        // If buildService gives null, result is null and the method falls through to the failure
        // result at the end.
        val result = service?.getVisitorListBySuspend(linkedMapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "uid" to uid)
        )
        if(result != null && result.isSuccess){
            // Builds a new result with the server's code and message, whose data is the flat
            // visitor list taken out of the VisitorUserBean wrapper.
            val setData = ApiServiceResult<List<VisitorListBean>>(result.code,result.message)

            val userList = (result?.data as VisitorUserBean?)?.visitorList
            // A null visitorList becomes an empty list, so a successful call always returns
            // non-null data, even when that data is an empty page.
            val listData = if(userList != null) ArrayList<VisitorListBean>(userList) else ArrayList<VisitorListBean>();
            setData.resetData(listData)

            // Runs after every successful page load, later pages included, not only the first one.
            UserEventManager.notifyVisitorBadgeHidden(true)


            return setData

        }
        // Covers a missing result and an unsuccessful one; with no result at all the code is -1
        // and the message is empty.
        return ApiServiceResult<List<VisitorListBean>>(result?.code?:-1,result?.message?:"")
    }

    companion object {
        /**
         * Opens the screen with a plain explicit Intent rather than through the router.
         */
        fun start(context: Context) {
            val starter = Intent(context, NewVisitorListActivity::class.java)
            context.startActivity(starter)
        }
    }
}

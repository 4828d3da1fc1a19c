/*
 * Shows a user's medals in a three-column grid, topped by a header with avatar, nickname and a
 * count of lit medals. The user info and property objects both come from the launching intent's
 * extras and feed the header and the grid. The medal adapter holds the header as a header view and
 * the medal list as its data. When no property extra arrived, the grid stays empty and the refresh
 * layout's auto refresh is started instead.
 */
package com.lannolio.ksa.user.ui.medal

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.entity.UserProperty
import com.lannolio.ksa.user.ui.UserInfoViewModel
import com.lannolio.ksa.user.ui.medal.adapter.MedalListAdapter
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.user.ui.R as ProfileResources
import com.lannolio.lite.user.ui.databinding.ActivityMedalBinding
import com.lannolio.lite.user.ui.databinding.LayoutMedalListHeadBinding
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.mivenix.lib.core.dpToPx
import com.lin.router.api.LinRoute
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import designSystem.DesignSystemResources

@LinRoute
class MedalActivity : BaseVBActivity<ActivityMedalBinding>(), IBaseView {
    /**
     * Inflated in initViewData and dereferenced with !! there and in setMedalCountSubtitle, so it
     * must exist before the subtitle is set.
     */
    private var headBinding: LayoutMedalListHeadBinding? = null
    private val viewModel by viewModels<UserInfoViewModel>()
    private var userInfo: KSAUserInfoEntity? = null
    private var userProperty: UserProperty? = null

    override fun getLayoutId(): Int = ProfileResources.layout.activity_medal

    override fun initParam(savedInstanceState: Bundle?) {
        super<BaseVBActivity>.initParam(savedInstanceState)
        fullScreen()
        // A missing extra or a value of another type gives null; the avatar then loads with a null
        // url and the name shows as empty.
        userInfo = intent.getSerializableExtra("USER_INFO") as? KSAUserInfoEntity
        userProperty = intent.getSerializableExtra("USER_PROPERTY") as? UserProperty
    }

    private val medalAdapter = MedalListAdapter()
    override fun initViewData() {
        super<BaseVBActivity>.initViewData()
        setupImmersiveDefault(false, false)
        mViewBinding.srlRefresh.apply {
            setEnableLoadMore(false)
            setOnRefreshListener(OnRefreshListener { })
        }
        mViewBinding.rvMedals.run {
            layoutManager = GridLayoutManager(this@MedalActivity, 3)
            addItemDecoration(
                RecycleViewItemDecoration(
                    8f.dpToPx(),
                    24f.dpToPx(),
                    8f.dpToPx(),
                    0,
                    8f.dpToPx(),
                    0,
                    false
                )
            )
            adapter = medalAdapter
        }
        // Not attached to the root here, because the adapter adds it as a header view below.
        headBinding = LayoutMedalListHeadBinding.inflate(
            LayoutInflater.from(this),
            mViewBinding.root,
            false
        )
        ResourceLoaderUtils.loadUserAvatar(
            this,
            headBinding!!.ivAvatar,
            userInfo?.avatar,
            88,
            88
        )
        headBinding!!.tvName.text = userInfo?.nick.orEmpty()
        // 只统计已点亮（gears > 0）的勋章
        val count = userProperty?.medal?.filter { it.gears > 0 }?.size ?: 0
        setMedalCountSubtitle(count)
        medalAdapter.addHeaderView(headBinding!!.root)
        medalAdapter.setOnItemClickListener { adapter, view, position -> }
    }

    override fun initViewObservable() {
        super<BaseVBActivity>.initViewObservable()
        viewModel.loadingLiveData.observe(this) {
        }
        // Without property data the medal list is not filled and a refresh is started.
        if (userProperty == null) {
            mViewBinding.srlRefresh.autoRefresh()
            return
        }
        val medalList: List<UserMedalInfo> = userProperty?.medal ?: emptyList()
        // An empty list leaves the adapter's data as it was.
        if (medalList.isNotEmpty()) {
            medalAdapter.setNewData(medalList.toMutableList<Any>())
        }
    }

    private fun setMedalCountSubtitle(medalNum: Int) {
        val fullData = ResUtils.getString(
            DesignSystemResources.string.text_user_medal_count_sum_title,
            medalNum
        )
        val color = Color.parseColor("#F5C667")
        val ssb = SpannableStringBuilder(fullData)
        // 给「」之间的数量上色
        val start = fullData!!.indexOf("「") + 1
        val end = fullData.indexOf("」")
        ssb.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        headBinding!!.tvSubtitle.text = ssb
    }

    companion object {
        @JvmField
        val initialMedalCount = 0
    }
}

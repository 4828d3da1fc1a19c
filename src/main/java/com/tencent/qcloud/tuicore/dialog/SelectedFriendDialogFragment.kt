/*
 * Shows a bottom-sheet dialog that lists friends matching the search box text, loaded page by page
 * from the friend API, and hands the tapped user back to the host through the fragment result API.
 * newInstance stores an optional title and button label in the arguments, and initViewData reads
 * them, wires the adapter, search box and back button, then calls initSingleList. Each row's
 * action button shows buttonText, or is hidden when that text is blank. Tapping it posts the user
 * under EXTRA_KEY and EXTRA_DATA and closes the dialog.
 */
package com.tencent.qcloud.tuicore.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.api.FriendApi
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.getCompatColor
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.star.user.model.CommonUserInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.tencent.qcloud.tuicore.R as AppResources
import com.tencent.qcloud.tuicore.databinding.FragmentSelectedFriendBinding
import obrinex.CommonRes
import obrinex.databinding.ItemSelectedFriendBinding

/**
 *
 * 选择好友的弹框
 *
 * @see SelectedFriendDialogFragment.EXTRA_TITLE 标题文案
 * @see SelectedFriendDialogFragment.EXTRA_BUTTON 按钮需要显示的文案
 */
class SelectedFriendDialogFragment :
    BaseBDDialogFragment<FragmentSelectedFriendBinding>(),
    ISimpleListModule<CommonUserInfo> {

    companion object {
        const val EXTRA_KEY = "SelectedFriendDialogFragment"  // FragmentResult 的请求 key
        const val EXTRA_DATA = "data"  // 结果 Bundle 中的 key

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_BUTTON = "button"
        /**
         * Null title or button values are still put into the Bundle; initViewData treats null or
         * blank values as absent.
         */
        fun newInstance(title: String? = null, button: String? = null) = SelectedFriendDialogFragment().run {
            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_BUTTON, button)
            arguments = bundle
            this
        }
    }

    /** 按钮需要显示的文案 */
    var buttonText: String? = null

    /**
     * The service is built once, when the fragment instance is constructed, through the shared
     * RetrofitClientManager.
     */
    val api: FriendApi = RetrofitClientManager.getInstance().buildService(FriendApi::class.java)

    override fun getLayoutId() = AppResources.layout.fragment_selected_friend

    override fun initViewData() {
        super.initViewData()
        setFullScreenImmersive()
        mViewBinding.lvFriend.setNavigationBarPaddingBottom() // 底部安全区处理
        // The title is replaced only when it is non-blank, so a title of "   " keeps the title
        // from the layout.
        arguments?.getString(EXTRA_TITLE)?.takeIf { it.isNotBlank() }?.let { mViewBinding.tvTitle.text = it }
        // This must be read before any row holder is created, because onCreateDefViewHolder checks
        // buttonText when it builds each holder.
        buttonText = arguments?.getString(EXTRA_BUTTON)
        // Only taps on tvAction count, and convert registers those per row; the row's user goes to
        // setResult and the dialog is then closed.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view?.id == CommonRes.id.tvAction) {
                setResult(adapter.getItem(position) as CommonUserInfo)
                dismissAllowingStateLoss()
            }
        }
        mViewBinding.lvFriend.adapter = adapter // 绑定
        // Both submitting and clearing the search call refresh(); getDataBySuspend reads the
        // search text again on every load, so a cleared box queries with empty content.
        mViewBinding.searchView.onSearchClickListener = { refresh() }
        mViewBinding.searchView.onClearInputListener = { refresh() }
        setOnClick(mViewBinding.ivBack) { dismissAllowingStateLoss() }
        initSingleList() // 初始化List
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setGravity(Gravity.BOTTOM)
            // The sheet takes the full width and 70% of the screen height; for example, a 2000 px
            // screen gives int(2000 × 0.7) = 1400 px.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() * 0.7).toInt())
            it.setWindowAnimations(CommonRes.style.dialogStyleBottom)
            // Clearing the decor padding lets the sheet reach the screen edges.
            it.decorView.setPadding(0, 0, 0, 0)
        }
    }

    // 获取Adapter
    @get:JvmName("friendAdapter")
    private val adapter by lazy { Adapter() }

    override fun getAdapter() = adapter

    override fun getStateView() = mViewBinding.layoutEmpty

    override fun getRefreshView() = mViewBinding.srLayout

    /**
     * This passes the current search text plus the page and page size straight to searchFriends.
     */
    override suspend fun getDataBySuspend(page: Int, pageSize: Int) =
        api.searchFriends(mViewBinding.searchView.getContent(), page, pageSize)

    inner class Adapter :
        BaseQuickAdapter<CommonUserInfo, BaseViewHolder>(CommonRes.layout.item_selected_friend) {
        // The label is fixed when a holder is created, so a later change to buttonText doesn't
        // reach holders that already exist.
        override fun onCreateDefViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder? {
            val binding = ItemSelectedFriendBinding.inflate(LayoutInflater.from(context), group, false)
            if (!buttonText.isNullOrBlank()) {
                binding.tvAction.text = buttonText
            } else {
                binding.tvAction.visibility = View.GONE
            }
            return BaseViewHolder(binding.root)
        }

        override fun convert(holder: BaseViewHolder?, info: CommonUserInfo?) {
            // A null item leaves the recycled holder showing whatever it held before.
            info ?: return

            val binding = ItemSelectedFriendBinding.bind(holder!!.itemView)
            // This registers the child click that the listener set in initViewData reacts to.
            holder.addOnClickListener(CommonRes.id.tvAction)
            binding.let {
                ResourceLoaderUtils.loadUserAvatar(it.ivAvatar.context, it.ivAvatar, info.avatar, 48, 48)
                it.tvNick.text = info.nick
                it.userInfoIdView.initUserId(info.erbanNoLevel, info.erbanNo, info.uniqueId)
                it.userInfoIdView.setTextColor(getCompatColor(CommonRes.color.bm_color_neutral_70))
            }
        }
    }

    // 设置返回数据
    fun setResult(baseUserInfo: CommonUserInfo) {
        // The host must listen on EXTRA_KEY and read the user, stored as Serializable, under
        // EXTRA_DATA.
        setFragmentResult(
            EXTRA_KEY,
            Bundle().also { it.putSerializable(EXTRA_DATA, baseUserInfo) },
        )
        dismissDialogFragment()
    }


}

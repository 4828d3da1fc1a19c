/*
 * Shows the user's conversations in a pull-to-refresh list and opens a one-to-one chat on tap.
 * Every reload fetches all sessions from the IM service and submits them to the adapter, which
 * diffs them against the shown rows. Reloads come from a pull, from view setup when already logged
 * in, and from each SDK connect callback; that listener is registered at view setup and removed
 * when the view is destroyed.
 */
package com.lannolio.lite.ui.message

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.im.P2pUtils
import com.lannolio.lite.databinding.FragmentMessageListBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuikit.tuichat.TimManager
import kotlinx.coroutines.launch

class MessageListFragment : BaseVBFragment<FragmentMessageListBinding>(), IBaseView {
    /**
     * A successful reconnect may follow missed updates, so it triggers a full reload.
     */
    private val v2TIMSDKListener = object : V2TIMSDKListener() {
        override fun onConnectSuccess() {
            super.onConnectSuccess()
            refreshList()
        }
    }
    private val adapter = RecentContactsAdapter(::adapterItemClick, ::adapterItemLongClick)
    override fun getLayoutId(): Int = R.layout.fragment_message_list

    override fun initViewData() {
        super<BaseVBFragment>.initViewData()
        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener)
        with(mViewBinding) {
            smartRefreshLayout.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setOnRefreshListener { refreshList() }
        }
        // When not yet logged in, the first load waits for a connect callback or a pull.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            refreshList()
        }
    }

    override fun onDestroyView() {
        V2TIMManager.getInstance().removeIMSDKListener(v2TIMSDKListener)
        super.onDestroyView()
    }

    fun refreshList() {
        // The connect callback may arrive before the binding is set, in which case the reload is
        // dropped.
        if (!isViewBindingInit) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            if (mViewBinding.smartRefreshLayout.state != RefreshState.Refreshing) {
                mViewBinding.smartRefreshLayout.autoRefresh()
            }
            val result = TimManager.fetchAllSession()
            if (result.isSuccess) {
                // On failure the shown list stays as it was, yet the spinner below is still
                // stopped.
                adapter.submitList(result.getOrDefault(ArrayList()))
            }
            mViewBinding.smartRefreshLayout.finishRefresh(true)
        }
    }

    private fun adapterItemClick(conversation: V2TIMConversation) {
        P2pUtils.goP2pActivity(activity, conversation.userID)
    }
    private fun adapterItemLongClick(conversation: V2TIMConversation) {

    }
}

/*
 * Sets up the messages tab once its view exists. initViewData gives the pager both child
 * fragments, links the pager to the tab bar and routes the friend-request entry.
 * initViewObservable then subscribes to the friend-request and conversation unread counts for the
 * view's lifetime. The companion's static entry points take the fragment and a count and forward
 * the count to one of the two badges, treating a null count as 0.
 */
package com.lannolio.lite.ui.message

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.event.IMEventManager
import com.lannolio.lite.databinding.FragmentNewMainMessageBinding
import com.lannolio.lite.home.contact.HomeContactFragment
import com.lin.router.api.LinRouter
import com.tencent.qcloud.tuikit.tuichat.TimManager

/**
 * MainActivity's messages tab: the conversation list and the contacts in a pager under a tab
 * bar, and the friend-request entry with its unread count.
 */
class NewMainMessageFragment : BaseVBFragment<FragmentNewMainMessageBinding>() {

    /**
     * Built once per fragment instance, before any view exists; setFragmentList receives these
     * same two objects each time initViewData runs.
     */
    private val fragments = arrayOf<Fragment>(MessageListFragment(), HomeContactFragment())

    override fun getLayoutId(): Int = R.layout.fragment_new_main_message

    override fun initViewData() {
        super.initViewData()
        mViewBinding.viewPager.adapter = FragmentAdapter(this).apply { setFragmentList(fragments) }
        ViewPager2Delegate.install(mViewBinding.viewPager, mViewBinding.tabLayout)
        mViewBinding.flFriendRequest.setOnClickListener {
            LinRouter.build("social/FriendRequestListActivity").apply {
                entry = requireActivity()
                routing(null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initViewObservable() {
        super.initViewObservable()
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // rebuilt view subscribes again without doubling. The friend-request source is paired with
        // tag 0 and the conversation source with tag 1.
        IMEventManager.observeNewFriendUnread(viewLifecycleOwner, NewMainMessageObserver(this, 0) as Observer<Int>)
        TimManager.unreadLiveData.observe(viewLifecycleOwner, NewMainMessageObserver(this, 1) as Observer<Int>)
    }

    /** Shows the friend-request count on the entry; nothing shows at zero. */
    private fun showFriendRequestUnread(count: Int) {
        mViewBinding.tvFriendRequestUnread.apply {
            if (count > 0) {
                viewVisible()
                // Caps the badge text: 7 shows "7", 99 shows "99", and 100 or more shows "99+".
                text = if (count < 100) "$count" else "99+"
            } else {
                viewGone()
            }
        }
    }

    /** The chat tab carries the conversations' unread count after its title. */
    private fun showChatUnread(count: Int) {
        // Expects the tab bar's first child to be the chat TextView; if it is not, the count is
        // dropped silently.
        val tab = mViewBinding.tabLayout.getChildAt(0) as? TextView ?: return
        val title = getString(R.string.chat)
        // With a title T, count 3 gives "T (3)", 150 gives "T (99+)", and 0 or less gives T alone.
        tab.text = if (count > 0) "$title (${if (count < 100) "$count" else "99+"})" else title
    }

    companion object {
        @JvmStatic
        fun onIntValueChanged(fragment: NewMainMessageFragment, count: Int) {
            fragment.showFriendRequestUnread(count)
        }

        @JvmStatic
        fun onValueChanged(fragment: NewMainMessageFragment, count: Int?) {
            fragment.showChatUnread(count ?: 0)
        }

        @JvmStatic
        fun onValueUpdated(fragment: NewMainMessageFragment, count: Int?) {
            fragment.showFriendRequestUnread(count ?: 0)
        }
    }
}

/*
 * Shows the user's friends in a paged, refreshable list and sends a chosen friend an invite as a
 * custom IM message. Tapping a row's invite button stores that friend in selectedFriend, shows a
 * loading dialog and asks the view model for the room's hot value. The roomHot observer builds and
 * sends the message, and onImMessageSent dismisses the dialog and posts the result with the
 * friend's uid to inviteResult. The inviteResult observer then marks that row invited and redraws
 * it. selectedFriend is the state shared across these steps, so it must stay set from the tap
 * until the send result arrives.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cq.game.sud.core.AbsSudManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.FriendApi
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.star.user.model.CommonUserInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.TIMChatUtils
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteGameC2CBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteRoomC2CBean
import com.dorlavo.star.room.AvRoomDataManager
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.FragmentSudGameSelectedFriendBinding
import roomUI.databinding.SudGameItemInviteBinding

class SudGameSelectedFriendFragment : BaseVBFragment<FragmentSudGameSelectedFriendBinding>(),
    ISimpleListModule<CommonUserInfo> {
    companion object {
    }

    /**
     * Holds the roomHot and inviteResult LiveData used by the observers, and getRoomHot fills
     * roomHot.
     */
    val viewModelLazy: SudGameInviteViewModel by viewModels()
    private val friendApi: FriendApi = OutlinedAppHelpers.i(RetrofitClientManager.Companion, FriendApi::class.java) as FriendApi
    /**
     * Comes from the "SEAT_NUM" argument and stays 0 when there are no arguments; it is copied
     * only into game invites.
     */
    private var seatNum = 0
    /**
     * Set on each row tap and later read with !! by sendImMessage and onImMessageSent, so it must
     * be non-null before roomHot emits.
     */
    var selectedFriend: CommonUserInfo? = null

    /**
     * Built on first use, so getAdapter, the observers and the list module all share one instance.
     */
    private val adapterLazy = lazy { Adapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sud_game_selected_friend
    }

    override fun initParam(args: Bundle?) {
        super.initParam(args)
        arguments?.let {
            seatNum = it.getInt("SEAT_NUM")
            it.getBoolean("ROOM_SHARE")
        }
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.rvSudGameList.adapter = getAdapter()
        mViewBinding.rvSudGameList.layoutManager = LinearLayoutManager(requireContext())
        // Avatar taps also reach this listener, because convert registers them, and they update
        // selectedFriend. Only the invite button starts a request.
        getAdapter().setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as? CommonUserInfo ?: return@setOnItemChildClickListener
            // A row already marked invited ignores taps, which matches the button being disabled
            // in convert.
            if (item.invited) return@setOnItemChildClickListener

            selectedFriend = item
            when (view.id) {
                R.id.tvSudGameItemInviteBtn -> {
                    childFragmentManager.showLoadingDialog()
                    // The room invite carries the hot value, so it is fetched first and sending
                    // continues in the roomHot observer.
                    viewModelLazy.getRoomHot(AvRoomDataManager.getInstance().roomInfo.roomId)
                }
            }

        }
        initSingleList()
    }

    override fun initViewObservable() {
        viewModelLazy.inviteResult.observe(viewLifecycleOwner) { pair ->
            val index = getAdapter().data.indexOfFirst { it.uid == pair.second }
            // A failed send leaves the row invitable, so the user can tap again.
            if (pair.first && index >= 0) {
                getAdapter().data[index].invited = true
                getAdapter().notifyItemChanged(index)
            }
        }

        viewModelLazy.roomHot.observe(viewLifecycleOwner) {

            // A missing hot value is sent as 0. Code 10086 always builds a room invite here.
            sendImMessage(10086, it?.roomHot ?: 0L)

        }
    }

    /**
     * bizCode chooses the bean type, and hotValue is used only by the room invite.
     */
    fun sendImMessage(bizCode: Int, hotValue: Long) {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // 10086 sends a room invite, any other code a game invite
        val bean: TUIMessageBean = if (bizCode == 10086) InviteRoomC2CBean() else InviteGameC2CBean()

        when (bean) {
            is InviteGameC2CBean -> {
                bean.f = bizCode
                bean.title = roomInfo.title
                bean.roomNo = roomInfo.roomId.toString()
                bean.roomType = roomInfo.roomType.toInt()
                bean.roomUid = roomInfo.uid.toLong()
                bean.roomId = roomInfo.roomId

                bean.uid = KSAUserInfoController.getInstance().getCurrentUid()
                // Falls back to 0 when no friend is selected.
                bean.inviteeUid = selectedFriend?.uid ?: 0L

                // Requires an active sudManager, otherwise this line throws. gameMode falls back
                // to 0 when there is no gameBean.
                val sudManager: AbsSudManager = AvRoomDataManager.getInstance().sudManager!!
                bean.gameId = sudManager.gameId
                bean.gameMode = sudManager.gameBean?.gameMode ?: 0
                bean.gameRound = sudManager.gameRound

                bean.seatNum = seatNum
            }

            is InviteRoomC2CBean -> {
                bean.f = bizCode
                // Unlike the game invite, which carries the current user's uid, this carries the
                // room owner's uid.
                bean.uid = roomInfo.uid.toLong()
                bean.image = roomInfo.avatar
                bean.title = roomInfo.title
                bean.roomNo = roomInfo.roomId.toString()
                bean.roomId = roomInfo.roomId
                bean.roomType = roomInfo.roomType.toInt()
                bean.hotValue = hotValue
            }
        }
        // The result reaches onImMessageSent on the view's lifecycleScope, whose main dispatcher
        // lets it dismiss the dialog and set LiveData.
        TIMChatUtils.getInstance().sendCustomMessage(
            selectedFriend!!.uid.toString(),
            bean,
            SendImMessageCallback(this)
        )
    }

    /** The result is paired with the uid so the observer can find the row. */
    fun onImMessageSent(result: Boolean) {
        // Runs for both success and failure, which closes the dialog opened on the tap.
        childFragmentManager.dismissLoadingDialog()
        viewModelLazy.inviteResult.value = Pair(result, selectedFriend!!.uid)
    }

    override fun getAdapter(): BaseQuickAdapter<CommonUserInfo, BaseViewHolder> {
        return adapterLazy.value
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mViewBinding.srlSudGameRefresh
    }

    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.sudGameEmptyView
    }

    /**
     * An empty search string with the page and pageSize requested by the list module.
     */
    override suspend fun getDataBySuspend(page: Int, pageSize: Int) =
        friendApi.searchFriends("", page, pageSize)


    override fun onDestroyView() {
        // Cleared before super so the RecyclerView no longer holds the adapter, which is an inner
        // class. The same lazy adapter is attached again in initViewData when the view is
        // recreated.
        mViewBinding.rvSudGameList.adapter = null
        super.onDestroyView()
    }


    /**
     * Inner so that it can use the fragment's context when inflating rows.
     */
    inner class Adapter : BaseQuickAdapter<CommonUserInfo, BaseViewHolder>(R.layout.sud_game_item_invite) {
        override fun convert(helper: BaseViewHolder, data: CommonUserInfo?) {
            if (data == null) {
                return
            }
            val view = SudGameItemInviteBinding.bind(helper.itemView)
            // When otherRole is 0 the row shows avatar and nick, and for any other value it shows
            // otherAvatar and otherNick.
            val avatar = if (data.otherRole == 0) data.avatar else data.otherAvatar
            val nick = if (data.otherRole == 0) data.nick else data.otherNick
            helper.setText(R.id.tvSudGameItemInviteNick, nick)
            ResourceLoaderUtils.loadUserCircleAvatar(mContext, view.ivAvatar, avatar, 48, 48)
            view.tvSudGameItemInviteBtn.text = if (data.invited) {
                ResUtils.getString(com.cq.game.sud.R.string.sud_game_invited)
            } else {
                ResUtils.getString(com.cq.game.sud.R.string.sud_game_invite)
            }
            // Uses the same flag as the click guard, so an invited row shows the invited text and
            // cannot be tapped.
            view.tvSudGameItemInviteBtn.isEnabled = !data.invited

            // Only gender 1 gets the male icon, and every other value, including 0, gets the
            // female icon.
            if (data.gender == 1) {
                view.ivGender.setImageResource(obrinex.R.drawable.ic_gender_male)
            } else {
                view.ivGender.setImageResource(obrinex.R.drawable.ic_gender_female)
            }

            // A missing level is shown as 0.
            view.levelView.setLevel(data.experLevel ?: 0, data.charmLevel ?: 0)

            UserInfoUtils.initCountryView(view.ivCountry, data.countryCode ?: "")

            // The online dot is shown only for onlineStatus 1, and any other value hides it.
            val onOnlineStatus = (data.onlineStatus == 1)
            view.ivOnlineStatus.visibility = if (onOnlineStatus) View.VISIBLE else View.GONE
            // These registrations send avatar and button taps to the child-click listener set in
            // initViewData.
            helper.addOnClickListener(R.id.ivAvatar)
            helper.addOnClickListener(R.id.tvSudGameItemInviteBtn)
        }

        /**
         * Inflates through view binding so that convert can bind the same root with
         * SudGameItemInviteBinding.bind.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            val view = SudGameItemInviteBinding.inflate(
                LayoutInflater.from(this@SudGameSelectedFriendFragment.context),
                parent,
                false
            )
            return BaseViewHolder(view.root)
        }
    }

}

/*
 * Hosts a room screen that turns the room ids in its launch intent into a room load and swaps in a
 * fragment for the room type. Once the view model observers are attached, enterRoomFromIntent
 * checks the intent's uid and room id and asks the view model to load the room and save a visit
 * footprint. Results reach six BaseRoomCallback observers, and showRoomFragment replaces the
 * content with one fragment stored under fragmentTag, which back presses and activity results are
 * sent to. A room-type selection flow collected while started reloads either the current room or
 * the family room. onNewIntent reuses the screen for another room, and the companion clears shared
 * room state held in AvRoomDataManager and the socket manager.
 */
package com.dorlavo.star.room

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.ball_fragment.BallRoomFragment
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.RoomEntryPasswordDialogFragment
import com.dorlavo.star.room.dialog.RoomTypeSelectDialog
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.dorlavo.star.room.game_fragment.GameRoomFragment
import com.dorlavo.star.room.i.BackPressEventHandler
import com.dorlavo.star.room.inputFunction.FaceController
import com.dorlavo.star.room.manager.RoomRefreshEventManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.ActivityRoomBinding

abstract class BaseRoomActivity : BaseVBActivity<ActivityRoomBinding>() {
    /**
     * Single tag for the room fragment; showRoomFragment adds under it, and onBackPressed and
     * onActivityResult look it up.
     */
    val fragmentTag = "RoomFragmentTag"
    val entryPasswordDialogTag = "RoomEntryPasswordDialog"
    var entryPasswordDialog: RoomEntryPasswordDialogFragment? = null
    /**
     * Activity-scoped view model created on first access and kept across configuration changes;
     * all loads and observers here go through it.
     */
    val viewModelLazy: ApartmentMainViewModel by viewModels()

    fun getApartmentViewModel(): ApartmentMainViewModel = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen stays on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // 立即初始化沉浸模式
        setupImmersiveDefault(false, false)
        FaceController.getInstance().attach(this)
    }

    /**
     * Prefers the cached room's uid and roomId; with no cached room it falls back to the value
     * from OutlinedAppHelpers.c and the stored room id. Nothing loads unless both are positive, so
     * no cache and a stored id of 0 returns early.
     */
    fun loadCurrentRoom() {
        val roomInfo = AvRoomDataManager.getInstance().getmRoomInfo()
        val targetUid = roomInfo?.uid ?: OutlinedAppHelpers.c(KSAUserInfoController.Companion)
        val roomId = if (roomInfo != null) roomInfo.roomId else AvRoomDataManager.getInstance().getRoomIdLong()
        if (targetUid <= 0 || roomId <= 0) return
        UserInfoUtils.getCurrentIdLong()
        val viewModel = getApartmentViewModel()
        viewModel.loadRoom(roomId)
    }


    override fun getLayoutId(): Int = R.layout.activity_room

    /**
     * Skipped on recreation (saved state present), so the room type change is only sent for a
     * fresh launch; -1 means the extra is absent.
     */
    override fun initParam(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val roomType = intent?.getIntExtra("key_room_type", -1) ?: -1
            if (roomType != -1 && roomType != -1) {  // change room type
                val viewModel = getApartmentViewModel()
                val roomId = AvRoomDataManager.getInstance().getRoomIdLong()
                viewModel.changeRoomType(roomId.toLong(), roomType)
            }
        }
    }

    override fun initViewData() {
    }

    override fun initViewObservable() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled on stop
            // and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) { // 监听模式变化
                RoomTypeSelectDialog.typeSelectionFlow.collect { mode ->
                    when (mode) {
                        // Mode 0 reloads the current room from KSAUserInfoController; mode 2 loads
                        // the user's family room; any other mode is ignored.
                        0 -> {
                            val viewModel = getApartmentViewModel()
                            KSAUserInfoController.getInstance().getCurrentUid()
                            val roomId = KSAUserInfoController.getInstance().getCurrentRoomId()
                            KSAUserInfoController.getInstance().getCurrentUid()
                            viewModel.loadRoom(roomId)
                        }

                        2 -> {
                            val userEntity = KSAUserInfoController.getInstance().getUserInfoEntity()
                            if (userEntity != null) {
                                val viewModel = getApartmentViewModel()
                                userEntity.familyData?.familyOwner
                                // Falls back to 0 when the user has no family data, and loadRoom
                                // is then called with 0.
                                val familyRoomId = userEntity.familyData?.familyRoomId ?: 0L
                                KSAUserInfoController.getInstance().getCurrentUid()
                                viewModel.loadRoom(familyRoomId)
                            }
                        }
                    }
                }
            }
        }

        // Six view model sources, each given its own BaseRoomCallback carrying a distinct integer
        // from 0 to 5.
        getApartmentViewModel().roomInfoEvent.observe(this, BaseRoomCallback(this, 0))
        getApartmentViewModel().liveData.observe(this, BaseRoomCallback(this, 2))
        getApartmentViewModel().roomPasswordLiveData.observe(this, BaseRoomCallback(this, 3))
        getApartmentViewModel().roomUpdateEvent.observe(this, BaseRoomCallback(this, 4))
        getApartmentViewModel().switchLiveTypeEvent.observe(this, BaseRoomCallback(this, 5))
        getApartmentViewModel().roomNoticeEvent.observe(this, BaseRoomCallback(this, 1))
        // Called after the observers are attached, so results from loadRoom and saveFootPrint already
        // have listeners.
        enterRoomFromIntent(intent)
    }

    /**
     * A tagged fragment implementing BackPressEventHandler consumes the press; another tagged
     * fragment gets default handling; with no tagged fragment the press does nothing.
     */
    override fun onBackPressed() {
        val currentFragment =
            getSupportFragmentManager().findFragmentByTag(fragmentTag)
        if (currentFragment != null) {
            // 优先交给 Fragment 处理返回事件
            if (currentFragment is BackPressEventHandler) {
                (currentFragment as BackPressEventHandler).handleBackPress()
                return
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // 移除 fragment
        val fragmentManager = this.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Dismisses open dialogs and calls onRoomLeft on room fragments before the activity is
        // torn down.
        removeStaleFragments(transaction)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment =
            getSupportFragmentManager().findFragmentByTag(fragmentTag)
        // Passes results to the room fragment so it sees results of activities it started through
        // this activity.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logs time since EnterRoomUtils.startTime, then resets it so the next stage's log, in
     * showRoomFragment, measures from this point.
     */
    fun enterRoomFromIntent(intent: Intent?) {
        // 记录 enterRoom 流程开始 - 准备发起 API 请求
        val currentTimeMillis = System.currentTimeMillis()
        HxhlLog.d(
            "ENTER_ROOM_TARGET",
            "准备发起 entry/base 请求,耗时 ${currentTimeMillis - EnterRoomUtils.startTime}ms"
        )
        EnterRoomUtils.startTime = System.currentTimeMillis()

        // A null intent and a missing extra both give 0.
        val targetUid = intent?.getLongExtra("roomUid", 0) ?: 0L
        val roomId = intent?.getLongExtra("roomId", 0) ?: 0L
        val window = this.window
        // 收起键盘
        if (window != null) {
            KeyboardUtils.hideSoftInput(window.decorView)
        }
        val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        params.put("roomUid", targetUid)
        // Sent as a string, empty when the room id is not positive.
        params.put("roomId", if (roomId > 0) roomId.toString() + "" else "")
        params.put("uid", UserInfoUtils.getCurrentId())
        val currentUid: Long = UserInfoUtils.getCurrentIdLong()
        // Own room: logged in and the target uid matches, e.g. current 42 and target 42 with
        // roomId 0 still proceeds and loads room 0.
        val isMine = (currentUid > 0 && targetUid == currentUid)
        // Example: roomUid 7, roomId 0, current uid 42 gives a toast and a return, finishing only
        // if SystemUtils.checkIsSafe allows it.
        if (roomId <= 0 && !isMine) {
            params.put("errMsg", "target roomId is 0")
            MyToastUtils.show(this.getString(R.string.enter_room_param_error))
            if (SystemUtils.checkIsSafe(this)) {
                finish()
            }
            return
        }
        try {
            if (AvRoomDataManager.getInstance().getmRoomInfo() != null) {
                val currentRoomInfo = AvRoomDataManager.getInstance().getmRoomInfo()
                if (currentRoomInfo != null && currentRoomInfo.roomId != 0L && roomId != 0L) {
                    currentRoomInfo
                        .getRoomId()
                }
            }
        } catch (e: Exception) {
        }

        // loadRoom still runs when roomId is 0 (own room), but the visit footprint needs both ids positive.
        getApartmentViewModel().loadRoom(roomId)
        // Footprint type 2 is sent as is.
        if (targetUid > 0 && roomId > 0) {
            getApartmentViewModel().saveFootPrint(
                2,
                targetUid,
                roomId
            )
        }
    }


    /**
     * Only dialogs and BaseApartmentFragment instances are touched; dialogs are dismissed
     * directly, room fragments get onRoomLeft and, if added, a remove queued on the caller's
     * transaction, which the caller must commit.
     */
    fun removeStaleFragments(transaction: FragmentTransaction) {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is DialogFragment && fragment.isAdded) {
                fragment.dismiss()
                continue
            }

            if (fragment is BaseApartmentFragment<*>) {
                fragment.onRoomLeft()
                if (fragment.isAdded) {
                    transaction.remove(fragment)
                }
            }
        }
    }

    fun showRoomFragment(roomType: Int, gameId: Int, isEnterRoom: Boolean) {
        // Committing after onSaveInstanceState throws IllegalStateException, so nothing is changed
        // once state is saved or the activity is finishing.
        if (isFinishing || supportFragmentManager.isStateSaved) {
            return
        }
        val fragmentManager: FragmentManager = this.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Removal of old fragments and the replace share one transaction, so they take effect in
        // the same commit.
        removeStaleFragments(transaction)

        when (roomType) {
            0
            -> {
                val startTime = System.currentTimeMillis()
                HxhlLog.d(
                    "ENTER_ROOM_TARGET",
                    "开始加载聊天室 Fragment,耗时 ${(startTime - EnterRoomUtils.startTime)}ms",
                )
                EnterRoomUtils.startTime = System.currentTimeMillis()

                val fragment: Fragment = RoomFragment()
                val bundle = Bundle()
                bundle.putBoolean("enterRoom", isEnterRoom)
                fragment.setArguments(bundle)

                transaction.replace(R.id.rootView, fragment, fragmentTag)
                transaction.commit()
            }

            1 -> {
                var gameRoomInfo = AvRoomDataManager.getInstance().getmRoomInfo()
                if (gameRoomInfo != null) {
                    // The game id is also stored on the cached room info, not only in the fragment
                    // arguments.
                    gameRoomInfo.setGameId(gameId)
                }
                val fragment: Fragment = GameRoomFragment()
                val bundle = Bundle()
                bundle.putInt("gameId", gameId)
                bundle.putBoolean("enterRoom", isEnterRoom)
                fragment.setArguments(bundle)
                transaction.replace(R.id.rootView, fragment, fragmentTag)
                transaction.commit()
            }

            2 -> {
                val fragment: Fragment = FamilyRoomFragment()
                val bundle = Bundle()
                // The family fragment always receives family id 0.
                bundle.putLong("familyId", 0L)
                bundle.putBoolean("enterRoom", isEnterRoom)
                fragment.setArguments(bundle)
                transaction.replace(R.id.rootView, fragment, fragmentTag)
                transaction.commit()
            }

            3 -> {
                val fragment3: Fragment = BallRoomFragment()
                val bundle3 = Bundle()
                bundle3.putInt("gameId", gameId)
                bundle3.putBoolean("enterRoom", isEnterRoom)
                fragment3.setArguments(bundle3)
                transaction.replace(R.id.rootView, fragment3, fragmentTag)
                transaction.commit()
            }

            else -> {
                // Unknown room types show a toast and a log and replace nothing.
                MyToastUtils.show("Please update New version")
                HxhlLog.i(TAG, "Room type illegality: $roomType")
            }
        }
    }

    /**
     * Marks the room data as releasing and removes Glide's retained manager fragment;
     * commitAllowingStateLoss avoids the exception from committing after state is saved, and the
     * catch lets super.releaseFinishEvent run on failure.
     */
    override fun releaseFinishEvent() {
        try {
            AvRoomDataManager.getInstance().setReleasing(true)
            val tag: String = "com.bumptech.glide.manager"
            val fragment =
                getSupportFragmentManager().findFragmentByTag(tag)
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.releaseFinishEvent()
    }

    override fun onStart() {
        super.onStart()
        // Resets the enter-room timer, so the elapsed times logged later count from the last
        // start.
        EnterRoomUtils.startTime = System.currentTimeMillis()
    }

    /**
     * A notification for the room already shown only replaces the intent, e.g. incoming 100 with
     * current 100; any other intent, including a notification with roomId 0, re-enters and
     * triggers a refresh.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val fromRoomNotification = intent.getBooleanExtra(
            "extra_from_room_notification",
            false
        )
        if (fromRoomNotification) {
            val incomingRoomId = intent.getLongExtra("roomId", 0)
            val currentRoomInfo = AvRoomDataManager.getInstance().getmRoomInfo()
            val currentRoomId = if (currentRoomInfo != null) currentRoomInfo.roomId else 0L
            if (incomingRoomId > 0 && incomingRoomId == currentRoomId) {
                setIntent(intent)
                return
            }
        }
        enterRoomFromIntent(intent)
        RoomRefreshEventManager.instance.notifyRefresh()
    }

    /**
     * Resets the shared room state without needing an activity instance; postValue lets the event
     * reset be posted from any thread.
     */
    companion object {
        private val TAG: String = BaseRoomActivity::class.java.getSimpleName()
        fun resetRoomState() {
            HxhlLog.e("reset last roomInfo isReceiveWsMessage false")
            // 收到加入房返回消息标记
            AvRoomDataManager.getInstance().setReceiveWsMessage(false)
            // 清理房间缓存
            AvRoomDataManager.getInstance().getCachedRooms().clear()
            AvRoomDataManager.getInstance().setRoomLoading(false)
            SocketHandleMsgManager.getInstance().release()
            RoomEventObserverManager.roomEventLiveData.postValue(null)
        }
    }
}

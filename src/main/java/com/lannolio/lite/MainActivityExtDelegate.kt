/*
 * Handles MainActivity's live-room work: rejoining a room saved on the user profile, showing a
 * floating mini-room popup, and leaving rooms. The methods share the activity's cusRoomMiniPop
 * reference and isExitRoom flag, and they read the current room from AvRoomDataManager. Popup work
 * runs on the main thread, either by posting through MPThreadManager or by calling runOnUiThread.
 * Before it touches the popup, that work checks that the activity is still usable. A full exit
 * dismisses the popup first and then stops the room's foreground notification service and its
 * unique background work.
 */
package com.lannolio.lite

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.work.WorkManager
import com.cq.game.sud.core.AbsSudManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.ExitRoomEvent
import com.dorlavo.star.room.dialog.RoomDialogUtils
import com.dorlavo.star.room.game_fragment.sud.SudDialogUtils
import com.dorlavo.star.room.interfaces.OnClickRoomMiniListener
import com.dorlavo.star.room.service.NotificationService
import com.dorlavo.star.room.widet.RoomMinPopupWindow
import roomUI.R as RoomUiResources

class MainActivityExtDelegate(private val delegate: MainActivity) {

    val TAG = "MainActivityExtDelegate"
    var isExitRoom = false
    /**
     * Only onEnterRoom writes this flag, and it sets it to true; nothing in this class clears it.
     */
    var isHaveInNewRoom = false
    private var isShowUpdateDialog = false


    /**
     * Re-enters the saved room only when the user info exists, backRoomId is neither null nor 0,
     * and no room is open yet. For example, backRoomId 0 does nothing. A missing backRoomUid is
     * passed as 0.
     */
    fun backRoom() {
        val info: KSAUserInfoEntity? = KSAUserInfoController.getInstance().userInfoEntity
        if (info != null) {
            val roomNum = info.backRoomId
            val uid = info.backRoomUid
            if (roomNum != null && roomNum != 0L && AvRoomDataManager.getInstance().currentRoomInfo == null) {
                EnterRoomUtils.enterRoom(delegate, uid ?: 0L, roomNum)
            }
        }
    }


    /**
     * The popup dismissal is posted, so it may finish after the service stops. If app is null, the
     * !! throws inside the try, and the error is logged instead of escaping.
     */
    fun exitRoom() {
        roomMiniDismiss()
        try {
            val app = KSAAppBasicConfig.app!!
            WorkManager.getInstance(app)
                .cancelUniqueWork("room_foreground_service_channel")
            app.stopService(Intent(app, NotificationService::class.java))
        } catch (e: Exception) {
            HxhlLog.e("NotificationService", "Stop service failed.", e)
        }
    }



    /**
     * Passes the current room as it stands, which may be null, so this must run before
     * resetRoomState clears it.
     */
    fun exitRoomByViewModel() {
        delegate.mViewModel.exitRoom(false, AvRoomDataManager.getInstance().currentRoomInfo)
    }


    /**
     * Dismisses the popup directly on the UI thread but leaves cusRoomMiniPop set. The room exit
     * is requested only when both the event and its roomInfo are present, and it uses the event's
     * delay.
     */
    fun exitRoomEvent(event: ExitRoomEvent?) {
        HxhlLog.i(TAG, "exitRoomEvent event $event")
        if (delegate.cusRoomMiniPop != null) {
            delegate.runOnUiThread {
                val pop: RoomMinPopupWindow? = delegate.cusRoomMiniPop
                if (pop != null) {
                    try {
                        val contentView = pop.contentView
                        contentView?.setOnTouchListener(null)
                        pop.dismiss()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        if (event!=null&&event.roomInfo!=null){
            val roomInfo = event.roomInfo ?: return
            delegate.isExitRoom = true
            delegate.mViewModel.exitRoom(false, roomInfo, event.delayMillis)
        }

    }



    /**
     * Both branches are posted to the main thread. A chat room gets the full exit. Any other room
     * only closes the popup and shows an empty toast.
     */
    fun handleExitRoom(isChatRoom: Boolean) {
        MPThreadManager.postToMainThread {
            if (isChatRoom) {
                exitRoom()
            } else {
                showErrorMsg(500, "")
            }
        }
    }

    /**
     * Only flips the entry flags; roomInfo is logged and nothing else.
     */
    fun onEnterRoom(roomInfo: RoomInfo?) {
        HxhlLog.i(TAG, "onEnterRoom roomInfo $roomInfo")
        isHaveInNewRoom = true
        delegate.isExitRoom = false
    }



    fun roomMiniDismiss() {
        val activity = delegate
        MPThreadManager.postToMainThread(fun() {
            if (!SystemUtils.checkActivitySafe(activity)) {
                return
            }
            HxhlLog.i(TAG, "roomMiniDismiss dismissPop")
            if (activity.cusRoomMiniPop != null) {
                try {
                    val contentView = activity.cusRoomMiniPop?.contentView
                    contentView?.setOnTouchListener(null)
                    activity.cusRoomMiniPop?.dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
            // Cleared even if dismiss threw, so later null checks treat the popup as gone.
            activity.cusRoomMiniPop = null
        })
    }


    /**
     * Dismisses the mini popup and shows errorMsg as a toast.
     */
    fun showErrorMsg(code: Int, errorMsg: String?) {
        roomMiniDismiss()
        MyToastUtils.show(errorMsg)
    }


    fun showKickOutTipWindow(content: String?) {
        RoomDialogUtils.parseKickOutInfo(0, content)
    }

    /**
     * Builds a new popup each call and stores it on the activity before the safety checks. If the
     * activity is not safe, the popup stays assigned but is never shown. Showing is posted to the
     * root view so that it happens once that view is laid out and attached.
     */
    fun showRoomMini() {
        val activity = delegate
        val roomInfo = AvRoomDataManager.getInstance().currentRoomInfo
        if (roomInfo == null) {
            HxhlLog.i(TAG, "minRoom currentRoomInfo is null")
            return
        }
        val inflater = delegate.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(RoomUiResources.layout.layout_room_mini_popupwindow, null)
        activity.cusRoomMiniPop = RoomMinPopupWindow(
            activity,
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        activity.cusRoomMiniPop?.setBackgroundDrawable(ColorDrawable())
        if (!SystemUtils.checkActivitySafe(activity)) {
            HxhlLog.i(TAG, "minRoom checkActivitySafe false")
            return
        }
        activity.cusRoomMiniPop?.miniDelegate = object : OnClickRoomMiniListener {
            override fun closeRoom() {
                HxhlLog.i(
                    TAG,
                    "cusRoomMiniPop closeRoom"
                )
                // When the player is seated, the leave dialog runs the exit, and the early return
                // means resetRoomState is not called on that path.
                val sudManager: AbsSudManager? = AvRoomDataManager.getInstance().sudManager
                // While seated at a game table, confirm leaving first
                if (sudManager != null && sudManager.inGameTable) {
                    SudDialogUtils.showLeaveDialog(activity, sudManager.gameId, {
                        exitRoomByViewModel()
                    })
                    return
                }
                // The exit reads the room, so it goes out before the room state is reset.
                exitRoomByViewModel()
                AvRoomDataManager.getInstance().resetRoomState(null)
            }

            // Re-enters the current room, or toasts an error when there is none. The popup is
            // dismissed either way.
            override fun enterRoom() {
                val roomInfo: RoomInfo? = AvRoomDataManager.getInstance().currentRoomInfo
                HxhlLog.i(
                    TAG,
                    "cusRoomMiniPop enterRoom roomInfo$roomInfo"
                )
                if (roomInfo != null) {
                    EnterRoomUtils.enterRoom(delegate, roomInfo.uid.toLong(), roomInfo.roomId)
                } else {
                    showErrorMsg(1, ResUtils.getString(obrinex.R.string.room_information_is_wrong))
                }
                roomMiniDismiss()
            }
        }
        if (!SystemUtils.checkActivitySafe(activity)) {
            return
        }
        activity.mViewBinding.root.post {
            if (activity.cusRoomMiniPop != null) {
                activity.cusRoomMiniPop!!.showAtLocation(
                    activity.mViewBinding.root,
                    Gravity.NO_GRAVITY,
                    0,
                    0
                )
            }
            // Moves the popup's top-left corner to 92 dp-style offsets from the right and bottom
            // edges, or to the left edge in Arabic. For example, with screenWidth 1080,
            // screenHeight 1920 and dp92 276, it lands at x 804, y 1644.
            if (activity.cusRoomMiniPop != null) {
                activity.cusRoomMiniPop!!.update(
                    if (isArLanguage()) 0 else activity.screenWidth - activity.dp92,
                    activity.screenHeight - activity.dp92,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            if (activity.cusRoomMiniPop != null) {
                val roomInfo2: RoomInfo? = AvRoomDataManager.getInstance().currentRoomInfo
                // The avatar is loaded only when both the room and the local user info are still
                // present.
                if (roomInfo2 == null || UserInfoUtils.getUserInfo() == null) {
                    return@post
                }
                ResourceLoaderUtils.loadRoomAvatar(activity.cusRoomMiniPop!!.ivAvatar?.context, activity.cusRoomMiniPop!!.ivAvatar, roomInfo2.avatar, obrinex.R.drawable.ic_ph_rf_rf_deep, 48, 48)
            }
        }
    }
}

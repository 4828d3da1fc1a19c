/*
 * Runs one of many room-screen actions chosen by actionId, reading target and argument as the
 * types that branch expects and then acting on them. Most branches take one of a few shapes: open
 * the game-list dialog after an owner or allowPlayGame check, or wrap a dialog in a numbered
 * action object and hand it to a mic delegate's permission method. Others run a callback only
 * while the delegate's fragment passes checkFragmentIsSafe, or build a parameter map from
 * AvRoomDataManager and KSAUserInfoController and send a request through a view model's service.
 * The instance holds only its three immutable constructor values, so invoke can run more than
 * once. Everything else is read from singletons and from the cast objects at the time of the call.
 */
package com.dorlavo.star.room.ball_fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cq.game.provider.bean.SudUserInfo
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.revenue.charge.c2c.ActionDispatcher
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.star.lib.resources.cache.isExistingFilePath
import com.rentelix.lib.api.RetrofitController
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.proto.MovieEntity
import com.opensource.svgaplayer.utils.SVGAParserUtils
import com.opensource.svgaplayer.utils.log.LogUtils
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.bean.MicroNumberInfoBean
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.bean.RoomUserActionExtraBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.delgate.RoomMicDelegate
import com.dorlavo.star.room.dialog.InvitedMemberUpMicroDialogFragment
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment
import com.dorlavo.star.room.dialog.RoomBackItemFragment
import com.dorlavo.star.room.dialog.RoomFootBallListDialogFragment
import com.dorlavo.star.room.dialog.RoomGameDialogFragment
import com.dorlavo.star.room.dialog.RoomMicroNumberDialogFragment
import com.dorlavo.star.room.dialog.RoomOperationMorePopupWindow
import com.dorlavo.star.room.dialog.adapter.RoomFootballMatchItem
import com.dorlavo.star.room.dialog.m.ApplyMicrophoneModel
import com.dorlavo.star.room.dialog.m.WaitListBean
import com.dorlavo.star.room.dialog.vm.RoomBackViewModelRemoveRoomBackCallback
import com.dorlavo.star.room.dialog.vm.RoomMicroViewModel
import com.dorlavo.star.room.dialog.vm.UpdateMicThemeCallback
import com.dorlavo.star.room.family_fragment.FamilyRoomActionRunner
import com.dorlavo.star.room.family_fragment.FamilyRoomEventHandler
import com.dorlavo.star.room.family_fragment.FamilyRoomFragment
import com.dorlavo.star.room.family_fragment.FamilyRoomMicDelegate
import com.dorlavo.star.room.game_fragment.GameRoomFragment
import com.dorlavo.star.room.game_fragment.GameRoomMicDelegate
import com.dorlavo.star.room.game_fragment.ObserverAdapter
import com.dorlavo.star.room.game_fragment.RoomActionFunction
import com.dorlavo.star.room.game_fragment.RoomSudDelegate
import com.dorlavo.star.room.micro.view.MicroUtils
import com.dorlavo.star.room.micro.v.sit.MicroSitNineView
import com.dorlavo.star.room.music.RoomMusicActivity
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean
import com.dorlavo.star.room.room_activity.view.ShowActivityFragment
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.roommanager.family.FamilyRoomManagerListFragment
import com.dorlavo.star.room.roommanager.family.FamilyRoomManagerViewModel
import com.dorlavo.star.room.roommanager.family.FamilyRoomMangerMember
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import roomUI.RoomUiResources
import roomUI.databinding.DialogMicroApplyBinding
import svga.parser.SvgaParseTask
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream

/**
 * Shared Function0 callback for room screens: [actionId] selects the action,
 * [target] and [argument] are the values it captured.
 */
class ComboArrowRunnable(
    val actionId: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Unit> {

    /**
     * Each branch casts target and argument to the types its actionId expects, so a mismatched
     * pair throws ClassCastException at the cast. Any id not listed falls to the else branch,
     * which expects a MicroSitNineView.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                // A null target also fails this cast, because BallRoomFragment is a non-null type.
                // The other non-null casts below behave the same way.
                val fragment = target as BallRoomFragment
                @Suppress("UNCHECKED_CAST")
                val gameList = argument as List<ActionDialogInfo>?

                if (!AvRoomDataManager.getInstance().isRoomOwner()) {
                    val roomInfo = AvRoomDataManager.getInstance().roomInfo
                    if (roomInfo?.allowPlayGame != 1) {
                        MyToastUtils.show(RoomUiResources.string.allow_play_h5_game)
                        return
                    }
                }

                val fragment1 = RoomGameDialogFragment.newInstance()
                // The dialog's callback is a single BallRoomEventHandler built here around this
                // fragment with id 28.
                fragment1.callback = BallRoomEventHandler(fragment, 28)
                fragment1.show(fragment.childFragmentManager, "RoomGameDialogFragment")
                // The list is passed after show, to the same instance that was just shown.
                fragment1.updateGameList(gameList)
                return
            }
            1 -> {
                // Branches 1, 2 and 4 share one shape. The dialog is wrapped in a
                // MicroActionFunction with a per-dialog id (3, 4 or 1) and handed to the
                // delegate's checkAudioPermission. Nothing here runs the action directly.
                val thisDelegate = target as BallRoomMicDelegate
                val dialog = argument as MicroApplyDialogFragment
                val act = MicroActionFunction(dialog, 3)
                thisDelegate.checkAudioPermission(act)
                return
            }
            2 -> {
                val thisDelegate = target as BallRoomMicDelegate
                val dialog = argument as InvitedMicDialogFragment
                val act = MicroActionFunction(dialog, 4)
                thisDelegate.checkAudioPermission(act)
                return
            }
            3 -> {
                // 仅当 fragment 仍可用时执行回调
                val thisDelegate = target as BallRoomMicDelegate
                // A null callback does nothing. A non-null one runs only when checkFragmentIsSafe
                // accepts the delegate's fragment; otherwise it is dropped, with no retry.
                val callback = argument as (() -> Unit)?
                if (SystemUtils.checkFragmentIsSafe(thisDelegate.fragment)) callback?.invoke()
                return
            }
            4 -> {
                val thisDelegate = target as BallRoomMicDelegate
                val dialog = argument as InvitedMemberUpMicroDialogFragment
                val act = MicroActionFunction(dialog, 1)
                thisDelegate.checkAudioPermission(act)
                return
            }
            5 -> {
                // Branches 5, 6 and 8 follow the same pattern for RoomMicDelegate, but the action
                // is an ActionDispatcher (ids 19, 20 and 17). It is passed inside a lambda that
                // calls act().
                val delegate = target as RoomMicDelegate
                val dialog = argument as MicroApplyDialogFragment
                val act = ActionDispatcher(dialog, 19)
                delegate.checkAudioPermission { act() }
                return
            }
            6 -> {
                val delegate = target as RoomMicDelegate
                val dialog = argument as InvitedMemberUpMicroDialogFragment
                val act = ActionDispatcher(dialog, 20)
                delegate.checkAudioPermission { act() }
                return
            }
            7 -> {
                val delegate = target as RoomMicDelegate
                // Same rule as branch 3, but the check is made against the delegate's
                // roomFragment.
                val callback = argument as (() -> Unit)?
                if (SystemUtils.checkFragmentIsSafe(delegate.roomFragment)) callback?.invoke()
                return
            }
            8 -> {
                val delegate = target as RoomMicDelegate
                val dialog = argument as InvitedMicDialogFragment
                val act = ActionDispatcher(dialog, 17)
                delegate.checkAudioPermission { act() }
                return
            }
            9 -> {
                // 更新排麦弹窗: 列表、标题中的排队数/位置, 并广播排麦人数
                val fragment = target as MicroApplyDialogFragment
                // The progress view is hidden on every path. A null model only resets the list
                // through initAdapter(null), and the title and clear views are left untouched.
                val applyMicrophoneModel = argument as ApplyMicrophoneModel?

                (fragment.mViewBinding as DialogMicroApplyBinding).loadingProgress.visibility = View.GONE

                if (applyMicrophoneModel == null) {
                    fragment.initAdapter(null)
                } else {
                    // A negative isWait keeps the previous applyState, so the title below uses
                    // the last known state.
                    if (applyMicrophoneModel.isWait >= 0) {
                        fragment.applyState = applyMicrophoneModel.isWait
                        fragment.updateButtonState()
                    }
                    val waitList = applyMicrophoneModel.waitList
                    fragment.initAdapter(waitList)

                    // Each path below replaces every "*" in this text: with "position/size" when
                    // applyState is 1, with the size for any other state, and with "0" for a null
                    // or empty list.
                    var mTitle = ResUtils.getString(RoomUiResources.string.room_mic_queue_size)
                    if (waitList != null && waitList.isNotEmpty()) {
                        if (fragment.applyState == 1) {
                            // Example: with 5 entries and the user's uid at index 2, position
                            // becomes 3 and the title gets "3/5". If no entry matches, or userId
                            // is null, position stays 0 and the title gets "0/5". Entries with a
                            // null uid are compared as 0.
                            var index = 0
                            var position = 0
                            val waitSize = waitList.size
                            while (index < waitSize) {
                                val item = waitList[index]
                                val uid = item.uid ?: 0L
                                val currentUid = fragment.userId
                                if (currentUid != null && uid == currentUid) {
                                    position = index + 1
                                    break
                                }
                                index++
                            }
                            mTitle = mTitle.replace("*", "$position/${waitList.size}", false)
                        } else {
                            mTitle = mTitle.replace("*", waitList.size.toString(), false)
                        }

                        // The queue size is posted to userActionEvent on both the non-empty and
                        // the empty path, so observers also receive 0 when the queue empties. On
                        // this path the clear icon is hidden from normal members and shown to
                        // everyone else, while tvClear is always made invisible.
                        RoomEventObserverManager.userActionEvent.value =
                            RoomUserActionBean("apply_mic_number", null, RoomUserActionExtraBean(waitList.size))

                        (fragment.mViewBinding as DialogMicroApplyBinding).ivClear.visibility =
                            if (AvRoomDataManager.getInstance().isNormalMember()) View.GONE else View.VISIBLE
                        (fragment.mViewBinding as DialogMicroApplyBinding).tvClear.visibility = View.INVISIBLE
                    } else {
                        // Empty or null queue: the title shows 0 and both clear views are hidden.
                        mTitle = mTitle.replace("*", "0", false)
                        (fragment.mViewBinding as DialogMicroApplyBinding).ivClear.visibility = View.GONE
                        (fragment.mViewBinding as DialogMicroApplyBinding).tvClear.visibility = View.INVISIBLE
                        RoomEventObserverManager.userActionEvent.value =
                            RoomUserActionBean("apply_mic_number", null, RoomUserActionExtraBean(0))
                    }

                    (fragment.mViewBinding as DialogMicroApplyBinding).tvTitle.text = mTitle
                }

                return
            }
            10 -> {
                val backItemFragment = target as RoomBackItemFragment
                // The loading dialog opens first. The remove request is sent only when the ids
                // list is non-empty.
                showLoadingDialog(backItemFragment.childFragmentManager)
                val vm = backItemFragment.viewModel
                val ids = argument as List<*>
                if (ids.isNotEmpty()) {
                    // The signed header map is filled in place. roomUid carries the current user's
                    // uid, roomId goes through a string template, and ids are joined by
                    // CommonUtils.listToStr.
                    val params = RetrofitController.buildSignV1Header()
                    params["roomId"] = "${AvRoomDataManager.getInstance().currentRoomId()}"
                    params["roomUid"] = KSAUserInfoController.getInstance().currentUid.toString()
                    params["ids"] = CommonUtils.listToStr(ids)
                    // lazyService.value yields the view model's service. The reply is handled by
                    // RoomBackViewModelRemoveRoomBackCallback, which holds the same view model.
                    vm.lazyService.value
                        .remove(params)
                        .executeApi(RoomBackViewModelRemoveRoomBackCallback(vm))
                }
                return
            }
            11 -> {
                val fragment = target as RoomFootBallListDialogFragment
                // While a switch is loading, further taps are ignored.
                if (fragment.isLoading) return
                val match = argument as RoomFootballMatchItem
                // The selection is set and the list redrawn before the id check, so the tapped
                // match stays highlighted even when the error toast shows.
                fragment.matchAdapter.selectedMatchId = match.matchId
                fragment.matchAdapter.notifyDataSetChanged()
                val roomId = AvRoomDataManager.getInstance().currentRoomIdLong()
                // Both ids must be positive. For example, room id 1200 with liveId 0 shows the
                // enter_room_param_error toast and sends nothing.
                if (roomId > 0L && match.liveId > 0L) {
                    fragment.showLoading(true)
                    val vm = fragment.mainViewModel.value as ApartmentMainViewModel
                    // The switch call takes liveId first, then the room id.
                    vm.switchRoomLiveType(match.liveId, roomId)
                } else {
                    MyToastUtils.show(ResUtils.getString(RoomUiResources.string.enter_room_param_error))
                }
                return
            }
            12 -> {
                val dialog = target as RoomMicroNumberDialogFragment
                val info = argument as MicroNumberInfoBean

                showLoadingDialog(dialog.childFragmentManager)
                // A null number falls back to 10. maxNumberCount is set before the request is
                // built, and selectNumber reads it back from the dialog.
                dialog.maxNumberCount = info.number ?: 10
                val vm = dialog.viewModel
                val roomIds = AvRoomDataManager.getInstance().roomId
                val roomUid = AvRoomDataManager.getInstance().roomOwnerId
                val currUid = KSAUserInfoController.getInstance().currentUid.toString()
                val selectNumber = dialog.maxNumberCount
                AvRoomDataManager.getInstance().roomInfo?.backPic

                // No request is sent when buildRoomParams returns null. A null room id is sent as
                // "". UpdateMicThemeCallback receives the same selectNumber, roomIds and roomUid
                // that went into the request.
                val params = ApiRoomController.buildRoomParams()
                if (params != null) {
                    params["roomId"] = roomIds ?: ""
                    params["roomUid"] = roomUid.toString()
                    params["micNumber"] = selectNumber.toString()
                    (vm.apiServiceLazy.value as ApiRoomService).updateMicLayout(params).executeApi(
                        UpdateMicThemeCallback(vm, selectNumber, roomIds, roomUid)
                    )
                }
                return
            }
            13 -> {
                val context = target as Context
                val popup = argument as RoomOperationMorePopupWindow
                // The report is opened for the room owner's id, and the popup is released right
                // after.
                KSAUserInfoController.getInstance().openUserReport(context, AvRoomDataManager.getInstance().roomOwnerId)
                popup.release()
                return
            }
            14 -> {
                // Family-room version of branch 0, with the same gate. Its callback is a lambda
                // that builds a new FamilyRoomEventHandler with id 24 on each call and passes the
                // callback's argument through to it.
                val fragment = target as FamilyRoomFragment
                @Suppress("UNCHECKED_CAST")
                val gameList = argument as List<ActionDialogInfo>?

                if (!AvRoomDataManager.getInstance().isRoomOwner()) {
                    val roomInfo = AvRoomDataManager.getInstance().roomInfo
                    if (roomInfo?.allowPlayGame != 1) {
                        MyToastUtils.show(RoomUiResources.string.allow_play_h5_game)
                        return
                    }
                }

                val gameDialog = RoomGameDialogFragment.newInstance()
                gameDialog.callback = { FamilyRoomEventHandler(fragment, 24).invoke(it) }
                gameDialog.show(fragment.childFragmentManager, "RoomGameDialogFragment")
                gameDialog.updateGameList(gameList)
                return
            }
            15 -> {
                // Family-room mic branches 15, 17 and 18 wrap the dialog in a
                // FamilyRoomActionRunner (ids 3, 4 and 0) and pass it to
                // checkAudioPermissionToMic.
                val thisDelegate = target as FamilyRoomMicDelegate
                val dialog = argument as MicroApplyDialogFragment
                val act = FamilyRoomActionRunner(dialog, 3)
                thisDelegate.checkAudioPermissionToMic(act)
                return
            }
            16 -> {
                val thisDelegate = target as FamilyRoomMicDelegate
                // Same callback rule as branch 3, checked against FamilyRoomMicDelegate.fragment.
                val callback = argument as (() -> Unit)?
                if (SystemUtils.checkFragmentIsSafe(thisDelegate.fragment)) callback?.invoke()
                return
            }
            17 -> {
                val thisDelegate = target as FamilyRoomMicDelegate
                val dialog = argument as InvitedMemberUpMicroDialogFragment
                val act = FamilyRoomActionRunner(dialog, 4)
                thisDelegate.checkAudioPermissionToMic(act)
                return
            }
            18 -> {
                val thisDelegate = target as FamilyRoomMicDelegate
                val dialog = argument as InvitedMicDialogFragment
                val act = FamilyRoomActionRunner(dialog, 0)
                thisDelegate.checkAudioPermissionToMic(act)
                return
            }
            19 -> {
                // Game-room version of branch 0. Here roomInfo is read inline in the check, and
                // each callback call creates an ObserverAdapter with id 20.
                val fragment = target as GameRoomFragment
                @Suppress("UNCHECKED_CAST")
                val gameList = argument as List<ActionDialogInfo>?

                if (!AvRoomDataManager.getInstance().isRoomOwner()) {
                    if (AvRoomDataManager.getInstance().roomInfo?.allowPlayGame != 1) {
                        MyToastUtils.show(RoomUiResources.string.allow_play_h5_game)
                        return
                    }
                }

                val gameDialog = RoomGameDialogFragment.newInstance()
                gameDialog.callback = { ObserverAdapter(fragment, 20).invoke(it) }
                gameDialog.show(fragment.childFragmentManager, "RoomGameDialogFragment")
                gameDialog.updateGameList(gameList)
                return
            }
            20 -> {
                // Game-room mic branches 20 to 22 wrap the dialog in a RoomActionFunction (ids 3,
                // 4 and 0) and pass it to requestMicPermission.
                val thisDelegate = target as GameRoomMicDelegate
                val dialog = argument as MicroApplyDialogFragment
                thisDelegate.requestMicPermission(RoomActionFunction(dialog, 3))
                return
            }
            21 -> {
                val thisDelegate = target as GameRoomMicDelegate
                val dialog = argument as InvitedMemberUpMicroDialogFragment
                thisDelegate.requestMicPermission(RoomActionFunction(dialog, 4))
                return
            }
            22 -> {
                val thisDelegate = target as GameRoomMicDelegate
                val dialog = argument as InvitedMicDialogFragment
                thisDelegate.requestMicPermission(RoomActionFunction(dialog, 0))
                return
            }
            23 -> {
                val thisDelegate = target as GameRoomMicDelegate
                // Same callback rule as branch 3, checked against GameRoomMicDelegate.fragment.
                val callback = argument as (() -> Unit)?
                if (SystemUtils.checkFragmentIsSafe(thisDelegate.fragment)) callback?.invoke()
                return
            }
            24 -> {
                val thisDelegate = target as RoomSudDelegate
                val sudUserInfo = argument as SudUserInfo
                // When getGameViewModel returns null, nothing happens. Otherwise the user's uid
                // and the delegate's current game round go to kickOut.
                val viewModel = thisDelegate.getGameViewModel()
                viewModel?.kickOut(sudUserInfo.uid, thisDelegate.getGameRound())
                return
            }
            25 -> {
                // 播放中 -> 停止, 暂停 -> 继续, 其它 -> 播放; 然后刷新按钮图标
                val activity = target as RoomMusicActivity
                // Without a current music, the branch returns before argument is read, so the icon
                // keeps its old image.
                val music = activity.currentMusic ?: return

                // Only Playing and Pause have their own calls. Every other status goes to
                // playMusic with this music.
                when (music.playStatus) {
                    RoomMusicPlayState.Playing -> {
                        ApiRoomMusicController.getInstance().pauseMusic()
                    }
                    RoomMusicPlayState.Pause -> {
                        ApiRoomMusicController.getInstance().resumeMusic()
                    }
                    else -> {
                        ApiRoomMusicController.getInstance().playMusic(music)
                    }
                }
                val ivPlay = argument as ImageView
                // The icon is taken from music after the controller call has been made.
                ivPlay.setImageDrawable(music.getStatusIcon())
                return
            }
            // A null mAdapter skips the update. argument must be an ArrayList, not just any List,
            // or the cast throws.
            26 -> {
                // The activity list after a deleted activity was taken out (ShowActivityFragment's
                // observer hands it to the main thread).
                @Suppress("UNCHECKED_CAST")
                (target as ShowActivityFragment).mAdapter?.setNewData(argument as ArrayList<HistoryRoomBean>)
                return
            }
            27 -> {
                val fragment = target as FamilyRoomManagerListFragment
                val familyRoomMangerMember = argument as FamilyRoomMangerMember
                val familyRoomManagerViewModel = fragment.viewModel
                // The second argument to markAdmin is always false in this branch.
                familyRoomManagerViewModel.markAdmin(familyRoomMangerMember.uid, false)
                return
            }
            28 -> {
                // 解析本地 SVGA 文件: 非 zip 数据直接解压解码, zip 数据先解压到缓存再按 key 解码
                val listener = argument as SVGAParser.ParseCompletion
                // target holds the file path and argument the listener. A path that fails
                // isExistingFilePath returns without any call on the listener.
                val path = target as String

                if (isExistingFilePath(path)) {
                    try {
                        LogUtils.a("SVGAParserUtils", "binary change to entity")
                        // use closes the stream on every exit. Because use is inline, the returns
                        // inside it leave invoke itself, after the stream has been closed.
                        FileInputStream(path).use { fileInputStream ->
                            try {
                                // Each failure point inside passes a new Exception, with its own
                                // message, together with listener to d and then returns.
                                val byteArray = SVGAParserUtils.g(fileInputStream)
                                if (byteArray == null) {
                                    SVGAParserUtils.d(Exception("readAsBytes(inputStream) cause exception"), listener)
                                    return
                                }
                                LogUtils.a("SVGAParserUtils", "decode from input stream, inflate start")
                                // When e(byteArray) is false, the bytes go through c. A non-null
                                // result is decoded as a MovieEntity into an SVGAVideoEntity for
                                // this file, with 0 and 0 as the last two arguments.
                                if (!SVGAParserUtils.e(byteArray)) {
                                    val inflatedBytes = SVGAParserUtils.c(byteArray)
                                    if (inflatedBytes != null) {
                                        val entity =
                                            SVGAVideoEntity(
                                                MovieEntity.ADAPTER.decode(inflatedBytes),
                                                File(path),
                                                0,
                                                0
                                            )
                                        // The entity's e call receives a lambda that runs an
                                        // SvgaParseTask with the entity, the listener and 0.
                                        entity.e { SvgaParseTask(entity, listener, 0).invoke() }
                                        return
                                    }
                                    SVGAParserUtils.d(Exception("inflate(bytes) cause exception"), listener)
                                    return
                                }
                                // When e(byteArray) is true, the same bytes are wrapped in a
                                // stream that use closes. That stream and path go to h, then
                                // a(path, listener) is called.
                                val byteArrayInputStream = ByteArrayInputStream(byteArray)
                                byteArrayInputStream.use {
                                    SVGAParserUtils.h(it, path)
                                    LogUtils.c("SVGAParserUtils", "unzip success")
                                }
                                SVGAParserUtils.a(path, listener)
                            } catch (exception: Exception) {
                                // Any exception thrown by the steps above ends here and is
                                // reported with the same message as a null read.
                                SVGAParserUtils.d(Exception("readAsBytes(inputStream) cause exception"), listener)
                            }
                        }
                    } catch (exception: Exception) {
                        // The outer catch covers opening the file and anything thrown outside the
                        // inner try, such as closing the stream. It logs the exception and passes
                        // its message on in a new Exception.
                        LogUtils.b("SVGAParserUtils", "binary change to entity fail", exception)
                        SVGAParserUtils.d(
                            Exception("setDynamicImage decodeStream Exception：" + exception.message),
                            listener
                        )
                    }
                }
                return
            }
            else -> {
                // Reached for every actionId not listed above, including negative ones.
                val thisSit = target as MicroSitNineView

                // The three charm views come from the seat view's binding. MicroUtils.updateCharm
                // receives them together with the queue info and 9.
                val mTvCharm: com.lannolio.lite.view.text.RfDinMediumTextView = thisSit.mBinding.tvCharm
                val mLayoutCharm: android.widget.FrameLayout = thisSit.mBinding.layoutCharm
                val mIvCharmHat: ImageView = thisSit.mBinding.ivCharmHat

                val mRoomQueueInfo = argument as RoomQueueInfo

                MicroUtils.updateCharm(
                    mTvCharm, mLayoutCharm, mIvCharmHat,
                    mRoomQueueInfo, 9
                )
                return
            }
        }
    }
}

/*
 * Runs one of four room-background actions on a RoomBackItemFragment. The branch number given at
 * construction picks the action: 0 saves the selected background, 1 enters edit mode, 2 leaves
 * edit mode, and any other value asks for confirmation of a batch of ticked backgrounds in a
 * dialog. Each action reads and writes the fragment's adapter, view model and edit mode, so those
 * must be ready before invoke is called. Saving passes the server reply to
 * RoomBackViewModelUseBgCallback, which receives the same view model.
 */
package com.dorlavo.star.room.dialog

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.RetrofitController
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
import com.dorlavo.star.room.bean.RoomBackBean
import com.dorlavo.star.room.dialog.vm.RoomBackViewModelUseBgCallback
import roomUI.R

class RoomBackItemAction(
    private val fragment: RoomBackItemFragment,
    private val branch: Int
) : Function0<Unit> {
    override fun invoke() {
        return when (branch) {
            0 -> {
                HxhlLog.i(fragment.logTag, "click save roomBack")
                val selectBean = fragment.mAdapter.selectedBean
                if (selectBean != null) {
                    HxhlLog.i(fragment.logTag, "save roomBack  start")
                    // Tab 1 items carry the background in bgId and other tabs carry it in id. For
                    // example, on tab 2 a bean whose id is "x" sends "x" as backPic. A null result
                    // skips both the loading dialog and the request.
                    val bgId = if(fragment.tabIndex == 1){
                        selectBean.bgId
                    }else{
                        selectBean.id
                    }
                    if(bgId != null){
                        showLoadingDialog(fragment.childFragmentManager)
                        val model = fragment.viewModel
                        val roomId = AvRoomDataManager.getInstance().getRoomId()
                        if (!roomId.isNullOrEmpty()) {
                            // The map starts from the signed header fields, then gains roomId,
                            // roomUid and backPic as request parameters.
                            val map = RetrofitController.buildSignV1Header()
                            map["roomId"] = "" + AvRoomDataManager.getInstance().getRoomId()
                            map["roomUid"] = KSAUserInfoController.getInstance().getCurrentUid().toString()
                            map["backPic"] = bgId
                            model.lazyService.value.updateRoomInfo(map)
                                .executeApi(RoomBackViewModelUseBgCallback(model))
                        }
                    }
                }
                Unit
            }
            1 -> {
                RoomBackItemFragment.let {
                    fragment.setEditMode(true)
                    // toMutableList copies the list but not the beans, so clearing isSelect here
                    // also clears it on the objects the adapter already held.
                    fragment.mAdapter.setNewData(fragment.mAdapter.data.toMutableList().also {
                        for (i in it) {
                            i.isSelect = false
                        }
                    })
                    Unit
                }
            }
            2 -> {
                RoomBackItemFragment.let {
                    fragment.setEditMode(false)
                    (fragment.viewModel.myRoomBgs.value as MutableList<RoomBackBean>?)?.let {
                        for (i in it) {
                            i.isSelect = false
                        }
                        fragment.mAdapter.setNewData(it)
                    }
                    Unit
            }
            }
            else -> {
                fragment.mAdapter.run {
                    // This acts only while the adapter is enabled. Ticked items are reduced to
                    // their bgIds, so three ticked items give a list of three and a dialog title
                    // with "3" formatted into it.
                    if (this.enabled) {
                        (data.filter { it.isSelect }.map { it.bgId }.toMutableList()).also {
                            if (it.isEmpty()){
                                MyToastUtils.show(R.string.room_back_hint_5)
                            }else {
                                DialogUtils.showBmCommonDialog3(
                                    fragment.activity, String.format(
                                        ResUtils.getString(R.string.room_back_hint_3),
                                        it.size.toString()
                                    ), ResUtils.getString(R.string.room_back_hint_4),
                                    true, false, false,
                                    ResUtils.getString(com.tencent.qcloud.tuikit.tuichat.R.string.delete_button),
                                    {
                                        // The collected bgId list goes to ComboArrowRunnable with
                                        // code 10 only once the dialog's delete-labelled button is
                                        // pressed.
                                        ComboArrowRunnable(10, fragment, it).invoke()
                                    }
                                )
                            }
                        }
                    }
                }
                Unit
            }
        }
    }

}

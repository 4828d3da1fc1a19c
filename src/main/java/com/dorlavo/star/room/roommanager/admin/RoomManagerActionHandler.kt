/*
 * Routes one kind of room-manager list event to the list activity, chosen by the type fixed at
 * construction. Type 0 replaces the adapter rows, type 1 flips the check mark of rows that match
 * an account, type 2 posts a request to add or remove a manager, and any other type opens the
 * user's profile. Types 0 and 1 close the loading dialog, and type 2 opens it.
 */
package com.dorlavo.star.room.roommanager.admin

import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.AvRoomDataManager

class RoomManagerActionHandler (private val activity: BcRoomManagerListActivity, private val type: Int): (Any)
-> Unit {

    override operator fun invoke(value: Any) {
        when (type) {
        0 -> {
            // 更新管理员列表
            val list = value as List<Any>
            dismissLoadingDialog(activity.supportFragmentManager)
            activity.mAdapter.setNewData(list)
        }
        1 -> {
            // 切换操作成功的用户的选中状态
            val operateSuccessAccount = value as String
            dismissLoadingDialog(activity.supportFragmentManager)
            // Every row is checked by comparing the string form of its uid with the account. Each
            // matching row flips its mark and is redrawn, and other rows are left untouched.
            activity.mAdapter.data.forEachIndexed { index, row ->
                val item = row as SimpleUserInfoBean
                if (item.uid.toString() == operateSuccessAccount) {
                    item.isCheck = !item.isCheck
                    activity.mAdapter.notifyItemChanged(index)
                }
            }
        }
        2 -> {
            // 标记管理员
            val userInfo = value as SimpleUserInfoBean
            showLoadingDialog(activity.supportFragmentManager)
            val viewModel = activity.viewModel
            val account = userInfo.uid.toString()
            val isCheck = userInfo.isCheck
            // 仅在房间信息存在时提交
            if (AvRoomDataManager.getInstance().roomInfo != null) {
                val params = LinkedHashMap<String, String>()
                // The flag comes from the current mark: an unchecked user sends is_add "1" to be
                // added, and a checked user sends "0" to be removed.
                params["is_add"] = if (!isCheck) "1" else "0"
                params["account"] = account
                params["room_id"] = AvRoomDataManager.getInstance().roomId
                RetrofitClientManager.getInstance()
                    .buildService(RoomAdminApiService::class.java)
                    ?.markManagers(params)
                    ?.executeApi(MarkManagerListCallback(viewModel, account))
            }
            Unit
        }
        else -> {
            // 进入用户信息
            val userInfo = value as SimpleUserInfoBean
            UserInfoUtils.jumpUserInfoActivity(activity, userInfo)
        }
    }
    }
}

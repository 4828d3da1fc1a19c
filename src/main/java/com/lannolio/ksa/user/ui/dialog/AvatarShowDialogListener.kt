package com.lannolio.ksa.user.ui.dialog

/**
 * 头像显示弹窗 回调事件
 */
interface AvatarShowDialogListener {

    /**
     * 点击了头像上传
     */
    fun onUploadRequested()

    /**
     * 选中了头像
     *
     * @param avatar 头像
     */
    fun onAvatarChosen(avatar: String)
}

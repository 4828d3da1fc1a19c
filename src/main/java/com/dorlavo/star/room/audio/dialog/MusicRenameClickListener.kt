/*
 * Handles the rename dialog's buttons: action 0 checks the typed name and returns it, and any
 * other value only closes the dialog. The trimmed name is masked for sensitive words off the main
 * thread. Any change to it counts as a rejection, which shows the error line and keeps the dialog
 * open.
 */
package com.dorlavo.star.room.audio.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.star.lib.resources.cache.manager.SensitiveWordLocalManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 音乐重命名弹窗按钮点击监听器
 * @param fragment 所属Fragment
 * @param action 点击行为：0=确认，其他=关闭
 */
class MusicRenameClickListener(
    private val fragment: MusicRenameDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val f = fragment
        when (action) {
            0 -> {
                val newName = f.binding.nameInput.text?.toString()?.trim().orEmpty()
                if (newName.isNotEmpty()) {
                    // Scoped to the dialog's view lifecycle, so the check is cancelled if the view
                    // goes away first.
                    f.viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            val filtered = withContext(Dispatchers.Default) {
                                SensitiveWordLocalManager.getInstance().maskSensitive(newName)
                            }
                            // Example: if the masker turns one word into asterisks, the strings
                            // differ and the name is refused.
                            if (filtered != newName) {
                                f.binding.errorText.visibility = View.VISIBLE
                                return@launch
                            }
                            f.renameCallback?.invoke(newName)
                            f.dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            HxhlLog.e("MusicRenameDialog", "音乐名称敏感词校验失败", e)
                            f.binding.errorText.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                f.dismissAllowingStateLoss()
            }
        }
    }
}

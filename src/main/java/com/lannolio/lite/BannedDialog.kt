/*
 * Shows a blocking notice that the user's account is restricted, built from the public fields a
 * caller must set before the view is created, because onViewCreated reads them once. Cancel and
 * outside taps are turned off and the back key release is consumed, so the only way out is the OK
 * button. That button closes the dialog, removes the activity's task and ends the whole process.
 */
package com.lannolio.lite

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.View
import com.lannolio.lite.commom.base.BaseDialogFragment
import com.lannolio.lite.commom.base.getStringByApp
import obrinex.R
import obrinex.databinding.DialogInterdictionTipsBinding
import kotlin.system.exitProcess

/**
 *des 封禁提示弹窗
 */
class BannedDialog() : BaseDialogFragment<DialogInterdictionTipsBinding>() {

    var code="";//封禁类型
    var reason="";//封禁文案
    var whatsApp = ""
    var erbanNo="";//UID
    var endTime ="";//封禁结束时间

    override var canceledOnTouchOutside: Boolean = false

    override var canCance: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_interdiction_tips
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Returning true only for the back key's ACTION_UP consumes that event; every other key
        // event falls through to the default handling.
        return super.onCreateDialog(savedInstanceState).apply {
            // 拦截返回键抬起事件
            setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP })
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvReason.setText(getStringByApp(R.string.reason) + ": " + reason)
        binding.tvWhatsApp.setText("WhatsApp：" + whatsApp)
        if (erbanNo!=null){
            binding.tvHawaId.setText("[Id]:"+erbanNo)
        }
        // The code string picks the type label, so "10009_3" shows "[" + error_type + "]" +
        // error_type_3; any code not listed leaves the label empty.
        binding.tvHawaType.setText(when (code){
                    "10009_2" -> "["+ getString(R.string.error_type)+ "]" + getString(R.string.error_type_1)
                    "10009_3" -> "["+ getString(R.string.error_type)+ "]" + getString(R.string.error_type_3)
                    "10009_0" -> "["+ getString(R.string.error_type)+ "]" + getString(R.string.error_type_0)
                    else -> ""
        })
        // The end time row is made visible only when endTime is non-empty; otherwise it keeps the
        // visibility set in the layout.
        if (endTime.isNotEmpty()){
            binding.tvBanEndTime.visibility=View.VISIBLE
            binding.tvBanEndTime.text=getString(R.string.tips_days)+endTime
        }
        binding.tvBanCode.visibility=View.VISIBLE
        binding.tvBanCode.text=getStringByApp(R.string.tips_code)+code
        // The calls run in order: dismiss the dialog, finish and remove the task, then kill the
        // process and exit, so nothing after this handler runs.
        binding.btnOk.setOnClickListener {
            dismiss()
            mActivity.finishAndRemoveTask()
            Process.killProcess(Process.myPid())
            exitProcess(0)

        }
    }
}

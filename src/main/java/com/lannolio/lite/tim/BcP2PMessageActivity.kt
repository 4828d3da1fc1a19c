package com.lannolio.lite.tim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lannolio.lite.AppResources
import com.lannolio.lite.databinding.ActivityMessageBinding
import com.lin.router.api.LinRoute
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment

@LinRoute
class BcP2PMessageActivity : BaseCqMessageActivity<ActivityMessageBinding>() {
    companion object {
        fun start(context: Context?, account: String?, isGroup: Boolean = false, jumpGift: Boolean = false) {
            context ?: return
            val intent = Intent()
            intent.putExtra("account", account)
            intent.putExtra("jumpGift", jumpGift)
            intent.putExtra("isGroup", isGroup)
            intent.setClass(context, BcP2PMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = AppResources.layout.activity_message

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun fragment(intent: Intent?): Fragment {
        val isGroup = intent?.getBooleanExtra("isGroup", false) == true
        val account = intent?.getStringExtra("account") ?: ""
        return if (isGroup) {
            val info = GroupChatInfo()
            info.id = account
            TUIGroupChatFragment().apply {
                setChatInfo(info)
            }
        } else {
            val info = C2CChatInfo()
            info.id = account
            TUIC2CChatFragment().apply {
                setChatInfo(info)
            }
        }
    }

}

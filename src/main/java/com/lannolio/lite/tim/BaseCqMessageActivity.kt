package com.lannolio.lite.tim

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.lannolio.lite.AppResources
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBActivity

abstract class BaseCqMessageActivity<T : ViewBinding> : BaseVBActivity<T>(), IBaseView {

    private var chatAccount: String? = null

    private var messageFragment: Fragment? = null

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        ImmersionBar.with(this)
            .statusBarColor(AppResources.color.white)
            .navigationBarColor(AppResources.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initViewData() {
        loadFragment(intent)
    }

    private fun loadFragment(intent: Intent?) {
        chatAccount = intent?.extras?.getString("account")
        messageFragment = fragment(intent)
        supportFragmentManager.beginTransaction()
            .replace(AppResources.id.message_container, messageFragment!!)
            .also {
                try {
                    it.commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        messageFragment?.onActivityResult(requestCode, resultCode, data)
    }

    abstract fun fragment(intent: Intent?): Fragment?

    @SuppressLint("CommitTransaction")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val account = intent.extras?.getString("account")
        if (chatAccount != account && messageFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(messageFragment!!)
            loadFragment(intent)
        }
    }


}

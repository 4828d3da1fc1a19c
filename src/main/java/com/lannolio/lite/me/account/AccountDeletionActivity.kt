/*
 * Hosts the account deletion flow in one container, R.id.flPage, and swaps between two fragments:
 * slot 0 explains deletion and slot 1 holds the form. An optional BoundChannelBean arrives as a
 * serializable extra and is handed to the form fragment when it is built. The explanation fragment
 * moves the user on by calling changeFragment(1).
 */
package com.lannolio.lite.me.account

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.data.BoundChannelBean
import com.lannolio.lite.me.R
import com.lannolio.lite.me.databinding.ActivityAccountDeletionBinding
import kotlinx.coroutines.launch

class AccountDeletionActivity : BaseVBActivity<ActivityAccountDeletionBinding>() {
    private var transaction: FragmentTransaction? = null
    /**
     * Both slots are filled only in initViewData, so a changeFragment call before that hits the !!
     * on a null slot and throws.
     */
    private val mFragmentList = arrayOfNulls<Fragment>(2)
    private var currentBoundChannelBean: BoundChannelBean? = null
    companion object {
        private const val KEY_CHANNEL_BEAN = "BoundChannelBean"
        @JvmStatic
        fun startActivity(mContext: Context, bean: BoundChannelBean?) {
            val intent = Intent(mContext, AccountDeletionActivity::class.java)
            // A null bean is allowed. SettingActivity passes null, and the read side's as? cast
            // then leaves currentBoundChannelBean null.
            intent.putExtra(KEY_CHANNEL_BEAN, bean)
            mContext.startActivity(intent)
        }
    }

    /**
     * Only 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException.
     * commitAllowingStateLoss lets the swap run even after state is saved, but such a swap may not
     * survive a restore.
     */
    fun changeFragment(index: Int) {
        transaction = supportFragmentManager.beginTransaction()
        transaction?.replace(R.id.flPage, mFragmentList[index]!!)
        transaction?.commitAllowingStateLoss()
    }

    override fun getLayoutId() = R.layout.activity_account_deletion
    override fun initViewData() {
        fullScreen()
        navigationPaddingBottom()
        lifecycleScope.launch {
            mViewBinding.root.awaitStatusBarHeight().let {
                mViewBinding.root.updateMarginLayout(top = it)
            }
        }
        (intent?.getSerializableExtra(KEY_CHANNEL_BEAN) as? BoundChannelBean)?.let {
            currentBoundChannelBean = it
        }
        mViewBinding.imgBackView.setOnClickListener {
            finish()
        }

        mFragmentList[0] = AccountDeletionExplainFragment()
        // The bean must be read from the intent before this line, because the form takes its value
        // once, here, as a plain property.
        mFragmentList[1] = AccountDeletionFormFragment().apply {
            this.boundChannelBean = currentBoundChannelBean
        }
        transaction = supportFragmentManager.beginTransaction()
        // The explanation page is always shown first.
        transaction?.replace(R.id.flPage, mFragmentList[0]!!)
        transaction?.commitAllowingStateLoss()
    }

}

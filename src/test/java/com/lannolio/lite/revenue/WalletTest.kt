package com.lannolio.lite.revenue

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.revenue.charge.WalletActivity
import com.lannolio.lite.revenue.charge.c2c.C2CMerchantActivity
import com.mivenix.lib.core.kv.KSAMMKVController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.User
import stubserver.parts.WalletPart
import stubserver.StubSession

/** The wallet and bills against the stand-in server, signed in as one account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var me: User

    @Before
    fun setUp() {
        StubSession.connect(app)
        val server = StubServer.get()
        me = server.state.newUser()
        val account = server.state.issueTokens(me, "robolectric", false)
        KSAUserInfoController.getInstance().setCurrentAccount(
            Gson().fromJson(Gson().toJson(account), KSAAccountInfo::class.java),
            account["access_token"].toString()
        )
    }

    @After
    fun tearDown() {
        StubSession.disconnect()
    }

    /** Balance and products from the server; 30 diamonds become 30 gold; a purchase stays unpaid. */
    @Test
    fun walletShowsBalanceAndExchangesDiamonds() {
        WalletPart.change(me, 50.0, 100.0)
        KSAMMKVController.putInt("version_state", 1) // not the store-review build: both tabs
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val gold = activity.findViewById<TextView>(R.id.tvGold)
        val products = activity.findViewById<RecyclerView>(R.id.rvWalletGoods)
        StubSession.settle { gold.text.toString() == "50" && (products.adapter?.itemCount ?: 0) > 0 }
        assertEquals("50", gold.text.toString())
        assertEquals(6, products.adapter!!.itemCount)

        activity.findViewById<View>(R.id.btnConfirmCharge).performClick()
        StubSession.settle { false }
        assertEquals(50.0, WalletPart.gold(me), 0.0)

        activity.findViewById<TabLayout>(R.id.tlWallet).getTabAt(1)!!.select()
        StubSession.settle { activity.findViewById<TextView>(R.id.tvDiamond)?.text?.toString() == "100" }
        val diamonds = activity.findViewById<TextView>(R.id.tvDiamond)
        activity.findViewById<EditText>(R.id.etExchangeAmount).setText("30")
        activity.findViewById<View>(R.id.btnExchangeConfirm).performClick()
        StubSession.settle { diamonds.text.toString() == "70" }
        assertEquals("70", diamonds.text.toString())
        assertEquals(80.0, WalletPart.gold(me), 0.0)
    }

    /** The C2C page lists the users the server marks as coin merchants. */
    @Test
    fun c2cPageListsMerchants() {
        StubServer.get().state.newUser().extra["coinMerchant"] = true
        val activity = Robolectric.buildActivity(C2CMerchantActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvMerchant)
        StubSession.settle { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}

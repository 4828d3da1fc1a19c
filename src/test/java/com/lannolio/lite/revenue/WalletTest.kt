package com.lannolio.lite.revenue

import android.app.Application
import android.os.Looper
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.lite.commom.utils.WindowUtils
import com.lannolio.lite.dialog.CommonConfirmDialog
import com.lannolio.lite.revenue.charge.BillingClientLifecycle
import com.lannolio.lite.revenue.charge.WalletActivity
import com.lannolio.lite.revenue.charge.bill.BillActivity
import com.lannolio.lite.RoomSupportRefreshHeader
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lin.router.generated.LinRouterAppHub
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import com.lannolio.lite.revenue.charge.c2c.C2CCountryAdapter
import com.lannolio.lite.revenue.charge.c2c.C2CCountryDialogFragment
import com.lannolio.lite.revenue.charge.c2c.C2CMerchantActivity
import com.lannolio.lite.revenue.charge.c2c.C2CMerchantAdapter
import com.lannolio.lite.tim.BcP2PMessageActivity
import com.lannolio.star.gift.service.IGiftApiServices
import com.rentelix.lib.api.RetrofitClientManager
import kotlinx.coroutines.runBlocking
import com.mivenix.lib.core.kv.KSAMMKVController
import com.lannolio.lite.MainViewModel
import com.lannolio.lite.commom.utils.BCSpConstants
import com.lannolio.lite.utils.VersionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** Balance and products from the server; a purchase without the store ends with its error, unpaid; 30 diamonds become 30 gold. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // the phone size the pages are drawn for: the product grid below the header and entries
    fun walletShowsBalanceAndExchangesDiamonds() {
        WalletPart.change(me, 50.0, 100.0)
        KSAMMKVController.putInt("version_state", 1) // not the store-review build: both tabs
        val config = StubServer.get().state.clientConfig
        config.putAll(mapOf("c2cOpen" to 1, "rechargeUrl" to "http://127.0.0.1/recharge.html", "dealerH5Url" to "http://127.0.0.1/dealer.html"))
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().visible().get()
        WindowUtils.init(activity) // as SplashActivity does: the dialogs take their widths from it
        val gold = activity.findViewById<TextView>(R.id.tvGold)
        val products = activity.findViewById<RecyclerView>(R.id.rvWalletGoods)
        val entries = listOf(R.id.c2cTopUp, R.id.resellerTopUp, R.id.webTopUp).map { activity.findViewById<ViewGroup>(it) }
        StubSession.settle { frame(); gold.text.toString() == "50" && (products.adapter?.itemCount ?: 0) > 0 && entries.all { it.isShown } && products.findViewHolderForAdapterPosition(1) != null }
        config.keys.removeAll(listOf("c2cOpen", "rechargeUrl", "dealerH5Url"))
        assertEquals("50", gold.text.toString())
        assertEquals(6, products.adapter!!.itemCount)
        assertTrue(labelled(gold, activity.findViewById<View>(R.id.srlWallet).parent as View))
        // the three top-up entries side by side, each with its word
        entries.zipWithNext().forEach { (a, b) -> assertTrue(a.width > 0 && a.right <= b.left && a.top == b.top) }
        assertTrue(entries.all { e -> e.children.any { it is TextView && it.text.isNotBlank() } })
        // the picked product (the second) is marked apart from the others
        fun mark(i: Int) = products.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.rlySelector).background?.current?.let { (it as? GradientDrawable)?.color?.defaultColor }
        assertTrue(mark(1) != null && mark(1) != mark(0))

        // as MainActivity starts billing: with no store on the device the purchase can't start, and the page says so
        BillingClientLifecycle.initBilling()
        activity.findViewById<View>(R.id.btnConfirmCharge).performClick()
        fun shown() = activity.supportFragmentManager.fragments.filterIsInstance<CommonConfirmDialog>().firstOrNull()
        StubSession.settle { shown() != null }
        assertEquals(activity.getString(obrinex.R.string.error_google_20001), shown()!!.content)
        shadowOf(Looper.getMainLooper()).idle()
        val ok = shown()!!.binding.btnOk
        assertTrue(ok.width > 0 && ok.text.isNotBlank() && shown()!!.binding.btnCancel.width > 0)
        ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() == null)
        assertEquals(50.0, WalletPart.gold(me), 0.0)

        activity.findViewById<TabLayout>(R.id.tlWallet).getTabAt(1)!!.select()
        StubSession.settle { activity.findViewById<TextView>(R.id.tvDiamond)?.text?.toString() == "100" }
        val diamonds = activity.findViewById<TextView>(R.id.tvDiamond)
        frame()
        // each number of the exchange page has its label beside or above it
        assertTrue(listOf(R.id.tvDiamond, R.id.tvExchangeDiamondBalance, R.id.tvExchangeGoldBalance, R.id.tvExchangeGoldResult).all { labelled(activity.findViewById(it), activity.findViewById<View>(R.id.btnExchangeConfirm).parent as View) })
        activity.findViewById<EditText>(R.id.etExchangeAmount).setText("30")
        activity.findViewById<View>(R.id.btnExchangeConfirm).performClick()
        StubSession.settle { diamonds.text.toString() == "70" }
        assertEquals("70", diamonds.text.toString())
        assertEquals(80.0, WalletPart.gold(me), 0.0)
    }

    /** With the start-up config loaded (the server's normal status) the wallet has the diamond exchange tab; in review (status 2) only gold. */
    @Test
    fun diamondTabFollowsTheLoadedReviewState() {
        MainViewModel().initBaseData()
        StubSession.settle { !VersionUtil.checkIsInReviewVersion() }
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        assertEquals(2, wallet.findViewById<TabLayout>(R.id.tlWallet).tabCount)
        KSAMMKVController.putInt(BCSpConstants.VERSION_STATE, 2)
        assertEquals(1, Robolectric.buildActivity(WalletActivity::class.java).setup().get().findViewById<TabLayout>(R.id.tlWallet).tabCount)
    }

    /** The exchange refuses an amount not in tens, or beyond the diamonds held, with its message and without asking the server. */
    @Test
    fun exchangeRefusesAmountsNotInTensOrBeyondTheDiamonds() {
        WalletPart.change(me, 0.0, 100.0)
        KSAMMKVController.putInt("version_state", 1)
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tlWallet).getTabAt(1)!!.select()
        StubSession.settle { activity.findViewById<TextView>(R.id.tvDiamond)?.text?.toString() == "100" }
        val amount = activity.findViewById<EditText>(R.id.etExchangeAmount)
        val confirm = activity.findViewById<View>(R.id.btnExchangeConfirm)

        amount.setText("25")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(RevenueResources.string.wallet_exchange_error_not_ten_multiple), ShadowToast.getTextOfLatestToast())
        amount.setText("200")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(RevenueResources.string.wallet_exchange_error_diamond_less), ShadowToast.getTextOfLatestToast())
        assertEquals(100.0, WalletPart.diamonds(me), 0.0)
    }

    /** The C2C page lists the coin merchants; the country filter keeps one country's, and a merchant with gold opens a chat. */
    @Test
    fun c2cPageFiltersMerchantsByCountryAndOpensAChat() {
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        val state = StubServer.get().state
        state.newUser().apply { countryCode = "SA"; extra["coinMerchant"] = true }
        val seller = state.newUser().apply { countryCode = "EG"; extra["coinMerchant"] = true }
        WalletPart.change(seller, 1000.0, 0.0)
        val activity = Robolectric.buildActivity(C2CMerchantActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvMerchant)
        StubSession.settle { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.ivCountryFilter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("C2CCountryDialogFragment") as C2CCountryDialogFragment
        val countries = dialog.binding.rvCountry
        val egypt = { (countries.adapter as C2CCountryAdapter).currentList.indexOfFirst { it.code == "EG" } }
        StubSession.settle { frame(); egypt() >= 0 && countries.findViewHolderForAdapterPosition(egypt()) != null }
        countries.findViewHolderForAdapterPosition(egypt())!!.itemView.performClick()
        StubSession.settle { frame(); list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(seller.uid), (list.adapter as C2CMerchantAdapter).currentList.map { it.uid })

        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.flChat).width > 0)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.flChat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(BcP2PMessageActivity::class.java.name, chat.component?.className)
        assertEquals("${seller.uid}", chat.getStringExtra("account"))
    }

    /** Whether a worded text other than [v] stands in its row or the box around it (inside the page, not the page itself). */
    private fun labelled(v: View, page: View): Boolean = generateSequence(v.parent as? ViewGroup) { it.parent as? ViewGroup }.takeWhile { it !== page }.take(2)
        .flatMap { it.children }.any { it !== v && it.isShown && it.width > 0 && it is TextView && it.text.isNotBlank() }

    /** Lets the main looper's clock run one frame, so the lists lay out their rows. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The wallet's bills entry opens the bills, whose first page lists a gift sent under its day. */
    @Test
    fun billsListTheGiftSent() {
        WalletPart.addBill(me, WalletPart.BILL_GIVING, linkedMapOf<String, Any>("giftName" to "Rose", "giftNum" to 2, "goldNum" to 20))
        // as App starts: the route table, and the header the pull-to-refresh pages load through
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RoomSupportRefreshHeader(context) }
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wallet.findViewById<View>(R.id.right).width > 0) // the bills entry shows
        wallet.findViewById<View>(R.id.right).performClick()
        val bills = Robolectric.buildActivity(BillActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        assertEquals(bills.getString(R.string.bill_title), bills.findViewById<TextView>(R.id.tvBmTitleBarTitle).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pages' refresh starts after its delay
        StubSession.settle { (bills.findViewById<RecyclerView>(R.id.rvBill)?.adapter?.itemCount ?: 0) > 0 }

        val list = bills.findViewById<RecyclerView>(R.id.rvBill)
        val adapter = list.adapter!!
        assertEquals(2, adapter.itemCount) // the day, then the record
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        assertEquals("Rose", holder.itemView.findViewById<TextView>(R.id.tvBillGiftTitle).text.toString())
        // the sticky header over the list is the day it shows, not a box of its own
        val sticky = bills.findViewById<ViewGroup>(R.id.llStickyHeader)
        assertTrue(sticky.visibility == View.VISIBLE && sticky.findViewById<TextView>(R.id.tvBillDateTitle).text.isNotBlank())
    }

    /** A gift sent as the gift panel sends it: the sender's bill row names the receiver. */
    @Test
    fun giftBillNamesTheReceiver() {
        WalletPart.change(me, 100.0, 0.0)
        val friend = StubServer.get().state.newUser().apply { nick = "Lina" }
        runBlocking {
            RetrofitClientManager.getInstance().buildService(IGiftApiServices::class.java)
                .sendGift(mapOf("giftId" to 1L, "targetUid" to friend.uid, "giftNum" to 1))
        }
        LinRouterAppHub().loadInto(LinRouter.routes, LinRouter.interceptors)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RoomSupportRefreshHeader(context) }
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        wallet.findViewById<View>(R.id.right).performClick()
        val bills = Robolectric.buildActivity(BillActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = { bills.findViewById<RecyclerView>(R.id.rvBill) }
        StubSession.settle { (list()?.adapter?.itemCount ?: 0) > 1 }
        val adapter = list().adapter!!
        val holder = adapter.createViewHolder(list(), adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        assertEquals(bills.getString(RevenueResources.string.gain_gift_persion_s, "Lina"),
            holder.itemView.findViewById<TextView>(R.id.tvBillGiftSubtitle).text.toString())
    }
}

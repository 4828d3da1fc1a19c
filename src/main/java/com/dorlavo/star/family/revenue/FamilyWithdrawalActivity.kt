/*
 * Shows the family's withdrawal page, built in code as a padded column: a title, the balance, the
 * server's tips and a withdraw button that opens the bill screen on its records tab. The button
 * starts disabled. A coroutine tied to the activity's lifecycle fetches the revenue home data.
 * Only on a successful answer does it fill in the balance and tips, and it enables the button only
 * if the server allows it.
 */
package com.dorlavo.star.family.revenue

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.dorlavo.star.family.ApiForFamily
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.utils.ResUtils
import com.lin.router.api.LinRouter
import com.rentelix.lib.api.RetrofitClientManager
import designSystem.R as DesignSystemResources
import kotlinx.coroutines.launch

/**
 * The family's withdrawal: its balance and the server's withdrawal tips, and the way to the
 * withdrawal records (the bill screen's second tab, where the revenue screen's handler sends it).
 */
class FamilyWithdrawalActivity : AppCompatActivity() {
    lateinit var balanceView: TextView
    lateinit var tipsView: TextView
    lateinit var withdrawView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which the button passes on to the bill screen unchanged.
        val familyId = intent.getLongExtra(intent_id, 0L)
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(getDpToPx(16), getDpToPx(16), getDpToPx(16), getDpToPx(16))
        }
        column.addView(TextView(this).apply { text = ResUtils.getString(DesignSystemResources.string.text_withdraw_application) })
        balanceView = TextView(this).also { column.addView(it) }
        tipsView = TextView(this).also { column.addView(it) }
        withdrawView = TextView(this).apply {
            text = ResUtils.getString(DesignSystemResources.string.text_family_revenue_withdraw)
            // Stays disabled until a successful home answer allows withdrawing, so a failed
            // request leaves it off.
            isEnabled = false
            setOnClickListener {
                // Opens the bill screen on tab index 1, its withdrawal records, for the same
                // family id. The id goes under the same extra key this screen reads.
                LinRouter.createRequest("wallet/BillActivity")
                    .setContext(this@FamilyWithdrawalActivity)
                    .putLong(familyId, intent_id)
                    .putInt(1, "extra_initial_tab_index")
                    .navigate(null)
            }
        }
        column.addView(withdrawView)
        setContentView(column)
        lifecycleScope.launch {
            // Any exception from building the API or from the call becomes null, as does an answer
            // whose isSuccess is false. Both end the coroutine quietly instead of throwing.
            val home = runCatching {
                (OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) as ApiForFamily).getRevenueAnalysisHome()
            }.getOrNull()?.takeIf { it.isSuccess }?.data
            // Without an answer there is no balance to show, and withdrawing stays disabled.
            if (home == null) return@launch
            balanceView.text = ResUtils.getString(
                DesignSystemResources.string.text_family_revenue_total_amount_format,
                home?.balance.moneyUSD()
            )
            tipsView.text = home?.withdrawTips.orEmpty()
            // As on the revenue screen, only an explicit true allows withdrawing.
            withdrawView.isEnabled = home?.withdrawEnabled == true
        }
    }

    companion object {
        const val intent_id = "familyId"
    }
}

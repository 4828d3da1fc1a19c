/*
 * Adds three wallet/ routes whose keys end in each class's simple name; getCheckCount returns 3 to
 * match the put calls.
 */
package com.lin.router.generated

import com.lannolio.lite.revenue.charge.WalletActivity
import com.lannolio.lite.revenue.charge.bill.BillActivity
import com.lannolio.lite.revenue.charge.c2c.C2CMerchantActivity
import com.lin.router.api.LinRouterLoader

class Feature_RevenueRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        // Lookup is by exact key, so put order only affects iteration.
        map.put("wallet/BillActivity", BillActivity::class.java)
        map.put("wallet/C2CMerchantActivity", C2CMerchantActivity::class.java)
        map.put("wallet/WalletActivity", WalletActivity::class.java)
    }

    override fun getCheckCount(): Int = 3
}

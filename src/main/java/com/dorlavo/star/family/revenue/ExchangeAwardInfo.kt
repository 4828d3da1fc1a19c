/*
 * Wallet information extended with an optional draw message and draw jump address.
 */
package com.dorlavo.star.family.revenue

import com.lannolio.lite.revenue.gift.data.WalletInfo
import java.io.Serializable

class ExchangeAwardInfo : WalletInfo(), Serializable {

  val drawMsg: String? = null
  //跳转地址
  val drawUrl: String? = null
}

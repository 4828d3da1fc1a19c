/*
 * Runs one click action on a GoodsBuyDialogView, with kind choosing which one. The actions are
 * buy, back, cancel, decrease quantity, increase quantity and confirm. The quantity lives in
 * view.times. The price label shows cost, cut to an Int, multiplied by times. Confirm depends on
 * view.currentState: state 0 checks the balance in sendTime and moves to state 2, state 2 reports
 * the count to the listener, and state 3 resets the view.
 */
package app.store.goods

import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.ToastUtils
import com.dorlavo.star.store.view.GoodsBuyDialogView
import designSystem.R

class GoodsBuyDialogAction(
  val view: GoodsBuyDialogView,
  val kind: Int
) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      0 -> {
        view.goodsBuyDialogViewListener?.onBuyClick()
      }
      1 -> {
        // From state 2 this goes back through updatePurchaseStateDefault. Any other state calls
        // reset().
        if (view.currentState == 2) GoodsBuyDialogView.updatePurchaseStateDefault(view, 0, 6) else view.reset()
      }
      2 -> {
        view.goodsBuyDialogViewListener?.onCancel()
      }
      3 -> {
        // Stops times from going below 1.
        if (view.times > 1) {
          view.times = view.times - 1
          view.binding.currentDay.setText(view.times.toString())
          // toInt() cuts off the fraction before multiplying. For cost 9.9 and times 3, the label
          // shows 27, not 29.7.
          view.binding.tvGoodsPrice.setText((view.storeGoodsBean!!.cost.toInt() *
              view.times).toString())
        }
      }
      4 -> {
        // Increase has no upper limit.
        view.times = view.times + 1
        view.binding.currentDay.setText(view.times.toString())
        view.binding.tvGoodsPrice.setText((view.storeGoodsBean!!.cost.toInt() *
            view.times).toString())
      }
      else -> when (view.currentState) {
        0 -> {
          // This is the balance left after buying. For sendTime 100, cost 30 and times 3, rest is
          // 10.
          val rest: Double = view.sendTime - view.storeGoodsBean!!.cost *
              view.times
          // When the total is more than the balance, a toast is shown and the state stays 0.
          if (view.sendTime - view.storeGoodsBean!!.cost * view.times < 0.0) {
            ToastUtils.showLengthLongToast(ResUtils.getString(
                R.string.text_insufficient_balance))
            return
          } else {
            view.updatePurchaseState(2, rest, false)
          }
        }
        2 -> {
          // In the else branch, states other than 0, 2 and 3 do nothing.
          view.goodsBuyDialogViewListener?.onCountChanged(view.times, view.isBatch)
        }
        3 -> {
          view.reset()
        }
      }
    }
  }
}

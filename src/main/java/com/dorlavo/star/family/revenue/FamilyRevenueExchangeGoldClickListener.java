/*
 * Handles three click targets of FamilyRevenueExchangeGoldActivity, chosen by index. Index 0
 * validates the typed amount against the wallet and requests an exchange, index 1 hides the
 * keyboard and closes the screen, and any other index refreshes the exchange info.
 */
package com.dorlavo.star.family.revenue;

import com.lannolio.lite.revenue.gift.data.WalletInfo;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lannolio.lite.commom.utils.ResUtils;
import com.lannolio.lite.utils.ToastUtils;
import com.dorneren.ksa.family.FamilyResources;

import kotlinx.coroutines.BuildersKt;

public final class FamilyRevenueExchangeGoldClickListener implements View.OnClickListener {
  public final FamilyRevenueExchangeGoldActivity activity;
  public final int index;

  public FamilyRevenueExchangeGoldClickListener(FamilyRevenueExchangeGoldActivity familyrevenueexchangegoldactivity, int i) {
    this.index = i;
    this.activity = familyrevenueexchangegoldactivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    FamilyRevenueExchangeGoldActivity familyrevenueexchangegoldactivity = this.activity;
    switch (this.index) {
      case 0:
        FamilyRevenueExchangeGoldActivity.Companion.getClass();
        FamilyRevenueExchangeGoldActivity familyRevenueExchangeGoldActivity = this.activity;
        String obj = familyRevenueExchangeGoldActivity.getMViewBinding().etExchangeGoldAmount.getText().toString();
        boolean parseFailed = false;
        // Input and refresh are locked before validation. Every rejection path unlocks them
        // through showKeyboardAndEnableRefresh, and only a passing amount reaches
        // requestExchangeGold with both still locked.
        familyRevenueExchangeGoldActivity.getMViewBinding().etExchangeGoldAmount.setFocusable(false);
        familyRevenueExchangeGoldActivity.getMViewBinding().imgRefresh.setClickable(false);
        if (obj == null || obj.length() == 0) {
          familyRevenueExchangeGoldActivity.showKeyboardAndEnableRefresh();
          ToastUtils.showLengthShortToast(ResUtils.getString(FamilyResources.string.exchange_gold_error_empty_tip));
          return;
        }
        long j = 0L;
        // Long.parseLong throws on text such as "12a" or on values beyond the long range. Those
        // inputs get the same not-a-multiple-of-ten tip as amounts that parse but are invalid.
        try {
          j = Long.parseLong(obj);
        } catch (Throwable unused) {
          parseFailed = true;
        }
        if (parseFailed) {
          familyRevenueExchangeGoldActivity.showKeyboardAndEnableRefresh();
          ToastUtils.showLengthShortToast(ResUtils.getString(FamilyResources.string.exchange_gold_error_is_not_ten_multiple));
        } else if (j <= 0 || j % 10 != 0) {
          familyRevenueExchangeGoldActivity.showKeyboardAndEnableRefresh();
          ToastUtils.showLengthShortToast(ResUtils.getString(FamilyResources.string.exchange_gold_error_is_not_ten_multiple));
        } else {
          WalletInfo walletInfo = familyRevenueExchangeGoldActivity.walletInfo;
          // When no wallet info is loaded, the controls are unlocked without any toast.
          if (walletInfo == null) {
            familyRevenueExchangeGoldActivity.showKeyboardAndEnableRefresh();
          } else if (j > walletInfo.getDiamondNum()) {
            familyRevenueExchangeGoldActivity.showKeyboardAndEnableRefresh();
            ToastUtils.showLengthShortToast(ResUtils.getString(FamilyResources.string.exchange_gold_error_diamond_less));
          } else {
            familyRevenueExchangeGoldActivity.requestExchangeGold(j, "");
          }
        }
        return;
      case 1:
        FamilyRevenueExchangeGoldActivity.Companion.getClass();
        // The keyboard is hidden before finishWithKeyboard runs.
        familyrevenueexchangegoldactivity.hideKeyboard();
        familyrevenueexchangegoldactivity.finishWithKeyboard();
        return;
      default:
        FamilyRevenueExchangeGoldActivity.Companion.getClass();
        // Refreshes the exchange info with true as its argument.
        familyrevenueexchangegoldactivity.refreshExchangeInfo(true);
        return;
    }
  }
}

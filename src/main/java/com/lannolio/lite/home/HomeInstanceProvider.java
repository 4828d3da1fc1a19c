/*
 * Acts as one zero-argument Kotlin function type that hands out objects from many static provider
 * methods in classes across several packages. The kind given to the constructor is fixed for the
 * life of the instance and picks exactly one provider, so each call to invoke repeats the same
 * provider call. Whether that call yields a new or a shared object is up to the provider. The
 * class holds no other state.
 */
package com.lannolio.lite.home;

import com.lannolio.lite.home.rank.ui.RankingItemFragment;
import com.lannolio.lite.home.rank.viewmodel.TopRangingDateViewModel;
import com.lannolio.lite.launchtask.AppStartupTaskQueue;
import com.lannolio.lite.login.KSATDRiskController;
import com.lannolio.lite.login.LoginViewModel;
import com.lannolio.lite.login.OtherLoginMethodsDialog;
import com.lannolio.lite.login.delegate.LoginActivityDelegate;
import com.lannolio.lite.login.update.BindPhoneActivity;
import com.lannolio.lite.login.update.BindPhoneViewModel;
import com.lannolio.lite.login.update.SetPasswordViewModel;
import com.lannolio.lite.login.view.LoginIconHorizontalView;
import com.lannolio.lite.login.view.LoginIconUtil;
import com.lannolio.lite.login.view.LoginLayoutView;

import kotlin.jvm.functions.Function0;

// Shared supplier; kind selects which static provider is called.
public final class HomeInstanceProvider implements Function0 {
    /**
     * Values 0 to 8 call providers in the home and rank packages, 9 and 10 the two
     * AppStartupTaskQueue providers, and 11 to 28 providers in the login packages. Any other
     * value, including negatives, reaches the LoginLayoutView provider.
     */
    public final int kind;

    public HomeInstanceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so cases never fall through into one another. For example,
        // new HomeInstanceProvider(15).invoke() calls
        // LoginActivityDelegate.provideSecondInstance().
        switch (kind) {
            case 0: {
                return HomeGameFragment.provideInstance();
            }
            case 1: {
                return HomeGameViewModel.provideInstance();
            }
            case 2: {
                return HomeMineRoomListFragment.provideInstance();
            }
            case 3: {
                return HomeRecentViewModel.provideInstance();
            }
            case 4: {
                return HomeTrendRoomListFragment.provideInstance();
            }
            case 5: {
                return HomeTrendRoomListViewModel.provideInstance();
            }
            case 6: {
                return TrendFragmentViewModel.provideInstance();
            }
            case 7: {
                return RankingItemFragment.provideInstance();
            }
            case 8: {
                return TopRangingDateViewModel.provideInstance();
            }
            // Kinds 9 and 10 both target AppStartupTaskQueue but call different providers, so
            // swapping the numbers changes which object a caller receives.
            case 9: {
                return AppStartupTaskQueue.provideFirstInstance();
            }
            case 10: {
                return AppStartupTaskQueue.provideSecondInstance();
            }
            case 11: {
                return KSATDRiskController.provideInstance();
            }
            case 12: {
                return LoginViewModel.provideInstance();
            }
            case 13: {
                return OtherLoginMethodsDialog.provideInstance();
            }
            case 14: {
                return LoginActivityDelegate.provideFirstInstance();
            }
            case 15: {
                return LoginActivityDelegate.provideSecondInstance();
            }
            case 16: {
                return BindPhoneActivity.provideInstance();
            }
            case 17: {
                return BindPhoneViewModel.provideInstance();
            }
            case 18: {
                return SetPasswordViewModel.provideInstance();
            }
            // Kinds 19 to 22 are four distinct LoginIconHorizontalView providers in order, first
            // to fourth; renumbering them silently changes what each caller gets.
            case 19: {
                return LoginIconHorizontalView.provideFirstInstance();
            }
            case 20: {
                return LoginIconHorizontalView.provideSecondInstance();
            }
            case 21: {
                return LoginIconHorizontalView.provideThirdInstance();
            }
            case 22: {
                return LoginIconHorizontalView.provideFourthInstance();
            }
            // Kinds 23 to 28 map in order to the first through sixth LoginIconUtil providers.
            case 23: {
                return LoginIconUtil.provideFirstInstance();
            }
            case 24: {
                return LoginIconUtil.provideSecondInstance();
            }
            case 25: {
                return LoginIconUtil.provideThirdInstance();
            }
            case 26: {
                return LoginIconUtil.provideFourthInstance();
            }
            case 27: {
                return LoginIconUtil.provideFifthInstance();
            }
            case 28: {
                return LoginIconUtil.provideSixthInstance();
            }
        }
        // This is the default for every kind not matched above. An out-of-range kind therefore
        // returns LoginLayoutView's result instead of throwing.
        return LoginLayoutView.provideInstance();
    }
}

package com.dorlavo.star.room.widet;

import com.lannolio.lite.home.country.CountryListDialogFragment;
import com.tencent.qgame.animplayer.util.ScaleTypeUtil;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

/**
 * The kinds that R8 merged into [ServiceFactory] over the VAP player's and Kotlin's internal lazy
 * initializers, and over the country list's initializers that the Kotlin class no longer holds,
 * set apart from the kinds the room uses.
 */
public final class SdkServiceFactory implements Function0 {
    public final int kind;

    public SdkServiceFactory(int kind) { this.kind = kind; }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return CountryListDialogFragment.createCountryListAdapter();
            case 15:
                return CountryListDialogFragment.createCountryList();
            case 16:
                return CountryListDialogFragment.createDefaultCountry();
            case 17:
                return ScaleTypeUtil.b();
            case 18:
                return ScaleTypeUtil.c();
            case 19:
                return ScaleTypeUtil.a();
            default:
                return CharDirectionality.a();
        }
    }
}

/*
 * Supplies on-demand layout values for the room screen. One no-argument Kotlin function fixes
 * dimenIndex at construction, and that index picks what invoke returns. Most indexes convert a dp
 * amount to pixels or read the screen size. Two pick a timing from the device performance tier,
 * two pass the Retrofit client companion and ApiRoomService to a helper, and one returns the
 * isArLanguage flag. Results are boxed as Object, so each caller must cast to the type its own
 * index yields.
 */
package com.dorlavo.star.room.view2;

import com.lannolio.lite.commom.base.StandardExKt;
import com.lannolio.lite.utils.UIUtils;
import com.rentelix.lib.api.RetrofitClientManager;
import com.mivenix.lib.core.KSAAppBasicConfig;
import com.mivenix.lib.core.config.PhoneLevel;
import com.dorlavo.star.room.api.room.ApiRoomService;
import com.dorlavo.star.room.msg.MessageImUtils;
import com.dorlavo.star.room.widet.RoomMinPopupWindow;

import kotlin.jvm.functions.Function0;

public final class RoomLayoutDimensProvider implements Function0 {
    /**
     * Chooses the branch invoke takes; it is set once and never changed.
     */
    public final int dimenIndex;

    public RoomLayoutDimensProvider(int dimenIndex) {
        this.dimenIndex = dimenIndex;
    }

    @Override
    public final Object invoke() {
        // Indexes 0–7, 8–23 and 26–28 form the groups shown. Index 29 and any unlisted value,
        // including negatives, fall to the default and get 37 dp in pixels rather than an error. A
        // mistyped index therefore goes unnoticed.
        switch (this.dimenIndex) {
            case 0:
                int defaultValue = HawaBaseRoomLayout.DEFAULT_VALUE;
                return UIUtils.dip2Px(2);
            case 1:
                int defaultValue2 = HawaBaseRoomLayout.DEFAULT_VALUE;
                return UIUtils.dip2Px(36);
            case 2:
                int defaultValue3 = HawaBaseRoomLayout.DEFAULT_VALUE;
                return StandardExKt.getPxToDp(5.0f);
            case 3:
                int defaultValue4 = HawaBaseRoomLayout.DEFAULT_VALUE;
                // Unlike case 2, which returns getPxToDp's value with its own type, this case
                // casts to int and drops any fraction.
                return (int) StandardExKt.getPxToDp(8.0f);
            case 4:
                int defaultValue5 = HawaBaseRoomLayout.DEFAULT_VALUE;
                // 0x4D000000: black at 30% alpha
                return 1291845632;
            case 5:
                int defaultValue6 = HawaBaseRoomLayout.DEFAULT_VALUE;
                return UIUtils.getScreenWidth();
            case 6:
                int defaultValue7 = HawaBaseRoomLayout.DEFAULT_VALUE;
                // Uses integer division: a 2340-pixel-high screen gives 780, and a 2000-pixel one
                // gives 666 with the remainder lost.
                return UIUtils.getScreenHeight() / 3;
            case 7:
                int defaultValue8 = HawaBaseRoomLayout.DEFAULT_VALUE;
                // Computed in double and truncated: 2340 × 0.42 = 982.8, returned as 982.
                return (int) (UIUtils.getScreenHeight() * 0.42d);
            case 8:
                int defaultValue9 = RoomMessageView.DEFAULT_VALUE;
                // Indexes 8–23 are fixed dp sizes converted to pixels, except the two tier-based
                // timings in cases 14 and 15.
                return UIUtils.dip2Px(41);
            case 9:
                int defaultValue10 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(72);
            case 10:
                int defaultValue11 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(6);
            case 11:
                int defaultValue12 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(7);
            case 12:
                int defaultValue13 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(38);
            case 13:
                int defaultValue14 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(46);
            case 14:
                int defaultValue15 = RoomMessageView.DEFAULT_VALUE;
                MessageImUtils.INSTANCE.getClass();
                KSAAppBasicConfig.instance.getClass();
                // The performance tier reported by the app config decides the value below.
                PhoneLevel phoneLevel = KSAAppBasicConfig.getPhoneLevel();
                long delayMs;
                // The Height tier gets 250, Mid gets 300 and every other tier 350. The result is
                // boxed as a Long.
                switch (phoneLevel) {
                    case Height:
                        delayMs = 250L;
                        break;
                    case Mid:
                        delayMs = 300L;
                        break;
                    default:
                        delayMs = 350L;
                        break;
                }
                return delayMs;
            case 15:
                int defaultValue16 = RoomMessageView.DEFAULT_VALUE;
                MessageImUtils.INSTANCE.getClass();
                KSAAppBasicConfig.instance.getClass();
                PhoneLevel phoneLevel2 = KSAAppBasicConfig.getPhoneLevel();
                int factor;
                switch (phoneLevel2) {
                    case Height:
                        factor = 20;
                        break;
                    case Mid:
                        factor = 50;
                        break;
                    default:
                        factor = 100;
                        break;
                }
                // The multiplication is done in long: Height gives 20 × 20 = 400, Mid 50 × 20 =
                // 1000, and any other tier 100 × 20 = 2000.
                return factor * 20L;
            case 16:
                int defaultValue17 = RoomMessageView.DEFAULT_VALUE;
                // Cases 16 and 17 yield the same 40 dp in pixels.
                return UIUtils.dip2Px(40);
            case 17:
                int defaultValue18 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(40);
            case 18:
                int defaultValue19 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(7);
            case 19:
                int defaultValue20 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(8);
            case 20:
                int defaultValue21 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(10);
            case 21:
                int defaultValue22 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(15);
            case 22:
                int defaultValue23 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(150);
            case 23:
                int defaultValue24 = RoomMessageView.DEFAULT_VALUE;
                return UIUtils.dip2Px(120);
            case 24:
                RetrofitClientManager.Companion retrofitClientManager = RetrofitClientManager.Companion;
                // Cases 24 and 25 make the identical call and return the helper's result
                // unchanged.
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(retrofitClientManager, ApiRoomService.class);
            case 25:
                RetrofitClientManager.Companion retrofitClientManager2 = RetrofitClientManager.Companion;
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(retrofitClientManager2, ApiRoomService.class);
            case 26:
                int defaultInt = RoomMinPopupWindow.DEFAULT_INT;
                return UIUtils.getScreenWidth();
            case 27:
                int defaultInt2 = RoomMinPopupWindow.DEFAULT_INT;
                // Returns a boxed Boolean, unlike the numeric values of the neighbouring cases.
                return StandardExKt.isArLanguage();
            case 28:
                int defaultInt3 = RoomMinPopupWindow.DEFAULT_INT;
                return UIUtils.dip2Px(58);
            default:
                int defaultInt4 = RoomMinPopupWindow.DEFAULT_INT;
                return UIUtils.dip2Px(37);
        }
    }
}

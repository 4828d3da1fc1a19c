/*
 * Passes one argument to one of many callbacks, picked by the integer given to the constructor, so
 * a single Function1 class can stand in for many small lambdas. invoke switches on functionId and
 * casts the argument to the type that branch expects. Ids 0 to 21 hand the cast value to a static
 * method elsewhere and return its result. Ids 22 to 27 and the default branch show a short toast
 * from a String and return Unit.INSTANCE. Id 28 parses the string as a long next to the room data
 * manager. The caller must pass an argument of the type its id expects.
 */
package com.lannolio.lite.data;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lannolio.lite.home.HomeTrendRoomListFragment;
import com.lannolio.lite.home.contact.HomeContactViewModel;
import com.lannolio.lite.home.data.DiscoverRecRoom;
import com.lannolio.lite.home.search.SearchActivity;
import com.lannolio.lite.login.LoginIntegrityUtils;
import com.lannolio.lite.toast.MyToastUtils;
import com.lannolio.lite.ui.base.BaseViewModelEventObserverKt;
import com.lannolio.lite.ui.message.MessageListFragment;
import com.lannolio.lite.ui.report.UserReportActivity;
import com.lannolio.lite.ui.social.activity.FriendRequestDetailActivity;
import com.lannolio.lite.ui.social.activity.UserSocialEditorActivity;
import com.lannolio.lite.utils.ToastUtils;
import com.lannolio.lite.webview.WNJsInterface;
import com.lannolio.star.user.model.CommonUserInfo;
import com.rentelix.lib.api.call.ext.ApiResultBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyPrettyNoClaimDialogFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyWarehouseGiftDialogFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.BatchDeleter;
import com.dorlavo.star.family.detail.FamilyDetailNewActivity;
import com.dorlavo.star.family.edit.CreateFamily2Activity;
import com.dorlavo.star.family.revenue.FamilyMemberSalaryActivity;
import com.dorlavo.star.family.review.FamilyReviewFreeActivity;
import com.dorlavo.star.family.warehouse.FamilyWarehouseActivity;
import com.dorlavo.star.family.warehouse.FamilyWarehouseMemberDialogFragment;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.RoomFragment;
import com.dorlavo.star.room.UserCardDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Shared Function1 whose behaviour is selected by the id passed to the constructor.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Set once in the constructor and never changed, so each instance always takes the same
     * branch; any id outside 0 to 28, negatives included, takes the default branch.
     */
    public final int functionId;

    public DispatchFunction(int i) {
        this.functionId = i;
    }

    /**
     * Each branch casts obj first, so an argument of the wrong type throws ClassCastException
     * before any callback runs, while null passes every cast and reaches the target.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            // For ids 0 to 21 the result is whatever the target method returns, so callers of
            // different ids get different result types.
            case 0:
                return CountryManager.hideCountryListCallback((ApiResultBean) obj);
            case 1:
                return HomeTrendRoomListFragment.onRoomSelected((DiscoverRecRoom) obj);
            case 2:
                return HomeContactViewModel.selectFirstLetter((CommonUserInfo) obj);
            case 3:
                return HomeContactViewModel.selectPinyin((CommonUserInfo) obj);
            case 4:
                return SearchActivity.showMessage((String) obj);
            case 5:
                return LoginIntegrityUtils.formatHexByte((Byte) obj);
            case 6:
                return BaseViewModelEventObserverKt.showToastContent((String) obj);
            case 7:
                return BaseViewModelEventObserverKt.showToastMessage((String) obj);
            case 8:
                return MessageListFragment.onItemClick((V2TIMConversation) obj);
            case 9:
                return MessageListFragment.onItemLongClick((V2TIMConversation) obj);
            case 10:
                return UserReportActivity.ignoreClick((View) obj);
            case 11:
                return FriendRequestDetailActivity.showToast((String) obj);
            case 12:
                return UserSocialEditorActivity.ignoreString((String) obj);
            case 13:
                return WNJsInterface.toFamilyHallAction((AppCompatActivity) obj);
            case 14:
                return WNJsInterface.openMyPackAction((AppCompatActivity) obj);
            case 15:
                return WNJsInterface.openChargePageAction((AppCompatActivity) obj);
            case 16:
                return WNJsInterface.openMallAction((AppCompatActivity) obj);
            case 17:
                return WNJsInterface.quoteJsString((String) obj);
            case 18:
                return FamilyPrettyNoClaimDialogFragment.m((String) obj);
            case 19:
                return FamilyWarehouseGiftDialogFragment.p((String) obj);
            case 20:
                return TUIBaseChatFragment.e((String) obj);
            case 21:
                return BatchDeleter.a((String) obj);
            case 22:
                // Passes the string on with no null or blank check, unlike ids 24, 26 and 27;
                // reading the Companion does not change the result.
                String str = (String) obj;
                FamilyDetailNewActivity.Companion companion = FamilyDetailNewActivity.Companion;
                ToastUtils.showLengthShortToast(str);
                return Unit.INSTANCE;
            case 23:
                String str2 = (String) obj;
                CreateFamily2Activity.Companion companion2 = CreateFamily2Activity.Companion;
                ToastUtils.showLengthShortToast(str2);
                return Unit.INSTANCE;
            case 24:
                String str3 = (String) obj;
                FamilyMemberSalaryActivity.Companion companion3 = FamilyMemberSalaryActivity.Companion;
                // The toast is skipped when the string is null or when StringsKt.w returns true
                // for it; null is tested first, so w never receives null.
                if (!(str3 == null || StringsKt.w(str3))) {
                    ToastUtils.showLengthShortToast(str3);
                }
                return Unit.INSTANCE;
            case 25:
                String str4 = (String) obj;
                FamilyReviewFreeActivity.Companion companion4 = FamilyReviewFreeActivity.Companion;
                ToastUtils.showLengthShortToast(str4);
                return Unit.INSTANCE;
            case 26:
                String str5 = (String) obj;
                int i = FamilyWarehouseActivity.DEFAULT_PAGE_NUMBER;
                if (!(str5 == null || StringsKt.w(str5))) {
                    ToastUtils.showLengthShortToast(str5);
                }
                return Unit.INSTANCE;
            case 27:
                String str6 = (String) obj;
                FamilyWarehouseMemberDialogFragment.Companion companion5 = FamilyWarehouseMemberDialogFragment.Companion;
                if (!(str6 == null || StringsKt.w(str6))) {
                    ToastUtils.showLengthShortToast(str6);
                }
                return Unit.INSTANCE;
            case 28:
                String str7 = (String) obj;
                RoomFragment.Companion companion6 = RoomFragment.Companion;
                // getInstance runs before parsing, and manager.getClass() throws
                // NullPointerException if getInstance returned null.
                AvRoomDataManager manager = AvRoomDataManager.getInstance();
                if (str7 != null) {
                    // The parsed value is discarded, but a non-null, non-numeric string throws
                    // NumberFormatException out of invoke: "123" passes and "abc" throws; a null
                    // string skips parsing.
                    Long.parseLong(str7);
                }
                manager.getClass();
                return Unit.INSTANCE;
            // Reached by id 29 and any other unlisted id.
            default:
                String str8 = (String) obj;
                UserCardDialogFragment.Companion companion7 = UserCardDialogFragment.Companion;
                if (str8 != null) {
                    // Only the length is tested, so an empty string shows nothing but a blank one
                    // such as " " is still shown through MyToastUtils; every path returns
                    // Unit.INSTANCE.
                    if (str8.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    MyToastUtils.INSTANCE.show(str8);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Bundles many unrelated zero-argument factories behind one Kotlin Function0 class, so each use
 * site passes a type code instead of writing its own lambda. invoke switches on that code: some
 * cases call static factories in other packages, others construct objects directly, and four build
 * preset FaceInfo records. Nothing is cached here, so whether a result is shared depends on the
 * callee or on how the caller keeps it.
 */
package com.rentelix.lib.rtc.agora.sdk;

import com.mivenix.lib.core.config.HxhlAppUrlDelegate;
import com.mivenix.lib.core.delegate.DeviceManagerDelegate;
import com.dorlavo.star.faces.manager.BmFaceManager;
import com.dorlavo.star.faces.model.FaceInfo;
import com.dorlavo.star.family.detail.FamilyHomeManagerAdapter;
import com.dorlavo.star.family.detail.FamilyUseInRoomAdapter;
import com.dorlavo.star.family.detail.adapter.FamilyManagerCenterPermissionsAdapter;

import kotlin.jvm.functions.Function0;

/** Supplies lazily created values for several classes, selected by {@link #type}. */
public final class RtcManagerProvider implements Function0 {

    /**
     * Fixed at construction; picks the branch in invoke, and any value outside 0 to 28 reaches the
     * default.
     */
    public final int type;

    public RtcManagerProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Cases 4, 5, 22 to 28 and the default build a new object on each call, so invoking the
        // same provider twice yields two distinct instances.
        switch (this.type) {
            case 0:
                return HexAgoraRtcManager.createInstance();
            case 1:
                return com.rentelix.lib.rtc.zego.sdk.HexRtcZegoManager.createAdapter();
            case 2:
                return com.rentelix.lib.webview.cache.HexWebViewCacheManager.createIoScope();
            case 3:
                return com.rentelix.lib.webview.cache.HexWebViewCacheManager.createInstance();
            case 4:
                return new DeviceManagerDelegate();
            case 5:
                return new HxhlAppUrlDelegate();
            case 6:
                // The only factory call given arguments: the string from
                // ResourceConstants.getString() and the fixed suffix "/resource_cache/svgaCache".
                return com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.g(com.lannolio.star.lib.resources.cache.constants.ResourceConstants.getString(), "/resource_cache/svgaCache");
            case 7:
                return com.tencent.qcloud.tuicore.dialog.FriendRequestViewModel.b();
            case 8:
                return com.tencent.qcloud.tuicore.dialog.FriendRequestViewModel.c();
            case 9:
                return com.tencent.qcloud.tuikit.tuichat.TIMChatUtils.a();
            case 10:
                return com.tencent.qcloud.tuikit.tuichat.TIMEventBus.a();
            case 11:
                return com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyWarehouseCardRepository.a();
            case 12:
                return com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyWarehouseGiftViewModel.c();
            case 13:
                return com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyWarehouseGiftViewModel.b();
            case 14:
                return com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment.C();
            case 15:
                return com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel.TUIChatFragmentViewModel.c();
            case 16:
                return com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel.TUIChatFragmentViewModel.b();
            case 17:
                return com.tencent.qgame.quavivio.AnimView.b();
            case 18:
                return com.tencent.qgame.quavivio.Decoder.a();
            case 19:
                return com.tencent.qgame.quavivio.HardDecoder.f();
            case 20:
                // Cases 20 and 21 return the same value, 28 converted by dip2Px, boxed as Integer
                // to fit Function0's Object return type.
                return Integer.valueOf(com.lannolio.lite.utils.UIUtils.dip2Px(28));
            case 21:
                return Integer.valueOf(com.lannolio.lite.utils.UIUtils.dip2Px(28));
            // Cases 22 to 25 each build a fresh FaceInfo whose id is the type minus one (22 gives
            // 21, 25 gives 24); index ranges, repeat counts, durations and display type differ per
            // case.
            case 22:
                FaceInfo faceInfo = new FaceInfo();
                faceInfo.setId(21);
                faceInfo.setResultCount(1);
                faceInfo.setIconImageIndex(0);
                faceInfo.setAnimationIndexStart(0);
                faceInfo.setAnimationIndexEnd(12);
                faceInfo.setAnimationDuration(150);
                faceInfo.setRepeat(1);
                faceInfo.setRepeatCount(8);
                faceInfo.setResultIndexStart(4);
                faceInfo.setResultIndexEnd(12);
                faceInfo.setResultDuration(5000);
                faceInfo.setDisplayType(1);
                return faceInfo;
            // Example: type 23 gives id 22 with three results, animation indexes 0 to 9 at
            // duration 1400 repeated 3 times, then result indexes 10 to 19 at duration 3000,
            // display type 2.
            case 23:
                FaceInfo faceInfo2 = new FaceInfo();
                faceInfo2.setId(22);
                faceInfo2.setResultCount(3);
                faceInfo2.setIconImageIndex(0);
                faceInfo2.setAnimationIndexStart(0);
                faceInfo2.setAnimationIndexEnd(9);
                faceInfo2.setAnimationDuration(1400);
                faceInfo2.setRepeat(1);
                faceInfo2.setRepeatCount(3);
                faceInfo2.setResultIndexStart(10);
                faceInfo2.setResultIndexEnd(19);
                faceInfo2.setResultDuration(3000);
                faceInfo2.setDisplayType(2);
                return faceInfo2;
            // Types 24 and 25 start both the animation and result ranges at index 1, and those
            // ranges coincide, unlike types 22 and 23.
            case 24:
                FaceInfo faceInfo3 = new FaceInfo();
                faceInfo3.setId(23);
                faceInfo3.setResultCount(3);
                faceInfo3.setIconImageIndex(0);
                faceInfo3.setAnimationIndexStart(1);
                faceInfo3.setAnimationIndexEnd(10);
                faceInfo3.setAnimationDuration(500);
                faceInfo3.setRepeat(1);
                faceInfo3.setRepeatCount(3);
                faceInfo3.setResultIndexStart(1);
                faceInfo3.setResultIndexEnd(10);
                faceInfo3.setResultDuration(2000);
                faceInfo3.setDisplayType(2);
                return faceInfo3;
            case 25:
                FaceInfo faceInfo4 = new FaceInfo();
                faceInfo4.setId(24);
                faceInfo4.setResultCount(1);
                faceInfo4.setIconImageIndex(0);
                faceInfo4.setAnimationIndexStart(1);
                faceInfo4.setAnimationIndexEnd(6);
                faceInfo4.setAnimationDuration(600);
                faceInfo4.setRepeat(1);
                faceInfo4.setRepeatCount(4);
                faceInfo4.setResultIndexStart(1);
                faceInfo4.setResultIndexEnd(6);
                faceInfo4.setResultDuration(2000);
                faceInfo4.setDisplayType(1);
                return faceInfo4;
            case 26:
                return new BmFaceManager();
            case 27:
                return new FamilyManagerCenterPermissionsAdapter();
            case 28:
                return new FamilyHomeManagerAdapter();
            // Any type above 28 or below 0 lands here and gets a new FamilyUseInRoomAdapter.
            default:
                return new FamilyUseInRoomAdapter();
        }
    }
}

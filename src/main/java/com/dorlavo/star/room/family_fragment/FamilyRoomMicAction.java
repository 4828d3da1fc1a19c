/*
 * Deferred action that sends a mic request for one fixed seat position through the mic delegate.
 * It sends the request only when SystemUtils accepts the delegate's fragment at the moment the
 * action runs.
 */
package com.dorlavo.star.room.family_fragment;

import com.lannolio.lite.commom.utils.SystemUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyRoomMicAction implements Function0<Unit> {

    public final int type;

    public final FamilyRoomMicDelegate delegate;

    /**
     * Seat index handed unchanged to sendMicroRequest.
     */
    public final int position;

    public FamilyRoomMicAction(FamilyRoomMicDelegate familyRoomMicDelegate, int position, int type) {
        this.type = type;
        this.delegate = familyRoomMicDelegate;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        FamilyRoomMicDelegate familyRoomMicDelegate = this.delegate;
        int position = this.position;
        // Both branches run the same check and send, so any type value gives the same result.
        switch (type) {
            case 0:
                SystemUtils systemUtils = SystemUtils.INSTANCE;
                // If the fragment check fails, the request is skipped and only Unit is returned.
                if (systemUtils.checkFragmentIsSafe(familyRoomMicDelegate.fragment)) {
                    familyRoomMicDelegate.sendMicroRequest(position);
                }
                return unit;
            default:
                SystemUtils systemUtils2 = SystemUtils.INSTANCE;
                if (systemUtils2.checkFragmentIsSafe(familyRoomMicDelegate.fragment)) {
                    familyRoomMicDelegate.sendMicroRequest(position);
                }
                return unit;
        }
    }
}

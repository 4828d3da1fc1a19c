/*
 * Runs one of two steps for a BaseApartmentFragment when invoked, chosen by the id fixed at
 * construction. Both steps first clear the fragment's entering flag and pending start time. With
 * id 0, the step retries room-entry audio, but only when a start time was pending and the view
 * model's current entry session still carries that start time as its generation id. Any other id
 * hands the room info held by AvRoomDataManager to observeEnterRoom. Both steps return Unit.
 */
package com.dorlavo.star.room;

import com.lannolio.lite.data.RoomInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApartmentFragmentAction implements Function0 {
    public final int id;
    public final BaseApartmentFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                BaseApartmentFragment baseApartment = this.fragment;
                // The start time is copied before the field is cleared, so the session check below
                // still sees it.
                Long l = baseApartment.enterStartTime;
                baseApartment.isEntering = false;
                baseApartment.enterStartTime = null;
                if (l != null) {
                    ApartmentMainViewModel model = baseApartment.getApartmentMainViewModel();
                    long startTime = l.longValue();
                    ApartmentMainViewModel.RoomEntrySession session = model.getCurrentEntrySession();
                    // Re-enter only if the pending session is still the one that was started
                    if (session != null && model.isCurrentSession(session) && session.getGenerationId() == startTime) {
                        RoomInfo room = model.getCurrentRoomInfo();
                        // The room falls back to AvRoomDataManager's room when the view model has
                        // none; if both are null, the session is left untouched.
                        if (room != null || (room = AvRoomDataManager.getInstance().roomInfo) != null) {
                            // Both flags are reset before requesting audio, so the session starts
                            // the retry marked as not yet succeeded and not yet started.
                            session.setAudioSuccess(false);
                            session.setRtcStarted(false);
                            model.requestRoomEntryAudio(room, session, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            // This is reached for every id other than 0.
            default:
                BaseApartmentFragment baseApartment2 = this.fragment;
                int i = BaseApartmentFragment.DEFAULT_STATE;
                RoomInfo roomInfo = AvRoomDataManager.getInstance().roomInfo;
                baseApartment2.isEntering = false;
                baseApartment2.enterStartTime = null;
                baseApartment2.observeEnterRoom(roomInfo);
                return Unit.INSTANCE;
        }
    }

    public ApartmentFragmentAction(BaseApartmentFragment baseApartmentFragment, int i) {
        this.id = i;
        this.fragment = baseApartmentFragment;
    }
}
